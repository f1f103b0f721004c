/*
 * Maintains rows of the subband table, each with a number (subbno), a name (subbname) and the
 * number of a row in the band table (subb_band_no). The form opens in add mode with the next
 * number proposed. The search panel lists subband rows, and picking one switches to edit mode
 * through UpdateState, after which update and delete act on the number kept in the static Bno. The
 * band number field drives a second pick list of band rows, filtered as the user types, and a
 * lookup fills jLbandname with the band's name. Save and update go on only when every field is
 * filled, the band number is digits only and CheckAcNo has found a name for it. Each database
 * method calls Connect.ConnectDB and leaves its statement and result set in the shared fields.
 */
package acc;

import java.awt.Color;
import java.awt.Dimension;
import java.awt.GraphicsEnvironment;
import java.awt.Point;
import java.awt.event.KeyEvent;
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
import javax.swing.JFrame;
import javax.swing.JOptionPane;
import javax.swing.JTable;
import javax.swing.RowFilter;
import javax.swing.event.DocumentEvent;
import javax.swing.event.DocumentListener;
import javax.swing.table.DefaultTableModel;
import javax.swing.table.TableModel;
import javax.swing.table.TableRowSorter;

public class frmsubb extends JFrame {

    Statement stmt1;
    ResultSet rs1;
    /**
     * Every database method below reassigns con, stmt1 and rs, so they only ever hold the objects
     * of the latest query.
     */
    Connection con;
    Statement stmt;
    ResultSet rs;
    /**
     * Holds "search" or "text". LoadTable lists all subband rows under "search" and only rows
     * named exactly as filterText under any other value. The constructor, jBsearch and the band
     * field's focus gain set "search"; a successful LoadTable and either filter listener set
     * "text".
     */
    String flag;
    /**
     * One sorter is shared by both pick lists. LoadTable and LoadBand each replace it with a
     * sorter for their own table. The band listener filters through it; the search box filters
     * through searchSorter, which LoadTable sets to the search list's sorter.
     */
    private TableRowSorter<TableModel> rowSorter = new TableRowSorter<>();
    private TableRowSorter<TableModel> searchSorter = new TableRowSorter<>();
    /**
     * Set by checkAllDigits. 1 means jTband_no held digits only when it last lost focus.
     */
    int NoFlag = 0;
    /**
     * Static result of the save checks. Checkbandnoint, Checkbandno and Checkbandname set it to 1
     * to let jBsaveActionPerformed move to the next step and to 0 to stop it; DoSave sets 0 when
     * it catches an error.
     */
    public static int Saveok = 0;
    DefaultTableModel tableModel;
    /**
     * Number of the subband row picked in the search panel. DoUpdate and DoDelete turn it into SQL
     * with Integer.parseInt, so they need a pick to have happened first.
     */
    static String Bno;
    NumberFormat f = NumberFormat.getNumberInstance();
    JFormattedTextField jTFbandno = new JFormattedTextField(f);
    /**
     * LoadTable builds a new table in this field each time it finds rows, so the handlers always
     * read the list built last.
     */
    JTable jTnameSearch = new JTable(tableModel);
    JTable jTBandSearch = new JTable(tableModel);

    public frmsubb() {
        setTitle("الحسابات فرعية الميزانية");
        initComponents();
        // pack has already sized the frame, so centering uses its final size: a 1080x480 frame on
        // a screen centred at (960,540) is placed at (420,300).
        Dimension windowSize = getSize();

        GraphicsEnvironment ge = GraphicsEnvironment.getLocalGraphicsEnvironment();
        Point centerPoint = ge.getCenterPoint();

        int dx = centerPoint.x - windowSize.width / 2;
        int dy = centerPoint.y - windowSize.height / 2;
        setLocation(dx, dy);
        // starter clears the fields, shows only the add-mode buttons and writes the proposed next
        // number through LoadTableId.
        starter();
        DoConnect();
        // The filter listener on jTband_no is attached only after starter has cleared the fields.
        addDocumentListenerToField();
        // Set before any handler can call LoadTable or LoadBand, which both call flag.equals and
        // need a non-null value.
        flag = "search";
        jBsave.setVisible(true);
    }

    /**
     * Builds the absolute-layout form: the action buttons along the bottom, the entry fields and
     * band pick list (jTable1 in jScrollPane1) inside jPanel2, and the search panel jPsearch with
     * filterText over jSpane3. Each listener only forwards to a handler method below.
     */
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
        // Cells are read-only, so a double click picks a band instead of opening a cell editor.
        jTable1 = new javax.swing.JTable(){
            @Override
            public boolean isCellEditable(int rowIndex, int colIndex) {
                return false;
            }
        };
        jBsearch = new javax.swing.JButton();

        // Closing the window ends the whole program; the exit button instead goes back to Frmmain.
        setDefaultCloseOperation(javax.swing.WindowConstants.EXIT_ON_CLOSE);
        getContentPane().setLayout(new org.netbeans.lib.awtextra.AbsoluteLayout());

        jBsave.setIcon(new javax.swing.ImageIcon(getClass().getResource("/acc/Save48.png")));
        jBsave.setText("حفظ");
        jBsave.addActionListener(new java.awt.event.ActionListener() {
            public void actionPerformed(java.awt.event.ActionEvent evt) {
                jBsaveActionPerformed(evt);
            }
        });
        getContentPane().add(jBsave, new org.netbeans.lib.awtextra.AbsoluteConstraints(760, 410, 120, 60));

        jBdelete.setIcon(new javax.swing.ImageIcon(getClass().getResource("/acc/delete48.png")));
        jBdelete.setText("حذف");
        jBdelete.addActionListener(new java.awt.event.ActionListener() {
            public void actionPerformed(java.awt.event.ActionEvent evt) {
                jBdeleteActionPerformed(evt);
            }
        });
        getContentPane().add(jBdelete, new org.netbeans.lib.awtextra.AbsoluteConstraints(210, 410, 120, 60));

        jBupdate.setIcon(new javax.swing.ImageIcon(getClass().getResource("/acc/update.png")));
        jBupdate.setText("تعديل");
        jBupdate.addActionListener(new java.awt.event.ActionListener() {
            public void actionPerformed(java.awt.event.ActionEvent evt) {
                jBupdateActionPerformed(evt);
            }
        });
        getContentPane().add(jBupdate, new org.netbeans.lib.awtextra.AbsoluteConstraints(340, 410, 120, 60));

        jBundo.setIcon(new javax.swing.ImageIcon(getClass().getResource("/acc/Undo48.png")));
        jBundo.setText("تراجع");
        jBundo.addActionListener(new java.awt.event.ActionListener() {
            public void actionPerformed(java.awt.event.ActionEvent evt) {
                jBundoActionPerformed(evt);
            }
        });
        getContentPane().add(jBundo, new org.netbeans.lib.awtextra.AbsoluteConstraints(620, 410, 120, 60));

        jBreport.setIcon(new javax.swing.ImageIcon(getClass().getResource("/acc/exit48.png")));
        jBreport.setText("خروج");
        jBreport.addActionListener(new java.awt.event.ActionListener() {
            public void actionPerformed(java.awt.event.ActionEvent evt) {
                jBreportActionPerformed(evt);
            }
        });
        getContentPane().add(jBreport, new org.netbeans.lib.awtextra.AbsoluteConstraints(60, 410, 123, 60));

        jPanel2.setForeground(new java.awt.Color(238, 238, 238));
        jPanel2.addFocusListener(new java.awt.event.FocusAdapter() {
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

        jBrecsearch.setIcon(new javax.swing.ImageIcon(getClass().getResource("/acc/search48.png")));
        jBrecsearch.setText("بحث السجلات");
        jBrecsearch.addActionListener(new java.awt.event.ActionListener() {
            public void actionPerformed(java.awt.event.ActionEvent evt) {
                jBrecsearchActionPerformed(evt);
            }
        });
        jPsearch.add(jBrecsearch, new org.netbeans.lib.awtextra.AbsoluteConstraints(100, 340, 290, 50));

        filterText.addActionListener(new java.awt.event.ActionListener() {
            public void actionPerformed(java.awt.event.ActionEvent evt) {
                filterTextActionPerformed(evt);
            }
        });
        filterText.addFocusListener(new java.awt.event.FocusAdapter() {
            public void focusGained(java.awt.event.FocusEvent evt) {
                filterTextFocusGained(evt);
            }
        });
        filterText.addKeyListener(new java.awt.event.KeyAdapter() {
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

        jPanel2.add(jPsearch, new org.netbeans.lib.awtextra.AbsoluteConstraints(20, 0, 480, 400));

        jLabel8.setText("رقم الحساب ");
        jPanel2.add(jLabel8, new org.netbeans.lib.awtextra.AbsoluteConstraints(860, 30, 90, -1));

        jTsubbandname.setFont(new java.awt.Font("Tahoma", 1, 12)); // NOI18N
        jTsubbandname.setHorizontalAlignment(javax.swing.SwingConstants.RIGHT);
        jTsubbandname.addFocusListener(new java.awt.event.FocusAdapter() {
            public void focusLost(java.awt.event.FocusEvent evt) {
                jTsubbandnameFocusLost(evt);
            }
        });
        jTsubbandname.addActionListener(new java.awt.event.ActionListener() {
            public void actionPerformed(java.awt.event.ActionEvent evt) {
                jTsubbandnameActionPerformed(evt);
            }
        });
        jTsubbandname.addKeyListener(new java.awt.event.KeyAdapter() {
            public void keyPressed(java.awt.event.KeyEvent evt) {
                jTsubbandnameKeyPressed(evt);
            }
        });
        jPanel2.add(jTsubbandname, new org.netbeans.lib.awtextra.AbsoluteConstraints(500, 60, 330, 26));

        jtsubbandno.setHorizontalAlignment(javax.swing.SwingConstants.RIGHT);
        jtsubbandno.addActionListener(new java.awt.event.ActionListener() {
            public void actionPerformed(java.awt.event.ActionEvent evt) {
                jtsubbandnoActionPerformed(evt);
            }
        });
        jtsubbandno.addKeyListener(new java.awt.event.KeyAdapter() {
            public void keyPressed(java.awt.event.KeyEvent evt) {
                jtsubbandnoKeyPressed(evt);
            }
        });
        jPanel2.add(jtsubbandno, new org.netbeans.lib.awtextra.AbsoluteConstraints(600, 20, 230, 26));

        jTband_no.setHorizontalAlignment(javax.swing.SwingConstants.RIGHT);
        jTband_no.addFocusListener(new java.awt.event.FocusAdapter() {
            public void focusGained(java.awt.event.FocusEvent evt) {
                jTband_noFocusGained(evt);
            }
            public void focusLost(java.awt.event.FocusEvent evt) {
                jTband_noFocusLost(evt);
            }
        });
        jTband_no.addActionListener(new java.awt.event.ActionListener() {
            public void actionPerformed(java.awt.event.ActionEvent evt) {
                jTband_noActionPerformed(evt);
            }
        });
        jTband_no.addKeyListener(new java.awt.event.KeyAdapter() {
            public void keyPressed(java.awt.event.KeyEvent evt) {
                jTband_noKeyPressed(evt);
            }
        });
        jPanel2.add(jTband_no, new org.netbeans.lib.awtextra.AbsoluteConstraints(640, 110, 190, 28));

        jScrollPane1.setFont(new java.awt.Font("Tahoma", 1, 12)); // NOI18N

        jTable1.setFont(new java.awt.Font("Tahoma", 1, 12)); // NOI18N
        // Placeholder model; LoadBand replaces it with the band rows the first time the band field
        // gains focus.
        jTable1.setModel(new javax.swing.table.DefaultTableModel(
            new Object [][] {
                {null, null, null, null}
            },
            new String [] {
                "Title 1", "Title 2", "Title 3", "Title 4"
            }
        ));
        jTable1.addMouseListener(new java.awt.event.MouseAdapter() {
            public void mouseClicked(java.awt.event.MouseEvent evt) {
                jTable1MouseClicked(evt);
            }
        });
        jTable1.addKeyListener(new java.awt.event.KeyAdapter() {
            public void keyPressed(java.awt.event.KeyEvent evt) {
                jTable1KeyPressed(evt);
            }
        });
        jScrollPane1.setViewportView(jTable1);

        jPanel2.add(jScrollPane1, new org.netbeans.lib.awtextra.AbsoluteConstraints(440, 140, 390, 130));

        getContentPane().add(jPanel2, new org.netbeans.lib.awtextra.AbsoluteConstraints(40, 0, 1000, 410));

        jBsearch.setIcon(new javax.swing.ImageIcon(getClass().getResource("/acc/search48.png")));
        jBsearch.setText("بحث");
        jBsearch.addActionListener(new java.awt.event.ActionListener() {
            public void actionPerformed(java.awt.event.ActionEvent evt) {
                jBsearchActionPerformed(evt);
            }
        });
        getContentPane().add(jBsearch, new org.netbeans.lib.awtextra.AbsoluteConstraints(480, 410, 120, 60));

        pack();
    }

    /**
     * Runs the add path in a fixed order: required fields, band lookup, digits check on the band
     * number, then the Saveok chain of number format, duplicate number, duplicate name, insert and
     * reset. Each Saveok step runs only when the one before left Saveok at 1.
     */
    private void jBsaveActionPerformed(java.awt.event.ActionEvent evt) {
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
        if (jTband_no.getText().trim().equals("")) {
            jTband_no.requestFocus();
            return;
        }
        // CheckAcNo reads the band name again from the database, so a label left over from an
        // earlier band cannot pass the check below.
        CheckAcNo();
        checkAllDigits(jTband_no.getText().trim());
        if (jLbandname.getText().trim().equals("") || NoFlag == 0) {
            jTband_no.requestFocus();
            return;
        }
        // For example, the number "12a" makes Checkbandnoint set Saveok to 0, so no lookup, insert
        // or reset follows.
        Checkbandnoint();
        if (Saveok == 1) {
            Checkbandno();
        }
        if (Saveok == 1) {
            Checkbandname();
        }
        if (Saveok == 1) {
            DoSave();
        }
        // DoSave leaves Saveok at 1 unless it catches an error, so this reset runs only after an
        // insert that raised no exception.
        if (Saveok == 1) {
            doClear();
        }

    }

    /**
     * DoDelete acts on the static Bno from the last search pick, not on the text shown in
     * jtsubbandno.
     */
    private void jBdeleteActionPerformed(java.awt.event.ActionEvent evt) {
        DoDelete();
        jBsave.setVisible(true);
    }

    /**
     * Uses the same field and band checks as save but not the Saveok chain; DoUpdate checks for a
     * duplicate name itself, against rows other than Bno.
     */
    private void jBupdateActionPerformed(java.awt.event.ActionEvent evt) {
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
        if (jTband_no.getText().trim().equals("")) {
            jTband_no.requestFocus();
            return;
        }
        CheckAcNo();
        checkAllDigits(jTband_no.getText().trim());
        if (jLbandname.getText().trim().equals("") || NoFlag == 0) {
            jTband_no.requestFocus();
            return;
        }
        DoUpdate();
    }

    /**
     * Returns to add mode: starter shows save and search and hides update and delete.
     */
    private void jBundoActionPerformed(java.awt.event.ActionEvent evt) {
        doClear();
        starter();
        jBsave.setVisible(true);
    }

    private void jTsubbandnameActionPerformed(java.awt.event.ActionEvent evt) {

    }

    private void jTsubbandnameFocusLost(java.awt.event.FocusEvent evt) {

    }

    private void jTsubbandnameKeyPressed(java.awt.event.KeyEvent evt) {
        if (evt.getKeyCode() == KeyEvent.VK_ENTER) {
            jTband_no.requestFocus();
        }
    }

    private void jtsubbandnoActionPerformed(java.awt.event.ActionEvent evt) {

    }

    /**
     * Enter walks the fields in the order number, name, band number; reaching jTband_no fires its
     * focus gain, which loads the band list.
     */
    private void jtsubbandnoKeyPressed(java.awt.event.KeyEvent evt) {
        if (evt.getKeyCode() == KeyEvent.VK_ENTER) {
            jTsubbandname.requestFocus();
        }
    }

    private void jPanel2FocusGained(java.awt.event.FocusEvent evt) {

    }

    /**
     * Opens a new Frmmain window and disposes this frame, so the exit button leaves the program
     * running.
     */
    private void jBreportActionPerformed(java.awt.event.ActionEvent evt) {
        Frmmain n = new Frmmain();
        n.setVisible(true);
        this.dispose();
    }

    /**
     * Resets flag to "search" so LoadTable lists every subband row. When the table is empty
     * LoadTable returns early and the search panel keeps its earlier visibility.
     */
    private void jBsearchActionPerformed(java.awt.event.ActionEvent evt) {
        jPsearch.setLocation(300, 5);
        flag = "search";
        LoadTable();
        jTband_no.isOptimizedDrawingEnabled();
        jPsearch.setOpaque(true);
    }

    /**
     * getSelectedRow and getValueAt both work in view indexes, so the row read is the one the user
     * sees even while the filter hides others. Column 0 is the name, 1 the number and 2 the band
     * number.
     */
    private void jBrecsearchActionPerformed(java.awt.event.ActionEvent evt) {
        jTnameSearch.getColumnModel().getColumn(0);
        int rowcheck = jTnameSearch.getSelectedRow();
        if (rowcheck > -1) {
            Bno = jTnameSearch.getValueAt(jTnameSearch.getSelectedRow(), 1).toString();
            String Bname = jTnameSearch.getValueAt(jTnameSearch.getSelectedRow(), 0).toString();
            String bandNo = jTnameSearch.getValueAt(jTnameSearch.getSelectedRow(), 2).toString();
            // Switches to edit mode before the fields are filled, hiding save so that only update
            // and delete, both keyed on Bno, are offered.
            UpdateState();
            jtsubbandno.setText(Bno);
            jTsubbandname.setText(Bname);
            jTband_no.setText(bandNo);
            // Fills jLbandname from the band number just set, so the update checks find a band
            // name.
            loadBandName();
            jTsubbandname.requestFocus();
        }
    }

    private void filterTextActionPerformed(java.awt.event.ActionEvent evt) {

    }

    /**
     * Enter moves into the result list and selects its first visible row, so jBrecsearch can take
     * it without a mouse click.
     */
    private void filterTextKeyPressed(java.awt.event.KeyEvent evt) {
        if (evt.getKeyCode() == KeyEvent.VK_ENTER) {
            if (jTnameSearch.getRowCount() > 0) {
                jTnameSearch.requestFocus();
                jTnameSearch.changeSelection(0, 0, false, false);
                jTnameSearch.setForeground(Color.green);
                jTnameSearch.setSelectionBackground(Color.red);
            }
        }
    }

    /**
     * Each focus gain reloads every band row from the database and points rowSorter at jTable1's
     * new sorter.
     */
    private void jTband_noFocusGained(java.awt.event.FocusEvent evt) {
        jScrollPane1.setVisible(true);
        flag = "search";
        LoadBand();
    }

    /**
     * Leaving the field with a digits-only value looks up its band name; any other text leaves
     * jLbandname unchanged.
     */
    private void jTband_noFocusLost(java.awt.event.FocusEvent evt) {
        String text = jTband_no.getText();
        // checkAllDigits must run first, because it sets the NoFlag read on the next line.
        checkAllDigits(text);
        if (!text.trim().equals("") && NoFlag == 1) {
            loadBandName();
        }
    }

    /**
     * Set after the first filterText focus gain, so later focus gains add no second listener; a
     * second one would filter twice per keystroke.
     */
    private boolean searchListenerAdded = false;

    /**
     * The first focus gain adds the document listener to filterText. It applies the filter on
     * every keystroke.
     */
    private void filterTextFocusGained(java.awt.event.FocusEvent evt) {
        if (!searchListenerAdded) {
            addDoclistenersearch();
            searchListenerAdded = true;
        }
    }

    private void jTable1KeyPressed(java.awt.event.KeyEvent evt) {
    }

    /**
     * Only a double click picks a band: column 0 goes to jLbandname and column 1 to jTband_no, and
     * the list is hidden.
     */
    private void jTable1MouseClicked(java.awt.event.MouseEvent evt) {
        System.out.println("cleick jtable 1");
        if (evt.getClickCount() == 2) {
            System.out.println("inside the doubleclick");
            int rowcheck = jTable1.getSelectedRow();
            if (rowcheck > -1) {
                System.out.println("jtbale row greater than 0 ");
                String Bname = jTable1.getValueAt(jTable1.getSelectedRow(), 0).toString();
                // This local Bno shadows the static field, so picking a band does not change the
                // row that update and delete act on.
                String Bno = jTable1.getValueAt(jTable1.getSelectedRow(), 1).toString();
                jLbandname.setText(Bname);
                // setText fires the jTband_no document listener, which filters the list by the new
                // number and sets flag to "text".
                jTband_no.setText(Bno);
                jScrollPane1.setVisible(false);
                // Both requests run. The later one wins only when both buttons are visible.
                // Normally just one is visible, because starter and UpdateState show them in
                // opposite pairs.
                if (jBsave.isVisible()) {
                    jBsave.requestFocus();
                }
                if (jBupdate.isVisible()) {
                    jBupdate.requestFocus();
                }
            }
        }
    }

    /**
     * Enter takes the list's selected row, which the filter listener sets to the first match, so
     * typing a number and pressing Enter picks the top band.
     */
    private void jTband_noKeyPressed(java.awt.event.KeyEvent evt) {
        if (evt.getKeyCode() == KeyEvent.VK_ENTER) {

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

    }

    private void jTband_noActionPerformed(java.awt.event.ActionEvent evt) {

    }

    /**
     * Tries the Nimbus look and feel and keeps the default when it is absent or fails to load; any
     * failure is only logged. The frame is then built on the event dispatch thread.
     */
    public static void main(String args[]) {

        try {
            for (javax.swing.UIManager.LookAndFeelInfo info : javax.swing.UIManager.getInstalledLookAndFeels()) {
                if ("Nimbus".equals(info.getName())) {
                    javax.swing.UIManager.setLookAndFeel(info.getClassName());
                    break;
                }
            }
        } catch (ClassNotFoundException ex) {
            java.util.logging.Logger.getLogger(frmsubb.class.getName()).log(java.util.logging.Level.SEVERE, null, ex);
        } catch (InstantiationException ex) {
            java.util.logging.Logger.getLogger(frmsubb.class.getName()).log(java.util.logging.Level.SEVERE, null, ex);
        } catch (IllegalAccessException ex) {
            java.util.logging.Logger.getLogger(frmsubb.class.getName()).log(java.util.logging.Level.SEVERE, null, ex);
        } catch (javax.swing.UnsupportedLookAndFeelException ex) {
            java.util.logging.Logger.getLogger(frmsubb.class.getName()).log(java.util.logging.Level.SEVERE, null, ex);
        }

        /* Create and display the form */
        java.awt.EventQueue.invokeLater(new Runnable() {
            public void run() {
                new frmsubb().setVisible(true);
            }
        });
    }

    /**
     * Resets the form through starter, which also queries the next free number.
     */
    public void doClear() {
        starter();
    }

    // the account number may hold digits only
    public void Checkbandnoint() {
        String[] intVal = {"0", "1", "3", "4", "5", "6", "7", "8", "9"};
        int textboxlen = jtsubbandno.getText().length();
        int invalid = 0;
        String str = jtsubbandno.getText();
        // Checks one character at a time, and each character outside "0" to "9" shows its own
        // dialog, so "1a2b" shows two. An empty field passes with Saveok 1, but
        // jBsaveActionPerformed rejects blank values before calling this.
        for (int i = 0; i < textboxlen; i++) {
            String substr = str.substring(i, i + 1);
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
                    jtsubbandno.requestFocus();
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
     * Edit mode: shows undo, update and delete, hides save, search and the search panel; starter
     * switches save, update, delete and search back.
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
     * Returns to add mode with empty fields, then LoadTableId writes the proposed number into
     * jtsubbandno. With an empty subband table that number is 0.
     */
    public void starter() {

        jTsubbandname.setText("");
        jtsubbandno.setText("");
        jLbandname.setText("");
        jTband_no.setText("");
        jBsave.setVisible(true);
        jBupdate.setVisible(false);
        jBdelete.setVisible(false);
        jBsearch.setVisible(true);
        jPsearch.setVisible(false);
        jScrollPane1.setVisible(false);
        LoadTableId();
        jtsubbandno.requestDefaultFocus();

    }

    /**
     * Counts subband rows whose name equals the typed name. Zero rows gives Saveok 1; exactly one
     * shows a dialog, returns focus to the name field and gives 0. With two or more rows neither
     * branch runs, and Saveok keeps the 1 set by the step before.
     */
    public void Checkbandname() {
        try {
            con = Connect.ConnectDB();
            String sql1 = "select  * from subband where subbname=?  ";
            PreparedStatement pst = con.prepareStatement(sql1, java.sql.ResultSet.TYPE_SCROLL_SENSITIVE, java.sql.ResultSet.CONCUR_UPDATABLE);
            pst.setString(1, jTsubbandname.getText());
            stmt1 = pst;
            rs = pst.executeQuery();
            int jCounter = 0;
            // Counting walks the whole result set; one existing row with the typed name gives
            // jCounter 1 and stops the save.
            while (rs.next()) {
                jCounter += 1;
            }
            if (jCounter == 0) {
                Saveok = 1;
                rs.close();
                stmt1.close();
            } else if (jCounter == 1) {
                Saveok = 0;
                JOptionPane.showMessageDialog(null, "يوجد حساب بنفس الاسم لايمكنك تكرار اسم الحساب");
                jTsubbandname.requestFocus();
                rs.close();
                stmt1.close();
                return;
            }
        } catch (SQLException ex) {
            Saveok = 0;
            System.out.println(ex);
        }
    }

    /**
     * Same counting rule as Checkbandname, applied to subbno. The number is bound as text, and one
     * match stops the save with its own dialog.
     */
    public void Checkbandno() {
        try {
            con = Connect.ConnectDB();
            String sql1 = "select  * from subband where subbno=?  ";
            PreparedStatement pst = con.prepareStatement(sql1, java.sql.ResultSet.TYPE_SCROLL_SENSITIVE, java.sql.ResultSet.CONCUR_UPDATABLE);
            pst.setString(1, jtsubbandno.getText());
            stmt1 = pst;
            rs = pst.executeQuery();
            int jCounter = 0;
            while (rs.next()) {
                jCounter += 1;
            }
            if (jCounter == 0) {
                Saveok = 1;
                rs.close();
                stmt1.close();
            } else if (jCounter == 1) {
                Saveok = 0;
                JOptionPane.showMessageDialog(null, "يوجد حساب بنفس الرقم لايمكنك تكرار رقم الحساب");
                jtsubbandno.requestFocus();
                rs.close();
                stmt1.close();
                return;
            }
        } catch (SQLException ex) {
            Saveok = 0;
            System.out.println(ex);
        }
    }

    /**
     * Counts the rows, rewinds with beforeFirst (which a scrollable result set allows) and copies
     * each row into a String array. It then builds a new read-only jTnameSearch inside jSpane3 and
     * shows the search panel.
     */
    public void LoadTable() {
        try {
            con = Connect.ConnectDB();
            String sql1;
            String searchName = null;
            // Only the else branch has a placeholder; searchName stays null in the search branch,
            // so no parameter is bound there.
            if (flag.equals("search")) {
                sql1 = "select  * from subband order by subbno ";
            } else {
                sql1 = "select  * from subband where subbname=? order by subbno ";
                searchName = filterText.getText();
            }
            PreparedStatement pst = con.prepareStatement(sql1, java.sql.ResultSet.TYPE_SCROLL_SENSITIVE, java.sql.ResultSet.CONCUR_UPDATABLE);
            if (searchName != null) {
                pst.setString(1, searchName);
            }
            stmt1 = pst;
            rs = pst.executeQuery();
            int jCounter = 0;
            while (rs.next()) {
                jCounter += 1;
            }
            // With no rows the method returns early. The previous pick list, the panel visibility
            // and flag are then left as they were.
            if (jCounter == 0) {
                rs.close();
                pst.close();
                return;
            }
            rs.beforeFirst();

            String[] columnnames = {"اسم الحساب", "رقم الحساب", "نوع الحساب"};
            String[][] Data = new String[jCounter][3];
            int j = 0;
            while (rs.next()) {
                Data[j][0] = rs.getString("subbname");
                Data[j][1] = rs.getString("subbno");
                Data[j][2] = rs.getString("subb_band_no");
                j += 1;
            }
            tableModel = new DefaultTableModel(Data, columnnames);
            jTnameSearch = new JTable(tableModel) {
                @Override
                public boolean isCellEditable(int row, int col) {
                    return false;
                }
            };
            // jBrecsearch only reads the lead selected row.
            jTnameSearch.setSelectionMode(javax.swing.ListSelectionModel.SINGLE_INTERVAL_SELECTION);
            // The new sorter starts with no filter, so text already in filterText is not applied
            // until filterText changes again.
            rowSorter = new TableRowSorter<>(jTnameSearch.getModel());
            searchSorter = rowSorter;
            jTnameSearch.setRowSorter(rowSorter);
            jSpane3.setViewportView(jTnameSearch);
            jTnameSearch.setFillsViewportHeight(true);
            jPsearch.setVisible(true);
            filterText.requestFocus();
            rs.close();
            pst.close();
            // After the first load, the next LoadTable call filters by the exact name in
            // filterText. Only jBsearch sets flag back to "search" to list every row.
            flag = "text";

        } catch (SQLException ex) {
            System.out.println(ex);
        }
    }

    /**
     * Runs once from the constructor after starter; a failure is only printed.
     */
    public void DoConnect() {
        try {
            con = Connect.ConnectDB();
            // Opens a result set over every subband row and closes it again, with its
            // connection.
            String sql1 = "select * from subband ";
            stmt1 = con.createStatement(java.sql.ResultSet.TYPE_SCROLL_SENSITIVE, java.sql.ResultSet.CONCUR_UPDATABLE);
            rs = stmt1.executeQuery(sql1);
            rs.close();
            stmt1.close();
            con.close();
        } catch (SQLException ex) {
            System.out.println(ex.getMessage());
        }
    }

    /**
     * Inserts through an updatable result set over the whole subband table: moveToInsertRow, set
     * the three columns, then insertRow. This relies on the driver accepting CONCUR_UPDATABLE for
     * this query, otherwise moveToInsertRow throws SQLException and the catch below reports it.
     */
    public void DoSave() {
        try {
            con = Connect.ConnectDB();
            String sql1 = "select * from subband ";
            stmt1 = con.createStatement(java.sql.ResultSet.TYPE_SCROLL_SENSITIVE, java.sql.ResultSet.CONCUR_UPDATABLE);
            rs = stmt1.executeQuery(sql1);
            // Bnumber is not trimmed; Checkbandnoint has already refused any space in it.
            String Bnumber = jtsubbandno.getText();
            String Bname = jTsubbandname.getText().trim();
            String bandNo = jTband_no.getText().trim();
            rs.moveToInsertRow();
            // Integer.parseInt accepts only values up to 2147483647. Checkbandnoint checks
            // characters, not size, so "3000000000" passes it. parseInt then throws
            // NumberFormatException, which the handler below reports.
            rs.updateInt("subbno", Integer.parseInt(Bnumber));
            rs.updateString("subbname", Bname);
            rs.updateInt("subb_band_no", Integer.parseInt(bandNo));
            rs.insertRow();
            stmt1.close();
            rs.close();
            // doClear only calls starter, so the form is reset twice around the success message.
            doClear();
            JOptionPane.showMessageDialog(null, "تم الحفظ بنجاح");
            starter();
        } catch (SQLException | NumberFormatException ex) {
            Saveok = 0;
            JOptionPane.showMessageDialog(null, "تعذر الحفظ: " + ex.getMessage());
            System.out.println(ex.getMessage());
        }
    }

    /**
     * Works in two steps. It first refuses the change when a row with a different subbno already
     * has the typed name, and shows that row's number. It then loads the Bno row and rewrites its
     * name and band number in place. subbno itself is never changed here, even when jtsubbandno
     * was edited.
     */
    public void DoUpdate() {
        try {
            con = Connect.ConnectDB();
            // Bno goes through Integer.parseInt before it is joined into the SQL, so the query
            // holds only a whole number. A null Bno, before any pick, throws
            // NumberFormatException, which this catch does not handle.
            String sql1 = "select * from subband where subbno<> " + Integer.parseInt(Bno) + " and subbname=? ";
            PreparedStatement pst = con.prepareStatement(sql1, java.sql.ResultSet.TYPE_SCROLL_SENSITIVE, java.sql.ResultSet.CONCUR_UPDATABLE);
            pst.setString(1, jTsubbandname.getText());
            stmt1 = pst;
            rs = pst.executeQuery();
            if (rs.next()) {
                JOptionPane.showMessageDialog(null, "يوجد حساب بنفس الاسم برقم مختلف  "
                        + "رقم : " + rs.getInt("subbno"));
                rs.close();
                return;
            }
            rs.close();
            sql1 = "select * from subband where subbno= " + Integer.parseInt(Bno) + " ";
            stmt1 = con.createStatement(java.sql.ResultSet.TYPE_SCROLL_SENSITIVE, java.sql.ResultSet.CONCUR_UPDATABLE);
            rs = stmt1.executeQuery(sql1);
            rs.next();
            String Bname = jTsubbandname.getText().trim();
            String bandNo = jTband_no.getText().trim();
            rs.updateString("subbname", Bname);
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

    private void JTArticleJPAddArrticleMouseClicked(java.awt.event.MouseEvent evt) {
        if (ClickCount == 1) {
        }
    }

    /**
     * Refuses to delete while a main row has main_band_no equal to Bno and names the first such
     * row. Otherwise it loads the Bno row and removes it through the updatable result set.
     */
    public void DoDelete() {
        try {
            con = Connect.ConnectDB();
            String sql1 = "select * from main where main_band_no=  " + Integer.parseInt(Bno) + " ";
            stmt1 = con.createStatement(java.sql.ResultSet.TYPE_SCROLL_SENSITIVE, java.sql.ResultSet.CONCUR_UPDATABLE);
            rs = stmt1.executeQuery(sql1);
            if (rs.next()) {
                JOptionPane.showMessageDialog(null, "الحساب  مرتبط بحسابات اخري في الرئيسية  باسم " + rs.getString("main_name"));
                rs.close();
                return;
            }
            sql1 = "select * from subband where subbno=  " + Integer.parseInt(Bno) + " ";
            stmt1 = con.createStatement(java.sql.ResultSet.TYPE_SCROLL_SENSITIVE, java.sql.ResultSet.CONCUR_UPDATABLE);
            rs = stmt1.executeQuery(sql1);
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

    /**
     * Both branches build the same query, so the list always holds every band ordered by band_no,
     * whatever flag holds. jTable1 itself is kept and only its model and sorter change, so its
     * mouse and key listeners stay attached. With no band rows it returns after showing the scroll
     * pane, leaving the earlier rows.
     */
    public void LoadBand() {
        try {
            jScrollPane1.setVisible(true);
            con = Connect.ConnectDB();
            String sql1;
            if (flag.equals("search")) {
                sql1 = "select  band_name,band_no from band  order by band_no ";
            } else {
                sql1 = "select  band_name,band_no from band  order by band_no ";
            }
            stmt1 = con.createStatement(java.sql.ResultSet.TYPE_SCROLL_SENSITIVE, java.sql.ResultSet.CONCUR_UPDATABLE);
            rs = stmt1.executeQuery(sql1);
            int jCounter = 0;
            while (rs.next()) {
                jCounter += 1;
            }
            if (jCounter == 0) {
                return;
            }
            rs.beforeFirst();

            String[] columnnames = {"اسم الحساب", "رقم الحساب"};
            String[][] Data = new String[jCounter][2];
            int j = 0;
            while (rs.next()) {
                Data[j][0] = rs.getString("band_name");
                Data[j][1] = rs.getString("band_no");
                j += 1;
            }
            tableModel = new DefaultTableModel(Data, columnnames);
            jTable1.setModel(tableModel);
            // From here the jTband_no listener filters this list; text already in the field is not
            // applied until it changes.
            rowSorter = new TableRowSorter<>(jTable1.getModel());
            jTable1.setRowSorter(rowSorter);
            jScrollPane1.setViewportView(jTable1);
            jTable1.setFillsViewportHeight(true);
            rs.close();
        } catch (SQLException ex) {
            System.out.println(ex);
        }

    }

    /**
     * Filters on every insert, removal or attribute change in jTband_no. This includes setText
     * from the pick handlers and from later starter resets, where empty text clears the filter.
     */
    private void addDocumentListenerToField() {
        jTband_no.getDocument().addDocumentListener(new DocumentListener() {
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
                String text = jTband_no.getText();
                if (text.trim().length() == 0) {
                    rowSorter.setRowFilter(null);
                } else {
                    // RowFilter.regexFilter treats the typed text as a regular expression and
                    // keeps a row if any column contains a match. For example, "12" keeps band 312
                    // and any band whose name contains "12". Text that is not a valid pattern,
                    // such as a lone "(", leaves the previous filter in place.
                    try {
                        rowSorter.setRowFilter(RowFilter.regexFilter(text));
                    } catch (PatternSyntaxException ex) {
                        return;
                    }
                    // The top visible row is selected so that Enter in jTband_no can pick it.
                    if (jTable1.getRowCount() > 0) {
                        jTable1.changeSelection(0, 0, false, false);
                        jTable1.setForeground(Color.blue);
                    }
                }
                // Any edit to the band number switches flag to "text".
                flag = "text";
            }
        });
    }

    /**
     * Same filtering as the band field, applied through searchSorter to jTnameSearch. For example,
     * typing "5" keeps any row whose name, number or band number contains a 5 and selects the
     * first one for filterTextKeyPressed and jBrecsearch.
     */
    private void addDoclistenersearch() {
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
                    searchSorter.setRowFilter(null);
                } else {
                    try {
                        searchSorter.setRowFilter(RowFilter.regexFilter(text));
                    } catch (PatternSyntaxException ex) {
                        return;
                    }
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
     * A blank band number returns at once and leaves jLbandname as it was; both callers reject
     * blank input first.
     */
    public void CheckAcNo() {
        if (jTband_no.getText().trim().equals("")) {
            return;
        }
        con = Connect.ConnectDB();
        try {
            String sql1 = "select * from band Where band_no=?  ";
            PreparedStatement pst = con.prepareStatement(sql1);
            pst.setString(1, jTband_no.getText());
            rs = pst.executeQuery();
            // A matching band fills in its name. When no band has this number the label is
            // blanked, which makes jBsaveActionPerformed stop.
            if (rs.next()) {
                jLbandname.setText(rs.getString("band_name"));
                rs.close();
                return;
            }
            jLbandname.setText("");
        } catch (SQLException ex) {
            Logger.getLogger(frmsubb.class.getName()).log(Level.SEVERE, null, ex);
            JOptionPane.showMessageDialog(null, "رقم الحساب غير صحيح");
            jTband_no.requestFocus();
        }
    }

    /**
     * Sets jLbandname from the band whose number is in jTband_no. With no match the loop never
     * runs and the label keeps its earlier text, while CheckAcNo would blank it.
     */
    public void loadBandName() {
        try {
            con = Connect.ConnectDB();
            String sql1 = "select  band_name,band_no from  band where band_no=?   ";
            PreparedStatement pst = con.prepareStatement(sql1, java.sql.ResultSet.TYPE_SCROLL_SENSITIVE, java.sql.ResultSet.CONCUR_UPDATABLE);
            pst.setString(1, jTband_no.getText());
            stmt1 = pst;
            rs = pst.executeQuery();

            while (rs.next()) {
                jLbandname.setText(rs.getString("band_name"));
            }
            rs.close();

        } catch (SQLException ex) {
            System.out.println(ex);
        }

    }

    // sets NoFlag when the text holds digits only
    private void checkAllDigits(String et) {
        // matches needs the whole string to fit, so "" and "12 " give 0 and "0012" gives 1. The
        // focus-loss handler passes untrimmed text, while the save and update handlers trim it.
        String NumberPattern = "[0-9]+";
        if (et.matches(NumberPattern)) {
            NoFlag = 1;
        } else {
            NoFlag = 0;
        }
    }

    /**
     * Proposes the largest subbno plus one: a highest number of 41 gives "42", and an empty table
     * leaves Mnumber at 0. JDBC matches column labels without regard to case, so "subbNO" reads
     * subbno.
     */
    public void LoadTableId() {
        try {
            con = Connect.ConnectDB();
            String sql1 = "select   * from subband  order by subbno desc limit  1";
            stmt1 = con.createStatement(java.sql.ResultSet.TYPE_SCROLL_SENSITIVE, java.sql.ResultSet.CONCUR_UPDATABLE);
            rs = stmt1.executeQuery(sql1);
            int Mnumber = 0;
            while (rs.next()) {
                Mnumber = rs.getInt("subbNO") + 1;
            }
            jtsubbandno.setText(String.valueOf(Mnumber));
            stmt1.close();
            rs.close();
        } catch (SQLException ex) {
            System.out.println(ex.getMessage());
        }
    }

}
