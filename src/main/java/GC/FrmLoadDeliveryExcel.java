/*
 * A Swing form that imports delivery charge rows from the "delivery" sheet of an Excel workbook
 * into the Gdelivery database table, one row at a time, for the voyage chosen in the combo box.
 * The constructor fills the voyage combo from gvoyage, puts the sheet's row count in Txt_NoRecords
 * and puts the gdelivery row count in Txt_NoRecords1. When txt_pol gains focus, LoadTable fills
 * the popup table jTpol with ports from loct. Typing in txt_pol filters that table through
 * rowSorter, and Enter or a double click copies the chosen port name and ISO code into txt_pol and
 * isopol. The "Load Excel Data" button runs Loadexcelfile and then OldRecord to refresh the count.
 * The methods share the connection and result set fields, and each method reopens and closes them
 * itself.
 */
package GC;

import acc.Connect;

import com.codoid.products.exception.FilloException;
import com.codoid.products.fillo.Fillo;
import com.codoid.products.fillo.Recordset;

import containers.FrmAsycuda;
import containers.Frmlogin;

import java.awt.Color;
import java.io.File;
import java.sql.Connection;
import java.sql.PreparedStatement;
import java.sql.ResultSet;
import java.sql.SQLException;
import java.sql.Statement;
import java.text.ParseException;
import java.util.logging.Level;
import java.util.logging.Logger;
import java.util.regex.PatternSyntaxException;

import javax.swing.JFileChooser;
import javax.swing.JFrame;
import javax.swing.JOptionPane;
import javax.swing.JTable;
import javax.swing.ListSelectionModel;
import javax.swing.RowFilter;
import javax.swing.event.DocumentEvent;
import javax.swing.table.DefaultTableModel;
import javax.swing.table.TableModel;
import javax.swing.table.TableRowSorter;

public class FrmLoadDeliveryExcel extends JFrame {

    /**
     * Loadexcelfile and LoadTable both store a new connection in con1 and close it in their
     * finally blocks, so between calls this field holds a closed connection. LoadTable also keeps
     * its scrollable statement in stmt1.
     */
    Connection con1;
    Statement stmt1;
    ResultSet rs1;
    ResultSet rs3;
    ResultSet rs2;
    /**
     * Loadvoyages and OldRecord use con. Loadvoyages, OldRecord and LoadTable each assign rs from
     * their own query, so each one reads rs only within its own call.
     */
    Connection con;
    Statement stmt;
    ResultSet rs;
    /**
     * Set to "search" when txt_pol or Txt_NoRecords gains focus, and to "text" after LoadTable
     * runs or the port filter is applied.
     */
    String flag;
    int NoFlag=0;
  
    /**
     * Set by the "Show Open" file chooser to the absolute path of the chosen file.
     */
    public String path;
   public String currentBl;
   public int RecCounter;
   /**
    * Replaced on every LoadTable call with a two-column model of port names and ISO codes.
    */
   DefaultTableModel tableModel;
    int asyend =0;
    public String CustomOffice,Destination;
    JTable jTnameSearch = new JTable(tableModel);

    public String Data;
    /**
     * Starts with no model attached. LoadTable replaces it with a sorter bound to the current port
     * model and installs that sorter on jTpol. The document listener reads this field on every
     * edit, so it always filters through the most recent sorter.
     */
    private TableRowSorter<TableModel> rowSorter = new TableRowSorter<>();
   
   
    /**
     * initComponents has to run first because every loader writes into its components. Loadvoyages
     * runs before OldRecord because OldRecord returns at once when the combo has no selection. The
     * listener is attached last, so the initial port text set in initComponents does not trigger a
     * filter.
     */
    public FrmLoadDeliveryExcel() {
        initComponents();

        Loadvoyages();
        LoadNoRecord();
        OldRecord();
        // The port popup stays hidden until txt_pol gains focus, and the "Show Open" button is
        // never made visible.
        jScrollPane2.setVisible(false);
        jPanel1.setVisible(false);
        jButton3.setVisible(false);
        addDocumentListenerToField();

    }

    /**
     * Every insert, removal or attribute change in txt_pol's document reruns applyFilter, so the
     * port table follows the text as it changes.
     */
    private void addDocumentListenerToField() {

        txt_pol.getDocument().addDocumentListener(new javax.swing.event.DocumentListener() {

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

                String text = txt_pol.getText();
                // Blank or whitespace-only text clears the filter, so every port row shows again.
                if (text.trim().length() == 0) {
                    rowSorter.setRowFilter(null);
                } else {
                    // The typed text is a regular expression matched anywhere in any column.
                    // Matching is case-sensitive, and txt_polKeyTyped turns typed letters to upper
                    // case. Text that is not a valid pattern, such as an unclosed "(", makes
                    // regexFilter throw PatternSyntaxException, and the previous filter then stays.
                    try {
                        rowSorter.setRowFilter(RowFilter.regexFilter(text));//This regex thing will do the magic
                    } catch (PatternSyntaxException ex) {
                        return;
                    }
                    // Selecting the first visible match lets Enter in txt_pol take it straight
                    // away, because txt_polKeyPressed reads the selected row.
                    if (jTpol.getRowCount() > 0) {
                        jTpol.changeSelection(0, 0, false, false);//which ever matched first will be shown selected on the list
                        jTpol.setForeground(Color.blue);

                    }
                }
                flag = "text";

            }
        });
    }

    /**
     * This method is called from within the constructor to initialize the
     * form.
     */
    @SuppressWarnings("unchecked")

    private void initComponents() {

        db = new javax.swing.JFileChooser();
        txt_pol = new javax.swing.JTextField();
        Txt_NoRecords = new javax.swing.JTextField();
        jLabel3 = new javax.swing.JLabel();
        jButton1 = new javax.swing.JButton();
        jLabel4 = new javax.swing.JLabel();
        comboVoyages1 = new javax.swing.JComboBox<>();
        jButton3 = new javax.swing.JButton();
        jButton4 = new javax.swing.JButton();
        jButton2 = new javax.swing.JButton();
        jPanel1 = new javax.swing.JPanel();
        jScrollPane2 = new javax.swing.JScrollPane();
        // No cell can be edited, so a double click selects a row instead of opening an editor, and
        // jTpolMouseClicked can read that row.
        jTpol = new javax.swing.JTable() {public boolean isCellEditable(int rowIndex, int colIndex)
        { return false;//Disallow the editing of any cell
        } };
        jLabel1 = new javax.swing.JLabel();
        isopol = new javax.swing.JLabel();
        jLabel5 = new javax.swing.JLabel();
        Txt_NoRecords1 = new javax.swing.JTextField();

        db.setDialogType(javax.swing.JFileChooser.SAVE_DIALOG);

        txt_pol.setHorizontalAlignment(javax.swing.JTextField.LEFT);
        // txt_pol and isopol start with a default port name and code. Both keep these values until
        // a row is picked from the port table.
        txt_pol.setText("INCHEON ");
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
            public void keyTyped(java.awt.event.KeyEvent evt) {
                txt_polKeyTyped(evt);
            }
        });

        // Closing this window with the title bar button ends the whole application. The EXIT
        // button instead returns to FrmMain.
        setDefaultCloseOperation(javax.swing.WindowConstants.EXIT_ON_CLOSE);
        // NetBeans AbsoluteLayout places each component at fixed x, y, width and height values. A
        // width or height of -1 keeps the component's preferred size.
        getContentPane().setLayout(new org.netbeans.lib.awtextra.AbsoluteLayout());

        Txt_NoRecords.setHorizontalAlignment(javax.swing.JTextField.LEFT);
        // The constructor's call to LoadNoRecord overwrites this default with the sheet's row
        // count when the workbook can be read. Loadexcelfile uses this value as its row limit.
        Txt_NoRecords.setText("25");
        Txt_NoRecords.addFocusListener(new java.awt.event.FocusAdapter() {
            public void focusGained(java.awt.event.FocusEvent evt) {
                Txt_NoRecordsFocusGained(evt);
            }
            public void focusLost(java.awt.event.FocusEvent evt) {
                Txt_NoRecordsFocusLost(evt);
            }
        });
        Txt_NoRecords.addMouseListener(new java.awt.event.MouseAdapter() {
            public void mouseClicked(java.awt.event.MouseEvent evt) {
                Txt_NoRecordsMouseClicked(evt);
            }
            public void mousePressed(java.awt.event.MouseEvent evt) {
                Txt_NoRecordsMousePressed(evt);
            }
        });
        Txt_NoRecords.addActionListener(new java.awt.event.ActionListener() {
            public void actionPerformed(java.awt.event.ActionEvent evt) {
                Txt_NoRecordsActionPerformed(evt);
            }
        });
        Txt_NoRecords.addKeyListener(new java.awt.event.KeyAdapter() {
            public void keyPressed(java.awt.event.KeyEvent evt) {
                Txt_NoRecordsKeyPressed(evt);
            }
        });
        getContentPane().add(Txt_NoRecords, new org.netbeans.lib.awtextra.AbsoluteConstraints(150, 70, 110, -1));

        jLabel3.setFont(new java.awt.Font("Tahoma", 1, 14));
        jLabel3.setForeground(new java.awt.Color(0, 0, 255));
        // The Arabic text labels Txt_NoRecords, the editable count of rows to load from the sheet.
        jLabel3.setText("سجلات ملف الاكسل");
        getContentPane().add(jLabel3, new org.netbeans.lib.awtextra.AbsoluteConstraints(0, 70, 140, 20));

        jButton1.setText("EXIT");
        jButton1.addActionListener(new java.awt.event.ActionListener() {
            public void actionPerformed(java.awt.event.ActionEvent evt) {
                jButton1ActionPerformed(evt);
            }
        });
        getContentPane().add(jButton1, new org.netbeans.lib.awtextra.AbsoluteConstraints(160, 400, 230, 50));

        jLabel4.setFont(new java.awt.Font("Tahoma", 1, 14));
        jLabel4.setForeground(new java.awt.Color(0, 0, 255));
        jLabel4.setText("Vessel Voyage");
        getContentPane().add(jLabel4, new org.netbeans.lib.awtextra.AbsoluteConstraints(20, 40, 120, -1));

        comboVoyages1.addFocusListener(new java.awt.event.FocusAdapter() {
            public void focusLost(java.awt.event.FocusEvent evt) {
                comboVoyages1FocusLost(evt);
            }
        });
        getContentPane().add(comboVoyages1, new org.netbeans.lib.awtextra.AbsoluteConstraints(150, 40, 360, -1));

        jButton3.setText("Show Open");
        jButton3.addActionListener(new java.awt.event.ActionListener() {
            public void actionPerformed(java.awt.event.ActionEvent evt) {
                jButton3ActionPerformed(evt);
            }
        });
        getContentPane().add(jButton3, new org.netbeans.lib.awtextra.AbsoluteConstraints(630, 260, 110, 50));

        jButton4.setText("Delete Voyage Data");
        jButton4.addActionListener(new java.awt.event.ActionListener() {
            public void actionPerformed(java.awt.event.ActionEvent evt) {
                jButton4ActionPerformed(evt);
            }
        });
        getContentPane().add(jButton4, new org.netbeans.lib.awtextra.AbsoluteConstraints(540, 400, 160, 50));

        jButton2.setText("Load Excel Data");
        jButton2.addActionListener(new java.awt.event.ActionListener() {
            public void actionPerformed(java.awt.event.ActionEvent evt) {
                jButton2ActionPerformed(evt);
            }
        });
        getContentPane().add(jButton2, new org.netbeans.lib.awtextra.AbsoluteConstraints(400, 400, 130, 50));

        jPanel1.setLayout(new org.netbeans.lib.awtextra.AbsoluteLayout());

        // Empty until LoadTable installs the port model.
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

        jPanel1.add(jScrollPane2, new org.netbeans.lib.awtextra.AbsoluteConstraints(0, 0, 260, 250));

        getContentPane().add(jPanel1, new org.netbeans.lib.awtextra.AbsoluteConstraints(140, 130, 270, -1));

        jLabel1.setFont(new java.awt.Font("Tahoma", 1, 14));
        jLabel1.setForeground(new java.awt.Color(0, 0, 255));
        jLabel1.setText("Port of Loading");
        getContentPane().add(jLabel1, new org.netbeans.lib.awtextra.AbsoluteConstraints(20, 110, 120, 20));

        isopol.setFont(new java.awt.Font("Tahoma", 1, 14));
        isopol.setForeground(new java.awt.Color(0, 0, 255));
        isopol.setText(" KRINC");
        getContentPane().add(isopol, new org.netbeans.lib.awtextra.AbsoluteConstraints(250, 110, 100, -1));

        jLabel5.setFont(new java.awt.Font("Tahoma", 1, 14));
        jLabel5.setForeground(new java.awt.Color(0, 0, 255));
        // The Arabic text labels Txt_NoRecords1, which OldRecord fills with the number of rows in
        // gdelivery.
        jLabel5.setText("سجلات سابقة ");
        getContentPane().add(jLabel5, new org.netbeans.lib.awtextra.AbsoluteConstraints(530, 70, 120, 20));

        Txt_NoRecords1.setHorizontalAlignment(javax.swing.JTextField.LEFT);
        Txt_NoRecords1.setText("25");
        Txt_NoRecords1.addFocusListener(new java.awt.event.FocusAdapter() {
            public void focusGained(java.awt.event.FocusEvent evt) {
                Txt_NoRecords1FocusGained(evt);
            }
            public void focusLost(java.awt.event.FocusEvent evt) {
                Txt_NoRecords1FocusLost(evt);
            }
        });
        Txt_NoRecords1.addMouseListener(new java.awt.event.MouseAdapter() {
            public void mouseClicked(java.awt.event.MouseEvent evt) {
                Txt_NoRecords1MouseClicked(evt);
            }
            public void mousePressed(java.awt.event.MouseEvent evt) {
                Txt_NoRecords1MousePressed(evt);
            }
        });
        Txt_NoRecords1.addActionListener(new java.awt.event.ActionListener() {
            public void actionPerformed(java.awt.event.ActionEvent evt) {
                Txt_NoRecords1ActionPerformed(evt);
            }
        });
        Txt_NoRecords1.addKeyListener(new java.awt.event.KeyAdapter() {
            public void keyPressed(java.awt.event.KeyEvent evt) {
                Txt_NoRecords1KeyPressed(evt);
            }
        });
        getContentPane().add(Txt_NoRecords1, new org.netbeans.lib.awtextra.AbsoluteConstraints(410, 70, 110, -1));

        pack();
    }

    /**
     * Focus on the row-limit field marks the form as being in "search" mode. The limit itself is
     * read only when loading starts.
     */
    private void Txt_NoRecordsFocusGained(java.awt.event.FocusEvent evt) {                                          
         flag = "search";
    }                                         

    private void Txt_NoRecordsFocusLost(java.awt.event.FocusEvent evt) {  


    }                                        

    private void Txt_NoRecordsMouseClicked(java.awt.event.MouseEvent evt) {                                           

    }                                          

    private void Txt_NoRecordsMousePressed(java.awt.event.MouseEvent evt) {                                           

    }                                          

    private void Txt_NoRecordsActionPerformed(java.awt.event.ActionEvent evt) {                                              
       

    }                                             

    private void Txt_NoRecordsKeyPressed(java.awt.event.KeyEvent evt) {                                         

    }                                        

    /**
     * Opens the main form and then disposes this one, so only this window goes away and the
     * application keeps running.
     */
    private void jButton1ActionPerformed(java.awt.event.ActionEvent evt) {                                         
        FrmMain n = new FrmMain();
        n.setVisible(true);
        dispose();

    }                                        

    /**
     * Leaving the voyage combo recounts the rows in gdelivery.
     */
    private void comboVoyages1FocusLost(java.awt.event.FocusEvent evt) {                                        
        OldRecord();
    }                                       

    /**
     * Records the chosen file's absolute path in the path field. Cancelling the dialog leaves path
     * as it was.
     */
    private void jButton3ActionPerformed(java.awt.event.ActionEvent evt) {                                         
     JFileChooser fileChooser = new JFileChooser();
    fileChooser.setDialogTitle("Specify a file to Open");

    int userSelection = fileChooser.showOpenDialog(this);
      if (userSelection == JFileChooser.APPROVE_OPTION )
      {
        File fileToOpen = fileChooser.getSelectedFile();
        
        path = fileToOpen.getAbsolutePath();
      }
    }                                        

    private void jButton4ActionPerformed(java.awt.event.ActionEvent evt) {                                         
    }                                        

    /**
     * Loading runs first so that OldRecord's count includes the rows just inserted. A
     * ParseException is logged and the count is not refreshed.
     */
    private void jButton2ActionPerformed(java.awt.event.ActionEvent evt) {                                         
        try {
            Loadexcelfile();
            OldRecord();
        } catch (ParseException ex) {
            Logger.getLogger(FrmLoadDeliveryExcel.class.getName()).log(Level.SEVERE, null, ex);
        }
    }                                        

    /**
     * Each focus gain queries loct again and builds a new model and sorter. The new sorter has no
     * filter, so all ports show until the text in txt_pol changes again.
     */
    private void txt_polFocusGained(java.awt.event.FocusEvent evt) {                                    
        flag = "search";
        LoadTable();
        jPanel1.setVisible(true);
        jScrollPane2.setVisible(true);
        jPanel1.setVisible(true);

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
        // Enter takes the selected row: column 0, the port name, goes into txt_pol and column 1,
        // the ISO code, into isopol. getSelectedRow and getValueAt both use view indexes, so the
        // row read is the one shown in the filtered, sorted table.
        if (evt.getKeyCode() == java.awt.event.KeyEvent.VK_ENTER) {
            int rowcheck = jTpol.getSelectedRow();
            if (rowcheck > -1) {
                String Bno = jTpol.getValueAt(jTpol.getSelectedRow(), 1).toString();
                String Bname = jTpol.getValueAt(jTpol.getSelectedRow(), 0).toString();
                txt_pol.setText(Bname);
                isopol.setText(Bno);
                jButton2.requestFocus();
            jScrollPane2.setVisible(false);
            jPanel1.setVisible(false);
            }
            
        }

    }                                  

    /**
     * The letter is upper-cased before it reaches the document, so the case-sensitive regex filter
     * sees upper-case text.
     */
    private void txt_polKeyTyped(java.awt.event.KeyEvent evt) {                                 
        char keyChar = evt.getKeyChar();
        if (Character.isLowerCase(keyChar)) {
            evt.setKeyChar(Character.toUpperCase(keyChar));

        }

    }                                

    /**
     * A double click on a port row works like Enter: column 0 goes to txt_pol and column 1 goes to
     * isopol. Both reads use view indexes, so they follow the filtered order. Focus then moves to
     * the load button and the popup is hidden.
     */
    private void jTpolMouseClicked(java.awt.event.MouseEvent evt) {                                   
        if (evt.getClickCount() == 2) {
            int rowcheck = jTpol.getSelectedRow();
            if (rowcheck > -1) {
                String Bno = jTpol.getValueAt(jTpol.getSelectedRow(), 1).toString();
                String Bname = jTpol.getValueAt(jTpol.getSelectedRow(), 0).toString();
                txt_pol.setText(Bname);
                isopol.setText(Bno);
                jButton2.requestFocus();
            jScrollPane2.setVisible(false);
            jPanel1.setVisible(false);
            }

        }

    }                                  

    /**
     * Enter inside the table takes the selected row, the same way as Enter in txt_pol or a double
     * click.
     */
    private void jTpolKeyPressed(java.awt.event.KeyEvent evt) {                                   
        if (evt.getKeyCode() == java.awt.event.KeyEvent.VK_ENTER) {
            int rowcheck = jTpol.getSelectedRow();
            if (rowcheck > -1) {
                String Bno = jTpol.getValueAt(jTpol.getSelectedRow(), 1).toString();
                String Bname = jTpol.getValueAt(jTpol.getSelectedRow(), 0).toString();
                txt_pol.setText(Bname);
                isopol.setText(Bno);
                jButton2.requestFocus();
            jScrollPane2.setVisible(false);
            jPanel1.setVisible(false);
            }

        }

    }                                  

    private void Txt_NoRecords1FocusGained(java.awt.event.FocusEvent evt) {                                           

    }                                          

    private void Txt_NoRecords1FocusLost(java.awt.event.FocusEvent evt) {                                         

    }                                        

    private void Txt_NoRecords1MouseClicked(java.awt.event.MouseEvent evt) {                                            

    }                                           

    private void Txt_NoRecords1MousePressed(java.awt.event.MouseEvent evt) {                                            

    }                                           

    private void Txt_NoRecords1ActionPerformed(java.awt.event.ActionEvent evt) {                                               

    }                                              

    private void Txt_NoRecords1KeyPressed(java.awt.event.KeyEvent evt) {                                          

    }                                         


    /**
     * Uses the Nimbus look and feel when it is installed and otherwise keeps the default. Any
     * failure to set it is logged and the form still opens. The form is built on the event
     * dispatch thread through invokeLater.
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
            java.util.logging.Logger.getLogger(FrmLoadDeliveryExcel.class
                    .getName()).log(java.util.logging.Level.SEVERE, null, ex);
        } catch (InstantiationException ex) {
            java.util.logging.Logger.getLogger(FrmLoadDeliveryExcel.class
                    .getName()).log(java.util.logging.Level.SEVERE, null, ex);
        } catch (IllegalAccessException ex) {
            java.util.logging.Logger.getLogger(FrmLoadDeliveryExcel.class
                    .getName()).log(java.util.logging.Level.SEVERE, null, ex);
        } catch (javax.swing.UnsupportedLookAndFeelException ex) {
            java.util.logging.Logger.getLogger(FrmLoadDeliveryExcel.class
                    .getName()).log(java.util.logging.Level.SEVERE, null, ex);
        }

        /* Create and display the form */
        java.awt.EventQueue.invokeLater(new Runnable() {
            public void run() {
                new FrmLoadDeliveryExcel().setVisible(true);
            }
        });
    }
    // Variables declaration                     
    private javax.swing.JTextField Txt_NoRecords;
    private javax.swing.JTextField Txt_NoRecords1;
    private javax.swing.JComboBox comboVoyages1;
    private javax.swing.JFileChooser db;
    private javax.swing.JLabel isopol;
    private javax.swing.JButton jButton1;
    private javax.swing.JButton jButton2;
    private javax.swing.JButton jButton3;
    private javax.swing.JButton jButton4;
    private javax.swing.JLabel jLabel1;
    private javax.swing.JLabel jLabel3;
    private javax.swing.JLabel jLabel4;
    private javax.swing.JLabel jLabel5;
    private javax.swing.JPanel jPanel1;
    private javax.swing.JScrollPane jScrollPane2;
    private javax.swing.JTable jTpol;
    private javax.swing.JTextField txt_pol;
// End of variables declaration                   

    public void Loadvoyages() {
        try {
            con = Connect.ConnectDB();
            String sql1 = "select * from gvoyage order by serial desc  ";
            PreparedStatement pst = con.prepareStatement(sql1);
            rs = pst.executeQuery();

            while (rs.next()) {

                comboVoyages1.addItem(rs.getString("vessel") + "    VNo. : " + rs.getString("voyageno") + " Dated :" + rs.getString("voydate") + "        -            " + rs.getString("serial") + "");

            }

            rs.close();
        } catch (SQLException ex) {
            System.out.println(ex.getMessage());
        } finally {
            Connect.close(con);
        }

    }

    /**
     * Fillo reads the workbook as a database with the "delivery" sheet as a table, whose first row
     * names the columns. The loop counts the data rows and writes that count into Txt_NoRecords.
     * On a FilloException the field keeps its previous text.
     */
    public void LoadNoRecord() {
 try {
     
        Fillo fillo=new Fillo();
        com.codoid.products.fillo.Connection conn=fillo.getConnection("E:\\OVERSEAS.xls");
        String strQuery="Select * from delivery  ";
        Recordset recordset=conn.executeQuery(strQuery);
        int i = 0;
        while (recordset.next()) {
         
            i++;
            }
                Txt_NoRecords.setText((String.valueOf(i)));
            recordset.close();
            conn.close();
            } catch (FilloException ex) {
            Logger.getLogger(FrmAsycuda.class.getName()).log(Level.SEVERE, null, ex);
        }
    
}
    /**
     * Opens the database and the sheet, reads the row limit, then for each of the first x sheet
     * rows binds 26 parameters and runs one insert. A row whose insert or number parsing fails is
     * counted in failed, and the loop goes on to the next row. The message at the end reports
     * either the failures or the limit. Both connections are closed in finally, on success and on
     * error alike.
     */
    public void Loadexcelfile() throws ParseException {
        com.codoid.products.fillo.Connection conn = null;

        try {
         
            
            // The connection is kept in con1 until the method returns.
            con1 = Connect.ConnectDB();
            
            Fillo fillo = new Fillo();
            // After a normal finish conn is set to null so that finally does not close it a second
            // time. If a FilloException occurs, conn is still set and finally closes it.
            conn = fillo.getConnection("E:\\OVERSEAS.xls");
            String strQuery="Select * from delivery  ";
            Recordset recordset=conn.executeQuery(strQuery);
            int i=0;
            // Txt_NoRecords holds the sheet row count from LoadNoRecord, or whatever the user
            // typed. Text that is not an integer stops the load with a message.
            int x;
            try {
                x = Integer.parseInt(Txt_NoRecords.getText());
            } catch (NumberFormatException ex) {
                JOptionPane.showMessageDialog(null, "Invalid number of records: " + Txt_NoRecords.getText());
                return;
            }
            String clearerName="0";
            int failed = 0;

            while(recordset.next()) 
               {
             
            // The test is i < x, so x rows are inserted: with Txt_NoRecords at 25, rows 0 to
            // 24 go in, 25 in all. Rows past that are still read but skipped.
            if (i < x) {
                 try {
              
         // The statement is prepared again for each row and closed after that row's insert. The
         // column order in this list must match the parameter indexes 1 to 26 below.
         String sql1 = "INSERT into Gdelivery (del_serial,co_del,del_date ,clearername,stevedoring ,direct,landing,delivery ,stamp ,levy_traffic,ppd,we,ssc ,services, eus ,food  ,df ,trs,insurance ,do_stamp,notification,others,total ,vat,gtotal,douser) values (?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?)";
         PreparedStatement pst = con1.prepareStatement(sql1);
                 
        // The voyage serial is the last six characters of the combo item, trimmed. For example
        // "...-            1234" gives "  1234", then "1234". A serial longer than six digits is
        // cut to its last six, and a non-digit in that tail makes parseInt throw
        // NumberFormatException, which skips the row like a failing insert.
        String substr = comboVoyages1.getSelectedItem().toString().substring(comboVoyages1.getSelectedItem().toString().length() -6);
        substr = substr.trim();
        int serial = Integer.parseInt(substr);

        // Prints each row's del_serial to standard output before binding it.
        System.out.println(recordset.getField("del_serial"));
        
        // The sheet's del_serial is written to both del_serial and co_del.
        pst.setString(1, recordset.getField("del_serial")); //serial
        pst.setString(2, recordset.getField("del_serial"));
        pst.setString(3, recordset.getField("del_date")); 
        clearerName  = recordset.getField("del_clearname");
         // A clearer name longer than 35 characters keeps only its last 35. For example, a
         // 40-character name loses its first 5 characters.
         if (clearerName.length() > 35) {
             clearerName  = recordset.getField("del_clearname").substring(recordset.getField("del_clearname").length() - 35);
         
         }
        pst.setString(4, clearerName); // Clearer
        pst.setString(5, recordset.getField("del_quarantee")); 
        pst.setString(6, recordset.getField("del_delivery")); 
        pst.setString(7, recordset.getField("del_land")); 
        pst.setString(8, recordset.getField("del_order")); 
        pst.setString(9, recordset.getField("del_ts"));
        pst.setString(10, recordset.getField("del_ssc")); 
        pst.setString(11, recordset.getField("del_ppd"));
        pst.setString(12, recordset.getField("del_clean"));
        pst.setString(13, recordset.getField("del_hch"));
        pst.setString(14, recordset.getField("del_we"));
        pst.setString(15, recordset.getField("del_eus"));
        pst.setString(16, recordset.getField("del_food"));
        pst.setString(17, recordset.getField("del_df"));
        pst.setString(18, recordset.getField("del_ts"));
        pst.setString(19, recordset.getField("del_insurance"));
        pst.setString(20, recordset.getField("del_dstamp"));
        pst.setString(21, recordset.getField("del_noti"));
        // The "others" column is always set to "0".
        pst.setString(22, "0");
        // The stored total is the net amount, the sheet total minus VAT. For example del_total
        // "115" and del_vat "15" give 100.0. An empty or non-numeric cell throws
        // NumberFormatException, and the row is skipped.
        Double total=Double.parseDouble(recordset.getField("del_total"))-Double.parseDouble(recordset.getField("del_vat"));
        // Parameter 23 gets the computed net amount. Parameter 24 gets the VAT cell text, and
        // parameter 25 gets the sheet total text unchanged.
        pst.setDouble(23, total);
        pst.setString(24, recordset.getField("del_vat"));
        pst.setString(25, recordset.getField("del_total"));
        // douser is the name in Frmlogin.myname, read when the row is inserted.
        pst.setString(26, Frmlogin.myname);
        // The batch holds a single row and is executed straight away, so each row is its own
        // statement and a failure affects only that row.
        pst.addBatch();
        pst.executeBatch();
        pst.close();
        

    }
    catch (SQLException | NumberFormatException ex) {
        
        // The error message is printed and the row is counted as failed. The loop then continues
        // with the next sheet row.
        System.out.println(ex.getMessage());
        failed++;
    }
                 
                 
                 // i grows only inside the limit branch, so it counts the rows attempted, whether
                 // they failed or succeeded.
                 i++;}
           
           
           
        }
               // Failed rows are reported. Otherwise the message shows the limit from
               // Txt_NoRecords, not the number of rows actually inserted.
               if (failed > 0) {
                   // For example, with a limit of 25 and 3 failing rows, the message reports 3
                   // records that could not be loaded.
                   JOptionPane.showMessageDialog(null, failed + " records could not be loaded");
               } else {
               JOptionPane.showMessageDialog(null, "Mn=anifest for :"+Txt_NoRecords.getText()+" Has been loaded ");
               }
               // The normal-path close. The finally block handles the database connection and any
               // sheet connection left open by an exception.
               recordset.close();
             conn.close();
             conn = null;
        } catch (FilloException ex) {
            Logger.getLogger(FrmAsycuda.class.getName())
                    .log(Level.SEVERE, null, ex);
        } finally {
            if (conn != null) {
                try {
                    conn.close();
                } catch (Exception ex) {
                    Logger.getLogger(FrmAsycuda.class.getName()).log(Level.SEVERE, null, ex);
                }
            }
            // Runs in every case, including the early return for an invalid limit.
            Connect.close(con1);
        }

    }

    /**
     * Reads pol and isopol from loct into a String array with two columns. The statement is
     * scroll-sensitive, so rs can be counted, rewound with beforeFirst and read a second time to
     * fill an array of exactly that size. The popup, model, sorter and fill-height setting are
     * then put in place.
     */
    public void LoadTable() {

        try {
            String sql1 = "";
            
            con1 = Connect.ConnectDB();

            DefaultTableModel model = (DefaultTableModel) jTpol.getModel();
            sql1 = "select * from loct ";
            stmt1 = con1.createStatement(ResultSet.TYPE_SCROLL_SENSITIVE, ResultSet.CONCUR_UPDATABLE);
            rs = stmt1.executeQuery(sql1);

            int jCounter = 0;
            while (rs.next()) {
                jCounter++;
            }

            // With no ports the method returns before changing the model, so any earlier port list
            // stays. The finally block still closes the statement and the connection.
            if (jCounter == 0) {
                return;
            }

            rs.beforeFirst();

            String Data[][] = new String[jCounter][2];
            int j = 0;
            // These two headers give jTpol its column order: name in column 0 and ISO code in
            // column 1, which is what the selection handlers read.
            String[] columnNames = {"Port Name", "ISO Port "};
            while (rs.next()) {
               
                Data[j][0] = rs.getString("pol");

                Data[j][1] = rs.getString("isopol");
                j++;
            }
            jScrollPane2.setVisible(true);
            jPanel1.setVisible(true);
            tableModel = new DefaultTableModel(Data, columnNames);
            jTpol.setModel(tableModel);
            // Even with interval selection, the handlers use getSelectedRow, which gives the first
            // selected row.
            jTpol.setSelectionMode(ListSelectionModel.SINGLE_INTERVAL_SELECTION);

            // The sorter is rebuilt because a TableRowSorter is bound to one model. The document
            // listener picks up this new sorter through the field.
            rowSorter = new TableRowSorter<>(jTpol.getModel());
            jTpol.setRowSorter(rowSorter);

            jScrollPane2.setViewportView(jTpol);
            jTpol.setFillsViewportHeight(true);

            jTpol.setVisible(true);

            rs.close();
            // A failing query is printed, and flag is then not set to "text".
            flag = "text";
        } catch (SQLException ex) {
            System.out.println(ex);
        } finally {
            Connect.close(stmt1);
            Connect.close(con1);
        }

    
    }

    /**
     * Returns at once when the combo has no selection, for example when Loadvoyages found no
     * voyages. Otherwise it counts every row the query returns and shows the count in
     * Txt_NoRecords1.
     */
    public void OldRecord() {
        try {
            if (comboVoyages1.getSelectedItem() == null) {
                return;
            }
            String Cvoy = comboVoyages1.getSelectedItem().toString().substring(comboVoyages1.getSelectedItem().toString().length() -6);

            con = Connect.ConnectDB();
            String sql1 = "select * from gdelivery   ";
            PreparedStatement pst = con.prepareStatement(sql1);

            rs = pst.executeQuery();
            int i = 0;
            while (rs.next()) {

                i++;

            }
            // The count is shown only after the loop finishes. On an SQLException the field keeps
            // its previous value.
            Txt_NoRecords1.setText((String.valueOf(i)));

        } catch (SQLException ex) {
            Logger.getLogger(FrmLoadDeliveryExcel.class.getName()).log(Level.SEVERE, null, ex);
        } finally {
            // rs and con are closed here, on success and on error alike.
            Connect.close(rs);
            Connect.close(con);
        }
    }

}
