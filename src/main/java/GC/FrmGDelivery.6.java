package GC;

import acc.Connect;

import com.toedter.calendar.JDateChooser;
import java.awt.Component;
import java.awt.Container;
import java.sql.Connection;
import java.sql.PreparedStatement;
import java.sql.ResultSet;
import java.sql.SQLException;
import java.sql.Statement;
import javax.swing.JFrame;
import javax.swing.JInternalFrame;
import javax.swing.JLabel;
import javax.swing.JOptionPane;
import javax.swing.JScrollPane;
import javax.swing.JTable;
import javax.swing.JTextField;
import javax.swing.table.DefaultTableModel;
import javax.swing.table.TableModel;
import javax.swing.table.TableRowSorter;

public final class FrmGDelivery extends javax.swing.JFrame {

    Connection con1;
    Statement stmt1;
    Connection con;
    Statement stmt;
    ResultSet rs;
    DefaultTableModel tableModel;
    private TableRowSorter<TableModel> rowSorter = new TableRowSorter<TableModel>();
    private JInternalFrame jInternalFrame1;
    private JScrollPane jScrollPane1;
    private JScrollPane jScrollPane3;
    private JScrollPane jScrollPane6;
    private JTable jTable1;
    private JTable jTable2;
    private JTable jTbls;
    private JTextField jTdelsearch;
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

    /**
     * Prices the lines in jTable1 using the rates in gdelset and fills the charge fields. Column 2
     * must hold integer text in every row and column 3 must not be null. These parses run before
     * the try, so a NumberFormatException or NullPointerException here escapes to the caller.
     */
    public void CalcDelivery() {
        String Ctype = null;
        double wegall = 0;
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
        // jTable1 must use a DefaultTableModel or this cast throws ClassCastException.
        DefaultTableModel model = (DefaultTableModel) jTable1.getModel();
        int j = 0;
        int Gcount = 0;
        j = model.getRowCount();
        // Types are matched as exact, case-sensitive, trimmed strings. A type that matches none of
        // the names adds its weight to Wtot but nothing to Landing.
        for (int i = 0; i < j; i++) {
            Wtot += Integer.parseInt(model.getValueAt(i, 2).toString());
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

            // G/C rows are charged on the summed value of column 1, not per row. LoadSingeDel puts
            // mast_nop in that column. For example, two G/C lines of 5 and 7 give GCWtot = 12, and
            // at a dsett_gc of 20 that adds 240 to Landing.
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
            // place and wegall is never reset, so every further row would multiply the amounts
            // again and add the weights again.
            while (rs.next()) {//loops through the result set till the last record has been reached
                // Each count becomes an amount here. For example, 3 SALOON rows at a dsett_saloon
                // of 150 give Saloon = 450.
                Saloon = Saloon * rs.getDouble("dsett_saloon");
                Pickup = Pickup * rs.getDouble("dsett_pickup");
                Lorries = Lorries * rs.getDouble("dsett_lorries");
                Lbus = Lbus * rs.getDouble("dsett_sbus");
                Trucks = Trucks * rs.getDouble("dsett_trucks");
                Trailers = Trailers * rs.getDouble("dsett_trailers");
                cont20 = cont20 * rs.getDouble("dsett_cont20");
                cont40 = cont40 * rs.getDouble("dsett_cont40");
                Heavy = Heavy * rs.getDouble("dsett_heavy");
                cattleval = cattleval * rs.getDouble("dsett_cattle");
                BAGVAL = BAGVAL * rs.getDouble("dsett_bag");
                BOXVAL = BOXVAL * rs.getDouble("dsett_box");
                BARRLEVAL = BARRLEVAL * rs.getDouble("dsett_pipe");
                BALEVAL = BALEVAL * rs.getDouble("dsett_bale");
                CASEVAL = CASEVAL * rs.getDouble("dsett_case");
                CYLVAL = CYLVAL * rs.getDouble("dsett_cylinder");
                DRUMVAL = DRUMVAL * rs.getDouble("dsett_drum");
                PIPEVAL = PIPEVAL * rs.getDouble("dsett_barrle");
                CARTONVAL = CARTONVAL * rs.getDouble("dsett_carton");
                double GcargoLand = GCWtot * rs.getDouble("dsett_gc");
                Landing = Saloon + Pickup + Lorries + Lbus + Trucks + Trailers + Heavy + GcargoLand + cont20 + cont40 + cattleval + BAGVAL + BOXVAL + BARRLEVAL + BALEVAL + CASEVAL + CYLVAL + DRUMVAL + PIPEVAL + CARTONVAL;

                String str1 = Double.toString(Landing);
                txt_landing.setText(str1);
                txt_delivery.setText(rs.getString("dsett_do"));
                txt_direct.setText(rs.getString("dsett_ddelivery"));
                // Sums the same column as Wtot, but parsed as a double.
                for (int i = 0; i < j; i++) {
                    wegall += Double.parseDouble(model.getValueAt(i, 2).toString());
                };

                // PPD, WE and SSC are charged per 1000 units of summed column 2. For example,
                // wegall 25000 at a dsett_ppd of 4 gives 25 * 4 = 100.00. A null rate makes
                // parseDouble throw, and the catch below only prints it.
                String strvat0 = String.valueOf((wegall / 1000) * Double.parseDouble(rs.getString("dsett_ppd")));
                String strvat00 = String.format("%.2f", Double.valueOf(strvat0));
                txt_ppd.setText(strvat00);

                String strvat1 = String.valueOf((wegall / 1000) * Double.parseDouble(rs.getString("dsett_we")));
                String strvat11 = String.format("%.2f", Double.valueOf(strvat1));
                txt_we.setText(strvat11);

                String strvat2 = String.valueOf((wegall / 1000) * Double.parseDouble(rs.getString("dsett_ssc")));
                String strvat12 = String.format("%.2f", Double.valueOf(strvat2));
                txt_ssc.setText(strvat12);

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
                // The total is landing plus the fixed fees. PPD, WE and SSC are not part of it.
                Double total = lnd + rs.getDouble("dsett_ddelivery") + rs.getDouble("dsett_stamp") + rs.getDouble("dsett_levy_traffic") + rs.getDouble("dsett_services") + rs.getDouble("dsett_insurance") + rs.getDouble("dsett_food") + rs.getDouble("dsett_trs") + rs.getDouble("dsett_insurance") + rs.getDouble("dsett_do_stamp") + rs.getDouble("dsett_notification") + rs.getDouble("dsett_administration") + rs.getDouble("dsett_eus");
                Double vat = rs.getDouble("dsett_vat");
                // VAT is charged on Landing only. For example, a Landing of 450 at a rate of 0.15
                // gives 67.50.
                vat = vat * Landing;
                String strvat = String.format("%.2f", vat);
                double Gtotal = vat + total;
                String strtotal = String.format("%.2f", Gtotal);
                String tot = Double.toString(total);
                // The total is shown with Double.toString, not rounded, while VAT and grand total
                // are shown to two decimals.
                txt_total.setText(tot);
                txt_vat.setText(strvat);
                String gto = Double.toString(Gtotal);
                txt_gtotal.setText(strtotal);

            }
        } catch (Exception e) {
            // A failure part-way leaves every field already set in place, with no message to the
            // user.
            System.out.println("The error  msg generated is :  " + e);
        }
    }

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
            // With no clearers, jTable2 keeps whatever model it had.
            if (jCounter == 0) {
                return;
            }
            // Rewinding after the counting pass needs a scrollable result set, hence
            // TYPE_SCROLL_INSENSITIVE. A forward-only set would throw here.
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
            rowSorter = new TableRowSorter<>(jTable2.getModel());
            jTable2.setRowSorter(rowSorter);
            jScrollPane3.setViewportView(jTable2);
            jTable2.setFillsViewportHeight(true);

            rs.close();

        } catch (SQLException ex) {
            System.out.println(ex);
        }
    }

    /**
     * Lists deliveries whose manifest status is above 1, newest delivery serial first, capped at
     * 10000 rows. An empty result leaves jTbls unchanged.
     */
    public void SearchDeliveries() {
        try {
            con1 = acc.Connect.ConnectDB();//connect to database
            String sql1 = "select distinct mast_blno, co_del,mast_consignee,clearername,MAST_WEIGHT from  GMANIFEST inner join gvoyage on   gmanifest.mast_vslvoy=gvoyage.serial inner join gdelivery on gmanifest.mast_d_serial=gdelivery.del_serial where mast_status>1 order by gdelivery.del_serial  desc  limit 10000 ";
            stmt1 = con1.createStatement(java.sql.ResultSet.TYPE_SCROLL_INSENSITIVE, java.sql.ResultSet.CONCUR_UPDATABLE);
            rs = stmt1.executeQuery(sql1);
            int jCounter = 0;
            while (rs.next()) {
                jCounter++;
            }
            System.out.println(jCounter);
            if (jCounter == 0) {
                return;
            }
            System.out.println(jCounter);
            rs.beforeFirst();
            String[] columnnames = {"B/LNo", "D/O", "Cnee", "Clearer", "WEIGHT"};
            // The array size comes from the counting pass. The table model is swapped for a new
            // five-column one each call.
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

    /**
     * Refills the existing jTbls model in place without a status filter, capped at 5000. The model
     * must be a DefaultTableModel. If it still has the WEIGHT column, addRow pads that cell with
     * null.
     */
    public void LoadSearchdel() {
        con1 = null;
        DefaultTableModel model = (DefaultTableModel) jTbls.getModel();
        // Rows are cleared before the query runs, so a failed query leaves the table empty.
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
     * Appends one jTable1 row per manifest line of the delivery and does not clear jTable1 first.
     * The header and charge fields are rewritten on each row, so the last row's values stay.
     */
    public void LoadSingeDel(String co_del) {
        try {
            con1 = acc.Connect.ConnectDB();//connect to database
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
                txt_serial.setText(rs.getString("del_serial"));
                lbl_co_del_serial.setText(rs.getString("co_del"));
                ((JTextField) txt_date.getDateEditor().getUiComponent()).setText(rs.getString("del_date"));
                txt_blno.setText(rs.getString("mast_blno"));
                txt_mast_consignee.setText(rs.getString("mast_consignee"));
                txt_pol.setText(rs.getString("mast_pol"));
                txt_clearername.setText(rs.getString("clearername"));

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
            // The search frame is hidden only after the query succeeds. On an SQLException it
            // stays open.
            jInternalFrame1.setVisible(false);

        } catch (SQLException ex) {
            System.out.println(ex.getMessage());
        }

    }

    /**
     * Walks nested containers so fields inside panels and scroll panes are cleared too. The
     * JTextField test comes first, so a text field's own children are never walked.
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
     * Recomputes total, VAT and grand total from what is typed in the fields. Every summed field
     * must hold a number, because an empty or non-numeric field throws an uncaught
     * NumberFormatException.
     */
    public void changetotal() {
        Double vatrate = 0.0;
        double total = 0;
        try {
            con1 = acc.Connect.ConnectDB();//connect to database
            String sql1 = "select * from GdELset";
            stmt1 = con1.createStatement(java.sql.ResultSet.TYPE_SCROLL_INSENSITIVE, java.sql.ResultSet.CONCUR_UPDATABLE);
            rs = stmt1.executeQuery(sql1);
            // Only the last gdelset row's VAT rate is kept. If the query fails, the rate stays 0
            // and VAT comes out as 0.00.
            while (rs.next()) {//loops through the result set till the last record has been reached
                vatrate = rs.getDouble("dsett_vat");
            }

            rs.close();
            con1.close();
        } catch (SQLException ex) {
            System.out.println(ex);
        }
        total = Double.parseDouble("0");

        // This sum includes PPD, WE and SSC. It leaves out delivery, D/O stamp, stevedoring and
        // df.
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
        String strtot = String.format("%.2f", total);
        txt_total.setText(strtot);
        // VAT is again charged on the landing field alone.
        double vat = Double.parseDouble(txt_landing.getText()) * vatrate;
        String strvat = String.format("%.2f", vat);
        txt_vat.setText(strvat);

        double Gtotal = vat + total;
        String strtotal = String.format("%.2f", Gtotal);
        txt_gtotal.setText(strtotal);

    }

    /**
     * Adds the levy_traffic column to gdelivery. Once the column exists, the database rejects the
     * statement on each later run and the error is shown in a dialog.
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
