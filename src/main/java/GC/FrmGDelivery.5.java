package GC;

import acc.Connect;

import com.toedter.calendar.JDateChooser;
import containers.Frmlogin;
import java.sql.Connection;
import java.sql.PreparedStatement;
import java.sql.ResultSet;
import java.sql.SQLException;
import java.sql.Statement;
import java.util.Calendar;
import javax.swing.JButton;
import javax.swing.JComboBox;
import javax.swing.JFrame;
import javax.swing.JLabel;
import javax.swing.JOptionPane;
import javax.swing.JPanel;
import javax.swing.JScrollPane;
import javax.swing.JTable;
import javax.swing.JTextField;
import javax.swing.table.DefaultTableModel;

public final class FrmGDelivery extends javax.swing.JFrame {
  Connection con1;
    Statement stmt1;
    ResultSet rs1;
    
    Connection con ;
    ResultSet rs ;
    int NoFlag=0;
    int topNumber=0;
    String DelSerial;
    public String nUmberFlag;
    private JButton jBdelete;
    private JButton jBnew;
    private JButton jBsave;
    private JButton jBsearch;
    private JButton jBundo;
    private JButton jBupdate;
    private JComboBox jComboBox1;
    private JPanel jPanel4;
    private JScrollPane jSpane3;
    private JTable jTable1;
    private JTable jTable3;
    private JLabel lbl_co_del_serial;
    private JTextField txt_blno;
    private JTextField txt_clearername;
    private JDateChooser txt_date;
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
    private JTextField txt_we;
    
   
    public void DoUpdate(){
     
        try {
            
            // The update always stamps today's date, replacing whatever date the record had.
            // Parameter 1 below takes the chooser's editor text, so del_date is stored in the
            // chooser's display format.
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
            String sql1 = "update  Gdelivery set del_date=? ,clearername=?,stevedoring =?,direct=?,landing =? "
                    + ",delivery=? ,stamp=?,levy_traffic=? "
                    + ",ppd=? ,we=? ,ssc=?   ,services=? ,eus=? "
                    + ",food=? ,df=?"
                    + ",trs=? ,insurance=? ,do_stamp=? "
                    + ",notification=? ,others=?"
                    + ",total=? ,vat=? ,gtotal=? ,douser=? where co_del=? ";
            PreparedStatement pst = con1.prepareStatement(sql1);
               
            pst.setString(1,((JTextField)txt_date.getDateEditor().getUiComponent()).getText());
            pst.setString(2,txt_clearername.getText());
            // Every amount field must hold a parseable number. An empty or non-numeric field
            // throws NumberFormatException, which the SQLException handler does not catch, so
            // nothing is written.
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
            // DelSerial is the co_del key and must already be set. Otherwise no row matches and
            // the update changes nothing.
            pst.setString(25,DelSerial);
            pst.addBatch();
            
        // Each manifest line is updated and executed on its own before the delivery header batch
        // runs. A failure in the header update leaves the manifest rows already changed.
        for (int i = 0; i < model.getRowCount(); i++) {
                 System.out.println(model.getValueAt(i, 0).toString());
           String sql3 = "update  Gmanifest set mast_status=? , mast_consignee=?,mast_lotno=?"
                    + ",mast_cargo=?,mast_type=? ,mast_cn=? ,mast_nop =? ,mast_weight=? where mast_id= ?  ";
                  PreparedStatement pst1 = con1.prepareStatement(sql3);
                   // Status "2" marks the manifest line as taken by this delivery. DoDelete sets
                   // it back to 1.
                   pst1.setString(1, "2");
                   pst1.setString(2,txt_mast_consignee.getText()); //  name
                   // Column indexes follow the row layout built in LoadLineInJtable: 0 id, 1 nop,
                   // 2 weight, 3 type, 4 cn, 5 cargo, 6 lotno.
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
       
          JOptionPane.showMessageDialog(null, "تم  التعديل بنجاح");
      doClear();
              
             sTarter();
      
    } catch (SQLException ex) {

            System.out.println(ex.getMessage());
            System.out.println(ex.getNextException());
        }  
        
}
    public void uPdateCheckAll()
    {
    }         
        public void CheckAll(){
        DoSave();  
           
}  
    /**
     * Returns the form to its idle state: all text fields emptied, the lines table emptied, and
     * only new, search and undo offered.
     */
    public void doClear() {
        clearTextFields(getContentPane());
       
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
     * Unlike DoNewFmHere, this also empties the lines table and moves focus to the B/L number.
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
              
        txt_blno.requestFocus();
    }
      public void DoConnect() {
        con1 =  Connect.ConnectDB();
    }
 /**
  * This only warns and does not stop the caller. The pattern lets through values such as "1.2.3",
  * but rejects an empty string.
  */
 public void checkNoPoint(String str) {
      if (!str.matches("[0-9.]+"))  {
       JOptionPane.showMessageDialog(null, "ادخل مبلغ صحيح");
      }
 }
  /**
   * The result is left in nUmberFlag as the text "true" or "false", and callers compare that text.
   * An empty string counts as valid.
   */
  public void checkNo(String str) {
       nUmberFlag = "true";
                String[] intVal = {"0","1","3","4","5","6","7","8","9"};
                String textboxvalue = str;
                int textboxlen = textboxvalue.length();
                String substr = "";
                int inttrue = 0;
                for (int i = 0; i < textboxlen; i++) {
     
                substr = textboxvalue.substring(i, (i + 1));
                switch (substr) {
                    case "0": case "1": case "2": case "3": case "4":
                    case "5": case "6": case "7": case "8": case "9": break;
                    default:
                        // stop at the first non-digit character
                        JOptionPane.showMessageDialog(null, 
                        "لايمكن ان يحتوي رقم الحساب علي حروف ");
                                nUmberFlag = "false";
                        inttrue = 1;
                        return;
                }
                }
    }
     /**
      * Rows are appended, not replaced, so callers must empty jTable1 first. The consignee and POL
      * fields end up holding the values from the last matching row.
      */
     public void LoadLineInJtable(int vNo) {
        try {
            con1 =  Connect.ConnectDB();
            // vNo is an int, so concatenating it cannot add quotes. The B/L number is bound as a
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
           // This column order is relied on by DoUpdate, DoDelete and CalcDelivery2.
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
        }
    }
 public void Loadserial2() {
        try {
      txt_date.setDate(Calendar.getInstance().getTime());
            con1 =  Connect.ConnectDB();
            
              Calendar cal = Calendar.getInstance();
              cal.setLenient(false);
              cal.setTime(txt_date.getDate());
                int yr = cal.get(Calendar.YEAR );
                int cont=0;
             // max() returns one row even for a year with no deliveries. Its NULL reads as 0
             // through getInt, so the next serial becomes 1.
             String sql = "select max(del_serial) as del_serial from gdelivery  where year(del_date)="+yr+" order by id desc"; 
             // The counter is taken from the most recent delivery of the year (highest id) plus
             // one. For example, co_del 7 gives the label "8/yr".
             String sql1 = "select (co_del) as sercont from gdelivery  where year(del_date)="+yr+" order by id desc"; 
             
            PreparedStatement pst = con1.prepareStatement(sql);
            PreparedStatement pst1 = con1.prepareStatement(sql1);
            rs = pst.executeQuery();
            rs1 = pst1.executeQuery();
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
   * every year: 4 deliveries this year give "5/yr".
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
            String sql1 = "select count(del_serial) as sercont from gdelivery  where year(del_date)=" + yr + " ";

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
 
        } catch (SQLException ex) {
            System.out.println(ex.getMessage());
        }
    }
  
    
 private void cHeckUp() {
       DefaultTableModel model = (DefaultTableModel) jTable1.getModel();
           jComboBox1.getSelectedItem().toString().trim();
         checkNo(txt_blno.getText());
           if (nUmberFlag.equals("false")) {
              JOptionPane.showMessageDialog(null, " الرجاء رقم حساب صحيح" );
              return;
           }
                 
           if (jBnew.isVisible() && jBnew.isVisible()) { 
               DoNewFmHere();
            }
             // A row of jTable3 must be selected, and its column 6 must hold an integer
             // vessel/voyage id. With no selection the row index is -1 and the lookup throws.
             String Vslid = jTable3.getValueAt(jTable3.getSelectedRow(),6).toString().trim();
            LoadLineInJtable(Integer.parseInt(Vslid));
    }
   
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

    public void lOadDataToTextField() {
    }
    /**
     * Deletes the delivery by the serial shown in txt_serial and frees its manifest lines so they
     * can be delivered again.
     */
    public void DoDelete() {
     int selectedOption = JOptionPane.showConfirmDialog(null,"هل ترغب في حذف السجل ", "تأكيد", JOptionPane.YES_NO_OPTION);
     con=null;  
     if(selectedOption == JOptionPane.YES_OPTION)
             {
        try{   
             PreparedStatement pst1 = null;
              
            con1 =  Connect.ConnectDB();
            String sql1 = "delete  from gdelivery where del_serial = ?";
            // This statement stays bound to the first connection even though con1 is replaced
            // below.
            PreparedStatement pst = con1.prepareStatement(sql1);
            pst.setString(1, txt_serial.getText());
            pst.addBatch();
            con1=null;     
            con1 =  Connect.ConnectDB();
            DefaultTableModel model = (DefaultTableModel) jTable1.getModel();
           // release every manifest line of the deleted delivery
           String sql3 = "update  Gmanifest set mast_status=1,mast_d_serial=0 where mast_id= ?  ";
                  pst1 = con1.prepareStatement(sql3);
         // The line ids are read from jTable1 now, before doClear empties it further down.
         for (int i = 0; i < model.getRowCount(); i++) {
                  pst1.setString(1, model.getValueAt(i, 0).toString());
                  pst1.addBatch(); 
          }   
              
         // The header delete runs before the lines are released. The two batches run as separate
         // executions, not as one unit.
         pst.executeBatch();  
         pst1.executeBatch();
         doClear();
        sTarter();
             con1.close();
             JOptionPane.showMessageDialog(null, "Record deleted ");
             doClear();
      } catch (SQLException ex) {
            System.out.println(ex.getMessage());
        }
    }
   }

    public void uPdateDoDelete() {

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
   * NoFlag becomes 1 only when the whole string is one or more digits. An empty string gives 0.
   */
  private void isLetter(String et) {
        String NumberPattern = "[0-9]+";
if (et.matches(NumberPattern)) {
    //st does contain numbers
   NoFlag=1;
} else {
    //st does not contain numbers
    NoFlag=0;
}
    }         
   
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
     * Fills every charge field from the single settings row in gdelset and the lines in jTable1.
     * The lines table must be loaded first.
     */
    public void CalcDelivery2() {
      
    double wegall=0;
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
         // Weights in column 2 are parsed as integers here. A decimal weight throws
         // NumberFormatException outside the try block.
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
           // For G/C lines the charge base summed is column 1, not the weight.
           GCWtot+= Integer.parseInt(model.getValueAt(i, 1).toString());
            }
      }
        try {
          con1 =  Connect.ConnectDB();
      String sql1 = "select * from gdelset";
          stmt1 = con1.createStatement(ResultSet.TYPE_SCROLL_SENSITIVE, ResultSet.CONCUR_UPDATABLE);
        rs = stmt1.executeQuery(sql1);
              // gdelset is expected to hold one row. Each further row multiplies the counts by the
              // rates again and adds the weights again.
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
                  // Landing is the sum of count times rate for each type. For example, 2 SALOON at
                  // rate 50 plus 1 20GP at 200 gives 100 + 200 = 300.
                  Landing=Saloon+Pickup+Lorries+Lbus+Trucks+Trailers+Heavy+GcargoLand+cont20+cont40;
                     String str1 = Integer.toString(Landing);
                    txt_landing.setText(str1);
                    txt_delivery.setText(rs.getString("dsett_do"));
                  txt_direct.setText(rs.getString("dsett_ddelivery"));
                   for (int i = 0; i < j; i++) {
             wegall+=Double.parseDouble(model.getValueAt(i, 2).toString());}
                   // Per-tonne charges are weight / 1000 × rate, rounded to two decimals. For
                   // example, a total weight of 25000 at rate 4 gives 25 × 4 = 100.00.
                   String strvat = String.valueOf((wegall/1000)*Double.parseDouble(rs.getString("dsett_ppd")));
                   String strvat0 =String.format("%.2f",Double.valueOf(strvat));
                   txt_ppd.setText(strvat0);
                   
                  String strvat1 = String.valueOf((wegall/1000)*Double.parseDouble(rs.getString("dsett_we")));
                   String strvat10 =String.format("%.2f",Double.valueOf(strvat1));
                 txt_we.setText(strvat10);
                  String strvat2 = String.valueOf((wegall/1000)*Double.parseDouble(rs.getString("dsett_ssc")));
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
              // The total is built from the settings row and Landing, not from the text fields.
              // Editing a field by hand does not change the computed totals.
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
                // VAT applies only to Landing. For example, Landing 300 at rate 0.17 gives 51.00.
                vat=(vat* Landing);
                 String strvat5 =String.format("%.2f",vat);
                  // The grand total is VAT plus total, shown with two decimals. txt_total keeps
                  // the unformatted double text.
                  double Gtotal=vat+total; 
                  String strtotal =String.format("%.2f",Double.valueOf(Gtotal)); 
                  String tot = Double.toString(total);
                 txt_total.setText(tot);
                   txt_vat.setText(strvat5);
                    Double.toString(Gtotal);
                txt_gtotal.setText(strtotal);
              }  
              }catch(Exception e) {
                System.out.println("The error  msg generated is :  "+e);
              }
        }
   
    
}
