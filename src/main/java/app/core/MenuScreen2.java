/*
 * Runs the three-slot character selection screen, reached through a single lazily built instance.
 * The constructor sizes and centres the cells from the screen size and widescreen flag, and it
 * wires the soft-key sprites to event ids 1000 and 1001, which handle receives. Each frame,
 * dispatchCommands turns keys and pointer input into selected, onEnter counts pauseTimer down, and
 * paint draws the cells, each stored character's layered grids and its text. The caller fills the
 * parallel arrays labels, values, frontIds, bodyIds, counts, slotIds, hints and types, indexed by
 * slot 0–2, before show. An empty slot, with a null label, leads to CharCreateScreen.
 */
package app.core;

public final class MenuScreen2 extends GameScreen implements Callback {
   
    private static MenuScreen2 instance;   
    private Sprite titleItem;
    
    /**
     * Defaults are 48×85, changed by the constructor for narrow or wide screens.
     */
    private int cellWidth = MenuScreen2.constants[0], cellHeight = MenuScreen2.constants[1];
    
    /**
     * Slot 0–2, or -1 after a press outside the cells; -1 blocks selection in onEnter and handle.
     */
    public int selected;

    public String[] labels;    
    public int[] values, frontIds, bodyIds, counts, slotIds;    
    public String[] hints;    
    public byte[] types;
    
    /**
     * pauseTimer delays selection after a press inside the cells, so the highlight shows before
     * the choice is acted on.
     */
    private int originX, originY, spacing, pauseTimer;
    /**
     * The constructor sets this true; show clears it once any label is non-null.
     */
    public boolean active;
    
    public static String selectedName = "";

    static {
        Static.regClass(32);
        cinitclone();
    }

    public MenuScreen2() {
        active = MenuScreen2.constants[2] != 0;

        if (Settings.screenWidth < MenuScreen2.constants[3]) {
            cellWidth = MenuScreen2.constants[4];
        }
        spacing = MenuScreen2.constants[5];
        // Centres three cells, ignoring spacing, then shifts left by 5. For width 176: (176 - 144)
        // >> 1 = 16, then 16 - 5 = 11. originY puts the cells' middle 10 px above the bottom edge:
        // height - 42 + 10.
        originX = ((Settings.screenWidth - cellWidth * MenuScreen2.constants[6]) >> MenuScreen2.constants[2]) - MenuScreen2.constants[7];
        originY = Settings.screenHeight - (cellHeight >> MenuScreen2.constants[2]) + MenuScreen2.constants[8];
        // Widescreen wider than 200 uses 74×110 cells with 25 spacing, centred and shifted left by
        // 20. For widths under 320, spacing becomes 6 and the shift 6.
        if ((Settings.widescreen ? 1 : 0) != 0 && Settings.screenWidth > MenuScreen2.constants[9]) {
            cellWidth = MenuScreen2.constants[10];
            spacing = MenuScreen2.constants[11];
            cellHeight = MenuScreen2.constants[12];
            originX = ((Settings.screenWidth - cellWidth * MenuScreen2.constants[6]) >> MenuScreen2.constants[2]) - MenuScreen2.constants[13];
            originY = Settings.screenHeight - (cellHeight >> MenuScreen2.constants[2]);
            if (Settings.screenWidth < MenuScreen2.constants[14]) {
                spacing = MenuScreen2.constants[15];
                originX = ((Settings.screenWidth - cellWidth * MenuScreen2.constants[6]) >> MenuScreen2.constants[2]) - MenuScreen2.constants[15];
            }
        }
        leftCommand = null;
        // titleItem and middleCommand both fire event 1000, which selects the slot; rightCommand
        // fires 1001, which goes back to the connection screen.
        titleItem = new Sprite(GameData.backText, this, MenuScreen2.constants[16], null);
        middleCommand = new Sprite("", this, MenuScreen2.constants[16], null);
        rightCommand = new Sprite(GameData.exitText, this, MenuScreen2.constants[17], null);
        if ((Settings.widescreen ? 1 : 0) != 0) {
            leftCommand = titleItem;
            middleCommand = null;
            leftCommand = null;
        } else {
            leftCommand = titleItem;
        }
        if ((Settings.widescreen ? 1 : 0) != 0 && Settings.screenWidth >= MenuScreen2.constants[14]) {
            // On wide screens of at least 320, the exit key sits 88 px right of centre and 26 px
            // above bottomY.
            rightCommand.x = Settings.screenWidth / MenuScreen2.constants[18] + MenuScreen2.constants[19];
            rightCommand.y = Settings.bottomY - MenuScreen2.constants[20];
        }
    }

    public final void show() {
        // Frees resources and requests a GC before the screen comes up.
        GameState.releaseResources();
        System.gc();
        super.show();

        // Any stored character clears active. While active stays set, meaning no label has been
        // seen, the character-creation screen opens straight away.
        for (int i = MenuScreen2.constants[21]; i < labels.length; i++) {
            if (labels[i] != null) {
                active = MenuScreen2.constants[21] != 0;
                break;
            }
        }
        if ((active ? 1 : 0) != 0) {
            CharCreateScreen.getInstance().show();
        }
    }

    public static MenuScreen2 getInstance() {
        if (MenuScreen2.instance == null) {
            MenuScreen2.instance = new MenuScreen2();
        }
        return MenuScreen2.instance;
    }

    public final void onEnter() {
        // Assets.tick climbs by one each frame and wraps back to 100 once it passes three screen
        // widths plus 100.
        Assets.tick += MenuScreen2.constants[2];
        if (Assets.tick > Settings.screenWidth * MenuScreen2.constants[6] + MenuScreen2.constants[24]) {
            Assets.tick = MenuScreen2.constants[24];
        }
        if (pauseTimer > 0) {
            pauseTimer -= MenuScreen2.constants[2];
            // A press inside the cells sets pauseTimer to 5, so selection happens 5 onEnter calls
            // later, if selected is still valid.
            if (pauseTimer == 0 && selected >= 0) {
                selectCurrent();
            }
        }
    }

    public final void paint(final ScaledGraphics g) {
        Settings.drawBackground(g);
        int i = MenuScreen2.constants[21];

        // First pass draws the three cell backgrounds, highlight for the selected slot and plain
        // panel otherwise, and frames every cell.
        while (i < MenuScreen2.constants[6]) {
            if (selected == i) {
                PanelRenderer.drawHighlight(originX + i * (cellWidth + spacing), originY, cellWidth, cellHeight, g);
            } else {
                PanelRenderer.drawPanel(originX + i * (cellWidth + spacing), originY, cellWidth, cellHeight, g);
            }
            PanelRenderer.drawShadowFrame(originX + i * (cellWidth + spacing), originY, cellWidth, cellHeight, g);
            ++i;
        }

        int j = MenuScreen2.constants[21];

        while (j < MenuScreen2.constants[6]) {
            if (labels[j] != null) {
                InventoryGrid group0 = Assets.slotGroups[frontIds[j]];
                InventoryGrid group1 = Assets.slotGroups[bodyIds[j]];
                // The four grid ids index Assets.slotGroups; counts holds a grid id here like the
                // other three arrays.
                InventoryGrid group2 = Assets.slotGroups[counts[j]];
                InventoryGrid group3 = Assets.slotGroups[slotIds[j]];

                // fall back to the type's default grid when the front grid is incomplete
                if (group0.slots == null || group0.slots.length < MenuScreen2.constants[25]) {
                    Unit.getPlayer();
                    group0 = Unit.findGroup(types[j]);
                } else {
                    for (int s = MenuScreen2.constants[21]; s < group0.slots.length; ++s) {
                        if (group0.slots[s] == null || !Gfx.hasText(group0.slots[s].text)) {
                            Unit.getPlayer();
                            group0 = Unit.findGroup(types[j]);
                            break;
                        }
                    }
                }

                // cx is the horizontal centre of cell j: originX + j*(cellWidth + spacing) +
                // cellWidth/2.
                int cx = originX + j * (cellWidth + spacing) + cellWidth / MenuScreen2.constants[18];

                if (!Settings.widescreen) {
                    int cy = originY + cellHeight / MenuScreen2.constants[18] + MenuScreen2.constants[26];
                    // The layers draw in order group3, group0, group1, group2, so later ones
                    // overlap earlier ones. Each uses Unit.layout[0][k]: entry 0 picks the slot,
                    // entry 1 is added to x, entry 2 is subtracted from y, and the slot's lines
                    // and handler shift x and y further.
                    Gfx.drawSprite(g, group3.slots[Unit.layout[MenuScreen2.constants[21]][MenuScreen2.constants[6]][MenuScreen2.constants[21]]].text, cx + Unit.layout[MenuScreen2.constants[21]][MenuScreen2.constants[6]][MenuScreen2.constants[2]] + group3.slots[Unit.layout[MenuScreen2.constants[21]][MenuScreen2.constants[6]][MenuScreen2.constants[21]]].lines, cy - Unit.layout[MenuScreen2.constants[21]][MenuScreen2.constants[6]][MenuScreen2.constants[18]] + group3.slots[Unit.layout[MenuScreen2.constants[21]][MenuScreen2.constants[6]][MenuScreen2.constants[21]]].handler, MenuScreen2.constants[21], MenuScreen2.constants[21]);
                    Gfx.drawSprite(g, group0.slots[Unit.layout[MenuScreen2.constants[21]][MenuScreen2.constants[21]][MenuScreen2.constants[21]]].text, cx + Unit.layout[MenuScreen2.constants[21]][MenuScreen2.constants[21]][MenuScreen2.constants[2]] + group0.slots[Unit.layout[MenuScreen2.constants[21]][MenuScreen2.constants[21]][MenuScreen2.constants[21]]].lines, cy - Unit.layout[MenuScreen2.constants[21]][MenuScreen2.constants[21]][MenuScreen2.constants[18]] + group0.slots[Unit.layout[MenuScreen2.constants[21]][MenuScreen2.constants[21]][MenuScreen2.constants[21]]].handler, MenuScreen2.constants[21], MenuScreen2.constants[21]);
                    Gfx.drawSprite(g, group1.slots[Unit.layout[MenuScreen2.constants[21]][MenuScreen2.constants[2]][MenuScreen2.constants[21]]].text, cx + Unit.layout[MenuScreen2.constants[21]][MenuScreen2.constants[2]][MenuScreen2.constants[2]] + group1.slots[Unit.layout[MenuScreen2.constants[21]][MenuScreen2.constants[2]][MenuScreen2.constants[21]]].lines, cy - Unit.layout[MenuScreen2.constants[21]][MenuScreen2.constants[2]][MenuScreen2.constants[18]] + group1.slots[Unit.layout[MenuScreen2.constants[21]][MenuScreen2.constants[2]][MenuScreen2.constants[21]]].handler, MenuScreen2.constants[21], MenuScreen2.constants[21]);
                    Gfx.drawSprite(g, group2.slots[Unit.layout[MenuScreen2.constants[21]][MenuScreen2.constants[18]][MenuScreen2.constants[21]]].text, cx + Unit.layout[MenuScreen2.constants[21]][MenuScreen2.constants[18]][MenuScreen2.constants[2]] + group2.slots[Unit.layout[MenuScreen2.constants[21]][MenuScreen2.constants[18]][MenuScreen2.constants[21]]].lines, cy - Unit.layout[MenuScreen2.constants[21]][MenuScreen2.constants[18]][MenuScreen2.constants[18]] + group2.slots[Unit.layout[MenuScreen2.constants[21]][MenuScreen2.constants[18]][MenuScreen2.constants[21]]].handler, MenuScreen2.constants[21], MenuScreen2.constants[21]);

                    // On narrow layouts only the selected slot's name, value and hint are printed,
                    // in a shared area at labelX above the cells.
                    if (selected == j) {
                        FontRenderer.labelFont.drawString(g, GameData.statLabels[MenuScreen2.constants[21]] + ": " + labels[j], Settings.labelX, originY - MenuScreen2.constants[27], MenuScreen2.constants[18]);
                        FontRenderer.valueFont.drawString(g, GameData.statLabels[MenuScreen2.constants[2]] + ": " + values[j], Settings.labelX, originY - MenuScreen2.constants[28], MenuScreen2.constants[18], FontRenderer.color);
                        FontRenderer.valueFont.drawString(g, hints[j], Settings.labelX, originY - MenuScreen2.constants[26], MenuScreen2.constants[18], FontRenderer.color);
                    }
                } else {
                    // Wide layouts print every slot's text under its own cell. The hint line
                    // appears only on screens wider than 200.
                    int cy = originY + cellHeight / MenuScreen2.constants[18] - MenuScreen2.constants[7];
                    Gfx.drawSprite(g, group3.slots[Unit.layout[MenuScreen2.constants[21]][MenuScreen2.constants[6]][MenuScreen2.constants[21]]].text, cx + Unit.layout[MenuScreen2.constants[21]][MenuScreen2.constants[6]][MenuScreen2.constants[2]] + group3.slots[Unit.layout[MenuScreen2.constants[21]][MenuScreen2.constants[6]][MenuScreen2.constants[21]]].lines, cy - Unit.layout[MenuScreen2.constants[21]][MenuScreen2.constants[6]][MenuScreen2.constants[18]] + group3.slots[Unit.layout[MenuScreen2.constants[21]][MenuScreen2.constants[6]][MenuScreen2.constants[21]]].handler, MenuScreen2.constants[21], MenuScreen2.constants[21]);
                    Gfx.drawSprite(g, group0.slots[Unit.layout[MenuScreen2.constants[21]][MenuScreen2.constants[21]][MenuScreen2.constants[21]]].text, cx + Unit.layout[MenuScreen2.constants[21]][MenuScreen2.constants[21]][MenuScreen2.constants[2]] + group0.slots[Unit.layout[MenuScreen2.constants[21]][MenuScreen2.constants[21]][MenuScreen2.constants[21]]].lines, cy - Unit.layout[MenuScreen2.constants[21]][MenuScreen2.constants[21]][MenuScreen2.constants[18]] + group0.slots[Unit.layout[MenuScreen2.constants[21]][MenuScreen2.constants[21]][MenuScreen2.constants[21]]].handler, MenuScreen2.constants[21], MenuScreen2.constants[21]);
                    Gfx.drawSprite(g, group1.slots[Unit.layout[MenuScreen2.constants[21]][MenuScreen2.constants[2]][MenuScreen2.constants[21]]].text, cx + Unit.layout[MenuScreen2.constants[21]][MenuScreen2.constants[2]][MenuScreen2.constants[2]] + group1.slots[Unit.layout[MenuScreen2.constants[21]][MenuScreen2.constants[2]][MenuScreen2.constants[21]]].lines, cy - Unit.layout[MenuScreen2.constants[21]][MenuScreen2.constants[2]][MenuScreen2.constants[18]] + group1.slots[Unit.layout[MenuScreen2.constants[21]][MenuScreen2.constants[2]][MenuScreen2.constants[21]]].handler, MenuScreen2.constants[21], MenuScreen2.constants[21]);
                    Gfx.drawSprite(g, group2.slots[Unit.layout[MenuScreen2.constants[21]][MenuScreen2.constants[18]][MenuScreen2.constants[21]]].text, cx + Unit.layout[MenuScreen2.constants[21]][MenuScreen2.constants[18]][MenuScreen2.constants[2]] + group2.slots[Unit.layout[MenuScreen2.constants[21]][MenuScreen2.constants[18]][MenuScreen2.constants[21]]].lines, cy - Unit.layout[MenuScreen2.constants[21]][MenuScreen2.constants[18]][MenuScreen2.constants[18]] + group2.slots[Unit.layout[MenuScreen2.constants[21]][MenuScreen2.constants[18]][MenuScreen2.constants[21]]].handler, MenuScreen2.constants[21], MenuScreen2.constants[21]);
                    FontRenderer.labelFont.drawString(g, labels[j], cx, originY + cellHeight / MenuScreen2.constants[18] + MenuScreen2.constants[7], MenuScreen2.constants[18]);
                    FontRenderer.valueFont.drawString(g, GameData.statLabels[MenuScreen2.constants[2]] + ": " + values[j], cx, originY + cellHeight / MenuScreen2.constants[18] + MenuScreen2.constants[29], MenuScreen2.constants[18]);

                    if (Settings.screenWidth > MenuScreen2.constants[9]) {
                        FontRenderer.valueFont.drawString(g, hints[j], cx, originY + cellHeight / MenuScreen2.constants[18] + MenuScreen2.constants[30], MenuScreen2.constants[18]);
                    }
                }
            }
            ++j;
        }

        // The superclass paint runs last so its content draws over the cells.
        super.paint(g);
    }

    public final void dispatchCommands() {
        super.dispatchCommands();
        // Key 6 moves right and key 4 moves left, wrapping 2→0 and 0→2.
        if ((Settings.keys[MenuScreen2.constants[15]] ? 1 : 0) != 0) {
            ++selected;
            if (selected >= MenuScreen2.constants[6]) {
                selected = MenuScreen2.constants[21];
            }
        }
        if ((Settings.keys[MenuScreen2.constants[22]] ? 1 : 0) != 0) {
            --selected;
            if (selected < 0) {
                selected = MenuScreen2.constants[18];
            }
        }
        if ((Settings.pointerDown ? 1 : 0) != 0 && (Settings.inside(originX, originY, MenuScreen2.constants[6] * (cellWidth + spacing), cellHeight) ? 1 : 0) != 0) {
            // The pointer column is pointer offset divided by the cell pitch, clamped to 0–2. With
            // pitch 55, a pointer 120 px in gives slot 2.
            int idx = (Settings.pointerX - originX) / (cellWidth + spacing);
            if (idx > MenuScreen2.constants[18]) {
                idx = MenuScreen2.constants[18];
            }
            if (idx < 0) {
                idx = MenuScreen2.constants[21];
            }
            selected = idx;
        }
        if ((Settings.pointerPressed ? 1 : 0) != 0) {
            if ((Settings.inside(originX, originY, MenuScreen2.constants[6] * (cellWidth + spacing), cellHeight) ? 1 : 0) != 0) {
                pauseTimer = MenuScreen2.constants[7];
            } else {
                selected = MenuScreen2.constants[23];
            }
        }
        // Key and pointer state are polled after being read, so each press is acted on once.
        Settings.pollKeys();
        Settings.pollPointer();
    }

    private void selectCurrent() {
        // A stored character is picked by name: the name is kept in selectedName and sent to the
        // server, and the loading status is set with Settings.pending raised. An empty slot opens
        // character creation.
        if (labels[selected] != null) {
            MenuScreen2.selectedName = labels[selected];
            PacketSender.getInstance().sendPlayerName(labels[selected]);
            Settings.setStatus(GameData.loadingText);
            Settings.pending = (MenuScreen2.constants[2] != 0);
        } else {
            CharCreateScreen.getInstance().show();
        }
    }

    public final void handle(final int eventId, final Object data) {
        switch (eventId) {
            case 1000 -> {
                if (selected >= 0) {
                    this.selectCurrent();
                }
            }
            case 1001 -> {
                Connection.getInstance().show();
                // The connection screen is shown before the session is closed.
                Settings.session.close();
            }
        }
    }
    private static int[] constants;
    private static final void initConstants() {
        (MenuScreen2.constants = new int[31])[0] = 48;
        MenuScreen2.constants[1] = 85;
        MenuScreen2.constants[2] = 1;
        MenuScreen2.constants[3] = 160;
        MenuScreen2.constants[4] = 32;
        MenuScreen2.constants[5] = 7;
        MenuScreen2.constants[6] = 3;
        MenuScreen2.constants[7] = 5;
        MenuScreen2.constants[8] = 10;
        MenuScreen2.constants[9] = 200;
        MenuScreen2.constants[10] = 74;
        MenuScreen2.constants[11] = 25;
        MenuScreen2.constants[12] = 110;
        MenuScreen2.constants[13] = 20;
        MenuScreen2.constants[14] = 320;
        MenuScreen2.constants[15] = 6;
        MenuScreen2.constants[16] = 1000;
        MenuScreen2.constants[17] = 1001;
        MenuScreen2.constants[18] = 2;
        MenuScreen2.constants[19] = 88;
        MenuScreen2.constants[20] = 26;
        MenuScreen2.constants[21] = 0;
        MenuScreen2.constants[22] = 4;
        MenuScreen2.constants[23] = -1;
        MenuScreen2.constants[24] = 100;
        MenuScreen2.constants[25] = 8;
        MenuScreen2.constants[26] = 16;
        MenuScreen2.constants[27] = 45;
        MenuScreen2.constants[28] = 28;
        MenuScreen2.constants[29] = 22;
        MenuScreen2.constants[30] = 34;
    }

    public static void clears() {}

    public static void cinitclone() {
        initConstants();
        // Resets the shared selected name whenever static init runs.
        MenuScreen2.selectedName = "";
    }

}
