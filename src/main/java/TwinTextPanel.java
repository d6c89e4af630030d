/**
 * Lets the user fill two captioned CharPanel fields under a block of wrapped text, and only the
 * focused field gets keys and updates. setTexts must run before init: it measures the captions,
 * sets the indent and lays out both fields, and init wraps the text with that indent. init also
 * clears and limits both fields, stores the buttons and makes this panel Clock.activePanel. On
 * each update, focus comes from keys or a pointer tap, the right button becomes the focused
 * field's action button, and all three buttons are placed again.
 */
public final class TwinTextPanel extends ChildGroup implements Clickable {

    static {
        Static.regClass(76);
        cinitclone();
    }

    public final void draw(ScaledGraphics g) {
        // The text block rises with the line count: with 2 lines it starts 85 + 26 pixels above
        // the bottom bar and is 80 + 26 = 106 pixels tall.
        FrameRenderer.drawTextLines(g, indent, Clock.screenHeight - constants[11] - MenuScreen.bottomBarHeight - lineCount * constants[12], Clock.screenWidth - (indent << constants[8]), constants[13] + lineCount * constants[12], lines);
        Fonts.main.drawString(g, topLabel.caption + ": ", topLabel.x - labelWidth - constants[14], topLabel.y + constants[14], constants[2]);
        topLabel.draw(g);
        // Resets the clip to the full screen, so the bottom caption and field can draw anywhere,
        // whatever clip was in force after the top field.
        g.setClip(constants[2], constants[2], Clock.screenWidth, Clock.screenHeight);
        Fonts.main.drawString(g, bottomLabel.caption + ": ", bottomLabel.x - labelWidth - constants[14], bottomLabel.y + constants[14], constants[2]);
        bottomLabel.draw(g);
        super.draw(g);
    }

    public final void setTexts(String topText, String bottomText) {
        // labelWidth is the wider of the two captions, so both fields start at the same x in one
        // column.
        labelWidth = Fonts.main.stringWidth(topText) > Fonts.main.stringWidth(bottomText) ? Fonts.main.stringWidth(topText) : Fonts.main.stringWidth(bottomText);
        indent = constants[1];
        focusIndex = constants[2];
        if (lessOrEqual(Clock.screenWidth, constants[3])) {
            indent = constants[4];
        }
        // Each field starts indent + labelWidth + 10 from the left; the top field is placed one
        // line height plus 7 pixels above the bottom one.
        topLabel.x = indent + labelWidth + constants[4];
        topLabel.y = Clock.screenHeight - constants[5] * MenuScreen.lineHeight - constants[6];
        topLabel.width = Clock.screenWidth - constants[5] * indent - labelWidth - constants[7];
        topLabel.height = MenuScreen.lineHeight + constants[5];
        // Only the top field's flag is set here, to match focusIndex 0; update sets both flags on
        // every frame.
        topLabel.focused = constants[8] != 0;
        topLabel.caption = topText;
        bottomLabel.x = indent + labelWidth + constants[4];
        bottomLabel.y = Clock.screenHeight - MenuScreen.lineHeight - constants[9];
        bottomLabel.width = Clock.screenWidth - constants[5] * indent - labelWidth - constants[7];
        bottomLabel.height = MenuScreen.lineHeight + constants[5];
        bottomLabel.caption = bottomText;
        rightButton = topLabel.actionButton;
    }

    public final void setIndex(int index) {
        // focusIndex is 0 for the top field and 1 for the bottom one.
        if (isZero(focusIndex)) {
            topLabel.handleKey(index);
        } else {
            bottomLabel.handleKey(index);
        }
        super.setIndex(index);
    }

    public CharPanel topLabel;
    public CharPanel bottomLabel;
    private int indent;
    private int focusIndex;
    private String[] lines;
    private int lineCount;
    private int labelWidth;
    private static int[] constants;

    public final void update() {
        // keys[2] focuses the top field, keys[8] the bottom one
        if (isNonZero(Clock.keys[constants[5]] ? 1 : 0)) {
            focusIndex = constants[2];
        }
        if (isNonZero(Clock.keys[constants[15]] ? 1 : 0)) {
            focusIndex = constants[8];
        }
        // Only the focused field is updated, so the other field takes no input this frame.
        if (isZero(focusIndex)) {
            topLabel.focused = constants[8] != 0;
            bottomLabel.focused = constants[2] != 0;
            rightButton = topLabel.actionButton;
            topLabel.update();
        } else {
            topLabel.focused = constants[2] != 0;
            bottomLabel.focused = constants[8] != 0;
            rightButton = bottomLabel.actionButton;
            bottomLabel.update();
        }
        // The & needs all three pointer flags to be true. A tap sets focusIndex after the flags
        // above are set, so the change shows on the next update. If the point falls in both
        // rectangles, the bottom field wins.
        if ((isNonZero(Clock.pointerEnabled ? 1 : 0)) & (isNonZero(Clock.pointerPressed ? 1 : 0)) & (isNonZero(Clock.pointerReleased ? 1 : 0))) {
            if (isNonZero(Clock.isPointerIn(topLabel.x, topLabel.y, topLabel.width, topLabel.height) ? 1 : 0)) {
                focusIndex = constants[2];
            }
            if (isNonZero(Clock.isPointerIn(bottomLabel.x, bottomLabel.y, bottomLabel.width, bottomLabel.height) ? 1 : 0)) {
                focusIndex = constants[8];
            }
        }
        // Placed again on each frame because rightButton may have just changed.
        if (isNotNull(leftButton)) {
            leftButton.x = Clock.screenWidth / constants[5] - constants[16];
            leftButton.y = Clock.screenHeight - constants[17];
        }
        if (isNotNull(centerButton)) {
            centerButton.x = Clock.screenWidth / constants[5] - constants[18];
            centerButton.y = Clock.screenHeight - constants[17];
        }
        if (isNotNull(rightButton)) {
            rightButton.x = Clock.screenWidth / constants[5] + constants[19];
            rightButton.y = Clock.screenHeight - constants[17];
        }
        super.update();
    }

    public final void init(String text, MenuItem textView, MenuItem center, int topLabelIntValue, int bottomLabelIntValue) {
        topLabel.setText("");
        topLabel.setMaxLength(topLabelIntValue);
        bottomLabel.setText("");
        bottomLabel.setMaxLength(bottomLabelIntValue);
        // The wrap width is the screen minus three times the indent from setTexts; if setTexts has
        // not run, indent is still 0.
        lines = Fonts.main.splitLines(text, Clock.screenWidth - indent * constants[10]);
        lineCount = Fonts.main.wrap(text, Clock.screenWidth - indent * constants[10]).size();
        leftButton = textView;
        centerButton = center;
        Clock.activePanel = this;
    }

    public final void handleValue(int type, Object value) {
    }

    public TwinTextPanel() {
        // the created item is not kept
        new MenuItem("", constants[0], null);
        topLabel = new CharPanel();
        bottomLabel = new CharPanel();
    }

    private static boolean lessOrEqual(int left, int right) {
        return left <= right;
    }

    private static boolean isNonZero(int value) {
        return value != 0;
    }

    private static boolean isZero(int value) {
        return value == 0;
    }

    private static boolean isNotNull(Object value) {
        return value != null;
    }

    private static void initConstants() {
        constants = new int[20];
        constants[0] = -(~0x1368 & 0x736e) & (~0x1c00 & 0x7fed);
        constants[1] = 0x82 ^ 0xaa;
        constants[2] = " ".length() & (-" ".length() ^ -" ".length());
        constants[3] = 176;
        constants[4] = 10;
        constants[5] = "  ".length();
        constants[6] = 50;
        constants[7] = 20;
        constants[8] = " ".length();
        constants[9] = 43;
        constants[10] = 3;
        constants[11] = 85;
        constants[12] = 13;
        constants[13] = 80;
        constants[14] = 5;
        constants[15] = 8;
        constants[16] = 160;
        constants[17] = 26;
        constants[18] = 35;
        constants[19] = 88;
    }

    public static void clears() {
    }

    public static void cinitclone() {
        initConstants();
    }
}
