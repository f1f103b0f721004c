/*
 * Builds an XML manifest for one vessel voyage from the gmanifest and gvoyage tables and saves it
 * from a Swing window. On opening, the voyage combo is filled newest serial first, and the
 * selected voyage's sail date is copied into the date picker; focusing the departure-port field
 * loads a filterable list from loct, and picking a row sets the port name and the code later
 * written as the departure place. The Create button checks the customs voyage number and the date,
 * asks for a file name, and calls SaveToFile, which runs NewAsycuda to rebuild the Data field and
 * writes it only after asyend has been set to 2. The query methods share the connection, statement
 * and ResultSet fields, each reopening and overwriting them, so one method's results must be used
 * up before another query method runs.
 */
package GC;

import acc.Connect;

import java.awt.Color;
import java.awt.Dimension;
import java.awt.GraphicsEnvironment;
import java.awt.Point;
import java.awt.event.KeyEvent;
import java.io.BufferedWriter;
import java.io.File;
import java.io.FileNotFoundException;
import java.io.FileOutputStream;
import java.io.FileWriter;
import java.io.IOException;
import java.io.OutputStreamWriter;
import java.io.PrintWriter;
import java.nio.charset.Charset;
import java.sql.Connection;
import java.sql.PreparedStatement;
import java.sql.ResultSet;
import java.sql.SQLException;
import java.sql.Statement;
import java.text.SimpleDateFormat;
import java.util.regex.PatternSyntaxException;

import javax.swing.JFileChooser;
import javax.swing.JOptionPane;
import javax.swing.JTable;
import javax.swing.RowFilter;
import javax.swing.table.DefaultTableModel;
import javax.swing.table.TableModel;
import javax.swing.table.TableRowSorter;

import org.apache.commons.lang.StringUtils;

public class FrmAsycudaContr extends javax.swing.JFrame {
    /**
     * Shared by LoadISOpol, LoadFields, Asycuda and NewAsycuda, each of which opens a new
     * connection into con1; NewAsycuda keeps one connection open across both its header and bill
     * stages.
     */
    Connection con1;
    Statement stmt1;
    /**
     * rs1 holds the per-bill marks and goods results in NewAsycuda, and rs3 holds its container
     * rows for the current bill.
     */
    ResultSet rs1;
    ResultSet rs3;

    ResultSet rs2;
    Connection con;
    Statement stmt;
    /**
     * rs is overwritten by every query method here, Loadvoyages included, so a result read from it
     * must be finished before another of these methods runs.
     */
    ResultSet rs;
    String flag;
    int NoFlag = 0;
    /**
     * Set from the save dialog without an extension; the writers append ".xml", so choosing
     * "manifest" produces manifest.xml.
     */
    public String path;
    /**
     * Bill number of the bill whose segment NewAsycuda opened last; each row's MAST_BLNO is
     * compared with it to detect the first row of a new bill.
     */
    public String currentBl;
    public int RecCounter;
    /**
     * Model last installed in jTpol by LoadISOpol; null until the first successful load.
     */
    DefaultTableModel tableModel;
    /**
     * Handshake between NewAsycuda and the writers: 2 means Data holds a finished document, and
     * the writers put it back to 0 after saving.
     */
    int asyend = 0;
    /**
     * Both are set by calldestport from the custom-port combo just before the header is built;
     * Destination is used in the header and again in every bill.
     */
    public String CustomOffice;
    public String Destination;
    JTable jTnameSearch = new JTable(tableModel);
    /**
     * Replaced by a sorter over the new model on each LoadISOpol call; the listener in
     * portListener reads this field at every edit, so it always filters the latest model.
     */
    private TableRowSorter<TableModel> rowSorter = new TableRowSorter<>();
/**
 * XML text that NewAsycuda restarts at the header and the writers read; Asycuda appends to it
 * instead of restarting it.
 */
public    String Data="";

    public FrmAsycudaContr() {
        initComponents();
        // Centres the packed window: with a screen centre of (960, 540) and a 700 by 460 window,
        // the top-left corner becomes (610, 310). pack() in initComponents has already fixed the
        // size.
        Dimension windowSize = this.getSize();
        GraphicsEnvironment ge = GraphicsEnvironment.getLocalGraphicsEnvironment();
        Point centerPoint = ge.getCenterPoint();

        int dx = centerPoint.x - windowSize.width / 2;
        int dy = centerPoint.y - windowSize.height / 2;
        setLocation(dx, dy);
       

        // portListener needs txt_pol, which initComponents has just created; Loadvoyages fills the
        // voyage combo and, through LoadFields, presets the date for the first voyage in the list.
        portListener();
        Loadvoyages();
        // The port list stays hidden until LoadISOpol finds rows and shows it.
        jScrollPane2.setVisible(false);
        jCCustomPort.requestFocus();
     
    }

    
    
    
    @SuppressWarnings("unchecked")
    private void initComponents() {

        // The save button creates its own JFileChooser, so the settings made on db do not affect
        // that dialog.
        db = new javax.swing.JFileChooser();
        jScrollPane2 = new javax.swing.JScrollPane();
        // The anonymous subclass makes every cell read-only, so a double-click selects a row
        // instead of starting an edit.
        jTpol = new javax.swing.JTable()
        {
            public boolean isCellEditable(int rowIndex, int colIndex)
            {
                return false;   //Disallow the editing of any cell
            }};
        txt_pol = new javax.swing.JTextField();
        isopol = new javax.swing.JLabel();
        jLabel1 = new javax.swing.JLabel();
        jLabel2 = new javax.swing.JLabel();
        txt_date = new com.toedter.calendar.JDateChooser();
        jCCustomPort = new javax.swing.JComboBox<>();
        jLabel3 = new javax.swing.JLabel();
        txt_customvoy = new javax.swing.JTextField();
        jLabel5 = new javax.swing.JLabel();
        jButton1 = new javax.swing.JButton();
        jLabel4 = new javax.swing.JLabel();
        comboVoyages1 = new javax.swing.JComboBox<>();
        jLabel6 = new javax.swing.JLabel();
        jTextField1 = new javax.swing.JTextField();
        jButton3 = new javax.swing.JButton();
        jComboBox1 = new javax.swing.JComboBox<>();
        jLabel7 = new javax.swing.JLabel();

        db.setDialogType(javax.swing.JFileChooser.SAVE_DIALOG);

        setDefaultCloseOperation(javax.swing.WindowConstants.EXIT_ON_CLOSE);
        getContentPane().setLayout(new org.netbeans.lib.awtextra.AbsoluteLayout());

        // Starts with no rows or columns; LoadISOpol replaces this model when txt_pol gains focus.
        jTpol.setModel(new javax.swing.table.DefaultTableModel(
            new Object [][] {

            },
            new String [] {

            }
        ));
        jTpol.addMouseListener(new java.awt.event.MouseAdapter() {
            public void mouseClicked(java.awt.event.MouseEvent evt) {
                jTpolMouseClicked(evt);
            }
        });
        jTpol.addKeyListener(new java.awt.event.KeyAdapter() {
            public void keyPressed(java.awt.event.KeyEvent evt) {
                jTpolKeyPressed(evt);
            }
        });
        jScrollPane2.setViewportView(jTpol);

        getContentPane().add(jScrollPane2, new org.netbeans.lib.awtextra.AbsoluteConstraints(150, 90, 420, 220));

        txt_pol.setHorizontalAlignment(javax.swing.JTextField.RIGHT);
        // These defaults stay until a port row is picked, and isopol's text is what NewAsycuda
        // writes as the departure code.
        txt_pol.setText("JEDDAH");
        txt_pol.addFocusListener(new java.awt.event.FocusAdapter() {
            public void focusGained(java.awt.event.FocusEvent evt) {
                txt_polFocusGained(evt);
            }
            public void focusLost(java.awt.event.FocusEvent evt) {
                txt_polFocusLost(evt);
            }
        });
        txt_pol.addMouseListener(new java.awt.event.MouseAdapter() {
            public void mouseClicked(java.awt.event.MouseEvent evt) {
                txt_polMouseClicked(evt);
            }
            public void mousePressed(java.awt.event.MouseEvent evt) {
                txt_polMousePressed(evt);
            }
        });
        txt_pol.addActionListener(new java.awt.event.ActionListener() {
            public void actionPerformed(java.awt.event.ActionEvent evt) {
                txt_polActionPerformed(evt);
            }
        });
        txt_pol.addKeyListener(new java.awt.event.KeyAdapter() {
            public void keyPressed(java.awt.event.KeyEvent evt) {
                txt_polKeyPressed(evt);
            }
        });
        getContentPane().add(txt_pol, new org.netbeans.lib.awtextra.AbsoluteConstraints(150, 70, 110, -1));

        isopol.setFont(new java.awt.Font("Tahoma", 1, 14)); // NOI18N
        isopol.setForeground(new java.awt.Color(0, 0, 255));
        isopol.setText("SAJED");
        getContentPane().add(isopol, new org.netbeans.lib.awtextra.AbsoluteConstraints(270, 70, 300, -1));

        jLabel1.setFont(new java.awt.Font("Tahoma", 1, 14)); // NOI18N
        jLabel1.setForeground(new java.awt.Color(0, 0, 255));
        jLabel1.setText("Type");
        getContentPane().add(jLabel1, new org.netbeans.lib.awtextra.AbsoluteConstraints(550, 40, 50, -1));

        jLabel2.setFont(new java.awt.Font("Tahoma", 1, 14)); // NOI18N
        jLabel2.setForeground(new java.awt.Color(0, 0, 255));
        jLabel2.setText("Last Port Date");
        getContentPane().add(jLabel2, new org.netbeans.lib.awtextra.AbsoluteConstraints(30, 120, 110, 20));

        // The picker shows year-month-day, the same pattern NewAsycuda uses to write the departure
        // date.
        txt_date.setDateFormatString("yyyy-MM-dd");
        getContentPane().add(txt_date, new org.netbeans.lib.awtextra.AbsoluteConstraints(150, 120, 140, -1));

        // calldestport reads the first five characters of the selected item as the customs office
        // code, so each item must start with that code.
        jCCustomPort.setModel(new javax.swing.DefaultComboBoxModel<>(new String[] { "PZUN0       الشمالي", "PZUD0          دقنة ", "PZUS0        الجنوبية" }));
        jCCustomPort.addFocusListener(new java.awt.event.FocusAdapter() {
            public void focusLost(java.awt.event.FocusEvent evt) {
                jCCustomPortFocusLost(evt);
            }
        });
        getContentPane().add(jCCustomPort, new org.netbeans.lib.awtextra.AbsoluteConstraints(150, 10, 220, -1));

        jLabel3.setFont(new java.awt.Font("Tahoma", 1, 14)); // NOI18N
        jLabel3.setForeground(new java.awt.Color(0, 0, 255));
        jLabel3.setText("Sail from Port");
        getContentPane().add(jLabel3, new org.netbeans.lib.awtextra.AbsoluteConstraints(20, 70, 120, 20));

        txt_customvoy.setHorizontalAlignment(javax.swing.JTextField.RIGHT);
        txt_customvoy.addFocusListener(new java.awt.event.FocusAdapter() {
            public void focusGained(java.awt.event.FocusEvent evt) {
                txt_customvoyFocusGained(evt);
            }
            public void focusLost(java.awt.event.FocusEvent evt) {
                txt_customvoyFocusLost(evt);
            }
        });
        txt_customvoy.addMouseListener(new java.awt.event.MouseAdapter() {
            public void mouseClicked(java.awt.event.MouseEvent evt) {
                txt_customvoyMouseClicked(evt);
            }
            public void mousePressed(java.awt.event.MouseEvent evt) {
                txt_customvoyMousePressed(evt);
            }
        });
        txt_customvoy.addActionListener(new java.awt.event.ActionListener() {
            public void actionPerformed(java.awt.event.ActionEvent evt) {
                txt_customvoyActionPerformed(evt);
            }
        });
        txt_customvoy.addKeyListener(new java.awt.event.KeyAdapter() {
            public void keyPressed(java.awt.event.KeyEvent evt) {
                txt_customvoyKeyPressed(evt);
            }
        });
        getContentPane().add(txt_customvoy, new org.netbeans.lib.awtextra.AbsoluteConstraints(150, 170, 110, -1));

        jLabel5.setFont(new java.awt.Font("Tahoma", 1, 14)); // NOI18N
        jLabel5.setForeground(new java.awt.Color(0, 0, 255));
        jLabel5.setText("Custom Voyage No.");
        getContentPane().add(jLabel5, new org.netbeans.lib.awtextra.AbsoluteConstraints(0, 170, 140, 20));

        jButton1.setText("EXIT");
        jButton1.addActionListener(new java.awt.event.ActionListener() {
            public void actionPerformed(java.awt.event.ActionEvent evt) {
                jButton1ActionPerformed(evt);
            }
        });
        getContentPane().add(jButton1, new org.netbeans.lib.awtextra.AbsoluteConstraints(160, 400, 230, 50));

        jLabel4.setFont(new java.awt.Font("Tahoma", 1, 14)); // NOI18N
        jLabel4.setForeground(new java.awt.Color(0, 0, 255));
        jLabel4.setText("Vessel Voyage");
        getContentPane().add(jLabel4, new org.netbeans.lib.awtextra.AbsoluteConstraints(20, 40, 120, -1));

        comboVoyages1.addFocusListener(new java.awt.event.FocusAdapter() {
            public void focusLost(java.awt.event.FocusEvent evt) {
                comboVoyages1FocusLost(evt);
            }
        });
        getContentPane().add(comboVoyages1, new org.netbeans.lib.awtextra.AbsoluteConstraints(150, 40, 360, -1));

        jLabel6.setFont(new java.awt.Font("Tahoma", 1, 14)); // NOI18N
        jLabel6.setForeground(new java.awt.Color(0, 0, 255));
        jLabel6.setText("Discharge Port");
        getContentPane().add(jLabel6, new org.netbeans.lib.awtextra.AbsoluteConstraints(20, 10, 120, -1));

        // This text is escaped and written into every bill's Unique_carrier_reference.
        jTextField1.setText("MINA");
        jTextField1.setToolTipText("");
        getContentPane().add(jTextField1, new org.netbeans.lib.awtextra.AbsoluteConstraints(510, 10, 100, -1));

        jButton3.setText("Create Asycuda File");
        jButton3.addActionListener(new java.awt.event.ActionListener() {
            public void actionPerformed(java.awt.event.ActionEvent evt) {
                jButton3ActionPerformed(evt);
            }
        });
        getContentPane().add(jButton3, new org.netbeans.lib.awtextra.AbsoluteConstraints(160, 340, 230, 50));

        // The selected value is written as every bill's Package_type_code.
        jComboBox1.setModel(new javax.swing.DefaultComboBoxModel<>(new String[] { "LK", "PK", "BL","MC" }));
        getContentPane().add(jComboBox1, new org.netbeans.lib.awtextra.AbsoluteConstraints(600, 40, 60, -1));

        jLabel7.setFont(new java.awt.Font("Tahoma", 1, 14)); // NOI18N
        jLabel7.setForeground(new java.awt.Color(0, 0, 255));
        jLabel7.setText("Line Name");
        getContentPane().add(jLabel7, new org.netbeans.lib.awtextra.AbsoluteConstraints(410, 10, 90, -1));

        pack();
    }                       

    private void jTpolMouseClicked(java.awt.event.MouseEvent evt) {                                   

        // Only a double-click picks a port, so single clicks can move the selection without
        // changing txt_pol.
        if (evt.getClickCount() == 2) {

            int rowcheck = jTpol.getSelectedRow();
            if (rowcheck > -1) {

                // getValueAt takes view indices, so the row read is the one shown after sorting
                // and filtering; column 0 holds the port name and column 1 the port code.
                String Bno = jTpol.getValueAt(jTpol.getSelectedRow(), 1).toString();
                String Bname = jTpol.getValueAt(jTpol.getSelectedRow(), 0).toString();
                // Setting txt_pol's text fires its document listener, which refilters the list to
                // the picked name.
                txt_pol.setText(Bname);
                isopol.setText(Bno);
                jScrollPane2.setVisible(false);
                txt_date.requestFocus();

            }
        }
    }                                  

    private void jTpolKeyPressed(java.awt.event.KeyEvent evt) {                                 
        // Enter copies the row as a double-click does, but it leaves the list open and focus on
        // the table.
        if (evt.getKeyCode() == KeyEvent.VK_ENTER) {
            int rowcheck = jTpol.getSelectedRow();
            if (rowcheck > -1) {

                String Bno = jTpol.getValueAt(jTpol.getSelectedRow(), 1).toString();
                String Bname = jTpol.getValueAt(jTpol.getSelectedRow(), 0).toString();
                txt_pol.setText(Bname);
                isopol.setText(Bno);

            }
        }

    }                                

    private void txt_polFocusGained(java.awt.event.FocusEvent evt) {                                    

        // Every focus gain reloads the port table with a fresh sorter that has no filter, so all
        // ports show until the text changes again.
        flag = "search";
        LoadISOpol();
    }                                   

    private void txt_polFocusLost(java.awt.event.FocusEvent evt) {                                  
    }                                 

    private void txt_polMouseClicked(java.awt.event.MouseEvent evt) {                                     
    }                                    

    private void txt_polMousePressed(java.awt.event.MouseEvent evt) {                                     
    }                                    

    private void txt_polActionPerformed(java.awt.event.ActionEvent evt) {                                        

    }                                       

    private void txt_polKeyPressed(java.awt.event.KeyEvent evt) {                                   
        // Enter in the text field takes the table's selected row; because applyFilter selects the
        // first visible row after each edit, typing part of a name and pressing Enter picks the
        // first match.
        if (evt.getKeyCode() == KeyEvent.VK_ENTER) {
            int rowcheck = jTpol.getSelectedRow();
            if (rowcheck > -1) {

                String Bno = jTpol.getValueAt(jTpol.getSelectedRow(), 1).toString();
                String Bname = jTpol.getValueAt(jTpol.getSelectedRow(), 0).toString();
                txt_pol.setText(Bname);
                isopol.setText(Bno);
                txt_date.requestFocus();

            }
        }
    }                                  

    private void txt_customvoyFocusGained(java.awt.event.FocusEvent evt) {                                          
    }                                         

    private void txt_customvoyFocusLost(java.awt.event.FocusEvent evt) {                                        
    }                                       

    private void txt_customvoyMouseClicked(java.awt.event.MouseEvent evt) {                                           
    }                                          

    private void txt_customvoyMousePressed(java.awt.event.MouseEvent evt) {                                           

    }                                          

    private void txt_customvoyActionPerformed(java.awt.event.ActionEvent evt) {                                              
    }                                             

    private void txt_customvoyKeyPressed(java.awt.event.KeyEvent evt) {                                         
        // Moves focus on to the Create button once the voyage number has been entered.
        if (evt.getKeyCode() == KeyEvent.VK_ENTER) {
            jButton3.requestFocus();
        }
    }                                        

    private void jButton1ActionPerformed(java.awt.event.ActionEvent evt) {                                         
        // Returns to FrmMain and disposes this window, while closing the window by its frame exits
        // the application because of EXIT_ON_CLOSE.
        FrmMain n = new FrmMain();
        n.setVisible(true);
        dispose();
    }                                        

    private void jCCustomPortFocusLost(java.awt.event.FocusEvent evt) {                                       
        // Leaving the office combo reruns LoadFields, which resets the date picker to the selected
        // voyage's sail date when that voyage is found and replaces a date chosen by hand.
        LoadFields();
    }                                      

    private void comboVoyages1FocusLost(java.awt.event.FocusEvent evt) {                                        
    }                                       

    /**
     * A customs voyage number is required before the save dialog opens. The chosen file name is
     * stored in path for SaveToFile, and errors from building or writing are printed and shown.
     */
    private void jButton3ActionPerformed(java.awt.event.ActionEvent evt) {  
        int allow = 0;

        if (txt_customvoy.getText().equals("")) {
           JOptionPane.showMessageDialog(null, "رقم رحلة الجمارك"); 
            txt_customvoy.requestFocus();
            return;
        }
        // NewAsycuda formats this date for Date_of_departure, so it has to be set before the build
        // starts.
        if (txt_date.getDate() == null) {
           JOptionPane.showMessageDialog(null, "Last Port Date"); 
            txt_date.requestFocus();
            return;
        }
                    // allow is always 1 here, because each of the two checks above has already
                    // returned on failure.
                    allow=1;
        if (allow == 1) {
            JFileChooser fileChooser = new JFileChooser();
            fileChooser.setDialogTitle("Specify a file to save");

            int userSelection = fileChooser.showSaveDialog(this);

            if (userSelection == JFileChooser.APPROVE_OPTION) {
                File fileToSave = fileChooser.getSelectedFile();
                // path has no ".xml" yet; SaveToFile adds it, so picking "out.xml" gives a file
                // named out.xml.xml.
                path = fileToSave.getAbsolutePath();

                try {
                    // SQLExceptions from NewAsycuda and I/O errors from writing both end in the
                    // catch below and are shown in a dialog.
                    SaveToFile();
                } catch (IOException | SQLException ex) {
                    System.out.println(ex);
                    JOptionPane.showMessageDialog(null, ex.getMessage());
                }

            }

        }
    }                                        

    /**
     * @param args the command line arguments
     */
    public static void main(String args[]) {
        /* Set the Nimbus look and feel */
        /* If Nimbus is not available, stay with the default look and feel. */
        try {
            // Uses Nimbus if it is installed; any failure is logged, and the default look and feel
            // stays.
            for (javax.swing.UIManager.LookAndFeelInfo info : javax.swing.UIManager.getInstalledLookAndFeels()) {
                if ("Nimbus".equals(info.getName())) {
                    javax.swing.UIManager.setLookAndFeel(info.getClassName());
                    break;
                }
            }
        } catch (ClassNotFoundException ex) {
            java.util.logging.Logger.getLogger(FrmAsycudaContr.class.getName()).log(java.util.logging.Level.SEVERE, null, ex);
        } catch (InstantiationException ex) {
            java.util.logging.Logger.getLogger(FrmAsycudaContr.class.getName()).log(java.util.logging.Level.SEVERE, null, ex);
        } catch (IllegalAccessException ex) {
            java.util.logging.Logger.getLogger(FrmAsycudaContr.class.getName()).log(java.util.logging.Level.SEVERE, null, ex);
        } catch (javax.swing.UnsupportedLookAndFeelException ex) {
            java.util.logging.Logger.getLogger(FrmAsycudaContr.class.getName()).log(java.util.logging.Level.SEVERE, null, ex);
        }

        /* Create and display the form */
        java.awt.EventQueue.invokeLater(new Runnable() {
            public void run() {
                new FrmAsycudaContr().setVisible(true);
            }
        });
    }

    /**
     * Fills jTpol from table loct, with the port name in column 0 and the ISO code in column 1.
     * Each call builds a new model and a new row sorter. The sorter must be rebuilt so that the
     * text filter in portListener, which reads the rowSorter field, applies to the new rows.
     */
    public void LoadISOpol() {
        try {
            String sql1 = "";
            // Each load opens its own connection, which the finally block closes, even on the
            // early return below.
            con1 = Connect.ConnectDB();
            DefaultTableModel model = (DefaultTableModel) jTpol.getModel();

            sql1 = "select * from loct ";

            // A scroll-sensitive statement is needed because the rows are counted first and then
            // read again after beforeFirst.
            stmt1 = con1.createStatement(ResultSet.TYPE_SCROLL_SENSITIVE, ResultSet.CONCUR_UPDATABLE);
            rs = stmt1.executeQuery(sql1);

            int jCounter = 0;
            while (rs.next()) {
                jCounter = jCounter + 1;
            }
            // An empty loct table leaves the table model, the sorter and the list's visibility as
            // they were.
            if (jCounter == 0) {
                return;

            } else {

                rs.beforeFirst();

                // This local array hides the String field Data inside this method only, so the XML
                // text is untouched; it is sized from the count so that each row fills one entry.
                String Data[][] = new String[jCounter][2];

                int j = 0;

                String columnnames[] = {"Port Name", "ISO Port "};
                while (rs.next()) {
                    Data[j][0] = rs.getString("pol");
                    Data[j][1] = rs.getString("isopol");

                    System.out.print(j);

                    j++;
                }

                // The list becomes visible only once rows have been loaded into it.
                jScrollPane2.setVisible(true);
                tableModel = new DefaultTableModel(Data, columnnames);
                jTpol.setModel(tableModel);
                jTpol.setSelectionMode(javax.swing.ListSelectionModel.SINGLE_INTERVAL_SELECTION);

                rowSorter = new TableRowSorter<>(jTpol.getModel());
                jTpol.setRowSorter(rowSorter);
                jScrollPane2.setViewportView(jTpol);
                jTpol.setFillsViewportHeight(true);
                jTpol.setVisible(true);
                rs.close();

            }

            flag = "text";

        } catch (SQLException ex) {
            System.out.println(ex);
        } finally {
            Connect.close(con1);
        }

    }

    /**
     * Copies the sail date of the voyage selected in comboVoyages1 into the date picker.
     */
    public void LoadFields() {
        int vNO;
        try {

            // The combo is empty when gvoyage returned no rows, and then nothing changes.
            if (comboVoyages1.getSelectedItem() == null) {
                return;
            }
            // The voyage serial is the last six characters of the item text built in Loadvoyages,
            // trimmed: an item ending "-            1234" gives "  1234" and then 1234. Text that
            // is not a number after trimming throws NumberFormatException, which the SQLException
            // catch does not handle.
            String substr = comboVoyages1.getSelectedItem().toString().substring((comboVoyages1.getSelectedItem().toString().length()) - 6);
            substr = substr.trim();
            vNO = Integer.parseInt(substr);
            String sql1 = "";
            con1 = Connect.ConnectDB();
            DefaultTableModel model = (DefaultTableModel) jTpol.getModel();

            // vNO is an int after parseInt, so it is joined into the SQL text as digits only.
            sql1 = "select * from gvoyage where  serial =" + vNO + " ";

            stmt1 = con1.createStatement(ResultSet.TYPE_SCROLL_SENSITIVE, ResultSet.CONCUR_UPDATABLE);
            rs = stmt1.executeQuery(sql1);

            int jCounter = 0;
            while (rs.next()) {
                jCounter = jCounter + 1;
            }
            if (jCounter == 0) {
                return;

            } else {

                rs.beforeFirst();

                int j = 0;

                // If several rows share the serial, the last row's saildate is the one left in the
                // picker.
                while (rs.next()) {
                    txt_date.setDate(rs.getDate("saildate"));

                    j++;
                }

                rs.close();

            }

            flag = "text";

        } catch (SQLException ex) {
            System.out.println(ex);
        } finally {
            Connect.close(con1);
        }

    }

    public void OldSaveToFile() throws IOException, SQLException {

NewAsycuda();
if (asyend==2){

        File file = new File(path + ".xml");
        if (!file.exists()) {
            file.createNewFile();
        }
        // FileWriter uses the platform default charset, which can differ from the utf-8 declared
        // at the start of Data.
        FileWriter fw = new FileWriter(file.getAbsoluteFile());
        try (BufferedWriter bw = new BufferedWriter(fw)) {

            bw.write(Data);

        }

        JOptionPane.showMessageDialog(null, "ASYCUDA File created  in " + path);
            asyend = 0;
}
        
    }

    public void SaveToFile() throws IOException, SQLException {

// NewAsycuda rebuilds Data and sets asyend to 2 only when it completes; otherwise the test below
// skips the write, and no message appears.
NewAsycuda();
if (asyend==2){

        File file = new File(path + ".xml");
        if (!file.exists()) {
            file.createNewFile();
        }
// Opening this writer and closing it at once leaves the file empty before the bytes are written
// below.
OutputStreamWriter fw = new OutputStreamWriter( new FileOutputStream(file), Charset.forName("UTF-8"));
fw.close();

 try (FileOutputStream foss = new FileOutputStream(file)) {
                      // The bytes are UTF-8, matching the encoding named in the XML declaration at
                      // the start of Data.
                      foss.write(Data.getBytes("UTF-8"));      
                          }
      
        JOptionPane.showMessageDialog(null, " ASYCUDA World File has been created  in " + path);
            // Resetting asyend means a later save needs another complete NewAsycuda run.
            asyend = 0;

   
}

}
        
        public void NewSaveToFile() throws IOException, SQLException {

NewAsycuda();

File file = new File(path + ".xml");
        if (!file.exists()) {
            file.createNewFile();
        }
        try {
            // The file is opened in append mode, so an existing file keeps its contents and Data
            // plus a line separator is added after them; asyend is not checked here.
            PrintWriter p = new PrintWriter(new FileOutputStream(file, true));

            p.println(Data);

            p.close();
        } catch (FileNotFoundException e) {
            e.printStackTrace();
        }

    }
        
        
 public void BreeshSaveToFile() throws IOException, SQLException {

NewAsycuda();
if (asyend==2){

        File file = new File(path + ".xml");
        if (!file.exists()) {
            file.createNewFile();
        }
        OutputStreamWriter fw = new OutputStreamWriter( new FileOutputStream(file.getAbsoluteFile()), Charset.forName("UTF-8"));
        try (BufferedWriter bw = new BufferedWriter(fw)) {

            bw.write(Data);

        }
}

        // The message and the reset sit outside the asyend test, so they run after every call.
        JOptionPane.showMessageDialog(null, "ASYCUDA File created ");
            asyend = 0;
}







    /**
     * Appends the vessel, voyage number, sail date and serial of every joined manifest row to
     * Data, with no separator and no voyage filter; Data is not cleared first, so repeated calls
     * keep adding.
     */
    public void Asycuda() {
        try {
            String sql1 = "";
            con1 = Connect.ConnectDB();
            DefaultTableModel model = (DefaultTableModel) jTpol.getModel();

            sql1 = "select * from gmanifest inner join  gvoyage  on gmanifest.mast_vslvoy=gvoyage.serial  ";

            stmt1 = con1.createStatement(ResultSet.TYPE_SCROLL_SENSITIVE, ResultSet.CONCUR_UPDATABLE);
            rs = stmt1.executeQuery(sql1);

            int jCounter = 0;
            while (rs.next()) {
                jCounter = jCounter + 1;
            }
            if (jCounter == 0) {
                return;

            } else {

                rs.beforeFirst();

                int j = 0;

                while (rs.next()) {
                    Data = Data + rs.getString("vessel") + rs.getString("voyageno") + rs.getString("saildate") + rs.getString("serial");
                }
                rs.close();
            }

                    } catch (SQLException ex) {
            System.out.println(ex);
        }

    }
    public void AsycudaTrail() throws SQLException {
}

    public void Loadvoyages() {

        try {

            con = Connect.ConnectDB();
            // Descending serial order puts the newest voyage first; the combo selects that item by
            // default, so LoadFields below fills the date for it.
            String sql1 = "select * from gvoyage order by serial desc  ";

            PreparedStatement pst = con.prepareStatement(sql1);
            rs = pst.executeQuery();
            while (rs.next()) {

                // The serial goes last, after padding, because LoadFields and NewAsycuda read the
                // voyage number from the last six characters of this text.
                String voNumber = rs.getString("vessel") + "    VNo. : " + rs.getString("voyageno") + " Dated :" + rs.getString("saildate") + "        -            " + rs.getString("serial");
                comboVoyages1.addItem(voNumber);

            }

            rs.close();

        } catch (SQLException ex) {

            System.out.println(ex.getMessage());

        }
// Runs after the loop so the date matches the preselected voyage; if the query failed, the combo
// may be empty, and LoadFields then returns early.
LoadFields();
    }
    
  

    /**
     * Builds the whole manifest XML into Data for the voyage selected in comboVoyages1. asyend is
     * set to 2 only on the last line, so an early return (no rows for the voyage) leaves it 0 and
     * SaveToFile writes nothing. SQLExceptions in the header stage are printed and passed to
     * the caller before the bill stage.
     */
    public void NewAsycuda() throws SQLException {
         String substr;
       int vNO;
        // The same parsing as in LoadFields: the last six characters of the item, trimmed, give
        // the voyage serial.
        substr=comboVoyages1.getSelectedItem().toString().substring((comboVoyages1.getSelectedItem().toString().length())-6);
       
        substr= substr.trim(); 
            vNO = Integer.parseInt(substr); 
        
         SimpleDateFormat format1 = new SimpleDateFormat("yyyy-MM-dd");
    String formatted = format1.format(txt_date.getDate());

    // Counts container rows for the current bill; it goes back to 0 only when currentBl moves on
    // to the next bill.
    int NoContrThisBl=0;
        try {
            String sql1 = "";
            con1 = Connect.ConnectDB();
                      
            int NoContrs=0;

            // Reads only the container type of each manifest row for this voyage, to count
            // containers for the totals segment.
            sql1 = "select mast_type   from gmanifest inner join  gvoyage  on gmanifest.mast_vslvoy=gvoyage.serial  where gmanifest.mast_vslvoy=" + vNO + " ";
            
            stmt1 = con1.createStatement(ResultSet.TYPE_SCROLL_SENSITIVE, ResultSet.CONCUR_UPDATABLE);
            rs = stmt1.executeQuery(sql1);

            int jC = 0;
            while (rs.next()) {
                jC = jC + 1;
            }
            // With no rows for this voyage the connection is closed, and Data keeps its earlier
            // text.
            if (jC == 0) {
                Connect.close(con1);
                return;
            } else {
                rs.beforeFirst();

                while (rs.next()) {
                          // Only rows typed 20GP or 40GP after trimming are counted; with row
                          // types 20GP, 40GP and 45G1, NoContrs is 2.
                          if (rs.getString("MAST_TYPE").trim().equals("20GP") || rs.getString("MAST_TYPE").trim().equals("40GP") )
                          {NoContrs = NoContrs + 1;
                            System.out.println(NoContrs);
                }}
                rs.close();
                rs = null;
}

            
            // One aggregate row for the voyage: NOB counts distinct bill numbers, and NOP and TOW
            // sum packages and weight. No code below reads NOC.
            sql1 = "select COUNT(distinct mast_blno) AS NOB,COUNT(mast_cn) AS NOC, SUM(mast_nop) AS NOP,SUM(mast_WEIGHT) AS TOW  from gmanifest inner join  gvoyage  on gmanifest.mast_vslvoy=gvoyage.serial  where gmanifest.mast_vslvoy=" + vNO + " ";

            stmt1 = con1.createStatement(ResultSet.TYPE_SCROLL_SENSITIVE, ResultSet.CONCUR_UPDATABLE);
            rs = stmt1.executeQuery(sql1);

            int jCounter = 0;
            while (rs.next()) {
                jCounter = jCounter + 1;
            }
            if (jCounter == 0) {
                Connect.close(con1);
                return;

            } else {

                rs.beforeFirst();

                int j = 0;

                while (rs.next()) {
                    // These are read as doubles, so a package sum of 120 is written as "120.0" in
                    // the header.
                    double NoPackages = rs.getDouble("NOP");
                    double TotalWeight = rs.getDouble("TOW");
                    
                    int NoBls = rs.getInt("NOB");
                                     
                    // j ensures the header is written only for the first aggregate row.
                    if (j == 0) {
                    
            // calldestport has to run before CustomOffice and Destination are used in the header
            // and the bills.
            calldestport();
             // Data is restarted here, dropping any earlier text, so each run yields a single
             // document.
             Data = "<?xml version=\"1.0\" encoding=\"utf-8\"?>"+"\r\n"; 
             
            Data = Data+"<Awmds>";
            Data = Data+"<General_segment>";
            Data = Data+"<General_segment_id>";
            Data = Data+"<Customs_office_code>" + CustomOffice;
            Data = Data+"</Customs_office_code>"+"\r\n";
            // The typed customs voyage number is escaped for &, < and > before it goes into the
            // element.
            Data = Data+"<Voyage_number>" + txt_customvoy.getText().replace("&", "&amp;").replace("<", "&lt;").replace(">", "&gt;");
            Data = Data+"</Voyage_number>"+"\r\n";
            Data = Data+"<Date_of_departure>" + formatted;
            Data = Data+"</Date_of_departure>"+"\r\n";
            Data = Data+"</General_segment_id>"+"\r\n";
            Data = Data+"<Totals_segment>";
            Data = Data+"<Total_number_of_bols>" + NoBls;
            Data = Data+"</Total_number_of_bols>"+"\r\n";
            Data = Data+"<Total_number_of_packages>" + NoPackages;
            Data = Data+"</Total_number_of_packages>"+"\r\n";
            Data = Data+"<Total_number_of_containers>" + NoContrs;
            Data = Data+"</Total_number_of_containers>"+"\r\n";
            Data = Data+"<Total_gross_mass>" + TotalWeight;
            Data = Data+"</Total_gross_mass>"+"\r\n";
            Data = Data+"</Totals_segment>"+"\r\n";
            Data = Data+"<Transport_information>";
            Data = Data+"<Carrier>";
            
             // The carrier code, transport mode and nationality are fixed values, written as they
             // stand.
             Data = Data+"<Carrier_code>"+"00106";

           
            Data = Data+"</Carrier_code>"+"\r\n";
            Data = Data+"</Carrier>"+"\r\n";
            Data = Data+"<Mode_of_transport_code>"+1;
            Data = Data+"</Mode_of_transport_code>"+"\r\n";
            Data = Data+"<Nationality_of_transporter_code>"+"SAU";
            Data = Data+"</Nationality_of_transporter_code>"+"\r\n";
            Data = Data+"</Transport_information>"+"\r\n";
            Data = Data+"<Load_unload_place>";
            // The departure code is the isopol label's text, set from column 1 of the picked port
            // row.
            Data = Data+"<Place_of_departure_code>" + isopol.getText();
            Data = Data+"</Place_of_departure_code>"+"\r\n";
            Data = Data+"<Place_of_destination_code>"+ Destination;
            Data = Data+"</Place_of_destination_code>"+"\r\n";
            Data = Data+"</Load_unload_place>"+"\r\n";
            Data = Data+"</General_segment>"+"\r\n";
                    j = j + 1;            
        }
                } rs.close();
            }

        } catch (SQLException ex) {
            System.out.println(ex);
            Connect.close(con1);
            throw ex;
        }
        rs=null;



    // The bill stage reuses con1, still open from the header stage; its SQLExceptions are not
    // caught here and reach the caller directly.
    String SqlStr="SELECT * FROM gmanifest   where mast_vslvoy="+ vNO +" ORDER BY MAST_BLNO";
                stmt1 = con1.createStatement(ResultSet.TYPE_SCROLL_SENSITIVE, ResultSet.CONCUR_UPDATABLE);
                rs= stmt1.executeQuery(SqlStr);

                // NoofB numbers the bills from 1; bCount and Ccount both count the rows read, and
                // recordcount only marks the first row.
                int NoofB = 1,bCount=0,Ccount=0,recordcount=0; 
                int jCounter = 0;
                while (rs.next()) {
                    jCounter = jCounter + 1;
                }
                if (jCounter == 0) {
                    Connect.close(con1);
                    return;
                } else {
                    rs.beforeFirst();
                }
                while (rs.next()) {
Ccount=Ccount+1;
                     bCount=bCount+1;
                    if (recordcount == 0) {
// Seeding currentBl with the first row's bill makes that row compare equal, so NoofB stays 1,
// while the bCount!=1 test below still opens its segment.
currentBl = rs.getString("mast_blno");
                    }
                    recordcount=recordcount+1;
                // The rows arrive sorted by MAST_BLNO, so a change against currentBl marks the
                // first row of the next bill. NoofB becomes that bill's Line_number: rows A, A, B
                // give A line 1 and B line 2.
                if (!(currentBl.trim().equals(rs.getString("mast_blno").trim()))){NoofB = NoofB + 1;} 
                // A bill's segment is written only on its first row. That is either the very first
                // row (bCount is 1) or a row whose trimmed MAST_BLNO differs from currentBl. The
                // same test is repeated before the container block and the goods block. All three
                // see the same currentBl because it is only updated after the goods block.
                if (currentBl.trim().equals(rs.getString("mast_blno").trim()) && bCount!=1) {
                } else{

            Data = Data + "<Bol_segment>";
            Data = Data + "<Bol_id>";
            Data = Data + "<Bol_reference>" + rs.getString("mast_blno");
            Data = Data + "</Bol_reference>"+"\r\n";
            Data = Data + "<Line_number>" + NoofB;
            Data = Data + "</Line_number>"+"\r\n";
            // Bol_nature comes from the row's transit column; the type code and the empty master
            // reference are fixed.
            Data = Data + "<Bol_nature>" + rs.getString("transit");
            Data = Data + "</Bol_nature>"+"\r\n";
            Data = Data + "<Bol_type_code>" + 714;
            Data = Data + "</Bol_type_code>"+"\r\n";
            Data = Data + "<Master_bol_ref_number>"+"\r\n";
            Data = Data + "</Master_bol_ref_number>"+"\r\n";
            Data = Data + "<Unique_carrier_reference>" + jTextField1.getText().replace("&", "&amp;").replace("<", "&lt;").replace(">", "&gt;");
            Data = Data + "</Unique_carrier_reference>"+"\r\n";       
            Data = Data + "</Bol_id>"+"\r\n";       
            Data = Data + "<Load_unload_place>";
            // Unlike the header, the loading code comes from each bill's own mast_isopol column,
            // while the unloading code is the voyage-wide Destination.
            Data = Data + "<Place_of_loading_code>" + rs.getString("mast_isopol");
            Data = Data + "</Place_of_loading_code>"+"\r\n";
            Data = Data + "<Place_of_unloading_code>"+ Destination;           
            Data = Data + "</Place_of_unloading_code>"+"\r\n";
            Data = Data + "</Load_unload_place>"+"\r\n";                        
            Data = Data + "<Traders_segment>";
            Data = Data + "<Exporter>";
            // Names are cut to their first 34 characters. & is replaced by "And", and < and > are
            // escaped, because values are concatenated into the XML.
            Data = Data + "<Exporter_name>"+StringUtils.left(StringUtils.defaultString(rs.getString("mast_shipper")),34).replaceAll("&", "And").replace("<", "&lt;").replace(">", "&gt;");
            Data = Data + "</Exporter_name>"+"\r\n";
            // The address is the full shipper text, not cut to 34 characters, so for text of 34
            // characters or fewer the name and the address are the same.
            Data = Data + "<Exporter_address>"+StringUtils.defaultString(rs.getString("mast_shipper")).replaceAll("&", "And").replace("<", "&lt;").replace(">", "&gt;");
            Data = Data + "</Exporter_address>"+"\r\n";
            Data = Data + "</Exporter>"+"\r\n";
            Data = Data + "<Notify>";
            Data = Data + "<Notify_name>"+StringUtils.left(StringUtils.defaultString(rs.getString("mast_notify")),34).replaceAll("&", "And").replace("<", "&lt;").replace(">", "&gt;");
            Data = Data + "</Notify_name>"+"\r\n";
            Data = Data + "<Notify_address>"+StringUtils.defaultString(rs.getString("mast_notify")).replaceAll("&", "And").replace("<", "&lt;").replace(">", "&gt;");
            Data = Data + "</Notify_address>"+"\r\n";
            Data = Data + "</Notify>"+"\r\n";
            Data = Data + "<Consignee>";
            Data = Data + "<Consignee_name>"+StringUtils.left(StringUtils.defaultString(rs.getString("mast_consignee")),34).replaceAll("&", "And").replace("<", "&lt;").replace(">", "&gt;");
            Data = Data + "</Consignee_name>"+"\r\n";
            
            // When the consignee text is over 34 characters, the address is the text after the
            // 34-character name, with & replaced after the cut. Text of 34 characters or fewer
            // writes "-".
            int st=0,end=0,clen=0;
            String str="-";
            String str1 = "-";
            str1=   StringUtils.defaultString(rs.getString("mast_consignee"));
            clen = StringUtils.defaultString(rs.getString("mast_consignee")).length();
            if (clen>34)   {
                // A consignee of 40 characters gives a 34-character name and a 6-character
                // address, taken from index 34 onward.
                end=clen-35;
            st=0;
            str= str1.substring(34).replaceAll("&", "And");
            System.out.println(str);
            Data = Data + "<Consignee_address>"+ str.replace("<", "&lt;").replace(">", "&gt;");
            Data = Data + "</Consignee_address>"+"\r\n";
            }
             if (clen<=34)   {
            Data = Data + "<Consignee_address>"+ "-";
            Data = Data + "</Consignee_address>"+"\r\n";}
            Data = Data + "</Consignee>"+"\r\n";
            Data = Data + "</Traders_segment>"+"\r\n";
            
                }
if (currentBl.trim().equals(rs.getString("mast_blno").trim()) && bCount!=1) {
                          }
                else{        
// Both placeholders take the same bill number; UNION joins the bill's 20GP and 40GP rows and drops
// exact duplicate rows, so two identical container rows are counted once.
String sql3="select mast_cn,mast_nop,mast_type FROM   gmanifest WHERE MAST_VSLVOY= " +vNO+" and  mast_blno=? and  mast_TYPE='20GP' UNION " +          
        " select mast_cn,mast_nop,mast_type FROM   gmanifest WHERE MAST_VSLVOY= " +vNO+" and  mast_blno=? and  mast_TYPE='40GP' ";
PreparedStatement ctnStmt = con1.prepareStatement(sql3, ResultSet.TYPE_SCROLL_SENSITIVE, ResultSet.CONCUR_UPDATABLE);
ctnStmt.setString(1, rs.getString("mast_blno"));
ctnStmt.setString(2, rs.getString("mast_blno"));
                rs3= ctnStmt.executeQuery();
while (rs3.next()){
    NoContrThisBl=NoContrThisBl+1;
           Data = Data + "<ctn_segment>" ;   
          // String.valueOf turns a null container number into the text "null" before escaping.
          Data = Data + "<Ctn_reference>" + String.valueOf(rs3.getString("MAST_Cn")).replace("&", "&amp;").replace("<", "&lt;").replace(">", "&gt;") ;
          Data = Data + "</Ctn_reference>";
          Data = Data + "<Number_of_packages>" + rs3.getString("MAST_nop");
          Data = Data + "</Number_of_packages>";
          // Only 20GP and 40GP rows come back, so the else branch covers 20GP.
          if (rs3.getString("MAST_type").equals("40GP"))
          {Data = Data + "<Type_of_container>" + "42G0";}
         else { Data = Data + "<Type_of_container>" + "20G0";}
          
          Data = Data + "</Type_of_container>";
          // Every container gets 2 for Empty_Full, and the container elements are written with no
          // line breaks between them.
          Data = Data + "<Empty_Full>" + 2;
          Data = Data + "</Empty_Full>";
          Data = Data + "</ctn_segment>";}
ctnStmt.close();
        }
if (currentBl.trim().equals(rs.getString("mast_blno").trim()) && bCount!=1) {
                }     else{
                  String sql2;
                 // The marks join every container number of the bill, of any type, with "/": C1,
                 // C2 and C3 give "C1/C2/C3".
                 sql2="select mast_cn FROM   gmanifest WHERE MAST_VSLVOY= " +vNO+" and  mast_blno=? ";
PreparedStatement marksStmt = con1.prepareStatement(sql2, ResultSet.TYPE_SCROLL_SENSITIVE, ResultSet.CONCUR_UPDATABLE);
marksStmt.setString(1, rs.getString("mast_blno"));
                rs1= marksStmt.executeQuery();
               
                 String Marks="";
                 int u=0;
                while (rs1.next()){
                     u=u+1;
                     if (u==1)
                     {Marks=Marks+rs1.getString("MAST_CN");}
                     else {Marks=Marks+"/"+rs1.getString("MAST_CN");}
                } 
              int slen=0;  
  slen= Marks.length(); System.out.println("sleng: "+slen);
                        // shipping marks are capped at 300 characters
                        if (slen>300){   
                            slen=300;}                                        
                        // slen never exceeds the length, so a short string is kept whole, and a
                        // 350-character mark string keeps its first 300.
                        Marks=StringUtils.substring(Marks,0,slen);
                        System.out.println("Marks : "+Marks);
               rs1.close();
               marksStmt.close();
        Data = Data + "<Goods_segment>";
        String sql3;
                 // One aggregate row per bill gives the total weight and package count over all of
                 // its rows, written as the goods totals.
                 sql3="SELECT sum(mast_weight) as weight,SUM(mast_nop) AS PK FROM   gmanifest where MAST_VSLVOY= " +vNO+" and  mast_blno=? ";
PreparedStatement goodsStmt = con1.prepareStatement(sql3, ResultSet.TYPE_SCROLL_SENSITIVE, ResultSet.CONCUR_UPDATABLE);
goodsStmt.setString(1, rs.getString("mast_blno"));
         rs1= goodsStmt.executeQuery();
         while (rs1.next()){
          // The package sum is read as an int here, so 120 prints as "120", unlike the double in
          // the header.
          Data = Data + "<Number_of_packages>" + rs1.getInt("PK");
          Data = Data + "</Number_of_packages>"+"\r\n";
          Data = Data + "<Package_type_code>" + jComboBox1.getSelectedItem().toString();
          Data = Data + "</Package_type_code>"+"\r\n";
          Data = Data + "<Gross_mass>" + rs1.getString("weight");
          Data = Data + "</Gross_mass>"+"\r\n";
          Data = Data + "<Shipping_marks>" + Marks.replaceAll("&", "And").replace("<", "&lt;").replace(">", "&gt;");
          Data = Data + "</Shipping_marks>"+"\r\n";
         }
         goodsStmt.close();
                 // The description comes from the bill's first row only; MAST_DESC on the bill's
                 // later rows is not written.
                 Data = Data + "<Goods_description>" + rs.getString("MAST_DESC").replace("&", "And").replace("<", "&lt;").replace(">", "&gt;");
            Data = Data + "</Goods_description>"+"\r\n";
            // Counted in the container block above for this bill, so it equals the number of
            // container segments just written.
            Data = Data + "<Num_of_ctn_for_this_bol>" + NoContrThisBl;
            Data = Data + "</Num_of_ctn_for_this_bol>" ;
            Data = Data + "</Goods_segment>"+"\r\n";
            Data = Data + "<Value_segment>"+"\r\n";
            Data = Data + "</Value_segment>"+"\r\n";
            
            Data = Data + "</Bol_segment>"+"\r\n";
            // currentBl moves to this bill, and the container count is reset, only after all three
            // blocks have run for the row. If this ran earlier, the later tests would treat the
            // bill's first row as a repeat and skip its containers and goods.
            if (currentBl != rs.getString("mast_blno")){currentBl = rs.getString("mast_blno");NoContrThisBl = 0;}

                }
            
        }
                // Reached only after every row is processed; the early return above closes con1
                // itself.
                rs.close();
                Connect.close(con1);

            // The root element is closed only here, so Data is a whole document only after this
            // line.
            Data=Data+"</Awmds>" +"\r\n";asyend = 2;

}
 
        
  private void portListener() {

        // The listener is on txt_pol's document, so both typing and setText refilter the port
        // list.
        txt_pol.getDocument().addDocumentListener(new javax.swing.event.DocumentListener() {
            @Override
            public void changedUpdate(javax.swing.event.DocumentEvent ev) {
                applyFilter();
            }

            @Override
            public void insertUpdate(javax.swing.event.DocumentEvent ev) {
                applyFilter();
            }

            @Override
            public void removeUpdate(javax.swing.event.DocumentEvent ev) {
                applyFilter();
            }

            public void applyFilter() {
                String text = txt_pol.getText();
                // Blank text removes the filter, and every port shows.
                if (text.trim().length() == 0) {
                    rowSorter.setRowFilter(null);

                } else {
                    try {
                        // regexFilter with no column indices tests every column and matches
                        // anywhere in a cell, case-sensitively: "JED" keeps JEDDAH, while "jed"
                        // does not.
                        rowSorter.setRowFilter(RowFilter.regexFilter(text));
                    } catch (PatternSyntaxException ex) {
                        // Text that is not a valid pattern, such as "[", leaves the previous
                        // filter in place.
                        return;
                    }
                    if (jTpol.getRowCount() > 0) {
                        // Selecting the first visible row lets Enter in txt_pol pick the top
                        // match.
                        jTpol.changeSelection(0, 0, false, false);
                        jTpol.setForeground(Color.blue);

                    }
                }
                flag = "text";
            }
        }
        );

    }
    
    private void calldestport(){
   // The first five characters of the office item give the code; with the combo's items, PZUS0 and
   // PZUN0 map to SDPZU and PZUD0 maps to SDSWA. An item matching none would leave Destination at
   // its previous value.
   CustomOffice =jCCustomPort.getSelectedItem().toString().substring(0, 5);
         if (CustomOffice.equals("PZUS0"))   {Destination="SDPZU";} 
         if (CustomOffice.equals("PZUN0"))   {Destination="SDPZU";} 
         if (CustomOffice.equals("PZUD0"))   {Destination="SDSWA";} 
    
    }    
               
    // Variables declaration - do not modify                     
    private javax.swing.JComboBox comboVoyages1;
    private javax.swing.JFileChooser db;
    private javax.swing.JLabel isopol;
    private javax.swing.JButton jButton1;
    private javax.swing.JButton jButton3;
    private javax.swing.JComboBox<String> jCCustomPort;
    private javax.swing.JComboBox<String> jComboBox1;
    private javax.swing.JLabel jLabel1;
    private javax.swing.JLabel jLabel2;
    private javax.swing.JLabel jLabel3;
    private javax.swing.JLabel jLabel4;
    private javax.swing.JLabel jLabel5;
    private javax.swing.JLabel jLabel6;
    private javax.swing.JLabel jLabel7;
    private javax.swing.JScrollPane jScrollPane2;
    private javax.swing.JTextField jTextField1;
    private javax.swing.JTable jTpol;
    private javax.swing.JTextField txt_customvoy;
    private com.toedter.calendar.JDateChooser txt_date;
    private javax.swing.JTextField txt_pol;
    // End of variables declaration                   
}
