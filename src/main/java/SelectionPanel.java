/**
 * Character selection screen showing three slots side by side. Each slot is filled from parallel
 * public arrays (names, values, descriptions, four appearance layer indices and action codes),
 * which must be set before show or paint runs. The single, lazily created instance lays out its
 * cells in the constructor from screen size and touch mode. updateKeys moves the selection by keys
 * or pointer, and a release inside the row arms waitTimer, which onEnter counts down before
 * calling selectCurrent. selectCurrent either sends the chosen name to the server or opens
 * CharCreateScreen for an empty slot. onEvent handles the exit and confirm commands.
 */
public final class SelectionPanel extends MenuScreen implements Clickable {

    /**
     * Per-slot arrays indexed 0 to 2. A null name marks an empty slot, and paint reads the other
     * arrays only for slots whose name is set.
     */
    public String[] names;
    public String[] descriptions;
    public int[] values;
    /**
     * Indices into Game.slotGroups for the four drawn layers of each slot. actionCodes picks the
     * default look used when layer0 cannot be drawn.
     */
    public int[] layer0;
    public int[] layer1;
    public int[] layer2;
    public int[] layer3;
    public byte[] actionCodes;
    /**
     * Highlighted slot, 0 to 2, or -1 after a pointer release outside the row. Confirming is only
     * attempted while it is at least 0.
     */
    public int selected;
    /**
     * Set true by the constructor; if it is still true after show's scan, character creation opens
     * immediately.
     */
    public boolean active;
    private MenuItem titleLabel;
    private int originX;
    private int originY;
    private static int[] constants23;
    private static SelectionPanel instance;
    public static String selectedName;
    /**
     * These initializers read constants23, which the static block fills before any instance can be
     * built. The constructor may then override them.
     */
    private int cellWidth = constants23[0], cellHeight = constants23[1];
    /**
     * Space after each cell, so cell x starts at originX + x * (cellWidth + gap).
     */
    private int gap;
    /**
     * Frames left before a tapped slot is confirmed; 0 means no tap is pending.
     */
    private int waitTimer;

    static {
        Static.regClass(32);
        cinitclone();
    }

    /**
     * Creates the panel on first call and returns the same one afterwards, so slot data and
     * selection persist between shows.
     */
    public static SelectionPanel getInstance() {
        if (instance == null) {
            instance = new SelectionPanel();
        }
        return instance;
    }

    public SelectionPanel() {
        this.active = constants23[2] != 0;
        // Narrow screens get a smaller cell width before the origin is computed from it.
        if (Clock.screenWidth < constants23[3]) {
            this.cellWidth = constants23[4];
        }
        this.gap = constants23[5];
        // Centres three cell widths on the screen (the shift right by one halves the spare width),
        // then moves the row left by constants23[7]. For example, screenWidth 240 with cellWidth
        // 60 gives (240 - 180) >> 1 = 30 before that shift. The next line centres the row
        // vertically on Clock.centerY and moves it by constants23[8].
        this.originX = ((Clock.screenWidth - constants23[6] * this.cellWidth) >> constants23[2]) - constants23[7];
        this.originY = Clock.centerY - (this.cellHeight >> constants23[2]) + constants23[8];
        // Wide touch screens replace width, gap and height, so both origins are recomputed here.
        // Keeping the earlier origins would place cells sized for the old width.
        if (Clock.touchMode && Clock.screenWidth > constants23[9]) {
            this.cellWidth = constants23[10];
            this.gap = constants23[11];
            this.cellHeight = constants23[12];
            this.originX = ((Clock.screenWidth - constants23[6] * this.cellWidth) >> constants23[2]) - constants23[13];
            this.originY = Clock.centerY - (this.cellHeight >> constants23[2]);
            if (Clock.screenWidth < constants23[14]) {
                this.gap = constants23[15];
                this.originX = ((Clock.screenWidth - constants23[6] * this.cellWidth) >> constants23[2]) - constants23[15];
            }
        }
        this.leftCommand = null;
        this.titleLabel = new MenuItem(Strings.select, this, constants23[16], null);
        this.centerCommand = new MenuItem("", this, constants23[16], null);
        this.rightCommand = new MenuItem(Strings.exit, this, constants23[17], null);
        // The title label serves as the left soft command. In touch mode the left and centre
        // commands are dropped, leaving only exit.
        this.leftCommand = this.titleLabel;
        if (Clock.touchMode) {
            this.centerCommand = null;
            this.leftCommand = null;
        }
        // On wide touch screens the exit command moves right of centre, near the bottom edge.
        if (Clock.touchMode && Clock.screenWidth >= constants23[14]) {
            this.rightCommand.x = Clock.screenWidth / constants23[18] + constants23[19];
            this.rightCommand.y = Clock.screenHeight - constants23[20];
        }
    }

    public final void show() {
        // Game state is released and a collection requested before the base screen is shown.
        GameState.release();
        System.gc();
        super.show();
        // open character creation only when no slot holds a character
        int i = constants23[21];
        // The scan stops at the first filled slot. If none is filled, or the array is empty,
        // active keeps its earlier value.
        while (i < this.names.length) {
            if (this.names[i] == null) {
                ++i;
                continue;
            }
            this.active = constants23[21] != 0;
            break;
        }


        if (this.active) {
            CharCreateScreen.getInstance().show();
        }
    }

    public final void onEnter() {
        // Advances the shared Game.scrollOffset by one per call and wraps it to constants23[24]
        // once it passes three screen widths plus that value. On a 240-wide screen, that is beyond
        // 720 + constants23[24].
        Game.scrollOffset += constants23[2];
        if (Game.scrollOffset > Clock.screenWidth * constants23[6] + constants23[24]) {
            Game.scrollOffset = constants23[24];
        }
        if (this.waitTimer > 0) {

            // pick the slot once the short delay after a tap runs out
            this.waitTimer -= constants23[2];
            // Checking selected matters because a release outside the row sets it to -1 while an
            // earlier timer may still be running.
            if (this.waitTimer == 0 && selected >= 0) {
                this.selectCurrent();
            }
        }

    }

    public final void updateKeys() {
        super.updateKeys();
        // One key steps right and another steps left, each wrapping. Stepping right from slot 2
        // gives constants23[21], and stepping left from 0 gives 2.
        if (Clock.keys[constants23[15]]) {

            this.selected += constants23[2];
            if (this.selected >= constants23[6]) {
                this.selected = constants23[21];
            }

        }
        if (Clock.keys[constants23[22]]) {

            this.selected -= constants23[2];
            if (this.selected < 0) {
                this.selected = constants23[18];
            }

        }
        if (Clock.pointerDown) {

            // The hit area spans three cell-plus-gap widths, so a touch in the gap after a cell
            // counts as that cell. With originX 10, cellWidth 60 and gap 5, pointerX 140 gives
            // (140 - 10) / 65 = 2.
            if (Clock.isPointerInside(this.originX, this.originY, constants23[6] * (this.cellWidth + this.gap), this.cellHeight)) {
                int newIndex = (Clock.pointerX - this.originX) / (this.cellWidth + this.gap);
                // Clamping keeps the computed index within the slot range at the strip's edges.
                if (newIndex > constants23[18]) {
                    newIndex = constants23[18];
                }
                if (newIndex < 0) {
                    newIndex = constants23[21];
                }
                this.selected = newIndex;
            }

        }
        if (Clock.pointerReleased) {

            // A release inside the row does not confirm at once: it arms waitTimer, and onEnter
            // confirms when the timer reaches 0. A release outside sets selected to -1.
            if (Clock.isPointerInside(this.originX, this.originY, constants23[6] * (this.cellWidth + this.gap), this.cellHeight)) {

                this.waitTimer = constants23[7];
            } else {
                this.selected = constants23[23];
            }

        }

        Clock.clearKeys();
        Clock.clearPointer();
    }

    public final void paint(ScaledGraphics g) {
        // The first pass draws all three cell backgrounds, with the selected one highlighted, and
        // a border around each.
        Clock.paintBackground(g);
        int x = constants23[21];
        while (x < constants23[6]) {
            if (this.selected == x) {
                FrameRenderer.fillSelected(this.originX + x * (this.cellWidth + this.gap), this.originY, this.cellWidth, this.cellHeight, g);

            } else {
                FrameRenderer.fillNormal(this.originX + x * (this.cellWidth + this.gap), this.originY, this.cellWidth, this.cellHeight, g);
            }
            FrameRenderer.drawBorder(this.originX + x * (this.cellWidth + this.gap), this.originY, this.cellWidth, this.cellHeight, g);
            ++x;
        }
        int i = constants23[21];
        while (i < constants23[6]) {
            if (this.names[i] != null) {
                // Each slot stores one group index per layer, and paint picks the image within
                // each group through Player.poseOffsets.
                ItemSlotGroup layer0Slots = Game.slotGroups[this.layer0[i]];
                ItemSlotGroup layer1Slots = Game.slotGroups[this.layer1[i]];
                ItemSlotGroup layer2Slots = Game.slotGroups[this.layer2[i]];
                ItemSlotGroup layer3Slots = Game.slotGroups[this.layer3[i]];
                // fall back to the default look when the group is incomplete or an image is missing
                if (layer0Slots.slots == null || layer0Slots.slots.length < constants23[25]) {
                    layer0Slots = Player.getLocal().defaultLook(this.actionCodes[i]);
                } else {
                    int j = constants23[21];
                    while (j < layer0Slots.slots.length) {
                        if (layer0Slots.slots[j] != null && Renderer.isLoaded(layer0Slots.slots[j].imageId)) {
                            ++j;
                            continue;
                        }
                        layer0Slots = Player.getLocal().defaultLook(this.actionCodes[i]);
                        break;
                    }
                }

                // paintX is the horizontal centre of cell i.
                int paintX = this.originX + i * (this.cellWidth + this.gap) + this.cellWidth / constants23[18];
                if (!Clock.touchMode) {
                    // Layers are drawn in the order 3, 0, 1, 2, so later ones overlap earlier
                    // ones. For layer n, the row Player.poseOffsets[constants23[21]][n] gives the
                    // slot to draw at element constants23[21], an x offset added at element 1 and
                    // a y offset subtracted at element 2. These apply on top of the slot's own
                    // offsetX and offsetY.
                    int paintY = this.originY + this.cellHeight / constants23[18] + constants23[26];
                    // Draw gfx
                    Renderer.drawImage(g, layer3Slots.slots[Player.poseOffsets[constants23[21]][constants23[6]][constants23[21]]].imageId, paintX + Player.poseOffsets[constants23[21]][constants23[6]][constants23[2]] + layer3Slots.slots[Player.poseOffsets[constants23[21]][constants23[6]][constants23[21]]].offsetX, paintY - Player.poseOffsets[constants23[21]][constants23[6]][constants23[18]] + layer3Slots.slots[Player.poseOffsets[constants23[21]][constants23[6]][constants23[21]]].offsetY, constants23[21], constants23[21]);
                    Renderer.drawImage(g, layer0Slots.slots[Player.poseOffsets[constants23[21]][constants23[21]][constants23[21]]].imageId, paintX + Player.poseOffsets[constants23[21]][constants23[21]][constants23[2]] + layer0Slots.slots[Player.poseOffsets[constants23[21]][constants23[21]][constants23[21]]].offsetX, paintY - Player.poseOffsets[constants23[21]][constants23[21]][constants23[18]] + layer0Slots.slots[Player.poseOffsets[constants23[21]][constants23[21]][constants23[21]]].offsetY, constants23[21], constants23[21]);
                    Renderer.drawImage(g, layer1Slots.slots[Player.poseOffsets[constants23[21]][constants23[2]][constants23[21]]].imageId, paintX + Player.poseOffsets[constants23[21]][constants23[2]][constants23[2]] + layer1Slots.slots[Player.poseOffsets[constants23[21]][constants23[2]][constants23[21]]].offsetX, paintY - Player.poseOffsets[constants23[21]][constants23[2]][constants23[18]] + layer1Slots.slots[Player.poseOffsets[constants23[21]][constants23[2]][constants23[21]]].offsetY, constants23[21], constants23[21]);
                    Renderer.drawImage(g, layer2Slots.slots[Player.poseOffsets[constants23[21]][constants23[18]][constants23[21]]].imageId, paintX + Player.poseOffsets[constants23[21]][constants23[18]][constants23[2]] + layer2Slots.slots[Player.poseOffsets[constants23[21]][constants23[18]][constants23[21]]].offsetX, paintY - Player.poseOffsets[constants23[21]][constants23[18]][constants23[18]] + layer2Slots.slots[Player.poseOffsets[constants23[21]][constants23[18]][constants23[21]]].offsetY, constants23[21], constants23[21]);
                    // Without touch, only the selected slot's name, value and description are
                    // shown, centred on screen above the row.
                    if (selected == i) {
                        Fonts.large.drawString(g, Strings.characterInfoLabels[constants23[21]] + ": " + this.names[i], Clock.centerX, this.originY - constants23[27], constants23[18]);
                        Fonts.small.drawStringColored(g, Strings.characterInfoLabels[constants23[2]] + ": " + this.values[i], Clock.centerX, this.originY - constants23[28], constants23[18], Fonts.highlight);
                        Fonts.small.drawStringColored(g, this.descriptions[i], Clock.centerX, this.originY - constants23[26], constants23[18], Fonts.highlight);
                    }
                } else {
                    // The touch layout raises the figure and writes every filled slot's text
                    // beneath its own figure. The description is drawn only on screens wider than
                    // constants23[9].
                    int paintY = this.originY + this.cellHeight / constants23[18] - constants23[7];
                    Renderer.drawImage(g, layer3Slots.slots[Player.poseOffsets[constants23[21]][constants23[6]][constants23[21]]].imageId, paintX + Player.poseOffsets[constants23[21]][constants23[6]][constants23[2]] + layer3Slots.slots[Player.poseOffsets[constants23[21]][constants23[6]][constants23[21]]].offsetX, paintY - Player.poseOffsets[constants23[21]][constants23[6]][constants23[18]] + layer3Slots.slots[Player.poseOffsets[constants23[21]][constants23[6]][constants23[21]]].offsetY, constants23[21], constants23[21]);
                    Renderer.drawImage(g, layer0Slots.slots[Player.poseOffsets[constants23[21]][constants23[21]][constants23[21]]].imageId, paintX + Player.poseOffsets[constants23[21]][constants23[21]][constants23[2]] + layer0Slots.slots[Player.poseOffsets[constants23[21]][constants23[21]][constants23[21]]].offsetX, paintY - Player.poseOffsets[constants23[21]][constants23[21]][constants23[18]] + layer0Slots.slots[Player.poseOffsets[constants23[21]][constants23[21]][constants23[21]]].offsetY, constants23[21], constants23[21]);
                    Renderer.drawImage(g, layer1Slots.slots[Player.poseOffsets[constants23[21]][constants23[2]][constants23[21]]].imageId, paintX + Player.poseOffsets[constants23[21]][constants23[2]][constants23[2]] + layer1Slots.slots[Player.poseOffsets[constants23[21]][constants23[2]][constants23[21]]].offsetX, paintY - Player.poseOffsets[constants23[21]][constants23[2]][constants23[18]] + layer1Slots.slots[Player.poseOffsets[constants23[21]][constants23[2]][constants23[21]]].offsetY, constants23[21], constants23[21]);
                    Renderer.drawImage(g, layer2Slots.slots[Player.poseOffsets[constants23[21]][constants23[18]][constants23[21]]].imageId, paintX + Player.poseOffsets[constants23[21]][constants23[18]][constants23[2]] + layer2Slots.slots[Player.poseOffsets[constants23[21]][constants23[18]][constants23[21]]].offsetX, paintY - Player.poseOffsets[constants23[21]][constants23[18]][constants23[18]] + layer2Slots.slots[Player.poseOffsets[constants23[21]][constants23[18]][constants23[21]]].offsetY, constants23[21], constants23[21]);

                    Fonts.large.drawString(g, this.names[i], paintX, this.originY + this.cellHeight / constants23[18] + constants23[7], constants23[18]);
                    Fonts.small.drawString(g, Strings.characterInfoLabels[constants23[2]] + ": " + this.values[i], paintX, this.originY + this.cellHeight / constants23[18] + constants23[29], constants23[18]);
                    if (Clock.screenWidth > constants23[9]) {
                        Fonts.small.drawString(g, this.descriptions[i], paintX, this.originY + this.cellHeight / constants23[18] + constants23[30], constants23[18]);
                    }
                }
            }
            ++i;
        }

        // The base class paints last, so the commands appear over the cells.
        super.paint(g);
    }

    public final void onEvent(int code, Object data) {
        switch (code) {
            // Code 1001 closes the connection and exits the application. Code 1000 confirms the
            // highlighted slot when one is selected.
            case 1001: {
                Connection2.getInstance().disconnect();
                Clock.application.exit();
                break;
            }
            case 1000: {
                if (this.selected >= 0) {
                    this.selectCurrent();
                }
                break;
            }
        }
    }

    public static void clears() {
    }

    private void selectCurrent() {
        // Requires selected to be a valid slot index; both callers check that it is at least 0. A
        // filled slot stores its name in selectedName, sends it through PacketSender, shows the
        // wait message and sets Clock.busy to true.
        if (this.names[this.selected] != null) {
            selectedName = this.names[this.selected];

            PacketSender.getInstance().sendPlayerName(this.names[this.selected]);
            Clock.showMessage(Strings.pleaseWait);
            Clock.busy = constants23[2] != 0;
        } else {

            CharCreateScreen.getInstance().show();
        }
    }

    private static void initConstants21() {
        // Layout and index table for this class. The entries built from string lengths are: [2] is
        // 1, used as the step and the true flag; [6] is 3, the slot count; [18] is 2, the last
        // slot index and the halving divisor; [23] is -1, the no-selection value.
        constants23 = new int[31];
        constants23[0] = 0x7a ^ 0x4a;
        constants23[1] = 12 + 48 - 21 + 179 ^ 99 + 51 - 53 + 46;
        constants23[2] = " ".length();
        constants23[3] = 146 + 61 - 87 + 40;
        constants23[4] = 0x7b ^ 0x5b;
        constants23[5] = 189 + 169 - 344 + 178 ^ 164 + 39 - 129 + 125;
        constants23[6] = "   ".length();
        constants23[7] = 0x57 ^ 0x52;
        constants23[8] = 6 ^ 0xc;
        constants23[9] = 122 + 59 - 10 + 29;
        constants23[10] = 0 ^ 0x7a ^ (0xb2 ^ 0x82);
        constants23[11] = 63 + 128 - 92 + 32 ^ 49 + 59 - -1 + 45;
        constants23[12] = 0xc0 ^ 0xae;
        constants23[13] = 0x89 ^ 0x9d;
        constants23[14] = -(~0x2960 & 0x7f7f) & (~0xa0 & 0x57fe);
        constants23[15] = 0x36 ^ 0x30;
        constants23[16] = -(~0x48c6 & 0x78de) & (~0x400 & 0x37ff);
        constants23[17] = -(~0x61d8 & 0x6ddf) & (~0 & 0xfef);
        constants23[18] = "  ".length();
        constants23[19] = 177 + 178 - 223 + 73 ^ 105 + 144 - 101 + 1;
        constants23[20] = 0x25 ^ 0xc ^ (0x80 ^ 0xb3);
        constants23[21] = (0xb ^ 0x5d) & ~(0xd8 ^ 0x8e);
        constants23[22] = 103 + 122 - 185 + 104 ^ 69 + 84 - 54 + 49;
        constants23[23] = -" ".length();
        constants23[24] = 0x1a ^ 0x72 ^ (0x90 ^ 0x9c);
        constants23[25] = 0x25 ^ 0x2d;
        constants23[26] = 2 + 80 - 49 + 140 ^ 107 + 47 - -6 + 29;
        constants23[27] = 0xb1 ^ 0xa5 ^ (0x54 ^ 0x6d);
        constants23[28] = 41 + 113 - 143 + 138 ^ 0 + 47 - 1 + 91;
        constants23[29] = 0xd4 ^ 0xc2;
        constants23[30] = 0xbb ^ 0xa6 ^ (0xd ^ 0x32);
    }

    public static void cinitclone() {
        // Run by the static initializer after registration, so constants23 is filled before any
        // instance field initializer reads it.
        SelectionPanel.initConstants21();
        SelectionPanel.selectedName = "";
    }
}
