/*
 * Draws one image from GameConfig.images at a grid cell whose pixel position is fixed in the
 * constructor. The image is looked up by the decimal string of imageId on every draw, so changes
 * to imageId or to the shared table take effect on the next draw.
 */
package app.game;

import javax.microedition.lcdui.Image;

public final class ImageSprite {

    public int imageId;

    private int x;

    private int y;

    private static int[] constants;

    static {
        Static.regClass(23);
        cinitclone();
    }

    public ImageSprite(final int column, final int row) {
        // Cells are 24 pixels wide: x = column*24 + 12 and y = row*24 + 27, so cell (2, 1) lands
        // at (60, 51).
        this.x = column * ImageSprite.constants[0] + ImageSprite.constants[1];
        this.y = row * ImageSprite.constants[0] + ImageSprite.constants[0] + ImageSprite.constants[2];
    }

    public final void draw(final ScaledGraphics scaledGraphics) {
        // Nothing is drawn while Screen.hideImages is set or while no image is stored under the
        // id. The last argument passed is 33.
        if (isFalse(Screen.hideImages ? 1 : 0) && isNotNull(this.lookupImage())) {
            scaledGraphics.drawImage((Image) this.lookupImage(), this.x, this.y, ImageSprite.constants[3]);
        }
    }

    private Object lookupImage() {
        final Object value;
        Object o;
        if (isNotNull(value = GameConfig.images.get(String.valueOf(this.imageId)))) {
            o = value;
            "".length();
            if (-" ".length() > "   ".length()) {
                return null;
            }
        } else {
            o = null;
        }
        return o;
    }

    public static void clears() {}

    private static void initConstants() {
        ImageSprite.constants = new int[4];
        ImageSprite.constants[0] = 7 ^ 0x1f;
        ImageSprite.constants[1] = 0x6e ^ 0x3d ^ (0xde ^ 0x81);
        ImageSprite.constants[2] = "   ".length();
        ImageSprite.constants[3] = 95 + 58 - 130 + 151 ^ 77 + 99 - 84 + 51;
    }

    public static void cinitclone() {
        initConstants();
    }

    private static boolean isFalse(final int n) {
        return n == 0;
    }

    private static boolean isNotNull(final Object o) {
        return o != null;
    }
}
