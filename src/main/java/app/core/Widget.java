/*
 * Draws a panel with up to three button sprites and turns key codes or on-screen presses into a
 * dispatch on the matching sprite. handleKey records a key in Settings.pressed and Settings.held,
 * and update later reads and clears the held flag, so a key must be recorded before update runs to
 * take effect. Slot numbers and flag values come from the static constants table, filled when the
 * class is first loaded.
 */
package app.core;

public abstract class Widget {
    // Sub-items
    public Sprite leftChild;
    public Sprite rightChild;
    public Sprite centerChild;

    private static int[] constants;

    public static void cinitclone() {
        initConstants();
    }

    /**
     * Moves back by the graphics offsets to cancel the current translation, then clips from the
     * origin to Settings.clipWidth by clipHeight, so the separator and buttons draw in unshifted
     * coordinates.
     */
    public void transform(ScaledGraphics g) {
        g.translateScaled(-g.getOffsetX(), -g.getOffsetY());
        g.setScaledClip(
            constants[0], constants[0],
            Settings.clipWidth,
            Settings.clipHeight);
        
        // Draw UI elements
        PanelRenderer.drawSeparator(g);
        PanelRenderer.drawButtons(g, leftChild, rightChild, centerChild);
    }

    public void handleKey(int keyState) {
        // Each pair of codes sets both flags to true for one slot: -5 or 10 to slot 5 (right), -6
        // or -21 to 12 (left), -7 or -22 to 13 (center), -1 or -38 to 2, -2 or -39 to 8; other
        // codes are ignored.
        switch (keyState) {
            case -5:
            case 10:
                Settings.pressed[constants[6]] = constants[2] != 0;
                Settings.held[constants[6]] = constants[2] != 0;
                break;
            case -6:
            case -21:
                Settings.pressed[constants[5]] = constants[2] != 0;
                Settings.held[constants[5]] = constants[2] != 0;
                break;
            case -7:
            case -22:
                Settings.pressed[constants[4]] = constants[2] != 0;
                Settings.held[constants[4]] = constants[2] != 0;
                break;
            case -1:
            case -38:
                Settings.pressed[constants[3]] = constants[2] != 0;
                Settings.held[constants[3]] = constants[2] != 0;
                break;
            case -2:
            case -39:
                Settings.pressed[constants[1]] = constants[2] != 0;
                Settings.held[constants[1]] = constants[2] != 0;
                break;
        }
    }

    /**
     * Checks right, then left, then center; several can fire in one call if their flags are set,
     * and input is cleared only after all three checks.
     */
    public void update() {
        // Check right action
        if (rightChild != null &&
            (Settings.held[constants[6]] != false ||
             GameScreen.isItemPressed(rightChild) != false)) {
            // Clearing the held flag before dispatch makes one key press fire the sprite once;
            // hitZone is set to -1 before dispatch and again after it.
            Settings.held[constants[6]] = constants[0] != 0;
            Settings.redraw = constants[0] != 0;
            GameScreen.hitZone = constants[7];
            Settings.actionPending = constants[0] != 0;
            if (rightChild != null) {
                rightChild.dispatch();
            }
            GameScreen.hitZone = constants[7];
        }

        // Check left action
        if (leftChild != null &&
            (Settings.held[constants[5]] != false ||
             GameScreen.isItemPressed(leftChild) != false)) {
            Settings.held[constants[5]] = constants[0] != 0;
            Settings.redraw = constants[0] != 0;
            GameScreen.hitZone = constants[7];
            Settings.actionPending = constants[0] != 0;
            if (leftChild != null) {
                leftChild.dispatch();
            }
            GameScreen.hitZone = constants[7];
        }

        // Check center action
        if (centerChild != null &&
            (Settings.held[constants[4]] != false ||
             GameScreen.isItemPressed(centerChild) != false)) {
            Settings.held[constants[4]] = constants[0] != 0;
            Settings.redraw = constants[0] != 0;
            Settings.actionPending = constants[0] != 0;
            GameScreen.hitZone = constants[7];
            if (centerChild != null) {
                centerChild.dispatch();
            }
            GameScreen.hitZone = constants[7];
        }

        // Clean up
        Settings.refreshInput();
        Settings.clearInput();
    }

    /**
     * Index 0 gives false and index 2 gives true when compared with zero; 5, 12 and 13 are the
     * right, left and center slots, and 7 is the hitZone reset value.
     */
    private static void initConstants() {
        constants = new int[8];
        constants[0] = 0;
        constants[1] = 8;
        constants[2] = 1;
        constants[3] = 2;
        constants[4] = 13;
        constants[5] = 12;
        constants[6] = 5;
        constants[7] = -1;
    }

    public static void clears() {}

    static {
        Static.regClass(31);
        cinitclone();
    }
}
