/*
 * Draws through a wrapped MIDP Graphics in logical units: most methods multiply every position and
 * size by the static scale before calling the matching Graphics method. getOffsetX, getOffsetY,
 * getScaledWidth and getScaledHeight divide by it to convert back. Colors, anchors and transforms
 * pass through unchanged, and images are positioned but not resized. The static step and corner
 * values are set by cinitclone() from a constant table during class initialization. With the shown
 * table scale is 1, so logical and device units coincide.
 */
package app.core;

import javax.microedition.lcdui.Graphics;
import javax.microedition.lcdui.Image;

/** Wraps a Graphics and multiplies drawing coordinates by {@link #scale}. */
public final class ScaledGraphics {
    private static int[] constants;
    /**
     * Factor between logical and device pixels, set to 1 by cinitclone() and read by GameScreen
     * for its item width; a zero here would make the dividing helpers throw ArithmeticException.
     */
    public static int scale;
    /**
     * This and the following step, corner and gap fields get 1, 2, 1, 2, 4, 8, 16 and 32 in field
     * order from the constant table.
     */
    public static int lineStep;
    public static int midStep;
    public static int fillStep;
    public static int thickStep;
    public static int cornerA;
    public static int cornerB;
    public static int rowGap;
    public static int colGap;
    /**
     * Target of all drawing; it stays null after the no-argument constructor until assigned, and
     * drawing before then throws NullPointerException.
     */
    public Graphics graphics;

    public final void drawScaledRect(final int x, final int y, final int width, final int height) {
        this.graphics.drawRect(x * ScaledGraphics.scale, y * ScaledGraphics.scale, width * ScaledGraphics.scale, height * ScaledGraphics.scale);
    }

    public final int getOffsetX() {
        // Integer division truncates toward zero, so with scale 2 a translation of 5 would report
        // 2.
        return this.graphics.getTranslateX() / ScaledGraphics.scale;
    }

    public final void drawScaledLine(final int x1, final int y1, final int x2, final int y2) {
        this.graphics.drawLine(x1 * ScaledGraphics.scale, y1 * ScaledGraphics.scale, x2 * ScaledGraphics.scale, y2 * ScaledGraphics.scale);
    }

    public static int getScaledWidth(final Image image) {
        return image.getWidth() / ScaledGraphics.scale;
    }

    public final void drawScaledImage(final Image image, final int x, final int y, final int anchor) {
        this.graphics.drawImage(image, x * ScaledGraphics.scale, y * ScaledGraphics.scale, anchor);
    }

    public final void drawScaledArc(final int x, final int y, final int width, final int height) {
        // Start angle 0 and arc 360 degrees, so this always outlines the full ellipse inside the
        // box.
        this.graphics.drawArc(x * ScaledGraphics.scale, y * ScaledGraphics.scale, width * ScaledGraphics.scale, height * ScaledGraphics.scale, ScaledGraphics.constants[0], ScaledGraphics.constants[1]);
    }

    // Outlines a rectangle with one-pixel bars; the coordinates are not scaled.
    public void drawBorder(final int x, final int y, final int width, final int height) {
        // For x 10, y 20, width 5, height 3 the bars cover the top at y 20 for x 10-14, the left
        // at x 10 for y 20-22, the right at x 15 for y 20-23 and the bottom at y 23 for x 10-15.
        // The outline therefore spans width+1 by height+1 pixels and closes the bottom-right
        // corner.
        this.graphics.fillRect(x, y, width, ScaledGraphics.constants[2]);
        this.graphics.fillRect(x, y, ScaledGraphics.constants[2], height);
        this.graphics.fillRect(x + width, y, ScaledGraphics.constants[2], height + ScaledGraphics.constants[2]);
        this.graphics.fillRect(x, y + height, width + ScaledGraphics.constants[2], ScaledGraphics.constants[2]);
    }

    public final void fillScaledRect(final int x, final int y, final int width, final int height) {
        this.graphics.fillRect(x * ScaledGraphics.scale, y * ScaledGraphics.scale, width * ScaledGraphics.scale, height * ScaledGraphics.scale);
    }

    public final void translateScaled(final int x, final int y) {
        this.graphics.translate(x * ScaledGraphics.scale, y * ScaledGraphics.scale);
    }

    public final void setColor(final int color) {
        this.graphics.setColor(color);
    }

    public final void fillScaledRoundRect(final int x, final int y, final int width, final int height, final int arcWidth, final int arcHeight) {
        this.graphics.fillRoundRect(x * ScaledGraphics.scale, y * ScaledGraphics.scale, width * ScaledGraphics.scale, height * ScaledGraphics.scale, arcWidth * ScaledGraphics.scale, arcHeight * ScaledGraphics.scale);
    }

    public final int getOffsetY() {
        return this.graphics.getTranslateY() / ScaledGraphics.scale;
    }

    public final void drawScaledRegion(final Image image, final int xSrc, final int ySrc, final int width, final int height, final int transform, final int xDest, final int yDest, final int anchor) {
        // Source coordinates are scaled as well as the destination, so the region is cut from the
        // image as if it were stored at device resolution.
        this.graphics.drawRegion(image, xSrc * ScaledGraphics.scale, ySrc * ScaledGraphics.scale, width * ScaledGraphics.scale, height * ScaledGraphics.scale, transform, xDest * ScaledGraphics.scale, yDest * ScaledGraphics.scale, anchor);
    }

    public static int getScaledHeight(final Image image) {
        return image.getHeight() / ScaledGraphics.scale;
    }

    public final void drawScaledRoundRect(final int x, final int y, final int width, final int height, final int arcWidth, final int arcHeight) {
        this.graphics.drawRoundRect(x * ScaledGraphics.scale, y * ScaledGraphics.scale, width * ScaledGraphics.scale, height * ScaledGraphics.scale, arcWidth * ScaledGraphics.scale, arcHeight * ScaledGraphics.scale);
    }

    public final void setScaledClip(final int x, final int y, final int width, final int height) {
        this.graphics.setClip(x * ScaledGraphics.scale, y * ScaledGraphics.scale, width * ScaledGraphics.scale, height * ScaledGraphics.scale);
    }

    public ScaledGraphics(final Graphics graphics) {
        this.graphics = graphics;
    }

    public ScaledGraphics() {
    }

    public static void cinitclone() {
        // Fills the table first; the fields below are copied from it, and scale must be set before
        // anything draws.
        initConstants();
        ScaledGraphics.scale = ScaledGraphics.constants[2];
        ScaledGraphics.lineStep = ScaledGraphics.constants[2];
        ScaledGraphics.midStep = ScaledGraphics.constants[3];
        ScaledGraphics.fillStep = ScaledGraphics.constants[2];
        ScaledGraphics.thickStep = ScaledGraphics.constants[3];
        ScaledGraphics.cornerA = ScaledGraphics.constants[4];
        ScaledGraphics.cornerB = ScaledGraphics.constants[5];
        ScaledGraphics.rowGap = ScaledGraphics.constants[6];
        ScaledGraphics.colGap = ScaledGraphics.constants[7];
    }

    private static void initConstants() {
        ScaledGraphics.constants = new int[8];
        ScaledGraphics.constants[0] = 0;
        ScaledGraphics.constants[1] = 360;
        ScaledGraphics.constants[2] = 1;
        ScaledGraphics.constants[3] = 2;
        ScaledGraphics.constants[4] = 4;
        ScaledGraphics.constants[5] = 8;
        ScaledGraphics.constants[6] = 16;
        ScaledGraphics.constants[7] = 32;
    }

    public static void clears() {
    }

    static {
        // Calls Static.regClass with 52, then sets the statics.
        Static.regClass(52);
        cinitclone();
    }
}
