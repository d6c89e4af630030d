package app.game;

import javax.microedition.lcdui.Image;

/** The login screen's logo, loaded once. */
public final class Images {
    private static Image logo;

    public static Image logo() {
        if (logo == null) {
            logo = Screen.loadImage("/logo.png");
        }
        return logo;
    }
}
