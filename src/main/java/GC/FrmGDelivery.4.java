package GC;

import acc.Connect;

import com.toedter.calendar.JDateChooser;
import containers.Frmlogin;
import java.io.InputStream;
import java.sql.Connection;
import java.sql.PreparedStatement;
import java.sql.ResultSet;
import java.sql.SQLException;
import java.sql.Statement;
import java.util.HashMap;
import java.util.Map;
import javax.swing.JOptionPane;
import javax.swing.JTable;
import javax.swing.JTextField;
import javax.swing.ListSelectionModel;
import javax.swing.table.DefaultTableModel;
import javax.swing.table.TableModel;
import javax.swing.table.TableRowSorter;

import net.sf.jasperreports.engine.JRException;
import net.sf.jasperreports.engine.JasperFillManager;
import net.sf.jasperreports.engine.JasperPrint;
import net.sf.jasperreports.engine.JasperPrintManager;
import net.sf.jasperreports.view.JasperViewer;

/**
 * Goods delivery form. It saves one Gdelivery row with its charges, marks the chosen manifest
 * lines as delivered, and previews or prints up to four labelled copies of the delivery report.
 */
public final class FrmGDelivery extends javax.swing.JFrame {

    ResultSet rs;
 /**
  * DelSerial holds the last delivery number read from txtDelNo for the report parameter cono.
  */
 String fLag, DelSerial;

    DefaultTableModel tableModel;
    /**
     * tableModel is still null here, and JTable falls back to an empty default model in that case.
     */
    JTable jTnameSearch = new JTable(tableModel);
    private javax.swing.JCheckBox checkacc;
    private javax.swing.JCheckBox checkcopy1;
    private javax.swing.JCheckBox checkcopy2;
    private javax.swing.JCheckBox checkorg;
     private javax.swing.JButton jBdelete;
    private javax.swing.JButton jBnew;
    private javax.swing.JButton jBsearch;
    private javax.swing.JButton jBundo;
    private javax.swing.JButton jBupdate;
     private javax.swing.JPanel jPanel1;
    private javax.swing.JPanel jPanel4;
    private javax.swing.JScrollPane jScrollPane2;
    private javax.swing.JScrollPane jScrollPane5;
    private javax.swing.JScrollPane jSpane3;
     private javax.swing.JTable jTable1;
    private javax.swing.JTable jTable3;
     private javax.swing.JTable jTblno;
    private javax.swing.JLabel lbl_Vslid;
    private javax.swing.JLabel lbl_co_del_serial;
    private javax.swing.JTextField txtDelNo;
    private javax.swing.JTextField txt_blno;
    private javax.swing.JTextField txt_clearername;
    private JDateChooser txt_date;
    private javax.swing.JTextField txt_direct;
    private javax.swing.JTextField txt_do_stamp;
     private javax.swing.JTextField txt_eus;
    private javax.swing.JTextField txt_food;
    private javax.swing.JTextField txt_gtotal;
    private javax.swing.JTextField txt_insurance;
    private javax.swing.JTextField txt_landing;
    private javax.swing.JTextField txt_levy_traffic;
    private javax.swing.JTextField txt_mast_consignee;
    private javax.swing.JTextField txt_notification;
    private javax.swing.JTextField txt_others;
    private javax.swing.JTextField txt_ppd;
    private javax.swing.JTextField txt_serial;
    private javax.swing.JTextField txt_services;
    private javax.swing.JTextField txt_ssc;
    private javax.swing.JTextField txt_stamp;
    private javax.swing.JTextField txt_stevedoring;
    private javax.swing.JTextField txt_total;
    private javax.swing.JTextField txt_trs;
    private javax.swing.JTextField txt_vat;
    private javax.swing.JTextField txt_voyage_search;
     private javax.swing.JTextField txt_we;

    /**
     * con1 and stmt1 serve the list and save queries; con serves report filling.
     */
    Connection con1;
    Statement stmt1;
    Connection con;

    private TableRowSorter<TableModel> rowSorter = new TableRowSorter<>();

    /**
     * Previews each checked copy in a fixed order (original, accounting, consignee, file copy),
     * each in its own viewer window; unchecked copies are skipped.
     */
    private void jButton6ActionPerformed(java.awt.event.ActionEvent evt) {
        showorg();
          showacc();
          showcopy();
          showcopy2();
    }

    /**
     * Fills rep_gdel.jasper with cono = the delivery number in txtDelNo, printby = the logged-in
     * user and copy = the label printed on this copy. The other show and print methods differ only
     * in that label and in preview versus print.
     */
    private void showorg() {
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

            // The false flag keeps the JVM running when the preview window is closed.
            JasperViewer.viewReport(jasperPrint, false);

            // stmt1 is the statement last opened by LoadVoyage or LoadBls, not one made in this
            // method; the report fill uses con only.
            stmt1.close();
            con.close();
        } catch (SQLException | JRException ex) {
            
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
            // The false flag sends the report straight to the default printer without a print
            // dialog.
            JasperPrintManager.printReport(jasperPrint, false);
            stmt1.close();
            con.close();
        } catch (SQLException | JRException ex) {
            
        }
        }
    }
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
            stmt1.close();
            con.close();
        } catch (SQLException | JRException ex) {
            
        }
         }
    }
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
            stmt1.close();
            con.close();
        } catch (SQLException | JRException ex) {
            
        }
        }
    }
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
            stmt1.close();
            con.close();
        } catch (SQLException | JRException ex) {
            
        }
        }
    }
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
            stmt1.close();
            con.close();
        } catch (SQLException | JRException ex) {
            
        }
        }
    }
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
            stmt1.close();
            con.close();
        } catch (SQLException | JRException ex) {
            
        }
        }
    }
    
    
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
            stmt1.close();
            con.close();
        } catch (SQLException | JRException ex) {
            
        }
        }
    }
    
    private void jButton5ActionPerformed(java.awt.event.ActionEvent evt) {
         txt_serial.requestFocus();
        jPanel4.setVisible(false);
        txt_serial.requestFocus();
    }

    /**
     * Prints each checked copy in the same fixed order as the preview, one print job per copy.
     */
    private void jButton7ActionPerformed(java.awt.event.ActionEvent evt) {
         printorg();
        printacc();
        printcopy();
        printcopy2();
    }

    /**
     * A selected row of -1 means nothing is selected. Column 1 of the selected row becomes the B/L
     * number.
     */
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

    public void LoadVoyage() {
        try {
            String sql1="";
            con1 = Connect.ConnectDB();
            DefaultTableModel model = (DefaultTableModel) jTable3.getModel();
            sql1 = "select distinct vessel,voyageno,voydate,mast_consignee,mast_weight,mast_blno,serial from gvoyage "
                    + "inner join gmanifest on gmanifest.mast_vslvoy=gvoyage.serial "
                    + "where mast_status< 2 order by serial desc ";
            // stmt1 is left open after rs is closed. The report methods close it later.
            stmt1 = con1.createStatement(ResultSet.TYPE_SCROLL_SENSITIVE, ResultSet.CONCUR_UPDATABLE);
            rs = stmt1.executeQuery(sql1);
            int jCounter = 0;

            // This first pass only counts rows to size the array. beforeFirst then rewinds for the
            // second pass, which needs the scrollable result type requested above.
            while (rs.next()) {
                jCounter++;
            }
            // With no open manifests the method returns early, and jTable3 keeps whatever model it
            // had before.
            if (jCounter == 0) {
                return;
            }
            rs.beforeFirst();
            String[][] Data = new String[jCounter][7];

            int j = 0;
            // Column 6 holds gvoyage.serial, the voyage id. The display order differs from the
            // select order, so indexes here are not query positions.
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
            tableModel = new DefaultTableModel(Data, columnnames);
            jTable3.setModel(tableModel);

            jTable3.setSelectionMode(ListSelectionModel.SINGLE_INTERVAL_SELECTION);
            // A sorter is bound to the model it was built with, so it is rebuilt each time the
            // table gets a new model.
            rowSorter = new TableRowSorter<>(jTable3.getModel());
            jTable3.setRowSorter(rowSorter);

            jScrollPane5.setViewportView(jTable3);
            jTable3.setFillsViewportHeight(true);
            jTable3.setVisible(true);
            rs.close();
            fLag = "text";
            txt_voyage_search.requestFocus();

        } catch (SQLException ex) {
            System.out.println(ex);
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
                // The form is built on the event dispatch thread, as Swing requires.
                new FrmGDelivery().setVisible(true);
            }
        });
    }

    public void LoadBls() {
        try {
            String sql1="";
            con1 = Connect.ConnectDB();
            DefaultTableModel model = (DefaultTableModel) jTable1.getModel();
            sql1 = "select distinct mast_blno from gmanifest where mast_status<2 and mast_vslvoy = ? ";
            PreparedStatement pstBls = con1.prepareStatement(sql1, ResultSet.TYPE_SCROLL_SENSITIVE, ResultSet.CONCUR_UPDATABLE);
            // The voyage id comes from lbl_Vslid, trimmed, and is bound as a string.
            pstBls.setString(1, lbl_Vslid.getText().trim());
            // Kept in stmt1 so the report methods can close it after printing.
            stmt1 = pstBls;
            rs = pstBls.executeQuery();
            int jCounter = 0;

            while (rs.next()) {
                jCounter++;
            }
            // With no open bills for the voyage, the form is reset through the undo button before
            // the message is shown.
            if (jCounter == 0) {
                jBundo.requestFocus();
                jBundo.doClick();
                JOptionPane.showMessageDialog(null, "لاتوجد بوالص معلقة");
               
                return;
            }
            rs.beforeFirst();
            String[] columnnames = {""};
            String[][] Data = new String[jCounter][2];
            int j = 0;
            while (rs.next()) {
                Data[j][0] = rs.getString("mast_blno");
                j++;
            }
            jScrollPane2.setVisible(true);
            // DefaultTableModel takes its column count from columnnames, so only column 0 of each
            // Data row is shown.
            tableModel = new DefaultTableModel(Data, columnnames);
            jTblno.setModel(tableModel);

            jTnameSearch.setSelectionMode(ListSelectionModel.SINGLE_INTERVAL_SELECTION);
            rowSorter = new TableRowSorter<>(jTblno.getModel());
            jTblno.setRowSorter(rowSorter);

            jScrollPane2.setViewportView(jTblno);
            jTblno.setFillsViewportHeight(true);
            jTblno.setVisible(true);
            rs.close();
            jPanel1.setVisible(true);
            jScrollPane2.setVisible(true);
            jSpane3.setVisible(true);
            fLag = "text";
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
            // The table is replaced with a read-only instance, so its cells cannot be edited in
            // place.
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
     * Restores the initial button state: only New and Search are visible, and focus goes to New.
     */
    private void sTarter() {
        jBupdate.setVisible(false);
        jBdelete.setVisible(false);
        jBnew.setVisible(true);
        jBsearch.setVisible(true);
        jBnew.requestFocus();
        jSpane3.setVisible(false);
    }

    public void DoSave() {
        try {
            // The model is read before saving, so the manifest updates use the rows shown at save
            // time.
            DefaultTableModel model = (DefaultTableModel) jTable1.getModel();
            con1 = null;
            con1 = Connect.ConnectDB();
                       
            String sql1 = "INSERT into Gdelivery (del_serial ,co_del,del_date ,clearername,stevedoring ,direct," +
                    "landing,delivery  ,stamp ,levy_traffic,ppd,we," +
                    "ssc ,services, eus ,food  ,df ,trs,"
                    + "insurance ,do_stamp,notification,others,total ,vat,gtotal,douser) values "
                    + "(?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?)";
            PreparedStatement pst = con1.prepareStatement(sql1);
            pst.setString(1, txt_serial.getText());
            pst.setString(2, lbl_co_del_serial.getText());
           // The date is stored as the text the date chooser's editor shows, in its display
           // format, not as a java.sql.Date.
           pst.setString(3, ((JTextField) txt_date.getDateEditor().getUiComponent()).getText());
           
            pst.setString(4, txt_clearername.getText());
            // Positions 5, 8 and 17 (stevedoring, delivery, df) are always stored as 0, whatever
            // the form fields hold.
            pst.setDouble(5, Double.parseDouble("0"));
            // Every amount field must hold a parseable number. An empty or non-numeric field
            // throws NumberFormatException, which the SQLException catch does not handle, and it
            // fires before executeBatch, so nothing is written.
            pst.setDouble(6, Double.parseDouble(txt_direct.getText()));
            pst.setDouble(7, Double.parseDouble(txt_landing.getText()));
            pst.setDouble(8, Double.parseDouble("0"));
            pst.setDouble(9, Double.parseDouble(txt_stamp.getText()));
            pst.setDouble(10, Double.parseDouble(txt_levy_traffic.getText()));
            pst.setDouble(11, Double.parseDouble(txt_ppd.getText()));
            pst.setDouble(12, Double.parseDouble(txt_we.getText()));
            pst.setDouble(13, Double.parseDouble(txt_ssc.getText()));
           
            pst.setDouble(14, Double.parseDouble(txt_services.getText()));
            pst.setDouble(15, Double.parseDouble(txt_eus.getText()));
            pst.setDouble(16, Double.parseDouble(txt_food.getText()));
            pst.setDouble(17, Double.parseDouble("0"));
         
            pst.setDouble(18, Double.parseDouble(txt_trs.getText()));
            pst.setDouble(19, Double.parseDouble(txt_insurance.getText()));
            pst.setDouble(20, Double.parseDouble(txt_do_stamp.getText()));
            pst.setDouble(21, Double.parseDouble(txt_notification.getText()));
            pst.setDouble(22, Double.parseDouble(txt_others.getText()));
            pst.setDouble(23, Double.parseDouble(txt_total.getText()));
            
           
            pst.setDouble(24, Double.parseDouble(txt_vat.getText()));
            pst.setDouble(25, Double.parseDouble(txt_gtotal.getText()));
             pst.setString(26,Frmlogin.myname);
            pst.addBatch();
            pst.executeBatch();
            
             // Each jTable1 row updates one Gmanifest row keyed by mast_id in column 0. Columns 1
             // to 6 map to nop, weight, type, cn, cargo and lotno. getValueAt on the model uses
             // model order, so sorting the view does not change which row is read. Any null cell
             // in columns 0 to 6 throws from toString.
             for (int i = 0; i < model.getRowCount(); i++) {
            String sql3 = "update  Gmanifest set "
                    + "mast_status=? ,mast_d_serial=?, mast_consignee=?,mast_lotno=?,mast_cargo=?,mast_type=? ,mast_cn=? ,mast_nop =? ,mast_weight=? where mast_id= ?  ";
            PreparedStatement pst1 = con1.prepareStatement(sql3);
           
           
             // Status 2 marks the manifest line as delivered. LoadVoyage and LoadBls only list
             // mast_status < 2, so saved lines drop out of both lists.
             pst1.setString(1, "2");
                        // mast_d_serial links the manifest line to the delivery row just inserted
                        // under the same txt_serial value.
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
            JOptionPane.showMessageDialog(null, "تم الحفظ بنجاح");

            doClear();
             sTarter();
           // Resets the display to 0 to match the value always stored for stevedoring.
           txt_stevedoring.setText("0");
        } catch (SQLException ex) {
           System.out.println(ex.getMessage());
         // Batch failures often carry the underlying cause as a chained exception, so it is
         // printed as well.
         System.out.println(ex.getNextException());}
    }

    
}
