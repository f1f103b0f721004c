package acc;

import containers.Frmlogin;

import java.awt.Color;
import java.awt.ComponentOrientation;
import java.awt.Dimension;
import java.awt.GraphicsEnvironment;
import java.awt.HeadlessException;
import java.awt.Point;
import java.awt.event.KeyEvent;
import java.io.ByteArrayOutputStream;
import java.io.File;
import java.io.FileNotFoundException;
import java.io.FileOutputStream;
import java.io.IOException;
import java.io.InputStream;
import java.io.OutputStream;
import java.sql.Connection;
import java.sql.PreparedStatement;
import java.sql.ResultSet;
import java.sql.SQLException;
import java.sql.Statement;
import java.text.DateFormat;
import java.text.ParseException;
import java.text.SimpleDateFormat;
import java.util.ArrayList;
import java.util.Calendar;
import java.util.HashMap;
import java.util.Map;
import java.util.regex.PatternSyntaxException;

import javax.swing.ButtonGroup;
import javax.swing.JOptionPane;
import javax.swing.JTable;
import javax.swing.JTextField;
import javax.swing.RowFilter;
import javax.swing.event.DocumentEvent;
import javax.swing.event.DocumentListener;
import javax.swing.table.DefaultTableModel;
import javax.swing.table.TableModel;
import javax.swing.table.TableRowSorter;

import net.sf.jasperreports.engine.JRException;
import net.sf.jasperreports.engine.JasperCompileManager;
import net.sf.jasperreports.engine.JasperFillManager;
import net.sf.jasperreports.engine.JasperPrint;
import net.sf.jasperreports.engine.JasperReport;
import net.sf.jasperreports.engine.design.JasperDesign;
import net.sf.jasperreports.engine.export.JRPdfExporter;
import net.sf.jasperreports.engine.export.JRPdfExporterParameter;
import net.sf.jasperreports.engine.export.JRXlsExporter;
import net.sf.jasperreports.engine.export.JRXlsExporterParameter;
import net.sf.jasperreports.engine.xml.JRXmlLoader;
import net.sf.jasperreports.view.JasperViewer;

public class reports extends javax.swing.JFrame {

//Global Variables
    Statement stmt1;
    /**
     * Connection slot that each handler reassigns through Connect.ConnectDB. A helper called later
     * from the same handler, such as balancesheet1 from jButton6, replaces it with a new
     * connection, which is why jButton6 keeps its own connection in a local for closing.
     */
    Connection con;
    /**
     * Statement used only by jButton18 for the company-details query, kept apart from stmt1, which
     * that method has pointed at its balance query.
     */
    Statement stmt;
    /**
     * Result-set slot shared like stmt1. The counting loops in the loaders rewind it with
     * beforeFirst, and that works because the statements are created TYPE_SCROLL_INSENSITIVE.
     */
    ResultSet rs;
    /**
     * Company-details row read by jButton18, separate from rs, which holds that method's balance
     * row.
     */
    ResultSet rs1;
    ResultSet rs2;
    /**
     * Result set for the single-row lookups in nameANDbalance, oldbalance and CheckAccType,
     * separate from rs.
     */
    ResultSet rs3;
    /**
     * checkAllDigits sets this to 1 when the whole text is digits and to 0 otherwise.
     */
    int NoFlag = 0; // Flag to distinguish number from text in details report field
    /**
     * Loader mode. The focus handlers set it to search just before calling a loader, and each
     * loader and document listener sets it back to text afterwards.
     */
    String flag;
    /**
     * jButton3, jButton20 and jButton22 reset this to -1 before calling CheckAccType, so an
     * account with no journal lines keeps -1 and is routed to NormalReport.
     */
    int AccountType = 0;//band type of the account: 1 assets, 2 liabilities, 3 expenses, 4 revenues, 5 equity, -1 unknown
    /**
     * Report start date, copied from a date chooser by the detailed-report buttons; ExpReport and
     * NormalReport pass it as fdate.
     */
    java.util.Date Fdate;
    /**
     * Report end date, copied alongside Fdate and passed as ldate.
     */
    java.util.Date Ldate;
    /**
     * Sub-account number parsed from the picked account field and passed to the templates as
     * sub_no.
     */
    int AccNumber;
    /**
     * Year passed as sysyear: Frmlogin.sysYear for the current-year buttons and the chosen archive
     * year for jButton22.
     */
    int RepYear;
    /**
     * Label text captured when a detailed report is requested, from lblbal or jLAccName depending
     * on the tab.
     */
    String Accname;
    DefaultTableModel tableModel;
    JTable jTMainSearch = new JTable(tableModel);
    JTable jTnameSearch = new JTable(tableModel);
    /**
     * Written by oldbalance as a label followed by the opening balance. Being static, the value
     * belongs to the class rather than to one frame instance.
     */
    public static String old_balance = "";
    /**
     * Single sorter shared by the three filter listeners. Each loader replaces it with a sorter
     * for the table it has just filled, so typing in a filter field filters whichever table was
     * loaded last. The focus handlers load the matching table first, which keeps each field paired
     * with its table.
     */
    private TableRowSorter<TableModel> rowSorter = new TableRowSorter<>();
    private TableRowSorter<TableModel> rowSorter2 = new TableRowSorter<>();

    /**
     * Creates new form reports
     */
    public reports() {
        // The title is set before initComponents; the pack call at the end of initComponents then
        // fixes the size that the centring below reads.
        setTitle("التقارير");
        initComponents();
        // getSize is read after pack has sized the frame, and the screen centre minus half the
        // frame gives the top-left corner. A frame 840 wide and 486 high on a screen centred at
        // (960, 540) is placed at (540, 297).
        Dimension windowSize = getSize();
        GraphicsEnvironment ge = GraphicsEnvironment.getLocalGraphicsEnvironment();
        Point centerPoint = ge.getCenterPoint();
        int dx = centerPoint.x - windowSize.width / 2;
        int dy = centerPoint.y - windowSize.height / 2;
        setLocation(dx, dy);
        // Puts the tabs in right-to-left order, matching the Arabic tab titles.
        jTabbedPane1.setComponentOrientation(ComponentOrientation.RIGHT_TO_LEFT);
        // The four lookup panes start hidden. The focus handlers of jTdetailsaccno, jTextField1,
        // jTextField3 and jTextField4 show them, and a pick in the table hides them again.
        jSpane3.setVisible(false);
        jScrollPane2.setVisible(false);
        jScrollPane6.setVisible(false);
        jScrollPane4.setVisible(false);
        // Each filter listener is attached once here. All of them write to the shared rowSorter,
        // so a listener only has an effect on a table after that table's loader has installed the
        // sorter.
        addDocumentListenerToField3();
        addDocumentListenerToField();
        detailsaccListener();
        String path = System.getProperty("user.dir");
      // jButton20 and jButton18 are hidden. txtAccNo is hidden too, but it still receives the
      // number of every jTable2 pick, and jButton3 checks that number.
      jButton20.setVisible(false);
      jButton18.setVisible(false);
      txtAccNo.setVisible(false);
      
        // Each pair of radio buttons is grouped so that at most one can be selected. Nothing is
        // selected until the user clicks, so the report handlers each have to deal with the
        // neither-selected case, and they do so in different ways.
        ButtonGroup group = new ButtonGroup();
        group.add(jRadioButton1);
        group.add(jRadioButton2);
        
        ButtonGroup group2 = new ButtonGroup();
        group2.add(jRadioButton3);
        group2.add(jRadioButton4);
        
        ButtonGroup group3 = new ButtonGroup();
        group3.add(jRadioButton5);
        group3.add(jRadioButton6);
        
        ButtonGroup group4 = new ButtonGroup();
        group4.add(jRadioButton7);
        group4.add(jRadioButton8);

        ButtonGroup group5 = new ButtonGroup();
        group5.add(jRadioButton9);
        group5.add(jRadioButton10);

        ButtonGroup group6 = new ButtonGroup();
        group6.add(jRadioButton13);
        group6.add(jRadioButton14);

        ButtonGroup group7 = new ButtonGroup();
        group7.add(jRadioButton15);
        group7.add(jRadioButton16);

        ButtonGroup group8 = new ButtonGroup();
        group8.add(jRadioButton11);
        group8.add(jRadioButton12);

        // Fills jComboBox1 and jComboBox2 from the database while the frame is being built, so
        // construction opens a connection. If the query fails the error is only printed and the
        // combos stay empty.
        LoadOldYears();// Load Archive Years to the combo
        // jButton25 and jButton2 are hidden; jButton6 and jButton24 stay visible on the annual tab
        // and run the balance sheet and the income statement.
        jButton25.setVisible(false);
        jButton2.setVisible(false);
    }

    /**
     * This method is called from within the constructor to initialize the form.
     */
    @SuppressWarnings("unchecked")//GEN-BEGIN:initComponents
    private void initComponents() {

        // Creates every component first and then builds the eight tabs in addTab order: detailed
        // account report, journal, group report, main accounts, annual reports, account trees,
        // archived annual reports and archived detailed report.
        jDateChooser5 = new com.toedter.calendar.JDateChooser();
        jPanel8 = new javax.swing.JPanel();
        jTabbedPane1 = new javax.swing.JTabbedPane();
        jPanel1 = new javax.swing.JPanel();
        jButton3 = new javax.swing.JButton();
        jLabel4 = new javax.swing.JLabel();
        jLabel5 = new javax.swing.JLabel();
        jLabel6 = new javax.swing.JLabel();
        jRadioButton3 = new javax.swing.JRadioButton();
        jRadioButton4 = new javax.swing.JRadioButton();
        jButton15 = new javax.swing.JButton();
        jTdetailsaccno = new javax.swing.JTextField();
        jScrollPane2 = new javax.swing.JScrollPane();
        jPanel9 = new javax.swing.JPanel();
        jScrollPane3 = new javax.swing.JScrollPane();
        // jTable1 to jTable4 are built from anonymous subclasses that refuse cell editing, so a
        // double click reaches the mouse handler as a pick instead of opening a cell editor.
        jTable2 = new javax.swing.JTable()
        {
            @Override
            public boolean isCellEditable(int rowIndex, int colIndex)
            {
                return false;   //Disallow the editing of any cell
            }
        };
        jButton20 = new javax.swing.JButton();
        lblbal = new javax.swing.JLabel();
        txtAccNo = new javax.swing.JTextField();
        jLAccountName = new javax.swing.JLabel();
        jTfdate = new com.toedter.calendar.JDateChooser();
        jTldate = new com.toedter.calendar.JDateChooser();
        jButton26 = new javax.swing.JButton();
        jPanel2 = new javax.swing.JPanel();
        jRadioButton1 = new javax.swing.JRadioButton();
        jRadioButton2 = new javax.swing.JRadioButton();
        jTextField1 = new javax.swing.JTextField();
        jButton10 = new javax.swing.JButton();
        jSpane3 = new javax.swing.JScrollPane();
        jPanel7 = new javax.swing.JPanel();
        jScrollPane1 = new javax.swing.JScrollPane();
        jTable1 = new javax.swing.JTable()
        {
            @Override
            public boolean isCellEditable(int rowIndex, int colIndex)
            {
                return false;   //Disallow the editing of any cell
            }
        };
        jLabel1 = new javax.swing.JLabel();
        jLabel2 = new javax.swing.JLabel();
        jLabel3 = new javax.swing.JLabel();
        jRadioButton9 = new javax.swing.JRadioButton();
        jRadioButton10 = new javax.swing.JRadioButton();
        jButton4 = new javax.swing.JButton();
        jDateChooser1 = new com.toedter.calendar.JDateChooser();
        jDateChooser2 = new com.toedter.calendar.JDateChooser();
        jPanel4 = new javax.swing.JPanel();
        jButton5 = new javax.swing.JButton();
        jRadioButton5 = new javax.swing.JRadioButton();
        jRadioButton6 = new javax.swing.JRadioButton();
        jButton12 = new javax.swing.JButton();
        jPanel10 = new javax.swing.JPanel();
        jTextField3 = new javax.swing.JTextField();
        jLabel8 = new javax.swing.JLabel();
        jButton18 = new javax.swing.JButton();
        jScrollPane6 = new javax.swing.JScrollPane();
        jPanel12 = new javax.swing.JPanel();
        jScrollPane7 = new javax.swing.JScrollPane();
        jTable4 = new javax.swing.JTable()
        {
            @Override
            public boolean isCellEditable(int rowIndex, int colIndex)
            {
                return false;   //Disallow the editing of any cell
            }
        };
        jRadioButton15 = new javax.swing.JRadioButton();
        jRadioButton16 = new javax.swing.JRadioButton();
        jButton19 = new javax.swing.JButton();
        jLaccno = new javax.swing.JLabel();
        jButton21 = new javax.swing.JButton();
        jPanel5 = new javax.swing.JPanel();
        jButton1 = new javax.swing.JButton();
        jButton2 = new javax.swing.JButton();
        jButton13 = new javax.swing.JButton();
        jRadioButton13 = new javax.swing.JRadioButton();
        jRadioButton14 = new javax.swing.JRadioButton();
        jButton6 = new javax.swing.JButton();
        jButton35 = new javax.swing.JButton();
        jButton24 = new javax.swing.JButton();
        jButton25 = new javax.swing.JButton();
        jPanel3 = new javax.swing.JPanel();
        jButton7 = new javax.swing.JButton();
        jButton8 = new javax.swing.JButton();
        jButton9 = new javax.swing.JButton();
        jRadioButton7 = new javax.swing.JRadioButton();
        jRadioButton8 = new javax.swing.JRadioButton();
        jButton11 = new javax.swing.JButton();
        jPanel6 = new javax.swing.JPanel();
        jButton14 = new javax.swing.JButton();
        jComboBox1 = new javax.swing.JComboBox<>();
        jButton17 = new javax.swing.JButton();
        jLabel7 = new javax.swing.JLabel();
        jRadioButton11 = new javax.swing.JRadioButton();
        jRadioButton12 = new javax.swing.JRadioButton();
        jButton16 = new javax.swing.JButton();
        jPanel11 = new javax.swing.JPanel();
        jLabel9 = new javax.swing.JLabel();
        jComboBox2 = new javax.swing.JComboBox<>();
        jTextField4 = new javax.swing.JTextField();
        jLabel10 = new javax.swing.JLabel();
        jLabel11 = new javax.swing.JLabel();
        jLabel12 = new javax.swing.JLabel();
        jButton22 = new javax.swing.JButton();
        jPanel13 = new javax.swing.JPanel();
        jScrollPane4 = new javax.swing.JScrollPane();
        jTable3 = new javax.swing.JTable()
        {
            @Override
            public boolean isCellEditable(int rowIndex, int colIndex)
            {
                return false;   //Disallow the editing of any cell
            }
        };
        jButton23 = new javax.swing.JButton();
        jLAccName = new javax.swing.JLabel();
        jTldate1 = new com.toedter.calendar.JDateChooser();
        jTfdate1 = new com.toedter.calendar.JDateChooser();

        // Closing the window ends the whole JVM, whereas the exit buttons open Frmmain and dispose
        // only this frame.
        setDefaultCloseOperation(javax.swing.WindowConstants.EXIT_ON_CLOSE);
        setBackground(new java.awt.Color(102, 0, 255));
        setResizable(false);
        // The content pane uses AbsoluteLayout from the NetBeans form library, so each tab panel
        // sits at fixed coordinates; this matches the frame being non-resizable.
        getContentPane().setLayout(new org.netbeans.lib.awtextra.AbsoluteLayout());

        jPanel8.setLayout(new org.netbeans.lib.awtextra.AbsoluteLayout());

        // With a null layout, each component below is placed by its setBounds call, in pixels
        // relative to jPanel1.
        jPanel1.setLayout(null);

        jButton3.setText("تقارير تفصيلية");
        // Every listener in this method only forwards the event to the private handler with the
        // matching name further down, which is where the behaviour lives.
        jButton3.addActionListener(new java.awt.event.ActionListener() {
            public void actionPerformed(java.awt.event.ActionEvent evt) {
                jButton3ActionPerformed(evt);
            }
        });
        jPanel1.add(jButton3);
        jButton3.setBounds(340, 240, 170, 56);

        jLabel4.setText("رقم الحساب الفرعى");
        jPanel1.add(jLabel4);
        jLabel4.setBounds(530, 90, 120, 47);

        jLabel5.setText("من تاريخ ");
        jPanel1.add(jLabel5);
        jLabel5.setBounds(580, 140, 70, 30);

        jLabel6.setText("الى");
        jPanel1.add(jLabel6);
        jLabel6.setBounds(600, 190, 40, 20);

        jRadioButton3.setText("PDF");
        jRadioButton3.addActionListener(new java.awt.event.ActionListener() {
            public void actionPerformed(java.awt.event.ActionEvent evt) {
                jRadioButton3ActionPerformed(evt);
            }
        });
        jPanel1.add(jRadioButton3);
        jRadioButton3.setBounds(360, 350, 50, 23);

        jRadioButton4.setText("XLS");
        jRadioButton4.addActionListener(new java.awt.event.ActionListener() {
            public void actionPerformed(java.awt.event.ActionEvent evt) {
                jRadioButton4ActionPerformed(evt);
            }
        });
        jPanel1.add(jRadioButton4);
        jRadioButton4.setBounds(420, 350, 50, 23);

        jButton15.setText("خروج");
        jButton15.addActionListener(new java.awt.event.ActionListener() {
            public void actionPerformed(java.awt.event.ActionEvent evt) {
                jButton15ActionPerformed(evt);
            }
        });
        jPanel1.add(jButton15);
        jButton15.setBounds(340, 380, 170, 50);

        // Gaining focus on the account field opens the lookup table; the focus-lost handler does
        // nothing.
        jTdetailsaccno.addFocusListener(new java.awt.event.FocusAdapter() {
            public void focusGained(java.awt.event.FocusEvent evt) {
                jTdetailsaccnoFocusGained(evt);
            }
            public void focusLost(java.awt.event.FocusEvent evt) {
                jTdetailsaccnoFocusLost(evt);
            }
        });
        jTdetailsaccno.addActionListener(new java.awt.event.ActionListener() {
            public void actionPerformed(java.awt.event.ActionEvent evt) {
                jTdetailsaccnoActionPerformed(evt);
            }
        });
        jPanel1.add(jTdetailsaccno);
        jTdetailsaccno.setBounds(360, 100, 140, 30);

        // Placeholder model; LoadTable2 replaces it with the sub-account list when jTdetailsaccno
        // gains focus.
        jTable2.setModel(new javax.swing.table.DefaultTableModel(
            new Object [][] {
                {null, null, null, null},
                {null, null, null, null},
                {null, null, null, null},
                {null, null, null, null}
            },
            new String [] {
                "Title 1", "Title 2", "Title 3", "Title 4"
            }
        ));
        // Both a double click and Enter pick a row from jTable2; the two handlers differ only in
        // which labels they fill.
        jTable2.addMouseListener(new java.awt.event.MouseAdapter() {
            public void mouseClicked(java.awt.event.MouseEvent evt) {
                jTable2MouseClicked(evt);
            }
        });
        jTable2.addKeyListener(new java.awt.event.KeyAdapter() {
            public void keyPressed(java.awt.event.KeyEvent evt) {
                jTable2KeyPressed(evt);
            }
        });
        jScrollPane3.setViewportView(jTable2);

        jPanel9.add(jScrollPane3);

        jScrollPane2.setViewportView(jPanel9);

        jPanel1.add(jScrollPane2);
        jScrollPane2.setBounds(20, 100, 310, 250);

        jButton20.setText("تقرير تفصيلي بالتاريخ");
        jButton20.addActionListener(new java.awt.event.ActionListener() {
            public void actionPerformed(java.awt.event.ActionEvent evt) {
                jButton20ActionPerformed(evt);
            }
        });
        jPanel1.add(jButton20);
        jButton20.setBounds(550, 260, 170, 50);

        lblbal.setFont(new java.awt.Font("Tahoma", 0, 18)); // NOI18N
        lblbal.setForeground(new java.awt.Color(0, 0, 255));
        lblbal.setHorizontalAlignment(javax.swing.SwingConstants.CENTER);
        jPanel1.add(lblbal);
        lblbal.setBounds(340, 70, 370, 20);

        // Not editable, so its text changes only through the jTable2 pick handlers and the clear
        // in jTdetailsaccnoFocusGained.
        txtAccNo.setEditable(false);
        txtAccNo.addFocusListener(new java.awt.event.FocusAdapter() {
            public void focusGained(java.awt.event.FocusEvent evt) {
                txtAccNoFocusGained(evt);
            }
            public void focusLost(java.awt.event.FocusEvent evt) {
                txtAccNoFocusLost(evt);
            }
        });
        txtAccNo.addActionListener(new java.awt.event.ActionListener() {
            public void actionPerformed(java.awt.event.ActionEvent evt) {
                txtAccNoActionPerformed(evt);
            }
        });
        jPanel1.add(txtAccNo);
        txtAccNo.setBounds(720, 110, 100, 30);

        jLAccountName.setFont(new java.awt.Font("Tahoma", 0, 18)); // NOI18N
        jLAccountName.setForeground(new java.awt.Color(0, 0, 255));
        jLAccountName.setHorizontalAlignment(javax.swing.SwingConstants.TRAILING);
        jPanel1.add(jLAccountName);
        jLAccountName.setBounds(680, 40, 0, 20);

        // The pattern yyyy-MM-dd also shapes the editor text that oldbalance parses with the same
        // pattern; changing one pattern without the other makes that parse throw ParseException.
        jTfdate.setDateFormatString("yyyy-MM-dd");
        jPanel1.add(jTfdate);
        jTfdate.setBounds(360, 140, 140, 30);

        jTldate.setDateFormatString("yyyy-MM-dd");
        jPanel1.add(jTldate);
        jTldate.setBounds(360, 190, 140, 30);

        // Runs oldbalance on its own, which prints and stores the opening balance without
        // producing a report.
        jButton26.setText("jButton26");
        jButton26.addActionListener(new java.awt.event.ActionListener() {
            public void actionPerformed(java.awt.event.ActionEvent evt) {
                jButton26ActionPerformed(evt);
            }
        });
        jPanel1.add(jButton26);
        jButton26.setBounds(630, 210, 79, 23);

        jTabbedPane1.addTab("تقرير تفصيلي", jPanel1);

        jPanel2.setLayout(null);

        // jRadioButton1 enables jTextField1 for a journal number and jRadioButton2 disables it for
        // the date range; jButton10 reads the same two buttons to decide which report to run.
        jRadioButton1.addActionListener(new java.awt.event.ActionListener() {
            public void actionPerformed(java.awt.event.ActionEvent evt) {
                jRadioButton1ActionPerformed(evt);
            }
        });
        jPanel2.add(jRadioButton1);
        jRadioButton1.setBounds(677, 38, 21, 21);

        jRadioButton2.addActionListener(new java.awt.event.ActionListener() {
            public void actionPerformed(java.awt.event.ActionEvent evt) {
                jRadioButton2ActionPerformed(evt);
            }
        });
        jPanel2.add(jRadioButton2);
        jRadioButton2.setBounds(677, 91, 21, 21);

        jTextField1.addFocusListener(new java.awt.event.FocusAdapter() {
            public void focusGained(java.awt.event.FocusEvent evt) {
                jTextField1FocusGained(evt);
            }
            public void focusLost(java.awt.event.FocusEvent evt) {
                jTextField1FocusLost(evt);
            }
        });
        jPanel2.add(jTextField1);
        jTextField1.setBounds(470, 40, 130, 30);

        jButton10.setText("تقرير اليومية");
        jButton10.addActionListener(new java.awt.event.ActionListener() {
            public void actionPerformed(java.awt.event.ActionEvent evt) {
                jButton10ActionPerformed(evt);
            }
        });
        jPanel2.add(jButton10);
        jButton10.setBounds(480, 240, 129, 44);

        jSpane3.addKeyListener(new java.awt.event.KeyAdapter() {
            public void keyPressed(java.awt.event.KeyEvent evt) {
                jSpane3KeyPressed(evt);
            }
        });

        // Placeholder model, replaced by LoadTable when jTextField1 gains focus.
        jTable1.setModel(new javax.swing.table.DefaultTableModel(
            new Object [][] {
                {null, null, null, null},
                {null, null, null, null},
                {null, null, null, null},
                {null, null, null, null}
            },
            new String [] {
                "Title 1", "Title 2", "Title 3", "Title 4"
            }
        ));
        jTable1.setCursor(new java.awt.Cursor(java.awt.Cursor.DEFAULT_CURSOR));
        jTable1.addMouseListener(new java.awt.event.MouseAdapter() {
            public void mouseClicked(java.awt.event.MouseEvent evt) {
                jTable1MouseClicked(evt);
            }
        });
        jTable1.addKeyListener(new java.awt.event.KeyAdapter() {
            public void keyPressed(java.awt.event.KeyEvent evt) {
                jTable1KeyPressed(evt);
            }
        });
        jScrollPane1.setViewportView(jTable1);

        jPanel7.add(jScrollPane1);

        jSpane3.setViewportView(jPanel7);

        jPanel2.add(jSpane3);
        jSpane3.setBounds(70, 40, 380, 230);

        jLabel1.setText("من");
        jPanel2.add(jLabel1);
        jLabel1.setBounds(630, 85, 30, 30);

        jLabel2.setText("الى");
        jPanel2.add(jLabel2);
        jLabel2.setBounds(630, 150, 34, 20);

        jLabel3.setText("رقم القيد");
        jPanel2.add(jLabel3);
        jLabel3.setBounds(610, 40, 65, 23);

        jRadioButton9.setText("PDF");
        jPanel2.add(jRadioButton9);
        jRadioButton9.setBounds(563, 350, 50, 23);

        jRadioButton10.setText("XLS");
        jRadioButton10.addActionListener(new java.awt.event.ActionListener() {
            public void actionPerformed(java.awt.event.ActionEvent evt) {
                jRadioButton10ActionPerformed(evt);
            }
        });
        jPanel2.add(jRadioButton10);
        jRadioButton10.setBounds(475, 350, 60, 23);

        jButton4.setText("خروج");
        jButton4.addActionListener(new java.awt.event.ActionListener() {
            public void actionPerformed(java.awt.event.ActionEvent evt) {
                jButton4ActionPerformed(evt);
            }
        });
        jPanel2.add(jButton4);
        jButton4.setBounds(304, 384, 145, 40);

        // Date range for the journal report; jButton10 checks the years of both dates against
        // Frmlogin.sysYear before using them.
        jDateChooser1.setDateFormatString("yyyy-MM-dd");
        jPanel2.add(jDateChooser1);
        jDateChooser1.setBounds(470, 90, 140, 30);

        jDateChooser2.setDateFormatString("yyyy-MM-dd");
        jPanel2.add(jDateChooser2);
        jDateChooser2.setBounds(470, 150, 140, 30);

        jTabbedPane1.addTab("تقارير اليومية", jPanel2);

        jButton5.setText("تقرير تجميعى ");
        jButton5.addActionListener(new java.awt.event.ActionListener() {
            public void actionPerformed(java.awt.event.ActionEvent evt) {
                jButton5ActionPerformed(evt);
            }
        });

        jRadioButton5.setText("PDF");
        jRadioButton5.addActionListener(new java.awt.event.ActionListener() {
            public void actionPerformed(java.awt.event.ActionEvent evt) {
                jRadioButton5ActionPerformed(evt);
            }
        });

        jRadioButton6.setText("XLS");

        jButton12.setText("خروج");
        jButton12.addActionListener(new java.awt.event.ActionListener() {
            public void actionPerformed(java.awt.event.ActionEvent evt) {
                jButton12ActionPerformed(evt);
            }
        });

        // Generated GroupLayout for the group-report tab: one trailing column holding the report
        // button, the radio pair and the exit button, positioned by fixed gaps.
        javax.swing.GroupLayout jPanel4Layout = new javax.swing.GroupLayout(jPanel4);
        jPanel4.setLayout(jPanel4Layout);
        jPanel4Layout.setHorizontalGroup(
            jPanel4Layout.createParallelGroup(javax.swing.GroupLayout.Alignment.LEADING)
            .addGroup(javax.swing.GroupLayout.Alignment.TRAILING, jPanel4Layout.createSequentialGroup()
                .addContainerGap(336, Short.MAX_VALUE)
                .addGroup(jPanel4Layout.createParallelGroup(javax.swing.GroupLayout.Alignment.TRAILING, false)
                    .addComponent(jButton12, javax.swing.GroupLayout.DEFAULT_SIZE, javax.swing.GroupLayout.DEFAULT_SIZE, Short.MAX_VALUE)
                    .addComponent(jButton5, javax.swing.GroupLayout.DEFAULT_SIZE, 206, Short.MAX_VALUE)
                    .addGroup(javax.swing.GroupLayout.Alignment.LEADING, jPanel4Layout.createSequentialGroup()
                        .addGap(62, 62, 62)
                        .addComponent(jRadioButton5)
                        .addPreferredGap(javax.swing.LayoutStyle.ComponentPlacement.UNRELATED)
                        .addComponent(jRadioButton6)))
                .addGap(283, 283, 283))
        );
        jPanel4Layout.setVerticalGroup(
            jPanel4Layout.createParallelGroup(javax.swing.GroupLayout.Alignment.LEADING)
            .addGroup(jPanel4Layout.createSequentialGroup()
                .addGap(86, 86, 86)
                .addComponent(jButton5, javax.swing.GroupLayout.PREFERRED_SIZE, 40, javax.swing.GroupLayout.PREFERRED_SIZE)
                .addPreferredGap(javax.swing.LayoutStyle.ComponentPlacement.UNRELATED)
                .addGroup(jPanel4Layout.createParallelGroup(javax.swing.GroupLayout.Alignment.BASELINE)
                    .addComponent(jRadioButton5)
                    .addComponent(jRadioButton6))
                .addGap(47, 47, 47)
                .addComponent(jButton12, javax.swing.GroupLayout.PREFERRED_SIZE, 40, javax.swing.GroupLayout.PREFERRED_SIZE)
                .addContainerGap(208, Short.MAX_VALUE))
        );

        jTabbedPane1.addTab("تقارير مجموعات", jPanel4);

        // Main-account tab: jTextField3 opens jTable4, jLaccno shows the picked name, and
        // jButton21 runs the main-account report.
        jPanel10.setLayout(null);

        jTextField3.addFocusListener(new java.awt.event.FocusAdapter() {
            public void focusGained(java.awt.event.FocusEvent evt) {
                jTextField3FocusGained(evt);
            }
        });
        jTextField3.addActionListener(new java.awt.event.ActionListener() {
            public void actionPerformed(java.awt.event.ActionEvent evt) {
                jTextField3ActionPerformed(evt);
            }
        });
        jPanel10.add(jTextField3);
        jTextField3.setBounds(350, 80, 159, 32);

        jLabel8.setText("ادخل رقم الحساب");
        jPanel10.add(jLabel8);
        jLabel8.setBounds(540, 80, 109, 32);

        jButton18.setText("repprojects ");
        jButton18.addActionListener(new java.awt.event.ActionListener() {
            public void actionPerformed(java.awt.event.ActionEvent evt) {
                jButton18ActionPerformed(evt);
            }
        });
        jPanel10.add(jButton18);
        jButton18.setBounds(370, 260, 159, 34);

        // Starts with no rows; LoadTable4 fills it from the MAIN table.
        jTable4.setModel(new javax.swing.table.DefaultTableModel(
            new Object [][] {

            },
            new String [] {
                "Title 1", "Title 2", "Title 3", "Title 4"
            }
        ));
        jTable4.addMouseListener(new java.awt.event.MouseAdapter() {
            public void mouseClicked(java.awt.event.MouseEvent evt) {
                jTable4MouseClicked(evt);
            }
        });
        jScrollPane7.setViewportView(jTable4);

        jPanel12.add(jScrollPane7);

        jScrollPane6.setViewportView(jPanel12);

        jPanel10.add(jScrollPane6);
        jScrollPane6.setBounds(70, 77, 280, 270);

        jRadioButton15.setText("PDF");
        jPanel10.add(jRadioButton15);
        jRadioButton15.setBounds(355, 180, 60, 23);

        jRadioButton16.setText("XLS");
        jPanel10.add(jRadioButton16);
        jRadioButton16.setBounds(420, 180, 70, 23);

        jButton19.setText("خروج");
        jButton19.addActionListener(new java.awt.event.ActionListener() {
            public void actionPerformed(java.awt.event.ActionEvent evt) {
                jButton19ActionPerformed(evt);
            }
        });
        jPanel10.add(jButton19);
        jButton19.setBounds(370, 350, 130, 40);

        // Starts as a single space, which is not empty. jButton21's empty check blocks a report
        // only after jTextField3's focus handler has cleared this label, and then only until a
        // jTable4 pick fills it.
        jLaccno.setText(" ");
        jPanel10.add(jLaccno);
        jLaccno.setBounds(340, 60, 140, 14);

        jButton21.setText("تقارير الرئيسية");
        jButton21.addActionListener(new java.awt.event.ActionListener() {
            public void actionPerformed(java.awt.event.ActionEvent evt) {
                jButton21ActionPerformed(evt);
            }
        });
        jPanel10.add(jButton21);
        jButton21.setBounds(350, 140, 159, 34);

        jTabbedPane1.addTab("الرئسية", jPanel10);

        // The annual-reports tab uses AbsoluteLayout, with constraints passed to add instead of
        // setBounds calls.
        jPanel5.setLayout(new org.netbeans.lib.awtextra.AbsoluteLayout());

        jButton1.setText("ميزان المراجعة");
        jButton1.addActionListener(new java.awt.event.ActionListener() {
            public void actionPerformed(java.awt.event.ActionEvent evt) {
                jButton1ActionPerformed(evt);
            }
        });
        jPanel5.add(jButton1, new org.netbeans.lib.awtextra.AbsoluteConstraints(300, 10, 200, 50));

        jButton2.setText("قائمة الدخل-الارباح والخسائر");
        jButton2.addActionListener(new java.awt.event.ActionListener() {
            public void actionPerformed(java.awt.event.ActionEvent evt) {
                jButton2ActionPerformed(evt);
            }
        });
        jPanel5.add(jButton2, new org.netbeans.lib.awtextra.AbsoluteConstraints(50, 200, 200, 50));

        jButton13.setText("خروج");
        jButton13.addActionListener(new java.awt.event.ActionListener() {
            public void actionPerformed(java.awt.event.ActionEvent evt) {
                jButton13ActionPerformed(evt);
            }
        });
        jPanel5.add(jButton13, new org.netbeans.lib.awtextra.AbsoluteConstraints(300, 300, 204, 40));

        jRadioButton13.setText("PDF");
        jPanel5.add(jRadioButton13, new org.netbeans.lib.awtextra.AbsoluteConstraints(350, 270, -1, -1));

        jRadioButton14.setText("XLS");
        jPanel5.add(jRadioButton14, new org.netbeans.lib.awtextra.AbsoluteConstraints(420, 270, -1, -1));

        jButton6.setText("الميزانية العمومية");
        jButton6.addActionListener(new java.awt.event.ActionListener() {
            public void actionPerformed(java.awt.event.ActionEvent evt) {
                jButton6ActionPerformed(evt);
            }
        });
        jPanel5.add(jButton6, new org.netbeans.lib.awtextra.AbsoluteConstraints(300, 190, 200, 60));

        jButton35.setText("ميزان مراجعة تجميعي");
        jButton35.addActionListener(new java.awt.event.ActionListener() {
            public void actionPerformed(java.awt.event.ActionEvent evt) {
                jButton35ActionPerformed(evt);
            }
        });
        jPanel5.add(jButton35, new org.netbeans.lib.awtextra.AbsoluteConstraints(300, 70, 200, 50));

        jButton24.setText("قائمة الدخل-الارباح والخسائر");
        jButton24.addActionListener(new java.awt.event.ActionListener() {
            public void actionPerformed(java.awt.event.ActionEvent evt) {
                jButton24ActionPerformed(evt);
            }
        });
        jPanel5.add(jButton24, new org.netbeans.lib.awtextra.AbsoluteConstraints(300, 130, 204, 54));

        jButton25.setText("الميزانية العمومية");
        jButton25.addActionListener(new java.awt.event.ActionListener() {
            public void actionPerformed(java.awt.event.ActionEvent evt) {
                jButton25ActionPerformed(evt);
            }
        });
        jPanel5.add(jButton25, new org.netbeans.lib.awtextra.AbsoluteConstraints(60, 120, 200, 50));

        jTabbedPane1.addTab("تقارير سنوية", jPanel5);

        jButton7.setText("شجرة حسابات التقارير الفرعية");
        jButton7.addActionListener(new java.awt.event.ActionListener() {
            public void actionPerformed(java.awt.event.ActionEvent evt) {
                jButton7ActionPerformed(evt);
            }
        });

        jButton8.setText("شجرة حسابات التقارير الرئيسية");
        jButton8.addActionListener(new java.awt.event.ActionListener() {
            public void actionPerformed(java.awt.event.ActionEvent evt) {
                jButton8ActionPerformed(evt);
            }
        });

        jButton9.setText("شجرة الحسابات العليا");
        jButton9.addActionListener(new java.awt.event.ActionListener() {
            public void actionPerformed(java.awt.event.ActionEvent evt) {
                jButton9ActionPerformed(evt);
            }
        });

        jRadioButton7.setText("PDF");

        jRadioButton8.setText("XLS");

        jButton11.setText("خروج");
        jButton11.addActionListener(new java.awt.event.ActionListener() {
            public void actionPerformed(java.awt.event.ActionEvent evt) {
                jButton11ActionPerformed(evt);
            }
        });

        javax.swing.GroupLayout jPanel3Layout = new javax.swing.GroupLayout(jPanel3);
        jPanel3.setLayout(jPanel3Layout);
        jPanel3Layout.setHorizontalGroup(
            jPanel3Layout.createParallelGroup(javax.swing.GroupLayout.Alignment.LEADING)
            .addGroup(javax.swing.GroupLayout.Alignment.TRAILING, jPanel3Layout.createSequentialGroup()
                .addContainerGap(339, Short.MAX_VALUE)
                .addGroup(jPanel3Layout.createParallelGroup(javax.swing.GroupLayout.Alignment.TRAILING)
                    .addComponent(jButton11, javax.swing.GroupLayout.PREFERRED_SIZE, 194, javax.swing.GroupLayout.PREFERRED_SIZE)
                    .addGroup(jPanel3Layout.createParallelGroup(javax.swing.GroupLayout.Alignment.LEADING)
                        .addGroup(jPanel3Layout.createParallelGroup(javax.swing.GroupLayout.Alignment.TRAILING)
                            .addComponent(jButton9, javax.swing.GroupLayout.PREFERRED_SIZE, 194, javax.swing.GroupLayout.PREFERRED_SIZE)
                            .addComponent(jButton8, javax.swing.GroupLayout.PREFERRED_SIZE, 194, javax.swing.GroupLayout.PREFERRED_SIZE)
                            .addComponent(jButton7, javax.swing.GroupLayout.PREFERRED_SIZE, 194, javax.swing.GroupLayout.PREFERRED_SIZE))
                        .addGroup(jPanel3Layout.createSequentialGroup()
                            .addGap(48, 48, 48)
                            .addComponent(jRadioButton7)
                            .addGap(18, 18, 18)
                            .addComponent(jRadioButton8))))
                .addGap(292, 292, 292))
        );
        jPanel3Layout.setVerticalGroup(
            jPanel3Layout.createParallelGroup(javax.swing.GroupLayout.Alignment.LEADING)
            .addGroup(jPanel3Layout.createSequentialGroup()
                .addGap(70, 70, 70)
                .addComponent(jButton9, javax.swing.GroupLayout.PREFERRED_SIZE, 46, javax.swing.GroupLayout.PREFERRED_SIZE)
                .addPreferredGap(javax.swing.LayoutStyle.ComponentPlacement.UNRELATED)
                .addComponent(jButton8, javax.swing.GroupLayout.PREFERRED_SIZE, 53, javax.swing.GroupLayout.PREFERRED_SIZE)
                .addGap(18, 18, 18)
                .addComponent(jButton7, javax.swing.GroupLayout.PREFERRED_SIZE, 51, javax.swing.GroupLayout.PREFERRED_SIZE)
                .addGap(18, 18, 18)
                .addGroup(jPanel3Layout.createParallelGroup(javax.swing.GroupLayout.Alignment.BASELINE)
                    .addComponent(jRadioButton8)
                    .addComponent(jRadioButton7))
                .addPreferredGap(javax.swing.LayoutStyle.ComponentPlacement.RELATED, 62, Short.MAX_VALUE)
                .addComponent(jButton11, javax.swing.GroupLayout.PREFERRED_SIZE, 60, javax.swing.GroupLayout.PREFERRED_SIZE)
                .addGap(39, 39, 39))
        );

        jTabbedPane1.addTab("شجرة الحساب", jPanel3);

        jButton14.setText("خروج");
        jButton14.addActionListener(new java.awt.event.ActionListener() {
            public void actionPerformed(java.awt.event.ActionEvent evt) {
                jButton14ActionPerformed(evt);
            }
        });

        // The archive-year combo has only empty action and focus hooks; the archive buttons read
        // its selected item directly when clicked.
        jComboBox1.addFocusListener(new java.awt.event.FocusAdapter() {
            public void focusGained(java.awt.event.FocusEvent evt) {
                jComboBox1FocusGained(evt);
            }
        });
        jComboBox1.addActionListener(new java.awt.event.ActionListener() {
            public void actionPerformed(java.awt.event.ActionEvent evt) {
                jComboBox1ActionPerformed(evt);
            }
        });

        jButton17.setText("ميزان المراجعة");
        jButton17.addActionListener(new java.awt.event.ActionListener() {
            public void actionPerformed(java.awt.event.ActionEvent evt) {
                jButton17ActionPerformed(evt);
            }
        });

        jLabel7.setText("اختر السنه");

        jRadioButton11.setText("XLS");

        jRadioButton12.setText("PDF");
        jRadioButton12.addActionListener(new java.awt.event.ActionListener() {
            public void actionPerformed(java.awt.event.ActionEvent evt) {
                jRadioButton12ActionPerformed(evt);
            }
        });

        jButton16.setText("الارباح والخسائر");
        jButton16.addActionListener(new java.awt.event.ActionListener() {
            public void actionPerformed(java.awt.event.ActionEvent evt) {
                jButton16ActionPerformed(evt);
            }
        });

        javax.swing.GroupLayout jPanel6Layout = new javax.swing.GroupLayout(jPanel6);
        jPanel6.setLayout(jPanel6Layout);
        jPanel6Layout.setHorizontalGroup(
            jPanel6Layout.createParallelGroup(javax.swing.GroupLayout.Alignment.LEADING)
            .addGroup(jPanel6Layout.createSequentialGroup()
                .addGroup(jPanel6Layout.createParallelGroup(javax.swing.GroupLayout.Alignment.LEADING)
                    .addGroup(jPanel6Layout.createSequentialGroup()
                        .addGap(274, 274, 274)
                        .addGroup(jPanel6Layout.createParallelGroup(javax.swing.GroupLayout.Alignment.LEADING)
                            .addComponent(jButton17, javax.swing.GroupLayout.PREFERRED_SIZE, 146, javax.swing.GroupLayout.PREFERRED_SIZE)
                            .addGroup(jPanel6Layout.createSequentialGroup()
                                .addComponent(jComboBox1, javax.swing.GroupLayout.PREFERRED_SIZE, 146, javax.swing.GroupLayout.PREFERRED_SIZE)
                                .addGap(32, 32, 32)
                                .addComponent(jLabel7, javax.swing.GroupLayout.PREFERRED_SIZE, 72, javax.swing.GroupLayout.PREFERRED_SIZE))
                            .addComponent(jButton16, javax.swing.GroupLayout.PREFERRED_SIZE, 146, javax.swing.GroupLayout.PREFERRED_SIZE)))
                    .addGroup(jPanel6Layout.createSequentialGroup()
                        .addGap(268, 268, 268)
                        .addGroup(jPanel6Layout.createParallelGroup(javax.swing.GroupLayout.Alignment.TRAILING)
                            .addComponent(jButton14, javax.swing.GroupLayout.PREFERRED_SIZE, 145, javax.swing.GroupLayout.PREFERRED_SIZE)
                            .addGroup(jPanel6Layout.createSequentialGroup()
                                .addComponent(jRadioButton12)
                                .addGap(27, 27, 27)
                                .addComponent(jRadioButton11)))))
                .addContainerGap(301, Short.MAX_VALUE))
        );
        jPanel6Layout.setVerticalGroup(
            jPanel6Layout.createParallelGroup(javax.swing.GroupLayout.Alignment.LEADING)
            .addGroup(javax.swing.GroupLayout.Alignment.TRAILING, jPanel6Layout.createSequentialGroup()
                .addGap(50, 50, 50)
                .addGroup(jPanel6Layout.createParallelGroup(javax.swing.GroupLayout.Alignment.BASELINE)
                    .addComponent(jComboBox1, javax.swing.GroupLayout.PREFERRED_SIZE, 36, javax.swing.GroupLayout.PREFERRED_SIZE)
                    .addComponent(jLabel7, javax.swing.GroupLayout.PREFERRED_SIZE, 27, javax.swing.GroupLayout.PREFERRED_SIZE))
                .addGap(18, 18, 18)
                .addComponent(jButton17, javax.swing.GroupLayout.PREFERRED_SIZE, 40, javax.swing.GroupLayout.PREFERRED_SIZE)
                .addGap(18, 18, 18)
                .addComponent(jButton16, javax.swing.GroupLayout.PREFERRED_SIZE, 40, javax.swing.GroupLayout.PREFERRED_SIZE)
                .addGap(112, 112, 112)
                .addGroup(jPanel6Layout.createParallelGroup(javax.swing.GroupLayout.Alignment.BASELINE)
                    .addComponent(jRadioButton11)
                    .addComponent(jRadioButton12))
                .addGap(33, 33, 33)
                .addComponent(jButton14, javax.swing.GroupLayout.PREFERRED_SIZE, 41, javax.swing.GroupLayout.PREFERRED_SIZE)
                .addContainerGap(40, Short.MAX_VALUE))
        );

        jTabbedPane1.addTab("تقارير ارشيف", jPanel6);

        // Archived detailed tab: the year comes from jComboBox2, the account from jTextField4 by
        // way of jTable3, and the two dates from jTfdate1 and jTldate1.
        jPanel11.setLayout(new org.netbeans.lib.awtextra.AbsoluteLayout());

        jLabel9.setText("اختر السنه");
        jPanel11.add(jLabel9, new org.netbeans.lib.awtextra.AbsoluteConstraints(640, 50, 90, 27));

        jComboBox2.addFocusListener(new java.awt.event.FocusAdapter() {
            public void focusGained(java.awt.event.FocusEvent evt) {
                jComboBox2FocusGained(evt);
            }
        });
        jComboBox2.addActionListener(new java.awt.event.ActionListener() {
            public void actionPerformed(java.awt.event.ActionEvent evt) {
                jComboBox2ActionPerformed(evt);
            }
        });
        jPanel11.add(jComboBox2, new org.netbeans.lib.awtextra.AbsoluteConstraints(470, 50, 140, 36));

        jTextField4.addFocusListener(new java.awt.event.FocusAdapter() {
            public void focusGained(java.awt.event.FocusEvent evt) {
                jTextField4FocusGained(evt);
            }
            public void focusLost(java.awt.event.FocusEvent evt) {
                jTextField4FocusLost(evt);
            }
        });
        jTextField4.addActionListener(new java.awt.event.ActionListener() {
            public void actionPerformed(java.awt.event.ActionEvent evt) {
                jTextField4ActionPerformed(evt);
            }
        });
        jPanel11.add(jTextField4, new org.netbeans.lib.awtextra.AbsoluteConstraints(470, 120, 140, -1));

        jLabel10.setText("رقم الحساب الفرعى");
        jPanel11.add(jLabel10, new org.netbeans.lib.awtextra.AbsoluteConstraints(640, 110, 140, 30));

        jLabel11.setText("من تاريخ ");
        jPanel11.add(jLabel11, new org.netbeans.lib.awtextra.AbsoluteConstraints(640, 170, 70, 20));

        jLabel12.setText("الى");
        jPanel11.add(jLabel12, new org.netbeans.lib.awtextra.AbsoluteConstraints(640, 210, 70, 20));

        jButton22.setText("تقارير تفصيلية ارشيف");
        jButton22.addActionListener(new java.awt.event.ActionListener() {
            public void actionPerformed(java.awt.event.ActionEvent evt) {
                jButton22ActionPerformed(evt);
            }
        });
        jPanel11.add(jButton22, new org.netbeans.lib.awtextra.AbsoluteConstraints(470, 260, 150, 56));
        jPanel11.add(jPanel13, new org.netbeans.lib.awtextra.AbsoluteConstraints(610, -10, -1, 441));

        // Placeholder with four rows and no columns, replaced by LoadTableARCH.
        jTable3.setModel(new javax.swing.table.DefaultTableModel(
            new Object [][] {
                {},
                {},
                {},
                {}
            },
            new String [] {

            }
        ));
        jTable3.addMouseListener(new java.awt.event.MouseAdapter() {
            public void mouseClicked(java.awt.event.MouseEvent evt) {
                jTable3MouseClicked(evt);
            }
        });
        jTable3.addKeyListener(new java.awt.event.KeyAdapter() {
            public void keyPressed(java.awt.event.KeyEvent evt) {
                jTable3KeyPressed(evt);
            }
        });
        jScrollPane4.setViewportView(jTable3);

        jPanel11.add(jScrollPane4, new org.netbeans.lib.awtextra.AbsoluteConstraints(240, 120, 230, 230));

        jButton23.setText("خروج");
        jButton23.addActionListener(new java.awt.event.ActionListener() {
            public void actionPerformed(java.awt.event.ActionEvent evt) {
                jButton23ActionPerformed(evt);
            }
        });
        jPanel11.add(jButton23, new org.netbeans.lib.awtextra.AbsoluteConstraints(470, 350, 140, 40));

        jLAccName.setHorizontalAlignment(javax.swing.SwingConstants.CENTER);
        jPanel11.add(jLAccName, new org.netbeans.lib.awtextra.AbsoluteConstraints(430, 100, 280, 20));

        jTldate1.setDateFormatString("yyyy-MM-dd");
        jPanel11.add(jTldate1, new org.netbeans.lib.awtextra.AbsoluteConstraints(470, 210, 130, -1));

        jTfdate1.setDateFormatString("yyyy-MM-dd");
        jPanel11.add(jTfdate1, new org.netbeans.lib.awtextra.AbsoluteConstraints(470, 170, 130, -1));

        jTabbedPane1.addTab("ارشيف التفصيلية", jPanel11);

        jPanel8.add(jTabbedPane1, new org.netbeans.lib.awtextra.AbsoluteConstraints(0, 0, 830, 460));

        getContentPane().add(jPanel8, new org.netbeans.lib.awtextra.AbsoluteConstraints(0, 6, 840, 480));

        pack();
    }//GEN-END:initComponents


    /**
     * Exit button: opens a fresh Frmmain and disposes this frame. The same three lines serve the
     * exit button on every other tab.
     */
    private void jButton23ActionPerformed(java.awt.event.ActionEvent evt) {//GEN-FIRST:event_jButton23ActionPerformed
        Frmmain n = new Frmmain();
        n.setVisible(true);
        dispose();
    }//GEN-LAST:event_jButton23ActionPerformed

    /**
     * Enter on a selected row copies column 0, the name, into jLAccName and column 1, the number,
     * into jTextField4. JTable.getValueAt takes view indices, so the row stays correct when the
     * shared sorter has filtered or reordered the table.
     */
    private void jTable3KeyPressed(java.awt.event.KeyEvent evt) {//GEN-FIRST:event_jTable3KeyPressed
        if (evt.getKeyCode() == KeyEvent.VK_ENTER) {
            int rowcheck = jTable3.getSelectedRow();
            if (rowcheck > -1) {
                String accName = jTable3.getValueAt(jTable3.getSelectedRow(), 0).toString();
                String accNo = jTable3.getValueAt(jTable3.getSelectedRow(), 1).toString();
                jLAccName.setText(accName);
                jTextField4.setText(accNo);
                jScrollPane4.setVisible(false);
            }
        }
    }//GEN-LAST:event_jTable3KeyPressed

    /**
     * Double-click version of the same pick; a single click only changes the selection.
     */
    private void jTable3MouseClicked(java.awt.event.MouseEvent evt) {//GEN-FIRST:event_jTable3MouseClicked
        if (evt.getClickCount() == 2) {
            int rowcheck = jTable3.getSelectedRow();
            if (rowcheck > -1) {
                String accName = jTable3.getValueAt(jTable3.getSelectedRow(), 0).toString();
                String accNo = jTable3.getValueAt(jTable3.getSelectedRow(), 1).toString();
                jLAccName.setText(accName);
                jTextField4.setText(accNo);
                jScrollPane4.setVisible(false);
            }
        }

    }//GEN-LAST:event_jTable3MouseClicked

    /**
     * Archive detailed report. jComboBox2 holds Integer items from LoadOldYears, so the selection
     * is turned into text and parsed back into an int for each comparison. A from-date in the year
     * before the chosen year shows the message and stops the handler.
     */
    private void jButton22ActionPerformed(java.awt.event.ActionEvent evt) {//GEN-FIRST:event_jButton22ActionPerformed
        //Validates that both dates are in the selected year
        Accname = jLAccName.getText();
        Calendar cal = Calendar.getInstance();
        cal.setLenient(false);
        cal.setTime(jTfdate1.getDate());
        String Byear = jComboBox2.getSelectedItem().toString().trim();
        if (cal.get(Calendar.YEAR) != Integer.parseInt(Byear)) {
            JOptionPane.showMessageDialog(null, Byear + " التاريخ يجب ان يكون في نفس السنة اعلاه");
            return;
        }
        cal.setTime(jTldate1.getDate());
        if (cal.get(Calendar.YEAR) != Integer.parseInt(Byear)) {
            JOptionPane.showMessageDialog(null, Byear + " التاريخ يجب ان يكون في نفس السنة اعلاه");
            return;
        }
        // The fields are set only after both checks pass, so a rejected click leaves the previous
        // request's values in place.
        Fdate = jTfdate1.getDate();
        Ldate = jTldate1.getDate();
        RepYear = Integer.parseInt(Byear);
        AccountType = -1;
        // starts report
        AccNumber = Integer.parseInt(jTextField4.getText());
        //  get account type using check function 
        AccountType = -1;
        // CheckAccType overwrites AccountType only when the account has journal lines, so the -1
        // set above decides the route for an account with no entries. Unlike jButton3, this path
        // does not call oldbalance.
        CheckAccType(Integer.parseInt(jTextField4.getText()));
        System.out.println(AccountType);
        // Codes 3 and 4 go to ExpReport; every other code, including -1, goes to NormalReport.
        if (AccountType == 3 || AccountType == 4) {
            ExpReport();
        } else {
            NormalReport();
        }
    }//GEN-LAST:event_jButton22ActionPerformed

    private void jTextField4ActionPerformed(java.awt.event.ActionEvent evt) {//GEN-FIRST:event_jTextField4ActionPerformed
    }//GEN-LAST:event_jTextField4ActionPerformed

    private void jTextField4FocusLost(java.awt.event.FocusEvent evt) {//GEN-FIRST:event_jTextField4FocusLost
    }//GEN-LAST:event_jTextField4FocusLost

    /**
     * Each focus gain queries SUBMAIN again, so the archive lookup lists the sub-accounts as they
     * are at that moment.
     */
    private void jTextField4FocusGained(java.awt.event.FocusEvent evt) {//GEN-FIRST:event_jTextField4FocusGained
        jScrollPane4.setVisible(true);
        flag = "search";
        LoadTableARCH();
    }//GEN-LAST:event_jTextField4FocusGained

    private void jComboBox2ActionPerformed(java.awt.event.ActionEvent evt) {//GEN-FIRST:event_jComboBox2ActionPerformed
      
    }//GEN-LAST:event_jComboBox2ActionPerformed

    private void jComboBox2FocusGained(java.awt.event.FocusEvent evt) {//GEN-FIRST:event_jComboBox2FocusGained
       
    }//GEN-LAST:event_jComboBox2FocusGained

    /**
     * Archived profit and loss for the year chosen in jComboBox1. Company details and the user
     * name go into the parameter map and the year goes in as y; the filled report is then exported
     * to PDF or XLS in the working directory and opened.
     */
    private void jButton16ActionPerformed(java.awt.event.ActionEvent evt) {//GEN-FIRST:event_jButton16ActionPerformed
        boolean r12selected = jRadioButton12.isSelected();
        boolean r11selected = jRadioButton11.isSelected();
        Map param1 = new HashMap();
        String sq = "demo";
        {

            try {
                con = Connect.ConnectDB();
                {
                    // Company details come from the first row of the company table only. If the
                    // table has no rows, the com_ keys are simply absent from the map.
                    String sql1 = "select name,location,tel,email from company";
                    stmt1 = con.createStatement(ResultSet.TYPE_SCROLL_INSENSITIVE, ResultSet.CONCUR_READ_ONLY);
                    rs = stmt1.executeQuery(sql1);
                    if (rs.next()) {
                        String sr1 = rs.getString(1);
                        String sr2 = rs.getString(2);
                        String sr3 = rs.getString(3);
                        String sr4 = rs.getString(4);
                        String sr5 = Frmlogin.myname;
                        param1.put("com_name", sr1);
                        param1.put("com_loc", sr2);
                        param1.put("com_tel", sr3);
                        param1.put("com_email", sr4);
                        param1.put("user", Frmlogin.myname);
                    }
                }
                String year = jComboBox1.getSelectedItem().toString().trim();
                param1.put("y", Integer.parseInt(year));
                // A relative resource name resolves against this class's package on the classpath;
                // getResourceAsStream returns null when no such resource exists.
                InputStream ist = this.getClass().getResourceAsStream("profitlossrepoldyear.jasper");

                JasperPrint jasperPrint = JasperFillManager.fillReport(ist, param1, con);

                // This condition reduces to "jRadioButton11 selected and jRadioButton12 not". That
                // case gives XLS; every other combination, including neither selected, gives PDF.
                if ((r12selected == false) && ((r12selected == true) || (r11selected == true))) {

                    if (r11selected == true) {
                        // Replaces any earlier file of the same name in the working directory. The
                        // export goes to a byte buffer first, and the buffer is then written to
                        // the file in one call.
                        OutputStream ouputStream = new FileOutputStream(new File("profitlossrepoldyear.xls"));
                        ByteArrayOutputStream byteArrayOutputStream = new ByteArrayOutputStream();
                        JRXlsExporter exporterXLS = new JRXlsExporter();

                        exporterXLS.setParameter(JRXlsExporterParameter.JASPER_PRINT, jasperPrint);
                        exporterXLS.setParameter(JRXlsExporterParameter.OUTPUT_STREAM, byteArrayOutputStream);

                        exporterXLS.exportReport();
                        ouputStream.write(byteArrayOutputStream.toByteArray());
                        ouputStream.flush();
                        ouputStream.close();

                        // rundll32 with url.dll's FileProtocolHandler opens the file in the
                        // program Windows associates with its extension, so this step depends on
                        // running under Windows.
                        Runtime.getRuntime().exec("rundll32 url.dll,FileProtocolHandler profitlossrepoldyear.xls");
                    }
                } else {
                    OutputStream ouputStream = new FileOutputStream(new File("profitlossrepoldyear.pdf"));
                    ByteArrayOutputStream byteArrayOutputStream = new ByteArrayOutputStream();
                    JRPdfExporter exporterPDF = new JRPdfExporter();

                    exporterPDF.setParameter(JRPdfExporterParameter.JASPER_PRINT, jasperPrint);
                    exporterPDF.setParameter(JRPdfExporterParameter.OUTPUT_STREAM, byteArrayOutputStream);

                    exporterPDF.exportReport();
                    ouputStream.write(byteArrayOutputStream.toByteArray());
                    ouputStream.flush();
                    ouputStream.close();

                    Runtime.getRuntime().exec("rundll32 url.dll,FileProtocolHandler profitlossrepoldyear.pdf");

                }

                // An SQL, Jasper or file-creation error is shown in a message.
                con.close();
            } catch (SQLException | JRException e) {
                JOptionPane.showMessageDialog(null, e);
            } catch (FileNotFoundException ex) {
                JOptionPane.showMessageDialog(null, ex);
            } catch (IOException ex) {
                // Other I/O failures, such as a failed write or a failed rundll32 launch, are only
                // printed to standard output.
                System.out.println(ex);
            }
        }
    }//GEN-LAST:event_jButton16ActionPerformed

    private void jRadioButton12ActionPerformed(java.awt.event.ActionEvent evt) {//GEN-FIRST:event_jRadioButton12ActionPerformed
    }//GEN-LAST:event_jRadioButton12ActionPerformed

    /**
     * Archived trial balance for the year in jComboBox1, passed as trailyear. PDF is produced when
     * jRadioButton12 is selected and XLS otherwise, so with neither selected the XLS path runs.
     */
    private void jButton17ActionPerformed(java.awt.event.ActionEvent evt) {//GEN-FIRST:event_jButton17ActionPerformed
        // Uses the same company-details block as jButton16; only the template, the parameter name
        // and the output file names differ.
        boolean r12selected = jRadioButton12.isSelected();
        boolean r11selected = jRadioButton11.isSelected();
        Map param1 = new HashMap();
        {

            try {
                con = Connect.ConnectDB();
                {
                    String sql1 = "select name,location,tel,email from company";
                    stmt1 = con.createStatement(ResultSet.TYPE_SCROLL_INSENSITIVE, ResultSet.CONCUR_READ_ONLY);
                    rs = stmt1.executeQuery(sql1);
                    if (rs.next()) {
                        String sr1 = rs.getString(1);
                        String sr2 = rs.getString(2);
                        String sr3 = rs.getString(3);
                        String sr4 = rs.getString(4);
                        String sr5 = Frmlogin.myname;
                        param1.put("com_name", sr1);
                        param1.put("com_loc", sr2);
                        param1.put("com_tel", sr3);
                        param1.put("com_email", sr4);
                        param1.put("user", Frmlogin.myname);
                    }
                }

                // The year text comes from the archive combo, and the template receives it as the
                // int trailyear.
                String year = jComboBox1.getSelectedItem().toString().trim();
                
                param1.put("trailyear", Integer.parseInt(year));
                InputStream ist = this.getClass().getResourceAsStream("trbalancerep22.jasper");

                JasperPrint jasperPrint = JasperFillManager.fillReport(ist, param1, con);

                if (r12selected == true) {

                    OutputStream ouputStream = new FileOutputStream(new File("trbalancerep22.pdf"));
                    ByteArrayOutputStream byteArrayOutputStream = new ByteArrayOutputStream();
                    JRPdfExporter exporterPDF = new JRPdfExporter();

                    exporterPDF.setParameter(JRPdfExporterParameter.JASPER_PRINT, jasperPrint);
                    exporterPDF.setParameter(JRPdfExporterParameter.OUTPUT_STREAM, byteArrayOutputStream);

                    exporterPDF.exportReport();
                    ouputStream.write(byteArrayOutputStream.toByteArray());
                    ouputStream.flush();
                    ouputStream.close();

                    Runtime.getRuntime().exec("rundll32 url.dll,FileProtocolHandler " + "trbalancerep22.pdf");
                } else {

                    System.out.println("histroy trial");
                    // XLS output goes to trbalancerep.xls and PDF output to trbalancerep22.pdf,
                    // and each file is overwritten on every run.
                    OutputStream ouputStream = new FileOutputStream(new File("trbalancerep.xls"));
                    ByteArrayOutputStream byteArrayOutputStream = new ByteArrayOutputStream();
                    JRXlsExporter exporterXLS = new JRXlsExporter();

                    exporterXLS.setParameter(JRXlsExporterParameter.JASPER_PRINT, jasperPrint);
                    exporterXLS.setParameter(JRXlsExporterParameter.OUTPUT_STREAM, byteArrayOutputStream);

                    exporterXLS.exportReport();
                    ouputStream.write(byteArrayOutputStream.toByteArray());
                    ouputStream.flush();
                    ouputStream.close();

                    Runtime.getRuntime().exec("rundll32 url.dll,FileProtocolHandler trbalancerep.xls");

                }
                // The catch blocks below produce no output, so a missing template or an empty year
                // selection ends the handler with nothing shown.
                con.close();
            } catch (SQLException | JRException e) {
            } catch (FileNotFoundException ex) {

            } catch (IOException ex) {

            }
        }

    }//GEN-LAST:event_jButton17ActionPerformed

    private void jComboBox1ActionPerformed(java.awt.event.ActionEvent evt) {//GEN-FIRST:event_jComboBox1ActionPerformed
    }//GEN-LAST:event_jComboBox1ActionPerformed

    private void jComboBox1FocusGained(java.awt.event.FocusEvent evt) {//GEN-FIRST:event_jComboBox1FocusGained

    }//GEN-LAST:event_jComboBox1FocusGained

    private void jButton14ActionPerformed(java.awt.event.ActionEvent evt) {//GEN-FIRST:event_jButton14ActionPerformed
        Frmmain n = new Frmmain();
        n.setVisible(true);
        dispose();
    }//GEN-LAST:event_jButton14ActionPerformed

    private void jButton11ActionPerformed(java.awt.event.ActionEvent evt) {//GEN-FIRST:event_jButton11ActionPerformed
        Frmmain n = new Frmmain();
        n.setVisible(true);
        dispose();
    }//GEN-LAST:event_jButton11ActionPerformed

    /**
     * Top-level account-tree report. The only parameter is the user name and the handler runs no
     * query of its own; the template reads its data through the connection. Passing false to
     * viewReport keeps the JVM running when the viewer window is closed.
     */
    private void jButton9ActionPerformed(java.awt.event.ActionEvent evt) {//GEN-FIRST:event_jButton9ActionPerformed
        Map param1 = new HashMap();
        try {
            con = Connect.ConnectDB();
            param1.put("user", Frmlogin.myname);
            InputStream ist = this.getClass().getResourceAsStream("bandtree.jasper");
            JasperPrint jasperPrint = JasperFillManager.fillReport(ist, param1, con);
            JasperViewer.viewReport(jasperPrint, false);
            rs.close();
            stmt1.close();
            con.close();

        } catch (SQLException | JRException e) {
        }
    }//GEN-LAST:event_jButton9ActionPerformed

    /**
     * Main-account tree, with the same flow as jButton9 but the maintree template.
     */
    private void jButton8ActionPerformed(java.awt.event.ActionEvent evt) {//GEN-FIRST:event_jButton8ActionPerformed
        Map param1 = new HashMap();
        try {
            con = Connect.ConnectDB();
            param1.put("user", Frmlogin.myname);
            InputStream ist = this.getClass().getResourceAsStream("maintree.jasper");
            JasperPrint jasperPrint = JasperFillManager.fillReport(ist, param1, con);
            JasperViewer.viewReport(jasperPrint, false);
            rs.close();
            stmt1.close();
            con.close();

        } catch (SQLException | JRException e) {
        }
    }//GEN-LAST:event_jButton8ActionPerformed

    /**
     * Sub-account tree, with the same flow and the submaintree template.
     */
    private void jButton7ActionPerformed(java.awt.event.ActionEvent evt) {//GEN-FIRST:event_jButton7ActionPerformed
        Map param1 = new HashMap();
        try {
            con = Connect.ConnectDB();
            param1.put("user", Frmlogin.myname);
            InputStream ist = this.getClass().getResourceAsStream("submaintree.jasper");
            JasperPrint jasperPrint = JasperFillManager.fillReport(ist, param1, con);
            JasperViewer.viewReport(jasperPrint, false);
            rs.close();
            stmt1.close();
            con.close();

        } catch (SQLException | JRException e) {
        }
    }//GEN-LAST:event_jButton7ActionPerformed

    /**
     * Balance sheet built with BAND joined directly to MAIN. This button is hidden by the
     * constructor; jButton6 is the visible variant, which joins through SUBBAND.
     */
    private void jButton25ActionPerformed(java.awt.event.ActionEvent evt) {//GEN-FIRST:event_jButton25ActionPerformed
//calculate profit
        Double profit = Double.valueOf(0);
        Double totassets = Double.valueOf(0);
        Double totliablities = Double.valueOf(0);
        Double counter = Double.valueOf(0);
        con = null;
        try {
            con = Connect.ConnectDB();
            {
                // The balancesheet table is cleared first so each run starts from an empty sheet.
                // The early returns below therefore leave the table emptied or half filled, with
                // no report shown.
                String sql11 = "delete  from balancesheet ";
                PreparedStatement pst11 = con.prepareStatement(sql11);
                pst11.executeUpdate();
                pst11.close();
            }
            // profit is total debit minus total credit over revenue and expense accounts for the
            // latest year in sysyear. Revenue credits of 1000 and expense debits of 600 give 600 -
            // 1000 = -400, which is a net profit and is listed on the liabilities side.
            String sql = "SELECT  SUM(journal_dr) as  dr, SUM(journal_cr) as  cr FROM  JOURNAL J  "
                    + "INNER JOIN  SUBMAIN SM ON   (J.JOURNAL_submain_no=SM.SUBMAIN_NO) INNER JOIN MAIN  M "
                    + "ON SM.SUBMAIN_MAIN_NO = M.MAIN_NO "
                    + "INNER JOIN BAND B ON M.MAIN_BAND_NO = B.BAND_NO "
                    + "WHERE   (B.BAND_TYPE = 'الايرادات'  or B.BAND_TYPE = 'المصروفات')  "
                    + "AND YEAR(J.JOURNAL_DATE)=(select systemyear  from sysyear order by systemyear desc   limit   1)";
            stmt1 = con.createStatement(ResultSet.TYPE_SCROLL_INSENSITIVE, ResultSet.CONCUR_READ_ONLY);
            rs = stmt1.executeQuery(sql);
            if (rs.next()) {
                profit = rs.getDouble("dr") - rs.getDouble("cr");
                rs.close();
            }

            //balan table assets
            String sql3
                    = " SELECT  ACCNAME,"
                    + " CASE WHEN SUM(CREDIT - DEBIT) < 0 THEN - SUM(CREDIT - DEBIT)        ELSE 0     END DEBIT, "
                    + "CASE WHEN SUM(CREDIT - DEBIT) > 0 THEN   SUM(CREDIT - DEBIT) ELSE 0   END CREDIT FROM "
                    + "( select submain_name  AS ACCNAME,sum(journal_DR) AS DEBIT,sum(journal_cr)  as CREDIT "
                    + " FROM  JOURNAL J "
                    + "INNER JOIN  SUBMAIN SM ON   J.JOURNAL_submain_no=SM.SUBMAIN_NO INNER JOIN MAIN  M ON SM.SUBMAIN_MAIN_NO = M.MAIN_NO "
                    + "INNER JOIN BAND B ON M.MAIN_BAND_NO = B.BAND_NO "
                    + " WHERE   B.BAND_TYPE = 'الاصول'    GROUP BY submain_name ) MYTBL group by accname";
            // For each account, the CASE folds debit and credit onto one side. Debits of 500 and
            // credits of 200 give CREDIT - DEBIT = -300, so the row reads DEBIT 300 and CREDIT 0.
            // Unlike the profit query, this query has no year filter.
            stmt1 = con.createStatement(ResultSet.TYPE_SCROLL_INSENSITIVE, ResultSet.CONCUR_READ_ONLY);
            rs = stmt1.executeQuery(sql3);
            // Rows are counted first and the cursor is then rewound with beforeFirst, which needs
            // the scroll-insensitive statement. With no asset rows the method returns before
            // inserting anything.
            int jCounter = 0;
            while (rs.next()) {
                jCounter++;
            }
            if (jCounter == 0) {
                return;
            }
            rs.beforeFirst();
            String sql1;
            PreparedStatement pst;
            //insert into balance table
            sql1 = "INSERT into balancesheet (id,accountname,amount) values (?,?,?)";
            pst = con.prepareStatement(sql1);
            // Each asset row's net debit becomes its amount and is added to totassets. The ids
            // continue from counter, which carries on into the liabilities section.
            while (rs.next()) {
                counter++;
                pst.setInt(1, counter.intValue());
                pst.setString(2, rs.getString("accname"));
                pst.setDouble(3, rs.getDouble("DEBIT") - rs.getDouble("CREDIT"));
                totassets += rs.getDouble("DEBIT") - rs.getDouble("CREDIT");
                pst.addBatch();
            }

            // A positive profit means debits exceeded credits, i.e. a net loss; it is listed on
            // the asset side so that the two totals can balance.
            if (profit > 0.0) {
                counter++;
                pst.setInt(1, counter.intValue());
                pst.setString(2, "صافي الخسارة");
                pst.setDouble(3, profit);
                totassets += profit;
                pst.addBatch();
            }

            // Total row for the asset side; the batch is sent only after this row has been added.
            counter++;
            pst.setInt(1, counter.intValue());
            pst.setString(2, "جملة الاصول  =");
            pst.setDouble(3, totassets);
            pst.addBatch();
            pst.executeBatch();
            pst.close();
            rs.close();

            //balance table liabilities
            sql3
                    = ""
                    + " SELECT  ACCNAME,\n"
                    + " CASE\n"
                    + "       WHEN SUM(CREDIT - DEBIT) < 0 THEN - SUM(CREDIT - DEBIT)\n"
                    + "            ELSE 0\n"
                    + "       END DEBIT,\n"
                    + " CASE\n"
                    + "       WHEN SUM(CREDIT - DEBIT) > 0 THEN   SUM(CREDIT - DEBIT)\n"
                    + "            ELSE 0\n"
                    + "       END CREDIT\n"
                    + " FROM (\n"
                    + " select submain_name  AS ACCNAME,sum(journal_DR) AS DEBIT,sum(journal_cr)  as CREDIT  \n"
                    + " FROM  \n"
                    + " JOURNAL J \n"
                    + " INNER JOIN  SUBMAIN SM ON   J.JOURNAL_submain_no=SM.SUBMAIN_NO INNER JOIN MAIN  M ON SM.SUBMAIN_MAIN_NO = M.MAIN_NO \n"
                    + " INNER JOIN BAND B ON M.MAIN_BAND_NO = B.BAND_NO \n"
                    + " WHERE   B.BAND_TYPE = 'الخصوم'    GROUP BY submain_name \n"
                    + " ) MYTBL\n"
                    + " group by accname";
            stmt1 = con.createStatement(ResultSet.TYPE_SCROLL_INSENSITIVE, ResultSet.CONCUR_READ_ONLY);
            rs = stmt1.executeQuery(sql3);
            int jCou = 0;
            while (rs.next()) {
                jCou++;
            }

            // With no liabilities rows the method returns after the asset rows have already been
            // written, and the report does not run.
            if (jCou == 0) {
                System.out.println("no liabilities");
                return;
            }

            rs.beforeFirst();
            sql1 = "INSERT into balancesheet (id,accountname,amount) values (?,?,?)";
            pst = con.prepareStatement(sql1);
            while (rs.next()) {
                counter++;
                pst.setInt(1, counter.intValue());
                pst.setString(2, rs.getString("accname"));
                // Liabilities amounts are credit minus debit, so a row reading DEBIT 0 and CREDIT
                // 300 is stored as 300.
                pst.setDouble(3, -rs.getDouble("DEBIT") + rs.getDouble("CREDIT"));
                totliablities = totliablities - rs.getDouble("DEBIT") + rs.getDouble("CREDIT");
                pst.addBatch();
            }
            // A negative profit is a net profit; its magnitude, 400 in the example above, is added
            // to the liabilities total.
            if (profit < 0.0) {
                counter++;
                pst.setInt(1, counter.intValue());
                pst.setString(2, "صافي الربح");
                pst.setDouble(3, -profit);
                totliablities = totliablities - profit;
                pst.addBatch();
            }
            counter++;
            pst.setInt(1, counter.intValue());
            pst.setString(2, "جملة الخصوم  =");
            pst.setDouble(3, totliablities);
            pst.addBatch();
            pst.executeBatch();
            rs.close();
            balancesheet();//call the report at the end 
        } catch (Exception ee) {
            System.out.println(ee);
        }
    }//GEN-LAST:event_jButton25ActionPerformed

    /**
     * Income statement: incomestatement rebuilds the income table and then runs its template.
     */
    private void jButton24ActionPerformed(java.awt.event.ActionEvent evt) {//GEN-FIRST:event_jButton24ActionPerformed
        incomestatement();
    }//GEN-LAST:event_jButton24ActionPerformed

    /**
     * Grouped trial balance shown in the viewer, with the user name as the only parameter.
     */
    private void jButton35ActionPerformed(java.awt.event.ActionEvent evt) {//GEN-FIRST:event_jButton35ActionPerformed
        Map param1 = new HashMap();
        try {
            con = Connect.ConnectDB();
            param1.put("user", Frmlogin.myname);
            InputStream ist = this.getClass().getResourceAsStream("grouptrbalancerep.jasper");
            JasperPrint jasperPrint = JasperFillManager.fillReport(ist, param1, con);
            JasperViewer.viewReport(jasperPrint, false);

            con.close();

        } catch (SQLException | JRException e) {
        }
    }//GEN-LAST:event_jButton35ActionPerformed

    /**
     * Visible balance sheet. Unlike jButton25, it reaches a main account's band through SUBBAND,
     * it includes the equity band on the liabilities side, and it writes totals into a separate
     * sdgtotal column with a null serial and amount.
     */
    private void jButton6ActionPerformed(java.awt.event.ActionEvent evt) {//GEN-FIRST:event_jButton6ActionPerformed
        //calculate profit
        Double profit = Double.valueOf(0);
        Double totassets = Double.valueOf(0);
        Double totliablities = Double.valueOf(0);
        Double counter = Double.valueOf(0);
        con = null;
        // conSheet keeps this handler's own connection because balancesheet1 assigns a new
        // connection to con. The finally block closes this one through Connect.close, even after
        // an early return or an exception.
        Connection conSheet = null;
        try {
            con = Connect.ConnectDB();
            conSheet = con;

            {
                String sql11 = "delete  from balancesheet ";
                PreparedStatement pst11 = con.prepareStatement(sql11);
                pst11.executeUpdate();
                pst11.close();
            }
            String sql = "SELECT SUM(journal_dr) as  dr, SUM(journal_cr) as  cr FROM  JOURNAL J  "
                    + "INNER JOIN  SUBMAIN SM ON   (J.JOURNAL_submain_no=SM.SUBMAIN_NO) INNER JOIN MAIN  M ON (SM.SUBMAIN_MAIN_NO = M.MAIN_NO) "
                    + "INNER JOIN SUBBAND SB ON (M.MAIN_BAND_NO = SB.SUBBNO )  "
                    + " INNER JOIN BAND B ON (SB.SUBB_BAND_NO = B.BAND_NO ) "
                    + "WHERE   (B.BAND_TYPE = 'الايرادات'  or B.BAND_TYPE = 'المصروفات')  AND "
                    + "YEAR(J.JOURNAL_DATE)=(select systemyear  from sysyear order by systemyear desc   limit   1)";
            stmt1 = con.createStatement(ResultSet.TYPE_SCROLL_INSENSITIVE, ResultSet.CONCUR_READ_ONLY);
            rs = stmt1.executeQuery(sql);
            if (rs.next()) {
                profit = rs.getDouble("dr") - rs.getDouble("cr");
                rs.close();
            }

            //balan table assets
            String sql3
                    = " SELECT  ACCNAME,"
                    + " CASE WHEN SUM(CREDIT - DEBIT) < 0 THEN - SUM(CREDIT - DEBIT)        ELSE 0     END DEBIT, "
                    + "CASE WHEN SUM(CREDIT - DEBIT) > 0 THEN   SUM(CREDIT - DEBIT) ELSE 0   END CREDIT FROM "
                    + "( select submain_name  AS ACCNAME,sum(journal_DR) AS DEBIT,sum(journal_cr)  as CREDIT "
                    + " FROM  JOURNAL J "
                    + "INNER JOIN  SUBMAIN SM ON   J.JOURNAL_submain_no=SM.SUBMAIN_NO INNER JOIN MAIN  M ON SM.SUBMAIN_MAIN_NO = M.MAIN_NO "
                    + "  INNER JOIN SUBBAND SB ON M.MAIN_BAND_NO = SB.SUBBNO "
                    + " INNER JOIN BAND B ON SB.SUBB_BAND_NO = B.BAND_NO "
                    + " WHERE   B.BAND_TYPE = 'الاصول'    GROUP BY submain_name ) MYTBL group by accname";
            stmt1 = con.createStatement(ResultSet.TYPE_SCROLL_INSENSITIVE, ResultSet.CONCUR_READ_ONLY);
            rs = stmt1.executeQuery(sql3);
            int jCounter = 0;
            while (rs.next()) {
                jCounter++;
            }
            if (jCounter == 0) {
                return;
            }
            rs.beforeFirst();
            String sql1;
            PreparedStatement pst;
            //insert into balance table
            sql1 = "INSERT into balancesheet (serial,accountname,amount,sdgtotal) values (?,?,?,?)";
            // The rows now carry four values: serial, name, amount and a separate total column.
            pst = con.prepareStatement(sql1);
            while (rs.next()) {
                counter++;
                pst.setInt(1, counter.intValue());
                pst.setString(2, rs.getString("accname"));
                pst.setDouble(3, rs.getDouble("DEBIT") - rs.getDouble("CREDIT"));
                totassets += rs.getDouble("DEBIT") - rs.getDouble("CREDIT");
                // Detail rows leave sdgtotal null; only the total rows below fill it.
                pst.setString(4, null);
                pst.addBatch();
            }

            if (profit > 0.0) {
                counter++;
                pst.setInt(1, counter.intValue());
                pst.setString(2, "صافي الخسارة");
                pst.setDouble(3, profit);
                pst.setString(4, null);
                totassets += profit;
                pst.addBatch();
            }

            counter++;
            // The total row has no serial and no amount; its figure goes only into sdgtotal.
            pst.setString(1, null);
            pst.setString(2, "جملة الاصول  ");
            pst.setString(3, null);
            pst.setDouble(4, totassets);
            pst.addBatch();
            pst.executeBatch();
            pst.close();
            rs.close();
            //balance table liabilities
            sql3
                    = ""
                    + " SELECT  ACCNAME,\n"
                    + " CASE\n"
                    + "       WHEN SUM(CREDIT - DEBIT) < 0 THEN - SUM(CREDIT - DEBIT)\n"
                    + "            ELSE 0\n"
                    + "       END DEBIT,\n"
                    + " CASE\n"
                    + "       WHEN SUM(CREDIT - DEBIT) > 0 THEN   SUM(CREDIT - DEBIT)\n"
                    + "            ELSE 0\n"
                    + "       END CREDIT\n"
                    + " FROM (\n"
                    + " select submain_name  AS ACCNAME,sum(journal_DR) AS DEBIT,sum(journal_cr)  as CREDIT  \n"
                    + " FROM  \n"
                    + " JOURNAL J \n"
                    + " INNER JOIN  SUBMAIN SM ON   J.JOURNAL_submain_no=SM.SUBMAIN_NO INNER JOIN MAIN  M ON SM.SUBMAIN_MAIN_NO = M.MAIN_NO \n"
                    + "   INNER JOIN SUBBAND SB ON M.MAIN_BAND_NO = SB.SUBBNO "
                    + " INNER JOIN BAND B ON SB.SUBB_BAND_NO = B.BAND_NO "
                    + " WHERE  B.BAND_TYPE = 'الخصوم' ||B.BAND_TYPE = 'حقوق الملكية'  "
                    + "  GROUP BY submain_name \n"
                    + " ) MYTBL\n"
                    + " group by accname";
            stmt1 = con.createStatement(ResultSet.TYPE_SCROLL_INSENSITIVE, ResultSet.CONCUR_READ_ONLY);
            rs = stmt1.executeQuery(sql3);
            int jCou = 0;
            while (rs.next()) {
                jCou++;
            }

            if (jCou == 0) {
                System.out.println("no liabilities");
                return;
            }

            rs.beforeFirst();
            sql1 = "INSERT into balancesheet (serial,accountname,amount,sdgtotal) values (?,?,?,?)";
            pst = con.prepareStatement(sql1);
            while (rs.next()) {
                counter++;
                pst.setInt(1, counter.intValue());
                pst.setString(2, rs.getString("accname"));
                pst.setDouble(3, -rs.getDouble("DEBIT") + rs.getDouble("CREDIT"));
                totliablities = totliablities - rs.getDouble("DEBIT") + rs.getDouble("CREDIT");
                pst.setString(4, null);
                pst.addBatch();
            }
            if (profit < 0.0) {
                counter++;
                pst.setInt(1, counter.intValue());
                pst.setString(2, "صافي الربح");
                pst.setDouble(3, -profit);
                totliablities = totliablities - profit;
                pst.setString(4, null);
                pst.addBatch();
            }
            counter++;
            // Closing row of the liabilities and equity side, again with its figure only in
            // sdgtotal.
            pst.setString(1, null);
            pst.setString(2, "جملة حقوق الملكية  ");
            pst.setString(3, null);
            pst.setDouble(4, totliablities);
            pst.addBatch();
            pst.executeBatch();
            rs.close();
            // balancesheet1 fills its template from the rows just written, using a connection it
            // opens itself.
            balancesheet1();//call the report at the end 
        } catch (Exception ee) {
            System.out.println(ee);
        } finally {
            Connect.close(conSheet);
        }
    }//GEN-LAST:event_jButton6ActionPerformed

    private void jButton13ActionPerformed(java.awt.event.ActionEvent evt) {//GEN-FIRST:event_jButton13ActionPerformed
        Frmmain n = new Frmmain();
        n.setVisible(true);
        dispose();
    }//GEN-LAST:event_jButton13ActionPerformed

    /**
     * Profit and loss template in the viewer; this button is hidden by the constructor.
     */
    private void jButton2ActionPerformed(java.awt.event.ActionEvent evt) {//GEN-FIRST:event_jButton2ActionPerformed
        Map param1 = new HashMap();
        try {
            con = Connect.ConnectDB();
            param1.put("user", Frmlogin.myname);
            InputStream ist = this.getClass().getResourceAsStream("profitlossrep.jasper");
            JasperPrint jasperPrint = JasperFillManager.fillReport(ist, param1, con);
            JasperViewer.viewReport(jasperPrint, false);

            con.close();

        } catch (SQLException | JRException sqle) {
            System.out.println(sqle);
        }
    }//GEN-LAST:event_jButton2ActionPerformed

    /**
     * Current-year trial balance in the viewer, with only the user name as a parameter.
     */
    private void jButton1ActionPerformed(java.awt.event.ActionEvent evt) {//GEN-FIRST:event_jButton1ActionPerformed
        Map param1 = new HashMap();
        try {
            con = Connect.ConnectDB();
            param1.put("user", Frmlogin.myname);
            InputStream ist = this.getClass().getResourceAsStream("trbalancerep.jasper");
            JasperPrint jasperPrint = JasperFillManager.fillReport(ist, param1, con);
            JasperViewer.viewReport(jasperPrint, false);

            con.close();

        } catch (SQLException | JRException e) {
        }
    }//GEN-LAST:event_jButton1ActionPerformed

    /**
     * Main-account report. A jTable4 pick puts the account name into jLaccno and the number into
     * jTextField3, so the check below tests the name label while main_no is parsed from the field.
     */
    private void jButton21ActionPerformed(java.awt.event.ActionEvent evt) {//GEN-FIRST:event_jButton21ActionPerformed
        if (jLaccno.getText().equals("")) {// checking that an account was chosen
            JOptionPane.showMessageDialog(null, "الرجاء اختيار رقم حساب صحيح");
            return;
        }

        Map param1 = new HashMap();
        param1.put("main_no", (Integer.parseInt(jTextField3.getText().trim())));

        try {
            con = Connect.ConnectDB();

            InputStream ist = this.getClass().getResourceAsStream("mainaccrep.jasper");
            JasperPrint jasperPrint = JasperFillManager.fillReport(ist, param1, con);

            JasperViewer.viewReport(jasperPrint, false);

            con.close();
            System.out.println("Pls check ");
        } catch (SQLException | JRException sqle) {

            System.out.println(sqle);
        }
    }//GEN-LAST:event_jButton21ActionPerformed

    private void jButton19ActionPerformed(java.awt.event.ActionEvent evt) {//GEN-FIRST:event_jButton19ActionPerformed
        Frmmain n = new Frmmain();
        n.setVisible(true);
        dispose();

    }//GEN-LAST:event_jButton19ActionPerformed

    /**
     * A double click copies column 0 of jTable4 (main_name, aliased customer) into jLaccno and
     * column 1 (main_no) into jTextField3. Setting jTextField3 fires its document listener, which
     * filters jTable4 on that number just before the pane is hidden.
     */
    private void jTable4MouseClicked(java.awt.event.MouseEvent evt) {//GEN-FIRST:event_jTable4MouseClicked
        if (evt.getClickCount() == 2) {
            int rowcheck = jTable4.getSelectedRow();
            if (rowcheck > -1) {
                String Bno = jTable4.getValueAt(jTable4.getSelectedRow(), 0).toString();
                String Bname = jTable4.getValueAt(jTable4.getSelectedRow(), 1).toString();

                jLaccno.setText(Bno);
                jTextField3.setText(Bname);
                jScrollPane6.setVisible(false);

            }
        }
    }//GEN-LAST:event_jTable4MouseClicked

    /**
     * Document report, hidden by the constructor. The first block computes the balance of the
     * journal lines whose journal_docno matches jTextField3 and adds company details; the second
     * block fills repprojects.jasper and exports it.
     */
    private void jButton18ActionPerformed(java.awt.event.ActionEvent evt) {//GEN-FIRST:event_jButton18ActionPerformed
        Map param1 = new HashMap();
        boolean r15selected = jRadioButton15.isSelected();
        boolean r16selected = jRadioButton16.isSelected();
        param1.put("doc_no", (Integer.parseInt(jTextField3.getText().trim())));
        param1.put("user", Frmlogin.myname);
        try {
            con = Connect.ConnectDB();

            // The document number is bound as a string parameter, while doc_no above holds the
            // same text parsed as an int.
            String sql1 = "select sum(journal_cr) as cr , sum(journal_dr) as dr from journal where journal_docno=? ";
            PreparedStatement pstDoc = con.prepareStatement(sql1, ResultSet.TYPE_SCROLL_INSENSITIVE, ResultSet.CONCUR_READ_ONLY);
            pstDoc.setString(1, jTextField3.getText());
            stmt1 = pstDoc;
            rs = pstDoc.executeQuery();
            // Credits of 500 and debits of 300 give a credit balance of 200 with the credit
            // wording; when debits exceed credits, the balance is debit minus credit with the
            // debit wording.
            if (rs.next()) {
                Double cr = rs.getDouble(1);
                Double dr = rs.getDouble(2);
                if (cr > dr) {
                    Double Balance = cr - dr;
                    String txt = "الرصيد دائن بمبلغ ";
                    param1.put("balance", Balance);
                    param1.put("txt", txt);
                }
                if (cr < dr) {
                    Double Balance = -cr + dr;
                    String txt = "الرصيد مدين بمبلغ ";
                    param1.put("balance", Balance);
                    param1.put("txt", txt);
                    System.out.println(" balance :" + Balance);
                }
                if (cr == dr) {
                    Double Balance = 0.0;
                    String txt = "الرصيد  ";
                    param1.put("balance", Balance);
                    param1.put("txt", txt);
                }
            }

            {
                // Company details use stmt and rs1, which leaves stmt1 and rs on the balance
                // query.
                String sql3 = "select name,location,tel,email from company";
                stmt = con.createStatement(ResultSet.TYPE_SCROLL_INSENSITIVE, ResultSet.CONCUR_READ_ONLY);
                rs1 = stmt.executeQuery(sql3);
                if (rs1.next()) {
                    String sr1 = rs1.getString(1);
                    String sr2 = rs1.getString(2);
                    String sr3 = rs1.getString(3);
                    String sr4 = rs1.getString(4);
                    String sr5 = Frmlogin.myname;
                    param1.put("com_name", sr1);
                    param1.put("com_loc", sr2);
                    param1.put("com_tel", sr3);
                    param1.put("com_email", sr4);
                    param1.put("user", Frmlogin.myname);
                    // Here old_bal receives the picked main-account name from jLaccno.
                    param1.put("old_bal", jLaccno.getText());
                }
            }
        } catch (Exception e) {
            JOptionPane.showMessageDialog(null, e);

        }
        // The fill opens a second connection. An error in the first block is shown in a dialog,
        // and the fill still runs with whatever parameters were set before it.
        try {
            con = Connect.ConnectDB();
            InputStream ist = this.getClass().getResourceAsStream("repprojects.jasper");

            JasperPrint jasperPrint = JasperFillManager.fillReport(ist, param1, con);

            // Same rule as jButton16: XLS only when jRadioButton16 is chosen and jRadioButton15 is
            // not; every other state, including neither chosen, gives PDF.
            if ((r15selected == false) && ((r15selected == true) || (r16selected == true))) {

                if (r16selected == true) {
                    OutputStream ouputStream = new FileOutputStream(new File("repprojects.xls"));
                    ByteArrayOutputStream byteArrayOutputStream = new ByteArrayOutputStream();
                    JRXlsExporter exporterXLS = new JRXlsExporter();

                    exporterXLS.setParameter(JRXlsExporterParameter.JASPER_PRINT, jasperPrint);
                    exporterXLS.setParameter(JRXlsExporterParameter.OUTPUT_STREAM, byteArrayOutputStream);

                    exporterXLS.exportReport();
                    ouputStream.write(byteArrayOutputStream.toByteArray());
                    ouputStream.flush();
                    ouputStream.close();

                    Runtime.getRuntime().exec("rundll32 url.dll,FileProtocolHandler repprojects.xls");
                }
            } else {
                OutputStream ouputStream = new FileOutputStream(new File("repprojects.pdf"));
                ByteArrayOutputStream byteArrayOutputStream = new ByteArrayOutputStream();
                JRPdfExporter exporterPDF = new JRPdfExporter();

                exporterPDF.setParameter(JRPdfExporterParameter.JASPER_PRINT, jasperPrint);
                exporterPDF.setParameter(JRPdfExporterParameter.OUTPUT_STREAM, byteArrayOutputStream);

                exporterPDF.exportReport();
                ouputStream.write(byteArrayOutputStream.toByteArray());
                ouputStream.flush();
                ouputStream.close();

                Runtime.getRuntime().exec("rundll32 url.dll,FileProtocolHandler repprojects.pdf");

            }

            con.close();
        } catch (SQLException | JRException e) {

        } catch (FileNotFoundException ex) {

        } catch (IOException ex) {

        }
    }//GEN-LAST:event_jButton18ActionPerformed

    private void jTextField3ActionPerformed(java.awt.event.ActionEvent evt) {//GEN-FIRST:event_jTextField3ActionPerformed
    }//GEN-LAST:event_jTextField3ActionPerformed

    /**
     * Shows and reloads the main-account list, then empties jLaccno so that jButton21 refuses to
     * run until a row is picked again.
     */
    private void jTextField3FocusGained(java.awt.event.FocusEvent evt) {//GEN-FIRST:event_jTextField3FocusGained

        jScrollPane6.setVisible(true);
        flag = "search";
        LoadTable4();

        jLaccno.setText("");

    }//GEN-LAST:event_jTextField3FocusGained

    private void jButton12ActionPerformed(java.awt.event.ActionEvent evt) {//GEN-FIRST:event_jButton12ActionPerformed
        Frmmain n = new Frmmain();
        n.setVisible(true);
        dispose();
    }//GEN-LAST:event_jButton12ActionPerformed

    private void jRadioButton5ActionPerformed(java.awt.event.ActionEvent evt) {//GEN-FIRST:event_jRadioButton5ActionPerformed
    }//GEN-LAST:event_jRadioButton5ActionPerformed

    /**
     * Group report in the viewer; every exception, including one from the closing calls, is shown
     * in a dialog owned by this frame's root pane.
     */
    private void jButton5ActionPerformed(java.awt.event.ActionEvent evt) {//GEN-FIRST:event_jButton5ActionPerformed
        Map param1 = new HashMap();
        try {
            con = Connect.ConnectDB();
            param1.put("user", Frmlogin.myname);
            InputStream ist = this.getClass().getResourceAsStream("Synthesisrep.jasper");
            JasperPrint jasperPrint = JasperFillManager.fillReport(ist, param1, con);
            JasperViewer.viewReport(jasperPrint, false);
            rs.close();
            stmt1.close();
            con.close();

        } catch (Exception ioe) {
            JOptionPane.showMessageDialog(rootPane, ioe);
        }
    }//GEN-LAST:event_jButton5ActionPerformed

    private void jButton4ActionPerformed(java.awt.event.ActionEvent evt) {//GEN-FIRST:event_jButton4ActionPerformed
        Frmmain n = new Frmmain();
        n.setVisible(true);
        dispose();
    }//GEN-LAST:event_jButton4ActionPerformed

    private void jRadioButton10ActionPerformed(java.awt.event.ActionEvent evt) {//GEN-FIRST:event_jRadioButton10ActionPerformed
    }//GEN-LAST:event_jRadioButton10ActionPerformed

    private void jSpane3KeyPressed(java.awt.event.KeyEvent evt) {//GEN-FIRST:event_jSpane3KeyPressed
    }//GEN-LAST:event_jSpane3KeyPressed

    /**
     * Enter copies column 1, the sub-account number, into jTextField1. That change re-runs
     * jTextField1's filter on jTable1 before the pane is hidden.
     */
    private void jTable1KeyPressed(java.awt.event.KeyEvent evt) {//GEN-FIRST:event_jTable1KeyPressed
        if (evt.getKeyCode() == KeyEvent.VK_ENTER) {
            int rowcheck = jTable1.getSelectedRow();
            if (rowcheck > -1) {
                String accNo = jTable1.getValueAt(jTable1.getSelectedRow(), 1).toString();
                jTextField1.setText(accNo);

                jSpane3.setVisible(false);

            }
        }
    }//GEN-LAST:event_jTable1KeyPressed

    /**
     * The double-click pick does the same as Enter and also moves focus to jButton10.
     */
    private void jTable1MouseClicked(java.awt.event.MouseEvent evt) {//GEN-FIRST:event_jTable1MouseClicked
        if (evt.getClickCount() == 2) {
            int rowcheck = jTable1.getSelectedRow();
            if (rowcheck > -1) {
                String accNo = jTable1.getValueAt(jTable1.getSelectedRow(), 1).toString();
                jTextField1.setText(accNo);
                jButton10.requestFocus();
                jSpane3.setVisible(false);

            }
        }
    }//GEN-LAST:event_jTable1MouseClicked

    /**
     * Journal report in one of two modes chosen by the jRadioButton1 and jRadioButton2 group;
     * because the buttons are grouped, both blocks cannot run on one click.
     */
    private void jButton10ActionPerformed(java.awt.event.ActionEvent evt) {//GEN-FIRST:event_jButton10ActionPerformed
        Calendar cal = Calendar.getInstance();
        cal.setLenient(false);
        boolean r1selected = jRadioButton1.isSelected();
        boolean r2selected = jRadioButton2.isSelected();
        Map param1 = new HashMap();
        String sr5 = Frmlogin.myname;
        param1.put("username", sr5);
        //when select radio button to enter journal number 
        if (r1selected == true) {
            System.out.println(r1selected + " B1");
            try {
                con = Connect.ConnectDB();
                // jno is parsed inside the try, so a blank or non-numeric journal number is caught
                // and nothing is shown.
                param1.put("jno", (Integer.parseInt(jTextField1.getText().trim())));

                InputStream ist = this.getClass().getResourceAsStream("journalrep.jasper");
                JasperPrint jasperPrint = JasperFillManager.fillReport(ist, param1, con);
                JasperViewer.viewReport(jasperPrint, false);
                con.close();
            } catch (NumberFormatException | JRException | SQLException e) {

            }
        }
        //when select Radio button 2 to get report for two dates 
        if (r2selected == true) {
            try { //checking if the dates are valid

                // The years of both dates must be at least Frmlogin.sysYear: with sysYear N, a
                // date in year N - 1 is refused, while N or any later year passes.
                cal.setTime(jDateChooser1.getDate());
                if (cal.get(Calendar.YEAR) < Frmlogin.sysYear) {
                    JOptionPane.showMessageDialog(null, Frmlogin.sysYear + " سنة النظام لايمكن ان تكون  عام النظام");
                    return;
                }
                cal.setTime(jDateChooser2.getDate());
                if (cal.get(Calendar.YEAR) < Frmlogin.sysYear) {
                    JOptionPane.showMessageDialog(null, Frmlogin.sysYear + " سنة النظام لايمكن ان تكون  عام النظام");
                    return;
                }

                con = Connect.ConnectDB();
                //get dates from form 
                param1.put("fdate", jDateChooser1.getDate());
                param1.put("ldate", jDateChooser2.getDate());
                param1.put("user", Frmlogin.myname);
                InputStream ist = this.getClass().getResourceAsStream("journalrep2date.jasper");
                JasperPrint jasperPrint = JasperFillManager.fillReport(ist, param1, con);
                JasperViewer.viewReport(jasperPrint, false);
                con.close();
            } catch (JRException | SQLException e) {
                System.out.println(e);
            }
        }
        //when doesn't select any option
        if (!r1selected && !r2selected) {
            // Neither radio button is chosen, so both blocks above were skipped and only this
            // prompt appears.
            JOptionPane.showMessageDialog(null, "الرجاء تحديد قيمة المعامل اولا");
        }
    }//GEN-LAST:event_jButton10ActionPerformed

    private void jTextField1FocusLost(java.awt.event.FocusEvent evt) {//GEN-FIRST:event_jTextField1FocusLost
    }//GEN-LAST:event_jTextField1FocusLost

    /**
     * Each focus gain queries SUBMAIN into jTable1 and installs a new rowSorter for it, so the
     * next keystrokes in this field filter this table.
     */
    private void jTextField1FocusGained(java.awt.event.FocusEvent evt) {//GEN-FIRST:event_jTextField1FocusGained
        jSpane3.setVisible(true);
        flag = "search";
        LoadTable();
    }//GEN-LAST:event_jTextField1FocusGained

    /**
     * Date-range mode disables the journal-number field; jRadioButton1's handler re-enables it.
     */
    private void jRadioButton2ActionPerformed(java.awt.event.ActionEvent evt) {//GEN-FIRST:event_jRadioButton2ActionPerformed
        jTextField1.setEnabled(false);
    }//GEN-LAST:event_jRadioButton2ActionPerformed

    private void jRadioButton1ActionPerformed(java.awt.event.ActionEvent evt) {//GEN-FIRST:event_jRadioButton1ActionPerformed
        jTextField1.setEnabled(true);
    }//GEN-LAST:event_jRadioButton1ActionPerformed

    private void txtAccNoActionPerformed(java.awt.event.ActionEvent evt) {//GEN-FIRST:event_txtAccNoActionPerformed
    }//GEN-LAST:event_txtAccNoActionPerformed

    private void txtAccNoFocusLost(java.awt.event.FocusEvent evt) {//GEN-FIRST:event_txtAccNoFocusLost

    }//GEN-LAST:event_txtAccNoFocusLost

    /**
     * Attaches the listener that keeps lblbal in step with txtAccNo; see addBalanceListener.
     */
    private void txtAccNoFocusGained(java.awt.event.FocusEvent evt) {//GEN-FIRST:event_txtAccNoFocusGained
        addBalanceListener();
    }//GEN-LAST:event_txtAccNoFocusGained

    /**
     * Date-range detailed report, hidden by the constructor. Its date checks match jButton3, but
     * it takes the account from jTdetailsaccno and skips the txtAccNo check.
     */
    private void jButton20ActionPerformed(java.awt.event.ActionEvent evt) {//GEN-FIRST:event_jButton20ActionPerformed

//check if the dates are valid
        Calendar cal = Calendar.getInstance();
        cal.setLenient(false);
        cal.setTime(jTfdate.getDate());
        if (cal.get(Calendar.YEAR) < Frmlogin.sysYear) {
            JOptionPane.showMessageDialog(null, Frmlogin.sysYear + " سنة النظام لايمكن ان تكون  عام النظام");
            return;
        }
        cal.setTime(jTldate.getDate());
        if (cal.get(Calendar.YEAR) < Frmlogin.sysYear) {
            JOptionPane.showMessageDialog(null, Frmlogin.sysYear + " سنة النظام لايمكن ان تكون  عام النظام");
            return;
        }
        // The shared fields are filled in the same way as in jButton3, but the account number
        // comes from the typed field.
        Fdate = jTfdate.getDate();
        Ldate = jTldate.getDate();
        AccountType = -1;
        RepYear = Frmlogin.sysYear;
        Accname = (lblbal.getText());
        AccNumber = Integer.parseInt(jTdetailsaccno.getText());

        // Check Account type using check function 
        CheckAccType(Integer.parseInt(jTdetailsaccno.getText()));
        try {
            con = Connect.ConnectDB();

            String sql1 = "select * from journal where journal_submain_no=rx and journal_date between d1 and d2   order by iD";
            stmt1 = con.createStatement(ResultSet.TYPE_SCROLL_INSENSITIVE, ResultSet.CONCUR_READ_ONLY);
            rs = stmt1.executeQuery(sql1);
            int jCounter = 0;
            while (rs.next()) {
                jCounter++;
            }
            if (jCounter == 0) {
                return;
            }
            rs.beforeFirst();
            while (rs.next()) {
                sql1 = "select sum(journal_dr)-sum(journal_dr) from journal where journal_submain_no=rx and journal_id<rs.jid";
            }

        } catch (Exception ex) {
            System.out.println(ex);
        }
    }//GEN-LAST:event_jButton20ActionPerformed

    /**
     * Enter picks the row as a double click does, filling txtAccNo, which jButton3 requires.
     */
    private void jTable2KeyPressed(java.awt.event.KeyEvent evt) {//GEN-FIRST:event_jTable2KeyPressed

        if (evt.getKeyCode() == KeyEvent.VK_ENTER) {
            int rowcheck = jTable2.getSelectedRow();
            if (rowcheck > -1) {
                // The Enter pick puts the name into lblbal and the number into both txtAccNo and
                // jTdetailsaccno; unlike the double click, it leaves jLAccountName unchanged.
                lblbal.setText(jTable2.getValueAt(jTable2.getSelectedRow(), 0).toString());
                txtAccNo.setText(jTable2.getValueAt(jTable2.getSelectedRow(), 1).toString());
                String accNo = jTable2.getValueAt(jTable2.getSelectedRow(), 1).toString();
                jTdetailsaccno.setText(accNo);
                jScrollPane2.setVisible(false);

            }
        }
    }//GEN-LAST:event_jTable2KeyPressed

    /**
     * Double-click pick: the name goes to jLAccountName and lblbal, and the number to txtAccNo and
     * jTdetailsaccno. Writing jTdetailsaccno fires its filter listener, which narrows jTable2 to
     * rows matching the number before the pane is hidden.
     */
    private void jTable2MouseClicked(java.awt.event.MouseEvent evt) {//GEN-FIRST:event_jTable2MouseClicked
        if (evt.getClickCount() == 2) {
            int rowcheck = jTable2.getSelectedRow();
            if (rowcheck > -1) {
                String accName = jTable2.getValueAt(jTable2.getSelectedRow(), 0).toString();
                String accNo = jTable2.getValueAt(jTable2.getSelectedRow(), 1).toString();

                jLAccountName.setText(accName);
                lblbal.setText(accName);
                txtAccNo.setText(accNo);
                jTdetailsaccno.setText(accNo);
                jScrollPane2.setVisible(false);

            }
        }
    }//GEN-LAST:event_jTable2MouseClicked

    private void jTdetailsaccnoActionPerformed(java.awt.event.ActionEvent evt) {//GEN-FIRST:event_jTdetailsaccnoActionPerformed
    }//GEN-LAST:event_jTdetailsaccnoActionPerformed

    private void jTdetailsaccnoFocusLost(java.awt.event.FocusEvent evt) {//GEN-FIRST:event_jTdetailsaccnoFocusLost

    }//GEN-LAST:event_jTdetailsaccnoFocusLost

    /**
     * Shows and reloads the list, then clears txtAccNo so a fresh
     * pick is needed before jButton3 accepts.
     */
    private void jTdetailsaccnoFocusGained(java.awt.event.FocusEvent evt) {//GEN-FIRST:event_jTdetailsaccnoFocusGained

        jScrollPane2.setVisible(true);
        flag = "search";
        LoadTable2();

        txtAccNo.setText("");
    }//GEN-LAST:event_jTdetailsaccnoFocusGained

    private void jButton15ActionPerformed(java.awt.event.ActionEvent evt) {//GEN-FIRST:event_jButton15ActionPerformed
        Frmmain n = new Frmmain();
        n.setVisible(true);
        dispose();
    }//GEN-LAST:event_jButton15ActionPerformed

    private void jRadioButton4ActionPerformed(java.awt.event.ActionEvent evt) {//GEN-FIRST:event_jRadioButton4ActionPerformed
    }//GEN-LAST:event_jRadioButton4ActionPerformed

    private void jRadioButton3ActionPerformed(java.awt.event.ActionEvent evt) {//GEN-FIRST:event_jRadioButton3ActionPerformed
    }//GEN-LAST:event_jRadioButton3ActionPerformed

    /**
     * Main detailed report. The order of steps matters: field checks first, then the shared
     * fields, then CheckAccType to set AccountType, then oldbalance, and only then the branch that
     * reads AccountType.
     */
    private void jButton3ActionPerformed(java.awt.event.ActionEvent evt) {//GEN-FIRST:event_jButton3ActionPerformed

        // check if the account number is correct
        if (txtAccNo.getText().equals("")) {
            // txtAccNo is filled only by a jTable2 pick and is cleared when jTdetailsaccno gains
            // focus, so a number typed without picking a row is refused here.
            JOptionPane.showMessageDialog(null, "الرجاء اختيار رقم حساب صحيح");
            return;
        }
        //else check if the date is valid 
        Calendar cal = Calendar.getInstance();
        cal.setLenient(false);
        // A date in a year before Frmlogin.sysYear is refused; dates in that year or a later one
        // pass.
        cal.setTime(jTfdate.getDate());
        if (cal.get(Calendar.YEAR) < Frmlogin.sysYear) {
            JOptionPane.showMessageDialog(null, Frmlogin.sysYear + " يجب ان تختار تاربخ من السنة الحالية");
            return;
        }
        cal.setTime(jTldate.getDate());
        if (cal.get(Calendar.YEAR) < Frmlogin.sysYear) {
            JOptionPane.showMessageDialog(null, Frmlogin.sysYear + " يجب ان تختار تاربخ من السنة الحالية");
            return;
        }
        
        //start report
        //get report requirments 
         Fdate = jTfdate.getDate();
        Ldate = jTldate.getDate();
        AccountType = -1;
        RepYear = Frmlogin.sysYear;
        // Accname is whatever lblbal shows at the moment of the click, which is normally the name
        // set by the last jTable2 pick.
        Accname = (lblbal.getText());// get account name
        AccNumber = Integer.parseInt(txtAccNo.getText());

        // get account type using check function 
        CheckAccType(Integer.parseInt(txtAccNo.getText()));
        // oldbalance reads jTdetailsaccno and jTfdate directly rather than these fields, and it
        // stores its result in old_balance.
        oldbalance();
        if (AccountType == 3 || AccountType == 4) {
            ExpReport();
        } else {
            NormalReport();
        }
    }//GEN-LAST:event_jButton3ActionPerformed

    private void jButton26ActionPerformed(java.awt.event.ActionEvent evt) {//GEN-FIRST:event_jButton26ActionPerformed
        oldbalance();
    }//GEN-LAST:event_jButton26ActionPerformed

     /**
      * Outstanding-items report, exported directly to Repoutstandings.pdf in the working directory
      * and opened through rundll32; any failure is shown in a dialog.
      */
     public void callpstatus2() {
        try {
            con = Connect.ConnectDB();
            Map param1 = new HashMap();

        param1.put("user", Frmlogin.myname);

            InputStream ist = this.getClass().getResourceAsStream("Repoutstandings.jasper");

            JasperPrint jasperPrint = JasperFillManager.fillReport(ist, param1, con);
            OutputStream ouputStream = new FileOutputStream(new File("Repoutstandings.pdf"));

            ByteArrayOutputStream byteArrayOutputStream = new ByteArrayOutputStream();
            JRPdfExporter exporterPDF = new JRPdfExporter();

        exporterPDF.setParameter(JRPdfExporterParameter.JASPER_PRINT, jasperPrint);
            exporterPDF.setParameter(JRPdfExporterParameter.OUTPUT_STREAM, byteArrayOutputStream);

        exporterPDF.exportReport();
            ouputStream.write(byteArrayOutputStream.toByteArray());
            ouputStream.flush();
            ouputStream.close();

            Runtime.getRuntime().exec("rundll32 url.dll,FileProtocolHandler Repoutstandings.pdf");

        rs.close();
        stmt1.close();
            con.close();
        } catch (Exception e) {
            JOptionPane.showMessageDialog(null, e);

        }
    }
    
    
    
    /**
     * Spells an amount in Arabic words followed by a fixed currency suffix. Text containing a dot
     * is split into an integer part and a fraction. The length of the integer part, from 1 to 6,
     * picks the converter, and the fraction goes through convertTwoDigits, except in the two-digit
     * case when it is exactly 0. Any other length returns an empty string.
     */
    public static String convertNumberToArabicWords(String number) throws NumberFormatException 
    {
        String z=number;
        //check if the number is double or not 
        if (Double.parseDouble(number)!=(int)Double.parseDouble(number))
            z=number;
            
        // parseDouble on the line above throws NumberFormatException for non-numeric text; z
        // equals the input whichever way that test goes.
        if (z.contains(".")) {
            //split into the integer part and the fraction part
            String theNumber = z.substring(0,z.indexOf('.'));
            String theFloat=z.substring(z.indexOf('.')+1); //get the part after dot
           
            // Worked case 7.25: the integer 7 gives the word for seven, and the fraction 25 gives
            // the word for five, the joiner and the word for twenty (ones before tens); the suffix
            // follows.
            switch (theNumber.length()) {
                case 1:
                {
                    return convertOneDigits(theNumber)+" " + convertTwoDigits(theFloat)+" جنيه فقط لا غير" ;
                    
                }
                case 2:
                {
                    // For 12.0 the fraction is exactly 0, so only the words for twelve come back,
                    // without the currency suffix.
                    if("0".equals(theFloat)){
                        return convertTwoDigits(theNumber);
                    }
                    return convertTwoDigits(theNumber)+" " +convertTwoDigits(theFloat)+"  جنيه فقط لا غير" ;
                    
                }
                case 3:
                {
                    return convertThreeDigits(theNumber)+" " + convertTwoDigits(theFloat)+"  جنيه فقط لا غير" ;
                    
                }
                case 4:
                {
                    return convertFourDigits(theNumber)+" " +convertTwoDigits(theFloat)+"  جنيه فقط لا غير" ;
                    
                }
                case 5:
                {
                    return convertFiveDigits(theNumber) +" " +convertTwoDigits(theFloat)+"  جنيه فقط لا غير";
                    
                }
                case 6:
                {
                    return convertSixDigits(theNumber)+" " +convertTwoDigits(theFloat)+" جنيه فقط لا غير";
                }
            }
            
        }
        
        else 
        {
            // Whole numbers: 250 has length 3, so it becomes the word for two hundred, the joiner
            // and the word for fifty, followed by the suffix.
            switch (z.length()) {
                case 1:
                {
                    return convertOneDigits(z)+" جنيه فقط لا غير";
                    
                }
                case 2:
                {
                    return convertTwoDigits(z)+" جنيه فقط لا غير";
                    
                }
                case 3:
                {
                    return convertThreeDigits(z)+" جنيه فقط لا غير";
                    
                }
                case 4:
                {
                    return convertFourDigits(z)+" جنيه فقط لا غير";
                    
                }
                case 5:
                {
                    return convertFiveDigits(z)+" جنيه فقط لا غير";
                    
                }
                case 6:
                {
                    return convertSixDigits(z)+" جنيه فقط لا غير";
                    
                }
            }
        }
    
        // Reached for empty text and for integer parts longer than six digits.
        return "";
    }
    /**
     * Maps a single digit from 1 to 9 to its word with a trailing space. 0 and any other value
     * give an empty string, which callers test with length() == 0 to drop a zero digit.
     */
    private static String convertOneDigits(String oneDigit)
    {
        switch (Integer.parseInt(oneDigit)) 
        {
            case 1:
            {
                return "واحد ";
            }
            case 2:
            {
                return "إثنان ";
            }
            case 3:
            {
                return "ثلاثه ";
            }
            case 4:
            {
                return "أربعه ";
            }
            case 5:
            {
                return "خمسه ";
            }
            case 6:
            {
                return "سته ";
            }
            case 7:
            {
                return "سبعه ";
            }
            case 8:
            {
                return "ثمانيه ";
            }
            case 9:
            {
                return "تسعه ";
            }
            default:
            {
                return "";
            }
        }

    }
    
    /**
     * Spells a two-character digit string. A leading zero with a non-zero second digit defers to
     * convertOneDigits, and 00 gives an empty string.
     */
    private static String convertTwoDigits(String twoDigits)
    {
        String returnAlpha = "00";
        if ((twoDigits.charAt(0) == '0') && (twoDigits.charAt(1) != '0')) 
        {
            return convertOneDigits(String.valueOf(twoDigits.charAt(1)));
        }

        // Tens digit 1 gives the teen forms. For 10 the ones word is empty, so the result is a
        // space followed by the word for ten.
        switch (getIntVal(twoDigits.charAt(0))) 
        {
            case 1:
            {
                if (getIntVal(twoDigits.charAt(1)) == 1)
                {
                    return "إحدى عشر";
                }
                else if (getIntVal(twoDigits.charAt(1)) == 2)
                {
                    return "إثنى عشر";
                }
                else
                {
                    return convertOneDigits(String.valueOf(twoDigits.charAt(1))) + " " + "عشر";
                }
            }
            case 2:
            {
                returnAlpha = "عشرون";
                break;
            }
            case 3:
            {
                returnAlpha = "ثلاثون";
                break;
            }
            case 4:
            {
                returnAlpha = "أربعون";
                break;
            }
            case 5:
            {
                returnAlpha = "خمسون";
                break;
            }
            case 6:
            {
                returnAlpha = "ستون";
                break;
            }
            case 7:
            {
                returnAlpha ="سبعون" ;
                break;
            }
            case 8:
            {
                returnAlpha = "ثمانون";
                break;
            }
            case 9:
            {
                returnAlpha ="تسعون";
                break;
            }
            default:
            {
                returnAlpha = "";
                break;
            }
        }

        // Tens from 20 upward: with a zero ones digit only the tens word is returned (40 gives
        // forty); otherwise the ones word comes first, then the joiner and the tens word (47 gives
        // seven, joiner, forty).
        if (convertOneDigits(String.valueOf(twoDigits.charAt(1))).length() == 0)
        {
            return returnAlpha;
        }
        else
        {
            return convertOneDigits(String.valueOf(twoDigits.charAt(1))) + " و " + returnAlpha;
        }
    }
    
    /**
     * Spells three digits. A leading 0 always ends in convertTwoDigits on the last two digits, so
     * 000 and 005 behave like 00 and 05.
     */
    private static String convertThreeDigits(String threeDigits)
    {
        switch (getIntVal(threeDigits.charAt(0))) 
        {
            case 0:
            {
                if (getIntVal(threeDigits.charAt(1)) == '0')
                {
                    if (getIntVal(threeDigits.charAt(2)) == '0')
                    {
                        return "";
                    }
                    else
                    {
                        return convertOneDigits(String.valueOf(threeDigits.charAt(2)));
                    }
                }
                return convertTwoDigits(threeDigits.substring(1, 3));
            }
            // Hundreds 1 and 2 have their own words, and any non-zero remainder follows after the
            // joiner; for example, 105 gives the hundred word, the joiner and the word for five.
            case 1:
            {
                if (getIntVal(threeDigits.charAt(1)) == 0)
                {
                    if (getIntVal(threeDigits.charAt(2)) == 0)
                    {
                        return "مائه";
                    }
                    else
                    {
                        return "مائه" + " و " + convertOneDigits(String.valueOf(threeDigits.charAt(2)));
                    }
                }
                else
                {
                    return "مائه" + " و " + convertTwoDigits(threeDigits.substring(1, 3));
                }

            }
            case 2:
            {
                if (getIntVal(threeDigits.charAt(1)) == 0)
                {
                    if (getIntVal(threeDigits.charAt(2)) == 0)
                    {
                        return "مائتين";
                    }
                    else
                    {
                        return "مائتين" + " و " + convertOneDigits(String.valueOf(threeDigits.charAt(2)));
                    }
                }
                else
                {
                    return "مائتين" + " و " + convertTwoDigits(threeDigits.substring(1, 3));
                }
            }
            // Hundreds 3 to 9 join the digit word, which ends in a space, directly to the hundred
            // word. For 300 the trailing convertOneDigits call on the 0 adds nothing.
            case 3:case 4:case 5: case 6:
            case 7:case 8:case 9:
            {
                if (getIntVal(threeDigits.charAt(1)) == 0)
                {
                    if (getIntVal(threeDigits.charAt(2)) == 0)
                    {
                        return convertOneDigits(String.valueOf(threeDigits.charAt(0))) +  "مائه" + convertOneDigits(String.valueOf(threeDigits.charAt(1)));
                    }
                    else
                    {
                        return convertOneDigits(String.valueOf(threeDigits.charAt(0))) + "مائه" + " و " + convertOneDigits(String.valueOf(threeDigits.charAt(2)));
                    }
                }
                else
                {
                    return convertOneDigits(String.valueOf(threeDigits.charAt(0))) + "مائه" + " و " +convertTwoDigits(threeDigits.substring(1, 3));
                }

            }
            default:
            {
                return "";
            }
        }

    }
    /**
     * Spells four digits using separate thousand words for 1, 2, and 3 to 9, then appends the
     * rest: one digit when only the last digit is non-zero, two digits when the hundreds digit is
     * zero, three otherwise. 2005 gives the word for two thousand, the joiner and the word for
     * five; a leading 0 returns an empty string.
     */
    private static String convertFourDigits(String fourDigits)
    {
        switch (getIntVal(fourDigits.charAt(0)))
        {
            case 1:
            {
                if (getIntVal(fourDigits.charAt(1)) == 0)
                {
                    if (getIntVal(fourDigits.charAt(2)) == 0)
                    {
                        if (getIntVal(fourDigits.charAt(3)) == 0)
                        {
                            return "ألف";
                        }
                        else
                        {
                            return "ألف" + " و " + convertOneDigits(String.valueOf(fourDigits.charAt(3)));
                        }
                    }
                    else
                    {
                        return "ألف" + " و " + convertTwoDigits(fourDigits.substring(2, 4));
                    }
                }
                else
                {
                    return "ألف" + " و " + convertThreeDigits(fourDigits.substring(1, 4));
                }
            }
            case 2:
            {
                if(getIntVal(fourDigits.charAt(1)) == 0)
                {
                    if(getIntVal(fourDigits.charAt(2)) == 0)
                    {
                        if(getIntVal(fourDigits.charAt(3)) == 0)
                        {
                            return "ألفين";
                        }
                        else
                        {
                            return "ألفين" + " و " + convertOneDigits(String.valueOf(fourDigits.charAt(3)));
                        }
                    }
                    else
                    {
                        return "ألفين" + " و " + convertTwoDigits(fourDigits.substring(2, 4));
                    }
                }
                else
                {
                    return "ألفين" + " و " + convertThreeDigits(fourDigits.substring(1, 4));
                }
            }
            case 3:case 4:case 5:case 6:
            case 7:case 8:case 9:
            {
                if (getIntVal(fourDigits.charAt(1)) == 0)
                {
                    if (getIntVal(fourDigits.charAt(2)) == 0)
                    {
                        if (getIntVal(fourDigits.charAt(3)) == 0)
                        {
                            return convertOneDigits(String.valueOf(fourDigits.charAt(0))) + " " + "ألاف";
                        }
                        else
                        {
                            return convertOneDigits(String.valueOf(fourDigits.charAt(0)))+ " " + "ألاف" + " و " + convertOneDigits(String.valueOf(fourDigits.charAt(3)));
                        }
                    }
                    else
                    {
                        return convertOneDigits(String.valueOf(fourDigits.charAt(0)))+ " " + "ألاف" + " و " + convertTwoDigits(fourDigits.substring(2, 4));
                    }
                }
                else
                {
                    return convertOneDigits(String.valueOf(fourDigits.charAt(0)))+ " " + "ألاف" + " و " + convertThreeDigits(fourDigits.substring(1, 4));
                }

            }
            default:
            {
                return "";
            }
        }

    }
    /**
     * Spells five digits as a two-digit count of thousands followed by the last three digits. For
     * 25000 the last three digits spell as empty, giving twenty-five and the thousand word; 25300
     * uses the other thousand form, the joiner and three hundred.
     */
    private static String convertFiveDigits(String fiveDigits)
    {
        if (convertThreeDigits(fiveDigits.substring(2, 5)).length() == 0)
        {
            return convertTwoDigits(fiveDigits.substring(0, 2))+ " " + "ألف ";
        }
        else
        {
            return convertTwoDigits(fiveDigits.substring(0, 2))+ " " + "ألفا "  + " و " + convertThreeDigits(fiveDigits.substring(2, 5));
        }
    }
    /**
     * Same scheme with a three-digit count of thousands: 125000 gives one hundred and twenty-five,
     * followed by the thousand word.
     */
    private static String convertSixDigits(String sixDigits)
    {
        if (convertThreeDigits(sixDigits.substring(3, 6)).length() == 0)
        {
            return convertThreeDigits(sixDigits.substring(0, 3)) + " " + "ألف ";
        }
        else
        {
            return convertThreeDigits(sixDigits.substring(0, 3)) + " " + "ألفا " + " و " + convertThreeDigits(sixDigits.substring(3, 6));
        }
    }

    /**
     * Numeric value of a single digit character. A non-digit throws NumberFormatException, which
     * convertNumberToArabicWords passes on to its caller.
     */
    private static int getIntVal(char c)
    {
        return Integer.parseInt(String.valueOf(c));
    }

    /**
     * Keeps jTable1 filtered to the text in jTextField1. All three document events funnel into
     * applyFilter, which works on the shared rowSorter that LoadTable installed on jTable1 when
     * the field gained focus.
     */
    private void addDocumentListenerToField() {
        jTextField1.getDocument().addDocumentListener(
                new DocumentListener() {
                    @Override
                    public void changedUpdate(DocumentEvent arg0) {
                        applyFilter();
                    }

                    @Override
                    public void insertUpdate(DocumentEvent arg0) {
                        applyFilter();
                    }

                    @Override
                    public void removeUpdate(DocumentEvent arg0) {
                        applyFilter();
                    }

                    public void applyFilter() {
                        String text = jTextField1.getText();

                        // Blank or whitespace-only text removes the filter, so every row shows
                        // again.
                        if (text.trim().length() == 0) {
                            rowSorter.setRowFilter(null);

                        } else {
                            // regexFilter treats the text as a regular expression and keeps rows
                            // where any column contains a match, so typing 12 also keeps 112 and
                            // 1200. Characters such as ( and [ are regex syntax, and an incomplete
                            // pattern leaves the previous filter in place.
                            try {
                                rowSorter.setRowFilter(
                                        RowFilter.regexFilter(text));
                            } catch (PatternSyntaxException ex) {
                                return;
                            }
                            //select first row in table by default
                            if (jTable1.getRowCount() > 0) {
                                // Selecting the first visible row lets Enter in the table pick the
                                // top match straight away.
                                jTable1.changeSelection(0, 0, false, false);
                                jTable1.setForeground(Color.blue);
                            }
                        }
                        // Every edit sets flag back to text, so only a new focus gain makes the
                        // next loader list every account.
                        flag = "text";
                    }

                });
    }

    /**
     * Same filter for jTextField3 and jTable4; the sorter it uses is the one LoadTable4 installed.
     */
    private void addDocumentListenerToField3() {
        jTextField3.getDocument().addDocumentListener(
                new DocumentListener() {
                    @Override
                    public void changedUpdate(DocumentEvent arg0) {
                        applyFilter();
                    }

                    @Override
                    public void insertUpdate(DocumentEvent arg0) {
                        applyFilter();
                    }

                    @Override
                    public void removeUpdate(DocumentEvent arg0) {
                        applyFilter();
                    }

                    public void applyFilter() {
                        String text = jTextField3.getText();

                        if (text.trim().length() == 0) {
                            rowSorter.setRowFilter(null);

                        } else {
                            try {
                                rowSorter.setRowFilter(
                                        RowFilter.regexFilter(text));
                            } catch (PatternSyntaxException ex) {
                                return;
                            }
                            //select first row in table by default
                            if (jTable4.getRowCount() > 0) {
                                jTable4.changeSelection(0, 0, false, false);
                                jTable4.setForeground(Color.blue);
                            }
                        }
                        flag = "text";
                    }

                });
    }

    /**
     * Fills jTable1 with sub-accounts: column 0 is the name and column 1 the number. flag must be
     * non-null. "search" loads every row; any other value runs the exact-name query with
     * jTextField1's text.
     */
    public void LoadTable() {

        try {

            // Opens a connection on each call and closes it on success; the two branches differ
            // only in the WHERE clause on the exact name.
            con = Connect.ConnectDB();
            String sql1;
            String accountName = null;

            if (flag.equals("search")) {
                sql1 = "select  submain_name,submain_no from SUBMAIN";

            } else {
                sql1 = "select  submain_name,submain_no from SUBMAIN where submain_name=? order by submain_no ";
                accountName = jTextField1.getText();
            }
            // Scroll-insensitive, so the counting loop can rewind with beforeFirst and read the
            // rows again into an array sized by the count.
            PreparedStatement pstSearch = con.prepareStatement(sql1, ResultSet.TYPE_SCROLL_INSENSITIVE, ResultSet.CONCUR_READ_ONLY);
            if (accountName != null) {
                pstSearch.setString(1, accountName);
            }
            stmt1 = pstSearch;
            rs = pstSearch.executeQuery();
            int jCounter = 0;
            while (rs.next()) {
                jCounter++;
            }
            // With no matching rows the table keeps its previous model and the method returns.
            if (jCounter == 0) {
                return;
            }
            rs.beforeFirst();
            String[] columnnames = {"اسم الحساب", "رقم الحساب"};
            // Column 0 holds submain_name and column 1 submain_no, the layout the jTable1 pick
            // handlers read.
            String[][] Data = new String[jCounter][2];
            int j = 0;
            while (rs.next()) {
                Data[j][0] = rs.getString("submain_name");
                Data[j][1] = rs.getString("submain_no");

                j++;

            }
            DefaultTableModel tableModel = new DefaultTableModel(Data, columnnames);

            jTable1.setModel(tableModel);
            // A new sorter is created for the new model and stored in the shared field, so the
            // jTextField1 listener filters this table.
            rowSorter = new TableRowSorter<TableModel>(jTable1.getModel());
            jTable1.setRowSorter(rowSorter);

            // The table is set back into its scroll pane and stretched to the pane's height.
            jSpane3.setViewportView(jTable1);
            jTable1.setFillsViewportHeight(true);

            rs.close();
            con.close();
            // After a load flag goes back to "text"; the focus handlers set "search" again before
            // calling a loader.
            flag = "text";
        } catch (SQLException ex) {
            System.out.println(ex);

        }
    }

    /**
     * Same load as LoadTable but into jTable2 for the detailed-report tab.
     * jTdetailsaccnoFocusGained sets flag to "search" first, so the full list loads.
     */
    public void LoadTable2() {

        try {

            con = Connect.ConnectDB();
            String sql1;
            String accountName = null;

            if (flag.equals("search")) {
                sql1 = "select  submain_name,submain_no from SUBMAIN ";

            } else {
                sql1 = "select  submain_name,submain_no from SUBMAIN where submain_name=? order by submain_no ";
                accountName = jTextField1.getText();
            }
            PreparedStatement pstSearch = con.prepareStatement(sql1, ResultSet.TYPE_SCROLL_INSENSITIVE, ResultSet.CONCUR_READ_ONLY);
            if (accountName != null) {
                pstSearch.setString(1, accountName);
            }
            stmt1 = pstSearch;
            rs = pstSearch.executeQuery();
            int jCounter = 0;
            while (rs.next()) {
                jCounter++;
            }
            if (jCounter == 0) {
                return;
            }
            rs.beforeFirst();
            String[] columnnames = {"اسم الحساب", "رقم الحساب"};
            String[][] Data = new String[jCounter][2];
            int j = 0;
            while (rs.next()) {
                Data[j][0] = rs.getString("submain_name");
                Data[j][1] = rs.getString("submain_no");

                j++;

            }
            DefaultTableModel tableModel = new DefaultTableModel(Data, columnnames);

            // The model is rebuilt on every focus gain, which discards any filter set before.
            jTable2.setModel(tableModel);
            // The new sorter replaces the shared field, so detailsaccListener's filter now acts on
            // jTable2.
            rowSorter = new TableRowSorter<TableModel>(jTable2.getModel());
            jTable2.setRowSorter(rowSorter);

            jScrollPane3.setViewportView(jTable2);
            jTable2.setFillsViewportHeight(true);

            rs.close();
            con.close();
            flag = "text";
        } catch (SQLException ex) {
            System.out.println(ex);

        }
    }

    /**
     * Same load into jTable3 for the archive detailed tab, reached from jTextField4's focus
     * handler with flag set to "search".
     */
    public void LoadTableARCH() {

        try {

            con = Connect.ConnectDB();
            String sql1;
            String accountName = null;

            if (flag.equals("search")) {
                sql1 = "select  submain_name,submain_no from SUBMAIN ";

            } else {
                sql1 = "select  submain_name,submain_no from SUBMAIN where submain_name=? order by submain_no ";
                accountName = jTextField1.getText();
            }
            PreparedStatement pstSearch = con.prepareStatement(sql1, ResultSet.TYPE_SCROLL_INSENSITIVE, ResultSet.CONCUR_READ_ONLY);
            if (accountName != null) {
                pstSearch.setString(1, accountName);
            }
            stmt1 = pstSearch;
            rs = pstSearch.executeQuery();
            int jCounter = 0;
            while (rs.next()) {
                jCounter++;
            }
            if (jCounter == 0) {
                return;
            }
            rs.beforeFirst();
            String[] columnnames = {"اسم الحساب", "رقم الحساب"};
            String[][] Data = new String[jCounter][2];
            int j = 0;
            while (rs.next()) {
                Data[j][0] = rs.getString("submain_name");
                Data[j][1] = rs.getString("submain_no");

                j++;

            }
            DefaultTableModel tableModel = new DefaultTableModel(Data, columnnames);

            jTable3.setModel(tableModel);
            // The sorter is stored in the shared field, so a later edit in any of the three filter
            // fields filters jTable3 until another loader replaces the sorter.
            rowSorter = new TableRowSorter<TableModel>(jTable3.getModel());
            jTable3.setRowSorter(rowSorter);

            rowSorter = new TableRowSorter<TableModel>(jTable3.getModel());
            jTable3.setRowSorter(rowSorter);

            jScrollPane4.setViewportView(jTable3);
            jTable2.setFillsViewportHeight(true);
            jTable3.setFillsViewportHeight(true);

            rs.close();
            stmt1.close();
            con.close();
            flag = "text";
        } catch (SQLException ex) {
            System.out.println(ex);

        }
    }

    /**
     * Lists each year from SYSYEAR that has at least one journal entry, newest first, and adds it
     * as an Integer to both archive combos. The inner join drops years without entries and
     * distinct drops repeats; items are appended, and the constructor is the only caller here.
     */
    public void LoadOldYears() {

        try {

            con = Connect.ConnectDB();
            String sql1 = "select distinct SYSTEMYEAR from SYSYEAR "
                    + "inner join journal on SYSYEAR.SYSTEMYEAR =YEAR(JOURNAL_DATE) order  by SYSTEMYEAR desc";

            stmt1 = con.createStatement(ResultSet.TYPE_SCROLL_INSENSITIVE, ResultSet.CONCUR_READ_ONLY);
            rs = stmt1.executeQuery(sql1);
            int jCounter = 0;
            while (rs.next()) {
                jCounter++;
            }
            if (jCounter == 0) {
                return;
            }
            rs.beforeFirst();
            while (rs.next()) {
                jComboBox1.addItem(rs.getInt("SYSTEMYEAR"));
                jComboBox2.addItem(rs.getInt("SYSTEMYEAR"));

            }
            rs.close();
            con.close();

        } catch (SQLException ex) {
            System.out.println(ex);

        }
    }

    /**
     * Loads every MAIN row into jTable4, ordered by number. Both branches run the same query, so
     * flag does not change the result; main_name and main_no are aliased to customer and
     * invoice_no, the names read back below.
     */
    public void LoadTable4() {

        try {

            con = Connect.ConnectDB();
            String sql1;

            if (flag.equals("search")) {
                sql1 = "select main_name as customer,main_no as invoice_no from main order by invoice_no";

            } else {
                sql1 = "select main_name as customer,main_no as invoice_no from main order by invoice_no ";
            }
            stmt1 = con.createStatement(ResultSet.TYPE_SCROLL_INSENSITIVE, ResultSet.CONCUR_READ_ONLY);
            rs = stmt1.executeQuery(sql1);
            int jCounter = 0;
            while (rs.next()) {
                jCounter++;
            }
            if (jCounter == 0) {
                // With no rows the connection is closed before returning.
                con.close();
                return;
            }
            rs.beforeFirst();
            String[] columnnames = {"اسم الوكيل", "رقم الفاتورة"};
            String[][] Data = new String[jCounter][2];
            int j = 0;
            while (rs.next()) {
                Data[j][0] = rs.getString("customer");
                Data[j][1] = rs.getString("invoice_no");

                j++;

            }
            DefaultTableModel tableModel = new DefaultTableModel(Data, columnnames);

            jTable4.setModel(tableModel);
            rowSorter = new TableRowSorter<TableModel>(jTable4.getModel());
            jTable4.setRowSorter(rowSorter);

            jScrollPane6.setViewportView(jTable4);
            jTable4.setFillsViewportHeight(true);

            rs.close();
            con.close();
            flag = "text";
        } catch (SQLException ex) {
            System.out.println(ex);

        }
    }

    /**
     * Reads submain names but keeps only the first row, since the if runs once, and adds the whole
     * list as one item to jComboBox1; any exception is ignored.
     */
    public void fillcom() {
        ArrayList<String> strings = new ArrayList<String>();
        try {
            con = Connect.ConnectDB();

            String sql1 = "select submain_name from submain";

            stmt1 = con.createStatement(ResultSet.TYPE_SCROLL_INSENSITIVE, ResultSet.CONCUR_READ_ONLY);
            rs = stmt1.executeQuery(sql1);
            if (rs.next()) {

                strings.add(rs.getString("submain_name"));

            }
            jComboBox1.addItem(strings);
        } catch (Exception e) {

        }
    }//fillcom() end...

    /**
     * Shows the account name and its balance in lblbal, where the balance is debits minus credits
     * over all its journal lines. Debits of 1500 and credits of 250.5 give 1249.50 after %.2f
     * formatting; an account without journal lines shows an empty name and 0.00.
     */
    public void nameANDbalance(int accNo) {

        Double AccBalance = Double.valueOf(0);

        try {
            con = Connect.ConnectDB();
            {
                String sql3 = "SELECT -SUM(JOURNAL_CR)+SUM(JOURNAL_DR)   AS balance,submain_name  FROM JOURNAL   "
                        + "inner join submain on journal_submain_no = SUBMAIN.submain_no   Where journal_submain_no=" + accNo + "" + " group by submain_name" + "";
                stmt1 = con.createStatement(ResultSet.TYPE_SCROLL_INSENSITIVE, ResultSet.CONCUR_READ_ONLY);

                rs3 = stmt1.executeQuery(sql3);
                String accountname = "";
                if (rs3.next()) {
                    accountname = rs3.getString("submain_name");
                    AccBalance = rs3.getDouble("balance");
                }
                // String.format uses the default locale, so the decimal separator follows that
                // locale.
                String Bal = String.format("%.2f", AccBalance);
                lblbal.setText(accountname + " الرصيد :  " + Bal);
                rs3.close();
                stmt1.close();
                con.close();
            }
        } catch (NumberFormatException | SQLException e) {

        }
    }

    /**
     * Balance of the account in jTdetailsaccno up to and including the from-date, debits minus
     * credits, stored in old_balance as a label followed by String.valueOf of the double; for
     * example, debits of 1000 and credits of 400 give 600.0.
     */
    public void oldbalance() {

        {

            try {
                java.util.Date startDate = null;
                // Reads the chooser's editor text rather than getDate and parses it with the
                // chooser's own yyyy-MM-dd pattern. Empty or unparsable text raises
                // ParseException, which the outer catch ignores, so old_balance keeps its previous
                // value.
                String startDateString = ((JTextField) jTfdate.getDateEditor().getUiComponent()).getText();
                DateFormat df = new SimpleDateFormat("yyyy-MM-dd");
                startDate = df.parse(startDateString);
                java.util.Date ndate = df.parse(startDateString);

                try {
                    con = Connect.ConnectDB();
                    // The account number is parsed and concatenated into the SQL as an int, and
                    // the date is bound as a java.sql.Date. A non-numeric field ends in the inner
                    // catch and its dialog.
                    String sql3 = "SELECT -SUM(JOURNAL_CR)+SUM(JOURNAL_DR)   AS balance FROM JOURNAL   Where journal_submain_no=" + Integer.parseInt(jTdetailsaccno.getText().trim()) + " and journal_date<=  ? ";

                    PreparedStatement pstOld = con.prepareStatement(sql3, ResultSet.TYPE_SCROLL_INSENSITIVE, ResultSet.CONCUR_READ_ONLY);
                    pstOld.setDate(1, new java.sql.Date(ndate.getTime()));
                    stmt1 = pstOld;
                    rs3 = pstOld.executeQuery();

                    // SUM over no rows still returns one row with a null sum, which getDouble
                    // reads as 0.
                    if (rs3.next()) {
                        double bal = rs3.getDouble("balance");
                        old_balance = " ما قبله :  " + String.valueOf(bal);
                        System.out.println(old_balance);
                    }
                    rs3.close();
                    stmt1.close();
                    con.close();

                } catch (NumberFormatException | SQLException e) {
                    JOptionPane.showMessageDialog(null, "no dara old balace " + e);
                }
            } catch (HeadlessException | ParseException ex) {

            }

        }
    }

    /**
     * Runs the frame on its own: switches to Nimbus when it is installed, logging any failure,
     * then creates the frame on the event dispatch thread.
     */
    public static void main(String args[]) {
        /* Set the Nimbus look and feel */
        try {
            for (javax.swing.UIManager.LookAndFeelInfo info : javax.swing.UIManager.getInstalledLookAndFeels()) {
                if ("Nimbus".equals(info.getName())) {
                    javax.swing.UIManager.setLookAndFeel(info.getClassName());
                    break;
                }
            }
        } catch (ClassNotFoundException ex) {
            java.util.logging.Logger.getLogger(reports.class.getName()).log(java.util.logging.Level.SEVERE, null, ex);
        } catch (InstantiationException ex) {
            java.util.logging.Logger.getLogger(reports.class.getName()).log(java.util.logging.Level.SEVERE, null, ex);
        } catch (IllegalAccessException ex) {
            java.util.logging.Logger.getLogger(reports.class.getName()).log(java.util.logging.Level.SEVERE, null, ex);
        } catch (javax.swing.UnsupportedLookAndFeelException ex) {
            java.util.logging.Logger.getLogger(reports.class.getName()).log(java.util.logging.Level.SEVERE, null, ex);
        }

        /* Create and display the form */
        java.awt.EventQueue.invokeLater(new Runnable() {
            @Override
            public void run() {
                new reports().setVisible(true);
            }
        });
    }

    /**
     * Compiles the repdetails JRXML from a fixed file path at run time instead of loading a
     * compiled resource, then shows the filled report. Both dates are parsed from the choosers'
     * editor text with MM/dd/yyyy; a ParseException leaves that date null and the report is filled
     * anyway.
     */
    public void runReport() throws ParseException {

        {
            try {

                String Op = (jTdetailsaccno.getText());
                int val = Integer.parseInt(Op.trim());

                Map param1 = new HashMap();
                param1.put("sub_no", val);
                String startDateString = ((JTextField) jTfdate.getDateEditor().getUiComponent()).getText();
                String endDateString = ((JTextField) jTldate.getDateEditor().getUiComponent()).getText();

                DateFormat df = new SimpleDateFormat("MM/dd/yyyy");
                java.util.Date startDate = null;
                java.util.Date endDate = null;
                try {
                    startDate = df.parse(startDateString);
                    endDate = df.parse(endDateString);
                } catch (ParseException e) {

                }
                param1.put("fdate", startDate);
                param1.put("user", Frmlogin.myname);
                param1.put("ldate", endDate);

                con = Connect.ConnectDB();
                String jrxmlFileName = "C:/Users/appuser/Documents/NetBeansProjects/Accsys/src/accsys/repdetails.jrxml";
                JasperDesign jasperDesign = JRXmlLoader.load(jrxmlFileName);
                JasperReport jasperReport = JasperCompileManager.compileReport(jasperDesign);
                JasperPrint jasperPrint = JasperFillManager.fillReport(jasperReport, param1, con);

                JasperViewer.viewReport(jasperPrint, false);

            } catch (JRException ex) {
                JOptionPane.showMessageDialog(null, ex);
            }
        }
    }

    /**
     * Whole-string match: 123 sets NoFlag to 1, while 12a, -5 and empty text set it to 0.
     */
    private void checkAllDigits(String et) {
        String NumberPattern = "[0-9]+";
        if (et.matches(NumberPattern)) {
            NoFlag = 1;
        } else {
            NoFlag = 0;

        }
    }

    /**
     * Maps the band type of the account's journal lines, reached through SUBMAIN, MAIN, SUBBAND
     * and BAND, to the AccountType codes. Only the first row is read, and the connection is a
     * local variable that shadows the field.
     */
    private void CheckAccType(int AccNo) {
        try {
            Connection con = Connect.ConnectDB();
            String sql = " SELECT DISTINCT  B.BAND_TYPE AS BAND_TYPE  "
                    + "FROM JOURNAL  INNER JOIN  SUBMAIN ON   JOURNAL.JOURNAL_SUBMAIN_NO=SUBMAIN.SUBMAIN_NO"
                    + " INNER JOIN MAIN   ON SUBMAIN.SUBMAIN_MAIN_NO = MAIN.MAIN_NO "
                    + " INNER JOIN SUBBAND SB ON MAIN.MAIN_BAND_NO = SB.SUBBNO  "
                    + "INNER JOIN BAND B ON SB.SUBB_BAND_NO = B.BAND_NO "
                    + " WHERE JOURNAL.JOURNAL_SUBMAIN_No=" + AccNo + " ";
            stmt1 = con.createStatement(ResultSet.TYPE_SCROLL_INSENSITIVE, ResultSet.CONCUR_READ_ONLY);
            rs3 = stmt1.executeQuery(sql);
            // With no journal rows AccountType keeps the caller's value. JDBC matches column
            // labels without regard to case, so BAND_TYPE and Band_type read the same column; the
            // five tests compare against different texts, so at most one assignment runs.
            if (rs3.next()) {
                if (rs3.getString("BAND_TYPE").equals("الاصول")) {

                    AccountType = 1;
                }
                if (rs3.getString("Band_type").equals("الخصوم")) {
                    AccountType = 2;
                }
                if (rs3.getString("Band_type").equals("المصروفات")) {
                    AccountType = 3;
                }
                if (rs3.getString("Band_type").equals("الايرادات")) {
                    AccountType = 4;

                }
                if (rs3.getString("Band_type").equals("حقوق الملكية")) {
                    AccountType = 5;
                }

            }
            rs3.close();
            stmt1.close();
            con.close();
        } catch (Exception ex) {
            // Failures are shown in a dialog, and AccountType is left as it was.
            JOptionPane.showMessageDialog(null, ex);
        }
    }

    /**
     * Detailed report for expense and revenue accounts, codes 3 and 4, driven by the AccNumber,
     * Fdate, Ldate and RepYear fields set by the caller.
     */
    private void ExpReport() {

        try {
            // Opens its own connection. Every template input comes from fields the caller has set,
            // so this must run after those fields are assigned for the current click.
            con = Connect.ConnectDB();
            Map param1 = new HashMap();
            param1.put("sub_no", AccNumber);
            param1.put("fdate", Fdate);
            param1.put("ldate", Ldate);
            param1.put("sysyear", RepYear);
            param1.put("user", Frmlogin.myname);

            // Apart from the missing old_bal parameter, the repolddetails template is the only
            // difference from NormalReport.
            InputStream ist = this.getClass().getResourceAsStream("repolddetails.jasper");
            JasperPrint jasperPrint = JasperFillManager.fillReport(ist, param1, con);

            JasperViewer.viewReport(jasperPrint, false);
            rs.close();
            stmt1.close();
            con.close();

        } catch (SQLException | JRException e) {

        }
    }

    /**
     * Detailed report for every other account type, driven by the AccNumber, Fdate and Ldate
     * fields set by the caller. The old_bal parameter is the caller's Accname.
     */
    private void NormalReport() {

        // The connection is opened outside the try, and the template is repdet10mar.
        con = Connect.ConnectDB();

        try {
            Map param1 = new HashMap();
            param1.put("sub_no", AccNumber);
            param1.put("fdate", Fdate);
            param1.put("ldate", Ldate);
            System.out.println("Fdate:" + Fdate + "Ldate:" + Ldate + "a/c No :" + AccNumber);
            param1.put("user", Frmlogin.myname);
            param1.put("old_bal", Accname);
            param1.put("sysyear", RepYear);
            System.out.println("before the report details");
            InputStream ist = this.getClass().getResourceAsStream("repdet10mar.jasper");
            JasperPrint jasperPrint = JasperFillManager.fillReport(ist, param1, con);

            JasperViewer.viewReport(jasperPrint, false);
            rs.close();
            stmt1.close();
            con.close();

        } catch (SQLException | JRException e) {
        }
    }

    /**
     * Filters jTable2 as jTdetailsaccno changes, through the shared rowSorter that LoadTable2
     * installed; a pick that writes the account number here therefore narrows the table to rows
     * containing that number.
     */
    private void detailsaccListener() {
        jTdetailsaccno.getDocument().addDocumentListener(
                new DocumentListener() {
                    @Override
                    public void changedUpdate(DocumentEvent arg0) {
                        applyFilter();
                    }

                    @Override
                    public void insertUpdate(DocumentEvent arg0) {
                        applyFilter();
                    }

                    @Override
                    public void removeUpdate(DocumentEvent arg0) {
                        applyFilter();
                    }

                    public void applyFilter() {
                        String text = jTdetailsaccno.getText();

                        if (text.trim().length() == 0) {
                            rowSorter.setRowFilter(null);

                        } else {

                            try {
                                rowSorter.setRowFilter(
                                        RowFilter.regexFilter(text));
                            } catch (PatternSyntaxException ex) {
                                return;
                            }

                            //select first row in table by default
                            if (jTable2.getRowCount() > 0) {
                                jTable2.changeSelection(0, 0, false, false);
                                jTable2.setForeground(Color.blue);
                            }
                        }
                        flag = "text";
                    }

                });
    }

    /**
     * Keeps lblbal in step with txtAccNo: empty text clears the label, and any other text is
     * parsed and passed to nameANDbalance. setText on a field that already holds a number fires a
     * remove event and then an insert event, so the label is cleared and then refilled for the new
     * number.
     */
    private void addBalanceListener() {

        txtAccNo.getDocument().addDocumentListener(
                new DocumentListener() {
                    @Override
                    public void changedUpdate(DocumentEvent arg0) {
                        showBalance();
                    }

                    @Override
                    public void insertUpdate(DocumentEvent arg0) {
                        showBalance();
                    }

                    @Override
                    public void removeUpdate(DocumentEvent arg0) {
                        showBalance();
                    }

                    public void showBalance() {
                        String text = txtAccNo.getText();

                        if (text.trim().length() == 0) {
                            lblbal.setText("");
                        } else {
                            // Parsing expects digits only, which holds for text copied from column
                            // 1 of the sub-account list.
                            nameANDbalance(Integer.parseInt(txtAccNo.getText()));

                        }
                        //reset Flag of user chosen item
                        flag = "text";
                    }

                });
    }
    
    /**
     * Fills balancesheet.jasper with an empty parameter map over the balancesheet table that
     * jButton25 has just written.
     */
    private void balancesheet() {
            try {
               con = Connect.ConnectDB();
                Map param1 = new HashMap();

                InputStream ist = this.getClass().getResourceAsStream("balancesheet.jasper");
                JasperPrint jasperPrint = JasperFillManager.fillReport(ist, param1, con);
                JasperViewer.viewReport(jasperPrint, false);
                rs.close();
                stmt1.close();
                con.close();

            } catch (SQLException | JRException e) {
            }

        }

    /**
     * Rebuilds the income table for the latest year in sysyear, then runs its template through
     * runincomerep. One UNION ALL query returns, in order, revenue accounts, a gross total,
     * expense accounts, an expense total and a net line, and each row is inserted as it is read.
     */
    private void incomestatement() {
          java.sql.PreparedStatement pst;
          
         String sql1;
         String sql3;
         String sql11;
         
            try {
                con = null;
                // Old income rows are deleted first, so the table holds only this run's figures.
                con = Connect.ConnectDB();
                {
                        sql11 = "delete  from income ";
                        PreparedStatement pst11 = con.prepareStatement(sql11);
                        pst11.executeUpdate();
                        pst11.close();
                       }
                
                // In each block the CASE puts an account's net on one side: a revenue account with
                // credits of 900 and debits of 200 becomes DEBIT 0, CREDIT 700. The gross total
                // sums CREDIT - DEBIT over revenues, the expense total sums DEBIT - CREDIT over
                // expenses, and the last block labels the result a loss when total debits exceed
                // credits. A UNION takes its column names from its first SELECT, so every row
                // reads as ACCNAME, DEBIT and CREDIT.
                sql3=""
                        +" SELECT  ACCNAME, "
                        + " CASE"
                        + "       WHEN SUM(CREDIT - DEBIT) < 0 THEN - SUM(CREDIT - DEBIT)"
                        + "            ELSE 0"
                        + "       END DEBIT,"
                        + "       CASE"
                        + "       WHEN SUM(CREDIT - DEBIT) > 0 THEN   SUM(CREDIT - DEBIT)"
                        + "            ELSE 0"
                        + "       END CREDIT"
                        + " FROM ("
                        + " select submain_name  AS ACCNAME,sum(journal_DR) AS DEBIT,sum(journal_cr)  as CREDIT  "
                        + " FROM  JOURNAL J "
                        + " INNER JOIN  SUBMAIN SM ON   (J.JOURNAL_submain_no=SM.SUBMAIN_NO) INNER JOIN MAIN  M ON SM.SUBMAIN_MAIN_NO = M.MAIN_NO "
                        + " INNER JOIN SUBBAND SB ON M.MAIN_BAND_NO = SB.SUBBNO  "
                        + " INNER JOIN BAND B ON SB.SUBB_BAND_NO = B.BAND_NO "      
                        + " WHERE   B.BAND_TYPE = 'الايرادات' AND YEAR(J.JOURNAL_DATE)=(select systemyear  from sysyear order by systemyear desc   limit  1) GROUP BY submain_name  "
                        + " ) mytable"
                        + " GROUP BY ACCNAME "
                        + " UNION ALL "
                        + " Select 'الربح الاجمالي' AS ACCNAME ,0 AS DEBIT ,sum(CREDIT -DEBIT ) AS CREDIT  from ("
                        + " SELECT ACCNAME, "
                        + " CASE"
                        + "       WHEN SUM(CREDIT - DEBIT) < 0 THEN - SUM(CREDIT - DEBIT)"
                        + "            ELSE 0"
                        + "       END DEBIT,"
                        + "       CASE"
                        + "       WHEN SUM(CREDIT - DEBIT) > 0 THEN   SUM(CREDIT - DEBIT)"
                        + "            ELSE 0"
                        + "       END CREDIT"
                        + " FROM ("
                        + " select submain_name  AS ACCNAME,sum(journal_DR) AS DEBIT,sum(journal_cr)  as CREDIT  "
                        + " FROM  JOURNAL J "
                        + " INNER JOIN  SUBMAIN SM ON   (J.JOURNAL_submain_no=SM.SUBMAIN_NO) INNER JOIN MAIN  M ON SM.SUBMAIN_MAIN_NO = M.MAIN_NO "
                        + " INNER JOIN SUBBAND SB ON M.MAIN_BAND_NO = SB.SUBBNO  "
                        + " INNER JOIN BAND B ON SB.SUBB_BAND_NO = B.BAND_NO "      
                        + " WHERE   B.BAND_TYPE = 'الايرادات' AND YEAR(J.JOURNAL_DATE)=(select systemyear  from sysyear order by systemyear desc   limit  1) GROUP BY SM.submain_name  "
                        + " ) mytable"
                        + " GROUP BY ACCNAME "
                        + " )sumprofit"
                        + " UNION ALL"
                        + " SELECT ACCNAME,"
                        + " CASE"
                        + "       WHEN SUM(CREDIT - DEBIT) < 0 THEN - SUM(CREDIT - DEBIT)"
                        + "            ELSE 0"
                        + "       END DEBIT,"
                        + "       CASE"
                        + "       WHEN SUM(CREDIT - DEBIT) > 0 THEN   SUM(CREDIT - DEBIT)"
                        + "            ELSE 0"
                        + "       END CREDIT"
                        + " FROM ("
                        + " select submain_name  AS ACCNAME,sum(journal_DR) AS DEBIT,sum(journal_cr)  as CREDIT  "
                        + " FROM  JOURNAL J "
                        + " INNER JOIN  SUBMAIN SM ON   (J.JOURNAL_submain_no=SM.SUBMAIN_NO) INNER JOIN MAIN  M ON SM.SUBMAIN_MAIN_NO = M.MAIN_NO "
                        + " INNER JOIN SUBBAND SB ON M.MAIN_BAND_NO = SB.SUBBNO"   
                        + " INNER JOIN BAND B ON SB.SUBB_BAND_NO = B.BAND_NO " 
                        +" WHERE   B.BAND_TYPE = 'المصروفات' AND YEAR(J.JOURNAL_DATE)=(select systemyear  from sysyear order by systemyear desc   limit  1) GROUP BY submain_name  "
                        + " ) mytable"
                        + " GROUP BY ACCNAME"
                        + " UNION ALL"
                        + " Select 'جملة المصروفات' as ACCNAME  ,0  AS DEBIT  ,sum(DEBIT-CREDIT  ) AS CREDIT  from ("
                        + " SELECT ACCNAME,"
                        + " CASE"
                        + "       WHEN SUM(CREDIT - DEBIT) < 0 THEN - SUM(CREDIT - DEBIT)"
                        + "            ELSE 0"
                        + "       END DEBIT,"
                        + "       CASE"
                        + "       WHEN SUM(CREDIT - DEBIT) > 0 THEN   SUM(CREDIT - DEBIT)"
                        + "            ELSE 0"
                        + "       END CREDIT"
                        + " FROM ("
                        + " select submain_name  AS ACCNAME,sum(journal_DR) AS DEBIT,sum(journal_cr)  as CREDIT  "
                        + " FROM  JOURNAL J "
                        + " INNER JOIN  SUBMAIN SM ON   (J.JOURNAL_submain_no=SM.SUBMAIN_NO) INNER JOIN MAIN  M ON SM.SUBMAIN_MAIN_NO = M.MAIN_NO "
                        + " INNER JOIN SUBBAND SB ON M.MAIN_BAND_NO = SB.SUBBNO  "
                        + " INNER JOIN BAND B ON SB.SUBB_BAND_NO = B.BAND_NO "    
                        + " WHERE   BAND_TYPE = 'المصروفات' AND YEAR(J.JOURNAL_DATE)=(select systemyear  from sysyear order by systemyear desc   limit  1) GROUP BY submain_name "
                        + "  ) mytable"
                        + " GROUP BY ACCNAME " 
                        + " )sumexpenses"
                        + " UNION ALL"
                        + " Select CASE WHEN DEBIT > CREDIT  THEN 'صافي الخسارة'"
                        + "ELSE 'صافي الربح' END  ACCNAME , CASE WHEN "
                        +" DEBIT >CREDIT " 
                        +" THEN " 
                        +" DEBIT- CREDIT "
                        +"            ELSE 0"
                        + "       END CREDIT,"
                        + "       CASE WHEN CREDIT > DEBIT  "
                        + " THEN  "
                        + " CREDIT - DEBIT "
                        + "            ELSE 0"
                        + "       END CREDIT"
                        + " FROM ("
                        + "select 'TOTAL'  AS ACCNAME,sum(journal_DR) AS DEBIT,sum(journal_cr)  as CREDIT  "
                        + " FROM JOURNAL J "
                        + " INNER JOIN  SUBMAIN SM ON   (J.JOURNAL_submain_no=SM.SUBMAIN_NO) INNER JOIN MAIN  M ON SM.SUBMAIN_MAIN_NO = M.MAIN_NO "
                        + " INNER JOIN SUBBAND SB ON M.MAIN_BAND_NO = SB.SUBBNO"   
                        + " INNER JOIN BAND B ON SB.SUBB_BAND_NO = B.BAND_NO " 
                        +" WHERE   (B.BAND_TYPE = 'المصروفات' OR B.BAND_TYPE = 'الايرادات') AND YEAR(J.JOURNAL_DATE)=(select systemyear  from sysyear order by systemyear desc   limit  1)   ) mytable ";

            stmt1 = con.createStatement(ResultSet.TYPE_SCROLL_INSENSITIVE, ResultSet.CONCUR_READ_ONLY);
            rs = stmt1.executeQuery(sql3);
            int counter = 0;
            // Rows are written as serial, account name, a detail amount (sdg) and a total amount
            // (sdgtotal), all as text.
            sql1 = "INSERT into income (serial,account,sdg,sdgtotal) values (?,?,?,?)";
           pst = con.prepareStatement(sql1);
           int i=0;
            // The four summary labels are recognised by name: they get an empty serial and their
            // amount in sdgtotal, while account rows get a serial and their amount in sdg. DEBIT +
            // CREDIT yields the single non-zero side, for example 0 + 700 = 700.
            while (rs.next()) {
             if ((rs.getString("accname").trim().equals("الربح الاجمالي"))||(rs.getString("accname").trim().equals("صافي الربح")) || (rs.getString("accname").trim().equals("جملة المصروفات")) || (rs.getString("accname").trim().equals("صافي الخسارة"))) {
            
                // i also increases on summary rows, so after three revenue accounts numbered 1 to
                // 3 and the gross row, the first expense account is numbered 5.
                i++;
                pst.setString(1, "");
                pst.setString(2, rs.getString("accname"));
                pst.setString(3, " ");
                double x = rs.getDouble("DEBIT")+ rs.getDouble("CREDIT");
                 pst.setString(4, String.valueOf(x));}          
             
            else { 
                 i++;
                pst.setString(1, String.valueOf(i));
                pst.setString(2, rs.getString("accname"));
                double y=rs.getDouble("DEBIT")+ rs.getDouble("CREDIT");
                pst.setString(3,  String.valueOf(y));
                pst.setString(4, " ");
                    System.out.println("Details :"+ counter);
                }
            
            // The batch is executed after each row, so every insert is sent to the database on its
            // own, and all rows are in the table once the loop ends.
            pst.addBatch();
            pst.executeBatch();
            }
            pst.close();
            con.close();
            // The connection is closed before runincomerep, which opens its own connection to read
            // the table.
            runincomerep();
            
        } catch (SQLException e) {
            System.out.println(e);
        }
    }
    
    /**
     * Fills incomerep.jasper with no parameters over the rebuilt income table and shows it in the
     * viewer.
     */
    private void runincomerep()
    {
        try {
              con = Connect.ConnectDB();
                Map param1 = new HashMap();
                InputStream ist = this.getClass().getResourceAsStream("incomerep.jasper");
                JasperPrint jasperPrint = JasperFillManager.fillReport(ist, param1, con);
                JasperViewer.viewReport(jasperPrint, false);
                rs.close();
                stmt1.close();
                con.close();

            } catch (SQLException | JRException e) {
            }
    }
    
    /**
     * Fills balancesheet1.jasper with no parameters and shows it; jButton6 calls it once its rows
     * are written.
     */
    private void balancesheet1() {
            try {
                
                con = Connect.ConnectDB();
                Map param1 = new HashMap();

                InputStream ist = this.getClass().getResourceAsStream("balancesheet1.jasper");
                JasperPrint jasperPrint = JasperFillManager.fillReport(ist, param1, con);
                JasperViewer.viewReport(jasperPrint, false);
                rs.close();
                stmt1.close();
                con.close();

            } catch (SQLException | JRException e) {
            }

        }
    // Variables declaration - do not modify//GEN-BEGIN:variables
    private javax.swing.JButton jButton1;
    private javax.swing.JButton jButton10;
    private javax.swing.JButton jButton11;
    private javax.swing.JButton jButton12;
    private javax.swing.JButton jButton13;
    private javax.swing.JButton jButton14;
    private javax.swing.JButton jButton15;
    private javax.swing.JButton jButton16;
    private javax.swing.JButton jButton17;
    private javax.swing.JButton jButton18;
    private javax.swing.JButton jButton19;
    private javax.swing.JButton jButton2;
    private javax.swing.JButton jButton20;
    private javax.swing.JButton jButton21;
    private javax.swing.JButton jButton22;
    private javax.swing.JButton jButton23;
    private javax.swing.JButton jButton24;
    private javax.swing.JButton jButton25;
    private javax.swing.JButton jButton26;
    private javax.swing.JButton jButton3;
    private javax.swing.JButton jButton35;
    private javax.swing.JButton jButton4;
    private javax.swing.JButton jButton5;
    private javax.swing.JButton jButton6;
    private javax.swing.JButton jButton7;
    private javax.swing.JButton jButton8;
    private javax.swing.JButton jButton9;
    private javax.swing.JComboBox jComboBox1;
    private javax.swing.JComboBox jComboBox2;
    private com.toedter.calendar.JDateChooser jDateChooser1;
    private com.toedter.calendar.JDateChooser jDateChooser2;
    private com.toedter.calendar.JDateChooser jDateChooser5;
    private javax.swing.JLabel jLAccName;
    private javax.swing.JLabel jLAccountName;
    private javax.swing.JLabel jLabel1;
    private javax.swing.JLabel jLabel10;
    private javax.swing.JLabel jLabel11;
    private javax.swing.JLabel jLabel12;
    private javax.swing.JLabel jLabel2;
    private javax.swing.JLabel jLabel3;
    private javax.swing.JLabel jLabel4;
    private javax.swing.JLabel jLabel5;
    private javax.swing.JLabel jLabel6;
    private javax.swing.JLabel jLabel7;
    private javax.swing.JLabel jLabel8;
    private javax.swing.JLabel jLabel9;
    private javax.swing.JLabel jLaccno;
    private javax.swing.JPanel jPanel1;
    private javax.swing.JPanel jPanel10;
    private javax.swing.JPanel jPanel11;
    private javax.swing.JPanel jPanel12;
    private javax.swing.JPanel jPanel13;
    private javax.swing.JPanel jPanel2;
    private javax.swing.JPanel jPanel3;
    private javax.swing.JPanel jPanel4;
    private javax.swing.JPanel jPanel5;
    private javax.swing.JPanel jPanel6;
    private javax.swing.JPanel jPanel7;
    private javax.swing.JPanel jPanel8;
    private javax.swing.JPanel jPanel9;
    private javax.swing.JRadioButton jRadioButton1;
    private javax.swing.JRadioButton jRadioButton10;
    private javax.swing.JRadioButton jRadioButton11;
    private javax.swing.JRadioButton jRadioButton12;
    private javax.swing.JRadioButton jRadioButton13;
    private javax.swing.JRadioButton jRadioButton14;
    private javax.swing.JRadioButton jRadioButton15;
    private javax.swing.JRadioButton jRadioButton16;
    private javax.swing.JRadioButton jRadioButton2;
    private javax.swing.JRadioButton jRadioButton3;
    private javax.swing.JRadioButton jRadioButton4;
    private javax.swing.JRadioButton jRadioButton5;
    private javax.swing.JRadioButton jRadioButton6;
    private javax.swing.JRadioButton jRadioButton7;
    private javax.swing.JRadioButton jRadioButton8;
    private javax.swing.JRadioButton jRadioButton9;
    private javax.swing.JScrollPane jScrollPane1;
    private javax.swing.JScrollPane jScrollPane2;
    private javax.swing.JScrollPane jScrollPane3;
    private javax.swing.JScrollPane jScrollPane4;
    private javax.swing.JScrollPane jScrollPane6;
    private javax.swing.JScrollPane jScrollPane7;
    private javax.swing.JScrollPane jSpane3;
    private javax.swing.JTabbedPane jTabbedPane1;
    private javax.swing.JTable jTable1;
    private javax.swing.JTable jTable2;
    private javax.swing.JTable jTable3;
    private javax.swing.JTable jTable4;
    private javax.swing.JTextField jTdetailsaccno;
    private javax.swing.JTextField jTextField1;
    private javax.swing.JTextField jTextField3;
    private javax.swing.JTextField jTextField4;
    private com.toedter.calendar.JDateChooser jTfdate;
    private com.toedter.calendar.JDateChooser jTfdate1;
    private com.toedter.calendar.JDateChooser jTldate;
    private com.toedter.calendar.JDateChooser jTldate1;
    private javax.swing.JLabel lblbal;
    private javax.swing.JTextField txtAccNo;
    // End of variables declaration//GEN-END:variables

   
}
