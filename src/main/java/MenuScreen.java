/**
 * Provides the soft-key bar that screens share: three commands (left, center, right) fire from key
 * states or pointer taps and are drawn as labels along the bottom edge. updateKeys asks isHit
 * about each slot, clears the key and pointer-pending flags, then fires the command; while TIPanel
 * is visible, its send and clear buttons take over the left and right slots. isHit checks
 * Client.dialog's commands before those of Client.currentScreen and records in the shared static
 * focusState which slot is under the pointer. show makes a screen Client.currentScreen after
 * calling onLeave on the previous one.
 */
public class MenuScreen {
    private static int[] constants;
    public static int itemWidth;
    public static int itemHeight;
    /**
     * Soft-key slot under the pointer, as set by isHit: 0 left, 1 center, 2 right; -1 means none
     * and is what updateKeys restores.
     */
    public static int focusState;
    public static int fontHeight;
    public MenuItem leftCommand;
    public MenuItem centerCommand;
    public MenuItem rightCommand;

    static {
        Static.regClass(20);
        cinitclone();
    }

    /**
     * Sets 26 on large screens and 24 otherwise, replacing the 22 that cinitclone sets when the
     * class loads.
     */
    public static void updateItemHeight() {
        if (Client.largeScreen) {
            itemHeight = constants[1];
        } else {
            itemHeight = constants[2];
        }
    }

    private static boolean isDifferent(Object lhs, Object rhs) {
        return lhs != rhs;
    }

    public static void clears() {
    }

    private static boolean isSame(Object lhs, Object rhs) {
        return lhs == rhs;
    }

    private static void initConstants() {
        constants = new int[13];
        constants[0] = 1;
        constants[1] = 26;
        constants[2] = 24;
        constants[3] = 5;
        constants[4] = 0;
        constants[5] = -1;
        constants[6] = 12;
        constants[7] = 13;
        constants[8] = 10;
        constants[9] = 2;
        constants[10] = 8;
        constants[11] = 70;
        constants[12] = 22;
    }

    public void onKey(int kId) {
    }

    /* Fires the command of a pressed soft key or a tapped soft-key label. */
    public void updateKeys() {
        // Each block checks one key state (index 5, 12 or 13) or a tap on the matching slot of
        // Client.currentScreen, then fires this screen's command for that slot.
        if (Client.keyStates[constants[3]] || isHit(Client.currentScreen.centerCommand)) {
            // The key and pending-pointer flags are cleared before firing so one press fires only
            // once; constants[4] is 0, so each of these assignments stores false.
            Client.keyStates[constants[3]] = constants[4] != 0;
            focusState = constants[5];
            Client.pointerPending = constants[4] != 0;
            if (isNotNull(this.centerCommand)) {
                this.centerCommand.fire();
            }
        }
        if (Client.keyStates[constants[6]] || isHit(Client.currentScreen.leftCommand)) {
            Client.keyStates[constants[6]] = constants[4] != 0;
            focusState = constants[5];
            Client.pointerPending = constants[4] != 0;
            // While TIPanel is visible it owns the left slot, so its send button fires instead of
            // leftCommand, and nothing fires if that button is null.
            if (TIPanel.getInstance().visible) {
                if (isNotNull(TIPanel.getInstance().sendButton)) {
                    TIPanel.getInstance().sendButton.fire();
                }
            } else if (isNotNull(this.leftCommand)) {
                this.leftCommand.fire();
            }
        }
        if (Client.keyStates[constants[7]] || isHit(Client.currentScreen.rightCommand)) {
            Client.keyStates[constants[7]] = constants[4] != 0;
            focusState = constants[5];
            Client.pointerPending = constants[4] != 0;
            if (TIPanel.getInstance().visible) {
                if (isNotNull(TIPanel.getInstance().clearButton)) {
                    TIPanel.getInstance().clearButton.fire();
                }
            } else if (isNotNull(this.rightCommand)) {
                this.rightCommand.fire();
            }
        }
    }

    /* Tells whether the item was tapped; also sets focusState to the soft-key area under the pointer. */
    public static boolean isHit(MenuItem menuItem) {
        if (isNull(menuItem)) {
            return constants[4] != 0;
        }
        // When both x and slot are non-zero, the item does its own hit test and focusState is left
        // unchanged.
        if (menuItem.x != 0 && menuItem.slot != 0) {
            return menuItem.isInside();
        }
        if (Client.dialog != null) {
            // All three slots share one band: y is screenHeight - itemHeight - 5 and the height is
            // itemHeight + 10, so the band reaches 5 rows past the bottom edge; with screenWidth
            // 240 and itemWidth 70, the center slot starts at (240 - 70) >> 1 = 85 and the right
            // slot at 170.
            if (Client.dialog.centerCommand != null && Client.pointerInRect((Client.screenWidth - itemWidth) >> constants[0], Client.screenHeight - itemHeight - constants[3], itemWidth, itemHeight + constants[8])) {
                focusState = constants[0];
                if (isSame(menuItem, Client.dialog.centerCommand) && Client.pointerEnabled && Client.pointerPending) {
                    return constants[0] != 0;
                }
            }
            if (Client.dialog.leftCommand != null && Client.pointerInRect(constants[4], Client.screenHeight - itemHeight - constants[3], itemWidth, itemHeight + constants[8])) {
                focusState = constants[4];
                if (isSame(menuItem, Client.dialog.leftCommand) && Client.pointerEnabled && Client.pointerPending) {
                    return constants[0] != 0;
                }
            }
            if (Client.dialog.rightCommand != null && Client.pointerInRect(Client.screenWidth - itemWidth, Client.screenHeight - itemHeight - constants[3], itemWidth, itemHeight + constants[8])) {
                focusState = constants[9];
                // The right slot also reports a hit for the TIPanel clear button, which updateKeys
                // fires in place of rightCommand.
                if ((!isDifferent(menuItem, Client.dialog.rightCommand) || isSame(menuItem, TIPanel.getInstance().clearButton)) && Client.pointerEnabled && Client.pointerPending) {
                    return constants[0] != 0;
                }
            }
        } else {
            // Without a dialog, a slot is tested only when the item is that slot's command on the
            // current screen, so focus is set only for the slot being asked about.
            if (isSame(menuItem, Client.currentScreen.leftCommand) && Client.pointerInRect(constants[4], Client.screenHeight - itemHeight - constants[3], itemWidth, itemHeight + constants[8])) {
                focusState = constants[4];
                if (Client.pointerEnabled && Client.pointerPending) {
                    return constants[0] != 0;
                }
            }
            if (isSame(menuItem, Client.currentScreen.rightCommand) && Client.pointerInRect(Client.screenWidth - itemWidth, Client.screenHeight - itemHeight - constants[3], itemWidth, itemHeight + constants[8])) {
                focusState = constants[9];
                if (Client.pointerEnabled && Client.pointerPending) {
                    return constants[0] != 0;
                }
            }
            // While a TextBubble is shown, the center slot accepts any item that reaches this
            // point, matching paint, which then labels only the bubble's command.
            if ((!isDifferent(menuItem, Client.currentScreen.centerCommand) || isNotNull(TextBubble.current)) && Client.pointerInRect((Client.screenWidth - itemWidth) >> constants[0], Client.screenHeight - itemHeight - constants[3], itemWidth, itemHeight + constants[8])) {
                focusState = constants[0];
                if (Client.pointerEnabled && Client.pointerPending) {
                    return constants[0] != 0;
                }
            }
        }
        // A pointer over a slot, without both pointerEnabled and pointerPending, only moves focus;
        // the result is false because constants[4] is 0.
        return constants[4] != 0;
    }

    private static boolean isNonZero(int lhs) {
        return lhs != 0;
    }

    public void onEnter() {
    }

    public void onLeave() {
    }

    private static boolean isNull(Object obj) {
        return obj == null;
    }

    public void paint(ScaledGraphics scaledGraphics) {
        // Undoes any earlier translation, in logical units, so the labels are placed relative to
        // the screen origin.
        scaledGraphics.translate(-scaledGraphics.getOffsetX(), -scaledGraphics.getOffsetY());
        scaledGraphics.setClip(constants[4], constants[4], Client.screenWidth, Client.screenHeight + constants[0]);
        FrameRenderer.drawSeparator(scaledGraphics);
        // TextBubble labels come first, then TIPanel's buttons, then this screen's own commands.
        if (isNotNull(TextBubble.current)) {
            FrameRenderer.drawDirectionalLabels(scaledGraphics, (MenuItem) null, TextBubble.current.command, (MenuItem) null);
            return;
        }
        if (isNonZero(TIPanel.getInstance().visible ? 1 : 0)) {
            FrameRenderer.drawDirectionalLabels(scaledGraphics, TIPanel.getInstance().sendButton, TIPanel.getInstance().extraButton, TIPanel.getInstance().clearButton);
        } else {
            // When a dialog is open or the overlay is visible, only the separator is drawn.
            if (isNull(Client.dialog) && isZero(Client.overlay.visible ? 1 : 0)) {
                FrameRenderer.drawDirectionalLabels(scaledGraphics, this.leftCommand, this.centerCommand, this.rightCommand);
            }
        }
    }

    public static void cinitclone() {
        initConstants();
        // Reads Fonts.menuFont and ScaledGraphics.scale when the class loads; itemWidth is 70
        // times scale, so 70 at the default scale of 1.
        fontHeight = Fonts.menuFont.getHeight() + constants[10];
        itemWidth = constants[11] * ScaledGraphics.scale;
        itemHeight = constants[12];
        focusState = constants[5];
    }

    public void show() {
        // Key and pointer state are reset before the switch so that input still held from the old
        // screen is not handled again by this one.
        Client.resetKeys();
        Client.resetPointer();
        if (isNotNull(Client.currentScreen)) {
            Client.currentScreen.onLeave();
        }
        Client.currentScreen = this;
        // constants[0] is 1, so this always asks for full-screen mode.
        GameCanvas.instance.setFullScreenMode(constants[0] != 0);
    }

    private static boolean isZero(int lhs) {
        return lhs == 0;
    }

    private static boolean isNotNull(Object obj) {
        return obj != null;
    }
}
