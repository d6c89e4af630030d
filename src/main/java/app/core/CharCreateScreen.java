/*
 * Runs a character creation screen that is kept as one shared instance. The player moves a row
 * cursor between the button panel (row 0), a class choice (row 1) and a per-class item choice (row
 * 2), and the screen previews the pick as three layered sprites. The selection sits in static
 * fields (row, column, slot), so it is shared by every instance and survives between visits.
 * dispatchCommands changes the selection from key state, handle reacts to the command ids given to
 * the four sprites, and paint draws from the same fields. The static block must run cinitclone
 * first, because every constructor, field initializer and method reads the constants3 table it
 * fills.
 */
package app.core;

public final class CharCreateScreen extends GameScreen implements Clickable {
    /**
     * Created lazily by getInstance and reused afterwards.
     */
    private static CharCreateScreen instance;
    /**
     * Set to 1 or 2 only in handle. This initializer reads constants3, which works because the
     * static block has filled the table before any instance is built.
     */
    private int mode = constants3[0];
    /**
     * Cursor row: 0 is the button panel, 1 is the class selector, 2 is the item selector. Moves
     * wrap over GameData.itemIds.length.
     */
    private static int row;
    private static int column;
    /**
     * column picks the class and slot picks the item within it. Both index spriteGrid,
     * spriteIndexB and spriteIndexC in paint and handle.
     */
    private static int slot;
    /**
     * Indexed [column][slot], with two rows of four entries. Each value is an index into
     * Game.slotGroups, so paint needs column in 0..1 and slot in 0..3.
     */
    private static int[][] spriteGrid;
    private static int[] spriteIndexB;
    private static int[] spriteIndexC;
    private static ButtonPanel panel;
    private Sprite leftButton;
    private Sprite rightButton;
    /**
     * Shared numeric table. Most methods index it instead of using literals, so its entries must
     * keep their positions.
     */
    private static int[] constants3;

    static {
        // cinitclone fills constants3 here, before any constructor or method can read it.
        Static.regClass(3);
        cinitclone();
    }

    // Numeric constants used throughout this screen.
    private static void initConstants3() {
        // Fixed at 47 entries. Indexes 7, 3 and 20 hold 1, 2 and 3, taken from the lengths of
        // whitespace literals; index 3 serves as the divisor 2 for centring.
        constants3 = new int[47];
        constants3[0] = 0;
        constants3[1] = 128;
        constants3[2] = 120;
        constants3[3] = "  ".length();
        constants3[4] = 170;
        constants3[5] = 190;
        constants3[6] = 220;
        constants3[7] = " ".length();
        constants3[8] = 100;
        constants3[9] = 45;
        constants3[10] = 62;
        constants3[11] = 60;
        constants3[12] = 26;
        constants3[13] = 8000;
        constants3[14] = 8001;
        constants3[15] = 8002;
        constants3[16] = (134 + 56 - 117 + 122 ^ 101 + 119 - 189 + 102);
        constants3[17] = 30;
        constants3[18] = 8003;
        constants3[19] = 4;
        constants3[20] = "   ".length();
        constants3[21] = 320;
        constants3[22] = 160;
        constants3[23] = 35;
        constants3[24] = 88;
        constants3[25] = (81 + 54 - 12 + 11 ^ 94 + 4 - -19 + 25);
        constants3[26] = 6;
        constants3[27] = 5;
        constants3[28] = (104 + 102 - 166 + 184 ^ 63 + 137 - 102 + 63);
        constants3[29] = 40;
        constants3[30] = (116 + 14 - 58 + 119 ^ 48 + 112 - 80 + 91);
        constants3[31] = 50;
        constants3[32] = -5;
        constants3[33] = 989;
        constants3[34] = 10;
        constants3[35] = 7;
        constants3[36] = 76;
        constants3[37] = 15;
        constants3[38] = 85;
        constants3[39] = 66;
        constants3[40] = 11;
        constants3[41] = 27;
        constants3[42] = 28;
        constants3[43] = 23;
        constants3[44] = 24;
        constants3[45] = 25;
        constants3[46] = 9;
    }

    public CharCreateScreen() {
        // On a 128-pixel-wide screen the view is 128x120 at the top with no horizontal margin.
        // Otherwise it is 170x190, centred across and offset down by (height - 220) / 2; for
        // example a 240x320 screen gives originX 35 and originY 50.
        if (isEqual(Clock.screenWidth, constants3[1])) {
            Game.setViewport(constants3[1], constants3[2]);
            Game.originX = (Clock.screenWidth - constants3[1]) / constants3[3];
            Game.originY = constants3[0];
        } else {
            Game.setViewport(constants3[4], constants3[5]);
            Game.originX = (Clock.screenWidth - constants3[4]) / constants3[3];
            Game.originY = (Clock.screenHeight - constants3[6]) / constants3[3];
        }

        column = constants3[7];
        panel = new ButtonPanel();
        panel.background = GameData.panelBackground;
        panel.width = constants3[8];
        panel.x = Game.originX + constants3[9];
        // Centres the panel in the view: originX + Game.width/2 - panel.width/2. With Game.width
        // 170 and panel width 100 this is originX + 35.
        panel.x = Game.originX + Game.width / constants3[3] - panel.width / constants3[3];
        panel.y = Game.originY + constants3[10];
        // On 128-pixel-wide screens the panel width becomes 60.
        if (isEqual(Clock.screenWidth, constants3[1])) {
            panel.width = constants3[11];
        }

        panel.padding = constants3[12];
        // 1 != 0, so the panel is always centred.
        panel.centered = constants3[7] != 0;
        panel.layout(constants3[0]);
        column = constants3[7];
        slot = constants3[0];
        // The command ids 8000 to 8003 given here are the cases handled in handle. 8000 and 8001
        // are the soft commands, 8002 and 8003 the two selector buttons.
        leftCommand = new Sprite(GameData.nextIcon, this, constants3[13], null);
        centerCommand = new Sprite(GameData.prevIcon, this, constants3[14], null);
        // Both buttons are centred horizontally on the view by GameScreen.itemWidth. They differ
        // only in vertical offset: constants3[16] plus 30, or constants3[16] twice.
        leftButton = new Sprite("", this, constants3[15], Game.originX + Game.width / constants3[3] - GameScreen.itemWidth / constants3[3], Game.originY + constants3[16] + constants3[17]);
        rightButton = new Sprite("", this, constants3[18], Game.originX + Game.width / constants3[3] - GameScreen.itemWidth / constants3[3], Game.originY + constants3[16] + constants3[16]);
        // With the cursor on row 0 at start, the right soft command is the panel's OK button.
        rightCommand = panel.okButton;
    }

    private static boolean isNonZero2(int value) {
        return (0 != value);

    }

    /**
     * Fills constants3 and then the three lookup tables. spriteGrid gets rows {11, 26, 27, 28} and
     * {2, 23, 24, 25}, spriteIndexB gets {9, 0} and spriteIndexC gets {10, 1}, all indexed by
     * column.
     */
    public static void cinitclone() {
        initConstants3();
        int[][] grid = new int[constants3[3]][];
        int firstIndex = constants3[0];
        int[] firstRow = new int[constants3[19]];
        firstRow[constants3[0]] = constants3[40];
        firstRow[constants3[7]] = constants3[12];
        firstRow[constants3[3]] = constants3[41];
        firstRow[constants3[20]] = constants3[42];
        grid[firstIndex] = firstRow;
        int secondIndex = constants3[7];
        int[] secondRow = new int[constants3[19]];
        secondRow[constants3[0]] = constants3[3];
        secondRow[constants3[7]] = constants3[43];
        secondRow[constants3[3]] = constants3[44];
        secondRow[constants3[20]] = constants3[45];
        grid[secondIndex] = secondRow;
        spriteGrid = grid;
        int[] indicesB = new int[constants3[3]];
        indicesB[constants3[0]] = constants3[46];
        indicesB[constants3[7]] = constants3[0];
        spriteIndexB = indicesB;
        int[] indicesC = new int[constants3[3]];
        indicesC[constants3[0]] = constants3[34];
        indicesC[constants3[7]] = constants3[7];
        spriteIndexC = indicesC;
    }

    private static boolean isLess(int first, int second) {
        return first < second;

    }

    public static CharCreateScreen getInstance() {
        if (isNull3(instance)) {
            instance = new CharCreateScreen();
        }

        return instance;
    }

    private static boolean isNotNull3(Object value) {
        return null != value;

    }

    public final void onEnter() {
        // Advances a shared tick counter each entry. Once it passes screenWidth*3 + 100 it
        // restarts at 100, so 100 is its floor after the first wrap.
        Game.ticks += constants3[7];
        if (isGreater(Game.ticks, Clock.screenWidth * constants3[20] + constants3[8])) {
            Game.ticks = constants3[8];
        }

        // Only in menu mode on screens at least 320 wide, the three soft commands are moved to a
        // row 26 pixels above the bottom. At width 320 the center sits at x 0, the left at 125 and
        // the right at 248.
        if (isNonZero2(Clock.showMenu ? 1 : 0) && isGreaterOrEqual(Clock.screenWidth, constants3[21])) {
            if (isNotNull3(centerCommand)) {
                centerCommand.x = Clock.screenWidth / constants3[3] - constants3[22];
                centerCommand.y = Clock.screenHeight - constants3[12];
            }

            if (isNotNull3(leftCommand)) {
                leftCommand.x = Clock.screenWidth / constants3[3] - constants3[23];
                leftCommand.y = Clock.screenHeight - constants3[12];
            }

            if (isNotNull3(rightCommand)) {
                rightCommand.x = Clock.screenWidth / constants3[3] + constants3[24];
                rightCommand.y = Clock.screenHeight - constants3[12];
            }
        }

        // Each tick updates both selector buttons, if they exist.
        if (isNotNull3(this.rightButton)) {
            this.rightButton.update();
        }

        if (isNotNull3(this.leftButton)) {
            this.leftButton.update();
        }
    }

    public final void paint(ScaledGraphics g) {
       try {
            Clock.setGraphics(g);
            PanelRenderer.drawBorderedFrame(Game.originX, Game.originY, Game.width, Game.height, g);
            int rowSpacing = constants3[29];
            if (isEqual(Clock.screenWidth, constants3[1])) {
                rowSpacing = constants3[30];
            }

            // Chooses three slot groups for the preview. One depends on both class and item; the
            // other two depend only on the class. For example column 0, slot 2 uses groups 27, 9
            // and 10.
            int gridIndex = spriteGrid[column][slot];
            int indexB = spriteIndexB[column];
            int indexC = spriteIndexC[column];
            InventoryGrid gridA = Game.slotGroups[gridIndex];
            InventoryGrid gridB = Game.slotGroups[indexB];
            InventoryGrid gridC = Game.slotGroups[indexC];
            int centerX = Clock.screenWidth / constants3[3];
            int baseY = Game.originY + constants3[31];
            // Each Unit.frame[0][k] triple is used as slot index, x offset and y offset. The x
            // offset is added and the y offset subtracted around (screen centre, originY + 50),
            // then the slot's own offsets are added.
            Gfx.drawImage(g, gridA.slots[Unit.frame[constants3[0]][constants3[0]][constants3[0]]].image, centerX + Unit.frame[constants3[0]][constants3[0]][constants3[7]] + gridA.slots[Unit.frame[constants3[0]][constants3[0]][constants3[0]]].offsetX, baseY - Unit.frame[constants3[0]][constants3[0]][constants3[3]] + gridA.slots[Unit.frame[constants3[0]][constants3[0]][constants3[0]]].offsetY, constants3[0], constants3[0]);
            Gfx.drawImage(g, gridB.slots[Unit.frame[constants3[0]][constants3[7]][constants3[0]]].image, centerX + Unit.frame[constants3[0]][constants3[7]][constants3[7]] + gridB.slots[Unit.frame[constants3[0]][constants3[7]][constants3[0]]].offsetX, baseY - Unit.frame[constants3[0]][constants3[7]][constants3[3]] + gridB.slots[Unit.frame[constants3[0]][constants3[7]][constants3[0]]].offsetY, constants3[0], constants3[0]);
            Gfx.drawImage(g, gridC.slots[Unit.frame[constants3[0]][constants3[3]][constants3[0]]].image, centerX + Unit.frame[constants3[0]][constants3[3]][constants3[7]] + gridC.slots[Unit.frame[constants3[0]][constants3[3]][constants3[0]]].offsetX, baseY - Unit.frame[constants3[0]][constants3[3]][constants3[3]] + gridC.slots[Unit.frame[constants3[0]][constants3[3]][constants3[0]]].offsetY, constants3[0], constants3[0]);
            if (isZero3(Clock.showMenu ? 1 : 0)) {
                // The loop draws arrows only beside the selected row, at originY + 76 +
                // row*rowSpacing. Rows after the first are raised by 5 pixels.
                for (int rowIndex = constants3[0]; isLess(rowIndex, GameData.itemIds.length); ++rowIndex) {
                    if (isEqual(row, rowIndex)) {
                        int offset;
                        if (isPositive(rowIndex)) {
                            offset = constants3[32];
                        } else {
                            offset = constants3[0];
                        }

                        int rowOffset = offset;
                        int leftImage = constants3[33];
                        int leftX = Game.originX + constants3[34];
                        int leftShift;
                        // frameCount % 7 is 4, 5 or 6 on three frames of every seven. On those
                        // frames both arrows step 1 pixel inward, making them twitch.
                        if (isGreater(Clock.frameCount % constants3[35], constants3[20])) {
                            leftShift = constants3[7];
                        } else {
                            leftShift = constants3[0];
                        }

                        Gfx.drawImage(g, leftImage, leftX + leftShift, Game.originY + constants3[36] + rowIndex * rowSpacing + rowOffset, constants3[3], FontRenderer.fontCount);
                        int rightImage = constants3[33];
                        int rightX = Game.originX + Game.width - constants3[37];
                        int rightShift;
                        if (isGreater(Clock.frameCount % constants3[35], constants3[20])) {
                            rightShift = constants3[7];
                        } else {
                            rightShift = constants3[0];
                        }

                        Gfx.drawImage(g, rightImage, rightX - rightShift, Game.originY + constants3[36] + rowIndex * rowSpacing + rowOffset, constants3[0], FontRenderer.fontCount);
                    }
                }
            }
           // In menu mode the buttons draw their own text. Otherwise framed boxes are drawn, and
           // the box for the focused row is filled before its frame is redrawn over it.
           if (isNonZero2(Clock.showMenu ? 1 : 0)) {
                this.leftButton.text = GameData.classNames[column];
                this.leftButton.draw(g);
                this.rightButton.text = GameData.classItems[column][slot];
                this.rightButton.draw(g);
            } else {
                PanelRenderer.drawShadowFrame(this.leftButton.x, this.leftButton.y, this.leftButton.w, this.leftButton.anchorY, g);
                if (isEqual(row, constants3[7])) {
                    g.setColor(PanelRenderer.slotTexture);
                    g.fillRect(this.leftButton.x, this.leftButton.y, this.leftButton.w, this.leftButton.anchorY);
                    PanelRenderer.drawShadowFrame(this.leftButton.x, this.leftButton.y, this.leftButton.w, this.leftButton.anchorY, g);
                }

                PanelRenderer.drawShadowFrame(this.rightButton.x, this.rightButton.y, this.rightButton.w, this.rightButton.anchorY, g);
                if (isEqual(row, constants3[3])) {
                    g.setColor(PanelRenderer.slotTexture);
                    g.fillRect(this.rightButton.x, this.rightButton.y, this.rightButton.w, this.rightButton.anchorY);
                    PanelRenderer.drawShadowFrame(this.rightButton.x, this.rightButton.y, this.rightButton.w, this.rightButton.anchorY, g);
                }

                // Class name and item text sit one and two row spacings below originY + 66;
                // rowSpacing << 1 doubles the spacing.
                Fonts.font.drawString(g, GameData.classNames[column], Game.originX + constants3[38], Game.originY + constants3[39] + rowSpacing, constants3[3]);
                Fonts.font.drawString(g, GameData.classItems[column][slot], Game.originX + constants3[38], Game.originY + constants3[39] + (rowSpacing << constants3[7]), constants3[3]);
            }
            // The panel is re-centred and re-anchored every paint, so its position follows any
            // change to the origin.
            panel.x = Game.originX + Game.width / constants3[3] - panel.width / constants3[3];
            panel.y = Game.originY + constants3[10];
           panel.borderImage = GameData.panelBackground;
            panel.paint(g);
            super.paint(g);
            g.setColor(constants3[0]);
        } catch (Exception ex) {
            System.out.println("CreateCharScr.paint(): 0");
            ex.printStackTrace();
        }
    }

    private static boolean isNegative(int value) {
        return value < 0;

    }

    private static boolean isEqual(int first, int second) {
        return first == second;

    }

    private static boolean isPositive(int value) {
        return value > 0;

    }

    public final void dispatchCommands() {
        // Up and down move the cursor with wrap-around. With three item ids, pressing up on row 0
        // gives -1, which wraps to 2.
        if (isNonZero2(Clock.keys[constants3[3]] ? 1 : 0)) {
            --row;
            if (isNegative(row)) {
                row = GameData.itemIds.length - constants3[7];
            }
        }

        if (isNonZero2(Clock.keys[constants3[25]] ? 1 : 0)) {
            ++row;
            if (isGreaterOrEqual(row, GameData.itemIds.length)) {
                row = constants3[0];
            }
        }

        // On row 0 the panel becomes the right soft command and its onEnter runs on every dispatch
        // while the cursor stays there.
        if (isZero3(row)) {
            rightCommand = panel.okButton;
            panel.onEnter();
        }

        // On row 1, left and right step through the class names with wrap-around, and the right
        // soft command is removed. Row 2 leaves rightCommand as it was.
        if (isEqual(row, constants3[7])) {
            if (isNonZero2(Clock.keys[constants3[19]] ? 1 : 0)) {
                --column;
                if (isNegative(column)) {
                    column = GameData.classNames.length - constants3[7];
                }
            }

            if (isNonZero2(Clock.keys[constants3[26]] ? 1 : 0)) {
                ++column;
                if (isGreater(column, GameData.classNames.length - constants3[7])) {
                    column = constants3[0];
                }
            }

            rightCommand = null;
        }

        // On row 2 the item index wraps over the item count of the first class only, whatever
        // column is selected.
        if (isEqual(row, constants3[3])) {
            if (isNonZero2(Clock.keys[constants3[19]] ? 1 : 0)) {
                --slot;
                if (isNegative(slot)) {
                    slot = GameData.classItems[constants3[0]].length - constants3[7];
                }
            }

            if (isNonZero2(Clock.keys[constants3[26]] ? 1 : 0)) {
                ++slot;
                if (isGreater(slot, GameData.classItems[constants3[0]].length - constants3[7])) {
                    slot = constants3[0];
                }
            }
        }

        // A pointer press inside the view's inner rectangle sends the cursor back to row 0.
        if (isNonZero2(Clock.selectPressed ? 1 : 0)) {
            if (isNonZero2(Clock.pointerIn(Game.originX + constants3[27], Game.originY + constants3[28], Game.width - constants3[27], GameScreen.softKeyY) ? 1 : 0)) {
                row = constants3[0];
            }
        }

        // The base class dispatches first. Keys and presses are then cleared, so each key state is
        // acted on in one dispatch only.
        super.dispatchCommands();
        Clock.clearKeys();
        Clock.clearPressed();
    }

    /**
     * Key codes go straight to the panel, whatever row is focused.
     */
    public final void onKey(int key) {
        panel.onKey(key);
    }

    private static boolean isZero3(int value) {
        return (0 == value);

    }

    private static boolean isNull3(Object value) {
        return null == value;

    }

    private static boolean isGreaterOrEqual(int first, int second) {
        return first >= second;

    }

    public final void handle(int id, Object data) {
        switch (id) {
            // Sends the panel's getName() result, the class index and the grid index chosen by
            // class and item.
            case 8000:
                NetworkSender.getInstance().sendStringAndBytes(panel.getName(), column, spriteGrid[column][slot]);
                break;
            // Toggles back: if MenuScreen2 is already active the screen stack is shown, otherwise
            // MenuScreen2 is opened.
            case 8001:
                if (isNonZero2(MenuScreen2.getInstance().active ? 1 : 0)) {
                    Clock.screenStack.show();
                } else {
                    MenuScreen2.getInstance().show();
                }
                break;
            // The left selector button focuses row 1 and steps the class backward with wrap. mode
            // equals row right after both are set to 1, so the step always runs.
            case 8002:
                this.mode = constants3[7];
                row = constants3[7];
                if (isEqual(this.mode, row)) {
                    --column;
                    if (isNegative(column)) {
                        column = GameData.classNames.length - constants3[7];
                    }
                }
                break;
            // The right selector button focuses row 2 and steps the item forward, wrapping past
            // the last item of the first class back to 0.
            case 8003:
                this.mode = constants3[3];
                row = constants3[3];
                if (isEqual(this.mode, row)) {
                    ++slot;
                    if (isGreater(slot, GameData.classItems[constants3[0]].length - constants3[7])) {
                        slot = constants3[0];
                    }
                }
        }

    }

    public final void show() {
        // Each visit starts from a selection derived from the frame counter: class 0 or 1, and
        // item 0 to 3. Both are within spriteGrid's bounds.
        column = Clock.frameCount % constants3[3];
        slot = Clock.frameCount % constants3[19];
        super.show();
    }

    private static boolean isGreater(int first, int second) {
        return first > second;

    }

    public static void clears() {
    }
}
