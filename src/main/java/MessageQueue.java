
/**
 * Shows queued messages one at a time as a ticker strip at the bottom of the screen. enqueue adds
 * a ChatMessage unless tryMerge drops it or folds it into the shown or last queued one. update,
 * called per frame, runs a state machine that takes the next message, slides it in from the right
 * edge, holds it, scrolls it off to the left, pauses and repeats. render draws the current message
 * clipped to the strip and, in the large layout, sets the slide target that update aims for.
 */
public final class MessageQueue
{
    private static SynchronizedVector queue;
    private static int currentX;
    private static int textWidth;
    /**
     * States: 0 slide in, 2 hold, 3 scroll out, 4 pause, 5 idle and ready for the next message.
     */
    private static int state;
    private static int frame;
    private static ChatMessage current;
    private static int height;
    /**
     * Left edge the text slides to; 2 initially, 1 on a 128-pixel-wide screen, and targetX plus 2
     * after a large-layout render.
     */
    private static int slideTargetX;

    static
    {
        Static.regClass(135);
        cinitclone();
    }

    public static void update()
    {
        if (state == 0)
        {
            // Moves a third of the remaining distance each frame, e.g. from 240 toward 2 the first
            // step gives 240 + (-238/3) = 161, and snaps once under 3 pixels away.
            currentX += (slideTargetX - currentX) / 3;
            if (currentX - slideTargetX < 3)
            {
                frame = 0;
                state = 2;
                currentX = (slideTargetX + 2);
            }
        }
        else if (state == 2)
        {
            frame += 1;
            // The message's color field serves as the hold length in frames.
            if (frame > current.color)
            {
                frame = 0;
                state = 3;
            }
        }
        else if (state == 3)
        {
            // Scrolls 6 pixels per frame once the text's right end is more than 20 pixels inside
            // the right edge, and 2 pixels while more of it is still off screen.
            if (currentX + textWidth < slideTargetX + Clock.screenWidth - 20)
            {
                currentX -= 6;
            }
            else
            {
                currentX -= 2;
            }
            if (currentX + textWidth < slideTargetX)
            {
                frame = 0;
                state = 4;
            }
        }
        else if (state == 4)
        {
            frame += 1;
            if (frame > 10)
            {
                frame = 0;
                state = 5;
            }
        }
        else if (state == 5)
        {
            if (queue.size() > 0)
            {
                ChatMessage next = (ChatMessage)queue.firstElement();
                queue.removeElementAt(0);
                // A message equal to the one just shown is discarded and the state stays 5, so the
                // next update tries the following one.
                if (current != null && next.text.equals(current.text))
                {
                    return;
                }
                current = next;
                textWidth = current.font.stringWidth(current.text);
                frame = 0;
                state = 0;
                currentX = Clock.screenWidth;
            }
            else
            {
                // With nothing queued, current becomes null and render draws nothing.
                current = null;
            }
        }
    }

    public static boolean isWaiting()
    {
        return state == 5 && queue.size() == 0;
    }

    public static void enqueue(String text)
    {
        if (!tryMerge(text))
        {
            if (Clock.screenWidth == 128)
            {
                slideTargetX = 1;
            }
            // The oldest entry is dropped first once more than 10 are queued, so the queue holds
            // at most 11.
            if (queue.size() > 10)
            {
                queue.removeElementAt(0);
            }
            queue.addElement(new ChatMessage(text));
        }
    }

    public static void render(Graphics graphics)
    {
        int targetX = slideTargetX;
        int baseY = Clock.screenHeight - 23;
        int width = Clock.screenWidth;
        // Large layout: a screen of at least 450 pixels, e.g. 480, gives a strip at 130 of width
        // 220; narrower ones start at 80 with width screenWidth minus 170.
        if (Clock.largeLayout)
        {
            if (Clock.screenWidth >= 450)
            {
                targetX = 130;
                width = Clock.screenWidth - 260;
            }
            else
            {
                targetX = 80;
                width = Clock.screenWidth - 160 - 10;
            }
            baseY = Clock.screenHeight - 60;
            // Feeds the slide target used by update, so render must run for the large-layout stop
            // position to take effect.
            slideTargetX = targetX + 2;
        }
        // Drawing happens only with Debug.enabled, a current message, and no dialog showing
        // content.
        if (Debug.enabled && current != null && (Clock.activeDialog == null || Clock.activeDialog.content == null))
        {
            graphics.setClip(0, 0, Clock.screenWidth, Clock.screenHeight);
            if (Clock.largeLayout)
            {
                FramePainter.drawFrame(targetX, baseY - 4, width + 10, height + 8, graphics);
            }
            else
            {
                graphics.setColor(0);
                graphics.fillRect(targetX - 2, baseY, width + 2, height);
            }
            // Clipping to the strip cuts off the parts of the text still sliding in or out.
            graphics.setClip(targetX, baseY, width, height);
            current.font.drawString(graphics, current.text, currentX, baseY + 3, 0);
        }
    }

    public static void enqueue(String text, int color, Font font)
    {
        // Same as the one-argument enqueue but with an explicit hold length and font.
        if (!tryMerge(text))
        {
            if (Clock.screenWidth == 128)
            {
                slideTargetX = 1;
            }
            if (queue.size() > 10)
            {
                queue.removeElementAt(0);
            }
            queue.addElement(new ChatMessage(text, font, color));
        }
    }

    public static void cinitclone()
    {
        queue = new SynchronizedVector();
        // Starting in state 5 lets the first update pick up the first queued message.
        state = 5;
        slideTargetX = 2;
        height = 20;
    }

    // Drops duplicates and appends messages sharing an 8-character prefix to the shown or last queued one
    private static boolean tryMerge(String text)
    {
        // Exact repeats of the shown or the last queued text are dropped by returning true.
        if (current != null && current.text != null && text.equals(current.text))
        {
            return (true);
        }
        if (queue.size() > 0 && text.equals(((ChatMessage)queue.lastElement()).text))
        {
            return (true);
        }
        if (text.length() < 8)
        {
            return (false);
        }
        // Merging into the shown message only happens while it is still sliding in or holding.
        if (current != null && current.text != null && state < 3 && current.text.length() >= 8)
        {
            String prefix = text.substring(0, 8);
            String currentPrefix = current.text.substring(0, 8);
            if (prefix.equals(currentPrefix))
            {
                // Skip the shared non-digit part
                int nextIdx = 7;
                // The scan starts at index 7 and stops at the first digit, differing character or
                // end of either string; e.g. "Picked up 3 arrows" and "Picked up 5 bolts" stop at
                // index 10, giving "Picked up 3 arrows, 5 bolts".
                while (nextIdx < text.length())
                {
                    if (nextIdx < current.text.length())
                    {
                        if (text.charAt(nextIdx) < '0' || text.charAt(nextIdx) > '9')
                        {
                            if (text.charAt(nextIdx) != current.text.charAt(nextIdx))
                            {
                                break;
                            }
                            ++nextIdx;
                            continue;
                        }
                        break;
                    }
                    else
                    {
                        break;
                    }
                }
                String suffix = text.substring(nextIdx, text.length());
                current.text += ", " + suffix;
                textWidth = current.font.stringWidth(current.text);
                // The merged message restarts its hold at the slide target with a fresh frame
                // count, so it stays visible longer.
                currentX = slideTargetX + 2;
                state = 2;
                frame = 0;
                return (true);
            }
        }
        String lastText;
        // Otherwise the same prefix rule folds the text into the last queued message without
        // touching the animation state.
        if (queue.size() > 0 && (lastText = ((ChatMessage)queue.lastElement()).text).length() >= 8)
        {
            String candidate = text.substring(0, 8);
            String lastPrefix = lastText.substring(0, 8);
            if (candidate.equals(lastPrefix))
            {
                int nextIdx = 7;
                while (nextIdx < text.length())
                {
                    if (nextIdx < lastText.length())
                    {
                        if (text.charAt(nextIdx) < '0' || text.charAt(nextIdx) > '9')
                        {
                            if (text.charAt(nextIdx) != lastText.charAt(nextIdx))
                            {
                                break;
                            }
                            ++nextIdx;
                            continue;
                        }
                        break;
                    }
                    else
                    {
                        break;
                    }
                }
                String suffix = text.substring(nextIdx, text.length());
                ((ChatMessage)queue.lastElement()).text = lastText + ", " + suffix;
                return (true);
            }
        }
        return (false);
    }

    public static void clears()
    {
    }
}
