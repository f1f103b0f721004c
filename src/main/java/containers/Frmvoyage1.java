/*
 * Maintains the voys table of voyages, each row holding a serial, vessel, voyage number, voyage
 * date and sail date. The form switches between two states: starter clears the fields, proposes
 * the next free serial and shows Save and Find, while UpdateState locks the serial and shows
 * Update and Delete. Find fills a filterable table in the search panel; picking a row loads that
 * voyage into the fields, keeps its serial in Bno and enters the update state. Save, Update and
 * Delete each run their checks first, write through a fresh connection, then return to starter.
 */
package containers;

import acc.Connect;

import java.awt.event.KeyEvent;
import java.sql.Connection;
import java.sql.PreparedStatement;
import java.sql.ResultSet;
import java.sql.SQLException;
import java.text.SimpleDateFormat;
import java.util.logging.Level;
import java.util.logging.Logger;
import java.util.regex.PatternSyntaxException;

import javax.swing.JOptionPane;
import javax.swing.JTable;
import javax.swing.RowFilter;
import javax.swing.event.DocumentEvent;
import javax.swing.event.DocumentListener;
import javax.swing.table.DefaultTableModel;
import javax.swing.table.TableModel;
import javax.swing.table.TableRowSorter;

/**
 * Voyages (table voys): add, find, update and delete. The serial is the voyage's key in mast and
 * in the voyage lists of the other forms, which read it back from the last six characters.
 */
public final class Frmvoyage1 extends javax.swing.JFrame {

    /**
     * Serial of the voyage last picked from the search table, as text; DoUpdate and DoDelete parse
     * it as the row key. Being static, it is shared by every open instance of this form.
     */
    static String Bno;
    /**
     * Rebuilt on each LoadTable call with the five voys columns; cells are read-only so a
     * double-click picks a row instead of starting an edit.
     */
    DefaultTableModel tableModel;
    /**
     * Starts as an empty table so the Enter check on the filter field sees zero rows before Find
     * is used; LoadTable replaces it.
     */
    JTable jTnameSearch = new JTable();
    /**
     * Replaced by LoadTable with a sorter bound to the new model; the filter listener always sets
     * its filter on whichever sorter this field holds.
     */
    private TableRowSorter<TableModel> rowSorter = new TableRowSorter<>();
    /**
     * Turns the chosen dates into yyyy-MM-dd text for the insert and update parameters.
     */
    final SimpleDateFormat DATE_FORMAT = new SimpleDateFormat("yyyy-MM-dd");

    public Frmvoyage1() {
        initComponents();
        setLocationRelativeTo(null);
        // initComponents must run first so filterText exists for the listener, and starter needs
        // the buttons and fields it shows, hides and fills.
        addDocumentListenerToField();
        starter();
    }

    private void addDocumentListenerToField() {
        filterText.getDocument().addDocumentListener(new DocumentListener() {
            public void changedUpdate(DocumentEvent arg0) {
                applyFilter();
            }

            public void insertUpdate(DocumentEvent arg0) {
                applyFilter();
            }

            public void removeUpdate(DocumentEvent arg0) {
                applyFilter();
            }

            // Blank text removes the filter; other text is a regular expression found anywhere in
            // any column, so "MSC" keeps every row whose serial, vessel, voyage number or dates
            // contain MSC. Matching is case-sensitive.
            public void applyFilter() {
                String text = filterText.getText();
                if (text.trim().length() == 0) {
                    rowSorter.setRowFilter(null);
                } else {
                    try {
                        rowSorter.setRowFilter(RowFilter.regexFilter(text));
                    } catch (PatternSyntaxException ex) {
                        return;
                    }
                }
            }
        });
    }

    private void initComponents() {

        jPsearch = new javax.swing.JPanel();
        jSpane3 = new javax.swing.JScrollPane();
        filterText = new javax.swing.JTextField();
        jBrecsearch = new javax.swing.JButton();
        jPanel2 = new javax.swing.JPanel();
        jLabel1 = new javax.swing.JLabel();
        jLabel2 = new javax.swing.JLabel();
        jLabel3 = new javax.swing.JLabel();
        jLabel4 = new javax.swing.JLabel();
        jLabel5 = new javax.swing.JLabel();
        jTserial = new javax.swing.JTextField();
        jTvessel = new javax.swing.JTextField();
        jTvoyageno = new javax.swing.JTextField();
        jDvoydate = new com.toedter.calendar.JDateChooser();
        jDsaildate = new com.toedter.calendar.JDateChooser();
        jBsave = new javax.swing.JButton();
        jBsearch = new javax.swing.JButton();
        jBupdate = new javax.swing.JButton();
        jBdelete = new javax.swing.JButton();
        jBundo = new javax.swing.JButton();
        jBexit = new javax.swing.JButton();

        setDefaultCloseOperation(javax.swing.WindowConstants.EXIT_ON_CLOSE);
        setTitle("Voyages");
        getContentPane().setLayout(new org.netbeans.lib.awtextra.AbsoluteLayout());

        jPsearch.setLayout(new org.netbeans.lib.awtextra.AbsoluteLayout());
        filterText.addKeyListener(new java.awt.event.KeyAdapter() {
            public void keyPressed(java.awt.event.KeyEvent evt) {
                // Enter moves focus from the filter field to the first visible row and selects it,
                // so the chosen row is the top one after filtering.
                if (evt.getKeyCode() == KeyEvent.VK_ENTER && jTnameSearch.getRowCount() > 0) {
                    jTnameSearch.requestFocus();
                    jTnameSearch.changeSelection(0, 0, false, false);
                }
            }
        });
        jPsearch.add(filterText, new org.netbeans.lib.awtextra.AbsoluteConstraints(10, 10, 460, 25));
        jPsearch.add(jSpane3, new org.netbeans.lib.awtextra.AbsoluteConstraints(10, 40, 460, 200));
        jBrecsearch.setText("Voyage");
        jBrecsearch.addActionListener(new java.awt.event.ActionListener() {
            public void actionPerformed(java.awt.event.ActionEvent evt) {
                jBrecsearchActionPerformed(evt);
            }
        });
        // Loads the selected table row into the edit fields; a double-click on a row does the same
        // through doClick.
        jPsearch.add(jBrecsearch, new org.netbeans.lib.awtextra.AbsoluteConstraints(10, 245, 460, -1));
        getContentPane().add(jPsearch, new org.netbeans.lib.awtextra.AbsoluteConstraints(500, 10, 480, 280));

        jPanel2.setLayout(new org.netbeans.lib.awtextra.AbsoluteLayout());
        jLabel1.setText("Serial");
        jPanel2.add(jLabel1, new org.netbeans.lib.awtextra.AbsoluteConstraints(20, 20, 110, 25));
        jLabel2.setText("Vessel");
        jPanel2.add(jLabel2, new org.netbeans.lib.awtextra.AbsoluteConstraints(20, 60, 110, 25));
        jLabel3.setText("Voyage No");
        jPanel2.add(jLabel3, new org.netbeans.lib.awtextra.AbsoluteConstraints(20, 100, 110, 25));
        jLabel4.setText("Voyage Date");
        jPanel2.add(jLabel4, new org.netbeans.lib.awtextra.AbsoluteConstraints(20, 140, 110, 25));
        jLabel5.setText("Sail Date");
        jPanel2.add(jLabel5, new org.netbeans.lib.awtextra.AbsoluteConstraints(20, 180, 110, 25));
        jTserial.setHorizontalAlignment(javax.swing.JTextField.RIGHT);
        jPanel2.add(jTserial, new org.netbeans.lib.awtextra.AbsoluteConstraints(140, 20, 90, 25));
        jPanel2.add(jTvessel, new org.netbeans.lib.awtextra.AbsoluteConstraints(140, 60, 300, 25));
        jPanel2.add(jTvoyageno, new org.netbeans.lib.awtextra.AbsoluteConstraints(140, 100, 150, 25));
        jDvoydate.setDateFormatString("yyyy-MM-dd");
        jPanel2.add(jDvoydate, new org.netbeans.lib.awtextra.AbsoluteConstraints(140, 140, 150, 25));
        jDsaildate.setDateFormatString("yyyy-MM-dd");
        jPanel2.add(jDsaildate, new org.netbeans.lib.awtextra.AbsoluteConstraints(140, 180, 150, 25));
        getContentPane().add(jPanel2, new org.netbeans.lib.awtextra.AbsoluteConstraints(10, 10, 470, 230));

        jBsave.setIcon(new javax.swing.ImageIcon(getClass().getResource("/icons/ok.png"))); // NOI18N
        jBsave.setText("Save");
        jBsave.addActionListener(new java.awt.event.ActionListener() {
            public void actionPerformed(java.awt.event.ActionEvent evt) {
                jBsaveActionPerformed(evt);
            }
        });
        getContentPane().add(jBsave, new org.netbeans.lib.awtextra.AbsoluteConstraints(610, 300, 120, 60));

        jBsearch.setIcon(new javax.swing.ImageIcon(getClass().getResource("/icons/search.png"))); // NOI18N
        jBsearch.setText("Find");
        jBsearch.addActionListener(new java.awt.event.ActionListener() {
            public void actionPerformed(java.awt.event.ActionEvent evt) {
                LoadTable();
            }
        });
        getContentPane().add(jBsearch, new org.netbeans.lib.awtextra.AbsoluteConstraints(330, 300, 120, 60));

        jBupdate.setIcon(new javax.swing.ImageIcon(getClass().getResource("/icons/setting.png"))); // NOI18N
        jBupdate.setText("Update");
        jBupdate.addActionListener(new java.awt.event.ActionListener() {
            public void actionPerformed(java.awt.event.ActionEvent evt) {
                DoUpdate();
            }
        });
        // Update sits on the same spot as Find; starter and UpdateState each show exactly one of
        // the two.
        getContentPane().add(jBupdate, new org.netbeans.lib.awtextra.AbsoluteConstraints(330, 300, 120, 60));

        jBdelete.setIcon(new javax.swing.ImageIcon(getClass().getResource("/icons/trash.png"))); // NOI18N
        jBdelete.setText("Delete");
        jBdelete.addActionListener(new java.awt.event.ActionListener() {
            public void actionPerformed(java.awt.event.ActionEvent evt) {
                DoDelete();
            }
        });
        // Delete, like Update, is shown only in the update state, which is entered only after Bno
        // has been set.
        getContentPane().add(jBdelete, new org.netbeans.lib.awtextra.AbsoluteConstraints(190, 300, 120, 60));

        jBundo.setIcon(new javax.swing.ImageIcon(getClass().getResource("/icons/cancel.png"))); // NOI18N
        jBundo.setText("Undo");
        jBundo.addActionListener(new java.awt.event.ActionListener() {
            public void actionPerformed(java.awt.event.ActionEvent evt) {
                // Undo drops any edits or picked voyage and returns to the new-voyage state,
                // reading the next serial again.
                starter();
            }
        });
        getContentPane().add(jBundo, new org.netbeans.lib.awtextra.AbsoluteConstraints(470, 300, 120, 60));

        jBexit.setIcon(new javax.swing.ImageIcon(getClass().getResource("/icons/exit.png"))); // NOI18N
        jBexit.setText("Exit");
        jBexit.addActionListener(new java.awt.event.ActionListener() {
            public void actionPerformed(java.awt.event.ActionEvent evt) {
                // Exit opens a new main menu before closing this form, since the menu closed
                // itself when it opened this one.
                new FrmMain().setVisible(true);
                dispose();
            }
        });
        getContentPane().add(jBexit, new org.netbeans.lib.awtextra.AbsoluteConstraints(50, 300, 120, 60));

        getContentPane().setPreferredSize(new java.awt.Dimension(990, 380));
        pack();
    }

    private void jBsaveActionPerformed(java.awt.event.ActionEvent evt) {
        // The checks run in order and stop at the first failure: CheckFields proves the serial is
        // digits before Checkserial parses it. -1 is passed to Checkvoyage because a new voyage
        // has no serial yet; as this form saves only digit-only serials, serial<>-1 leaves none of
        // them out.
        if (CheckFields() && Checkserial() && Checkvoyage(-1)) {
            DoSave();
        }
    }

    private void jBrecsearchActionPerformed(java.awt.event.ActionEvent evt) {
        // getSelectedRow and getValueAt both use view indices, so under a filter or sort the
        // serial still comes from the row the user sees selected; with no selection the row is -1
        // and nothing happens.
        int row = jTnameSearch.getSelectedRow();
        if (row < 0) {
            return;
        }
        Bno = jTnameSearch.getValueAt(row, 0).toString();
        try (Connection con = Connect.ConnectDB()) {
            PreparedStatement pStmt = con.prepareStatement("select * from voys where serial=?");
            pStmt.setInt(1, Integer.parseInt(Bno));
            ResultSet rs = pStmt.executeQuery();
            // If the voyage was removed after the table was filled, no row is found and the fields
            // and state stay as they were.
            if (rs.next()) {
                jTserial.setText(rs.getString("serial"));
                jTvessel.setText(rs.getString("vessel"));
                jTvoyageno.setText(rs.getString("voyageno"));
                jDvoydate.setDate(rs.getDate("voydate"));
                jDsaildate.setDate(rs.getDate("saildate"));
                // Switching state here means only a voyage that loaded from the database can reach
                // Update or Delete.
                UpdateState();
            }
        } catch (SQLException ex) {
            Logger.getLogger(Frmvoyage1.class.getName()).log(Level.SEVERE, null, ex);
        }
    }

    /** The serial is one to six digits, and vessel, voyage number and both dates are given. */
    public boolean CheckFields() {
        // Trimmed text of one to six digits passes: "0042" is accepted and later parsed as 42,
        // while "1234567" or "12a" is rejected.
        if (!jTserial.getText().trim().matches("[0-9]{1,6}")) {
            JOptionPane.showMessageDialog(null, "The serial is a number of at most 6 digits");
            jTserial.requestFocus();
            return false;
        }
        if (jTvessel.getText().trim().equals("") || jTvoyageno.getText().trim().equals("")) {
            JOptionPane.showMessageDialog(null, "Insert the vessel and the voyage No");
            jTvessel.requestFocus();
            return false;
        }
        // Both dates are required because setFields formats them, and formatting a null date
        // throws.
        if (jDvoydate.getDate() == null || jDsaildate.getDate() == null) {
            JOptionPane.showMessageDialog(null, "Insert the voyage date and the sail date");
            return false;
        }
        return true;
    }

    /** A new serial must not be used already. */
    public boolean Checkserial() {
        try (Connection con = Connect.ConnectDB()) {
            PreparedStatement pStmt = con.prepareStatement("select serial from voys where serial=?");
            // Parsing succeeds here because CheckFields has already limited the text to at most
            // six digits.
            pStmt.setInt(1, Integer.parseInt(jTserial.getText().trim()));
            if (pStmt.executeQuery().next()) {
                JOptionPane.showMessageDialog(null, "There is a voyage with the same serial");
                jTserial.requestFocus();
                return false;
            }
            return true;
        } catch (SQLException ex) {
            JOptionPane.showMessageDialog(null, ex.getMessage());
            // A database error counts as a failed check, so nothing is saved.
            return false;
        }
    }

    /** No other voyage (serial other than the given one) has the same vessel and voyage No. */
    public boolean Checkvoyage(int serial) {
        try (Connection con = Connect.ConnectDB()) {
            // Leaving out the given serial lets an update keep its own vessel and voyage No:
            // updating serial 15 unchanged passes, but if serial 9 already has the same pair the
            // message names 9.
            PreparedStatement pStmt = con.prepareStatement("select serial from voys where vessel=? and voyageno=? and serial<>?");
            pStmt.setString(1, jTvessel.getText().trim());
            pStmt.setString(2, jTvoyageno.getText().trim());
            pStmt.setInt(3, serial);
            ResultSet rs = pStmt.executeQuery();
            if (rs.next()) {
                JOptionPane.showMessageDialog(null, "This voyage is already saved under serial " + rs.getInt("serial"));
                jTvoyageno.requestFocus();
                return false;
            }
            return true;
        } catch (SQLException ex) {
            JOptionPane.showMessageDialog(null, ex.getMessage());
            return false;
        }
    }

    public void DoSave() {
        try (Connection con = Connect.ConnectDB()) {
            // Column order matches the update statement so setFields can fill both: vessel, voyage
            // No, the two dates, then the serial as the fifth parameter.
            PreparedStatement pStmt = con.prepareStatement("insert into voys(vessel,voyageno,voydate,saildate,serial) values (?,?,?,?,?)");
            setFields(pStmt, Integer.parseInt(jTserial.getText().trim()));
            pStmt.executeUpdate();
            JOptionPane.showMessageDialog(null, "record has been saved");
            // After a save the form resets and proposes the serial after the new maximum.
            starter();
        } catch (SQLException ex) {
            JOptionPane.showMessageDialog(null, ex.getMessage());
        }
    }

    public void DoUpdate() {
        // Checkserial is not run because the serial is the voyage's own, taken from Bno, and the
        // serial field is locked in this state.
        if (!CheckFields() || !Checkvoyage(Integer.parseInt(Bno))) {
            return;
        }
        try (Connection con = Connect.ConnectDB()) {
            PreparedStatement pStmt = con.prepareStatement("update voys set vessel=?,voyageno=?,voydate=?,saildate=? where serial=?");
            setFields(pStmt, Integer.parseInt(Bno));
            pStmt.executeUpdate();
            JOptionPane.showMessageDialog(null, "record has been updated");
            starter();
        } catch (SQLException ex) {
            JOptionPane.showMessageDialog(null, ex.getMessage());
        }
    }

    /**
     * Fills the five parameters both statements share; the caller's SQL must place serial fifth,
     * and CheckFields must already have ruled out empty dates.
     */
    private void setFields(PreparedStatement pStmt, int serial) throws SQLException {
        pStmt.setString(1, jTvessel.getText().trim());
        pStmt.setString(2, jTvoyageno.getText().trim());
        pStmt.setString(3, DATE_FORMAT.format(jDvoydate.getDate()));
        pStmt.setString(4, DATE_FORMAT.format(jDsaildate.getDate()));
        pStmt.setInt(5, serial);
    }

    /** A voyage that has manifest lines in mast is not deleted. */
    public void DoDelete() {
        try (Connection con = Connect.ConnectDB()) {
            // mast_vslvoy holds the voyage serial, so any matching manifest row stops the delete
            // before voys is touched.
            PreparedStatement pStmt = con.prepareStatement("select mast_vslvoy from mast where mast_vslvoy=?");
            pStmt.setInt(1, Integer.parseInt(Bno));
            if (pStmt.executeQuery().next()) {
                JOptionPane.showMessageDialog(null, "This voyage has manifest lines and can not be deleted");
                return;
            }
            pStmt = con.prepareStatement("delete from voys where serial=?");
            pStmt.setInt(1, Integer.parseInt(Bno));
            pStmt.executeUpdate();
            JOptionPane.showMessageDialog(null, "record has been deleted");
            // After a delete the form resets; if the deleted voyage had the highest serial, that
            // serial is offered again.
            starter();
        } catch (SQLException ex) {
            JOptionPane.showMessageDialog(null, ex.getMessage());
        }
    }

    public void LoadTable() {
        try (Connection con = Connect.ConnectDB()) {
            // Newest serials come first; the whole table is read on every Find.
            ResultSet rs = con.createStatement().executeQuery("select * from voys order by serial desc");
            tableModel = new DefaultTableModel(new String[]{"Serial", "Vessel", "Voyage No", "Voyage Date", "Sail Date"}, 0) {
                @Override
                public boolean isCellEditable(int row, int col) {
                    return false;
                }
            };
            while (rs.next()) {
                tableModel.addRow(new String[]{rs.getString("serial"), rs.getString("vessel"), rs.getString("voyageno"),
                    rs.getString("voydate"), rs.getString("saildate")});
            }
            // A new table, model and sorter replace the old ones on each call, so a filter left
            // from an earlier search does not carry over.
            jTnameSearch = new JTable(tableModel);
            jTnameSearch.setSelectionMode(javax.swing.ListSelectionModel.SINGLE_SELECTION);
            jTnameSearch.addMouseListener(new java.awt.event.MouseAdapter() {
                public void mouseClicked(java.awt.event.MouseEvent evt) {
                    if (evt.getClickCount() == 2) {
                        jBrecsearch.doClick();
                    }
                }
            });
            rowSorter = new TableRowSorter<>(jTnameSearch.getModel());
            jTnameSearch.setRowSorter(rowSorter);
            jSpane3.setViewportView(jTnameSearch);
            jPsearch.setVisible(true);
            // Clearing and focusing the filter field readies it for typing; the new sorter starts
            // with no filter, matching the empty text.
            filterText.setText("");
            filterText.requestFocus();
        } catch (SQLException ex) {
            JOptionPane.showMessageDialog(null, ex.getMessage());
        }
    }

    /** Ready for a new voyage: empty fields, the next free serial, Save and Find shown. */
    public void starter() {
        jTvessel.setText("");
        jTvoyageno.setText("");
        jDvoydate.setDate(null);
        jDsaildate.setDate(null);
        jTserial.setEditable(true);
        jBsave.setVisible(true);
        jBsearch.setVisible(true);
        jBupdate.setVisible(false);
        jBdelete.setVisible(false);
        jPsearch.setVisible(false);
        // max(serial) is SQL NULL on an empty table, which getInt reads as 0, so the first serial
        // offered is 1; with a maximum of 57 the field shows 58.
        try (Connection con = Connect.ConnectDB()) {
            ResultSet rs = con.createStatement().executeQuery("select max(serial) from voys");
            rs.next();
            jTserial.setText(String.valueOf(rs.getInt(1) + 1));
        } catch (SQLException ex) {
            // On a database error the serial field keeps whatever text it already had.
            Logger.getLogger(Frmvoyage1.class.getName()).log(Level.SEVERE, null, ex);
        }
    }

    /** A picked voyage is edited: its serial stays, Update and Delete are shown. */
    public void UpdateState() {
        jTserial.setEditable(false);
        jBsave.setVisible(false);
        jBsearch.setVisible(false);
        jBupdate.setVisible(true);
        jBdelete.setVisible(true);
        jPsearch.setVisible(false);
        // Focus goes to the vessel field, the first one the user can still change.
        jTvessel.requestFocus();
    }

    /**
     * Starts the voyage form on the Swing event thread without going through the login window.
     */
    public static void main(String args[]) {
        java.awt.EventQueue.invokeLater(new Runnable() {
            public void run() {
                new Frmvoyage1().setVisible(true);
            }
        });
    }

    private javax.swing.JTextField filterText;
    private javax.swing.JButton jBdelete;
    private javax.swing.JButton jBexit;
    private javax.swing.JButton jBrecsearch;
    private javax.swing.JButton jBsave;
    private javax.swing.JButton jBsearch;
    private javax.swing.JButton jBundo;
    private javax.swing.JButton jBupdate;
    private com.toedter.calendar.JDateChooser jDsaildate;
    private com.toedter.calendar.JDateChooser jDvoydate;
    private javax.swing.JLabel jLabel1;
    private javax.swing.JLabel jLabel2;
    private javax.swing.JLabel jLabel3;
    private javax.swing.JLabel jLabel4;
    private javax.swing.JLabel jLabel5;
    private javax.swing.JPanel jPanel2;
    private javax.swing.JPanel jPsearch;
    private javax.swing.JScrollPane jSpane3;
    private javax.swing.JTextField jTserial;
    private javax.swing.JTextField jTvessel;
    private javax.swing.JTextField jTvoyageno;
}
