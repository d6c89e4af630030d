package app.game;

import javax.microedition.lcdui.AlertType;
import javax.microedition.lcdui.Display;

/**
 * The alarm the flee mode sounds when the character is hunted while the automatic modes are paused.
 */
public final class AlertSound {
    private static AlertSound instance;

    public static AlertSound getInstance() {
        if (instance == null) {
            instance = new AlertSound();
        }
        return instance;
    }

    public void play() {
        if (MidletHolder.midlet != null) {
            AlertType.ALARM.playSound(Display.getDisplay(MidletHolder.midlet));
        }
    }
}
