/*
 * Pairs a numeric code with a text template; Label2 reads both to build labels.
 */
package app.game;

public final class Token {

    public int code;
    public String text;

    public static void cinitclone() {
    }

    public static void clears() {
    }
    
    static {
        Static.regClass(91);
        cinitclone();
    }
}
