package clearance;

import java.awt.Component;
import java.awt.event.KeyEvent;
import java.awt.event.KeyListener;
import java.awt.event.MouseEvent;
import java.awt.event.MouseListener;
import java.util.ArrayList;
import java.util.List;

import javax.swing.JFrame;
import javax.swing.JTable;
import javax.swing.text.JTextComponent;

import containers.Ui;

/** Test helper: opens a clearance form from its menu and fires the keys and clicks a user would. */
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

    /** Types the texts into the form's fields, given as field name and text pairs. */
    static void type(Object form, String... fieldsAndTexts) throws Exception {
        Ui.run(() -> {
            for (int i = 0; i < fieldsAndTexts.length; i += 2) {
                ((JTextComponent) Ui.get(form, fieldsAndTexts[i])).setText(fieldsAndTexts[i + 1]);
            }
        });
    }

    /** Presses Enter in a component, as its key listeners see it. */
    static void enter(Component c) throws Exception {
        Ui.run(() -> {
            KeyEvent e = new KeyEvent(c, KeyEvent.KEY_PRESSED, 0, 0, KeyEvent.VK_ENTER, '\n');
            for (KeyListener l : c.getKeyListeners()) {
                l.keyPressed(e);
            }
        });
    }

    /** The text of a form's field. */
    static String text(Object form, String field) throws Exception {
        return Ui.edt(() -> ((JTextComponent) Ui.get(form, field)).getText());
    }

    /** Double-clicks the first row of the table whose column holds the value. */
    static void doubleClick(JTable table, int column, String value) throws Exception {
        Ui.run(() -> {
            for (int row = 0; row < table.getRowCount(); row++) {
                if (value.equals(String.valueOf(table.getValueAt(row, column)))) {
                    table.setRowSelectionInterval(row, row);
                    MouseEvent e = new MouseEvent(table, MouseEvent.MOUSE_CLICKED, 0, 0, 0, 0, 2, false);
                    for (MouseListener l : table.getMouseListeners()) {
                        l.mouseClicked(e);
                    }
                    return;
                }
            }
            throw new IllegalArgumentException("no row " + value);
        });
    }

    /** The table's cells as text, row by row. */
    static List<List<String>> cells(JTable table) throws Exception {
        return Ui.edt(() -> {
            List<List<String>> rows = new ArrayList<>();
            for (int r = 0; r < table.getRowCount(); r++) {
                List<String> row = new ArrayList<>();
                for (int c = 0; c < table.getColumnCount(); c++) {
                    row.add(String.valueOf(table.getValueAt(r, c)));
                }
                rows.add(row);
            }
            return rows;
        });
    }

    private Forms() {
    }
}
