/*
 * Drives the Ports form against the loct table, using only codes beginning ZZGC so that Gc.clean
 * removes them. A save reopens the form, so save() hands back whichever form instance is showing
 * afterwards. find() runs the search dialog and loads the picked port, which later Update and
 * Delete clicks then act on.
 */
package GC;

import static org.junit.jupiter.api.Assertions.assertEquals;

import containers.Ui;

import java.awt.event.KeyEvent;
import java.util.List;

import org.junit.jupiter.api.AfterEach;
import org.junit.jupiter.api.Test;

/** Ports of loct are added, found, updated and deleted. */
class FrmISOPortsTest {

    @AfterEach
    void close() throws Exception {
        Ui.closeAll();
        Gc.clean();
    }

    @Test
    void addFindUpdateDeletePorts() throws Exception {
        Gc.clean();
        FrmISOPorts form = Gc.open("Ports", FrmISOPorts.class);
        Ui.takeMessages();
        // Each save replaces the form, so the returned instance is used from here on.
        form = save(form, "ZZGC1", "GCT PORT ONE");
        form = save(form, "ZZGC2", "GCT PORT TWO");
        // An empty name is refused with a message and nothing is inserted, so only two ports are
        // listed below.
        form = save(form, "ZZGC3", "");
        assertEquals(List.of("record has been saved", "record has been saved", "Insert PORT  name"), Ui.takeMessages());
        assertEquals(List.of(List.of("GCT PORT ONE", "ZZGC1"), List.of("GCT PORT TWO", "ZZGC2")),
                Ui.rows("select pol,isopol from loct where isopol like 'ZZGC%' order by isopol"));

        find(form, "ZZGC2");
        Ui.type(form, "jTpol", "GCT PORT 2");
        Ui.click(form, "jBupdate");
        find(form, "ZZGC1");
        Ui.click(form, "jBdelete");
        assertEquals(List.of(List.of("GCT PORT 2", "ZZGC2")),
                Ui.rows("select pol,isopol from loct where isopol like 'ZZGC%'"));
        assertEquals(List.of("record has been updated", "record has been deleted"), Ui.takeMessages());
    }

    /** Only Enter on the focused Save saves; Update changes the picked port even when its code is edited. */
    @Test
    void enterSavesAndUpdateChangesThePickedPort() throws Exception {
        Gc.clean();
        Ui.sql("insert into loct(pol,isopol) values ('GCT PORT ONE','ZZGC1')");
        FrmISOPorts form = Gc.open("Ports", FrmISOPorts.class);
        Ui.type(form, "jTisopol", "ZZGC2", "jTpol", "");
        // Tab on Save stores nothing. Only the Enter that follows, with the name filled in, saves
        // ZZGC2.
        Ui.key(Ui.get(form, "jBsave"), KeyEvent.VK_TAB);
        Ui.type(form, "jTpol", "GCT PORT TWO");
        Ui.key(Ui.get(form, "jBsave"), KeyEvent.VK_ENTER);
        form = Ui.showing(FrmISOPorts.class);

        find(form, "ZZGC2");
        // Changing the code to one already used and updating leaves port one untouched; the next
        // update still renames the same picked port, to ZZGC3.
        Ui.type(form, "jTisopol", "ZZGC1");
        Ui.click(form, "jBupdate");
        Ui.type(form, "jTisopol", "ZZGC3");
        Ui.click(form, "jBupdate");
        assertEquals(List.of(List.of("GCT PORT ONE", "ZZGC1"), List.of("GCT PORT TWO", "ZZGC3")),
                Ui.rows("select pol,isopol from loct where isopol like 'ZZGC%' order by isopol"));
    }

    /** Saving opens the form anew; the form showing afterwards is returned. */
    private FrmISOPorts save(FrmISOPorts form, String iso, String name) throws Exception {
        Ui.type(form, "jTisopol", iso);
        Ui.type(form, "jTpol", name);
        Ui.click(form, "jBsave");
        return Ui.showing(FrmISOPorts.class);
    }

    private void find(FrmISOPorts form, String iso) throws Exception {
        Ui.click(form, "jBsearch");
        Ui.pick(Ui.get(form, "jTnameSearch"), 1, iso, 0);
        Ui.click(form, "jBrecsearch");
    }
}
