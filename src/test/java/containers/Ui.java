package containers;

import acc.Connect;

import java.awt.Component;
import java.awt.Container;
import java.awt.Frame;
import java.awt.Window;
import java.awt.event.KeyEvent;
import java.awt.event.KeyListener;
import java.awt.event.MouseEvent;
import java.awt.event.MouseListener;
import java.io.File;
import java.lang.reflect.Field;
import java.sql.Connection;
import java.sql.PreparedStatement;
import java.sql.ResultSet;
import java.sql.SQLException;
import java.util.ArrayDeque;
import java.util.ArrayList;
import java.util.Deque;
import java.util.List;
import java.util.concurrent.Callable;
import java.util.concurrent.atomic.AtomicReference;

import javax.swing.AbstractButton;
import javax.swing.JDialog;
import javax.swing.JFileChooser;
import javax.swing.JFrame;
import javax.swing.JLabel;
import javax.swing.JOptionPane;
import javax.swing.JTable;
import javax.swing.SwingUtilities;
import javax.swing.text.JTextComponent;

/**
 * Test helper: drives the real forms on the event thread, answers their modal dialogs (recording
 * the messages) and reads the database.
 */
public final class Ui {

    /** Texts of the message, confirm and input dialogs shown since the last clear. */
    public static final List<String> messages = new ArrayList<>();
    /** Answers for the next input dialogs; a confirm dialog is answered Yes. */
    public static final Deque<String> inputs = new ArrayDeque<>();
    /** File chosen in the next file dialog. */
    public static File chosenFile;

    /** Exceptions that escaped to the event thread. */
    public static final List<Throwable> errors = new ArrayList<>();

    static {
        Thread.setDefaultUncaughtExceptionHandler((thread, ex) -> {
            ex.printStackTrace();
            synchronized (errors) {
                errors.add(ex);
            }
        });
        Thread t = new Thread(() -> {
            while (true) {
                try {
                    Thread.sleep(50);
                    SwingUtilities.invokeLater(Ui::closeDialogs);
                } catch (InterruptedException ex) {
                    return;
                }
            }
        });
        t.setDaemon(true);
        t.start();
    }

    private static void closeDialogs() {
        for (Window w : Window.getWindows()) {
            if (!(w instanceof JDialog) || !w.isShowing()) {
                continue;
            }
            JOptionPane pane = find(w, JOptionPane.class);
            JFileChooser chooser = find(w, JFileChooser.class);
            if (pane != null) {
                synchronized (messages) {
                    messages.add(String.valueOf(pane.getMessage()));
                }
                if (pane.getWantsInput() && inputs.isEmpty()) {
                    pane.setValue(JOptionPane.CANCEL_OPTION);
                    continue;
                }
                if (pane.getWantsInput()) {
                    pane.setInputValue(inputs.poll());
                }
                pane.setValue(JOptionPane.OK_OPTION);
            } else if (chooser != null && chosenFile == null) {
                chooser.cancelSelection();
            } else if (chooser != null) {
                chooser.setSelectedFile(chosenFile);
                chooser.approveSelection();
            }
        }
    }

    private static <T> T find(Component c, Class<T> type) {
        if (type.isInstance(c)) {
            return type.cast(c);
        }
        if (c instanceof Container) {
            for (Component child : ((Container) c).getComponents()) {
                T t = find(child, type);
                if (t != null) {
                    return t;
                }
            }
        }
        return null;
    }

    /** Runs on the event thread and returns the result; an exception is rethrown. */
    public static <T> T edt(Callable<T> task) throws Exception {
        AtomicReference<T> result = new AtomicReference<>();
        AtomicReference<Exception> error = new AtomicReference<>();
        SwingUtilities.invokeAndWait(() -> {
            try {
                result.set(task.call());
            } catch (Exception ex) {
                error.set(ex);
            }
        });
        if (error.get() != null) {
            throw error.get();
        }
        return result.get();
    }

    /** A piece of work for the event thread. */
    public interface Task {
        void run() throws Exception;
    }

    public static void run(Task task) throws Exception {
        edt(() -> {
            task.run();
            return null;
        });
    }

    /** The messages shown so far, and clears them. */
    public static List<String> takeMessages() throws Exception {
        run(() -> { });
        synchronized (messages) {
            List<String> copy = new ArrayList<>(messages);
            messages.clear();
            return copy;
        }
    }

    /** A private field of a form (a component or a value). */
    @SuppressWarnings("unchecked")
    public static <T> T get(Object form, String name) throws Exception {
        Class<?> c = form.getClass();
        while (c != null) {
            try {
                Field f = c.getDeclaredField(name);
                f.setAccessible(true);
                return (T) f.get(form);
            } catch (NoSuchFieldException ex) {
                c = c.getSuperclass();
            }
        }
        throw new NoSuchFieldException(name);
    }

    /** Clicks the form's button of that field name. */
    public static void click(Object form, String button) throws Exception {
        AbstractButton b = get(form, button);
        run(b::doClick);
    }

    /** Types the texts into the form's text fields, given as field name and text pairs. */
    public static void type(Object form, String... fieldsAndTexts) throws Exception {
        run(() -> {
            for (int i = 0; i < fieldsAndTexts.length; i += 2) {
                ((JTextComponent) get(form, fieldsAndTexts[i])).setText(fieldsAndTexts[i + 1]);
            }
        });
    }

    /** The text of a form's label or text field. */
    public static String text(Object form, String field) throws Exception {
        return edt(() -> {
            Object c = get(form, field);
            return c instanceof JLabel ? ((JLabel) c).getText() : ((JTextComponent) c).getText();
        });
    }

    /** Presses a key in a component, as its key listeners see it. */
    public static void key(Component c, int keyCode) throws Exception {
        char keyChar = keyCode == KeyEvent.VK_ENTER ? '\n' : KeyEvent.CHAR_UNDEFINED;
        run(() -> {
            KeyEvent e = new KeyEvent(c, KeyEvent.KEY_PRESSED, 0, 0, keyCode, keyChar);
            for (KeyListener l : c.getKeyListeners()) {
                l.keyPressed(e);
            }
        });
    }

    /**
     * Selects the first row of the table whose column holds the value; clicks > 0 then clicks it
     * that many times (2: a double click), as the table's mouse listeners see it.
     */
    public static void pick(JTable t, int column, String value, int clicks) throws Exception {
        run(() -> {
            for (int row = 0; row < t.getRowCount(); row++) {
                if (value.equals(String.valueOf(t.getValueAt(row, column)))) {
                    t.setRowSelectionInterval(row, row);
                    if (clicks > 0) {
                        MouseEvent e = new MouseEvent(t, MouseEvent.MOUSE_CLICKED, 0, 0, 0, 0, clicks, false);
                        for (MouseListener l : t.getMouseListeners()) {
                            l.mouseClicked(e);
                        }
                    }
                    return;
                }
            }
            throw new AssertionError(value + " not listed");
        });
    }

    /** Clicks the button with that text in a frame. */
    public static void clickText(Container frame, String text) throws Exception {
        run(() -> {
            for (AbstractButton b : all(frame, AbstractButton.class)) {
                if (text.equals(b.getText())) {
                    b.doClick();
                    return;
                }
            }
            throw new IllegalArgumentException("no button " + text);
        });
    }

    public static <T> List<T> all(Component c, Class<T> type) {
        List<T> found = new ArrayList<>();
        if (type.isInstance(c)) {
            found.add(type.cast(c));
        }
        if (c instanceof Container) {
            for (Component child : ((Container) c).getComponents()) {
                found.addAll(all(child, type));
            }
        }
        return found;
    }

    /** The showing frame of that class, or null. */
    public static <T extends Frame> T showing(Class<T> type) throws Exception {
        return edt(() -> {
            for (Frame f : Frame.getFrames()) {
                if (type.isInstance(f) && f.isShowing()) {
                    return type.cast(f);
                }
            }
            return null;
        });
    }

    /** Closes every window. */
    public static void closeAll() throws Exception {
        run(() -> {
            for (Window w : Window.getWindows()) {
                w.dispose();
            }
        });
    }

    /** Logs in through the login window as the shipped admin and returns the main menu. */
    public static FrmMain login() throws Exception {
        Frmlogin login = edt(Frmlogin::new);
        run(() -> login.setVisible(true));
        type(login, "txtname", "admin", "txtpass", "admin");
        click(login, "jBlogin");
        return showing(FrmMain.class);
    }

    /**
     * Opens a form from a menu by its button text and returns it once it has the focus and the
     * work its focus listeners start (as for a user, before the first key) is done.
     */
    public static <T extends JFrame> T open(JFrame menu, String text, Class<T> type) throws Exception {
        clickText(menu, text);
        T form = showing(type);
        for (int i = 0; i < 40 && form != null && !edt(form::isFocused); i++) {
            Thread.sleep(50);
        }
        run(() -> { });
        run(() -> { });
        return form;
    }

    /** Runs an update on containerdb. */
    public static void sql(String sql, Object... params) throws SQLException {
        try (Connection con = Connect.ConnectDB()) {
            PreparedStatement ps = con.prepareStatement(sql);
            for (int i = 0; i < params.length; i++) {
                ps.setObject(i + 1, params[i]);
            }
            ps.executeUpdate();
        }
    }

    /** The rows of a query on containerdb, each as its column values in text. */
    public static List<List<String>> rows(String sql, Object... params) throws SQLException {
        try (Connection con = Connect.ConnectDB()) {
            PreparedStatement ps = con.prepareStatement(sql);
            for (int i = 0; i < params.length; i++) {
                ps.setObject(i + 1, params[i]);
            }
            ResultSet rs = ps.executeQuery();
            List<List<String>> rows = new ArrayList<>();
            while (rs.next()) {
                List<String> row = new ArrayList<>();
                for (int i = 1; i <= rs.getMetaData().getColumnCount(); i++) {
                    row.add(rs.getString(i));
                }
                rows.add(row);
            }
            return rows;
        }
    }

    private Ui() {
    }
}
