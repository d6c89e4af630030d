/*
 * Handles commands from a text input box. When the command labelled GameData.confirmLabel fires,
 * the box's text goes to the button panel. On any command, the game canvas becomes current again
 * in full-screen mode and the panel's textInputClosed flag is set.
 */
package app.core;

import javax.microedition.lcdui.Command;
import javax.microedition.lcdui.CommandListener;
import javax.microedition.lcdui.Displayable;

import lib.Display;
import lib.TextBox;

public final class InputBoxListener
        implements CommandListener {

    private static int parameters[];

    public InputBoxListener(ButtonPanel panel, TextBox textBox) {
        this.panel = panel;
        this.textBox = textBox;
    }

    public static void cinitclone() {
        parameters = new int[1];
        parameters[0] = 1;
    }

    public void commandAction(Command command, Displayable displayable) {
        // Matching is by label text, so any command whose label equals the confirm label counts as
        // confirm.
        if (command.getLabel().equals(GameData.confirmLabel)) {
            panel.onTextEntered(textBox.getString());
        }
        Display.getDisplay(App.midlet).setCurrent(GameCanvas.instance);
        // parameters[0] is 1, so both full-screen mode and textInputClosed become true.
        GameCanvas.instance.setFullScreenMode(parameters[0] != 0);
        panel.textInputClosed = parameters[0] != 0;
    }

    public static void clears() {
    }

    private final ButtonPanel panel;
    private final TextBox textBox;

    static {
        Static.regClass(9);
        cinitclone();
    }
}
