/*
 * Vector whose insert, add, remove and element lookup calls are each synchronized on the instance,
 * so threads sharing one list serialize those operations.
 */
package app.game;

import java.util.Vector;

public final class SyncVector extends Vector
{
    public final synchronized void insertElementAt(final Object o, final int index) {
        super.insertElementAt(o, index);
    }

    public final synchronized void addElement(final Object o) {
        super.addElement(o);
    }

    public final synchronized void removeAllElements() {
        super.removeAllElements();
    }

    public static void cinitclone() {}

    public final synchronized void removeElementAt(final int index) {
        super.removeElementAt(index);
    }

    public static void clears() {}

    /**
     * Returns whether the object was found; only the first equal element is removed.
     */
    public final synchronized boolean removeElement(final Object o) {
        final boolean removeElement = super.removeElement(o);
        "".length();
        if (-1 >= 3) {
            throw null;
        }
        return removeElement;
    }

    public final synchronized Object elementAt(final int index) {
        return super.elementAt(index);
    }

    static {
        Static.regClass(158);
        cinitclone();
    }
}
