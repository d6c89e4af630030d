package app.game;

import javax.microedition.lcdui.Image;

/** The login screen's logo, loaded once. */
public final class Images {
    /** Decodes image file bytes (PNG); null when data is null, empty or not an image. */
    public static Image createImage(byte[] data) {
        if (data == null || data.length == 0) {
            return null;
        }
        try {
            return Image.createImage(data, 0, data.length);
        } catch (Exception e) {
            return null;
        }
    }

    private static Image logo;

    public static Image logo() {
        if (logo == null) {
            logo = Screen.loadImage("/logo.png", 120, 40);
        }
        return logo;
    }
}
