package app.game;

import java.util.Hashtable;

/**
 * Registry of the classes that have initialised: every class's static block calls regClass with
 * its id first.
 */
public final class Static {
    private static final Hashtable registered = new Hashtable();

    public static void regClass(int id) {
        registered.put(new Integer(id), Boolean.TRUE);
    }
}
