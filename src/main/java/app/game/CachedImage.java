/*
 * Holds one cached image together with its kind, size and last-update counter, and records its
 * creation time in milliseconds when it is constructed.
 */
package app.game;

import javax.microedition.lcdui.Image;

public final class CachedImage
{
    public long createdAt;
    public Image image = null;
    public byte kind;
    public int lastUpdate;
    public long size = 0L;
    static {
        Static.regClass(136);
        cinitclone();
    }

    public static void cinitclone() {}

    public CachedImage() {
        this.createdAt = System.currentTimeMillis();
    }

    public static void clears() {}
}
