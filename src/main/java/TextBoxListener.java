/*
 * Listens for commands on a text-entry box opened for a CharPanel: an OK command hands the typed
 * string to the panel, and every command then shows the game canvas again in full-screen mode and
 * sets the panel's textBoxClosed flag, since constants[0] is 1.
 */
import javax.microedition.lcdui.Command;
import javax.microedition.lcdui.CommandListener;
import javax.microedition.lcdui.Displayable;

import lib.Display;
import lib.TextBox;

public final class TextBoxListener implements CommandListener {

    public TextBoxListener(CharPanel f, TextBox d) {
        panel = f;
        textBox = d;
    }

    public final void commandAction(Command c, Displayable d) {
        // Matches on the label text alone, so any command whose label differs from Strings.okLabel
        // closes the box without submitting.
        if (isTrue((c.getLabel().equals(Strings.okLabel) ? 1 : 0))) {
            panel.onTextEntered(textBox.getString());
        }
        Display.getDisplay(AppMidlet.instance).setCurrent(GameCanvas.instance);
        GameCanvas.instance.setFullScreenMode(constants[0] != 0);
        panel.textBoxClosed = constants[0] != 0;
    }

    private static boolean isTrue(int i) {
        return i != 0;
    }

    private CharPanel panel;
    private final TextBox textBox;
    private static int[] constants;

    public static void cinitclone() {
        initConstants();
    }

    private static void initConstants() {
        constants = new int[1];
        constants[0] = 1;
    }

    public static void clears() {
    }

    static {
        Static.regClass(0x09);
        cinitclone();
    }
}
