/*
 * Drives the Manifest entry form through the Ui helper. newEntry prepares voyage 777001 and the
 * port CNT JEDDAH/CNTJE, header fills the B/L fields, line adds one container line to the grid,
 * and view finds a saved B/L by number. The tests read mast back with ROWS, which filters on the
 * CNTBL9 prefix that close also deletes. Each test clears earlier messages with takeMessages
 * before comparing the messages in order.
 */
package containers;

import static org.junit.jupiter.api.Assertions.assertEquals;
import static org.junit.jupiter.api.Assertions.assertNotNull;

import java.awt.event.KeyEvent;
import java.util.List;

import javax.swing.JComboBox;
import javax.swing.JTable;

import org.junit.jupiter.api.AfterEach;
import org.junit.jupiter.api.Test;

/** B/L lines are added, saved, found, viewed, updated and deleted. */
class FrmManifestTest {

    /**
     * Ordered by container only; the second test adds mast_blno in front of the ordering because
     * the same container appears on two bills.
     */
    static final String ROWS = "select mast_blno,mast_cno,mast_ctype,mast_csize,mast_weight,mast_shipper,mast_isopol,"
            + "mast_vslvoy from mast where mast_blno like 'CNTBL9%' order by mast_cno";

    @AfterEach
    void close() throws Exception {
        Ui.closeAll();
        Ui.sql("delete from mast where mast_blno like 'CNTBL9%'");
    }

    @Test
    void saveFindViewUpdateDelete() throws Exception {
        FrmManifest form = newEntry();
        // The empty description makes the first save fail with "Please correct description";
        // typing RICE lets the second save go through.
        header(form, "CNTBL901", "");
        line(form, "CNTU9000001", "FCL", "20", "12000");
        line(form, "CNTU9000002", "LCL", "40", "9000");
        Ui.takeMessages();
        Ui.click(form, "jBsave");
        Ui.type(form, "txt_desc", "RICE");
        Ui.click(form, "jBsave");
        header(form, "CNTBL902", "SUGAR");
        line(form, "CNTU9000003", "FCL", "40", "5000");
        Ui.click(form, "jBsave");
        assertEquals(List.of("Please correct description ", "Record saved ", "Record saved "), Ui.takeMessages());

        // Only CNTBL902 gets the new shipper, and CNTBL901 keeps SHIPPER X.
        view(form, "CNTBL902");
        Ui.type(form, "txt_shipper", "SHIPPER Y");
        Ui.click(form, "jBupdate");
        view(form, "CNTBL901");
        JTable lines = Ui.get(form, "jTable1");
        // Selects the second grid row, CNTU9000002, and loads it into the fields; both steps run
        // on the event thread.
        Ui.run(() -> {
            lines.setRowSelectionInterval(1, 1);
            form.loadDataToTextField();
        });
        Ui.type(form, "txt_weight", "9500");
        // The loaded line's size, 40, must show in the size combo.
        assertEquals("40", Ui.edt(((JComboBox<?>) Ui.get(form, "txt_csize"))::getSelectedItem));
        // After the line is re-added and the B/L updated, there is still only one CNTU9000002 row,
        // now with weight 9500.
        Ui.click(form, "jButton3");
        Ui.click(form, "jBupdate");
        assertEquals(List.of(List.of("CNTBL901", "CNTU9000001", "FCL", "20", "12000", "SHIPPER X", "CNTJE", "777001"),
                List.of("CNTBL901", "CNTU9000002", "LCL", "40", "9500", "SHIPPER X", "CNTJE", "777001"),
                List.of("CNTBL902", "CNTU9000003", "FCL", "40", "5000", "SHIPPER Y", "CNTJE", "777001")), Ui.rows(ROWS));

        view(form, "CNTBL901");
        // Deleting the viewed CNTBL901 removes both of its lines and leaves only CNTBL902's single
        // row.
        Ui.click(form, "jBdelete");
        assertEquals(1, Ui.rows(ROWS).size());
        Ui.click(form, "jBISOpol");
        assertNotNull(Ui.showing(FrmISOpol.class));
        Ui.click(form, "jBISOcargo");
        assertNotNull(Ui.showing(FrmISOCargo.class));
    }

    /** A container on two bills: View shows one bill's lines, Update adds a new line, and neither touches the other bill. */
    @Test
    void updateAndDeleteKeepToTheViewedBill() throws Exception {
        FrmManifest form = newEntry();
        // The same container CNTU9000004 is saved on two bills.
        for (String blno : List.of("CNTBL903", "CNTBL904")) {
            header(form, blno, "RICE");
            line(form, "CNTU9000004", "LCL", "20", "3000");
            Ui.click(form, "jBsave");
        }
        // CNTBL904 is viewed first, so the update must apply to the bill viewed last, CNTBL903.
        view(form, "CNTBL904");
        view(form, "CNTBL903");
        line(form, "CNTU9000005", "FCL", "40", "7000");
        Ui.type(form, "txt_shipper", "SHIPPER Z");
        Ui.takeMessages();
        Ui.click(form, "jBupdate");
        assertEquals(List.of("Record has been updated "), Ui.takeMessages());
        assertEquals(List.of(List.of("CNTBL903", "CNTU9000004", "LCL", "20", "3000", "SHIPPER Z", "CNTJE", "777001"),
                List.of("CNTBL903", "CNTU9000005", "FCL", "40", "7000", "SHIPPER Z", "CNTJE", "777001"),
                List.of("CNTBL904", "CNTU9000004", "LCL", "20", "3000", "SHIPPER X", "CNTJE", "777001")),
                Ui.rows(ROWS.replace("order by", "order by mast_blno,")));
        // The line added by the update gets mast_status 1 and expflag 0.
        assertEquals(List.of(List.of("1", "0")),
                Ui.rows("select mast_status, expflag from mast where mast_cno='CNTU9000005'"));

        // Deleting CNTBL903 leaves CNTBL904's line for the shared container untouched.
        view(form, "CNTBL903");
        Ui.click(form, "jBdelete");
        assertEquals(List.of(List.of("CNTBL904")), Ui.rows("select mast_blno from mast where mast_blno like 'CNTBL9%'"));
    }

    /** A line needs a container and a whole-number weight before it is added. */
    @Test
    void lineIsCheckedBeforeItIsAdded() throws Exception {
        FrmManifest form = Ui.open(Ui.login(), "Manifest", FrmManifest.class);
        // The three calls give these three messages in order, and only one line reaches the grid.
        line(form, "", "FCL", "20", "100");
        line(form, "CNTU9000009", "FCL", "20", "12.5");
        line(form, "CNTU9000009", "FCL", "20", "100");
        assertEquals(List.of("Please insert Container  ", "لايمكن ان يحتوي رقم الحساب علي حروف ", "  correct weight"),
                Ui.takeMessages());
        assertEquals(1, (int) Ui.edt(((JTable) Ui.get(form, "jTable1"))::getRowCount));
    }

    /** Opens Manifest from the menu for a new entry on the test voyage. */
    private static FrmManifest newEntry() throws Exception {
        FrmLoadExcelTest.voyage();
        // The port name CNT JEDDAH resolves to code CNTJE, which ends up in mast_isopol.
        Ui.sql("insert ignore into loct values ('CNT JEDDAH','CNTJE')");
        FrmManifest form = Ui.open(Ui.login(), "Manifest", FrmManifest.class);
        Ui.click(form, "jBnew");
        // LoadVoyage is run on the event thread; typing the serial and pressing Enter then selects
        // voyage 777001 for the new entry.
        Ui.run(form::LoadVoyage);
        Ui.type(form, "txt_voyage_tracker", "777001");
        Ui.key(Ui.get(form, "txt_voyage_tracker"), KeyEvent.VK_ENTER);
        return form;
    }

    private static void header(FrmManifest form, String blno, String desc) throws Exception {
        Ui.run(form::LoadISOpol);
        Ui.type(form, "txt_pol", "CNT JEDDAH");
        // Enter on txt_pol looks the port name up and sets its ISO code on the form.
        Ui.key(Ui.get(form, "txt_pol"), KeyEvent.VK_ENTER);
        Ui.type(form, "txt_blno", blno, "txt_shipper", "SHIPPER X", "txt_consignee", "CONS X", "txt_desc", desc,
                "txt_kind", "CNTBG");
    }

    private static void line(FrmManifest form, String cno, String type, String size, String weight) throws Exception {
        Ui.type(form, "txt_cno", cno);
        // Both combos are set on the event thread by item value, so the value must be one of the
        // combo's items.
        Ui.run(() -> {
            ((JComboBox<?>) Ui.get(form, "txt_ctype")).setSelectedItem(type);
            ((JComboBox<?>) Ui.get(form, "txt_csize")).setSelectedItem(size);
        });
        Ui.type(form, "txt_weight", weight, "txt_nop", "10");
        Ui.click(form, "jButton3");
    }

    /** Find, filter the list by B/L number, View Data. */
    private static void view(FrmManifest form, String blno) throws Exception {
        Ui.click(form, "jBsearch");
        Ui.type(form, "txt_voyage_tracker1", blno);
        Ui.click(form, "jButton1");
    }
}
