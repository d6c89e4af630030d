/*
 * Shows a panel of TextItem entries laid out as a horizontal strip of cells, with a scrolling
 * detail area for the selected entry, and turns soft-key presses into network sends. enter() sizes
 * the panel, builds the soft keys for the current selection and makes this menu Assets' active
 * menu. From then on, update() reacts to keys and pointer presses, draw() paints the title,
 * labels, cells and details, and onEvent() handles the three soft-key codes. Selection and
 * scrolling live in statics on Assets, so every instance shares them.
 */
package app.core;

public final class PageMenu {
    private String title;
    /**
     * Identifier passed as the second argument of each sendDrag call in onEvent.
     */
    private int index;
    private String leftLabel;
    private String rightLabel;
    /**
     * Label for the left soft key; when it is null or empty, no left soft key is offered.
     */
    private String hint;

    /**
     * Ordered entries whose positions match Assets.selectedIndex and the left-to-right cell order
     * in draw.
     */
    private SynchronizedVector items;

    /**
     * Labels may be null or empty, and draw and updateSelection then skip them. The item list
     * starts empty and is filled through addItem.
     */
    public PageMenu(int index, String title, String leftLabel, String rightLabel, String hint) {
        this.index = index;
        this.title = title;
        this.leftLabel = leftLabel;
        this.rightLabel = rightLabel;
        this.hint = hint;
        this.items = new SynchronizedVector();
    }

    /**
     * Appends at the end, so the new item's index is the previous size and its cell is drawn last.
     */
    public final void addItem(TextItem item) {
        this.items.addElement(item);
    }

    /**
     * update does nothing until menuOpen is true, which this sets after fixing the panel at 175 by
     * 200 and rebuilding the soft keys.
     */
    public final void enter() {
        Assets.setPanelSize(175, 200);
        this.updateSelection();
        Assets.getInstance().activeMenu = this;
        Assets.menuOpen = true;
    }

    // Soft key actions: 990001 closes the menu, 990002 sends the selected item, 990003 sends the hint action.
    private void updateSelection() {
        // Both keys are cleared first, so a stale action from the previous selection cannot
        // survive when the new item has no label.
        Assets.getInstance().centerSoftKey = null;
        Assets.getInstance().leftSoftKey = null;
        // Turning the equals test into 1 or 0 and comparing it with zero just means the hint is
        // not empty.
        if (isNotNull(this.hint) && isZero(this.hint.equals("") ? 1 : 0)) {
            Assets.getInstance().leftSoftKey = new MenuItem(this.hint, 990003);
        }
        TextItem selected;
        // Assets.selectedIndex is -1 (no selection) or indexes an existing item here. The centre key
        // appears only for a non-empty action label.
        if (isNonNegative(Assets.selectedIndex)
                && isNotNull(selected = (TextItem) this.items.elementAt(Assets.selectedIndex)) && isNotNull(selected.actionLabel)
                && isZero(selected.actionLabel.equals("") ? 1 : 0)) {
            Assets.getInstance().centerSoftKey = new MenuItem(selected.actionLabel, 990002, selected);
        }
        // The right key is rebuilt on every call and offers the back text.
        Assets.getInstance().rightSoftKey = new MenuItem(GameData.backText, 990001);
    }

    /**
     * Does nothing while menuOpen is false or Settings.modal is non-null. Otherwise it handles
     * keys, then the pointer, and finally clears both input states.
     */
    public final void update() {
        if (isNonZero(Assets.menuOpen ? 1 : 0)) {
            if (isNull(Settings.modal)) {
                // keys[4] selects the previous item, keys[6] the next one, unless keys[8] is held
                if (isZero(Settings.keys[8] ? 1 : 0))
                    if (isNonZero(Settings.keys[4] ? 1 : 0)) {
                        Assets.selectedLine = -1;
                        Assets.selectedIndex -= 1;

                        // Wraps around. With 5 items, index 0 becomes -1 and then 4. With an empty
                        // list, the result is -1.
                        if (isNegative(Assets.selectedIndex)) {
                            Assets.selectedIndex = this.items.size() - 1;
                        }
                        Assets assets = Assets.getInstance();
                        Assets.getInstance().centerSoftKey = null;
                        assets.leftSoftKey = null;
                        this.updateSelection();
                        // Scrolls the strip to the selected cell's offset. For example, index 3
                        // with rowSize 22 gives 66.
                        Assets.itemScroller.scrollTo(Assets.selectedIndex * Assets.itemScroller.rowSize);
                        // A newly selected item's text starts at the top, so the detail pane is
                        // reset and the line cursor is put back to 0.
                        Assets.detailScroller.reset();
                        Assets.selectedLine = 0;
                    } else if (isNonZero(Settings.keys[6] ? 1 : 0)) {
                        Assets.selectedLine = -1;
                        Assets.selectedIndex += 1;
                        // Wraps past the last item to 0. With 5 items, 4 + 1 = 5 becomes 0.
                        if (isAtLeast(Assets.selectedIndex, this.items.size())) {
                            Assets.selectedIndex = 0;
                        }
                        Assets assets = Assets.getInstance();
                        Assets.getInstance().centerSoftKey = null;
                        assets.leftSoftKey = null;
                        this.updateSelection();
                        Assets.itemScroller.scrollTo(Assets.selectedIndex * Assets.itemScroller.rowSize);
                        Assets.detailScroller.reset();
                        Assets.selectedLine = 0;
                    }
                if (isNonZero(Settings.pointerPressed ? 1 : 0)) {
                    // The item strip gets the press first. Only when it reports neither active nor
                    // visible is the detail pane stepped, and that moves the line cursor.
                    StepResult stepResult = Assets.itemScroller.step();
                    if (isZero(stepResult.active ? 1 : 0) && isZero(stepResult.visible ? 1 : 0)) {
                        stepResult = Assets.detailScroller.step();
                        if ((!isZero(stepResult.active ? 1 : 0) || isNonZero(stepResult.visible ? 1 : 0))
                                && isNotEqual(Assets.selectedLine, stepResult.index)) {
                            Assets.selectedLine = stepResult.index;
                        }

                    } else if (isNotEqual(Assets.selectedIndex, stepResult.index)) {
                        Assets.selectedIndex = stepResult.index;
                        // An index at or past the item count means the press hit no item, so the
                        // selection is cleared to -1 rather than left out of range.
                        if (isAtLeast(Assets.selectedIndex, this.items.size())) {
                            Assets.selectedIndex = -1;
                        }
                        Assets assets = Assets.getInstance();
                        Assets.getInstance().centerSoftKey = null;
                        assets.leftSoftKey = null;
                        this.updateSelection();
                        Assets.detailScroller.reset();
                        Assets.selectedLine = 0;
                    }
                }
                // Clearing input here makes each key or press act once, even when it changed
                // nothing.
                Settings.resetKeys();
                Settings.resetPointer();
            }
        }
    }

    /**
     * Resets the clip first so earlier translation or clipping cannot cut the panel. It also lays
     * out both scrollers, whose state the next pointer step in update relies on.
     */
    public final void draw(ScaledGraphics g) {
        int x = Assets.panelX;
        int y = Assets.panelY;
        int width = Assets.panelWidth;
        int height = Assets.panelHeight;
        int itemHeight = Assets.cellSize;

        resetClip(g);
        PanelRenderer.drawPanel(x, y, width, height, g);

        String textToTransform = this.title;
        int centerX = Assets.screenWidth / 2;

        g.setColor(PanelRenderer.titleBackground);
        // The title badge is centred on the screen, not the panel. It starts 12 pixels left of the
        // text and is 22 wider, so a 100-pixel title at centerX 120 gives a box from 58 to 180.
        g.fillRoundRect(((centerX - Fonts.title.stringWidth(textToTransform) / 2) - 12),
                (Assets.panelY + 5), (Fonts.title.stringWidth(textToTransform) + 22), 24, 6,
                6);
        g.setColor(PanelRenderer.titleBorder);
        g.drawRoundRect(((centerX - Fonts.title.stringWidth(textToTransform) / 2) - 12),
                (Assets.panelY + 5), (Fonts.title.stringWidth(textToTransform) + 22), 24, 6,
                6);

        Fonts.title.drawString(g, textToTransform, centerX, (Assets.panelY + 9), 2);
        if ((isNotNull(this.leftLabel)) && (isZero(this.leftLabel.equals("") ? 1 : 0))) {
            Fonts.label.drawString(g, this.leftLabel, (x + 10), (y + 30), 0);
        }
        if ((isNotNull(this.rightLabel)) && (isZero(this.rightLabel.equals("") ? 1 : 0))) {
            Fonts.label.drawString(g, this.rightLabel, ((x + width) - 10),
                    (y + 30), 1);
        }
        g.setColor(0);
        // Black backing for the item strip, then outlines for the strip and for the detail area
        // below it, whose height is the panel height less 64 and itemHeight.
        g.fillRect((x + 4), (y + 44), (width - 7), (itemHeight + 3));
        g.setColor(0xbb6611);
        g.drawRect((x + 5), (y + 45), (width - 10),
                itemHeight);
        g.setColor(PanelRenderer.contentBackground);
        g.drawRect((x + 5), (y + 48 + itemHeight), (width - 10),
                (height - 64 - itemHeight));

        int itemCount = this.items.size();
        // Stored in Assets for the cursor and the detail text, then shifted by 8 and 6 once the
        // strip is drawn.
        Assets.listX = x + 5;
        Assets.listY = y + 45;

        Assets.itemScroller.layout(itemCount, (itemHeight + 2), (Assets.listX + 1),
                Assets.listY, (width - 12), (itemHeight + 2),
                false, 1);

        Assets.itemScroller.draw(g);

        // Cells run left to right, each itemHeight plus 2 wide. The i-th icon is centred at listX
        // + i*(itemHeight+2) + itemHeight/2, so itemHeight 20 and i 2 give listX + 54.
        for (int i = 0; isLessThan(i, itemCount); i++) {
            TextItem item = (TextItem) this.items.elementAt(i);
            Renderer.drawIcon(g, item.icon,
                    Assets.listX + i * (itemHeight + 2) + itemHeight / 2,
                    Assets.listY + itemHeight / 2,
                    0, ScaledGraphics.HCENTER | ScaledGraphics.VCENTER);

            // Counts are overlaid only from 1 to 16; any other value shows the icon alone.
            if (isPositive(item.count) && (isAtMost(item.count, 16))) {
                Assets.getInstance().drawCount(
                        Assets.listX + i * (itemHeight + 2) + itemHeight / 2,
                        Assets.listY + itemHeight / 2, item.count, g);
            }

            // The selected cell gets a white inner frame inset by 2 pixels, and the cursor is
            // drawn at its top-left corner.
            if (isEqual(i, Assets.selectedIndex)) {
                g.setColor(0xffffff);
                g.drawRect(Assets.listX + i * (itemHeight + 2) + 2,
                        Assets.listY + 2, itemHeight - 4,
                        itemHeight - 4);
                Assets.drawCursor(Assets.listX + i * (itemHeight + 2), Assets.listY, g);
            }

        }
        Assets.listX += 8;
        Assets.listY += 6;

        if (isNonNegative(Assets.selectedIndex)) {

            resetClip(g);

            TextItem item = (TextItem) this.items.elementAt(Assets.selectedIndex);
            // The detail scroller is sized to the item's line count plus 4.
            Assets.detailLineCount = (item.lines.length + 4);

            int detailY = (Assets.listY + itemHeight + 2);
            width = (width - 6);
            height = (height - 70 - itemHeight);

            Assets.detailScroller.applyClip(g, x, detailY, width, height);

            // textY grows by 12 before each string. The title therefore lands at listY + 30, and
            // line k at listY + 42 + 12k.
            Assets.getInstance().textY = (Assets.listY + 18);

            if (isNotNull(item)) {

                Fonts.label.drawString(g, item.title, (Assets.listX + 5),
                        (Assets.getInstance().textY = (Assets.getInstance().textY + 12)),
                        0);

                for (int i = 0; isLessThan(i, item.lines.length); i++) {
                    Fonts.body.drawString(g, item.lines[i],
                            (Assets.listX + 5),
                            (Assets.getInstance().textY = (Assets.getInstance().textY + 12)),
                            0);

                }
            }
            // Layout follows the drawing and uses 12-pixel rows, the same step as the text, so the
            // next pointer step maps a press to a line.
            Assets.detailScroller.layout(Assets.detailLineCount, 12, x, detailY, width,
                    height, true, 1);

            // The line cursor sits at listY + 32 + 12 * selectedLine, and a value of -1 hides it.
            if ((isNonNegative(Assets.selectedLine)))
                Renderer.drawIcon(g, 942, (Assets.listX + 2),
                        (Assets.listY + 32 + Assets.selectedLine * 12), 0, Anchors.TOP_LEFT);

        }
    }

    /**
     * Codes match the soft keys built in updateSelection; other codes are ignored.
     */
    public final void onEvent(int type, Object data) {
        switch (type) {
            case 990001:
                // Closing clears the centre and right keys and restores the default left soft key.
                // update stops reacting once menuOpen is false.
                Assets.menuOpen = false;
                Assets.getInstance().activeMenu = null;
                Assets.getInstance().centerSoftKey = null;

                Assets.getInstance().leftSoftKey = Assets.getInstance().defaultLeftSoftKey;

                Assets.getInstance().rightSoftKey = null;
                break;
            case 990002:
                TextItem item = (TextItem) data;
                // data is the TextItem stored in the centre soft key, so its id is sent together
                // with this menu's index.
                NetworkSender.getInstance().sendDrag(1, this.index, item.id);
                break;
            case 990003:
                // The hint action carries no item, so -1 is sent in the item id's position.
                NetworkSender.getInstance().sendDrag(2, this.index, -1);
                break;
        }
    }

    public static void clears() {
    }

    /**
     * Each of the helpers below wraps a single operator; booleans reach them as 1 or 0.
     */
    private static boolean isZero(int leftOperand) {
        return leftOperand == 0;
    }

    private static boolean isNonZero(int leftOperand) {
        return leftOperand != 0;
    }

    private static boolean isNotNull(Object leftOperand) {
        return leftOperand != null;
    }

    private static boolean isNull(Object leftOperand) {
        return leftOperand == null;
    }

    private static boolean isNotEqual(int leftOperand, int rightOperand) {
        return leftOperand != rightOperand;
    }

    private static boolean isEqual(int leftOperand, int rightOperand) {
        return leftOperand == rightOperand;
    }

    private static boolean isLessThan(int leftOperand, int rightOperand) {
        return leftOperand < rightOperand;
    }

    private static boolean isNegative(int leftOperand) {
        return leftOperand < 0;
    }

    private static boolean isNonNegative(int leftOperand) {
        return leftOperand >= 0;
    }

    private static boolean isPositive(int leftOperand) {
        return leftOperand > 0;
    }

    private static boolean isAtMost(int leftOperand, int rightOperand) {
        return leftOperand <= rightOperand;
    }

    private static boolean isAtLeast(int leftOperand, int rightOperand) {
        return leftOperand >= rightOperand;
    }

    private static void resetClip(ScaledGraphics g) {
        // Moves back by the current offset to undo any translation. The clip then spans the canvas
        // width, from 200 above the top down to the canvas height.
        g.translate(-g.getOffsetX(), -g.getOffsetY());
        g.setScaledClip(0, -200, Settings.canvasWidth, Settings.canvasHeight + 200);
    }

    public static void cinitclone() {
    }

    static {
        // Runs once when the class loads, before cinitclone.
        Static.regClass(0x96);
        cinitclone();
    }
}
