/*
 * Runs a one-line message ticker along the bottom of the screen, with all state held in static
 * fields. enqueue and enqueueSimple first pass each message through tryMerge, which drops exact
 * repeats and folds messages sharing an 8-character prefix into the shown or last queued one. Only
 * messages that are not absorbed are queued. Each update call advances a state machine by one
 * tick: take the next message, slide it in from the right edge, hold it, scroll it out left, then
 * pause. render draws the current message only when KeyState.active is set and no active widget
 * has a rightChild.
 */
package app.core;

public final class DialogQueue
{
    /**
     * The queue holds at most 11 entries, because the oldest is dropped whenever more than 10 are
     * waiting.
     */
    private static SyncVector queue; // Vector of TextLabel
    private static TextLabel current;
    private static int scrollX;
    private static int state;
    private static int stepCounter;
    private static int targetX;
    private static int textWidth;

    private static int boxHeight;

    static {
        Static.regClass(135);
        initStatics();
    }

    public static void enqueue(String msg, int group, FontRenderer font)
    {
        if (isZero(tryMerge(msg) ? 1 : 0)) {
            // On 128-pixel-wide screens the text's resting x becomes 1 instead of 2.
            if (isEqual(Settings.screenWidth, 128)) {
                targetX = 1;
            }
            if (isGreater(queue.size(), 10)) {
                queue.removeElementAt(0);
            }
            queue.addElement(new TextLabel(msg, font, group));
        }
    }

    public static void initStatics()
    {
        queue = new SyncVector();
        // Starting in state 5 makes the first update pull from the queue.
        state = 5;
        targetX = 2;
        boxHeight = 20;
    }

    public static void render(ScaledGraphics g)
    {
        int boxX = targetX;
        int boxY = Settings.screenHeight - 23;
        int boxWidth = Settings.screenWidth;

        // Compact mode insets the box. For example, at width 400 the box starts at x 80 and is 230
        // wide, and the text rests at x 82.
        if (isNonZero(Settings.compact ? 1 : 0)) {
            if (isAtLeast(Settings.screenWidth, 450)) {
                boxX = 130;
                boxWidth = Settings.screenWidth - 260;
            } else {
                boxX = 80;
                boxWidth = Settings.screenWidth - 160 - 10;
            }

            boxY = Settings.screenHeight - 60;
            targetX = boxX + 2;
        }

        // Both dialogs in this package set rightChild, so while one of them is active the ticker
        // is hidden.
        if (isNonZero(KeyState.active ? 1 : 0) && isNotNull(current)
                && (!isNotNull(Settings.activeWidget) || isNull(Settings.activeWidget.rightChild))) {
            g.setClip(0, 0, Settings.screenWidth, Settings.screenHeight);

            if (isNonZero(Settings.compact ? 1 : 0)) {
                PanelRenderer.drawBorderedFrame(
                    boxX, boxY - 4, boxWidth + 10, boxHeight + 8, g);
            } else {
                g.setColor(0);
                g.fillRect(boxX - 2, boxY, boxWidth + 2, boxHeight);
            }

            // Clips to the box so text still sliding in or out is cut at its edges.
            g.setClip(boxX, boxY, boxWidth, boxHeight);
            current.font.drawText(g, current.text, scrollX, boxY + 3, 0);
        }
    }

    public static boolean isIdle()
    {
        // Idle only with nothing shown or pending; in state 5 an empty queue also clears current.
        return isEqual(state, 5) && isZero(queue.size());
    }

    // States: 0 slide in, 2 hold, 3 scroll out, 4 pause, 5 take the next message.
    public static void update()
    {
        if (isZero(state)) {
            // Each tick closes a third of the gap, rounded toward zero; from 238 pixels away this
            // takes 238, 159, 106, 71 and so on until the gap is under 3.
            scrollX = scrollX + ((targetX - scrollX) / 3);
            if (isLess(scrollX - targetX, 3)) {
                scrollX = targetX + 2;
                state = 2;
                stepCounter = 0;
                return;
            }
        } else if (isEqual(state, 2)) {
            stepCounter = stepCounter + 1;
            // The hold lasts the label's size field in ticks.
            if (isGreater(stepCounter, current.size)) {
                state = 3;
                stepCounter = 0;
                return;
            }
        } else if (isEqual(state, 3)) {
            // While the text's right end is still past 20 pixels short of the right edge, it moves
            // 2 pixels a tick so it can be read; after that it speeds up to 6.
            if (isLess(scrollX + textWidth, targetX + Settings.screenWidth - 20)) {
                scrollX = scrollX - 6;
            } else {
                scrollX = scrollX - 2;
            }

            if (isLess(scrollX + textWidth, targetX)) {
                state = 4;
                stepCounter = 0;
                return;
            }
        } else if (isEqual(state, 4)) {
            stepCounter = stepCounter + 1;
            // The pause lasts 11 ticks before the next message is taken.
            if (isGreater(stepCounter, 10)) {
                state = 5;
                stepCounter = 0;
                return;
            }
        } else if (isEqual(state, 5)) {
            if (isPositive(queue.size())) {
                TextLabel next = (TextLabel)queue.firstElement();
                queue.removeElementAt(0);

                // A next message equal to the current one is discarded, and the following message
                // is taken on the next tick.
                if (isNotNull(current) && isNonZero(next.text.equals(current.text) ? 1 : 0)) {
                    return;
                }

                current = next;
                textWidth = next.font.stringWidth(current.text);
                stepCounter = 0;
                state = 0;
                // A new message starts just off the right edge.
                scrollX = Settings.screenWidth;
                return;
            }
            current = null;
        }
    }

    public static void clears()
    {
    }

    public static void enqueueSimple(String msg)
    {
        if (isZero(tryMerge(msg) ? 1 : 0)) {
            if (isEqual(Settings.screenWidth, 128)) {
                targetX = 1;
            }
            if (isGreater(queue.size(), 10)) {
                queue.removeElementAt(0);
            }
            queue.addElement(new TextLabel(msg));
        }
    }

    private static boolean isLess(int value1, int value2) {
        return value1 < value2;
    }

    private static boolean isEqual(int value1, int value2) {
        return value1 == value2;
    }

    private static boolean isZero(int value) {
        return value == 0;
    }

    private static boolean isNonZero(int value) {
        return value != 0;
    }

    private static boolean isGreater(int value1, int value2) {
        return value1 > value2;
    }

    private static boolean isPositive(int value) {
        return value > 0;
    }

    private static boolean isNotNull(Object obj) {
        return obj != null;
    }

    private static boolean isNull(Object obj) {
        return obj == null;
    }

    private static boolean isAtLeast(int value1, int value2) {
        return value1 >= value2;
    }

    /**
     * Returns true when msg was absorbed and must not be queued. Messages under 8 characters are
     * only checked for exact repeats. Example: with "You got 5 gold" shown, "You got 3 gold"
     * shares "You got ", the scan stops at the digit 3, and the shown text becomes "You got 5
     * gold, 3 gold".
     */
    private static boolean tryMerge(String msg)
    {
        if (isNotNull(current) && isNotNull(current.text) && isNonZero(msg.equals(current.text) ? 1 : 0)) {
            return true;
        }

        if (isPositive(queue.size()) && isNonZero(msg.equals(((TextLabel)queue.lastElement()).text) ? 1 : 0)) {
            return true;
        }

        if (isLess(msg.length(), 8)) {
            return false;
        }

        // Only a message that is sliding in or holding (state below 3) is extended, not one
        // already scrolling out.
        if (isNotNull(current) && isNotNull(current.text) && isLess(state, 3)
                && isAtLeast(current.text.length(), 8)) {
            String newPrefix = msg.substring(0, 8);
            String orgiPrefix = current.text.substring(0, 8);
            if (isNonZero(newPrefix.equals(orgiPrefix) ? 1 : 0)) {
                // skip the shared part up to the first digit or difference
                int i = 7;
                // Starts at index 7, since indices 0 to 7 are known to match, and stops at the
                // first digit in msg, the first mismatch, or the end of either string.
                while (isLess(i, msg.length()) && isLess(i, current.text.length())
                        && (!isAtLeast(msg.charAt(i), '0') || isGreater(msg.charAt(i), '9'))
                        && isEqual(msg.charAt(i), current.text.charAt(i))) {
                    i++;
                }

                msg = msg.substring(i, msg.length());

                current.text = (new StringBuffer()).append(current.text).append(", ").append(msg).toString();
                textWidth = current.font.stringWidth(current.text);

                // Snaps the grown text to its resting place and restarts the hold, so the merged
                // message is shown in full.
                scrollX = targetX + 2;
                state = 2;
                stepCounter = 0;
                return true;
            }
        }

        // A merge into a queued message needs no state change because it is not on screen yet.
        if (isPositive(queue.size())) {
            TextLabel last = (TextLabel)queue.lastElement();
            if (isAtLeast(last.text.length(), 8)) {
                String newPrefix = msg.substring(0, 8);
                if (isNonZero(newPrefix.equals(last.text.substring(0, 8)) ? 1 : 0)) {
                    // skip the shared part up to the first digit or difference
                    int i = 7;
                    while (isLess(i, msg.length()) && isLess(i, last.text.length())
                            && (!isAtLeast(msg.charAt(i), '0') || isGreater(msg.charAt(i), '9'))
                            && isEqual(msg.charAt(i), last.text.charAt(i))) {
                        i++;
                    }

                    msg = msg.substring(i, msg.length());
                    last.text = (new StringBuffer(String.valueOf(last.text))).append(", ").append(msg).toString();
                    return true;
                }
            }
        }

        return false;
    }
}
