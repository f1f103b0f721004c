/*
 * Builds a tabbed reporting window over an accounting database and turns the user's choices into
 * JasperReports output. Most report buttons follow one path. They open a new JDBC connection to
 * the Derby network server and read the company row for header parameters. They then fill a
 * precompiled .jasper template from the classpath, export it to PDF or XLS in the working
 * directory, and ask Windows to open the file. The two detail-report buttons instead stage values
 * in fields and hand off to NormalReport or ExpReport, which show the result in the JasperViewer.
 * Account pickers share one cycle: focusing a number field sets flag to "search" and a Load method
 * fills a hidden table, typing filters it through the shared rowSorter, and a double-click or
 * Enter copies the chosen number back and hides the list. A group of static helpers spells a
 * numeric string out in Arabic words.
 */
package containers;

import acc.Connect;

import java.awt.Color;
import java.awt.Dimension;
import java.awt.GraphicsEnvironment;
import java.awt.Point;
import java.awt.event.ActionEvent;
import java.awt.event.FocusEvent;
import java.awt.event.KeyEvent;
import java.awt.event.MouseEvent;
import java.io.ByteArrayOutputStream;
import java.io.File;
import java.io.FileNotFoundException;
import java.io.FileOutputStream;
import java.io.IOException;
import java.io.InputStream;
import java.io.OutputStream;
import java.sql.Connection;
import java.sql.DriverManager;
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
import java.util.logging.Level;
import java.util.logging.Logger;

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

/**
 * Every handler runs on the Swing event thread and reads or overwrites the same instance fields
 * (connections, statements, result sets, flag, rowSorter, staged report values), so no two
 * handlers overlap, but each one sees whatever the previous one left behind.
 */
public class FrmReports extends javax.swing.JFrame {

    /**
     * Connection used by the Load methods and runReport; it is reassigned on every call, so it
     * only ever refers to the most recent load's connection.
     */
    Connection con1;
    /**
     * Statement shared by almost every query in the class; each method reassigns it before
     * querying, so a method must be done with its result set before calling anything else that
     * reassigns stmt1.
     */
    Statement stmt1;
    Connection con;
    /**
     * Second statement used by jButton18 and jButton21 for the company lookup, so in jButton18 the
     * document-sum result in rs stays open on stmt1 while the company row is read through stmt and
     * rs1.
     */
    Statement stmt;
    /**
     * rs is the common result set for most queries; rs1 holds the company row in jButton18 and
     * jButton21; rs3 is used by nameANDbalance and CheckAccType so their lookups do not replace
     * rs.
     */
    ResultSet rs, rs1, rs2, rs3;
    /**
     * 1 while jTextField2 holds digits only, as decided by checkAllDigits; otherwise 0.
     */
    int NoFlag = 0;
    /**
     * Starts null. Focus handlers set it to "search" before calling a Load method, which then runs
     * the unfiltered query; a successful load and every filter pass set it to "text", which in
     * LoadTable and LoadTable2 selects the exact-name query instead.
     */
    String flag;
    /**
     * -1 means not yet known. CheckAccType sets 1 to 4 from the account's band type; 1 or 2 sends
     * the detail report to NormalReport and any other value, including -1, to ExpReport.
     */
    int AccountType = 0;
    /**
     * Date range staged by jButton3 (detail tab) or jButton22 (archive tab) and passed by
     * NormalReport and ExpReport as fdate and ldate.
     */
    java.util.Date Fdate, Ldate;
    /**
     * Account number and year staged the same way; RepYear is Frmlogin.sysYear for the detail tab
     * and the combo's year for the archive tab, and is passed as sysyear.
     */
    int AccNumber, RepYear;
    /**
     * Text passed to the detail templates as old_bal: jButton3 fills it from the balance label,
     * jButton22 from the archive account-name label.
     */
    String Accname;
    DefaultTableModel tableModel;
    JTable jTMainSearch = new JTable(tableModel);
    JTable jTnameSearch = new JTable(tableModel);
     /**
      * Static, so every FrmReports instance shares it. Only nameANDbalance writes it, as a
      * two-decimal string; the balance listener's label and jButton20 read it, and it stays empty
      * until the first successful lookup.
      */
     public static String old_balance ="";  
    /**
     * The sorter that all three text-field filters act on. Each Load method replaces it with a
     * sorter bound to the table it just filled, so typing in any field filters whichever table was
     * loaded last.
     */
    private TableRowSorter<TableModel> rowSorter = new TableRowSorter<>();
    private TableRowSorter<TableModel> rowSorter2 = new TableRowSorter<>();
    /**
     * Makes addDoclistenerNameBal run only once; without it every focus on jTextField2 would
     * attach another balance listener and each keystroke would repeat the database lookup once per
     * listener.
     */
    private boolean nameBalListenerAdded = false;
    
       /**
        * Order matters: initComponents must run first because every component field is null until
        * it does; the pickers and two of the buttons are then hidden, listeners attached, and the
        * year combos filled.
        */
       public FrmReports() {

        setTitle("التقارير");
        initComponents();
       // getSize is meaningful here because initComponents ends with pack(). Example: a 900x520
       // frame with a screen center of (960, 540) gives dx = 960 - 450 = 510 and dy = 540 - 260 =
       // 280.
       Dimension windowSize = getSize();
        GraphicsEnvironment ge = GraphicsEnvironment.getLocalGraphicsEnvironment();
        Point centerPoint = ge.getCenterPoint();
        int dx = centerPoint.x - windowSize.width / 2;
        int dy = centerPoint.y - windowSize.height / 2;
        setLocation(dx, dy);
        // Tabs run right to left to match the right-to-left labels used throughout the window.
        jTabbedPane1.setComponentOrientation(java.awt.ComponentOrientation.RIGHT_TO_LEFT);
        // The four picker panes stay hidden until their text field gains focus, and are hidden
        // again once a row is picked.
        jSpane3.setVisible(false);
        jScrollPane2.setVisible(false);
        jScrollPane6.setVisible(false);
        jScrollPane4.setVisible(false);
        // Listeners are attached before any table is loaded, so until the first Load call
        // rowSorter is the model-less sorter created in the field initializer.
        addDocumentListenerToField3();
        addDocumentListenerToField2();
        addDocumentListenerToField();
        String s = System.getProperty("user.dir");

        // Both buttons keep their action listeners; hiding them only removes them from view.
        jButton20.setVisible(false);
        jButton18.setVisible(false);

        // Each ButtonGroup makes one PDF/XLS (or mode) pair mutually exclusive. None starts
        // selected, so the report code has to handle neither button being chosen; the export
        // checks treat that as PDF.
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
        group8.add(jRadioButton12);
        group8.add(jRadioButton11);
        // Fills both year combos once; calling LoadOldYears again would append every year a second
        // time.
        LoadOldYears();
    }

    @SuppressWarnings("unchecked")
    // <editor-fold defaultstate="collapsed" desc="Generated Code">    
    private void initComponents() {

        jPanel8 = new javax.swing.JPanel();
        jTabbedPane1 = new javax.swing.JTabbedPane();
        jPanel10 = new javax.swing.JPanel();
        jTextField3 = new javax.swing.JTextField();
        jLabel8 = new javax.swing.JLabel();
        jButton18 = new javax.swing.JButton();
        jScrollPane6 = new javax.swing.JScrollPane();
        jPanel12 = new javax.swing.JPanel();
        jScrollPane7 = new javax.swing.JScrollPane();
        // Returning false from isCellEditable keeps a double-click from opening a cell editor, so
        // the mouse handlers can treat a double-click as picking the row. The same override is
        // repeated for the other three tables.
        jTable4 = new javax.swing.JTable() {

            public boolean isCellEditable(int rowIndex, int colIndex) {

                return false; //Disallow the editing of any cell

            }
        };
        jRadioButton15 = new javax.swing.JRadioButton();
        jRadioButton16 = new javax.swing.JRadioButton();
        jButton19 = new javax.swing.JButton();
        jLprojectName = new javax.swing.JLabel();
        jButton21 = new javax.swing.JButton();
        jPanel1 = new javax.swing.JPanel();
        jButton3 = new javax.swing.JButton();
        jTfdate = new com.toedter.calendar.JDateChooser();
        jTldate = new com.toedter.calendar.JDateChooser();
        jLabel4 = new javax.swing.JLabel();
        jLabel5 = new javax.swing.JLabel();
        jLabel6 = new javax.swing.JLabel();
        jRadioButton3 = new javax.swing.JRadioButton();
        jRadioButton4 = new javax.swing.JRadioButton();
        jButton15 = new javax.swing.JButton();
        jTextField2 = new javax.swing.JTextField();
        jScrollPane2 = new javax.swing.JScrollPane();
        jPanel9 = new javax.swing.JPanel();
        jScrollPane3 = new javax.swing.JScrollPane();
        jTable2 = new javax.swing.JTable() {

            public boolean isCellEditable(int rowIndex, int colIndex) {

                return false; //Disallow the editing of any cell

            }
        };
        jButton20 = new javax.swing.JButton();
        lblbal = new javax.swing.JLabel();
        jPanel2 = new javax.swing.JPanel();
        jRadioButton1 = new javax.swing.JRadioButton();
        jRadioButton2 = new javax.swing.JRadioButton();
        jButton6 = new javax.swing.JButton();
        jTextField1 = new javax.swing.JTextField();
        jButton10 = new javax.swing.JButton();
        jSpane3 = new javax.swing.JScrollPane();
        jPanel7 = new javax.swing.JPanel();
        jScrollPane1 = new javax.swing.JScrollPane();
        jTable1 = new javax.swing.JTable() {

            public boolean isCellEditable(int rowIndex, int colIndex) {

                return false; //Disallow the editing of any cell

            }
        };
        jDateChooser2 = new com.toedter.calendar.JDateChooser();
        jDateChooser1 = new com.toedter.calendar.JDateChooser();
        jLabel1 = new javax.swing.JLabel();
        jLabel2 = new javax.swing.JLabel();
        jLabel3 = new javax.swing.JLabel();
        jRadioButton9 = new javax.swing.JRadioButton();
        jRadioButton10 = new javax.swing.JRadioButton();
        jButton4 = new javax.swing.JButton();
        jPanel4 = new javax.swing.JPanel();
        jButton5 = new javax.swing.JButton();
        jRadioButton5 = new javax.swing.JRadioButton();
        jRadioButton6 = new javax.swing.JRadioButton();
        jButton12 = new javax.swing.JButton();
        jPanel5 = new javax.swing.JPanel();
        jButton1 = new javax.swing.JButton();
        jButton2 = new javax.swing.JButton();
        jButton13 = new javax.swing.JButton();
        jRadioButton13 = new javax.swing.JRadioButton();
        jRadioButton14 = new javax.swing.JRadioButton();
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
        jTfdate1 = new com.toedter.calendar.JDateChooser();
        jTextField4 = new javax.swing.JTextField();
        jLabel10 = new javax.swing.JLabel();
        jLabel11 = new javax.swing.JLabel();
        jLabel12 = new javax.swing.JLabel();
        jTldate1 = new com.toedter.calendar.JDateChooser();
        jButton22 = new javax.swing.JButton();
        jPanel13 = new javax.swing.JPanel();
        jScrollPane4 = new javax.swing.JScrollPane();
        jTable3 = new javax.swing.JTable() {

            public boolean isCellEditable(int rowIndex, int colIndex) {

                return false; //Disallow the editing of any cell

            }
        };
        jButton23 = new javax.swing.JButton();
        jLAccName = new javax.swing.JLabel();

        // Closing the window from the title bar ends the whole application, while the exit buttons
        // return to FrmMain and dispose only this frame.
        setDefaultCloseOperation(javax.swing.WindowConstants.EXIT_ON_CLOSE);
        setBackground(new java.awt.Color(102, 0, 255));
        setResizable(false);

        // jPanel8 uses the NetBeans AbsoluteLayout, so the tabbed pane's position and size come
        // from the constraints given when it is added.
        jPanel8.setLayout(new org.netbeans.lib.awtextra.AbsoluteLayout());

        // Null layout: each component's place comes only from its setBounds call, so moving or
        // adding a control needs explicit coordinates.
        jPanel10.setLayout(null);

        // Focus on the main-account field opens and loads its picker; see jTextField3FocusGained.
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
        jTextField3.setBounds(332, 77, 159, 32);

        jLabel8.setText("ادخل رقم الحساب");
        jPanel10.add(jLabel8);
        jLabel8.setBounds(501, 77, 109, 32);

        jButton18.setText("repprojects ");
        jButton18.addActionListener(new java.awt.event.ActionListener() {
            public void actionPerformed(java.awt.event.ActionEvent evt) {
                jButton18ActionPerformed(evt);
            }
        });
        jPanel10.add(jButton18);
        jButton18.setBounds(370, 260, 159, 34);

        // Placeholder four-by-four model; LoadTable4 replaces it on the first focus of
        // jTextField3.
        jTable4.setModel(new javax.swing.table.DefaultTableModel(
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
        jTable4.addMouseListener(new java.awt.event.MouseAdapter() {
            public void mouseClicked(java.awt.event.MouseEvent evt) {
                jTable4MouseClicked(evt);
            }
        });
        jScrollPane7.setViewportView(jTable4);

        jPanel12.add(jScrollPane7);

        jScrollPane6.setViewportView(jPanel12);

        jPanel10.add(jScrollPane6);
        jScrollPane6.setBounds(70, 77, 260, 270);

        jRadioButton15.setText("PDF");
        jPanel10.add(jRadioButton15);
        jRadioButton15.setBounds(355, 180, 60, 25);

        jRadioButton16.setText("XLS");
        jPanel10.add(jRadioButton16);
        jRadioButton16.setBounds(420, 180, 70, 25);

        jButton19.setIcon(new javax.swing.ImageIcon(getClass().getResource("/accsys/icons/exit.png"))); // NOI18N
        jButton19.setText("خروج");
        jButton19.addActionListener(new java.awt.event.ActionListener() {
            public void actionPerformed(java.awt.event.ActionEvent evt) {
                jButton19ActionPerformed(evt);
            }
        });
        jPanel10.add(jButton19);
        jButton19.setBounds(340, 390, 130, 40);
        
        
        jLprojectName.setText(" ");
        jPanel10.add(jLprojectName);
        jLprojectName.setBounds(340, 60, 140, 16);

        jButton21.setText("تقارير الرئيسية");
        jButton21.addActionListener(new java.awt.event.ActionListener() {
            public void actionPerformed(java.awt.event.ActionEvent evt) {
                jButton21ActionPerformed(evt);
            }
        });
        jPanel10.add(jButton21);
        jButton21.setBounds(350, 140, 159, 34);

        // The tab order set by these addTab calls is the order the user sees, with the
        // right-to-left orientation applied in the constructor.
        jTabbedPane1.addTab("الرئسية", jPanel10);

        jPanel1.setLayout(null);

        jButton3.setText("تقارير تفصيلية");
        jButton3.addActionListener(new java.awt.event.ActionListener() {
            public void actionPerformed(java.awt.event.ActionEvent evt) {
                jButton3ActionPerformed(evt);
            }
        });
        jPanel1.add(jButton3);
        jButton3.setBounds(340, 240, 143, 56);
        jPanel1.add(jTfdate);
        jTfdate.setBounds(340, 140, 140, 30);
        jPanel1.add(jTldate);
        jTldate.setBounds(340, 190, 140, 30);

        jLabel4.setText("رقم الحساب الفرعى");
        jPanel1.add(jLabel4);
        jLabel4.setBounds(490, 80, 148, 47);

        jLabel5.setText("من تاريخ ");
        jPanel1.add(jLabel5);
        jLabel5.setBounds(510, 140, 80, 20);

        jLabel6.setText("الى");
        jPanel1.add(jLabel6);
        jLabel6.setBounds(510, 190, 80, 30);

        jRadioButton3.setText("PDF");
        jRadioButton3.addActionListener(new java.awt.event.ActionListener() {
            public void actionPerformed(java.awt.event.ActionEvent evt) {
                jRadioButton3ActionPerformed(evt);
            }
        });
        jPanel1.add(jRadioButton3);
        jRadioButton3.setBounds(360, 350, 50, 25);

        jRadioButton4.setText("XLS");
        jRadioButton4.addActionListener(new java.awt.event.ActionListener() {
            public void actionPerformed(java.awt.event.ActionEvent evt) {
                jRadioButton4ActionPerformed(evt);
            }
        });
        jPanel1.add(jRadioButton4);
        jRadioButton4.setBounds(420, 350, 50, 25);

        jButton15.setIcon(new javax.swing.ImageIcon(getClass().getResource("/accsys/icons/exit.png"))); // NOI18N
        jButton15.setText("خروج");
        jButton15.addActionListener(new java.awt.event.ActionListener() {
            public void actionPerformed(java.awt.event.ActionEvent evt) {
                jButton15ActionPerformed(evt);
            }
        });
        jPanel1.add(jButton15);
        jButton15.setBounds(340, 390, 130, 40);

        // Focus on the detail tab's account field loads the sub-account picker and, the first
        // time, attaches the balance listener.
        jTextField2.addFocusListener(new java.awt.event.FocusAdapter() {
            public void focusGained(java.awt.event.FocusEvent evt) {
                jTextField2FocusGained(evt);
            }
            public void focusLost(java.awt.event.FocusEvent evt) {
                jTextField2FocusLost(evt);
            }
        });
        jTextField2.addActionListener(new java.awt.event.ActionListener() {
            public void actionPerformed(java.awt.event.ActionEvent evt) {
                jTextField2ActionPerformed(evt);
            }
        });
        jPanel1.add(jTextField2);
        jTextField2.setBounds(340, 90, 130, 30);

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
        jScrollPane2.setBounds(60, 90, 270, 250);

        // jButton20 is placed on the detail tab but hidden by the constructor.
        jButton20.setText("ماقبله ");
        jButton20.addActionListener(new java.awt.event.ActionListener() {
            public void actionPerformed(java.awt.event.ActionEvent evt) {
                jButton20ActionPerformed(evt);
            }
        });
        jPanel1.add(jButton20);
        jButton20.setBounds(570, 254, 120, 50);

        // lblbal shows the balance text written by the balance listener; jButton3 also passes its
        // text to the report as old_bal.
        lblbal.setFont(new java.awt.Font("Tahoma", 0, 18)); // NOI18N
        lblbal.setForeground(new java.awt.Color(0, 0, 255));
        lblbal.setHorizontalAlignment(javax.swing.SwingConstants.TRAILING);
        jPanel1.add(lblbal);
        lblbal.setBounds(270, 70, 370, 20);

        jTabbedPane1.addTab("تقرير تفصيلي", jPanel1);

        jPanel2.setLayout(null);

        // jRadioButton1 and jRadioButton2 have no text; they sit beside the account-number row and
        // the from-date row and switch jButton10 between journal-number mode and date-range mode.
        jRadioButton1.addActionListener(new java.awt.event.ActionListener() {
            public void actionPerformed(java.awt.event.ActionEvent evt) {
                jRadioButton1ActionPerformed(evt);
            }
        });
        jPanel2.add(jRadioButton1);
        jRadioButton1.setBounds(677, 38, 25, 25);

        jRadioButton2.addActionListener(new java.awt.event.ActionListener() {
            public void actionPerformed(java.awt.event.ActionEvent evt) {
                jRadioButton2ActionPerformed(evt);
            }
        });
        jPanel2.add(jRadioButton2);
        jRadioButton2.setBounds(677, 91, 25, 25);

        jButton6.setText("عرض كامل لليومية");
        jButton6.addMouseListener(new java.awt.event.MouseAdapter() {
            public void mouseEntered(java.awt.event.MouseEvent evt) {
                jButton6MouseEntered(evt);
            }
        });
        jButton6.addActionListener(new java.awt.event.ActionListener() {
            public void actionPerformed(java.awt.event.ActionEvent evt) {
                jButton6ActionPerformed(evt);
            }
        });
        jPanel2.add(jButton6);
        jButton6.setBounds(480, 300, 129, 42);

        // Focus on the journal-number field opens the list of sub accounts in jSpane3.
        jTextField1.addFocusListener(new java.awt.event.FocusAdapter() {
            public void focusGained(java.awt.event.FocusEvent evt) {
                jTextField1FocusGained(evt);
            }
            public void focusLost(java.awt.event.FocusEvent evt) {
                jTextField1FocusLost(evt);
            }
        });
        jPanel2.add(jTextField1);
        jTextField1.setBounds(460, 40, 140, 30);

        jButton10.setText("تقرير اليومية");
        jButton10.addActionListener(new java.awt.event.ActionListener() {
            public void actionPerformed(java.awt.event.ActionEvent evt) {
                jButton10ActionPerformed(evt);
            }
        });
        jPanel2.add(jButton10);
        jButton10.setBounds(480, 240, 129, 44);

        // The scroll pane's key handler is empty; Enter is handled by jTable1's own key listener.
        jSpane3.addKeyListener(new java.awt.event.KeyAdapter() {
            public void keyPressed(java.awt.event.KeyEvent evt) {
                jSpane3KeyPressed(evt);
            }
        });

        // Placeholder model; LoadTable replaces it on the first focus of jTextField1.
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
        jPanel2.add(jDateChooser2);
        jDateChooser2.setBounds(460, 150, 140, 40);
        jPanel2.add(jDateChooser1);
        jDateChooser1.setBounds(460, 90, 140, 40);

        jLabel1.setText("من");
        jPanel2.add(jLabel1);
        jLabel1.setBounds(630, 85, 30, 30);

        jLabel2.setText("الى");
        jPanel2.add(jLabel2);
        jLabel2.setBounds(630, 150, 34, 20);

        jLabel3.setText("رقم الحساب");
        jPanel2.add(jLabel3);
        jLabel3.setBounds(610, 40, 65, 23);

        jRadioButton9.setText("PDF");
        jPanel2.add(jRadioButton9);
        jRadioButton9.setBounds(563, 350, 50, 25);

        jRadioButton10.setText("XLS");
        jRadioButton10.addActionListener(new java.awt.event.ActionListener() {
            public void actionPerformed(java.awt.event.ActionEvent evt) {
                jRadioButton10ActionPerformed(evt);
            }
        });
        jPanel2.add(jRadioButton10);
        jRadioButton10.setBounds(475, 350, 60, 25);

        jButton4.setIcon(new javax.swing.ImageIcon(getClass().getResource("/accsys/icons/exit.png"))); // NOI18N
        jButton4.setText("خروج");
        jButton4.addActionListener(new java.awt.event.ActionListener() {
            public void actionPerformed(java.awt.event.ActionEvent evt) {
                jButton4ActionPerformed(evt);
            }
        });
        jPanel2.add(jButton4);
        jButton4.setBounds(304, 384, 145, 25);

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

        jButton12.setIcon(new javax.swing.ImageIcon(getClass().getResource("/accsys/icons/exit.png"))); // NOI18N
        jButton12.setText("خروج");
        jButton12.addActionListener(new java.awt.event.ActionListener() {
            public void actionPerformed(java.awt.event.ActionEvent evt) {
                jButton12ActionPerformed(evt);
            }
        });

        // jPanel4 uses GroupLayout; the leading container gap with Short.MAX_VALUE absorbs any
        // extra width, so the controls keep a fixed 283-pixel gap from the right edge.
        javax.swing.GroupLayout jPanel4Layout = new javax.swing.GroupLayout(jPanel4);
        jPanel4.setLayout(jPanel4Layout);
        jPanel4Layout.setHorizontalGroup(
            jPanel4Layout.createParallelGroup(javax.swing.GroupLayout.Alignment.LEADING)
            .addGroup(javax.swing.GroupLayout.Alignment.TRAILING, jPanel4Layout.createSequentialGroup()
                    .addContainerGap(366, Short.MAX_VALUE)
                    .addGroup(jPanel4Layout.createParallelGroup(javax.swing.GroupLayout.Alignment.LEADING)
                    .addComponent(jButton5, javax.swing.GroupLayout.PREFERRED_SIZE, 206, javax.swing.GroupLayout.PREFERRED_SIZE)
                    .addGroup(jPanel4Layout.createSequentialGroup()
                            .addGap(62, 62, 62)
                            .addComponent(jRadioButton5)
                            .addPreferredGap(javax.swing.LayoutStyle.ComponentPlacement.UNRELATED)
                            .addComponent(jRadioButton6))
                    .addGroup(jPanel4Layout.createSequentialGroup()
                            .addGap(42, 42, 42)
                            .addComponent(jButton12, javax.swing.GroupLayout.PREFERRED_SIZE, 145, javax.swing.GroupLayout.PREFERRED_SIZE)))
                    .addGap(283, 283, 283))
        );
        // The trailing container gap with Short.MAX_VALUE takes any extra height, keeping the
        // buttons at a fixed offset from the top.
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
                    .addComponent(jButton12)
                    .addContainerGap(208, Short.MAX_VALUE))
        );

        jTabbedPane1.addTab("تقارير مجموعات", jPanel4);

        jButton1.setText("ميزان المراجعة");
        jButton1.addActionListener(new java.awt.event.ActionListener() {
            public void actionPerformed(java.awt.event.ActionEvent evt) {
                jButton1ActionPerformed(evt);
            }
        });

        jButton2.setText("قائمة الدخل-الارباح والخسائر");
        jButton2.addActionListener(new java.awt.event.ActionListener() {
            public void actionPerformed(java.awt.event.ActionEvent evt) {
                jButton2ActionPerformed(evt);
            }
        });

        jButton13.setIcon(new javax.swing.ImageIcon(getClass().getResource("/accsys/icons/exit.png"))); // NOI18N
        jButton13.setText("خروج");
        jButton13.addActionListener(new java.awt.event.ActionListener() {
            public void actionPerformed(java.awt.event.ActionEvent evt) {
                jButton13ActionPerformed(evt);
            }
        });

        jRadioButton13.setText("PDF");

        jRadioButton14.setText("XLS");

        // Same GroupLayout pattern as jPanel4: the stretchable leading gap pins the yearly-report
        // controls to the right side.
        javax.swing.GroupLayout jPanel5Layout = new javax.swing.GroupLayout(jPanel5);
        jPanel5.setLayout(jPanel5Layout);
        jPanel5Layout.setHorizontalGroup(
            jPanel5Layout.createParallelGroup(javax.swing.GroupLayout.Alignment.LEADING)
            .addGroup(javax.swing.GroupLayout.Alignment.TRAILING, jPanel5Layout.createSequentialGroup()
                    .addContainerGap(370, Short.MAX_VALUE)
                    .addGroup(jPanel5Layout.createParallelGroup(javax.swing.GroupLayout.Alignment.TRAILING)
                    .addComponent(jButton1, javax.swing.GroupLayout.PREFERRED_SIZE, 204, javax.swing.GroupLayout.PREFERRED_SIZE)
                    .addGroup(jPanel5Layout.createParallelGroup(javax.swing.GroupLayout.Alignment.LEADING)
                    .addComponent(jButton2, javax.swing.GroupLayout.PREFERRED_SIZE, 204, javax.swing.GroupLayout.PREFERRED_SIZE)
                    .addGroup(jPanel5Layout.createSequentialGroup()
                            .addGap(31, 31, 31)
                            .addComponent(jButton13, javax.swing.GroupLayout.PREFERRED_SIZE, 145, javax.swing.GroupLayout.PREFERRED_SIZE))
                    .addGroup(jPanel5Layout.createSequentialGroup()
                            .addGap(60, 60, 60)
                            .addComponent(jRadioButton13)
                            .addGap(18, 18, 18)
                            .addComponent(jRadioButton14))))
                    .addGap(281, 281, 281))
        );
        jPanel5Layout.setVerticalGroup(
            jPanel5Layout.createParallelGroup(javax.swing.GroupLayout.Alignment.LEADING)
            .addGroup(jPanel5Layout.createSequentialGroup()
                    .addGap(71, 71, 71)
                    .addComponent(jButton1, javax.swing.GroupLayout.PREFERRED_SIZE, 52, javax.swing.GroupLayout.PREFERRED_SIZE)
                    .addPreferredGap(javax.swing.LayoutStyle.ComponentPlacement.RELATED)
                    .addComponent(jButton2, javax.swing.GroupLayout.PREFERRED_SIZE, 54, javax.swing.GroupLayout.PREFERRED_SIZE)
                    .addPreferredGap(javax.swing.LayoutStyle.ComponentPlacement.UNRELATED)
                    .addGroup(jPanel5Layout.createParallelGroup(javax.swing.GroupLayout.Alignment.BASELINE)
                    .addComponent(jRadioButton14)
                    .addComponent(jRadioButton13))
                    .addGap(29, 29, 29)
                    .addComponent(jButton13)
                    .addContainerGap(169, Short.MAX_VALUE))
        );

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

        jButton11.setIcon(new javax.swing.ImageIcon(getClass().getResource("/accsys/icons/exit.png"))); // NOI18N
        jButton11.setText("خروج");
        jButton11.addActionListener(new java.awt.event.ActionListener() {
            public void actionPerformed(java.awt.event.ActionEvent evt) {
                jButton11ActionPerformed(evt);
            }
        });

        // jPanel3 holds the three account-tree buttons; they share the jRadioButton7 and
        // jRadioButton8 format pair.
        javax.swing.GroupLayout jPanel3Layout = new javax.swing.GroupLayout(jPanel3);
        jPanel3.setLayout(jPanel3Layout);
        jPanel3Layout.setHorizontalGroup(
            jPanel3Layout.createParallelGroup(javax.swing.GroupLayout.Alignment.LEADING)
            .addGroup(jPanel3Layout.createSequentialGroup()
                    .addGap(199, 199, 199)
                    .addComponent(jButton11, javax.swing.GroupLayout.PREFERRED_SIZE, 145, javax.swing.GroupLayout.PREFERRED_SIZE)
                    .addContainerGap(511, Short.MAX_VALUE))
            .addGroup(javax.swing.GroupLayout.Alignment.TRAILING, jPanel3Layout.createSequentialGroup()
                    .addContainerGap(-1, Short.MAX_VALUE)
                    .addGroup(jPanel3Layout.createParallelGroup(javax.swing.GroupLayout.Alignment.LEADING)
                    .addGroup(jPanel3Layout.createParallelGroup(javax.swing.GroupLayout.Alignment.TRAILING)
                    .addComponent(jButton9, javax.swing.GroupLayout.PREFERRED_SIZE, 194, javax.swing.GroupLayout.PREFERRED_SIZE)
                    .addComponent(jButton8, javax.swing.GroupLayout.PREFERRED_SIZE, 194, javax.swing.GroupLayout.PREFERRED_SIZE)
                    .addComponent(jButton7, javax.swing.GroupLayout.PREFERRED_SIZE, 194, javax.swing.GroupLayout.PREFERRED_SIZE))
                    .addGroup(jPanel3Layout.createSequentialGroup()
                            .addGap(48, 48, 48)
                            .addComponent(jRadioButton7)
                            .addGap(18, 18, 18)
                            .addComponent(jRadioButton8)))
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
                    .addPreferredGap(javax.swing.LayoutStyle.ComponentPlacement.RELATED, 110, Short.MAX_VALUE)
                    .addComponent(jButton11)
                    .addContainerGap())
        );

        jTabbedPane1.addTab("شجرة الحساب", jPanel3);

        jButton14.setIcon(new javax.swing.ImageIcon(getClass().getResource("/accsys/icons/exit.png"))); // NOI18N
        jButton14.setText("خروج");
        jButton14.addActionListener(new java.awt.event.ActionListener() {
            public void actionPerformed(java.awt.event.ActionEvent evt) {
                jButton14ActionPerformed(evt);
            }
        });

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

        // Archive tab: jComboBox1's year drives both jButton16 and jButton17, and the
        // jRadioButton12 and jRadioButton11 pair chooses their format.
        javax.swing.GroupLayout jPanel6Layout = new javax.swing.GroupLayout(jPanel6);
        jPanel6.setLayout(jPanel6Layout);
        jPanel6Layout.setHorizontalGroup(
            jPanel6Layout.createParallelGroup(javax.swing.GroupLayout.Alignment.LEADING)
            .addGroup(jPanel6Layout.createSequentialGroup()
                    .addGroup(jPanel6Layout.createParallelGroup(javax.swing.GroupLayout.Alignment.LEADING)
                    .addGroup(jPanel6Layout.createSequentialGroup()
                            .addGap(217, 217, 217)
                            .addComponent(jButton14, javax.swing.GroupLayout.PREFERRED_SIZE, 145, javax.swing.GroupLayout.PREFERRED_SIZE))
                    .addGroup(jPanel6Layout.createSequentialGroup()
                            .addGap(298, 298, 298)
                            .addComponent(jRadioButton12)
                            .addGap(27, 27, 27)
                            .addComponent(jRadioButton11))
                    .addGroup(jPanel6Layout.createSequentialGroup()
                            .addGap(274, 274, 274)
                            .addGroup(jPanel6Layout.createParallelGroup(javax.swing.GroupLayout.Alignment.LEADING)
                            .addComponent(jButton17, javax.swing.GroupLayout.PREFERRED_SIZE, 146, javax.swing.GroupLayout.PREFERRED_SIZE)
                            .addGroup(jPanel6Layout.createSequentialGroup()
                                    .addComponent(jComboBox1, javax.swing.GroupLayout.PREFERRED_SIZE, 146, javax.swing.GroupLayout.PREFERRED_SIZE)
                                    .addGap(32, 32, 32)
                                    .addComponent(jLabel7, javax.swing.GroupLayout.PREFERRED_SIZE, 72, javax.swing.GroupLayout.PREFERRED_SIZE))
                            .addComponent(jButton16, javax.swing.GroupLayout.PREFERRED_SIZE, 146, javax.swing.GroupLayout.PREFERRED_SIZE))))
                    .addContainerGap(331, Short.MAX_VALUE))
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
                    .addPreferredGap(javax.swing.LayoutStyle.ComponentPlacement.RELATED, 17, Short.MAX_VALUE)
                    .addComponent(jButton14)
                    .addGap(53, 53, 53))
        );

        jTabbedPane1.addTab("تقارير ارشيف", jPanel6);

        // The archive detail tab also uses AbsoluteLayout, with each constraint giving x, y, width
        // and height.
        jPanel11.setLayout(new org.netbeans.lib.awtextra.AbsoluteLayout());

        jLabel9.setText("اختر السنه");
        jPanel11.add(jLabel9, new org.netbeans.lib.awtextra.AbsoluteConstraints(466, 68, 72, 27));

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
        jPanel11.add(jComboBox2, new org.netbeans.lib.awtextra.AbsoluteConstraints(276, 63, 146, 36));
        jPanel11.add(jTfdate1, new org.netbeans.lib.awtextra.AbsoluteConstraints(280, 170, 140, 30));

        // Focus on the archive account field opens the jTable3 picker, loaded through LoadTable2.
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
        jPanel11.add(jTextField4, new org.netbeans.lib.awtextra.AbsoluteConstraints(280, 130, 140, 30));

        jLabel10.setText("رقم الحساب الفرعى");
        jPanel11.add(jLabel10, new org.netbeans.lib.awtextra.AbsoluteConstraints(420, 120, 170, 47));

        jLabel11.setText("من تاريخ ");
        jPanel11.add(jLabel11, new org.netbeans.lib.awtextra.AbsoluteConstraints(450, 170, 80, 20));

        jLabel12.setText("الى");
        jPanel11.add(jLabel12, new org.netbeans.lib.awtextra.AbsoluteConstraints(440, 220, 80, 30));
        jPanel11.add(jTldate1, new org.netbeans.lib.awtextra.AbsoluteConstraints(280, 220, 140, 30));

        jButton22.setText("تقارير تفصيلية ارشيف");
        jButton22.addActionListener(new java.awt.event.ActionListener() {
            public void actionPerformed(java.awt.event.ActionEvent evt) {
                jButton22ActionPerformed(evt);
            }
        });
        jPanel11.add(jButton22, new org.netbeans.lib.awtextra.AbsoluteConstraints(280, 270, 150, 56));

        // In AbsoluteConstraints a width or height of -1 means the component's preferred size.
        jPanel11.add(jPanel13, new org.netbeans.lib.awtextra.AbsoluteConstraints(422, 4, -1, 441));

        // jTable3 starts with four rows and no columns; LoadTable2 gives it the same model as
        // jTable2.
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

        jPanel11.add(jScrollPane4, new org.netbeans.lib.awtextra.AbsoluteConstraints(67, 134, 200, 225));

        jButton23.setIcon(new javax.swing.ImageIcon(getClass().getResource("/accsys/icons/exit.png"))); // NOI18N
        jButton23.setText("خروج");
        jButton23.addActionListener(new java.awt.event.ActionListener() {
            public void actionPerformed(java.awt.event.ActionEvent evt) {
                jButton23ActionPerformed(evt);
            }
        });
        jPanel11.add(jButton23, new org.netbeans.lib.awtextra.AbsoluteConstraints(300, 360, 120, -1));

        // A horizontal alignment of 0 is SwingConstants.CENTER, so the chosen account name is
        // centered over the field.
        jLAccName.setHorizontalAlignment(0);
        jPanel11.add(jLAccName, new org.netbeans.lib.awtextra.AbsoluteConstraints(240, 110, 280, 20));

        jTabbedPane1.addTab("ارشيف التفصيلية", jPanel11);

        // The whole tabbed pane is fixed at 860x480 inside jPanel8.
        jPanel8.add(jTabbedPane1, new org.netbeans.lib.awtextra.AbsoluteConstraints(0, 0, 860, 480));

        javax.swing.GroupLayout layout = new javax.swing.GroupLayout(getContentPane());
        getContentPane().setLayout(layout);
        layout.setHorizontalGroup(
            layout.createParallelGroup(javax.swing.GroupLayout.Alignment.LEADING)
            .addGroup(layout.createSequentialGroup()
                    .addContainerGap()
                    .addComponent(jPanel8, javax.swing.GroupLayout.DEFAULT_SIZE, javax.swing.GroupLayout.DEFAULT_SIZE, Short.MAX_VALUE)
                    .addGap(22, 22, 22))
        );
        layout.setVerticalGroup(
            layout.createParallelGroup(javax.swing.GroupLayout.Alignment.LEADING)
            .addGroup(layout.createSequentialGroup()
                    .addGap(26, 26, 26)
                    .addComponent(jPanel8, javax.swing.GroupLayout.DEFAULT_SIZE, javax.swing.GroupLayout.DEFAULT_SIZE, Short.MAX_VALUE)
                    .addGap(11, 11, 11))
        );

        // pack() sizes the frame from the preferred sizes and layouts above; the constructor's
        // centering reads the size this produces.
        pack();
    }// </editor-fold>                        

    /**
     * Opens a new main window, then disposes this one; dispose does not trigger EXIT_ON_CLOSE,
     * which applies only to the title-bar close. Every exit button on the other tabs does the
     * same.
     */
    private void jButton15ActionPerformed(ActionEvent evt) {
  
         FrmMain n = new FrmMain();
        n.setVisible (true); 
         dispose(); 
    }

    /**
     * Choosing a format has no immediate effect; the report handlers read isSelected when they
     * run.
     */
    private void jRadioButton4ActionPerformed(ActionEvent evt) {
    }

    private void jRadioButton3ActionPerformed(ActionEvent evt) {
    }

    /**
     * Detail report for the current year: stages the range, account, label text and year in
     * fields, decides the account type, then routes to NormalReport or ExpReport.
     */
    private void jButton3ActionPerformed(ActionEvent evt) {
       // Calendar.setTime(null) throws NullPointerException, so both date choosers must hold a
       // date or the handler stops here; the calendar itself is not read afterwards.
       Calendar cal = Calendar.getInstance();

        cal.setLenient(false);

        cal.setTime(jTfdate.getDate());
        
        cal.setTime(jTldate.getDate());
         Fdate =jTfdate.getDate();
         Ldate=jTldate.getDate();
         RepYear = Frmlogin.sysYear;
         // Reset before CheckAccType so an account whose band type cannot be found falls to
         // ExpReport.
         AccountType=-1;
        // old_bal receives the balance label's text, that is whatever the balance listener last
        // wrote, or an empty string if it never wrote.
        Accname= lblbal.getText();
         // parseInt throws NumberFormatException on blank or non-digit text, ending the handler
         // before any report or database call.
         AccNumber =Integer.parseInt(jTextField2.getText());
         
         // The text is parsed a second time here; CheckAccType overwrites AccountType only when it
         // finds a band type.
         CheckAccType(Integer.parseInt(jTextField2.getText()));
        
         // Console traces of the routing decision and the staged values.
         System.out.println(AccountType );
         System.out.println("ac no:"+AccNumber+" fdate"+Fdate+" ldate"+Ldate+" AC NAME"+Accname+"SYS YEAR:"+RepYear);
         // Types 1 and 2 use the template shared with jButton20; types 3, 4 and an unknown type
         // use repolddetails.jasper.
         if(AccountType==1 || AccountType==2)
         {
            
             // If normal band
             NormalReport( );
         }
         else
         {
            ExpReport( ); 
         }
    }

    private void jButton12ActionPerformed(ActionEvent evt) {
   
        FrmMain n = new FrmMain();
        n.setVisible (true); 
         dispose(); 
    }

    private void jRadioButton5ActionPerformed(ActionEvent evt) {
    }

    /**
     * Group report: company header plus username only, no account or date parameters.
     */
    private void jButton5ActionPerformed(ActionEvent evt) {

        Connection connect = null;
        // Both buttons are read once, before the connection opens, so the format is the one chosen
        // at click time.
        boolean r5selected = jRadioButton5.isSelected();
        boolean r6selected = jRadioButton6.isSelected();
        Map param1 = new HashMap();

        try {
            try {

                // Derby network URL: host from Connect, port 1527, database accountsdb, user
                // accounts; every method in this class builds the same URL.
                String host1 = "jdbc:derby://" + Connect.DERBY_HOST + ":1527//accountsdb";
                String uName1 = "accounts";
                String uPass1 = Connect.DERBY_PASSWORD;
                connect = DriverManager.getConnection(host1, uName1, uPass1);
            } catch (SQLException ex) {
                // Connection failures are logged here rather than shown, and the method carries on
                // with connect still null.
                Logger.getLogger(FrmReports.class.getName()).log(Level.SEVERE, null, ex);
            }

            // Only the first company row is read. With no row, the com_ and username keys are
            // simply absent from the map.
            String sql1 = "select name,location,tel,email from company";
     
                stmt1 = connect.createStatement(ResultSet.TYPE_SCROLL_INSENSITIVE, ResultSet.CONCUR_READ_ONLY);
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
                    param1.put("username", sr5);
                }
            
            System.out.println("before one line fm report");

 // A relative resource name resolves against this class's package, so each .jasper template must
 // sit in the containers package on the classpath.
 InputStream ist = getClass( ).getResourceAsStream( "Synthesisrep.jasper" );
          
            // The template runs its own query over connect; param1 supplies only header values
            // here.
            JasperPrint jasperPrint = JasperFillManager.fillReport(ist, param1, connect);
            
            // The expression reduces to "XLS selected and PDF not selected". Trace: PDF only gives
            // !(true) = false, so PDF; neither gives !(false || true) = false, so PDF; XLS only
            // gives !(false || false) = true, so XLS.
            if (!(r5selected || (!(r5selected || r6selected)))) {
                if (r6selected) {                  
                    // A relative file name lands in the process working directory and overwrites
                    // the previous run's file.
                    java.io.OutputStream ouputStream = new FileOutputStream(new File("Synthesisrep.xls"));
                    // The exporter writes into memory first; the bytes are then copied to the file
                    // in one write.
                    ByteArrayOutputStream byteArrayOutputStream = new ByteArrayOutputStream();
                    JRXlsExporter exporterXLS = new JRXlsExporter();
                    exporterXLS.setParameter(JRXlsExporterParameter.JASPER_PRINT, jasperPrint);
                    exporterXLS.setParameter(JRXlsExporterParameter.OUTPUT_STREAM, byteArrayOutputStream);
                    exporterXLS.exportReport();
                    ouputStream.write(byteArrayOutputStream.toByteArray());
                    ouputStream.flush();
                    ouputStream.close();
                    // rundll32 with url.dll's FileProtocolHandler asks Windows to open the file
                    // with its associated program; exec returns without waiting for that program.
                    Runtime.getRuntime().exec("rundll32 url.dll,FileProtocolHandler " + "Synthesisrep.xls");
                }
                }
               else {
           
                 java.io.OutputStream  ouputStream = new FileOutputStream(new File("Synthesisrep.pdf"));
                 ByteArrayOutputStream byteArrayOutputStream = new ByteArrayOutputStream();
                JRPdfExporter exporterPDF = new JRPdfExporter();
                exporterPDF.setParameter(JRPdfExporterParameter.JASPER_PRINT, jasperPrint);
                exporterPDF.setParameter(JRPdfExporterParameter.OUTPUT_STREAM, byteArrayOutputStream);
                exporterPDF.exportReport();
                ouputStream.write(byteArrayOutputStream.toByteArray());
                ouputStream.flush();
                ouputStream.close();
           
                Runtime.getRuntime().exec("rundll32 url.dll,FileProtocolHandler " + "Synthesisrep.pdf");

            }  
        // Closing happens only on the success path; the finally below also passes the connection
        // to Connect.close.
        rs.close();
          stmt1.close();
           connect.close();
        } catch (SQLException ex) {
            JOptionPane.showMessageDialog(null, ex);
        } catch (JRException ex) {
            JOptionPane.showMessageDialog(null, ex);
        } catch (FileNotFoundException ex) {
            JOptionPane.showMessageDialog(null, ex);
        } catch (IOException ex) {
            System.out.println(ex);
        } finally {
            // Runs on every path, including after the explicit close above.
            Connect.close(connect);
        }
    
    }

    private void jButton11ActionPerformed(ActionEvent evt) {
     
            FrmMain n = new FrmMain();
        n.setVisible (true); 
         dispose(); 
    }

    /**
     * Band-tree report: header values plus the detail tab's account and dates, with the format
     * from the tree tab's pair.
     */
    private void jButton9ActionPerformed(ActionEvent evt) {
    
        Connection connect = null;
        boolean r7selected = jRadioButton7.isSelected();
        boolean r8selected = jRadioButton8.isSelected();
        Map param1 = new HashMap();

        try {
            try {

                String host1 = "jdbc:derby://" + Connect.DERBY_HOST + ":1527//accountsdb";
                String uName1 = "accounts";
                String uPass1 = Connect.DERBY_PASSWORD;
                connect = DriverManager.getConnection(host1, uName1, uPass1);

            } catch (SQLException ex) {
                Logger.getLogger(FrmReports.class.getName()).log(Level.SEVERE, null, ex);
            }

            String sql1 = "select name,location,tel,email from company";

            stmt1 = connect.createStatement(ResultSet.TYPE_SCROLL_INSENSITIVE, ResultSet.CONCUR_READ_ONLY);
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
                param1.put("username", sr5);
            }


            // sub_no is passed as the raw field text, not parsed, so an empty field reaches the
            // template as an empty string.
            param1.put("sub_no", (jTextField2.getText()));
            param1.put("fdate", jTfdate.getDate());
            param1.put("ldate", jTldate.getDate());


            InputStream ist = getClass( ).getResourceAsStream( "bandtree.jasper" );
           
            JasperPrint jasperPrint = JasperFillManager.fillReport(ist, param1, connect);
           
            // Same format test as the other handlers: XLS only when jRadioButton8 is selected
            // alone, otherwise PDF.
            if (!(r7selected || (!(r7selected || r8selected)))) {
                if (r8selected) {

                      OutputStream ouputStream = new FileOutputStream(new File("bandtree.xls"));
                    ByteArrayOutputStream byteArrayOutputStream = new ByteArrayOutputStream();
                    JRXlsExporter exporterXLS = new JRXlsExporter();
                    exporterXLS.setParameter(JRXlsExporterParameter.JASPER_PRINT, jasperPrint);
                    exporterXLS.setParameter(JRXlsExporterParameter.OUTPUT_STREAM, byteArrayOutputStream);
                    exporterXLS.exportReport();
                    ouputStream.write(byteArrayOutputStream.toByteArray());
                    ouputStream.flush();
                    ouputStream.close();
                    Runtime.getRuntime().exec("rundll32 url.dll,FileProtocolHandler " + "bandtree.xls");

                }
            } else {

                // try-with-resources closes the PDF file even if the export or write throws.
                try (OutputStream ouputStream = new FileOutputStream(new File("bandtree.pdf"))) {
                    ByteArrayOutputStream byteArrayOutputStream = new ByteArrayOutputStream();
                    JRPdfExporter exporterPDF = new JRPdfExporter();
                    exporterPDF.setParameter(JRPdfExporterParameter.JASPER_PRINT, jasperPrint);
                    exporterPDF.setParameter(JRPdfExporterParameter.OUTPUT_STREAM, byteArrayOutputStream);
                    exporterPDF.exportReport();
                    ouputStream.write(byteArrayOutputStream.toByteArray());
                    ouputStream.flush();
                }

                Runtime.getRuntime().exec("rundll32 url.dll,FileProtocolHandler " + "bandtree.pdf");

            }
         // All four catches below are empty, so any failure ends the handler with no dialog or log
         // entry.
         rs.close();
          stmt1.close();
           connect.close();
        } catch (SQLException ex) {
        } catch (JRException ex) {
        } catch (FileNotFoundException ex) {
        } catch (IOException ex) {
        }
    }

    /**
     * Main-account tree report: same parameters and format pair as jButton9, with the maintree
     * template.
     */
    private void jButton8ActionPerformed(ActionEvent evt) {
     
              Connection connect = null;
        boolean r7selected = jRadioButton7.isSelected();
        boolean r8selected = jRadioButton8.isSelected();
        Map param1 = new HashMap();

        try {
            try {
                String host1 = "jdbc:derby://" + Connect.DERBY_HOST + ":1527//accountsdb";
                String uName1 = "accounts";
                String uPass1 = Connect.DERBY_PASSWORD;
                connect = DriverManager.getConnection(host1, uName1, uPass1);

            } catch (SQLException ex) {
                Logger.getLogger(FrmReports.class.getName()).log(Level.SEVERE, null, ex);
            }

            String sql1 = "select name,location,tel,email from company";

            stmt1 = connect.createStatement(ResultSet.TYPE_SCROLL_INSENSITIVE, ResultSet.CONCUR_READ_ONLY);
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
                param1.put("username", sr5);
            }

            // The detail tab's account and range are passed even though this button sits on the
            // tree tab.
            param1.put("sub_no", (jTextField2.getText()));
            param1.put("fdate", jTfdate.getDate());
            param1.put("ldate", jTldate.getDate());
            String s = System.getProperty("user.dir");

            InputStream ist = getClass( ).getResourceAsStream( "maintree.jasper" );
           
            JasperPrint jasperPrint = JasperFillManager.fillReport(ist, param1, connect);           
    
            if (!(r7selected || (!(r7selected || r8selected)))) {
                if (r8selected) {

                    java.io.OutputStream ouputStream = new FileOutputStream(new File("maintree.xls"));
                    ByteArrayOutputStream byteArrayOutputStream = new ByteArrayOutputStream();
                    JRXlsExporter exporterXLS = new JRXlsExporter();
                    exporterXLS.setParameter(JRXlsExporterParameter.JASPER_PRINT, jasperPrint);
                    exporterXLS.setParameter(JRXlsExporterParameter.OUTPUT_STREAM, byteArrayOutputStream);
                    exporterXLS.exportReport();
                    ouputStream.write(byteArrayOutputStream.toByteArray());
                    ouputStream.flush();
                    ouputStream.close();
                    Runtime.getRuntime().exec("rundll32 url.dll,FileProtocolHandler " + "maintree.xls");

                }
            } else {

                java.io.OutputStream ouputStream = new FileOutputStream(new File("maintree.pdf"));
                ByteArrayOutputStream byteArrayOutputStream = new ByteArrayOutputStream();
                JRPdfExporter exporterPDF = new JRPdfExporter();
                exporterPDF.setParameter(JRPdfExporterParameter.JASPER_PRINT, jasperPrint);
                exporterPDF.setParameter(JRPdfExporterParameter.OUTPUT_STREAM, byteArrayOutputStream);
                exporterPDF.exportReport();
                ouputStream.write(byteArrayOutputStream.toByteArray());
                ouputStream.flush();
                ouputStream.close();

                Runtime.getRuntime().exec("rundll32 url.dll,FileProtocolHandler " + "maintree.pdf");

            }

            rs.close();
            stmt1.close();
            connect.close();
        } catch (SQLException ex) {
        } catch (JRException ex) {
        } catch (FileNotFoundException ex) {
        } catch (IOException ex) {
        }
    
    }

    /**
     * Sub-account tree report, the third button sharing the tree tab's format pair.
     */
    private void jButton7ActionPerformed(ActionEvent evt) {
           Connection connect = null;
        boolean r7selected = jRadioButton7.isSelected();
        boolean r8selected = jRadioButton8.isSelected();
        Map param1 = new HashMap();
      
        try {
            try {

                 String host1 = "jdbc:derby://" + Connect.DERBY_HOST + ":1527//accountsdb";
                String uName1 = "accounts";
                String uPass1 = Connect.DERBY_PASSWORD;
                connect = DriverManager.getConnection(host1, uName1, uPass1);

            } catch (SQLException ex) {
                Logger.getLogger(FrmReports.class.getName()).log(Level.SEVERE, null, ex);
            }
                  
            String sql1 = "select name,location,tel,email from company";

            stmt1 = connect.createStatement(ResultSet.TYPE_SCROLL_INSENSITIVE, ResultSet.CONCUR_READ_ONLY);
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
                param1.put("username", sr5);
            }

            param1.put("sub_no", (jTextField2.getText()));
            param1.put("fdate", jTfdate.getDate());
            param1.put("ldate", jTldate.getDate());

            // Output files are named after the template, so the tree reports never overwrite one
            // another.
            InputStream ist = getClass( ).getResourceAsStream( "submaintree.jasper" );
           
            JasperPrint jasperPrint = JasperFillManager.fillReport(ist, param1, connect);
        
            if (!(r7selected || (!(r7selected || r8selected)))) {
                if (r8selected) {

                    java.io.OutputStream ouputStream = new FileOutputStream(new File("submaintree.xls"));
                    ByteArrayOutputStream byteArrayOutputStream = new ByteArrayOutputStream();
                    JRXlsExporter exporterXLS = new JRXlsExporter();
                    exporterXLS.setParameter(JRXlsExporterParameter.JASPER_PRINT, jasperPrint);
                    exporterXLS.setParameter(JRXlsExporterParameter.OUTPUT_STREAM, byteArrayOutputStream);
                    exporterXLS.exportReport();
                    ouputStream.write(byteArrayOutputStream.toByteArray());
                    ouputStream.flush();
                    ouputStream.close();
                    Runtime.getRuntime().exec("rundll32 url.dll,FileProtocolHandler " + "submaintree.xls");

                }
            } else {

                java.io.OutputStream ouputStream = new FileOutputStream(new File("submaintree.pdf"));
                ByteArrayOutputStream byteArrayOutputStream = new ByteArrayOutputStream();
                JRPdfExporter exporterPDF = new JRPdfExporter();
                exporterPDF.setParameter(JRPdfExporterParameter.JASPER_PRINT, jasperPrint);
                exporterPDF.setParameter(JRPdfExporterParameter.OUTPUT_STREAM, byteArrayOutputStream);
                exporterPDF.exportReport();
                ouputStream.write(byteArrayOutputStream.toByteArray());
                ouputStream.flush();
                ouputStream.close();

                Runtime.getRuntime().exec("rundll32 url.dll,FileProtocolHandler " + "submaintree.pdf");

            }
  rs.close();
          stmt1.close();
           connect.close();
        } catch (SQLException ex) {
        } catch (JRException ex) {
        } catch (FileNotFoundException ex) {
        } catch (IOException ex) {
        }
    
    }

    private void jButton13ActionPerformed(ActionEvent evt) {
     
        FrmMain n = new FrmMain();
        n.setVisible (true); 
         dispose(); 
    }

    /**
     * Profit and loss for the current data: header parameters only, format from jRadioButton13 and
     * jRadioButton14.
     */
    private void jButton2ActionPerformed(ActionEvent evt) {
           Connection connect = null;
        boolean r13selected = jRadioButton13.isSelected();
        boolean r14selected = jRadioButton14.isSelected();
        Map param1 = new HashMap();
        
                String sq = "sample";
        try {
            try {

                String host1 = "jdbc:derby://" + Connect.DERBY_HOST + ":1527//accountsdb";
                String uName1 = "accounts";;
                String uPass1 = Connect.DERBY_PASSWORD;
                connect = DriverManager.getConnection(host1, uName1, uPass1);

            } catch (SQLException ex) {
                Logger.getLogger(FrmReports.class.getName()).log(Level.SEVERE, null, ex);
            }
                  
            String sql1 = "select name,location,tel,email from company";

            stmt1 = connect.createStatement(ResultSet.TYPE_SCROLL_INSENSITIVE, ResultSet.CONCUR_READ_ONLY);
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
                param1.put("username", sr5);
            }
           
            InputStream ist = getClass( ).getResourceAsStream( "profitlossrep.jasper" );
           
            JasperPrint jasperPrint = JasperFillManager.fillReport(ist, param1, connect);

           
            // XLS only when jRadioButton14 is selected and jRadioButton13 is not; otherwise PDF.
            if (!(r13selected || (!(r13selected || r14selected)))) {
                if (r14selected) {

                    java.io.OutputStream ouputStream = new FileOutputStream(new File("profitlossrep.xls"));
                    ByteArrayOutputStream byteArrayOutputStream = new ByteArrayOutputStream();
                    JRXlsExporter exporterXLS = new JRXlsExporter();
                    exporterXLS.setParameter(JRXlsExporterParameter.JASPER_PRINT, jasperPrint);
                    exporterXLS.setParameter(JRXlsExporterParameter.OUTPUT_STREAM, byteArrayOutputStream);
                    exporterXLS.exportReport();
                    ouputStream.write(byteArrayOutputStream.toByteArray());
                    ouputStream.flush();
                    ouputStream.close();
                    Runtime.getRuntime().exec("rundll32 url.dll,FileProtocolHandler " + "profitlossrep.xls");

                }
            } else {

                java.io.OutputStream ouputStream = new FileOutputStream(new File("profitlossrep.pdf"));
                ByteArrayOutputStream byteArrayOutputStream = new ByteArrayOutputStream();
                JRPdfExporter exporterPDF = new JRPdfExporter();
                exporterPDF.setParameter(JRPdfExporterParameter.JASPER_PRINT, jasperPrint);
                exporterPDF.setParameter(JRPdfExporterParameter.OUTPUT_STREAM, byteArrayOutputStream);
                exporterPDF.exportReport();
                ouputStream.write(byteArrayOutputStream.toByteArray());
                ouputStream.flush();
                ouputStream.close();
             
                Runtime.getRuntime().exec("rundll32 url.dll,FileProtocolHandler " + "profitlossrep.pdf");

            }

          
           // Only the connection is closed on this path.
           connect.close();
        } catch (SQLException ex) {
        } catch (JRException ex) {
        } catch (FileNotFoundException ex) {
        } catch (IOException ex) {
        }

    
    }

    /**
     * Trial balance: same header-only parameters and format pair as jButton2.
     */
    private void jButton1ActionPerformed(ActionEvent evt) {
         Connection connect = null;
        boolean r13selected = jRadioButton13.isSelected();
        boolean r14selected = jRadioButton14.isSelected();
        Map param1 = new HashMap();

        try {
            try {

                String host1 = "jdbc:derby://" + Connect.DERBY_HOST + ":1527//accountsdb";
                String uName1 = "accounts";;
                String uPass1 = Connect.DERBY_PASSWORD;
                connect = DriverManager.getConnection(host1, uName1, uPass1);

            } catch (SQLException ex) {
                Logger.getLogger(FrmReports.class.getName()).log(Level.SEVERE, null, ex);
            }
                  
            String sql1 = "select name,location,tel,email from company";

            stmt1 = connect.createStatement(ResultSet.TYPE_SCROLL_INSENSITIVE, ResultSet.CONCUR_READ_ONLY);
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
                param1.put("username", sr5);
            }
           
           InputStream ist = getClass( ).getResourceAsStream( "trbalancerep.jasper" );
           
            JasperPrint jasperPrint = JasperFillManager.fillReport(ist, param1, connect);
           
           
              // Same XLS-only-when-alone test, using the yearly tab's pair.
              if (!(r13selected || (!(r13selected || r14selected)))) {
                if (r14selected) {

                    java.io.OutputStream ouputStream = new FileOutputStream(new File("trbalancerep.xls"));
                    ByteArrayOutputStream byteArrayOutputStream = new ByteArrayOutputStream();
                    JRXlsExporter exporterXLS = new JRXlsExporter();
                    exporterXLS.setParameter(JRXlsExporterParameter.JASPER_PRINT, jasperPrint);
                    exporterXLS.setParameter(JRXlsExporterParameter.OUTPUT_STREAM, byteArrayOutputStream);
                    exporterXLS.exportReport();
                    ouputStream.write(byteArrayOutputStream.toByteArray());
                    ouputStream.flush();
                    ouputStream.close();
                    Runtime.getRuntime().exec("rundll32 url.dll,FileProtocolHandler " + "trbalancerep.xls");

                }
            } else {

                java.io.OutputStream ouputStream = new FileOutputStream(new File("trbalancerep.pdf"));
                ByteArrayOutputStream byteArrayOutputStream = new ByteArrayOutputStream();
                JRPdfExporter exporterPDF = new JRPdfExporter();
                exporterPDF.setParameter(JRPdfExporterParameter.JASPER_PRINT, jasperPrint);
                exporterPDF.setParameter(JRPdfExporterParameter.OUTPUT_STREAM, byteArrayOutputStream);
                exporterPDF.exportReport();
                ouputStream.write(byteArrayOutputStream.toByteArray());
                ouputStream.flush();
                ouputStream.close();
             
                Runtime.getRuntime().exec("rundll32 url.dll,FileProtocolHandler " + "trbalancerep.pdf");

            }

            connect.close();
        
        } catch (SQLException ex) {
        } catch (JRException ex) {
        } catch (FileNotFoundException ex) {
        } catch (IOException ex) {
        }

    }

    private void jButton14ActionPerformed(ActionEvent evt) {
     
        FrmMain n = new FrmMain();
        n.setVisible (true); 
         dispose(); 
    }

    private void jButton4ActionPerformed(ActionEvent evt) {
            FrmMain n = new FrmMain();
        n.setVisible (true); 
         dispose(); 
    }

    private void jSpane3KeyPressed(KeyEvent evt) {
    }

    /**
     * Enter in the picker copies the selected sub-account number into the journal-number field.
     */
    private void jTable1KeyPressed(KeyEvent evt) {
     if (evt.getKeyCode() == KeyEvent.VK_ENTER) {

            // getSelectedRow returns a view index and JTable.getValueAt also takes view
            // coordinates, so the right row is read even while the list is filtered or sorted.
            int rowcheck = jTable1.getSelectedRow();
            if (rowcheck > -1) {

                // Column 1 is the number column of the model LoadTable builds (name, number).
                String accNo = jTable1.getValueAt(jTable1.getSelectedRow(), 1).toString();
                // setText fires the field's document listener, which refilters the list on the
                // picked number and sets flag to "text".
                jTextField1.setText(accNo);
                jSpane3.setVisible(false);
            }

        }
    }

    /**
     * A double-click does the same pick as Enter and also moves focus to the journal report
     * button.
     */
    private void jTable1MouseClicked(MouseEvent evt) {
         if (evt.getClickCount() == 2) {

            int rowcheck = jTable1.getSelectedRow();
            if (rowcheck > -1) {
                String accNo = jTable1.getValueAt(jTable1.getSelectedRow(), 1).toString();

                jTextField1.setText(accNo);
              jButton10.requestFocus();
                jSpane3.setVisible(false);

            }
        }

    }

    /**
     * Journal report. The outer test picks the format from jRadioButton9 and jRadioButton10; the
     * inner test picks the mode: journal number (jRadioButton1) or date range (jRadioButton2).
     */
    private void jButton10ActionPerformed(ActionEvent evt) {
           // Both date choosers must hold a date even in journal-number mode:
           // Calendar.setTime(null) throws before either branch runs.
           Calendar cal = Calendar.getInstance();
        cal.setLenient(false);
        cal.setTime(jDateChooser1.getDate());   
        cal.setTime(jDateChooser2.getDate());
        
        Connection connect = null;
        boolean r1selected = jRadioButton1.isSelected();
        boolean r2selected = jRadioButton2.isSelected();

        boolean r9selected = jRadioButton9.isSelected();
        boolean r10selected = jRadioButton10.isSelected();
        Map param1 = new HashMap();

        // Only the username is passed; unlike most handlers, this one reads no company row.
        String sr5 = Frmlogin.myname;

        param1.put("username", sr5);

        // True only when XLS is selected alone; PDF is used when PDF is selected or neither is.
        if (!(r9selected || (!(r9selected || r10selected)))) {
            if (r10selected) {

                // Journal-number mode: jno comes from jTextField1, and non-numeric text throws
                // NumberFormatException, which none of the catches below handle.
                if (r1selected == true) {
                    try {
                        try {
                            connect = DriverManager.getConnection("jdbc:derby://" + Connect.DERBY_HOST + ":1527//accountsdb", "accounts", Connect.DERBY_PASSWORD);
                        } catch (SQLException ex) {
                            Logger.getLogger(FrmReports.class.getName()).log(Level.SEVERE, null, ex);
                        }
                        param1.put("jno", Integer.parseInt(jTextField1.getText()));
                       

                        InputStream ist = getClass( ).getResourceAsStream( "journalrep.jasper" );
                        JasperPrint jasperPrint = JasperFillManager.fillReport(ist, param1, connect);
                        

                        java.io.OutputStream ouputStream = new FileOutputStream(new File("journalrep.xls"));
                        ByteArrayOutputStream byteArrayOutputStream = new ByteArrayOutputStream();
                        JRXlsExporter exporterXLS = new JRXlsExporter();
                        exporterXLS.setParameter(JRXlsExporterParameter.JASPER_PRINT, jasperPrint);
                        exporterXLS.setParameter(JRXlsExporterParameter.OUTPUT_STREAM, byteArrayOutputStream);
                        exporterXLS.exportReport();
                        ouputStream.write(byteArrayOutputStream.toByteArray());
                        ouputStream.flush();
                        ouputStream.close();
                        Runtime.getRuntime().exec("rundll32 url.dll,FileProtocolHandler " + "journalrep.xls");

                        connect.close();
                    } catch (SQLException ex) {
                    } catch (JRException ex) {
                        // On a JRException the connection is closed here, since the close after
                        // the export was skipped.
                        try {
                            connect.close();
                        } catch (SQLException ex1) {
                            Logger.getLogger(FrmReports.class.getName()).log(Level.SEVERE, null, ex1);
                        }
                    } catch (FileNotFoundException ex) {
                    } catch (IOException ex) {
                    }
                } else if (r2selected == true) {
                    // Date-range mode passes the two chooser dates as fdate and ldate to the
                    // two-date template.
                    try {
                        try {
                            connect = DriverManager.getConnection("jdbc:derby://" + Connect.DERBY_HOST + ":1527//accountsdb", "accounts", Connect.DERBY_PASSWORD);
                        } catch (SQLException ex) {
                            Logger.getLogger(FrmReports.class.getName()).log(Level.SEVERE, null, ex);
                        }

                        param1.put("fdate", jDateChooser1.getDate());
                        param1.put("ldate", jDateChooser2.getDate());

                        InputStream ist = getClass( ).getResourceAsStream( "journalrep2date.jasper" );
                        JasperPrint jasperPrint = JasperFillManager.fillReport(ist, param1, connect);
                        

                        java.io.OutputStream ouputStream = new FileOutputStream(new File("journalrep2date.xls"));
                        ByteArrayOutputStream byteArrayOutputStream = new ByteArrayOutputStream();
                        JRXlsExporter exporterXLS = new JRXlsExporter();
                        exporterXLS.setParameter(JRXlsExporterParameter.JASPER_PRINT, jasperPrint);
                        exporterXLS.setParameter(JRXlsExporterParameter.OUTPUT_STREAM, byteArrayOutputStream);
                        exporterXLS.exportReport();
                        ouputStream.write(byteArrayOutputStream.toByteArray());
                        ouputStream.flush();
                        ouputStream.close();
                        Runtime.getRuntime().exec("rundll32 url.dll,FileProtocolHandler " + "journalrep2date.xls");
                        try {
                            connect.close();
                        } catch (SQLException ex) {
                            Logger.getLogger(FrmReports.class.getName()).log(Level.SEVERE, null, ex);
                        }
                    } catch (JRException ex) {
                        System.out.println(ex);
                    } catch (FileNotFoundException ex) {
                        Logger.getLogger(FrmReports.class.getName()).log(Level.SEVERE, null, ex);
                    } catch (IOException ex) {
                        Logger.getLogger(FrmReports.class.getName()).log(Level.SEVERE, null, ex);
                    }

                } else {
                    // Reached when neither mode button is selected; no connection has been opened.
                    JOptionPane.showMessageDialog(null, "الرجاء تحديد قيمة المعامل اولا");
                }
            }
        } else {
            // PDF side: the same two modes as above, exporting with JRPdfExporter.
            if (r1selected == true) {
                try {
                    try {
                        connect = DriverManager.getConnection("jdbc:derby://" + Connect.DERBY_HOST + ":1527//accountsdb", "accounts", Connect.DERBY_PASSWORD);
                    } catch (SQLException ex) {
                        Logger.getLogger(FrmReports.class.getName()).log(Level.SEVERE, null, ex);
                    }
                    param1.put("jno", Integer.parseInt(jTextField1.getText()));
                   

                    InputStream ist = getClass( ).getResourceAsStream( "journalrep.jasper" );
                    JasperPrint jasperPrint = JasperFillManager.fillReport(ist, param1, connect);
                   

                    java.io.OutputStream ouputStream = new FileOutputStream(new File("journalrep.pdf"));
                    ByteArrayOutputStream byteArrayOutputStream = new ByteArrayOutputStream();
                    JRPdfExporter exporterPDF = new JRPdfExporter();
                    exporterPDF.setParameter(JRPdfExporterParameter.JASPER_PRINT, jasperPrint);
                    exporterPDF.setParameter(JRPdfExporterParameter.OUTPUT_STREAM, byteArrayOutputStream);
                    exporterPDF.exportReport();
                    ouputStream.write(byteArrayOutputStream.toByteArray());
                    ouputStream.flush();
                    ouputStream.close();

                    Runtime.getRuntime().exec("rundll32 url.dll,FileProtocolHandler " + "journalrep.pdf");

                    connect.close();
                } catch (SQLException ex) {
                } catch (JRException ex) {
                    try {
                        connect.close();
                    } catch (SQLException ex1) {
                        Logger.getLogger(FrmReports.class.getName()).log(Level.SEVERE, null, ex1);
                    }
                } catch (FileNotFoundException ex) {
                } catch (IOException ex) {
                }
            } else if (r2selected == true) {
                try {
                    try {
                        connect = DriverManager.getConnection("jdbc:derby://" + Connect.DERBY_HOST + ":1527//accountsdb", "accounts", Connect.DERBY_PASSWORD);
                    } catch (SQLException ex) {
                        Logger.getLogger(FrmReports.class.getName()).log(Level.SEVERE, null, ex);
                    }

                  
                    param1.put("fdate", jDateChooser1.getDate());
                    param1.put("ldate", jDateChooser2.getDate());

                    InputStream ist = getClass( ).getResourceAsStream( "journalrep2date.jasper" );
                    JasperPrint jasperPrint = JasperFillManager.fillReport(ist, param1, connect);
                   
                    java.io.OutputStream ouputStream = new FileOutputStream(new File("journalrep2date.pdf"));
                    ByteArrayOutputStream byteArrayOutputStream = new ByteArrayOutputStream();
                    JRPdfExporter exporterPDF = new JRPdfExporter();
                    exporterPDF.setParameter(JRPdfExporterParameter.JASPER_PRINT, jasperPrint);
                    exporterPDF.setParameter(JRPdfExporterParameter.OUTPUT_STREAM, byteArrayOutputStream);
                    exporterPDF.exportReport();
                    ouputStream.write(byteArrayOutputStream.toByteArray());
                    ouputStream.flush();
                    ouputStream.close();

                    Runtime.getRuntime().exec("rundll32 url.dll,FileProtocolHandler " + "journalrep2date.pdf");
                    try {
                        connect.close();
                    } catch (SQLException ex) {
                        Logger.getLogger(FrmReports.class.getName()).log(Level.SEVERE, null, ex);
                    }
                } catch (JRException ex) {
                    System.out.println(ex);
                } catch (FileNotFoundException ex) {
                    Logger.getLogger(FrmReports.class.getName()).log(Level.SEVERE, null, ex);
                } catch (IOException ex) {
                    Logger.getLogger(FrmReports.class.getName()).log(Level.SEVERE, null, ex);
                }

            } else {
                // Same prompt as in the XLS branch when no mode is chosen.
                JOptionPane.showMessageDialog(null, "الرجاء تحديد قيمة المعامل اولا");
            }
        }
    
    }

    private void jTextField1FocusLost(FocusEvent evt) {
    }

    /**
     * Shows the picker and loads every sub account; flag must be "search" before LoadTable so it
     * runs the unfiltered query.
     */
    private void jTextField1FocusGained(FocusEvent evt) {
        jSpane3.setVisible(true);
        flag = "search";
        LoadTable();
      

    }

    private void jButton6ActionPerformed(ActionEvent evt) {
    
        Connection connect = null;
        // The format choice comes from the journal tab's pair, while the sub_no and dates
        // below are taken from the detail tab's fields.
        boolean r9selected = jRadioButton9.isSelected();
        boolean r10selected = jRadioButton10.isSelected();
        Map param1 = new HashMap();

        String sr5 = Frmlogin.myname;

        param1.put("username", sr5);

        try {
            try {

                String host1 = "jdbc:derby://" + Connect.DERBY_HOST + ":1527//accountsdb";
                String uName1 = "accounts";;
                String uPass1 = Connect.DERBY_PASSWORD;
                connect = DriverManager.getConnection(host1, uName1, uPass1);

            } catch (SQLException ex) {
                Logger.getLogger(FrmReports.class.getName()).log(Level.SEVERE, null, ex);
            }

            // Account and dates come from the detail tab's controls, as text for sub_no and as
            // Date objects for the range.
            param1.put("sub_no", (jTextField2.getText()));
            param1.put("fdate", jTfdate.getDate());
            param1.put("ldate", jTldate.getDate());
             InputStream ist = getClass( ).getResourceAsStream( "journalrepall.jasper" );
            JasperPrint jasperPrint = JasperFillManager.fillReport(ist, param1, connect);
             
    
            // XLS only when jRadioButton10 is selected alone, otherwise PDF.
            if (!(r9selected || (!(r9selected || r10selected)))) {
                if (r10selected) {

                    java.io.OutputStream ouputStream = new FileOutputStream(new File("journalrepall.xls"));
                    ByteArrayOutputStream byteArrayOutputStream = new ByteArrayOutputStream();
                    JRXlsExporter exporterXLS = new JRXlsExporter();
                    exporterXLS.setParameter(JRXlsExporterParameter.JASPER_PRINT, jasperPrint);
                    exporterXLS.setParameter(JRXlsExporterParameter.OUTPUT_STREAM, byteArrayOutputStream);
                    exporterXLS.exportReport();
                    ouputStream.write(byteArrayOutputStream.toByteArray());
                    ouputStream.flush();
                    ouputStream.close();
                    Runtime.getRuntime().exec("rundll32 url.dll,FileProtocolHandler " + "journalrepall.xls");

                }
            } else {

                java.io.OutputStream ouputStream = new FileOutputStream(new File("journalrepall.pdf"));
                ByteArrayOutputStream byteArrayOutputStream = new ByteArrayOutputStream();
                JRPdfExporter exporterPDF = new JRPdfExporter();
                exporterPDF.setParameter(JRPdfExporterParameter.JASPER_PRINT, jasperPrint);
                exporterPDF.setParameter(JRPdfExporterParameter.OUTPUT_STREAM, byteArrayOutputStream);
                exporterPDF.exportReport();
                ouputStream.write(byteArrayOutputStream.toByteArray());
                ouputStream.flush();
                ouputStream.close();
             
                Runtime.getRuntime().exec("rundll32 url.dll,FileProtocolHandler " + "journalrepall.pdf");

            }

          
           connect.close();
        } catch (SQLException ex) {
        } catch (JRException ex) {
        } catch (FileNotFoundException ex) {
        } catch (IOException ex) {
        }
    }

    private void jButton6MouseEntered(MouseEvent evt) {
    }

    /**
     * Date-range mode: enables both date choosers and locks the journal-number field.
     */
    private void jRadioButton2ActionPerformed(ActionEvent evt) {
   
        jDateChooser1.setEnabled(true);
        jDateChooser2.setEnabled(true);
        jTextField1.setEnabled(false);
    }

    /**
     * Journal-number mode: the reverse of jRadioButton2. Before either is clicked, all three
     * controls stay enabled.
     */
    private void jRadioButton1ActionPerformed(ActionEvent evt) {
       jDateChooser1.setEnabled(false);
        jDateChooser2.setEnabled(false);
        jTextField1.setEnabled(true);
    }

    private void jRadioButton12ActionPerformed(ActionEvent evt) {
    }

    private void jComboBox1ActionPerformed(ActionEvent evt) {
     
    }

    private void jComboBox1FocusGained(FocusEvent evt) {
    }

    /**
     * Archive profit and loss: the year from jComboBox1 is passed as "y", and the format comes
     * from the archive tab's pair.
     */
    private void jButton16ActionPerformed(ActionEvent evt) {
         // Archive profit and loss for the year chosen in jComboBox1.
         Connection connect = null;
        boolean r12selected = jRadioButton12.isSelected();
        boolean r11selected = jRadioButton11.isSelected();
        Map param1 = new HashMap();

        String sq = "sample";
        try {
            try {

                String host1 = "jdbc:derby://" + Connect.DERBY_HOST + ":1527//accountsdb";
                String uName1 = "accounts";
                String uPass1 = Connect.DERBY_PASSWORD;
                connect = DriverManager.getConnection(host1, uName1, uPass1);

            } catch (SQLException ex) {
                Logger.getLogger(FrmReports.class.getName()).log(Level.SEVERE, null, ex);
            }

            String sql1 = "select name,location,tel,email from company";

            stmt1 = connect.createStatement(ResultSet.TYPE_SCROLL_INSENSITIVE, ResultSet.CONCUR_READ_ONLY);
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
                param1.put("username", sr5);
            }
            // Combo items are the Integers added by LoadOldYears, turned to digit text and parsed
            // back. An empty combo returns null here and the call throws, which none of the
            // catches below handle.
            String year = jComboBox1.getSelectedItem().toString().trim();
            param1.put("y", Integer.parseInt(year));
                InputStream ist = getClass( ).getResourceAsStream( "profitlossrepoldyear.jasper" );

            JasperPrint jasperPrint = JasperFillManager.fillReport(ist, param1, connect);

            // XLS only when jRadioButton11 is selected alone, otherwise PDF.
            if (!(r12selected || (!(r12selected || r11selected)))) {
                if (r11selected) {
                    java.io.OutputStream ouputStream = new FileOutputStream(new File("profitlossrepoldyear.xls"));
                    ByteArrayOutputStream byteArrayOutputStream = new ByteArrayOutputStream();
                    JRXlsExporter exporterXLS = new JRXlsExporter();
                    exporterXLS.setParameter(JRXlsExporterParameter.JASPER_PRINT, jasperPrint);
                    exporterXLS.setParameter(JRXlsExporterParameter.OUTPUT_STREAM, byteArrayOutputStream);
                    exporterXLS.exportReport();
                    ouputStream.write(byteArrayOutputStream.toByteArray());
                    ouputStream.flush();
                    ouputStream.close();
                    Runtime.getRuntime().exec("rundll32 url.dll,FileProtocolHandler " + "profitlossrepoldyear.xls");

                }
            } else {
                java.io.OutputStream ouputStream = new FileOutputStream(new File("profitlossrepoldyear.pdf"));
                ByteArrayOutputStream byteArrayOutputStream = new ByteArrayOutputStream();
                JRPdfExporter exporterPDF = new JRPdfExporter();
                exporterPDF.setParameter(JRPdfExporterParameter.JASPER_PRINT, jasperPrint);
                exporterPDF.setParameter(JRPdfExporterParameter.OUTPUT_STREAM, byteArrayOutputStream);
                exporterPDF.exportReport();
                ouputStream.write(byteArrayOutputStream.toByteArray());
                ouputStream.flush();
                ouputStream.close();

                Runtime.getRuntime().exec("rundll32 url.dll,FileProtocolHandler " + "profitlossrepoldyear.pdf");

            }

            connect.close();
        } catch (SQLException ex) {
        } catch (JRException ex) {
        } catch (FileNotFoundException ex) {
        } catch (IOException ex) {
        }
    }

    /**
     * Archive trial balance: the same year combo and format pair as jButton16, with the year
     * passed as trailyear.
     */
    private void jButton17ActionPerformed(ActionEvent evt) {
     Connection connect = null;
        boolean r12selected = jRadioButton12.isSelected();
        boolean r11selected = jRadioButton11.isSelected();
        Map param1 = new HashMap();

        try {
            try {

                String host1 = "jdbc:derby://" + Connect.DERBY_HOST + ":1527//accountsdb";
                String uName1 = "accounts";
                String uPass1 = Connect.DERBY_PASSWORD;
                connect = DriverManager.getConnection(host1, uName1, uPass1);

            } catch (SQLException ex) {
                Logger.getLogger(FrmReports.class.getName()).log(Level.SEVERE, null, ex);
            }

            String sql1 = "select name,location,tel,email from company";

            stmt1 = connect.createStatement(ResultSet.TYPE_SCROLL_INSENSITIVE, ResultSet.CONCUR_READ_ONLY);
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
                param1.put("username", sr5);
            }

            // Same year read as jButton16; the chosen item's text must parse as an int.
            String year = jComboBox1.getSelectedItem().toString().trim();
            param1.put("trailyear", Integer.parseInt(year));
                   InputStream ist = getClass( ).getResourceAsStream( "trbalancerep22.jasper" );
            
            
          JasperPrint jasperPrint = JasperFillManager.fillReport(ist, param1, connect);
        
            if (!(r12selected || (!(r12selected || r11selected)))) {
                if (r11selected) {
                    java.io.OutputStream ouputStream = new FileOutputStream(new File("trbalancerep.xls"));
                   
                  ByteArrayOutputStream byteArrayOutputStream = new ByteArrayOutputStream();
                    JRXlsExporter exporterXLS = new JRXlsExporter();
                    exporterXLS.setParameter(JRXlsExporterParameter.JASPER_PRINT, jasperPrint);
                    exporterXLS.setParameter(JRXlsExporterParameter.OUTPUT_STREAM, byteArrayOutputStream);
                    exporterXLS.exportReport();
                    ouputStream.write(byteArrayOutputStream.toByteArray());
                    ouputStream.flush();
                    ouputStream.close();
                    Runtime.getRuntime().exec("rundll32 url.dll,FileProtocolHandler " + "trbalancerep.xls");

                }
            } else {
                java.io.OutputStream ouputStream = new FileOutputStream(new File("trbalancerep22.pdf"));
                ByteArrayOutputStream byteArrayOutputStream = new ByteArrayOutputStream();
                JRPdfExporter exporterPDF = new JRPdfExporter();
                exporterPDF.setParameter(JRPdfExporterParameter.JASPER_PRINT, jasperPrint);
                exporterPDF.setParameter(JRPdfExporterParameter.OUTPUT_STREAM, byteArrayOutputStream);
                exporterPDF.exportReport();
                ouputStream.write(byteArrayOutputStream.toByteArray());
                ouputStream.flush();
                ouputStream.close();

                Runtime.getRuntime().exec("rundll32 url.dll,FileProtocolHandler " + "trbalancerep22.pdf");

            }

            connect.close();
        } catch (SQLException ex) {
        } catch (JRException ex) {
        } catch (FileNotFoundException ex) {
        } catch (IOException ex) {
        }
    }

    private void jRadioButton10ActionPerformed(ActionEvent evt) {
      
      
    }

    /**
     * The flag check makes the balance listener attach only on the first focus; later focuses just
     * reopen and reload the picker.
     */
    private void jTextField2FocusGained(FocusEvent evt) {

                if (!nameBalListenerAdded) {
                    addDoclistenerNameBal();
                    nameBalListenerAdded = true;
                }
              jScrollPane2.setVisible(true);
            flag="search";
            // LoadTable2 fills both jTable2 and jTable3 with one shared model.
            LoadTable2();
    }

    private void jTextField2FocusLost(FocusEvent evt) {
    }

    /**
     * Double-click picks the sub account (column 1) and hides the list.
     */
    private void jTable2MouseClicked(MouseEvent evt) {
        if (evt.getClickCount() == 2) {

            int rowcheck = jTable2.getSelectedRow();
            if (rowcheck > -1) {
                String accNo = jTable2.getValueAt(jTable2.getSelectedRow(), 1).toString();
                // setText fires the filter listener and, once attached, the balance listener, so
                // lblbal updates to the picked account.
                jTextField2.setText(accNo);
              jScrollPane2.setVisible(false);
                
            }
        }
    }

    private void jTable2KeyPressed(KeyEvent evt) {
        // Enter picks the selected row just like a double-click.
        if (evt.getKeyCode() == KeyEvent.VK_ENTER) {

            int rowcheck = jTable2.getSelectedRow();
            if (rowcheck > -1) {

                String accNo = jTable2.getValueAt(jTable2.getSelectedRow(), 1).toString();
                jTextField2.setText(accNo);
                jScrollPane2.setVisible(false);
            }

        }
    }

     /**
      * Spells a non-negative numeric string of up to six integer digits in Arabic words followed
      * by a fixed currency suffix, delegating to one converter per digit count.
      */
     public static String convertNumberToArabicWords(String number) throws NumberFormatException {
         // The result is discarded; the call only rejects non-numeric input, so "12a" throws
         // NumberFormatException before any branch.
         Double.parseDouble(number);
        // The split is at the first '.': "125.50" gives theNumber "125" and theFloat "50".
        if (number.contains(".")) {
            String theNumber = number.substring(0, number.indexOf('.'));
            String theFloat = number.substring(number.indexOf('.') + 1);
            // The integer part's length selects the converter; seven or more digits, or an empty
            // integer part such as ".5", return an empty string.
            switch (theNumber.length()) {
                case 1:
                    // The fraction must have at least two digits, because convertTwoDigits reads
                    // characters 0 and 1; only those two are used, so "3.456" spells 3 and then
                    // 45.
                    return convertOneDigits(theNumber) + " " + convertTwoDigits(theFloat) + " جنيه فقط لا غير";
                case 2:
                    // Only the two-digit case checks for a "0" fraction, and it returns the words
                    // alone, with no fraction and no currency suffix: "25.0" gives just the words
                    // for 25.
                    if ("0".equals(theFloat)) {
                        return convertTwoDigits(theNumber);
                    }
                    return convertTwoDigits(theNumber) + " " + convertTwoDigits(theFloat) + "  جنيه فقط لا غير";
                case 3:
                    return convertThreeDigits(theNumber) + " " + convertTwoDigits(theFloat) + "  جنيه فقط لا غير";
                case 4:
                    return convertFourDigits(theNumber) + " " + convertTwoDigits(theFloat) + "  جنيه فقط لا غير";
                case 5:
                    return convertFiveDigits(theNumber) + " " + convertTwoDigits(theFloat) + "  جنيه فقط لا غير";
                case 6:
                    return convertSixDigits(theNumber) + " " + convertTwoDigits(theFloat) + " جنيه فقط لا غير";
                default:
                    return "";
            }
        } else {
            // Without a decimal point the whole string is the integer part. Example: "250" has
            // length 3, so convertThreeDigits builds the words and the suffix is appended.
            switch (number.length()) {
                case 1:
                    return convertOneDigits(number) + " جنيه فقط لا غير";
                case 2:
                    return convertTwoDigits(number) + " جنيه فقط لا غير";
                case 3:
                    return convertThreeDigits(number) + " جنيه فقط لا غير";
                case 4:
                    return convertFourDigits(number) + " جنيه فقط لا غير";
                case 5:
                    return convertFiveDigits(number) + " جنيه فقط لا غير";
                case 6:
                    return convertSixDigits(number) + " جنيه فقط لا غير";
                default:
                    return "";
            }
        }

    }
     /**
      * Maps one digit to its word; 0 gives an empty string, which the callers use as "no word
      * here". Each non-empty word ends with a space, and a non-digit string throws
      * NumberFormatException.
      */
     private static String convertOneDigits(String oneDigit) {
        switch (Integer.parseInt(oneDigit)) {
            case 1:
                return "واحد ";
            case 2:
                return "إثنان ";
            case 3:
                return "ثلاثه ";
            case 4:
                return "أربعه ";
            case 5:
                return "خمسه ";
            case 6:
                return "سته ";
            case 7:
                return "سبعه ";
            case 8:
                return "ثمانيه ";
            case 9:
                return "تسعه ";
            default:
                return "";

        }
    }

    /**
     * Expects at least two characters and reads only the first two.
     */
    private static String convertTwoDigits(String twoDigits) {
        String returnAlpha = "00";
        // A leading zero with a non-zero second digit reduces to the single digit: "07" gives the
        // word for 7. "00" goes on to the switch.
        if (twoDigits.charAt(0) == '0' && twoDigits.charAt(1) != '0') {

            return convertOneDigits(String.valueOf(twoDigits.charAt(1)));
        }

        // Tens digit 1 covers the teens: 11 and 12 have their own words, and any other 1x is the
        // units word followed by the teens word, so "10" gives just the teens word with a leading
        // space.
        switch (getIntVal(twoDigits.charAt(0))) {
            case 1:
                if (getIntVal(twoDigits.charAt(1)) == 1) {
                    return "إحدى عشر";
                } else if (getIntVal(twoDigits.charAt(1)) == 2) {
                    return "إثنى عشر";
                }
                return convertOneDigits(String.valueOf(twoDigits.charAt(1))) + " عشر";

            // Tens digits 2 to 9 only set the tens word here; the units are joined after the
            // switch.
            case 2:
                returnAlpha = "عشرون";
                break;
            case 3:
                returnAlpha = "ثلاثون";
                break;
            case 4:
                returnAlpha = "أربعون";
                break;
            case 5:
                returnAlpha = "خمسون";
                break;
            case 6:
                returnAlpha = "ستون";
                break;
            case 7:
                returnAlpha = "سبعون";
                break;
            case 8:
                returnAlpha = "ثمانون";
                break;
            case 9:
                returnAlpha = "تسعون";
                break;
            // Digit 0 reaches here only for "00" (the "0x" case returned earlier), giving an empty
            // tens word.
            default:
                returnAlpha = "";
                break;
        }

        // A zero units digit leaves the tens word alone: "40" gives only the tens word, and "00"
        // gives an empty string.
        if (convertOneDigits(String.valueOf(twoDigits.charAt(1))).length() == 0) {
            return returnAlpha;
        }
        // The units come first, joined to the tens by 'و': "25" gives the word for 5, then 'و',
        // then the word for 20.
        return (convertOneDigits(String.valueOf(twoDigits.charAt(1))) + " و " + returnAlpha);

    }
      /**
       * Reads exactly three digits: the hundreds digit chooses the form, and the last two are
       * passed to convertOneDigits or convertTwoDigits.
       */
      private static String convertThreeDigits(String threeDigits) {
        switch (getIntVal(threeDigits.charAt(0))) {
            // Hundreds digit 1: "100" gives the hundred word alone, "105" the hundred word and the
            // units, "125" the hundred word and convertTwoDigits("25").
            case 1:
                if (getIntVal(threeDigits.charAt(1)) == 0) {
                    if (getIntVal(threeDigits.charAt(2)) == 0) {
                        return "مائه";
                    }
                    return "مائه و " + convertOneDigits(String.valueOf(threeDigits.charAt(2)));
                }
                return ("مائه و " + convertTwoDigits(threeDigits.substring(1, 3)));

            // Hundreds digit 2 uses the dual form of the hundred word, with the same three
            // sub-cases as digit 1.
            case 2:
                if (getIntVal(threeDigits.charAt(1)) == 0) {
                    if (getIntVal(threeDigits.charAt(2)) == 0) {
                        return "مائتين";
                    }
                    return "مائتين و " + convertOneDigits(String.valueOf(threeDigits.charAt(2)));
                }
                return ("مائتين و " + convertTwoDigits(threeDigits.substring(1, 3)));

            // Digits 3 to 9 put the digit's word directly in front of the hundred word: "345"
            // gives the word for 3, the hundred word, 'و', then the words for 45.
            case 3:
            case 4:
            case 5:
            case 6:
            case 7:
            case 8:
            case 9:

                if (getIntVal(threeDigits.charAt(1)) == 0) {
                    if (getIntVal(threeDigits.charAt(2)) == 0) {
                        // For an exact hundred such as "300", the trailing convertOneDigits of '0'
                        // adds nothing.
                        return convertOneDigits(String.valueOf(threeDigits.charAt(0))) + "مائه" + convertOneDigits(String.valueOf(threeDigits.charAt(1)));
                    }
                    return convertOneDigits(String.valueOf(threeDigits.charAt(0))) + "مائه" + " و " + convertOneDigits(String.valueOf(threeDigits.charAt(2)));
                }

                return convertOneDigits(String.valueOf(threeDigits.charAt(0))) + "مائه" + " و " + convertTwoDigits(threeDigits.substring(1, 3));

            // A zero hundreds digit spells only the lower digits: "000" gives an empty string,
            // which convertFiveDigits and convertSixDigits use to spot a round thousand; "007"
            // gives the word for 7 and "045" the words for 45.
            case 0:
                if (getIntVal(threeDigits.charAt(1)) == 0) {
                    if (getIntVal(threeDigits.charAt(2)) == 0) {
                        return "";
                    }
                    return convertOneDigits(String.valueOf(threeDigits.charAt(2)));
                } else {
                    return convertTwoDigits(threeDigits.substring(1, 3));
                }

            default:
                return "";

        }
    }
     /**
      * Reads exactly four digits. The thousands digit chooses between the singular, dual and
      * plural thousand forms, and the rest goes to the three-, two- or one-digit converter
      * depending on where the first non-zero lower digit is.
      */
     private static String convertFourDigits(String fourDigits) {
        switch (getIntVal(fourDigits.charAt(0))) {
            case 1:
                // Trace "1005": digits 2 and 3 are 0, so the result is the thousand word, 'و', and
                // the word for 5; "1050" goes through convertTwoDigits("50"), and "1250" through
                // convertThreeDigits("250").
                if (getIntVal(fourDigits.charAt(1)) == 0) {
                    if (getIntVal(fourDigits.charAt(2)) == 0) {
                        if (getIntVal(fourDigits.charAt(3)) == 0) {
                            return "ألف";
                        }
                        return "ألف و " + convertOneDigits(String.valueOf(fourDigits.charAt(3)));
                    }
                    return "ألف و " + convertTwoDigits(fourDigits.substring(2, 4));
                }
                return ("ألف و " + convertThreeDigits(fourDigits.substring(1, 4)));

            case 2:
                if (getIntVal(fourDigits.charAt(1)) == 0) {
                    if (getIntVal(fourDigits.charAt(2)) == 0) {
                        if (getIntVal(fourDigits.charAt(3)) == 0) {
                            return "ألفين";
                        }
                        return "ألفين و " + convertOneDigits(String.valueOf(fourDigits.charAt(3)));
                    }
                    return "ألفين و " + convertTwoDigits(fourDigits.substring(2, 4));
                }
                return ("ألفين و " + convertThreeDigits(fourDigits.substring(1, 4)));

            // Digits 3 to 9 put the digit's word before the plural thousand word: "3120" gives the
            // word for 3, the thousand word, 'و', and convertThreeDigits("120").
            case 3:
            case 4:
            case 5:
            case 6:
            case 7:
            case 8:
            case 9:

                if (getIntVal(fourDigits.charAt(1)) == 0) {
                    if (getIntVal(fourDigits.charAt(2)) == 0) {
                        if (getIntVal(fourDigits.charAt(3)) == 0) {
                            return convertOneDigits(String.valueOf(fourDigits.charAt(0))) + " ألاف";
                        }
                        return convertOneDigits(String.valueOf(fourDigits.charAt(0))) + " ألاف" + " و " + convertOneDigits(String.valueOf(fourDigits.charAt(3)));
                    }
                    return convertOneDigits(String.valueOf(fourDigits.charAt(0))) + " ألاف" + " و " + convertTwoDigits(fourDigits.substring(2, 4));
                }

                return convertOneDigits(String.valueOf(fourDigits.charAt(0))) + " ألاف" + " و " + convertThreeDigits(fourDigits.substring(1, 4));

            // A leading zero gives an empty string whatever follows, so "0123" spells nothing
            // before the suffix.
            case 0:
            default:
                return "";

        }
    }

    /**
     * Splits into the first two digits (thousands) and the last three. Example: "12000" gives the
     * words for 12 and the singular thousand word; "25300" gives the words for 25, the other
     * thousand form, 'و', and the words for 300.
     */
    private static String convertFiveDigits(String fiveDigits) {
        // last three digits all zero: thousands only
        if (convertThreeDigits(fiveDigits.substring(2, 5)).length() == 0) {
            return convertTwoDigits(fiveDigits.substring(0, 2)) + " ألف ";
        }
        return convertTwoDigits(fiveDigits.substring(0, 2)) + " ألفا " + " و " + convertThreeDigits(fiveDigits.substring(2, 5));
    }

    /**
     * Splits into three and three. Example: "150000" gives the words for 150 and the thousand
     * word; "100001" gives the words for 100, the thousand form, 'و', and the word for 1
     * (convertThreeDigits("001")).
     */
    private static String convertSixDigits(String sixDigits) {
        // last three digits all zero: thousands only
        if (convertThreeDigits(sixDigits.substring(3, 6)).length() == 0) {
            return convertThreeDigits(sixDigits.substring(0, 3)) + " ألف ";
        }
        return convertThreeDigits(sixDigits.substring(0, 3)) + " ألفا " + " و " + convertThreeDigits(sixDigits.substring(3, 6));
    }

    /**
     * Parses one character as a digit: '7' gives 7; a non-digit throws NumberFormatException.
     */
    private static int getIntVal(char c) {
        return Integer.parseInt(String.valueOf(c));
    }

    /**
     * Document report: sums the journal's credit and debit for one document number and passes the
     * balance and its side to the template, together with the header values and the chosen label.
     */
    private void jButton18ActionPerformed(ActionEvent evt) {

// Only users at level 1 get past this check; anyone else sees the message and returns before any
// parsing or database work.
if (Frmlogin.mylevel!=1 ){

    JOptionPane.showMessageDialog(this, "ليس لديك صلاحية  للدخول ، الرجاء مراجعة مدير النظام");
           return;


}



        Connection connect = null;

        Map param1 = new HashMap();

        boolean r15selected = jRadioButton15.isSelected();
        boolean r16selected = jRadioButton16.isSelected();

        // doc_no is parsed from the trimmed text; blank or non-numeric text throws here, before
        // any connection is opened.
        param1.put("doc_no", Integer.parseInt(jTextField3.getText().trim()));



       // The first block gathers parameters. Any exception shows a dialog, but the second block
       // still runs with whatever parameters were collected.
       try {
            String host1 = "jdbc:derby://" + Connect.DERBY_HOST + ":1527//accountsdb";
            String uName1 = "accounts";
            String uPass1 = Connect.DERBY_PASSWORD;
            connect = DriverManager.getConnection(host1, uName1, uPass1);
            String sql1 = "select sum(journal_cr) as cr , sum(journal_dr) as dr from journal where journal_docno=? ";
            PreparedStatement docStmt = connect.prepareStatement(sql1, ResultSet.TYPE_SCROLL_INSENSITIVE, ResultSet.CONCUR_READ_ONLY);
            // The SQL parameter is bound as the untrimmed text, while doc_no above uses the
            // trimmed integer.
            docStmt.setString(1, jTextField3.getText());
            stmt1 = docStmt;
            rs = docStmt.executeQuery();
            if (rs.next()) {

                // getDouble returns 0 for SQL NULL, so a document with no journal rows gives 0 and
                // 0 and lands in the equal branch.
                Double cr = rs.getDouble(1);
                Double dr = rs.getDouble(2);
                // The balance is always the non-negative difference, and txt carries the side.
                // Example: cr 500, dr 200 gives 300 with the credit text; cr 200, dr 500 gives 300
                // with the debit text.
                if (cr > dr) {
                    Double Balance = cr - dr;
                    String txt = "الرصيد دائن بمبلغ ";

                    param1.put("balance", Balance);
                    param1.put("txt", txt);
                }
                if (cr < dr) {
                     Double Balance = -cr+dr;
                    String txt = "الرصيد مدين بمبلغ ";

                    param1.put("balance", Balance);
                    param1.put("txt", txt);
                    System.out.println(" balance :"+Balance);
                }
                // The check compares primitive values, because == on two Double objects would
                // compare references.
                if (cr.doubleValue() == dr.doubleValue()) {
                    Double Balance =0.00;
                    String txt = "الرصيد  ";

                    param1.put("balance", Balance);
                    param1.put("txt", txt);
                }



            }
            String sql3 = "select name,location,tel,email from company";

            // A second statement and result set keep the document sums in stmt1 and rs untouched
            // while the company row is read.
            stmt = connect.createStatement(ResultSet.TYPE_SCROLL_INSENSITIVE, ResultSet.CONCUR_READ_ONLY);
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
                param1.put("username", sr5);
                // old_bal here is the name label set by the jTable4 pick, not a number.
                param1.put("old_bal",jLprojectName.getText());

            }

        } catch (Exception e) {
            JOptionPane.showMessageDialog(null, e);
        }

        try {
            try {

                // The connection from the first block is handed to Connect.close and a new one is
                // opened for the fill.
                Connect.close(connect);
                connect = DriverManager.getConnection("jdbc:derby://" + Connect.DERBY_HOST + ":1527//accountsdb", "accounts", Connect.DERBY_PASSWORD);
            } catch (SQLException ex) {
                Logger.getLogger(FrmReports.class.getName()).log(Level.SEVERE, null, ex);
            }


              InputStream ist = getClass( ).getResourceAsStream( "repprojects.jasper" );
            JasperPrint jasperPrint = JasperFillManager.fillReport(ist, param1, connect);


            // XLS only when jRadioButton16 is selected alone, otherwise PDF.
            if (!(r15selected || (!(r15selected || r16selected)))) {
                if (r16selected) {

                    java.io.OutputStream ouputStream = new FileOutputStream(new File("repprojects.xls"));
                    ByteArrayOutputStream byteArrayOutputStream = new ByteArrayOutputStream();
                    JRXlsExporter exporterXLS = new JRXlsExporter();
                    exporterXLS.setParameter(JRXlsExporterParameter.JASPER_PRINT, jasperPrint);
                    exporterXLS.setParameter(JRXlsExporterParameter.OUTPUT_STREAM, byteArrayOutputStream);
                    exporterXLS.exportReport();
                    ouputStream.write(byteArrayOutputStream.toByteArray());
                    ouputStream.flush();
                    ouputStream.close();
                    Runtime.getRuntime().exec("rundll32 url.dll,FileProtocolHandler " + "repprojects.xls");

                }
            } else {

                java.io.OutputStream ouputStream = new FileOutputStream(new File("repprojects.pdf"));
                ByteArrayOutputStream byteArrayOutputStream = new ByteArrayOutputStream();
                JRPdfExporter exporterPDF = new JRPdfExporter();
                exporterPDF.setParameter(JRPdfExporterParameter.JASPER_PRINT, jasperPrint);
                exporterPDF.setParameter(JRPdfExporterParameter.OUTPUT_STREAM, byteArrayOutputStream);
                exporterPDF.exportReport();
                ouputStream.write(byteArrayOutputStream.toByteArray());
                ouputStream.flush();
                ouputStream.close();

                Runtime.getRuntime().exec("rundll32 url.dll,FileProtocolHandler " + "repprojects.pdf");

            }

            connect.close();
        } catch (SQLException ex) {
        } catch (JRException ex) {
        } catch (FileNotFoundException ex) {
        } catch (IOException ex) {
        }
    
    }

    private void jTextField3ActionPerformed(ActionEvent evt) {
    }

    /**
     * Shows the main-account picker and loads it; flag is set first, although LoadTable4 runs the
     * same query either way.
     */
    private void jTextField3FocusGained(FocusEvent evt) {

         jScrollPane6.setVisible(true);
        flag = "search";
        LoadTable4();
       

   }

    /**
     * Column 0 holds the name and column 1 the number, the order LoadTable4 builds.
     */
    private void jTable4MouseClicked(MouseEvent evt) {
         if (evt.getClickCount() == 2) {

            int rowcheck = jTable4.getSelectedRow();
            if (rowcheck > -1) {
                String projectName = jTable4.getValueAt(jTable4.getSelectedRow(), 0).toString();
                String projectNo = jTable4.getValueAt(jTable4.getSelectedRow(), 1).toString();
                jLprojectName.setText(projectName);
                // setText fires the jTextField3 filter, which narrows jTable4 to rows matching the
                // number.
                jTextField3.setText(projectNo);

               jScrollPane6.setVisible(false);

            }
        }
    }

    private void jButton19ActionPerformed(ActionEvent evt) {
  
        FrmMain n = new FrmMain();
        n.setVisible (true); 
         dispose();
    }

    /**
     * Detail report writing a file instead of opening the viewer, with the earlier balance passed
     * as old_bal; the constructor hides this button.
     */
    private void jButton20ActionPerformed(ActionEvent evt) {

          Connection connect = null;
        boolean r3selected = jRadioButton3.isSelected();
        boolean r4selected = jRadioButton4.isSelected();
        

        try {
            try {

                String host1 = "jdbc:derby://" + Connect.DERBY_HOST + ":1527//accountsdb";
                String uName1 = "accounts";
                String uPass1 = Connect.DERBY_PASSWORD;
                connect = DriverManager.getConnection(host1, uName1, uPass1);

            } catch (SQLException ex) {
                Logger.getLogger(FrmReports.class.getName()).log(Level.SEVERE, null, ex);
            }



            Map param1 = new HashMap();

            // sub_no is an Integer here, while the tree reports pass the same field as text.
            int sno = Integer.parseInt(jTextField2.getText());
            param1.put("sub_no", sno);

            param1.put("fdate", jTfdate.getDate());
            param1.put("ldate", jTldate.getDate());
            // Shows old_balance and waits for the dialog to close before the fill; the value is
            // whatever nameANDbalance last stored, or an empty string if it never ran.
            JOptionPane.showMessageDialog(null,old_balance );

            param1.put("old_bal",old_balance );

            String sql1 = "select name,location,tel,email from company";

            stmt1 = connect.createStatement(ResultSet.TYPE_SCROLL_INSENSITIVE, ResultSet.CONCUR_READ_ONLY);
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
                param1.put("username", sr5);

            }
        
            InputStream ist = getClass( ).getResourceAsStream( "repdet10mar.jasper" );
            JasperPrint jasperPrint = JasperFillManager.fillReport(ist, param1, connect);
           
           
                  // XLS only when jRadioButton4 is selected alone, otherwise PDF.
                  if (!(r3selected || (!(r3selected || r4selected)))) {
                if (r4selected) {

                    java.io.OutputStream ouputStream = new FileOutputStream(new File("repdet10mar.xls"));
                    ByteArrayOutputStream byteArrayOutputStream = new ByteArrayOutputStream();
                    JRXlsExporter exporterXLS = new JRXlsExporter();
                    exporterXLS.setParameter(JRXlsExporterParameter.JASPER_PRINT, jasperPrint);
                    exporterXLS.setParameter(JRXlsExporterParameter.OUTPUT_STREAM, byteArrayOutputStream);
                    exporterXLS.exportReport();
                    ouputStream.write(byteArrayOutputStream.toByteArray());
                    ouputStream.flush();
                    ouputStream.close();
                    Runtime.getRuntime().exec("rundll32 url.dll,FileProtocolHandler " + "repdet10mar.xls");

                }
            } else {

                java.io.OutputStream ouputStream = new FileOutputStream(new File("repdet13mar.pdf"));
                ByteArrayOutputStream byteArrayOutputStream = new ByteArrayOutputStream();
                JRPdfExporter exporterPDF = new JRPdfExporter();
                exporterPDF.setParameter(JRPdfExporterParameter.JASPER_PRINT, jasperPrint);
                exporterPDF.setParameter(JRPdfExporterParameter.OUTPUT_STREAM, byteArrayOutputStream);
                exporterPDF.exportReport();
                ouputStream.write(byteArrayOutputStream.toByteArray());
                ouputStream.flush();
                ouputStream.close();
              
                Runtime.getRuntime().exec("rundll32 url.dll,FileProtocolHandler " + "repdet13mar.pdf");

            }

            stmt1.close();
            rs.close();
            connect.close();
        } catch (SQLException ex) {
        } catch (JRException ex) {
        } catch (FileNotFoundException ex) {
        } catch (IOException ex) {
        }

    }

    private void jTextField2ActionPerformed(ActionEvent evt) {
    }

      /**
       * Main-account report: the same level check and format pair as jButton18, with main_no taken
       * from jTextField3.
       */
      private void jButton21ActionPerformed(ActionEvent evt) {

if (Frmlogin.mylevel!=1 ){

    JOptionPane.showMessageDialog(this, "ليس لديك صلاحية  للدخول ، الرجاء مراجعة مدير النظام");
           return;


}



            Connection connect = null;

        Map param1 = new HashMap();

        boolean r15selected = jRadioButton15.isSelected();
        boolean r16selected = jRadioButton16.isSelected();

       // Blank or non-numeric text throws here, before any connection is opened.
       param1.put("main_no", Integer.parseInt(jTextField3.getText().trim()));



        // This connection is used only for the company row; it is closed and a new one is opened
        // for the fill.
        try {
            String host1 = "jdbc:derby://" + Connect.DERBY_HOST + ":1527//accountsdb";
            String uName1 = "accounts";
            String uPass1 = Connect.DERBY_PASSWORD;
            connect = DriverManager.getConnection(host1, uName1, uPass1);


            String sql3 = "select name,location,tel,email from company";

            stmt = connect.createStatement(ResultSet.TYPE_SCROLL_INSENSITIVE, ResultSet.CONCUR_READ_ONLY);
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
                param1.put("username", sr5);


            }

        } catch (Exception e) {
            // Shows the exception and then its message in two dialogs; the fill below still runs.
            JOptionPane.showMessageDialog(null, e);
            JOptionPane.showMessageDialog(null, e.getMessage());
        }

        
        try {
            try {

                Connect.close(connect);
                connect = DriverManager.getConnection("jdbc:derby://" + Connect.DERBY_HOST + ":1527//accountsdb", "accounts", Connect.DERBY_PASSWORD);

            } catch (SQLException ex) {
                Logger.getLogger(FrmReports.class.getName()).log(Level.SEVERE, null, ex);
            }

              InputStream ist = getClass( ).getResourceAsStream( "mainaccrep.jasper" );
            JasperPrint jasperPrint = JasperFillManager.fillReport(ist, param1, connect);



            // XLS only when jRadioButton16 is selected alone, otherwise PDF.
            if (!(r15selected || (!(r15selected || r16selected)))) {
                if (r16selected) {

                    java.io.OutputStream ouputStream = new FileOutputStream(new File("mainaccrep.xls"));
                    ByteArrayOutputStream byteArrayOutputStream = new ByteArrayOutputStream();
                    JRXlsExporter exporterXLS = new JRXlsExporter();
                    exporterXLS.setParameter(JRXlsExporterParameter.JASPER_PRINT, jasperPrint);
                    exporterXLS.setParameter(JRXlsExporterParameter.OUTPUT_STREAM, byteArrayOutputStream);
                    exporterXLS.exportReport();
                    ouputStream.write(byteArrayOutputStream.toByteArray());
                    ouputStream.flush();
                    ouputStream.close();
                    Runtime.getRuntime().exec("rundll32 url.dll,FileProtocolHandler " + "mainaccrep.xls");

                }
            } else {

                java.io.OutputStream ouputStream = new FileOutputStream(new File("mainaccrep.pdf"));
                ByteArrayOutputStream byteArrayOutputStream = new ByteArrayOutputStream();
                JRPdfExporter exporterPDF = new JRPdfExporter();
                exporterPDF.setParameter(JRPdfExporterParameter.JASPER_PRINT, jasperPrint);
                exporterPDF.setParameter(JRPdfExporterParameter.OUTPUT_STREAM, byteArrayOutputStream);
                exporterPDF.exportReport();
                ouputStream.write(byteArrayOutputStream.toByteArray());
                ouputStream.flush();
                ouputStream.close();

                Runtime.getRuntime().exec("rundll32 url.dll,FileProtocolHandler " + "mainaccrep.pdf");

            }

            // Closes the statement and result set this method used for the company lookup.
            stmt.close();
            rs1.close();
            connect.close();
        } catch (SQLException ex) {
        } catch (JRException ex) {
        } catch (FileNotFoundException ex) {
        } catch (IOException ex) {
        }

    }

    private void jComboBox2FocusGained(FocusEvent evt) {
    }

    private void jComboBox2ActionPerformed(ActionEvent evt) {
    
    }

    /**
     * Opens the archive picker; LoadTable2 refills jTable3 along with jTable2.
     */
    private void jTextField4FocusGained(FocusEvent evt) {
         jScrollPane4.setVisible(true);
        flag="search";
        LoadTable2();
    }

    private void jTextField4FocusLost(FocusEvent evt) {
    }

    /**
     * Archive detail report: checks that both dates fall in the year chosen in jComboBox2, stages
     * the values in fields, then routes by account type like jButton3.
     */
    private void jButton22ActionPerformed(ActionEvent evt) {

    // Accname comes from the name label set by a jTable3 pick; a number typed by hand leaves
    // whatever that label showed last.
    Accname= jLAccName.getText();



 Calendar cal = Calendar.getInstance();

        cal.setLenient(false);

        // Both archive date choosers must hold a date; a null date makes setTime throw.
        cal.setTime(jTfdate1.getDate());


       String Byear=jComboBox2.getSelectedItem().toString().trim();

       
              // If the combo shows year Y and the from-date falls in year Y+1, the message appears
              // and the handler returns with nothing staged.
              if (cal.get (Calendar.YEAR)!=Integer.parseInt(Byear))
        {
              JOptionPane.showMessageDialog(null,Byear+" التاريخ يجب ان يكون في نفس السنة اعلاه");
              return;
          }
             // The same calendar is reused to check the to-date's year.
             cal.setTime(jTldate1.getDate());

          if (cal.get (Calendar.YEAR)!=Integer.parseInt(Byear))
        {
              JOptionPane.showMessageDialog(null,Byear+" التاريخ يجب ان يكون في نفس السنة اعلاه");
              return;
          }
         // Staging happens only after both year checks pass, so a rejected range leaves the
         // previously staged values untouched.
         Fdate =jTfdate1.getDate();
         Ldate=jTldate1.getDate();
         RepYear=Integer.parseInt(Byear);
          AccountType=-1;
          AccNumber =Integer.parseInt(jTextField4.getText());
            AccountType=-1;
        // The account text is parsed again here; a non-numeric value throws NumberFormatException.
        CheckAccType(Integer.parseInt(jTextField4.getText()));
    System.out.println(AccountType );
         // The same routing as jButton3: types 1 and 2 go to NormalReport, everything else to
         // ExpReport.
         if(AccountType==1 || AccountType==2)
         {

             // If normal band
             NormalReport( );
         }
         else
         {
            ExpReport( );
         }

    }

    /**
     * Double-click copies the name into jLAccName and the number into jTextField4, then hides the
     * list.
     */
    private void jTable3MouseClicked(MouseEvent evt) {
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
    }

    /**
     * Enter does the same pick as the double-click.
     */
    private void jTable3KeyPressed(KeyEvent evt) {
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
    }

    private void jButton23ActionPerformed(ActionEvent evt) {

        FrmMain n = new FrmMain();
        n.setVisible(true);
         dispose();
    }

    private void jTextField4ActionPerformed(ActionEvent evt) {
    }

    /**
     * The text field holds plain text, so in practice only insert and remove events reach
     * applyFilter. Every edit sets flag to "text".
     */
    private void addDocumentListenerToField() {
        jTextField1.getDocument().addDocumentListener(new DocumentListener() {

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

            // A blank field clears the filter. Otherwise regexFilter with no column indexes tests
            // every column and keeps a row if the pattern is found anywhere in a cell, so "12"
            // keeps both "112" and "3120".
            public void applyFilter() {
                String text = jTextField1.getText();
                if (text.trim().length() == 0) {
                    rowSorter.setRowFilter(null);
                } else {
                    try {
                        rowSorter.setRowFilter(RowFilter.regexFilter(text));
                    } catch (PatternSyntaxException ex) {
                        // Text that is not a valid regex, such as "(", returns early: the previous
                        // filter stays in place and flag is not updated.
                        return;
                    }
                    // Selecting the first visible row lets Enter pick it at once; setForeground
                    // recolors the text of the whole table, not just that row.
                    if (jTable1.getRowCount() > 0) {
                        jTable1.changeSelection(0, 0, false, false);
                        jTable1.setForeground(Color.blue);
                    }
                }
                flag = "text";
            }
        });

    }

    private void addDocumentListenerToField2() {
        // The listener for the detail tab's account field; it coexists with the balance listener
        // attached later.
        jTextField2.getDocument().addDocumentListener(new DocumentListener() {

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
                String text = jTextField2.getText();
                // Filters through rowSorter, which after LoadTable2 is jTable2's sorter.
                if (text.trim().length() == 0) {
                    rowSorter.setRowFilter(null);
                } else {
                    try {
                        rowSorter.setRowFilter(RowFilter.regexFilter(text));
                    } catch (PatternSyntaxException ex) {
                        return;
                    }
                    // Selection and color change apply to jTable2, even though the filter goes
                    // through whichever sorter rowSorter holds.
                    if (jTable2.getRowCount() > 0) {
                        jTable2.changeSelection(0, 0, false, false);
                        jTable2.setForeground(Color.blue);
                    }
                }
                flag = "text";
            }
        });

    }

 private void addDocumentListenerToField3() {
        // The listener for the main-account field; after LoadTable4, rowSorter is jTable4's
        // sorter.
        jTextField3.getDocument().addDocumentListener(new DocumentListener() {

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
                        rowSorter.setRowFilter(RowFilter.regexFilter(text));
                    } catch (PatternSyntaxException ex) {
                        return;
                    }
                    // Preselects the first main account left after filtering.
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
     * Loads sub accounts into jTable1 for the journal-number picker and makes its sorter the
     * shared rowSorter.
     */
    public void LoadTable() {

        try {
             
            
            String host1 = "jdbc:derby://" + Connect.DERBY_HOST + ":1527//accountsdb";
            String uName1 = "accounts";
            String uPass1 = Connect.DERBY_PASSWORD;
            con1 = DriverManager.getConnection(host1, uName1, uPass1);

            String sql1;
            String nameFilter = null;
             // flag must not be null; every focus handler sets it to "search" before calling, so
             // the first load always lists all sub accounts.
             if(flag.equals("search")) {
                 sql1 = "select  submain_name,submain_no from SUBMAIN";
             } else {
                 // The filtered query keeps only rows whose name equals jTextField1's text
                 // exactly.
                 sql1 = "select  submain_name,submain_no from SUBMAIN where submain_name=? order by submain_no ";
                 nameFilter = jTextField1.getText();
             }

            // A scroll-insensitive result set is needed for the beforeFirst call below; a
            // forward-only one would reject it.
            PreparedStatement ps = con1.prepareStatement(sql1, ResultSet.TYPE_SCROLL_INSENSITIVE, ResultSet.CONCUR_READ_ONLY);
            if (nameFilter != null) {
                ps.setString(1, nameFilter);
            }
            stmt1 = ps;
            rs = ps.executeQuery();
            int jCounter = 0;
            // The first pass only counts rows, to size the array.
            while (rs.next()) {
                jCounter++;
            }
            // With no rows, the method returns early. The table keeps its previous model and flag
            // is left as it was.
            if (jCounter == 0) {
                return;
            }
            // Rewinds so the second pass can copy the rows. Example: 3 rows give a 3x2 String
            // array.
            rs.beforeFirst();
            String[] columnnames = {"اسم الحساب", "رقم الحساب"};
            String[][] Data = new String[jCounter][2];
            int j = 0;
            while (rs.next()) {
                Data[j][0] = rs.getString("submain_name");
                Data[j][1] = rs.getString("submain_no");
                j++;
            }

            // The local tableModel hides the field of the same name; the field is not changed.
            DefaultTableModel tableModel = new DefaultTableModel(Data, columnnames);
            jTable1.setModel(tableModel);
            // From here on, typing in any of the three filtered fields acts on jTable1.
            rowSorter = new TableRowSorter<TableModel>(jTable1.getModel());
            jTable1.setRowSorter(rowSorter);
            jSpane3.setViewportView(jTable1);

            jTable1.setFillsViewportHeight(true);
            rs.close();
            // The next LoadTable call would run the exact-name query unless a focus handler sets
            // "search" again.
            flag = "text";
            } catch (SQLException ex) {
            System.out.println(ex);
        } finally {
            // Runs on the early return as well, so the connection is handed to Connect.close even
            // when no rows are found.
            Connect.close(con1);
        }
    }

  public void LoadTable2() {

        try {
            String host1 = "jdbc:derby://" + Connect.DERBY_HOST + ":1527//accountsdb";
            String uName1 = "accounts";
            String uPass1 = Connect.DERBY_PASSWORD;
            con1 = DriverManager.getConnection(host1, uName1, uPass1);

            String sql1;
            String nameFilter = null;
             if(flag.equals("search")) {
                 sql1 = "select  submain_name,submain_no from SUBMAIN ";
             } else {
                 // The exact-name query compares against jTextField1's text, the journal tab's
                 // field.
                 sql1 = "select  submain_name,submain_no from SUBMAIN where submain_name=? order by submain_no ";
                 nameFilter = jTextField1.getText();
             }

             PreparedStatement ps = con1.prepareStatement(sql1, ResultSet.TYPE_SCROLL_INSENSITIVE, ResultSet.CONCUR_READ_ONLY);
             if (nameFilter != null) {
                 ps.setString(1, nameFilter);
             }
             stmt1 = ps;
            rs = ps.executeQuery();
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

            // One model is shared by both tables, so the detail picker and the archive picker
            // always list the same rows.
            DefaultTableModel tableModel = new DefaultTableModel(Data, columnnames);
            jTable2.setModel(tableModel);
            jTable3.setModel(tableModel);
            // rowSorter is replaced twice here. It ends up holding jTable2's sorter, so the
            // text-field listeners that filter through rowSorter act on jTable2 until another load
            // replaces it.
            rowSorter = new TableRowSorter<TableModel>(jTable3.getModel());
            jTable3.setRowSorter(rowSorter);
            rowSorter = new TableRowSorter<TableModel>(jTable2.getModel());
            jTable2.setRowSorter(rowSorter);

            // The two tables sit in different panes, jScrollPane2 on the detail tab and
            // jScrollPane4 on the archive tab.
            jScrollPane2.setViewportView(jTable2);
            jScrollPane4.setViewportView(jTable3);

            jTable2.setFillsViewportHeight(true);
            jTable3.setFillsViewportHeight(true);
            // Closing is explicit here, with no finally block, unlike LoadTable and LoadTable4.
            rs.close();
            stmt1.close();
            con1.close();
            flag = "text";
        } catch (SQLException ex) {
            System.out.println(ex);
        }
    }
  /**
   * Fills both year combos with the same years in the same order; the constructor calls it once.
   */
  public void LoadOldYears()
    {
           try {
            String host1 = "jdbc:derby://" + Connect.DERBY_HOST + ":1527//accountsdb";
            String uName1 = "accounts";
            String uPass1 = Connect.DERBY_PASSWORD;
            con1 = DriverManager.getConnection(host1, uName1, uPass1);

                // Keeps the SYSYEAR years that also occur as the year of some journal date;
                // DISTINCT removes repeats, and descending order puts the newest year first.
                String sql1 = "select distinct SYSTEMYEAR from SYSYEAR inner join journal on SYSYEAR.SYSTEMYEAR =YEAR(JOURNAL_DATE) \n" +
"order  by SYSTEMYEAR desc";

                stmt1 = con1.createStatement(ResultSet.TYPE_SCROLL_INSENSITIVE, ResultSet.CONCUR_READ_ONLY);
            rs = stmt1.executeQuery(sql1);
            int jCounter = 0;
            while (rs.next()) {
                jCounter++;
            }
            // With no matching year both combos stay empty, and the archive buttons then get null
            // from getSelectedItem.
            if (jCounter == 0) {
                return;
            }
            rs.beforeFirst();

           
           while (rs.next()) {
                // ints are autoboxed to Integer items. The first item added to an empty combo
                // becomes its selection, so the newest year is selected by default.
                jComboBox1.addItem(rs.getInt("SYSTEMYEAR"));
                jComboBox2.addItem(rs.getInt("SYSTEMYEAR"));

            }

            rs.close();

        } catch (SQLException ex) {
            System.out.println(ex);
        } finally {
            Connect.close(con1);
        }

    }


/**
 * Both branches run the same query, so flag does not change which rows are listed.
 */
public void LoadTable4() {

        try {
            String host1 = "jdbc:derby://" + Connect.DERBY_HOST + ":1527//accountsdb";
            String uName1 = "accounts";
            String uPass1 = Connect.DERBY_PASSWORD;
            con1 = DriverManager.getConnection(host1, uName1, uPass1);

            String sql1;
             if(flag.equals("search")) {
                 // Both branches use these column aliases, which the getString calls below read
                 // back.
                 sql1 = "select main_name as customer,main_no as invoice_no from main order by invoice_no";
             } else {
                 sql1 = "select main_name as customer,main_no as invoice_no from main order by invoice_no ";
             }

                stmt1 = con1.createStatement(ResultSet.TYPE_SCROLL_INSENSITIVE, ResultSet.CONCUR_READ_ONLY);
            rs = stmt1.executeQuery(sql1);
            int jCounter = 0;
            while (rs.next()) {
                jCounter++;
            }
            if (jCounter == 0) {
                return;
            }
            rs.beforeFirst();
            // Two columns, name then number, matching the indexes jTable4MouseClicked reads.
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
            // rowSorter now filters jTable4, which is what the jTextField3 listener needs.
            rowSorter = new TableRowSorter<TableModel>(jTable4.getModel());
            jTable4.setRowSorter(rowSorter);
            jScrollPane6.setViewportView(jTable4);

            jTable4.setFillsViewportHeight(true);
            rs.close();
            flag = "text";
        } catch (SQLException ex) {
            System.out.println(ex);
        } finally {
            Connect.close(con1);
        }
    }

/**
 * Reads sub-account names and adds them to jComboBox1; any exception is ignored.
 */
public void fillcom() {
        Connection connect = null;

        ArrayList<String> strings = new ArrayList<String>();
        try {

            String host1 = "jdbc:derby://" + Connect.DERBY_HOST + ":1527//accountsdb";
            String uName1 = "accounts";
            String uPass1 = Connect.DERBY_PASSWORD;
            connect = DriverManager.getConnection(host1, uName1, uPass1);

            String sql1 = "select submain_name from submain";
              stmt1 = connect.createStatement(ResultSet.TYPE_SCROLL_INSENSITIVE, ResultSet.CONCUR_READ_ONLY);
            rs = stmt1.executeQuery(sql1);


            // rs.next() is tested once, so at most one name is collected.
            if (rs.next()) {


                strings.add(rs.getString("submain_name"));


            }
            // The ArrayList itself becomes a single combo item, shown through the list's toString.
            jComboBox1.addItem(strings);
        } catch (Exception e) {
        }
    }

  /**
   * Looks up one account's balance and sets the static old_balance string to it.
   */
  public void nameANDbalance(int  accNo) {
        Connection connect = null;

        // A NumberFormatException or SQLException is ignored, leaving old_balance at its previous
        // value.
        try  {
        
            String host1 = "jdbc:derby://" + Connect.DERBY_HOST + ":1527//accountsdb";
            String uName1 = "accounts";
            String uPass1 = Connect.DERBY_PASSWORD;
            connect = DriverManager.getConnection(host1, uName1, uPass1);

          // The balance is debit minus credit: cr 150, dr 400 gives 250.00; cr 400, dr 150 gives
          // -250.00. accNo is an int, so only digits go into the SQL text.
          String sql3 = "SELECT -SUM(JOURNAL_CR)+SUM(JOURNAL_DR)   AS balance,submain_name  FROM JOURNAL"
                                  + "   inner join submain on journal_submain_no = SUBMAIN.submain_no"
                                  + "   Where journal_submain_no="+accNo+" group by submain_name"
                                  + "";
            stmt1 = connect.createStatement(ResultSet.TYPE_SCROLL_INSENSITIVE, ResultSet.CONCUR_READ_ONLY);
            // String.format uses the default locale, so the decimal separator follows the system
            // settings.
            rs3 = stmt1.executeQuery(sql3);
          // An account without journal rows has the balance 0.
          old_balance = String.format("%.2f", rs3.next() ? rs3.getDouble("balance") : 0.0);


           
            // Closed only on success; the empty catch leaves them open if a query fails.
            rs3.close() ;
            stmt1.close();
            connect.close();
        }catch  (NumberFormatException | SQLException  e) {}
   }




    /**
     * Standalone entry point: uses the Nimbus look and feel if installed, otherwise the default
     * one, and creates the frame on the event dispatch thread.
     */
    public static void main(String args[]) {
        try {
            for (javax.swing.UIManager.LookAndFeelInfo info : javax.swing.UIManager.getInstalledLookAndFeels()) {
                if ("Nimbus".equals(info.getName())) {
                    javax.swing.UIManager.setLookAndFeel(info.getClassName());
                    break;
                }
            }
        } catch (ClassNotFoundException ex) {
            java.util.logging.Logger.getLogger(FrmReports.class.getName()).log(java.util.logging.Level.SEVERE, null, ex);
        } catch (InstantiationException ex) {
            java.util.logging.Logger.getLogger(FrmReports.class.getName()).log(java.util.logging.Level.SEVERE, null, ex);
        } catch (IllegalAccessException ex) {
            java.util.logging.Logger.getLogger(FrmReports.class.getName()).log(java.util.logging.Level.SEVERE, null, ex);
        } catch (javax.swing.UnsupportedLookAndFeelException ex) {
            java.util.logging.Logger.getLogger(FrmReports.class.getName()).log(java.util.logging.Level.SEVERE, null, ex);
        }

        java.awt.EventQueue.invokeLater(new Runnable() {

            public void run() {
                new FrmReports().setVisible(true);
            }
        });
    }

    /**
     * Builds a detail report from a .jrxml design compiled at run time, rather than a precompiled
     * template, and shows it in the viewer.
     */
    public void runReport() throws ParseException {
        try {
            // A blank or non-numeric account throws NumberFormatException, which is not caught
            // here.
            int val = Integer.parseInt(jTextField2.getText().trim());


            Map param1 = new HashMap();
            param1.put("sub_no", (val));

            // Reads the date editors' text rather than getDate and parses it as MM/dd/yyyy. Text
            // in another pattern is silently ignored, leaving startDate, and possibly endDate,
            // null.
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
            param1.put("ldate", endDate);

            try {
                // Uses the con1 field, so a later Load call replaces this connection reference.
                con1 = DriverManager.getConnection("jdbc:derby://" + Connect.DERBY_HOST + ":1527//accountsdb", "accounts", Connect.DERBY_PASSWORD);
            } catch (SQLException ex) {
                Logger.getLogger(FrmReports.class.getName()).log(Level.SEVERE, null, ex);
            }

            String jrxmlFileName = "C:/Users/user/Documents/NetBeansProjects/Accsys/src/accsys/repdetails.jrxml";
            // The design is loaded from a fixed absolute file path and compiled on every call.
            JasperDesign jasperDesign = JRXmlLoader.load(jrxmlFileName);
            JasperReport jasperReport = JasperCompileManager.compileReport(jasperDesign);
            JasperPrint jasperPrint = JasperFillManager.fillReport(jasperReport, param1, con1);
            // The false argument means closing the viewer window does not exit the application.
            JasperViewer.viewReport(jasperPrint, false);

        } catch (JRException ex) {
            JOptionPane.showMessageDialog(null, ex);

        }

    }

   /**
    * Attaches the listener that shows the typed account's balance in lblbal on every change;
    * jTextField2FocusGained makes sure it is attached only once.
    */
   private void addDoclistenerNameBal() {
        jTextField2.getDocument().addDocumentListener(new DocumentListener() {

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
                // Runs on every document event, so each keystroke can cost one database lookup.
                String text = jTextField2.getText();
                checkAllDigits(text);
                // setText fires a remove event and then an insert event; on the first the text is
                // empty, so only the second one runs the lookup.
                if (!(text.trim().equals(""))) {
                    if (NoFlag == 1) {
                        // parseInt accepts values up to 2147483647; a longer run of digits passes
                        // checkAllDigits but throws here.
                        nameANDbalance(Integer.parseInt(text));
                        // If the lookup failed, the label shows the previous account's balance.
                        lblbal.setText(" الرصيد :  " + old_balance);
                    }

                }

            }
        });

    }
   
   
   /**
    * matches needs the whole string to be digits: "0012" sets 1, while "", "12 " and "-5" set 0.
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
  * Sets AccountType from the band type of the account's journal entries; with no journal rows or
  * an unknown type, AccountType keeps the caller's value.
  */
 private void CheckAccType(int AccNo)
{

    try {

    String host1 = "jdbc:derby://" + Connect.DERBY_HOST + ":1527//accountsdb";
            String uName1 = "accounts";
            String uPass1 = Connect.DERBY_PASSWORD;
            Connection connect = DriverManager.getConnection(host1, uName1, uPass1);
            
             // The join chain goes JOURNAL to SUBMAIN to MAIN to BAND, so the type is found only
             // for accounts that have at least one journal row.
             String sql = "SELECT DISTINCT "  
                        + " BAND.BAND_TYPE AS BAND_TYPE "
                        + "FROM JOURNAL  "
                        + "INNER JOIN  SUBMAIN ON   JOURNAL.JOURNAL_SUBMAIN_NO=SUBMAIN.SUBMAIN_NO "
                        + "INNER JOIN MAIN   ON SUBMAIN.SUBMAIN_MAIN_NO = MAIN.MAIN_NO "
                        + "INNER JOIN BAND  ON MAIN.MAIN_BAND_NO = BAND.BAND_NO "
                        + " WHERE JOURNAL.JOURNAL_SUBMAIN_No="+AccNo+" "; 
             
             stmt1 = connect.createStatement(ResultSet.TYPE_SCROLL_INSENSITIVE, ResultSet.CONCUR_READ_ONLY);
            rs3 = stmt1.executeQuery(sql);
            // Only the first distinct type is read; with several types, the one that comes first
            // in the result decides.
            if (rs3.next())
            {
                System.out.println(100);
            // JDBC column labels are matched without regard to case, so "BAND_TYPE" and
            // "Band_type" name the same column. The four strings map to 1 to 4 in order.
            if(rs3.getString("BAND_TYPE").equals("الاصول"))
            {
            AccountType=1;            }
            if(rs3.getString("Band_type").equals("الخصوم"))
            {
            AccountType=2;            }
            if(rs3.getString("Band_type").equals("المصروفات"))
            {
            AccountType=3;            }
            if(rs3.getString("Band_type").equals("الايرادات"))
            {
            AccountType=4;            }

            }
            rs3.close();
            stmt1.close();
            connect.close();
          
} catch (Exception ex)
{
          // Any exception, including a null band type, shows a dialog and leaves AccountType
          // unchanged.
          JOptionPane.showMessageDialog(null,ex);
}
    
}

 /**
  * Fills repolddetails.jasper with the values staged by jButton3 or jButton22 and opens it in the
  * viewer; no file is written, so the format buttons have no effect on it.
  */
 private void ExpReport()
{

        Connection connect = null;
       
        jRadioButton3.isSelected();
        jRadioButton4.isSelected();
        

        try {
            try {

                String host1 = "jdbc:derby://" + Connect.DERBY_HOST + ":1527//accountsdb";
                String uName1 = "accounts";
                String uPass1 = Connect.DERBY_PASSWORD;
                connect = DriverManager.getConnection(host1, uName1, uPass1);

            } catch (SQLException ex) {
                Logger.getLogger(FrmReports.class.getName()).log(Level.SEVERE, null, ex);
            }



            Map param1 = new HashMap();

            // Every value comes from fields, so this must run only after a caller has staged them.
            param1.put("sub_no", AccNumber);
            param1.put("fdate", Fdate);
            param1.put("ldate", Ldate);

           param1.put("old_bal",Accname );

            String sql1 = "select name,location,tel,email from company";

              stmt1 = connect.createStatement(ResultSet.TYPE_SCROLL_INSENSITIVE, ResultSet.CONCUR_READ_ONLY);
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
               param1.put("username", sr5);

           }
                // sysyear is RepYear, the year the calling tab's button set.
                param1.put("sysyear", RepYear);
     System.out.println("repolddetails.jasper");
            InputStream ist = getClass( ).getResourceAsStream( "repolddetails.jasper" );
            JasperPrint jasperPrint = JasperFillManager.fillReport(ist, param1, connect);
           // The false argument keeps the application running when the viewer is closed.
           JasperViewer.viewReport(jasperPrint, false);

            rs.close();
             stmt1.close();
            connect.close();
        } catch (SQLException ex) {
        } catch (JRException ex) {
        }


}

/**
 * Same staged parameters as ExpReport, for account types 1 and 2, using the template jButton20
 * also fills; the result is shown in the viewer.
 */
private void NormalReport()
{

        Connection connect = null;

        jRadioButton3.isSelected();
        jRadioButton4.isSelected();


        try {
            try {

                String host1 = "jdbc:derby://" + Connect.DERBY_HOST + ":1527//accountsdb";
                String uName1 = "accounts";
                String uPass1 = Connect.DERBY_PASSWORD;
                connect = DriverManager.getConnection(host1, uName1, uPass1);

            } catch (SQLException ex) {
                Logger.getLogger(FrmReports.class.getName()).log(Level.SEVERE, null, ex);
            }



            Map param1 = new HashMap();

            param1.put("sub_no", AccNumber);
            param1.put("fdate", Fdate);
            param1.put("ldate", Ldate);
            param1.put("old_bal",Accname );
            // Here sysyear is added before the company lookup; the parameter set is the same as
            // ExpReport's.
            param1.put("sysyear", RepYear);



            String sql1 = "select name,location,tel,email from company";

              stmt1 = connect.createStatement(ResultSet.TYPE_SCROLL_INSENSITIVE, ResultSet.CONCUR_READ_ONLY);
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
               param1.put("username", sr5);

           }
           
            System.out.println("");
           InputStream ist = getClass( ).getResourceAsStream( "repdet10mar.jasper" );
            JasperPrint jasperPrint = JasperFillManager.fillReport(ist, param1, connect);
           // Opened in the viewer; no PDF or XLS file is written.
           JasperViewer.viewReport(jasperPrint, false);

          rs.close();
           stmt1.close();
            connect.close();
        } catch (SQLException ex) {
        } catch (JRException ex) {
        }

}

    // Variables declaration - do not modify                     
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
    private javax.swing.JButton jButton3;
    private javax.swing.JButton jButton4;
    private javax.swing.JButton jButton5;
    private javax.swing.JButton jButton6;
    private javax.swing.JButton jButton7;
    private javax.swing.JButton jButton8;
    private javax.swing.JButton jButton9;
    /**
     * Raw type holding the Integer years from LoadOldYears; jButton16 and jButton17 parse its
     * selection.
     */
    private javax.swing.JComboBox jComboBox1;
    /**
     * Same years as jComboBox1; jButton22 requires both archive dates to fall in the selected
     * year.
     */
    private javax.swing.JComboBox jComboBox2;
    /**
     * Journal tab date range, used only in date-range mode; both must still hold a date for any
     * journal report.
     */
    private com.toedter.calendar.JDateChooser jDateChooser1;
    private com.toedter.calendar.JDateChooser jDateChooser2;
    /**
     * Name of the account picked in jTable3, passed to the archive detail report as old_bal.
     */
    private javax.swing.JLabel jLAccName;
    private javax.swing.JLabel jLabel1;
    private javax.swing.JLabel jLabel10;
    private javax.swing.JLabel jLabel11;
    private javax.swing.JLabel jLabel12;
    private javax.swing.JLabel jLabel2;
    private javax.swing.JLabel jLabel3;
   private  javax.swing.JLabel jLabel4;
    private javax.swing.JLabel jLabel5;
    private javax.swing.JLabel jLabel6;
    private javax.swing.JLabel jLabel7;
     private javax.swing.JLabel jLabel8;
    private javax.swing.JLabel jLabel9;
    /**
     * Name picked in jTable4; jButton18 passes it as old_bal.
     */
    private javax.swing.JLabel jLprojectName;
    private javax.swing.JPanel jPanel1;
    private javax.swing.JPanel jPanel10;
    private javax.swing.JPanel jPanel11;
    private javax.swing.JPanel jPanel12;
    private  javax.swing.JPanel jPanel13;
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
   private  javax.swing.JRadioButton jRadioButton5;
    private javax.swing.JRadioButton jRadioButton6;
    private javax.swing.JRadioButton jRadioButton7;
    private javax.swing.JRadioButton jRadioButton8;
     private javax.swing.JRadioButton jRadioButton9;
     private  javax.swing.JScrollPane jScrollPane1;
    private javax.swing.JScrollPane jScrollPane2;
    private  javax.swing.JScrollPane jScrollPane3;
    private javax.swing.JScrollPane jScrollPane4;
    private javax.swing.JScrollPane jScrollPane6;
    private javax.swing.JScrollPane jScrollPane7;
     /**
      * Hosts jPanel7, which holds jScrollPane1 and jTable1; its visibility is toggled by the
      * journal picker.
      */
     private  javax.swing.JScrollPane jSpane3;
   private javax.swing.JTabbedPane jTabbedPane1;
    /**
     * Sub-account list for the journal-number field, loaded by LoadTable.
     */
    private javax.swing.JTable jTable1;
    /**
     * Sub-account list for the detail tab, sharing its model with jTable3.
     */
    private  javax.swing.JTable jTable2;
    private javax.swing.JTable jTable3;
    /**
     * Main-account list loaded by LoadTable4.
     */
    private  javax.swing.JTable jTable4;
 /**
  * Journal number for jButton10's number mode; disabled in date-range mode.
  */
 private  javax.swing.JTextField jTextField1;
    /**
     * Sub-account number read by the detail, tree, full-journal and balance code.
     */
    private javax.swing.JTextField jTextField2;
    /**
     * Main number used as doc_no by jButton18 and as main_no by jButton21.
     */
    private javax.swing.JTextField jTextField3;
     /**
      * Archive account number parsed by jButton22.
      */
     private javax.swing.JTextField jTextField4;
    /**
     * Detail tab range, also read by the tree reports and the full-journal report.
     */
    private com.toedter.calendar.JDateChooser jTfdate;
    /**
     * Archive range, checked against jComboBox2's year.
     */
    private com.toedter.calendar.JDateChooser jTfdate1;
    private com.toedter.calendar.JDateChooser jTldate;
    private com.toedter.calendar.JDateChooser jTldate1;
    /**
     * Balance line written by the balance listener and passed as old_bal by jButton3.
     */
    private javax.swing.JLabel lblbal;
    // End of variables declaration                   
}
