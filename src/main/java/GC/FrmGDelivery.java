package GC;

import com.toedter.calendar.JDateChooser;

import java.awt.Color;
import java.awt.Dimension;
import java.awt.GraphicsEnvironment;
import java.awt.Point;
import java.sql.Connection;
import java.sql.ResultSet;
import java.sql.Statement;
import java.util.Calendar;
import javax.swing.ButtonGroup;
import javax.swing.DefaultCellEditor;
import javax.swing.JButton;
import javax.swing.JCheckBox;
import javax.swing.JComboBox;
import javax.swing.JInternalFrame;
import javax.swing.JLabel;
import javax.swing.JPanel;
import javax.swing.JScrollPane;
import javax.swing.JTable;
import javax.swing.JTextField;
import javax.swing.RowFilter;
import javax.swing.event.DocumentEvent;
import javax.swing.event.DocumentListener;
import javax.swing.table.DefaultTableModel;
import javax.swing.table.TableModel;
import javax.swing.table.TableRowSorter;

public final class FrmGDelivery extends javax.swing.JFrame {

    Connection con1;
    Statement stmt1;
    ResultSet rs1            ;
    ResultSet rs3;
    Connection con;
    Statement stmt;
    ResultSet      rs        ;
    String         fLag      ;
    int NoFlag =0;
    int topNumber = 0;
    double Balance = 0.00;
    String DelSerial;
    public String nUmberFlag;
    DefaultTableModel tableModel;
    JTable jTnameSearch = new JTable(tableModel);
    
    /**
     * Every search listener below filters this one sorter, so the field edited last replaces any
     * filter another field set.
     */
    private TableRowSorter<TableModel> rowSorter
    = new TableRowSorter<TableModel>();

    /**
     * Day-month-year; MM is the month, while lowercase mm would mean minutes.
     */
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
    private JComboBox jComboBox1;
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

    public FrmGDelivery() {
        initComponents();
        delsearchListner();
        jPanel4.setVisible(false);
        jInternalFrame1.setVisible(false);
        this.setTitle("Delivery Order From");
        txt_date.setDate(Calendar.getInstance().getTime());
        jScrollPane3.setVisible(false);
        jIFvoyNo.setVisible(false);
        jPanel2.setVisible(false);
        
        Dimension windowSize = this.getSize();     
        GraphicsEnvironment ge = GraphicsEnvironment.getLocalGraphicsEnvironment();
        Point centerPoint = ge.getCenterPoint();
 
        // Puts the window's centre on the screen centre. For example, a centre point of (960, 540)
        // and an 800x600 window give an origin of (560, 240). A window larger than the screen gets
        // a negative origin.
        int dx = centerPoint.x - windowSize.width / 2;
        int dy = centerPoint.y - windowSize.height / 2;
        this.setLocation(dx, dy); /********* For Center Form****************/
        
        sTarter();
        DoConnect();
        // Right-to-left orientation reverses column order and alignment for jTable1 only.
        jTable1.setComponentOrientation(java.awt.ComponentOrientation.RIGHT_TO_LEFT);
        addDocumentListenerToField();
        clearerListener();
        voyagesearchListner();
        // This is set after all listeners are attached, so the form starts in "search" mode until
        // the first edit in any search field switches it to "text".
        fLag ="search";
        jBnew.requestFocus();
        
        ///////Insert Combo Box in Jtable1//////////////////////////
        jTable1.getColumnModel().getColumn(3).setCellEditor( new DefaultCellEditor(jComboBox1));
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
            doYourStuff();
        }

        @Override
            public void insertUpdate(DocumentEvent e){
            doYourStuff();
        }

        @Override
            public void removeUpdate(DocumentEvent e) {
            doYourStuff();
        }

        // This runs inside the document's change notification; changing this field's own text from
        // here would throw IllegalStateException.
        public void doYourStuff() {
            String text = txt_clearername.getText();
            // Whitespace-only input removes the filter. Non-blank input is passed untrimmed, so
            // leading and trailing spaces stay part of the pattern.
            if (text.trim().length()== 0) 
            {
                rowSorter.setRowFilter(null);
            } 
            else 
            {
                // The text is a regular expression matched anywhere in any column,
                // case-sensitively. An invalid pattern such as a lone "[" makes regexFilter throw
                // PatternSyntaxException.
                rowSorter.setRowFilter(RowFilter.regexFilter(text));
                if (jTable2.getRowCount()>0)
                {
                    // With both flags false, this drops the previous selection and selects only
                    // row 0, column 0.
                    jTable2.changeSelection(0, 0,false,false);
                    jTable2.setForeground(Color.blue);
                }
            }
            // This is set on every edit, including one that empties the field.
            fLag="text";
        }
        });
    }
    
    /**
     * Same filtering as the clearer name field, driven by txt_voyage_search and selecting the
     * first row of jTable3.
     */
    private void voyagesearchListner(){
        
        txt_voyage_search.getDocument().addDocumentListener(new DocumentListener(){
        @Override
            public void changedUpdate(DocumentEvent e){
            doYourStuff();
        }

        @Override
            public void insertUpdate(DocumentEvent e){
            doYourStuff();
        }

        @Override
            public void removeUpdate(DocumentEvent e) {
            doYourStuff();
        }

        public void doYourStuff() {
            String text = txt_voyage_search.getText();
            if (text.trim().length()== 0) 
            {
                rowSorter.setRowFilter(null);
            } else 
            {
            rowSorter.setRowFilter(RowFilter.regexFilter(text));
                if (jTable3.getRowCount()>0)
                {
                    jTable3.changeSelection(0, 0,false,false);
                    jTable3.setForeground(Color.blue);
                    
                }
            }
            fLag="text";
            
        }
        });
    }
    
    /**
     * Same filtering as the clearer name field, driven by jTdelsearch and selecting the first row
     * of jTbls.
     */
    private void delsearchListner(){
        
        jTdelsearch.getDocument().addDocumentListener(new DocumentListener(){
        @Override
            public void changedUpdate(DocumentEvent e){
            doYourStuff();
        }

        @Override
            public void insertUpdate(DocumentEvent e){
            doYourStuff();
        }

        @Override
            public void removeUpdate(DocumentEvent e) {
            doYourStuff();
        }

        public void doYourStuff() {
            String text = jTdelsearch.getText();
            if (text.trim().length()== 0) 
            {
                rowSorter.setRowFilter(null);
            } 
            else 
            {
                rowSorter.setRowFilter(RowFilter.regexFilter(text));
                if (jTbls.getRowCount()>0)
                {
                    jTbls.changeSelection(0, 0,false,false);
                    jTbls.setForeground(Color.blue);
                }
            }
            fLag="text";
            
        }
        });
    }
       
        
    /**
     * Same filtering as the clearer name field, driven by txt_blno and selecting the first row of
     * jTblno.
     */
    private void addDocumentListenerToField(){
        
        txt_blno.getDocument().addDocumentListener(new DocumentListener(){
        @Override
            public void changedUpdate(DocumentEvent e){
            doYourStuff();
        }

        @Override
            public void insertUpdate(DocumentEvent e){
            doYourStuff();
        }

        @Override
            public void removeUpdate(DocumentEvent e) {
            doYourStuff();
        }

        public void doYourStuff() {
            String text = txt_blno.getText();
            if (text.trim().length()== 0) 
            {
                rowSorter.setRowFilter(null);
            } 
            else 
            {
            rowSorter.setRowFilter(RowFilter.regexFilter(text));
                if (jTblno.getRowCount()>0)
                {
                    jTblno.changeSelection(0, 0,false,false);
                    jTblno.setForeground(Color.blue);
                }
            }
            fLag="text";
        }
        });
    }
    
}
