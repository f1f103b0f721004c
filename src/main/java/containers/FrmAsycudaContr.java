/*
 * Swing window that builds an XML cargo manifest for one vessel voyage from the gvoyage and
 * gmanifest tables and writes it to a file the user picks. On start it fills the voyage combo from
 * gvoyage, highest serial first, and loads that voyage's sail date. Focusing the port field loads
 * the loct ports into a filterable table, and picking a row fills the departure name and ISO code.
 * The create button checks the custom voyage number and asks for a path; SaveToFile then calls
 * NewAsycuda, which builds the whole document in the shared Data field and sets asyend to 2 only
 * on reaching the end. SaveToFile writes Data only in that case and then resets asyend.
 */
package containers;

import acc.Connect;

import java.awt.Color;
import java.awt.event.ActionEvent;
import java.awt.event.FocusEvent;
import java.awt.event.KeyEvent;
import java.awt.event.MouseEvent;
import java.io.BufferedWriter;
import java.io.File;
import java.io.FileNotFoundException;
import java.io.FileOutputStream;
import java.io.FileWriter;
import java.io.IOException;
import java.io.OutputStreamWriter;
import java.io.PrintWriter;
import java.nio.charset.Charset;
import java.sql.Connection;
import java.sql.PreparedStatement;
import java.sql.ResultSet;
import java.sql.SQLException;
import java.sql.Statement;
import java.text.SimpleDateFormat;
import java.util.logging.Level;
import java.util.logging.Logger;
import java.util.regex.PatternSyntaxException;

import javax.swing.JFileChooser;
import javax.swing.JOptionPane;
import javax.swing.JTable;
import javax.swing.RowFilter;
import javax.swing.UnsupportedLookAndFeelException;
import javax.swing.event.DocumentEvent;
import javax.swing.event.DocumentListener;
import javax.swing.table.DefaultTableModel;
import javax.swing.table.TableModel;
import javax.swing.table.TableRowSorter;

import org.apache.commons.lang.StringUtils;

public class FrmAsycudaContr extends javax.swing.JFrame {

    
    /**
     * Connection shared by LoadISOpol, LoadFields, Asycuda and NewAsycuda; each call replaces it
     * with a fresh Connect.ConnectDB result and closes it itself, so these methods must not
     * overlap.
     */
    Connection con1;
        Statement stmt1;
       /**
        * rs1 and rs3 hold the per-BL container, marks and goods queries inside NewAsycuda; rs
        * carries the main result of whichever method ran last.
        */
       ResultSet rs1;
       ResultSet rs3;
       ResultSet rs2;
       /**
        * Connection used only by Loadvoyages, separate from con1.
        */
       Connection con;
       Statement stmt;
       ResultSet rs;
       String flag;
       int NoFlag=0;
       /**
        * Absolute path chosen in the save dialog, without extension; the save methods add ".xml".
        */
       public String path;
       /**
        * mast_blno of the BL whose segment is being written; NewAsycuda compares each row's
        * trimmed mast_blno with it to find where a new BL starts.
        */
       public String	currentBl;
       public int  RecCounter;
       /**
        * Model built by LoadISOpol from the loct rows, replaced on every load.
        */
       DefaultTableModel  tableModel ;
       /**
        * Completion marker: NewAsycuda sets it to 2 only after appending the closing </Awmds> tag,
        * and the save methods that check it set it back to 0 after writing.
        */
       int asyend=0;
       /**
        * Set by calldestport: CustomOffice is the first five characters of the custom port item
        * and Destination the code mapped from it.
        */
       public String CustomOffice;
       public String Destination;
       JTable jTnameSearch = new JTable(tableModel);
       /**
        * Sorter used by applyFilter; LoadISOpol replaces it with one bound to the new model, and
        * the listener reads this field on each call, so it follows the replacement.
        */
       private TableRowSorter<TableModel> rowSorter= new  TableRowSorter<>();
       /**
        * Output buffer for the generated text. NewAsycuda assigns it afresh when writing the
        * header, discarding earlier content, while Asycuda appends to whatever it holds.
        */
       public String Data="";
    /**
     * Builds the components, centers the window, attaches the port filter and loads the voyages;
     * the port table stays hidden until the port field gains focus.
     */
    public FrmAsycudaContr() {
        initComponents();
        java.awt.Dimension windowSize = this.getSize();
        java.awt.GraphicsEnvironment ge = java.awt.GraphicsEnvironment.getLocalGraphicsEnvironment();
        java.awt.Point centerPoint = ge.getCenterPoint();
        // Example: a packed 700x500 window with a screen center point of (960,540) is placed at
        // (610,290).
        int dx = centerPoint.x - windowSize.width / 2;
        int dy = centerPoint.y - windowSize.height / 2;
        this.setLocation(dx, dy);
        // Attached after initComponents has set txt_pol to its default text, so that default
        // triggers no filtering.
        portListener();
       // This needs the combo created by initComponents. It also calls LoadFields, which reads the
       // selected voyage.
       Loadvoyages();
       jScrollPane2.setVisible(false);
       jCCustomPort.requestFocus();
    }

    private void initComponents() {

        db = new javax.swing.JFileChooser();
        jScrollPane2 = new javax.swing.JScrollPane();
        // Read-only table; a double-click or Enter picks a row instead of editing a cell.
        jTpol = new javax.swing.JTable()
        {
            public boolean isCellEditable(int rowIndex, int colIndex) {
                return false; //Disallow the editing of any cell
            }
        };
        txt_pol = new javax.swing.JTextField();
        isopol = new javax.swing.JLabel();
        jLabel1 = new javax.swing.JLabel();
        jLabel2 = new javax.swing.JLabel();
        txt_date = new com.toedter.calendar.JDateChooser();
        jCCustomPort = new javax.swing.JComboBox<>();
        jLabel3 = new javax.swing.JLabel();
        txt_customvoy = new javax.swing.JTextField();
        jLabel5 = new javax.swing.JLabel();
        jButton1 = new javax.swing.JButton();
        jLabel4 = new javax.swing.JLabel();
        comboVoyages1 = new javax.swing.JComboBox<>();
        jLabel6 = new javax.swing.JLabel();
        jTextField1 = new javax.swing.JTextField();
        jButton3 = new javax.swing.JButton();
        jComboBox1 = new javax.swing.JComboBox<>();
        jLabel7 = new javax.swing.JLabel();
        

        db.setDialogType(javax.swing.JFileChooser.SAVE_DIALOG);

        // Closing the window ends the program; the EXIT button instead returns to FrmMain.
        setDefaultCloseOperation(javax.swing.WindowConstants.EXIT_ON_CLOSE);
        getContentPane().setLayout(new org.netbeans.lib.awtextra.AbsoluteLayout());

        jTpol.setModel(new javax.swing.table.DefaultTableModel(
            new Object [][] {

            },
            new String [] {

            }
        ));
        jTpol.addMouseListener(new java.awt.event.MouseAdapter() {
            public void mouseClicked(java.awt.event.MouseEvent evt) {
                jTpolMouseClicked(evt);
            }
        });
        jTpol.addKeyListener(new java.awt.event.KeyAdapter() {
            public void keyPressed(java.awt.event.KeyEvent evt) {
                jTpolKeyPressed(evt);
            }
        });
        jScrollPane2.setViewportView(jTpol);

        getContentPane().add(jScrollPane2, new org.netbeans.lib.awtextra.AbsoluteConstraints(150, 90, 420, 220));

        txt_pol.setHorizontalAlignment(javax.swing.JTextField.RIGHT);
        // Default departure name; it is set before portListener attaches, so it filters nothing
        // until the user edits it.
        txt_pol.setText("JEDDAH");
        txt_pol.addFocusListener(new java.awt.event.FocusAdapter() {
            public void focusGained(java.awt.event.FocusEvent evt) {
                txt_polFocusGained(evt);
            }
            public void focusLost(java.awt.event.FocusEvent evt) {
                txt_polFocusLost(evt);
            }
        });
        txt_pol.addMouseListener(new java.awt.event.MouseAdapter() {
            public void mouseClicked(java.awt.event.MouseEvent evt) {
                txt_polMouseClicked(evt);
            }
            public void mousePressed(java.awt.event.MouseEvent evt) {
                txt_polMousePressed(evt);
            }
        });
        txt_pol.addActionListener(new java.awt.event.ActionListener() {
            public void actionPerformed(java.awt.event.ActionEvent evt) {
                txt_polActionPerformed(evt);
            }
        });
        txt_pol.addKeyListener(new java.awt.event.KeyAdapter() {
            public void keyPressed(java.awt.event.KeyEvent evt) {
                txt_polKeyPressed(evt);
            }
        });
        getContentPane().add(txt_pol, new org.netbeans.lib.awtextra.AbsoluteConstraints(150, 70, 110, -1));

        isopol.setFont(new java.awt.Font("Tahoma", 1, 14)); // NOI18N
        isopol.setForeground(new java.awt.Color(0, 0, 255));
        // Default ISO code; NewAsycuda writes this label's text as Place_of_departure_code, so it
        // is used as it stands unless a port row is picked.
        isopol.setText("SAJED");
        getContentPane().add(isopol, new org.netbeans.lib.awtextra.AbsoluteConstraints(270, 70, 300, -1));

        jLabel1.setFont(new java.awt.Font("Tahoma", 1, 14)); // NOI18N
        jLabel1.setForeground(new java.awt.Color(0, 0, 255));
        jLabel1.setText("Type");
        getContentPane().add(jLabel1, new org.netbeans.lib.awtextra.AbsoluteConstraints(550, 40, 50, -1));

        jLabel2.setFont(new java.awt.Font("Tahoma", 1, 14)); // NOI18N
        jLabel2.setForeground(new java.awt.Color(0, 0, 255));
        jLabel2.setText("Last Port Date");
        getContentPane().add(jLabel2, new org.netbeans.lib.awtextra.AbsoluteConstraints(30, 120, 110, 20));

        // Same yyyy-MM-dd pattern that NewAsycuda uses for Date_of_departure.
        txt_date.setDateFormatString("yyyy-MM-dd");
        getContentPane().add(txt_date, new org.netbeans.lib.awtextra.AbsoluteConstraints(150, 120, 140, -1));

        // Each item starts with a five-character office code; calldestport reads only those first
        // five characters.
        jCCustomPort.setModel(new javax.swing.DefaultComboBoxModel<>(new String[] { "PZUN0       الشمالي", "PZUD0          دقنة ", "PZUS0        الجنوبية" }));
        jCCustomPort.addFocusListener(new java.awt.event.FocusAdapter() {
            public void focusLost(java.awt.event.FocusEvent evt) {
                jCCustomPortFocusLost(evt);
            }
        });
        getContentPane().add(jCCustomPort, new org.netbeans.lib.awtextra.AbsoluteConstraints(150, 10, 220, -1));

        jLabel3.setFont(new java.awt.Font("Tahoma", 1, 14)); // NOI18N
        jLabel3.setForeground(new java.awt.Color(0, 0, 255));
        jLabel3.setText("Sail from Port");
        getContentPane().add(jLabel3, new org.netbeans.lib.awtextra.AbsoluteConstraints(20, 70, 120, 20));

        txt_customvoy.setHorizontalAlignment(javax.swing.JTextField.RIGHT);
        txt_customvoy.addFocusListener(new java.awt.event.FocusAdapter() {
            public void focusGained(java.awt.event.FocusEvent evt) {
                txt_customvoyFocusGained(evt);
            }
            public void focusLost(java.awt.event.FocusEvent evt) {
                txt_customvoyFocusLost(evt);
            }
        });
        txt_customvoy.addMouseListener(new java.awt.event.MouseAdapter() {
            public void mouseClicked(java.awt.event.MouseEvent evt) {
                txt_customvoyMouseClicked(evt);
            }
            public void mousePressed(java.awt.event.MouseEvent evt) {
                txt_customvoyMousePressed(evt);
            }
        });
        txt_customvoy.addActionListener(new java.awt.event.ActionListener() {
            public void actionPerformed(java.awt.event.ActionEvent evt) {
                txt_customvoyActionPerformed(evt);
            }
        });
        txt_customvoy.addKeyListener(new java.awt.event.KeyAdapter() {
            public void keyPressed(java.awt.event.KeyEvent evt) {
                txt_customvoyKeyPressed(evt);
            }
        });
        getContentPane().add(txt_customvoy, new org.netbeans.lib.awtextra.AbsoluteConstraints(150, 170, 110, -1));

        jLabel5.setFont(new java.awt.Font("Tahoma", 1, 14)); // NOI18N
        jLabel5.setForeground(new java.awt.Color(0, 0, 255));
        jLabel5.setText("Custom Voyage No.");
        getContentPane().add(jLabel5, new org.netbeans.lib.awtextra.AbsoluteConstraints(0, 170, 140, 20));

        jButton1.setText("EXIT");
        jButton1.addActionListener(new java.awt.event.ActionListener() {
            public void actionPerformed(java.awt.event.ActionEvent evt) {
                jButton1ActionPerformed(evt);
            }
        });
        getContentPane().add(jButton1, new org.netbeans.lib.awtextra.AbsoluteConstraints(160, 400, 230, 50));

        jLabel4.setFont(new java.awt.Font("Tahoma", 1, 14)); // NOI18N
        jLabel4.setForeground(new java.awt.Color(0, 0, 255));
        jLabel4.setText("Vessel Voyage");
        getContentPane().add(jLabel4, new org.netbeans.lib.awtextra.AbsoluteConstraints(20, 40, 120, -1));

        comboVoyages1.addFocusListener(new java.awt.event.FocusAdapter() {
            public void focusLost(java.awt.event.FocusEvent evt) {
                comboVoyages1FocusLost(evt);
            }
        });
        getContentPane().add(comboVoyages1, new org.netbeans.lib.awtextra.AbsoluteConstraints(150, 40, 360, -1));

        jLabel6.setFont(new java.awt.Font("Tahoma", 1, 14)); // NOI18N
        jLabel6.setForeground(new java.awt.Color(0, 0, 255));
        jLabel6.setText("Discharge Port");
        getContentPane().add(jLabel6, new org.netbeans.lib.awtextra.AbsoluteConstraints(20, 10, 120, -1));

        // Default text written, escaped, as Unique_carrier_reference in every BL segment.
        jTextField1.setText("MINA");
        jTextField1.setToolTipText("");
        getContentPane().add(jTextField1, new org.netbeans.lib.awtextra.AbsoluteConstraints(510, 10, 100, -1));

        jButton3.setText("Create Asycuda File");
        jButton3.addActionListener(new java.awt.event.ActionListener() {
            public void actionPerformed(java.awt.event.ActionEvent evt) {
                jButton3ActionPerformed(evt);
            }
        });
        getContentPane().add(jButton3, new org.netbeans.lib.awtextra.AbsoluteConstraints(160, 340, 230, 50));

        // The selected entry is written as Package_type_code in every goods segment.
        jComboBox1.setModel(new javax.swing.DefaultComboBoxModel<>(new String[] { "LK", "PK", "BL", "MC" }));
        getContentPane().add(jComboBox1, new org.netbeans.lib.awtextra.AbsoluteConstraints(600, 40, 60, -1));

        jLabel7.setFont(new java.awt.Font("Tahoma", 1, 14)); // NOI18N
        jLabel7.setForeground(new java.awt.Color(0, 0, 255));
        jLabel7.setText("Line Name");
        getContentPane().add(jLabel7, new org.netbeans.lib.awtextra.AbsoluteConstraints(410, 10, 90, -1));

        pack();
    }

    /**
     * On a double-click, copies the selected row's port name (column 0) into txt_pol and its ISO
     * code (column 1) into isopol, hides the list and moves focus to the date. Row and values use
     * view indices, so this works on a filtered or sorted table. Setting txt_pol's text fires the
     * document listener, which refilters the list to the chosen name.
     */
    private void jTpolMouseClicked(MouseEvent evt) {
        if (evt.getClickCount() == 2) {
           int rowcheck=jTpol.getSelectedRow();
                    if(rowcheck>-1)
                    {
                        String Bno=jTpol.getValueAt(jTpol.getSelectedRow(), 1).toString();
                        String Bname=jTpol.getValueAt(jTpol.getSelectedRow(), 0).toString();
                        txt_pol.setText(Bname);
                        isopol.setText(Bno);
                        jScrollPane2.setVisible(false);
                        txt_date.requestFocus();
                    }
        }
    }

    /**
     * Enter on the table copies the selected row as a double-click does, but keeps the list
     * visible and the focus in the table.
     */
    private void jTpolKeyPressed(KeyEvent evt) {
        if (evt.getKeyCode() == KeyEvent.VK_ENTER) {
                  int rowcheck=jTpol.getSelectedRow();
                    if(rowcheck>-1)
                    {
                        String Bno=jTpol.getValueAt(jTpol.getSelectedRow(), 1).toString();
                        String Bname=jTpol.getValueAt(jTpol.getSelectedRow(), 0).toString();
                        txt_pol.setText(Bname);
                        isopol.setText(Bno);
                    }
        }
    }

    /**
     * Every focus gain reloads the port list from the database and shows it; the new sorter starts
     * unfiltered even if txt_pol already holds text.
     */
    private void txt_polFocusGained(FocusEvent evt) {
        flag="search";
        LoadISOpol();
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
     * Enter takes whatever row is selected in the table. applyFilter selects the first visible row
     * after each edit, so typing "JED" and pressing Enter picks the first row containing JED in
     * either column.
     */
    private void txt_polKeyPressed(KeyEvent evt) {
       if (evt.getKeyCode() == KeyEvent.VK_ENTER) {
           
                    int rowcheck=jTpol.getSelectedRow();
                    if(rowcheck>-1)
                    {
                        String Bno=jTpol.getValueAt(jTpol.getSelectedRow(), 1).toString();
                        String Bname=jTpol.getValueAt(jTpol.getSelectedRow(), 0).toString();
                        txt_pol.setText(Bname);
                        isopol.setText(Bno);
                    txt_date.requestFocus();
                    }
       }
    }

    private void txt_customvoyFocusGained(FocusEvent evt) {
       
    }

    private void txt_customvoyFocusLost(FocusEvent evt) {
       
    }

    private void txt_customvoyMouseClicked(MouseEvent evt) {
       
    }

    private void txt_customvoyMousePressed(MouseEvent evt) {
       
    }

    private void txt_customvoyActionPerformed(ActionEvent evt) {
       
    }

    /**
     * Enter moves focus straight to the create button.
     */
    private void txt_customvoyKeyPressed(KeyEvent evt) {
        if (evt.getKeyCode() == KeyEvent.VK_ENTER) {
                  jButton3.requestFocus();
        }
    }

    /**
     * Opens a new FrmMain and disposes this window without ending the program.
     */
    private void jButton1ActionPerformed(ActionEvent evt) {
        FrmMain n = new FrmMain();
        n.setVisible(true);
        this.dispose();
        
    }

    /**
     * Leaving the custom port combo reloads the selected voyage's sail date, replacing the date
     * field whenever that voyage has a gvoyage row.
     */
    private void jCCustomPortFocusLost(FocusEvent evt) {
        LoadFields();
    }

    private void comboVoyages1FocusLost(FocusEvent evt) {
       
    }

    /**
     * Requires a custom voyage number, then asks for a target path and builds and writes the file.
     * Example: a chosen file named out is written as out.xml, and a chosen name out.xml is written
     * as out.xml.xml.
     */
    private void jButton3ActionPerformed(ActionEvent evt) {
       int allow=0;
        // Only an exactly empty field is rejected; a field holding spaces passes.
        if(txt_customvoy.getText().equals("") )
                {
                    JOptionPane.showMessageDialog(null, "رقم رحلة الجمارك");
                txt_customvoy.requestFocus();
                return;
                }
        allow=1;
          if(allow==1)
         {
             JFileChooser fileChooser = new JFileChooser();
             fileChooser.setDialogTitle("Specify a file to save");   	 
            int userSelection = fileChooser.showSaveDialog(this);
            if (userSelection == JFileChooser.APPROVE_OPTION) {
                File fileToSave = fileChooser.getSelectedFile();
                // Stored without extension; SaveToFile appends ".xml".
                path= fileToSave.getAbsolutePath();
                try {
                    SaveToFile();
                } catch (IOException | SQLException ex) {
                    // Errors from building or writing the file are printed and shown to the user.
                    System.out.println(ex);
                    JOptionPane.showMessageDialog(null, ex.getMessage());
                   }
            }
         }
    }

    /**
     * Uses the Nimbus look and feel when it is installed, otherwise keeps the default, and logs
     * any failure to set it; the window is then created on the event dispatch thread.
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
            Logger.getLogger(FrmAsycudaContr.class.getName()).log(Level.SEVERE, null, ex);
        } catch (InstantiationException ex) {
            Logger.getLogger(FrmAsycudaContr.class.getName()).log(Level.SEVERE, null, ex);
        } catch (IllegalAccessException ex) {
            Logger.getLogger(FrmAsycudaContr.class.getName()).log(Level.SEVERE, null, ex);
        } catch (UnsupportedLookAndFeelException ex) {
            Logger.getLogger(FrmAsycudaContr.class.getName()).log(Level.SEVERE, null, ex);
        }

        java.awt.EventQueue.invokeLater(new Runnable() {
            public void run() {
               new FrmAsycudaContr().setVisible(true);
            }
        });
    }


         
    /**
     * Loads every loct row into the port table as port name and ISO code, shows the list and
     * installs a new sorter. It reads the result twice: once to count rows for the array size,
     * then again after beforeFirst, which needs the scrollable statement. With no rows it returns
     * early, leaving the previous model and the list's visibility unchanged; the finally block
     * still closes the connection.
     */
    public void  LoadISOpol()
     {
       try {
          
            String  sql1 = "";
            con1 = Connect.ConnectDB();
            DefaultTableModel  model =(DefaultTableModel)jTpol.getModel();
            sql1 = "select * from loct " ;
           
            
            stmt1 = con1.createStatement(ResultSet.TYPE_SCROLL_SENSITIVE,ResultSet.CONCUR_UPDATABLE);
            rs=stmt1.executeQuery(sql1);
            int jCounter=0;
            while (rs.next()) 
                            {
                                jCounter++;
                            }
                            if(jCounter==0)
                           {
                            return;
                            }
rs.beforeFirst();
String []columnnames={"Port Name","ISO Port "};
// This local array shadows the Data field, so the XML buffer is left untouched.
String [][] Data= new String [jCounter][2];
int j=0;
while (rs.next()) 
                            {
                            
                               // Column 0 holds the pol name and column 1 the isopol code; the
                               // selection handlers read them in that order.
                               Data[j][0]= rs.getString("pol");
                                Data[j][1]= rs.getString("isopol");
                                
                                System.out.print(j);
                                j++;
                    }

jScrollPane2.setVisible(true);
    tableModel = new DefaultTableModel(Data, columnnames);
    jTpol.setModel(tableModel);
    jTpol.setSelectionMode(javax.swing.ListSelectionModel.SINGLE_INTERVAL_SELECTION);
   // A fresh sorter has no filter, so the whole list shows until txt_pol changes.
   rowSorter = new TableRowSorter<TableModel>(jTpol.getModel());
    jTpol.setRowSorter(rowSorter);
    jScrollPane2.setViewportView(jTpol);
    jTpol.setFillsViewportHeight(true);
    jTpol.setVisible(true);  
    rs.close();
    flag="text";
      
        } catch (SQLException ex) {
            // SQL errors are only printed; the model is replaced only after all rows are read, so
            // a failure leaves the table as it was.
            System.out.println(ex);
            
        } finally {
            Connect.close(con1);
        }
      
       
     }
    
     /**
      * This sets the sail date from the gvoyage row with the selected serial. With several rows the
      * last one wins; with none the date stays as it is.
      */
     public void LoadFields()
     {
                try {
                    if (comboVoyages1.getSelectedItem() == null) {
                        return;
                    }
                    // voyage serial is the last field of the combo item
                    String substr =comboVoyages1.getSelectedItem().toString().substring(comboVoyages1.getSelectedItem().toString().length() - 6);
                    substr=substr.trim();
                    // Example: an item ending "-            123" gives the last six characters "
                    // 123", trimmed to 123. A serial longer than six digits is cut to its last
                    // six, and a non-numeric tail throws NumberFormatException, which this method
                    // does not catch.
                    int vNO=Integer.parseInt(substr) ;  
                    String  sql1 = "";
                    con1 = Connect.ConnectDB();
                    DefaultTableModel  model =(DefaultTableModel)jTpol.getModel();
                    sql1 = "select * from gvoyage where  serial =" +vNO+ " " ;
                    stmt1 = con1.createStatement(ResultSet.TYPE_SCROLL_SENSITIVE,ResultSet.CONCUR_UPDATABLE); 
                    rs=stmt1.executeQuery(sql1);
                    int jCounter=0;
                    // The first pass only counts rows, so an empty result returns before the date
                    // is touched.
                    while (rs.next()) 
                    {
                        jCounter++;
                    }
                    if(jCounter==0)
                    {
                        return;
                    }
            
                  // Rewinds for the second pass; this needs the scroll-sensitive statement created
                  // above.
                  rs.beforeFirst();
                       int j=0;
                       while (rs.next()) 
                                    {
                                       txt_date.setDate( rs.getDate("saildate"));
                                       j++;
                                    }
                     rs.close();
                     flag="text";
                } catch (SQLException ex) {
                    System.out.println(ex);
                } finally {
                    Connect.close(con1);
                }
     }

     
        /**
         * Builds the document and, only if NewAsycuda completed, writes Data through FileWriter in
         * the platform's default charset, shows the path and resets asyend.
         */
        public void OldSaveToFile() throws IOException, SQLException 
            {
              
               NewAsycuda();
            if (asyend==2)
            {
            File file = new File(path + ".xml");

            if (!file.exists()) 
            {
                file.createNewFile();
            }

            FileWriter fw = new FileWriter(file.getAbsoluteFile());
            try (BufferedWriter bw = new BufferedWriter(fw)) 
            {
                bw.write(Data);
            }
             JOptionPane.showMessageDialog(null, "ASYCUDA File created  in "+ path);
           asyend=0;
            }
    }
      /**
       * Used by the create button. Writes Data as UTF-8 bytes, the encoding named in the XML
       * declaration, and only when NewAsycuda set asyend to 2; after an early return in
       * NewAsycuda, such as a missing date or no manifest rows, nothing is written and no message
       * appears.
       */
      public void SaveToFile() throws IOException, SQLException 
            {
              NewAsycuda();
              if (asyend==2)
            {          
                    File file = new File(path + ".xml");

                    if (!file.exists()) 
                    {
                        file.createNewFile();
                    }

                   // Opening and closing this writer truncates any existing file to zero length
                   // before the bytes are written.
                   OutputStreamWriter fw = new OutputStreamWriter(new FileOutputStream(file), Charset.forName("UTF-8"));
                   fw.close();
                    try (FileOutputStream fos = new FileOutputStream(file)) 
                    {
                                
                        // The whole buffer goes out in one call; a file of the same name is
                        // replaced, not appended to.
                        fos.write(Data.getBytes("UTF-8"));
                    }
                     JOptionPane.showMessageDialog(null, " ASYCUDA created  on "+ path);
            // Reset so a later save writes only after NewAsycuda completes again.
            asyend=0;
             }    

    }
         
        /**
         * Writes Data without checking asyend and opens the stream in append mode, so each call
         * adds the current buffer plus a line separator to the end of an existing file. A
         * FileNotFoundException is printed rather than thrown.
         */
        public void NewSaveToFile() throws IOException, SQLException 
            {
                    NewAsycuda();  
                    File file = new File(path + ".xml");

                    if (!file.exists()) 
                    {
                        file.createNewFile();
                    }

                     try {
                        PrintWriter p = new PrintWriter
                        (new FileOutputStream
                        (file, true));
                        try {
                            p.println(Data);
                        } finally {
                            p.close();
                        }
                    } catch (FileNotFoundException e) {
                        e.printStackTrace();
                    } 

    }
      
         /**
          * Writes Data through a UTF-8 writer when asyend is 2; the message and the reset of
          * asyend run whether or not anything was written.
          */
         public void BreeshSaveToFile() throws IOException, SQLException 
            {
                
               NewAsycuda();
            if (asyend==2)
            {
            File file = new File(path + ".xml");

            if (!file.exists()) 
            {
                file.createNewFile();
            }

          OutputStreamWriter fw = new OutputStreamWriter(new FileOutputStream(file.getAbsoluteFile()),Charset.forName("UTF-8"));
            try (BufferedWriter bw = new BufferedWriter(fw)) 
            {
                bw.write(Data);
            }
            }
             JOptionPane.showMessageDialog(null, "ASYCUDA File created ");
           asyend=0;
    }
        
         
           /**
            * Appends to Data, for every manifest row joined to its voyage, the vessel, voyage
            * number, sail date and serial with no separators between them. A counting pass returns
            * early when there are no rows, and SQL errors are only printed. Each call adds to
            * whatever Data already held.
            */
           public void Asycuda()
     {
       try {
      
            String  sql1 = "";
            con1 = Connect.ConnectDB();
            DefaultTableModel  model =(DefaultTableModel)jTpol.getModel();
            // No voyage filter: every manifest row of every voyage is read.
            sql1 = "select * from gmanifest inner join  gvoyage  on gmanifest.mast_vslvoy=gvoyage.serial  " ;
            stmt1 = con1.createStatement(ResultSet.TYPE_SCROLL_SENSITIVE,ResultSet.CONCUR_UPDATABLE);
            rs=stmt1.executeQuery(sql1);
            int jCounter=0;
            while (rs.next()) 
                            {
                                jCounter++;
                            }
                            if(jCounter==0)
                            {
                            return;
                            }

rs.beforeFirst();
int j=0;
while (rs.next()) 
                            {
                               Data= Data+rs.getString("vessel")+rs.getString("voyageno")+rs.getString("saildate")+rs.getString("serial");
                    }
                   
        rs.close();    
        } catch (SQLException ex) {
            System.out.println(ex);
            
        }
      
       
     }
           
     /**
      * Has an empty body and does nothing.
      */
     public void AsycudaTrail() throws SQLException
            {
    }  
   
   /**
    * Adds one combo item per gvoyage row, highest serial first, in the form vessel, "VNo. :",
    * voyage number, "Dated :", sail date, a dash and the serial last. The serial must stay at the
    * end, since LoadFields and NewAsycuda read it from the item's last six characters. Items are
    * added without clearing the combo, and on an SQL error the message is printed and LoadFields
    * still runs.
    */
   public void Loadvoyages()
  {
        try {
             con  =Connect.ConnectDB();

            String sql1 = "select * from gvoyage order by serial desc  " ;
                    PreparedStatement pst = con.prepareStatement(sql1);
                    rs=pst.executeQuery();
                    while (rs.next()) 
                    {
                              comboVoyages1.addItem(rs.getString("vessel")+"    VNo. : "+rs.getString("voyageno")+" Dated :"+rs.getString("saildate")+"        -            "+rs.getString("serial"));
                    }
                   rs.close();
           
        } catch (SQLException ex) {
            System.out.println(ex.getMessage());
        }
          // Adding to an empty combo selects its first item, the highest serial, so LoadFields
          // loads that voyage's date.
          LoadFields();
    }  
   
   /**
    * Builds the whole manifest for the selected voyage in Data: header totals from two queries,
    * then one BL segment per distinct mast_blno in sorted order. It returns early, leaving asyend
    * unchanged, when no date is set or the voyage has no manifest rows; an SQL error in the header
    * stage is rethrown after the connection is closed. Only a full run appends </Awmds> and sets
    * asyend to 2.
    */
   public void NewAsycuda() throws SQLException
   {
        // voyage serial is the last field of the combo item
        String substr =comboVoyages1.getSelectedItem().toString().substring(comboVoyages1.getSelectedItem().toString().length() - 6);
        substr=substr.trim();
        // Same serial rule as LoadFields, so "   123" becomes 123; unlike LoadFields there is no
        // null check on the selected item before reading it.
        int vNO=Integer.parseInt(substr) ;
        SimpleDateFormat format1 = new SimpleDateFormat("yyyy-MM-dd");
        // Checked before connecting, so a missing date shows a prompt and returns with no
        // connection open.
        if (txt_date.getDate() == null) {
            JOptionPane.showMessageDialog(null, "Last Port Date");
            return;
        }
        String formatted = format1.format(txt_date.getDate());
        // Count of containers listed for the BL being built, written as Num_of_ctn_for_this_bol.
        int NoContrThisBl=0;
        try {
           
            String  sql1 = "";
            con1 = Connect.ConnectDB();
           int NoContrs=0;
             // Reads only mast_type for the voyage, to count containers for the totals.
             sql1 = "select mast_type   from gmanifest inner join  gvoyage  on gmanifest.mast_vslvoy=gvoyage.serial  where gmanifest.mast_vslvoy="+vNO+" " ;
            stmt1 = con1.createStatement(ResultSet.TYPE_SCROLL_SENSITIVE,ResultSet.CONCUR_UPDATABLE);
            rs=stmt1.executeQuery(sql1);
            int jC=0;
            while (rs.next()) 
                            {
                                jC++;
                            }
                            // No manifest rows for the voyage: the connection is closed and
                            // nothing is built.
                            if(jC==0)
                           {
                            Connect.close(con1);
                            return;
                            }
                            rs.beforeFirst();
                            while (rs.next()) 
                            {
                                // Only 20GP and 40GP count, compared after trimming; example:
                                // types "20GP", "40GP " and "10XX" give 2.
                                if  (rs.getString("MAST_TYPE").trim().equals("20GP") ||  rs.getString("MAST_TYPE").trim().equals("40GP") )
                                {
                                    NoContrs++;
                                    System.out.println(NoContrs);
                                }
                            }
                         rs.close();
                         rs=null;
                     
            // One aggregate row: distinct BL count, container count, package sum and weight sum
            // over the voyage's manifest rows.
            sql1 = "select COUNT(distinct mast_blno) AS NOB,COUNT(mast_cn) AS NOC, SUM(mast_nop) AS NOP,SUM(mast_WEIGHT) AS TOW  from gmanifest inner join  gvoyage  on gmanifest.mast_vslvoy=gvoyage.serial  where gmanifest.mast_vslvoy="+vNO+" " ;
            stmt1 = con1.createStatement(ResultSet.TYPE_SCROLL_SENSITIVE,ResultSet.CONCUR_UPDATABLE);
            rs=stmt1.executeQuery(sql1);
            int jCounter=0;
            while (rs.next()) 
                            {
                                jCounter++;
                            }
                            if(jCounter==0)
                           {
                            Connect.close(con1);
                            return;
                            }
rs.beforeFirst();
int j=0;
while (rs.next()) 
                            {
                               // Packages and weight are read as doubles, so a package sum of 120
                               // is written as 120.0.
                               double NoPackages= rs.getDouble("NOP");
                               double TotalWeight= rs.getDouble("TOW");
                               int NoBls= rs.getInt("NOB");
                               // The j guard writes the header only once, for the first aggregate
                               // row.
                               if (j==0)
                               {
                            
                                  // Sets CustomOffice and Destination before the header uses them.
                                  calldestport();
                                   // Assignment, not append: any earlier Data content is discarded
                                   // here. Lines end with CRLF.
                                   Data		="<?xml version=\"1.0\" encoding=\"utf-8\"?>"+"\r\n";
                                   Data		=Data+ "<Awmds>";
                                   Data		= Data+"<General_segment>";
                                   Data		= Data+"<General_segment_id>";
                                   Data		= Data+"<Customs_office_code>"+CustomOffice;
                                   Data		= Data+"</Customs_office_code>"+"\r\n";
                                   // Only the typed voyage number is escaped for &, < and >; the
                                   // other header values are written as they come from the code,
                                   // the form or the database.
                                   Data		= Data+"<Voyage_number>"+txt_customvoy.getText().replace("&", "&amp;").replace("<", "&lt;").replace(">", "&gt;");
                                   Data		= Data+"</Voyage_number>"+"\r\n";
                                   Data		= Data+"<Date_of_departure>"+formatted;
                                   Data		= Data+"</Date_of_departure>"+"\r\n";
                                   Data		= Data+"</General_segment_id>"+"\r\n";
                                   Data 	= Data+"<Totals_segment>";
                                   Data 	= Data+"<Total_number_of_bols>"+NoBls;
                                   Data 	= Data+"</Total_number_of_bols>"+"\r\n";
                                   Data 	= Data+"<Total_number_of_packages>"+NoPackages;
                                   Data 	= Data+"</Total_number_of_packages>"+"\r\n";
                                   Data 	= Data+"<Total_number_of_containers>"+NoContrs;
                                   Data 	= Data+"</Total_number_of_containers>"+"\r\n";
                                   Data 	= Data+"<Total_gross_mass>"+TotalWeight;
                                   Data 	= Data+"</Total_gross_mass>"+"\r\n";
                                   Data 	= Data+"</Totals_segment>"+"\r\n";
                                   Data		= Data+"<Transport_information>";
                                   Data		= Data+"<Carrier>";
                                   // Carrier code, transport mode and nationality are fixed values
                                   // written as they stand.
                                   Data 	= Data+"<Carrier_code>"+"00191";
                                   Data 	= Data+"</Carrier_code>"+"\r\n";
                                   Data 	= Data+"</Carrier>"+"\r\n";
                                   Data 	= Data+"<Mode_of_transport_code>"+1;
                                   Data 	= Data+"</Mode_of_transport_code>"+"\r\n";
                                   Data 	= Data+"<Nationality_of_transporter_code>"+"SAU";
                                   Data 	= Data+"</Nationality_of_transporter_code>"+"\r\n";
                                   Data 	= Data+"</Transport_information>"+"\r\n";
                                   Data 	= Data+"<Load_unload_place>";
                                   // The departure code is the isopol label's text, set when a
                                   // port row is picked.
                                   Data 	= Data+"<Place_of_departure_code>"+isopol.getText();
                                   Data 	= Data+"</Place_of_departure_code>"+"\r\n";
                                   Data 	= Data+"<Place_of_destination_code>"+Destination;
                                   Data 	= Data+"</Place_of_destination_code>"+"\r\n";
                                   Data 	= Data+"</Load_unload_place>"+"\r\n";
                                   Data 	= Data+"</General_segment>"+"\r\n";
                                   j++;
                               }
                            }
                         rs.close();
          
        } catch (SQLException ex) {
            // A failure in the header queries is printed and passed to the caller, so no file is
            // written.
            System.out.println(ex);
            Connect.close(con1);
            throw ex;
            
        }
        rs=null;
         // All rows of the voyage ordered by BL number, so rows of one BL arrive together and a
         // change of mast_blno marks a new BL. From here on, statements run outside the try, so
         // SQL errors pass straight to the caller.
         String SqlStr = "SELECT * FROM gmanifest   where mast_vslvoy="+vNO+" ORDER BY MAST_BLNO";
         stmt1 = con1.createStatement(ResultSet.TYPE_SCROLL_SENSITIVE,ResultSet.CONCUR_UPDATABLE);
          rs=stmt1.executeQuery(SqlStr);
          // NoofB is the running line number, starting at 1; bCount and Ccount count rows read,
          // and recordcount detects the first row.
          int NoofB=1;
          int bCount=0;
          int Ccount=0;
          int recordcount=0;
          int jCounter=0;
            while (rs.next()) 
                            {
                                jCounter++;
                            }
                            // No rows: the header stays in Data, but asyend is not set, so nothing
                            // is saved.
                            if(jCounter==0)
                           {
                            Connect.close(con1);
                            return;
                            }
             rs.beforeFirst();
             while (rs.next()) 
                            {
                                Ccount++;
                                bCount++;
                                // The first row seeds currentBl, so it never counts as a BL
                                // change.
                                if(recordcount==0)
                                    currentBl=rs.getString("mast_blno");
                                recordcount++;
                                // Example: rows sorted A, A, B give line number 1 for A and 2 for
                                // B; the comparison is on trimmed values, so "A " and "A" are the
                                // same BL.
                                if  (!currentBl.trim().equals(rs.getString("mast_blno").trim())) NoofB++;
 // <Bol_id>  <Bol_segment>
                            if((!currentBl.trim().equals(rs.getString("mast_blno").trim())) || bCount==1) 
                            {
                                  // Runs for the first row, where bCount is 1, and for the first
                                  // row of each later BL, so each BL gets one segment; the same
                                  // condition guards the container and goods blocks below, which
                                  // complete and close it. In the A, A, B example the second A row
                                  // writes nothing.
                                  Data 	= Data+"<Bol_segment>";
                                  Data 	= Data + "<Bol_id>";
                                  Data 	= Data + "<Bol_reference>" + rs.getString("mast_blno");
                                  Data 	= Data + "</Bol_reference>" + "\r\n";
                                  Data 	= Data + "<Line_number>" + NoofB;
                                  Data  = Data + "</Line_number>" + "\r\n";
                                  // Bol_nature is the row's transit column as stored; the type
                                  // code is a fixed value.
                                  Data 	= Data + "<Bol_nature>" + rs.getString("transit");
                                  Data 	= Data + "</Bol_nature>" + "\r\n";
                                  Data 	= Data + "<Bol_type_code>" + 714;
                                  Data 	= Data + "</Bol_type_code>" + "\r\n";
                                  Data 	= Data + "<Master_bol_ref_number>" + "\r\n";
                                  Data 	= Data + "</Master_bol_ref_number>" + "\r\n";
                                  Data	= Data + "<Unique_carrier_reference>" + jTextField1.getText().replace("&", "&amp;").replace("<", "&lt;").replace(">", "&gt;");
                                  Data 	= Data + "</Unique_carrier_reference>" + "\r\n";
                                  Data 	= Data + "</Bol_id>" + "\r\n";
                                  Data	= Data + "<Load_unload_place>";
                                  // The loading place comes from this BL's first row; unloading is
                                  // the Destination set by calldestport.
                                  Data 	= Data + "<Place_of_loading_code>" + rs.getString("mast_isopol");
                                  Data 	= Data + "</Place_of_loading_code>" + "\r\n";
                                  Data	= Data + "<Place_of_unloading_code>" + Destination;
                                  Data 	= Data + "</Place_of_unloading_code>" + "\r\n";
                                  Data	= Data + "</Load_unload_place>" + "\r\n";
                                  Data	= Data + "<Traders_segment>";
                                  Data	= Data + "<Exporter>";
                                  // The name is the first 34 characters of the shipper text, cut
                                  // before & becomes "And", so a name containing & can end up
                                  // longer than 34; a null shipper gives an empty name.
                                  Data 	= Data + "<Exporter_name>" + StringUtils.left(StringUtils.defaultString(rs.getString("mast_shipper")),34).replaceAll("&", "And").replace("<", "&lt;").replace(">", "&gt;");
                                  Data 	= Data + "</Exporter_name>" + "\r\n";
                                  // The address repeats the full shipper text, not only the part
                                  // after the name.
                                  Data	= Data + "<Exporter_address>" + StringUtils.defaultString(rs.getString("mast_shipper")).replaceAll("&", "And").replace("<", "&lt;").replace(">", "&gt;");
                                  Data  = Data + "</Exporter_address>" + "\r\n";
                                  Data	= Data + "</Exporter>" + "\r\n";
                                  Data	= Data + "<Notify>";
                                  Data	= Data + "<Notify_name>" + StringUtils.left(StringUtils.defaultString(rs.getString("mast_notify")),34).replaceAll("&", "And").replace("<", "&lt;").replace(">", "&gt;");
                                  Data	= Data + "</Notify_name>" + "\r\n";
                                  Data	= Data + "<Notify_address>" + StringUtils.defaultString(rs.getString("mast_notify")).replaceAll("&", "And").replace("<", "&lt;").replace(">", "&gt;");
                                  Data	= Data + "</Notify_address>" + "\r\n";
                                  Data	= Data + "</Notify>" + "\r\n";
                                  Data	= Data + "<Consignee>";
                                  Data	= Data + "<Consignee_name>" + StringUtils.left(StringUtils.defaultString(rs.getString("mast_consignee")),34).replaceAll("&", "And").replace("<", "&lt;").replace(">", "&gt;");
                                  Data	= Data + "</Consignee_name>" + "\r\n";
                                 
                                int start=0,end=0,clen=0;;
                                String str1 = "-"; 
                                str1 =StringUtils.defaultString(rs.getString("mast_consignee"));
                                // The address is the text after the 34-character name; & is
                                // replaced after the cut, as in the name.
                                clen=StringUtils.defaultString(rs.getString("mast_consignee")).length();
                                // Example: a 50-character consignee gives a name of characters 0
                                // to 33 and an address of characters 34 to 49; at 34 characters or
                                // fewer the address is "-".
                                if (clen > 34)
                                    {end=clen-35;
                                      start=0;
                                      String str =str1.substring(34).replaceAll("&", "And");
                                      System.out.println(str);
                                 
                                   Data = Data + "<Consignee_address>" + str.replace("<", "&lt;").replace(">", "&gt;") ;
                                   Data = Data + "</Consignee_address>" + "\r\n";
                                }
                                if (clen <= 34)
                                { 
                                   Data = Data + "<Consignee_address>" + "-" ;
                                   Data = Data + "</Consignee_address>" + "\r\n";
                                }
                                  Data	= Data + "</Consignee>" + "\r\n";
                                  Data	= Data + "</Traders_segment>" + "\r\n";
                              } 
                            
                            if((!currentBl.trim().equals(rs.getString("mast_blno").trim())) || bCount==1) 
                            {
                             // <ctn_segment>
                               String sql3 = "select mast_cn,mast_nop,mast_type FROM   gmanifest WHERE MAST_VSLVOY= " + vNO +" and  mast_blno=? and  mast_TYPE='20GP' "
                                      + " UNION "
                                      + " select mast_cn,mast_nop,mast_type FROM   gmanifest WHERE MAST_VSLVOY= " + vNO +" and  mast_blno=? and  mast_TYPE='40GP' " ;
                               // Container rows of this BL with type exactly 20GP or 40GP, without
                               // the trim used for the header count; UNION also drops rows
                               // repeating the same number, packages and type. The BL number is
                               // bound as a parameter, while the int serial is joined into the
                               // text.
                               PreparedStatement pstCtn=con1.prepareStatement(sql3, ResultSet.TYPE_SCROLL_SENSITIVE,ResultSet.CONCUR_UPDATABLE);
                               pstCtn.setString(1, rs.getString("mast_blno"));
                               pstCtn.setString(2, rs.getString("mast_blno"));
                              rs3=pstCtn.executeQuery();
                              while (rs3.next())
                              {
                                 // Counts each listed container for Num_of_ctn_for_this_bol in the
                                 // goods segment.
                                 NoContrThisBl++;
                                 Data = Data + "<ctn_segment>";
                                 // String.valueOf turns a null container number into the text
                                 // "null" before escaping.
                                 Data = Data + "<Ctn_reference>" + String.valueOf(rs3.getString("MAST_Cn")).replace("&", "&amp;").replace("<", "&lt;").replace(">", "&gt;"); 
                                 Data = Data + "</Ctn_reference>";
                                 Data = Data + "<Number_of_packages>" + rs3.getString("MAST_nop"); 
                                 Data = Data + "</Number_of_packages>";
                               
                                    // "40GP" is written as 42G0 and the only other type the query
                                    // returns, 20GP, as 20G0; Empty_Full is always 2.
                                    if (rs3.getString("MAST_type").equals("40GP"))
                                    {
                                        Data = Data + "<Type_of_container>" + "42G0";
                                    }
                                    else 
                                    {
                                        Data = Data + "<Type_of_container>" + "20G0";
                                    }
                                 Data = Data + "</Type_of_container>";
                                 Data = Data + "<Empty_Full>"+2; 
                                 Data = Data + "</Empty_Full>";
                                 Data = Data + "</ctn_segment>";
                              }
                              pstCtn.close();
                            }
                            if((!currentBl.trim().equals(rs.getString("mast_blno").trim())) || bCount==1) 
                            {
                                 // Collects every container number of the BL, of any type, for the
                                 // shipping marks.
                                 String sql2 = "select mast_cn FROM   gmanifest WHERE MAST_VSLVOY= " + vNO +" and  mast_blno=? " ;
                                 PreparedStatement pstMarks=con1.prepareStatement(sql2, ResultSet.TYPE_SCROLL_SENSITIVE,ResultSet.CONCUR_UPDATABLE);
                                 pstMarks.setString(1, rs.getString("mast_blno"));
                                 rs1=pstMarks.executeQuery();
                                String Marks="";
                                int u=0;
                                while (rs1.next())
                                {
                                   u++;
                                    // Numbers are joined with "/"; example: C1, C2, C3 give
                                    // "C1/C2/C3".
                                    if (u==1)
                                    {
                                        Marks=Marks+rs1.getString("MAST_CN");
                                    }
                                    else 
                                    {
                                        Marks=Marks+"/"+rs1.getString("MAST_CN");
                                    }  
                                }
                                int slen=Marks.length();
                                System.out.println("sleng: "+slen);
                                // Marks are cut to 300 characters before & becomes "And" and < >
                                // are escaped, so the written text can exceed 300.
                                if( slen> 300)
                                {
                                   slen=300;
                                }
                                Marks=Marks.substring(0,slen);
                                System.out.println("Marks : "+Marks);
                                rs1.close();
                                pstMarks.close();
                                  Data 	= Data + "<Goods_segment>";
                                  // One aggregate row per BL: total weight and packages over all
                                  // its rows, not only 20GP and 40GP.
                                  String sql3 = "SELECT sum(mast_weight) as weight,SUM(mast_nop) AS PK FROM   gmanifest where MAST_VSLVOY= "+ vNO + " and  mast_blno=? " ;
                                   PreparedStatement pstGoods=con1.prepareStatement(sql3, ResultSet.TYPE_SCROLL_SENSITIVE,ResultSet.CONCUR_UPDATABLE);
                                   pstGoods.setString(1, rs.getString("mast_blno"));
                                   rs1=pstGoods.executeQuery();
                                   while (rs1.next())
                                   {
                                     // Packages come through getInt, so the BL sum is written
                                     // without decimals, unlike the header total.
                                     Data 	= Data + "<Number_of_packages>" + rs1.getInt("PK");
                                     Data 	= Data + "</Number_of_packages>" + "\r\n";
                                     // Every BL gets the same package code, taken from the combo.
                                     Data 	= Data + "<Package_type_code>" + jComboBox1.getSelectedItem().toString();
                                     Data 	= Data + "</Package_type_code>" + "\r\n";
                                     Data 	= Data + "<Gross_mass>" + rs1.getString("weight");
                                     Data 	= Data + "</Gross_mass>" + "\r\n";
                                     Data 	= Data + "<Shipping_marks>" + Marks.replaceAll("&", "And").replace("<", "&lt;").replace(">", "&gt;");
                                     Data 	= Data + "</Shipping_marks>" + "\r\n";
                                   }
                                   pstGoods.close();
                                  // The description comes from the row that opened this BL
                                  // segment, and & becomes "And" here as well.
                                  Data 	= Data + "<Goods_description>" + ( rs.getString("MAST_DESC")).replace("&", "And").replace("<", "&lt;").replace(">", "&gt;");
                                  Data 	= Data + "</Goods_description>" + "\r\n";
                                  // Count from the container query above, so rows of other types
                                  // are not included.
                                  Data 	= Data + "<Num_of_ctn_for_this_bol>" +  NoContrThisBl; 
                                  Data  = Data + "</Num_of_ctn_for_this_bol>" ;
                                  Data 	= Data + "</Goods_segment>" + "\r\n";
                                  // The value segment is written empty.
                                  Data	= Data + "<Value_segment>" + "\r\n";
                                  Data	= Data + "</Value_segment>" + "\r\n";
                            Data      	= Data + "</Bol_segment>" + "\r\n";
                           if (currentBl != rs.getString("mast_blno"))
                           {
                              currentBl=rs.getString("mast_blno");
                              NoContrThisBl=0;
                           }
                            }  
        }
    // Bols Loop End
                                  
    
       
        rs.close();
        // The connection is closed only after the last BL; the closing tag and asyend set to 2
        // then mark the document complete.
        Connect.close(con1);
        Data   = Data +"</Awmds>"+"\r\n";
    
    
    asyend=2;
       
}

           /**
            * Attaches a document listener to txt_pol that refilters the port table on every
            * insert, removal or attribute change. The filter goes through the rowSorter field as
            * it stands at each call.
            */
           private void portListener()
{
txt_pol.getDocument().addDocumentListener(new DocumentListener() {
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
    
        String text = txt_pol.getText();
        // Blank text, spaces included, removes the filter and shows every port.
        if(text.trim().length() == 0){
            rowSorter.setRowFilter(null);
        }
        else{
            // The typed text is used as a regular expression over all columns, so characters such
            // as "(" or "." act as regex syntax. An invalid pattern leaves the previous filter.
            try {
                // regexFilter keeps rows where the pattern is found anywhere in any column,
                // case-sensitively; example: "JED" keeps rows containing JED in the name or ISO
                // code.
                rowSorter.setRowFilter(RowFilter.regexFilter(text));
            } catch (PatternSyntaxException ex) {
                return;
            }
            // Selecting the first visible row lets Enter in txt_pol take the top match without
            // touching the table.
            if(jTpol.getRowCount()>0)
            {
            jTpol.changeSelection(0,0,false,false);
            jTpol.setForeground(Color.blue);
            }
        }
        flag="text";
    }
});


}

     /**
      * Derives CustomOffice from the first five characters of the selected custom port item and
      * maps it to Destination: PZUS0 and PZUN0 give SDPZU, PZUD0 gives SDSWA. Any other code
      * leaves Destination as it was, which is null before the first match. An item shorter than
      * five characters would make substring throw.
      */
     private void calldestport() {
        String custoff = jCCustomPort.getSelectedItem().toString();
        CustomOffice = custoff.substring(0, 5);
        if (CustomOffice.equals("PZUS0")) {
            Destination = "SDPZU";
        }
        if (CustomOffice.equals("PZUN0")) {
            Destination = "SDPZU";
        }
        if (CustomOffice.equals("PZUD0")) {
            Destination = "SDSWA";
        }
    }
       

     



        // Variables declaration - do not modify
		private javax.swing.JComboBox comboVoyages1;
                private javax.swing.JFileChooser db;
        /**
         * Holds the ISO code of the chosen departure port, written as Place_of_departure_code.
         */
        private javax.swing.JLabel isopol;
        private javax.swing.JButton jButton1;
        private javax.swing.JButton jButton3;
        private javax.swing.JComboBox jCCustomPort;
        private javax.swing.JComboBox jComboBox1;
        private javax.swing.JLabel jLabel1;
        private javax.swing.JLabel jLabel2;
        private javax.swing.JLabel jLabel3;
        private javax.swing.JLabel jLabel4;
        private javax.swing.JLabel jLabel5;
        private javax.swing.JLabel jLabel6;
        private javax.swing.JLabel jLabel7;
        private javax.swing.JScrollPane jScrollPane2;
        /**
         * Text written, escaped, as Unique_carrier_reference in each BL segment.
         */
        private javax.swing.JTextField jTextField1;
        /**
         * Port list filled by LoadISOpol and filtered by the text in txt_pol.
         */
        private javax.swing.JTable jTpol;
        private javax.swing.JTextField txt_customvoy;
        /**
         * Departure date; NewAsycuda requires it and formats it as yyyy-MM-dd.
         */
        private com.toedter.calendar.JDateChooser txt_date;
        private javax.swing.JTextField txt_pol;
        // End of variables declaration
}
