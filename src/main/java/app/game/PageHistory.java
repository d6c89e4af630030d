/*
 * Shows one message at a time in a top banner and queues the rest in a capped FIFO. push drops
 * repeats, merges text whose first eight characters match the shown or last queued message by
 * appending its differing tail, and otherwise queues it. update runs a state machine once per
 * tick: 5 takes the next message, 0 eases it in from the right edge, 2 holds it, 3 scrolls it out
 * left and 4 pauses before 5 again. paint draws the banner and the text while a message is
 * current.
 */
package app.game;

public final class PageHistory {
    /**
     * Pending ChatMessages; push appends and may drop the oldest, and update takes from the front.
     */
    private static SyncVector stack;
    /**
     * Phase code: 5 fetching, 0 scrolling in, 2 holding, 3 scrolling out, 4 pausing.
     */
    private static int state;
    /**
     * Ticks spent in the current phase; each phase change resets it.
     */
    private static int stateTime;
    /**
     * x where scrolled-in text settles: 2 from cinitclone, 1 once push sees a Screen.width of 128.
     */
    private static int baseHeight;
    /**
     * x of the text's left edge passed to drawString; starts at Screen.width for each new message.
     */
    private static int scrollOffset;
    /**
     * Banner height for clipping and filling; update sets it to 20 each tick unless compactLayout,
     * and to 0 when the queue is empty.
     */
    public static int offset;
    /**
     * Holds the stringWidth of current text, used to tell when it has scrolled off.
     */
    private static int currentHeight;
    /**
     * Message being shown, or null once the queue runs dry.
     */
    private static ChatMessage current;
    private static int[] constants;

    static {
        Static.regClass(93);
        cinitclone();
    }
    private static void initConstants() {
        constants = new int[16];
        constants[0] = 0;
        constants[1] = -6;
        constants[2] = -(0x4);
        constants[3] = 0x3 ^ 0x9;
        constants[4] = 8;
        constants[5] = 5;
        constants[6] = 20;
        constants[7] = 03;
        constants[8] = 02;
        constants[9] = 01;
        constants[10] =160;
        constants[11] =6;
        constants[12] =4;
        constants[13] =7;
        constants[14] =128;
        constants[15] =15;
    }

    private static boolean isNonZero(int a) { return a != 0; }
    private static boolean isZero(int a) { return !(isNonZero( a ) ); }
    private static boolean isEqual(int a, int b) { return a == b; }
    private static boolean isPositive(int a) { return !(isEqual( a , 0x00 ) || isNegative( a ) ); }
    private static boolean isNegative(int a) { return a < 0x00; }
    /**
     * Reduces to a < b: equality is ruled out first, so the fallback isEqual never returns true.
     */
    private static boolean isLess(int a, int b) { return !isEqual( a , b ) && ( ( b > a )?  true: isEqual( a , b ) ) ; }
    private static boolean isNotNull(Object a) { return a != null; }
    private static boolean isGreaterOrEqual(int a, int b) { return ( ( a > b )?  true: isEqual( a , b ) ) ; }

    /**
     * Constants first, then an empty queue in state 5 so the first update fetches, baseHeight 2
     * and offset 15.
     */
    public static void cinitclone () {
        initConstants();
        stack = new SyncVector();
        state = constants[5];
        baseHeight = constants[8];
        offset = 15;
    }

    public static void clears(){}

    /**
     * Reduces to a > b in the same way as isLess.
     */
    private static boolean isGreater(int a, int b) {
        return !isEqual( a , b ) && ( ( a > b )?  true: isEqual( a , b ) ) ;
    }
    /**
     * text must be non-null: with no current message and an empty queue, text.length() is reached
     * directly.
     */
    public static void push(String text, int holdTime, FontRenderer font) {
        boolean handled = false;
        String lastText;
        // 중복 스킵
        if (isNotNull(PageHistory.current)
                && isNotNull(PageHistory.current.text)
                && isNonZero( text.equals(PageHistory.current.text) ? 0x1 : 0x0))  {
            handled = true;
        } else if (isPositive(PageHistory.stack.size())
                && isNonZero( text.equals(((ChatMessage) PageHistory.stack.lastElement()).text) ? 0x1 : 0x0))  {
            handled = true;
        }
        else if (
                isGreaterOrEqual(text.length(), constants[4])
                        && (isNotNull(PageHistory.current) && isNotNull(PageHistory.current.text))
                        && isLess(PageHistory.state, constants[7])
                        && isGreaterOrEqual(PageHistory.current.text.length(),  constants[4])
                        && isNonZero( text.substring(constants[0],  constants[4])
                        .equals(PageHistory.current.text.substring(constants[0], constants[4]))  ? 0x1 : 0x0)
                )
        {
            // The first eight characters already match, so scanning from index 7 finds the first
            // difference: for current "Gained 10 gold" and text "Gained 10 wood", t stops at 10
            // and current becomes "Gained 10 gold, wood".
            int t = constants[13];
            while (
                    isLess(t,  text.length()) && isLess(t, PageHistory.current.text.length()) &&
                            text.charAt(t) == PageHistory.current.text.charAt(t))
                t++;
            String t0 = text.substring(t, text.length());
            PageHistory.current.text = (PageHistory.current.text + ", " + t0);
            // Merging needs state below 3, so scrolling in or holding; it forces the hold phase
            // and restarts its timer, even mid scroll-in.
            PageHistory.state = constants[8];
            PageHistory.stateTime = constants[0];
            handled = true;
        } else if (isGreaterOrEqual(text.length(), constants[4])
                && isPositive(PageHistory.stack.size())
                && isGreaterOrEqual( (lastText = ((ChatMessage) PageHistory.stack.lastElement()).text).length(), constants[4])
                && isNonZero( text.substring(constants[0], constants[4])
                .equals(lastText.substring(constants[0], constants[4])) ? 0x1 : 0x0))
        {
            // Same tail merge against the last queued message, with no state change since it is
            // not on screen yet.
            int t = constants[13];
            while (isLess(t,  text.length()) && isLess(t, lastText.length()) &&
                    text.charAt(t) == lastText.charAt(t))
                t++;
            text = text.substring(t, text.length());

            ((ChatMessage) PageHistory.stack.lastElement()).text = new StringBuffer(lastText).append(", ").append(text).toString();
            handled = true;
        }
        // Once size exceeds constants[3] the oldest entry is dropped before the add, so the queue
        // stays at most constants[3] + 1 long.
        if (isZero(handled ? 0x1 : 0x0)) {
            if (isEqual( Screen.width, constants[14]))
                PageHistory.baseHeight = constants[9];
            if ( isGreater(PageHistory.stack.size(), constants[3])) {
                PageHistory.stack.removeElementAt(constants[0]);
            }
            PageHistory.stack.addElement(new ChatMessage(text, font, holdTime));
        }
    }

    /**
     * Draws nothing without a current message; with compactLayout a PanelDrawer frame starting
     * outside the top-left corner, otherwise a fill in color 0, then text clipped to offset + 5 at
     * y 5.
     */
    public static void paint(ScaledGraphics g) {
        int t = Screen.width;
        if (isNotNull(PageHistory.current)) {
            g.setClip(constants[0], constants[0],  Screen.width,  Screen.height);
            if (isZero( !Screen.compactLayout ? 0x1 : 0x0))
                PanelDrawer.drawFrame(constants[1], constants[2], t + constants[3],
                        PageHistory.offset + constants[4], g);
            else {
                g.setColor(constants[0]);
                g.fillScaledRect(constants[0], constants[0], t, PageHistory.offset);
            }
            g.setClip(constants[0], constants[0], t, PageHistory.offset + constants[5]);
            PageHistory.current.font.drawString(g, PageHistory.current.text, PageHistory.scrollOffset,
                    constants[5], constants[0]);
        }
    }

    public static void update() {
        if (isNonZero( !Screen.compactLayout ? 0x1 : 0x0))
            PageHistory.offset = constants[6];
        if (isZero(PageHistory.state)) {
            // Eases in by a third of the remaining gap: with Screen.width 176 and baseHeight 2,
            // scrollOffset goes 176, 118, 80, and once it is less than 3 past baseHeight it snaps
            // to baseHeight + 2.
            PageHistory.scrollOffset += (PageHistory.baseHeight - PageHistory.scrollOffset) / constants[7];
            if (isLess(PageHistory.scrollOffset - PageHistory.baseHeight, constants[7] )) {
                PageHistory.scrollOffset = PageHistory.baseHeight + constants[8] ;
                PageHistory.state = constants[8];
                PageHistory.stateTime = constants[0];
            }
        } else if (isEqual(PageHistory.state , constants[8])) {
            // The count rises before the strict comparison, so the phase ends on call holdTime +
            // 1.
            PageHistory.stateTime += constants[9];
            // The hold lasts current.holdTime ticks.
            if (isGreater(PageHistory.stateTime, PageHistory.current.holdTime)) {
                PageHistory.state = constants[7];
                PageHistory.stateTime = constants[0];
            }
        } else if (isEqual(PageHistory.state, constants[7])) {
            // Moves left 2 per tick until the right end, scrollOffset + currentHeight, is below
            // baseHeight + Screen.width - 160, then 6 per tick.
            if (isLess(PageHistory.scrollOffset + PageHistory.currentHeight, PageHistory.baseHeight
                    +  Screen.width - constants[10])) {
                PageHistory.scrollOffset -= constants[11];
            } else
                PageHistory.scrollOffset -= constants[8] ;
            // Phase 4 starts once the right end has passed left of baseHeight.
            if (isLess( PageHistory.scrollOffset + PageHistory.currentHeight
                    ,PageHistory.baseHeight)) {
                PageHistory.state = constants[12];
                PageHistory.stateTime = constants[0];
            }
        } else if (isEqual(PageHistory.state, constants[12])) {
            PageHistory.stateTime += constants[9];
            // The pause lasts constants[3] + 1 ticks before the next fetch.
            if (isGreater(PageHistory.stateTime, constants[3]) ) {
                PageHistory.state = constants[5];
                PageHistory.stateTime = constants[0];
            }
        } else if (isEqual(PageHistory.state, constants[5])) {
            if (isPositive(PageHistory.stack.size())) {
                ChatMessage t = (ChatMessage) PageHistory.stack.firstElement();
                PageHistory.stack.removeElementAt(constants[0]);
                // A queued copy of the text on show is discarded; state stays 5, so the next tick
                // tries the following entry.
                if (isNotNull(PageHistory.current)
                        && isNonZero( t.text.equals(PageHistory.current.text) ? 0x1 : 0x0))
                    return;
                PageHistory.current = t;
                PageHistory.currentHeight = PageHistory.current.font.stringWidth(PageHistory.current.text);
                PageHistory.state = constants[0];
                PageHistory.stateTime = constants[0];
                // Each new message starts at the right edge, and its width is measured once here.
                PageHistory.scrollOffset =  Screen.width ;
            } else {
                // With compactLayout offset keeps its value; otherwise the 20 set at the top of
                // this call drops back to 0.
                PageHistory.current = null;
                if (isNonZero( !Screen.compactLayout ? 0x1 : 0x0))
                    PageHistory.offset =  constants[0];
            }
        }
    }

}
