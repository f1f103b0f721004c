/*
 * Keeps the rows of the cargotype table, each a description (cargo_dsc) and a code (cargo_cod) of
 * at most six characters, through one Swing window. Three methods set the window's mode by showing
 * and hiding buttons and panels: starter for a new record (it prefills the code field),
 * UpdateState for a picked record, and doClear for cleared fields. Find loads rows into a
 * read-only table that the filter box narrows as the user types. Picking a row copies it into the
 * fields and stores its code in the static Bno, which DoUpdate and DoDelete then key on. Save
 * first runs two duplicate lookups that leave their verdict in the static Saveok, and each
 * database method opens its own connection through acc.Connect.ConnectDB and reuses the con1,
 * stmt1 and rs fields.
 */
package containers;

import java.awt.Color;
import java.awt.Dimension;
import java.awt.GraphicsEnvironment;
import java.awt.Point;
import java.sql.Connection;
import java.sql.PreparedStatement;
import java.sql.ResultSet;
import java.sql.SQLException;
import java.sql.Statement;
import java.text.NumberFormat;

import javax.swing.JFormattedTextField;
import javax.swing.JOptionPane;
import javax.swing.JTable;
import javax.swing.ListSelectionModel;
import javax.swing.RowFilter;
import javax.swing.event.DocumentEvent;
import javax.swing.event.DocumentListener;
import javax.swing.table.DefaultTableModel;
import javax.swing.table.TableModel;
import javax.swing.table.TableRowSorter;

public final class FrmISOCargo extends javax.swing.JFrame {

    /**
     * Shared handles that every database method reassigns. After any call they hold only that
     * call's connection, statement and result.
     */
    Connection con1;
    Statement stmt1;
    ResultSet rs1;
    Connection con;
    Statement stmt;
    ResultSet rs;
    /**
     * Holds "search" or "text". The Find button, filter edits and the end of LoadTable set it, and
     * LoadTable reads it to choose between listing every row and an exact cargo_dsc match.
     */
    String flag;
    /**
     * Static, so every FrmISOCargo window shares it. This matters because DoSave opens a new
     * instance. The duplicate checks set it, and the Save path reads it immediately afterwards.
     */
    public static int Saveok = 0;
    /**
     * Still null when the field initializer below builds the first jTnameSearch, so that table
     * starts with JTable's default empty model. LoadTable replaces it with a new model on each
     * load that finds rows.
     */
    DefaultTableModel tableModel;
    /**
     * Static and shared across windows: the cargo_cod of the record picked from the search table,
     * which DoDelete removes.
     */
    static String Bno;
    NumberFormat f = NumberFormat.getNumberInstance();

    JFormattedTextField jTFbandno = new JFormattedTextField(f);
    /**
     * LoadTable replaces this table with a new one each time it finds rows. The click listener the
     * constructor adds therefore stays on this first instance only.
     */
    JTable jTnameSearch = new JTable(tableModel);
    /**
     * Bound to no model until LoadTable creates a sorter for the loaded table. applyFilter always
     * works on whichever sorter this field currently holds.
     */
    private TableRowSorter<TableModel> rowSorter = new TableRowSorter<TableModel>();
    /**
     * Creates new form FrmISOCargo
     */
    public FrmISOCargo() {
        initComponents();
        Dimension windowSize = getSize();
        // Determine where to put top-left corner of centered window.
        GraphicsEnvironment ge = GraphicsEnvironment.getLocalGraphicsEnvironment();
        Point centerPoint = ge.getCenterPoint();
        // Centres the packed window on the screen. For example, a centre point of (960, 540) and a
        // 700 by 520 window give dx 610 and dy 280.
        int dx = centerPoint.x - windowSize.width / 2;
        int dy = centerPoint.y - windowSize.height / 2;
        // Move window to centered position.
        setLocation(dx, dy);

        // Order matters here. initComponents must run before starter, because starter calls
        // LoadTableId, which writes into jTisocargo.
        DoConnect();
        addDocumentListenerToField();
        starter();
        // Replacement tables built by LoadTable get jTnameSearchMouseClicked instead, so this
        // listener fires only on the table created at field initialization.
        jTnameSearch.addMouseListener(new java.awt.event.MouseAdapter() {
            @Override
            public void mouseClicked(java.awt.event.MouseEvent evt) {
                JOptionPane.showMessageDialog(null, "Hi");
            }
        });

        jBsave.setVisible(true);

    }

    /**
     * Any insert, remove or attribute change in filterText runs applyFilter, so the list narrows
     * on each keystroke without pressing Enter.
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

                // Blank or whitespace-only text removes the filter, so every loaded row shows
                // again.
                if (text.trim().length() == 0) {
                    rowSorter.setRowFilter(null);
                } else {
                    try {
                        // A regex filter with no column indices tests every column and matches
                        // anywhere in the value. For example, "ee" keeps a row whose description
                        // is "Reefer", and the match is case-sensitive.
                        rowSorter.setRowFilter(RowFilter.regexFilter(text));
                    } catch (java.util.regex.PatternSyntaxException ex) {
                        // A half-typed pattern such as "[" throws. Returning here keeps the
                        // previous filter and leaves flag unchanged until the text forms a valid
                        // pattern.
                        return;
                    }
                }
                flag = "text";
            }
        });
    }

    /**
     * This method is called from within the constructor to initialize the form.
     */
    @SuppressWarnings("unchecked")
    // <editor-fold defaultstate="collapsed" desc="Generated Code">
    private void initComponents() {

        jBsave = new javax.swing.JButton();
        jBexit = new javax.swing.JButton();
        jBdelete = new javax.swing.JButton();
        jPsearch = new javax.swing.JPanel();
        jSpane3 = new javax.swing.JScrollPane();
        jBrecsearch = new javax.swing.JButton();
        filterText = new javax.swing.JTextField();
        jLabel9 = new javax.swing.JLabel();
        jPanel2 = new javax.swing.JPanel();
        jLabel7 = new javax.swing.JLabel();
        jLabel8 = new javax.swing.JLabel();
        jTisocargo = new javax.swing.JTextField();
        jTcargo = new javax.swing.JTextField();
        jBundo = new javax.swing.JButton();
        jBsearch = new javax.swing.JButton();
        jBupdate = new javax.swing.JButton();

        // Closing the window from its title bar ends the whole program, while the Exit button only
        // disposes this window.
        setDefaultCloseOperation(javax.swing.WindowConstants.EXIT_ON_CLOSE);
        setTitle("Cargo ISO");
        setName(""); // NOI18N
        setType(java.awt.Window.Type.UTILITY);
        // AbsoluteLayout places each component at the fixed x, y, width and height given in its
        // constraints. A -1 width or height means the component's preferred size.
        getContentPane().setLayout(new org.netbeans.lib.awtextra.AbsoluteLayout());

        jBsave.setIcon(new javax.swing.ImageIcon(getClass().getResource("/inventory/icons/ok.png"))); // NOI18N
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
        getContentPane().add(jBsave, new org.netbeans.lib.awtextra.AbsoluteConstraints(620, 450, -1, 60));

        jBexit.setIcon(new javax.swing.ImageIcon(getClass().getResource("/inventory/icons/exit.png"))); // NOI18N
        jBexit.setText("Exit");
        jBexit.addActionListener(new java.awt.event.ActionListener() {
            public void actionPerformed(java.awt.event.ActionEvent evt) {
                jBexitActionPerformed(evt);
            }
        });
        getContentPane().add(jBexit, new org.netbeans.lib.awtextra.AbsoluteConstraints(50, 450, -1, 60));

        jBdelete.setIcon(new javax.swing.ImageIcon(getClass().getResource("/inventory/icons/delete-user.png"))); // NOI18N
        jBdelete.setText("Delete ");
        jBdelete.addActionListener(new java.awt.event.ActionListener() {
            public void actionPerformed(java.awt.event.ActionEvent evt) {
                jBdeleteActionPerformed(evt);
            }
        });
        getContentPane().add(jBdelete, new org.netbeans.lib.awtextra.AbsoluteConstraints(150, 450, 120, 60));

        jPsearch.setLayout(new org.netbeans.lib.awtextra.AbsoluteLayout());
        jPsearch.add(jSpane3, new org.netbeans.lib.awtextra.AbsoluteConstraints(40, 90, 301, 240));

        jBrecsearch.setIcon(new javax.swing.ImageIcon(getClass().getResource("/inventory/iconbtn.png"))); // NOI18N
        jBrecsearch.setText("Records Search");
        jBrecsearch.addActionListener(new java.awt.event.ActionListener() {
            public void actionPerformed(java.awt.event.ActionEvent evt) {
                jBrecsearchActionPerformed(evt);
            }
        });
        jPsearch.add(jBrecsearch, new org.netbeans.lib.awtextra.AbsoluteConstraints(40, 330, 301, -1));

        filterText.addActionListener(new java.awt.event.ActionListener() {
            public void actionPerformed(java.awt.event.ActionEvent evt) {
                filterTextActionPerformed(evt);
            }
        });
        filterText.addKeyListener(new java.awt.event.KeyAdapter() {
            public void keyPressed(java.awt.event.KeyEvent evt) {
                filterTextKeyPressed(evt);
            }
        });
        jPsearch.add(filterText, new org.netbeans.lib.awtextra.AbsoluteConstraints(40, 60, 301, 25));

        jLabel9.setHorizontalAlignment(javax.swing.SwingConstants.CENTER);
        jLabel9.setText("Cargo ISO name");
        jPsearch.add(jLabel9, new org.netbeans.lib.awtextra.AbsoluteConstraints(40, 40, 260, 15));

        // The search panel's bounds overlap jPanel2's. starter, doClear and UpdateState hide it,
        // and only a successful LoadTable shows it.
        getContentPane().add(jPsearch, new org.netbeans.lib.awtextra.AbsoluteConstraints(60, 0, 410, -1));

        jPanel2.setForeground(new java.awt.Color(238, 238, 238));
        jPanel2.addFocusListener(new java.awt.event.FocusAdapter() {
            public void focusGained(java.awt.event.FocusEvent evt) {
                jPanel2FocusGained(evt);
            }
        });
        jPanel2.setLayout(new org.netbeans.lib.awtextra.AbsoluteLayout());

        jLabel7.setText("ISO Desc");
        jPanel2.add(jLabel7, new org.netbeans.lib.awtextra.AbsoluteConstraints(70, 80, 60, 20));

        jLabel8.setText("Cargo Desc");
        jPanel2.add(jLabel8, new org.netbeans.lib.awtextra.AbsoluteConstraints(40, 40, -1, 20));

        // Affects only the preferred width, and the explicit constraint width overrides it anyway.
        // Nothing limits typing; the Save and Update handlers reject codes longer than six
        // characters.
        jTisocargo.setColumns(6);
        jTisocargo.setHorizontalAlignment(javax.swing.SwingConstants.LEFT);
        jTisocargo.addFocusListener(new java.awt.event.FocusAdapter() {
            public void focusLost(java.awt.event.FocusEvent evt) {
                jTisocargoFocusLost(evt);
            }
        });
        jTisocargo.addActionListener(new java.awt.event.ActionListener() {
            public void actionPerformed(java.awt.event.ActionEvent evt) {
                jTisocargoActionPerformed(evt);
            }
        });
        jTisocargo.addKeyListener(new java.awt.event.KeyAdapter() {
            public void keyPressed(java.awt.event.KeyEvent evt) {
                jTisocargoKeyPressed(evt);
            }
        });
        jPanel2.add(jTisocargo, new org.netbeans.lib.awtextra.AbsoluteConstraints(140, 80, 90, 26));

        jTcargo.setHorizontalAlignment(javax.swing.SwingConstants.LEFT);
        jTcargo.addActionListener(new java.awt.event.ActionListener() {
            public void actionPerformed(java.awt.event.ActionEvent evt) {
                jTcargoActionPerformed(evt);
            }
        });
        jTcargo.addKeyListener(new java.awt.event.KeyAdapter() {
            public void keyPressed(java.awt.event.KeyEvent evt) {
                jTcargoKeyPressed(evt);
            }
        });
        jPanel2.add(jTcargo, new org.netbeans.lib.awtextra.AbsoluteConstraints(140, 40, 170, 26));

        getContentPane().add(jPanel2, new org.netbeans.lib.awtextra.AbsoluteConstraints(210, 70, 440, 210));

        jBundo.setIcon(new javax.swing.ImageIcon(getClass().getResource("/inventory/icons64/New folder/cancel.png"))); // NOI18N
        jBundo.setText("Undo");
        jBundo.addActionListener(new java.awt.event.ActionListener() {
            public void actionPerformed(java.awt.event.ActionEvent evt) {
                jBundoActionPerformed(evt);
            }
        });
        getContentPane().add(jBundo, new org.netbeans.lib.awtextra.AbsoluteConstraints(490, 450, -1, 60));

        jBsearch.setIcon(new javax.swing.ImageIcon(getClass().getResource("/inventory/icons/search.png"))); // NOI18N
        jBsearch.setText("Find");
        jBsearch.addActionListener(new java.awt.event.ActionListener() {
            public void actionPerformed(java.awt.event.ActionEvent evt) {
                jBsearchActionPerformed(evt);
            }
        });
        getContentPane().add(jBsearch, new org.netbeans.lib.awtextra.AbsoluteConstraints(330, 450, 120, 60));

        jBupdate.setIcon(new javax.swing.ImageIcon(getClass().getResource("/inventory/icons/save.png"))); // NOI18N
        jBupdate.setText("Update");
        jBupdate.addActionListener(new java.awt.event.ActionListener() {
            public void actionPerformed(java.awt.event.ActionEvent evt) {
                jBupdateActionPerformed(evt);
            }
        });
        getContentPane().add(jBupdate, new org.netbeans.lib.awtextra.AbsoluteConstraints(300, 450, 120, 60));

        // pack fixes the frame size from the layout, and the constructor reads that size
        // afterwards to centre the window.
        pack();
    }// </editor-fold>

    private void jTisocargoActionPerformed(java.awt.event.ActionEvent evt) {
    }

    /**
     * Enter moves focus to whichever commit button the current mode shows. Update is checked
     * first, because UpdateState hides Save while doClear and starter hide Update.
     */
    private void jTisocargoKeyPressed(java.awt.event.KeyEvent evt) {

        if (evt.getKeyCode() == java.awt.event.KeyEvent.VK_ENTER && jBupdate.isVisible()) {
            jBupdate.requestFocus();
        } else {
            if (evt.getKeyCode() == java.awt.event.KeyEvent.VK_ENTER && jBsave.isVisible()) {
                jBsave.requestFocus();
            }
        }
    }

    private void jTcargoActionPerformed(java.awt.event.ActionEvent evt) {
    }

    /**
     * Enter moves from the description to the code field, the same order in which the Save
     * handlers validate them.
     */
    private void jTcargoKeyPressed(java.awt.event.KeyEvent evt) {
        if (evt.getKeyCode() == java.awt.event.KeyEvent.VK_ENTER) {
            jTisocargo.requestFocus();
        }
    }

    private void jBsaveActionPerformed(java.awt.event.ActionEvent evt) {
        // Empty checks use trimmed text, so a field holding only spaces counts as empty.
        if (jTcargo.getText().trim().equals("")) {
            JOptionPane.showMessageDialog(null, "Insert port name.");
            jTcargo.requestFocus();
            return;
        }

        if (jTisocargo.getText().trim().equals("")) {
            JOptionPane.showMessageDialog(null, "Insert ISO port  name");
            jTisocargo.requestFocus();
            return;
        }
        String cargoCode = jTisocargo.getText().trim();

        // Length is measured after trimming, so "  ABC  " counts as 3 characters and passes.
        if (cargoCode.length() > 6) {
            JOptionPane.showMessageDialog(null, " ISO port  shoulnt exceed 6 charcters");
            jTisocargo.requestFocus();
            return;
        }
        // Checkcargodsc and Checkcargocod both write the shared Saveok. The save runs only when the value
        // left after both calls is 1.
        Checkcargodsc();
        Checkcargocod();
        // Saveok is 1 only when neither lookup finds a match. For example, a new description with
        // a code already in the table ends at 0, because Checkcargodsc sets 1 and Checkcargocod
        // then sets 0, so nothing is inserted.
        if (Saveok == 1) {
            DoSave();
            // DoSave resets Saveok to 0 only when the insert throws, so the fields are cleared
            // only after a successful insert.
            if (Saveok == 1) {
                doClear();
            }
        }
    }

    private void jBsearchActionPerformed(java.awt.event.ActionEvent evt) {
        flag = "search";
        LoadTable();

    }

    /**
     * Delete is visible only after UpdateState, which the row pick runs just before setting Bno,
     * so Bno holds the picked row's code here.
     */
    private void jBdeleteActionPerformed(java.awt.event.ActionEvent evt) {
        DoDelete();
        jBsave.setVisible(true);

    }

    private void jBundoActionPerformed(java.awt.event.ActionEvent evt) {
        // doClear hides Find and blanks the code field, then starter shows Find again and refills
        // the code with the next number.
        doClear();
        starter();
        jBsave.setVisible(true);
    }

    /**
     * getSelectedRow returns a view index, and JTable.getValueAt also takes view indices. The row
     * read is therefore the one the user sees, even after sorting or filtering.
     */
    private void jBrecsearchActionPerformed(java.awt.event.ActionEvent evt) {
        int rowcheck = jTnameSearch.getSelectedRow();
        if (rowcheck > -1) {
            String cargo = jTnameSearch.getValueAt(jTnameSearch.getSelectedRow(), 0).toString();
            String isocargo = jTnameSearch.getValueAt(jTnameSearch.getSelectedRow(), 1).toString();
            UpdateState();
            // Bno keeps the code as it was loaded. DoUpdate can then find the row even if the user
            // edits jTisocargo before pressing Update.
            Bno = isocargo;

            jTcargo.setText(cargo);
            jTisocargo.setText(isocargo);

        }
    }

    private void filterTextActionPerformed(java.awt.event.ActionEvent evt) {
    }

    private void filterTextKeyPressed(java.awt.event.KeyEvent evt) {
        // getRowCount counts only the rows the filter lets through, so Enter does nothing when the
        // filter hides every row.
        if (evt.getKeyCode() == java.awt.event.KeyEvent.VK_ENTER && jTnameSearch.getRowCount() > 0) {
            jTnameSearch.requestFocus();
            // Selects the first visible row, so a following Records Search click picks it without
            // a mouse selection.
            jTnameSearch.changeSelection(0, 0, false, false);
            jTnameSearch.setForeground(Color.green);
            jTnameSearch.setSelectionBackground(Color.red);
        }
    }

    private void jBupdateActionPerformed(java.awt.event.ActionEvent evt) {
        if (jTcargo.getText().trim().equals("")) {
            JOptionPane.showMessageDialog(null, "Insert port name.");
            jTcargo.requestFocus();
            return;
        }

        if (jTisocargo.getText().trim().equals("")) {
            JOptionPane.showMessageDialog(null, "Insert ISO port  name");
            jTisocargo.requestFocus();
            return;
        }
        String cargoCode = jTisocargo.getText().trim();

        if (cargoCode.length() > 6) {
            JOptionPane.showMessageDialog(null, " ISO port  shoulnt exceed 6 charcters");
            jTisocargo.requestFocus();
            return;
        }
        // No Saveok checks run on this path. DoUpdate runs its own test for the same description
        // under another code.
        DoUpdate();

    }

    private void jTnameSearchMouseClicked(java.awt.event.MouseEvent evt) {
        // Only the second click of a double click acts; a third click has a count of 3 and is
        // ignored.
        if (evt.getClickCount() == 2) {
            // The consume guard stops a second handler from acting on the same event after this
            // one has marked it.
            if (!evt.isConsumed()) { // First event
                evt.consume();
                jBrecsearch.doClick();
            }
        }
    }

    private void jBexitActionPerformed(java.awt.event.ActionEvent evt) {

        dispose();
    }

    private void jPanel2FocusGained(java.awt.event.FocusEvent evt) {
    }

    private void jTisocargoFocusLost(java.awt.event.FocusEvent evt) {
    }

    /**
     * This acts only on Enter pressed while Save has focus.
     */
    private void jBsaveKeyPressed(java.awt.event.KeyEvent evt) {
        if (evt.getKeyCode() != java.awt.event.KeyEvent.VK_ENTER) {
            return;
        }
        if (jTcargo.getText().trim().equals("")) {
            JOptionPane.showMessageDialog(null, "Insert A/C No.");
            jTcargo.requestFocus();
            return;
        }

        if (jTisocargo.getText().trim().equals("")) {
            JOptionPane.showMessageDialog(null, "Insert clearing agent name");
            jTisocargo.requestFocus();
            return;
        }
        if (jTisocargo.getText().trim().length() > 6) {
            JOptionPane.showMessageDialog(null, " ISO port  shoulnt exceed 6 charcters");
            jTisocargo.requestFocus();
            return;
        }
        // Same duplicate-check and save flow as jBsaveActionPerformed, reached by pressing Enter
        // on the focused Save button.
        Checkcargodsc();
        Checkcargocod();
        if (Saveok == 1) {
            DoSave();
            if (Saveok == 1) {
                doClear();
            }
        }

    }

    public static void main(String args[]) {
        try {
            // Picks Nimbus when it is installed. Otherwise the default look and feel stays, and
            // any failure to set one is only logged.
            for (javax.swing.UIManager.LookAndFeelInfo info : javax.swing.UIManager.getInstalledLookAndFeels()) {
                if ("Nimbus".equals(info.getName())) {
                    javax.swing.UIManager.setLookAndFeel(info.getClassName());
                    break;
                }
            }
        } catch (ClassNotFoundException | InstantiationException | IllegalAccessException | javax.swing.UnsupportedLookAndFeelException ex) {
            java.util.logging.Logger.getLogger(FrmISOCargo.class.getName()).log(java.util.logging.Level.SEVERE, null, ex);
        }
        // Builds and shows the form on the event dispatch thread, where Swing components are meant
        // to be created.
        java.awt.EventQueue.invokeLater(new Runnable() {
            public void run() {

                new FrmISOCargo().setVisible(true);
            }
        });
    }

    public void runReport() {

        try {

            JOptionPane.showMessageDialog(null, "لايمكن ان يحتوي رقم الحساب علي حروف ");

        } catch (java.awt.HeadlessException ex) {
            JOptionPane.showMessageDialog(null, ex);
        }

    }

    /**
     * After this, Find and the search panel are hidden, so only Undo brings back new-record mode
     * with Find.
     */
    public void doClear() {
        jTisocargo.setText("");
        jTcargo.setText("");

        jBupdate.setVisible(false);
        jBdelete.setVisible(false);
        jBsearch.setVisible(false);
        jBundo.setVisible(true);
        jBsave.setVisible(true);
        jPsearch.setVisible(false);
    }

    /**
     * Record mode for a picked row: Update and Delete replace Save, and focus goes to the code
     * field.
     */
    public void UpdateState() {
        jBundo.setVisible(true);
        jBupdate.setVisible(true);
        jBdelete.setVisible(true);
        jBsave.setVisible(false);
        jBsearch.setVisible(false);
        jTisocargo.requestFocus();
        jPsearch.setVisible(false);
        jPanel2.setVisible(true);
    }

    /**
     * New-record mode. LoadTableId prefills jTisocargo with the next number.
     */
    public void starter() {

        jBsave.setVisible(true);
        jBupdate.setVisible(false);
        jBdelete.setVisible(false);
        jBsearch.setVisible(true);
        jPsearch.setVisible(false);
        // LoadTableId overwrites the code field each time, discarding whatever code was typed
        // before.
        LoadTableId();

    }

    /**
     * Counts cargotype rows whose cargo_cod equals the typed code. Zero rows leaves Saveok as
     * Checkcargodsc set it; one or more rows set it to 0 and warn.
     */
    public void Checkcargocod() {
        try {

            String host1 = "jdbc:mysql://192.168.1.44:3306/containerdb?characterEncoding=UTF-8";
            String uName1 = "root";
            String uPass1 = "";

            con1 = acc.Connect.ConnectDB();
            // Exact match on the code as typed and untrimmed, while DoSave later inserts the
            // trimmed code.
            String sql1 = "select  * from cargotype where cargo_cod=?  ";
            PreparedStatement ps1 = con1.prepareStatement(sql1, ResultSet.TYPE_SCROLL_SENSITIVE, ResultSet.CONCUR_UPDATABLE);
            ps1.setString(1, jTisocargo.getText());
            stmt1 = ps1;
            rs = ps1.executeQuery();

            int jCounter = 0;
            // The rows are only counted, and no column values are read.
            while (rs.next()) {

                jCounter++;
            }

            if (jCounter == 0) {

                rs.close();
                stmt1.close();
                con1.close();
                return;
            }
            // One or more matches block the save even after Checkcargodsc has set Saveok to 1.
            if (jCounter >= 1) {

                Saveok = 0;
                JOptionPane.showMessageDialog(null, "there was account with same POL Name");
                jTisocargo.requestFocus();
                rs.close();
                stmt1.close();
                con1.close();

            }

        } catch (SQLException ex) {
            // A failed query leaves Saveok at whatever value Checkcargodsc set.
            System.out.println(ex);

        }
    }

    /**
     * Same check as Checkcargocod, but it compares cargo_dsc against the description field, and zero
     * rows sets Saveok to 1.
     */
    public void Checkcargodsc() {
        try {

            String host1 = "jdbc:mysql://192.168.1.44:3306/containerdb?characterEncoding=UTF-8";
            String uName1 = "root";
            String uPass1 = "";

            con1 = acc.Connect.ConnectDB();
            String sql1 = "select  * from cargotype where cargo_dsc=?  ";
            PreparedStatement ps1 = con1.prepareStatement(sql1, ResultSet.TYPE_SCROLL_SENSITIVE, ResultSet.CONCUR_UPDATABLE);
            // Compares against the untrimmed description, the same text DoSave inserts.
            ps1.setString(1, jTcargo.getText());
            stmt1 = ps1;
            rs = ps1.executeQuery();

            int jCounter = 0;
            while (rs.next()) {

                jCounter++;
            }

            if (jCounter == 0) {

                // This is the only place besides the failure branch of DoSave that changes Saveok.
                // A fresh check starts by setting it from this result.
                Saveok = 1;
                rs.close();
                stmt1.close();
                con1.close();
                return;
            }
            if (jCounter >= 1) {

                Saveok = 0;
                // For example, if "Reefer" already exists, Saveok becomes 0 and this warning
                // shows. Checkcargocod still runs afterwards and may show its own warning for the
                // code.
                JOptionPane.showMessageDialog(null, "aport with same ISO was avail pls double check");
                jTcargo.requestFocus();
                rs.close();
                stmt1.close();
                con1.close();

            }

        } catch (SQLException ex) {
            System.out.println(ex);

        }
    }

    public void LoadTable() {
        try {

            String host1 = "jdbc:mysql://192.168.1.44:3306/containerdb?characterEncoding=UTF-8";
            String uName1 = "root";
            String uPass1 = "";

            con1 = acc.Connect.ConnectDB();
            String sql1;
            String filter = null;

            // Any flag value other than "search" switches to an exact match on cargo_dsc using the
            // filter box text. jBsearchActionPerformed sets "search" just before calling, so the
            // Find button always lists every row.
            if (flag.equals("search")) {
                sql1 = "select  * from cargotype order by cargo_cod ";
            } else {
                // The filtered query sorts by the ISOPOL column, and the full listing sorts by
                // cargo_cod.
                sql1 = "select  * from cargotype where cargo_dsc=? order by ISOPOL ";
                filter = filterText.getText();
            }

            PreparedStatement ps1 = con1.prepareStatement(sql1, ResultSet.TYPE_SCROLL_SENSITIVE, ResultSet.CONCUR_UPDATABLE);
            // A parameter is bound only for the filtered query, because the full listing has no
            // placeholder.
            if (filter != null) {
                ps1.setString(1, filter);
            }
            stmt1 = ps1;
            rs = ps1.executeQuery();

            int jCounter = 0;
            while (rs.next()) {
                jCounter++;
            }

            // With no rows, no table is built. The previous table, its sorter and the panel's
            // visibility all stay as they were.
            if (jCounter == 0) {
                rs.close();
                stmt1.close();
                con1.close();
                return;
            }

            // Rewinding needs a scrollable result set, which is why the statement asks for
            // TYPE_SCROLL_SENSITIVE. A forward-only result would throw here after the counting
            // pass.
            rs.beforeFirst();
            String[] columnnames = {"Cargo Desc", "ISO name"};
            // The array is sized from the counting pass. For example, 3 rows give a 3 by 2 array
            // whose column 0 is cargo_dsc and column 1 is cargo_cod, the order
            // jBrecsearchActionPerformed reads.
            String[][] Data = new String[jCounter][2];
            int j = 0;
            while (rs.next()) {

                Data[j][0] = rs.getString("cargo_dsc");
                Data[j][1] = rs.getString("cargo_cod");

                j++;

            }

            tableModel = new DefaultTableModel(Data, columnnames);

            // Read-only table for the search results
            jTnameSearch = new JTable(tableModel) {
                public boolean isCellEditable(int row, int col) {
                    return false;
                }
            };

            jTnameSearch.addMouseListener(new java.awt.event.MouseAdapter() {
                @Override
                public void mouseClicked(java.awt.event.MouseEvent evt) {
                    jTnameSearchMouseClicked(evt);
                }
            });
            // A contiguous range can be selected, but jBrecsearchActionPerformed reads only
            // getSelectedRow, which returns the lowest selected row.
            jTnameSearch.setSelectionMode(ListSelectionModel.SINGLE_INTERVAL_SELECTION);
            // The new sorter replaces the field so that applyFilter filters the table now shown.
            // Text already in the filter box is not applied to it until the next edit.
            rowSorter = new TableRowSorter<TableModel>(jTnameSearch.getModel());
            jTnameSearch.setRowSorter(rowSorter);

            jSpane3.setViewportView(jTnameSearch);

            jTnameSearch.setFillsViewportHeight(true);
            jPsearch.setVisible(true);

            // Focus goes to the filter box so the user can narrow the list at once, and Enter
            // there selects the first row.
            filterText.requestFocus();

            rs.close();
            stmt1.close();
            con1.close();

            // Later filter edits also set "text". Only the Find button, which resets flag first,
            // calls this method.
            flag = "text";

        } catch (SQLException ex) {
            System.out.println(ex);

        }
    }

    /**
     * Opens and closes a result over isopol. Every later database method reassigns rs and stmt1.
     */
    public void DoConnect() {

        try {

            String host1 = "jdbc:mysql://192.168.1.44:3306/containerdb?characterEncoding=UTF-8";
            String uName1 = "root";
            String uPass1 = "";

            con1 = acc.Connect.ConnectDB();
            String sql1 = "select * from isopol ";
            stmt1 = con1.createStatement(ResultSet.TYPE_SCROLL_SENSITIVE, ResultSet.CONCUR_UPDATABLE);
            rs = stmt1.executeQuery(sql1);
            rs.close();
            stmt1.close();
            con1.close();

        } catch (SQLException ex) {
            System.out.println(ex.getMessage());

        }
    }

    /**
     * Inserts through an updatable result set over the whole table: moveToInsertRow opens a blank
     * insert row, and only the two columns set here get values. This needs CONCUR_UPDATABLE; a
     * read-only result would throw at moveToInsertRow.
     */
    public void DoSave() {

        try {

            String host1 = "jdbc:mysql://192.168.1.44:3306/containerdb?characterEncoding=UTF-8";
            String uName1 = "root";
            String uPass1 = "";

            con1 = acc.Connect.ConnectDB();
            String sql1 = "select * from cargotype ";
            stmt1 = con1.createStatement(ResultSet.TYPE_SCROLL_SENSITIVE, ResultSet.CONCUR_UPDATABLE);
            rs = stmt1.executeQuery(sql1);
            // The code is trimmed to match the length check, but the description is stored as
            // typed.
            String cargoCode = jTisocargo.getText().trim();
            String cargo = jTcargo.getText();

            rs.moveToInsertRow();
            rs.updateString("cargo_dsc", cargo);
            rs.updateString("cargo_cod", cargoCode);

            rs.insertRow();

            stmt1.close();
            rs.close();
            // This window is cleared and reset before it is replaced, so LoadTableId runs once
            // here and again in the new form's constructor.
            doClear();
            starter();
            JOptionPane.showMessageDialog(null, "record has been saved");
            // Reopen a fresh form and close this one
            FrmISOCargo form = new FrmISOCargo();
            form.setVisible(true);

            dispose();
        } catch (SQLException ex) {

            System.out.println(ex.getMessage());
            // Zero tells the calling handler not to clear the fields, so the user can correct them
            // and retry.
            Saveok = 0;
            JOptionPane.showMessageDialog(null, "record was not saved: " + ex.getMessage());
        }
    }

    public void DoUpdate() {

        try {

            String host1 = "jdbc:mysql://192.168.1.44:3306/containerdb?characterEncoding=UTF-8";
            String uName1 = "root";
            String uPass1 = "";

            con1 = acc.Connect.ConnectDB();
            // Looks for a different row (code not equal to Bno) with the same description. For
            // example, with Bno "12" and description "Reefer" already stored under code "7", the
            // message names 7 and nothing is changed.
            String sql1 = "select * from cargotype where cargo_cod<> ? and cargo_dsc=? ";

            PreparedStatement ps1 = con1.prepareStatement(sql1, ResultSet.TYPE_SCROLL_SENSITIVE, ResultSet.CONCUR_UPDATABLE);
            ps1.setString(1, Bno);
            ps1.setString(2, jTcargo.getText());
            stmt1 = ps1;
            rs = ps1.executeQuery();

            if (rs.next()) {
                JOptionPane.showMessageDialog(null, "Port was availble with difference ISO : " + rs.getString("cargo_cod"));
                rs.close();
                return;
            }

            rs.close();
            // Re-reads the picked row by its original code and overwrites both columns. The code
            // itself can therefore be changed through this update.
            sql1 = "select * from cargotype where cargo_cod= ? ";
            ps1 = con1.prepareStatement(sql1, ResultSet.TYPE_SCROLL_SENSITIVE, ResultSet.CONCUR_UPDATABLE);
            ps1.setString(1, Bno);
            stmt1 = ps1;
            rs = ps1.executeQuery();
            rs.next();
            String cargoCode = jTisocargo.getText().trim();
            String cargo = jTcargo.getText();

            rs.updateString("cargo_dsc", cargo);
            rs.updateString("cargo_cod", cargoCode);

            // updateRow writes the changed row back to the table; the column updates alone do not
            // change the table.
            rs.updateRow();

            stmt1.close();
            rs.close();
            JOptionPane.showMessageDialog(null, "record has been updated");
            doClear();
            // starter puts the form back in new-record mode and proposes a fresh code.
            starter();

        } catch (SQLException ex) {

            System.out.println(ex.getMessage());
            JOptionPane.showMessageDialog(null, ex.getMessage());
        }
    }

    int ClickCount = 0;
    int selectedTodelete = -1;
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
    private javax.swing.JTextField jTcargo;
    private javax.swing.JTextField jTisocargo;

    private void JTArticleJPAddArrticleMouseClicked(java.awt.event.MouseEvent evt) {

        if (ClickCount == 1) {

        }

    }

    public void DoDelete() {
        try {

            String host1 = "jdbc:mysql://192.168.1.44:3306/containerdb?characterEncoding=UTF-8";
            String uName1 = "root";
            String uPass1 = "";

            con1 = acc.Connect.ConnectDB();
            // Refuse to delete when the record is still referenced from main
            PreparedStatement ps1 = con1.prepareStatement("select * from main where main_ISOPOL=?", ResultSet.TYPE_SCROLL_SENSITIVE, ResultSet.CONCUR_UPDATABLE);
            // A record counts as in use when main_ISOPOL in main equals the picked code. The
            // message shows the main_name of the first row found.
            ps1.setString(1, Bno);
            rs = ps1.executeQuery();

            if (rs.next()) {
                JOptionPane.showMessageDialog(null, "الحساب  مرتبط بحسابات اخري في الرئيسية باسم " + rs.getString("main_name"));
                rs.close();
                ps1.close();
                con1.close();
                return;
            }
            ps1.close();
            // The row is fetched by its code through an updatable result set, so deleteRow can
            // remove it directly.
            ps1 = con1.prepareStatement("select * from cargotype where cargo_cod=?", ResultSet.TYPE_SCROLL_SENSITIVE, ResultSet.CONCUR_UPDATABLE);
            ps1.setString(1, Bno);
            stmt1 = ps1;
            rs = ps1.executeQuery();

            rs.next();

            rs.deleteRow();

            stmt1.close();
            rs.close();
            con1.close();
            JOptionPane.showMessageDialog(null, "record has been deleted");
            doClear();
            starter();

        } catch (SQLException ex) {
            System.out.println(ex.getMessage());
        }

    }

    public void LoadTableId() {
        try {

            String host1 = "jdbc:mysql://192.168.1.44:3306/containerdb?characterEncoding=UTF-8";
            String uName1 = "root";
            String uPass1 = "";

            // Shares con1 with the other methods.
            con1 = acc.Connect.ConnectDB();
            // FETCH FIRST 1 ROWS ONLY returns at most the highest cargo_cod, so the loop body runs
            // at most once. For example, a highest value of 41 puts "42" into jTisocargo; a code that
            // is not a number proposes nothing.
            String sql1 = "select   * from cargotype  order by cargo_cod desc FETCH FIRST 1 ROWS ONLY";
            stmt1 = con1.createStatement(ResultSet.TYPE_SCROLL_SENSITIVE, ResultSet.CONCUR_UPDATABLE);
            rs = stmt1.executeQuery(sql1);
            // Next number after the highest cargo_cod, or 0 when the table is empty
            int Bnumber = 0;
            while (rs.next()) {
                Bnumber = rs.getInt("cargo_cod") + 1;
            }

            jTisocargo.setText(String.valueOf(Bnumber));
            stmt1.close();
            rs.close();

        } catch (SQLException | NumberFormatException ex) {
            System.out.println(ex.getMessage());

        }
    }

}
