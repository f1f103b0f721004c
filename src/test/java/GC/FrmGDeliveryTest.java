/*
 * Drives the Delivery Order form through the GC menu against a live database and checks what lands
 * in gdelivery and gmanifest. Each test starts from seed(), which wipes earlier test rows, adds
 * five manifest lines on two B/Ls, adds one clearer and sets a known tariff; close() puts the
 * tariff back. The helpers deliver, find and allCopies repeat the button sequences the tests
 * share. previews reads the text of the report windows that are open and disposes of them. The
 * expected totals are worked out by hand from the seeded rates.
 */
package GC;

import static org.junit.jupiter.api.Assertions.assertEquals;
import static org.junit.jupiter.api.Assertions.assertTrue;
import static org.junit.jupiter.api.Assumptions.assumeTrue;

import containers.Frmlogin;
import containers.Ui;

import java.awt.Window;
import java.awt.event.KeyEvent;
import java.io.File;
import java.io.FilenameFilter;
import java.util.ArrayList;
import java.util.HashSet;
import java.util.List;

import javax.print.PrintServiceLookup;
import javax.swing.JCheckBox;
import javax.swing.JTable;

import net.sf.jasperreports.engine.JRPrintElement;
import net.sf.jasperreports.engine.JRPrintPage;
import net.sf.jasperreports.engine.JRPrintText;
import net.sf.jasperreports.engine.JasperPrint;
import net.sf.jasperreports.swing.JRViewerController;
import net.sf.jasperreports.view.JasperViewer;

import org.junit.jupiter.api.AfterEach;
import org.junit.jupiter.api.BeforeEach;
import org.junit.jupiter.api.Test;

/** Delivery orders are made, found, updated, previewed and deleted from the GC menu. */
class FrmGDeliveryTest {

    /**
     * Message the form shows after each successful save; counting it tells how many saves
     * happened.
     */
    private static final String SAVED = "تم الحفظ بنجاح";
    /**
     * Ordered by del_serial, so row 0 is the first saved D/O and row 1 the second; only test
     * clearers are matched.
     */
    private static final String ROWS = "select co_del,clearername,landing,total,vat,gtotal from gdelivery "
            + "where clearername like 'GCT%' order by del_serial";

    /**
     * Runs clean first so rows left by an aborted earlier run don't change counts. The first rates
     * call also stores the real tariff row so clean can restore it.
     */
    @BeforeEach
    void seed() throws Exception {
        Gc.clean();
        // With the rates below, GCTBL1 weighs 4 t and GCTBL2 weighs 2 t. The ten fixed fees from
        // stamp to administration add up to 69.
        Gc.voyage(Gc.VOYAGE, "GCT VESSEL");
        Gc.line(Gc.VOYAGE, "GCTBL1", "SALOON", 1500, 1, "CH1");
        Gc.line(Gc.VOYAGE, "GCTBL1", "G/C", 2500, 10, "MK1");
        Gc.line(Gc.VOYAGE, "GCTBL2", "BARRLE", 800, 4, "MK2");
        Gc.line(Gc.VOYAGE, "GCTBL2", "PIPE-PI", 600, 2, "MK3");
        Gc.line(Gc.VOYAGE, "GCTBL2", "PIPE-PI", 600, 2, "MK4");
        Ui.sql("insert into clearers(clearername,clearerno) values ('GCT CLEARER','G7')");
        Gc.rates("dsett_saloon", 100, "dsett_gc", 3, "dsett_barrle", 7, "dsett_pipe", 9, "dsett_ppd", 2,
                "dsett_we", 1, "dsett_ssc", 0.5, "dsett_stamp", 5, "dsett_ddelivery", 20, "dsett_insurance", 11,
                "dsett_vat", 0.1, "dsett_food", 2, "dsett_trs", 1, "dsett_eus", 3, "dsett_levy_traffic", 4,
                "dsett_services", 6, "dsett_notification", 8, "dsett_administration", 9);
    }

    /**
     * Sets the user level back to 1 in case a test failed while it was still 0. Then removes the
     * test rows and restores the tariff.
     */
    @AfterEach
    void close() throws Exception {
        Ui.closeAll();
        Frmlogin.mylevel = 1;
        Gc.clean();
    }

    @Test
    void newSaveFindUpdatePreviewDelete() throws Exception {
        FrmGDelivery form = Gc.open("Delivery Order", FrmGDelivery.class);
        Ui.takeMessages();
        deliver(form, "GCTBL1");
        deliver(form, "GCTBL2");
        Ui.click(form, "jBnew");
        Ui.click(form, "jBsave");
        Ui.click(form, "jButton4");
        List<String> msgs = Ui.takeMessages();
        // The first two messages come from the two saves. The third follows saving an empty new
        // entry and pressing jButton4, and only its opening text is checked.
        assertEquals(List.of(SAVED, SAVED), msgs.subList(0, 2));
        assertTrue(msgs.get(2).startsWith("يجب ان يكون هنالك قيد"), msgs.toString());
        // Landing: saloon 100 + 10 G/C packages at 3; one barrel at 7 and two pipes at 9.
        // Total also holds PPD/WE/SSC per tonne and the fixed fees, insurance once.
        List<List<String>> rows = Ui.rows(ROWS);
        // Total 213 = landing 130 + 4 t × (2 + 1 + 0.5) + 69 in fixed fees; VAT = 0.1 × 130 = 13;
        // gtotal 226.
        assertEquals(List.of("GCT CLEARER", "130.0", "213.0", "13.0", "226.0"), rows.get(0).subList(1, 6));
        // Landing 25 = 7 + 2 × 9; total 101 = 25 + 2 t × 3.5 + 69; VAT 2.5; gtotal 103.5.
        assertEquals(List.of("GCT CLEARER", "25.0", "101.0", "2.5", "103.5"), rows.get(1).subList(1, 6));
        String first = rows.get(0).get(0);
        // The D/O number is a serial, a slash and the current year.
        assertTrue(first.matches("\\d+/" + java.time.Year.now()), first);
        // All five seeded lines are now tied to a saved delivery through mast_d_serial and are
        // marked status 2.
        assertEquals(List.of(List.of("2", "5")), Ui.rows("select distinct mast_status,count(*) from gmanifest m "
                + "join gdelivery d on d.del_serial=m.mast_d_serial where mast_vslvoy=?", Gc.VOYAGE));

        find(form, first);
        JTable lines = Ui.get(form, "jTable1");
        // Column 6 of the lines table holds the lot number, and the update is expected to write it
        // back to the manifest line.
        Ui.run(() -> lines.getModel().setValueAt("LOT7", 0, 6));
        Ui.type(form, "txt_clearername", "GCT CLEARER B");
        Ui.click(form, "jBupdate");
        assertEquals("GCT CLEARER B", Ui.rows(ROWS).get(0).get(1));
        assertEquals(1, Ui.rows("select * from gmanifest where mast_lotno='LOT7' and mast_vslvoy=?", Gc.VOYAGE).size());

        // A fresh form has run no list query yet: all four copies still come out.
        Ui.click(form, "jBexit");
        FrmGDelivery fresh = Ui.open(Ui.showing(FrmMain.class), "Delivery Order", FrmGDelivery.class);
        allCopies(fresh, first);
        Ui.click(fresh, "jButton6");
        List<String> copies = new ArrayList<>();
        // Each preview must show the B/L, vessel, new lot, renamed clearer, grand total and the
        // logged-in user.
        for (String text : previews()) {
            assertTrue(text.contains("GCTBL1") && text.contains("GCT VESSEL") && text.contains("LOT7")
                    && text.contains("GCT CLEARER B") && text.contains("226.00") && text.contains("admin"), text);
            // Keeps only the copy label found on a line of its own. Text without a label stays
            // whole, so the list check below fails and prints it.
            copies.add(text.replaceAll("(?s).*\\n(ORIGINAL|ACCOUNTING|CONSIGNEE|FILE COPY)\\n.*", "$1"));
        }
        assertEquals(List.of("ORIGINAL", "ACCOUNTING", "CONSIGNEE", "FILE COPY"), copies);

        Ui.takeMessages();
        find(fresh, first);
        // At level 0 the delete is refused and the row stays; at level 1 it goes through.
        Frmlogin.mylevel = 0;
        Ui.click(fresh, "jBdelete");
        assertEquals(1, Ui.rows("select * from gdelivery where co_del=?", first).size());
        Frmlogin.mylevel = 1;
        Ui.click(fresh, "jBdelete");
        assertEquals(0, Ui.rows("select * from gdelivery where co_del=?", first).size());
        // Deleting releases GCTBL1's lines back to status 1 with no delivery serial.
        assertEquals(List.of(List.of("1", "0")), Ui.rows("select distinct mast_status,mast_d_serial from gmanifest "
                + "where mast_blno='GCTBL1'"));
        // The next D/O number of the year does not repeat the one still standing.
        deliver(fresh, "GCTBL1");
        rows = Ui.rows(ROWS);
        assertEquals(2, rows.size());
        // A set of the two D/O numbers has size 2 only if they differ.
        assertEquals(2, new HashSet<>(List.of(rows.get(0).get(0), rows.get(1).get(0))).size(), rows.toString());
        // In order: the refusal at level 0, the confirmation prompt, the deletion notice, then the
        // save of the new delivery.
        assertEquals(List.of("ليس لديك صلاحية الحذف  ، الرجاء مراجعة مدير النظام", "هل ترغب في حذف السجل ",
                "Record deleted ", SAVED), Ui.takeMessages());
    }

    /** Small buses at their rate, long buses at the trucks rate; only Enter on the focused Save saves. */
    @Test
    void busesArePricedAndOnlyEnterOnSaveSaves() throws Exception {
        // The seeded rates still apply; only the two bus rates are added.
        Gc.line(Gc.VOYAGE, "GCTBL3", "SMALL BUS", 2000, 1, "CH2");
        Gc.line(Gc.VOYAGE, "GCTBL3", "L.BUS", 4000, 1, "CH3");
        Gc.rates("dsett_sbus", 40, "dsett_trucks", 70);
        FrmGDelivery form = Gc.open("Delivery Order", FrmGDelivery.class);
        Ui.click(form, "jBnew");
        Ui.pick(Ui.get(form, "jTable3"), 0, "GCTBL3", 0);
        Ui.click(form, "jButton1");
        Ui.type(form, "txt_clearername", "GCT CLEARER");
        Ui.key(Ui.get(form, "jBsave"), KeyEvent.VK_TAB);
        // Tab on the Save button must not save anything.
        assertEquals(0, Ui.rows(ROWS).size());
        Ui.key(Ui.get(form, "jBsave"), KeyEvent.VK_ENTER);
        // Landing 40 + 70, VAT 0.1 of it; total adds the fixed fees and 6 t of PPD, WE and SSC.
        assertEquals(List.of(List.of("GCT CLEARER", "110.0", "200.0", "11.0", "211.0")),
                List.of(Ui.rows(ROWS).get(0).subList(1, 6)));
    }

    /** Finding a D/O while a new entry's lines are loaded shows and updates only that D/O's lines. */
    @Test
    void findAfterNewShowsOnlyTheFoundLines() throws Exception {
        FrmGDelivery form = Gc.open("Delivery Order", FrmGDelivery.class);
        deliver(form, "GCTBL1");
        String first = Ui.rows(ROWS).get(0).get(0);
        Ui.click(form, "jBnew");
        Ui.pick(Ui.get(form, "jTable3"), 0, "GCTBL2", 0);
        Ui.click(form, "jButton1");
        find(form, first);
        // GCTBL1 has two lines. Three would come from the new entry's GCTBL2, so two means the
        // table was reloaded with the found lines alone.
        assertEquals(2, ((JTable) Ui.get(form, "jTable1")).getRowCount());
        Ui.click(form, "jBupdate");
        // The update did not attach GCTBL2's lines to the found D/O.
        assertEquals(List.of(List.of("1", "0")), Ui.rows("select distinct mast_status,mast_d_serial from gmanifest "
                + "where mast_blno='GCTBL2'"));
    }

    /** With a default printer (.ci/run sets up cups-pdf), Print sends the four copies to it. */
    @Test
    void printSendsTheFourCopies() throws Exception {
        // Skipped, not failed, when the machine has no default print service.
        assumeTrue(PrintServiceLookup.lookupDefaultPrintService() != null, "no printer");
        // Puts a delivered D/O in place directly under a serial that clean removes through the
        // manifest link.
        Ui.sql("update gmanifest set mast_status=2, mast_d_serial=750999 where mast_blno='GCTBL1'");
        Ui.sql("insert into gdelivery(del_serial,co_del,del_date,clearername,total,vat,gtotal) "
                + "values (750999,'GCT/1','2026-01-05','GCT CLEARER',10,1,11)");
        File dir = new File(System.getProperty("user.home"), "PDF");
        FilenameFilter ours = (d, name) -> name.contains("rep_gdel");
        // Counts the report PDFs already in ~/PDF so only the four new ones are awaited.
        int before = dir.exists() ? dir.list(ours).length : 0;
        FrmGDelivery form = Gc.open("Delivery Order", FrmGDelivery.class);
        allCopies(form, "GCT/1");
        Ui.click(form, "jButton7");
        // Polls every 100 ms for up to 60 s, because printing writes the files asynchronously.
        for (int i = 0; i < 600 && (!dir.exists() || dir.list(ours).length < before + 4); i++) {
            Thread.sleep(100);
        }
        assertEquals(before + 4, dir.list(ours).length);
        for (File pdf : dir.listFiles(ours)) {
            pdf.delete();
        }
    }

    /** The print panel for that D/O number with all four copies ticked. */
    private void allCopies(FrmGDelivery form, String coDel) throws Exception {
        // jBdelete1 opens the print panel; the D/O number is then typed and the four copy boxes
        // ticked on the event thread.
        Ui.click(form, "jBdelete1");
        Ui.type(form, "txtDelNo", coDel);
        Ui.run(() -> {
            for (String box : new String[] {"checkorg", "checkacc", "checkcopy1", "checkcopy2"}) {
                ((JCheckBox) Ui.get(form, box)).setSelected(true);
            }
        });
    }

    /** New, the B/L picked in the voyage picker, the clearer typed and taken with Enter, Save. */
    private void deliver(FrmGDelivery form, String bl) throws Exception {
        Ui.click(form, "jBnew");
        Ui.pick(Ui.get(form, "jTable3"), 0, bl, 0);
        Ui.click(form, "jButton1");
        // Loads the clearer list first so that Enter in the name field can take the typed clearer.
        Ui.run(form::Loadclearers);
        Ui.type(form, "txt_clearername", "GCT CLEARER");
        Ui.key(Ui.get(form, "txt_clearername"), KeyEvent.VK_ENTER);
        Ui.click(form, "jBsave");
    }

    private void find(FrmGDelivery form, String coDel) throws Exception {
        Ui.click(form, "jBsearch");
        // Selects the D/O number in the search list, then loads that record with jBrecsearch.
        Ui.pick(Ui.get(form, "jTbls"), 1, coDel, 0);
        Ui.click(form, "jBrecsearch");
    }

    /** The text of each showing report preview, one line per text element. */
    private List<String> previews() throws Exception {
        return Ui.edt(() -> {
            List<String> texts = new ArrayList<>();
            for (Window w : Window.getWindows()) {
                // Only viewers still showing are read. Each one is disposed of after reading so a
                // later call doesn't collect it again.
                if (w instanceof JasperViewer && w.isShowing()) {
                    JRViewerController c = Ui.get(Ui.get(w, "viewer"), "viewerContext");
                    JasperPrint print = c.getJasperPrint();
                    // The leading newline lets the copy-label pattern match even when the label is
                    // the first text element.
                    StringBuilder sb = new StringBuilder("\n");
                    for (JRPrintPage page : print.getPages()) {
                        for (JRPrintElement e : page.getElements()) {
                            if (e instanceof JRPrintText) {
                                sb.append(((JRPrintText) e).getFullText()).append('\n');
                            }
                        }
                    }
                    texts.add(sb.toString());
                    w.dispose();
                }
            }
            return texts;
        });
    }
}
