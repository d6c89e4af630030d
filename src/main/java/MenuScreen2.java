/**
 * Menu screen with a strip of item icons and a details panel for the selected item
 */
public final class MenuScreen2 {

    /** List of menu items */
    private SynchronizedVector items;
    /** Label of the back button */
    private String title;
    /** Menu caption text */
    private String caption;
    /** Left corner text */
    private String leftText;
    /** Right corner text */
    private String rightText;
    /** Menu identifier */
    private int menuId;

    static {
        Static.regClass(150);
    }

    /**
     * Creates a new menu screen
     * @param menuId The menu identifier
     * @param caption The menu caption
     * @param leftText Text for left corner
     * @param rightText Text for right corner
     * @param title Label of the back button
     */
    public MenuScreen2(int menuId, String caption, String leftText, String rightText, String title) {
        this.menuId = menuId;
        this.caption = caption;
        this.leftText = leftText;
        this.rightText = rightText;
        this.title = title;
        this.items = new SynchronizedVector();
    }

    /**
     * Handles events from the game system
     * @param eventId The event identifier
     * @param data The event data
     */
    public final void handleEvent(int eventId, Object data) {
        switch (eventId) {
            // Clearing inputEnabled makes update() return early, and the default back button is
            // restored.
            case 990001: // Close event - hands the soft buttons back
                Game.inputEnabled = false;
                Game.getInstance().activeMenu = null;
                Game.getInstance().actionButton = null;
                Game.getInstance().backButton = Game.getInstance().defaultBackButton;
                Game.getInstance().closeButton = null;
                break;

            case 990002: // Select event - called when item is selected
                WrappedText selectedItem = (WrappedText)data;
                // Expects data to be the WrappedText carried by the action button built in
                // updateButtons.
                PacketSender.getInstance().sendPlacement(1, menuId, selectedItem.id);
                break;

            case 990003: // Back event - called when back button is pressed
                // -1 stands in for the item id because no item is involved.
                PacketSender.getInstance().sendPlacement(2, menuId, -1);
                break;
        }
    }

    /**
     * Updates the menu state
     */
    public final void update() {
        // Skip unless the menu takes input and no dialog is open
        if (!Game.inputEnabled || Clock.activeDialog != null) {
            return;
        }

        // Handle keyboard navigation
        if (!Clock.keys[8]) {
            if (Clock.keys[4]) {
                // Previous item
                Game.detailLine = -1;
                Game.selectedIndex -= 1;
                // Wraps from the first item to the last; with no items the index becomes -1.
                if (Game.selectedIndex < 0) {
                    Game.selectedIndex = items.size() - 1;
                }
                Game.getInstance().actionButton = null;
                Game.getInstance().backButton = null;
                updateButtons();
                // Scrolls so the selected item is in view, e.g. spacing 34 and index 3 give an
                // offset of 102.
                Game.itemList.scrollTo((Game.itemList.itemSpacing * Game.selectedIndex));
                Game.detailList.reset();
                Game.detailLine = 0;
            } else if (Clock.keys[6]) {
                // Next item
                Game.detailLine = -1;
                Game.selectedIndex += 1;
                if (Game.selectedIndex >= items.size()) {
                    Game.selectedIndex = 0;
                }
                Game.getInstance().actionButton = null;
                Game.getInstance().backButton = null;
                updateButtons();
                Game.itemList.scrollTo((Game.itemList.itemSpacing * Game.selectedIndex));
                Game.detailList.reset();
                Game.detailLine = 0;
            }
        }

        // Handle touch input
        if (Clock.pointerPressed) {
            StepResult itemResult = Game.itemList.pollTouch();
            // The item strip takes the touch first; the details list is polled only when the strip
            // was neither touched nor dragged.
            if (!itemResult.touched && !itemResult.dragged) {
                // Touch outside the item strip - follow the details list
                StepResult scrollResult = Game.detailList.pollTouch();
                if (scrollResult.touched || scrollResult.dragged) {
                    if (Game.detailLine != scrollResult.index) {
                        Game.detailLine = scrollResult.index;
                    }
                }
            } else if (Game.selectedIndex != itemResult.index) {
                // Touch on different item - select it
                Game.selectedIndex = itemResult.index;
                // A touch past the last item clears the selection to -1, and draw then skips the
                // details panel.
                if (Game.selectedIndex >= items.size()) {
                    Game.selectedIndex = -1;
                }
                Game.getInstance().actionButton = null;
                Game.getInstance().backButton = null;
                updateButtons();
                Game.detailList.reset();
                Game.detailLine = 0;
            }
        }

        // Keys and pointer are cleared only when input was processed; while a dialog is open they
        // stay set.
        Clock.clearKeys();
        Clock.clearPointer();
    }

    /**
     * Renders the menu
     * @param g The graphics context
     */
    public final void draw(ScaledGraphics g) {
        int frameX = Game.frameX;
        int frameY = Game.frameY;
        int frameWidth = Game.frameWidth;
        int frameHeight = Game.frameHeight;
        int itemHeight = Game.slotSize;

        // Reset graphics
        resetCanvas(g);

        // Draw frame
        FrameRenderer.drawFrame(frameX, frameY, frameWidth, frameHeight, g);

        // Draw caption box
        String captionText = caption;
        int centerX = Game.screenWidth / 2;
        int padding = 12;
        int cornerRadius = 6;

        g.setColor(FrameRenderer.colorPrimary);
        // The left edge sits 12 left of the text and the width adds 22, so the box reaches 10 past
        // the right end. With centerX 120 and a text width of 100, it spans x 58 to 180.
        g.drawRoundRect(centerX - (Fonts.titleFont.stringWidth(captionText) / 2) - padding, Game.frameY + 5,
                Fonts.titleFont.stringWidth(captionText) + 22, 24, cornerRadius, cornerRadius);
        g.setColor(FrameRenderer.colorHighlight);
        g.fillRoundRect(centerX - (Fonts.titleFont.stringWidth(captionText) / 2) - padding, Game.frameY + 5,
                Fonts.titleFont.stringWidth(captionText) + 22, 24, cornerRadius, cornerRadius);

        // Draw caption text
        Fonts.titleFont.drawString(g, captionText, centerX, Game.frameY + 9, 2);

        // Draw corner texts
        if (leftText != null && !leftText.equals("")) {
            Fonts.labelFont.drawString(g, leftText, frameX + 10, frameY + 30, 0);
        }

        if (rightText != null && !rightText.equals("")) {
            Fonts.labelFont.drawString(g, rightText, frameX + frameWidth - 10, frameY + 30, 1);
        }

        // Draw item strip background
        g.setColor(0);
        g.fillRect(frameX + 4, frameY + 44, frameWidth - 7, itemHeight + 3);

        // Draw item strip border
        g.setColor(0xbb6611);
        g.drawRect(frameX + 5, frameY + 45, frameWidth - 10, itemHeight);

        // Draw details area border
        g.setColor(FrameRenderer.colorSecondary);
        g.drawRect(frameX + 5, frameY + 48 + itemHeight, frameWidth - 10, frameHeight - 64 - itemHeight);

        // Draw menu items
        int itemCount = items.size();
        Game.contentX = frameX + 5;
        Game.contentY = frameY + 45;

        // Lay out the item strip
        Game.itemList.layout(itemCount, itemHeight + 2, Game.contentX + 1, Game.contentY,
                frameWidth - 12, itemHeight + 2, false, 1);
        Game.itemList.paint(g);

        for (int itemIndex = 0; itemIndex < itemCount; itemIndex++) {
            WrappedText item = (WrappedText)items.elementAt(itemIndex);

            // Draw item icon
            Renderer.drawImage(g, item.imageId,
                    Game.contentX + itemIndex * (itemHeight + 2) + (itemHeight / 2),
                    Game.contentY + (itemHeight / 2), 0,
                    ScaledGraphics.HCENTER | ScaledGraphics.VCENTER);

            // Draw item badge
            if (item.badge > 0 && item.badge <= 16) {
                Game.getInstance().drawBadge(Game.contentX + itemIndex * (itemHeight + 2) + (itemHeight / 2),
                        Game.contentY + (itemHeight / 2), item.badge, g);
            }

            // Draw selection highlight
            if (itemIndex == Game.selectedIndex) {
                g.setColor(0xffffff);
                g.drawRect(Game.contentX + itemIndex * (itemHeight + 2) + 2, Game.contentY + 2,
                        itemHeight - 4, itemHeight - 4);
                Game.drawSelectionFrame(Game.contentX + itemIndex * (itemHeight + 2), Game.contentY, g);
            }
        }

        // Draw selected item details
        Game.contentX += 8;
        Game.contentY += 6;

        if (Game.selectedIndex >= 0) {
            // Resets the canvas first so the details clip is set in unshifted coordinates.
            resetCanvas(g);
            WrappedText selectedItem = (WrappedText)items.elementAt(Game.selectedIndex);

            // The four extra rows are on top of the name and the text lines.
            Game.detailLineCount = selectedItem.lines.length + 4;

            int detailsY = Game.contentY + itemHeight + 2;
            int detailsHeight = frameHeight - 70 - itemHeight;

            Game.detailList.clip(g, frameX, detailsY, frameWidth - 6, detailsHeight);

            // Draw item details
            Game.getInstance().textY = Game.contentY + 18;
            if (selectedItem != null) {
                Fonts.labelFont.drawString(g, selectedItem.name, Game.contentX + 5,
                        Game.getInstance().textY += 12, 0);
                for (int lineIndex = 0; lineIndex < selectedItem.lines.length; lineIndex++) {
                    Fonts.bodyFont.drawString(g, selectedItem.lines[lineIndex], Game.contentX + 5,
                            Game.getInstance().textY += 12, 0);
                }
            }

            // Lay out the details list
            Game.detailList.layout(Game.detailLineCount, 12, frameX, detailsY,
                    frameWidth - 6, detailsHeight, true, 1);

            // Draw marker at the current detail line
            if (Game.detailLine >= 0) {
                Renderer.drawImage(g, 942, Game.contentX + 2,
                        Game.contentY + 32 + (12 * Game.detailLine), 0, Anchors.TOP_LEFT);
            }
        }
    }

    /**
     * Shows the menu
     */
    public final void show() {
        Game.openPanel(175, 200);
        updateButtons();
        // inputEnabled is set last, so update() acts only after the buttons and the active menu
        // are in place.
        Game.getInstance().activeMenu = this;
        Game.inputEnabled = true;
    }

    /**
     * Adds an item to the menu
     * @param item The item to add
     */
    public final void addItem(WrappedText item) {
        items.addElement(item);
    }

    /**
     * Updates the soft buttons based on menu state
     */
    private void updateButtons() {
        // Both buttons are cleared so a label from the previously selected item does not linger.
        Game.getInstance().actionButton = null;
        Game.getInstance().backButton = null;

        if (title != null && !title.equals("")) {
            Game.getInstance().backButton = new MenuItem(title, 990003);
        }

        // Reads the entry at Game.selectedIndex, so the index has to be settled before this is
        // called; every caller in this class changes the index first.
        WrappedText selectedItem = Game.selectedIndex >= 0 ? (WrappedText)items.elementAt(Game.selectedIndex) : null;
        if (selectedItem != null && selectedItem.actionLabel != null && !selectedItem.actionLabel.equals("")) {
            // The item is attached so the select event can send its id.
            Game.getInstance().actionButton = new MenuItem(selectedItem.actionLabel, 990002, selectedItem);
        }

        Game.getInstance().closeButton = new MenuItem(Strings.closeLabel, 990001);
    }

    /**
     * Resets translation and clip of the canvas
     * @param g The graphics context to reset
     */
    private static void resetCanvas(ScaledGraphics g) {
        // Undoes any accumulated translation, and the clip reaches 200 above the top of the
        // canvas.
        g.translate(-g.getOffsetX(), -g.getOffsetY());
        g.setClip(0, -200, Clock.canvasWidth, 200 + Clock.canvasHeight);
    }

    /**
     * Runtime hook for reinitializing static state; this class keeps none.
     */
    public static void cinitclone() {}

    /**
     * Runtime hook for clearing static state; this class keeps none.
     */
    public static void clears() {}
}
