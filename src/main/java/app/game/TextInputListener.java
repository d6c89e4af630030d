/*
 * Closes a text-entry screen: when the pressed command's label equals the confirm label the box's
 * text is passed to the owner, otherwise it is discarded. Either way the game canvas becomes
 * current again in full-screen mode and the owner's inputDone flag is set, so the owner can tell
 * input has finished.
 */
package app.game;

import javax.microedition.lcdui.Command;
import javax.microedition.lcdui.CommandListener;
import javax.microedition.lcdui.Displayable;

import javax.microedition.lcdui.Display;
import javax.microedition.lcdui.TextBox;

public final class TextInputListener implements CommandListener {
    private final TextBox textBox;
    private static int[] consts;
    private CharData owner;

    static {
        Static.regClass(9);
        cinitclone();
    }

    public TextInputListener(final CharData owner, final TextBox textBox) {
        this.owner = owner;
        this.textBox = textBox;
    }

    public static void cinitclone() {
        initConstants();
    }

    private static void initConstants() {
        TextInputListener.consts = new int[1];
        TextInputListener.consts[0] = 1;
    }

    public final void commandAction(final Command command, final Displayable displayable) {
        if (isNotZero(command.getLabel().equals(Assets.confirmLabel) ? 1 : 0)) {
            this.owner.setInputText(this.textBox.getString());
        }
        Display.getDisplay(MidletHolder.midlet).setCurrent(GameCanvas.instance);
        // consts[0] is 1, so both this and inputDone are set to true.
        GameCanvas.instance.setFullScreenMode(TextInputListener.consts[0] != 0);
        this.owner.inputDone = (TextInputListener.consts[0] != 0);
    }

    private static boolean isNotZero(final int value) {
        return value != 0;
    }

    public static void clears() {
    }

}
