/*
 * Text dialog anchored to the bottom of the screen. setContent wraps a message to the screen
 * width, places up to three button widgets and sizes the frame. draw paints the frame, an optional
 * indicator and the centred lines before the children, and update runs a countdown that ends in
 * one repaint. The left margin is chosen once in the constructor and feeds both the wrap width and
 * the frame width.
 */
package app.game;

public final class TextDialog2 extends ChildGroup
{
    private int left;
    private int height;
    private String[] lines;
    public int timer;
    public boolean active;
    private static int[] constants17;

    /**
     * Counts timer down by one per update and, on reaching 1, repaints and jumps to 0. A timer of
     * 3 therefore repaints on the second call, while a timer of 1 just drops to 0 without
     * repainting.
     */
    public final void update() {
        if (isPositive(this.timer)) {
            this.timer -= constants17[3];
            if (equals(this.timer, constants17[3])) {
                Screen.invalidate();
                this.timer = constants17[11];
            }
        }
        super.update();
    }

    public static void clears() {}

    public static void cinitclone() {
        initConstants();
    }

    /**
     * The values used below are [0]=30, [1]=176, [2]=10, [3]=1, [4]=40, [5]=2, [6]=35, [7]=26,
     * [8]=115, [9]=45, [10]=80, [11]=0, [12]=5, [13]=20, [14]=38 and [15]=12.
     */
    private static void initConstants() {
        (constants17 = new int[16])[0] = (0x10 ^ 0xe);
        constants17[1] = (0x65 ^ 0x75) + (0x91 ^ 0xa7) - (0x5e ^ 0x79) + (10 + 27 - -27 + 81);
        constants17[2] = (0x25 ^ 0x2F);
        constants17[3] = " ".length();
        constants17[4] = 0x1b ^ 0x20 ^ (0x3b ^ 0x28);
        constants17[5] = "  ".length();
        constants17[6] = 4 ^ 0x27;
        constants17[7] = 0x77 ^ 0x6d;
        constants17[8] = 9 ^ 0x7a;
        constants17[9] = 83 + 116 - 117 + 58 ^ 154 + 82 - 187 + 112;
        constants17[10] = 0x1a ^ 0x4f ^ (0x2f ^ 0x2a);
        constants17[11] = (0xa ^ 0x48) & ~(0xf4 ^ 0xb6);
        constants17[12] = 147 + 130 - 211 + 84 ^ 52 + 0 - 49 + 144;
        constants17[13] = 81 + 99 - 83 + 68 ^ 91 + 99 - 168 + 155;
        constants17[14] = 0x78 ^ 0x16 ^ (0x14 ^ 0x5c);
        constants17[15] = 0x13 ^ 0x1f;
    }

    public final void draw(final ScaledGraphics scaledGraphics) {
        // The frame's bottom sits 38 pixels above the screen bottom, and its width leaves the left
        // margin free on both sides.
        final int top = Screen.height - this.height - constants17[14];
        PanelDrawer.drawFrame(this.left, top, Screen.width - (this.left << constants17[3]), this.height, scaledGraphics);
        // Starts the text block vertically centred in the frame, 2 pixels higher. An active dialog
        // shifts it down 8 and draws the indicator 12 pixels above the first line.
        int i = top + (this.height - this.lines.length * FontRenderer.regular.getHeight()) / constants17[5] - constants17[5];
        if (isNonZero8(this.active ? 1 : 0)) {
            i += 8;
            Screen.drawIndicator(Screen.centerX, i - constants17[15], scaledGraphics);
        }
        int j = constants17[11];
        "".length();
        if ("  ".length() == 0) {
            throw null;
        }
        while (isLess(j, this.lines.length)) {
            FontRenderer.regular.drawString(scaledGraphics, this.lines[j], Screen.centerX, i, constants17[5]);
            ++j;
            i += FontRenderer.regular.getHeight();
        }
        super.draw(scaledGraphics);
    }

    private static boolean isNonZero8(final int value) {
        return value != 0;
    }

    public final void show() {
        this.setContent(Assets.dialogText, null, null, null);
        Screen.activeDialog = this;
    }

    public final void setContent(final String s, final Widget primary, final Widget secondary, final Widget tertiary) {
        // The wrap width leaves both margins plus 40 pixels, so a 240-wide screen with a margin of
        // 30 gives the text 140 pixels.
        this.lines = FontRenderer.regular.wrap(s, Screen.width - ((this.left << constants17[3]) + constants17[4]));
        this.primary = primary;
        this.secondary = secondary;
        this.tertiary = tertiary;
        // With a secondary widget, primary, secondary and tertiary sit at centre -115, -35 and
        // +45. Without one, primary and tertiary sit at centre -80 and +10. All of them share y =
        // screen height - 26.
        if (isNotNull14(secondary)) {
            this.secondary.x = Screen.width / constants17[5] - constants17[6];
            this.secondary.y = Screen.height - constants17[7];
            if (isNotNull14(primary)) {
                this.primary.x = Screen.width / constants17[5] - constants17[8];
                this.primary.y = Screen.height - constants17[7];
            }
            if (isNotNull14(tertiary)) {
                this.tertiary.x = Screen.width / constants17[5] + constants17[9];
                this.tertiary.y = Screen.height - constants17[7];
                "".length();
                if (-" ".length() > 0) {
                    throw null;
                }
            }
        }
        else {
            if (isNotNull14(primary)) {
                this.primary.x = Screen.width / constants17[5] - constants17[10];
                this.primary.y = Screen.height - constants17[7];
            }
            if (isNotNull14(tertiary)) {
                this.tertiary.x = Screen.width / constants17[5] + constants17[2];
                this.tertiary.y = Screen.height - constants17[7];
            }
        }
        this.active = (constants17[11] != 0);
        "".length();
        // Fewer than 5 lines keep the fixed height of 80, while 6 lines in a 14-pixel font give
        // 6*14+20 = 104.
        this.height = constants17[10];
        if (isGreaterOrEqual(this.lines.length, constants17[12])) {
            this.height = this.lines.length * FontRenderer.regular.getHeight() + constants17[13];
        }
    }

    private static boolean isGreaterOrEqual(final int a, final int b) {
        return a >= b;
    }

    private static boolean isNotNull14(final Object o) {
        return o != null;
    }

    private static boolean equals(final int a, final int b) {
        return a == b;
    }

    public TextDialog2() {
        // Screens 176 pixels wide or narrower get a 10-pixel margin instead of 30.
        this.left = constants17[0];
        if (isLessOrEqual(Screen.width, constants17[1])) {
            this.left = constants17[2];
        }
    }

    private static boolean isLessOrEqual(final int a, final int b) {
        return a <= b;
    }

    private static boolean isLess(final int a, final int b) {
        return a < b;
    }

    private static boolean isPositive(final int value) {
        return value > 0;
    }

    static {
        Static.regClass(75);
        cinitclone();
    }
}
