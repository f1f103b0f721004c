/*
 * Drives the voyage form from the main menu through save, duplicate refusal, serial validation,
 * search, update and delete. Each step is checked in the voys table and in the dialog texts that
 * Ui records. Between the save and the search, it opens FrmLoadExcel to confirm the new voyage
 * appears in that form's voyage combo. Serials 888801 and 888802 are removed before and after the
 * test.
 */
package containers;

import static org.junit.jupiter.api.Assertions.assertEquals;
import static org.junit.jupiter.api.Assertions.assertTrue;

import java.util.List;

import javax.swing.JComboBox;
import javax.swing.JTable;

import com.toedter.calendar.JDateChooser;

import org.junit.jupiter.api.AfterEach;
import org.junit.jupiter.api.Test;

/** Voyages are added, found, updated and deleted from the main menu. */
class Frmvoyage1Test {

    @AfterEach
    void close() throws Exception {
        Ui.closeAll();
        Ui.sql("delete from voys where serial in (888801, 888802)");
    }

    @Test
    void addFindUpdateDeleteVoyage() throws Exception {
        // The cleanup also runs before the test, because a run that died before its after-each
        // hook would leave these serials behind.
        Ui.sql("delete from voys where serial in (888801, 888802)");
        Frmvoyage1 form = Ui.open(Ui.login(), "Voyages", Frmvoyage1.class);
        enter(form, "888801", "MSC ANNA", "V01");
        Ui.click(form, "jBsave");
        // Same vessel and voyage number under a new serial: the save is refused as a duplicate,
        // and the check below finds no row for 888802.
        enter(form, "888802", "MSC ANNA", "V01");
        Ui.click(form, "jBsave");
        // "12a" is not all digits, so the third message must mention the six-digit limit and
        // nothing is stored.
        enter(form, "12a", "MSC ANNA", "V02");
        Ui.click(form, "jBsave");
        // The messages come back in click order: the save, the duplicate refusal, then the serial
        // error.
        List<String> msgs = Ui.takeMessages();
        assertEquals("record has been saved", msgs.get(0));
        assertTrue(msgs.get(1).startsWith("This voyage is already saved under serial 888801"), msgs.toString());
        assertTrue(msgs.get(2).contains("at most 6 digits"), msgs.toString());
        assertEquals(List.of(List.of("MSC ANNA", "V01", "2026-03-01", "2026-03-05")),
                Ui.rows("select vessel,voyageno,voydate,saildate from voys where serial=888801"));
        assertEquals(0, Ui.rows("select * from voys where serial=888802").size());

        FrmLoadExcel loader = Ui.edt(FrmLoadExcel::new);
        JComboBox<?> voyages = Ui.get(loader, "comboVoyages1");
        assertTrue(Ui.edt(() -> {
            for (int i = 0; i < voyages.getItemCount(); i++) {
                // Only the end of each item's text is compared, since just the serial suffix is
                // fixed by this test.
                if (voyages.getItemAt(i).toString().endsWith("888801")) {
                    return true;
                }
            }
            return false;
        }));
        Ui.run(loader::dispose);

        Ui.click(form, "jBsearch");
        JTable list = Ui.get(form, "jTnameSearch");
        // A filter with an unbalanced parenthesis is typed first; it must not stop the test with
        // an exception before the plain serial replaces it.
        Ui.type(form, "filterText", "888801(");
        Ui.type(form, "filterText", "888801");
        // The first row is taken to be voyage 888801, which holds only if the filter left that row
        // first.
        Ui.run(() -> list.setRowSelectionInterval(0, 0));
        Ui.click(form, "jBrecsearch");
        Ui.type(form, "jTvoyageno", "V01A");
        Ui.click(form, "jBupdate");
        assertEquals(List.of(List.of("V01A")), Ui.rows("select voyageno from voys where serial=888801"));

        Ui.click(form, "jBdelete");
        assertEquals(0, Ui.rows("select * from voys where serial=888801").size());
        // The save messages were already taken above, so only the update and delete texts remain.
        assertEquals(List.of("record has been updated", "record has been deleted"), Ui.takeMessages());
    }

    /**
     * Types the three text fields and sets both date choosers to the fixed dates that the stored
     * row is later checked against.
     */
    private void enter(Frmvoyage1 form, String serial, String vessel, String voyageno) throws Exception {
        Ui.type(form, "jTserial", serial, "jTvessel", vessel, "jTvoyageno", voyageno);
        Ui.run(() -> {
            ((JDateChooser) Ui.get(form, "jDvoydate")).setDate(java.sql.Date.valueOf("2026-03-01"));
            ((JDateChooser) Ui.get(form, "jDsaildate")).setDate(java.sql.Date.valueOf("2026-03-05"));
        });
    }
}
