/*
 * Builds accounting reports from the journal and account tables inside a Swing frame with eight
 * tabs. Picker fields show a filterable list of SUBMAIN or MAIN rows when they gain focus, and a
 * double-click or Enter copies the chosen row into the fields and labels that the report buttons
 * read. Report handlers open a connection through Connect.ConnectDB, pass parameters to a compiled
 * JasperReports template loaded from the acc package, and either show it in JasperViewer or export
 * it to a PDF or XLS file in the working directory. The balance-sheet and income-statement buttons
 * first rebuild the balancesheet or income table with JDBC batches, then fill a template that
 * reads that table. The handlers share the fields con, stmt1, rs and rs3 and run one after another
 * on the Swing event thread.
 */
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
import java.util.Date;
import java.util.HashMap;
import java.util.Map;
import java.util.regex.PatternSyntaxException;

import javax.swing.ButtonGroup;
import javax.swing.JOptionPane;
import javax.swing.JTable;
import javax.swing.JTextField;
import javax.swing.RowFilter;
import javax.swing.UIManager;
import javax.swing.UnsupportedLookAndFeelException;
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
 * The frame uses EXIT_ON_CLOSE, so closing its window ends the application, while the exit buttons
 * on each tab open a new Frmmain and dispose only this frame. Every component field is created in
 * initComponents, which must run before the constructor attaches listeners, hides lists or loads
 * the year combo boxes.
 */
public class Engreports extends javax.swing.JFrame {
     /**
      * JDBC handles shared by every handler. Most handlers assign con and stmt1 afresh, so a value
      * held here belongs only to the most recent query; NormalReport, ExpReport and the viewer
      * helpers close whatever rs and stmt1 that query left behind.
      */
     Statement stmt1;
     Connection con;
     Statement stmt;
     ResultSet rs,rs1,rs2,rs3;
     /**
      * Written by checkAllDigits: 1 when the checked text is one or more ASCII digits, 0 for
      * anything else, including empty text.
      */
     int NoFlag = 0;
     /**
      * Loading mode for the picker tables. The focus handlers set it to "search" just before
      * calling a loader so the whole list is read; the loaders and every filter listener set it
      * back to "text".
      */
     String flag;
     /**
      * Account class found by CheckAccType from the account's band type, 1 to 5. Callers set it to
      * -1 first, so an account without journal rows keeps -1. Values 3 and 4 send the detailed
      * report to ExpReport; every other value, -1 included, goes to NormalReport.
      */
     int AccountType = 0 ; 
     /**
      * Report period read by NormalReport and ExpReport. jButton3 and jButton22 fill it, together
      * with AccNumber, RepYear and Accname, right before dispatching, so these fields hold the
      * inputs of the last detailed-report request.
      */
     Date Fdate,Ldate;
     int AccNumber,RepYear;
     String Accname;
     /**
      * Guards detailsaccListener so jTdetailsaccno gets a single document listener however often
      * it gains focus; a second listener would run every filter twice on each keystroke.
      */
     private boolean detailsListenerAdded = false;
    DefaultTableModel tableModel;
 JTable jTMainSearch = new JTable(tableModel);
 JTable jTnameSearch = new JTable(tableModel);
   
    /**
     * Text written by oldbalance when its query returns a row; being static, it is shared by every
     * instance of this frame.
     */
    public static String old_balance="";
    /**
     * Sorter the filter listeners write to. LoadTable, LoadTable2, LoadTableARCH and LoadTable4
     * each replace it with a sorter bound to their own table, so a filter acts on the table loaded
     * last. Because each picker field loads its own table on focus, the field being typed in
     * normally owns the current sorter.
     */
    private TableRowSorter<TableModel> rowSorter  = new TableRowSorter<TableModel>();
    private TableRowSorter<TableModel> rowSorter2 = new TableRowSorter<TableModel>();
    /**
     * Builds the components, centres the frame, hides the picker lists and several buttons, joins
     * the radio buttons into exclusive pairs and fills both year combo boxes from the journal.
     */
    public Engreports() {
         setTitle("Report Builder");
       
        initComponents();
    
       // getSize returns the size set by pack at the end of initComponents; read before that call
       // it would be zero and the frame's corner, not its middle, would land on the screen centre.
       Dimension windowSize = getSize();
        GraphicsEnvironment ge = GraphicsEnvironment.getLocalGraphicsEnvironment();
        Point centerPoint = ge.getCenterPoint();
        // Offsets put the window's middle on the graphics environment's centre point. With a
        // centre of (960, 540) and a window of 840 by 520, dx = 960 - 420 = 540 and dy = 540 - 260
        // = 280.
        int dx = centerPoint.x - windowSize.width / 2;
        int dy = centerPoint.y - windowSize.height / 2;
        setLocation(dx, dy);  
        // setComponentOrientation does not recurse, so only the tab strip switches to
        // right-to-left; the panels keep the fixed positions given in initComponents.
        jTabbedPane1.setComponentOrientation(ComponentOrientation.RIGHT_TO_LEFT);
        
         // Each picker list stays hidden until its field gains focus: jSpane3 belongs to
         // jTextField1, jScrollPane2 to jTdetailsaccno, jScrollPane6 to jTextField3 and
         // jScrollPane4 to jTextField4. A pick in the list hides it again.
         jSpane3.setVisible(false);
         jScrollPane2.setVisible(false);
         jScrollPane6.setVisible(false);
          jScrollPane4.setVisible(false);
           // Filter listeners for jTextField3 and jTextField1 are attached once here; the listener
           // for jTdetailsaccno is attached on its first focus instead, guarded by
           // detailsListenerAdded.
           addDocumentListenerToField3(); 
           addDocumentListenerToField();
         
          String curDir = System.getProperty("user.dir");
          // These buttons stay unreachable unless something makes them visible again. txtAccNo is
          // hidden yet still receives the picked account number, and jButton3 reads it from there.
          jButton20.setVisible(false);
          jButton18.setVisible(false);
          txtAccNo.setVisible(false);
          // Each ButtonGroup makes a PDF/XLS or mode pair mutually exclusive. A group starts with
          // neither button selected, which is why the report handlers carry an explicit rule for
          // the none-selected case.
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
        // Runs after initComponents because it adds items to jComboBox1 and jComboBox2; the
        // archive handlers later parse the selected item back into an int.
        LoadOldYears();

        jButton25.setVisible(false);
        jButton2.setVisible(false);

          
    }
   
    
    /**
     * Creates every component, wires each event to its handler method and places the components;
     * the panels mix AbsoluteLayout, null layout with setBounds, and GroupLayout. The pack call at
     * the end fixes the frame size that the constructor then centres.
     */
    @SuppressWarnings("unchecked")
    
    private void initComponents() {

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
        // With every cell read-only, a double-click cannot open a cell editor over the row; the
        // click and key handlers only read the selected row. The other picker tables use the same
        // override.
        jTable2 = new javax.swing.JTable(){
            @Override
            public boolean isCellEditable(int rowIndex, int colIndex) {
                return false; //Disallow the editing of any cell
            }
            };
            jButton20 = new javax.swing.JButton();
            lblbal = new javax.swing.JLabel();
            txtAccNo = new javax.swing.JTextField();
            jLAccountName = new javax.swing.JLabel();
            jTfdate = new com.toedter.calendar.JDateChooser();
            jTldate = new com.toedter.calendar.JDateChooser();
            jPanel2 = new javax.swing.JPanel();
            jRadioButton1 = new javax.swing.JRadioButton();
            jRadioButton2 = new javax.swing.JRadioButton();
            jTextField1 = new javax.swing.JTextField();
            jButton10 = new javax.swing.JButton();
            jSpane3 = new javax.swing.JScrollPane();
            jPanel7 = new javax.swing.JPanel();
            jScrollPane1 = new javax.swing.JScrollPane();
            jTable1 = new javax.swing.JTable(){
                @Override
                public boolean isCellEditable(int rowIndex, int colIndex) {
                    return false; //Disallow the editing of any cell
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
                jTable4 = new javax.swing.JTable(){
                    @Override
                    public boolean isCellEditable(int rowIndex, int colIndex) {
                        return false; //Disallow the editing of any cell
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
                    jTable3 = new javax.swing.JTable(){
                        @Override
                        public boolean isCellEditable(int rowIndex, int colIndex) {
                            return false; //Disallow the editing of any cell
                        }
                        };
                        jButton23 = new javax.swing.JButton();
                        jLAccName = new javax.swing.JLabel();
                        jTldate1 = new com.toedter.calendar.JDateChooser();
                        jTfdate1 = new com.toedter.calendar.JDateChooser();

                        // Closing the window ends the whole JVM; leaving through an exit button
                        // instead keeps the application running with a new Frmmain.
                        setDefaultCloseOperation(javax.swing.WindowConstants.EXIT_ON_CLOSE);
                        setBackground(new java.awt.Color(102, 0, 255));
                        setResizable(false);
                        // The content pane uses AbsoluteLayout, so its single panel sits at fixed
                        // coordinates and the frame is not resizable to match.
                        getContentPane().setLayout(new org.netbeans.lib.awtextra.AbsoluteLayout());

                        jPanel8.setLayout(new org.netbeans.lib.awtextra.AbsoluteLayout());

                        // Under a null layout each component is placed only by its setBounds call;
                        // a component added without bounds would have zero size and not appear.
                        jPanel1.setLayout(null);

                        jButton3.setText("تقارير تفصيلية");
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

                        // Gaining focus opens and reloads the account list for this tab; the
                        // focus-lost and action handlers are empty.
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

                        // Placeholder model with four empty rows; LoadTable2 replaces it with the
                        // SUBMAIN list on the first focus of jTdetailsaccno.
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
                        // A double-click or an Enter press copies the selected account into
                        // lblbal, txtAccNo and jTdetailsaccno and hides the list.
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

                        // Never typed into: it is hidden and filled only by a pick in jTable2, and
                        // jButton3 treats an empty value as no account chosen.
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
                        jLAccountName.setHorizontalAlignment(javax.swing.SwingConstants.RIGHT);
                        jPanel1.add(jLAccountName);
                        jLAccountName.setBounds(680, 40, 0, 20);

                        // The chooser displays yyyy-MM-dd; the handlers read getDate, so the
                        // display format does not change the Date values passed to reports.
                        jTfdate.setDateFormatString("yyyy-MM-dd");
                        jPanel1.add(jTfdate);
                        jTfdate.setBounds(360, 140, 140, 30);

                        jTldate.setDateFormatString("yyyy-MM-dd");
                        jPanel1.add(jTldate);
                        jTldate.setBounds(360, 190, 140, 30);

                        jTabbedPane1.addTab("Detailed Reports", jPanel1);

                        jPanel2.setLayout(null);

                        // jRadioButton1 selects a report by journal number and enables
                        // jTextField1; jRadioButton2 selects a report by date range and disables
                        // it. jButton10 reads which of the two is selected.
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

                        // Focus opens the SUBMAIN list in jSpane3; a pick writes the list's number
                        // column here, and jButton10 parses it as the jno parameter.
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

                        // Placeholder model; LoadTable replaces it with the SUBMAIN list when
                        // jTextField1 gains focus.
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

                        jDateChooser1.setDateFormatString("yyyy-MM-dd");
                        jPanel2.add(jDateChooser1);
                        jDateChooser1.setBounds(470, 90, 140, 30);

                        jDateChooser2.setDateFormatString("yyyy-MM-dd");
                        jPanel2.add(jDateChooser2);
                        jDateChooser2.setBounds(470, 150, 140, 30);

                        jTabbedPane1.addTab("Daily Reports", jPanel2);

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

                        // GroupLayout positions follow preferred sizes and fixed gaps; only
                        // jButton5 and jButton12 on this tab run report or exit code.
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

                        jTabbedPane1.addTab("Group Reports", jPanel4);

                        jPanel10.setLayout(null);

                        // Focus loads the MAIN list into jTable4 and clears jLaccno; typed text
                        // filters that list through addDocumentListenerToField3.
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

                        // Starts with column titles and no rows; LoadTable4 sets the real model.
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

                        // jLaccno starts as a single space, not empty, so jButton21's emptiness
                        // check passes until the first focus on jTextField3 clears the label. A
                        // pick in jTable4 then fills it with the first column of the chosen row.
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

                        jTabbedPane1.addTab("Main Rep", jPanel10);

                        jPanel5.setLayout(new org.netbeans.lib.awtextra.AbsoluteLayout());

                        jButton1.setText("Trail Balance");
                        jButton1.addActionListener(new java.awt.event.ActionListener() {
                            public void actionPerformed(java.awt.event.ActionEvent evt) {
                                jButton1ActionPerformed(evt);
                            }
                        });
                        // AbsoluteConstraints take x, y, width and height; a width or height of
                        // -1, as used for the radio buttons, means the component's preferred size.
                        jPanel5.add(jButton1, new org.netbeans.lib.awtextra.AbsoluteConstraints(300, 10, 200, 50));

                        jButton2.setText("قائمة الدخل-الارباح والخسائر");
                        jButton2.addActionListener(new java.awt.event.ActionListener() {
                            public void actionPerformed(java.awt.event.ActionEvent evt) {
                                jButton2ActionPerformed(evt);
                            }
                        });
                        jPanel5.add(jButton2, new org.netbeans.lib.awtextra.AbsoluteConstraints(50, 200, 200, 50));

                        jButton13.setText("Exit");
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

                        jButton6.setText("Balance Sheet");
                        jButton6.addActionListener(new java.awt.event.ActionListener() {
                            public void actionPerformed(java.awt.event.ActionEvent evt) {
                                jButton6ActionPerformed(evt);
                            }
                        });
                        jPanel5.add(jButton6, new org.netbeans.lib.awtextra.AbsoluteConstraints(300, 190, 200, 60));

                        jButton35.setText("Grouped Trail Balance");
                        jButton35.addActionListener(new java.awt.event.ActionListener() {
                            public void actionPerformed(java.awt.event.ActionEvent evt) {
                                jButton35ActionPerformed(evt);
                            }
                        });
                        jPanel5.add(jButton35, new org.netbeans.lib.awtextra.AbsoluteConstraints(300, 70, 200, 50));

                        jButton24.setText("Income Statement");
                        jButton24.addActionListener(new java.awt.event.ActionListener() {
                            public void actionPerformed(java.awt.event.ActionEvent evt) {
                                jButton24ActionPerformed(evt);
                            }
                        });
                        jPanel5.add(jButton24, new org.netbeans.lib.awtextra.AbsoluteConstraints(300, 130, 204, 54));

                        // Runs the balance-sheet build that joins MAIN straight to BAND; the
                        // constructor hides this button, and the visible Balance Sheet button,
                        // jButton6, goes through SUBBAND instead.
                        jButton25.setText("الميزانية العمومية");
                        jButton25.addActionListener(new java.awt.event.ActionListener() {
                            public void actionPerformed(java.awt.event.ActionEvent evt) {
                                jButton25ActionPerformed(evt);
                            }
                        });
                        jPanel5.add(jButton25, new org.netbeans.lib.awtextra.AbsoluteConstraints(60, 120, 200, 50));

                        jTabbedPane1.addTab("Annual Rep", jPanel5);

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

                        jTabbedPane1.addTab("Accounts Charts", jPanel3);

                        jButton14.setText("خروج");
                        jButton14.addActionListener(new java.awt.event.ActionListener() {
                            public void actionPerformed(java.awt.event.ActionEvent evt) {
                                jButton14ActionPerformed(evt);
                            }
                        });

                        // Holds Integer years added by LoadOldYears; the annual archive handlers
                        // read its selected item.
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

                        jTabbedPane1.addTab("Annual Rep Archive", jPanel6);

                        jPanel11.setLayout(new org.netbeans.lib.awtextra.AbsoluteLayout());

                        jLabel9.setText("Select the year");
                        jPanel11.add(jLabel9, new org.netbeans.lib.awtextra.AbsoluteConstraints(370, 50, 90, 27));

                        // Holds the same years as jComboBox1; jButton22 requires both chosen dates
                        // to fall in the selected year.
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

                        jLabel10.setText("Select A/C No.");
                        jPanel11.add(jLabel10, new org.netbeans.lib.awtextra.AbsoluteConstraints(640, 110, 140, 30));

                        jLabel11.setText("From");
                        jPanel11.add(jLabel11, new org.netbeans.lib.awtextra.AbsoluteConstraints(530, 150, 70, 20));

                        jLabel12.setText("To");
                        jPanel11.add(jLabel12, new org.netbeans.lib.awtextra.AbsoluteConstraints(530, 190, 70, 20));

                        jButton22.setText("تقارير تفصيلية ارشيف");
                        jButton22.addActionListener(new java.awt.event.ActionListener() {
                            public void actionPerformed(java.awt.event.ActionEvent evt) {
                                jButton22ActionPerformed(evt);
                            }
                        });
                        jPanel11.add(jButton22, new org.netbeans.lib.awtextra.AbsoluteConstraints(470, 260, 150, 56));
                        jPanel11.add(jPanel13, new org.netbeans.lib.awtextra.AbsoluteConstraints(610, -10, -1, 441));

                        // Starts with four rows and no columns; LoadTableARCH gives it the account
                        // name and number columns.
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

                        jTabbedPane1.addTab("Accounts Archives ", jPanel11);

                        jPanel8.add(jTabbedPane1, new org.netbeans.lib.awtextra.AbsoluteConstraints(0, 0, 830, 460));

                        getContentPane().add(jPanel8, new org.netbeans.lib.awtextra.AbsoluteConstraints(0, 6, 840, 480));

                        // pack sizes the frame to its content's preferred size, which the
                        // constructor reads to centre the window.
                        pack();
                    }// </editor-fold>//GEN-END:initComponents

    /**
     * Opens a fresh Frmmain and disposes this frame; every exit button on the other tabs repeats
     * these three steps.
     */
    private void jButton23ActionPerformed(java.awt.event.ActionEvent evt) {//GEN-FIRST:event_jButton23ActionPerformed
         Frmmain n = new Frmmain();
         n.setVisible(true);
         dispose();
    }//GEN-LAST:event_jButton23ActionPerformed

    /**
     * Enter copies the selected account into jLAccName (column 0, name) and jTextField4 (column 1,
     * number). getSelectedRow returns a view index and JTable.getValueAt takes view indices, so
     * the pick stays correct while the list is filtered or sorted.
     */
    private void jTable3KeyPressed(java.awt.event.KeyEvent evt) {//GEN-FIRST:event_jTable3KeyPressed
         if (evt.getKeyCode() == KeyEvent.VK_ENTER){
         int rowcheck=jTable3.getSelectedRow();
         if (rowcheck >-1){
                        String accName = jTable3.getValueAt(jTable3.getSelectedRow(),0).toString();
                        String accNo = jTable3.getValueAt(jTable3.getSelectedRow(),1).toString(); 
                        jLAccName.setText(accName);
                        jTextField4.setText(accNo);
                        jScrollPane4.setVisible(false);          
                                           }
        
                                  }         
    }//GEN-LAST:event_jTable3KeyPressed

    /**
     * Same pick as the Enter key, triggered only by a double-click; a single click just selects
     * the row.
     */
    private void jTable3MouseClicked(java.awt.event.MouseEvent evt) {//GEN-FIRST:event_jTable3MouseClicked
        if (evt.getClickCount() == 2) {
            int rowcheck=jTable3.getSelectedRow();
              if (rowcheck >-1){
                        String accName = jTable3.getValueAt(jTable3.getSelectedRow(),0).toString();
                        String accNo = jTable3.getValueAt(jTable3.getSelectedRow(),1).toString(); 
                        jLAccName.setText(accName);
                        jTextField4.setText(accNo);
                        jScrollPane4.setVisible(false);               
                               }
                                        
                                      }
    }//GEN-LAST:event_jTable3MouseClicked

    /**
     * Archive detailed report. Both dates must fall in the year chosen in jComboBox2, that year is
     * passed on as RepYear and the account number comes from jTextField4; CheckAccType then
     * chooses NormalReport or ExpReport, as jButton3 does for the current year.
     */
    private void jButton22ActionPerformed(java.awt.event.ActionEvent evt) {//GEN-FIRST:event_jButton22ActionPerformed
        // The picked account name travels on as Accname and becomes the old_bal parameter if
        // NormalReport is chosen.
        Accname = jLAccName.getText();
        Calendar cal =Calendar.getInstance();
        cal.setLenient(false);
              cal.setTime(jTfdate1.getDate());
                    // The combo box holds Integer years from LoadOldYears; toString and trim give
                    // text that parseInt turns back into the year.
                    String Byear =jComboBox2.getSelectedItem().toString().trim();
                   
                    // Each date's year must equal the selected year exactly. With year Y selected,
                    // a start date in Y - 1 or Y + 1 shows the message and returns before any
                    // field is changed or any query runs.
                    if(cal.get(Calendar.YEAR) != Integer.parseInt(Byear)) {
                   JOptionPane.showMessageDialog(null, Byear+" التاريخ يجب ان يكون في نفس السنة اعلاه");
                   return ;
                }
                    cal.setTime(jTldate1.getDate());
                    if(cal.get(Calendar.YEAR) != Integer.parseInt(Byear)) {
                   JOptionPane.showMessageDialog(null, Byear+" التاريخ يجب ان يكون في نفس السنة اعلاه");
                   return ;
                }
                
                // These fields are read by NormalReport and ExpReport, which take no arguments.
                Fdate = jTfdate1.getDate();
                Ldate = jTldate1.getDate();
                RepYear=Integer.parseInt(Byear);
                AccountType=-1;
                AccNumber = Integer.parseInt(jTextField4.getText());
                AccountType=-1;
                // CheckAccType overwrites AccountType only when the account has journal rows;
                // otherwise the -1 set just before stays and NormalReport is used.
                CheckAccType(Integer.parseInt(jTextField4.getText()));
                System.out.println(AccountType);
                // Types 3 and 4 go to repolddetails.jasper through ExpReport; all other types go
                // to repdet10mar.jasper, which also receives the account label as old_bal.
                if (AccountType != 3  && AccountType != 4){
                
                    NormalReport();
                    
                }
                else {
                    
                    ExpReport();
                      
                }
        
    }//GEN-LAST:event_jButton22ActionPerformed

    private void jTextField4ActionPerformed(java.awt.event.ActionEvent evt) {//GEN-FIRST:event_jTextField4ActionPerformed
       
    }//GEN-LAST:event_jTextField4ActionPerformed

    private void jTextField4FocusLost(java.awt.event.FocusEvent evt) {//GEN-FIRST:event_jTextField4FocusLost
        
    }//GEN-LAST:event_jTextField4FocusLost

    /**
     * Focusing the field always reloads the full account list, because flag is set to "search"
     * before LoadTableARCH runs.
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
     * Profit and loss report for the year in jComboBox1. The PDF/XLS choice is read from
     * jRadioButton12 and jRadioButton11.
     */
    private void jButton16ActionPerformed(java.awt.event.ActionEvent evt) {//GEN-FIRST:event_jButton16ActionPerformed
         boolean r12selected = jRadioButton12.isSelected();    
         boolean r11selected = jRadioButton11.isSelected(); 
        
       // Collects the company details and user for the report header, and the selected year under
       // the key "y".
       Map param1 = new HashMap();
       String sq = "demo";
       try {
            con = Connect.ConnectDB();
            // Only the first company row is read; with no row the com_* and user keys are never
            // put and the template receives no values for them.
            String sql1 ="select name,location,tel,email from company";
            stmt1 = con.createStatement(ResultSet.TYPE_SCROLL_SENSITIVE, ResultSet.CONCUR_UPDATABLE);
            rs = stmt1.executeQuery(sql1);
            
             if (rs.next()) {
                        String sr1 = rs.getString(1);
                        String sr2 = rs.getString(2);
                        String sr3 = rs.getString(3);
                         String sr4 =rs.getString(4);
                        String sr5 =Frmlogin.myname; 
                        param1.put("com_name", sr1); 
                        param1.put("com_loc", sr2);
                        param1.put("com_tel", sr3);
                        param1.put("com_email", sr4);
                        param1.put("user", Frmlogin.myname); 
                       
           }
            // The year is taken from jComboBox1 at click time, not from the date choosers.
            String year =jComboBox1.getSelectedItem().toString().trim();
            param1.put("y",Integer.parseInt(year));
            // getResourceAsStream resolves the bare name against this class's package, so the
            // compiled template must be packaged beside Engreports.
            InputStream ist =getClass().getResourceAsStream("profitlossrepoldyear.jasper");
            // The fill runs the template's own query over con with these parameters, so the
            // connection must stay open until it returns.
            JasperPrint jasperPrint = JasperFillManager.fillReport(ist, param1, con);
            // PDF is chosen when jRadioButton12 is selected or when neither is, so PDF is the
            // default; XLS only when jRadioButton11 is selected.
            if (r12selected || (!r12selected && !r11selected)){
                       // The file is created in the process's working directory under a fixed
                       // name, so each export replaces the previous one.
                       OutputStream ouputStream = new FileOutputStream(new File("profitlossrepoldyear.pdf"));
             // The exporter first writes the whole document into memory; its bytes then go to the
             // file in one write.
             ByteArrayOutputStream byteArrayOutputStream = new ByteArrayOutputStream();
            JRPdfExporter exporterPDF = new JRPdfExporter();
            exporterPDF.setParameter(JRPdfExporterParameter.JASPER_PRINT, jasperPrint);
            exporterPDF.setParameter(JRPdfExporterParameter.OUTPUT_STREAM, byteArrayOutputStream);
            exporterPDF.exportReport();
            ouputStream.write(byteArrayOutputStream.toByteArray());
            ouputStream.flush();
            ouputStream.close();
           // rundll32 with url.dll's FileProtocolHandler asks Windows to open the file with the
           // program registered for its extension; the relative name resolves against the working
           // directory.
           Runtime.getRuntime().exec("rundll32 url.dll,FileProtocolHandler profitlossrepoldyear.pdf");

            }
                       else if (r11selected){
                           
                           
                           OutputStream ouputStream = new FileOutputStream(new File("profitlossrepoldyear.xls"));
                           ByteArrayOutputStream byteArrayOutputStream = new ByteArrayOutputStream();
                           JRXlsExporter exporterXLS = new JRXlsExporter();
                           exporterXLS.setParameter(JRXlsExporterParameter.JASPER_PRINT, jasperPrint);
                           exporterXLS.setParameter(JRXlsExporterParameter.OUTPUT_STREAM, byteArrayOutputStream);
                           exporterXLS.exportReport();
                           ouputStream.write(byteArrayOutputStream.toByteArray());
                           ouputStream.flush();
                           ouputStream.close();
                           Runtime.getRuntime().exec("rundll32 url.dll,FileProtocolHandler profitlossrepoldyear.xls");
                           
                       
                       }
        
            
            con.close();
    }
       catch (SQLException | JRException ex) {
            // SQL and report failures are shown in a dialog, while other I/O failures are only
            // printed to standard output.
            JOptionPane.showMessageDialog(null, ex);
       } catch (FileNotFoundException ex) {
            JOptionPane.showMessageDialog(null, ex);
       } catch (IOException ex) {
            System.out.println(ex);
       } finally {
            Connect.close(con);
       }
       
    }//GEN-LAST:event_jButton16ActionPerformed

    private void jRadioButton12ActionPerformed(java.awt.event.ActionEvent evt) {//GEN-FIRST:event_jRadioButton12ActionPerformed
        
    }//GEN-LAST:event_jRadioButton12ActionPerformed

    /**
     * Trial balance for the year in jComboBox1. PDF only when jRadioButton12 is selected; any
     * other state, including none selected, exports XLS.
     */
    private void jButton17ActionPerformed(java.awt.event.ActionEvent evt) {//GEN-FIRST:event_jButton17ActionPerformed
         boolean r12selected = jRadioButton12.isSelected();    
         boolean r11selected = jRadioButton11.isSelected(); 
        
       Map param1 = new HashMap();
       try {
            // Builds the same header parameters as the profit and loss handler, from the first
            // company row.
            con = Connect.ConnectDB();
            String sql1 ="select name,location,tel,email from company";
            stmt1 = con.createStatement(ResultSet.TYPE_SCROLL_SENSITIVE, ResultSet.CONCUR_UPDATABLE);
            rs = stmt1.executeQuery(sql1);
            
             if (rs.next()) {
                        String sr1 = rs.getString(1);
                        String sr2 = rs.getString(2);
                        String sr3 = rs.getString(3);
                         String sr4 =rs.getString(4);
                        String sr5 =Frmlogin.myname; 
                        param1.put("com_name", sr1); 
                        param1.put("com_loc", sr2);
                        param1.put("com_tel", sr3);
                        param1.put("com_email", sr4);
                        param1.put("user", Frmlogin.myname); 
                       
           }
               String year =jComboBox1.getSelectedItem().toString().trim();
            // The year goes to the template under the key "trailyear" as an int.
            param1.put("trailyear",Integer.parseInt(year));
            InputStream ist =getClass().getResourceAsStream("trbalancerep22.jasper");
            JasperPrint jasperPrint = JasperFillManager.fillReport(ist, param1, con);
           // The PDF file is named after the template, while the XLS branch writes
           // trbalancerep.xls, the same name used by other trial-balance exports.
           if (r12selected){
             
            OutputStream ouputStream = new FileOutputStream(new File("trbalancerep22.pdf"));
             ByteArrayOutputStream byteArrayOutputStream = new ByteArrayOutputStream();
            JRPdfExporter exporterPDF = new JRPdfExporter();
            exporterPDF.setParameter(JRPdfExporterParameter.JASPER_PRINT, jasperPrint);
            exporterPDF.setParameter(JRPdfExporterParameter.OUTPUT_STREAM, byteArrayOutputStream);
            exporterPDF.exportReport();
            ouputStream.write(byteArrayOutputStream.toByteArray());
            ouputStream.flush();
            ouputStream.close();
           Runtime.getRuntime().exec("rundll32 url.dll,FileProtocolHandler trbalancerep22.pdf");

            }
            else {
               System.out.println("histroy trial");
               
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
            con.close();
    }
       catch (SQLException | JRException ex) {
            
       } catch (FileNotFoundException ex) {
            
       } catch (IOException ex) {
            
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
     * Chart-of-accounts report over bandtree.jasper with only the user parameter. viewReport's
     * false argument means closing the viewer leaves the application running; the maintree.jasper
     * and submaintree.jasper handlers follow the same steps.
     */
    private void jButton9ActionPerformed(java.awt.event.ActionEvent evt) {//GEN-FIRST:event_jButton9ActionPerformed
       Map param1 = new HashMap();
      try {
            con = Connect.ConnectDB();
            param1.put("user", Frmlogin.myname);
            InputStream ist =getClass().getResourceAsStream("bandtree.jasper");
            JasperPrint jasperPrint = JasperFillManager.fillReport(ist, param1, con);
            JasperViewer.viewReport(jasperPrint, false);
            rs.close();
            stmt1.close();
        con.close();
        
     } catch (SQLException | JRException sqle ) {
          
       
      }
  
      
    }//GEN-LAST:event_jButton9ActionPerformed

    /**
     * Same steps as jButton9, with maintree.jasper as the template.
     */
    private void jButton8ActionPerformed(java.awt.event.ActionEvent evt) {//GEN-FIRST:event_jButton8ActionPerformed
       Map param1 = new HashMap();
      try {
            con = Connect.ConnectDB();
            param1.put("user", Frmlogin.myname);
            InputStream ist =getClass().getResourceAsStream("maintree.jasper");
            JasperPrint jasperPrint = JasperFillManager.fillReport(ist, param1, con);
            JasperViewer.viewReport(jasperPrint, false);
            rs.close();
            stmt1.close();
        con.close();
        
     } catch (SQLException | JRException sqle ) {
          
       
      }
  
      
    }//GEN-LAST:event_jButton8ActionPerformed

    /**
     * Same steps as jButton9, with submaintree.jasper as the template.
     */
    private void jButton7ActionPerformed(java.awt.event.ActionEvent evt) {//GEN-FIRST:event_jButton7ActionPerformed
        Map param1 = new HashMap();
      try {
            con = Connect.ConnectDB();
            param1.put("user", Frmlogin.myname);
            InputStream ist =getClass().getResourceAsStream("submaintree.jasper");
            JasperPrint jasperPrint = JasperFillManager.fillReport(ist, param1, con);
            JasperViewer.viewReport(jasperPrint, false);
            rs.close();
            stmt1.close();
        con.close();
        
     } catch (SQLException | JRException sqle ) {
          
       
      }
    }//GEN-LAST:event_jButton7ActionPerformed

    /**
     * Rebuilds the balancesheet table (id, accountname, amount) from journal totals and shows
     * balancesheet.jasper. Asset rows come first, then an optional loss row and the asset total,
     * then liability rows, an optional profit row and the liability total, all numbered in one
     * running sequence.
     */
    private void jButton25ActionPerformed(java.awt.event.ActionEvent evt) {//GEN-FIRST:event_jButton25ActionPerformed
         // counter supplies the running id through intValue, so ids run 1, 2, 3 and onward across
         // both sides of the sheet.
         Double profit=0.00,totassets=0.00,totliablities=0.00,counter=0.00;
          try {
            con=null;
            con = Connect.ConnectDB();
             // The table is emptied first so the template sees only this run's rows; an early
             // return below leaves it empty or holding the asset rows only.
             String sql11 = "delete  from balancesheet ";
             PreparedStatement pst11 = con.prepareStatement(sql11);
             pst11.executeUpdate();
             pst11.close();
             // profit is total debit minus total credit over the band types 'الايرادات' and
             // 'المصروفات', limited to journal rows in the latest year of SYSYEAR. Example:
             // credits of 1000 and debits of 700 on those bands give 700 - 1000 = -300.
             String sql ="SELECT  SUM(journal_dr) as  dr, SUM(journal_cr) as  cr FROM  JOURNAL J  INNER JOIN  SUBMAIN SM ON   (J.JOURNAL_submain_no=SM.SUBMAIN_NO) INNER JOIN MAIN  M ON SM.SUBMAIN_MAIN_NO = M.MAIN_NO INNER JOIN BAND B ON M.MAIN_BAND_NO = B.BAND_NO WHERE   (B.BAND_TYPE = 'الايرادات'  or B.BAND_TYPE = 'المصروفات')  AND YEAR(J.JOURNAL_DATE)=(select systemyear  from sysyear order by systemyear desc   limit   1)";
             stmt1 = con.createStatement(ResultSet.TYPE_SCROLL_SENSITIVE, ResultSet.CONCUR_UPDATABLE);
             rs = stmt1.executeQuery(sql);
            
             if (rs.next()) {
                   // Without a row profit stays 0.00, so neither the loss row nor the profit row
                   // is added later.
                   profit = rs.getDouble("dr") - rs.getDouble("cr");
                                   rs.close();
                                   
                            }
             
             // The inner query totals debit and credit per SUBMAIN name for band type 'الاصول';
             // the outer CASE turns each net into one non-negative side. Debits 900 and credits
             // 300 give CREDIT - DEBIT = -600, hence DEBIT 600 and CREDIT 0; debits 100 and
             // credits 250 give DEBIT 0 and CREDIT 150. This query carries no year condition.
             String sql3 = "SELECT  ACCNAME,"
                    + "CASE WHEN SUM(CREDIT - DEBIT) < 0 THEN - SUM(CREDIT - DEBIT)"
                    + "        ELSE 0"
                    + "     END DEBIT,"
                    + " CASE WHEN SUM(CREDIT - DEBIT) > 0 THEN"
                    + "   SUM(CREDIT - DEBIT) ELSE 0"
                    + "   END CREDIT "
                    + "FROM ("
                    + " select submain_name  AS ACCNAME,sum(journal_DR) AS DEBIT,sum(journal_cr)  as CREDIT "
                    + " FROM "
                    + " JOURNAL J INNER JOIN "
                    + " SUBMAIN SM ON  "
                    + " J.JOURNAL_submain_no=SM.SUBMAIN_NO INNER JOIN"
                    + " MAIN  M ON SM.SUBMAIN_MAIN_NO = M.MAIN_NO INNER JOIN BAND B ON M.MAIN_BAND_NO = B.BAND_NO"
                    + " WHERE  "
                    + " B.BAND_TYPE = 'الاصول'   "
                    + "   GROUP BY submain_name"
                    + " ) MYTBL"
                    + " group by accname";
            
      
             stmt1 = con.createStatement(ResultSet.TYPE_SCROLL_SENSITIVE, ResultSet.CONCUR_UPDATABLE);
             rs = stmt1.executeQuery(sql3);
              // Rows are counted first and the cursor is rewound with beforeFirst; rewinding works
              // only because a scroll-sensitive result set was requested.
              int jCounter = 0;
              while (rs.next()) {
                jCounter++;
            }
             // No asset rows: the handler returns with the table already emptied and shows no
             // report.
             if (jCounter == 0) {
                return ;
                
                
                
            }
             rs.beforeFirst();
             String sql1 = "INSERT into balancesheet (id,accountname,amount) values (?,?,?)";
             PreparedStatement pst = con.prepareStatement(sql1);
             // Each asset row stores DEBIT - CREDIT, so the two examples above store 600 and -150
             // and together add 450 to totassets.
             while (rs.next()) {
                 counter = counter + 1;
                   pst.setInt(1, counter.intValue());
                    pst.setString(2, rs.getString("accname"));
                    pst.setDouble(3, rs.getDouble("DEBIT")-rs.getDouble("CREDIT"));
                    totassets = totassets + rs.getDouble("DEBIT")-rs.getDouble("CREDIT");
                    pst.addBatch();  
               
             }  
              
                      // A positive profit, meaning debits above credits on revenue and expense
                      // bands, appears on the asset side under 'صافي الخسارة' and is added to the
                      // asset total.
                      if (profit > 0.00) {
                          counter = counter + 1;
                           pst.setInt(1, counter.intValue());
                           pst.setString(2, "صافي الخسارة");
                           pst.setDouble(3, profit);
                           totassets = totassets + profit;
                           pst.addBatch();  
                         
                            }
                  // The total row takes the next id and the accumulated totassets; every
                  // asset-side row reaches the database in one executeBatch.
                  counter = counter + 1;
                   pst.setInt(1, counter.intValue());
                    pst.setString(2, "جملة الاصول  =");
                    pst.setDouble(3, totassets);                
                    pst.addBatch();  
                    
                    pst.executeBatch();
                    
                    pst.close();
                    rs.close();
                    
                    // Same per-account query, now for band type 'الخصوم' and again without a year
                    // condition.
                    sql3 = "SELECT  ACCNAME,"
                    + "CASE WHEN SUM(CREDIT - DEBIT) < 0 THEN - SUM(CREDIT - DEBIT)"
                    + "        ELSE 0"
                    + "     END DEBIT,"
                    + " CASE WHEN SUM(CREDIT - DEBIT) > 0 THEN"
                    + "   SUM(CREDIT - DEBIT) ELSE 0"
                    + "   END CREDIT "
                    + "FROM ("
                    + " select submain_name  AS ACCNAME,sum(journal_DR) AS DEBIT,sum(journal_cr)  as CREDIT "
                    + " FROM "
                    + " JOURNAL J INNER JOIN "
                    + " SUBMAIN SM ON  "
                    + " J.JOURNAL_submain_no=SM.SUBMAIN_NO INNER JOIN"
                    + " MAIN  M ON SM.SUBMAIN_MAIN_NO = M.MAIN_NO INNER JOIN BAND B ON M.MAIN_BAND_NO = B.BAND_NO"
                    + " WHERE  "
                    + " B.BAND_TYPE = 'الخصوم'   "
                    + "   GROUP BY submain_name"
                    + " ) MYTBL"
                    + " group by accname";
            
            
             stmt1 = con.createStatement(ResultSet.TYPE_SCROLL_SENSITIVE, ResultSet.CONCUR_UPDATABLE);
             rs = stmt1.executeQuery(sql3);

              int jCou = 0;
              while (rs.next()) {
                jCou++;
            }
             // No liability rows: the handler returns after the asset rows are stored, without
             // showing the report.
             if (jCou == 0) {
                 System.out.println("no liabilities");
                return ;
                
                
                
            }
             rs.beforeFirst(); 
          sql1 = "INSERT into balancesheet (id,accountname,amount) values (?,?,?)";
          pst = con.prepareStatement(sql1);
          while (rs.next()) {
              counter = counter + 1;
                  pst.setInt(1, counter.intValue());
                  pst.setString(2, rs.getString("accname"));
                  // Liability rows store CREDIT - DEBIT, the opposite sign from assets; debits 50
                  // and credits 800 give CREDIT 750, stored as 750.
                  pst.setDouble(3, -rs.getDouble("DEBIT")+rs.getDouble("CREDIT"));  
                  totliablities =  totliablities - rs.getDouble("DEBIT")+rs.getDouble("CREDIT");
                  pst.addBatch();
          }
          // A negative profit appears on the liability side as its absolute value: -300 becomes a
          // row of 300 labelled 'صافي الربح' and raises totliablities by 300.
          if (profit< 0.00) {
                          counter = counter + 1;
                           pst.setInt(1, counter.intValue());
                           pst.setString(2, "صافي الربح");
                           pst.setDouble(3, -profit);
                           totliablities = totliablities - profit;
                           pst.addBatch();  
                         
                            }
          // Liability total row, id continuing the running sequence after any profit row.
          counter = counter + 1;
                  pst.setInt(1, counter.intValue());
                  pst.setString(2, "جملة الخصوم  =");
                  pst.setDouble(3, totliablities);                
                  pst.addBatch();  
            
                  pst.executeBatch();
                    rs.close();
                    
                     // balancesheet fills balancesheet.jasper with no parameters, so everything
                     // the template shows comes from the rows written here.
                     balancesheet();
          }
           
            
          catch (Exception ee) {
              
                    // Any exception in the build is printed and nothing else happens; rows already
                    // executed stay in the table.
                    System.out.println(ee) ;
                    
            }
            
    }//GEN-LAST:event_jButton25ActionPerformed

    private void jButton24ActionPerformed(java.awt.event.ActionEvent evt) {//GEN-FIRST:event_jButton24ActionPerformed
      // The income statement is built in two steps: incomestatement rewrites the income table,
      // then runincomerep shows it.
      incomestatement();
    }//GEN-LAST:event_jButton24ActionPerformed

    /**
     * Grouped trial balance with only the user parameter, shown in a viewer that leaves the
     * application running on close.
     */
    private void jButton35ActionPerformed(java.awt.event.ActionEvent evt) {//GEN-FIRST:event_jButton35ActionPerformed
         Map param1 = new HashMap();
         try{
           con = Connect.ConnectDB();
            param1.put("user", Frmlogin.myname);
            InputStream ist =getClass().getResourceAsStream("grouptrbalancerep.jasper");
            JasperPrint jasperPrint = JasperFillManager.fillReport(ist, param1, con);
            JasperViewer.viewReport(jasperPrint, false);
        con.close();
        
     } catch (SQLException | JRException sqle ) {
          
       
      }
    }//GEN-LAST:event_jButton35ActionPerformed

    /**
     * Same two-sided build as jButton25, but reaching BAND through SUBBAND and writing serial,
     * accountname, amount and sdgtotal; the liability side also takes band type 'حقوق الملكية'.
     * Detail rows fill amount and leave sdgtotal null, the two total rows do the reverse, and
     * balancesheet1 shows the result.
     */
    private void jButton6ActionPerformed(java.awt.event.ActionEvent evt) {//GEN-FIRST:event_jButton6ActionPerformed
          Double profit=0.00,totassets=0.00,totliablities=0.00,counter=0.00;
          try {
            con=null;
            con = Connect.ConnectDB();
             String sql11 = "delete  from balancesheet ";
             PreparedStatement pst11 = con.prepareStatement(sql11);
             pst11.executeUpdate();
             pst11.close();
             
              // MAIN.MAIN_BAND_NO matches SUBBAND.SUBBNO and SUBBAND.SUBB_BAND_NO leads to BAND.
              // profit is again debit minus credit over revenue and expense bands in the latest
              // SYSYEAR year.
              String sql ="SELECT SUM(journal_dr) as  dr, SUM(journal_cr) as  cr FROM  JOURNAL J  INNER JOIN  SUBMAIN SM ON   (J.JOURNAL_submain_no=SM.SUBMAIN_NO) INNER JOIN MAIN  M ON (SM.SUBMAIN_MAIN_NO = M.MAIN_NO) " +
                         "INNER JOIN SUBBAND SB ON (M.MAIN_BAND_NO = SB.SUBBNO )  " +
                         "INNER JOIN BAND B ON (SB.SUBB_BAND_NO = B.BAND_NO ) " +
                         "WHERE   (B.BAND_TYPE = 'الايرادات'  or B.BAND_TYPE = 'المصروفات')  AND YEAR(J.JOURNAL_DATE)=(select systemyear  from sysyear order by systemyear desc   limit   1)";
             stmt1 = con.createStatement(ResultSet.TYPE_SCROLL_SENSITIVE, ResultSet.CONCUR_UPDATABLE);
             rs = stmt1.executeQuery(sql);
            
             if (rs.next()) {
                   profit = rs.getDouble("dr") - rs.getDouble("cr");
                   rs.close();
                   
                            }
             
             String sql3 = "SELECT  ACCNAME,"
                    + "CASE WHEN SUM(CREDIT - DEBIT) < 0 THEN - SUM(CREDIT - DEBIT)"
                    + "        ELSE 0"
                    + "     END DEBIT,"
                    + " CASE WHEN SUM(CREDIT - DEBIT) > 0 THEN"
                    + "   SUM(CREDIT - DEBIT) ELSE 0"
                    + "   END CREDIT "
                    + "FROM ("
                    + " select submain_name  AS ACCNAME,sum(journal_DR) AS DEBIT,sum(journal_cr)  as CREDIT "
                    + " FROM "
                    + " JOURNAL J INNER JOIN "
                    + " SUBMAIN SM ON  "
                    + " J.JOURNAL_submain_no=SM.SUBMAIN_NO INNER JOIN"
                    + " MAIN  M ON SM.SUBMAIN_MAIN_NO = M.MAIN_NO "
                    + "  INNER JOIN SUBBAND SB ON M.MAIN_BAND_NO = SB.SUBBNO " 
                    + " INNER JOIN BAND B ON SB.SUBB_BAND_NO = B.BAND_NO "
                    + " WHERE "
                   + " B.BAND_TYPE = 'الاصول'   "
                    + "   GROUP BY submain_name"
                    + " ) MYTBL"
                    + " group by accname";
            
            
             stmt1 = con.createStatement(ResultSet.TYPE_SCROLL_SENSITIVE, ResultSet.CONCUR_UPDATABLE);
             rs = stmt1.executeQuery(sql3);

              int jCounter = 0;
              while (rs.next()) {
                jCounter++;
            }
             // No asset rows: the connection is closed and the handler returns with the table
             // emptied.
             if (jCounter == 0) {
                con.close();
                return ;
                
                
                
            }
             rs.beforeFirst();
             // Serial is an int for detail rows and null for total rows, which is why all four
             // columns are bound on every row.
             String sql1 = "INSERT into balancesheet (serial,accountname,amount,sdgtotal) values (?,?,?,?)";
             PreparedStatement pst = con.prepareStatement(sql1);
             while (rs.next()) {
                 counter = counter + 1;
                   pst.setInt(1, counter.intValue());
                    pst.setString(2, rs.getString("accname"));
                    pst.setDouble(3, rs.getDouble("DEBIT")-rs.getDouble("CREDIT"));
                    totassets = totassets + rs.getDouble("DEBIT")-rs.getDouble("CREDIT");
                    // JDBC keeps parameter values from one addBatch to the next, so sdgtotal is
                    // bound to null on every detail row.
                    pst.setString(4, null);
                    pst.addBatch();  
               
             }  
              
                      if (profit > 0.00) {
                          counter = counter + 1;
                           pst.setInt(1, counter.intValue());
                           pst.setString(2, "صافي الخسارة");
                           pst.setDouble(3, profit);
                           pst.setString(4, null);
                           totassets = totassets + profit;
                           pst.addBatch();  
                         
                            }
                   // total row: only the name and the grand total column are filled
                   pst.setString(1, null);
                   pst.setString(3, null);
                   // counter still advances although the total row stores no serial: three asset
                   // rows take 1 to 3, a loss row 4, the total row uses up 5, and the first
                   // liability row gets 6.
                   counter = counter + 1;
                    pst.setString(2, "جملة الاصول  ");
                    pst.setDouble(4, totassets);                
                    pst.addBatch();  
                    
                    pst.executeBatch();
                    
                    pst.close();
                    rs.close();
                    
                    // Liability query over two band types; amounts below use CREDIT - DEBIT, as on
                    // the liability side of jButton25.
                    sql3 = "SELECT  ACCNAME,"
                    + "CASE WHEN SUM(CREDIT - DEBIT) < 0 THEN - SUM(CREDIT - DEBIT)"
                    + "        ELSE 0"
                    + "     END DEBIT,"
                    + " CASE WHEN SUM(CREDIT - DEBIT) > 0 THEN"
                    + "   SUM(CREDIT - DEBIT) ELSE 0"
                    + "   END CREDIT "
                    + "FROM ("
                    + " select submain_name  AS ACCNAME,sum(journal_DR) AS DEBIT,sum(journal_cr)  as CREDIT "
                    + " FROM "
                    + " JOURNAL J INNER JOIN "
                    + " SUBMAIN SM ON  "
                    + " J.JOURNAL_submain_no=SM.SUBMAIN_NO INNER JOIN"
                    + " MAIN  M ON SM.SUBMAIN_MAIN_NO = M.MAIN_NO "
                    + "  INNER JOIN SUBBAND SB ON M.MAIN_BAND_NO = SB.SUBBNO " 
                    + " INNER JOIN BAND B ON SB.SUBB_BAND_NO = B.BAND_NO "
                    + " WHERE "
                   + "B.BAND_TYPE = 'الخصوم' "
                   + "||B.BAND_TYPE = 'حقوق الملكية'"
                    + "   GROUP BY submain_name"
                    + " ) MYTBL"
                    + " group by accname";
            
             stmt1 = con.createStatement(ResultSet.TYPE_SCROLL_SENSITIVE, ResultSet.CONCUR_UPDATABLE);
             rs = stmt1.executeQuery(sql3);

              int jCou = 0;
              while (rs.next()) {
                jCou++;
            }
             // No liability or equity rows: the asset side stays stored, the connection closes and
             // no report is shown.
             if (jCou == 0) {
                 System.out.println("no liabilities");
                con.close();
                return ;
                
                
                
            }
             rs.beforeFirst(); 
          sql1 = "INSERT into balancesheet (serial,accountname,amount,sdgtotal) values (?,?,?,?)";
          pst = con.prepareStatement(sql1);
          while (rs.next()) {
              counter = counter + 1;
                  pst.setInt(1, counter.intValue());
                  pst.setString(2, rs.getString("accname"));
                  pst.setDouble(3, -rs.getDouble("DEBIT")+rs.getDouble("CREDIT"));  
                  totliablities =  totliablities - rs.getDouble("DEBIT")+rs.getDouble("CREDIT");
                  // The fresh statement starts with no bound values, and the total row below binds
                  // sdgtotal, so each detail row nulls it again.
                  pst.setString(4, null);
                  pst.addBatch();
          }
          if (profit< 0.00) {
                          counter = counter + 1;
                           pst.setInt(1, counter.intValue());
                           pst.setString(2, "صافي الربح");
                           pst.setDouble(3, -profit);
                           totliablities = totliablities - profit;
                           pst.setString(4, null);
                           pst.addBatch();  
                         
                            }
                                   // Second total row: serial and amount are nulled and the
                                   // combined liability and equity total, including any profit
                                   // row, goes into sdgtotal.
                                   pst.setString(3, null);
                                   counter = counter + 1;
                                  pst.setString(2, "جملة حقوق الملكية  ");
                                  pst.setString(1, null);
                                  pst.setDouble(4, totliablities);                
                                  pst.addBatch();  
            
                                  pst.executeBatch();
                                    rs.close();
                                    
                                     // The build's connection closes before balancesheet1 opens
                                     // its own to fill balancesheet1.jasper.
                                     con.close();
                                     balancesheet1();
              }
           
            
          catch (Exception ee) {
              
                    System.out.println(ee) ;
                    
            }
            
    }//GEN-LAST:event_jButton6ActionPerformed

    private void jButton13ActionPerformed(java.awt.event.ActionEvent evt) {//GEN-FIRST:event_jButton13ActionPerformed
         Frmmain n = new Frmmain();
       n.setVisible(true);
       dispose();
    }//GEN-LAST:event_jButton13ActionPerformed

    /**
     * Hidden by the constructor; fills profitlossrep.jasper with only the user parameter and
     * prints any failure.
     */
    private void jButton2ActionPerformed(java.awt.event.ActionEvent evt) {//GEN-FIRST:event_jButton2ActionPerformed
         Map param1 = new HashMap();
         try{
           con = Connect.ConnectDB();
            param1.put("user", Frmlogin.myname);
            InputStream ist =getClass().getResourceAsStream("profitlossrep.jasper");
            JasperPrint jasperPrint = JasperFillManager.fillReport(ist, param1, con);
            JasperViewer.viewReport(jasperPrint, false);
            con.close(); 
     } catch (SQLException | JRException sqle ) {
          System.out.println(sqle);
      }
        
    }//GEN-LAST:event_jButton2ActionPerformed

    /**
     * Trial balance for the templates's own query, with only the user parameter.
     */
    private void jButton1ActionPerformed(java.awt.event.ActionEvent evt) {//GEN-FIRST:event_jButton1ActionPerformed
         Map param1 = new HashMap();
         try{
           con = Connect.ConnectDB();
            param1.put("user", Frmlogin.myname);
            InputStream ist =getClass().getResourceAsStream("trbalancerep.jasper");
            JasperPrint jasperPrint = JasperFillManager.fillReport(ist, param1, con);
            JasperViewer.viewReport(jasperPrint, false);
            con.close();
        
     } catch (SQLException | JRException sqle ) {
          
       
      }
    }//GEN-LAST:event_jButton1ActionPerformed

    /**
     * Main-account report. jLaccno is cleared on each focus of jTextField3 and filled by a pick in
     * jTable4, so the check refuses to run until a row has been picked since then.
     */
    private void jButton21ActionPerformed(java.awt.event.ActionEvent evt) {//GEN-FIRST:event_jButton21ActionPerformed
         if (jLaccno.getText().equals("")){
               JOptionPane.showMessageDialog(null, "الرجاء اختيار رقم حساب صحيح");
               return; 
           }
        Map param1 = new HashMap();
        // main_no is parsed from jTextField3, which a pick fills with the MAIN number.
        param1.put("main_no",Integer.parseInt(jTextField3.getText().trim()));
        try{
           con = Connect.ConnectDB();
            InputStream ist =getClass().getResourceAsStream("mainaccrep.jasper");
            JasperPrint jasperPrint = JasperFillManager.fillReport(ist, param1, con);
            JasperViewer.viewReport(jasperPrint, false);
            con.close();
              System.out.println("Pls check ");
        
     } catch (SQLException | JRException sqle ) {
          System.out.println(sqle);
      }
        
    }//GEN-LAST:event_jButton21ActionPerformed

    private void jButton19ActionPerformed(java.awt.event.ActionEvent evt) {//GEN-FIRST:event_jButton19ActionPerformed
       Frmmain n = new Frmmain();
       n.setVisible(true);
       dispose();
    }//GEN-LAST:event_jButton19ActionPerformed

    /**
     * A double-click writes the first column (main_name) to jLaccno and the second (main_no) to
     * jTextField3; setting jTextField3's text also runs its filter listener before the list is
     * hidden.
     */
    private void jTable4MouseClicked(java.awt.event.MouseEvent evt) {//GEN-FIRST:event_jTable4MouseClicked
        if (evt.getClickCount() == 2) {
            int rowcheck=jTable4.getSelectedRow();
            if (rowcheck >-1){
                        String Bno = jTable4.getValueAt(jTable4.getSelectedRow(),0).toString();
                        String Bname = jTable4.getValueAt(jTable4.getSelectedRow(),1).toString(); 
                        jLaccno.setText(Bno);
                        jTextField3.setText(Bname);
                        jScrollPane6.setVisible(false);          
                           }
                                } 
    }//GEN-LAST:event_jTable4MouseClicked

    /**
     * Hidden by the constructor. Sums credit and debit of journal rows whose journal_docno equals
     * jTextField3, passes the difference with a side label to repprojects.jasper, and exports PDF
     * unless only XLS is selected.
     */
    private void jButton18ActionPerformed(java.awt.event.ActionEvent evt) {//GEN-FIRST:event_jButton18ActionPerformed
       Map param1 = new HashMap();
        boolean r15selected = jRadioButton15.isSelected(); 
        boolean r16selected = jRadioButton16.isSelected();
        // doc_no is parsed as an int for the template, while the balance query binds the raw text
        // as a string.
        param1.put("doc_no", Integer.parseInt(jTextField3.getText().trim()));
        param1.put("user", Frmlogin.myname); 
        try {  con = Connect.ConnectDB();
               String sql1 ="select sum(journal_cr) as cr , sum(journal_dr) as dr from journal where journal_docno=? ";
               PreparedStatement pst = con.prepareStatement(sql1, ResultSet.TYPE_SCROLL_SENSITIVE, ResultSet.CONCUR_UPDATABLE);
               pst.setString(1, jTextField3.getText());
               stmt1 = pst;
               rs = pst.executeQuery();
              
               if(rs.next()){
                 Double cr=  rs.getDouble(1);
                 Double dr =  rs.getDouble(2);
                 // Credits 500 and debits 200 give 300 with the first label; credits 200 and
                 // debits 500 give 300 with the second; equal sums give 0.00 with the third. With
                 // no matching rows the aggregate still returns one row of NULLs, getDouble reads
                 // them as 0, and the equal case applies.
                 if (cr > dr ){
                     Double Balance =  cr - dr;  
                     String txt = "الرصيد دائن بمبلغ ";
                     param1.put("balance", Balance); 
                     param1.put("txt",txt); 
                 }
                   if (cr < dr ){
                    Double Balance = -cr + dr;  
                     String txt = "الرصيد مدين بمبلغ ";
                     param1.put("balance", Balance); 
                     param1.put("txt",txt); 
                     
                     System.out.println(" balance :"+Balance);
                 }
                   
                    if (cr == dr ){
                    Double Balance = 0.00; 
                     String txt = "الرصيد  ";
                     param1.put("balance", Balance); 
                     param1.put("txt",txt);  
                 }
                
                  
                  }
               
               String sql3 ="select name,location,tel,email from company";
            stmt = con.createStatement(ResultSet.TYPE_SCROLL_SENSITIVE, ResultSet.CONCUR_UPDATABLE);
            rs1 = stmt.executeQuery(sql3);

            if (rs1.next()) {
                    String sr1 = rs1.getString(1);
                    String sr2 = rs1.getString(2);
                    String sr3 = rs1.getString(3);
                    String sr4 =rs1.getString(4);
                    String sr5 =Frmlogin.myname; 
                    param1.put("com_name", sr1); 
                    param1.put("com_loc", sr2);
                    param1.put("com_tel", sr3);
                    param1.put("com_email", sr4);
                    param1.put("user", Frmlogin.myname); 
                     param1.put("old_bal",jLaccno.getText()); 
                     
       }    
              
               
        } catch (Exception e) {
          // Any failure in the balance or company step shows a dialog, and the handler still goes
          // on to fill the report with whatever parameters were put.
          JOptionPane.showMessageDialog(null, e);}   
        
        try{
         con = Connect.ConnectDB();
        InputStream ist =getClass().getResourceAsStream("repprojects.jasper");
        JasperPrint jasperPrint = JasperFillManager.fillReport(ist, param1, con);
              // PDF is chosen when jRadioButton15 is selected or when neither is; XLS only when
              // jRadioButton16 is selected.
              if (r15selected || (!r15selected && !r16selected)){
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
                       else if (r16selected){
                           
                           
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
        
            
            con.close();
        
     } catch (SQLException | JRException sqle ) {
          
      }
        catch (FileNotFoundException ex) {
            
       } catch (IOException ex) {
            
       }  
      
    }//GEN-LAST:event_jButton18ActionPerformed

    private void jTextField3ActionPerformed(java.awt.event.ActionEvent evt) {//GEN-FIRST:event_jTextField3ActionPerformed
       
    }//GEN-LAST:event_jTextField3ActionPerformed

    /**
     * Shows the MAIN list, reloads it in full and clears jLaccno, so jButton21 needs a new pick
     * after every focus.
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
     * Group report over Synthesisrep.jasper; the catch covers every exception, so any failure,
     * including ones from the closing calls, appears in a dialog.
     */
    private void jButton5ActionPerformed(java.awt.event.ActionEvent evt) {//GEN-FIRST:event_jButton5ActionPerformed
            Map param1 = new HashMap();
      try {
            con = Connect.ConnectDB();
            param1.put("user", Frmlogin.myname);
             InputStream ist =getClass().getResourceAsStream("Synthesisrep.jasper");
            JasperPrint jasperPrint = JasperFillManager.fillReport(ist, param1, con);
            JasperViewer.viewReport(jasperPrint, false);
            rs.close();
            stmt1.close();
        con.close();
        
     } catch (Exception ioe ) {
          JOptionPane.showMessageDialog(rootPane,ioe); 
       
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
     * Enter copies only the number column into jTextField1 and hides the list; the account name is
     * not kept anywhere on this tab.
     */
    private void jTable1KeyPressed(java.awt.event.KeyEvent evt) {//GEN-FIRST:event_jTable1KeyPressed
         if (evt.getKeyCode() == KeyEvent.VK_ENTER){
             int rowcheck=jTable1.getSelectedRow();
               if (rowcheck >-1){
                        String accNo = jTable1.getValueAt(jTable1.getSelectedRow(),1).toString(); 
                        jTextField1.setText(accNo);
                        jSpane3.setVisible(false);          
                           }
                                        
                                      }
    }//GEN-LAST:event_jTable1KeyPressed

    /**
     * A double-click makes the same pick and also moves focus to jButton10, away from jTextField1.
     */
    private void jTable1MouseClicked(java.awt.event.MouseEvent evt) {//GEN-FIRST:event_jTable1MouseClicked
         if (evt.getClickCount() == 2) {
            int rowcheck=jTable1.getSelectedRow();
              if (rowcheck >-1){
                        String accNo = jTable1.getValueAt(jTable1.getSelectedRow(),1).toString(); 
                        jTextField1.setText(accNo);
                        jButton10.requestFocus();
                        jSpane3.setVisible(false);          
                               }
                                        
                                      }
    }//GEN-LAST:event_jTable1MouseClicked

    /**
     * Daily journal report in one of two modes chosen by the radio pair: a single journal number,
     * or a date range that may not start before the system year.
     */
    private void jButton10ActionPerformed(java.awt.event.ActionEvent evt) {//GEN-FIRST:event_jButton10ActionPerformed
         Calendar cal =Calendar.getInstance();
        cal.setLenient(false);
        boolean r1selected = jRadioButton1.isSelected(); 
        boolean r2selected = jRadioButton2.isSelected();
        Map param1 = new HashMap();
        String sr5 =Frmlogin.myname; 
        // The journal-number template reads the user from "username", the date-range template from
        // "user", which is put later.
        param1.put("username", sr5);
    
        if (r1selected) {
            System.out.println(r1selected+ " B1");
            try{
            con = Connect.ConnectDB();
            // A non-numeric jTextField1 raises NumberFormatException here; the catch ignores it,
            // so no report appears and no message is shown.
            param1.put("jno", Integer.parseInt(jTextField1.getText().trim()));
            InputStream ist =getClass().getResourceAsStream("journalrep.jasper");
            JasperPrint jasperPrint = JasperFillManager.fillReport(ist, param1, con);
            JasperViewer.viewReport(jasperPrint, false); }  
           catch ( NumberFormatException | JRException e) {
               }
           finally {
               Connect.close(con);
           }
        }
        if (r2selected) {
         try { 
        cal.setTime(jDateChooser1.getDate());
                // With sysYear Y, a date in Y - 1 is refused with a message and the handler
                // returns; dates in Y or any later year are accepted.
                if(cal.get(Calendar.YEAR) < Frmlogin.sysYear) {
                   JOptionPane.showMessageDialog(null, Frmlogin.sysYear+" سنة النظام لايمكن ان تكون  عام النظام");
                   return ;
                }
                 cal.setTime(jDateChooser2.getDate());
                if(cal.get(Calendar.YEAR) < Frmlogin.sysYear) {
                   JOptionPane.showMessageDialog(null, Frmlogin.sysYear+" سنة النظام لايمكن ان تكون  عام النظام");
                   
                   return ;
                }
        con = Connect.ConnectDB();
        
        // Dates go to the template as Date objects from the choosers, not as formatted text.
        param1.put("fdate", jDateChooser1.getDate());
        param1.put("ldate", jDateChooser2.getDate());
           param1.put("user", Frmlogin.myname);
        
            InputStream ist2 =getClass().getResourceAsStream("journalrep2date.jasper");
            JasperPrint jasperPrint = JasperFillManager.fillReport(ist2, param1, con);
            JasperViewer.viewReport(jasperPrint, false);
            con.close();
        }
        catch ( JRException | SQLException e ){
            Connect.close(con);
          
            System.out.println(e);
            
       }
            
        }
        // The ButtonGroup allows at most one of the two to be selected; with none selected the
        // handler only shows a prompt.
        if((!r1selected) && (!r2selected)) {
                JOptionPane.showMessageDialog(null, "الرجاء تحديد قيمة المعامل اولا");
           }
        
        
    }//GEN-LAST:event_jButton10ActionPerformed

    private void jTextField1FocusLost(java.awt.event.FocusEvent evt) {//GEN-FIRST:event_jTextField1FocusLost
       
    }//GEN-LAST:event_jTextField1FocusLost

    private void jTextField1FocusGained(java.awt.event.FocusEvent evt) {//GEN-FIRST:event_jTextField1FocusGained
      // Setting "search" before LoadTable makes it read the whole SUBMAIN list, replacing any
      // filtered view from earlier typing.
      flag= "search";
      jSpane3.setVisible(true);
      LoadTable();
      
       
    }//GEN-LAST:event_jTextField1FocusGained

    private void jRadioButton2ActionPerformed(java.awt.event.ActionEvent evt) {//GEN-FIRST:event_jRadioButton2ActionPerformed
       // In date-range mode the journal number is not used, so its field is disabled.
       jTextField1.setEnabled(false);
    }//GEN-LAST:event_jRadioButton2ActionPerformed

    private void jRadioButton1ActionPerformed(java.awt.event.ActionEvent evt) {//GEN-FIRST:event_jRadioButton1ActionPerformed
          jTextField1.setEnabled(true);
    }//GEN-LAST:event_jRadioButton1ActionPerformed

    private void txtAccNoActionPerformed(java.awt.event.ActionEvent evt) {//GEN-FIRST:event_txtAccNoActionPerformed
        
    }//GEN-LAST:event_txtAccNoActionPerformed

    private void txtAccNoFocusLost(java.awt.event.FocusEvent evt) {//GEN-FIRST:event_txtAccNoFocusLost
        
    }//GEN-LAST:event_txtAccNoFocusLost

    private void txtAccNoFocusGained(java.awt.event.FocusEvent evt) {//GEN-FIRST:event_txtAccNoFocusGained
       // Registers a new balance listener on every focus gain; every registered listener runs on
       // each later change to txtAccNo.
       addBalanceListener();
    }//GEN-LAST:event_txtAccNoFocusGained

    /**
     * Hidden by the constructor. Repeats jButton3's system-year checks and sets the shared report
     * fields and AccountType before querying the journal.
     */
    private void jButton20ActionPerformed(java.awt.event.ActionEvent evt) {//GEN-FIRST:event_jButton20ActionPerformed
        Calendar cal =Calendar.getInstance();
        cal.setLenient(false);
        
                cal.setTime(jTfdate.getDate());
                if(cal.get(Calendar.YEAR) < Frmlogin.sysYear) {
                   JOptionPane.showMessageDialog(null, Frmlogin.sysYear+" سنة النظام لايمكن ان تكون  عام النظام");
                   return ;
                }
                 cal.setTime(jTldate.getDate());
                if(cal.get(Calendar.YEAR) < Frmlogin.sysYear) {
                   JOptionPane.showMessageDialog(null, Frmlogin.sysYear+" سنة النظام لايمكن ان تكون  عام النظام");
                   return ;
                }  
                    
               
                Fdate = jTfdate.getDate();
                Ldate=jTldate.getDate();
                AccountType=-1;
                RepYear=Frmlogin.sysYear;
                Accname=lblbal.getText();
                AccNumber = Integer.parseInt(jTdetailsaccno.getText());
                CheckAccType(Integer.parseInt(jTdetailsaccno.getText()));
               try{
                    con = Connect.ConnectDB();
                    String sql1 ="select * from journal where journal_submain_no=rx and journal_date between d1 and d2   order by iD";
                    stmt1 = con.createStatement(ResultSet.TYPE_SCROLL_SENSITIVE, ResultSet.CONCUR_UPDATABLE);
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
                     sql1 ="select sum(journal_dr)-sum(journal_dr) from journal where journal_submain_no=rx and journal_id<rs.jid";
                        
                    }
                    
                  }   
              catch (Exception ex) {
              System.out.println(ex);
          } 
       
    }//GEN-LAST:event_jButton20ActionPerformed

    /**
     * Enter writes the name to lblbal and the number to txtAccNo and jTdetailsaccno, then hides
     * the list; the mouse pick also fills jLAccountName.
     */
    private void jTable2KeyPressed(java.awt.event.KeyEvent evt) {//GEN-FIRST:event_jTable2KeyPressed
           if (evt.getKeyCode() == KeyEvent.VK_ENTER){
               int rowcheck=jTable2.getSelectedRow();
               if (rowcheck >-1){
                        lblbal.setText(jTable2.getValueAt(jTable2.getSelectedRow(),0).toString());
                        txtAccNo.setText(jTable2.getValueAt(jTable2.getSelectedRow(),1).toString());
                        String accNo = jTable2.getValueAt(jTable2.getSelectedRow(),1).toString(); 
                        jTdetailsaccno.setText(accNo);
                        jScrollPane2.setVisible(false);          
                           }
                  }
    }//GEN-LAST:event_jTable2KeyPressed

    /**
     * A double-click makes the same pick as Enter and additionally writes the name to
     * jLAccountName.
     */
    private void jTable2MouseClicked(java.awt.event.MouseEvent evt) {//GEN-FIRST:event_jTable2MouseClicked
        if (evt.getClickCount() == 2) {
            int rowcheck=jTable2.getSelectedRow();
            if (rowcheck >-1){
                        String accName = jTable2.getValueAt(jTable2.getSelectedRow(),0).toString();
                        String accNo = jTable2.getValueAt(jTable2.getSelectedRow(),1).toString(); 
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

    private void jTdetailsaccnoFocusGained(java.awt.event.FocusEvent evt) {//GEN-FIRST:event_jTdetailsaccnoFocusGained
       // The listener is attached on first focus only; later focuses skip straight to loading.
       if (!detailsListenerAdded) {
           detailsaccListener();
           detailsListenerAdded = true;
       }
       jScrollPane2.setVisible(true);
       flag = "search";
       LoadTable2();
       // Clearing txtAccNo forces a fresh pick: jButton3 refuses an empty account number.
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

    private void jButton3ActionPerformed(java.awt.event.ActionEvent evt) {//GEN-FIRST:event_jButton3ActionPerformed
        // txtAccNo is filled by a pick in jTable2 (double-click or Enter) and cleared on each focus of
        // jTdetailsaccno. An empty value means no account was picked since then.
        if(txtAccNo.getText().equals("")) {
             JOptionPane.showMessageDialog(null,"الرجاء اختيار رقم حساب صحيح");
             return;           
        }
        
        
               // Non-lenient Calendar only serves to read the year of each chosen date.
               Calendar cal =Calendar.getInstance();
               cal.setLenient(false);
                cal.setTime(jTfdate.getDate());
                // With sysYear Y, a date in Y - 1 is refused with a message before any field
                // changes; Y and later years pass.
                if(cal.get(Calendar.YEAR) < Frmlogin.sysYear) {
                   JOptionPane.showMessageDialog(null,Frmlogin.sysYear+ " يجب ان تختار تاربخ من السنة الحالية");
                   return ;
                }
                 cal.setTime(jTldate.getDate());
                if(cal.get(Calendar.YEAR) < Frmlogin.sysYear) {
                   JOptionPane.showMessageDialog(null, Frmlogin.sysYear+ " يجب ان تختار تاربخ من السنة الحالية");
                   return ;
                }  
                 
                // The shared report fields are set only after both dates pass the check.
                Fdate = jTfdate.getDate();
                Ldate=jTldate.getDate();
                AccountType=-1;
                RepYear=Frmlogin.sysYear;
                // Accname takes lblbal's text, which a pick sets to the account name or
                // nameANDbalance rewrites to name and balance; NormalReport passes it as old_bal.
                Accname=lblbal.getText();
                AccNumber = Integer.parseInt(txtAccNo.getText());
                CheckAccType(Integer.parseInt(txtAccNo.getText()));
               // Same dispatch as the archive button: types 3 and 4 use ExpReport, all others
               // NormalReport, here with RepYear set to the system year.
               if (AccountType != 3  && AccountType != 4){
                
                    NormalReport();
                    
                }
                else {
                    
                    ExpReport();
                      
                }  
       
    }//GEN-LAST:event_jButton3ActionPerformed

    /**
     * Fills Repoutstandings.jasper with the user, always exports it to Repoutstandings.pdf in the
     * working directory and opens it through rundll32; the catch covers every exception and shows
     * it in a dialog.
     */
    public void callpstatus2() {
      try {
            con = Connect.ConnectDB();
            Map param1 = new HashMap();
            param1.put("user", Frmlogin.myname);
            InputStream ist =getClass().getResourceAsStream("Repoutstandings.jasper");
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
        
     } catch (Exception e ) {
          JOptionPane.showMessageDialog(null, e); 
       
     }
      
    }
    
    
    
    /**
     * Turns a decimal string with up to six integer digits into Arabic words followed by a
     * currency phrase. Double.parseDouble runs only so that non-numeric text throws
     * NumberFormatException; its value is discarded. An integer part longer than six digits
     * returns "".
     */
    public static String convertNumberToArabicWords(String number) throws NumberFormatException {

        
        Double.parseDouble(number);
        
        // Splits at the first dot; theFloat goes to convertTwoDigits, which reads two characters,
        // so the fraction needs at least two digits, as in "12.50". Example "7.25": "سبعه " + " "
        // + "خمسه  و عشرون" + the currency phrase.
        if (number.contains(".")) { //check if the double contains float
           
            String theNumber = number.substring(0, number.indexOf('.'));
            String theFloat = number.substring(number.indexOf('.') + 1);
            switch (theNumber.length()) {
                case 1:
                    return convertOneDigits(theNumber) + " " 
                            + convertTwoDigits(theFloat) +" جنيه فقط لا غير";
                case 2:
                    // For a two-digit integer part with a fraction of exactly "0", only the
                    // integer words are returned, with no currency phrase.
                    if("0".equals(theFloat)){
                        return convertTwoDigits(theNumber);
                    }
                    else {
                    return convertTwoDigits(theNumber) + " " 
                                + convertTwoDigits(theFloat) + "  جنيه فقط لا غير";
                    }
                case 3:
                    return convertThreeDigits(theNumber) + " " 
                                + convertTwoDigits(theFloat) + "  جنيه فقط لا غير";
                case 4:
                    return convertFourDigits(theNumber) + " " 
                                + convertTwoDigits(theFloat) + "  جنيه فقط لا غير";
                case 5:
                    return convertFiveDigits(theNumber) + " " 
                                + convertTwoDigits(theFloat) + "  جنيه فقط لا غير";
                case 6:
                    return convertSixDigits(theNumber) + " " 
                                + convertTwoDigits(theFloat) + " جنيه فقط لا غير";
                default:
                    return "";
            }
        }
        // Without a dot the length picks the converter: "250" goes to convertThreeDigits, giving
        // "مائتين و خمسون" and then the currency phrase.
        switch (number.length()) {
            case 1:
                return convertOneDigits(number) +" جنيه فقط لا غير";
            case 2:
                return convertTwoDigits(number) +" جنيه فقط لا غير";
            case 3:
                return convertThreeDigits(number) +" جنيه فقط لا غير";
            case 4:
                return convertFourDigits(number) +" جنيه فقط لا غير";
            case 5:
                return convertFiveDigits(number) +" جنيه فقط لا غير";
            case 6:
                return convertSixDigits(number) +" جنيه فقط لا غير";
            default:
                return "";
        }
    }

    /**
     * Digits 1 to 9 map to words ending in a space; "0" falls to default and gives "", which
     * callers test with length() to detect a zero digit.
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
     * Expects exactly two digit characters. "05" returns the one-digit word; 11 and 12 have fixed
     * words; other teens join the unit word with "عشر". Tens above 1 give unit, " و ", tens: "34"
     * becomes "أربعه  و ثلاثون", "40" just "أربعون", and "00" gives "".
     */
    private static String convertTwoDigits(String twoDigits) {
        String returnAlpha = "00";
        if (twoDigits.charAt(0) == '0' && twoDigits.charAt(1) != '0') {
            return convertOneDigits(String.valueOf(twoDigits.charAt(1)));
        }

        switch (getIntVal(twoDigits.charAt(0))) {
            case 0:
                returnAlpha = "";
                break;
            case 1:
                if (getIntVal(twoDigits.charAt(1)) == 1) {
                    return "إحدى عشر";
                } 
                else if (getIntVal(twoDigits.charAt(1)) == 2){
                    return "إثنى عشر";
                }
                return convertOneDigits(String.valueOf(twoDigits.charAt(1))) + " " + "عشر";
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
        }

        if (convertOneDigits(String.valueOf(twoDigits.charAt(1))).length() == 0) {
            return returnAlpha;
        }

        return convertOneDigits(String.valueOf(twoDigits.charAt(1))) + " و " + returnAlpha;

    }
    
    /**
     * Hundreds digit 1 gives "مائه", 2 gives "مائتين", 3 to 9 the digit word followed by "مائه";
     * the rest follows after " و ". A leading zero hands the last two digits to convertTwoDigits,
     * so "000" gives "" and "007" the word for seven, which convertFiveDigits and convertSixDigits
     * use to drop an empty remainder.
     */
    private static String convertThreeDigits(String threeDigits) {
        switch (getIntVal(threeDigits.charAt(0))) {
            case 0:
                if (getIntVal(threeDigits.charAt(1)) == 48) {
                    if (getIntVal(threeDigits.charAt(2)) == 48) {
                        return "";
                    }
                    else {
                        return convertOneDigits(String.valueOf(threeDigits.charAt(2)));
                    }
                }
                else {
                    return convertTwoDigits(threeDigits.substring(1, 3));
                }
            case 1:
                if (getIntVal(threeDigits.charAt(1)) == 0) {
                    if (getIntVal(threeDigits.charAt(2)) == 0) {
                        return "مائه";
                    }
                    else {
                        return "مائه و " + convertOneDigits(String.valueOf(threeDigits.charAt(2)));
                    }
                }
                else {
                    return "مائه و " + convertTwoDigits(threeDigits.substring(1, 3));
                }
            case 2:
                if (getIntVal(threeDigits.charAt(1)) == 0) {
                    if (getIntVal(threeDigits.charAt(2)) == 0) {
                        return "مائتين";
                    }
                    else {
                        return "مائتين و " + convertOneDigits(String.valueOf(threeDigits.charAt(2)));
                    }
                }
                else {
                    return "مائتين و " + convertTwoDigits(threeDigits.substring(1, 3));
                }
            case 3:
                if (getIntVal(threeDigits.charAt(1)) == 0) {
                    if (getIntVal(threeDigits.charAt(2)) == 0) {
                        // Example "300": "ثلاثه " + "مائه" + "" gives "ثلاثه مائه"; the word for
                        // the zero middle digit is empty.
                        return convertOneDigits(String.valueOf(threeDigits.charAt(0))) + "مائه" + convertOneDigits(String.valueOf(threeDigits.charAt(1)));
                    }
                    else {
                        return convertOneDigits(String.valueOf(threeDigits.charAt(0))) + "مائه" + " و " + convertOneDigits(String.valueOf(threeDigits.charAt(2)));
                    }
                }
                else {
                    return convertOneDigits(String.valueOf(threeDigits.charAt(0))) + "مائه" + " و " + convertTwoDigits(threeDigits.substring(1, 3));
                }
            case 4:
                if (getIntVal(threeDigits.charAt(1)) == 0) {
                    if (getIntVal(threeDigits.charAt(2)) == 0) {
                        return convertOneDigits(String.valueOf(threeDigits.charAt(0))) + "مائه" + convertOneDigits(String.valueOf(threeDigits.charAt(1)));
                    }
                    else {
                        return convertOneDigits(String.valueOf(threeDigits.charAt(0))) + "مائه" + " و " + convertOneDigits(String.valueOf(threeDigits.charAt(2)));
                    }
                }
                else {
                    return convertOneDigits(String.valueOf(threeDigits.charAt(0))) + "مائه" + " و " + convertTwoDigits(threeDigits.substring(1, 3));
                }
            case 5:
                if (getIntVal(threeDigits.charAt(1)) == 0) {
                    if (getIntVal(threeDigits.charAt(2)) == 0) {
                        return convertOneDigits(String.valueOf(threeDigits.charAt(0))) + "مائه" + convertOneDigits(String.valueOf(threeDigits.charAt(1)));
                    }
                    else {
                        return convertOneDigits(String.valueOf(threeDigits.charAt(0))) + "مائه" + " و " + convertOneDigits(String.valueOf(threeDigits.charAt(2)));
                    }
                }
                else {
                    return convertOneDigits(String.valueOf(threeDigits.charAt(0))) + "مائه" + " و " + convertTwoDigits(threeDigits.substring(1, 3));
                }
            case 6:
                if (getIntVal(threeDigits.charAt(1)) == 0) {
                    if (getIntVal(threeDigits.charAt(2)) == 0) {
                        return convertOneDigits(String.valueOf(threeDigits.charAt(0))) + "مائه" + convertOneDigits(String.valueOf(threeDigits.charAt(1)));
                    }
                    else {
                        return convertOneDigits(String.valueOf(threeDigits.charAt(0))) + "مائه" + " و " + convertOneDigits(String.valueOf(threeDigits.charAt(2)));
                    }
                }
                else {
                    return convertOneDigits(String.valueOf(threeDigits.charAt(0))) + "مائه" + " و " + convertTwoDigits(threeDigits.substring(1, 3));
                }
            case 7:
                if (getIntVal(threeDigits.charAt(1)) == 0) {
                    if (getIntVal(threeDigits.charAt(2)) == 0) {
                        return convertOneDigits(String.valueOf(threeDigits.charAt(0))) + "مائه" + convertOneDigits(String.valueOf(threeDigits.charAt(1)));
                    }
                    else {
                        return convertOneDigits(String.valueOf(threeDigits.charAt(0))) + "مائه" + " و " + convertOneDigits(String.valueOf(threeDigits.charAt(2)));
                    }
                }
                else {
                    return convertOneDigits(String.valueOf(threeDigits.charAt(0))) + "مائه" + " و " + convertTwoDigits(threeDigits.substring(1, 3));
                }
            case 8:
                if (getIntVal(threeDigits.charAt(1)) == 0) {
                    if (getIntVal(threeDigits.charAt(2)) == 0) {
                        return convertOneDigits(String.valueOf(threeDigits.charAt(0))) + "مائه" + convertOneDigits(String.valueOf(threeDigits.charAt(1)));
                    }
                    else {
                        return convertOneDigits(String.valueOf(threeDigits.charAt(0))) + "مائه" + " و " + convertOneDigits(String.valueOf(threeDigits.charAt(2)));
                    }
                }
                else {
                    return convertOneDigits(String.valueOf(threeDigits.charAt(0))) + "مائه" + " و " + convertTwoDigits(threeDigits.substring(1, 3));
                }
            case 9:
                if (getIntVal(threeDigits.charAt(1)) == 0) {
                    if (getIntVal(threeDigits.charAt(2)) == 0) {
                        return convertOneDigits(String.valueOf(threeDigits.charAt(0))) + "مائه" + convertOneDigits(String.valueOf(threeDigits.charAt(1)));
                    }
                    else {
                        return convertOneDigits(String.valueOf(threeDigits.charAt(0))) + "مائه" + " و " + convertOneDigits(String.valueOf(threeDigits.charAt(2)));
                    }
                }
                else {
                    return convertOneDigits(String.valueOf(threeDigits.charAt(0))) + "مائه" + " و " + convertTwoDigits(threeDigits.substring(1, 3));
                }

            default:
                return "";
        }
    }

    /**
     * Thousands digit 1 gives "ألف", 2 gives "ألفين", 3 to 9 the digit word and "ألاف". "1005"
     * becomes "ألف و خمسه "; "2500" becomes "ألفين و " + convertThreeDigits("500") = "ألفين و خمسه
     * مائه". A leading zero returns "" for the whole number.
     */
    private static String convertFourDigits(String fourDigits) {
        switch (getIntVal(fourDigits.charAt(0))) 
        {
            case 0: {
                return "";
            }

            case 1: 
            {
                if (getIntVal(fourDigits.charAt(1)) == 0){
                    if (getIntVal(fourDigits.charAt(2)) == 0) {
                        if (getIntVal(fourDigits.charAt(3)) == 0) {
                            return "ألف";
                        }
                        else {
                            return "ألف" + " و " + convertOneDigits(String.valueOf(fourDigits.charAt(3)));
                        }
                    }
                   else {
                        return "ألف" + " و " + convertTwoDigits(fourDigits.substring(2, 4));
                    }
                }
                else {
                    return "ألف" + " و " + convertThreeDigits(fourDigits.substring(1, 4));
                }
            }

            case 2: 
            {
                if (getIntVal(fourDigits.charAt(1)) == 0){
                    if (getIntVal(fourDigits.charAt(2)) == 0) {
                        if (getIntVal(fourDigits.charAt(3)) == 0) {
                            return "ألفين";
                        }
                        else {
                            return "ألفين" + " و " + convertOneDigits(String.valueOf(fourDigits.charAt(3)));
                        }
                    }
                    else {
                        return "ألفين" + " و " + convertTwoDigits(fourDigits.substring(2, 4));
                    }
                }
                else {
                    return "ألفين" + " و " + convertThreeDigits(fourDigits.substring(1, 4));
                }
            }
            case 3:
            case 4:
            case 5:
            case 6:
            case 7:
            case 8:
            case 9:
            {
                if (getIntVal(fourDigits.charAt(1)) == 0){
                    if (getIntVal(fourDigits.charAt(2)) == 0) {
                        if (getIntVal(fourDigits.charAt(3)) == 0) {
                            return convertOneDigits(String.valueOf(fourDigits.charAt(0))) + " " + "ألاف";
                        }
                        else {
                            return convertOneDigits(String.valueOf(fourDigits.charAt(0))) + " " + "ألاف"
                                    +" و "
                                    + convertOneDigits(String.valueOf(fourDigits.charAt(3)));
                        }
                    }
                    else {
                        return convertOneDigits(String.valueOf(fourDigits.charAt(0))) + " " + "ألاف"
                                +" و " 
                                + convertTwoDigits(fourDigits.substring(2, 4));
                    }
                }
                else {
                    return convertOneDigits(String.valueOf(fourDigits.charAt(0))) + " " + "ألاف"
                            + " و "
                            + convertThreeDigits(fourDigits.substring(1, 4));
                }
            }
        }

        return "";
}

    /**
     * Splits into a two-digit thousands part and a three-digit remainder. "12000": remainder "000"
     * gives "", so the result is "إثنى عشر ألف ". "12345": the remainder has words, so the result
     * is "إثنى عشر ألفا  و " followed by the words for 345.
     */
    private static String convertFiveDigits(String fiveDigits) {
        if ((convertThreeDigits(fiveDigits.substring(2, 5)).length()) == 0) {
        return convertTwoDigits(fiveDigits.substring(0, 2)) + " " + "ألف"+" ";
        }
        else {
            return convertTwoDigits(fiveDigits.substring(0, 2)) + " " + "ألفا"+" "
                  +" و "
                  + convertThreeDigits(fiveDigits.substring(2, 5));
        }
    }

    /**
     * Same split with a three-digit thousands part: "250000" gives "مائتين و خمسون ألف ", and a
     * non-zero remainder adds "ألفا" and " و " before its words.
     */
    private static String convertSixDigits(String sixDigits) {
        if ((convertThreeDigits(sixDigits.substring(3, 6)).length()) == 0) {
        return convertThreeDigits(sixDigits.substring(0, 3)) + " " + "ألف"+" ";
        }
        else {
            return convertThreeDigits(sixDigits.substring(0, 3)) + " " + "ألفا"+" "
                  +" و "
                  + convertThreeDigits(sixDigits.substring(3, 6));
        }
    }

    
    /**
     * Parses one character; a non-digit such as '-' or '.' throws NumberFormatException to the
     * caller.
     */
    private static int getIntVal(char c) {
        return Integer.parseInt(String.valueOf(c));
    
    }
     
    
    private void addDocumentListenerToField() {
    // All three document events call applyFilter, so typing, deleting and pasting each refilter
    // the list.
    jTextField1.getDocument().addDocumentListener(new DocumentListener() {
     @Override
    public void changedUpdate(DocumentEvent event) {
        applyFilter();
    }
    @Override
    public void insertUpdate(DocumentEvent event) {
        applyFilter();
    }
    @Override
    public void removeUpdate(DocumentEvent event) {
        applyFilter();
    }
    public void applyFilter() {
// Runs on every change of jTextField1, including the change made when a pick writes the chosen
// number into it.
String text =jTextField1.getText();
        if(text.trim().length() == 0) {
            // Blank or whitespace-only text removes the filter and shows every row again.
            rowSorter.setRowFilter(null);
        } else {
         // The text is a regular expression and is matched against every column. An unbalanced "("
         // or "[" leaves the previous filter in place.
         try {
         rowSorter.setRowFilter(RowFilter.regexFilter(text));
         } catch (PatternSyntaxException ex) {
             return;
         }
           // After filtering, the first visible row is selected, so an Enter in the table without
           // moving picks the top match; the table's text turns blue.
           if (jTable1.getRowCount() > 0){
      jTable1.changeSelection(0, 0, false, false);
      jTable1.setForeground(Color.blue);
    }
        }
        // Any typing marks the field as filtered text; the next focus sets "search" again before
        // reloading.
        flag = "text";
    }
    });

  }
    
    private void addDocumentListenerToField3() {
    // Same listener scheme as jTextField1's, reading jTextField3 and preselecting in jTable4; it
    // writes to the shared rowSorter, which LoadTable4 binds to jTable4.
    jTextField3.getDocument().addDocumentListener(new DocumentListener() {
     @Override
    public void changedUpdate(DocumentEvent event) {
        applyFilter();
    }
    @Override
    public void insertUpdate(DocumentEvent event) {
        applyFilter();
    }
    @Override
    public void removeUpdate(DocumentEvent event) {
        applyFilter();
    }
    public void applyFilter() {
// Blank text clears the filter; otherwise the regular expression is matched anywhere in any
// column, so "12" also keeps rows such as 112 or 1203.
String text =jTextField3.getText();
        if(text.trim().length() == 0) {
            rowSorter.setRowFilter(null);
        } else {
         try {
         rowSorter.setRowFilter(RowFilter.regexFilter(text));
         } catch (PatternSyntaxException ex) {
             return;
         }
           if (jTable4.getRowCount() > 0){
      jTable4.changeSelection(0, 0, false, false);
      jTable4.setForeground(Color.blue);
    }
        }
        flag = "text";
    }
    });

  }
   
    
    /**
     * Loads SUBMAIN names and numbers into jTable1. When flag is "search" it loads every account;
     * otherwise it loads only accounts whose name equals jTextField1's text exactly.
     */
    public void LoadTable(){
       
        try {
             
            con = Connect.ConnectDB();
            String sql1;
            if(flag.equals("search")) {
             sql1 = "select  submain_name,submain_no from SUBMAIN";
            } else
            {
           sql1 = "select  submain_name,submain_no from SUBMAIN where submain_name=? order by submain_no ";
            
            
            }
           // A scroll-sensitive result set is required because the rows are counted first and then
           // read again after beforeFirst.
           PreparedStatement pst = con.prepareStatement(sql1, ResultSet.TYPE_SCROLL_SENSITIVE, ResultSet.CONCUR_UPDATABLE);
           if(!flag.equals("search")) {
               pst.setString(1, jTextField1.getText());
           }
           stmt1 = pst;
           rs = pst.executeQuery();
           // The count sizes the String array exactly, one entry per SUBMAIN row.
           int jCounter=0;
            while (rs.next()) {
                    jCounter++;
            }
            if (jCounter ==0){
                
                // With no rows the method returns before replacing the model, so the table keeps
                // its previous contents and flag stays as it was.
                return ;
            }
            rs.beforeFirst();
            int j=0;
           String[] columnnames = {"اسم الحساب","رقم الحساب"};
           String[][] Data = new String [jCounter][2];
            while (rs.next()) {                
              Data[j][0] = rs.getString("submain_name");
              Data[j][1] = rs.getString("submain_no");         
             j++;
            }
            // A new model is built from strings each time, so sorting compares numbers as text.
            DefaultTableModel tableModel = new DefaultTableModel(Data, columnnames);
            jTable1.setModel(tableModel);
            // A new sorter bound to the new model replaces the shared rowSorter, so the filter
            // listeners now act on jTable1.
            rowSorter = new TableRowSorter<>(jTable1.getModel());
            jTable1.setRowSorter(rowSorter);
            jSpane3.setViewportView(jTable1);
            jTable1.setFillsViewportHeight(true);
            rs.close();
            con.close();
          // flag returns to "text" after a load. The focus handlers set it back to "search" just
          // before calling a loader, so a focus always loads the full list.
          flag = "text";
        } catch (SQLException ex) {
            System.out.println(ex);
        }
       
    }
    
  /**
   * Same loading steps as LoadTable, into jTable2 for jTdetailsaccno's list; the focus handler
   * sets "search" first, so the full SUBMAIN list is read and the shared rowSorter is bound to
   * jTable2.
   */
  public void LoadTable2(){
       
        try {
             
            con = Connect.ConnectDB();
            String sql1;
            if(flag.equals("search")) {
             sql1 = "select  submain_name,submain_no from SUBMAIN ";
            } else
            {
           sql1 = "select  submain_name,submain_no from SUBMAIN where submain_name=? order by submain_no ";
            
            
            }
           PreparedStatement pst = con.prepareStatement(sql1, ResultSet.TYPE_SCROLL_SENSITIVE, ResultSet.CONCUR_UPDATABLE);
           if(!flag.equals("search")) {
               pst.setString(1, jTextField1.getText());
           }
           stmt1 = pst;
           rs = pst.executeQuery();
           int jCounter=0;
            while (rs.next()) {
                    jCounter++;
            }
            if (jCounter ==0){
                
                return ;
            }
            rs.beforeFirst();
            int j=0;
           String[] columnnames = {"اسم الحساب","رقم الحساب"};
           String[][] Data = new String [jCounter][2];
            while (rs.next()) {                
              Data[j][0] = rs.getString("submain_name");
              Data[j][1] = rs.getString("submain_no");         
             j++;
            }
            DefaultTableModel tableModel = new DefaultTableModel(Data, columnnames);
            jTable2.setModel(tableModel);
            rowSorter = new TableRowSorter<>(jTable2.getModel());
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
      * Same loading steps as LoadTable, into jTable3 for the archive tab's account picker;
      * afterwards the shared rowSorter belongs to jTable3.
      */
     public void LoadTableARCH(){
       
        try {
             
            con = Connect.ConnectDB();
            String sql1;
            if(flag.equals("search")) {
           
                  sql1 = "select  submain_name,submain_no from SUBMAIN ";
             
            } else
            {
              sql1 = "select  submain_name,submain_no from SUBMAIN where submain_name=? order by submain_no ";
            
            
            }
           PreparedStatement pst = con.prepareStatement(sql1, ResultSet.TYPE_SCROLL_SENSITIVE, ResultSet.CONCUR_UPDATABLE);
           if(!flag.equals("search")) {
               pst.setString(1, jTextField1.getText());
           }
           stmt1 = pst;
           rs = pst.executeQuery();
           int jCounter=0;
            while (rs.next()) {
                    jCounter++;
            }
            if (jCounter ==0){
                
                return ;
            }
            rs.beforeFirst();
            int j=0;
           String[] columnnames = {"اسم الحساب","رقم الحساب"};
           String[][] Data = new String [jCounter][2];
            while (rs.next()) {                
              Data[j][0] = rs.getString("submain_name");
              Data[j][1] = rs.getString("submain_no");         
             j++;
            }
            DefaultTableModel tableModel = new DefaultTableModel(Data, columnnames);
            jTable3.setModel(tableModel);
            rowSorter = new TableRowSorter<>(jTable3.getModel());
            jTable3.setRowSorter(rowSorter);
            rowSorter = new TableRowSorter<>(jTable3.getModel());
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
 * Reads the distinct SYSYEAR years that also have journal rows, newest first, into both year combo
 * boxes. The first item added becomes the selection of each default combo model, so the newest
 * year is preselected. With no rows both boxes stay empty.
 */
public void LoadOldYears(){
    
     try {
            con = Connect.ConnectDB();
            String sql1 =         
                    "select distinct SYSTEMYEAR from SYSYEAR inner join journal on SYSYEAR.SYSTEMYEAR =YEAR(JOURNAL_DATE) order  by SYSTEMYEAR desc";
           stmt1 = con.createStatement(ResultSet.TYPE_SCROLL_SENSITIVE ,ResultSet.CONCUR_UPDATABLE);
           rs = stmt1.executeQuery(sql1);
            int jCounter=0;
            while (rs.next()) {
                    jCounter++;
            }
            if (jCounter ==0){
                 return ;
            }
            rs.beforeFirst();
                    while (rs.next()) {
                        
                        // getInt stores Integer items; handlers call toString and parseInt to get
                        // the year back.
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
   * Loads every MAIN row, ordered by number, into jTable4 for the main-account picker; both
   * branches run the same query. Columns are aliased customer and invoice_no and shown under
   * Arabic headers, and the shared rowSorter is rebound to jTable4.
   */
  public void LoadTable4(){
       
        try {
             
            con = Connect.ConnectDB();
            String sql1;
            if(flag.equals("search")) {
          
             sql1="select main_name as customer,main_no as invoice_no from main order by invoice_no";
                    
            } else
            {
           sql1="select main_name as customer,main_no as invoice_no from main order by invoice_no ";
            
            
            }
           stmt1 = con.createStatement(ResultSet.TYPE_SCROLL_SENSITIVE ,ResultSet.CONCUR_UPDATABLE);
           rs = stmt1.executeQuery(sql1);
           int jCounter=0;
            while (rs.next()) {
                    jCounter++;
            }
            if (jCounter ==0){
                
                return ;
            }
            rs.beforeFirst();
            int j=0;
           String[] columnnames = {"اسم الوكيل","رقم الفاتورة"};
           String[][] Data = new String [jCounter][2];
            while (rs.next()) {                
              Data[j][0] = rs.getString("customer");
              Data[j][1] = rs.getString("invoice_no");         
             j++;
            }
            DefaultTableModel tableModel = new DefaultTableModel(Data, columnnames);
            jTable4.setModel(tableModel);
            rowSorter = new TableRowSorter<>(jTable4.getModel());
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
  
  
  public  void fillcom(){
      ArrayList<String> strings = new ArrayList<>();
      
        try {
            con = Connect.ConnectDB();             
            String sql1 = "select submain_name from submain";
            stmt1 = con.createStatement(ResultSet.TYPE_SCROLL_SENSITIVE, ResultSet.CONCUR_UPDATABLE);
            rs = stmt1.executeQuery(sql1);
            if(rs.next()) {
                strings.add(rs.getString("submain_name"));                   
            }
            jComboBox1.addItem(strings);
           
    
       }
        catch (Exception ex) {}
  }
  
  
  
  /**
   * Writes "name الرصيد :  balance" to lblbal, where balance is the account's total debit minus
   * total credit across all journal rows, formatted to two places. Debits 500 and credits 120.5
   * give "379.50". An account without journal rows shows an empty name and "0.00"; SQL and number
   * errors are ignored silently.
   */
  public void nameANDbalance(int accNo) {
      Double AccBalance = 0.00;
      try {
      con = Connect.ConnectDB();
      
      String sql3 =  "SELECT -SUM(JOURNAL_CR)+SUM(JOURNAL_DR)   AS balance,submain_name  FROM JOURNAL   inner join submain on journal_submain_no = SUBMAIN.submain_no   "
                     + "Where journal_submain_no="+accNo+" group by submain_name"+"";

        stmt1 = con.createStatement(ResultSet.TYPE_SCROLL_SENSITIVE, ResultSet.CONCUR_UPDATABLE);
        rs3 = stmt1.executeQuery(sql3);
        String accountname = "";
      if (rs3.next()) {
            accountname = rs3.getString("submain_name");
            AccBalance = rs3.getDouble("balance");
           }
      String Bal = String.format("%.2f", AccBalance);
      lblbal.setText(accountname+" "+"الرصيد :  "+Bal);
      rs3.close();
      stmt1.close();
      con.close();
  }
      
      
            catch (NumberFormatException | SQLException e) {
                
        }
      
  }
 
  
  
  /**
   * Stores a label and the queried balance in old_balance only when the query returns a row; a
   * date that cannot be parsed is caught and leaves old_balance unchanged.
   */
  public void  oldbalance(){
      try { 
              Date startDate = null; String startDateString = ((JTextField)jTfdate.getDateEditor().getUiComponent()).getText();
              SimpleDateFormat df = new SimpleDateFormat("yyyy-mm-dd");startDate = df.parse(startDateString);
              Date ndate = df.parse(startDateString);
              try {
                    con = Connect.ConnectDB();
                    String sql3 =  "SELECT -SUM(JOURNAL_CR)+SUM(JOURNAL_DR)   AS balance FROM JOURNAL  J  inner join submain on journal_submain_no = SUBMAIN.submain_no Where journal_submain_no="+Integer.parseInt(jTdetailsaccno.getText().trim())+" and journal_date<=  "+ndate+" ";
                    stmt1 = con.createStatement(ResultSet.TYPE_SCROLL_SENSITIVE, ResultSet.CONCUR_UPDATABLE);
                    rs3 = stmt1.executeQuery(sql3);
                      if (rs3.next()) {
                            double bal = rs3.getDouble("balance");
                            old_balance = " ما قبله :  "+ String.valueOf(bal);
                            }
              }
                
                catch (NumberFormatException | SQLException e) {
                      JOptionPane.showMessageDialog(null, "no dara old balace "+e);
                }
        
      } catch ( HeadlessException | ParseException e ) {
                
        
            }
    
  }
   
    /**
     * Switches to the Nimbus look and feel when installed, otherwise keeps the default; each
     * failure is logged at SEVERE and start-up continues.
     */
    public static void main(String args[]) {
        
        try {
            for (UIManager.LookAndFeelInfo info : UIManager.getInstalledLookAndFeels()) {
                if ("Nimbus".equals(info.getName())) {
                    javax.swing.UIManager.setLookAndFeel(info.getClassName());
                    break;
                }
            }
        } catch (ClassNotFoundException ex) {
            java.util.logging.Logger.getLogger(Engreports.class.getName()).log(java.util.logging.Level.SEVERE, null, ex);
        } catch (InstantiationException ex) {
            java.util.logging.Logger.getLogger(Engreports.class.getName()).log(java.util.logging.Level.SEVERE, null, ex);
        } catch (IllegalAccessException ex) {
            java.util.logging.Logger.getLogger(Engreports.class.getName()).log(java.util.logging.Level.SEVERE, null, ex);
        } catch (UnsupportedLookAndFeelException ex) {
            java.util.logging.Logger.getLogger(Engreports.class.getName()).log(java.util.logging.Level.SEVERE, null, ex);
        }
   
        // The frame is created and shown on the Swing event thread through invokeLater.
        java.awt.EventQueue.invokeLater(new Runnable() {
            public void run() {
                new Engreports().setVisible(true );
            }
        });
        
    }
    
    /**
     * Reads the account from jTdetailsaccno and the two date texts from the choosers' editors,
     * then compiles a jrxml design from disk on every call before filling and viewing it. A date
     * text that fails to parse leaves that parameter null; a JRException is shown in a dialog.
     */
    public void runReport() throws ParseException {
        
                 try {
           String      Op = jTdetailsaccno.getText();
           int val =  Integer.parseInt(Op.trim());  
                   
            Map param1 = new HashMap();
             param1.put("sub_no", val);           
           
             String startDateString = ((JTextField)jTfdate.getDateEditor().getUiComponent()).getText();
            String endDateString = ((JTextField)jTldate.getDateEditor().getUiComponent()).getText();
            DateFormat df = new SimpleDateFormat("MM/dd/yyyy");
            Date startDate = null;
            Date endDate = null;
           
             try {
                startDate = df.parse(startDateString);
                endDate = df.parse(endDateString);
              
            } catch (ParseException e) {
            }
              
            param1.put("fdate", startDate);
            param1.put("user", Frmlogin.myname);  
            param1.put("ldate", endDate);
            
            con = Connect.ConnectDB();
           String     jrxmlFileName = "C:/Users/appuser/Documents/NetBeansProjects/Accsys/src/accsys/repdetails.jrxml";

                         JasperDesign jasperDesign = JRXmlLoader.load(jrxmlFileName);
                         JasperReport jasperReport = JasperCompileManager.compileReport(jasperDesign);                  
                         JasperPrint jasperPrint = JasperFillManager.fillReport(jasperReport, param1,con);
                         JasperViewer.viewReport(jasperPrint, false);     
  }
               catch (  JRException ex ) {
                 
                   JOptionPane.showMessageDialog(null, ex);
             
                  }  
        
    }
    
    /**
     * Tests the whole string against one or more ASCII digits and records the outcome in NoFlag
     * rather than returning it.
     */
    private void checkAllDigits(String et) {
        String NumberPattern = "[0-9]+";
      if (et.matches(NumberPattern))
      {    NoFlag = 1;
          
          
      }else
      {   NoFlag =0;
          
      }
        
    }
    
    /**
     * Looks up the distinct band types of the account's journal rows through SUBMAIN, MAIN,
     * SUBBAND and BAND and maps the first one to AccountType. A local connection shadows the field
     * con, so the caller's con is untouched. No journal rows, or an unknown band type, leaves
     * AccountType as the caller set it.
     */
    private void CheckAccType (int AccNo){
         try  {
         java.sql.Connection con =
                 Connect.ConnectDB();
         String sql ="SELECT DISTINCT  B.BAND_TYPE AS BAND_TYPE FROM JOURNAL   "
                 + "INNER JOIN  SUBMAIN ON "
                 + "  JOURNAL.JOURNAL_SUBMAIN_NO=SUBMAIN.SUBMAIN_NO"
                 + " INNER JOIN MAIN M ON SUBMAIN.SUBMAIN_MAIN_NO = M.MAIN_NO "
                 + " INNER JOIN SUBBAND SB ON M.MAIN_BAND_NO = SB.SUBBNO " 
                 + " INNER JOIN BAND B ON SB.SUBB_BAND_NO = B.BAND_NO "
                 + " WHERE  JOURNAL.JOURNAL_SUBMAIN_No="+AccNo+" ";
           
           stmt1 = con.createStatement(ResultSet.TYPE_SCROLL_SENSITIVE, ResultSet.CONCUR_UPDATABLE);
           rs3 = stmt1.executeQuery(sql);
          
            if (rs3.next()) {
                // Mapping: 'الاصول' 1, 'الخصوم' 2, 'المصروفات' 3, 'الايرادات' 4, 'حقوق الملكية' 5;
                // the column label is matched case-insensitively by the driver lookup used here.
                if (rs3.getString("BAND_TYPE").equals("الاصول")){
                        AccountType = 1;
                    }
                    if (rs3.getString("Band_type").equals("الخصوم")){
                        AccountType = 2;
                    }
                    if (rs3.getString("Band_type").equals("المصروفات")){
                     AccountType = 3;
                    }
                    if (rs3.getString("Band_type").equals("الايرادات")){
                     AccountType = 4;
                    }
                    if (rs3.getString("Band_type").equals("حقوق الملكية")){
                     AccountType = 5;
                    }
            
           }
           rs3.close();
           stmt1.close();
           con.close();
         }
        catch(Exception ex) {
            JOptionPane.showMessageDialog(null, ex);
        }
    
    }
    
    
    /**
     * Fills repolddetails.jasper from the fields set by the calling handler: account, dates and
     * year.
     */
    private void ExpReport () {
      try {
            con = Connect.ConnectDB();
            Map param1 = new HashMap();
            param1.put("sub_no", AccNumber);
            param1.put("fdate", Fdate);
            param1.put("ldate", Ldate);
            // sysyear carries the year of the request: the chosen archive year from jButton22, the
            // system year from jButton3.
            param1.put("sysyear", RepYear);          
            param1.put("user", Frmlogin.myname);
          InputStream ist =getClass().getResourceAsStream("repolddetails.jasper");
          JasperPrint jasperPrint = JasperFillManager.fillReport(ist, param1, con);
          JasperViewer.viewReport(jasperPrint, false);
          rs.close();
          stmt1.close();
       con.close();
        
     } catch (SQLException | JRException sqle ) {
 
      }
        
    }
    
    /**
     * Fills repdet10mar.jasper with the account, both dates, the user, the account label as
     * old_bal and the report year, and shows it in a viewer that leaves the application running on
     * close.
     */
    private void NormalReport() {
       // The connection opens before the try, so only SQL and report failures from the fill and
       // closing calls are caught here.
       con = Connect.ConnectDB();
       try{
            Map param1 = new HashMap();
            param1.put("sub_no", AccNumber);
            param1.put("fdate", Fdate);
            param1.put("ldate",Ldate);
            System.out.println("Fdate:"+Fdate+ "Ldate:"+Ldate  +"a/c No :"+AccNumber);
            param1.put("user", Frmlogin.myname);
            // old_bal carries the label text the calling handler stored in Accname.
            param1.put("old_bal", Accname);
            param1.put("sysyear", RepYear);
             System.out.println("before the report details");
             InputStream ist =getClass().getResourceAsStream("repdet10mar.jasper");
              JasperPrint jasperPrint = JasperFillManager.fillReport(ist, param1, con);
              JasperViewer.viewReport(jasperPrint, false);
              rs.close();
              stmt1.close();
        con.close();
       
       }
     catch (SQLException | JRException sqle ) {
          
       
      }
    }
    
    private void detailsaccListener() {
     // Same regex filter scheme as the other picker fields, reading jTdetailsaccno and
     // preselecting in jTable2 through the shared rowSorter that LoadTable2 binds.
     jTdetailsaccno.getDocument().addDocumentListener(new DocumentListener()
      {
        @Override
       public void changedUpdate(DocumentEvent event) {
           applyFilter();
      }
      @Override   
      public void insertUpdate(DocumentEvent event) {
           applyFilter();
      }
      @Override
      public void removeUpdate(DocumentEvent event) {
            applyFilter();
      }
     public void applyFilter() {
           String text = jTdetailsaccno.getText();
      // A pick writes the chosen number into jTdetailsaccno, so the list is filtered to rows
      // matching that number just before it is hidden.
      if(text.trim().length() == 0) {
          rowSorter.setRowFilter(null);
       } else {
         try {
         rowSorter.setRowFilter(RowFilter.regexFilter(text));
         } catch (PatternSyntaxException ex) {
             return;
         }
           if (jTable2.getRowCount() > 0){
            jTable2.changeSelection(0, 0, false, false);
           jTable2.setForeground(Color.blue);
         }  
           }
          flag = "text";
      }
      });
  }
    
    private void addBalanceListener(){
        // On every change of txtAccNo, empty text clears lblbal and any other text rewrites it
        // through nameANDbalance with the account's name and balance.
        txtAccNo.getDocument().addDocumentListener(new DocumentListener()
      {
        @Override
       public void changedUpdate(DocumentEvent event) {
           showBalance();
      }
      @Override   
      public void insertUpdate(DocumentEvent event) {
           showBalance();
      }
      @Override
      public void removeUpdate(DocumentEvent event) {
            showBalance();
      }
     public void showBalance() {
           String text = txtAccNo.getText();
      if(text.trim().length() == 0) {
          lblbal.setText("");
       } else {
        // txtAccNo only ever holds a number written by a pick or "" written on focus, which is
        // what lets parseInt run here without checking.
        nameANDbalance(Integer.parseInt(txtAccNo.getText()));
           
           }
          flag = "text";
      }
      });
        
    }
    
    /**
     * Fills balancesheet.jasper with an empty parameter map, so the template relies entirely on
     * the balancesheet table rebuilt by jButton25.
     */
    private void balancesheet() {
       try{
            con = Connect.ConnectDB();
            Map param1 = new HashMap();
           InputStream ist =getClass().getResourceAsStream("balancesheet.jasper");
           JasperPrint jasperPrint = JasperFillManager.fillReport(ist, param1, con);
           JasperViewer.viewReport(jasperPrint, false);
           rs.close();
           stmt1.close();
        con.close();
        
     } catch (SQLException | JRException sqle ) {
          
       
      }
        
        
    }
    
    /**
     * Empties the income table, runs one UNION query for the latest SYSYEAR year, inserts its rows
     * with detail amounts in sdg and summary amounts in sdgtotal, then calls runincomerep to show
     * incomerep.jasper. An SQLException is printed and stops the build before the report.
     */
    private void incomestatement (){
         try {
            con=null;
            con = Connect.ConnectDB();
             String sql11 = "delete  from income ";
             PreparedStatement pst11 = con.prepareStatement(sql11);
             pst11.executeUpdate();
             pst11.close();
           
           // Five UNION ALL parts, in order: revenue rows per account, gross row 'الربح الاجمالي',
           // expense rows, expense total 'جملة المصروفات', and a net row labelled 'صافي الخسارة'
           // or 'صافي الربح'. Result column names come from the first SELECT, so the net row's two
           // amounts land in DEBIT and CREDIT by position. Debits 700 and credits 1000 give 'صافي
           // الربح' with DEBIT 0 and CREDIT 300.
           String sql3 = "SELECT  ACCNAME,"
                    + " CASE WHEN SUM(CREDIT - DEBIT) < 0 THEN - SUM(CREDIT - DEBIT) "
                    + "           ELSE 0 "
                    + "      END DEBIT, "
                    + "      CASE WHEN SUM(CREDIT - DEBIT) > 0 THEN   SUM(CREDIT - DEBIT) "
                    + "           ELSE 0 "
                    + "      END CREDIT FROM ("
                    + "select submain_name  AS ACCNAME,sum(journal_DR) AS DEBIT,sum(journal_cr)  as CREDIT  "
                    + "FROM "
                    + "JOURNAL J INNER JOIN  "
                    + "SUBMAIN SM ON  "
                    + "(J.JOURNAL_submain_no=SM.SUBMAIN_NO) INNER JOIN  "
                    + "MAIN  M ON SM.SUBMAIN_MAIN_NO = M.MAIN_NO "
                    + "INNER JOIN SUBBAND SB ON M.MAIN_BAND_NO = SB.SUBBNO "
                    + " INNER JOIN BAND B ON SB.SUBB_BAND_NO = B.BAND_NO "
                    + " WHERE   "
                    + " B.BAND_TYPE = 'الايرادات' AND YEAR(J.JOURNAL_DATE)=(select systemyear  from sysyear order by systemyear desc   limit  1) "
                    + "GROUP BY submain_name  "
                    + " ) mytable "
                    + "GROUP BY ACCNAME "
                    + " UNION ALL  " 
                      + "Select 'الربح الاجمالي' AS ACCNAME "
                      + ",0 AS DEBIT ,sum(CREDIT -DEBIT ) AS CREDIT  from ( "
                    + " SELECT ACCNAME,"
                    + " CASE WHEN SUM(CREDIT - DEBIT) < 0 THEN - SUM(CREDIT - DEBIT) "
                    + "           ELSE 0 "
                    + "      END DEBIT, "
                    + "      CASE WHEN SUM(CREDIT - DEBIT) > 0 THEN   SUM(CREDIT - DEBIT) "
                    + "           ELSE 0 "
                    + "      END CREDIT FROM ("
                    + "select submain_name  AS ACCNAME,sum(journal_DR) AS DEBIT,sum(journal_cr)  as CREDIT  "
                    + "FROM "
                    + "JOURNAL J INNER JOIN  "
                    + "SUBMAIN SM ON  "
                    + "(J.JOURNAL_submain_no=SM.SUBMAIN_NO) INNER JOIN  "
                    + "MAIN  M ON SM.SUBMAIN_MAIN_NO = M.MAIN_NO "
                    + "INNER JOIN SUBBAND SB ON M.MAIN_BAND_NO = SB.SUBBNO "
                    + " INNER JOIN BAND B ON SB.SUBB_BAND_NO = B.BAND_NO "
                    + " WHERE   "
                    + " B.BAND_TYPE = 'الايرادات' AND YEAR(J.JOURNAL_DATE)=(select systemyear  from sysyear order by systemyear desc   limit  1) "
                    + "GROUP BY SM.submain_name  ) mytable  "
                    + "GROUP BY ACCNAME )sumprofit "
                    + "UNION ALL "
                    + "SELECT ACCNAME,"
                    + " CASE WHEN SUM(CREDIT - DEBIT) < 0 THEN - SUM(CREDIT - DEBIT) "
                    + "           ELSE 0 "
                    + "      END DEBIT, "
                    + "      CASE WHEN SUM(CREDIT - DEBIT) > 0 THEN   SUM(CREDIT - DEBIT) "
                    + "           ELSE 0 "
                    + "      END CREDIT FROM ("
                    + "select submain_name  AS ACCNAME,sum(journal_DR) AS DEBIT,sum(journal_cr)  as CREDIT  "
                    + "FROM "
                    + "JOURNAL J INNER JOIN  "
                    + "SUBMAIN SM ON  "
                    + "(J.JOURNAL_submain_no=SM.SUBMAIN_NO) INNER JOIN  "
                    + "MAIN  M ON SM.SUBMAIN_MAIN_NO = M.MAIN_NO "
                    + "INNER JOIN SUBBAND SB ON M.MAIN_BAND_NO = SB.SUBBNO "
                    + " INNER JOIN BAND B ON SB.SUBB_BAND_NO = B.BAND_NO "
                    + " WHERE   "
                    + " B.BAND_TYPE = 'المصروفات' AND YEAR(J.JOURNAL_DATE)=(select systemyear  from sysyear order by systemyear desc   limit  1) "
                    + "GROUP BY submain_name  "
                    + " ) mytable "
                    + "GROUP BY ACCNAME "
                    + " UNION ALL "
                    + "Select 'جملة المصروفات' as ACCNAME "
                    + " ,0  AS DEBIT  ,sum(DEBIT-CREDIT  ) AS CREDIT  from ( SELECT ACCNAME,"
                    + " CASE WHEN SUM(CREDIT - DEBIT) < 0 THEN - SUM(CREDIT - DEBIT) "
                    + "           ELSE 0 "
                    + "      END DEBIT, "
                    + "      CASE WHEN SUM(CREDIT - DEBIT) > 0 THEN   SUM(CREDIT - DEBIT) "
                    + "           ELSE 0 "
                    + "      END CREDIT FROM ("
                    + "select submain_name  AS ACCNAME,sum(journal_DR) AS DEBIT,sum(journal_cr)  as CREDIT  "
                    + "FROM "
                    + "JOURNAL J INNER JOIN  "
                    + "SUBMAIN SM ON  "
                    + "(J.JOURNAL_submain_no=SM.SUBMAIN_NO) INNER JOIN  "
                    + "MAIN  M ON SM.SUBMAIN_MAIN_NO = M.MAIN_NO "
                    + "INNER JOIN SUBBAND SB ON M.MAIN_BAND_NO = SB.SUBBNO "
                    + " INNER JOIN BAND B ON SB.SUBB_BAND_NO = B.BAND_NO  "
                    + "WHERE   "
                    + "BAND_TYPE = 'المصروفات' AND YEAR(J.JOURNAL_DATE)=(select systemyear  from sysyear order by systemyear desc   limit  1) "
                    + "GROUP BY submain_name  "
                    + " ) mytable "
                    + "GROUP BY ACCNAME  )sumexpenses "
                    + "UNION ALL Select CASE WHEN DEBIT > CREDIT  THEN 'صافي الخسارة'ELSE 'صافي الربح' END  ACCNAME , "
                    + " CASE WHEN  DEBIT >CREDIT  THEN  DEBIT- CREDIT "
                    + "           ELSE 0 "
                    + "      END CREDIT, "
                    + "      CASE WHEN CREDIT > DEBIT   THEN   CREDIT - DEBIT "
                    + "           ELSE 0 "
                    + "      END CREDIT FROM (select 'TOTAL'  AS ACCNAME,sum(journal_DR) AS DEBIT,sum(journal_cr)  as CREDIT  "
                    + "FROM "
                    + "JOURNAL J INNER JOIN  "
                    + "SUBMAIN SM ON  "
                    + "(J.JOURNAL_submain_no=SM.SUBMAIN_NO) INNER JOIN  "
                    + "MAIN  M ON SM.SUBMAIN_MAIN_NO = M.MAIN_NO "
                    + "INNER JOIN SUBBAND SB ON M.MAIN_BAND_NO = SB.SUBBNO "
                    + " INNER JOIN BAND B ON SB.SUBB_BAND_NO = B.BAND_NO  "
                    + "WHERE   "
                    + "(B.BAND_TYPE = 'المصروفات' OR B.BAND_TYPE = 'الايرادات') AND YEAR(J.JOURNAL_DATE)=(select systemyear  from sysyear order by systemyear desc   limit  1)  ) mytable";
           stmt1 = con.createStatement(ResultSet.TYPE_SCROLL_SENSITIVE, ResultSet.CONCUR_UPDATABLE);
           rs = stmt1.executeQuery(sql3);
          int counter = 0 ;
          String sql1 = "INSERT into income (serial,account,sdg,sdgtotal) values (?,?,?,?)";
          PreparedStatement pst = con.prepareStatement(sql1);
          // i counts every row, summary rows included, though their serial is stored as "":
          // revenue rows get 1 and 2, the gross row uses up 3, the first expense row gets 4.
          int i=0;
          while (rs.next()) {
              // detail rows fill the amount column, summary rows fill the total column
              if ((!(rs.getString("accname").trim()).equals("الربح الاجمالي")) && 
                  (!(rs.getString("accname").trim()).equals("صافي الربح")) &&
                  (!(rs.getString("accname").trim()).equals("جملة المصروفات")) && 
                  (!(rs.getString("accname").trim()).equals("صافي الخسارة"))){
                      i++;
                      pst.setString(1, String.valueOf(i));
                      pst.setString(2, rs.getString("accname"));
                      // The CASE expressions leave at least one of DEBIT and CREDIT at 0, so the
                      // sum is the non-zero side: 0 + 150 is stored as the text "150.0".
                      double y = rs.getDouble("DEBIT") + rs.getDouble("CREDIT");
                      pst.setString(3, String.valueOf(y));
                      pst.setString(4, " ");
                      System.out.println("Details :"+counter);
                      
              }
              else {
                      // Summary rows leave serial and sdg as placeholder text and carry their
                      // amount in sdgtotal, so the template can print totals in a separate column.
                      i++;
                      pst.setString(1,"");
                      pst.setString(2, rs.getString("accname"));
                      pst.setString(3," ");
                      double x = rs.getDouble("DEBIT") + rs.getDouble("CREDIT");
                      pst.setString(4, String.valueOf(x));  
                      
              }
          
           // Each row is added and executed as its own batch, so rows written before a failure
           // stay in the table.
           pst.addBatch();  
         pst.executeBatch();
         
       }
    con.close();
    // The build's connection is closed first; runincomerep opens its own to fill the template.
    runincomerep();
      
          }
      
          catch (SQLException e){
              System.out.println(e) ;
         
          }
          
    }
    
    /**
     * Fills incomerep.jasper with no parameters, so the template shows only what incomestatement
     * wrote to the income table.
     */
    private void runincomerep() {
    try{
           con = Connect.ConnectDB();
           Map param1 = new HashMap();
           InputStream ist =getClass().getResourceAsStream("incomerep.jasper");
           JasperPrint jasperPrint = JasperFillManager.fillReport(ist, param1, con);
           JasperViewer.viewReport(jasperPrint, false);
           rs.close();
           stmt1.close();
        con.close();
     } catch (SQLException | JRException sqle ) {
          
       
      }
    
}
    
    /**
     * Fills balancesheet1.jasper with no parameters over the serial, amount and sdgtotal rows
     * written by jButton6.
     */
    private void balancesheet1() {
       try{
            con = Connect.ConnectDB();
            Map param1 = new HashMap();
           InputStream ist =getClass().getResourceAsStream("balancesheet1.jasper");
           JasperPrint jasperPrint = JasperFillManager.fillReport(ist, param1, con);
           JasperViewer.viewReport(jasperPrint, false);
           rs.close();
           stmt1.close();
        con.close();
        
     } catch (SQLException | JRException sqle ) {
          
       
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
    private javax.swing.JButton jButton3;
    private javax.swing.JButton jButton35;
    private javax.swing.JButton jButton4;
    private javax.swing.JButton jButton5;
    private javax.swing.JButton jButton6;
    private javax.swing.JButton jButton7;
    private javax.swing.JButton jButton8;
    private javax.swing.JButton jButton9;
    /**
     * Raw JComboBox holding the Integer years added by LoadOldYears; the profit and loss and trial
     * balance archive handlers parse its selection.
     */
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
    /**
     * Holds the first column of the row picked in jTable4; jButton21 and jButton18 read it, and
     * focus on jTextField3 clears it.
     */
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
    /**
     * Picker field of the detailed-report tab; a pick fills it with the account number, and its
     * lazily attached listener filters jTable2.
     */
    private javax.swing.JTextField jTdetailsaccno;
    private javax.swing.JTextField jTextField1;
    private javax.swing.JTextField jTextField3;
    private javax.swing.JTextField jTextField4;
    /**
     * Start date of the current-year detailed report; its year may not be earlier than
     * Frmlogin.sysYear.
     */
    private com.toedter.calendar.JDateChooser jTfdate;
    /**
     * Start date of the archive report; its year must equal the year chosen in jComboBox2.
     */
    private com.toedter.calendar.JDateChooser jTfdate1;
    private com.toedter.calendar.JDateChooser jTldate;
    private com.toedter.calendar.JDateChooser jTldate1;
    /**
     * Shows the picked account's name, or name and balance when the balance listener runs;
     * jButton3 passes its text on as Accname.
     */
    private javax.swing.JLabel lblbal;
    /**
     * Hidden holder of the picked account number; jButton3 parses it and refuses to run while it
     * is empty.
     */
    private javax.swing.JTextField txtAccNo;
    // End of variables declaration//GEN-END:variables
}
