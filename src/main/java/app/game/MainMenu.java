/*
 * Character-select screen with three slots, reached through the getInstance singleton. The
 * constructor fixes the slot layout from screen width and touch mode; names, levels, details,
 * unitTypes and the four grid-id arrays are indexed by slot and must be filled before show or
 * paint run. updateKeys moves the selection by keys or pointer, a pointer release arms
 * confirmDelay, and onShowEmpty counts it down before activateSelected either sends the chosen
 * name to the server or opens character creation. onEvent handles the select and exit widget
 * commands.
 */
package app.game;

public final class MainMenu extends Screen2 implements EventCallback
{
    public static String selectedName;
    public String[] names;
    public String[] details;
    /**
     * Starts true; show clears it once any slot has a name, and opens character creation only
     * while it is still true.
     */
    public boolean noCharacters;
    /**
     * Armed to 5 by a pointer release over the slots; onShowEmpty decrements it and activates the
     * selection when it reaches 0.
     */
    private int confirmDelay;
    /**
     * Slot index 0-2, or -1 after a release outside the slots, which blocks activation.
     */
    public int selected;
    public int[] levels;
    public int[] bodyGridIds;
    public int[] middleGridIds;
    public int[] frontGridIds;
    public int[] backGridIds;
    public byte[] unitTypes;
    private Widget selectWidget;
    private int slotWidth;
    private int slotsX;
    private int slotHeight;
    private int slotGap;
    private int slotsY;
    private static MainMenu instance;
    // layout sizes, key indices and command ids
    private static int[] constants;
    
    static {
        Static.regClass(32);
        cinitclone();
    }
    
    /**
     * Defaults are 48-wide, 85-high slots with a gap of 7; screens narrower than 160 switch to
     * 32-wide slots.
     */
    public MainMenu() {
        this.slotWidth = MainMenu.constants[0];
        this.slotHeight = MainMenu.constants[1];
        this.noCharacters = (MainMenu.constants[2] != 0);
        if (Screen.width < MainMenu.constants[3]) {
            this.slotWidth = MainMenu.constants[4];
        }
        this.slotGap = MainMenu.constants[5];
        // Subtraction binds before the shift, so this halves the space left beside three slot
        // widths and moves 5 further left. Example: width 240 with 48-wide slots gives (240 - 144)
        // >> 1 = 48, minus 5 = 43.
        this.slotsX = (Screen.width - MainMenu.constants[6] * this.slotWidth >> MainMenu.constants[2]) - MainMenu.constants[7];
        this.slotsY = Screen.centerY - (this.slotHeight >> MainMenu.constants[2]) + MainMenu.constants[8];
        // Touch screens wider than 200 use larger 74 by 110 slots with a gap of 25, placed 20 left
        // of the centered position.
        if (Screen.isTouch && Screen.width > MainMenu.constants[9]) {
            this.slotWidth = MainMenu.constants[10];
            this.slotGap = MainMenu.constants[11];
            this.slotHeight = MainMenu.constants[12];
            this.slotsX = (Screen.width - MainMenu.constants[6] * this.slotWidth >> MainMenu.constants[2]) - MainMenu.constants[13];
            this.slotsY = Screen.centerY - (this.slotHeight >> MainMenu.constants[2]);
            // Touch screens narrower than 320 shrink the gap to 6 so the slots fit: width 240
            // gives slotsX ((240 - 222) >> 1) - 6 = 3 and a span of 3 * 74 + 2 * 6 = 234.
            if (Screen.width < MainMenu.constants[14]) {
                this.slotGap = MainMenu.constants[15];
                this.slotsX = (Screen.width - MainMenu.constants[6] * this.slotWidth >> MainMenu.constants[2]) - (MainMenu.constants[15]);
            }
        }
        this.leftItem = null;
        // Select and the blank center widget both raise command 1000 and Exit raises 1001, all
        // reported to onEvent.
        this.selectWidget = new Widget(Assets.selectLabel, this, MainMenu.constants[16], null);
        this.centerItem = new Widget("", this, MainMenu.constants[16], null);
        this.rightItem = new Widget(Assets.exitLabel, this, MainMenu.constants[17], null);
        this.leftItem = this.selectWidget;
        // Touch mode removes the select and center widgets, leaving selection to tapping the
        // slots.
        if (Screen.isTouch) {
            this.centerItem = null;
            this.leftItem = null;
        }
        // On touch screens at least 320 wide the exit widget moves to half the width plus 88, 26
        // above the bottom edge.
        if (Screen.isTouch && Screen.width >= MainMenu.constants[14]) {
            this.rightItem.x = Screen.width / MainMenu.constants[18] + MainMenu.constants[19];
            this.rightItem.y = Screen.height - MainMenu.constants[20];
        }
    }
    
    public static MainMenu getInstance() {
        if (MainMenu.instance == null) {
            MainMenu.instance = new MainMenu();
        }
        return MainMenu.instance;
    }
    
    public final void onShowEmpty() {
        // scroll the background and fire a pending tap confirmation
        GameState.backgroundScroll += MainMenu.constants[2];
        // The scroll wraps back to 100 once it passes three screen widths plus 100.
        if (GameState.backgroundScroll > Screen.width * MainMenu.constants[6] + MainMenu.constants[24]) {
            GameState.backgroundScroll = MainMenu.constants[24];
        }
        // Touch confirmation: a release sets the delay to 5, so activation fires on the fifth call
        // after it, and only if selected is still not negative.
        if (this.confirmDelay > 0) {
            this.confirmDelay -= MainMenu.constants[2];
            if (this.confirmDelay == 0 && this.selected >= 0) {
                this.activateSelected();
            }
        }
    }
    
    public final void paint(final ScaledGraphics scaledGraphics) {
        Screen.paintBackground(scaledGraphics);
        // Slot i's left edge is slotsX + i * (slotWidth + slotGap); the selected slot gets the
        // secondary fill, the others the styled fill, and every slot a border.
        for (int i = MainMenu.constants[21]; i < MainMenu.constants[6]; ++i) {
            if (this.selected == i) {
                PanelDrawer.fillSecondaryRect(this.slotsX + i * (this.slotWidth + this.slotGap), this.slotsY, this.slotWidth, this.slotHeight, scaledGraphics);
            }
            else {
                PanelDrawer.fillStyledRect(this.slotsX + i * (this.slotWidth + this.slotGap), this.slotsY, this.slotWidth, this.slotHeight, scaledGraphics);
            }
            PanelDrawer.drawBorder(this.slotsX + i * (this.slotWidth + this.slotGap), this.slotsY, this.slotWidth, this.slotHeight, scaledGraphics);
        }
        for (int j = MainMenu.constants[21]; j < MainMenu.constants[6]; ++j) {
            // Slots without a name draw only their frame.
            if (this.names[j] != null) {
                CellGrid bodyGrid = GameState.cellGrids[this.bodyGridIds[j]];
                CellGrid middleGrid = GameState.cellGrids[this.middleGridIds[j]];
                CellGrid frontGrid = GameState.cellGrids[this.frontGridIds[j]];
                CellGrid backGrid = GameState.cellGrids[this.backGridIds[j]];
                // fall back to the default look when the body grid is incomplete
                if (bodyGrid.cells == null || bodyGrid.cells.length < MainMenu.constants[25]) {
                    Unit.getInstance();
                    bodyGrid = Unit.defaultGrid(this.unitTypes[j]);
                }
                else {
                    // A missing cell or an unloaded image also swaps in the default body grid for
                    // this slot's unit type; the back, middle and front grids are drawn as stored.
                    for (int k = MainMenu.constants[21]; k < bodyGrid.cells.length; ++k) {
                        if (bodyGrid.cells[k] == null || !Draw.isLoaded(bodyGrid.cells[k].image)) {
                            Unit.getInstance();
                            bodyGrid = Unit.defaultGrid(this.unitTypes[j]);
                            break;
                        }
                    }
                }
                final int slotCenterX = this.slotsX + j * (this.slotWidth + this.slotGap) + this.slotWidth / MainMenu.constants[18];
                if (!Screen.isTouch) {
                    // Parts are drawn back, body, middle, front from Unit.frameTable[0][part]:
                    // element 0 picks the grid cell, element 1 is added to x and element 2 is
                    // subtracted from y, each plus the cell's own offsets. In key mode the sprite
                    // sits 16 below the slot's middle.
                    final int spriteY = this.slotsY + this.slotHeight / MainMenu.constants[18] + MainMenu.constants[26];
                    Draw.drawSprite(scaledGraphics, backGrid.cells[Unit.frameTable[0][MainMenu.constants[6]][0]].image, slotCenterX + Unit.frameTable[0][MainMenu.constants[6]][MainMenu.constants[2]] + backGrid.cells[Unit.frameTable[0][MainMenu.constants[6]][0]].offsetX, spriteY - Unit.frameTable[0][MainMenu.constants[6]][MainMenu.constants[18]] + backGrid.cells[Unit.frameTable[0][MainMenu.constants[6]][0]].offsetY, MainMenu.constants[21], MainMenu.constants[21]);
                    Draw.drawSprite(scaledGraphics, bodyGrid.cells[Unit.frameTable[0][0][0]].image, slotCenterX + Unit.frameTable[0][0][MainMenu.constants[2]] + bodyGrid.cells[Unit.frameTable[0][0][0]].offsetX, spriteY - Unit.frameTable[0][0][MainMenu.constants[18]] + bodyGrid.cells[Unit.frameTable[0][0][0]].offsetY, MainMenu.constants[21], MainMenu.constants[21]);
                    Draw.drawSprite(scaledGraphics, middleGrid.cells[Unit.frameTable[0][MainMenu.constants[2]][0]].image, slotCenterX + Unit.frameTable[0][MainMenu.constants[2]][MainMenu.constants[2]] + middleGrid.cells[Unit.frameTable[0][MainMenu.constants[2]][0]].offsetX, spriteY - Unit.frameTable[0][MainMenu.constants[2]][MainMenu.constants[18]] + middleGrid.cells[Unit.frameTable[0][MainMenu.constants[2]][0]].offsetY, MainMenu.constants[21], MainMenu.constants[21]);
                    Draw.drawSprite(scaledGraphics, frontGrid.cells[Unit.frameTable[0][MainMenu.constants[18]][0]].image, slotCenterX + Unit.frameTable[0][MainMenu.constants[18]][MainMenu.constants[2]] + frontGrid.cells[Unit.frameTable[0][MainMenu.constants[18]][0]].offsetX, spriteY - Unit.frameTable[0][MainMenu.constants[18]][MainMenu.constants[18]] + frontGrid.cells[Unit.frameTable[0][MainMenu.constants[18]][0]].offsetY, MainMenu.constants[21], MainMenu.constants[21]);
                    // Key mode prints only the selected slot's name, level and details, at screen
                    // center and 45, 28 and 16 above the slots.
                    if (this.selected == j) {
                        FontRenderer.titleFont.drawString(scaledGraphics, String.valueOf(Assets.slotLabels[MainMenu.constants[21]]) + ": " + this.names[j], Screen.centerX, this.slotsY - MainMenu.constants[27], MainMenu.constants[18]);
                        FontRenderer.altFont.drawString(scaledGraphics, String.valueOf(Assets.slotLabels[MainMenu.constants[2]]) + ": " + this.levels[j], Screen.centerX, this.slotsY - MainMenu.constants[28], MainMenu.constants[18]);
                        FontRenderer.altFont.drawString(scaledGraphics, this.details[j], Screen.centerX, this.slotsY - MainMenu.constants[26], MainMenu.constants[18]);
                    }
                }
                else {
                    // Touch mode raises the sprite 5 above the slot middle and writes the name and
                    // level under it for every filled slot, 5 and 22 below the middle.
                    final int spriteY = this.slotsY + this.slotHeight / MainMenu.constants[18] - MainMenu.constants[7];
                    Draw.drawSprite(scaledGraphics, backGrid.cells[Unit.frameTable[0][MainMenu.constants[6]][0]].image, slotCenterX + Unit.frameTable[0][MainMenu.constants[6]][MainMenu.constants[2]] + backGrid.cells[Unit.frameTable[0][MainMenu.constants[6]][0]].offsetX, spriteY - Unit.frameTable[0][MainMenu.constants[6]][MainMenu.constants[18]] + backGrid.cells[Unit.frameTable[0][MainMenu.constants[6]][0]].offsetY, MainMenu.constants[21], MainMenu.constants[21]);
                    Draw.drawSprite(scaledGraphics, bodyGrid.cells[Unit.frameTable[0][0][0]].image, slotCenterX + Unit.frameTable[0][0][MainMenu.constants[2]] + bodyGrid.cells[Unit.frameTable[0][0][0]].offsetX, spriteY - Unit.frameTable[0][0][MainMenu.constants[18]] + bodyGrid.cells[Unit.frameTable[0][0][0]].offsetY, MainMenu.constants[21], MainMenu.constants[21]);
                    Draw.drawSprite(scaledGraphics, middleGrid.cells[Unit.frameTable[0][MainMenu.constants[2]][0]].image, slotCenterX + Unit.frameTable[0][MainMenu.constants[2]][MainMenu.constants[2]] + middleGrid.cells[Unit.frameTable[0][MainMenu.constants[2]][0]].offsetX, spriteY - Unit.frameTable[0][MainMenu.constants[2]][MainMenu.constants[18]] + middleGrid.cells[Unit.frameTable[0][MainMenu.constants[2]][0]].offsetY, MainMenu.constants[21], MainMenu.constants[21]);
                    Draw.drawSprite(scaledGraphics, frontGrid.cells[Unit.frameTable[0][MainMenu.constants[18]][0]].image, slotCenterX + Unit.frameTable[0][MainMenu.constants[18]][MainMenu.constants[2]] + frontGrid.cells[Unit.frameTable[0][MainMenu.constants[18]][0]].offsetX, spriteY - Unit.frameTable[0][MainMenu.constants[18]][MainMenu.constants[18]] + frontGrid.cells[Unit.frameTable[0][MainMenu.constants[18]][0]].offsetY, MainMenu.constants[21], MainMenu.constants[21]);
                    FontRenderer.titleFont.drawString(scaledGraphics, this.names[j], slotCenterX, this.slotsY + this.slotHeight / MainMenu.constants[18] + MainMenu.constants[7], MainMenu.constants[18]);
                    FontRenderer.defaultFont.drawString(scaledGraphics, String.valueOf(Assets.slotLabels[MainMenu.constants[2]]) + ": " + this.levels[j], slotCenterX, this.slotsY + this.slotHeight / MainMenu.constants[18] + MainMenu.constants[29], MainMenu.constants[18]);
                    // Details are written only on screens wider than 200, 34 below the slot
                    // middle.
                    if (Screen.width > MainMenu.constants[9]) {
                        FontRenderer.defaultFont.drawString(scaledGraphics, this.details[j], slotCenterX, this.slotsY + this.slotHeight / MainMenu.constants[18] + MainMenu.constants[30], MainMenu.constants[18]);
                    }
                }
            }
        }
        super.paint(scaledGraphics);
    }
    
    /**
     * Precondition: selected is 0-2; both callers check that it is not negative.
     */
    private void activateSelected() {
        if (this.names[this.selected] != null) {
            MainMenu.selectedName = this.names[this.selected];
            // the waiting message shows before the select goes out: a quick answer's map clears it
            Screen.showMessage(Assets.waitText);
            ServerSender.getInstance().sendSubCommandMinus126(this.names[this.selected]);
            Screen.busy = (MainMenu.constants[2] != 0);
        }
        else {
            // An empty slot opens character creation instead of sending a request.
            CreateCharScr.getInstance().show();
        }
    }
    
    public final void show() {
        GameConfig.freeCache();
        System.gc();
        super.show();
        // names must already be assigned; any named slot clears noCharacters, and nothing in this
        // class sets it back, so character creation opens here only while no show has yet found a
        // named slot.
        for (int i = MainMenu.constants[21]; i < this.names.length; ++i) {
            if (this.names[i] != null) {
                this.noCharacters = (MainMenu.constants[21] != 0);
                break;
            }
        }
        if (this.noCharacters) {
            CreateCharScr.getInstance().show();
        }
    }
    
    public final void updateKeys() {
        super.updateKeys();
        // Key 6 moves right and key 4 moves left, each wrapping across the three slots; from -1,
        // key 6 gives 0 and key 4 gives -2, which wraps to 2.
        if (Screen.keyPressed[MainMenu.constants[15]]) {
            ++this.selected;
            if (this.selected >= MainMenu.constants[6]) {
                this.selected = MainMenu.constants[21];
            }
        }
        if (Screen.keyPressed[MainMenu.constants[22]]) {
            --this.selected;
            if (this.selected < 0) {
                this.selected = MainMenu.constants[18];
            }
        }
        // A press inside the strip of three slot-plus-gap widths selects by column: with 48-wide
        // slots and a gap of 7, a press 120 right of slotsX gives 120 / 55 = 2; the result is
        // clamped to 0-2.
        if (Screen.pointerPressed && Screen.isPointerIn(this.slotsX, this.slotsY, MainMenu.constants[6] * (this.slotWidth + this.slotGap), this.slotHeight)) {
            int slot = (Screen.pointerX - this.slotsX) / (this.slotWidth + this.slotGap);
            if (slot > MainMenu.constants[18]) {
                slot = MainMenu.constants[18];
            }
            if (slot < 0) {
                slot = MainMenu.constants[21];
            }
            this.selected = slot;
        }
        // A release inside the slots arms the 5-step delay; a release elsewhere sets -1, so the
        // pending confirmation does nothing.
        if (Screen.pointerReleased) {
            if (Screen.isPointerIn(this.slotsX, this.slotsY, MainMenu.constants[6] * (this.slotWidth + this.slotGap), this.slotHeight)) {
                this.confirmDelay = MainMenu.constants[7];
            }
            else {
                this.selected = MainMenu.constants[23];
            }
        }
        Screen.resetKeys();
        Screen.resetPointer();
    }
    
    public final void onEvent(final int id, final Object firstObject) {
        switch (id) {
            case 1001: {
                GameState2.getInstance().disconnect();
                Screen.app.exit();
                break;
            }
            case 1000: {
                // Select or center widget: acts only when a slot is selected.
                if (this.selected >= 0) {
                    this.activateSelected();
                }
                return;
            }
        }
    }
    
    public static void cinitclone() {
        // Index 21 is 0 and 23 is -1, the no-selection value; index 25 evaluates to 8, the fewest
        // body-grid cells paint accepts before using the default grid.
        MainMenu.constants = new int[31];
        MainMenu.constants[0] = 48;
        MainMenu.constants[1] = 85;
        MainMenu.constants[2] = 1;
        MainMenu.constants[3] = 160;
        MainMenu.constants[4] = 32;
        MainMenu.constants[5] = 7;
        MainMenu.constants[6] = 3;
        MainMenu.constants[7] = 5;
        MainMenu.constants[8] = 10;
        MainMenu.constants[9] = 200;
        MainMenu.constants[10] = 74;
        MainMenu.constants[11] = 25;
        MainMenu.constants[12] = 110;
        MainMenu.constants[13] = 20;
        MainMenu.constants[14] = 320;
        MainMenu.constants[15] = 6;
        MainMenu.constants[16] = 1000;
        MainMenu.constants[17] = 1001;
        MainMenu.constants[18] = 2;
        MainMenu.constants[19] = 88;
        MainMenu.constants[20] = 26;
        MainMenu.constants[21] = "".length();
        MainMenu.constants[22] = 4;
        MainMenu.constants[23] = -" ".length();
        MainMenu.constants[24] = 100;
        MainMenu.constants[25] = (0x45 ^ 0x4D);
        MainMenu.constants[26] = 16;
        MainMenu.constants[27] = 45;
        MainMenu.constants[28] = 28;
        MainMenu.constants[29] = 22;
        MainMenu.constants[30] = 34;
        MainMenu.selectedName = "";
    }
    
    public static void clears() {
    }
}
