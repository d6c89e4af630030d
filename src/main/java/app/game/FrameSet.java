/*
 * Groups a count with primary and secondary arrays of Stats.
 */
package app.game;

public final class FrameSet {

    public int count;
    public Stats[] primary;
    public Stats[] secondary;

    public static void cinitclone() {
    }
    
    public static void clears() {
    }
    
    static {
        Static.regClass(42);
        cinitclone();
    }
}
