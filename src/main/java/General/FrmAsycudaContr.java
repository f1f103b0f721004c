/*
 * A Swing form that reads one voyage's container rows from the database and writes them out as an
 * XML manifest file. The constructor centres the window, attaches a filter to the port field and
 * fills the voyage combo, which also prefills the sail date. Focusing the port field loads a port
 * table; typing filters it, and Enter or a double-click copies the chosen name and code into the
 * form. "Create xml File" checks the inputs and asks for a path. SaveToFile then calls NewAsycuda,
 * which builds the whole document into the shared Data string and sets asyend to 2; only then is
 * the file written and asyend reset to 0.
 */
package General;

import acc.Connect;

import containers.FrmMain;

import java.awt.Color;
import java.awt.Dimension;
import java.awt.GraphicsEnvironment;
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

public class FrmAsycudaContr extends javax.swing.JFrame {

    /**
     * Connection opened by each loading or building method and released through Connect.close at
     * its end. It is a field shared with the fields below, so a second call reassigns what an
     * earlier call opened.
     */
    Connection con1;
    Statement stmt1;
    /**
     * rs1 and rs3 hold the per-bill marks, goods and container queries inside NewAsycuda, while rs
     * holds the outer row scan.
     */
    ResultSet rs1, rs3, rs2;
    Connection con;
    Statement stmt;
    ResultSet rs;
    String flag;
    int NoFlag = 0;
    /**
     * Absolute path from the save dialog, without an extension; each writer appends ".xml", so
     * choosing "out" gives "out.xml" and choosing "out.xml" gives "out.xml.xml".
     */
    public String path;
    /**
     * Bill number whose segments were written last in NewAsycuda; rows are compared against it to
     * detect where a new bill starts.
     */
    public String currentBl;
    public int RecCounter;
    /**
     * Port table model, rebuilt from the database each time LoadISOpol runs.
     */
    DefaultTableModel tableModel;
    /**
     * Completion marker: NewAsycuda sets it to 2 only after the closing tag is appended, and
     * SaveToFile, OldSaveToFile and BreeshSaveToFile reset it to 0. An early return from
     * NewAsycuda leaves it at 0, so SaveToFile writes nothing.
     */
    int asyend = 0;
    /**
     * Filled by calldestport just before the header is built; NewAsycuda writes both into the XML.
     */
    public String CustomOffice, Destination;
    JTable jTnameSearch = new JTable(tableModel);
    /**
     * Starts with no model attached; LoadISOpol replaces it with a sorter bound to the port table,
     * and applyFilter always filters whichever sorter is current.
     */
    private TableRowSorter<TableModel> rowSorter = new TableRowSorter<TableModel>();
    /**
     * Whole XML text under construction. NewAsycuda replaces it at the header step, so each build
     * starts fresh, while Asycuda only appends to it.
     */
    public String Data = "";

    /**
     * Creates new form FrmAsycudaContr
     */
    public FrmAsycudaContr() {
        initComponents();
        // Read after initComponents has packed the frame, so the real size is used; a 720x450
        // frame with a screen centre at (960,540) is placed at (600,315).
        Dimension windowSize = getSize();
        GraphicsEnvironment ge = GraphicsEnvironment.getLocalGraphicsEnvironment();
        java.awt.Point centerPoint = ge.getCenterPoint();
        int dx = centerPoint.x - windowSize.width / 2;
        int dy = centerPoint.y - windowSize.height / 2;
        setLocation(dx, dy);
        // Installed before any ports are loaded; until LoadISOpol runs, filtering acts on the
        // sorter that has no table attached.
        portListener();
        // Fills the voyage combo and then runs LoadFields, so the date field starts with the sail
        // date of the first listed voyage.
        Loadvoyages();
        // The port table is shown only once LoadISOpol has loaded rows.
        jScrollPane2.setVisible(false);
        jCCustomPort.requestFocus();
    }

    @SuppressWarnings("unchecked")
    // <editor-fold defaultstate="collapsed" desc="Generated Code">//GEN-BEGIN:initComponents
    private void initComponents() {

        db = new javax.swing.JFileChooser();
        jScrollPane2 = new javax.swing.JScrollPane();
        // Cells are read-only, so a double-click selects a row instead of starting an edit.
        jTpol = new javax.swing.JTable()
        {
            public boolean isCellEditable(int rowIndex, int colIndex)
            {
                return false;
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

        db.setDialogType(javax.swing.JFileChooser.SAVE_DIALOG);

        // Closing this window ends the whole program, whereas the EXIT button returns to the main
        // form.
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
        // Preset departure port; the matching code is preset on the isopol label below and written
        // as Place_of_departure_code unless a table row replaces both.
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
        // This label text is what NewAsycuda writes as Place_of_departure_code.
        isopol.setText("SAJED");
        getContentPane().add(isopol, new org.netbeans.lib.awtextra.AbsoluteConstraints(270, 70, 300, -1));

        jLabel1.setFont(new java.awt.Font("Tahoma", 1, 14)); // NOI18N
        jLabel1.setText("Type");
        getContentPane().add(jLabel1, new org.netbeans.lib.awtextra.AbsoluteConstraints(550, 40, 50, -1));

        jLabel2.setFont(new java.awt.Font("Tahoma", 1, 14)); // NOI18N
        jLabel2.setText("Last Port Date");
        getContentPane().add(jLabel2, new org.netbeans.lib.awtextra.AbsoluteConstraints(30, 120, 110, 20));

        // Same yyyy-MM-dd pattern that NewAsycuda uses when it formats the departure date.
        txt_date.setDateFormatString("yyyy-MM-dd");
        getContentPane().add(txt_date, new org.netbeans.lib.awtextra.AbsoluteConstraints(150, 120, 140, -1));

        jCCustomPort.setFont(new java.awt.Font("Tahoma", 1, 12)); // NOI18N
        // The second entry carries a trailing space; calldestport keeps only the first five
        // characters, so "PZUD0 " is matched as "PZUD0".
        jCCustomPort.setModel(new javax.swing.DefaultComboBoxModel<>(new String[] { "PZUN0", "PZUD0 ", "PZUS0" }));
        jCCustomPort.addFocusListener(new java.awt.event.FocusAdapter() {
            public void focusLost(java.awt.event.FocusEvent evt) {
                jCCustomPortFocusLost(evt);
            }
        });
        getContentPane().add(jCCustomPort, new org.netbeans.lib.awtextra.AbsoluteConstraints(150, 10, 220, -1));

        jLabel3.setFont(new java.awt.Font("Tahoma", 1, 14)); // NOI18N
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
        jLabel5.setText("Custom Voyage No.");
        getContentPane().add(jLabel5, new org.netbeans.lib.awtextra.AbsoluteConstraints(0, 170, 140, 20));

        jButton1.setFont(new java.awt.Font("Tahoma", 1, 18)); // NOI18N
        jButton1.setText("EXIT");
        jButton1.addActionListener(new java.awt.event.ActionListener() {
            public void actionPerformed(java.awt.event.ActionEvent evt) {
                jButton1ActionPerformed(evt);
            }
        });
        getContentPane().add(jButton1, new org.netbeans.lib.awtextra.AbsoluteConstraints(150, 390, 280, 50));

        jLabel4.setFont(new java.awt.Font("Tahoma", 1, 14)); // NOI18N
        jLabel4.setText("Vessel Voyage");
        getContentPane().add(jLabel4, new org.netbeans.lib.awtextra.AbsoluteConstraints(20, 40, 120, -1));

        comboVoyages1.setFont(new java.awt.Font("Tahoma", 1, 12)); // NOI18N
        comboVoyages1.addFocusListener(new java.awt.event.FocusAdapter() {
            public void focusLost(java.awt.event.FocusEvent evt) {
                comboVoyages1FocusLost(evt);
            }
        });
        getContentPane().add(comboVoyages1, new org.netbeans.lib.awtextra.AbsoluteConstraints(150, 40, 360, -1));

        jLabel6.setFont(new java.awt.Font("Tahoma", 1, 14)); // NOI18N
        jLabel6.setText("Discharge Port");
        getContentPane().add(jLabel6, new org.netbeans.lib.awtextra.AbsoluteConstraints(20, 10, 120, -1));

        // Copied, with &, < and > escaped, into every Unique_carrier_reference element.
        jTextField1.setText("ASCL");
        jTextField1.setToolTipText("");
        jTextField1.addActionListener(new java.awt.event.ActionListener() {
            public void actionPerformed(java.awt.event.ActionEvent evt) {
                jTextField1ActionPerformed(evt);
            }
        });
        getContentPane().add(jTextField1, new org.netbeans.lib.awtextra.AbsoluteConstraints(600, 10, 110, -1));

        jButton3.setFont(new java.awt.Font("Tahoma", 1, 18)); // NOI18N
        jButton3.setText("Create xml File");
        jButton3.addActionListener(new java.awt.event.ActionListener() {
            public void actionPerformed(java.awt.event.ActionEvent evt) {
                jButton3ActionPerformed(evt);
            }
        });
        getContentPane().add(jButton3, new org.netbeans.lib.awtextra.AbsoluteConstraints(150, 330, 280, 50));

        jComboBox1.setFont(new java.awt.Font("Tahoma", 1, 12)); // NOI18N
        // The selected code is written as Package_type_code in every Goods_segment.
        jComboBox1.setModel(new javax.swing.DefaultComboBoxModel<>(new String[] { "CN", "LK", "PK", "BL", "MC" }));
        getContentPane().add(jComboBox1, new org.netbeans.lib.awtextra.AbsoluteConstraints(600, 40, 60, -1));

        jLabel7.setFont(new java.awt.Font("Tahoma", 1, 14)); // NOI18N
        jLabel7.setText("carrier_reference");
        getContentPane().add(jLabel7, new org.netbeans.lib.awtextra.AbsoluteConstraints(470, 10, 120, -1));

        pack();
    }// </editor-fold>//GEN-END:initComponents

    /**
     * getSelectedRow and getValueAt both work in view coordinates, so a sorted or filtered table
     * still returns the row that was clicked. Column 0 holds the port name and column 1 its ISO
     * code, in the order LoadISOpol builds them.
     */
    private void jTpolMouseClicked(java.awt.event.MouseEvent evt) {//GEN-FIRST:event_jTpolMouseClicked
        if (evt.getClickCount() == 2) {
            int rowcheck = jTpol.getSelectedRow();
            if (rowcheck > -1) {
                String Bno = jTpol.getValueAt(jTpol.getSelectedRow(), 1).toString();
                String Bname = jTpol.getValueAt(jTpol.getSelectedRow(), 0).toString();
                txt_pol.setText(Bname);
                isopol.setText(Bno);
                jScrollPane2.setVisible(false);
                txt_date.requestFocus();
            }

        }
    }//GEN-LAST:event_jTpolMouseClicked

    /**
     * Copies the selection like a double-click but leaves the table visible and keeps focus in it.
     */
    private void jTpolKeyPressed(java.awt.event.KeyEvent evt) {//GEN-FIRST:event_jTpolKeyPressed
        if (evt.getKeyCode() == KeyEvent.VK_ENTER) {
            int rowcheck = jTpol.getSelectedRow();
            if (rowcheck > -1) {
                String Bno = jTpol.getValueAt(jTpol.getSelectedRow(), 1).toString();
                String Bname = jTpol.getValueAt(jTpol.getSelectedRow(), 0).toString();
                txt_pol.setText(Bname);
                isopol.setText(Bno);
            }
        }
    }//GEN-LAST:event_jTpolKeyPressed

    /**
     * Every time the field gains focus, the port list is reloaded from the database and shown.
     */
    private void txt_polFocusGained(java.awt.event.FocusEvent evt) {//GEN-FIRST:event_txt_polFocusGained
        flag = "search";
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
     * applyFilter selects row 0 after each filter change, so typing part of a name and pressing
     * Enter takes the first match without touching the table.
     */
    private void txt_polKeyPressed(java.awt.event.KeyEvent evt) {//GEN-FIRST:event_txt_polKeyPressed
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

    /**
     * Enter moves straight to the create button.
     */
    private void txt_customvoyKeyPressed(java.awt.event.KeyEvent evt) {//GEN-FIRST:event_txt_customvoyKeyPressed
        if (evt.getKeyCode() == KeyEvent.VK_ENTER) {
            jButton3.requestFocus();
        }
    }//GEN-LAST:event_txt_customvoyKeyPressed

    private void jButton1ActionPerformed(java.awt.event.ActionEvent evt) {//GEN-FIRST:event_jButton1ActionPerformed
        // A new main form is opened before this window is disposed.
        FrmMain n = new FrmMain();
        n.setVisible(true);
        dispose();
    }//GEN-LAST:event_jButton1ActionPerformed

    /**
     * Leaving the office combo re-reads the sail date of the voyage selected in comboVoyages1, not
     * of the office.
     */
    private void jCCustomPortFocusLost(java.awt.event.FocusEvent evt) {//GEN-FIRST:event_jCCustomPortFocusLost
        LoadFields();
    }//GEN-LAST:event_jCCustomPortFocusLost

    private void comboVoyages1FocusLost(java.awt.event.FocusEvent evt) {//GEN-FIRST:event_comboVoyages1FocusLost

    }//GEN-LAST:event_comboVoyages1FocusLost

    private void jButton3ActionPerformed(java.awt.event.ActionEvent evt) {//GEN-FIRST:event_jButton3ActionPerformed
        int allow = 0;
        // Only an exactly empty string is rejected, so a voyage number made of spaces passes this
        // check.
        if (txt_customvoy.getText().equals("")) {
            javax.swing.JOptionPane.showMessageDialog(null, "رقم رحلة الجمارك");
            txt_customvoy.requestFocus();
            return;
        }
        // A date is required because NewAsycuda formats it without a null check.
        if (txt_date.getDate() == null) {
            JOptionPane.showMessageDialog(null, "Last Port Date");
            txt_date.requestFocus();
            return;
        }
        allow = 1;
        if (allow == 1) {
            JFileChooser fileChooser = new JFileChooser();
            fileChooser.setDialogTitle("Specify a file to save");
            // Cancelling the dialog ends the action with nothing built or written.
            int userSelection = fileChooser.showSaveDialog(this);
            if (userSelection == JFileChooser.APPROVE_OPTION) {
                File fileToSave = fileChooser.getSelectedFile();
                // Stored in the field because SaveToFile takes its target from path, not from a
                // parameter.
                path = fileToSave.getAbsolutePath();
                try {
                    // Errors while building or writing are printed and shown.
                    SaveToFile();
                } catch (IOException | SQLException ex) {
                    System.out.println(ex);
                    JOptionPane.showMessageDialog(null, ex.getMessage());
                }
            }
        }
    }//GEN-LAST:event_jButton3ActionPerformed

    private void jTextField1ActionPerformed(java.awt.event.ActionEvent evt) {//GEN-FIRST:event_jTextField1ActionPerformed

    }//GEN-LAST:event_jTextField1ActionPerformed

    /**
     * @param args the command line arguments
     */
    public static void main(String args[]) {
        /* Set the Nimbus look and feel */
        //<editor-fold defaultstate="collapsed" desc=" Look and feel setting code (optional) ">
        /* If Nimbus is not available, stay with the default look and feel. */
        try {
            // Takes the first installed look and feel named Nimbus and keeps the default when none
            // matches.
            for (javax.swing.UIManager.LookAndFeelInfo info : javax.swing.UIManager.getInstalledLookAndFeels()) {
                if ("Nimbus".equals(info.getName())) {
                    javax.swing.UIManager.setLookAndFeel(info.getClassName());
                    break;
                }
            }
        } catch (ClassNotFoundException ex) {
            java.util.logging.Logger.getLogger(FrmAsycudaContr.class
                    .getName()).log(java.util.logging.Level.SEVERE, null, ex);
        } catch (InstantiationException ex) {
            java.util.logging.Logger.getLogger(FrmAsycudaContr.class
                    .getName()).log(java.util.logging.Level.SEVERE, null, ex);
        } catch (IllegalAccessException ex) {
            java.util.logging.Logger.getLogger(FrmAsycudaContr.class
                    .getName()).log(java.util.logging.Level.SEVERE, null, ex);
        } catch (javax.swing.UnsupportedLookAndFeelException ex) {
            java.util.logging.Logger.getLogger(FrmAsycudaContr.class
                    .getName()).log(java.util.logging.Level.SEVERE, null, ex);
        }
        //</editor-fold>

        /* Create and display the form */
        java.awt.EventQueue.invokeLater(new Runnable() {
            public void run() {
                // The form is created on the event dispatch thread, as Swing requires.
                new FrmAsycudaContr().setVisible(true);
            }
        });
    }

    /**
     * Reads every row of loct into a two-column array of name and ISO code, then installs it in a
     * new model with a new sorter. When the table is empty, the method returns before the scroll
     * pane is shown, and the previous model stays in place.
     */
    public void LoadISOpol() {
        try {
            String sql1 = "";
            con1 = Connect.ConnectDB();
            DefaultTableModel model = (DefaultTableModel) jTpol.getModel();
            sql1 = "select * from loct ";

            // A scrollable result set is needed because the rows are counted first and then read
            // again after beforeFirst.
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
            // The array is sized from the counting pass, so both passes must see the same rows.
            String Data[][] = new String[jCounter][2];
            int j = 0;
            String columnnames[] = {"Port Name", "ISO Port "};
            while (rs.next()) {
                Data[j][0] = rs.getString("pol");
                Data[j][1] = rs.getString("isopol");
                System.out.print(j);
                j++;
            }
            jScrollPane2.setVisible(true);
            tableModel = new DefaultTableModel(Data, columnnames);
            jTpol.setModel(tableModel);
            jTpol.setSelectionMode(ListSelectionModel.SINGLE_INTERVAL_SELECTION);
            // The new sorter is bound to the new model; applyFilter reads the field, so later
            // typing filters this table.
            rowSorter = new TableRowSorter<TableModel>(jTpol.getModel());
            jTpol.setRowSorter(rowSorter);
            jScrollPane2.setViewportView(jTpol);
            jTpol.setFillsViewportHeight(true);
            jTpol.setVisible(true);
            rs.close();
            flag = "text";
        } catch (SQLException ex) {
            System.out.println(ex);
        } finally {
            // Runs on the early return as well, so the connection is released in every case.
            Connect.close(con1);
        }
    }

    /**
     * Sets the date field to the saildate of the voyage picked in comboVoyages1. It does nothing
     * when no voyage is selected or the voyage has no row.
     */
    public void LoadFields() {
        try {
            if (comboVoyages1.getSelectedItem() == null) {
                return;
            }
            // The serial is taken from the last six characters of the item text that Loadvoyages
            // builds, which ends in a run of spaces and the serial. For serial 152 the tail is "
            // 152", which trims to "152". A tail that is not a number throws
            // NumberFormatException, which the SQLException catch does not handle.
            String substr = comboVoyages1.getSelectedItem().toString().substring(comboVoyages1.getSelectedItem().toString().length() - 6);
            substr = substr.trim();
            int vNO = Integer.parseInt(substr);
            String sql1 = "";
            con1 = Connect.ConnectDB();
            DefaultTableModel model = (DefaultTableModel) jTpol.getModel();
            // Only the parsed int reaches the SQL text, so the statement holds nothing but digits
            // from the combo.
            sql1 = "select * from voys where  serial =" + vNO + " ";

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
            int j = 0;
            while (rs.next()) {
                // When several rows match, the date of the last row read stays in the field.
                txt_date.setDate(rs.getDate("saildate"));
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
     * Writes Data through FileWriter, which uses the platform default charset, even though the XML
     * header declares utf-8.
     */
    public void OldSaveToFile() throws IOException, SQLException {

        NewAsycuda();
        if (asyend == 2) {
            File file = new File(path + ".xml");

            if (!file.exists()) {
                file.createNewFile();
            }

            FileWriter fw = new FileWriter(file.getAbsoluteFile());
            try (BufferedWriter bw = new BufferedWriter(fw)) {
                bw.write(Data);
            }

            JOptionPane.showMessageDialog(null, "ASYCUDA File created  in " + path);
            asyend = 0;
        }

    }

    /**
     * The action behind the create button: build the document, then write it only if NewAsycuda
     * reached its end.
     */
    public void SaveToFile() throws IOException, SQLException {

        NewAsycuda();
        if (asyend == 2) {

            File file = new File(path + ".xml");

            if (!file.exists()) {
                file.createNewFile();
            }
            // Opening and closing this writer empties the file before the bytes below are written.
            OutputStreamWriter osw = new OutputStreamWriter(new FileOutputStream(file), Charset.forName("UTF-8"));
            osw.close();
            try (

                    FileOutputStream fos = new FileOutputStream(file)) {
                // The bytes are encoded as UTF-8 to match the encoding declared in the XML header.
                byte[] dBytes = Data.getBytes("UTF-8");

                fos.write(dBytes);
            }

            JOptionPane.showMessageDialog(null, " ASYCUDA World File has been created  in " + path);
            asyend = 0;
        }

    }

    /**
     * Appends to the file (FileOutputStream with append true) and does not check asyend. A second
     * run adds a second document after the first, and an early return from NewAsycuda still writes
     * whatever Data held before.
     */
    public void NewSaveToFile() throws IOException, SQLException {
        NewAsycuda();
        File file = new File(path + ".xml");

        if (!file.exists()) {
            file.createNewFile();
        }

        try {
            try (PrintWriter p = new PrintWriter(new FileOutputStream(file, true))) {
                p.println(Data);
            }
        } catch (FileNotFoundException ex) {
            ex.printStackTrace();
        }
    }

    /**
     * Writes through a UTF-8 writer when asyend is 2, but shows the message and resets asyend in
     * either case.
     */
    public void BreeshSaveToFile() throws IOException, SQLException {

        NewAsycuda();
        if (asyend == 2) {
            File file = new File(path + ".xml");

            if (!file.exists()) {
                file.createNewFile();
            }


            OutputStreamWriter fw = new OutputStreamWriter(new FileOutputStream(file.getAbsoluteFile()),
                    Charset.forName("UTF-8"));

            try (BufferedWriter bw = new BufferedWriter(fw)) {
                bw.write(Data);
            }
        }

        JOptionPane.showMessageDialog(null, "ASYCUDA File created ");
        asyend = 0;
    }

    /**
     * Appends vessel, voyage number, sail date and serial for every joined row to Data, with no
     * separator and no reset of Data first.
     */
    public void Asycuda() {
        try {
            String sql1 = "";
            con1 = Connect.ConnectDB();
            DefaultTableModel model = (DefaultTableModel) jTpol.getModel();
            sql1 = "select * from mast inner join  voys  on mast.mast_vslvoy=voys.serial  ";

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
            int j = 0;
            while (rs.next()) {
                Data = Data + rs.getString("vessel") + rs.getString("voyageno") + rs.getString("saildate") + rs.getString("serial");
            }
            rs.close();
        } catch (SQLException ex) {
            System.out.println(ex);
        }
    }

    public void AsycudaTrail() throws SQLException {
    }

    /**
     * Lists voyages newest serial first. Each item ends in the serial, which LoadFields and
     * NewAsycuda read back from the item's last six characters.
     */
    public void Loadvoyages() {
        try {
            con = Connect.ConnectDB();
            String sql1 = "select * from voys order by serial desc  ";
            PreparedStatement pst = con.prepareStatement(sql1);
            rs = pst.executeQuery();
            while (rs.next()) {
                // The first item added to an empty combo becomes its selection, which LoadFields
                // then relies on.
                comboVoyages1.addItem(rs.getString("vessel") + "    VNo. : " + rs.getString("voyageno") + " Dated :" + rs.getString("saildate") + "        -            " + rs.getString("serial"));
            }
            rs.close();
        } catch (SQLException ex) {
            System.out.println(ex.getMessage());
        }

        // Runs even when the query failed; LoadFields returns at once when the combo has no
        // selection.
        LoadFields();
    }

    /**
     * Builds the complete manifest for the selected voyage into Data: totals header, then one
     * Bol_segment per bill with its containers and goods, then the closing tag, and finally sets
     * asyend to 2. It requires a selected voyage and a non-null date. SQL errors in the totals
     * queries close the connection and are rethrown; an empty result returns early without setting
     * asyend.
     */
    public void NewAsycuda() throws SQLException {

        // Voyage serial parsed from the combo text as in LoadFields, e.g. "...   152" gives 152.
        String substr = comboVoyages1.getSelectedItem().toString().substring(comboVoyages1.getSelectedItem().toString().length() - 6);
        substr = substr.trim();
        int vNO = Integer.parseInt(substr);

        SimpleDateFormat format1 = new SimpleDateFormat("yyyy-MM-dd");
        String formatted = format1.format(txt_date.getDate());
        // Number of container rows written for the current bill; written into
        // Num_of_ctn_for_this_bol and zeroed when the bill changes.
        int NoContrThisBl = 0;

        try {
            String sql1 = "";
            con1 = Connect.ConnectDB();
            int NoContrs = 0;

            // The loop below counts result rows whose trimmed mast_ctype is 20GP or 40GP. That
            // count is replaced by NOC from the second query before anything is written.
            sql1 = "select COUNT(distinct mast_blno) AS NOB,COUNT(mast_BLNO) AS NOC,COUNT(mast_cno) AS NOC, SUM(mast_nop) AS NOP,SUM(mast_WEIGHT) AS TOW,mast_ctype  from mast inner join  voys  on mast.mast_vslvoy=voys.serial  "
                    + "where mast.mast_vslvoy='" + vNO + "' ";

            stmt1 = con1.createStatement(ResultSet.TYPE_SCROLL_SENSITIVE, ResultSet.CONCUR_UPDATABLE);
            rs = stmt1.executeQuery(sql1);
            int jC = 0;
            while (rs.next()) {
                jC++;

            }

            // With no rows the connection is closed and Data and asyend are left as they were, so
            // SaveToFile writes no file.
            if (jC == 0) {
                Connect.close(con1);
                return;
            }

            rs.beforeFirst();

            while (rs.next()) {
                if (!(rs.getString("MAST_cTYPE").trim().equals("20GP") || rs.getString("MAST_cTYPE").trim().equals("40GP"))) {
                    continue;
                }
                NoContrs++;
                System.out.println(NoContrs);
            }
            rs.close();
            rs = null;
            // Totals over every row of the voyage: distinct bills, container rows, summed packages
            // and summed weight. An aggregate with no GROUP BY returns a single row.
            sql1 = "select COUNT(distinct mast_blno) AS NOB,COUNT(mast_cno) AS NOC, SUM(mast_nop) AS NOP,SUM(mast_WEIGHT) AS TOW  from mast inner join  voys  on mast.mast_vslvoy=voys.serial  "
                    + "where mast.mast_vslvoy=" + vNO + " ";

            stmt1 = con1.createStatement(ResultSet.TYPE_SCROLL_SENSITIVE, ResultSet.CONCUR_UPDATABLE);
            rs = stmt1.executeQuery(sql1);
            int jCounter = 0;
            while (rs.next()) {
                jCounter++;
            }

            if (jCounter == 0) {
                Connect.close(con1);
                return;
            }

            rs.beforeFirst();
            int j = 0;
            while (rs.next()) {
                double NoPackages = rs.getDouble("NOP");
                double TotalWeight = rs.getDouble("TOW");
                NoContrs = rs.getInt("NOC");
                int NoBls = rs.getInt("NOB");

                // The j guard makes sure the header is written only once, even if the totals query
                // returns more than one row.
                if (j == 0) {

                    // Must run before the header, because it sets CustomOffice and Destination,
                    // which are used here and in every bill.
                    calldestport();
                    // Assigning instead of appending discards anything left in Data from an
                    // earlier build or from Asycuda.
                    Data = "<?xml version=\"1.0\" encoding=\"utf-8\"?>\r\n";
                    Data = Data + "<Awmds>";
                    Data = Data + "<General_segment>";
                    Data = Data + "<General_segment_id>";
                    Data = Data + "<Customs_office_code>" + CustomOffice;
                    Data = Data + "</Customs_office_code>" + "\r\n";
                    // &, < and > are escaped, so a typed voyage number cannot break the XML.
                    Data = Data + "<Voyage_number>" + txt_customvoy.getText().replace("&", "&amp;").replace("<", "&lt;").replace(">", "&gt;");
                    Data = Data + "</Voyage_number>" + "\r\n";
                    Data = Data + "<Date_of_departure>" + formatted;
                    Data = Data + "</Date_of_departure>" + "\r\n";
                    Data = Data + "</General_segment_id>" + "\r\n";

                    Data = Data + "<Totals_segment>";
                    Data = Data + "<Total_number_of_bols>" + NoBls;
                    Data = Data + "</Total_number_of_bols>" + "\r\n";
                    // %.0f rounds to a whole number and the format also adds a newline inside the
                    // element: 1234.6 packages become "1235" followed by a line break.
                    Data = Data + "<Total_number_of_packages>" + String.format("%.0f\n", NoPackages);
                    Data = Data + "</Total_number_of_packages>" + "\r\n";
                    Data = Data + "<Total_number_of_containers>" + NoContrs;
                    Data = Data + "</Total_number_of_containers>" + "\r\n";
                    // Concatenating a double prints its Java text form, so 12500 kg becomes
                    // "12500.0".
                    Data = Data + "<Total_gross_mass>" + TotalWeight;
                    Data = Data + "</Total_gross_mass>" + "\r\n";
                    Data = Data + "</Totals_segment>" + "\r\n";

                    Data = Data + "<Transport_information>";
                    Data = Data + "<Carrier>";
                    Data = Data + "<Carrier_code>" + "00191";
                    Data = Data + "</Carrier_code>" + "\r\n";
                    Data = Data + "</Carrier>" + "\r\n";
                    Data = Data + "<Mode_of_transport_code>" + 1;
                    Data = Data + "</Mode_of_transport_code>" + "\r\n";
                    Data = Data + "<Nationality_of_transporter_code>" + "SAU";
                    Data = Data + "</Nationality_of_transporter_code>" + "\r\n";
                    Data = Data + "</Transport_information>" + "\r\n";
                    Data = Data + "<Load_unload_place>";
                    // Taken from the label, so it is the preset code or the code last copied from
                    // the port table.
                    Data = Data + "<Place_of_departure_code>" + isopol.getText();
                    Data = Data + "</Place_of_departure_code>" + "\r\n";
                    Data = Data + "<Place_of_destination_code>" + Destination;
                    Data = Data + "</Place_of_destination_code>" + "\r\n";
                    Data = Data + "</Load_unload_place>" + "\r\n";
                    Data = Data + "</General_segment>" + "\r\n";

                    j++;
                }
            }
            rs.close();

        } catch
                (SQLException ex) {
            // The connection is closed before rethrowing; the button handler then shows the
            // message, and asyend is not set.
            System.out.println(ex);
            Connect.close(con1);
            throw ex;
        }
        // con1 is still open here and is reused by every per-bill query below until it is closed
        // at the end.
        rs = null;

        // Ordering by bill number places all rows of one bill next to each other, which the change
        // detection below depends on.
        String SqlStr = "SELECT * FROM mast   where mast_vsLvoy=" + vNO + " ORDER BY MAST_BLNO";

        stmt1 = con1.createStatement(ResultSet.TYPE_SCROLL_SENSITIVE, ResultSet.CONCUR_UPDATABLE);
        rs = stmt1.executeQuery(SqlStr);
        int NoofB = 1;
        // Counts rows read; it equals 1 only on the first row, which forces that row to open a
        // bill.
        int bCount = 0;
        int Ccount = 0;
        int recordcount = 0;

        int jCounter = 0;
        while (rs.next()) {
            jCounter++;
        }

        if (jCounter == 0) {
            Connect.close(con1);
            return;
        }

        rs.beforeFirst();
        // Rows arrive ordered by MAST_BLNO, so all rows of one bill are adjacent. A bill's
        // segments are written once, on its opening row: the very first row (bCount == 1), or a
        // row whose trimmed bill number differs from currentBl. Its later rows only advance the
        // counters.
        while (rs.next()) {
            Ccount++;
            bCount++;

            if (recordcount == 0) {
                // recordcount only picks out the first row, to seed currentBl before any comparison
                // is made.
                currentBl = rs.getString("mast_blno");
            }
            recordcount++;

            if (!currentBl.trim().equals(rs.getString("mast_blno").trim())) {
                NoofB++;
            }

            if (!currentBl.trim().equals(rs.getString("mast_blno").trim()) || bCount == 1) {
                Data = Data + "<Bol_segment>";
                Data = Data + "<Bol_id>";
                Data = Data + "<Bol_reference>" + rs.getString("mast_blno");
                Data = Data + "</Bol_reference>" + "\r\n";
                Data = Data + "<Line_number>" + NoofB;
                Data = Data + "</Line_number>" + "\r\n";

                // The mast transit column is written unchanged as Bol_nature.
                Data = Data + "<Bol_nature>" + rs.getString("transit");
                Data = Data + "</Bol_nature>" + "\r\n";
                // Every bill gets the same fixed type code.
                Data = Data + "<Bol_type_code>" + 714;
                Data = Data + "</Bol_type_code>" + "\r\n";

                // Written as an element that holds only a line break.
                Data = Data + "<Master_bol_ref_number>" + "\r\n";
                Data = Data + "</Master_bol_ref_number>" + "\r\n";
                Data = Data + "<Unique_carrier_reference>" + jTextField1.getText().replace("&", "&amp;").replace("<", "&lt;").replace(">", "&gt;");
                Data = Data + "</Unique_carrier_reference>" + "\r\n";
                Data = Data + "</Bol_id>" + "\r\n";
                Data = Data + "<Load_unload_place>";
                Data = Data + "<Place_of_loading_code>" + rs.getString("mast_isopol");
                Data = Data + "</Place_of_loading_code>" + "\r\n";
                Data = Data + "<Place_of_unloading_code>" + Destination;
                Data = Data + "</Place_of_unloading_code>" + "\r\n";
                Data = Data + "</Load_unload_place>" + "\r\n";

                Data = Data + "<Traders_segment>";

                Data = Data + "<Exporter>";

                // & is reserved in XML, so each one becomes "And" to keep the document well
                // formed. The 34-character cut happens before the replacement, so a 34-character
                // name containing one & ends up 36 characters long. < and > are escaped as well.
                Data = Data + "<Exporter_name>" + StringUtils.left(StringUtils.defaultString(rs.getString("mast_shipper")), 34).replaceAll("&", "And").replace("<", "&lt;").replace(">", "&gt;");
                Data = Data + "</Exporter_name>" + "\r\n";
                // The address repeats the full shipper text, while the name above is cut to 34
                // characters.
                Data = Data + "<Exporter_address>" + StringUtils.defaultString(rs.getString("mast_shipper")).replaceAll("&", "And").replace("<", "&lt;").replace(">", "&gt;");
                Data = Data + "</Exporter_address>" + "\r\n";
                Data = Data + "</Exporter>" + "\r\n";

                Data = Data + "<Notify>";
                Data = Data + "<Notify_name>" + StringUtils.left(StringUtils.defaultString(rs.getString("mast_notify")), 34).replaceAll("&", "And").replace("<", "&lt;").replace(">", "&gt;");
                Data = Data + "</Notify_name>" + "\r\n";
                // As for the exporter, the full notify text becomes the address.
                Data = Data + "<Notify_address>" + StringUtils.defaultString(rs.getString("mast_notify")).replaceAll("&", "And").replace("<", "&lt;").replace(">", "&gt;");
                Data = Data + "</Notify_address>" + "\r\n";
                Data = Data + "</Notify>" + "\r\n";
                Data = Data + "<Consignee>";
                Data = Data + "<Consignee_name>" + StringUtils.left(StringUtils.defaultString(rs.getString("mast_consignee")), 34).replaceAll("&", "And").replace("<", "&lt;").replace(">", "&gt;");
                Data = Data + "</Consignee_name>" + "\r\n";

                int start = 0;
                int end = 0;
                int clen = 0;
                String str1 = "-";

                // A null consignee becomes an empty string, so clen is 0 and the address falls to
                // "-".
                str1 = StringUtils.defaultString(rs.getString("mast_consignee"));

                clen = StringUtils.defaultString(rs.getString("mast_consignee")).length();
                // Splits the consignee text at character 34: a 50-character value gives the first
                // 34 as the name and characters 34 to 49 as the address; 34 or fewer gives the
                // address "-".
                if (clen > 34) {
                    end = clen - 35;
                    start = 0;

                    // address is the tail of the consignee text beyond the 34-char name
                    String str = str1.substring(34).replaceAll("&", "And");
                    System.out.println(str);
                    Data = Data + "<Consignee_address>" + str.replace("<", "&lt;").replace(">", "&gt;");
                    Data = Data + "</Consignee_address>" + "\r\n";
                }
                if (clen <= 34) {
                    Data = Data + "<Consignee_address>" + "-";
                    Data = Data + "</Consignee_address>" + "\r\n";
                }
                Data = Data + "</Consignee>" + "\r\n";
                Data = Data + "</Traders_segment>" + "\r\n";
            }

            if (!currentBl.trim().equals(rs.getString("mast_blno").trim()) || bCount == 1) {
                // UNION returns distinct rows, so container rows of this bill that repeat the same
                // number, package count and type are written once.
                String sql3 = "select mast_cno,mast_nop,mast_ctype FROM   mast WHERE MAST_VSLVOY= " + vNO + " and  mast_blno=? UNION "
                        + " select mast_cno,mast_nop,mast_ctype FROM   mast WHERE MAST_VSLVOY= " + vNO + " and  mast_blno=? ";

                PreparedStatement pstCtn = con1.prepareStatement(sql3, ResultSet.TYPE_SCROLL_SENSITIVE, ResultSet.CONCUR_UPDATABLE);
                pstCtn.setString(1, rs.getString("mast_blno"));
                pstCtn.setString(2, rs.getString("mast_blno"));
                rs3 = pstCtn.executeQuery();
                while (rs3.next()) {
                    // Each container written adds one to this bill's count, which goes into
                    // Num_of_ctn_for_this_bol further down.
                    NoContrThisBl++;
                    Data = Data + "<ctn_segment>";
                    Data = Data + "<Ctn_reference>" + rs3.getString("MAST_Cno");
                    Data = Data + "</Ctn_reference>";
                    Data = Data + "<Number_of_packages>" + rs3.getString("MAST_nop");
                    // Only an exact "40GP" maps to "42G0"; every other value, including "20GP" or
                    // "40GP" with padding, maps to "20G0".
                    if (rs3.getString("MAST_ctype").equals("40GP")) {
                        Data = Data + "</Number_of_packages>";
                        Data = Data + "<Type_of_container>" + "42G0";
                    } else {
                        Data = Data + "</Number_of_packages>";
                        Data = Data + "<Type_of_container>" + "20G0";
                    }

                    Data = Data + "</Type_of_container>";
                    // Every container is written with the fixed value 2 for Empty_Full.
                    Data = Data + "<Empty_Full>" + 2;
                    Data = Data + "</Empty_Full>";
                    Data = Data + "</ctn_segment>";

                }
                pstCtn.close();
            }

            if ((!currentBl.trim().equals(rs.getString("mast_blno").trim()) || bCount == 1)) {
                // Joins the bill's container numbers with "/", e.g. C1, C2, C3 become "C1/C2/C3".
                String sql2 = "select mast_cno FROM   mast WHERE MAST_VSLVOY= " + vNO + " and  mast_blno=? ";

                PreparedStatement pstMarks = con1.prepareStatement(sql2, ResultSet.TYPE_SCROLL_SENSITIVE, ResultSet.CONCUR_UPDATABLE);
                pstMarks.setString(1, rs.getString("mast_blno"));
                rs1 = pstMarks.executeQuery();
                String Marks = "";
                int u = 0;
                while (rs1.next()) {
                    u++;
                    if (u == 1) {
                        Marks = Marks + rs1.getString("MAST_CNo");
                    } else {
                        Marks = Marks + "/" + rs1.getString("MAST_CNo");

                    }
                }
                int slen = Marks.length();
                System.out.println("sleng: " + slen);
                // A joined string of 350 characters is cut to its first 300.
                if (slen > 300) {
                    slen = 300;
                }
                Marks = Marks.substring(0, (slen));
                System.out.println("Marks : " + Marks);
                rs1.close();
                pstMarks.close();
                Data = Data + "<Goods_segment>";

                // Sums weight and packages for the bill; each result row writes one set of
                // package, type, mass and marks elements.
                String sql3 = "SELECT sum(mast_weight) as weight,SUM(mast_nop) AS PK ,mast_mark FROM  mast where MAST_VSLVOY= " + vNO + " and  mast_blno=? ";
                PreparedStatement pstGoods = con1.prepareStatement(sql3, ResultSet.TYPE_SCROLL_SENSITIVE, ResultSet.CONCUR_UPDATABLE);
                pstGoods.setString(1, rs.getString("mast_blno"));
                rs1 = pstGoods.executeQuery();
                while (rs1.next()) {
                    Data = Data + "<Number_of_packages>" + rs1.getInt("PK");
                    Data = Data + "</Number_of_packages>" + "\r\n";
                    Data = Data + "<Package_type_code>" + jComboBox1.getSelectedItem().toString() + "</Package_type_code>" + "\r\n";
                    Data = Data + "<Gross_mass>" + rs1.getString("weight") + "</Gross_mass>" + "\r\n";
                    // String.valueOf turns a null mark into the text "null" before escaping.
                    Data = Data + "<Shipping_marks>" + String.valueOf(rs1.getString("mast_mark")).replace("&", "&amp;").replace("<", "&lt;").replace(">", "&gt;") + "</Shipping_marks>" + "\r\n";

                }
                pstGoods.close();

                // The description comes from the bill's opening row, with & written as "And" as in
                // the trader names.
                Data = Data + "<Goods_description>" + rs.getString("MAST_DESC").replace("&", "And").replace("<", "&lt;").replace(">", "&gt;");
                Data = Data + "</Goods_description>" + "\r\n";
                // Count of container rows written above for this bill only.
                Data = Data + "<Num_of_ctn_for_this_bol>" + NoContrThisBl;
                Data = Data + "</Num_of_ctn_for_this_bol>";
                Data = Data + "</Goods_segment>" + "\r\n";
                Data = Data + "<Value_segment>" + "\r\n";
                Data = Data + "</Value_segment>" + "\r\n";
                Data = Data + "</Bol_segment>" + "\r\n";
                // currentBl may change only here, after the three blocks above. All three test the
                // same condition and must agree for a given row. NoContrThisBl is zeroed at the
                // same point, so each bill's container count starts again from zero.
                if (currentBl != rs.getString("mast_blno")) {
                    currentBl = rs.getString("mast_blno");
                    NoContrThisBl = 0;
                }
            }
        }
        // Appending the closing tag and then setting asyend to 2 marks the document complete for
        // SaveToFile.
        rs.close();
        Connect.close(con1);
        Data = Data + "</Awmds>" + "\r\n";
        asyend = 2;
    }

    /**
     * The three document events all lead to applyFilter, so typing, deleting or pasting in the
     * port field refilters the port table at once.
     */
    private void portListener() {
        txt_pol.getDocument().addDocumentListener(new DocumentListener() {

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
                // A blank field removes the filter and shows every port.
                if (text.trim().length() == 0) {
                    rowSorter.setRowFilter(null);
                } else {
                    try {
                        // With no column indexes, the regex may match in any column, and any match
                        // within the text counts, so "JED" keeps "JEDDAH". Matching is
                        // case-sensitive.
                        rowSorter.setRowFilter(RowFilter.regexFilter(text));
                    } catch (PatternSyntaxException ex) {
                        // Text that is not a valid regex, such as "[", leaves the previous filter
                        // in place.
                        return;
                    }
                    if (jTpol.getRowCount() > 0) {
                        // Selecting the first visible row lets Enter in the port field take it
                        // directly.
                        jTpol.changeSelection(0, 0, false, false);
                        jTpol.setForeground(Color.blue);
                    }
                }
                flag = "text";
            }
        });
    }

    /**
     * Uses the first five characters of the selected office as CustomOffice and sets Destination
     * from it: PZUS0 and PZUN0 give SDPZU, and PZUD0 gives SDSWA. Any other code leaves
     * Destination at its previous value.
     */
    private void calldestport() {
        String custoff = jCCustomPort.getSelectedItem().toString();
        CustomOffice = custoff.substring(0, 5);
        if (CustomOffice.equals("PZUS0")) {
            Destination = "SDPZU";
        }
        if (CustomOffice.equals("PZUN0")) {
            Destination = "SDPZU";
        }
        if (CustomOffice.equals("PZUD0")) {
            Destination = "SDSWA";
        }
    }
    // Variables declaration - do not modify//GEN-BEGIN:variables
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
    // End of variables declaration//GEN-END:variables
}
