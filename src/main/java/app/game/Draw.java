package app.game;

import javax.microedition.lcdui.Image;

/**
 * Draws the game's small images (body parts, icons, effect frames) by id. The images come from
 * GameConfig.images, keyed by the decimal id; an id with no image there (there is no art) draws a
 * blank placeholder square.
 */
public final class Draw {
    /** The side of the placeholder square, the size of a body part. */
    private static final int PLACEHOLDER_SIZE = 16;
    private static Image placeholder;
    private Draw() {
    }

    /** The image stored for id, or null. */
    public static Image getImage(int id) {
        if (GameConfig.images == null) {
            return null;
        }
        return (Image) GameConfig.images.get(String.valueOf(id));
    }

    /** True when an image is stored for id. */
    public static boolean isLoaded(int id) {
        return getImage(id) != null;
    }

    /**
     * Draws image id at x, y with a MIDP sprite transform (0 none, 2 mirrored) and a Graphics
     * anchor.
     */
    public static void drawSprite(ScaledGraphics g, int id, int x, int y, int transform, int anchor) {
        Image image = getImage(id);
        if (image == null) {
            if (placeholder == null) {
                placeholder = Screen.loadImage("/placeholder.png", PLACEHOLDER_SIZE, PLACEHOLDER_SIZE);
            }
            image = placeholder;
        }
        g.drawRegion(image, 0, 0, ScaledGraphics.getScaledWidth(image), ScaledGraphics.getScaledHeight(image),
                transform, x, y, anchor);
    }
}
