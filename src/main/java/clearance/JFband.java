/*
 * Maintains rows of a Derby table named band (number, name, and one of four type labels) through a
 * Swing form with two modes that share one set of buttons. In new-record mode, starter proposes
 * the next number. Saving runs Checkbandnoint, Checkbandno and Checkbandname in turn, linked
 * through the static Saveok flag, and then DoSave inserts the row. Picking a row from the search
 * table copies it into the fields, stores its number in the static Bno and switches to update mode
 * through UpdateState; DoUpdate and DoDelete then act on that stored number. Each database method
 * opens its own connection into the shared con1, stmt1 and rs fields, so those fields hold only
 * the objects of the most recent call.
 */
package clearance;

import java.awt.Color;
import java.awt.Cursor;
import java.awt.Dimension;
import java.awt.EventQueue;
import java.awt.GraphicsEnvironment;
import java.awt.HeadlessException;
import java.awt.Point;
import java.awt.Window;
import java.awt.event.ActionEvent;
import java.awt.event.ActionListener;
import java.awt.event.FocusAdapter;
import java.awt.event.FocusEvent;
import java.awt.event.KeyAdapter;
import java.awt.event.KeyEvent;
import java.awt.event.MouseAdapter;
import java.awt.event.MouseEvent;
import java.sql.Connection;
import java.sql.DriverManager;
import java.sql.PreparedStatement;
import java.sql.ResultSet;
import java.sql.SQLException;
import java.sql.Statement;
import java.text.NumberFormat;
import java.util.logging.Level;
import java.util.logging.Logger;
import java.util.regex.PatternSyntaxException;

import javax.swing.DefaultCellEditor;
import javax.swing.DefaultComboBoxModel;
import javax.swing.ImageIcon;
import javax.swing.JButton;
import javax.swing.JComboBox;
import javax.swing.JFormattedTextField;
import javax.swing.JFrame;
import javax.swing.JLabel;
import javax.swing.JOptionPane;
import javax.swing.JPanel;
import javax.swing.JScrollPane;
import javax.swing.JTable;
import javax.swing.JTextField;
import javax.swing.ListSelectionModel;
import javax.swing.RowFilter;
import javax.swing.SwingConstants;
import javax.swing.UIManager;
import javax.swing.UnsupportedLookAndFeelException;
import javax.swing.event.DocumentEvent;
import javax.swing.event.DocumentListener;
import javax.swing.table.DefaultTableModel;
import javax.swing.table.TableColumn;
import javax.swing.table.TableModel;
import javax.swing.table.TableRowSorter;

import org.netbeans.lib.awtextra.AbsoluteConstraints;
import org.netbeans.lib.awtextra.AbsoluteLayout;

@SuppressWarnings("serial")
public final class JFband extends JFrame {

    /**
     * con1 and stmt1 are reassigned by every database method below, so they refer only to the
     * connection and statement of the latest call.
     */
    Connection con1;
    Statement stmt1;
    ResultSet rs1 = null;
    Connection con;
    Statement stmt;
    /**
     * Every database method writes its query result here, not into rs1, so one method's result set
     * replaces the previous one.
     */
    ResultSet rs = null;
    /**
     * Chooses the query in LoadTable. "search" lists all rows, and any other value runs the
     * exact-name query. It stays null until jBsearch or the filter listener sets it, and LoadTable
     * calls equals on it.
     */
    String flag;
    /**
     * Written by each save check: 1 means the last check passed and 0 means it failed. The save
     * handlers read it between checks. Because it is static, its value outlives this frame,
     * including across the new JFband that DoSave opens.
     */
    public static int Saveok = 0;
    DefaultTableModel tableModel;
    /**
     * Holds the number text of the row last picked in the search table. DoUpdate and DoDelete
     * parse it with Integer.parseInt and use it as the key, not the number field.
     */
    static String Bno;
    NumberFormat f = NumberFormat.getNumberInstance();
    JFormattedTextField jTFbandno = new JFormattedTextField((f));
    /**
     * tableModel is still null at this point, so JTable falls back to its own empty default model.
     * LoadTable later assigns a newly built table to this field.
     */
    JTable jTnameSearch = new JTable(tableModel);
    /**
     * LoadTable replaces this sorter with one bound to each new table model. The filter listener
     * reads the field at call time, so typing always filters the table most recently loaded.
     */
    private TableRowSorter<TableModel> rowSorter = new TableRowSorter<TableModel>();

    /**
     * Builds the widgets, centres the packed frame, queries the table once, wires the live filter,
     * and enters new-record mode through starter. starter fills the number field with the next
     * free number.
     */
    public JFband() {
        initComponents();
        Dimension windowSize = getSize();
        GraphicsEnvironment ge = GraphicsEnvironment.getLocalGraphicsEnvironment();
        Point centerPoint = ge.getCenterPoint();
        // Centres the frame using the size that pack gave it. For example, a screen centre of
        // (960, 540) and a 720×540 window give dx = 960 − 360 = 600 and dy = 540 − 270 = 270.
        int dx = centerPoint.x - windowSize.width / 2;
        int dy = centerPoint.y - windowSize.height / 2;
        setLocation(dx, dy);
        DoConnect();
        addDocumentListenerToField();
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
     * Every insert, removal or attribute change in the filter field reruns applyFilter. The filter
     * therefore tracks each keystroke, and nothing needs to be pressed.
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

                if (text.trim().length() == 0) {
                    rowSorter.setRowFilter(null);
                } else {
                    // The typed text is a regular expression matched anywhere in any column, so
                    // characters such as ( or [ carry regex meaning. An unfinished pattern leaves
                    // the previous filter in place. Text that is empty or only spaces
                    // removes the filter.
                    try {
                        rowSorter.setRowFilter(RowFilter.regexFilter(text));
                    } catch (PatternSyntaxException ex) {
                        return;
                    }
                }
                // Reached only when a filter was set or cleared, not after a bad pattern. From
                // then on, a LoadTable call runs the exact-name query with the filter text.
                flag = "text";
            }
        });
    }

    /**
     * This method is called from within the constructor to initialize the form.
     * WARNING: Do NOT modify this code. The content of this method is always
     * regenerated by the Form Editor.
     */
    @SuppressWarnings({"unchecked", "rawtypes"})
    // <editor-fold defaultstate="collapsed" desc="Generated Code">//GEN-BEGIN:initComponents
    private void initComponents() {

        jBsave = new JButton();
        jBexit = new JButton();
        jBdelete = new JButton();
        jPanel2 = new JPanel();
        jLabel7 = new JLabel();
        jLabel8 = new JLabel();
        jLabel6 = new JLabel();
        jCBbandtype = new JComboBox<>();
        jTbandname = new JTextField();
        jTbandno = new JTextField();
        jPsearch = new JPanel();
        jSpane3 = new JScrollPane();
        jBrecsearch = new JButton();
        filterText = new JTextField();
        jLabel9 = new JLabel();
        jBundo = new JButton();
        jBsearch = new JButton();
        jBupdate = new JButton();

        // Closing the window with its frame control ends the whole JVM, while the exit button
        // instead opens Frmmain and disposes only this frame.
        setDefaultCloseOperation(javax.swing.WindowConstants.EXIT_ON_CLOSE);
        setTitle("حسابات الميزانية");
        setName(""); // NOI18N
        setType(Window.Type.UTILITY);
        getContentPane().setLayout(new AbsoluteLayout());

        // The leading slash makes getResource look from the classpath root, so the image has to be
        // packaged at that path for the icon to load.
        jBsave.setIcon(new ImageIcon(getClass().getResource("/accsys/img/DB Update.png"))); // NOI18N
        jBsave.setText("حفظ");
        jBsave.addActionListener(new ActionListener() {
            public void actionPerformed(ActionEvent evt) {
                jBsaveActionPerformed(evt);
            }
        });
        jBsave.addKeyListener(new KeyAdapter() {
            public void keyPressed(KeyEvent evt) {
                jBsaveKeyPressed(evt);
            }
        });
        // AbsoluteConstraints takes x, y, width and height; -1 keeps the component's preferred
        // size in that dimension.
        getContentPane().add(jBsave, new AbsoluteConstraints(590, 450, -1, 60));

        jBexit.setIcon(new ImageIcon(getClass().getResource("/accsys/img/exit48.png"))); // NOI18N
        jBexit.setText("الخروج");
        jBexit.addActionListener(new ActionListener() {
            public void actionPerformed(ActionEvent evt) {
                jBexitActionPerformed(evt);
            }
        });
        getContentPane().add(jBexit, new AbsoluteConstraints(50, 450, -1, 60));

        jBdelete.setIcon(new ImageIcon(getClass().getResource("/accsys/img/delete48.png"))); // NOI18N
        jBdelete.setText("حذف");
        jBdelete.addActionListener(new ActionListener() {
            public void actionPerformed(ActionEvent evt) {
                jBdeleteActionPerformed(evt);
            }
        });
        getContentPane().add(jBdelete, new AbsoluteConstraints(170, 450, 120, 60));

        jPanel2.setForeground(new Color(238, 238, 238));
        jPanel2.addFocusListener(new FocusAdapter() {
            public void focusGained(FocusEvent evt) {
                jPanel2FocusGained(evt);
            }
        });
        jPanel2.setLayout(new AbsoluteLayout());

        jLabel7.setText("اسم الحساب");
        jPanel2.add(jLabel7, new AbsoluteConstraints(206, 103, -1, -1));

        jLabel8.setText("رقم الحساب ");
        jPanel2.add(jLabel8, new AbsoluteConstraints(206, 47, -1, -1));

        jLabel6.setText("طبيعة الحساب");
        jPanel2.add(jLabel6, new AbsoluteConstraints(233, 162, -1, -1));

        // The order and exact text of these four labels matter: DoSave stores the chosen label as
        // band_type, and jBrecsearchActionPerformed maps stored text back to indices 0 to 3 by
        // these same strings. Change both places together.
        jCBbandtype.setModel(new DefaultComboBoxModel<>(new String[]{"الاصول", "الخصوم", "الايرادات", "المصروفات"}));
        jCBbandtype.setCursor(new Cursor(Cursor.DEFAULT_CURSOR));
        jCBbandtype.setName(""); // NOI18N
        jCBbandtype.addFocusListener(new FocusAdapter() {
            public void focusGained(FocusEvent evt) {
                jCBbandtypeFocusGained(evt);
            }
        });
        jCBbandtype.addActionListener(new ActionListener() {
            public void actionPerformed(ActionEvent evt) {
                jCBbandtypeActionPerformed(evt);
            }
        });
        jCBbandtype.addKeyListener(new KeyAdapter() {
            public void keyPressed(KeyEvent evt) {
                jCBbandtypeKeyPressed(evt);
            }

            public void keyTyped(KeyEvent evt) {
                jCBbandtypeKeyTyped(evt);
            }
        });
        jPanel2.add(jCBbandtype, new AbsoluteConstraints(16, 159, 180, -1));

        jTbandname.setHorizontalAlignment(SwingConstants.RIGHT);
        jTbandname.addActionListener(new ActionListener() {
            public void actionPerformed(ActionEvent evt) {
                jTbandnameActionPerformed(evt);
            }
        });
        jTbandname.addFocusListener(new FocusAdapter() {
            public void focusLost(FocusEvent evt) {
                jTbandnameFocusLost(evt);
            }
        });
        jTbandname.addKeyListener(new KeyAdapter() {
            public void keyPressed(KeyEvent evt) {
                jTbandnameKeyPressed(evt);
            }
        });
        jPanel2.add(jTbandname, new AbsoluteConstraints(16, 97, 180, 26));

        jTbandno.setHorizontalAlignment(SwingConstants.RIGHT);
        jTbandno.addActionListener(new ActionListener() {
            public void actionPerformed(ActionEvent evt) {
                jTbandnoActionPerformed(evt);
            }
        });
        jTbandno.addKeyListener(new KeyAdapter() {
            public void keyPressed(KeyEvent evt) {
                jTbandnoKeyPressed(evt);
            }
        });
        jPanel2.add(jTbandno, new AbsoluteConstraints(16, 41, 180, 26));

        // jPanel2 holds the number, name and type inputs used by both new-record and update modes.
        getContentPane().add(jPanel2, new AbsoluteConstraints(390, 70, 310, 210));

        jPsearch.setLayout(new AbsoluteLayout());
        // The scroll pane starts empty. LoadTable sets a freshly built table as its viewport view
        // on every successful load.
        jPsearch.add(jSpane3, new AbsoluteConstraints(40, 90, 301, 240));

        jBrecsearch.setIcon(new ImageIcon(getClass().getResource("/accsys/img/search48.png"))); // NOI18N
        jBrecsearch.setText("بحث السجلات");
        jBrecsearch.addActionListener(new ActionListener() {
            public void actionPerformed(ActionEvent evt) {
                jBrecsearchActionPerformed(evt);
            }
        });
        jPsearch.add(jBrecsearch, new AbsoluteConstraints(40, 330, 301, -1));

        filterText.addActionListener(new ActionListener() {
            public void actionPerformed(ActionEvent evt) {
                filterTextActionPerformed(evt);
            }
        });
        filterText.addKeyListener(new KeyAdapter() {
            public void keyPressed(KeyEvent evt) {
                filterTextKeyPressed(evt);
            }
        });
        jPsearch.add(filterText, new AbsoluteConstraints(40, 60, 301, 25));

        jLabel9.setHorizontalAlignment(SwingConstants.RIGHT);
        jLabel9.setText("ادخل رقم او اسم الحساب للبحث عنه في الصندوق ");
        jPsearch.add(jLabel9, new AbsoluteConstraints(100, 40, -1, 15));

        // The search panel stays hidden until LoadTable finds rows. doClear, starter and
        // UpdateState each hide it again.
        getContentPane().add(jPsearch, new AbsoluteConstraints(10, 20, -1, -1));

        jBundo.setIcon(new ImageIcon(getClass().getResource("/accsys/img/Undo48.png"))); // NOI18N
        jBundo.setText("تراجع");
        jBundo.addActionListener(new ActionListener() {
            public void actionPerformed(ActionEvent evt) {
                jBundoActionPerformed(evt);
            }
        });
        getContentPane().add(jBundo, new AbsoluteConstraints(460, 450, -1, 60));

        jBsearch.setIcon(new ImageIcon(getClass().getResource("/accsys/img/search48.png"))); // NOI18N
        jBsearch.setText("بحث");
        jBsearch.addActionListener(new ActionListener() {
            public void actionPerformed(ActionEvent evt) {
                jBsearchActionPerformed(evt);
            }
        });
        getContentPane().add(jBsearch, new AbsoluteConstraints(300, 450, 120, 60));

        jBupdate.setIcon(new ImageIcon(getClass().getResource("/accsys/img/update.png"))); // NOI18N
        jBupdate.setText("تعديل");
        jBupdate.addActionListener(new ActionListener() {
            public void actionPerformed(ActionEvent evt) {
                jBupdateActionPerformed(evt);
            }
        });
        // jBupdate shares jBsearch's exact position. starter and UpdateState always show one and
        // hide the other, so the two never overlap on screen.
        getContentPane().add(jBupdate, new AbsoluteConstraints(300, 450, 120, 60));

        // pack sizes the frame to its contents, and the constructor reads getSize only after this,
        // so the centring uses the packed size.
        pack();
    }// </editor-fold>//GEN-END:initComponents

    private void jCBbandtypeActionPerformed(ActionEvent evt) {//GEN-FIRST:event_jCBbandtypeActionPerformed

    }//GEN-LAST:event_jCBbandtypeActionPerformed

    private void jCBbandtypeKeyPressed(KeyEvent evt) {//GEN-FIRST:event_jCBbandtypeKeyPressed
        // Enter on the type box moves focus to whichever action button the current mode shows.
        // Update mode is tested first, so when jBupdate is visible, jBsave is not considered.
        if (evt.getKeyCode() == KeyEvent.VK_ENTER && jBupdate.isVisible() == true) {
            jBupdate.requestFocus();
            JOptionPane.showMessageDialog(null, 1);
        } else if (evt.getKeyCode() == KeyEvent.VK_ENTER && jBsave.isVisible() == true) {
            jBsave.requestFocus();
        }
    }//GEN-LAST:event_jCBbandtypeKeyPressed

    private void jTbandnameActionPerformed(ActionEvent evt) {//GEN-FIRST:event_jTbandnameActionPerformed

    }//GEN-LAST:event_jTbandnameActionPerformed

    private void jTbandnameKeyPressed(KeyEvent evt) {//GEN-FIRST:event_jTbandnameKeyPressed
        // Enter moves focus along number → name → type, and then to the save or update button.
        if (evt.getKeyCode() == KeyEvent.VK_ENTER) {
            jCBbandtype.requestFocus();
        }
    }//GEN-LAST:event_jTbandnameKeyPressed

    private void jTbandnoActionPerformed(ActionEvent evt) {//GEN-FIRST:event_jTbandnoActionPerformed

    }//GEN-LAST:event_jTbandnoActionPerformed

    private void jTbandnoKeyPressed(KeyEvent evt) {//GEN-FIRST:event_jTbandnoKeyPressed
        // First step of the Enter-key focus chain from the number field to the name field.
        if (evt.getKeyCode() == KeyEvent.VK_ENTER) {
            jTbandname.requestFocus();
        }
    }//GEN-LAST:event_jTbandnoKeyPressed

    private void jBsaveActionPerformed(ActionEvent evt) {//GEN-FIRST:event_jBsaveActionPerformed
        // Blank or space-only fields stop the save before any database work. Note that only this
        // test trims; the checks below see the raw text.
        if (jTbandno.getText().trim().equals("")) {
            JOptionPane.showMessageDialog(null, "ادخل رقم الحساب");
            jTbandno.requestFocus();
            return;
        }
        if (jTbandname.getText().trim().equals("")) {
            JOptionPane.showMessageDialog(null, "ادخل اسم الحساب");
            jTbandname.requestFocus();
            return;
        }
        // Each later check runs only if the previous one left Saveok at 1. Checkbandnoint writes
        // Saveok on every call, so a value left from an earlier save cannot skip it. For example,
        // number "12a" sets 0 and nothing else runs. Number "15" with an unused name passes all
        // three checks and reaches DoSave.
        Checkbandnoint();
        if (Saveok == 1) {
            Checkbandno();
        }
        if (Saveok == 1) {
            Checkbandname();
        }
        if (Saveok == 1) {
            DoSave();
            // DoSave sets Saveok to 0 when it catches an exception, so doClear runs only after an
            // insert that went through.
            if (Saveok == 1) {
                doClear();
            }
        }
    }//GEN-LAST:event_jBsaveActionPerformed

    private void jBsearchActionPerformed(ActionEvent evt) {//GEN-FIRST:event_jBsearchActionPerformed
        // "search" makes LoadTable list every row ordered by number instead of matching the filter
        // text.
        flag = "search";
        LoadTable();
    }//GEN-LAST:event_jBsearchActionPerformed

    private void jBdeleteActionPerformed(ActionEvent evt) {//GEN-FIRST:event_jBdeleteActionPerformed
        // DoDelete returns to new-record mode itself after a delete; the save button is shown here
        // whatever the outcome.
        DoDelete();
        jBsave.setVisible(true);
    }//GEN-LAST:event_jBdeleteActionPerformed

    private void jBundoActionPerformed(ActionEvent evt) {//GEN-FIRST:event_jBundoActionPerformed
        // doClear empties the number field, and starter then refills it with the next free number
        // and shows the search button again.
        doClear();
        starter();
        jBsave.setVisible(true);
    }//GEN-LAST:event_jBundoActionPerformed

    /**
     * Copies the selected search row into the entry fields and switches to update mode. Column 0
     * is the name, 1 the number and 2 the type, matching the order LoadTable builds.
     */
    private void jBrecsearchActionPerformed(ActionEvent evt) {//GEN-FIRST:event_jBrecsearchActionPerformed
        TableColumn col = jTnameSearch.getColumnModel().getColumn(0);
        col.setCellEditor(new DefaultCellEditor(jCBbandtype));
        int rowcheck = jTnameSearch.getSelectedRow();
        // getSelectedRow gives -1 with nothing selected, and then the form is left unchanged.
        // JTable.getValueAt takes view indices, so the picked row is read correctly even while the
        // table is sorted or filtered.
        if (rowcheck > -1) {
            Bno = jTnameSearch.getValueAt(jTnameSearch.getSelectedRow(), 1).toString();
            String Bname = jTnameSearch.getValueAt(jTnameSearch.getSelectedRow(), 0).toString();
            String Btype = jTnameSearch.getValueAt(jTnameSearch.getSelectedRow(), 2).toString().trim();
            // UpdateState runs before the fields are filled and hides the search panel, leaving
            // the entry panel in front.
            UpdateState();
            jTbandno.setText(Bno);
            jTbandname.setText(Bname);
            // Type text that matches none of the four labels leaves the combo box on whatever it
            // showed before.
            if ("الاصول".equals(Btype)) {
                jCBbandtype.setSelectedIndex(0);
            }
            if ("الخصوم".equals(Btype)) {
                jCBbandtype.setSelectedIndex(1);
            }
            if ("الايرادات".equals(Btype)) {
                jCBbandtype.setSelectedIndex(2);
            }
            if ("المصروفات".equals(Btype)) {
                jCBbandtype.setSelectedIndex(3);
            }
            jTbandname.requestFocus();

        }
    }//GEN-LAST:event_jBrecsearchActionPerformed

    private void filterTextActionPerformed(ActionEvent evt) {//GEN-FIRST:event_filterTextActionPerformed
    }//GEN-LAST:event_filterTextActionPerformed

    private void filterTextKeyPressed(KeyEvent evt) {//GEN-FIRST:event_filterTextKeyPressed
        // Enter in the filter field, with at least one row visible, moves focus into the table and
        // selects view row 0. The record button then has a row to copy.
        if (evt.getKeyCode() == KeyEvent.VK_ENTER && jTnameSearch.getRowCount() > 0) {
            jTnameSearch.requestFocus();
            jTnameSearch.changeSelection(0, 0, false, false);
            jTnameSearch.setForeground(Color.green);
            jTnameSearch.setSelectionBackground(Color.RED);
        }
    }//GEN-LAST:event_filterTextKeyPressed

    private void jBupdateActionPerformed(ActionEvent evt) {//GEN-FIRST:event_jBupdateActionPerformed
        DoUpdate();
    }//GEN-LAST:event_jBupdateActionPerformed

    private void jTnameSearchMouseClicked(MouseEvent evt) {//GEN-FIRST:event_jTnameSearchMouseClicked
        JOptionPane.showMessageDialog(null, "hh");
        if (evt.getClickCount() == 2 && !evt.isConsumed()) {
            evt.consume();
            jBrecsearch.doClick();
        }
    }//GEN-LAST:event_jTnameSearchMouseClicked

    /**
     * Opens a new Frmmain and disposes only this frame, unlike the window's close control, which
     * exits.
     */
    private void jBexitActionPerformed(ActionEvent evt) {//GEN-FIRST:event_jBexitActionPerformed
        Frmmain n = new Frmmain();
        n.setVisible(true);
        dispose();
    }//GEN-LAST:event_jBexitActionPerformed

    private void jPanel2FocusGained(FocusEvent evt) {//GEN-FIRST:event_jPanel2FocusGained
    }//GEN-LAST:event_jPanel2FocusGained

    private void jCBbandtypeFocusGained(FocusEvent evt) {//GEN-FIRST:event_jCBbandtypeFocusGained
    }//GEN-LAST:event_jCBbandtypeFocusGained

    private void jCBbandtypeKeyTyped(KeyEvent evt) {//GEN-FIRST:event_jCBbandtypeKeyTyped
    }//GEN-LAST:event_jCBbandtypeKeyTyped

    private void jTbandnameFocusLost(FocusEvent evt) {//GEN-FIRST:event_jTbandnameFocusLost
    }//GEN-LAST:event_jTbandnameFocusLost

    /**
     * Repeats the save sequence of jBsaveActionPerformed for the Enter key only. The two handlers
     * must be kept in step when either changes.
     */
    private void jBsaveKeyPressed(KeyEvent evt) {//GEN-FIRST:event_jBsaveKeyPressed
        if (evt.getKeyCode() != KeyEvent.VK_ENTER) {
            return;
        }
        if (jTbandno.getText().trim().equals("")) {
            JOptionPane.showMessageDialog(null, "ادخل رقم الحساب");
            jTbandno.requestFocus();
            return;
        }
        if (jTbandname.getText().trim().equals("")) {
            JOptionPane.showMessageDialog(null, "ادخل اسم الحساب");
            jTbandname.requestFocus();
            return;
        }
        Checkbandnoint();
        if (Saveok == 1) {
            Checkbandno();
        }
        if (Saveok == 1) {
            Checkbandname();
        }
        if (Saveok == 1) {
            DoSave();
            if (Saveok == 1) {
                doClear();
            }
        }
    }//GEN-LAST:event_jBsaveKeyPressed

    /**
     * Switches to Nimbus when installed, otherwise keeps the default look and feel. The frame is
     * then created on the event dispatch thread through invokeLater.
     */
    public static void main(String args[]) {
        /* Set the Nimbus look and feel */
        //<editor-fold defaultstate="collapsed" desc=" Look and feel setting code (optional) ">
        /* If Nimbus is not available, stay with the default look and feel. */
        try {
            for (UIManager.LookAndFeelInfo info : UIManager.getInstalledLookAndFeels()) {
                if ("Nimbus".equals(info.getName())) {
                    UIManager.setLookAndFeel(info.getClassName());
                    break;
                }
            }
        } catch (ClassNotFoundException | InstantiationException | IllegalAccessException | UnsupportedLookAndFeelException ex) {
            Logger.getLogger(JFband.class.getName()).log(Level.SEVERE, null, ex);
        }
        //</editor-fold>

        /* Create and display the form */
        EventQueue.invokeLater(new Runnable() {
            public void run() {
                new JFband().setVisible(true);

            }
        });
    }

    /**
     * Shows the same letters-not-allowed message that Checkbandnoint uses, and catches
     * HeadlessException around it.
     */
    public void runReport() {

        try {
            JOptionPane.showMessageDialog(null, "لايمكن ان يحتوي رقم الحساب علي حروف ");
        } catch (HeadlessException ex) {
            JOptionPane.showMessageDialog(null, ex);
        }
    }

    /**
     * This resets the form to new-record mode: the search panel and the update, delete and search
     * buttons are hidden. It leaves the number field empty; starter fills it.
     */
    public void doClear() {
        //Clear Fields
        jTbandname.setText("");
        jTbandno.setText("");
        jBupdate.setVisible(false);
        jBdelete.setVisible(false);
        jBsearch.setVisible(false);
        jBundo.setVisible(true);
        jBsave.setVisible(true);
        jPsearch.setVisible(false);
    }

    public void Checkbandnoint() {
        // The check covers characters only, not size. DoSave uses Integer.parseInt, so digit
        // strings above 2147483647 raise NumberFormatException there, which DoSave shows.
        String[] intVal = {"0", "1", "3", "4", "5", "6", "7", "8", "9"};
        int textboxlen = jTbandno.getText().length();
        int invalid = 0;
        String str = jTbandno.getText();
        // Tests one character at a time against the ten digits. A dialog appears for each
        // non-digit, so "1a2b" shows two dialogs and sets Saveok to 0. The text is not trimmed, so
        // " 12" is rejected because of its space.
        for (int i = 0; i < textboxlen; i++) {
            String substr = str.substring(i, i + 1);
            switch (substr) {
                case "0", "1", "2", "3", "4", "5", "6", "7", "8", "9" -> {
                    break;
                }
                default -> {
                    JOptionPane.showMessageDialog(null, "لايمكن ان يحتوي رقم الحساب علي حروف ");
                    jTbandno.requestFocus();
                    invalid = 1;
                }
            }
        }
        if (invalid == 0) {
            Saveok = 1;
        } else {
            Saveok = 0;
        }
    }

    /**
     * Update mode shows undo, update and delete, and hides save and the search button. The save
     * button returns only through starter, doClear or the handlers that show it.
     */
    public void UpdateState() {
        jBundo.setVisible(true);
        jBupdate.setVisible(true);
        jBdelete.setVisible(true);
        jBsave.setVisible(false);
        jBsearch.setVisible(false);
        jTbandname.requestFocus();
        jPsearch.setVisible(false);
        jPanel2.setVisible(true);
    }

    /**
     * New-record mode. It does not change jBundo's visibility. LoadTableId then writes the next
     * free number into the number field.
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
     * Counts rows whose name equals the typed text. No match sets Saveok to 1, and a single match
     * sets it to 0 and reports the duplicate.
     */
    public void Checkbandname() {
        try {
            String host1 = "jdbc:derby://localhost:1527//clearancedb";
            String uName1 = "accounts";
            String uPass1 = "accounts";
            con1 = DriverManager.getConnection(host1, uName1, uPass1);
            String sql1 = "select  band_name,band_no ,band_type from band where band_name=?  ";
            PreparedStatement pstmt1 = con1.prepareStatement(sql1, ResultSet.TYPE_SCROLL_SENSITIVE,
                    ResultSet.CONCUR_UPDATABLE);
            pstmt1.setString(1, jTbandname.getText());
            stmt1 = pstmt1;

            rs = pstmt1.executeQuery();
            int jCounter = 0;
            while (rs.next()) {
                jCounter++;
            }
            // Returning from inside try still runs the finally block, so the connection is passed
            // to acc.Connect.close on this path as well.
            if (jCounter == 0) {

                Saveok = 1;
                return;
            }
            if (jCounter == 1) {
                Saveok = 0;
                JOptionPane.showMessageDialog(null, "يوجد حساب بنفس الاسم لايمكنك تكرار اسم الحساب");
                jTbandname.requestFocus();
                rs.close();
                stmt1.close();
            }
        } catch (SQLException ex) {
            System.out.println(ex);
        } finally {
            acc.Connect.close(con1);
        }
    }

    /**
     * Counts rows with the typed number. The number is placed directly into the SQL text, which
     * relies on Checkbandnoint having passed only digits. For example, "15" gives band_no=15.
     */
    public void Checkbandno() {
        try {
            String host1 = "jdbc:derby://localhost:1527//clearancedb";
            String uName1 = "accounts";
            String uPass1 = "accounts";
            con1 = DriverManager.getConnection(host1, uName1, uPass1);
            String sql1 = "select  * from band where band_no=" + jTbandno.getText() + "  ";
            stmt1 = con1.createStatement(ResultSet.TYPE_SCROLL_SENSITIVE,
                    ResultSet.CONCUR_UPDATABLE);

            rs = stmt1.executeQuery(sql1);
            int jCounter = 0;
            while (rs.next()) {
                jCounter++;
            }
            // No row with this number sets Saveok to 1, so Checkbandname runs next.
            if (jCounter == 0) {

                Saveok = 1;
                return;
            }
            if (jCounter == 1) {
                Saveok = 0;
                JOptionPane.showMessageDialog(null, "يوجد حساب بنفس الرقم لايمكنك تكرار رقم الحساب");
                jTbandno.requestFocus();
                rs.close();
                stmt1.close();
            }
        } catch (SQLException ex) {
            System.out.println(ex);
        } finally {
            acc.Connect.close(con1);
        }
    }

    /**
     * Fills the search table either with all rows or with rows whose name exactly equals the
     * filter text, in both cases ordered by number.
     */
    public void LoadTable() {
        try {
            String host1 = "jdbc:derby://localhost:1527//clearancedb";
            String uName1 = "accounts";
            String uPass1 = "accounts";
            con1 = DriverManager.getConnection(host1, uName1, uPass1);
            String sql1;
            // flag must be set before this call, since equals is called on it. Any value other
            // than "search" switches to the exact-name query that uses the filter text.
            if (flag.equals("search")) {
                sql1 = "select  band_name,band_no ,band_type from band order by band_no ";
            } else {
                sql1 = "select  band_name,band_no ,band_type from band where band_name=? order by band_no ";
            }
            PreparedStatement pstmt1 = con1.prepareStatement(sql1, ResultSet.TYPE_SCROLL_SENSITIVE,
                    ResultSet.CONCUR_UPDATABLE);
            if (!flag.equals("search")) {
                pstmt1.setString(1, filterText.getText());
            }
            stmt1 = pstmt1;

            rs = pstmt1.executeQuery();
            int jCounter = 0;
            // First pass only counts rows so the array can be sized.
            while (rs.next()) {
                jCounter++;
            }
            // With no matching rows, the method returns before building anything. The previous
            // table and panel state stay as they were, and flag is not reset.
            if (jCounter == 0) {
                return;
            }
            // Rewinding for the second pass needs a scrollable result set, which is why a
            // scroll-sensitive type is requested above.
            rs.beforeFirst();
            String columnnames[] = {"اسم الحساب", "رقم الحساب", "نوع الحساب"};
            // One array row per result row, with columns in name, number, type order;
            // jBrecsearchActionPerformed reads them back by those positions.
            String Data[][] = new String[jCounter][3];
            int j = 0;
            while (rs.next()) {
                Data[j][0] = rs.getString("band_name");
                Data[j][1] = rs.getString("band_no");
                Data[j][2] = rs.getString("band_type");
                j++;
            }

            tableModel = new DefaultTableModel(Data, columnnames);
            // Overriding isCellEditable to return false makes every cell read-only, so a double
            // click selects a row instead of starting an edit.
            jTnameSearch = new JTable(tableModel) {
                public boolean isCellEditable(int row, int col) { //Override this method as for disabling cell editing
                    return false;
                }
            };

            // This mode allows a contiguous run of rows to be selected. getSelectedRow returns the
            // first of them, which is the row the record button copies.
            jTnameSearch.setSelectionMode(ListSelectionModel.SINGLE_INTERVAL_SELECTION);

            // A fresh sorter bound to the new model replaces the old one. Filter text already
            // typed is not reapplied until the field changes again.
            rowSorter = new TableRowSorter<TableModel>(jTnameSearch.getModel());
            jTnameSearch.setRowSorter(rowSorter);

            jSpane3.setViewportView(jTnameSearch);
            jTnameSearch.setFillsViewportHeight(true);
            jPsearch.setVisible(true);
            filterText.requestFocus();
            rs.close();
            // flag is reset, so the next load runs the name query unless jBsearch sets "search"
            // again.
            flag = "text";

        } catch (SQLException ex) {
            System.out.println(ex);
        } finally {
            acc.Connect.close(con1);
        }
    }

    /**
     * Queries the whole band table into rs and hands the connection to acc.Connect.close. A
     * SQLException is printed, and construction carries on.
     */
    public void DoConnect() {
        try {
            String host1 = "jdbc:derby://localhost:1527//clearancedb";
            String uName1 = "accounts";
            String uPass1 = "accounts";
            con1 = DriverManager.getConnection(host1, uName1, uPass1);
            String sql1 = "select * from band ";
            stmt1 = con1.createStatement(ResultSet.TYPE_SCROLL_SENSITIVE,
                    ResultSet.CONCUR_UPDATABLE);
            rs = stmt1.executeQuery(sql1);
            acc.Connect.close(con1);
        } catch (SQLException ex) {
            System.out.println(ex.getMessage());
        }
    }

    /**
     * Inserts the new row through an updatable result set, using moveToInsertRow, the column
     * updates and then insertRow, which needs the CONCUR_UPDATABLE mode requested here.
     */
    public void DoSave() {
        try {
            String host1 = "jdbc:derby://localhost:1527//clearancedb";
            String uName1 = "accounts";
            String uPass1 = "accounts";
            con1 = DriverManager.getConnection(host1, uName1, uPass1);
            String sql1 = "select * from band ";
            stmt1 = con1.createStatement(ResultSet.TYPE_SCROLL_SENSITIVE,
                    ResultSet.CONCUR_UPDATABLE);
            rs = stmt1.executeQuery(sql1);
            String Bnumber = jTbandno.getText();
            String Bname = jTbandname.getText().trim();
            // The stored type is the visible combo label, not its index.
            String Btype = jCBbandtype.getSelectedItem().toString().trim();
            rs.moveToInsertRow();
            // parseInt drops leading zeros, so "007" is stored as 7, while Checkbandno compared
            // band_no=007, which is the same number.
            rs.updateInt("BAND_NO", Integer.parseInt(Bnumber));
            rs.updateString("BAND_NAME", Bname);
            rs.updateString("BAND_TYPE", Btype);
            rs.insertRow();
            stmt1.close();
            rs.close();
            acc.Connect.close(con1);
            // On success, the form is reset and refreshed, then a new JFband is opened and this
            // frame disposed. Saveok stays 1, so the caller's doClear then runs on the disposed
            // frame.
            doClear();
            starter();
            JOptionPane.showMessageDialog(null, "تم الحفظ بنجاح");
            new JFband().setVisible(true);
            dispose();

        } catch (SQLException | NumberFormatException ex) {
            System.out.println(ex.getMessage());
            acc.Connect.close(con1);
            Saveok = 0;
            JOptionPane.showMessageDialog(null, ex.getMessage());
        }
    }

    /**
     * Updates only name and type of the row keyed by Bno. The number field's text is not read, so
     * editing it in update mode changes nothing. The name is first checked against every other
     * number.
     */
    public void DoUpdate() {
        try {
            String host1 = "jdbc:derby://localhost:1527//clearancedb";
            String uName1 = "accounts";
            String uPass1 = "accounts";
            con1 = DriverManager.getConnection(host1, uName1, uPass1);
            String sql1 = "select * from band where band_no<> " + Integer.parseInt(Bno) + " and band_name=? ";
            PreparedStatement pstmt1 = con1.prepareStatement(sql1, ResultSet.TYPE_SCROLL_SENSITIVE,
                    ResultSet.CONCUR_UPDATABLE);
            pstmt1.setString(1, jTbandname.getText());
            stmt1 = pstmt1;
            rs = pstmt1.executeQuery();
            // Example: editing band 5 to name "Cash" while band 9 is already named "Cash". The
            // query excludes 5, finds 9, shows 9 in the message and stops without updating.
            if (rs.next()) {
                JOptionPane.showMessageDialog(null, "يوجد حساب بنفس الاسم برقم مختلف  رقم : " + rs.getInt("band_no"));
                rs.close();
                acc.Connect.close(con1);
                return;
            }
            rs.close();

            sql1 = "select * from band where band_no= " + Integer.parseInt(Bno) + " ";
            stmt1 = con1.createStatement(ResultSet.TYPE_SCROLL_SENSITIVE,
                    ResultSet.CONCUR_UPDATABLE);
            rs = stmt1.executeQuery(sql1);
            // Positions the cursor on the single row for Bno so updateString and updateRow act on
            // it.
            rs.next();
            String Bname = jTbandname.getText().trim();
            String Btype = jCBbandtype.getSelectedItem().toString().trim();
            rs.updateString("BAND_NAME", Bname);
            rs.updateString("BAND_TYPE", Btype);
            rs.updateRow();
            stmt1.close();
            rs.close();
            acc.Connect.close(con1);
            JOptionPane.showMessageDialog(null, "تم التعديل بنجاح");
            doClear();
            starter();

        } catch (SQLException ex) {
            System.out.println(ex.getMessage());
        }

    }

    int ClickCount = 0;
    int selectedTodelete = -1;
    // Variables declaration - do not modify//GEN-BEGIN:variables
    private JTextField filterText;
    private JButton jBdelete;
    private JButton jBexit;
    private JButton jBrecsearch;
    private JButton jBsave;
    private JButton jBsearch;
    private JButton jBundo;
    private JButton jBupdate;
    private JComboBox jCBbandtype;
    private JLabel jLabel6;
    private JLabel jLabel7;
    private JLabel jLabel8;
    private JLabel jLabel9;
    private JPanel jPanel2;
    private JPanel jPsearch;
    private JScrollPane jSpane3;
    private JTextField jTbandname;
    private JTextField jTbandno;
    // End of variables declaration//GEN-END:variables

    private void JTArticleJPAddArrticleMouseClicked(MouseEvent evt) {//GEN-FIRST:event_JTArticleJPAddArrticleMouseClicked
        if (ClickCount == 1) {
        }

    }//GEN-LAST:event_JTArticleJPAddArrticleMouseClicked

    /**
     * Refuses to delete a band row that any row of the main table refers to through main_band_no;
     * otherwise it deletes the band row through the updatable result set.
     */
    public void DoDelete() {

        try {
            String host1 = "jdbc:derby://localhost:1527//clearancedb";
            String uName1 = "accounts";
            String uPass1 = "accounts";
            con1 = DriverManager.getConnection(host1, uName1, uPass1);
            String sql1 = "select * from main where main_band_no=  " + Integer.parseInt(Bno) + " ";
            stmt1 = con1.createStatement(ResultSet.TYPE_SCROLL_SENSITIVE,
                    ResultSet.CONCUR_UPDATABLE);
            rs = stmt1.executeQuery(sql1);
            // Only the first linking main row is named in the message, even when several refer to
            // this number.
            if (rs.next()) {
                JOptionPane.showMessageDialog(null, "الحساب  مرتبط بحسابات اخري في الرئيسية باسم " + rs.getString("main_name"));
                rs.close();
                acc.Connect.close(con1);
                return;
            }
            sql1 = "select * from band where band_no=  " + Integer.parseInt(Bno) + " ";
            stmt1 = con1.createStatement(ResultSet.TYPE_SCROLL_SENSITIVE,
                    ResultSet.CONCUR_UPDATABLE);
            rs = stmt1.executeQuery(sql1);
            rs.next();
            rs.deleteRow();
            stmt1.close();
            rs.close();
            acc.Connect.close(con1);
            JOptionPane.showMessageDialog(null, "تم الحذف بنجاح");
            doClear();
            starter();

        } catch (SQLException ex) {
            System.out.println(ex.getMessage());
        }
    }

    /**
     * Proposes the next number as the highest band_no plus one. For example, a highest value of 41
     * fills in 42.
     */
    public void LoadTableId() {
        try {
            String host1 = "jdbc:derby://localhost:1527//clearancedb";
            String uName1 = "accounts";
            String uPass1 = "accounts";
            con1 = DriverManager.getConnection(host1, uName1, uPass1);
            // Descending order with FETCH FIRST 1 ROWS ONLY returns just the largest number, so
            // the loop body runs at most once.
            String sql1 = "select   * from band  order by band_no desc FETCH FIRST 1 ROWS ONLY";
            stmt1 = con1.createStatement(ResultSet.TYPE_SCROLL_SENSITIVE,
                    ResultSet.CONCUR_UPDATABLE);

            rs = stmt1.executeQuery(sql1);
            // If the table is empty, the loop never runs and the field is set to "0".
            int Bnumber = 0;
            while (rs.next()) {
                Bnumber = rs.getInt("BAND_NO") + 1;
            }
            jTbandno.setText(String.valueOf(Bnumber));
            stmt1.close();
            rs.close();
            acc.Connect.close(con1);

        } catch (SQLException ex) {
            System.out.println(ex.getMessage());
        }

    }

}
