package GC;

import acc.Connect;
import containers.Ui;

import java.io.File;
import java.io.FileOutputStream;
import java.sql.Connection;
import java.sql.PreparedStatement;
import java.sql.ResultSet;
import java.sql.ResultSetMetaData;

import javax.swing.JComboBox;
import javax.swing.JFrame;

import org.apache.poi.hssf.usermodel.HSSFWorkbook;
import org.apache.poi.ss.usermodel.Row;
import org.apache.poi.ss.usermodel.Sheet;
import org.apache.poi.ss.usermodel.Workbook;
import org.apache.poi.xssf.usermodel.XSSFWorkbook;

/**
 * Test data of the general cargo tests: voyages 7500xx, manifest lines on them, clearers and
 * deliveries named "GCT ...", ports ZZGC*; the tariff row is saved and put back.
 */
public final class Gc {

    static final int VOYAGE = 750101;

    private static Object[] tariff;

    /** The general cargo menu, opened from the main menu after logging in. */
    static FrmMain menu() throws Exception {
        return Ui.open(Ui.login(), "General Cargo", FrmMain.class);
    }

    static <T extends JFrame> T open(String button, Class<T> type) throws Exception {
        return Ui.open(menu(), button, type);
    }

    static void voyage(int serial, String vessel) throws Exception {
        Ui.sql("insert into gvoyage(serial,vessel,voyageno,voydate,saildate,customsvoy) values (?,?,'V1','2026-02-10','2026-02-12','CV7')",
                serial, vessel);
    }

    /** One manifest line of a B/L: type, weight, packages and marks; no lot number, as Excel Manifest leaves it. */
    static void line(int voyage, String bl, String type, int weight, int nop, String marks) throws Exception {
        Ui.sql("insert into gmanifest(mast_vslvoy,mast_blno,mast_type,mast_weight,mast_nweight,mast_nop,mast_cn,mast_pol,"
                + "mast_isopol,mast_shipper,mast_consignee,mast_notify,mast_cargo,mast_desc,transit) "
                + "values (?,?,?,?,?,?,?,'JEDDAH','SAJED','GCT SHIPPER','GCT CONSIGNEE','GCT NOTIFY','CARGO','GOODS','23')",
                voyage, bl, type, weight, weight, nop, marks);
    }

    /** Removes every row of these tests and puts the tariff back. */
    static void clean() throws Exception {
        Ui.sql("delete from gdelivery where clearername like 'GCT%' or del_serial in "
                + "(select mast_d_serial from gmanifest where mast_vslvoy between 750000 and 759999)");
        Ui.sql("delete from gmanifest where mast_vslvoy between 750000 and 759999");
        Ui.sql("delete from gvoyage where serial between 750000 and 759999");
        Ui.sql("delete from clearers where clearername like 'GCT%'");
        Ui.sql("delete from loct where isopol like 'ZZGC%'");
        if (tariff != null) {
            try (Connection con = Connect.ConnectDB()) {
                ResultSetMetaData md = con.createStatement().executeQuery("select * from gdelset").getMetaData();
                StringBuilder sql = new StringBuilder("update gdelset set ");
                for (int i = 1; i <= md.getColumnCount(); i++) {
                    sql.append(i > 1 ? "," : "").append(md.getColumnName(i)).append("=?");
                }
                PreparedStatement ps = con.prepareStatement(sql.toString());
                for (int i = 0; i < tariff.length; i++) {
                    ps.setObject(i + 1, tariff[i]);
                }
                ps.executeUpdate();
            }
            tariff = null;
        }
    }

    /** Keeps the tariff row for {@link #clean} and sets the given rates (column, value, ...). */
    static void rates(Object... pairs) throws Exception {
        if (tariff == null) {
            try (Connection con = Connect.ConnectDB()) {
                ResultSet rs = con.createStatement().executeQuery("select * from gdelset");
                rs.next();
                tariff = new Object[rs.getMetaData().getColumnCount()];
                for (int i = 0; i < tariff.length; i++) {
                    tariff[i] = rs.getObject(i + 1);
                }
            }
        }
        for (int i = 0; i < pairs.length; i += 2) {
            Ui.sql("update gdelset set " + pairs[i] + "=?", pairs[i + 1]);
        }
    }

    /** Selects the combo entry that ends with the text (a voyage serial). */
    static void choose(JComboBox<?> combo, String end) throws Exception {
        Ui.run(() -> {
            for (int i = 0; i < combo.getItemCount(); i++) {
                if (combo.getItemAt(i).toString().endsWith(end)) {
                    combo.setSelectedIndex(i);
                    return;
                }
            }
            throw new AssertionError(end + " not listed");
        });
    }

    /** Writes a workbook of one sheet (.xls or .xlsx by the name): a header row, then the rows. */
    public static File workbook(String path, String sheet, String[] header, Object[]... rows) throws Exception {
        File file = new File(path);
        if (file.getParentFile() != null) {
            file.getParentFile().mkdirs();
        }
        try (Workbook wb = path.endsWith(".xlsx") ? new XSSFWorkbook() : new HSSFWorkbook();
                FileOutputStream out = new FileOutputStream(file)) {
            Sheet s = wb.createSheet(sheet);
            Object[][] all = new Object[rows.length + 1][];
            all[0] = header;
            System.arraycopy(rows, 0, all, 1, rows.length);
            for (int r = 0; r < all.length; r++) {
                Row row = s.createRow(r);
                for (int c = 0; c < all[r].length; c++) {
                    row.createCell(c).setCellValue(String.valueOf(all[r][c]));
                }
            }
            wb.write(out);
        }
        return file;
    }

    private Gc() {
    }
}
