/*
 * Seeds a container voyage and a general-cargo voyage, then drives the ASYCUDA export forms and
 * checks the XML files they write into the JUnit temp directory. Voyage 777001 gets three mast
 * rows on two B/Ls, and voyage 777005 gets three gmanifest rows on two B/Ls. Each test picks a
 * voyage and port with fill, then presses an export button through export. It parses the written
 * file and compares element texts, gathered by all and first, with the expected header totals and
 * per-B/L values. Ui.chosenFile answers the save dialog, so it must be set before every export
 * click.
 */
package containers;

import static org.junit.jupiter.api.Assertions.assertEquals;
import static org.junit.jupiter.api.Assertions.assertNotNull;

import java.io.File;
import java.util.ArrayList;
import java.util.List;

import javax.swing.JComboBox;
import javax.swing.JFrame;
import javax.swing.JLabel;
import javax.xml.parsers.DocumentBuilderFactory;

import com.toedter.calendar.JDateChooser;

import org.junit.jupiter.api.AfterEach;
import org.junit.jupiter.api.BeforeEach;
import org.junit.jupiter.api.Test;
import org.junit.jupiter.api.io.TempDir;
import org.w3c.dom.Document;
import org.w3c.dom.NodeList;

/** A voyage's manifest is written as ASYCUDA XML, header totals included. */
class AsycudaTest {

    /** A 34-character name with an &, then the address. */
    static final String LONG_CONSIGNEE = "CONS & SONS GENERAL TRADING CO LTD PO BOX 12 PORT SUDAN";

    /**
     * JUnit makes a fresh directory for each test and removes it afterwards, so each test's
     * exported XML files live only in this directory.
     */
    @TempDir
    File dir;

    @BeforeEach
    void manifest() throws Exception {
        // Runs the cleanup first so that rows left by an interrupted run are removed; otherwise
        // they would be counted twice in the B/L, package and weight totals.
        close();
        FrmLoadExcelTest.voyage();
        Ui.sql("insert ignore into gvoyage (serial,vessel,voyageno,voydate,saildate) values (777005,'CNT GC','GV5','2026-02-01','2026-02-04')");
        // The container rows on voyage 777001 put two boxes on CNTBL981 (1000 + 2000 kg, 5 + 7
        // packages) and one on CNTBL982 (500 kg, 2 packages). That gives the header totals 2 B/Ls,
        // 14 packages, 3 containers and 3500 kg.
        String mast = "insert into mast (mast_vslvoy,mast_cno,mast_blno,mast_ctype,mast_csize,mast_weight,mast_nop,mast_shipper,"
                + "mast_notify,mast_consignee,mast_desc,mast_isopol,transit) values (777001,?,?,?,?,?,?,?,'NOTI A','CONS A','TEA','CNTJE','23')";
        Ui.sql(mast, "CNTU9800001", "CNTBL981", "20GP", "20", "1000", 5, "SHIP A & B");
        Ui.sql(mast, "CNTU9800002", "CNTBL981", "40GP", "40", "2000", 7, "SHIP A & B");
        Ui.sql(mast, "CNTU9800003", "CNTBL982", "20GP", "20", "500", 2, "SHIP C");
        // The general-cargo rows on voyage 777005 put a 20GP and a SALOON line on CNTGB981 and a
        // 40GP line on CNTGB982. Only the two ISO-typed lines come back as containers, while all
        // three lines count towards the 9 packages and 5000 kg.
        String gm = "insert into gmanifest (mast_vslvoy,mast_cn,mast_blno,mast_type,mast_weight,mast_nop,mast_shipper,mast_notify,"
                + "mast_consignee,mast_desc,mast_isopol,transit) values (777005,?,?,?,?,?,?,'NOTI G','CONS G','CARS','CNTJE','23')";
        Ui.sql(gm, "CNTG9800001", "CNTGB981", "20GP", 1000, 5, "GSHIP & CO");
        Ui.sql(gm, "CNTG9800002", "CNTGB981", "SALOON", 1500, 1, "GSHIP & CO");
        Ui.sql(gm, "CNTG9800003", "CNTGB982", "40GP", 2500, 3, "GSHIP B");
        // The second B/L of each voyage gets a description containing < and > and a null notify
        // party. The expected Goods_description shows that the text parses back unchanged and that
        // a missing notify does not stop the export.
        Ui.sql("update mast set mast_desc='TEA <BAGS>',mast_notify=null where mast_blno='CNTBL982'");
        Ui.sql("update gmanifest set mast_desc='CARS <USED>',mast_notify=null where mast_blno='CNTGB982'");
    }

    @AfterEach
    void close() throws Exception {
        Ui.closeAll();
        // Deletes only by the B/L prefixes this class inserts; the voyage rows stay, and voyage()
        // and the insert ignore make re-adding them harmless.
        Ui.sql("delete from mast where mast_blno like 'CNTBL98%'");
        Ui.sql("delete from gmanifest where mast_blno like 'CNTGB98%'");
    }

    @Test
    void hubWritesAsycudaXmlAndOpensVoyageAndExcelForms() throws Exception {
        FrmAsycuda form = Ui.open(Ui.login(), "ASYCUDA", FrmAsycuda.class);
        fill(form, "comboVoyages", "777001");
        // The date chooser is set through Ui.run, on the Swing event thread; this date is the
        // expected Date_of_departure below.
        Ui.run(() -> ((JDateChooser) Ui.get(form, "txt_date")).setDate(java.sql.Date.valueOf("2026-02-03")));
        // This first export is never read; it only exists so that the next click is the session's
        // second export.
        Ui.chosenFile = new File(dir, "any");
        Ui.click(form, "jButton2");
        // The second export of the session numbers its B/Ls from 1 again.
        Document xml = export(form, "jButton2", "any", "Asycuda.xml");
        // The totals come from the seeded rows: 5 + 7 + 2 = 14 packages and 1000 + 2000 + 500 =
        // 3500.00 kg. CV77 and CNTJE are the values fill typed into txt_customvoy and txt_pol.
        assertEquals(List.of("2", "14", "3", "3500.00", "2026-02-03", "CV77", "CNTJE"), first(xml, "Total_number_of_bols",
                "Total_number_of_packages", "Total_number_of_containers", "Total_gross_mass", "Date_of_departure",
                "Voyage_number", "Place_of_departure_code"));
        assertEquals(List.of("CNTBL981", "CNTBL982"), all(xml, "Bol_reference"));
        assertEquals(List.of("1", "2"), all(xml, "Line_number"));
        // This exporter writes & as "AND"; the container exporter checked further down writes it
        // as "And".
        assertEquals(List.of("SHIP A AND B", "SHIP C"), all(xml, "Exporter_name"));
        assertEquals(List.of("CNTU9800001", "CNTU9800002", "CNTU9800003"), all(xml, "Ctn_reference"));
        // The ISO size-type mapping expected here is 20GP to 20G0 and 40GP to 42G0.
        assertEquals(List.of("20G0", "42G0", "20G0"), all(xml, "Type_of_container"));
        assertEquals(List.of("2", "1"), all(xml, "Num_of_ctn_for_this_bol"));
        assertEquals(List.of("", ""), all(xml, "Shipping_marks"));
        assertEquals(List.of("TEA", "TEA <BAGS>"), all(xml, "Goods_description"));
        // load writes the same manifest to the chosen file
        assertEquals(List.of("CNTBL981", "CNTBL982"), all(export(form, "jButton3", "load", "load.xml"), "Bol_reference"));

        // jButton4 must bring up the voyage form. A second hub built on the event thread then
        // checks that jButton5 brings up the Excel loader.
        Ui.click(form, "jButton4");
        assertNotNull(Ui.showing(Frmvoyage1.class));
        FrmAsycuda hub = Ui.edt(FrmAsycuda::new);
        Ui.click(hub, "jButton5");
        assertNotNull(Ui.showing(FrmLoadExcel.class));
    }

    @Test
    void generalCargoManifestIsWrittenAsXml() throws Exception {
        // Only the second B/L gets the long consignee. The first B/L's short "CONS G" leaves its
        // Consignee_address as "-".
        Ui.sql("update gmanifest set mast_consignee=? where mast_blno='CNTGB982'", LONG_CONSIGNEE);
        FrmAsycudaContr form = Ui.open(Ui.login(), "ASYCUDA G/C", FrmAsycudaContr.class);
        fill(form, "comboVoyages1", "777005");
        Document xml = export(form, "jButton3", "gc", "gc.xml");
        assertEquals(List.of("-", "PO BOX 12 PORT SUDAN"), all(xml, "Consignee_address"));
        // Packages 9.0 = 5 + 1 + 3 and mass 5000.0 = 1000 + 1500 + 2500. The 2 containers leave
        // out the SALOON line, and 2026-02-04 is the sail date of gvoyage 777005.
        assertEquals(List.of("2", "9.0", "2", "5000.0", "2026-02-04", "PZUN0", "SDPZU"), first(xml, "Total_number_of_bols",
                "Total_number_of_packages", "Total_number_of_containers", "Total_gross_mass", "Date_of_departure",
                "Customs_office_code", "Place_of_destination_code"));
        assertEquals(List.of("CNTGB981", "CNTGB982"), all(xml, "Bol_reference"));
        assertEquals(List.of("CNTG9800001", "CNTG9800003"), all(xml, "Ctn_reference"));
        assertEquals(List.of("20G0", "42G0"), all(xml, "Type_of_container"));
        // In the general-cargo file, a B/L's shipping marks join every line's container number
        // with "/", including the SALOON line, which has no Ctn_reference of its own.
        assertEquals(List.of("CNTG9800001/CNTG9800002", "CNTG9800003"), all(xml, "Shipping_marks"));
        assertEquals(List.of("CARS", "CARS <USED>"), all(xml, "Goods_description"));
    }

    @Test
    void containerManifestIsWrittenAsXml() throws Exception {
        Ui.sql("update mast set mast_consignee=? where mast_blno='CNTBL982'", LONG_CONSIGNEE);
        General.FrmAsycudaContr form = Ui.open(Ui.login(), "ASYCUDA Manifest", General.FrmAsycudaContr.class);
        // The server's connection count is taken before the form queries anything, so it can serve
        // as the baseline the export must return to.
        String open = connections();
        fill(form, "comboVoyages1", "777001");
        Document xml = export(form, "jButton3", "mast", "mast.xml");
        // the port list, the voyage's date and the export give their connections back
        Ui.run(form::LoadISOpol);
        // Polls up to 20 times at 100 ms, about two seconds, because the server's count of
        // connections can fall some time after they are closed.
        for (int i = 0; i < 20 && !open.equals(connections()); i++) {
            Thread.sleep(100);
        }
        assertEquals(open, connections());
        // The split of LONG_CONSIGNEE: the part before the address stays as the name, with &
        // written as "And", and "PO BOX 12 PORT SUDAN" moves to the address.
        assertEquals(List.of("CONS A", "CONS And SONS GENERAL TRADING CO LTD"), all(xml, "Consignee_name"));
        assertEquals(List.of("-", "PO BOX 12 PORT SUDAN"), all(xml, "Consignee_address"));
        assertEquals(List.of("2", "14", "3", "3500.0", "2026-02-03", "SDPZU"), first(xml, "Total_number_of_bols",
                "Total_number_of_packages", "Total_number_of_containers", "Total_gross_mass", "Date_of_departure",
                "Place_of_destination_code"));
        assertEquals(List.of("CNTBL981", "CNTBL982"), all(xml, "Bol_reference"));
        assertEquals(List.of("20G0", "42G0", "20G0"), all(xml, "Type_of_container"));
        // In document order, each container's packages come first and are then followed by its B/L
        // total: 5 and 7 then 12 for CNTBL981, and 2 then 2 for CNTBL982.
        assertEquals(List.of("5", "7", "12", "2", "2"), all(xml, "Number_of_packages"));
        assertEquals(List.of("TEA", "TEA <BAGS>"), all(xml, "Goods_description"));
    }

    /** How many connections the database server holds. */
    static String connections() throws Exception {
        // The status query returns the variable's name in column 0 and its value in column 1, so
        // the count is read from the first row's second cell.
        return Ui.rows("show status like 'Threads_connected'").get(0).get(1);
    }

    /** Chooses the voyage ending in serial (the exporters then load its sail date), the customs voyage and the port. */
    static void fill(JFrame form, String combo, String serial) throws Exception {
        // The loop does not stop at a match, so if several items end in serial, the last one stays
        // selected.
        Ui.run(() -> {
            JComboBox<?> voyages = Ui.get(form, combo);
            for (int i = 0; i < voyages.getItemCount(); i++) {
                if (voyages.getItemAt(i).toString().endsWith(serial)) {
                    voyages.setSelectedIndex(i);
                }
            }
        });
        Ui.type(form, "txt_customvoy", "CV77", "txt_pol", "CNTJE");
        // FrmAsycuda needs only the typed fields. The other exporters also need the isopol label
        // and LoadFields, which is called by reflection because two unrelated FrmAsycudaContr
        // classes share this helper.
        if (!(form instanceof FrmAsycuda)) {
            Ui.run(() -> {
                ((JLabel) Ui.get(form, "isopol")).setText("CNTJE");
                form.getClass().getMethod("LoadFields").invoke(form);
            });
        }
    }

    /** Clicks the export button, answers the file dialog with name and reads the file written. */
    Document export(JFrame form, String button, String name, String written) throws Exception {
        // The name given to the dialog and the file read back may differ: the hub test chooses
        // "any" but reads Asycuda.xml.
        Ui.chosenFile = new File(dir, name);
        Ui.click(form, button);
        return DocumentBuilderFactory.newInstance().newDocumentBuilder().parse(new File(dir, written));
    }

    /** The trimmed texts of every element of that name. */
    static List<String> all(Document xml, String tag) {
        // getElementsByTagName returns the matches in document order, so the lists follow the
        // order of the B/Ls and containers in the file.
        NodeList nodes = xml.getElementsByTagName(tag);
        List<String> texts = new ArrayList<>();
        for (int i = 0; i < nodes.getLength(); i++) {
            // Trimming strips the indentation whitespace around each element's text, so expected
            // values are compared as bare text.
            texts.add(nodes.item(i).getTextContent().trim());
        }
        return texts;
    }

    /** The text of the first element of each name. */
    static List<String> first(Document xml, String... tags) {
        List<String> texts = new ArrayList<>();
        for (String tag : tags) {
            // get(0) throws if the tag is absent, which fails the test rather than adding a null
            // to the list.
            texts.add(all(xml, tag).get(0));
        }
        return texts;
    }
}
