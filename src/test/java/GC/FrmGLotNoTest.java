package GC;

import static org.junit.jupiter.api.Assertions.assertEquals;

import containers.Ui;

import java.awt.event.KeyEvent;
import java.util.List;

import javax.swing.JTable;

import org.junit.jupiter.api.AfterEach;
import org.junit.jupiter.api.Test;

/** A voyage's manifest lines, with no lot yet, are listed and their lot, cargo and marks updated. */
class FrmGLotNoTest {

    @AfterEach
    void close() throws Exception {
        Ui.closeAll();
        Gc.clean();
    }

    @Test
    void lotCargoAndMarksOfAVoyagesLinesAreUpdated() throws Exception {
        FrmGLotNo form = openVoyage();

        pickLine(form, "MKA2");
        assertEquals(2, ((JTable) Ui.get(form, "jTmanifest")).getModel().getRowCount());
        Ui.type(form, "txt_lotno", "LOT-A");
        Ui.type(form, "txt_desc", "RICE BAGS");
        Ui.type(form, "txt_mark", "MKA2X");
        Ui.click(form, "jBupdate");
        Ui.run(form::LoadChasiss);
        Ui.type(form, "txt_mark1", "MKA1");
        Ui.pick(Ui.get(form, "jTmanifest"), 1, "MKA1", 2);
        Ui.type(form, "txt_lotno", "LOT-B");
        Ui.key(Ui.get(form, "txt_lotno"), KeyEvent.VK_ENTER);

        assertEquals(List.of(List.of("MKA1", "CARGO", "LOT-B"), List.of("MKA2X", "RICE BAGS", "LOT-A")),
                Ui.rows("select mast_cn,mast_cargo,mast_lotno from gmanifest where mast_vslvoy=? order by mast_id", Gc.VOYAGE));
    }

    /** Enter in the list takes that line; after Undo, Update changes no line. */
    @Test
    void enterInTheListTakesTheLineAndUndoForgetsIt() throws Exception {
        FrmGLotNo form = openVoyage();

        pickLine(form, "MKA2");
        Ui.run(form::LoadChasiss);
        JTable lines = Ui.get(form, "jTmanifest");
        Ui.pick(lines, 1, "MKA1", 0);
        Ui.key(lines, KeyEvent.VK_ENTER);
        Ui.type(form, "txt_lotno", "LOT-B");
        Ui.click(form, "jBupdate");
        Ui.click(form, "jBundo");
        Ui.click(form, "jBupdate");

        assertEquals(List.of(List.of("MKA1", "CARGO", "LOT-B"), List.of("MKA2", "CARGO", "")),
                Ui.rows("select mast_cn,mast_cargo,mast_lotno from gmanifest where mast_vslvoy=? order by mast_id", Gc.VOYAGE));
    }

    /** Opens Lot Numbers from the GC menu on a voyage of two lines, MKA1 and MKA2. */
    private FrmGLotNo openVoyage() throws Exception {
        Gc.clean();
        Gc.voyage(Gc.VOYAGE, "GCT VESSEL");
        Gc.line(Gc.VOYAGE, "GCTBL1", "SALOON", 1500, 1, "MKA1");
        Gc.line(Gc.VOYAGE, "GCTBL1", "G/C", 2500, 10, "MKA2");
        FrmGLotNo form = Gc.open("Lot Numbers", FrmGLotNo.class);
        Ui.run(form::LoadVoyage);
        Ui.pick(Ui.get(form, "jTable4"), 3, String.valueOf(Gc.VOYAGE), 0);
        Ui.key(Ui.get(form, "txt_voyage_tracker"), KeyEvent.VK_ENTER);
        return form;
    }

    /** The marks search lists the voyage's lines; Enter takes the first match into the fields. */
    private void pickLine(FrmGLotNo form, String marks) throws Exception {
        Ui.run(form::LoadChasiss);
        Ui.type(form, "txt_mark1", marks);
        Ui.key(Ui.get(form, "txt_mark1"), KeyEvent.VK_ENTER);
    }
}
