/*
 * A Hashtable whose clear, remove, get and put are overridden as synchronized methods that only
 * call the superclass. Those four operations lock the table instance, and all other inherited
 * methods behave as in Hashtable.
 */
package app.game;

import java.util.Hashtable;

public final class SyncHashtable extends Hashtable
{
    static {
        Static.regClass(119);
        cinitclone();
    }

    public final synchronized void clear() {
        super.clear();
    }

    public static void cinitclone() {
    }

    public final synchronized Object remove(final Object o) {
        return super.remove(o);
    }

    public final synchronized Object get(final Object o) {
        return super.get(o);
    }

    public final synchronized Object put(final Object o, final Object o2) {
        return super.put(o, o2);
    }

    public static void clears() {
    }
}
