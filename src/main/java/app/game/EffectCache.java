/*
 * Keeps two tables of effect data, both keyed by the decimal string of a short id. storeImage
 * fills an image entry from received bytes. loadEffect looks an image up and, when it is missing,
 * tries Prefs, then a bundled /eff_auto/ PNG, then a server request. getEffectEntry creates an
 * empty FrameBuffer on first request and asks the server for it. cinitclone creates both tables
 * and must run before any lookup; the static initializer runs it at class load.
 */
package app.game;

import javax.microedition.lcdui.Image;

public final class EffectCache {
    private static int[] constants;
    /**
     * Maps decimal id strings to CachedImage entries; storeImage and loadEffect both create
     * missing entries here.
     */
    public static SyncHashtable imageCache;
    /**
     * Maps decimal id strings to FrameBuffer entries, created only by getEffectEntry.
     */
    public static SyncHashtable effectCache;

    static {
        Static.regClass(95);
        cinitclone();
    }

    /**
     * Creates the entry if absent and puts it back before looking at data, so even a failed decode
     * leaves an entry in imageCache. Any exception, including the one from reading the length of
     * null data, is swallowed.
     */
    public static void storeImage(short id, byte[] data) {
        try {
            CachedImage resource;
            if (isNull(resource = (CachedImage) imageCache.get(String.valueOf(id)))) {
                resource = new CachedImage();
            }
            imageCache.put(String.valueOf(id), resource);
            "".length();
            // Empty data only stamps lastUpdate with the current time in seconds, so loadEffect
            // waits more than 10 seconds before it tries its fallback sources for this id.
            if (isNotPositive(data.length)) {
                resource.lastUpdate = (int) (System.currentTimeMillis() / 1000L);
                return;
            }
            // Decodes the whole array, starting at the offset held in constants[0]; on success the
            // new image replaces any earlier one.
            resource.image = Image.createImage(data, EffectCache.constants[0], data.length);
        } catch (Exception e) {
            return;
        }
        "".length();
        if ("   ".length() == 0) {
            return;
        }
    }

    /**
     * Returns the cached entry, which may still have a null image while its sources are pending,
     * or null if anything throws. Work is done only when the entry is missing or has no image.
     */
    public static CachedImage loadEffect(short id) {
        try {
            CachedImage resource;
            if (!isNotNull(resource = (CachedImage) imageCache.get(String.valueOf(id))) || isNotNull(resource) && isNull(resource.image)) {
                if (isNull(resource)) {
                    resource = new CachedImage();
                    imageCache.put(String.valueOf(id), resource);
                    "".length();
                }
                // Prefs is consulted on every call that reaches this point, so a stored copy is
                // picked up without waiting for the throttle below.
                resource.image = Images.createImage(Prefs.read("effect ".concat(String.valueOf(id))));
                // Retry other sources at most once every 10 seconds
                if (isNull(resource.image) && isPositive(compareLong(System.currentTimeMillis() / 1000L - resource.lastUpdate, 10L))) {
                    // The stamp is set before the attempts, so a failed try is throttled too. For
                    // example, a stamp at t=100 blocks retries until t=111, because the difference
                    // must be greater than 10.
                    resource.lastUpdate = (int) (System.currentTimeMillis() / 1000L);
                    // Negative ids skip the bundled PNG lookup and go straight to the server
                    // request.
                    if (isNotNegative(id)) {
                        resource.image = Screen.loadImage(new StringBuffer().append("/eff_auto/").append(id).append(".png").toString());
                    }
                    // The server is asked only while GameState2 reports running; the second stamp
                    // restarts the wait from the time of the request.
                    if (isNull(resource.image) && isNonZero(GameState2.getInstance().running ? 1 : 0)) {
                        ServerSender.getInstance().sendCommand125Mode2(id);
                        resource.lastUpdate = (int) (System.currentTimeMillis() / 1000L);
                    }
                }
            }
            return resource;
        } catch (Exception e) {
            return null;
        }
    }

    private static boolean isNotNegative(int i) {
        return i >= 0;
    }

    private static boolean isNull(Object obj) {
        return obj == null;
    }

    private static boolean isPositive(int i) {
        return i > 0;
    }

    private static void initConstants() {
        constants = new int[1];
        constants[0] = (0xc2 ^ 0x8e ^ (0xfc ^ 0x91)) & ((8 + 70 - -110 + 0 ^ 123 + 156 - 123 + 1) ^ -" ".length());
    }

    /**
     * Three-way compare returning -1, 0 or 1, so the elapsed seconds can be tested with
     * isPositive.
     */
    private static int compareLong(long j, long j2) {
        return j < j2 ? -1 : j == j2 ? 0 : 1;
    }

    private static boolean isNotNull(Object obj) {
        return obj != null;
    }

    private static boolean isNotPositive(int i) {
        return i <= 0;
    }

    private static boolean isNonZero(int i) {
        return i != 0;
    }

    /**
     * Builds the constants, then recreates both tables, dropping any earlier entries.
     */
    public static void cinitclone() {
        initConstants();
        imageCache = new SyncHashtable();
        effectCache = new SyncHashtable();
    }

    /**
     * The first request for an id stores a fresh FrameBuffer and sends the mode-1 request once.
     * Later calls return that same object without another request, even if it is still empty.
     */
    public static FrameBuffer getEffectEntry(short id) {
        FrameBuffer frameBuffer;
        if (isNull(frameBuffer = (FrameBuffer) effectCache.get(String.valueOf(id)))) {
            frameBuffer = new FrameBuffer();
            effectCache.put(String.valueOf(id), frameBuffer);
            "".length();
            ServerSender.getInstance().sendCommand125Mode1(id);
        }
        return frameBuffer;
    }

    public static void clears() {
    }
}
