/*
 * Posts a small chart of accounts and journal lines into the Derby accountsdb once for the class,
 * under keys in the 715xxx range. The tests then open the reports form from the menu and check its
 * output: xls files and viewed reports are read back through ReportRows, and PDF files are checked
 * by size. The current year is the highest year in sysyear, and 2019 is added as an archive year.
 * clean runs both before posting and after all tests. The tests only read the shared data, so
 * their order does not matter.
 */
package containers;

import static containers.ReportRows.focus;
import static containers.ReportRows.set;
import static org.junit.jupiter.api.Assertions.assertEquals;
import static org.junit.jupiter.api.Assertions.assertTrue;

import java.io.File;
import java.sql.Connection;
import java.sql.DriverManager;
import java.sql.PreparedStatement;
import java.sql.ResultSet;
import java.sql.SQLException;
import java.util.ArrayList;
import java.util.List;

import javax.swing.JComboBox;

import net.sf.jasperreports.engine.JasperPrint;

import org.junit.jupiter.api.AfterAll;
import org.junit.jupiter.api.AfterEach;
import org.junit.jupiter.api.BeforeAll;
import org.junit.jupiter.api.Test;

import acc.Connect;

/** The account reports of FrmReports, filled over Derby accountsdb from rows the test posts (keys 715xxx). */
public class FrmReportsTest {

    /**
     * The archive year is added to sysyear by post and removed again by clean.
     */
    static final int OLD = 2019;
    /**
     * Set once in post from sysyear, so the tests' dates fall in the current system year.
     */
    static int year;

    /** Runs a statement on Derby accountsdb; a query gives its rows' first column. */
    public static List<String> derby(String sql, Object... params) throws SQLException {
        try (Connection con = DriverManager.getConnection("jdbc:derby://" + Connect.DERBY_HOST + ":1527//accountsdb",
                Connect.DERBY_USER, Connect.DERBY_PASSWORD)) {
            PreparedStatement ps = con.prepareStatement(sql);
            for (int i = 0; i < params.length; i++) {
                ps.setObject(i + 1, params[i]);
            }
            List<String> rows = new ArrayList<>();
            // execute returns false for updates, which leaves the result set null and the list
            // empty. A query adds the first column of each row.
            for (ResultSet rs = ps.execute() ? ps.getResultSet() : null; rs != null && rs.next();) {
                rows.add(rs.getString(1));
            }
            return rows;
        }
    }

    @BeforeAll
    static void post() throws Exception {
        clean();
        // The current year is read before 2019 is added, so the maximum is never the archive year
        // unless nothing later exists.
        year = Integer.parseInt(derby("select max(systemyear) from sysyear").get(0));
        derby("insert into sysyear values (" + OLD + ")");
        String[] types = {"الاصول", "الخصوم", "الايرادات", "المصروفات"};
        String[] names = {"CNT الصندوق", "CNT المورد", "CNT ايراد الشحن", "CNT الكهرباء"};
        // Builds a three-level tree per type: band 715001 + i, main 715011 + i under it, and
        // submain 715021 + i under that. So 715021 belongs to the first type and 715024 to the
        // fourth.
        for (int i = 0; i < 4; i++) {
            derby("insert into band values (?, ?, ?)", 715001 + i, "CNT " + types[i], types[i]);
            derby("insert into main values (?, ?, ?)", 715011 + i, "CNT main " + i, 715001 + i);
            derby("insert into submain (submain_no, submain_name, submain_main_no) values (?, ?, ?)", 715021 + i, names[i], 715011 + i);
        }
        // Journal 715901 debits 715021 and credits 715023 by 1000, and 715902 debits 715024 and
        // credits 715021 by 300. Journal 715903 books 500 in 2019.
        line(715901, year + "-03-10", 715021, 1000, 0, "CNT قبض");
        line(715901, year + "-03-10", 715023, 0, 1000, "CNT قبض");
        line(715902, year + "-03-20", 715024, 300, 0, "CNT صرف");
        line(715902, year + "-03-20", 715021, 0, 300, "CNT صرف");
        line(715903, OLD + "-05-05", 715021, 500, 0, "CNT قديم");
        line(715903, OLD + "-05-05", 715023, 0, 500, "CNT قديم");
    }

    static void line(int no, String date, int account, double dr, double cr, String desc) throws SQLException {
        // Every line carries the user admin and document 7159, which appear as the "7159" column
        // in the report rows.
        derby("insert into journal (journal_no, journal_date, journal_submain_no, journal_dr, journal_cr, journal_desc,"
                + " journal_user, journal_docno) values (?, ?, ?, ?, ?, ?, 'admin', '7159')",
                no, java.sql.Date.valueOf(date), account, dr, cr, desc);
    }

    @AfterAll
    static void clean() throws SQLException {
        // Deletes children before their parents, in the reverse order of post, always within the
        // 715000–715999 range.
        derby("delete from journal where journal_submain_no between 715000 and 715999");
        derby("delete from submain where submain_no between 715000 and 715999");
        derby("delete from main where main_no between 715000 and 715999");
        derby("delete from band where band_no between 715000 and 715999");
        derby("delete from sysyear where systemyear = " + OLD);
    }

    @AfterEach
    void close() throws Exception {
        Ui.closeAll();
    }

    @Test
    void trialBalanceAndJournalReportFromTheMenu() throws Exception {
        FrmReports form = Ui.open(Ui.login(), "التقارير", FrmReports.class);
        set(form, "jRadioButton14", null);
        Ui.click(form, "jButton1");
        List<List<String>> tb = ReportRows.xls("trbalancerep.xls");
        // Current-year balance of 715021: debit 1000, credit 300, leaving a debit balance of
        // 700.00 and a credit balance of 0.00.
        assertTrue(tb.contains(List.of("715021", "CNT الصندوق", "1,000.00", "300.00", "700.00", "0.00")), tb.toString());
        assertTrue(tb.contains(List.of("715023", "CNT ايراد الشحن", "0.00", "1,000.00", "0.00", "1,000.00")));
        assertTrue(tb.contains(List.of("715024", "CNT الكهرباء", "300.00", "0.00", "300.00", "0.00")));

        // The journal number is typed into jTextField1, and the date range covers the whole
        // current year, so journal 715901's two lines are written to journalrep.xls.
        focus(form, "jTextField1");
        set(form, "jRadioButton1", null);
        set(form, "jRadioButton10", null);
        set(form, "jTextField1", "715901");
        set(form, "jDateChooser1", year + "-01-01");
        set(form, "jDateChooser2", year + "-12-31");
        Ui.click(form, "jButton10");
        List<List<String>> jr = ReportRows.xls("journalrep.xls");
        assertTrue(jr.contains(List.of("715901", year + "-03-10", "715021", "CNT الصندوق", "CNT قبض", "7159", "1,000.00", "0.00")), jr.toString());
        assertTrue(jr.contains(List.of("715901", year + "-03-10", "715023", "CNT ايراد الشحن", "CNT قبض", "7159", "0.00", "1,000.00")));
        Ui.click(form, "jButton6");
        List<List<String>> all = ReportRows.xls("journalrepall.xls");
        assertTrue(all.contains(List.of("715902", year + "-03-20", "715024", "CNT الكهرباء", "CNT صرف", "7159", "300.00", "0.00")), all.toString());
        assertTrue(Ui.errors.isEmpty());
    }

    /** The archive tabs list the years of accountsdb; the archive tab writes the format its own radios ask for. */
    @Test
    void archiveYearFromItsOwnTab() throws Exception {
        FrmReports form = Ui.open(Ui.login(), "التقارير", FrmReports.class);
        set(form, "jComboBox1", OLD);
        // The combo holds Integer years, since the selected item must equal the boxed OLD.
        assertEquals(OLD, ((JComboBox<?>) Ui.get(form, "jComboBox1")).getSelectedItem());
        set(form, "jRadioButton11", null);
        Ui.click(form, "jButton17");
        List<List<String>> tb = ReportRows.xls("trbalancerep.xls");
        // In 2019 only journal 715903 exists, so 715021 shows 500 debit and a balance of 500.
        assertTrue(tb.contains(List.of("715021", "CNT الصندوق", "500.00", "0.00", "500.00", "0.00")), tb.toString());
        set(form, "jRadioButton12", null);
        set(form, "jRadioButton11", null);
        Ui.click(form, "jButton16");
        List<List<String>> pl = ReportRows.xls("profitlossrepoldyear.xls");
        assertTrue(pl.contains(List.of("الايرادات", "715023", "CNT ايراد الشحن", "500.00")), pl.toString());

        set(form, "jComboBox2", OLD);
        set(form, "jTextField4", "715021");
        set(form, "jTfdate1", OLD + "-01-01");
        set(form, "jTldate1", OLD + "-12-31");
        Ui.click(form, "jButton22");
        // The statement is shown as a viewed report rather than written to a file, so its rows are
        // read from the JasperPrint.
        List<List<String>> rows = ReportRows.rows(ReportRows.viewed());
        assertTrue(rows.contains(List.of(OLD + "-05-05", "715903", "CNT قديم", "7159", "500.00", "0.00", "500.00")), rows.toString());
    }

    /** The statement picks its account from accountsdb, shows its balance, and lists its lines by account type. */
    @Test
    void statementsOfAnAssetAndAnExpenseAccount() throws Exception {
        FrmReports form = Ui.open(Ui.login(), "التقارير", FrmReports.class);
        focus(form, "jTextField2");
        Ui.pick(Ui.get(form, "jTable2"), 1, "715021", 2);
        // The balance covers both years: 1000 + 500 − 300 = 1200.
        assertTrue(Ui.text(form, "lblbal").contains("1200.00"));
        set(form, "jTfdate", year + "-01-01");
        set(form, "jTldate", year + "-12-31");
        Ui.click(form, "jButton3");
        JasperPrint asset = ReportRows.viewed();
        // The asset account gets report repdet10mar, whose running balance after the 300 credit is
        // 1000 − 300 = 700.00.
        assertEquals("repdet10mar", asset.getName());
        assertTrue(ReportRows.rows(asset).contains(List.of(year + "-03-20", "715902", "CNT صرف", "7159", "0.00", "300.00", "700.00")));

        set(form, "jTextField2", "715024");
        Ui.click(form, "jButton3");
        JasperPrint expense = ReportRows.viewed();
        // The expense account 715024 is shown with repolddetails, and its running balance is
        // 300.00.
        assertEquals("repolddetails", expense.getName());
        List<List<String>> rows = ReportRows.rows(expense);
        assertTrue(rows.contains(List.of(year + "-03-20", "715902", "CNT صرف", "7159", "300.00", "0.00", "300.00")), rows.toString());
        assertTrue(Ui.errors.isEmpty(), Ui.errors.toString());
    }

    /** Each other report button fills its report over accountsdb and writes the PDF it names. */
    @Test
    void everyOtherReportWritesItsPdf() throws Exception {
        FrmReports form = Ui.open(Ui.login(), "التقارير", FrmReports.class);
        set(form, "jTfdate", year + "-01-01");
        set(form, "jTldate", year + "-12-31");
        set(form, "jComboBox1", OLD);
        set(form, "jTextField3", "715011");
        set(form, "jRadioButton2", null);
        set(form, "jDateChooser1", year + "-03-01");
        set(form, "jDateChooser2", year + "-03-31");
        // Each pair is a button and the PDF name it writes into the working directory. Each file
        // must exceed 1000 bytes and is deleted after it is checked.
        String[][] buttons = {{"jButton5", "Synthesisrep"}, {"jButton9", "bandtree"}, {"jButton8", "maintree"},
            {"jButton7", "submaintree"}, {"jButton2", "profitlossrep"}, {"jButton6", "journalrepall"},
            {"jButton10", "journalrep2date"}, {"jButton16", "profitlossrepoldyear"}, {"jButton21", "mainaccrep"}};
        for (String[] b : buttons) {
            Ui.click(form, b[0]);
            File pdf = new File(b[1] + ".pdf");
            assertTrue(pdf.length() > 1000, b[1]);
            pdf.delete();
        }
    }
}
