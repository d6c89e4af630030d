package app.game;

import java.util.Vector;

/**
 * The images kept in memory, oldest first. MemoryTrimmer drops the newer ones when memory runs
 * short.
 */
public final class ImageCache {
    public static Vector entries = new Vector();

    /** Keeps the first count entries and drops the rest. */
    public static void trimTo(int count) {
        if (count < 0) {
            count = 0;
        }
        if (count < entries.size()) {
            entries.setSize(count);
        }
    }
}
