/*
 * Holds a level's rank, kind, size, names, title and Cooldown effects; Cooldown.draw reads width
 * from the Level it references.
 */
package app.game;

public final class Level {

    public int rank;
    public byte kind;
    public int width;
    public int height;
    public String[] names;
    public String title;
    public Cooldown[] effects;

    public static void cinitclone() {
    }

    public static void clears() {
    }
    
    static {
        Static.regClass(56);
        cinitclone();
    }
}
