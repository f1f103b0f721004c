/*
 * Copies rows from the "mast" sheet of the Excel workbook F:/master.xls into the gmanifest table,
 * tagged with a port of loading the user picks. The constructor fills the voyage combo from
 * gvoyage. It then puts the sheet's row count into the limit field and the number of gmanifest
 * rows already stored for the selected voyage into a second field. Focusing the port field loads
 * the loct table into a hidden picker; typing filters it through the shared rowSorter. Enter or a
 * double-click then copies the port name and ISO code into txt_pol and the isopol label, which the
 * insert reads. The load button inserts up to the limit and then recounts the stored rows.
 */
package GC;

import acc.Connect;

import com.codoid.products.exception.FilloException;
import com.codoid.products.fillo.Fillo;

import containers.FrmAsycuda;
import containers.Frmlogin;

import java.awt.Color;
import java.awt.event.KeyEvent;
import java.io.File;
import java.sql.Connection;
import java.sql.PreparedStatement;
import java.sql.ResultSet;
import java.sql.SQLException;
import java.sql.Statement;
import java.util.logging.Level;
import java.util.logging.Logger;

import javax.swing.JButton;
import javax.swing.JComboBox;
import javax.swing.JFileChooser;
import javax.swing.JFrame;
import javax.swing.JLabel;
import javax.swing.JOptionPane;
import javax.swing.JPanel;
import javax.swing.JScrollPane;
import javax.swing.JTable;
import javax.swing.JTextField;
import javax.swing.ListSelectionModel;
import javax.swing.RowFilter;
import javax.swing.UIManager;
import javax.swing.event.DocumentEvent;
import javax.swing.event.DocumentListener;
import javax.swing.table.DefaultTableModel;
import javax.swing.table.TableModel;
import javax.swing.table.TableRowSorter;

public class FrmLoadManifestExcel extends JFrame {
    /**
     * Used by Loadexcelfile and LoadTable, each of which opens it and closes it in its own finally
     * block.
     */
    Connection con1;
    Statement stmt1;
    ResultSet rs1,rs3,rs2;
    /**
     * Opened by Loadvoyages and OldRecord; only OldRecord closes it when it is done.
     */
    Connection con;
    Statement stmt;
    /**
     * Shared result set: Loadvoyages, LoadTable and OldRecord each assign it in turn, so none of
     * them may rely on it after another one has run.
     */
    ResultSet rs;
    /**
     * Set to "search" when a text field gains focus and to "text" after the picker table is loaded
     * or filtered.
     */
    String flag;
    int NoFlag = 0;
     public String path;
     public String currentBl;
     public  int RecCounter;
     /**
      * Replaced with a fresh two-column model each time LoadTable finds rows in loct.
      */
     DefaultTableModel tableModel;
    int asyend = 0;
    public String CustomOffice,Destination;
    
    JTable  jTnameSearch = new JTable(tableModel);
    /**
     * Starts with no model. LoadTable swaps in a sorter bound to jTpol's new model, and
     * applyFilter always works through whatever this field holds at the time.
     */
    private  TableRowSorter<TableModel> rowSorter =    new TableRowSorter<>(); 
    public String Data;
    private JTextField Txt_NoRecords;
    private JTextField Txt_NoRecords1;
    private JComboBox comboVoyages1;
    private JFileChooser db;
    private JLabel isopol;
    private JButton jButton1;
    private JButton jButton2;
    private JButton jButton3;
    private JButton jButton4;
    private JLabel jLabel1;
    private JLabel jLabel3;
    private JLabel jLabel4;
    private JLabel jLabel5;
    private JPanel jPanel1;
    private JScrollPane jScrollPane2;
    private JTable jTpol;
    private JTextField txt_pol;

    /**
     * initComponents must run first because the three loaders write into the combo and text
     * fields. OldRecord must follow Loadvoyages because it reads the combo's selection, which
     * stays null, and makes OldRecord return, when gvoyage has no rows. The picker stays hidden
     * until txt_pol gains focus.
     */
    public FrmLoadManifestExcel() {
        initComponents();
        Loadvoyages();
        LoadNoRecord();
        OldRecord();
       
        jScrollPane2.setVisible(false);
         jPanel1.setVisible(false);
        jButton3.setVisible(false);
        addDocumentListenerToField();
       
        
    }
 /**
  * Re-filters the picker on every insert, removal or attribute change in txt_pol, including text
  * set in code by the pick handlers.
  */
 private void addDocumentListenerToField() {
        txt_pol.getDocument().addDocumentListener(new DocumentListener(){
           
    @Override
    public void changedUpdate(DocumentEvent e) {
        applyFilter();
    }
 
    @Override
    public void insertUpdate(final DocumentEvent e) {
        applyFilter();
    }
 
    @Override
    public void removeUpdate(DocumentEvent e) {
        applyFilter();
    }
 
    // regexFilter with no column indices tests every column with find(), so "INC" keeps any row
    // whose port name or ISO code contains INC. Blank or all-space text removes the filter.
    public void applyFilter() {
       
        String text = txt_pol.getText();
        if (text.trim().length() == 0) {
           rowSorter.setRowFilter(null);
        } else {
            
           // The typed text is used as a regular expression, trailing spaces included. Unbalanced
           // brackets or other invalid syntax leave the previous filter in place. Matching is
           // case-sensitive.
           try {
           rowSorter.setRowFilter(RowFilter.regexFilter(text));
           } catch (java.util.regex.PatternSyntaxException ex) {
               return;
           }
           // Selects the first row still visible after filtering, so pressing Enter in txt_pol
           // picks it without any mouse action.
           if (jTpol.getRowCount() > 0) {      
           jTpol.changeSelection(0, 0, false, false);     
           jTpol.setForeground(Color.blue);}
        }
        flag = "text";
           
    }
});
    }
    /**
     * This method is called from within the constructor to initialize the form.
     */
    @SuppressWarnings("unchecked")
    // <editor-fold defaultstate="collapsed" desc="Generated Code">//GEN-BEGIN:initComponents
    private void initComponents() {

        db = new JFileChooser();
        Txt_NoRecords = new JTextField();
        jLabel3 = new JLabel();
        jButton1 = new JButton();
        jLabel4 = new JLabel();
        comboVoyages1 = new JComboBox<>();
        jButton3 = new JButton();
        jButton4 = new JButton();
        jButton2 = new JButton();
        txt_pol = new JTextField();
        jPanel1 = new JPanel();
        jScrollPane2 = new JScrollPane();
        // Cells are read-only, so a double-click selects a port instead of opening a cell editor
        // on the default editable model.
        jTpol = new JTable() {
            public boolean isCellEditable(int rowIndex, int colIndex) {
                return false;   //Disallow the editing of any cell
            }
        };
        jLabel1 = new JLabel();
        isopol = new JLabel();
        jLabel5 = new JLabel();
        Txt_NoRecords1 = new JTextField();

        db.setDialogType(JFileChooser.SAVE_DIALOG);

        // Closing the window ends the whole application. The EXIT button instead opens FrmMain and
        // disposes only this frame.
        setDefaultCloseOperation(javax.swing.WindowConstants.EXIT_ON_CLOSE);
        getContentPane().setLayout(new org.netbeans.lib.awtextra.AbsoluteLayout());

        Txt_NoRecords.setHorizontalAlignment(JTextField.LEFT);
        // Placeholder that LoadNoRecord overwrites with the sheet's row count; it stays "25" if
        // the workbook cannot be read.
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

        jLabel3.setFont(new java.awt.Font("Tahoma", 1, 14)); // NOI18N
        jLabel3.setForeground(new java.awt.Color(0, 0, 255));
        jLabel3.setText("سجلات ملف الاكسل");
        getContentPane().add(jLabel3, new org.netbeans.lib.awtextra.AbsoluteConstraints(0, 70, 140, 20));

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

        txt_pol.setHorizontalAlignment(JTextField.LEFT);
        // Default port name that is shown until a port is picked. The listener is attached later,
        // so this text does not filter the table.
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
        getContentPane().add(txt_pol, new org.netbeans.lib.awtextra.AbsoluteConstraints(140, 100, 110, 30));

        jPanel1.setLayout(new org.netbeans.lib.awtextra.AbsoluteLayout());

        // Starts with no rows and no columns; LoadTable installs the real model the first time
        // txt_pol gains focus.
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

        jLabel1.setFont(new java.awt.Font("Tahoma", 1, 14)); // NOI18N
        jLabel1.setForeground(new java.awt.Color(0, 0, 255));
        jLabel1.setText("Port of Loading");
        getContentPane().add(jLabel1, new org.netbeans.lib.awtextra.AbsoluteConstraints(20, 110, 120, 20));

        isopol.setFont(new java.awt.Font("Tahoma", 1, 14)); // NOI18N
        isopol.setForeground(new java.awt.Color(0, 0, 255));
        // Default ISO code. Loadexcelfile trims this text and stores it as mast_isopol, so a load
        // without a picked port stores KRINC.
        isopol.setText(" KRINC");
        getContentPane().add(isopol, new org.netbeans.lib.awtextra.AbsoluteConstraints(250, 110, 100, -1));

        jLabel5.setFont(new java.awt.Font("Tahoma", 1, 14)); // NOI18N
        jLabel5.setForeground(new java.awt.Color(0, 0, 255));
        jLabel5.setText("سجلات سابقة ");
        getContentPane().add(jLabel5, new org.netbeans.lib.awtextra.AbsoluteConstraints(530, 70, 120, 20));

        Txt_NoRecords1.setHorizontalAlignment(JTextField.LEFT);
        // Placeholder that OldRecord overwrites with the count of rows stored for the selected
        // voyage.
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
    }// </editor-fold>//GEN-END:initComponents

    private void Txt_NoRecordsFocusGained(java.awt.event.FocusEvent evt) {//GEN-FIRST:event_Txt_NoRecordsFocusGained
        flag = "search";
    }//GEN-LAST:event_Txt_NoRecordsFocusGained

    private void Txt_NoRecordsFocusLost(java.awt.event.FocusEvent evt) {//GEN-FIRST:event_Txt_NoRecordsFocusLost
      
    }//GEN-LAST:event_Txt_NoRecordsFocusLost

    private void Txt_NoRecordsMouseClicked(java.awt.event.MouseEvent evt) {//GEN-FIRST:event_Txt_NoRecordsMouseClicked
    }//GEN-LAST:event_Txt_NoRecordsMouseClicked

    private void Txt_NoRecordsMousePressed(java.awt.event.MouseEvent evt) {//GEN-FIRST:event_Txt_NoRecordsMousePressed

    }//GEN-LAST:event_Txt_NoRecordsMousePressed

    private void Txt_NoRecordsActionPerformed(java.awt.event.ActionEvent evt) {//GEN-FIRST:event_Txt_NoRecordsActionPerformed
               
    }//GEN-LAST:event_Txt_NoRecordsActionPerformed

    private void Txt_NoRecordsKeyPressed(java.awt.event.KeyEvent evt) {//GEN-FIRST:event_Txt_NoRecordsKeyPressed

    }//GEN-LAST:event_Txt_NoRecordsKeyPressed

    private void jButton1ActionPerformed(java.awt.event.ActionEvent evt) {//GEN-FIRST:event_jButton1ActionPerformed
           FrmMain n = new FrmMain();
           n.setVisible(true);
           dispose();
    }//GEN-LAST:event_jButton1ActionPerformed

    /**
     * The stored-row count is refreshed only when focus leaves the combo, not at the moment the
     * selection changes.
     */
    private void comboVoyages1FocusLost(java.awt.event.FocusEvent evt) {//GEN-FIRST:event_comboVoyages1FocusLost
     OldRecord();
    }//GEN-LAST:event_comboVoyages1FocusLost

    /**
     * Records the chosen file's absolute path in path only on approval; a cancelled dialog leaves
     * path unchanged. The button is hidden by the constructor.
     */
    private void jButton3ActionPerformed(java.awt.event.ActionEvent evt) {//GEN-FIRST:event_jButton3ActionPerformed
     JFileChooser fileChooser = new JFileChooser();
        fileChooser.setDialogTitle("Specify a file to Open");

        int userSelection = fileChooser.showOpenDialog(this);

        if (userSelection == JFileChooser.APPROVE_OPTION) {
            File fileToOpen = fileChooser.getSelectedFile();
           path = fileToOpen.getAbsolutePath() ;
        }
    }//GEN-LAST:event_jButton3ActionPerformed

    private void jButton4ActionPerformed(java.awt.event.ActionEvent evt) {//GEN-FIRST:event_jButton4ActionPerformed
        
    }//GEN-LAST:event_jButton4ActionPerformed

    /**
     * Recounting after the load lets the second field show the gmanifest rows for the voyage once
     * the inserts have run.
     */
    private void jButton2ActionPerformed(java.awt.event.ActionEvent evt) {//GEN-FIRST:event_jButton2ActionPerformed
       Loadexcelfile();
       OldRecord();
    }//GEN-LAST:event_jButton2ActionPerformed

    /**
     * Reloads loct each time the field gains focus. LoadTable builds a new model and sorter, so
     * any earlier filter is dropped until the next keystroke.
     */
    private void txt_polFocusGained(java.awt.event.FocusEvent evt) {//GEN-FIRST:event_txt_polFocusGained
 flag = "search";
        LoadTable(); 
        jPanel1.setVisible(true);  
    jScrollPane2.setVisible(true);
jPanel1.setVisible(true); 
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
     * Column 0 holds the port name and column 1 the ISO code, in the order LoadTable builds them.
     * JTable.getValueAt takes view indices, so the row chosen in the filtered view is the one
     * read. Writing the name into txt_pol fires the document listener, which re-filters on that
     * name. Focus then moves to the load button and the picker is hidden.
     */
    private void txt_polKeyPressed(java.awt.event.KeyEvent evt) {//GEN-FIRST:event_txt_polKeyPressed
      if (evt.getKeyCode() == KeyEvent.VK_ENTER) { 
           int rowcheck = jTpol.getSelectedRow(); 
           if(rowcheck > -1) {
           String Bno = jTpol.getValueAt(jTpol.getSelectedRow(), 1).toString();
           String Bname = jTpol.getValueAt(jTpol.getSelectedRow(), 0).toString();
           txt_pol.setText(Bname); isopol.setText(Bno); jButton2.requestFocus();
           jScrollPane2.setVisible(false);
          jPanel1.setVisible(false);}}

    }//GEN-LAST:event_txt_polKeyPressed

    /**
     * Turns each typed lowercase letter into uppercase before it reaches the document, so the
     * case-sensitive filter always sees uppercase text.
     */
    private void txt_polKeyTyped(java.awt.event.KeyEvent evt) {//GEN-FIRST:event_txt_polKeyTyped
  char keyChar = evt.getKeyChar();
if (Character.isLowerCase(keyChar)) {
    evt.setKeyChar(Character.toUpperCase(keyChar));
}
    }//GEN-LAST:event_txt_polKeyTyped

    /**
     * A double-click picks the selected row the same way Enter does in txt_pol.
     */
    private void jTpolMouseClicked(java.awt.event.MouseEvent evt) {//GEN-FIRST:event_jTpolMouseClicked
   if (evt.getClickCount() == 2) {
           int rowcheck = jTpol.getSelectedRow(); 
           if(rowcheck > -1) {
           String Bno = jTpol.getValueAt(jTpol.getSelectedRow(), 1).toString();
           String Bname = jTpol.getValueAt(jTpol.getSelectedRow(), 0).toString();
                   txt_pol.setText(Bname); isopol.setText(Bno); jButton2.requestFocus();
           jScrollPane2.setVisible(false);
          jPanel1.setVisible(false);}

                }
    }//GEN-LAST:event_jTpolMouseClicked

    /**
     * Enter inside the table picks the row exactly as Enter in txt_pol does.
     */
    private void jTpolKeyPressed(java.awt.event.KeyEvent evt) {//GEN-FIRST:event_jTpolKeyPressed
      if (evt.getKeyCode() == KeyEvent.VK_ENTER) { 
           int rowcheck = jTpol.getSelectedRow(); 
           if(rowcheck > -1) {
           String Bno = jTpol.getValueAt(jTpol.getSelectedRow(), 1).toString();
           String Bname = jTpol.getValueAt(jTpol.getSelectedRow(), 0).toString();
                   txt_pol.setText(Bname); isopol.setText(Bno); jButton2.requestFocus();
           jScrollPane2.setVisible(false);
          jPanel1.setVisible(false);}}
    }//GEN-LAST:event_jTpolKeyPressed

    private void Txt_NoRecords1FocusGained(java.awt.event.FocusEvent evt) {//GEN-FIRST:event_Txt_NoRecords1FocusGained

    }//GEN-LAST:event_Txt_NoRecords1FocusGained

    private void Txt_NoRecords1FocusLost(java.awt.event.FocusEvent evt) {//GEN-FIRST:event_Txt_NoRecords1FocusLost
   
    }//GEN-LAST:event_Txt_NoRecords1FocusLost

    private void Txt_NoRecords1MouseClicked(java.awt.event.MouseEvent evt) {//GEN-FIRST:event_Txt_NoRecords1MouseClicked

    }//GEN-LAST:event_Txt_NoRecords1MouseClicked

    private void Txt_NoRecords1MousePressed(java.awt.event.MouseEvent evt) {//GEN-FIRST:event_Txt_NoRecords1MousePressed
 
    }//GEN-LAST:event_Txt_NoRecords1MousePressed

    private void Txt_NoRecords1ActionPerformed(java.awt.event.ActionEvent evt) {//GEN-FIRST:event_Txt_NoRecords1ActionPerformed

    
    }//GEN-LAST:event_Txt_NoRecords1ActionPerformed

    private void Txt_NoRecords1KeyPressed(java.awt.event.KeyEvent evt) {//GEN-FIRST:event_Txt_NoRecords1KeyPressed
 
    }//GEN-LAST:event_Txt_NoRecords1KeyPressed

    /**
     * @param args the command line arguments
     */
    public static void main(String args[]) {
        /* Set the Nimbus look and feel */
        //<editor-fold defaultstate="collapsed" desc=" Look and feel setting code (optional) ">
        /* If Nimbus is not available, stay with the
         * default look and feel.
         */
        try {
            for (UIManager.LookAndFeelInfo info : UIManager.getInstalledLookAndFeels()) {
                if ("Nimbus".equals(info.getName())) {
                    UIManager.setLookAndFeel(info.getClassName());
                    break;
                }
            }
        } catch (ClassNotFoundException ex) {
            Logger.getLogger(FrmLoadManifestExcel.class.getName()).log(Level.SEVERE, null, ex);
        } catch (InstantiationException ex) {
            Logger.getLogger(FrmLoadManifestExcel.class.getName()).log(Level.SEVERE, null, ex);
        } catch (IllegalAccessException ex) {
            Logger.getLogger(FrmLoadManifestExcel.class.getName()).log(Level.SEVERE, null, ex);
        } catch (javax.swing.UnsupportedLookAndFeelException ex) {
            Logger.getLogger(FrmLoadManifestExcel.class.getName()).log(Level.SEVERE, null, ex);
        }
        //</editor-fold>

        /* Create and display the form */
        java.awt.EventQueue.invokeLater(new Runnable() {
            public void run() {
                new FrmLoadManifestExcel().setVisible(true);
            }
        });
    }
     /**
      * Adds one combo entry for each gvoyage row, highest serial first. Each entry ends with the
      * serial after a run of padding, because OldRecord and Loadexcelfile read the serial back
      * from the entry's last six characters. For example, serial 1234 leaves the tail "  1234",
      * which trims to "1234". A serial of seven digits or more is cut to its last six. An SQL
      * error is printed and shown in a dialog, and any entries already added stay in the combo.
      */
     public void Loadvoyages(){
        try {
            con = Connect.ConnectDB(); 
             String sql1="select * from gvoyage order by serial desc  ";
            PreparedStatement pst=con.prepareStatement(sql1);
              
               rs=pst.executeQuery();
             while(rs.next()) {
              comboVoyages1.addItem(rs.getString("vessel")+"    VNo. : "+rs.getString("voyageno")+" Dated :"+rs.getString("voydate")+"        -            "+rs.getString("serial"));
            }
            rs.close();
        } catch (SQLException ex) {
          
         System.out.println(ex.getMessage());
         JOptionPane.showMessageDialog(null, ex.getMessage());
        }
     }
      /**
       * Counts the rows of the mast sheet by walking the whole Fillo recordset and writes the
       * count into the limit field, so by default a load covers every row. A FilloException, for
       * example when the workbook or sheet is missing, is logged under FrmAsycuda's logger name
       * and leaves the field unchanged.
       */
      public void LoadNoRecord(){
        try {
            
            Fillo fillo = new Fillo();
   com.codoid.products.fillo.Connection conn=fillo.getConnection("F:/master.xls");
      String strQuery="Select * from mast";
      com.codoid.products.fillo.Recordset recordset=conn.executeQuery(strQuery);
      int i = 0;
     while(recordset.next())
      {
          i++;
          
      }
      Txt_NoRecords.setText(String.valueOf(i)); 
      
      recordset.close();
      conn.close();
        } catch (FilloException ex) {
            Logger.getLogger(FrmAsycuda.class.getName()).log(Level.SEVERE, null, ex);
        }
     }
      
      /**
       * Reopens the workbook and walks every row of the mast sheet in order, but only the first x
       * rows get an insert. Each attempted row counts against the limit, failed or not. Each
       * insert uses its own PreparedStatement run as a one-statement batch. An SQLException on a
       * row is printed and counted, and the loop goes on. For example, with a limit of 10, if rows
       * 3 and 7 fail, eight rows are inserted and the dialog reports 2 failures.
       */
      public void Loadexcelfile(){
        try {
            con1 = Connect.ConnectDB(); 
             Fillo fillo = new Fillo();
   com.codoid.products.fillo.Connection conn=fillo.getConnection("F:/master.xls");
      String strQuery="Select * from mast  ";
      com.codoid.products.fillo.Recordset recordset=conn.executeQuery(strQuery);
       int i = 0;
       // The limit comes from the text field, which LoadNoRecord fills with the sheet's row count
       // and the user may edit. Text that is not a number stops the load with a message before
       // any row is inserted.
       int x;
       try {
           x = Integer.parseInt(Txt_NoRecords.getText());
       } catch (NumberFormatException ex) {
           recordset.close();
           conn.close();
           JOptionPane.showMessageDialog(null, "Invalid number of records: " + Txt_NoRecords.getText());
           return;
       }
       int failed = 0;
     while(recordset.next())
      { if(i< x){
          try {
              String sql1="INSERT into gmanifest (mast_vslvoy,mast_cn,mast_blno,mast_type,mast_pol,mast_weight,mast_nweight,mast_shipper,mast_consignee,mast_notify,mast_cargo,mast_nop,mast_person,mast_desc,mast_kind,mast_isopol,transit,mast_lotno,mast_d_serial,mast_status) values (?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?)";
              PreparedStatement pst=con1.prepareStatement(sql1);
               // Takes the voyage serial from the last six characters of the combo entry, as
               // OldRecord does. parseInt throws NumberFormatException if the trimmed tail is not
               // all digits, and only SQLException is caught per row.
               String substr =    comboVoyages1.getSelectedItem().toString().substring(comboVoyages1.getSelectedItem().toString().length() - 6);
                substr = substr.trim();
                Integer.parseInt(substr);
              pst.setString(1, recordset.getField("mast_vslvoy")); 
                 int lngh = 0;
                String cn = "";
                 // Container numbers longer than 35 characters keep only their last 35; a
                 // 40-character value drops its first 5. The cut happens before the replacements
                 // below, so each "&" that becomes "and" can make the stored value longer than 35.
                 lngh = recordset.getField("mast_cno").length();
                if (lngh>35) {
                    cn = recordset.getField("mast_cno").substring(recordset.getField("mast_cno").length() - 35);
                    System.out.println(cn + "- "+ i );
                }
                  if (lngh <=35) {
                  cn = recordset.getField("mast_cno");
                  }             
                     
              // Replaces ">" and "<" with "-" and "&" with "and", so "A&B<1>" becomes "AandB-1-".
              // The same replacement is applied to most text fields below.
              pst.setString(2, cn.replace(">", "-").replace("<", "-").replace("&", "and")); 
             
               lngh = 0;
                // Bill numbers longer than 16 characters keep their last 16 and are then
                // uppercased.
                String blno = "-";
                 lngh = recordset.getField("mast_blno").length();
                if (lngh >16) {
                    blno = recordset.getField("mast_blno").substring(recordset.getField("mast_blno").length() - 16);
                    System.out.println(blno + "- "+ i);
                }
                  if (lngh <=16) {
                  blno = recordset.getField("mast_blno");  
                  }            
              pst.setString(3, blno.toUpperCase().replace(">", "-").replace("<", "-").replace("&", "and")); 
              pst.setString(4, recordset.getField("mast_type").replace(">", "-").replace("<", "-").replace("&", "and")); 
              // The port of loading is only trimmed; no characters are replaced.
              pst.setString(5, recordset.getField("mast_pol").trim()); 
              // The same sheet weight column fills both mast_weight and mast_nweight.
              pst.setString(6, recordset.getField("mast_weight")); 
              pst.setString(7, recordset.getField("mast_weight")); 
              pst.setString(8, recordset.getField("mast_shipper").replace(">", "-").replace("<", "-").replace("&", "and")); 
               lngh = 0;
               // Consignee text longer than 100 characters keeps its last 100 and is then
               // uppercased.
               String cnee = "-";
                 lngh = recordset.getField("mast_consignee").length();
                if (lngh >100) {
                    cnee = recordset.getField("mast_consignee").substring(recordset.getField("mast_consignee").length() - 100);
                    System.out.println(cnee + "- "+ i);
                }
                  if (lngh <=100) {
                  cnee = recordset.getField("mast_consignee");  }   
              pst.setString(9,  cnee.toUpperCase().replace(">", "-").replace("<", "-").replace("&", "and"));
              pst.setString(10,recordset.getField("mast_notify").replace(">", "-").replace("<", "-").replace("&", "and")); 
              pst.setString(11, recordset.getField("mast_cargo").replace(">", "-").replace("<", "-").replace("&", "and")); 
              pst.setString(12, recordset.getField("mast_nop"));
                  
              // Records the static Frmlogin.myname as mast_person on every row.
              pst.setString(13, Frmlogin.myname); 
              pst.setString(14, recordset.getField("mast_desc").replace(">", "-").replace("<", "-").replace("&", "and")); 
              pst.setString(15, recordset.getField("mast_kind").replace(">", "-").replace("<", "-").replace("&", "and").trim()); 
             // Btype is fixed to "LOCAL" here, so the else branch never runs and transit is always
             // "23".
             String    Btype = "LOCAL";
                 // The ISO code comes from the picker label, trimmed, rather than from the sheet.
                 pst.setString(16, isopol.getText().trim());      
               if (Btype.equals("LOCAL")) {
              pst.setString(17, "23");}
               else 
              {pst.setString(17, "24");}
               pst.setString(18, recordset.getField("mast_lotno").replace(">", "-").replace("<", "-").replace("&", "and").trim());
               pst.setString(19, recordset.getField("mast_d_serial").replace(">", "-").replace("<", "-").replace("&", "and").trim());
               pst.setString(20, recordset.getField("mast_status").replace(">", "-").replace("<", "-").replace("&", "and").trim());
             
               
               
              // The batch holds one statement and runs immediately, so each row commits or fails
              // on its own, and the statement is closed before the next row.
              pst.addBatch();
              pst.executeBatch();
              pst.close();
            } catch (SQLException ex) {
          
         System.out.println(ex.getMessage());
         failed++;
        }  i++;} }
      // Failed inserts are reported. Otherwise the message repeats the number in the limit field,
      // not the count of rows that were inserted.
      if (failed > 0) {
          JOptionPane.showMessageDialog(null, failed + " records could not be loaded");
      } else {
      JOptionPane.showMessageDialog(null, "Mn=anifest for :"+ Txt_NoRecords.getText()+ " Has been loaded ");
      }
      recordset.close();
      conn.close();
        } catch (FilloException ex) {
            Logger.getLogger(FrmAsycuda.class.getName()).log(Level.SEVERE, null, ex);
        } finally {
            // The database connection is closed whether the load finished or a FilloException cut
            // it short.
            Connect.close(con1);
        }
     }

        /**
         * Reads loct twice over one scrollable result set. The first pass counts rows to size the
         * array, and beforeFirst rewinds it for the second pass; a forward-only set would fail on
         * that rewind. When loct is empty the method returns, leaving the previous model and
         * sorter in place.
         */
        public void LoadTable() {
         try{ 
                String sql1 ="";
                con1 = Connect.ConnectDB(); 
                DefaultTableModel model = (DefaultTableModel)jTpol.getModel();
                sql1 ="select * from loct ";            
            stmt1 = con1.createStatement(ResultSet.TYPE_SCROLL_SENSITIVE, ResultSet.CONCUR_UPDATABLE);
 
            rs = stmt1.executeQuery(sql1);
            int jCounter=0;	
            while (rs.next()) {
                jCounter++;
            }
            if (jCounter == 0) {
                return;
            }
            rs.beforeFirst();

            // Column 0 holds the pol value and column 1 holds isopol. The pick handlers depend on
            // this order.
            String Data[][] = new String[jCounter][2];
            int j=0;           
 

    String[] columnnames ={"Port Name","ISO Port "};
           
            while (rs.next()) { 
             
                Data[j][0] = rs.getString("pol");
                Data[j][1] = rs.getString("isopol");
                 j++;
            }
           jScrollPane2.setVisible(true);
          jPanel1.setVisible(true);   
           tableModel = new DefaultTableModel(Data, columnnames); 
             jTpol.setModel(tableModel);
            // Selection is limited to one contiguous block, and every pick handler reads only
            // getSelectedRow, the first row selected.
            jTpol.setSelectionMode(ListSelectionModel.SINGLE_INTERVAL_SELECTION);
           // The sorter is rebuilt because a TableRowSorter is bound to one model instance; the
           // one from an earlier load would not see the new rows.
           rowSorter = new TableRowSorter<>(jTpol.getModel());
         jTpol.setRowSorter(rowSorter);
          jScrollPane2.setViewportView(jTpol);
           jTpol.setFillsViewportHeight(true);
         jTpol.setVisible(true);
          rs.close();
        flag = "text";
          
            
            
            
           } catch (SQLException ex) {
            System.out.println(ex);
        } finally {
            Connect.close(con1);
        }

    }
      /**
       * Counts the gmanifest rows whose mast_vslvoy equals the serial taken from the selected
       * combo entry, by walking the results, and shows the count in the second record field. With
       * no selection it returns and leaves the field unchanged. An SQL error is logged and the
       * field keeps its old value.
       */
      public void OldRecord() {
        
            try {
                  if (comboVoyages1.getSelectedItem() == null) {
                      return;
                  }
                  // As in Loadexcelfile, the 6-character tail is trimmed, so serials shorter than
                  // 6 digits are compared without their leading spaces.
                  String substr =    comboVoyages1.getSelectedItem().toString().substring(comboVoyages1.getSelectedItem().toString().length() - 6);
                  substr = substr.trim();
                con = Connect.ConnectDB(); 
                String  sql1="select * from gmanifest where mast_vslvoy= ?  ";
                PreparedStatement pst=con.prepareStatement(sql1);
                pst.setString(1, substr);
         
              int i=0;
            rs=pst.executeQuery();
          while(rs.next()) {
            i++;
            }
   // For a voyage entry ending in serial 1234 with 12 matching rows, the field shows 12.
   Txt_NoRecords1.setText(String.valueOf(i));
       
   
            } catch (SQLException ex) {
                Logger.getLogger(FrmLoadManifestExcel.class.getName()).log(Level.SEVERE, null, ex);
            } finally {
                Connect.close(con);
            }

    }
}
