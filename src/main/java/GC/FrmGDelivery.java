/*
 * Runs a goods delivery screen over a JDBC database. Open manifest lines come from gmanifest
 * joined to gvoyage, charge rates from gdelset, clearer names from clearers, and each saved
 * delivery goes to gdelivery. Entry goes New, then Loadserial numbering, then the voyage selector,
 * whose Select button copies the voyage and B/L and calls LoadLineInJtable and CalcDelivery; the
 * clearer pop-up, RecalcDel and Save (DoSave) follow. Find lists delivered lines, and View
 * Delivery reloads one D/O through LoadSingeDel into edit mode, where Update and Delete act on it.
 * The fields con1, stmt1 and rs are reassigned by almost every database method, one rowSorter
 * moves to whichever lookup table was loaded last, and the button visibility set by starter,
 * doNew, updateState and doClear marks the current mode.
 */
package GC;

import acc.Connect;
import com.toedter.calendar.JDateChooser;
import containers.FrmClearer;
import containers.Frmlogin;
import java.awt.Color;
import java.awt.Component;
import java.awt.Container;
import java.awt.Dimension;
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
import java.io.InputStream;
import java.sql.Connection;
import java.sql.PreparedStatement;
import java.sql.ResultSet;
import java.sql.SQLException;
import java.sql.Statement;
import java.util.Calendar;
import java.util.HashMap;
import java.util.Map;
import java.util.logging.Level;
import java.util.logging.Logger;
import java.util.regex.PatternSyntaxException;
import javax.swing.BorderFactory;
import javax.swing.ButtonGroup;
import javax.swing.DefaultCellEditor;
import javax.swing.DefaultComboBoxModel;
import javax.swing.ImageIcon;
import javax.swing.JButton;
import javax.swing.JCheckBox;
import javax.swing.JComboBox;
import javax.swing.JFrame;
import javax.swing.JInternalFrame;
import javax.swing.JLabel;
import javax.swing.JOptionPane;
import javax.swing.JPanel;
import javax.swing.JScrollPane;
import javax.swing.JTable;
import javax.swing.JTextField;
import javax.swing.ListSelectionModel;
import javax.swing.RowFilter;
import javax.swing.SwingConstants;
import javax.swing.event.DocumentEvent;
import javax.swing.event.DocumentListener;
import javax.swing.table.DefaultTableModel;
import javax.swing.table.TableModel;
import javax.swing.table.TableRowSorter;
import net.sf.jasperreports.engine.JRException;
import net.sf.jasperreports.engine.JasperFillManager;
import net.sf.jasperreports.engine.JasperPrint;
import net.sf.jasperreports.engine.JasperPrintManager;
import net.sf.jasperreports.view.JasperViewer;
import org.netbeans.lib.awtextra.AbsoluteConstraints;
import org.netbeans.lib.awtextra.AbsoluteLayout;

/**
 * Goods delivery form. It saves one Gdelivery row with its charges, marks the chosen manifest
 * lines as delivered, and previews or prints up to four labelled copies of the delivery report.
 * A voyage is chosen in jIFvoyNo and a clearer from jTable2. Charges are then computed into the
 * fields, and the totals are refreshed whenever a charge field loses focus.
 */
public final class FrmGDelivery extends javax.swing.JFrame {

    /**
     * Reassigned from Connect.ConnectDB by most database methods, which then close it themselves,
     * in a finally block or after use. No method relies on a connection left open by an earlier
     * one.
     */
    Connection con1;
    /**
     * Holds the statement most recently created or prepared by a loader. The scrollable result-set
     * types chosen there are what let the loaders count rows, call beforeFirst and read the same
     * rows a second time.
     */
    Statement stmt1;
    /**
     * Second result set. Loadserial and Loadserial2 use it for the per-year D/O counter, and
     * connectsqlserver uses it for its test query.
     */
    ResultSet rs1            ;
    ResultSet rs3;
    /**
     * A separate connection used by the report methods, connectsqlserver and AlterTable. Opening a
     * report therefore never replaces con1.
     */
    Connection con;
    Statement stmt;
    /**
     * Shared result set that the loaders overwrite in turn. Each loader reads it to the end before
     * the next database call replaces it.
     */
    ResultSet      rs        ;
    /**
     * Set to "search" when a lookup field gains focus and to "text" after a filter is applied or a
     * lookup table is loaded.
     */
    String         flag      ;
    /**
     * checkAllDigits sets this to 1 when the last text it checked held only digits, and to 0
     * otherwise.
     */
    int NoFlag =0;
    /**
     * The highest del_serial plus one, as last computed by Loadserial or Loadserial2. The same
     * number is written into txt_serial.
     */
    int topNumber = 0;
    double Balance = 0.00;
    /**
     * D/O text, the co_del value in "n/year" form. It is the key of DoUpdate's where clause and
     * the "cono" report parameter. jBrecsearch and jButton2 set it from jTbls column 1, and every
     * show or print method sets it from txtDelNo, so it holds whichever D/O was last loaded or
     * printed.
     */
    String DelSerial;
    /**
     * checkUp reads this after calling checkNo. It is compared as text, so any value other than
     * "false" counts as valid.
     */
    public String numberFlag;
    /**
     * The model most recently built by a loader. Each load replaces it, so it only reflects the
     * table loaded last.
     */
    DefaultTableModel tableModel;
    /**
     * tableModel is still null when this initializer runs, so JTable falls back to its own empty
     * default model.
     */
    JTable jTnameSearch = new JTable(tableModel);
    
    /**
     * One sorter shared by the lookup tables. LoadVoyage, LoadBls, Loadclearers, SearchDeliveries
     * and LoadSearchdel each replace it with a sorter over their own table. Whichever document
     * listener fires therefore filters the table loaded last. Until one of them runs, this sorter
     * has no model.
     */
    private TableRowSorter<TableModel> rowSorter
    = new TableRowSorter<TableModel>();

    static final String DATE_FORMAT= "dd-MM-yyyy";

    private JLabel Consignee;
    private JLabel Shipper1;
    private JLabel Shipper2;
    private JLabel Shipper3;
    private JLabel Shipper4;
    private ButtonGroup buttonGroup1;
    private JCheckBox checkacc;
    private JCheckBox checkcopy1;
    private JCheckBox checkcopy2;
    private JCheckBox checkorg;
    private JButton jBdelete;
    private JButton jBdelete1;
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
    private JPanel jPanel1;
    private JPanel jPanel2;
    private JPanel jPanel3;
    private JPanel jPanel4;
    private JPanel jPlBLSearch;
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
    private JLabel lbl_Voyage;
    private JLabel lbl_Vslid;
    private JLabel lbl_Vslid2;
    private JLabel lbl_co_del_serial;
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
     * Builds the widgets, wires the filter listeners, hides the overlays and the unused charge
     * fields, centers the frame and shows the idle button set. The listeners are added after
     * initComponents because the text fields they watch are created there.
     */
    public FrmGDelivery() {
        initComponents();
        delsearchListner();
        // The print panel, search frame, clearer list and voyage selector sit on top of the form.
        // They start hidden, and the buttons that need them show them.
        jPanel4.setVisible(false);
        jInternalFrame1.setVisible(false);
        this.setTitle("Delivery Order From");
        // Loadserial takes the year from txt_date, so a date must be present before New is
        // pressed.
        txt_date.setDate(Calendar.getInstance().getTime());
        jScrollPane3.setVisible(false);
        jIFvoyNo.setVisible(false);
        jPanel2.setVisible(false);
        
        // initComponents ended with pack(), so this is the laid-out size rather than zero.
        Dimension windowSize = this.getSize();     
        GraphicsEnvironment ge = GraphicsEnvironment.getLocalGraphicsEnvironment();
        Point centerPoint = ge.getCenterPoint();
 
        // For a 990 by 760 frame and a screen center of (960, 540), the top-left corner lands at
        // (960 - 495, 540 - 380) = (465, 160).
        int dx = centerPoint.x - windowSize.width / 2;
        int dy = centerPoint.y - windowSize.height / 2;
        this.setLocation(dx, dy); /********* For Center Form****************/
        
        starter();
        // Opens con1 at start. Later database methods assign their own connection to the same
        // field.
        DoConnect();
        // Right-to-left orientation reverses the on-screen column order of the line table. The
        // column indices used by DoSave, DoUpdate and CalcDelivery are not affected.
        jTable1.setComponentOrientation(java.awt.ComponentOrientation.RIGHT_TO_LEFT);
        addDocumentListenerToField();
        clearerListener();
        voyagesearchListner();
        flag ="search";
        jBnew.requestFocus();
        
        ///////Insert Combo Box in Jtable1//////////////////////////
        jTable1.getColumnModel().getColumn(3).setCellEditor( new DefaultCellEditor(jComboBox1));
        // These fields stay in the layout but are hidden. DoSave still parses txt_do_stamp, and
        // DoUpdate parses all four of them, so they must keep numeric text even though the user
        // cannot see or edit them.
        txt_date2.setVisible(false);
        jLabel17.setVisible(false);
        txt_stevedoring.setVisible(false);
        txt_delivery.setVisible(false);
        jLabel16.setVisible(false);
        jLabel33.setVisible(false);
        txt_df.setVisible(false);
        jLabel29.setVisible(false);
        txt_do_stamp.setVisible(false);
        
    }
    
    // Filters the shared row sorter with the typed text and selects the first row of the table.
    private void clearerListener(){
        txt_clearername.getDocument().addDocumentListener(new DocumentListener(){
        @Override
            public void changedUpdate(DocumentEvent e){
            applyFilter();
        }

        @Override
            public void insertUpdate(DocumentEvent e){
            applyFilter();
        }

        @Override
            public void removeUpdate(DocumentEvent e) {
            applyFilter();
        }

        // Runs on every insertion and removal. A setText call from code fires a removal followed
        // by an insertion, so the filter is first cleared and then set to the new text.
        public void applyFilter() {
            String text = txt_clearername.getText();
            // Whitespace-only text, such as two spaces, removes the filter instead of matching
            // spaces.
            if (text.trim().length()== 0) 
            {
                rowSorter.setRowFilter(null);
            } 
            else 
            {
                // The text is a regular expression matched anywhere in any column,
                // case-sensitively. An invalid pattern such as a lone "[" leaves the previous filter.
                try { rowSorter.setRowFilter(RowFilter.regexFilter(text)); } catch (PatternSyntaxException ex) { return; }
                // With a sorter attached, getRowCount counts only the rows left visible, so row 0
                // is the first match. Pressing Enter in txt_clearername takes that selected row as
                // the clearer.
                if (jTable2.getRowCount()>0)
                {
                    jTable2.changeSelection(0, 0,false,false);
                    // Nothing here resets the foreground, so the table stays blue after the filter
                    // is cleared.
                    jTable2.setForeground(Color.blue);
                }
            }
            // Reached only when the pattern compiled; an invalid pattern returns above and leaves
            // flag as it was.
            flag="text";
        }
        });
    }
    
    /**
     * Filters the voyage selector as the user types. LoadVoyage gives rowSorter to jTable3 just
     * before focusing txt_voyage_search, so typing there filters jTable3 as long as no other
     * loader has taken the sorter since.
     */
    private void voyagesearchListner(){
        
        txt_voyage_search.getDocument().addDocumentListener(new DocumentListener(){
        @Override
            public void changedUpdate(DocumentEvent e){
            applyFilter();
        }

        @Override
            public void insertUpdate(DocumentEvent e){
            applyFilter();
        }

        @Override
            public void removeUpdate(DocumentEvent e) {
            applyFilter();
        }

        public void applyFilter() {
            String text = txt_voyage_search.getText();
            if (text.trim().length()== 0) 
            {
                rowSorter.setRowFilter(null);
            } else 
            {
            // txt_voyage_searchKeyTyped uppercases each keystroke, and regexFilter is
            // case-sensitive. Typing "msc" therefore filters with "MSC" and matches only cells
            // that contain it in upper case, in any column including the voyage serial.
            try { rowSorter.setRowFilter(RowFilter.regexFilter(text)); } catch (PatternSyntaxException ex) { return; }
                // Selecting row 0 means the first match is already chosen when Enter moves focus
                // to the "Select a B/L" button.
                if (jTable3.getRowCount()>0)
                {
                    jTable3.changeSelection(0, 0,false,false);
                    jTable3.setForeground(Color.blue);
                    
                }
            }
            flag="text";
            
        }
        });
    }
    
    /**
     * Filters the old-deliveries list jTbls. SearchDeliveries attaches rowSorter to jTbls and
     * focuses jTdelsearch, so typing starts filtering at once.
     */
    private void delsearchListner(){
        
        jTdelsearch.getDocument().addDocumentListener(new DocumentListener(){
        @Override
            public void changedUpdate(DocumentEvent e){
            applyFilter();
        }

        @Override
            public void insertUpdate(DocumentEvent e){
            applyFilter();
        }

        @Override
            public void removeUpdate(DocumentEvent e) {
            applyFilter();
        }

        public void applyFilter() {
            String text = jTdelsearch.getText();
            if (text.trim().length()== 0) 
            {
                rowSorter.setRowFilter(null);
            } 
            else 
            {
                // The pattern is checked against every column, so a typed number can match the
                // B/L, D/O or weight column alike.
                try { rowSorter.setRowFilter(RowFilter.regexFilter(text)); } catch (PatternSyntaxException ex) { return; }
                // The first visible match becomes the selected row that View Delivery and Print
                // Delivery Order read.
                if (jTbls.getRowCount()>0)
                {
                    jTbls.changeSelection(0, 0,false,false);
                    jTbls.setForeground(Color.blue);
                }
            }
            flag="text";
            
        }
        });
    }
       
        
    /**
     * txt_blno is not editable, so these events come only from setText calls in jButton1, the
     * jTblno handlers, LoadSingeDel and doClear. The filter goes to whichever table holds
     * rowSorter at that moment.
     */
    private void addDocumentListenerToField(){
        
        txt_blno.getDocument().addDocumentListener(new DocumentListener(){
        @Override
            public void changedUpdate(DocumentEvent e){
            applyFilter();
        }

        @Override
            public void insertUpdate(DocumentEvent e){
            applyFilter();
        }

        @Override
            public void removeUpdate(DocumentEvent e) {
            applyFilter();
        }

        public void applyFilter() {
            String text = txt_blno.getText();
            if (text.trim().length()== 0) 
            {
                rowSorter.setRowFilter(null);
            } 
            else 
            {
            try { rowSorter.setRowFilter(RowFilter.regexFilter(text)); } catch (PatternSyntaxException ex) { return; }
                // jTblno holds the B/L list from LoadBls. Its first visible row is selected so
                // that Enter in txt_blno can take it.
                if (jTblno.getRowCount()>0)
                {
                    jTblno.changeSelection(0, 0,false,false);
                    jTblno.setForeground(Color.blue);
                }
            }
            flag="text";
        }
        });
    }
    

    /**
     * Creates every widget, places it at fixed pixel bounds with AbsoluteLayout, and routes each
     * event to its handler method. In Swing's z-order, components added first are drawn on top.
     * The voyage selector, print panel and search frame are added before the fields, so they cover
     * them when shown.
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
        // Editing is blocked both here and in the model's canEdit array. LoadVoyage later installs
        // a plain DefaultTableModel, and this override keeps those rows read-only.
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

        // CalcDelivery matches the trimmed text of jTable1 column 3 against these exact strings,
        // so renaming an entry changes which rate it gets. Types read from gmanifest by
        // LoadLineInJtable are not limited to this list.
        jComboBox1.setModel(new DefaultComboBoxModel<>(new String[]{"SALOON", "PICK UP", "LORRY", "L.BUS", "SMALL BUS", "TRUCK", "TRAILER", "G/C", "BULK", "PKG", "20GP", "40GP", "CATTLE", "BAG-BG", "BOX", "BARRLE", "BALE-BL", "CASE-CS", "CYLINDER-CY", "DRUM-DR", "PIPE-PI", "CARTON-CT"}));

        // Closing the window disposes only this frame. The main menu is reopened by the Exit
        // button, not by the window's close box.
        setDefaultCloseOperation(javax.swing.WindowConstants.DISPOSE_ON_CLOSE);
        getContentPane().setLayout(new AbsoluteLayout());

        jIFvoyNo.setBackground(Color.lightGray);
        jIFvoyNo.setBorder(javax.swing.BorderFactory.createCompoundBorder());
        jIFvoyNo.setTitle("Voyage Selector");
        jIFvoyNo.setVisible(false);
        jIFvoyNo.getContentPane().setLayout(new AbsoluteLayout());

        jButton4.setText("Exit");
        jButton4.addActionListener(new ActionListener() {
            @Override
            public void actionPerformed(ActionEvent evt) {
                jButton4ActionPerformed(evt);
            }
        });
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

        // Three-column placeholder. LoadVoyage installs the seven-column model, and jButton1 reads
        // columns 0 and 3 to 6, so the selector must be loaded before a row can be taken.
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

        jIFvoyNo.getContentPane().add(jPanel3, new AbsoluteConstraints(40, 10, 940, 710));

        // The voyage selector covers the whole 990 by 760 frame area, so it hides every field
        // while it is open.
        getContentPane().add(jIFvoyNo, new AbsoluteConstraints(0, 0, 990, 760));

        // Print panel. txtDelNo names the D/O, and the four check boxes choose which labelled
        // copies "show" and "print" produce.
        jPanel4.setBackground(new Color(0, 204, 204));
        jPanel4.setBorder(javax.swing.BorderFactory.createEtchedBorder());
        jPanel4.setLayout(new AbsoluteLayout());

        jButton5.setBackground(new Color(255, 255, 255));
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

        // txtDelNo is created here, apart from the other fields. Its text becomes the report's
        // "cono" parameter.
        txtDelNo = new JTextField();
        txtDelNo.setFont(new Font("Times New Roman", 1, 12));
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

        getContentPane().add(jPanel4, new AbsoluteConstraints(260, 230, 410, 230));

        // Search frame for old deliveries. jBsearch shows it and SearchDeliveries fills jTbls.
        jInternalFrame1.setTitle("Search Old deliveries");
        jInternalFrame1.setName("Search Bls by Voyages"); 
        jInternalFrame1.setVisible(false);
        jInternalFrame1.getContentPane().setLayout(new AbsoluteLayout());

        jPlBLSearch.setLayout(new AbsoluteLayout());

        jTbls.setBorder(BorderFactory.createMatteBorder(1, 1, 1, 1, new Color(51, 0, 204)));
        // Placeholder. SearchDeliveries swaps in a five-column model whose column 1 is the D/O
        // that View Delivery and Print Delivery Order read.
        jTbls.setModel(new javax.swing.table.DefaultTableModel(
            new Object [][] {

            },
            new String [] {
                "B/L No.", "Co Del", "Cnee", "Clearer"
            }
        ) {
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

        // Starts as one empty row with no columns until LoadBls installs the B/L list.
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

        // jPanel1 keeps its default FlowLayout, so the B/L scroll pane sits at its preferred size
        // inside jSpane3.
        jPanel1.add(jScrollPane2);

        jSpane3.setViewportView(jPanel1);

        // jSpane3 is the B/L pop-up. starter, doNew, doClear and the B/L and clearer selection
        // handlers hide it.
        getContentPane().add(jSpane3, new AbsoluteConstraints(150, 50, 480, 220));

        jLabel14.setFont(new Font("Tahoma", 1, 14)); 
        jLabel14.setForeground(new Color(0, 0, 255));
        jLabel14.setText("Date");
        getContentPane().add(jLabel14, new AbsoluteConstraints(690, 60, 40, -1));

        txt_date2.setDateFormatString("yyyy-MM-dd");
        getContentPane().add(txt_date2, new AbsoluteConstraints(890, 60, 70, -1));

        jPanel2.setLayout(new AbsoluteLayout());

        // Placeholder. Loadclearers installs the clearer list, whose column 0 is the name copied
        // into txt_clearername.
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

        // jPanel2 opens over the consignee and clearer fields while a clearer is being chosen.
        getContentPane().add(jPanel2, new AbsoluteConstraints(150, 110, 460, 220));

        jBrecalc.setText("RecalcDel");
        // Gaining focus only hides the B/L pop-up. The charges are recomputed only when the button
        // is actually pressed.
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

        // Line table of the delivery. DoSave, DoUpdate, DoDelete and CalcDelivery read cells by
        // index, so the column order is fixed: 0 mast_id, 1 packages, 2 weight, 3 type, 4 marks or
        // chassis, 5 package description, 6 lot number.
        jTable1.setBorder(BorderFactory.createMatteBorder(1, 1, 1, 1, new Color(51, 0, 204)));
        jTable1.setForeground(new Color(0, 0, 255));
        jTable1.setModel(new javax.swing.table.DefaultTableModel(
            new Object [][] {

            },
            new String [] {
                "ID", "NO OF PKG", "G/WEIGHT", "TYPE", "MARKS/CHASSIS No.", "PKG DESC", "LOT. NO"
            }
        ) {
            Class[] types = new Class [] {
                java.lang.String.class, java.lang.String.class, java.lang.String.class, java.lang.String.class, java.lang.String.class, java.lang.String.class, java.lang.Object.class
            };
            // Column 0 is the mast_id key used in the where clauses, so it stays read-only. The
            // other columns can be edited and are written back to gmanifest on save or update.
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
        jTable1.setColumnSelectionAllowed(true);
        jTable1.setGridColor(new Color(255, 255, 255));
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
        jTable1.getColumnModel().getSelectionModel().setSelectionMode(javax.swing.ListSelectionModel.SINGLE_SELECTION);
        // The model set just above always has seven columns, so these width settings always run.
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
        // Save has the same bounds as New. doNew hides New so Save shows in its place, and
        // updateState hides Save again for editing.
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

        // The B/L number is never typed here. It arrives from the voyage selector, the B/L pop-up
        // or LoadSingeDel.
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

        // Starts at "0". doClear empties it, and DoSave puts the "0" back after a save.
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
        // Placed at x = -400 with a width of 120, so the label lies wholly outside the frame and
        // is not seen.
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

        // The three total fields are read-only; CalcDelivery and changetotal write them.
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

        // A zero width keeps this label out of view. It carries the voyage serial copied from
        // jTable3 column 6, which LoadLineInJtable (after Integer.parseInt) and LoadBls use as
        // mast_vslvoy.
        lbl_Vslid.setBackground(new Color(0, 204, 204));
        lbl_Vslid.setFont(new Font("Tahoma", 1, 14)); 
        lbl_Vslid.setForeground(new Color(0, 0, 255));
        lbl_Vslid.setHorizontalAlignment(SwingConstants.LEFT);
        lbl_Vslid.setText("ID");
        lbl_Vslid.setOpaque(true);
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
        // Shows the D/O number in "n/year" form, set by Loadserial or LoadSingeDel. DoSave stores
        // it as co_del, and the Print button copies it into txtDelNo.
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

        // DoSave and DoUpdate store this editor's text, so del_date is written in yyyy-MM-dd form.
        // The year(del_date) queries in Loadserial read that form back.
        txt_date.setDateFormatString("yyyy-MM-dd");
        getContentPane().add(txt_date, new AbsoluteConstraints(740, 60, 130, -1));

        // pack sizes the frame from the absolute bounds of its children. The constructor centers
        // the window using this size.
        pack();
    }

/**
 * Opens a new main menu frame before disposing this one.
 */
private void jBexitActionPerformed(java.awt.event.ActionEvent evt) {//GEN-FIRST:event_jBexitActionPerformed
        FrmMain n = new FrmMain();
        n.setVisible(true);
      dispose();
 
}//GEN-LAST:event_jBexitActionPerformed

private void jBdeleteActionPerformed(java.awt.event.ActionEvent evt) {//GEN-FIRST:event_jBdeleteActionPerformed
  
         // Only users whose Frmlogin.mylevel is 1 may delete; any other level gets a message
         // instead.
         if (Frmlogin.mylevel==1) {  DoDelete();}else{ JOptionPane.showMessageDialog(this,"ليس لديك صلاحية الحذف"+"  ، "+ "الرجاء مراجعة مدير النظام");} 
}//GEN-LAST:event_jBdeleteActionPerformed

private void jBsearchActionPerformed(java.awt.event.ActionEvent evt) {//GEN-FIRST:event_jBsearchActionPerformed
     // The search frame is shown first and SearchDeliveries then fills jTbls. When there are no
     // delivered lines, the list keeps its previous rows.
     jInternalFrame1.setVisible(true);
       SearchDeliveries();
     
}//GEN-LAST:event_jBsearchActionPerformed

private void jBundoActionPerformed(java.awt.event.ActionEvent evt) {//GEN-FIRST:event_jBundoActionPerformed
      // doClear resets the fields, buttons and lines to the idle state.
      doClear();jBnew.requestFocus();
}//GEN-LAST:event_jBundoActionPerformed

private void jBsaveActionPerformed(java.awt.event.ActionEvent evt) {//GEN-FIRST:event_jBsaveActionPerformed
      DefaultTableModel model = (DefaultTableModel) jTable1.getModel();  
        // A delivery with no lines is refused before any database work. Otherwise Loadserial
        // recomputes txt_serial and the D/O label from the current gdelivery rows just before
        // DoSave reads them.
        if (model.getRowCount()<1) { 
   JOptionPane.showMessageDialog(null,"يجب ان يكون هنالك قيد  في الجدول علي الاقل لحفظه الرجاء ادخل البيان");   
   return;
   } Loadserial();DoSave();
   }

private void jBnewMouseClicked(java.awt.event.MouseEvent evt) {//GEN-FIRST:event_jBnewMouseClicked
             // doNew resets the form and its numbering, jTable3 is emptied, LoadVoyage refills it
             // with open lines, and the voyage selector opens. The action and key handlers of New
             // run the same steps.
             doNew();Loadserial();((DefaultTableModel)jTable3.getModel()).setNumRows(0);LoadVoyage();jIFvoyNo.setVisible(true);

}//GEN-LAST:event_jBnewMouseClicked

private void jBnewActionPerformed(java.awt.event.ActionEvent evt) {//GEN-FIRST:event_jBnewActionPerformed
           // Loadserial runs again after doNew, which has already called it. Both calls read the
           // same tables and give the same numbers.
           doNew();Loadserial(); ((DefaultTableModel)jTable3.getModel()).setNumRows(0); LoadVoyage(); jIFvoyNo.setVisible(true);
   
      
          
}//GEN-LAST:event_jBnewActionPerformed

private void jBupdateActionPerformed(java.awt.event.ActionEvent evt) {//GEN-FIRST:event_jBupdateActionPerformed
      DefaultTableModel model = (DefaultTableModel) jTable1.getModel();  
        // Update needs at least one line in jTable1, as loaded by View Delivery.
        if (model.getRowCount()<1) { 
 
          JOptionPane.showMessageDialog(null," الرجاء ادخل البيان"); 
   
         return;}
        DoUpdate();

}//GEN-LAST:event_jBupdateActionPerformed

private void txt_blnoFocusGained(java.awt.event.FocusEvent evt) {//GEN-FIRST:event_txt_blnoFocusGained
              // Both txt_blno and txt_clearername set flag to "search" when they gain focus.
              flag="search";
        
}//GEN-LAST:event_txt_blnoFocusGained

private void txt_blnoKeyPressed(java.awt.event.KeyEvent evt) {//GEN-FIRST:event_txt_blnoKeyPressed
  // Enter takes the selected B/L from the pop-up. With no row selected, nothing happens.
  if (evt.getKeyCode() == KeyEvent.VK_ENTER) {         int rowcheck=jTblno.getSelectedRow();
                        if (rowcheck>-1) {
                        String Bno=jTblno.getValueAt(jTblno.getSelectedRow(), 0).toString(); 
                    
                        txt_blno.setText(Bno);
                        txt_clearername.requestFocus(); jSpane3.setVisible(false);
                         // lbl_Vslid must already hold the voyage serial set by jButton1; an empty
                         // label makes parseInt throw. The lines of the B/L are added to jTable1
                         // and then priced.
                         LoadLineInJtable(Integer.parseInt(lbl_Vslid.getText()));CalcDelivery();
                       
                                               
                     } 
                    } 
        
}//GEN-LAST:event_txt_blnoKeyPressed

private void txt_serialActionPerformed(java.awt.event.ActionEvent evt) {//GEN-FIRST:event_txt_serialActionPerformed
       
}//GEN-LAST:event_txt_serialActionPerformed

private void txt_serialKeyPressed(java.awt.event.KeyEvent evt) {//GEN-FIRST:event_txt_serialKeyPressed
        if (evt.getKeyCode() == KeyEvent.VK_ENTER) {
             
      }
        }

/**
 * Enter on the focused Save button saves as a click does; other keys do nothing.
 */
private void jBsaveKeyPressed(java.awt.event.KeyEvent evt) {//GEN-FIRST:event_jBsaveKeyPressed
        if (evt.getKeyCode() == KeyEvent.VK_ENTER) {jBsave.doClick();}
}//GEN-LAST:event_jBsaveKeyPressed

private void jBnewKeyPressed(java.awt.event.KeyEvent evt) {//GEN-FIRST:event_jBnewKeyPressed
       // Runs for any key pressed while New has focus, not only for Enter.
       doNew();Loadserial();((DefaultTableModel)jTable3.getModel()).setNumRows(0);LoadVoyage();jIFvoyNo.setVisible(true);
   
}//GEN-LAST:event_jBnewKeyPressed

private void txt_serialMouseClicked(java.awt.event.MouseEvent evt) {//GEN-FIRST:event_txt_serialMouseClicked
              
}//GEN-LAST:event_txt_serialMouseClicked

private void txt_blnoMouseClicked(java.awt.event.MouseEvent evt) {//GEN-FIRST:event_txt_blnoMouseClicked
        
}//GEN-LAST:event_txt_blnoMouseClicked

private void txt_serialMousePressed(java.awt.event.MouseEvent evt) {//GEN-FIRST:event_txt_serialMousePressed
       
}//GEN-LAST:event_txt_serialMousePressed

private void txt_blnoFocusLost(java.awt.event.FocusEvent evt) {//GEN-FIRST:event_txt_blnoFocusLost
         
}//GEN-LAST:event_txt_blnoFocusLost

private void txt_serialFocusGained(java.awt.event.FocusEvent evt) {//GEN-FIRST:event_txt_serialFocusGained
        
        
}//GEN-LAST:event_txt_serialFocusGained

private void txt_blnoMousePressed(java.awt.event.MouseEvent evt) {//GEN-FIRST:event_txt_blnoMousePressed
       
}//GEN-LAST:event_txt_blnoMousePressed

private void jTable1KeyPressed(java.awt.event.KeyEvent evt) {//GEN-FIRST:event_jTable1KeyPressed
    
}//GEN-LAST:event_jTable1KeyPressed

private void jTblnoKeyPressed(java.awt.event.KeyEvent evt) {//GEN-FIRST:event_jTblnoKeyPressed
    if (evt.getKeyCode() == KeyEvent.VK_ENTER) {
           jTblno.getSelectedRow();
        
    }
}//GEN-LAST:event_jTblnoKeyPressed

private void jTable1MouseClicked(java.awt.event.MouseEvent evt) {//GEN-FIRST:event_jTable1MouseClicked
               if (evt.getClickCount() == 2) {
               
                     loadDataToTextField();                                 
                    }
}//GEN-LAST:event_jTable1MouseClicked

private void jTblnoMouseClicked(java.awt.event.MouseEvent evt) {//GEN-FIRST:event_jTblnoMouseClicked
                       // Does what Enter in txt_blno does, then runs changetotal, so the totals
                       // include the ppd, we and ssc fields that CalcDelivery's own total leaves
                       // out.
                       if (evt.getClickCount() == 2) {
                       int rowcheck=jTblno.getSelectedRow();
                        if (rowcheck>-1) {
                        String Bno=jTblno.getValueAt(jTblno.getSelectedRow(), 0).toString(); 
                    
                        txt_blno.setText(Bno);
                        txt_clearername.requestFocus(); jSpane3.setVisible(false);
                         LoadLineInJtable(Integer.parseInt(lbl_Vslid.getText()));CalcDelivery();
                         changetotal();                           
                     } 
                    }
}//GEN-LAST:event_jTblnoMouseClicked

private void jTable2MouseClicked(java.awt.event.MouseEvent evt) {//GEN-FIRST:event_jTable2MouseClicked
           if (evt.getClickCount() == 2) {
               // getSelectedRow and getValueAt both work on view indices, so a row picked from a
               // filtered list maps to the right clearer.
               int rowcheck=jTable2.getSelectedRow();

                        if (rowcheck>-1) {
                        String Bname=jTable2.getValueAt(jTable2.getSelectedRow(), 0).toString();

                        txt_clearername.setText(Bname);
                        jScrollPane3.setVisible(false);
                        // doClick on RecalcDel runs CalcDelivery and changetotal, so picking a
                        // clearer by double click also reprices the lines.
                        jPanel2.setVisible(false);jBrecalc.requestFocus(); jSpane3.setVisible(false); jBrecalc.doClick();

                     }
                     }
}//GEN-LAST:event_jTable2MouseClicked

private void txt_serialFocusLost(java.awt.event.FocusEvent evt) {//GEN-FIRST:event_txt_serialFocusLost
        
}//GEN-LAST:event_txt_serialFocusLost

private void txt_stevedoringFocusGained(java.awt.event.FocusEvent evt) {//GEN-FIRST:event_txt_stevedoringFocusGained
    
}//GEN-LAST:event_txt_stevedoringFocusGained

private void txt_stevedoringFocusLost(java.awt.event.FocusEvent evt) {//GEN-FIRST:event_txt_stevedoringFocusLost
   // changetotal does not add txt_stevedoring. Editing this field recomputes the totals from the
   // other fields only.
   changetotal();
}//GEN-LAST:event_txt_stevedoringFocusLost

private void txt_stevedoringMouseClicked(java.awt.event.MouseEvent evt) {//GEN-FIRST:event_txt_stevedoringMouseClicked
}//GEN-LAST:event_txt_stevedoringMouseClicked

private void txt_stevedoringMousePressed(java.awt.event.MouseEvent evt) {//GEN-FIRST:event_txt_stevedoringMousePressed
}//GEN-LAST:event_txt_stevedoringMousePressed

private void txt_stevedoringActionPerformed(java.awt.event.ActionEvent evt) {//GEN-FIRST:event_txt_stevedoringActionPerformed
}//GEN-LAST:event_txt_stevedoringActionPerformed

private void txt_stevedoringKeyPressed(java.awt.event.KeyEvent evt) {//GEN-FIRST:event_txt_stevedoringKeyPressed
}//GEN-LAST:event_txt_stevedoringKeyPressed

private void txt_landingFocusGained(java.awt.event.FocusEvent evt) {//GEN-FIRST:event_txt_landingFocusGained
    
}//GEN-LAST:event_txt_landingFocusGained

private void txt_landingFocusLost(java.awt.event.FocusEvent evt) {//GEN-FIRST:event_txt_landingFocusLost
    // Recomputes the totals from the fields as they stand. An empty or non-numeric charge field
    // makes parseDouble throw inside changetotal, and the totals keep their previous values.
    changetotal();
}//GEN-LAST:event_txt_landingFocusLost

private void txt_landingMouseClicked(java.awt.event.MouseEvent evt) {//GEN-FIRST:event_txt_landingMouseClicked
}//GEN-LAST:event_txt_landingMouseClicked

private void txt_landingMousePressed(java.awt.event.MouseEvent evt) {//GEN-FIRST:event_txt_landingMousePressed
}//GEN-LAST:event_txt_landingMousePressed

private void txt_landingActionPerformed(java.awt.event.ActionEvent evt) {//GEN-FIRST:event_txt_landingActionPerformed
   

}//GEN-LAST:event_txt_landingActionPerformed

private void txt_landingKeyPressed(java.awt.event.KeyEvent evt) {//GEN-FIRST:event_txt_landingKeyPressed
}//GEN-LAST:event_txt_landingKeyPressed

private void txt_deliveryFocusGained(java.awt.event.FocusEvent evt) {//GEN-FIRST:event_txt_deliveryFocusGained
    
}//GEN-LAST:event_txt_deliveryFocusGained

private void txt_deliveryFocusLost(java.awt.event.FocusEvent evt) {//GEN-FIRST:event_txt_deliveryFocusLost
   // txt_delivery is not among the fields that changetotal adds.
   changetotal();
}//GEN-LAST:event_txt_deliveryFocusLost

private void txt_deliveryMouseClicked(java.awt.event.MouseEvent evt) {//GEN-FIRST:event_txt_deliveryMouseClicked
}//GEN-LAST:event_txt_deliveryMouseClicked

private void txt_deliveryMousePressed(java.awt.event.MouseEvent evt) {//GEN-FIRST:event_txt_deliveryMousePressed
}//GEN-LAST:event_txt_deliveryMousePressed

private void txt_deliveryActionPerformed(java.awt.event.ActionEvent evt) {//GEN-FIRST:event_txt_deliveryActionPerformed
}//GEN-LAST:event_txt_deliveryActionPerformed

private void txt_deliveryKeyPressed(java.awt.event.KeyEvent evt) {//GEN-FIRST:event_txt_deliveryKeyPressed
}//GEN-LAST:event_txt_deliveryKeyPressed

private void txt_polFocusGained(java.awt.event.FocusEvent evt) {//GEN-FIRST:event_txt_polFocusGained
    
}//GEN-LAST:event_txt_polFocusGained

private void txt_polActionPerformed(java.awt.event.ActionEvent evt) {//GEN-FIRST:event_txt_polActionPerformed
    
}//GEN-LAST:event_txt_polActionPerformed

private void txt_polKeyPressed(java.awt.event.KeyEvent evt) {//GEN-FIRST:event_txt_polKeyPressed
  
}//GEN-LAST:event_txt_polKeyPressed

private void txt_mast_consigneeFocusGained(java.awt.event.FocusEvent evt) {//GEN-FIRST:event_txt_mast_consigneeFocusGained
    
}//GEN-LAST:event_txt_mast_consigneeFocusGained

private void txt_mast_consigneeFocusLost(java.awt.event.FocusEvent evt) {//GEN-FIRST:event_txt_mast_consigneeFocusLost
    
}//GEN-LAST:event_txt_mast_consigneeFocusLost

private void txt_mast_consigneeMouseClicked(java.awt.event.MouseEvent evt) {//GEN-FIRST:event_txt_mast_consigneeMouseClicked
   
}//GEN-LAST:event_txt_mast_consigneeMouseClicked

private void txt_mast_consigneeMousePressed(java.awt.event.MouseEvent evt) {//GEN-FIRST:event_txt_mast_consigneeMousePressed
   
}//GEN-LAST:event_txt_mast_consigneeMousePressed

private void txt_mast_consigneeActionPerformed(java.awt.event.ActionEvent evt) {//GEN-FIRST:event_txt_mast_consigneeActionPerformed
   
}//GEN-LAST:event_txt_mast_consigneeActionPerformed

private void txt_mast_consigneeKeyPressed(java.awt.event.KeyEvent evt) {//GEN-FIRST:event_txt_mast_consigneeKeyPressed
    
}//GEN-LAST:event_txt_mast_consigneeKeyPressed

private void txt_clearernameFocusGained(java.awt.event.FocusEvent evt) {//GEN-FIRST:event_txt_clearernameFocusGained
      // The clearer list is reloaded from the database each time this field gains focus.
      // Loadclearers also moves rowSorter to jTable2, so typing here then filters that list.
      Loadclearers();
      jScrollPane3.setVisible(true);jPanel2.setVisible(true);flag="search";
}//GEN-LAST:event_txt_clearernameFocusGained

private void txt_clearernameFocusLost(java.awt.event.FocusEvent evt) {//GEN-FIRST:event_txt_clearernameFocusLost
    
}//GEN-LAST:event_txt_clearernameFocusLost

private void txt_clearernameMouseClicked(java.awt.event.MouseEvent evt) {//GEN-FIRST:event_txt_clearernameMouseClicked
    
}//GEN-LAST:event_txt_clearernameMouseClicked

private void txt_clearernameMousePressed(java.awt.event.MouseEvent evt) {//GEN-FIRST:event_txt_clearernameMousePressed
    
}//GEN-LAST:event_txt_clearernameMousePressed

private void txt_clearernameActionPerformed(java.awt.event.ActionEvent evt) {//GEN-FIRST:event_txt_clearernameActionPerformed
    
}//GEN-LAST:event_txt_clearernameActionPerformed

private void txt_clearernameKeyPressed(java.awt.event.KeyEvent evt) {//GEN-FIRST:event_txt_clearernameKeyPressed
    if (evt.getKeyCode() == KeyEvent.VK_ENTER) {
            // Enter takes the highlighted clearer but, unlike a double click, does not
            // recalculate. Focus moves to RecalcDel for that step.
            int rowcheck=jTable2.getSelectedRow();
            
            if (rowcheck>-1) {
            String Bname=jTable2.getValueAt(jTable2.getSelectedRow(), 0).toString(); 
            txt_clearername.setText(Bname);
            jScrollPane3.setVisible(false);
            jPanel2.setVisible(false);
            
            jBrecalc.requestFocus();jSpane3.setVisible(false);
         
            }  }        
    
                
}//GEN-LAST:event_txt_clearernameKeyPressed

private void txt_blnoActionPerformed(java.awt.event.ActionEvent evt) {//GEN-FIRST:event_txt_blnoActionPerformed
    
}//GEN-LAST:event_txt_blnoActionPerformed

private void txt_directFocusGained(java.awt.event.FocusEvent evt) {//GEN-FIRST:event_txt_directFocusGained
    
}//GEN-LAST:event_txt_directFocusGained

private void txt_directFocusLost(java.awt.event.FocusEvent evt) {//GEN-FIRST:event_txt_directFocusLost
    // Each charge field that changetotal adds recomputes the totals when it loses focus, so the
    // totals follow manual edits.
    changetotal();
}//GEN-LAST:event_txt_directFocusLost

private void txt_directMouseClicked(java.awt.event.MouseEvent evt) {//GEN-FIRST:event_txt_directMouseClicked
}//GEN-LAST:event_txt_directMouseClicked

private void txt_directMousePressed(java.awt.event.MouseEvent evt) {//GEN-FIRST:event_txt_directMousePressed
}//GEN-LAST:event_txt_directMousePressed

private void txt_directActionPerformed(java.awt.event.ActionEvent evt) {//GEN-FIRST:event_txt_directActionPerformed
}//GEN-LAST:event_txt_directActionPerformed

private void txt_directKeyPressed(java.awt.event.KeyEvent evt) {//GEN-FIRST:event_txt_directKeyPressed
}//GEN-LAST:event_txt_directKeyPressed

private void txt_sscFocusGained(java.awt.event.FocusEvent evt) {//GEN-FIRST:event_txt_sscFocusGained
}//GEN-LAST:event_txt_sscFocusGained

private void txt_sscFocusLost(java.awt.event.FocusEvent evt) {//GEN-FIRST:event_txt_sscFocusLost
     // SSC is part of changetotal's sum, so a manual change to it shows in the totals once the
     // field is left.
     changetotal();
}//GEN-LAST:event_txt_sscFocusLost

private void txt_sscMouseClicked(java.awt.event.MouseEvent evt) {//GEN-FIRST:event_txt_sscMouseClicked
}//GEN-LAST:event_txt_sscMouseClicked

private void txt_sscMousePressed(java.awt.event.MouseEvent evt) {//GEN-FIRST:event_txt_sscMousePressed
}//GEN-LAST:event_txt_sscMousePressed

private void txt_sscActionPerformed(java.awt.event.ActionEvent evt) {//GEN-FIRST:event_txt_sscActionPerformed
}//GEN-LAST:event_txt_sscActionPerformed

private void txt_sscKeyPressed(java.awt.event.KeyEvent evt) {//GEN-FIRST:event_txt_sscKeyPressed
}//GEN-LAST:event_txt_sscKeyPressed

private void txt_stampFocusGained(java.awt.event.FocusEvent evt) {//GEN-FIRST:event_txt_stampFocusGained
    
}//GEN-LAST:event_txt_stampFocusGained

private void txt_stampFocusLost(java.awt.event.FocusEvent evt) {//GEN-FIRST:event_txt_stampFocusLost
    changetotal();
    
}//GEN-LAST:event_txt_stampFocusLost

private void txt_stampMouseClicked(java.awt.event.MouseEvent evt) {//GEN-FIRST:event_txt_stampMouseClicked
    
}//GEN-LAST:event_txt_stampMouseClicked

private void txt_stampMousePressed(java.awt.event.MouseEvent evt) {//GEN-FIRST:event_txt_stampMousePressed
    
}//GEN-LAST:event_txt_stampMousePressed

private void txt_stampActionPerformed(java.awt.event.ActionEvent evt) {//GEN-FIRST:event_txt_stampActionPerformed
    
}//GEN-LAST:event_txt_stampActionPerformed

private void txt_stampKeyPressed(java.awt.event.KeyEvent evt) {//GEN-FIRST:event_txt_stampKeyPressed
    
}//GEN-LAST:event_txt_stampKeyPressed

private void txt_eusFocusGained(java.awt.event.FocusEvent evt) {//GEN-FIRST:event_txt_eusFocusGained
    
}//GEN-LAST:event_txt_eusFocusGained

private void txt_eusFocusLost(java.awt.event.FocusEvent evt) {//GEN-FIRST:event_txt_eusFocusLost
    changetotal();
    
}//GEN-LAST:event_txt_eusFocusLost

private void txt_eusMouseClicked(java.awt.event.MouseEvent evt) {//GEN-FIRST:event_txt_eusMouseClicked
  
}//GEN-LAST:event_txt_eusMouseClicked

private void txt_eusMousePressed(java.awt.event.MouseEvent evt) {//GEN-FIRST:event_txt_eusMousePressed
}//GEN-LAST:event_txt_eusMousePressed

private void txt_eusActionPerformed(java.awt.event.ActionEvent evt) {//GEN-FIRST:event_txt_eusActionPerformed
}//GEN-LAST:event_txt_eusActionPerformed

private void txt_eusKeyPressed(java.awt.event.KeyEvent evt) {//GEN-FIRST:event_txt_eusKeyPressed
    
}//GEN-LAST:event_txt_eusKeyPressed

private void txt_othersFocusGained(java.awt.event.FocusEvent evt) {//GEN-FIRST:event_txt_othersFocusGained
    
}//GEN-LAST:event_txt_othersFocusGained

private void txt_othersFocusLost(java.awt.event.FocusEvent evt) {//GEN-FIRST:event_txt_othersFocusLost
     changetotal();
}//GEN-LAST:event_txt_othersFocusLost

private void txt_othersMouseClicked(java.awt.event.MouseEvent evt) {//GEN-FIRST:event_txt_othersMouseClicked
}//GEN-LAST:event_txt_othersMouseClicked

private void txt_othersMousePressed(java.awt.event.MouseEvent evt) {//GEN-FIRST:event_txt_othersMousePressed
}//GEN-LAST:event_txt_othersMousePressed

private void txt_othersActionPerformed(java.awt.event.ActionEvent evt) {//GEN-FIRST:event_txt_othersActionPerformed
}//GEN-LAST:event_txt_othersActionPerformed

private void txt_othersKeyPressed(java.awt.event.KeyEvent evt) {//GEN-FIRST:event_txt_othersKeyPressed
}//GEN-LAST:event_txt_othersKeyPressed

private void txt_weFocusGained(java.awt.event.FocusEvent evt) {//GEN-FIRST:event_txt_weFocusGained
    
}//GEN-LAST:event_txt_weFocusGained

private void txt_weFocusLost(java.awt.event.FocusEvent evt) {//GEN-FIRST:event_txt_weFocusLost
    changetotal();
}//GEN-LAST:event_txt_weFocusLost

private void txt_weMouseClicked(java.awt.event.MouseEvent evt) {//GEN-FIRST:event_txt_weMouseClicked
  
}//GEN-LAST:event_txt_weMouseClicked

private void txt_weMousePressed(java.awt.event.MouseEvent evt) {//GEN-FIRST:event_txt_weMousePressed

}//GEN-LAST:event_txt_weMousePressed

private void txt_weActionPerformed(java.awt.event.ActionEvent evt) {//GEN-FIRST:event_txt_weActionPerformed
  
}//GEN-LAST:event_txt_weActionPerformed

private void txt_weKeyPressed(java.awt.event.KeyEvent evt) {//GEN-FIRST:event_txt_weKeyPressed
   
}//GEN-LAST:event_txt_weKeyPressed

private void txt_ppdFocusGained(java.awt.event.FocusEvent evt) {//GEN-FIRST:event_txt_ppdFocusGained
      
}//GEN-LAST:event_txt_ppdFocusGained

private void txt_ppdFocusLost(java.awt.event.FocusEvent evt) {//GEN-FIRST:event_txt_ppdFocusLost
    changetotal();
}//GEN-LAST:event_txt_ppdFocusLost

private void txt_ppdMouseClicked(java.awt.event.MouseEvent evt) {//GEN-FIRST:event_txt_ppdMouseClicked
}//GEN-LAST:event_txt_ppdMouseClicked

private void txt_ppdMousePressed(java.awt.event.MouseEvent evt) {//GEN-FIRST:event_txt_ppdMousePressed
}//GEN-LAST:event_txt_ppdMousePressed

private void txt_ppdActionPerformed(java.awt.event.ActionEvent evt) {//GEN-FIRST:event_txt_ppdActionPerformed
}//GEN-LAST:event_txt_ppdActionPerformed

private void txt_ppdKeyPressed(java.awt.event.KeyEvent evt) {//GEN-FIRST:event_txt_ppdKeyPressed
}//GEN-LAST:event_txt_ppdKeyPressed

private void txt_gtotalFocusGained(java.awt.event.FocusEvent evt) {//GEN-FIRST:event_txt_gtotalFocusGained
   
}//GEN-LAST:event_txt_gtotalFocusGained

private void txt_gtotalFocusLost(java.awt.event.FocusEvent evt) {//GEN-FIRST:event_txt_gtotalFocusLost
    
}//GEN-LAST:event_txt_gtotalFocusLost

private void txt_gtotalMouseClicked(java.awt.event.MouseEvent evt) {//GEN-FIRST:event_txt_gtotalMouseClicked
   
}//GEN-LAST:event_txt_gtotalMouseClicked

private void txt_gtotalMousePressed(java.awt.event.MouseEvent evt) {//GEN-FIRST:event_txt_gtotalMousePressed
   
}//GEN-LAST:event_txt_gtotalMousePressed

private void txt_gtotalActionPerformed(java.awt.event.ActionEvent evt) {//GEN-FIRST:event_txt_gtotalActionPerformed
   
}//GEN-LAST:event_txt_gtotalActionPerformed

private void txt_gtotalKeyPressed(java.awt.event.KeyEvent evt) {//GEN-FIRST:event_txt_gtotalKeyPressed
    
}//GEN-LAST:event_txt_gtotalKeyPressed

private void txt_vatFocusGained(java.awt.event.FocusEvent evt) {//GEN-FIRST:event_txt_vatFocusGained
   
}//GEN-LAST:event_txt_vatFocusGained

private void txt_vatFocusLost(java.awt.event.FocusEvent evt) {//GEN-FIRST:event_txt_vatFocusLost
    
}//GEN-LAST:event_txt_vatFocusLost

private void txt_vatMouseClicked(java.awt.event.MouseEvent evt) {//GEN-FIRST:event_txt_vatMouseClicked
    
}//GEN-LAST:event_txt_vatMouseClicked

private void txt_vatMousePressed(java.awt.event.MouseEvent evt) {//GEN-FIRST:event_txt_vatMousePressed
   
}//GEN-LAST:event_txt_vatMousePressed

private void txt_vatActionPerformed(java.awt.event.ActionEvent evt) {//GEN-FIRST:event_txt_vatActionPerformed
  
}//GEN-LAST:event_txt_vatActionPerformed

private void txt_vatKeyPressed(java.awt.event.KeyEvent evt) {//GEN-FIRST:event_txt_vatKeyPressed
   
}//GEN-LAST:event_txt_vatKeyPressed

private void txt_totalFocusGained(java.awt.event.FocusEvent evt) {//GEN-FIRST:event_txt_totalFocusGained
    
}//GEN-LAST:event_txt_totalFocusGained

private void txt_totalFocusLost(java.awt.event.FocusEvent evt) {//GEN-FIRST:event_txt_totalFocusLost
   
}//GEN-LAST:event_txt_totalFocusLost

private void txt_totalMouseClicked(java.awt.event.MouseEvent evt) {//GEN-FIRST:event_txt_totalMouseClicked
   
}//GEN-LAST:event_txt_totalMouseClicked

private void txt_totalMousePressed(java.awt.event.MouseEvent evt) {//GEN-FIRST:event_txt_totalMousePressed
   
}//GEN-LAST:event_txt_totalMousePressed

private void txt_totalActionPerformed(java.awt.event.ActionEvent evt) {//GEN-FIRST:event_txt_totalActionPerformed
  
}//GEN-LAST:event_txt_totalActionPerformed

private void txt_totalKeyPressed(java.awt.event.KeyEvent evt) {//GEN-FIRST:event_txt_totalKeyPressed
  
}//GEN-LAST:event_txt_totalKeyPressed

private void txt_voyage_searchKeyPressed(java.awt.event.KeyEvent evt) {//GEN-FIRST:event_txt_voyage_searchKeyPressed
 if (evt.getKeyCode() == KeyEvent.VK_ENTER) {    
     
  // Enter hands focus to "Select a B/L". The filter has already selected the first matching row,
  // so pressing that button takes it.
  jButton1.requestFocus();
 }
}//GEN-LAST:event_txt_voyage_searchKeyPressed

private void jButton1ActionPerformed(java.awt.event.ActionEvent evt) {//GEN-FIRST:event_jButton1ActionPerformed
                        // Reads the voyage selector row by column: 0 B/L, 3 vessel, 4 date, 5
                        // voyage, 6 voyage serial. These indices match the columns that LoadVoyage
                        // builds.
                        int rowcheck=jTable3.getSelectedRow();
                        if (rowcheck>-1) {  
                       String Vsl =jTable3.getValueAt(jTable3.getSelectedRow(), 3).toString();    
                       String  Vslvoy=jTable3.getValueAt(jTable3.getSelectedRow(), 5).toString();
                       String  Vdate=jTable3.getValueAt(jTable3.getSelectedRow(), 4).toString();
                       // Trimmed because later calls parse it with Integer.parseInt, which rejects
                       // surrounding spaces.
                       String  Vslid=jTable3.getValueAt(jTable3.getSelectedRow(), 6).toString().trim();
                       lbl_Vslid.setText(Vslid);
                       // For vessel X, voyage 7 and date d, the label reads "X  Voyage : 7  Dated:
                       // d".
                       lbl_Voyage.setText(Vsl+"  Voyage : "+Vslvoy+"  Dated: "+Vdate);
                                              
                        String Bno=jTable3.getValueAt(jTable3.getSelectedRow(), 0).toString();
                        // setText fires the txt_blno document listener, which applies this B/L
                        // number as a filter.
                        txt_blno.setText(Bno);
                        txt_clearername.requestFocus(); jSpane3.setVisible(false);
                         // Loads every gmanifest line of this B/L on this voyage into jTable1 and
                         // prices them from gdelset. changetotal then adds the remaining fields
                         // and VAT.
                         LoadLineInJtable(Integer.parseInt(lbl_Vslid.getText()));CalcDelivery();
                         changetotal();
                         // The selector closes only when a row was selected; without one, the
                         // button does nothing.
                         jIFvoyNo.setVisible(false);
                        }
                        
                     
}//GEN-LAST:event_jButton1ActionPerformed

private void jTblsMouseClicked(java.awt.event.MouseEvent evt) {//GEN-FIRST:event_jTblsMouseClicked
}//GEN-LAST:event_jTblsMouseClicked

private void jTblsKeyPressed(java.awt.event.KeyEvent evt) {//GEN-FIRST:event_jTblsKeyPressed
}//GEN-LAST:event_jTblsKeyPressed

private void jBrecsearchActionPerformed(java.awt.event.ActionEvent evt) {//GEN-FIRST:event_jBrecsearchActionPerformed
         // Column 1 of jTbls is the D/O. jTable1 is emptied first because LoadSingeDel appends
         // rows, and updateState then switches to edit mode with Update and Delete.
         int rowcheck=jTbls.getSelectedRow();
                        if (rowcheck>-1) {
                        DelSerial=jTbls.getValueAt(jTbls.getSelectedRow(), 1).toString();
                        ((DefaultTableModel) jTable1.getModel()).setNumRows(0);
                        LoadSingeDel( DelSerial);updateState();
                       
                     }
           
}//GEN-LAST:event_jBrecsearchActionPerformed

private void jBexit1ActionPerformed(java.awt.event.ActionEvent evt) {//GEN-FIRST:event_jBexit1ActionPerformed
        // Also hides the print panel in case Print Delivery Order opened it.
        jInternalFrame1.setVisible(false);jPanel4.setVisible(false);
}//GEN-LAST:event_jBexit1ActionPerformed

private void jButton3ActionPerformed(java.awt.event.ActionEvent evt) {//GEN-FIRST:event_jButton3ActionPerformed
      // Opens the clearer form. This screen's clearer list picks up its changes when
      // txt_clearername next gains focus and Loadclearers runs again.
      FrmClearer n = null;
        try {
            n = new  FrmClearer();
        } catch (Exception ex) {
            Logger.getLogger(FrmMain.class.getName()).log(Level.SEVERE, null, ex);
        }
        n.setVisible(true);
       
}//GEN-LAST:event_jButton3ActionPerformed

private void jButton2ActionPerformed(java.awt.event.ActionEvent evt) {//GEN-FIRST:event_jButton2ActionPerformed
        // The print panel opens even when no row is selected; txtDelNo then keeps its previous
        // text.
        jPanel4.setVisible(true);
        if (jTbls.getSelectedRow()>-1) {
        DelSerial=jTbls.getValueAt(jTbls.getSelectedRow(), 1).toString();  
        txtDelNo.setText(DelSerial);
        }
}//GEN-LAST:event_jButton2ActionPerformed

private void jButton4ActionPerformed(java.awt.event.ActionEvent evt) {//GEN-FIRST:event_jButton4ActionPerformed
         // Closing the voyage selector clears the form through the Undo button.
         jIFvoyNo.setVisible(false);jBundo.doClick(); jBnew.requestFocus();
}//GEN-LAST:event_jButton4ActionPerformed

private void txt_do_stampMouseClicked(java.awt.event.MouseEvent evt) {//GEN-FIRST:event_txt_do_stampMouseClicked
    
}//GEN-LAST:event_txt_do_stampMouseClicked

private void txt_do_stampMousePressed(java.awt.event.MouseEvent evt) {//GEN-FIRST:event_txt_do_stampMousePressed
   
}//GEN-LAST:event_txt_do_stampMousePressed

private void txt_do_stampActionPerformed(java.awt.event.ActionEvent evt) {//GEN-FIRST:event_txt_do_stampActionPerformed
   
}//GEN-LAST:event_txt_do_stampActionPerformed

private void txt_do_stampFocusGained(java.awt.event.FocusEvent evt) {//GEN-FIRST:event_txt_do_stampFocusGained
  
}//GEN-LAST:event_txt_do_stampFocusGained

private void txt_do_stampFocusLost(java.awt.event.FocusEvent evt) {//GEN-FIRST:event_txt_do_stampFocusLost
changetotal();
}//GEN-LAST:event_txt_do_stampFocusLost

private void txt_do_stampKeyPressed(java.awt.event.KeyEvent evt) {//GEN-FIRST:event_txt_do_stampKeyPressed
    
}//GEN-LAST:event_txt_do_stampKeyPressed

private void txt_foodMouseClicked(java.awt.event.MouseEvent evt) {//GEN-FIRST:event_txt_foodMouseClicked
   
}//GEN-LAST:event_txt_foodMouseClicked

private void txt_foodMousePressed(java.awt.event.MouseEvent evt) {//GEN-FIRST:event_txt_foodMousePressed
    
}//GEN-LAST:event_txt_foodMousePressed

private void txt_foodActionPerformed(java.awt.event.ActionEvent evt) {//GEN-FIRST:event_txt_foodActionPerformed
   
}//GEN-LAST:event_txt_foodActionPerformed

private void txt_foodFocusGained(java.awt.event.FocusEvent evt) {//GEN-FIRST:event_txt_foodFocusGained
   
}//GEN-LAST:event_txt_foodFocusGained

private void txt_foodFocusLost(java.awt.event.FocusEvent evt) {//GEN-FIRST:event_txt_foodFocusLost
changetotal();
}//GEN-LAST:event_txt_foodFocusLost

private void txt_foodKeyPressed(java.awt.event.KeyEvent evt) {//GEN-FIRST:event_txt_foodKeyPressed
   
}//GEN-LAST:event_txt_foodKeyPressed

private void txt_notificationMouseClicked(java.awt.event.MouseEvent evt) {//GEN-FIRST:event_txt_notificationMouseClicked
   
}//GEN-LAST:event_txt_notificationMouseClicked

private void txt_notificationMousePressed(java.awt.event.MouseEvent evt) {//GEN-FIRST:event_txt_notificationMousePressed
   
}//GEN-LAST:event_txt_notificationMousePressed

private void txt_notificationActionPerformed(java.awt.event.ActionEvent evt) {//GEN-FIRST:event_txt_notificationActionPerformed
   
}//GEN-LAST:event_txt_notificationActionPerformed

private void txt_notificationFocusGained(java.awt.event.FocusEvent evt) {//GEN-FIRST:event_txt_notificationFocusGained
   
}//GEN-LAST:event_txt_notificationFocusGained

private void txt_notificationFocusLost(java.awt.event.FocusEvent evt) {//GEN-FIRST:event_txt_notificationFocusLost
changetotal();
}//GEN-LAST:event_txt_notificationFocusLost

private void txt_notificationKeyPressed(java.awt.event.KeyEvent evt) {//GEN-FIRST:event_txt_notificationKeyPressed
   
}//GEN-LAST:event_txt_notificationKeyPressed

private void txt_servicesMouseClicked(java.awt.event.MouseEvent evt) {//GEN-FIRST:event_txt_servicesMouseClicked
}//GEN-LAST:event_txt_servicesMouseClicked

private void txt_servicesMousePressed(java.awt.event.MouseEvent evt) {//GEN-FIRST:event_txt_servicesMousePressed
}//GEN-LAST:event_txt_servicesMousePressed

private void txt_servicesActionPerformed(java.awt.event.ActionEvent evt) {//GEN-FIRST:event_txt_servicesActionPerformed
}//GEN-LAST:event_txt_servicesActionPerformed

private void txt_servicesFocusGained(java.awt.event.FocusEvent evt) {//GEN-FIRST:event_txt_servicesFocusGained
}//GEN-LAST:event_txt_servicesFocusGained

private void txt_servicesFocusLost(java.awt.event.FocusEvent evt) {//GEN-FIRST:event_txt_servicesFocusLost
changetotal();
}//GEN-LAST:event_txt_servicesFocusLost

private void txt_servicesKeyPressed(java.awt.event.KeyEvent evt) {//GEN-FIRST:event_txt_servicesKeyPressed
}//GEN-LAST:event_txt_servicesKeyPressed

private void txt_levy_trafficMouseClicked(java.awt.event.MouseEvent evt) {//GEN-FIRST:event_txt_levy_trafficMouseClicked
}//GEN-LAST:event_txt_levy_trafficMouseClicked

private void txt_levy_trafficMousePressed(java.awt.event.MouseEvent evt) {//GEN-FIRST:event_txt_levy_trafficMousePressed
}//GEN-LAST:event_txt_levy_trafficMousePressed

private void txt_levy_trafficActionPerformed(java.awt.event.ActionEvent evt) {//GEN-FIRST:event_txt_levy_trafficActionPerformed
}//GEN-LAST:event_txt_levy_trafficActionPerformed

private void txt_levy_trafficFocusGained(java.awt.event.FocusEvent evt) {//GEN-FIRST:event_txt_levy_trafficFocusGained
}//GEN-LAST:event_txt_levy_trafficFocusGained

private void txt_levy_trafficFocusLost(java.awt.event.FocusEvent evt) {//GEN-FIRST:event_txt_levy_trafficFocusLost
changetotal();
}//GEN-LAST:event_txt_levy_trafficFocusLost

private void txt_levy_trafficKeyPressed(java.awt.event.KeyEvent evt) {//GEN-FIRST:event_txt_levy_trafficKeyPressed
}//GEN-LAST:event_txt_levy_trafficKeyPressed

private void jTable2KeyPressed(java.awt.event.KeyEvent evt) {//GEN-FIRST:event_jTable2KeyPressed
}//GEN-LAST:event_jTable2KeyPressed

private void txt_voyage_searchKeyTyped(java.awt.event.KeyEvent evt) {//GEN-FIRST:event_txt_voyage_searchKeyTyped
   // Changing the key char in keyTyped changes the character that gets inserted, so "a" is entered
   // as "A".
   char c= evt.getKeyChar();
        if (Character.isLowerCase(c)) {
            evt.setKeyChar(Character.toUpperCase(c));}
}//GEN-LAST:event_txt_voyage_searchKeyTyped

private void txt_clearernameKeyTyped(java.awt.event.KeyEvent evt) {//GEN-FIRST:event_txt_clearernameKeyTyped
   
     char c= evt.getKeyChar();
        if (Character.isLowerCase(c)) {
            evt.setKeyChar(Character.toUpperCase(c));}
}//GEN-LAST:event_txt_clearernameKeyTyped

private void txt_blnoKeyTyped(java.awt.event.KeyEvent evt) {//GEN-FIRST:event_txt_blnoKeyTyped
   
     char c= evt.getKeyChar();
        if (Character.isLowerCase(c)) {
            evt.setKeyChar(Character.toUpperCase(c));}
}//GEN-LAST:event_txt_blnoKeyTyped

private void txt_dfFocusGained(java.awt.event.FocusEvent evt) {//GEN-FIRST:event_txt_dfFocusGained
}//GEN-LAST:event_txt_dfFocusGained

private void txt_dfFocusLost(java.awt.event.FocusEvent evt) {//GEN-FIRST:event_txt_dfFocusLost
// txt_df is not among the fields that changetotal adds.
changetotal(); 
}//GEN-LAST:event_txt_dfFocusLost

private void txt_dfMouseClicked(java.awt.event.MouseEvent evt) {//GEN-FIRST:event_txt_dfMouseClicked
}//GEN-LAST:event_txt_dfMouseClicked

private void txt_dfMousePressed(java.awt.event.MouseEvent evt) {//GEN-FIRST:event_txt_dfMousePressed
}//GEN-LAST:event_txt_dfMousePressed

private void txt_dfActionPerformed(java.awt.event.ActionEvent evt) {//GEN-FIRST:event_txt_dfActionPerformed
}//GEN-LAST:event_txt_dfActionPerformed

private void txt_dfKeyPressed(java.awt.event.KeyEvent evt) {//GEN-FIRST:event_txt_dfKeyPressed
}//GEN-LAST:event_txt_dfKeyPressed

private void txt_trsFocusGained(java.awt.event.FocusEvent evt) {//GEN-FIRST:event_txt_trsFocusGained
       
}//GEN-LAST:event_txt_trsFocusGained

private void txt_trsFocusLost(java.awt.event.FocusEvent evt) {//GEN-FIRST:event_txt_trsFocusLost
       changetotal();
}//GEN-LAST:event_txt_trsFocusLost

private void txt_trsMouseClicked(java.awt.event.MouseEvent evt) {//GEN-FIRST:event_txt_trsMouseClicked
}//GEN-LAST:event_txt_trsMouseClicked

private void txt_trsMousePressed(java.awt.event.MouseEvent evt) {//GEN-FIRST:event_txt_trsMousePressed
}//GEN-LAST:event_txt_trsMousePressed

private void txt_trsActionPerformed(java.awt.event.ActionEvent evt) {//GEN-FIRST:event_txt_trsActionPerformed
}//GEN-LAST:event_txt_trsActionPerformed

private void txt_trsKeyPressed(java.awt.event.KeyEvent evt) {//GEN-FIRST:event_txt_trsKeyPressed
}//GEN-LAST:event_txt_trsKeyPressed

private void txt_insuranceFocusGained(java.awt.event.FocusEvent evt) {//GEN-FIRST:event_txt_insuranceFocusGained
        
}//GEN-LAST:event_txt_insuranceFocusGained

private void txt_insuranceFocusLost(java.awt.event.FocusEvent evt) {//GEN-FIRST:event_txt_insuranceFocusLost
          changetotal();
}//GEN-LAST:event_txt_insuranceFocusLost

private void txt_insuranceMouseClicked(java.awt.event.MouseEvent evt) {//GEN-FIRST:event_txt_insuranceMouseClicked
}//GEN-LAST:event_txt_insuranceMouseClicked

private void txt_insuranceMousePressed(java.awt.event.MouseEvent evt) {//GEN-FIRST:event_txt_insuranceMousePressed
}//GEN-LAST:event_txt_insuranceMousePressed

private void txt_insuranceActionPerformed(java.awt.event.ActionEvent evt) {//GEN-FIRST:event_txt_insuranceActionPerformed
}//GEN-LAST:event_txt_insuranceActionPerformed

private void txt_insuranceKeyPressed(java.awt.event.KeyEvent evt) {//GEN-FIRST:event_txt_insuranceKeyPressed
}//GEN-LAST:event_txt_insuranceKeyPressed

private void jBdelete1ActionPerformed(java.awt.event.ActionEvent evt) {//GEN-FIRST:event_jBdelete1ActionPerformed
           // Opens the print panel with the D/O of the delivery now on screen, as shown in
           // lbl_co_del_serial.
           jPanel4.setVisible(true);
      
       txtDelNo.setText(lbl_co_del_serial.getText());
}//GEN-LAST:event_jBdelete1ActionPerformed

private void jBrecalcActionPerformed(java.awt.event.ActionEvent evt) {//GEN-FIRST:event_jBrecalcActionPerformed
         // CalcDelivery refills every charge field from gdelset, overwriting any manual edits.
         // changetotal then brings ppd, we and ssc into the totals.
         CalcDelivery();changetotal();
         
}//GEN-LAST:event_jBrecalcActionPerformed

private void jBrecalcFocusGained(java.awt.event.FocusEvent evt) {//GEN-FIRST:event_jBrecalcFocusGained
jSpane3.setVisible(false);
}//GEN-LAST:event_jBrecalcFocusGained



    /**
     * Each method checks its own box, so up to four report viewers open, one per ticked copy, in
     * the order original, accounting, consignee, file copy.
     */
    private void jButton6ActionPerformed(java.awt.event.ActionEvent evt) {
        showorg();
          showacc();
          showcopy();
          showcopy2();
    }

    private void showorg() {
        // Nothing happens when the box is unticked.
        if (checkorg.isSelected()){
           
        // DelSerial is overwritten with the panel's D/O before it is passed as "cono".
        DelSerial=txtDelNo.getText();
        Map param1 = new HashMap();
        try {
            con = Connect.ConnectDB();
            param1.put("cono",DelSerial );
            param1.put("printby",Frmlogin.myname );
            param1.put("copy","ORIGINAL" );
            InputStream ist;
            // The compiled report is loaded from the classpath next to this class, in package GC.
            ist = this.getClass().getResourceAsStream("rep_gdel.jasper");

            JasperPrint jasperPrint;
            // fillReport runs the report's own query on con with these parameters. Of the
            // parameters, only "copy" differs between the four copies.
            jasperPrint = JasperFillManager.fillReport(ist, param1, con);

            // Passing false keeps the application running when the viewer window is closed.
            JasperViewer.viewReport(jasperPrint, false);

            // The connection is closed once the report is filled, because the viewer works from
            // the filled JasperPrint.
            con.close();
        } catch (SQLException | JRException ex) {
            // Errors from connecting or filling appear in a dialog, and the connection is closed
            // through Connect.close.
            JOptionPane.showMessageDialog(this, ex.getMessage());
            Connect.close(con);
            
        }
        }
    }
    private void printorg() {
        if (checkorg.isSelected()){
           
        DelSerial=txtDelNo.getText();
        Map param1 = new HashMap();
        try {
            con = Connect.ConnectDB();
            param1.put("cono",DelSerial );
            param1.put("printby",Frmlogin.myname );
            param1.put("copy","ORIGINAL" );
            InputStream ist;
            ist = this.getClass().getResourceAsStream("rep_gdel.jasper");
            JasperPrint jasperPrint;
            jasperPrint = JasperFillManager.fillReport(ist, param1, con);
            // Passing false sends the report straight to the default printer without showing a
            // print dialog.
            JasperPrintManager.printReport(jasperPrint, false);
            con.close();
        } catch (SQLException | JRException ex) {
            JOptionPane.showMessageDialog(this, ex.getMessage());
            Connect.close(con);
            
        }
        }
    }
    /**
     * Same steps as showorg, with the "copy" parameter set to ACCOUNTING.
     */
    private void showacc() {
        
         if (checkacc.isSelected()){
        DelSerial=txtDelNo.getText();
        Map param1 = new HashMap();
        try {
           con = Connect.ConnectDB();
            param1.put("cono",DelSerial );
            param1.put("printby",Frmlogin.myname );
            param1.put("copy","ACCOUNTING" );
            InputStream ist;
            ist = this.getClass().getResourceAsStream("rep_gdel.jasper");
            JasperPrint jasperPrint;
            jasperPrint = JasperFillManager.fillReport(ist, param1, con);
            JasperViewer.viewReport(jasperPrint, false);
            con.close();
        } catch (SQLException | JRException ex) {
            JOptionPane.showMessageDialog(this, ex.getMessage());
            Connect.close(con);
            
        }
         }
    }
    /**
     * Same steps as printorg, with the copy labelled ACCOUNTING.
     */
    private void printacc() {
        if (checkacc.isSelected()){  
        DelSerial=txtDelNo.getText();
        Map param1 = new HashMap();
        try {
            con = Connect.ConnectDB();
            param1.put("cono",DelSerial);
            param1.put("printby",Frmlogin.myname );
            param1.put("copy","ACCOUNTING" );
            InputStream ist;
            ist = this.getClass().getResourceAsStream("rep_gdel.jasper");
            JasperPrint jasperPrint;
            jasperPrint = JasperFillManager.fillReport(ist, param1, con);
            JasperPrintManager.printReport(jasperPrint, false);
            con.close();
        } catch (SQLException | JRException ex) {
            JOptionPane.showMessageDialog(this, ex.getMessage());
            Connect.close(con);
            
        }
        }
    }
    /**
     * Same steps as showorg, labelled CONSIGNEE. Here the connection is opened before DelSerial is
     * read, which does not change the report.
     */
    private void showcopy() {
        if (checkcopy1.isSelected()){
        Map param1 = new HashMap();
        try {
            con = Connect.ConnectDB();
            DelSerial=txtDelNo.getText();
            param1.put("cono",DelSerial);
            param1.put("printby",Frmlogin.myname );
            param1.put("copy","CONSIGNEE" );
            InputStream ist;
            ist = this.getClass().getResourceAsStream("rep_gdel.jasper");
            JasperPrint jasperPrint;
            jasperPrint = JasperFillManager.fillReport(ist, param1, con);
            JasperViewer.viewReport(jasperPrint, false);
            con.close();
        } catch (SQLException | JRException ex) {
            JOptionPane.showMessageDialog(this, ex.getMessage());
            Connect.close(con);
            
        }
        }
    }
    /**
     * Same steps as printorg, labelled CONSIGNEE.
     */
    private void printcopy() {
        if (checkcopy1.isSelected()){
        DelSerial=txtDelNo.getText();
        Map param1 = new HashMap();
        try {
          con = Connect.ConnectDB();
            param1.put("cono",DelSerial );
            param1.put("printby",Frmlogin.myname );
            param1.put("copy","CONSIGNEE" );
            InputStream ist;
            ist = this.getClass().getResourceAsStream("rep_gdel.jasper");
            JasperPrint jasperPrint;
            jasperPrint = JasperFillManager.fillReport(ist, param1, con);
            JasperPrintManager.printReport(jasperPrint, false);
            con.close();
        } catch (SQLException | JRException ex) {
            JOptionPane.showMessageDialog(this, ex.getMessage());
            Connect.close(con);
            
        }
        }
    }
    /**
     * Same steps as showorg, labelled FILE COPY.
     */
    private void showcopy2() {
        if (checkcopy2.isSelected()){
        Map param1 = new HashMap();
        try {
          con = Connect.ConnectDB();
            DelSerial=txtDelNo.getText();
            param1.put("cono",DelSerial  );
            param1.put("printby",Frmlogin.myname );
            param1.put("copy","FILE COPY" );
            InputStream ist;
            ist = this.getClass().getResourceAsStream("rep_gdel.jasper");
            JasperPrint jasperPrint;
            jasperPrint = JasperFillManager.fillReport(ist, param1, con);
            JasperViewer.viewReport(jasperPrint, false);
            con.close();
        } catch (SQLException | JRException ex) {
            JOptionPane.showMessageDialog(this, ex.getMessage());
            Connect.close(con);
            
        }
        }
    }
    
    
    /**
     * Same steps as printorg, labelled FILE COPY.
     */
    private void printcopy2() {
        if (checkcopy2.isSelected()){ 
        DelSerial=txtDelNo.getText();
        Map param1 = new HashMap();
        try {
            con = Connect.ConnectDB();
            param1.put("cono",DelSerial  );
            param1.put("printby",Frmlogin.myname );
            param1.put("copy","FILE COPY" );
            InputStream ist;
            ist = this.getClass().getResourceAsStream("rep_gdel.jasper");
            JasperPrint jasperPrint;
            jasperPrint = JasperFillManager.fillReport(ist, param1, con);
            JasperPrintManager.printReport(jasperPrint, false);
            con.close();
        } catch (SQLException | JRException ex) {
            JOptionPane.showMessageDialog(this, ex.getMessage());
            Connect.close(con);
            
        }
        }
    }
    
    private void jButton5ActionPerformed(java.awt.event.ActionEvent evt) {
         // Hides the print panel and returns focus to the serial field.
         txt_serial.requestFocus();
        jPanel4.setVisible(false);
        txt_serial.requestFocus();
    }

    private void jButton7ActionPerformed(java.awt.event.ActionEvent evt) {
         // Prints the ticked copies in a fixed order. Each print opens and closes its own
         // connection.
         printorg();
        printacc();
        printcopy();
        printcopy2();
    }

    private void jTnameSearch_noMousePressed(java.awt.event.MouseEvent evt) {
        jTnameSearch.getColumnModel().getColumn(0);
        int rowcheck = jTnameSearch.getSelectedRow();
        if (rowcheck > -1) {
            jTnameSearch.getValueAt(jTnameSearch.getSelectedRow(), 0).toString();
            String Bname= jTnameSearch.getValueAt(jTnameSearch.getSelectedRow(), 1).toString();
            txt_blno.setText(Bname);
            txt_serial.requestFocus();
            jSpane3.setVisible(false);
        }
    }

    /**
     * Fills the voyage selector with open manifest lines and hands rowSorter to jTable3.
     */
    public void LoadVoyage() {
        try {
            String sql1="";
            con1 = Connect.ConnectDB();
            DefaultTableModel model = (DefaultTableModel) jTable3.getModel();
            // A mast_status below 2 selects lines not yet delivered: DoSave and DoUpdate set 2,
            // and DoDelete sets 1 again. DISTINCT covers all seven columns, so a B/L whose lines
            // differ in weight or consignee shows one row per variant. The highest voyage serial
            // comes first.
            sql1 = "select distinct vessel,voyageno,voydate,mast_consignee,mast_weight,mast_blno,serial from gvoyage "
                    + "inner join gmanifest on gmanifest.mast_vslvoy=gvoyage.serial "
                    + "where mast_status< 2 order by serial desc ";
            // stmt1 is closed with con1 in the finally below.
            stmt1 = con1.createStatement(ResultSet.TYPE_SCROLL_SENSITIVE, ResultSet.CONCUR_UPDATABLE);
            rs = stmt1.executeQuery(sql1);
            int jCounter = 0;

            // The first pass only counts rows to size the array. The scrollable statement lets
            // beforeFirst rewind for the second pass.
            while (rs.next()) {
                jCounter++;
            }
            // With no open lines the method returns early. jTable3 stays as the caller emptied it,
            // focus does not move, and the finally block still closes con1.
            if (jCounter == 0) {
                return;
            }
            rs.beforeFirst();
            String[][] Data = new String[jCounter][7];

            int j = 0;
            String[] columnnames = {"B/L No.", " Consignee",  "Weight ", "Vessel ", "Dated",  "Voyage", "V.ID"};
            while (rs.next()) {
               
                Data[j][0] = rs.getString("mast_blno");
                Data[j][1] = rs.getString("mast_consignee");
                 Data[j][2] = rs.getString("MAST_WEIGHT");
                Data[j][3] = rs.getString("vessel");
                 Data[j][4] = rs.getString("voydate");
                Data[j][5] = rs.getString("voyageno");
                Data[j][6] = rs.getString("serial");
                j++;
            }
             jScrollPane5.setVisible(true);
            // A new model and a new sorter replace the old ones, so filter text typed earlier is
            // not applied until the search field changes again.
            tableModel = new DefaultTableModel(Data, columnnames);
            jTable3.setModel(tableModel);

            jTable3.setSelectionMode(ListSelectionModel.SINGLE_INTERVAL_SELECTION);
            rowSorter = new TableRowSorter<>(jTable3.getModel());
            jTable3.setRowSorter(rowSorter);

            jScrollPane5.setViewportView(jTable3);
            jTable3.setFillsViewportHeight(true);
            jTable3.setVisible(true);
            rs.close();
            flag = "text";
            // Focus goes to the search field so that typing filters jTable3 at once.
            txt_voyage_search.requestFocus();

        } catch (SQLException ex) {
            System.out.println(ex);
        } finally {
            // Runs on the early return too, so con1 is closed on every path out of the try.
            Connect.close(con1);
        }

    }

    /**
     * @param args the command line arguments
     */
    public static void main(String args[]) {
        /* Set the Nimbus look and feel */
        try {
            // Uses Nimbus when it is installed; otherwise the default look and feel stays.
            for (javax.swing.UIManager.LookAndFeelInfo info : javax.swing.UIManager.getInstalledLookAndFeels()) {
                if ("Nimbus".equals(info.getName())) {
                    javax.swing.UIManager.setLookAndFeel(info.getClassName());
                    break;
                }
            }
        } catch (ClassNotFoundException | InstantiationException | IllegalAccessException | javax.swing.UnsupportedLookAndFeelException ex) {
            java.util.logging.Logger.getLogger(FrmGDelivery.class.getName()).log(java.util.logging.Level.SEVERE, null, ex);
        }

        /* Create and display the form */
        java.awt.EventQueue.invokeLater(new Runnable() {
            public void run() {
                // The form is created on the event dispatch thread, as Swing requires.
                new FrmGDelivery().setVisible(true);
            }
        });
    }

    /**
     * Lists the distinct open B/L numbers of the voyage in lbl_Vslid in the B/L pop-up.
     */
    public void LoadBls() {
        try {
            String sql1="";
            con1 = Connect.ConnectDB();
            DefaultTableModel model = (DefaultTableModel) jTable1.getModel();
            sql1 = "select distinct mast_blno from gmanifest where mast_status<2 and mast_vslvoy = ? ";
            PreparedStatement pstBls = con1.prepareStatement(sql1, ResultSet.TYPE_SCROLL_SENSITIVE, ResultSet.CONCUR_UPDATABLE);
            pstBls.setString(1, lbl_Vslid.getText().trim());
            stmt1 = pstBls;
            rs = pstBls.executeQuery();
            int jCounter = 0;

            while (rs.next()) {
                jCounter++;
            }
            // When the voyage has no open B/L, the form is reset through Undo and a message is
            // shown.
            if (jCounter == 0) {
                jBundo.requestFocus();
                jBundo.doClick();
                JOptionPane.showMessageDialog(null, "لاتوجد بوالص معلقة");
               
                return;
            }
            rs.beforeFirst();
            // DefaultTableModel takes its column count from columnnames, so each row keeps only
            // the B/L number in column 0.
            String[] columnnames = {""};
            String[][] Data = new String[jCounter][2];
            int j = 0;
            while (rs.next()) {
                Data[j][0] = rs.getString("mast_blno");
                j++;
            }
            jScrollPane2.setVisible(true);
            tableModel = new DefaultTableModel(Data, columnnames);
            jTblno.setModel(tableModel);

            jTnameSearch.setSelectionMode(ListSelectionModel.SINGLE_INTERVAL_SELECTION);
            // rowSorter moves to jTblno, so the txt_blno listener now filters this list.
            rowSorter = new TableRowSorter<>(jTblno.getModel());
            jTblno.setRowSorter(rowSorter);

            jScrollPane2.setViewportView(jTblno);
            jTblno.setFillsViewportHeight(true);
            jTblno.setVisible(true);
            rs.close();
            jPanel1.setVisible(true);
            jScrollPane2.setVisible(true);
            jSpane3.setVisible(true);
            flag = "text";
        } catch (SQLException ex) {
            System.out.println(ex);
        }

    }

    public void LoadTable2() {
        try {
            int jCounter = 0;
            String[] columnnames = {"اسم السحاب", "رقم"};
            String[][] Data = new String[jCounter][2];
            int j = 0;
            while (rs.next()) {
                Data[j][0] = "12";
                Data[j][1] = "23";
                j++;
            }
            tableModel = new DefaultTableModel(Data, columnnames);
            jTable1 = new JTable(tableModel) {
                @Override
                public boolean isCellEditable(int _rowIndex, int _colIndex) {

                    return false;
                }
            };
            jTable1.setSelectionMode(ListSelectionModel.SINGLE_INTERVAL_SELECTION);
            rowSorter = new TableRowSorter<>(jTable1.getModel());
            jTable1.setRowSorter(rowSorter);

            jSpane3.setViewportView(jTable1);
            jTable1.setFillsViewportHeight(true);
        } catch (SQLException ex) {
            System.out.println(ex);
        }

    }

    /**
     * Idle state: New and Find are shown, Update and Delete are hidden. The Save button's
     * visibility is left as it was.
     */
    private void starter() {
        jBupdate.setVisible(false);
        jBdelete.setVisible(false);
        jBnew.setVisible(true);
        jBsearch.setVisible(true);
        jBnew.requestFocus();
        jSpane3.setVisible(false);
    }

    /**
     * Inserts the gdelivery header and marks each line in jTable1 as delivered, all in one
     * transaction on con1.
     */
    public void DoSave() {
        try {
            DefaultTableModel model = (DefaultTableModel) jTable1.getModel();
            con1 = null;
            con1 = Connect.ConnectDB();
                       
            // With auto-commit off, the insert and every manifest update commit together at
            // commit(), or are rolled back on an SQLException.
            con1.setAutoCommit(false);
            String sql1 = "INSERT into Gdelivery (del_serial ,co_del,del_date ,clearername,stevedoring ,direct," +
                    "landing,delivery  ,stamp ,levy_traffic,ppd,we," +
                    "ssc ,services, eus ,food  ,df ,trs,"
                    + "insurance ,do_stamp,notification,others,total ,vat,gtotal,douser) values "
                    + "(?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?)";
            PreparedStatement pst = con1.prepareStatement(sql1);
            // del_serial and co_del come from the values that Loadserial has just placed in
            // txt_serial and lbl_co_del_serial.
            pst.setString(1, txt_serial.getText());
            pst.setString(2, lbl_co_del_serial.getText());
           // The date is stored as the editor's text in yyyy-MM-dd form, not as a Date value.
           pst.setString(3, ((JTextField) txt_date.getDateEditor().getUiComponent()).getText());
           
            pst.setString(4, txt_clearername.getText());
            // Stevedoring (5), delivery (8) and df (17) are stored as 0, whatever the hidden
            // fields hold.
            pst.setDouble(5, 0);
            // Every parseDouble call runs before the first executeBatch, so an empty or
            // non-numeric charge throws NumberFormatException before anything is written. That
            // exception is not an SQLException, so it leaves the method without the error dialog,
            // after the finally block closes con1.
            pst.setDouble(6, Double.parseDouble(txt_direct.getText()));
            pst.setDouble(7, Double.parseDouble(txt_landing.getText()));
            pst.setDouble(8, 0);
            pst.setDouble(9, Double.parseDouble(txt_stamp.getText()));
            pst.setDouble(10, Double.parseDouble(txt_levy_traffic.getText()));
            pst.setDouble(11, Double.parseDouble(txt_ppd.getText()));
            pst.setDouble(12, Double.parseDouble(txt_we.getText()));
            pst.setDouble(13, Double.parseDouble(txt_ssc.getText()));
           
            pst.setDouble(14, Double.parseDouble(txt_services.getText()));
            pst.setDouble(15, Double.parseDouble(txt_eus.getText()));
            pst.setDouble(16, Double.parseDouble(txt_food.getText()));
            pst.setDouble(17, 0);
         
            pst.setDouble(18, Double.parseDouble(txt_trs.getText()));
            pst.setDouble(19, Double.parseDouble(txt_insurance.getText()));
            pst.setDouble(20, Double.parseDouble(txt_do_stamp.getText()));
            pst.setDouble(21, Double.parseDouble(txt_notification.getText()));
            pst.setDouble(22, Double.parseDouble(txt_others.getText()));
            pst.setDouble(23, Double.parseDouble(txt_total.getText()));
            
           
            pst.setDouble(24, Double.parseDouble(txt_vat.getText()));
            pst.setDouble(25, Double.parseDouble(txt_gtotal.getText()));
             pst.setString(26,Frmlogin.myname);
            // A batch of one row; executeBatch sends the insert.
            pst.addBatch();
            pst.executeBatch();
            
             for (int i = 0; i < model.getRowCount(); i++) {
            // Each line gets status 2, which removes it from the voyage selector, and a
            // mast_d_serial equal to the new del_serial, the key SearchDeliveries and LoadSingeDel
            // join on. Cells are read by column: 6 lot, 5 cargo, 3 type, 4 marks, 1 packages, 2
            // weight, 0 mast_id.
            String sql3 = "update  Gmanifest set "
                    + "mast_status=? ,mast_d_serial=?, mast_consignee=?,mast_lotno=?,mast_cargo=?,mast_type=? ,mast_cn=? ,mast_nop =? ,mast_weight=? where mast_id= ?  ";
            PreparedStatement pst1 = con1.prepareStatement(sql3);
           
           
             pst1.setString(1, "2");
                        pst1.setString(2,txt_serial.getText() );
                        pst1.setString(3,txt_mast_consignee.getText() );
                        pst1.setString(4,model.getValueAt(i, 6).toString() );
                        pst1.setString(5,model.getValueAt(i, 5).toString() );
                        pst1.setString(6,model.getValueAt(i, 3).toString() );
                        pst1.setString(7,model.getValueAt(i, 4).toString() );
                        pst1.setString(8,model.getValueAt(i, 1).toString() );
                        pst1.setString(9,model.getValueAt(i, 2).toString() );
                        pst1.setString(10,model.getValueAt(i, 0).toString() );
                       
           
            pst1.addBatch();
            pst1.executeBatch();
}
            // The commit happens only after every line has been updated.
            con1.commit();
            JOptionPane.showMessageDialog(null, "تم الحفظ بنجاح");

            // After a save the form returns to its idle state. txt_stevedoring gets its "0" back
            // because doClear emptied it.
            doClear();
             starter();
           txt_stevedoring.setText("0");
        } catch (SQLException ex) {
           System.out.println(ex.getMessage());
         // Prints any chained exception the driver attached to the failure.
         System.out.println(ex.getNextException());
         // The rollback undoes the insert and any line updates sent before the failure.
         try { if (con1 != null) { con1.rollback(); } } catch (SQLException e) { System.out.println(e); }
         JOptionPane.showMessageDialog(null, ex.getMessage());
        } finally {
            Connect.close(con1);
        }
    }

    /**
     * Rewrites the header of the D/O in DelSerial and the fields of every line in jTable1, in one
     * transaction.
     */
    public void DoUpdate(){
     
        try {
            
            // The date is reset to today first, so an update also moves del_date to the day of the
            // update.
            txt_date.setDate(Calendar.getInstance().getTime());
            
            Calendar cal = Calendar.getInstance();
            cal.setLenient(false);
            cal.setTime(txt_date.getDate());
            try {
                cal.getTime();
            } catch (Exception e) {
                JOptionPane.showMessageDialog(null,e + " التاريخ غير صحيح الرجاء  راجعه");
                txt_date.requestFocus();
            }
       
        DefaultTableModel model = (DefaultTableModel) jTable1.getModel();
             con1 = null;     
         con1 =  Connect.ConnectDB();
         con1.setAutoCommit(false);
            String sql1 = "update  Gdelivery set del_date=? ,clearername=?,stevedoring =?,direct=?,landing =? "
                    + ",delivery=? ,stamp=?,levy_traffic=? "
                    + ",ppd=? ,we=? ,ssc=?   ,services=? ,eus=? "
                    + ",food=? ,df=?"
                    + ",trs=? ,insurance=? ,do_stamp=? "
                    + ",notification=? ,others=?"
                    + ",total=? ,vat=? ,gtotal=? ,douser=? where co_del=? ";
            PreparedStatement pst = con1.prepareStatement(sql1);
               
            // Unlike DoSave, this method writes stevedoring, delivery and df from their fields.
            pst.setString(1,((JTextField)txt_date.getDateEditor().getUiComponent()).getText());
            pst.setString(2,txt_clearername.getText());
            pst.setDouble(3,Double.parseDouble(txt_stevedoring.getText()));
            pst.setDouble(4,Double.parseDouble(txt_direct.getText()));
            pst.setDouble(5,Double.parseDouble(txt_landing.getText()));
            pst.setDouble(6,Double.parseDouble(txt_delivery.getText()));
            pst.setDouble(7,Double.parseDouble(txt_stamp.getText()));
            pst.setDouble(8,Double.parseDouble(txt_levy_traffic.getText()));
            pst.setDouble(9,Double.parseDouble(txt_ppd.getText()));
            pst.setDouble(10,Double.parseDouble(txt_we.getText()));
            pst.setDouble(11,Double.parseDouble(txt_ssc.getText()));
            pst.setDouble(12,Double.parseDouble(txt_services.getText()));
            pst.setDouble(13,Double.parseDouble(txt_eus.getText()));
            pst.setDouble(14,Double.parseDouble(txt_food.getText()));
            pst.setDouble(15,Double.parseDouble(txt_df.getText()));
            pst.setDouble(16,Double.parseDouble(txt_trs.getText()));
            pst.setDouble(17,Double.parseDouble(txt_insurance.getText()));
            pst.setDouble(18,Double.parseDouble(txt_do_stamp.getText()));
            pst.setDouble(19,Double.parseDouble(txt_notification.getText()));
            pst.setDouble(20,Double.parseDouble(txt_others.getText()));
            pst.setDouble(21,Double.parseDouble(txt_total.getText()));
            pst.setDouble(22,Double.parseDouble(txt_vat.getText()));
            pst.setDouble(23,Double.parseDouble(txt_gtotal.getText()));
            pst.setString(24,Frmlogin.myname);
            // DelSerial must hold the co_del of the delivery being edited, as set by View
            // Delivery. A later show or print replaces it with txtDelNo's text.
            pst.setString(25,DelSerial);
            pst.addBatch();
            
        // Each manifest line is updated and executed on its own before the delivery header batch
        // runs; all of it is committed together or rolled back.
        for (int i = 0; i < model.getRowCount(); i++) {
                 System.out.println(model.getValueAt(i, 0).toString());
           String sql3 = "update  Gmanifest set mast_status=? , mast_consignee=?,mast_lotno=?"
                    + ",mast_cargo=?,mast_type=? ,mast_cn=? ,mast_nop =? ,mast_weight=? where mast_id= ?  ";
                  PreparedStatement pst1 = con1.prepareStatement(sql3);
                   // mast_d_serial is not changed here, so each line stays linked to its delivery.
                   pst1.setString(1, "2");
                   pst1.setString(2,txt_mast_consignee.getText()); //  name
                   pst1.setString(3, model.getValueAt(i, 6).toString()); // lotno 
                   pst1.setString(4,  model.getValueAt(i, 5).toString());    //  cargo 
                   pst1.setString(5,  model.getValueAt(i, 3).toString()); // type  
                   pst1.setString(6,  model.getValueAt(i, 4).toString()); // cn
                   pst1.setString(7,  model.getValueAt(i, 1).toString()); // nop  
                   pst1.setString(8,  model.getValueAt(i, 2).toString()); // weight 
                   pst1.setString(9,  model.getValueAt(i, 0).toString()); // id
                   pst1.addBatch();
                   pst1.executeBatch();
        }   
         
          pst.executeBatch();
          con1.commit();
       
          JOptionPane.showMessageDialog(null, "تم  التعديل بنجاح");
      doClear();
              
             starter();
      
    } catch (SQLException ex) {

            // On failure none of the update is kept: the line updates sent so far are rolled back
            // along with the header.
            System.out.println(ex.getMessage());
            System.out.println(ex.getNextException());
            try { if (con1 != null) { con1.rollback(); } } catch (SQLException e) { System.out.println(e); }
            JOptionPane.showMessageDialog(null, ex.getMessage());
        } finally {
            Connect.close(con1);
        }  
        
}
    public void updateCheckAll()
    {
    }         
        /**
         * Saves through DoSave without the row check and the serial refresh that the Save button
         * performs first.
         */
        public void CheckAll(){
        DoSave();  
           
}  
    /**
     * Returns the form to its idle state and empties the line table.
     */
    public void doClear() {
        // Clears every JTextField in the content pane, including those nested in the search frame
        // and print panel and the date chooser's own editor field. Each lookup field that is
        // cleared also removes its table filter.
        clearTextFields(getContentPane());
        // Runs after the clearing because clearTextFields also empties the date editor.
        txt_date.setDate(Calendar.getInstance().getTime());
        jBnew.setVisible(true);
        jBupdate.setVisible(false);
        jBdelete.setVisible(false);
        jBsearch.setVisible(true);
        jBundo.setVisible(true);
        jSpane3.setVisible(false);
        
        ((DefaultTableModel) jTable1.getModel()).setNumRows(0);
         jBnew.requestFocus();
     jPanel4.setVisible(false);
    }

    /**
     * Same numbering and button setup as doNew, without emptying jTable1 or moving focus.
     */
    public void DoNewFmHere() {
         Loadserial();
    
        jBnew.setVisible(false);
        jBupdate.setVisible(false);
        jBdelete.setVisible(false);
        jBsearch.setVisible(true);
        jBundo.setVisible(true);
        jBsave.setVisible(true);
        jSpane3.setVisible(false);
    }
 
    /**
     * Numbers the new delivery and switches to entry mode, with Save shown in place of New and the
     * line table emptied.
     */
    public void doNew() {
        Loadserial();
     
        jBnew.setVisible(false);
        jBupdate.setVisible(false);
        jBdelete.setVisible(false);
        jBsearch.setVisible(true);
        jBundo.setVisible(true);
        jBsave.setVisible(true);
        jSpane3.setVisible(false);
                 ((DefaultTableModel) jTable1.getModel()).setNumRows(0);
              
        // Focus goes to txt_blno, which cannot be typed into; the B/L arrives from the voyage
        // selector.
        txt_blno.requestFocus();
    }
      public void DoConnect() {
        con1 =  Connect.ConnectDB();
    }
 /**
  * Only shows a warning; nothing is returned or stored. The pattern accepts digits and dots in any
  * order, so "1.2.3" passes, while "" and "12a" get the warning.
  */
 public void checkNoPoint(String str) {
      if (!str.matches("[0-9.]+"))  {
       JOptionPane.showMessageDialog(null, "ادخل مبلغ صحيح");
      }
 }
  /**
   * The result is left in numberFlag as the text "true" or "false", and callers compare that text.
   * An empty string counts as valid.
   */
  public void checkNo(String str) {
       numberFlag = "true";
                String[] intVal = {"0","1","3","4","5","6","7","8","9"};
                String textboxvalue = str;
                int textboxlen = textboxvalue.length();
                String substr = "";
                int invalid = 0;
                // Each character is checked on its own. For "12a" the loop passes "1" and "2" and
                // stops at "a" with numberFlag set to "false".
                for (int i = 0; i < textboxlen; i++) {
     
                substr = textboxvalue.substring(i, (i + 1));
                switch (substr) {
                    case "0": case "1": case "2": case "3": case "4":
                    case "5": case "6": case "7": case "8": case "9": break;
                    default:
                        // stop at the first non-digit character
                        JOptionPane.showMessageDialog(null, 
                        "لايمكن ان يحتوي رقم الحساب علي حروف ");
                                numberFlag = "false";
                        invalid = 1;
                        return;
                }
                }
    }
     /**
      * Appends to jTable1 every gmanifest line of the B/L in txt_blno on voyage vNo, whatever its
      * status. It also copies consignee and port of loading from the rows, so with several rows
      * the last row's values remain.
      */
     public void LoadLineInJtable(int vNo) {
        try {
            con1 =  Connect.ConnectDB();
            // vNo is an int, so only digits can reach the query text; the B/L number is bound as a
            // parameter.
            String sql1 = "select * from gmanifest where mast_blno= ? and mast_vslvoy="+vNo+"  ";
            PreparedStatement pst = con1.prepareStatement(sql1, ResultSet.TYPE_SCROLL_SENSITIVE, ResultSet.CONCUR_UPDATABLE);
            pst.setString(1, txt_blno.getText());
            stmt1 = pst;
            rs = pst.executeQuery();
            DefaultTableModel model = (DefaultTableModel) jTable1.getModel();
            while (rs.next()) {
                txt_mast_consignee.setText(rs.getString("mast_consignee"));
              txt_pol.setText(rs.getString("mast_pol"));
           // The values are added in jTable1's column order: mast_id, packages, weight, type,
           // marks, cargo, lot number.
           model.addRow(new Object[]{
               rs.getString("mast_id"), rs.getString("mast_nop"), 
                                     rs.getString("mast_weight"),
                                     rs.getString("mast_type"), 
                                     rs.getString("mast_cn"),
                                     rs.getString("mast_cargo"),
                                     rs.getString("mast_lotno")
                                   });
            }
        } catch (SQLException ex) {
            System.out.println(ex.getMessage());
        } finally {
            // The connection closes here whether or not the query failed.
            Connect.close(con1);
        }
    }
 /**
  * Sets txt_date to today and numbers the delivery from that year's rows only. txt_serial becomes
  * that year's highest del_serial plus one; an empty year gives a NULL maximum, which getInt reads
  * as 0, so the result is 1. The label counter comes from the co_del of that year's row with the
  * highest id.
  */
 public void Loadserial2() {
        try {
      txt_date.setDate(Calendar.getInstance().getTime());
            con1 =  Connect.ConnectDB();
            
              Calendar cal = Calendar.getInstance();
              cal.setLenient(false);
              cal.setTime(txt_date.getDate());
                int yr = cal.get(Calendar.YEAR );
                int cont=0;
             String sql = "select max(del_serial) as del_serial from gdelivery  where year(del_date)="+yr+" order by id desc"; 
             String sql1 = "select (co_del) as sercont from gdelivery  where year(del_date)="+yr+" order by id desc"; 
             
            PreparedStatement pst = con1.prepareStatement(sql);
            PreparedStatement pst1 = con1.prepareStatement(sql1);
            rs = pst.executeQuery();
            rs1 = pst1.executeQuery();
            // The default "1/yr" stays when the year has no gdelivery rows.
            lbl_co_del_serial.setText("1"+"/"+yr);
             if (rs.next()) {
                   topNumber = rs.getInt("del_serial");
                   topNumber++;
                   txt_serial.setText(String.valueOf(topNumber));
                   
                }
             if (rs1.next()) {
                   cont = rs1.getInt("sercont");
                   cont = cont+1;
                   lbl_co_del_serial.setText(String.valueOf(cont)+"/"+yr);
                }
             
                rs.close();
               
        } catch (SQLException ex) {
            System.out.println(ex.getMessage());
        }
    }
    
  /**
   * txt_date must hold a date before this runs, because the year comes from it. The serial is the
   * highest one over all years plus one, or "1" on an empty table. The label counter restarts
   * every year: a highest D/O number of 4 this year gives "5/yr".
   */
  public void Loadserial() {
        try {
           con1 = Connect.ConnectDB();
            Calendar cal = Calendar.getInstance();
            cal.setLenient(false);
            cal.setTime(txt_date.getDate());
            int yr = cal.get(Calendar.YEAR);
            int cont = 0;

            String sql  = "select del_serial from gdelivery  order by del_serial desc  ";
            // SUBSTRING_INDEX keeps the text before the first "/", so "12/yr" counts as 12. MAX
            // over no rows still returns one row holding NULL, which getInt reads as 0, so a new
            // year starts at "1/yr".
            String sql1 = "select max(cast(substring_index(co_del,'/',1) as unsigned)) as sercont from gdelivery  where year(del_date)=" + yr + " ";

            PreparedStatement pst  = con1.prepareStatement(sql);
            PreparedStatement pst1 = con1.prepareStatement(sql1);
            rs  = pst.executeQuery();
            rs1 = pst1.executeQuery();

            lbl_co_del_serial.setText("1" + "/" + yr);

            if (rs.next()) {
                topNumber = rs.getInt("del_serial");
                topNumber++;
                txt_serial.setText(String.valueOf(topNumber));
            } else {
                txt_serial.setText("1");
            }

            if (rs1.next()) {
                cont = rs1.getInt("sercont");
                cont = cont + 1;
                lbl_co_del_serial.setText(String.valueOf(cont) + "/" + yr);
            }

            rs.close();
            Connect.close(con1);
 
        } catch (SQLException ex) {
            System.out.println(ex.getMessage());
        }
    }
  
    
 /**
  * Checks the B/L text with checkNo, switches to entry mode when New is visible, and loads the
  * lines of the voyage selected in jTable3, whose column 6 is the voyage serial.
  */
 private void checkUp() {
       DefaultTableModel model = (DefaultTableModel) jTable1.getModel();
           jComboBox1.getSelectedItem().toString().trim();
         checkNo(txt_blno.getText());
           if (numberFlag.equals("false")) {
              JOptionPane.showMessageDialog(null, " الرجاء رقم حساب صحيح" );
              return;
           }
                 
           if (jBnew.isVisible() && jBnew.isVisible()) { 
               DoNewFmHere();
            }
             // A row must be selected in jTable3; with none, getSelectedRow gives -1 and
             // getValueAt throws.
             String Vslid = jTable3.getValueAt(jTable3.getSelectedRow(),6).toString().trim();
            LoadLineInJtable(Integer.parseInt(Vslid));
    }
   
    /**
     * Edit mode after View Delivery: Update, Delete and Undo are shown, and New, Find and Save are
     * hidden, so a loaded delivery cannot be saved again as a new one.
     */
    public void updateState() {
        jBnew.setVisible(false);
        jBupdate.setVisible(true);
        jBdelete.setVisible(true);
        jBsearch.setVisible(false);
        jBundo.setVisible(true);
        jBsave.setVisible(false);
        jSpane3.setVisible(false);    
        jBundo.requestFocus();
        
    }

    public void loadDataToTextField() {
    }
    /**
     * After the user confirms, deletes the gdelivery row whose del_serial is in txt_serial. Each
     * line in jTable1 returns to status 1 with mast_d_serial 0, so the lines appear again in the
     * voyage selector.
     */
    public void DoDelete() {
     int selectedOption = JOptionPane.showConfirmDialog(null,"هل ترغب في حذف السجل ", "تأكيد", JOptionPane.YES_NO_OPTION);
     con=null;  
     if(selectedOption == JOptionPane.YES_OPTION)
             {
        try{   
             PreparedStatement pst1 = null;
              
            con1 =  Connect.ConnectDB();
            // Delete is visible only in edit mode, so txt_serial then holds the del_serial that
            // LoadSingeDel loaded.
            String sql1 = "delete  from gdelivery where del_serial = ?";
            PreparedStatement pst = con1.prepareStatement(sql1);
            pst.setString(1, txt_serial.getText());
            pst.addBatch();
            con1=null;     
            con1 =  Connect.ConnectDB();
            DefaultTableModel model = (DefaultTableModel) jTable1.getModel();
           // release every manifest line of the deleted delivery
           String sql3 = "update  Gmanifest set mast_status=1,mast_d_serial=0 where mast_id= ?  ";
                  // One statement is prepared for all the lines, and each mast_id is added to its
                  // batch.
                  pst1 = con1.prepareStatement(sql3);
         for (int i = 0; i < model.getRowCount(); i++) {
                  pst1.setString(1, model.getValueAt(i, 0).toString());
                  pst1.addBatch(); 
          }   
              
         // The gdelivery delete is sent before the line updates.
         pst.executeBatch();  
         pst1.executeBatch();
         pst.getConnection().close();
         doClear();
        starter();
             con1.close();
             JOptionPane.showMessageDialog(null, "Record deleted ");
             doClear();
      } catch (SQLException ex) {
            System.out.println(ex.getMessage());
        }
    }
   }

    public void updateDoDelete() {

         con1=null;     
    try {
        con1 =  Connect.ConnectDB();
          String sql1 = "delete  from gdelivery where del_serial  ";
            PreparedStatement pst = con1.prepareStatement(sql1);
            pst.executeUpdate();
            con1.close();
        } catch (SQLException ex) {
            System.out.println(ex.getMessage());
        }
    }
  /**
   * NoFlag becomes 1 only for one or more digits, so "" and "12.5" both give 0.
   */
  private void checkAllDigits(String et) {
        String NumberPattern = "[0-9]+";
if (et.matches(NumberPattern)) {
    //st does contain numbers
   NoFlag=1;
} else {
    //st does not contain numbers
    NoFlag=0;
}
    }         
   
    /**
     * Opens con and prints one line for each carotype row.
     */
    public void connectsqlserver() {
        con = null;
        try {
         con =  Connect.ConnectDB();
            PreparedStatement ps1 = con.prepareStatement("select * from carotype");
            rs1 = ps1.executeQuery();
            while (rs1.next()) {
                System.out.println("result set is not empty");
            }
        } catch (Exception e) {
            System.out.println("Generated exception is " + e);
        }
    }
    
    /**
     * Whole-number charge calculation over fewer cargo types, filling the same charge fields from
     * gdelset.
     */
    public void CalcDelivery2() {
      
    double totalWeight=0;
    int Saloon=0;
    int Pickup=0;
    int Lorries=0;
    int Lbus=0;
    int Trucks=0;
    int Trailers=0;
    int Heavy=0;
    int Sbus=0;
    int Gcargo=0;
    int Landing=0;
    int GCWtot=0;
    int Wtot=0;
    int cont20=0;
    int cont40=0;
    int cattleval=0;
    DefaultTableModel model = (DefaultTableModel) jTable1.getModel();
        int j=0;
        int Gcount=0;
        j = model.getRowCount();
       // count the lines of each cargo type
       for (int i = 0; i < j; i++) {
         // Integer.parseInt needs whole numbers in the weight column. A value such as "1500.5"
         // throws NumberFormatException before the database is read.
         Wtot+=Integer.parseInt(model.getValueAt(i, 2).toString());
         String Ctype = model.getValueAt(i,3).toString().trim();
        if (Ctype.equals("SALOON")) {
            Saloon++; }
         if (Ctype.equals("PICK UP")) {
          Pickup++;}
         if (Ctype.equals("LORRY")) {
         Lorries++;}
        if (Ctype.equals("L.BUS")) {
         Lbus++;}
        if (Ctype.equals("TRUCK")) {
          Trucks++;}
        if (Ctype.equals("TRAILER")) {
         Trailers++;}
        if (Ctype.equals("HEAVY LIFT")) {
         Heavy++;}
        if (Ctype.equals("SMALL BUS")) {
             Sbus++;}
        if (Ctype.equals("20GP")) {
              cont20++;}
        if (Ctype.equals("40GP")) {
               cont40++;}
        if (Ctype.equals("CATTLE")) {
               cattleval++;}
       if (Ctype.equals("G/C")) {
           Gcount++;
           GCWtot+= Integer.parseInt(model.getValueAt(i, 1).toString());
            }
      }
        try {
          con1 =  Connect.ConnectDB();
      String sql1 = "select * from gdelset";
          stmt1 = con1.createStatement(ResultSet.TYPE_SCROLL_SENSITIVE, ResultSet.CONCUR_UPDATABLE);
        rs = stmt1.executeQuery(sql1);
              while (rs.next()) {
              // apply the delivery settings rates to the counted cargo
                  Saloon=Saloon* rs.getInt("dsett_saloon");
                 Pickup=Pickup* rs.getInt("dsett_pickup");
                  Lorries=Lorries* rs.getInt("dsett_lorries");
                  Lbus=Lbus* rs.getInt("dsett_sbus");
                  Trucks=Trucks* rs.getInt("dsett_trucks");
                   Trailers=Trailers* rs.getInt("dsett_trailers");
                cont20=cont20*rs.getInt("dsett_cont20");
               cont40=cont40*rs.getInt("dsett_cont40");
                  Heavy= Heavy*rs.getInt("dsett_heavy"); 
                  int GcargoLand=GCWtot* rs.getInt("dsett_gc");
                  Landing=Saloon+Pickup+Lorries+Lbus+Trucks+Trailers+Heavy+GcargoLand+cont20+cont40;
                     String str1 = Integer.toString(Landing);
                    txt_landing.setText(str1);
                    txt_delivery.setText(rs.getString("dsett_do"));
                  txt_direct.setText(rs.getString("dsett_ddelivery"));
                   for (int i = 0; i < j; i++) {
             totalWeight+=Double.parseDouble(model.getValueAt(i, 2).toString());}
                   // Weight is charged per 1000 units, and the result is formatted with two
                   // decimals.
                   String strvat = String.valueOf((totalWeight/1000)*Double.parseDouble(rs.getString("dsett_ppd")));
                   String strvat0 =String.format("%.2f",Double.valueOf(strvat));
                   txt_ppd.setText(strvat0);
                   
                  String strvat1 = String.valueOf((totalWeight/1000)*Double.parseDouble(rs.getString("dsett_we")));
                   String strvat10 =String.format("%.2f",Double.valueOf(strvat1));
                 txt_we.setText(strvat10);
                  String strvat2 = String.valueOf((totalWeight/1000)*Double.parseDouble(rs.getString("dsett_ssc")));
                   String strvat20 =String.format("%.2f",Double.valueOf(strvat2));
                    txt_ssc.setText(strvat20);
                    txt_stamp.setText(rs.getString("dsett_stamp"));
                txt_eus.setText(rs.getString("dsett_eus"));
                  txt_others.setText(rs.getString("dsett_administration"));
                txt_food.setText(rs.getString("dsett_food"));
                txt_levy_traffic.setText(rs.getString("dsett_levy_traffic"));
                txt_notification.setText(rs.getString("dsett_notification"));
                txt_do_stamp.setText(rs.getString("dsett_do_stamp"));
                txt_services.setText(rs.getString("dsett_services"));
                    txt_trs.setText(rs.getString("dsett_trs"));
                txt_insurance.setText(rs.getString("dsett_insurance"));
                double lnd = Landing;
              Double total = lnd+rs.getDouble("dsett_ddelivery")+
                                            rs.getDouble("dsett_stamp")+                                                                                        
                                            rs.getDouble("dsett_levy_traffic")+
                                            rs.getDouble("dsett_services")+
                                            rs.getDouble("dsett_insurance")+
                                             rs.getDouble("dsett_food")+
                                            rs.getDouble("dsett_trs")+
                                            rs.getDouble("dsett_insurance")+
                                            rs.getDouble("dsett_do_stamp")+
                                            rs.getDouble("dsett_notification")+
                                            rs.getDouble("dsett_administration")+
                                            rs.getDouble("dsett_eus");
           	Double vat=rs.getDouble("dsett_vat");
                // VAT is charged on the landing amount only.
                vat=(vat* Landing);
                 String strvat5 =String.format("%.2f",vat);
                  double Gtotal=vat+total; 
                  String strtotal =String.format("%.2f",Double.valueOf(Gtotal)); 
                  String tot = Double.toString(total);
                 txt_total.setText(tot);
                   txt_vat.setText(strvat5);
                    Double.toString(Gtotal);
                txt_gtotal.setText(strtotal);
              }  
              }catch(Exception e) {
                // Any exception, including a rate value that will not parse, is printed; fields
                // not yet reached keep what they had.
                System.out.println("The error  msg generated is :  "+e);
              }
        }

    /**
     * Prices the lines in jTable1 using the rates in gdelset and fills the charge fields. Column 2
     * must hold numeric text in every row and column 3 must not be null. These parses run before
     * the try, so a NumberFormatException or NullPointerException here escapes to the caller.
     */
    public void CalcDelivery() {
        String Ctype = null;
        double totalWeight = 0;
        double Saloon = 0;
        double Pickup = 0;
        double Lorries = 0;
        double Lbus = 0;
        double Trucks = 0;
        double Trailers = 0;
        double Heavy = 0;
        double Sbus = 0;
        double Gcargo = 0;
        double Landing = 0;
        double GCWtot = 0;
        double Wtot = 0;
        double cont20 = 0;
        double cont40 = 0;
        double cattleval = 0;
        double BAGVAL = 0;
        double BOXVAL = 0;
        double BARRLEVAL = 0;
        double BALEVAL = 0;
        double CASEVAL = 0;
        double CYLVAL = 0;
        double DRUMVAL = 0;
        double PIPEVAL = 0;
        double CARTONVAL = 0;
        DefaultTableModel model = (DefaultTableModel) jTable1.getModel();
        int j = 0;
        int Gcount = 0;
        j = model.getRowCount();
        // Each line adds 1 to the counter whose string equals its trimmed type. Three lines
        // SALOON, SALOON and 20GP give Saloon 2 and cont20 1, and a type that matches no string
        // adds nothing to the landing charge.
        for (int i = 0; i < j; i++) {
            Wtot += Double.parseDouble(model.getValueAt(i, 2).toString());
            Ctype = model.getValueAt(i, 3).toString();
            Ctype = Ctype.trim();
            if (Ctype.equals("SALOON")) {
                Saloon += 1;
            }
            ;
            if (Ctype.equals("PICK UP")) {
                Pickup += 1;
            }
            ;
            if (Ctype.equals("LORRY")) {
                Lorries += 1;
            }
            ;
            if (Ctype.equals("L.BUS")) {
                Lbus += 1;
            }
            ;
            if (Ctype.equals("TRUCK")) {
                Trucks += 1;
            }
            ;
            if (Ctype.equals("TRAILER")) {
                Trailers += 1;
            }
            ;
            if (Ctype.equals("HEAVY LIFT")) {
                Heavy += 1;
            }
            ;
            if (Ctype.equals("SMALL BUS")) {
                Sbus += 1;
            }
            ;
            if (Ctype.equals("20GP")) {
                cont20 += 1;
            }
            ;
            if (Ctype.equals("40GP")) {
                cont40 += 1;
            }
            ;
            if (Ctype.equals("CATTLE")) {
                cattleval += 1;
            }
            ;

            if (Ctype.equals("BAG-BG")) {
                BAGVAL += 1;
            }
            ;
            if (Ctype.equals("BOX")) {
                BOXVAL += 1;
            }
            ;
            if (Ctype.equals("BARRLE")) {
                BARRLEVAL += 1;
            }
            ;
            if (Ctype.equals("BALE-BL")) {
                BALEVAL += 1;
            }
            ;
            if (Ctype.equals("CASE-CS")) {
                CASEVAL += 1;
            }
            ;
            if (Ctype.equals("CYLINDER-CY")) {
                CYLVAL += 1;
            }
            ;
            if (Ctype.equals("DRUM-DR")) {
                DRUMVAL += 1;
            }
            ;
            if (Ctype.equals("PIPE-PI")) {
                PIPEVAL += 1;
            }
            ;
            if (Ctype.equals("CARTON-CT")) {
                CARTONVAL += 1;
            }
            ;

            // G/C lines are charged by package count rather than per line. Column 1 of each G/C
            // line is summed with Integer.parseInt, so "12" works but "12.5" throws before the
            // try.
            if (Ctype.equals("G/C")) {
                Gcount++;
                GCWtot += Integer.parseInt(model.getValueAt(i, 1).toString());
            }
            ;
        }

        try {
            con1 = acc.Connect.ConnectDB();//connect to database
            String sql1 = "select * from gdelset";
            stmt1 = con1.createStatement(java.sql.ResultSet.TYPE_SCROLL_INSENSITIVE, java.sql.ResultSet.CONCUR_UPDATABLE);
            rs = stmt1.executeQuery(sql1);
            // gdelset is read as one settings row. The counts above are replaced by amounts in
            // place and totalWeight is never reset, so every further row would multiply the amounts
            // again and add the weights again.
            while (rs.next()) {//loops through the result set till the last record has been reached
                // Counts become amounts in place: 2 saloon lines at a dsett_saloon of 150 give
                // Saloon 300.
                Saloon = Saloon * rs.getDouble("dsett_saloon");
                Pickup = Pickup * rs.getDouble("dsett_pickup");
                Lorries = Lorries * rs.getDouble("dsett_lorries");
                Lbus = Lbus * rs.getDouble("dsett_trucks");
                Sbus = Sbus * rs.getDouble("dsett_sbus");
                Trucks = Trucks * rs.getDouble("dsett_trucks");
                Trailers = Trailers * rs.getDouble("dsett_trailers");
                cont20 = cont20 * rs.getDouble("dsett_cont20");
                cont40 = cont40 * rs.getDouble("dsett_cont40");
                Heavy = Heavy * rs.getDouble("dsett_heavy");
                cattleval = cattleval * rs.getDouble("dsett_cattle");
                BAGVAL = BAGVAL * rs.getDouble("dsett_bag");
                BOXVAL = BOXVAL * rs.getDouble("dsett_box");
                BARRLEVAL = BARRLEVAL * rs.getDouble("dsett_barrle");
                BALEVAL = BALEVAL * rs.getDouble("dsett_bale");
                CASEVAL = CASEVAL * rs.getDouble("dsett_case");
                CYLVAL = CYLVAL * rs.getDouble("dsett_cylinder");
                DRUMVAL = DRUMVAL * rs.getDouble("dsett_drum");
                PIPEVAL = PIPEVAL * rs.getDouble("dsett_pipe");
                CARTONVAL = CARTONVAL * rs.getDouble("dsett_carton");
                // 40 G/C packages at a dsett_gc of 5 give 200.
                double GcargoLand = GCWtot * rs.getDouble("dsett_gc");
                // Landing adds every priced type. With the figures above plus one 20GP line at a
                // dsett_cont20 of 400, it is 300 + 200 + 400 = 900.
                Landing = Saloon + Pickup + Lorries + Lbus + Sbus + Trucks + Trailers + Heavy + GcargoLand + cont20 + cont40 + cattleval + BAGVAL + BOXVAL + BARRLEVAL + BALEVAL + CASEVAL + CYLVAL + DRUMVAL + PIPEVAL + CARTONVAL;

                // Double.toString writes 900 as "900.0", which parseDouble reads back in
                // changetotal and DoSave.
                txt_landing.setText(Double.toString(Landing));
                // The flat charges are copied as the text stored in gdelset. A NULL column gives
                // setText(null), which leaves the field empty, and changetotal's parseDouble later
                // throws on it.
                txt_delivery.setText(rs.getString("dsett_do"));
                txt_direct.setText(rs.getString("dsett_ddelivery"));
                // Sums the same column as Wtot.
                for (int i = 0; i < j; i++) {
                    totalWeight += Double.parseDouble(model.getValueAt(i, 2).toString());
                };

                // PPD, WE and SSC are charged per 1000 units of summed column 2. For example,
                // totalWeight 25000 at a dsett_ppd of 4 gives 25 * 4 = 100.00. A null rate makes
                // parseDouble throw, and the catch below only prints it.
                txt_ppd.setText(String.format("%.2f", (totalWeight / 1000) * Double.parseDouble(rs.getString("dsett_ppd"))));

                txt_we.setText(String.format("%.2f", (totalWeight / 1000) * Double.parseDouble(rs.getString("dsett_we"))));

                txt_ssc.setText(String.format("%.2f", (totalWeight / 1000) * Double.parseDouble(rs.getString("dsett_ssc"))));

                txt_stamp.setText(rs.getString("dsett_stamp"));
                txt_eus.setText(rs.getString("dsett_eus"));
                txt_others.setText(rs.getString("dsett_administration"));
                txt_food.setText(rs.getString("dsett_food"));
                txt_levy_traffic.setText(rs.getString("dsett_levy_traffic"));
                txt_notification.setText(rs.getString("dsett_notification"));
                txt_do_stamp.setText(rs.getString("dsett_do_stamp"));
                txt_services.setText(rs.getString("dsett_services"));
                txt_trs.setText(rs.getString("dsett_trs"));
                txt_insurance.setText(rs.getString("dsett_insurance"));

                // txt_total here sums the landing charge and the flat gdelset charges, without
                // ppd, we and ssc. Callers that follow with changetotal (jButton1, RecalcDel, the
                // jTblno double click) replace it with a sum that includes them.
                Double total = Landing + rs.getDouble("dsett_ddelivery") + rs.getDouble("dsett_stamp") + rs.getDouble("dsett_levy_traffic") + rs.getDouble("dsett_services") + rs.getDouble("dsett_insurance") + rs.getDouble("dsett_food") + rs.getDouble("dsett_trs") + rs.getDouble("dsett_insurance") + rs.getDouble("dsett_do_stamp") + rs.getDouble("dsett_notification") + rs.getDouble("dsett_administration") + rs.getDouble("dsett_eus");
                Double vat = rs.getDouble("dsett_vat");
                // VAT applies to the landing charge only: a dsett_vat of 0.17 and a Landing of 900
                // give 153.00.
                vat = vat * Landing;
                txt_total.setText(Double.toString(total));
                txt_vat.setText(String.format("%.2f", vat));
                // The grand total is VAT plus this total, formatted to two decimals.
                txt_gtotal.setText(String.format("%.2f", vat + total));

            }
        } catch (Exception e) {
            System.out.println("The error  msg generated is :  " + e);
        } finally {
            Connect.close(con1);
        }
    }

    /**
     * Fills jTable2 with all clearers ordered by name and gives rowSorter to it.
     */
    public void Loadclearers() {
        try {
            jScrollPane1.setVisible(true);
            con1 = acc.Connect.ConnectDB();//connect to database
            String sql1 = "select  clearername,clearerno from clearers order by clearername ";
            stmt1 = con1.createStatement(java.sql.ResultSet.TYPE_SCROLL_INSENSITIVE, java.sql.ResultSet.CONCUR_UPDATABLE);
            rs = stmt1.executeQuery(sql1);
            int jCounter = 0;
            while (rs.next()) {
                jCounter++;
            }
            // With no clearers the method returns early and jTable2 keeps its previous model and
            // sorter. The finally block still closes con1.
            if (jCounter == 0) {
                return;
            }
            rs.beforeFirst();
            String[] columnnames = {"Clearer Name", "Clearer No"};
            String[][] Data = new String[jCounter][2];
            int j = 0;
            while (rs.next()) {//loops through the result set till the last record has been reached
                Data[j][0] = rs.getString("clearername");
                Data[j][1] = rs.getString("clearerno");
                j++;
            };
            tableModel = new DefaultTableModel(Data, columnnames);
            jTable2.setModel(tableModel);
            // A fresh sorter has no filter, so the list shows every clearer until txt_clearername
            // changes.
            rowSorter = new TableRowSorter<>(jTable2.getModel());
            jTable2.setRowSorter(rowSorter);
            jScrollPane3.setViewportView(jTable2);
            jTable2.setFillsViewportHeight(true);

            rs.close();

        } catch (SQLException ex) {
            System.out.println(ex);
        } finally {
            Connect.close(con1);
        }
    }

    /**
     * Lists delivered lines for the search frame.
     */
    public void SearchDeliveries() {
        try {
            con1 = acc.Connect.ConnectDB();//connect to database
            // A mast_status above 1 keeps delivered lines, joined to their delivery through
            // mast_d_serial = del_serial. The newest del_serial comes first, and at most 10000
            // rows are read. DISTINCT covers all five columns, so one D/O shows once per distinct
            // B/L and weight.
            String sql1 = "select distinct mast_blno, co_del,mast_consignee,clearername,MAST_WEIGHT from  GMANIFEST inner join gvoyage on   gmanifest.mast_vslvoy=gvoyage.serial inner join gdelivery on gmanifest.mast_d_serial=gdelivery.del_serial where mast_status>1 order by gdelivery.del_serial  desc  limit 10000 ";
            stmt1 = con1.createStatement(java.sql.ResultSet.TYPE_SCROLL_INSENSITIVE, java.sql.ResultSet.CONCUR_UPDATABLE);
            rs = stmt1.executeQuery(sql1);
            int jCounter = 0;
            while (rs.next()) {
                jCounter++;
            }
            System.out.println(jCounter);
            // With no rows the method returns, and jTbls keeps its earlier rows.
            if (jCounter == 0) {
                return;
            }
            System.out.println(jCounter);
            rs.beforeFirst();
            String[] columnnames = {"B/LNo", "D/O", "Cnee", "Clearer", "WEIGHT"};
            String[][] Data = new String[jCounter][5];
            int j = 0;
            while (rs.next()) {//loops through the result set till the last record has been reached
                System.out.println(j);
                Data[j][0] = rs.getString("mast_blno");
                Data[j][1] = rs.getString("co_del");
                Data[j][2] = rs.getString("mast_consignee");
                Data[j][3] = rs.getString("clearername");
                Data[j][4] = rs.getString("MAST_WEIGHT");
                j++;
            };
            tableModel = new DefaultTableModel(Data, columnnames);
            jTbls.setModel(tableModel);
            // rowSorter moves to jTbls, so jTdelsearch filters this list.
            rowSorter = new TableRowSorter<>(jTbls.getModel());
            jTbls.setRowSorter(rowSorter);
            jScrollPane6.setViewportView(jTbls);
            jTbls.setFillsViewportHeight(true);
            jTdelsearch.requestFocus();
            rs.close();

        } catch (SQLException ex) {
            System.out.println(ex);
        }
    }

    public void LoadSearchdel() {
        con1 = null;
        DefaultTableModel model = (DefaultTableModel) jTbls.getModel();
        model.setRowCount(0);
        try {
            con1 = acc.Connect.ConnectDB();//connect to database
            String sql1 = "select distinct mast_blno, co_del,mast_consignee,clearername from  GMANIFEST inner join gvoyage on   gmanifest.mast_vslvoy=gvoyage.serial inner join gdelivery on gmanifest.mast_d_serial=gdelivery.del_serial order by gdelivery.del_serial  desc  limit 5000 ";
            java.sql.Statement stmt = con1.prepareStatement(sql1);
            rs = stmt.executeQuery(sql1);
            while (rs.next()) {
                model.addRow(new Object[]{rs.getString("mast_blno"), rs.getString("co_del"), rs.getString("mast_consignee"), rs.getString("clearername")});
            }
            rowSorter = new TableRowSorter<TableModel>(jTbls.getModel());
            jTbls.setRowSorter(rowSorter);
            jTdelsearch.requestFocus();
            con1.close();
        } catch (SQLException ex) {
            System.out.println(ex.getMessage());
        }
    }

    /**
     * Reloads one delivery by its co_del: the header fields, every charge field and all its lines.
     */
    public void LoadSingeDel(String co_del) {
        try {
            con1 = acc.Connect.ConnectDB();//connect to database
            // The join returns one row per manifest line of the delivery, and each row repeats the
            // header and charge columns.
            String sql1 = "select * from  GMANIFEST inner join gvoyage on   gmanifest.mast_vslvoy=gvoyage.serial inner join gdelivery on gmanifest.mast_d_serial=gdelivery.del_serial  where gdelivery.co_del= ?  ";
            PreparedStatement pst = con1.prepareStatement(sql1, java.sql.ResultSet.TYPE_SCROLL_INSENSITIVE, java.sql.ResultSet.CONCUR_UPDATABLE);
            pst.setString(1, co_del);
            stmt1 = pst;
            rs = pst.executeQuery();
            DefaultTableModel model = (DefaultTableModel) jTable1.getModel();
            int i = 0;
            while (rs.next()) {//loops through the result set till the last record has been reached
                System.out.println(i);
                i++;
                // The header and charge fields are rewritten on each row with the same values;
                // only the line columns differ between rows.
                txt_serial.setText(rs.getString("del_serial"));
                lbl_co_del_serial.setText(rs.getString("co_del"));
                ((JTextField) txt_date.getDateEditor().getUiComponent()).setText(rs.getString("del_date"));
                txt_blno.setText(rs.getString("mast_blno"));
                txt_mast_consignee.setText(rs.getString("mast_consignee"));
                txt_pol.setText(rs.getString("mast_pol"));
                txt_clearername.setText(rs.getString("clearername"));

                // Lines are appended, which is why jBrecsearch empties jTable1 first.
                model.addRow(new Object[]{rs.getString("mast_id"), rs.getString("mast_nop"), rs.getString("mast_weight"), rs.getString("mast_type"), rs.getString("mast_cn"), rs.getString("mast_cargo"), rs.getString("mast_lotno")});

                txt_landing.setText(rs.getString("landing"));
                txt_delivery.setText(rs.getString("delivery"));
                txt_stevedoring.setText(rs.getString("stevedoring"));
                txt_direct.setText(rs.getString("direct"));
                txt_ssc.setText(rs.getString("ssc"));
                txt_ppd.setText(rs.getString("ppd"));
                txt_we.setText(rs.getString("we"));
                txt_stamp.setText(rs.getString("stamp"));
                txt_eus.setText(rs.getString("eus"));
                txt_levy_traffic.setText(rs.getString("levy_traffic"));
                txt_services.setText(rs.getString("services"));
                txt_notification.setText(rs.getString("notification"));
                txt_food.setText(rs.getString("food"));
                txt_do_stamp.setText(rs.getString("do_stamp"));
                txt_others.setText(rs.getString("others"));
                txt_total.setText(rs.getString("total"));
                txt_vat.setText(rs.getString("vat"));
                txt_gtotal.setText(rs.getString("gtotal"));
                txt_df.setText(rs.getString("df"));
                txt_trs.setText(rs.getString("trs"));
                txt_insurance.setText(rs.getString("insurance"));
            }
            // The search frame closes even when the D/O returned no rows.
            jInternalFrame1.setVisible(false);

        } catch (SQLException ex) {
            System.out.println(ex.getMessage());
        }

    }

    /**
     * Walks the component tree depth first and empties every JTextField. Other containers, such as
     * panels, scroll panes and internal frames, are searched further.
     */
    public void clearTextFields(Container container) {
        for (Component c : container.getComponents()) {
            if (c instanceof JTextField) {
                ((JTextField) c).setText("");
            } else if (c instanceof Container) {
                clearTextFields((Container) c);
            }
        }
    }

    /**
     * Recomputes total, VAT and grand total from the charge fields as they stand, taking only the
     * VAT rate from gdelset.
     */
    public void changetotal() {
        Double vatrate = 0.0;
        double total = 0;
        try {
            con1 = acc.Connect.ConnectDB();//connect to database
            String sql1 = "select * from GdELset";
            stmt1 = con1.createStatement(java.sql.ResultSet.TYPE_SCROLL_INSENSITIVE, java.sql.ResultSet.CONCUR_UPDATABLE);
            rs = stmt1.executeQuery(sql1);
            // Each row overwrites vatrate, so the last row read wins. With no rows or an SQL
            // error, it stays 0.0 and VAT comes out as 0.00.
            while (rs.next()) {//loops through the result set till the last record has been reached
                vatrate = rs.getDouble("dsett_vat");
            }

            rs.close();
            con1.close();
        } catch (SQLException ex) {
            System.out.println(ex);
        }
        total = 0;

        // Fourteen fields are added. Stevedoring, delivery, df and do_stamp are not, so those
        // charges never reach this total. Any empty or non-numeric field throws
        // NumberFormatException here, and no total is written.
        total = total + Double.parseDouble(txt_direct.getText());
        total = total + Double.parseDouble(txt_landing.getText());
        total = total + Double.parseDouble(txt_stamp.getText());
        total = total + Double.parseDouble(txt_services.getText());
        total = total + Double.parseDouble(txt_levy_traffic.getText());
        total = total + Double.parseDouble(txt_ppd.getText());
        total = total + Double.parseDouble(txt_we.getText());
        total = total + Double.parseDouble(txt_ssc.getText());
        total = total + Double.parseDouble(txt_food.getText());
        total = total + Double.parseDouble(txt_trs.getText());
        total = total + Double.parseDouble(txt_insurance.getText());
        total = total + Double.parseDouble(txt_notification.getText());
        total = total + Double.parseDouble(txt_others.getText());
        total = total + Double.parseDouble(txt_eus.getText());
        // %.2f rounds for display, so 1234.567 becomes "1234.57"; DoSave later parses this text.
        txt_total.setText(String.format("%.2f", total));
        // VAT is on the landing field only. Landing 900 at a rate of 0.17 gives 153.00, and with a
        // total of 1500 the grand total is 1653.00.
        double vat = Double.parseDouble(txt_landing.getText()) * vatrate;
        txt_vat.setText(String.format("%.2f", vat));

        txt_gtotal.setText(String.format("%.2f", vat + total));

    }

    /**
     * Adds a double column levy_traffic to gdelivery. If the column already exists, the database
     * rejects the statement and the error appears in a dialog.
     */
    public void AlterTable() {
        PreparedStatement pst1;
        try {
            String sql = "alter table gdelivery add (levy_traffic double)";

            con = acc.Connect.ConnectDB();
            pst1 = con.prepareStatement(sql);
            pst1.executeUpdate();
            con.close();
        } catch (SQLException e) {
            JOptionPane.showMessageDialog(null, e);
        }
    }
}
