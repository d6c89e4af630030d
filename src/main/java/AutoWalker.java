
/**
 * Turns a press-and-drag in the lower-left screen area into held direction keys, and separately
 * shows a timed notice banner through static state. step() runs per frame on an instance: it
 * anchors an origin at the first press and measures the drag from it. It keeps a target point
 * within a radius of that origin and sets one of five entries in Clock.keyHeld and keyPressed from
 * the drag angle. The static say, setPending, tick and render share the pending text, subtext,
 * timer and flags, and tick clears them through reset once the timer reaches zero.
 */
public final class AutoWalker
{
    public int posX;
    public int posY;
    public int targetX;
    public int targetY;
    /**
     * False until the first qualifying press of a drag; while it is false, step moves the origin
     * to the press point.
     */
    private boolean firstStep;
    private static String pendingText;
    private static String pendingSubtext;
    /**
     * Counts down once per tick() call, but only while positive; reaching zero clears the banner
     * through reset().
     */
    private static int pendingTimer;
    /**
     * Half the side of the square around the origin inside which the target is scaled to this
     * distance; the constructor sets it to 28.
     */
    private int radius;
    /**
     * The last scaled target that passed the rectangle check, reused when a new one fails or the
     * drag length is zero.
     */
    private int savedX;
    private int savedY;
    private int distSq;
    private int dx;
    private int dy;
    private int dist;
    private int angle;
    private int cursorX;
    private int cursorY;
    public static boolean hasPending;
    /**
     * Set by say and showDefault; selects the icon layout in render and suppresses drawing early
     * in the timer.
     */
    public static boolean pathing;

    static
    {
        Static.regClass(162);
        cinitclone();
    }

    public AutoWalker()
    {
        this.radius = 28;
        this.firstStep = (false);
    }

    public static void say(String text)
    {
        setPending(text, null, 5000);
        pathing = (true);
    }

    public static void showDefault()
    {
        setPending(Texts.defaultNotice, null, 5000);
        pathing = (true);
    }

    public static void setPending(String text, String subtext, int duration)
    {
        // A null text leaves the previous banner state untouched.
        if (text == null)
        {
            return;
        }
        hasPending = (true);
        pendingText = text;
        pendingSubtext = subtext;
        // A duration of zero is never counted down by tick, so such a banner stays until reset()
        // is called.
        pendingTimer = duration;
    }

    public static void tick()
    {
        if (pendingTimer > 0)
        {
            pendingTimer -= 1;
            if (pendingTimer == 0)
            {
                reset();
            }
        }
    }

    public static void render(Graphics graphics)
    {
        String currentText = pendingText;
        // A non-null Caption.override replaces the text for drawing only; pendingText itself is
        // kept.
        if (Caption.override != null)
        {
            currentText = Caption.override;
        }
        // Example: after say() the timer is 5000, so with pathing set nothing is drawn for the ten
        // ticks until it reaches 4990.
        if (!hasPending || pathing && pendingTimer > 4990)
        {
            return;
        }
        if (!Game.hudHidden)
        {
            FramePainter.drawFrame(Clock.centerX - 64, 10, 128, 40, graphics);
            if (pathing)
            {
                // The icon sits left of the centred text, half the text width plus 10 pixels from
                // the centre, while the text is shifted 5 pixels right.
                Clock.drawIcon(Clock.centerX - Font.title.stringWidth(currentText) / 2 - 10, 30, graphics);
                Font.title.drawString(graphics, currentText, Clock.centerX + 5, 23, 2);
            }
            else
            {
                // Without pathing, a subtext splits the frame into two lines; otherwise a single
                // line is drawn at 23.
                if (pendingSubtext != null)
                {
                    Font.title.drawString(graphics, currentText, Clock.centerX, 18, 2);
                    Font.body.drawString(graphics, pendingSubtext, Clock.centerX, 32, 2);
                }
                else
                {
                    Font.title.drawString(graphics, currentText, Clock.centerX, 23, 2);
                }
            }
        }
    }

    public final void step()
    {
        // The drag only counts while the pointer is down and not already consumed.
        if (Clock.pointerDown && !Clock.pointerConsumed)
        {
            cursorX = Clock.pressX;
            cursorY = Clock.pressY;
            // Only presses in the lower half and at least 100 pixels left of the horizontal centre
            // drive the walker; other presses leave position and keys unchanged.
            if (cursorX <= (Clock.screenWidth >> 1) - 100 && cursorY >= Clock.screenHeight >> 1)
            {
                // On the first qualifying step the origin and target snap to the press point, so
                // later steps measure the drag from there.
                if (!firstStep)
                {
                    targetX = cursorX;
                    posX = cursorX;
                    targetY = cursorY;
                    posY = cursorY;
                }
                firstStep = (true);
                dx = Clock.pointerX - posX;
                dy = Clock.pointerY - posY;
                // Squared drag length, then its integer root through TrigTable.isqrt, used below
                // to scale the drag.
                distSq = ((dx * dx)) + ((dy * dy));
                dist = TrigTable.isqrt(distSq);
                // Dead zone: a drag of at most 4 pixels on both axes returns before any key
                // changes, leaving the previous step's keys as they were.
                if (Math.abs(dx) <= 4 && !(Math.abs(dy) > 4))
                {
                    return;
                }
                angle = TrigTable.arcTan2(dx, dy);
                // Outside the square of side 2*radius around the origin, the target follows the
                // pointer directly.
                if (!Clock.isPointerIn(posX - radius, posY - radius, (radius << 1), (radius << 1)))
                {
                    targetX = Clock.pointerX;
                    targetY = Clock.pointerY;
                }
                else
                {
                    if (dist != 0)
                    {
                        // Scales the drag to length radius with integer division, e.g. radius 28,
                        // dx 6, dy 8, dist 10 gives offsets 16 and 22.
                        int targetDx = ((radius * dx) / dist);
                        int targetDy = ((radius * dy) / dist);
                        targetX = targetDx + posX;
                        targetY = targetDy + posY;
                        // A scaled target outside the square is replaced by the last accepted one;
                        // an accepted one is remembered.
                        if (!TrigTable.rectIntersects(posX - radius, posY - radius, 2 * radius, 2 * radius, targetX, targetY))
                        {
                            targetX = savedX;
                            targetY = savedY;
                        }
                        else
                        {
                            savedX = targetX;
                            savedY = targetY;
                        }
                    }
                    else
                    {
                        // A zero-length drag cannot be scaled, so the last accepted target is
                        // reused.
                        targetX = savedX;
                        targetY = savedY;
                    }
                }
                // The five keys are cleared first so at most one of them is set below.
                releaseKeys();
                // When hasObstacle reports false, the step ends with no key held.
                if (!hasObstacle())
                {
                    releaseKeys();
                    return;
                }
                // Map the pointer angle to a direction key
                if (angle <= 360 && !(angle <= 340) || angle > 0 && angle <= 90)
                {
                    // Angles above 340 up to 360, or from 1 to 90, select key 6; an angle of
                    // exactly 0 matches none of the bands and leaves every key released.
                    Game.inputMode = 0;
                    Clock.keyHeld[6] = (true);
                    Clock.keyPressed[6] = (true);
                    return;
                }
                // The remaining bands map 291 to 340 to key 3, 251 to 290 to key 2, 201 to 250 to
                // key 1 and 91 to 200 to key 4; each sets inputMode to 0 and both flags.
                if (angle > 290 && angle <= 340)
                {
                    Game.inputMode = 0;
                    Clock.keyHeld[3] = (true);
                    Clock.keyPressed[3] = (true);
                    return;
                }
                if (angle > 250 && angle <= 290)
                {
                    Game.inputMode = 0;
                    Clock.keyHeld[2] = (true);
                    Clock.keyPressed[2] = (true);
                    return;
                }
                if (angle > 200 && angle <= 250)
                {
                    Game.inputMode = 0;
                    Clock.keyHeld[1] = (true);
                    Clock.keyPressed[1] = (true);
                    return;
                }
                if (angle > 90 && angle <= 200)
                {
                    Game.inputMode = 0;
                    Clock.keyHeld[4] = (true);
                    Clock.keyPressed[4] = (true);
                }
            }
        }
        else
        {
            // Releasing the pointer puts the origin 50 pixels from the left and bottom edges and
            // re-arms the first-step snap.
            posX = 50;
            targetX = posX;
            posY = (Clock.screenHeight - 50);
            targetY = posY;
            firstStep = (false);
            releaseKeys();
        }
    }

    /**
     * Clears only keyHeld for the five direction indices; keyPressed entries set by step are left
     * as they are.
     */
    private static void releaseKeys()
    {
        Clock.keyHeld[1] = (false);
        Clock.keyHeld[2] = (false);
        Clock.keyHeld[3] = (false);
        Clock.keyHeld[4] = (false);
        Clock.keyHeld[6] = (false);
    }

    // False when one of the last trail steps moved more than 2 on both axes
    private static boolean hasObstacle()
    {
        // In session mode 3 the trail is not inspected and the result is true.
        if (Session.get().mode != 3)
        {
            // Compares the pairs trail[2] with trail[1] and trail[1] with trail[0].
            for (int i = 2; i > 0; i--)
            {
                try
                {
                    if (TrigTable.abs(Clock.trail[i].x - Clock.trail[i - 1].x) > 2)
                    {
                        int deltaY = TrigTable.abs(Clock.trail[i].y - Clock.trail[i - 1].y);
                        if (deltaY > 2)
                        {
                            return (false);
                        }
                    }
                }
                catch (Exception e)
                {
                    // Any exception while reading the trail, such as a null entry, is printed and
                    // treated as true.
                    e.printStackTrace();
                    return (true);
                }
            }
        }
        return (true);
    }

    public static void reset()
    {
        // Clears text, subtext, flags and timer together so render and tick both go idle.
        pendingText = "";
        pendingSubtext = null;
        pathing = (false);
        pendingTimer = 0;
        hasPending = (false);
    }

    public static void cinitclone()
    {
    }

    public static void clears()
    {
    }
}
