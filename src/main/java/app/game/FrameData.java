/*
 * Plain holder for a frame byte array and two short arrays for x and y; it has no logic.
 */
package app.game;

public final class FrameData {
    public byte[] frameBytes;
    public short[] frameX;
    public short[] frameY;

    static {
        Static.regClass(53);
        cinitclone();
    }

    public static void cinitclone() {
    }

    public static void clears() {
    }
}
