/*
 * Drives the accounting report centres against containerdb on a fixed set of accounts and
 * vouchers, and checks the rows each filled Jasper report holds. Setup first removes leftovers and
 * reads the current system year. It then adds OLD as an archive year, builds one band, subband,
 * main and submain chain per account type, and posts three vouchers in the current year and two in
 * OLD. Each test opens a form from the menu, sets its fields, clicks a button and reads the viewed
 * print through report, which also checks the report's name. Forms are closed after every test,
 * and the rows and the OLD year are deleted after all of them.
 */
package acc;

import static containers.ReportRows.focus;
import static containers.ReportRows.rows;
import static containers.ReportRows.set;
import static containers.ReportRows.viewed;
import static org.junit.jupiter.api.Assertions.assertEquals;
import static org.junit.jupiter.api.Assertions.assertNotNull;
import static org.junit.jupiter.api.Assertions.assertTrue;

import java.awt.event.KeyEvent;
import java.io.File;
import java.util.List;
import java.util.Map;

import javax.swing.JFrame;

import net.sf.jasperreports.engine.JasperPrint;

import org.junit.jupiter.api.AfterAll;
import org.junit.jupiter.api.AfterEach;
import org.junit.jupiter.api.BeforeAll;
import org.junit.jupiter.api.Test;

import containers.ReportRows;
import containers.Ui;

/** The report centre (reports, Engreports) over containerdb, on rows the test posts (keys 723xxx). */
class ReportsTest {

    /**
     * The archive year that receives the older vouchers; it has to differ from the current system
     * year, or the old-year and current-year figures below would merge.
     */
    static final int OLD = 2018;
    /**
     * Set in post from the latest year in sysyear; current-year voucher dates and expected dates
     * are built from it.
     */
    static int year;

    @BeforeAll
    static void post() throws Exception {
        // Runs the teardown first so rows left by an interrupted run do not collide with the keys
        // inserted below.
        clean();
        // Takes the single cell of the max query as the current year.
        year = Integer.parseInt(Ui.rows("select max(systemyear) from sysyear").get(0).get(0));
        // Registers OLD as a system year so the archive tabs can offer it.
        Ui.sql("insert into sysyear values (?)", OLD);
        // types and names are parallel, five entries each: index i builds band 723001+i, subband
        // 723051+i, main 723011+i and submain 723021+i, each pointing to the level above; for
        // example i = 3 gives submain 723024 under main 723014, subband 723054 and band 723004.
        String[] types = {"الاصول", "الخصوم", "الايرادات", "المصروفات", "حقوق الملكية"};
        String[] names = {"accR الصندوق", "accR المورد", "accR ايراد الشحن", "accR الكهرباء", "accR رأس المال"};
        for (int i = 0; i < 5; i++) {
            Ui.sql("insert into band values (?, ?, ?)", 723001 + i, "accR " + types[i], types[i]);
            Ui.sql("insert into subband values (?, ?, ?)", 723051 + i, "accR sub " + i, 723001 + i);
            Ui.sql("insert into main (main_no, main_name, main_band_no) values (?, ?, ?)", 723011 + i, "accR main " + i, 723051 + i);
            Ui.sql("insert into submain (submain_no, submain_name, submain_main_no) values (?, ?, ?)", 723021 + i, names[i], 723011 + i);
        }
        // Current-year postings on submain 723021 come to debits 5000 + 1000 = 6000 and a credit
        // of 300, the figures the trial balance expects; 723025 takes the 5000 credit and 723023
        // the 1000 credit.
        voucher(723900, year + "-01-02", 723021, 723025, 5000, "accR راس المال");
        voucher(723901, year + "-03-10", 723021, 723023, 1000, "accR قبض");
        voucher(723902, year + "-03-20", 723024, 723021, 300, "accR صرف");
        // The two OLD-year vouchers add a 500 debit and a 200 credit to 723021; the current trial
        // balance leaves them out, but the statement's old balance and the archive reports count
        // them.
        voucher(723903, OLD + "-05-05", 723021, 723023, 500, "accR قديم");
        voucher(723904, OLD + "-06-06", 723024, 723021, 200, "accR قديم صرف");
    }

    /**
     * Posts one balanced voucher as two journal lines under journal number no: a debit line on
     * account dr and a credit line of the same amount on account cr, both with desc and document
     * number 7239, which the report rows show.
     */
    static void voucher(int no, String date, int dr, int cr, double amount, String desc) throws Exception {
        String sql = "insert into journal (journal_no, journal_date, journal_submain_no, journal_dr, journal_cr,"
                + " journal_desc, journal_user, journal_docno) values (?, ?, ?, ?, ?, ?, 'admin', '7239')";
        Ui.sql(sql, no, date, dr, amount, 0, desc);
        Ui.sql(sql, no, date, cr, 0, amount, desc);
    }

    @AfterAll
    static void clean() throws Exception {
        // Deletes children before parents, journal lines first and bands last, so no row is left
        // pointing at a deleted account; each range covers just the 723xxx keys the test posts.
        Ui.sql("delete from journal where journal_submain_no between 723000 and 723999");
        Ui.sql("delete from submain where submain_no between 723000 and 723999");
        Ui.sql("delete from main where main_no between 723000 and 723999");
        Ui.sql("delete from subband where subbno between 723000 and 723999");
        Ui.sql("delete from band where band_no between 723000 and 723999");
        // Removes the OLD year added in post; the current year stays.
        Ui.sql("delete from sysyear where systemyear = ?", OLD);
    }

    @AfterEach
    void close() throws Exception {
        // Closes every window a test opened so the next test starts again from the menu.
        Ui.closeAll();
    }

    /**
     * Clicks a report button and takes the print the viewer shows. It fails if none shows or if
     * the print's name is not the expected report, and returns the rows as text lists for contains
     * checks.
     */
    static List<List<String>> report(Object form, String button, String name) throws Exception {
        Ui.click(form, button);
        JasperPrint print = viewed();
        assertNotNull(print, name);
        assertEquals(name, print.getName());
        return rows(print);
    }

    /**
     * Cash 723021 shows 6,000.00 debit, 300.00 credit and a 5,700.00 balance, so only current-year
     * lines count; the OLD-year 500 and 200 are left out.
     */
    @Test
    void trialBalanceFromTheMenu() throws Exception {
        reports form = AccChartTest.open("التقارير", reports.class);
        List<List<String>> tb = report(form, "jButton1", "trbalancerep");
        assertTrue(tb.contains(List.of("723021", "accR الصندوق", "6,000.00", "300.00", "5,700.00", "0.00")), tb.toString());
        assertTrue(tb.contains(List.of("723025", "accR رأس المال", "0.00", "5,000.00", "0.00", "5,000.00")));
    }

    /** A picked account's statement: the old balance before the start date, the lines, the report by account type. */
    @Test
    void statementsOfAnAssetAndAnExpenseAccount() throws Exception {
        // Empties the message queue first so the later empty-list check covers this report alone.
        reports form = AccChartTest.open("التقارير", reports.class);
        Ui.takeMessages();
        set(form, "jTfdate", year + "-03-15");
        set(form, "jTldate", year + "-12-31");
        focus(form, "jTdetailsaccno");
        Ui.pick(Ui.get(form, "jTable2"), 1, "723021", 2);
        List<List<String>> cash = report(form, "jButton3", "repdet10mar");
        assertEquals(List.of(), Ui.takeMessages());
        // The old balance sums every line before the start date across both years: 5000 + 1000
        // from January and March 10, plus 500 - 200 from OLD, gives 6300.
        assertEquals(" ما قبله :  6300.0", reports.old_balance);
        // The running balance after the start date begins at zero rather than at the old balance,
        // so the 300 credit shows as -300.00.
        assertTrue(cash.contains(List.of(year + "-03-20", "723902", "accR صرف", "7239", "0.00", "300.00", "-300.00")), cash.toString());

        focus(form, "jTdetailsaccno");
        Ui.pick(Ui.get(form, "jTable2"), 1, "723024", 2);
        // The expense account fills a different report than the asset account, and its 300 debit
        // shows as a positive 300.00 balance.
        List<List<String>> expense = report(form, "jButton3", "repolddetails");
        assertTrue(expense.contains(List.of(year + "-03-20", "723902", "accR صرف", "7239", "300.00", "0.00", "300.00")), expense.toString());
    }

    /** Enter on a row of the account list picks the account as a double click does, in both report centres. */
    @Test
    void statementOfAnAccountPickedWithEnter() throws Exception {
        // Map.of fixes no iteration order, so the two centres may be checked in either order; each
        // pass closes its form at the end.
        for (Map.Entry<String, Class<? extends JFrame>> menu : Map.of("التقارير", reports.class, "Report Builder", Engreports.class).entrySet()) {
            JFrame form = AccChartTest.open(menu.getKey(), menu.getValue());
            set(form, "jTfdate", year + "-01-01");
            set(form, "jTldate", year + "-12-31");
            focus(form, "jTdetailsaccno");
            // This pick passes 0 where the other statement picks pass 2; the Enter key below is
            // what loads the account.
            Ui.pick(Ui.get(form, "jTable2"), 1, "723024", 0);
            Ui.key(Ui.get(form, "jTable2"), KeyEvent.VK_ENTER);
            List<List<String>> rows = report(form, "jButton3", "repolddetails");
            assertTrue(rows.contains(List.of(year + "-03-20", "723902", "accR صرف", "7239", "300.00", "0.00", "300.00")), rows.toString());
            Ui.closeAll();
        }
    }

    /** The archive tabs: their years, their own PDF/XLS choice, and the archive statement of the chosen account and year. */
    @Test
    void archiveYears() throws Exception {
        Engreports form = AccChartTest.open("Report Builder", Engreports.class);
        set(form, "jComboBox1", OLD);
        set(form, "jRadioButton11", null);
        Ui.click(form, "jButton16");
        // jButton16 writes the old-year income statement to an XLS file instead of the viewer, and
        // the rows are read back from that file; just the OLD-year figures 500 and 200 appear.
        List<List<String>> pl = ReportRows.xls("profitlossrepoldyear.xls");
        assertTrue(pl.contains(List.of("الايرادات", "723023", "accR ايراد الشحن", "500.00")), pl.toString());
        assertTrue(pl.contains(List.of("المصروفات", "723024", "accR الكهرباء", "200.00")));
        set(form, "jRadioButton11", false);
        set(form, "jRadioButton12", null);
        Ui.click(form, "jButton17");
        // With the PDF choice the archive trial balance goes to a file; delete returns true when
        // the file was written, and removes it.
        assertTrue(new File("trbalancerep22.pdf").delete());

        set(form, "jComboBox2", OLD);
        set(form, "jTfdate1", OLD + "-01-01");
        set(form, "jTldate1", OLD + "-12-31");
        focus(form, "jTextField4");
        // The archive tab has its own dates, account field and account table, separate from the
        // current-year ones.
        Ui.pick(Ui.get(form, "jTable3"), 1, "723024", 2);
        List<List<String>> expense = report(form, "jButton22", "repolddetails");
        // Expense account 723024 shows its OLD-year 200 debit dated OLD + "-06-06".
        assertTrue(expense.contains(List.of(OLD + "-06-06", "723904", "accR قديم صرف", "7239", "200.00", "0.00", "200.00")), expense.toString());
    }

    /**
     * Returns the last cell of the first row that has a cell equal to account, parsed as a number;
     * with no matching row it returns NaN, which makes any assertEquals on it fail.
     */
    static double amount(List<List<String>> rows, String account) {
        for (List<String> row : rows) {
            if (row.contains(account)) {
                return Double.parseDouble(row.get(row.size() - 1));
            }
        }
        return Double.NaN;
    }

    /** The income statement's net result is its revenue less its expenses, and the balance sheet carries it. */
    @Test
    void incomeStatementAndBalanceSheet() throws Exception {
        reports form = AccChartTest.open("التقارير", reports.class);
        List<List<String>> income = report(form, "jButton24", "incomerep");
        // Revenue account 723023 carries the single 1000 credit of the current year.
        assertEquals(1000.0, amount(income, "accR ايراد الشحن"));
        // The net result is worked out from the statement's own totals, so the check holds whether
        // the year ends in profit or loss; a loss is compared as a negative amount.
        double net = amount(income, "الربح الاجمالي") - amount(income, "جملة المصروفات");
        double shown = net < 0 ? -amount(income, "صافي الخسارة") : amount(income, "صافي الربح");
        assertEquals(net, shown, 0.001, income.toString());

        List<List<String>> sheet = report(form, "jButton6", "balancesheet1");
        // The balance sheet line for net profit or loss must carry the absolute value of that net
        // result.
        assertEquals(6000.0, amount(sheet, "accR الصندوق"), sheet.toString());
        assertEquals(5000.0, amount(sheet, "accR رأس المال"));
        assertEquals(Math.abs(net), amount(sheet, net < 0 ? "صافي الخسارة" : "صافي الربح"), 0.001);
    }

    /** Every other report of the centre fills from the accounts and shows in the viewer. */
    @Test
    void everyOtherReportShows() throws Exception {
        Engreports form = AccChartTest.open("Report Builder", Engreports.class);
        set(form, "jTextField1", "723901");
        set(form, "jRadioButton1", null);
        // The single-voucher journal for 723901; the matched row is its credit line on revenue
        // 723023.
        assertTrue(report(form, "jButton10", "journalrep").contains(
                List.of("723901", year + "-03-10", "723023", "accR ايراد الشحن", "accR قبض", "7239", "0.00", "1,000.00")));
        set(form, "jRadioButton2", null);
        set(form, "jDateChooser1", year + "-03-01");
        set(form, "jDateChooser2", year + "-03-31");
        // The date-range journal for March holds voucher 723902's debit line on 723024.
        assertTrue(report(form, "jButton10", "journalrep2date").contains(
                List.of("723902", year + "-03-20", "723024", "accR الكهرباء", "accR صرف", "7239", "300.00", "0.00")));
        focus(form, "jTextField3");
        Ui.pick(Ui.get(form, "jTable4"), 1, "723011", 2);
        // The main-account report for 723011 counts both years: debits 5000 + 1000 + 500 =
        // 6,500.00 and credits 300 + 200 = 500.00 leave 6,000.00.
        assertTrue(report(form, "jButton21", "mainaccrep").contains(
                List.of("723021", "accR الصندوق", "6,500.00", "500.00", "6,000.00", "0.00")));
        // The group trial balance shows main 723014 with the current-year 300 expense debit.
        assertTrue(report(form, "jButton35", "grouptrbalancerep").contains(
                List.of("723014", "accR main 3", "300.00", "0.00", "300.00", "0.00")));
        // The synthesis report totals band 723003's current-year revenue credit of 1,000.00.
        assertTrue(report(form, "jButton5", "Synthesisrep").contains(
                List.of("723003", "accR الايرادات", "الايرادات", "0.00", "1,000.00", "0.00", "1,000.00")));
        // The three tree reports list the band, subband, main and submain chain down to their
        // level; no balances are checked.
        assertTrue(report(form, "jButton9", "bandtree").contains(List.of("723005", "accR حقوق الملكية", "حقوق الملكية")));
        assertTrue(report(form, "jButton8", "maintree").contains(
                List.of("723002", "accR الخصوم", "723052", "accR sub 1", "723012", "accR main 1")));
        assertTrue(report(form, "jButton7", "submaintree").contains(
                List.of("723002", "accR الخصوم", "723052", "accR sub 1", "723012", "accR main 1", "723022", "accR المورد")));
    }
}
