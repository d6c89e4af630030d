/*
 * Stores one chat channel's text as a capped list of display lines. Incoming text is word-wrapped
 * and appended line by line, optionally under a tag header, and the list is then trimmed to at
 * most 50 entries. The view scrolls to the bottom after appending only if three things hold: the
 * chat is visible, this buffer is the current menu entry, and the scroll index is on the last
 * line.
 */
package app.game;

public final class ChatBuffer
{
    public String title;
    public int kind;
    public long timestamp;
    public SyncVector messages;

    /**
     * Set once by initConstants: 0, 1, the wrap width 160 and the 50-entry cap.
     */
    private static int[] x;

    public static void cinitclone() { initConstants(); }

    static { Static.regClass(40); cinitclone(); }

    private static boolean isNonZero(int a)          { return a != 0; }
    private static boolean isSame(Object a, Object b) { return a == b; }
    private static boolean isEqual(int a, int b)      { return a == b; }
    private static boolean isGreater(int a, int b)    { return a > b; }
    private static boolean isLess(int a, int b)       { return a < b; }

    public ChatBuffer(String title, int kind) {
        this.messages = new SyncVector();
        this.timestamp = 0L;
        this.title = title;
        this.kind = kind;
    }

    // Caps the buffer at 50 entries, removing from index 1 onwards
    private void trimMessages() {
        // Index 0 is never removed, so the first line stays while the ones after it go. For
        // example, 53 entries lose three at index 1, leaving entry 0 plus the newest 49.
        while (isGreater(this.messages.size(), x[3])) {
            this.messages.removeElementAt(x[1]);
        }
    }

    public final void addLines(String text) {
        // The at-end check runs before anything is appended, so it compares the scroll index with
        // the old last index, size - 1.
        int wasAtEnd = x[0];
        if (isNonZero(GameState.chatVisible ? 1 : 0)
                && isSame(MenuList.getInstance().current(), this)
                && isEqual(GameState.chatScrollIndex, this.messages.size() - x[1])) {
            wasAtEnd = x[1];
        }
        String[] lines = FontRenderer.defaultFont.wrap(text, x[2]);
        int i = x[0];
        while (isLess(i, lines.length)) {
            this.messages.addElement(lines[i]);
            i++;
        }
        if (isNonZero(wasAtEnd)) {
            GameState.getInstance().scrollToBottom();
        }
        trimMessages();
    }

    public final void addTagged(String tag, String text) {
        int wasAtEnd = x[0];
        if (isNonZero(GameState.chatVisible ? 1 : 0)
                && isSame(MenuList.getInstance().current(), this)
                && isEqual(GameState.chatScrollIndex, this.messages.size() - x[1])) {
            wasAtEnd = x[1];
        }
        // One call adds a header line plus one prefixed line per wrapped line, all before
        // trimming.
        this.messages.addElement("c3@" + tag);
        String[] lines = FontRenderer.defaultFont.wrap(text, x[2]);
        int i = x[0];
        while (isLess(i, lines.length)) {
            this.messages.addElement("c0" + String.valueOf(lines[i]));
            i++;
        }
        if (isNonZero(wasAtEnd)) {
            GameState.getInstance().scrollToBottom();
        }
        trimMessages();
    }

    public static void clears() { }

    private static void initConstants() {
        x = new int[4];
        x[0] = 0;
        x[1] = "_".length();
        x[2] = 160;
        x[3] = 50;
    }
}
