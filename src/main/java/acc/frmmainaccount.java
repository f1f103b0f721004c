/*
 * Maintains accounts in the database table main (number main_no, name main_name, linked sub-band
 * number main_band_no) through one Swing frame. The frame has two modes. In new-entry mode,
 * starter clears the fields and proposes the next number, and save runs a chain of checks that
 * ends in DoSave. In edit mode, jBsearch lists accounts in jPsearch, jBrecsearch copies a picked
 * row into the fields and switches on update and delete, and both act on the static Bno. Typing in
 * jTband_no or filterText filters a sub-band list or the account list through rowSorter and
 * searchSorter. The query methods share the con, stmt1 and rs fields, and the checks talk to each
 * other through Saveok, NoFlag and flag.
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
import javax.swing.JFrame;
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
 * Each database method gets its connection from Connect.ConnectDB and stores it in con, then
 * reuses stmt1 and rs. A later query therefore replaces whatever an earlier one left in those
 * fields.
 */
public class frmmainaccount extends JFrame {

    Statement stmt1;
    ResultSet rs1;
    Connection con;
    Statement stmt;
    /**
     * Holds the result set of the most recent query run by any method here. Every method assigns
     * it before reading it.
     */
    ResultSet rs;
    /**
     * Takes only the values "search" and "text". In LoadTable, "search" lists every account and
     * "text" filters by the name in filterText. The two document listeners set it to "text" after
     * each edit.
     */
    String flag;
    /**
     * Set only by checkAllDigits: 1 when the last text it checked was all digits, 0 otherwise.
     * Callers must read it right after calling that method.
     */
    int NoFlag = 0;
    /**
     * Static, so every instance of the frame shares it. Checkbandnoint, Checkbandno and
     * Checkbandname set it to 1 or 0, and DoSave sets it to 0 on failure. The save handler moves
     * to the next step only while it is 1.
     */
    public static int Saveok = 0;
    DefaultTableModel tableModel;
    /**
     * main_no of the account last picked in jBrecsearch. DoUpdate and DoDelete pass it to
     * Integer.parseInt, so they rely on a row having been picked first.
     */
    static String Bno;
    NumberFormat f = NumberFormat.getNumberInstance();
    JFormattedTextField jTFbandno = new JFormattedTextField(f);
    /**
     * tableModel is still null when this initializer runs, and JTable then builds an empty default
     * model. Until LoadTable replaces this table, getSelectedRow returns -1, so jBrecsearch does
     * nothing.
     */
    JTable jTnameSearch = new JTable(tableModel);
    JTable jTBandSearch = new JTable(tableModel);
    /**
     * Starts without a model. LoadSubBand and LoadTable replace it with a sorter over their
     * freshly built model.
     */
    private TableRowSorter<TableModel> rowSorter = new TableRowSorter<>();
    private TableRowSorter<TableModel> searchSorter = new TableRowSorter<>();
    /**
     * Guards addDoclistenersearch so that only one listener is attached to filterText, however
     * often the field gains focus.
     */
    private boolean searchListenerAdded = false;

    /**
     * initComponents must come first, because starter and every later step use the components it
     * creates. starter also queries the database through LoadTableId to propose the first account
     * number.
     */
    public frmmainaccount() {
        this.setTitle("الحسابات الرئيسة");
        initComponents();
        // pack in initComponents has already fixed the size, so the frame can be centred on that
        // size. For example, a centre of (960,540) and a window of 1100x480 give a location of
        // (410,300).
        Dimension windowSize = this.getSize();
        GraphicsEnvironment ge = GraphicsEnvironment.getLocalGraphicsEnvironment();
        Point centerPoint = ge.getCenterPoint();
        int dx = centerPoint.x - windowSize.width / 2;
        int dy = centerPoint.y - windowSize.height / 2;
        this.setLocation(dx, dy);
        starter();
        DoConnect();
        addDocumentListenerToField();
        // Starts in "search" so that the first LoadTable lists every account.
        flag = "search";
        jBsave.setVisible(true);
    }

    /**
     * This method is called from within the constructor to initialize the form.
     */
    @SuppressWarnings("unchecked")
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
        jTmainname = new javax.swing.JTextField();
        jtmainno = new javax.swing.JTextField();
        jTband_no = new javax.swing.JTextField();
        jScrollPane1 = new javax.swing.JScrollPane();
        // Making every cell uneditable means a double-click selects a row instead of opening a
        // cell editor. That lets jTable1MouseClicked handle the double-click.
        jTable1 = new javax.swing.JTable()
        {
            @Override
            public boolean isCellEditable(int rowIndex, int colIndex)
            {
                return false; //Disallow the editing of any cell
            }
        }
        ;
        jBsearch = new javax.swing.JButton();

        // Closing the window ends the whole application. The exit button (jBreport) instead
        // disposes only this frame and opens Frmmain.
        setDefaultCloseOperation(javax.swing.WindowConstants.EXIT_ON_CLOSE);
        // AbsoluteLayout places each component at the fixed x, y, width and height given in its
        // AbsoluteConstraints. Moving a component means editing those four numbers.
        getContentPane().setLayout(new org.netbeans.lib.awtextra.AbsoluteLayout());

        jBsave.setIcon(new javax.swing.ImageIcon(getClass().getResource("/acc/Save48.png"))); // NOI18N
        jBsave.setText("حفظ");
        jBsave.addActionListener(new java.awt.event.ActionListener() {
            public void actionPerformed(java.awt.event.ActionEvent evt) {
                jBsaveActionPerformed(evt);
            }
        });
        getContentPane().add(jBsave, new org.netbeans.lib.awtextra.AbsoluteConstraints(760, 410, 120, 60));

        jBdelete.setIcon(new javax.swing.ImageIcon(getClass().getResource("/acc/delete48.png"))); // NOI18N
        jBdelete.setText("حذف");
        jBdelete.addActionListener(new java.awt.event.ActionListener() {
            public void actionPerformed(java.awt.event.ActionEvent evt) {
                jBdeleteActionPerformed(evt);
            }
        });
        getContentPane().add(jBdelete, new org.netbeans.lib.awtextra.AbsoluteConstraints(210, 410, 120, 60));

        jBupdate.setIcon(new javax.swing.ImageIcon(getClass().getResource("/acc/update.png"))); // NOI18N
        jBupdate.setText("تعديل");
        jBupdate.addActionListener(new java.awt.event.ActionListener() {
            public void actionPerformed(java.awt.event.ActionEvent evt) {
                jBupdateActionPerformed(evt);
            }
        });
        getContentPane().add(jBupdate, new org.netbeans.lib.awtextra.AbsoluteConstraints(340, 410, 120, 60));

        jBundo.setIcon(new javax.swing.ImageIcon(getClass().getResource("/acc/Undo48.png"))); // NOI18N
        jBundo.setText("تراجع");
        jBundo.addActionListener(new java.awt.event.ActionListener() {
            public void actionPerformed(java.awt.event.ActionEvent evt) {
                jBundoActionPerformed(evt);
            }
        });
        getContentPane().add(jBundo, new org.netbeans.lib.awtextra.AbsoluteConstraints(620, 410, 120, 60));

        // Labelled and iconed as an exit button, but its handler returns to Frmmain rather than
        // ending the program.
        jBreport.setIcon(new javax.swing.ImageIcon(getClass().getResource("/acc/exit48.png"))); // NOI18N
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

        // Shows the sub-band name found for the number in jTband_no. Save and update both refuse
        // to proceed while it is empty.
        jLbandname.setHorizontalAlignment(javax.swing.SwingConstants.RIGHT);
        jPanel2.add(jLbandname, new org.netbeans.lib.awtextra.AbsoluteConstraints(410, 110, 230, 36));

        jLabel7.setText("اسم الحساب");
        jPanel2.add(jLabel7, new org.netbeans.lib.awtextra.AbsoluteConstraints(860, 70, -1, -1));

        jLabel6.setText("رقم حساب  الميزانية الفرعي");
        jPanel2.add(jLabel6, new org.netbeans.lib.awtextra.AbsoluteConstraints(850, 120, -1, 20));

        jPsearch.setLayout(new org.netbeans.lib.awtextra.AbsoluteLayout());

        jBrecsearch.setIcon(new javax.swing.ImageIcon(getClass().getResource("/acc/search48.png"))); // NOI18N
        jBrecsearch.setText("بحث السجلات");
        jBrecsearch.addActionListener(new java.awt.event.ActionListener() {
            public void actionPerformed(java.awt.event.ActionEvent evt) {
                jBrecsearchActionPerformed(evt);
            }
        });
        jPsearch.add(jBrecsearch, new org.netbeans.lib.awtextra.AbsoluteConstraints(90, 340, 290, 50));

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
        jPsearch.add(filterText, new org.netbeans.lib.awtextra.AbsoluteConstraints(30, 50, 420, 25));

        jSpane3.setFont(new java.awt.Font("Tahoma", 1, 12)); // NOI18N
        jPsearch.add(jSpane3, new org.netbeans.lib.awtextra.AbsoluteConstraints(30, 90, 420, 240));

        jLabel9.setHorizontalAlignment(javax.swing.SwingConstants.RIGHT);
        jLabel9.setText("ادخل رقم او اسم الحساب للبحث عنه في الصندوق ");
        jPsearch.add(jLabel9, new org.netbeans.lib.awtextra.AbsoluteConstraints(90, 30, -1, 15));

        // starter hides this panel and LoadTable shows it. jBsearch moves it to (300,5) before
        // loading.
        jPanel2.add(jPsearch, new org.netbeans.lib.awtextra.AbsoluteConstraints(30, 0, 470, 390));

        jLabel8.setText("رقم الحساب ");
        jPanel2.add(jLabel8, new org.netbeans.lib.awtextra.AbsoluteConstraints(860, 30, 90, -1));

        jTmainname.setFont(new java.awt.Font("Tahoma", 1, 12)); // NOI18N
        jTmainname.setHorizontalAlignment(javax.swing.SwingConstants.RIGHT);
        jTmainname.addFocusListener(new java.awt.event.FocusAdapter() {
            public void focusLost(java.awt.event.FocusEvent evt) {
                jTmainnameFocusLost(evt);
            }
        });
        jTmainname.addActionListener(new java.awt.event.ActionListener() {
            public void actionPerformed(java.awt.event.ActionEvent evt) {
                jTmainnameActionPerformed(evt);
            }
        });
        jTmainname.addKeyListener(new java.awt.event.KeyAdapter() {
            public void keyPressed(java.awt.event.KeyEvent evt) {
                jTmainnameKeyPressed(evt);
            }
        });
        jPanel2.add(jTmainname, new org.netbeans.lib.awtextra.AbsoluteConstraints(510, 60, 320, 26));

        jtmainno.setFont(new java.awt.Font("Tahoma", 1, 12)); // NOI18N
        jtmainno.setHorizontalAlignment(javax.swing.SwingConstants.RIGHT);
        jtmainno.addActionListener(new java.awt.event.ActionListener() {
            public void actionPerformed(java.awt.event.ActionEvent evt) {
                jtmainnoActionPerformed(evt);
            }
        });
        jtmainno.addKeyListener(new java.awt.event.KeyAdapter() {
            public void keyPressed(java.awt.event.KeyEvent evt) {
                jtmainnoKeyPressed(evt);
            }
        });
        jPanel2.add(jtmainno, new org.netbeans.lib.awtextra.AbsoluteConstraints(650, 20, 180, 26));

        jTband_no.setFont(new java.awt.Font("Tahoma", 1, 12)); // NOI18N
        jTband_no.setHorizontalAlignment(javax.swing.SwingConstants.RIGHT);
        // Gaining focus loads and shows the sub-band list. Losing focus looks up the name for the
        // typed number.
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
        jPanel2.add(jTband_no, new org.netbeans.lib.awtextra.AbsoluteConstraints(650, 110, 180, 28));

        jTable1.setFont(new java.awt.Font("Tahoma", 1, 12)); // NOI18N
        // Placeholder model. LoadSubBand replaces it with the real sub-band rows when jTband_no
        // gains focus.
        jTable1.setModel(new javax.swing.table.DefaultTableModel(
            new Object [][] {
                {null, null, null, null},
                {null, null, null, null},
                {null, null, null, null},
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

        // Holds the sub-band list. starter hides it, focus on jTband_no shows it, and picking a
        // row hides it again.
        jPanel2.add(jScrollPane1, new org.netbeans.lib.awtextra.AbsoluteConstraints(470, 140, 360, 130));

        getContentPane().add(jPanel2, new org.netbeans.lib.awtextra.AbsoluteConstraints(40, 0, 1000, 410));

        jBsearch.setIcon(new javax.swing.ImageIcon(getClass().getResource("/acc/search48.png"))); // NOI18N
        jBsearch.setText("بحث");
        jBsearch.addActionListener(new java.awt.event.ActionListener() {
            public void actionPerformed(java.awt.event.ActionEvent evt) {
                jBsearchActionPerformed(evt);
            }
        });
        getContentPane().add(jBsearch, new org.netbeans.lib.awtextra.AbsoluteConstraints(480, 410, 120, 60));

        // Sizes the frame to its preferred size. The constructor reads that size next to centre
        // the window.
        pack();
    }

    /**
     * Each empty required field sends focus back to that field and stops. The checks then run in
     * order from cheap to costly, ending with the two database lookups.
     */
    private void jBsaveActionPerformed(java.awt.event.ActionEvent evt) {
        if (jtmainno.getText().trim().equals("")) {
            jtmainno.requestFocus();
            return;
        }
        if (jTmainname.getText().trim().equals("")) {
            jTmainname.requestFocus();
            return;
        }
        // An empty label means no sub-band name was found for the entered number.
        if (jLbandname.getText().trim().equals("")) {
            jTband_no.requestFocus();
            return;
        }
        if (jTband_no.getText().trim().equals("")) {
            jTband_no.requestFocus();
            return;
        }
        // CheckAcNo reloads jLbandname from the database for the current jTband_no, so the test
        // below sees a fresh lookup rather than a leftover label.
        CheckAcNo();
        checkAllDigits(jTband_no.getText().trim());
        if (NoFlag == 0 || jLbandname.getText().trim().equals("")) {
            jTband_no.requestFocus();
            return;
        }
        // Each check sets Saveok, and the next runs only if it stayed 1. For example, jtmainno
        // "12a" makes Checkbandnoint set 0, so neither database check runs and nothing is saved.
        Checkbandnoint();
        if (Saveok == 1) {
            Checkbandno();
        }
        if (Saveok == 1) {
            Checkbandname();
        }
        if (Saveok == 1) {
            DoSave();
            // DoSave sets Saveok to 0 when it fails, so the form is cleared only after a
            // successful insert.
            if (Saveok == 1) {
                doClear();
            }
        }
    }

    /**
     * DoDelete acts on Bno from the last row picked through jBrecsearch, not on what is typed in
     * jtmainno.
     */
    private void jBdeleteActionPerformed(java.awt.event.ActionEvent evt) {
        DoDelete();
        jBsave.setVisible(true);
    }

    /**
     * Unlike save, there is no separate empty check for jTband_no. An empty field makes
     * checkAllDigits set NoFlag to 0, which stops the update below. The duplicate-number checks
     * are skipped because DoUpdate never changes main_no.
     */
    private void jBupdateActionPerformed(java.awt.event.ActionEvent evt) {
        if (jtmainno.getText().trim().equals("")) {
            jtmainno.requestFocus();
            return;
        }
        if (jTmainname.getText().trim().equals("")) {
            jTmainname.requestFocus();
            return;
        }
        if (jLbandname.getText().trim().equals("")) {
            jTband_no.requestFocus();
            return;
        }
        CheckAcNo();
        checkAllDigits(jTband_no.getText().trim());
        if (NoFlag == 0 || jLbandname.getText().trim().equals("")) {
            jTband_no.requestFocus();
            return;
        }
        DoUpdate();
    }

    /**
     * Returns to new-entry mode: clears the fields, proposes the next number and hides update and
     * delete.
     */
    private void jBundoActionPerformed(java.awt.event.ActionEvent evt) {
        doClear();
        starter();


        jBsave.setVisible(true);
    }

    private void jTmainnameActionPerformed(java.awt.event.ActionEvent evt) {
    }

    private void jTmainnameFocusLost(java.awt.event.FocusEvent evt) {
    }

    /**
     * Enter moves focus to jTband_no, and gaining focus there opens the sub-band list.
     */
    private void jTmainnameKeyPressed(java.awt.event.KeyEvent evt) {
        if (evt.getKeyCode() == KeyEvent.VK_ENTER) {
            jTband_no.requestFocus();
        }
    }

    private void jtmainnoActionPerformed(java.awt.event.ActionEvent evt) {
    }

    /**
     * Enter moves from the number field to the name field, following the order of entry.
     */
    private void jtmainnoKeyPressed(java.awt.event.KeyEvent evt) {
        if (evt.getKeyCode() == KeyEvent.VK_ENTER) {
            jTmainname.requestFocus();
        }
    }

    private void jPanel2FocusGained(java.awt.event.FocusEvent evt) {
    }

    /**
     * Creates and shows a Frmmain, then disposes this frame.
     */
    private void jBreportActionPerformed(java.awt.event.ActionEvent evt) {
        Frmmain n = new Frmmain();
        n.setVisible(true);
        this.dispose();
    }

    /**
     * flag must be "search" before LoadTable so that every account is listed rather than filtered
     * by name.
     */
    private void jBsearchActionPerformed(java.awt.event.ActionEvent evt) {
        // The panel is moved before LoadTable, because LoadTable makes it visible only when at
        // least one account exists.
        jPsearch.setLocation(300, 5);
        flag = "search";
        LoadTable();
        jTband_no.isOptimizedDrawingEnabled();
        jPsearch.setOpaque(true);
    }

    /**
     * Column order comes from LoadTable: 0 is the name, 1 the number and 2 the sub-band number.
     * getValueAt takes view indices, so a row picked from a filtered list still yields its own
     * values.
     */
    private void jBrecsearchActionPerformed(java.awt.event.ActionEvent evt) {
        jTnameSearch.getColumnModel().getColumn(0);
        int rowcheck = jTnameSearch.getSelectedRow();
        if (rowcheck > -1) {
            Bno = jTnameSearch.getValueAt(jTnameSearch.getSelectedRow(), 1).toString();
            String Bname = jTnameSearch.getValueAt(jTnameSearch.getSelectedRow(), 0).toString();
            String bandNo = jTnameSearch.getValueAt(jTnameSearch.getSelectedRow(), 2).toString();
            // Switches to edit mode before filling the fields, and the fields then hold the picked
            // account.
            UpdateState();
            this.jtmainno.setText(Bno);
            this.jTmainname.setText(Bname);
            // jTband_no must hold the picked number before loadSubBandName runs, because that
            // method reads the field to find the name.
            this.jTband_no.setText(bandNo);
            loadSubBandName();
            jTmainname.requestFocus();
        }
    }

    private void filterTextActionPerformed(java.awt.event.ActionEvent evt) {
    }

    /**
     * Enter selects the first visible row and moves focus to the table, so the user can go
     * straight on to jBrecsearch.
     */
    private void filterTextKeyPressed(java.awt.event.KeyEvent evt) {
        if (evt.getKeyCode() == KeyEvent.VK_ENTER && jTnameSearch.getRowCount() > 0) {
            jTnameSearch.requestFocus();
            jTnameSearch.changeSelection(0, 0, false, false);
            jTnameSearch.setForeground(Color.green);
            jTnameSearch.setSelectionBackground(Color.red);
        }
    }

    /**
     * LoadSubBand runs the same query for either flag value, so setting "search" here does not
     * change which rows are loaded.
     */
    private void jTband_noFocusGained(java.awt.event.FocusEvent evt) {
        jScrollPane1.setVisible(true);
        flag = "search";
        LoadSubBand();
    }

    /**
     * checkAllDigits sets NoFlag as a side effect, so it must run before the test. For example, "12"
     * triggers the lookup, while "12a" or an empty field leaves jLbandname as it was.
     */
    private void jTband_noFocusLost(java.awt.event.FocusEvent evt) {
        String text = jTband_no.getText();
        checkAllDigits(text);
        // NoFlag must be read right after checkAllDigits, because only that call sets it.
        if (!text.trim().equals("") && NoFlag == 1) {
            loadSubBandName();
        }
    }

    /**
     * The listener is attached lazily on the first focus gain, and the guard field prevents
     * duplicate listeners.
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
     * Columns come from LoadSubBand: 0 is subbname and 1 is subbno. The local Bno here hides the
     * static field, so picking a sub-band leaves the account number used by update and delete
     * unchanged.
     */
    private void jTable1MouseClicked(java.awt.event.MouseEvent evt) {
        System.out.println("cleick jtable 1");
        if (evt.getClickCount() == 2) {
            System.out.println("inside the doubleclick");
            int rowcheck = this.jTable1.getSelectedRow();
            if (rowcheck > -1) {
                System.out.println("jtbale row greater than 0 ");
                String Bname = this.jTable1.getValueAt(jTable1.getSelectedRow(), 0).toString();
                String Bno = this.jTable1.getValueAt(jTable1.getSelectedRow(), 1).toString();
                jLbandname.setText(Bname);
                // Setting the text fires the jTband_no document listener, which filters the list
                // before it is hidden.
                jTband_no.setText(Bno);
                jScrollPane1.setVisible(false);
                // starter and UpdateState make exactly one of save and update visible, so focus
                // lands on the button for the current mode.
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
     * The document listener selects view row 0 after each filtering step. Typing "10" and pressing
     * Enter therefore takes the first listed sub-band whose name or number contains "10".
     */
    private void jTband_noKeyPressed(java.awt.event.KeyEvent evt) {
        if (evt.getKeyCode() == KeyEvent.VK_ENTER) {
            String Mname;
            int rowcheck = this.jTable1.getSelectedRow();
            if (rowcheck > -1) {
                String Mainno = this.jTable1.getValueAt(jTable1.getSelectedRow(), 1).toString();
                Mname = this.jTable1.getValueAt(jTable1.getSelectedRow(), 0).toString();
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
     * @param args the command line arguments
     */
    public static void main(String args[]) {
        /* Set the Nimbus look and feel */
        /* If Nimbus is not available, stay with the default look and feel. */
        try {
            // Picks Nimbus by its display name. Any failure is only logged, and startup continues
            // with the look and feel already in place.
            for (javax.swing.UIManager.LookAndFeelInfo info : javax.swing.UIManager.getInstalledLookAndFeels()) {
                if ("Nimbus".equals(info.getName())) {
                    javax.swing.UIManager.setLookAndFeel(info.getClassName());
                    break;
                }
            }
        } catch (ClassNotFoundException ex) {
            java.util.logging.Logger.getLogger(frmmainaccount.class.getName()).log(java.util.logging.Level.SEVERE, null, ex);
        } catch (InstantiationException ex) {
            java.util.logging.Logger.getLogger(frmmainaccount.class.getName()).log(java.util.logging.Level.SEVERE, null, ex);
        } catch (IllegalAccessException ex) {
            java.util.logging.Logger.getLogger(frmmainaccount.class.getName()).log(java.util.logging.Level.SEVERE, null, ex);
        } catch (javax.swing.UnsupportedLookAndFeelException ex) {
            java.util.logging.Logger.getLogger(frmmainaccount.class.getName()).log(java.util.logging.Level.SEVERE, null, ex);
        }

        /* Create and display the form */
        java.awt.EventQueue.invokeLater(new Runnable() {
            // Runs on the event dispatch thread, because invokeLater queues the Runnable there.
            public void run() {
                new frmmainaccount().setVisible(true);
            }
        });
    }

    /**
     * Delegates entirely to starter, so clearing and resetting to new-entry mode are the same
     * operation.
     */
    public void doClear() {
        starter();

    }

    /**
     * Scans jtmainno one character at a time and shows a dialog for each non-digit. For example,
     * "1a2b" shows two dialogs and leaves Saveok at 0, while "120" sets it to 1. An empty field
     * also sets 1, but the save handler rejects an empty field before calling this.
     */
    public void Checkbandnoint() {
        String[] intVal = {"0", "1", "3", "4", "5", "6", "7", "8", "9"};
        int textboxlen = jtmainno.getText().length();
        int invalid = 0;
        String str = jtmainno.getText();
        for (int i = 0; i < textboxlen; i++) {
            String substr = str.substring(i, i + 1);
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
                    jtmainno.requestFocus();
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
     * Edit mode: undo, update and delete visible, save and search hidden. The search panel closes
     * once a row has been picked.
     */
    public void UpdateState() {
        jBundo.setVisible(true);
        jBupdate.setVisible(true);
        jBdelete.setVisible(true);
        jBsave.setVisible(false);
        jBsearch.setVisible(false);
        jTmainname.requestFocus();
        jPsearch.setVisible(false);
        jPanel2.setVisible(true);
    }

    /**
     * New-entry mode. The four fields are cleared before LoadTableId runs. LoadTableId then
     * refills jtmainno with the proposed number, so clearing afterwards would wipe that proposal.
     */
    public void starter() {
        jTmainname.setText("");
        jtmainno.setText("");
        jLbandname.setText("");
        jTband_no.setText("");
        jBsave.setVisible(true);
        jBupdate.setVisible(false);
        jBdelete.setVisible(false);
        jBsearch.setVisible(true);
        jPsearch.setVisible(false);
        jScrollPane1.setVisible(false);
        LoadTableId();
        jtmainno.requestDefaultFocus();
    }

    /**
     * Counts the accounts whose main_name equals the typed name exactly. Zero allows the save, and
     * one blocks it with a dialog and sends focus back to the name field.
     */
    public void Checkbandname() {
        try {
            con = Connect.ConnectDB();
            String sql1 = "select  main_name,main_no,main_band_no from main where main_name=?  ";
            PreparedStatement pst = con.prepareStatement(sql1, ResultSet.TYPE_SCROLL_SENSITIVE, ResultSet.CONCUR_UPDATABLE);
            pst.setString(1, jTmainname.getText());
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
            }
            if (jCounter == 1) {
                Saveok = 0;
                JOptionPane.showMessageDialog(null, "يوجد حساب بنفس الاسم لايمكنك تكرار اسم الحساب");
                jTmainname.requestFocus();
                rs.close();
                stmt1.close();

            }
        } catch (SQLException ex) {
            Saveok = 0;
            System.out.println(ex);
        }
    }

    /**
     * Counts the accounts with the typed main_no. Zero allows the save, and one blocks it with a
     * dialog and focuses the number field. The parameter is bound as a string.
     */
    public void Checkbandno() {
        try {
            con = Connect.ConnectDB();
            String sql1 = "select  * from main where main_no=?  ";
            PreparedStatement pst = con.prepareStatement(sql1, ResultSet.TYPE_SCROLL_SENSITIVE, ResultSet.CONCUR_UPDATABLE);
            pst.setString(1, jtmainno.getText());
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
            }
            if (jCounter == 1) {
                Saveok = 0;
                JOptionPane.showMessageDialog(null, "يوجد حساب بنفس الرقم لايمكنك تكرار رقم الحساب");
                jtmainno.requestFocus();
                rs.close();
                stmt1.close();

            }
        } catch (SQLException ex) {
            Saveok = 0;
            System.out.println(ex);
        }
    }

    /**
     * When flag is "search", every account is listed. Otherwise only rows whose name equals
     * filterText exactly are listed. A successful load sets flag to "text", so jBsearch must reset
     * it to "search" to list everything again.
     */
    public void LoadTable() {
        try {
            con = Connect.ConnectDB();
            String sql1;
            String nameFilter = null;
            if (flag.equals("search")) {
                sql1 = "select  main_name,main_no,main_band_no from main order by main_no ";
            } else {
                sql1 = "select  main_name,main_no,main_band_no from main where main_name=? order by main_no ";
                nameFilter = filterText.getText();
            }
            PreparedStatement pst = con.prepareStatement(sql1, ResultSet.TYPE_SCROLL_SENSITIVE, ResultSet.CONCUR_UPDATABLE);
            if (nameFilter != null) {
                pst.setString(1, nameFilter);
            }
            stmt1 = pst;
            rs = pst.executeQuery();
            // Counting rows and then calling beforeFirst to read them again needs a scrollable
            // result set, which is why the statement is TYPE_SCROLL_SENSITIVE. The count sizes the
            // Data array.
            int jCounter = 0;
            while (rs.next()) {
                jCounter++;
            }
            // With no matching rows, the method returns before showing jPsearch and leaves flag
            // unchanged.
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
                Data[j][0] = rs.getString("main_name");
                Data[j][1] = rs.getString("main_no");
                Data[j][2] = rs.getString("main_band_no");
                j++;
            }
            tableModel = new DefaultTableModel(Data, columnnames);
            // A new table is built on every load. jBrecsearch and filterTextKeyPressed read this
            // field, so they always act on the newest table.
            jTnameSearch = new JTable(tableModel) {
                @Override
                public boolean isCellEditable(int row, int col) {
                    return false;
                }
            };
            jTnameSearch.setSelectionMode(ListSelectionModel.SINGLE_INTERVAL_SELECTION);
            // rowSorter is shared by jTnameSearch and jTable1, and it belongs to whichever table
            // was loaded last. The jTband_no listener sets its filter on it, while searchSorter
            // keeps this table's sorter so the search box always filters jTnameSearch.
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
     * Opens a connection, queries main and closes everything without keeping any data. Its only
     * visible effect is printing the message of a failure.
     */
    public void DoConnect() {
        try {
            con = Connect.ConnectDB();
            String sql1 = "select * from main ";
            stmt1 = con.createStatement(ResultSet.TYPE_SCROLL_SENSITIVE, ResultSet.CONCUR_UPDATABLE);
            rs = stmt1.executeQuery(sql1);
            rs.close();
            stmt1.close();
            con.close();
        } catch (SQLException ex) {
            System.out.println(ex.getMessage());
        }
    }

    /**
     * Inserts through an updatable result set over the whole main table, so the statement must be
     * CONCUR_UPDATABLE. Both numbers go through Integer.parseInt. Text outside int range or with
     * non-digits throws NumberFormatException, which is reported like a database error.
     */
    public void DoSave() {
        try {
            con = Connect.ConnectDB();
            String sql1 = "select * from main ";
            stmt1 = con.createStatement(ResultSet.TYPE_SCROLL_SENSITIVE, ResultSet.CONCUR_UPDATABLE);
            rs = stmt1.executeQuery(sql1);

            String Bnumber = jtmainno.getText();
            String Bname = jTmainname.getText().trim();
            String bandNo = jTband_no.getText().trim();
            // The insert row is filled by column name and written with insertRow. jtmainno is
            // passed untrimmed, but spaces never get this far because Checkbandnoint rejects any
            // non-digit.
            rs.moveToInsertRow();
            rs.updateInt("main_no", Integer.parseInt(Bnumber));
            rs.updateString("main_NAME", Bname);
            rs.updateInt("main_band_no", Integer.parseInt(bandNo));
            rs.insertRow();
            stmt1.close();
            rs.close();
            // starter, which doClear also runs, calls LoadTableId, so jtmainno shows the number
            // after the one just inserted.
            doClear();
            JOptionPane.showMessageDialog(null, "تم الحفظ بنجاح");
            starter();
        } catch (SQLException | NumberFormatException ex) {
            System.out.println(ex.getMessage());
            Saveok = 0;
            JOptionPane.showMessageDialog(null, ex.getMessage());
        }
    }

    /**
     * Works in two steps. First it looks for another account that already uses the typed name; for
     * example, renaming account 5 to a name held by account 7 reports 7 and stops. Then it loads
     * row Bno and rewrites its name and sub-band number.
     */
    public void DoUpdate() {
        try {
            con = Connect.ConnectDB();
            String sql1 = "select * from main where main_no<> ? and main_name=? ";
            PreparedStatement pst = con.prepareStatement(sql1, ResultSet.TYPE_SCROLL_SENSITIVE, ResultSet.CONCUR_UPDATABLE);
            pst.setInt(1, Integer.parseInt(Bno));
            pst.setString(2, jTmainname.getText());
            stmt1 = pst;
            rs = pst.executeQuery();
            if (rs.next()) {
                JOptionPane.showMessageDialog(null, "يوجد حساب بنفس الاسم برقم مختلف  رقم : " + rs.getInt("main_no"));
                rs.close();
                return;
            }
            rs.close();
            // Locates the row by Bno, so whatever is typed in jtmainno has no effect on which row
            // changes or on its stored number.
            sql1 = "select * from main where main_no= " + Integer.parseInt(Bno) + " ";
            stmt1 = con.createStatement(ResultSet.TYPE_SCROLL_SENSITIVE, ResultSet.CONCUR_UPDATABLE);
            rs = stmt1.executeQuery(sql1);
            rs.next();
            String Bname = jTmainname.getText().trim();
            String bandNo = jTband_no.getText().trim();
            rs.updateString("main_name", Bname);
            rs.updateInt("main_band_no", Integer.parseInt(bandNo));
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

    private void JTArticleJPAddArrticleMouseClicked(MouseEvent evt) {
        if (ClickCount == 1) {

        }

    }

    // Variables declaration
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
    private javax.swing.JTextField jTmainname;
    /**
     * Holds main_no for a new account. In edit mode the stored number comes from Bno instead.
     */
    private javax.swing.JTextField jtmainno;

    /**
     * Refuses to delete while any submain row still refers to this account through
     * submain_main_no, and names the first such row in the message. Otherwise it deletes row Bno
     * through an updatable result set.
     */
    public void DoDelete() {
        try {
            con = Connect.ConnectDB();
            String sql1 = "select * from submain where submain_main_no=  " + Integer.parseInt(Bno) + " ";
            stmt1 = con.createStatement(ResultSet.TYPE_SCROLL_SENSITIVE, ResultSet.CONCUR_UPDATABLE);
            rs = stmt1.executeQuery(sql1);
            if (rs.next()) {
                JOptionPane.showMessageDialog(null, "الحساب  مرتبط بحسابات اخري في التفصيلية  باسم " + rs.getString("submain_name"));
                rs.close();
                return;
            }
            sql1 = "select * from main where main_no=  " + Integer.parseInt(Bno) + " ";
            stmt1 = con.createStatement(ResultSet.TYPE_SCROLL_SENSITIVE, ResultSet.CONCUR_UPDATABLE);
            rs = stmt1.executeQuery(sql1);
            // Moves onto the row for Bno; deleteRow removes the row under the cursor.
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
     * Loads every subband row into jTable1 with a new model and a new rowSorter. The jTband_no
     * listener reads the rowSorter field on each edit, so it always filters the current list.
     */
    public void LoadSubBand() {
        try {
            jScrollPane1.setVisible(true);
            con = Connect.ConnectDB();
            String sql1;
            if (flag.equals("search")) {
                sql1 = "select  subbname,subbno from subband  order by subbno ";
            } else {
                sql1 = "select  subbname,subbno from subband  order by subbno  ";
            }
            stmt1 = con.createStatement(ResultSet.TYPE_SCROLL_SENSITIVE, ResultSet.CONCUR_UPDATABLE);
            rs = stmt1.executeQuery(sql1);
            int jCounter = 0;
            while (rs.next()) {
                jCounter++;
            }
            // With an empty subband table, the previous model and sorter stay in place.
            if (jCounter == 0) {
                return;
            }
            rs.beforeFirst();
            String[] columnnames = {"اسم الحساب", "رقم الحساب"};
            String[][] Data = new String[jCounter][2];
            int j = 0;
            while (rs.next()) {
                Data[j][0] = rs.getString("subbname");
                Data[j][1] = rs.getString("subbno");
                j++;
            }
            tableModel = new DefaultTableModel(Data, columnnames);
            jTable1.setModel(tableModel);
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
     * Called once, from the constructor. It also fires on setText calls from starter, jBrecsearch
     * and the row-picking handlers, not only on typing. Empty text removes the filter and shows
     * every sub-band again.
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
                    // regexFilter matches the text anywhere in any column. For example, "1" keeps
                    // subbno "10" and "21". Selecting view row 0 makes the first match the row
                    // that Enter in jTband_no takes. An invalid pattern keeps the previous filter.
                    try {
                        rowSorter.setRowFilter(RowFilter.regexFilter(text));
                    } catch (PatternSyntaxException ex) {
                        return;
                    }
                    if (jTable1.getRowCount() > 0) {
                        jTable1.changeSelection(0, 0, false, false);
                        jTable1.setForeground(Color.blue);
                    }
                }
                // Switches to "text" after each edit. Focus on jTband_no sets it back to "search".
                flag = "text";
            }
        });
    }

    /**
     * Attached the first time filterText gains focus. It filters the account list in jPsearch
     * through searchSorter, which LoadTable points at the newest jTnameSearch.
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


                    // Same filter as for jTband_no, but applied through searchSorter to
                    // jTnameSearch.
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
                // Leaves flag at "text" after each edit, so jBsearch must set "search" again to
                // list every account.
                flag = "text";
            }
        });
    }

    /**
     * Refreshes jLbandname from subband for the number in jTband_no: the name when found, an empty
     * label when not. An empty field returns at once and leaves the label as it was.
     */
    public void CheckAcNo() {
        if (jTband_no.getText().trim().equals("")) {
            return;
        }
        con = Connect.ConnectDB();
        try {
            String sql1 = "select * from subband Where subbno=?  ";
            PreparedStatement pst = con.prepareStatement(sql1);
            pst.setString(1, jTband_no.getText());
            rs = pst.executeQuery();
            if (rs.next()) {
                jLbandname.setText(rs.getString("subbname"));
                rs.close();
                return;
            } else {
                jLbandname.setText("");
            }
        } catch (SQLException ex) {
            Logger.getLogger(frmmainaccount.class.getName()).log(Level.SEVERE, null, ex);
            JOptionPane.showMessageDialog(null, "رقم الحساب غير صحيح");
            jTband_no.requestFocus();
        }
    }

    /**
     * Unlike CheckAcNo, it leaves the label unchanged when no row matches. If several rows match,
     * the last one read wins.
     */
    public void loadSubBandName() {
        try {
            con = Connect.ConnectDB();
            String sql1 = "select  subbname,subbno from subband   where subbno=?   ";
            PreparedStatement pst = con.prepareStatement(sql1, ResultSet.TYPE_SCROLL_SENSITIVE, ResultSet.CONCUR_UPDATABLE);
            pst.setString(1, jTband_no.getText());
            stmt1 = pst;
            rs = pst.executeQuery();
            while (rs.next()) {
                jLbandname.setText(rs.getString("subbname"));
            }
            rs.close();
        } catch (SQLException ex) {
            System.out.println(ex);
        }
    }

    /**
     * String.matches must cover the whole text, so "" and " 12" give 0 while "007" gives 1.
     */
    private void checkAllDigits(String et) {

        String NumberPattern = "[0-9]+";
        if (et.matches(NumberPattern)) {
            NoFlag = 1;
        } else {
            NoFlag = 0;
        }
    }

    // Proposes the next account number: highest existing main_no plus one.
    public void LoadTableId() {
        // With an empty main table the loop never runs, so the field shows 0. If the highest
        // main_no is 41, it shows 42.
        int Mnumber;
        try {
            con = Connect.ConnectDB();
            String sql1 = "select   * from main  order by main_no desc limit  1";
            stmt1 = con.createStatement(ResultSet.TYPE_SCROLL_SENSITIVE, ResultSet.CONCUR_UPDATABLE);
            rs = stmt1.executeQuery(sql1);
            Mnumber = 0;
            while (rs.next()) {
                Mnumber = rs.getInt("main_NO") + 1;
            }
            jtmainno.setText(String.valueOf(Mnumber));
            stmt1.close();
            rs.close();
        } catch (SQLException ex) {

            System.out.println(ex.getMessage());
        }
    }
}
