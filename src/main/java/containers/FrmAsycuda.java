/*
 * Shows a window where the user picks a stored voyage, a departure port from a filterable lookup
 * table, a departure date and a customs voyage number, then writes an XML cargo manifest for that
 * voyage. The constructor builds the widgets, centres the frame, hooks a live filter to the port
 * field and fills the voyage combo from the voys table. Focusing the port field loads the loct
 * table into jTpol, and a double-click or Enter copies the chosen row into the field and a label.
 * Both save buttons run AsycudaTrail, which reads the mast table and builds the whole document in
 * the shared Data string, and then a save method writes that string to disk. Two side buttons open
 * other forms and dispose this one.
 */
package containers;

import acc.Connect;

import com.toedter.calendar.JDateChooser;

import java.awt.Color;
import java.awt.Dimension;
import java.awt.EventQueue;
import java.awt.Font;
import java.awt.GraphicsEnvironment;
import java.awt.Point;
import java.awt.event.ActionEvent;
import java.awt.event.ActionListener;
import java.awt.event.FocusAdapter;
import java.awt.event.FocusEvent;
import java.awt.event.KeyAdapter;
import java.awt.event.KeyEvent;
import java.awt.event.MouseAdapter;
import java.awt.event.MouseEvent;
import java.io.BufferedWriter;
import java.io.File;
import java.io.FileOutputStream;
import java.io.FileWriter;
import java.io.IOException;
import java.io.OutputStreamWriter;
import java.nio.charset.Charset;
import java.sql.Connection;
import java.sql.PreparedStatement;
import java.sql.ResultSet;
import java.sql.SQLException;
import java.sql.Statement;
import java.util.logging.Level;
import java.util.logging.Logger;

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
import javax.swing.RowFilter;
import javax.swing.UIManager;
import javax.swing.UnsupportedLookAndFeelException;
import javax.swing.event.DocumentEvent;
import javax.swing.event.DocumentListener;
import javax.swing.table.DefaultTableModel;
import javax.swing.table.TableModel;
import javax.swing.table.TableRowSorter;

import org.apache.commons.lang.StringUtils;
import org.netbeans.lib.awtextra.AbsoluteConstraints;
import org.netbeans.lib.awtextra.AbsoluteLayout;

public class FrmAsycuda extends javax.swing.JFrame {

    /**
     * Connection and statement shared by LoadISOpol, Asycuda and AsycudaTrail; each of those
     * methods reassigns them from Connect.ConnectDB before querying, so a value left by an earlier
     * call is not reused.
     */
    Connection con1;
    Statement stmt1;
    Statement st_v;
    /**
     * rs1, rs2 and rs3 hold the per-BL container, grouping and total queries inside AsycudaTrail
     * and are closed before the next BL is handled.
     */
    ResultSet rs1, rs_v,rs3,rs2;
    Connection con;
    Statement stmt;
    /**
     * Result set shared by every loader and by AsycudaTrail; each call overwrites it, so one
     * method's rows are gone once another method runs a query.
     */
    ResultSet rs; 
    
    
    /**
     * Set to "search" when the port field gains focus and to "text" after the lookup table is
     * loaded or filtered.
     */
    String flag;
   
    int NoFlag = 0;
    /**
     * Gate for SaveToFile2: jButton3 sets it to 2 right after AsycudaTrail succeeds, SaveToFile2
     * writes only while it is 2 and puts it back to 0, so a call made without that arming writes
     * nothing.
     */
    int asyend = 0;
    /**
     * Output location chosen in a save dialog: a directory for jButton2, which adds
     * "/Asycuda.xml", and a file path without extension for jButton3, which adds ".xml".
     */
    public String path;
     /**
      * Static running line number for Bol segments, shared by all instances; AsycudaTrail resets
      * it to 0 and nextLineNumber increments it.
      */
     public static int xcount = 0;
    /**
     * BL number of the Bol_segment currently being written by AsycudaTrail; a row with a different
     * BL opens the next segment.
     */
    public String currentBl;
    /**
     * Count of container groups for the current BL, written as Num_of_ctn_for_this_bol.
     */
    public int RecCounter ;

    DefaultTableModel tableModel;
    JTable jTnameSearch = new JTable(tableModel);
    /**
     * Replaced by LoadISOpol with a sorter bound to the freshly loaded model; the document
     * listener reads this field at each edit, so it always filters whichever sorter is current.
     */
    private TableRowSorter<TableModel> rowSorter = new TableRowSorter<TableModel>();
    /**
     * The manifest text; AsycudaTrail restarts it with the root tag and appends every segment, and
     * both save methods write it unchanged.
     */
    public String Data;

    /**
     * initComponents must run first because the listener hookup and the voyage query use the
     * components it creates.
     */
    public FrmAsycuda() {
        initComponents();
        
        // pack() inside initComponents has already sized the frame, so this is the final size. For
        // an 800 by 400 frame and a screen centre of (960, 540), the location becomes (560, 340).
        Dimension windowSize = getSize();
        GraphicsEnvironment ge = GraphicsEnvironment.getLocalGraphicsEnvironment();
        Point centerPoint = ge.getCenterPoint();
        int dx = centerPoint.x - windowSize.width / 2;
        int dy = centerPoint.y - windowSize.height / 2;
        setLocation(dx, dy);
         // Connects the port field to the table filter; until LoadISOpol runs, the sorter has no
         // model attached.
         addDocumentListenerToField();
         // Fills the voyage combo once at start-up; nothing else in the window reloads or clears
         // it.
         Loadvoyages();

    }

    /**
     * Every insert, removal or attribute change in the port field reapplies the filter, so the
     * table follows each keystroke.
     */
    private void addDocumentListenerToField() {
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
                // Blank or whitespace-only text removes the filter and all ports show again.
                if (text.trim().length() == 0) {
                    rowSorter.setRowFilter(null);
                } else {
                    // The typed text is a regular expression matched against every column, so "ab"
                    // keeps rows containing "ab" anywhere. An unbalanced "(" is not a valid
                    // expression and leaves the previous filter in place.
                    try {
                        rowSorter.setRowFilter(RowFilter.regexFilter(text));
                    } catch (java.util.regex.PatternSyntaxException ex) {
                        return;
                    }

                    // Selecting the first visible match lets Enter in the port field pick it,
                    // since txt_polKeyPressed reads the table's selected row.
                    if (jTpol.getRowCount() > 0) {

                        jTpol.changeSelection(0, 0, false, false);
                        jTpol.setForeground(Color.blue);

                    }
                }
                // Recorded only after a valid pattern, because an invalid one returns early.
                flag = "text";
            }
        });
    }

    /**
     * Creates each widget and places it at fixed pixel coordinates with AbsoluteLayout; the
     * anonymous listeners only forward each event to a named handler method below, and pack()
     * sizes the frame at the end.
     */
    private void initComponents() {

        db = new JFileChooser();
        jPanel1 = new JPanel();
        txt_pol = new JTextField();
        jScrollPane2 = new JScrollPane();
        // Cells can never be edited, so a double-click selects a row and reaches jTpolMouseClicked
        // instead of opening a cell editor.
        jTpol = new javax.swing.JTable() {
            public boolean isCellEditable(int rowIndex, int colIndex) {
                return false;   //Disallow the editing of any cell
            }
        }
        ;
        isopol = new javax.swing.JLabel();
        jLabel1 = new javax.swing.JLabel();
        jLabel2 = new javax.swing.JLabel();
        txt_date = new com.toedter.calendar.JDateChooser();
        comboVoyages = new javax.swing.JComboBox<>();
        jLabel3 = new javax.swing.JLabel();
        txt_customvoy = new javax.swing.JTextField();
        jLabel5 = new javax.swing.JLabel();
        jButton1 = new javax.swing.JButton();
        jButton2 = new javax.swing.JButton();
        jButton3 = new javax.swing.JButton();
        jButton4 = new javax.swing.JButton();
        jButton5 = new javax.swing.JButton();
        jButton6 = new javax.swing.JButton();
        jButton7 = new javax.swing.JButton();
        jButton8 = new javax.swing.JButton();
        jButton9 = new javax.swing.JButton();
        jButton10 = new javax.swing.JButton();

        // jButton2 shows this dialog as a save dialog but uses only the directory it ends on, not
        // a selected file name.
        db.setDialogType(javax.swing.JFileChooser.SAVE_DIALOG);

        // Closing this window ends the whole application, not just this frame.
        setDefaultCloseOperation(javax.swing.WindowConstants.EXIT_ON_CLOSE);
        getContentPane().setLayout(new org.netbeans.lib.awtextra.AbsoluteLayout());
        getContentPane().add(jPanel1, new org.netbeans.lib.awtextra.AbsoluteConstraints(640, 80, 20, 340));

        txt_pol.setHorizontalAlignment(javax.swing.JTextField.LEFT);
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

        // An empty model with no columns; LoadISOpol replaces it the first time the port field
        // gains focus.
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

        getContentPane().add(jScrollPane2, new org.netbeans.lib.awtextra.AbsoluteConstraints(152, 90, 450, 230));

        isopol.setFont(new java.awt.Font("Tahoma", 1, 14)); // NOI18N
        isopol.setForeground(new java.awt.Color(0, 0, 255));
        isopol.setText("ISOPOL");
        getContentPane().add(isopol, new org.netbeans.lib.awtextra.AbsoluteConstraints(270, 70, 80, -1));

        jLabel1.setFont(new java.awt.Font("Tahoma", 1, 14)); // NOI18N
        jLabel1.setForeground(new java.awt.Color(0, 0, 255));
        jLabel1.setText("Vessel Voyage");
        getContentPane().add(jLabel1, new org.netbeans.lib.awtextra.AbsoluteConstraints(20, 20, 120, -1));

        jLabel2.setFont(new java.awt.Font("Tahoma", 1, 14)); // NOI18N
        jLabel2.setForeground(new java.awt.Color(0, 0, 255));
        jLabel2.setText("Last Port Date");
        getContentPane().add(jLabel2, new org.netbeans.lib.awtextra.AbsoluteConstraints(30, 120, 110, 20));

        // AsycudaTrail copies the editor's visible text into Date_of_departure, so the manifest
        // date follows this year-month-day pattern, and an unset chooser gives an empty element.
        txt_date.setDateFormatString("yyyy-MM-dd");
        getContentPane().add(txt_date, new org.netbeans.lib.awtextra.AbsoluteConstraints(150, 120, 160, -1));

        comboVoyages.addActionListener(new java.awt.event.ActionListener() {
            public void actionPerformed(java.awt.event.ActionEvent evt) {
                comboVoyagesActionPerformed(evt);
            }
        });
        getContentPane().add(comboVoyages, new org.netbeans.lib.awtextra.AbsoluteConstraints(150, 20, 280, -1));

        jLabel3.setFont(new java.awt.Font("Tahoma", 1, 14)); // NOI18N
        jLabel3.setForeground(new java.awt.Color(0, 0, 255));
        jLabel3.setText("Sail from Port");
        getContentPane().add(jLabel3, new org.netbeans.lib.awtextra.AbsoluteConstraints(20, 70, 120, 20));

        txt_customvoy.setHorizontalAlignment(javax.swing.JTextField.LEFT);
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
        getContentPane().add(txt_customvoy, new org.netbeans.lib.awtextra.AbsoluteConstraints(150, 170, 150, -1));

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
        getContentPane().add(jButton1, new org.netbeans.lib.awtextra.AbsoluteConstraints(150, 320, 140, 50));

        jButton2.setText("Create ASYCUDA Manifest ");
        jButton2.addActionListener(new java.awt.event.ActionListener() {
            public void actionPerformed(java.awt.event.ActionEvent evt) {
                jButton2ActionPerformed(evt);
            }
        });
        getContentPane().add(jButton2, new org.netbeans.lib.awtextra.AbsoluteConstraints(290, 320, 170, 50));

        jButton3.setText("load");
        jButton3.addActionListener(new java.awt.event.ActionListener() {
            public void actionPerformed(java.awt.event.ActionEvent evt) {
                jButton3ActionPerformed(evt);
            }
        });
        getContentPane().add(jButton3, new org.netbeans.lib.awtextra.AbsoluteConstraints(460, 320, 140, 50));

        jButton4.setFont(new java.awt.Font("Tahoma", 1, 18)); // NOI18N
        // Icons are loaded from the classpath under /containers, so these image files must be
        // packaged with the class.
        jButton4.setIcon(new javax.swing.ImageIcon(getClass().getResource("/containers/voyage.png"))); // NOI18N
        jButton4.setText("Voyage");
        jButton4.setHorizontalAlignment(javax.swing.SwingConstants.LEFT);
        jButton4.addActionListener(new java.awt.event.ActionListener() {
            public void actionPerformed(java.awt.event.ActionEvent evt) {
                jButton4ActionPerformed(evt);
            }
        });
        getContentPane().add(jButton4, new org.netbeans.lib.awtextra.AbsoluteConstraints(940, 10, 260, 90));

        jButton5.setFont(new java.awt.Font("Tahoma", 1, 18)); // NOI18N
        jButton5.setIcon(new javax.swing.ImageIcon(getClass().getResource("/containers/excel-3-64.png"))); // NOI18N
        jButton5.setText("Excel Upload");
        jButton5.setHorizontalAlignment(javax.swing.SwingConstants.LEFT);
        jButton5.addActionListener(new java.awt.event.ActionListener() {
            public void actionPerformed(java.awt.event.ActionEvent evt) {
                jButton5ActionPerformed(evt);
            }
        });
        getContentPane().add(jButton5, new org.netbeans.lib.awtextra.AbsoluteConstraints(940, 100, 260, 90));

        jButton6.setFont(new java.awt.Font("Tahoma", 1, 18)); // NOI18N
        jButton6.setIcon(new javax.swing.ImageIcon(getClass().getResource("/containers/purchase-order-64.png"))); // NOI18N
        jButton6.setText("Delivery Order");
        jButton6.setHorizontalAlignment(javax.swing.SwingConstants.LEFT);
        getContentPane().add(jButton6, new org.netbeans.lib.awtextra.AbsoluteConstraints(939, 190, 260, 90));

        jButton7.setFont(new java.awt.Font("Tahoma", 1, 18)); // NOI18N
        jButton7.setIcon(new javax.swing.ImageIcon(getClass().getResource("/containers/dollar-3-64.png"))); // NOI18N
        jButton7.setText("Tariff");
        jButton7.setHorizontalAlignment(javax.swing.SwingConstants.LEFT);
        getContentPane().add(jButton7, new org.netbeans.lib.awtextra.AbsoluteConstraints(940, 460, 260, 90));

        jButton8.setFont(new java.awt.Font("Tahoma", 1, 18)); // NOI18N
        jButton8.setIcon(new javax.swing.ImageIcon(getClass().getResource("/containers/clock-8-64.png"))); // NOI18N
        jButton8.setText("Dummerage");
        jButton8.setHorizontalAlignment(javax.swing.SwingConstants.LEFT);
        getContentPane().add(jButton8, new org.netbeans.lib.awtextra.AbsoluteConstraints(940, 370, 260, 90));

        jButton9.setFont(new java.awt.Font("Tahoma", 1, 18)); // NOI18N
        jButton9.setIcon(new javax.swing.ImageIcon(getClass().getResource("/containers/bar-chart-2-64.png"))); // NOI18N
        jButton9.setText("RCVC");
        jButton9.setHorizontalAlignment(javax.swing.SwingConstants.LEFT);
        getContentPane().add(jButton9, new org.netbeans.lib.awtextra.AbsoluteConstraints(940, 280, 260, 90));

        jButton10.setFont(new java.awt.Font("Tahoma", 1, 18)); // NOI18N
        jButton10.setIcon(new javax.swing.ImageIcon(getClass().getResource("/containers/close-window-64.png"))); // NOI18N
        jButton10.setText("Exit");
        jButton10.setHorizontalAlignment(javax.swing.SwingConstants.LEFT);
        jButton10.addActionListener(new java.awt.event.ActionListener() {
            public void actionPerformed(java.awt.event.ActionEvent evt) {
                jButton10ActionPerformed(evt);
            }
        });
        getContentPane().add(jButton10, new org.netbeans.lib.awtextra.AbsoluteConstraints(940, 550, 260, 90));

        pack();
    }

    /**
     * A double-click copies the row's second column, the ISO code, into the port field and the
     * first column, the port name, into the isopol label. getValueAt uses view indexes, so the
     * pick follows the current filter and sort. The list is hidden afterwards and shown again when
     * the field regains focus.
     */
    private void jTpolMouseClicked(java.awt.event.MouseEvent evt) {

        if (evt.getClickCount() == 2) {
            int rowcheck = jTpol.getSelectedRow();
            if (rowcheck > -1) {

                // Named Bno, but this is column 0, which LoadISOpol fills with the port name.
                String Bno = jTpol.getValueAt(jTpol.getSelectedRow(), 0).toString();  //first column
                String Bname = jTpol.getValueAt(jTpol.getSelectedRow(), 1).toString();
                txt_pol.setText(Bname);
                isopol.setText(Bno);
                 txt_date.requestFocus();
                jScrollPane2.setVisible(false);              
            
            }
        }
    }

    /**
     * Enter in the table makes the same pick as a double-click, but keeps focus in the table and
     * leaves the list visible.
     */
    private void jTpolKeyPressed(java.awt.event.KeyEvent evt) {

        if (evt.getKeyCode() == KeyEvent.VK_ENTER) {

            int rowcheck = jTpol.getSelectedRow();
            if (rowcheck > -1) {

                String Bno = jTpol.getValueAt(jTpol.getSelectedRow(), 0).toString();  //first column
                String Bname = jTpol.getValueAt(jTpol.getSelectedRow(), 1).toString();
                txt_pol.setText(Bname);
                isopol.setText(Bno);
             
            }
        }
    }

    /**
     * Each focus gain re-reads loct, which replaces the model and the sorter, so any filter from
     * earlier typing is dropped until the text is edited again.
     */
    private void txt_polFocusGained(java.awt.event.FocusEvent evt) {
    flag = "search";
        LoadISOpol();
        jPanel1.setVisible(true);
        jScrollPane2.setVisible(true);
    }

    private void txt_polFocusLost(java.awt.event.FocusEvent evt) {
    }

    private void txt_polMouseClicked(java.awt.event.MouseEvent evt) {
    }

    private void txt_polMousePressed(java.awt.event.MouseEvent evt) {
    }

    private void txt_polActionPerformed(java.awt.event.ActionEvent evt) {
    }

    /**
     * Enter in the field takes the selected row; after typing, applyFilter has already selected
     * the first match, so typing "ab" then Enter picks the top row containing "ab".
     */
    private void txt_polKeyPressed(java.awt.event.KeyEvent evt) {
        
      if (evt.getKeyCode() == KeyEvent.VK_ENTER) {

            int rowcheck = jTpol.getSelectedRow();
            if (rowcheck > -1) {

                String Bno = jTpol.getValueAt(jTpol.getSelectedRow(), 0).toString();  //first column
                String Bname = jTpol.getValueAt(jTpol.getSelectedRow(), 1).toString();
                txt_pol.setText(Bname);
                isopol.setText(Bno);
                 txt_date.requestFocus();
             
            }
        }

    }

    private void txt_customvoyFocusGained(java.awt.event.FocusEvent evt) {
    }

    private void txt_customvoyFocusLost(java.awt.event.FocusEvent evt) {
    }

    private void txt_customvoyMouseClicked(java.awt.event.MouseEvent evt) {
    }

    private void txt_customvoyMousePressed(java.awt.event.MouseEvent evt) {
    }

    private void txt_customvoyActionPerformed(java.awt.event.ActionEvent evt) {
    }

    private void txt_customvoyKeyPressed(java.awt.event.KeyEvent evt) {
    }

    /**
     * Opens FrmMain and disposes this window without exiting the JVM.
     */
    private void jButton1ActionPerformed(java.awt.event.ActionEvent evt) {
        FrmMain n=new FrmMain();
        n.setVisible(true);
        this.dispose();
       
    }

    /**
     * Writes the manifest as Asycuda.xml in the directory the dialog ends on. A cancelled dialog
     * returns before anything is built or written.
     */
    private void jButton2ActionPerformed(java.awt.event.ActionEvent evt) {
        
        try {

            int userSelection = db.showSaveDialog(this);
            //Choose the directory
            if (userSelection == JFileChooser.APPROVE_OPTION) {
                File fileToSave = db.getCurrentDirectory();

                path = fileToSave.getAbsolutePath();
                // On Windows the separator is already a backslash and nothing changes; on other
                // systems each backslash becomes "/".
                path = path.replace("\\", File.separator);
            } else {
                return;
            }

            try {
                // This runs only when the dialog was approved.
                SaveToFile();  // to save to main asycuda file 
             
            } catch (SQLException ex) {
                // SQL errors from building the manifest are logged and shown; I/O errors from
                // creating or writing the file reach the outer handler and are reported the same
                // way.
                Logger.getLogger(FrmAsycuda.class.getName()).log(Level.SEVERE, null, ex);
                JOptionPane.showMessageDialog(null, ex.getMessage());
            }
        } catch (IOException ex) {
            Logger.getLogger(FrmAsycuda.class.getName()).log(Level.SEVERE, null, ex);
            JOptionPane.showMessageDialog(null, ex.getMessage());
        }
        
    }

    private void comboVoyagesActionPerformed(java.awt.event.ActionEvent evt) {
    }

    /**
     * Exports to a file of the user's choice: it requires a customs voyage number, asks for a
     * file, builds the manifest and writes it as the chosen path plus ".xml". For a file named
     * "manifest" in folder D, the output is D/manifest.xml.
     */
    private void jButton3ActionPerformed(java.awt.event.ActionEvent evt) {

        int allow = 0;

        // Only an empty field is rejected; a value made of spaces passes and is written as it
        // stands.
        if (txt_customvoy.getText().equals("")) {

            // Shows a message and returns focus to the customs voyage field before returning.
            JOptionPane.showMessageDialog(null, "رقم رحلة الجمارك");
            txt_customvoy.requestFocus();
            return;
        } else {
            allow = 1;
        }

        // Reached only with allow set to 1, because the empty case returns above.
        if (allow == 1) {
            JFileChooser fileChooser = new JFileChooser();
            fileChooser.setDialogTitle("Specify a file to save");

            int userSelection = fileChooser.showSaveDialog(this);
            if (userSelection == JFileChooser.APPROVE_OPTION) {
                File fileToSave = fileChooser.getSelectedFile();
                path = fileToSave.getAbsolutePath();
                try {
                    // AsycudaTrail must fill Data before the save. If it throws, asyend is not set
                    // and SaveToFile2 is never called, so no file is written.
                    AsycudaTrail();
                    asyend = 2;
                    SaveToFile2();
                } catch (IOException | SQLException ex) {
                    System.out.println(ex);
                    JOptionPane.showMessageDialog(null, ex.getMessage());
                }
            }
        }
    }

    /**
     * Opens the voyage form and disposes this one. If Frmvoyage1 cannot be built, the error is
     * logged and this window stays open; the colours are set on this window's buttons just before
     * it is disposed.
     */
    private void jButton4ActionPerformed(java.awt.event.ActionEvent evt) {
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

    private void jButton10ActionPerformed(java.awt.event.ActionEvent evt) {
    }

    /**
     * Same pattern as the voyage button, opening FrmLoadExcel instead.
     */
    private void jButton5ActionPerformed(java.awt.event.ActionEvent evt) {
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
 
     /**
      * Uses the Nimbus look and feel when it is installed and keeps the default otherwise, then
      * builds the window on the event dispatch thread as Swing requires.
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
            java.util.logging.Logger.getLogger(FrmAsycuda.class
                    .getName()).log(java.util.logging.Level.SEVERE, null, ex);
        } catch (InstantiationException ex) {
            java.util.logging.Logger.getLogger(FrmAsycuda.class
                    .getName()).log(java.util.logging.Level.SEVERE, null, ex);
        } catch (IllegalAccessException ex) {
            java.util.logging.Logger.getLogger(FrmAsycuda.class
                    .getName()).log(java.util.logging.Level.SEVERE, null, ex);
        } catch (UnsupportedLookAndFeelException ex) {
            java.util.logging.Logger.getLogger(FrmAsycuda.class
                    .getName()).log(java.util.logging.Level.SEVERE, null, ex);
        }

        /* Create and display the form */
        java.awt.EventQueue.invokeLater(new Runnable() {
            public void run() {
                new FrmAsycuda().setVisible(true);
            }
        });
    }
    
 
  /**
   * Fills the port lookup from loct: a first pass counts the rows, beforeFirst rewinds, and a
   * second pass copies pol and isopol into a two-column array that becomes a new model with a new
   * sorter. With no rows it returns early and the previous model stays. SQL errors are only
   * printed.
   */
  public void LoadISOpol() {

        try {
            String sql1 = "";

            con1 = acc.Connect.ConnectDB();
            DefaultTableModel model = (DefaultTableModel) jTpol.getModel();

            sql1 = "select * from loct ";
            // beforeFirst needs a scrollable result set; with a forward-only one the rewind would
            // throw.
            stmt1 = con1.createStatement(ResultSet.TYPE_SCROLL_SENSITIVE, ResultSet.CONCUR_UPDATABLE);

            rs = stmt1.executeQuery(sql1);

            int jCounter = 0;
            while (rs.next()) {
                jCounter++;

            }
            if (jCounter == 0) {
                return;

            }
            rs.beforeFirst();
            String Data[][] = new String[jCounter][2];

            int j = 0;

            // Column 0 holds pol and column 1 holds isopol; the pick handlers depend on this
            // order.
            String[] columnnames = {"Port Name", "ISO Port "};

            while (rs.next()) {

                Data[j][0] = rs.getString("pol");
                Data[j][1] = rs.getString("isopol");

                j++;
            }

            jScrollPane2.setVisible(true);
            tableModel = new DefaultTableModel(Data, columnnames);

            jTpol.setModel(tableModel);
            jTpol.setSelectionMode(javax.swing.ListSelectionModel.SINGLE_INTERVAL_SELECTION);
            // A new sorter for the new model; the document listener finds it through the rowSorter
            // field, so filtering keeps working after a reload.
            rowSorter = new TableRowSorter<TableModel>(jTpol.getModel());
            jTpol.setRowSorter(rowSorter);

            jScrollPane2.setViewportView(jTpol);
            jTpol.setFillsViewportHeight(true);
            jTpol.setVisible(true);
            rs.close();
            flag = "text";

        } catch (SQLException ex) {

            System.out.println(ex);

        }
    }


  
     /**
      * Items are plain strings; AsycudaTrail recovers the voyage serial from the last six
      * characters of the selected item.
      */
     private javax.swing.JComboBox comboVoyages;

    /**
     * Adds one item per voys row, newest serial first, shaped as vessel, "VNo. :", voyage number,
     * "Dated :", date, then a dash and padding before the serial. Items are appended without
     * clearing, so each call adds the whole list again. For serial 42 the item ends in "
     * 42", whose last six characters "    42" trim to "42", which parses to 42. This round trip
     * works only for serials of at most six digits.
     */
    public  void  Loadvoyages (){
     try {
            con = acc.Connect.ConnectDB();
            String sql1 = "select * from voys order by serial desc ";
            PreparedStatement pst = con.prepareStatement(sql1);
            rs = pst.executeQuery();
         while (rs.next()) {
                comboVoyages.addItem(rs.getString("vessel")+"    VNo. : "+rs.getString("voyageno")+" Dated :"+rs.getString("voydate") + "        -            " + rs.getString("serial"));
            }
            rs.close();
         } catch (SQLException ex) {
                System.out.println(ex.getMessage());
   
       }
   }
  
    
     /**
      * Writes Data to path + ".xml" as UTF-8, but only while asyend is 2, then shows the base path
      * and sets asyend back to 0.
      */
     public  void  SaveToFile2() throws IOException,SQLException  {
      
        if (asyend == 2) {
            File file = new File(path + ".xml");

            if (!file.exists()) {
                file.createNewFile();
            }
             Charset charset = Charset.forName("UTF-8");
             // Opening and closing this writer empties any existing file before the bytes below
             // are written.
             OutputStreamWriter fw = new OutputStreamWriter(new FileOutputStream(file), charset);
             fw.close();
           
            try (FileOutputStream fos = new FileOutputStream(file)) {
                // Encoding to UTF-8 keeps non-ASCII text from the mast columns intact, whatever
                // the platform default charset is.
                fos.write(Data.getBytes("UTF-8"));
            }

            JOptionPane.showMessageDialog(null, " ASYCUDA World File has been created  in "+path);
           
            asyend=0;
        }
       }  
    
     
    
       /**
        * Builds the manifest and writes it to Asycuda.xml inside the directory in path. FileWriter
        * uses the platform default charset, unlike SaveToFile2. Because the writer is opened
        * before AsycudaTrail runs, an SQL failure leaves an empty Asycuda.xml, and the exception
        * still reaches the caller.
        */
       public  void  SaveToFile() throws IOException,SQLException  {
      
          
            File file = new File(path + "/Asycuda.xml");

            if (!file.exists()) {
                file.createNewFile();
            }
            FileWriter fw = new FileWriter(file.getAbsoluteFile());       
            try (BufferedWriter bw = new BufferedWriter(fw)) {
                AsycudaTrail();
                bw.write(Data);
               
            }
            System.out.println("ASYCUDA File created .");
            JOptionPane.showMessageDialog(null, "ASYCUDA File created");
                     
           
         
       }  
     
         /**
          * Appends vessel, voyage number, date and serial of every mast row joined to its voys row
          * onto the current Data, with no separators, after the same count-then-rewind pass as
          * LoadISOpol; with no rows it leaves Data as it was.
          */
         public void Asycuda() {

        try {
            String sql1 = "";

            con1 = acc.Connect.ConnectDB();
            DefaultTableModel model = (DefaultTableModel) jTpol.getModel();

            sql1 = "select * from mast inner join  voys  on mast.mast_vslvoy=voys.serial  ";
            stmt1 = con1.createStatement(ResultSet.TYPE_SCROLL_SENSITIVE, ResultSet.CONCUR_UPDATABLE);

            rs = stmt1.executeQuery(sql1);

            int jCounter = 0;
            while (rs.next()) {

                jCounter++;

            }
            if (jCounter == 0) {
                return;

            }

            rs.beforeFirst();

          
            int j = 0;

             
            while (rs.next()) {

              Data=Data+rs.getString("vessel")+rs.getString("voyageno")+rs.getString("voydate") + rs.getString("serial") ;
            }
            rs.close();

        } catch (SQLException ex) {

            System.out.println(ex);

        }

    }
          /**
           * Builds the full manifest in Data in two stages. A totals query over all mast rows of
           * the selected voyage writes the general segment. Then a scan of those rows, ordered by
           * BL, writes one Bol_segment per BL number with its traders, one ctn_segment per
           * container row and a goods summary, and the root tag is closed at the end. SQL errors
           * are printed and rethrown so callers skip writing.
           */
          public void AsycudaTrail() throws SQLException {
           // An empty combo makes getSelectedItem null and this line throws; trailing characters
           // that are not digits make parseInt throw NumberFormatException.
           String substr = comboVoyages.getSelectedItem().toString().substring(comboVoyages.getSelectedItem().toString().length() - 6);
           substr = substr.trim();
            int vno1 = Integer.parseInt(substr);
            try {
            String sql1 = "";

            con1 = acc.Connect.ConnectDB();
            DefaultTableModel model = (DefaultTableModel) jTpol.getModel();

            // NOB is the number of distinct BLs, NOR the row count, NOC the count of non-null
            // container numbers, NOP the total packages and TOW the total weight, all for the one
            // voyage serial.
            sql1 = "select COUNT(distinct mast_blno) AS NOB,COUNT(mast_BLNO) AS NOR,COUNT(mast_cno) AS NOC, "
                    + "SUM(mast_nop) AS NOP,SUM(mast_WEIGHT) AS TOW  from mast inner join  voys  on mast.mast_vslvoy=voys.serial  where mast.mast_vslvoy='"+vno1+"' ";
            stmt1  = con1.createStatement(ResultSet.TYPE_SCROLL_SENSITIVE, ResultSet.CONCUR_UPDATABLE);
             
            rs = stmt1.executeQuery(sql1);
            int jCounter = 0;
            // An aggregate query without GROUP BY returns exactly one row even when no mast rows
            // match, so this count is 1. With no matches the sums are SQL NULL, which getDouble
            // reads as 0.
            while (rs.next()) {
                jCounter++;

            }
            if (jCounter == 0) {
                return;

            }

            rs.beforeFirst();

           
            
            int j = 0;

             
            // Runs once for that single row, and the j guard writes the general segment only once.
            while (rs.next()) {
             double NoPackages =rs.getDouble("NOP");
             double TotalWeight=rs.getDouble("TOW") ;
             double NoBls=rs.getDouble("TOW");
              double NoBls2=rs.getDouble("NOB") ;
              double NoContainers=rs.getDouble("NOC");
            
             if (j==0) {
               // Restarting Data here discards any document from an earlier export in this window.
               Data="<Awmds>";
              // General_segment====================================================             
              Data=Data+"<General_segment>";            
              Data=Data+"<General_segment_id>";            
              // Fixed customs office code written for every manifest.
              Data=Data+"<Customs_office_code>"+ "PZUS0";
              Data=Data+"</Customs_office_code>"+"\r\n";
              
              Data=Data+"<Voyage_number>"+ txt_customvoy.getText().replace("&", "&amp;").replace("<", "&lt;").replace(">", "&gt;");
              Data=Data+"</Voyage_number>"+"\r\n";
              
              Data=Data+"<Date_of_departure>"+ (( JTextField ) txt_date.getDateEditor().getUiComponent()).getText();
              Data=Data+"</Date_of_departure>"+"\r\n";
              Data=Data+"</General_segment_id>"+"\r\n";
              //==========================================================================
              Data=Data+"<Totals_segment>";
              // "%.0f\n" rounds half up to a whole number and puts a newline before the closing
              // tag: 12.0 becomes "12\n" and 2.5 becomes "3\n".
              Data=Data+"<Total_number_of_bols>"+String.format("%.0f\n", NoBls2); 
              Data=Data+"</Total_number_of_bols>"+"\r\n";
              //----------------------------------------
              Data=Data+"<Total_number_of_packages>"+ String.format("%.0f\n", NoPackages);
              Data=Data+"</Total_number_of_packages>"+"\r\n";
              //==------------------------------------------------------------------------
              Data=Data+"<Total_number_of_containers>"+ String.format("%.0f\n", NoContainers);
              Data=Data+"</Total_number_of_containers>"+"\r\n";
               //------------------------------------------------------------------------
              Data=Data+"<Total_gross_mass>"+ String.format("%.2f\n", TotalWeight);
              Data=Data+"</Total_gross_mass>"+"\r\n";
              Data=Data+"</Totals_segment>"+"\r\n";
              //----------------------------------END OF Totals_segment--------------------------
              Data=Data+"<Transport_information>";
              Data=Data+"<Carrier>";              
              // Carrier code, transport mode and nationality are fixed values, the same for every
              // voyage.
              Data=Data+"<Carrier_code>"+ "00106";
              Data=Data+"</Carrier_code>"+"\r\n";
              Data=Data+"</Carrier>"+"\r\n";
              
              Data=Data+"<Mode_of_transport_code>"+ 1;
              Data=Data+"</Mode_of_transport_code>"+"\r\n";
              Data=Data+"<Nationality_of_transporter_code>"+ "SAU";
              Data=Data+"</Nationality_of_transporter_code>"+"\r\n";
              Data=Data+"</Transport_information>"+"\r\n";
              //-------------------------------------------------------
              Data=Data+"<Load_unload_place>";    
              // The departure code is the txt_pol text, which the pick handlers fill from the ISO
              // column. Text typed by hand is written as it stands, with &, < and > escaped.
              Data=Data+"<Place_of_departure_code>"+txt_pol.getText().trim().replace("&", "&amp;").replace("<", "&lt;").replace(">", "&gt;");
              Data=Data+"</Place_of_departure_code>"+"\r\n";
              // The destination is a fixed code, written again as the unloading place of each BL.
              Data=Data+"<Place_of_destination_code>"+ "SDPZU";
              Data=Data+"</Place_of_destination_code>"+"\r\n";
              Data=Data+"</Load_unload_place>"+"\r\n";
              //----------------------------------------------------------------------------
              
              Data=Data+"</General_segment>"+"\r\n";
             
              j++;
            }
            }
            } catch (SQLException ex) {

                System.out.println(ex);
                // Rethrowing lets both buttons report the failure instead of writing a half-built
                // document.
                throw ex;

            }
           
      //======================bol_segment=============================================================================================
             xcount=0;
             int  NoofB=1;
             // Counts the BLs seen: it starts at 1 and rises each time the BL number changes.
             int  bCount=1;
             // Counts the rows scanned; the value 1 marks the first row, which must open a segment
             // even though its BL equals currentBl.
             int  Ccount=0;
             int  jCounter=0;               
               int oneUse=0;
            // Sorting by BL keeps the rows of one BL next to each other, which the change test
            // below needs; rows of one BL split apart would each open a new segment.
            String sql1 = "SELECT * FROM mast   where mast_vsLvoy=" + vno1 + " ORDER BY MAST_BLNO";
            stmt1 = con1.createStatement(ResultSet.TYPE_SCROLL_SENSITIVE, ResultSet.CONCUR_UPDATABLE);
            rs = stmt1.executeQuery(sql1);


           while (rs.next()) {

               // Seeds currentBl with the first row's BL exactly once, so the first comparison sees
               // equal values and Ccount==1 alone opens the first segment. With no rows the loop
               // never runs, and the document holds only the general segment and the closing Awmds
               // tag.
               if (oneUse==0) {
                currentBl=rs.getString("mast_blno").trim();
                oneUse ++;
                
             }
             Ccount++;               
              // a new BL number, or the very first row, starts a new Bol_segment
              if (!currentBl.equals(rs.getString("mast_blno").trim())||Ccount==1) {              
               Data=Data+"<Bol_segment>";
               //Bol_id========================================================================================================================
               Data=Data+"<Bol_id>"; 
               // The BL reference is written as read, trimmed but with no escaping.
               Data=Data+"<Bol_reference>"+ rs.getString("mast_blno").trim();
               Data=Data+"</Bol_reference>"+"\r\n";
               //=======================================================================================================================================================================================
               Data=Data+"<Line_number>"+ nextLineNumber();
               Data=Data+"</Line_number>"+"\r\n";
               //-------------------------------------------------------------------------------------------------------------------------------------------------
               Data=Data+"<Bol_nature>"+ 23;
               Data=Data+"</Bol_nature>"+"\r\n";
               
               Data=Data+"<Bol_type_code>"+714;
               Data=Data+"</Bol_type_code>"+"\r\n";
               
               Data=Data+"<Master_bol_ref_number/>"+"\r\n";
               Data=Data+"<Unique_carrier_reference>"+ "ASCL";
               Data=Data+"</Unique_carrier_reference>"+"\r\n";
               
               //-------------------------------------------------------------------------------------------------------------------------------------------------
               Data=Data+"</Bol_id>"+"\r\n";
               //==================================-----------------end of bol_id------------------------------------------------------------------------------
               Data=Data+"<Load_unload_place>";
               // The loading place repeats the departure code from the port field.
               Data=Data+"<Place_of_loading_code>"+txt_pol.getText().trim().replace("&", "&amp;").replace("<", "&lt;").replace(">", "&gt;");
               Data=Data+"</Place_of_loading_code>"+"\r\n";
               
               Data=Data+"<Place_of_unloading_code>"+"SDPZU";
               Data=Data+"</Place_of_unloading_code>"+"\r\n";
               
               Data=Data+"</Load_unload_place>"+"\r\n";
              //==============Traders_segment===================================               
              Data=Data+"<Traders_segment>";              
              Data=Data+"<Exporter>";              
              // An ampersand would start an entity reference in XML, so it is written as the word
              // AND, and < and > are escaped. Name and address both come from the same column. A null
              // mast_shipper, mast_notify or mast_consignee is written empty.
              Data=Data+"<Exporter_name>"+StringUtils.defaultString(rs.getString("mast_shipper")).replace("&", "AND").replace("<", "&lt;").replace(">", "&gt;");
              Data=Data+"</Exporter_name>"+"\r\n";
              
              Data=Data+"<Exporter_address>"+StringUtils.defaultString(rs.getString("mast_shipper")).replace("&", "AND").replace("<", "&lt;").replace(">", "&gt;");
              Data=Data+"</Exporter_address>"+"\r\n";
              Data=Data+"</Exporter>"+"\r\n";
            //================================================================ 
              Data=Data+"<Notify>";              
              // Notify and consignee details, like the exporter, come from the first row of the
              // BL; values on later rows of the same BL are not read.
              Data=Data+"<Notify_name>"+StringUtils.defaultString(rs.getString("mast_notify")).replace("&", "AND").replace("<", "&lt;").replace(">", "&gt;");
              Data=Data+"</Notify_name>"+"\r\n";
              
              Data=Data+"<Notify_address>"+StringUtils.defaultString(rs.getString("mast_notify")).replace("&", "AND").replace("<", "&lt;").replace(">", "&gt;");
              Data=Data+"</Notify_address>"+"\r\n";
              Data=Data+"</Notify>"+"\r\n";
          //============================================================ 
              Data=Data+"<Consignee>";              
              Data=Data+"<Consignee_name>"+StringUtils.defaultString(rs.getString("mast_consignee")).replace("&", "AND").replace("<", "&lt;").replace(">", "&gt;");
              Data=Data+"</Consignee_name>"+"\r\n";
              
              Data=Data+"<Consignee_address>"+StringUtils.defaultString(rs.getString("mast_consignee")).replace("&", "AND").replace("<", "&lt;").replace(">", "&gt;");
              Data=Data+"</Consignee_address>"+"\r\n";
             
              Data=Data+"</Consignee>"+"\r\n";
              Data=Data+"</Traders_segment>"+"\r\n";
              }
                
           //============================== ctn_segment=============================
            if (!currentBl.equals(rs.getString("mast_blno").trim())||Ccount==1){            
            
            // Lists every mast row of this BL in this voyage; each row becomes one ctn_segment.
            String sql2 = "select mast_cno ,MAST_CTYPE ,mast_csize,mast_nop FROM   mast  WHERE MAST_VSLVOY= "+vno1+" and  mast_blno=? ";
            PreparedStatement pst2 = con1.prepareStatement(sql2, ResultSet.TYPE_SCROLL_SENSITIVE, ResultSet.CONCUR_UPDATABLE);
            pst2.setString(1, rs.getString("mast_blno").trim());
            // stmt1 is pointed at each statement in turn; the statements are closed directly
            // through pst2, pst3 and pst4.
            stmt1 = pst2;
            rs1=pst2.executeQuery();
            while (rs1.next()) {                
                Data=Data+"<ctn_segment>";
                Data=Data+"<Ctn_reference>" +rs1.getString("MAST_CNO");
                Data=Data+"</Ctn_reference>"+"\r\n";
                
                // The package count is read as text, turned into a double and written with the
                // same rounding and trailing newline as the totals.
                Data=Data+"<Number_of_packages>" +String.format("%.0f\n",Double.valueOf(rs1.getString("MAST_NOP")));
                Data=Data+"</Number_of_packages>"+"\r\n";

                String cont =rs1.getString("MAST_CTYPE");
               boolean t=false;
                // Any container type containing "20" is written as 20G0 and every other as 42G0,
                // so "20GP" gives 20G0 and "40HC" gives 42G0.
                t = cont.contains("20");
                if (t){
                Data=Data+"<Type_of_container>" +"20G0";
                }
                if (!t){
                Data=Data+"<Type_of_container>" +"42G0";
                }
                Data=Data+"</Type_of_container>"+"\r\n";
                
                // Fixed value for the empty/full field.
                Data=Data+"<Empty_Full>" +2;
                Data=Data+"</Empty_Full>"+"\r\n";
                Data=Data+"</ctn_segment>"+"\r\n";
            }                            
                                
            rs1.close();
            pst2.close();
             }
           //==========================GOODS_segment=====================================
          if (!currentBl.equals(rs.getString("mast_blno").trim())||Ccount==1){ 
         String BLNO=rs.getString("mast_blno").trim();    
               Data=Data+"<Goods_segment>";
              // Groups the BL's rows by container number, type and size; the number of groups
              // becomes RecCounter. For three rows where two share container, type and size,
              // RecCounter is 2.
              String sql3 = "SELECT sum(mast_weight) as weight,count(mast_cno) as rec ,MAST_CTYPE ,mast_csize,SUM(mast_nop) as PK FROM   mast  WHERE MAST_VSLVOY= "+vno1+"    and mast_blno=?  group by mast_cno,MAST_CTYPE,mast_csize";
              PreparedStatement pst3 = con1.prepareStatement(sql3, ResultSet.TYPE_SCROLL_SENSITIVE, ResultSet.CONCUR_UPDATABLE);
              pst3.setString(1, rs.getString("mast_blno"));
              stmt1 = pst3;
                rs2 = pst3.executeQuery();             
                // Totals of weight and packages for the BL; being an aggregate without GROUP BY it
                // yields one row.
                String sql4 = "SELECT sum(mast_weight) as weight,SUM(mast_nop) AS PK FROM   mast  WHERE MAST_VSLVOY= "+vno1+"   and mast_blno=?   ";
             
                PreparedStatement pst4 = con1.prepareStatement(sql4, ResultSet.TYPE_SCROLL_SENSITIVE, ResultSet.CONCUR_UPDATABLE);
                pst4.setString(1, BLNO);
                stmt1 = pst4;
                rs3 = pst4.executeQuery();              
               RecCounter = 0;           
                // Only the number of groups is needed, so the rows are just counted and the set
                // closed.
                while (rs2.next()) {RecCounter++;}
              rs2.close();
              pst3.close();
              // The single total row writes the goods fields and also closes the Bol_segment, so
              // each BL gets exactly one closing tag.
              while (rs3.next()) {                     
              Data=Data+"<Number_of_packages>" + rs3.getString("PK");
              Data=Data+"</Number_of_packages>"+"\r\n";
              Data=Data+"<Package_type_code>" + "CN";
              Data=Data+"</Package_type_code>"+"\r\n";
              
              Data=Data+"<Gross_mass>" + rs3.getString("weight");
              Data=Data+"</Gross_mass>"+"\r\n";
              
              // String.valueOf turns a null mark into the text "null"; marks keep & as &amp;,
              // unlike names and descriptions, which use AND.
              Data=Data+"<Shipping_marks>" + String.valueOf(rs.getString("mast_mark")).replace("&", "&amp;").replace("<", "&lt;").replace(">", "&gt;");
              Data=Data+"</Shipp"+""+"ing_marks>"+"\r\n";
              
              // Unlike the trader fields, a null description gets no default here and makes this
              // call throw.
              Data=Data+"<Goods_description>" + rs.getString("mast_desc").replace("&", "AND").replace("<", "&lt;").replace(">", "&gt;");
              Data=Data+"</Goods_description>"+"\r\n";
              
              Data=Data+"<Num_of_ctn_for_this_bol>" +RecCounter ;
              Data=Data+"</Num_of_ctn_for_this_bol>";
              Data=Data+"</Goods_segment>"+"\r\n";
              // Written empty for every BL.
              Data=Data+"<Value_segment>"+"\r\n";
              Data=Data+"</Value_segment>"+"\r\n";
              Data=Data+"</Bol_segment>"+"\r\n";
          }
              rs3.close();
              pst4.close();
            }
           //================================end goods segment==================...........        
            if (!currentBl.equals(rs.getString("mast_blno").trim())) {
               currentBl=rs.getString("mast_blno").trim();
               bCount ++;  
                }
          
       //==================================== end of bol segment===============================================================
       }
         // Appended after the scan, so a voyage with no rows still gets a closed root element.
         Data=Data+"</Awmds>"+"\r\n";
         rs.close();
      
    }
         
         /**
          * Increments and returns the shared counter. Because xcount is static, exports in two
          * windows at once would share one numbering.
          */
         public int nextLineNumber() { 
        
        // AsycudaTrail sets xcount to 0 before the BL segments, so the first call of each export
        // returns 1.
        xcount++;
     
        return xcount;
    }
 /**
  * Adds only the voyage with the highest serial to the combo, joining its fields with no
  * separators, unlike the items added by Loadvoyages.
  */
 public void Loadserial() { 
    
    try {

            con = acc.Connect.ConnectDB();
            String sql1 = "select * from voys order by serial desc  ";
            PreparedStatement pst = con.prepareStatement(sql1);
            rs = pst.executeQuery();

            if (rs.next()) {
                comboVoyages.addItem(rs.getString("vessel")+rs.getString("voyageno")+rs.getString("voydate") + rs.getString("serial"));
            }

        } catch (SQLException ex) {

            System.out.println(ex.getMessage());
        }
    }
    private com.toedter.calendar.JDateChooser txt_date;
    private javax.swing.JButton jButton1;
    private javax.swing.JButton jButton10;
    private javax.swing.JButton jButton2;
    private javax.swing.JButton jButton3;
    private javax.swing.JButton jButton4;
    private javax.swing.JButton jButton5;
    private javax.swing.JButton jButton6;
    private javax.swing.JButton jButton7;
    private javax.swing.JButton jButton8;
    private javax.swing.JButton jButton9;
    private javax.swing.JLabel jLabel1;
    private javax.swing.JLabel jLabel2;
    private javax.swing.JLabel jLabel3;
    private javax.swing.JLabel jLabel5;
    private javax.swing.JPanel jPanel1;
    private javax.swing.JScrollPane jScrollPane2;
    private javax.swing.JTable jTpol;
    private javax.swing.JTextField txt_customvoy;
    private javax.swing.JTextField txt_pol;
    /**
     * Shows the port name from column 0 of the picked row; the ISO code goes to txt_pol.
     */
    private javax.swing.JLabel isopol;
    /**
     * Save dialog kept for jButton2, so it reopens in the last directory chosen.
     */
    private JFileChooser db;      
}
