/*
 * Builds an XML export manifest for one vessel voyage and saves it as a UTF-8 file chosen by the
 * user. The constructor fills the voyage combo from gvoyage, newest serial first, and presets the
 * last-port date from the selected voyage. A port list read from loct appears when the
 * sail-from-port field gains focus, and typing in that field filters it. The export button checks
 * the custom voyage number and date, takes a save path, and calls SaveToFile. SaveToFile calls
 * ExportManifest, which fills the shared field Data from gmanifest, gvoyage and exform and sets
 * asyend to 2 on success; only then is the file written.
 */
package GC;

import acc.Connect;

import java.awt.Color;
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
import javax.swing.ListSelectionModel;
import javax.swing.RowFilter;
import javax.swing.event.DocumentEvent;
import javax.swing.event.DocumentListener;
import javax.swing.table.DefaultTableModel;
import javax.swing.table.TableModel;
import javax.swing.table.TableRowSorter;

import org.apache.commons.lang.StringUtils;

public class FrmSudanExpXml extends javax.swing.JFrame {
    Connection con1 ;
      Statement stmt1 ;
      ResultSet rs1 ;
      ResultSet rs3 ;
      ResultSet rs2 ;
     Connection con ;
     Statement stmt;
     ResultSet rs;
     /**
      * Set to "search" when the port field gains focus and to "text" after a load or a filter
      * pass.
      */
     String flag;
     int NoFlag=0;
       /**
        * Absolute path from the save dialog, without extension; the save methods add ".xml" to it.
        */
       public String path;
       /**
        * Bill number of the bill last written by ExportManifest's bill loop, used to group
        * consecutive rows of one bill.
        */
       public String currentBl;
     public String ShipName ;
       public String ShipVoyage ;
       public  int RecCounter;
        DefaultTableModel tableModel ;
        /**
         * Completion marker shared by ExportManifest and the save methods: 2 means Data holds a
         * finished document, and SaveToFile resets it to 0 after writing.
         */
        int asyend=0;
        /**
         * Serial of the selected voyage, parsed from the tail of the combo entry by LoadFields and
         * ExportManifest and used in every manifest query.
         */
        public int vNO;
        public String CustomOffice;
        public String Destination;
         JTable jTnameSearch = new JTable(tableModel);
          /**
           * Replaced by LoadISOpol with a sorter bound to the loaded port model, and the text
           * filter in portListener always reads this field.
           */
          private TableRowSorter<TableModel> rowSorter = new TableRowSorter<>();
    
    /**
     * Holds the manifest text; ExportManifest resets it with the XML declaration and appends every
     * element, and the save methods write it out.
     */
    public String Data="";

    public FrmSudanExpXml() {
        // Components must exist before portListener attaches to txt_pol and before Loadvoyages
        // fills comboVoyages1, so this call comes first.
        initComponents();
        portListener();
        // Fills the voyage combo and then calls LoadFields, so the date field starts with the
        // first voyage's date.
        Loadvoyages();
        
        // The port list stays hidden until the port field gains focus and LoadISOpol shows it.
        jScrollPane2.setVisible(false);
        jCCustomPort.requestFocus();
              
    }

    
    @SuppressWarnings("unchecked")
    // <editor-fold defaultstate="collapsed" desc="Generated Code">//GEN-BEGIN:initComponents
    private void initComponents() {

        db = new javax.swing.JFileChooser();
        jScrollPane2 = new javax.swing.JScrollPane();
        // An anonymous subclass returns false for every cell, so the port list can only be
        // selected from, never edited.
        jTpol = new javax.swing.JTable(){
            @Override
            public boolean isCellEditable(int rowIndex, int colIndex) {
                return false; //Disallow the editing of any cell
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

        // Sets this chooser to a save dialog; the export button opens its own JFileChooser
        // instead.
        db.setDialogType(javax.swing.JFileChooser.SAVE_DIALOG);

        // Closing the window ends the whole program, whereas the EXIT button opens FrmMain and
        // disposes only this frame.
        setDefaultCloseOperation(javax.swing.WindowConstants.EXIT_ON_CLOSE);
        getContentPane().setLayout(new org.netbeans.lib.awtextra.AbsoluteLayout());

        jTpol.setModel(new javax.swing.table.DefaultTableModel(
            new Object [][] {

            },
            new String [] {

            }
        ));
        // A double-click copies the chosen port into the form; see jTpolMouseClicked.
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
        // Preset port name; it is set before portListener is attached, so it starts no filter
        // pass.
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
        jLabel1.setText("Line Name");
        getContentPane().add(jLabel1, new org.netbeans.lib.awtextra.AbsoluteConstraints(410, 10, 90, -1));

        jLabel2.setFont(new java.awt.Font("Tahoma", 1, 14)); // NOI18N
        jLabel2.setForeground(new java.awt.Color(0, 0, 255));
        jLabel2.setText("Last Port Date");
        getContentPane().add(jLabel2, new org.netbeans.lib.awtextra.AbsoluteConstraints(30, 120, 110, 20));

        // Only the display pattern of the chooser; ExportManifest formats the date itself as
        // day-month-year.
        txt_date.setDateFormatString("yyyy-MM-dd");
        getContentPane().add(txt_date, new org.netbeans.lib.awtextra.AbsoluteConstraints(150, 120, 140, -1));

        // Fixed discharge-port entries; no code in this class reads the selected value.
        jCCustomPort.setModel(new javax.swing.DefaultComboBoxModel<>(new String[] { "PZUN0       \u0627\u0644\u0634\u0645\u0627\u0644\u064a", "PZUD0          \u062f\u0642\u0646\u0629 ", "PZUS0        \u0627\u0644\u062c\u0646\u0648\u0628\u064a\u0629" }));
        // Leaving this combo reloads the date from the selected voyage, not from anything in this
        // combo.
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
        // Enter in the custom voyage field moves focus to the export button.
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

        // Preset text; nothing in this class reads this field.
        jTextField1.setText("CLCS");
        getContentPane().add(jTextField1, new org.netbeans.lib.awtextra.AbsoluteConstraints(510, 10, 100, -1));

        jButton3.setText("Export Manifest Generator");
        jButton3.addActionListener(new java.awt.event.ActionListener() {
            public void actionPerformed(java.awt.event.ActionEvent evt) {
                jButton3ActionPerformed(evt);
            }
        });
        getContentPane().add(jButton3, new org.netbeans.lib.awtextra.AbsoluteConstraints(160, 340, 230, 50));

        // Sizes the frame to the absolute positions set above.
        pack();
    }// </editor-fold>//GEN-END:initComponents

    private void jTpolMouseClicked(java.awt.event.MouseEvent evt) {//GEN-FIRST:event_jTpolMouseClicked
          // Only a double-click acts; a single click just selects the row.
          if (evt.getClickCount()==2) {
             // JTable works in view indices, so the selected row and getValueAt agree even when
             // the filter or sorter has hidden or reordered rows.
             int rowcheck= jTpol.getSelectedRow(); 
             if (rowcheck>-1){
                // Column 1 holds the ISO code and column 0 the port name, matching the order
                // LoadISOpol uses to build the model.
                String Bno= jTpol.getValueAt(jTpol.getSelectedRow(),1).toString();
                String Bname= jTpol.getValueAt(jTpol.getSelectedRow(),0).toString(); 
                 // Setting this text fires the document listener from portListener, so the list is
                 // filtered again on the chosen name.
                 txt_pol.setText(Bname);
                  isopol.setText(Bno);
                  // Hides the list and moves on to the date so the next field can be filled.
                  jScrollPane2.setVisible(false);
                  txt_date.requestFocus();
             }
          }
    }//GEN-LAST:event_jTpolMouseClicked

    private void jTpolKeyPressed(java.awt.event.KeyEvent evt) {//GEN-FIRST:event_jTpolKeyPressed
           // Enter copies the selected row like a double-click, but leaves the list visible and
           // focus in the table.
           if (evt.getKeyCode()==KeyEvent.VK_ENTER) {
                   int rowcheck= jTpol.getSelectedRow();
                   if (rowcheck>-1){
                      
                      String Bno= jTpol.getValueAt(jTpol.getSelectedRow(),1).toString();
                      String Bname= jTpol.getValueAt(jTpol.getSelectedRow(),0).toString(); 
                       txt_pol.setText(Bname);
                        isopol.setText(Bno);
                   }
           }
    }//GEN-LAST:event_jTpolKeyPressed

    private void txt_polFocusGained(java.awt.event.FocusEvent evt) {//GEN-FIRST:event_txt_polFocusGained
          // Each focus gain queries loct again and rebuilds the list, so new ports show up without
          // restarting the form.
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

    private void txt_polKeyPressed(java.awt.event.KeyEvent evt) {//GEN-FIRST:event_txt_polKeyPressed
                // Enter in the port field takes the row that the filter's first-row selection has
                // highlighted, so typing part of a name and pressing Enter picks the first match.
                if (evt.getKeyCode()==KeyEvent.VK_ENTER) {
                   int rowcheck= jTpol.getSelectedRow();
                   if (rowcheck>-1){
                      
                      String Bno= jTpol.getValueAt(jTpol.getSelectedRow(),1).toString();
                      String Bname= jTpol.getValueAt(jTpol.getSelectedRow(),0).toString(); 
                       txt_pol.setText(Bname);
                        isopol.setText(Bno);
                       // Only moves on to the date when a row was selected; with no match focus
                       // stays here.
                       txt_date.requestFocus();
                       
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
      if (evt.getKeyCode()==KeyEvent.VK_ENTER) {
                 jButton3.requestFocus();
                 
          }
    }//GEN-LAST:event_txt_customvoyKeyPressed

    private void jButton1ActionPerformed(java.awt.event.ActionEvent evt) {//GEN-FIRST:event_jButton1ActionPerformed
         // Returns to the main frame by opening a fresh FrmMain and disposing this form.
         FrmMain n = new FrmMain();
         n.setVisible(true);
         this.dispose();
    }//GEN-LAST:event_jButton1ActionPerformed

    private void jCCustomPortFocusLost(java.awt.event.FocusEvent evt) {//GEN-FIRST:event_jCCustomPortFocusLost
         // Reloads the last-port date for the voyage selected in comboVoyages1, whatever this
         // combo shows.
         LoadFields();
    }//GEN-LAST:event_jCCustomPortFocusLost

    private void comboVoyages1FocusLost(java.awt.event.FocusEvent evt) {//GEN-FIRST:event_comboVoyages1FocusLost
                   
    }//GEN-LAST:event_comboVoyages1FocusLost

    private void jButton3ActionPerformed(java.awt.event.ActionEvent evt) {//GEN-FIRST:event_jButton3ActionPerformed
        
       
               // Stays 0 on either failed check, which return early, and becomes 1 once both pass,
               // so the block below runs only with a custom voyage number and a date.
               int allow=0;
       // An empty custom voyage number stops the export and puts focus back in that field.
       if (txt_customvoy.getText().equals("")){
           
           JOptionPane.showMessageDialog(null, "رقم رحلة الجمارك");
           txt_customvoy.requestFocus();
       
           return;
       }
       // ExportManifest formats this date directly, so without this check a missing date would
       // reach SimpleDateFormat.format as null.
       if (txt_date.getDate() == null) {
           JOptionPane.showMessageDialog(null, "Last Port Date");
           return;
       }
    
        
      
        allow=1;
       
        if (allow==1) {
            
            JFileChooser fileChooser = new JFileChooser();
            fileChooser.setDialogTitle("Specify a file to save");

            int userSelection = fileChooser.showSaveDialog(this);

            if (userSelection == JFileChooser.APPROVE_OPTION) 
            {
               File fileToSave = fileChooser.getSelectedFile();
               // SaveToFile appends ".xml", so choosing "manifest" writes "manifest.xml" and
               // choosing "manifest.xml" writes "manifest.xml.xml".
               path=fileToSave.getAbsolutePath();
               
                   
               // Failures are printed to the console and shown to the user.
               try {  SaveToFile();
            } catch (IOException | SQLException ex) {System.out.println(ex); JOptionPane.showMessageDialog(null, ex.getMessage());} 
     
         
          
        }
        
        }
       
        
        
       

  
    }//GEN-LAST:event_jButton3ActionPerformed

    /**
     * @param args the command line arguments
     */
    public static void main(String args[]) {
        /* Set the Nimbus look and feel */
        //<editor-fold defaultstate="collapsed" desc=" Look and feel setting code (optional) ">
        try {
            // Picks Nimbus if it is installed; otherwise the default look and feel stays.
            for (javax.swing.UIManager.LookAndFeelInfo info : javax.swing.UIManager.getInstalledLookAndFeels()) {
                if ("Nimbus".equals(info.getName())) {
                    javax.swing.UIManager.setLookAndFeel(info.getClassName());
                    break;
                }
            }
        } catch (ClassNotFoundException ex) {
            // Each look-and-feel failure is only logged, and the form still opens.
            java.util.logging.Logger.getLogger(FrmSudanExpXml.class.getName()).log(java.util.logging.Level.SEVERE, null, ex);
        } catch (InstantiationException ex) {
            java.util.logging.Logger.getLogger(FrmSudanExpXml.class.getName()).log(java.util.logging.Level.SEVERE, null, ex);
        } catch (IllegalAccessException ex) {
            java.util.logging.Logger.getLogger(FrmSudanExpXml.class.getName()).log(java.util.logging.Level.SEVERE, null, ex);
        } catch (javax.swing.UnsupportedLookAndFeelException ex) {
            java.util.logging.Logger.getLogger(FrmSudanExpXml.class.getName()).log(java.util.logging.Level.SEVERE, null, ex);
        }
        //</editor-fold>

        /* Create and display the form */
        java.awt.EventQueue.invokeLater(new Runnable() {
            public void run() {
                // The frame is created and shown on the event dispatch thread.
                new FrmSudanExpXml().setVisible(true);
            }
        });
    }

    
      /**
       * Fills jTpol with every loct row as port name and ISO code, shows the list, and binds a new
       * sorter so the text filter works on it.
       */
      public void LoadISOpol() {
          
       
                 

      try {
          String sql1 = "";

          // Each call opens its own connection, which the finally block closes on every path,
          // including the early return.
          con1 = Connect.ConnectDB();
          DefaultTableModel model = (DefaultTableModel) jTpol.getModel();
           sql1 = "select * from loct ";
           // A scrollable result set is needed because rows are counted in one pass and read in a
           // second after beforeFirst.
           stmt1 = con1.createStatement(ResultSet.TYPE_SCROLL_SENSITIVE, ResultSet.CONCUR_UPDATABLE);
            rs = stmt1.executeQuery(sql1);
            int jCounter = 0;
            while (rs.next()) {

                jCounter++;
            }

            if (jCounter == 0) {
                // With no ports the list keeps its old model and stays hidden.
                return; // check if there is no data exit from the method
            }
            rs.beforeFirst();

            // This local array hides the field Data, so loading ports never touches the manifest
            // text.
            String[][] Data = new String[jCounter][2];

            int j = 0;
            String[] columnnames = {"Port Name", "ISO Port "};

            while (rs.next()) {
                // Column pol gives the visible name and isopol the code copied into the label on
                // selection.
                Data[j][0] = rs.getString("pol");
                Data[j][1] = rs.getString("isopol");

               
                                    
               
                System.out.print(j);
                j++;

            }
            jScrollPane2.setVisible(true);
            tableModel = new DefaultTableModel(Data, columnnames);
            jTpol.setModel(tableModel);
            jTpol.setSelectionMode(ListSelectionModel.SINGLE_INTERVAL_SELECTION);
            // A new sorter is built for each model and stored in the field that portListener's
            // filter reads, so filtering applies to the newest list.
            rowSorter = new TableRowSorter<>(jTpol.getModel());
            jTpol.setRowSorter(rowSorter);
            jScrollPane2.setViewportView(jTpol);
            jTpol.setFillsViewportHeight(true);
            jTpol.setVisible(true);

            rs.close();
            // Marks the load as done; the filter pass in portListener sets the same value.
            flag = "text";

        } catch (SQLException ex) {

            System.out.println(ex);

        } finally {
            Connect.close(con1);
        }
           
    }
          
      
   
      /**
       * Reads the selected voyage's serial into vNO and sets the date chooser from that voyage's
       * voydate in gvoyage.
       */
      public void LoadFields() {

          try {
              String substr;
               // The voyage entry ends with the serial after wide padding (see Loadvoyages), so
               // its last six characters hold the serial with leading spaces. For an entry ending
               // in "-            1234" this gives "  1234", which trims to 1234. A serial longer
               // than six digits would be cut. With no voyage selected nothing is loaded.
               if (comboVoyages1.getSelectedItem() == null) { return; }
               substr = comboVoyages1.getSelectedItem().toString().substring(comboVoyages1.getSelectedItem().toString().length() - 6);  
              substr=  substr.trim();
               // A tail that is not a number throws NumberFormatException, which the SQLException
               // handler below does not catch.
               vNO = Integer.parseInt( substr);  
              String sql1 = "";
              con1 = Connect.ConnectDB();
              DefaultTableModel model = (DefaultTableModel) jTpol.getModel();
               // The serial is an int parsed above, so only digits reach the query text.
               sql1 = "select * from gvoyage where  serial ="+vNO+" ";
               
              
               stmt1 = con1.createStatement(ResultSet.TYPE_SCROLL_SENSITIVE, ResultSet.CONCUR_UPDATABLE);
                rs = stmt1.executeQuery(sql1);
                int jCounter = 0;
                while (rs.next()) {
    
                    jCounter++;
                }
    
                // An unknown serial leaves the date as it was.
                if (jCounter == 0) {
                    return; // check if there is no data exit from the method
                }
                rs.beforeFirst();
    
               
                int j = 0;
                
                while (rs.next()) {
                   // If several rows share the serial, the last one's date remains.
                   txt_date.setDate(rs.getDate("voydate"));
                  

                  j++;
    
                }
              
                 rs.close();
                flag = "text";
    
            } catch (SQLException ex) {
    
                System.out.println(ex);
    
            } finally {
                Connect.close(con1);
            }
          
      }  
    /**
     * Writes Data with FileWriter, which encodes with the platform default charset, not UTF-8.
     */
    public void OldSaveToFile() throws IOException, SQLException{
         
       ExportManifest();
         if(asyend ==2)
        {
     // FileWriter without the append flag replaces any earlier content of the file.
     File file =  new File(path+".xml");
        if (!file.exists()) {
            file.createNewFile();
        }
        FileWriter fw = new FileWriter(file.getAbsoluteFile());
        try (BufferedWriter bw = new BufferedWriter(fw)) {
            bw.write(Data);
        }  
        
         JOptionPane.showMessageDialog(null, "ASYCUDA File created  in "+path);
        
        asyend=0;
        
        }  
       
  
    }
     /**
      * Runs ExportManifest, then writes Data to path plus ".xml" as UTF-8 only when the export
      * finished with asyend set to 2.
      */
     public void SaveToFile() throws IOException, SQLException{
         
        ExportManifest();
         // If ExportManifest returned early, no file is created and no message is shown.
         if(asyend ==2)
        {
        File file = new File(path+".xml");
        if (!file.exists()) {
            file.createNewFile();
        }
         // Opening a FileOutputStream without append truncates the file, and this writer is closed
         // at once, leaving it empty.
         new OutputStreamWriter(new FileOutputStream(file),
                Charset.forName("UTF-8")).close();
           // A second stream opens the same file again and the bytes are written from the start.
           FileOutputStream fos = new FileOutputStream(file);  
try (fos) {
            fos.write(Data.getBytes("UTF-8")); // You also can omit the encoding and it will use default encoding
        }
         
        // Reports success and resets asyend, so a later save must run ExportManifest to completion
        // again.
        JOptionPane.showMessageDialog(null, " Bank of Sudan Export manifest has been created   "+path);
        
        asyend=0;
        
        }  
       
  
    }
    
   
    
     /**
      * Writes Data without checking asyend, so text from a previous export is written if this one
      * returned early.
      */
     public void NewSaveToFile() throws IOException, SQLException{
   
         ExportManifest();
          
         File file = new File(path+".xml");
        if (!file.exists()) {
            file.createNewFile();
        }
        
     try {
            PrintWriter p  =  null;
            // The append flag set to true adds Data after any existing content, and PrintWriter on
            // a raw stream uses the platform default charset.
            p = new PrintWriter(new FileOutputStream(file,true));
        try{// do NOT catch an unchecked exception
            p.println(Data);
        } finally {
            p.close();
        }
        } catch (FileNotFoundException e) {
        e.printStackTrace();
        }
        
        
        
    
}        
           
   
      
      
       /**
        * Writes Data as UTF-8 through a buffered writer when asyend is 2; the message and reset
        * after the block run in every case.
        */
       public void BreeshSaveToFile() throws IOException, SQLException{
         
        ExportManifest();
         if(asyend ==2)
        {
         File file =  new File(path+".xml");  
         if (!file.exists()) {
            file.createNewFile();
        }
       
         // Charset UTF-8 is given explicitly, matching the encoding named in the XML declaration.
         OutputStreamWriter fw = new OutputStreamWriter(new FileOutputStream(file.getAbsoluteFile()),Charset.forName("UTF-8"));
        try (BufferedWriter bw = new BufferedWriter(fw)) {
            bw.write(Data);
        }  
       
      
        
        
    
        }     
         // Shown even when ExportManifest returned early and nothing was written.
         JOptionPane.showMessageDialog(null, "ASYCUDA File created ");
        
        asyend=0;
     
         
  
    }
      
   /**
    * Appends vessel, voyage number, voyage date and serial of each manifest row joined to its
    * voyage, for all voyages, onto Data with no separators and no reset.
    */
   public void Asycuda(){
          try {
              String sql1 = "";
             
              con1 = Connect.ConnectDB();
              DefaultTableModel model = (DefaultTableModel) jTpol.getModel();
               sql1 = "select * from gmanifest inner join  gvoyage  on gmanifest.mast_vslvoy=gvoyage.serial  ";
              
               
               stmt1 = con1.createStatement(ResultSet.TYPE_SCROLL_SENSITIVE, ResultSet.CONCUR_UPDATABLE);
                rs = stmt1.executeQuery(sql1);
                int jCounter = 0;
                while (rs.next()) {
                    jCounter++;
                }
    
                if (jCounter == 0) {
                    return; // check if there is no data exit from the method
                }
                rs.beforeFirst();
    
               
                int j = 0;
                
                while (rs.next()) {
                    // Each row adds its four values directly, so Data grows by one row's values
                    // per manifest line.
                    Data=Data +rs.getString("vessel")+rs.getString("voyageno")+rs.getString("voydate")+rs.getString("serial");

                
                }
              
                 rs.close();
    
            } catch (SQLException ex) {
    
                System.out.println(ex);
    
            }
    
      }
   public void AsycudaTrail() throws SQLException{
      
      }
    
   /**
    * Fills the voyage combo from gvoyage, highest serial first, then loads the date for the entry
    * now selected.
    */
   public void Loadvoyages() {

          try {
              con = Connect.ConnectDB();
              String sql1 = "select * from gvoyage order by serial desc  ";
              PreparedStatement pst = con.prepareStatement(sql1);
              rs = pst.executeQuery();
      
              while (rs.next()) {
              // The serial is placed last after wide padding so that LoadFields and ExportManifest
              // can take it from the last six characters; serial 57 ends the entry with "    57",
              // which trims to 57.
              comboVoyages1.addItem(rs.getString("vessel") + "    VNo. : " + rs.getString("voyageno") + " Dated :" + rs.getString("voydate") + "        -            " + rs.getString("serial"));
              }
              rs.close();
              
            
          } catch (SQLException ex) {
              // On failure the combo may be empty, and LoadFields then returns without loading
              // anything.
              System.out.println(ex.getMessage());
          }
          
           LoadFields();
    }
   
   /**
    * Builds the complete manifest XML into Data for the selected voyage: a header with voyage
    * totals, then one BillDetails block per bill with marks, weight, containers and export forms,
    * and finally sets asyend to 2.
    */
   public void ExportManifest () throws SQLException{
        String substr = "";
                  
                  // Unlike LoadFields there is no null check here, so a voyage must be selected
                  // before the export runs.
                  substr = comboVoyages1.getSelectedItem().toString().substring(comboVoyages1.getSelectedItem().toString().length() - 6);
              
                  substr=  substr.trim();
                   vNO = Integer.parseInt( substr); 
                   
                // The arrival date is written as two-digit day, two-digit month and four-digit
                // year, joined by hyphens.
                SimpleDateFormat format1 = new SimpleDateFormat("dd-MM-yyyy");    
                  
                  // Requires a non-null date, which the export button checks before calling.
                  String formatted = format1.format(txt_date.getDate());  
                  
                    
                   // Counts containers written for the current bill; it is reset when the loop
                   // moves to a new bill number.
                   int NoContrThisBl =0;
      
          try {
              String sql1 = "";
             
              con1 = Connect.ConnectDB();
             // Running totals for the header; TotalPackages is read but no element of the document
             // uses it.
             int NoBls=0,NoContrs=0;
            double  TotalWeight=0,TotalPackages=0;
           
                 // The join with gvoyage supplies vessel and customs voyage for every manifest
                 // line of this voyage.
                 sql1 = "select *    from gmanifest inner join  gvoyage  on gmanifest.mast_vslvoy=gvoyage.serial  where gmanifest.mast_vslvoy="+vNO+"  ";
             
               
               stmt1 = con1.createStatement(ResultSet.TYPE_SCROLL_SENSITIVE, ResultSet.CONCUR_UPDATABLE);
                rs = stmt1.executeQuery(sql1);
                int jC = 0;
                while (rs.next()) {
                    jC++;
                }
    
                // With no manifest lines the connection is closed and asyend stays unchanged, so
                // SaveToFile writes nothing.
                if (jC == 0) {
                    Connect.close(con1);
                    return; // check if there is no data exit from the method
                }
                rs.beforeFirst();  
                 
                while (rs.next()) {
                 // Every row carries the same voyage fields, so the values of the last row are
                 // kept.
                 ShipName= rs.getString("vessel");
                 ShipVoyage= rs.getString("customsvoy");
                 // ContainersTotal counts only rows typed 20GP or 40GP, matching the containers
                 // listed per bill. The COUNT(mast_cn) of the next query is not used for it.
                 if (rs.getString("MAST_TYPE").trim().equals("20GP")||rs.getString("MAST_TYPE").trim().equals("40GP"))
                 {
                     NoContrs =NoContrs +1;
                 }
                   
                 }  
                rs.close();
                rs=null;
                // One aggregate row: distinct bills for BillsTotal, summed packages and summed
                // weight for Totalweight.
                sql1 = "select COUNT(distinct mast_blno) AS NOB,COUNT(mast_cn) AS NOC, SUM(mast_nop) AS NOP,SUM(mast_WEIGHT) AS TOW   from gmanifest inner join  gvoyage  on gmanifest.mast_vslvoy=gvoyage.serial  where gmanifest.mast_vslvoy="+vNO+"  ";
               
               stmt1 = con1.createStatement(ResultSet.TYPE_SCROLL_SENSITIVE, ResultSet.CONCUR_UPDATABLE);
                rs = stmt1.executeQuery(sql1);
                int jCounter = 0;
                while (rs.next()) {
                    jCounter++;
                }
    
                if (jCounter == 0) {
                    Connect.close(con1);
                    return; // check if there is no data exit from the method
                }
                rs.beforeFirst();
                
                int j = 0;
                // Shows the current content of Data, which at this point is still the text left by
                // any earlier export.
                JOptionPane.showMessageDialog(null, Data);
                while (rs.next()) {
                TotalPackages = rs.getDouble("NOP");
                TotalWeight = rs.getDouble("TOW");
                NoBls = rs.getInt("NOB"); 
                // The guard j==0 makes the header be written once even if more than one row came
                // back.
                if (j == 0){
                   
                 // Fixed value written into AgentCode.
                 int AgentNo =123;
                 
                
        
                   // Assigning rather than appending discards any earlier export, so each run
                   // starts a new document.
                   Data = "<?xml version=\"1.0\" encoding=\"utf-8\"?>\r\n";
  
                   
      
                   Data = Data+"<EXManifest>" ;
                
              Data = Data+"<AgentCode>"+AgentNo+ "</AgentCode>"+"\r\n";
              Data = Data+"<IMEX>"+1+ "</IMEX>"+"\r\n";   
              // Voyage header information
              Data =Data + "<Voyage>"+"\r\n";  
              Data =Data + "<ShipName>"+ShipName+ "</ShipName>"+"\r\n";
              Data =Data + "<ShipVoyage>"+ShipVoyage+ "</ShipVoyage>"+"\r\n";
              Data =Data + "<ArrivalDate>"+formatted+ "</ArrivalDate>"+"\r\n";
              // Discharge and loading ports are fixed texts; the form's port fields are not used
              // here.
              Data =Data + "<PortDischarge>"+"Port Sudan"+ "</PortDischarge>"+"\r\n";
              Data =Data + "<PortLoading>"+"Jeddah"+ "</PortLoading>"+"\r\n";
              Data =Data + "<BillsTotal>"+NoBls+ "</BillsTotal>"+"\r\n";
              Data =Data + "<ContainersTotal>"+NoContrs+ "</ContainersTotal>"+"\r\n";
              Data =Data + "<Totalweight>"+TotalWeight+ "</Totalweight>"+"\r\n";
              Data =Data +"</Voyage>"+"\r\n" ; 
              // The Bills element stays open; the bill loop adds its children and the end of the
              // method closes it.
              Data =Data +"<Bills>"+"\r\n" ;
              ///////Multiple Bills Opened
                j=j+1;
              }
               
                  
                 }  
                 rs.close(); 
       } catch (SQLException ex) {
    
                System.out.println(ex);
                Connect.close(con1);
                // The connection is closed before rethrowing, so the caller shows the message and
                // no bill part runs.
                throw ex;
                
            }

            {
                rs=null;
    // Sorting by MAST_BLNO keeps all rows of one bill together, which the grouping by currentBl
    // depends on.
    String SqlStr = "SELECT * FROM gmanifest   where mast_vslvoy="+vNO+" ORDER BY MAST_BLNO"; 
    stmt1 = con1.createStatement(ResultSet.TYPE_SCROLL_SENSITIVE, ResultSet.CONCUR_UPDATABLE);
     rs = stmt1.executeQuery(SqlStr);
    // Bill, row and record counters for the grouping logic; NoofB counts distinct bill numbers
    // seen.
    int NoofB=1;
    int bCount=0;
    int Ccount=0;
    int recordcount=0;
    int jCounter = 0 ; 
    while (rs.next()) {
                jCounter++;
            }
    
    // Ends the export without the closing tags and without setting asyend.
    if(jCounter ==0)
           {
           Connect.close(con1);
           return; // check if there is no data exit from the method
           }
    rs.beforeFirst();

            
 
    // Trace with rows of bills A, A, B: row 1 writes A's block, row 2 is skipped, and row 3 writes
    // B's block, so each bill gets exactly one BillDetails.
    while (rs.next()) {
       Ccount =Ccount+1; 
       bCount=bCount+1;
     
       // The first row sets currentBl, so the comparisons below have a bill number to compare with.
       if (recordcount==0){
          currentBl=rs.getString("mast_blno") ;
       }
       recordcount=recordcount +1;
       
      
    if(!currentBl.trim().equals(rs.getString("mast_blno").trim())){
        // Counts bills as the bill number changes.
        NoofB= NoofB+1;}
     
           
      // A bill block is written on the very first row and on each row whose bill number differs
      // from currentBl. All later rows of that bill reach the continue below.
      if ((!currentBl.trim().equals(rs.getString("mast_blno").trim()))||( bCount ==1)) {
       // The opening tag here is closed after the detail queries below; the write condition and
       // the skip condition are exact opposites, so opening and closing tags always pair.
       Data = Data +"<BillDetails>"+"\r\n";
       Data = Data + "<BillCode>"+rs.getString("mast_blno")+ "</BillCode>"+"\r\n";
       // Shipper keeps the first 34 characters, while ShipperAddress repeats the full text. "&"
       // becomes "And" and angle brackets become entities, so the text cannot break the markup.
       Data = Data + "<Shipper>"+StringUtils.left(StringUtils.defaultString(rs.getString("mast_shipper")),34).replaceAll("&","And").replace("<","&lt;").replace(">","&gt;")+"</Shipper>"+"\r\n";                                    
       Data = Data + "<ShipperAddress>"+StringUtils.defaultString(rs.getString("mast_shipper")).replaceAll("&","And").replace("<","&lt;").replace(">","&gt;")+"</ShipperAddress>"+"\r\n";
       Data = Data + "<Consignee>"+StringUtils.left(StringUtils.defaultString(rs.getString("mast_consignee")),34).replaceAll("&","And").replace("<","&lt;").replace(">","&gt;")+"</Consignee>"+"\r\n";
       int  start=0,end=0,  clen=0;
       String str1="-";
       // The address is the consignee text after the 34 characters of Consignee, with "&"
       // replaced after the cut.
       str1=StringUtils.defaultString(rs.getString("mast_consignee"));
       clen=StringUtils.defaultString(rs.getString("mast_consignee")).length(); 
       // For a 40-character consignee, Consignee gets the first 34 characters and ConsigneeAddress
       // the remaining six.
       if (clen>34){
             end=clen-35;
         start=0;
          String str = str1.substring(34).replaceAll("&","And");
                 
            System.out.println(str);
            Data = Data + "<ConsigneeAddress>"+ str.replace("<","&lt;").replace(">","&gt;")  +"</ConsigneeAddress>"+"\r\n";
    } 
    // A consignee of 34 characters or fewer, empty included, gets "-" as its address.
    if (clen<=34)
    { Data =Data+"<ConsigneeAddress>"+"-"+"</ConsigneeAddress>"+"\r\n";}        
    
    // Notify follows the shipper pattern: the first 34 characters, then the full text as the
    // address.
    Data =Data+"<Notify>"+StringUtils.left(StringUtils.defaultString(rs.getString("mast_notify")),34).replaceAll("&","And").replace("<","&lt;").replace(">","&gt;")+"</Notify>"+"\r\n";
    Data =Data+"<NotifyAddress>"+StringUtils.defaultString(rs.getString("mast_notify")).replaceAll("&","And").replace("<","&lt;").replace(">","&gt;")+"</NotifyAddress>"+"\r\n";
                    
      }
           
                        // rows of a bill that was already written are skipped
                        if ((currentBl.trim().equals(rs.getString("mast_blno").trim()))&&( bCount !=1)) {
                            continue;
                       }
                
    // Collects every container number of this bill in this voyage for the CargoMark text.
    String sql2 ="select mast_cn FROM   gmanifest WHERE MAST_VSLVOY= "+vNO+" and  mast_blno=? ";
    PreparedStatement pstMarks = con1.prepareStatement(sql2, ResultSet.TYPE_SCROLL_SENSITIVE, ResultSet.CONCUR_UPDATABLE);
    pstMarks.setString(1, rs.getString("mast_blno"));
   rs1 = pstMarks.executeQuery();                      
    String Marks="";
    int u=0;        
 // Numbers are joined with "/", so containers C1 and C2 give "C1/C2".
 while (rs1.next()) {
              
        u=u+1;
        if (u==1) { Marks= Marks+rs1.getString("MAST_CN");}
        else
           { Marks= Marks+"/"+rs1.getString("MAST_CN");
        }
        
     
    } 
    int slen= Marks.length();
    System.out.println("sleng: "+slen);
    // Marks longer than 300 characters are cut to 300; shorter ones are kept whole.
    if( slen>300){
    slen=300;}
      Marks= Marks.substring(0,slen);
     System.out.println("Marks : "+Marks);
 rs1.close();
 pstMarks.close();


         // One aggregate row per bill, so the block inside the loop runs once for each bill.
         String sql3 ="SELECT sum(mast_weight) as weight,SUM(mast_nop) AS PK FROM   gmanifest where MAST_VSLVOY= "+vNO+" and  mast_blno=? ";
         PreparedStatement pstWeight = con1.prepareStatement(sql3, ResultSet.TYPE_SCROLL_SENSITIVE, ResultSet.CONCUR_UPDATABLE);
         pstWeight.setString(1, rs.getString("mast_blno"));
         rs1 = pstWeight.executeQuery();

         while (rs1.next()) {
      
       // The description comes from the current row, which is the bill's first row in MAST_BLNO
       // order.
       Data =Data +"<CargoDescription>"+rs.getString("MAST_DESC").replaceAll("&","And").replace("<","&lt;").replace(">","&gt;")+ "</CargoDescription>"+"\r\n";
    
            Data =Data+ "<CargoMark>"+Marks.replaceAll("&","And").replace("<","&lt;").replace(">","&gt;")+ "</CargoMark>"+"\r\n";
            
            // CargoWeight is the bill's summed weight, not the weight of a single row.
            Data =Data +"<CargoWeight>"+rs1.getString("weight")+ "</CargoWeight>"+"\r\n";
              
          // Only 20GP and 40GP rows are listed as containers, matching the header's
          // ContainersTotal; UNION also drops rows that are fully identical.
          String sql="select mast_cn,mast_nop,mast_type,mast_weight FROM   gmanifest WHERE MAST_VSLVOY= "+vNO+" and  mast_blno=? and  mast_TYPE='20GP' UNION "+
         " select mast_cn,mast_nop,mast_type,mast_weight FROM   gmanifest WHERE MAST_VSLVOY= "+vNO+" and  mast_blno=? and  mast_TYPE='40GP' ";
           PreparedStatement pstContainers = con1.prepareStatement(sql, ResultSet.TYPE_SCROLL_SENSITIVE, ResultSet.CONCUR_UPDATABLE);
           pstContainers.setString(1, rs.getString("mast_blno"));
           pstContainers.setString(2, rs.getString("mast_blno"));
           rs3 = pstContainers.executeQuery();
           Data =Data + "<BillContainers>"+"\r\n"; 
           
           while (rs3.next()) {
                NoContrThisBl =NoContrThisBl+1;
             
                 Data =Data + "<ContainerDetails>" ; 
                                    
                 // Container codes escape "&" as "&amp;", unlike the text fields, which replace it
                 // with "And".
                 Data =Data + "<ContainerCode>"+String.valueOf(rs3.getString("MAST_Cn")).replace("&","&amp;").replace("<","&lt;").replace(">","&gt;"); 
                  Data =Data +"</ContainerCode>"; 
                  
                 // The SealNo element is filled from the MAST_nop column.
                 Data =Data + "<SealNo>"+rs3.getString("MAST_nop"); 
                  Data =Data +"</SealNo>"; 
                  // Type 40GP is written as size "42G0"; any other row that reached here, which
                  // means 20GP, is written as "20G0".
                  if (rs3.getString("MAST_type").equals("40GP"))
                  {  Data =Data + "<Size>"+"42G0"; }
                  else
                 {  Data =Data + "<Size>"+"20G0"; } 
                  Data =Data +"</Size>"; 
                  
                 Data =Data + "<Weight>"+rs3.getString("MAST_weight"); 
                  Data =Data +"</Weight>"; 
               Data =Data +"</ContainerDetails>"+"\r\n" ; 
            }
          
          Data =Data +"</BillContainers>"+"\r\n" ; 
          
           pstContainers.close();
           // Each export form row of this bill and voyage in exform becomes its own EXFroms
           // element.
           sql="select exno FROM exform      WHERE exvoyno= "+vNO+" and  exblno=?   ";
           PreparedStatement pstForms = con1.prepareStatement(sql, ResultSet.TYPE_SCROLL_SENSITIVE, ResultSet.CONCUR_UPDATABLE);
           pstForms.setString(1, rs.getString("mast_blno"));
           rs3 = pstForms.executeQuery();
           
           while (rs3.next()) {
                    
                 Data =Data +"<EXFroms>"+"\r\n" ; 
                 Data =Data +"<EXFromCode>"+rs3.getString("exno"); 
                  Data =Data +"</EXFromCode>"; 
                  
                    Data =Data +"</EXFroms>"+"\r\n" ;
                 }
          
           pstForms.close();
         }  //while (rs1.next()) {
         pstWeight.close();

     // Closes the block opened for this bill; it is reached only by rows that were not skipped.
     Data =Data +"</BillDetails>"+"\r\n";
     // currentBl takes this bill's number, so the check above skips the rest of the bill's rows.
     if (currentBl !=(rs.getString("mast_blno"))) {
                 currentBl=rs.getString("mast_blno");
          // Resets the per-bill container count when the loop moves to a new bill.
          NoContrThisBl=0;
          }
     }
     
   rs.close();
   // The connection is closed only after the last bill, because every detail query above reuses
   // it.
   Connect.close(con1);
    Data =Data +"</Bills>"+"\r\n";
    Data =Data +"</EXManifest>"+"\r\n";
    
}
   // Reached only when every stage produced rows; SaveToFile writes the file only when it sees
   // this value.
   asyend=2;   
   
   }
   
  /**
   * Keeps the port list filtered to the text typed in txt_pol; every insert, removal or attribute
   * change runs the same filter pass.
   */
  private void portListener() {
        txt_pol.getDocument().addDocumentListener(new DocumentListener() {
            public void changedUpdate(DocumentEvent arg0) {
                applyFilter();
            }
            public void insertUpdate(DocumentEvent arg0) {
                applyFilter();
            }

            public void removeUpdate(DocumentEvent arg0) {
                applyFilter();
            }

            public void applyFilter() {
                String text = txt_pol.getText();
                if (text.trim().length() == 0) {
                    // Blank or space-only text removes the filter and shows all ports.
                    rowSorter.setRowFilter(null);
                } else {
                    // The typed text is a regular expression matched anywhere in any column, so
                    // characters such as "." or "(" keep their regex meaning.
                    // An invalid expression leaves the previous filter in place.
                    try {
                    rowSorter.setRowFilter(RowFilter.regexFilter(text)); //regexFilter can be engaged to accept regular expressions
                    } catch (PatternSyntaxException ex) {
                        return;
                    }
                    // When matches remain, the first visible row is selected, which lets Enter in
                    // the port field pick it.
                    if (jTpol.getRowCount()>0){
                       jTpol.changeSelection(0, 0, false, false); //highlights the first row in the result
                       jTpol.setForeground(Color.blue);
                    }
                    
                }
              // Runs after every pass except one with an invalid pattern, which returns early.
              flag="text";

            }

        });
    }
    
    // Variables declaration - do not modify//GEN-BEGIN:variables
    private javax.swing.JComboBox comboVoyages1;
    private javax.swing.JFileChooser db;
    private javax.swing.JLabel isopol;
    private javax.swing.JButton jButton1;
    private javax.swing.JButton jButton3;
    private javax.swing.JComboBox<String> jCCustomPort;
    private javax.swing.JLabel jLabel1;
    private javax.swing.JLabel jLabel2;
    private javax.swing.JLabel jLabel3;
    private javax.swing.JLabel jLabel4;
    private javax.swing.JLabel jLabel5;
    private javax.swing.JLabel jLabel6;
    private javax.swing.JScrollPane jScrollPane2;
    private javax.swing.JTextField jTextField1;
    private javax.swing.JTable jTpol;
    private javax.swing.JTextField txt_customvoy;
    private com.toedter.calendar.JDateChooser txt_date;
    private javax.swing.JTextField txt_pol;
    // End of variables declaration//GEN-END:variables

  
   
}
