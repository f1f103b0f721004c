/*
 * Exercises the clearance file form: clients are added to the combo list, and files are saved to
 * invoice with number, date, client and description, then found by number, edited and deleted. A
 * second test checks the refusals: an empty description, a taken file number, an existing client
 * and a file the journal references. Each test starts and ends with Forms.clean and compares the
 * dialog texts in the order they appear.
 */
package clearance;

import static org.junit.jupiter.api.Assertions.assertEquals;

import java.sql.Date;
import java.util.List;

import javax.swing.JComboBox;

import com.toedter.calendar.JDateChooser;

import org.junit.jupiter.api.AfterEach;
import org.junit.jupiter.api.BeforeEach;
import org.junit.jupiter.api.Test;

import containers.Ui;

/** Clients are added and clearance files saved, found, updated and deleted in invoice. */
class FrmFileTest {

    /**
     * Runs before and after each test, so leftovers never affect the checks.
     */
    @BeforeEach
    @AfterEach
    void clean() throws Exception {
        Forms.clean();
    }

    @Test
    void addClientsAndSaveFindUpdateDeleteFiles() throws Exception {
        FrmFile form = Forms.open("ملفات التخليص", FrmFile.class);
        Ui.type(form, "txt_name3", "CLR-T client A");
        Ui.click(form, "jButton4");
        Ui.type(form, "txt_name3", "CLR-T client B");
        Ui.click(form, "jButton4");
        // CLR-T1 takes client B and CLR-T2 client A, so the invoice rows show that the chosen
        // client is stored per file.
        save(form, "CLR-T1", "CLR-T client B", "first file");
        save(form, "CLR-T2", "CLR-T client A", "second file");
        assertEquals(List.of(List.of("CLR-T client A"), List.of("CLR-T client B")),
                Ui.rows("select name from clients where name like 'CLR-T%' order by name"));
        // Both saved files show flag 1; ordering by the first column gives CLR-T1 before CLR-T2.
        assertEquals(List.of(List.of("CLR-T1", "2026-03-01", "CLR-T client B", "first file", "1"),
                List.of("CLR-T2", "2026-03-01", "CLR-T client A", "second file", "1")),
                Ui.rows("select invoice_no,date,customer,describtion,flag from invoice where invoice_no like 'CLR-T%' order by 1"));

        Ui.inputs.add("CLR-T1");
        Ui.click(form, "jBsearch");
        JComboBox<?> clients = Ui.get(form, "combo_name");
        // Finding the file selects its stored client again in the combo.
        assertEquals("CLR-T client B", Ui.edt(clients::getSelectedItem));
        Ui.type(form, "txt_desc", "first file edited");
        Ui.click(form, "jBsavedit");
        // Only the description changes; the date and client loaded by the search are saved back
        // unchanged.
        assertEquals(List.of(List.of("2026-03-01", "CLR-T client B", "first file edited")),
                Ui.rows("select date,customer,describtion from invoice where invoice_no='CLR-T1'"));

        Ui.click(form, "jBdelete");
        // Delete removes the file loaded by the search; CLR-T2 stays.
        assertEquals(List.of(List.of("CLR-T2")), Ui.rows("select invoice_no from invoice where invoice_no like 'CLR-T%'"));
        assertEquals(List.of("تم اضافة العميل", "تم اضافة العميل", "تم الحفظ بنجاح", "تم الحفظ بنجاح", "ادخل رقم الفاتورة:\n", "تم  التعديل",
                "هل ترغب في حذف السجل ", "تم الحذف بنجاح"), Ui.takeMessages());
    }

    @Test
    void refusesEmptyDescriptionTakenNumberKnownClientAndFileInJournal() throws Exception {
        Ui.sql("insert into clients(name) values ('CLR-T client A')");
        Ui.sql("insert into invoice(invoice_no,customer,describtion,date) values ('CLR-T1','CLR-T client A','first','2026-03-01')");
        Ui.sql("insert into journal(journal_no,journal_desc,journal_docno) values (790001,'CLR test','CLR-T1')");
        FrmFile form = Forms.open("ملفات التخليص", FrmFile.class);
        // Refused for its empty description, so CLR-T2 never reaches invoice.
        save(form, "CLR-T2", "CLR-T client A", "");
        // Refused because CLR-T1 already exists; its description stays "first".
        save(form, "CLR-T1", "CLR-T client A", "again");
        Ui.type(form, "txt_name3", "CLR-T client A");
        Ui.click(form, "jButton4");
        // No answer is queued for this search, so only its prompt is recorded and nothing loads;
        // the next search gets CLR-T1.
        Ui.click(form, "jBsearch");
        Ui.inputs.add("CLR-T1");
        Ui.click(form, "jBsearch");
        // The journal line seeded above makes the form refuse this delete.
        Ui.click(form, "jBdelete");
        assertEquals(List.of("رجاء ادخل نص  صحيح", "رقم الملف موجود مسبقا", "العميل  موجود", "ادخل رقم الفاتورة:\n",
                "ادخل رقم الفاتورة:\n", Forms.IN_JOURNAL), Ui.takeMessages());
        assertEquals(List.of(List.of("CLR-T1", "first")),
                Ui.rows("select invoice_no,describtion from invoice where invoice_no like 'CLR-T%'"));
        // The duplicate client was not added.
        assertEquals(1, Ui.rows("select * from clients where name like 'CLR-T%'").size());
    }

    private void save(FrmFile form, String no, String client, String description) throws Exception {
        // Sets the client and the date in one event-thread run, then types number and description
        // and saves; every file saved this way is dated 2026-03-01.
        Ui.run(() -> {
            ((JComboBox<?>) Ui.get(form, "combo_name")).setSelectedItem(client);
            ((JDateChooser) Ui.get(form, "txt_date")).setDate(Date.valueOf("2026-03-01"));
        });
        Ui.type(form, "txt_no", no, "txt_desc", description);
        Ui.click(form, "jBsave");
    }
}
