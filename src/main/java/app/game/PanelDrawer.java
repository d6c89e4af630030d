/*
 * Draws interface chrome onto a ScaledGraphics: plain fills, bordered frames, framed text lists,
 * header boxes tiled from a sprite strip, a bottom strip and a three-slot row of labels or
 * buttons. Every offset, sprite coordinate and colour is read from layoutConstants, which the
 * static initializer builds through cinitclone before copying its last six entries into the public
 * fields. Most methods branch on Screen.compactLayout: in compact mode frames gain corner images
 * and the slot row draws buttons, otherwise the row is plain text and the bottom strip is drawn.
 * Apart from that table and those fields, no state is kept between calls.
 */
package app.game;

public final class PanelDrawer {

    /**
     * One entry often serves several roles: entry 4 (0) is used as a colour, an anchor, a loop
     * start and a sprite x, so changing it shifts many drawings at once.
     */
    private static int[] layoutConstants;
    /**
     * Holds 0x642200 from entry 21 and is the fill colour of fillStyledRect and of the first step
     * of drawFrame.
     */
    public static int rightEdge;
    /**
     * Holds 0x923200 from entry 22; fillSecondaryRect uses it as its fill colour.
     */
    public static int lineHeight;
    /**
     * Entries 23, 24 and 25 give 0x3C1400, 0xE84F00 and 0xFFFFFF to this and the next two fields.
     */
    public static int focusColor;
    public static int shadowColor;
    public static int fillColor;
    /**
     * Holds 24, not a colour: drawCrosshair uses it as the height of the bottom strip.
     */
    public static int borderColor;

    static {
        // The table has to exist before any drawing method runs; calling cinitclone here ties that
        // to class loading.
        Static.regClass(173);
        cinitclone();
    }

    /**
     * Same fill that drawFrame does first, without the border lines.
     */
    public static void fillStyledRect(int x, int y, int w, int h, ScaledGraphics g) {
        g.setColor(rightEdge);
        g.fillScaledRect(x, y, w, h);
    }

    /**
     * Each slot is optional, and a null slot is skipped. Slot A sits at the left, B at
     * Screen.centerX and C at the right. Text rows sit at Screen.height - Screen2.rowHeight + 4 +
     * offset, so with height 320 and rowHeight 20 the y is 305 in the normal layout and 307 in the
     * compact one.
     */
    public static void drawItemSlots(ScaledGraphics g, Widget slotA, Widget slotB, Widget slotC) {
        FontRenderer chosen;
        // The compact layout draws with FontRenderer.altFont and the normal layout with
        // defaultFont; the stringWidth checks below also measure with this font.
        if (isNonZero(Screen.compactLayout ? 1 : 0)) {
            chosen = FontRenderer.altFont;
        } else {
            chosen = FontRenderer.defaultFont;
        }
        FontRenderer font = chosen;
        int baseOffset;
        // Vertical text offset is 3 in the compact layout and 1 otherwise.
        if (isNonZero(Screen.compactLayout ? 1 : 0)) {
            baseOffset = layoutConstants[0];
        } else {
            baseOffset = layoutConstants[1];
        }
        int offset = baseOffset;
        // Normal layout: plain labels only, at x = 5, centerX and width - 5, with anchor arguments
        // 0, 2 and 1.
        if (isZero(Screen.compactLayout ? 1 : 0)) {
            if (isNotNull(slotA)) font.drawString(g, slotA.text, layoutConstants[2],
                    Screen.height - Screen2.rowHeight + layoutConstants[3] + offset, layoutConstants[4]);
            if (isNotNull(slotB)) font.drawString(g, slotB.text, Screen.centerX,
                    Screen.height - Screen2.rowHeight + layoutConstants[3] + offset, layoutConstants[5]);
            if (isNotNull(slotC)) {
                // A slot C with an icon shows the image at (width - 5, height - 11) with anchor 10
                // instead of its text.
                if (isNotNull(slotC.icon)) {
                    g.drawImage(slotC.icon, Screen.width - layoutConstants[2],
                            Screen.height - layoutConstants[6], layoutConstants[7]);
                } else {
                    font.drawString(g, slotC.text, Screen.width - layoutConstants[2],
                            Screen.height - Screen2.rowHeight + layoutConstants[3] + offset, layoutConstants[1]);
                }
            }
        } else {
            // Compact layout: a slot is drawn only if its text measures wider than 0 pixels.
            if (isNotNull(slotA) && isPositive(font.stringWidth(slotA.text))) {
                // A widget with both coordinates positive paints itself at its own place;
                // otherwise a button image and centred label are drawn at the fixed row position.
                if (isPositive(slotA.x) && isPositive(slotA.y)) {
                    slotA.paint(g);
                } else {
                    // Screen2.selectionState picks the pressed image: 0 for slot A, 1 for slot B,
                    // 2 for slot C.
                    if (isZero(Screen2.selectionState)) {
                        g.drawImage(GameState.buttonPressedImage, layoutConstants[1],
                                Screen.height - Screen2.rowHeight + layoutConstants[1], layoutConstants[4]);
                    } else {
                        g.drawImage(GameState.buttonImage, layoutConstants[1],
                                Screen.height - Screen2.rowHeight + layoutConstants[1], layoutConstants[4]);
                    }
                    font.drawString(g, slotA.text, layoutConstants[8],
                            Screen.height - Screen2.rowHeight + layoutConstants[3] + offset, layoutConstants[5]);
                }
            }
            if (isNotNull(slotB) && isPositive(font.stringWidth(slotB.text))) {
                if (isPositive(slotB.x) && isPositive(slotB.y)) {
                    slotB.paint(g);
                } else {
                    if (isEqual(Screen2.selectionState, layoutConstants[1])) {
                        // Button B starts 35 pixels left of centre so that its label, drawn at
                        // centerX with anchor 2, falls on it.
                        g.drawImage(GameState.buttonPressedImage, Screen.centerX - layoutConstants[8],
                                Screen.height - Screen2.rowHeight + layoutConstants[1], layoutConstants[4]);
                    } else {
                        g.drawImage(GameState.buttonImage, Screen.centerX - layoutConstants[8],
                                Screen.height - Screen2.rowHeight + layoutConstants[1], layoutConstants[4]);
                    }
                    font.drawString(g, slotB.text, Screen.centerX,
                            Screen.height - Screen2.rowHeight + layoutConstants[3] + offset, layoutConstants[5]);
                }
            }
            if (isNotNull(slotC) && isPositive(font.stringWidth(slotC.text))) {
                if (isPositive(slotC.x) && isPositive(slotC.y)) {
                    slotC.paint(g);
                } else {
                    if (isEqual(Screen2.selectionState, layoutConstants[5])) {
                        // Button C starts at width - 71, and its label is drawn at width - 35.
                        g.drawImage(GameState.buttonPressedImage, Screen.width - layoutConstants[9],
                                Screen.height - Screen2.rowHeight + layoutConstants[1], layoutConstants[4]);
                    } else {
                        g.drawImage(GameState.buttonImage, Screen.width - layoutConstants[9],
                                Screen.height - Screen2.rowHeight + layoutConstants[1], layoutConstants[4]);
                    }
                    font.drawString(g, slotC.text, Screen.width - layoutConstants[8],
                            Screen.height - Screen2.rowHeight + layoutConstants[3] + offset, layoutConstants[5]);
                }
            }
        }
    }

    public static void cinitclone() {
        // The table must be built first: the six reads below would throw NullPointerException on a
        // null layoutConstants.
        initLayoutTable();
        rightEdge = layoutConstants[21];
        lineHeight = layoutConstants[22];
        focusColor = layoutConstants[23];
        shadowColor = layoutConstants[24];
        fillColor = layoutConstants[25];
        borderColor = layoutConstants[26];
    }

    private static boolean isLessThan(int a, int b) {
        return (a < b);
    }

    /**
     * Fills with rightEdge, then draws three nested outlines: colour 0 at (x-2, y-2) sized (w+3,
     * h+3), 0xD4D4D4 at (x-1, y-1) sized (w+1, h+1), and 0x574949 at (x, y) sized (w-1, h-1). For
     * x=10, y=10, w=100, h=50 the outer outline starts at (8, 8) and is 103 by 53.
     */
    public static void drawFrame(int x, int y, int w, int h, ScaledGraphics g) {
        g.setColor(rightEdge);
        g.fillScaledRect(x, y, w, h);

        g.setColor(layoutConstants[4]);
        g.drawRect(x - layoutConstants[5], y - layoutConstants[5], w + layoutConstants[0], h + layoutConstants[0]);
        g.setColor(layoutConstants[19]);
        g.drawRect(x - layoutConstants[1], y - layoutConstants[1], w + layoutConstants[1], h + layoutConstants[1]);
        g.setColor(layoutConstants[20]);
        g.drawRect(x, y, w - layoutConstants[1], h - layoutConstants[1]);

        // Compact layout only: frameImages[0] goes at the top-left corner (x-4, y-3) with anchor
        // 20, and drawRegion puts it at the other three corners with sixth arguments 2, 1 and 3.
        // frameImages[1] is then centred on the top edge at x + w/2, y-4.
        if (isNonZero(Screen.compactLayout ? 1 : 0)) {
            g.drawImage(Screen.frameImages[layoutConstants[4]], x - layoutConstants[3], y - layoutConstants[0], layoutConstants[18]);
            g.drawRegion(Screen.frameImages[layoutConstants[4]], layoutConstants[4], layoutConstants[4], Screen.frameWidth, Screen.frameHeight, layoutConstants[5], x + w + layoutConstants[3], y - layoutConstants[0], LookupTables.thirdValue);
            g.drawRegion(Screen.frameImages[layoutConstants[4]], layoutConstants[4], layoutConstants[4], Screen.frameWidth, Screen.frameHeight, layoutConstants[1], x - layoutConstants[3], y + h + layoutConstants[0], LookupTables.fifthValue);
            g.drawRegion(Screen.frameImages[layoutConstants[4]], layoutConstants[4], layoutConstants[4], Screen.frameWidth, Screen.frameHeight, layoutConstants[0], x + w + layoutConstants[3], y + h + layoutConstants[0], LookupTables.sixthValue);
            g.drawImage(Screen.frameImages[layoutConstants[1]], x + w / layoutConstants[5], y - layoutConstants[3], LookupTables.firstValue);
        }
    }

    /**
     * The lines array must not be null, since its length is read; an empty array draws only the
     * frame.
     */
    public static void drawLines(ScaledGraphics g, int x, int y, int w, int h, String[] lines) {
        drawFrame(x, y, w, h, g);
        // First line y is y + 20 minus the font height, and each later line moves down one font
        // height. With y=10 and height 12, lines go at 18, 30 and 42, all centred at x + w/2 with
        // anchor 2.
        int lineY = y + layoutConstants[18] - FontRenderer.defaultFont.getHeight();
        for (int i = layoutConstants[4]; isLessThan(i, lines.length); i++) {
            FontRenderer.defaultFont.drawString(g, lines[i], x + w / layoutConstants[5], lineY, layoutConstants[5]);
            lineY += FontRenderer.defaultFont.getHeight();
        }
    }

    private static boolean isNotNull(Object o) {
        return (o != null);
    }

    /**
     * The flag z picks the sprite set in GameState.boxSprite, using 29-by-27 pieces at source y
     * 81/108/135 when true and 0/27/54 when false, for the left cap, middle tile and right cap.
     */
    public static void drawHeaderBox(ScaledGraphics g, boolean z, int x, int y, int w, int h, int textX, int textY, String text) {
        g.setColor(layoutConstants[4]);
        if (isNonZero(z ? 1 : 0)) {
            g.drawRegion(GameState.boxSprite, layoutConstants[4], layoutConstants[11], layoutConstants[12], layoutConstants[13], layoutConstants[4], x, y, layoutConstants[4]);
            g.drawRegion(GameState.boxSprite, layoutConstants[4], layoutConstants[14], layoutConstants[12], layoutConstants[13], layoutConstants[4], x + w - layoutConstants[12], y, layoutConstants[4]);
            g.drawRegion(GameState.boxSprite, layoutConstants[4], layoutConstants[15], layoutConstants[12], layoutConstants[13], layoutConstants[4], x + w - layoutConstants[16], y, layoutConstants[4]);
            // Fills (w-58)/29 middle tiles from x+29. The extra piece at x+w-58 covers what the
            // integer division drops: for w=150 the loop draws 3 tiles ending at x+116, that piece
            // spans x+92..x+121, and the right cap starts at x+121.
            for (int i = layoutConstants[4]; isLessThan(i, (w - layoutConstants[16]) / layoutConstants[12]); i++)
                g.drawRegion(GameState.boxSprite, layoutConstants[4], layoutConstants[15], layoutConstants[12], layoutConstants[13], layoutConstants[4], x + layoutConstants[12] + i * layoutConstants[12], y, layoutConstants[4]);
        } else {
            g.drawRegion(GameState.boxSprite, layoutConstants[4], layoutConstants[4], layoutConstants[12], layoutConstants[13], layoutConstants[4], x, y, layoutConstants[4]);
            g.drawRegion(GameState.boxSprite, layoutConstants[4], layoutConstants[17], layoutConstants[12], layoutConstants[13], layoutConstants[4], x + w - layoutConstants[12], y, layoutConstants[4]);
            g.drawRegion(GameState.boxSprite, layoutConstants[4], layoutConstants[13], layoutConstants[12], layoutConstants[13], layoutConstants[4], x + w - layoutConstants[16], y, layoutConstants[4]);
            for (int i = layoutConstants[4]; isLessThan(i, (w - layoutConstants[16]) / layoutConstants[12]); i++)
                g.drawRegion(GameState.boxSprite, layoutConstants[4], layoutConstants[13], layoutConstants[12], layoutConstants[13], layoutConstants[4], x + layoutConstants[12] + i * layoutConstants[12], y, layoutConstants[4]);
        }
        // The clip, x+3, y+1, w-4, h-4, stays set after return, so later drawing on g is limited
        // to it until a caller resets it.
        g.setClip(x + layoutConstants[0], y + layoutConstants[1], w - layoutConstants[3], h - layoutConstants[3]);
        FontRenderer.defaultFont.drawString(g, text, textX, textY, layoutConstants[4]);
    }

    /**
     * The callers pass booleans as 0 or 1 to these helpers.
     */
    private static boolean isZero(int i) {
        return (i == 0);
    }

    private static boolean isNonZero(int i) {
        return (i != 0);
    }

    private static boolean isEqual(int i, int i1) {
        return (i == i1);
    }

    /**
     * Normal layout only: fills a strip of height borderColor + 1 = 25 with colour 0 from
     * Screen.height - 24, then a one-pixel 0x888888 line at Screen.height - 23. With height 320
     * that strip starts at y 296 and the line sits at y 297.
     */
    public static void drawCrosshair(ScaledGraphics g) {
        if (isZero(Screen.compactLayout ? 1 : 0)) {
            g.setColor(layoutConstants[4]);
            g.fillScaledRect(layoutConstants[4], Screen.height - borderColor, Screen.width, borderColor + layoutConstants[1]);
            g.setColor(layoutConstants[10]);
            g.fillScaledRect(layoutConstants[4], Screen.height - (borderColor - layoutConstants[1]), Screen.width, layoutConstants[1]);
        }
    }

    /**
     * Same outlines and compact-layout corner images as drawFrame, without the background fill, so
     * what is underneath stays visible.
     */
    public static void drawBorder(int x, int y, int w, int h, ScaledGraphics g) {
        g.setColor(layoutConstants[4]);
        g.drawRect(x - layoutConstants[5], y - layoutConstants[5], w + layoutConstants[0], h + layoutConstants[0]);
        g.setColor(layoutConstants[19]);
        g.drawRect(x - layoutConstants[1], y - layoutConstants[1], w + layoutConstants[1], h + layoutConstants[1]);
        g.setColor(layoutConstants[20]);
        g.drawRect(x, y, w - layoutConstants[1], h - layoutConstants[1]);
        if (isNonZero(Screen.compactLayout ? 1 : 0)) {
            g.drawImage(Screen.frameImages[layoutConstants[4]], x - layoutConstants[3], y - layoutConstants[0], layoutConstants[18]);
            g.drawRegion(Screen.frameImages[layoutConstants[4]], layoutConstants[4], layoutConstants[4], Screen.frameWidth, Screen.frameHeight, layoutConstants[5], x + w + layoutConstants[3], y - layoutConstants[0], LookupTables.thirdValue);
            g.drawRegion(Screen.frameImages[layoutConstants[4]], layoutConstants[4], layoutConstants[4], Screen.frameWidth, Screen.frameHeight, layoutConstants[1], x - layoutConstants[3], y + h + layoutConstants[0], LookupTables.fifthValue);
            g.drawRegion(Screen.frameImages[layoutConstants[4]], layoutConstants[4], layoutConstants[4], Screen.frameWidth, Screen.frameHeight, layoutConstants[0], x + w + layoutConstants[3], y + h + layoutConstants[0], LookupTables.sixthValue);
            g.drawImage(Screen.frameImages[layoutConstants[1]], x + w / layoutConstants[5], y - layoutConstants[3], LookupTables.firstValue);
        }
    }

    // Offsets, sprite coordinates and colours used by the drawing methods.
    private static void initLayoutTable() {
        // Entries 21 to 26 feed the public fields through cinitclone; entries 12 and 13 (29 and
        // 27) are the width and height of the box sprite pieces.
        layoutConstants = new int[27];
        layoutConstants[0] = 3;
        layoutConstants[1] = 1;
        layoutConstants[2] = 5;
        layoutConstants[3] = 4;
        layoutConstants[4] = 0;
        layoutConstants[5] = 2;
        layoutConstants[6] = 11;
        layoutConstants[7] = 10;
        layoutConstants[8] = 35;
        layoutConstants[9] = 71;
        layoutConstants[10] = 0x888888;
        layoutConstants[11] = 81;
        layoutConstants[12] = 29;
        layoutConstants[13] = 27;
        layoutConstants[14] = 135;
        layoutConstants[15] = 108;
        layoutConstants[16] = 58;
        layoutConstants[17] = 54;
        layoutConstants[18] = 20;
        layoutConstants[19] = 0xD4D4D4;
        layoutConstants[20] = 0x574949;
        layoutConstants[21] = 0x642200;
        layoutConstants[22] = 0x923200;
        layoutConstants[23] = 0x3C1400;
        layoutConstants[24] = 0xE84F00;
        layoutConstants[25] = 0xFFFFFF;
        layoutConstants[26] = 24;
    }

    private static boolean isPositive(int i) {
        return (i > 0);
    }

    public static void fillSecondaryRect(int x, int y, int w, int h, ScaledGraphics g) {
        g.setColor(lineHeight);
        g.fillScaledRect(x, y, w, h);
    }

    /**
     * Same tiling as drawHeaderBox, but with no height and no clip, so the text is drawn unclipped
     * in colour 0.
     */
    public static void drawLabeledBox(ScaledGraphics g, boolean z, int x, int y, int w, int textX, int textY, String text) {
        g.setColor(layoutConstants[4]);
        if (isNonZero(z ? 1 : 0)) {
            g.drawRegion(GameState.boxSprite, layoutConstants[4], layoutConstants[11], layoutConstants[12], layoutConstants[13], layoutConstants[4], x, y, layoutConstants[4]);
            g.drawRegion(GameState.boxSprite, layoutConstants[4], layoutConstants[14], layoutConstants[12], layoutConstants[13], layoutConstants[4], x + w - layoutConstants[12], y, layoutConstants[4]);
            g.drawRegion(GameState.boxSprite, layoutConstants[4], layoutConstants[15], layoutConstants[12], layoutConstants[13], layoutConstants[4], x + w - layoutConstants[16], y, layoutConstants[4]);
            for (int i = layoutConstants[4]; isLessThan(i, (w - layoutConstants[16]) / layoutConstants[12]); i++)
                g.drawRegion(GameState.boxSprite, layoutConstants[4], layoutConstants[15], layoutConstants[12], layoutConstants[13], layoutConstants[4], x + layoutConstants[12] + i * layoutConstants[12], y, layoutConstants[4]);
        } else {
            g.drawRegion(GameState.boxSprite, layoutConstants[4], layoutConstants[4], layoutConstants[12], layoutConstants[13], layoutConstants[4], x, y, layoutConstants[4]);
            g.drawRegion(GameState.boxSprite, layoutConstants[4], layoutConstants[17], layoutConstants[12], layoutConstants[13], layoutConstants[4], x + w - layoutConstants[12], y, layoutConstants[4]);
            g.drawRegion(GameState.boxSprite, layoutConstants[4], layoutConstants[13], layoutConstants[12], layoutConstants[13], layoutConstants[4], x + w - layoutConstants[16], y, layoutConstants[4]);
            for (int i = layoutConstants[4]; isLessThan(i, (w - layoutConstants[16]) / layoutConstants[12]); i++)
                g.drawRegion(GameState.boxSprite, layoutConstants[4], layoutConstants[13], layoutConstants[12], layoutConstants[13], layoutConstants[4], x + layoutConstants[12] + i * layoutConstants[12], y, layoutConstants[4]);
        }
        FontRenderer.defaultFont.drawString(g, text, textX, textY, layoutConstants[4]);
    }

    public static void clears() {
    }
}
