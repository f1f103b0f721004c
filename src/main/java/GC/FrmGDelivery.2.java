package GC;

import com.toedter.calendar.JDateChooser;

import java.awt.Color;
import java.awt.Font;
import java.awt.event.ActionEvent;
import java.awt.event.ActionListener;
import java.awt.event.FocusAdapter;
import java.awt.event.FocusEvent;
import java.awt.event.KeyAdapter;
import java.awt.event.KeyEvent;
import java.awt.event.MouseAdapter;
import java.awt.event.MouseEvent;

import javax.swing.BorderFactory;
import javax.swing.ButtonGroup;
import javax.swing.DefaultComboBoxModel;
import javax.swing.ImageIcon;
import javax.swing.JButton;
import javax.swing.JCheckBox;
import javax.swing.JComboBox;
import javax.swing.JFrame;
import javax.swing.JInternalFrame;
import javax.swing.JLabel;
import javax.swing.JPanel;
import javax.swing.JScrollPane;
import javax.swing.JTable;
import javax.swing.JTextField;
import javax.swing.SwingConstants;

import org.netbeans.lib.awtextra.AbsoluteConstraints;
import org.netbeans.lib.awtextra.AbsoluteLayout;

/**
 * Delivery form laid out with AbsoluteLayout, so every child has a fixed pixel position and size.
 * Closing the window disposes only this frame.
 */
public final class FrmGDelivery extends JFrame {

    private JLabel Consignee;
    private JLabel Shipper1;
    private JLabel Shipper2;
    private JLabel Shipper3;
    private JLabel Shipper4;

    private JLabel lbl_Voyage;
    private JLabel lbl_Vslid;
    private JLabel lbl_Vslid2;
    private JLabel lbl_co_del_serial;
    private ButtonGroup buttonGroup1;

    private JPanel jPlBLSearch;
    private JPanel jPanel1;

    private JButton jBdelete;
    private JButton jBexit;
    private JButton jBexit1;
    private JButton jBnew;
    private JButton jBrecalc;
    private JButton jBrecsearch;
    private JButton jBsave;
    private JButton jBsearch;
    private JButton jBundo;
    private JButton jBupdate;

    private JButton jButton1;
    private JButton jButton2;
    private JButton jButton3;
    private JButton jButton4;
    private JButton jButton5;
    private JButton jButton6;
    private JButton jButton7;
    private JButton jBdelete1;

    private JCheckBox checkacc;
    private JCheckBox checkcopy1;
    private JCheckBox checkcopy2;
    private JCheckBox checkorg;

    private JComboBox<String> jComboBox1;

    private JInternalFrame jIFvoyNo;
    private JInternalFrame jInternalFrame1;

    private JLabel jLabel1;
    private JLabel jLabel10;
    private JLabel jLabel13;
    private JLabel jLabel14;
    private JLabel jLabel15;
    private JLabel jLabel16;
    private JLabel jLabel17;
    private JLabel jLabel18;
    private JLabel jLabel19;
    private JLabel jLabel2;
    private JLabel jLabel20;
    private JLabel jLabel21;
    private JLabel jLabel22;
    private JLabel jLabel23;
    private JLabel jLabel24;
    private JLabel jLabel25;
    private JLabel jLabel26;
    private JLabel jLabel27;
    private JLabel jLabel28;
    private JLabel jLabel29;
    private JLabel jLabel3;
    private JLabel jLabel30;
    private JLabel jLabel31;
    private JLabel jLabel32;
    private JLabel jLabel33;

    private JPanel jPanel2;
    private JPanel jPanel3;
    private JPanel jPanel4;

    private JScrollPane jScrollPane1;
    private JScrollPane jScrollPane2;
    private JScrollPane jScrollPane3;
    private JScrollPane jScrollPane5;
    private JScrollPane jScrollPane6;
    private JScrollPane jSpane3;

    private JTable jTable1;
    private JTable jTable2;
    private JTable jTable3;
    private JTable jTblno;
    private JTable jTbls;

    private JTextField jTdelsearch;
    private JTextField txtDelNo;
    private JTextField txt_blno;
    private JTextField txt_clearername;

    private JDateChooser txt_date;
    private JDateChooser txt_date2;

    private JTextField txt_delivery;
    private JTextField txt_df;
    private JTextField txt_direct;
    private JTextField txt_do_stamp;
    private JTextField txt_eus;
    private JTextField txt_food;
    private JTextField txt_gtotal;
    private JTextField txt_insurance;
    private JTextField txt_landing;
    private JTextField txt_levy_traffic;
    private JTextField txt_mast_consignee;
    private JTextField txt_notification;

    private JTextField txt_others;
    private JTextField txt_pol;

    private JTextField txt_ppd;
    private JTextField txt_serial;
    private JTextField txt_services;
    private JTextField txt_ssc;

    private JTextField txt_stamp;
    private JTextField txt_stevedoring;

    private JTextField txt_total;
    private JTextField txt_trs;
    private JTextField txt_vat;

    private JTextField txt_voyage_search;
    private JTextField txt_we;
  
    /**
     * Builds and places every component and attaches its listeners. Each listener only forwards
     * the event to a handler method named after the component and event.
     */
    private void initComponents() {

        buttonGroup1 = new ButtonGroup();
        jComboBox1 = new JComboBox<>();
        jIFvoyNo = new JInternalFrame();
        jButton4 = new JButton();
        jPanel3 = new JPanel();
        txt_voyage_search = new JTextField();
        jButton1 = new JButton();
        jScrollPane5 = new JScrollPane();
        // This override returns false for every cell, so the model's canEdit array set below is
        // never consulted while this table is used.
        jTable3 = new JTable() {
            @Override
            public boolean isCellEditable(int rowIndex, int colIndex
            ) {
                return false;   //Disallow the editing of any cell
            }
        };
        jPanel4 = new JPanel();
        jButton5 = new JButton();
        jButton6 = new JButton();

        jLabel3 = new JLabel();
        checkorg = new JCheckBox();
        checkacc = new JCheckBox();
        checkcopy1 = new JCheckBox();
        checkcopy2 = new JCheckBox();
        jButton7 = new JButton();

        jInternalFrame1 = new JInternalFrame();
        jPlBLSearch = new JPanel();
        jScrollPane6 = new JScrollPane();

        jTbls = new JTable();
        jLabel2 = new JLabel();

        jBrecsearch = new JButton();
        jBexit1 = new JButton();
        jTdelsearch = new JTextField();
        jButton2 = new JButton();
        jSpane3 = new JScrollPane();

        jPanel1 = new JPanel();
        jScrollPane2 = new JScrollPane();

        // Every cell is read-only through this override, whatever model is later installed on the
        // table.
        jTblno = new JTable(){
            @Override
            public boolean isCellEditable(int rowIndex, int colIndex) {
                return false;   //Disallow the editing of any cell
            }
        };
        jLabel14 = new JLabel();
        txt_date2 = new JDateChooser();

        jPanel2 = new JPanel();
        jScrollPane3 = new JScrollPane();

        // Every cell is read-only through this override, whatever model is later installed on the
        // table.
        jTable2 = new JTable(){
            @Override
            public boolean isCellEditable(int rowIndex, int colIndex) {
                return false;   //Disallow the editing of any cell
            }
        };
        jBrecalc = new JButton();

        jLabel1 = new JLabel();
        jBexit = new JButton();
        jScrollPane1 = new JScrollPane();

        jTable1 = new JTable();
        jBdelete = new JButton();

        jBsearch = new JButton();

        jBundo = new JButton();

        jBnew = new JButton();

        jBsave = new JButton();
        jBupdate = new JButton();
        txt_blno = new JTextField();

        txt_serial = new JTextField();

        jLabel10 = new JLabel();

        txt_stevedoring = new JTextField();

        txt_landing = new JTextField();

        txt_delivery = new JTextField();

        txt_pol = new JTextField();
        txt_mast_consignee = new JTextField();

        Consignee = new JLabel();
        jLabel13 = new JLabel();

        txt_clearername = new JTextField();
        jLabel18 = new JLabel();

        jLabel15 = new JLabel();
        Shipper1 = new JLabel();
        jLabel16 = new JLabel();

        txt_direct = new JTextField();
        jLabel17 = new JLabel();
        jLabel19 = new JLabel();

        txt_ssc = new JTextField();
        txt_stamp = new JTextField();

        jLabel20 = new JLabel();
        txt_eus = new JTextField();
        Shipper2 = new JLabel();

        txt_others = new JTextField();

        jLabel22 = new JLabel();

        txt_we = new JTextField();

        txt_ppd = new JTextField();

        jLabel23 = new JLabel();
        Shipper3 = new JLabel();
        jLabel24 = new JLabel();

        txt_gtotal = new JTextField();


        txt_vat = new JTextField();

        jLabel25 = new JLabel();
        txt_total = new JTextField();

        jLabel26 = new JLabel();
        lbl_Vslid = new JLabel();
        lbl_Voyage = new JLabel();
        lbl_co_del_serial = new JLabel();
        lbl_Vslid2 = new JLabel();
        jButton3 = new JButton();
        txt_do_stamp = new JTextField();

        txt_food = new JTextField();

        txt_notification = new JTextField();

        txt_services = new JTextField();

        txt_levy_traffic = new JTextField();

        Shipper4 = new JLabel();
        jLabel21 = new JLabel();
        jLabel27 = new JLabel();
        jLabel28 = new JLabel();
        jLabel29 = new JLabel();
        jLabel30 = new JLabel();

        txt_df = new JTextField();

        jLabel31 = new JLabel();

        txt_trs = new JTextField();

        txt_insurance = new JTextField();

        jLabel32 = new JLabel();
        jLabel33 = new JLabel();
        jBdelete1 = new JButton();
        txt_date = new JDateChooser();

        // Item order fixes each entry's index in the combo box, so reordering shifts any
        // index-based lookups.
        jComboBox1.setModel(new DefaultComboBoxModel<>(new String[]{"SALOON", "PICK UP", "LORRY", "L.BUS", "SMALL BUS", "TRUCK", "TRAILER", "G/C", "BULK", "PKG", "20GP", "40GP", "CATTLE", "BAG-BG", "BOX", "BARRLE", "BALE-BL", "CASE-CS", "CYLINDER-CY", "DRUM-DR", "PIPE-PI", "CARTON-CT"}));

        setDefaultCloseOperation(javax.swing.WindowConstants.DISPOSE_ON_CLOSE);
        getContentPane().setLayout(new AbsoluteLayout());

        jIFvoyNo.setBackground(Color.lightGray);
        jIFvoyNo.setBorder(javax.swing.BorderFactory.createCompoundBorder());
        jIFvoyNo.setTitle("Voyage Selector");
        // Starts hidden, so it takes no input until shown.
        jIFvoyNo.setVisible(false);
        jIFvoyNo.getContentPane().setLayout(new AbsoluteLayout());

        jButton4.setText("Exit");
        jButton4.addActionListener(new ActionListener() {
            @Override
            public void actionPerformed(ActionEvent evt) {
                jButton4ActionPerformed(evt);
            }
        });
        // Added to jIFvoyNo's content pane before jPanel3, so it paints above that panel where the
        // two overlap.
        jIFvoyNo.getContentPane().add(jButton4, new AbsoluteConstraints(350, 630, 330, 60));

        jPanel3.setLayout(new AbsoluteLayout());

        txt_voyage_search.addKeyListener(new KeyAdapter() {
            @Override
            public void keyPressed(KeyEvent evt) {
                txt_voyage_searchKeyPressed(evt);
            }

            @Override
            public void keyTyped(KeyEvent evt) {
                txt_voyage_searchKeyTyped(evt);
            }
        });
        jPanel3.add(txt_voyage_search, new AbsoluteConstraints(20, 10, 900, 32));

        jButton1.setText("Select a B/L");
        jButton1.addActionListener(new ActionListener() {
            @Override
            public void actionPerformed(ActionEvent evt) {
                jButton1ActionPerformed(evt);
            }
        });
        jPanel3.add(jButton1, new AbsoluteConstraints(310, 550, 330, 60));

        // The types and canEdit arrays are indexed by column and must both have three entries to
        // match the three headers.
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

            // Returns String for all three columns, so the default String renderer is used.
            @Override
            public Class getColumnClass(int columnIndex) {
                return types [columnIndex];
            }

            @Override
            public boolean isCellEditable(int rowIndex, int columnIndex) {
                return canEdit [columnIndex];
            }
        });
        jScrollPane5.setViewportView(jTable3);

        jPanel3.add(jScrollPane5, new AbsoluteConstraints(20, 47, 900, 490));

        // Spans 40,10 to 980,720 inside the internal frame, behind jButton4, which was added
        // earlier.
        jIFvoyNo.getContentPane().add(jPanel3, new AbsoluteConstraints(40, 10, 940, 710));

        // Components added earlier get a lower index in the content pane and paint on top of later
        // ones. This voyage selector, added first, covers the whole 990 by 760 area whenever it is
        // made visible.
        getContentPane().add(jIFvoyNo, new AbsoluteConstraints(0, 0, 990, 760));

        jPanel4.setBackground(new Color(0, 204, 204));
        jPanel4.setBorder(javax.swing.BorderFactory.createEtchedBorder());
        jPanel4.setLayout(new AbsoluteLayout());

        jButton5.setBackground(new Color(255, 255, 255));
        // Font style 1 is Font.BOLD, as in every setFont call in this form.
        jButton5.setFont(new Font("Times New Roman", 1, 14)); 
        jButton5.setText("back");
        jButton5.addActionListener(new ActionListener() {
            @Override
            public void actionPerformed(ActionEvent evt) {
                jButton5ActionPerformed(evt);
            }
        });
        jPanel4.add(jButton5, new AbsoluteConstraints(290, 160, 80, 40));

        jButton6.setBackground(new Color(255, 255, 255));
        jButton6.setFont(new Font("Times New Roman", 1, 14)); 
        jButton6.setText("show");
        jButton6.addActionListener(new ActionListener() {
            @Override
            public void actionPerformed(ActionEvent evt) {
                jButton6ActionPerformed(evt);
            }
        });
        jPanel4.add(jButton6, new AbsoluteConstraints(190, 160, 100, 40));

        txtDelNo = new JTextField();
        txtDelNo.setFont(new Font("Times New Roman", 1, 12));
        // A width or height of -1 in AbsoluteConstraints means the component's preferred size is
        // used for that dimension.
        jPanel4.add(txtDelNo, new AbsoluteConstraints(110, 40, 140, -1));

        jLabel3.setFont(new Font("Times New Roman", 1, 14)); 
        jLabel3.setText("Delivery No");
        jPanel4.add(jLabel3, new AbsoluteConstraints(24, 40, 80, 20));

        checkorg.setFont(new Font("Tahoma", 1, 12));
        checkorg.setText("Original");
        jPanel4.add(checkorg, new AbsoluteConstraints(110, 80, -1, -1));

        checkacc.setFont(new Font("Tahoma", 1, 12));
        checkacc.setText("Accounting");
        jPanel4.add(checkacc, new AbsoluteConstraints(110, 110, -1, -1));

        checkcopy1.setFont(new Font("Tahoma", 1, 12));
        checkcopy1.setText("CONSIGNEE");
        jPanel4.add(checkcopy1, new AbsoluteConstraints(250, 80, -1, -1));

        checkcopy2.setFont(new Font("Tahoma", 1, 12));
        checkcopy2.setText("FILE COPY");
        jPanel4.add(checkcopy2, new AbsoluteConstraints(250, 110, -1, -1));

        jButton7.setFont(new Font("Times New Roman", 1, 14)); 
        jButton7.setText("print");
        jButton7.addActionListener(new ActionListener() {
            @Override
            public void actionPerformed(ActionEvent evt) {
                jButton7ActionPerformed(evt);
            }
        });
        jPanel4.add(jButton7, new AbsoluteConstraints(110, 160, 80, 40));

        // No visibility call is made on jPanel4, so it shows from the start. As the second child
        // added, it paints above later components in the area 260,230 to 670,460.
        getContentPane().add(jPanel4, new AbsoluteConstraints(260, 230, 410, 230));

        jInternalFrame1.setTitle("Search Old deliveries");
        // The component name is used for lookup, not display. The user sees only the title set
        // above.
        jInternalFrame1.setName("Search Bls by Voyages"); 
        // Starts hidden. It is the third child of the content pane, so when shown it paints above
        // everything added after it.
        jInternalFrame1.setVisible(false);
        jInternalFrame1.getContentPane().setLayout(new AbsoluteLayout());

        jPlBLSearch.setLayout(new AbsoluteLayout());

        jTbls.setBorder(BorderFactory.createMatteBorder(1, 1, 1, 1, new Color(51, 0, 204)));
        // jTbls does not override isCellEditable, so this model decides: only column 3, "Clearer",
        // can be edited, and a double-click there starts an edit.
        jTbls.setModel(new javax.swing.table.DefaultTableModel(
            new Object [][] {

            },
            new String [] {
                "B/L No.", "Co Del", "Cnee", "Clearer"
            }
        ) {
            // One flag per column, indexed by column. Its length must match the four headers, or
            // isCellEditable throws ArrayIndexOutOfBoundsException for the missing columns.
            boolean[] canEdit = new boolean [] {
                false, false, false, true
            };

            @Override
            public boolean isCellEditable(int rowIndex, int columnIndex) {
                return canEdit [columnIndex];
            }
        });
        jTbls.setGridColor(new Color(51, 0, 204));
        jTbls.setSelectionForeground(new Color(51, 0, 204));
        jTbls.addMouseListener(new MouseAdapter() {
            @Override
            public void mouseClicked(MouseEvent evt) {
                jTblsMouseClicked(evt);
            }
        });
        jTbls.addKeyListener(new KeyAdapter() {
            @Override
            public void keyPressed(KeyEvent evt) {
                jTblsKeyPressed(evt);
            }
        });
        jScrollPane6.setViewportView(jTbls);

        jPlBLSearch.add(jScrollPane6, new AbsoluteConstraints(0, 0, 710, 260));

        jInternalFrame1.getContentPane().add(jPlBLSearch, new AbsoluteConstraints(40, 50, 710, 260));

        jLabel2.setFont(new Font("Tahoma", 1, 14)); 
        jLabel2.setForeground(new Color(0, 0, 255));
        jLabel2.setText("Seach Criteria");
        jInternalFrame1.getContentPane().add(jLabel2, new AbsoluteConstraints(20, 10, 100, 30));

        // getResource returns null when the image is not on the classpath, and ImageIcon then
        // throws NullPointerException. Every icon path used in this method must therefore resolve,
        // or the form cannot be built.
        jBrecsearch.setIcon(new ImageIcon(getClass().getResource("/acc/search48.png"))); 
        jBrecsearch.setText("View Delivery");
        jBrecsearch.addActionListener(new ActionListener() {
            @Override
            public void actionPerformed(ActionEvent evt) {
                jBrecsearchActionPerformed(evt);
            }
        });
        jInternalFrame1.getContentPane().add(jBrecsearch, new AbsoluteConstraints(410, 320, 301, 50));

        jBexit1.setIcon(new ImageIcon(getClass().getResource("/icons/cancel.png"))); 
        jBexit1.setText("Exit");
        jBexit1.addActionListener(new ActionListener() {
            @Override
            public void actionPerformed(ActionEvent evt) {
                jBexit1ActionPerformed(evt);
            }
        });
        jInternalFrame1.getContentPane().add(jBexit1, new AbsoluteConstraints(90, 320, 120, 50));
        jInternalFrame1.getContentPane().add(jTdelsearch, new AbsoluteConstraints(130, 10, 620, 30));

        jButton2.setIcon(new ImageIcon(getClass().getResource("/icons/printer.png"))); 
        jButton2.setText("Print Delivery Order");
        jButton2.addActionListener(new ActionListener() {
            @Override
            public void actionPerformed(ActionEvent evt) {
                jButton2ActionPerformed(evt);
            }
        });
        jInternalFrame1.getContentPane().add(jButton2, new AbsoluteConstraints(220, 320, 180, 50));

        getContentPane().add(jInternalFrame1, new AbsoluteConstraints(60, 150, 820, 400));

        // The model has one row but no columns, so nothing is drawn until another model is
        // installed.
        jTblno.setModel(new javax.swing.table.DefaultTableModel(
            new Object [][] {
                {}
            },
            new String [] {

            }
        ));
        jTblno.addMouseListener(new MouseAdapter() {
            @Override
            public void mouseClicked(MouseEvent evt) {
                jTblnoMouseClicked(evt);
            }
        });
        jTblno.addKeyListener(new KeyAdapter() {
            @Override
            public void keyPressed(KeyEvent evt) {
                jTblnoKeyPressed(evt);
            }
        });
        jScrollPane2.setViewportView(jTblno);

        // JPanel's default FlowLayout centers the scroll pane at its preferred size inside
        // jSpane3's viewport.
        jPanel1.add(jScrollPane2);

        jSpane3.setViewportView(jPanel1);

        getContentPane().add(jSpane3, new AbsoluteConstraints(150, 50, 480, 220));

        jLabel14.setFont(new Font("Tahoma", 1, 14)); 
        jLabel14.setForeground(new Color(0, 0, 255));
        jLabel14.setText("Date");
        getContentPane().add(jLabel14, new AbsoluteConstraints(690, 60, 40, -1));

        // Dates are shown and parsed as a four-digit year, two-digit month and two-digit day
        // separated by hyphens. Input in any other order does not parse.
        txt_date2.setDateFormatString("yyyy-MM-dd");
        getContentPane().add(txt_date2, new AbsoluteConstraints(890, 60, 70, -1));

        jPanel2.setLayout(new AbsoluteLayout());

        jTable2.setModel(new javax.swing.table.DefaultTableModel(
            new Object [][] {

            },
            new String [] {
                "Title 1", "Title 2"
            }
        ));
        jTable2.addMouseListener(new MouseAdapter() {
            @Override
            public void mouseClicked(MouseEvent evt) {
                jTable2MouseClicked(evt);
            }
        });
        jTable2.addKeyListener(new KeyAdapter() {
            @Override
            public void keyPressed(KeyEvent evt) {
                jTable2KeyPressed(evt);
            }
        });
        jScrollPane3.setViewportView(jTable2);

        jPanel2.add(jScrollPane3, new AbsoluteConstraints(0, 0, 460, 240));

        // Its bounds overlap jSpane3 and jScrollPane1. Where they overlap, whichever of those was
        // added first paints on top.
        getContentPane().add(jPanel2, new AbsoluteConstraints(150, 110, 460, 220));

        jBrecalc.setText("RecalcDel");
        // Runs whenever the button gains focus, including through Tab traversal, not only when it
        // is clicked.
        jBrecalc.addFocusListener(new FocusAdapter() {
            @Override
            public void focusGained(FocusEvent evt) {
                jBrecalcFocusGained(evt);
            }
        });
        jBrecalc.addActionListener(new ActionListener() {
            @Override
            public void actionPerformed(ActionEvent evt) {
                jBrecalcActionPerformed(evt);
            }
        });
        getContentPane().add(jBrecalc, new AbsoluteConstraints(670, 160, -1, -1));

        jLabel1.setFont(new Font("Tahoma", 1, 14)); 
        jLabel1.setForeground(new Color(0, 0, 255));
        jLabel1.setText("Auto/Serial");
        getContentPane().add(jLabel1, new AbsoluteConstraints(740, 30, 90, 20));
        jLabel1.getAccessibleContext().setAccessibleName("");

        jBexit.setIcon(new ImageIcon(getClass().getResource("/icons/edit-notes.png"))); // NOI18N
        jBexit.setText("Exit");
        jBexit.addActionListener(new ActionListener() {
            @Override
            public void actionPerformed(ActionEvent evt) {
                jBexitActionPerformed(evt);
            }
        });
        getContentPane().add(jBexit, new AbsoluteConstraints(10, 670, 120, 60));

        jTable1.setBorder(BorderFactory.createMatteBorder(1, 1, 1, 1, new Color(51, 0, 204)));
        jTable1.setForeground(new Color(0, 0, 255));
        // The ID column is read-only. The other six columns accept typed edits.
        jTable1.setModel(new javax.swing.table.DefaultTableModel(
            new Object [][] {

            },
            new String [] {
                "ID", "NO OF PKG", "G/WEIGHT", "TYPE", "MARKS/CHASSIS No.", "PKG DESC", "LOT. NO"
            }
        ) {
            // Indexed by column, so its order must follow the seven headers. LOT. NO is typed
            // Object, so it gets the default Object renderer and editor rather than the String
            // ones.
            Class[] types = new Class [] {
                java.lang.String.class, java.lang.String.class, java.lang.String.class, java.lang.String.class, java.lang.String.class, java.lang.String.class, java.lang.Object.class
            };
            boolean[] canEdit = new boolean [] {
                false, true, true, true, true, true, true
            };

            @Override
            public Class getColumnClass(int columnIndex) {
                return types [columnIndex];
            }

            @Override
            public boolean isCellEditable(int rowIndex, int columnIndex) {
                return canEdit [columnIndex];
            }
        });
        // Combined with the single-selection column model below, only one column can be selected
        // at a time. Row selection keeps the table's default mode.
        jTable1.setColumnSelectionAllowed(true);
        jTable1.setGridColor(new Color(255, 255, 255));
        // The selection background is white, like the grid, so a selected cell shows only through
        // its foreground colour, 51,0,204.
        jTable1.setSelectionBackground(new Color(255, 255, 255));
        jTable1.setSelectionForeground(new Color(51, 0, 204));
        jTable1.addMouseListener(new MouseAdapter() {
            @Override
            public void mouseClicked(MouseEvent evt) {
                jTable1MouseClicked(evt);
            }
        });
        jTable1.addKeyListener(new KeyAdapter() {
            @Override
            public void keyPressed(KeyEvent evt) {
                jTable1KeyPressed(evt);
            }
        });
        jScrollPane1.setViewportView(jTable1);
        // Applies to the column model, so it limits column selection only.
        jTable1.getColumnModel().getSelectionModel().setSelectionMode(javax.swing.ListSelectionModel.SINGLE_SELECTION);
        // The guard checks only that a column exists, yet the code reaches index 5. This relies on
        // the seven-column model set above; a model with fewer than six columns would throw here.
        if (jTable1.getColumnModel().getColumnCount() > 0) {
            jTable1.getColumnModel().getColumn(0).setResizable(false);
            jTable1.getColumnModel().getColumn(0).setPreferredWidth(10);
            jTable1.getColumnModel().getColumn(1).setPreferredWidth(100);
            jTable1.getColumnModel().getColumn(2).setPreferredWidth(100);
            jTable1.getColumnModel().getColumn(3).setPreferredWidth(100);
            jTable1.getColumnModel().getColumn(4).setPreferredWidth(300);
            jTable1.getColumnModel().getColumn(5).setMinWidth(200);
        }

        getContentPane().add(jScrollPane1, new AbsoluteConstraints(160, 190, 760, 310));

        jBdelete.setIcon(new ImageIcon(getClass().getResource("/icons/edit-notes.png"))); // NOI18N
        jBdelete.setText("Delete");
        jBdelete.addActionListener(new ActionListener() {
            @Override
            public void actionPerformed(ActionEvent evt) {
                jBdeleteActionPerformed(evt);
            }
        });
        getContentPane().add(jBdelete, new AbsoluteConstraints(280, 670, 100, 60));

        jBsearch.setIcon(new ImageIcon(getClass().getResource("/icons/edit-notes.png"))); // NOI18N
        jBsearch.setText("Find");
        jBsearch.addActionListener(new ActionListener() {
            @Override
            public void actionPerformed(ActionEvent evt) {
                jBsearchActionPerformed(evt);
            }
        });
        getContentPane().add(jBsearch, new AbsoluteConstraints(390, 670, 120, 60));

        jBundo.setIcon(new ImageIcon(getClass().getResource("/icons/edit-notes.png"))); // NOI18N
        jBundo.setText("Undo");
        jBundo.addActionListener(new ActionListener() {
            @Override
            public void actionPerformed(ActionEvent evt) {
                jBundoActionPerformed(evt);
            }
        });
        getContentPane().add(jBundo, new AbsoluteConstraints(660, 670, 120, 60));

        jBnew.setIcon(new ImageIcon(getClass().getResource("/icons/edit-notes.png"))); // NOI18N
        jBnew.setText("New");
        // A mouse click fires both this handler and the action handler below. Keyboard activation
        // fires only the action handler.
        jBnew.addMouseListener(new MouseAdapter() {
            @Override
            public void mouseClicked(MouseEvent evt) {
                jBnewMouseClicked(evt);
            }
        });
        jBnew.addActionListener(new ActionListener() {
            @Override
            public void actionPerformed(ActionEvent evt) {
                jBnewActionPerformed(evt);
            }
        });
        jBnew.addKeyListener(new KeyAdapter() {
            @Override
            public void keyPressed(KeyEvent evt) {
                jBnewKeyPressed(evt);
            }
        });
        getContentPane().add(jBnew, new AbsoluteConstraints(810, 670, 110, 60));

        jBsave.setIcon(new ImageIcon(getClass().getResource("/icons/edit-notes.png"))); // NOI18N
        jBsave.setText("Save");
        jBsave.addActionListener(new ActionListener() {
            @Override
            public void actionPerformed(ActionEvent evt) {
                jBsaveActionPerformed(evt);
            }
        });
        jBsave.addKeyListener(new KeyAdapter() {
            @Override
            public void keyPressed(KeyEvent evt) {
                jBsaveKeyPressed(evt);
            }
        });
        // Uses the same bounds as jBnew, 810,670,110,60, so the two buttons overlap. Moving one
        // without the other separates them.
        getContentPane().add(jBsave, new AbsoluteConstraints(810, 670, 110, 60));

        jBupdate.setIcon(new ImageIcon(getClass().getResource("/icons/edit-notes.png"))); // NOI18N
        jBupdate.setText("Update");
        jBupdate.addActionListener(new ActionListener() {
            @Override
            public void actionPerformed(ActionEvent evt) {
                jBupdateActionPerformed(evt);
            }
        });
        getContentPane().add(jBupdate, new AbsoluteConstraints(520, 670, 120, 60));

        // Not editable, but the field can still take focus, so the key, mouse and focus listeners
        // below still fire.
        txt_blno.setEditable(false);
        txt_blno.setHorizontalAlignment(SwingConstants.LEFT);
        txt_blno.addFocusListener(new FocusAdapter() {
            @Override
            public void focusGained(FocusEvent evt) {
                txt_blnoFocusGained(evt);
            }

            @Override
            public void focusLost(FocusEvent evt) {
                txt_blnoFocusLost(evt);
            }
        });
        txt_blno.addMouseListener(new MouseAdapter() {
            @Override
            public void mouseClicked(MouseEvent evt) {
                txt_blnoMouseClicked(evt);
            }

            @Override
            public void mousePressed(MouseEvent evt) {
                txt_blnoMousePressed(evt);
            }
        });
        txt_blno.addActionListener(new ActionListener() {
            @Override
            public void actionPerformed(ActionEvent evt) {
                txt_blnoActionPerformed(evt);
            }
        });
        txt_blno.addKeyListener(new KeyAdapter() {
            @Override
            public void keyPressed(KeyEvent evt) {
                txt_blnoKeyPressed(evt);
            }

            @Override
            public void keyTyped(KeyEvent evt) {
                txt_blnoKeyTyped(evt);
            }
        });
        getContentPane().add(txt_blno, new AbsoluteConstraints(150, 30, 140, -1));

        txt_serial.addMouseListener(new MouseAdapter() {
            @Override
            public void mouseClicked(MouseEvent evt) {
                txt_serialMouseClicked(evt);
            }

            @Override
            public void mousePressed(MouseEvent evt) {
                txt_serialMousePressed(evt);
            }
        });
        txt_serial.addActionListener(new ActionListener() {
            @Override
            public void actionPerformed(ActionEvent evt) {
                txt_serialActionPerformed(evt);
            }
        });
        txt_serial.addFocusListener(new FocusAdapter() {
            @Override
            public void focusGained(FocusEvent evt) {
                txt_serialFocusGained(evt);
            }

            @Override
            public void focusLost(FocusEvent evt) {
                txt_serialFocusLost(evt);
            }
        });
        txt_serial.addKeyListener(new KeyAdapter() {
            @Override
            public void keyPressed(KeyEvent evt) {
                txt_serialKeyPressed(evt);
            }
        });
        getContentPane().add(txt_serial, new AbsoluteConstraints(820, 30, 90, -1));

        jLabel10.setFont(new Font("Tahoma", 1, 14)); 
        jLabel10.setForeground(new Color(0, 0, 255));
        jLabel10.setText("B/L No.");
        getContentPane().add(jLabel10, new AbsoluteConstraints(70, 30, 60, -1));

        // Starts as "0", unlike txt_landing and most other charge fields, which start with empty
        // text.
        txt_stevedoring.setText("0");
        txt_stevedoring.addFocusListener(new FocusAdapter() {
            @Override
            public void focusGained(FocusEvent evt) {
                txt_stevedoringFocusGained(evt);
            }

            @Override
            public void focusLost(FocusEvent evt) {
                txt_stevedoringFocusLost(evt);
            }
        });
        txt_stevedoring.addMouseListener(new MouseAdapter() {
            @Override
            public void mouseClicked(MouseEvent evt) {
                txt_stevedoringMouseClicked(evt);
            }

            @Override
            public void mousePressed(MouseEvent evt) {
                txt_stevedoringMousePressed(evt);
            }
        });
        txt_stevedoring.addActionListener(new ActionListener() {
            @Override
            public void actionPerformed(ActionEvent evt) {
                txt_stevedoringActionPerformed(evt);
            }
        });
        txt_stevedoring.addKeyListener(new KeyAdapter() {
            @Override
            public void keyPressed(KeyEvent evt) {
                txt_stevedoringKeyPressed(evt);
            }
        });
        getContentPane().add(txt_stevedoring, new AbsoluteConstraints(160, 620, 90, 20));

        txt_landing.addFocusListener(new FocusAdapter() {
            @Override
            public void focusGained(FocusEvent evt) {
                txt_landingFocusGained(evt);
            }

            @Override
            public void focusLost(FocusEvent evt) {
                txt_landingFocusLost(evt);
            }
        });
        txt_landing.addMouseListener(new MouseAdapter() {
            @Override
            public void mouseClicked(MouseEvent evt) {
                txt_landingMouseClicked(evt);
            }

            @Override
            public void mousePressed(MouseEvent evt) {
                txt_landingMousePressed(evt);
            }
        });
        txt_landing.addActionListener(new ActionListener() {
            @Override
            public void actionPerformed(ActionEvent evt) {
                txt_landingActionPerformed(evt);
            }
        });
        txt_landing.addKeyListener(new KeyAdapter() {
            @Override
            public void keyPressed(KeyEvent evt) {
                txt_landingKeyPressed(evt);
            }
        });
        getContentPane().add(txt_landing, new AbsoluteConstraints(160, 530, 90, -1));

        // Starts as "0", unlike txt_landing and most other charge fields, which start with empty
        // text.
        txt_delivery.setText("0");
        txt_delivery.addFocusListener(new FocusAdapter() {
            @Override
            public void focusGained(FocusEvent evt) {
                txt_deliveryFocusGained(evt);
            }

            @Override
            public void focusLost(FocusEvent evt) {
                txt_deliveryFocusLost(evt);
            }
        });
        txt_delivery.addMouseListener(new MouseAdapter() {
            @Override
            public void mouseClicked(MouseEvent evt) {
                txt_deliveryMouseClicked(evt);
            }

            @Override
            public void mousePressed(MouseEvent evt) {
                txt_deliveryMousePressed(evt);
            }
        });
        txt_delivery.addActionListener(new ActionListener() {
            @Override
            public void actionPerformed(ActionEvent evt) {
                txt_deliveryActionPerformed(evt);
            }
        });
        txt_delivery.addKeyListener(new KeyAdapter() {
            @Override
            public void keyPressed(KeyEvent evt) {
                txt_deliveryKeyPressed(evt);
            }
        });
        getContentPane().add(txt_delivery, new AbsoluteConstraints(160, 640, 90, 20));

        txt_pol.addFocusListener(new FocusAdapter() {
            @Override
            public void focusGained(FocusEvent evt) {
                txt_polFocusGained(evt);
            }
        });
        txt_pol.addActionListener(new ActionListener() {
            @Override
            public void actionPerformed(ActionEvent evt) {
                txt_polActionPerformed(evt);
            }
        });
        txt_pol.addKeyListener(new KeyAdapter() {
            @Override
            public void keyPressed(KeyEvent evt) {
                txt_polKeyPressed(evt);
            }
        });
        getContentPane().add(txt_pol, new AbsoluteConstraints(680, 120, 110, -1));

        txt_mast_consignee.addFocusListener(new FocusAdapter() {
            @Override
            public void focusGained(FocusEvent evt) {
                txt_mast_consigneeFocusGained(evt);
            }

            @Override
            public void focusLost(FocusEvent evt) {
                txt_mast_consigneeFocusLost(evt);
            }
        });
        txt_mast_consignee.addMouseListener(new MouseAdapter() {
            @Override
            public void mouseClicked(MouseEvent evt) {
                txt_mast_consigneeMouseClicked(evt);
            }

            @Override
            public void mousePressed(MouseEvent evt) {
                txt_mast_consigneeMousePressed(evt);
            }
        });
        txt_mast_consignee.addActionListener(new ActionListener() {
            @Override
            public void actionPerformed(ActionEvent evt) {
                txt_mast_consigneeActionPerformed(evt);
            }
        });
        txt_mast_consignee.addKeyListener(new KeyAdapter() {
            @Override
            public void keyPressed(KeyEvent evt) {
                txt_mast_consigneeKeyPressed(evt);
            }
        });
        getContentPane().add(txt_mast_consignee, new AbsoluteConstraints(150, 60, 460, -1));

        Consignee.setFont(new Font("Tahoma", 1, 14)); 
        Consignee.setForeground(new Color(0, 0, 255));
        Consignee.setText("To Consignee");
        getContentPane().add(Consignee, new AbsoluteConstraints(50, 60, 100, -1));

        jLabel13.setFont(new Font("Tahoma", 1, 14)); 
        jLabel13.setForeground(new Color(0, 0, 255));
        jLabel13.setText("Clearing Agent");
        getContentPane().add(jLabel13, new AbsoluteConstraints(30, 90, 110, -1));

        txt_clearername.addFocusListener(new FocusAdapter() {
            @Override
            public void focusGained(FocusEvent evt) {
                txt_clearernameFocusGained(evt);
            }

            @Override
            public void focusLost(FocusEvent evt) {
                txt_clearernameFocusLost(evt);
            }
        });
        txt_clearername.addMouseListener(new MouseAdapter() {
            @Override
            public void mouseClicked(MouseEvent evt) {
                txt_clearernameMouseClicked(evt);
            }

            @Override
            public void mousePressed(MouseEvent evt) {
                txt_clearernameMousePressed(evt);
            }
        });
        txt_clearername.addActionListener(new ActionListener() {
            @Override
            public void actionPerformed(ActionEvent evt) {
                txt_clearernameActionPerformed(evt);
            }
        });
        txt_clearername.addKeyListener(new KeyAdapter() {
            @Override
            public void keyPressed(KeyEvent evt) {
                txt_clearernameKeyPressed(evt);
            }

            @Override
            public void keyTyped(KeyEvent evt) {
                txt_clearernameKeyTyped(evt);
            }
        });
        getContentPane().add(txt_clearername, new AbsoluteConstraints(150, 90, 460, -1));

        jLabel18.setFont(new Font("Tahoma", 1, 14)); 
        jLabel18.setForeground(new Color(0, 0, 255));
        jLabel18.setText("Port Of Loading");
        getContentPane().add(jLabel18, new AbsoluteConstraints(550, 120, 110, -1));

        jLabel15.setFont(new Font("Tahoma", 1, 14)); 
        jLabel15.setForeground(new Color(0, 0, 255));
        jLabel15.setText("LANDING CHARGE");
        getContentPane().add(jLabel15, new AbsoluteConstraints(19, 530, -1, -1));

        Shipper1.setFont(new Font("Tahoma", 1, 14)); 
        Shipper1.setForeground(new Color(0, 0, 255));
        Shipper1.setText("Stevedoring");
        // The x of -400 places the label left of the content area, so it lies outside the visible
        // frame.
        getContentPane().add(Shipper1, new AbsoluteConstraints(-400, 640, 120, -1));

        jLabel16.setFont(new Font("Tahoma", 1, 14)); 
        jLabel16.setForeground(new Color(0, 0, 255));
        jLabel16.setText("//Delivery Charge");
        getContentPane().add(jLabel16, new AbsoluteConstraints(40, 640, 110, 10));

        txt_direct.addFocusListener(new FocusAdapter() {
            @Override
            public void focusGained(FocusEvent evt) {
                txt_directFocusGained(evt);
            }

            @Override
            public void focusLost(FocusEvent evt) {
                txt_directFocusLost(evt);
            }
        });
        txt_direct.addMouseListener(new MouseAdapter() {
            @Override
            public void mouseClicked(MouseEvent evt) {
                txt_directMouseClicked(evt);
            }

            @Override
            public void mousePressed(MouseEvent evt) {
                txt_directMousePressed(evt);
            }
        });
        txt_direct.addActionListener(new ActionListener() {
            @Override
            public void actionPerformed(ActionEvent evt) {
                txt_directActionPerformed(evt);
            }
        });
        txt_direct.addKeyListener(new KeyAdapter() {
            @Override
            public void keyPressed(KeyEvent evt) {
                txt_directKeyPressed(evt);
            }
        });
        getContentPane().add(txt_direct, new AbsoluteConstraints(160, 510, 90, -1));

        jLabel17.setFont(new Font("Tahoma", 1, 14)); 
        jLabel17.setForeground(new Color(0, 0, 255));
        jLabel17.setText("//Stevedoring");
        getContentPane().add(jLabel17, new AbsoluteConstraints(50, 630, -1, 10));

        jLabel19.setFont(new Font("Tahoma", 1, 14)); 
        jLabel19.setForeground(new Color(0, 0, 255));
        jLabel19.setText("CONFERENCE(S.S.C)");
        getContentPane().add(jLabel19, new AbsoluteConstraints(254, 570, -1, -1));

        txt_ssc.addFocusListener(new FocusAdapter() {
            @Override
            public void focusGained(FocusEvent evt) {
                txt_sscFocusGained(evt);
            }

            @Override
            public void focusLost(FocusEvent evt) {
                txt_sscFocusLost(evt);
            }
        });
        txt_ssc.addMouseListener(new MouseAdapter() {
            @Override
            public void mouseClicked(MouseEvent evt) {
                txt_sscMouseClicked(evt);
            }

            @Override
            public void mousePressed(MouseEvent evt) {
                txt_sscMousePressed(evt);
            }
        });
        txt_ssc.addActionListener(new ActionListener() {
            @Override
            public void actionPerformed(ActionEvent evt) {
                txt_sscActionPerformed(evt);
            }
        });
        txt_ssc.addKeyListener(new KeyAdapter() {
            @Override
            public void keyPressed(KeyEvent evt) {
                txt_sscKeyPressed(evt);
            }
        });
        getContentPane().add(txt_ssc, new AbsoluteConstraints(400, 570, 90, -1));

        txt_stamp.addFocusListener(new FocusAdapter() {
            @Override
            public void focusGained(FocusEvent evt) {
                txt_stampFocusGained(evt);
            }

            @Override
            public void focusLost(FocusEvent evt) {
                txt_stampFocusLost(evt);
            }
        });
        txt_stamp.addMouseListener(new MouseAdapter() {
            @Override
            public void mouseClicked(MouseEvent evt) {
                txt_stampMouseClicked(evt);
            }

            @Override
            public void mousePressed(MouseEvent evt) {
                txt_stampMousePressed(evt);
            }
        });
        txt_stamp.addActionListener(new ActionListener() {
            @Override
            public void actionPerformed(ActionEvent evt) {
                txt_stampActionPerformed(evt);
            }
        });
        txt_stamp.addKeyListener(new KeyAdapter() {
            @Override
            public void keyPressed(KeyEvent evt) {
                txt_stampKeyPressed(evt);
            }
        });
        getContentPane().add(txt_stamp, new AbsoluteConstraints(160, 550, 90, -1));

        jLabel20.setFont(new Font("Tahoma", 1, 14)); 
        jLabel20.setForeground(new Color(0, 0, 255));
        jLabel20.setText("STAMP DUTY");
        getContentPane().add(jLabel20, new AbsoluteConstraints(40, 550, 110, 20));

        txt_eus.addFocusListener(new FocusAdapter() {
            @Override
            public void focusGained(FocusEvent evt) {
                txt_eusFocusGained(evt);
            }

            @Override
            public void focusLost(FocusEvent evt) {
                txt_eusFocusLost(evt);
            }
        });
        txt_eus.addMouseListener(new MouseAdapter() {
            @Override
            public void mouseClicked(MouseEvent evt) {
                txt_eusMouseClicked(evt);
            }

            @Override
            public void mousePressed(MouseEvent evt) {
                txt_eusMousePressed(evt);
            }
        });
        txt_eus.addActionListener(new ActionListener() {
            @Override
            public void actionPerformed(ActionEvent evt) {
                txt_eusActionPerformed(evt);
            }
        });
        txt_eus.addKeyListener(new KeyAdapter() {
            @Override
            public void keyPressed(KeyEvent evt) {
                txt_eusKeyPressed(evt);
            }
        });
        getContentPane().add(txt_eus, new AbsoluteConstraints(160, 590, 90, -1));

        Shipper2.setFont(new Font("Tahoma", 1, 14)); 
        Shipper2.setForeground(new Color(0, 0, 255));
        Shipper2.setText("CHAMBER FUND");
        getContentPane().add(Shipper2, new AbsoluteConstraints(10, 590, 140, -1));

        txt_others.addFocusListener(new FocusAdapter() {
            @Override
            public void focusGained(FocusEvent evt) {
                txt_othersFocusGained(evt);
            }

            @Override
            public void focusLost(FocusEvent evt) {
                txt_othersFocusLost(evt);
            }
        });
        txt_others.addMouseListener(new MouseAdapter() {
            @Override
            public void mouseClicked(MouseEvent evt) {
                txt_othersMouseClicked(evt);
            }

            @Override
            public void mousePressed(MouseEvent evt) {
                txt_othersMousePressed(evt);
            }
        });
        txt_others.addActionListener(new ActionListener() {
            @Override
            public void actionPerformed(ActionEvent evt) {
                txt_othersActionPerformed(evt);
            }
        });
        txt_others.addKeyListener(new KeyAdapter() {
            @Override
            public void keyPressed(KeyEvent evt) {
                txt_othersKeyPressed(evt);
            }
        });
        getContentPane().add(txt_others, new AbsoluteConstraints(830, 510, 90, -1));

        jLabel22.setFont(new Font("Tahoma", 1, 14)); 
        jLabel22.setForeground(new Color(0, 0, 255));
        jLabel22.setText("DEFENCE FEES(WE)");
        getContentPane().add(jLabel22, new AbsoluteConstraints(260, 550, 140, -1));

        txt_we.addFocusListener(new FocusAdapter() {
            @Override
            public void focusGained(FocusEvent evt) {
                txt_weFocusGained(evt);
            }

            @Override
            public void focusLost(FocusEvent evt) {
                txt_weFocusLost(evt);
            }
        });
        txt_we.addMouseListener(new MouseAdapter() {
            @Override
            public void mouseClicked(MouseEvent evt) {
                txt_weMouseClicked(evt);
            }

            @Override
            public void mousePressed(MouseEvent evt) {
                txt_weMousePressed(evt);
            }
        });
        txt_we.addActionListener(new ActionListener() {
            @Override
            public void actionPerformed(ActionEvent evt) {
                txt_weActionPerformed(evt);
            }
        });
        txt_we.addKeyListener(new KeyAdapter() {
            @Override
            public void keyPressed(KeyEvent evt) {
                txt_weKeyPressed(evt);
            }
        });
        getContentPane().add(txt_we, new AbsoluteConstraints(400, 550, 90, -1));

        txt_ppd.addFocusListener(new FocusAdapter() {
            @Override
            public void focusGained(FocusEvent evt) {
                txt_ppdFocusGained(evt);
            }

            @Override
            public void focusLost(FocusEvent evt) {
                txt_ppdFocusLost(evt);
            }
        });
        txt_ppd.addMouseListener(new MouseAdapter() {
            @Override
            public void mouseClicked(MouseEvent evt) {
                txt_ppdMouseClicked(evt);
            }

            @Override
            public void mousePressed(MouseEvent evt) {
                txt_ppdMousePressed(evt);
            }
        });
        txt_ppd.addActionListener(new ActionListener() {
            @Override
            public void actionPerformed(ActionEvent evt) {
                txt_ppdActionPerformed(evt);
            }
        });
        txt_ppd.addKeyListener(new KeyAdapter() {
            @Override
            public void keyPressed(KeyEvent evt) {
                txt_ppdKeyPressed(evt);
            }
        });
        getContentPane().add(txt_ppd, new AbsoluteConstraints(400, 530, 90, -1));

        jLabel23.setFont(new Font("Tahoma", 1, 14)); 
        jLabel23.setForeground(new Color(0, 0, 255));
        jLabel23.setText("PROVINCE(PPD)");
        getContentPane().add(jLabel23, new AbsoluteConstraints(270, 530, 120, 20));

        Shipper3.setFont(new Font("Tahoma", 1, 14)); 
        Shipper3.setForeground(new Color(0, 0, 255));
        Shipper3.setText("VAT 17%");
        getContentPane().add(Shipper3, new AbsoluteConstraints(750, 550, 80, -1));

        jLabel24.setFont(new Font("Tahoma", 1, 14)); 
        jLabel24.setForeground(new Color(0, 0, 255));
        jLabel24.setText("Total");
        getContentPane().add(jLabel24, new AbsoluteConstraints(770, 530, 40, 20));

        // Read-only to the user; only code can change its text.
        txt_gtotal.setEditable(false);
        txt_gtotal.addFocusListener(new FocusAdapter() {
            @Override
            public void focusGained(FocusEvent evt) {
                txt_gtotalFocusGained(evt);
            }

            @Override
            public void focusLost(FocusEvent evt) {
                txt_gtotalFocusLost(evt);
            }
        });
        txt_gtotal.addMouseListener(new MouseAdapter() {
            @Override
            public void mouseClicked(MouseEvent evt) {
                txt_gtotalMouseClicked(evt);
            }

            @Override
            public void mousePressed(MouseEvent evt) {
                txt_gtotalMousePressed(evt);
            }
        });
        txt_gtotal.addActionListener(new ActionListener() {
            @Override
            public void actionPerformed(ActionEvent evt) {
                txt_gtotalActionPerformed(evt);
            }
        });
        txt_gtotal.addKeyListener(new KeyAdapter() {
            @Override
            public void keyPressed(KeyEvent evt) {
                txt_gtotalKeyPressed(evt);
            }
        });
        getContentPane().add(txt_gtotal, new AbsoluteConstraints(830, 570, 90, -1));

        // Read-only to the user; only code can change its text.
        txt_vat.setEditable(false);
        txt_vat.addFocusListener(new FocusAdapter() {
            @Override
            public void focusGained(FocusEvent evt) {
                txt_vatFocusGained(evt);
            }

            @Override
            public void focusLost(FocusEvent evt) {
                txt_vatFocusLost(evt);
            }
        });
        txt_vat.addMouseListener(new MouseAdapter() {
            @Override
            public void mouseClicked(MouseEvent evt) {
                txt_vatMouseClicked(evt);
            }

            @Override
            public void mousePressed(MouseEvent evt) {
                txt_vatMousePressed(evt);
            }
        });
        txt_vat.addActionListener(new ActionListener() {
            @Override
            public void actionPerformed(ActionEvent evt) {
                txt_vatActionPerformed(evt);
            }
        });
        txt_vat.addKeyListener(new KeyAdapter() {
            @Override
            public void keyPressed(KeyEvent evt) {
                txt_vatKeyPressed(evt);
            }
        });
        getContentPane().add(txt_vat, new AbsoluteConstraints(830, 550, 90, -1));

        jLabel25.setFont(new Font("Tahoma", 1, 14)); 
        jLabel25.setForeground(new Color(0, 0, 255));
        jLabel25.setText("ADMIN FEES");
        getContentPane().add(jLabel25, new AbsoluteConstraints(710, 510, 110, 20));

        // Read-only to the user; only code can change its text.
        txt_total.setEditable(false);
        txt_total.addFocusListener(new FocusAdapter() {
            @Override
            public void focusGained(FocusEvent evt) {
                txt_totalFocusGained(evt);
            }

            @Override
            public void focusLost(FocusEvent evt) {
                txt_totalFocusLost(evt);
            }
        });
        txt_total.addMouseListener(new MouseAdapter() {
            @Override
            public void mouseClicked(MouseEvent evt) {
                txt_totalMouseClicked(evt);
            }

            @Override
            public void mousePressed(MouseEvent evt) {
                txt_totalMousePressed(evt);
            }
        });
        txt_total.addActionListener(new ActionListener() {
            @Override
            public void actionPerformed(ActionEvent evt) {
                txt_totalActionPerformed(evt);
            }
        });
        txt_total.addKeyListener(new KeyAdapter() {
            @Override
            public void keyPressed(KeyEvent evt) {
                txt_totalKeyPressed(evt);
            }
        });
        getContentPane().add(txt_total, new AbsoluteConstraints(830, 530, 90, -1));

        jLabel26.setFont(new Font("Tahoma", 1, 14)); 
        jLabel26.setForeground(new Color(0, 0, 255));
        jLabel26.setText("Grand Total");
        getContentPane().add(jLabel26, new AbsoluteConstraints(740, 570, -1, 20));

        lbl_Vslid.setBackground(new Color(0, 204, 204));
        lbl_Vslid.setFont(new Font("Tahoma", 1, 14)); 
        lbl_Vslid.setForeground(new Color(0, 0, 255));
        lbl_Vslid.setHorizontalAlignment(SwingConstants.LEFT);
        lbl_Vslid.setText("ID");
        lbl_Vslid.setOpaque(true);
        // Positioned by its bounds alone; the layout never resizes it.
        getContentPane().add(lbl_Vslid, new AbsoluteConstraints(250, 0, 0, 20));

        lbl_Voyage.setBackground(new Color(255, 255, 255));
        lbl_Voyage.setFont(new Font("Tahoma", 1, 14)); 
        lbl_Voyage.setForeground(new Color(0, 0, 255));
        lbl_Voyage.setHorizontalAlignment(SwingConstants.LEFT);
        lbl_Voyage.setOpaque(true);
        getContentPane().add(lbl_Voyage, new AbsoluteConstraints(280, 0, 510, 20));

        lbl_co_del_serial.setBackground(new Color(255, 255, 255));
        lbl_co_del_serial.setFont(new Font("Tahoma", 1, 14)); 
        lbl_co_del_serial.setForeground(new Color(0, 0, 255));
        lbl_co_del_serial.setHorizontalAlignment(SwingConstants.LEFT);
        lbl_co_del_serial.setOpaque(true);
        getContentPane().add(lbl_co_del_serial, new AbsoluteConstraints(380, 30, 100, 20));

        lbl_Vslid2.setBackground(new Color(0, 204, 204));
        lbl_Vslid2.setFont(new Font("Tahoma", 1, 14)); 
        lbl_Vslid2.setForeground(new Color(0, 0, 255));
        lbl_Vslid2.setHorizontalAlignment(SwingConstants.LEFT);
        lbl_Vslid2.setText("Delivery No");
        lbl_Vslid2.setOpaque(true);
        getContentPane().add(lbl_Vslid2, new AbsoluteConstraints(300, 30, 80, 20));

        jButton3.setText("add clearer agent");
        jButton3.addActionListener(new ActionListener() {
            @Override
            public void actionPerformed(ActionEvent evt) {
                jButton3ActionPerformed(evt);
            }
        });
        getContentPane().add(jButton3, new AbsoluteConstraints(620, 90, 140, -1));

        txt_do_stamp.addFocusListener(new FocusAdapter() {
            @Override
            public void focusGained(FocusEvent evt) {
                txt_do_stampFocusGained(evt);
            }

            @Override
            public void focusLost(FocusEvent evt) {
                txt_do_stampFocusLost(evt);
            }
        });
        txt_do_stamp.addMouseListener(new MouseAdapter() {
            @Override
            public void mouseClicked(MouseEvent evt) {
                txt_do_stampMouseClicked(evt);
            }

            @Override
            public void mousePressed(MouseEvent evt) {
                txt_do_stampMousePressed(evt);
            }
        });
        txt_do_stamp.addActionListener(new ActionListener() {
            @Override
            public void actionPerformed(ActionEvent evt) {
                txt_do_stampActionPerformed(evt);
            }
        });
        txt_do_stamp.addKeyListener(new KeyAdapter() {
            @Override
            public void keyPressed(KeyEvent evt) {
                txt_do_stampKeyPressed(evt);
            }
        });
        getContentPane().add(txt_do_stamp, new AbsoluteConstraints(580, 600, 90, -1));

        txt_food.addFocusListener(new FocusAdapter() {
            @Override
            public void focusGained(FocusEvent evt) {
                txt_foodFocusGained(evt);
            }

            @Override
            public void focusLost(FocusEvent evt) {
                txt_foodFocusLost(evt);
            }
        });
        txt_food.addMouseListener(new MouseAdapter() {
            @Override
            public void mouseClicked(MouseEvent evt) {
                txt_foodMouseClicked(evt);
            }

            @Override
            public void mousePressed(MouseEvent evt) {
                txt_foodMousePressed(evt);
            }
        });
        txt_food.addActionListener(new ActionListener() {
            @Override
            public void actionPerformed(ActionEvent evt) {
                txt_foodActionPerformed(evt);
            }
        });
        txt_food.addKeyListener(new KeyAdapter() {
            @Override
            public void keyPressed(KeyEvent evt) {
                txt_foodKeyPressed(evt);
            }
        });
        getContentPane().add(txt_food, new AbsoluteConstraints(620, 510, 90, -1));

        txt_notification.addFocusListener(new FocusAdapter() {
            @Override
            public void focusGained(FocusEvent evt) {
                txt_notificationFocusGained(evt);
            }

            @Override
            public void focusLost(FocusEvent evt) {
                txt_notificationFocusLost(evt);
            }
        });
        txt_notification.addMouseListener(new MouseAdapter() {
            @Override
            public void mouseClicked(MouseEvent evt) {
                txt_notificationMouseClicked(evt);
            }

            @Override
            public void mousePressed(MouseEvent evt) {
                txt_notificationMousePressed(evt);
            }
        });
        txt_notification.addActionListener(new ActionListener() {
            @Override
            public void actionPerformed(ActionEvent evt) {
                txt_notificationActionPerformed(evt);
            }
        });
        txt_notification.addKeyListener(new KeyAdapter() {
            @Override
            public void keyPressed(KeyEvent evt) {
                txt_notificationKeyPressed(evt);
            }
        });
        getContentPane().add(txt_notification, new AbsoluteConstraints(620, 570, 90, -1));

        txt_services.addFocusListener(new FocusAdapter() {
            @Override
            public void focusGained(FocusEvent evt) {
                txt_servicesFocusGained(evt);
            }

            @Override
            public void focusLost(FocusEvent evt) {
                txt_servicesFocusLost(evt);
            }
        });
        txt_services.addMouseListener(new MouseAdapter() {
            @Override
            public void mouseClicked(MouseEvent evt) {
                txt_servicesMouseClicked(evt);
            }

            @Override
            public void mousePressed(MouseEvent evt) {
                txt_servicesMousePressed(evt);
            }
        });
        txt_services.addActionListener(new ActionListener() {
            @Override
            public void actionPerformed(ActionEvent evt) {
                txt_servicesActionPerformed(evt);
            }
        });
        txt_services.addKeyListener(new KeyAdapter() {
            @Override
            public void keyPressed(KeyEvent evt) {
                txt_servicesKeyPressed(evt);
            }
        });
        getContentPane().add(txt_services, new AbsoluteConstraints(160, 570, 90, -1));

        txt_levy_traffic.addFocusListener(new FocusAdapter() {
            @Override
            public void focusGained(FocusEvent evt) {
                txt_levy_trafficFocusGained(evt);
            }

            @Override
            public void focusLost(FocusEvent evt) {
                txt_levy_trafficFocusLost(evt);
            }
        });
        txt_levy_traffic.addMouseListener(new MouseAdapter() {
            @Override
            public void mouseClicked(MouseEvent evt) {
                txt_levy_trafficMouseClicked(evt);
            }

            @Override
            public void mousePressed(MouseEvent evt) {
                txt_levy_trafficMousePressed(evt);
            }
        });
        txt_levy_traffic.addActionListener(new ActionListener() {
            @Override
            public void actionPerformed(ActionEvent evt) {
                txt_levy_trafficActionPerformed(evt);
            }
        });
        txt_levy_traffic.addKeyListener(new KeyAdapter() {
            @Override
            public void keyPressed(KeyEvent evt) {
                txt_levy_trafficKeyPressed(evt);
            }
        });
        getContentPane().add(txt_levy_traffic, new AbsoluteConstraints(400, 510, 90, -1));

        Shipper4.setFont(new Font("Tahoma", 1, 14)); 
        Shipper4.setForeground(new Color(0, 0, 255));
        Shipper4.setText("TRAFFIC MAP");
        getContentPane().add(Shipper4, new AbsoluteConstraints(276, 510, 130, -1));

        jLabel21.setFont(new Font("Tahoma", 1, 14)); 
        jLabel21.setForeground(new Color(0, 0, 255));
        jLabel21.setText("NOTICE OF ARRIVAL");
        getContentPane().add(jLabel21, new AbsoluteConstraints(0, 570, 160, 20));

        jLabel27.setFont(new Font("Tahoma", 1, 14)); 
        jLabel27.setForeground(new Color(0, 0, 255));
        jLabel27.setText("DELIVERY ORDER");
        getContentPane().add(jLabel27, new AbsoluteConstraints(490, 570, 130, 20));

        jLabel28.setFont(new Font("Tahoma", 1, 14)); 
        jLabel28.setForeground(new Color(0, 0, 255));
        jLabel28.setText(" BANK FOOD");
        getContentPane().add(jLabel28, new AbsoluteConstraints(500, 510, 100, 20));

        jLabel29.setFont(new Font("Tahoma", 1, 14)); 
        jLabel29.setForeground(new Color(0, 0, 255));
        jLabel29.setText("P.C.Stamp");
        getContentPane().add(jLabel29, new AbsoluteConstraints(490, 600, 80, 20));

        jLabel30.setFont(new Font("Tahoma", 1, 14)); 
        jLabel30.setForeground(new Color(0, 0, 255));
        jLabel30.setText("DIRECT DELIVERY");
        getContentPane().add(jLabel30, new AbsoluteConstraints(18, 510, 140, 20));

        // Starts as "0", unlike txt_landing and most other charge fields, which start with empty
        // text.
        txt_df.setText("0");
        txt_df.addFocusListener(new FocusAdapter() {
            @Override
            public void focusGained(FocusEvent evt) {
                txt_dfFocusGained(evt);
            }

            @Override
            public void focusLost(FocusEvent evt) {
                txt_dfFocusLost(evt);
            }
        });
        txt_df.addMouseListener(new MouseAdapter() {
            @Override
            public void mouseClicked(MouseEvent evt) {
                txt_dfMouseClicked(evt);
            }

            @Override
            public void mousePressed(MouseEvent evt) {
                txt_dfMousePressed(evt);
            }
        });
        txt_df.addActionListener(new ActionListener() {
            @Override
            public void actionPerformed(ActionEvent evt) {
                txt_dfActionPerformed(evt);
            }
        });
        txt_df.addKeyListener(new KeyAdapter() {
            @Override
            public void keyPressed(KeyEvent evt) {
                txt_dfKeyPressed(evt);
            }
        });
        getContentPane().add(txt_df, new AbsoluteConstraints(630, 620, 90, 20));

        jLabel31.setFont(new Font("Tahoma", 1, 14)); 
        jLabel31.setForeground(new Color(0, 0, 255));
        jLabel31.setText("TUORISM(TRS)");
        getContentPane().add(jLabel31, new AbsoluteConstraints(500, 530, 110, 20));

        txt_trs.addFocusListener(new FocusAdapter() {
            @Override
            public void focusGained(FocusEvent evt) {
                txt_trsFocusGained(evt);
            }

            @Override
            public void focusLost(FocusEvent evt) {
                txt_trsFocusLost(evt);
            }
        });
        txt_trs.addMouseListener(new MouseAdapter() {
            @Override
            public void mouseClicked(MouseEvent evt) {
                txt_trsMouseClicked(evt);
            }

            @Override
            public void mousePressed(MouseEvent evt) {
                txt_trsMousePressed(evt);
            }
        });
        txt_trs.addActionListener(new ActionListener() {
            @Override
            public void actionPerformed(ActionEvent evt) {
                txt_trsActionPerformed(evt);
            }
        });
        txt_trs.addKeyListener(new KeyAdapter() {
            @Override
            public void keyPressed(KeyEvent evt) {
                txt_trsKeyPressed(evt);
            }
        });
        getContentPane().add(txt_trs, new AbsoluteConstraints(620, 530, 90, -1));

        txt_insurance.addFocusListener(new FocusAdapter() {
            @Override
            public void focusGained(FocusEvent evt) {
                txt_insuranceFocusGained(evt);
            }

            @Override
            public void focusLost(FocusEvent evt) {
                txt_insuranceFocusLost(evt);
            }
        });
        txt_insurance.addMouseListener(new MouseAdapter() {
            @Override
            public void mouseClicked(MouseEvent evt) {
                txt_insuranceMouseClicked(evt);
            }

            @Override
            public void mousePressed(MouseEvent evt) {
                txt_insuranceMousePressed(evt);
            }
        });
        txt_insurance.addActionListener(new ActionListener() {
            @Override
            public void actionPerformed(ActionEvent evt) {
                txt_insuranceActionPerformed(evt);
            }
        });
        txt_insurance.addKeyListener(new KeyAdapter() {
            @Override
            public void keyPressed(KeyEvent evt) {
                txt_insuranceKeyPressed(evt);
            }
        });
        getContentPane().add(txt_insurance, new AbsoluteConstraints(620, 550, 90, -1));

        jLabel32.setFont(new Font("Tahoma", 1, 14)); 
        jLabel32.setForeground(new Color(0, 0, 255));
        jLabel32.setText("BUSSINSE UNIT");
        getContentPane().add(jLabel32, new AbsoluteConstraints(490, 550, 120, 20));

        jLabel33.setFont(new Font("Tahoma", 1, 14)); 
        jLabel33.setForeground(new Color(0, 0, 255));
        jLabel33.setText("//THD");
        getContentPane().add(jLabel33, new AbsoluteConstraints(520, 630, 90, 10));

        jBdelete1.setIcon(new ImageIcon(getClass().getResource("/icons/edit-notes.png"))); // NOI18N
        jBdelete1.setText("Print");
        jBdelete1.addActionListener(new ActionListener() {
            @Override
            public void actionPerformed(ActionEvent evt) {
                jBdelete1ActionPerformed(evt);
            }
        });
        getContentPane().add(jBdelete1, new AbsoluteConstraints(160, 670, 100, 60));

        // Same pattern as txt_date2, so both choosers format dates identically.
        txt_date.setDateFormatString("yyyy-MM-dd");
        getContentPane().add(txt_date, new AbsoluteConstraints(740, 60, 130, -1));

        // With AbsoluteLayout the preferred size is the furthest right and bottom edge of any
        // child. Here jIFvoyNo ends at 0+990 and 0+760, so the content area packs to about 990 by
        // 760, even while that frame is hidden.
        pack();
    }
}
