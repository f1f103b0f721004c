/*
 * Swing form that inserts, looks up, updates and deletes rows of the invoice table, keyed by the
 * number typed into txt_no, and adds names to the clients table. Each database action calls conndb
 * to put a new connection into the shared con field, runs prepared statements, and then closes it.
 * The constructor's getdata fills the customer combo box from clients. Button enable states carry
 * the mode: a successful lookup enables edit, delete and undo and makes the number read-only,
 * while new, undo and a completed delete return to entry mode. A separate line table with a
 * running total is filled from the amount and statement fields and emptied by doclear; the shown
 * methods never write it to the database.
 */
package acc;

import java.awt.Dimension;
import java.awt.GraphicsEnvironment;
import java.awt.Point;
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

/**
 * Runs as its own top-level window: closing it with the title bar ends the application, while the
 * exit button opens Frmmain first.
 */
public class FrmFile extends javax.swing.JFrame {

    /**
     * Every database method reassigns this through conndb before use, and most close it when they
     * finish, so a value left over from an earlier action must not be reused.
     */
    Connection con;
    Connection con1;
    /**
     * stmt holds the client duplicate-check statement in saveclient, and st1 holds the client list
     * query in getdata.
     */
    Statement stmt, st1;
    /**
     * rs receives the invoice and journal lookups, rs1 the client names loaded by getdata, and rs3
     * the duplicate-name check in saveclient.
     */
    ResultSet rs,rs1,rs3;
    /**
     * Keeps a reference to whichever prepared lookup ran last in dosave, LoadLineFromDatabase or
     * check_journal, so dosave can close it after the insert.
     */
    Statement stmt1;
    String flag;
    
    DefaultTableModel tableModel;
    JTable jTnameSearch = new JTable(tableModel);
    private TableRowSorter<TableModel> rowSorter = new TableRowSorter<TableModel>();
  
    public FrmFile() {
        this.setTitle("ملفات التخليص");
        initComponents();
        // Read after initComponents has called pack, so this is the laid-out window size used for
        // centering.
        Dimension windowSize = this.getSize();
        GraphicsEnvironment ge = GraphicsEnvironment.getLocalGraphicsEnvironment();
        Point centerPoint = ge.getCenterPoint();
        // Must run before getdata, because getdata uses con directly without opening a connection
        // of its own.
        conndb();
        getdata();
        // Centers the window on the screen: with a center point of (683, 384) and a 650x560
        // window, dx = 683 - 325 = 358 and dy = 384 - 280 = 104.
        int dx = centerPoint.x - windowSize.width / 2;
        int dy = centerPoint.y - windowSize.height / 2;
        setLocation(dx, dy);
        // The date chooser starts on today's date, and doclear never resets it, so it keeps
        // whatever date was last shown.
        txt_date.setDate(Calendar.getInstance().getTime()); 
        txt_no.requestFocus();
        // Starting state: save, search, exit and the new-client button stay enabled, and new,
        // edit, delete and undo wait for a lookup or a save to change the mode.
        jBnew.setEnabled(false);
        jBsavedit.setEnabled(false);
        jBdelete.setEnabled(false);
        jBundo.setEnabled(false);
        flag = "search";
    }

// Function to connect with the data base ...   
    public void conndb() {
        // Callers invoke this at the start of each action because the previous action usually
        // closed the connection it used.
        con = Connect.ConnectDB();
    }

     /**
      * Builds every widget with absolute coordinates; the event handlers wired here are the only
      * entry points into the form's logic.
      */
     @SuppressWarnings("unchecked")
    // <editor-fold defaultstate="collapsed" desc="Generated Code">//GEN-BEGIN:initComponents
    private void initComponents() {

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
        combo_name = new javax.swing.JComboBox<String>();
        jButton1 = new javax.swing.JButton();
        txt_date = new com.toedter.calendar.JDateChooser();

        // EXIT_ON_CLOSE stops the whole JVM when this window closes, unlike jBexitActionPerformed,
        // which hands control to Frmmain.
        setDefaultCloseOperation(javax.swing.WindowConstants.EXIT_ON_CLOSE);
        setResizable(false);
        getContentPane().setLayout(new org.netbeans.lib.awtextra.AbsoluteLayout());

        newclient.setClosable(true);
        newclient.setTitle("عميل  جديد");
        // Stays hidden until jButton1ActionPerformed shows it, and being closable it can be
        // dismissed again by the user.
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

        // Added to the content pane before the other fields, so Swing paints it above the
        // components it overlaps when it is shown.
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

        // Three columns hold invoice number, statement and amount, and none is editable in place.
        // Rows are added as String arrays, so the totals read column 2 through toString and
        // parseDouble rather than relying on the declared Integer type.
        jTable1.setModel(new javax.swing.table.DefaultTableModel(
            new Object [][] {

            },
            new String [] {
                "رقم الفاتورة" , "البيان", "المبلغ"
            }
        ) {
            Class[] types = new Class [] {
                java.lang.String.class, java.lang.String.class, java.lang.Integer.class
            };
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
        // Blocking column reordering keeps the view indexes 1 and 2 used by jTable1MouseClicked
        // pointing at the statement and amount columns.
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

        // dosave and update send the editor's text rather than the Date object, so this pattern
        // decides the exact string written to the date column.
        txt_date.setDateFormatString("yyyy-MM-dd");
        getContentPane().add(txt_date, new org.netbeans.lib.awtextra.AbsoluteConstraints(321, 50, 110, -1));

        // Sizes the frame to its content; the constructor relies on this size when it centers the
        // window.
        pack();
    }// </editor-fold>//GEN-END:initComponents

    private void txt_descActionPerformed(java.awt.event.ActionEvent evt) {// GEN-FIRST:event_txt_descActionPerformed
}// GEN-LAST:event_txt_descActionPerformed

/**
 * Resets the number, text and amount fields and the line table, and shows the amount row again. It
 * does not touch combo_name, txt_date, button states or whether txt_no is editable, so the
 * customer and date carry over and callers set the mode themselves.
 */
public void doclear()
{
    txt_no.setText("");
    txt_name.setText("");
    txt_desc.setText("");
    txt_amount.setText("");
    txt_stmt.setText("");
    txt_total.setText("");
    
    ((DefaultTableModel) jTable1.getModel()).setNumRows(0);
    txt_no.requestFocus();
    // Restores the label and fields that LoadLineFromDatabase toggles while it loads a record.
    jLabel5.setVisible(true);
    txt_stmt.setVisible(true);
    txt_amount.setVisible(true);
  
}
/**
 * Checks number, customer, description and date in that order, and the first that fails gets focus
 * and stops the save. It then refuses a number that already exists in invoice and otherwise
 * inserts one row. Only the header fields are stored.
 */
public void dosave() {
        if (txt_no.getText().trim().equals("")) {
            JOptionPane.showMessageDialog(null, "رجاء ادخل رقم  صحيح", "الاخطاء", JOptionPane.ERROR_MESSAGE);
            txt_no.requestFocus();
            return;
        }  
         // No selection, or an empty-string selection, counts as no customer.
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

            // The connection is opened only after all checks have passed, so a rejected form never
            // touches the database.
            try {
                conndb();
                String sql = "select * from invoice Where invoice_no = ?";
                // The lookup by number runs before the insert; a match closes everything and
                // returns, so this method never inserts a row whose number it has just found.
                PreparedStatement pstFind = con.prepareStatement(sql, ResultSet.TYPE_SCROLL_SENSITIVE, ResultSet.CONCUR_UPDATABLE);
                pstFind.setString(1, txt_no.getText());
                stmt1 = pstFind;
                rs = pstFind.executeQuery();
                if (rs.next()) {

                    JOptionPane.showMessageDialog(null, "رقم الملف موجود مسبقا", "خطأ", JOptionPane.ERROR_MESSAGE);
                    txt_no.requestFocus();
                    rs.close();
                    stmt1.close();
                    con.close();
                    return;
                }
                String sql1 = "INSERT into invoice (date,customer,describtion,invoice_no) values (?,?,?,?)";
                PreparedStatement pst = con.prepareStatement(sql1);

                // Sends the editor's visible text, formatted yyyy-MM-dd by initComponents, instead
                // of getDate, so the column receives a string in that pattern.
                JTextField dateTextField = (JTextField) txt_date.getDateEditor().getUiComponent();
                pst.setString(1, dateTextField.getText());
                pst.setString(2, (String) combo_name.getSelectedItem());
                pst.setString(3, txt_desc.getText());
                pst.setString(4, txt_no.getText());

                // A batch holding one row; executeBatch runs exactly one insert here.
                pst.addBatch();
                pst.executeBatch();
                JOptionPane.showMessageDialog(null, "تم الحفظ بنجاح");

                pst.close();
                rs.close();
                stmt1.close();

                con.close();
                // Clearing happens only after a successful insert, so the number field is emptied
                // and focused for the next record.
                doclear();
            } catch (SQLException ex) {
                // On a database error the message is shown and the connection is closed. The form
                // is not cleared, so the user's input stays for another try.
                System.out.println(ex.getMessage());
                JOptionPane.showMessageDialog(null, ex.getMessage(), "خطأ", JOptionPane.ERROR_MESSAGE);
                Connect.close(con);

            }
        
        
        jBdelete.setEnabled(true);
        jBdelete.setEnabled(false);      
    
}
    /**
     * The save button only delegates; all validation and state changes live in dosave.
     */
    private void jBsaveActionPerformed(java.awt.event.ActionEvent evt) {// GEN-FIRST:event_jBsaveActionPerformed
        dosave();


    }// GEN-LAST:event_jBsaveActionPerformed

    private void jBsaveKeyPressed(java.awt.event.KeyEvent evt) {// GEN-FIRST:event_jBsaveKeyPressed

}// GEN-LAST:event_jBsaveKeyPressed

    /**
     * Appends a row made from txt_no, txt_stmt and txt_amount, then sums column 2 over all rows. A
     * cell that Double.parseDouble cannot read throws NumberFormatException, which is why check
     * parses the amount before calling this.
     */
    public void LoadLineInJtable() {

        String[] dataRow = {txt_no.getText(), txt_stmt.getText(), txt_amount.getText()};

        DefaultTableModel model = (DefaultTableModel) jTable1.getModel();
        model.addRow(dataRow);
        double amount_total = 0;
        for (int i = 0; i < model.getRowCount(); i++) {
            // Example: existing rows of 150 and 25.5 give 150.0 after the first pass and 175.5
            // after the second, shown as "175.5".
            amount_total += Double.parseDouble((model.getValueAt(i, 2)).toString());
            txt_total.setText(Double.toString(amount_total));
        }
    }

     /**
      * Recomputes the total without adding a row; it is used after jTable1MouseClicked removes a
      * line.
      */
     public void sumamount() {      
        DefaultTableModel model = (DefaultTableModel) jTable1.getModel();     
        double amount_total = 0;
        // With no rows the loop never runs, so the total is set to zero first.
        txt_total.setText(Double.toString(amount_total));
        // Example: after removing the only row the loop never runs and the total stays "0.0" from
        // the line above.
        for (int i = 0; i < model.getRowCount(); i++) {
            amount_total += Double.parseDouble((model.getValueAt(i, 2)).toString());
            txt_total.setText(Double.toString(amount_total));
        }        
    }

    
    /**
     * Validates the header and the pending line before adding it to the table, in a fixed order,
     * and focuses the first field that fails. Nothing is written to the database.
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
       
        try {
            // Any text Double.parseDouble rejects fails here, including empty or blank text,
            // because parseDouble trims it first and then finds nothing to parse.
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
            // Once every check passes, the line is appended and the amount and statement fields
            // are cleared. Focus returns to the amount, so the entry cycle runs amount, Enter,
            // statement, Enter, and then the next line.
            LoadLineInJtable();
            txt_amount.setText("");
            txt_stmt.setText("");
            txt_amount.requestFocus();   
    
        
    }


    private void txt_noKeyPressed(java.awt.event.KeyEvent evt) {// GEN-FIRST:event_txt_noKeyPressed
        // Pressing Enter moves focus along the header fields, from the number to the customer,
        // then to the description, then to save.
        if (evt.getKeyCode() == java.awt.event.KeyEvent.VK_ENTER) {
            combo_name.requestFocus();
        }       
}// GEN-LAST:event_txt_noKeyPressed

    /**
     * Enter on the description moves to save only when that button is visible; otherwise focus
     * stays put.
     */
    private void txt_descKeyPressed(java.awt.event.KeyEvent evt) {// GEN-FIRST:event_txt_descKeyPressed
        if (evt.getKeyCode() == java.awt.event.KeyEvent.VK_ENTER) {
            if(jBsave.isVisible()){
                jBsave.requestFocus();
            }
            
        }
    }// GEN-LAST:event_txt_descKeyPressed

    /**
     * Enter on the amount only moves focus; the line is validated later, when Enter is pressed in
     * the statement field.
     */
    private void txt_amountKeyPressed(java.awt.event.KeyEvent evt) {// GEN-FIRST:event_txt_amountKeyPressed
        if (evt.getKeyCode() == java.awt.event.KeyEvent.VK_ENTER) {

            txt_stmt.requestFocus();

        }
    }// GEN-LAST:event_txt_amountKeyPressed

    /**
     * Walks the text one character at a time and stops at the first one that is not a digit or
     * '.', showing a message and focusing the amount. Only text made entirely of those characters
     * reaches check. Example: "12.5" passes, "12a" stops at 'a', and "1.2.3" passes here but is
     * rejected by parseDouble inside check.
     */
    public void checkNo(String value) {
        String[] intVal = {"0", "1", "3", "4", "5", "6", "7", "8", "9", "."};

        int textboxlen = value.length();
        int invalid = 0;
        for (int i = 0; i < textboxlen; i++) {
            // Takes a one-character substring so each character can be matched against the string
            // cases below.
            String substr = value.substring(i, i + 1);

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
                case "." :
                    break;
                default:
                    JOptionPane.showMessageDialog(null, "لايمكن ان يحتوي رقم الحساب علي حروف ");
                    txt_amount.requestFocus();
                    invalid = 1;
                    return;
            }
        }

        if (invalid == 0) {
            check();
        }
    }
    /**
     * Enter in the statement field validates the amount text, not the statement; an empty
     * statement is caught later inside check.
     */
    private void txt_stmtKeyPressed(java.awt.event.KeyEvent evt) {// GEN-FIRST:event_txt_stmtKeyPressed
        if (evt.getKeyCode() == java.awt.event.KeyEvent.VK_ENTER) {
            checkNo(txt_amount.getText());
        }
    }// GEN-LAST:event_txt_stmtKeyPressed

    
      /**
       * Asks for a number, reads the matching invoice rows and fills the header fields from them,
       * then switches to edit mode. The finally block closes the connection on every path,
       * including the early returns after a cancelled or empty prompt.
       */
      public void LoadLineFromDatabase() {
        
        conndb();
        try {
            // showInputDialog returns null when the user cancels or closes it, and otherwise
            // returns the typed string.
            Object invoice_no = JOptionPane.showInputDialog(null,
                    "ادخل رقم الفاتورة:\n",
                    "بحث الفواتير", JOptionPane.PLAIN_MESSAGE,
                    null, null, "");
            // Only a cancelled dialog or an empty entry is turned away here. Any other text goes
            // straight into the lookup, and a number with no match shows the not-found message.
            if (invoice_no == null) {
                return;
            }
            if (invoice_no.equals("")) {
               JOptionPane.showMessageDialog(null, "ادخل رقم فاتورة صحيح ");
                return;
            }
             String sql1 = "select * from invoice  Where invoice.invoice_no = ?";
                    PreparedStatement pstFind = con.prepareStatement(sql1, ResultSet.TYPE_SCROLL_SENSITIVE, ResultSet.CONCUR_UPDATABLE);
                    pstFind.setString(1, invoice_no.toString());
                    stmt1 = pstFind;
                    rs = pstFind.executeQuery();
                     int j = 0;
                    if (!rs.next()) {
                        // When the number is not found, save is enabled and new is disabled.
                        jBsave.setEnabled(true);
                        jBnew.setEnabled(false);
                        JOptionPane.showMessageDialog(null, "رقم الفاتورة غير موجود", "خطأ", JOptionPane.ERROR_MESSAGE);
                    } else {

                        // Clears the form once, before filling it, so no line left in the table
                        // survives a successful lookup.
                        doclear();
                        // A do-while is used because the rs.next() in the test above has already
                        // moved to the first row; with several rows, each pass overwrites the
                        // fields, so the last row read wins.
                        do {
                            j++;
                            combo_name.setSelectedItem(rs.getString("customer"));
                            // The date column is read as a java.sql.Date, which the chooser
                            // accepts because it is a java.util.Date.
                            txt_date.setDate(rs.getDate("date"));
                            txt_no.setText(rs.getString("invoice_no"));
                            txt_name.setText(rs.getString("name"));                          
                            txt_desc.setText(rs.getString("describtion"));
                           
                            // Net effect of these toggles: amount, statement and their label end
                            // up visible, the total stays visible, and jLabel7 stays hidden until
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
                            // Locking the number keeps update aimed at the loaded row, because
                            // update uses txt_no both as the new value and in its where clause.
                            txt_no.setEditable(false);
                          
                        } while (rs.next());
                    }

        } catch (SQLException ex) {
            Logger.getLogger(EngFrmJournal.class.getName()).log(Level.SEVERE, null, ex);
            JOptionPane.showMessageDialog(null, ex.getMessage(), "خطأ", JOptionPane.ERROR_MESSAGE);
        } finally {
            // Runs even after the early returns, so the connection opened at the top of the method
            // is always released.
            Connect.close(con);
        }
    }
      
 /**
  * Allows a delete only when no journal row has journal_docno equal to the current number. A blank
  * number is rejected before any connection opens. When the number is free, the connection is
  * closed and dodelete runs with its own connection.
  */
 public void check_journal() {
      if (txt_no.getText().trim().equals("")) {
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
                if (!rs.next()) {                    
                    // Closed before dodelete because dodelete drops the reference and opens a new
                    // connection.
                    con.close();
                    dodelete();
                } else {
                    JOptionPane.showMessageDialog(null, "لايمكن حذف الفاتورة ,الفاتورة موجودة في اليومية", "خطأ", JOptionPane.ERROR_MESSAGE);
                    con.close();
                    return;

                }
            } catch (SQLException ex) {
                Logger.getLogger(EngFrmJournal.class.getName()).log(Level.SEVERE, null, ex);
                JOptionPane.showMessageDialog(null, ex.getMessage(), "خطأ", JOptionPane.ERROR_MESSAGE);
                Connect.close(con);
            }
        
    
 }  
    
    /**
     * The delete button always goes through the journal check and never reaches dodelete directly.
     */
    private void jBdeleteActionPerformed(java.awt.event.ActionEvent evt) {// GEN-FIRST:event_jBdeleteActionPerformed
     check_journal();
}// GEN-LAST:event_jBdeleteActionPerformed

    /**
     * Asks for confirmation first; choosing No or closing the dialog returns with nothing changed.
     * On success it deletes by number, clears the form and returns to entry mode with only save
     * enabled.
     */
    public void dodelete() {
        int selectedOption = JOptionPane.showConfirmDialog(null, "هل ترغب في حذف السجل ", "تأكيد", JOptionPane.YES_NO_OPTION);  //confirm from user
        con = null;

        if (selectedOption != JOptionPane.YES_OPTION) {
            return;
        } else {
        try {
            conndb();
            // Removes every invoice row with this number, not just the one shown.
            String sql = "delete  from invoice where invoice_no=  ? ";
             //executing query                
            PreparedStatement pst = con.prepareStatement(sql);
            pst.setString(1, txt_no.getText());
            pst.executeUpdate();
            pst.close();
            con.close();
            JOptionPane.showMessageDialog(null, "تم الحذف بنجاح");
            doclear();
            // The number is unlocked because the record it referred to no longer exists.
            txt_no.setEditable(true);
            jBsave.setEnabled(true);
            jBdelete.setEnabled(false);
            jBnew.setEnabled(false);
            jBundo.setEnabled(false);
            jBsavedit.setEnabled(false);       

            } catch (SQLException ex) {
                System.out.println(ex.getMessage());
                JOptionPane.showMessageDialog(null, ex.getMessage(), "خطأ", JOptionPane.ERROR_MESSAGE);
                Connect.close(con);
            }
 }
}
    
    /**
     * Repeats dosave's checks, in the same order, before opening a connection, then rewrites date,
     * customer and description of the row with the current number. Catching Exception also covers
     * a failed cast of the date editor, not only SQL errors.
     */
    public void update() {
        try {

             // The connection is opened only after these checks pass.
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

            conndb();
            // Parameters four and five are the same text, so the number itself is left unchanged;
            // txt_no is read-only while editing.
            String sqlUpdate = "update invoice set date = ?,customer = ?,describtion = ?,invoice_no = ? where invoice_no = ? ";

            PreparedStatement pst = null;
            pst = con.prepareStatement(sqlUpdate);


                // Relies on the date editor's component being a text field, as it is with the
                // chooser's default editor.
                JTextField dateTextField = (JTextField) txt_date.getDateEditor().getUiComponent();
                pst.setString(1, dateTextField.getText());
                pst.setString(2, (String) combo_name.getSelectedItem());
                pst.setString(3, txt_desc.getText());
                pst.setString(4, txt_no.getText());
                pst.setString(5, txt_no.getText());
            
            pst.executeUpdate();
            
            pst.close();
            JOptionPane.showMessageDialog(this, "تم  التعديل");
            con.close();
        
      
        } catch (Exception err) {
            JOptionPane.showMessageDialog(this, err.getMessage());
        }
        // Runs whether the update succeeded or failed, leaving save enabled and edit and delete
        // disabled, until jBsaveditActionPerformed adjusts them again.
        jBsave.setEnabled(true);
        jBnew.setEnabled(false);
        jBsearch.setEnabled(true);
        jBsavedit.setEnabled(false);
        jBdelete.setEnabled(false);
    }
    
    public void LoadTable() {
    }   
    /**
     * jLabel7 is shown after the lookup because LoadLineFromDatabase hides it when a record is
     * found.
     */
    private void jBsearchActionPerformed(java.awt.event.ActionEvent evt) {// GEN-FIRST:event_jBsearchActionPerformed
        LoadLineFromDatabase();
        jLabel7.setVisible(true);

}// GEN-LAST:event_jBsearchActionPerformed

    /**
     * Opens Frmmain before disposing this frame, so the application keeps running, unlike closing
     * the window from the title bar.
     */
    private void jBexitActionPerformed(java.awt.event.ActionEvent evt) {// GEN-FIRST:event_jBexitActionPerformed
        Frmmain frame = new Frmmain();
        frame.setVisible(true);
        this.dispose();
    }// GEN-LAST:event_jBexitActionPerformed

    private void jBnewMouseClicked(java.awt.event.MouseEvent evt) {// GEN-FIRST:event_jBnewMouseClicked

}// GEN-LAST:event_jBnewMouseClicked

    /**
     * Returns to entry mode: the form is cleared, save is enabled and the number is editable
     * again, while the customer and date keep their values.
     */
    private void jBnewActionPerformed(java.awt.event.ActionEvent evt) {// GEN-FIRST:event_jBnewActionPerformed
        doclear();
        jBsave.setEnabled(true);
        jBnew.setEnabled(false);
        jBdelete.setEnabled(false);
        jBsavedit.setEnabled(false);
        jBsearch.setEnabled(true); 
        txt_no.setEditable(true);
    }// GEN-LAST:event_jBnewActionPerformed

    private void jBnewKeyPressed(java.awt.event.KeyEvent evt) {// GEN-FIRST:event_jBnewKeyPressed
    }// GEN-LAST:event_jBnewKeyPressed

    private void txt_stmtActionPerformed(java.awt.event.ActionEvent evt) {// GEN-FIRST:event_txt_stmtActionPerformed
}// GEN-LAST:event_txt_stmtActionPerformed

    private void txt_totalActionPerformed(java.awt.event.ActionEvent evt) {// GEN-FIRST:event_txt_totalActionPerformed
    }// GEN-LAST:event_txt_totalActionPerformed

 /**
  * Overrides the deprecated Component.enable() so that it only makes the entry fields editable and
  * the date chooser enabled.
  */
 @Override
 public void enable() {

        combo_name.setEditable(true);
        txt_no.setEditable(true);
        txt_date.setEnabled(true);
        txt_desc.setEditable(true);
        txt_amount.setEditable(true);
        txt_stmt.setEditable(true);

    }
    /**
     * After update, this reopens delete, search and new and closes save and undo, whatever update
     * reported, and keeps the number locked.
     */
    private void jBsaveditActionPerformed(java.awt.event.ActionEvent evt) {// GEN-FIRST:event_jBsaveditActionPerformed
        jLabel7.setVisible(true);
        txt_no.setEditable(false);
        update();
        jBdelete.setEnabled(true);
        jBsearch.setEnabled(true);
        jBnew.setEnabled(true);
        jBsave.setEnabled(false);
        jBundo.setEnabled(false);
    }// GEN-LAST:event_jBsaveditActionPerformed

    private void txt_nameActionPerformed(java.awt.event.ActionEvent evt) {// GEN-FIRST:event_txt_nameActionPerformed
}// GEN-LAST:event_txt_nameActionPerformed

    /**
     * Enter in txt_name moves focus to the description.
     */
    private void txt_nameKeyPressed(java.awt.event.KeyEvent evt) {// GEN-FIRST:event_txt_nameKeyPressed
        if (evt.getKeyCode() == java.awt.event.KeyEvent.VK_ENTER) {
                    
            txt_desc.requestFocus();
        }
        
    }// GEN-LAST:event_txt_nameKeyPressed

    private void txt_noFocusGained(java.awt.event.FocusEvent evt) {// GEN-FIRST:event_txt_noFocusGained
 
}// GEN-LAST:event_txt_noFocusGained

    private void txt_nameFocusGained(java.awt.event.FocusEvent evt) {// GEN-FIRST:event_txt_nameFocusGained
}// GEN-LAST:event_txt_nameFocusGained

    private void txt_descFocusGained(java.awt.event.FocusEvent evt) {// GEN-FIRST:event_txt_descFocusGained


        
    }// GEN-LAST:event_txt_descFocusGained

    /**
     * A double-click moves the row's statement and amount back into their fields for re-entry,
     * deletes the row and recomputes the total.
     */
    private void jTable1MouseClicked(java.awt.event.MouseEvent evt) {// GEN-FIRST:event_jTable1MouseClicked
       if (evt.getClickCount() == 2) {
                if(jBsavedit.isVisible()|| jBsave.isVisible()){
            int SelectedRow = jTable1.getSelectedRow();
            txt_stmt.setText(jTable1.getValueAt(SelectedRow, 1).toString());
            txt_amount.setText(jTable1.getValueAt(SelectedRow, 2).toString());
            ((DefaultTableModel) jTable1.getModel()).removeRow(SelectedRow);
            // sumamount is used because no row is added; removing the last row leaves the total at
            // "0.0".
            sumamount();  
                }
        }
    }// GEN-LAST:event_jTable1MouseClicked

    /**
     * Abandons the loaded or half-entered record and goes back to entry mode, the same state as
     * after a delete.
     */
    private void jBundoActionPerformed(java.awt.event.ActionEvent evt) {// GEN-FIRST:event_jBundoActionPerformed

        doclear();
        jBnew.setEnabled(false);
        jBsearch.setEnabled(true);
        jBdelete.setEnabled(false);
        jBsave.setEnabled(true);
        jBsavedit.setEnabled(false);
        jBundo.setEnabled(false);
        txt_no.setEditable(true);


}// GEN-LAST:event_jBundoActionPerformed

    private void txt_name3MouseClicked(java.awt.event.MouseEvent evt) {// GEN-FIRST:event_txt_name3MouseClicked

}// GEN-LAST:event_txt_name3MouseClicked
/**
 * Adds a client name after checking that it is not blank and not already in clients. The name is
 * stored as typed: trim is used only for the blank test, so "  abc" is saved with its leading
 * spaces and counts as different from "abc".
 */
public void saveclient()
{
    try {
                if (txt_name3.getText().trim().equals("")) {
                    JOptionPane.showMessageDialog(null, "ادخل بيانات صحيحة", "خطأ", JOptionPane.ERROR_MESSAGE);
                    txt_name3.requestFocus();
                    return;
                }

                conndb();
                String sqlsu = "select * from clients Where name = ? ";
                // The duplicate check is an exact match on the untrimmed text, the same value the
                // insert below uses.
                PreparedStatement pstFind = con.prepareStatement(sqlsu, ResultSet.TYPE_SCROLL_SENSITIVE, ResultSet.CONCUR_UPDATABLE);
                pstFind.setString(1, txt_name3.getText());
                stmt = pstFind;
                rs3 = pstFind.executeQuery();
                if (rs3.next()) {
                    System.out.println("CAN SEE HER22222E");

                    JOptionPane.showMessageDialog(null, "العميل  موجود", "خطأ", JOptionPane.ERROR_MESSAGE);
                    txt_name3.requestFocus();
                    rs3.close();
                    stmt.close();
                    con.close();
                    return;
                }
                String sql2 = "INSERT into clients (name) values (?)";
                PreparedStatement pst = con.prepareStatement(sql2);

                pst.setString(1, txt_name3.getText());


                pst.addBatch();
                pst.executeBatch();
                JOptionPane.showMessageDialog(this, "تم اضافة العميل");
                // Adding the name to the combo makes the new client selectable at once, without
                // reloading the list from the database.
                combo_name.addItem(txt_name3.getText());               
               
                rs3.close();
                stmt.close();

                con.close();
                txt_name3.setText("");

            } catch (SQLException ex) {
                System.out.println(ex.getMessage());
                JOptionPane.showMessageDialog(null, ex.getMessage(), "خطأ", JOptionPane.ERROR_MESSAGE);
                Connect.close(con);
            }
    
}
    private void txt_name3KeyPressed(java.awt.event.KeyEvent evt) {// GEN-FIRST:event_txt_name3KeyPressed
        if (evt.getKeyCode() == java.awt.event.KeyEvent.VK_ENTER) {
            
        }
        
}// GEN-LAST:event_txt_name3KeyPressed

    /**
     * The add-client button inside the new-client panel only delegates to saveclient.
     */
    private void jButton4ActionPerformed(java.awt.event.ActionEvent evt) {// GEN-FIRST:event_jButton4ActionPerformed
        saveclient();
}// GEN-LAST:event_jButton4ActionPerformed

    private void jButton1ActionPerformed(java.awt.event.ActionEvent evt) {// GEN-FIRST:event_jButton1ActionPerformed
        // Shows the hidden new-client panel; it stays open after a save until the user closes it.
        newclient.setVisible(true);
}// GEN-LAST:event_jButton1ActionPerformed

    /**
     * Enter in the customer combo skips txt_name and goes straight to the description.
     */
    private void combo_nameKeyPressed(java.awt.event.KeyEvent evt) {// GEN-FIRST:event_combo_nameKeyPressed
        if (evt.getKeyCode() == java.awt.event.KeyEvent.VK_ENTER) {
                 
                txt_desc.requestFocus();
        }
}// GEN-LAST:event_combo_nameKeyPressed
  /**
   * Appends every name in clients to combo_name in the order the query returns them, then closes
   * the connection. It uses con as opened by the constructor, so conndb must run first. An
   * SQLException is only logged, which can leave the combo empty or partly filled.
   */
  public void getdata() {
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
            // Switches to Nimbus when it is installed; if the loop finds no match, the default
            // look and feel stays.
            for (javax.swing.UIManager.LookAndFeelInfo info : javax.swing.UIManager.getInstalledLookAndFeels()) {
                if ("Nimbus".equals(info.getName())) {
                    javax.swing.UIManager.setLookAndFeel(info.getClassName());
                    break;
                }
            }
        } catch (ClassNotFoundException ex) {
            // Each look-and-feel failure is only logged, and the form still opens with the default
            // look.
            java.util.logging.Logger.getLogger(FrmFile.class.getName()).log(java.util.logging.Level.SEVERE, null, ex);
        } catch (InstantiationException ex) {
            java.util.logging.Logger.getLogger(FrmFile.class.getName()).log(java.util.logging.Level.SEVERE, null, ex);
        } catch (IllegalAccessException ex) {
            java.util.logging.Logger.getLogger(FrmFile.class.getName()).log(java.util.logging.Level.SEVERE, null, ex);
        } catch (javax.swing.UnsupportedLookAndFeelException ex) {
            java.util.logging.Logger.getLogger(FrmFile.class.getName()).log(java.util.logging.Level.SEVERE, null, ex);
        }
        //</editor-fold>

        /* Create and display the form */
        java.awt.EventQueue.invokeLater(new Runnable() {

            // Builds and shows the frame on the event dispatch thread, as Swing requires.
            public void run() {
                new FrmFile().setVisible(true);
            }
        });
    }

    // Variables declaration - do not modify//GEN-BEGIN:variables
    private javax.swing.JComboBox<String> combo_name;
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
    /**
     * Holds the pending lines; column 2 holds the amounts that LoadLineInJtable and sumamount add
     * up.
     */
    private javax.swing.JTable jTable1;
    private javax.swing.JInternalFrame newclient;
    private javax.swing.JTextField txt_amount;
    /**
     * Its text editor, in yyyy-MM-dd form, supplies the date string that dosave and update write.
     */
    private com.toedter.calendar.JDateChooser txt_date;
    private javax.swing.JTextField txt_desc;
    private javax.swing.JTextField txt_name;
    private javax.swing.JTextField txt_name3;
    /**
     * The shared key: invoice inserts, lookups, updates and deletes, as well as the journal check,
     * all bind this text.
     */
    private javax.swing.JTextField txt_no;
    private javax.swing.JTextField txt_stmt;
    /**
     * Shows the running sum of column 2 as produced by Double.toString, for example "175.5".
     */
    private javax.swing.JTextField txt_total;
    // End of variables declaration//GEN-END:variables
}
