/*
 * Swing form that adds, looks up, edits and deletes rows of the band table, each with a number, a
 * name and one of five type labels. Saving runs a digit check, then number and name uniqueness
 * checks, chained through the static Saveok flag, before DoSave inserts the row. jBsearch loads
 * every row into a filterable table. Picking a row copies it into the fields, stores its number in
 * the static Bno and switches to edit mode, where DoUpdate and DoDelete act on Bno. Every database
 * method gets a connection from Connect.ConnectDB and reuses the shared con, stmt1 and rs fields.
 */
package acc;

import java.awt.Color;
import java.awt.Cursor;
import java.awt.Dimension;
import java.awt.Font;
import java.awt.GraphicsEnvironment;
import java.awt.HeadlessException;
import java.awt.Point;
import java.awt.event.ActionEvent;
import java.awt.event.ActionListener;
import java.awt.event.FocusAdapter;
import java.awt.event.FocusEvent;
import java.awt.event.KeyAdapter;
import java.awt.event.KeyEvent;
import java.awt.event.MouseEvent;
import java.sql.Connection;
import java.sql.PreparedStatement;
import java.sql.ResultSet;
import java.sql.SQLException;
import java.sql.Statement;
import java.text.NumberFormat;
import java.util.regex.PatternSyntaxException;

import javax.swing.DefaultCellEditor;
import javax.swing.DefaultComboBoxModel;
import javax.swing.ImageIcon;
import javax.swing.JButton;
import javax.swing.JComboBox;
import javax.swing.JFormattedTextField;
import javax.swing.JFrame;
import javax.swing.JLabel;
import javax.swing.JOptionPane;
import javax.swing.JPanel;
import javax.swing.JScrollPane;
import javax.swing.JTable;
import javax.swing.JTextField;
import javax.swing.ListSelectionModel;
import javax.swing.RowFilter;
import javax.swing.SwingConstants;
import javax.swing.UIManager;
import javax.swing.UnsupportedLookAndFeelException;
import javax.swing.event.DocumentEvent;
import javax.swing.event.DocumentListener;
import javax.swing.table.DefaultTableModel;
import javax.swing.table.TableColumn;
import javax.swing.table.TableModel;
import javax.swing.table.TableRowSorter;

import org.netbeans.lib.awtextra.AbsoluteConstraints;
import org.netbeans.lib.awtextra.AbsoluteLayout;

public final class JFband extends JFrame {

    /**
     * Shared by the database methods below: each call reassigns con, stmt1 and rs, so their values
     * only mean something during that call.
     */
    Statement stmt1;
    ResultSet rs1;
    Connection con;
    Statement stmt;
    ResultSet rs;
    /**
     * Holds "search", set by jBsearch so LoadTable fetches every row, or "text", set after a load
     * or a filter change. It starts null and LoadTable calls flag.equals, so it must be set before
     * LoadTable runs.
     */
    String flag;
    /**
     * Result of the last validation or save step: 1 lets the save chain continue and 0 stops it.
     * Being static, it is shared by every JFband, including the one DoSave opens.
     */
    public static int Saveok = 0;
    /**
     * Rebuilt by each LoadTable call; it is still null when the field initializers below run.
     */
    DefaultTableModel tableModel;
    /**
     * Number of the row picked in the search table, as text. It is set by
     * jBrecsearchActionPerformed and parsed with Integer.parseInt by DoUpdate and DoDelete; being
     * static, it outlives the frame that set it.
     */
    static String Bno;
    NumberFormat f = NumberFormat.getNumberInstance();
    JFormattedTextField jTFbandno = new JFormattedTextField(f);
    /**
     * tableModel is null here, and a JTable given a null model makes its own empty one. The
     * constructor's mouse listener is attached to this instance, which LoadTable later replaces
     * with a new table.
     */
    JTable jTnameSearch=new JTable(tableModel);
   /**
    * Has no model until LoadTable puts a sorter for the new table here; the filter listener uses
    * whichever sorter this field holds at the time.
    */
   private TableRowSorter<TableModel> rowSorter = new TableRowSorter<TableModel>();

    /**
     * Order matters: initComponents creates every component the later calls touch, and it packs
     * the frame so getSize returns the real size used for centering.
     */
    public JFband() {
        initComponents();

        // center the frame on the screen
         Dimension windowSize = getSize();
        GraphicsEnvironment ge = GraphicsEnvironment.getLocalGraphicsEnvironment();
        Point centerPoint = ge.getCenterPoint();
        // Example: a screen centered at (960, 540) and a 720 by 530 frame give dx = 960 - 360 =
        // 600 and dy = 540 - 265 = 275.
        int dx = centerPoint.x - windowSize.width / 2;
        int dy = centerPoint.y - windowSize.height / 2;
        setLocation(dx, dy);

        // Only opens a connection, runs a select and closes it; no data is kept, and a failure is
        // just printed.
        DoConnect();/// The Database Connection done here 
        addDocumentListenerToField();
        // Puts the form in new-entry mode and fills the number field with the next free number.
        starter();
        jTnameSearch.addMouseListener(new java.awt.event.MouseAdapter() {
            public void mouseClicked(java.awt.event.MouseEvent evt) {
                JOptionPane.showMessageDialog(null,"Hi");
            }
        });
        jBsave.setVisible(true);

    }
    
    /// filters the search table whenever the filter text changes
    private void addDocumentListenerToField() {
        // All three document events route to applyFilter, so typing, deleting and pasting refilter
        // the same way.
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
                 
                 // Blank or spaces-only text removes the filter, so every loaded row shows again.
                 if (text.trim().length() == 0) {
                rowSorter.setRowFilter(null);
                } else {
                       
                // The filter text is used as a regular expression and matched anywhere in any
                // column, so "10" keeps every row whose name, number or type contains 10. A
                // malformed pattern such as "(" leaves the previous filter in place.
                try {
                    rowSorter.setRowFilter(RowFilter.regexFilter(text));
                } catch (PatternSyntaxException ex) {
                    return;
                }

                   
                }
                 
                // Skipped when the pattern is malformed, because the catch returns first.
                flag = "text";
            }
        });
    }

   
    /**
     * Builds the form with fixed AbsoluteLayout positions and wires each component to its handler;
     * the final pack fixes the size the constructor centers on.
     */
    @SuppressWarnings("unchecked")
 
    private void initComponents() {

        jBsave = new JButton();
        jBexit = new JButton();
        jBdelete = new JButton();
        jPsearch = new JPanel();
        jSpane3 = new JScrollPane();
        jBrecsearch = new JButton();
        filterText = new JTextField();
        jLabel9 = new JLabel();
        jPanel2 = new JPanel();
        jLabel7 = new JLabel();
        jLabel8 = new JLabel();
        jLabel6 = new JLabel();
        jCBbandtype = new JComboBox<>();
        jTbandname = new JTextField();
        jTbandno = new JTextField();
        jBundo = new JButton();
        jBsearch = new JButton();
        jBupdate = new JButton();

        // Closing the window ends the whole program, while jBexit instead opens Frmmain and
        // disposes only this frame.
        setDefaultCloseOperation(JFrame.EXIT_ON_CLOSE);
        setTitle("حسابات الميزانية");
        setName(""); // NOI18N
        setType(Type.UTILITY);
        getContentPane().setLayout(new AbsoluteLayout());


        // Icons are loaded from the classpath under /acc; if a file is absent, getResource returns
        // null and the ImageIcon constructor throws, so the form cannot be built.
        jBsave.setIcon(new ImageIcon(getClass().getResource("/acc/DB Update.png"))); // NOI18N
        jBsave.setText("حفظ"); // NOI18N
        jBsave.addActionListener(new ActionListener() {
            public void actionPerformed(ActionEvent evt) {
                jBsaveActionPerformed(evt);
            }
        });
        // Gives Enter on the focused save button the same effect as a click; see jBsaveKeyPressed.
        jBsave.addKeyListener(new KeyAdapter() {
            public void keyPressed(KeyEvent evt) {
                jBsaveKeyPressed(evt);
            }
        });
        getContentPane().add(jBsave, new AbsoluteConstraints(553, 450, 130, 60));

        jBexit.setIcon(new ImageIcon(getClass().getResource("/acc/exit48.png"))); // NOI18N
        jBexit.setText("الخروج");
        jBexit.addActionListener(new ActionListener() {
            public void actionPerformed(ActionEvent evt) {
                jBexitActionPerformed(evt);
            }
        });
        getContentPane().add(jBexit, new AbsoluteConstraints(30, 450, 130, 60));

        jBdelete.setIcon(new ImageIcon(getClass().getResource("/acc/delete48.png"))); // NOI18N
        jBdelete.setText("حذف");
        jBdelete.addActionListener(new ActionListener() {
            public void actionPerformed(ActionEvent evt) {
                jBdeleteActionPerformed(evt);
            }
        });
        getContentPane().add(jBdelete, new AbsoluteConstraints(170, 450, 120, 60));

        jPsearch.setLayout(new AbsoluteLayout());
        // The scroll pane starts empty; LoadTable sets each new table as its view.
        jPsearch.add(jSpane3, new AbsoluteConstraints(40, 90, 301, 240));

        jBrecsearch.setIcon(new ImageIcon(getClass().getResource("/acc/search48.png"))); // NOI18N
        jBrecsearch.setText("بحث السجلات");
        jBrecsearch.addActionListener(new ActionListener() {
            public void actionPerformed(ActionEvent evt) {
                jBrecsearchActionPerformed(evt);
            }
        });
         jPsearch.add(jBrecsearch, new AbsoluteConstraints(40, 330, 301, 50));

        filterText.addActionListener(new ActionListener() {
            public void actionPerformed(ActionEvent evt) {
                filterTextActionPerformed(evt);
            }
        });
        // Enter in the filter box moves focus into the results; see filterTextKeyPressed.
        filterText.addKeyListener(new KeyAdapter() {
            public void keyPressed(KeyEvent evt) {
                filterTextKeyPressed(evt);
            }
        });
        
        jPsearch.add(filterText, new AbsoluteConstraints(40, 60, 301, 25));

        jLabel9.setHorizontalAlignment(SwingConstants.RIGHT);
        jLabel9.setText("ادخل رقم او اسم الحساب للبحث عنه في الصندوق ");
        jPsearch.add(jLabel9, new AbsoluteConstraints(100, 40, -1, 15));

        getContentPane().add(jPsearch, new AbsoluteConstraints(10, 20, -1, -1));

        jPanel2.setForeground(new Color(238, 238, 238));
        jPanel2.addFocusListener(new FocusAdapter() {
            public void focusGained(FocusEvent evt) {
                jPanel2FocusGained(evt);
            }
        });
        jPanel2.setLayout(new AbsoluteLayout());

        jLabel7.setFont(new Font("Tahoma", 1, 12));
        jLabel7.setText("اسم الحساب");
        jPanel2.add(jLabel7, new AbsoluteConstraints(320, 110, -1, -1));

        jLabel8.setFont(new Font("Tahoma", 1, 12));
        jLabel8.setText("رقم الحساب ");
        jPanel2.add(jLabel8, new AbsoluteConstraints(320, 50, -1, -1));

        jLabel6.setFont(new Font("Tahoma", 1, 12));
        jLabel6.setText("طبيعة الحساب");
        jPanel2.add(jLabel6, new AbsoluteConstraints(310, 160, -1, -1));

        // The label order fixes indexes 0 to 4, which jBrecsearchActionPerformed selects by
        // matching the stored type text. DoSave and DoUpdate store the selected label itself, so
        // renaming or reordering a label must be matched there and in existing rows.
        jCBbandtype.setModel(new DefaultComboBoxModel<>(new String[] {"الاصول", "الخصوم", "الايرادات", "المصروفات", "حقوق الملكية" }));
        jCBbandtype.setCursor(new Cursor(Cursor.DEFAULT_CURSOR));
        jCBbandtype.setName(""); // NOI18N
        jCBbandtype.addFocusListener(new FocusAdapter() {
            public void focusGained(FocusEvent evt) {
                jCBbandtypeFocusGained(evt);
            }
        });
        jCBbandtype.addActionListener(new ActionListener() {
            public void actionPerformed(ActionEvent evt) {
                jCBbandtypeActionPerformed(evt);
            }
        });
        jCBbandtype.addKeyListener(new KeyAdapter() {
            public void keyPressed(KeyEvent evt) {
                jCBbandtypeKeyPressed(evt);
            }
            public void keyTyped(KeyEvent evt) {
                jCBbandtypeKeyTyped(evt);
            }
        });
        jPanel2.add(jCBbandtype, new AbsoluteConstraints(70, 160, 230, -1));

        jTbandname.setFont(new Font("Tahoma", 1, 12));
        jTbandname.setHorizontalAlignment(SwingConstants.RIGHT);
        jTbandname.addActionListener(new ActionListener() {
            public void actionPerformed(ActionEvent evt) {
                jTbandnameActionPerformed(evt);
            }
        });
        jTbandname.addFocusListener(new FocusAdapter() {
            public void focusLost(FocusEvent evt) {
                jTbandnameFocusLost(evt);
            }
        });
        jTbandname.addKeyListener(new KeyAdapter() {
            public void keyPressed(KeyEvent evt) {
                jTbandnameKeyPressed(evt);
            }
        });
        jPanel2.add(jTbandname, new AbsoluteConstraints(16, 97, 290, 26));

        jTbandno.setHorizontalAlignment(SwingConstants.RIGHT);
        jTbandno.addActionListener(new ActionListener() {
            public void actionPerformed(ActionEvent evt) {
                jTbandnoActionPerformed(evt);
            }
        });
        // Enter moves through the fields in turn: number, then name, then type, then the visible
        // update or save button.
        jTbandno.addKeyListener(new KeyAdapter() {
            public void keyPressed(KeyEvent evt) {
                jTbandnoKeyPressed(evt);
            }
        });
        jPanel2.add(jTbandno, new AbsoluteConstraints(80, 40, 230, 26));

        getContentPane().add(jPanel2, new AbsoluteConstraints(300, 80, 400, 210));

        jBundo.setIcon(new ImageIcon(getClass().getResource("/acc/Undo48.png"))); // NOI18N
        jBundo.setText("تراجع");
        jBundo.addActionListener(new ActionListener() {
            public void actionPerformed(ActionEvent evt) {
                jBundoActionPerformed(evt);
            }
        });
        getContentPane().add(jBundo, new AbsoluteConstraints(427, 450, 120, 60));

        jBsearch.setIcon(new ImageIcon(getClass().getResource("/acc/search48.png"))); // NOI18N
        jBsearch.setText("بحث");
        jBsearch.addActionListener(new ActionListener() {
            public void actionPerformed(ActionEvent evt) {
                jBsearchActionPerformed(evt);
            }
        });
        getContentPane().add(jBsearch, new AbsoluteConstraints(300, 450, 120, 60));

        jBupdate.setIcon(new ImageIcon(getClass().getResource("/acc/update.png"))); // NOI18N
        jBupdate.setText("تعديل");
        jBupdate.addActionListener(new ActionListener() {
            public void actionPerformed(ActionEvent evt) {
                jBupdateActionPerformed(evt);
            }
        });
        // Same bounds as jBsearch. starter shows search and hides update, UpdateState does the
        // reverse and doClear hides both, so after each of these calls at most one of them
        // occupies the spot.
        getContentPane().add(jBupdate, new AbsoluteConstraints(300, 450, 120, 60));

        pack();
    }

    private void jCBbandtypeActionPerformed(ActionEvent evt) {//GEN-FIRST:event_jCBbandtypeActionPerformed
    }//GEN-LAST:event_jCBbandtypeActionPerformed

    private void jCBbandtypeKeyPressed(KeyEvent evt) {//GEN-FIRST:event_jCBbandtypeKeyPressed
        // Enter hands focus to whichever action button is showing, checking update first; with
        // neither visible, focus stays on the combo.
        if (evt.getKeyCode() == KeyEvent.VK_ENTER && jBupdate.isVisible() == true) {
            jBupdate.requestFocus();
        } else if (evt.getKeyCode() == KeyEvent.VK_ENTER && jBsave.isVisible() == true) {
            jBsave.requestFocus();
        }
    }//GEN-LAST:event_jCBbandtypeKeyPressed

    private void jTbandnameActionPerformed(ActionEvent evt) {//GEN-FIRST:event_jTbandnameActionPerformed
    }//GEN-LAST:event_jTbandnameActionPerformed

    private void jTbandnameKeyPressed(KeyEvent evt) {//GEN-FIRST:event_jTbandnameKeyPressed
        if (evt.getKeyCode() == KeyEvent.VK_ENTER) {

            jCBbandtype.requestFocus();
        }
    }//GEN-LAST:event_jTbandnameKeyPressed

    private void jTbandnoActionPerformed(ActionEvent evt) {//GEN-FIRST:event_jTbandnoActionPerformed
    }//GEN-LAST:event_jTbandnoActionPerformed

    private void jTbandnoKeyPressed(KeyEvent evt) {//GEN-FIRST:event_jTbandnoKeyPressed
        if (evt.getKeyCode() == KeyEvent.VK_ENTER) {
            jTbandname.requestFocus();
        }
    }//GEN-LAST:event_jTbandnoKeyPressed

    /**
     * Steps run in order and each later step runs only while Saveok is 1. The digit check must
     * come first because Checkbandno pastes the number text straight into its SQL. Example: number
     * "12a" sets Saveok to 0 in Checkbandnoint and nothing else runs; number 42 with a new name
     * passes all three checks and reaches DoSave.
     */
    private void jBsaveActionPerformed(ActionEvent evt) {//GEN-FIRST:event_jBsaveActionPerformed
        if ("".equals(jTbandno.getText().trim())) {
            JOptionPane.showMessageDialog(null, "ادخل رقم الحساب");
            jTbandno.requestFocus();
            return;
        } else if ("".equals(jTbandname.getText().trim())) {
            JOptionPane.showMessageDialog(null, "ادخل اسم الحساب");
            jTbandname.requestFocus();
            return;
        } else {
            Checkbandnoint();
            if (Saveok == 1) {

                Checkbandno();
            }
            if (Saveok == 1) {
                Checkbandname();
            }
            if (Saveok == 1) {
                // On success DoSave has already cleared this frame, opened a fresh JFband and
                // disposed this one, so the doClear below works on the disposed frame's fields.
                DoSave();
                if (Saveok == 1) {
                    doClear();
                }
            }

        }

    }//GEN-LAST:event_jBsaveActionPerformed

    private void jBsearchActionPerformed(ActionEvent evt) {//GEN-FIRST:event_jBsearchActionPerformed
        // LoadTable reads flag to choose the query that returns every row.
        flag = "search";
        LoadTable();
    }//GEN-LAST:event_jBsearchActionPerformed

    private void jBdeleteActionPerformed(ActionEvent evt) {//GEN-FIRST:event_jBdeleteActionPerformed
        // DoDelete reads the static Bno set when a row was picked.
        DoDelete();
        

        jBsave.setVisible(true);
    }//GEN-LAST:event_jBdeleteActionPerformed

    private void jBundoActionPerformed(ActionEvent evt) {//GEN-FIRST:event_jBundoActionPerformed
        // doClear hides jBsearch and empties the number field; starter shows jBsearch again and
        // refills the number, so both calls are needed to return to new-entry mode.
        doClear();
        starter();

        jBsave.setVisible(true);

    }//GEN-LAST:event_jBundoActionPerformed

    private void jBrecsearchActionPerformed(ActionEvent evt) {//GEN-FIRST:event_jBrecsearchActionPerformed
        TableColumn col = jTnameSearch.getColumnModel().getColumn(0);
        col.setCellEditor(new DefaultCellEditor(jCBbandtype));
        // getSelectedRow returns a view index and getValueAt also takes view indexes, so the right
        // row is read even when the table is sorted or filtered. A value of -1 means nothing is
        // selected and the press does nothing.
        int rowcheck = jTnameSearch.getSelectedRow();
        if (rowcheck > -1) {
            // Columns are name, number and type, in the order LoadTable builds them.
            Bno = jTnameSearch.getValueAt(jTnameSearch.getSelectedRow(), 1).toString();
            String Bname = jTnameSearch.getValueAt(jTnameSearch.getSelectedRow(), 0).toString();
            String Btype = jTnameSearch.getValueAt(jTnameSearch.getSelectedRow(), 2).toString().trim();

            UpdateState();

            jTbandno.setText(Bno);
            jTbandname.setText(Bname);

            // A stored type that matches none of the five labels leaves the combo on its previous
            // choice.
            if ("الاصول".equals(Btype)) {
                jCBbandtype.setSelectedIndex(0);
            }
            if ("الخصوم".equals(Btype)) {
                jCBbandtype.setSelectedIndex(1);
            }
            if ("الايرادات".equals(Btype)) {
                jCBbandtype.setSelectedIndex(2);
            }
            if ("المصروفات".equals(Btype)) {
                jCBbandtype.setSelectedIndex(3);
            }
            if ("حقوق الملكية".equals(Btype)) {
                jCBbandtype.setSelectedIndex(4);
            }
            jTbandname.requestFocus();
        }

    }//GEN-LAST:event_jBrecsearchActionPerformed

    private void filterTextActionPerformed(ActionEvent evt) {//GEN-FIRST:event_filterTextActionPerformed
        
    }//GEN-LAST:event_filterTextActionPerformed
   
     private void filterTextKeyPressed(KeyEvent evt) {//GEN-FIRST:event_filterTextKeyPressed
        if (evt.getKeyCode() == KeyEvent.VK_ENTER) {
           // getRowCount counts only the rows the filter lets through, so when the filter hides
           // everything, Enter does nothing.
           if(jTnameSearch.getRowCount()>0){
           jTnameSearch.requestFocus();
           // Selects the first visible row, so pressing jBrecsearch next loads that row.
           jTnameSearch.changeSelection(0, 0, false, false);
           jTnameSearch.setForeground(Color.green);
           jTnameSearch.setSelectionBackground(Color.red);
           
           }
            
        }
    }//GEN-LAST:event_filterTextKeyPressed

    private void jBupdateActionPerformed(ActionEvent evt) {//GEN-FIRST:event_jBupdateActionPerformed

        DoUpdate();
    }//GEN-LAST:event_jBupdateActionPerformed

  private void jTnameSearchMouseClicked(MouseEvent evt) {
        // Only an exact double click acts; the isConsumed check and consume keep the same event
        // from being handled twice. doClick runs jBrecsearchActionPerformed, which loads the
        // clicked row.
        if(evt.getClickCount()==2 && !evt.isConsumed()){
            evt.consume();
            jBrecsearch.doClick();
    }
    }
      private void jBexitActionPerformed(ActionEvent evt) {
         // Opens the main frame before disposing this one.
         Frmmain n = new Frmmain();
         n.setVisible(true);
       
        this.dispose();  
    }

    private void jPanel2FocusGained(FocusEvent evt) {//GEN-FIRST:event_jPanel2FocusGained
    }//GEN-LAST:event_jPanel2FocusGained

    private void jCBbandtypeFocusGained(FocusEvent evt) {//GEN-FIRST:event_jCBbandtypeFocusGained
    }//GEN-LAST:event_jCBbandtypeFocusGained

    private void jCBbandtypeKeyTyped(KeyEvent evt) {//GEN-FIRST:event_jCBbandtypeKeyTyped
    }//GEN-LAST:event_jCBbandtypeKeyTyped

    private void jTbandnameFocusLost(FocusEvent evt) {//GEN-FIRST:event_jTbandnameFocusLost
    }//GEN-LAST:event_jTbandnameFocusLost

    /**
     * Acts only on Enter pressed while the save button has focus. It repeats the
     * click path in jBsaveActionPerformed, so the two must be kept in step.
     */
    private void jBsaveKeyPressed(KeyEvent evt) {//GEN-FIRST:event_jBsaveKeyPressed
        // Any other key leaves the form unchanged.
        if (evt.getKeyCode() != KeyEvent.VK_ENTER) {
            return;
        }
         if ("".equals(jTbandno.getText().trim())) {
            JOptionPane.showMessageDialog(null, "ادخل رقم الحساب");
            jTbandno.requestFocus();
            return;
        } else if ("".equals(jTbandname.getText().trim())) {
            JOptionPane.showMessageDialog(null, "ادخل اسم الحساب");
            jTbandname.requestFocus();
            return;
        } else {
            Checkbandnoint();
            if (Saveok == 1) {

                Checkbandno();
            }
            if (Saveok == 1) {
                Checkbandname();
            }
            if (Saveok == 1) {
                DoSave();
                if (Saveok == 1) {
                    doClear();
                }
            }

        }
    }//GEN-LAST:event_jBsaveKeyPressed

    /**
     * @param args the command line arguments
     */
    public static void main(String args[]) {
        /* Set the Nimbus look and feel */
        try {
            // Nimbus is used if it is installed; otherwise the default look and feel stays. Errors
            // are only logged, so the form still opens.
            for (UIManager.LookAndFeelInfo info : UIManager.getInstalledLookAndFeels()) {
                if ("Nimbus".equals(info.getName())) {
                    UIManager.setLookAndFeel(info.getClassName());
                    break;
                }
            }
        } catch (ClassNotFoundException | InstantiationException | IllegalAccessException | UnsupportedLookAndFeelException ex) {
            java.util.logging.Logger.getLogger(JFband.class.getName()).log(java.util.logging.Level.SEVERE, null, ex);
        }

        /* Create and display the form */
        java.awt.EventQueue.invokeLater(new Runnable() {
            // The frame is created on the event dispatch thread, as Swing requires.
            public void run() {
                new JFband().setVisible(true);
            }
        });
    }

    /**
     * Shows the same digits-only message Checkbandnoint uses; a HeadlessException is reported in a
     * second dialog.
     */
    public void runReport() {
        try {
            JOptionPane.showMessageDialog(null,"لايمكن ان يحتوي رقم الحساب علي حروف ");

        } catch (HeadlessException ex) {
            JOptionPane.showMessageDialog(null, ex);
        }
    }

    /**
     * Empties both fields and shows save and undo. The number stays blank until starter refills
     * it.
     */
    public void doClear() {
        
        jTbandname.setText("");
        jTbandno.setText("");
        jBupdate.setVisible(false);
        jBdelete.setVisible(false);
        // The search button and search panel are hidden as well, so only the empty fields, save
        // and undo remain.
        jBsearch.setVisible(false);
        jBundo.setVisible(true);
        jBsave.setVisible(true);
        jPsearch.setVisible(false);

    }

    /**
     * Accepts the number only if every character is one of the ASCII digits 0 to 9, so signs,
     * decimal points, spaces and other digit scripts fail. The text is not trimmed here, so " 12"
     * fails on its space. Each bad character shows its own message, so "a1b" shows two. Example:
     * "12a" passes '1' and '2', reaches default on 'a', and ends with Saveok = 0.
     */
    public void Checkbandnoint() {
       final String[] intVal = {"0", "1", "3", "4", "5", "6", "7", "8", "9"};
        int textboxlen = jTbandno.getText().length();
        int invalid = 0;
        String str = jTbandno.getText();
        String token;
        for (int i = 0; i < textboxlen; i++) {
            token = str.substring(i, i + 1);
            switch (token) {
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
                    jTbandno.requestFocus();
                    invalid = 1;

                    break;
            }

        }
        // Empty text leaves invalid at 0 and sets Saveok to 1; the save handlers reject a blank
        // number before calling this.
        if (invalid == 0) {
            Saveok = 1;
        } else {
            Saveok = 0;
        }

    }

    /**
     * Edit mode: hides the new-entry and search controls and shows update, delete and undo for the
     * row just copied into the fields.
     */
    public void UpdateState() {
        jBundo.setVisible(true);
        jBupdate.setVisible(true);
        jBdelete.setVisible(true);
        jBsave.setVisible(false);
        jBsearch.setVisible(false);
        jTbandname.requestFocus();
        jPsearch.setVisible(false);
        jPanel2.setVisible(true);
    }

    /**
     * New-entry mode; jBundo's visibility is left as it was.
     */
    public void starter() {
        jBsave.setVisible(true);
        jBupdate.setVisible(false);
        jBdelete.setVisible(false);
        jBsearch.setVisible(true);
        jPsearch.setVisible(false);
        LoadTableId();// puts the next free account number in the text box
        
      
    }

    /**
     * Counts the rows whose name equals the name field exactly as typed, while DoSave stores the
     * name trimmed, so "Cash " is checked as "Cash " but saved as "Cash". Zero rows sets Saveok to
     * 1, and one row sets it to 0 with a message. With two or more rows neither branch runs, so
     * Saveok keeps the value the earlier checks left.
     */
    public void Checkbandname() {
        try {
            con = Connect.ConnectDB();
            String sql1 = "select  band_name,band_no ,band_type from band where band_name=?  ";///// SQL STATMENT
            PreparedStatement ps = con.prepareStatement(sql1, ResultSet.TYPE_SCROLL_SENSITIVE, ResultSet.CONCUR_UPDATABLE);
            ps.setString(1, jTbandname.getText());
            stmt1 = ps;
            rs = ps.executeQuery();/////                   go to the database
            int jCounter = 0;
            while (rs.next()) {
                jCounter++;
            }
            if (jCounter == 0) {
                Saveok = 1;
                return;

            } else if (jCounter == 1) {
                Saveok = 0;
                JOptionPane.showMessageDialog(null, "يوجد حساب بنفس الاسم لايمكنك تكرار اسم الحساب");
                jTbandname.requestFocus();
                rs.close();
                stmt1.close();
            }
        } catch (SQLException ex) {
            Saveok = 0;
            System.out.println(ex);
        } finally {
            Connect.close(rs, stmt1, con);
        }

    }

    /**
     * Same counting scheme as Checkbandname, but the number text is concatenated into the SQL, so
     * Checkbandnoint must have passed first; for example, "42" gives where band_no=42.
     */
    public void Checkbandno() {
        try {
            con = Connect.ConnectDB();
            String sql1 = "select  * from band where band_no=" + jTbandno.getText() + "  ";///// SQL STATMENT
            stmt1 = con.createStatement(ResultSet.TYPE_SCROLL_SENSITIVE, ResultSet.CONCUR_UPDATABLE);
            rs = stmt1.executeQuery(sql1);/////                   go to the database
            int jCounter = 0;
            while (rs.next()) {
                jCounter++;
            }
            if (jCounter == 0) {
                Saveok = 1;
                return;

            } else if (jCounter == 1) {
                Saveok = 0;
                JOptionPane.showMessageDialog(null, "يوجد حساب بنفس الرقم لايمكنك تكرار رقم الحساب");
                jTbandno.requestFocus();
                rs.close();
                stmt1.close();
            }
        } catch (SQLException ex) {
            Saveok = 0;
            System.out.println(ex);
        } finally {
            Connect.close(rs, stmt1, con);
        }

    }

    public void LoadTable() {////// this table is opened when we press the jBsearch and fill the table with every trans we make 
        try {
            con = Connect.ConnectDB();
            String sql1;
            
            // jBsearch sets flag to "search" before calling, which loads every row ordered by
            // number. Any other value loads only rows whose name equals the filter text exactly.
            if (flag.equals("search")) {
                
                sql1 = "select  band_name,band_no ,band_type from band order by band_no ";
             
            } else
                
            {
                sql1 = "select  band_name,band_no ,band_type from band where band_name=? order by band_no ";
            }

            PreparedStatement ps = con.prepareStatement(sql1, ResultSet.TYPE_SCROLL_SENSITIVE, ResultSet.CONCUR_UPDATABLE);
            if (!flag.equals("search")) {
                ps.setString(1, filterText.getText());
            }
            stmt1 = ps;
            // The result set is scrollable so it can be walked once to count the rows, then
            // rewound with beforeFirst to fill an array of exactly that size.
            rs = ps.executeQuery();/////                   go to the database
            int jCounter = 0;
            while (rs.next()) {
                jCounter++;
            }
            // With no matching rows the method returns before building anything, so the previous
            // table stays and the search panel keeps its visibility.
            if (jCounter == 0) {
                rs.close();
                stmt1.close();
                return;
            }
            rs.beforeFirst();
            final String[] columnnames = {"اسم الحساب", "رقم الحساب", "نوع الحساب"};
            String[][] Data = new String[jCounter][3];

            int j = 0;
            while (rs.next()) {               /// fetching data to the table
                Data[j][0] = rs.getString("band_name");
                Data[j][1] = rs.getString("band_no");
                Data[j][2] = rs.getString("band_type");

                j++;
            }
            // Every cell is a String and the model reports Object columns, so clicking a header
            // sorts numbers as text: "10" comes before "9".
            tableModel = new DefaultTableModel(Data, columnnames);

            // A new table is built on every load, so listeners and colors set on the previous one
            // are lost; the override makes every cell read-only.
            jTnameSearch = new JTable(tableModel) { ///// creating JTable (jT Tiutle Search )
                @Override
                public boolean isCellEditable(int row, int col) { /// decision that not allow editing to the table
                    return false;
                }
            };
       
            // A range can be selected, but jBrecsearch reads only the first selected row through
            // getSelectedRow.
            jTnameSearch.setSelectionMode(ListSelectionModel.SINGLE_INTERVAL_SELECTION);
            jTnameSearch.addMouseListener(new java.awt.event.MouseAdapter() {
                public void mouseClicked(java.awt.event.MouseEvent evt) {
                    jTnameSearchMouseClicked(evt);
                }
            });

              
            // The new sorter starts without a filter, so text already in the filter box is not
            // applied until it changes.
            this.rowSorter = new TableRowSorter<TableModel>(jTnameSearch.getModel());

            jTnameSearch.setRowSorter(rowSorter);

            jSpane3.setViewportView(jTnameSearch);//make the table inside the scroller
            jTnameSearch.setFillsViewportHeight(true);
            jPsearch.setVisible(true);

            filterText.requestFocus();
            rs.close();
            // A later load with flag "text" would query by exact name; jBsearch resets flag to
            // "search" before each of its loads.
            flag = "text";
        } catch (SQLException ex) {
            System.out.println(ex);
        } finally {
            Connect.close(rs, stmt1, con);
        }

    }

    /**
     * Exercises the connection at startup; the result set is closed unread.
     */
    public void DoConnect() {
        try {
            con = Connect.ConnectDB();
            String sql1 = "select * from band ";///// SQL STATMENT
            stmt1 = con.createStatement(ResultSet.TYPE_SCROLL_SENSITIVE, ResultSet.CONCUR_UPDATABLE);
            rs = stmt1.executeQuery(sql1);//                        go to the database
            Connect.close(rs, stmt1, con);
        } catch (SQLException ex) {
            System.out.println(ex.getMessage());
        }
    }

    public void DoSave() {
        try {
            con = Connect.ConnectDB();
            String sql1 = "select * from band ";///// SQL STATMENT
            stmt1 = con.createStatement(ResultSet.TYPE_SCROLL_SENSITIVE, ResultSet.CONCUR_UPDATABLE);
            rs = stmt1.executeQuery(sql1);/////  enable the db to be updatabale also but the rs should be executed before any update command 
            //then after this we can call rs.update
            String Bnumber = jTbandno.getText();
            String Bname = jTbandname.getText().trim();
            String Btype = jCBbandtype.getSelectedItem().toString().trim();
            // Columns are written by their upper-case labels, and the type stored is the selected
            // combo label itself.
            rs.moveToInsertRow();
            // Only digits reach here, but a value above 2147483647 throws NumberFormatException,
            // which the handler below reports like a database error.
            rs.updateInt("BAND_NO", Integer.parseInt(Bnumber));// convert the string to number Int 
            rs.updateString("BAND_NAME", Bname);
            rs.updateString("BAND_TYPE", Btype);

            rs.insertRow();
            stmt1.close();
            rs.close();

            // Resets this frame, then replaces it with a fresh JFband whose constructor runs
            // starter again; Saveok stays 1, so the caller's doClear also runs.
            doClear();
            starter();
            JOptionPane.showMessageDialog(null, "تم الحفظ بنجاح");
            new JFband().setVisible(true);
            dispose();
        } catch (SQLException | NumberFormatException ex) {
            System.out.println(ex.getMessage());
            Saveok = 0;
            JOptionPane.showMessageDialog(null, ex.getMessage());
        }
    }

    /**
     * Needs Bno from a picked row. The number field is not read, so only the name and type change
     * and the row keeps the number held in Bno.
     */
    public void DoUpdate() {
        try {

            con = Connect.ConnectDB();
            // Rejects a name held by any other number. Example: giving number 12 the name of
            // account 15 shows a dialog naming 15 and changes nothing.
            String sql1 = "select * from band where band_no<> " + Integer.parseInt(Bno) + " and band_name=? ";///// SQL STATMENT
            PreparedStatement ps = con.prepareStatement(sql1, ResultSet.TYPE_SCROLL_SENSITIVE, ResultSet.CONCUR_UPDATABLE);
            ps.setString(1, jTbandname.getText());
            stmt1 = ps;
            rs = ps.executeQuery();
            if (rs.next()) {
                JOptionPane.showMessageDialog(null, "يوجد حساب بنفس الاسم برقم مختلف  رقم : " + rs.getInt("band_no"));
                rs.close();
                return;
            }
            rs.close();
            sql1 = "select * from band where band_no= " + Integer.parseInt(Bno) + " ";///// SQL STATMENT
            stmt1 = con.createStatement(ResultSet.TYPE_SCROLL_SENSITIVE, ResultSet.CONCUR_UPDATABLE);
            rs = stmt1.executeQuery(sql1);/////--enable the db to be updatabale also but the rs should be executed before any update command 
            //then after this we can call rs.updateRow();
            rs.next();
            String Bname = jTbandname.getText().trim();
            String Btype = jCBbandtype.getSelectedItem().toString().trim();

            rs.updateString("BAND_NAME", Bname);
            rs.updateString("BAND_TYPE", Btype);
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
    // Variables declaration - do not modify//GEN-BEGIN:variables
    int ClickCount = 0;
    int selectedTodelete = -1;
    private JTextField filterText;
    private JButton jBdelete;
    private JButton jBexit;
    private JButton jBrecsearch;
    private JButton jBsave;
    private JButton jBsearch;
    private JButton jBundo;
    private JButton jBupdate;
    private JComboBox jCBbandtype;
    private JLabel jLabel6;
    private JLabel jLabel7;
    private JLabel jLabel8;
    private JLabel jLabel9;
    private JPanel jPanel2;
    private JPanel jPsearch;
    private JScrollPane jSpane3;
    private JTextField jTbandname;
    private JTextField jTbandno;
    // End of variables declaration//GEN-END:variables

    private void JTArticleJPAddArrticleMouseClicked(MouseEvent evt) {//GEN-FIRST:event_JTArticleJPAddArrticleMouseClicked
        if (ClickCount == 1) {

        }
    }//GEN-LAST:event_JTArticleJPAddArrticleMouseClicked

    /**
     * Deletes the record whose number is in Bno, unless a row in subband refers to it.
     */
    public void DoDelete() {
        // Called from jBdelete's handler. That button is shown only by UpdateState, which
        // jBrecsearchActionPerformed calls right after setting Bno.
        try {
            con = Connect.ConnectDB();

            // refuse to delete an account that is referenced in the subband table
            String sql1 = "select * from subband where subb_band_no=  " + Integer.parseInt(Bno) + " ";///// SQL STATMENT
            stmt1 = con.createStatement(ResultSet.TYPE_SCROLL_SENSITIVE, ResultSet.CONCUR_UPDATABLE);
            rs = stmt1.executeQuery(sql1);/////                   go to the database
            // The dialog names the first row in subband that refers to this number, and nothing is
            // deleted.
            if (rs.next()) {
                JOptionPane.showMessageDialog(null, "الحساب  مرتبط بحسابات اخري في الفرعية باسم " + rs.getString("subbname"));
                rs.close();
                return;
            }
            // Reached only when no row in subband refers to the number. The row is selected again by
            // number, so deleteRow removes exactly that account.
            sql1 = "select * from band where band_no=  " + Integer.parseInt(Bno) + " ";///// SQL STATMENT
            stmt1 = con.createStatement(ResultSet.TYPE_SCROLL_SENSITIVE, ResultSet.CONCUR_UPDATABLE);
            rs = stmt1.executeQuery(sql1);/////                   go to the database

            // Moves the cursor onto that row, since deleteRow acts on the current row.
            rs.next();
            rs.deleteRow();
            stmt1.close();
            rs.close();
            JOptionPane.showMessageDialog(null, "تم الحذف بنجاح");
            doClear();// to make the useinterface ready for the next enter

            starter();
        } catch (SQLException ex) {
            // Errors are only printed, with no dialog, and the form is left as it was.
            System.out.println(ex.getMessage());

        }
    }

    public void LoadTableId() {////// fetches the highest account number and shows the next one
        try {
            con = Connect.ConnectDB();
            String sql1 = "select   * from band  order by band_no desc limit  1 ";///// SQL STATMENT
            stmt1 = con.createStatement(ResultSet.TYPE_SCROLL_SENSITIVE, ResultSet.CONCUR_UPDATABLE);
            rs = stmt1.executeQuery(sql1);/////                   go to the database
            // Stays 0 when the table is empty, so the first suggested number is 0. Example: a
            // highest stored number of 41 gives 42.
            int Bnumber = 0;
            while (rs.next()) {
                Bnumber = rs.getInt("BAND_NO") + 1;
            }
            // Only a suggestion: the user may overwrite it, and Checkbandno still checks
            // uniqueness on save.
            jTbandno.setText(String.valueOf(Bnumber));
            stmt1.close();
            rs.close();

        } catch (SQLException ex) {
            System.out.println(ex.getMessage());
        }

    }
}
