package app.game;

import java.util.Vector;

import javax.microedition.lcdui.Font;
import javax.microedition.lcdui.Graphics;

/**
 * The game's fonts: a device font in a colour, drawn left (0), right (1) or centred (2) on x with
 * y as the top of the text.
 */
public final class FontRenderer {
    /** Draws text in this font with a one-pixel border around it in the outline font. */
    public void drawString(ScaledGraphics g, String text, int x, int y, int align, FontRenderer outline) {
        outline.drawString(g, text, x - 1, y, align);
        outline.drawString(g, text, x + 1, y, align);
        outline.drawString(g, text, x, y - 1, align);
        outline.drawString(g, text, x, y + 1, align);
        drawString(g, text, x, y, align);
    }

    public static FontRenderer defaultFont;
    public static FontRenderer titleFont;
    public static FontRenderer regular;
    public static FontRenderer normalFont;
    public static FontRenderer altFont;
    public static FontRenderer inputFont;
    /** Dark text on the light speech bubbles. */
    public static FontRenderer textPainter;

    private final Font font;
    private final int color;

    public FontRenderer(int style, int size, int color) {
        this.font = Font.getFont(Font.FACE_PROPORTIONAL, style, size);
        this.color = color;
    }

    /** Makes the fonts; the screens need them before they load. */
    public static void init() {
        defaultFont = new FontRenderer(Font.STYLE_PLAIN, Font.SIZE_SMALL, 0xFFFFFF);
        titleFont = new FontRenderer(Font.STYLE_BOLD, Font.SIZE_MEDIUM, 0xFFFF00);
        regular = new FontRenderer(Font.STYLE_PLAIN, Font.SIZE_SMALL, 0xFFFFFF);
        normalFont = new FontRenderer(Font.STYLE_PLAIN, Font.SIZE_SMALL, 0xFFFFFF);
        inputFont = new FontRenderer(Font.STYLE_PLAIN, Font.SIZE_SMALL, 0x000000);
        textPainter = new FontRenderer(Font.STYLE_PLAIN, Font.SIZE_SMALL, 0x202020);
        altFont = new FontRenderer(Font.STYLE_PLAIN, Font.SIZE_SMALL, 0xFFE080);
    }

    public void drawString(ScaledGraphics g, String text, int x, int y, int align) {
        int anchor = Graphics.TOP | (align == 2 ? Graphics.HCENTER : align == 1 ? Graphics.RIGHT : Graphics.LEFT);
        Graphics graphics = g.graphics;
        graphics.setFont(this.font);
        graphics.setColor(this.color);
        graphics.drawString(text, x * ScaledGraphics.scale, y * ScaledGraphics.scale, anchor);
    }

    public int stringWidth(String text) {
        return this.font.stringWidth(text) / ScaledGraphics.scale;
    }

    public int getHeight() {
        return this.font.getHeight() / ScaledGraphics.scale;
    }

    /** Breaks text into lines no wider than width, at spaces where it can. */
    public String[] wrap(String text, int width) {
        Vector lines = new Vector();
        String line = "";
        int start = 0;
        while (start <= text.length()) {
            int end = text.indexOf(' ', start);
            if (end < 0) {
                end = text.length();
            }
            String word = text.substring(start, end);
            String joined = line.length() == 0 ? word : line + " " + word;
            if (line.length() > 0 && stringWidth(joined) > width) {
                lines.addElement(line);
                line = word;
            } else {
                line = joined;
            }
            start = end + 1;
        }
        lines.addElement(line);
        String[] result = new String[lines.size()];
        lines.copyInto(result);
        return result;
    }
}
