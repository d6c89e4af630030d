/*
 * Wraps an lcdui Graphics so callers draw in logical units: each drawing method multiplies
 * coordinates, sizes and arc radii by the static scale, while colors, anchors and region
 * transforms pass through unchanged. The getters convert the other way, dividing translation
 * offsets and image sizes by scale, with integer truncation. cinitclone sets scale and the spacing
 * sizes once from constants: scale 1 and gaps of 4, 8, 16 and 32. drawFrame alone works in raw
 * pixels.
 */
import javax.microedition.lcdui.Graphics;
import javax.microedition.lcdui.Image;

/* Wraps a Graphics and multiplies logical coordinates by scale. */
public final class ScaledGraphics {
    private static int[] constants;
    /**
     * Must be non-zero, because the offset and image-size getters divide by it.
     */
    public static int scale;
    public static int unit;
    public static int doubleUnit;
    public static int lineWidth;
    public static int doubleLineWidth;
    public static int smallGap;
    public static int gap;
    public static int largeGap;
    public static int hugeGap;
    public Graphics graphics;

    static {
        Static.regClass(52);
        cinitclone();
    }

    public static void clears() {
    }

    public final void drawRegion(Image image, int i, int i2, int i3, int i4, int i5, int i6, int i7, int i8) {
        // The transform argument i5 and the anchor i8 are not scaled.
        this.graphics.drawRegion(image, i * scale, i2 * scale, i3 * scale, i4 * scale, i5, i6 * scale, i7 * scale, i8);
    }

    public final void setColor(int i) {
        this.graphics.setColor(i);
    }

    public final void drawRoundRect(int i, int i2, int i3, int i4, int i5, int i6) {
        this.graphics.drawRoundRect(i * scale, i2 * scale, i3 * scale, i4 * scale, i5 * scale, i6 * scale);
    }

    public final void fillRect(int i, int i2, int i3, int i4) {
        this.graphics.fillRect(i * scale, i2 * scale, i3 * scale, i4 * scale);
    }

    public final void fillRoundRect(int i, int i2, int i3, int i4, int i5, int i6) {
        this.graphics.fillRoundRect(i * scale, i2 * scale, i3 * scale, i4 * scale, i5 * scale, i6 * scale);
    }

    public final void translate(int i, int i2) {
        this.graphics.translate(i * scale, i2 * scale);
    }

    public final void drawLine(int i, int i2, int i3, int i4) {
        this.graphics.drawLine(i * scale, i2 * scale, i3 * scale, i4 * scale);
    }

    public final void setClip(int i, int i2, int i3, int i4) {
        this.graphics.setClip(i * scale, i2 * scale, i3 * scale, i4 * scale);
    }

    public static int getImageHeight(Image image) {
        // Integer division truncates, so a 25-pixel image at scale 2 reports a height of 12.
        return image.getHeight() / scale;
    }

    public final int getOffsetX() {
        return this.graphics.getTranslateX() / scale;
    }

    public final void drawRect(int i, int i2, int i3, int i4) {
        this.graphics.drawRect(i * scale, i2 * scale, i3 * scale, i4 * scale);
    }

    public final void drawArc(int i, int i2, int i3, int i4) {
        // Always draws a full circle, from 0 through 360 degrees.
        this.graphics.drawArc(i * scale, i2 * scale, i3 * scale, i4 * scale, constants[0], constants[1]);
    }

    public final int getOffsetY() {
        return this.graphics.getTranslateY() / scale;
    }

    private static void initConstants() {
        constants = new int[8];
        constants[0] = 0;
        constants[1] = 360;
        constants[2] = 1;
        constants[3] = 2;
        constants[4] = 4;
        constants[5] = 8;
        constants[6] = 16;
        constants[7] = 32;
    }

    public final void drawImage(Image image, int i, int i2, int i3) {
        this.graphics.drawImage(image, i * scale, i2 * scale, i3);
    }

    public ScaledGraphics(Graphics graphics) {
        this.graphics = graphics;
    }

    /* Draws a one-pixel rectangle outline in unscaled coordinates. */
    public void drawFrame(int i, int i2, int i3, int i4) {
        int i5 = constants[2];
        this.graphics.fillRect(i, i2, i3, i5);
        this.graphics.fillRect(i, i2, i5, i4);
        // The right and bottom strips sit at i + i3 and i2 + i4 and are one pixel longer, so the
        // far corner is filled; for (0, 0, 10, 5) the outline covers columns 0 to 10 and rows 0 to
        // 5.
        this.graphics.fillRect(i + i3, i2, i5, i4 + constants[2]);
        this.graphics.fillRect(i, i2 + i4, i3 + constants[2], i5);
    }

    public static void cinitclone() {
        initConstants();
        scale = constants[2];
        unit = constants[2];
        doubleUnit = constants[3];
        lineWidth = constants[2];
        doubleLineWidth = constants[3];
        smallGap = constants[4];
        gap = constants[5];
        largeGap = constants[6];
        hugeGap = constants[7];
    }

    public static int getImageWidth(Image image) {
        return image.getWidth() / scale;
    }

    /**
     * Leaves graphics null, so it must be assigned before any drawing call.
     */
    public ScaledGraphics() {
    }
}
