/*
 * Maintains the subband table through a Swing form, where each record has a number (subbno), a
 * name (subbname) and a band number (subb_band_no) looked up in the band table. In new-entry mode,
 * set by starter, the number field is prefilled with the highest subbno plus one. Save then runs a
 * chain of checks, each setting the static Saveok flag, before DoSave inserts the row. The search
 * button lists the subband rows in a filterable table, and picking one stores its number in the
 * static Bno and switches to edit mode, where Update and Delete act on the row with that number.
 * Focusing the band-number field lists the band rows and filters them as the user types, and a
 * double click or Enter copies the chosen band into the form. Every database method takes a
 * connection from Connect.ConnectDB() into con and puts its result set in the shared rs field.
 */
package acc;

import java.awt.Color;
import java.awt.Dimension;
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

public class Engfrmsubb extends javax.swing.JFrame {

    /**
     * stmt1 and rs are overwritten by each database method, so a cursor held in them is only valid
     * until the next such call. No method reads a result left there by another method.
     */
    Statement stmt1;
    ResultSet rs1;
    /**
     * Reassigned from Connect.ConnectDB() at the start of every database method.
     */
    Connection con;
    Statement stmt;
    ResultSet rs;
    /**
     * Chooses the LoadTable query: "search" lists every subband row, and any other value restricts
     * it to the exact name typed in filterText. The constructor, jBsearch and the band field's
     * focus set it to "search". LoadTable and both filter listeners set it to "text".
     */
    String flag;
    /**
     * Result of the last checkAllDigits call: 1 when the tested text is one or more ASCII digits,
     * 0 otherwise.
     */
    int NoFlag = 0;
    /**
     * Static, so it is shared by every instance of the form. Checkbandnoint, Checkbandno and
     * Checkbandname set it in turn, and jBsaveActionPerformed runs each later step only while it
     * is 1. DoSave sets it to 0 when the insert fails.
     */
    public static int Saveok = 0;
    /**
     * Replaced by each LoadTable and LoadBand call with a new model for the table just loaded. It
     * is still null when the fields below are built, so those JTables start with JTable's default
     * empty model.
     */
    DefaultTableModel tableModel;
    /**
     * subbno of the record picked in the search table, kept as text. DoUpdate and DoDelete parse
     * it with Integer.parseInt and act on the row with that number. Being static, it is shared
     * across instances.
     */
    static String Bno;
    NumberFormat f = NumberFormat.getNumberInstance();
    JFormattedTextField jTFbandno = new JFormattedTextField(f);
    /**
     * Starts as an empty placeholder table until LoadTable replaces it with the loaded one. With
     * no row selected, getSelectedRow returns -1 and jBrecsearch does nothing.
     */
    JTable jTnameSearch = new JTable(tableModel);
    JTable jTBandSearch = new JTable(tableModel);
    /**
     * One sorter is shared. LoadTable and LoadBand each replace it, and the band listener filters
     * through this field; the search box filters through searchSorter, set by LoadTable.
     */
    private TableRowSorter<TableModel> rowSorter = new TableRowSorter<>();
    private TableRowSorter<TableModel> searchSorter = new TableRowSorter<>();

    public Engfrmsubb() {
        setTitle("الحسابات فرعية الميزانية");
        initComponents();

        // Centres the window on the screen's centre point. getSize only gives the real size after
        // initComponents has called pack.
        Dimension windowSize = getSize();
        GraphicsEnvironment ge = GraphicsEnvironment
                .getLocalGraphicsEnvironment();
        Point centerPoint = ge.getCenterPoint();
        int dx = centerPoint.x - (windowSize.width / 2);
        int dy = centerPoint.y - (windowSize.height / 2);
        setLocation(dx, dy);
        // starter clears the fields and prefills the next free number. It runs before
        // addDocumentListenerToField, so clearing jTband_no here does not trigger the band filter.
        starter();
        DoConnect();
        addDocumentListenerToField();
        // flag starts as "search" so the first LoadTable lists every row.
        flag = "search";
        jBsave.setVisible(true);
    }

    @SuppressWarnings("unchecked")
    // <editor-fold defaultstate="collapsed" desc="Generated Code">//GEN-BEGIN:initComponents
    private void initComponents() {
        jBsave = new javax.swing.JButton();
        jBdelete = new javax.swing.JButton();
        jBupdate = new javax.swing.JButton();
        jBundo = new javax.swing.JButton();
        jBreport = new javax.swing.JButton();
        jPanel2 = new javax.swing.JPanel();
        jLbandname = new javax.swing.JLabel();
        jLabel7 = new javax.swing.JLabel();
        jLabel6 = new javax.swing.JLabel();
        jPsearch = new javax.swing.JPanel();
        jBrecsearch = new javax.swing.JButton();
        filterText = new javax.swing.JTextField();
        jSpane3 = new javax.swing.JScrollPane();
        jLabel9 = new javax.swing.JLabel();
        jLabel8 = new javax.swing.JLabel();
        jTsubbandname = new javax.swing.JTextField();
        jtsubbandno = new javax.swing.JTextField();
        jTband_no = new javax.swing.JTextField();
        jScrollPane1 = new javax.swing.JScrollPane();
        // Cells are read-only, so a double click on a band row picks it instead of opening a cell
        // editor.
        jTable1 = new javax.swing.JTable() {
            @Override
            public boolean isCellEditable(int rowIndex, int colIndex) {
                return false;   //Disallow the editing of any cell
            }
        };
        jBsearch = new javax.swing.JButton();

        // Closing the window ends the whole application, while the button handled by
        // jBreportActionPerformed only disposes this frame after opening Frmmain.
        setDefaultCloseOperation(javax.swing.WindowConstants.EXIT_ON_CLOSE);
        // AbsoluteLayout places each component at fixed x, y, width and height values, and -1
        // keeps the preferred size. Moving a component means changing its constraint numbers.
        getContentPane().setLayout(new org.netbeans.lib.awtextra.AbsoluteLayout());

        jBsave.setIcon(new javax.swing.ImageIcon(getClass().getResource("/acc/Save48.png"))); // NOI18N
        jBsave.setText("حفظ");
        jBsave.addActionListener(new java.awt.event.ActionListener() {
            @Override
            public void actionPerformed(java.awt.event.ActionEvent evt) {
                jBsaveActionPerformed(evt);
            }
        });
        getContentPane().add(jBsave, new org.netbeans.lib.awtextra.AbsoluteConstraints(760, 410, 120, 60));

        jBdelete.setIcon(new javax.swing.ImageIcon(getClass().getResource("/acc/delete48.png"))); // NOI18N
        jBdelete.setText("حذف");
        jBdelete.addActionListener(new java.awt.event.ActionListener() {
            @Override
            public void actionPerformed(java.awt.event.ActionEvent evt) {
                jBdeleteActionPerformed(evt);
            }
        });
        getContentPane().add(jBdelete, new org.netbeans.lib.awtextra.AbsoluteConstraints(210, 410, 120, 60));

        jBupdate.setIcon(new javax.swing.ImageIcon(getClass().getResource("/acc/update.png"))); // NOI18N
        jBupdate.setText("تعديل");
        jBupdate.addActionListener(new java.awt.event.ActionListener() {
            @Override
            public void actionPerformed(java.awt.event.ActionEvent evt) {
                jBupdateActionPerformed(evt);
            }
        });
        getContentPane().add(jBupdate, new org.netbeans.lib.awtextra.AbsoluteConstraints(340, 410, 120, 60));

        jBundo.setIcon(new javax.swing.ImageIcon(getClass().getResource("/acc/Undo48.png"))); // NOI18N
        jBundo.setText("تراجع");
        jBundo.addActionListener(new java.awt.event.ActionListener() {
            @Override
            public void actionPerformed(java.awt.event.ActionEvent evt) {
                jBundoActionPerformed(evt);
            }
        });
        getContentPane().add(jBundo, new org.netbeans.lib.awtextra.AbsoluteConstraints(620, 410, 120, 60));

        jBreport.setIcon(new javax.swing.ImageIcon(getClass().getResource("/acc/exit48.png"))); // NOI18N
        jBreport.setText("خروج");
        // Its handler opens Frmmain and disposes this frame.
        jBreport.addActionListener(new java.awt.event.ActionListener() {
            @Override
            public void actionPerformed(java.awt.event.ActionEvent evt) {
                jBreportActionPerformed(evt);
            }
        });
        getContentPane().add(jBreport, new org.netbeans.lib.awtextra.AbsoluteConstraints(60, 410, 123, 60));

        jPanel2.setForeground(new java.awt.Color(238, 238, 238));
        jPanel2.addFocusListener(new java.awt.event.FocusAdapter() {
            @Override
            public void focusGained(java.awt.event.FocusEvent evt) {
                jPanel2FocusGained(evt);
            }
        });
        jPanel2.setLayout(new org.netbeans.lib.awtextra.AbsoluteLayout());

        jLbandname.setHorizontalAlignment(javax.swing.SwingConstants.RIGHT);
        jPanel2.add(jLbandname, new org.netbeans.lib.awtextra.AbsoluteConstraints(410, 110, 230, 36));

        jLabel7.setText("اسم الحساب");
        jPanel2.add(jLabel7, new org.netbeans.lib.awtextra.AbsoluteConstraints(860, 70, -1, -1));

        jLabel6.setText("رقم حساب الميزانية");
        jPanel2.add(jLabel6, new org.netbeans.lib.awtextra.AbsoluteConstraints(850, 120, -1, 20));

        jPsearch.setLayout(new org.netbeans.lib.awtextra.AbsoluteLayout());

        jBrecsearch.setIcon(new javax.swing.ImageIcon(getClass().getResource("/acc/search48.png"))); // NOI18N
        jBrecsearch.setText("بحث السجلات");
        // Loads the row selected in the search table into the form and switches to edit mode.
        jBrecsearch.addActionListener(new java.awt.event.ActionListener() {
            @Override
            public void actionPerformed(java.awt.event.ActionEvent evt) {
                jBrecsearchActionPerformed(evt);
            }
        });
        jPsearch.add(jBrecsearch, new org.netbeans.lib.awtextra.AbsoluteConstraints(100, 340, 290, 50));

        filterText.addActionListener(new java.awt.event.ActionListener() {
            @Override
            public void actionPerformed(java.awt.event.ActionEvent evt) {
                filterTextActionPerformed(evt);
            }
        });
        // The search listener is attached on the first focus rather than in the constructor.
        // searchListenerAdded keeps it to a single listener.
        filterText.addFocusListener(new java.awt.event.FocusAdapter() {
            @Override
            public void focusGained(java.awt.event.FocusEvent evt) {
                filterTextFocusGained(evt);
            }
        });
        filterText.addKeyListener(new java.awt.event.KeyAdapter() {
            @Override
            public void keyPressed(java.awt.event.KeyEvent evt) {
                filterTextKeyPressed(evt);
            }
        });
        jPsearch.add(filterText, new org.netbeans.lib.awtextra.AbsoluteConstraints(30, 60, 430, 25));

        jSpane3.setFont(new java.awt.Font("Tahoma", 1, 12)); // NOI18N
        jPsearch.add(jSpane3, new org.netbeans.lib.awtextra.AbsoluteConstraints(30, 90, 430, 240));

        jLabel9.setHorizontalAlignment(javax.swing.SwingConstants.RIGHT);
        jLabel9.setText("ادخل رقم او اسم الحساب للبحث عنه في الصندوق ");
        jPsearch.add(jLabel9, new org.netbeans.lib.awtextra.AbsoluteConstraints(80, 40, -1, 15));

        // jPsearch starts at x 20 inside jPanel2 and is hidden by starter. jBsearch moves it to
        // (300, 5) before LoadTable shows it.
        jPanel2.add(jPsearch, new org.netbeans.lib.awtextra.AbsoluteConstraints(20, 0, 480, 400));

        jLabel8.setText("رقم الحساب ");
        jPanel2.add(jLabel8, new org.netbeans.lib.awtextra.AbsoluteConstraints(860, 30, 90, -1));

        jTsubbandname.setFont(new java.awt.Font("Tahoma", 1, 12)); // NOI18N
        jTsubbandname.setHorizontalAlignment(javax.swing.SwingConstants.RIGHT);
        jTsubbandname.addFocusListener(new java.awt.event.FocusAdapter() {
            @Override
            public void focusLost(java.awt.event.FocusEvent evt) {
                jTsubbandnameFocusLost(evt);
            }
        });
        jTsubbandname.addActionListener(new java.awt.event.ActionListener() {
            @Override
            public void actionPerformed(java.awt.event.ActionEvent evt) {
                jTsubbandnameActionPerformed(evt);
            }
        });
        jTsubbandname.addKeyListener(new java.awt.event.KeyAdapter() {
            @Override
            public void keyPressed(java.awt.event.KeyEvent evt) {
                jTsubbandnameKeyPressed(evt);
            }
        });
        jPanel2.add(jTsubbandname, new org.netbeans.lib.awtextra.AbsoluteConstraints(500, 60, 330, 26));

        jtsubbandno.setHorizontalAlignment(javax.swing.SwingConstants.RIGHT);
        jtsubbandno.addActionListener(new java.awt.event.ActionListener() {
            @Override
            public void actionPerformed(java.awt.event.ActionEvent evt) {
                jtsubbandnoActionPerformed(evt);
            }
        });
        jtsubbandno.addKeyListener(new java.awt.event.KeyAdapter() {
            @Override
            public void keyPressed(java.awt.event.KeyEvent evt) {
                jtsubbandnoKeyPressed(evt);
            }
        });
        jPanel2.add(jtsubbandno, new org.netbeans.lib.awtextra.AbsoluteConstraints(600, 20, 230, 26));

        jTband_no.setHorizontalAlignment(javax.swing.SwingConstants.RIGHT);
        // Gaining focus loads and shows the band list. Losing focus looks up the band name when
        // the text is all digits.
        jTband_no.addFocusListener(new java.awt.event.FocusAdapter() {
            @Override
            public void focusGained(java.awt.event.FocusEvent evt) {
                jTband_noFocusGained(evt);
            }

            @Override
            public void focusLost(java.awt.event.FocusEvent evt) {
                jTband_noFocusLost(evt);
            }
        });
        jTband_no.addActionListener(new java.awt.event.ActionListener() {
            @Override
            public void actionPerformed(java.awt.event.ActionEvent evt) {
                jTband_noActionPerformed(evt);
            }
        });
        jTband_no.addKeyListener(new java.awt.event.KeyAdapter() {
            @Override
            public void keyPressed(java.awt.event.KeyEvent evt) {
                jTband_noKeyPressed(evt);
            }
        });
        jPanel2.add(jTband_no, new org.netbeans.lib.awtextra.AbsoluteConstraints(640, 110, 190, 28));

        jScrollPane1.setFont(new java.awt.Font("Tahoma", 1, 12)); // NOI18N

        jTable1.setFont(new java.awt.Font("Tahoma", 1, 12)); // NOI18N
        // Placeholder model with one empty row, which LoadBand replaces with the band list.
        jTable1.setModel(new javax.swing.table.DefaultTableModel(
                new Object[][]{
                    {null, null, null, null}
                },
                new String[]{
                    "Title 1", "Title 2", "Title 3", "Title 4"
                }
        ));
        jTable1.addMouseListener(new java.awt.event.MouseAdapter() {
            @Override
            public void mouseClicked(java.awt.event.MouseEvent evt) {
                jTable1MouseClicked(evt);
            }
        });
        jTable1.addKeyListener(new java.awt.event.KeyAdapter() {
            @Override
            public void keyPressed(java.awt.event.KeyEvent evt) {
                jTable1KeyPressed(evt);
            }
        });
        jScrollPane1.setViewportView(jTable1);

        jPanel2.add(jScrollPane1, new org.netbeans.lib.awtextra.AbsoluteConstraints(440, 140, 390, 130));

        getContentPane().add(jPanel2, new org.netbeans.lib.awtextra.AbsoluteConstraints(40, 0, 1000, 410));

        jBsearch.setIcon(new javax.swing.ImageIcon(getClass().getResource("/acc/search48.png"))); // NOI18N
        jBsearch.setText("بحث");
        jBsearch.addActionListener(new java.awt.event.ActionListener() {
            @Override
            public void actionPerformed(java.awt.event.ActionEvent evt) {
                jBsearchActionPerformed(evt);
            }
        });
        getContentPane().add(jBsearch, new org.netbeans.lib.awtextra.AbsoluteConstraints(480, 410, 120, 60));

        pack();
    }// </editor-fold>//GEN-END:initComponents

    private void jBsaveActionPerformed(java.awt.event.ActionEvent evt) {//GEN-FIRST:event_jBsaveActionPerformed
        if (jtsubbandno.getText().trim().equals("")) {
            jtsubbandno.requestFocus();
            return;
        }

        if (jTsubbandname.getText().trim().equals("")) {
            jTsubbandname.requestFocus();
            return;
        }

        // The band label is filled only by a band lookup or by a pick from the band list, so an
        // empty label means no known band is chosen yet.
        if (jLbandname.getText().trim().equals("")) {
            jTband_no.requestFocus();
            return;
        }

        if (jTband_no.getText().trim().equals("")) {
            jTband_no.requestFocus();
            return;
        }

        // CheckAcNo re-reads the band name for the current number and clears the label when the
        // band table has no such number. A label left over from an earlier choice therefore cannot
        // pass the check below.
        CheckAcNo();
        // checkAllDigits sets NoFlag. For example, "12" gives 1, while "12a" gives 0 and sends
        // focus back to the band field.
        checkAllDigits(jTband_no.getText().trim());
        if (NoFlag == 0 || jLbandname.getText().trim().equals("")) {
            jTband_no.requestFocus();
            return;
        }
        // Checkbandnoint sets Saveok to 0 when the account number has any character other than 0
        // to 9. Each later check runs only while Saveok is still 1.
        Checkbandnoint();

        if (Saveok == 1) {
            // Rejects a number already used by a subband row.
            Checkbandno();
        }

        if (Saveok == 1) {
            // Rejects a name already used by a subband row.
            Checkbandname();

        }

        if (Saveok == 1) {
            // DoSave leaves Saveok at 1 on success and sets it to 0 on failure. The form is
            // cleared only after a successful insert, and a failed save keeps the typed values for
            // correction.
            DoSave();
            if (Saveok == 1) {
                doClear();
            }
        }
    }//GEN-LAST:event_jBsaveActionPerformed

    private void jBdeleteActionPerformed(java.awt.event.ActionEvent evt) {//GEN-FIRST:event_jBdeleteActionPerformed
        // DoDelete removes the row numbered Bno, the record last picked in the search table.
        DoDelete();
        jBsave.setVisible(true);
    }//GEN-LAST:event_jBdeleteActionPerformed

    private void jBupdateActionPerformed(java.awt.event.ActionEvent evt) {//GEN-FIRST:event_jBupdateActionPerformed

        if (jtsubbandno.getText().trim().equals("")) {
            jtsubbandno.requestFocus();
            return;
        }

        if (jTsubbandname.getText().trim().equals("")) {
            jTsubbandname.requestFocus();
            return;
        }

        if (jLbandname.getText().trim().equals("")) {
            jTband_no.requestFocus();
            return;
        }

        // Unlike save, there is no separate empty check for jTband_no. CheckAcNo returns at once
        // on empty text and checkAllDigits("") sets NoFlag to 0, so an empty band number still
        // returns focus to the field.
        CheckAcNo();
        checkAllDigits(jTband_no.getText().trim());
        if (NoFlag == 0 || jLbandname.getText().trim().equals("")) {
            jTband_no.requestFocus();
            return;
        }
        DoUpdate();

    }//GEN-LAST:event_jBupdateActionPerformed

    private void jBundoActionPerformed(java.awt.event.ActionEvent evt) {//GEN-FIRST:event_jBundoActionPerformed
        // doClear already calls starter, so this returns to new-entry mode and discards any picked
        // record.
        doClear();
        starter();
        jBsave.setVisible(true);
    }//GEN-LAST:event_jBundoActionPerformed

    private void jTsubbandnameActionPerformed(java.awt.event.ActionEvent evt) {//GEN-FIRST:event_jTaccnameActionPerformed
    }//GEN-LAST:event_jTaccnameActionPerformed

    private void jTsubbandnameFocusLost(java.awt.event.FocusEvent evt) {//GEN-FIRST:event_jTaccnameFocusLost
    }//GEN-LAST:event_jTaccnameFocusLost

    private void jTsubbandnameKeyPressed(java.awt.event.KeyEvent evt) {//GEN-FIRST:event_jTaccnameKeyPressed
        // Enter moves focus along the fields: number, then name, then band number.
        if (evt.getKeyCode() == KeyEvent.VK_ENTER) {
            jTband_no.requestFocus();
        }

    }//GEN-LAST:event_jTaccnameKeyPressed

    private void jtsubbandnoActionPerformed(java.awt.event.ActionEvent evt) {//GEN-FIRST:event_jTaccnoActionPerformed

    }//GEN-LAST:event_jTaccnoActionPerformed

    private void jtsubbandnoKeyPressed(java.awt.event.KeyEvent evt) {//GEN-FIRST:event_jTaccnoKeyPressed
        // Enter in the number field moves to the name field.
        if (evt.getKeyCode() == KeyEvent.VK_ENTER) {
            jTsubbandname.requestFocus();
        }
    }//GEN-LAST:event_jTaccnoKeyPressed

    private void jPanel2FocusGained(java.awt.event.FocusEvent evt) {//GEN-FIRST:event_jPanel2FocusGained
    }//GEN-LAST:event_jPanel2FocusGained

    private void jBreportActionPerformed(java.awt.event.ActionEvent evt) {//GEN-FIRST:event_jBreportActionPerformed
        Frmmain frmMain = new Frmmain();
        frmMain.setVisible(true);
        dispose();
    }//GEN-LAST:event_jBreportActionPerformed

    /**
     * flag is set to "search" just before LoadTable because an earlier load or filter leaves it as
     * "text", which would list only exact name matches.
     */
    private void jBsearchActionPerformed(java.awt.event.ActionEvent evt) {// GEN-FIRST:event_jBsearchActionPerformed
        // The panel is moved before LoadTable makes it visible. When LoadTable finds no rows, the
        // panel stays hidden.
        jPsearch.setLocation(300, 5);
        flag = "search";
        LoadTable();
        jTband_no.isOptimizedDrawingEnabled();
        jPsearch.setOpaque(true);
    }// GEN-LAST:event_jBsearchActionPerformed

    private void jBrecsearchActionPerformed(java.awt.event.ActionEvent evt) {//GEN-FIRST:event_jBrecsearchActionPerformed
        jTnameSearch.getColumnModel().getColumn(0);
        // getSelectedRow and getValueAt both use view indices, so the values come from the row the
        // user sees even after the filter has hidden or reordered rows.
        int rowcheck = jTnameSearch.getSelectedRow();
        if (rowcheck > -1) {
            // Column 1 holds subbno, column 0 subbname and column 2 subb_band_no, in the order
            // LoadTable fills them.
            Bno = jTnameSearch.getValueAt(jTnameSearch.getSelectedRow(), 1).toString();
            String Bname = jTnameSearch.getValueAt(jTnameSearch.getSelectedRow(), 0).toString();
            String bandNo = jTnameSearch.getValueAt(jTnameSearch.getSelectedRow(), 2).toString();
            // UpdateState switches the buttons to edit mode before the fields are filled.
            UpdateState();
            jtsubbandno.setText(Bno);
            jTsubbandname.setText(Bname);
            // Setting jTband_no fires its document listener, which filters through rowSorter, at
            // this point the sorter LoadTable set up for the search table.
            jTband_no.setText(bandNo);
            // Fills the band label from the band table for the number just set.
            loadBandName();
            jTsubbandname.requestFocus();
        }


    }//GEN-LAST:event_jBrecsearchActionPerformed

    private void filterTextActionPerformed(java.awt.event.ActionEvent evt) {//GEN-FIRST:event_filterTextActionPerformed
    }//GEN-LAST:event_filterTextActionPerformed

    private void filterTextKeyPressed(java.awt.event.KeyEvent evt) {//GEN-FIRST:event_filterTextKeyPressed
        // Enter moves focus into the results and selects the first visible row, so jBrecsearch can
        // load it without a mouse click.
        if (evt.getKeyCode() == KeyEvent.VK_ENTER && jTnameSearch.getRowCount() > 0) {
            jTnameSearch.requestFocus();
            jTnameSearch.changeSelection(0, 0, false, false);
            jTnameSearch.setForeground(Color.green);
            jTnameSearch.setSelectionBackground(Color.red);
        }
    }//GEN-LAST:event_filterTextKeyPressed

    private void jTband_noFocusGained(java.awt.event.FocusEvent evt) {//GEN-FIRST:event_jTband_noFocusGained
        // The list is shown and reloaded every time the field gains focus. LoadBand also points
        // rowSorter back at the band table. flag only matters to LoadBand's test, and both of its
        // branches run the same query.
        jScrollPane1.setVisible(true);
        flag = "search";
        LoadBand();
    }//GEN-LAST:event_jTband_noFocusGained

    private void jTband_noFocusLost(java.awt.event.FocusEvent evt) {//GEN-FIRST:event_jTband_noFocusLost

        String text = jTband_no.getText();
        // Only digit-only text triggers a lookup. For other text the label keeps its previous
        // value until CheckAcNo runs on save or update.
        checkAllDigits(text);
        if (!text.trim().equals("") && NoFlag == 1) {
            loadBandName();
        }
    }//GEN-LAST:event_jTband_noFocusLost

    private void filterTextFocusGained(java.awt.event.FocusEvent evt) {//GEN-FIRST:event_filterTextFocusGained
        // Runs once per form, however often the field gains focus, so each keystroke filters once.
        if (!searchListenerAdded) {
            searchListenerAdded = true;
            addDoclistenersearch();
        }
    }//GEN-LAST:event_filterTextFocusGained

    private void jTable1KeyPressed(java.awt.event.KeyEvent evt) {//GEN-FIRST:event_jTable1KeyPressed
    }//GEN-LAST:event_jTable1KeyPressed

    private void jTable1MouseClicked(java.awt.event.MouseEvent evt) {//GEN-FIRST:event_jTable1MouseClicked

        System.out.println("cleick jtable 1");
        // Only a double click picks a band. A single click just selects the row.
        if (evt.getClickCount() == 2) {
            System.out.println("inside the doubleclick");

            int rowcheck = jTable1.getSelectedRow();
            if (rowcheck > -1) {
                System.out.println("jtbale row greater than 0 ");
                // Column 0 is band_name and column 1 band_no, in the order LoadBand fills them.
                // Setting jTband_no fires its document listener, which re-filters the list by this
                // number.
                String Bname = jTable1.getValueAt(jTable1.getSelectedRow(), 0).toString();
                String Bno = jTable1.getValueAt(jTable1.getSelectedRow(), 1).toString();
                jLbandname.setText(Bname);
                jTband_no.setText(Bno);
                jScrollPane1.setVisible(false);
                // Only one of save and update is visible at a time, because starter and
                // UpdateState toggle them together, so focus lands on the button for the current
                // mode.
                if (jBsave.isVisible()) {
                    jBsave.requestFocus();
                }
                if (jBupdate.isVisible()) {
                    jBupdate.requestFocus();
                }
            }
        }
    }//GEN-LAST:event_jTable1MouseClicked

    private void jTband_noKeyPressed(java.awt.event.KeyEvent evt) {//GEN-FIRST:event_jTband_noKeyPressed
        if (evt.getKeyCode() == KeyEvent.VK_ENTER) {
            // Typing in jTband_no selects the first remaining row through the filter listener.
            // Enter here copies that row, so typing part of a number and pressing Enter picks the
            // top match.
            int rowcheck = jTable1.getSelectedRow();
            if (rowcheck > -1) {
                String Mainno = jTable1.getValueAt(jTable1.getSelectedRow(), 1).toString();
                String Mname = jTable1.getValueAt(jTable1.getSelectedRow(), 0).toString();
                jLbandname.setText(Mname);
                jTband_no.setText(Mainno);
                jScrollPane1.setVisible(false);

                if (jBsave.isVisible()) {
                    jBsave.requestFocus();

                }
                if (jBupdate.isVisible()) {
                    jBupdate.requestFocus();

                }
            }
        }
    }//GEN-LAST:event_jTband_noKeyPressed

    private void jTband_noActionPerformed(java.awt.event.ActionEvent evt) {//GEN-FIRST:event_jTband_noActionPerformed
    }//GEN-LAST:event_jTband_noActionPerformed

    /**
     * @param args the command line arguments
     */
    public static void main(String args[]) {
        /* Set the Nimbus look and feel */
        //<editor-fold defaultstate="collapsed" desc=" Look and feel setting code (optional) ">
        /* If Nimbus is not available, stay with the default look and feel.
         */
        try {
            // Uses Nimbus when it is installed. Otherwise the default look and feel stays, and any
            // failure is only logged.
            for (javax.swing.UIManager.LookAndFeelInfo info : javax.swing.UIManager.getInstalledLookAndFeels()) {
                if ("Nimbus".equals(info.getName())) {
                    javax.swing.UIManager.setLookAndFeel(info.getClassName());
                    break;
                }
            }
        } catch (ClassNotFoundException ex) {
            java.util.logging.Logger.getLogger(Engfrmsubb.class.getName()).log(java.util.logging.Level.SEVERE, null, ex);
        } catch (InstantiationException ex) {
            java.util.logging.Logger.getLogger(Engfrmsubb.class.getName()).log(java.util.logging.Level.SEVERE, null, ex);
        } catch (IllegalAccessException ex) {
            java.util.logging.Logger.getLogger(Engfrmsubb.class.getName()).log(java.util.logging.Level.SEVERE, null, ex);
        } catch (javax.swing.UnsupportedLookAndFeelException ex) {
            java.util.logging.Logger.getLogger(Engfrmsubb.class.getName()).log(java.util.logging.Level.SEVERE, null, ex);
        }
        //</editor-fold>

        /* Create and display the form */
        java.awt.EventQueue.invokeLater(new Runnable() {
            @Override
            public void run() {
                // The frame is created on the event dispatch thread, as Swing requires.
                new Engfrmsubb().setVisible(true);

            }
        });

    }

    /**
     * Resets the form through starter, which also re-reads the next free account number.
     */
    public void doClear() {
        starter();
    }

    public void Checkbandnoint() {
        String[] intVal = {"0", "1", "3", "4", "5", "6", "7", "8", "9"};
        int textboxlen = jtsubbandno.getText().length();
        int invalid = 0;
        String text = jtsubbandno.getText();
        // Tests each character in turn, and every non-digit shows its own message. For "12a4" the
        // loop passes 1 and 2, reports a and sets invalid, then passes 4, so Saveok ends at 0. A
        // space also fails, so untrimmed text with spaces is rejected.
        for (int i = 0; i < textboxlen; i++) {
            String substr = text.substring(i, i + 1);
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
                    jtsubbandno.requestFocus();
                    invalid = 1;
                    break;
            }

        }
        // Empty text skips the loop and passes, but jBsaveActionPerformed has already rejected an
        // empty number.
        if (invalid == 0) {
            Saveok = 1;

        } else {
            Saveok = 0;
        }
    }

    /**
     * Edit mode shows update, delete and undo, hides save and search, and closes the search panel.
     * A picked record can then only be updated, deleted or dropped with undo.
     */
    public void UpdateState() {
        jBundo.setVisible(true);
        jBupdate.setVisible(true);
        jBdelete.setVisible(true);
        jBsave.setVisible(false);
        jBsearch.setVisible(false);
        jTsubbandname.requestFocus();
        jPsearch.setVisible(false);
        jPanel2.setVisible(true);
    }

    /**
     * New-entry mode clears the four inputs, shows save and search, and hides update, delete, the
     * search panel and the band list. It then prefills the number field through LoadTableId.
     */
    public void starter() {

        jTsubbandname.setText(""); // الاسم
        jtsubbandno.setText("");// رقم
        jLbandname.setText(""); // اسم الحساب
        jTband_no.setText(""); // رقم الحساب
        jBsave.setVisible(true);
        jBupdate.setVisible(false);
        jBdelete.setVisible(false);
        jBsearch.setVisible(true);
        jPsearch.setVisible(false);
        jScrollPane1.setVisible(false);
        LoadTableId();
        jtsubbandno.requestDefaultFocus();
    }

    public void Checkbandname() {
        try {
            con = Connect.ConnectDB();
            String sql1 = "select  * from subband where subbname=?  ";

            PreparedStatement pst = con.prepareStatement(sql1, ResultSet.TYPE_SCROLL_SENSITIVE, ResultSet.CONCUR_UPDATABLE);
            pst.setString(1, jTsubbandname.getText());
            stmt1 = pst;
            rs = pst.executeQuery();
            // Counts rows with this exact name. Zero rows leaves the name free and sets Saveok to
            // 1, and one row sets Saveok to 0 and reports the duplicate. A database error also
            // sets it to 0, which stops the save.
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
                jTsubbandname.requestFocus();
                rs.close();
                stmt1.close();
            }
        } catch (SQLException ex) {
            Saveok = 0;
            System.out.println(ex);
        }
    }

    public void Checkbandno() {
        try {
            con = Connect.ConnectDB();
            String sql1 = "select  * from subband where subbno=?  ";

            PreparedStatement pst = con.prepareStatement(sql1, ResultSet.TYPE_SCROLL_SENSITIVE, ResultSet.CONCUR_UPDATABLE);
            pst.setString(1, jtsubbandno.getText());
            stmt1 = pst;
            rs = pst.executeQuery();
            // Same counting as Checkbandname, applied to subbno. No row with this number sets
            // Saveok to 1, and one existing row sets it to 0 and reports the duplicate.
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
                jtsubbandno.requestFocus();
                rs.close();
                stmt1.close();
            }
        } catch (SQLException ex) {
            Saveok = 0;
            System.out.println(ex);
        }
    }

    public void LoadTable() {
        try {
            con = Connect.ConnectDB();
            String sql1;
            // Any flag other than "search" restricts the list to rows whose subbname equals
            // filterText exactly.
            if (flag.equals("search")) {
                sql1 = "select  * from subband order by subbno ";
            } else {
                sql1 = "select  * from subband where subbname=? order by subbno ";

            }
            // A scrollable result set is needed because the rows are counted first and then
            // re-read after beforeFirst.
            PreparedStatement pst = con.prepareStatement(sql1, ResultSet.TYPE_SCROLL_SENSITIVE, ResultSet.CONCUR_UPDATABLE);
            if (!flag.equals("search")) {
                pst.setString(1, filterText.getText());
            }
            stmt1 = pst;
            rs = pst.executeQuery();
            int jCounter = 0;
            while (rs.next()) {
                jCounter++;
            }
            // With no rows the search panel stays hidden and flag keeps its value.
            if (jCounter == 0) {
                rs.close();
                pst.close();
                return;
            } else {

                rs.beforeFirst();
                String[] columnnames = {"اسم الحساب", "رقم الحساب", "نوع الحساب"};
                // The count sizes the array. For 3 records Data is 3 by 3, with one row per record
                // and the columns name, number and band number.
                String[][] Data = new String[jCounter][3];
                int j = 0;
                while (rs.next()) {
                    Data[j][0] = rs.getString("subbname");
                    Data[j][1] = rs.getString("subbno");
                    Data[j][2] = rs.getString("subb_band_no");
                    j++;
                }
                tableModel = new DefaultTableModel(Data, columnnames);
                // A new JTable is built on each load and placed in jSpane3. filterTextKeyPressed,
                // jBrecsearch and the search listener read the jTnameSearch field when they run,
                // so they use the newest table.
                jTnameSearch = new JTable(tableModel) {
                    @Override
                    public boolean isCellEditable(int row, int col) {
                        return false;
                    }
                };
                jTnameSearch.setSelectionMode(ListSelectionModel.SINGLE_INTERVAL_SELECTION);
                rowSorter = new TableRowSorter<>(jTnameSearch.getModel());
                // rowSorter and searchSorter now point to the same sorter. The filterText listener
                // filters through searchSorter.
                searchSorter = rowSorter;
                jTnameSearch.setRowSorter(rowSorter);
                jSpane3.setViewportView(jTnameSearch);
                jTnameSearch.setFillsViewportHeight(true);
                jPsearch.setVisible(true);
                filterText.requestFocus();
                rs.close();
                pst.close();
                // After a load flag is "text", so a later call that does not reset it to "search"
                // filters by the exact name in filterText instead of listing all rows.
                flag = "text";

            }
        } catch (SQLException ex) {
            System.out.println(ex);
        }
    }

    /**
     * Runs one query over subband, then closes the result set, statement and connection. Nothing
     * from the result is kept, and a failure is only printed.
     */
    public void DoConnect() {
        try {

            con = Connect.ConnectDB();
            String sql1 = "select * from subband ";

            stmt1 = con.createStatement(ResultSet.TYPE_SCROLL_SENSITIVE, ResultSet.CONCUR_UPDATABLE);
            rs = stmt1.executeQuery(sql1);
            rs.close();
            stmt1.close();
            con.close();
        } catch (SQLException ex) {
            System.out.println(ex.getMessage());
        }
    }

    public void DoSave() {
        try {

            con = Connect.ConnectDB();
            String sql1 = "select * from subband ";

            // Inserts through an updatable result set. moveToInsertRow positions on the insert
            // row, the update calls fill its columns, and insertRow writes it to subband.
            stmt1 = con.createStatement(ResultSet.TYPE_SCROLL_SENSITIVE, ResultSet.CONCUR_UPDATABLE);
            rs = stmt1.executeQuery(sql1);
            // The number is not trimmed here, but Checkbandnoint has already rejected any space in
            // it.
            String Bnumber = jtsubbandno.getText();
            String Bname = jTsubbandname.getText().trim(); // name
            String bandNo = jTband_no.getText().trim();
            rs.moveToInsertRow();
            // parseInt throws NumberFormatException for text above 2147483647 or, for the band
            // number, for any non-digit text; the catch below reports it. Checkbandnoint has
            // already limited the account number to ASCII digits.
            rs.updateInt("subbno", Integer.parseInt(Bnumber));
            rs.updateString("subbname", Bname);
            rs.updateInt("subb_band_no", Integer.parseInt(bandNo));
            rs.insertRow();
            stmt1.close();
            rs.close();
            // On success the form is reset here. Saveok stays at 1 from the checks, so the
            // caller's Saveok test repeats the reset.
            doClear();
            JOptionPane.showMessageDialog(null, "تم الحفظ بنجاح");
            starter();
        } catch (SQLException | NumberFormatException ex) {
            // Setting Saveok to 0 keeps jBsaveActionPerformed from clearing the form, so the user
            // can correct the values.
            Saveok = 0;
            JOptionPane.showMessageDialog(null, "تعذر الحفظ: " + ex.getMessage());
            System.out.println(ex.getMessage());
        }
    }

    public void DoUpdate() {
        //تعديل
        try {
            con = Connect.ConnectDB();
            // Rejects a name already held by a different number. The query excludes the row being
            // edited, so keeping the current name is allowed. For example, renaming row 5 to a
            // name held by row 9 shows 9 in the message.
            String sql1 = "select * from subband where subbno<> " + Integer.parseInt(Bno) + " and subbname=? ";
            PreparedStatement pst = con.prepareStatement(sql1, ResultSet.TYPE_SCROLL_SENSITIVE, ResultSet.CONCUR_UPDATABLE);
            pst.setString(1, jTsubbandname.getText());
            stmt1 = pst;
            rs = pst.executeQuery();
            if (rs.next()) {
                JOptionPane.showMessageDialog(null, "يوجد حساب بنفس الاسم برقم مختلف  رقم : " + rs.getInt("subbno"));
                rs.close();
                return;
            }
            rs.close();

            // Reopens row Bno as an updatable result set and writes only subbname and
            // subb_band_no. subbno is not written, so any change to the number field is not saved.
            sql1 = "select * from subband where subbno= " + Integer.parseInt(Bno) + " ";
            stmt1 = con.createStatement(ResultSet.TYPE_SCROLL_SENSITIVE, ResultSet.CONCUR_UPDATABLE);
            rs = stmt1.executeQuery(sql1);
            rs.next();

            String Bname = jTsubbandname.getText().trim(); // name
            String bandNo = jTband_no.getText().trim();

            rs.updateString("subbname", Bname);
            // checkAllDigits has already required digits in jTband_no. A value above 2147483647
            // still throws NumberFormatException, which this method does not catch.
            rs.updateInt("subb_band_no", Integer.parseInt(bandNo));
            rs.updateRow();
            stmt1.close();
            rs.close();
            JOptionPane.showMessageDialog(null, "تم التعديل بنجاح");
            doClear();
            starter();
        } catch (SQLException ex) {
            System.out.println(ex.getMessage());
            JOptionPane.showMessageDialog(null, ex.getMessage());
        }

    }
    int ClickCount = 0;
    int selectedTodelete = -1;
    /**
     * Set on the first focus of filterText, so addDoclistenersearch attaches only one listener.
     */
    private boolean searchListenerAdded = false;
    private javax.swing.JTextField filterText;
    private javax.swing.JButton jBdelete;
    private javax.swing.JButton jBrecsearch;
    private javax.swing.JButton jBreport;
    private javax.swing.JButton jBsave;
    private javax.swing.JButton jBsearch;
    private javax.swing.JButton jBundo;
    private javax.swing.JButton jBupdate;
    private javax.swing.JLabel jLabel6;
    private javax.swing.JLabel jLabel7;
    private javax.swing.JLabel jLabel8;
    private javax.swing.JLabel jLabel9;
    private javax.swing.JLabel jLbandname;
    private javax.swing.JPanel jPanel2;
    private javax.swing.JPanel jPsearch;
    private javax.swing.JScrollPane jScrollPane1;
    private javax.swing.JScrollPane jSpane3;
    private javax.swing.JTable jTable1;
    private javax.swing.JTextField jTband_no;
    private javax.swing.JTextField jTsubbandname;
    private javax.swing.JTextField jtsubbandno;

    // End of variables declaration//GEN-END:variables
    private void JTArticleJPAddArrticleMouseClicked(MouseEvent evt) {
        if (ClickCount == 1) {
        }
    }

    public void DoDelete() {
        try {
            con = Connect.ConnectDB();
            // Refuses the delete while any main row has main_band_no equal to Bno, and names the
            // first such main account.
            String sql1 = "select * from main where main_band_no=  " + Integer.parseInt(Bno) + " ";

            stmt1 = con.createStatement(ResultSet.TYPE_SCROLL_SENSITIVE, ResultSet.CONCUR_UPDATABLE);
            rs = stmt1.executeQuery(sql1);
            if (rs.next()) {
                JOptionPane.showMessageDialog(null, "الحساب  مرتبط بحسابات اخري في الرئيسية  باسم " + rs.getString("main_name"));
                rs.close();
                return;
            }

            // Otherwise reopens row Bno as an updatable result set and removes it through
            // deleteRow.
            sql1 = "select * from subband where subbno=  " + Integer.parseInt(Bno) + " ";
            stmt1 = con.createStatement(ResultSet.TYPE_SCROLL_SENSITIVE, ResultSet.CONCUR_UPDATABLE);
            rs = stmt1.executeQuery(sql1);
            // The result of next is not checked, so Bno must name an existing row for deleteRow to
            // act.
            rs.next();
            rs.deleteRow();
            stmt1.close();
            rs.close();
            JOptionPane.showMessageDialog(null, "تم الحذف بنجاح");
            doClear();
            starter();
        } catch (SQLException ex) {
            System.out.println(ex.getMessage());
        }

    }

    public void LoadBand() {
        try {

            // The list is shown before the query runs. It stays visible with its previous contents
            // when the band table is empty or the query fails.
            jScrollPane1.setVisible(true);
            con = Connect.ConnectDB();
            String sql1;
            // Both branches run the same query, so flag does not change what is listed.
            if (flag.equals("search")) {
                sql1 = "select  band_name,band_no from band  order by band_no ";
            } else {
                sql1 = "select  band_name,band_no from band  order by band_no ";

            }
            stmt1 = con.createStatement(ResultSet.TYPE_SCROLL_SENSITIVE, ResultSet.CONCUR_UPDATABLE);
            rs = stmt1.executeQuery(sql1);
            int jCounter = 0;
            while (rs.next()) {
                jCounter++;
            }
            if (jCounter == 0) {
                return;
            } else {

                rs.beforeFirst();
                String[] columnnames = {"اسم الحساب", "رقم الحساب"};
                String[][] Data = new String[jCounter][2];
                int j = 0;
                while (rs.next()) {
                    Data[j][0] = rs.getString("band_name");
                    Data[j][1] = rs.getString("band_no");
                    j++;
                }
                // The new model replaces jTable1's data and rowSorter is rebuilt for it, so the
                // jTband_no filter applies to the band list again.
                tableModel = new DefaultTableModel(Data, columnnames);
                jTable1.setModel(tableModel);

                rowSorter = new TableRowSorter<>(jTable1.getModel());
                jTable1.setRowSorter(rowSorter);
                jScrollPane1.setViewportView(jTable1);
                jTable1.setFillsViewportHeight(true);

                rs.close();

            }
        } catch (SQLException ex) {
            System.out.println(ex);
        }
    }

    private void addDocumentListenerToField() {
        // Filters the band list as jTband_no changes. Every insert, remove or attribute change
        // re-runs applyFilter, including text set by code such as starter and the band pick
        // handlers.
        jTband_no.getDocument().addDocumentListener(

                new DocumentListener() {

                    @Override
                    public void changedUpdate(DocumentEvent e) {
                        applyFilter();
                    }

                    @Override
                    public void insertUpdate(DocumentEvent e) {
                        applyFilter();
                    }

                    @Override
                    public void removeUpdate(DocumentEvent e) {
                        applyFilter();
                    }

                    public void applyFilter() {

                        String text = jTband_no.getText();

                        // Blank or all-space text removes the filter and shows every row.
                        if (text.trim().length() == 0) {
                            rowSorter.setRowFilter(null);
                        } else {
                            // The typed text is a regular expression found anywhere in any column
                            // of the band list, so "1" keeps every row whose name or number
                            // contains a 1. Text that is not a valid pattern, such as "(", leaves
                            // the previous filter in place.
                            try {
                                rowSorter.setRowFilter(RowFilter.regexFilter(text));
                            } catch (PatternSyntaxException ex) {
                                return;
                            }
                            // Selecting the first remaining row is what lets Enter in jTband_no
                            // pick the top match.
                            if (jTable1.getRowCount() > 0) {

                                jTable1.changeSelection(0, 0, false, false);
                                jTable1.setForeground(Color.blue);
                            }

                        }
                        // Any change, including clearing, sets flag to "text". jBsearch resets
                        // flag to "search" before LoadTable, so its full listing is unaffected.
                        flag = "text";
                    }
                });

    }

    private void addDoclistenersearch() {
        // Filters the search table through searchSorter the same way the band listener filters the
        // band list. The listener stays on filterText, while each LoadTable replaces searchSorter.
        filterText.getDocument().addDocumentListener(

                new DocumentListener() {

                    @Override
                    public void changedUpdate(DocumentEvent e) {
                        applyFilter();
                    }

                    @Override
                    public void insertUpdate(DocumentEvent e) {
                        applyFilter();
                    }

                    @Override
                    public void removeUpdate(DocumentEvent e) {
                        applyFilter();
                    }

                    public void applyFilter() {

                        String text = filterText.getText();

                        if (text.trim().length() == 0) {
                            searchSorter.setRowFilter(null);
                        } else {
                            try {
                                searchSorter.setRowFilter(RowFilter.regexFilter(text));
                            } catch (PatternSyntaxException ex) {
                                return;
                            }
                            // Selecting the first match lets jBrecsearch load it without a click.
                            if (jTnameSearch.getRowCount() > 0) {

                                jTnameSearch.changeSelection(0, 0, false, false);
                                jTnameSearch.setForeground(Color.blue);
                            }

                        }
                        flag = "text";
                    }
                });

    }

    public void CheckAcNo() {
        // Empty text leaves the label as it is. Callers then stop on the empty label or on NoFlag.
        if (jTband_no.getText().equals("")) {

            return;
        }
        con = Connect.ConnectDB();
        try {

            // Looks up the band by number. A match copies its name into the label, and no match
            // clears it, which callers treat as an unknown band.
            String sql1 = "select * from band Where band_no=?  ";
            PreparedStatement pst = con.prepareStatement(sql1);
            pst.setString(1, jTband_no.getText());

            rs = pst.executeQuery();
            if (rs.next()) {
                jLbandname.setText(rs.getString("band_name"));
                rs.close();
                return;
            } else {
                jLbandname.setText("");
            }
        } catch (SQLException ex) {
            // A database error shows an invalid-number message and returns focus to the field, and
            // the label keeps its previous text.
            Logger.getLogger(Engfrmsubb.class.getName()).log(Level.SEVERE, null, ex);
            JOptionPane.showMessageDialog(null, "رقم الحساب غير صحيح");
            jTband_no.requestFocus();;
        }

    }

    public void loadBandName() {
        try {
            con = Connect.ConnectDB();
            // Unlike CheckAcNo, this never clears the label. With no match the previous name
            // remains, and with several matches the last row read wins.
            String sql1 = "select  band_name,band_no from  band where band_no=?   ";
            PreparedStatement pst = con.prepareStatement(sql1, ResultSet.TYPE_SCROLL_SENSITIVE, ResultSet.CONCUR_UPDATABLE);
            pst.setString(1, jTband_no.getText());
            stmt1 = pst;
            rs = pst.executeQuery();
            while (rs.next()) {
                jLbandname.setText(rs.getString("band_name"));;
            }

            rs.close();

        } catch (SQLException ex) {
            System.out.println(ex);
        }

    }

    private void checkAllDigits(String et) {
        String NumberPattern = "[0-9]+";

        // matches requires the whole string to fit the pattern. "12" sets 1, while "", " 12" and
        // "1.5" set 0.
        if (et.matches(NumberPattern)) {

            NoFlag = 1;
        } else {
            NoFlag = 0;
        }

    }

    public void LoadTableId() {
        try {
            con = Connect.ConnectDB();
            // The highest subbno plus one becomes the suggested number. For a highest of 41 the
            // field shows 42, and with an empty table Mnumber stays 0 and the field shows 0.
            String sql1 = "select   * from subband  order by subbno desc limit  1";
            stmt1 = con.createStatement(ResultSet.TYPE_SCROLL_SENSITIVE, ResultSet.CONCUR_UPDATABLE);
            rs = stmt1.executeQuery(sql1);
            int Mnumber = 0;
            while (rs.next()) {
                // JDBC column labels are matched without regard to case, so "subbNO" reads the
                // subbno column.
                Mnumber = rs.getInt("subbNO") + 1;

            }
            jtsubbandno.setText(String.valueOf(Mnumber));
            stmt1.close();
            rs.close();
        } catch (SQLException ex) {
            // On error the number field keeps the empty text that starter set before calling this
            // method.
            System.out.println(ex.getMessage());
        }
    }
}
