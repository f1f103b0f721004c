/*
 * Checks the login window and then every main-menu button. A successful login is read back from
 * Frmlogin's static fields. Refused logins are counted through the dialogs that Ui records. The
 * menu walk clicks each button, requires each click to open a new showing frame, goes one level
 * into the named sub-menus, and finally requires that no exception reached the thread handler Ui
 * installs.
 */
package containers;

import static org.junit.jupiter.api.Assertions.assertEquals;
import static org.junit.jupiter.api.Assertions.assertNotNull;
import static org.junit.jupiter.api.Assertions.assertNull;
import static org.junit.jupiter.api.Assertions.assertTrue;

import java.awt.Window;
import java.time.Year;
import java.util.ArrayList;
import java.util.Arrays;
import java.util.HashSet;
import java.util.List;
import java.util.Set;

import javax.swing.AbstractButton;
import javax.swing.JFrame;

import org.junit.jupiter.api.AfterEach;
import org.junit.jupiter.api.Test;

/** The login window admits a user of users and refuses a wrong password. */
class FrmloginTest {

    @AfterEach
    void close() throws Exception {
        // Disposing every window between tests stops showing() from finding a menu or login window
        // left over from an earlier test.
        Ui.closeAll();
    }

    @Test
    void adminLogsInAndReachesTheMainMenu() throws Exception {
        FrmMain menu = Ui.login();
        assertNotNull(menu);
        assertEquals("admin", Frmlogin.myname);
        assertEquals("1", Frmlogin.lev1);
        assertEquals(1, Frmlogin.mylevel);
        // sysYear must equal the current calendar year at the moment the test runs.
        assertEquals(Year.now().getValue(), Frmlogin.sysYear);
    }

    @Test
    void wrongOrEmptyPasswordIsRefused() throws Exception {
        // Clears messages left by earlier tests, so the count below covers only these two refused
        // clicks.
        Ui.takeMessages();
        Frmlogin login = Ui.edt(Frmlogin::new);
        Ui.run(() -> login.setVisible(true));
        Ui.type(login, "txtname", "admin", "txtpass", "wrong");
        Ui.click(login, "jBlogin");
        Ui.type(login, "txtpass", "");
        Ui.click(login, "jBlogin");
        // Each refused click gives one dialog, so there are two messages: one for the wrong
        // password and one for the empty password.
        assertEquals(2, Ui.takeMessages().size());
        assertNull(Ui.showing(FrmMain.class));
        assertTrue(login.isShowing());
    }

    /** Every menu button opens its form, and the sub-menus open theirs. */
    @Test
    void everyMenuButtonOpensItsForm() throws Exception {
        // insert ignore leaves an existing row with serial 999999 unchanged, so this step does not
        // fail when it runs again.
        Ui.sql("insert ignore into voys(serial,vessel,voyageno,voydate,saildate) values (999999,'MENU','M1','2026-01-01','2026-01-02')");
        Ui.sql("insert ignore into gvoyage(serial,vessel,voyageno,voydate,saildate) values (999999,'MENU','M1','2026-01-01','2026-01-02')");
        // errors is a shared static list, and clearing it makes the final check count only
        // exceptions raised during this walk.
        Ui.errors.clear();
        JFrame menu = Ui.login();
        walk(menu, "General Cargo", "الحسابات", "التخليص");
        assertEquals(List.of(), Ui.errors);
    }

    /**
     * Reads every button text once up front. It then clicks each button and finds the opened form
     * as the first showing JFrame that was not in the window set taken before the click. It
     * disposes that form before the next click, so each comparison sees at most one new frame.
     */
    private void walk(JFrame menu, String... subMenus) throws Exception {
        List<String> texts = Ui.edt(() -> {
            List<String> t = new ArrayList<>();
            for (AbstractButton b : Ui.all(menu.getContentPane(), AbstractButton.class)) {
                t.add(b.getText());
            }
            return t;
        });
        for (String text : texts) {
            if (text.equals("Main Menu")) {
                // The Main Menu button is skipped, so it is not required to open a new frame.
                continue;
            }
            Ui.run(() -> menu.setVisible(true));
            Set<Window> before = Ui.edt(() -> new HashSet<>(Arrays.asList(Window.getWindows())));
            Ui.clickText(menu, text);
            JFrame opened = Ui.edt(() -> {
                for (Window w : Window.getWindows()) {
                    if (w instanceof JFrame && w.isShowing() && !before.contains(w)) {
                        return (JFrame) w;
                    }
                }
                return null;
            });
            assertNotNull(opened, text);
            if (Arrays.asList(subMenus).contains(text)) {
                // The recursive call passes no sub-menu names, so buttons on a sub-menu are
                // clicked but none of their frames is walked further.
                walk(opened);
            }
            Ui.run(opened::dispose);
        }
    }
}
