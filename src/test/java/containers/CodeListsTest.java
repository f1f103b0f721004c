/*
 * Runs one add, refuse, find, update and delete sequence over three code-list forms, each
 * described by a CSV row. A row gives the menu button, form class, name and code fields, table,
 * columns and code prefix. The table, codeCol and code fields carry that row's values, so close in
 * @AfterEach can delete rows with the run's prefix. save and pick wrap the form's buttons, and
 * messages gathered by Ui.takeMessages are compared in order. A second test checks that the port
 * and agent forms refuse invalid codes and names.
 */
package containers;

import static org.junit.jupiter.api.Assertions.assertEquals;
import static org.junit.jupiter.api.Assertions.assertTrue;

import java.util.List;

import javax.swing.JFrame;
import javax.swing.JTable;

import org.junit.jupiter.api.AfterEach;
import org.junit.jupiter.api.Test;
import org.junit.jupiter.params.ParameterizedTest;
import org.junit.jupiter.params.provider.CsvSource;

/** Ports, cargo types and clearing agents: add, refuse a used name, find, update, delete. */
class CodeListsTest {

    /**
     * Set by each test before close runs, so the cleanup query knows which table and prefix belong
     * to the current run.
     */
    private String table;
    private String codeCol;
    private String code;

    @AfterEach
    void close() throws Exception {
        Ui.closeAll();
        Ui.sql("delete from " + table + " where " + codeCol + " like ?", code + "%");
    }

    @ParameterizedTest
    @CsvSource({"ISO Ports, containers.FrmISOpol, jTpol, jTisopol, isopol, POL, ISOPOL, CNEP",
            "Cargo ISO, containers.FrmISOCargo, jTcargo, jTisocargo, cargotype, cargo_dsc, cargo_cod, CNEC",
            "Clearing Agents, containers.FrmClearer, jTclearername, jTclearerno, clearers, clearername, clearerno, 7770"})
    void addFindUpdateDelete(String button, Class<? extends JFrame> type, String nameField, String codeField,
            String table, String nameCol, String codeCol, String code) throws Exception {
        this.table = table;
        this.codeCol = codeCol;
        this.code = code;
        // Clears rows left by an earlier run before anything is saved.
        close();
        JFrame form = Ui.open(Ui.login(), button, type);
        // Drains any messages raised while opening, so that the four save messages start at index
        // 0.
        Ui.takeMessages();
        form = save(form, nameField, codeField, "CNT ONE", code + "1");
        form = save(form, nameField, codeField, "CNT TWO", code + "2");
        // The third save reuses the name "CNT ONE" and the fourth has an empty name. The final
        // query finds no row with code 3, so both saves are refused.
        form = save(form, nameField, codeField, "CNT ONE", code + "3");
        form = save(form, nameField, codeField, "", code + "3");
        List<String> msgs = Ui.takeMessages();
        assertEquals(4, msgs.size(), msgs.toString());
        assertEquals("record has been saved", msgs.get(1));
        assertTrue(msgs.get(3).startsWith("Insert "), msgs.toString());

        // The steps rename code 1 to "CNT ONE A", delete code 2, then change code 1 to code 4.
        // That leaves exactly one row under the prefix.
        pick(form, code + "1");
        Ui.type(form, nameField, "CNT ONE A");
        Ui.click(form, "jBupdate");
        pick(form, code + "2");
        Ui.click(form, "jBdelete");
        pick(form, code + "1");
        Ui.type(form, codeField, code + "4");
        Ui.click(form, "jBupdate");
        assertEquals(List.of("record has been updated", "record has been deleted", "record has been updated"),
                Ui.takeMessages());
        assertEquals(List.of(List.of("CNT ONE A", code + "4")), Ui.rows("select " + nameCol + "," + codeCol
                + " from " + table + " where " + codeCol + " like ?", code + "%"));
    }

    private JFrame save(JFrame form, String nameField, String codeField, String name, String code) throws Exception {
        Ui.type(form, nameField, name, codeField, code);
        Ui.click(form, "jBsave");
        // Keeps using whichever instance of the form class is showing after the save.
        return Ui.showing(form.getClass());
    }

    /** Find, filter by the code, record search. */
    private void pick(JFrame form, String code) throws Exception {
        Ui.click(form, "jBsearch");
        Ui.type(form, "filterText", code);
        // Takes the first row of the filtered search table, so the filter must put the wanted code
        // first.
        Ui.run(() -> ((JTable) Ui.get(form, "jTnameSearch")).setRowSelectionInterval(0, 0));
        Ui.click(form, "jBrecsearch");
    }

    /** ISO codes have at most 6 characters, an update may not take another code's port name, agent numbers are digits. */
    @Test
    void codesAndNamesAreChecked() throws Exception {
        // Points the cleanup at the isopol table before the first close, so that only the CNEQ
        // ports are removed.
        table = "isopol";
        codeCol = "ISOPOL";
        code = "CNEQ";
        close();
        JFrame menu = Ui.login();
        JFrame ports = Ui.open(menu, "ISO Ports", FrmISOpol.class);
        ports = save(ports, "jTpol", "jTisopol", "CNT Q ONE", "CNEQ1");
        ports = save(ports, "jTpol", "jTisopol", "CNT Q TWO", "CNEQ2");
        // CNEQ123 has 7 characters, one over the 6-character limit, so it is refused with the
        // third message.
        ports = save(ports, "jTpol", "jTisopol", "CNT Q SEVEN", "CNEQ123");
        pick(ports, "CNEQ1");
        // Renaming CNEQ1 to the port name already held by CNEQ2 is refused, and the message names
        // CNEQ2.
        Ui.type(ports, "jTpol", "CNT Q TWO");
        Ui.click(ports, "jBupdate");
        JFrame agents = Ui.open(menu, "Clearing Agents", FrmClearer.class);
        // The agent number contains a letter, so it is refused with the Arabic message; close does
        // not need to clean the clearers table.
        save(agents, "jTclearername", "jTclearerno", "CNT AGENT", "7770A");
        assertEquals(List.of("record has been saved", "record has been saved", " ISO port  shoulnt exceed 6 charcters",
                "Port was availble with difference ISO : CNEQ2", "لايمكن ان يحتوي رقم الحساب علي حروف "), Ui.takeMessages());
        // Only the two valid ports exist, and CNEQ1 still has its original name.
        assertEquals(List.of(List.of("CNT Q ONE"), List.of("CNT Q TWO")),
                Ui.rows("select POL from isopol where ISOPOL like 'CNEQ%' order by 1"));
        assertEquals(0, Ui.rows("select * from clearers where clearername='CNT AGENT'").size());
    }
}
