/*
 * Pages pair a style, taken from a static code table by a style byte, with a site link to a
 * player. The static block fills that table before any constructor can read it. Pages are kept in
 * Game.pages, where refreshOthers looks up the player again for each page that is not the current
 * player's, and clearFor detaches one.
 */
package core;

public final class Page {
    public int pageId, index, slot;
    public String label;
    public Player site;
    public short style;
    public boolean enabled;

    // Style codes selected by the style byte; the last entry is the start index for list scans.
    private static int[] codes;

    static {
        Static.regClass(94);
        cinitclone();
    }

    /**
     * The site is the current player when the page id matches that player's id; otherwise it is
     * whatever Game.findPlayer returns for the id.
     */
    public Page(int ___pageId, byte ___style, String ___label, boolean ___isOnline) {
        this.pageId = ___pageId;
        this.enabled = ___isOnline;
        // Style bytes 0 through 6 pick the table entry at that position; any other byte matches no
        // case and leaves style at 0.
        switch (___style) {
            case 0: {
                this.style = (short) codes[0];
                break;
            }
            case 1: {
                this.style = (short) codes[1];
                break;
            }
            case 2: {
                this.style = (short) codes[2];
                break;
            }
            case 3: {
                this.style = (short) codes[3];
                break;
            }
            case 4: {
                this.style = (short) codes[4];
                break;
            }
            case 5: {
                this.style = (short) codes[5];
                break;
            }
            case 6: {
                this.style = (short) codes[6];
                break;
            }
        }
        this.label = ___label;
        if (this.pageId == Player.getCurrent().playerId) {
            this.site = Player.getCurrent();
        }
        else {
            this.site = Game.findPlayer(this.pageId);
        }
    }

    /**
     * Sets index and slot from the arguments; pageId, enabled and site keep their defaults of 0,
     * false and null.
     */
    public Page(byte ___style, int ___pg, String ___label, int ___locationOrLastPageTransit) {
        switch (___style) {
            case 0: {
                this.style = (short) codes[0];
                break;
            }
            case 1: {
                this.style = (short) codes[1];
                break;
            }
            case 2: {
                this.style = (short) codes[2];
                break;
            }
            case 3: {
                this.style = (short) codes[3];
                break;
            }
            case 4: {
                this.style = (short) codes[4];
                break;
            }
            case 5: {
                this.style = (short) codes[5];
                break;
            }
            case 6: {
                this.style = (short) codes[6];
                break;
            }
        }
        this.label = ___label;
        this.index = ___pg;
        this.slot = ___locationOrLastPageTransit;
    }

    /**
     * Looks up site again for each page not owned by the current player; the current player's page
     * keeps its existing site. Each element must be a Page or the cast throws.
     */
    public static void refreshOthers() {
        for (int i = codes[7]; i < Game.pages.size(); i++) {
            Page page = (Page) Game.pages.elementAt(i);
            if (page.pageId != Player.getCurrent().playerId) {
                page.site = Game.findPlayer(page.pageId);
            }
        }
    }

    private static void initCodes() {
        codes = new int[8];
        codes[0] = 647;
        codes[1] = 1182;
        codes[2] = 1181;
        codes[3] = 643;
        codes[4] = 645;
        codes[5] = 676;
        codes[6] = 1119;
        codes[7] = 0;
    }

    public static void cinitclone() {
        initCodes();
    }

    /**
     * Nulls site only on the first page whose pageId matches, then stops; later pages with the
     * same id keep theirs, and if none match nothing changes.
     */
    public static void clearFor(int pageId) {
        for (int i = codes[7]; i < Game.pages.size(); i++) {
            Page page = (Page) Game.pages.elementAt(i);
            if (page.pageId == pageId) {
                page.site = null;
                break;
            }
        }
    }

    public static void clears() {}

}
