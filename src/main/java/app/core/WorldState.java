/*
 * Holds per-world arrays that start as null. The constructor stamps createdAt with the current
 * time in milliseconds, and totalTime starts at zero.
 */
package app.core;

public final class WorldState {
    public long createdAt; public FrameData[] entries;public Bounds[] items;public short[] indices;public long totalTime = 0L;

    static {
        Static.regClass(68);
        cinitclone();
    }

    public static void cinitclone() {}
    public static void clears() {}
    public WorldState() { createdAt = System.currentTimeMillis(); }
}
