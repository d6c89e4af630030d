/*
 * Splits a sheet image into horizontal strips of equal height and draws one strip on request. The
 * constructor precomputes an offset for each strip. drawRow passes the sheet, constants[0], that
 * row's offset, startX and tileHeight to ScaledGraphics.drawRegion, and ignores rows out of range.
 */
package app.game;

import javax.microedition.lcdui.Image;

public final class ImageSlicer {
    private int startX;
    private int tileHeight;
    private int imageHeight;
    private Image sheet;
    private static int[] constants;
    private int[] rowOffsets;
    private int rowCount;

    static {
        Static.regClass(139);
        cinitclone();
    }

    public static void cinitclone() {
        initConstants();
    }

    /**
     * Row count is the integer quotient, so leftover pixels at the bottom form no row. For
     * example, a 100-pixel-tall sheet with i2=32 gives rowCount 3, and each filled entry k holds
     * 32*k. A zero i2 throws ArithmeticException.
     */
    public ImageSlicer(Image image, int i, int i2) {
        sheet = image;
        startX = i;
        tileHeight = i2;
        imageHeight = image.getHeight();
        rowCount = imageHeight / i2;
        rowOffsets = new int[rowCount];
        int i3 = ImageSlicer.constants[0];
        while (isLess(i3, rowCount)) {
            rowOffsets[i3] = i3 * i2;
            i3++;
            "".length();
            if ("   ".length() != "   ".length()) {
                throw null;
            }
        }
    }

    private static boolean isLess(int i, int i2) {
        return i < i2;
    }

    private static void initConstants() {
        constants = new int[1];
        constants[0] = (0xe0 ^ 0xc4 ^ (0x28 ^ 0x4e)) & ((0x4c ^ 0x62 ^ (0x4f ^ 0x23)) ^ -" ".length());
    }

    private static boolean isNotNegative(int i) {
        return i >= 0;
    }

    /**
     * Row indexes outside 0..rowCount-1 draw nothing rather than throwing; the other int arguments
     * go straight through to drawRegion.
     */
    public final void drawRow(int i, int i2, int i3, int i4, int i5, ScaledGraphics scaledGraphics) {
        if (isNotNegative(i) && isLess(i, rowCount)) {
            scaledGraphics.drawRegion(this.sheet, ImageSlicer.constants[0], this.rowOffsets[i], this.startX, this.tileHeight, i4, i2, i3, i5);
        }
    }

    public static void clears() {
    }
}
