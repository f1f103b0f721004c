/*
 * Maintains rows of the main table through one Swing window; each row is an account number
 * main_no, a name main_name and a band number main_band_no chosen from the subband table. starter
 * puts the form in entry mode with the next number proposed; the search button loads every account
 * into a filterable list, and picking a row copies it into the fields and switches to edit mode
 * through UpdateState. Focusing the band field lists the sub-bands in jTable1, which the band
 * field's own text filters, and Enter or a double-click copies the chosen sub-band back. Saving
 * chains field checks and the Checkbandnoint, Checkbandno and Checkbandname queries through the
 * shared static Saveok before DoSave inserts a row; update and delete key on the static Bno, set
 * when a record is picked. Each database method takes a fresh connection from Connect.ConnectDB
 * and leaves its statement and result set in shared fields that the next query overwrites.
 */
package acc;

import java.awt.Color;
import java.awt.Dimension;
import java.awt.EventQueue;
import java.awt.Font;
import java.awt.GraphicsEnvironment;
import java.awt.Point;
import java.awt.event.ActionEvent;
import java.awt.event.ActionListener;
import java.awt.event.FocusAdapter;
import java.awt.event.FocusEvent;
import java.awt.event.KeyAdapter;
import java.awt.event.KeyEvent;
import java.awt.event.MouseAdapter;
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

import javax.swing.ImageIcon;
import javax.swing.JButton;
import javax.swing.JFormattedTextField;
import javax.swing.JFrame;
import javax.swing.JLabel;
import javax.swing.JOptionPane;
import javax.swing.JPanel;
import javax.swing.JScrollPane;
import javax.swing.JTable;
import javax.swing.JTextField;
import javax.swing.RowFilter;
import javax.swing.SwingConstants;
import javax.swing.UIManager;
import javax.swing.UnsupportedLookAndFeelException;
import javax.swing.WindowConstants;
import javax.swing.event.DocumentEvent;
import javax.swing.event.DocumentListener;
import javax.swing.table.DefaultTableModel;
import javax.swing.table.TableModel;
import javax.swing.table.TableRowSorter;

import org.netbeans.lib.awtextra.AbsoluteConstraints;
import org.netbeans.lib.awtextra.AbsoluteLayout;

public class Engfrmmainaccount extends JFrame {

    /**
     * Holds the statement of the latest query; each database method reassigns it, so a caller must
     * finish with one query's results before calling another database method.
     */
    Statement stmt1;
    ResultSet rs1;
    /**
     * Replaced by a new connection from Connect.ConnectDB at the start of each database method.
     */
    Connection con;
    Statement stmt;
    /**
     * Result set shared by the query methods; every new query replaces it.
     */
    ResultSet rs;
    /**
     * Chooses which query LoadTable runs: "search" lists every account, any other value looks up
     * the exact name in filterText. LoadTable and both filter listeners set it to "text";
     * jBsearchActionPerformed and the band field's focus gain set it back to "search".
     */
    String flag;
    /**
     * Set by checkAllDigits: 1 when the last text checked is one or more ASCII digits, 0
     * otherwise, including empty text.
     */
    int NoFlag = 0;
    /**
     * Result of the save checks. Each check sets it to 1 to let the next step run or to 0 to stop
     * the chain, and DoSave sets it to 0 on failure so the caller does not clear the form. Static,
     * so every instance of the form shares it.
     */
    public static int Saveok = 0;
    /**
     * Rebuilt by LoadTable and LoadSubBand; it holds whichever list was loaded last.
     */
    DefaultTableModel tableModel;
    /**
     * Number of the account picked in the search list; DoUpdate and DoDelete parse it to find the
     * row to change. Static, so it is shared by every instance of the form.
     */
    static String Bno;
    NumberFormat f = NumberFormat.getNumberInstance();//format all double into number format
    JFormattedTextField jTFbandno = new JFormattedTextField(f);
    /**
     * Starts as an empty table because tableModel is still null here; LoadTable replaces it with a
     * new non-editable table on every load.
     */
    JTable jTnameSearch = new JTable(tableModel);
    JTable jTBandSearch = new JTable(tableModel);
    /**
     * Replaced by both LoadTable and LoadSubBand; the band field's document listener filters
     * through it, so it acts on whichever of the two lists was built last.
     */
    private TableRowSorter<TableModel> rowSorter = new TableRowSorter<>();
    /**
     * Set only by LoadTable, to the sorter of jTnameSearch, so filtering from filterText stays on
     * the account list even after LoadSubBand repoints rowSorter.
     */
    private TableRowSorter<TableModel> searchSorter = new TableRowSorter<>();

    /**
     * Creates new form Engfrmmainaccount
     */
    public Engfrmmainaccount() {
        setTitle("الحسابات الرئيسة");
        initComponents();
        // center the window on the screen
        Dimension windowSize = getSize();

        GraphicsEnvironment ge = GraphicsEnvironment.getLocalGraphicsEnvironment();

        Point centerPoint = ge.getCenterPoint();

        // getCenterPoint is the middle of the usable screen area, and the packed size is known
        // because initComponents ended with pack. For example, a 1000x500 frame with a center
        // point of (960, 540) is placed at (460, 290).
        int dx = centerPoint.x - windowSize.width / 2;
        int dy = centerPoint.y - windowSize.height / 2;
        setLocation(dx, dy);

        // starter runs before the listener on the band field is added, so clearing that field does
        // not trigger filtering.
        starter();
        DoConnect();
        addDocumentListenerToField();
        // Starts in "search" so the first list shown holds every account.
        flag = "search";
        jBsave.setVisible(true);
    }

    /**
     * Builds the widgets and places each at fixed pixel bounds with AbsoluteLayout; pack then
     * sizes the frame from those bounds, which the constructor needs before centering.
     */
    private void initComponents() {

        jBsave = new JButton();
        jBdelete = new JButton();
        jBupdate = new JButton();
        jBundo = new JButton();
        jBreport = new JButton();
        jPanel2 = new JPanel();
        jLbandname = new JLabel();
        jLabel7 = new JLabel();
        jLabel6 = new JLabel();
        jPsearch = new JPanel();
        jBrecsearch = new JButton();
        filterText = new JTextField();
        jSpane3 = new JScrollPane();
        jLabel9 = new JLabel();
        jLabel8 = new JLabel();
        jTmainname = new JTextField();
        jtmainno = new JTextField();
        jTband_no = new JTextField();
        jScrollPane1 = new JScrollPane();
        // No cell can be edited, so a double-click or Enter on a row picks the sub-band instead of
        // opening a cell editor.
        jTable1 = new JTable() {
            public boolean isCellEditable(int rowIndex, int colIndex) {
                return false;   //Disallow the editing of any cell
            }
        };
        jBsearch = new JButton();
        // Closing the window ends the program, while the exit button opens Frmmain instead.
        setDefaultCloseOperation(WindowConstants.EXIT_ON_CLOSE);
        getContentPane().setLayout(new AbsoluteLayout());

        jBsave.setIcon(new ImageIcon(getClass().getResource("/acc/Save48.png"))); // NOI18N
        jBsave.setText("حفظ");
        jBsave.addActionListener(new ActionListener() {
            public void actionPerformed(ActionEvent evt) {
                jBsaveActionPerformed(evt);
            }
        });
        getContentPane().add(jBsave, new AbsoluteConstraints(760, 410, 120, 60));

        jBdelete.setIcon(new ImageIcon(getClass().getResource("/acc/delete48.png"))); // NOI18N
        jBdelete.setText("حذف");
        jBdelete.addActionListener(new ActionListener() {
            public void actionPerformed(ActionEvent evt) {
                jBdeleteActionPerformed(evt);
            }
        });
        getContentPane().add(jBdelete, new AbsoluteConstraints(210, 410, 120, 60));

        jBupdate.setIcon(new ImageIcon(getClass().getResource("/acc/update.png"))); // NOI18N
        jBupdate.setText("تعديل");
        jBupdate.addActionListener(new ActionListener() {
            public void actionPerformed(ActionEvent evt) {
                jBupdateActionPerformed(evt);
            }
        });
        getContentPane().add(jBupdate, new AbsoluteConstraints(340, 410, 120, 60));

        jBundo.setIcon(new ImageIcon(getClass().getResource("/acc/Undo48.png"))); // NOI18N
        jBundo.setText("تراجع");
        jBundo.addActionListener(new ActionListener() {
            public void actionPerformed(ActionEvent evt) {
                jBundoActionPerformed(evt);
            }
        });
        getContentPane().add(jBundo, new AbsoluteConstraints(620, 410, 120, 60));

        jBreport.setIcon(new ImageIcon(getClass().getResource("/acc/exit48.png"))); // NOI18N
        jBreport.setText("خروج");
        jBreport.addActionListener(new ActionListener() {
            public void actionPerformed(ActionEvent evt) {
                jBreportActionPerformed(evt);
            }
        });
        getContentPane().add(jBreport, new AbsoluteConstraints(60, 410, 123, 60));

        jPanel2.setForeground(new Color(238, 238, 238));
        jPanel2.addFocusListener(new FocusAdapter() {
            public void focusGained(FocusEvent evt) {
                jPanel2FocusGained(evt);
            }
        });
        jPanel2.setLayout(new AbsoluteLayout());

        // jLbandname gets no text here; it shows the sub-band name found for the band number, and
        // save and update treat an empty label as an unknown band.
        jLbandname.setHorizontalAlignment(SwingConstants.TRAILING);
        jPanel2.add(jLbandname, new AbsoluteConstraints(410, 110, 230, 36));

        jLabel7.setText("اسم الحساب");
        jPanel2.add(jLabel7, new AbsoluteConstraints(860, 70, -1, -1));

        jLabel6.setText("رقم حساب  الميزانية الفرعي");
        jPanel2.add(jLabel6, new AbsoluteConstraints(850, 120, -1, 20));

        // jPsearch holds the filter box, the account list and the button that loads the selected
        // account; starter hides it and LoadTable shows it.
        jPsearch.setLayout(new AbsoluteLayout());

        jBrecsearch.setIcon(new ImageIcon(getClass().getResource("/acc/search48.png"))); // NOI18N
        jBrecsearch.setText("بحث السجلات");
        jBrecsearch.addActionListener(new ActionListener() {
            public void actionPerformed(ActionEvent evt) {
                jBrecsearchActionPerformed(evt);
            }
        });
        jPsearch.add(jBrecsearch, new AbsoluteConstraints(90, 340, 290, 50));

        filterText.addActionListener(new ActionListener() {
            public void actionPerformed(ActionEvent evt) {
                filterTextActionPerformed(evt);
            }
        });
        filterText.addFocusListener(new FocusAdapter() {
            public void focusGained(FocusEvent evt) {
                filterTextFocusGained(evt);
            }
        });
        filterText.addKeyListener(new KeyAdapter() {
            public void keyPressed(KeyEvent evt) {
                filterTextKeyPressed(evt);
            }
        });
        jPsearch.add(filterText, new AbsoluteConstraints(30, 50, 420, 25));

        jSpane3.setFont(new Font("Tahoma", 1, 12)); // NOI18N
        jPsearch.add(jSpane3, new AbsoluteConstraints(30, 90, 420, 240));

        jLabel9.setHorizontalAlignment(SwingConstants.TRAILING);
        jLabel9.setText("ادخل رقم او اسم الحساب للبحث عنه في الصندوق ");
        jPsearch.add(jLabel9, new AbsoluteConstraints(90, 30, -1, 15));

        jPanel2.add(jPsearch, new AbsoluteConstraints(30, 0, 470, 390));

        jLabel8.setText("رقم الحساب ");
        jPanel2.add(jLabel8, new AbsoluteConstraints(860, 30, 90, -1));

        jTmainname.setFont(new Font("Tahoma", 1, 12)); // NOI18N
        jTmainname.setHorizontalAlignment(SwingConstants.TRAILING);
        jTmainname.addFocusListener(new FocusAdapter() {
            public void focusLost(FocusEvent evt) {
                jTmainnameFocusLost(evt);
            }
        });
        jTmainname.addActionListener(new ActionListener() {
            public void actionPerformed(ActionEvent evt) {
                jTmainnameActionPerformed(evt);
            }
        });
        jTmainname.addKeyListener(new KeyAdapter() {
            public void keyPressed(KeyEvent evt) {
                jTmainnameKeyPressed(evt);
            }
        });
        jPanel2.add(jTmainname, new AbsoluteConstraints(510, 60, 320, 26));

        jtmainno.setFont(new Font("Tahoma", 1, 12)); // NOI18N
        jtmainno.setHorizontalAlignment(SwingConstants.TRAILING);
        jtmainno.addActionListener(new ActionListener() {
            public void actionPerformed(ActionEvent evt) {
                jtmainnoActionPerformed(evt);
            }
        });
        jtmainno.addKeyListener(new KeyAdapter() {
            public void keyPressed(KeyEvent evt) {
                jtmainnoKeyPressed(evt);
            }
        });
        jPanel2.add(jtmainno, new AbsoluteConstraints(650, 20, 180, 26));

        jTband_no.setFont(new Font("Tahoma", 1, 12)); // NOI18N
        jTband_no.setHorizontalAlignment(SwingConstants.TRAILING);
        // Gaining focus lists the sub-bands to choose from; losing it turns a typed band number
        // into its sub-band name.
        jTband_no.addFocusListener(new FocusAdapter() {
            public void focusGained(FocusEvent evt) {
                jTband_noFocusGained(evt);
            }
            public void focusLost(FocusEvent evt) {
                jTband_noFocusLost(evt);
            }
        });
        jTband_no.addActionListener(new ActionListener() {
            public void actionPerformed(ActionEvent evt) {
                jTband_noActionPerformed(evt);
            }
        });
        jTband_no.addKeyListener(new KeyAdapter() {
            public void keyPressed(KeyEvent evt) {
                jTband_noKeyPressed(evt);
            }
        });
        jPanel2.add(jTband_no, new AbsoluteConstraints(650, 110, 180, 28));

        jTable1.setFont(new Font("Tahoma", 1, 12)); // NOI18N
        // Placeholder rows; LoadSubBand replaces this model with the sub-band rows before the list
        // is shown.
        jTable1.setModel(new DefaultTableModel(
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
        jTable1.addMouseListener(new MouseAdapter() {
            public void mouseClicked(MouseEvent evt) {
                jTable1MouseClicked(evt);
            }
        });
        jTable1.addKeyListener(new KeyAdapter() {
            public void keyPressed(KeyEvent evt) {
                jTable1KeyPressed(evt);
            }
        });
        jScrollPane1.setViewportView(jTable1);

        jPanel2.add(jScrollPane1, new AbsoluteConstraints(470, 140, 360, 130));

        getContentPane().add(jPanel2, new AbsoluteConstraints(40, 0, 1000, 410));

        jBsearch.setIcon(new ImageIcon(getClass().getResource("/acc/search48.png"))); // NOI18N
        jBsearch.setText("بحث");
        jBsearch.addActionListener(new ActionListener() {
            public void actionPerformed(ActionEvent evt) {
                jBsearchActionPerformed(evt);
            }
        });
        getContentPane().add(jBsearch, new AbsoluteConstraints(480, 410, 120, 60));

        pack();
    }

    /**
     * Each check that fails stops the save and puts the focus on the field to fix; the first four
     * stop without a message when a field is empty. The later checks run only while Saveok stays
     * 1.
     */
    private void jBsaveActionPerformed(ActionEvent evt) {
        // check if the account number not empty
        if (jtmainno.getText().trim().equals("")) {
            jtmainno.requestFocus();

            return;
        }
           // check if name of a/c not empty
        if (jTmainname.getText().trim().equals("")) {
            jTmainname.requestFocus();
            return;
        }
        // check if the name of band not empty
        if (jLbandname.getText().trim().equals("")) {
            jTband_no.requestFocus();
            return;
        }

        // check if the no of band not empty
        if (jTband_no.getText().trim().equals("")) {
            jTband_no.requestFocus();
            return;
        }
        // Refreshes the band label from the database, so a band number typed by hand rather than
        // picked from the list is resolved before it is checked.
        CheckAcNo();
        checkAllDigits(jTband_no.getText().trim());
        // NoFlag 0 means the band number holds something other than digits, and an empty label
        // means CheckAcNo found no sub-band with that number; for example, band number 12 with no
        // subband row 12 clears the label and stops here.
        if (NoFlag == 0 || jLbandname.getText().trim().equals("")) {
            jTband_no.requestFocus();
            return;
        }
        // Checks that the account number is digits only, for example "12a" shows a message, sets
        // Saveok to 0 and skips everything below.
        Checkbandnoint();
        if (Saveok == 1) {
            Checkbandno();
        }
        if (Saveok == 1) {
            Checkbandname();
        }
        if (Saveok == 1) {
            // On success DoSave already resets the form; this doClear runs as well, because DoSave
            // leaves Saveok at 1 when it succeeds.
            DoSave();
            if (Saveok == 1) {
                doClear();
            }
        }
    }

    /**
     * Deletes the account whose number is in Bno, the one picked from the search list, not the
     * text in the number field.
     */
    private void jBdeleteActionPerformed(ActionEvent evt) {
        DoDelete();
        jBsave.setVisible(true);

    }

    /**
     * Unlike save, no duplicate-number or account-digit checks run; the band number must be the
     * digits of a known sub-band. DoUpdate checks only for a duplicate name.
     */
    private void jBupdateActionPerformed(ActionEvent evt) {
        if (jtmainno.getText().trim().equals("")) {
            jtmainno.requestFocus();
            return;
        }
        // check if name of a/c not empty
        if (jTmainname.getText().trim().equals("")) {
            jTmainname.requestFocus();
            return;
        }

        // check if the name of band not empty
        if (jLbandname.getText().trim().equals("")) {
            jTband_no.requestFocus();
            return;
        }
        // Same band resolution as save: a band number that no sub-band has clears the label, and
        // the check below then stops the update.
        CheckAcNo();
        checkAllDigits(jTband_no.getText().trim());
        if (NoFlag == 0 || jLbandname.getText().trim().equals("")) {
            jTband_no.requestFocus();
            return;
        }
        // DoUpdate finds the row by Bno, so whatever is in the number field is not written.
        DoUpdate();
    }

    /**
     * starter runs twice here, once through doClear and once directly; each run clears the fields,
     * restores entry mode and reads the next number again.
     */
    private void jBundoActionPerformed(ActionEvent evt) {
        doClear();
        starter();
        jBsave.setVisible(true);
    }

    private void jTmainnameActionPerformed(ActionEvent evt) {
    }

    private void jTmainnameFocusLost(FocusEvent evt) {
    }

    /**
     * Enter steps the focus from the name field to the band field, continuing the chain started in
     * the number field.
     */
    private void jTmainnameKeyPressed(KeyEvent evt) {
        if (evt.getKeyCode() == KeyEvent.VK_ENTER) {
            jTband_no.requestFocus();
        }
    }

    private void jtmainnoActionPerformed(ActionEvent evt) {
    }

    /**
     * Enter steps the focus from the number field to the name field.
     */
    private void jtmainnoKeyPressed(KeyEvent evt) {
        if (evt.getKeyCode() == KeyEvent.VK_ENTER) {
            jTmainname.requestFocus();
        }
    }

    private void jPanel2FocusGained(FocusEvent evt) {
    }

    /**
     * Opens Frmmain and disposes this frame, without ending the program as the window close button
     * does.
     */
    private void jBreportActionPerformed(ActionEvent evt) {
        Frmmain n = new Frmmain();
        n.setVisible(true);
        this.dispose();
    }

    private void jBsearchActionPerformed(ActionEvent evt) {
        // Moves the search panel into view. flag is set to "search" so LoadTable lists all
        // accounts, ordered by number.
        jPsearch.setLocation(300, 5);
        flag = "search";
        LoadTable();
        jTband_no.isOptimizedDrawingEnabled();
        jPsearch.setOpaque(true);

    }

    /**
     * Copies the selected account into the fields and switches to edit mode. Column 0 is the name,
     * 1 the number and 2 the band number, the order LoadTable fills. JTable.getValueAt takes view
     * indexes, so the right row is read while the list is filtered or sorted.
     */
    private void jBrecsearchActionPerformed(ActionEvent evt) {

        jTnameSearch.getColumnModel().getColumn(0);
        int rowcheck = jTnameSearch.getSelectedRow();
        if (rowcheck > -1) {

            // Kept in the static Bno so that DoUpdate and DoDelete act on this account.
            Bno = jTnameSearch.getValueAt(jTnameSearch.getSelectedRow(), 1).toString();
            String Bname = jTnameSearch.getValueAt(jTnameSearch.getSelectedRow(), 0).toString();
            String bandNo = jTnameSearch.getValueAt(jTnameSearch.getSelectedRow(), 2).toString();

            UpdateState();
            jtmainno.setText(Bno);
            jTmainname.setText(Bname);

            jTband_no.setText(bandNo);
            // Fills the band label from the band number just set, as the user did not pick it from
            // the sub-band list.
            loadSubBandName();
            jTmainname.requestFocus();
        }
    }

    private void filterTextActionPerformed(ActionEvent evt) {
    }

    /**
     * Enter in the filter box moves into the list with its first visible row selected, so the
     * record-search button can load it at once; with no rows left nothing happens.
     */
    private void filterTextKeyPressed(KeyEvent evt) {
        if (evt.getKeyCode() == KeyEvent.VK_ENTER && jTnameSearch.getRowCount() > 0) {

            jTnameSearch.requestFocus();
            jTnameSearch.changeSelection(0, 0, false, false);
            jTnameSearch.setForeground(Color.green);
            jTnameSearch.setSelectionBackground(java.awt.Color.red);

        }
    }

    /**
     * Each focus gain reloads the sub-band list from the database with a new model and sorter, so
     * any earlier filter on it is gone; flag also goes back to "search".
     */
    private void jTband_noFocusGained(FocusEvent evt) {
        jScrollPane1.setVisible(true);
        flag = "search";

        LoadSubBand();
    }

    /**
     * A non-empty, all-digit number is looked up so the label shows its sub-band name; any other
     * text leaves the label as it was.
     */
    private void jTband_noFocusLost(FocusEvent evt) {

        String text = jTband_no.getText();
        checkAllDigits(text);
        if (text.trim().equals("") == false && NoFlag == 1) {

            loadSubBandName();
        }
    }

    /**
     * Guarded so that repeated focus gains do not add further listeners to the same document.
     */
    private void filterTextFocusGained(FocusEvent evt) {

        if (!searchListenerAdded) {
            addDoclistenersearch();
            searchListenerAdded = true;
        }
    }

    private void jTable1KeyPressed(KeyEvent evt) {
    }

    /**
     * A double-click copies the clicked sub-band into the form: column 0 to the band label, column
     * 1 to the band number. Whichever of save and update is showing then gets the focus.
     */
    private void jTable1MouseClicked(MouseEvent evt) {
        System.out.println("cleick jtable 1");

        if (evt.getClickCount() == 2) {
            System.out.println("inside the doubleclick");

            int rowcheck = jTable1.getSelectedRow();
            if (rowcheck > -1) {
                System.out.println("jtbale row greater than 0 ");

                String Bname = jTable1.getValueAt(jTable1.getSelectedRow(), 0).toString();
                // This local Bno hides the static field, so picking a sub-band does not change the
                // account that update and delete act on.
                String Bno = jTable1.getValueAt(jTable1.getSelectedRow(), 1).toString();
                jLbandname.setText(Bname);
                // Setting the text fires the band field's document listener, which filters the
                // sub-band list by this number before the list is hidden.
                jTband_no.setText(Bno);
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

    /**
     * Enter takes the selected sub-band row, which the filter listener sets to the first match
     * while typing, and copies it into the form the same way as a double-click.
     */
    private void jTband_noKeyPressed(KeyEvent evt) {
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

    private void jTband_noActionPerformed(ActionEvent evt) {
    }

    /**
     * Nimbus is used when it is installed, otherwise the default look and feel stays; a failure is
     * logged and start-up goes on.
     */
    public static void main(String args[]) {

        try {
            for (UIManager.LookAndFeelInfo info : UIManager.getInstalledLookAndFeels()) {
                if ("Nimbus".equals(info.getName())) {
                    UIManager.setLookAndFeel(info.getClassName());
                    break;
                }
            }
        } catch (ClassNotFoundException ex) {
            Logger.getLogger(Engfrmmainaccount.class.getName()).log(Level.SEVERE, null, ex);
        } catch (InstantiationException ex) {
            Logger.getLogger(Engfrmmainaccount.class.getName()).log(Level.SEVERE, null, ex);
        } catch (IllegalAccessException ex) {
            Logger.getLogger(Engfrmmainaccount.class.getName()).log(Level.SEVERE, null, ex);
        } catch (UnsupportedLookAndFeelException ex) {
            Logger.getLogger(Engfrmmainaccount.class.getName()).log(Level.SEVERE, null, ex);
        }
        // The frame is created and shown on the event dispatch thread.
        EventQueue.invokeLater(new Runnable() {
            public void run() {
                new Engfrmmainaccount().setVisible(true);
            }
        });
    }

    /**
     * Clearing the form is the same as returning to entry mode.
     */
    public void doClear() {
        starter();
    }

    /**
     * Checks the account number, not the band number, one character at a time: any character
     * outside 0-9 shows a message and marks it invalid, and the message repeats for each bad
     * character, for example twice for "1a2b". Empty text passes the loop, so Saveok becomes 1.
     */
    public void Checkbandnoint() {
        String[] intVal = {"0", "1", "3", "4", "5", "6", "7", "8", "9"};
        int textboxlen = jtmainno.getText().length();
        int invalid = 0;
        String text = jtmainno.getText();
        String substr;
        for (int i = 0; i < textboxlen; i++) {
            substr = text.substring(i, i + 1);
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
        // Saveok carries the result to jBsaveActionPerformed, which runs the next check only when
        // it is 1.
        if (invalid == 0) {
            Saveok = 1;
        } else {
            Saveok = 0;
        }

    }

    /**
     * Edit mode: update, delete and undo are shown, save and search are hidden, and the search
     * panel is closed.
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
     * Entry mode: the four fields are cleared, save and search are shown, update, delete, the
     * search panel and the sub-band list are hidden, and the next number is proposed.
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
        // Runs after the fields are cleared so the number field ends up holding the proposed
        // number.
        LoadTableId();
        jtmainno.requestDefaultFocus();
    }

    private JButton jBdelete;
    private JButton jBreport;
    private JButton jBsave;
    private JButton jBsearch;
    private JButton jBundo;
    private JButton jBupdate;
    private JLabel jLabel6;
    private JLabel jLabel7;
    private JLabel jLabel8;
    private JLabel jLabel9;
    private JLabel jLbandname;
    private JPanel jPanel2;
    private JScrollPane jSpane3;
    private JTextField jTband_no;
    private JTextField jTmainname;
    private JTextField jtmainno;

    int ClickCount = 0;
    int selectedTodelete = -1;
    private JTable jTable1;
    private JScrollPane jScrollPane1;
    private JPanel jPsearch;
    private JTextField filterText;
    /**
     * Set once filterText's document listener has been added, so the listener is never added
     * twice.
     */
    private boolean searchListenerAdded = false;

    private JButton jBrecsearch;

    private void JTArticleJPAddArrticleMouseClicked(MouseEvent evt) {
        if (ClickCount == 1) {
        }
    }

    /**
     * Runs a query over main when the form is created and closes it again, with its connection.
     */
    public void DoConnect() {
        // A connection or query failure is only printed, and the form is still built.
        try {
            String sql1;
            con = Connect.ConnectDB();
            sql1 = "select * from main ";
            stmt1 = con.createStatement(ResultSet.TYPE_SCROLL_INSENSITIVE,
                    ResultSet.CONCUR_UPDATABLE);
            rs = stmt1.executeQuery(sql1);
            rs.close();
            stmt1.close();
            con.close();
        } // TAKE MESSAGE ERROR FROM THE DATABASE
        catch (SQLException ex) {
            System.out.println(ex.getMessage());
        }
    }

    /**
     * add new record to file main account
     */
    public void DoSave() {
        // Inserts through an updatable result set over the whole main table: move to the insert
        // row, set the three columns, insertRow. parseInt throws NumberFormatException for a
        // non-digit or a value past int range such as "3000000000"; that is caught with
        // SQLException, shown to the user, and Saveok is set to 0.
        try {
            String sql1;
            con = Connect.ConnectDB();
            sql1 = "select * from main ";
            stmt1 = con.createStatement(ResultSet.TYPE_SCROLL_INSENSITIVE,
                    ResultSet.CONCUR_UPDATABLE);
            rs = stmt1.executeQuery(sql1);

            String Bnumber = jtmainno.getText();
            String Bname = jTmainname.getText().trim();
            String bandNo = jTband_no.getText().trim();

            // insert sql
            rs.moveToInsertRow();
            // The account and band numbers are stored as ints, so the text fields must hold plain
            // digits by now.
            rs.updateInt("main_no", Integer.parseInt(Bnumber));
            rs.updateString("main_NAME", Bname);
            rs.updateInt("main_band_no", Integer.parseInt(bandNo));
            rs.insertRow();
            stmt1.close();
            rs.close();
            // On success the form returns to entry mode, which reads the next number, so a second
            // save proposes the number after the one just stored.
            doClear();
            JOptionPane.showMessageDialog(null, "تم الحفظ بنجاح");
            starter();
        } // TAKE MESSAGE ERROR FROM THE DATABASE
        catch (SQLException | NumberFormatException ex) {
            System.out.println(ex.getMessage());
            Saveok = 0;
            JOptionPane.showMessageDialog(null, ex.getMessage());

        }
    }

    /**
     * First refuses the change when another account, one with a main_no other than Bno, already
     * has the typed name; the message shows that account's number. Then it selects the row whose
     * main_no is Bno and rewrites its name and band number through the updatable result set; the
     * account number itself is never changed.
     */
    public void DoUpdate() {
        try {
            String sql1;
            con = Connect.ConnectDB();
            // Bno is parsed to an int before being concatenated into the query text.
            sql1 = "select * from main where main_no<> " + Integer.parseInt(Bno) + " and main_name=? ";
            PreparedStatement pst = con.prepareStatement(sql1, ResultSet.TYPE_SCROLL_INSENSITIVE, ResultSet.CONCUR_UPDATABLE);
            pst.setString(1, jTmainname.getText());
            stmt1 = pst;
            rs = pst.executeQuery();
            if (rs.next()) {
                JOptionPane.showMessageDialog(null, "يوجد حساب بنفس الاسم برقم مختلف  رقم : " + rs.getInt("main_no"));
                rs.close();
                return;
            }
            rs.close();
            sql1 = "select * from main where main_no= " + Integer.parseInt(Bno) + " ";
            stmt1 = con.createStatement(ResultSet.TYPE_SCROLL_INSENSITIVE, ResultSet.CONCUR_UPDATABLE);
            rs = stmt1.executeQuery(sql1);
            // When no row has that number, next returns false and the update calls below throw
            // SQLException, which is shown in a dialog.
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
        } // TAKE MESSAGE ERROR FROM THE DATABASE
        catch (SQLException ex) {
            System.out.println(ex.getMessage());
            JOptionPane.showMessageDialog(null, ex.getMessage());
        }
    }

    /**
     * Refuses to delete while any submain row refers to this account through submain_main_no,
     * naming the first such row in the message. Otherwise it selects the main row whose number is
     * Bno and removes it with deleteRow.
     */
    public void DoDelete() {

        try {
            String sql1;
            con = Connect.ConnectDB();

            sql1 = "select * from submain where submain_main_no=  " + Integer.parseInt(Bno) + " ";
            stmt1 = con.createStatement(ResultSet.TYPE_SCROLL_INSENSITIVE,
                    ResultSet.CONCUR_UPDATABLE);
            rs = stmt1.executeQuery(sql1);
            if (rs.next()) {
                JOptionPane.showMessageDialog(null, "الحساب  مرتبط بحسابات اخري في التفصيلية  باسم " + rs.getString("submain_name"));
                rs.close();
                return;
            }
            sql1 = "select * from main where main_no=  " + Integer.parseInt(Bno) + " ";
            stmt1 = con.createStatement(ResultSet.TYPE_SCROLL_INSENSITIVE,
                    ResultSet.CONCUR_UPDATABLE);
            rs = stmt1.executeQuery(sql1);
            rs.next();
            // The result set is updatable and scroll-insensitive, so deleteRow removes the current
            // row from main.
            rs.deleteRow();

            stmt1.close();
            rs.close();

            JOptionPane.showMessageDialog(null, "تم الحذف بنجاح");
            doClear();
            starter();
        } // TAKE MESSAGE ERROR FROM THE DATABASE
        catch (SQLException ex) {
            // Failures here are only printed, with no message to the user.
            System.out.println(ex.getMessage());
        }
    }

    // shows the sub-band name for the entered band number
    public void CheckAcNo() {

        // An empty band field is not looked up, and the label keeps its text.
        if (jTband_no.getText().trim().equals("")) {
            return;
        } else {
            con = Connect.ConnectDB();
        }
        try {

            String sql1 = "select * from subband Where subbno=?  ";
            PreparedStatement pst = con.prepareStatement(sql1);
            // The band number is bound as text; when no sub-band has it the label is cleared,
            // which save and update then treat as an unknown band.
            pst.setString(1, jTband_no.getText());
            rs = pst.executeQuery();
            if (rs.next()) {
                jLbandname.setText(rs.getString("subbname"));
                rs.close();
            } else {
                jLbandname.setText("");
            }
        } catch (SQLException ex) {
            Logger.getLogger(Engfrmmainaccount.class.getName()).log(Level.SEVERE, null, ex);
            JOptionPane.showMessageDialog(null, "رقم الحساب غير صحيح");

            jTband_no.requestFocus();
        }
    }

    /**
     * Counts rows of main whose name equals the typed name exactly. No match sets Saveok to 1 so
     * DoSave may run; exactly one match sets it to 0 and shows a duplicate-name message.
     */
    public void Checkbandname() {
        try {
            con = Connect.ConnectDB();

            String sql1 = "select  main_name,main_no,main_band_no from main where main_name=?  ";
            PreparedStatement pst = con.prepareStatement(sql1, ResultSet.TYPE_SCROLL_INSENSITIVE,
                    ResultSet.CONCUR_UPDATABLE);
            pst.setString(1, jTmainname.getText());
            stmt1 = pst;
            rs = pst.executeQuery();

            // The rows are counted by stepping through the whole result.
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
     * Same counting check on main_no against the number field: no match lets the save go on, one
     * match stops it with a duplicate-number message.
     */
    public void Checkbandno() {

        try {
            con = Connect.ConnectDB();

            String sql1 = "select  * from main where main_no=?  ";
            PreparedStatement pst = con.prepareStatement(sql1, ResultSet.TYPE_SCROLL_INSENSITIVE,
                    ResultSet.CONCUR_UPDATABLE);
            // Bound as text even though main_no holds numbers; Checkbandnoint has already limited
            // it to digits.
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

    // loads the main accounts into the search panel
    public void LoadTable() {

        try {
            String sql1;
            con = Connect.ConnectDB();
            // Only the "search" query lists every account; any other flag value looks up the exact
            // name in filterText.
            if (flag.equals("search")) {
                sql1 = "select  main_name,main_no,main_band_no from main order by main_no ";
            } else {
                sql1 = "select  main_name,main_no,main_band_no from main where main_name=? order by main_no ";

            }
            PreparedStatement pst = con.prepareStatement(sql1, ResultSet.TYPE_SCROLL_INSENSITIVE,
                    ResultSet.CONCUR_UPDATABLE);
            if (!flag.equals("search")) {
                pst.setString(1, filterText.getText());
            }
            stmt1 = pst;
            rs = pst.executeQuery();

            // Rows are counted first to size the array, then the result is rewound with
            // beforeFirst, which needs the scrollable result set asked for above. For example, 3
            // accounts give a 3x3 array of name, number and band number.
            int jCounter = 0;
            while (rs.next()) {
                jCounter++;
            }
            // With no match the earlier list and the panel are left as they were, and the panel is
            // not shown.
            if (jCounter == 0) {
                rs.close();
                pst.close();
                return;
            }

            rs.beforeFirst();
            String[] columnnames = {"اسم الحساب", "رقم الحساب", "نوع الحساب"};

            String Data[][] = new String[jCounter][3];

            int j = 0; // saving variavle in array
            while (rs.next()) {
                Data[j][0] = rs.getString("main_name");
                Data[j][1] = rs.getString("main_no");
                Data[j][2] = rs.getString("main_band_no");
                j++;
            }
            tableModel = new DefaultTableModel(Data, columnnames);
            //force a non-editable model.
            jTnameSearch = new JTable(tableModel) {
                public boolean isCellEditable(int row, int col) {
                    return false;
                }
            };

            jTnameSearch.setSelectionMode(javax.swing.ListSelectionModel.SINGLE_INTERVAL_SELECTION);

            rowSorter = new TableRowSorter<>(jTnameSearch.getModel());
            // searchSorter keeps this sorter for filterText, while rowSorter also points here
            // until LoadSubBand replaces it.
            searchSorter = rowSorter;
            jTnameSearch.setRowSorter(rowSorter);
            jSpane3.setViewportView(jTnameSearch);
            jTnameSearch.setFillsViewportHeight(true);

            jPsearch.setVisible(true);
            filterText.requestFocus();
            rs.close();
            pst.close();
            // After the first load, a later call with flag still "text" runs the exact-name query.
            // The search button resets flag to "search" to list everything.
            flag = "text";
        } // TAKE MESSAGE ERROR FROM THE DATABAS
        catch (SQLException ex) {
            System.out.println(ex);
        }

    }

    // shows the sub-band name for the band number in the field
    public void loadSubBandName() {

        try {
            con = Connect.ConnectDB();

            String sql1 = "select  subbname,subbno from subband   where subbno=?   ";
            PreparedStatement pst = con.prepareStatement(sql1, ResultSet.TYPE_SCROLL_INSENSITIVE,
                    ResultSet.CONCUR_UPDATABLE);
            // Bound as text and matched against subbno.
            pst.setString(1, jTband_no.getText());
            stmt1 = pst;
            rs = pst.executeQuery();

            // When several rows share the number, the last one's name stays in the label; with
            // none, the label keeps its old text.
            while (rs.next()) {
                jLbandname.setText(rs.getString("subbname"));

            }
            rs.close();
        } catch (SQLException ex) {
            System.out.println(ex);
        }

    }

    /**
     * matches needs the whole string to fit the pattern, so "12" sets NoFlag to 1, while "", "1 2"
     * and "-3" set it to 0. Only ASCII digits count.
     */
    private void checkAllDigits(String et) {
        String NumberPattern = "[0-9]+";

        if (et.matches(NumberPattern)) {
            NoFlag = 1;
        } else {
            NoFlag = 0;
        }

    }

    // loads the sub-band list for picking a band number
    public void LoadSubBand() {
        try {
            jScrollPane1.setVisible(true);
            con = Connect.ConnectDB();

            String sql1;

            // Both branches run the same query, so every sub-band is listed by number whatever
            // flag holds.
            if (flag.equals("search")) {
                sql1 = "select  subbname,subbno from subband  order by subbno ";

            } else {
                sql1 = "select  subbname,subbno from subband  order by subbno  ";

            }
            stmt1 = con.createStatement(ResultSet.TYPE_SCROLL_INSENSITIVE,

                    ResultSet.CONCUR_UPDATABLE);
            rs = stmt1.executeQuery(sql1);

            int jCounter = 0;
            while (rs.next()) {
                jCounter++;
            }
            // With no sub-bands the list is left visible but keeps its previous model.
            if (jCounter == 0) {
                return;
            }

            rs.beforeFirst();
            String[] columnnames = {"اسم الحساب", "رقم الحساب"};

            String Data[][] = new String[jCounter][2];

            int j = 0; // saving variavle in array
            while (rs.next()) {
                Data[j][0] = rs.getString("subbname");
                Data[j][1] = rs.getString("subbno");
                j++;
            }

            tableModel = new DefaultTableModel(Data, columnnames);
            jTable1.setModel(tableModel);

            // rowSorter now points at jTable1, so the band field's listener filters the sub-band
            // list from here on.
            rowSorter = new TableRowSorter<>(jTable1.getModel());
            jTable1.setRowSorter(rowSorter);
            jScrollPane1.setViewportView(jTable1);
            jTable1.setFillsViewportHeight(true);
            rs.close();

        } catch (SQLException ex) {
            System.out.println(ex);
        }

    }

    private void addDocumentListenerToField() {
        // Every change to the band field, typed or set by code, filters again through rowSorter,
        // and an empty field clears the filter so all rows show.
        jTband_no.getDocument().addDocumentListener(new DocumentListener() {

            public void changedUpdate(DocumentEvent event) {
                applyFilter();
            }

            public void insertUpdate(DocumentEvent event) {
                applyFilter();
            }

            public void removeUpdate(DocumentEvent event) {
                applyFilter();
            }

            public void applyFilter() {
                String text = jTband_no.getText();
                if (text.trim().length() == 0) {
                    rowSorter.setRowFilter(null);
                } else {
                    // The same regex matching applies here. Typing "1" keeps every sub-band whose
                    // name or number contains a 1. The first remaining row is then selected, so
                    // Enter in the band field picks it. An invalid pattern keeps the previous filter.
                    try {
                        rowSorter.setRowFilter(RowFilter.regexFilter(text));
                    } catch (PatternSyntaxException ex) {
                        return;
                    }
                    if (jTable1.getRowCount() > 0) {
                        jTable1.changeSelection(0, 0, false, false);
                        jTable1.setForeground(java.awt.Color.blue);
                    }

                }

                flag = "text";
            }
        });
    }

    /**
     * Runs on the first focus gain of filterText and adds one listener to its document. It
     * applies the filter through searchSorter, the sorter of jTnameSearch.
     */
    private void addDoclistenersearch() {
        filterText.getDocument().addDocumentListener(new DocumentListener() {

            public void changedUpdate(DocumentEvent event) {
                applyFilter();
            }

            public void insertUpdate(DocumentEvent event) {
                applyFilter();
            }

            public void removeUpdate(DocumentEvent event) {
                applyFilter();
            }

            public void applyFilter() {
                String text = filterText.getText();
                // Blank text removes the filter so the whole account list shows again.
                if (text.trim().length() == 0) {
                    searchSorter.setRowFilter(null);
                } else {
                    // The text is a regular expression tested with find() against every column, so
                    // it matches anywhere in a cell. For example, "1" keeps a row with number 21
                    // or any name containing a 1. An unbalanced pattern such as "(" makes
                    // regexFilter throw PatternSyntaxException; the previous filter is then kept.
                    try {
                        searchSorter.setRowFilter(RowFilter.regexFilter(text));
                    } catch (PatternSyntaxException ex) {
                        return;
                    }
                    // The first visible row is selected so Enter in the filter box and the
                    // record-search button have a row to use.
                    if (jTnameSearch.getRowCount() > 0) {
                        jTnameSearch.changeSelection(0, 0, false, false);
                        jTnameSearch.setForeground(java.awt.Color.blue);
                    }

                }

                flag = "text";
            }
        });
    }

    /**
     * Proposes the next account number as the highest main_no plus one, for example 105 when the
     * largest is 104, or 0 when main is empty. On a database error the field is left as it was.
     */
    public void LoadTableId() {
        try {
            int Mnumber;
            String sql1;
            con = Connect.ConnectDB();
            sql1 = "select   * from main  order by main_no desc limit  1";
            stmt1 = con.createStatement(ResultSet.TYPE_SCROLL_INSENSITIVE,
                    ResultSet.CONCUR_UPDATABLE);
            rs = stmt1.executeQuery(sql1);
            Mnumber = 0;
            while (rs.next()) {
                // The query returns at most one row, so the loop sets the number once at most.
                Mnumber = rs.getInt("main_NO") + 1;
            }

            jtmainno.setText(String.valueOf(Mnumber));
            stmt1.close();
            rs.close();
        } // TAKE MESSAGE ERROR FROM THE DATABASE
        catch (SQLException ex) {
            System.out.println(ex.getMessage());

        }
    }
}
