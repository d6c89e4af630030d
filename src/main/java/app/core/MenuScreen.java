/*
 * Draws and runs a language-selection panel with one row per entry of GameData.languageNames.
 * show() sizes and centres the panel, sets the default selection and builds the commands.
 * dispatchCommands() turns keys or a click into a selection, and a click also commits it through
 * handle(1000). The commit stores the chosen index under "indLanguage", reloads game data and
 * reapplies the settings.
 */
package app.core;

public final class MenuScreen extends GameScreen implements Callback {
    private int width;
    private int height;
    private int left;
    private int top;
    private int selected = -1;

    public void dispatchCommands() {
        // Keys 2, 4, 6 and 8 each toggle between rows 0 and 1. From the initial -1 the first press
        // gives 0.
        if (Settings.keys[2] || Settings.keys[4] || Settings.keys[6] || Settings.keys[8]) {
            selected = selected == 0 ? 1 : 0;
        }

        if (Settings.mousePressed
                && Settings.hitTest(left + 10, top + 45, width - 10, 70)) {
            if (Settings.mouseDragged) {
                // Each row is 35 pixels tall. With top 50 and mouseY 140, (140 - 95) / 35 gives
                // row 1.
                selected = (Settings.mouseY - (top + 45)) / 35;
            }
            handle(1000, null);
        }

        super.dispatchCommands();
        Settings.update();
    }

    public void handle(int eventId, Object data) {
        switch (eventId) {
            case 1000:
                Settings.pendingScreen = null;
                // Any selection other than 0, including -1, is stored as language 1.
                GameData.languageIndex = selected == 0 ? 0 : 1;
                // Written before reload() and committed after it, so the stored value matches the
                // data just loaded.
                RecordStorage.putInt("indLanguage", GameData.languageIndex);
                GameData.reload();
                RecordStorage.commit();
                Settings.refresh();
                Settings.config.apply();
                break;

            default:
                break;
        }
    }

    public void show() {
        Assets.viewHeight = Settings.screenHeight;

        if (Settings.layout == 2) {
            Settings.setLayout(0);
        } else {
            Settings.setLayout(GameState.tickIndex);
        }

        super.show();

        if (Assets.activeForm != null) {
            Assets.activeForm = null;
        }

        // Draws a value from 0 to 8 from the clock; 5 and 6 become 4, so the result is never 5 or
        // 6.
        GameState.tickIndex = (byte) (System.currentTimeMillis() % 9L);
        if (GameState.tickIndex == 5 || GameState.tickIndex == 6) {
            GameState.tickIndex = 4;
        }

        Assets.setEnabled(true);
        Assets.scrollOffset = 100;

        width = 170;
        height = 175;

        // A 128-pixel-wide screen or one no taller than 208 gets the smaller 126×160 panel instead
        // of 170×175.
        if (Settings.screenWidth == 128 || Settings.screenHeight <= 208) {
            width = 126;
            height = 160;
        }

        // Centres the panel. A 240×320 screen gives left 35 and top 72.
        left = Settings.screenWidth / 2 - width / 2;
        top = Settings.screenHeight / 2 - height / 2;

        if (Settings.screenHeight <= 250) {
            top -= 10;
        }

        // The middle command has an empty label while logged in. Its click still raises event
        // 1000.
        String leftText = Settings.loggedIn ? "" : GameData.cfLabel;
        middleCommand = new Sprite(leftText, this, 1000, null);
        rightCommand = new Sprite(GameData.cdLabel, Settings.callback,
                8885, null);

        selected = -1;
        // Rows start unselected when logged in and on row 0 otherwise.
        if (!Settings.loggedIn) {
            selected = 0;
        }

        if (Settings.loggedIn && Settings.screenWidth >= 320) {
            middleCommand.x = Settings.screenWidth / 2 - 35;
            rightCommand.x = Settings.screenWidth / 2 + 88;
            middleCommand.y = rightCommand.y = Settings.screenHeight
                    - 26;
        }
    }

    public void update() {
        // Scrolls the backdrop one step per frame and wraps back to 100. On a 240-pixel screen it
        // wraps after passing 820.
        if ((Assets.scrollOffset += 1) > Settings.screenWidth * 3 + 100) {
            Assets.scrollOffset = 100;
        }

        super.update();
    }

    public void paint(ScaledGraphics g) {
        g.setColor(0);
        g.fillScaledRect(0, 0, Settings.screenWidth,
                Settings.screenHeight);

        Settings.drawBackdrop(g);
        PanelRenderer.drawBorderedFrame(left, top, width, height, g);
        g.setColor(PanelRenderer.highlightTexture);
        // The title badge is 22 pixels wider than the text and starts 12 pixels left of the text's
        // centred start.
        g.fillScaledRoundRect(Settings.centerX - FontRenderer.mainFont.textWidth(GameData.titleText) / 2 - 12, top + 7,
                FontRenderer.mainFont.textWidth(GameData.titleText) + 22, 24, 6, 6);
        g.setColor(PanelRenderer.slotTexture);
        g.drawScaledRoundRect(Settings.centerX - FontRenderer.mainFont.textWidth(GameData.titleText) / 2
                - 12, top + 7, FontRenderer.mainFont.textWidth(GameData.titleText) + 22, 24,
                6,
                6);
        FontRenderer.mainFont.drawText(g, GameData.titleText, Settings.centerX, top + 12, 2);

        String[] languages = GameData.languageNames;
        int startY = top + 50;
        for (int i = 0; i < languages.length; i++) {
            g.setColor(PanelRenderer.highlightTexture);
            // Rows start at top + 50, each 28 pixels tall on a 35-pixel pitch; the selected row is
            // repainted in the slot colours.
            g.fillScaledRect(left + 10, startY + i * 35, width - 20, 28);
            g.setColor(5720393);
            g.drawScaledRect(left + 10, startY + i * 35, width - 20, 28);

            if (i == selected) {
                g.setColor(PanelRenderer.slotTexture);
                g.fillScaledRect(left + 10, startY + i * 35, width - 20, 28);
                g.setColor(11053224);
                g.drawScaledRect(left + 10, startY + i * 35, width - 20, 28);
            }

            FontRenderer.smallFont.drawText(g, languages[i], left + width / 2, startY + i * 35 + 8, 2);
        }

        super.paint(g);
        PanelRenderer.drawButtons(g, leftCommand, middleCommand, rightCommand);
    }

    public static void cinitclone() {
    }

    public static void clears() {
    }

    static {
        Static.regClass(159);
        cinitclone();
    }
}
