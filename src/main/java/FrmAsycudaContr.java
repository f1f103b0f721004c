/*
 * Builds a customs cargo manifest XML document (root element Awmds) for one vessel voyage from the
 * voyage and mast tables, and saves it to a file the user picks. At start the frame centres
 * itself, fills the voyage combo newest first and copies that voyage's date into the date picker.
 * Focusing the port field loads the loct table into a filterable pick list, whose name and code
 * become the departure port. The create button checks the custom voyage number and asks for a
 * path. SaveToFile then runs NewAsycuda, which rebuilds the shared Data string and sets asyend to
 * 2 once the document is complete; SaveToFile writes only in that state and then resets the flag.
 */
import GC.FrmMain;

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
import javax.swing.event.DocumentEvent;
import javax.swing.event.DocumentListener;
import javax.swing.table.DefaultTableModel;
import javax.swing.table.TableModel;
import javax.swing.table.TableRowSorter;

import org.apache.commons.lang.StringUtils;

public class FrmAsycudaContr extends javax.swing.JFrame {
    Connection con1;
    Statement stmt1;
    /**
     * Cursor for the marks and per-bill goods totals that NewAsycuda reads for each bill.
     */
    ResultSet rs1;
    /**
     * Cursor for the container rows of the bill that NewAsycuda is writing.
     */
    ResultSet rs3;
    ResultSet rs2;
   Connection con;
   Statement stmt;
   /**
    * Cursor reused by LoadISOpol, LoadFields, Asycuda, Loadvoyages and NewAsycuda; each call
    * reassigns it before reading.
    */
   ResultSet rs;
   String flag;
   int NoFlag=0;
   /**
    * Absolute path chosen in the save dialog, without extension; the save methods add ".xml", so a
    * choice of /tmp/m is written as /tmp/m.xml.
    */
   public String path;
   /**
    * Bill number of the last bill segment NewAsycuda opened; each row's trimmed mast_blno is
    * compared with it to decide when a new bill starts.
    */
   public String currentBl;
   public int RecCounter;
   /**
    * Model that LoadISOpol builds from the loct rows, with the port name in column 0 and its code
    * in column 1.
    */
   DefaultTableModel tableModel;
   /**
    * Set to 2 only on the last line of NewAsycuda; SaveToFile and OldSaveToFile write only then
    * and set it back to 0, so an early return or exception leaves no file written.
    */
   int asyend=0;
   /**
    * Both are set by calldestport just before the header is written; CustomOffice is the first
    * five characters of the selected office entry.
    */
   public String CustomOffice; 
   public String Destination;
   JTable jTnameSearch = new JTable(tableModel);
   /**
    * Replaced by LoadISOpol with a sorter over the new model; the txt_pol listener reads this
    * field on each edit, so it filters the list that was loaded last.
    */
   private TableRowSorter<TableModel> rowSorter
    = new TableRowSorter<>();
    /**
     * Manifest text; NewAsycuda resets it to the XML declaration when it reads the totals row and
     * then appends to it, while Asycuda appends without resetting.
     */
    public String Data = "";

    public FrmAsycudaContr() {
        initComponents();
        // initComponents has already packed the frame, so this is its real size; centring e.g. a
        // 700x470 window on a centre point of (960,540) places it at (610,305).
        Dimension windowSize = getSize();
   GraphicsEnvironment ge = GraphicsEnvironment.getLocalGraphicsEnvironment();
   Point centerPoint = ge.getCenterPoint();
   int dx = centerPoint.x - windowSize.width / 2;
   int dy = centerPoint.y - windowSize.height / 2;
   setLocation(dx, dy);
   
    portListener();
    
   
    // Fills comboVoyages1, then through LoadFields puts the selected, highest-serial voyage's date
    // into txt_date.
    Loadvoyages();
    // The port pick list stays hidden until LoadISOpol runs when txt_pol gains focus.
    jScrollPane2.setVisible(false);
    
     jCCustomPort.requestFocus();
    }
   
    
  

    @SuppressWarnings("unchecked")
    // <editor-fold defaultstate="collapsed" desc="Generated Code">//GEN-BEGIN:initComponents
    private void initComponents() {

        db = new javax.swing.JFileChooser();
        jScrollPane2 = new javax.swing.JScrollPane();
        // Cells are read-only, so a double click reaches jTpolMouseClicked as a pick instead of
        // starting a cell edit.
        jTpol = new javax.swing.JTable()
        {
            @Override
            public boolean isCellEditable(int rowIndex, int colIndex) {
                return false;   //Disallow the editing of any cell
            }
        };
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

        // jButton3ActionPerformed opens its own chooser, not this one.
        db.setDialogType(javax.swing.JFileChooser.SAVE_DIALOG);

        setDefaultCloseOperation(javax.swing.WindowConstants.EXIT_ON_CLOSE);
        getContentPane().setLayout(new org.netbeans.lib.awtextra.AbsoluteLayout());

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
        // Default departure name and code, kept until the user picks a row from the list.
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

        txt_date.setDateFormatString("yyyy-MM-dd");
        getContentPane().add(txt_date, new org.netbeans.lib.awtextra.AbsoluteConstraints(150, 120, 140, -1));

        // The first five characters of each entry are the office code that calldestport reads and
        // maps to a destination.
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

        // Line name; NewAsycuda writes it, with &, < and > escaped, into every bill's
        // Unique_carrier_reference.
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

        // The selected code becomes the Package_type_code of every goods segment.
        jComboBox1.setModel(new javax.swing.DefaultComboBoxModel<>(new String[] { "LK", "PK", "BL", "MC" }));
        getContentPane().add(jComboBox1, new org.netbeans.lib.awtextra.AbsoluteConstraints(600, 40, 60, -1));

        jLabel7.setFont(new java.awt.Font("Tahoma", 1, 14)); // NOI18N
        jLabel7.setForeground(new java.awt.Color(0, 0, 255));
        jLabel7.setText("Line Name");
        getContentPane().add(jLabel7, new org.netbeans.lib.awtextra.AbsoluteConstraints(410, 10, 90, -1));

        pack();
    }// </editor-fold>//GEN-END:initComponents

    /**
     * On a double click, copies the selected row's name (column 0) into txt_pol and its code
     * (column 1) into isopol, hides the list and moves on to the date. JTable.getValueAt takes
     * view indices, so the pick stays correct while the sorter filters. Setting txt_pol also
     * refilters the list to rows that match the chosen name.
     */
    private void jTpolMouseClicked(java.awt.event.MouseEvent evt) {//GEN-FIRST:event_jTpolMouseClicked
        
        if(evt.getClickCount()==2 ) {
	         {
	int rowcheck=jTpol.getSelectedRow();
        if(rowcheck>-1){
       String Bno =jTpol.getValueAt(jTpol.getSelectedRow(),1).toString();
                String Bname =jTpol.getValueAt(jTpol.getSelectedRow(),0).toString();
                txt_pol.setText(Bname);
                isopol.setText(Bno);
                jScrollPane2.setVisible(false);
                txt_date.requestFocus();
         }
	      }
      }
    }//GEN-LAST:event_jTpolMouseClicked

    /**
     * Enter in the list makes the same pick as a double click, but the list stays open and focus
     * does not move.
     */
    private void jTpolKeyPressed(java.awt.event.KeyEvent evt) {//GEN-FIRST:event_jTpolKeyPressed
        if(evt.getKeyCode()==KeyEvent.VK_ENTER) {
	         {
	int rowcheck=jTpol.getSelectedRow();
        if(rowcheck>-1){
       String Bno =jTpol.getValueAt(jTpol.getSelectedRow(),1).toString();
                String Bname =jTpol.getValueAt(jTpol.getSelectedRow(),0).toString();
                txt_pol.setText(Bname);
                isopol.setText(Bno);
         }
	      }
      }
    }//GEN-LAST:event_jTpolKeyPressed

    /**
     * Each focus reloads the port list from the database and shows it, so changes to loct appear
     * without reopening the frame.
     */
    private void txt_polFocusGained(java.awt.event.FocusEvent evt) {//GEN-FIRST:event_txt_polFocusGained
         flag="search";
         LoadISOpol();   
    }//GEN-LAST:event_txt_polFocusGained

    private void txt_polFocusLost(java.awt.event.FocusEvent evt) {//GEN-FIRST:event_txt_polFocusLost
    }//GEN-LAST:event_txt_polFocusLost

    private void txt_polMouseClicked(java.awt.event.MouseEvent evt) {//GEN-FIRST:event_txt_polMouseClicked
    }//GEN-LAST:event_txt_polMouseClicked

    private void txt_polMousePressed(java.awt.event.MouseEvent evt) {//GEN-FIRST:event_txt_polMousePressed
    }//GEN-LAST:event_txt_polMousePressed

    private void txt_polActionPerformed(java.awt.event.ActionEvent evt) {//GEN-FIRST:event_txt_polActionPerformed
    }//GEN-LAST:event_txt_polActionPerformed

    /**
     * Enter takes the row that applyFilter selected, which is the first match of the typed text,
     * and moves on to the date; with no selected row nothing changes.
     */
    private void txt_polKeyPressed(java.awt.event.KeyEvent evt) {//GEN-FIRST:event_txt_polKeyPressed
   if(evt.getKeyCode()==KeyEvent.VK_ENTER) {
	         {
	int rowcheck=jTpol.getSelectedRow();
        if(rowcheck>-1){
       String Bno =jTpol.getValueAt(jTpol.getSelectedRow(),1).toString();
                String Bname =jTpol.getValueAt(jTpol.getSelectedRow(),0).toString();
                txt_pol.setText(Bname);
                isopol.setText(Bno);
        txt_date.requestFocus();
         }
	      }
      }
        
    }//GEN-LAST:event_txt_polKeyPressed

    private void txt_customvoyFocusGained(java.awt.event.FocusEvent evt) {//GEN-FIRST:event_txt_customvoyFocusGained
    }//GEN-LAST:event_txt_customvoyFocusGained

    private void txt_customvoyFocusLost(java.awt.event.FocusEvent evt) {//GEN-FIRST:event_txt_customvoyFocusLost
    }//GEN-LAST:event_txt_customvoyFocusLost

    private void txt_customvoyMouseClicked(java.awt.event.MouseEvent evt) {//GEN-FIRST:event_txt_customvoyMouseClicked
    }//GEN-LAST:event_txt_customvoyMouseClicked

    private void txt_customvoyMousePressed(java.awt.event.MouseEvent evt) {//GEN-FIRST:event_txt_customvoyMousePressed
    }//GEN-LAST:event_txt_customvoyMousePressed

    private void txt_customvoyActionPerformed(java.awt.event.ActionEvent evt) {//GEN-FIRST:event_txt_customvoyActionPerformed
    }//GEN-LAST:event_txt_customvoyActionPerformed

    private void txt_customvoyKeyPressed(java.awt.event.KeyEvent evt) {//GEN-FIRST:event_txt_customvoyKeyPressed
            // Enter moves focus to the create button rather than submitting anything.
            if(evt.getKeyCode()==KeyEvent.VK_ENTER) {
	         {
	                    jButton3.requestFocus();
                        
	      }
      }
    }//GEN-LAST:event_txt_customvoyKeyPressed

    /**
     * Returns to a new main frame and disposes this one; the window's close box instead exits the
     * application, as EXIT_ON_CLOSE is set.
     */
    private void jButton1ActionPerformed(java.awt.event.ActionEvent evt) {//GEN-FIRST:event_jButton1ActionPerformed
        
       FrmMain frmMain = new FrmMain();
       frmMain.setVisible(true);
       this.dispose();
    }//GEN-LAST:event_jButton1ActionPerformed

    private void jCCustomPortFocusLost(java.awt.event.FocusEvent evt) {//GEN-FIRST:event_jCCustomPortFocusLost
      // Leaving the office combo reloads txt_date from the selected voyage, which replaces any
      // date picked since.
      LoadFields();
    }//GEN-LAST:event_jCCustomPortFocusLost

    private void comboVoyages1FocusLost(java.awt.event.FocusEvent evt) {//GEN-FIRST:event_comboVoyages1FocusLost
    }//GEN-LAST:event_comboVoyages1FocusLost

    /**
     * Requires a custom voyage number, then asks for a target path and runs SaveToFile. Database
     * and file errors are printed and shown in a dialog instead of being propagated. Cancelling
     * the dialog leaves path and Data unchanged.
     */
    private void jButton3ActionPerformed(java.awt.event.ActionEvent evt) {//GEN-FIRST:event_jButton3ActionPerformed
        int allow=0;
          if(txt_customvoy.getText().equals("")){
        JOptionPane.showMessageDialog(null, "رقم رحلة الجمارك"); 
        txt_customvoy.requestFocus( );
        return;
            }
        allow=1;
        
          if(allow==1){
            JFileChooser fileChooser = new JFileChooser();
             fileChooser.setDialogTitle("Specify a file to save");
             int userSelection = fileChooser.showSaveDialog(this);
             if (userSelection == JFileChooser.APPROVE_OPTION) {
            File fileToSave = fileChooser.getSelectedFile();
             path = fileToSave.getAbsolutePath();
             try {
                SaveToFile();
            } catch (IOException | SQLException ex) {
                System.out.println(ex);
                JOptionPane.showMessageDialog(null, ex.getMessage());
            }
          }}
    }//GEN-LAST:event_jButton3ActionPerformed

    /**
     * @param args the command line arguments
     */
    public static void main(String args[]) {
        /* Set the Nimbus look and feel */
        //<editor-fold defaultstate="collapsed" desc=" Look and feel setting code (optional) ">
        try {
            // Nimbus is used when it is installed; otherwise the default look and feel stays, and
            // any failure to set it is only logged.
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
        //</editor-fold>

        /* Create and display the form */
        java.awt.EventQueue.invokeLater(new Runnable() {
            public void run() {
                // The frame is built on the event dispatch thread through invokeLater.
                new FrmAsycudaContr().setVisible(true);
            }
        });
    }

 /**
  * Counts the rows in one pass, rewinds and copies pol and isopol into a two-column array that the
  * count sizes; beforeFirst needs the scrollable statement type. An empty loct table returns
  * before anything is shown and keeps the old model. Otherwise a new model and sorter replace the
  * old ones, which clears any selection and filter until txt_pol changes again. The connection is
  * closed in finally on every path.
  */
 public void LoadISOpol(){
        try{
	 String sql1 = "";
           con1 = Connect.ConnectDB();
	 DefaultTableModel model = (DefaultTableModel)jTpol.getModel();
	 sql1 = "select * from loct ";
         stmt1= con1.createStatement ( ResultSet.TYPE_SCROLL_SENSITIVE , ResultSet.CONCUR_UPDATABLE );
         rs = stmt1.executeQuery(sql1);
	int jCounter=0;
         while(rs.next()){jCounter++;
         }
         if(jCounter==0){
             return;
         }
         rs.beforeFirst();
	  int j = 0;
   String[][] Data = new String[jCounter][2];
   String[] columnnames = { "Port Name" ,"ISO Port "};
   while(rs.next()){
             Data[j][0] =rs.getString("pol");
             Data[j][1] =rs.getString("isopol");
             System.out.print(j);
            j++;
           }
              jScrollPane2.setVisible(true);
              tableModel  = new DefaultTableModel(Data,columnnames);
               jTpol.setModel(tableModel);
                    jTpol.setSelectionMode(javax.swing.ListSelectionModel.SINGLE_INTERVAL_SELECTION);
                     rowSorter =
                    new TableRowSorter<>(jTpol.getModel());
                      jTpol.setRowSorter(rowSorter);
              jScrollPane2.setViewportView(jTpol);
                      jTpol.setFillsViewportHeight(true);
                      jTpol.setVisible(true);
 	 rs.close();
         flag="text";
	 }
    
       catch(SQLException ex)
       {
  System.out.println(ex);
       } finally {
           Connect.close(con1);
       }
 }
 
 /**
  * Reads the voyage serial from the last six characters of the combo text: for "...        -
  * 123" those are "   123", which trims to 123. The serial must fit in six characters to be read
  * whole. With no selection the method returns at once.
  */
 public void LoadFields(){
        try{
     if (comboVoyages1.getSelectedItem() == null) {
         return;
     }
     int vNO=Integer.parseInt(comboVoyages1.getSelectedItem().toString().substring(comboVoyages1.getSelectedItem().toString().length() - 6).trim());
	 String sql1 = "";
           con1 = Connect.ConnectDB();
	 DefaultTableModel model = (DefaultTableModel)jTpol.getModel();
	 // Reads the selected voyage, whose serial ends the combo text as in NewAsycuda. If several
	 // rows match, the date of the last one stays in txt_date; if none match, the date is left
	 // as it was.
	 sql1 = "select * from voyage where  serial ="+vNO +" ";
         stmt1= con1.createStatement ( ResultSet.TYPE_SCROLL_SENSITIVE , ResultSet.CONCUR_UPDATABLE );
         rs = stmt1.executeQuery(sql1);
	int jCounter=0;
         while(rs.next()){jCounter++;
         }
         if(jCounter==0){
             return;
         }
         rs.beforeFirst();
	  int j = 0;
  while(rs.next()){
             
   txt_date.setDate(rs.getDate("voydate"));
            j++;
           }
 	 rs.close();
         flag="text";
	 }
    
       catch(SQLException ex)
       {
  System.out.println(ex);
       } finally {
           Connect.close(con1);
       }
 } 
 
 /**
  * Same flow as SaveToFile, but it writes through FileWriter in the platform's default encoding.
  */
 public void OldSaveToFile() throws IOException, SQLException {
    NewAsycuda();
    if(asyend==2){
     File file = new File(path+".xml");

    if (!file.exists()) {
        file.createNewFile();
    }

    FileWriter fw = new FileWriter(file.getAbsoluteFile());
    try (BufferedWriter bw = new BufferedWriter(fw)) {
        bw.write(Data);
    }

     JOptionPane.showMessageDialog( null, "ASYCUDA File created  in " + path);  
      asyend=0;
          }
}

/**
 * Builds the document and, only if NewAsycuda reached its end, writes Data as UTF-8 bytes, the
 * encoding named in its XML declaration, replacing any earlier content of path.xml. The flag is
 * then reset, so a later save must rebuild before it writes.
 */
public void SaveToFile() throws IOException, SQLException {
    NewAsycuda();
    if(asyend==2){
    File file = new File(path+".xml");
    if (!file.exists()) {
        file.createNewFile();
    }

    OutputStreamWriter fw;
    fw = new OutputStreamWriter(new FileOutputStream(file), Charset.forName("UTF-8"));
    fw.close();
   
    try (FileOutputStream fos = new FileOutputStream(file)) {
        byte[] contentInBytes = Data.getBytes("UTF-8"); 
        fos.write(contentInBytes);   
    }
     JOptionPane.showMessageDialog( null, " ASYCUDA World File has been created  in " + path);  
      asyend=0;
          }
}


/**
 * Builds the document, then appends Data plus a line break to path.xml whatever asyend holds; a
 * missing file is created first.
 */
public void NewSaveToFile() throws IOException, SQLException {
    NewAsycuda();
   
        File file = new File(path+".xml");
 
        if (!file.exists()) {
            file.createNewFile(); 
        }

         try(PrintWriter printWriter = new PrintWriter( 
            new FileOutputStream(file,true))) {      

           printWriter.println(Data);  
           } catch (FileNotFoundException ex) {
           ex.printStackTrace();
        }
 }

/**
 * Writes Data through a UTF-8 buffered writer when the build completed; the confirmation dialog
 * and the flag reset run in either case.
 */
public void BreeshSaveToFile() throws IOException, SQLException {
    NewAsycuda();
    if(asyend==2){
     File file = new File(path+".xml");

    if (!file.exists()) {
        file.createNewFile();
    }

    OutputStreamWriter fw;
    fw = new OutputStreamWriter(new FileOutputStream(file.getAbsoluteFile()), Charset.forName("UTF-8"));
    try (BufferedWriter bw = new BufferedWriter(fw)) {
        bw.write(Data);
    }
    }
     JOptionPane.showMessageDialog( null, "ASYCUDA File created ");  
      asyend=0;
}

  /**
   * For every mast row joined to its voyage, appends the vessel, voyage number, date and serial to
   * Data with no separator; the query has no voyage filter, so it covers all voyages.
   */
  public void Asycuda (){

       try{
    
	 String sql1 = "";
           con1 = Connect.ConnectDB();
	 DefaultTableModel model = (DefaultTableModel)jTpol.getModel();
	 sql1 = "select * from mast inner join  voyage  on mast.mast_vslvoy=voyage.serial  ";
         stmt1= con1.createStatement ( ResultSet.TYPE_SCROLL_SENSITIVE , ResultSet.CONCUR_UPDATABLE );
         rs = stmt1.executeQuery(sql1);
	int jCounter=0;
         while(rs.next()){jCounter++;
         }
         if(jCounter==0){
             return;
         }
         rs.beforeFirst();
	  int j = 0;
         while(rs.next()){
            Data+= rs.getString("vessel") + rs.getString("voyageno") + rs.getString("voydate") + rs.getString("serial");
           }

 	 rs.close();

	 }
       catch(SQLException ex)
       {
  System.out.println(ex);
       }
       }
  public void AsycudaTrail() throws SQLException{
       }

  /**
   * Items read "vessel    VNo. : number Dated :date        -            serial", highest serial
   * first; LoadFields and NewAsycuda parse the serial from the end of this text. The first item
   * added becomes the selection, so the LoadFields call at the end reads that voyage.
   */
  public void Loadvoyages() {
    try {
        con = Connect.ConnectDB();
        String sql1 = "select * from voyage order by serial desc  ";
        PreparedStatement pst = con.prepareStatement(sql1);
        rs = pst.executeQuery();
         while (rs.next()) {
         comboVoyages1.addItem(rs.getString("vessel") + "    VNo. : " + rs.getString("voyageno") + " Dated :" + rs.getString("voydate") + "        -            " + rs.getString("serial"));
         }
          rs.close();
           } catch (SQLException ex) {
        System.out.println(ex.getMessage());
    }
    LoadFields();
}
 /**
  * Builds the whole manifest for the selected voyage in three passes over mast: a count of
  * 20GP/40GP rows, one aggregate row for the header and totals, and the rows ordered by bill that
  * produce the Bol segments. Data is reset only when the aggregate row is read, so a return before
  * that keeps the old text. The date picker and the office combo must both hold a value, since
  * both are read for the header.
  */
 public void NewAsycuda() throws SQLException{
       // the voyage serial is the last field of the selected combo entry
       String substr = comboVoyages1.getSelectedItem().toString();
    substr = substr.substring(comboVoyages1.getSelectedItem().toString().length() - 6);
    substr = substr.trim();
    int vNO = Integer.parseInt(substr);
    
    SimpleDateFormat format1 = new SimpleDateFormat("yyyy-MM-dd");
      String formatted = format1.format(txt_date.getDate()); 
      // Containers written for the current bill; it grows while ctn segments are written and is
      // zeroed after the bill's segment closes.
      int NoContrThisBl=0;
      
      try{
      String sql1 = "";
                con1 = Connect.ConnectDB();
	 int j = 0;
         int NoContrs=0;
         int NoBls=0;
	 // First pass reads only the container type, counting rows whose trimmed type is 20GP or 40GP;
	 // other types do not add to the header's container total.
	 sql1 = "select mast_ctype   from mast inner join  voyage  on mast.mast_vslvoy=voyage.serial  where mast.mast_vslvoy="+vNO+ " ";
         stmt1= con1.createStatement ( ResultSet.TYPE_SCROLL_SENSITIVE , ResultSet.CONCUR_UPDATABLE );
         rs = stmt1.executeQuery(sql1);
int jC=0;
    while(rs.next()){jC++;
    }
   if(jC==0){
    Connect.close(con1);
    return;
         }
         rs.beforeFirst();
     
         while(rs.next()){
     if (rs.getString("MAST_CTYPE").trim().equals("20GP") ||  rs.getString("MAST_CTYPE").trim().equals("40GP"))
      {
          NoContrs++;
          System.out.println(NoContrs);
      }
    }
         rs.close();
         rs=null;
	 // Aggregate over the voyage: distinct bill numbers, container count, summed packages and
	 // summed weight. Packages and weight are read as doubles, so a sum of 150 is written as
	 // 150.0.
	 sql1 = "select COUNT(distinct mast_blno) AS NOB,COUNT(mast_cno) AS NOC, SUM(mast_nop) AS NOP,SUM(mast_WEIGHT) AS TOW  from mast inner join  voyage  on mast.mast_vslvoy=voyage.serial  where mast.mast_vslvoy="+vNO+ " ";
         stmt1= con1.createStatement ( ResultSet.TYPE_SCROLL_SENSITIVE , ResultSet.CONCUR_UPDATABLE );
         rs = stmt1.executeQuery(sql1);
	int jCounter=0;
         while(rs.next()){jCounter++;
         }
         if(jCounter==0){
             Connect.close(con1);
             return;
         }
         rs.beforeFirst();
	 j = 0;
  while(rs.next()){
             double NoPackages =rs.getDouble("NOP");
             double TotalWeight =rs.getDouble("TOW");
             NoBls=rs.getInt("NOB");
             // j makes sure the header is written once, for the single aggregate row; the same
             // step resets Data to the XML declaration.
             if(j==0){
             // Sets CustomOffice and Destination before the lines below write them.
             calldestport();
             Data = "<?xml version=\"1.0\" encoding=\"utf-8\"?>" + "\r\n";
             Data += "<Awmds>";
	 Data+="<General_segment>";
	 Data+="<General_segment_id>";
         Data+="<Customs_office_code>"+ CustomOffice; Data+="</Customs_office_code>"+"\r\n";
     	 // '&' is replaced first so that the &lt; and &gt; entities added next are not escaped
     	 // again.
     	 Data+="<Voyage_number>"+txt_customvoy.getText().replace("&", "&amp;").replace("<", "&lt;").replace(">", "&gt;"); Data+="</Voyage_number>"+"\r\n";
       	 Data+="<Date_of_departure>" + formatted ; Data+="</Date_of_departure>"+"\r\n";
       	 Data+="</General_segment_id>"+"\r\n";
         Data+="<Totals_segment>";
        	 Data+="<Total_number_of_bols>" + NoBls ; Data +="</Total_number_of_bols>" +"\r\n";
            	 Data+="<Total_number_of_packages>"+NoPackages; Data+="</Total_number_of_packages>"+"\r\n";
         Data+="<Total_number_of_containers>"+NoContrs;                 Data+="</Total_number_of_containers>"+"\r\n";
         Data+="<Total_gross_mass>"+TotalWeight; Data+="</Total_gross_mass>"+"\r\n";  Data+="</Totals_segment>"+"\r\n";
         Data+="<Transport_information>"; 
            Data+="<Carrier>"; Data+="<Carrier_code>"+"00106";  Data+="</Carrier_code>"+"\r\n"; Data+="</Carrier>"+"\r\n";
            Data+="<Mode_of_transport_code>"+ 1; Data+="</Mode_of_transport_code>"+"\r\n";
            Data+="<Nationality_of_transporter_code>"+"SAU"; Data+="</Nationality_of_transporter_code>"+"\r\n";
                

         Data+="</Transport_information>"+"\r\n"; 
         Data+="<Load_unload_place>"; 
         // The departure code is the isopol label text, set by a pick from the port list or left
         // at its default.
         Data += "<Place_of_departure_code>"+ isopol.getText() ; Data +="</Place_of_departure_code>"+"\r\n";
         Data += "<Place_of_destination_code>"+Destination; Data += "</Place_of_destination_code>"+"\r\n";
         Data += "</Load_unload_place>"+"\r\n";
         Data += "</General_segment>"+"\r\n";
            j++;
        }
           }
         rs.close();
     
         }
         catch(SQLException ex)
       {
  System.out.println(ex);
  Connect.close(con1);
  throw ex;
       }
        rs=null;
        // This query runs outside the try block above, so its SQLException goes to the caller,
        // where jButton3ActionPerformed prints and shows it.
        String SqlStr = "SELECT * FROM mast " +
   "  where mast_vslvoy=" + vNO + " ORDER BY MAST_BLNO";
       stmt1= con1.createStatement ( ResultSet.TYPE_SCROLL_SENSITIVE , ResultSet.CONCUR_UPDATABLE );
         rs = stmt1.executeQuery(SqlStr);
         // NoofB is the bill's 1-based Line_number; bCount is 1 only on the first row, which
         // forces the first bill's segments.
         int NoofB=1;
         int bCount=0;
         int Ccount=0;
        int recordcount=0;
        int jCounter=0;
         while(rs.next()){jCounter++;
         }
         if(jCounter==0){
             Connect.close(con1);
             return;
         }
         rs.beforeFirst();
    while(rs.next())
    {
    Ccount++;
    bCount++;
                   if(recordcount==0){
                         currentBl=rs.getString("mast_blno");
                     }
                      recordcount++;
                     if(!currentBl.trim().equals(rs.getString("mast_blno").trim())){
                       
                         NoofB++;
                    }
     // Only the first row of each bill opens a Bol segment with its id, places and traders. The
     // same test gates the container and goods blocks below, and currentBl is not moved until
     // after them, so all three blocks see the same result.
     if(!currentBl.trim().equals(rs.getString("mast_blno").trim()) || bCount==1 ){
         Data+="<Bol_segment>";
                    Data+="<Bol_id>";
          	 Data+="<Bol_reference>"+ rs.getString("mast_blno") ; Data+="</Bol_reference>"+"\r\n";
                  Data+="<Line_number>" + NoofB;  Data+="</Line_number>"+"\r\n";
                   // The transit column is written as Bol_nature exactly as stored.
                   Data+="<Bol_nature>" + rs.getString("transit"); Data += "</Bol_nature>" +"\r\n";
            Data+="<Bol_type_code>" + 714 ; Data+="</Bol_type_code>" +"\r\n";
            Data+="<Master_bol_ref_number>"+"\r\n"  ;  Data+="</Master_bol_ref_number>"+"\r\n";
            Data+="<Unique_carrier_reference>" + jTextField1.getText().replace("&", "&amp;").replace("<", "&lt;").replace(">", "&gt;") ; Data+="</Unique_carrier_reference>"+"\r\n";
                  Data+="</Bol_id>" +"\r\n";
                     Data+="<Load_unload_place>"; 
         Data += "<Place_of_loading_code>"+  rs.getString("mast_isopol") ; Data +="</Place_of_loading_code>"+"\r\n";
         Data += "<Place_of_unloading_code>"+Destination; Data += "</Place_of_unloading_code>"+"\r\n";
         Data += "</Load_unload_place>"+"\r\n";

          Data+="<Traders_segment>";
     Data+="<Exporter>";
     // Names are cut to their first 34 characters. '&' is replaced by "And" because a bare '&' is
     // not valid in XML text; '<' and '>' are escaped.
     Data+="<Exporter_name>" + StringUtils.left(StringUtils.defaultString(rs.getString("mast_shipper")),34).replaceAll("&", "And").replace("<", "&lt;").replace(">", "&gt;");
     Data+="</Exporter_name>"+"\r\n";
     // The address holds the whole shipper text, while the name above holds only its first 34
     // characters; notify is handled the same way.
     Data+="<Exporter_address>" + StringUtils.defaultString(rs.getString("mast_shipper")).replaceAll("&", "And").replace("<", "&lt;").replace(">", "&gt;");
     Data+="</Exporter_address>"+"\r\n"; Data+="</Exporter>"+"\r\n";

     Data+="<Notify>";
     Data+="<Notify_name>" + StringUtils.left(StringUtils.defaultString(rs.getString("mast_notify")),34).replaceAll("&", "And").replace("<", "&lt;").replace(">", "&gt;");
     Data+="</Notify_name>"+"\r\n";
     Data+="<Notify_address>" + StringUtils.defaultString(rs.getString("mast_notify")).replaceAll("&", "And").replace("<", "&lt;").replace(">", "&gt;");
     Data+="</Notify_address>"+"\r\n"; Data+="</Notify>"+"\r\n";

     Data+="<Consignee>";
     Data+="<Consignee_name>" + StringUtils.left(StringUtils.defaultString(rs.getString("mast_consignee")),34).replaceAll("&", "And").replace("<", "&lt;").replace(">", "&gt;");
     Data+="</Consignee_name>"+"\r\n"; 
      
     int start=0;
     int end=0;
     int clen=0;
     String str1="-";
     str1=StringUtils.defaultString(rs.getString("mast_consignee"));  
     clen= StringUtils.defaultString(rs.getString("mast_consignee")).length();
      // The address is the text after the 34-character name, with '&' replaced after the cut. A
      // consignee of 34 characters or fewer gets "-".
      if(clen> 34){
      end=clen-35;
      start=0;
     String str = str1.substring(34).replaceAll("&", "And");
              System.out.println(str);
    Data+="<Consignee_address>" + str.replace("<", "&lt;").replace(">", "&gt;") ; 
     Data+="</Consignee_address>"+"\r\n";
      }
    
     
     if(clen<=34){
     
   Data+="<Consignee_address>" + "-";  Data+="</Consignee_address>"+"\r\n";}
     
     
     Data+="</Consignee>"+"\r\n";
     Data+="</Traders_segment>"+"\r\n";

            }
 
    if(!currentBl.trim().equals(rs.getString("mast_blno").trim()) || bCount==1 ){ 
         // Container rows of this bill typed 20GP or 40GP, with the bill number bound to both
         // placeholders; UNION drops duplicate rows, so identical container rows are written once.
         String sql3= "select mast_cno,mast_mark,mast_nop,mast_ctype FROM   mast WHERE MAST_VSLVOY= " + vNO+ " and  mast_blno=?" +
                 " and  mast_cTYPE='20GP' UNION " + 
                 " select mast_cno,mast_mark,mast_nop,mast_ctype FROM   mast WHERE MAST_VSLVOY= " + vNO+ " and  mast_blno=?" +
                 " and  mast_cTYPE='40GP' ";
       PreparedStatement ctnStmt = con1.prepareStatement(sql3);
       ctnStmt.setString(1, rs.getString("mast_blno"));
       ctnStmt.setString(2, rs.getString("mast_blno"));
          rs3 = ctnStmt.executeQuery();
          
        while(rs3.next()){NoContrThisBl++;
            Data+= "<ctn_segment>";
            Data+="<Ctn_reference>";
            Data+=rs3.getString("MAST_CNO");
            Data +="</Ctn_reference>";
             Data+="<Number_of_packages>";
            Data += rs3.getString("MAST_nop");
             Data +="</Number_of_packages>";
             
             // 40GP is written as 42G0, and any other type as 20G0.
             if (rs3.getString("MAST_CTYPE").equals("40GP")){Data+="<Type_of_container>";
             Data+="42G0";}
            else{ Data+="<Type_of_container>";
             Data+="20G0";}
             
            Data +="</Type_of_container>";
            Data+="<Empty_Full>"+2;
             Data +="</Empty_Full>";
             Data+="</ctn_segment>";}
          rs3.close();
          ctnStmt.close();
       } 

    if(currentBl.trim().equals(rs.getString("mast_blno").trim()) && bCount!=1){} else 
    {
    // Joins every mark of the bill with '/', so marks A, B, C give A/B/C, then keeps at most the
    // first 300 characters. The cut comes before '&' becomes "And", so the written text can run
    // past 300 characters.
    String sql2= "select mast_mark FROM   mast WHERE MAST_VSLVOY= " +  vNO + " and  mast_blno=? ";
       PreparedStatement marksStmt = con1.prepareStatement(sql2);
       marksStmt.setString(1, rs.getString("mast_blno"));
          rs1 = marksStmt.executeQuery();
          String Marks="";
          int u=0;
        while(rs1.next()){u=u+1;
            if(u==1){
                 Marks+= rs1.getString("MAST_mark"); 
            }
           else{
                 Marks+= "/" + rs1.getString("MAST_mark"); 
            }
        }
        int slen=Marks.length();
         System.out.println("sleng: "+slen  );   
        if(slen>300){
            slen=300;}
      Marks= Marks.substring(0, slen);
  System.out.println("Marks : "+Marks  ); 
          rs1.close();
          marksStmt.close();
       Data+="<Goods_segment>";
        // Per-bill totals; with no GROUP BY the query returns one row, so one set of goods fields
        // is written.
        String sql3= "SELECT sum(mast_weight) as weight,SUM(mast_nop) AS PK FROM   mast where MAST_VSLVOY= " + vNO+ " and  mast_blno=? ";
      
        PreparedStatement goodsStmt = con1.prepareStatement(sql3);
        goodsStmt.setString(1, rs.getString("mast_blno"));
        rs1 = goodsStmt.executeQuery();
        while(rs1.next()){
             Data+="<Number_of_packages>"+rs1.getInt("PK"); Data+="</Number_of_packages>"+"\r\n"; 
            Data+="<Package_type_code>"+jComboBox1.getSelectedItem().toString(); Data+="</Package_type_code>"+"\r\n";  
            Data +="<Gross_mass>"+  rs1.getString("weight"); Data+="</Gross_mass>"+"\r\n";
            Data +="<Shipping_marks>"+ Marks.replaceAll("&", "And").replace("<", "&lt;").replace(">", "&gt;");
            Data+="</Shipping_marks>"+"\r\n";  
        }
               
        rs1.close();
        goodsStmt.close();
        // The description comes from the bill's first row only.
        Data +="<Goods_description>"+ rs.getString("MAST_DESC").replace("&", "And").replace("<", "&lt;").replace(">", "&gt;"); Data+="</Goods_description>"+"\r\n";
        // Count from the container loop above, for this bill only.
        Data +="<Num_of_ctn_for_this_bol>"+ NoContrThisBl; Data+="</Num_of_ctn_for_this_bol>";
        Data+="</Goods_segment>"+"\r\n";
        Data+="<Value_segment>"+"\r\n";
        Data+="</Value_segment>"+"\r\n";
         Data+="</Bol_segment>"+"\r\n";
        // Moves currentBl to this bill and zeroes the per-bill container count. The next different
        // bill number then opens a new segment.
        if (currentBl != rs.getString("mast_blno")){
                 currentBl=rs.getString("mast_blno");NoContrThisBl=0;
             }
       }
        
    }
       // Closes the connection and ends the root element; setting asyend to 2 afterwards tells the
       // save methods the document is complete.
       rs.close(); 
       Connect.close(con1);
      Data+="</Awmds>"+"\r\n";
      asyend=2;
  }

      /**
       * Every edit to txt_pol, whether typed or set by a pick, reapplies the filter.
       */
      private void portListener() {

txt_pol.getDocument().addDocumentListener(new DocumentListener(){
public void changedUpdate(DocumentEvent arg0) {
applyFilter();
}
public void insertUpdate(DocumentEvent arg0) {
applyFilter();
}
public void removeUpdate(DocumentEvent arg0) {
applyFilter();
}

// Uses the text as a regular expression, case-sensitive, matched anywhere in any column. Blank
// text removes the filter, and a pattern that does not compile keeps the previous filter. The
// first visible row is then selected so that Enter in txt_pol picks it.
public void applyFilter(){
String text = txt_pol.getText();

if (text.trim().length() == 0) {
rowSorter.setRowFilter(null);
}else {
try {
rowSorter.setRowFilter(RowFilter.regexFilter(text));
} catch (PatternSyntaxException ex) {
return;
}
if (jTpol.getRowCount() > 0) {
jTpol.changeSelection(0, 0, false, false);
jTpol.setForeground(Color.blue);
}

}



flag="text";
}
});
}
 /**
  * Takes the first five characters of the selected entry as CustomOffice and maps PZUS0 and PZUN0
  * to SDPZU and PZUD0 to SDSWA, so an entry starting "PZUD0" gives SDSWA. Any other code leaves
  * Destination as it was.
  */
 private void calldestport() {
         String custoff = jCCustomPort.getSelectedItem().toString();
       CustomOffice = custoff.substring(0,5);
      if(CustomOffice.equals("PZUS0")){
          Destination="SDPZU";
      }
      if(CustomOffice.equals("PZUN0")){
          Destination="SDPZU";
      }
      if(CustomOffice.equals("PZUD0")){
          Destination="SDSWA";
      }
 
}
 
 
   
    // Variables declaration - do not modify//GEN-BEGIN:variables
    private javax.swing.JFileChooser db;
    private javax.swing.JComboBox comboVoyages1;
    /**
     * Holds the chosen departure port code, which NewAsycuda writes as Place_of_departure_code.
     */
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
    /**
     * Port pick list; LoadISOpol replaces its model and row sorter on each load.
     */
    private javax.swing.JTable jTpol;
    private javax.swing.JTextField txt_customvoy;
    /**
     * Its date becomes Date_of_departure in yyyy-MM-dd; LoadFields fills it from voyage.voydate.
     */
    private com.toedter.calendar.JDateChooser txt_date;
    private javax.swing.JTextField txt_pol;
    // End of variables declaration//GEN-END:variables
}
