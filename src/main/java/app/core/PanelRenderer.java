/*
 * Draws interface chrome onto a ScaledGraphics: solid panels, layered outline frames with optional
 * corner artwork, tab strips tiled from one image, and a bottom soft-key bar with its three
 * labels. Every offset, tile size and outline color comes from one int table filled by
 * initConstants. cinitclone runs that from the static initializer, then copies six entries into
 * the public color and height fields. Settings.styledUi switches most routines between a plain
 * look and an image-decorated one. drawPanel and drawFrame share the same outline steps, and
 * drawTextPanel calls drawPanel before writing its lines.
 */
package app.core;

public final class PanelRenderer {

    /**
     * Fill color for fillPanel and drawPanel, 0x642200 after cinitclone; being public and mutable,
     * any change applies to later panels.
     */
    public static int panelColor;

    /**
     * Fill for fillSelectedPanel, starting as 0x923200.
     */
    public static int selectedPanelColor;

    public static int shadowColor;

    public static int accentColor;

    public static int lightColor;

    /**
     * Height of the plain soft-key bar, 24 by default, read by drawSoftKeyBar on every call.
     */
    public static int softKeyBarHeight;

    /**
     * Table of offsets, sizes and colors read by position; the traces below use the values listed
     * in initConstants.
     */
    private static int[] constants;

    static {
        Static.regClass(173);
        cinitclone();
    }

    public static void fillPanel(int x, int y, int width, int height, ScaledGraphics g) {
        g.setColor(panelColor);
        g.fillScaledRect(x, y, width, height);
    }

    // Soft-key labels along the bottom edge of the screen.
    public static void drawSoftKeys(ScaledGraphics g, Sprite left, Sprite middle, Sprite right) {
        // Styled mode uses the styled font and puts a button image behind each key with a
        // non-empty label, while plain mode draws bare labels in the default font. Null keys are
        // skipped.
        FontRenderer chosenFont;
        if (isNonZero(Settings.styledUi ? 1 : 0)) {
            chosenFont = FontRenderer.styledFont;
        } else {
            chosenFont = FontRenderer.defaultFont;
        }
        FontRenderer font = chosenFont;
        // Label baseline nudge, 3 when styled and 1 when plain; with screenHeight 320 and
        // rowHeight 20 a plain label sits at 320-20+4+1 = 305 and a styled one at 307.
        int offset = isNonZero(Settings.styledUi ? 1 : 0) ? constants[0] : constants[1];
        if (isZero(Settings.styledUi ? 1 : 0)) {
            if (isNotNull(left)) {
                font.drawString(g, left.text, constants[2], (Settings.screenHeight - GameScreen.rowHeight) + constants[3] + offset, constants[4]);
            }
            if (isNotNull(middle)) {
                font.drawString(g, middle.text, Settings.centerX, (Settings.screenHeight - GameScreen.rowHeight) + constants[3] + offset, constants[5]);
            }
            if (isNotNull(right)) {
                // In plain mode a right key with an image shows the image instead of its text, at
                // screenWidth-5, screenHeight-11.
                if (isNotNull(right.image)) {
                    g.drawScaledImage(right.image, Settings.screenWidth - constants[2], Settings.screenHeight - constants[6], constants[7]);
                } else {
                    font.drawString(g, right.text, Settings.screenWidth - constants[2], (Settings.screenHeight - GameScreen.rowHeight) + constants[3] + offset, constants[1]);
                }
            }
        } else {
            // A styled key whose label measures zero pixels wide is hidden entirely, button image
            // included.
            if (isNotNull(left) && isPositive(font.stringWidth(left.text))) {
                // A sprite with positive x and y draws itself at its own position; otherwise the
                // default button slot is used.
                if (isPositive(left.x) && isPositive(left.y)) {
                    left.draw(g);
                } else if (isZero(GameScreen.hitZone)) {
                    g.drawScaledImage(Assets.softKeyPressedImage, constants[1], Settings.screenHeight - GameScreen.rowHeight + constants[1], constants[4]);
                    font.drawString(g, left.text, constants[8], (Settings.screenHeight - GameScreen.rowHeight) + constants[3] + offset, constants[5]);
                } else {
                    g.drawScaledImage(Assets.softKeyImage, constants[1], Settings.screenHeight - GameScreen.rowHeight + constants[1], constants[4]);
                    font.drawString(g, left.text, constants[8], (Settings.screenHeight - GameScreen.rowHeight) + constants[3] + offset, constants[5]);
                }
            }
            if (isNotNull(middle) && isPositive(font.stringWidth(middle.text))) {
                if (isPositive(middle.x) && isPositive(middle.y)) {
                    middle.draw(g);
                } else if (isEqual(GameScreen.hitZone, constants[1])) {
                    // The middle button image starts 35 left of centerX, while its label is drawn
                    // at centerX itself.
                    g.drawScaledImage(Assets.softKeyPressedImage, Settings.centerX - constants[8], Settings.screenHeight - GameScreen.rowHeight + constants[1], constants[4]);
                    font.drawString(g, middle.text, Settings.centerX, (Settings.screenHeight - GameScreen.rowHeight) + constants[3] + offset, constants[5]);
                } else {
                    g.drawScaledImage(Assets.softKeyImage, Settings.centerX - constants[8], Settings.screenHeight - GameScreen.rowHeight + constants[1], constants[4]);
                    font.drawString(g, middle.text, Settings.centerX, (Settings.screenHeight - GameScreen.rowHeight) + constants[3] + offset, constants[5]);
                }
            }
            if (isNotNull(right) && isPositive(font.stringWidth(right.text))) {
                // This test is the inverse of the left and middle ones: the fallback button is
                // drawn and the method returns, so right.draw runs only when x and y are both
                // positive.
                if (!isPositive(right.x) || !isPositive(right.y)) {
                    if (isEqual(GameScreen.hitZone, constants[5])) {
                        // Right button image at screenWidth-71 and label at screenWidth-35; a
                        // width of 240 gives 169 and 205.
                        g.drawScaledImage(Assets.softKeyPressedImage, Settings.screenWidth - constants[9], Settings.screenHeight - GameScreen.rowHeight + constants[1], constants[4]);
                        font.drawString(g, right.text, Settings.screenWidth - constants[8], (Settings.screenHeight - GameScreen.rowHeight) + constants[3] + offset, constants[5]);
                        return;
                    }
                    g.drawScaledImage(Assets.softKeyImage, Settings.screenWidth - constants[9], Settings.screenHeight - GameScreen.rowHeight + constants[1], constants[4]);
                    font.drawString(g, right.text, Settings.screenWidth - constants[8], (Settings.screenHeight - GameScreen.rowHeight) + constants[3] + offset, constants[5]);
                    return;
                }
                right.draw(g);
            }
        }
    }

    /**
     * Draws one tab from tabStripImage tiles, then clips to its inner area and writes the label;
     * the clip is not restored on return.
     */
    public static void drawClippedTab(ScaledGraphics g, boolean selected, int x, int y, int width, int height, int textX, int textY, String text) {
        g.setColor(constants[4]);
        // Selected tiles use region offsets 81, 135 and 108, unselected ones 0, 54 and 27; each
        // tile uses 29 and 27 as its region size.
        if (isNonZero(selected ? 1 : 0)) {
            g.drawScaledRegion(Assets.tabStripImage, constants[4], constants[11], constants[12], constants[13], constants[4], x, y, constants[4]);
            g.drawScaledRegion(Assets.tabStripImage, constants[4], constants[14], constants[12], constants[13], constants[4], (x + width) - constants[12], y, constants[4]);
            g.drawScaledRegion(Assets.tabStripImage, constants[4], constants[15], constants[12], constants[13], constants[4], (x + width) - constants[16], y, constants[4]);
            // Fills the span between the end pieces with (width-58)/29 tiles starting at x+29 in
            // steps of 29, so width 145 gives 3 tiles at x+29, x+58 and x+87, and any width under
            // 87 gives none.
            for (int i = constants[4]; isLessThan(i, ((width - constants[16]) / constants[12]) + 0); i++) {
                g.drawScaledRegion(Assets.tabStripImage, constants[4], constants[15], constants[12], constants[13], constants[4], x + constants[12] + (i * constants[12]), y, constants[4]);
            }
        } else {
            g.drawScaledRegion(Assets.tabStripImage, constants[4], constants[4], constants[12], constants[13], constants[4], x, y, constants[4]);
            g.drawScaledRegion(Assets.tabStripImage, constants[4], constants[17], constants[12], constants[13], constants[4], (x + width) - constants[12], y, constants[4]);
            g.drawScaledRegion(Assets.tabStripImage, constants[4], constants[13], constants[12], constants[13], constants[4], (x + width) - constants[16], y, constants[4]);
            for (int i = constants[4]; isLessThan(i, ((width - constants[16]) / constants[12]) + 0); i++) {
                g.drawScaledRegion(Assets.tabStripImage, constants[4], constants[13], constants[12], constants[13], constants[4], x + constants[12] + (i * constants[12]), y, constants[4]);
            }
        }
        // The clip starts 3 right of and 1 below the tab and is 4 narrower and 4 shorter, so a 100
        // by 30 tab at (10,5) clips to (13,6,96,26).
        g.setScaledClip(x + constants[0], y + constants[1], width - constants[3], height - constants[3]);
        FontRenderer.defaultFont.drawString(g, text, textX, textY, constants[4]);
    }

    public static void drawSoftKeyBar(ScaledGraphics g) {
        // In styled mode this method draws nothing.
        if (isZero(Settings.styledUi ? 1 : 0)) {
            g.setColor(constants[4]);
            // A black band 25 high starting at screenHeight-24, then a one-pixel 0x888888 line at
            // screenHeight-23; with a height of 320 these fall at 296 and 297.
            g.fillScaledRect(constants[4], Settings.screenHeight - softKeyBarHeight, Settings.screenWidth, softKeyBarHeight + constants[1]);
            g.setColor(constants[10]);
            g.fillScaledRect(constants[4], Settings.screenHeight - (softKeyBarHeight - constants[1]), Settings.screenWidth, constants[1]);
        }
    }

    public static void fillSelectedPanel(int x, int y, int width, int height, ScaledGraphics g) {
        g.setColor(selectedPanelColor);
        g.fillScaledRect(x, y, width, height);
    }

    /**
     * Fills with panelColor, then draws the same outlines and corner art as drawFrame.
     */
    public static void drawPanel(int x, int y, int width, int height, ScaledGraphics g) {
        g.setColor(panelColor);
        g.fillScaledRect(x, y, width, height);
        // Three outlines from the outside in: black at (x-2,y-2) spanning width+3, 0xD4D4D4 at
        // (x-1,y-1) spanning width+1, and 0x574949 at (x,y) spanning width-1.
        g.setColor(constants[4]);
        g.drawScaledRect(x - constants[5], y - constants[5], width + constants[0], height + constants[0]);
        g.setColor(constants[19]);
        g.drawScaledRect(x - constants[1], y - constants[1], width + constants[1], height + constants[1]);
        g.setColor(constants[20]);
        g.drawScaledRect(x, y, width - constants[1], height - constants[1]);
        // Styled mode adds frameImages[0] at the top left and its cornerWidth by cornerHeight
        // region with arguments 2, 1 and 3 at the other corners. For x 10, y 20, width 100 and
        // height 50 these land at (6,17), (114,17), (6,73) and (114,73), with frameImages[1] at
        // (60,16).
        if (isNonZero(Settings.styledUi ? 1 : 0)) {
            g.drawScaledImage(Settings.frameImages[constants[4]], x - constants[3], y - constants[0], constants[18]);
            g.drawScaledRegion(Settings.frameImages[constants[4]], constants[4], constants[4], Settings.cornerWidth, Settings.cornerHeight, constants[5], x + width + constants[3], y - constants[0], GameTables.anchorTopRight);
            g.drawScaledRegion(Settings.frameImages[constants[4]], constants[4], constants[4], Settings.cornerWidth, Settings.cornerHeight, constants[1], x - constants[3], y + height + constants[0], GameTables.anchorBottomLeft);
            g.drawScaledRegion(Settings.frameImages[constants[4]], constants[4], constants[4], Settings.cornerWidth, Settings.cornerHeight, constants[0], x + width + constants[3], y + height + constants[0], GameTables.anchorBottomRight);
            g.drawScaledImage(Settings.frameImages[constants[1]], x + (width / constants[5]), y - constants[3], GameTables.anchorTopCenter);
        }
    }

    /**
     * The border-only counterpart of drawPanel: it runs the same outline and corner steps without
     * a fill, so the inside keeps whatever was drawn there before.
     */
    public static void drawFrame(int x, int y, int width, int height, ScaledGraphics g) {
        g.setColor(constants[4]);
        g.drawScaledRect(x - constants[5], y - constants[5], width + constants[0], height + constants[0]);
        g.setColor(constants[19]);
        g.drawScaledRect(x - constants[1], y - constants[1], width + constants[1], height + constants[1]);
        g.setColor(constants[20]);
        g.drawScaledRect(x, y, width - constants[1], height - constants[1]);
        if (isNonZero(Settings.styledUi ? 1 : 0)) {
            g.drawScaledImage(Settings.frameImages[constants[4]], x - constants[3], y - constants[0], constants[18]);
            g.drawScaledRegion(Settings.frameImages[constants[4]], constants[4], constants[4], Settings.cornerWidth, Settings.cornerHeight, constants[5], x + width + constants[3], y - constants[0], GameTables.anchorTopRight);
            g.drawScaledRegion(Settings.frameImages[constants[4]], constants[4], constants[4], Settings.cornerWidth, Settings.cornerHeight, constants[1], x - constants[3], y + height + constants[0], GameTables.anchorBottomLeft);
            g.drawScaledRegion(Settings.frameImages[constants[4]], constants[4], constants[4], Settings.cornerWidth, Settings.cornerHeight, constants[0], x + width + constants[3], y + height + constants[0], GameTables.anchorBottomRight);
            g.drawScaledImage(Settings.frameImages[constants[1]], x + (width / constants[5]), y - constants[3], GameTables.anchorTopCenter);
        }
    }

    /**
     * Each string is drawn at x+width/2 with argument 2, one font height below the previous one.
     */
    public static void drawTextPanel(ScaledGraphics g, int x, int y, int width, int height, String[] lines) {
        drawPanel(x, y, width, height, g);
        // The first line sits at y+20 minus the font height, so y 40 with a font height of 12 puts
        // lines at 48, 60 and 72. The line count is not checked against the panel height, and a
        // null array throws at lines.length.
        int lineY = (y + constants[18]) - FontRenderer.defaultFont.getHeight();
        for (int i = constants[4]; isLessThan(i, lines.length); i++) {
            FontRenderer.defaultFont.drawString(g, lines[i], x + (width / constants[5]), lineY, constants[5]);
            lineY += FontRenderer.defaultFont.getHeight();
        }
    }

    /**
     * Uses the same tile layout as drawClippedTab but sets no clip, so the label is not cut to the
     * tab.
     */
    public static void drawTab(ScaledGraphics g, boolean selected, int x, int y, int width, int textX, int textY, String text) {
        g.setColor(constants[4]);
        if (isNonZero(selected ? 1 : 0)) {
            g.drawScaledRegion(Assets.tabStripImage, constants[4], constants[11], constants[12], constants[13], constants[4], x, y, constants[4]);
            g.drawScaledRegion(Assets.tabStripImage, constants[4], constants[14], constants[12], constants[13], constants[4], (x + width) - constants[12], y, constants[4]);
            g.drawScaledRegion(Assets.tabStripImage, constants[4], constants[15], constants[12], constants[13], constants[4], (x + width) - constants[16], y, constants[4]);
            for (int i = constants[4]; isLessThan(i, ((width - constants[16]) / constants[12]) + 0); i++) {
                g.drawScaledRegion(Assets.tabStripImage, constants[4], constants[15], constants[12], constants[13], constants[4], x + constants[12] + (i * constants[12]), y, constants[4]);
            }
        } else {
            g.drawScaledRegion(Assets.tabStripImage, constants[4], constants[4], constants[12], constants[13], constants[4], x, y, constants[4]);
            g.drawScaledRegion(Assets.tabStripImage, constants[4], constants[17], constants[12], constants[13], constants[4], (x + width) - constants[12], y, constants[4]);
            g.drawScaledRegion(Assets.tabStripImage, constants[4], constants[13], constants[12], constants[13], constants[4], (x + width) - constants[16], y, constants[4]);
            for (int i = constants[4]; isLessThan(i, ((width - constants[16]) / constants[12]) + 0); i++) {
                g.drawScaledRegion(Assets.tabStripImage, constants[4], constants[13], constants[12], constants[13], constants[4], x + constants[12] + (i * constants[12]), y, constants[4]);
            }
        }
        FontRenderer.defaultFont.drawString(g, text, textX, textY, constants[4]);
    }

    /**
     * Every reader in this class uses fixed indices, so inserting or moving an entry shifts
     * everything after it; entries 21 to 25 are the public colors and 26 is the bar height.
     */
    private static void initConstants() {
        constants = new int[]{3, 1, 5, 4, 0, 2, 11, 10, 35, 71, 0x888888, 81, 29, 27, 135, 108, 58, 54, 20, 0xD4D4D4, 0x574949, 0x642200, 0x923200, 0x3C1400, 0xE84F00, 0xFFFFFF, 24};
    }

    public static void clears() {
    }

    private static boolean isPositive(int i) {
        return i > 0;
    }

    /**
     * The table must be built before the field copies below read it; the static initializer calls
     * this once when the class loads.
     */
    public static void cinitclone() {
        initConstants();
        panelColor = constants[21];
        selectedPanelColor = constants[22];
        shadowColor = constants[23];
        accentColor = constants[24];
        lightColor = constants[25];
        softKeyBarHeight = constants[26];
    }

    private static boolean isZero(int i) {
        return i == 0;
    }

    private static boolean isNotNull(Object obj) {
        return obj != null;
    }

    private static boolean isEqual(int i, int i2) {
        return i == i2;
    }

    private static boolean isLessThan(int i, int i2) {
        return i < i2;
    }

    private static boolean isNonZero(int i) {
        return i != 0;
    }
}
