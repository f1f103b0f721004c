/*
 * Exercises the band form on the Derby clearancedb, reading and seeding rows through its own JDBC
 * connection rather than through Ui.sql. Bands numbered 790000 to 799999 are saved with a type
 * chosen by combo index, found through the filtered search list, updated and deleted. A save
 * reopens the form, so save returns the form now showing. Refusals cover an empty name, letters or
 * out-of-range numbers, a duplicate number or name, and deleting a band a main account uses; the
 * Enter-only save button is checked separately.
 */
package clearance;

import static org.junit.jupiter.api.Assertions.assertEquals;

import java.awt.event.KeyEvent;
import java.sql.Connection;
import java.sql.DriverManager;
import java.sql.ResultSet;
import java.sql.Statement;
import java.util.ArrayList;
import java.util.List;

import javax.swing.JComboBox;

import org.junit.jupiter.api.AfterEach;
import org.junit.jupiter.api.BeforeEach;
import org.junit.jupiter.api.Test;

import containers.Ui;

/** Bands on Derby clearancedb get a suggested number and are saved, found, updated, deleted. */
class JFbandTest {

    @BeforeEach
    @AfterEach
    void clean() throws Exception {
        // Main rows go first since they reference bands by number; both deletes stay inside the
        // test range.
        derby("delete from main where main_no between 790000 and 799999");
        derby("delete from band where band_no between 790000 and 799999");
        Ui.closeAll();
        Ui.takeMessages();
    }

    @Test
    void suggestNumberAndSaveFindUpdateDeleteBands() throws Exception {
        JFband form = Forms.open("حسابات الميزانية", JFband.class);
        // An empty band table suggests 0; otherwise the highest number plus one.
        assertEquals(derby("select coalesce(max(band_no) + 1, 0) from band").get(0), Ui.text(form, "jTbandno"));
        form = save(form, "790001", "CLR-T band A", 0);
        form = save(form, "790002", "CLR-T band B", 1);
        // After 790001 and 790002 the suggestion is 790003.
        assertEquals("790003", Ui.text(form, "jTbandno"));
        assertEquals(List.of("790001 CLR-T band A الاصول", "790002 CLR-T band B الخصوم"), bands());

        pick(form, "CLR-T band B");
        Ui.type(form, "jTbandname", "CLR-T band B2");
        // Index 2 changes the type along with the name.
        choose(form, 2);
        Ui.click(form, "jBupdate");
        assertEquals(List.of("790001 CLR-T band A الاصول", "790002 CLR-T band B2 الايرادات"), bands());

        pick(form, "CLR-T band B2");
        Ui.click(form, "jBdelete");
        assertEquals(List.of("790001 CLR-T band A الاصول"), bands());
        assertEquals(List.of("تم الحفظ بنجاح", "تم الحفظ بنجاح", "تم التعديل بنجاح", "تم الحذف بنجاح"), Ui.takeMessages());
    }

    @Test
    void refusesEmptyNameLettersTakenNumberOrNameAndBandUsedByMain() throws Exception {
        derby("insert into band values (790001, 'CLR-T band A', 'الاصول')");
        derby("insert into main values (790001, 'CLR-T main', 790001)");
        JFband form = Forms.open("حسابات الميزانية", JFband.class);
        save(form, "790002", "", 0);
        save(form, "79a", "CLR-T band B", 0);
        save(form, "790001", "CLR-T band B", 0);
        save(form, "790002", "CLR-T band A", 0);
        // The number is beyond the int range, so parsing fails and the form shows the exception
        // text; no new form opens, so the field keeps the typed number.
        save(form, "99999999999", "CLR-T band C", 0);
        assertEquals("99999999999", Ui.text(form, "jTbandno"));
        pick(form, "CLR-T band A");
        // Refused because main 790001 uses the band, and the message names that main.
        Ui.click(form, "jBdelete");
        assertEquals(List.of("ادخل اسم الحساب", "لايمكن ان يحتوي رقم الحساب علي حروف ",
                "يوجد حساب بنفس الرقم لايمكنك تكرار رقم الحساب", "يوجد حساب بنفس الاسم لايمكنك تكرار اسم الحساب",
                "For input string: \"99999999999\"", "الحساب  مرتبط بحسابات اخري في الرئيسية باسم CLR-T main"),
                Ui.takeMessages());
        assertEquals(List.of("790001 CLR-T band A الاصول"), bands());
    }

    @Test
    void saveButtonSavesOnEnterOnly() throws Exception {
        JFband form = Forms.open("حسابات الميزانية", JFband.class);
        Ui.type(form, "jTbandno", "790001", "jTbandname", "CLR-T band A");
        choose(form, 0);
        // TAB on the save button saves nothing; Enter does.
        Ui.key(Ui.get(form, "jBsave"), KeyEvent.VK_TAB);
        assertEquals(List.of(), bands());
        Ui.key(Ui.get(form, "jBsave"), KeyEvent.VK_ENTER);
        assertEquals(List.of("790001 CLR-T band A الاصول"), bands());
        assertEquals(List.of("تم الحفظ بنجاح"), Ui.takeMessages());
    }

    /** Saves a band and returns the form that then shows (a save opens a fresh one). */
    private JFband save(JFband form, String no, String name, int type) throws Exception {
        Ui.type(form, "jTbandno", no, "jTbandname", name);
        choose(form, type);
        Ui.click(form, "jBsave");
        // Returns the window the click left showing, so later steps act on the fresh form.
        return Ui.showing(JFband.class);
    }

    private void choose(JFband form, int type) throws Exception {
        // The type stored for the band follows the combo index: 0, 1 and 2 give the three types
        // the assertions show.
        Ui.run(() -> ((JComboBox<?>) Ui.get(form, "jCBbandtype")).setSelectedIndex(type));
    }

    /** Searches, filters the list by the name, takes its first row with Enter and loads it. */
    private void pick(JFband form, String name) throws Exception {
        // The search opens a list; Enter in the filter takes its first matching row and
        // jBrecsearch loads it into the fields.
        Ui.click(form, "jBsearch");
        Ui.type(form, "filterText", name);
        Ui.key(Ui.get(form, "filterText"), KeyEvent.VK_ENTER);
        Ui.click(form, "jBrecsearch");
    }

    private List<String> bands() throws Exception {
        // Joins number, name and type with spaces; trim takes off any blank padding CHAR leaves
        // around the number.
        return derby("select trim(char(band_no)) || ' ' || band_name || ' ' || band_type from band"
                + " where band_no between 790000 and 799999 order by band_no");
    }

    /** Runs a statement on clearancedb; a query gives its first column's values. */
    private List<String> derby(String sql) throws Exception {
        // Opens a new connection per call, closed by try-with-resources; execute returns true for
        // queries, so other statements give an empty list.
        try (Connection con = DriverManager.getConnection("jdbc:derby://localhost:1527//clearancedb", "accounts", "accounts")) {
            List<String> values = new ArrayList<>();
            Statement st = con.createStatement();
            if (st.execute(sql)) {
                ResultSet rs = st.getResultSet();
                while (rs.next()) {
                    values.add(rs.getString(1));
                }
            }
            return values;
        }
    }
}
