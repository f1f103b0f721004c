package GC;

import static org.junit.jupiter.api.Assertions.assertEquals;

import containers.Ui;

import java.util.List;

import org.junit.jupiter.api.AfterEach;
import org.junit.jupiter.api.Test;

/** J26: ports of loct are added, found, updated and deleted. */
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
        form = save(form, "ZZGC1", "GCT PORT ONE");
        form = save(form, "ZZGC2", "GCT PORT TWO");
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
