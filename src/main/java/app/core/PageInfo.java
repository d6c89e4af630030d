/*
 * Plain page-definition record; PageRef puts a page number in place of '#' in label and reads
 * pageCount to choose its range suffix.
 */
package app.core;

public final class PageInfo {
    public String label;
    public int firstPage;
    public int pageCount;

    static {
        Static.regClass(133);
        cinitclone();
    }

    public PageInfo() {
    }

    public static void cinitclone() {
    }

    public static void clears() {
    }
}
