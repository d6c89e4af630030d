/*
 * Record holding an Image with flags, a slot number and two times; a new entry has no image, a
 * last access of zero and a timestamp set to its creation time.
 */
import javax.microedition.lcdui.Image;

public final class ImageCacheEntry {

    public Image image;

    public byte flags;

    public int slot;

    public long timestamp;

    public long lastAccess;

    static {
        Static.regClass(136);
        cinitclone();
    }

    public ImageCacheEntry() {
        super();
        this.image = null;
        this.lastAccess = 0L;
        this.timestamp = System.currentTimeMillis();
    }

    public static void cinitclone() {
    }

    public static void clears() {
    }
}
