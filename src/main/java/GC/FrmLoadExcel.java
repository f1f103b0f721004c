/*
 * Copies rows from a spreadsheet at a fixed path into the gmanifest table for a voyage picked from
 * gvoyage, and shows counts before and after the load. The constructor fills the voyage list,
 * counts the spreadsheet rows into the left count field, and counts the stored rows for the
 * selected voyage into the right one. When the port field gains focus, the loct lookup is loaded
 * into a hidden table, and typing filters it. Enter or a double-click copies the chosen name and
 * code into the field and the code label. The load button then inserts up to the requested number
 * of rows, stamping each with the voyage serial and that port code, and recounts. The connection
 * and result-set fields are reassigned by each loader on every call.
 */
package GC;

import acc.Connect;

import com.codoid.products.exception.FilloException;
import com.codoid.products.fillo.Fillo;
import com.codoid.products.fillo.Recordset;

import containers.FrmAsycuda;
import containers.Frmlogin;

import java.awt.Color;
import java.awt.Dimension;
import java.awt.GraphicsEnvironment;
import java.awt.Point;
import java.awt.event.KeyEvent;
import java.io.File;
import java.sql.Connection;
import java.sql.PreparedStatement;
import java.sql.ResultSet;
import java.sql.SQLException;
import java.sql.Statement;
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

/**
 * main builds this frame on the event thread. The constructor queries the database and reads the
 * spreadsheet synchronously, so the window appears only after both finish.
 */
public class FrmLoadExcel extends javax.swing.JFrame {

    /**
     * con1 is the connection used by Loadexcelfile and LoadTable, and con is used by Loadvoyages
     * and OldRecord. Each call replaces the field with a new connection from Connect.ConnectDB.
     */
    Connection con1;
    Statement stmt1;
    ResultSet rs1, rs3, rs2;
    Connection con;
    Statement stmt;
    /**
     * rs is shared by Loadvoyages, LoadTable and OldRecord. Each one overwrites it, so it only
     * holds the result of the latest query.
     */
    ResultSet rs;
    /**
     * Set to "search" when a count field or the port field gains focus, and to "text" after the
     * port table is built or filtered.
     */
    String flag;
    int NoFlag = 0;
    public String path;
    public String currentBl;
    public int RecCounter;
    DefaultTableModel tableModel;
    int asyend = 0;
    public String CustomOffice;
    public String Destination;
    JTable jTnameSearch = new JTable(tableModel);
    /**
     * Starts with no model attached. LoadTable replaces it with a sorter bound to the port table,
     * and applyFilter reads this field on every edit, so it filters whichever sorter is current.
     */
    private TableRowSorter<TableModel> rowSorter = new TableRowSorter<TableModel>();
    public String Data;

    public FrmLoadExcel() {
        initComponents();

        // Measured after pack in initComponents, so the window is centred using its packed size.
        // For example, a 760x500 window with centre point (960, 540) is placed at (580, 290).
        Dimension windowSize = getSize();
        GraphicsEnvironment ge = GraphicsEnvironment.getLocalGraphicsEnvironment();
        Point centerPoint = ge.getCenterPoint();
        int dx = centerPoint.x - windowSize.width / 2;
        int dy = centerPoint.y - windowSize.height / 2;
        setLocation(dx, dy);
        // Loadvoyages must run before OldRecord. OldRecord returns early when the combo has no
        // selection, and adding the first item to the empty combo selects it.
        Loadvoyages();
        LoadNoRecord();
        OldRecord();

        // The port list stays hidden until txt_pol gains focus. The file-picker button is hidden
        // here and is not shown again anywhere in this class.
        jScrollPane2.setVisible(false);
        jPanel1.setVisible(false);
        jButton3.setVisible(false);

        // Registered after initComponents has set the default port text, so that initial text does
        // not trigger a filter.
        addDocumentListenerToField();
    }

    private void addDocumentListenerToField() {
        // All three document callbacks funnel into applyFilter, so inserts, deletions and
        // attribute changes each refilter the port table.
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
                // Text that is blank or all spaces clears the filter and shows every port.
                if (text.trim().length() == 0) {
                    rowSorter.setRowFilter(null);
                } else {
                    // The typed text is a regular expression matched anywhere in any column. It is
                    // case-sensitive and untrimmed, so the default "INCHEON " must also match its
                    // trailing space. An unbalanced bracket keeps the previous filter.
                    try {
                        rowSorter.setRowFilter(RowFilter.regexFilter(text));
                    } catch (PatternSyntaxException ex) {
                        return;
                    }
                    // Selecting the first visible row after filtering lets Enter in txt_pol pick
                    // the top match without touching the table.
                    if (jTpol.getRowCount() > 0) {
                        jTpol.changeSelection(0, 0, false, false);
                        jTpol.setForeground(Color.blue);

                    }
                }
                flag = "text";
            }
        });
    }

    private void initComponents() {

        db = new javax.swing.JFileChooser();
        Txt_NoRecords = new javax.swing.JTextField();
        jLabel3 = new javax.swing.JLabel();
        jButton1 = new javax.swing.JButton();
        jLabel4 = new javax.swing.JLabel();
        comboVoyages1 = new javax.swing.JComboBox<>();
        jButton3 = new javax.swing.JButton();
        jButton4 = new javax.swing.JButton();
        jButton2 = new javax.swing.JButton();
        txt_pol = new javax.swing.JTextField();
        jPanel1 = new javax.swing.JPanel();
        jScrollPane2 = new javax.swing.JScrollPane();
        // read-only port lookup table
        jTpol = new javax.swing.JTable() {
            public boolean isCellEditable(int rowIndex, int colIndex) {
                return false;
            }
        }
        ;
        jLabel1 = new javax.swing.JLabel();
        isopol = new javax.swing.JLabel();
        jLabel5 = new javax.swing.JLabel();
        Txt_NoRecords1 = new javax.swing.JTextField();
        jLabel2 = new javax.swing.JLabel();

        db.setDialogType(javax.swing.JFileChooser.SAVE_DIALOG);

        // Closing the window ends the whole application. Only the EXIT button returns to FrmMain.
        setDefaultCloseOperation(javax.swing.WindowConstants.EXIT_ON_CLOSE);
        getContentPane().setLayout(new org.netbeans.lib.awtextra.AbsoluteLayout());

        Txt_NoRecords.setHorizontalAlignment(javax.swing.JTextField.LEFT);
        // Default load count. LoadNoRecord overwrites it with the spreadsheet's row count when the
        // file can be opened.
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
        getContentPane().add(jButton1, new org.netbeans.lib.awtextra.AbsoluteConstraints(130, 420, 170, 50));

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
        getContentPane().add(jButton4, new org.netbeans.lib.awtextra.AbsoluteConstraints(510, 420, 160, 50));

        jButton2.setText("Load Excel Data");
        jButton2.addActionListener(new java.awt.event.ActionListener() {
            public void actionPerformed(java.awt.event.ActionEvent evt) {
                jButton2ActionPerformed(evt);
            }
        });
        getContentPane().add(jButton2, new org.netbeans.lib.awtextra.AbsoluteConstraints(310, 420, 190, 50));

        txt_pol.setHorizontalAlignment(javax.swing.JTextField.LEFT);
        // This default pairs with the isopol label's default code, so a load run without picking a
        // port uses that pair.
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

        // Empty model with no columns. LoadTable replaces it with the two-column port model on the
        // first focus of txt_pol.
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
        // The leading space is removed by trim when this text is bound as the port code in
        // Loadexcelfile.
        isopol.setText(" KRINC");
        getContentPane().add(isopol, new org.netbeans.lib.awtextra.AbsoluteConstraints(250, 110, 100, -1));

        jLabel5.setFont(new java.awt.Font("Tahoma", 1, 14)); // NOI18N
        jLabel5.setForeground(new java.awt.Color(0, 0, 255));
        jLabel5.setText("سجلات سابقة ");
        getContentPane().add(jLabel5, new org.netbeans.lib.awtextra.AbsoluteConstraints(530, 70, 120, 20));

        Txt_NoRecords1.setHorizontalAlignment(javax.swing.JTextField.LEFT);
        // Overwritten by OldRecord with the stored row count for the selected voyage.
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

        jLabel2.setFont(new java.awt.Font("Times New Roman", 1, 14)); // NOI18N
        jLabel2.setText("make sure that excel file name and path look like >>  x:/manifest");
        getContentPane().add(jLabel2, new org.netbeans.lib.awtextra.AbsoluteConstraints(10, 390, 420, 20));

        // pack sizes the frame from the absolute-layout bounds, and the constructor centres it
        // using that size.
        pack();
    }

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
     * Opens a new main window and disposes this one, so the counts, the port pick and the list are
     * not carried over.
     */
    private void jButton1ActionPerformed(java.awt.event.ActionEvent evt) {
        FrmMain n = new FrmMain();
        n.setVisible(true);
        dispose();
    }

    /**
     * Leaving the voyage list recounts the stored rows for whichever voyage is now selected.
     */
    private void comboVoyages1FocusLost(java.awt.event.FocusEvent evt) {
        OldRecord();
    }

    /**
     * Reachable only if the hidden button is shown. A cancelled dialog leaves path unchanged, and
     * the loaders open their own fixed file location rather than path.
     */
    private void jButton3ActionPerformed(java.awt.event.ActionEvent evt) {
        JFileChooser fileChooser = new JFileChooser();
        fileChooser.setDialogTitle("Specify a file to Open");
        int userSelection = fileChooser.showOpenDialog(this);

        if (userSelection == JFileChooser.APPROVE_OPTION) {
            File fileToOpen = fileChooser.getSelectedFile();
            path = fileToOpen.getAbsolutePath();
        }
    }

    private void jButton4ActionPerformed(java.awt.event.ActionEvent evt) {

    }

    /**
     * Recounting after the load makes the right-hand count include the rows just inserted. An
     * SQLException that escapes the load is logged, and the recount is then skipped.
     */
    private void jButton2ActionPerformed(java.awt.event.ActionEvent evt) {
        try {
            Loadexcelfile();
            OldRecord();
        } catch (SQLException ex) {
            Logger.getLogger(FrmLoadExcel.class.getName()).log(Level.SEVERE, null, ex);
        }
    }

    /**
     * Rebuilds the port table from the database on every focus gain. A new sorter is built each
     * time, so any earlier filter is dropped until the next edit.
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
        if (evt.getKeyCode() == KeyEvent.VK_ENTER) {

            // getSelectedRow and getValueAt both work in view indices, so with a filter active
            // this reads the row as displayed. Column 0 holds the port name and column 1 its ISO
            // code.
            int rowcheck = jTpol.getSelectedRow();

            if (rowcheck > -1) {

                String Bno = jTpol.getValueAt(jTpol.getSelectedRow(), 1).toString();
                String Bname = jTpol.getValueAt(jTpol.getSelectedRow(), 0).toString();

                txt_pol.setText(Bname);
                isopol.setText(Bno);
                // Moving focus to the load button and hiding the list completes the pick. The next
                // focus gain on txt_pol reloads and shows the list again.
                jButton2.requestFocus();
                jScrollPane2.setVisible(false);
                jPanel1.setVisible(false);

            }
        }
    }

    /**
     * Runs before the field inserts the character, so lowercase letters go in as uppercase. This
     * keeps typed text in one case for the case-sensitive filter.
     */
    private void txt_polKeyTyped(KeyEvent evt) {

        char keyChar = evt.getKeyChar();
        if (Character.isLowerCase(keyChar)) {
            evt.setKeyChar(Character.toUpperCase(keyChar));
        }
    }

    private void jTpolMouseClicked(java.awt.event.MouseEvent evt) {
        // Only a double-click picks a port. A single click just selects the row, which Enter in
        // the table or in txt_pol can then confirm.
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
     * The same pick as Enter in txt_pol, for when keyboard focus is inside the table itself.
     */
    private void jTpolKeyPressed(java.awt.event.KeyEvent evt) {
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

    public static void main(String args[]) {
        try {
            // Switches to Nimbus when it is installed. Otherwise the default look and feel stays,
            // and only failures to apply Nimbus are logged.
            for (javax.swing.UIManager.LookAndFeelInfo info : javax.swing.UIManager.getInstalledLookAndFeels()) {
                if ("Nimbus".equals(info.getName())) {
                    javax.swing.UIManager.setLookAndFeel(info.getClassName());
                    break;
                }
            }
        } catch (ClassNotFoundException ex) {
            java.util.logging.Logger.getLogger(FrmLoadExcel.class.getName()).log(java.util.logging.Level.SEVERE, null, ex);
        } catch (InstantiationException ex) {
            java.util.logging.Logger.getLogger(FrmLoadExcel.class.getName()).log(java.util.logging.Level.SEVERE, null, ex);
        } catch (IllegalAccessException ex) {
            java.util.logging.Logger.getLogger(FrmLoadExcel.class.getName()).log(java.util.logging.Level.SEVERE, null, ex);
        } catch (javax.swing.UnsupportedLookAndFeelException ex) {
            java.util.logging.Logger.getLogger(FrmLoadExcel.class.getName()).log(java.util.logging.Level.SEVERE, null, ex);
        }

        java.awt.EventQueue.invokeLater(new Runnable() {
            public void run() {
                new FrmLoadExcel().setVisible(true);
            }
        });
    }

    /**
     * Lists voyages with the highest serial first. Each item ends with padding and the serial,
     * which Loadexcelfile and OldRecord cut from the last six characters. For example, serial 123
     * gives an item whose last six characters are three spaces followed by "123".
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
            // On a query failure the message is printed, and the list keeps any items already
            // added.
            System.out.println(ex.getMessage());
        }
    }

    /**
     * Counts the spreadsheet rows by walking the whole record set one row at a time, then puts the
     * total in the load-count field. If the file cannot be opened, the exception is logged and the
     * field keeps its previous value.
     */
    public void LoadNoRecord() {
        try {

            Fillo fillo = new Fillo();
            // Fixed spreadsheet path and sheet name. Loadexcelfile opens the same file and sheet,
            // so both see the same rows.
            com.codoid.products.fillo.Connection conn = fillo.getConnection("C:\\tmp\\manifest.xlsx");
            String strQuery = "Select * from Sheet1  ";
            Recordset recordset = conn.executeQuery(strQuery);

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
     * Reads the same fixed spreadsheet, inserts up to the requested count of rows into gmanifest
     * for the selected voyage, and reports the outcome. The voyage key, user name and port code
     * come from the window. The other values come from named spreadsheet columns or fixed text.
     */
    public void Loadexcelfile() throws SQLException {
        try {

            // A new database connection is opened for every load and kept in con1, replacing
            // whatever LoadTable left there.
            con1 = Connect.ConnectDB();

            Fillo fillo = new Fillo();
            com.codoid.products.fillo.Connection conn = fillo.getConnection("C:\\tmp\\manifest.xlsx");
            String strQuery = "Select * from Sheet1  ";
            Recordset recordset = conn.executeQuery(strQuery);

            int i = 0;
            // A count that is not a whole number stops the load with a message, so no row is
            // inserted.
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
            while (recordset.next()) {

                // Rows are taken while i is below x, and i still grows when an insert fails.
                // With x = 25, the rows with i from 0 to 24 (25 in all) are attempted, and later
                // rows are read but skipped.
                if (i < x) {

                    try {

                        String sql1 = "INSERT into gmanifest (mast_vslvoy,mast_cn,mast_blno,mast_type,mast_pol,mast_weight,mast_nweight,mast_shipper,mast_consignee,mast_notify,mast_cargo,mast_nop,mast_person,mast_desc,mast_kind,mast_isopol,transit) values (?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?)";
                        PreparedStatement pst = con1.prepareStatement(sql1);

                        // The voyage serial is the last six characters of the combo item, trimmed
                        // and parsed as an int. For example, three spaces followed by "123" trim
                        // to "123" and bind as 123. It is recomputed for every row.
                        String substr = comboVoyages1.getSelectedItem().toString().substring(comboVoyages1.getSelectedItem().toString().length() - 6);
                        substr = substr.trim();
                        int  vNO = Integer.parseInt(substr);

                        pst.setInt(1, vNO);
                            int lngh = 0;
                        String cn = "";
                        // Values over the limit keep their last 35 characters, not their first. A
                        // 40-character value therefore loses its first 5 characters, and shorter
                        // values go in whole.
                        lngh = recordset.getField("ch").length();
                        if (lngh > 35) {
                            cn = recordset.getField("ch").substring(recordset.getField("ch").length() - 35);
                            System.out.println(cn + "- " + i);
                        }

                        if (lngh <= 35) {
                            cn = recordset.getField("ch");

                        }
                        // Angle brackets become hyphens and & becomes "and". The same replacements
                        // are applied to the b/l, sh, cnee and notify values bound below.
                        pst.setString(2, cn.replace(">", "-").replace("<", "-").replace("&", "and"));
                         lngh = 0;
                        String blno = "-";
                        // b/l keeps its last 16 characters. It is uppercased before the shared
                        // replacements and three further fixed substring substitutions are
                        // applied.
                        lngh = recordset.getField("b/l").length();
                        if (lngh > 16) {
                            blno = recordset.getField("b/l").substring(recordset.getField("b/l").length() - 16);
                            System.out.println(blno + "- " + i);
                        }

                        if (lngh <= 16) {
                            blno = recordset.getField("b/l");

                        }
                        pst.setString(3, blno.toUpperCase().replace(">", "-").replace("<", "-").replace("&", "and").replace("\u0627\u0644\u0644\u0647", "\u0627\u0644\u0644\u0640\u0647").replace("\u0645\u062d\u0645\u062f", "\u0645\u062d\u0645\u0640\u062f").replace("\u0641\u0631\u064a\u0627\u0644", "\u0641\u0631\u064a\u0627\u0644\u0640"));
                        pst.setString(4,"SALOON");

                        pst.setString(5, recordset.getField("pol").trim());

                        // The same gw value fills both weight columns, 6 and 7.
                        pst.setString(6, recordset.getField("gw"));
                        pst.setString(7, recordset.getField("gw"));
                         String shipper = "-";
                        // sh, cnee and notify each keep their last 100 characters. cnee and notify
                        // are uppercased, while sh keeps its original case.
                        lngh = recordset.getField("sh").length();
                        if (lngh > 100) {
                            shipper = recordset.getField("sh").substring(recordset.getField("sh").length() - 100);
                            System.out.println(shipper + "- " + i);
                        }

                        if (lngh <= 100) {
                            shipper = recordset.getField("sh");

                        }
                        pst.setString(8, shipper.replace(">", "-").replace("<", "-").replace("&", "and").replace("\u0627\u0644\u0644\u0647", "\u0627\u0644\u0644\u0640\u0647").replace("\u0645\u062d\u0645\u062f", "\u0645\u062d\u0645\u0640\u062f").replace("\u0641\u0631\u064a\u0627\u0644", "\u0641\u0631\u064a\u0627\u0644\u0640"));
                         String consg = "-";
                        lngh = recordset.getField("cnee").length();
                        if (lngh > 100) {
                            consg = recordset.getField("cnee").substring(recordset.getField("cnee").length() - 100);
                            System.out.println(consg + "- " + i);
                        }

                        if (lngh <= 100) {
                            consg = recordset.getField("cnee");

                        }
                        pst.setString(9, consg.toUpperCase().replace(">", "-").replace("<", "-").replace("&", "and").replace("\u0627\u0644\u0644\u0647", "\u0627\u0644\u0644\u0640\u0647").replace("\u0645\u062d\u0645\u062f", "\u0645\u062d\u0645\u0640\u062f").replace("\u0641\u0631\u064a\u0627\u0644", "\u0641\u0631\u064a\u0627\u0644\u0640"));
                              String notify = "-";
                        lngh = recordset.getField("notify").length();
                        if (lngh > 100) {
                            notify = recordset.getField("notify").substring(recordset.getField("notify").length() - 100);
                        }

                        if (lngh <= 100) {
                            notify = recordset.getField("notify");

                        }
                        pst.setString(10, notify.toUpperCase().replace(">", "-").replace("<", "-").replace("&", "and").replace("\u0627\u0644\u0644\u0647", "\u0627\u0644\u0644\u0640\u0647").replace("\u0645\u062d\u0645\u062f", "\u0645\u062d\u0645\u0640\u062f").replace("\u0641\u0631\u064a\u0627\u0644", "\u0641\u0631\u064a\u0627\u0644\u0640"));

                        pst.setString(11, "PK");
   
                        pst.setString(12, recordset.getField("un"));

                        // The operator name is read from the static field on the login form, so
                        // every row in a load carries the same name.
                        pst.setString(13, Frmlogin.myname);
                        pst.setString(14, recordset.getField("desc"));
                        pst.setString(15, "PK");

                        String Btype = "LOCAL";

                        // The port code is the isopol label as last set by a pick, trimmed. The
                        // pol column, by contrast, is taken from each spreadsheet row.
                        pst.setString(16, isopol.getText().trim());

                        // Btype is fixed to LOCAL just above, so this branch is the one taken and
                        // column 17 receives "23".
                        if ("LOCAL".equals(Btype)) {
                    
                            pst.setString(17, "23");
                        } else {
                           
                            pst.setString(17, "24");
                        }
                      
                        // Each row is executed on its own, so a failing row is printed, counted and
                        // skipped while rows already inserted stay in the table.
                        pst.addBatch();
                        pst.executeBatch();



                    } catch (SQLException ex) {
                        System.out.println(ex.getMessage());
                        failed++;
                    }

                    i = i + 1;
                }
            }

            // Failed rows are reported. Otherwise the message repeats the requested count from the
            // field, not how many rows actually went in.
            if (failed > 0) {
                JOptionPane.showMessageDialog(null, failed + " records could not be loaded");
            } else {
            JOptionPane.showMessageDialog(null, "Mn=anifest for :" + Txt_NoRecords.getText() + " Has been loaded ");
            }

            recordset.close();

            conn.close();

        } catch (FilloException ex) {
            Logger.getLogger(FrmAsycuda.class.getName()).log(Level.SEVERE, null, ex);
        }
    }

    /**
     * Fills the port list from loct. The scroll-sensitive result set is walked once to count rows,
     * rewound with beforeFirst, and walked again so the array is sized exactly. If loct is empty,
     * the method returns before the model is replaced, leaving the previous list in place.
     */
    public void LoadTable() {
        try {
            String sql1 = "";
            con1 = Connect.ConnectDB();
            DefaultTableModel model = (DefaultTableModel) jTpol.getModel();

            sql1 = "select * from loct ";

            stmt1 = con1.createStatement(ResultSet.TYPE_SCROLL_SENSITIVE,
                    ResultSet.CONCUR_UPDATABLE);
            rs = stmt1.executeQuery(sql1);

            int jCounter = 0;

            while (rs.next()) {
                jCounter++;
            }

            if (jCounter == 0) {

                return;
            }

            rs.beforeFirst();
            String[][] Data = new String[jCounter][2];

            int j = 0;
            String[] columnnames = {"Port Name", "ISO Port "};

            while (rs.next()) {

                Data[j][0] = rs.getString("pol");
                Data[j][1] = rs.getString("isopol");

                j++;
            }

            jScrollPane2.setVisible(true);
            jPanel1.setVisible(true);

            // A fresh model and a fresh sorter are built on each call, so a filter set on the old
            // sorter no longer applies.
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
            // On a database error the exception is printed, and the table and its sorter are left
            // as they were.
            System.out.println(ex);
        }
    }

    /**
     * Counts the stored manifest rows for the selected voyage by walking the results, then shows
     * the total in the right-hand count field.
     */
    public void OldRecord() {

        try {
            if (comboVoyages1.getSelectedItem() == null) {
                return;
            }
            // Uses the same last-six-characters key as Loadexcelfile, but binds it as text without
            // trimming. With no voyage listed there is nothing to count.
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
            Logger.getLogger(FrmLoadExcel.class.getName()).log(Level.SEVERE, null, ex);
        }

    }
    private javax.swing.JTextField Txt_NoRecords;
    private javax.swing.JTextField Txt_NoRecords1;
    /**
     * A raw JComboBox whose items are the display strings built in Loadvoyages. The voyage serial
     * is parsed back out of the selected string.
     */
    private javax.swing.JComboBox comboVoyages1;
    private javax.swing.JFileChooser db;
    /**
     * Holds the ISO code of the chosen port. It is set by the three pick handlers, and its trimmed
     * text is the port code bound into every inserted row.
     */
    private javax.swing.JLabel isopol;
    private javax.swing.JButton jButton1;
    private javax.swing.JButton jButton2;
    private javax.swing.JButton jButton3;
    private javax.swing.JButton jButton4;
    private javax.swing.JLabel jLabel1;
    private javax.swing.JLabel jLabel2;
    private javax.swing.JLabel jLabel3;
    private javax.swing.JLabel jLabel4;
    private javax.swing.JLabel jLabel5;
    private javax.swing.JPanel jPanel1;
    private javax.swing.JScrollPane jScrollPane2;
    private javax.swing.JTable jTpol;
    private javax.swing.JTextField txt_pol;
}
