/*
 * A Swing form that enters, lists, edits and deletes the statement and amount lines of an invoice,
 * keyed by a file number and stored in the invoice_det table. Lines are typed into the amount and
 * statement fields, screened by checkNo and check, and appended to jTable1 with a running total.
 * dosave batch-inserts the lines, LoadLineFromDatabase reads them back, update replaces them
 * inside one transaction, and check_journal guards dodelete. Focusing the number field opens a
 * picker table that LoadTable3 fills from invoice rows with flag = 1, and a document listener
 * filters it as the user types. The shared flag field decides whether the picker query lists every
 * flagged invoice or just one number, and the button enable states move the form between new-entry
 * and edit modes.
 */
package clearance;

import acc.Connect;

import java.awt.Dimension;
import java.awt.GraphicsEnvironment;
import java.awt.Point;
import java.awt.event.KeyEvent;
import java.sql.Connection;
import java.sql.PreparedStatement;
import java.sql.ResultSet;
import java.sql.SQLException;
import java.sql.Statement;
import java.util.Calendar;

import javax.swing.JOptionPane;
import javax.swing.JTable;
import javax.swing.JTextField;
import javax.swing.event.DocumentEvent;
import javax.swing.event.DocumentListener;
import javax.swing.table.DefaultTableModel;
import javax.swing.table.TableModel;
import javax.swing.table.TableRowSorter;

public class FrmInvoice extends javax.swing.JFrame {
    /**
     * con serves the save, update, journal-check and delete paths, which open it through conndb().
     * con1 serves the picker, number-check and search lookups. Paths open a fresh connection
     * through Connect.ConnectDB() rather than reusing one across events.
     */
    Connection con,con1;
    Statement stmt;
    /**
     * Shared by every query path: each path overwrites rs with its own result and reads it within
     * the same event.
     */
    ResultSet rs,rs1;
    /**
     * Holds the most recently prepared statement of whichever query ran last; only check() closes
     * it through this field.
     */
    Statement stmt1;
    /**
     * Either "search" or "text". LoadTable3 lists every flagged invoice on "search" and only the
     * number in txt_no on "text". The txt_no document listener and a successful LoadTable3 set it
     * to "text"; the constructor and txt_noFocusGained set it to "search".
     */
    String flag;
    DefaultTableModel tableModel;
    JTable jTnameSearch = new JTable(tableModel);
      /**
       * Created without a model. LoadTable3 replaces it with a sorter bound to the picker's model,
       * and applyFilter reads this field on each call, so typing filters whichever sorter is
       * current.
       */
      private TableRowSorter<TableModel> rowSorter = new TableRowSorter<TableModel>();
      
     /**
     * Creates new form FrmInvoice
     */
    public FrmInvoice() {
        initComponents();
        setTitle("الفواتير");
        // Starting in "search" mode makes the first focus of txt_no list every flagged invoice.
        flag = "search";
        addDocumentListenerToField4();
        // The picker stays hidden until txt_no gains focus.
        jScrollPane4.setVisible(false);
         // initComponents ends with pack(), so getSize() returns the packed size, which is then
         // centred on the screen's centre point. Example: a 644x460 window on a 1920x1080 screen
         // gets dx = 960 - 322 = 638 and dy = 540 - 230 = 310.
         Dimension windowSize = getSize();
       GraphicsEnvironment ge =
       GraphicsEnvironment.getLocalGraphicsEnvironment();
       Point centerPoint = ge.getCenterPoint();
       int dx = centerPoint.x - windowSize.width / 2;
       int dy = centerPoint.y - windowSize.height / 2;
       setLocation(dx, dy);
        // No connection is opened here: the save, update and delete paths call conndb() and
        // close con when done.
        txt_date.setDate(Calendar.getInstance().getTime());
      txt_date.requestFocus();
        // On a fresh form only save, search and exit are usable. The other four buttons are
        // enabled when LoadLineFromDatabase loads an invoice or after an edit.
        jBnew.setEnabled(false);
        jBsavedit.setEnabled(false);
       jBdelete.setEnabled(false);
       jBundo.setEnabled(false);
    }

       private void initComponents() {

        jPanel1 = new javax.swing.JPanel();
        jBnew = new javax.swing.JButton();
        jBsave = new javax.swing.JButton();
        jBundo = new javax.swing.JButton();
        jBsavedit = new javax.swing.JButton();
        jBdelete = new javax.swing.JButton();
        jBexit = new javax.swing.JButton();
        jBsearch = new javax.swing.JButton();
        txt_date = new com.toedter.calendar.JDateChooser();
        jLabel2 = new javax.swing.JLabel();
        txt_no = new javax.swing.JTextField();
        jLabel1 = new javax.swing.JLabel();
        jLabel6 = new javax.swing.JLabel();
        jLabel5 = new javax.swing.JLabel();
        txt_amount = new javax.swing.JTextField();
        jLabel7 = new javax.swing.JLabel();
        txt_total = new javax.swing.JTextField();
        jScrollPane4 = new javax.swing.JScrollPane();
        jPanel3 = new javax.swing.JPanel();
        jScrollPane3 = new javax.swing.JScrollPane();
        // The picker table rejects every cell edit, so Enter and double-click only select a row
        // for the handlers that copy its invoice number into txt_no.
        jTable2 = new javax.swing.JTable() {
            public boolean isCellEditable(int rowIndex, int colIndex) {
                return false;   //Disallow the editing of any cell
            }
        }
        ;
        jScrollPane1 = new javax.swing.JScrollPane();
        jTable1 = new javax.swing.JTable();
        txt_stmt = new javax.swing.JTextField();

        setDefaultCloseOperation(javax.swing.WindowConstants.EXIT_ON_CLOSE);

        // AbsoluteLayout places each component at the fixed x, y, width and height given in its
        // constraints; -1 keeps the preferred size.
        jPanel1.setLayout(new org.netbeans.lib.awtextra.AbsoluteLayout());

        jBnew.setFont(new java.awt.Font("Tahoma", 0, 12));
        jBnew.setIcon(new javax.swing.ImageIcon(getClass().getResource("/accsys/icons/new_page.png"))); // NOI18N
        jBnew.setText("جديد");
        jBnew.setEnabled(false);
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
        jPanel1.add(jBnew, new org.netbeans.lib.awtextra.AbsoluteConstraints(510, 30, 120, 60));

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
        jPanel1.add(jBsave, new org.netbeans.lib.awtextra.AbsoluteConstraints(510, 90, 120, 60));

        jBundo.setIcon(new javax.swing.ImageIcon(getClass().getResource("/accsys/img/Undo48.png"))); // NOI18N
        jBundo.setText("تراجع");
        jBundo.addActionListener(new java.awt.event.ActionListener() {
            public void actionPerformed(java.awt.event.ActionEvent evt) {
                jBundoActionPerformed(evt);
            }
        });
        jPanel1.add(jBundo, new org.netbeans.lib.awtextra.AbsoluteConstraints(510, 150, 120, 60));

        jBsavedit.setFont(new java.awt.Font("Tahoma", 0, 10));
        jBsavedit.setIcon(new javax.swing.ImageIcon(getClass().getResource("/accsys/img/update.png"))); // NOI18N
        jBsavedit.setText("تعديل");
        jBsavedit.addActionListener(new java.awt.event.ActionListener() {
            public void actionPerformed(java.awt.event.ActionEvent evt) {
                jBsaveditActionPerformed(evt);
            }
        });
        jPanel1.add(jBsavedit, new org.netbeans.lib.awtextra.AbsoluteConstraints(510, 210, 120, 62));

        jBdelete.setIcon(new javax.swing.ImageIcon(getClass().getResource("/accsys/img/delete48.png"))); // NOI18N
        jBdelete.setText("حذف");
        jBdelete.setEnabled(false);
        jBdelete.addActionListener(new java.awt.event.ActionListener() {
            public void actionPerformed(java.awt.event.ActionEvent evt) {
                jBdeleteActionPerformed(evt);
            }
        });
        jPanel1.add(jBdelete, new org.netbeans.lib.awtextra.AbsoluteConstraints(510, 270, 120, 60));

        jBexit.setIcon(new javax.swing.ImageIcon(getClass().getResource("/accsys/img/exit48.png"))); // NOI18N
        jBexit.setText("الخروج");
        jBexit.addActionListener(new java.awt.event.ActionListener() {
            public void actionPerformed(java.awt.event.ActionEvent evt) {
                jBexitActionPerformed(evt);
            }
        });
        jPanel1.add(jBexit, new org.netbeans.lib.awtextra.AbsoluteConstraints(510, 390, 120, 60));

        jBsearch.setIcon(new javax.swing.ImageIcon(getClass().getResource("/accsys/img/search48.png"))); // NOI18N
        jBsearch.setText("بحث");
        jBsearch.addActionListener(new java.awt.event.ActionListener() {
            public void actionPerformed(java.awt.event.ActionEvent evt) {
                jBsearchActionPerformed(evt);
            }
        });
        jPanel1.add(jBsearch, new org.netbeans.lib.awtextra.AbsoluteConstraints(510, 330, 120, 60));
        // The same pattern governs the text in the chooser's editor, which dosave and update bind
        // as the date column.
        txt_date.setDateFormatString("yyyy-MM-dd");
        jPanel1.add(txt_date, new org.netbeans.lib.awtextra.AbsoluteConstraints(290, 50, 130, -1));

        jLabel2.setText("التاريخ");
        jPanel1.add(jLabel2, new org.netbeans.lib.awtextra.AbsoluteConstraints(430, 50, -1, -1));

        txt_no.addActionListener(new java.awt.event.ActionListener() {
            public void actionPerformed(java.awt.event.ActionEvent evt) {
                txt_noActionPerformed(evt);
            }
        });
        txt_no.addFocusListener(new java.awt.event.FocusAdapter() {
            public void focusGained(java.awt.event.FocusEvent evt) {
                txt_noFocusGained(evt);
            }
            public void focusLost(java.awt.event.FocusEvent evt) {
                txt_noFocusLost(evt);
            }
        });
        txt_no.addKeyListener(new java.awt.event.KeyAdapter() {
            public void keyPressed(java.awt.event.KeyEvent evt) {
                txt_noKeyPressed(evt);
            }
        });
        jPanel1.add(txt_no, new org.netbeans.lib.awtextra.AbsoluteConstraints(10, 50, 210, -1));

        jLabel1.setText("رقم الملف");
        jPanel1.add(jLabel1, new org.netbeans.lib.awtextra.AbsoluteConstraints(230, 50, -1, -1));

        jLabel6.setText("البيان");
        jPanel1.add(jLabel6, new org.netbeans.lib.awtextra.AbsoluteConstraints(240, 100, 50, -1));

        jLabel5.setText("المبلغ");
        jPanel1.add(jLabel5, new org.netbeans.lib.awtextra.AbsoluteConstraints(440, 100, 90, -1));

        txt_amount.addKeyListener(new java.awt.event.KeyAdapter() {
            public void keyPressed(java.awt.event.KeyEvent evt) {
                txt_amountKeyPressed(evt);
            }
        });
        jPanel1.add(txt_amount, new org.netbeans.lib.awtextra.AbsoluteConstraints(310, 100, 112, -1));

        jLabel7.setText("جملة المبلغ");
        jPanel1.add(jLabel7, new org.netbeans.lib.awtextra.AbsoluteConstraints(190, 360, 67, -1));

        txt_total.addActionListener(new java.awt.event.ActionListener() {
            public void actionPerformed(java.awt.event.ActionEvent evt) {
                txt_totalActionPerformed(evt);
            }
        });
        jPanel1.add(txt_total, new org.netbeans.lib.awtextra.AbsoluteConstraints(280, 360, 118, -1));

        // A four-by-four placeholder model; LoadTable3 replaces it with customer and
        // invoice-number columns.
        jTable2.setModel(new javax.swing.table.DefaultTableModel(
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
        jTable2.addMouseListener(new java.awt.event.MouseAdapter() {
            public void mouseClicked(java.awt.event.MouseEvent evt) {
                jTable2MouseClicked(evt);
            }
        });
        jTable2.addKeyListener(new java.awt.event.KeyAdapter() {
            public void keyPressed(java.awt.event.KeyEvent evt) {
                jTable2KeyPressed(evt);
            }
        });
        jScrollPane3.setViewportView(jTable2);

        jPanel3.add(jScrollPane3);

        jScrollPane4.setViewportView(jPanel3);

        // The picker scroll pane sits just below txt_no and overlaps txt_stmt, so it covers the
        // statement field only while it is visible.
        jPanel1.add(jScrollPane4, new org.netbeans.lib.awtextra.AbsoluteConstraints(10, 70, 210, 120));

        // Line table columns: 0 is the invoice number, 1 the statement and 2 the amount. The
        // handlers read amounts through toString() and Double.parseDouble, so they accept both the
        // String values added by LoadLineInJtable and the Double values added by
        // LoadLineFromDatabase.
        jTable1.setModel(new javax.swing.table.DefaultTableModel(
            new Object [][] {

            },
            new String [] {
                "رقم الفاتورة", "البيان", "المبلغ"
            }
        ) {
            // The declared classes steer the table's choice of renderer; the cell values
            // themselves keep whatever type addRow received.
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
        // The column order on screen stays fixed, matching the indexes 1 and 2 that the handlers
        // read.
        jTable1.getTableHeader().setReorderingAllowed(false);
        jTable1.addMouseListener(new java.awt.event.MouseAdapter() {
            public void mouseClicked(java.awt.event.MouseEvent evt) {
                jTable1MouseClicked(evt);
            }
        });
        jScrollPane1.setViewportView(jTable1);

        jPanel1.add(jScrollPane1, new org.netbeans.lib.awtextra.AbsoluteConstraints(120, 200, 315, 138));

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
        jPanel1.add(txt_stmt, new org.netbeans.lib.awtextra.AbsoluteConstraints(50, 100, 170, -1));

        javax.swing.GroupLayout layout = new javax.swing.GroupLayout(getContentPane());
        getContentPane().setLayout(layout);
        layout.setHorizontalGroup(
            layout.createParallelGroup(javax.swing.GroupLayout.Alignment.LEADING)
            .addGroup(layout.createSequentialGroup()
                .addComponent(jPanel1, javax.swing.GroupLayout.PREFERRED_SIZE, 644, javax.swing.GroupLayout.PREFERRED_SIZE)
                .addGap(0, 0, Short.MAX_VALUE))
        );
        layout.setVerticalGroup(
            layout.createParallelGroup(javax.swing.GroupLayout.Alignment.LEADING)
            .addComponent(jPanel1, javax.swing.GroupLayout.Alignment.TRAILING, javax.swing.GroupLayout.DEFAULT_SIZE, 460, Short.MAX_VALUE)
        );

        pack();
    }

    private void jBnewKeyPressed(java.awt.event.KeyEvent evt) {//GEN-FIRST:event_jBnewKeyPressed

    }//GEN-LAST:event_jBnewKeyPressed

    private void jBnewActionPerformed(java.awt.event.ActionEvent evt) {//GEN-FIRST:event_jBnewActionPerformed
       
        // Returns the form to new-entry mode: fields and lines are cleared, save is enabled and
        // the number becomes editable again.
        doclear();
        jBsave.setEnabled(true);
        jBnew.setEnabled(false);
        jBdelete.setEnabled(false);
        jBsavedit.setEnabled(false);
        jBsearch.setEnabled(true);
        txt_no.setEditable(true);
    }//GEN-LAST:event_jBnewActionPerformed

    private void jBnewMouseClicked(java.awt.event.MouseEvent evt) {//GEN-FIRST:event_jBnewMouseClicked
       
    }//GEN-LAST:event_jBnewMouseClicked

    private void jBsaveKeyPressed(java.awt.event.KeyEvent evt) {//GEN-FIRST:event_jBsaveKeyPressed
       
    }//GEN-LAST:event_jBsaveKeyPressed

    private void jBsaveActionPerformed(java.awt.event.ActionEvent evt) {//GEN-FIRST:event_jBsaveActionPerformed
       
        dosave();
    }//GEN-LAST:event_jBsaveActionPerformed

    private void jBundoActionPerformed(java.awt.event.ActionEvent evt) {//GEN-FIRST:event_jBundoActionPerformed
       
        // Undo discards the form's unsaved state by clearing it; nothing is written to the
        // database, and the stored lines remain until searched again.
        doclear();
        jBnew.setEnabled(false);
        jBsearch.setEnabled(true);
        jBdelete.setEnabled(false);
        jBsave.setEnabled(true);
        jBsavedit.setEnabled(false);
        jBundo.setEnabled(false);
        txt_no.setEditable(true);
    }//GEN-LAST:event_jBundoActionPerformed

    private void jBsaveditActionPerformed(java.awt.event.ActionEvent evt) {//GEN-FIRST:event_jBsaveditActionPerformed
       
         // txt_no is locked while editing because update() keys both its delete and its insert on
         // that text.
         jLabel7.setVisible(true);
         txt_no.setEditable(false);
        update();
         // These settings run after update() returns and override the states it set. After an
         // edit, delete, new and search stay enabled while save, undo and edit are off, whether or
         // not the update succeeded.
         jBdelete.setEnabled(true);
        jBsearch.setEnabled(true);
        jBnew.setEnabled(true);
        jBsave.setEnabled(false);
        jBundo.setEnabled(false);
        
    }//GEN-LAST:event_jBsaveditActionPerformed

    private void jBdeleteActionPerformed(java.awt.event.ActionEvent evt) {//GEN-FIRST:event_jBdeleteActionPerformed
       
        // Delete goes through the journal check first; dodelete runs only when no journal row
        // references this number.
        check_journal();
    }//GEN-LAST:event_jBdeleteActionPerformed

    private void jBsearchActionPerformed(java.awt.event.ActionEvent evt) {//GEN-FIRST:event_jBsearchActionPerformed
       
         // LoadLineFromDatabase clears jTable1 and refills it, and the loop below then totals
         // column 2. If no rows are loaded, txt_total keeps its previous text, because it is
         // written only inside the loop.
         LoadLineFromDatabase();
         jLabel7.setVisible(true);
         DefaultTableModel model = (DefaultTableModel)jTable1.getModel();
         double amount_total = 0;
                
                // Example: loaded amounts 100.0 and 25.5 leave txt_total at "125.5".
                for(int i = 0; i < model.getRowCount(); i++){
                
                    amount_total += Double.parseDouble(model.getValueAt(i, 2).toString());
                   txt_total.setText(Double.toString(amount_total));
                   
             }    
    }//GEN-LAST:event_jBsearchActionPerformed

    private void jBexitActionPerformed(java.awt.event.ActionEvent evt) {//GEN-FIRST:event_jBexitActionPerformed
       
        
        // Exit opens a new Frmmain window and disposes this frame. Closing the window instead ends
        // the application through EXIT_ON_CLOSE.
        Frmmain n = new Frmmain();
        n.setVisible(true);
        dispose();
    }//GEN-LAST:event_jBexitActionPerformed

    private void txt_noKeyPressed(java.awt.event.KeyEvent evt) {//GEN-FIRST:event_txt_noKeyPressed
       
         // Any arrow key moves focus from txt_no into the picker, so its rows can be walked with
         // the keyboard.
         int key = evt.getKeyCode();
                  if (key == java.awt.event.KeyEvent.VK_LEFT)
                  {
                      jTable2.requestFocus();
                  }

                  if (key == java.awt.event.KeyEvent.VK_RIGHT)
                  {
                      jTable2.requestFocus();
                  }
                  if (key == java.awt.event.KeyEvent.VK_UP)
                  {
                      jTable2.requestFocus();
                  }

                  if (key == java.awt.event.KeyEvent.VK_DOWN)
                  {
                      jTable2.requestFocus();
                  }
                  
                          // Enter copies column 1 of the selected picker row, the invoice number,
                          // into txt_no and hides the picker. JTable.getValueAt converts view
                          // indexes to model indexes, so the correct row is read while the filter
                          // hides others. With no selection, nothing happens.
                          if (evt.getKeyCode() == KeyEvent.VK_ENTER) {
                              int rowcheck = jTable2.getSelectedRow();
                              if (rowcheck > -1) {
                                  // setText fires the document listener, so the picker is
                                  // refiltered to this number and flag becomes "text".
                                  txt_no.setText(jTable2.getValueAt(jTable2.getSelectedRow(), 1).toString());
                                  jScrollPane4.setVisible(false);
                               
                              }
                          }
    }//GEN-LAST:event_txt_noKeyPressed

    private void txt_noFocusLost(java.awt.event.FocusEvent evt) {//GEN-FIRST:event_txt_noFocusLost
       
       
    }//GEN-LAST:event_txt_noFocusLost

    private void txt_noFocusGained(java.awt.event.FocusEvent evt) {//GEN-FIRST:event_txt_noFocusGained
       
        // The picker opens on every focus gain, even when LoadTable3 then finds no rows and keeps
        // the old model.
        jScrollPane4.setVisible(true);
        // LoadTable3 reads flag as earlier events left it. "search" remains after a focus with no
        // typing since, and it lists every flagged invoice. "text" is set once the number is
        // edited, and it narrows the list to that exact number.
        LoadTable3();
         // This reset comes after the load because a successful LoadTable3 leaves flag at "text".
         flag = "search";     
    }//GEN-LAST:event_txt_noFocusGained

    private void txt_noActionPerformed(java.awt.event.ActionEvent evt) {//GEN-FIRST:event_txt_noActionPerformed
       
    }//GEN-LAST:event_txt_noActionPerformed

    private void txt_amountKeyPressed(java.awt.event.KeyEvent evt) {//GEN-FIRST:event_txt_amountKeyPressed
        
        // Enter in the amount field moves to the statement field, and Enter there submits the
        // line. A line is therefore entered as amount, Enter, statement, Enter.
        if(evt.getKeyCode() == KeyEvent.VK_ENTER){
        txt_stmt.requestFocus();
        }
    }//GEN-LAST:event_txt_amountKeyPressed

    private void jTable1MouseClicked(java.awt.event.MouseEvent evt) {//GEN-FIRST:event_jTable1MouseClicked
      
        // A double-click takes a line back for editing: its statement and amount return to the
        // entry fields, the row is removed and the total is recomputed. Submitting it again
        // re-adds it at the end of the table.
        if (evt.getClickCount() == 2 && (jBsavedit.isVisible() ||  jBsave.isVisible())){
    int SelectedRow=jTable1.getSelectedRow();

      txt_stmt.setText( jTable1.getValueAt(SelectedRow, 1).toString());
      txt_amount.setText( jTable1.getValueAt(SelectedRow, 2).toString());
       
       
   ((DefaultTableModel)jTable1.getModel()).removeRow(SelectedRow);
   sumamount();
  }
    }//GEN-LAST:event_jTable1MouseClicked

    private void txt_stmtKeyPressed(java.awt.event.KeyEvent evt) {//GEN-FIRST:event_txt_stmtKeyPressed
        
        // checkNo screens the amount's characters before check() validates the rest and appends
        // the line.
        if(evt.getKeyCode() == KeyEvent.VK_ENTER){
       checkNo(txt_amount.getText());
        }
    }//GEN-LAST:event_txt_stmtKeyPressed

    private void txt_stmtActionPerformed(java.awt.event.ActionEvent evt) {//GEN-FIRST:event_txt_stmtActionPerformed
        
    }//GEN-LAST:event_txt_stmtActionPerformed

    private void txt_totalActionPerformed(java.awt.event.ActionEvent evt) {//GEN-FIRST:event_txt_totalActionPerformed
        
    }//GEN-LAST:event_txt_totalActionPerformed

    private void jTable2KeyPressed(java.awt.event.KeyEvent evt) {//GEN-FIRST:event_jTable2KeyPressed
      
        
        // Same selection rule as Enter in txt_no, but focus then moves to the amount field so
        // entry can start at once.
        if(evt.getKeyCode() == KeyEvent.VK_ENTER){
         int rowcheck = jTable2.getSelectedRow();
        if (rowcheck > -1)
        {
           txt_no.setText(jTable2.getValueAt(jTable2.getSelectedRow(), 1).toString());
          txt_amount.requestFocus();
          jScrollPane4.setVisible(false);
        }
        }
    }//GEN-LAST:event_jTable2KeyPressed

    private void jTable2MouseClicked(java.awt.event.MouseEvent evt) {//GEN-FIRST:event_jTable2MouseClicked
      
        // A double-click on a picker row has the same effect as Enter.
        if(evt.getClickCount()== 2)
        {
            int rowcheck = jTable2.getSelectedRow();
            if (rowcheck > -1)
            {
                txt_no.setText(jTable2.getValueAt(jTable2.getSelectedRow(), 1).toString());
                txt_amount.requestFocus();
                jScrollPane4.setVisible(false);
            }
        }
    }//GEN-LAST:event_jTable2MouseClicked

      public void conndb() {

        // Replaces con with a new connection on each call; the caller is responsible for closing
        // it.
        con = Connect.ConnectDB();

    }

      public void doclear()
      
      {
         // Clears the inputs, lines and total, and makes the entry fields visible. Button states
         // and txt_no's editability are left for callers to set.
         txt_no.setText("");
         txt_amount.setText("");
         txt_stmt.setText("");
         txt_total.setText("");
         ((DefaultTableModel)jTable1.getModel()).setNumRows(0);
         txt_date.requestFocus();
         jLabel6.setVisible(true);
         jLabel5.setVisible(true);
         txt_stmt.setVisible(true);
         txt_amount.setVisible(true);
           
      }
       private void addDocumentListenerToField4()
    {
        // Every edit of txt_no, whether an insert, a removal or an attribute change, reapplies the
        // picker filter.
        txt_no.getDocument().addDocumentListener(new DocumentListener(){
            @Override
            public void changedUpdate(DocumentEvent arg0)
            {
                applyFilter();
            }
            @Override
            public void insertUpdate(DocumentEvent arg0)
            {
                applyFilter();
            }
            @Override
            public void removeUpdate(DocumentEvent arg0)
            {
                applyFilter();
            }
            
            public void applyFilter()
           {
              // A blank number removes the filter; otherwise the text is used as a regular
              // expression matched anywhere in any column. Example: "12" keeps rows whose customer
              // or number contains 12, such as "120" and "312". A pattern such as "12[" throws
              // PatternSyntaxException, and the method returns with the previous filter and flag
              // unchanged.
              String text = txt_no.getText();
              if (text.trim().length() == 0)
              {
                  rowSorter.setRowFilter(null);
              }
              else
              {
                  try {
                      rowSorter.setRowFilter(javax.swing.RowFilter.regexFilter(text));
                  } catch (java.util.regex.PatternSyntaxException ex) {
                      return;
                  }
              }
              // Reached for a blank or a valid pattern, so the next LoadTable3 queries the exact
              // number typed.
              flag = "text";
          }
                    
        });
        
    }
           
   
   
    public void dosave()
    {
       
        // Save requires a number and a date. The lines come from jTable1, and if the table is
        // empty no rows are inserted.
        if(txt_no.getText().trim().equals(""))
        {
             JOptionPane.showMessageDialog(null, "رجاء ادخل رقم  صحيح", "الاخطاء", JOptionPane.ERROR_MESSAGE);
            txt_no.requestFocus();
        return;
        }
        if(txt_date.getDate() == null)
        {
            JOptionPane.showMessageDialog(null, "رجاء ادخل تاريخ صحيح", "الاخطاء", JOptionPane.ERROR_MESSAGE);
            txt_date.requestFocus();
        return;
        }
         try {

            conndb();
            String sql = "select * from invoice Where invoice_no = ?";
               
                        PreparedStatement pst = con.prepareStatement(sql, ResultSet.TYPE_SCROLL_SENSITIVE, ResultSet.CONCUR_UPDATABLE);
                        pst.setString(1, txt_no.getText());
                        stmt1 = pst;
                        rs = pst.executeQuery();
                    // Builds one invoice_det row per table line, each carrying the same number
                    // from txt_no and the same date.
                    String sql2 = "INSERT into invoice_det  (invoice_no,statement,amount,date) values (?,?,?,?)";

                    PreparedStatement pst1 = con.prepareStatement(sql2);

                 DefaultTableModel model = (DefaultTableModel)jTable1.getModel();
                 
                // Example: two lines, "fee" 50 and "tax" 7.5, under number A1 produce two batched
                // inserts, (A1, fee, 50.0, date) and (A1, tax, 7.5, date).
                for(int i = 0; i < model.getRowCount(); i++){
                    
                    pst1.setString(1, txt_no.getText());
                    pst1.setString(2, model.getValueAt(i, 1).toString());
                    pst1.setDouble(3, Double.parseDouble(model.getValueAt(i, 2).toString()));
                    // The date goes in as the text shown in the chooser's editor, in the
                    // "yyyy-MM-dd" pattern set in initComponents.
                    pst1.setString(4,((JTextField)txt_date.getDateEditor().getUiComponent()).getText());
                    pst1.addBatch();
             }    
            
              pst1.executeBatch();
             JOptionPane.showMessageDialog(null, "تم الحفظ بنجاح");
            con.close();
          // Clearing after a save leaves the number and lines empty for the next invoice; the
          // buttons keep their prior states.
          doclear();
        } catch (SQLException ex) {
            System.out.println(ex.getMessage());
            JOptionPane.showMessageDialog(null, ex.getMessage());
            // After a failure the connection goes to Connect.close, and the form keeps its fields
            // so the save can be retried.
            Connect.close(con);
        }
       

        jBdelete.setEnabled(true);
       
        jBdelete.setEnabled(false);

    }
    
    public void LoadTable3() {
        int j;
        try {

            con1 = Connect.ConnectDB();
            String sql1;
            // flag picks the query: either all invoices with flag = 1, or only the one whose
            // number equals txt_no, both ordered by DESCRIBTION.
            if (flag.equals("search")) {

                sql1 = "select  invoice_no,customer from invoice where flag = 1 order by DESCRIBTION";
            } else {
                sql1 = "select  invoice_no,customer from invoice where flag = 1 and invoice_no=? order by DESCRIBTION ";
            }

            PreparedStatement pst = con1.prepareStatement(sql1, ResultSet.TYPE_SCROLL_SENSITIVE, ResultSet.CONCUR_UPDATABLE);
            if (!flag.equals("search")) {
                pst.setString(1, txt_no.getText());
            }
            stmt1 = pst;
  
               rs = pst.executeQuery();
                // Rows are counted first so the Data array can be sized exactly. The cursor is
                // then rewound with beforeFirst(), which needs the scrollable result type
                // requested above.
                int jCounter = 0;
                while (rs.next()) {
                    jCounter++;
                }
                // With no matching rows the picker keeps its previous model, and flag is left
                // unchanged.
                if (jCounter == 0) {

                    con1.close();
                    return;
                }
                rs.beforeFirst();

                // Column 0 holds the customer and column 1 the number, which is why the picker
                // handlers read index 1.
                String columnnames[] = {"العميل","رقم الملف"};
                String Data[][] = new String[jCounter][2];
                j = 0;
    while (rs.next()) {
                    Data[j][0] = rs.getString("customer");
                    Data[j][1] = rs.getString("invoice_no");
                                        
                    j++;

                }
        // Each load installs a new model and a new sorter, so any filter set earlier is dropped
        // until txt_no changes again.
        tableModel = new DefaultTableModel(Data, columnnames);
                jTable2.setModel(tableModel);
                rowSorter = new TableRowSorter<TableModel>(jTable2.getModel());
                jTable2.setRowSorter(rowSorter);
                jScrollPane4.setViewportView(jTable2);
                jTable2.setFillsViewportHeight(true);
                rs.close();
                con1.close();
             flag = "text";
        } catch (SQLException ex) {
            System.out.println(ex);
            Connect.close(con1);
        }
    }
    
    /**
     * Recomputes txt_total from every line. It writes "0.0" first so that an empty table shows
     * zero; for example, lines of 10 and 2.5 give "12.5".
     */
    public void sumamount(){
                   
                  DefaultTableModel model = (DefaultTableModel)jTable1.getModel();
                 double amount_total = 0;
                txt_total.setText(Double.toString(amount_total));
                
                for(int i = 0; i < model.getRowCount(); i++){
                
                    amount_total += Double.parseDouble(model.getValueAt(i, 2).toString());
                   txt_total.setText(Double.toString(amount_total));
                    
             }    
    }
    
    /**
     * Appends the current entry as a String row and recomputes the total the same way sumamount
     * does. It runs only from check(), after the fields pass validation.
     */
    public void   LoadLineInJtable () {
        // get data from the text fields
        
           String row[]={txt_no.getText(),txt_stmt.getText(),txt_amount.getText()};
           
     // gettingthe default model of the table 
           DefaultTableModel model = (DefaultTableModel)jTable1.getModel();
           
         
            model.addRow(row);
            
                 
                 double amount_total = 0;
                
                for(int i = 0; i < model.getRowCount(); i++){
                
                    amount_total += Double.parseDouble(model.getValueAt(i, 2).toString());
                   txt_total.setText(Double.toString(amount_total));
                    
             }     
                
                
     }
    
     /**
      * Validates one entry line before it is appended. The number must exist in invoice, and then
      * the number, amount, statement and date are checked in that order. The first failure shows a
      * message, focuses the field and stops.
      */
     private void check()
    {
         
            try {
                con1 = Connect.ConnectDB();
                String sql1;               
                sql1 = "select  invoice_no from invoice where invoice_no=?" ;
                PreparedStatement pst = con1.prepareStatement(sql1, ResultSet.TYPE_SCROLL_SENSITIVE, ResultSet.CONCUR_UPDATABLE);
                pst.setString(1, txt_no.getText());
                stmt1 = pst;
           
                rs = pst.executeQuery();

                // If no invoice row has this number, the line stops here, so lines can be added
                // only to an invoice already present in invoice.
                if (!rs.next()) {
                    JOptionPane.showMessageDialog(null, "رقم الملف غير موجود", "خطأ", JOptionPane.ERROR_MESSAGE);
                    txt_no.requestFocus();
                    con1.close();
        return;
                } 
                stmt1.close();
                rs.close();
                con1.close();
                } catch (SQLException ex) {
                System.out.println(ex);
                       }
        
       
          if(txt_no.getText().trim().equals(""))
        {
             JOptionPane.showMessageDialog(null, "رجاء ادخل رقم  صحيح", "الاخطاء", JOptionPane.ERROR_MESSAGE);
            txt_no.requestFocus();
        return;
        }
            if(txt_amount.getText().trim().equals(""))
        {
             JOptionPane.showMessageDialog(null, "رجاء ادخل رقم  صحيح", "الاخطاء", JOptionPane.ERROR_MESSAGE);
            txt_amount.requestFocus();
        return;
        }
            // Parsing catches what checkNo lets through, such as "1.2.3" or a lone ".".
            try {
                Double.parseDouble(txt_amount.getText());
            } catch (NumberFormatException ex) {
                JOptionPane.showMessageDialog(null, "رجاء ادخل رقم  صحيح", "الاخطاء", JOptionPane.ERROR_MESSAGE);
                txt_amount.requestFocus();
                return;
            }
            if(txt_stmt.getText().trim().equals(""))
        {
             JOptionPane.showMessageDialog(null, "رجاء ادخل نص  صحيح", "الاخطاء", JOptionPane.ERROR_MESSAGE);
            txt_stmt.requestFocus();
        return;
        }
           if(txt_date.getDate() == null)
        {
            JOptionPane.showMessageDialog(null, "رجاء ادخل تاريخ صحيح", "الاخطاء", JOptionPane.ERROR_MESSAGE);
            txt_date.requestFocus();
        return;
        }
        
         // After the line is appended, the entry fields clear and focus returns to the amount for
         // the next line.
         LoadLineInJtable();
         txt_amount.setText("");
         txt_stmt.setText("");
         txt_amount.requestFocus();
    }
     /**
      * Scans str one character at a time. A character outside the switch cases shows a message,
      * focuses the amount and returns without calling check(). Example: "12a" stops at 'a', while
      * "12.5" passes and check() runs. An empty string passes the scan, and check() then reports
      * the empty amount.
      */
     public  void checkNo (String str )
   {
       String[] intVal={"0","1","3","4","5","6","7","8","9","."}; 
       boolean valid=true;
       
       int textboxlen = str.length();
       for(int i=0; i<textboxlen; i++)
       {
           String substr=str.substring(i, i+1);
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
                    JOptionPane.showMessageDialog(null,"لايمكن ان يحتوي رقم الحساب علي حروف ");
                    txt_amount.requestFocus();
                    valid= false;
                    return;
           }
       }
        if (valid == true) {
         check ();
        }
    }
   public void check_journal()
   {
       
        // An empty number is rejected before any connection opens.
        if (txt_no.getText().equals(""))
        {
            JOptionPane.showMessageDialog(null,"ادخل رقم فاتورة صحيح ");
            return;
        }
       try{
       
              conndb();
              // A journal row whose journal_docno equals this number blocks the delete.
              String sql1 = "select * from journal  Where journal_docno = ?"; 
             PreparedStatement pst = con.prepareStatement(sql1, ResultSet.TYPE_SCROLL_SENSITIVE, ResultSet.CONCUR_UPDATABLE);
             pst.setString(1, txt_no.getText());
             stmt1 = pst;
             rs = pst.executeQuery();
          if (rs.next()) 
              {
              JOptionPane.showMessageDialog(null, "لايمكن حذف الفاتورة ,الفاتورة موجودة في اليومية", "خطأ", JOptionPane.ERROR_MESSAGE);
              con.close();
         return;
              }
         
              // The connection is closed before dodelete, which opens its own after the user
              // confirms.
              con.close();
              dodelete (); 
                 
          }
          catch(SQLException e)
              {
              JOptionPane.showMessageDialog(null, e.getMessage());
              Connect.close(con);
          }
   }
    
    public void dodelete()
    {
      
         // Nothing is deleted unless the user picks Yes; choosing No or closing the dialog returns
         // with the form unchanged.
         int selectedOption = JOptionPane.showConfirmDialog(null, "هل ترغب في حذف السجل ", "تأكيد", JOptionPane.YES_NO_OPTION);
        con = null;
        if (selectedOption == JOptionPane.YES_OPTION) {
              try {
                  
                  conndb();
                 // Only the invoice_det lines for this number are removed; the invoice row itself
                 // stays.
                 String sql11 = "delete  from invoice_det where invoice_no= ? ";

        PreparedStatement pst11 = con.prepareStatement(sql11);
        pst11.setString(1, txt_no.getText());
         
        pst11.executeUpdate();
        pst11.close();
                con.close();
                JOptionPane.showMessageDialog(null, "تم الحذف بنجاح");
        // After a delete, the form returns to new-entry mode.
        doclear ();
        txt_no.setEditable(true);
        jBsave.setEnabled(true);
        jBdelete.setEnabled(false);
        jBnew.setEnabled(false);
        jBundo.setEnabled(false);
       jBsavedit.setEnabled(false);
        
              }
              catch (SQLException ex) {
        System.out.println(ex.getMessage());
        JOptionPane.showMessageDialog(null, ex.getMessage());
        Connect.close(con);
                       }
        }
    }
    
    /**
     * Asks for a number, loads every invoice_det line joined to its invoice row into jTable1, and
     * switches the buttons to edit mode.
     */
    public void LoadLineFromDatabase ()
    {
        ((DefaultTableModel)jTable1.getModel()).setNumRows(0);
       con1 = null;
    
        // showInputDialog returns null on cancel and "" when OK is pressed on the empty default,
        // hence the two checks below.
        Object invoice_no = JOptionPane.showInputDialog(null,"ادخل رقم الملف:\n",
                               "بحث الفواتير",JOptionPane.PLAIN_MESSAGE, null, null,"");

            // dialog was cancelled
            if(invoice_no == null)
        {
        return;
        }
            
            if(invoice_no.equals(""))
        {
             JOptionPane.showMessageDialog(null, "ادخل رقم ملف صحيح ");
        return;
        } 
           
 try {
                con1 = Connect.ConnectDB();
                // The inner join keeps only lines whose invoice row exists. Both tables carry
                // invoice_no and the join makes them equal, so reading it by name gives the same
                // text either way.
                String sql1 = "select * from invoice_det inner join invoice on invoice_det.invoice_no = invoice.invoice_no Where invoice.invoice_no = ?" ;
                         
             PreparedStatement pst = con1.prepareStatement(sql1, ResultSet.TYPE_SCROLL_SENSITIVE, ResultSet.CONCUR_UPDATABLE);
             pst.setString(1, invoice_no.toString());
             stmt1 = pst;
             rs= pst.executeQuery();              
             DefaultTableModel model = (DefaultTableModel)jTable1.getModel();
             int j = 0;
              if (!rs.next()) 
              {
                  JOptionPane.showMessageDialog(null, "رقم الملف غير موجود", "خطأ", JOptionPane.ERROR_MESSAGE);
              }
              else
           {

               // Each line's amount is added as a Double. The date and number are set from every
               // row, so the last row's values remain; the button states are set per row but end
               // up the same.
               do {
                       String row[]={rs.getString("invoice_no"),rs.getString("statement"),rs.getString("amount")};
               
                   Object[] rowData={row[0],(row[1]),(Double.parseDouble(row[2]))};
                 model.addRow(rowData);
               
                 j = j + 1;
                                
                txt_date.setDate(rs.getDate("date"));
                txt_no.setText(rs.getString("invoice_no"));
                txt_total.setVisible(true);
                  jBsavedit.setEnabled(true);
                   jBundo.setEnabled(true);
                   jBsave.setEnabled(false);
                   jBdelete.setEnabled(true);
                       } while(rs.next());
               }
              
                con1.close();

               } catch (SQLException e) {
                      JOptionPane.showMessageDialog(null, e.getMessage());
                      Connect.close(con1);
                      }
    }
    /**
     * Replaces all lines for the number in txt_no with the rows now in jTable1. It refuses when
     * the table is empty or when a journal row references the number.
     */
    public void update()
    {
                   
        try{
        
        
         // must notupdate if any of the textbox is empty
         
         if (txt_no.getText().trim().equals("")) 
             
        {
              JOptionPane.showMessageDialog(null, "رجاء ادخل رقم  صحيح", "الاخطاء", JOptionPane.ERROR_MESSAGE);
             txt_no.requestFocus();
        return;
        }
       
         if (txt_date.getDate() == null)
        {
            JOptionPane.showMessageDialog(null, "رجاء ادخل تاريخ صحيح", "الاخطاء", JOptionPane.ERROR_MESSAGE);
           txt_date.requestFocus();
        return;
        }
       
        if (jTable1.getRowCount() == 0) {
            JOptionPane.showMessageDialog(null, "ادخل بيانات صحيحة في الجدول");
            return;

        }
        
            //cannot update if exist in journal the journal trans
              
              conndb();
              String sql1 = "select * from journal  Where journal_docno = ?"; 
             PreparedStatement pst = con.prepareStatement(sql1, ResultSet.TYPE_SCROLL_SENSITIVE, ResultSet.CONCUR_UPDATABLE);
             pst.setString(1, txt_no.getText());
             stmt1 = pst;
             rs = pst.executeQuery();
          if (rs.next()) 
              {
              JOptionPane.showMessageDialog(null, "لايمكن حذف الفاتورة ,الفاتورة موجودة في اليومية", "خطأ", JOptionPane.ERROR_MESSAGE);
              con.close();
         return;
              }
         
            //the time of delete the old and insert the new, committed together.
            con.setAutoCommit(false);
            // Deleting before inserting makes the table's contents the whole stored set rather
            // than a merge. For example, a loaded invoice with three lines edited down to two ends
            // with exactly those two rows.
            String sql11 = "delete  from invoice_det where invoice_no= ? ";

        PreparedStatement pst11 = con.prepareStatement(sql11);
        pst11.setString(1, txt_no.getText());
         
        pst11.executeUpdate();
        pst11.close();
          // after delete the old lines insert the new ones
         String sql2 = "INSERT into invoice_det  (invoice_no,statement,amount,date) values (?,?,?,?)";

                    PreparedStatement pst1 = con.prepareStatement(sql2);

                 DefaultTableModel model = (DefaultTableModel)jTable1.getModel();
                 
                for(int i = 0; i < model.getRowCount(); i++){
                    
                    pst1.setString(1, txt_no.getText());
                    pst1.setString(2, model.getValueAt(i, 1).toString());
                    pst1.setDouble(3, Double.parseDouble(model.getValueAt(i, 2).toString()));
                   pst1.setString(4,((JTextField)txt_date.getDateEditor().getUiComponent()).getText());
                    pst1.addBatch();
             }    
            
              pst1.executeBatch();
              con.commit();
      JOptionPane.showMessageDialog(this, "تم  التعديل");
        con.close();
      
         } catch (Exception err)
        {
         try {
             // With auto-commit off, the rollback undoes the delete when the insert batch fails,
             // so the old lines survive.
             con.rollback();
         } catch (Exception e) {
             System.out.println(e.getMessage());
         }
         JOptionPane.showMessageDialog(this, err.getMessage());
         }
        // jBsaveditActionPerformed overwrites these states once update() returns.
        jBsave.setEnabled(true);
        jBnew.setEnabled(false);
        jBsearch.setEnabled(true);
        jBsavedit.setEnabled(false);
        jBdelete.setEnabled(false);
        
}
 /**
  * Installs Nimbus when it is present, logs any failure and keeps the default look, then builds
  * the form on the event dispatch thread.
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
            java.util.logging.Logger.getLogger(FrmClearance.class.getName()).log(java.util.logging.Level.SEVERE, null, ex);
        } catch (InstantiationException ex) {
            java.util.logging.Logger.getLogger(FrmClearance.class.getName()).log(java.util.logging.Level.SEVERE, null, ex);
        } catch (IllegalAccessException ex) {
            java.util.logging.Logger.getLogger(FrmClearance.class.getName()).log(java.util.logging.Level.SEVERE, null, ex);
        } catch (javax.swing.UnsupportedLookAndFeelException ex) {
            java.util.logging.Logger.getLogger(FrmClearance.class.getName()).log(java.util.logging.Level.SEVERE, null, ex);
        }

        /* Create and display the form */
        java.awt.EventQueue.invokeLater(new Runnable() {
            public void run()
            {
                new FrmInvoice().setVisible(true);
            }
        });
       
       
       
}
    // Variables declaration - do not modify//GEN-BEGIN:variables
    private javax.swing.JButton jBdelete;
    private javax.swing.JButton jBexit;
    private javax.swing.JButton jBnew;
    private javax.swing.JButton jBsave;
    private javax.swing.JButton jBsavedit;
    private javax.swing.JButton jBsearch;
    private javax.swing.JButton jBundo;
    private javax.swing.JLabel jLabel1;
    private javax.swing.JLabel jLabel2;
    private javax.swing.JLabel jLabel5;
    private javax.swing.JLabel jLabel6;
    private javax.swing.JLabel jLabel7;
    private javax.swing.JPanel jPanel1;
    private javax.swing.JPanel jPanel3;
    private javax.swing.JScrollPane jScrollPane1;
    private javax.swing.JScrollPane jScrollPane3;
    /**
     * Scroll pane that wraps the picker; its visibility is what shows or hides the picker.
     */
    private javax.swing.JScrollPane jScrollPane4;
    /**
     * Holds the invoice lines being entered or loaded; its rows are what dosave and update write.
     */
    private javax.swing.JTable jTable1;
    /**
     * The number picker shown under txt_no; LoadTable3 swaps its model and sorter.
     */
    private javax.swing.JTable jTable2;
    private javax.swing.JTextField txt_amount;
    /**
     * Date chooser whose editor text is bound as the date of every saved line.
     */
    private com.toedter.calendar.JDateChooser txt_date;
    private javax.swing.JTextField txt_no;
    private javax.swing.JTextField txt_stmt;
    /**
     * Running total of the amount column, written by sumamount, LoadLineInJtable and the search
     * handler.
     */
    private javax.swing.JTextField txt_total;
    // End of variables declaration//GEN-END:variables
}
