/*
 * A Swing form for keeping port records in the database table loct, where the column isopol holds
 * a port code and pol holds its name, letting the user add, list, pick, edit and delete rows. The
 * constructor lays out and centres the window, then starter puts the form into add mode and
 * prefills the code field through LoadTableId. Find loads rows into a sortable, regex-filterable
 * table. Picking a row copies its code into the static Bno and both values into the fields, then
 * switches to edit mode through UpdateState. Save runs checklen, then Checkport, then DoSave,
 * passing the outcome along in the static Saveok; Update runs checklen and then DoUpdate, and
 * Delete removes the row whose code is in Bno. The database methods share the con, stmt1 and rs
 * fields, and each call overwrites what the previous one left there.
 */
package GC;

import acc.Connect;

import java.awt.Color;
import java.awt.Dimension;
import java.awt.GraphicsEnvironment;
import java.awt.HeadlessException;
import java.awt.Point;
import java.awt.event.KeyEvent;
import java.awt.event.MouseAdapter;
import java.awt.event.MouseEvent;
import java.sql.Connection;
import java.sql.PreparedStatement;
import java.sql.ResultSet;
import java.sql.SQLException;
import java.text.NumberFormat;
import java.util.logging.Level;
import java.util.logging.Logger;
import java.util.regex.PatternSyntaxException;

import javax.swing.JFormattedTextField;
import javax.swing.JOptionPane;
import javax.swing.JTable;
import javax.swing.RowFilter;
import javax.swing.event.DocumentEvent;
import javax.swing.event.DocumentListener;
import javax.swing.table.DefaultTableModel;
import javax.swing.table.TableModel;
import javax.swing.table.TableRowSorter;

public final class FrmISOPorts extends javax.swing.JFrame {

    /**
     * Each method that reaches the database assigns a new Connect.ConnectDB() result here and
     * reuses stmt1 and rs, so these fields only ever hold the objects of the latest call.
     */
    Connection con;
    java.sql.Statement stmt1;
    ResultSet rs1;
    java.sql.Statement stmt;
    ResultSet rs;
    /**
     * Holds "search" or "text"; jBsearchActionPerformed sets "search" before LoadTable, and
     * LoadTable and the filter listener set "text" afterwards.
     */
    String flag;
    /**
     * 1 means the last check passed and 0 means it failed. checklen sets it, and Checkport may
     * then reset it, so each step reads the value left by the one before.
     */
    public static int Saveok = 0;
    /**
     * Replaced with a new model on every successful LoadTable, built from the rows just read.
     */
    DefaultTableModel tableModel;

    /**
     * Code of the row last picked from the list. It is static, so every instance of the form
     * shares it, and DoUpdate and DoDelete use it to find the row to change or remove.
     */
    static String Bno;
    NumberFormat f = NumberFormat.getNumberInstance();
    JFormattedTextField jTFbandno = new JFormattedTextField(f);

    JTable jTnameSearch = new JTable(tableModel);

    /**
     * LoadTable replaces this with a sorter bound to the new table's model, and the filter
     * listener always applies its filter to whichever sorter is current.
     */
    private TableRowSorter<javax.swing.table.TableModel> rowSorter = new TableRowSorter<javax.swing.table.TableModel>();

    /**
     * Centring depends on initComponents having called pack first, so getSize returns the real
     * window size. For example, a 700x550 window with a screen centre of (960,540) is placed at
     * (610,265).
     */
    public FrmISOPorts() {
        initComponents();
        Dimension windowSize = getSize();

        GraphicsEnvironment ge = GraphicsEnvironment.getLocalGraphicsEnvironment();
        Point centerPoint = ge.getCenterPoint();

        int dx = centerPoint.x - windowSize.width / 2;
        int dy = centerPoint.y - windowSize.height / 2;
        setLocation(dx, dy);

        // Database errors here are only printed, so the form still opens if the query fails.
        DoConnect();

        addDocumentListenerToField();
        // starter runs after the listeners are attached; it hides the search panel and fills the
        // code field with a suggested value.
        starter();

        jTnameSearch.addMouseListener(new MouseAdapter() {
            @Override
            public void mouseClicked(MouseEvent evt) {

                JOptionPane.showMessageDialog(null, "Hi");
            }

        });

        jBsave.setVisible(true);

    }

    /**
     * Each insert, removal or attribute change in the filter field reapplies the filter to the
     * current rowSorter. Text typed before LoadTable swaps in a new sorter is not carried over
     * until the text changes again.
     */
    private void addDocumentListenerToField() {
        filterText.getDocument().addDocumentListener(new DocumentListener() {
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
                String text = filterText.getText();
                // Blank or whitespace-only text removes the filter so that every loaded row shows.
                if (text.trim().length() == 0) {
                    rowSorter.setRowFilter(null);
                } else {
                    // The text is treated as a regular expression and is matched against every
                    // column; an invalid one leaves the previous filter.
                    try { rowSorter.setRowFilter(RowFilter.regexFilter(text)); } catch (PatternSyntaxException ex) { return; }
                }
                // Only reached when the filter was set or cleared; an invalid pattern returns
                // above and leaves flag as it was.
                flag = "text";

            }
        });
    }

    /**
     * Builds every widget on AbsoluteLayout with fixed pixel bounds. The search panel and the edit
     * panel overlap, so which one shows is decided by setVisible calls in starter, doClear,
     * UpdateState and LoadTable.
     */
    private void initComponents() {

        jPsearch = new javax.swing.JPanel();
        jSpane3 = new javax.swing.JScrollPane();
        jBrecsearch = new javax.swing.JButton();
        filterText = new javax.swing.JTextField();
        jLabel9 = new javax.swing.JLabel();
        jBsave = new javax.swing.JButton();
        jBexit = new javax.swing.JButton();
        jBdelete = new javax.swing.JButton();
        jPanel2 = new javax.swing.JPanel();
        jLabel7 = new javax.swing.JLabel();
        jLabel8 = new javax.swing.JLabel();
        jTpol = new javax.swing.JTextField();
        jTisopol = new javax.swing.JTextField();
        jBundo = new javax.swing.JButton();
        jBsearch = new javax.swing.JButton();
        jBupdate = new javax.swing.JButton();

        setDefaultCloseOperation(javax.swing.WindowConstants.DISPOSE_ON_CLOSE);
        setTitle("Clearer Reg");
        setName(""); // NOI18N
        setType(java.awt.Window.Type.UTILITY);
        getContentPane().setLayout(new org.netbeans.lib.awtextra.AbsoluteLayout());

        jPsearch.setLayout(new org.netbeans.lib.awtextra.AbsoluteLayout());
        // The scroll pane starts out empty; LoadTable puts each newly built table into it.
        jPsearch.add(jSpane3, new org.netbeans.lib.awtextra.AbsoluteConstraints(40, 90, 440, 240));

        jBrecsearch.setIcon(new javax.swing.ImageIcon(getClass().getResource("/icons/iconbtn.png"))); // NOI18N
        jBrecsearch.setText("Ports");
        jBrecsearch.addActionListener(new java.awt.event.ActionListener() {
            public void actionPerformed(java.awt.event.ActionEvent evt) {
                jBrecsearchActionPerformed(evt);
            }
        });
        jPsearch.add(jBrecsearch, new org.netbeans.lib.awtextra.AbsoluteConstraints(40, 340, 440, -1));

        filterText.addActionListener(new java.awt.event.ActionListener() {
            public void actionPerformed(java.awt.event.ActionEvent evt) {
                filterTextActionPerformed(evt);
            }
        });
        filterText.addKeyListener(new java.awt.event.KeyAdapter() {
            public void keyPressed(java.awt.event.KeyEvent evt) {
                filterTextKeyPressed(evt);
            }

            public void keyTyped(java.awt.event.KeyEvent evt) {
                filterTextKeyTyped(evt);
            }
        });
        jPsearch.add(filterText, new org.netbeans.lib.awtextra.AbsoluteConstraints(40, 60, 440, 25));

        jLabel9.setHorizontalAlignment(javax.swing.SwingConstants.RIGHT);
        jLabel9.setText("enter port name to search");
        jPsearch.add(jLabel9, new org.netbeans.lib.awtextra.AbsoluteConstraints(40, 40, 170, 15));

        getContentPane().add(jPsearch, new org.netbeans.lib.awtextra.AbsoluteConstraints(20, 20, 640, 460));

        jBsave.setIcon(new javax.swing.ImageIcon(getClass().getResource("/icons/ok.png"))); // NOI18N
        jBsave.setText("Save");
        jBsave.addActionListener(new java.awt.event.ActionListener() {
            public void actionPerformed(java.awt.event.ActionEvent evt) {
                jBsaveActionPerformed(evt);
            }
        });
        jBsave.addKeyListener(new java.awt.event.KeyAdapter() {
            public void keyPressed(java.awt.event.KeyEvent evt) {
                jBsaveKeyPressed(evt);
            }
        });
        getContentPane().add(jBsave, new org.netbeans.lib.awtextra.AbsoluteConstraints(610, 450, -1, 60));

        jBexit.setIcon(new javax.swing.ImageIcon(getClass().getResource("/icons/exit.png"))); // NOI18N
        jBexit.setText("Exit");
        jBexit.addActionListener(new java.awt.event.ActionListener() {
            public void actionPerformed(java.awt.event.ActionEvent evt) {
                jBexitActionPerformed(evt);
            }
        });
        getContentPane().add(jBexit, new org.netbeans.lib.awtextra.AbsoluteConstraints(50, 450, -1, 60));

        jBdelete.setIcon(new javax.swing.ImageIcon(getClass().getResource("/icons/trash.png"))); // NOI18N
        jBdelete.setText("Delete ");
        jBdelete.addActionListener(new java.awt.event.ActionListener() {
            public void actionPerformed(java.awt.event.ActionEvent evt) {
                jBdeleteActionPerformed(evt);
            }
        });
        getContentPane().add(jBdelete, new org.netbeans.lib.awtextra.AbsoluteConstraints(150, 450, 120, 60));

        jPanel2.setForeground(new java.awt.Color(238, 238, 238));
        jPanel2.addFocusListener(new java.awt.event.FocusAdapter() {
            public void focusGained(java.awt.event.FocusEvent evt) {
                jPanel2FocusGained(evt);
            }
        });
        jPanel2.setLayout(new org.netbeans.lib.awtextra.AbsoluteLayout());

        jLabel7.setText("Port Name");
        jPanel2.add(jLabel7, new org.netbeans.lib.awtextra.AbsoluteConstraints(20, 90, -1, -1));

        jLabel8.setText("ISO POL");
        jPanel2.add(jLabel8, new org.netbeans.lib.awtextra.AbsoluteConstraints(20, 40, -1, 20));

        jTpol.setHorizontalAlignment(javax.swing.JTextField.LEFT);
        jTpol.addFocusListener(new java.awt.event.FocusAdapter() {
            public void focusLost(java.awt.event.FocusEvent evt) {
                jTpolFocusLost(evt);
            }
        });
        jTpol.addActionListener(new java.awt.event.ActionListener() {
            public void actionPerformed(java.awt.event.ActionEvent evt) {
                jTpolActionPerformed(evt);
            }
        });
        jTpol.addKeyListener(new java.awt.event.KeyAdapter() {
            public void keyPressed(java.awt.event.KeyEvent evt) {
                jTpolKeyPressed(evt);
            }

            public void keyTyped(java.awt.event.KeyEvent evt) {
                jTpolKeyTyped(evt);
            }
        });
        jPanel2.add(jTpol, new org.netbeans.lib.awtextra.AbsoluteConstraints(140, 80, 330, 26));

        jTisopol.setHorizontalAlignment(javax.swing.JTextField.LEFT);
        jTisopol.addActionListener(new java.awt.event.ActionListener() {
            public void actionPerformed(java.awt.event.ActionEvent evt) {
                jTisopolActionPerformed(evt);
            }
        });
        jTisopol.addKeyListener(new java.awt.event.KeyAdapter() {
            public void keyPressed(java.awt.event.KeyEvent evt) {
                jTisopolKeyPressed(evt);
            }

            public void keyTyped(java.awt.event.KeyEvent evt) {
                jTisopolKeyTyped(evt);
            }
        });
        jPanel2.add(jTisopol, new org.netbeans.lib.awtextra.AbsoluteConstraints(140, 40, 90, 26));

        getContentPane().add(jPanel2, new org.netbeans.lib.awtextra.AbsoluteConstraints(210, 70, 440, 210));

        jBundo.setIcon(new javax.swing.ImageIcon(getClass().getResource("/icons/cancel.png"))); // NOI18N
        jBundo.setText("Undo");
        jBundo.addActionListener(new java.awt.event.ActionListener() {
            public void actionPerformed(java.awt.event.ActionEvent evt) {
                jBundoActionPerformed(evt);
            }
        });
        getContentPane().add(jBundo, new org.netbeans.lib.awtextra.AbsoluteConstraints(463, 450, 110, 60));

        jBsearch.setIcon(new javax.swing.ImageIcon(getClass().getResource("/icons/search.png"))); // NOI18N
        jBsearch.setText("Find");
        jBsearch.addActionListener(new java.awt.event.ActionListener() {
            public void actionPerformed(java.awt.event.ActionEvent evt) {
                jBsearchActionPerformed(evt);
            }
        });
        getContentPane().add(jBsearch, new org.netbeans.lib.awtextra.AbsoluteConstraints(310, 450, 120, 60));

        jBupdate.setIcon(new javax.swing.ImageIcon(getClass().getResource("/icons/setting.png"))); // NOI18N
        jBupdate.setText("Update");
        jBupdate.addActionListener(new java.awt.event.ActionListener() {
            public void actionPerformed(java.awt.event.ActionEvent evt) {
                jBupdateActionPerformed(evt);
            }
        });
        // Update sits almost exactly where Find sits. Whichever mode method ran last decides which
        // of the two is visible.
        getContentPane().add(jBupdate, new org.netbeans.lib.awtextra.AbsoluteConstraints(300, 450, 120, 60));

        // pack must be the last step so the size read in the constructor reflects all of the
        // components placed above.
        pack();
    }

    private void jTpolActionPerformed(java.awt.event.ActionEvent evt) {
    }

    private void jTpolKeyPressed(java.awt.event.KeyEvent evt) {
        // Update and Save are shown in turn by UpdateState, doClear and starter. Enter goes to
        // whichever of the two is visible.
        if (evt.getKeyCode() == KeyEvent.VK_ENTER && jBupdate.isVisible()) {
            jBupdate.requestFocus();
        } else if (evt.getKeyCode() == KeyEvent.VK_ENTER && jBsave.isVisible()) {
            jBsave.requestFocus();
        }
    }

    private void jTisopolActionPerformed(java.awt.event.ActionEvent evt) {
    }

    private void jTisopolKeyPressed(java.awt.event.KeyEvent evt) {
        // Enter in the code field moves focus to the name field, the next field to fill in.
        if (evt.getKeyCode() == KeyEvent.VK_ENTER) {
            jTpol.requestFocus();
        }
    }

    /**
     * Order matters here: the blank checks come first, then checklen sets Saveok, then Checkport
     * runs only if the length passed and may reset Saveok. For example, the code "ABCD" fails
     * checklen, so Checkport is skipped and nothing is saved.
     */
    private void jBsaveActionPerformed(java.awt.event.ActionEvent evt) {

        if (jTisopol.getText().trim().equals("")) {
            JOptionPane.showMessageDialog(null, "Insert ISO port UN/UNCODE ");
            jTisopol.requestFocus();
            return;
        }

        if (jTpol.getText().trim().equals("")) {
            JOptionPane.showMessageDialog(null, "Insert PORT  name");
            jTpol.requestFocus();
            return;
        }

        checklen();

        if (Saveok == 1) {
            Checkport();
        }

        // Saveok is read again because Checkport may have set it to 0 when a row with the same
        // code or name already exists.
        if (Saveok == 1) {
            DoSave();
            doClear();

        }

    }

    private void jBsearchActionPerformed(java.awt.event.ActionEvent evt) {

        // "search" makes LoadTable list every port rather than only exact name matches.
        flag = "search";

        LoadTable();


    }

    private void jBdeleteActionPerformed(java.awt.event.ActionEvent evt) {

        // DoDelete removes the row whose code is in Bno, so a row must have been picked from the
        // list first.
        DoDelete();
        jBsave.setVisible(true);


    }

    private void jBundoActionPerformed(java.awt.event.ActionEvent evt) {
        // doClear hides Find, so starter has to run after it to bring Find back and prefill the
        // code again.
        doClear();
        starter();
        jBsave.setVisible(true);

    }

    private void jBrecsearchActionPerformed(java.awt.event.ActionEvent evt) {
        // getSelectedRow returns -1 when nothing is selected, and in that case nothing happens.
        // With SINGLE_INTERVAL_SELECTION only the first row of the selection is used.
        int rowcheck = jTnameSearch.getSelectedRow();

        if (rowcheck > -1) {
            // The row index is a view index, and getValueAt also takes view indexes, so both
            // values come from the row the user sees even when the table is sorted or filtered.
            // Column 1 holds the code and column 0 holds the name.
            Bno = jTnameSearch.getValueAt(jTnameSearch.getSelectedRow(), 1).toString();
            String Cname = jTnameSearch.getValueAt(jTnameSearch.getSelectedRow(), 0).toString();

            // UpdateState runs before the fields are filled; it hides Save, shows Update and
            // Delete, and puts focus on the name field.
            UpdateState();

            jTisopol.setText((String.valueOf(Bno)));
            jTpol.setText((Cname));
        }
    }

    private void filterTextActionPerformed(java.awt.event.ActionEvent evt) {
    }

    private void filterTextKeyPressed(java.awt.event.KeyEvent evt) {
        // getRowCount counts only the rows left after filtering, so Enter does nothing when the
        // filter hides every row. Otherwise the first visible row is selected.
        if (evt.getKeyCode() == KeyEvent.VK_ENTER && jTnameSearch.getRowCount() > 0) {
            jTnameSearch.requestFocus();
            jTnameSearch.changeSelection(0, 0, false, false);
            jTnameSearch.setForeground(Color.green);
            jTnameSearch.setSelectionBackground(Color.red);
        }
    }

    /**
     * Unlike Save, Update skips Checkport. DoUpdate does its own check for the same name under
     * another code.
     */
    private void jBupdateActionPerformed(java.awt.event.ActionEvent evt) {

        if (jTisopol.getText().trim().equals("")) {
            JOptionPane.showMessageDialog(null, "Insert ISO port UN/UNCODE ");
            jTisopol.requestFocus();
            return;
        }

        if (jTpol.getText().trim().equals("")) {
            JOptionPane.showMessageDialog(null, "Insert PORT  name");
            jTpol.requestFocus();
            return;
        }

        checklen();

        if (Saveok == 1) {
            DoUpdate();

        }

    }

    private void jTnameSearchMouseClicked(java.awt.event.MouseEvent evt) {

        // Only a double click that is not yet consumed loads the row. Consuming it stops another
        // listener on the same event from loading the row a second time.
        if (evt.getClickCount() == 2 && !evt.isConsumed()) {

            evt.consume();
            // doClick runs the same handler as the Ports button, so a double click and the button
            // behave the same way.
            jBrecsearch.doClick();

        }

    }

    private void jBexitActionPerformed(java.awt.event.ActionEvent evt) {
        // Opens a new main form and then releases this window.
        FrmMain getFrmStmnt = new FrmMain();
        getFrmStmnt.setVisible(true);
        this.dispose();
    }

    private void jPanel2FocusGained(java.awt.event.FocusEvent evt) {

    }

    private void jTpolFocusLost(java.awt.event.FocusEvent evt) {
    }

    /**
     * Runs when Enter is pressed while the button has focus. Like the click handler it rejects a
     * blank name, and checklen rejects a blank code.
     */
    private void jBsaveKeyPressed(java.awt.event.KeyEvent evt) {
        if (evt.getKeyCode() != KeyEvent.VK_ENTER) {
            return;
        }
        if (jTpol.getText().trim().equals("")) {
            JOptionPane.showMessageDialog(null, "Insert PORT  name");
            jTpol.requestFocus();
            return;
        }
        // The steps follow jBsaveActionPerformed: checklen, then Checkport only if the length
        // passed, then save.
        checklen();

        if (Saveok == 1) {
            Checkport();
        }

        if (Saveok == 1) {
            DoSave();
            doClear();

        }
    }

    private void filterTextKeyTyped(java.awt.event.KeyEvent evt) {
        char c = evt.getKeyChar();
        // Upper-casing typed letters matters because RowFilter.regexFilter is case-sensitive. The
        // filter text therefore only matches cells written in upper case.
        if (Character.isLowerCase(c)) {  // check for a lower case letter
            evt.setKeyChar(Character.toUpperCase(c));  // if so, make upper case
        }
    }

    private void jTpolKeyTyped(java.awt.event.KeyEvent evt) {
        char c = evt.getKeyChar();
        // Only keys typed in the field are converted; text set through setText, for example by
        // jBrecsearchActionPerformed, is not.
        if (Character.isLowerCase(c)) {  // check for a lower case letter
            evt.setKeyChar(Character.toUpperCase(c));  // if so, make upper case
        }
    }

    private void jTisopolKeyTyped(java.awt.event.KeyEvent evt) {
        char c = evt.getKeyChar();
        if (Character.isLowerCase(c)) {  // check for a lower case letter
            evt.setKeyChar(Character.toUpperCase(c));  // if so, make upper case
        }
    }

    /**
     * @param args the command line arguments
     */
    public static void main(String args[]) {
        /* Set the Nimbus look and feel */
        try {
            // Nimbus is used when it is installed; otherwise the default look and feel stays. A
            // failure while setting it is logged and the form still opens.
            for (javax.swing.UIManager.LookAndFeelInfo info : javax.swing.UIManager.getInstalledLookAndFeels()) {
                if ("Nimbus".equals(info.getName())) {
                    javax.swing.UIManager.setLookAndFeel(info.getClassName());
                    break;
                }
            }
        } catch (ClassNotFoundException | InstantiationException | IllegalAccessException | javax.swing.UnsupportedLookAndFeelException ex) {
            Logger.getLogger(FrmISOPorts.class.getName()).log(Level.SEVERE, null, ex);
        }

        /* Create and display the form */
        java.awt.EventQueue.invokeLater(new Runnable() {
            public void run() {
                new FrmISOPorts().setVisible(true);
            }
        });
    }

    public void runReport() {
        try {
            // Shows a fixed message dialog and takes no input.
            JOptionPane.showMessageDialog(null, "لايمكن ان يحتوي رقم الحساب علي حروف ");

        } catch (HeadlessException ex) {
            JOptionPane.showMessageDialog(null, ex);
        }

    }

    /**
     * Switches to add mode with empty fields. It also hides Find and the search panel, which is
     * why callers run starter next.
     */
    public void doClear() {
        jTpol.setText("");
        jTisopol.setText("");


        jBupdate.setVisible(false);
        jBdelete.setVisible(false);
        jBsearch.setVisible(false);
        jBundo.setVisible(true);
        jBsave.setVisible(true);

        jPsearch.setVisible(false);
    }

    /**
     * Switches to edit mode for a picked row: Update, Delete and Undo show, while Save, Find and
     * the search panel are hidden.
     */
    public void UpdateState() {

        jBundo.setVisible(true);
        jBupdate.setVisible(true);
        jBdelete.setVisible(true);
        jBsave.setVisible(false);
        jBsearch.setVisible(false);
        jTpol.requestFocus();

        jPsearch.setVisible(false);

        jPanel2.setVisible(true);

    }

    /**
     * Switches to add mode: Save and Find show, Update and Delete are hidden. LoadTableId then
     * overwrites the code field with a suggested value.
     */
    public void starter() {
        jBsave.setVisible(true);
        jBupdate.setVisible(false);
        jBdelete.setVisible(false);
        jBsearch.setVisible(true);

        jPsearch.setVisible(false);
        LoadTableId();
    }

    /**
     * Counts rows with exactly the typed name. Zero sets Saveok to 1, and exactly one sets it to 0
     * and shows a message. With two or more matches neither branch runs, so Saveok keeps whatever
     * value it had.
     */
    public void Checkpol() {
        try {
            con = Connect.ConnectDB();
            String sql1 = "select  pol,isopol from loct where pol=?  ";

            PreparedStatement ps = con.prepareStatement(sql1, java.sql.ResultSet.TYPE_SCROLL_SENSITIVE, java.sql.ResultSet.CONCUR_UPDATABLE);
            ps.setString(1, jTpol.getText());
            stmt1 = ps;
            rs = ps.executeQuery();
            int jCounter = 0;
            while (rs.next()) {
                jCounter++;

            }
            if (jCounter == 0) {
                Saveok = 1;

                return;

            } else if (jCounter == 1) {

                Saveok = 0;

                JOptionPane.showMessageDialog(null, "there was account with same Clearer Name");
                jTpol.requestFocus();
                rs.close();
                stmt1.close();
            }

        } catch (SQLException ex) {
            System.out.println(ex);
        }

    }

    /**
     * Blocks a save when any row already has the typed code or the typed name. For example, adding
     * a new name under an existing code still finds one row and sets Saveok to 0.
     */
    public void Checkport() {
        try {
            con = Connect.ConnectDB();
            String sql1 = "select  * from loct where isopol=? or  pol=? ";

            PreparedStatement ps = con.prepareStatement(sql1, java.sql.ResultSet.TYPE_SCROLL_SENSITIVE, java.sql.ResultSet.CONCUR_UPDATABLE);
            ps.setString(1, jTisopol.getText());
            ps.setString(2, jTpol.getText());
            stmt1 = ps;
            rs = ps.executeQuery();
            // The rows are counted by walking the whole result set; only whether the count is zero
            // matters.
            int jCounter = 0;
            while (rs.next()) {
                jCounter++;

            }
            if (jCounter == 0) {
                Saveok = 1;

                return;

            } else if (jCounter > 0) {

                Saveok = 0;

                JOptionPane.showMessageDialog(null, "يوجد مدينة  بنفس الاسم لايمكنك التكرار");
                jTisopol.requestFocus();
                rs.close();
                stmt1.close();

            }

        } catch (SQLException ex) {
            // A database error also blocks the save, because Saveok is set to 0 before returning.
            Saveok = 0;
            System.out.println(ex);
        }

    }

    public void LoadTable() {
        try {
            con = Connect.ConnectDB();
            String sql1;
            PreparedStatement ps;
            // flag must be set before this call, since a null flag throws here. "search" lists
            // every port; any other value lists only rows whose name equals the filter text
            // exactly.
            if (flag.equals("search")) {

                sql1 = "select  pol,isopol from loct order by isopol ";
                ps = con.prepareStatement(sql1, java.sql.ResultSet.TYPE_SCROLL_SENSITIVE, java.sql.ResultSet.CONCUR_UPDATABLE);
            } else {
                sql1 = "select  pol,isopol from loct where pol=? order by isopol ";
                ps = con.prepareStatement(sql1, java.sql.ResultSet.TYPE_SCROLL_SENSITIVE, java.sql.ResultSet.CONCUR_UPDATABLE);
                ps.setString(1, filterText.getText());

            }
            stmt1 = ps;
            rs = ps.executeQuery();
            // The first pass counts rows so the data array can be sized. rs.beforeFirst then
            // rewinds for the second pass, which only works because the statement was prepared as
            // TYPE_SCROLL_SENSITIVE.
            int jCounter = 0;
            while (rs.next()) {
                jCounter++;

            }
            // With no rows the old table and panel stay as they were, and flag keeps its value.
            if (jCounter == 0) {
                return;
            }
            rs.beforeFirst();
            // The headers are display labels only; the first column shows pol and the second shows
            // isopol, the positions jBrecsearchActionPerformed reads by index.
            String[] columnnames = {"Clearer Name", "Clearer License No"};
            String[][] Data = new String[jCounter][2];
            int j = 0;
            while (rs.next()) {

                Data[j][0] = rs.getString("pol");
                Data[j][1] = rs.getString("isopol");

                j++;
            }

            tableModel = new DefaultTableModel(Data, columnnames);

            // A new table is built for each load, with all cells read-only, so editing happens
            // only through the text fields.
            jTnameSearch = new JTable(tableModel) {
                @Override
                public boolean isCellEditable(int row, int col) {
                    return false;
                }
            };

            jTnameSearch.setSelectionMode(javax.swing.ListSelectionModel.SINGLE_INTERVAL_SELECTION);
            // The double-click listener must be added to each new table, since the previous table
            // and its listeners are replaced.
            jTnameSearch.addMouseListener(new MouseAdapter() {
                @Override
                public void mouseClicked(MouseEvent evt) {
                    jTnameSearchMouseClicked(evt);
                }
            });
            // A new sorter bound to the new model; the filter already in filterText is not applied
            // to it until the text changes.
            rowSorter = new TableRowSorter<TableModel>(jTnameSearch.getModel());
            jTnameSearch.setRowSorter(rowSorter);
            jSpane3.setViewportView(jTnameSearch);

            jTnameSearch.setFillsViewportHeight(true);
            // The search panel is shown only when at least one row came back.
            jPsearch.setVisible(true);

            filterText.requestFocus();
            rs.close();
            // flag is reset so the next load lists exact name matches unless Find sets "search"
            // again.
            flag = "text";
        } catch (SQLException ex) {
            System.out.println(ex);
        }

    }

    /**
     * Runs a full-table query with an updatable scrollable statement and keeps it in stmt1 and rs.
     * Errors are printed and otherwise ignored.
     */
    public void DoConnect() {

        try {
            con = Connect.ConnectDB();
            String sql1 = "select * from loct ";

            stmt1 = con.createStatement(java.sql.ResultSet.TYPE_SCROLL_SENSITIVE, java.sql.ResultSet.CONCUR_UPDATABLE);
            rs = stmt1.executeQuery(sql1);

        } catch (SQLException ex) {

            System.out.println(ex.getMessage());
        }
    }

    /**
     * Adds a row through the updatable result set: moveToInsertRow, then the column values, then
     * insertRow. This needs the CONCUR_UPDATABLE statement above.
     */
    public void DoSave() {

        try {
            con = Connect.ConnectDB();
            String sql1 = "select * from loct ";

            stmt1 = con.createStatement(java.sql.ResultSet.TYPE_SCROLL_SENSITIVE, java.sql.ResultSet.CONCUR_UPDATABLE);
            rs = stmt1.executeQuery(sql1);
            // The name is trimmed before it is stored, while the code is stored exactly as typed;
            // checklen measured the code after trimming it.
            String Cname = jTpol.getText().trim(), cNo = jTisopol.getText();
            rs.moveToInsertRow();
            rs.updateString("pol", Cname);
            rs.updateString("isopol", cNo);

            rs.insertRow();

            stmt1.close();
            rs.close();

            // After a successful insert a fresh form is opened and this one is disposed, so the
            // new form's starter suggests a code based on the updated table.
            doClear();
            starter();
            JOptionPane.showMessageDialog(null, "record has been saved");
            (new FrmISOPorts()).setVisible(true);
            this.dispose();

        } catch (SQLException ex) {
            System.out.println(ex.getMessage());
        }

    }

    /**
     * Refuses the update when another row has the typed name under a code different from Bno. For
     * example, with Bno "AAAAA", renaming it to a name held by code "BBBBB" shows that code and
     * stops.
     */
    public void DoUpdate() {
        try {
            con = Connect.ConnectDB();
            String sql1 = "select * from loct where isopol<> ? and pol=? ";

            PreparedStatement ps = con.prepareStatement(sql1, java.sql.ResultSet.TYPE_SCROLL_SENSITIVE, java.sql.ResultSet.CONCUR_UPDATABLE);
            ps.setString(1, Bno);
            ps.setString(2, jTpol.getText());
            stmt1 = ps;
            rs = ps.executeQuery();
            if (rs.next()) {
                JOptionPane.showMessageDialog(null, "يوجد مدينة بنفس الاسم برقم مختلف  رقم : " + rs.getString("isopol"));
                rs.close();
                return;
            }
            rs.close();
            // The row to change is located by the code picked in Bno, not by the code now in the field.
            sql1 = "select * from loct where isopol= ? ";

            ps = con.prepareStatement(sql1, java.sql.ResultSet.TYPE_SCROLL_SENSITIVE, java.sql.ResultSet.CONCUR_UPDATABLE);
            ps.setString(1, Bno);
            stmt1 = ps;
            rs = ps.executeQuery();
            // If no row has the code in Bno, the updateString calls below throw, and the
            // SQLException is printed and shown in a dialog.
            rs.next();
            String Cname = jTpol.getText().trim(), cNo = jTisopol.getText();
            rs.updateString("pol", Cname);
            rs.updateString("isopol", cNo);

            rs.updateRow();

            stmt1.close();
            rs.close();
            JOptionPane.showMessageDialog(null, "record has been updated");
            doClear();
            starter();
        } catch (SQLException ex) {
            System.out.println(ex.getMessage());
            JOptionPane.showMessageDialog(null, ex);
        }

    }

    int ClickCount = 0;
    int selectedTodelete = -1;

    private void JTArticleJPAddArrticleMouseClicked(java.awt.event.MouseEvent evt) {
        if (ClickCount == 1) {

        }
    }

    public void DoDelete() {
        try {
            con = Connect.ConnectDB();
            String sql1 = "select * from loct where isopol=  ? ";

            PreparedStatement ps = con.prepareStatement(sql1, java.sql.ResultSet.TYPE_SCROLL_SENSITIVE, java.sql.ResultSet.CONCUR_UPDATABLE);
            ps.setString(1, Bno);
            stmt1 = ps;
            rs = ps.executeQuery();
            // If no row has this code, deleteRow runs with the cursor off any row and throws. The
            // SQLException is then printed and shown.
            rs.next();
            rs.deleteRow();
            stmt1.close();
            rs.close();

            JOptionPane.showMessageDialog(null, "record has been deleted");
            doClear();
            starter();

        } catch (SQLException ex) {
            System.out.println(ex.getMessage());
            JOptionPane.showMessageDialog(null, ex);
        }

    }

    /**
     * Suggests a code for a new entry from the row whose isopol sorts last in the database's text
     * order.
     */
    public void LoadTableId() {

        try {
            con = Connect.ConnectDB();
            // LIMIT 1 keeps only that single highest row.
            String sql1 = "select   * from loct  order by isopol desc LIMIT 1 ";

            stmt1 = con.createStatement(java.sql.ResultSet.TYPE_SCROLL_SENSITIVE, java.sql.ResultSet.CONCUR_UPDATABLE);
            rs = stmt1.executeQuery(sql1);
            String Bnumber = "";
            while (rs.next()) {
                // getString returns text, so + 1 appends the digit 1 rather than adding to a
                // number. For example, "ZZZZZ" becomes "ZZZZZ1", six characters, which checklen
                // rejects until the user edits it.
                Bnumber = (rs.getString("isopol") + 1);
            }
            // With an empty table the loop never runs and the field is cleared to the empty
            // string.
            jTisopol.setText(String.valueOf(Bnumber));

            stmt1.close();
            rs.close();

        } catch (SQLException ex) {
            System.out.println(ex.getMessage());
        }
    }

    /**
     * Requires the code to be exactly five characters once surrounding spaces are removed, and
     * records the outcome in Saveok. For example, " ABCDE " passes, while "ABCD" and "ABCDEF" show
     * the message and set Saveok to 0.
     */
    public void checklen() {
        if (jTisopol.getText().trim().length() != 5) {
            JOptionPane.showMessageDialog(null, "يجب ان يكون طول الحقل 5 حروف ");
            Saveok = 0;
            return;
        }
        Saveok = 1;
    }

    private javax.swing.JTextField filterText;
    private javax.swing.JButton jBdelete;
    private javax.swing.JButton jBexit;
    private javax.swing.JButton jBrecsearch;
    private javax.swing.JButton jBsave;
    private javax.swing.JButton jBsearch;
    private javax.swing.JButton jBundo;
    private javax.swing.JButton jBupdate;
    private javax.swing.JLabel jLabel7;
    private javax.swing.JLabel jLabel8;
    private javax.swing.JLabel jLabel9;
    private javax.swing.JPanel jPanel2;
    private javax.swing.JPanel jPsearch;
    private javax.swing.JScrollPane jSpane3;
    /**
     * Holds the port code, written to and read from column isopol.
     */
    private javax.swing.JTextField jTisopol;
    /**
     * Holds the port name, written to and read from column pol.
     */
    private javax.swing.JTextField jTpol;
}
