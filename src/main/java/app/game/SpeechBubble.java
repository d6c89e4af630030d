/*
 * Draws a rounded text bubble above a Unit and keeps it tied to that unit. create builds and
 * registers a bubble and records it on the anchor as that unit's active bubble. tick follows the
 * anchor each frame, runs the countdown and the rising lift, and removes the bubble once the
 * anchor points elsewhere or time runs out. show splits text on newlines into pages held by the
 * static current bubble, and the next-page event swaps in a new bubble per page, which retires the
 * old one through the same anchor check.
 */
package app.game;

public final class SpeechBubble extends GameObject implements EventCallback
{
    private int originX;
    private int originY;
    private Unit anchor;
    private int countdown;
    /**
     * Starts at 7 and drops by 1 per tick down to 1, moving the bubble upward as it appears.
     */
    private int lift;
    private String[] lines;
    private int width = x[0];
    private int baseY;
    private int pageIndex;
    private String[] pages;
    public Widget widget;
    public static SpeechBubble current;

    private static int[] x;

    public static void cinitclone() { initConstants(); }

    static { Static.regClass(73); cinitclone(); }

    private static boolean equalInts(int a, int b)         { return a == b; }
    private static boolean lessThan(int a, int b)          { return a < b; }
    private static boolean greaterThan(int a, int b)       { return a > b; }
    private static boolean atLeast(int a, int b)           { return a >= b; }
    private static boolean isPositive(int a)               { return a > 0; }
    private static boolean isZero(int a)                   { return a == 0; }
    private static boolean isNotNull(Object o)             { return o != null; }
    private static boolean isSame(Object a, Object b)      { return a == b; }

    public static SpeechBubble create(String text, int ticks, Unit anchor) {
        SpeechBubble sb = new SpeechBubble();
        // Width defaults to 100; text under 10 characters gets 64, and a screen 128 wide forces
        // 128 regardless. Lines wrap 10 narrower, e.g. at 54 for a 64-wide bubble.
        if (lessThan(text.length(), x[5])) {
            sb.width = x[6];
        }
        if (equalInts(Screen.width, x[7])) {
            sb.width = x[7];
        }
        sb.lines = FontRenderer.defaultFont.wrap(text, sb.width - x[5]);
        sb.countdown = ticks;
        sb.anchor = anchor;
        sb.originX = anchor.x;
        sb.originY = anchor.y;
        anchor.bubble = sb;
        sb.lift = x[8];
        objectsB.addElement(sb);
        return sb;
    }

    public static void show(String text, Unit anchor) {
        String[] parts = FixedTrig.splitString(text, "\n", x[1]);
        // Single-page text gets a plain bubble and leaves current untouched; only paged text is
        // tracked in current, with a widget that reports action 8000.
        if (equalInts(parts.length, x[2])) {
            create(parts[x[1]], x[3], anchor);
        } else {
            current = create(parts[x[1]], x[3], anchor);
            current.pageIndex = x[1];
            current.pages = parts;
            current.widget = new Widget(Assets.nextLabel, current, x[4], null);
        }
    }

    public final void tick() {
        if (isNotNull(this.anchor)) {
            this.originX = this.anchor.x;
            this.originY = this.anchor.y;
            this.baseY = this.anchor.height + x[5];
        }
        if (isPositive(this.countdown)) this.countdown -= x[2];
        if (greaterThan(this.lift, x[2])) this.lift -= x[2];
        // Gone once the anchor shows another bubble, drops its bubble, or time runs out
        if ((isNotNull(this.anchor) && isNotNull(this.anchor.bubble) && !isSame(this.anchor.bubble, this))
                || (isNotNull(this.anchor) && !isNotNull(this.anchor.bubble))
                || isZero(this.countdown)) {
            objectsC.removeElement(this);
            objectsB.removeElement(this);
        }
    }

    public final void render(ScaledGraphics g) {
        int sx = this.originX;
        int sy = this.originY;
        // Example: origin (50,80), baseY 30, lift 1, width 64 and two lines give top 2, a fill box
        // at x 17 sized 66 by 37, and text rows at y 8 and 20.
        int top = sy - this.baseY - x[11] + this.lift - this.lines.length * x[12] - x[5];
        int w = this.width + x[10];
        int h = (this.lines.length + x[2]) * x[12] + x[2];

        g.setColor(x[9]);
        g.fillRoundRect(sx - this.width / x[10] - x[2], top, w, h, x[12], x[12]);

        g.setColor(x[1]);
        g.drawRoundRect(sx - this.width / x[10] - x[2], top, this.width + x[2], (this.lines.length + x[2]) * x[12], x[12], x[12]);

        Draw.drawSprite(g, x[13],
                sx - x[14],
                sy - this.baseY - x[11] + this.lift + x[10],
                x[1], x[15]);

        for (int i = x[1]; lessThan(i, this.lines.length); i++) {
            FontRenderer.textPainter.drawString(g, this.lines[i],
                    sx,
                    sy - this.baseY - x[11] + this.lift + i * x[12] - this.lines.length * x[12] - x[16],
                    x[10]);
        }
    }

    public final void onEvent(int action, Object data) {
        if (equalInts(action, x[4])) {
            int next = current.pageIndex + 1;
            if (atLeast(next, current.pages.length)) {
                // Clearing the anchor's bubble past the last page makes the bubble still showing
                // remove itself on its next tick.
                current.anchor.bubble = null;
                current = null;
                return;
            }
            // The next page keeps the remaining countdown and the same widget, and becomes the
            // anchor's bubble, which retires the previous page.
            SpeechBubble nb = create(current.pages[next], current.countdown, current.anchor);
            nb.pageIndex = next;
            nb.pages = current.pages;
            nb.widget = current.widget;
            current = nb;
        }
    }

    public static void clears() { }

    private static void initConstants() {
        x = new int[17];
        x[0]  = 100;
        x[1]  = 0;
        x[2]  = " ".length();
        x[3]  = 1000;
        x[4]  = 8000;
        x[5]  = 10;
        x[6]  = 64;
        x[7]  = 128;
        x[8]  = 7;
        x[9]  = 0xFFFFFF;
        x[10] = "  ".length();
        x[11] = 15;
        x[12] = 12;
        x[13] = 941;
        x[14] = "   ".length();
        x[15] = 17;
        x[16] = 4;
    }

}
