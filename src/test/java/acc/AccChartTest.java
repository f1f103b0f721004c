package acc;

import static org.junit.jupiter.api.Assertions.assertEquals;
import static org.junit.jupiter.api.Assertions.assertTrue;

import containers.Ui;

import java.awt.Component;
import java.awt.event.FocusEvent;
import java.awt.event.FocusListener;
import java.awt.event.KeyEvent;
import java.util.List;

import javax.swing.JCheckBox;
import javax.swing.JComboBox;
import javax.swing.JComponent;
import javax.swing.JFrame;

import org.junit.jupiter.api.AfterEach;
import org.junit.jupiter.api.Test;

/** The chart of accounts, band ← subband ← main ← submain, from the accounts menu. */
class AccChartTest {

    static final String CLEAN = "delete from %s where %s between 790000 and 799999";

    @AfterEach
    void close() throws Exception {
        Ui.closeAll();
        clean();
    }

    static void clean() throws Exception {
        Ui.sql("delete from journal where journal_user='acctest'");
        Ui.sql(String.format(CLEAN, "submain", "submain_no"));
        Ui.sql(String.format(CLEAN, "main", "main_no"));
        Ui.sql(String.format(CLEAN, "subband", "subbno"));
        Ui.sql(String.format(CLEAN, "band", "band_no"));
    }

    /** Opens a form from the accounts menu, as a user does after logging in. */
    static <T extends JFrame> T open(String button, Class<T> type) throws Exception {
        return Ui.open(Ui.open(Ui.login(), "الحسابات", Frmmain.class), button, type);
    }

    /** Gives or takes a field's focus, as its focus listeners see it. */
    static void focus(Object form, String field, boolean gained) throws Exception {
        Ui.run(() -> {
            Component c = Ui.get(form, field);
            for (FocusListener l : c.getFocusListeners()) {
                if (gained) {
                    l.focusGained(new FocusEvent(c, FocusEvent.FOCUS_GAINED));
                } else {
                    l.focusLost(new FocusEvent(c, FocusEvent.FOCUS_LOST));
                }
            }
        });
    }

    /** The value of the first column of the first row of a query. */
    static String one(String sql, Object... params) throws Exception {
        List<List<String>> rows = Ui.rows(sql, params);
        return rows.isEmpty() ? null : rows.get(0).get(0);
    }

    /**
     * Runs one chart form through its job. f: menu button, number field, name field, parent field,
     * parent label; t: table, number column, name column, parent column. The parent is picked from
     * its list by typing its number and pressing Enter.
     */
    static void job(Class<? extends JFrame> type, String[] f, String[] t, int no, String parent,
            String child) throws Exception {
        String empty = t[0].equals("submain") ? "1" : "0";
        String next = one("select coalesce(max(" + t[1] + ")+1," + empty + ") from " + t[0]);
        JFrame form = open(f[0], type);
        assertEquals(next, Ui.text(form, f[1]), type.getName());
        String name = "accT" + no;
        String row = "select " + t[2] + "," + t[3] + " from " + t[0] + " where " + t[1] + " between ? and ?";
        enter(form, f, "" + no, " ", parent);
        Ui.click(form, "jBsave");
        enter(form, f, "" + no, name, parent);
        JFrame entry = form;
        boolean flag = t[0].equals("submain");
        if (flag) {
            Ui.run(() -> ((JCheckBox) Ui.get(entry, "jCheck")).setSelected(true));
        }
        Ui.click(form, "jBsave");
        if (flag) {
            assertEquals("1", one("select submain_status from submain where submain_no=?", no));
        }
        form = Ui.showing(type);
        Ui.takeMessages();
        enter(form, f, no + "1a", name + "x", parent);
        Ui.click(form, "jBsave");
        assertTrue(Ui.takeMessages().get(0).contains("حروف"), type.getName());
        assertEquals(no + "1a", Ui.text(form, f[1]), type.getName());
        enter(form, f, "" + no, name + "x", parent);
        Ui.click(form, "jBsave");
        enter(form, f, "" + (no + 1), name, parent);
        Ui.click(form, "jBsave");
        // A number beyond the int range is refused with a message, and the entry stays.
        Ui.takeMessages();
        enter(form, f, "99999999999", name + "x", parent);
        Ui.click(form, "jBsave");
        assertEquals("99999999999", Ui.text(form, f[1]), type.getName());
        assertEquals(1, Ui.takeMessages().size(), type.getName());
        if (parent != null) {
            // An unknown parent number typed over the picked one is not saved.
            enter(form, f, "" + (no + 2), name + "y", parent);
            Ui.type(form, f[3], "790998");
            Ui.click(form, "jBsave");
        }
        assertEquals(List.of(List.of(name, parent == null ? "الاصول" : parent)), Ui.rows(row, no, no + 11),
                type.getName());

        find(form, no);
        Ui.type(form, f[2], name + "u");
        JFrame loaded = form;
        if (parent == null) {
            Ui.run(() -> ((JComboBox<?>) Ui.get(loaded, "jCBbandtype")).setSelectedIndex(3));
        }
        Ui.click(form, "jBupdate");
        assertEquals(List.of(List.of(name + "u", parent == null ? "المصروفات" : parent)), Ui.rows(row, no, no),
                type.getName());
        if (parent != null) {
            find(form, no);
            Ui.type(form, f[3], "790998");
            Ui.click(form, "jBupdate");
            assertEquals(List.of(List.of(name + "u", parent)), Ui.rows(row, no, no), type.getName());
        }
        Ui.sql(child, no);
        find(form, no);
        Ui.click(form, "jBdelete");
        assertEquals(1, Ui.rows(row, no, no).size(), type.getName() + " deleted with a child");
        clean(t[0]);
        find(form, no);
        Ui.click(form, "jBdelete");
        assertEquals(0, Ui.rows(row, no, no).size(), type.getName());
    }

    /**
     * Finds a record through the search list, shown whole on the form, and loads it into the form.
     * A search text that is no valid pattern leaves the list as it was.
     */
    static void find(JFrame form, int no) throws Exception {
        Ui.click(form, "jBsearch");
        for (String part : new String[] {"jSpane3", "jBrecsearch"}) {
            JComponent c = Ui.get(form, part);
            assertEquals(c.getSize(), Ui.edt(c::getVisibleRect).getSize(), form.getClass().getName() + " " + part);
        }
        focus(form, "filterText", true);
        Ui.type(form, "filterText", "accT(");
        Ui.pick(Ui.get(form, "jTnameSearch"), 1, "" + no, 0);
        Ui.click(form, "jBrecsearch");
    }

    private static void enter(JFrame form, String[] f, String no, String name, String parent) throws Exception {
        Ui.type(form, f[1], no);
        Ui.type(form, f[2], name);
        if (parent != null) {
            focus(form, f[3], true);
            Ui.type(form, f[3], parent);
            Ui.key(Ui.get(form, f[3]), KeyEvent.VK_ENTER);
            focus(form, f[3], false);
            assertEquals("accP" + parent, Ui.text(form, f[4]));
        }
    }

    /** Removes the test's children of a table's rows. */
    private static void clean(String table) throws Exception {
        String[] child = {"band", "subband", "subbno", "subband", "main", "main_no", "main", "submain",
            "submain_no"};
        for (int i = 0; i < child.length; i += 3) {
            if (child[i].equals(table)) {
                Ui.sql(String.format(CLEAN, child[i + 1], child[i + 2]));
            }
        }
        Ui.sql("delete from journal where journal_user='acctest'");
    }

    @Test
    void bands() throws Exception {
        String[] t = {"band", "band_no", "band_name", "band_type"};
        String child = "insert into subband values (790999, 'accT child', ?)";
        both(t, child, null, new String[][] {{"حسابات الميزانية", "jTbandno", "jTbandname"},
            {"Balance Sheet Top Account"}}, JFband.class, EngJFband.class);
    }

    @Test
    void subBands() throws Exception {
        Ui.sql("insert into band values (790500, 'accP790500', 'الاصول')");
        String[] t = {"subband", "subbno", "subbname", "subb_band_no"};
        String child = "insert into main (main_no, main_name, main_band_no) values (790999, 'accT child', ?)";
        both(t, child, "790500", new String[][] {{"الحسابات فرعية الميزانية", "jtsubbandno", "jTsubbandname",
            "jTband_no", "jLbandname"}, {"Sub Bands"}}, frmsubb.class, Engfrmsubb.class);
    }

    @Test
    void mainAccounts() throws Exception {
        Ui.sql("insert into subband values (790600, 'accP790600', 790500)");
        String[] t = {"main", "main_no", "main_name", "main_band_no"};
        String child = "insert into submain (submain_no, submain_name, submain_main_no) values (790999, 'accT child', ?)";
        both(t, child, "790600", new String[][] {{"الحسابات الرئيسة", "jtmainno", "jTmainname", "jTband_no",
            "jLbandname"}, {"Main Accounts"}}, frmmainaccount.class, Engfrmmainaccount.class);
    }

    /** The posting accounts; a main account numbered like another's posting account is shown by its own name. */
    @Test
    void postingAccounts() throws Exception {
        Ui.sql("insert into main (main_no, main_name, main_band_no) values (790700, 'accP790700', 790600),"
                + " (790701, 'accP790701', 790600)");
        Ui.sql("insert into submain (submain_no, submain_name, submain_main_no) values (790700, 'accT other', 790701)");
        String[] t = {"submain", "submain_no", "submain_name", "submain_main_no"};
        String child = "insert into journal (journal_no, journal_date, journal_submain_no, journal_user)"
                + " values (790999, curdate(), ?, 'acctest')";
        both(t, child, "790700", new String[][] {{"الحسابات التفصيلية", "jtsubmainno", "jTsubmain_name", "jTmain_no",
            "jLmainname"}, {"Detailed Accounts"}}, frmsubmain.class, Engfrmsubmain.class);
    }

    /** Runs the job on the Arabic form and its English twin, which has the same fields. */
    private void both(String[] t, String child, String parent, String[][] f, Class<? extends JFrame> ar,
            Class<? extends JFrame> en) throws Exception {
        job(ar, f[0], t, 790720, parent, child);
        Ui.closeAll();
        f[0][0] = f[1][0];
        job(en, f[0], t, 790740, parent, child);
    }
}
