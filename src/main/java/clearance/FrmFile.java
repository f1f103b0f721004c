/*
 * Records a header row (number, client, description, date) in the invoice table, finds one by
 * number, edits or deletes it, and keeps a client list in the clients table that feeds combo_name.
 * Construction connects, loads every client name into the combo, centres the window and leaves
 * save and search as the usable record buttons. Each database action opens the connection through
 * conndb, works through prepared statements and closes it again; the con, rs and stmt1 fields are
 * reused between methods. Button states move the form between an entry mode (save enabled, number
 * editable) and a loaded mode after a search (edit, delete and undo enabled, number locked). A
 * separate in-memory grid collects amount and statement lines typed with Enter, validates each,
 * and keeps a running total in txt_total.
 */
package clearance;

import acc.Connect;

import java.awt.Dimension;
import java.awt.event.KeyEvent;
import java.sql.Connection;
import java.sql.PreparedStatement;
import java.sql.ResultSet;
import java.sql.SQLException;
import java.sql.Statement;
import java.util.Calendar;
import java.util.logging.Level;
import java.util.logging.Logger;

import javax.swing.JOptionPane;
import javax.swing.JTable;
import javax.swing.JTextField;
import javax.swing.table.DefaultTableModel;
import javax.swing.table.TableModel;
import javax.swing.table.TableRowSorter;

public class FrmFile extends javax.swing.JFrame{
    Connection con0,con1;
	/**
	 * stmt holds the duplicate-name check prepared in saveclient, so it can be closed with rs3 on
	 * both exits; st1 is the scrollable statement that getdata reads client names through.
	 */
	Statement stmt,st1;
	/**
	 * rs is shared by dosave, LoadLineFromDatabase and check_journal; rs1 carries the client list
	 * in getdata; rs3 carries the duplicate-name lookup in saveclient.
	 */
	ResultSet rs,rs1,rs3;
	String flag;
    
	/**
	 * Shared by every database method. Each one refills it through conndb and closes it before
	 * returning on its normal paths. The one exception is check_journal, which leaves it open for
	 * dodelete to release, so no other method relies on a connection left open by another.
	 */
	Connection con;
	DefaultTableModel tableModel;
	JTable jTnameSearch = new JTable(tableModel);
	private TableRowSorter<TableModel> rowSorter = new TableRowSorter<TableModel>();
    /**
     * Points at the last lookup statement prepared by dosave, LoadLineFromDatabase or
     * check_journal; dosave closes its lookup through this field rather than through the local
     * variable.
     */
    Statement stmt1;
	/**
	 * Creates new form FrmFile
	 */
	public FrmFile() {
        setTitle("ملفات التخليص");
        // initComponents ends with pack(), so getSize() below already returns the laid-out size
        // used for centring.
        initComponents();
        Dimension windowSize = getSize();
        java.awt.GraphicsEnvironment ge = java.awt.GraphicsEnvironment.getLocalGraphicsEnvironment();
        java.awt.Point centerPoint = ge.getCenterPoint();
        // conndb must come before getdata, which reads clients over con and then closes it.
        this.conndb();
        this.getdata();
        // Top-left corner is the screen centre minus half the window. Example: a centre at (960,
        // 540) and a 660 by 560 window give a corner at (630, 260).
        int dx = centerPoint.x - windowSize.width / 2;
        int dy = centerPoint.y - windowSize.height / 2; 
        setLocation(dx, dy);

        // Starts the picker at the current day; dosave and update store the text the editor shows,
        // so this is the default saved date.
        txt_date.setDate(Calendar.getInstance().getTime());
        txt_date.setDate(Calendar.getInstance().getTime());
        txt_no.requestFocus();
        // New, edit, delete and undo stay disabled until a search loads a record; save and search
        // remain enabled from construction.
        jBnew.setEnabled(false);
        jBsavedit.setEnabled(false);
        jBdelete.setEnabled(false);
        jBundo.setEnabled(false);
        
       flag = "search";
}
    public void conndb() {
		// Replaces con with whatever Connect.ConnectDB returns. Every database method calls this
		// first because the method before it closed con when it finished.
		con = Connect.ConnectDB();
	}
    @SuppressWarnings("unchecked")
    // <editor-fold defaultstate="collapsed" desc="Generated Code">//GEN-BEGIN:initComponents
    private void initComponents() {

        txt_date = new com.toedter.calendar.JDateChooser();
        newclient = new javax.swing.JInternalFrame();
        jPanel5 = new javax.swing.JPanel();
        txt_name3 = new javax.swing.JTextField();
        jButton4 = new javax.swing.JButton();
        jLabel16 = new javax.swing.JLabel();
        jLabel1 = new javax.swing.JLabel();
        txt_no = new javax.swing.JTextField();
        jLabel2 = new javax.swing.JLabel();
        jLabel3 = new javax.swing.JLabel();
        jLabel4 = new javax.swing.JLabel();
        txt_desc = new javax.swing.JTextField();
        jLabel5 = new javax.swing.JLabel();
        txt_amount = new javax.swing.JTextField();
        jScrollPane1 = new javax.swing.JScrollPane();
        jTable1 = new javax.swing.JTable();
        jBsave = new javax.swing.JButton();
        jBdelete = new javax.swing.JButton();
        txt_stmt = new javax.swing.JTextField();
        jBsearch = new javax.swing.JButton();
        txt_total = new javax.swing.JTextField();
        jLabel7 = new javax.swing.JLabel();
        jBexit = new javax.swing.JButton();
        jBnew = new javax.swing.JButton();
        jBsavedit = new javax.swing.JButton();
        txt_name = new javax.swing.JTextField();
        jBundo = new javax.swing.JButton();
        combo_name = new javax.swing.JComboBox<>();
        jButton1 = new javax.swing.JButton();

        // Closing the frame from its title bar ends the whole program, unlike the exit button.
        setDefaultCloseOperation(javax.swing.WindowConstants.EXIT_ON_CLOSE);
        setResizable(false);
        getContentPane().setLayout(new org.netbeans.lib.awtextra.AbsoluteLayout());

        // This pattern fixes the text that dosave and update send as the date column, because they
        // read the editor's text rather than getDate().
        txt_date.setDateFormatString("yyyy-MM-dd");
        getContentPane().add(txt_date, new org.netbeans.lib.awtextra.AbsoluteConstraints(300, 50, 130, -1));

        newclient.setClosable(true);
        newclient.setTitle("عميل  جديد");
        // The new-client panel stays hidden until jButton1 shows it, and has its own close box.
        newclient.setVisible(false);

        jPanel5.setLayout(new org.netbeans.lib.awtextra.AbsoluteLayout());

        txt_name3.addMouseListener(new java.awt.event.MouseAdapter() {
            public void mouseClicked(java.awt.event.MouseEvent evt) {
                txt_name3MouseClicked(evt);
            }
        });
        txt_name3.addKeyListener(new java.awt.event.KeyAdapter() {
            public void keyPressed(java.awt.event.KeyEvent evt) {
                txt_name3KeyPressed(evt);
            }
        });
        jPanel5.add(txt_name3, new org.netbeans.lib.awtextra.AbsoluteConstraints(10, 50, 230, -1));

        jButton4.setText("اضافة عميل");
        jButton4.addActionListener(new java.awt.event.ActionListener() {
            public void actionPerformed(java.awt.event.ActionEvent evt) {
                jButton4ActionPerformed(evt);
            }
        });
        jPanel5.add(jButton4, new org.netbeans.lib.awtextra.AbsoluteConstraints(80, 100, 100, -1));

        jLabel16.setText("ادخل اسم العميل");
        jPanel5.add(jLabel16, new org.netbeans.lib.awtextra.AbsoluteConstraints(150, 20, -1, -1));

        newclient.getContentPane().add(jPanel5, java.awt.BorderLayout.CENTER);

        getContentPane().add(newclient, new org.netbeans.lib.awtextra.AbsoluteConstraints(140, 40, 270, 170));
        newclient.getAccessibleContext().setAccessibleName("عميل جديد");

        jLabel1.setText("التاريخ");
        getContentPane().add(jLabel1, new org.netbeans.lib.awtextra.AbsoluteConstraints(450, 50, 39, -1));

        txt_no.setHorizontalAlignment(javax.swing.JTextField.RIGHT);
        txt_no.addFocusListener(new java.awt.event.FocusAdapter() {
            public void focusGained(java.awt.event.FocusEvent evt) {
                txt_noFocusGained(evt);
            }
        });
        txt_no.addKeyListener(new java.awt.event.KeyAdapter() {
            public void keyPressed(java.awt.event.KeyEvent evt) {
                txt_noKeyPressed(evt);
            }
        });
        getContentPane().add(txt_no, new org.netbeans.lib.awtextra.AbsoluteConstraints(70, 50, 121, -1));

        jLabel2.setText("رقم الملف");
        getContentPane().add(jLabel2, new org.netbeans.lib.awtextra.AbsoluteConstraints(210, 50, -1, -1));

        jLabel3.setText("اسم العميل ");
        getContentPane().add(jLabel3, new org.netbeans.lib.awtextra.AbsoluteConstraints(440, 80, -1, -1));

        jLabel4.setText("الوصف");
        getContentPane().add(jLabel4, new org.netbeans.lib.awtextra.AbsoluteConstraints(450, 120, -1, -1));

        txt_desc.setHorizontalAlignment(javax.swing.JTextField.RIGHT);
        txt_desc.addActionListener(new java.awt.event.ActionListener() {
            public void actionPerformed(java.awt.event.ActionEvent evt) {
                txt_descActionPerformed(evt);
            }
        });
        txt_desc.addFocusListener(new java.awt.event.FocusAdapter() {
            public void focusGained(java.awt.event.FocusEvent evt) {
                txt_descFocusGained(evt);
            }
        });
        txt_desc.addKeyListener(new java.awt.event.KeyAdapter() {
            public void keyPressed(java.awt.event.KeyEvent evt) {
                txt_descKeyPressed(evt);
            }
        });
        getContentPane().add(txt_desc, new org.netbeans.lib.awtextra.AbsoluteConstraints(70, 120, 360, -1));

        jLabel5.setText("المبلغ");
        getContentPane().add(jLabel5, new org.netbeans.lib.awtextra.AbsoluteConstraints(550, 360, 0, -1));

        txt_amount.addKeyListener(new java.awt.event.KeyAdapter() {
            public void keyPressed(java.awt.event.KeyEvent evt) {
                txt_amountKeyPressed(evt);
            }
        });
        getContentPane().add(txt_amount, new org.netbeans.lib.awtextra.AbsoluteConstraints(371, 359, 0, -1));

        // Three columns: the file number, the statement and the amount. Index 2 is the one
        // LoadLineInJtable and sumamount parse and add up.
        jTable1.setModel(new javax.swing.table.DefaultTableModel(
            new Object [][] {

            },
            new String [] {
                "رقم الفاتورة", "البيان", "المبلغ"
            }
        ) {
            Class[] types = new Class [] {
                java.lang.String.class, java.lang.String.class, java.lang.Integer.class
            };
            // No cell is editable in place, so a line changes only by double-clicking it back into
            // the entry fields (jTable1MouseClicked).
            boolean[] canEdit = new boolean [] {
                false, false, false
            };

            public Class getColumnClass(int columnIndex) {
                return types [columnIndex];
            }

            public boolean isCellEditable(int rowIndex, int columnIndex) {
                return canEdit [columnIndex];
            }
        });
        jTable1.getTableHeader().setReorderingAllowed(false);
        jTable1.addMouseListener(new java.awt.event.MouseAdapter() {
            public void mouseClicked(java.awt.event.MouseEvent evt) {
                jTable1MouseClicked(evt);
            }
        });
        jScrollPane1.setViewportView(jTable1);

        getContentPane().add(jScrollPane1, new org.netbeans.lib.awtextra.AbsoluteConstraints(57, 385, 0, 138));

        jBsave.setIcon(new javax.swing.ImageIcon(getClass().getResource("/accsys/img/DB Update.png"))); // NOI18N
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
        getContentPane().add(jBsave, new org.netbeans.lib.awtextra.AbsoluteConstraints(510, 120, 120, 50));

        jBdelete.setIcon(new javax.swing.ImageIcon(getClass().getResource("/accsys/img/delete48.png"))); // NOI18N
        jBdelete.setText("حذف");
        jBdelete.addActionListener(new java.awt.event.ActionListener() {
            public void actionPerformed(java.awt.event.ActionEvent evt) {
                jBdeleteActionPerformed(evt);
            }
        });
        getContentPane().add(jBdelete, new org.netbeans.lib.awtextra.AbsoluteConstraints(270, 170, 120, 50));

        txt_stmt.addActionListener(new java.awt.event.ActionListener() {
            public void actionPerformed(java.awt.event.ActionEvent evt) {
                txt_stmtActionPerformed(evt);
            }
        });
        txt_stmt.addKeyListener(new java.awt.event.KeyAdapter() {
            public void keyPressed(java.awt.event.KeyEvent evt) {
                txt_stmtKeyPressed(evt);
            }
        });
        getContentPane().add(txt_stmt, new org.netbeans.lib.awtextra.AbsoluteConstraints(61, 359, 0, -1));

        jBsearch.setIcon(new javax.swing.ImageIcon(getClass().getResource("/accsys/img/search48.png"))); // NOI18N
        jBsearch.setText("بحث");
        jBsearch.addActionListener(new java.awt.event.ActionListener() {
            public void actionPerformed(java.awt.event.ActionEvent evt) {
                jBsearchActionPerformed(evt);
            }
        });
        getContentPane().add(jBsearch, new org.netbeans.lib.awtextra.AbsoluteConstraints(140, 170, 130, 50));

        txt_total.addActionListener(new java.awt.event.ActionListener() {
            public void actionPerformed(java.awt.event.ActionEvent evt) {
                txt_totalActionPerformed(evt);
            }
        });
        getContentPane().add(txt_total, new org.netbeans.lib.awtextra.AbsoluteConstraints(369, 531, 0, -1));

        jLabel7.setText("جملة المبلغ");
        getContentPane().add(jLabel7, new org.netbeans.lib.awtextra.AbsoluteConstraints(251, 534, 10, -1));

        jBexit.setIcon(new javax.swing.ImageIcon(getClass().getResource("/accsys/img/exit48.png"))); // NOI18N
        jBexit.setText("خروج");
        jBexit.addActionListener(new java.awt.event.ActionListener() {
            public void actionPerformed(java.awt.event.ActionEvent evt) {
                jBexitActionPerformed(evt);
            }
        });
        getContentPane().add(jBexit, new org.netbeans.lib.awtextra.AbsoluteConstraints(20, 170, 120, 50));

        jBnew.setFont(new java.awt.Font("Tahoma", 0, 12)); // NOI18N
        jBnew.setText("جديد");
        jBnew.addMouseListener(new java.awt.event.MouseAdapter() {
            public void mouseClicked(java.awt.event.MouseEvent evt) {
                jBnewMouseClicked(evt);
            }
        });
        jBnew.addActionListener(new java.awt.event.ActionListener() {
            public void actionPerformed(java.awt.event.ActionEvent evt) {
                jBnewActionPerformed(evt);
            }
        });
        jBnew.addKeyListener(new java.awt.event.KeyAdapter() {
            public void keyPressed(java.awt.event.KeyEvent evt) {
                jBnewKeyPressed(evt);
            }
        });
        getContentPane().add(jBnew, new org.netbeans.lib.awtextra.AbsoluteConstraints(510, 70, 120, 50));

        jBsavedit.setFont(new java.awt.Font("Tahoma", 0, 10)); // NOI18N
        jBsavedit.setIcon(new javax.swing.ImageIcon(getClass().getResource("/accsys/img/update.png"))); // NOI18N
        jBsavedit.setText("تعديل");
        jBsavedit.addActionListener(new java.awt.event.ActionListener() {
            public void actionPerformed(java.awt.event.ActionEvent evt) {
                jBsaveditActionPerformed(evt);
            }
        });
        getContentPane().add(jBsavedit, new org.netbeans.lib.awtextra.AbsoluteConstraints(390, 170, 120, 50));

        txt_name.addActionListener(new java.awt.event.ActionListener() {
            public void actionPerformed(java.awt.event.ActionEvent evt) {
                txt_nameActionPerformed(evt);
            }
        });
        txt_name.addFocusListener(new java.awt.event.FocusAdapter() {
            public void focusGained(java.awt.event.FocusEvent evt) {
                txt_nameFocusGained(evt);
            }
        });
        txt_name.addKeyListener(new java.awt.event.KeyAdapter() {
            public void keyPressed(java.awt.event.KeyEvent evt) {
                txt_nameKeyPressed(evt);
            }
        });
        getContentPane().add(txt_name, new org.netbeans.lib.awtextra.AbsoluteConstraints(70, 120, -1, -1));

        jBundo.setIcon(new javax.swing.ImageIcon(getClass().getResource("/accsys/img/Undo48.png"))); // NOI18N
        jBundo.setText("تراجع");
        jBundo.addActionListener(new java.awt.event.ActionListener() {
            public void actionPerformed(java.awt.event.ActionEvent evt) {
                jBundoActionPerformed(evt);
            }
        });
        getContentPane().add(jBundo, new org.netbeans.lib.awtextra.AbsoluteConstraints(510, 170, 120, 50));

        combo_name.addKeyListener(new java.awt.event.KeyAdapter() {
            public void keyPressed(java.awt.event.KeyEvent evt) {
                combo_nameKeyPressed(evt);
            }
        });
        getContentPane().add(combo_name, new org.netbeans.lib.awtextra.AbsoluteConstraints(70, 80, 360, -1));

        jButton1.setText("عميل جديد");
        jButton1.addActionListener(new java.awt.event.ActionListener() {
            public void actionPerformed(java.awt.event.ActionEvent evt) {
                jButton1ActionPerformed(evt);
            }
        });
        getContentPane().add(jButton1, new org.netbeans.lib.awtextra.AbsoluteConstraints(510, 20, 120, 50));

        pack();
    }// </editor-fold>//GEN-END:initComponents

    private void txt_descActionPerformed(java.awt.event.ActionEvent evt) {//GEN-FIRST:event_txt_descActionPerformed
    }//GEN-LAST:event_txt_descActionPerformed
    
    /**
     * Resets the entry fields and empties the line grid, then makes the amount and statement
     * fields and their label visible again, which undoes the hiding a search load can leave. It
     * does not touch combo_name, the date or any button state; callers set those themselves.
     */
    public void doclear(){
        txt_no.setText("");        
        txt_name.setText("");        
	txt_desc.setText("");
	txt_amount.setText("");
        txt_stmt.setText("");
        txt_total.setText("");
        ((DefaultTableModel) jTable1.getModel()).setNumRows(0);
        txt_no.requestFocus();
        jLabel5.setVisible(true);
        txt_stmt.setVisible(true);
        txt_amount.setVisible(true);
        
}
    /**
     * Inserts a new invoice header. The fields are checked in the order number, client,
     * description, date; the first failure shows an error, focuses its field and stops before any
     * database work. The number must not already exist in invoice, which a select on invoice_no
     * tests before the insert.
     */
    public void dosave() {
        
        if (txt_no.getText().trim().equals("")) {
            JOptionPane.showMessageDialog(null, "رجاء ادخل رقم  صحيح", "الاخطاء", JOptionPane.ERROR_MESSAGE);
            txt_no.requestFocus();
            return;
        }
        
        if (combo_name.getSelectedItem() == null || combo_name.getSelectedItem().equals("")) {
            JOptionPane.showMessageDialog(null, "رجاء ادخل اسم  صحيح", "الاخطاء", JOptionPane.ERROR_MESSAGE);
            combo_name.requestFocus();
            return;
        }
        if (txt_desc.getText().trim().equals("")) {
            JOptionPane.showMessageDialog(null, "رجاء ادخل نص  صحيح", "الاخطاء", JOptionPane.ERROR_MESSAGE);
            txt_desc.requestFocus();
            return;
        }

        if (txt_date.getDate() == null) {
            JOptionPane.showMessageDialog(null, "رجاء ادخل تاريخ صحيح", "الاخطاء", JOptionPane.ERROR_MESSAGE);
            txt_date.requestFocus();
            return;
        }
    
        try {
            this.conndb();
            String sql = "select * from invoice Where invoice_no = ?";
            PreparedStatement pstCheck = con.prepareStatement(sql, ResultSet.TYPE_SCROLL_SENSITIVE, ResultSet.CONCUR_UPDATABLE);
            pstCheck.setString(1, txt_no.getText());
            stmt1 = pstCheck;
            rs = pstCheck.executeQuery();
            // Any existing row with this number blocks the insert. Resources are closed here
            // before the early return because the close calls further down are skipped.
            if ((rs.next())) {
                
                JOptionPane.showMessageDialog(null, "رقم الملف موجود مسبقا", "خطأ", JOptionPane.ERROR_MESSAGE);
                txt_no.requestFocus();
                rs.close();
                stmt1.close();
                con.close();
                return;
            }
            
            
            String sql1 = "INSERT into invoice (date,customer,describtion,invoice_no) "
                    + "values (?,?,?,?)";
            PreparedStatement pst = con.prepareStatement(sql1);            
            // The date comes from the editor's text in the yyyy-MM-dd pattern set in
            // initComponents, not from getDate(), so the text the user sees is the text stored.
            pst.setString(1, ((JTextField) txt_date.getDateEditor().getUiComponent()).getText());
            pst.setString(2, (String) combo_name.getSelectedItem());
            pst.setString(3, txt_desc.getText());
            pst.setString(4, txt_no.getText());
            // A batch holding one row has the same effect as a single executeUpdate.
            pst.addBatch();
            pst.executeBatch();
            JOptionPane.showMessageDialog(null, "تم الحفظ بنجاح");
	    pst.close();
	    rs.close();
	    stmt1.close();
            con.close();            
                       
           
            // Clearing happens only after a successful insert. On SQLException the message is
            // shown and the entered data stays in the form.
            this.doclear();

        } catch (SQLException ex) {
            System.out.println(ex.getMessage());
            JOptionPane.showMessageDialog(null, ex.getMessage());
            Connect.close(con);
        }

        // Runs after a successful insert or a caught SQLException and leaves delete disabled. The
        // validation and duplicate returns skip it.
        jBdelete.setEnabled(true);
        jBdelete.setEnabled(false);
    }
    private void jBsaveActionPerformed(java.awt.event.ActionEvent evt) {//GEN-FIRST:event_jBsaveActionPerformed
        dosave();                      
          
        
    }//GEN-LAST:event_jBsaveActionPerformed

    private void jBsaveKeyPressed(java.awt.event.KeyEvent evt) {//GEN-FIRST:event_jBsaveKeyPressed
    }//GEN-LAST:event_jBsaveKeyPressed
    /**
     * Appends one line built from txt_no, txt_stmt and txt_amount, in that column order, then
     * recomputes the total from every row rather than adding only the new amount. Example:
     * existing amounts 10 and 2.5 plus a new 4 give 16.5 in txt_total. Called only by check, after
     * all its validations pass.
     */
    public void LoadLineInJtable() {

        // Stored as strings, so both summing loops parse column 2 back to double.
        String[] dataRow = {txt_no.getText(),txt_stmt.getText(),txt_amount.getText()};

        DefaultTableModel model = (DefaultTableModel) jTable1.getModel();

        model.addRow(dataRow);
        double amount_total = 0;

        for (int i = 0; i < model.getRowCount(); i++) {
            // Cells come from txt_amount after checkNo has filtered it. A value with more than one
            // dot, such as "1.2.3", passes that filter and is refused in check first.
            amount_total = amount_total + Double.parseDouble(model.getValueAt(i, 2).toString());

            // Written on every pass; only the value after the last row remains.
            txt_total.setText(Double.toString(amount_total));
        }
    }
    
    /**
     * Recomputes the total from scratch after a row is removed. Setting 0.0 first covers an empty
     * grid, where the loop never runs: removing the only line, worth 7.5, leaves txt_total at 0.0.
     */
    public void sumamount() {

        DefaultTableModel model = (DefaultTableModel) jTable1.getModel();
        double amount_total = 0;

        txt_total.setText(Double.toString(amount_total));
        for (int i = 0; i < model.getRowCount(); i++) {
            amount_total = amount_total + Double.parseDouble(model.getValueAt(i, 2).toString());

            txt_total.setText(Double.toString(amount_total));
        }
    }
    
    /**
     * Validates one line entry before it joins the grid. Each failing test shows an error, focuses
     * its field and returns without adding anything. On success the line is appended, the amount
     * and statement fields are emptied, and focus goes back to amount for the next line. It is
     * reached only through checkNo, after the character filter.
     */
    private void check() {

        if (txt_no.getText().trim().equals("")) {
            JOptionPane.showMessageDialog(null, "رجاء ادخل رقم  صحيح", "الاخطاء", JOptionPane.ERROR_MESSAGE);
            txt_no.requestFocus();
            return;
        }
        if (combo_name.getSelectedItem() == null || combo_name.getSelectedItem().equals("")) {
            JOptionPane.showMessageDialog(null, "رجاء ادخل اسم  صحيح", "الاخطاء", JOptionPane.ERROR_MESSAGE);
            combo_name.requestFocus();
            return;
        }
        // Parses only to test the amount. A lone "." or an empty field passes checkNo but throws
        // here, so it is refused.
        try {
            Double.parseDouble(txt_amount.getText());
        } catch (NumberFormatException ex) {
            JOptionPane.showMessageDialog(null, "رجاء ادخل رقم  صحيح", "الاخطاء", JOptionPane.ERROR_MESSAGE);
            txt_amount.requestFocus();
            return;
        }
        if (txt_amount.getText().trim().equals("")) {
            JOptionPane.showMessageDialog(null, "رجاء ادخل رقم  صحيح", "الاخطاء", JOptionPane.ERROR_MESSAGE);
            txt_amount.requestFocus();
            return;
        }
        
        if (txt_desc.getText().trim().equals("")) {
            JOptionPane.showMessageDialog(null, "رجاء ادخل نص  صحيح", "الاخطاء", JOptionPane.ERROR_MESSAGE);
            txt_desc.requestFocus();
            return;
        }
        // A line also needs txt_name filled, a field the header save does not require.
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
        txt_amount.requestFocus(); 
    }
    
    
    /**
     * Enter walks the header fields: number, then client combo, then description (through
     * combo_nameKeyPressed), then the save button.
     */
    private void txt_noKeyPressed(java.awt.event.KeyEvent evt) {//GEN-FIRST:event_txt_noKeyPressed
        if (evt.getKeyCode() == KeyEvent.VK_ENTER) {
            
            combo_name.requestFocus();
        }
    }//GEN-LAST:event_txt_noKeyPressed

    private void txt_descKeyPressed(java.awt.event.KeyEvent evt) {//GEN-FIRST:event_txt_descKeyPressed
        if (evt.getKeyCode() == KeyEvent.VK_ENTER) {
            
               // Focus moves to save only while that button is visible.
               if(jBsave.isVisible()){
                jBsave.requestFocus();
            }
            
            
        }
    }//GEN-LAST:event_txt_descKeyPressed

    /**
     * Enter on amount moves to the statement field; Enter there submits the line through checkNo.
     */
    private void txt_amountKeyPressed(java.awt.event.KeyEvent evt) {//GEN-FIRST:event_txt_amountKeyPressed
        if (evt.getKeyCode() == KeyEvent.VK_ENTER) {
            txt_stmt.requestFocus();
            
        }
         
    }//GEN-LAST:event_txt_amountKeyPressed

    /**
     * Filters the amount text character by character. Digits and '.' pass; anything else shows a
     * message, returns focus to txt_amount and ends without calling check. Example: "12a" stops at
     * 'a', and "-5" stops at '-', so negative amounts cannot be entered. An empty string skips the
     * loop and goes straight to check, whose parse then refuses it.
     */
    public void checkNo(String str){
            String[] intVal = {"0","1","3","4","5","6","7","8","9","."};

        int textboxlen = str.length();
        boolean invalid = false;
        for (int i = 0; i < textboxlen; i++) {
            String substr = str.substring(i, i + 1);
            
              // Every digit case and '.' only break out of the switch, so the loop goes on to the
              // next character.
              switch (substr) {
                case "0":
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
                case ".":
                break;
                default:
                JOptionPane.showMessageDialog(null, "لايمكن ان يحتوي رقم الحساب علي حروف ");
                    txt_amount.requestFocus();
                    invalid = true;
                    
                // Returning here, rather than breaking, keeps check from running for a rejected
                // entry.
                return;
            }
                }
            if (invalid == false) {
                 check();
            }
        
       
    }
    
    /**
     * Submits the current line: the amount text is filtered first, then check validates every
     * field and adds the row.
     */
    private void txt_stmtKeyPressed(java.awt.event.KeyEvent evt) {//GEN-FIRST:event_txt_stmtKeyPressed
        if (evt.getKeyCode() == KeyEvent.VK_ENTER) {
           
           checkNo(txt_amount.getText());
            
            
        }
    }//GEN-LAST:event_txt_stmtKeyPressed

/**
 * Asks for a number, loads the matching invoice header into the form and switches to loaded mode.
 * The input dialog returns null on cancel and "" for an empty entry. Both close the connection and
 * return without touching the form.
 */
public void LoadLineFromDatabase() {
         
    this.conndb();
	  
try {
     Object invoice_no =JOptionPane.showInputDialog(null,"ادخل رقم الفاتورة:\n","بحث الفواتير",JOptionPane.PLAIN_MESSAGE,null,null,"");
     if (invoice_no == null){
      con.close();
      return;}
     if (invoice_no.equals("")){
      JOptionPane.showMessageDialog(null,"ادخل رقم فاتورة صحيح ");
      con.close();
      return;}
     String sql1 = "select * from invoice  Where invoice.invoice_no = ?";
     PreparedStatement pstSearch = con.prepareStatement(sql1, ResultSet.TYPE_SCROLL_SENSITIVE, ResultSet.CONCUR_UPDATABLE);
     pstSearch.setString(1, invoice_no.toString());
     stmt1 = pstSearch;
     rs = pstSearch.executeQuery();
     int j;
     j = 0;
     // With no match the form keeps its current contents. The only changes are that save is made
     // visible and new is hidden.
     if (!rs.next()) {
         jBsave.setVisible(true);
         jBnew.setVisible(false);
         JOptionPane.showMessageDialog(null, "رقم الفاتورة غير موجود", "خطأ", JOptionPane.ERROR_MESSAGE);
         
     }else {
         // Clearing before the copy removes lines and a total left over from earlier work. It also
         // shows the amount fields again.
         this.doclear();
         // If several rows share the number, each overwrites the fields in turn, so the last row
         // returned wins.
         do {
            j = j + 1;            
            combo_name.setSelectedItem(rs.getString("customer"));
            txt_date.setDate(rs.getDate("date"));
            txt_no.setText(rs.getString("invoice_no"));
            txt_name.setText(rs.getString("name"));
            txt_desc.setText(rs.getString("describtion"));
	                    
            // The amount fields are hidden and then shown again a few lines down. Net result:
            // they, txt_total and jLabel5 end up visible, while jLabel7 stays hidden until
            // jBsearchActionPerformed shows it after this method returns.
            jLabel5.setVisible(false);
            jLabel7.setVisible(false);
            txt_stmt.setVisible(false);
            txt_amount.setVisible(false);
            
            txt_total.setVisible(true);
            jBsavedit.setEnabled(true);
            jBsave.setEnabled(false);
            jBdelete.setEnabled(true);
	    txt_stmt.setVisible(true);
            txt_amount.setVisible(true);
            txt_amount.requestFocus();
            jLabel5.setVisible(true);
            jBundo.setEnabled(true);
            // Locking the number keeps update's where clause on the loaded row, because update
            // writes txt_no as both the new and the matching invoice_no.
            txt_no.setEditable(false);
                      
         } while (rs.next());
            
	
	}
        // Reached on both the found and the not-found paths, so both close the connection.
        con.close();
        
}catch (SQLException ex) {
    JOptionPane.showMessageDialog(null, ex.getMessage());
    Connect.close(con);
}
}


/**
 * Guards deletion: an invoice number that appears as journal_docno in any journal row cannot be
 * deleted. With no such row it calls dodelete while con is still open, and dodelete releases it
 * before reconnecting. The emptiness test does not trim, so a number made only of spaces goes on
 * to the query.
 */
public void check_journal(){
    if (txt_no.getText().equals("")){
      JOptionPane.showMessageDialog(null,"ادخل رقم فاتورة صحيح ");
      return;
      }
    try {
            this.conndb();
            String sql1 = "select * from journal  Where journal_docno = ?";
            PreparedStatement pstJournal = con.prepareStatement(sql1, ResultSet.TYPE_SCROLL_SENSITIVE, ResultSet.CONCUR_UPDATABLE);
            pstJournal.setString(1, txt_no.getText());
            stmt1 = pstJournal;
            rs = pstJournal.executeQuery();

          if (rs.next()) {
          JOptionPane.showMessageDialog(null, "لايمكن حذف الفاتورة ,الفاتورة موجودة في اليومية", "خطأ", JOptionPane.ERROR_MESSAGE);
                con.close();
                return;
                }else{
            this.dodelete(); 
        }
        }catch (SQLException ex) {
            JOptionPane.showMessageDialog(null, ex.getMessage());
            Connect.close(con);
        }
       
}
    /**
     * Deletion always passes through the journal check before the confirmation dialog appears.
     */
    private void jBdeleteActionPerformed(java.awt.event.ActionEvent evt) {//GEN-FIRST:event_jBdeleteActionPerformed
        
        check_journal();
        
        
    }//GEN-LAST:event_jBdeleteActionPerformed

    /**
     * Asks for confirmation, then deletes every invoice row whose number equals txt_no. The
     * connection left open by check_journal is released on either answer, and con is set to null,
     * so a No answer leaves nothing open and the loaded form unchanged.
     */
    public void dodelete() {
        int selected_option = JOptionPane.showConfirmDialog(null, "هل ترغب في حذف السجل ", "تأكيد", JOptionPane.YES_NO_OPTION);
        Connect.close(con);
        con = null;

        if (selected_option == JOptionPane.YES_OPTION) {

            try {
                this.conndb();

                String sql1 = "delete  from invoice where invoice_no=  ? ";           
                PreparedStatement pst = con.prepareStatement(sql1);
                pst.setString(1, txt_no.getText());
                pst.executeUpdate();
                
                pst.close();
                
                con.close();   
                
                JOptionPane.showMessageDialog(null, "تم الحذف بنجاح");
                // After a successful delete the form returns to entry mode: fields cleared, number
                // editable, save enabled, and new, delete, undo and edit disabled.
                this.doclear();
                txt_no.setEditable(true);
                jBsave.setEnabled(true);
                jBdelete.setEnabled(false);
                jBnew.setEnabled(false);
                jBundo.setEnabled(false);
                jBsavedit.setEnabled(false);
                
                
                
                
            } catch (SQLException ex) {
                System.out.println(ex.getMessage());
                JOptionPane.showMessageDialog(null, ex.getMessage());
                Connect.close(con);
            }

        }
    }
    
    /**
     * Rewrites the date, client and description of the invoice row whose number is in txt_no,
     * after the same four checks as dosave in the same order. A failed check returns from inside
     * the try, which also skips the button changes after the catch and leaves them to the caller.
     */
    public void update() {
        
    
        try {
            if (txt_no.getText().trim().equals("")) {

                JOptionPane.showMessageDialog(null, "رجاء ادخل رقم  صحيح", "الاخطاء", JOptionPane.ERROR_MESSAGE);
                txt_no.requestFocus();
                return;
            }
        
        if (combo_name.getSelectedItem() == null || combo_name.getSelectedItem().equals("")) {

            JOptionPane.showMessageDialog(null, "رجاء ادخل اسم  صحيح", "الاخطاء", JOptionPane.ERROR_MESSAGE);
            combo_name.requestFocus();
            return;
        }
        if (txt_desc.getText().trim().equals("")) {
            JOptionPane.showMessageDialog(null, "رجاء ادخل نص  صحيح", "الاخطاء", JOptionPane.ERROR_MESSAGE);
            txt_desc.requestFocus();
            return;
        }
        
        if (txt_date.getDate() == null) {
            JOptionPane.showMessageDialog(null, "رجاء ادخل تاريخ صحيح", "الاخطاء", JOptionPane.ERROR_MESSAGE);
            txt_date.requestFocus();
            return;
        }
            
            this.conndb();
            String sqlUpdate = "update invoice "
                    + "set date = ?,customer = ?,describtion = ?,invoice_no = ? "
                    + "where invoice_no = ? ";

            PreparedStatement  pst = null;

            pst = con.prepareStatement(sqlUpdate);

            pst.setString(1, ((JTextField) txt_date.getDateEditor().getUiComponent()).getText());
            pst.setString(2, (String) combo_name.getSelectedItem());
            pst.setString(3, txt_desc.getText());
            // Parameters 4 and 5 are the same text, so invoice_no is set to its own value and the
            // key never changes. jBsaveditActionPerformed locks txt_no before this runs.
            pst.setString(4, txt_no.getText());
            pst.setString(5, txt_no.getText());

            pst.executeUpdate();
            pst.close();

            JOptionPane.showMessageDialog(this, "تم  التعديل");
            con.close();

        } catch (Exception err) {
            JOptionPane.showMessageDialog(this, err.getMessage());
        }

        // Reached after a success or a caught exception. jBsaveditActionPerformed then overrides
        // the save, new and delete states set here.
        jBsave.setEnabled(true);
        jBnew.setEnabled(false);
        jBsearch.setEnabled(true);
        jBsavedit.setEnabled(false);
        jBdelete.setEnabled(false);
        
    }
    
    public void LoadTable() {
     }
    private void jBsearchActionPerformed(java.awt.event.ActionEvent evt) {//GEN-FIRST:event_jBsearchActionPerformed
        
       // LoadLineFromDatabase leaves jLabel7 hidden after a successful load; it is shown here once
       // the load returns.
       LoadLineFromDatabase();
       jLabel7.setVisible(true);
    }//GEN-LAST:event_jBsearchActionPerformed

    private void jBexitActionPerformed(java.awt.event.ActionEvent evt) {//GEN-FIRST:event_jBexitActionPerformed
        // Opens the main window and then disposes this one, so the program keeps running.
        Frmmain n = new Frmmain();
        n.setVisible(true);
        dispose(); 
        
    }//GEN-LAST:event_jBexitActionPerformed

    private void jBnewMouseClicked(java.awt.event.MouseEvent evt) {//GEN-FIRST:event_jBnewMouseClicked
            
       
    }//GEN-LAST:event_jBnewMouseClicked

    /**
     * Returns to entry mode from any state: fields cleared, number editable, save and search
     * enabled.
     */
    private void jBnewActionPerformed(java.awt.event.ActionEvent evt) {//GEN-FIRST:event_jBnewActionPerformed
        this.doclear();
        jBsave.setEnabled(true);
        jBnew.setEnabled(false);
        jBdelete.setEnabled(false);
        jBsavedit.setEnabled(false);
        jBsearch.setEnabled(true);
        txt_no.setEditable(true);
        
    }//GEN-LAST:event_jBnewActionPerformed

    private void jBnewKeyPressed(java.awt.event.KeyEvent evt) {//GEN-FIRST:event_jBnewKeyPressed
        
        
        
    }//GEN-LAST:event_jBnewKeyPressed

    private void txt_stmtActionPerformed(java.awt.event.ActionEvent evt) {//GEN-FIRST:event_txt_stmtActionPerformed
    }//GEN-LAST:event_txt_stmtActionPerformed

    private void txt_totalActionPerformed(java.awt.event.ActionEvent evt) {//GEN-FIRST:event_txt_totalActionPerformed
    }//GEN-LAST:event_txt_totalActionPerformed

        /**
         * Shares its signature with the inherited java.awt.Component.enable(), so it overrides
         * that method. AWT's setEnabled(true) on this frame reaches this body instead of the
         * inherited one.
         */
        public void enable() {
        combo_name.setEditable(true);
        txt_no.setEditable(true);
        txt_date.setEnabled(true);
        txt_desc.setEditable(true);
        txt_amount.setEditable(true);
            txt_stmt.setEditable(true);
            
            
    }
    /**
     * Locks the number before update so the row that gets rewritten is the one search loaded.
     * Afterwards delete, search and new are enabled and save and undo disabled, whatever update
     * reported, even a failed check. Edit stays enabled only when update returned early.
     */
    private void jBsaveditActionPerformed(java.awt.event.ActionEvent evt) {//GEN-FIRST:event_jBsaveditActionPerformed
        jLabel7.setVisible(true);
     
        txt_no.setEditable(false);
        update();
        
        jBdelete.setEnabled(true);
        jBsearch.setEnabled(true);
        jBnew.setEnabled(true);
        jBsave.setEnabled(false);
        jBundo.setEnabled(false);
        
        
    }//GEN-LAST:event_jBsaveditActionPerformed

    private void txt_nameActionPerformed(java.awt.event.ActionEvent evt) {//GEN-FIRST:event_txt_nameActionPerformed
    }//GEN-LAST:event_txt_nameActionPerformed

    private void txt_nameKeyPressed(java.awt.event.KeyEvent evt) {//GEN-FIRST:event_txt_nameKeyPressed
       if (evt.getKeyCode() == KeyEvent.VK_ENTER) {
            txt_desc.requestFocus();
        }
    }//GEN-LAST:event_txt_nameKeyPressed

    private void txt_noFocusGained(java.awt.event.FocusEvent evt) {//GEN-FIRST:event_txt_noFocusGained
    }//GEN-LAST:event_txt_noFocusGained

    private void txt_nameFocusGained(java.awt.event.FocusEvent evt) {//GEN-FIRST:event_txt_nameFocusGained
    }//GEN-LAST:event_txt_nameFocusGained

    private void txt_descFocusGained(java.awt.event.FocusEvent evt) {//GEN-FIRST:event_txt_descFocusGained
    }//GEN-LAST:event_txt_descFocusGained

    private void jTable1MouseClicked(java.awt.event.MouseEvent evt) {//GEN-FIRST:event_jTable1MouseClicked
        // A double-click moves a line back into the entry fields for correction. The row leaves
        // the grid, and the total drops at once.
        if (evt.getClickCount() == 2 ) {
        if ((jBsavedit.isVisible()||jBsave.isVisible())) {    
        // This view index is used directly on the model, which is valid because no row sorter is
        // set on jTable1.
        int SelectedRow = jTable1.getSelectedRow();
                txt_stmt.setText(jTable1.getValueAt(SelectedRow, 1).toString());
                txt_amount.setText(jTable1.getValueAt(SelectedRow, 2).toString());
                 ((DefaultTableModel) jTable1.getModel()).removeRow(SelectedRow);   
                // Example: lines of 10 and 2.5 total 12.5; double-clicking the 2.5 line puts "2.5"
                // back in txt_amount and leaves 10.0 in txt_total.
                sumamount();
                }}      
        
    }//GEN-LAST:event_jTable1MouseClicked

    /**
     * Discards the loaded or typed record without any database change and returns to entry mode.
     */
    private void jBundoActionPerformed(java.awt.event.ActionEvent evt) {//GEN-FIRST:event_jBundoActionPerformed
        this.doclear();
        jBnew.setEnabled(false);
        jBsearch.setEnabled(true);
        jBdelete.setEnabled(false);
        jBsave.setEnabled(true);
        
        jBsavedit.setEnabled(false);
        jBundo.setEnabled(false);
        txt_no.setEditable(true);
        
    }//GEN-LAST:event_jBundoActionPerformed

    private void txt_name3MouseClicked(java.awt.event.MouseEvent evt) {//GEN-FIRST:event_txt_name3MouseClicked
    }//GEN-LAST:event_txt_name3MouseClicked

/**
 * Adds a client name typed in the new-client panel. An empty name, or one already in clients,
 * shows an error and stops. Otherwise the name is inserted, appended to combo_name so it can be
 * picked at once, and the input is cleared.
 */
public void saveclient(){
    try {
            this.conndb();

            if (txt_name3.getText().trim().equals("")) {
                JOptionPane.showMessageDialog(null, "ادخل بيانات صحيحة", "خطأ", JOptionPane.ERROR_MESSAGE);
                txt_name3.requestFocus();
                // The check runs after conndb, so this early return has to close con itself.
                con.close();
                return;
            }

           String sqlsu = "select * from clients "
                    + "Where name = ? ";
            PreparedStatement pstCheck = con.prepareStatement(sqlsu, ResultSet.TYPE_SCROLL_SENSITIVE, ResultSet.CONCUR_UPDATABLE);
            pstCheck.setString(1, txt_name3.getText());
            stmt = pstCheck;
            rs3 = pstCheck.executeQuery();
            // The duplicate test is the exact match the database applies to name = ?.
            if (rs3.next()) {
                System.out.println("CAN SEE HER22222E");
                JOptionPane.showMessageDialog(null, "العميل  موجود", "خطأ", JOptionPane.ERROR_MESSAGE);
                txt_name3.requestFocus();
                rs3.close();
                stmt.close();
                con.close();
                return;
            }
       
            String sql2 = "INSERT into clients (name) "
                    + "values (?)";
            PreparedStatement pst = con.prepareStatement(sql2);            
            pst.setString(1, txt_name3.getText());            
            pst.addBatch();
            pst.executeBatch();
            JOptionPane.showMessageDialog(this, "تم اضافة العميل");
            // The combo is extended directly because getdata runs only at construction.
            combo_name.addItem(txt_name3.getText());
	    rs3.close();
	    stmt.close();
            con.close();
            txt_name3.setText("");
            
        } catch (SQLException ex) {
            System.out.println(ex.getMessage());
            JOptionPane.showMessageDialog(null, ex.getMessage());
            Connect.close(con);
        }
}
    private void txt_name3KeyPressed(java.awt.event.KeyEvent evt) {//GEN-FIRST:event_txt_name3KeyPressed
        if (evt.getKeyCode() == KeyEvent.VK_ENTER) {
        
        }
    }//GEN-LAST:event_txt_name3KeyPressed

    private void jButton4ActionPerformed(java.awt.event.ActionEvent evt) {//GEN-FIRST:event_jButton4ActionPerformed
        saveclient();
    }//GEN-LAST:event_jButton4ActionPerformed

    private void jButton1ActionPerformed(java.awt.event.ActionEvent evt) {//GEN-FIRST:event_jButton1ActionPerformed
        // Shows the internal new-client panel; it stays up until its own close box is used.
        newclient.setVisible(true);
    }//GEN-LAST:event_jButton1ActionPerformed

    private void combo_nameKeyPressed(java.awt.event.KeyEvent evt) {//GEN-FIRST:event_combo_nameKeyPressed
        if (evt.getKeyCode() == KeyEvent.VK_ENTER) {
            txt_desc.requestFocus();
        }
    }//GEN-LAST:event_combo_nameKeyPressed

   
    /**
     * Fills combo_name with every name from clients, in the order the query returns them. It uses
     * the connection opened by conndb and closes it afterwards, so it must follow conndb, as in
     * the constructor. Items are appended without clearing, so a second call would list each
     * client twice. A failure is only logged, which can leave the combo empty or partly filled.
     */
    public void getdata(){
        try {
            st1 = con.createStatement(ResultSet.TYPE_SCROLL_INSENSITIVE, ResultSet.CONCUR_UPDATABLE);
            String sqle = "select name from clients";
            rs1 = st1.executeQuery(sqle);
            while (rs1.next()) {
                combo_name.addItem(rs1.getString("name"));
                
		
            }
            rs1.close();
            con.close();
         
            
        } catch (SQLException ex) {
            Logger.getLogger(FrmFile.class.getName()).log(Level.SEVERE, null, ex);
        }
        
    }
    /**
	 * @param args the command line arguments
	 */
    public static void main(String args[]) {
        /* Set the Nimbus look and feel */
        //<editor-fold defaultstate="collapsed" desc=" Look and feel setting code (optional) ">
        try {
            // Nimbus is used when installed; otherwise the default look and feel stays. Any
            // failure to switch is only logged.
            for (javax.swing.UIManager.LookAndFeelInfo info : javax.swing.UIManager.getInstalledLookAndFeels()) {
                if ("Nimbus".equals(info.getName())) {
                    javax.swing.UIManager.setLookAndFeel(info.getClassName());
                    break;
                }
            }
        } catch (ClassNotFoundException ex) {
            Logger.getLogger(FrmFile.class.getName()).log(Level.SEVERE, null, ex);
        } catch (InstantiationException ex) {
            Logger.getLogger(FrmFile.class.getName()).log(Level.SEVERE, null, ex);
        } catch (IllegalAccessException ex) {
            Logger.getLogger(FrmFile.class.getName()).log(Level.SEVERE, null, ex);
        } catch (javax.swing.UnsupportedLookAndFeelException ex) {
            Logger.getLogger(FrmFile.class.getName()).log(Level.SEVERE, null, ex);
        }
        //</editor-fold>

        /* Create and display the form */
        java.awt.EventQueue.invokeLater(new Runnable() {
            // The frame is built on the event dispatch thread, where Swing components are meant to
            // be created.
            public void run() {
                new FrmFile().setVisible(true);
            }
        });
    }
    // Variables declaration - do not modify//GEN-BEGIN:variables
    private javax.swing.JComboBox combo_name;
    private javax.swing.JButton jBdelete;
    private javax.swing.JButton jBexit;
    private javax.swing.JButton jBnew;
    private javax.swing.JButton jBsave;
    private javax.swing.JButton jBsavedit;
    private javax.swing.JButton jBsearch;
    private javax.swing.JButton jBundo;
    private javax.swing.JButton jButton1;
    private javax.swing.JButton jButton4;
    private javax.swing.JLabel jLabel1;
    private javax.swing.JLabel jLabel16;
    private javax.swing.JLabel jLabel2;
    private javax.swing.JLabel jLabel3;
    private javax.swing.JLabel jLabel4;
    private javax.swing.JLabel jLabel5;
    private javax.swing.JLabel jLabel7;
    private javax.swing.JPanel jPanel5;
    private javax.swing.JScrollPane jScrollPane1;
    private javax.swing.JTable jTable1;
    private javax.swing.JInternalFrame newclient;
    private javax.swing.JTextField txt_amount;
    private com.toedter.calendar.JDateChooser txt_date;
    private javax.swing.JTextField txt_desc;
    private javax.swing.JTextField txt_name;
    private javax.swing.JTextField txt_name3;
    private javax.swing.JTextField txt_no;
    private javax.swing.JTextField txt_stmt;
    private javax.swing.JTextField txt_total;
    // End of variables declaration//GEN-END:variables
}
