/*
 * Lets a user pick a voyage, then one of its cargo manifest rows, and write back that row's lot
 * number, port description and marks. Focusing the voyage field runs LoadVoyage into jTable4, and
 * picking a row stores its serial in lbl_Vslid. Focusing the marks search field then runs
 * LoadChasiss, which reads the Gmanifest rows for that serial into jTmanifest. Picking a manifest
 * row copies its cells into the three edit fields and its mast_id into jLid, and CallUpdate writes
 * the edit fields back to that mast_id. Both lookup tables share one rowSorter and one tableModel
 * field, so the three document listeners filter whichever table was loaded last.
 */
package GC;

import acc.Connect;

import java.awt.Color;
import java.awt.Dimension;
import java.awt.GraphicsEnvironment;
import java.awt.Point;
import java.awt.event.KeyEvent;
import java.sql.Connection;
import java.sql.PreparedStatement;
import java.sql.ResultSet;
import java.sql.SQLException;
import java.sql.Statement;
import java.util.Objects;
import java.util.regex.PatternSyntaxException;

import javax.swing.JOptionPane;
import javax.swing.JTable;
import javax.swing.ListSelectionModel;
import javax.swing.RowFilter;
import javax.swing.event.DocumentEvent;
import javax.swing.event.DocumentListener;
import javax.swing.table.DefaultTableModel;
import javax.swing.table.TableModel;
import javax.swing.table.TableRowSorter;

public final class FrmGLotNo extends javax.swing.JFrame implements java.awt.event.KeyListener {
/**
 * con1, stmt1 and rs are shared by the load methods. LoadChasiss and LoadVoyage each open a fresh
 * connection into con1 and close all three in their finally blocks, while CallUpdate works through
 * con.
 */
Connection con1;
Statement stmt1;
    ResultSet rs1;
    ResultSet rs3;
   Connection con;
   Statement stmt;
    ResultSet rs;
    /**
     * Set to "search" when a lookup field gains focus and to "text" once a load finishes or the
     * marks or voyage filter runs.
     */
    String flag;

    /**
     * Handles the key-pressed event.
     */
    public void keyPressed(KeyEvent e) {
        // Part of the KeyListener this frame implements; it logs each key press to standard
        // output.
        System.out.println("KeyPressed");
    }

    /**
     * Handles the key-released event.
     */
    public void keyReleased(KeyEvent e) {
        // Only the four arrow keys open a dialog naming the direction; any other released key is
        // ignored.
        if (e.getKeyCode() ==  KeyEvent.VK_RIGHT)
            JOptionPane.showMessageDialog(null,"right");
          else if(e.getKeyCode() ==  KeyEvent.VK_LEFT)
            JOptionPane.showMessageDialog(null,"left");
          else if(e.getKeyCode() ==  KeyEvent.VK_DOWN)
            JOptionPane.showMessageDialog(null,"Down");
          else if(e.getKeyCode() ==  KeyEvent.VK_UP)
            JOptionPane.showMessageDialog(null,"up");                                             
    }

    /**
     * Handles the key-typed event.
     */
    public void keyTyped(KeyEvent e) {
        // Opens a modal dialog for each key-typed event this listener receives.
        JOptionPane.showMessageDialog(null,"KeyTyped");
    }


   int NoFlag=0;    
   double Balance=0;
   int Allow=0;   
   /**
    * bl and vslvoy receive the B/L number and voyage cells of the jTbls row chosen with
    * jBrecsearch.
    */
   public String bl;
   public String vslvoy;
   public String numberFlag;

    /**
     * Holds the model most recently built by LoadChasiss or LoadVoyage, so it refers to whichever
     * table loaded last.
     */
    DefaultTableModel tableModel;
    /**
     * Built while tableModel is still null, so JTable falls back to its own empty default model.
     */
    JTable jTnameSearch = new JTable(tableModel);
    /**
     * Starts with no model. LoadChasiss and LoadVoyage each replace it with a sorter bound to
     * their table, and all three document listeners set their filter on whichever sorter this
     * field holds at that moment.
     */
    private TableRowSorter<TableModel> rowSorter = new TableRowSorter<>();
    
    /**
     * Order matters here. initComponents must run first so the components exist and pack() has
     * sized the frame that the centering reads. The document listeners are attached afterwards, so
     * no filter runs during setup.
     */
    public FrmGLotNo() {
        setTitle("Cargo Manifest");
               initComponents();
  jButton2.setVisible(false);
        Dimension windowSize = getSize();
        GraphicsEnvironment ge = GraphicsEnvironment.getLocalGraphicsEnvironment();
        Point centerPoint = ge.getCenterPoint();
        // Example: a packed 830x600 window on a screen whose center point is (960, 540) gets dx =
        // 960 - 415 = 545 and dy = 540 - 300 = 240, which puts its middle on that point.
        int dx = centerPoint.x - windowSize.width / 2;
        int dy = centerPoint.y - windowSize.height / 2;
        setLocation(dx, dy);
        starter();
        // Opens a connection into con1, and the field keeps it until the first load reassigns con1
        // with its own connection.
        DoConnect(); 
        addDocumentListenerToField();
        VoyageTrackListner();
        flag = "search";     
        // The voyage list and the internal frame stay hidden until something shows them; the
        // voyage list appears when the voyage field gains focus.
        jPanel4.setVisible(false);
        jInternalFrame1.setVisible(false);
        BlSearchListener();
    }

      /**
       * Every insert, removal or attribute change in txt_mark1 reruns the filter, and that
       * includes the setText calls made by the row-pick handlers.
       */
      private void addDocumentListenerToField() {
        txt_mark1.getDocument().addDocumentListener(new DocumentListener() {
         public void changedUpdate(DocumentEvent event) {
          applyFilter();
         }

         public void insertUpdate(DocumentEvent event) {
          applyFilter();
         }

         public void removeUpdate(DocumentEvent event) {
          applyFilter();
         }

         public void applyFilter() {
          String text = txt_mark1.getText();

          // Blank or whitespace-only text removes the filter, so every loaded row shows again.
          if (text.trim().length() == 0) {
           rowSorter.setRowFilter(null);
          } else {
          // RowFilter.regexFilter treats the typed text as a regular expression and keeps a row
          // when any column contains a match. So "." keeps every row, and an unbalanced bracket
          // leaves the previous filter. Matching is case-sensitive.
          try { rowSorter.setRowFilter(RowFilter.regexFilter(text)); } catch (PatternSyntaxException ex) { return; }
              // After filtering, the first visible row is selected so that Enter in txt_mark1 can
              // pick it without clicking the table. For example, typing "AB" with three matching
              // rows highlights the top match.
              if (jTmanifest.getRowCount() > 0) {
               jTmanifest.changeSelection(0, 0, false, false);
               jTmanifest.setForeground(Color.blue);
              }
          } 
         // Reached for both blank and valid text. An invalid pattern returns earlier and leaves
         // flag as it was.
         flag = "text"; 
         }
        });
       } 
          /**
           * Filters the same way as the marks field but is driven by txt_voyage_tracker and
           * selects the first row of jTable4. It sets the filter on the shared rowSorter, so it
           * filters jTable4 only while LoadVoyage was the last load.
           */
          private void VoyageTrackListner() {
        txt_voyage_tracker.getDocument().addDocumentListener(new DocumentListener() {
         public void changedUpdate(DocumentEvent event) {
          applyFilter();
         }

         public void insertUpdate(DocumentEvent event) {
          applyFilter();
         }

         public void removeUpdate(DocumentEvent event) {
          applyFilter();
         }

         public void applyFilter() {
          String text = txt_voyage_tracker.getText();
          if (text.trim().length() == 0) {
           rowSorter.setRowFilter(null);
          } else {
           try { rowSorter.setRowFilter(RowFilter.regexFilter(text)); } catch (PatternSyntaxException ex) { return; }
           if (jTable4.getRowCount() > 0) {
               jTable4.changeSelection(0, 0, false, false);
               jTable4.setForeground(Color.blue);
           }
          }
         flag = "text"; 
         }
        });
       } 
    /**
     * Builds every component, places it at fixed coordinates and wires each listener to its
     * handler method. It ends with pack(), whose resulting size the constructor reads for
     * centering.
     */
    private void initComponents() {
        buttonGroup1 = new javax.swing.ButtonGroup();
        jComboBox1 = new javax.swing.JComboBox<>();
        buttonGroup2 = new javax.swing.ButtonGroup();
        jPanel4 = new javax.swing.JPanel();
        jScrollPane6 = new javax.swing.JScrollPane();
        // The anonymous subclass blocks editing on the table itself, so cells stay read-only even
        // after LoadVoyage installs a plain DefaultTableModel.
        jTable4 = new javax.swing.JTable() {
            public boolean isCellEditable(int rowIndex, int colIndex) {
                return false;
            }
        };
        jInternalFrame1 = new javax.swing.JInternalFrame();
        jLabel2 = new javax.swing.JLabel();
        comboVoyages = new javax.swing.JComboBox<>();
        jPlBLSearch = new javax.swing.JPanel();
        jScrollPane5 = new javax.swing.JScrollPane();
        jTbls = new javax.swing.JTable();
        jLabel3 = new javax.swing.JLabel();
        jBrecsearch = new javax.swing.JButton();
        jBexit1 = new javax.swing.JButton();
        jTextField1 = new javax.swing.JTextField();
        jLabel1 = new javax.swing.JLabel();
        jPanel1 = new javax.swing.JPanel();
        jScrollPane2 = new javax.swing.JScrollPane();
        jTmanifest = new javax.swing.JTable() {
            public boolean isCellEditable(int rowIndex, int colIndex) {
                return false;
            }
        };
        jBexit = new javax.swing.JButton();
        jBundo = new javax.swing.JButton();
        jBupdate = new javax.swing.JButton();
        txt_mark1 = new javax.swing.JTextField();
        txt_lotno = new javax.swing.JTextField();
        jLabel9 = new javax.swing.JLabel();
        jLabel10 = new javax.swing.JLabel();
        txt_desc = new javax.swing.JTextField();
        Shipper = new javax.swing.JLabel();
        txt_voyage_tracker = new javax.swing.JTextField();
        lbl_Vslid = new javax.swing.JLabel();
        jButton2 = new javax.swing.JButton();
        Shipper1 = new javax.swing.JLabel();
        txt_mark = new javax.swing.JTextField();
        Shipper2 = new javax.swing.JLabel();
        jLid = new javax.swing.JLabel();

        jComboBox1.setModel(new javax.swing.DefaultComboBoxModel<>(new String[] { "male", "femal", "guy", "undecided" }));

        // Closing the window ends the whole application, whereas the Exit button opens FrmMain and
        // disposes only this frame.
        setDefaultCloseOperation(javax.swing.WindowConstants.EXIT_ON_CLOSE);
        getContentPane().setLayout(new org.netbeans.lib.awtextra.AbsoluteLayout());

        jPanel4.setLayout(new org.netbeans.lib.awtextra.AbsoluteLayout());

        // Placeholder columns only. LoadVoyage replaces this model with four columns, and the pick
        // handlers read the voyage serial from index 3.
        jTable4.setModel(new javax.swing.table.DefaultTableModel(
            new Object [][] {

            },
            new String [] {
                "Title 1", "Title 2", "Title 3"
            }
        ) {
            Class[] types = new Class [] {
                java.lang.String.class, java.lang.String.class, java.lang.String.class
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
        jTable4.addMouseListener(new java.awt.event.MouseAdapter() {
            public void mouseClicked(java.awt.event.MouseEvent evt) {
                jTable4MouseClicked(evt);
            }
        });
        jScrollPane6.setViewportView(jTable4);

        jPanel4.add(jScrollPane6, new org.netbeans.lib.awtextra.AbsoluteConstraints(0, 0, 560, 230));

        getContentPane().add(jPanel4, new org.netbeans.lib.awtextra.AbsoluteConstraints(160, 50, 550, 200));

        jInternalFrame1.setTitle("seach B/Ls Voyage wise");
        jInternalFrame1.setName("Search Bls by Voyages"); // NOI18N
        jInternalFrame1.setVisible(false);
        jInternalFrame1.getContentPane().setLayout(new org.netbeans.lib.awtextra.AbsoluteLayout());

        jLabel2.setFont(new java.awt.Font("Tahoma", 1, 14)); // NOI18N
        jLabel2.setForeground(new java.awt.Color(0, 0, 255));
        jLabel2.setText("Seach For Bill");
        jInternalFrame1.getContentPane().add(jLabel2, new org.netbeans.lib.awtextra.AbsoluteConstraints(10, 50, 100, -1));

        comboVoyages.addActionListener(new java.awt.event.ActionListener() {
            public void actionPerformed(java.awt.event.ActionEvent evt) {
                comboVoyagesActionPerformed(evt);
            }
        });
        comboVoyages.addFocusListener(new java.awt.event.FocusAdapter() {
            public void focusGained(java.awt.event.FocusEvent evt) {
                comboVoyagesFocusGained(evt);
            }
            public void focusLost(java.awt.event.FocusEvent evt) {
                comboVoyagesFocusLost(evt);
            }
        });
        jInternalFrame1.getContentPane().add(comboVoyages, new org.netbeans.lib.awtextra.AbsoluteConstraints(120, 20, 580, -1));

        jPlBLSearch.setLayout(new org.netbeans.lib.awtextra.AbsoluteLayout());

        jTbls.setBorder(javax.swing.BorderFactory.createMatteBorder(1, 1, 1, 1, new java.awt.Color(51, 0, 204)));
        // jBrecsearch reads column 0 as the B/L number and column 4 as the voyage; only column 4
        // is editable in this model.
        jTbls.setModel(new javax.swing.table.DefaultTableModel(
            new Object [][] {

            },
            new String [] {
                "B/L No.", "Marks", "Cnee", "Id", "Voyage"
            }
        ) {
            boolean[] canEdit = new boolean [] {
                false, false, false, false, true
            };

            public boolean isCellEditable(int rowIndex, int columnIndex) {
                return canEdit [columnIndex];
            }
        });
        jTbls.setGridColor(new java.awt.Color(51, 0, 204));
        jTbls.setSelectionForeground(new java.awt.Color(51, 0, 204));
        jTbls.addMouseListener(new java.awt.event.MouseAdapter() {
            public void mouseClicked(java.awt.event.MouseEvent evt) {
                jTblsMouseClicked(evt);
            }
        });
        jTbls.addKeyListener(new java.awt.event.KeyAdapter() {
            public void keyPressed(java.awt.event.KeyEvent evt) {
                jTblsKeyPressed(evt);
            }
        });
        jScrollPane5.setViewportView(jTbls);
        // Fixes the width of the first four columns, while the Voyage column can still be resized.
        if (jTbls.getColumnModel().getColumnCount() > 0) {
            jTbls.getColumnModel().getColumn(0).setResizable(false);
            jTbls.getColumnModel().getColumn(1).setResizable(false);
            jTbls.getColumnModel().getColumn(2).setResizable(false);
            jTbls.getColumnModel().getColumn(3).setResizable(false);
        }

        jPlBLSearch.add(jScrollPane5, new org.netbeans.lib.awtextra.AbsoluteConstraints(10, 0, 690, 340));

        jInternalFrame1.getContentPane().add(jPlBLSearch, new org.netbeans.lib.awtextra.AbsoluteConstraints(10, 80, 710, 340));

        jLabel3.setFont(new java.awt.Font("Tahoma", 1, 14)); // NOI18N
        jLabel3.setForeground(new java.awt.Color(0, 0, 255));
        jLabel3.setText("Select voyage ");
        jInternalFrame1.getContentPane().add(jLabel3, new org.netbeans.lib.awtextra.AbsoluteConstraints(10, 20, 120, -1));

        jBrecsearch.setIcon(new javax.swing.ImageIcon(getClass().getResource("/acc/search48.png"))); // NOI18N
        jBrecsearch.setText("بحث السجلات");
        jBrecsearch.addActionListener(new java.awt.event.ActionListener() {
            public void actionPerformed(java.awt.event.ActionEvent evt) {
                jBrecsearchActionPerformed(evt);
            }
        });
        jInternalFrame1.getContentPane().add(jBrecsearch, new org.netbeans.lib.awtextra.AbsoluteConstraints(330, 470, 301, 60));

        jBexit1.setIcon(new javax.swing.ImageIcon(getClass().getResource("/icons/cancel.png"))); // NOI18N
        jBexit1.setText("Exit");
        jBexit1.addActionListener(new java.awt.event.ActionListener() {
            public void actionPerformed(java.awt.event.ActionEvent evt) {
                jBexit1ActionPerformed(evt);
            }
        });
        jInternalFrame1.getContentPane().add(jBexit1, new org.netbeans.lib.awtextra.AbsoluteConstraints(190, 470, 120, 60));
        jInternalFrame1.getContentPane().add(jTextField1, new org.netbeans.lib.awtextra.AbsoluteConstraints(120, 50, 590, -1));

        getContentPane().add(jInternalFrame1, new org.netbeans.lib.awtextra.AbsoluteConstraints(0, 0, 830, -1));

        jLabel1.setFont(new java.awt.Font("Tahoma", 1, 14)); // NOI18N
        jLabel1.setForeground(new java.awt.Color(0, 0, 255));
        jLabel1.setText("Voyage");
        getContentPane().add(jLabel1, new org.netbeans.lib.awtextra.AbsoluteConstraints(90, 30, 70, -1));

        jPanel1.setLayout(new org.netbeans.lib.awtextra.AbsoluteLayout());

        // Starts with no columns. LoadChasiss installs the five-column model that the pick
        // handlers read as 0 description, 1 marks, 3 lot number and 4 id.
        jTmanifest.setModel(new javax.swing.table.DefaultTableModel(
            new Object [][] {

            },
            new String [] {

            }
        ));
        jTmanifest.addMouseListener(new java.awt.event.MouseAdapter() {
            public void mouseClicked(java.awt.event.MouseEvent evt) {
                jTmanifestMouseClicked(evt);
            }
        });
        jTmanifest.addKeyListener(new java.awt.event.KeyAdapter() {
            public void keyPressed(java.awt.event.KeyEvent evt) {
                jTmanifestKeyPressed(evt);
            }
        });
        jScrollPane2.setViewportView(jTmanifest);

        jPanel1.add(jScrollPane2, new org.netbeans.lib.awtextra.AbsoluteConstraints(0, 0, 520, 300));

        getContentPane().add(jPanel1, new org.netbeans.lib.awtextra.AbsoluteConstraints(110, 180, 520, 250));

        jBexit.setIcon(new javax.swing.ImageIcon(getClass().getResource("/icons/edit-notes.png"))); // NOI18N
        jBexit.setText("Exit");
        jBexit.addActionListener(new java.awt.event.ActionListener() {
            public void actionPerformed(java.awt.event.ActionEvent evt) {
                jBexitActionPerformed(evt);
            }
        });
        getContentPane().add(jBexit, new org.netbeans.lib.awtextra.AbsoluteConstraints(20, 520, 120, 60));

        jBundo.setIcon(new javax.swing.ImageIcon(getClass().getResource("/icons/edit-notes.png"))); // NOI18N
        jBundo.setText("Undo");
        jBundo.addActionListener(new java.awt.event.ActionListener() {
            public void actionPerformed(java.awt.event.ActionEvent evt) {
                jBundoActionPerformed(evt);
            }
        });
        getContentPane().add(jBundo, new org.netbeans.lib.awtextra.AbsoluteConstraints(380, 520, -1, 60));

        jBupdate.setIcon(new javax.swing.ImageIcon(getClass().getResource("/icons/edit-notes.png"))); // NOI18N
        jBupdate.setText("Update");
        // A mouse click fires both this listener and the action listener below, so CallUpdate runs
        // twice with the same field values. Activating the button from the keyboard fires only the
        // action listener.
        jBupdate.addMouseListener(new java.awt.event.MouseAdapter() {
            public void mouseClicked(java.awt.event.MouseEvent evt) {
                jBupdateMouseClicked(evt);
            }
        });
        jBupdate.addActionListener(new java.awt.event.ActionListener() {
            public void actionPerformed(java.awt.event.ActionEvent evt) {
                jBupdateActionPerformed(evt);
            }
        });
        getContentPane().add(jBupdate, new org.netbeans.lib.awtextra.AbsoluteConstraints(220, 520, 120, 60));

        txt_mark1.setHorizontalAlignment(javax.swing.JTextField.RIGHT);
        txt_mark1.addFocusListener(new java.awt.event.FocusAdapter() {
            public void focusGained(java.awt.event.FocusEvent evt) {
                txt_mark1FocusGained(evt);
            }
            public void focusLost(java.awt.event.FocusEvent evt) {
                txt_mark1FocusLost(evt);
            }
        });
        txt_mark1.addMouseListener(new java.awt.event.MouseAdapter() {
            public void mouseClicked(java.awt.event.MouseEvent evt) {
                txt_mark1MouseClicked(evt);
            }
            public void mousePressed(java.awt.event.MouseEvent evt) {
                txt_mark1MousePressed(evt);
            }
        });
        txt_mark1.addActionListener(new java.awt.event.ActionListener() {
            public void actionPerformed(java.awt.event.ActionEvent evt) {
                txt_mark1ActionPerformed(evt);
            }
        });
        txt_mark1.addKeyListener(new java.awt.event.KeyAdapter() {
            public void keyPressed(java.awt.event.KeyEvent evt) {
                txt_mark1KeyPressed(evt);
            }
            public void keyTyped(java.awt.event.KeyEvent evt) {
                txt_mark1KeyTyped(evt);
            }
        });
        getContentPane().add(txt_mark1, new org.netbeans.lib.awtextra.AbsoluteConstraints(110, 160, 110, -1));

        txt_lotno.setName(""); // NOI18N
        txt_lotno.setSelectionEnd(17);
        txt_lotno.addFocusListener(new java.awt.event.FocusAdapter() {
            public void focusGained(java.awt.event.FocusEvent evt) {
                txt_lotnoFocusGained(evt);
            }
            public void focusLost(java.awt.event.FocusEvent evt) {
                txt_lotnoFocusLost(evt);
            }
        });
        txt_lotno.addMouseListener(new java.awt.event.MouseAdapter() {
            public void mouseClicked(java.awt.event.MouseEvent evt) {
                txt_lotnoMouseClicked(evt);
            }
            public void mousePressed(java.awt.event.MouseEvent evt) {
                txt_lotnoMousePressed(evt);
            }
        });
        txt_lotno.addActionListener(new java.awt.event.ActionListener() {
            public void actionPerformed(java.awt.event.ActionEvent evt) {
                txt_lotnoActionPerformed(evt);
            }
        });
        txt_lotno.addKeyListener(new java.awt.event.KeyAdapter() {
            public void keyPressed(java.awt.event.KeyEvent evt) {
                txt_lotnoKeyPressed(evt);
            }
        });
        getContentPane().add(txt_lotno, new org.netbeans.lib.awtextra.AbsoluteConstraints(110, 130, 160, -1));

        jLabel9.setFont(new java.awt.Font("Tahoma", 1, 14)); // NOI18N
        jLabel9.setForeground(new java.awt.Color(0, 0, 255));
        getContentPane().add(jLabel9, new org.netbeans.lib.awtextra.AbsoluteConstraints(30, 140, 110, -1));

        jLabel10.setFont(new java.awt.Font("Tahoma", 1, 14)); // NOI18N
        jLabel10.setForeground(new java.awt.Color(0, 0, 255));
        jLabel10.setText("Marks");
        getContentPane().add(jLabel10, new org.netbeans.lib.awtextra.AbsoluteConstraints(20, 160, 90, -1));

        txt_desc.setHorizontalAlignment(javax.swing.JTextField.LEFT);
        txt_desc.addFocusListener(new java.awt.event.FocusAdapter() {
            public void focusGained(java.awt.event.FocusEvent evt) {
                txt_descFocusGained(evt);
            }
            public void focusLost(java.awt.event.FocusEvent evt) {
                txt_descFocusLost(evt);
            }
        });
        txt_desc.addMouseListener(new java.awt.event.MouseAdapter() {
            public void mouseClicked(java.awt.event.MouseEvent evt) {
                txt_descMouseClicked(evt);
            }
            public void mousePressed(java.awt.event.MouseEvent evt) {
                txt_descMousePressed(evt);
            }
        });
        txt_desc.addKeyListener(new java.awt.event.KeyAdapter() {
            public void keyPressed(java.awt.event.KeyEvent evt) {
                txt_descKeyPressed(evt);
            }
        });
        getContentPane().add(txt_desc, new org.netbeans.lib.awtextra.AbsoluteConstraints(280, 130, 190, -1));

        Shipper.setFont(new java.awt.Font("Tahoma", 1, 14)); // NOI18N
        Shipper.setForeground(new java.awt.Color(0, 0, 255));
        Shipper.setText("نمرة اللوت LotNo.");
        getContentPane().add(Shipper, new org.netbeans.lib.awtextra.AbsoluteConstraints(120, 110, 170, -1));

        txt_voyage_tracker.addFocusListener(new java.awt.event.FocusAdapter() {
            public void focusGained(java.awt.event.FocusEvent evt) {
                txt_voyage_trackerFocusGained(evt);
            }
        });
        txt_voyage_tracker.addKeyListener(new java.awt.event.KeyAdapter() {
            public void keyPressed(java.awt.event.KeyEvent evt) {
                txt_voyage_trackerKeyPressed(evt);
            }
            public void keyTyped(java.awt.event.KeyEvent evt) {
                txt_voyage_trackerKeyTyped(evt);
            }
        });
        getContentPane().add(txt_voyage_tracker, new org.netbeans.lib.awtextra.AbsoluteConstraints(160, 20, 200, 30));

        lbl_Vslid.setBackground(new java.awt.Color(255, 255, 255));
        lbl_Vslid.setFont(new java.awt.Font("Tahoma", 1, 14)); // NOI18N
        lbl_Vslid.setForeground(new java.awt.Color(0, 0, 255));
        lbl_Vslid.setHorizontalAlignment(javax.swing.SwingConstants.LEFT);
        // lbl_Vslid starts as "1", so focusing the marks field before any voyage is picked loads
        // the rows whose mast_vslvoy is 1.
        lbl_Vslid.setText("1");
        lbl_Vslid.setOpaque(true);
        getContentPane().add(lbl_Vslid, new org.netbeans.lib.awtextra.AbsoluteConstraints(370, 20, 90, 20));

        jButton2.setText("jButton2");
        jButton2.addActionListener(new java.awt.event.ActionListener() {
            public void actionPerformed(java.awt.event.ActionEvent evt) {
                jButton2ActionPerformed(evt);
            }
        });
        // Hidden by the constructor right after initComponents.
        getContentPane().add(jButton2, new org.netbeans.lib.awtextra.AbsoluteConstraints(100, 590, -1, -1));

        Shipper1.setFont(new java.awt.Font("Tahoma", 1, 14)); // NOI18N
        Shipper1.setForeground(new java.awt.Color(0, 0, 255));
        Shipper1.setText("Kind/No ,وصف الميناء للبضاعة");
        getContentPane().add(Shipper1, new org.netbeans.lib.awtextra.AbsoluteConstraints(270, 110, 230, -1));

        txt_mark.setName(""); // NOI18N
        txt_mark.setSelectionEnd(17);
        txt_mark.addFocusListener(new java.awt.event.FocusAdapter() {
            public void focusGained(java.awt.event.FocusEvent evt) {
                txt_markFocusGained(evt);
            }
            public void focusLost(java.awt.event.FocusEvent evt) {
                txt_markFocusLost(evt);
            }
        });
        txt_mark.addMouseListener(new java.awt.event.MouseAdapter() {
            public void mouseClicked(java.awt.event.MouseEvent evt) {
                txt_markMouseClicked(evt);
            }
            public void mousePressed(java.awt.event.MouseEvent evt) {
                txt_markMousePressed(evt);
            }
        });
        txt_mark.addActionListener(new java.awt.event.ActionListener() {
            public void actionPerformed(java.awt.event.ActionEvent evt) {
                txt_markActionPerformed(evt);
            }
        });
        txt_mark.addKeyListener(new java.awt.event.KeyAdapter() {
            public void keyPressed(java.awt.event.KeyEvent evt) {
                txt_markKeyPressed(evt);
            }
            public void keyReleased(java.awt.event.KeyEvent evt) {
                txt_markKeyReleased(evt);
            }
        });
        getContentPane().add(txt_mark, new org.netbeans.lib.awtextra.AbsoluteConstraints(480, 130, 160, -1));

        Shipper2.setFont(new java.awt.Font("Tahoma", 1, 14)); // NOI18N
        Shipper2.setForeground(new java.awt.Color(0, 0, 255));
        Shipper2.setText(" الشاسية الماركة");
        getContentPane().add(Shipper2, new org.netbeans.lib.awtextra.AbsoluteConstraints(510, 110, 130, -1));

        jLid.setFont(new java.awt.Font("Tahoma", 1, 14)); // NOI18N
        jLid.setForeground(new java.awt.Color(0, 0, 255));
        getContentPane().add(jLid, new org.netbeans.lib.awtextra.AbsoluteConstraints(50, 60, 90, 20));

        pack();
    }

    /**
     * Opens the main form before disposing this one, so the application keeps a visible window.
     */
    private void jBexitActionPerformed(java.awt.event.ActionEvent evt) {
         FrmMain n= new FrmMain();
         n.setVisible(true);
         dispose();
    }

    private void jBundoActionPerformed(java.awt.event.ActionEvent evt) {
        doClear();
    }

    private void jBupdateActionPerformed(java.awt.event.ActionEvent evt) {
        CallUpdate();
    }

    /**
     * Reloads the manifest rows for the voyage in lbl_Vslid each time the field gains focus, so a
     * new voyage pick takes effect as soon as focus moves here. LoadChasiss also installs the
     * sorter that the marks filter then uses.
     */
    private void txt_mark1FocusGained(java.awt.event.FocusEvent evt) {
           flag = "search";
             LoadChasiss();
        jPanel1.setVisible(true);
        jScrollPane2.setVisible(true);
        jPanel1.setVisible(true);      
    }

    /**
     * On Enter, copies the selected manifest row into the edit fields; with nothing selected it
     * does nothing. getSelectedRow and getValueAt both work in view indices, so with a filter
     * active the fields get the row the user sees highlighted. Column 1 goes into both txt_mark1
     * and txt_mark, column 0 into txt_desc and column 3 into txt_lotno.
     */
    private void txt_mark1KeyPressed(java.awt.event.KeyEvent evt) {
        if(evt.getKeyCode()==KeyEvent.VK_ENTER){
         int rowcheck=jTmanifest.getSelectedRow();
          if(rowcheck>-1){
           String Marks="";
           String Desc= "";
           String LotNo= "";
                Desc = (jTmanifest.getValueAt(jTmanifest.getSelectedRow(), 0)).toString();
                Marks = (jTmanifest.getValueAt(jTmanifest.getSelectedRow(), 1)).toString();
                // Objects.toString turns a null mast_lotno into an empty field.
                LotNo = Objects.toString(jTmanifest.getValueAt(jTmanifest.getSelectedRow(), 3), "");
                String id = (jTmanifest.getValueAt(jTmanifest.getSelectedRow(), 4)).toString();
                // jLid carries the mast_id used in CallUpdate's where clause. It is set here and
                // on Enter or a double-click in jTmanifest, and doClear empties it.
                jLid.setText(id);
                // setText on txt_mark1 refilters the table with the marks text and can move the
                // selection to row 0. Every cell has already been read above, so the copied values
                // are unaffected.
                txt_mark1.setText(Marks);
                txt_mark.setText(Marks);
                txt_lotno.setText(LotNo);
                txt_desc.setText(Desc);
                txt_lotno.requestFocus();
                jScrollPane2.setVisible(false);
                jPanel1.setVisible(false);
          }
        }        
    }

    private void txt_lotnoActionPerformed(java.awt.event.ActionEvent evt) {

    }

    /**
     * Enter or Right saves and moves to the description field; Left saves and moves to the marks
     * field. Each hop writes all three edit fields to the row in jLid, not just this one.
     */
    private void txt_lotnoKeyPressed(java.awt.event.KeyEvent evt) {
        if(evt.getKeyCode()==KeyEvent.VK_ENTER){
            CallUpdate();
            txt_desc.requestFocus();
        }
           if(evt.getKeyCode()==evt.VK_LEFT){
            CallUpdate();
            txt_mark.requestFocus();
         }
        if(evt.getKeyCode()==evt.VK_RIGHT){
            CallUpdate();
            txt_desc.requestFocus();
        }        
    }

    private void txt_lotnoMouseClicked(java.awt.event.MouseEvent evt) {
        
    }

    private void txt_mark1MouseClicked(java.awt.event.MouseEvent evt) {
       
    }

    private void txt_lotnoMousePressed(java.awt.event.MouseEvent evt) {
    }

    private void txt_mark1FocusLost(java.awt.event.FocusEvent evt) {
    }

    /**
     * Hides the voyage list if it is still open when the lot number field gains focus.
     */
    private void txt_lotnoFocusGained(java.awt.event.FocusEvent evt) {
        jPanel4.setVisible(false);
    }

    private void txt_mark1MousePressed(java.awt.event.MouseEvent evt) {
       
    }

    /**
     * Handles Enter while the table itself has focus, and does nothing when no row is selected.
     * txt_desc gets the same description column as txt_mark1.
     */
    private void jTmanifestKeyPressed(java.awt.event.KeyEvent evt) {
        if(evt.getKeyCode()==KeyEvent.VK_ENTER){
         int rowcheck=jTmanifest.getSelectedRow();
          if(rowcheck>-1){
                // All cells are read before any setText fires the document listener; txt_mark1
                // gets column 0, and jLid and the three edit fields get the picked row.
                String Bmarks = (jTmanifest.getValueAt(jTmanifest.getSelectedRow(), 1)).toString();
                String Bname = (jTmanifest.getValueAt(jTmanifest.getSelectedRow(), 0)).toString();
                String LotNo = Objects.toString(jTmanifest.getValueAt(jTmanifest.getSelectedRow(), 3), "");
                String id = (jTmanifest.getValueAt(jTmanifest.getSelectedRow(), 4)).toString();
                       jLid.setText(id);
                       txt_mark1.setText(Bname);
                       txt_mark.setText(Bmarks);
                       txt_lotno.setText(LotNo);
                       txt_desc.setText(Bname);
                       txt_lotno.requestFocus();
                       jScrollPane2.setVisible(false);
                       jPanel1.setVisible(false);
          }
        }     
  
    }

    /**
     * Only a double click picks a row, and a single click just moves the selection. The copy works
     * the same as Enter in txt_mark1, with the marks placed in both marks fields.
     */
    private void jTmanifestMouseClicked(java.awt.event.MouseEvent evt) {
        if(evt.getClickCount() == 2) {
         int rowcheck=jTmanifest.getSelectedRow();
          if(rowcheck>-1){
           String Marks="";
           String Desc= "";
           String LotNo= "";
                Desc = (jTmanifest.getValueAt(jTmanifest.getSelectedRow(), 0)).toString();
                Marks = (jTmanifest.getValueAt(jTmanifest.getSelectedRow(), 1)).toString();
                LotNo = Objects.toString(jTmanifest.getValueAt(jTmanifest.getSelectedRow(), 3), "");
                String id = (jTmanifest.getValueAt(jTmanifest.getSelectedRow(), 4)).toString();
                jLid.setText(id);
                txt_mark1.setText(Marks);
                txt_mark.setText(Marks);
                txt_lotno.setText(LotNo);
                txt_desc.setText(Desc);
                txt_lotno.requestFocus();
                jScrollPane2.setVisible(false);
                jPanel1.setVisible(false);
          }
          }
    }

    private void txt_lotnoFocusLost(java.awt.event.FocusEvent evt) {
    }

    private void txt_descFocusGained(java.awt.event.FocusEvent evt) {
       
    }

    private void txt_descFocusLost(java.awt.event.FocusEvent evt) {
      
    }

    private void txt_descMouseClicked(java.awt.event.MouseEvent evt) {
    }

    private void txt_descMousePressed(java.awt.event.MouseEvent evt) {
        
      
    }

    /**
     * Enter saves and then clears the form for the next row. Left saves and returns to the lot
     * number, and Right saves and goes to the marks field.
     */
    private void txt_descKeyPressed(java.awt.event.KeyEvent evt) {
         if(evt.getKeyCode()==KeyEvent.VK_ENTER){
            // CallUpdate must run before doClear, because doClear empties jLid and the edit fields
            // that the update reads.
            CallUpdate();
         doClear();
        }
        if(evt.getKeyCode()==evt.VK_LEFT){
            CallUpdate();
            txt_lotno.requestFocus();
        }
    if(evt.getKeyCode()==evt.VK_RIGHT){
         CallUpdate();
          txt_mark.requestFocus();
        }            
    }

    private void txt_mark1ActionPerformed(java.awt.event.ActionEvent evt) {
      
    }

    /**
     * Each focus reloads the full voyage list and shows it beneath the field.
     */
    private void txt_voyage_trackerFocusGained(java.awt.event.FocusEvent evt) {
             flag = "search";
             LoadVoyage();
             jPanel4.setVisible(true);
    }

    /**
     * Enter takes the highlighted voyage. The field shows vessel and voyage number joined by "  -
     * ", so vessel "X" and voyage "7" give "X  -  7", and lbl_Vslid gets column 3, the serial that
     * LoadChasiss filters by.
     */
    private void txt_voyage_trackerKeyPressed(java.awt.event.KeyEvent evt) {
        if(evt.getKeyCode()==KeyEvent.VK_ENTER){
          int rowcheck=jTable4.getSelectedRow();
              if(rowcheck>-1){
                   String Bvoy = (jTable4.getValueAt(jTable4.getSelectedRow(), 0)).toString();
                   Bvoy=Bvoy+"  -  "+(jTable4.getValueAt(jTable4.getSelectedRow(), 1)).toString();
                  String Vid = (jTable4.getValueAt(jTable4.getSelectedRow(), 3)).toString();
                   // This setText fires the voyage field's own filter. A row passes only if one of
                   // its cells contains the whole joined text, but the list is hidden right after.
                   txt_voyage_tracker.setText(Bvoy);
                   lbl_Vslid.setText(Vid);
                   // Moving focus to txt_mark1 triggers its focus handler, which loads the
                   // manifest rows of the voyage just chosen.
                   txt_mark1.requestFocus();
                   jPanel4.setVisible(false);
          }
        }  
    }

    /**
     * A single click is enough to pick a voyage here, unlike jTmanifest, which needs a double
     * click.
     */
    private void jTable4MouseClicked(java.awt.event.MouseEvent evt) {
        
          int rowcheck=jTable4.getSelectedRow();
              if(rowcheck>-1){
                  String Bvoy = (jTable4.getValueAt(jTable4.getSelectedRow(), 0)).toString();
                  Bvoy=Bvoy+"  -  "+(jTable4.getValueAt(jTable4.getSelectedRow(), 1)).toString();
                  String Vid = (jTable4.getValueAt(jTable4.getSelectedRow(), 3)).toString();
                   txt_voyage_tracker.setText(Bvoy);
                   lbl_Vslid.setText(Vid);
                   txt_mark1.requestFocus();
                   jPanel4.setVisible(false);
          }       
    }

    /**
     * With a jTbls row selected, stores its B/L number and voyage cells in the public fields and
     * logs them; with none selected the fields keep their earlier values.
     */
    private void jBrecsearchActionPerformed(java.awt.event.ActionEvent evt) {
              int rowcheck=jTbls.getSelectedRow();
              if(rowcheck>-1){
                bl = (jTbls.getValueAt(jTbls.getSelectedRow(), 0)).toString();
                vslvoy = (jTbls.getValueAt(jTbls.getSelectedRow(), 4)).toString();
                System.out.println("b;no: "+bl);
                System.out.println("voy: "+vslvoy);                
              }
    }

    /**
     * Hides only the internal frame; the main form stays open.
     */
    private void jBexit1ActionPerformed(java.awt.event.ActionEvent evt) {
        jInternalFrame1.setVisible(false);
    }

    private void comboVoyagesFocusLost(java.awt.event.FocusEvent evt) {

    }

    private void jTblsMouseClicked(java.awt.event.MouseEvent evt) {

                
    }

    private void jTblsKeyPressed(java.awt.event.KeyEvent evt) {

    }

    /**
     * Empties jTbls each time the voyage combo gains focus.
     */
    private void comboVoyagesFocusGained(java.awt.event.FocusEvent evt) {
  
            DefaultTableModel model = (DefaultTableModel)jTbls.getModel();
            model.setRowCount(0);

    }

    private void jButton2ActionPerformed(java.awt.event.ActionEvent evt) {
   

    }

    /**
     * Lower-case letters are turned to upper case before the field inserts them, so keyboard text
     * reaching the case-sensitive marks filter is in upper case.
     */
    private void txt_mark1KeyTyped(java.awt.event.KeyEvent evt) {
      char keyChar = evt.getKeyChar();
      if (Character.isLowerCase(keyChar)){
        evt.setKeyChar(Character.toUpperCase(keyChar));
  }
    }

    private void comboVoyagesActionPerformed(java.awt.event.ActionEvent evt) {

    }

    private void txt_markFocusGained(java.awt.event.FocusEvent evt) {
     
    }

    private void txt_markFocusLost(java.awt.event.FocusEvent evt) {
       
    }

    private void txt_markMouseClicked(java.awt.event.MouseEvent evt) {

        
    }

    private void txt_markMousePressed(java.awt.event.MouseEvent evt) {

    }

    private void txt_markActionPerformed(java.awt.event.ActionEvent evt) {

    }

    /**
     * Enter saves and clears. Left goes to the description and Right to the lot number, so the
     * three edit fields form a loop in which every arrow hop saves first.
     */
    private void txt_markKeyPressed(java.awt.event.KeyEvent evt) {
        if(evt.getKeyCode()==KeyEvent.VK_ENTER){
            CallUpdate();
         doClear();
        }
           if(evt.getKeyCode()==evt.VK_LEFT){
            CallUpdate();
            txt_desc.requestFocus();
         }
        if(evt.getKeyCode()==evt.VK_RIGHT){
            CallUpdate();
            txt_lotno.requestFocus();
        }           
    }

    private void txt_markKeyReleased(java.awt.event.KeyEvent evt) {
    }

    private void jBupdateMouseClicked(java.awt.event.MouseEvent evt) {
       CallUpdate();
    }

    /**
     * Upper-cases typed letters in the voyage field the same way as the marks field, before its
     * filter sees them.
     */
    private void txt_voyage_trackerKeyTyped(java.awt.event.KeyEvent evt) {
      char keyChar = evt.getKeyChar();
      if (Character.isLowerCase(keyChar)){
        evt.setKeyChar(Character.toUpperCase(keyChar));
  }
    }

    /**
     * Copies column 1 of the selected jTnameSearch row into txt_mark1, moves focus to the lot
     * number and hides the manifest list. With no row selected it does nothing.
     */
    private void jTnameSearch_noMousePressed(java.awt.event.MouseEvent evt) {
        jTnameSearch.getColumnModel().getColumn(0);
        int rowcheck=jTnameSearch.getSelectedRow();
          if(rowcheck>-1){
                String Bid = (jTnameSearch.getValueAt(jTnameSearch.getSelectedRow(), 0)).toString();
                String Bname = (jTnameSearch.getValueAt(jTnameSearch.getSelectedRow(), 1)).toString();
                       txt_mark1.setText(Bname);
                       txt_lotno.requestFocus();
                       jScrollPane2.setVisible(false);
                       jPanel1.setVisible(false);
          }
    }

/**
 * Switches to the Nimbus look and feel when it is installed, and on failure logs the error and
 * keeps the default. It then builds and shows the form on the event dispatch thread.
 */
public static void main(String args[]) {
        /* Set the Nimbus look and feel */
        try {
            for (javax.swing.UIManager.LookAndFeelInfo info : javax.swing.UIManager.getInstalledLookAndFeels()) {
                if ("Nimbus".equals(info.getName())) {
                    javax.swing.UIManager.setLookAndFeel(info.getClassName());
                    break;
                }
            }
        } catch (ClassNotFoundException | InstantiationException | IllegalAccessException | javax.swing.UnsupportedLookAndFeelException ex) {
            java.util.logging.Logger.getLogger(FrmGLotNo.class.getName()).log(java.util.logging.Level.SEVERE, null, ex);
        }

        /* Create and display the form */
        java.awt.EventQueue.invokeLater(new Runnable() {
            public void run() {
                new FrmGLotNo().setVisible(true);
            }
        });
    }

  /**
   * Reads the Gmanifest rows of the voyage in lbl_Vslid in two passes over a scrollable result
   * set. The first pass counts rows to size the array, and beforeFirst rewinds for the copy pass;
   * a forward-only result set could not be rewound.
   */
  public void LoadChasiss(){
        try {
            String sql1="";
           con1 = Connect.ConnectDB();
            DefaultTableModel model = (DefaultTableModel)jTmanifest.getModel();
            // The label text goes into the query unquoted, so serial 42 gives "where
            // mast_vslvoy=42". Non-numeric label text makes the query fail, and the catch prints
            // that error.
            sql1 ="select * from Gmanifest where mast_vslvoy="+lbl_Vslid.getText()+" ";
            stmt1 = con1.createStatement(ResultSet.TYPE_SCROLL_SENSITIVE, ResultSet.CONCUR_UPDATABLE);
            rs=stmt1.executeQuery(sql1);
            // count rows first to size the data array
            int jCounter=0;
            while(rs.next()){
             jCounter++;
            }
            // With no rows it returns before touching the table, so the previous rows, model and
            // sorter stay in place; the finally block still closes the resources.
            if (jCounter==0) return;

            rs.beforeFirst();

            // The pick handlers rely on index 3 for the lot number and index 4 for mast_id, so
            // this column order must match columnnames.
            String[][] Data=new String[jCounter][5];
            int j=0;
            String[] columnnames={"Type-Port Desc","Marks/chasis ","Consignee ","Lot No. ","id "};
                  while (rs.next()){
                 Data[j][0]=rs.getString("mast_cargo");
                 Data[j][1]=rs.getString("mast_cn");
                 Data[j][2]=rs.getString("mast_consignee");
                 Data[j][3]=rs.getString("mast_lotno");
                 Data[j][4]=rs.getString("mast_id");
                  j++;
                    }
                  jScrollPane2.setVisible(true);
                  jPanel1.setVisible(true);
            // A fresh model and sorter replace the old ones, so a filter typed before this reload
            // is dropped until the field text changes again.
            tableModel = new DefaultTableModel(Data,columnnames);
            jTmanifest.setModel(tableModel);
            // Contiguous ranges can be selected, and the pick handlers then use getSelectedRow,
            // which returns the lowest selected row.
            jTmanifest.setSelectionMode(ListSelectionModel.SINGLE_INTERVAL_SELECTION);
            rowSorter= new TableRowSorter<TableModel>(jTmanifest.getModel());
            jTmanifest.setRowSorter(rowSorter);
            jScrollPane2.setViewportView(jTmanifest);
            jTmanifest.setFillsViewportHeight(true);
            jTmanifest.setVisible(true);
            rs.close();
            flag = "text";      
        }  catch (SQLException ex) {
            System.out.println(ex);
        } finally {
            Connect.close(rs, stmt1, con1);
        }   
    } 
  /**
   * Uses the same two-pass read as LoadChasiss, here over every gvoyage row with the newest serial
   * first, and places the serial in column 3.
   */
  public void LoadVoyage(){
        try {
            String sql1="";
           con1 = Connect.ConnectDB();
            DefaultTableModel model = (DefaultTableModel)jTable4.getModel();
            sql1 ="select * from gvoyage order by serial desc";
            stmt1 = con1.createStatement(ResultSet.TYPE_SCROLL_SENSITIVE, ResultSet.CONCUR_UPDATABLE);
            rs=stmt1.executeQuery(sql1);
            int jCounter=0;
            while(rs.next()){
             jCounter++;
            }
            // With no voyages the previous list and sorter stay, and the focus handler still shows
            // the panel.
            if (jCounter==0) return;

            rs.beforeFirst();

            String[][] Data=new String[jCounter][4];
            int j=0;
            String[] columnnames={"Vessel"," Voyage","Date ","Voyage Serial "};
                  while (rs.next()){
                 Data[j][0]=rs.getString("vessel");
                 Data[j][1]=rs.getString("voyageno");
                 Data[j][2]=rs.getString("voydate");
                 Data[j][3]=rs.getString("serial");
                  j++;
                    }
                  jPanel4.setVisible(true);
            tableModel = new DefaultTableModel(Data,columnnames);
            jTable4.setModel(tableModel);
            jTable4.setSelectionMode(ListSelectionModel.SINGLE_INTERVAL_SELECTION);
            // Replacing the shared rowSorter here moves all filtering to jTable4 until the next
            // LoadChasiss.
            rowSorter= new TableRowSorter<TableModel>(jTable4.getModel());
            jTable4.setRowSorter(rowSorter);
            jScrollPane6.setViewportView(jTable4);
            jTable4.setFillsViewportHeight(true);
            jTable4.setVisible(true);
            rs.close();
            flag = "text";      
            txt_voyage_tracker.requestFocus();
        }  catch (SQLException ex) {
            System.out.println(ex);
        } finally {
            Connect.close(rs, stmt1, con1);
        }   
    } 
    /**
     * Hides the manifest list until LoadChasiss shows it.
     */
    private void starter() {
        jScrollPane2.setVisible(false);
        jPanel1.setVisible(false);
    }

    /**
     * lbl_Vslid is left as it is, so the chosen voyage survives a clear; jLid is emptied so no
     * earlier row stays targeted.
     */
    public void doClear() {
       jLid.setText("");
       txt_lotno.setText("");
       txt_mark.setText("");
       txt_desc.setText("");
       txt_mark1.setText("");
       txt_desc.setText("");
       txt_lotno.setText("");
       txt_mark1.requestFocus();
       jBundo.setVisible(true);
       jScrollPane2.setVisible(false);
       jPanel1.setVisible(false);
    }
    public void DoConnect() {
                con1 = Connect.ConnectDB();
    }
    
    public void checkNoPoint(String value) {
          
    }
         
       private javax.swing.JLabel Shipper;
    private javax.swing.JLabel Shipper1;
    private javax.swing.JLabel Shipper2;
    private javax.swing.ButtonGroup buttonGroup1;
    private javax.swing.ButtonGroup buttonGroup2;
    private javax.swing.JComboBox comboVoyages;
    private javax.swing.JButton jBexit;
    private javax.swing.JButton jBexit1;
    private javax.swing.JButton jBrecsearch;
    private javax.swing.JButton jBundo;
    private javax.swing.JButton jBupdate;
    private javax.swing.JButton jButton2;
    private javax.swing.JComboBox jComboBox1;
    private javax.swing.JInternalFrame jInternalFrame1;
    private javax.swing.JLabel jLabel1;
    private javax.swing.JLabel jLabel10;
    private javax.swing.JLabel jLabel2;
    private javax.swing.JLabel jLabel3;
    private javax.swing.JLabel jLabel9;
    private javax.swing.JLabel jLid;
    private javax.swing.JPanel jPanel1;
    private javax.swing.JPanel jPanel4;
    private javax.swing.JPanel jPlBLSearch;
    private javax.swing.JScrollPane jScrollPane2;
    private javax.swing.JScrollPane jScrollPane5;
    private javax.swing.JScrollPane jScrollPane6;
    private javax.swing.JTable jTable4;
    private javax.swing.JTable jTbls;
    private javax.swing.JTextField jTextField1;
    private javax.swing.JTable jTmanifest;
    private javax.swing.JLabel lbl_Vslid;
    private javax.swing.JTextField txt_desc;
    private javax.swing.JTextField txt_lotno;
    private javax.swing.JTextField txt_mark;
    private javax.swing.JTextField txt_mark1;
    private javax.swing.JTextField txt_voyage_tracker;
    // End of variables declaration     
        
    static final String DATE_FORMAT = "dd-MM-yyyy";
    /**
     * Sets its filter on the same shared rowSorter as the other two fields, then selects the first
     * row of jTbls when that table has rows. Unlike the other two listeners it leaves flag
     * unchanged.
     */
    private void BlSearchListener() {
        jTextField1.getDocument().addDocumentListener(new DocumentListener() {
         public void changedUpdate(DocumentEvent event) {
          applyFilter();
         }

         public void insertUpdate(DocumentEvent event) {
          applyFilter();
         }

         public void removeUpdate(DocumentEvent event) {
          applyFilter();
         }

         public void applyFilter() {
          String text = jTextField1.getText();

          if (text.trim().length() == 0) {
           rowSorter.setRowFilter(null);
          } else {
           try { rowSorter.setRowFilter(RowFilter.regexFilter(text)); } catch (PatternSyntaxException ex) { return; }
              if (jTbls.getRowCount() > 0) {
               jTbls.changeSelection(0, 0, false, false);
              }
          } 
         }
        }); 
     
       
    }
    
   /**
    * Fills comboVoyages with one item per gvoyage row, newest serial first, and each item ends in
    * the serial after a dash. Items are appended to whatever the combo already holds, so a second
    * call lists each voyage again; with no rows the combo is left as it was.
    */
   public void LoadSearchVoyage(){
        try {
            String sql1="";
           con1 = Connect.ConnectDB();
            DefaultTableModel model = (DefaultTableModel)jTable4.getModel();
            sql1 ="select * from gvoyage order by serial desc";
            stmt1 = con1.createStatement(ResultSet.TYPE_SCROLL_SENSITIVE, ResultSet.CONCUR_UPDATABLE);
            rs=stmt1.executeQuery(sql1);
            int jCounter=0;
            while(rs.next()){
             jCounter++;
            }
            if (jCounter==0) return;

            rs.beforeFirst();

            String[][] Data=new String[jCounter][4];
            int j=0;
            while (rs.next()){
                // For vessel "X", voyage "7", date d and serial 42 the item reads "X    VNo. : 7
                // Dated :d        -            42".
                comboVoyages.addItem(rs.getString("vessel")+"    VNo. : "+rs.getString("voyageno")+" Dated :"+rs.getString("voydate")+"        -            "+rs.getString("serial"));
                j++;
            }
            rs.close();
            flag = "text";      
            comboVoyages.requestFocus();
            
        }  catch (SQLException ex) {
            System.out.println(ex);
        }   
    }
      
   /**
    * Writes txt_lotno, txt_desc and txt_mark to mast_lotno, mast_cargo and mast_cn of the
    * gmanifest row whose mast_id equals jLid's text, passing all four values as bound parameters.
    * Any exception, including a failed connection, is shown in a dialog with its message.
    */
   public void CallUpdate(){
      try {
            con= Connect.ConnectDB();
            String sqlUpdate ="update gmanifest set mast_lotno= ?,mast_cargo=?,mast_cn = ? where mast_id = ? ";
            PreparedStatement pst=null;
            pst= con.prepareStatement(sqlUpdate);
            pst.setString(1, txt_lotno.getText());
            pst.setString(2, txt_desc.getText());
            pst.setString(3, txt_mark.getText());
            // doClear empties jLid, so a save after clearing targets no earlier picked row.
            pst.setString(4, jLid.getText());
            // The returned row count is not checked, so "ok" prints even when no row matched jLid.
            pst.executeUpdate();
            pst.close();
            System.out.println("ok");
        } catch (Exception err) {
            JOptionPane.showMessageDialog(this,err.getMessage());
        }
   }


}
