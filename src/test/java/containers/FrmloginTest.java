package containers;

import static org.junit.jupiter.api.Assertions.assertEquals;
import static org.junit.jupiter.api.Assertions.assertNotNull;
import static org.junit.jupiter.api.Assertions.assertNull;
import static org.junit.jupiter.api.Assertions.assertTrue;

import java.time.Year;

import javax.swing.JFrame;
import javax.swing.JTextField;

import org.junit.jupiter.api.AfterEach;
import org.junit.jupiter.api.Test;

/** J1: the login window admits a user of users and refuses a wrong password. */
class FrmloginTest {

    @AfterEach
    void close() throws Exception {
        Ui.closeAll();
    }

    @Test
    void adminLogsInAndReachesTheMainMenu() throws Exception {
        FrmMain menu = Ui.login();
        assertNotNull(menu);
        assertEquals("admin", Frmlogin.myname);
        assertEquals("1", Frmlogin.lev1);
        assertEquals(1, Frmlogin.mylevel);
        assertEquals(Year.now().getValue(), Frmlogin.sysYear);
    }

    @Test
    void wrongOrEmptyPasswordIsRefused() throws Exception {
        Ui.takeMessages();
        Frmlogin login = Ui.edt(Frmlogin::new);
        Ui.run(() -> login.setVisible(true));
        JTextField name = Ui.get(login, "txtname");
        JTextField pass = Ui.get(login, "txtpass");
        Ui.run(() -> {
            name.setText("admin");
            pass.setText("wrong");
        });
        Ui.click(login, "jBlogin");
        Ui.run(() -> pass.setText(""));
        Ui.click(login, "jBlogin");
        assertEquals(2, Ui.takeMessages().size());
        assertNull(Ui.showing(FrmMain.class));
        assertTrue(login.isShowing());
    }

    /** Every menu button opens its form, and the sub-menus open theirs. */
    @Test
    void everyMenuButtonOpensItsForm() throws Exception {
        Ui.sql("insert ignore into voys(serial,vessel,voyageno,voydate,saildate) values (999999,'MENU','M1','2026-01-01','2026-01-02')");
        Ui.sql("insert ignore into voyage(serial,vessel,voyageno,voydate) values (999999,'MENU','M1','2026-01-01')");
        Ui.sql("insert ignore into gvoyage(serial,vessel,voyageno,voydate,saildate) values (999999,'MENU','M1','2026-01-01','2026-01-02')");
        JFrame menu = Ui.login();
        walk(menu, "General Cargo", "الحسابات", "التخليص");
    }

    private void walk(JFrame menu, String... subMenus) throws Exception {
        java.util.List<String> texts = Ui.edt(() -> {
            java.util.List<String> t = new java.util.ArrayList<>();
            for (javax.swing.AbstractButton b : Ui.all(menu.getContentPane(), javax.swing.AbstractButton.class)) {
                t.add(b.getText());
            }
            return t;
        });
        for (String text : texts) {
            if (text.equals("Main Menu")) {
                continue;
            }
            JFrame shown = Ui.edt(() -> menu);
            Ui.run(() -> shown.setVisible(true));
            java.util.Set<java.awt.Window> before = Ui.edt(() -> new java.util.HashSet<>(java.util.Arrays.asList(java.awt.Window.getWindows())));
            Ui.clickText(menu, text);
            JFrame opened = Ui.edt(() -> {
                for (java.awt.Window w : java.awt.Window.getWindows()) {
                    if (w instanceof JFrame && w.isShowing() && !before.contains(w)) {
                        return (JFrame) w;
                    }
                }
                return null;
            });
            assertNotNull(opened, text);
            if (java.util.Arrays.asList(subMenus).contains(text)) {
                walk(opened);
            }
            Ui.run(opened::dispose);
        }
    }
}
