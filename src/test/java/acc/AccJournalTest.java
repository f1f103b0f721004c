/*
 * Posts a journal voucher on EngFrmJournal against posting accounts 792030 and 792031 set up by
 * accounts(). It then finds, updates, prints and deletes the voucher. A second test covers an
 * amount that is not a number, a save that fails as a whole, and a one-line voucher that settles
 * form.Balance. The static no holds the voucher number obtained in a test, so clean can drop its
 * yeartopno reservation. Frmlogin.lev1 is a shared static set to "1" by clean and switched to "0"
 * to show that deletion is refused. clean runs before and after each test and removes chart rows
 * child first: submain, main, subband, band.
 */
package acc;

import static acc.AccChartTest.focus;
import static acc.AccChartTest.one;
import static org.junit.jupiter.api.Assertions.assertEquals;
import static org.junit.jupiter.api.Assertions.assertTrue;

import containers.Frmlogin;
import containers.Ui;

import java.awt.event.KeyEvent;
import java.util.ArrayList;
import java.util.List;

import javax.swing.JComboBox;
import javax.swing.JTable;
import javax.swing.JTextField;

import com.toedter.calendar.JDateChooser;

import net.sf.jasperreports.engine.JRPrintElement;
import net.sf.jasperreports.engine.JRPrintPage;
import net.sf.jasperreports.engine.JRPrintText;
import net.sf.jasperreports.engine.JasperPrint;
import net.sf.jasperreports.swing.JRViewer;
import net.sf.jasperreports.swing.JRViewerController;
import net.sf.jasperreports.view.JasperViewer;

import org.junit.jupiter.api.AfterEach;
import org.junit.jupiter.api.BeforeEach;
import org.junit.jupiter.api.Test;

/** A journal voucher is posted, found, updated, printed and deleted from the accounts menu. */
class AccJournalTest {

    /**
     * Limits lines to the test's accounts, so other rows with the same journal number are ignored;
     * ordering by id keeps entry order.
     */
    static final String LINES = "select journal_submain_no, journal_dr, journal_cr, journal_desc, journal_docno,"
            + " journal_date from journal where journal_no=? and journal_submain_no between 792000 and 792999 order by id";

    /** The number of the voucher the test posts. */
    static String no;

    @BeforeEach
    @AfterEach
    void clean() throws Exception {
        Ui.closeAll();
        Ui.takeMessages();
        // A test that fails while lev1 is "0" would otherwise leave deletion refused for the next
        // one.
        Frmlogin.lev1 = "1";
        Ui.sql("delete from journal where journal_submain_no between 792000 and 792999");
        // Removes the number reservation only when no journal line of that number and year
        // remains, so a number still in use is kept.
        Ui.sql("delete from yeartopno where topno=? and sysyear=? and not exists (select 1 from journal"
                + " where journal_no=topno and year(journal_date)=sysyear)", no, Frmlogin.sysYear);
        for (String t : new String[] {"submain", "main", "subband", "band"}) {
            // subband is the one table whose number column is not named table_no.
            Ui.sql("delete from " + t + " where " + (t.equals("subband") ? "subbno" : t + "_no") + " between 792000 and 792999");
        }
    }

    @Test
    void postFindUpdatePrintDeleteVoucher() throws Exception {
        accounts();
        EngFrmJournal form = AccChartTest.open("Journal Transactions", EngFrmJournal.class);
        // Keeps the shared books' difference, so the recomputation after saving can be compared
        // with it.
        double balance = form.Balance;
        form.Balance = 0; // the save rules of books in balance; the shared database's books are not ours

        Ui.click(form, "jBnew");
        no = Ui.text(form, "jLjournal_no");
        // The new number is the highest reserved for the system year plus one, or 1 when there is
        // none.
        assertEquals(one("select coalesce(max(topno),0)+1 from yeartopno where sysyear=?", Frmlogin.sysYear), no);
        line(form, "792030", "DR", "100", "cash in", "F1");
        assertEquals(List.of(), Ui.takeMessages());
        // A blank narration is refused with one message, and the line is not staged; three rows
        // are loaded later.
        line(form, "792031", "CR", "60", "", "F1");
        assertEquals(1, Ui.takeMessages().size());
        line(form, "792031", "CR", "60", "fees", "F1");
        // After a credit line is staged, the side is expected to read DR again.
        assertEquals("DR", Ui.edt(() -> ((JComboBox<?>) Ui.get(form, "jCombo_Dr_Cr")).getSelectedItem()), "side of the next line");
        // 100 DR against 60 CR is out of balance: refused with one message.
        Ui.click(form, "jBsave");
        assertEquals(1, Ui.takeMessages().size());
        // 60 + 40 = 100 balances the debit.
        line(form, "792031", "CR", "40", "fees 2", "");
        // A date in the year before the system year is refused with a message naming the system
        // year.
        Ui.run(() -> ((JDateChooser) Ui.get(form, "txt_date")).setDate(java.sql.Date.valueOf((Frmlogin.sysYear - 1) + "-03-15")));
        Ui.click(form, "jBsave");
        assertTrue(Ui.takeMessages().get(0).contains("سنة النظام"));
        Ui.run(() -> ((JDateChooser) Ui.get(form, "txt_date")).setDate(java.sql.Date.valueOf(Frmlogin.sysYear + "-03-15")));
        Ui.click(form, "jBsave");
        String date = Frmlogin.sysYear + "-03-15";
        assertEquals(List.of(List.of("792030", "100.0", "0.0", "cash in", "F1", date),
                List.of("792031", "0.0", "60.0", "fees", "F1", date), List.of("792031", "0.0", "40.0", "fees 2", "", date)), Ui.rows(LINES, no));
        // Saving reserves exactly one yeartopno row for the voucher.
        assertEquals(1, Ui.rows("select * from yeartopno where topno=? and sysyear=?", no, Frmlogin.sysYear).size());
        // TrailBalance recomputes Balance from the books; a balanced voucher leaves the earlier
        // difference unchanged.
        Ui.run(form::TrailBalance);
        assertEquals(balance, form.Balance, 0.001);

        Ui.inputs.add(no);
        Ui.click(form, "jBsearch");
        JTable lines = Ui.get(form, "jTable1");
        assertEquals(3, (int) Ui.edt(lines::getRowCount));
        Ui.run(() -> {
            // Selecting the third row and loading it puts that line into the fields, so the update
            // replaces it.
            lines.setRowSelectionInterval(2, 2);
            form.loadDataToTextField();
        });
        line(form, "792031", "CR", "40", "fees two", "F2");
        Ui.click(form, "jBupdate");
        assertEquals(List.of("792031", "0.0", "40.0", "fees two", "F2", date), Ui.rows(LINES, no).get(2));
        // An update keeps the single reservation rather than adding another.
        assertEquals(1, Ui.rows("select * from yeartopno where topno=? and sysyear=?", no, Frmlogin.sysYear).size());

        Ui.takeMessages();
        // "x" makes the number invalid; the message at index 1 follows the prompt at index 0.
        Ui.inputs.add("x" + no);
        Ui.click(form, "jBdelete1");
        assertEquals("لم تدخل رقم صحيح", Ui.takeMessages().get(1));

        Ui.inputs.add(no);
        // jBdelete1 prints the voucher; printed() reads the texts from the viewer it opens.
        Ui.click(form, "jBdelete1");
        String printed = String.join("|", printed());
        assertTrue(printed.contains("Journal Voucher No. " + no) && printed.contains("accJ cash box")
                && printed.contains("fees two"), printed);

        Ui.takeMessages();
        // With lev1 at "0" the delete is refused and all three lines stay.
        Frmlogin.lev1 = "0";
        Ui.click(form, "jBdelete");
        assertEquals(3, Ui.rows(LINES, no).size());
        Frmlogin.lev1 = "1";
        Ui.click(form, "jBdelete");
        assertEquals(0, Ui.rows(LINES, no).size());
        // Deleting the voucher also frees its number for the year.
        assertEquals(0, Ui.rows("select * from yeartopno where topno=? and sysyear=?", no, Frmlogin.sysYear).size());
        assertEquals(3, Ui.takeMessages().size());
    }

    @Test
    void badAmountFailedSaveAndOneSidedVoucher() throws Exception {
        accounts();
        EngFrmJournal form = AccChartTest.open("Journal Transactions", EngFrmJournal.class);
        double balance = form.Balance;
        form.Balance = 0;
        Ui.click(form, "jBnew");
        no = Ui.text(form, "jLjournal_no");
        line(form, "792030", "DR", "1.2.3", "cash in", "");
        // The bad amount is refused and no row is staged in the table.
        assertEquals(List.of("ادخل مبلغ صحيح"), Ui.takeMessages());
        assertEquals(0, (int) Ui.edt(((JTable) Ui.get(form, "jTable1"))::getRowCount));

        // a narration too long for the journal: nothing is saved, the number stays free
        line(form, "792030", "DR", "100", "x".repeat(301), "");
        line(form, "792031", "CR", "100", "fees", "");
        Ui.run(() -> ((JDateChooser) Ui.get(form, "txt_date")).setDate(java.sql.Date.valueOf(Frmlogin.sysYear + "-03-15")));
        // The 301-character narration makes the save fail with one message, and the number is not
        // reserved.
        Ui.click(form, "jBsave");
        assertEquals(1, Ui.takeMessages().size());
        assertEquals(0, Ui.rows("select * from yeartopno where topno=? and sysyear=?", no, Frmlogin.sysYear).size());

        // a one-line voucher settles a difference of 40; the difference is then recomputed
        Ui.click(form, "jBundo");
        // A difference of 40 is set, so a single credit of 40 may be saved alone.
        form.Balance = 40;
        Ui.click(form, "jBnew");
        no = Ui.text(form, "jLjournal_no");
        line(form, "792030", "CR", "40", "settle", "");
        Ui.run(() -> ((JDateChooser) Ui.get(form, "txt_date")).setDate(java.sql.Date.valueOf(Frmlogin.sysYear + "-03-15")));
        Ui.click(form, "jBsave");
        assertEquals(1, Ui.rows(LINES, no).size());
        // After the save Balance is recomputed from the books: the earlier difference minus the 40
        // credit.
        assertEquals(balance - 40, form.Balance, 0.001);
    }

    private static void accounts() throws Exception {
        // assets and revenue accounts, and a band numbered like the cash account's sub-band
        Ui.sql("insert into band values (792000, 'accJ assets', 'الاصول'), (792001, 'accJ revenue', 'الايرادات'),"
                + " (792010, 'accJ decoy', 'الاصول')");
        Ui.sql("insert into subband values (792010, 'accJ current', 792000), (792011, 'accJ income', 792001)");
        Ui.sql("insert into main (main_no, main_name, main_band_no) values (792020, 'accJ cash', 792010),"
                + " (792021, 'accJ fees', 792011)");
        Ui.sql("insert into submain (submain_no, submain_name, submain_main_no) values (792030, 'accJ cash box', 792020),"
                + " (792031, 'accJ fees', 792021)");
    }

    /** Picks an account from the list by typing its number, then stages a line with Enter in the narration. */
    private static void line(EngFrmJournal form, String account, String side, String amount, String desc, String doc)
            throws Exception {
        // Focus is given first so the field's focus listener runs as when a user enters it; Enter
        // then picks the typed account.
        focus(form, "jTjournal_submain_no", true);
        Ui.type(form, "jTjournal_submain_no", account);
        Ui.key(Ui.get(form, "jTjournal_submain_no"), KeyEvent.VK_ENTER);
        Ui.type(form, "jTjournal_docno", doc);
        Ui.type(form, "jTjournal_amount", amount);
        Ui.type(form, "jTjournal_desc", desc);
        // The side is set before the action event, which stages the line with the side then
        // chosen.
        Ui.run(() -> {
            ((JComboBox<?>) Ui.get(form, "jCombo_Dr_Cr")).setSelectedItem(side);
            ((JTextField) Ui.get(form, "jTjournal_desc")).postActionEvent();
        });
    }

    /** The texts of the report the viewer shows. */
    private static List<String> printed() throws Exception {
        JasperViewer viewer = Ui.showing(JasperViewer.class);
        JRViewer panel = Ui.get(viewer, "viewer");
        // Reaches the report through the viewer's "viewer" panel and that panel's "viewerContext".
        JasperPrint print = ((JRViewerController) Ui.get(panel, "viewerContext")).getJasperPrint();
        List<String> texts = new ArrayList<>();
        // Collects the full text of each text element on every page, in page order.
        for (JRPrintPage page : print.getPages()) {
            for (JRPrintElement e : page.getElements()) {
                if (e instanceof JRPrintText) {
                    texts.add(((JRPrintText) e).getFullText());
                }
            }
        }
        return texts;
    }
}
