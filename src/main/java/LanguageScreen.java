
/**
 * Shows a two-row language picker over a scrolling background and saves the choice. show() sets up
 * the panel size, centred position, background and the select and back commands; paint() draws the
 * frame, title box and one row per entry of Strings.languageNames; updateKeys() moves the
 * selection by key or pointer and raises event 1000, which handleEvent() turns into a stored
 * language index before moving to Clock.nextScreen. selectedIndex is shared by all three: -1 means
 * no row is highlighted, and any other value is read as row 0 or row 1.
 */
public final class LanguageScreen extends MenuScreen implements Clickable {

    private int offsetX;
    private int offsetY;
    private int width;
    private int height;
    private int selectedIndex;

    /**
     * Starts with -1, so no row is highlighted until show() or a key press sets one.
     */
    public LanguageScreen() {
        this.selectedIndex = constants[0];
    }

    public final void onEnter() {
        // Advances the background scroll by 1 each time, wrapping back to 100 once it passes three
        // screen widths plus 100; on a 240-wide screen the wrap point is 820.
        Game.scrollX += constants[6];
        if (Game.scrollX > constants[32] * Clock.screenWidth + constants[7]) {
            Game.scrollX = constants[7];
        }
        super.onEnter();
    }

    public final void show() {
        Game.backgroundHeight = Clock.screenHeight;
        // Uses the background id picked on the previous show() call, because the new id is only
        // chosen a few lines below.
        if (Clock.backgroundMode == constants[1]) {
            Clock.setBackground(constants[2]);
        } else {
            Clock.setBackground(GameState.backgroundId);
        }
        super.show();
        if (Game.currentPopup != null) {
            Game.currentPopup = null;
        }
        // The current time modulo 9 gives an id from 0 to 8.
        GameState.backgroundId = (byte) (System.currentTimeMillis() % 9L);
        // backgrounds 5 and 6 are replaced by background 4
        if (GameState.backgroundId == constants[3] || GameState.backgroundId == constants[4]) {
            GameState.backgroundId = (byte) constants[5];
        }
        Game.setActive(constants[6] != 0);
        Game.scrollX = constants[7];
        // Panel is 170 by 175 by default, and 126 by 160 on a 128-wide screen or one at most 208
        // high.
        this.width = constants[8];
        this.height = constants[9];
        if (Clock.screenWidth == constants[10] || Clock.screenHeight <= constants[11]) {
            this.width = constants[12];
            this.height = constants[13];
        }
        // Centres the panel: on a 240 by 320 screen with the 170 by 175 panel, offsetX = 120 - 85
        // = 35 and offsetY = 160 - 87 = 73.
        this.offsetX = Clock.screenWidth / constants[1] - this.width / constants[1];
        this.offsetY = Clock.screenHeight / constants[1] - this.height / constants[1];
        // Screens at most 250 high get the panel lifted by 10 pixels.
        if (Clock.screenHeight <= constants[14]) {
            this.offsetY -= constants[15];
        }
        // The centre command routes event 1000 to this screen's handleEvent; in touch mode its
        // label is empty.
        this.centerCommand = new MenuItem(Clock.touchMode ? "" : Strings.selectLabel, this, constants[16], null);
        this.rightCommand = new MenuItem(Strings.backLabel, Clock.mainListener, constants[17], null);
        // Touch mode keeps no row highlighted (-1), while key mode starts on row 0.
        this.selectedIndex = constants[0];
        if (!Clock.touchMode) {
            this.selectedIndex = constants[2];
        }
        // On touch screens at least 320 wide the two commands sit 35 left and 88 right of centre,
        // 26 pixels above the bottom edge.
        if (Clock.touchMode && Clock.screenWidth >= constants[18]) {
            this.centerCommand.x = Clock.screenWidth / constants[1] - constants[19];
            this.rightCommand.x = Clock.screenWidth / constants[1] + constants[20];
            this.centerCommand.y = Clock.screenHeight - constants[21];
            this.rightCommand.y = Clock.screenHeight - constants[21];
        }
    }

    public final void paint(ScaledGraphics g) {
        g.setColor(constants[2]);
        g.fillRect(constants[2], constants[2], Clock.screenWidth, Clock.screenHeight);
        Clock.drawBackground(g);
        Ui.drawFrame(this.offsetX, this.offsetY, this.width, this.height, g);
        g.setColor(Ui.panelColor);
        // The title box is the title width plus 22 wide, starts 12 left of the centred text, and
        // is 24 high with corners of 6.
        g.fillRoundRect(Clock.screenCenterX - Fonts.titleFont.stringWidth(Strings.languageTitle) / constants[1] - constants[22], this.offsetY + constants[23], Fonts.titleFont.stringWidth(Strings.languageTitle) + constants[24], constants[25], constants[4], constants[4]);
        g.setColor(Ui.highlightColor);
        g.drawRoundRect(Clock.screenCenterX - Fonts.titleFont.stringWidth(Strings.languageTitle) / constants[1] - constants[22], this.offsetY + constants[23], Fonts.titleFont.stringWidth(Strings.languageTitle) + constants[24], constants[25], constants[4], constants[4]);
        Fonts.titleFont.drawString(g, Strings.languageTitle, Clock.screenCenterX, this.offsetY + constants[22], constants[1]);
        String[] an = Strings.languageNames;
        // Rows start 50 below the panel top and are 35 apart; each box is inset 10, 20 narrower
        // than the panel and 28 high, so row 1 of a panel at offsetY 73 starts at 158.
        int y = this.offsetY + constants[26];
        int i = constants[2];
        while (i < an.length) {
            g.setColor(Ui.panelColor);
            g.fillRect(this.offsetX + constants[15], y + i * constants[19], this.width - constants[27], constants[28]);
            g.setColor(constants[29]);
            g.drawRect(this.offsetX + constants[15], y + i * constants[19], this.width - constants[27], constants[28]);
            // The selected row is drawn again on top in the highlight colour; with index -1 no row
            // matches.
            if (i == this.selectedIndex) {
                g.setColor(Ui.highlightColor);
                g.fillRect(this.offsetX + constants[15], y + i * constants[19], this.width - constants[27], constants[28]);
                g.setColor(constants[30]);
                g.drawRect(this.offsetX + constants[15], y + i * constants[19], this.width - constants[27], constants[28]);
            }
            Fonts.bodyFont.drawString(g, an[i], this.offsetX + this.width / constants[1], y + i * constants[19] + constants[31], constants[1]);
            i++;
        }
        super.paint(g);
        Ui.drawDirectionalLabels(g, this.leftCommand, this.centerCommand, this.rightCommand);
    }

    public final void updateKeys() {
        // Any of the four key slots 2, 4, 6 or 8 flips the selection between rows 0 and 1, so from
        // -1 it goes to 0.
        if (Clock.keys[constants[1]] || Clock.keys[constants[5]] || Clock.keys[constants[4]] || Clock.keys[constants[31]]) {
            this.selectedIndex = this.selectedIndex == constants[2] ? constants[6] : constants[2];
        }
        // The hit area starts 45 below the panel top and is 70 high, covering both 35-pixel rows.
        if (Clock.pointerPressed && Clock.isPointerIn(this.offsetX + constants[15], this.offsetY + constants[33], this.width - constants[15], constants[34])) {
            // a tap picks the row under the pointer
            if (Clock.pointerReleased) {
                // Row is the pointer's offset into the area divided by 35: a pointer 40 pixels
                // down gives 40 / 35 = 1.
                this.selectedIndex = (Clock.pointerY - (this.offsetY + constants[33])) / constants[19];
            }
            // Fires the select event whenever the pointer is pressed inside the area, whether or
            // not the row was updated above.
            handleEvent(constants[16], null);
        }
        super.updateKeys();
        // Clears the input so the same press or key is not handled again next frame.
        Clock.resetInput();
    }

    public final void handleEvent(int event, Object data) {
        if (event != 1000) {
            return;
        }
        // Drops the cached view so the next screen is built with the new language's strings.
        Clock.cachedView = null;
        // Row 0 maps to language 0; every other index, including -1, maps to language 1.
        int lang = this.selectedIndex == constants[2] ? constants[2] : constants[6];
        Strings.languageIndex = lang;
        // Stores the index under "indLanguage" and reloads the strings before Storage.save()
        // writes it out.
        Storage.putInt("indLanguage", lang);
        Strings.reload();
        Storage.save();
        Clock.onLanguageChanged();
        Clock.nextScreen.show();
    }
    
    
    private static int[] constants;

    static {
        // Registers the class and then fills the constants table, which every method reads for
        // sizes, offsets, colours and event codes.
        Static.regClass(159);
        cinitclone();
    }

    private static void initConstants() {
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

    public static void cinitclone() {
        initConstants();
    }

    public static void clears() {}
}
