/*
 * Writes a workbook at the fixed path and sheet each import form reads, runs the import with the
 * test voyage chosen, and checks the rows stored. load() opens the form, selects the voyage, fills
 * any fields, presses the load button and keeps the one message shown in shown. Workbook cells are
 * all written as text, so the forms must convert numbers themselves. close() deletes the workbook
 * and removes the imported deliveries by serial range.
 */
package GC;

import static org.junit.jupiter.api.Assertions.assertEquals;

import containers.Ui;

import java.io.File;
import java.util.List;

import javax.swing.JComboBox;
import javax.swing.JFrame;

import org.junit.jupiter.api.AfterEach;
import org.junit.jupiter.api.BeforeEach;
import org.junit.jupiter.api.Test;

/** Each workbook, at the path and sheet its form names, loads its rows into its table. */
class FrmLoadExcelsTest {

    /**
     * Set by each test; close() deletes the file and then its folder, which File.delete removes
     * only when empty.
     */
    private File book;
    /** The messages of the last load. */
    private List<String> shown;

    @BeforeEach
    void seed() throws Exception {
        Gc.clean();
        Gc.voyage(Gc.VOYAGE, "GCT VESSEL");
    }

    @AfterEach
    void close() throws Exception {
        Ui.closeAll();
        Gc.clean();
        // Deliveries are removed by serial here because an imported row with an empty clearer name
        // matches neither of clean's conditions.
        Ui.sql("delete from gdelivery where del_serial between 750000 and 759999");
        book.delete();
        if (book.getParentFile() != null) {
            book.getParentFile().delete();
        }
    }

    @Test
    void clearers() throws Exception {
        book = Gc.workbook("D:\\IMA-DATA\\EXELEXPORT.xls", "clearant", new String[] {"clear_name", "clear_no"},
                new Object[] {"GCT CLEARER A", "GA1"}, new Object[] {"GCT CLEARER B", "GB2"});
        // The count field reports both rows as loaded.
        assertEquals("2", Ui.text(load("Excel Clearers", FrmLoadClearersExcel.class), "Txt_NoRecords"));
        assertEquals(List.of(List.of("GCT CLEARER A", "GA1"), List.of("GCT CLEARER B", "GB2")),
                Ui.rows("select clearername,clearerno from clearers where clearername like 'GCT%' order by 1"));
    }

    /** The limit field is the number of rows to load. */
    @Test
    void limit() throws Exception {
        book = Gc.workbook("D:\\IMA-DATA\\EXELEXPORT.xls", "clearant", new String[] {"clear_name", "clear_no"},
                new Object[] {"GCT CLEARER A", "GA1"}, new Object[] {"GCT CLEARER B", "GB2"});
        // A limit of 1 loads only the first data row.
        load("Excel Clearers", FrmLoadClearersExcel.class, "Txt_NoRecords", "1");
        assertEquals(List.of(List.of("GCT CLEARER A", "GA1")),
                Ui.rows("select clearername,clearerno from clearers where clearername like 'GCT%' order by 1"));
    }

    /** The second row has no clearer name: it loads too. The third has no total: it is skipped. The load goes on. */
    @Test
    void deliveries() throws Exception {
        // Column names the delivery import reads from sheet "delivery".
        String[] head = {"del_serial", "del_date", "del_clearname", "del_quarantee", "del_delivery", "del_land", "del_order",
            "del_ts", "del_ssc", "del_ppd", "del_clean", "del_hch", "del_we", "del_eus", "del_food", "del_df",
            "del_insurance", "del_dstamp", "del_noti", "del_total", "del_vat"};
        book = Gc.workbook("E:\\OVERSEAS.xls", "delivery", head,
                new Object[] {750901, "2019-05-01", "GCT OLD CLEARER", 1, 2, 3, 4, 5, 6, 7, 8, 9, 10, 11, 12, 13, 14, 15, 16, 115, 15},
                new Object[] {750902, "2019-05-02", "", 0, 0, 30, 0, 0, 0, 0, 0, 0, 0, 0, 0, 0, 0, 0, 0, 50, 5},
                new Object[] {750903, "2019-05-03", "GCT C", 0, 0, 30, 0, 0, 0, 0, 0, 0, 0, 0, 0, 0, 0, 0, 0, "", 5},
                new Object[] {750904, "2019-05-04", "GCT D", 0, 0, 30, 0, 0, 0, 0, 0, 0, 0, 0, 0, 0, 0, 0, 0, 50, 5});
        load("Excel Deliveries", FrmLoadDeliveryExcel.class);
        // Stored total is del_total minus del_vat (115 − 15 = 100) and gtotal is del_total. del_ts
        // goes to stamp, del_ssc to levy_traffic, the serial to co_del, and the user to douser.
        // Row 750903, with an empty total, is absent.
        assertEquals(List.of(
                List.of("750901", "2019-05-01", "GCT OLD CLEARER", "1.0", "2.0", "3.0", "4.0", "5.0", "6.0", "100.0", "15.0", "115.0", "admin"),
                List.of("750902", "2019-05-02", "", "0.0", "0.0", "30.0", "0.0", "0.0", "0.0", "45.0", "5.0", "50.0", "admin"),
                List.of("750904", "2019-05-04", "GCT D", "0.0", "0.0", "30.0", "0.0", "0.0", "0.0", "45.0", "5.0", "50.0", "admin")),
                Ui.rows("select co_del,del_date,clearername,stevedoring,direct,landing,delivery,stamp,levy_traffic,total,vat,gtotal,douser "
                        + "from gdelivery where del_serial between 750000 and 759999 order by del_serial"));
    }

    @Test
    void voyageManifest() throws Exception {
        String[] head = {"ch", "b/l", "pol", "gw", "sh", "cnee", "notify", "un", "desc"};
        book = Gc.workbook("C:\\tmp\\manifest.xlsx", "Sheet1", head,
                new Object[] {"CH-1", "gctbl9", "JEDDAH", 1500, "GCT SHIPPER", "gct cnee", "GCT NOTIFY", 1, "CAR"},
                new Object[] {"CH-2", "gctbl9", "JEDDAH", 1700, "GCT SHIPPER", "gct cnee", "GCT NOTIFY", 2, "VAN"},
                new Object[] {"CH-3", "gctbl9", "JEDDAH", "heavy", "GCT SHIPPER", "gct cnee", "GCT NOTIFY", 3, "BUS"});
        FrmLoadExcel form = (FrmLoadExcel) load("Excel Manifest", FrmLoadExcel.class);
        // The third row's weight "heavy" is not a number, so one row is reported as not loaded.
        assertEquals(List.of("1 records could not be loaded"), shown);
        // with no voyage listed, as on a first start, the count of loaded rows is left alone
        Ui.run(() -> {
            ((JComboBox<?>) Ui.get(form, "comboVoyages1")).removeAllItems();
            form.OldRecord();
        });
        // B/L and consignee are stored upper-cased. Type, port code, transit and status are fixed
        // by the import rather than taken from the sheet.
        assertEquals(List.of(List.of("CH-1", "GCTBL9", "SALOON", "1500", "1", "GCT CNEE", "CAR", "admin", "KRINC", "23", "1"),
                List.of("CH-2", "GCTBL9", "SALOON", "1700", "2", "GCT CNEE", "VAN", "admin", "KRINC", "23", "1")),
                Ui.rows("select mast_cn,mast_blno,mast_type,mast_weight,mast_nop,mast_consignee,mast_desc,mast_person,"
                        + "mast_isopol,transit,mast_status from gmanifest where mast_vslvoy=? order by mast_cn", Gc.VOYAGE));
    }

    @Test
    void fullManifest() throws Exception {
        String[] head = {"mast_vslvoy", "mast_cno", "mast_blno", "mast_type", "mast_pol", "mast_weight", "mast_shipper",
            "mast_consignee", "mast_notify", "mast_cargo", "mast_nop", "mast_desc", "mast_kind", "mast_lotno",
            "mast_d_serial", "mast_status"};
        book = Gc.workbook("F:/master.xls", "mast", head,
                new Object[] {750102, "MK-1", "gctbl8", "G/C", "JEDDAH", 900, "S", "C1", "N", "BAGS", 9, "RICE", "BG", "L1", 0, 1},
                new Object[] {750102, "MK-2", "gctbl8", "BOX", "JEDDAH", 400, "S", "C1", "N", "BOXES", 4, "TEA", "BX", "L2", 0, 1});
        load("Excel Full Manifest", FrmLoadManifestExcel.class);
        // The B/L is upper-cased; the other columns are stored as given, including lot, delivery
        // serial and status.
        assertEquals(List.of(List.of("MK-1", "GCTBL8", "G/C", "900", "9", "BAGS", "L1", "0", "1"),
                List.of("MK-2", "GCTBL8", "BOX", "400", "4", "BOXES", "L2", "0", "1")),
                Ui.rows("select mast_cn,mast_blno,mast_type,mast_weight,mast_nop,mast_cargo,mast_lotno,mast_d_serial,mast_status "
                        + "from gmanifest where mast_vslvoy=750102 order by mast_cn"));
    }

    @Test
    void voyages() throws Exception {
        book = Gc.workbook("F:\\softpro\\ATLANTIC\\master.xls", "trip",
                new String[] {"trip_no", "trip_voyage", "trip_date", "trip_frm", "trip_voyno"},
                new Object[] {750201, "GCT SHIP A", "2020-01-05", "JEDDAH", "CV1"},
                new Object[] {750202, "GCT SHIP B", "2020-02-06", "AQABA", "CV2"});
        assertEquals("2", Ui.text(load("Excel Voyages", FrmLoadVoyagesExcel.class), "Txt_NoRecords"));
        // Each voyage gets the same destination port, and its sail date copies the voyage date.
        assertEquals(List.of(List.of("750201", "GCT SHIP A", "2020-01-05", "JEDDAH", "CV1", "Port Sudan", "2020-01-05"),
                List.of("750202", "GCT SHIP B", "2020-02-06", "AQABA", "CV2", "Port Sudan", "2020-02-06")),
                Ui.rows("select serial,vessel,voydate,voyfrom,customsvoy,toport,saildate from gvoyage where serial in (750201,750202) order by 1"));
    }

    /** Opens the form from the GC menu, picks the test voyage, types the fields and texts and loads the workbook; returns the form. */
    private JFrame load(String button, Class<? extends JFrame> type, String... fieldsAndTexts) throws Exception {
        // Each form is opened anew from the login, so no state carries over between tests.
        JFrame form = Gc.open(button, type);
        Gc.choose((JComboBox<?>) Ui.get(form, "comboVoyages1"), String.valueOf(Gc.VOYAGE));
        // Pairs of field name and text, typed before loading.
        Ui.type(form, fieldsAndTexts);
        Ui.takeMessages();
        Ui.click(form, "jButton2");
        shown = Ui.takeMessages();
        // Each load must report exactly one message, kept in shown for the test to check.
        assertEquals(1, shown.size());
        return form;
    }
}
