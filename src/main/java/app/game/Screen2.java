/*
 * Draws and handles a three-slot soft-key bar along the bottom of the screen. leftItem, centerItem
 * and rightItem are the bar's default contents. paint chooses what fills the slots, hitTest maps a
 * touch to a slot rectangle and records the slot in selectionState, and updateKeys turns a key
 * flag or a hit into a dispatch on the matching widget. The slot geometry lives in static fields
 * shared by every instance, and show makes an instance the Screen.currentScreen that hitTest and
 * updateKeys read.
 */
package app.game;

public class Screen2
{
    public static int rowHeight;
    public Widget rightItem;
    public static int itemWidth;
    /**
     * Holds the slot that was under the pointer at the last hit test: 1 for center, 2 for right
     * and constants[4] for left. It is set to -1 once a press has been acted on.
     */
    public static int selectionState;
    private static int[] constants;
    public Widget leftItem;
    public Widget centerItem;
    public static int itemHeight;

    static {
        Static.regClass(20);
        cinitclone();
    }

    public void paint(final ScaledGraphics scaledGraphics) {
        // Undoes any translation left on the graphics. getOriginX and getOriginY return logical
        // units, which translate scales back up.
        scaledGraphics.translate(-scaledGraphics.getOriginX(), -scaledGraphics.getOriginY());
        // The clip is sized from Screen.width and Screen.height.
        scaledGraphics.setClip(Screen2.constants[4], Screen2.constants[4], Screen.width, Screen.height + Screen2.constants[0]);
        PanelDrawer.drawCrosshair(scaledGraphics);
        // Only one source fills the bar. A speech bubble puts its widget in the center slot alone;
        // otherwise the chat buttons take priority over the screen's own items.
        if (isNotNull(SpeechBubble.current)) {
            PanelDrawer.drawItemSlots(scaledGraphics, (Widget)null, SpeechBubble.current.widget, (Widget)null);
            "".length();
            if ("   ".length() == ((0xD ^ 0x12 ^ (0x44 ^ 0xE)) & (0x2C ^ 0x6C ^ (0x4E ^ 0x5B) ^ -" ".length()))) {
                return;
            }
        }
        else if (isTrue(ChatController.getInstance().visible ? 1 : 0)) {
            PanelDrawer.drawItemSlots(scaledGraphics, ChatController.getInstance().sendButton, ChatController.getInstance().extraButton, ChatController.getInstance().clearButton);
            "".length();
            if (-" ".length() >= 0) {
                return;
            }
        }
        else if (isNull(Screen.activeDialog) && isZero(Screen.serverPanel.enabled ? 1 : 0)) {
            PanelDrawer.drawItemSlots(scaledGraphics, this.leftItem, this.centerItem, this.rightItem);
        }
    }

    public static void cinitclone() {
        initConstants();
        // FontRenderer.defaultFont must exist before this class initializes. itemWidth is
        // multiplied by ScaledGraphics.scale once here, so it does not follow later changes to
        // scale.
        Screen2.itemHeight = FontRenderer.defaultFont.getHeight() + Screen2.constants[10];
        Screen2.itemWidth = Screen2.constants[11] * ScaledGraphics.scale;
        Screen2.rowHeight = Screen2.constants[12];
        Screen2.selectionState = Screen2.constants[5];
    }

    public void onShowEmpty() {
    }

    public void hide() {
    }

    private static boolean isNotNull(final Object o) {
        return o != null;
    }

    public void show() {
        // Input state is cleared first so that a key or touch from the previous screen is not
        // delivered to this one. The old screen is hidden before the reference is replaced, and
        // this happens even when the old screen is this instance.
        Screen.resetKeys();
        Screen.resetPointer();
        if (isNotNull(Screen.currentScreen)) {
            Screen.currentScreen.hide();
        }
        Screen.currentScreen = this;
        GameCanvas.instance.setFullScreenMode(Screen2.constants[0] != 0);
    }

    public void keyPressed(final int n) {
    }

    private static boolean isZero(final int n) {
        return n == 0;
    }

    // Tests whether the soft-key slot holding the widget was touched; remembers the touched slot in selectionState.
    public static boolean hitTest(final Widget widget) {
        // A null widget never matches a slot. The call returns at once without touching
        // selectionState.
        if (isNull(widget)) {
            return Screen2.constants[4] != 0;
        }
        // In the compact layout a widget whose x and y are both non-zero is drawn, and so tested,
        // at its own bounds; otherwise it is drawn in its soft-key slot and the slot is tested.
        if (Screen.compactLayout && isTrue(widget.x) && isTrue(widget.y)) {
            return widget.checkBounds();
        }
        // With a dialog open, its secondary, primary and tertiary widgets occupy the center, left
        // and right slots. Each slot band is itemWidth wide and starts constants[3] above
        // rowHeight from the bottom. The center x is (width - itemWidth) >> 1; for example, width
        // 240 and itemWidth 60 give 90.
        if (isNotNull(Screen.activeDialog)) {
            if (isNotNull(Screen.activeDialog.secondary) && isTrue(Screen.isPointerIn(Screen.width - Screen2.itemWidth >> Screen2.constants[0], Screen.height - Screen2.rowHeight - Screen2.constants[3], Screen2.itemWidth, Screen2.rowHeight + Screen2.constants[8]) ? 1 : 0)) {
                // selectionState follows the pointer even when the tested widget is not the one in
                // this slot.
                Screen2.selectionState = Screen2.constants[0];
                if (isSame(widget, Screen.activeDialog.secondary) && isTrue(Screen.touchPressed ? 1 : 0) && isTrue(Screen.touchHandled ? 1 : 0)) {
                    // A press counts when the widget belongs to this slot and both touchPressed
                    // and touchHandled are set. constants[0] is 1, so the result is true.
                    return Screen2.constants[0] != 0;
                }
            }
            if (isNotNull(Screen.activeDialog.primary) && isTrue(Screen.isPointerIn(Screen2.constants[4], Screen.height - Screen2.rowHeight - Screen2.constants[3], Screen2.itemWidth, Screen2.rowHeight + Screen2.constants[8]) ? 1 : 0)) {
                Screen2.selectionState = Screen2.constants[4];
                if (isSame(widget, Screen.activeDialog.primary) && isTrue(Screen.touchPressed ? 1 : 0) && isTrue(Screen.touchHandled ? 1 : 0)) {
                    return Screen2.constants[0] != 0;
                }
            }
            if (isNotNull(Screen.activeDialog.tertiary) && isTrue(Screen.isPointerIn(Screen.width - Screen2.itemWidth, Screen.height - Screen2.rowHeight - Screen2.constants[3], Screen2.itemWidth, Screen2.rowHeight + Screen2.constants[8]) ? 1 : 0)) {
                Screen2.selectionState = Screen2.constants[9];
                if ((!isDifferent(widget, Screen.activeDialog.tertiary) || isSame(widget, ChatController.getInstance().clearButton)) && isTrue(Screen.touchPressed ? 1 : 0) && isTrue(Screen.touchHandled ? 1 : 0)) {
                    return Screen2.constants[0] != 0;
                }
            }
        }
        else {
            // Without a dialog the slots hold the current screen's items. Here selectionState is
            // set only when the tested widget is the slot's own.
            if (isSame(widget, Screen.currentScreen.leftItem) && isTrue(Screen.isPointerIn(Screen2.constants[4], Screen.height - Screen2.rowHeight - Screen2.constants[3], Screen2.itemWidth, Screen2.rowHeight + Screen2.constants[8]) ? 1 : 0)) {
                Screen2.selectionState = Screen2.constants[4];
                if (isTrue(Screen.touchPressed ? 1 : 0) && isTrue(Screen.touchHandled ? 1 : 0)) {
                    return Screen2.constants[0] != 0;
                }
            }
            if (isSame(widget, Screen.currentScreen.rightItem) && isTrue(Screen.isPointerIn(Screen.width - Screen2.itemWidth, Screen.height - Screen2.rowHeight - Screen2.constants[3], Screen2.itemWidth, Screen2.rowHeight + Screen2.constants[8]) ? 1 : 0)) {
                Screen2.selectionState = Screen2.constants[9];
                if (isTrue(Screen.touchPressed ? 1 : 0) && isTrue(Screen.touchHandled ? 1 : 0)) {
                    return Screen2.constants[0] != 0;
                }
            }
            // The center slot also reports a press for any widget while a speech bubble is shown.
            // This matches paint, which puts the bubble's widget in that slot.
            if ((!isDifferent(widget, Screen.currentScreen.centerItem) || isNotNull(SpeechBubble.current)) && isTrue(Screen.isPointerIn(Screen.width - Screen2.itemWidth >> Screen2.constants[0], Screen.height - Screen2.rowHeight - Screen2.constants[3], Screen2.itemWidth, Screen2.rowHeight + Screen2.constants[8]) ? 1 : 0)) {
                Screen2.selectionState = Screen2.constants[0];
                if (isTrue(Screen.touchPressed ? 1 : 0) && isTrue(Screen.touchHandled ? 1 : 0)) {
                    return Screen2.constants[0] != 0;
                }
            }
        }
        return Screen2.constants[4] != 0;
    }

    public void updateKeys() {
        // Slots are handled in the order center, left, right, using key indices constants[3], [6]
        // and [7]. When the key flag is set, the || skips hitTest, so selectionState is not
        // updated from the pointer for that slot.
        if (!isZero(Screen.keyPressed[Screen2.constants[3]] ? 1 : 0) || isTrue(hitTest(Screen.currentScreen.centerItem) ? 1 : 0)) {
            // hitTest needs touchHandled set to report a slot press. The value written here
            // therefore decides whether the same touch can also trigger the later slots.
            Screen.keyPressed[Screen2.constants[3]] = (Screen2.constants[4] != 0);
            Screen2.selectionState = Screen2.constants[5];
            Screen.touchHandled = (Screen2.constants[4] != 0);
            if (isNotNull(this.centerItem)) {
                // Dispatch uses this instance's items, while hitTest above tested
                // Screen.currentScreen's items. The two agree when this screen is the current one.
                this.centerItem.dispatch();
            }
        }
        if (!isZero(Screen.keyPressed[Screen2.constants[6]] ? 1 : 0) || isTrue(hitTest(Screen.currentScreen.leftItem) ? 1 : 0)) {
            Screen.keyPressed[Screen2.constants[6]] = (Screen2.constants[4] != 0);
            Screen2.selectionState = Screen2.constants[5];
            Screen.touchHandled = (Screen2.constants[4] != 0);
            // While chat is visible, the left slot sends through the chat controller instead of
            // leftItem, and the right slot uses the chat clear button. This matches paint, which
            // draws the chat buttons in those slots.
            if (isTrue(ChatController.getInstance().visible ? 1 : 0)) {
                if (isNotNull(ChatController.getInstance().sendButton)) {
                    ChatController.getInstance().sendButton.dispatch();
                    "".length();
                    if ("   ".length() <= " ".length()) {
                        return;
                    }
                }
            }
            else if (isNotNull(this.leftItem)) {
                this.leftItem.dispatch();
            }
        }
        if (!isZero(Screen.keyPressed[Screen2.constants[7]] ? 1 : 0) || isTrue(hitTest(Screen.currentScreen.rightItem) ? 1 : 0)) {
            Screen.keyPressed[Screen2.constants[7]] = (Screen2.constants[4] != 0);
            Screen2.selectionState = Screen2.constants[5];
            Screen.touchHandled = (Screen2.constants[4] != 0);
            if (isTrue(ChatController.getInstance().visible ? 1 : 0)) {
                if (isNotNull(ChatController.getInstance().clearButton)) {
                    ChatController.getInstance().clearButton.dispatch();
                }
            }
            else if (isNotNull(this.rightItem)) {
                this.rightItem.dispatch();
            }
        }
    }

    private static boolean isDifferent(final Object o, final Object o2) {
        return o != o2;
    }

    private static boolean isTrue(final int n) {
        return n != 0;
    }

    private static void initConstants() {
        (Screen2.constants = new int[13])[0] = " ".length();
        Screen2.constants[1] = 0xBB ^ 0xA1;
        Screen2.constants[2] = 0x9D ^ 0xBF ^ (0xF ^ 0x35);
        Screen2.constants[3] = 0x84 ^ 0x81;
        Screen2.constants[4] = (0x5C ^ 0x7F) & ~(0x33 ^ 0x10);
        Screen2.constants[5] = -" ".length();
        Screen2.constants[6] = 74 + 70 - 47 + 38 ^ 86 + 95 - 88 + 46;
        Screen2.constants[7] = 0x1A ^ 0x17;
        Screen2.constants[8] = 135 + 5 - 96 + 110 ^ 140 + 79 - 132 + 57;
        Screen2.constants[9] = "  ".length();
        Screen2.constants[10] = 0x76 ^ 0x7E;
        Screen2.constants[11] = 0x3A ^ 0x7C;
        Screen2.constants[12] = 0x56 ^ 0x18 ^ (0x12 ^ 0x4A);
    }

    private static boolean isNull(final Object o) {
        return o == null;
    }

    private static boolean isSame(final Object o, final Object o2) {
        return o == o2;
    }

    /**
     * Must be called again whenever Screen.compactLayout changes, because rowHeight is otherwise set
     * only at class initialization.
     */
    public static void updateRowHeight() {
        // Uses constants[1] for the compact layout and constants[2] otherwise. The bands in
        // hitTest use rowHeight, so the touch areas follow the new value.
        if (isTrue(Screen.compactLayout ? 1 : 0)) {
            Screen2.rowHeight = Screen2.constants[1];
            "".length();
            if (-" ".length() >= 0) {
                return;
            }
        }
        else {
            Screen2.rowHeight = Screen2.constants[2];
        }
    }

    public static void clears() {
    }
}
