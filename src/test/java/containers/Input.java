package containers;

import java.awt.Component;
import java.awt.event.KeyEvent;
import java.awt.event.MouseEvent;

/** Test helper: key presses and mouse clicks sent to a component on the event thread. */
public final class Input {

    /** Enter pressed in the component. */
    public static void enter(Component c) throws Exception {
        Ui.run(() -> c.dispatchEvent(new KeyEvent(c, KeyEvent.KEY_PRESSED, 0, 0, KeyEvent.VK_ENTER, '\n')));
    }

    /** A mouse click on the component; clicks = 2 is a double click. */
    public static void click(Component c, int clicks) throws Exception {
        Ui.run(() -> c.dispatchEvent(new MouseEvent(c, MouseEvent.MOUSE_CLICKED, 0, 0, 1, 1, clicks, false)));
    }

    private Input() {
    }
}
