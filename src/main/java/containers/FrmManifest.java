/*
 * Enters, finds, updates and deletes B/L lines in the mast table, one row per container. Picking a
 * voyage, a port and a kind from lookup lists fills the header fields, and Enter-key chains move
 * focus from field to field. Each container line goes into jTable1, and DoSave inserts each of its
 * five-column lines as one mast row. Find lists B/L and container pairs; View Data stores the
 * chosen B/L in Bno and loads its rows, after which DoUpdate and DoDelete match rows by Bno and
 * container. Each lookup loader replaces the shared rowSorter, so all four text filters act on the
 * list loaded last.
 */
package containers;

import acc.Connect;

import java.awt.Color;
import java.awt.ComponentOrientation;
import java.awt.Dimension;
import java.awt.GraphicsEnvironment;
import java.awt.Point;
import java.awt.event.KeyEvent;
import java.sql.Connection;
import java.sql.PreparedStatement;
import java.sql.ResultSet;
import java.sql.SQLException;
import java.sql.Statement;
import java.util.Locale;
import java.util.regex.PatternSyntaxException;

import javax.swing.JFrame;
import javax.swing.JOptionPane;
import javax.swing.JTable;
import javax.swing.ListSelectionModel;
import javax.swing.RowFilter;
import javax.swing.SwingConstants;
import javax.swing.event.DocumentEvent;
import javax.swing.event.DocumentListener;
import javax.swing.table.DefaultTableModel;
import javax.swing.table.TableModel;
import javax.swing.table.TableRowSorter;

public final class FrmManifest extends JFrame{
    
     Connection con1;
     /**
      * Holds the statement of the most recent query. DoUpdate closes it after each jTable1 line,
      * and loadBlData points it at its prepared statement.
      */
     Statement  stmt1; 
     ResultSet rs1;
     ResultSet rs3;
     /**
      * Connection used by most database methods. The loaders and writers each overwrite it with a
      * fresh Connect.ConnectDB() result before querying, and DoDelete and updateDoDelete close the
      * one they opened.
      */
     Connection con;
     Statement  stmt;
     /**
      * Result set shared by the loaders. Each one overwrites it, walks it once to count rows and
      * again to copy them, which is why they ask for a scrollable statement type.
      */
     ResultSet rs;
     /**
      * Set to "search" when a lookup list is opened from a field, and to "text" after a list has
      * loaded or a filter has run.
      */
     String flag;
     /**
      * Set by checkAllDigits: 1 when the tested text is all digits, 0 otherwise, including for empty
      * text.
      */
     int NoFlag = 0;
     /**
      * B/L number chosen in the find window by View Data. DoUpdate and DoDelete match mast rows by
      * this value, not by the text in txt_blno, so it must be set through View Data before Update
      * or Delete acts on any row.
      */
     String Bno;
     double Balance = 0 ;
     /**
      * Result of the last checkNo call as the text "true" or "false". It stays null until checkNo
      * first runs; each reader in this form calls checkNo just before comparing it.
      */
     public String numberFlag;

            /**
             * Holds the model most recently built by a loader. Each loader assigns a new
             * DefaultTableModel here and then installs it on its own table.
             */
            DefaultTableModel tableModel;
            /**
             * Built from tableModel as it stands when the form is constructed, before any loader
             * has assigned it; jTnameSearch_noMousePressed is the only method that reads this
             * table.
             */
            JTable jTnameSearch = new JTable( tableModel );
       /**
        * One sorter shared by the four filter listeners. Each loader replaces it with a sorter
        * over its own table, so typing in a field filters only the list loaded last. For example,
        * focusing Port of Loading runs LoadISOpol, and from then on typing in txt_pol filters
        * jTpol.
        */
       private TableRowSorter<TableModel>  rowSorter = new TableRowSorter<>();
       
       static final String DATE_FORMAT = "dd-MM-yyyy";

    /**
     * Creates new form FrmManifest
     */
    public FrmManifest() {
        
                     // The steps run in this order because initComponents creates every widget the
                     // later calls use; the listeners are attached only after the fields exist.
                     this.setTitle("Manifest");
                     initComponents();
                     // The cargo list, the voyage list and the find window start hidden; focusing
                     // the kind field, focusing the voyage field or pressing Find shows them.
                     jScrollPane4.setVisible(false);
                      jSpane4.setVisible(false);
                      jFindIntFrm.setVisible(false);
                     // getSize returns the size packed by initComponents. For a 1400 by 720 window
                     // and a screen center of (960, 540), dx is 960 - 700 = 260 and dy is 540 -
                     // 360 = 180, which puts the window's center on the screen's center.
                     Dimension  windowSize = getSize();
                     GraphicsEnvironment ge = GraphicsEnvironment.getLocalGraphicsEnvironment();
                     Point centerPoint = ge.getCenterPoint();
                     int dx = centerPoint.x - windowSize.width / 2;
                     int dy = centerPoint.y - windowSize.height / 2;
                      // Move the window
                     setLocation(dx, dy);
                      // starter sets the idle button state: New and Find shown, Update and Delete
                      // hidden, port list hidden.
                      starter();
                      DoConnect();
                      // Fills the size combo from demset once. LoadLineInJtable later reads the
                      // selected item, so this must run before any line is added.
                      LoadContainers();
                      // Lays jTable1's columns out right to left, so Container appears at the left
                      // edge and Packages at the right.
                      jTable1.setComponentOrientation ( ComponentOrientation.RIGHT_TO_LEFT);
                      // Listeners are registered once here. Each one reads rowSorter at the moment
                      // its event fires, not when it is registered.
                      addDocumentListenerToField();
                      VoyageTrackListner();
                      cargolistener();
                      blncnListener();
                       flag="search";
                       // Focus starts on New, so jBnewKeyPressed fires on the first key the user
                       // presses.
                       jBnew.requestFocus();
                         
    }
    
    /**
     * Registers the port filter. Every insert, removal or attribute change in txt_pol, including a
     * programmatic setText, re-runs applyFilter on the shared rowSorter.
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
             // Upper-cased because regexFilter is case-sensitive, so typed text can match only
             // upper-case stored text. The text is compiled as a regular expression and searched
             // for anywhere in any column of a row. Characters such as '.', '(' or '[' keep their
             // regex meaning; while the typed text is not a valid pattern, the filter stays as it was.
             String text = txt_pol.getText().toUpperCase();
       
             // Blank or all-space text removes the filter, so the whole list shows again; deleting
             // the last typed character fires removeUpdate and lands here.
             if (text.trim().length() == 0) {
                rowSorter.setRowFilter(null);
             } else {
                 
                           try {
                               rowSorter.setRowFilter(RowFilter.regexFilter(text));
                           } catch (PatternSyntaxException ex) {
                               return;
                           }
                // Row 0 is a view index, the first row left after filtering. Selecting it lets
                // Enter in txt_pol take that row at once, without a click in the list.
                if ( jTpol.getRowCount() > 0) {
                jTpol.changeSelection(0, 0, false, false);
                jTpol.setForeground(Color.blue);
                }
             }
             // Marks that a filter has run; the empty-text branch sets it too.
             flag="text";
        }
    });
  }
    
     /**
      * Same filter steps as the port field, driven by txt_kind. It acts on jTable2 once
      * txt_kindFocusGained has reloaded that list and bound rowSorter to it.
      */
     private void cargolistener() {
    txt_kind.getDocument().addDocumentListener(new DocumentListener() {
 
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
             // Upper-cased for the same reason as the port text. Setting txt_kind from a list
             // selection also fires this, filtering jTable2 down to rows containing the chosen
             // code.
             String text = txt_kind.getText().toUpperCase();
       
             if (text.trim().length() == 0) {
                rowSorter.setRowFilter(null);
             } else {
                            try {
                                rowSorter.setRowFilter(RowFilter.regexFilter(text));
                            } catch (PatternSyntaxException ex) {
                                return;
                            }
                // Preselects the first remaining cargo row so that Enter in txt_kind, handled by
                // txt_kindKeyPressed, can take it.
                if ( jTable2.getRowCount() > 0) {
                jTable2.changeSelection(0, 0, false, false);
                jTable2.setForeground(Color.blue);
                }
             }
             flag="text";
        }
    });
  }
     
       /**
        * Filter for the voyage field. LoadVoyage binds rowSorter to jTable3 when the field gains
        * focus, so the text narrows the voyage list.
        */
       private void VoyageTrackListner() {
    txt_voyage_tracker.getDocument().addDocumentListener(new DocumentListener() {
 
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
             // Unlike the other three fields this text is not upper-cased, so matching follows the
             // case typed: "abc" does not match a stored "ABC".
             String text = txt_voyage_tracker.getText();
       
             if (text.trim().length() == 0) {
                rowSorter.setRowFilter(null);
             } else {
                            try {
                                rowSorter.setRowFilter(RowFilter.regexFilter(text));
                            } catch (PatternSyntaxException ex) {
                                return;
                            }
                // The first filtered voyage is preselected for txt_voyage_trackerKeyPressed, which
                // reads the selected row on Enter.
                if ( jTable3.getRowCount() > 0) {
                jTable3.changeSelection(0, 0, false, false);
                jTable3.setForeground(Color.blue);
                }
             }
             flag="text";
        }
    });
  }
       
         /**
          * Filter for the find window's text field. After Find, loadblncn has bound rowSorter to
          * jTable5, so the text narrows the B/L and container pairs.
          */
         private void blncnListener() {
    txt_voyage_tracker1.getDocument().addDocumentListener(new DocumentListener() {
 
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
             // Upper-casing with a fixed locale gives the same result on every machine; under a
             // Turkish default locale, for example, "i" would become a dotted capital instead of
             // "I".
             String text = txt_voyage_tracker1.getText().toUpperCase(Locale.FRENCH);
       
             if (text.trim().length() == 0) {
                rowSorter.setRowFilter(null);
             } else {
                            try {
                                rowSorter.setRowFilter(RowFilter.regexFilter(text));
                            } catch (PatternSyntaxException ex) {
                                return;
                            }
                // Preselects the first matching pair so View Data can act on it without a click.
                if ( jTable5.getRowCount() > 0) {
                jTable5.changeSelection(0, 0, false, false);
                jTable5.setForeground(Color.blue);
                }
             }
             flag="text";
        }
    });
  }
       
    /**
     * This method is called from within the constructor to initialize the form.
     * WARNING: Do NOT modify this code. The content of this method is always regenerated by the Form Editor.
     */
                           
   @SuppressWarnings("unchecked")
    // <editor-fold defaultstate="collapsed" desc="Generated Code">                          
  private void initComponents() {

       buttonGroup1 = new javax.swing.ButtonGroup();
       jComboBox1 = new javax.swing.JComboBox<>();
        jFindIntFrm = new javax.swing.JInternalFrame();
        txt_voyage_tracker1 = new javax.swing.JTextField();
        jPanel5 = new javax.swing.JPanel();
        jScrollPane3 = new javax.swing.JScrollPane();
        jTable5 = new javax.swing.JTable();
        jButton1 = new javax.swing.JButton();
        jButton2 = new javax.swing.JButton();
        jLabel1 = new javax.swing.JLabel();
        jSpane4 = new javax.swing.JScrollPane();
        jPanel4 = new javax.swing.JPanel();
        jScrollPane5 = new javax.swing.JScrollPane();
        // The table itself refuses editing, so cells stay read-only after LoadVoyage swaps in a
        // plain DefaultTableModel, and double clicks reach the mouse handler instead of opening an
        // editor.
        jTable3 = new javax.swing.JTable() {
            @Override
            public boolean isCellEditable(int rowIndex, int colIndex) {
                return false;
            }
        };
        jScrollPane1 = new javax.swing.JScrollPane();
        jTable1 = new javax.swing.JTable();
        jBISOpol = new javax.swing.JButton();
        jBexit = new javax.swing.JButton();
        jBdelete = new javax.swing.JButton();
        jBsearch = new javax.swing.JButton();
        jBundo = new javax.swing.JButton();
        jBnew = new javax.swing.JButton();
        jBsave = new javax.swing.JButton();
        jBupdate = new javax.swing.JButton();
        txt_csize = new javax.swing.JComboBox<>();
        jSpane3 = new javax.swing.JScrollPane();
        jPanel1 = new javax.swing.JPanel();
        jScrollPane2 = new javax.swing.JScrollPane();
        // Same read-only override as jTable3; it keeps the port list read-only after LoadISOpol
        // replaces the empty model below.
        jTpol = new javax.swing.JTable() {
            @Override
            public boolean isCellEditable(int rowIndex, int colIndex) {
                return false;
            }
        };
        txt_blno = new javax.swing.JTextField();
        jLabel9 = new javax.swing.JLabel();
        txt_no_of_bl = new javax.swing.JTextField();
        lbl_Vslid = new javax.swing.JLabel();
        jLabel10 = new javax.swing.JLabel();
        txt_nop = new javax.swing.JTextField();
        txt_cno = new javax.swing.JTextField();
        txt_weight = new javax.swing.JTextField();
        txt_notify = new javax.swing.JTextField();
        jLabel11 = new javax.swing.JLabel();
        jLabel12 = new javax.swing.JLabel();
        txt_consignee = new javax.swing.JTextField();
        txt_shipper = new javax.swing.JTextField();
        Shipper = new javax.swing.JLabel();
        txt_desc = new javax.swing.JTextField();
        isopol = new javax.swing.JLabel();
        jLabel13 = new javax.swing.JLabel();
        txt_kind = new javax.swing.JTextField();
        jLabel14 = new javax.swing.JLabel();
        jLabel15 = new javax.swing.JLabel();
        jLabel16 = new javax.swing.JLabel();
        jLabel17 = new javax.swing.JLabel();
        Shipper2 = new javax.swing.JLabel();
        txt_ctype = new javax.swing.JComboBox<>();
        txt_voyage_tracker = new javax.swing.JTextField();
        jScrollPane4 = new javax.swing.JScrollPane();
        // Same read-only override; LoadTable3 replaces this table's model on every focus of the
        // kind field.
        jTable2 = new javax.swing.JTable() {
            @Override
            public boolean isCellEditable(int rowIndex, int colIndex) {
                return false;
            }
        };
        jLabel18 = new javax.swing.JLabel();
        txt_pol = new javax.swing.JTextField();
        jLabel2 = new javax.swing.JLabel();
        jBISOcargo = new javax.swing.JButton();
        jButton3 = new javax.swing.JButton();

        jComboBox1.setModel(new javax.swing.DefaultComboBoxModel<>(new String[] { "male", "femal", "guy", "undecided" }));
        setDefaultCloseOperation(javax.swing.WindowConstants.EXIT_ON_CLOSE);
        getContentPane().setLayout(new org.netbeans.lib.awtextra.AbsoluteLayout());

        // Made visible here, but the constructor hides it again; Find shows it and Esc or View
        // Data hides it.
        jFindIntFrm.setVisible(true);

        txt_voyage_tracker1.addFocusListener(new java.awt.event.FocusAdapter() {
            public void focusGained(java.awt.event.FocusEvent evt) {
                txt_voyage_tracker1FocusGained(evt);
            }
        });
        txt_voyage_tracker1.addKeyListener(new java.awt.event.KeyAdapter() {
            public void keyPressed(java.awt.event.KeyEvent evt) {
                txt_voyage_tracker1KeyPressed(evt);
            }
        });

        // Placeholder rows and titles only; loadblncn replaces this model with B/L and container
        // columns.
        jTable5.setModel(new javax.swing.table.DefaultTableModel(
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
        jScrollPane3.setViewportView(jTable5);

        jButton1.setText("View Data");
        jButton1.addActionListener(new java.awt.event.ActionListener() {
            public void actionPerformed(java.awt.event.ActionEvent evt) {
                jButton1ActionPerformed(evt);
            }
        });

        jButton2.setText("Esc");
        jButton2.addActionListener(new java.awt.event.ActionListener() {
            public void actionPerformed(java.awt.event.ActionEvent evt) {
                jButton2ActionPerformed(evt);
            }
        });

        javax.swing.GroupLayout jFindIntFrmLayout = new javax.swing.GroupLayout(jFindIntFrm.getContentPane());
        jFindIntFrm.getContentPane().setLayout(jFindIntFrmLayout);
        jFindIntFrmLayout.setHorizontalGroup(
            jFindIntFrmLayout.createParallelGroup(javax.swing.GroupLayout.Alignment.LEADING)
            .addGroup(jFindIntFrmLayout.createSequentialGroup()
                .addGroup(jFindIntFrmLayout.createParallelGroup(javax.swing.GroupLayout.Alignment.LEADING)
                    .addGroup(jFindIntFrmLayout.createParallelGroup(javax.swing.GroupLayout.Alignment.TRAILING)
                        .addComponent(jScrollPane3, javax.swing.GroupLayout.PREFERRED_SIZE, 378, javax.swing.GroupLayout.PREFERRED_SIZE)
                        .addGroup(jFindIntFrmLayout.createSequentialGroup()
                            .addComponent(jPanel5, javax.swing.GroupLayout.PREFERRED_SIZE, javax.swing.GroupLayout.DEFAULT_SIZE, javax.swing.GroupLayout.PREFERRED_SIZE)
                            .addGap(380, 380, 380)))
                    .addGroup(jFindIntFrmLayout.createSequentialGroup()
                        .addGap(46, 46, 46)
                        .addComponent(jButton2, javax.swing.GroupLayout.PREFERRED_SIZE, 89, javax.swing.GroupLayout.PREFERRED_SIZE)
                        .addPreferredGap(javax.swing.LayoutStyle.ComponentPlacement.UNRELATED)
                        .addComponent(jButton1))
                    .addGroup(jFindIntFrmLayout.createSequentialGroup()
                        .addContainerGap()
                        .addComponent(txt_voyage_tracker1, javax.swing.GroupLayout.PREFERRED_SIZE, 378, javax.swing.GroupLayout.PREFERRED_SIZE)))
                .addGap(86, 86, 86))
        );
        jFindIntFrmLayout.setVerticalGroup(
            jFindIntFrmLayout.createParallelGroup(javax.swing.GroupLayout.Alignment.LEADING)
            .addGroup(jFindIntFrmLayout.createSequentialGroup()
                .addComponent(jPanel5, javax.swing.GroupLayout.PREFERRED_SIZE, javax.swing.GroupLayout.DEFAULT_SIZE, javax.swing.GroupLayout.PREFERRED_SIZE)
                .addGap(36, 36, 36)
                .addComponent(txt_voyage_tracker1, javax.swing.GroupLayout.PREFERRED_SIZE, 26, javax.swing.GroupLayout.PREFERRED_SIZE)
                .addPreferredGap(javax.swing.LayoutStyle.ComponentPlacement.UNRELATED)
                .addComponent(jScrollPane3, javax.swing.GroupLayout.DEFAULT_SIZE, 31, Short.MAX_VALUE)
                .addGap(18, 18, 18)
                .addGroup(jFindIntFrmLayout.createParallelGroup(javax.swing.GroupLayout.Alignment.BASELINE)
                    .addComponent(jButton2)
                    .addComponent(jButton1))
                .addGap(21, 21, 21))
        );

        // The find window sits at the right of the form at (950, 30), clear of the entry fields.
        getContentPane().add(jFindIntFrm, new org.netbeans.lib.awtextra.AbsoluteConstraints(950, 30, 420, 190));

        jLabel1.setFont(new java.awt.Font("Tahoma", 1, 14)); // NOI18N
        jLabel1.setText("Vessel Voyage");
        getContentPane().add(jLabel1, new org.netbeans.lib.awtextra.AbsoluteConstraints(20, 0, 120, -1));

        // Empty three-column placeholder; LoadVoyage installs a four-column model, and column 3 of
        // that model holds the serial the voyage handlers read.
        jTable3.setModel(new javax.swing.table.DefaultTableModel(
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
        jTable3.setSelectionMode(javax.swing.ListSelectionModel.SINGLE_SELECTION);
        jTable3.addMouseListener(new java.awt.event.MouseAdapter() {
            public void mouseClicked(java.awt.event.MouseEvent evt) {
                jTable3MouseClicked(evt);
            }
        });
        jScrollPane5.setViewportView(jTable3);
        if (jTable3.getColumnModel().getColumnCount() > 0) {
            jTable3.getColumnModel().getColumn(0).setResizable(false);
            jTable3.getColumnModel().getColumn(1).setResizable(false);
            jTable3.getColumnModel().getColumn(2).setResizable(false);
        }

        jPanel4.add(jScrollPane5);

        jSpane4.setViewportView(jPanel4);

        // Placed just below the voyage field at (140, 0, 200, 30), so the voyage list drops
        // beneath it.
        getContentPane().add(jSpane4, new org.netbeans.lib.awtextra.AbsoluteConstraints(140, 30, 350, 120));

        jTable1.setBorder(javax.swing.BorderFactory.createMatteBorder(1, 1, 1, 1, new java.awt.Color(51, 0, 204)));
        // This model stays for the life of the form. LoadLineInJtable, loadBlData,
        // loadDataToTextField, DoSave, DoUpdate and DoDelete all cast it and rely on its column
        // order: 0 packages, 1 weight, 2 size, 3 type, 4 container.
        jTable1.setModel(new javax.swing.table.DefaultTableModel(
            new Object [][] {

            },
            new String [] {
                "Packages", "Weight", "Size", "Type", "Container"
            }
        ) {
            boolean[] canEdit = new boolean [] {
                false, false, false, false, false
            };

            public boolean isCellEditable(int rowIndex, int columnIndex) {
                return canEdit [columnIndex];
            }
        });
        jTable1.setGridColor(new java.awt.Color(51, 0, 204));
        jTable1.setSelectionForeground(new java.awt.Color(51, 0, 204));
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
        if (jTable1.getColumnModel().getColumnCount() > 0) {
            jTable1.getColumnModel().getColumn(0).setResizable(false);
            jTable1.getColumnModel().getColumn(1).setResizable(false);
            jTable1.getColumnModel().getColumn(2).setResizable(false);
            jTable1.getColumnModel().getColumn(3).setResizable(false);
            jTable1.getColumnModel().getColumn(4).setResizable(false);
        }

        // The line table spans the width of the form below the container entry row at y 270.
        getContentPane().add(jScrollPane1, new org.netbeans.lib.awtextra.AbsoluteConstraints(20, 300, 1280, 340));

        jBISOpol.setText("New");
        jBISOpol.setAlignmentY(0.0F);
        jBISOpol.setHorizontalAlignment(SwingConstants.RIGHT);
        jBISOpol.setHorizontalTextPosition(SwingConstants.RIGHT);
        jBISOpol.setIconTextGap(1);
        jBISOpol.setMargin(new java.awt.Insets(2, 1, 1, 20));
        jBISOpol.addActionListener(new java.awt.event.ActionListener() {
            public void actionPerformed(java.awt.event.ActionEvent evt) {
                jBISOpolActionPerformed(evt);
            }
        });
        getContentPane().add(jBISOpol, new org.netbeans.lib.awtextra.AbsoluteConstraints(320, 30, -1, 30));

        jBexit.setText("Exit");
        jBexit.addActionListener(new java.awt.event.ActionListener() {
            public void actionPerformed(java.awt.event.ActionEvent evt) {
                jBexitActionPerformed(evt);
            }
        });
        getContentPane().add(jBexit, new org.netbeans.lib.awtextra.AbsoluteConstraints(120, 650, 150, 60));

        jBdelete.setText("Delete");
        jBdelete.addActionListener(new java.awt.event.ActionListener() {
            public void actionPerformed(java.awt.event.ActionEvent evt) {
                jBdeleteActionPerformed(evt);
            }
        });
        getContentPane().add(jBdelete, new org.netbeans.lib.awtextra.AbsoluteConstraints(270, 650, 140, 60));

        jBsearch.setText("Find");
        jBsearch.addActionListener(new java.awt.event.ActionListener() {
            public void actionPerformed(java.awt.event.ActionEvent evt) {
                jBsearchActionPerformed(evt);
            }
        });
        getContentPane().add(jBsearch, new org.netbeans.lib.awtextra.AbsoluteConstraints(410, 650, 150, 60));

        jBundo.setText("Undo");
        jBundo.addActionListener(new java.awt.event.ActionListener() {
            public void actionPerformed(java.awt.event.ActionEvent evt) {
                jBundoActionPerformed(evt);
            }
        });
        getContentPane().add(jBundo, new org.netbeans.lib.awtextra.AbsoluteConstraints(710, 650, 170, 60));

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
        jBnew.addKeyListener(new java.awt.event.KeyAdapter() {
            public void keyPressed(java.awt.event.KeyEvent evt) {
                jBnewKeyPressed(evt);
            }
        });
        getContentPane().add(jBnew, new org.netbeans.lib.awtextra.AbsoluteConstraints(1050, 650, 150, 60));

        jBsave.setText("Save");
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
        getContentPane().add(jBsave, new org.netbeans.lib.awtextra.AbsoluteConstraints(880, 650, 170, 60));

        jBupdate.setText("Update");
        jBupdate.addActionListener(new java.awt.event.ActionListener() {
            public void actionPerformed(java.awt.event.ActionEvent evt) {
                jBupdateActionPerformed(evt);
            }
        });
        getContentPane().add(jBupdate, new org.netbeans.lib.awtextra.AbsoluteConstraints(560, 650, 150, 60));

        txt_csize.addActionListener(new java.awt.event.ActionListener() {
            public void actionPerformed(java.awt.event.ActionEvent evt) {
                txt_csizeActionPerformed(evt);
            }
        });
        txt_csize.addKeyListener(new java.awt.event.KeyAdapter() {
            public void keyPressed(java.awt.event.KeyEvent evt) {
                txt_csizeKeyPressed(evt);
            }
        });
        getContentPane().add(txt_csize, new org.netbeans.lib.awtextra.AbsoluteConstraints(450, 270, 200, -1));

        // Starts with no columns; LoadISOpol installs the port name and ISO code columns on each
        // focus of txt_pol.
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

        jPanel1.add(jScrollPane2);

        jSpane3.setViewportView(jPanel1);

        // This list covers x 140 to 450 and y 70 to 210, over the B/L, item count, shipper and
        // consignee fields, so the handlers hide it once a port is chosen or txt_no_of_bl gains
        // focus.
        getContentPane().add(jSpane3, new org.netbeans.lib.awtextra.AbsoluteConstraints(140, 70, 310, 140));

        txt_blno.addFocusListener(new java.awt.event.FocusAdapter() {
            public void focusGained(java.awt.event.FocusEvent evt) {
                txt_blnoFocusGained(evt);
            }
            public void focusLost(java.awt.event.FocusEvent evt) {
                txt_blnoFocusLost(evt);
            }
        });
        txt_blno.addMouseListener(new java.awt.event.MouseAdapter() {
            public void mouseClicked(java.awt.event.MouseEvent evt) {
                txt_blnoMouseClicked(evt);
            }
            public void mousePressed(java.awt.event.MouseEvent evt) {
                txt_blnoMousePressed(evt);
            }
        });
        txt_blno.addActionListener(new java.awt.event.ActionListener() {
            public void actionPerformed(java.awt.event.ActionEvent evt) {
                txt_blnoActionPerformed(evt);
            }
        });
        txt_blno.addKeyListener(new java.awt.event.KeyAdapter() {
            public void keyPressed(java.awt.event.KeyEvent evt) {
                txt_blnoKeyPressed(evt);
            }
        });
        getContentPane().add(txt_blno, new org.netbeans.lib.awtextra.AbsoluteConstraints(140, 70, 137, -1));

        jLabel9.setFont(new java.awt.Font("Tahoma", 1, 14)); // NOI18N
        jLabel9.setText("Nos of Bill item");
        getContentPane().add(jLabel9, new org.netbeans.lib.awtextra.AbsoluteConstraints(30, 100, 110, -1));

        txt_no_of_bl.setFont(new java.awt.Font("Tahoma", 1, 18)); // NOI18N
        txt_no_of_bl.setForeground(new java.awt.Color(0, 0, 255));
        txt_no_of_bl.setHorizontalAlignment(SwingConstants.RIGHT);
        txt_no_of_bl.addFocusListener(new java.awt.event.FocusAdapter() {
            public void focusGained(java.awt.event.FocusEvent evt) {
                txt_no_of_blFocusGained(evt);
            }
        });
        txt_no_of_bl.addActionListener(new java.awt.event.ActionListener() {
            public void actionPerformed(java.awt.event.ActionEvent evt) {
                txt_no_of_blActionPerformed(evt);
            }
        });
        txt_no_of_bl.addKeyListener(new java.awt.event.KeyAdapter() {
            public void keyPressed(java.awt.event.KeyEvent evt) {
                txt_no_of_blKeyPressed(evt);
            }
        });
        getContentPane().add(txt_no_of_bl, new org.netbeans.lib.awtextra.AbsoluteConstraints(140, 100, 60, 30));

        lbl_Vslid.setBackground(new java.awt.Color(255, 255, 255));
        lbl_Vslid.setFont(new java.awt.Font("Tahoma", 1, 14)); // NOI18N
        lbl_Vslid.setForeground(new java.awt.Color(0, 0, 255));
        lbl_Vslid.setHorizontalAlignment(SwingConstants.LEFT);
        // Starts as "1", so CheckAll's voyage check passes and DoSave parses 1 even when no voyage
        // has been picked.
        lbl_Vslid.setText("1");
        lbl_Vslid.setOpaque(true);
        getContentPane().add(lbl_Vslid, new org.netbeans.lib.awtextra.AbsoluteConstraints(350, 0, 90, 30));

        jLabel10.setFont(new java.awt.Font("Tahoma", 1, 14)); // NOI18N
        jLabel10.setText("B/L No.");
        getContentPane().add(jLabel10, new org.netbeans.lib.awtextra.AbsoluteConstraints(30, 70, 97, -1));

        txt_nop.addFocusListener(new java.awt.event.FocusAdapter() {
            public void focusGained(java.awt.event.FocusEvent evt) {
                txt_nopFocusGained(evt);
            }
            public void focusLost(java.awt.event.FocusEvent evt) {
                txt_nopFocusLost(evt);
            }
        });
        txt_nop.addMouseListener(new java.awt.event.MouseAdapter() {
            public void mouseClicked(java.awt.event.MouseEvent evt) {
                txt_nopMouseClicked(evt);
            }
            public void mousePressed(java.awt.event.MouseEvent evt) {
                txt_nopMousePressed(evt);
            }
        });
        txt_nop.addActionListener(new java.awt.event.ActionListener() {
            public void actionPerformed(java.awt.event.ActionEvent evt) {
                txt_nopActionPerformed(evt);
            }
        });
        txt_nop.addKeyListener(new java.awt.event.KeyAdapter() {
            public void keyPressed(java.awt.event.KeyEvent evt) {
                txt_nopKeyPressed(evt);
            }
        });
        getContentPane().add(txt_nop, new org.netbeans.lib.awtextra.AbsoluteConstraints(760, 270, 120, -1));

        txt_cno.addFocusListener(new java.awt.event.FocusAdapter() {
            public void focusGained(java.awt.event.FocusEvent evt) {
                txt_cnoFocusGained(evt);
            }
            public void focusLost(java.awt.event.FocusEvent evt) {
                txt_cnoFocusLost(evt);
            }
        });
        txt_cno.addMouseListener(new java.awt.event.MouseAdapter() {
            public void mouseClicked(java.awt.event.MouseEvent evt) {
                txt_cnoMouseClicked(evt);
            }
            public void mousePressed(java.awt.event.MouseEvent evt) {
                txt_cnoMousePressed(evt);
            }
        });
        txt_cno.addActionListener(new java.awt.event.ActionListener() {
            public void actionPerformed(java.awt.event.ActionEvent evt) {
                txt_cnoActionPerformed(evt);
            }
        });
        txt_cno.addKeyListener(new java.awt.event.KeyAdapter() {
            public void keyPressed(java.awt.event.KeyEvent evt) {
                txt_cnoKeyPressed(evt);
            }
        });
        getContentPane().add(txt_cno, new org.netbeans.lib.awtextra.AbsoluteConstraints(20, 270, 310, -1));

        txt_weight.addFocusListener(new java.awt.event.FocusAdapter() {
            public void focusGained(java.awt.event.FocusEvent evt) {
                txt_weightFocusGained(evt);
            }
            public void focusLost(java.awt.event.FocusEvent evt) {
                txt_weightFocusLost(evt);
            }
        });
        txt_weight.addMouseListener(new java.awt.event.MouseAdapter() {
            public void mouseClicked(java.awt.event.MouseEvent evt) {
                txt_weightMouseClicked(evt);
            }
            public void mousePressed(java.awt.event.MouseEvent evt) {
                txt_weightMousePressed(evt);
            }
        });
        txt_weight.addActionListener(new java.awt.event.ActionListener() {
            public void actionPerformed(java.awt.event.ActionEvent evt) {
                txt_weightActionPerformed(evt);
            }
        });
        txt_weight.addKeyListener(new java.awt.event.KeyAdapter() {
            public void keyPressed(java.awt.event.KeyEvent evt) {
                txt_weightKeyPressed(evt);
            }
        });
        getContentPane().add(txt_weight, new org.netbeans.lib.awtextra.AbsoluteConstraints(650, 270, 110, -1));

        txt_notify.addFocusListener(new java.awt.event.FocusAdapter() {
            public void focusGained(java.awt.event.FocusEvent evt) {
                txt_notifyFocusGained(evt);
            }
        });
        txt_notify.addActionListener(new java.awt.event.ActionListener() {
            public void actionPerformed(java.awt.event.ActionEvent evt) {
                txt_notifyActionPerformed(evt);
            }
        });
        txt_notify.addKeyListener(new java.awt.event.KeyAdapter() {
            public void keyPressed(java.awt.event.KeyEvent evt) {
                txt_notifyKeyPressed(evt);
            }
        });
        getContentPane().add(txt_notify, new org.netbeans.lib.awtextra.AbsoluteConstraints(140, 200, 320, -1));

        jLabel11.setBackground(new java.awt.Color(255, 255, 255));
        jLabel11.setFont(new java.awt.Font("Tahoma", 1, 14)); // NOI18N
        jLabel11.setText("Unit/Container  No.");
        jLabel11.setBorder(javax.swing.BorderFactory.createLineBorder(new java.awt.Color(0, 0, 0)));
        jLabel11.setHorizontalTextPosition(10);
        jLabel11.setOpaque(true);
        getContentPane().add(jLabel11, new org.netbeans.lib.awtextra.AbsoluteConstraints(20, 250, 310, -1));

        jLabel12.setFont(new java.awt.Font("Tahoma", 1, 14)); // NOI18N
        jLabel12.setText("Consignee");
        getContentPane().add(jLabel12, new org.netbeans.lib.awtextra.AbsoluteConstraints(60, 170, -1, -1));

        txt_consignee.addFocusListener(new java.awt.event.FocusAdapter() {
            public void focusGained(java.awt.event.FocusEvent evt) {
                txt_consigneeFocusGained(evt);
            }
            public void focusLost(java.awt.event.FocusEvent evt) {
                txt_consigneeFocusLost(evt);
            }
        });
        txt_consignee.addMouseListener(new java.awt.event.MouseAdapter() {
            public void mouseClicked(java.awt.event.MouseEvent evt) {
                txt_consigneeMouseClicked(evt);
            }
            public void mousePressed(java.awt.event.MouseEvent evt) {
                txt_consigneeMousePressed(evt);
            }
        });
        txt_consignee.addActionListener(new java.awt.event.ActionListener() {
            public void actionPerformed(java.awt.event.ActionEvent evt) {
                txt_consigneeActionPerformed(evt);
            }
        });
        txt_consignee.addKeyListener(new java.awt.event.KeyAdapter() {
            public void keyPressed(java.awt.event.KeyEvent evt) {
                txt_consigneeKeyPressed(evt);
            }
        });
        getContentPane().add(txt_consignee, new org.netbeans.lib.awtextra.AbsoluteConstraints(140, 170, 320, -1));

        txt_shipper.setHorizontalAlignment(SwingConstants.LEFT);
        txt_shipper.addFocusListener(new java.awt.event.FocusAdapter() {
            public void focusGained(java.awt.event.FocusEvent evt) {
                txt_shipperFocusGained(evt);
            }
            public void focusLost(java.awt.event.FocusEvent evt) {
                txt_shipperFocusLost(evt);
            }
        });
        txt_shipper.addMouseListener(new java.awt.event.MouseAdapter() {
            public void mouseClicked(java.awt.event.MouseEvent evt) {
                txt_shipperMouseClicked(evt);
            }
            public void mousePressed(java.awt.event.MouseEvent evt) {
                txt_shipperMousePressed(evt);
            }
        });
        txt_shipper.addKeyListener(new java.awt.event.KeyAdapter() {
            public void keyPressed(java.awt.event.KeyEvent evt) {
                txt_shipperKeyPressed(evt);
            }
        });
        getContentPane().add(txt_shipper, new org.netbeans.lib.awtextra.AbsoluteConstraints(140, 140, 320, -1));

        Shipper.setFont(new java.awt.Font("Tahoma", 1, 14)); // NOI18N
        Shipper.setText("shipper");
        getContentPane().add(Shipper, new org.netbeans.lib.awtextra.AbsoluteConstraints(70, 140, 60, -1));

        txt_desc.setHorizontalAlignment(SwingConstants.LEFT);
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
        getContentPane().add(txt_desc, new org.netbeans.lib.awtextra.AbsoluteConstraints(490, 40, 210, -1));

        isopol.setFont(new java.awt.Font("Tahoma", 1, 14)); // NOI18N
        isopol.setForeground(new java.awt.Color(0, 0, 255));
        isopol.setText("ISOPOL");
        getContentPane().add(isopol, new org.netbeans.lib.awtextra.AbsoluteConstraints(250, 40, 60, -1));

        jLabel13.setFont(new java.awt.Font("Tahoma", 1, 14)); // NOI18N
        jLabel13.setForeground(new java.awt.Color(0, 0, 255));
        jLabel13.setText("Kind");
        getContentPane().add(jLabel13, new org.netbeans.lib.awtextra.AbsoluteConstraints(450, 90, 50, -1));

        txt_kind.addFocusListener(new java.awt.event.FocusAdapter() {
            public void focusGained(java.awt.event.FocusEvent evt) {
                txt_kindFocusGained(evt);
            }
            public void focusLost(java.awt.event.FocusEvent evt) {
                txt_kindFocusLost(evt);
            }
        });
        txt_kind.addMouseListener(new java.awt.event.MouseAdapter() {
            public void mouseClicked(java.awt.event.MouseEvent evt) {
                txt_kindMouseClicked(evt);
            }
            public void mousePressed(java.awt.event.MouseEvent evt) {
                txt_kindMousePressed(evt);
            }
        });
        txt_kind.addActionListener(new java.awt.event.ActionListener() {
            public void actionPerformed(java.awt.event.ActionEvent evt) {
                txt_kindActionPerformed(evt);
            }
        });
        txt_kind.addKeyListener(new java.awt.event.KeyAdapter() {
            public void keyPressed(java.awt.event.KeyEvent evt) {
                txt_kindKeyPressed(evt);
            }
        });
        getContentPane().add(txt_kind, new org.netbeans.lib.awtextra.AbsoluteConstraints(490, 90, 210, -1));

        jLabel14.setFont(new java.awt.Font("Tahoma", 1, 14)); // NOI18N
        jLabel14.setText("Notify");
        getContentPane().add(jLabel14, new org.netbeans.lib.awtextra.AbsoluteConstraints(70, 200, 60, -1));

        jLabel15.setBackground(new java.awt.Color(255, 255, 255));
        jLabel15.setFont(new java.awt.Font("Tahoma", 1, 14)); // NOI18N
        jLabel15.setText("Weight");
        jLabel15.setBorder(javax.swing.BorderFactory.createLineBorder(new java.awt.Color(0, 0, 0)));
        jLabel15.setHorizontalTextPosition(10);
        jLabel15.setOpaque(true);
        getContentPane().add(jLabel15, new org.netbeans.lib.awtextra.AbsoluteConstraints(650, 250, 110, -1));

        jLabel16.setBackground(new java.awt.Color(255, 255, 255));
        jLabel16.setFont(new java.awt.Font("Tahoma", 1, 14)); // NOI18N
        jLabel16.setText("Ldn/mt");
        jLabel16.setBorder(javax.swing.BorderFactory.createLineBorder(new java.awt.Color(0, 0, 0)));
        jLabel16.setHorizontalTextPosition(10);
        jLabel16.setOpaque(true);
        getContentPane().add(jLabel16, new org.netbeans.lib.awtextra.AbsoluteConstraints(330, 250, 120, -1));

        jLabel17.setBackground(new java.awt.Color(255, 255, 255));
        jLabel17.setFont(new java.awt.Font("Tahoma", 1, 14)); // NOI18N
        jLabel17.setText("Size & type");
        jLabel17.setBorder(javax.swing.BorderFactory.createLineBorder(new java.awt.Color(0, 0, 0)));
        jLabel17.setHorizontalTextPosition(10);
        jLabel17.setOpaque(true);
        getContentPane().add(jLabel17, new org.netbeans.lib.awtextra.AbsoluteConstraints(450, 250, 200, -1));

        Shipper2.setFont(new java.awt.Font("Tahoma", 1, 14)); // NOI18N
        Shipper2.setText("Descriptions of goods");
        getContentPane().add(Shipper2, new org.netbeans.lib.awtextra.AbsoluteConstraints(500, 20, -1, -1));

        // The two type values; loadDataToTextField selects the stored type back into this combo by
        // its text.
        txt_ctype.setModel(new javax.swing.DefaultComboBoxModel<>(new String[] { "FCL", "LCL" }));
        txt_ctype.addActionListener(new java.awt.event.ActionListener() {
            public void actionPerformed(java.awt.event.ActionEvent evt) {
                txt_ctypeActionPerformed(evt);
            }
        });
        txt_ctype.addKeyListener(new java.awt.event.KeyAdapter() {
            public void keyPressed(java.awt.event.KeyEvent evt) {
                txt_ctypeKeyPressed(evt);
            }
        });
        getContentPane().add(txt_ctype, new org.netbeans.lib.awtextra.AbsoluteConstraints(330, 270, 120, -1));

        txt_voyage_tracker.addFocusListener(new java.awt.event.FocusAdapter() {
            public void focusGained(java.awt.event.FocusEvent evt) {
                txt_voyage_trackerFocusGained(evt);
            }
        });
        txt_voyage_tracker.addKeyListener(new java.awt.event.KeyAdapter() {
            public void keyPressed(java.awt.event.KeyEvent evt) {
                txt_voyage_trackerKeyPressed(evt);
            }
        });
        getContentPane().add(txt_voyage_tracker, new org.netbeans.lib.awtextra.AbsoluteConstraints(140, 0, 200, 30));

        jTable2.setModel(new javax.swing.table.DefaultTableModel(
            new Object [][] {

            },
            new String [] {
                "Kind", "ISO Name"
            }
        ) {
            Class[] types = new Class [] {
                java.lang.String.class, java.lang.String.class
            };
            boolean[] canEdit = new boolean [] {
                false, false
            };

            public Class getColumnClass(int columnIndex) {
                return types [columnIndex];
            }

            public boolean isCellEditable(int rowIndex, int columnIndex) {
                return canEdit [columnIndex];
            }
        });
        jTable2.addMouseListener(new java.awt.event.MouseAdapter() {
            public void mouseClicked(java.awt.event.MouseEvent evt) {
                jTable2MouseClicked(evt);
            }
        });
        jScrollPane4.setViewportView(jTable2);
        if (jTable2.getColumnModel().getColumnCount() > 0) {
            jTable2.getColumnModel().getColumn(0).setResizable(false);
            jTable2.getColumnModel().getColumn(0).setPreferredWidth(300);
            jTable2.getColumnModel().getColumn(1).setResizable(false);
            jTable2.getColumnModel().getColumn(1).setPreferredWidth(100);
        }

        // Sits just under the kind field at (490, 90), so the cargo list opens below it.
        getContentPane().add(jScrollPane4, new org.netbeans.lib.awtextra.AbsoluteConstraints(492, 110, 440, 110));

        jLabel18.setBackground(new java.awt.Color(255, 255, 255));
        jLabel18.setFont(new java.awt.Font("Tahoma", 1, 14)); // NOI18N
        jLabel18.setText("No.Of Packages");
        jLabel18.setBorder(javax.swing.BorderFactory.createLineBorder(new java.awt.Color(0, 0, 0)));
        jLabel18.setHorizontalTextPosition(10);
        jLabel18.setOpaque(true);
        getContentPane().add(jLabel18, new org.netbeans.lib.awtextra.AbsoluteConstraints(760, 250, 120, -1));

        txt_pol.addFocusListener(new java.awt.event.FocusAdapter() {
            public void focusGained(java.awt.event.FocusEvent evt) {
                txt_polFocusGained(evt);
            }
        });
        txt_pol.addKeyListener(new java.awt.event.KeyAdapter() {
            public void keyPressed(java.awt.event.KeyEvent evt) {
                txt_polKeyPressed(evt);
            }
        });
        getContentPane().add(txt_pol, new org.netbeans.lib.awtextra.AbsoluteConstraints(140, 40, 100, -1));

        jLabel2.setFont(new java.awt.Font("Tahoma", 1, 14)); // NOI18N
        jLabel2.setText("Port of Loading");
        getContentPane().add(jLabel2, new org.netbeans.lib.awtextra.AbsoluteConstraints(20, 40, 120, -1));

        jBISOcargo.setText("New");
        jBISOcargo.setAlignmentY(0.0F);
        jBISOcargo.setHorizontalAlignment(SwingConstants.RIGHT);
        jBISOcargo.setHorizontalTextPosition(SwingConstants.RIGHT);
        jBISOcargo.setIconTextGap(1);
        jBISOcargo.setMargin(new java.awt.Insets(2, 1, 1, 20));
        jBISOcargo.addActionListener(new java.awt.event.ActionListener() {
            public void actionPerformed(java.awt.event.ActionEvent evt) {
                jBISOcargoActionPerformed(evt);
            }
        });
        getContentPane().add(jBISOcargo, new org.netbeans.lib.awtextra.AbsoluteConstraints(710, 80, 80, 30));

        // The icon is loaded from the class path at form construction.
        jButton3.setIcon(new javax.swing.ImageIcon(getClass().getResource("/icons/arrow-down-6-32.png"))); // NOI18N
        jButton3.setText("add");
        jButton3.addActionListener(new java.awt.event.ActionListener() {
            public void actionPerformed(java.awt.event.ActionEvent evt) {
                jButton3ActionPerformed(evt);
            }
        });
        getContentPane().add(jButton3, new org.netbeans.lib.awtextra.AbsoluteConstraints(890, 250, 90, 40));

        pack();
    }// </editor-fold>                        

  
    private void jBexitActionPerformed(java.awt.event.ActionEvent evt) {                                       
    
           // The main form is shown before this one is disposed, so a window stays open throughout
           // the switch.
           FrmMain n =new FrmMain();
           n.setVisible(true);
           this.dispose();
    }                                      

    private void jBdeleteActionPerformed(java.awt.event.ActionEvent evt) {                                         
        
        DoDelete();
    }                                        

    private void jBsearchActionPerformed(java.awt.event.ActionEvent evt) {                                         
                                                 // Shows the find window and fills jTable5, which
                                                 // also binds rowSorter to it for the find field's
                                                 // filter.
                                                 jFindIntFrm.setVisible(true);
                                                 loadblncn();
    }                                        

    private void jBundoActionPerformed(java.awt.event.ActionEvent evt) {                                       
                                                  doClear();
    }                                      

    private void jBsaveActionPerformed(java.awt.event.ActionEvent evt) {                                       
   
           DefaultTableModel model = (DefaultTableModel) jTable1.getModel();                   
           // Save needs at least one line, because DoSave writes one mast row per jTable1 line and
           // the header fields alone produce nothing.
           if (model.getRowCount()< 1) { 
                      
                       JOptionPane.showMessageDialog(null, "يجب ان يكون هنالك قيد  في الجدول علي الاقل لحفظه الرجاء ادخل البيان");
           
                       return ;
           } 
           
                        // CheckAll checks the voyage and description before DoSave runs.
                        CheckAll();
                   
    }                                      

    private void jBnewMouseClicked(java.awt.event.MouseEvent evt) {                                   
    
                
    }                                  

    private void jBnewActionPerformed(java.awt.event.ActionEvent evt) {                                      
                                                      doNew();
    }                                     

    /**
     * Update, like Save, requires at least one line.
     */
    private void jBupdateActionPerformed(java.awt.event.ActionEvent evt) {                                         
       DefaultTableModel model = (DefaultTableModel) jTable1.getModel();
                   
             if (model.getRowCount() < 1) { 
                   JOptionPane.showMessageDialog(null, "يجب ان يكون هنالك قيد  في الجدول علي الاقل لحفظه الرجاء ادخل البيان");
                       return ;
                        }
                   
                       // Update rewrites rows by container against Bno; see DoUpdate.
                       DoUpdate();
          
    }                                        

    private void txt_blnoActionPerformed(java.awt.event.ActionEvent evt) {                                         
                                                  
    }                                        

    private void txt_blnoKeyPressed(java.awt.event.KeyEvent evt) {                                    
         // Enter moves focus along the header chain: B/L, item count, shipper, consignee, notify,
         // description, kind.
         if(evt.getKeyCode()== KeyEvent.VK_ENTER ){
          txt_no_of_bl .requestFocus();
       } 
    }                                   

    private void txt_csizeActionPerformed(java.awt.event.ActionEvent evt) {                                          
                                        

    }                                         

    private void txt_no_of_blActionPerformed(java.awt.event.ActionEvent evt) {                                             
   
    }                                            

    private void txt_no_of_blKeyPressed(java.awt.event.KeyEvent evt) {                                        
      
         if(evt.getKeyCode()== KeyEvent.VK_ENTER ){
             txt_shipper.requestFocus();
       }
    }                                       

    /**
     * Enter pressed while Save holds focus clicks the button, so its one-line minimum applies;
     * Space is left to the button itself.
     */
    private void jBsaveKeyPressed(java.awt.event.KeyEvent evt) {                                  
             
                                                if (evt.getKeyCode() == KeyEvent.VK_ENTER) {
                                                    // doClick fires jBsaveActionPerformed as a mouse
                                                    // click would.
                                                    jBsave.doClick();
                                                }
    }                                 

    private void jBnewKeyPressed(java.awt.event.KeyEvent evt) {                                 
           
                 // Any key pressed while New has focus, not only Enter, starts a new entry and
                 // moves focus to the voyage field.
                 doNew();
            
    }                                

    private void txt_blnoMouseClicked(java.awt.event.MouseEvent evt) {                                      
                                                  
       
    }                                     

    private void txt_blnoMousePressed(java.awt.event.MouseEvent evt) {                                     

    }                                    

    private void txt_blnoFocusGained(java.awt.event.FocusEvent evt) {                                     

    }                                    

    private void jTable1KeyPressed(java.awt.event.KeyEvent evt) {                                   
                                                                       
    }                                  

    private void jTpolKeyPressed(java.awt.event.KeyEvent evt) {                                 
    
    if(evt.getKeyCode()== KeyEvent.VK_ENTER ){
                           // Enter on the port list takes the selected row's name and ISO code;
                           // unlike a double click, it does not move focus to txt_blno.
                           int rowcheck=jTpol.getSelectedRow();
                           if (rowcheck>-1){
                                    
                               // JTable.getValueAt converts the view row to the model row, so the
                               // right port is read even while the list is filtered.
                               String  Bpol=jTpol.getValueAt(jTpol.getSelectedRow(),0).toString();
                               String  ISOpol=jTpol.getValueAt(jTpol.getSelectedRow(),1).toString();
                               txt_pol.setText(Bpol);
                               isopol.setText(ISOpol);
                               jSpane3 .setVisible(false);
                               }  
                     }  
    }                                

    /**
     * A double click has already selected the row under the pointer, which loadDataToTextField
     * needs.
     */
    private void jTable1MouseClicked(java.awt.event.MouseEvent evt) {                                     
                   if (evt.getClickCount()==2){ 
                               loadDataToTextField();
                                // Replaces the focus set in loadDataToTextField. Gaining focus
                                // here also hides the port and kind lists.
                                txt_no_of_bl.requestFocus();
                               
                               }
    }                                    

    private void jTpolMouseClicked(java.awt.event.MouseEvent evt) {                                   
             // A double click selects the port, fills the name and code, moves on to the B/L field
             // and hides the list that covers it.
             if (evt.getClickCount()==2){ 
                 
               
                           int rowcheck=jTpol.getSelectedRow();
                           if (rowcheck>-1){
                                     
                               String  Bpol=jTpol.getValueAt(jTpol.getSelectedRow(),0).toString();
                               String  ISOpol=jTpol.getValueAt(jTpol.getSelectedRow(),1).toString();
                               txt_pol.setText(Bpol);
                               isopol.setText(ISOpol);
                               txt_blno .requestFocus();
                               jSpane3 .setVisible(false);
                       }  
               
             }
    }                                  

    private void jTable2MouseClicked(java.awt.event.MouseEvent evt) {                                     
     if (evt.getClickCount()==2){
         int rowcheck=jTable2.getSelectedRow();
                           if (rowcheck>-1){
                            // Kind receives the ISO column (cargo_cod), not the description; the
                            // setText also re-runs the kind filter on jTable2 with that code.
                            txt_kind.setText(jTable2.getValueAt(jTable2.getSelectedRow(),1).toString());
                               txt_cno.requestFocus();
                              
                               jScrollPane4.setVisible(false);
                      }
     }
    }                                    

    /**
     * Looks up the invoice row whose invoice_no equals the B/L text, using con as it currently
     * stands; any exception is shown in a message dialog.
     */
    public void sumamountfu(){
        try{
                      String sql2 = "select describtion from invoice where invoice_no = ?";
                      PreparedStatement pst = con.prepareStatement(sql2);
                      pst.setString(1, txt_blno .getText());
                      ResultSet rs2 = pst.executeQuery();
                    if(rs2.next()){
                      rs2.getString("describtion");
                      }
        }
        catch(Exception e){
               JOptionPane.showMessageDialog(null,e);
        }


    }

    private void txt_no_of_blFocusGained(java.awt.event.FocusEvent evt) {                                         
                                                 // Gaining focus here is the point where both lookup
                                                 // lists that could cover the header fields are
                                                 // hidden.
                                                 jScrollPane4.setVisible(false);
                                                 jSpane3 .setVisible(false);
    }                                        

    private void txt_blnoFocusLost(java.awt.event.FocusEvent evt) {                                   
                                                
    }                                       

    private void txt_nopFocusGained(java.awt.event.FocusEvent evt) {                                    
      
    }                                   

    private void txt_nopFocusLost(java.awt.event.FocusEvent evt) {                                  
  
    }                                 

    private void txt_nopMouseClicked(java.awt.event.MouseEvent evt) {                                     
       
    }                                    

    private void txt_nopMousePressed(java.awt.event.MouseEvent evt) {                                     
        
    }                                    

    private void txt_nopActionPerformed(java.awt.event.ActionEvent evt) {                                        
     
    }                                       

    private void txt_nopKeyPressed(java.awt.event.KeyEvent evt) {                                   
         
   // Enter in the packages field validates the line and adds it. The container must be non-blank,
   // and weight and packages must be non-blank digit strings; the first failure returns with focus
   // on the field to fix.
   if(evt.getKeyCode()== KeyEvent.VK_ENTER ){
                   
                         
                              if (txt_cno.getText().trim().equals("")){
                                      JOptionPane.showMessageDialog(null ,"Please insert Container  ");
                                      txt_cno.requestFocus();
                                      return; 
                              }
                              
             // checkNo shows its own warning and moves focus to txt_pol on a bad character, then
             // the message below follows and puts focus back on txt_weight. "12a" gives two
             // dialogs; "" passes checkNo and is caught by the blank test.
             checkNo(txt_weight.getText());
                 if (numberFlag.equals("false")||txt_weight.getText().trim().equals("")){
                      JOptionPane.showMessageDialog(null , "  correct weight");
                      txt_weight.requestFocus();
                      return;
                 }
                 
                 checkNo(txt_nop.getText());
                 if (numberFlag.equals("false")||txt_nop.getText().trim().equals("")){
                      JOptionPane.showMessageDialog(null , "write of packages");
                      txt_nop.requestFocus();
                      return;
                 }   
                              
    // The line is appended, its container, weight and packages fields are cleared, and focus
    // returns to the container field for the next container.
    LoadLineInJtable();
                      txt_cno.requestFocus();
                              }

    }                                  

    private void txt_cnoFocusGained(java.awt.event.FocusEvent evt) {                                    
                                                
    }                                   

    private void txt_cnoFocusLost(java.awt.event.FocusEvent evt) {                                  
                                                       
    }                                 

    private void txt_cnoMouseClicked(java.awt.event.MouseEvent evt) {                                     
                                                
    }                                    

    private void txt_cnoMousePressed(java.awt.event.MouseEvent evt) {                                     
                                                
       
    }                                    

    private void txt_cnoActionPerformed(java.awt.event.ActionEvent evt) {                                        
                                                                           
    }                                       

    private void txt_cnoKeyPressed(java.awt.event.KeyEvent evt) {                                   
          if(evt.getKeyCode()== KeyEvent.VK_ENTER ){
                            
                               // Container chain: container, type, size, weight, packages, then
                               // Enter in packages adds the line.
                               txt_ctype.requestFocus();
                      }

    }                                  

    private void txt_weightFocusGained(java.awt.event.FocusEvent evt) {                                       
                                             
    }                                      

    private void txt_weightFocusLost(java.awt.event.FocusEvent evt) {                                     
     
    }                                    

    private void txt_weightMouseClicked(java.awt.event.MouseEvent evt) {                                        
                                                
             
    }                                       

    private void txt_weightMousePressed(java.awt.event.MouseEvent evt) {                                        
                                                
    }                                       

    private void txt_weightActionPerformed(java.awt.event.ActionEvent evt) {                                           
                                                 
    }                                          

    private void txt_weightKeyPressed(java.awt.event.KeyEvent evt) {                                      
      
    if(evt.getKeyCode()== KeyEvent.VK_ENTER ){
                                  txt_nop.requestFocus();
                       }
   
    }                                     

    private void txt_notifyFocusGained(java.awt.event.FocusEvent evt) {                                       
         
    }                                      

    private void txt_notifyActionPerformed(java.awt.event.ActionEvent evt) {                                           
                                                  
    }                                          

    private void txt_notifyKeyPressed(java.awt.event.KeyEvent evt) {                                      
                                      
         if(evt.getKeyCode()== KeyEvent.VK_ENTER ){
                      txt_desc .requestFocus();   
       }

    }                                     

    private void txt_consigneeFocusGained(java.awt.event.FocusEvent evt) {                                          
          
        
    }                                         

    private void txt_consigneeFocusLost(java.awt.event.FocusEvent evt) {                                        
      
    }                                       

    private void txt_consigneeMouseClicked(java.awt.event.MouseEvent evt) {                                           
                                                 
    }                                          

    private void txt_consigneeMousePressed(java.awt.event.MouseEvent evt) {                                           
                                                  
    }                                          

    private void txt_consigneeActionPerformed(java.awt.event.ActionEvent evt) {                                              
                                                 
    }                                             

    private void txt_consigneeKeyPressed(java.awt.event.KeyEvent evt) {                                         
                                       
           if(evt.getKeyCode()== KeyEvent.VK_ENTER ){
                      txt_notify .requestFocus(); 
                }

    }                                        

    private void txt_shipperFocusGained(java.awt.event.FocusEvent evt) {                                        
          
    }                                       

    private void txt_shipperFocusLost(java.awt.event.FocusEvent evt) {                                      
           
    }                                     

    private void txt_shipperMouseClicked(java.awt.event.MouseEvent evt) {                                         
                                          
    }                                        

    private void txt_shipperMousePressed(java.awt.event.MouseEvent evt) {                                         
        
    }                                        

    private void txt_shipperKeyPressed(java.awt.event.KeyEvent evt) {                                      
                                      
                                              if(evt.getKeyCode()== KeyEvent.VK_ENTER ){
                                                   txt_consignee  .requestFocus();
                                                }
    }                                     

    private void txt_descFocusGained(java.awt.event.FocusEvent evt) {                                     
             
              
    }                                    

    private void txt_descFocusLost(java.awt.event.FocusEvent evt) {                                   
          
           
    }                                  

    private void txt_descMouseClicked(java.awt.event.MouseEvent evt) {                                       
       
    }                                      

    private void txt_descMousePressed(java.awt.event.MouseEvent evt) {                                       
        
    }                                      

    private void txt_descKeyPressed(java.awt.event.KeyEvent evt) {                                    
             
                                           if(evt.getKeyCode()== KeyEvent.VK_ENTER ){
                                                   txt_kind  .requestFocus();
                                                }
    }                                   

    /**
     * Reloads the cargo list on every entry, which binds the shared sorter to jTable2 so that
     * typing in Kind filters it. checkAllDigits only records in NoFlag whether the port text is all
     * digits.
     */
    private void txt_kindFocusGained(java.awt.event.FocusEvent evt) {                                     
      
                             // The port text is checked for all digits and the result is kept in
                             // NoFlag before the cargo list opens.
                             String text = txt_pol.getText();
                             checkAllDigits(text);        
                             
                           // The list is shown first and then filled; LoadTable3 leaves the
                           // previous model in place when cargotype is empty.
                           jScrollPane4.setVisible(true);
                           LoadTable3();
                            flag="search";
    }                                    

    private void txt_kindFocusLost(java.awt.event.FocusEvent evt) {                                   
           
    }                                  

    private void txt_kindMouseClicked(java.awt.event.MouseEvent evt) {                                      
    }                                     

    private void txt_kindMousePressed(java.awt.event.MouseEvent evt) {                                      
         
    }                                     

    private void txt_kindActionPerformed(java.awt.event.ActionEvent evt) {                                         
                                          
    }                                        

    private void txt_kindKeyPressed(java.awt.event.KeyEvent evt) {                                    
        
         
             // Enter takes the ISO code of the selected kind, usually the row the kind filter
             // preselected, and moves on to the container field.
             if(evt.getKeyCode()== KeyEvent.VK_ENTER ){
                           int rowcheck=jTable2.getSelectedRow();
                           if (rowcheck>-1){
                         
                               txt_kind.setText(jTable2.getValueAt(jTable2.getSelectedRow(),1).toString());
                               txt_cno.requestFocus();
                              
                               jScrollPane4.setVisible(false);
                      }
                               }
    }                                   

    private void txt_csizeKeyPressed(java.awt.event.KeyEvent evt) {                                     
        
         if(evt.getKeyCode()== KeyEvent.VK_ENTER ){
                     txt_weight .requestFocus();                         
                               }
        
    }                                    

    private void txt_voyage_trackerKeyPressed(java.awt.event.KeyEvent evt) {                                              
      if(evt.getKeyCode()== KeyEvent.VK_ENTER ){
                           // Column 3 is the voyage serial, which goes to lbl_Vslid and later into
                           // mast_vslvoy. Columns 0 and 1 form the shown text: vessel "Alpha" with
                           // voyage "07" becomes "Alpha  -  07".
                           int rowcheck=jTable3.getSelectedRow();
                           if (rowcheck>-1){
                               String  Bvoy=jTable3.getValueAt(jTable3.getSelectedRow(),0).toString();
                               Bvoy = Bvoy + "  -  " + jTable3.getValueAt(jTable3.getSelectedRow(),1).toString();
                               String  Vid=jTable3.getValueAt(jTable3.getSelectedRow(),3).toString();
                               
                               txt_voyage_tracker.setText(Bvoy);
                              lbl_Vslid .setText(Vid);
                              // After a voyage, focus goes to the port field, whose focus handler
                              // opens the port list.
                              txt_pol.requestFocus();
                              jSpane4 .setVisible(false);
                      }
                   }
   
    }                                             

    private void txt_ctypeActionPerformed(java.awt.event.ActionEvent evt) {                                          
     
    }                                         

    private void txt_ctypeKeyPressed(java.awt.event.KeyEvent evt) {                                     
         

                                 if(evt.getKeyCode()== KeyEvent.VK_ENTER ){
                           
                     txt_csize .requestFocus();                         
                      }
    }                                    

    private void txt_polFocusGained(java.awt.event.FocusEvent evt) {                                    
          // Each focus reloads the port list from loct, which also rebinds rowSorter to jTpol for
          // the port filter.
          flag="search";
          jSpane3 .setVisible(true);
          LoadISOpol();
          jPanel1 .setVisible(true);
                                                 
        
    }                                   

    private void txt_polKeyPressed(java.awt.event.KeyEvent evt) {                                   
        
    if(evt.getKeyCode()== KeyEvent.VK_ENTER ){
                         int rowcheck=jTpol.getSelectedRow();
                         if (rowcheck>-1){
                                      
                             String  Bpol=jTpol.getValueAt(jTpol.getSelectedRow(),0).toString();
                             String  ISOpol=jTpol.getValueAt(jTpol.getSelectedRow(),1).toString();
                             txt_pol.setText(Bpol);
                             isopol.setText(ISOpol);
                             txt_blno.requestFocus();
                             
                             jSpane3 .setVisible(false);
                     }  
    }
   
    }                                  

    private void txt_voyage_trackerFocusGained(java.awt.event.FocusEvent evt) {                                               
       flag="search";
       // Reloading on each focus binds rowSorter to jTable3 and shows ports entered meanwhile with
       // other forms.
       LoadVoyage();
       jSpane4.setVisible(true);
       
    }                                              

    private void jTable3MouseClicked(java.awt.event.MouseEvent evt) {                                     
       
         // A single click is enough here, unlike the port and kind lists, which need a double
         // click.
         int rowcheck=jTable3.getSelectedRow();
                           if (rowcheck>-1){
                      String  Bvoy=jTable3.getValueAt(jTable3.getSelectedRow(),0).toString();
                               Bvoy = Bvoy + "  -  " + jTable3.getValueAt(jTable3.getSelectedRow(),1).toString();
                               String  Vid=jTable3.getValueAt(jTable3.getSelectedRow(),3).toString();
                               
                               txt_voyage_tracker.setText(Bvoy);
                              lbl_Vslid .setText(Vid);
                              txt_pol.requestFocus();
                              jSpane4 .setVisible(false);
                           }
    }                                    

    private void txt_voyage_tracker1KeyPressed(java.awt.event.KeyEvent evt) {                                               
        
    }                                              

    private void txt_voyage_tracker1FocusGained(java.awt.event.FocusEvent evt) {                                                
        
    }                                               

    private void jButton2ActionPerformed(java.awt.event.ActionEvent evt) {                                         
      // Hides the find window without changing Bno or the form.
      jFindIntFrm.setVisible(false);
    }                                        

    private void jButton1ActionPerformed(java.awt.event.ActionEvent evt) {                                         
             jTable5.getColumnModel().getColumn(0);
                           // Only acts when a pair is selected; with no selection nothing changes.
                           int rowcheck=jTable5.getSelectedRow();
                           if (rowcheck>-1){
                           // Column 0 of jTable5 is the B/L number, so Bno becomes the B/L of the
                           // chosen pair, whichever container was clicked.
                           Bno=jTable5.getValueAt(jTable5.getSelectedRow(),0).toString();
                              // The buttons are switched before the data loads, so even a B/L that
                              // loadBlData finds no rows for leaves the form in the update state.
                              UpdateState();
                             loadBlData();
                             jFindIntFrm.setVisible(false);
             
                           }
    }                                        

    private void jBISOpolActionPerformed(java.awt.event.ActionEvent evt) {                                         
                // Opens the port master form; ports added there appear the next time txt_pol gains
                // focus.
                FrmISOpol n = new FrmISOpol();
                n.setVisible(true);
    }                                        

    private void jBISOcargoActionPerformed(java.awt.event.ActionEvent evt) {                                           
                // Opens the cargo master form; kinds added there appear the next time txt_kind
                // gains focus.
                FrmISOCargo n = new FrmISOCargo();
                n.setVisible(true);
    }                                          

    private void jButton3ActionPerformed(java.awt.event.ActionEvent evt) {                                         
            // The add button runs the same checks and steps as Enter in the packages field.
            if (txt_cno.getText().trim().equals("")){
                                      JOptionPane.showMessageDialog(null ,"Please insert Container  ");
                                      txt_cno.requestFocus();
                                      return; 
                              }
                              
             checkNo(txt_weight.getText());
                 if (numberFlag.equals("false")||txt_weight.getText().trim().equals("")){
                      JOptionPane.showMessageDialog(null , "  correct weight");
                      txt_weight.requestFocus();
                      return;
                 }
                 
                 checkNo(txt_nop.getText());
                 if (numberFlag.equals("false")||txt_nop.getText().trim().equals("")){
                      JOptionPane.showMessageDialog(null , "write of packages");
                      txt_nop.requestFocus();
                      return;
                 }   
                              
    LoadLineInJtable();
                      txt_cno.requestFocus();
    }                                        

    /**
     * Copies column 1 of the selected jTnameSearch row into txt_pol, moves on to the B/L field and
     * hides the port list.
     */
    private void jTnameSearch_noMousePressed(java.awt.event.MouseEvent evt) {                                             
     jTnameSearch.getColumnModel().getColumn(0);
                           int rowcheck=jTnameSearch.getSelectedRow();
                           if (rowcheck>-1){
                         
                               String  Bname=jTnameSearch.getValueAt(jTnameSearch.getSelectedRow(),0).toString();
                                 Bname=jTnameSearch.getValueAt(jTnameSearch.getSelectedRow(),1).toString();
                               
                              
                               txt_pol.setText(Bname);
                               txt_blno.requestFocus();
                              
                               jSpane3 .setVisible(false);
                      }
    }                                            

       /**
     * @param args the command line arguments
     */
    public static void main(String args[]) {
           // Nimbus is used when installed; otherwise the default look and feel stays and the loop
           // ends without a match.
           try {
        for (javax.swing.UIManager.LookAndFeelInfo info : javax.swing.UIManager.getInstalledLookAndFeels()) {
            if ("Nimbus".equals(info.getName())) {
                javax.swing.UIManager.setLookAndFeel(info.getClassName());
                break;
            }
        }
    } catch (ClassNotFoundException | InstantiationException | IllegalAccessException | javax.swing.UnsupportedLookAndFeelException ex) {
        java.util.logging.Logger.getLogger(FrmManifest.class.getName()).log(java.util.logging.Level.SEVERE, null, ex);
    }

        /* Create and display the form */
        
        java.awt.EventQueue.invokeLater(new Runnable() {
            public void run() {
                // The form is created and shown on the event dispatch thread.
                new FrmManifest().setVisible(true);
            }
        });
    }

    /**
     * Fills jTpol with every loct row as port name and ISO code. When loct has no rows it returns
     * early, leaving the previous list and sorter in place.
     */
    public void LoadISOpol(){
   
         try{
              con = Connect.ConnectDB();
              DefaultTableModel model = (DefaultTableModel) jTpol.getModel();
               String sql1 = "select * from loct ";
               // A scrollable result set is needed because the rows are counted in one pass and
               // copied in a second after beforeFirst.
               stmt1 = con.createStatement(ResultSet.TYPE_SCROLL_SENSITIVE,   ResultSet.CONCUR_UPDATABLE);
               rs = stmt1.executeQuery(sql1);
               int jCounter=0; 
                 
               // The count sizes the Data array exactly; with 5 ports, Data is 5 by 2.
               while (rs.next())   {
                  jCounter++;
               }
               // With no rows the method ends here, before the model, sorter or flag change.
               if (jCounter==0) return;
              
              // Rewinds to before the first row so the next loop starts at row one.
              rs.beforeFirst();
               String[][] Data = new String[jCounter][2];
               int j=0;
               String[] columnnames={"Port Name","ISO Port "};
              while(rs.next()){
                 Data[j][0] = rs.getString("pol");
                 Data[j][1] = rs.getString("isopol");
                 j++;
              }
                  jScrollPane2.setVisible(true);
                 tableModel = new DefaultTableModel(Data, columnnames);
             
               jTpol.setModel(tableModel);
               jTpol.setSelectionMode(ListSelectionModel.SINGLE_INTERVAL_SELECTION);
               // Binding a new sorter to the new model is what makes txt_pol's filter act on this
               // list.
               rowSorter = new TableRowSorter<>(jTpol.getModel());
               jTpol.setRowSorter(rowSorter);      
               jScrollPane2.setViewportView(jTpol);
               jTpol.setFillsViewportHeight(true); 
               jTpol.setVisible(true); 
               rs.close();
               flag="text"; 
      }
         catch (SQLException ex) {
            System.out.println(ex);
         }  
    }

    /**
     * Fills jTable3 with all voys rows as vessel, voyage, date and serial, newest serial first,
     * and binds rowSorter to it for the voyage filter.
     */
    public void LoadVoyage(){
   
         try{
              String sql1 = "";
              con = Connect.ConnectDB();
              DefaultTableModel model = (DefaultTableModel) jTable3.getModel();
              // Descending serial puts the latest voyage at the top, where the filter's row-0
              // preselection lands when no text is typed yet.
              sql1 = "select * from voys order by serial desc ";
              stmt1 = con.createStatement(ResultSet.TYPE_SCROLL_SENSITIVE,   ResultSet.CONCUR_UPDATABLE);
              rs = stmt1.executeQuery(sql1);
            
               int jCounter=0; 
                 
               while (rs.next())   {
                  jCounter++;
               }
               if (jCounter==0) return;
         
              rs.beforeFirst();
        
               String[][] Data = new String[jCounter][4];
               int j=0;
               
               String[] columnnames={"Vessel"," Voyage","Date ","Voyage Serial "};
              while(rs.next()){
                 Data[j][0] = rs.getString("vessel");
                 Data[j][1] = rs.getString("voyageno");
                 Data[j][2] = rs.getString("voydate");
                 Data[j][3] = rs.getString("serial");
                 j++;
              }
                  jScrollPane5.setVisible(true);
                 tableModel = new DefaultTableModel(Data, columnnames);
             
               jTable3.setModel(tableModel);
               jTable3.setSelectionMode(ListSelectionModel.SINGLE_INTERVAL_SELECTION);
               rowSorter = new TableRowSorter<>(jTable3.getModel());
               jTable3.setRowSorter(rowSorter);      
               jScrollPane5.setViewportView(jTable3);
               jTable3.setFillsViewportHeight(true); 
               jTable3.setVisible(true); 
               rs.close();
               flag="text"; 
               // Keeps focus in the voyage field so typing filters at once while the list shows.
               txt_voyage_tracker.requestFocus();
      }
         catch (SQLException ex) {
            System.out.println(ex);
         }  
    }
   
    public void LoadTable2(){
   
         try{
               int jCounter=0; 
              
              String[] columnnames={"اسم السحاب","رقم"};
              String[][] Data = new String[jCounter][2];
              int j=0;
              while(rs.next()){
               Data[j][0] = "12";
               Data[j][1] = "23";
               j++;
              }
    
            tableModel = new DefaultTableModel(Data, columnnames);
             
            jTable1 = new JTable(tableModel) {
               @Override
               public boolean isCellEditable(int row, int col) {
                   return false;
               }
            }; 
            jTable1.setSelectionMode(ListSelectionModel.SINGLE_INTERVAL_SELECTION);
            rowSorter = new TableRowSorter<>(jTable1.getModel());
            jTable1.setRowSorter(rowSorter);      
            jSpane3.setViewportView(jTable1);
            jTable1.setFillsViewportHeight(true); 
 
             
      }
         catch (SQLException ex) {
            System.out.println(ex);
         }  
    }
   
    /**
     * Fills jTable2 with the cargotype description and code, then binds rowSorter to it so
     * txt_kind filters this list.
     */
    public void LoadTable3() {
         try{
              con = Connect.ConnectDB();
               String sql1 = "select  cargo_dsc,cargo_cod from cargotype";
               stmt1 = con.createStatement(ResultSet.TYPE_SCROLL_SENSITIVE,   ResultSet.CONCUR_UPDATABLE);
               rs = stmt1.executeQuery(sql1);
               int jCounter=0; 
               while (rs.next())   {
                  jCounter++;
               }
               // With no cargotype rows the previous model stays and the sorter is not replaced.
               if (jCounter==0) return;
              
              rs.beforeFirst();
              String[] columnnames={"Kind","ISO Name"};
               String[][] Data = new String[jCounter][2];
               int j=0;
              while(rs.next()){
                 Data[j][0] = rs.getString("cargo_dsc");
                 Data[j][1] = rs.getString("cargo_cod");
                 j++;
              }
            
              // Column 0 holds the description and column 1 the code; the selection handlers read
              // column 1.
              tableModel = new DefaultTableModel(Data, columnnames);
              
              jTable2.setModel(tableModel);
              rowSorter = new TableRowSorter<>(jTable2.getModel());
              jTable2.setRowSorter(rowSorter);      
              jScrollPane4.setViewportView(jTable2);
              jTable2.setFillsViewportHeight(true); 
               rs.close();
                flag="text"; 
            } catch (SQLException ex) {
            System.out.println(ex);
                    }  
    }
   
    /**
     * Adds each demset container value to the size combo. It is called once, from the constructor;
     * with no demset rows the combo stays empty.
     */
    public void LoadContainers() {
         try{
                String sql1 = "";
                con = Connect.ConnectDB();
                DefaultTableModel model = (DefaultTableModel) jTable3.getModel();
                sql1 = "select container from demset";
                stmt1 = con.createStatement(ResultSet.TYPE_SCROLL_SENSITIVE,   ResultSet.CONCUR_UPDATABLE);
                rs = stmt1.executeQuery(sql1);
            
               int jCounter=0; 
                    
               while (rs.next())   {
                  jCounter++;
               }
               if (jCounter==0) return;
               rs.beforeFirst();
        
               int j=0;
              while(rs.next()){
                 // Items are appended, not replaced, so entries already in the combo stay before
                 // these.
                 txt_csize.addItem(rs.getString("container"));
                 
                 j++;
              }
              rs.close();
              flag="text"; 
              
              } 
            catch (SQLException ex) {
            System.out.println(ex);
                    }  
    }
   
    /**
     * Fills the find window's jTable5 with one row per mast row whose status is below 10, as B/L
     * number and container, and binds rowSorter to it.
     */
    private void loadblncn() {
         try{
              con = Connect.ConnectDB();
              // A B/L with three containers shows as three rows, one per container, all with the
              // same B/L number.
              String sql1 = "select  mast_cno,mast_blno from mast where mast_status<10";
              stmt1 = con.createStatement(ResultSet.TYPE_SCROLL_SENSITIVE,   ResultSet.CONCUR_UPDATABLE);
              rs = stmt1.executeQuery(sql1);
              
               int jCounter=0; 
               while (rs.next())   {
                  jCounter++;
               }
               if (jCounter==0) return;
              
               rs.beforeFirst();
              String[] columnnames={"B/L No.","Contianer No."};
             
                String[][] Data = new String[jCounter][2];
              int j=0;
                while(rs.next()){
                 Data[j][0] = rs.getString("mast_blno");
                 Data[j][1] = rs.getString("mast_cno");
                 j++;
              }
            
              tableModel = new DefaultTableModel(Data, columnnames);
              
              jTable5.setModel(tableModel);
              // From here the find field's text filters these pairs, matching either the B/L or
              // the container column.
              rowSorter = new TableRowSorter<>(jTable5.getModel());
              jTable5.setRowSorter(rowSorter);      
              jScrollPane3.setViewportView(jTable5);
              jTable5.setFillsViewportHeight(true); 
             rs.close();
                flag="text"; 
              
              } catch (SQLException ex) {
            System.out.println(ex);
                    }
    }
   
    /**
     * Loads every mast row for Bno whose mast_status is below 9. The header fields are set again
     * from each row, so the last row's values stay. Each row adds one line to jTable1 in the
     * column order LoadLineInJtable uses, after any lines jTable1 held are cleared.
     */
    private void loadBlData() {
              try{
              con = Connect.ConnectDB();
              System.out.println(Bno);
              
              // Only rows with mast_status below 9 are read, the same bound DoUpdate and DoDelete
              // use.
              String sql1 = "select  * from mast where mast_blno=? and mast_status<9";
              PreparedStatement pst = con.prepareStatement(sql1, ResultSet.TYPE_SCROLL_SENSITIVE,   ResultSet.CONCUR_UPDATABLE);
              pst.setString(1, Bno);
              stmt1 = pst;
              rs = pst.executeQuery();
              int jCounter=0; 
                 
              while (rs.next())   {
                  jCounter++;
              }
              System.out.println(jCounter);
              ((DefaultTableModel) jTable1.getModel()).setNumRows(0);
              // jTable1 was cleared just above, before this check, so a B/L with no matching rows
              // ends with an empty table while the header fields keep their previous text.
              if (jCounter==0) return;
              rs.beforeFirst();
              
                DefaultTableModel model = (DefaultTableModel) jTable1.getModel();
              
              while (rs .next())   {     
               // Both the voyage field and lbl_Vslid get mast_vslvoy, so the field shows the
               // stored value, not the "vessel  -  voyage" text a list selection gives.
               txt_voyage_tracker.setText(rs.getString("mast_vslvoy"));
               lbl_Vslid.setText(rs.getString("mast_vslvoy"));
               txt_blno.setText(rs.getString("mast_blno"));
               txt_shipper.setText(rs.getString("mast_shipper"));
               txt_consignee.setText(rs.getString("mast_consignee"));
               txt_notify.setText(rs.getString("mast_notify"));
               txt_desc.setText(rs.getString("mast_desc"));
               txt_kind.setText(rs.getString("mast_kind"));
               txt_pol.setText(rs.getString("mast_pol"));
               isopol.setText(rs.getString("mast_isopol"));
             
              // Rebuilt in jTable1's column order so that Update and Delete read the container
              // from column 4 as for new lines.
              String[] dataRow = new String[] {rs .getString("mast_nop"),rs .getString("mast_weight"),rs.getString("mast_csize"),rs.getString("mast_ctype"),rs.getString("mast_cno") };
               model.addRow(dataRow);
              }
               rs.close();
              
              } catch (SQLException ex) {
            System.out.println(ex);
                    }
    }
    
    /**
     * Idle state: Update and Delete hidden, New and Find shown, port list hidden, focus on New.
     */
    private void starter() {
            jBupdate.setVisible(false);
            jBdelete.setVisible(false);
            jBnew.setVisible(false);
            jBnew.setVisible(true);
            jBsearch.setVisible(true);
            jBnew.requestFocus();
            jSpane3.setVisible(false);
    }
    
 /**
  * Inserts one mast row per jTable1 line in a single batch. Header values come from the fields and
  * are the same for every line; line values come from the table.
  */
 public void DoSave(){
        try{
              con = null;
             
         con =  Connect.ConnectDB();
               // Parameters 1 to 18 follow this column list; both mast_cargo (12) and mast_desc
               // (16) take the description text.
               String sql1 = "INSERT into mast (mast_vslvoy,mast_cno,mast_blno,mast_ctype,mast_csize,mast_pol,mast_weight,mast_nweight,mast_shipper,mast_consignee,mast_notify,mast_cargo,mast_nop,mast_person,mast_updateperson,mast_desc,mast_kind,mast_isopol) values (?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?)";
               PreparedStatement pst = con.prepareStatement(sql1);
               
               DefaultTableModel model = (DefaultTableModel) jTable1.getModel();
               
               System.out.println(model.getRowCount());
               
                // Example: with lbl_Vslid "7", B/L "B9" and a line of packages "12", weight
                // "2500", container "C1", the row gets mast_vslvoy 7, mast_cno "C1", mast_blno
                // "B9", mast_weight "2500", mast_nweight 2500 and mast_nop 12.
                for (int i = 0; i < model.getRowCount(); i++) {
                   
                    // The voyage id is parsed from the label's text: the serial chosen from
                    // jTable3, the loaded mast_vslvoy, or the starting "1".
                    pst.setInt(1,Integer .parseInt( lbl_Vslid .getText()));
                    pst.setString(2, model .getValueAt(i , 4).toString());
                    pst.setString(3,txt_blno.getText());
                    pst.setString(4,model .getValueAt(i , 3).toString());
                    pst.setString(5,model .getValueAt(i , 2).toString());
                    pst.setString(6,txt_pol.getText());
                    pst.setString(7,model .getValueAt(i , 1).toString());
                    // The same weight text is stored twice, as text in mast_weight and as an
                    // integer in mast_nweight; checkNo accepted only digits for it when the line
                    // was added.
                    pst.setInt(8,Integer.parseInt(model .getValueAt(i , 1).toString()));
                    pst.setString(9,txt_shipper.getText());
                    pst.setString(10,txt_consignee.getText());
                    pst.setString(11,txt_notify.getText());
                    pst.setString(12,txt_desc.getText());
                    pst.setInt(13,Integer.parseInt(model .getValueAt(i , 0).toString()));
                    // Both the creating and the updating person are set to the logged-in name held
                    // in Frmlogin.myname.
                    pst.setString(14,  Frmlogin.myname );
                    pst.setString(15,  Frmlogin.myname );
                    pst.setString(16,txt_desc.getText());
                    pst.setString(17, txt_kind.getText() );
                    pst.setString(18, isopol.getText() );
                    pst.addBatch();                         
                        }
                
                 // Nothing is sent until the loop has added every line, so all rows go to the
                 // database in one executeBatch call.
                 pst.executeBatch();
                 JOptionPane.showMessageDialog(null, "Record saved "); 
                 // The form clears and returns to the idle button state only after the whole batch
                 // has run. On SQLException the message is shown and the form keeps its
                 // contents.
                 doClear();
                 starter();
              
          }
          catch (SQLException ex) {
               System.out.println(ex.getMessage());
               JOptionPane.showMessageDialog(null, ex.getMessage());
               System.out.println(ex.getNextException()); 
          }
      
 }
 
  /**
   * For each jTable1 line, rewrites every mast row of the loaded B/L (Bno) that has that container
   * number and mast_status below 9. It uses an updatable result set. A line whose container has no
   * such row is inserted as a new row. mast_person keeps its inserted value, and only
   * mast_updateperson gets the current user.
   */
  public void DoUpdate(){
        // Example: Bno "B9" with lines for containers C1 and C2, where only C1 has a row: the C1
        // row is rewritten and C2 is inserted. Only containers now in jTable1 are touched.
        try{
              con = null;
              con =  Connect.ConnectDB();
               
               DefaultTableModel model = (DefaultTableModel) jTable1.getModel(); 
               
               for (int i = 0; i < model.getRowCount(); i++) {
               // A fresh updatable statement per line, keyed by the line's container and by Bno,
               // not by the B/L text field.
               String sql = "select * from  mast where mast_cno=? and mast_blno=? and mast_status<9";
               PreparedStatement pst = con.prepareStatement(sql, ResultSet.TYPE_SCROLL_SENSITIVE,   ResultSet.CONCUR_UPDATABLE);
               pst.setString(1, model.getValueAt(i, 4).toString());
               pst.setString(2, Bno);
               stmt1 = pst;
               rs = pst.executeQuery();
               // found records whether any row matched; it decides between updating every matched
               // row and inserting one new row.
               boolean found = rs.next();
               if (!found) {
                    // The insert row is positioned before the shared field writes below, which
                    // then fill it just as they would a matched row.
                    rs.moveToInsertRow();
                    // mast_person and mast_cargo are written only for inserted rows; matched rows
                    // keep their stored values for both.
                    rs.updateString("mast_person",Frmlogin.myname);
                    rs.updateString("mast_cargo",txt_desc.getText());
               }
               
                    // Runs once for an inserted row, since found is false, and once per matching
                    // row otherwise, as rs.next() moves through them.
                    do {
                          rs.updateString("mast_vslvoy",lbl_Vslid .getText());
                          rs.updateString ("mast_cno",model.getValueAt(i, 4).toString());
                          // mast_blno is taken from the text field, so changing the B/L text
                          // before Update moves the matched rows to the new number.
                          rs.updateString("mast_blno",txt_blno.getText());
                          rs.updateString("mast_ctype",model.getValueAt(i, 3).toString());
                          rs.updateString("mast_csize",model.getValueAt(i, 2).toString());
                          rs.updateString("mast_pol",txt_pol.getText());
                          rs.updateString("mast_isopol",isopol.getText());
                          rs.updateString("mast_weight",model.getValueAt(i, 1).toString());
                          rs.updateString("mast_nweight",model.getValueAt(i, 1).toString());
                          rs.updateString("mast_shipper",txt_shipper.getText());
                          rs.updateString("mast_consignee",txt_consignee.getText());
                          rs.updateString("mast_notify",txt_notify.getText());
                          rs.updateString("mast_desc",txt_desc.getText());
                          rs.updateString("mast_nop",model.getValueAt(i, 0).toString());
                          rs.updateString("mast_updateperson",Frmlogin.myname);
                          rs.updateString("mast_kind", txt_kind.getText());
                         
                          if (found) {
                              rs.updateRow();
                          } else {
                              rs.insertRow();
                          }
                          System.out.println("row updated");
               } while (found && rs.next());
            // Statement and result set are closed before the next line opens its own.
            stmt1.close();
            rs.close();
               }
              
                 // Reached only when every line succeeded; an SQLException jumps to the handler,
                 // which shows the message and keeps the form as it is.
                 JOptionPane.showMessageDialog(null, "Record has been updated "); 
                 doClear();
                 starter();
              
          }
          catch (SQLException ex) {
               System.out.println(ex.getMessage());
               JOptionPane.showMessageDialog(null, ex.getMessage());
               System.out.println(ex.getNextException()); 
          }
      
 }
 
   /**
    * Deletes every journal row through updateDoDelete, then inserts the jTable1 lines as DoSave
    * does; updateDoDelete handles its own SQLException, so the save runs either way.
    */
   public void updateCheckAll() {
            
            updateDoDelete();
            DoSave();
    }
     
    /**
     * Voyage and description must be non-empty text; both checks compare with "" exactly, so a
     * space passes. On failure only the message shows and nothing is saved.
     */
    public void CheckAll() {
           if (lbl_Vslid.getText().equals("")){
              JOptionPane.showMessageDialog(null,"Please correct voyage ");   
          }else if (txt_desc.getText().equals("")){
              JOptionPane.showMessageDialog(null,"Please correct description ");   
          }else{
    DoSave();
          }
    }     
    
    /**
     * Clears the B/L and line fields and jTable1 and returns to the idle buttons. The voyage text
     * and lbl_Vslid are left as they are, so the next entry keeps the voyage.
     */
    public void doClear(){   
        
            isopol.setText ("");
            txt_pol.setText ("");
            txt_blno.setText ("");
            txt_no_of_bl.setText ("");
            txt_shipper.setText ("");
            txt_consignee.setText ("");
            txt_notify.setText ("");
            txt_desc.setText ("");
            txt_kind.setText ("");
            txt_cno.setText ("");
            txt_weight.setText ("");
            txt_nop.setText ("");
            txt_blno.setText ("");
            txt_no_of_bl.setText ("");
      
            // Same button state as starter, with Undo shown as well.
            jBnew.setVisible (true);
            jBupdate.setVisible (false);
            jBdelete.setVisible (false);
            jBsearch.setVisible (true);
            jBundo.setVisible (true);
            jSpane3.setVisible (false);
            
            ((DefaultTableModel) jTable1.getModel()).setNumRows(0);
            // jTable1 is emptied just above, before focus returns to New.
            jBnew.requestFocus();
      
    } 
    
    /**
     * Entry state as in doNew, but it also hides the port list and puts focus on the port field
     * instead of the voyage field.
     */
    public void DoNewFmHere() {
    
            jBnew.setVisible (false);
            jBupdate.setVisible (false);
            jBdelete.setVisible (false);
            jBsearch.setVisible (true);
            jBundo.setVisible (true);
            jBsave.setVisible (true);
            jSpane3.setVisible (false);
         txt_pol.requestFocus();
              
     }
  /**
   * Entry state: New, Update and Delete hidden; Find, Undo and Save shown; focus on the voyage
   * field, whose focus handler opens the voyage list.
   */
  public void doNew() {
  
           jBnew.setVisible (false);
           jBupdate.setVisible (false);
           jBdelete.setVisible (false);
           jBsearch.setVisible (true);
           jBundo.setVisible (true);
           jBsave.setVisible (true);
           txt_voyage_tracker.requestFocus();
              
     }  

 public void DoConnect(){
  
      // Opens the first connection; the loaders replace it with their own.
      con = Connect.ConnectDB();
        
  }



 /**
  * Accepts any non-empty run of digits and dots: "12.5" and "1.2.3" pass, while "" and "12,5"
  * fail. It never touches numberFlag. On failure it only warns and moves focus to txt_no_of_bl.
  */
 public void checkNoPoint (String str) {
    // accept only digits and dots
    if (!str.matches("[0-9.]+")) { 
        
        // The warning is followed by focus on the item count field, and the caller carries on.
        JOptionPane.showMessageDialog(null,"ادخل مبلغ صحيح"); 
     
         txt_no_of_bl .requestFocus();
    }   
       
     
}
 
    /**
     * Sets numberFlag to "true", then to "false" at the first character outside 0 to 9. On that
     * character it also shows a warning and moves focus to txt_pol. Empty text leaves "true".
     * "2500" passes, "25a0" stops at 'a', and a sign or decimal point also fails.
     */
    public void checkNo (String str) {
       // Example: "2500" leaves numberFlag "true"; "25a0" passes '2' and '5', then hits 'a', so it
       // shows the warning, moves focus to txt_pol, sets "false" and returns.
       int intTrue = 0; 
        numberFlag = "true";
       String[] intVal = {"0","1","3","4","5","6","7","8","9"};
       int textboxlen;
      textboxlen = str.length();
      // every character must be a digit; the first other character ends the check
      for (int i=0;i<textboxlen; i++){
       String substr = str.substring(i, i + 1);
       // Every digit case falls through to one break, so the loop goes on; any other one-character
       // string takes the default branch.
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
               break;
           default:
               JOptionPane.showMessageDialog(null,"لايمكن ان يحتوي رقم الحساب علي حروف "); 
     
               txt_pol.requestFocus();
               numberFlag = "false";
               intTrue = 1;
               return;
       }

    }
        
     
}
/**
 * Appends one line from the entry fields in jTable1's column order, then clears container, weight
 * and packages while size and type keep their selection for the next container.
 */
public void LoadLineInJtable() {
       
               // The size combo must have a selected item; LoadContainers is what fills it.
               String csize =txt_csize.getSelectedItem().toString().trim();
               String ctype =txt_ctype.getSelectedItem().toString().trim();
                    // The texts go in unchanged; validation is left to the callers, which check
                    // weight and packages with checkNo first.
                    String[] dataRow={txt_nop.getText(),txt_weight.getText(),csize,ctype,txt_cno.getText()};
                     DefaultTableModel model = (DefaultTableModel) jTable1.getModel();
                     model.addRow(dataRow);
                     
                      txt_cno.setText("");
                       txt_weight.setText("");
                       txt_nop.setText("");
                    
    }

 /**
  * Checks, in order, port text, item count, port digits and voyage; the first failure shows a
  * message and returns. After that it enters the entry state if New is still visible and adds the
  * current line.
  */
 private void checkUp() {
       if (txt_pol.getText().trim().equals("")){
              
           JOptionPane.showMessageDialog(null,"رجاء ادخل الميناء الشحن", "الاخطاء", JOptionPane.ERROR_MESSAGE); 
           txt_pol.requestFocus()   ;
           return; 
       }
       
       if (txt_no_of_bl.getText().trim().equals("")){
           JOptionPane.showMessageDialog(null,"رجاء ادخل رقم البوليصة", "الاخطاء", JOptionPane.ERROR_MESSAGE); 
           txt_no_of_bl.requestFocus()   ;
           return; 
       }
       DefaultTableModel model = (DefaultTableModel) jTable1.getModel();
       
       String csize =txt_csize.getSelectedItem().toString().trim();
   // The port text itself must be all digits: "PORT1" stops at 'P', giving checkNo's dialog and
   // then the one below, with focus on txt_pol.
   checkNo(txt_pol.getText());
   // checkNoPoint only warns; its result does not stop this method, since the next test reads
   // numberFlag from the port check.
   checkNoPoint(txt_no_of_bl.getText());
  
  if(numberFlag.equals("false")){ 
 
      JOptionPane.showMessageDialog(null," ادخل رقم حساب صحيح"); 
        txt_pol.requestFocus() ;
  return;
  }
  if(lbl_Vslid.getText().equals("")){
         JOptionPane.showMessageDialog(null, "Please select voyage "); 
         txt_pol.requestFocus();
         return; 
         
  }
  // New still visible means no entry has started, so the buttons switch to entry mode before the
  // line is added.
  if (jBnew.isVisible() && jBnew.isVisible()){
    DoNewFmHere();
  } 
   
   LoadLineInJtable();
 }
 
   /**
    * Update state with New and Save hidden and focus on Undo.
    */
   public void updateState() {
       jBnew.setVisible(false);
       jBupdate.setVisible( true );
       jBdelete.setVisible( true );
       jBsearch.setVisible( false );
       jBundo.setVisible( true );
       jBsave.setVisible( false );
       jSpane3.setVisible (false);
       jBundo.requestFocus();
       }

  /**
   * Copies the selected line into the edit fields and removes it from jTable1, so editing a line
   * means adding it again at the end.
   */
  public void loadDataToTextField() {
           // jTable1 has no row sorter, so this view index is also the model index removeRow
           // takes.
           int SelectedRow=jTable1.getSelectedRow();
           txt_cno.setText(jTable1.getValueAt(SelectedRow,4).toString());
           String ctype=jTable1.getValueAt(jTable1.getSelectedRow(),3).toString();
           String csize=jTable1.getValueAt(jTable1.getSelectedRow(),2).toString();
           
                                // The combos are set by text; a value not among their items leaves
                                // the current selection as it is.
                                txt_ctype.setSelectedItem(ctype);
                                txt_csize.setSelectedItem(csize);
           txt_weight.setText(jTable1.getValueAt(SelectedRow,1).toString());
           txt_nop.setText(jTable1.getValueAt(SelectedRow,0).toString());
           txt_cno.requestFocus();
           ((DefaultTableModel) jTable1.getModel()).removeRow(SelectedRow);
  }
 /**
  * After confirmation, deletes every mast row with mast_status below 9 for each container in
  * jTable1 and the loaded B/L number Bno. The form is cleared only when all deletes succeed;
  * on SQLException the message is only printed.
  */
 public  void DoDelete(){
       // Nothing is deleted unless Yes is chosen; closing the dialog or choosing No leaves every
       // row as it was.
       int selectedOption = JOptionPane.showConfirmDialog(null,"هل ترغب في حذف السجل ","تأكيد",JOptionPane.YES_NO_OPTION);
       con = null;
        if(selectedOption == JOptionPane.YES_OPTION) {
          try {
                   con = Connect.ConnectDB();
                   DefaultTableModel model = (DefaultTableModel) jTable1.getModel();
                   // One delete per table line, keyed by the line's container and Bno; containers
                   // already removed from jTable1 are not deleted.
                   for (int i = 0; i < model.getRowCount(); i++) {
                   String sql1="delete from  mast where mast_cno=? and mast_blno=? and mast_status<9";
                   PreparedStatement pst = con.prepareStatement(sql1);
                   pst.setString(1, model.getValueAt(i, 4).toString());
                   pst.setString(2, Bno);
                   pst.executeUpdate();
                   }
                    // The connection is closed after the loop; an SQLException on any line skips
                    // this and the clear, so lines deleted before it stay deleted.
                    con.close();
                    JOptionPane.showMessageDialog(null, "Record deleted ");
                     doClear();
              } catch (SQLException ex) {
                  System.out.println(ex.getMessage());
              }
         }
      }

  
  /**
   * Deletes every row of journal, with no condition, and closes the connection; an SQLException is
   * printed only.
   */
  public  void updateDoDelete(){
       con1 = null;
          try {
                   con = Connect.ConnectDB();
                   String sql1="delete  from journal   ";
                   PreparedStatement pst = con.prepareStatement(sql1);
                   pst.executeUpdate();
                    con.close();
              } catch (SQLException ex) {
                  System.out.println(ex.getMessage());
           }
      }
  
  private void checkAllDigits(String et) {
         String NumberPattern = "[0-9]+";
         // matches needs the whole text to fit [0-9]+, so "123" sets NoFlag to 1, while "12a" and
         // "" set it to 0.
         if(et.matches(NumberPattern)) {
           
                   NoFlag=1;
         } else {
                
                  NoFlag=0;
           
         }    
   
      }
     /**
      * Button state after View Data: Undo, Update and Delete shown; Save and Find hidden; New
      * keeps whatever visibility it had.
      */
     public void UpdateState() {
        
              jBundo.setVisible(true);
              jBupdate.setVisible(true);
              jBdelete.setVisible(true);
              jBsave.setVisible(false);
              jBsearch.setVisible(false);
          
      }
                              
    
    // Variables declaration - do not modify                     
    private javax.swing.JLabel Shipper;
    private javax.swing.JLabel Shipper2;
    private javax.swing.ButtonGroup buttonGroup1;
    /**
     * Holds the ISO code of the chosen port; DoSave and DoUpdate store its text as mast_isopol.
     */
    private javax.swing.JLabel isopol;
    private javax.swing.JButton jBISOcargo;
    private javax.swing.JButton jBISOpol;
    private javax.swing.JButton jBdelete;
    private javax.swing.JButton jBexit;
    private javax.swing.JButton jBnew;
    private javax.swing.JButton jBsave;
    private javax.swing.JButton jBsearch;
    private javax.swing.JButton jBundo;
    private javax.swing.JButton jBupdate;
    private javax.swing.JButton jButton1;
    private javax.swing.JButton jButton2;
    private javax.swing.JButton jButton3;
    private javax.swing.JComboBox<String> jComboBox1;
    /**
     * Find window; its list jTable5, filter field and View Data button load a B/L for updating.
     */
    private javax.swing.JInternalFrame jFindIntFrm;
    private javax.swing.JLabel jLabel1;
    private javax.swing.JLabel jLabel10;
    private javax.swing.JLabel jLabel11;
    private javax.swing.JLabel jLabel12;
    private javax.swing.JLabel jLabel13;
    private javax.swing.JLabel jLabel14;
    private javax.swing.JLabel jLabel15;
    private javax.swing.JLabel jLabel16;
    private javax.swing.JLabel jLabel17;
    private javax.swing.JLabel jLabel18;
    private javax.swing.JLabel jLabel2;
    private javax.swing.JLabel jLabel9;
    private javax.swing.JPanel jPanel1;
    private javax.swing.JPanel jPanel4;
    private javax.swing.JPanel jPanel5;
    private javax.swing.JScrollPane jScrollPane1;
    private javax.swing.JScrollPane jScrollPane2;
    private javax.swing.JScrollPane jScrollPane3;
    private javax.swing.JScrollPane jScrollPane4;
    private javax.swing.JScrollPane jScrollPane5;
    private javax.swing.JScrollPane jSpane3;
    private javax.swing.JScrollPane jSpane4;
    /**
     * Lines of the current B/L, one per container; its model's column order is relied on
     * throughout.
     */
    private javax.swing.JTable jTable1;
    private javax.swing.JTable jTable2;
    private javax.swing.JTable jTable3;
    private javax.swing.JTable jTable5;
    private javax.swing.JTable jTpol;
    /**
     * Voyage id for the current entry; DoSave parses it as an integer and DoUpdate stores its
     * text.
     */
    private javax.swing.JLabel lbl_Vslid;
    private javax.swing.JTextField txt_blno;
    private javax.swing.JTextField txt_cno;
    private javax.swing.JTextField txt_consignee;
    /**
     * Container sizes filled from demset by LoadContainers.
     */
    private javax.swing.JComboBox<String> txt_csize;
    private javax.swing.JComboBox<String> txt_ctype;
    private javax.swing.JTextField txt_desc;
    private javax.swing.JTextField txt_kind;
    private javax.swing.JTextField txt_no_of_bl;
    private javax.swing.JTextField txt_nop;
    private javax.swing.JTextField txt_notify;
    private javax.swing.JTextField txt_pol;
    private javax.swing.JTextField txt_shipper;
    private javax.swing.JTextField txt_voyage_tracker;
    private javax.swing.JTextField txt_voyage_tracker1;
    private javax.swing.JTextField txt_weight;
    // End of variables declaration                   
}
