/*
 * Writes an xlsx manifest at a fixed path with Gc.workbook, opens the Excel Manifest loader for
 * voyage 777001 and checks the rows it inserts into mast. One test loads, counts and deletes the
 * voyage; the other checks how over-long values and the characters &, < and > are rewritten.
 * voyage() creates the test voyage and is also used by AsycudaTest and FrmManifestTest. close
 * removes every mast row of voyage 777001 and the workbook file.
 */
package containers;

import static org.junit.jupiter.api.Assertions.assertEquals;

import GC.Gc;

import java.io.File;
import java.util.List;

import javax.swing.JComboBox;
import javax.swing.JLabel;

import org.junit.jupiter.api.AfterEach;
import org.junit.jupiter.api.Test;

/** The Excel manifest loads into mast for the chosen voyage; Delete Data removes it. */
class FrmLoadExcelTest {

    /**
     * No file is chosen through the dialog in these tests; the workbook is written at this fixed
     * path.
     */
    static final File BOOK = new File("C:\\tmp\\containermanifest.xlsx");

    @AfterEach
    void close() throws Exception {
        Ui.closeAll();
        Ui.sql("delete from mast where mast_vslvoy=777001");
        // The result of delete is ignored, so a missing file is not an error.
        BOOK.delete();
    }

    /** Writes Sheet1 with the loader's columns: a header row, then one row per container. */
    static void workbook(String[]... rows) throws Exception {
        // The header names are passed first, and each array in rows becomes one data row under
        // them, in the same column order.
        Gc.workbook(BOOK.getPath(), "Sheet1", new String[] {"Container_No", "BL_NUMBER", "Type", "pol", "Cargo_Weight",
            "Cargo_Unit", "Shipper", "Consignee", "Notify", "SOC", "Package_Qty", "Goods_Description", "SealNo"}, rows);
    }

    static void voyage() throws Exception {
        // insert ignore keeps a single voyage row when several tests or classes call this.
        Ui.sql("insert ignore into voys values (777001,'CNT VESSEL','CV1','2026-02-01','2026-02-03')");
    }

    @Test
    void loadCountAndDeleteVoyage() throws Exception {
        voyage();
        // The third row has an empty B/L and is not loaded, since only two rows are expected. Its
        // lowercase type 22g1 comes back upper-cased.
        workbook(new String[] {"CNTU7000001", "CNTBL701", "22g1", "JEDDAH", "12000", "KGS", "A & CO", "cons a", "N1",
            "N", "10", "TEA", "S1"},
                new String[] {"CNTU7000002", "CNTBL701", "45G1", "JEDDAH", "15000", "KGS", "A & CO", "cons a", "N1",
                    "N", "12", "TEA", "S2"},
                new String[] {"CNTU7000003", "", "22G1", "JEDDAH", "1", "KGS", "X", "Y", "Z", "N", "1", "-", "S3"});
        FrmLoadExcel form = open();
        // mast_isopol comes from this label, not from the sheet's pol column, and transit "23" is
        // not in the sheet at all.
        Ui.run(() -> ((JLabel) Ui.get(form, "isopol")).setText("CNTJE"));
        Ui.takeMessages();
        Ui.click(form, "jButton2");
        // "A & CO" becomes "A and CO" and "cons a" is upper-cased. mast_person is the logged-in
        // user.
        assertEquals(List.of(List.of("CNTU7000001", "CNTBL701", "22G1", "12000", "A and CO", "CONS A", "10", "admin",
                "CNTJE", "23"), List.of("CNTU7000002", "CNTBL701", "45G1", "15000", "A and CO", "CONS A", "12", "admin",
                "CNTJE", "23")), Ui.rows("select mast_cno,mast_blno,mast_ctype,mast_weight,mast_shipper,mast_consignee,"
                + "mast_nop,mast_person,mast_isopol,transit from mast where mast_vslvoy=777001 order by mast_cno"));
        // OldRecord is run on the event thread to refresh the record count, which must equal the
        // two loaded rows.
        Ui.run(form::OldRecord);
        assertEquals("2", Ui.text(form, "Txt_NoRecords1"));

        // Deleting raises the Arabic confirmation prompt, which appears between the load and
        // delete messages.
        Ui.click(form, "jButton4");
        assertEquals(0, Ui.rows("select * from mast where mast_vslvoy=777001").size());
        assertEquals(List.of("Manifest load successfully", "هل ترغب في حذف السجل ", "voyage deleted "), Ui.takeMessages());
    }

    /** Long numbers keep their tail, B/L numbers are upper-cased, and &, < and > are replaced. */
    @Test
    void longValuesAreCutAndMarkupReplaced() throws Exception {
        voyage();
        // The container number is 10 + 14 + 21 = 45 characters, and its expected value keeps only
        // the last 35 characters, with < and > turned into "-".
        String cno = "X".repeat(10) + "CNTU7000009<1>" + "Y".repeat(21);
        // The 32-character B/L keeps its last 20 characters, "j1234567890cntbl709 ", upper-cased
        // and with the trailing space kept.
        workbook(new String[] {cno, "  abcdefghij1234567890cntbl709 ", "20GP", "P", "1", "KGS", "S<1>", "c&d", "N", "N",
            "1", "-", "S"});
        Ui.click(open(), "jButton2");
        assertEquals(List.of(List.of("CNTU7000009-1-" + "Y".repeat(21), "J1234567890CNTBL709 ", "S-1-", "CandD")),
                Ui.rows("select mast_cno,mast_blno,mast_shipper,mast_consignee from mast where mast_vslvoy=777001"));
    }

    /** Opens the loader from the menu with voyage 777001 chosen. */
    private static FrmLoadExcel open() throws Exception {
        FrmLoadExcel form = Ui.open(Ui.login(), "Excel Manifest", FrmLoadExcel.class);
        JComboBox<?> voyages = Ui.get(form, "comboVoyages1");
        Ui.run(() -> {
            for (int i = 0; i < voyages.getItemCount(); i++) {
                if (voyages.getItemAt(i).toString().endsWith("777001")) {
                    voyages.setSelectedIndex(i);
                }
            }
        });
        return form;
    }
}
