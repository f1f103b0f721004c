/*
 * Runs a Swing invoice window backed by a Derby database. An invoice has a header (number, date,
 * customer, name, description) and statement/amount lines, which are held in jTable1 until they
 * are written to the invoice and invoice_det tables. Lines are typed into txt_amount and txt_stmt,
 * screened by checkNo and check, and appended by LoadLineInJtable, which also refreshes the total;
 * double-clicking a line pulls it back into those fields. The customer field opens a pop-up list
 * from submain (LoadTable) that typing filters and Enter or double-click selects. Save, search,
 * edit, delete and list loading each open a fresh connection through conndb into the shared con
 * field, and button visibility switches the form between new-invoice and loaded-invoice modes.
 */
package acc;

import com.toedter.calendar.JDateChooser;

import java.awt.Color;
import java.awt.Dimension;
import java.awt.GraphicsEnvironment;
import java.awt.Point;
import java.awt.event.KeyEvent;
import java.sql.Connection;
import java.sql.DriverManager;
import java.sql.PreparedStatement;
import java.sql.ResultSet;
import java.sql.SQLException;
import java.sql.Statement;
import java.util.Calendar;
import java.util.logging.Level;
import java.util.logging.Logger;
import java.util.regex.PatternSyntaxException;

import javax.swing.ImageIcon;
import javax.swing.JButton;
import javax.swing.JFrame;
import javax.swing.JLabel;
import javax.swing.JOptionPane;
import javax.swing.JPanel;
import javax.swing.JScrollPane;
import javax.swing.JTable;
import javax.swing.JTextField;
import javax.swing.RowFilter;
import javax.swing.UIManager;
import javax.swing.UnsupportedLookAndFeelException;
import javax.swing.event.DocumentEvent;
import javax.swing.event.DocumentListener;
import javax.swing.table.DefaultTableModel;
import javax.swing.table.TableModel;
import javax.swing.table.TableRowSorter;

import org.netbeans.lib.awtextra.AbsoluteConstraints;
import org.netbeans.lib.awtextra.AbsoluteLayout;

/**
 * The frame is its own controller: the handlers wired in initComponents call the data methods
 * below directly, and the fields carry state between those calls.
 */
public class FrmInvoice extends JFrame {

    /**
     * con is replaced by a new connection on every conndb() call; save, update, search, delete and
     * list loading each begin with conndb(), and most of their successful paths close con
     * afterwards.
     */
    Connection con0, con, con1;
    Statement stmt;
    /**
     * rs holds whatever result set the latest query produced; each query method overwrites it, so
     * it is only meaningful inside the method that just filled it.
     */
    ResultSet rs;
    Statement stmt1;
    ResultSet rs1;
    /**
     * Chooses LoadTable's query: "search" lists every account under the main account named by the
     * cus label, and any other value limits the list to the exact name in txt_customer. LoadTable
     * and applyFilter set it to "text"; the constructor and the customer field's focus handler set
     * it back to "search".
     */
    String flag;
    /**
     * Model for the customer list that LoadTable builds; the reference is replaced on each load
     * that finds rows.
     */
    DefaultTableModel tableModel;
    JTable jTnameSearch = new JTable(tableModel);
    /**
     * applyFilter changes this sorter's row filter. LoadTable swaps in a new sorter bound to each
     * freshly loaded model, so filters act on the current list. Until the first load it has no
     * model.
     */
    private TableRowSorter<TableModel> rowSorter = new TableRowSorter<>();

    /**
     * Builds the widgets, opens the first connection, centers the window and starts in new-invoice
     * mode with today's date and focus on the number field.
     */
    public FrmInvoice() {
        setTitle("الفواتير");
        initComponents();
        // getSize() is read after initComponents, whose pack() has fixed the size; for example, an
        // 800x650 window with a screen center of (960,540) is placed at (560,215).
        Dimension windowSize = getSize();
        GraphicsEnvironment ge = GraphicsEnvironment.getLocalGraphicsEnvironment();
        Point centerPoint = ge.getCenterPoint();
        conndb();
        int dx = centerPoint.x - windowSize.width / 2;
        int dy = centerPoint.y - windowSize.height / 2;
        setLocation(dx, dy);
        txt_date.setDate(Calendar.getInstance().getTime());
        txt_no.requestFocus();
        // Start state: only save, search and exit are shown, and new, edit, delete and undo appear
        // once an invoice is loaded. The customer pop-up (jSpane3) stays hidden until the customer
        // field gets focus. The cus label is not shown again in this class; its text only feeds
        // LoadTable's query.
        jBnew.setVisible(false);
        jBsavedit.setVisible(false);
        jBdelete.setVisible(false);
        cus.setVisible(false);
        jSpane3.setVisible(false);
        jBundo.setVisible(false);

        // The listener can only be added here, after initComponents has created txt_customer.
        addDocumentListenerToField();
        flag = "search";

    }

    /**
     * Opens a connection to the accountsdb database on the Derby network server at port 1527,
     * using host and password values from Connect, and stores it in con. On failure, a dialog
     * shows the driver's message and con keeps whatever it held before.
     */
    public void conndb() {
        try {
            String host = "jdbc:derby://" + Connect.DERBY_HOST + ":1527//accountsdb";
            String Uname = "accounts";
            String Upass = Connect.DERBY_PASSWORD;
            con = DriverManager.getConnection(host, Uname, Upass);
        } catch (java.sql.SQLException err) {

            JOptionPane.showMessageDialog(this, err.getMessage());

        }
    }

    /**
     * Creates every widget, routes each event to the matching handler method below, places
     * everything at absolute coordinates and finally packs the frame, so the constructor can read
     * the frame's final size.
     */
    private void initComponents() {

        jSpane3 = new JScrollPane();
        jPanel1 = new JPanel();
        jScrollPane2 = new JScrollPane();
        // The customer list is read-only, so a double-click selects a row instead of starting a
        // cell edit.
        jTsubmainNos = new JTable() {
            @Override public boolean isCellEditable(int rowIndex, int colIndex) {
                return false;
            }
        }
        ;
        jLabel1 = new JLabel();
        txt_no = new JTextField();
        jLabel2 = new JLabel();
        jLabel3 = new JLabel();
        txt_customer = new JTextField();
        jLabel4 = new JLabel();
        txt_desc = new JTextField();
        jLabel5 = new JLabel();
        txt_amount = new JTextField();
        jLabel6 = new JLabel();
        jScrollPane1 = new JScrollPane();
        jTable1 = new JTable();
        jBsave = new JButton();
        jBdelete = new JButton();
        txt_stmt = new JTextField();
        jBsearch = new JButton();
        txt_total = new JTextField();
        jLabel7 = new JLabel();
        jBexit = new JButton();
        jBnew = new JButton();
        jBsavedit = new JButton();
        jLabel8 = new JLabel();
        jLabel9 = new JLabel();
        txt_name = new JTextField();
        cus = new JLabel();
        jBundo = new JButton();
        txt_date = new JDateChooser();

        // Closing the window ends the whole application, whereas the exit button returns to
        // Frmmain.
        setDefaultCloseOperation(javax.swing.WindowConstants.EXIT_ON_CLOSE);
        setResizable(false);
        getContentPane().setLayout(new AbsoluteLayout());

        jPanel1.setLayout(new javax.swing.OverlayLayout(jPanel1));

        // A two-row placeholder model; LoadTable replaces it with the real account list when the
        // customer field first gets focus and accounts are found.
        jTsubmainNos.setModel(new javax.swing.table.DefaultTableModel(new Object [][] { {null, null}, {null, null} }, new String [] {"اسم الحساب", "رقم الحساب"}) {
            Class[] types = new Class [] {String.class, Integer.class};

            @Override
            public Class getColumnClass(int columnIndex) {
                return types [columnIndex];
            }
        });
        jTsubmainNos.addMouseListener(new java.awt.event.MouseAdapter() {
            @Override
            public void mouseClicked(java.awt.event.MouseEvent evt) {
                jTsubmainNosMouseClicked(evt);
            }
        });
        jTsubmainNos.addKeyListener(new java.awt.event.KeyAdapter() {
            @Override
            public void keyPressed(java.awt.event.KeyEvent evt) {
                jTsubmainNosKeyPressed(evt);
            }
        });
        jScrollPane2.setViewportView(jTsubmainNos);

        jPanel1.add(jScrollPane2);

        // At first the list sits inside jPanel1 inside jScrollPane2. LoadTable later puts
        // jTsubmainNos directly into jSpane3's viewport, and because a Swing component has only
        // one parent, this takes it out of jScrollPane2.
        jSpane3.setViewportView(jPanel1);

        // The pop-up spans y 250 to 380, covering the name and description fields; the focus
        // handlers of those fields hide it.
        getContentPane().add(jSpane3, new AbsoluteConstraints(120, 250, 385, 130));

        jLabel1.setText("التاريخ");
        getContentPane().add(jLabel1, new AbsoluteConstraints(545, 194, 39, -1));

        txt_no.setHorizontalAlignment(JTextField.RIGHT);
        txt_no.addFocusListener(new java.awt.event.FocusAdapter() {
            @Override
            public void focusGained(java.awt.event.FocusEvent evt) {
                txt_noFocusGained(evt);
            }
        });
        txt_no.addKeyListener(new java.awt.event.KeyAdapter() {
            @Override
            public void keyPressed(java.awt.event.KeyEvent evt) {
                txt_noKeyPressed(evt);
            }
        });
        getContentPane().add(txt_no, new AbsoluteConstraints(164, 194, 121, -1));

        jLabel2.setText("رقم الفاتورة");
        getContentPane().add(jLabel2, new AbsoluteConstraints(300, 200, -1, -1));

        jLabel3.setText("الوكيل");
        getContentPane().add(jLabel3, new AbsoluteConstraints(532, 235, -1, -1));

        txt_customer.addActionListener(new java.awt.event.ActionListener() {
            @Override
            public void actionPerformed(java.awt.event.ActionEvent evt) {
                txt_customerActionPerformed(evt);
            }
        });
        txt_customer.addFocusListener(new java.awt.event.FocusAdapter() {
            @Override
            public void focusGained(java.awt.event.FocusEvent evt) {
                txt_customerFocusGained(evt);
            }
        });
        txt_customer.addKeyListener(new java.awt.event.KeyAdapter() {
            @Override
            public void keyPressed(java.awt.event.KeyEvent evt) {
                txt_customerKeyPressed(evt);
            }
            @Override
            public void keyTyped(java.awt.event.KeyEvent evt) {
                txt_customerKeyTyped(evt);
            }
            @Override
            public void keyReleased(java.awt.event.KeyEvent evt) {
                txt_customerKeyReleased(evt);
            }
        });
        getContentPane().add(txt_customer, new AbsoluteConstraints(164, 232, 340, -1));

        jLabel4.setText("الوصف");
        getContentPane().add(jLabel4, new AbsoluteConstraints(545, 316, -1, -1));

        txt_desc.setHorizontalAlignment(JTextField.RIGHT);
        txt_desc.addActionListener(new java.awt.event.ActionListener() {
            @Override
            public void actionPerformed(java.awt.event.ActionEvent evt) {
                txt_descActionPerformed(evt);
            }
        });
        txt_desc.addFocusListener(new java.awt.event.FocusAdapter() {
            @Override
            public void focusGained(java.awt.event.FocusEvent evt) {
                txt_descFocusGained(evt);
            }
        });
        txt_desc.addKeyListener(new java.awt.event.KeyAdapter() {
            @Override
            public void keyPressed(java.awt.event.KeyEvent evt) {
                txt_descKeyPressed(evt);
            }
        });
        getContentPane().add(txt_desc, new AbsoluteConstraints(164, 313, 340, -1));

        jLabel5.setText("المبلغ");
        getContentPane().add(jLabel5, new AbsoluteConstraints(550, 360, 90, -1));

        txt_amount.addKeyListener(new java.awt.event.KeyAdapter() {
            @Override
            public void keyPressed(java.awt.event.KeyEvent evt) {
                txt_amountKeyPressed(evt);
            }
        });
        getContentPane().add(txt_amount, new AbsoluteConstraints(371, 359, 140, -1));

        jLabel6.setText("البيان");
        getContentPane().add(jLabel6, new AbsoluteConstraints(320, 360, 86, -1));

        // Invoice lines, with columns for number, statement and amount. Cells cannot be edited; a
        // line is changed by double-clicking it back into the entry fields (jTable1MouseClicked).
        jTable1.setModel(new javax.swing.table.DefaultTableModel(
            new Object [][] {

            },
            new String [] {
                "رقم الفاتورة", "البيان", "المبلغ"
            }
        ) {
            Class[] types = new Class [] {
                String.class, String.class, Integer.class
            };
            boolean[] canEdit = new boolean [] {
                false, false, false
            };

            @Override
            public Class getColumnClass(int columnIndex) {
                return types [columnIndex];
            }

            @Override
            public boolean isCellEditable(int rowIndex, int columnIndex) {
                return canEdit [columnIndex];
            }
        });
        // A fixed column order keeps view columns 1 and 2 meaning statement and amount wherever
        // jTable1.getValueAt is called by position.
        jTable1.getTableHeader().setReorderingAllowed(false);
        jTable1.addMouseListener(new java.awt.event.MouseAdapter() {
            @Override
            public void mouseClicked(java.awt.event.MouseEvent evt) {
                jTable1MouseClicked(evt);
            }
        });
        jScrollPane1.setViewportView(jTable1);

        getContentPane().add(jScrollPane1, new AbsoluteConstraints(57, 385, 460, 138));

        jBsave.setIcon(new ImageIcon(getClass().getResource("/accsys/img/DB Update.png")));
        jBsave.setText("حفظ");
        jBsave.addActionListener(new java.awt.event.ActionListener() {
            @Override
            public void actionPerformed(java.awt.event.ActionEvent evt) {
                jBsaveActionPerformed(evt);
            }
        });
        jBsave.addKeyListener(new java.awt.event.KeyAdapter() {
            @Override
            public void keyPressed(java.awt.event.KeyEvent evt) {
                jBsaveKeyPressed(evt);
            }
        });
        // jBsave and jBnew share this position; the mode-switching handlers show one of them and
        // hide the other.
        getContentPane().add(jBsave, new AbsoluteConstraints(610, 570, 110, 60));

        jBdelete.setIcon(new ImageIcon(getClass().getResource("/accsys/img/delete48.png")));
        jBdelete.setText("حذف");
        jBdelete.addActionListener(new java.awt.event.ActionListener() {
            @Override
            public void actionPerformed(java.awt.event.ActionEvent evt) {
                jBdeleteActionPerformed(evt);
            }
        });
        getContentPane().add(jBdelete, new AbsoluteConstraints(240, 570, 120, 60));

        txt_stmt.addActionListener(new java.awt.event.ActionListener() {
            @Override
            public void actionPerformed(java.awt.event.ActionEvent evt) {
                txt_stmtActionPerformed(evt);
            }
        });
        txt_stmt.addKeyListener(new java.awt.event.KeyAdapter() {
            @Override
            public void keyPressed(java.awt.event.KeyEvent evt) {
                txt_stmtKeyPressed(evt);
            }
        });
        getContentPane().add(txt_stmt, new AbsoluteConstraints(61, 359, 250, -1));

        jBsearch.setIcon(new ImageIcon(getClass().getResource("/accsys/img/search48.png")));
        jBsearch.setText("بحث");
        jBsearch.addActionListener(new java.awt.event.ActionListener() {
            @Override
            public void actionPerformed(java.awt.event.ActionEvent evt) {
                jBsearchActionPerformed(evt);
            }
        });
        getContentPane().add(jBsearch, new AbsoluteConstraints(120, 570, 120, 60));

        txt_total.addActionListener(new java.awt.event.ActionListener() {
            @Override
            public void actionPerformed(java.awt.event.ActionEvent evt) {
                txt_totalActionPerformed(evt);
            }
        });
        getContentPane().add(txt_total, new AbsoluteConstraints(369, 531, 118, -1));

        jLabel7.setText("جملة المبلغ");
        getContentPane().add(jLabel7, new AbsoluteConstraints(251, 534, 67, -1));

        jBexit.setIcon(new ImageIcon(getClass().getResource("/accsys/img/exit48.png")));
        jBexit.setText("الخروج");
        jBexit.addActionListener(new java.awt.event.ActionListener() {
            @Override
            public void actionPerformed(java.awt.event.ActionEvent evt) {
                jBexitActionPerformed(evt);
            }
        });
        getContentPane().add(jBexit, new AbsoluteConstraints(10, 570, -1, 60));

        jBnew.setIcon(new ImageIcon(getClass().getResource("/accsys/img/New48.png")));
        jBnew.setText("جديد");
        jBnew.addMouseListener(new java.awt.event.MouseAdapter() {
            @Override
            public void mouseClicked(java.awt.event.MouseEvent evt) {
                jBnewMouseClicked(evt);
            }
        });
        jBnew.addActionListener(new java.awt.event.ActionListener() {
            @Override
            public void actionPerformed(java.awt.event.ActionEvent evt) {
                jBnewActionPerformed(evt);
            }
        });
        jBnew.addKeyListener(new java.awt.event.KeyAdapter() {
            @Override
            public void keyPressed(java.awt.event.KeyEvent evt) {
                jBnewKeyPressed(evt);
            }
        });
        getContentPane().add(jBnew, new AbsoluteConstraints(610, 570, 122, 60));

        jBsavedit.setFont(new java.awt.Font("Tahoma", 0, 10));
        jBsavedit.setIcon(new ImageIcon(getClass().getResource("/accsys/img/update.png")));
        jBsavedit.setText("تعديل");
        jBsavedit.addActionListener(new java.awt.event.ActionListener() {
            @Override
            public void actionPerformed(java.awt.event.ActionEvent evt) {
                jBsaveditActionPerformed(evt);
            }
        });
        getContentPane().add(jBsavedit, new AbsoluteConstraints(360, 570, 130, 62));

        jLabel8.setIcon(new ImageIcon(getClass().getResource("/accsys/img/2.jpg")));
        getContentPane().add(jLabel8, new AbsoluteConstraints(0, 0, -1, 181));

        jLabel9.setText("السيــــد");
        getContentPane().add(jLabel9, new AbsoluteConstraints(532, 273, -1, -1));

        txt_name.addActionListener(new java.awt.event.ActionListener() {
            @Override
            public void actionPerformed(java.awt.event.ActionEvent evt) {
                txt_nameActionPerformed(evt);
            }
        });
        txt_name.addFocusListener(new java.awt.event.FocusAdapter() {
            @Override
            public void focusGained(java.awt.event.FocusEvent evt) {
                txt_nameFocusGained(evt);
            }
        });
        txt_name.addKeyListener(new java.awt.event.KeyAdapter() {
            @Override
            public void keyPressed(java.awt.event.KeyEvent evt) {
                txt_nameKeyPressed(evt);
            }
        });
        getContentPane().add(txt_name, new AbsoluteConstraints(164, 270, 340, -1));

        cus.setText("العملاء");
        getContentPane().add(cus, new AbsoluteConstraints(40, 200, 40, -1));

        jBundo.setIcon(new ImageIcon(getClass().getResource("/accsys/img/Undo48.png")));
        jBundo.setText("تراجع");
        jBundo.addActionListener(new java.awt.event.ActionListener() {
            @Override
            public void actionPerformed(java.awt.event.ActionEvent evt) {
                jBundoActionPerformed(evt);
            }
        });
        getContentPane().add(jBundo, new AbsoluteConstraints(490, 570, 120, 60));

        // This pattern also decides the text that dosave and update store in the date column,
        // because they read the editor's text rather than the Date value.
        txt_date.setDateFormatString("yyyy-MM-dd");
        getContentPane().add(txt_date, new AbsoluteConstraints(400, 190, 120, 20));

        pack();
    }

    private void txt_descActionPerformed(java.awt.event.ActionEvent evt) {
    }

    /**
     * Resets the form for a new invoice: empties every text field and the line table, and shows
     * again the line-entry widgets that a search may have hidden. The date, the button set and
     * whether txt_no is editable are left as they are; callers adjust those.
     */
    public void doclear() {
        txt_no.setText("");
        txt_customer.setText("");
        txt_name.setText("");
        txt_desc.setText("");
        txt_amount.setText("");
        txt_stmt.setText("");
        txt_total.setText("");
        ((DefaultTableModel) jTable1.getModel()).setNumRows(0);
        txt_no.requestFocus();
        jLabel6.setVisible(true);
        jLabel5.setVisible(true);
        txt_stmt.setVisible(true);
        txt_amount.setVisible(true);

    }

    /**
     * Saves a new invoice in one transaction, after field checks, a duplicate-number check and a
     * customer-existence check. Each failed check shows a message, moves focus and returns before
     * anything is written.
     */
    public void dosave() {
        if (txt_no.getText().trim().equals("")) {
            JOptionPane.showMessageDialog(null, "رجاء ادخل رقم  صحيح", "الاخطاء", JOptionPane.ERROR_MESSAGE);
            txt_no.requestFocus();
            return;
        }
        if (txt_customer.getText().trim().equals("")) {
            JOptionPane.showMessageDialog(null, "رجاء ادخل اسم  صحيح", "الاخطاء", JOptionPane.ERROR_MESSAGE);
            txt_customer.requestFocus();
            return;
        }
        if (txt_name.getText().trim().equals("")) {
            JOptionPane.showMessageDialog(null, "رجاء ادخل اسم  صحيح", "الاخطاء", JOptionPane.ERROR_MESSAGE);
            txt_name.requestFocus();
            return;
        }
        if (txt_desc.getText().trim().equals("")) {
            JOptionPane.showMessageDialog(null, "رجاء ادخل نص  صحيح", "الاخطاء", JOptionPane.ERROR_MESSAGE);
            txt_stmt.requestFocus();
            return;
        }

        if (txt_date.getDate() == null) {
            JOptionPane.showMessageDialog(null, "رجاء ادخل تاريخ صحيح", "الاخطاء", JOptionPane.ERROR_MESSAGE);
            txt_date.requestFocus();
            return;
        }
        // A header with no lines is refused; lines reach jTable1 only through check() and
        // LoadLineInJtable, or through a search.
        if (jTable1.getRowCount() == 0) {
            JOptionPane.showMessageDialog(null, "ادخل بيانات صحيحة في الجدول");
            return;
        }
        try {
            // A fresh connection is opened because a previous save, search or delete may have
            // closed con.
            conndb();

            String sql = "select * from invoice Where invoice_no = ?";

            // Any matching row means the number is already taken; saving number 15 a second time
            // stops here.
            PreparedStatement pstCheck = con.prepareStatement(sql, ResultSet.TYPE_SCROLL_SENSITIVE, ResultSet.CONCUR_UPDATABLE);
            pstCheck.setString(1, txt_no.getText());
            stmt1 = pstCheck;
            rs = pstCheck.executeQuery();

            if (rs.next()) {
                JOptionPane.showMessageDialog(null, "رقم الفاتورة موجود مسبقا", "خطأ", JOptionPane.ERROR_MESSAGE);

                txt_no.requestFocus();

                rs.close();
                return;
            }

            // The customer must match a submain_name exactly, so a hand-typed name that differs in
            // spelling or spacing is rejected.
            String sql0 = "select * from submain Where submain_name = ?";

            PreparedStatement pstCustomer = con.prepareStatement(sql0, ResultSet.TYPE_SCROLL_SENSITIVE, ResultSet.CONCUR_UPDATABLE);
            pstCustomer.setString(1, txt_customer.getText());
            stmt1 = pstCustomer;
            rs = pstCustomer.executeQuery();

            if (!rs.next()) {
                JOptionPane.showMessageDialog(null, "العميل لا يوجد ", "خطأ", JOptionPane.ERROR_MESSAGE);
                txt_customer.requestFocus();
                rs.close();

            } else {

                String sql1 = "INSERT into invoice (date,customer,describtion,invoice_no,name) values (?,?,?,?,?)";
                PreparedStatement pst;
                pst = con.prepareStatement(sql1);

                String sql2 = "INSERT into invoice_det  (invoice_no,statement,amount) values (?,?,?)";
                PreparedStatement pst1;
                pst1 = con.prepareStatement(sql2);

                DefaultTableModel model = (DefaultTableModel) jTable1.getModel();
                // Column 2 holds a String typed by the user or a Double loaded from the database.
                // Calling toString() and then parseDouble reads both; check() lets only numbers in.
                for (int i = 0; i < model.getRowCount(); i++) {
                    // Every line takes the invoice number from txt_no rather than from column 0,
                    // so lines added before the number was edited are still saved under the
                    // current number.
                    pst1.setString(1, txt_no.getText());
                    pst1.setString(2, model.getValueAt(i, 1).toString());
                    pst1.setDouble(3, Double.parseDouble(model.getValueAt(i, 2).toString()));
                    pst1.addBatch();
                }

                // The date is stored as the editor's text in yyyy-MM-dd form, not as a SQL date
                // value.
                pst.setString(1, ((JTextField) txt_date.getDateEditor().getUiComponent()).getText());

                pst.setString(2, txt_customer.getText());
                pst.setString(3, txt_desc.getText());
                pst.setString(4, txt_no.getText());
                pst.setString(5, txt_name.getText());
                // The header is sent as a batch holding a single statement.
                pst.addBatch();
                // The header batch runs before the detail batch, so the invoice row exists by the
                // time its lines are inserted; both are committed together.
                con.setAutoCommit(false);
                pst.executeBatch();
                pst1.executeBatch();
                con.commit();

                JOptionPane.showMessageDialog(null, "تم الحفظ بنجاح");
                pst.close();
                pst1.close();
                // On success, the connection is closed and the form is cleared; the next action
                // reopens con through conndb.
                con.close();
                doclear();
            }
        } catch (SQLException ex) {
            System.out.println(ex.getMessage());
            try {
                // Rollback discards a header already inserted when the detail batch fails;
                // failures before setAutoCommit(false) have nothing pending.
                con.rollback();
            } catch (SQLException e) {
                System.out.println(e.getMessage());
            }
            JOptionPane.showMessageDialog(null, ex.getMessage());
        }

        // Showing and then hiding the button leaves delete hidden after every save attempt,
        // whether it succeeded or not.
        jBdelete.setVisible(true);
        jBdelete.setVisible(false);

    }

    private void jBsaveActionPerformed(java.awt.event.ActionEvent evt) {
        dosave();
    }

    private void jBsaveKeyPressed(java.awt.event.KeyEvent evt) {
    }

    /**
     * Appends the entered line as three Strings (txt_no, txt_stmt, txt_amount), then adds up every
     * amount in column 2 again. Lines of 100 and 50.5 give 150.5; lines of 100 and 50 give "150.0"
     * from Double.toString. It relies on check() having confirmed that txt_amount parses, since
     * any cell that cannot be parsed would throw here.
     */
    public void LoadLineInJtable() {
        String[] dataRow = {txt_no.getText(), txt_stmt.getText(), txt_amount.getText()};
        DefaultTableModel model = (DefaultTableModel) jTable1.getModel();
        model.addRow(dataRow);
        double amount_total = 0.0;
        for (int i = 0; i < model.getRowCount(); i++) {
            amount_total += Double.parseDouble(model.getValueAt(i, 2).toString());

            // The field is written on each pass, so it holds the full sum once the loop ends.
            txt_total.setText(Double.toString(amount_total));
        }
    }

    /**
     * Recomputes txt_total from column 2 after a line is removed. With no rows left, the loop body
     * never runs and txt_total keeps its previous text.
     */
    public void sumamount() {

        DefaultTableModel model = (DefaultTableModel) jTable1.getModel();

        double amount_total = 0.0;
        for (int i = 0; i < model.getRowCount(); i++) {
            amount_total += Double.parseDouble(model.getValueAt(i, 2).toString());
            txt_total.setText(Double.toString(amount_total));
        }

    }

    /**
     * Validates the header and the current line before adding it: number, customer, an amount that
     * is present and parses, description, name, statement and date. The first failing field gets a
     * message and the focus, and nothing is added; when all pass, the line goes into the table and
     * the entry fields are cleared for the next line.
     */
    private void check() {
        if (txt_no.getText().trim().equals("")) {
            JOptionPane.showMessageDialog(null, "رجاء ادخل رقم  صحيح", "الاخطاء", JOptionPane.ERROR_MESSAGE);
            txt_no.requestFocus();
            return;
        }
        if (txt_customer.getText().trim().equals("")) {
            JOptionPane.showMessageDialog(null, "رجاء ادخل اسم  صحيح", "الاخطاء", JOptionPane.ERROR_MESSAGE);
            txt_customer.requestFocus();
            return;
        }
        if (txt_amount.getText().trim().equals("")) {
            JOptionPane.showMessageDialog(null, "رجاء ادخل رقم  صحيح", "الاخطاء", JOptionPane.ERROR_MESSAGE);
            txt_amount.requestFocus();
            return;
        }
        try {
            // The parsed value is discarded; the call only proves the text is a valid double,
            // which catches input such as "1.2.3" that checkNo lets through.
            Double.parseDouble(txt_amount.getText());
        } catch (NumberFormatException ex) {
            JOptionPane.showMessageDialog(null, "رجاء ادخل رقم  صحيح", "الاخطاء", JOptionPane.ERROR_MESSAGE);
            txt_amount.requestFocus();
            return;
        }
        if (txt_desc.getText().trim().equals("")) {
            JOptionPane.showMessageDialog(null, "رجاء ادخل نص  صحيح", "الاخطاء", JOptionPane.ERROR_MESSAGE);
            txt_desc.requestFocus();
            return;
        }
        if (txt_name.getText().trim().equals("")) {
            JOptionPane.showMessageDialog(null, "رجاء ادخل نص  صحيح", "الاخطاء", JOptionPane.ERROR_MESSAGE);
            txt_name.requestFocus();
            return;
        }
        if (txt_stmt.getText().trim().equals("")) {
            JOptionPane.showMessageDialog(null, "رجاء ادخل نص  صحيح", "الاخطاء", JOptionPane.ERROR_MESSAGE);
            txt_stmt.requestFocus();
            return;
        }

        if (txt_date.getDate() == null) {
            JOptionPane.showMessageDialog(null, "رجاء ادخل تاريخ صحيح", "الاخطاء", JOptionPane.ERROR_MESSAGE);
            txt_date.requestFocus();
            return;
        }
        LoadLineInJtable();
        txt_amount.setText("");
        txt_stmt.setText("");
        // Focus returns to the amount field so the next line starts there: Enter moves on to the
        // statement field, and Enter again adds the line.
        txt_amount.requestFocus();
    }

    /**
     * Enter moves through the header fields in order: number, customer, name (after a customer is
     * picked), description, amount, statement.
     */
    private void txt_noKeyPressed(java.awt.event.KeyEvent evt) {
        if (evt.getKeyCode() == KeyEvent.VK_ENTER) {
            txt_customer.requestFocus();

        }
    }

    /**
     * Moves focus to the customer list when any arrow key is pressed.
     */
    public void keyPressed(KeyEvent e) {
        int key = e.getKeyCode();
        if (key == KeyEvent.VK_LEFT) {
            jTsubmainNos.requestFocus();
        }
        if (key == KeyEvent.VK_RIGHT) {
            jTsubmainNos.requestFocus();
        }
        if (key == KeyEvent.VK_UP) {
            jTsubmainNos.requestFocus();
        }
        if (key == KeyEvent.VK_DOWN) {
            jTsubmainNos.requestFocus();
        }
    }
    /**
     * Arrow keys hand focus to the customer list so its selection can be moved with the keyboard.
     * Enter copies the selected row's name into the field, hides the list and moves on to the name
     * field.
     */
    private void txt_customerKeyPressed(java.awt.event.KeyEvent evt) {
        int key = evt.getKeyCode();
        if (key == KeyEvent.VK_LEFT) {
            jTsubmainNos.requestFocus();
        }
        if (key == KeyEvent.VK_RIGHT) {
            jTsubmainNos.requestFocus();
        }
        if (key == KeyEvent.VK_UP) {
            jTsubmainNos.requestFocus();
        }
        if (key == KeyEvent.VK_DOWN) {
            jTsubmainNos.requestFocus();
        }
        if (evt.getKeyCode() == KeyEvent.VK_ENTER) {

            // getSelectedRow and getValueAt both use view indices, so the visible row that was
            // chosen is read correctly while a filter is active. A value of -1 means nothing is
            // selected, and Enter then does nothing. Because applyFilter selects the first visible
            // match, typing part of a name and pressing Enter picks the top match.
            int rowcheck = jTsubmainNos.getSelectedRow();
            if (rowcheck > -1) {
                String Bname = jTsubmainNos.getValueAt(jTsubmainNos.getSelectedRow(), 0).toString();
                jTsubmainNos.getValueAt(jTsubmainNos.getSelectedRow(), 1).toString();
                // setText fires the document listener again, which filters the list on the full
                // chosen name.
                txt_customer.setText(Bname);
                jSpane3.setVisible(false);
                txt_name.requestFocus();
            }
        }
    }

    /**
     * Enter moves from the description field to the amount field.
     */
    private void txt_descKeyPressed(java.awt.event.KeyEvent evt) {
        if (evt.getKeyCode() == KeyEvent.VK_ENTER) {
            txt_amount.requestFocus();

        }

    }

    /**
     * Enter moves from the amount field to the statement field; a line is added only from the
     * statement field.
     */
    private void txt_amountKeyPressed(java.awt.event.KeyEvent evt) {

        if (evt.getKeyCode() == KeyEvent.VK_ENTER) {

            txt_stmt.requestFocus();

        }
    }
    /**
     * Screens the amount text one character at a time before check(). The first character that is
     * not a digit or '.' shows a message, puts focus back on the amount field and returns. An
     * empty string passes the loop, and check() then reports it as missing. For example, "12.5"
     * goes on to check(), while "12a" stops at 'a'.
     */
    public void checkNo(String str) {
        String[] intVal = {"0", "1", "3", "4", "5", "6", "7", "8", "9", "."};
        int textboxlen = str.length();
        boolean invalid = false;

        // only digits and '.' are accepted in the amount
        for (int i = 0; i < textboxlen; i++) {
            // Taking one-character substrings lets the switch compare Strings.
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
                case ".":
                    break;
                default:
                JOptionPane.showMessageDialog(null, "لايمكن ان يحتوي رقم الحساب علي حروف ");
                txt_amount.requestFocus();
                invalid = true;
                return;
            }
        }
        if (!invalid) {
            check();
        }

    }


    /**
     * Pressing Enter in the statement field adds a line: checkNo screens the amount and, through
     * check(), appends the line.
     */
    private void txt_stmtKeyPressed(java.awt.event.KeyEvent evt) {

        if (evt.getKeyCode() == KeyEvent.VK_ENTER) {
            checkNo(txt_amount.getText());

        }
    }

    /**
     * Asks for an invoice number and, if it is found, replaces the form with that invoice's header
     * and lines and switches to edit mode. The query joins invoice to invoice_det, so each result
     * row is one line that also carries the header columns; the header fields are rewritten from
     * every row.
     */
    public void LoadLineFromDatabase() {
        conndb();
        try {
            Object invoice_no = JOptionPane.showInputDialog(null,
                    "ادخل رقم الفاتورة:\n", "بحث الفواتير",
                    JOptionPane.PLAIN_MESSAGE, null,
                    null, "");

            // The dialog returns null when it is cancelled or closed, and nothing changes.
            if (invoice_no == null) {
                return;
            }
            // Pressing OK with nothing entered returns an empty String.
            if (invoice_no.equals("")) {
                JOptionPane.showMessageDialog(null, "ادخل رقم فاتورة صحيح ");
                return;
            }
            String sql1 = "select * from invoice inner join invoice_det on invoice_det.invoice_no = invoice.invoice_no Where invoice.invoice_no = ?";
            // An invoice with no lines produces no joined rows and is reported as not found.
            PreparedStatement pstSearch = con.prepareStatement(sql1, ResultSet.TYPE_SCROLL_SENSITIVE, ResultSet.CONCUR_UPDATABLE);
            pstSearch.setString(1, invoice_no.toString());
            stmt1 = pstSearch;
            rs = pstSearch.executeQuery();
            DefaultTableModel model = (DefaultTableModel) jTable1.getModel();
            int j = 0;
            if (rs.next()) {
                // The form is cleared only once a match exists, so a failed search keeps what was
                // already on screen.
                doclear();
                do {
                    // Each joined row adds one line; column 0 repeats the header's invoice number,
                    // and the amount is parsed into a Double.
                    model.addRow(new Object[]{rs.getString("invoice_no"), rs.getString("statement"), Double.parseDouble((rs.getString("amount")))
                    });
                    j++;
                    txt_customer.setText(rs.getString("customer"));
                    txt_date.setDate(rs.getDate("date"));
                    txt_no.setText(rs.getString("invoice_no"));
                    txt_name.setText(rs.getString("name"));
                    txt_desc.setText(rs.getString("describtion"));
                    // The hide-then-show sequence below ends with the amount and statement fields
                    // and their labels visible, the total shown, jLabel7 hidden, edit, delete and
                    // undo shown, and save hidden.
                    jLabel5.setVisible(false);
                    jLabel6.setVisible(false);
                    jLabel7.setVisible(false);
                    txt_stmt.setVisible(false);
                    txt_amount.setVisible(false);
                    txt_total.setVisible(true);
                    jBsavedit.setVisible(true);
                    jBsave.setVisible(false);
                    jBdelete.setVisible(true);
                    txt_stmt.setVisible(true);
                    txt_amount.setVisible(true);
                    txt_amount.requestFocus();
                    jLabel6.setVisible(true);
                    jLabel5.setVisible(true);
                    jBundo.setVisible(true);

                    // The number is locked while editing, so update() matches and rewrites the
                    // same invoice.
                    txt_no.setEditable(false);

                } while (rs.next());
            } else {
                // Not found: save is shown and new hidden, returning the buttons to new-invoice
                // mode while the fields keep their contents.
                jBsave.setVisible(true);
                jBnew.setVisible(false);
                JOptionPane.showMessageDialog(null, "رقم الفاتورة غير موجود", "خطأ", JOptionPane.ERROR_MESSAGE);
            }

            con.close();

        } catch (SQLException ex) {
            Logger.getLogger(EngFrmJournal.class.getName()).log(Level.SEVERE, null, ex);
        }
    }

    /**
     * Guards deletion: an invoice whose number appears as journal_docno in the journal table
     * cannot be deleted. Otherwise it hands over to dodelete, which asks for confirmation and
     * opens its own connection.
     */
    public void check_journal() {
        if (txt_no.getText().equals("")) {
            JOptionPane.showMessageDialog(null, "ادخل رقم فاتورة صحيح ");
            return;
        }
        try {
            conndb();
            String sql1 = "select * from journal  Where journal_docno = ?";
            PreparedStatement pstJournal = con.prepareStatement(sql1, ResultSet.TYPE_SCROLL_SENSITIVE, ResultSet.CONCUR_UPDATABLE);
            pstJournal.setString(1, txt_no.getText());
            stmt1 = pstJournal;
            rs = pstJournal.executeQuery();
            if (rs.next()) {
                JOptionPane.showMessageDialog(null, "لايمكن حذف الفاتورة ,الفاتورة موجودة في اليومية", "خطأ", JOptionPane.ERROR_MESSAGE);
                con.close();
                return;
            }
            dodelete();
        } catch (SQLException ex) {
            Logger.getLogger(EngFrmJournal.class.getName()).log(Level.SEVERE, null, ex);
        }

    }

    /**
     * Delete always goes through the journal check first.
     */
    private void jBdeleteActionPerformed(java.awt.event.ActionEvent evt) {
        check_journal();
    }

    /**
     * Deletes the invoice in txt_no after a yes/no confirmation: first all of its invoice_det
     * lines, then the header row. No transaction is opened, so on a fresh connection with JDBC's
     * default auto-commit, each delete commits on its own. On success the form is cleared and the
     * buttons return to new-invoice mode; an SQL error is only printed.
     */
    public void dodelete() {
        int selectedOption = JOptionPane.showConfirmDialog(null, "هل ترغب في حذف السجل ", "تأكيد", JOptionPane.YES_NO_OPTION);
        // con is dropped and then reopened by conndb, so the deletes run on a new connection
        // rather than the one check_journal used.
        con = null;
        if (selectedOption == JOptionPane.YES_OPTION) {
            try {
                conndb();
                String sql11 = "delete  from invoice_det where invoice_no=  ? ";
                PreparedStatement pst11;
                pst11 = con.prepareStatement(sql11);
                pst11.setString(1, txt_no.getText());
                pst11.executeUpdate();
                pst11.close();
                String sql = "delete  from invoice where invoice_no=  ? ";
                PreparedStatement pst;
                pst = con.prepareStatement(sql);
                pst.setString(1, txt_no.getText());
                pst.executeUpdate();
                pst.close();
                con.close();
                JOptionPane.showMessageDialog(null, "تم الحذف بنجاح");
                doclear();
                txt_no.setEditable(true);
                jBsave.setVisible(true);
                jBdelete.setVisible(false);
                jBnew.setVisible(false);
                jBundo.setVisible(false);
                jBsavedit.setVisible(false);
            } catch (SQLException ex) {
                System.out.println(ex.getMessage());
            }
        }
    }

    /**
     * Rewrites a loaded invoice. It runs the same field checks as dosave, then requires that the
     * customer exists and that the invoice is not in the journal. In one transaction it updates
     * the header, deletes every invoice_det line for the number and inserts the table's current
     * lines, so removed, changed and added lines all end up matching the screen.
     */
    public void update() {
        try {
            conndb();
            if (txt_no.getText().trim().equals("")) {
                JOptionPane.showMessageDialog(null, "رجاء ادخل رقم  صحيح", "الاخطاء", JOptionPane.ERROR_MESSAGE);
                txt_no.requestFocus();
                return;
            }
            if (txt_customer.getText().trim().equals("")) {
                JOptionPane.showMessageDialog(null, "رجاء ادخل اسم  صحيح", "الاخطاء", JOptionPane.ERROR_MESSAGE);
                txt_customer.requestFocus();
                return;
            }
            if (txt_name.getText().trim().equals("")) {
                JOptionPane.showMessageDialog(null, "رجاء ادخل اسم  صحيح", "الاخطاء", JOptionPane.ERROR_MESSAGE);
                txt_name.requestFocus();
                return;
            }
            if (txt_desc.getText().trim().equals("")) {
                JOptionPane.showMessageDialog(null, "رجاء ادخل نص  صحيح", "الاخطاء", JOptionPane.ERROR_MESSAGE);
                txt_stmt.requestFocus();
                return;
            }
            if (txt_date.getDate() == null) {
                JOptionPane.showMessageDialog(null, "رجاء ادخل تاريخ صحيح", "الاخطاء", JOptionPane.ERROR_MESSAGE);
                txt_date.requestFocus();
                return;
            }
            if (jTable1.getRowCount() == 0) {
                JOptionPane.showMessageDialog(null, "ادخل بيانات صحيحة في الجدول");
                return;
            }

            // The same exact-name customer lookup as dosave; on failure the connection is closed
            // before returning.
            String sql0 = "select * from submain Where submain_name = ?";

            PreparedStatement pstCustomer = con.prepareStatement(sql0, ResultSet.TYPE_SCROLL_SENSITIVE, ResultSet.CONCUR_UPDATABLE);
            pstCustomer.setString(1, txt_customer.getText());
            stmt1 = pstCustomer;
            rs = pstCustomer.executeQuery();

            if (!rs.next()) {
                JOptionPane.showMessageDialog(null, "العميل لا يوجد ", "خطأ", JOptionPane.ERROR_MESSAGE);
                txt_customer.requestFocus();
                rs.close();
                con.close();
                return;
            }

            // A row in journal with this number blocks the update, using the same message as
            // check_journal.
            String sql1 = "select * from journal  Where journal_docno = ?";
            PreparedStatement pstJournal = con.prepareStatement(sql1, ResultSet.TYPE_SCROLL_SENSITIVE, ResultSet.CONCUR_UPDATABLE);
            pstJournal.setString(1, txt_no.getText());
            stmt1 = pstJournal;
            rs = pstJournal.executeQuery();
            if (rs.next()) {
                JOptionPane.showMessageDialog(null, "لايمكن حذف الفاتورة ,الفاتورة موجودة في اليومية", "خطأ", JOptionPane.ERROR_MESSAGE);
                con.close();
                return;
            }


            // invoice_no is set to the same value it is matched on, so the number itself never
            // changes here. The header and the replaced lines are committed together.
            con.setAutoCommit(false);
            String sqlUpdate = "update invoice set date = ?,customer = ?,describtion = ?,invoice_no = ?,name = ? where invoice_no = ? ";
            PreparedStatement pst = null;
            pst = con.prepareStatement(sqlUpdate);

            // The stored date text comes from the editor in yyyy-MM-dd form, as in dosave.
            pst.setString(1, ((JTextField) txt_date.getDateEditor().getUiComponent()).getText());
            pst.setString(2, txt_customer.getText());
            pst.setString(3, txt_desc.getText());
            pst.setString(4, txt_no.getText());
            pst.setString(5, txt_name.getText());
            pst.setString(6, txt_no.getText());

            pst.executeUpdate();
            pst.close();
            // the detail lines are replaced by the rows currently in the table
            String sql11 = "delete  from invoice_det where invoice_no=  ? ";
            PreparedStatement pst11;
            pst11 = con.prepareStatement(sql11);
            pst11.setString(1, txt_no.getText());
            pst11.executeUpdate();
            pst11.close();
            String sql2 = "INSERT into invoice_det  (invoice_no,statement,amount) values (?,?,?)";
            PreparedStatement pst1;
            pst1 = con.prepareStatement(sql2);

            DefaultTableModel model = (DefaultTableModel) jTable1.getModel();
            // As in dosave, each line is written under txt_no, and its amount is parsed from the
            // cell's text whether the cell holds a String or a Double.
            for (int i = 0; i < model.getRowCount(); i++) {
                pst1.setString(1, txt_no.getText());
                pst1.setString(2, model.getValueAt(i, 1).toString());
                pst1.setDouble(3, Double.parseDouble(model.getValueAt(i, 2).toString()));
                pst1.addBatch();

            }
            pst1.executeBatch();
            con.commit();
            JOptionPane.showMessageDialog(this, "تم  التعديل");
            con.close();

        } catch (Exception err) {
            try {
                con.rollback();
            } catch (Exception e) {
                System.out.println(e.getMessage());
            }
            JOptionPane.showMessageDialog(this, err.getMessage());
        }
        // These button settings run whether or not the update succeeded; jBsaveditActionPerformed
        // changes several of them again right afterwards.
        jBsave.setVisible(true);
        jBnew.setVisible(false);
        jBsearch.setVisible(true);
        jBsavedit.setVisible(false);
        jBdelete.setVisible(false);
    }

    /**
     * Fills the customer pop-up from submain rows joined to the main account whose main_name
     * equals the cus label's text, ordered by submain_no. With flag "search", every such account
     * is listed; otherwise only the one whose name equals txt_customer. In this class it is only
     * called from the customer field's focus handler, which sets flag to "search" first.
     */
    public void LoadTable() {

        try {
            conndb();
            String sql1;

            if (flag.equals("search")) {
                sql1 = "select  submain_name,submain_no from submain inner join main on submain.submain_main_no = main.main_no where main.main_name = ? order by submain_no ";

            } else {
                sql1 = "select  submain_name,submain_no from submain inner join main on submain.submain_main_no = main.main_no where submain_name= ? and main.main_name = ? order by submain_no ";

            }

            // The scrollable result type is what allows rs.beforeFirst() after the counting pass.
            PreparedStatement pstList = con.prepareStatement(sql1, ResultSet.TYPE_SCROLL_SENSITIVE, ResultSet.CONCUR_UPDATABLE);
            if (flag.equals("search")) {
                pstList.setString(1, cus.getText());
            } else {
                pstList.setString(1, txt_customer.getText());
                pstList.setString(2, cus.getText());
            }
            stmt1 = pstList;
            rs = pstList.executeQuery();

            // count the rows first to size the data array, then read them again
            int jCounter, j;
            jCounter = 0;
            while (rs.next()) {
                jCounter++;
            }
            // With no matching rows the method returns early, leaving the previous list, sorter
            // and flag in place.
            if (jCounter == 0) {
                return;
            }

            rs.beforeFirst();
            String[] columnnames = {"اسم العميل", "رقم العميل "};

            // The array is sized from the first pass; for example, 7 matching accounts give a 7x2
            // array of name and number Strings.
            String[][] Data = new String[jCounter][2];
            j = 0;
            while (rs.next()) {
                Data[j][0] = rs.getString("submain_name");
                Data[j][1] = rs.getString("submain_no");
                j++;
            }

            tableModel = new DefaultTableModel(Data, columnnames);

            jTsubmainNos.setModel(tableModel);
            // A new sorter is needed because a TableRowSorter is tied to one model. The document
            // listener uses this field, so from here on its filters act on the new list.
            rowSorter = new TableRowSorter<>(jTsubmainNos.getModel());
            jTsubmainNos.setRowSorter(rowSorter);
            jSpane3.setViewportView(jTsubmainNos);
            jTsubmainNos.setFillsViewportHeight(true);
            rs.close();
            flag = "text";
            con.close();
        } catch (java.sql.SQLException ex) {
            System.out.println(ex);

        }
    }
    /**
     * Loads an invoice and then recomputes the total from column 2 of whatever lines are now in
     * the table. After a cancelled or failed search, those are the lines already on screen; with
     * no rows, txt_total is left as it was.
     */
    private void jBsearchActionPerformed(java.awt.event.ActionEvent evt) {
        LoadLineFromDatabase();
        jLabel7.setVisible(true);
        DefaultTableModel model = (DefaultTableModel) jTable1.getModel();
        double amount_total = 0.0;
        for (int i = 0; i < model.getRowCount(); i++) {
            amount_total += Double.parseDouble(model.getValueAt(i, 2).toString());
            txt_total.setText(Double.toString(amount_total));
        }

    }

    /**
     * Returns to the main window: a new Frmmain is shown before this frame is disposed.
     */
    private void jBexitActionPerformed(java.awt.event.ActionEvent evt) {
        Frmmain n = new Frmmain();
        n.setVisible(true);
        this.dispose();


    }

    private void jBnewMouseClicked(java.awt.event.MouseEvent evt) {
    }

    /**
     * New: clears the form and returns the buttons and the number field to new-invoice mode after
     * an invoice was loaded or edited.
     */
    private void jBnewActionPerformed(java.awt.event.ActionEvent evt) {
        doclear();
        jBsave.setVisible(true);
        jBnew.setVisible(false);
        jBdelete.setVisible(false);
        jBsavedit.setVisible(false);
        jBsearch.setVisible(true);
        txt_no.setEditable(true);

    }

    private void jBnewKeyPressed(java.awt.event.KeyEvent evt) {
    }

    private void txt_stmtActionPerformed(java.awt.event.ActionEvent evt) {
    }

    private void txt_totalActionPerformed(java.awt.event.ActionEvent evt) {
    }

    /**
     * Makes the header and line fields editable again. Because it overrides Component.enable(),
     * AWT's setEnabled(true) on this frame reaches this method.
     */
    @Override
    public void enable() {
        txt_customer.setEditable(true);
        txt_no.setEditable(true);
        txt_date.setEnabled(true);
        txt_desc.setEditable(true);
        txt_amount.setEditable(true);
        txt_stmt.setEditable(true);
    }
    /**
     * Runs update() and then sets the buttons, changing update's own settings: delete, search and
     * new are shown, save and undo are hidden, and edit stays hidden as update left it. The
     * invoice stays on screen with its number locked.
     */
    private void jBsaveditActionPerformed(java.awt.event.ActionEvent evt) {
        jLabel7.setVisible(true);
        txt_no.setEditable(false);
        update();
        jBdelete.setVisible(true);
        jBsearch.setVisible(true);
        jBnew.setVisible(true);
        jBsave.setVisible(false);
        jBundo.setVisible(false);

    }

    private void txt_nameActionPerformed(java.awt.event.ActionEvent evt) {
    }

    private void txt_nameKeyPressed(java.awt.event.KeyEvent evt) {
        if (evt.getKeyCode() == KeyEvent.VK_ENTER) {
            txt_desc.requestFocus();

        }
    }

    /**
     * A double-click picks a customer the same way Enter does; a single click only moves the
     * selection.
     */
    private void jTsubmainNosMouseClicked(java.awt.event.MouseEvent evt) {
        if (evt.getClickCount() == 2) {

            int rowcheck = jTsubmainNos.getSelectedRow();
            if (rowcheck > -1) {
                String Bname = jTsubmainNos.getValueAt(jTsubmainNos.getSelectedRow(), 0).toString();
                jTsubmainNos.getValueAt(jTsubmainNos.getSelectedRow(), 1).toString();
                txt_customer.setText(Bname);
                jSpane3.setVisible(false);
                txt_name.requestFocus();
            }
        }
    }

    /**
     * Enter inside the list, which is reached with the arrow keys from txt_customer, picks the
     * selected customer.
     */
    private void jTsubmainNosKeyPressed(java.awt.event.KeyEvent evt) {
        if (evt.getKeyCode() == KeyEvent.VK_ENTER) {

            int rowcheck = jTsubmainNos.getSelectedRow();
            if (rowcheck > -1) {
                String Bname = jTsubmainNos.getValueAt(jTsubmainNos.getSelectedRow(), 0).toString();
                jTsubmainNos.getValueAt(jTsubmainNos.getSelectedRow(), 1).toString();
                txt_customer.setText(Bname);
                jSpane3.setVisible(false);
                txt_name.requestFocus();
            }
        }
    }

    /**
     * Each focus on the customer field reloads the full list, since flag is set to "search" first.
     */
    private void txt_customerFocusGained(java.awt.event.FocusEvent evt) {
        // The pop-up is shown before loading; if LoadTable finds no accounts, it returns early and
        // the list from the previous load stays visible.
        jSpane3.setVisible(true);
        flag = "search";
        LoadTable();
    }

    /**
     * Focus on the number field hides the customer pop-up.
     */
    private void txt_noFocusGained(java.awt.event.FocusEvent evt) {
        jSpane3.setVisible(false);
    }

    /**
     * Focus on the name field hides the pop-up, which overlaps it.
     */
    private void txt_nameFocusGained(java.awt.event.FocusEvent evt) {
        jSpane3.setVisible(false);
    }



    /**
     * Registers a listener that filters the customer list again on every insert, removal or
     * attribute change in txt_customer's text, including changes made by setText and doclear.
     */
    private void addDocumentListenerToField() {
        txt_customer.getDocument().addDocumentListener(new DocumentListener() {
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

            // filters the customer list by the text typed so far
            public void applyFilter() {
                String text = txt_customer.getText();
                // Blank text removes the filter, so every loaded account shows.
                if (text.trim().length() == 0) {
                    rowSorter.setRowFilter(null);
                } else {
                    try {
                        // RowFilter.regexFilter with no column indices checks every column and
                        // matches when the pattern is found anywhere in a value. So "12" keeps
                        // names containing 12 as well as account numbers such as 1203. An
                        // incomplete pattern such as "(" throws PatternSyntaxException and leaves
                        // the previous filter in place.
                        rowSorter.setRowFilter(RowFilter.regexFilter(text));
                    } catch (PatternSyntaxException ex) {
                        return;
                    }
                    // Selecting the first visible row lets Enter in txt_customer pick the top
                    // match without moving focus into the list.
                    if (jTsubmainNos.getRowCount() > 0) {
                        jTsubmainNos.changeSelection(0, 0, false, false);
                        jTsubmainNos.setForeground(Color.blue);
                    }
                }
                flag = "text";
            }
        });
    }

    /**
     * Focus on the description field hides the pop-up, which overlaps it.
     */
    private void txt_descFocusGained(java.awt.event.FocusEvent evt) {
        jSpane3.setVisible(false);
    }

    /**
     * In new or edit mode, double-clicking a line takes it out for editing: its statement and
     * amount are copied to the entry fields, the row is removed and the total is recomputed.
     * Pressing Enter in the statement field then adds it back at the end of the table.
     */
    private void jTable1MouseClicked(java.awt.event.MouseEvent evt) {
        if (evt.getClickCount() == 2) {
            if (jBsavedit.isVisible() || jBsave.isVisible()) {
                // No sorter is set on jTable1, so the selected view row is also the model row
                // removed below.
                int SelectedRow = jTable1.getSelectedRow();
                txt_stmt.setText(jTable1.getValueAt(SelectedRow, 1).toString());
                txt_amount.setText(jTable1.getValueAt(SelectedRow, 2).toString());
                ((DefaultTableModel) jTable1.getModel()).removeRow(SelectedRow);
                sumamount();
            }

        }
    }

    private void txt_customerKeyTyped(java.awt.event.KeyEvent evt) {


    }

    private void txt_customerKeyReleased(java.awt.event.KeyEvent evt) {
    }

    /**
     * Undo drops the loaded invoice from the screen without touching the database and returns the
     * buttons and the number field to new-invoice mode.
     */
    private void jBundoActionPerformed(java.awt.event.ActionEvent evt) {
        doclear();
        jBnew.setVisible(false);
        jBsearch.setVisible(true);
        jBdelete.setVisible(false);
        jBsave.setVisible(true);
        jBsavedit.setVisible(false);
        jBundo.setVisible(false);
        txt_no.setEditable(true);
    }

    private void txt_customerActionPerformed(java.awt.event.ActionEvent evt) {
    }

    /**
     * Switches to the Nimbus look and feel when it is installed, otherwise keeps the default, logs
     * any failure, then builds and shows the frame on the event dispatch thread.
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
            java.util.logging.Logger.getLogger(FrmInvoice.class.getName()).log(java.util.logging.Level.SEVERE, null, ex);
        } catch (InstantiationException ex) {
            java.util.logging.Logger.getLogger(FrmInvoice.class.getName()).log(java.util.logging.Level.SEVERE, null, ex);
        } catch (IllegalAccessException ex) {
            java.util.logging.Logger.getLogger(FrmInvoice.class.getName()).log(java.util.logging.Level.SEVERE, null, ex);
        } catch (UnsupportedLookAndFeelException ex) {
            java.util.logging.Logger.getLogger(FrmInvoice.class.getName()).log(java.util.logging.Level.SEVERE, null, ex);
        }

        java.awt.EventQueue.invokeLater(new Runnable() {
            @Override
            public void run() {
                new FrmInvoice().setVisible(true);
            }
        });
    }
    private JLabel cus;
    private JButton jBdelete;
    private JButton jBexit;
    private JButton jBnew;
    private JButton jBsave;
    private JButton jBsavedit;
    private JButton jBsearch;
    private JButton jBundo;
    private JLabel jLabel1;
    private JLabel jLabel2;
    private JLabel jLabel3;
    private JLabel jLabel4;
    private JLabel jLabel5;
    private JLabel jLabel6;
    private JLabel jLabel7;
    private JLabel jLabel8;
    private JLabel jLabel9;
    private JPanel jPanel1;
    private JScrollPane jScrollPane1;
    private JScrollPane jScrollPane2;
    private JScrollPane jSpane3;
    private JTable jTable1;
    private JTable jTsubmainNos;
    private JTextField txt_amount;
    private JTextField txt_customer;
    private JDateChooser txt_date;
    private JTextField txt_desc;
    private JTextField txt_name;
    private JTextField txt_no;
    private JTextField txt_stmt;
    private JTextField txt_total;
}
