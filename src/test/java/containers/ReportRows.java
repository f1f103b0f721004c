/*
 * Helpers that turn filled reports and exported XLS sheets into lists of text rows, so tests can
 * compare them with plain lists. viewed takes the JasperPrint out of a showing viewer through its
 * private fields and closes that viewer. rows groups a print's text elements into lines by y
 * position, with each line ordered right to left. xls reads each sheet row right to left and
 * deletes the file. set and focus reach a form's private fields and focus handlers by name.
 */
package containers;

import java.awt.event.FocusEvent;
import java.io.File;
import java.io.FileInputStream;
import java.util.ArrayList;
import java.util.Comparator;
import java.util.List;
import java.lang.reflect.Method;

import javax.swing.JComboBox;
import javax.swing.JTextField;
import javax.swing.JToggleButton;

import com.toedter.calendar.JDateChooser;

import net.sf.jasperreports.engine.JRPrintElement;
import net.sf.jasperreports.engine.JRPrintPage;
import net.sf.jasperreports.engine.JRPrintText;
import net.sf.jasperreports.engine.JasperPrint;
import net.sf.jasperreports.swing.JRViewer;
import net.sf.jasperreports.swing.JRViewerController;
import net.sf.jasperreports.view.JasperViewer;

import org.apache.poi.hssf.usermodel.HSSFWorkbook;
import org.apache.poi.ss.usermodel.Cell;
import org.apache.poi.ss.usermodel.DataFormatter;
import org.apache.poi.ss.usermodel.Row;
import org.apache.poi.ss.usermodel.Sheet;

/** Test helper: the text of a filled report, line by line, cells right to left as the reports lay them out. */
public final class ReportRows {

    /** The report in the showing viewer window (null if none), and closes that window. */
    public static JasperPrint viewed() throws Exception {
        // The search and the dispose run on the event thread, and only the first showing viewer
        // found is used. It is closed before its print is returned, so later lookups do not find
        // it again.
        return Ui.edt(() -> {
            for (java.awt.Frame f : java.awt.Frame.getFrames()) {
                if (f instanceof JasperViewer && f.isShowing()) {
                    // viewer and viewerContext are private fields; Ui.get finds them by walking up
                    // the superclasses.
                    JRViewer viewer = Ui.get(f, "viewer");
                    JRViewerController context = Ui.get(viewer, "viewerContext");
                    f.dispose();
                    return context.getJasperPrint();
                }
            }
            return null;
        });
    }

    /**
     * All pages go into one list with no page marker. A new line starts whenever y changes, so
     * cells offset by even one unit of y land on separate lines. Example: ("A", y=10, x=50), ("B",
     * y=10, x=200), ("C", y=30, x=0) give [[B, A], [C]]. A y holding only blank texts still opens
     * a line, and that line stays empty.
     */
    public static List<List<String>> rows(JasperPrint print) {
        List<List<String>> rows = new ArrayList<>();
        for (JRPrintPage page : print.getPages()) {
            List<JRPrintElement> texts = new ArrayList<>();
            for (JRPrintElement e : page.getElements()) {
                if (e instanceof JRPrintText) {
                    texts.add(e);
                }
            }
            // Sorting on negative x puts the rightmost cell of each line first.
            texts.sort(Comparator.comparingInt(JRPrintElement::getY).thenComparing(e -> -e.getX()));
            // y starts at -1 so that the first text element opens the first line.
            int y = -1;
            for (JRPrintElement e : texts) {
                if (e.getY() != y) {
                    rows.add(new ArrayList<>());
                    y = e.getY();
                }
                String s = ((JRPrintText) e).getFullText();
                if (s != null && !s.trim().isEmpty()) {
                    rows.get(rows.size() - 1).add(s);
                }
            }
        }
        return rows;
    }

    /** The non-blank cells of each row of an XLS file, right to left; the file is deleted. */
    public static List<List<String>> xls(String name) throws Exception {
        File file = new File(name);
        List<List<String>> rows = new ArrayList<>();
        // The stream and workbook are closed by try-with-resources before the finally block
        // deletes the file; the file is deleted even if reading fails.
        try (FileInputStream in = new FileInputStream(file); HSSFWorkbook book = new HSSFWorkbook(in)) {
            DataFormatter text = new DataFormatter();
            for (Sheet sheet : book) {
                for (Row row : sheet) {
                    List<String> cells = new ArrayList<>();
                    for (Cell cell : row) {
                        // DataFormatter gives each cell's text as formatted, which is then
                        // trimmed; blank cells are left out.
                        String s = text.formatCellValue(cell).trim();
                        if (!s.isEmpty()) {
                            // Inserting at index 0 reverses the cell order, giving right to left;
                            // a row with no non-blank cells is added as an empty list.
                            cells.add(0, s);
                        }
                    }
                    rows.add(cells);
                }
            }
        } finally {
            file.delete();
        }
        return rows;
    }

    /** Sets a form's field: selects a radio button (or sets it to value), sets a text, combo item or date. */
    public static void set(Object form, String field, Object value) throws Exception {
        // For a toggle button, null or true selects it and false clears it. Any other component is
        // cast to a date chooser, and its value must be yyyy-mm-dd text for Date.valueOf.
        Ui.run(() -> {
            Object c = Ui.get(form, field);
            if (c instanceof JToggleButton) {
                ((JToggleButton) c).setSelected(value == null || (Boolean) value);
            } else if (c instanceof JTextField) {
                ((JTextField) c).setText((String) value);
            } else if (c instanceof JComboBox) {
                ((JComboBox<?>) c).setSelectedItem(value);
            } else {
                ((JDateChooser) c).setDate(java.sql.Date.valueOf((String) value));
            }
        });
    }

    /** Runs the field's focus-gained handler, as a click into the field does. */
    public static void focus(Object form, String field) throws Exception {
        // The method is looked up only on the form's own class, since getDeclaredMethod does not
        // search superclasses. The event passed is null, so the handler must not read it.
        Method m = form.getClass().getDeclaredMethod(field + "FocusGained", FocusEvent.class);
        m.setAccessible(true);
        Ui.run(() -> m.invoke(form, (FocusEvent) null));
    }

    private ReportRows() {
    }
}
