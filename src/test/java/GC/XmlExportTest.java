/*
 * Seeds a voyage and a port, then drives two export forms through one helper and checks the XML
 * text each one writes. The voyage has bill GCTBL1 with two containers and bill GCTBL2 with one
 * general-cargo line whose description and marks hold angle brackets and whose notify is null. The
 * helper picks the voyage, loads the form's fields and port codes, types the port and customs
 * voyage, and presses Enter in the port field. It then sets Ui.chosenFile for the save click. Each
 * test reads the ".xml" file back and checks header totals, bill and container elements, escaping,
 * CRLF line ends, and that the file parses.
 */
package GC;

import static org.junit.jupiter.api.Assertions.assertEquals;
import static org.junit.jupiter.api.Assertions.assertTrue;

import containers.Ui;

import java.awt.event.KeyEvent;
import java.io.File;
import java.nio.charset.StandardCharsets;
import java.nio.file.Files;
import java.util.List;

import javax.swing.JComboBox;
import javax.swing.JFrame;
import javax.xml.parsers.DocumentBuilderFactory;

import org.junit.jupiter.api.AfterEach;
import org.junit.jupiter.api.BeforeEach;
import org.junit.jupiter.api.Test;

/** The chosen voyage is written as XML to the chosen file, header totals included. */
class XmlExportTest {

    /**
     * The base path handed to the form as the chosen file; the test reads and deletes this path
     * with ".xml" added.
     */
    private final File file = new File(System.getProperty("java.io.tmpdir"), "gct-export");
    private final File xml = new File(file.getPath() + ".xml");

    @BeforeEach
    void seed() throws Exception {
        Gc.clean();
        Gc.voyage(Gc.VOYAGE, "GCT VESSEL");
        Gc.line(Gc.VOYAGE, "GCTBL1", "20GP", 12000, 1, "CONT1");
        Gc.line(Gc.VOYAGE, "GCTBL1", "40GP", 20000, 1, "CONT2");
        Gc.line(Gc.VOYAGE, "GCTBL2", "G/C", 5000, 10, "MK3");
        // The brackets must come out as &lt; and &gt; in both exports, and the null notify as an
        // empty element.
        Ui.sql("update gmanifest set mast_desc='GOODS <NEW>',mast_cn='MK<3>',mast_notify=null where mast_blno='GCTBL2'");
        // Gives the typed port name the code ZZGC1, which the manifest shows in the isopol label
        // and ASYCUDA writes as Place_of_departure_code.
        Ui.sql("insert into loct(pol,isopol) values ('GCT PORT ONE','ZZGC1')");
    }

    @AfterEach
    void close() throws Exception {
        Ui.closeAll();
        Gc.clean();
        // Deletes only the ".xml" file, the one the assertions read.
        xml.delete();
    }

    /** Also: Enter in the port field puts the port's name in the field and its code in the label. */
    @Test
    void exportManifest() throws Exception {
        FrmSudanExpXml form = export("Export Manifest XML", FrmSudanExpXml.class);
        assertEquals(List.of("GCT PORT ONE", "ZZGC1"), List.of(Ui.text(form, "txt_pol"), Ui.text(form, "isopol")));
        String text = Files.readString(xml.toPath(), StandardCharsets.UTF_8);
        assertTrue(text.startsWith("<?xml version=\"1.0\" encoding=\"utf-8\"?>\r\n<EXManifest><AgentCode>123</AgentCode>"), text);
        assertTrue(text.contains("<ShipName>GCT VESSEL</ShipName>\r\n<ShipVoyage>CV7</ShipVoyage>\r\n<ArrivalDate>10-02-2026</ArrivalDate>"), text);
        // Totals traced from the seed: two bills, two containers (CONT1, CONT2), and weight 12000
        // + 20000 + 5000 = 37000, written as a double.
        assertTrue(text.contains("<BillsTotal>2</BillsTotal>\r\n<ContainersTotal>2</ContainersTotal>\r\n<Totalweight>37000.0</Totalweight>"), text);
        // The two containers of GCTBL1 are joined as CONT1/CONT2 in CargoMark, and the 40GP line
        // is expected with size code 42G0.
        assertTrue(text.contains("<BillCode>GCTBL1</BillCode>") && text.contains("<CargoMark>CONT1/CONT2</CargoMark>")
                && text.contains("<ContainerCode>CONT2</ContainerCode><SealNo>1</SealNo><Size>42G0</Size><Weight>20000</Weight>")
                && text.contains("<BillCode>GCTBL2</BillCode>") && text.endsWith("</Bills>\r\n</EXManifest>\r\n"), text);
        assertTrue(text.contains("<Notify></Notify>") && text.contains("<CargoDescription>GOODS &lt;NEW&gt;</CargoDescription>")
                && text.contains("<CargoMark>MK&lt;3&gt;</CargoMark>"), text);
        // Parsing throws if the written text is not well-formed XML, failing the test.
        DocumentBuilderFactory.newInstance().newDocumentBuilder().parse(xml);
    }

    @Test
    void asycuda() throws Exception {
        export("ASYCUDA", FrmAsycudaContr.class);
        String text = Files.readString(xml.toPath(), StandardCharsets.UTF_8);
        assertTrue(text.startsWith("<?xml version=\"1.0\" encoding=\"utf-8\"?>\r\n<Awmds><General_segment><General_segment_id>"
                + "<Customs_office_code>PZUN0</Customs_office_code>\r\n<Voyage_number>CV9</Voyage_number>\r\n"
                + "<Date_of_departure>2026-02-12</Date_of_departure>"), text);
        // Packages add up to 1 + 1 + 10 = 12, written as 12.0; the other totals match the
        // manifest's.
        assertTrue(text.contains("<Total_number_of_bols>2</Total_number_of_bols>\r\n<Total_number_of_packages>12.0"
                + "</Total_number_of_packages>\r\n<Total_number_of_containers>2</Total_number_of_containers>\r\n"
                + "<Total_gross_mass>37000.0</Total_gross_mass>"), text);
        assertTrue(text.contains("<Place_of_departure_code>ZZGC1</Place_of_departure_code>\r\n<Place_of_destination_code>SDPZU"), text);
        // GCTBL2 is the second bill, so it carries line number 2.
        assertTrue(text.contains("<Bol_reference>GCTBL2</Bol_reference>\r\n<Line_number>2</Line_number>")
                && text.contains("<Ctn_reference>CONT1</Ctn_reference>") && text.endsWith("</Bol_segment>\r\n</Awmds>\r\n"), text);
        assertTrue(text.contains("<Notify_name></Notify_name>") && text.contains("<Shipping_marks>MK&lt;3&gt;</Shipping_marks>")
                && text.contains("<Goods_description>GOODS &lt;NEW&gt;</Goods_description>"), text);
        DocumentBuilderFactory.newInstance().newDocumentBuilder().parse(xml);
    }

    /** Picks the voyage and the port, types the customs voyage and saves to the chosen file. */
    private <T extends JFrame> T export(String button, Class<T> type) throws Exception {
        T form = Gc.open(button, type);
        Gc.choose((JComboBox<?>) Ui.get(form, "comboVoyages1"), String.valueOf(Gc.VOYAGE));
        Ui.run(() -> {
            // The form type is only known as a class here, so both load methods are looked up by
            // name and run on the Swing thread.
            type.getMethod("LoadFields").invoke(form);
            type.getMethod("LoadISOpol").invoke(form);
        });
        Ui.type(form, "txt_pol", "GCT PORT ONE", "txt_customvoy", "CV9");
        // Enter in the port field fills the name and the isopol label that exportManifest checks.
        Ui.key(Ui.get(form, "txt_pol"), KeyEvent.VK_ENTER);
        // Set only around the save click, so that this one file choice gets this path; it is reset
        // so later dialogs are not answered with it.
        Ui.chosenFile = file;
        Ui.click(form, "jButton3");
        Ui.chosenFile = null;
        return form;
    }
}
