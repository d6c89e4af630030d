/*
 * Plain mutable record that ties a PetState owner to an index, level, label and count; it has no
 * behaviour of its own.
 */
package app.game;

public final class Slot {

    public PetState owner;

    public int index;

    public int level;

    public String label = "";

    public int count;

    static {
        Static.regClass(13);
        cinitclone();
    }

    public static void clears() {}

    public static void cinitclone() {
    }
}
