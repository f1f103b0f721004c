/*
 * A Swing form for entering, finding, updating, deleting and printing double-entry journal
 * vouchers. Lines are staged in jTable1 from the entry fields: checkUp validates them and
 * LoadLineInJtable appends them and recomputes the totals. DoSave then writes all lines in one
 * transaction, together with a yeartopno row that records the voucher number that LoadVouchar
 * derived as the highest topno for Frmlogin.sysYear plus one. The visibility of jBupdate acts as
 * the mode flag: when it is shown, a voucher loaded by LoadLineFromDatabase is being edited, and
 * saving deletes its journal rows and writes them again. Most database methods open a fresh
 * connection through Connect.ConnectDB and store it in the shared fields con, stmt1 and rs. Each
 * later call replaces what an earlier one left there.
 */
package acc;

import containers.Frmlogin;

import java.awt.Color;
import java.awt.ComponentOrientation;
import java.awt.Dimension;
import java.awt.GraphicsEnvironment;
import java.awt.Point;
import java.awt.event.KeyEvent;
import java.io.InputStream;
import java.sql.Connection;
import java.sql.PreparedStatement;
import java.sql.ResultSet;
import java.sql.SQLException;
import java.sql.Statement;
import java.text.DecimalFormat;
import java.text.NumberFormat;
import java.util.Calendar;
import java.util.Date;
import java.util.HashMap;
import java.util.Map;
import java.util.logging.Level;
import java.util.logging.Logger;
import java.util.regex.PatternSyntaxException;

import javax.swing.ButtonGroup;
import javax.swing.JOptionPane;
import javax.swing.JTable;
import javax.swing.JTextField;
import javax.swing.RowFilter;
import javax.swing.event.DocumentEvent;
import javax.swing.event.DocumentListener;
import javax.swing.table.DefaultTableModel;
import javax.swing.table.TableModel;
import javax.swing.table.TableRowSorter;

import net.sf.jasperreports.engine.JRException;
import net.sf.jasperreports.engine.JasperFillManager;
import net.sf.jasperreports.engine.JasperPrint;
import net.sf.jasperreports.view.JasperViewer;

public class EngFrmJournal extends javax.swing.JFrame {

     /**
      * Overwritten by each method that opens a connection, so it only ever refers to the most
      * recent one. No method relies on a connection opened by another method through this field.
      */
     Connection con;
        /**
         * Holds the statement that ran last. LoadTable3 and LoadLineFromDatabase store their
         * prepared statements here, and sumamountfu takes its connection from whatever statement
         * this field holds at that moment.
         */
        Statement stmt1;
        /**
         * rs1 is never assigned. It only qualifies the static ResultSet constant in the
         * createStatement calls, and Java resolves that constant from the declared type without
         * dereferencing the field. rs3 keeps the single-row result of nameANDbalance.
         */
        ResultSet rs1,rs3;
        Statement stmt;
        /**
         * Shared cursor reused by DoConnect, LoadTable, LoadTable3, CheckAcNo, LoadVouchar,
         * LoadLineFromDatabase, TrailBalance and callVouchar. Each assignment drops the previous
         * result set.
         */
        ResultSet rs;
        /**
         * Takes the values "search" or "text". LoadTable3 reads it to choose between listing every
         * invoice and looking up only the typed number. The constructor, the focus and click
         * handlers, both document listeners and the two table loaders all reset it.
         */
        String flag;
        /**
         * NoFlag is 1 when the account field holds only digits. It is set by checkAllDigits and gates
         * the balance lookup.
         */
        int NoFlag=0;
        /**
         * Result of TrailBalance's ledger-wide query. It is zero when total debits equal total
         * credits. jBsaveActionPerformed and CheckAll relax their balance checks when it is
         * non-zero, so a single line that offsets the difference can be saved.
         */
        double Balance=0;
        /**
         * Set to "true" at the start of checkNo and to "false" when checkNo meets a non-digit.
         * checkUp reads it right after calling checkNo.
         */
        public String numberFlag;
         /**
          * Replaced with a new model by LoadTable and LoadTable3. Only the most recently loaded
          * list is reachable through this field.
          */
         DefaultTableModel tableModel;
       /**
        * tableModel is still null when this initializer runs, so JTable builds its own empty
        * default model.
        */
       JTable jTnameSearch = new JTable(tableModel); 
        /**
         * Both document listeners filter through this sorter. LoadTable and LoadTable3 each
         * replace it with one bound to their own table, so typing filters whichever list was
         * loaded last.
         */
        private TableRowSorter<TableModel> rowSorter = new TableRowSorter<>();
         static final String DATE_FORMAT = "dd-MM-yyyy";

    /**
     * initComponents must run first, because every later step uses its components. starter sets
     * the initial button state, and TrailBalance runs last to set Balance and its label.
     */
    public EngFrmJournal() {

        setTitle("Journal Transactions");
         initComponents();
// The project checkbox and the invoice list start hidden. jScrollPane4 becomes visible again only
// through the jCheckBox1 paths.
jCheckBox1.setVisible(false);
  jScrollPane4.setVisible(false);
        // Read after initComponents has called pack, so this is the packed frame size.
        Dimension windowSize = getSize();
           GraphicsEnvironment ge = GraphicsEnvironment.getLocalGraphicsEnvironment(); 
           Point centerPoint = ge.getCenterPoint();
           // Offsets the top-left corner by half the window size. For example, a 1000x600 window
           // with a screen centre at (960, 540) is placed at (460, 240).
           int dx = centerPoint.x - windowSize.width / 2;
           int dy = centerPoint.y - windowSize.height / 2; 
           setLocation(dx, dy);
        // Puts the buttons into new-entry mode and selects the journal radio button. LoadTable
        // later reads both the button visibility and the radio selection.
        starter();
        DoConnect();
        // Only the journal lines table is mirrored right-to-left. The account and invoice pick
        // lists keep their default orientation.
        jTable1.setComponentOrientation(ComponentOrientation.RIGHT_TO_LEFT);
      // Must follow initComponents, because both listeners attach to documents of text fields that
      // initComponents creates.
      addDocumentListenerToField();
        addDocumentListenerToField4();
 // Makes the three voucher-type radio buttons mutually exclusive. starter and doClear still set
 // their states one by one.
 ButtonGroup group = new ButtonGroup();
        group.add(jRpayment);
        group.add(jRreceipt);
        group.add(jRjournal);
            
        flag="search";
        jBnew.requestFocus();
        TrailBalance();
  
    }
    // Filters the account list while the account number is typed
     private void addDocumentListenerToField() {
       // Fires on every insertion or removal in the account number field, so the list narrows with
       // each keystroke.
       jTjournal_submain_no.getDocument().addDocumentListener(
    new DocumentListener() {
  
        // Plain text documents do not send attribute changes, so in practice the filter is re-run
        // from insertUpdate and removeUpdate.
        @Override public void changedUpdate(DocumentEvent de) {
            applyFilter();
        }

        @Override
        public void insertUpdate(DocumentEvent de) {
            applyFilter();
        }

        @Override
        public void removeUpdate(DocumentEvent de) {
            applyFilter();
        }
        public void applyFilter() {
            String text = jTjournal_submain_no.getText();
       
                // Blank or whitespace-only text removes the filter, so every row loaded by
                // LoadTable is shown again.
                if (text.trim().length() == 0) {
                    rowSorter.setRowFilter(null);
                } else {
                    try {
                        // regexFilter searches every column for the text as a substring pattern.
                        // Typing "12" keeps rows whose account name or number contains "12"
                        // anywhere.
                        rowSorter.setRowFilter(RowFilter.regexFilter(text));
                    } catch (PatternSyntaxException e) {
                        // An incomplete pattern leaves the previous filter in place.
                        return;
                    }
                    // Pre-selects the first remaining row. Enter in the account field, handled by
                    // jTjournal_submain_noKeyPressed, then picks it without the user touching the
                    // list.
                    if (jTsubmainNos.getRowCount() > 0) {
                        jTsubmainNos.changeSelection(0, 0, false, false);
                     // Colours the text of the whole list, not just the selected row. The colour
                     // stays blue after the filter is cleared.
                     jTsubmainNos.setForeground(Color.blue);
                    }
                }
            
            // flag "text" tells LoadTable3 to look up only the typed document number instead of
            // listing every invoice.
            flag = "text";
        }

    });
    }
    /**
     * Filters in the same way as the account listener, but is driven by the reference number
     * field. Because rowSorter is shared, it narrows whichever list LoadTable or LoadTable3 loaded
     * last.
     */
    private void addDocumentListenerToField4() {
       jTjournal_docno.getDocument().addDocumentListener(
    new DocumentListener() {
  
        @Override public void changedUpdate(DocumentEvent de) {
            applyFilter();
        }

        @Override
        public void insertUpdate(DocumentEvent de) {
            applyFilter();
        }

        @Override
        public void removeUpdate(DocumentEvent de) {
            applyFilter();
        }
        public void applyFilter() {
            String text = jTjournal_docno.getText();
       
                if (text.trim().length() == 0) {
                    rowSorter.setRowFilter(null);
                } else {
                    try {
                        rowSorter.setRowFilter(RowFilter.regexFilter(text));
                    } catch (PatternSyntaxException e) {
                        // A pattern that does not compile yet leaves the previous filter in place
                        // and also skips the flag change below.
                        return;
                    }
                    // Selects and colours the account list, even when the sorter being filtered
                    // belongs to the invoice list.
                    if (jTsubmainNos.getRowCount() > 0) {
                        jTsubmainNos.changeSelection(0, 0, false, false);
                     jTsubmainNos.setForeground(Color.blue);
                    }
                }
            
            // After any accepted keystroke, the next LoadTable3 call looks up the typed reference
            // number only.
            flag = "text";
        }

    });
    }
    
    
    
    
  
     private void addDoclistenerNameBal() {
        jTjournal_submain_no.getDocument().addDocumentListener(new DocumentListener() {

            @Override
            public void changedUpdate(DocumentEvent arg0) {
                showBalance();
            }

            @Override
            public void insertUpdate(DocumentEvent arg0) {
                showBalance();
            }

            @Override
            public void removeUpdate(DocumentEvent arg0) {
                showBalance();
            }

            public void showBalance() {
            }


        });
    }
     
     
      /**
       * Sums debits minus credits over all journal rows of one account, grouped by account name,
       * and writes the result as text into reports.old_balance. It changes no field on this form.
       */
      public void nameANDbalance (int accNo) {
       
       Connection connect = null;
       // For example, an account with journal_dr totalling 500 and journal_cr totalling 200 gives
       // 300.0, so old_balance becomes "300.0" followed by an Arabic balance label.
       Double AccBalance=0.0;
       try{
     // Replaces the shared con, so any connection an earlier method left there is no longer
     // referenced.
     con = Connect.ConnectDB();     
    String sql3="";
            // A positive result means the account has a debit balance, and a negative one means a
            // credit balance. accNo is an int, so only digits can reach the concatenated SQL.
            sql3="SELECT -SUM(JOURNAL_CR)+SUM(JOURNAL_DR) "
                  + "  AS balance,submain_name "
                  + " FROM JOURNAL   "
                  + " inner join submain on journal_submain_no = SUBMAIN.submain_no "
                  + " Where journal_submain_no="+accNo+""
                    + " group by submain_name"
                  + "";
    stmt1 =con.createStatement(rs1.TYPE_SCROLL_SENSITIVE,ResultSet.CONCUR_UPDATABLE);
    rs3 =stmt1.executeQuery(sql3);
    // An account with no journal rows returns no group. In that case reports.old_balance keeps
    // whatever text it had before.
    if(rs3.next()){
        String sss=  rs3.getString("submain_name");
        AccBalance =  rs3.getDouble("balance"); 
        reports.old_balance = String.valueOf(AccBalance)+ " الرصيد  :  ";

            }
            // Closed on success here and again in the catch. Any SQL or number error is swallowed
            // after closing.
            Connect.close(con);
       } catch (NumberFormatException | SQLException e){
            Connect.close(con);
       
       }
 
   }

    @SuppressWarnings("unchecked")
    // <editor-fold desc="Generated Code">                          
    private void initComponents() {

        buttonGroup1 = new javax.swing.ButtonGroup();
        jLabel1 = new javax.swing.JLabel();
        jScrollPane1 = new javax.swing.JScrollPane();
        jTable1 = new javax.swing.JTable();
        jBexit = new javax.swing.JButton();
        jBdelete = new javax.swing.JButton();
        jBsearch = new javax.swing.JButton();
        jBundo = new javax.swing.JButton();
        jBsave = new javax.swing.JButton();
        jBnew = new javax.swing.JButton();
        jBupdate = new javax.swing.JButton();
        jTjournal_submain_no = new javax.swing.JTextField();
        jLabel2 = new javax.swing.JLabel();
        jLabel3 = new javax.swing.JLabel();
        jCombo_Dr_Cr = new javax.swing.JComboBox<>();
        jLabel4 = new javax.swing.JLabel();
        jLabel5 = new javax.swing.JLabel();
        jSpane3 = new javax.swing.JScrollPane();
        jPanel1 = new javax.swing.JPanel();
        jScrollPane2 = new javax.swing.JScrollPane();
        // Pick-list cells are read-only, so a double-click selects an account instead of starting
        // an edit.
        jTsubmainNos = new javax.swing.JTable() {
            public boolean isCellEditable(int rowIndex, int colIndex) {
                return false;
            }
        };
        jLjournal_no = new javax.swing.JLabel();
        jTjournal_docno = new javax.swing.JTextField();
        lblbal = new javax.swing.JLabel();
        jT_Dr_Total = new javax.swing.JTextField();
        jT_Cr_Total = new javax.swing.JTextField();
        jLabel8 = new javax.swing.JLabel();
        jLabel9 = new javax.swing.JLabel();
        jTjournal_amount = new javax.swing.JTextField();
        jScrollPane4 = new javax.swing.JScrollPane();
        jPanel2 = new javax.swing.JPanel();
        jScrollPane3 = new javax.swing.JScrollPane();
        jTable2 = new javax.swing.JTable() {
            public boolean isCellEditable(int rowIndex, int colIndex) {
                return false;
            }
        };
        jTjournal_desc = new javax.swing.JTextField();
        jLsubmain_name = new javax.swing.JLabel();
        jCheckBox1 = new javax.swing.JCheckBox();
        txt_date = new com.toedter.calendar.JDateChooser();
        lble3 = new javax.swing.JLabel();
        jRjournal = new javax.swing.JRadioButton();
        jRpayment = new javax.swing.JRadioButton();
        jRreceipt = new javax.swing.JRadioButton();
        jLBalance = new javax.swing.JLabel();
        jBdelete1 = new javax.swing.JButton();
        jButton1 = new javax.swing.JButton();
        jButton2 = new javax.swing.JButton();

        // Closing this window ends the whole application. jBexit instead opens Frmmain and
        // disposes only this form.
        setDefaultCloseOperation(javax.swing.WindowConstants.EXIT_ON_CLOSE);
        // Every component is placed by fixed pixel constraints. Moving one means editing its
        // AbsoluteConstraints.
        getContentPane().setLayout(new org.netbeans.lib.awtextra.AbsoluteLayout());

        jLabel1.setFont(new java.awt.Font("Tahoma", 1, 14)); // NOI18N
        jLabel1.setForeground(new java.awt.Color(0, 0, 255));
        jLabel1.setText("Date");
        getContentPane().add(jLabel1, new org.netbeans.lib.awtextra.AbsoluteConstraints(200, 60, 51, -1));

        // Column order is relied on by index in DoSave, LoadLineInJtable and loadDataToTextField.
        jTable1.setModel(new javax.swing.table.DefaultTableModel(
            new Object [][] {

            },
            new String [] {
                "Account", "Account Name", "DR", "CR", "Narration", "Doc.No."
            }
        ) {
            Class[] types = new Class [] {
                java.lang.Integer.class, java.lang.String.class, java.lang.String.class, java.lang.String.class, java.lang.String.class, java.lang.String.class
            };
            // No cell can be edited in place. A line is changed only by double-clicking it, which
            // moves it back into the entry fields through loadDataToTextField.
            boolean[] canEdit = new boolean [] {
                false, false, false, false, false, false
            };

            public Class getColumnClass(int columnIndex) {
                return types [columnIndex];
            }

            public boolean isCellEditable(int rowIndex, int columnIndex) {
                return canEdit [columnIndex];
            }
        });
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
        // The preferred widths apply only when the model has columns, which the model set just
        // above always has.
        if (jTable1.getColumnModel().getColumnCount() > 0) {
            jTable1.getColumnModel().getColumn(0).setPreferredWidth(100);
            jTable1.getColumnModel().getColumn(1).setPreferredWidth(300);
            jTable1.getColumnModel().getColumn(2).setPreferredWidth(200);
            jTable1.getColumnModel().getColumn(3).setPreferredWidth(200);
            jTable1.getColumnModel().getColumn(4).setPreferredWidth(500);
        }

        getContentPane().add(jScrollPane1, new org.netbeans.lib.awtextra.AbsoluteConstraints(20, 250, 960, 192));

        jBexit.setIcon(new javax.swing.ImageIcon(getClass().getResource("/acc/exit48.png"))); // NOI18N
        jBexit.setText("Exit");
        jBexit.addActionListener(new java.awt.event.ActionListener() {
            public void actionPerformed(java.awt.event.ActionEvent evt) {
                jBexitActionPerformed(evt);
            }
        });
        getContentPane().add(jBexit, new org.netbeans.lib.awtextra.AbsoluteConstraints(890, 500, 120, 60));

        jBdelete.setIcon(new javax.swing.ImageIcon(getClass().getResource("/acc/delete48.png"))); // NOI18N
        jBdelete.setText("Delete");
        jBdelete.addActionListener(new java.awt.event.ActionListener() {
            public void actionPerformed(java.awt.event.ActionEvent evt) {
                jBdeleteActionPerformed(evt);
            }
        });
        getContentPane().add(jBdelete, new org.netbeans.lib.awtextra.AbsoluteConstraints(610, 500, 120, 60));

        jBsearch.setIcon(new javax.swing.ImageIcon(getClass().getResource("/acc/search48.png"))); // NOI18N
        jBsearch.setText("Find");
        jBsearch.addActionListener(new java.awt.event.ActionListener() {
            public void actionPerformed(java.awt.event.ActionEvent evt) {
                jBsearchActionPerformed(evt);
            }
        });
        getContentPane().add(jBsearch, new org.netbeans.lib.awtextra.AbsoluteConstraints(380, 500, 110, 60));

        jBundo.setIcon(new javax.swing.ImageIcon(getClass().getResource("/acc/Undo48.png"))); // NOI18N
        jBundo.setText("Undo");
        jBundo.addActionListener(new java.awt.event.ActionListener() {
            public void actionPerformed(java.awt.event.ActionEvent evt) {
                jBundoActionPerformed(evt);
            }
        });
        getContentPane().add(jBundo, new org.netbeans.lib.awtextra.AbsoluteConstraints(260, 500, 110, 60));

        jBsave.setIcon(new javax.swing.ImageIcon(getClass().getResource("/acc/Save48.png"))); // NOI18N
        jBsave.setText("Save");
        jBsave.addActionListener(new java.awt.event.ActionListener() {
            public void actionPerformed(java.awt.event.ActionEvent evt) {
                jBsaveActionPerformed(evt);
            }
        });
        // Any key pressed while Save has focus runs CheckAll directly. The row-count and Balance
        // checks in jBsaveActionPerformed therefore do not apply on this path.
        jBsave.addKeyListener(new java.awt.event.KeyAdapter() {
            public void keyPressed(java.awt.event.KeyEvent evt) {
                jBsaveKeyPressed(evt);
            }
        });
        getContentPane().add(jBsave, new org.netbeans.lib.awtextra.AbsoluteConstraints(140, 500, 110, 60));

        jBnew.setIcon(new javax.swing.ImageIcon(getClass().getResource("/acc/New48.png"))); // NOI18N
        jBnew.setText("New");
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
        // Any key pressed on the focused New button runs doNew, not only Enter. The focus move to
        // the journal radio button done by the action handler is skipped.
        jBnew.addKeyListener(new java.awt.event.KeyAdapter() {
            public void keyPressed(java.awt.event.KeyEvent evt) {
                jBnewKeyPressed(evt);
            }
        });
        getContentPane().add(jBnew, new org.netbeans.lib.awtextra.AbsoluteConstraints(10, 500, 120, 60));

        jBupdate.setIcon(new javax.swing.ImageIcon(getClass().getResource("/acc/update.png"))); // NOI18N
        jBupdate.setText("Update");
        jBupdate.addActionListener(new java.awt.event.ActionListener() {
            public void actionPerformed(java.awt.event.ActionEvent evt) {
                jBupdateActionPerformed(evt);
            }
        });
        getContentPane().add(jBupdate, new org.netbeans.lib.awtextra.AbsoluteConstraints(500, 500, 110, 60));

        jTjournal_submain_no.setHorizontalAlignment(javax.swing.JTextField.RIGHT);
        jTjournal_submain_no.addMouseListener(new java.awt.event.MouseAdapter() {
            public void mouseClicked(java.awt.event.MouseEvent evt) {
                jTjournal_submain_noMouseClicked(evt);
            }
            public void mousePressed(java.awt.event.MouseEvent evt) {
                jTjournal_submain_noMousePressed(evt);
            }
        });
        // Gaining focus reloads and shows the account list. Losing focus does nothing.
        jTjournal_submain_no.addFocusListener(new java.awt.event.FocusAdapter() {
            public void focusGained(java.awt.event.FocusEvent evt) {
                jTjournal_submain_noFocusGained(evt);
            }
            public void focusLost(java.awt.event.FocusEvent evt) {
                jTjournal_submain_noFocusLost(evt);
            }
        });
        jTjournal_submain_no.addKeyListener(new java.awt.event.KeyAdapter() {
            public void keyPressed(java.awt.event.KeyEvent evt) {
                jTjournal_submain_noKeyPressed(evt);
            }
        });
        getContentPane().add(jTjournal_submain_no, new org.netbeans.lib.awtextra.AbsoluteConstraints(500, 60, 120, -1));

        jLabel2.setFont(new java.awt.Font("Tahoma", 1, 14)); // NOI18N
        jLabel2.setForeground(new java.awt.Color(0, 0, 255));
        jLabel2.setText("Account No.");
        getContentPane().add(jLabel2, new org.netbeans.lib.awtextra.AbsoluteConstraints(390, 60, 97, -1));

        jLabel3.setFont(new java.awt.Font("Tahoma", 1, 14)); // NOI18N
        jLabel3.setForeground(new java.awt.Color(0, 0, 255));
        jLabel3.setText("Debt/Credit");
        getContentPane().add(jLabel3, new org.netbeans.lib.awtextra.AbsoluteConstraints(30, 120, 90, -1));

        // Index 0 is DR and index 1 is CR. The radio handlers, doNew, LoadLineInJtable and
        // loadDataToTextField all select by these indexes.
        jCombo_Dr_Cr.setModel(new javax.swing.DefaultComboBoxModel<>(new String[] { "DR", "CR" }));
        jCombo_Dr_Cr.addActionListener(new java.awt.event.ActionListener() {
            public void actionPerformed(java.awt.event.ActionEvent evt) {
                jCombo_Dr_CrActionPerformed(evt);
            }
        });
        jCombo_Dr_Cr.addFocusListener(new java.awt.event.FocusAdapter() {
            public void focusGained(java.awt.event.FocusEvent evt) {
                jCombo_Dr_CrFocusGained(evt);
            }
        });
        jCombo_Dr_Cr.addKeyListener(new java.awt.event.KeyAdapter() {
            public void keyPressed(java.awt.event.KeyEvent evt) {
                jCombo_Dr_CrKeyPressed(evt);
            }
        });
        getContentPane().add(jCombo_Dr_Cr, new org.netbeans.lib.awtextra.AbsoluteConstraints(30, 150, 126, 30));

        jLabel4.setFont(new java.awt.Font("Tahoma", 1, 14)); // NOI18N
        jLabel4.setForeground(new java.awt.Color(0, 0, 255));
        jLabel4.setText("Total [DR/CR]");
        getContentPane().add(jLabel4, new org.netbeans.lib.awtextra.AbsoluteConstraints(180, 460, 110, -1));

        jLabel5.setFont(new java.awt.Font("Tahoma", 1, 14)); // NOI18N
        jLabel5.setForeground(new java.awt.Color(0, 0, 255));
        jLabel5.setText("Vouchar No.");
        getContentPane().add(jLabel5, new org.netbeans.lib.awtextra.AbsoluteConstraints(450, 10, 97, -1));

        // These two empty rows are placeholders. LoadTable replaces the model the first time the
        // account field gains focus.
        jTsubmainNos.setModel(new javax.swing.table.DefaultTableModel(
            new Object [][] {
                {null, null},
                {null, null}
            },
            new String [] {
                "اسم الحساب", "رقم الحساب"
            }
        ) {
            Class[] types = new Class [] {
                java.lang.String.class, java.lang.Integer.class
            };

            public Class getColumnClass(int columnIndex) {
                return types [columnIndex];
            }
        });
        jTsubmainNos.addMouseListener(new java.awt.event.MouseAdapter() {
            public void mouseClicked(java.awt.event.MouseEvent evt) {
                jTsubmainNosMouseClicked(evt);
            }
        });
        jTsubmainNos.addKeyListener(new java.awt.event.KeyAdapter() {
            public void keyPressed(java.awt.event.KeyEvent evt) {
                jTsubmainNosKeyPressed(evt);
            }
        });
        jScrollPane2.setViewportView(jTsubmainNos);

        jPanel1.add(jScrollPane2);

        // jSpane3 first wraps a panel. LoadTable later puts jTsubmainNos directly into its
        // viewport.
        jSpane3.setViewportView(jPanel1);

        getContentPane().add(jSpane3, new org.netbeans.lib.awtextra.AbsoluteConstraints(500, 80, 380, 180));

        jLjournal_no.setFont(new java.awt.Font("Tahoma", 1, 24)); // NOI18N
        jLjournal_no.setForeground(new java.awt.Color(0, 0, 255));
        jLjournal_no.setHorizontalAlignment(javax.swing.SwingConstants.RIGHT);
        getContentPane().add(jLjournal_no, new org.netbeans.lib.awtextra.AbsoluteConstraints(560, 0, 129, 35));

        jTjournal_docno.addMouseListener(new java.awt.event.MouseAdapter() {
            public void mouseClicked(java.awt.event.MouseEvent evt) {
                jTjournal_docnoMouseClicked(evt);
            }
            public void mousePressed(java.awt.event.MouseEvent evt) {
                jTjournal_docnoMousePressed(evt);
            }
        });
        jTjournal_docno.addActionListener(new java.awt.event.ActionListener() {
            public void actionPerformed(java.awt.event.ActionEvent evt) {
                jTjournal_docnoActionPerformed(evt);
            }
        });
        jTjournal_docno.addFocusListener(new java.awt.event.FocusAdapter() {
            public void focusGained(java.awt.event.FocusEvent evt) {
                jTjournal_docnoFocusGained(evt);
            }
            public void focusLost(java.awt.event.FocusEvent evt) {
                jTjournal_docnoFocusLost(evt);
            }
        });
        jTjournal_docno.addKeyListener(new java.awt.event.KeyAdapter() {
            public void keyPressed(java.awt.event.KeyEvent evt) {
                jTjournal_docnoKeyPressed(evt);
            }
        });
        getContentPane().add(jTjournal_docno, new org.netbeans.lib.awtextra.AbsoluteConstraints(810, 60, 137, -1));

        lblbal.setFont(new java.awt.Font("Tahoma", 1, 14)); // NOI18N
        lblbal.setForeground(new java.awt.Color(51, 51, 255));
        lblbal.setHorizontalAlignment(javax.swing.SwingConstants.RIGHT);
        getContentPane().add(lblbal, new org.netbeans.lib.awtextra.AbsoluteConstraints(230, 50, 200, 20));

        jT_Dr_Total.setHorizontalAlignment(javax.swing.JTextField.RIGHT);
        jT_Dr_Total.addActionListener(new java.awt.event.ActionListener() {
            public void actionPerformed(java.awt.event.ActionEvent evt) {
                jT_Dr_TotalActionPerformed(evt);
            }
        });
        getContentPane().add(jT_Dr_Total, new org.netbeans.lib.awtextra.AbsoluteConstraints(300, 460, 101, -1));

        jT_Cr_Total.setHorizontalAlignment(javax.swing.JTextField.RIGHT);
        getContentPane().add(jT_Cr_Total, new org.netbeans.lib.awtextra.AbsoluteConstraints(410, 460, 111, -1));

        jLabel8.setFont(new java.awt.Font("Tahoma", 1, 14)); // NOI18N
        jLabel8.setForeground(new java.awt.Color(0, 0, 255));
        jLabel8.setText("Narration");
        getContentPane().add(jLabel8, new org.netbeans.lib.awtextra.AbsoluteConstraints(386, 110, 150, 28));

        jLabel9.setFont(new java.awt.Font("Tahoma", 1, 14)); // NOI18N
        jLabel9.setForeground(new java.awt.Color(0, 0, 255));
        jLabel9.setText("Amount SDG");
        getContentPane().add(jLabel9, new org.netbeans.lib.awtextra.AbsoluteConstraints(180, 120, 100, -1));

        jTjournal_amount.setFont(new java.awt.Font("Tahoma", 1, 18)); // NOI18N
        jTjournal_amount.setForeground(new java.awt.Color(0, 0, 255));
        jTjournal_amount.setHorizontalAlignment(javax.swing.JTextField.RIGHT);
        jTjournal_amount.addFocusListener(new java.awt.event.FocusAdapter() {
            public void focusGained(java.awt.event.FocusEvent evt) {
                jTjournal_amountFocusGained(evt);
            }
        });
        jTjournal_amount.addActionListener(new java.awt.event.ActionListener() {
            public void actionPerformed(java.awt.event.ActionEvent evt) {
                jTjournal_amountActionPerformed(evt);
            }
        });
        jTjournal_amount.addKeyListener(new java.awt.event.KeyAdapter() {
            public void keyPressed(java.awt.event.KeyEvent evt) {
                jTjournal_amountKeyPressed(evt);
            }
        });
        getContentPane().add(jTjournal_amount, new org.netbeans.lib.awtextra.AbsoluteConstraints(180, 150, 170, 30));

        // Placeholder model that LoadTable3 replaces with the customer and invoice columns.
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
        jScrollPane3.setViewportView(jTable2);

        jPanel2.add(jScrollPane3);

        jScrollPane4.setViewportView(jPanel2);

        getContentPane().add(jScrollPane4, new org.netbeans.lib.awtextra.AbsoluteConstraints(610, 90, 210, 180));

        jTjournal_desc.addFocusListener(new java.awt.event.FocusAdapter() {
            public void focusGained(java.awt.event.FocusEvent evt) {
                jTjournal_descFocusGained(evt);
            }
        });
        jTjournal_desc.addActionListener(new java.awt.event.ActionListener() {
            public void actionPerformed(java.awt.event.ActionEvent evt) {
                jTjournal_descActionPerformed(evt);
            }
        });
        jTjournal_desc.addKeyListener(new java.awt.event.KeyAdapter() {
            public void keyPressed(java.awt.event.KeyEvent evt) {
                jTjournal_descKeyPressed(evt);
            }
        });
        getContentPane().add(jTjournal_desc, new org.netbeans.lib.awtextra.AbsoluteConstraints(380, 150, 450, 30));

        jLsubmain_name.setFont(new java.awt.Font("Tahoma", 1, 14)); // NOI18N
        jLsubmain_name.setForeground(new java.awt.Color(0, 0, 255));
        jLsubmain_name.setHorizontalAlignment(javax.swing.SwingConstants.RIGHT);
        getContentPane().add(jLsubmain_name, new org.netbeans.lib.awtextra.AbsoluteConstraints(500, 40, 400, 20));

        jCheckBox1.setFont(new java.awt.Font("Tahoma", 0, 14)); // NOI18N
        jCheckBox1.setText("project");
        jCheckBox1.addMouseListener(new java.awt.event.MouseAdapter() {
            public void mouseClicked(java.awt.event.MouseEvent evt) {
                jCheckBox1MouseClicked(evt);
            }
        });
        jCheckBox1.addChangeListener(new javax.swing.event.ChangeListener() {
            public void stateChanged(javax.swing.event.ChangeEvent evt) {
                jCheckBox1StateChanged(evt);
            }
        });
        jCheckBox1.addActionListener(new java.awt.event.ActionListener() {
            public void actionPerformed(java.awt.event.ActionEvent evt) {
                jCheckBox1ActionPerformed(evt);
            }
        });
        jCheckBox1.addPropertyChangeListener(new java.beans.PropertyChangeListener() {
            public void propertyChange(java.beans.PropertyChangeEvent evt) {
                jCheckBox1PropertyChange(evt);
            }
        });
        jCheckBox1.addKeyListener(new java.awt.event.KeyAdapter() {
            public void keyPressed(java.awt.event.KeyEvent evt) {
                jCheckBox1KeyPressed(evt);
            }
        });
        getContentPane().add(jCheckBox1, new org.netbeans.lib.awtextra.AbsoluteConstraints(680, 30, 80, -1));

        // DoSave stores the editor's visible text as journal_date, so saved dates follow this
        // yyyy-MM-dd pattern.
        txt_date.setDateFormatString("yyyy-MM-dd");
        getContentPane().add(txt_date, new org.netbeans.lib.awtextra.AbsoluteConstraints(250, 60, 130, -1));

        lble3.setFont(new java.awt.Font("Tahoma", 1, 14)); // NOI18N
        lble3.setForeground(new java.awt.Color(51, 51, 255));
        lble3.setText("Reference No.");
        getContentPane().add(lble3, new org.netbeans.lib.awtextra.AbsoluteConstraints(700, 60, 110, -1));

        jRjournal.setBackground(new java.awt.Color(153, 255, 255));
        jRjournal.setFont(new java.awt.Font("Tahoma", 1, 12)); // NOI18N
        jRjournal.setForeground(new java.awt.Color(0, 0, 204));
        jRjournal.setBorder(new javax.swing.border.MatteBorder(null));
        jRjournal.setBorderPainted(true);
        jRjournal.setHideActionText(true);
        jRjournal.setHorizontalAlignment(javax.swing.SwingConstants.LEFT);
        jRjournal.setHorizontalTextPosition(javax.swing.SwingConstants.RIGHT);
        jRjournal.setLabel("Journal ");
        jRjournal.addActionListener(new java.awt.event.ActionListener() {
            public void actionPerformed(java.awt.event.ActionEvent evt) {
                jRjournalActionPerformed(evt);
            }
        });
        jRjournal.addKeyListener(new java.awt.event.KeyAdapter() {
            public void keyPressed(java.awt.event.KeyEvent evt) {
                jRjournalKeyPressed(evt);
            }
        });
        getContentPane().add(jRjournal, new org.netbeans.lib.awtextra.AbsoluteConstraints(20, 0, 130, 20));

        jRpayment.setBackground(new java.awt.Color(153, 255, 255));
        jRpayment.setFont(new java.awt.Font("Tahoma", 1, 12)); // NOI18N
        jRpayment.setForeground(new java.awt.Color(0, 0, 204));
        jRpayment.setActionCommand("Payment");
        jRpayment.setBorder(new javax.swing.border.MatteBorder(null));
        jRpayment.setBorderPainted(true);
        jRpayment.setHideActionText(true);
        jRpayment.setHorizontalAlignment(javax.swing.SwingConstants.LEFT);
        jRpayment.setHorizontalTextPosition(javax.swing.SwingConstants.RIGHT);
        jRpayment.setLabel("Payment");
        jRpayment.addActionListener(new java.awt.event.ActionListener() {
            public void actionPerformed(java.awt.event.ActionEvent evt) {
                jRpaymentActionPerformed(evt);
            }
        });
        jRpayment.addKeyListener(new java.awt.event.KeyAdapter() {
            public void keyPressed(java.awt.event.KeyEvent evt) {
                jRpaymentKeyPressed(evt);
            }
        });
        getContentPane().add(jRpayment, new org.netbeans.lib.awtextra.AbsoluteConstraints(20, 20, 130, 20));

        jRreceipt.setBackground(new java.awt.Color(153, 255, 255));
        jRreceipt.setFont(new java.awt.Font("Tahoma", 1, 12)); // NOI18N
        jRreceipt.setForeground(new java.awt.Color(0, 0, 204));
        jRreceipt.setActionCommand("Receipt");
        jRreceipt.setBorder(new javax.swing.border.MatteBorder(null));
        jRreceipt.setBorderPainted(true);
        jRreceipt.setHorizontalAlignment(javax.swing.SwingConstants.LEFT);
        jRreceipt.setHorizontalTextPosition(javax.swing.SwingConstants.RIGHT);
        jRreceipt.setLabel("Receipt");
        jRreceipt.addActionListener(new java.awt.event.ActionListener() {
            public void actionPerformed(java.awt.event.ActionEvent evt) {
                jRreceiptActionPerformed(evt);
            }
        });
        jRreceipt.addKeyListener(new java.awt.event.KeyAdapter() {
            public void keyPressed(java.awt.event.KeyEvent evt) {
                jRreceiptKeyPressed(evt);
            }
        });
        getContentPane().add(jRreceipt, new org.netbeans.lib.awtextra.AbsoluteConstraints(20, 40, 130, 20));

        jLBalance.setFont(new java.awt.Font("Tahoma", 1, 18)); // NOI18N
        jLBalance.setForeground(new java.awt.Color(255, 51, 51));
        // Shows the ledger difference computed by TrailBalance in red. It stays empty while that
        // difference is zero.
        getContentPane().add(jLBalance, new org.netbeans.lib.awtextra.AbsoluteConstraints(130, 0, 240, 30));

        // Despite its name, this is the print button. It prompts for a voucher number and shows
        // the report through callVouchar.
        jBdelete1.setIcon(new javax.swing.ImageIcon(getClass().getResource("/acc/print48.png"))); // NOI18N
        jBdelete1.setText("Print Vouchar");
        jBdelete1.setAlignmentY(0.0F);
        jBdelete1.setIconTextGap(1);
        jBdelete1.addActionListener(new java.awt.event.ActionListener() {
            public void actionPerformed(java.awt.event.ActionEvent evt) {
                jBdelete1ActionPerformed(evt);
            }
        });
        getContentPane().add(jBdelete1, new org.netbeans.lib.awtextra.AbsoluteConstraints(735, 500, 150, 60));

        // jButton1 has no text. It reports the date 90 days after the chosen one without changing
        // it.
        jButton1.addActionListener(new java.awt.event.ActionListener() {
            public void actionPerformed(java.awt.event.ActionEvent evt) {
                jButton1ActionPerformed(evt);
            }
        });
        getContentPane().add(jButton1, new org.netbeans.lib.awtextra.AbsoluteConstraints(140, 580, 860, 30));

        // jButton2 has no text. It moves the chosen date 90 days forward in place.
        jButton2.addActionListener(new java.awt.event.ActionListener() {
            public void actionPerformed(java.awt.event.ActionEvent evt) {
                jButton2ActionPerformed(evt);
            }
        });
        getContentPane().add(jButton2, new org.netbeans.lib.awtextra.AbsoluteConstraints(13, 580, 110, 30));

        // Sizes the frame to the constraints above. The constructor reads this size to centre the
        // window.
        pack();
    }// </editor-fold>                        

    private void jBexitActionPerformed(java.awt.event.ActionEvent evt) {                                       
      
        // Opens the main window before disposing this one, so the application keeps a visible
        // frame.
        Frmmain n=new Frmmain();
            n.setVisible(true);
       
        this.dispose();
    }                                      

    private void jBdeleteActionPerformed(java.awt.event.ActionEvent evt) {                                         
     // Only level "1" may delete. Putting the literal first keeps the comparison valid when
     // Frmlogin.lev1 is null.
     if(!"1".equals(Frmlogin.lev1)){
            
       JOptionPane.showMessageDialog(this,"ليس لديك صلاحية الحذف  ، الرجاء مراجعة مدير النظام");
       return;
     }else
    DoDelete();
    }                                        

    private void jBsearchActionPerformed(java.awt.event.ActionEvent evt) {                                         
 // Prompts for a voucher number and, if found, switches the form into update mode.
 LoadLineFromDatabase();

    }                                        

    private void jBundoActionPerformed(java.awt.event.ActionEvent evt) {                                       
        doClear();
    }                                      

    private void jBsaveActionPerformed(java.awt.event.ActionEvent evt) {                                       
        System.out.println("Balance before label :"+Frmlogin.sysYear);
          System.out.println("Balance after :"+Balance);
           DefaultTableModel model = (DefaultTableModel) jTable1.getModel();
       // With a balanced ledger, a voucher needs at least two lines. When Balance is non-zero, a
       // single line may be saved to offset the difference.
       if(model.getRowCount()< 2 && Balance == 0  ){
                JOptionPane.showMessageDialog(null,"يجب ان يكون هنالك قيد مزدوج في الجدول علي الاقل لحفظه الرجاء ادخل البيان" );
                
              return;
          }
   // With one line and a positive Balance, the single total must equal Balance exactly. For
   // example, Balance 150.0 and the text "150.00" parse to equal doubles and pass, while "149.99"
   // shows the message and stops.
   if(model.getRowCount()  == 1  && Balance > 0 && Double.parseDouble(jT_Dr_Total.getText()) != Balance  ){
                JOptionPane.showMessageDialog(null,"يوجد فرق مدين  ادخل قيد مفرد دائن بمبلغ" + Balance  );
                
              return;
          }
           // The negative case compares against the magnitude, so Balance -80.0 needs a total of
           // 80. parseDouble trims whitespace, which removes the trailing newline LoadLineInJtable
           // writes into jT_Cr_Total.
           if(model.getRowCount()  == 1 && Balance < 0 && Double.parseDouble(jT_Cr_Total.getText())    != Math.abs(Balance)         ){
                JOptionPane.showMessageDialog(null,"يوجد فرق مدين  ادخل قيد مفرد مدين بمبلغ "+Balance)   ;   
              return;
          }
    // CheckAll runs the total and date-year checks and then DoSave.
    CheckAll();
    }                                      

    private void jBnewMouseClicked(java.awt.event.MouseEvent evt) {                                   
         
    }                                  

    private void jBnewActionPerformed(java.awt.event.ActionEvent evt) {                                      
       // Clears the form before LoadVouchar writes the next number, so the new number is never
       // wiped by the clear.
       doNew();
        txt_date.setDate(Calendar.getInstance().getTime());
        LoadVouchar(); 
        jRjournal.requestFocus();
    }                                     

    private void jBupdateActionPerformed(java.awt.event.ActionEvent evt) {                                         
           DefaultTableModel model = (DefaultTableModel) jTable1.getModel();
       // Unlike saving a new voucher, an update always needs at least two lines, whatever Balance
       // is.
       if(model.getRowCount()< 2){
                JOptionPane.showMessageDialog(null,"يجب ان يكون هنالك قيد مزدوج في الجدول علي الاقل لحفظه الرجاء ادخل البيان" );
                
              return;
          }
       updateCheckAll();
    }                                        

    private void jT_Dr_TotalActionPerformed(java.awt.event.ActionEvent evt) {                                            
       
    }                                           

    private void jTjournal_submain_noFocusGained(java.awt.event.FocusEvent evt) {                                                 
        // Reloads the account list from the database on every focus gain. LoadTable picks the
        // query from the current mode and line count.
        jSpane3.setVisible(true);
            flag="search";
            LoadTable();
                          
    }                                                

    private void jTjournal_submain_noKeyPressed(java.awt.event.KeyEvent evt) {                                                
         // getSelectedRow and JTable.getValueAt both work in view coordinates, so a filtered or
         // sorted list still yields the row the user sees selected.
         if(evt.getKeyCode() == KeyEvent.VK_ENTER){
                 int rowcheck =jTsubmainNos.getSelectedRow();
        if(rowcheck > -1){
        // Column 0 holds the account name and column 1 the number, in the order LoadTable builds.
        String accName = jTsubmainNos.getValueAt(jTsubmainNos.getSelectedRow(), 0).toString();
        String accNo = jTsubmainNos.getValueAt(jTsubmainNos.getSelectedRow(), 1).toString();
           jTjournal_submain_no.setText(accNo);
            jLsubmain_name.setText(accName);
         jTjournal_docno.requestFocus();
         jSpane3.setVisible(false);
        }}
    }                                               

    private void jTjournal_descActionPerformed(java.awt.event.ActionEvent evt) {                                               
         // Enter in the narration field validates the entry fields and, if they pass, appends them
         // as a line.
         checkUp();  
    }                                              

    private void jTjournal_docnoActionPerformed(java.awt.event.ActionEvent evt) {                                                
          
        
    }                                               

    private void jTjournal_docnoKeyPressed(java.awt.event.KeyEvent evt) {                                           
        if(evt.getKeyCode() == KeyEvent.VK_ENTER){
        
         jTjournal_amount.requestFocus();
        }
    }                                          

    private void jCombo_Dr_CrActionPerformed(java.awt.event.ActionEvent evt) {                                              
       
    }                                             

    private void jCombo_Dr_CrKeyPressed(java.awt.event.KeyEvent evt) {                                        
      if(evt.getKeyCode() == KeyEvent.VK_ENTER){
          
          jTjournal_amount.requestFocus();
      }
    }                                       

    private void jTjournal_amountActionPerformed(java.awt.event.ActionEvent evt) {                                                 
    
    }                                                

    private void jTjournal_amountKeyPressed(java.awt.event.KeyEvent evt) {                                            
        if(evt.getKeyCode() == KeyEvent.VK_ENTER){
        
        jTjournal_desc.requestFocus();
        }
    }                                           

    private void jTjournal_descKeyPressed(java.awt.event.KeyEvent evt) {                                          
       
    }                                         

    private void jBsaveKeyPressed(java.awt.event.KeyEvent evt) {                                  
        // Runs the save checks through CheckAll only.
        CheckAll();
       
    }                                 

    private void jBnewKeyPressed(java.awt.event.KeyEvent evt) {                                 
       // Same as the New action, but focus stays on the New button.
       doNew();
        txt_date.setDate(Calendar.getInstance().getTime());
        LoadVouchar(); 
    }                                

    private void jTjournal_docnoMouseClicked(java.awt.event.MouseEvent evt) {                                             
          jSpane3.setVisible(false);
     // The invoice list opens only while the project checkbox is ticked. It is then reloaded using
     // the current flag.
     if(jCheckBox1.isSelected()){
                 jScrollPane4.setVisible(true);
             LoadTable3();
            flag="search";
          
    }
    }                                            

    private void jTjournal_submain_noMouseClicked(java.awt.event.MouseEvent evt) {                                                  
         
       
    }                                                 

    private void jTjournal_docnoMousePressed(java.awt.event.MouseEvent evt) {                                             
         
    }                                            

    private void jCombo_Dr_CrFocusGained(java.awt.event.FocusEvent evt) {                                         
        
    }                                        

    private void jTjournal_submain_noFocusLost(java.awt.event.FocusEvent evt) {                                               
         
    }                                              

    private void jTjournal_docnoFocusGained(java.awt.event.FocusEvent evt) {                                            
         // Entering the reference field triggers the balance lookup for the account typed before
         // it.
         String text = jTjournal_submain_no.getText();
            checkAllDigits(text); 
              // The all-digits check guards parseInt, so text such as "12a" skips the lookup
              // instead of throwing here.
              if (!text.trim().equals("")  && NoFlag == 1 ) {
         nameANDbalance(Integer.parseInt(text ));
        // Only the label text is shown here. The amount itself is written by nameANDbalance into
        // reports.old_balance.
        lblbal.setText(" الرصيد :  ");
              }
        jSpane3.setVisible(false);
     if(jCheckBox1.isSelected()){
                 jScrollPane4.setVisible(true);
             LoadTable3();
            flag="search";
          
    }
    }                                           

    private void jTjournal_descFocusGained(java.awt.event.FocusEvent evt) {                                           
        // Hides the account list once the user moves on to the narration.
        jSpane3.setVisible(false);
    }                                          

    private void jTjournal_submain_noMousePressed(java.awt.event.MouseEvent evt) {                                                  
       
    }                                                 

    private void jTable1KeyPressed(java.awt.event.KeyEvent evt) {                                   
    }                                  

    private void jTsubmainNosKeyPressed(java.awt.event.KeyEvent evt) {                                        
           if(evt.getKeyCode() == KeyEvent.VK_ENTER){
                  int rowcheck =jTsubmainNos.getSelectedRow();
        if(rowcheck > -1){
        // Same selection logic as Enter in the account field. It lets the user pick from the list
        // with the keyboard.
        String accName = jTsubmainNos.getValueAt(jTsubmainNos.getSelectedRow(), 0).toString();
        String accNo = jTsubmainNos.getValueAt(jTsubmainNos.getSelectedRow(), 1).toString();
        jTjournal_submain_no.setText(accNo);
        jLsubmain_name.setText(accName);
           jTjournal_docno.requestFocus();
           jSpane3.setVisible(false);
        }}
    }                                       

    private void jTable1MouseClicked(java.awt.event.MouseEvent evt) {                                     
       // A single click only selects a row. A double-click moves the line back into the entry
       // fields for editing.
       if (evt.getClickCount() == 2) {        
        loadDataToTextField();
        jTjournal_amount.requestFocus();
    }}                                    

    private void jTsubmainNosMouseClicked(java.awt.event.MouseEvent evt) {                                          
         // A double-click in the account list fills the account number and name and moves on to
         // the reference field.
         if (evt.getClickCount() == 2) {        
                int rowcheck =jTsubmainNos.getSelectedRow();
        if(rowcheck > -1){
        String accName = jTsubmainNos.getValueAt(jTsubmainNos.getSelectedRow(), 0).toString();
        String accNo = jTsubmainNos.getValueAt(jTsubmainNos.getSelectedRow(), 1).toString();
        jTjournal_submain_no.setText(accNo);
        jLsubmain_name.setText(accName);
           jTjournal_docno.requestFocus();
           jSpane3.setVisible(false);
        }}
    }                                         

    private void jCheckBox1ActionPerformed(java.awt.event.ActionEvent evt) {                                           
      
    }                                          

    private void jTable2MouseClicked(java.awt.event.MouseEvent evt) {                                     
         if (evt.getClickCount() == 2) {        
                int rowcheck =jTable2.getSelectedRow();
        if(rowcheck > -1){
        // Column 1 of the invoice list is the invoice number, as built by LoadTable3.
        String docNo = jTable2.getValueAt(jTable2.getSelectedRow(), 1).toString();
        jTjournal_docno.setText(docNo);
           jTjournal_amount.requestFocus();
           jScrollPane4.setVisible(false);
        }}
    }                                    
   /**
    * Looks up the description of the invoice whose number is in the reference field and copies it
    * into the narration field.
    */
   public void sumamountfu(){
    try{
       
      String sql2 = "select describtion from invoice where invoice_no = ?";
      // Uses the connection of whatever statement stmt1 last held, so it depends on an earlier
      // query having set stmt1.
      PreparedStatement pst = stmt1.getConnection().prepareStatement(sql2);
      pst.setString(1, jTjournal_docno.getText());
                        
      ResultSet rs2 = pst.executeQuery();
     
      // When no invoice matches, the narration keeps its current text.
      if(rs2.next()){
      String s2 = rs2.getString("describtion");
     
      jTjournal_desc.setText(s2);
      }  
   
    
    }catch(Exception e){
      JOptionPane.showMessageDialog(null, e);
   }       
}

    private void jTjournal_amountFocusGained(java.awt.event.FocusEvent evt) {                                             
   // Entering the amount hides both pop-up lists.
   jScrollPane4.setVisible(false);
     jSpane3.setVisible(false);
    }                                            

    private void jCheckBox1KeyPressed(java.awt.event.KeyEvent evt) {                                      
       
    }                                     

    private void jCheckBox1StateChanged(javax.swing.event.ChangeEvent evt) {                                        
       
    }                                       

    private void jCheckBox1PropertyChange(java.beans.PropertyChangeEvent evt) {                                          
        
    }                                         

    private void jTjournal_docnoFocusLost(java.awt.event.FocusEvent evt) {                                          
    
    }                                         

    private void jCheckBox1MouseClicked(java.awt.event.MouseEvent evt) {                                        
         jSpane3.setVisible(false);
     // Ticking the box opens and reloads the invoice list.
     if(jCheckBox1.isSelected()){
                 jScrollPane4.setVisible(true);
             LoadTable3();
            flag="search";
          
    }
         // Unticking the box hides the list again.
         if(!jCheckBox1.isSelected()){
         jScrollPane4.setVisible(false);
         }
    }                                       

    /**
     * Receipt defaults to DR and payment to CR, matching the first-line rule in checkUp. Journal
     * defaults to DR.
     */
    private void jRreceiptActionPerformed(java.awt.event.ActionEvent evt) {                                          
         jCombo_Dr_Cr.setSelectedIndex(0);
    }                                         

    private void jRpaymentActionPerformed(java.awt.event.ActionEvent evt) {                                          
        jCombo_Dr_Cr.setSelectedIndex(1);
    }                                         

    private void jRjournalActionPerformed(java.awt.event.ActionEvent evt) {                                          
         jCombo_Dr_Cr.setSelectedIndex(0);
    }                                         

    private void jRjournalKeyPressed(java.awt.event.KeyEvent evt) {                                     
                
          // Enter moves from the voucher type to the account number. Every other key is ignored.
          int keyCode = evt.getKeyCode();
        switch (keyCode) {
            case KeyEvent.VK_ENTER:
                 jTjournal_submain_no.requestFocus();
               
                break;
       
           
            default:
            
                break;
        }   
    }                                    

    private void jRpaymentKeyPressed(java.awt.event.KeyEvent evt) {                                     
            // Same Enter handling as the journal radio button.
            int keyCode = evt.getKeyCode();
        switch (keyCode) {
            case KeyEvent.VK_ENTER:
                 jTjournal_submain_no.requestFocus();
               
                break;
       
           
            default:
            
                break;
        }}                                    

    private void jRreceiptKeyPressed(java.awt.event.KeyEvent evt) {                                     
              // Same Enter handling as the journal radio button.
              int keyCode = evt.getKeyCode();
        switch (keyCode) {
            case KeyEvent.VK_ENTER:
                 jTjournal_submain_no.requestFocus();
               
                break;
       
           
            default:
            
                break;
        }}                                    

    private void jBdelete1ActionPerformed(java.awt.event.ActionEvent evt) {                                          
             // Despite the handler's name, this prints a voucher.
             callVouchar();
    }                                         

    private void jButton1ActionPerformed(java.awt.event.ActionEvent evt) {                                         
          // Shows the shifted date without changing the date chooser.
          Date x  = addDays(txt_date.getDate(),90) ;
          JOptionPane.showMessageDialog(null,x);
    }                                        

    private void jButton2ActionPerformed(java.awt.event.ActionEvent evt) {                                         
         // Calendar.DATE carries over month and year ends. Adding 90 days to a day in late
         // November gives a day in late February of the next year.
         Calendar cal = Calendar.getInstance();
 cal.setTime(txt_date.getDate());
 cal.add(Calendar.DATE, 90);
 txt_date.setDate(cal.getTime());
    }                                        

    private void jTnameSearch_noMousePressed(java.awt.event.MouseEvent evt) {                                             
        jTnameSearch.getColumnModel().getColumn(0);
             
        
         int rowcheck =jTnameSearch.getSelectedRow();
        if(rowcheck > -1){
       String accName = jTnameSearch.getValueAt(jTnameSearch.getSelectedRow(), 0).toString();
    String accNo = jTnameSearch.getValueAt(jTnameSearch.getSelectedRow(), 1).toString();
    jTjournal_submain_no.setText(accNo);
            jLsubmain_name.setText(accName);
         jTjournal_docno.requestFocus();
         jSpane3.setVisible(false);
        }
    }                                            

    /**
     * @param args the command line arguments
     */
    public static void main(String args[]) {
      
        try {
            // Selects Nimbus when it is installed. Otherwise the default look and feel stays.
            for (javax.swing.UIManager.LookAndFeelInfo info : javax.swing.UIManager.getInstalledLookAndFeels()) {
                if ("Nimbus".equals(info.getName())) {
                    javax.swing.UIManager.setLookAndFeel(info.getClassName());
                    break;
                }
            }
        } catch (ClassNotFoundException | InstantiationException | IllegalAccessException | javax.swing.UnsupportedLookAndFeelException ex) {
            java.util.logging.Logger.getLogger(EngFrmJournal.class.getName()).log(java.util.logging.Level.SEVERE, null, ex);
        }
        // Builds and shows the form on the event dispatch thread.
        java.awt.EventQueue.invokeLater(new Runnable() {
            public void run() {
                new EngFrmJournal().setVisible(true);
            }
        });
    }

    // Variables declaration - do not modify                     
    private javax.swing.ButtonGroup buttonGroup1;
    private javax.swing.JButton jBdelete;
    private javax.swing.JButton jBdelete1;
    private javax.swing.JButton jBexit;
    private javax.swing.JButton jBnew;
    private javax.swing.JButton jBsave;
    private javax.swing.JButton jBsearch;
    private javax.swing.JButton jBundo;
    private javax.swing.JButton jBupdate;
    private javax.swing.JButton jButton1;
    private javax.swing.JButton jButton2;
    private javax.swing.JCheckBox jCheckBox1;
    private javax.swing.JComboBox jCombo_Dr_Cr;
    private javax.swing.JLabel jLBalance;
    private javax.swing.JLabel jLabel1;
    private javax.swing.JLabel jLabel2;
    private javax.swing.JLabel jLabel3;
    private javax.swing.JLabel jLabel4;
    private javax.swing.JLabel jLabel5;
    private javax.swing.JLabel jLabel8;
    private javax.swing.JLabel jLabel9;
    private javax.swing.JLabel jLjournal_no;
    private javax.swing.JLabel jLsubmain_name;
    private javax.swing.JPanel jPanel1;
    private javax.swing.JPanel jPanel2;
    private javax.swing.JRadioButton jRjournal;
    private javax.swing.JRadioButton jRpayment;
    private javax.swing.JRadioButton jRreceipt;
    private javax.swing.JScrollPane jScrollPane1;
    private javax.swing.JScrollPane jScrollPane2;
    private javax.swing.JScrollPane jScrollPane3;
    private javax.swing.JScrollPane jScrollPane4;
    private javax.swing.JScrollPane jSpane3;
    private javax.swing.JTextField jT_Cr_Total;
    private javax.swing.JTextField jT_Dr_Total;
    private javax.swing.JTable jTable1;
    private javax.swing.JTable jTable2;
    private javax.swing.JTextField jTjournal_amount;
    private javax.swing.JTextField jTjournal_desc;
    private javax.swing.JTextField jTjournal_docno;
    private javax.swing.JTextField jTjournal_submain_no;
    private javax.swing.JTable jTsubmainNos;
    private javax.swing.JLabel lblbal;
    private javax.swing.JLabel lble3;
    private com.toedter.calendar.JDateChooser txt_date;
    // End of variables declaration                   
    public void LoadTable() {
        try {
     

            con = Connect.ConnectDB();

            String sql1 = "";
            boolean test = jRjournal.isSelected();
            DefaultTableModel model = (DefaultTableModel) jTable1.getModel();
            // In new-journal mode, only accounts with submain_status 0 are listed.
            if ( !jBupdate.isVisible() && test) {
                sql1 = "select   submain_name,submain_no from submain where submain_status=0 order by submain_no ";
                System.out.println("journal state state");
            }
            // For a receipt or payment with no lines yet, only accounts with submain_status 1 are
            // listed. That first line is the one checkUp forces to DR for a receipt or CR for a
            // payment.
            if ( !jBupdate.isVisible() && !test && model.getRowCount() < 1   ) {
                sql1 = "select   submain_name,submain_no from submain where submain_status=1 order by submain_no ";
                System.out.println("receipt and payment  state");
            }
            // After the first receipt or payment line, every account is listed.
            if ( !jBupdate.isVisible() && !test && model.getRowCount() >= 1  ) {
                System.out.println("receipt and payment sendo time all ");
                sql1 = "select   submain_name,submain_no from submain  order by submain_no ";
            }
            // In update mode every account is listed. The four conditions are mutually exclusive,
            // so exactly one query is chosen.
            if (jBupdate.isVisible() ) {
                sql1 = "select  submain_name,submain_no from submain order by submain_no ";
                System.out.println("eupdate state");
            }
            // A scrollable result set is needed because the rows are counted first and the cursor
            // is then rewound with beforeFirst.
            stmt1 = con.createStatement(ResultSet.TYPE_SCROLL_SENSITIVE, ResultSet.CONCUR_UPDATABLE);

            rs = stmt1.executeQuery(sql1);

            int jCounter = 0;
            while (rs.next()) {

                jCounter++;
            }

            // When no account matches, the method returns early and the previously loaded list
            // stays in place.
            if (jCounter == 0) {

                return;
            }
            rs.beforeFirst();    //RS Pointer Reset

            String[] columnnames = {"Account Name", "Account No."};
            String[][] Data = new String[jCounter][2];

            int j = 0;
            while (rs.next()) {

                Data[j][0] = rs.getString("submain_name");
                Data[j][1] = rs.getString("submain_no");
                j++;
            }
            // A fresh model and sorter drop any filter already typed. The next keystroke in the
            // account field applies it again.
            tableModel = new DefaultTableModel(Data, columnnames);

            jTsubmainNos.setModel(tableModel);
            rowSorter = new TableRowSorter<>(jTsubmainNos.getModel());
            jTsubmainNos.setRowSorter(rowSorter);
            // Swaps the panel wrapper out of jSpane3 for the table itself.
            jSpane3.setViewportView(jTsubmainNos);
            jTsubmainNos.setFillsViewportHeight(true);
          
           

            rs.close();
            con.close();
            
            
  // The next LoadTable3 call looks up only the typed reference number.
  flag ="text";
        } catch (SQLException ex) {

            System.out.println(ex);
        }
    }
    public void LoadTable2() {
        try {
           
                int jCounter = 0;
            String[] columnnames = {"اسم السحاب","رقم"};
            String[][] Data = new String[jCounter][2];

            int j = 0;
            while (rs.next()) {

                Data[j][0] ="12";
                Data[j][1] ="23";
                j++;
            }
            tableModel = new DefaultTableModel(Data, columnnames);
            jTable1 = new JTable(tableModel) {
                public boolean isCellEditable(int row, int col) {
                    return false;
                }
            };

            jTable1.setSelectionMode(javax.swing.ListSelectionModel.SINGLE_INTERVAL_SELECTION);

            rowSorter = new TableRowSorter<>(jTable1.getModel());
            jTable1.setRowSorter(rowSorter);
          jSpane3.setViewportView(jTable1);
          jTable1.setFillsViewportHeight(true);

  
        } catch (SQLException ex) {

            System.out.println(ex);
        }
      

    }

    /**
     * With flag "search" every invoice is listed. With any other value, only the invoice whose
     * number matches the document field is listed. The parameter is bound only in that second
     * case, because the first query has no placeholder.
     */
    public void LoadTable3() {
        try {

            // Opens its own connection. The result set is closed at the end, and the connection
            // stays referenced by con.
            con = Connect.ConnectDB();

            String sql1;
            String docNo = null;
      if (flag.equals("search")) {
                sql1 = "select  invoice_no,customer from invoice order by DESCRIBTION";
            }else {
                sql1 = "select  invoice_no,customer from invoice where invoice_no=? order by DESCRIBTION ";
                docNo = jTjournal_docno.getText();
            }

            // The prepared statement is scrollable so the rows can be counted and rewound, as
            // LoadTable does.
            PreparedStatement pst = con.prepareStatement(sql1, ResultSet.TYPE_SCROLL_SENSITIVE, ResultSet.CONCUR_UPDATABLE);
            if (docNo != null) {
                pst.setString(1, docNo);
            }
            // Stored in stmt1 so that sumamountfu can later borrow this statement's connection.
            stmt1 = pst;

            rs = pst.executeQuery();

            int jCounter = 0;
            while (rs.next()) {

                jCounter++;
            }

            // When nothing matches, the earlier invoice list stays and flag keeps its current
            // value.
            if (jCounter == 0) {

                return;
            }
            rs.beforeFirst();    //RS Pointer Reset

            // Column 0 holds the customer and column 1 the invoice number. jTable2MouseClicked
            // reads column 1.
            String[] columnnames = {"المشروع", "الفاتورة"};
            String[][] Data = new String[jCounter][2];

            int j = 0;
            while (rs.next()) {

                Data[j][0] = rs.getString("customer");
                 Data[j][1] = rs.getString("invoice_no");
                j++;
            }
            tableModel = new DefaultTableModel(Data, columnnames);

            jTable2.setModel(tableModel);
          rowSorter = new TableRowSorter<>(jTable2.getModel());
          jTable2.setRowSorter(rowSorter);
           jScrollPane4.setViewportView(jTable2);
          jTable2.setFillsViewportHeight(true);
          
            rs.close();
            // After any successful load, the next call narrows to the typed number unless a
            // handler resets flag to "search".
            flag ="text";
        } catch (SQLException ex) {

            System.out.println(ex);
        }
    }

    private void starter() {
        // Hiding Update and Delete puts the form in new-entry mode. LoadTable, checkUp and DoSave
        // all read this state.
        jBupdate.setVisible(false);
      
        jBdelete.setVisible(false);
        jBnew.setVisible(true);
        jBsearch.setVisible(true);
  jBnew.requestFocus();
      jSpane3.setVisible(false);
      jCombo_Dr_Cr.setEditable(false);
        // Journal is the default type, so checkUp applies no first-line DR or CR rule until the
        // user picks receipt or payment.
        jRjournal.setSelected(true);
        jRreceipt.setSelected(false);
        jRpayment.setSelected(false);
        txt_date.requestFocus();
    }

    /**
     * Writes one journal row per line of jTable1, all with the journal_no in jLjournal_no and the
     * date text shown in the date editor. A yeartopno row for that number and Frmlogin.sysYear is
     * added only for the first line of a new voucher, so an empty table writes nothing at all. On an SQLException
     * the form is not cleared, and the lines stay in place for another attempt.
     */
    public void DoSave() {

        try {
            con = null;
            con = Connect.ConnectDB();
            // Turning auto-commit off makes all journal inserts and the yeartopno insert commit
            // together, or roll back together in the catch.
            con.setAutoCommit(false);
            
            String sql1 = "INSERT into journal (journal_no,journal_date,journal_submain_no,journal_dr,journal_cr,journal_desc,journal_user,journal_docno) values (?,?,?,?,?,?,?,?)";
           
            PreparedStatement pst = con.prepareStatement(sql1);
             
            
            String sql2="INSERT into yeartopno  (topno,sysyear) values (?,?)";
                PreparedStatement pst1 = con.prepareStatement(sql2);
              
           
            DefaultTableModel model = (DefaultTableModel) jTable1.getModel();

            for (int i = 0; i < model.getRowCount(); i++) { 
            
                
              // Every line gets the same voucher number from the label set by LoadVouchar or
              // LoadLineFromDatabase.
              pst.setInt(1,Integer.parseInt(jLjournal_no.getText().trim()));
              // Writes the date editor's visible text, which follows the chooser's yyyy-MM-dd
              // pattern, instead of the chooser's Date object.
              pst.setString(2, ((JTextField) txt_date.getDateEditor().getUiComponent()).getText());
              pst.setInt(3, Integer.parseInt(model.getValueAt(i, 0).toString()));
              // Columns 2 and 3 hold the DR and CR strings. parseDouble ignores the trailing
              // newline that LoadLineInJtable adds to the CR value.
              pst.setDouble(4, Double.parseDouble(model.getValueAt(i, 2).toString()));
              pst.setDouble(5, Double.parseDouble(model.getValueAt(i, 3).toString()));
              pst.setString(6, model.getValueAt(i, 4).toString());
              // Records the logged-in user on every line.
              pst.setString(7,Frmlogin.myname);
             // Column 5 is the reference number typed for that line, and may be empty.
             pst.setString(8, model.getValueAt(i, 5).toString());
               System.out.println(model.getValueAt(i, 5).toString()+" doc No ");

              pst.addBatch();
              // The number is registered only on the first line of a new voucher. In update mode
              // the existing yeartopno row is kept, because updateDoDelete removes only journal
              // rows.
              if (i == 0 && !jBupdate.isVisible()){
                System.out.println("inside dosave inside the loop model when it was first time ToPNO  "+ i);
                pst1.setInt(1, Integer.parseInt(jLjournal_no.getText().trim()));
                pst1.setInt(2, Frmlogin.sysYear);
               pst1.addBatch();
              }
              System.out.println(i+" times");
                
            }
             // In update mode this batch is empty and writes nothing.
             pst1.executeBatch();
           
            pst.executeBatch();
            con.commit();
            Connect.close(con);
            // Refreshes Balance after the commit, so the next save checks against the new ledger
            // difference.
            TrailBalance();
           
             JOptionPane.showMessageDialog(null, "تم الحفظ بنجاح");

           
            // doClear empties the lines and totals, and starter restores new-entry mode with the
            // journal type selected.
            doClear();
            starter();
           
           }
        catch(SQLException ex)
       
        {
          
             System.out.println(ex.getMessage());
             System.out.println(ex.getNextException());
             // The rollback undoes any batch already executed in this transaction. The staged
             // lines stay in jTable1 for another attempt.
             if (con != null) {
                 try {
                     con.rollback();
                 } catch (SQLException e) {
                     System.out.println(e.getMessage());
                 }
             }
             Connect.close(con);
             JOptionPane.showMessageDialog(null, ex);
             
        }
       
    }

    /**
     * Validates an edited voucher, deletes its stored journal rows and then saves the current
     * lines under the same number.
     */
    public void updateCheckAll() {
        if (txt_date.getDate() == null) {
            JOptionPane.showMessageDialog(null,
                    "  ادخل التاريخ الصحيح ", "Warning!",
                    JOptionPane.ERROR_MESSAGE);
            txt_date.requestFocus();
            return;
        }
        // The two totals are compared as trimmed text, so both must come from the same formatter.
        // Trimming also drops the trailing newline on the CR total.
        if (!jT_Cr_Total.getText().trim().equals(jT_Dr_Total.getText().trim())) {
            JOptionPane.showMessageDialog(null, "يجب  ان الدائن يساوي المدين ");
            return;
        }

        Calendar cal = Calendar.getInstance();
        cal.setLenient(false);
        // A Date taken from the chooser already has valid fields, so the strict getTime below
        // passes for any chosen date.
        cal.setTime(txt_date.getDate());

        try {
            cal.getTime();
        } catch (Exception e) {
            JOptionPane.showMessageDialog(null, " التاريخ غير صحيح الرجاء  راجعه");
            txt_date.requestFocus();
        }
        // The voucher year must equal Frmlogin.sysYear exactly. Later and earlier years are
        // rejected with separate messages.
        if (cal.get(Calendar.YEAR) > Frmlogin.sysYear) {

            JOptionPane.showMessageDialog(null, Frmlogin.sysYear + " سنة النظام لايمكن ان تكون اكير من عام النظام");

            return;
        }
        if (cal.get(Calendar.YEAR) < Frmlogin.sysYear) {

            JOptionPane.showMessageDialog(null, Frmlogin.sysYear + " سنة النظام لايمكن ان تكون اصغر  من عام النظام");

            return;
        }

        // The delete runs and closes on its own connection before DoSave starts its transaction,
        // so DoSave's rollback covers only the new inserts.
        updateDoDelete();

        DoSave();

    }

    /**
     * Runs the checks for saving a new voucher. The three total checks apply only while Balance is
     * zero.
     */
    public void CheckAll() {
        // An empty total is rejected only when the ledger is balanced. With Balance non-zero, an
        // empty side is allowed for a single offsetting line.
        if (jT_Dr_Total.getText().equals("") && Balance == 0) {
            JOptionPane.showMessageDialog(null, "يجب  ان الدائن يساوي المدين ");

            return;
        }
        if (jT_Cr_Total.getText().equals("") && Balance == 0) {
            JOptionPane.showMessageDialog(null, "يجب  ان الدائن يساوي المدين ");
            return;
        }
        // For example, totals "250.00" and "250.00" pass, while "250.00" and "200.00" stop here
        // when Balance is zero.
        if ( !jT_Cr_Total.getText().trim().equals(jT_Dr_Total.getText().trim()) && Balance == 0) {
            JOptionPane.showMessageDialog(null, "يجب  ان- الدائن يساوي المدين ");
            return;
        }
        // Reads the editor text, so a date field cleared by hand is caught even if the chooser
        // still holds a Date.
        String s = ((JTextField) txt_date.getDateEditor().getUiComponent()).getText();

        if (s.equals("")) {
            JOptionPane.showMessageDialog(null,
                    "  ادخل التاريخ الصحيح ", "Warning!",
                    JOptionPane.ERROR_MESSAGE);
            txt_date.requestFocus();
            return;
        }
        Calendar cal = Calendar.getInstance();
        cal.setLenient(false);
        // getDate is read after the text check. That check is what keeps a blank field from
        // reaching setTime.
        cal.setTime(txt_date.getDate());

        try {
            cal.getTime();
        } catch (Exception e) {
            JOptionPane.showMessageDialog(null, " التاريخ غير صحيح الرجاء  راجعه");
            txt_date.requestFocus();
        }
        // As in updateCheckAll, the date's year must equal the system year.
        if (cal.get(Calendar.YEAR) > Frmlogin.sysYear) {

            JOptionPane.showMessageDialog(null, Frmlogin.sysYear + " سنة النظام لايمكن ان تكون اكير من عام النظام");

            return;
        }
        if (cal.get(Calendar.YEAR) < Frmlogin.sysYear) {

            JOptionPane.showMessageDialog(null, Frmlogin.sysYear + " سنة النظام لايمكن ان تكون اصغر  من عام النظام");

            return;
        }

        DoSave();

    }
    
     /**
      * Returns the form to new-entry mode with no lines. The voucher number label is kept, and
      * doNew or LoadVouchar sets it again.
      */
     public void doClear() {
         jLsubmain_name.setText("");
        jTjournal_docno.setText("");
        jTjournal_amount.setText("");
        jTjournal_desc.setText("");
        jT_Cr_Total.setText("");
         jT_Dr_Total.setText("");
                lblbal.setText("");
            jT_Cr_Total.setEditable(false);
        jT_Dr_Total.setEditable(false);
        // These visibility settings are what LoadTable and checkUp read to decide they are in
        // new-entry mode.
        jBnew.setVisible(true);
        jBupdate.setVisible(false);
         jBdelete.setVisible(false);
        jBsearch.setVisible(true);
        jBundo.setVisible(true);
        jSpane3.setVisible(false);
        ((DefaultTableModel) jTable1.getModel()).setNumRows(0);
     jBnew.requestFocus();
     jRjournal.setSelected(true);
        jRreceipt.setSelected(false);
        jRpayment.setSelected(false);
        jRjournal.setSelected(true);
    }

    
  
    /**
     * Reached from checkUp when New is still visible, meaning the user began entering lines
     * without pressing New. It assigns the next number without clearing the lines.
     */
    public void DoNewFmHere() {
       // Fetches the number first, so the label is filled before the first line is staged.
       LoadVouchar();
            jT_Cr_Total.setEditable(false);
        jT_Dr_Total.setEditable(false);
        jBnew.setVisible(false);
        jBupdate.setVisible(false);
         jBdelete.setVisible(false);
        jBsearch.setVisible(true);
        jBundo.setVisible(true);
        jBsave.setVisible(true);
        jSpane3.setVisible(false);
   
    }
     /**
      * Clears the entry fields and lines and enters new-entry mode. Hiding New stops checkUp from
      * calling DoNewFmHere again.
      */
     public void doNew() {
         jLsubmain_name.setText("");
        jTjournal_docno.setText("");
        jTjournal_amount.setText("");
        jTjournal_desc.setText("");
        jT_Cr_Total.setText("");
         jT_Dr_Total.setText("");
        
            jT_Cr_Total.setEditable(false);
        jT_Dr_Total.setEditable(false);
        jBnew.setVisible(false);
        jBupdate.setVisible(false);
         jBdelete.setVisible(false);
        jBsearch.setVisible(true);
        jBundo.setVisible(true);
        jBsave.setVisible(true);
        jSpane3.setVisible(false);
      ((DefaultTableModel) jTable1.getModel()).setNumRows(0);
      // Each new voucher starts on the DR side.
      jCombo_Dr_Cr.setSelectedIndex(0);
    
    }

    /**
     * Opens a connection at start-up and runs a query on band into rs. The next method that
     * queries through rs replaces this result.
     */
    public void DoConnect() {
        try {

            con = Connect.ConnectDB();
            String sql1 = "select * from band ";
            stmt1 = con.createStatement(ResultSet.TYPE_SCROLL_SENSITIVE, ResultSet.CONCUR_UPDATABLE);

            rs = stmt1.executeQuery(sql1);

        } catch (SQLException ex) {
            System.out.println(ex.getMessage());
        }

    }

    /**
     * Only warns and moves focus. The pattern accepts "1.2.3", which checkUp then rejects through
     * parseDouble.
     */
    public void checkNoPoint(String text) {
        if (!text.matches("[0-9.]+")) {
            JOptionPane.showMessageDialog(null, "ادخل مبلغ صحيح");
            jTjournal_amount.requestFocus();
     

        }

    }
  

    /**
     * Scans character by character and stops at the first non-digit, setting numberFlag to
     * "false". An empty string passes the loop with no message, but checkUp rejects empty text
     * before calling this.
     */
    public void checkNo(String text) {
        numberFlag = "true";
        String[] intVal = {"0", "1", "3", "4", "5", "6", "7", "8", "9"};
        int i;
        int invalid = 0;
        int textboxlen = text.length();

        for (i = 0; i < textboxlen;) {
            String substr = text.substring(i, i + 1);
            
            // Each digit advances the index. Any other character shows the message and returns
            // with numberFlag set to "false".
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
                    i++;
                    break;
                default:
                    JOptionPane.showMessageDialog(null, "لايمكن ان يحتوي رقم الحساب علي حروف ");
                
                    jTjournal_submain_no .requestFocus();
                    numberFlag = "false";
                    invalid = 1;
                    return;
            }
        }
        /* invalid stays 0 when the text holds only digits */
        if (invalid == 0) {
          // Sets the shared Saveok flag on JFband whenever every character was a digit.
          JFband.Saveok = 1;
          
          
         
        }
    }
    /**
     * Appends the entry fields as one jTable1 line, recomputes both totals over all lines, and
     * then prepares the fields for the opposite side.
     */
    public void LoadLineInJtable(){
        
        String side = jCombo_Dr_Cr.getSelectedItem().toString().trim();
        double Dr = 0;
        double Cr = 0;
       // The amount goes into the column of the selected side, and the other column gets 0.
       if ("DR".equals(side)) { 
            Dr=Double.parseDouble(jTjournal_amount.getText().trim());
           
            Cr=0;
        } else { 
             Cr=Double.parseDouble(jTjournal_amount.getText().trim());
           Dr=0;
           
        }
        
        // Two decimals, so "12.5" becomes "12.50". The CR string also carries a trailing newline,
        // which later parseDouble and trim calls ignore.
        String Dr1 = String.format("%.2f", Dr);
        String Cr1 = String.format("%.2f\n", Cr);
 
        
            // The element order matches jTable1's columns: account, name, DR, CR, narration and
            // reference.
            String[] dataRow = {jTjournal_submain_no.getText(), jLsubmain_name.getText(),
                                Dr1,Cr1,jTjournal_desc.getText(),jTjournal_docno.getText()};
                            
            DefaultTableModel model = (DefaultTableModel) jTable1.getModel();
            model.addRow(dataRow);
            
           


        // The totals are rebuilt from every line on each call, so a line removed by
        // loadDataToTextField no longer counts.
        double dRtotal = 0, cRtotal = 0;
        
        // The text fields are rewritten on each pass. Only the values from the last row remain.
        for (int i = 0; i < model.getRowCount(); i++) {

            dRtotal += Double.parseDouble((model.getValueAt(i, 3)).toString());
            cRtotal += Double.parseDouble(model.getValueAt(i, 2).toString());
             //now format dR and cR and fill textboxes
            String Dtot = String.format("%.2f", dRtotal);
            String Ctot = String.format("%.2f\n", cRtotal);

            jT_Cr_Total.setText(Ctot);
            jT_Dr_Total.setText(Dtot);
        }

        // Account, name, balance label and reference are cleared. Amount and narration stay, so a
        // balancing line can reuse them.
        jTjournal_submain_no.setText("");
         jLsubmain_name.setText("");
          lblbal.setText("");
       
        jTjournal_docno.setText(""); 
       
        jCheckBox1.setSelected(false);
          // Flips the side for the next line, DR to CR or CR to DR, and returns focus to the
          // account field.
          String value = jCombo_Dr_Cr.getSelectedItem().toString();
           if (value.equals("DR")) {               
                  jCombo_Dr_Cr.setSelectedIndex(1);
                  jTjournal_submain_no.requestFocus();       
                        }
            if (!value.equals("DR")) {               
                        jCombo_Dr_Cr.setSelectedIndex(0); 
                        jTjournal_submain_no.requestFocus();
            }
        
        }

    /**
     * Prompts for a voucher number and loads its lines for Frmlogin.sysYear into jTable1. A match
     * switches the form into update mode.
     */
    public void LoadLineFromDatabase() {
    Object journal_no;

       journal_no =   JOptionPane.showInputDialog(null, "ادخل رقم القيد:\n","بحث القيود",JOptionPane.PLAIN_MESSAGE,null,null,"");
        // showInputDialog returns null when the dialog is cancelled, so cancel simply returns.
        if(journal_no == null){
            return;
        }
        if(journal_no.equals("")){
           JOptionPane.showMessageDialog(null,"لم تدخل رقم القيد");
          
            return;
        }
        con = Connect.ConnectDB();

        try {

           // The voucher number is bound as a parameter, and the year is an int joined into the
           // text.
           String sql1 = "select * from JOURNAL inner join submain on journal.journal_submain_no=submain.submain_no Where journal_no=? and year(journal_date)="+Frmlogin.sysYear+" ";
            PreparedStatement pst = con.prepareStatement(sql1, ResultSet.TYPE_SCROLL_SENSITIVE, ResultSet.CONCUR_UPDATABLE);
            pst.setString(1, journal_no.toString());
            stmt1 = pst;
            rs = pst.executeQuery();
            // The loaded rows are appended to whatever jTable1 already holds.
            DefaultTableModel model = (DefaultTableModel) jTable1.getModel();
                int j = 0;
                double dRtotal =0;
                 double cRtotal =0;
                
                    // Counts first so a missing voucher can be reported, then rewinds the
                    // scrollable cursor.
                    while (rs.next()) {
                    j++;
                      }    
                    rs.beforeFirst();    //RS Pointer Reset
                    if(j==0){
                JOptionPane.showMessageDialog(null,"لايوجد سجل بهذا الرقم");
                return;
            }
                while (rs.next()) {
                  
                  model.addRow(new Object[]{  rs.getString("journal_Submain_no"),rs.getString("Submain_name"),rs.getString("journal_Dr"),rs.getString("journal_Cr"),rs.getString("journal_desc"),rs.getString("journal_dOCNO")});
                  
                 // The totals use Double.toString, so 250 shows as "250.0". updateCheckAll
                 // compares both totals as text in this same format.
                 dRtotal += Double.parseDouble(rs.getString("journal_dr"));
                   cRtotal += Double.parseDouble(rs.getString("journal_cr"));
                  j++;
                   jT_Cr_Total.setText(Double.toString(cRtotal));
                     jT_Dr_Total.setText(Double.toString(dRtotal));
                   // Every row sets the number, date and mode again. All rows share one voucher
                   // number, so the last row's values are the ones that remain.
                   jLjournal_no.setText(rs.getString("journal_no"));
                     txt_date.setDate(rs.getDate("journal_date"));
              updateState();
                   }
         
        } catch (SQLException ex) {
              Logger.getLogger(EngFrmJournal.class.getName()).log(Level.SEVERE, null, ex);
              JOptionPane.showMessageDialog(null,"لم تدخل رقم صحيح");
        }

  
    }

    /**
     * Fills the account name label from submain, or clears it when the number is unknown. checkUp
     * treats an empty label as an invalid account.
     */
    public void CheckAcNo() {
        // A blank account number returns without touching the name label.
        if (jTjournal_submain_no.getText().equals("")) {
            return;
        }
        con = Connect.ConnectDB();
        try {
            String sql1 = "select * from submain Where submain_no=?  ";
            PreparedStatement pst = con.prepareStatement(sql1);
            pst.setString(1, jTjournal_submain_no.getText());
            rs = pst.executeQuery();
            // A match fills the name. Otherwise the label is emptied, which checkUp treats as an
            // unknown account.
            if (rs.next()) {
                jLsubmain_name .setText(rs.getString("submain_name"));
                rs.close();
                return;
            }
          jLsubmain_name.setText("");
        } catch (SQLException ex) {
            Logger.getLogger(EngFrmJournal.class.getName()).log(Level.SEVERE, null, ex);
            // A database error is reported as an invalid account number, and focus returns to the
            // account field.
            JOptionPane.showMessageDialog(null,"رقم الحساب غير صحيح");
            jTjournal_submain_no .requestFocus();
        } finally {
            Connect.close(con);
        }
    }
    
  
   /**
    * Shows the next voucher number as the highest yeartopno topno for Frmlogin.sysYear plus one.
    */
   public void LoadVouchar() {
        try {
             con = Connect.ConnectDB();
            int topNumber=0;
            String sql1 = "select topno from yeartopno where sysyear="+Frmlogin.sysYear +" order by topno desc  ";
            PreparedStatement pst = con.prepareStatement(sql1);
            rs = pst.executeQuery();
            // With no rows for the year, topNumber stays 0 and the first voucher becomes 1. With
            // stored numbers 41 and 42, the descending order reads 42 first and the label shows
            // 43.
            if(rs.next()){
              topNumber = rs.getInt("topno");
              
            }
            jLjournal_no.setText(Integer.toString(topNumber + 1));
            
            rs.close();
        } catch (SQLException ex) {
            System.out.println(ex.getMessage());
        } finally {
            Connect.close(con);
        }
    }
   
   
   /**
    * Validates the entry fields in a fixed order and stops at the first failure. The first check
    * that fails shows its message and moves focus to the offending field.
    */
   private void checkUp() {
    
         // The account and amount must be non-blank before any database or number check runs.
         if (jTjournal_submain_no.getText().trim().equals("")) {
            JOptionPane.showMessageDialog(null, "رجاء ادخل رقم  صحيح", "الاخطاء", JOptionPane.ERROR_MESSAGE);
            jTjournal_submain_no.requestFocus();
            return;
        }
         if (jTjournal_amount.getText().trim().equals("")) {
            JOptionPane.showMessageDialog(null, "رجاء ادخل رقم  صحيح", "الاخطاء", JOptionPane.ERROR_MESSAGE);
            jTjournal_amount.requestFocus();
            return;
        }
        DefaultTableModel model = (DefaultTableModel) jTable1.getModel();
           String side = jCombo_Dr_Cr.getSelectedItem().toString().trim();
           boolean test = jRreceipt.isSelected();
           boolean test1 = jRpayment.isSelected();
           // For a new receipt, the first line must be DR. For example, choosing CR on an empty
           // table shows the message and sends focus to the side box.
           if ("CR".equals(side) && !jBupdate.isVisible() && test && model.getRowCount()<1 ) {
               JOptionPane.showMessageDialog(null, "يجب ان يكون حساب البنك او الصندوق مدين");
            jCombo_Dr_Cr.requestFocus();   
           return;
        }
         // For a new payment, the first line must be CR.
         if ("DR".equals(side) && !jBupdate.isVisible() && test1 && model.getRowCount() < 1 ) {
               JOptionPane.showMessageDialog(null, "يجب ان يكون حساب البنك اوالصندوق  دائن ");
            jCombo_Dr_Cr.requestFocus();   
           return;
        }
         // checkNo also sets numberFlag, which is read just below. checkNoPoint only warns and
         // sets nothing.
         CheckAcNo();
        checkNo(jTjournal_submain_no.getText()) ;
           checkNoPoint(jTjournal_amount.getText());
           // Returns without a message, because checkNoPoint above has already warned.
           if (!jTjournal_amount.getText().matches("[0-9.]+")) {
               return;
           }
           try {
               // Catches text that passes the digit-and-dot pattern but is not a number, such as
               // "1.2.3".
               Double.parseDouble(jTjournal_amount.getText().trim());
           } catch (NumberFormatException e) {
               JOptionPane.showMessageDialog(null, "ادخل مبلغ صحيح");
               jTjournal_amount.requestFocus();
               return;
           }
               if (numberFlag.equals("false")) {
                   JOptionPane.showMessageDialog(null, " الرجاء رقم حساب صحيح");
            jTjournal_submain_no.requestFocus();
            return;
        }
        
        if (jTjournal_desc.getText().trim().equals("")) {
            JOptionPane.showMessageDialog(null, "رجاء ادخل وصف  صحيح", "الاخطاء", JOptionPane.ERROR_MESSAGE);
            jTjournal_desc.requestFocus();
            return;
        }
        
        if (txt_date.getDate() == null) {
            JOptionPane.showMessageDialog(null, "رجاء ادخل تاريخ صحيح", "الاخطاء", JOptionPane.ERROR_MESSAGE);
            txt_date.requestFocus();
            return;
        }  
        // An empty name means CheckAcNo found no such account in submain.
        if (jLsubmain_name.getText().equals("")) {
            JOptionPane.showMessageDialog(null, "الرجاء اختيار رقم حساب صحيح");
            jTjournal_submain_no.requestFocus();
            return;
        }
      
      
       // A visible New button means the user skipped New, so a number is fetched before the line
       // is added.
       if (jBnew.isVisible() && jBnew.isVisible()) {
           
           DoNewFmHere();
       }

        LoadLineInJtable();
        
         
}
     
    
     /**
      * Update mode hides New, Search and Save and shows Update and Delete. LoadTable and checkUp
      * read jBupdate's visibility as the mode flag.
      */
     public void updateState() {
               // Every visibility change here is a mode change that other methods read.
               jT_Cr_Total.setEditable(false);
         jT_Dr_Total.setEditable(false);
        jBnew.setVisible(false);
        jBupdate.setVisible(true);
        jBdelete.setVisible(true);
        jBsearch.setVisible(false);
        jBundo.setVisible(true);
        jBsave.setVisible(false);
        jSpane3.setVisible(false); 
         jBundo.requestFocus();
    }
     /**
      * Moves a line back into the entry fields and removes it from the table. Editing a line
      * therefore means staging it again with checkUp. A DR value above 0 selects DR, and a DR of
      * exactly 0 takes the CR amount and selects CR.
      */
     public  void loadDataToTextField() {
     int SelectedRow = jTable1.getSelectedRow();
        jTjournal_submain_no.setText(jTable1.getValueAt(SelectedRow, 0).toString());
        jLsubmain_name.setText(jTable1.getValueAt(SelectedRow, 1).toString());
        
       // DR strings come from either the "%.2f" formatter or the database. A DR above zero is
       // edited as DR, and exactly zero is edited as the CR amount.
       double debt = Double.parseDouble(jTable1.getValueAt(SelectedRow, 2).toString());
       if(debt  > 0){ 
       jTjournal_amount.setText(jTable1.getValueAt(SelectedRow, 2).toString());
        jCombo_Dr_Cr.setSelectedIndex(0);
       }
         if(debt == 0){
         jTjournal_amount.setText(jTable1.getValueAt(SelectedRow, 3).toString());
            jCombo_Dr_Cr.setSelectedIndex(1); 
         }
           // Narration and reference are restored too. The line is then removed so the totals no
           // longer include it until it is staged again.
           jTjournal_desc.setText(jTable1.getValueAt(SelectedRow, 4).toString());
           jTjournal_docno.setText(jTable1.getValueAt(SelectedRow, 5).toString());
             ((DefaultTableModel) jTable1.getModel()).removeRow(SelectedRow);
     }
    
    /**
     * After confirmation, deletes the shown voucher's journal rows for the system year and its
     * yeartopno entry, then clears the form.
     */
    public void DoDelete() {
       
        int selectedOption = JOptionPane.showConfirmDialog(null,"هل ترغب في حذف السجل ","تأكيد",JOptionPane.YES_NO_OPTION); 
        con = null;
        if (selectedOption == JOptionPane.YES_OPTION) {
          
            try {
               
                con = Connect.ConnectDB();

                
                 // The voucher number comes from the label. parseInt means only an int reaches the
                 // concatenated SQL.
                 String sql1 = "delete  from journal where journal_no=  " + Integer.parseInt(jLjournal_no.getText())+" and YEAR(JOURNAL_DATE)="+Frmlogin.sysYear+" ";
                 PreparedStatement pst = con.prepareStatement(sql1);
                 pst.executeUpdate();
                 
                 // Removing the topno entry frees the number. If it was the highest one,
                 // LoadVouchar hands it out again: deleting 43 when 43 is the top gives 43 as the
                 // next number.
                 String sql2 = "delete  from yeartopno   where sysyear="+Frmlogin.sysYear+" and topno=  " + Integer.parseInt(jLjournal_no.getText())+"  ";
                 PreparedStatement pst1 = con.prepareStatement(sql2);
                 pst1.executeUpdate();
                 // Each statement commits separately under default auto-commit. The journal delete
                 // stays even if the yeartopno delete fails.
                 con.close();
                JOptionPane.showMessageDialog(null, "تم الحذف بنجاح");
                doClear();
                doClear();
            } catch (SQLException ex) {
                System.out.println(ex.getMessage());
            }
        }
    }
     /**
      * Deletes only the journal rows of the shown number for the system year. The yeartopno entry
      * is left for the rewrite by DoSave.
      */
     public void updateDoDelete() {
       
        con = null;
        try {
               
                con = Connect.ConnectDB();
                 String sql1 = "delete  from journal where journal_no=  " + Integer.parseInt(jLjournal_no.getText())+" and YEAR(JOURNAL_DATE)="+Frmlogin.sysYear+" ";
                 PreparedStatement pst = con.prepareStatement(sql1);
                  pst.executeUpdate();
                  con.close();
               
            } catch (SQLException ex) {
                System.out.println(ex.getMessage());
            }
    }
     /**
      * At least one digit is required, so an empty string sets NoFlag to 0 and skips the balance
      * lookup.
      */
     private void checkAllDigits(String et){
    String NumberPattern = "[0-9]+";
    if(et.matches(NumberPattern)){
    NoFlag = 1;
    }else{
    NoFlag = 0;
    } 
    }
      /**
       * Computes the ledger difference into Balance and shows it in jLBalance when it is non-zero.
       * Revenue and expense accounts are netted separately for the latest systemyear, and all
       * other accounts are netted without a year condition.
       */
      public void TrailBalance() {
     

        try {

            con = Connect.ConnectDB();
                // Each group becomes a single DEBIT or CREDIT value, and the outer sum takes DEBIT
                // minus CREDIT. For example, revenue DR 100 and CR 400 give credit 300, expenses
                // DR 250 give debit 250, and the rest DR 1000 and CR 950 give debit 50. The result
                // is 250 + 50 - 300 = 0, meaning balanced.
                String sql1 = "select sum(DEBIT-CREDIT) AS BALANCE  FROM " +
                              "(SELECT  CASE WHEN SUM(CREDIT - DEBIT) < 0 THEN - SUM(CREDIT - DEBIT) ELSE 0  END DEBIT," +
                              "CASE WHEN SUM(CREDIT - DEBIT) > 0 THEN   SUM(CREDIT - DEBIT) ELSE 0 END CREDIT  FROM " +
                              "( select sum(journal_DR) AS DEBIT,sum(journal_cr)  as CREDIT  " +
                              "FROM  JOURNAL J INNER JOIN  SUBMAIN SM ON   (J.JOURNAL_submain_no=SM.SUBMAIN_NO)INNER JOIN MAIN  M ON SM.SUBMAIN_MAIN_NO = M.MAIN_NO " +
                              "INNER JOIN SUBBAND SB ON M.MAIN_BAND_NO = SB.SUBBNO INNER JOIN BAND B ON SB.SUBB_BAND_NO = B.BAND_NO " +
                              "WHERE   B.BAND_TYPE = 'الايرادات' " +
                              "AND YEAR(J.JOURNAL_DATE)=(select systemyear  from sysyear order by systemyear desc   limit  1)  ) mytable  " +
                              "UNION ALL SELECT CASE WHEN SUM(CREDIT - DEBIT) < 0 THEN - SUM(CREDIT - DEBIT) ELSE 0  END DEBIT,  " +
                              "CASE WHEN SUM(CREDIT - DEBIT) > 0 THEN   SUM(CREDIT - DEBIT) ELSE 0   END CREDIT FROM " +
                              "( select sum(journal_DR) AS DEBIT,sum(journal_cr)  as CREDIT   " +
                              "FROM  JOURNAL J INNER JOIN  SUBMAIN SM ON   (J.JOURNAL_submain_no=SM.SUBMAIN_NO) " +
                              "INNER JOIN MAIN  M ON SM.SUBMAIN_MAIN_NO = M.MAIN_NO " +
                              "INNER JOIN SUBBAND SB ON M.MAIN_BAND_NO = SB.SUBBNO INNER JOIN BAND B ON SB.SUBB_BAND_NO = B.BAND_NO " +
                              "WHERE   B.BAND_TYPE = 'المصروفات' " +
                              "AND YEAR(J.JOURNAL_DATE)=(select systemyear  from sysyear order by systemyear desc   limit  1)   ) mytable  " +
                              "UNION ALL SELECT  CASE WHEN SUM(CREDIT - DEBIT) < 0 THEN - SUM(CREDIT - DEBIT)  ELSE 0  END DEBIT,  " +
                              "CASE WHEN SUM(CREDIT - DEBIT) > 0 THEN   SUM(CREDIT - DEBIT)   ELSE 0 END CREDIT FROM " +
                              "( select sum(journal_DR) AS DEBIT,sum(journal_cr)  as CREDIT   " +
                              "FROM  JOURNAL J INNER JOIN  SUBMAIN SM ON   (J.JOURNAL_submain_no=SM.SUBMAIN_NO)  " +
                              "INNER JOIN MAIN  M ON SM.SUBMAIN_MAIN_NO = M.MAIN_NO " +
                              "INNER JOIN SUBBAND SB ON M.MAIN_BAND_NO = SB.SUBBNO INNER JOIN BAND B ON SB.SUBB_BAND_NO = B.BAND_NO  " +
                              "WHERE   B.BAND_TYPE <> 'المصروفات'  and B.BAND_TYPE <> 'الايرادات'  ) mytable)MYBAL ";
               
            PreparedStatement pst = con.prepareStatement(sql1);
            rs = pst.executeQuery();
            // The three groups always produce rows. A group with no journal lines falls through
            // the CASE to 0, so an empty ledger yields Balance 0.
            if (rs.next()) {
                Balance = rs.getDouble("Balance");
                NumberFormat formatter = new DecimalFormat("#0.00");
                System.out.println(formatter.format(Balance)); 
                // The label is written only for a non-zero balance, so after a zero result it
                // keeps its earlier text.
                if(Balance !=0)
                jLBalance.setText(formatter.format(Balance));
            }
      rs.close();
        } catch (SQLException ex) {
            System.out.println(ex.getMessage());
             System.out.println(ex.getNextException());
           
        } finally {
            Connect.close(con);
        }

    }
    /**
     * Prompts for a voucher number, fills the RepVouchar report with it as parameter BNO over a
     * live connection, and opens the report viewer.
     */
    public void callVouchar() {

         Object journal_no;

       journal_no =   JOptionPane.showInputDialog(null, "ادخل رقم القيد للطباعة:\n","بحث القيود",JOptionPane.PLAIN_MESSAGE,null,null,"");
        if(journal_no == null){
            return;
        }
        if(journal_no.equals("")){
           JOptionPane.showMessageDialog(null,"لم تدخل رقم القيد");
          
            return;
        }
        Connection connect = null;

        Map param1 = new HashMap();
      
        try {
            connect = Connect.ConnectDB();
                            String sql1 = "select name,location,tel,email from company";
                            
      // Reads the company row into local variables before filling. The report receives only BNO
      // and the connection.
      stmt1 = connect.createStatement(rs1.TYPE_SCROLL_SENSITIVE, ResultSet.CONCUR_UPDATABLE);
      rs = stmt1.executeQuery(sql1);
      String cName = "";
      String cLocation = "";
      if (rs.next()) {
        cName = rs.getString(1);
        cLocation = rs.getString(2);
      }
      // Non-numeric input throws NumberFormatException here and is answered by the first catch
      // below.
      param1.put("BNO",Integer.parseInt(journal_no.toString()));
   
            // fill the voucher report and show it in the viewer
            InputStream ist = getClass().getResourceAsStream("RepVouchar.jasper");

            JasperPrint jasperPrint = JasperFillManager.fillReport(ist, param1, connect);
            // Passing false means closing the viewer does not exit the application.
            JasperViewer.viewReport(jasperPrint, false);
         

            rs.close();
            stmt1.close();
            connect.close();

        } catch (NumberFormatException e) {
            JOptionPane.showMessageDialog(null,"لم تدخل رقم صحيح");
        } catch (SQLException | JRException sqle) {
            JOptionPane.showMessageDialog(null, sqle);
        } finally {
            Connect.close(connect);
        }

    }
    /**
     * Adds days to a copy of the given date held in a Calendar. DAY_OF_YEAR rolls over year ends,
     * so 90 days from late November lands in late February.
     */
    public static Date addDays(Date baseDate, int daysToAdd) {
    Calendar calendar = Calendar.getInstance();
    calendar.setTime(baseDate);
    calendar.add(Calendar.DAY_OF_YEAR, daysToAdd);
    return calendar.getTime();
}
}
