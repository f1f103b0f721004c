/*
 * A Swing window that copies clearer names and numbers from a fixed Excel workbook into the
 * clearers database table and shows record counts around that load. The constructor fills the
 * voyage combo from gvoyage, counts the rows of the workbook's clearant sheet into Txt_NoRecords,
 * and counts gmanifest rows for the selected voyage into Txt_NoRecords1. The port field txt_pol
 * opens a filterable table of loct ports, and choosing a row copies its name and ISO code into the
 * field and the isopol label. The load button inserts up to Txt_NoRecords rows and then recounts
 * the voyage records. The database handles and result sets are shared fields that each method
 * reopens and closes in its own way.
 */
package GC;

import acc.Connect;

import com.codoid.products.exception.FilloException;
import com.codoid.products.fillo.Fillo;

import containers.FrmAsycuda;

import java.awt.Color;
import java.awt.event.KeyEvent;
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
import javax.swing.JOptionPane;
import javax.swing.JTable;
import javax.swing.ListSelectionModel;
import javax.swing.RowFilter;
import javax.swing.event.DocumentEvent;
import javax.swing.event.DocumentListener;
import javax.swing.table.DefaultTableModel;
import javax.swing.table.TableModel;
import javax.swing.table.TableRowSorter;

public class FrmLoadClearersExcel extends javax.swing.JFrame {

    /**
     * Shared JDBC handles: con1 and stmt1 are opened by LoadTable and Loadexcelfile, con by
     * Loadvoyages and OldRecord, and rs is reused by Loadvoyages, LoadTable and OldRecord, so none
     * of these methods may rely on another's result set still being open.
     */
    Connection con1; Statement stmt1; ResultSet rs1, rs3, rs2;
    Connection con;
    Statement stmt;
    ResultSet rs;
    /**
     * Set to "search" by the focus handlers and to "text" by LoadTable and the filter listener.
     */
    String flag;
    int NoFlag = 0;
    /**
     * Set by the hidden "Show Open" button's file chooser; Loadexcelfile opens its own fixed
     * workbook path, not this one.
     */
    public String path;
    public String currentBl;
    public int RecCounter;
    DefaultTableModel tableModel;
    int asyend = 0;
    public String CustomOffice;
    public String Destination;
    JTable jTnameSearch = new JTable(tableModel);
    /**
     * The filter listener reads this field on every keystroke, so the sorter that LoadTable
     * installs replaces this empty one and is the one that gets filtered. Typing needs focus, and
     * gaining focus runs LoadTable first.
     */
    private TableRowSorter<TableModel> rowSorter = new TableRowSorter<>();
    public String Data;

    /**
     * Order matters: the components must exist before the loaders write to them, and Loadvoyages
     * must fill the combo before OldRecord reads its selected item. The port picker starts hidden
     * and only appears when txt_pol gains focus.
     */
    public FrmLoadClearersExcel() {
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
     * Installs the live filter on txt_pol; all three document events route to the same
     * applyFilter, so typing, deleting and programmatic setText all refilter.
     */
    private void addDocumentListenerToField() {
 
        // Filters the port table as the user types into txt_pol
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
                    // A blank field clears the filter, so every port row shows again.
                    rowSorter.setRowFilter(null);
                } else {
                    // The typed text is used as a regular expression matched anywhere in any
                    // column. A character such as "(" with no partner makes the pattern invalid,
                    // and the previous filter is kept. Only the empty check uses trim, so trailing
                    // spaces stay part of the pattern.
                    try {
                        rowSorter.setRowFilter(RowFilter.regexFilter(text));
                    } catch (PatternSyntaxException ex) {
                        return;
                    }
                    // Selecting the first visible row lets Enter in txt_pol pick the top match
                    // without touching the table. getSelectedRow and getValueAt both work in view
                    // indices, so the filtered row is the one read.
                    if (jTpol.getRowCount() > 0) {
                        jTpol.changeSelection(0, 0, false, false);
                        jTpol.setForeground(Color.blue);
                    }
                }
                flag = "text";
            }
        });
    }
    

    // <editor-fold defaultstate="collapsed" desc="Generated Code">//GEN-BEGIN:initComponents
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
        // Cells are read-only so a double-click picks a port instead of starting an edit.
        jTpol = new javax.swing.JTable() {
            public boolean isCellEditable(int rowIndex, int colIndex) {
                return false;   //Disallow the editing of any cell
            }
        };
        jLabel1 = new javax.swing.JLabel();
        isopol = new javax.swing.JLabel();
        jLabel5 = new javax.swing.JLabel();
        Txt_NoRecords1 = new javax.swing.JTextField();

        db.setDialogType(javax.swing.JFileChooser.SAVE_DIALOG);

        txt_pol.setHorizontalAlignment(javax.swing.JTextField.LEFT);
        // Starting text of the port field. It stays unfiltered until the user edits it, because
        // the filter only runs on document changes.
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

        // Closing the window ends the whole application, whereas the EXIT button returns to
        // FrmMain.
        setDefaultCloseOperation(javax.swing.WindowConstants.EXIT_ON_CLOSE);
        getContentPane().setLayout(new org.netbeans.lib.awtextra.AbsoluteLayout());

        Txt_NoRecords.setHorizontalAlignment(javax.swing.JTextField.LEFT);
        // Placeholder only; LoadNoRecord overwrites it with the clearant row count in the
        // constructor, and it stays at this value if the workbook cannot be read.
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

        jPanel1.setLayout(new org.netbeans.lib.awtextra.AbsoluteLayout());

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
        // Holds the ISO code of the chosen port; the three pick handlers overwrite it from column
        // 1 of the port table.
        isopol.setText(" KRINC");
        getContentPane().add(isopol, new org.netbeans.lib.awtextra.AbsoluteConstraints(250, 110, 100, -1));

        jLabel5.setFont(new java.awt.Font("Tahoma", 1, 14)); // NOI18N
        jLabel5.setForeground(new java.awt.Color(0, 0, 255));
        jLabel5.setText("سجلات سابقة ");
        getContentPane().add(jLabel5, new org.netbeans.lib.awtextra.AbsoluteConstraints(530, 70, 120, 20));

        Txt_NoRecords1.setHorizontalAlignment(javax.swing.JTextField.LEFT);
        // Placeholder; OldRecord replaces it with the gmanifest count for the selected voyage.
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

    /**
     * Opens a new main window before disposing this one, so the application keeps a visible frame.
     */
    private void jButton1ActionPerformed(java.awt.event.ActionEvent evt) {//GEN-FIRST:event_jButton1ActionPerformed
        FrmMain n = new FrmMain();
        n.setVisible(true);
        dispose();
    }//GEN-LAST:event_jButton1ActionPerformed

    /**
     * The voyage count is refreshed only when the combo loses focus, not on each selection change,
     * so a new choice shows its count once focus moves elsewhere.
     */
    private void comboVoyages1FocusLost(java.awt.event.FocusEvent evt) {//GEN-FIRST:event_comboVoyages1FocusLost
        OldRecord();
    }//GEN-LAST:event_comboVoyages1FocusLost

    /**
     * This button is hidden in the constructor; when used, it records the chosen file's absolute
     * path and leaves path unchanged if the dialog is cancelled.
     */
    private void jButton3ActionPerformed(java.awt.event.ActionEvent evt) {//GEN-FIRST:event_jButton3ActionPerformed

        JFileChooser fileChooser = new JFileChooser();
        fileChooser.setDialogTitle("Specify a file to Open");

        int userSelection = fileChooser.showOpenDialog(this);
        if (userSelection == JFileChooser.APPROVE_OPTION) {
            File fileToOpen = fileChooser.getSelectedFile();

            path = fileToOpen.getAbsolutePath();
        }
    }//GEN-LAST:event_jButton3ActionPerformed

    private void jButton4ActionPerformed(java.awt.event.ActionEvent evt) {//GEN-FIRST:event_jButton4ActionPerformed
    }//GEN-LAST:event_jButton4ActionPerformed

    /**
     * Loads first and recounts afterward, so Txt_NoRecords1 reflects the state after the load.
     */
    private void jButton2ActionPerformed(java.awt.event.ActionEvent evt) {//GEN-FIRST:event_jButton2ActionPerformed
        try {
            Loadexcelfile();
            OldRecord();
        } catch (ParseException ex) {
            Logger.getLogger(FrmLoadClearersExcel.class.getName()).log(Level.SEVERE, null, ex);
        }

    }//GEN-LAST:event_jButton2ActionPerformed

    /**
     * Rebuilds the port table on every focus gain, so a previous filter is dropped until the text
     * changes again.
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
     * Enter takes the highlighted row, column 0 as the port name and column 1 as the ISO code.
     * Setting txt_pol fires the document listener, which refilters to the chosen name. Focus then
     * moves to the load button and the picker is hidden.
     */
    private void txt_polKeyPressed(java.awt.event.KeyEvent evt) {//GEN-FIRST:event_txt_polKeyPressed
        if (evt.getKeyCode() == KeyEvent.VK_ENTER) {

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
    }//GEN-LAST:event_txt_polKeyPressed

    /**
     * Typed letters are upper-cased before they reach the document. RowFilter.regexFilter is
     * case-sensitive, so the pattern is always in capitals; pasted text is not converted.
     */
    private void txt_polKeyTyped(java.awt.event.KeyEvent evt) {//GEN-FIRST:event_txt_polKeyTyped
        char keyChar = evt.getKeyChar();
        if (Character.isLowerCase(keyChar)) {
            evt.setKeyChar(Character.toUpperCase(keyChar));
        }
    }//GEN-LAST:event_txt_polKeyTyped

    /**
     * A double-click makes the same choice as Enter, using the row the first click selected.
     */
    private void jTpolMouseClicked(java.awt.event.MouseEvent evt) {//GEN-FIRST:event_jTpolMouseClicked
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
    }//GEN-LAST:event_jTpolMouseClicked

    /**
     * Same selection as Enter in txt_pol, for when focus has moved into the table itself.
     */
    private void jTpolKeyPressed(java.awt.event.KeyEvent evt) {//GEN-FIRST:event_jTpolKeyPressed
         if (evt.getKeyCode() == KeyEvent.VK_ENTER) {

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

        // Uses Nimbus when it is installed; otherwise, or if setting it fails, the default look
        // and feel stays and the error is only logged.
        try {
            for (javax.swing.UIManager.LookAndFeelInfo info : javax.swing.UIManager.getInstalledLookAndFeels()) {
                if ("Nimbus".equals(info.getName())) {
                    javax.swing.UIManager.setLookAndFeel(info.getClassName());
                    break;
                }
            }
        } catch (ClassNotFoundException ex) {
            java.util.logging.Logger.getLogger(FrmLoadClearersExcel.class.getName()).log(java.util.logging.Level.SEVERE, null, ex);
        } catch (InstantiationException ex) {
            java.util.logging.Logger.getLogger(FrmLoadClearersExcel.class.getName()).log(java.util.logging.Level.SEVERE, null, ex);
        } catch (IllegalAccessException ex) {
            java.util.logging.Logger.getLogger(FrmLoadClearersExcel.class.getName()).log(java.util.logging.Level.SEVERE, null, ex);
        } catch (javax.swing.UnsupportedLookAndFeelException ex) {
            java.util.logging.Logger.getLogger(FrmLoadClearersExcel.class.getName()).log(java.util.logging.Level.SEVERE, null, ex);
        }

        /* Create and display the form */
        java.awt.EventQueue.invokeLater(new Runnable() {
            // The form is built on the event dispatch thread, as Swing requires.
            public void run() {
                new FrmLoadClearersExcel().setVisible(true);
            }
        });
    }
    
    /**
     * Fills the voyage combo from gvoyage, highest serial first. The combo selects the first item
     * added, so OldRecord in the constructor counts for that voyage. Each item ends with the
     * serial after a run of spaces, which Loadexcelfile and OldRecord rely on: serial "123" leaves
     * "   123" as the last six characters. An SQL error is printed and the combo keeps whatever
     * was added so far.
     */
    public void Loadvoyages() {

        try {
            con = Connect.ConnectDB();
            String sql1 = "select * from gvoyage order by serial desc  ";
            PreparedStatement pst = con.prepareStatement(sql1);
            rs = pst.executeQuery();

            while (rs.next()) {
                comboVoyages1.addItem(rs.getString("vessel") + "    VNo. : " + rs.getString("voyageno") + " Dated :" + rs.getString("voydate") + "        -            " + rs.getString("serial"));
            }
            rs.close();

        } catch (SQLException ex) {
            System.out.println((ex.getMessage()));
        }
    }

    /**
     * Counts the rows of the clearant sheet by stepping through a Fillo query, since the recordset
     * is read only forward here, and shows the total as the default load limit. On a
     * FilloException the error is logged and the field keeps its previous text.
     */
    public void LoadNoRecord() {

        try {

            Fillo fillo = new Fillo();
            com.codoid.products.fillo.Connection conn = fillo.getConnection("D:\\IMA-DATA\\EXELEXPORT.xls");

            String strQuery = "Select * from clearant  ";
            com.codoid.products.fillo.Recordset recordset = conn.executeQuery(strQuery);

            int i = 0;

            while (recordset.next()) {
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
     * Copies clear_name and clear_no from each clearant row into clearers, stopping inserting
     * after the limit typed in Txt_NoRecords. For example, with a limit of 25 and 30 sheet rows,
     * 25 inserts run and the last 5 rows are read but skipped. A failed insert is printed and
     * counted, and the loop goes on to the next row. Both the Excel and database connections are
     * closed in the finally block.
     */
    public void Loadexcelfile() throws ParseException {
        com.codoid.products.fillo.Connection conn = null;
        try {

            con1 = Connect.ConnectDB();

            Fillo fillo = new Fillo();
            conn = fillo.getConnection("D:\\IMA-DATA\\EXELEXPORT.xls");

            // Same sheet that LoadNoRecord counts, so by default the limit equals the row total
            // and every row is loaded.
            String strQuery = "Select * from clearant  ";
            com.codoid.products.fillo.Recordset recordset = conn.executeQuery(strQuery);
            int i = 0;
            // The row limit comes from Txt_NoRecords, which LoadNoRecord fills with the row count
            // of the "delivery" sheet, while the rows read here come from "clearant". Text that is
            // not an integer stops the load with a message.
            int x;
            try {
                x = Integer.parseInt(Txt_NoRecords.getText());
            } catch (NumberFormatException ex) {
                JOptionPane.showMessageDialog(null, "Invalid number of records: " + Txt_NoRecords.getText());
                return;
            }
            String nullvalue = "0";
            int failed = 0;

            while (recordset.next()) {
                // Once i reaches x the loop keeps advancing the recordset without inserting; it
                // does not break out.
                if (i < x) {
                    PreparedStatement pst = null;
                    try {

                        String sql1 = "INSERT into clearers (clearername,clearerno) values (?,?)";
                        // A new statement is prepared per row and run as a batch of one, so each
                        // row succeeds or fails on its own.
                        pst = con1.prepareStatement(sql1);

                        // The voyage serial is the last six characters of the combo text, trimmed:
                        // "   123" becomes 123. A serial longer than six characters is cut to its
                        // last six.
                        String substr = comboVoyages1.getSelectedItem().toString().substring(comboVoyages1.getSelectedItem().toString().length() - 6);
                        substr = substr.trim();
                        int voyser = Integer.parseInt(substr);

                        pst.setString(1, recordset.getField("clear_name"));
                        pst.setString(2, recordset.getField("clear_no"));

                        pst.addBatch();
                        pst.executeBatch();

                    } catch (SQLException ex) {
                        System.out.println((ex.getMessage()));
                        failed++;
                         

                    }
                    // Closes the per-row statement after success or failure, before the counter
                    // advances.
                    Connect.close(pst);
                    i++;
                }

            }
            // The loaded message is shown after the loop only when every insert succeeded.
            if (failed > 0) {
                JOptionPane.showMessageDialog(null, failed + " records could not be loaded");
            } else {
                JOptionPane.showMessageDialog(null, "Mn=anifest for :"  +Txt_NoRecords.getText() + " Has been loaded ");
            }

            recordset.close();

        } catch (FilloException ex) {
            Logger.getLogger(FrmAsycuda.class.getName()).log(Level.SEVERE, null, ex);
        } finally {
            if (conn != null) {
                try {
                    conn.close();
                } catch (Exception ex) {
                    Logger.getLogger(FrmAsycuda.class.getName()).log(Level.SEVERE, null, ex);
                }
            }
            Connect.close(con1);
        }
    }

    /**
     * Reads all loct rows into a two-column array (port name, ISO code) and installs it as a new
     * table model with a fresh sorter. It counts rows first to size the array, then rewinds with
     * beforeFirst, which is why the statement is scrollable. With zero rows it returns early,
     * leaving the old model in place, and the finally block still closes the statement and
     * connection.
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

            if (jCounter == 0) {
                return;
            }

            rs.beforeFirst();

            // Local array, separate from the String field of the same name.
            String Data[][] = new String[jCounter][2];
            int j = 0;

            String columnnames[] = {"Port Name", "ISO Port "};

            while (rs.next()) {

                Data[j][0] = rs.getString("pol");
                Data[j][1] = rs.getString("isopol");
                j++;
            }

            jScrollPane2.setVisible(true);
            jPanel1.setVisible(true);

            // The sorter must be built on the new model, because a sorter tied to the old model
            // would not filter the rows now shown.
            tableModel = new DefaultTableModel(Data, columnnames);
            jTpol.setModel(tableModel);
            jTpol.setSelectionMode(ListSelectionModel.SINGLE_INTERVAL_SELECTION);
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
            Connect.close(stmt1, con1);
        }

    }

    /**
     * Counts gmanifest rows whose mast_vslvoy equals the voyage suffix by stepping through the
     * result set, then shows the total in Txt_NoRecords1. On an SQL error the field keeps its
     * previous count.
     */
    public void OldRecord() {
        try {
            // Same six-character suffix as in Loadexcelfile, but passed to the query untrimmed, so
            // any padding spaces are part of the compared value. An empty voyage combo leaves
            // nothing to count.
            if (comboVoyages1.getSelectedItem() == null) {
                return;
            }
            String substr = comboVoyages1.getSelectedItem().toString().substring(comboVoyages1.getSelectedItem().toString().length() - 6);
            con = Connect.ConnectDB();
            String sql1 = "select * from gmanifest where mast_vslvoy= ?  ";
            PreparedStatement pst = con.prepareStatement(sql1);
            pst.setString(1, substr);
            rs = pst.executeQuery();
            int i = 0;
            while (rs.next()) {
                i++;
            }
            Txt_NoRecords1.setText(String.valueOf(i));

        } catch (SQLException ex) {
            Logger.getLogger(FrmLoadClearersExcel.class.getName()).log(Level.SEVERE, null, ex);
        } finally {
            // Only the connection is closed here; rs and pst are left to it.
            Connect.close(con);
        }
    }
    // Variables declaration - do not modify//GEN-BEGIN:variables
    private javax.swing.JTextField Txt_NoRecords;
    /**
     * Shows how many gmanifest records already exist for the selected voyage.
     */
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
    /**
     * Port picker table; its model and sorter are replaced on each LoadTable call.
     */
    private javax.swing.JTable jTpol;
    private javax.swing.JTextField txt_pol;
    // End of variables declaration//GEN-END:variables
}
