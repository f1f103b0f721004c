/*
 * Runs a Swing window for adding, finding, changing and deleting rows of the isopol table, where
 * each row pairs a port name (POL) with a code of at most six characters (ISOPOL). Each database
 * method gets its own connection from Connect.ConnectDB and reads or writes through scrollable,
 * updatable JDBC result sets held in the shared fields con1, stmt1 and rs. Button visibility marks
 * the mode: starter sets new-entry mode, UpdateState sets edit mode once a row is picked from the
 * search table, and doClear empties the form. Saving runs Checkpol and then Checkisopol, which set
 * the static Saveok, and DoSave runs only while it is 1. The picked row's ISOPOL is kept in the
 * static Bno so that DoUpdate and DoDelete can find that row.
 */
package containers;

import acc.Connect;

import java.awt.Color;
import java.awt.Dimension;
import java.awt.EventQueue;
import java.awt.GraphicsEnvironment;
import java.awt.HeadlessException;
import java.awt.Point;
import java.awt.Window;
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
import javax.swing.ListSelectionModel;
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

public final class FrmISOpol extends javax.swing.JFrame {

    /**
     * con1, stmt1 and rs are reassigned by every database method, so a result set from one method
     * is no longer reachable once another method has run.
     */
    Connection con1;
    Statement stmt1;
    ResultSet rs1;
    Connection con;
    Statement stmt;
    ResultSet rs;
    /**
     * Chooses the query in LoadTable: "search" lists every row, and any other value lists only
     * rows whose POL equals the filter text. jBsearchActionPerformed sets "search", and LoadTable
     * and the filter listener reset it to "text".
     */
    String flag;
    /**
     * This is static, so all open frames share it. Checkpol sets it to 1 on zero matches and 0 on
     * one or more; Checkisopol then sets it to 0 on one or more.
     */
    public static int Saveok =0 ;
    DefaultTableModel tableModel;

    
    /**
     * Holds the ISOPOL of the row last picked in the search table, as set by
     * jBrecsearchActionPerformed. DoUpdate finds the row to rewrite by this value and DoDelete
     * finds the row to delete by it. Being static, it is shared by all open frames.
     */
    static String Bno;
    NumberFormat f = NumberFormat.getNumberInstance();
    JFormattedTextField jTFbandno = new JFormattedTextField(f);
    /**
     * tableModel is still null when this initializer runs, so JTable builds its own empty default
     * model. LoadTable later puts a new table into this field.
     */
    JTable jTnameSearch = new JTable(tableModel);
    
  
    /**
     * Starts with no model. LoadTable replaces it with a sorter bound to each new table model, and
     * the filter listener reads this field at every event, so it always filters the current table.
     */
    private TableRowSorter<TableModel> rowSorter = new TableRowSorter<>();

    /**
     * The order matters. initComponents must create the widgets before anything touches them, pack
     * inside it sets the size used for centering, and starter needs the fields to exist before it
     * fills jTisopol.
     */
    public FrmISOpol() {
        initComponents();
        Dimension windowSize = this.getSize();
        GraphicsEnvironment ge = GraphicsEnvironment.getLocalGraphicsEnvironment();
        Point centerPoint = ge.getCenterPoint();
        // The window's top-left corner is placed so that its middle sits on the screen center. For
        // example, a center of (960, 540) and a 700 by 550 window give the location (610, 265).
        int dx = centerPoint.x - windowSize.width / 2;
        int dy = centerPoint.y - windowSize.height / 2;
        this.setLocation(dx, dy);
        DoConnect();
        addDocumentListenerToField();
        
        starter();
        // This listener is attached to the table built at field setup. LoadTable swaps in a new
        // table with its own double-click listener, so clicks on the listed results are handled
        // there, not here.
        jTnameSearch.addMouseListener(new MouseAdapter() {
            @Override
            public void mouseClicked(MouseEvent evt) {
                JOptionPane.showMessageDialog(null, "Hi");
            }
        });
        jBsave.setVisible(true);
    }

    /**
     * Reapplies the row filter after every insert, removal or attribute change in filterText, so
     * the visible rows follow each keystroke.
     */
    private void addDocumentListenerToField() {

        (filterText).getDocument().addDocumentListener(new DocumentListener() {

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
                // Text that is empty or only blanks removes the filter, so every row shows again.
                // A pattern such as ^AB keeps rows where some column starts with AB.
                if (text.trim().length() == 0) {
                    rowSorter.setRowFilter(null);
                } else {
                    // The text is used as a regular expression, matched anywhere in any column. A
                    // pattern that does not compile leaves the previous filter.
                    try {
                        rowSorter.setRowFilter(RowFilter.regexFilter(text));
                    } catch (PatternSyntaxException ex) {
                        return;
                    }
                }
                // Reached only when the filter was cleared or replaced. An invalid pattern returns
                // first and leaves flag unchanged.
                flag = "text";
            }
        });

    }

    /**
     * Creates every widget, wires each listener to its handler method and places the widgets at
     * fixed pixel positions with AbsoluteLayout. A width or height of -1 means preferred size.
     * pack then sets the frame size that the constructor reads to center the window.
     */
    @SuppressWarnings("unchecked")
    // <editor-fold defaultstate="collapsed" desc="Generated Code">//GEN-BEGIN:initComponents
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
        jTisopol = new JTextField();
        jTpol = new JTextField();
        jBundo = new JButton();
        jBsearch = new JButton();
        jBupdate = new JButton();

        // Closing the window from its title bar ends the whole program, while the Exit button only
        // disposes this frame.
        setDefaultCloseOperation(WindowConstants.EXIT_ON_CLOSE);
        setTitle("ISO Ports");
        setName(""); // NOI18N
        setType(Window.Type.UTILITY);
        getContentPane().setLayout(new AbsoluteLayout());

        // The button icons are loaded from /icons on the classpath, as are the icons of the other
        // buttons.
        jBsave.setIcon(new ImageIcon(getClass().getResource("/icons/edit-user.png"))); // NOI18N
        jBsave.setText("Save");
        jBsave.addActionListener(new ActionListener() {
            public void actionPerformed(ActionEvent evt) {
                jBsaveActionPerformed(evt);
            }
        });
        jBsave.addKeyListener(new KeyAdapter() {
            public void keyPressed(KeyEvent evt) {
                jBsaveKeyPressed(evt);
            }
        });
        getContentPane().add(jBsave, new AbsoluteConstraints(600, 450, -1, 60));

        jBexit.setIcon(new ImageIcon(getClass().getResource("/icons/edit-user.png"))); // NOI18N
        jBexit.setText("Exit");
        jBexit.addActionListener(new ActionListener() {
            public void actionPerformed(ActionEvent evt) {
                jBexitActionPerformed(evt);
            }
        });
        getContentPane().add(jBexit, new AbsoluteConstraints(50, 450, -1, 60));

        jBdelete.setIcon(new ImageIcon(getClass().getResource("/icons/edit-user.png"))); // NOI18N
        jBdelete.setText("Delete ");
        jBdelete.addActionListener(new ActionListener() {
            public void actionPerformed(ActionEvent evt) {
                jBdeleteActionPerformed(evt);
            }
        });
        getContentPane().add(jBdelete, new AbsoluteConstraints(150, 450, 120, 60));

        jPsearch.setLayout(new AbsoluteLayout());
        // The scroll pane stays empty until LoadTable sets a table as its viewport.
        jPsearch.add(jSpane3, new AbsoluteConstraints(40, 90, 301, 240));

        jBrecsearch.setIcon(new ImageIcon(getClass().getResource("/icons/edit-notes.png"))); // NOI18N
        jBrecsearch.setText("record search");
        jBrecsearch.addActionListener(new ActionListener() {
            public void actionPerformed(ActionEvent evt) {
                jBrecsearchActionPerformed(evt);
            }
        });
        jPsearch.add(jBrecsearch, new AbsoluteConstraints(40, 330, 301, -1));

        filterText.addActionListener(new ActionListener() {
            public void actionPerformed(ActionEvent evt) {
                filterTextActionPerformed(evt);
            }
        });
        filterText.addKeyListener(new KeyAdapter() {
            public void keyPressed(KeyEvent evt) {
                filterTextKeyPressed(evt);
            }
        });
        jPsearch.add(filterText, new AbsoluteConstraints(40, 60, 301, 25));

        jLabel9.setHorizontalAlignment(SwingConstants.CENTER);
        jLabel9.setText("Ports Loading and their ISO name");
        jPsearch.add(jLabel9, new AbsoluteConstraints(40, 40, 260, 15));

        // The search panel is hidden by starter and shown only when LoadTable finds at least one
        // row.
        getContentPane().add(jPsearch, new AbsoluteConstraints(60, 0, 410, -1));

        jPanel2.setForeground(new Color(238, 238, 238));
        jPanel2.addFocusListener(new FocusAdapter() {
            public void focusGained(FocusEvent evt) {
                jPanel2FocusGained(evt);
            }
        });
        jPanel2.setLayout(new AbsoluteLayout());

        jLabel7.setText("ISO POL");
        jPanel2.add(jLabel7, new AbsoluteConstraints(80, 80, 50, 20));

        jLabel8.setText("Port Of Loading");
        jPanel2.add(jLabel8, new AbsoluteConstraints(40, 40, -1, 20));

        // setColumns only sets the preferred width. The six-character limit is enforced by the
        // Save and Update handlers.
        jTisopol.setColumns(6);
        jTisopol.setHorizontalAlignment(SwingConstants.LEFT);
        jTisopol.addFocusListener(new FocusAdapter() {
            public void focusLost(FocusEvent evt) {
                jTisopolFocusLost(evt);
            }
        });
        jTisopol.addActionListener(new ActionListener() {
            public void actionPerformed(ActionEvent evt) {
                jTisopolActionPerformed(evt);
            }
        });
        jTisopol.addKeyListener(new KeyAdapter() {
            public void keyPressed(KeyEvent evt) {
                jTisopolKeyPressed(evt);
            }
        });
        jPanel2.add(jTisopol, new AbsoluteConstraints(140, 80, 90, 26));

        jTpol.setHorizontalAlignment(SwingConstants.LEFT);
        jTpol.addActionListener(new ActionListener() {
            public void actionPerformed(ActionEvent evt) {
                jTpolActionPerformed(evt);
            }
        });
        jTpol.addKeyListener(new KeyAdapter() {
            public void keyPressed(KeyEvent evt) {
                jTpolKeyPressed(evt);
            }
        });
        jPanel2.add(jTpol, new AbsoluteConstraints(140, 40, 170, 26));

        getContentPane().add(jPanel2, new AbsoluteConstraints(210, 70, 440, 210));

        jBundo.setIcon(new ImageIcon(getClass().getResource("/icons/edit-user.png"))); // NOI18N
        jBundo.setText("Undo");
        jBundo.addActionListener(new ActionListener() {
            public void actionPerformed(ActionEvent evt) {
                jBundoActionPerformed(evt);
            }
        });
        getContentPane().add(jBundo, new AbsoluteConstraints(490, 450, -1, 60));

        jBsearch.setIcon(new ImageIcon(getClass().getResource("/icons/edit-user.png"))); // NOI18N
        jBsearch.setText("Find");
        jBsearch.addActionListener(new ActionListener() {
            public void actionPerformed(ActionEvent evt) {
                jBsearchActionPerformed(evt);
            }
        });
        getContentPane().add(jBsearch, new AbsoluteConstraints(310, 450, 120, 60));

        jBupdate.setIcon(new ImageIcon(getClass().getResource("/icons/edit-notes.png"))); // NOI18N
        jBupdate.setText("Update");
        jBupdate.addActionListener(new ActionListener() {
            public void actionPerformed(ActionEvent evt) {
                jBupdateActionPerformed(evt);
            }
        });
        getContentPane().add(jBupdate, new AbsoluteConstraints(280, 450, 120, 60));

        pack();
    }// </editor-fold>//GEN-END:initComponents

    private void jTisopolActionPerformed(ActionEvent evt) {//GEN-FIRST:event_jTisopolActionPerformed
    }//GEN-LAST:event_jTisopolActionPerformed

    /**
     * Enter sends focus to Update in edit mode and to Save otherwise. UpdateState hides Save, and
     * starter and doClear hide Update, so only one of these two buttons is visible at a time.
     */
    private void jTisopolKeyPressed(KeyEvent evt) {//GEN-FIRST:event_jTisopolKeyPressed
        if (evt.getKeyCode() == KeyEvent.VK_ENTER && jBupdate.isVisible()) {
            jBupdate.requestFocus();
        } else if (evt.getKeyCode() == KeyEvent.VK_ENTER && jBsave.isVisible()) {
            jBsave.requestFocus();
        }
    }//GEN-LAST:event_jTisopolKeyPressed

    private void jTpolActionPerformed(ActionEvent evt) {//GEN-FIRST:event_jTpolActionPerformed
    }//GEN-LAST:event_jTpolActionPerformed

    /**
     * Enter in the port field moves focus to the ISO field, which is the order the Save checks
     * follow.
     */
    private void jTpolKeyPressed(KeyEvent evt) {//GEN-FIRST:event_jTpolKeyPressed
        if (evt.getKeyCode() == KeyEvent.VK_ENTER) {
            jTisopol.requestFocus();
        }
    }//GEN-LAST:event_jTpolKeyPressed

    private void jBsaveActionPerformed(ActionEvent evt) {//GEN-FIRST:event_jBsaveActionPerformed
          if (jTpol.getText().trim().equals("")) {
            JOptionPane.showMessageDialog(null, "Insert port name.");
            jTpol.requestFocus();
            return;
        }
        if (jTisopol.getText().trim().equals("")) {
            JOptionPane.showMessageDialog(null, "Insert ISO port  name");
            jTisopol.requestFocus();
            return;
        } else {
            String isopol = jTisopol.getText().trim();
            int isopolCount = isopol.length();
            // The length is counted after trimming. For example, "ABC123" (6) passes and "ABCDEFG"
            // (7) is refused.
            if(isopolCount>6){
            JOptionPane.showMessageDialog(null, " ISO port  shoulnt exceed 6 charcters");
            jTisopol.requestFocus();
                return;
            }
               // Checkpol must come first because it is the only method that sets Saveok to 1, and
               // Checkisopol can only lower it to 0. If Checkpol's query throws, Saveok keeps
               // whatever value it had before.
               Checkpol();
        Checkisopol();
        if(Saveok==1){
          DoSave();
          // Saveok is 0 here only if the insert in DoSave threw an SQLException.
          if(Saveok==1){
            doClear();
          }
        }
        }
      
    }//GEN-LAST:event_jBsaveActionPerformed

    private void jBsearchActionPerformed(ActionEvent evt) {//GEN-FIRST:event_jBsearchActionPerformed
        // "search" makes LoadTable list every row, ordered by ISOPOL.
        flag = "search";
        LoadTable();
    }//GEN-LAST:event_jBsearchActionPerformed

    private void jBdeleteActionPerformed(ActionEvent evt) {//GEN-FIRST:event_jBdeleteActionPerformed
        // Save is shown again even when DoDelete stops early, for example when the record is still
        // referenced from main.
        DoDelete();
        jBsave.setVisible(true);
    }//GEN-LAST:event_jBdeleteActionPerformed

    private void jBundoActionPerformed(ActionEvent evt) {//GEN-FIRST:event_jBundoActionPerformed
        doClear();
        // doClear empties the fields, then starter restores the Find button and refills the
        // proposed number.
        starter();
        jBsave.setVisible(true);
    }//GEN-LAST:event_jBundoActionPerformed

    private void jBrecsearchActionPerformed(ActionEvent evt) {//GEN-FIRST:event_jBrecsearchActionPerformed
        int rowcheck = jTnameSearch.getSelectedRow();
        if (rowcheck > (-1)) {
            // JTable.getValueAt takes view indices and maps them to the model, so the row picked
            // stays correct when the sorter has filtered or reordered rows. Column 0 holds POL and
            // column 1 holds ISOPOL, as LoadTable fills them.
            String POL = jTnameSearch.getValueAt(jTnameSearch.getSelectedRow(), 0).toString();
            String ISOPOL = jTnameSearch.getValueAt(jTnameSearch.getSelectedRow(), 1).toString();
            UpdateState();
            // The old ISOPOL is saved before the fields are filled, so an update can change the
            // code itself and still find the row it started from.
            Bno = ISOPOL;
            jTpol.setText(POL);
            jTisopol.setText(ISOPOL);
        }
    }//GEN-LAST:event_jBrecsearchActionPerformed

    private void filterTextActionPerformed(ActionEvent evt) {//GEN-FIRST:event_filterTextActionPerformed
    }//GEN-LAST:event_filterTextActionPerformed

    private void filterTextKeyPressed(KeyEvent evt) {//GEN-FIRST:event_filterTextKeyPressed
        // Enter moves into the results only when some row is visible. changeSelection(0, 0, ...)
        // selects the first visible row after filtering.
        if (evt.getKeyCode() == KeyEvent.VK_ENTER  &&  jTnameSearch.getRowCount()>0 ) {
            jTnameSearch.requestFocus();
           
           jTnameSearch.changeSelection(0, 0,false, false);
          jTnameSearch.setForeground(Color.green);
        jTnameSearch.setSelectionBackground(Color.red);
   
           
        }
    }//GEN-LAST:event_filterTextKeyPressed

    /**
     * Update checks only that the fields are filled and that the code length is at most six. The
     * duplicate-port check happens inside DoUpdate.
     */
    private void jBupdateActionPerformed(ActionEvent evt) {//GEN-FIRST:event_jBupdateActionPerformed
            if (jTpol.getText().trim().equals("")) {
            JOptionPane.showMessageDialog(null, "Insert port name.");
            jTpol.requestFocus();
            return;
        }
        if (jTisopol.getText().trim().equals("")) {
            JOptionPane.showMessageDialog(null, "Insert ISO port  name");
            jTisopol.requestFocus();
            return;
        } else {
            String isopol = jTisopol.getText().trim();
            int isopolCount = isopol.length();
            if(isopolCount>6){
            JOptionPane.showMessageDialog(null, " ISO port  shoulnt exceed 6 charcters");
            jTisopol.requestFocus();
                return;
            }
          DoUpdate();
        }
    }//GEN-LAST:event_jBupdateActionPerformed

    private void jTnameSearchMouseClicked(MouseEvent evt) {//GEN-FIRST:event_jTnameSearchMouseClicked
        // Consuming the event makes one double-click run the pick action once. doClick fires
        // jBrecsearchActionPerformed as if the button had been pressed.
        if (evt.getClickCount() == 2 && !evt.isConsumed()) {
            evt.consume();
            jBrecsearch.doClick();
        }

    }//GEN-LAST:event_jTnameSearchMouseClicked

    private void jBexitActionPerformed(ActionEvent evt) {//GEN-FIRST:event_jBexitActionPerformed
       // Releases only this frame. Other frames, such as one opened by DoSave, stay open.
       dispose();
    }//GEN-LAST:event_jBexitActionPerformed

    private void jPanel2FocusGained(FocusEvent evt) {//GEN-FIRST:event_jPanel2FocusGained
        
    }//GEN-LAST:event_jPanel2FocusGained

    private void jTisopolFocusLost(FocusEvent evt) {//GEN-FIRST:event_jTisopolFocusLost
        
    }//GEN-LAST:event_jTisopolFocusLost

    /**
     * This acts only on Enter pressed while Save has focus.
     */
    private void jBsaveKeyPressed(KeyEvent evt) {//GEN-FIRST:event_jBsaveKeyPressed
        if (evt.getKeyCode() != KeyEvent.VK_ENTER) {
            return;
        }
         // Uses the same checks and order as jBsaveActionPerformed, only with different message
         // texts.
         if (jTpol.getText().trim().equals("")) {
            JOptionPane.showMessageDialog(null, "Insert A/C No.");
            jTpol.requestFocus();
            return;
        }
        if (jTisopol.getText().trim().equals("")) {
            JOptionPane.showMessageDialog(null, "Insert clearing agent name");
            jTisopol.requestFocus();
            return;
        } 
        if (jTisopol.getText().trim().length() > 6) {
            JOptionPane.showMessageDialog(null, " ISO port  shoulnt exceed 6 charcters");
            jTisopol.requestFocus();
            return;
        }
        // From here on this is the same duplicate check and save sequence as the Save button's
        // action.
        Checkpol();
        Checkisopol();
        if(Saveok==1){
          DoSave();
          if(Saveok==1){
            doClear();
          }
        }
       
    }//GEN-LAST:event_jBsaveKeyPressed

    /**
     * @param args the command line arguments
     */
    public static void main(String args[]) {
        /* Set the Nimbus look and feel */
        //<editor-fold defaultstate="collapsed" desc=" Look and feel setting code (optional) ">
        /* If Nimbus is not available, stay with the default look and feel. */
        try {
            // Takes the first installed look and feel named Nimbus. If setting it fails, the error
            // is logged and the default look and feel stays.
            for (UIManager.LookAndFeelInfo info : UIManager.getInstalledLookAndFeels()) {
                if ("Nimbus".equals(info.getName())) {
                    UIManager.setLookAndFeel(info.getClassName());
                    break;
                }
            }
        } catch (ClassNotFoundException | InstantiationException | IllegalAccessException | UnsupportedLookAndFeelException ex) {
            Logger.getLogger(FrmISOpol.class.getName()).log(Level.SEVERE, null, ex);
        }
        //</editor-fold>

        /* Create and display the form */
        EventQueue.invokeLater(new Runnable() {
            @Override
            public void run() {
                // The frame is built and shown on the event dispatch thread, as Swing requires.
                new FrmISOpol().setVisible(true);
            }
        });
    }

    /**
     * Shows one fixed message dialog. The catch shows the exception in a second dialog.
     */
    public void runReport() {
        try {
            JOptionPane.showMessageDialog(null, "لايمكن ان يحتوي رقم الحساب علي حروف ");

        } catch (HeadlessException ex) {
            JOptionPane.showMessageDialog(null, ex);
        }
    }

    /**
     * Leaves only Save and Undo usable and hides the search panel. Callers that need the Find
     * button back call starter afterwards.
     */
    public void doClear() {
        jTisopol.setText("");
        jTpol.setText("");
        jBupdate.setVisible(false);
        jBdelete.setVisible(false);
        jBsearch.setVisible(false);
        jBundo.setVisible(true);
        jBsave.setVisible(true);
         jPsearch.setVisible(false); 
    }

    /**
     * Edit mode: Save is hidden so that Enter in the ISO field leads to Update, and Delete is
     * shown for the picked row.
     */
    public void UpdateState() {
        jBundo.setVisible(true);
        jBupdate.setVisible(true);
        jBdelete.setVisible(true);
        jBsave.setVisible(false);
        jBsearch.setVisible(false);
        jTisopol.requestFocus();
        jPsearch.setVisible(false); 
        jPanel2.setVisible(true);

    }

    /**
     * This is new-entry mode. It also pre-fills jTisopol through LoadTableId, so it must run after
     * initComponents has created the fields.
     */
    public void starter() {
        jBsave.setVisible(true);
        jBupdate.setVisible(false);
        jBdelete.setVisible(false);
        jBsearch.setVisible(true);
        jPsearch.setVisible(false);
     
        
        // LoadTableId overwrites whatever is in jTisopol with the proposed next number.
        LoadTableId();
    }

    /**
     * Counts rows whose ISOPOL equals the field text exactly as typed, untrimmed. DoSave stores
     * the trimmed text, so leading or trailing blanks in the field make these two values differ.
     */
    public void Checkisopol() {
         try {
            
            
            con1 = Connect.ConnectDB();
            String sql1 = "select  * from isopol where ISOPOL=?  "; 
             PreparedStatement ps1 = con1.prepareStatement(sql1, ResultSet.TYPE_SCROLL_SENSITIVE, ResultSet.CONCUR_UPDATABLE);
             ps1.setString(1, jTisopol.getText());
             stmt1 = ps1;
               rs = ps1.executeQuery();
             // The rows are walked only to count them, and only zero versus one or more matters.
             int jCounter = 0;
            while (rs.next()) {
                jCounter++;
            }  
            // No row with this ISOPOL leaves what Checkpol found.
            if(jCounter==0){
                rs.close();
                stmt1.close();
                con1.close();
                return;
            }
          else if(jCounter>=1)  
            {
               // Setting 0 blocks the save that the caller would otherwise run. An SQLException is
               // only printed and leaves Saveok unchanged.
               Saveok=0;
                 JOptionPane.showMessageDialog(null, "there was account with same POL Name");
                jTisopol.requestFocus();
                 rs.close();
            stmt1.close();
            con1.close();
            }
         }
 catch (SQLException ex) {
                System.out.println(ex);
            }
    }
    
   /**
    * Counts rows whose POL equals the port field text as typed. No match sets Saveok to 1, the
    * only place that does so. Any match sets it to 0 and shows a message.
    */
   public void Checkpol() {
        try {
            String host1 = "jdbc:mysql://192.168.1.44:3306/containerdb?characterEncoding=UTF-8";
            String uName1 = "root";
            String uPass1 = "";
            con1 = Connect.ConnectDB();
            String sql1 = "select  * from isopol where pol=?  ";
            PreparedStatement ps1 = con1.prepareStatement(sql1, ResultSet.TYPE_SCROLL_SENSITIVE, ResultSet.CONCUR_UPDATABLE);
            ps1.setString(1, jTpol.getText());
            stmt1 = ps1;
               rs = ps1.executeQuery();
               
                int jCounter = 0;
            while (rs.next()) {
               
                jCounter++;
            }   
            // Saveok is set before the early return, so a new port always reopens saving, even if
            // an earlier check blocked it.
            if(jCounter==0){
                Saveok = 1;
                rs.close();
                stmt1.close();
                con1.close();
                return;
            }
          else if(jCounter>=1)  
            {
               Saveok=0;
                 JOptionPane.showMessageDialog(null, "aport with same ISO was avail pls double check");
                jTpol.requestFocus();
                 rs.close();
            stmt1.close();
            con1.close();
            } 
        } catch (SQLException ex) {
                System.out.println(ex);
            }
    }
  
   /**
    * Reads the result twice: the first pass counts rows to size the array, and beforeFirst rewinds
    * for the second pass that fills it. Rewinding needs the scrollable result type requested here.
    * For example, 3 rows give a 3 by 2 array.
    */
   public void LoadTable() {

        try {
            String host1 = "jdbc:mysql://192.168.1.44:3306/containerdb?characterEncoding=UTF-8";
            String uName1 = "root";
            String uPass1 = "";
            con1 = Connect.ConnectDB();
            String sql1;
            boolean byPol = false;
            if (flag.equals("search")) {
                sql1 = "select  POL,ISOPOL from isopol order by ISOPOL ";

            } else {

                sql1 = "select  POL,ISOPOL from isopol where POL=? order by ISOPOL ";
                byPol = true;

            }
            PreparedStatement ps1 = con1.prepareStatement(sql1, ResultSet.TYPE_SCROLL_SENSITIVE, ResultSet.CONCUR_UPDATABLE);
            // Only the filtered query has a parameter, so the filter text is bound only in that
            // case.
            if (byPol) {
                ps1.setString(1, filterText.getText());
            }
            stmt1 = ps1;
            rs = ps1.executeQuery();

            int jCounter = 0;
            while (rs.next()) {

                jCounter++;
            }
              // With no rows, the method returns before building anything, so the previous table
              // stays and the search panel keeps its visibility.
              if(jCounter==0){
                rs.close();
                stmt1.close();
                con1.close();
                return;
              }  
                rs.beforeFirst();
                // The header "POL Name" sits over the POL values and "POL" sits over the ISOPOL
                // values.
                String columnnames[] = new String[]{"POL Name","POL"};

                String[][] Data = new String[jCounter][2];
                int j = 0;
                while (rs.next()) {
                    Data[j][0] = rs.getString("POL");
                    Data[j][1] = rs.getString("ISOPOL");
                    j++;
                }

                tableModel = new DefaultTableModel(Data, columnnames);
                // Each load builds a new table whose cells cannot be edited. The earlier table,
                // its listeners and its sorter are replaced along with it.
                jTnameSearch = new JTable(tableModel) {

                    @Override
                    public boolean isCellEditable(int row, int col) {
                        return false;
                    }
                };
                jTnameSearch.addMouseListener(new MouseAdapter() {
                    @Override
                    public void mouseClicked(MouseEvent evt) {
                        jTnameSearchMouseClicked(evt);
                    }
                });
                jTnameSearch.setSelectionMode(ListSelectionModel.SINGLE_INTERVAL_SELECTION);

              // The new sorter is bound to the new model, and the filter listener reads rowSorter
              // at each event, so typing filters this table.
              rowSorter = new TableRowSorter<>(jTnameSearch.getModel());
                jTnameSearch.setRowSorter(rowSorter);
                jSpane3.setViewportView(jTnameSearch);
                jTnameSearch.setFillsViewportHeight(true);
                jPsearch.setVisible(true);
                // Focus goes to the filter field, ready for typing. Enter there then moves into
                // the results.
                filterText.requestFocus();
                rs.close();
                stmt1.close();
                con1.close();
                flag = "text"; 
        
       
        } catch (SQLException ex) {
            System.out.println(ex);
        }
    }

    /**
     * Runs one query over isopol and closes everything without reading any rows. Its visible
     * effect is that a connection or query failure is printed when the window opens.
     */
    public void DoConnect() {
        try {
            String host1 = "jdbc:mysql://192.168.1.44:3306/containerdb?characterEncoding=UTF-8";
            String uName1 = "root";
            String uPass1 = ""; 
            con1 = Connect.ConnectDB();
            String sql1 = "select * from isopol ";
            stmt1 = con1.createStatement(ResultSet.TYPE_SCROLL_SENSITIVE, ResultSet.CONCUR_UPDATABLE);
               rs = stmt1.executeQuery(sql1);
            rs.close();
            stmt1.close();
            con1.close();

       
        } catch (SQLException ex) {
            System.out.println(ex.getMessage());
        }
    }

    /**
     * Inserts through the updatable result set: moveToInsertRow opens a blank row, the two
     * updateString calls fill it, and insertRow writes it. This needs a JDBC driver and a query
     * that allow updates.
     */
    public void DoSave() {
        try {
            String host1 = "jdbc:mysql://192.168.1.44:3306/containerdb?characterEncoding=UTF-8";
            String uName1 = "root";
            String uPass1 = ""; 
        
            con1 = Connect.ConnectDB();
            String sql1 = "select * from isopol "; 
            stmt1 = con1.createStatement(ResultSet.TYPE_SCROLL_SENSITIVE, ResultSet.CONCUR_UPDATABLE);
               rs = stmt1.executeQuery(sql1);
             // Both values are stored trimmed, so " Port " is saved as "Port".
             String isopol = jTisopol.getText().trim(); 
             String pol = jTpol.getText().trim();
             rs.moveToInsertRow(); 
             rs.updateString("POL", pol);
             rs.updateString("ISOPOL", isopol);
             rs.insertRow(); 
           stmt1.close(); 
            rs.close();            
                // After a successful insert, the form is reset, a fresh frame is opened and this
                // one is disposed, so the next entry starts in a new window. Saveok stays 1 on
                // this path.
                doClear();  
                starter(); 
             JOptionPane.showMessageDialog(null, "record has been saved");
             new FrmISOpol().setVisible(true);
                    dispose();
                 
        } catch (SQLException ex) {
            System.out.println(ex.getMessage());
            // Setting 0 tells the Save handlers not to clear the form, so the typed values stay
            // for another try.
            Saveok = 0;
            JOptionPane.showMessageDialog(null, ex.getMessage());
        }
    }
 
 
    /**
     * First refuses the change if some other row, one whose ISOPOL is not Bno, already has this
     * POL. For example, with Bno "42" and a row ("Alpha", "17"), entering Alpha shows 17 and stops
     * without writing. Otherwise it rewrites the row found by Bno.
     */
    public void DoUpdate() {
        try {
            String host1 = "jdbc:mysql://192.168.1.44:3306/containerdb?characterEncoding=UTF-8";
            String uName1 = "root";
            String uPass1 = ""; 
        
            con1 = Connect.ConnectDB();
            String sql1 = "select * from isopol where ISOPOL<> ? and POL=? ";
            PreparedStatement ps1 = con1.prepareStatement(sql1, ResultSet.TYPE_SCROLL_SENSITIVE, ResultSet.CONCUR_UPDATABLE);
            ps1.setString(1, Bno);
            ps1.setString(2, jTpol.getText());
            stmt1 = ps1;
               rs = ps1.executeQuery();
               if(rs.next()){ 
               JOptionPane.showMessageDialog(null, "Port was availble with difference ISO : "+rs.getString("ISOPOL"));
               
                   rs.close();
                   return ;
               } 
                
             rs.close();
             // The row to change is found by Bno, the ISOPOL of the picked record; the value
             // written back is the trimmed field text.
             sql1 = "select * from isopol where ISOPOL= ? "; 
            ps1 = con1.prepareStatement(sql1, ResultSet.TYPE_SCROLL_SENSITIVE, ResultSet.CONCUR_UPDATABLE);
            ps1.setString(1, Bno);
            stmt1 = ps1;
            rs = ps1.executeQuery(); 
            // If no row has this ISOPOL, the update calls that follow throw SQLException, and the
            // catch shows it.
            rs.next();
             String isopol = jTisopol.getText().trim();  
           // POL is written as typed, while ISOPOL is trimmed, matching the text used in the
           // duplicate check above.
           String pol = jTpol.getText();
            rs.updateString("POL", pol);
             rs.updateString("ISOPOL", isopol); 
             rs.updateRow(); 
            stmt1.close();
            rs.close();
                  JOptionPane.showMessageDialog(null, "record has been updated");
                  // On success the form returns to new-entry mode, and starter proposes a fresh
                  // number.
                  doClear();
                  starter();
           
        } catch (SQLException ex) {
            System.out.println(ex.getMessage());
            JOptionPane.showMessageDialog(null, ex.getMessage());
        }
    }
    int ClickCount = 0;
    int selectedTodelete = (-1);

    /**
     * These widget fields are created only in initComponents and are null before it runs.
     */
    private JTextField filterText;
    private JButton jBdelete;
    private JButton jBexit;
    private JButton jBrecsearch;
    private JButton jBsave;
    private JButton jBsearch;
    private JButton jBundo;
    private JButton jBupdate;
    private JLabel jLabel7;
    private JLabel jLabel8;
    private JLabel jLabel9;
    private JPanel jPanel2;
    private JPanel jPsearch;
    private JScrollPane jSpane3;
    private JTextField jTisopol;
    private JTextField jTpol;
    
    

 private void JTArticleJPAddArrticleMouseClicked(MouseEvent evt) {
        if(ClickCount==1){
        }
    }
  
    
       /**
        * Refuses to delete when any main row refers to this code through main_ISOPOL, and names
        * the first such row in a message. Otherwise it deletes the isopol row found by Bno through
        * the updatable result set.
        */
       public void DoDelete() {
        try {
            String host1 = "jdbc:mysql://192.168.1.44:3306/containerdb?characterEncoding=UTF-8";
            String uName1 = "root";
            String uPass1 = ""; 
            con1 = Connect.ConnectDB(); 
            // Bno is the ISOPOL of the record picked from the search table.
            PreparedStatement ps1 = con1.prepareStatement("select * from main where main_ISOPOL=?", ResultSet.TYPE_SCROLL_SENSITIVE, ResultSet.CONCUR_UPDATABLE);
            ps1.setString(1, Bno);
            rs = ps1.executeQuery();
            if(rs.next()){
                JOptionPane.showMessageDialog(null, "الحساب  مرتبط بحسابات اخري في الرئيسية باسم "+rs.getString("main_name"));
                rs.close();
                ps1.close();
                con1.close();
                return;   
            }  
                ps1.close();
                ps1 = con1.prepareStatement("select * from isopol where ISOPOL=?", ResultSet.TYPE_SCROLL_SENSITIVE, ResultSet.CONCUR_UPDATABLE);
                ps1.setString(1, Bno);
                stmt1 = ps1;
                rs = ps1.executeQuery(); 
                 // If no isopol row has this code, deleteRow throws an SQLException, which is only
                 // printed, and no success message appears.
                 rs.next();
                rs.deleteRow(); 
               
            stmt1.close();
            rs.close();
            con1.close();
                  JOptionPane.showMessageDialog(null, "record has been deleted");
                  // After a delete, the form returns to new-entry mode with a new proposed number.
                  doClear();
                  starter(); 
     
        } catch (SQLException ex) {
            System.out.println(ex.getMessage());
        }
    }
        public void LoadTableId() {

        try {
            String host1 = "jdbc:mysql://192.168.1.44:3306/containerdb?characterEncoding=UTF-8";
            String uName1 = "root";
            String uPass1 = "";
            con1 = Connect.ConnectDB();
            String sql1;
            
                // This fetches only the row with the highest ISOPOL. The proposed value is that
                // ISOPOL plus 1, for example 41 gives 42. An empty table gives 0; a code that is not
                // a number proposes nothing.
                sql1 = "select   * from isopol  order by ISOPOL desc FETCH FIRST 1 ROWS ONLY";
           

            // A scrollable, updatable result is requested here too, although this method only
            // reads from it.
            stmt1 = con1.createStatement(ResultSet.TYPE_SCROLL_SENSITIVE, ResultSet.CONCUR_UPDATABLE);
            rs = stmt1.executeQuery(sql1);

            // The loop runs at most once because of FETCH FIRST 1 ROWS, and Bnumber stays 0 when
            // the table is empty.
            int Bnumber = 0;
            while (rs.next()) {

                Bnumber = rs.getInt("ISOPOL")+1;
            }

           // The proposed number is written into the ISO field, jTisopol.
           jTisopol.setText(String.valueOf(Bnumber)); 
           
          stmt1.close();
          rs.close();
        } catch (SQLException | NumberFormatException ex) {
            System.out.println(ex.getMessage());
        }
    }
    
    

}
