/*
 * Exercises the invoice lines form on file CLR-T1: amounts and statements are added with a running
 * total, saved to invoice_det with the chosen date, found by number, edited and deleted. An edit
 * whose new line cannot be stored must leave the stored lines untouched. A second test checks the
 * refusals of an unknown file, amounts with letters or a bad format, an empty statement, and
 * update and delete of a file the journal references.
 */
package clearance;

import static org.junit.jupiter.api.Assertions.assertEquals;

import java.awt.event.KeyEvent;
import java.sql.Date;
import java.util.List;

import javax.swing.JTable;

import com.toedter.calendar.JDateChooser;

import org.junit.jupiter.api.AfterEach;
import org.junit.jupiter.api.BeforeEach;
import org.junit.jupiter.api.Test;

import containers.Ui;

/** A file's invoice lines are added with their total, saved, found, updated and deleted. */
class FrmInvoiceTest {

    /**
     * Runs before and after each test.
     */
    @BeforeEach
    @AfterEach
    void clean() throws Exception {
        Forms.clean();
    }

    @Test
    void pickFileAddLinesAndSaveFindUpdateDelete() throws Exception {
        Forms.file();
        FrmInvoice form = Forms.open("الفواتير", FrmInvoice.class);
        Ui.run(form::LoadTable3);
        Ui.pick(Ui.get(form, "jTable2"), 1, "CLR-T1", 2);
        Ui.run(() -> ((JDateChooser) Ui.get(form, "txt_date")).setDate(Date.valueOf("2026-03-02")));
        line(form, "150", "fees");
        line(form, "25.5", "transport");
        // The total sums the amounts in the table: 150 + 25.5 = 175.5.
        assertEquals("175.5", Ui.text(form, "txt_total"));
        Ui.click(form, "jBsave");
        // Amounts come back as doubles, so 150 reads as "150.0"; both lines take the date picked
        // once above.
        assertEquals(List.of(List.of("fees", "150.0", "2026-03-02"), List.of("transport", "25.5", "2026-03-02")),
                Ui.rows("select statement,amount,date from invoice_det where invoice_no='CLR-T1' order by id"));

        Ui.inputs.add("CLR-T1");
        Ui.click(form, "jBsearch");
        // The search recomputes the total from the stored lines.
        assertEquals("175.5", Ui.text(form, "txt_total"));
        Ui.pick(Ui.get(form, "jTable1"), 1, "fees", 2);
        line(form, "160", "fees");
        Ui.click(form, "jBsavedit");
        // Picking fees and adding it again at 160 replaces that line instead of adding a third;
        // the rewritten fees line now sorts after transport by id.
        assertEquals(List.of(List.of("transport", "25.5", "2026-03-02"), List.of("fees", "160.0", "2026-03-02")),
                Ui.rows("select statement,amount,date from invoice_det where invoice_no='CLR-T1' order by id"));
        assertEquals(List.of("تم الحفظ بنجاح", "ادخل رقم الملف:\n", "تم  التعديل"), Ui.takeMessages());
        // an update whose new line cannot be stored keeps the stored lines as they were
        List<List<String>> stored = Ui.rows("select * from invoice_det where invoice_no='CLR-T1' order by id");
        Ui.inputs.add("CLR-T1");
        Ui.click(form, "jBsearch");
        // A 301-character statement cannot be stored; the snapshot includes ids, so the check
        // below also proves no line was rewritten, and no update message shows.
        line(form, "5", "s".repeat(301));
        Ui.click(form, "jBsavedit");
        assertEquals(stored, Ui.rows("select * from invoice_det where invoice_no='CLR-T1' order by id"));
        assertEquals(false, Ui.takeMessages().contains("تم  التعديل"));

        // Delete removes every line of the file after the confirmation prompt.
        Ui.click(form, "jBdelete");
        assertEquals(0, Ui.rows("select * from invoice_det where invoice_no='CLR-T1'").size());
        assertEquals(List.of("هل ترغب في حذف السجل ", "تم الحذف بنجاح"), Ui.takeMessages());
    }

    @Test
    void refusesUnknownFileLettersInAmountEmptyStatementAndFileInJournal() throws Exception {
        Forms.file();
        Ui.sql("insert into invoice_det(invoice_no,statement,amount,date) values ('CLR-T1','fees',150,'2026-03-02')");
        FrmInvoice form = Forms.open("الفواتير", FrmInvoice.class);
        Ui.type(form, "txt_no", "CLR-T9");
        // Refused because CLR-T9 is not a saved file.
        line(form, "10", "x");
        Ui.type(form, "txt_no", "CLR-T1");
        // "1a" has letters and "1.2.3" is not a number, each refused with its own message; the
        // valid 10 that follows is added.
        line(form, "1a", "x");
        line(form, "1.2.3", "x");
        line(form, "10", "x");
        // Picking the added line takes it back out of the table, so the total falls to 0.0 and no
        // row remains for the empty-statement check.
        Ui.pick(Ui.get(form, "jTable1"), 2, "10", 2);
        assertEquals("0.0", Ui.text(form, "txt_total"));
        line(form, "10", "");
        assertEquals(0, Ui.edt(((JTable) Ui.get(form, "jTable1"))::getRowCount));
        Forms.updateAndDeleteInJournal(form, "jBsearch", "jBsavedit", "jBdelete");
        assertEquals(List.of("رقم الملف غير موجود", "لايمكن ان يحتوي رقم الحساب علي حروف ", "رجاء ادخل رقم  صحيح",
                "رجاء ادخل نص  صحيح", "ادخل رقم الملف:\n", Forms.IN_JOURNAL, Forms.IN_JOURNAL), Ui.takeMessages());
        // The seeded line survives both refused operations.
        assertEquals(1, Ui.rows("select * from invoice_det where invoice_no='CLR-T1'").size());
    }

    /** Types an amount and a statement and presses Enter in the statement, which adds the line. */
    private void line(FrmInvoice form, String amount, String statement) throws Exception {
        // Both fields are typed before Enter, since Enter in the statement field adds the line.
        Ui.type(form, "txt_amount", amount, "txt_stmt", statement);
        Ui.key(Ui.get(form, "txt_stmt"), KeyEvent.VK_ENTER);
    }
}
