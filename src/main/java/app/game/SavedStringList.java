package app.game;

import java.util.Vector;

/**
 * The names of the friendly characters the buff modes follow and help.
 */
public final class SavedStringList {
    public static Vector names = new Vector();

    public static boolean contains(String name) {
        return name != null && names.contains(name);
    }
}
