/*
 * Swing form that inserts, edits and deletes rows of the band table, taking a connection from
 * Connect.ConnectDB in each query method and sharing con, stmt1 and rs among them. The constructor
 * centres the window and calls starter, which puts the next free number from LoadTableId in the
 * number field. Find fills the search panel through LoadTable. Picking a row copies it into the
 * fields, stores its number in the static Bno and switches to edit mode, where Update and Delete
 * act on Bno. Save chains Checkbandnoint, Checkbandno and Checkbandname through the static Saveok
 * flag, and reaches DoSave only when the last of them leaves it at 1.
 */
package acc;

import java.awt.Color;
import java.awt.Dimension;
import java.awt.GraphicsEnvironment;
import java.awt.HeadlessException;
import java.awt.Point;
import java.awt.event.KeyEvent;
import java.awt.event.MouseAdapter;
import java.awt.event.MouseEvent;
import java.sql.Connection;
import java.sql.PreparedStatement;
import java.sql.ResultSet;
import java.sql.SQLException;
import java.sql.Statement;
import java.text.NumberFormat;
import java.util.regex.PatternSyntaxException;

import javax.swing.DefaultCellEditor;
import javax.swing.JFormattedTextField;
import javax.swing.JOptionPane;
import javax.swing.JTable;
import javax.swing.RowFilter;
import javax.swing.event.DocumentEvent;
import javax.swing.event.DocumentListener;
import javax.swing.table.DefaultTableModel;
import javax.swing.table.TableColumn;
import javax.swing.table.TableModel;
import javax.swing.table.TableRowSorter;

/**
 * Form for maintaining rows of the band table (band_no, band_name, band_type). Button visibility
 * switches it between new-entry mode (starter, doClear) and edit mode (UpdateState).
 */
public final class EngJFband extends javax.swing.JFrame {
    /**
     * Shared database handles: each query method assigns con from Connect.ConnectDB and reuses
     * stmt1 and rs, so their values only belong to the method that last set them.
     */
    Statement stmt1 ;    ResultSet rs1 ;    Connection con;   Statement stmt;    ResultSet rs ;
     /**
      * Chooses LoadTable's query. It is null until set. Find sets "search" just before calling
      * LoadTable, and both a finished load and any filter edit that compiles set it to "text".
      */
     String flag;
    /**
     * Pass flag of the save chain: 1 lets the next check or DoSave run, and 0 stops it. Because it
     * is static, its value is shared by every open EngJFband, including the fresh one DoSave
     * opens.
     */
    public static int Saveok=0 ;
    /** The stored band types, in the order of the English names the combo shows. */
    static final String[] TYPES = {"الاصول", "الخصوم", "الايرادات", "المصروفات", "حقوق الملكية"};
    /**
     * Assigned only in LoadTable, which builds it from the rows it reads.
     */
    DefaultTableModel tableModel  ; 
 
    /**
     * Number of the row picked in the search table, kept as text. DoUpdate and DoDelete parse it
     * with Integer.parseInt to find their row, so it must hold a picked row's number before either
     * runs.
     */
    static String Bno;
    NumberFormat f = NumberFormat.getNumberInstance();
    JFormattedTextField jTFbandno = new JFormattedTextField(f);
    /**
     * First table instance. LoadTable replaces it with a new JTable on every load, so anything
     * attached here does not reach the table later shown in jSpane3.
     */
    JTable jTnameSearch  =  new JTable(tableModel);
    /**
     * Sorter whose filter applyFilter changes. LoadTable replaces it on each load.
     */
    private TableRowSorter<TableModel> rowSorter = new TableRowSorter<TableModel>();

    public EngJFband() {
        initComponents();
    // Centres the frame. getSize runs after initComponents has packed it, and half of each
    // dimension is taken off the screen centre. Example: a 750x420 frame with centre (960, 540) is
    // placed at (585, 330).
    Dimension windowSize = getSize();
    GraphicsEnvironment ge = GraphicsEnvironment.getLocalGraphicsEnvironment();
    Point centerPoint = ge.getCenterPoint();
    int dx = centerPoint.x - windowSize.width / 2;
    int dy = centerPoint.y - windowSize.height / 2;    
    setLocation(dx, dy);
        
    // A failure here is only printed, and construction carries on, so the form still opens.
    DoConnect();     
     addDocumentListenerToField();
     // Puts the form in new-entry mode with the next band number already filled in, so a save can
     // be made without any search.
     starter() ;
              jTnameSearch.addMouseListener(new MouseAdapter() {
            @Override
            public void mouseClicked(MouseEvent evt) {
                JOptionPane.showMessageDialog(null,"Hi");
            }
        });        

        jBsave.setVisible(true); 
         
    }
 
/**
 * All three document events go to applyFilter, so the rows shown follow each keystroke in
 * filterText without pressing Enter.
 */
private void addDocumentListenerToField() {
        filterText.getDocument().addDocumentListener(new DocumentListener() {
            @Override
            public void changedUpdate(DocumentEvent evt) {
                applyFilter();
            }

            @Override
            public void insertUpdate(DocumentEvent evt) {
                applyFilter();
            }

            @Override
            public void removeUpdate(DocumentEvent evt) {
                applyFilter();
            }

            // Blank or whitespace-only text removes the filter. Other text is compiled as a regex
            // that is searched for in every column, so "10" keeps any row containing 10. Text that
            // is not a valid pattern, such as "[", leaves the previous filter in place.
            public void applyFilter() {
                String text = filterText.getText();
                if (text.trim().length() == 0) {
                    rowSorter.setRowFilter(null);
                } else {
                    try {
                        rowSorter.setRowFilter(RowFilter.regexFilter(text));
                    } catch (PatternSyntaxException ex) {
                        return;
                    }
                }
                // This is reached after a blank or valid pattern but not after an invalid one. A
                // later LoadTable call then uses the exact-name query unless Find sets "search"
                // first.
                flag = "text";
            }
        });
    }

 

    /**
     * This method is called from within the constructor to initialize the form.
     */
    @SuppressWarnings("unchecked")
    // <editor-fold defaultstate="collapsed" desc="Generated Code">                          
    private void initComponents() {

        jBsave = new javax.swing.JButton();
        jBexit = new javax.swing.JButton();
        jBdelete = new javax.swing.JButton();
        jPanel2 = new javax.swing.JPanel();
        jLabel7 = new javax.swing.JLabel();
        jLabel8 = new javax.swing.JLabel();
        jLabel6 = new javax.swing.JLabel();
        jCBbandtype = new javax.swing.JComboBox();
        jTbandname = new javax.swing.JTextField();
        jPsearch = new javax.swing.JPanel();
        jSpane3 = new javax.swing.JScrollPane();
        jBrecsearch = new javax.swing.JButton();
        filterText = new javax.swing.JTextField();
        jLabel9 = new javax.swing.JLabel();
        jTbandno = new javax.swing.JTextField();
        jBundo = new javax.swing.JButton();
        jBsearch = new javax.swing.JButton();
        jBupdate = new javax.swing.JButton();

        // Closing the window ends the whole application. The Exit button instead opens Frmmain and
        // disposes only this frame.
        setDefaultCloseOperation(javax.swing.WindowConstants.EXIT_ON_CLOSE);
        setTitle("Balance Sheet Top Account");
        setName(""); // NOI18N
        setType(java.awt.Window.Type.UTILITY);
        // Each component below is placed at fixed pixel positions given in its
        // AbsoluteConstraints, so moving one means editing those numbers by hand.
        getContentPane().setLayout(new org.netbeans.lib.awtextra.AbsoluteLayout());

        jBsave.setIcon(new javax.swing.ImageIcon(getClass().getResource("/acc/DB Update.png"))); // NOI18N
        jBsave.setText("Save");
        jBsave.addActionListener(new java.awt.event.ActionListener() {
            public void actionPerformed(java.awt.event.ActionEvent evt) {
                jBsaveActionPerformed(evt);
            }
        });
        // Lets the Enter chain from the type combo end in a save without a mouse click, since
        // focus lands on Save in new-entry mode.
        jBsave.addKeyListener(new java.awt.event.KeyAdapter() {
            public void keyPressed(java.awt.event.KeyEvent evt) {
                jBsaveKeyPressed(evt);
            }
        });
        getContentPane().add(jBsave, new org.netbeans.lib.awtextra.AbsoluteConstraints(40, 340, 130, 60));

        jBexit.setIcon(new javax.swing.ImageIcon(getClass().getResource("/acc/exit48.png"))); // NOI18N
        jBexit.setText("Exit");
        jBexit.addActionListener(new java.awt.event.ActionListener() {
            public void actionPerformed(java.awt.event.ActionEvent evt) {
                jBexitActionPerformed(evt);
            }
        });
        getContentPane().add(jBexit, new org.netbeans.lib.awtextra.AbsoluteConstraints(590, 340, 130, 60));

        jBdelete.setIcon(new javax.swing.ImageIcon(getClass().getResource("/acc/delete48.png"))); // NOI18N
        jBdelete.setText("Delete");
        jBdelete.addActionListener(new java.awt.event.ActionListener() {
            public void actionPerformed(java.awt.event.ActionEvent evt) {
                jBdeleteActionPerformed(evt);
            }
        });
        getContentPane().add(jBdelete, new org.netbeans.lib.awtextra.AbsoluteConstraints(190, 340, 120, 60));

        jPanel2.setForeground(new java.awt.Color(238, 238, 238));
        jPanel2.addFocusListener(new java.awt.event.FocusAdapter() {
            public void focusGained(java.awt.event.FocusEvent evt) {
                jPanel2FocusGained(evt);
            }
        });
        jPanel2.setLayout(new org.netbeans.lib.awtextra.AbsoluteLayout());

        jLabel7.setFont(new java.awt.Font("Tahoma", 1, 12)); // NOI18N
        jLabel7.setText("Account Name");
        jPanel2.add(jLabel7, new org.netbeans.lib.awtextra.AbsoluteConstraints(20, 90, -1, -1));

        jLabel8.setFont(new java.awt.Font("Tahoma", 1, 12)); // NOI18N
        jLabel8.setText("Account No.");
        jPanel2.add(jLabel8, new org.netbeans.lib.awtextra.AbsoluteConstraints(30, 50, -1, -1));

        jLabel6.setFont(new java.awt.Font("Tahoma", 1, 12)); // NOI18N
        jLabel6.setText("Nature");
        jPanel2.add(jLabel6, new org.netbeans.lib.awtextra.AbsoluteConstraints(60, 140, -1, -1));

        // Index order must stay aligned with TYPES. DoSave and DoUpdate store
        // TYPES[getSelectedIndex()], and jBrecsearchActionPerformed maps stored values back to
        // these indexes. Example: choosing Revenues, index 2, stores TYPES[2].
        jCBbandtype.setModel(new javax.swing.DefaultComboBoxModel(new String[] { "Assets", "Liabilities", "Revenues", "Expenses", "Owners Equity" }));
        jCBbandtype.setCursor(new java.awt.Cursor(java.awt.Cursor.DEFAULT_CURSOR));
        jCBbandtype.setName(""); // NOI18N
        jCBbandtype.addActionListener(new java.awt.event.ActionListener() {
            public void actionPerformed(java.awt.event.ActionEvent evt) {
                jCBbandtypeActionPerformed(evt);
            }
        });
        jCBbandtype.addFocusListener(new java.awt.event.FocusAdapter() {
            public void focusGained(java.awt.event.FocusEvent evt) {
                jCBbandtypeFocusGained(evt);
            }
        });
        jCBbandtype.addKeyListener(new java.awt.event.KeyAdapter() {
            public void keyPressed(java.awt.event.KeyEvent evt) {
                jCBbandtypeKeyPressed(evt);
            }
            public void keyTyped(java.awt.event.KeyEvent evt) {
                jCBbandtypeKeyTyped(evt);
            }
        });
        jPanel2.add(jCBbandtype, new org.netbeans.lib.awtextra.AbsoluteConstraints(110, 140, 130, 20));

        jTbandname.setFont(new java.awt.Font("Tahoma", 1, 12)); // NOI18N
        jTbandname.setHorizontalAlignment(javax.swing.JTextField.LEFT);
        jTbandname.addActionListener(new java.awt.event.ActionListener() {
            public void actionPerformed(java.awt.event.ActionEvent evt) {
                jTbandnameActionPerformed(evt);
            }
        });
        jTbandname.addFocusListener(new java.awt.event.FocusAdapter() {
            public void focusLost(java.awt.event.FocusEvent evt) {
                jTbandnameFocusLost(evt);
            }
        });
        jTbandname.addKeyListener(new java.awt.event.KeyAdapter() {
            public void keyPressed(java.awt.event.KeyEvent evt) {
                jTbandnameKeyPressed(evt);
            }
        });
        jPanel2.add(jTbandname, new org.netbeans.lib.awtextra.AbsoluteConstraints(110, 90, 290, 26));

        jPsearch.setLayout(new org.netbeans.lib.awtextra.AbsoluteLayout());
        jPsearch.add(jSpane3, new org.netbeans.lib.awtextra.AbsoluteConstraints(40, 90, 301, 240));

        jBrecsearch.setIcon(new javax.swing.ImageIcon(getClass().getResource("/acc/search48.png"))); // NOI18N
        jBrecsearch.setText("Search Rec");
        jBrecsearch.addActionListener(new java.awt.event.ActionListener() {
            public void actionPerformed(java.awt.event.ActionEvent evt) {
                jBrecsearchActionPerformed(evt);
            }
        });
        jPsearch.add(jBrecsearch, new org.netbeans.lib.awtextra.AbsoluteConstraints(40, 330, 301, 50));

        filterText.addActionListener(new java.awt.event.ActionListener() {
            public void actionPerformed(java.awt.event.ActionEvent evt) {
                filterTextActionPerformed(evt);
            }
        });
        filterText.addKeyListener(new java.awt.event.KeyAdapter() {
            public void keyPressed(java.awt.event.KeyEvent evt) {
                filterTextKeyPressed(evt);
            }
        });
        jPsearch.add(filterText, new org.netbeans.lib.awtextra.AbsoluteConstraints(40, 60, 301, 25));

        jLabel9.setHorizontalAlignment(javax.swing.SwingConstants.RIGHT);
        jLabel9.setText("search by a/c name ornumber");
        jPsearch.add(jLabel9, new org.netbeans.lib.awtextra.AbsoluteConstraints(100, 40, -1, 15));

        // The panel sits at y = -40 and its filter label is at y 40 inside it, so that label ends
        // up at the top edge of the window content.
        getContentPane().add(jPsearch, new org.netbeans.lib.awtextra.AbsoluteConstraints(375, -40, -1, -1));

        jTbandno.setHorizontalAlignment(javax.swing.JTextField.LEFT);
        jTbandno.addActionListener(new java.awt.event.ActionListener() {
            public void actionPerformed(java.awt.event.ActionEvent evt) {
                jTbandnoActionPerformed(evt);
            }
        });
        jTbandno.addKeyListener(new java.awt.event.KeyAdapter() {
            public void keyPressed(java.awt.event.KeyEvent evt) {
                jTbandnoKeyPressed(evt);
            }
        });
        jPanel2.add(jTbandno, new org.netbeans.lib.awtextra.AbsoluteConstraints(110, 50, 150, 26));

        getContentPane().add(jPanel2, new org.netbeans.lib.awtextra.AbsoluteConstraints(10, 60, 420, 210));

        jBundo.setIcon(new javax.swing.ImageIcon(getClass().getResource("/acc/Undo48.png"))); // NOI18N
        jBundo.setText("Undo");
        jBundo.addActionListener(new java.awt.event.ActionListener() {
            public void actionPerformed(java.awt.event.ActionEvent evt) {
                jBundoActionPerformed(evt);
            }
        });
        getContentPane().add(jBundo, new org.netbeans.lib.awtextra.AbsoluteConstraints(460, 340, 120, 60));

        jBsearch.setIcon(new javax.swing.ImageIcon(getClass().getResource("/acc/search48.png"))); // NOI18N
        jBsearch.setText("Find");
        jBsearch.addActionListener(new java.awt.event.ActionListener() {
            public void actionPerformed(java.awt.event.ActionEvent evt) {
                jBsearchActionPerformed(evt);
            }
        });
        getContentPane().add(jBsearch, new org.netbeans.lib.awtextra.AbsoluteConstraints(320, 340, 120, 60));

        jBupdate.setIcon(new javax.swing.ImageIcon(getClass().getResource("/acc/update.png"))); // NOI18N
        jBupdate.setText("Update");
        jBupdate.addActionListener(new java.awt.event.ActionListener() {
            public void actionPerformed(java.awt.event.ActionEvent evt) {
                jBupdateActionPerformed(evt);
            }
        });
        // Shares Find's bounds. UpdateState shows this button and hides Find, and starter does the
        // reverse.
        getContentPane().add(jBupdate, new org.netbeans.lib.awtextra.AbsoluteConstraints(320, 340, 120, 60));

        // pack sizes the frame from the constraints above. The constructor then reads that size to
        // centre the window.
        pack();
    }// </editor-fold>                        

    private void jCBbandtypeActionPerformed(java.awt.event.ActionEvent evt) {                                            
        // TODO add your handling code here:
        
    }                                           

    /**
     * Last step of the Enter chain: focus moves to Update if it is visible, otherwise to Save.
     * Update is checked first, so it wins when both are shown.
     */
    private void jCBbandtypeKeyPressed(java.awt.event.KeyEvent evt) {                                       
        if(evt.getKeyCode()==KeyEvent.VK_ENTER){
          
            if(jBupdate.isVisible() ){
                 jBupdate.requestFocus();
            }
            
            else if(jBsave.isVisible() )
            {
                
        jBsave.requestFocus();
            }}
            
    }                                     

    private void jTbandnameActionPerformed(java.awt.event.ActionEvent evt) {                                           
        // TODO add your handling code here:
    }                                          

    /**
     * Enter in the name field moves on to the type combo.
     */
    private void jTbandnameKeyPressed(java.awt.event.KeyEvent evt) {                                      
        if(evt.getKeyCode()==KeyEvent.VK_ENTER){
            jCBbandtype.requestFocus();
          
        }
    }                                     

    private void jTbandnoActionPerformed(java.awt.event.ActionEvent evt) {                                         
        // TODO add your handling code here:
    }                                        

    /**
     * Enter in the number field moves to the name field. This starts the chain of number, name,
     * type, then the Save or Update button.
     */
    private void jTbandnoKeyPressed(java.awt.event.KeyEvent evt) {                                    
        if(evt.getKeyCode()==KeyEvent.VK_ENTER){
            jTbandname.requestFocus();
          
        }     
    }                                   

    /**
     * An empty or blank field stops the save with a message and puts focus on that field. The
     * number is checked before the name, so only the first missing one is reported.
     */
    private void jBsaveActionPerformed(java.awt.event.ActionEvent evt) {                                       
        if(jTbandno.getText().trim().equals(""))
        {
         JOptionPane.showMessageDialog(null,"ادخل رقم الحساب");
         jTbandno.requestFocus();
         return ;
        }
        if(jTbandname.getText().trim().equals(""))
        {
         JOptionPane.showMessageDialog(null,"ادخل اسم الحساب");
         jTbandname.requestFocus();
         return ;
        }

         // Each check runs only if the previous one left Saveok at 1. Checkbandnoint comes first,
         // so the query Checkbandno builds from the number text receives only digits.
         Checkbandnoint();
                    if (Saveok == 1) {
                        Checkbandno();
                    }
                    if (Saveok == 1) {
                        Checkbandname();
                    }
                    if (Saveok == 1) {
                        DoSave();
                        // DoSave sets Saveok to 0 when the insert fails, so this doClear only
                        // follows a successful insert.
                        if (Saveok == 1) doClear();
                    }
                        
    }                                      

    private void jBsearchActionPerformed(java.awt.event.ActionEvent evt) {                                         
        // LoadTable reads flag, so it must be set to "search" first to load every row rather than
        // rows matching the filter text.
        flag = "search";
        LoadTable() ;
           

    }                                        

    private void jBdeleteActionPerformed(java.awt.event.ActionEvent evt) {                                         
                DoDelete();
        jBsave.setVisible(true);
    }                                        

    private void jBundoActionPerformed(java.awt.event.ActionEvent evt) {                                       
        // doClear must run before starter. starter refills jTbandno with the next number, which
        // doClear would otherwise blank again, and starter also restores the Find button that
        // doClear hides.
        doClear();
        starter();
        jBsave.setVisible(true);
    }                                      

    private void jBrecsearchActionPerformed(java.awt.event.ActionEvent evt) {                                            
        TableColumn col = jTnameSearch.getColumnModel().getColumn(0);
        col.setCellEditor(new DefaultCellEditor(jCBbandtype));
        int rowcheck = jTnameSearch.getSelectedRow();
        if( rowcheck > -1 ) {
            // JTable.getValueAt takes view indexes, so the selected row is read correctly even
            // when the sorter has filtered or reordered rows. Columns follow LoadTable's order: 0
            // name, 1 number, 2 type. The trim on the type lets stored values with trailing blanks
            // still match below.
            Bno = jTnameSearch.getValueAt(jTnameSearch.getSelectedRow(),1).toString();
            String Bname = jTnameSearch.getValueAt(jTnameSearch.getSelectedRow(),0).toString();
            String Btype = jTnameSearch.getValueAt(jTnameSearch.getSelectedRow(),2).toString().trim() ;
            // UpdateState hides Save and Find and shows Update and Delete before the fields are
            // filled.
            UpdateState() ;
            jTbandno.setText(Bno);
            jTbandname.setText(Bname);
            // Each stored type is compared with its TYPES value and selects the matching combo
            // index, so TYPES[1] selects index 1. A value that matches none leaves the previous
            // selection in place, and Update would then store that selection.
            if( "الاصول".equals(Btype)){
                jCBbandtype.setSelectedIndex(0);      
            }
            if("الخصوم".equals(Btype)){  
                jCBbandtype.setSelectedIndex(1);      
            }
            if( "الايرادات".equals(Btype)){
                jCBbandtype.setSelectedIndex(2);      
            }
            if( "المصروفات".equals(Btype)){    
                jCBbandtype.setSelectedIndex(3);      
            }
            if( "حقوق الملكية".equals(Btype)){
                jCBbandtype.setSelectedIndex(4);      
            }
            jTbandname.requestFocus();
        } 

    }                                           

    private void filterTextActionPerformed(java.awt.event.ActionEvent evt) {                                           
        // TODO add your handling code here:
    }                                          

    private void filterTextKeyPressed(java.awt.event.KeyEvent evt) {                                      
        // Enter with at least one row shown moves focus into the table and selects view row 0, so
        // Search Rec then acts on the first match. The colours set here stay on that table until
        // LoadTable replaces it.
        if(evt.getKeyCode()==KeyEvent.VK_ENTER && jTnameSearch.getRowCount() >0 ){
             jTnameSearch.requestFocus();
             jTnameSearch.changeSelection(0, 0, false, false);
                jTnameSearch.setForeground(Color.GREEN) ;
                jTnameSearch.setSelectionBackground(Color.RED);
          
        }   
    }                                     

    private void jBupdateActionPerformed(java.awt.event.ActionEvent evt) {                                         
        // Writes name and type to the row numbered Bno. Edits to the number field are not saved in
        // edit mode.
        DoUpdate();
        
        
    }                                        

    private void jTnameSearchMouseClicked(java.awt.event.MouseEvent evt) {                                          
        // Only a double click acts. Events already consumed are skipped, and this one is consumed
        // before Search Rec is clicked.
        if (evt.getClickCount() == 2 && !evt.isConsumed()) { 
                evt.consume();   
                jBrecsearch.doClick();
            }
    }                                         

    private void jBexitActionPerformed(java.awt.event.ActionEvent evt) {                                       
      
        // Shows a new Frmmain before disposing this frame.
        Frmmain n = new Frmmain();
        n.setVisible(true);
        dispose();

    }                                      

    private void jPanel2FocusGained(java.awt.event.FocusEvent evt) {                                    
        // TODO add your handling code here:
 
    }                                   

    private void jCBbandtypeFocusGained(java.awt.event.FocusEvent evt) {                                        
        // TODO add your handling code here:

    }                                       

    private void jCBbandtypeKeyTyped(java.awt.event.KeyEvent evt) {                                     
        // TODO add your handling code here:
    }                                    

    private void jTbandnameFocusLost(java.awt.event.FocusEvent evt) {                                     
        // TODO add your handling code here:

    }                                    

    /**
     * Runs on Enter pressed while Save has focus. The steps are the same as
     * jBsaveActionPerformed.
     */
    private void jBsaveKeyPressed(java.awt.event.KeyEvent evt) {                                  
// Any key other than Enter is ignored.
if(evt.getKeyCode()!=KeyEvent.VK_ENTER) return;
if(jTbandno.getText().trim().equals(""))
        {
         JOptionPane.showMessageDialog(null,"ادخل رقم الحساب");
         jTbandno.requestFocus();
         return ;
        }
        if(jTbandname.getText().trim().equals(""))
        {
         JOptionPane.showMessageDialog(null,"ادخل اسم الحساب");
         jTbandname.requestFocus();
         return ;
        }

         Checkbandnoint();
                    if (Saveok == 1) {
                        Checkbandno();
                    }
                    if (Saveok == 1) {
                        Checkbandname();
                    }
                    if (Saveok == 1) {
                        DoSave();
                        if (Saveok == 1) doClear();
                    }
 
    }                                 
    /**
     * @param args the command line arguments
     */
    public static void main(String args[]) {
        /* Set the Nimbus look and feel */
         try
        {
            
          // Looks for the installed Nimbus look and feel by name. If none matches, the loop ends
          // without a change and the default look and feel stays.
          for (javax.swing.UIManager.LookAndFeelInfo info : javax.swing.UIManager.getInstalledLookAndFeels())
            {
                if ("Nimbus".equals(info.getName()))
                {
                    javax.swing.UIManager.setLookAndFeel(info.getClassName());
                    break;
                }
            }
            
        }
        catch (ClassNotFoundException | InstantiationException | IllegalAccessException | javax.swing.UnsupportedLookAndFeelException ex)
        {
            // A failure to switch is logged, and the form still opens with the current look and
            // feel.
            java.util.logging.Logger.getLogger(EngJFband.class.getName()).log(java.util.logging.Level.SEVERE, null, ex);
        }
        
        /* Create and display the form */
        java.awt.EventQueue.invokeLater(new Runnable() {
            
 
            public void run() {
                // The frame is created on the event dispatch thread, as Swing components require.
                new EngJFband().setVisible(true);
            }
            
        });

    }

    public void runReport() {
        try
        {
         // Shows the same non-digit warning as Checkbandnoint, without checking any field.
         JOptionPane.showMessageDialog(null, "لايمكن ان يحتوي رقم الحساب علي حروف ");
        }
        catch(HeadlessException ex)
        {
        JOptionPane.showMessageDialog(null, ex); 
        }
    }
    public void doClear()
    {
        // Also leaves Find hidden along with Update and Delete. Callers that want new-entry mode
        // with Find call starter after this method, as Undo, DoSave, DoUpdate and DoDelete do.
        jTbandname.setText("") ;
        jTbandno.setText("");
           jBupdate.setVisible(false); 
        jBdelete.setVisible(false);
   
        jBsearch.setVisible(false);
     
        jBundo.setVisible(true);
      
        jBsave.setVisible(true);
       
        jPsearch.setVisible(false);
     
    }
    // Sets Saveok to 1 only when the account number consists of digits.
    public void Checkbandnoint() {
        String[] intVal = {"0", "1", "3", "4", "5", "6", "7", "8", "9"};
        int textboxlen = jTbandno.getText().length();
        int invalid = 0;
        String str = jTbandno.getText();
        // Walks the text one character at a time. Every character outside 0 to 9 shows the
        // warning, so "1a2b" shows it twice. Empty text runs no iteration and passes. A space
        // fails, so " 12" is refused even though the save handler's trim check let it through.
        for (int i = 0; i < (textboxlen); i++) {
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
                    jTbandno.requestFocus();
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
     * Edit mode: Update, Delete and Undo are offered. Save is hidden, so the Enter chain from the
     * combo lands on Update.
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
     * New-entry mode: Save and Find are shown and the search panel is hidden. LoadTableId
     * refreshes the suggested number, so it is current after each save or delete.
     */
    public void starter()
    {
        jBsave.setVisible(true); 
        jBupdate.setVisible(false); 
        jBdelete.setVisible(false);
        jBsearch.setVisible(true);
        jPsearch.setVisible(false);  
        LoadTableId() ;
     
    }
        /**
         * Counts rows whose band_name equals the untrimmed field text. Zero rows sets Saveok to 1,
         * and exactly one sets it to 0 and warns. The early return still passes through the
         * finally block, so Connect.close is reached.
         */
        public void Checkbandname(){
        try{
          con=Connect.ConnectDB();  
   String sql1="select  band_name,band_no ,band_type from band where band_name=?  ";
           PreparedStatement ps = con.prepareStatement(sql1, ResultSet.TYPE_SCROLL_SENSITIVE,
           ResultSet.CONCUR_UPDATABLE);
           ps.setString(1, jTbandname.getText());
           stmt1 = ps;
             rs = ps.executeQuery();
              int jCounter = 0;
                while( rs.next()) 
                {
                    jCounter++;
                    
                }
                if(jCounter==0){
                    Saveok=1;
                    return;
      }
                else if(jCounter==1){
                    Saveok=0;
                   JOptionPane.showMessageDialog(null, "يوجد حساب بنفس الاسم لايمكنك تكرار اسم الحساب"); 
                 
                   jTbandname.requestFocus();
                    
                   rs.close();
                   stmt1.close();
                  
                   
                    
                }
        }        catch(SQLException ex){
                            // An SQL error blocks the save.
                            Saveok=0;
                            System.out.println(ex);
                            
                        }
        finally { Connect.close(rs, stmt1, con); }
    }
       public void Checkbandno(){
        // Saveok starts at 0, so an SQL error, which is only printed, leaves the save blocked.
        Saveok=0;
        try{
          con=Connect.ConnectDB();  
               // The number text goes straight into the query. When called from the save handlers,
               // Checkbandnoint has already confirmed it holds only digits.
               String sql1="select  * from band where band_no="+jTbandno.getText()+"  ";
           stmt1 = con.createStatement(ResultSet.TYPE_SCROLL_SENSITIVE,
           ResultSet.CONCUR_UPDATABLE);
             rs = stmt1.executeQuery(sql1);
              int jCounter = 0;
                while( rs.next()) 
                {
                    jCounter++;
                    
                }
                if(jCounter==0){
                    Saveok=1;
                    return;
      }
                else if(jCounter==1){
                    Saveok=0;
                   JOptionPane.showMessageDialog(null, "يوجد حساب بنفس الرقم لايمكنك تكرار رقم الحساب"); 
               
                  
                   jTbandno.requestFocus();
                    
                   rs.close();
                   stmt1.close();
                  
                   
                    
                }
        }        catch(SQLException ex){
                            System.out.println(ex);
                            
                        }
        finally { Connect.close(rs, stmt1, con); }
    }


/**
 * With flag "search" it loads every row ordered by number. Any other value loads only rows whose
 * name equals the filter text exactly. flag must be set before the call because equals is called
 * on it.
 */
public void  LoadTable()
    
    {
        try {
         con=Connect.ConnectDB();    
        PreparedStatement ps;
          if (flag.equals("search")) {
            ps = con.prepareStatement("select  band_name,band_no ,band_type from band order by band_no ",
                    ResultSet.TYPE_SCROLL_SENSITIVE, ResultSet.CONCUR_UPDATABLE);
          }
          else {
            ps = con.prepareStatement("select  band_name,band_no ,band_type from band where band_name=? order by band_no ",
                    ResultSet.TYPE_SCROLL_SENSITIVE, ResultSet.CONCUR_UPDATABLE);
            ps.setString(1, filterText.getText());
          }
                
        stmt1 = ps;
           rs = ps.executeQuery();
           int jCounter = 0;
    
    // The first pass only counts rows so the array can be sized. beforeFirst then rewinds the
    // cursor, which relies on the scroll-sensitive type requested above.
    while( rs.next()) 
    {
jCounter++;
}
  // With no rows the method returns before the panel is shown, leaving the earlier table and
  // filter as they were.
  if( jCounter ==0 ) return;
  rs.beforeFirst();
     
        String[] columnnames = { "اسم الحساب", "رقم الحساب" ,"نوع الحساب"};
        // Example: 3 rows give a 3x3 array, each row holding name, number and type in the column
        // order that jBrecsearchActionPerformed reads.
        String[][] Data = new String[jCounter][3] ;
        int j = 0 ;
        while( rs.next()) 
        {
        Data[j][0] = rs.getString("band_name");   
        Data[j][1] = rs.getString("band_no");
        Data[j][2] = rs.getString("band_type");
        j++;
           }
           
           tableModel = new DefaultTableModel(Data,columnnames);
           // A new JTable is built on every load and its cells are never editable. Listeners added
           // to an earlier instance do not carry over, so the double-click listener is added below.
           jTnameSearch = new JTable(tableModel){
        @Override
        public boolean isCellEditable(int row, int col) {
                return false;
            }        
           };
            jTnameSearch.setSelectionMode(javax.swing.ListSelectionModel.SINGLE_INTERVAL_SELECTION);
           jTnameSearch.addMouseListener(new MouseAdapter() {
            @Override
            public void mouseClicked(MouseEvent evt) {
                jTnameSearchMouseClicked(evt);
            }
        });
           // A new sorter starts without a filter, so text already in filterText stops filtering
           // until it is edited again.
           rowSorter = new TableRowSorter<TableModel>(jTnameSearch.getModel());
           jTnameSearch.setRowSorter(rowSorter);
           jSpane3.setViewportView(jTnameSearch);
           jTnameSearch.setFillsViewportHeight(true);
           jPsearch.setVisible(true); 
          // Focus goes to filterText, so typing filters at once and Enter can jump into the table.
          filterText.requestFocus(); 
           rs.close() ;
           // Reset so that a load not preceded by Find uses the exact-name query.
           flag="text";
        }
        catch (SQLException ex)  {
           System.out.println(ex); 
        }   
    
        finally { Connect.close(rs, stmt1, con); }
    return;
    }
     
    /**
     * Opens a result set over band and closes it again, with its connection.
     */
    public void DoConnect()
    {
			try
				{
                                           con=Connect.ConnectDB();  
                                        String sql1="select * from band ";
					stmt1 = con.createStatement(ResultSet.TYPE_SCROLL_SENSITIVE,
					ResultSet.CONCUR_UPDATABLE);
					rs = stmt1.executeQuery(sql1);
                                           Connect.close(rs, stmt1, con);
                                } catch(SQLException ex)
                                {System.out.println(ex.getMessage());
                               }
                                
       
    }
    
        public void DoSave()
    {
			try
				{

					con=Connect.ConnectDB();
                                        String sql1="select * from band "; 
					stmt1 = con.createStatement(ResultSet.TYPE_SCROLL_SENSITIVE, ResultSet.CONCUR_UPDATABLE);
					// An updatable result set over the table is opened only to reach its insert
					// row. moveToInsertRow needs the CONCUR_UPDATABLE type requested above.
					rs = stmt1.executeQuery(sql1);
					String Bnumber = jTbandno.getText();
					String Bname = jTbandname.getText().trim();
                                         String Btype = TYPES[jCBbandtype.getSelectedIndex()];
					rs.moveToInsertRow();
                                        // parseInt can still fail on digit strings beyond int
                                        // range, such as "3000000000". The catch then sets Saveok
                                        // to 0 and shows the message, and the fields keep their
                                        // text.
                                        rs.updateInt("BAND_NO",Integer.parseInt(Bnumber));
                                        rs.updateString("BAND_NAME", Bname ) ;
                                        rs.updateString("BAND_TYPE", Btype ) ;
					rs.insertRow();
                                        stmt1.close();
                                        rs.close();
                                        // After the insert the form resets and confirms. It then
                                        // opens a fresh EngJFband and disposes this one, and the
                                        // new frame's constructor reads the next number again.
                                        doClear();
                                        starter();
                                        
                                        JOptionPane.showMessageDialog(null, "تم الحفظ بنجاح");
                                        new EngJFband().setVisible(true);
                                        dispose() ;
                                } catch(SQLException | NumberFormatException ex)
                                {
                                       System.out.println(ex.getMessage());
                                       Saveok=0;
                                       JOptionPane.showMessageDialog(null, ex.getMessage());
                                               }
       
    }
      public void DoUpdate()
    {
			try
				{

					con=Connect.ConnectDB();
                                        // First query: looks for another row, with a different
                                        // number, that already uses the new name. If one is found,
                                        // its number is shown and nothing is written.
                                        String sql1 ="select * from band where band_no<> "+ Integer.parseInt(Bno)+ " and band_name=? ";
					PreparedStatement ps = con.prepareStatement(sql1, ResultSet.TYPE_SCROLL_SENSITIVE, ResultSet.CONCUR_UPDATABLE);
					ps.setString(1, jTbandname.getText());
					stmt1 = ps;
					rs = ps.executeQuery();
                                         if(rs.next()){
                                             JOptionPane.showMessageDialog(null, "يوجد حساب بنفس الاسم برقم مختلف  رقم : "+rs.getInt("band_no"));
                                             rs.close();
                                             return ;
                                         }
            
 rs.close();
 sql1 ="select * from band where band_no= "+ Integer.parseInt(Bno)+ " ";
					stmt1 = con.createStatement(ResultSet.TYPE_SCROLL_SENSITIVE, ResultSet.CONCUR_UPDATABLE);
					// Second query selects the row numbered Bno. The band_no column itself is
					// never updated here, so only name and type change.
					rs = stmt1.executeQuery(sql1);
					
					
    rs.next();
	String Bname = jTbandname.getText().trim();
					String Btype = TYPES[jCBbandtype.getSelectedIndex()];
					rs.updateString("BAND_NAME", Bname ) ;
					rs.updateString("BAND_TYPE", Btype ) ;
					rs.updateRow();
                                        stmt1.close();
                                        rs.close();
                                         JOptionPane.showMessageDialog(null, "تم التعديل بنجاح");
                                        doClear();
                                        starter() ;
                                } catch(SQLException ex)
                                {
                                       System.out.println(ex.getMessage());
                                       JOptionPane.showMessageDialog(null, ex.getMessage());
                                               }
       
    }
    
    
     
    // Variables declaration
private javax.swing.JTextField filterText;
    private javax.swing.JButton jBdelete;
    private javax.swing.JButton jBexit;
    private javax.swing.JButton jBrecsearch;
    private javax.swing.JButton jBsave;
    private javax.swing.JButton jBsearch;
    private javax.swing.JButton jBundo;
    private javax.swing.JButton jBupdate;
    private javax.swing.JComboBox jCBbandtype;
    private javax.swing.JLabel jLabel6;
    private javax.swing.JLabel jLabel7;
    private javax.swing.JLabel jLabel8;
    private javax.swing.JLabel jLabel9;
    private javax.swing.JPanel jPanel2;
    private javax.swing.JPanel jPsearch;
    private javax.swing.JScrollPane jSpane3;
    private javax.swing.JTextField jTbandname;
    private javax.swing.JTextField jTbandno;
    // End of variables declaration                   
         
         int ClickCount =0;
     int selectedTodelete =-1;
    private void JTArticleJPAddArrticleMouseClicked(java.awt.event.MouseEvent evt) {                                                  
        if(ClickCount ==1)
          {
          }

    }
         /**
          * Refuses to delete while any row in subband has this band number as subb_band_no, and names
          * the first such row. Otherwise it deletes the band row numbered Bno.
          */
         public void DoDelete()
    {
			try
				{

					con=Connect.ConnectDB();
                                        String sql1 ="select * from subband where subb_band_no=  "+ Integer.parseInt(Bno)+ " " ;
					stmt1 = con.createStatement(ResultSet.TYPE_SCROLL_SENSITIVE,
					ResultSet.CONCUR_UPDATABLE);
					rs = stmt1.executeQuery(sql1);
                                        if(rs.next())
                                        {
                                            JOptionPane.showMessageDialog(null, "الحساب  مرتبط بحسابات اخري في الفرعية باسم "+rs.getString("subbname"));
                                            rs.close();
                                            return ;
                                            }
					 sql1 = "select * from band where band_no=  "+ Integer.parseInt(Bno)+ " " ;
					stmt1 = con.createStatement(ResultSet.TYPE_SCROLL_SENSITIVE, ResultSet.CONCUR_UPDATABLE);
					rs = stmt1.executeQuery(sql1);
                                        // deleteRow removes the row under the cursor, so next()
                                        // must first move onto the row numbered Bno.
                                        rs.next();
					
					rs.deleteRow();
                                          stmt1.close();
                                        rs.close();
                                        
                             JOptionPane.showMessageDialog(null, "تم الحذف بنجاح");
                             // Returns to new-entry mode with the number recomputed. Example: if
                             // 106 was the highest and is deleted while 105 remains, 106 is
                             // suggested again.
                             doClear();
                            starter(); 
                                } catch(SQLException ex)
                                {
                                       System.out.println(ex.getMessage());
                                               }
       
    }

    
        
           public void  LoadTableId()
    
    {
        try {
         con=Connect.ConnectDB();    
            // Reads only the row with the highest band_no. The loop runs at most once and sets the
            // suggestion to that number plus one, so 105 gives 106.
            String sql1 = "select   * from band  order by band_no desc limit  1 ";
          
        stmt1 = con.createStatement(ResultSet.TYPE_SCROLL_SENSITIVE, ResultSet.CONCUR_UPDATABLE);
           rs = stmt1.executeQuery(sql1);
        
    int Bnumber=0;
    while( rs.next()) 
    {
Bnumber=rs.getInt("BAND_NO")+1;
}
        // With an empty table the loop never runs, so the field shows 0.
        jTbandno.setText(String.valueOf(Bnumber));
           stmt1.close();
          rs.close();
        }
        catch (SQLException ex)  {
           System.out.println(ex.getMessage()); 
        }   
    
    } 


}
