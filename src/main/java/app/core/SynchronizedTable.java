/*
 * Hashtable whose put, get, remove and clear are overridden as synchronized methods that only
 * delegate to Hashtable; all other methods are inherited unchanged, and loading the class calls
 * Static.regClass with 119.
 */
package app.core;

import java.util.Hashtable;

public final class SynchronizedTable extends Hashtable {
    public final synchronized Object put(final Object key, final Object value) {
        return super.put(key, value);
    }

    public final synchronized Object get(final Object key) {
        return super.get(key);
    }

    public final synchronized Object remove(final Object key) {
        return super.remove(key);
    }

    public final synchronized void clear() {
        super.clear();
    }

    public static void cinitclone() {
    }

    public static void clears() {
    }

    static {
        Static.regClass(119);
        cinitclone();
    }
}
