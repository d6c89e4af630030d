/*
 * Wraps a MIDP Graphics so callers draw in logical units. Each drawing, clip and translate method
 * multiplies its coordinates and sizes by the shared static scale before passing them on.
 * getOriginX, getOriginY and the image size helpers divide by scale to convert back. The static
 * sizes are copied from a private constant table when the class initializes. drawFrame and
 * setColor pass their values through unscaled.
 */
package app.game;

import javax.microedition.lcdui.Graphics;
import javax.microedition.lcdui.Image;

public final class ScaledGraphics
{
    /**
     * Every call goes to this object. The no-argument constructor leaves it null, so it must be
     * assigned before any drawing method is used.
     */
    public Graphics graphics;
    public static int baseUnit;
    public static int strokeWidth;
    public static int scale;
    private static int[] constants;
    public static int offsetD;
    public static int offsetA;
    public static int halfUnit;
    public static int offsetC;
    public static int offsetB;
    public static int minScale;

    static {
        Static.regClass(52);
        cinitclone();
    }

    public final void drawRect(final int n, final int n2, final int n3, final int n4) {
        this.graphics.drawRect(n * ScaledGraphics.scale, n2 * ScaledGraphics.scale, n3 * ScaledGraphics.scale, n4 * ScaledGraphics.scale);
    }

    public final int getOriginY() {
        // Integer division truncates, so the round trip through translate is exact only when the
        // device translation is a multiple of scale. For example, with scale 2 a translation of 7
        // pixels reads back as 3.
        return this.graphics.getTranslateY() / ScaledGraphics.scale;
    }

    public final void drawLine(final int n, final int n2, final int n3, final int n4) {
        this.graphics.drawLine(n * ScaledGraphics.scale, n2 * ScaledGraphics.scale, n3 * ScaledGraphics.scale, n4 * ScaledGraphics.scale);
    }

    public ScaledGraphics() {
        super();
    }

    public static int getScaledWidth(final Image image) {
        // Truncates toward zero: a 25-pixel-wide image at scale 2 reports 12.
        return image.getWidth() / ScaledGraphics.scale;
    }

    public final void drawImage(final Image image, final int n, final int n2, final int n3) {
        // The anchor n3 is a bit mask, not a coordinate, so it is passed on unscaled.
        this.graphics.drawImage(image, n * ScaledGraphics.scale, n2 * ScaledGraphics.scale, n3);
    }

    // Full 360-degree arc, i.e. an ellipse outline.
    public final void drawArc(final int n, final int n2, final int n3, final int n4) {
        this.graphics.drawArc(n * ScaledGraphics.scale, n2 * ScaledGraphics.scale, n3 * ScaledGraphics.scale, n4 * ScaledGraphics.scale, ScaledGraphics.constants[0], ScaledGraphics.constants[1]);
    }

    // One-pixel rectangle outline drawn with filled strips, in unscaled coordinates.
    public void drawFrame(final int n, final int n2, final int n3, final int n4) {
        // Each strip is constants[2], one pixel, thick. The right and bottom strips sit at n + n3
        // and n2 + n4 and are one pixel longer, so the corner is filled and the outline covers n3
        // + 1 by n4 + 1 pixels. For example, drawFrame(10, 20, 5, 3) fills columns 10 to 15 and
        // rows 20 to 23.
        this.graphics.fillRect(n, n2, n3, ScaledGraphics.constants[2]);
        this.graphics.fillRect(n, n2, ScaledGraphics.constants[2], n4);
        this.graphics.fillRect(n + n3, n2, ScaledGraphics.constants[2], n4 + ScaledGraphics.constants[2]);
        this.graphics.fillRect(n, n2 + n4, n3 + ScaledGraphics.constants[2], ScaledGraphics.constants[2]);
    }

    public final void setClip(final int n, final int n2, final int n3, final int n4) {
        // Replaces the current clip rather than intersecting with it, after scaling it like the
        // drawing calls.
        this.graphics.setClip(n * ScaledGraphics.scale, n2 * ScaledGraphics.scale, n3 * ScaledGraphics.scale, n4 * ScaledGraphics.scale);
    }

    public static void cinitclone() {
        // Must run first because every assignment below reads the table. scale, baseUnit and
        // minScale start at 1, and strokeWidth and halfUnit start at 2, the lengths of one- and
        // two-character strings. The four offsets take the remaining entries.
        initConstants();
        ScaledGraphics.scale = ScaledGraphics.constants[2];
        ScaledGraphics.baseUnit = ScaledGraphics.constants[2];
        ScaledGraphics.strokeWidth = ScaledGraphics.constants[3];
        ScaledGraphics.minScale = ScaledGraphics.constants[2];
        ScaledGraphics.halfUnit = ScaledGraphics.constants[3];
        ScaledGraphics.offsetA = ScaledGraphics.constants[4];
        ScaledGraphics.offsetB = ScaledGraphics.constants[5];
        ScaledGraphics.offsetC = ScaledGraphics.constants[6];
        ScaledGraphics.offsetD = ScaledGraphics.constants[7];
    }

    public final void drawRegion(final Image image, final int n, final int n2, final int n3, final int n4, final int n5, final int n6, final int n7, final int n8) {
        // The source rectangle and the destination point are both scaled, so the image is
        // addressed in the same logical units that getScaledWidth reports. Transform n5 and anchor
        // n8 pass through unchanged.
        this.graphics.drawRegion(image, n * ScaledGraphics.scale, n2 * ScaledGraphics.scale, n3 * ScaledGraphics.scale, n4 * ScaledGraphics.scale, n5, n6 * ScaledGraphics.scale, n7 * ScaledGraphics.scale, n8);
    }

    private static void initConstants() {
        (ScaledGraphics.constants = new int[8])[0] = (0x3A ^ 0x30) & ~(0x52 ^ 0x58);
        ScaledGraphics.constants[1] = -(~0x8E8 & 0x3CFD) & (~0x4800 & 0x7D7C);
        ScaledGraphics.constants[2] = " ".length();
        ScaledGraphics.constants[3] = "  ".length();
        ScaledGraphics.constants[4] = 0x9F ^ 0xBC ^ (0xA ^ 0x2D);
        ScaledGraphics.constants[5] = 0x1A ^ 0x4F ^ (0xEB ^ 0xB6);
        ScaledGraphics.constants[6] = 0x5B ^ 0x4B;
        ScaledGraphics.constants[7] = 0x54 ^ 0x74;
    }

    public ScaledGraphics(final Graphics graphics) {
        super();
        this.graphics = graphics;
    }

    public static int getScaledHeight(final Image image) {
        return image.getHeight() / ScaledGraphics.scale;
    }

    public final void fillRoundRect(final int n, final int n2, final int n3, final int n4, final int n5, final int n6) {
        // Arc width and height are scaled too, which keeps the corner radius proportional to the
        // rectangle.
        this.graphics.fillRoundRect(n * ScaledGraphics.scale, n2 * ScaledGraphics.scale, n3 * ScaledGraphics.scale, n4 * ScaledGraphics.scale, n5 * ScaledGraphics.scale, n6 * ScaledGraphics.scale);
    }

    public final void translate(final int n, final int n2) {
        // Adds to any existing translation, in device pixels after scaling.
        this.graphics.translate(n * ScaledGraphics.scale, n2 * ScaledGraphics.scale);
    }

    public final void drawRoundRect(final int n, final int n2, final int n3, final int n4, final int n5, final int n6) {
        this.graphics.drawRoundRect(n * ScaledGraphics.scale, n2 * ScaledGraphics.scale, n3 * ScaledGraphics.scale, n4 * ScaledGraphics.scale, n5 * ScaledGraphics.scale, n6 * ScaledGraphics.scale);
    }

    public final void fillScaledRect(final int n, final int n2, final int n3, final int n4) {
        this.graphics.fillRect(n * ScaledGraphics.scale, n2 * ScaledGraphics.scale, n3 * ScaledGraphics.scale, n4 * ScaledGraphics.scale);
    }

    public final void setColor(final int color) {
        this.graphics.setColor(color);
    }

    public final int getOriginX() {
        return this.graphics.getTranslateX() / ScaledGraphics.scale;
    }

    public static void clears() {
    }
}
