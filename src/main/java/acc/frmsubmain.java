/*
 * Maintains the sub-account rows of the submain table, each tied to a row of the main table,
 * through one Swing form that has a save mode and an edit mode. starter puts the form in save mode
 * and proposes the next free number. The save handlers run CheckAcNo, Checkbandnoint, Checkbandno
 * and Checkbandname in that order, passing their result through Saveok, and DoSave inserts the row
 * only if every check passes. Picking a row from the search list that LoadTable builds stores its
 * number in Bno and switches to edit mode through UpdateState, so that DoUpdate and DoDelete act
 * on that row. The main-number field opens a filterable list loaded by LoadMain, and every query
 * method shares the con, stmt1 and rs fields.
 */
package acc;

import java.awt.Color;
import java.awt.Dimension;
import java.awt.Font;
import java.awt.GraphicsEnvironment;
import java.awt.Point;
import java.awt.event.KeyEvent;
import java.awt.event.MouseEvent;
import java.sql.Connection;
import java.sql.PreparedStatement;
import java.sql.ResultSet;
import java.sql.SQLException;
import java.sql.Statement;
import java.text.NumberFormat;
import java.util.logging.Level;
import java.util.logging.Logger;
import java.util.regex.PatternSyntaxException;

import javax.swing.DefaultCellEditor;
import javax.swing.JFormattedTextField;
import javax.swing.JOptionPane;
import javax.swing.JTable;
import javax.swing.RowFilter;
import javax.swing.event.DocumentEvent;
import javax.swing.event.DocumentListener;
import javax.swing.table.DefaultTableModel;
import javax.swing.table.TableColumn;
import javax.swing.table.TableModel;
import javax.swing.table.TableRowSorter;

/**
 * The form is its own window, and pressing its close button exits the program because of
 * EXIT_ON_CLOSE.
 */
public final class frmsubmain extends javax.swing.JFrame {

    /**
     * Every query method stores its statement here and its results in rs, replacing whatever the
     * previous query left behind.
     */
    Statement stmt1;
    ResultSet rs1;
    /**
     * Each database method sets this from Connect.ConnectDB() before it runs its query.
     */
    Connection con;
    Statement stmt;
    ResultSet rs;
    /**
     * Holds "search" or "text". LoadTable lists every account on "search" and lists only accounts
     * whose name equals filterText on any other value. Both filter listeners set it to "text".
     */
    String flag;
    /**
     * This is 1 when jTmain_no held only digits at its last focus loss. checkAllDigits sets it.
     */
    int NoFlag = 0;
    /**
     * Holds the result of the last save-side check: 1 lets the next step run and 0 stops the
     * chain. Checkbandnoint, Checkbandno, Checkbandname and DoSave write it. Because it is static,
     * every open form shares it.
     */
    public static int Saveok = 0;

    /**
     * A fresh model replaces this each time LoadTable or LoadMain fills a list. It is still null
     * when jTnameSearch and jTMainSearch are constructed, so those tables start with JTable's
     * default empty model.
     */
    DefaultTableModel tableModel;
    /**
     * Holds the number of the sub-account picked in the search list, read from column 1. DoUpdate,
     * DoDelete and loadMainAccName all act on it. The update and delete buttons become visible
     * only through UpdateState, which runs after this is set.
     */
    static String Bno;
    NumberFormat f = NumberFormat.getNumberInstance();
    JFormattedTextField jTFmainno = new JFormattedTextField(f);
    /**
     * Each LoadTable run replaces this with a new table; the table created here stays empty until
     * then.
     */
    JTable jTnameSearch = new JTable(tableModel);
    JTable jTMainSearch = new JTable(tableModel);
    /**
     * Both lists share this sorter. LoadTable and LoadMain each replace it with a sorter for the
     * table they just filled; the main-number listener filters whichever table that is, and the
     * search box filters through searchSorter, which LoadTable sets.
     */
    private TableRowSorter<TableModel> rowSorter = new TableRowSorter<>();
    /**
     * Filters the account search list by the text in filterText. LoadTable points it at the same
     * sorter it installs on jTnameSearch.
     */
    private TableRowSorter<TableModel> searchSorter = new TableRowSorter<>();
    /**
     * Makes addDoclistenersearch run only once, on the first focus gain, however often the box
     * regains focus.
     */
    private boolean searchListenerAdded = false;
 

    /**
     * Builds the components, centres the window, checks that the database answers, wires the
     * main-number filter and puts the form in save mode.
     */
    public frmsubmain() {
        setTitle("الحسابات التفصيلية");
        initComponents();

        // initComponents has already called pack, so this is the packed size. Example: a 780x500
        // window on a screen centred at (960, 540) is placed at (570, 290).
        Dimension windowSize = this.getSize();

        GraphicsEnvironment ge = GraphicsEnvironment.getLocalGraphicsEnvironment();

        Point centerPoint = ge.getCenterPoint();
        int dx = centerPoint.x - windowSize.width / 2;
        int dy = centerPoint.y - windowSize.height / 2;
        this.setLocation(dx, dy);
        // DoConnect only opens a connection, runs one query and closes it again. A failure is
        // printed, and the form still opens.
        DoConnect();
        addDocumentListenerToField();
        flag = "search";
        // starter needs the components built; it also fills in the next free account number.
        starter();
        jBsave.setVisible(true);

   
    }

    @SuppressWarnings("unchecked")
    // <editor-fold defaultstate="collapsed" desc="Generated Code">//GEN-BEGIN:initComponents
    private void initComponents() {

        jPsearch = new javax.swing.JPanel();
        jSpane3 = new javax.swing.JScrollPane();
        jBrecsearch = new javax.swing.JButton();
        filterText = new javax.swing.JTextField();
        jLabel9 = new javax.swing.JLabel();
        jBsave = new javax.swing.JButton();
        jBdelete = new javax.swing.JButton();
        jBundo = new javax.swing.JButton();
        jBexit = new javax.swing.JButton();
        jBsearch = new javax.swing.JButton();
        jBupdate = new javax.swing.JButton();
        jPanel2 = new javax.swing.JPanel();
        jLabel7 = new javax.swing.JLabel();
        jLabel8 = new javax.swing.JLabel();
        jLabel6 = new javax.swing.JLabel();
        jtsubmainno = new javax.swing.JTextField();
        jTsubmain_name = new javax.swing.JTextField();
        jTmain_no = new javax.swing.JTextField();
        jLmainname = new javax.swing.JLabel();
        jPanel12 = new javax.swing.JPanel();
        jScrollPane7 = new javax.swing.JScrollPane();
        // This override and the model's canEdit array both refuse edits, so jTable4 rows can be
        // selected but never edited.
        jTable4 = new javax.swing.JTable() {
            @Override
            public boolean isCellEditable(int rowIndex, int colIndex) {
                return false;   //Disallow the editing of any cell
            }
        };
        jCheck = new javax.swing.JCheckBox();

        setDefaultCloseOperation(javax.swing.WindowConstants.EXIT_ON_CLOSE);
        getContentPane().setLayout(new org.netbeans.lib.awtextra.AbsoluteLayout());

        jPsearch.setLayout(new org.netbeans.lib.awtextra.AbsoluteLayout());

        jSpane3.setFont(new java.awt.Font("Tahoma", 1, 12)); // NOI18N
        // The search scroll pane gets no view here; LoadTable later puts jTnameSearch into it.
        jPsearch.add(jSpane3, new org.netbeans.lib.awtextra.AbsoluteConstraints(40, 70, 470, 220));

        jBrecsearch.setIcon(new javax.swing.ImageIcon(getClass().getResource("/acc/search48.png"))); // NOI18N
        jBrecsearch.setText("بحث السجلات");
        jBrecsearch.addActionListener(new java.awt.event.ActionListener() {
            public void actionPerformed(java.awt.event.ActionEvent evt) {
                jBrecsearchActionPerformed(evt);
            }
        });
        jPsearch.add(jBrecsearch, new org.netbeans.lib.awtextra.AbsoluteConstraints(90, 320, 310, 50));

        filterText.setFont(new java.awt.Font("Tahoma", 1, 12)); // NOI18N
        filterText.addFocusListener(new java.awt.event.FocusAdapter() {
            public void focusGained(java.awt.event.FocusEvent evt) {
                filterTextFocusGained(evt);
            }
        });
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
        jPsearch.add(filterText, new org.netbeans.lib.awtextra.AbsoluteConstraints(41, 40, 470, 30));

        jLabel9.setHorizontalAlignment(javax.swing.SwingConstants.RIGHT);
        jLabel9.setText("ادخل رقم او اسم الحساب للبحث عنه في الصندوق ");
        jPsearch.add(jLabel9, new org.netbeans.lib.awtextra.AbsoluteConstraints(80, 20, -1, 15));

        // jPsearch is added before jPanel2, so it has the lower index. Swing paints it over the
        // overlapping edit panel whenever it is visible.
        getContentPane().add(jPsearch, new org.netbeans.lib.awtextra.AbsoluteConstraints(140, 30, 510, 370));

        jBsave.setIcon(new javax.swing.ImageIcon(getClass().getResource("/acc/Save48.png"))); // NOI18N
        jBsave.setText("حفظ");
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
        getContentPane().add(jBsave, new org.netbeans.lib.awtextra.AbsoluteConstraints(610, 420, 110, 60));

        jBdelete.setIcon(new javax.swing.ImageIcon(getClass().getResource("/acc/delete48.png"))); // NOI18N
        jBdelete.setText("حذف");
        jBdelete.addActionListener(new java.awt.event.ActionListener() {
            public void actionPerformed(java.awt.event.ActionEvent evt) {
                jBdeleteActionPerformed(evt);
            }
        });
        getContentPane().add(jBdelete, new org.netbeans.lib.awtextra.AbsoluteConstraints(140, 420, 120, 60));

        jBundo.setIcon(new javax.swing.ImageIcon(getClass().getResource("/acc/Undo48.png"))); // NOI18N
        jBundo.setText("تراجع");
        jBundo.addActionListener(new java.awt.event.ActionListener() {
            public void actionPerformed(java.awt.event.ActionEvent evt) {
                jBundoActionPerformed(evt);
            }
        });
        getContentPane().add(jBundo, new org.netbeans.lib.awtextra.AbsoluteConstraints(500, 420, 110, 60));

        jBexit.setIcon(new javax.swing.ImageIcon(getClass().getResource("/acc/exit48.png"))); // NOI18N
        jBexit.setText("خروج");
        jBexit.addActionListener(new java.awt.event.ActionListener() {
            public void actionPerformed(java.awt.event.ActionEvent evt) {
                jBexitActionPerformed(evt);
            }
        });
        getContentPane().add(jBexit, new org.netbeans.lib.awtextra.AbsoluteConstraints(20, 420, 120, 60));

        jBsearch.setIcon(new javax.swing.ImageIcon(getClass().getResource("/acc/search48.png"))); // NOI18N
        jBsearch.setText("بحث");
        jBsearch.addActionListener(new java.awt.event.ActionListener() {
            public void actionPerformed(java.awt.event.ActionEvent evt) {
                jBsearchActionPerformed(evt);
            }
        });
        getContentPane().add(jBsearch, new org.netbeans.lib.awtextra.AbsoluteConstraints(380, 420, 120, 60));

        jBupdate.setIcon(new javax.swing.ImageIcon(getClass().getResource("/acc/update.png"))); // NOI18N
        jBupdate.setText("تعديل");
        jBupdate.addActionListener(new java.awt.event.ActionListener() {
            public void actionPerformed(java.awt.event.ActionEvent evt) {
                jBupdateActionPerformed(evt);
            }
        });
        getContentPane().add(jBupdate, new org.netbeans.lib.awtextra.AbsoluteConstraints(260, 420, 120, 60));

        jPanel2.setForeground(new java.awt.Color(238, 238, 238));
        jPanel2.addFocusListener(new java.awt.event.FocusAdapter() {
            public void focusGained(java.awt.event.FocusEvent evt) {
                jPanel2FocusGained(evt);
            }
        });
        jPanel2.setLayout(new org.netbeans.lib.awtextra.AbsoluteLayout());

        jLabel7.setText("اسم الحساب");
        jPanel2.add(jLabel7, new org.netbeans.lib.awtextra.AbsoluteConstraints(690, 70, -1, -1));

        jLabel8.setText("رقم الحساب ");
        jPanel2.add(jLabel8, new org.netbeans.lib.awtextra.AbsoluteConstraints(700, 30, -1, -1));

        jLabel6.setText("رقم الحساب الرئيسي");
        jPanel2.add(jLabel6, new org.netbeans.lib.awtextra.AbsoluteConstraints(690, 100, -1, 20));

        jtsubmainno.setFont(new java.awt.Font("Tahoma", 1, 12)); // NOI18N
        jtsubmainno.setHorizontalAlignment(javax.swing.JTextField.RIGHT);
        jtsubmainno.addActionListener(new java.awt.event.ActionListener() {
            public void actionPerformed(java.awt.event.ActionEvent evt) {
                jtsubmainnoActionPerformed(evt);
            }
        });
        jtsubmainno.addKeyListener(new java.awt.event.KeyAdapter() {
            public void keyPressed(java.awt.event.KeyEvent evt) {
                jtsubmainnoKeyPressed(evt);
            }
        });
        jPanel2.add(jtsubmainno, new org.netbeans.lib.awtextra.AbsoluteConstraints(450, 30, 230, 26));

        jTsubmain_name.setFont(new java.awt.Font("Tahoma", 1, 12)); // NOI18N
        jTsubmain_name.setHorizontalAlignment(javax.swing.JTextField.RIGHT);
        jTsubmain_name.addFocusListener(new java.awt.event.FocusAdapter() {
            public void focusLost(java.awt.event.FocusEvent evt) {
                jTsubmain_nameFocusLost(evt);
            }
        });
        jTsubmain_name.addActionListener(new java.awt.event.ActionListener() {
            public void actionPerformed(java.awt.event.ActionEvent evt) {
                jTsubmain_nameActionPerformed(evt);
            }
        });
        jTsubmain_name.addKeyListener(new java.awt.event.KeyAdapter() {
            public void keyPressed(java.awt.event.KeyEvent evt) {
                jTsubmain_nameKeyPressed(evt);
            }
        });
        jPanel2.add(jTsubmain_name, new org.netbeans.lib.awtextra.AbsoluteConstraints(370, 70, 310, 26));

        // Three things hang off this field. Gaining focus opens the main-account list, losing
        // focus looks up the typed number, and the document listener added in the constructor
        // filters the list while the user types.
        jTmain_no.setFont(new java.awt.Font("Tahoma", 1, 12)); // NOI18N
        jTmain_no.setHorizontalAlignment(javax.swing.JTextField.RIGHT);
        jTmain_no.addFocusListener(new java.awt.event.FocusAdapter() {
            public void focusGained(java.awt.event.FocusEvent evt) {
                jTmain_noFocusGained(evt);
            }
            public void focusLost(java.awt.event.FocusEvent evt) {
                jTmain_noFocusLost(evt);
            }
        });
        jTmain_no.addKeyListener(new java.awt.event.KeyAdapter() {
            public void keyPressed(java.awt.event.KeyEvent evt) {
                jTmain_noKeyPressed(evt);
            }
        });
        jPanel2.add(jTmain_no, new org.netbeans.lib.awtextra.AbsoluteConstraints(500, 100, 180, 28));

        jLmainname.setBackground(new java.awt.Color(255, 0, 255));
        jLmainname.setFont(new java.awt.Font("Tahoma", 1, 12)); // NOI18N
        jLmainname.setHorizontalAlignment(javax.swing.SwingConstants.RIGHT);
        jLmainname.setText(" ");
        // Shows the name of the chosen main account. The save and update checks treat a blank
        // label as meaning no valid main account has been chosen.
        jPanel2.add(jLmainname, new org.netbeans.lib.awtextra.AbsoluteConstraints(320, 100, 180, 30));
        jPanel2.add(jPanel12, new org.netbeans.lib.awtextra.AbsoluteConstraints(0, 0, -1, -1));

        // jScrollPane7 gets no view here; LoadMain sets jTable4 as its view the first time the
        // main-number field gains focus.
        jScrollPane7.setFont(new java.awt.Font("Tahoma", 1, 12)); // NOI18N

        jTable4.setFont(new java.awt.Font("Tahoma", 1, 12)); // NOI18N
        jTable4.setModel(new javax.swing.table.DefaultTableModel(
            new Object [][] {
                {null, null, null, null},
                {null, null, null, null},
                {null, null, null, null},
                {null, null, null, null}
            },
            new String [] {
                "Title 1", "Title 2", "Title 3", "Title 4"
            }
        ) {
            boolean[] canEdit = new boolean [] {
                false, false, false, false
            };

            public boolean isCellEditable(int rowIndex, int columnIndex) {
                return canEdit [columnIndex];
            }
        });
        jTable4.addMouseListener(new java.awt.event.MouseAdapter() {
            public void mouseClicked(java.awt.event.MouseEvent evt) {
                jTable4MouseClicked(evt);
            }
        });
        jPanel2.add(jScrollPane7, new org.netbeans.lib.awtextra.AbsoluteConstraints(310, 110, 440, 230));

        jCheck.setFont(new java.awt.Font("Tahoma", 1, 10)); // NOI18N
        jCheck.setForeground(new java.awt.Color(51, 0, 255));
        jCheck.setText("حساب قبض او صرف");
        jCheck.setHorizontalAlignment(javax.swing.JCheckBox.RIGHT);
        jCheck.setHorizontalTextPosition(javax.swing.SwingConstants.LEADING);
        jCheck.addActionListener(new java.awt.event.ActionListener() {
            public void actionPerformed(java.awt.event.ActionEvent evt) {
                jCheckActionPerformed(evt);
            }
        });
        jPanel2.add(jCheck, new org.netbeans.lib.awtextra.AbsoluteConstraints(550, 150, 130, -1));

        // The edit panel sits at x -120, so each child appears 120 pixels further left in the
        // frame. For example, jtsubmainno at x 450 shows at x 330.
        getContentPane().add(jPanel2, new org.netbeans.lib.awtextra.AbsoluteConstraints(-120, 0, 800, 410));

        pack();
    }// </editor-fold>//GEN-END:initComponents

    private void jTsubmain_nameActionPerformed(java.awt.event.ActionEvent evt) {//GEN-FIRST:event_jTsubmain_nameActionPerformed

    }//GEN-LAST:event_jTsubmain_nameActionPerformed

    private void jTsubmain_nameFocusLost(java.awt.event.FocusEvent evt) {//GEN-FIRST:event_jTsubmain_nameFocusLost

    }//GEN-LAST:event_jTsubmain_nameFocusLost

    /**
     * Enter moves focus from the name field to the main-number field, and that field's focus gain
     * opens the main-account list.
     */
    private void jTsubmain_nameKeyPressed(java.awt.event.KeyEvent evt) {//GEN-FIRST:event_jTsubmain_nameKeyPressed

        if (evt.getKeyCode() == KeyEvent.VK_ENTER) {
            jTmain_no.requestFocus();
        }
    }//GEN-LAST:event_jTsubmain_nameKeyPressed

    private void jtsubmainnoActionPerformed(java.awt.event.ActionEvent evt) {//GEN-FIRST:event_jtsubmainnoActionPerformed
    }//GEN-LAST:event_jtsubmainnoActionPerformed

    /**
     * Enter moves on to the name field, so the entry order is number, then name, then main number.
     */
    private void jtsubmainnoKeyPressed(java.awt.event.KeyEvent evt) {//GEN-FIRST:event_jtsubmainnoKeyPressed
        if (evt.getKeyCode() == KeyEvent.VK_ENTER) {
            jTsubmain_name.requestFocus();

        }
    }//GEN-LAST:event_jtsubmainnoKeyPressed

    private void jPanel2FocusGained(java.awt.event.FocusEvent evt) {//GEN-FIRST:event_jPanel2FocusGained

    }//GEN-LAST:event_jPanel2FocusGained

    /**
     * On success DoDelete returns the form to save mode through starter. The save button is also
     * shown here when the delete was refused.
     */
    private void jBdeleteActionPerformed(java.awt.event.ActionEvent evt) {//GEN-FIRST:event_jBdeleteActionPerformed

        DoDelete();
       jBsave.setVisible(true);

    }//GEN-LAST:event_jBdeleteActionPerformed

    /**
     * Drops whatever is on the form and returns to save mode with a freshly computed next number.
     * doClear already calls starter, so starter runs twice.
     */
    private void jBundoActionPerformed(java.awt.event.ActionEvent evt) {//GEN-FIRST:event_jBundoActionPerformed

        doClear();
        starter();
                jBsave.setVisible(true);

    }//GEN-LAST:event_jBundoActionPerformed

    /**
     * Opens a new main-menu window and then disposes this one. dispose does not trigger the
     * EXIT_ON_CLOSE action, because that action belongs to the window's close button.
     */
    private void jBexitActionPerformed(java.awt.event.ActionEvent evt) {//GEN-FIRST:event_jBexitActionPerformed
        Frmmain n = new Frmmain();
        n.setVisible(true);
        dispose();
    }//GEN-LAST:event_jBexitActionPerformed

    /**
     * This forces the full list; LoadTable switches flag to "text" afterwards.
     */
    private void jBsearchActionPerformed(java.awt.event.ActionEvent evt) {//GEN-FIRST:event_jBsearchActionPerformed
        flag = "search";

        LoadTable();
    }//GEN-LAST:event_jBsearchActionPerformed

    /**
     * Loads the account chosen in the search list into the form for editing.
     */
    private void jBrecsearchActionPerformed(java.awt.event.ActionEvent evt) {//GEN-FIRST:event_jBrecsearchActionPerformed
        TableColumn col = jTnameSearch.getColumnModel().getColumn(0);
        col.setCellEditor(new DefaultCellEditor(jTmain_no));
        // getSelectedRow and getValueAt both work in view order, so the right number is read even
        // after filterText has narrowed the rows or the sorter has reordered them.
        int rowcheck = jTnameSearch.getSelectedRow();

        if (rowcheck > -1) {
            // Column 1 holds submain_no. It becomes Bno, the key used by update, delete and
            // loadMainAccName.
            Bno = jTnameSearch.getValueAt(jTnameSearch.getSelectedRow(), 1).toString();

            // UpdateState first switches the buttons and hides the search panel, and then
            // loadMainAccName fills the fields from the database.
            UpdateState();
            loadMainAccName();
        }



    }//GEN-LAST:event_jBrecsearchActionPerformed

    private void filterTextActionPerformed(java.awt.event.ActionEvent evt) {//GEN-FIRST:event_filterTextActionPerformed
    }//GEN-LAST:event_filterTextActionPerformed

    private void filterTextKeyPressed(java.awt.event.KeyEvent evt) {//GEN-FIRST:event_filterTextKeyPressed
        // Enter acts only when the filtered list has rows. It selects the first visible row so
        // that jBrecsearch has a selection to load.
        if (evt.getKeyCode() == KeyEvent.VK_ENTER && jTnameSearch.getRowCount() > 0) {
            jTnameSearch.requestFocus();
            jTnameSearch.changeSelection(0, 0, false, false);
            jTnameSearch.setForeground(Color.green);
            jTnameSearch.setSelectionBackground(Color.red);
        }
    }//GEN-LAST:event_filterTextKeyPressed

    private void jBupdateActionPerformed(java.awt.event.ActionEvent evt) {//GEN-FIRST:event_jBupdateActionPerformed

        // The checks run in form order: number, then name, then main account. Each failure focuses
        // the field concerned and stops the update.
        if (jtsubmainno.getText().trim().equals("")) {
            jtsubmainno.requestFocus();
            JOptionPane.showMessageDialog(null, "الرجاء ادخل رقم الحساب");
            return;
        }

        if (jTsubmain_name.getText().trim().equals("")) {
            jTsubmain_name.requestFocus();
            JOptionPane.showMessageDialog(null, "الرجاء ادخل اسم الحساب");
            return;
        }

        // jLmainname is filled only after a main account has been looked up, so a blank label
        // means no main account has been chosen yet.
        if (jLmainname.getText().trim().equals("")) {
            jLmainname.requestFocus();
            JOptionPane.showMessageDialog(null, "الرجاء ادخل رقم الحساب");
            return;
        }
        // CheckAcNo refreshes the label from the database for the current number, and
        // checkAllDigits tests the trimmed text. Both the label and NoFlag therefore reflect the
        // field as it is now. Example: "12" with a stored main row 12 passes, while "12x" sets
        // NoFlag to 0 and is rejected.
        CheckAcNo();
        checkAllDigits(jTmain_no.getText().trim());
        if (NoFlag == 0 || jLmainname.getText().trim().equals("")) {
            jTmain_no.requestFocus();
            JOptionPane.showMessageDialog(null, "الرجاء ادخل رقم الحساب");
            return;
        }
        // DoUpdate runs its own name-uniqueness check, leaving out the account being edited.
        DoUpdate();
    }//GEN-LAST:event_jBupdateActionPerformed

    /**
     * Every focus gain reloads the main-account list from the database and shows it.
     */
    private void jTmain_noFocusGained(java.awt.event.FocusEvent evt) {//GEN-FIRST:event_jTmain_noFocusGained
        jSpane3.setVisible(true);
        flag = "search";
        LoadMain();
    }//GEN-LAST:event_jTmain_noFocusGained

    /**
     * Enter takes the selected row of the filtered list, which applyFilter has set to the first
     * match. It copies the name and number back into the form and hides the list.
     */
    private void jTmain_noKeyPressed(java.awt.event.KeyEvent evt) {//GEN-FIRST:event_jTmain_noKeyPressed
        if (evt.getKeyCode() == KeyEvent.VK_ENTER) {
            int rowcheck = jTable4.getSelectedRow();

            if (rowcheck > -1) {
                String Mainno = jTable4.getValueAt(jTable4.getSelectedRow(), 1).toString();
                String Mname = jTable4.getValueAt(jTable4.getSelectedRow(), 0).toString();
                jLmainname.setText(Mname);
                // setText on jTmain_no fires the document listener once more, which filters the
                // list down to rows that contain that number.
                jTmain_no.setText(Mainno);
                jScrollPane7.setVisible(false);
                // starter and UpdateState never leave save and update both shown, so focus lands
                // on whichever button the current mode offers.
                if (jBsave.isVisible()) {
                    jBsave.requestFocus();
                }

                if (jBupdate.isVisible()) {
                    jBupdate.requestFocus();
                }
            }
        }
    }//GEN-LAST:event_jTmain_noKeyPressed

    private void filterTextFocusGained(java.awt.event.FocusEvent evt) {//GEN-FIRST:event_filterTextFocusGained

        if (!searchListenerAdded) {
            addDoclistenersearch();
            searchListenerAdded = true;
        }

    }//GEN-LAST:event_filterTextFocusGained

    /**
     * The lookup runs only for a non-blank, all-digit value. checkAllDigits must run first because it
     * sets NoFlag.
     */
    private void jTmain_noFocusLost(java.awt.event.FocusEvent evt) {//GEN-FIRST:event_jTmain_noFocusLost
        // The text is passed untrimmed, so surrounding spaces fail the digit test and skip the
        // lookup. For example, " 12" gives NoFlag 0.
        String text = jTmain_no.getText();
        checkAllDigits(text);
        if (!text.trim().equals("") && NoFlag == 1) {
            // When no main row matches, loadlblAccName leaves the label as it was.
            loadlblAccName();
        }


    }//GEN-LAST:event_jTmain_noFocusLost

    /**
     * This fires for any key pressed while the button has focus; only Enter saves.
     */
    private void jBsaveKeyPressed(java.awt.event.KeyEvent evt) {//GEN-FIRST:event_jBsaveKeyPressed
        if (evt.getKeyCode() != KeyEvent.VK_ENTER) {
            return;
        }

        // Each failure focuses the field concerned and ends the save before any database query
        // runs.
        if (jtsubmainno.getText().trim().equals("")) {
            jtsubmainno.requestFocus();
            JOptionPane.showMessageDialog(null, "الرجاء ادخل رقم الحساب");
            return;
        }

        if (jTsubmain_name.getText().trim().equals("")) {
            jTsubmain_name.requestFocus();
            JOptionPane.showMessageDialog(null, "الرجاء ادخل اسم الحساب");
            return;
        }
        // CheckAcNo returns early on a blank main number and leaves the label unchanged. Otherwise
        // it sets the label to the matching name or clears it, so the blank-label test below
        // covers an unknown number.
        CheckAcNo();
        if (jLmainname.getText().trim().equals("")) {
            jTmain_no.requestFocus();
            JOptionPane.showMessageDialog(null, "الرجاء ادخل رقم الحساب");
            return;
        }
        // Each check sets Saveok, and the next check runs only while Saveok is 1: digits only,
        // then an unused number, then an unused name. Example: number "58a" stops at the first
        // check, so no database query runs.
        Checkbandnoint();
        if (Saveok == 1) {
            Checkbandno();
        }
        if (Saveok == 1) {
            Checkbandname();
        }
        if (Saveok == 1) {
            // On success DoSave clears the form itself, so this path needs no doClear.
            DoSave();

        }

    }//GEN-LAST:event_jBsaveKeyPressed

    /**
     * This is the same check chain as the key handler. The form is cleared only after DoSave has
     * succeeded.
     */
    private void jBsaveActionPerformed(java.awt.event.ActionEvent evt) {//GEN-FIRST:event_jBsaveActionPerformed
if (jtsubmainno.getText().trim().equals("")) {
            jtsubmainno.requestFocus();
            JOptionPane.showMessageDialog(null, "الرجاء ادخل رقم الحساب");
            return;
        }

        if (jTsubmain_name.getText().trim().equals("")) {
            jTsubmain_name.requestFocus();
            JOptionPane.showMessageDialog(null, "الرجاء ادخل اسم الحساب");
            return;
        }
        
         // This early label test comes before CheckAcNo. The key handler has no such test and goes
         // straight to CheckAcNo.
         if (jLmainname.getText().trim().equals("")) {
            jLmainname.requestFocus();
            JOptionPane.showMessageDialog(null, "الرجاء ادخل رقم الحساب");
            return;
        }
CheckAcNo();
        if (jLmainname.getText().trim().equals("")) {
            jTmain_no.requestFocus();
            JOptionPane.showMessageDialog(null, "الرجاء ادخل رقم الحساب");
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
            // DoSave leaves Saveok at 1 on success and sets it to 0 in both catch blocks, so a
            // failed insert keeps the typed values on the form.
            if (Saveok == 1) {
                doClear();
            }
        }

    }//GEN-LAST:event_jBsaveActionPerformed

    private void jTable4MouseClicked(java.awt.event.MouseEvent evt) {//GEN-FIRST:event_jTable4MouseClicked


        // A double click does the same as Enter in jTmain_noKeyPressed. Column 0 gives the main
        // name, column 1 the main number, and then the list closes.
        if (evt.getClickCount() == 2) {
            int rowcheck = jTable4.getSelectedRow();

            if (rowcheck > -1) {
                String Bname1 = jTable4.getValueAt(jTable4.getSelectedRow(),
                        0).toString();

                String Bno1 = jTable4.getValueAt(jTable4.getSelectedRow(),
                        1).toString();
                jLmainname.setText(Bname1);
                jTmain_no.setText(Bno1);
                System.out.println(Bno1 + "" + Bname1);

                jScrollPane7.setVisible(false);

                if (jBsave.isVisible()) {
                    jBsave.requestFocus();
                }
                if (jBupdate.isVisible()) {
                    jBupdate.requestFocus();
                }
            }


        }
    }//GEN-LAST:event_jTable4MouseClicked

    private void jCheckActionPerformed(java.awt.event.ActionEvent evt) {//GEN-FIRST:event_jCheckActionPerformed
    }//GEN-LAST:event_jCheckActionPerformed

    /**
     * @param args the command line arguments
     */
    public static void main(String args[]) {
        /* Set the Nimbus look and feel */
        try {
            // Switches to the Nimbus look and feel when it is installed. Otherwise the default
            // stays, and any failure is only logged.
            for (javax.swing.UIManager.LookAndFeelInfo info : javax.swing.UIManager.getInstalledLookAndFeels()) {
                if ("Nimbus".equals(info.getName())) {
                    javax.swing.UIManager.setLookAndFeel(info.getClassName());
                    break;
                }
            }
        } catch (ClassNotFoundException ex) {
            java.util.logging.Logger.getLogger(frmsubmain.class.getName()).log(java.util.logging.Level.SEVERE, null, ex);
        } catch (InstantiationException ex) {
            java.util.logging.Logger.getLogger(frmsubmain.class.getName()).log(java.util.logging.Level.SEVERE, null, ex);
        } catch (IllegalAccessException ex) {
            java.util.logging.Logger.getLogger(frmsubmain.class.getName()).log(java.util.logging.Level.SEVERE, null, ex);
        } catch (javax.swing.UnsupportedLookAndFeelException ex) {
            java.util.logging.Logger.getLogger(frmsubmain.class.getName()).log(java.util.logging.Level.SEVERE, null, ex);
        }
        /* Create and display the form */
        java.awt.EventQueue.invokeLater(new Runnable() {
            public void run() {
                new frmsubmain().setVisible(true);
            }
        });
    }

    /**
     * Has no steps of its own; calling it runs starter once.
     */
    public void doClear() {
        starter();
    }

    /**
     * Tests jtsubmainno one character at a time against the ten digit cases and sets Saveok to 1
     * only when none failed. An empty field passes, which is why the save handlers reject a blank
     * number first.
     */
    public void Checkbandnoint() {
        String str;
        String substr;
        String[] intVal = {"0", "1", "3", "4", "5", "6", "7", "8", "9"};

        int textboxlen = jtsubmainno.getText().length();
        int invalid = 0;
        str = jtsubmainno.getText();
        for (int i = 0; i < textboxlen; i++) {
            substr = str.substring(i, i + 1);
            // A switch on strings compares with equals. The break inside a case only leaves the
            // switch, so the loop goes on to the remaining characters.
            switch (substr) {
                case "0":
                case "1":
                case "2":
                case "3":
                case "4":
                case "5":
                case "6":
                case "7":
                case "8":
                case "9":
                    break;
                default:
                    JOptionPane.showMessageDialog(null, "لايمكن ان يحتوي رقم الحساب علي حروف ");
                    jtsubmainno.requestFocus();
                    invalid = 1;
                    break;
            }
        }
        if (invalid == 0) {
            Saveok = 1;
        } else {
            Saveok = 0;
        }
    }

    /**
     * Switches to edit mode: undo, update and delete are shown, save and search are hidden, and
     * the search panel closes. jTmain_noKeyPressed and the double-click handler rely on save and
     * update never being visible together.
     */
    public void UpdateState() {
        jBundo.setVisible(true);

        jBupdate.setVisible(true);
        jBdelete.setVisible(true);
       jBsave.setVisible(false);
       jBsearch.setVisible(false);
        jTsubmain_name.requestFocus();
        jPsearch.setVisible(false);
        jPanel2.setVisible(true);


    }

    /**
     * Resets the form to save mode. It empties the fields and the label, shows save and search,
     * and hides update, delete and both lists. It then proposes the next number through
     * LoadTableId.
     */
    public void starter() {
        jTsubmain_name.setText("");
        jtsubmainno.setText("");
        jTmain_no.setText("");
        jLmainname.setText("");
        jBsave.setVisible(true);
        jBupdate.setVisible(false);
        jBdelete.setVisible(false);
        jBsearch.setVisible(true);
        jPsearch.setVisible(false);
        jScrollPane7.setVisible(false);
        // This runs after jtsubmainno has been emptied, so the proposed number is what remains in
        // the field.
        LoadTableId();
        jCheck.setSelected(false);
        jtsubmainno.requestFocus();

    }

    /**
     * Counts the submain rows whose name equals the name field exactly. Zero rows sets Saveok to
     * 1. One row sets it to 0 and reports the duplicate. A database error also sets it to 0, so
     * the save is not attempted.
     */
    public void Checkbandname() {
        try {
            con = Connect.ConnectDB();

            String sql1 = "select  submain_name,submain_no,submain_main_no from submain where submain_name=?  ";

            PreparedStatement pst = con.prepareStatement(sql1, ResultSet.TYPE_SCROLL_SENSITIVE,
                    ResultSet.CONCUR_UPDATABLE);
            pst.setString(1, jTsubmain_name.getText());
            stmt1 = pst;
            rs = pst.executeQuery();
            int jCounter = 0;
            while (rs.next()) {
                jCounter++;
            }
            if (jCounter == 0) {
                Saveok = 1;
                rs.close();
                stmt1.close();
                return;
            } else if (jCounter == 1) {
                Saveok = 0;

                JOptionPane.showMessageDialog(null, "يوجد حساب بنفس الاسم لايمكنك تكرار اسم الحساب");
                jTsubmain_name.requestFocus();
                rs.close();
                stmt1.close();

            }

        } catch (SQLException ex) {
            Saveok = 0;
            System.out.println(ex);
        }
    }

    /**
     * Counts rows in the same way as Checkbandname, but on submain_no against jtsubmainno.
     * Example: with accounts 1 to 57 stored, the proposed 58 finds zero rows and passes, while a
     * typed 12 finds one row and is refused.
     */
    public void Checkbandno() {


        try {
            con = Connect.ConnectDB();

            String sql1 = "select  * from submain where submain_no=?  ";

            PreparedStatement pst = con.prepareStatement(sql1, ResultSet.TYPE_SCROLL_SENSITIVE,
                    ResultSet.CONCUR_UPDATABLE);
            pst.setString(1, jtsubmainno.getText());
            stmt1 = pst;
            rs = pst.executeQuery();
            int jCounter = 0;
            while (rs.next()) {
                jCounter++;
            }
            if (jCounter == 0) {
                Saveok = 1;
                rs.close();
                stmt1.close();
                return;
            } else if (jCounter == 1) {
                Saveok = 0;

                JOptionPane.showMessageDialog(null, "يوجد حساب بنفس الرقم لايمكنك تكرار رقم الحساب");
                jtsubmainno.requestFocus();
                rs.close();
                stmt1.close();

            }

        } catch (SQLException ex) {
            Saveok = 0;
            System.out.println(ex);
        }
    }

    /**
     * Fills the account search list in two passes. The query runs once and is walked to count its
     * rows. beforeFirst then rewinds the result, and a second pass copies name, number and main
     * number into an array sized by that count.
     */
    public void LoadTable() {
        try {
            con = Connect.ConnectDB();
            String sql1;
            if (flag.equals("search")) {
                sql1 = "select  submain_name,submain_no,submain_main_no from submain order by submain_no ";
            } else {
                sql1 = "select  submain_name,submain_no,submain_main_no from submain where submain_name=? order by submain_no ";
            }
            // A scroll-sensitive result is requested so that beforeFirst can rewind it after
            // counting; a forward-only result would throw on beforeFirst.
            PreparedStatement pst = con.prepareStatement(sql1, ResultSet.TYPE_SCROLL_SENSITIVE,
                    ResultSet.CONCUR_UPDATABLE);
            if (!flag.equals("search")) {
                pst.setString(1, filterText.getText());
            }
            stmt1 = pst;
            rs = pst.executeQuery();
            int jCounter = 0;
            while (rs.next()) {
                jCounter++;
            }
            // With no rows this returns before the panel is shown, leaving flag and the previous
            // list as they were.
            if (jCounter == 0) {
                rs.close();
                pst.close();
                return;
            }
            String Data[][], columnnames[];
            rs.beforeFirst();
            columnnames = new String[]{"اسم الحساب", "رقم الحساب", "رقم الحساب الرئيس"};
            Data = new String[jCounter][3];
            int j = 0;
            while (rs.next()) {
                Data[j][0] = rs.getString("submain_name");
                Data[j][1] = rs.getString("submain_no");
                Data[j][2] = rs.getString("submain_main_no");
                j++;
            }

            // A new JTable is built on every call, so the previous list and its sorter are
            // discarded.
            tableModel = new DefaultTableModel(Data, columnnames);
            jTnameSearch = new JTable(tableModel) {
                @Override
                public boolean isCellEditable(int row, int col) {
                    return false;
                }
            };

            jTnameSearch.setBackground(Color.orange);
            jTnameSearch.setForeground(Color.blue);
            jTnameSearch.setRowHeight(24);
            jTnameSearch.setFont(new java.awt.Font("Arial", Font.BOLD, 12));
            Font font = jTnameSearch.getFont();
            // The bold 12-point Arial font is scaled to 90 percent, which gives 10.8 points.
            float size = (float) (font.getSize2D() * 0.9);
            font = font.deriveFont(size);
            jTnameSearch.setFont(font);
            jTnameSearch.setSelectionMode(javax.swing.ListSelectionModel.SINGLE_INTERVAL_SELECTION);
            //search code
            rowSorter = new TableRowSorter<>(jTnameSearch.getModel());
            searchSorter = rowSorter;
            jTnameSearch.setRowSorter(rowSorter);

            jSpane3.setViewportView(jTnameSearch);
            jTnameSearch.setFillsViewportHeight(true);
            jPsearch.setVisible(true);
            filterText.requestFocus();

            rs.close();
            pst.close();
            flag = "text";
        } catch (SQLException ex) {
            System.out.println(ex);
        }
    }

    /**
     * Opens a connection, runs one select on submain and closes everything without reading any
     * rows. A missing database or table therefore shows up as a printed message when the form
     * opens.
     */
    public void DoConnect() {
        try {
            con = Connect.ConnectDB();
            String sql1 = "select * from submain ";
            stmt1 = con.createStatement(ResultSet.TYPE_SCROLL_SENSITIVE,
                    ResultSet.CONCUR_UPDATABLE);
            rs = stmt1.executeQuery(sql1);
            rs.close();
            stmt1.close();
            con.close();
        }
        catch (SQLException ex) {
            System.out.println(ex.getMessage());
        }
    }

    /**
     * Inserts through an updatable result set. It selects all of submain, moves to the insert row,
     * sets the columns and calls insertRow. submain_status is written only when the box is
     * checked, so an unchecked save leaves that column to the database.
     */
    public void DoSave() {
        try {
            con = Connect.ConnectDB();
            String sql1 = "select * from submain ";
            stmt1 = con.createStatement(ResultSet.TYPE_SCROLL_SENSITIVE,
                    ResultSet.CONCUR_UPDATABLE);
            rs = stmt1.executeQuery(sql1);

            String Bnumber = jtsubmainno.getText();
            String Bname = jTsubmain_name.getText().trim();
            String mainNo =        jTmain_no.getText().trim();

            // The insert row is a staging row that belongs to the result set. Nothing reaches the
            // table until insertRow runs.
            rs.moveToInsertRow();

            rs.updateString("submain_no", Bnumber);
            rs.updateString("submain_NAME", Bname);
            // Integer.parseInt throws NumberFormatException, not SQLException, for a blank or
            // non-numeric main number, so a separate catch below handles that case.
            rs.updateInt("submain_main_no", Integer.parseInt(mainNo));
            if(jCheck.isSelected())
            rs.updateInt("submain_status",1);

            rs.insertRow();
            stmt1.close();
            rs.close();
            JOptionPane.showMessageDialog(null, "تم الحفظ بنجاح");
            // doClear and starter both run starter, which resets the form. LoadTableId then
            // proposes the number after the one just saved, for example 59 after saving 58.
            doClear();
            starter();
        }
        catch (SQLException ex) {
            System.out.println(ex.getMessage());
            Saveok = 0;
            JOptionPane.showMessageDialog(null, ex.getMessage());
        }
        catch (NumberFormatException ex) {
            Saveok = 0;
            JOptionPane.showMessageDialog(null, "الرجاء ادخل رقم الحساب");
            jTmain_no.requestFocus();
        }
    }

    /**
     * Works in two steps on one connection. First it looks for another account with the same name
     * and, if it finds one, stops with a message naming that account's number. Only then does it
     * open the row whose number is Bno and rewrite the name, the main number and the status.
     */
    public void DoUpdate() {
        try {
            con = Connect.ConnectDB();





            // Bno goes through Integer.parseInt before it is joined into the SQL text, while the
            // name is bound as a parameter.
            String sql1 = "select * from submain where submain_no<> " + Integer.parseInt(Bno) + " and submain_name=? ";
            PreparedStatement pst = con.prepareStatement(sql1, ResultSet.TYPE_SCROLL_SENSITIVE,
                    ResultSet.CONCUR_UPDATABLE);
            pst.setString(1, jTsubmain_name.getText());
            stmt1 = pst;
            rs = pst.executeQuery();
            // Example: renaming account 12 to a name already held by account 30 shows 30 in the
            // message and leaves both rows unchanged.
            if (rs.next()) {
                JOptionPane.showMessageDialog(null, "يوجد حساب بنفس الاسم برقم مختلف  رقم : " + rs.getInt("submain_no"));
                rs.close();
                return;
            }

            rs.close();



            sql1 = "select * from submain where submain_no= " + Integer.parseInt(Bno) + " ";
            stmt1 = con.createStatement(ResultSet.TYPE_SCROLL_SENSITIVE,
                    ResultSet.CONCUR_UPDATABLE);
            rs = stmt1.executeQuery(sql1);
            rs.next();
            String Bname = jTsubmain_name.getText().trim();

            String mainNo = jTmain_no.getText().trim();
            rs.updateString("submain_name", Bname);
            rs.updateInt("submain_main_no", Integer.parseInt(mainNo));
          // Unlike DoSave, this writes both states of the box, so unchecking it replaces a stored
          // 1 with 0.
          if(jCheck.isSelected())
            rs.updateInt("submain_status",1);
          if(!jCheck.isSelected())
            rs.updateInt("submain_status",0);

            rs.updateRow();
            stmt1.close();
            rs.close();


            JOptionPane.showMessageDialog(null, "تم التعديل بنجاح");
            doClear();
            starter();
        }
        catch (SQLException ex) {
            System.out.println(ex.getMessage());
            JOptionPane.showMessageDialog(null, ex.getMessage());
        }
    }
    int ClickCount = 0;
    int selectedTodelete = -1;
// Variables declaration - do not modify//GEN-BEGIN:variables
    private javax.swing.JTextField filterText;
    private javax.swing.JButton jBdelete;
    private javax.swing.JButton jBexit;
    private javax.swing.JButton jBrecsearch;
    private javax.swing.JButton jBsave;
    private javax.swing.JButton jBsearch;
    private javax.swing.JButton jBundo;
    private javax.swing.JButton jBupdate;
    private javax.swing.JCheckBox jCheck;
    private javax.swing.JLabel jLabel6;
    private javax.swing.JLabel jLabel7;
    private javax.swing.JLabel jLabel8;
    private javax.swing.JLabel jLabel9;
    private javax.swing.JLabel jLmainname;
    private javax.swing.JPanel jPanel12;
    private javax.swing.JPanel jPanel2;
    private javax.swing.JPanel jPsearch;
    private javax.swing.JScrollPane jScrollPane7;
    private javax.swing.JScrollPane jSpane3;
    private javax.swing.JTable jTable4;
    private javax.swing.JTextField jTmain_no;
    private javax.swing.JTextField jTsubmain_name;
    private javax.swing.JTextField jtsubmainno;
    // End of variables declaration//GEN-END:variables

    private void JTArticleJPAddArrticleMouseClicked(MouseEvent evt) {
        if (ClickCount == 1) {
        }
    }

    /**
     * Looks up the main number in the main table. It sets the label to the matching name, or
     * clears the label when nothing matches. A blank number returns before any query and leaves
     * the label as it is. Callers test the label afterwards to decide whether to go on.
     */
    public void CheckAcNo() {

        if (jTmain_no.getText().trim().equals("")) {
            return;
        }
        con = Connect.ConnectDB();
        String sql1;
        try {
            sql1 = "select * from main Where main_no=?  ";
            PreparedStatement pst = con.prepareStatement(sql1);
            pst.setString(1, jTmain_no.getText());
            rs = pst.executeQuery();
            if (rs.next()) {
                jLmainname.setText(rs.getString("main_name"));

                rs.close();
                return;
            }
            jLmainname.setText("");
        } catch (SQLException ex) {
            Logger.getLogger(frmsubmain.class.getName()).log(Level.SEVERE, null, ex);
            JOptionPane.showMessageDialog(null,"رقم الحساب غير صحيح");
            
                jTmain_no.requestFocus();
                
            
        }
    }

    /**
     * Refuses to delete an account that a journal row references through journal_submain_no.
     * Otherwise it opens the account's row, removes it with deleteRow and returns the form to save
     * mode.
     */
    public void DoDelete() {
        try {
            con = Connect.ConnectDB();
            String sql1 = "select * from journal where journal_submain_no=  " + Integer.parseInt(Bno) + " ";
            stmt1 = con.createStatement(ResultSet.TYPE_SCROLL_SENSITIVE,
                    ResultSet.CONCUR_UPDATABLE);
            rs = stmt1.executeQuery(sql1);
            // A single referencing journal row is enough to stop the delete.
            if (rs.next()) {
                JOptionPane.showMessageDialog(null, "الحساب به قيود في اليومية لايمكن حذفه");
                rs.close();
                return;
            }

            rs.close();
            stmt1.close();
            sql1 = "select * from submain where submain_no=  " + Integer.parseInt(Bno) + " ";
            stmt1 = con.createStatement(ResultSet.TYPE_SCROLL_SENSITIVE,
                    ResultSet.CONCUR_UPDATABLE);
            rs = stmt1.executeQuery(sql1);
            rs.next();
            rs.deleteRow();

            stmt1.close();
            rs.close();
            JOptionPane.showMessageDialog(null, "تم الحذف بنجاح");
            doClear();
            starter();
        }
        catch (SQLException ex) {
            System.out.println(ex.getMessage());
        }
    }

    
    
    
    /**
     * This fires on every change to jTmain_no, including the setText calls in starter,
     * loadMainAccName and the row-selection handlers. Each call leaves flag at "text".
     */
    private void addDocumentListenerToField() {
        jTmain_no.getDocument().addDocumentListener(new DocumentListener() {
            @Override
            public void removeUpdate(DocumentEvent e) {
                applyFilter();
            }

            @Override
            public void insertUpdate(DocumentEvent e) {
                applyFilter();
            }

            @Override
            public void changedUpdate(DocumentEvent e) {
                applyFilter();
            }

            public void applyFilter() {
                String text = jTmain_no.getText();
                if (text.trim().length() == 0) {
                    rowSorter.setRowFilter(null);
                } else {
                    // The text is used as a regular expression and matched against part of any
                    // cell. Example: "12" keeps main numbers 12, 112 and 120. Text that is not a
                    // valid pattern leaves the previous filter in place.
                    try {
                        rowSorter.setRowFilter(RowFilter.regexFilter(text));
                    } catch (PatternSyntaxException ex) {
                        return;
                    }
                    // After filtering, the first visible row is selected, so Enter in jTmain_no
                    // picks the first match without the user touching the list.
                    if (jTable4.getRowCount() > 0) {
                        jTable4.changeSelection(0, 0, false, false);
                        jTable4.setForeground(Color.blue);
                    }

                }
                flag = "text";

            }
        });

    }

    
   /**
    * This applies the same filtering for filterText over the account search list, through
    * searchSorter.
    */
   private void addDoclistenersearch()
    {
      filterText.getDocument().addDocumentListener(new DocumentListener() {
            @Override
            public void removeUpdate(DocumentEvent e) {
                applyFilter();
            }

            @Override
            public void insertUpdate(DocumentEvent e) {
                applyFilter();
            }

            @Override
            public void changedUpdate(DocumentEvent e) {
                applyFilter();
            }

            // The filter tests every column of the row, so it checks the name, the number and the
            // main number. It is case-sensitive because regexFilter receives no flags.
            public void applyFilter() {
                String text =filterText.getText();
                if (text.trim().length() == 0) {
                    searchSorter.setRowFilter(null);
                } else {
                    try {
                        searchSorter.setRowFilter(RowFilter.regexFilter(text));
                    } catch (PatternSyntaxException ex) {
                        return;
                    }
                    // Selecting the first match prepares the list for filterTextKeyPressed and
                    // jBrecsearch.
                    if (jTnameSearch.getRowCount() > 0) {
                        jTnameSearch.changeSelection(0, 0, false, false);
                        jTnameSearch.setForeground(Color.blue);
                    }

                }
                flag = "text";

            }
        });
      
    }
    /**
     * Registers on the frame itself. On a double press it copies the selected row of jTMainSearch
     * into the main-account fields, the name from column 0 and the number from column 1, and moves
     * focus to whichever action button is visible.
     */
    private void addMouseListeners() {

        addMouseListener(new java.awt.event.MouseAdapter() {
            @Override
            public void mousePressed(java.awt.event.MouseEvent e) {

                // getClickCount counts presses made in quick succession, so the second press of a
                // double click triggers the copy.
                if (e.getClickCount() == 2) {
                    String Mainno = jTMainSearch.getValueAt(jTMainSearch.getSelectedRow(), 1).toString();
                    String Mname = jTMainSearch.getValueAt(jTMainSearch.getSelectedRow(), 0).toString();
                    jLmainname.setText(Mname);
                    jTmain_no.setText(Mainno);
                    System.out.println("from this pointx addmouselistners");
                    if (jBsave.isVisible()) {
                        jBsave.requestFocus();
                    }

                    if (jBupdate.isVisible()) {
                        jBupdate.requestFocus();
                    }
                }
            }

            public void mouseClick(java.awt.event.MouseEvent e) {
                String Mainno = jTMainSearch.getValueAt(jTMainSearch.getSelectedRow(), 1).toString();
                String Mname = jTMainSearch.getValueAt(jTMainSearch.getSelectedRow(), 0).toString();
                jLmainname.setText(Mname);
                jTmain_no.setText(Mainno);

                if (jBsave.isVisible()) {
                    jBsave.requestFocus();
                }

                if (jBupdate.isVisible()) {
                    jBupdate.requestFocus();
                }
            }
        });
    }

    /**
     * Fills the edit form for Bno by joining submain to main on submain_main_no, so one query
     * returns the account's name together with its main account's number and name. An account
     * whose main number has no main row returns no row, and the fields keep their current content.
     */
    public void loadMainAccName() {
        try {
            con = Connect.ConnectDB();
            String sql1;
               sql1 = "select  * from  submain inner join main on submain_main_no=main_no where submain_no="
                    + Bno + "   ";
            stmt1 = con.createStatement(ResultSet.TYPE_SCROLL_SENSITIVE,
                    ResultSet.CONCUR_UPDATABLE);
            rs = stmt1.executeQuery(sql1);
            while (rs.next()) {
                jtsubmainno.setText(Bno);
                jTsubmain_name.setText(rs.getString("submain_name"));
                // Setting jTmain_no fires the filter listener, which also sets flag to "text".
                jTmain_no.setText(String.valueOf(rs.getInt("main_no")));
                jLmainname.setText(rs.getString("main_name"));
                jTsubmain_name.requestFocus();
                System.out.println("here we are why");
                // This only ever checks the box; starter is what clears it.
                if(rs.getInt("submain_status")==1)
               jCheck.setSelected(true);
            }
            rs.close();
        } catch (SQLException ex) {
            System.out.println(ex);
        }
    }

    /**
     * Reloads every main account into jTable4 using the same count, rewind and copy steps as
     * LoadTable. It then installs a new rowSorter, so the jTmain_no listener filters this list.
     */
    public void LoadMain() {
        try {
            jScrollPane7.setVisible(true);
            con = Connect.ConnectDB();
            String sql1;
            // Both branches select every main account ordered by number, so the list is the same
            // whatever flag holds.
            if (flag.equals("search")) {
                sql1 = "select  main_name,main_no from main order by main_no ";
            } else {


                sql1 = "select  main_name,main_no from  main  order by main_no  ";
            }
            stmt1 = con.createStatement(ResultSet.TYPE_SCROLL_SENSITIVE,
                    ResultSet.CONCUR_UPDATABLE);
            rs = stmt1.executeQuery(sql1);
            int jCounter = 0;
            while (rs.next()) {
                jCounter++;
            }
            if (jCounter == 0) {
                // With an empty main table, the list stays visible with whatever it showed before.
                return;
            }
            String Data[][], columnnames[];
            rs.beforeFirst();
            columnnames = new String[]{"اسم الحساب", "رقم الحساب"};
            Data = new String[jCounter][2];
            int j = 0;
            while (rs.next()) {
                Data[j][0] = rs.getString("main_name");
                Data[j][1] = rs.getString("main_no");
                j++;
            }
            tableModel = new DefaultTableModel(Data, columnnames);
            // Setting a new model on the existing jTable4 keeps its mouse listener, unlike
            // LoadTable, which builds a new table each time.
            jTable4.setModel(tableModel);
            //Sorter code
            rowSorter = new TableRowSorter<>(jTable4.getModel());
            jTable4.setRowSorter(rowSorter);

            jScrollPane7.setViewportView(jTable4);
            jTable4.setFillsViewportHeight(true);
            rs.close();
        } catch (SQLException ex) {
            System.out.println(ex);
        }
    }

    /**
     * Proposes the next account number: the highest submain_no plus one, or 1 when the table is
     * empty because the loop never runs. Example: a highest number of 57 gives 58.
     */
    public void LoadTableId() {
        try {
            con = Connect.ConnectDB();
            // limit 1 keeps only the top row of the descending order, so the loop sets Snumber at
            // most once.
            String sql1 = "select * from submain  order by submain_no desc limit  1";
            stmt1 = con.createStatement(ResultSet.TYPE_SCROLL_SENSITIVE,
                    ResultSet.CONCUR_UPDATABLE);
            rs = stmt1.executeQuery(sql1);
            int Snumber = 1;
            while (rs.next()) {
                Snumber = rs.getInt("submain_NO") + 1;
            }
            // This overwrites the number field that starter has just emptied.
            jtsubmainno.setText(String.valueOf(Snumber));

            stmt1.close();
            rs.close();
        }
        catch (SQLException ex) {
            System.out.println(ex.getMessage());
        }
    }

    /**
     * String.matches tests the whole string, so NoFlag is 1 only when there is at least one
     * character and every character is a digit. "", "12a" and " 12" all give 0.
     */
    private void checkAllDigits(String et) {

        String NumberPattern = "[0-9]+";
        if (et.matches(NumberPattern)) {
            NoFlag = 1;

        } else {
            NoFlag = 0;

        }

    }

    /**
     * Sets the label to the main name for the typed number. With several matches the last one
     * wins, and with none the label keeps its previous text.
     */
    public void loadlblAccName() {
        try {
            con = Connect.ConnectDB();
            String sql1 = "select  * from  main where main_no=?   ";
            PreparedStatement pst = con.prepareStatement(sql1, ResultSet.TYPE_SCROLL_SENSITIVE,
                    ResultSet.CONCUR_UPDATABLE);
            pst.setString(1, jTmain_no.getText());
            stmt1 = pst;
            rs = pst.executeQuery();

            while (rs.next()) {
                jLmainname.setText(rs.getString("main_name"));
            }

            rs.close();

        } catch (SQLException ex) {
            System.out.println(ex);
        }
    }
}
