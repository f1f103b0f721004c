/*
 * Registers clearers, each a name and a license number, in the clearers table, and lets the user
 * find, edit and delete them. The constructor builds and centres the window, runs a startup query
 * and wires the live list filter, then starter puts the form in new-record state with a suggested
 * number. Save runs three checks in order: digits only, unused number, unused name. Each check
 * sets the static Saveok and the next runs only while it is 1; DoSave then inserts the row. Find
 * fills a list; picking a row stores its number in the static Bno and switches to edit state,
 * where Update and Delete act on the row with that number.
 */
package containers;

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
import java.sql.Statement;
import java.text.NumberFormat;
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

public final class FrmClearer extends javax.swing.JFrame {

    /**
     * Each database method assigns a new connection from Connect.ConnectDB here, and assigns stmt1
     * and rs before it uses them, so no method relies on what an earlier call left in these three
     * fields.
     */
    Connection con;
    Statement stmt1;
    ResultSet rs1;
    Statement stmt;
    ResultSet rs;
    String flag;// search id or text
    /**
     * Set to 1 or 0 by Checkclearernoint, Checkclearerno and Checkclearername, and to 0 by DoSave
     * when the insert fails; the save handlers read it after each call to decide whether to go on.
     * Being static, it is shared by every FrmClearer, including the new window that DoSave opens.
     */
    public static int Saveok = 0;
    DefaultTableModel tableModel;
    /**
     * License number of the row picked in the list, copied as text from the table by
     * jBrecsearchActionPerformed. DoUpdate and DoDelete locate their row by this value, and it is
     * static, so it is shared across instances.
     */
    static String Bno;
    NumberFormat f = NumberFormat.getNumberInstance();
    JFormattedTextField jTFbandno = new JFormattedTextField(f);
    /**
     * LoadTable replaces this table, its model and rowSorter with new objects on every load that
     * returns rows, and the scroll pane shows only the newest table.
     */
    JTable jTnameSearch = new JTable(tableModel);
    /**
     * applyFilter always works on whichever sorter this field holds at the moment, which is the
     * one installed on the newest table.
     */
    private TableRowSorter<TableModel> rowSorter = new TableRowSorter<>();

    /**
     * initComponents ends with pack, so getSize already holds the packed size. For example, a 700
     * by 520 window on a screen centred at (960, 540) is placed at (610, 280).
     */
    public FrmClearer() {
        initComponents();
        Dimension windowSize = getSize();
        GraphicsEnvironment ge = GraphicsEnvironment.getLocalGraphicsEnvironment();
        Point centerPoint = ge.getCenterPoint();
        int dx = centerPoint.x - windowSize.width / 2;
        int dy = centerPoint.y - windowSize.height / 2;
        setLocation(dx, dy);

        // Runs a query on the clearers table and closes it at once; nothing is read from it, so
        // its only visible effect is a printed message when the query fails.
        DoConnect();
        addDocumentListenerToField();
        // Puts the buttons in new-record state and writes the suggested next number into the
        // license field before the window is shown.
        starter();

        // This listener goes only on the table built by the field initializer; tables made by
        // LoadTable get the double-click listener instead.
        jTnameSearch.addMouseListener(new MouseAdapter() {

            @Override
            public void mouseClicked(MouseEvent evt) {
                JOptionPane.showMessageDialog(null, "Hi");
            }
        });

        jBsave.setVisible(true);

    }

    private void addDocumentListenerToField() {
        // Every insert, remove or attribute change in the filter field reapplies the filter, so
        // the list narrows with each keystroke rather than on Enter.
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
                // Blank or whitespace-only text removes the filter and shows every loaded row
                // again.
                if (text.trim().length() == 0) {
                    rowSorter.setRowFilter(null);
                } else {
                    // The typed text is treated as a regular expression, so characters such as (
                    // or [ are pattern syntax. While the pattern does not compile, the previous
                    // filter stays.
                    try {
                        // With no column indexes the filter tests every column and matches
                        // anywhere in the cell, so typing 12 keeps rows whose name or number
                        // contains 12.
                        rowSorter.setRowFilter(RowFilter.regexFilter(text));
                    } catch (final PatternSyntaxException ex) {
                        return;
                    }
                }
                // Reached after the filter is cleared or a valid pattern is set, but not after a
                // pattern error. It marks later LoadTable calls for the exact-name query.
                flag = "text";
            }
        });
    }

    /**
     * This method is called from within the constructor to initialize the form.
     */
    @SuppressWarnings("unchecked")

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
        jTclearername = new javax.swing.JTextField();
        jTclearerno = new javax.swing.JTextField();
        jBundo = new javax.swing.JButton();
        jBsearch = new javax.swing.JButton();
        jBupdate = new javax.swing.JButton();

        // Closing the window with the frame control ends the whole program, whereas Exit only
        // disposes this window.
        setDefaultCloseOperation(javax.swing.WindowConstants.EXIT_ON_CLOSE);
        setTitle("Clearer Reg");
        setName(""); // NOI18N
        setType(java.awt.Window.Type.UTILITY);
        getContentPane().setLayout(new org.netbeans.lib.awtextra.AbsoluteLayout());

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

        jPsearch.setLayout(new org.netbeans.lib.awtextra.AbsoluteLayout());

        // The scroll pane starts empty; LoadTable puts the result table into it.
        jPsearch.add(jSpane3, new org.netbeans.lib.awtextra.AbsoluteConstraints(40, 90, 301, 240));

        jBrecsearch.setIcon(new javax.swing.ImageIcon(getClass().getResource("/icons/iconbtn.png"))); // NOI18N
        jBrecsearch.setText("clearer reg");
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

        jLabel9.setHorizontalAlignment(javax.swing.SwingConstants.RIGHT);
        jLabel9.setText("Clearer name or license No");
        jPsearch.add(jLabel9, new org.netbeans.lib.awtextra.AbsoluteConstraints(40, 40, 170, 15));

        // The search panel and the entry panel overlap on screen. doClear, starter and UpdateState
        // hide the search panel, and LoadTable shows it only when rows come back.
        getContentPane().add(jPsearch, new org.netbeans.lib.awtextra.AbsoluteConstraints(60, 0, 410, -1));

        jPanel2.setForeground(new java.awt.Color(238, 238, 238));
        jPanel2.addFocusListener(new java.awt.event.FocusAdapter() {
            public void focusGained(java.awt.event.FocusEvent evt) {
                jPanel2FocusGained(evt);
            }
        });
        jPanel2.setLayout(new org.netbeans.lib.awtextra.AbsoluteLayout());

        jLabel7.setText("Clearer Name");
        jPanel2.add(jLabel7, new org.netbeans.lib.awtextra.AbsoluteConstraints(20, 90, -1, -1));

        jLabel8.setText("Clearer License No");
        jPanel2.add(jLabel8, new org.netbeans.lib.awtextra.AbsoluteConstraints(20, 40, -1, 20));

        jTclearername.setHorizontalAlignment(javax.swing.JTextField.LEFT);
        jTclearername.addFocusListener(new java.awt.event.FocusAdapter() {
            public void focusLost(java.awt.event.FocusEvent evt) {
                jTclearernameFocusLost(evt);
            }
        });
        jTclearername.addActionListener(new java.awt.event.ActionListener() {
            public void actionPerformed(java.awt.event.ActionEvent evt) {
                jTclearernameActionPerformed(evt);
            }
        });
        jTclearername.addKeyListener(new java.awt.event.KeyAdapter() {
            public void keyPressed(java.awt.event.KeyEvent evt) {
                jTclearernameKeyPressed(evt);
            }
        });
        jPanel2.add(jTclearername, new org.netbeans.lib.awtextra.AbsoluteConstraints(140, 80, 330, 26));

        // Right alignment suits the license field, which Checkclearernoint allows to hold only
        // digits.
        jTclearerno.setHorizontalAlignment(javax.swing.JTextField.RIGHT);
        jTclearerno.addActionListener(new java.awt.event.ActionListener() {
            public void actionPerformed(java.awt.event.ActionEvent evt) {
                jTclearernoActionPerformed(evt);
            }
        });
        jTclearerno.addKeyListener(new java.awt.event.KeyAdapter() {
            public void keyPressed(java.awt.event.KeyEvent evt) {
                jTclearernoKeyPressed(evt);
            }
        });
        jPanel2.add(jTclearerno, new org.netbeans.lib.awtextra.AbsoluteConstraints(140, 40, 90, 26));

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
        getContentPane().add(jBsearch, new org.netbeans.lib.awtextra.AbsoluteConstraints(300, 450, 120, 60));

        jBupdate.setIcon(new javax.swing.ImageIcon(getClass().getResource("/icons/setting.png"))); // NOI18N
        jBupdate.setText("Update");
        jBupdate.addActionListener(new java.awt.event.ActionListener() {
            public void actionPerformed(java.awt.event.ActionEvent evt) {
                jBupdateActionPerformed(evt);
            }
        });
        // Update sits at the same place as Find. starter and UpdateState always show one and hide
        // the other.
        getContentPane().add(jBupdate, new org.netbeans.lib.awtextra.AbsoluteConstraints(300, 450, 120, 60));

        pack();
    }

    private void jTclearernameActionPerformed(final java.awt.event.ActionEvent evt) {

    }

    private void jTclearernameKeyPressed(final java.awt.event.KeyEvent evt) {
        // Enter moves focus to whichever action button is currently shown
        if (evt.getKeyCode() == KeyEvent.VK_ENTER) {
            // Update is tested first, so in edit state Enter reaches Update even though Save stays
            // visible after Delete.
            if (jBupdate.isVisible()) {
                jBupdate.requestFocus();
            }
            else if (jBsave.isVisible()) {
                jBsave.requestFocus();
            }
        }
    }

    private void jTclearernoActionPerformed(final java.awt.event.ActionEvent evt) {
    }

    private void jTclearernoKeyPressed(final java.awt.event.KeyEvent evt) {
        // With this handler and the one on the name field, Enter walks from number to name to the
        // action button currently shown.
        if (evt.getKeyCode() == KeyEvent.VK_ENTER) {
            jTclearername.requestFocus();
        }
    }

    private void jBsaveActionPerformed(final java.awt.event.ActionEvent evt) {
        // Only text that is empty after trimming is rejected here, so "  " fails while " 12"
        // passes on to the digit check.
        if (jTclearerno.getText().trim().equals("")) {
            JOptionPane.showMessageDialog(null, "Insert A/C No.");
            jTclearerno.requestFocus();
            return;
        }

        if (jTclearername.getText().trim().equals("")) {
            JOptionPane.showMessageDialog(null, "Insert clearing agent name");
            jTclearername.requestFocus();
            return;
        }
        // The three checks run in this order, and each one runs only while Saveok is still 1. A
        // bad character therefore stops the save before either database lookup, and a taken number
        // stops it before the name lookup.
        Checkclearernoint();
        if (Saveok == 1) {
            Checkclearerno();
        }
        if (Saveok == 1) {
            Checkclearername();
        }
        if (Saveok == 1) {
            // On success DoSave leaves Saveok at the 1 set by the checks, so doClear runs after
            // it; on a database error it sets 0 and the fields keep their text for another try.
            DoSave();
            if (Saveok == 1) {
                doClear();
            }

        }

    }

    private void jBsearchActionPerformed(final java.awt.event.ActionEvent evt) {
        // Setting flag first makes LoadTable load every clearer, whatever text is in the filter
        // field.
        flag = "search";
        LoadTable();
    }

    private void jBdeleteActionPerformed(final java.awt.event.ActionEvent evt) {
        DoDelete();
        // Save is shown again whether or not DoDelete succeeded, since DoDelete only prints its
        // errors.
        jBsave.setVisible(true);
    }

    private void jBundoActionPerformed(final java.awt.event.ActionEvent evt) {
        // doClear blanks the number field and hides Find, then starter shows Find again and
        // refills the suggested number, so the order matters.
        doClear();
        // starter also shows Find again, which doClear had hidden.
        starter();
        jBsave.setVisible(true);

    }

    private void jBrecsearchActionPerformed(final java.awt.event.ActionEvent evt) {
        // getSelectedRow returns -1 when nothing is picked, and then the click does nothing. The
        // index is in view order, and JTable.getValueAt takes view indexes, so the right row is
        // read even when the list is sorted or filtered.
        int rowcheck = jTnameSearch.getSelectedRow();
        if (rowcheck > -1) {
            Bno = jTnameSearch.getValueAt(jTnameSearch.getSelectedRow(), 1).toString();
            String Cname = jTnameSearch.getValueAt(jTnameSearch.getSelectedRow(), 0).toString();
            // Edit state is set before the fields are filled; the fields then hold the picked
            // row's number and name for DoUpdate and DoDelete.
            UpdateState();
            jTclearerno.setText(Bno);
            jTclearername.setText(Cname);

        }
    }

    private void filterTextActionPerformed(final java.awt.event.ActionEvent evt) {

    }

    private void filterTextKeyPressed(final java.awt.event.KeyEvent evt) {
        // getRowCount counts the rows left visible by the filter, so Enter moves only when at
        // least one row passes the filter. The first of those rows is then selected.
        if (evt.getKeyCode() == KeyEvent.VK_ENTER && jTnameSearch.getRowCount() > 0) {
            jTnameSearch.requestFocus();
            jTnameSearch.changeSelection(0, 0, false, false);
            jTnameSearch.setForeground(Color.green);
            jTnameSearch.setSelectionBackground(Color.red);

        }
    }

    private void jBupdateActionPerformed(final java.awt.event.ActionEvent evt) {
        DoUpdate();
    }

    private void jTnameSearchMouseClicked(final java.awt.event.MouseEvent evt) {
        // Only a double click that no other listener has consumed picks the row, and it goes
        // through the button so it follows the same path as clicking clearer reg.
        if (evt.getClickCount() == 2 && !evt.isConsumed()) {
            evt.consume();
            jBrecsearch.doClick();
        }
    }

    private void jBexitActionPerformed(final java.awt.event.ActionEvent evt) {
            // Only this window closes; other open windows and the program keep running.
            dispose();
    }

    private void jPanel2FocusGained(final java.awt.event.FocusEvent evt) {
    }

    private void jTclearernameFocusLost(final java.awt.event.FocusEvent evt) {
    }

    /**
     * This acts only on Enter pressed while Save has focus. It repeats the checks of
     * jBsaveActionPerformed, so the two must be kept in step.
     */
    private void jBsaveKeyPressed(final java.awt.event.KeyEvent evt) {
        if (evt.getKeyCode() != KeyEvent.VK_ENTER) {
            return;
        }
        if (jTclearerno.getText().trim().equals("")) {
            JOptionPane.showMessageDialog(null, "Insert A/C No.");
            jTclearerno.requestFocus();
            return;
        }

        if (jTclearername.getText().trim().equals("")) {
            JOptionPane.showMessageDialog(null, "Insert clearing agent name");
            jTclearername.requestFocus();
            return;
        }
        Checkclearernoint();
        if (Saveok == 1) {
            Checkclearerno();
        }
        if (Saveok == 1) {
            Checkclearername();
        }
        if (Saveok == 1) {
            DoSave();
            if (Saveok == 1) {
                doClear();
            }

        }

    }

/**
 * @param args the command line arguments
 */
public static void main(String args[]) {
        /* Set the Nimbus look and feel */
        try {
            // Nimbus is used if it is installed; otherwise the default look and feel stays.
            for (javax.swing.UIManager.LookAndFeelInfo info : javax.swing.UIManager.getInstalledLookAndFeels()) {
                if ("Nimbus".equals(info.getName())) {
                    javax.swing.UIManager.setLookAndFeel(info.getClassName());
                    break;
                }
            }
        } catch (ClassNotFoundException | InstantiationException | IllegalAccessException | javax.swing.UnsupportedLookAndFeelException ex) {
            // A failure to set the look and feel is logged, and the form still opens with the
            // default one.
            java.util.logging.Logger.getLogger(FrmClearer.class.getName()).log(java.util.logging.Level.SEVERE, null, ex);
        }

        /* Create and display the form */
        java.awt.EventQueue.invokeLater(new Runnable() {
            // The form is created on the event dispatch thread, as Swing requires for building
            // components.
            public void run() {
                new FrmClearer().setVisible(true);
            }
        });

}

    /**
     * Shows the same message as Checkclearernoint.
     */
    public void runReport() {
        // If no display is available the dialog throws HeadlessException, and the handler passes
        // that exception to a second dialog.
        try {
            JOptionPane.showMessageDialog(null, "لايمكن ان يحتوي رقم الحساب علي حروف ");
        } catch (HeadlessException ex) {
            JOptionPane.showMessageDialog(null, ex);
        }
    }

    /**
     * Clears both fields and hides the search panel. Find stays hidden until starter runs.
     */
    public void doClear() {
        // Both fields are left empty and no number is suggested; callers that need one call
        // starter afterwards.
        jTclearername.setText("");
        jTclearerno.setText("");
        jBupdate.setVisible(false);
        jBdelete.setVisible(false);
        jBsearch.setVisible(false);
        jBundo.setVisible(true);
        jBsave.setVisible(true);
        jPsearch.setVisible(false);

    }

    // the account number may only contain digits
    public void Checkclearernoint() {
        String[] intVal = {"0", "1", "3", "4", "5", "6", "7", "8", "9"};
        // Each character is checked on its own against the switch below. For example, "123" leaves
        // invalid at 0 and Saveok becomes 1, while "1a2b" shows the message twice, once per
        // letter, and Saveok becomes 0. The text is not trimmed, so " 12" fails on the space and
        // "-5" fails on the sign. Empty text skips the loop and sets Saveok to 1, but both save
        // handlers already reject that case.
        int textboxlen = jTclearerno.getText().length();
        int invalid = 0;
        final String str = jTclearerno.getText();
        String substr;
        for (int i = 0; i < textboxlen; i++) {
            substr = str.substring(i, i + 1);
            // Only the characters 0 to 9 pass. Any other character shows the message and sets
            // invalid, so Saveok ends as 0.
            switch (substr) {
                case "0":
                    break;
                case "1":
                    break;
                case "2":
                    break;
                case "3":
                    break;
                case "4":
                    break;
                case "5":
                    break;
                case "6":
                    break;
                case "7":
                    break;
                case "8":
                    break;
                case "9":
                    break;
                default:
                    JOptionPane.showMessageDialog(null, "لايمكن ان يحتوي رقم الحساب علي حروف ");
                    jTclearerno.requestFocus();
                    invalid = 1;
            }
        }

        if (invalid == 0) {
            Saveok = 1;
        } else {
            Saveok = 0;
        }

    }

    /**
     * Edit state: Update, Delete and Undo are shown, Save and Find are hidden, and the cursor
     * moves to the name field.
     */
    public void UpdateState() {
        jBundo.setVisible(true);
        jBupdate.setVisible(true);
        jBdelete.setVisible(true);
        jBsave.setVisible(false);
        jBsearch.setVisible(false);
        jTclearername.requestFocus();
        jPsearch.setVisible(false);
        jPanel2.setVisible(true);
    }

    /**
     * New-record state: Save and Find are shown, Update and Delete are hidden, and LoadTableId
     * writes a suggested number into the license field.
     */
    public void starter() {
        jBsave.setVisible(true);
        jBupdate.setVisible(false);
        jBdelete.setVisible(false);
        jBsearch.setVisible(true);
        jPsearch.setVisible(false);
        LoadTableId();
    }

    public void Checkclearername() {
        try {
            con = Connect.ConnectDB();
            // The name is compared exactly as typed, with the table's own string comparison rules.
            final String sql1 = "select  clearername,clearerno from clearers where clearername=?  ";

            final PreparedStatement pStmt = con.prepareStatement(sql1, ResultSet.TYPE_SCROLL_SENSITIVE,
                    ResultSet.CONCUR_UPDATABLE);
            pStmt.setString(1, jTclearername.getText());
            stmt1 = pStmt;
            rs = pStmt.executeQuery();
            int jCounter = 0;
            // Rows are counted by walking the whole result, and any count above zero means the
            // name is already used.
            while (rs.next()) {
                jCounter++;
            }
            // Saveok is set to 1 only when no row matches; an SQLException is printed and leaves
            // Saveok as the previous check set it.
            if (jCounter == 0) {
                Saveok = 1;
                rs.close();
                pStmt.close();
                con.close();
                return;
            }
            // A match blocks the save and returns focus to the name field.
            if (jCounter >= 1) {
                Saveok = 0;
                JOptionPane.showMessageDialog(null, "there was account with same Clearer Name");
                jTclearername.requestFocus();
                rs.close();
                stmt1.close();
            }

        } catch (final SQLException ex) {
            System.out.println(ex);
        }
    }

    public void Checkclearerno() {
        try {
            con = Connect.ConnectDB();
            final String sql1 = "select  * from clearers where clearerno=?  ";

            final PreparedStatement pStmt = con.prepareStatement(sql1, ResultSet.TYPE_SCROLL_SENSITIVE,
                    ResultSet.CONCUR_UPDATABLE);
            // The number is bound as a string parameter, so it is compared as the text typed, not
            // as a parsed number.
            pStmt.setString(1, jTclearerno.getText());
            stmt1 = pStmt;
            rs = pStmt.executeQuery();
            int jCounter = 0;
            while (rs.next()) {
                jCounter++;
            }
            // Zero matching rows means the number is free, and Saveok becomes 1 so the name check
            // can run next.
            if (jCounter == 0) {
                Saveok = 1;
                rs.close();
                pStmt.close();
                con.close();
                return;
            }
            // A match blocks the save and returns focus to the number field.
            if (jCounter >= 1) {
                Saveok = 0;
                JOptionPane.showMessageDialog(null, "يوجد حساب بنفس الرقم لايمكنك تكرار رقم الحساب");
                jTclearerno.requestFocus();
                rs.close();
                stmt1.close();
            }

        } catch (final SQLException ex) {
            System.out.println(ex);
        }
    }

    public void LoadTable() {
        String sql1;
        String filter = null;

        try {

            con = Connect.ConnectDB();
            // Find loads every clearer. Any other flag loads only rows whose name exactly equals
            // the filter text.
            if (flag.equals("search")) {
                sql1 = "select  clearername,clearerno from clearers order by clearerno ";
            } else {
                sql1 = "select  clearername,clearerno from clearers where clearername=? order by clearerno ";
                filter = filterText.getText();
            }
            final PreparedStatement pStmt = con.prepareStatement(sql1, ResultSet.TYPE_SCROLL_SENSITIVE,
                    ResultSet.CONCUR_UPDATABLE);
            if (filter != null) {
                pStmt.setString(1, filter);
            }
            stmt1 = pStmt;
            rs = pStmt.executeQuery();
            // The rows are counted first to size the Data array, and then beforeFirst rewinds the
            // cursor for a second pass. That rewind is why the statement asks for a scrollable
            // result set.
            int jCounter = 0;
            while (rs.next()) {
                jCounter++;
            }
            // With no rows the method returns early, leaving the previous table, the panel's
            // visibility and flag unchanged.
            if (jCounter == 0) {
                rs.close();
                pStmt.close();
                con.close();
                return;
            }
            rs.beforeFirst();
            String[] columnnames = {"Clearer Name", "Clearer License No"};
            // Column 0 holds the name and column 1 the number; jBrecsearchActionPerformed reads
            // them back by these positions.
            final String[][] Data = new String[jCounter][2];
            int j = 0;
            while (rs.next()) {
                Data[j][0] = rs.getString("clearername");
                Data[j][1] = rs.getString("clearerno");
                j++;
            }
            // Each load builds a new model, table and sorter. The new sorter has no filter, so
            // text still in the filter field takes effect only after its next edit.
            tableModel = new DefaultTableModel(Data, columnnames);
            jTnameSearch = new JTable(tableModel) {
                @Override
                public boolean isCellEditable(final int row, final int col) {
                    // Cells are read-only, so a double click picks the row instead of starting an
                    // edit.
                    return false;
                }
            };
            jTnameSearch.addMouseListener(new MouseAdapter() {
                @Override
                public void mouseClicked(MouseEvent evt) {
                    jTnameSearchMouseClicked(evt);
                }
            });
            // A range of rows can be selected, but the handlers read only getSelectedRow, which is
            // the first selected row.
            jTnameSearch.setSelectionMode(javax.swing.ListSelectionModel.SINGLE_INTERVAL_SELECTION);
            rowSorter = new TableRowSorter<>(jTnameSearch.getModel());
            jTnameSearch.setRowSorter(rowSorter);

            // Swapping the viewport view is what makes the newly built table visible in place of
            // the old one.
            jSpane3.setViewportView(jTnameSearch);
            jTnameSearch.setFillsViewportHeight(true);
            jPsearch.setVisible(true);
            filterText.requestFocus();
            rs.close();
            pStmt.close();
            con.close();
            // Further loads use the exact-name query unless Find sets flag back to "search".
            flag = "text";

        } catch (final SQLException ex) {
            System.out.println(ex);
        }
    }

    public void DoConnect() {
        try {
            con = Connect.ConnectDB();
            final String sql1 = "select * from clearers ";
            stmt1 = con.createStatement(ResultSet.TYPE_SCROLL_SENSITIVE,
                    ResultSet.CONCUR_UPDATABLE);
            rs = stmt1.executeQuery(sql1);
            rs.close();
            stmt1.close();
            con.close();

        } catch (final SQLException ex) {
            System.out.println(ex.getMessage());
        }

    }

    public void DoSave() {
        try {
            con = Connect.ConnectDB();
            // The unfiltered query serves only to open an updatable result set on the clearers
            // table, through which the new row is inserted.
            final String sql1 = "select * from clearers ";
            stmt1 = con.createStatement(ResultSet.TYPE_SCROLL_SENSITIVE,
                    ResultSet.CONCUR_UPDATABLE);
            rs = stmt1.executeQuery(sql1);

            // The name is stored trimmed, but the number is stored exactly as typed.
            final String Cname = jTclearername.getText().trim(); // trim for unwanted space
            final String cNo = jTclearerno.getText();
            // The insert row is a buffer separate from the query's rows; insertRow writes the two
            // updated columns to the table.
            rs.moveToInsertRow();
            rs.updateString("clearername", Cname);
            rs.updateString("clearerno", cNo);

            rs.insertRow();
            stmt1.close();
            rs.close();
            // After saving, this window resets, shows the message, then opens a fresh FrmClearer
            // and closes itself, so the user continues in a new window whose suggested number
            // counts the new row.
            doClear();
            starter();
            JOptionPane.showMessageDialog(null, "record has been saved");
            new FrmClearer().setVisible(true);
            dispose();

        } catch (final SQLException ex) {
            System.out.println(ex.getMessage());
            // Setting 0 here tells the calling save handler to skip doClear, so the typed values
            // stay for another try.
            Saveok = 0;
            JOptionPane.showMessageDialog(null, ex.getMessage());
        }
    }

    public void DoUpdate() {
        try {
            con = Connect.ConnectDB();

            // Looks for another clearer, one with a number other than Bno, that already uses the
            // typed name. For example, with Bno 7 and the name of row 9 typed, the message names 9
            // and the update stops.
            String sql1 = "select * from clearers where clearerno<> " + Integer.parseInt(Bno) + " and clearername=? ";
            PreparedStatement pStmt = con.prepareStatement(sql1, ResultSet.TYPE_SCROLL_SENSITIVE,
                    ResultSet.CONCUR_UPDATABLE);
            pStmt.setString(1, jTclearername.getText());
            stmt1 = pStmt;
            rs = pStmt.executeQuery();
            if (rs.next()) {
                JOptionPane.showMessageDialog(null, "يوجد حساب بنفس الاسم برقم مختلف  رقم : " + rs.getInt("clearerno"));
                rs.close();
                return;
            }
            rs.close();
            // The row is found by Bno, the number of the picked record.
            sql1 = "select * from clearers where clearerno= ? ";
            pStmt = con.prepareStatement(sql1, ResultSet.TYPE_SCROLL_SENSITIVE,
                    ResultSet.CONCUR_UPDATABLE);
            pStmt.setString(1, Bno);
            stmt1 = pStmt;
            rs = pStmt.executeQuery();
            // Moves onto the found row; updateString and updateRow then change that row in place.
            rs.next();
            final String Cname = jTclearername.getText().trim(); // trim for unwanted space
            final String cNo = jTclearerno.getText();

            rs.updateString("clearername", Cname);
            // The number column is rewritten too, so the edit can change a clearer's number as
            // well as its name.
            rs.updateString("clearerno", cNo);

            rs.updateRow();
            stmt1.close();
            rs.close();

            // The message comes before the reset, and starter then reloads the suggested number.
            JOptionPane.showMessageDialog(null, "record has been updated");
            doClear();
            starter();

        } catch (final SQLException ex) {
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
    private javax.swing.JTextField jTclearername;
    private javax.swing.JTextField jTclearerno;

    private void JTArticleJPAddArrticleMouseClicked(final java.awt.event.MouseEvent evt) {
        if (ClickCount == 1) {

        }
    }

    public void DoDelete() {
        try {
            con = Connect.ConnectDB();
            // The row is located by Bno, the number of the row picked in the list, not by the text
            // now in the license field.
            final String sql1 = "select * from clearers where clearerno=  " + Integer.parseInt(Bno) + " ";
            stmt1 = con.createStatement(ResultSet.TYPE_SCROLL_SENSITIVE,
                    ResultSet.CONCUR_UPDATABLE);
            rs = stmt1.executeQuery(sql1);

            rs.next();

            // deleteRow removes the row under the cursor from the table through the updatable
            // result set; there is no confirmation step before it.
            rs.deleteRow();

            stmt1.close();
            rs.close();
            JOptionPane.showMessageDialog(null, "record has been deleted");
            doClear();
            starter();

        } catch (final SQLException ex) {
            System.out.println(ex.getMessage());
        }

    }

    public void LoadTableId() {
        try {
            con = Connect.ConnectDB();
            // The query returns one row, the one with the highest clearerno.
            final String sql1 = "select   * from clearers  order by clearerno desc LIMIT 1 ";
            stmt1 = con.createStatement(ResultSet.TYPE_SCROLL_SENSITIVE,
                    ResultSet.CONCUR_UPDATABLE);
            rs = stmt1.executeQuery(sql1);
            int Bnumber = 0;
            // The loop runs at most once and the suggestion is that row's clearerid plus one: a
            // clearerid of 41 gives 42. An empty table skips the loop and the field shows 0.
            while (rs.next()) {
                Bnumber = rs.getInt("clearerid") + 1;
            }
            jTclearerno.setText(String.valueOf(Bnumber));
            stmt1.close();
            rs.close();
        } catch (final SQLException ex) {
            System.out.println(ex.getMessage());
        }
    }
}
