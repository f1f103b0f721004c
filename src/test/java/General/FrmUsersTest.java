/*
 * Drives the users form through adding, browsing, updating and deleting accounts named cnt_u...,
 * then logs in as one of them. Its labels serve as buttons and are clicked by dispatching mouse
 * events. Each user's 13 level columns are read back as one 0/1 string. The form's messages are
 * collected through Ui.takeMessages and compared in order. Test users are deleted before the test
 * and after it.
 */
package General;

import static org.junit.jupiter.api.Assertions.assertEquals;

import containers.FrmMain;
import containers.Frmlogin;
import containers.Ui;

import java.awt.event.MouseEvent;
import java.util.List;

import javax.swing.JCheckBox;
import javax.swing.JLabel;

import org.junit.jupiter.api.AfterEach;
import org.junit.jupiter.api.Test;

/** Users are added (a used name refused, a used password not), browsed, updated, deleted, and log in. */
class FrmUsersTest {

    @AfterEach
    void close() throws Exception {
        Ui.closeAll();
        // In the LIKE pattern \_ matches a literal underscore, so only names beginning "cnt_u" are
        // removed.
        Ui.sql("delete from users where name like 'cnt\\_u%'");
    }

    @Test
    void addBrowseUpdateDeleteAndLogIn() throws Exception {
        Ui.sql("delete from users where name like 'cnt\\_u%'");
        FrmUsers form = Ui.open(Ui.login(), "Users", FrmUsers.class);
        // Drops messages left over from logging in and opening the form, so the list below holds
        // only the adds.
        Ui.takeMessages();
        add(form, "cnt_u1", "cntp1", "level2");
        // A name already in use is refused, a password already in use is not, and an empty name is
        // refused.
        add(form, "cnt_u1", "other", "level2");
        add(form, "cnt_u9", "cntp1", "level2");
        add(form, "", "cntp9", "level2");
        add(form, "cnt_u2", "cntp2", "level8");
        assertEquals(List.of("Saved Successfully", "This Account Already Exist", "Saved Successfully",
                "Please Insert Username And Password", "Saved Successfully"), Ui.takeMessages());
        // Ticking level2 sets the second digit, giving "0100000000000"; level8 sets the eighth.
        assertEquals(List.of(List.of("cnt_u1", "0100000000000"), List.of("cnt_u2", "0000000100000"),
                List.of("cnt_u9", "0100000000000")),
                Ui.rows("select name, concat(level1,level2,level3,level4,level5,level6,level7,level8,level9,"
                        + "level10,level11,level12,level13) from users where name like 'cnt\\_u%' order by name"));

        // Steps through records until cnt_u2 is loaded, capped at 100 clicks so a missing record
        // ends the loop.
        for (int i = 0; i < 100 && !Ui.text(form, "txtname").equals("cnt_u2"); i++) {
            Ui.click(form, "btnnext");
        }
        Ui.run(() -> {
            ((JCheckBox) Ui.get(form, "level8")).setSelected(false);
            ((JCheckBox) Ui.get(form, "level13")).setSelected(true);
        });
        // Updates the loaded cnt_u2, leaving only level13 set: the thirteenth digit.
        label(form, "jLabel6");
        assertEquals(List.of(List.of("0000000000001")), Ui.rows("select concat(level1,level2,level3,level4,level5,"
                + "level6,level7,level8,level9,level10,level11,level12,level13) from users where name='cnt_u2'"));
        // Deletes the loaded record; the confirmation text shows up among the collected messages.
        label(form, "jLabel9");
        assertEquals(List.of(List.of("cnt_u1"), List.of("cnt_u9")),
                Ui.rows("select name from users where name like 'cnt\\_u%' order by name"));
        assertEquals(List.of("Data Updeted", "Are You Sure", "User Deleted"), Ui.takeMessages());

        Frmlogin login = Ui.edt(Frmlogin::new);
        Ui.type(login, "txtname", "cnt_u1", "txtpass", "cntp1");
        Ui.click(login, "jBlogin");
        // The login form keeps the signed-in user in static fields; lev1 is the level1 digit of
        // cnt_u1, which is 0.
        assertEquals("cnt_u1", Frmlogin.myname);
        assertEquals("0", Frmlogin.lev1);
        assertEquals(true, Ui.showing(FrmMain.class) != null);
    }

    private void add(FrmUsers form, String name, String pass, String level) throws Exception {
        // jLabel4 starts a new entry and jLabel5 saves it.
        label(form, "jLabel4");
        Ui.type(form, "txtname", name, "txtpass", pass);
        Ui.run(() -> ((JCheckBox) Ui.get(form, level)).setSelected(true));
        label(form, "jLabel5");
    }

    /** The form's labels act as buttons. */
    private void label(FrmUsers form, String field) throws Exception {
        JLabel label = Ui.get(form, field);
        // A single click event sent straight to the label reaches its mouse listeners.
        Ui.run(() -> label.dispatchEvent(new MouseEvent(label, MouseEvent.MOUSE_CLICKED, 0, 0, 1, 1, 1, false)));
    }
}
