/*
 * Tests the RCVC / RSTR movement form against the mast, voys and dsetting tables. The first test
 * switches voyage after a pick and checks that the lists empty. It then checks that Save refuses
 * the container that is not on the new voyage, and that the report button without a selection only
 * asks for a row. The second test tags two delivered containers on different dates, saves them,
 * and checks the stored days and amounts against dsetting's rates and free days. It also checks
 * that the report viewer opens and fills rcvc-rep directly to read its text.
 */
package containers;

import static org.junit.jupiter.api.Assertions.assertEquals;
import static org.junit.jupiter.api.Assertions.assertNotNull;
import static org.junit.jupiter.api.Assertions.assertTrue;

import java.time.LocalDate;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

import javax.swing.JComboBox;
import javax.swing.JRadioButton;
import javax.swing.JTable;

import com.toedter.calendar.JDateChooser;

import net.sf.jasperreports.engine.JRPrintElement;
import net.sf.jasperreports.engine.JRPrintText;
import net.sf.jasperreports.engine.JasperFillManager;
import net.sf.jasperreports.engine.JasperPrint;
import net.sf.jasperreports.view.JasperViewer;

import org.junit.jupiter.api.AfterEach;
import org.junit.jupiter.api.Test;

/** A voyage's delivered containers are tagged RCVC/RSTR with days and amount; the report opens. */
class Movement1Test {

    @AfterEach
    void close() throws Exception {
        Ui.closeAll();
        // Deleting by bill number and voyage serial removes the test rows even when an assertion
        // fails partway through.
        Ui.sql("delete from mast where mast_blno='CNTBL961'");
        Ui.sql("delete from voys where serial=777002");
    }

    @Test
    void anotherVoyageEmptiesBothListsAndSaveKeepsPicksThatAreNotOnIt() throws Exception {
        FrmLoadExcelTest.voyage();
        // Voyage 777002 has no containers, so switching to it must leave the container list empty.
        Ui.sql("insert ignore into voys values (777002,'CNT VESSEL','CV2','2026-03-01','2026-03-03')");
        // Both rows are delivered today. The first is status 2 with expflag '0'; the second is
        // status 3 with expflag '2', and only one row is in the saved list shown for voyage
        // 777001.
        Ui.sql("insert into mast (mast_vslvoy,mast_cno,mast_blno,mast_status,expflag,del_date) values "
                + "(777001,'CNTU9600001','CNTBL961',2,'0',?),(777001,'CNTU9600002','CNTBL961',3,'2',?)", LocalDate.now(), LocalDate.now());
        Movement1 form = Ui.open(Ui.login(), "RCVC / RSTR Movement", Movement1.class);
        JComboBox<?> voyages = Ui.get(form, "jComboBox1");
        JTable conts = Ui.get(form, "jTable1");
        JTable saved = Ui.get(form, "jTable3");
        Ui.run(() -> {
            voyages.setSelectedItem("777001");
            form.LoadConts();
        });
        Ui.click(form, "jButton4");
        assertEquals(1, (int) Ui.edt(saved::getRowCount));
        // The double click moves CNTU9600001 into jTable2, where it is still found after the
        // voyage changes.
        Ui.pick(conts, 0, "CNTU9600001", 2);
        Ui.run(() -> {
            voyages.setSelectedItem("777002");
            form.LoadConts();
        });
        assertEquals(0, (int) Ui.edt(conts::getRowCount));
        Ui.takeMessages();
        Ui.click(form, "jButton1");
        assertEquals(List.of("No container CNTU9600001 on voyage 777002"), Ui.takeMessages());
        assertEquals(1, (int) Ui.edt(((JTable) Ui.get(form, "jTable2"))::getRowCount));
        // The refused save leaves the row untouched: status 2 and expflag 0.
        assertEquals(List.of(List.of("2", "0")), Ui.rows("select mast_status, expflag from mast where mast_cno='CNTU9600001'"));
        Ui.click(form, "jButton4");
        // The saved list follows the selected voyage: one row for 777001 above, none for 777002
        // now.
        assertEquals(0, (int) Ui.edt(saved::getRowCount));
        Ui.click(form, "jButton6");
        assertEquals(List.of("Select a row first"), Ui.takeMessages());
    }

    @Test
    void tagSaveSearchAndReport() throws Exception {
        FrmLoadExcelTest.voyage();
        Ui.sql("insert into mast (mast_vslvoy,mast_cno,mast_blno,mast_shipper,mast_status,expflag,del_date) values "
                + "(777001,'CNTU9600001','CNTBL961','SHIPPER D',2,'0',?),(777001,'CNTU9600002','CNTBL961','SHIPPER D',2,'0',?)",
                LocalDate.now().minusDays(10), LocalDate.now().minusDays(2));
        // Rates and free days come from the first dsetting row, so the expected amounts follow
        // whatever the database holds.
        List<String> rates = Ui.rows("select rcvc, rstr, expfreedays from dsetting").get(0);
        Movement1 form = Ui.open(Ui.login(), "RCVC / RSTR Movement", Movement1.class);
        Ui.run(() -> {
            ((JComboBox<?>) Ui.get(form, "jComboBox1")).setSelectedItem("777001");
            form.LoadConts();
        });
        JTable conts = Ui.get(form, "jTable1");
        assertEquals(2, (int) Ui.edt(conts::getRowCount));
        // Each container is picked on its own date; its days run to that date, not the chooser's at Save.
        String earlier = LocalDate.now().minusDays(5).toString();
        JDateChooser date = Ui.get(form, "jDateChooser1");
        Ui.run(() -> date.setDate(java.sql.Date.valueOf(earlier)));
        Ui.pick(conts, 0, "CNTU9600001", 2);
        // The second radio button makes the next pick an RSTR tag instead of RCVC.
        Ui.run(() -> ((JRadioButton) Ui.get(form, "jRadioButton2")).setSelected(true));
        Ui.run(() -> date.setDate(new java.util.Date()));
        Ui.pick(conts, 0, "CNTU9600002", 2);
        Ui.takeMessages();
        Ui.click(form, "jButton1");
        assertEquals(List.of("Saved"), Ui.takeMessages());
        double rcvc = Double.parseDouble(rates.get(0));
        int free = Integer.parseInt(rates.get(2));
        String today = LocalDate.now().toString();
        // Days count both end dates. Delivered 10 days ago and picked 5 days ago gives 5+1=6;
        // delivered 2 days ago and picked today gives 3. Both rows end with expflag 2 and status
        // 3. The amount is max(0, days - free) * rate; for example, 4 free days at rcvc 10 gives
        // (6-4)*10=20.0, compared as the text of a double.
        assertEquals(List.of(List.of("CNTU9600001", "RCVC", "NO", earlier, "2", "3", "6", String.valueOf(Math.max(0, 6 - free) * rcvc)),
                List.of("CNTU9600002", "NO", "RSTR", today, "2", "3", "3", String.valueOf(Math.max(0, 3 - free) * Double.parseDouble(rates.get(1))))),
                Ui.rows("select mast_cno,rcvc,rstr,rcvc_rstr_date,expflag,mast_status,rcvcrstrdays,rcvcamount from mast "
                        + "where mast_blno='CNTBL961' order by mast_cno"));

        Ui.click(form, "jButton4");
        JTable saved = Ui.get(form, "jTable3");
        // Column 4 of the first saved row shows the 6 days of CNTU9600001.
        assertEquals("6", Ui.edt(() -> saved.getValueAt(0, 4)));
        Ui.run(() -> saved.setRowSelectionInterval(0, 0));
        Ui.click(form, "jButton6");
        assertNotNull(Ui.showing(JasperViewer.class));
        // Opening the viewer must raise no dialog.
        assertEquals(List.of(), Ui.takeMessages());

        // The report is filled again here with the bill as cono and the voyage as copy, so its
        // text can be read without going through the viewer.
        Map<String, Object> params = new HashMap<>();
        params.put("cono", "CNTBL961");
        params.put("copy", "777001");
        JasperPrint print;
        try (var con = acc.Connect.ConnectDB()) {
            print = JasperFillManager.fillReport(Movement1.class.getResourceAsStream("rcvc-rep.jasper"), params, con);
        }
        StringBuilder text = new StringBuilder();
        // Only the first page is read, with text elements joined by '|' in element order.
        for (JRPrintElement e : print.getPages().get(0).getElements()) {
            if (e instanceof JRPrintText) {
                text.append(((JRPrintText) e).getFullText()).append('|');
            }
        }
        assertTrue(text.toString().contains("CNTU9600001|SHIPPER D||RCVC|NO|" + earlier + "|6|"), text.toString());
        // The expected 0.00 amount matches the stored value above only when dsetting gives at
        // least 3 free days.
        assertTrue(text.toString().contains("CNTU9600002|SHIPPER D||NO|RSTR|" + today + "|3|0.00|"), text.toString());
    }
}
