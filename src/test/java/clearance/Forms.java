package clearance;

import javax.swing.JFrame;

import containers.Ui;

/** Test helper: opens a clearance form from its menu, and seeds and removes the tests' rows. */
final class Forms {

    /** The refusal of the forms for a file that the journal uses. */
    static final String IN_JOURNAL = "لايمكن حذف الفاتورة ,الفاتورة موجودة في اليومية";

    /** Logs in, opens the clearance menu from the main menu and the form from it. */
    static <T extends JFrame> T open(String button, Class<T> type) throws Exception {
        return Ui.open(Ui.open(Ui.login(), "التخليص", Frmmain.class), button, type);
    }

    /** Deletes the test's own rows (numbers and names starting "CLR-T") from containerdb. */
    static void clean() throws Exception {
        Ui.sql("delete from invoice where invoice_no like 'CLR-T%'");
        Ui.sql("delete from invoice_det where invoice_no like 'CLR-T%'");
        Ui.sql("delete from clearance where invoice_no like 'CLR-T%'");
        Ui.sql("delete from journal where journal_docno like 'CLR-T%'");
        Ui.sql("delete from clients where name like 'CLR-T%'");
        Ui.closeAll();
        Ui.takeMessages();
    }

    /** Saves file CLR-T1 in invoice, as FrmFile does. */
    static void file() throws Exception {
        Ui.sql("insert into invoice(invoice_no,customer,describtion,date) values ('CLR-T1','CLR-T client','file','2026-03-01')");
    }

    /** Puts file CLR-T1 in the journal, finds it in the form and tries to update and delete it. */
    static void updateAndDeleteInJournal(JFrame form, String search, String update, String delete) throws Exception {
        Ui.sql("insert into journal(journal_no,journal_desc,journal_docno) values (790001,'CLR test','CLR-T1')");
        Ui.inputs.add("CLR-T1");
        Ui.click(form, search);
        Ui.click(form, update);
        Ui.click(form, delete);
    }

    private Forms() {
    }
}
