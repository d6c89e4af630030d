/*
 * Singleton that scrolls a list or grid along one axis from pointer state read from Settings, and
 * reports which item was picked. Each frame, nextFrame runs first. While a touch is held it moves
 * the displayed offset directly and keeps a clamped target. On release it either picks an item,
 * bounces back from an end, or sets a fling velocity. update then applies that fling with friction
 * and eases dispX/dispY toward the targets, and applyTo shifts drawing by the result. The flinging
 * flag is true while a touch is held inside the area, and it keeps update from fighting the drag;
 * configure must run first so the scroll bounds exist.
 */
package app.core;

/**
 * Touch-driven scroll area: drag, fling with friction, spring easing
 * of the displayed offset and picking of the item under the pointer.
 */
public final class SpringScroller {

    /**
     * Friction keeps 9/10 of the fling velocity each frame.
     */
    private static final int FRICTION_NUM = 9;
    private static final int FRICTION_DEN = 10;
    private static final int TAP_THRESHOLD_PX = 20;
    private static final int SPRING_TENSION = 2;
    private static final int SPRING_SHIFT = 4;
    /**
     * Keeps the low SPRING_SHIFT bits, the sixteenths of a pixel carried between frames.
     */
    private static final int SPRING_FRACTION_MASK = 15;
    /**
     * Fling velocity is kept in hundredths of a pixel per frame, so 1000 moves 10 px.
     */
    private static final int VELOCITY_SCALE = 100;
    /**
     * Caps a release swipe at 10 px, so a fling starts at most at velocity 1000.
     */
    private static final int MAX_FLICK = 10;
    private static final int HOLD_FRAMES = 5;
    private static final int NO_SAMPLE = -1000;
    /**
     * Matches the -1 that StepResult.index uses for no item.
     */
    private static final int NO_ITEM = -1;
    private static final boolean VERTICAL = true;

    static {
        Static.regClass(180);
    }

    /**
     * The last three pointer samples on the scroll axis, with index 0 the newest.
     */
    private int touchHistory[] = new int[3];
    /**
     * Pointer coordinate at touch down; set to NO_SAMPLE after a pick so the hold test does not
     * match again during the same touch.
     */
    private int lastTouchSample;
    /**
     * Set on touch down inside the area and cleared on release; update skips both fling and spring
     * while it is set.
     */
    private boolean flinging;
    private int itemsPerRow;
    private int flingVelocity;
    private int springTargetX;
    private int springTargetY;
    /** Whether the current touch caught a running fling */
    private boolean stopped;
    private int springVelX;
    private int springVelY;
    private int springFracX;
    private int springFracY;
    /**
     * Counts held frames since the last release, for the long-press test.
     */
    private int snapFrame;
    private int snapTargetItem;
    /**
     * Scroll limit used when horizontal.
     */
    private int maxScrollHV;
    /**
     * Scroll limit used when vertical.
     */
    private int maxScrollVH;

    public int areaX, areaY;
    public int rowSize;
    public int areaW, areaH;
    public int dispX, dispY;
    private boolean vertical = VERTICAL;

    private static SpringScroller inst;

    /* ── public api ── */

    public static SpringScroller getInstance() {
        if (inst == null)
            inst = new SpringScroller();
        return inst;
    }

    /** Set up the scrollable area */
    public void configure(int showCount, int rowPx, int x, int y, int w, int h, boolean vert, int cols) {
        areaX = x;
        areaY = y;
        rowSize = rowPx;
        areaW = w;
        areaH = h;
        vertical = vert;
        itemsPerRow = cols;
        // The limit is content length minus view length, e.g. 10 rows of 40 px in a 300 px view
        // give 100. Only the axis in use is recomputed; the other keeps its earlier value.
        if (vert)
            maxScrollVH = showCount * rowPx - h;
        else
            maxScrollHV = showCount * rowPx - w;
        if (maxScrollVH < 0)
            maxScrollVH = 0;
        if (maxScrollHV < 0)
            maxScrollHV = 0;
    }

    /** Advance the fling and ease the displayed offsets toward their targets */
    public void update() {
        // A fling runs only after release, because a new touch sets flinging and zeroes the
        // velocity.
        if (flingVelocity != 0 && !flinging) {
            if (vertical) {
                springTargetY += flingVelocity / VELOCITY_SCALE;
                // At a bound only the target is clamped; dispY is left for the spring below to
                // ease back in.
                if (springTargetY < 0) {
                    springTargetY = 0;
                } else if (springTargetY > maxScrollVH) {
                    springTargetY = maxScrollVH;
                } else
                    dispY = springTargetY;
            } else {
                springTargetX += flingVelocity / VELOCITY_SCALE;
                if (springTargetX < 0) {
                    springTargetX = 0;
                } else if (springTargetX > maxScrollHV) {
                    springTargetX = maxScrollHV;
                } else
                    dispX = springTargetX;
            }
            // Decay example: 1000, 900, 810, 729 … moves 10, 9, 8, 7 px; it stops once the value
            // is under 100.
            flingVelocity = flingVelocity * FRICTION_NUM / FRICTION_DEN;
            // Stop once the velocity no longer moves a whole pixel
            if (flingVelocity < VELOCITY_SCALE && flingVelocity > -VELOCITY_SCALE) {
                flingVelocity = 0;
            }
        }
        // Spring-lag tracking, carrying the fractional remainder between frames
        if (dispX != springTargetX && !flinging) {
            springVelX = (springTargetX - dispX) << SPRING_TENSION;
            springFracX += springVelX;
            dispX += springFracX >> SPRING_SHIFT;
            springFracX &= SPRING_FRACTION_MASK;
        }
        if (dispY != springTargetY && !flinging) {
            springVelY = (springTargetY - dispY) << SPRING_TENSION;
            springFracY += springVelY;
            dispY += springFracY >> SPRING_SHIFT;
            springFracY &= SPRING_FRACTION_MASK;
        }
    }

    /** Clip to the area and apply the scroll transform to the graphics context */
    public void applyTo(ScaledGraphics g) {
        // The clip is one pixel shorter than the area.
        g.setClip(areaX, areaY, areaW, areaH - 1);
        // Cancels any existing translation so the scroll offset is applied from absolute
        // coordinates; call this after update so the frame draws the eased offset.
        g.translate(-g.getOffsetX(), -g.getOffsetY());
        g.translate(-dispX, -dispY);
    }

    /** Apply with manual area override */
    public void applyTo(ScaledGraphics g, int x, int y, int w, int h) {
        g.setClip(x, y, w, h - 1);
        g.translate(-g.getOffsetX(), -g.getOffsetY());
        g.translate(-dispX, -dispY);
    }

    /** Scroll so that the given offset ends up centred in the area */
    public void setOffset(int off) {
        if (vertical) {
            // Centres a row at the offset, e.g. off 400, areaH 300 and rowSize 40 give 270, then
            // clamped into 0..maxScrollVH.
            springTargetY = off - (areaH - rowSize) / 2;
            if (springTargetY < 0)
                springTargetY = 0;
            if (springTargetY > maxScrollVH)
                springTargetY = maxScrollVH;
        } else {
            springTargetX = off - (areaW - rowSize) / 2;
            if (springTargetX < 0)
                springTargetX = 0;
            if (springTargetX > maxScrollHV)
                springTargetX = maxScrollHV;
        }
    }

    /**
     * Resets offsets, spring state and bounds; fling velocity, touch tracking, itemsPerRow and
     * areaX/areaY are left as they are.
     */
    public void clear() {
        springTargetX = 0;
        springTargetY = 0;
        dispX = 0;
        dispY = 0;
        springVelX = 0;
        springVelY = 0;
        springFracX = 0;
        springFracY = 0;
        maxScrollHV = 0;
        maxScrollVH = 0;
        areaW = 0;
        areaH = 0;
    }

    /** Process touch input for one frame, return the selection state */
    public StepResult nextFrame() {
        // Local copies of the area fields, used for hit tests and item maths.
        int areaX = this.areaX;
        int areaY = this.areaY;
        int areaW = this.areaW;
        int areaH = this.areaH;

        if (vertical) {
            if (Settings.pointerHeld) {
                // Touch down: filling the history with one sample makes the first delta zero.
                // stopped records whether this touch caught a fling, which blocks tap and hold
                // picks for the rest of the touch.
                if (!flinging && Settings.containsPoint(areaX, areaY, areaW, areaH)) {
                    for (int i = 0; i < touchHistory.length; i++) {
                        touchHistory[i] = Settings.pointerY;
                    }
                    lastTouchSample = Settings.pointerY;
                    flinging = true;
                    snapTargetItem = NO_ITEM;
                    boolean wasMoving = flingVelocity != 0;
                    stopped = wasMoving;
                    flingVelocity = 0;
                } else if (flinging) {
                    snapFrame += 1;

                    // Holding still on an item picks it
                    if (snapFrame > HOLD_FRAMES
                            && lastTouchSample == Settings.pointerY
                            && !stopped) {
                        lastTouchSample = NO_SAMPLE;
                        if (itemsPerRow > 1) {
                            // Grid example: dispY 80, pointer 50 px below areaY and rowSize 40
                            // give row 3; with 4 per row and column 1, the index is 13.
                            int targetRow = (dispY + Settings.pointerY - areaY) / rowSize;
                            int targetCol = (dispX + Settings.pointerX - areaX) / rowSize;
                            snapTargetItem = targetRow * itemsPerRow + targetCol;
                        } else {
                            snapTargetItem = (dispY + Settings.pointerY - areaY) / rowSize;
                        }
                    }

                    // Movement since the previous frame; any movement drops a pending hold pick.
                    int delta = Settings.pointerY - touchHistory[0];
                    if (delta != 0 && snapTargetItem != NO_ITEM) {
                        snapTargetItem = NO_ITEM;
                    }

                    for (int i = touchHistory.length - 1; i > 0; i--) {
                        touchHistory[i] = touchHistory[i - 1];
                    }
                    touchHistory[0] = Settings.pointerY;

                    // The target is clamped to the bounds, but the display follows the raw drag,
                    // so it can overshoot an end and be eased back on release.
                    springTargetY -= delta;
                    if (springTargetY < 0)
                        springTargetY = 0;
                    if (springTargetY > maxScrollVH)
                        springTargetY = maxScrollVH;
                    // Dragging past either end moves at half speed
                    if (dispY < 0 || dispY > maxScrollVH)
                        delta /= 2;
                    dispY -= delta;
                }
            }
        } else {
            if (Settings.pointerHeld) {
                if (!flinging && Settings.containsPoint(areaX, areaY, areaW, areaH)) {
                    for (int i = 0; i < touchHistory.length; i++) {
                        touchHistory[i] = Settings.pointerX;
                    }
                    lastTouchSample = Settings.pointerX;
                    flinging = true;
                    snapTargetItem = NO_ITEM;
                    boolean wasMoving = flingVelocity != 0;
                    stopped = wasMoving;
                    flingVelocity = 0;
                } else if (flinging) {
                    snapFrame += 1;

                    // Holding still on an item picks it
                    if (snapFrame > HOLD_FRAMES
                            && lastTouchSample == Settings.pointerX
                            && !stopped) {
                        lastTouchSample = NO_SAMPLE;
                        // Uses the target offset rather than dispX to place the pointer in the
                        // content.
                        snapTargetItem = (springTargetX + Settings.pointerX - areaX) / rowSize;
                    }

                    int delta = Settings.pointerX - touchHistory[0];
                    if (delta != 0 && snapTargetItem != NO_ITEM) {
                        snapTargetItem = NO_ITEM;
                    }

                    for (int i = touchHistory.length - 1; i > 0; i--) {
                        touchHistory[i] = touchHistory[i - 1];
                    }
                    touchHistory[0] = Settings.pointerX;

                    springTargetX -= delta;
                    if (springTargetX < 0)
                        springTargetX = 0;
                    if (springTargetX > maxScrollHV)
                        springTargetX = maxScrollHV;
                    // Dragging past either end moves at half speed
                    if (dispX < 0 || dispX > maxScrollHV)
                        delta /= 2;
                    dispX -= delta;
                }
            }
        }

        boolean selected = false;
        if (Settings.pointerReleased && flinging) {
            // Movement in the release frame alone.
            int lastDelta = (vertical ? Settings.pointerY : Settings.pointerX) - touchHistory[0];
            // The release is consumed here so no other reader acts on it.
            Settings.pointerReleased = false;

            // A short tap picks the item under the pointer
            if (vertical && TrigTable.abs(lastDelta) < TAP_THRESHOLD_PX
                    && TrigTable.abs(Settings.pointerY - lastTouchSample) < TAP_THRESHOLD_PX
                    && !stopped) {
                flingVelocity = 0;
                springTargetY = dispY;
                if (springTargetY < 0)
                    springTargetY = 0;
                if (springTargetY > maxScrollVH)
                    springTargetY = maxScrollVH;

                lastTouchSample = NO_SAMPLE;
                if (itemsPerRow > 1) {
                    int targetRow = (dispY + Settings.pointerY - areaY) / rowSize;
                    int targetCol = (springTargetX + Settings.pointerX - areaX) / rowSize;
                    snapTargetItem = targetRow * itemsPerRow + targetCol;
                } else
                    snapTargetItem = (dispY + Settings.pointerY - areaY) / rowSize;
                snapFrame = 0;
                selected = true;
            } else if (!vertical && TrigTable.abs(lastDelta) < TAP_THRESHOLD_PX
                    && TrigTable.abs(Settings.pointerX - lastTouchSample) < TAP_THRESHOLD_PX
                    && !stopped) {
                flingVelocity = 0;
                springTargetX = dispX;

                lastTouchSample = NO_SAMPLE;
                snapTargetItem = (springTargetX + Settings.pointerX - areaX) / rowSize;
                snapFrame = 0;
                selected = true;
            } else if (snapTargetItem != NO_ITEM && snapFrame > HOLD_FRAMES) {
                // Release after a long press on an item
                snapFrame = 0;
                selected = true;
            } else if (snapTargetItem == NO_ITEM && !stopped) {
                // Release after a drag: bounce back from the ends or start a fling
                if (vertical) {
                    if (dispY < 0) {
                        springTargetY = 0;
                    } else if (dispY > maxScrollVH) {
                        springTargetY = maxScrollVH;
                    } else {
                        int amt;
                        // The differences telescope to the pointer minus touchHistory[2], the
                        // movement over the last three frames.
                        int swipe = lastDelta + (touchHistory[0] - touchHistory[1]) + (touchHistory[1] - touchHistory[2]);
                        if (swipe > MAX_FLICK) {
                            amt = MAX_FLICK;
                        } else if (swipe < -MAX_FLICK) {
                            amt = -MAX_FLICK;
                        } else
                            amt = 0;
                        // The sign is inverted because dragging the pointer down lowers the
                        // offset; a swipe of 25 px gives -1000, while swipes within ±10 start no
                        // fling.
                        flingVelocity = -amt * VELOCITY_SCALE;
                    }
                } else {
                    if (dispX < 0) {
                        springTargetX = 0;
                    } else if (dispX > maxScrollHV) {
                        springTargetX = maxScrollHV;
                    } else {
                        int amt;
                        int swipe = lastDelta + (touchHistory[0] - touchHistory[1]) + (touchHistory[1] - touchHistory[2]);
                        if (swipe > MAX_FLICK) {
                            amt = MAX_FLICK;
                        } else if (swipe < -MAX_FLICK) {
                            amt = -MAX_FLICK;
                        } else
                            amt = 0;
                        flingVelocity = -amt * VELOCITY_SCALE;
                    }
                }
            }
            // Ends the touch, letting update run the fling and spring from the next call.
            flinging = false;
            snapFrame = 0;
            Settings.pointerReleased = false;
        }

        // A new result is built each call. The index stays set until the next touch down or move,
        // but visible is true only in the frame where a pick is released.
        StepResult state = new StepResult();
        if (vertical) {
            state.index = snapTargetItem;
            state.visible = selected;
            state.active = flinging;
        } else {
            state.index = snapTargetItem;
            state.visible = selected;
            state.active = flinging;
        }
        return state;
    }

    // Static-state hooks; nothing to redo or reset here
    public static void cinitclone() {
    }

    public static void clears() {
    }

}
