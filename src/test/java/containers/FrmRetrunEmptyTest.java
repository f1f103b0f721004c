/*
 * Tests the returned-empties form end to end against the database. It inserts two status-2
 * containers under bill CNTBL951 and drives the form through Ui. It checks that a save with no
 * date and a save of an unlisted number are both refused. It then saves one listed container and
 * confirms by SQL that only that one moves to status 3 with the chosen date and drops off the
 * list. Ui records dialog texts, and each takeMessages call returns those shown since the previous
 * call.
 */
package containers;

import static org.junit.jupiter.api.Assertions.assertEquals;

import java.awt.event.KeyEvent;
import java.util.ArrayList;
import java.util.Arrays;
import java.util.List;

import javax.swing.JTable;

import com.toedter.calendar.JDateChooser;

import org.junit.jupiter.api.AfterEach;
import org.junit.jupiter.api.Test;

/** Containers of status 2 are listed; saving one marks it returned (status 3, empty date). */
class FrmRetrunEmptyTest {

    @AfterEach
    void close() throws Exception {
        Ui.closeAll();
        // Deleting by bill number removes both rows inserted below, even when an assertion fails
        // partway through, so the test can run again.
        Ui.sql("delete from mast where mast_blno='CNTBL951'");
    }

    @Test
    void listedContainerIsReturned() throws Exception {
        FrmRetrunEmpty form = Ui.open(Ui.login(), "Returned Empties", FrmRetrunEmpty.class);
        JTable list = Ui.get(form, "jTcno");
        // with no container waiting the list holds one empty row, which gives no number
        Ui.pick(list, 0, "null", 2);
        Ui.key(list, KeyEvent.VK_ENTER);
        assertEquals("", Ui.text(form, "txt_cno"));
        // These rows are added after the form loaded its list, so they show up only once
        // LoadContainers runs again further down.
        Ui.sql("insert into mast (mast_vslvoy,mast_cno,mast_blno,mast_status) values (777001,'CNTU9500001','CNTBL951',2),"
                + "(777001,'CNTU9500002','CNTBL951',2)");
        Ui.type(form, "txt_cno", "CNTU9500001");
        // no date, then a tab key on Save, then an unknown number: nothing is marked returned
        Ui.click(form, "jBsave");
        Ui.run(() -> ((JDateChooser) Ui.get(form, "txt_date")).setDate(java.sql.Date.valueOf("2026-03-09")));
        Ui.key(Ui.get(form, "jBsave"), KeyEvent.VK_TAB);
        Ui.type(form, "txt_cno", "CNTU9500009");
        Ui.click(form, "jBsave");
        // The list holds exactly two texts for three actions, so the tab press on Save raised no
        // dialog.
        assertEquals(List.of("Insert the return date", "No container CNTU9500009 is waiting for its return"), Ui.takeMessages());
        Ui.run(form::LoadContainers);
        List<String> listed = listed(list);
        // containsAll is used instead of equality because other status-2 rows already in the
        // database may also be listed.
        assertEquals(true, listed.containsAll(List.of("CNTU9500001", "CNTU9500002")), listed.toString());
        // The row index comes from the list as read, because the test does not fix the order of
        // the rows.
        int row = listed.indexOf("CNTU9500001");
        Ui.run(() -> {
            list.setRowSelectionInterval(row, row);
            ((JDateChooser) Ui.get(form, "txt_date")).setDate(java.sql.Date.valueOf("2026-03-10"));
        });
        Ui.key(list, KeyEvent.VK_ENTER);
        // Any dialog raised by Enter is discarded here, so the next assertion sees only the
        // message from Save.
        Ui.takeMessages();
        Ui.click(form, "jBsave");
        assertEquals(List.of("Record Updated"), Ui.takeMessages());
        // Arrays.asList is used because List.of rejects the null date expected for the container
        // that was not saved.
        assertEquals(List.of(List.of("CNTU9500001", "3", "2026-03-10"), Arrays.asList("CNTU9500002", "2", null)),
                Ui.rows("select mast_cno,mast_status,mast_emptydate from mast where mast_blno='CNTBL951' order by 1"));
        Ui.run(form::LoadContainers);
        assertEquals(false, listed(list).contains("CNTU9500001"));
    }

    /**
     * Reads column 0 of every row on the event thread; a null cell comes back as the text "null".
     */
    private static List<String> listed(JTable list) throws Exception {
        return Ui.edt(() -> {
            List<String> l = new ArrayList<>();
            for (int i = 0; i < list.getRowCount(); i++) {
                l.add(String.valueOf(list.getValueAt(i, 0)));
            }
            return l;
        });
    }
}
