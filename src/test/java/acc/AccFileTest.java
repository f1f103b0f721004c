/*
 * Adds a client through acc/FrmFile, then saves, finds, edits and deletes a clearance file in the
 * invoice table. A second add of the same client name is refused. Of three saves under one number,
 * only the one with a description is stored, and a later save under that number leaves the row as
 * it was. Ui.inputs queues answers to the form's input prompts; with nothing queued, the search
 * shows its prompt and finds nothing. A journal line carrying the file's number as its document
 * number blocks deletion until it is removed.
 */
package acc;

import static org.junit.jupiter.api.Assertions.assertEquals;
import static org.junit.jupiter.api.Assertions.assertTrue;

import containers.Ui;

import java.util.List;

import javax.swing.JButton;
import javax.swing.JComboBox;

import com.toedter.calendar.JDateChooser;

import org.junit.jupiter.api.AfterEach;
import org.junit.jupiter.api.BeforeEach;
import org.junit.jupiter.api.Test;

/** Clients and clearance files of acc/FrmFile in invoice, from the accounts menu. */
class AccFileTest {

    /**
     * Reads the stored row of the file under test, so each check compares date, customer and
     * description at once.
     */
    static final String FILE = "select date, customer, describtion from invoice where invoice_no='ACC-7931'";

    /**
     * Runs before and after each test, so rows left by a failed run are removed before the next.
     */
    @BeforeEach
    @AfterEach
    void clean() throws Exception {
        Ui.closeAll();
        Ui.takeMessages();
        Ui.sql("delete from journal where journal_user='acctest'");
        Ui.sql("delete from invoice where invoice_no like 'ACC-793%'");
        Ui.sql("delete from clients where name like 'accF %'");
    }

    @Test
    void clientAndFileSavedFoundUpdatedDeleted() throws Exception {
        FrmFile form = AccChartTest.open("ملفات التخليص", FrmFile.class);
        Ui.click(form, "jButton1");
        Ui.type(form, "txt_name3", "accF client");
        Ui.click(form, "jButton4");
        Ui.type(form, "txt_name3", "accF client");
        Ui.click(form, "jButton4");
        assertEquals(List.of(List.of("accF client")), Ui.rows("select name from clients where name like 'accF %'"));
        // The second message is the refusal of the repeated client name.
        assertEquals(List.of("تم اضافة العميل", "العميل  موجود"), Ui.takeMessages());

        Ui.run(() -> {
            ((JComboBox<?>) Ui.get(form, "combo_name")).setSelectedItem("accF client");
            ((JDateChooser) Ui.get(form, "txt_date")).setDate(java.sql.Date.valueOf("2026-05-01"));
        });
        Ui.type(form, "txt_no", "ACC-7931");
        // Saved with no description; the stored row below shows this attempt stored nothing.
        Ui.click(form, "jBsave");
        Ui.type(form, "txt_no", "ACC-7931");
        Ui.type(form, "txt_desc", "accF goods");
        Ui.click(form, "jBsave");
        Ui.type(form, "txt_no", "ACC-7931");
        Ui.type(form, "txt_desc", "accF other");
        // Same number again: the row keeps "accF goods", so the existing file is not overwritten.
        Ui.click(form, "jBsave");
        assertEquals(List.of(List.of("2026-05-01", "accF client", "accF goods")), Ui.rows(FILE));
        assertEquals(3, Ui.takeMessages().size());

        Ui.click(form, "jBsearch");
        assertEquals(List.of("ادخل رقم الفاتورة:\n"), Ui.takeMessages());
        // a number with no file leaves the new button on the form
        Ui.inputs.add("ACC-7939");
        // With ACC-7939 queued, the prompt is answered with a number that has no file.
        Ui.click(form, "jBsearch");
        assertEquals(List.of("ادخل رقم الفاتورة:\n", "رقم الفاتورة غير موجود"), Ui.takeMessages());
        assertTrue(Ui.<JButton>get(form, "jBnew").isVisible());
        Ui.inputs.add("ACC-7931");
        Ui.click(form, "jBsearch");
        Ui.type(form, "txt_desc", "accF goods 2");
        Ui.click(form, "jBsavedit");
        assertEquals(List.of(List.of("2026-05-01", "accF client", "accF goods 2")), Ui.rows(FILE));

        // A journal line pointing at ACC-7931 through journal_docno keeps the file from being
        // deleted.
        Ui.sql("insert into journal (journal_no, journal_date, journal_submain_no, journal_user, journal_docno)"
                + " values (0, curdate(), 0, 'acctest', 'ACC-7931')");
        Ui.click(form, "jBdelete");
        assertEquals(1, Ui.rows(FILE).size());
        Ui.sql("delete from journal where journal_user='acctest'");
        Ui.click(form, "jBdelete");
        assertEquals(0, Ui.rows(FILE).size());
        // Success is checked with contains because other messages from the two delete clicks share
        // the list.
        assertTrue(Ui.takeMessages().contains("تم الحذف بنجاح"));
    }
}
