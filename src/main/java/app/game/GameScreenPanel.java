/*
 * Shows a two-row language picker. show() sizes and centres the panel, sets the background and the
 * soft-key widgets, and picks the starting row. paint() draws a backdrop, a framed panel with a
 * title pill, and one row per language name, highlighting selectedIndex. updateKeys() switches
 * rows on keys or taps, and event 1000 stores the chosen language, reloads the assets, saves the
 * preferences and opens the main screen. show() must run before paint() or updateKeys(), because
 * it sets the panel bounds and the widgets.
 */
package app.game;

public final class GameScreenPanel extends Screen2 implements EventCallback {
    /**
     * Panel bounds; set only in show().
     */
    private int y;
    private int height;
    private int width;
    private int x;
    /**
     * -1 means no row is chosen; touch devices start there, key devices start at row 0.
     */
    private int selectedIndex;
    private static int[] constants;

    static {
        Static.regClass(159);
        cinitclone();
    }

    public GameScreenPanel() {
        this.selectedIndex = constants[0];
    }

    public static void cinitclone() {
        initTable();
    }

    public static void clears() {
    }

    public final void paint(ScaledGraphics graphics) {
        String[] names;
        int top;
        graphics.setColor(constants[2]);
        // Clears the whole screen with colour 0 before the scrolling background is drawn.
        graphics.fillScaledRect(constants[2], constants[2], Screen.width, Screen.height);
        Screen.paintBackground(graphics);
        PanelDrawer.drawFrame(this.x, this.y, this.width, this.height, graphics);
        graphics.setColor(PanelDrawer.lineHeight);
        // The pill is the title width plus 22 wide, starting 12 left of the title's half-width.
        // Example: title width 100 and centerX 120 give x=58 and width 122.
        graphics.fillRoundRect(Screen.centerX - (FontRenderer.titleFont.stringWidth(Assets.languageTitle) / constants[1]) - constants[22],
                this.y + constants[23], FontRenderer.titleFont.stringWidth(Assets.languageTitle) + constants[24], constants[25], constants[4],
                constants[4]);
        graphics.setColor(PanelDrawer.borderColor);
        graphics.drawRoundRect(Screen.centerX - (FontRenderer.titleFont.stringWidth(Assets.languageTitle) / constants[1]) - constants[22],
                this.y + constants[23], FontRenderer.titleFont.stringWidth(Assets.languageTitle) + constants[24], constants[25], constants[4],
                constants[4]);
        FontRenderer.titleFont.drawString(graphics, Assets.languageTitle, Screen.centerX, this.y + constants[22], constants[1]);
        names = Assets.languageNames;
        // Rows start 50 below the panel top and sit 35 apart, each 28 tall, inset 10 from the left
        // and width-20 wide. Example: y=73 puts row 1 at 158.
        top = this.y + constants[26];
        int i = constants[2];
        while (i < names.length) {
            graphics.setColor(PanelDrawer.lineHeight);
            graphics.fillScaledRect(this.x + constants[15], top + (i * constants[19]),
                    this.width - constants[27], constants[28]);
            graphics.setColor(constants[29]);
            graphics.drawRect(this.x + constants[15], top + (i * constants[19]), this.width - constants[27],
                    constants[28]);
            // The chosen row is filled with the border colour over the normal fill and outlined in
            // a second colour.
            if (eq(i, this.selectedIndex)) {
                graphics.setColor(PanelDrawer.borderColor);
                graphics.fillScaledRect(this.x + constants[15], top + (i * constants[19]),
                        this.width - constants[27], constants[28]);
                graphics.setColor(constants[30]);
                graphics.drawRect(this.x + constants[15], top + (i * constants[19]), this.width - constants[27],
                        constants[28]);
            }
            // Each label is centred on the panel's middle, 8 below its row's top.
            FontRenderer.normalFont.drawString(graphics, names[i], this.x + (this.width / constants[1]),
                    top + (i * constants[19]) + constants[31], constants[1]);
            i++;
        }
        super.paint(graphics);
        // The soft-key widgets are drawn last so they sit over the panel.
        PanelDrawer.drawItemSlots(graphics, leftItem, centerItem, rightItem);
    }

    public final void onShowEmpty() {
        // Moves the background scroll 1 step per call and wraps to 100 once it passes 100 +
        // 3*width. Example: width 240 wraps after 820.
        if ((GameState.backgroundScroll = GameState.backgroundScroll + constants[6]) > (constants[7] + (Screen.width * constants[32]))) {
            GameState.backgroundScroll = constants[7];
        }
        super.onShowEmpty();
    }

    public final void onEvent(int eventId, Object data) {
        switch (eventId) {
            case 1000:
                Screen.activeDialog = null;
                int language;
                // Row 0 gives language 0; any other value, including -1, gives language 1.
                if (isZero(this.selectedIndex)) {
                    language = constants[2];
                } else {
                    language = constants[6];
                }
                Assets.languageIndex = language;
                // The index is stored before the assets reload, and the save follows the load.
                Prefs.putInt("indLanguage", Assets.languageIndex);
                Assets.load();
                Prefs.save();
                Screen.rebuildMenus();
                Screen.mainScreen.show();
                break;
            default:
                break;
        }
    }

    private static boolean isZero(int value) {
        return value == 0;
    }

    private static boolean isNotNull(Object value) {
        return value != null;
    }

    public final void show() {
        GameState.viewHeight = Screen.height;
        // Layout mode 2 uses background 0; any other mode uses the id chosen by the previous
        // show().
        if (eq(Screen.layoutMode, constants[1])) {
            Screen.setBackground(constants[2]);
        } else {
            Screen.setBackground(GameConfig.backgroundId);
        }
        super.show();
        if (isNotNull(GameState.overlay)) {
            GameState.overlay = null;
        }
        // The clock modulo 9 gives 0 to 8, and 5 or 6 become 4, so the id saved for the next
        // show() is one of 0 to 4, 7 or 8.
        GameConfig.backgroundId = (byte) ((int) (System.currentTimeMillis() % 9L));
        if (!notEq(GameConfig.backgroundId, constants[3]) || eq(GameConfig.backgroundId, constants[4])) {
            GameConfig.backgroundId = (byte) constants[5];
        }
        GameState.setSuspended(constants[6] != 0);
        GameState.backgroundScroll = constants[7];
        // The default panel is 170x175; a screen exactly 128 wide or at most 208 tall gets
        // 126x160.
        this.width = constants[8];
        this.height = constants[9];
        if (!notEq(Screen.width, constants[10]) || lessOrEq(Screen.height, constants[11])) {
            this.width = constants[12];
            this.height = constants[13];
        }
        // Centred by halving both sizes. Example: a 240x320 screen gives x=35 and y=73, and
        // screens up to 250 tall move up another 10.
        this.x = (Screen.width / constants[1]) - (this.width / constants[1]);
        this.y = (Screen.height / constants[1]) - (this.height / constants[1]);
        if (lessOrEq(Screen.height, constants[14])) {
            this.y -= constants[15];
        }
        String label;
        // Touch devices get an empty centre label, since a tap on a row fires the event directly.
        if (nonZero(Screen.isTouch ? 1 : 0)) {
            label = "";
        } else {
            label = Assets.selectLabel;
        }
        this.centerItem = new Widget(label, this, constants[16], null);
        // The exit widget sends 8885 to the shared screen listener, not to this panel.
        this.rightItem = new Widget(Assets.exitLabel, Screen.listener, constants[17], null);
        this.selectedIndex = constants[0];
        if (isZero(Screen.isTouch ? 1 : 0)) {
            this.selectedIndex = constants[2];
        }
        // On touch screens at least 320 wide, the two widgets go 35 left and 88 right of centre,
        // 26 above the bottom.
        if (nonZero(Screen.isTouch ? 1 : 0) && greaterOrEq(Screen.width, constants[18])) {
            this.centerItem.x = (Screen.width / constants[1]) - constants[19];
            this.rightItem.x = (Screen.width / constants[1]) + constants[20];
            this.centerItem.y = this.rightItem.y = Screen.height - constants[21];
        }
    }

    public final void updateKeys() {
        int index;
        // Any of the keys at indices 2, 4, 6 or 8 toggles between rows 0 and 1; from -1 it goes to
        // row 0.
        if (!isZero(Screen.keyPressed[constants[1]] ? 1 : 0) || !isZero(Screen.keyPressed[constants[5]] ? 1 : 0)
                || !isZero(Screen.keyPressed[constants[4]] ? 1 : 0) || nonZero(Screen.keyPressed[constants[31]] ? 1 : 0)) {
            if (isZero(this.selectedIndex)) {
                index = constants[6];
            } else {
                index = constants[2];
            }
            this.selectedIndex = index;
        }
        // A press inside the area starting 45 below the panel top and 70 tall fires event 1000.
        // Only a release also sets the row, for example y=73 and pointerY 160 give (160-118)/35 =
        // 1.
        if (nonZero(Screen.pointerPressed ? 1 : 0) && nonZero(Screen.isPointerIn(this.x + constants[15], this.y + constants[33],
                this.width - constants[15], constants[34]) ? 1 : 0)) {
            if (nonZero(Screen.pointerReleased ? 1 : 0)) {
                this.selectedIndex = (Screen.pointerY - (this.y + constants[33])) / constants[19];
            }
            onEvent(constants[16], null);
        }
        super.updateKeys();
        Screen.clearInput();
    }

    private static boolean nonZero(int value) {
        return value != 0;
    }

    private static boolean eq(int x, int y) {
        return x == y;
    }

    private static boolean greaterOrEq(int x, int y) {
        return x >= y;
    }

    private static boolean notEq(int x, int y) {
        return x != y;
    }

    private static boolean lessOrEq(int x, int y) {
        return x <= y;
    }

    /**
     * Fixed layout sizes, colours, key indices and event ids used by the methods above.
     */
    private static void initTable() {
        constants = new int[35];
        constants[0] = -1;
        constants[1] = 2;
        constants[2] = 0;
        constants[3] = 5;
        constants[4] = 6;
        constants[5] = 4;
        constants[6] = 1;
        constants[7] = 100;
        constants[8] = 170;
        constants[9] = 175;
        constants[10] = 128;
        constants[11] = 208;
        constants[12] = 126;
        constants[13] = 160;
        constants[14] = 250;
        constants[15] = 10;
        constants[16] = 1000;
        constants[17] = 8885;
        constants[18] = 320;
        constants[19] = 35;
        constants[20] = 88;
        constants[21] = 26;
        constants[22] = 12;
        constants[23] = 7;
        constants[24] = 22;
        constants[25] = 24;
        constants[26] = 50;
        constants[27] = 20;
        constants[28] = 28;
        constants[29] = 5720393;
        constants[30] = 11053224;
        constants[31] = 8;
        constants[32] = 3;
        constants[33] = 45;
        constants[34] = 70;
    }
}
