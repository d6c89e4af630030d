package app.core;

/**
 * Selection state after processing touch input.
 */
public final class StepResult {

    static {
        // Runs once, on class load; the scroller creates a fresh instance every frame.
        Static.regClass(141);
    }

    /** Picked item index, or -1 if none */
    public int index = -1;
    /** Whether an item was picked on this release */
    public boolean visible = false;
    /** Whether a touch is still being dragged in the area */
    public boolean active;

    // Static-state hooks; nothing to redo or reset here
    public static void cinitclone() {
    }

    public static void clears() {
    }
}
