/*
 * Exercises the clearance statement form on file CLR-T1. Dated lines are added, saved, found by
 * number, edited and deleted, and an unknown file, an empty statement and a file the journal
 * references are refused. Rows and windows are cleared before and after each test through
 * Forms.clean, and the expected dialog texts are checked in order through Ui.takeMessages.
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

/** A file's clearance statement lines with their dates are saved, found, updated and deleted. */
class FrmClearanceTest {

    /**
     * Runs both before and after each test so a failed test leaves no CLR-T rows behind.
     */
    @BeforeEach
    @AfterEach
    void clean() throws Exception {
        Forms.clean();
    }

    @Test
    void pickFileAddDatedLinesAndSaveFindUpdateDelete() throws Exception {
        Forms.file();
        FrmClearance form = Forms.open("التخليص", FrmClearance.class);
        // Loads the file list on the event thread so the seeded file can be picked from jTable2.
        Ui.run(form::LoadTable3);
        Ui.pick(Ui.get(form, "jTable2"), 1, "CLR-T1", 2);
        line(form, "2026-03-02", "customs entry");
        line(form, "2026-03-04", "release");
        Ui.click(form, "jBsave1");
        // Ordering by id compares the lines in the order they were added.
        assertEquals(List.of(List.of("customs entry", "2026-03-02"), List.of("release", "2026-03-04")),
                Ui.rows("select statement,date from clearance where invoice_no='CLR-T1' order by id"));

        // Queues the answer to the file-number prompt that the search opens.
        Ui.inputs.add("CLR-T1");
        Ui.click(form, "jBsearch1");
        Ui.pick(Ui.get(form, "jTable4"), 1, "release", 2);
        line(form, "2026-03-05", "release done");
        Ui.click(form, "jBsavedit1");
        // Only the picked line changes; the first line keeps its text, date and position.
        assertEquals(List.of(List.of("customs entry", "2026-03-02"), List.of("release done", "2026-03-05")),
                Ui.rows("select statement,date from clearance where invoice_no='CLR-T1' order by id"));

        Ui.click(form, "jBdelete1");
        assertEquals(0, Ui.rows("select * from clearance where invoice_no='CLR-T1'").size());
        // The delete confirmation prompt comes between the update message and the delete message.
        assertEquals(List.of("تم الحفظ بنجاح", "ادخل رقم الملف:\n", "تم  التعديل", "هل ترغب في حذف السجل ", "تم الحذف بنجاح"),
                Ui.takeMessages());
    }

    @Test
    void refusesUnknownFileEmptyStatementAndFileInJournal() throws Exception {
        Forms.file();
        Ui.sql("insert into clearance(invoice_no,statement,date) values ('CLR-T1','customs entry','2026-03-02')");
        FrmClearance form = Forms.open("التخليص", FrmClearance.class);
        Ui.type(form, "txt_no1", "CLR-T9");
        // File CLR-T9 is not in invoice, so this line is refused; the next one has an empty
        // statement and is refused too, which leaves the table empty.
        line(form, "2026-03-02", "x");
        Ui.type(form, "txt_no1", "CLR-T1");
        line(form, "2026-03-02", "");
        assertEquals(0, Ui.edt(((JTable) Ui.get(form, "jTable4"))::getRowCount));
        Forms.updateAndDeleteInJournal(form, "jBsearch1", "jBsavedit1", "jBdelete1");
        assertEquals(List.of("رقم الملف غير موجود", "رجاء ادخل نص  صحيح", "ادخل رقم الملف:\n", Forms.IN_JOURNAL,
                Forms.IN_JOURNAL), Ui.takeMessages());
        // Update and delete are both refused because the journal references the file, so the
        // seeded line stays.
        assertEquals(1, Ui.rows("select * from clearance where invoice_no='CLR-T1'").size());
    }

    /** Picks a date, types a statement and presses Enter in it, which adds the line. */
    private void line(FrmClearance form, String date, String statement) throws Exception {
        // Sets the date on the event thread, since the chooser is a Swing component.
        Ui.run(() -> ((JDateChooser) Ui.get(form, "txt_date1")).setDate(Date.valueOf(date)));
        Ui.type(form, "txt_stmt1", statement);
        Ui.key(Ui.get(form, "txt_stmt1"), KeyEvent.VK_ENTER);
    }
}
