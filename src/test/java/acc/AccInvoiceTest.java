/*
 * Saves, finds, updates and deletes an invoice on the Derby accounts database through
 * acc/FrmInvoice. Customer account 794010 lies under a main account named "العملاء", and supplier
 * 794011 lies under another main account. Typing "accI " in the customer field lists only the
 * customer, and Enter fills it in. Lines are staged with an amount, a statement and Enter, and an
 * amount that is not a number is refused. An update or save whose line is too long stores nothing.
 * LINES joins each line to its header, so one list checks every stored field.
 */
package acc;

import static acc.AccChartTest.focus;
import static containers.FrmReportsTest.derby;
import static org.junit.jupiter.api.Assertions.assertEquals;

import containers.Ui;

import java.awt.event.KeyEvent;
import java.util.List;

import javax.swing.JTable;

import com.toedter.calendar.JDateChooser;

import org.junit.jupiter.api.AfterEach;
import org.junit.jupiter.api.BeforeEach;
import org.junit.jupiter.api.Test;

/** Invoices of acc/FrmInvoice on Derby accountsdb, for a customer under "العملاء". */
class AccInvoiceTest {

    /**
     * One string per line with statement, amount, header date, customer, name and description,
     * ordered by line id.
     */
    static final String LINES = "select d.statement || '|' || trim(char(d.amount)) || '|' || char(i.date) || '|' || i.customer"
            + " || '|' || i.name || '|' || i.describtion from invoice i join invoice_det d on d.invoice_no = i.invoice_no"
            + " where i.invoice_no = 'ACC-7941' order by d.id";

    @BeforeEach
    @AfterEach
    void clean() throws Exception {
        Ui.closeAll();
        Ui.takeMessages();
        // Details are removed before their headers, and posting accounts before their main
        // accounts.
        derby("delete from invoice_det where invoice_no like 'ACC-794%'");
        derby("delete from invoice where invoice_no like 'ACC-794%'");
        derby("delete from submain where submain_no between 794000 and 794999");
        derby("delete from main where main_no between 794000 and 794999");
    }

    @Test
    void invoiceForACustomerSavedFoundUpdatedDeleted() throws Exception {
        derby("insert into main (main_no, main_name, main_band_no) values (794000, 'العملاء', 0), (794001, 'accI suppliers', 0)");
        derby("insert into submain (submain_no, submain_name, submain_main_no) values (794010, 'accI customer', 794000),"
                + " (794011, 'accI supplier', 794001)");
        FrmInvoice form = AccChartTest.open("الفواتير", FrmInvoice.class);
        Ui.type(form, "txt_no", "ACC-7941");
        focus(form, "txt_customer", true);
        Ui.type(form, "txt_customer", "accI ");
        JTable list = Ui.get(form, "jTsubmainNos");
        // Only the account under "العملاء" matches "accI ", so the supplier is left out.
        assertEquals(1, (int) Ui.edt(list::getRowCount));
        Ui.key(Ui.get(form, "txt_customer"), KeyEvent.VK_ENTER);
        assertEquals("accI customer", Ui.text(form, "txt_customer"));
        Ui.type(form, "txt_name", "accI name");
        Ui.type(form, "txt_desc", "accI goods");
        Ui.run(() -> ((JDateChooser) Ui.get(form, "txt_date")).setDate(java.sql.Date.valueOf("2026-05-01")));
        line(form, "150", "freight");
        line(form, "50.5", "handling");
        // "1.2.3" is refused with a message and staged no line; the total of 200.5 below confirms
        // it.
        line(form, "1.2.3", "extra");
        assertEquals(List.of("رجاء ادخل رقم  صحيح"), Ui.takeMessages());
        // Saving with an empty name stores nothing: the stored lines after the second save appear
        // only once.
        Ui.type(form, "txt_name", "");
        Ui.click(form, "jBsave");
        Ui.type(form, "txt_name", "accI name");
        Ui.click(form, "jBsave");
        assertEquals(List.of("freight|150.0|2026-05-01|accI customer|accI name|accI goods",
                "handling|50.5|2026-05-01|accI customer|accI name|accI goods"), derby(LINES));
        assertEquals(2, Ui.takeMessages().size());

        // Answers the search prompt with the invoice number.
        Ui.inputs.add("ACC-7941");
        Ui.click(form, "jBsearch");
        // Total of the loaded lines: 150 + 50.5 = 200.5.
        assertEquals("200.5", Ui.text(form, "txt_total"));
        Ui.type(form, "txt_desc", "accI goods 2");
        line(form, "25", "storage");
        Ui.click(form, "jBsavedit");
        // The new line is third by id and carries the edited header description.
        assertEquals("storage|25.0|2026-05-01|accI customer|accI name|accI goods 2", derby(LINES).get(2));
        // The second message is the update's; the first comes from the search.
        assertEquals("تم  التعديل", Ui.takeMessages().get(1));
        // an update whose new line cannot be stored keeps the stored header and lines
        Ui.type(form, "txt_desc", "accI goods 3");
        // A 301-character statement cannot be stored, so the update fails as a whole.
        line(form, "5", "s".repeat(301));
        Ui.click(form, "jBsavedit");
        assertEquals(3, derby(LINES).size());
        assertEquals(true, derby(LINES).get(2).endsWith("accI goods 2"));
        assertEquals(false, Ui.takeMessages().contains("تم  التعديل"));

        Ui.click(form, "jBdelete");
        assertEquals(List.of(), derby(LINES));
        // Only the first two messages are compared, the confirmation and the success.
        assertEquals(List.of("هل ترغب في حذف السجل ", "تم الحذف بنجاح"), Ui.takeMessages().subList(0, 2));

        // a statement too long for the lines: neither the header nor any line is saved
        Ui.type(form, "txt_no", "ACC-7942", "txt_customer", "accI customer", "txt_name", "accI name", "txt_desc", "accI goods");
        // Same long statement on a new invoice: one message, and no header row for ACC-7942.
        line(form, "10", "s".repeat(301));
        Ui.click(form, "jBsave");
        assertEquals(1, Ui.takeMessages().size());
        assertEquals(List.of(), derby("select invoice_no from invoice where invoice_no = 'ACC-7942'"));
    }

    /** Adds a line: amount, statement, Enter. */
    private static void line(FrmInvoice form, String amount, String statement) throws Exception {
        Ui.type(form, "txt_amount", amount);
        Ui.type(form, "txt_stmt", statement);
        Ui.key(Ui.get(form, "txt_stmt"), KeyEvent.VK_ENTER);
    }
}
