/*
 * Imports container manifest rows from a worksheet into the database table mast under a voyage
 * chosen from a combo box, and can delete a voyage's stored rows. The constructor fills the voyage
 * combo from voys and counts the mast rows already stored for the selected voyage. When txt_pol
 * gains focus, LoadTable fills a pop-up table with port name and code pairs from loct; each edit
 * to txt_pol refilters that table, and Enter or a double-click copies the chosen name into txt_pol
 * and the code into the isopol label. Load Data runs Loadexcelfile2, which reads Sheet1 through
 * Fillo and inserts one mast row per worksheet row, tagging each with the voyage key, the isopol
 * text and the logged-in user. The voyage key is always parsed from the last six characters of the
 * combo entry text.
 */
package containers;

import acc.Connect;

import com.codoid.products.exception.FilloException;
import com.codoid.products.fillo.Fillo;
import com.codoid.products.fillo.Recordset;

import java.awt.Color;
import java.awt.Dimension;
import java.awt.EventQueue;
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
import java.awt.event.MouseAdapter;
import java.awt.event.MouseEvent;
import java.io.File;
import java.io.IOException;
import java.sql.Connection;
import java.sql.PreparedStatement;
import java.sql.ResultSet;
import java.sql.SQLException;
import java.sql.Statement;
import java.util.ArrayList;
import java.util.logging.Level;
import java.util.logging.Logger;

import javax.swing.DefaultComboBoxModel;
import javax.swing.ImageIcon;
import javax.swing.JButton;
import javax.swing.JComboBox;
import javax.swing.JFileChooser;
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
import javax.swing.table.TableModel;
import javax.swing.table.TableRowSorter;

import org.netbeans.lib.awtextra.AbsoluteConstraints;
import org.netbeans.lib.awtextra.AbsoluteLayout;

/**
 * Frame laid out with absolute coordinates: every component sits in a fixed pixel box given in
 * initComponents, pack sizes the window around those boxes, and the constructor then centres it.
 */
public class FrmLoadExcel extends JFrame {

     /**
      * JDBC handles kept as fields and reused across methods. con1 and stmt1 serve the worksheet
      * import and the port lookup, while con serves voyage loading, counting and deleting. rs is
      * overwritten by each query method in turn. Each method opens its own connection through
      * acc.Connect.ConnectDB before use, so no method depends on a connection another one left
      * open.
      */
     Connection  con1;
     Statement  stmt1;  
     ResultSet  rs1,rs3,rs2;	
     Connection con;
     Statement  stmt;  
     ResultSet  rs;
     String flag;
     int NoFlag = 0;
     /**
      * Absolute path of the file last approved in the Show Open dialog; it stays null until a file
      * is approved.
      */
     public String path;
     public String currentBl;
     public int RecCounter;
     /**
      * Model holding the port name and code pairs; LoadTable builds a fresh one each time it runs
      * and installs it on jTpol.
      */
     DefaultTableModel tableModel;
     int asyend = 0;
     public String CustomOffice;
     public String Destination;
     JTable jTnameSearch = new JTable(tableModel);
     /**
      * Sorter that applyFilter filters. At first it has no model and is attached to no table, so
      * typed text changes nothing on screen until LoadTable replaces it with a sorter bound to
      * jTpol's current model.
      */
     private TableRowSorter<TableModel> rowSorter = new TableRowSorter<TableModel>();
     public String Data;
     
/**
 * Order matters here. initComponents must build and pack the components before the size is read
 * for centring, and Loadvoyages must fill the combo before OldRecord counts rows for its selected
 * entry. When the combo stays empty, OldRecord returns without querying.
 */
public FrmLoadExcel() {
     
        initComponents();

        Dimension windowSize = getSize();

        GraphicsEnvironment ge = GraphicsEnvironment.getLocalGraphicsEnvironment();
        Point centerPoint = ge.getCenterPoint();

        // Centres the window on the screen: with the screen centre at (960, 540) and a 740 by 480
        // window, the top-left corner lands at (590, 300).
        int dx = centerPoint.x - windowSize.width / 2;
        int dy = centerPoint.y - windowSize.height / 2;
        setLocation(dx, dy);        
        Loadvoyages(); 
        OldRecord();
        // Controls hidden at start. The port list appears only after txt_pol gains focus and
        // LoadTable fills it. The two count fields stay hidden, although the import still reads
        // the limit from Txt_NoRecords and OldRecord still writes into Txt_NoRecords1.
        jScrollPane2.setVisible(false);
        Txt_NoRecords1.setVisible(false);
        Txt_NoRecords.setVisible(false);
        jPanel1.setVisible(false);
        jButton3.setVisible(false);
        jButton6.setVisible(false);
        jButton7.setVisible(false);
        jButton8.setVisible(false);
        jButton9.setVisible(false);
        jButton10.setVisible(false);
        jButton11.setVisible(false);
        jButton12.setVisible(false);
        jLabel5.setVisible(false);
        Txt_NoRecords1.setVisible(false);
        
        // The listener is attached after initComponents has set txt_pol's initial text, so that
        // text does not trigger a filter pass.
        addDocumentListenerToField();
    }
     
    /**
     * Attaches one listener to txt_pol's document. Inserts, removals and attribute changes all
     * rerun applyFilter, so the port list follows every edit, including the setText calls made
     * when a port is picked from the list.
     */
    private void addDocumentListenerToField() {
  txt_pol.getDocument().addDocumentListener(new DocumentListener() {

   public void changedUpdate(DocumentEvent arg0) {
    applyFilter();
   }

   public void insertUpdate(DocumentEvent arg0) {
    applyFilter();
   }

   public void removeUpdate(DocumentEvent arg0) {
    applyFilter();
   }
   // Filters jTpol's rows through whichever sorter the rowSorter field currently holds. Blank or
   // whitespace-only text removes the filter. Otherwise regexFilter with no column indices
   // searches every column for a match anywhere in the cell, so typing INCH keeps a row named
   // INCHEON and also any row whose code contains INCH.
   public void applyFilter() {
    String text = txt_pol.getText();
    if (text.trim().length() == 0) 
    { 
        rowSorter.setRowFilter(null); 
        }
    else {
          // regexFilter reads the text as a regular expression and matches case-sensitively.
          // Text that is not a valid pattern, such as a lone "(", keeps the previous filter, and
          // txt_polKeyTyped upper-cases letters as they are typed.
          try {
          rowSorter.setRowFilter(RowFilter.regexFilter(text));
          } catch (java.util.regex.PatternSyntaxException ex) {
              return;
          }
          // After filtering, the first visible row (a view index) is selected so that Enter in
          // txt_pol can pick it at once. With no matching rows, the row count is zero, nothing
          // gets selected, and Enter then does nothing.
          if (jTpol.getRowCount() > 0) 
          { 
            jTpol.changeSelection(0, 0, false, false); 
            jTpol.setForeground(Color.blue); 
            }
        }
      
    flag = "text";
   }
  });
 }     
/**
 * Creates every component, connects each event to its handler method, and adds each component at
 * fixed AbsoluteConstraints given as x, y, width and height. pack then sizes the frame to fit
 * those boxes.
 */
private void initComponents() {
        db = new JFileChooser();
        Txt_NoRecords = new JTextField();
        jLabel3 = new JLabel();
        jButton1 = new JButton();
        jLabel4 = new JLabel();
        comboVoyages1 = new JComboBox<String>();
        jButton3 = new JButton();
        jButton4 = new JButton();
        jButton2 = new JButton();
        txt_pol = new JTextField();
        jPanel1 = new JPanel();
        jScrollPane2 = new JScrollPane();
        // Every cell refuses editing, so a double-click on a row reaches jTpolMouseClicked as a
        // selection instead of opening a cell editor.
        jTpol = new JTable(){
            @Override
            public boolean isCellEditable(int rowIndex, int colIndex) {
                return false;   //Disallow the editing of any cell
            }

        };
        jLabel1 = new JLabel();
        isopol = new JLabel();
        jLabel5 = new JLabel();
        Txt_NoRecords1 = new JTextField();
        jButton5 = new JButton();
        jButton6 = new JButton();
        jButton7 = new JButton();
        jButton8 = new JButton();
        jButton9 = new JButton();
        jButton10 = new JButton();
        jButton11 = new JButton();
        jButton12 = new JButton();
        jLabel2 = new JLabel();
        jComboBox1 = new JComboBox<String>();

        db.setDialogType(JFileChooser.SAVE_DIALOG);

        // Closing this window through its title-bar control ends the whole application, not just
        // this frame.
        setDefaultCloseOperation(JFrame.EXIT_ON_CLOSE);
        getContentPane().setLayout(new AbsoluteLayout());

        Txt_NoRecords.setHorizontalAlignment(JTextField.LEFT);
        // Default limit read by Loadexcelfile. With 25 here it imports at most the first 24 rows;
        // LoadNoRecord overwrites this value with the worksheet's row count.
        Txt_NoRecords.setText("25");
        Txt_NoRecords.addFocusListener(new FocusAdapter() {
            public void focusGained(FocusEvent evt) {
                Txt_NoRecordsFocusGained(evt);
            }
            public void focusLost(FocusEvent evt) {
                Txt_NoRecordsFocusLost(evt);
            }
        });
        Txt_NoRecords.addMouseListener(new MouseAdapter() {
            public void mouseClicked(MouseEvent evt) {
                Txt_NoRecordsMouseClicked(evt);
            }
            public void mousePressed(MouseEvent evt) {
                Txt_NoRecordsMousePressed(evt);
            }
        });
        Txt_NoRecords.addActionListener(new ActionListener() {
            public void actionPerformed(ActionEvent evt) {
                Txt_NoRecordsActionPerformed(evt);
            }
        });
        Txt_NoRecords.addKeyListener(new KeyAdapter() {
            public void keyPressed(KeyEvent evt) {
                Txt_NoRecordsKeyPressed(evt);
            }
        });
        getContentPane().add(Txt_NoRecords, new AbsoluteConstraints(160, 60, 100, 10));

        jLabel3.setFont(new Font("Tahoma", 1, 14)); // NOI18N
        getContentPane().add(jLabel3, new AbsoluteConstraints(20, 60, 130, 10));

        // Icons are loaded from the classpath. getResource returns null for a missing resource,
        // and the ImageIcon constructor then throws, so the frame cannot be built without each
        // image.
        jButton1.setIcon(new ImageIcon(getClass().getResource("/icons/power-3-32.png"))); // NOI18N
        jButton1.setText("Back");
        jButton1.addActionListener(new ActionListener() {
            public void actionPerformed(ActionEvent evt) {
                jButton1ActionPerformed(evt);
            }
        });
        getContentPane().add(jButton1, new AbsoluteConstraints(70, 410, 160, 50));

        jLabel4.setFont(new Font("Tahoma", 1, 14)); // NOI18N
        jLabel4.setText("   Voyage");
        getContentPane().add(jLabel4, new AbsoluteConstraints(10, 20, 150, 30));

        // Leaving the voyage combo refreshes the stored-row count for whichever voyage is selected
        // at that moment.
        comboVoyages1.addFocusListener(new FocusAdapter() {
            public void focusLost(FocusEvent evt) {
                comboVoyages1FocusLost(evt);
            }
        });
        getContentPane().add(comboVoyages1, new AbsoluteConstraints(160, 20, 260, 30));

        jButton3.setText("Show Open");
        jButton3.addActionListener(new ActionListener() {
            public void actionPerformed(ActionEvent evt) {
                jButton3ActionPerformed(evt);
            }
        });
        getContentPane().add(jButton3, new AbsoluteConstraints(630, 260, 110, 50));

        jButton4.setIcon(new ImageIcon(getClass().getResource("/icons/delete-32.png"))); // NOI18N
        jButton4.setText("Delete  Data");
        jButton4.addActionListener(new ActionListener() {
            public void actionPerformed(ActionEvent evt) {
                jButton4ActionPerformed(evt);
            }
        });
        getContentPane().add(jButton4, new AbsoluteConstraints(380, 410, 160, 50));

        jButton2.setIcon(new ImageIcon(getClass().getResource("/icons/data-transfer-download-32.png"))); // NOI18N
        jButton2.setText("Load  Data");
        jButton2.addActionListener(new ActionListener() {
            public void actionPerformed(ActionEvent evt) {
                jButton2ActionPerformed(evt);
            }
        });
        getContentPane().add(jButton2, new AbsoluteConstraints(230, 410, 150, 50));

        txt_pol.setHorizontalAlignment(JTextField.LEFT);
        // Initial port pair: the name here and the code in isopol start out matched. Picking a row
        // from the list overwrites both together, and the trimmed isopol text is what the import
        // stores in mast_isopol.
        txt_pol.setText("INCHEON ");
        txt_pol.addFocusListener(new FocusAdapter() {
            public void focusGained(FocusEvent evt) {
                txt_polFocusGained(evt);
            }
            public void focusLost(FocusEvent evt) {
                txt_polFocusLost(evt);
            }
        });
        txt_pol.addMouseListener(new MouseAdapter() {
            public void mouseClicked(MouseEvent evt) {
                txt_polMouseClicked(evt);
            }
            public void mousePressed(MouseEvent evt) {
                txt_polMousePressed(evt);
            }
        });
        txt_pol.addActionListener(new ActionListener() {
            public void actionPerformed(ActionEvent evt) {
                txt_polActionPerformed(evt);
            }
        });
        txt_pol.addKeyListener(new KeyAdapter() {
            public void keyPressed(KeyEvent evt) {
                txt_polKeyPressed(evt);
            }
            public void keyTyped(KeyEvent evt) {
                txt_polKeyTyped(evt);
            }
        });
        getContentPane().add(txt_pol, new AbsoluteConstraints(160, 70, 140, 30));

        jPanel1.setLayout(new AbsoluteLayout());

        // Empty placeholder model with no columns; LoadTable swaps in the two-column port model
        // each time it runs.
        jTpol.setModel(new DefaultTableModel(
            new Object [][] { },
            new String [] {

            }
        ));
        jTpol.addMouseListener(new MouseAdapter() {
            public void mouseClicked(MouseEvent evt) {
                jTpolMouseClicked(evt);
            }
        });
        jTpol.addKeyListener(new KeyAdapter() {
            public void keyPressed(KeyEvent evt) {
                jTpolKeyPressed(evt);
            }
        });
        jScrollPane2.setViewportView(jTpol);

        jPanel1.add(jScrollPane2, new AbsoluteConstraints(0, 0, 270, 260));

        getContentPane().add(jPanel1, new AbsoluteConstraints(160, 110, 270, 270));

        jLabel1.setFont(new Font("Tahoma", 1, 14)); // NOI18N
        jLabel1.setText("Port of Loading");
        getContentPane().add(jLabel1, new AbsoluteConstraints(20, 70, 130, 30));

        isopol.setFont(new Font("Tahoma", 1, 14)); // NOI18N
        isopol.setForeground(new Color(51, 153, 0));
        isopol.setText(" KRINC");
        getContentPane().add(isopol, new AbsoluteConstraints(390, 70, 100, 30));

        jLabel5.setFont(new Font("Tahoma", 1, 14)); // NOI18N
        jLabel5.setText("Line");
        getContentPane().add(jLabel5, new AbsoluteConstraints(480, 20, 40, 30));

        Txt_NoRecords1.setHorizontalAlignment(JTextField.LEFT);
        Txt_NoRecords1.setText("25");
        Txt_NoRecords1.addFocusListener(new FocusAdapter() {
            public void focusGained(FocusEvent evt) {
                Txt_NoRecords1FocusGained(evt);
            }
            public void focusLost(FocusEvent evt) {
                Txt_NoRecords1FocusLost(evt);
            }
        });
        Txt_NoRecords1.addMouseListener(new MouseAdapter() {
            public void mouseClicked(MouseEvent evt) {
                Txt_NoRecords1MouseClicked(evt);
            }
            public void mousePressed(MouseEvent evt) {
                Txt_NoRecords1MousePressed(evt);
            }
        });
        Txt_NoRecords1.addActionListener(new ActionListener() {
            public void actionPerformed(ActionEvent evt) {
                Txt_NoRecords1ActionPerformed(evt);
            }
        });
        Txt_NoRecords1.addKeyListener(new KeyAdapter() {
            public void keyPressed(KeyEvent evt) {
                Txt_NoRecords1KeyPressed(evt);
            }
        });
        getContentPane().add(Txt_NoRecords1, new AbsoluteConstraints(280, 60, 110, 10));

        jButton5.setIcon(new ImageIcon(getClass().getResource("/icons/blank-file-32.png"))); // NOI18N
        jButton5.setText("Edit Excel File");
        jButton5.addActionListener(new ActionListener() {
            public void actionPerformed(ActionEvent evt) {
                jButton5ActionPerformed(evt);
            }
        });
        getContentPane().add(jButton5, new AbsoluteConstraints(540, 410, 150, 50));

        jButton6.setFont(new Font("Tahoma", 1, 18)); // NOI18N
        jButton6.setIcon(new ImageIcon(getClass().getResource("/containers/voyage.png"))); // NOI18N
        jButton6.setText("Voyage");
        jButton6.setHorizontalAlignment(SwingConstants.LEFT);
        jButton6.addActionListener(new ActionListener() {
            public void actionPerformed(ActionEvent evt) {
                jButton6ActionPerformed(evt);
            }
        });
        getContentPane().add(jButton6, new AbsoluteConstraints(660, 70, 60, 30));

        jButton7.setFont(new Font("Tahoma", 1, 18)); // NOI18N
        jButton7.setIcon(new ImageIcon(getClass().getResource("/containers/excel-3-64.png"))); // NOI18N
        jButton7.setText("Excel Upload");
        jButton7.setHorizontalAlignment(SwingConstants.LEFT);
        jButton7.addActionListener(new ActionListener() {
            public void actionPerformed(ActionEvent evt) {
                jButton7ActionPerformed(evt);
            }
        });
        getContentPane().add(jButton7, new AbsoluteConstraints(660, 100, 60, 30));

        jButton8.setFont(new Font("Tahoma", 1, 18)); // NOI18N
        jButton8.setIcon(new ImageIcon(getClass().getResource("/containers/purchase-order-64.png"))); // NOI18N
        jButton8.setText("Delivery Order");
        jButton8.setHorizontalAlignment(SwingConstants.LEFT);
        getContentPane().add(jButton8, new AbsoluteConstraints(660, 130, 60, 30));

        jButton9.setFont(new Font("Tahoma", 1, 18)); // NOI18N
        jButton9.setIcon(new ImageIcon(getClass().getResource("/containers/bar-chart-2-64.png"))); // NOI18N
        jButton9.setText("RCVC");
        jButton9.setHorizontalAlignment(SwingConstants.LEFT);
        getContentPane().add(jButton9, new AbsoluteConstraints(660, 160, 60, 30));

        jButton10.setFont(new Font("Tahoma", 1, 18)); // NOI18N
        jButton10.setIcon(new ImageIcon(getClass().getResource("/containers/clock-8-64.png"))); // NOI18N
        jButton10.setText("Dummerage");
        jButton10.setHorizontalAlignment(SwingConstants.LEFT);
        getContentPane().add(jButton10, new AbsoluteConstraints(660, 190, 60, 30));

        jButton11.setFont(new Font("Tahoma", 1, 18)); // NOI18N
        jButton11.setIcon(new ImageIcon(getClass().getResource("/containers/dollar-3-64.png"))); // NOI18N
        jButton11.setText("Tariff");
        jButton11.setHorizontalAlignment(SwingConstants.LEFT);
        getContentPane().add(jButton11, new AbsoluteConstraints(660, 220, 60, 30));

        jButton12.setFont(new Font("Tahoma", 1, 18)); // NOI18N
        jButton12.setIcon(new ImageIcon(getClass().getResource("/containers/close-window-64.png"))); // NOI18N
        jButton12.setText("Exit");
        jButton12.setHorizontalAlignment(SwingConstants.LEFT);
        jButton12.addActionListener(new ActionListener() {
            public void actionPerformed(ActionEvent evt) {
                jButton12ActionPerformed(evt);
            }
        });
        getContentPane().add(jButton12, new AbsoluteConstraints(650, 330, 80, 30));

        jLabel2.setFont(new Font("Tahoma", 1, 14)); // NOI18N
        jLabel2.setText("Port code");
        getContentPane().add(jLabel2, new AbsoluteConstraints(310, 70, 70, 30));

        jComboBox1.setModel(new DefaultComboBoxModel<String>(new String[] { "Item 1", "Item 2", "Item 3", "Item 4" }));
        getContentPane().add(jComboBox1, new AbsoluteConstraints(520, 20, 130, 30));

        pack();
    }                        

    private void Txt_NoRecordsFocusGained(FocusEvent evt) {                                          
    flag = "search";    }                                

    /**
     * These handlers for the hidden count field are wired in initComponents but have empty bodies,
     * so focus loss, clicks, Enter and key presses on that field have no effect.
     */
    private void Txt_NoRecordsFocusLost(FocusEvent evt) {                                        
    }                                       

    private void Txt_NoRecordsMouseClicked(MouseEvent evt) {                                           
        
    }                                          

    private void Txt_NoRecordsMousePressed(MouseEvent evt) {                                           
    }                                          

    private void Txt_NoRecordsActionPerformed(ActionEvent evt) {                                              
    }                                             

    private void Txt_NoRecordsKeyPressed(KeyEvent evt) {                                         
    }                                        

    /**
     * Shows the main frame first and then disposes this one. dispose releases the window without
     * sending the window-closing event that EXIT_ON_CLOSE reacts to, so the application keeps
     * running.
     */
    private void jButton1ActionPerformed(ActionEvent evt) {                                         
   FrmMain n = new FrmMain();
          n.setVisible(true);
          dispose();
    }                                        

    private void comboVoyages1FocusLost(FocusEvent evt) {                                        
         OldRecord();
    }                                       

    /**
     * Lets the user choose a file and stores its absolute path in the public path field.
     * Cancelling or closing the dialog leaves path unchanged. The constructor hides the button
     * that triggers this.
     */
    private void jButton3ActionPerformed(ActionEvent evt) {                                         
          JFileChooser fileChooser = new JFileChooser();   
                fileChooser.setDialogTitle("Specify a file to Open");
                         
                int userSelection = fileChooser.showOpenDialog(this);
                 
                if (userSelection == JFileChooser.APPROVE_OPTION) 
                {
                    File fileToOpen = fileChooser.getSelectedFile();
                    path=fileToOpen.getAbsolutePath();
                }
             
    }                                        

    private void jButton4ActionPerformed(ActionEvent evt) {                                         
     DoDelete(); 
    }
  /**
   * Deletes every mast row whose mast_vslvoy equals the selected voyage number, after a yes/no
   * confirmation dialog. Choosing No or closing the dialog returns without touching the database.
   * A voyage must be selected, because getSelectedItem is dereferenced directly.
   */
  public void DoDelete()
  {
       String substr;
       // The voyage number is taken from the last six characters of the combo text, which
       // Loadvoyages ends with the serial column. A serial of 482 gives the tail "   482", which
       // is trimmed and parsed to 482. A longer serial keeps only its last six characters, and
       // non-digits in the tail make parseInt throw NumberFormatException before the dialog
       // appears.
       substr=comboVoyages1.getSelectedItem().toString().substring(comboVoyages1.getSelectedItem().toString().length() - 6); 
       substr=substr.trim();
       int vNO=Integer.parseInt(substr);
       int selectedOption = JOptionPane.showConfirmDialog(null, 
                                               "هل ترغب في حذف السجل ", 
                                               "تأكيد",
                                               JOptionPane.YES_NO_OPTION);  
          if (selectedOption == JOptionPane.YES_OPTION)
          {
              try
              {
                 con=acc.Connect.ConnectDB();
                 String sql1 = "delete from  mast where mast_vslvoy ='"+vNO+"'";
                 PreparedStatement pst=con.prepareStatement(sql1);
                 pst.execute();
                 con.close(); 
                 JOptionPane.showMessageDialog(null,"voyage deleted ");
               }catch(HeadlessException | SQLException ex)
              { System.out.println(ex.getMessage());
                // On failure the connection is closed here if it was obtained, since the close on
                // the success path was skipped; the driver message is then shown to the user.
                try { if (con != null) con.close(); } catch (SQLException e) { }
                JOptionPane.showMessageDialog(null, ex.getMessage()); }
          }
  }
    private void jButton2ActionPerformed(ActionEvent evt) {                                         
        Loadexcelfile2(); 
    }                                        

    /**
     * Each time the port field gains focus, the port list is reloaded from the database and
     * LoadTable installs a new sorter with no filter. Text already in the field therefore takes
     * effect only after it is edited again.
     */
    private void txt_polFocusGained(FocusEvent evt) {                                    
   flag = "search";
   LoadTable();
    jPanel1.setVisible(true);
    jScrollPane2.setVisible(true);
  jPanel1.setVisible(true);
    }                                   

    private void txt_polFocusLost(FocusEvent evt) {    
    }                                 

    private void txt_polMouseClicked(MouseEvent evt) {                                     
       
    }                                    

    private void txt_polMousePressed(MouseEvent evt) {                                     
    
    }                                    

    private void txt_polActionPerformed(ActionEvent evt) {                                        
        
    }                                       

    /**
     * Enter in the port field picks the highlighted list row: column 0 (the name) goes into
     * txt_pol and column 1 (the code) into isopol. getSelectedRow and getValueAt both work in view
     * indices, so under a filter the values come from the row actually shown. Setting txt_pol
     * fires the document listener, which refilters by the full name before the list is hidden and
     * focus moves to Load Data.
     */
    private void txt_polKeyPressed(KeyEvent evt) {  
        if (evt.getKeyCode() == KeyEvent.VK_ENTER) 
  { 
        
   
   
    int rowcheck = jTpol.getSelectedRow();
   if(rowcheck>-1){ 
    
   String Bno = jTpol.getValueAt(jTpol.getSelectedRow(), 1).toString();
   String  Bname = jTpol.getValueAt(jTpol.getSelectedRow(), 0).toString();
   txt_pol.setText(Bname);
   isopol.setText(Bno);
   jButton2.requestFocus();
   jScrollPane2.setVisible(false);
   jPanel1.setVisible(false); }
  }
   }                                   

    /**
     * Turns each lowercase letter into upper case before the character reaches the document, so
     * the text the case-sensitive filter sees is already upper case.
     */
    private void txt_polKeyTyped(KeyEvent evt) {                                 
  
   char keyChar = evt.getKeyChar();  
   if (Character.isLowerCase(keyChar))  
   { 
    evt.setKeyChar(Character.toUpperCase(keyChar)); 
  
    }  
    }                                

    /**
     * A double-click on a list row picks it in the same way Enter does in the port field; single
     * clicks only move the selection.
     */
    private void jTpolMouseClicked(MouseEvent evt) {                                   
  
   if (evt.getClickCount() == 2) 
     {
    int rowcheck = jTpol.getSelectedRow();
   if(rowcheck>-1){ 
    
   String Bno = jTpol.getValueAt(jTpol.getSelectedRow(), 1).toString();
   String  Bname = jTpol.getValueAt(jTpol.getSelectedRow(), 0).toString();
   txt_pol.setText(Bname);
   isopol.setText(Bno);
   jButton2.requestFocus();
   jScrollPane2.setVisible(false);
   jPanel1.setVisible(false); }
    } 
  
    }                                  

    /**
     * Enter on the list itself also picks the row. Key listeners run before the table's own Enter
     * key binding, so the row read here is the one selected when the key was pressed, not the next
     * row that binding moves to.
     */
    private void jTpolKeyPressed(KeyEvent evt) {                                 
   if (evt.getKeyCode() == KeyEvent.VK_ENTER) 
  { 
    int rowcheck = jTpol.getSelectedRow();
   if(rowcheck>-1){ 
    
   String Bno = jTpol.getValueAt(jTpol.getSelectedRow(), 1).toString();
   String  Bname = jTpol.getValueAt(jTpol.getSelectedRow(), 0).toString();
   txt_pol.setText(Bname);
   isopol.setText(Bno);
   jButton2.requestFocus();
   jScrollPane2.setVisible(false);
   jPanel1.setVisible(false); }
  
  }
    }                                

    private void Txt_NoRecords1FocusGained(FocusEvent evt) {                                           
       
    }                                          

    private void Txt_NoRecords1FocusLost(FocusEvent evt) {                                         
        
    }                                        

    private void Txt_NoRecords1MouseClicked(MouseEvent evt) {                                            
        
    }                                           

    private void Txt_NoRecords1MousePressed(MouseEvent evt) {                                            
        
    }                                           

    private void Txt_NoRecords1ActionPerformed(ActionEvent evt) {                                               
        
    }                                              

    private void Txt_NoRecords1KeyPressed(KeyEvent evt) {                                          
    }                  

    /**
     * Asks Windows, through rundll32 and url.dll's FileProtocolHandler, to open the fixed manifest
     * workbook in the application registered for its file type. exec returns once the process has
     * been started, and a launch failure is only logged.
     */
    private void jButton5ActionPerformed(ActionEvent evt) {                                         
      try {
            Runtime.getRuntime().exec("rundll32 url.dll,FileProtocolHandler "+"C:\\tmp\\containermanifest.xlsx");
        } catch (IOException ex) {
            Logger.getLogger(FrmLoadExcel.class.getName()).log(Level.SEVERE, null, ex);
        }

    }                                        

    /**
     * Opens the voyage frame and disposes this one. If the Frmvoyage1 constructor throws, the
     * error is logged and this frame stays open. The colour changes apply to this frame's buttons
     * just before it is disposed.
     */
    private void jButton6ActionPerformed(ActionEvent evt) {                                         
        Frmvoyage1 n = null;
              try {
                  n = new Frmvoyage1();
              } catch (Exception ex) {
                  Logger.getLogger(FrmMain.class.getName()).log(Level.SEVERE, null, ex);
                  return;
              }
         n.setVisible(true);
                    jButton4.setBackground(Color.GRAY);
                    jButton5.setBackground(Color.WHITE);
                    jButton6.setBackground(Color.WHITE);
                    jButton7.setBackground(Color.WHITE);
                    jButton8.setBackground(Color.WHITE);
                    jButton9.setBackground(Color.WHITE);
                    jButton10.setBackground(Color.WHITE);
        
        dispose();

    }                                        

    /**
     * Replaces this frame with a new FrmLoadExcel, whose constructor reloads the voyages and the
     * stored-row count from the database. If that constructor throws, the error is logged and this
     * frame is kept.
     */
    private void jButton7ActionPerformed(ActionEvent evt) {                                         
          FrmLoadExcel n = null;
        try {
            n = new FrmLoadExcel();
        } catch (Exception ex) {
            Logger.getLogger(FrmMain.class.getName()).log(Level.SEVERE, null, ex);
            return;
        }
         n.setVisible(true);
                    jButton4.setBackground(Color.WHITE);
                    jButton5.setBackground(Color.GRAY);
                    jButton6.setBackground(Color.WHITE);
                    jButton7.setBackground(Color.WHITE);
                    jButton8.setBackground(Color.WHITE);
                    jButton9.setBackground(Color.WHITE);
                    jButton10.setBackground(Color.WHITE);
        
        dispose();

    }                                        

    private void jButton12ActionPerformed(ActionEvent evt) {                                          
                         
    }                                         

    /**
     * Uses the Nimbus look and feel when it is installed and otherwise keeps the default. Any
     * failure to set it is logged and startup continues. The frame itself is built on the event
     * dispatch thread through invokeLater.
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
            Logger.getLogger(FrmLoadExcel.class.getName()).log(Level.SEVERE, null, ex);
        } catch (InstantiationException ex) {
            Logger.getLogger(FrmLoadExcel.class.getName()).log(Level.SEVERE, null, ex);
        } catch (IllegalAccessException ex) {
            Logger.getLogger(FrmLoadExcel.class.getName()).log(Level.SEVERE, null, ex);
        } catch (UnsupportedLookAndFeelException ex) {
            Logger.getLogger(FrmLoadExcel.class.getName()).log(Level.SEVERE, null, ex);
        }

        EventQueue.invokeLater(new Runnable() {
            public void run() {
                new FrmLoadExcel().setVisible(true);
            }
        });
    }
      /**
       * Appends one combo entry per voys row, highest serial first. Each entry holds vessel,
       * voyage number and date, with the serial last after a dash and padding. Other methods read
       * the voyage key back from the last six characters of this text, so the serial must stay at
       * the end of the entry. With the default combo model, the first entry added becomes the
       * selection, which is why OldRecord can count for it straight away.
       */
      public void Loadvoyages()
  {
      try {
              con=acc.Connect.ConnectDB();
              String sql1 = "select * from voys order by serial desc  ";
              PreparedStatement pst=con.prepareStatement(sql1);
              rs=pst.executeQuery();
              while(rs.next())
              {
                  comboVoyages1.addItem(rs.getString("vessel")+"    VNo. : "+rs.getString("voyageno")+" Dated :"+rs.getString("voydate")+"        -            "+rs.getString("serial"));
              }
              rs.close();
          }
          catch(SQLException ex)
            {
                System.out.println(ex.getMessage());
            }
          finally
            {
                // The connection is handed to Connect.close whether the query succeeded or failed;
                // an SQL failure is only printed to standard output.
                Connect.close(con);
            }
          }
    /**
     * Appends entries in the same format as Loadvoyages, so the six-character voyage key parsing
     * works on them as well. It adds to whatever the combo already holds rather than clearing it
     * first.
     */
    public void LoadLine() {
    try {
    con=acc.Connect.ConnectDB();
    String sql1="select * from voys line";
    PreparedStatement pst=con.prepareStatement(sql1);
    rs=pst.executeQuery();
    while(rs.next()){
    comboVoyages1.addItem(rs.getString("vessel")+"    VNo. : "+rs.getString("voyageno")+" Dated :"+rs.getString("voydate")+"        -            "+rs.getString("serial")); }
    rs.close();
    } catch(SQLException ex)
    {
    System.out.println(ex.getMessage());
    }
    }
    /**
     * Counts the rows that the Sheet1 query returns from the fixed manifest workbook by walking
     * the recordset. The dialog shows one less than the count, while the limit field receives the
     * full count. With 10 rows the dialog says 9 and the field holds 10, and Loadexcelfile then
     * imports rows 1 to 9.
     */
    public void LoadNoRecord() {
        try {
        Fillo fillo=new Fillo();
        com.codoid.products.fillo.Connection connect=fillo.getConnection("C:\\tmp\\containermanifest.xlsx");
        String strQuery = "Select * from Sheet1  ";
        Recordset recordset=connect.executeQuery(strQuery);
        int i=0;
        while(recordset.next())
        {
        i++;
        }
        JOptionPane.showMessageDialog(null, i-1);
        Txt_NoRecords.setText(String.valueOf(i));
        recordset.close();
        connect.close();  
        
          } catch (FilloException ex) {
          JOptionPane.showMessageDialog(null, ex);
          Logger.getLogger(FrmAsycuda.class.getName()).log(Level.SEVERE, null, ex);
          
        }
        
        }
        /**
         * Reads a different fixed workbook. For each row it takes the number of field names, so
         * the dialog shows the column count of the last row read, or 0 when no rows are returned.
         * The limit field receives the row count.
         */
        public void LoadNoRecord2() {
        try {
        int size=0;
        Fillo fillo=new Fillo();
        com.codoid.products.fillo.Connection connect=fillo.getConnection("C:\\tmp\\MANIFEST.xlsx");
        String strQuery = "Select * from Sheet1";
        Recordset recordset=connect.executeQuery(strQuery);
        int i=0;
        while(recordset.next())
        {
        ArrayList<String> collection = recordset.getFieldNames();
         size = collection.size();
        i++;
        }
        JOptionPane.showMessageDialog(null, size);
        Txt_NoRecords.setText(String.valueOf(i));
        recordset.close();
        connect.close();  
          } catch (FilloException ex) {
          JOptionPane.showMessageDialog(null, ex);
          Logger.getLogger(FrmAsycuda.class.getName()).log(Level.SEVERE, null, ex);
          
        }
        
        }
    
     /**
      * Imports worksheet rows into mast up to the limit typed into Txt_NoRecords, which must parse
      * as an integer. i starts at 1 and advances only on imported rows, so a limit of 25 inserts
      * the first 24 rows; later rows are still read but skipped. Each inserted row gets the voyage
      * key, the trimmed isopol text as port code and the name held in Frmlogin.myname.
      */
     public void Loadexcelfile() throws SQLException    {      
      try {
      con1=acc.Connect.ConnectDB();
        Fillo fillo=new Fillo();
        com.codoid.products.fillo.Connection connect=fillo.getConnection("C:\\tmp\\containermanifest.xlsx");
        String strQuery = "Select * from Sheet1  ";
        Recordset recordset=connect.executeQuery(strQuery);
        int i=1,x,lngh,vNO;
        // only rows below this limit are imported
        x=Integer.parseInt(Txt_NoRecords.getText());
          while(recordset.next())
           {
             if ( i < x ) {
             try
            {  
                // Each row gets its own prepared statement and a one-entry batch that is executed
                // immediately. A failing row is therefore reported by a dialog, and the loop goes
                // on with the next row.
                String sql1 = "INSERT into mast (mast_vslvoy,mast_cno,mast_blno,mast_ctype,mast_pol,mast_weight,mast_cargo,mast_shipper,mast_consignee,mast_notify,sos,mast_nop,mast_person,mast_desc,seal_no,mast_isopol,transit) values (?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?)";
                PreparedStatement pst=con1.prepareStatement(sql1);
                String substr;
                substr=comboVoyages1.getSelectedItem().toString().substring(comboVoyages1.getSelectedItem().toString().length() - 6); 
                substr=substr.trim();
                vNO=Integer.parseInt(substr);
                pst.setInt(1,vNO);
                lngh=0;
                String cn="";
               
                 // Long values are cut from the left, keeping the last characters. A 40-character
                 // container number keeps characters 6 to 40, the final 35, and the cut value is
                 // printed together with the row counter. Afterwards > and < become a dash and &
                 // becomes the word "and", which can lengthen the value again.
                 lngh = recordset.getField("Container_No").length();
                if(lngh > 35){cn=recordset.getField("Container_No").substring(recordset.getField("Container_No").length()-35); System.out.println(cn + "- " + i);}
                if(lngh <= 35){cn=recordset.getField("Container_No");};
                pst.setString(2,cn.replace(">", "-").replace("<", "-").replace("&", "and"));
                  lngh=0;
                  String blno="-";
                lngh = recordset.getField("BL_NUMBER").length();
                if(lngh > 20){blno=recordset.getField("BL_NUMBER").substring(recordset.getField("BL_NUMBER").length()-20); System.out.println(blno + "- " + i);}
                // The BL number is trimmed only when it already fits in 20 characters; a longer
                // one is cut to its last 20 characters without trimming. Either way it is then
                // upper-cased before the character replacements.
                if(lngh <= 20){blno=recordset.getField("BL_NUMBER").trim();};
                pst.setString(3, blno.toUpperCase().replace(">", "-").replace("<", "-").replace("&", "and"));  
                
                pst.setString(4, recordset.getField("Type").trim().toUpperCase().replace(">", "-").replace("<", "-").replace("&", "and"));
                pst.setString(5, recordset.getField("pol").trim());
                pst.setString(6, recordset.getField("Cargo_Weight").trim());
                pst.setString(7, recordset.getField("Cargo_Unit").trim());
                String shipper = "-";
                lngh = recordset.getField("Shipper").length();
                if(lngh > 100){shipper=recordset.getField("Shipper").substring(recordset.getField("Shipper").length()-100); System.out.println(shipper + "- " + i);}
                if(lngh <= 100){shipper=recordset.getField("Shipper");};
                pst.setString(8,shipper.replace(">", "-").replace("<", "-").replace("&", "and"));
                 String consg = "-";
                lngh = recordset.getField("Consignee").length();
                if(lngh > 100){consg=recordset.getField("Consignee").substring(recordset.getField("Consignee").length()-100); System.out.println(consg + "- " + i);}
                if(lngh <= 100){consg=recordset.getField("Consignee");};
               
                pst.setString(9,consg.toUpperCase().replace(">", "-").replace("<", "-").replace("&", "and"));
                pst.setString(10,String.valueOf(recordset.getField("Notify")));
                pst.setString(11,String.valueOf(recordset.getField("SOC")));
                pst.setString(12,String.valueOf(recordset.getField("Package_Qty")));
                pst.setString(13,Frmlogin.myname);
                pst.setString(14,String.valueOf(recordset.getField("Goods_Description")));
                pst.setString(15,String.valueOf(recordset.getField("SealNo")));
                // transit code: 23 for local, 24 otherwise
                String Btype = "LOCAL";
                pst.setString(16,isopol.getText().trim());
                 if ("LOCAL".equals(Btype)) {
                 pst.setString(17,"23");
                } else {
                 pst.setString(17,"24");
                }
                pst.addBatch();
                pst.executeBatch();    
            }
            catch(SQLException ex)
            {
                  System.out.println(ex.getMessage());
                  JOptionPane.showMessageDialog(null, ex);
            }
                i++;
                 }
           }            
            // The success dialog appears once the loop ends, whatever happened to individual rows;
            // rows that failed were already reported by their own dialogs.
            JOptionPane.showMessageDialog(null,"Manifest load successfully");
            recordset.close();
            connect.close();
          } catch (FilloException ex) {
              JOptionPane.showMessageDialog(null, ex);
              Logger.getLogger(FrmAsycuda.class.getName()).log(Level.SEVERE, null, ex);
          }
         
    }
        /**
         * Imports every worksheet row whose BL_NUMBER is not empty, with no row limit, applying
         * the same cuts and character replacements as Loadexcelfile. A BL_NUMBER made only of
         * spaces is not empty, so such a row is imported with an empty BL number after trimming.
         * The counter i counts every row taken, including rows whose insert failed, and is used
         * only in the printed output of cut values.
         */
        public void Loadexcelfile2()   {       
          com.codoid.products.fillo.Connection connect=null;
          try {
          con1=acc.Connect.ConnectDB();
            Fillo fillo=new Fillo();
            connect=fillo.getConnection("C:\\tmp\\containermanifest.xlsx");
            String strQuery = "Select * from Sheet1  ";
            Recordset recordset=connect.executeQuery(strQuery);
            int i=1,lngh,vNO;
            
              while(recordset.next())
               {
                 // rows without a BL number are skipped
                    if (!recordset.getField("BL_NUMBER").isEmpty()) {
                          try
                         {  
                             String sql1 = "INSERT into mast (mast_vslvoy,mast_cno,mast_blno,mast_ctype,mast_pol,mast_weight,mast_cargo,mast_shipper,mast_consignee,mast_notify,sos,mast_nop,mast_person,mast_desc,seal_no,mast_isopol,transit) values (?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?)";
                             PreparedStatement pst=con1.prepareStatement(sql1);
                             String substr;
                             // The voyage key is parsed again for every row. A combo tail that is
                             // not a number throws NumberFormatException, which is not an
                             // SQLException, so it leaves the method after finally has closed both
                             // connections.
                             substr=comboVoyages1.getSelectedItem().toString().substring(comboVoyages1.getSelectedItem().toString().length() - 6); 
                             substr=substr.trim();
                             vNO=Integer.parseInt(substr);
                             pst.setInt(1,vNO);
                             lngh=0;
                             String cn="";

                             lngh = recordset.getField("Container_No").length();
                             if(lngh > 35){cn=recordset.getField("Container_No").substring(recordset.getField("Container_No").length()-35); System.out.println(cn + "- " + i);}
                             if(lngh <= 35){cn=recordset.getField("Container_No");};
                             pst.setString(2,cn.replace(">", "-").replace("<", "-").replace("&", "and"));
                              lngh=0;
                              String blno="-";
                             lngh = recordset.getField("BL_NUMBER").length();
                             if(lngh > 20){blno=recordset.getField("BL_NUMBER").substring(recordset.getField("BL_NUMBER").length()-20); System.out.println(blno + "- " + i);}
                             if(lngh <= 20){blno=recordset.getField("BL_NUMBER").trim();};
                             pst.setString(3, blno.toUpperCase().replace(">", "-").replace("<", "-").replace("&", "and"));  

                             pst.setString(4, recordset.getField("Type").trim().toUpperCase().replace(">", "-").replace("<", "-").replace("&", "and"));
                             pst.setString(5, recordset.getField("pol").trim());
                             pst.setString(6, recordset.getField("Cargo_Weight").trim());
                             pst.setString(7, recordset.getField("Cargo_Unit").trim());
                             String shipper = "-";
                             lngh = recordset.getField("Shipper").length();
                             if(lngh > 100){shipper=recordset.getField("Shipper").substring(recordset.getField("Shipper").length()-100); System.out.println(shipper + "- " + i);}
                             if(lngh <= 100){shipper=recordset.getField("Shipper");};
                             pst.setString(8,shipper.replace(">", "-").replace("<", "-").replace("&", "and"));
                              String consg = "-";
                             lngh = recordset.getField("Consignee").length();
                             if(lngh > 100){consg=recordset.getField("Consignee").substring(recordset.getField("Consignee").length()-100); System.out.println(consg + "- " + i);}
                             if(lngh <= 100){consg=recordset.getField("Consignee");};
                             pst.setString(9,consg.toUpperCase().replace(">", "-").replace("<", "-").replace("&", "and"));
                             pst.setString(10,String.valueOf(recordset.getField("Notify")));
                             pst.setString(11,String.valueOf(recordset.getField("SOC")));
                             pst.setString(12,String.valueOf(recordset.getField("Package_Qty")));
                             pst.setString(13,Frmlogin.myname);
                             pst.setString(14,String.valueOf(recordset.getField("Goods_Description")));
                             pst.setString(15,String.valueOf(recordset.getField("SealNo")));
                             // transit code: 23 for local, 24 otherwise
                             String Btype = "LOCAL";
                             pst.setString(16,isopol.getText().trim());
                              if ("LOCAL".equals(Btype)) {
                              pst.setString(17,"23");
                             } else {
                              pst.setString(17,"24");
                             }
                             pst.addBatch();
                             pst.executeBatch();    
                             // Each per-row statement is closed after its batch runs. A row that
                             // fails skips this close, and its statement is released when the
                             // connection is closed in finally.
                             pst.close();
                         }
                         catch(SQLException ex)
                         {
                               System.out.println(ex.getMessage());
                               JOptionPane.showMessageDialog(null, ex);
                         }
                             i++;
                      }
                    }            
             JOptionPane.showMessageDialog(null,"Manifest load successfully");
             recordset.close();
             connect.close();
             } catch (FilloException ex) {
             JOptionPane.showMessageDialog(null, ex);
             Logger.getLogger(FrmAsycuda.class.getName()).log(Level.SEVERE, null, ex);
             } finally {
                 // Both closes run on every exit path, including the success path where the
                 // workbook connection was already closed above; errors from either close are
                 // ignored.
                 try { if (connect != null) connect.close(); } catch (Exception ex) { }
                 try { if (con1 != null) con1.close(); } catch (SQLException ex) { }
             }

        }
  
        /**
         * Builds the port list from every loct row, reading pol as the name and isopol as the
         * code. The result set is walked once to count rows, rewound, and walked again to fill a
         * jCounter-by-2 array. A new model and a new sorter then replace the old ones. With no
         * rows the method returns before touching the table, leaving the previous list and sorter
         * in place.
         */
        public void LoadTable() 
    {       
       try
        {
            
            String sql1 ="";
            con1=acc.Connect.ConnectDB();
           DefaultTableModel model = (DefaultTableModel) jTpol.getModel();
            sql1="select * from loct ";
            // A scroll-sensitive statement is requested because the rows are counted first and
            // re-read after beforeFirst; on a forward-only result set the rewind would throw
            // SQLException.
            stmt1=con1.createStatement(ResultSet.TYPE_SCROLL_SENSITIVE, ResultSet.CONCUR_UPDATABLE);
            rs=stmt1.executeQuery(sql1);
            int jCounter = 0;
            while (rs.next()) { 
                    jCounter++;
            }
             if(jCounter == 0) 
             {
              return;  
             };
             
         rs.beforeFirst();
         String Data[][] = new String[jCounter][2];
        int j=0;
             String  columnnames [] = {"Port Name", "Port Code"};
             while(rs.next())
             {
                Data[j][0]=rs.getString("pol");
                Data[j][1]=rs.getString("isopol");
               
                j++;
             }                    

                jScrollPane2.setVisible(true);
                jPanel1.setVisible(true);
                tableModel =  new DefaultTableModel(Data,columnnames);
                jTpol.setModel(tableModel);
 jTpol.setSelectionMode(ListSelectionModel.SINGLE_INTERVAL_SELECTION);

                // The sorter is rebuilt for the new model and stored in the field that applyFilter
                // reads. A sorter left on the old model would filter rows that are no longer
                // shown.
                rowSorter = new TableRowSorter<TableModel>(jTpol.getModel());
                jTpol.setRowSorter(rowSorter);
                
                jScrollPane2.setViewportView(jTpol);
                jTpol.setFillsViewportHeight(true);
                jTpol.setVisible(true);

                 rs.close();
                 flag = "text";
        
        }catch(SQLException ex){
            System.out.println(ex); 
        }finally{
            // The statement and connection are closed on every path, including the early return
            // for an empty table.
            try { if (stmt1 != null) stmt1.close(); if (con1 != null) con1.close(); } catch (SQLException e) { }
        }
        }

  /**
   * Counts the mast rows for the selected voyage by walking the result set, then writes the count
   * into the hidden Txt_NoRecords1 field. Unlike DoDelete, it binds the six-character tail
   * untrimmed and as a string. For serial 482 the parameter is the text "   482", leading spaces
   * included.
   */
  public void OldRecord()
  {
       if (comboVoyages1.getSelectedItem() == null) return;
       try {
           String substr;
           substr=comboVoyages1.getSelectedItem().toString().substring(comboVoyages1.getSelectedItem().toString().length() - 6);    
            con=acc.Connect.ConnectDB();
            String sql1 = "select * from mast where mast_vslvoy= ?  ";
            PreparedStatement pst=con.prepareStatement(sql1);
            pst.setString(1, substr);
            rs=pst.executeQuery();
            int i=0;
              while(rs.next())
              {
              i++;
              }    
               Txt_NoRecords1.setText(String.valueOf(i));

        } catch (SQLException ex) {
            Logger.getLogger(FrmLoadExcel.class.getName()).log(Level.SEVERE, null, ex);
        } finally {
            try { if (con != null) con.close(); } catch (SQLException e) { }
        }
       
    }                                            

    // Variables declaration - do not modify                     
    private JTextField Txt_NoRecords;
    /**
     * Hidden field that receives OldRecord's count of stored rows for the selected voyage.
     */
    private JTextField Txt_NoRecords1;
    /**
     * Raw-typed combo whose entries are the formatted voyage strings from Loadvoyages; every
     * reader gets them back through toString.
     */
    private JComboBox comboVoyages1;
    private JFileChooser db;
    /**
     * Label whose trimmed text is the port code stored in every imported row; the pick handlers
     * overwrite it with column 1 of the chosen list row.
     */
    private JLabel isopol;
    private JButton jButton1;
    private JButton jButton10;
    private JButton jButton11;
    private JButton jButton12;
    private JButton jButton2;
    private JButton jButton3;
    private JButton jButton4;
    private JButton jButton5;
    private JButton jButton6;
    private JButton jButton7;
    private JButton jButton8;
    private JButton jButton9;
    private JComboBox<String> jComboBox1;
    private JLabel jLabel1;
    private JLabel jLabel2;
    private JLabel jLabel3;
    private JLabel jLabel4;
    private JLabel jLabel5;
    private JPanel jPanel1;
    private JScrollPane jScrollPane2;
    /**
     * Port list in which column 0 holds the name and column 1 the code, as the three pick handlers
     * read them.
     */
    private JTable jTpol;
    private JTextField txt_pol;
    // End of variables declaration                   
}
