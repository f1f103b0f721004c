/*
 * Inserts containers straight into the MySQL shipping database with Connect's credentials and
 * opens the Export form. It checks that the form's container list holds only status-3 rows, then
 * adds two dated rows and saves them into exportcalc. add picks a container and both dates, runs
 * the form's own focus listener on the days field so the day count is computed, and presses the
 * add button. close deletes the test rows from mast and exportcalc by the CNTX97 prefix.
 */
package containers;

import static org.junit.jupiter.api.Assertions.assertEquals;

import acc.Connect;

import java.awt.event.FocusEvent;
import java.awt.event.FocusListener;
import java.sql.Connection;
import java.sql.DriverManager;
import java.sql.ResultSet;
import java.util.ArrayList;
import java.util.List;

import javax.swing.JComboBox;
import javax.swing.JTextField;

import com.toedter.calendar.JDateChooser;

import org.junit.jupiter.api.AfterEach;
import org.junit.jupiter.api.Test;

/** Containers of status 3 in shipping are listed, days are counted, rows save into exportcalc. */
class ExportsTest {

    /**
     * Each call opens and closes its own connection; JDBC connections auto-commit by default, so
     * the change is visible to the form at once.
     */
    static void shipping(String sql) throws Exception {
        try (Connection con = DriverManager.getConnection("jdbc:mysql://" + Connect.HOST + ":3306/shipping", Connect.USER,
                Connect.PASSWORD)) {
            con.createStatement().execute(sql);
        }
    }

    @AfterEach
    void close() throws Exception {
        Ui.closeAll();
        shipping("delete from mast where mast_cno like 'CNTX97%'");
        shipping("delete from exportcalc where cont like 'CNTX97%'");
    }

    @Test
    void countDaysAndSaveRows() throws Exception {
        // CNTX9700003 has status 1 and must be missing from the combo list.
        shipping("insert into mast (mast_cno,mast_status) values ('CNTX9700001',3),('CNTX9700002',3),('CNTX9700003',1)");
        Exports form = Ui.open(Ui.login(), "Export", Exports.class);
        JComboBox<String> conts = Ui.get(form, "jComboBox1");
        List<String> listed = Ui.edt(() -> {
            List<String> l = new ArrayList<>();
            for (int i = 0; i < conts.getItemCount(); i++) {
                l.add(conts.getItemAt(i));
            }
            return l;
        });
        // The list is filtered to the test prefix because other status-3 containers in the
        // database also appear in it.
        assertEquals(List.of("CNTX9700001", "CNTX9700002"), listed.stream().filter(c -> c.startsWith("CNTX97")).toList());
        Ui.takeMessages();
        // Pressing add before any date is chosen gives the first message, "please fill date".
        Ui.click(form, "jButton5");
        add(form, "CNTX9700001", "2026-03-01", "2026-03-11");
        // The last date is earlier than the issue date here. The saved count of 15 (20 − 5) shows
        // the days are counted without sign, like the 10 (11 − 1) of the first row.
        add(form, "CNTX9700002", "2026-03-20", "2026-03-05");
        Ui.click(form, "jButton1");
        assertEquals(List.of("please fill date", "data saved ", "data saved "), Ui.takeMessages());
        List<String> saved = new ArrayList<>();
        try (Connection con = DriverManager.getConnection("jdbc:mysql://" + Connect.HOST + ":3306/shipping", Connect.USER,
                Connect.PASSWORD)) {
            // concat_ws joins the columns with '|', so each saved row is compared as a single
            // string.
            ResultSet rs = con.createStatement().executeQuery("select concat_ws('|',cont,issuedate,loadtype,lastdate,"
                    + "noofdays,shipper) from exportcalc where cont like 'CNTX97%' order by cont");
            while (rs.next()) {
                saved.add(rs.getString(1));
            }
        }
        assertEquals(List.of("CNTX9700001|2026-03-01|Load Empty|2026-03-11|10|Acme Lines",
                "CNTX9700002|2026-03-20|Load Empty|2026-03-05|15|Acme Lines"), saved);
    }

    private static void add(Exports form, String cont, String issue, String last) throws Exception {
        Ui.run(() -> {
            ((JComboBox<?>) Ui.get(form, "jComboBox1")).setSelectedItem(cont);
            ((JDateChooser) Ui.get(form, "jDateChooser1")).setDate(java.sql.Date.valueOf(issue));
            ((JDateChooser) Ui.get(form, "jDateChooser2")).setDate(java.sql.Date.valueOf(last));
            JTextField days = Ui.get(form, "jTextField1");
            // Only listeners whose class name starts with Exports' name, meaning those declared
            // inside the form, are called. Swing's own focus listeners are skipped, and the day
            // count runs without the field taking real focus.
            for (FocusListener l : days.getFocusListeners()) {
                if (l.getClass().getName().startsWith(Exports.class.getName())) {
                    l.focusGained(new FocusEvent(days, FocusEvent.FOCUS_GAINED));
                }
            }
        });
        Ui.click(form, "jButton5");
    }
}
