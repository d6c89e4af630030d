/**
 * Actor holds a game actor's position, kind, target links and animation state, with frames[kind]
 * supplying its image table and animation rows. isInactive checks the position against the
 * Viewport bounds and the current frame against frames[kind] before falling back to state.
 * setOwner, setEffect and setParent prime the fields that updateAnimation2 reads. updateAnimation2
 * runs a two-phase loop chosen by animTimer: it chases a goal while stepping through a row and
 * spawning an effect near the row's end, then drifts back to the home point. frameFor maps a step
 * index to a per-kind frame value.
 */
public final class Actor extends ListenerRegistry {
    public int spriteHeight;
    public short health;
    public short height;
    public short range;

    public boolean active;

    public int state;
    public int seed;
    public int kind;
    public int index;
    public boolean onScreen;
    public boolean airborne;
    public boolean crouching;
    /**
     * updateAnimation2 sets this to constants22[1] when posX is at or past the goal and to
     * constants22[0] otherwise. When isZero17 holds for it, spawned effects get flip
     * constants22[2].
     */
    public int direction = Actor.constants22[0];
    public boolean alive;
    public boolean blocked;
    public Player anchor;
    public int posX;
    public int posY;

    /**
     * Index into frames[kind].images. It is taken from frames[kind].rows[animSet][animIndex2] on
     * each advancing update.
     */
    private int frame;

    private int lastFrame;
    private int heightOffset;

    /**
     * Position within the current animation row. It is reset to constants22[1] when it reaches the
     * row length.
     */
    private int animIndex2;
    /**
     * Row in frames[kind].rows. Each chase update copies animSet into it, so rows[animIndex] and
     * rows[animSet] name the same row there.
     */
    private int animIndex;

    private static int[] constants22;

    /**
     * When both are set, target takes precedence over followTarget as the goal, because it is read
     * second.
     */
    private Player target;
    private int cursor;

    private Actor followTarget;
    private long lastTickTime;

    private static long baseTime;
    public static Sprite renderer;

    public int tag;
    public int group;
    public int value;
    public boolean visible;
    public boolean flagN;
    /**
     * homeX and targetY form the point the return phase drifts back to. homeX ± frames[kind].kind
     * bounds the chase.
     */
    public int homeX;
    public int targetY;
    /**
     * effectMode, damage and animSet are written only by setEffect and read by updateAnimation2.
     */
    private byte effectMode;
    private short damage;
    private byte animSet;
    private byte flags;
    /**
     * Phase selector: updateAnimation2 chases while isZero17 holds for it and returns home while
     * it equals constants22[0].
     */
    private int animTimer;
    private NamedRange camera;
    private long startTime;
    private Sprite sprite;
    private Player lastTarget;
    public static Player localPlayer;
    public static ActorDef[] frames;
    private static Resources resources;
    private static byte[][] rawData;
    private static byte[][] rawTables;
    private static byte[][] rawBlocks;

    // JVM <clinit> — static field initializers and static init blocks,
    // executed once when the class is first loaded.
    static {
        Static.regClass(4);
        // Runs during class initialization, before any constructor, so the direction field
        // initializer and all methods read constants22 only after this block has finished.
        cinitclone();
    }

    /**
     * Returns true when the actor lies outside the viewport or its current frame cannot be drawn.
     */
    public final boolean isInactive() {
        // Checks run in order and the first match returns. Left, right, top and bottom edges are
        // tested, then the frame table.
        if (isLess4(posX, Viewport.left)) {
            return constants22[1] != 0;
        }
        if (isGreater(posX, Viewport.left + Viewport.width)) {
            return constants22[1] != 0;
        }
        if (isLess4(posY, Viewport.top)) {
            return constants22[1] != 0;
        }
        // The bottom bound is extended by constants22[98] beyond the viewport height.
        if (isGreater(posY, Viewport.top + Viewport.height + constants22[98])) {
            return constants22[1] != 0;
        }
        // kind must be a valid index into frames, or this lookup throws before the null test.
        if (isNull(frames[kind])) {
            return constants22[1] != 0;
        }
        // The frame checks apply only when isZero17 holds for onScreen.
        if (isZero17(onScreen ? 1 : 0)) {
            // Only the upper bound is tested, so frame is expected to be non-negative for the
            // images lookup below.
            if (isAtLeast(frame, frames[kind].images.length)) {
                return constants22[1] != 0;
            }
            if (isNull(frames[kind].images[frame])) {
                return constants22[1] != 0;
            }
            // Kinds constants22[4], [5] and [7] are decided by state equal to constants22[8]. Kind
            // constants22[21] is decided by the frame test.
            if (isNotEqual(kind, constants22[4]) && isNotEqual(kind, constants22[5]) && isNotEqual(kind, constants22[7])) {
                if (intsEqual(kind, constants22[21]) && (!isNotEqual(frame, constants22[0]) || isZero17(frame))) {
                    return constants22[1] != 0;
                }
            } else if (intsEqual(state, constants22[8])) {
                return constants22[1] != 0;
            }
        }
        int result;
        // Final fallback on state. The low bit of constants22[0] or constants22[1] becomes the
        // result.
        if (isNonZero10(state)) {
            result = constants22[0];
            "".length();
            if (((0xba ^ 0x80) & ~(0xa1 ^ 0x9b)) > 0) {
                return ((0x8d ^ 0xa1) & ~(0x90 ^ 0xbc) & 1) != 0;
            }
        } else {
            result = constants22[1];
        }
        return (result & 1) != 0;
    }

    /**
     * Besides storing the owner as camera, this resets animTimer and cursor to constants22[1].
     * Those are the same values updateAnimation2 writes when a row or return finishes, so the next
     * update starts in the chase phase.
     */
    public final void setOwner(NamedRange owner) {
        camera = owner;
        animTimer = constants22[1];
        cursor = constants22[1];
        state = constants22[12];
        animIndex = constants22[0];
    }

    /**
     * animSet selects the row to play. effectMode chooses HitEffects (isZero17) or Effects (equal
     * to constants22[0]). damage is the effect id or amount.
     */
    public final void setEffect(short damage, byte animSet, byte effectMode) {
        this.damage = damage;
        this.animSet = animSet;
        this.effectMode = effectMode;
    }

    /**
     * Used as the chase goal unless target is set. It is cleared when a row completes.
     */
    public final void setParent(Actor o) {
        followTarget = o;
    }

    private static boolean isNotNull(Object o) {
        return o != null;
    }

    private boolean shouldBlink;
    public int variant;
    private int positionI;

    /**
     * Follows the parent or target while animating; once out of range, drifts back to the home position.
     */
    private void updateAnimation2() {
        // Chase phase: face and move toward the goal, advance the row, and fire the effect. Return
        // phase: drift home and reset once close.
        int facing;
        int flip;
        if (isZero17(animTimer)) {
            // With no followTarget or target, the goal is (constants22[1], constants22[1]).
            int goalX = constants22[1];
            int goalY = constants22[1];
            if (isNotNull(followTarget)) {
                goalX = followTarget.posX;
                goalY = followTarget.posY;
            }
            if (isNotNull(target)) {
                goalX = target.x;
                goalY = target.y;
            }
            animIndex = animSet;
            if (isAtLeast(posX, goalX)) {
                facing = constants22[1];
                "".length();
                if (((0xE9 ^ 0xBE) & ~(0x11 ^ 0x46)) != 0) {
                    return;
                }
            } else {
                facing = constants22[0];
            }
            direction = facing;
            if (isNonZero10(onScreen ? 1 : 0)) {
                animIndex2 += constants22[0];
                // Wrapping also ends the chase: state becomes constants22[18] and both goal links
                // are cleared. Because the frame read below uses the reset index, it never indexes
                // past the row end.
                if (isAtLeast(animIndex2, frames[kind].rows[animIndex].length)) {
                    animIndex2 = constants22[1];
                    state = constants22[18];
                    followTarget = null;
                    target = null;
                    animTimer = constants22[1];
                    cursor = constants22[1];
                }
                // The effect fires once per pass, when the index reaches row length minus
                // constants22[18]. The target position is read before the links were cleared, so
                // it still points at the goal.
                if (intsEqual(animIndex2, frames[kind].rows[animIndex].length - constants22[18])) {
                    if (isZero17(effectMode)) {
                        int effectId;
                        // A damage of constants22[2] is replaced by effect id constants22[144].
                        // Any other value is passed through as the id.
                        if (intsEqual(damage, constants22[2])) {
                            effectId = constants22[144];
                            "".length();
                            if (-" ".length() == (0xa9 ^ 0xad)) {
                                return;
                            }
                        } else {
                            effectId = damage;
                        }
                        int ex = goalX;
                        int ey = goalY;
                        int layer = constants22[0];
                        if (isZero17(direction)) {
                            flip = constants22[2];
                            "".length();
                            if (null != null) {
                                return;
                            }
                        } else {
                            flip = constants22[0];
                        }
                        // The hit effect appears at the goal point on layer constants22[0],
                        // mirrored according to direction.
                        HitEffects.spawn(effectId, ex, ey, layer, (byte) flip);
                        "".length();
                        if (((0x12 ^ 0x5a ^ (0xc8 ^ 0x95)) & (130 + 5 - 15 + 11 ^ 94 + 82 - 147 + 121 ^ -" ".length()))
                                >= (0x86 ^ 0xa2 ^ (0xb5 ^ 0x95))) {
                            return;
                        }
                    } else if (intsEqual(effectMode, constants22[0]) && isNonNegative(damage)) {
                        short effectDamage = damage;
                        int ex2 = goalX;
                        int ey2 = goalY;
                        int layer2 = constants22[0];
                        int timer = constants22[2];
                        if (isZero17(direction)) {
                            flip = constants22[2];
                            "".length();
                            if (((1 ^ 0x59) & ~(0xe3 ^ 0xbb)) != 0) {
                                return;
                            }
                        } else {
                            flip = constants22[0];
                        }
                        Effects.spawn(effectDamage, ex2, ey2, (byte) layer2, (short) timer, flip);
                    }
                }
                // frame is read after the wrap and the effect, so it reflects the index for this
                // tick.
                frame = frames[kind].rows[animSet][animIndex2];
            }
            if (isNonZero10(frames[kind].mobile) && isZero17(flagN ? 1 : 0) && isNonZero10(airborne ? 1 : 0) && isNonZero10(crouching ? 1 : 0)) {
                // Moves a truncated fraction (integer division by constants22[12]) of the gap.
                // Once the gap is smaller in magnitude than the divisor, posX stops changing.
                posX += (goalX - posX) / constants22[12];
            }
            // Leaving homeX ± frames[kind].kind switches animTimer to constants22[0]. The return
            // phase then starts on the next update.
            if (isGreater(posX, homeX + frames[kind].kind)) {
                animTimer = constants22[0];
            }
            if (isLess4(posX, homeX - frames[kind].kind)) {
                animTimer = constants22[0];
            }
            "".length();
            if ("  ".length() < 0) {
                return;
            }
        } else if (intsEqual(animTimer, constants22[0])) {
            // Unlike the chase step, this requires isZero17 for airborne and crouching. Both axes
            // move by the gap divided by constants22[45], truncated.
            if (isNonZero10(frames[kind].mobile) && isZero17(flagN ? 1 : 0) && isZero17(airborne ? 1 : 0) && isZero17(crouching ? 1 : 0)) {
                posX += (homeX - posX) / constants22[45];
                posY += (targetY - posY) / constants22[45];
            }
            // Arrival means both absolute gaps are below constants22[17]. The reset mirrors the
            // end of a row, so the actor is ready to chase again.
            if (isLess4(TrigTable.abs(homeX - posX), constants22[17])
                    && isLess4(TrigTable.abs(targetY - posY), constants22[17])) {
                state = constants22[18];
                animIndex2 = constants22[1];
                animTimer = constants22[1];
                cursor = constants22[1];
            }
        }
    }

    private static boolean intsEqual(int i, int i1) {
        return i == i1;
    }

    /**
     * Maps a step index to a frame value depending on the actor kind.
     */
    private int frameFor(int index) {
        // Java's % keeps the dividend's sign, so a negative index gives a negative sub that
        // matches no case and ends at the final return.
        int sub = index % constants22[17];
        switch (kind) {
            // Kinds 168 and 177 share one sequence. Kinds 175 and 179 differ from them only in the
            // first step. Kind 176 is 168's sequence shifted one step earlier.
            case 168: {
                switch (sub) {
                    case 0: {
                        return constants22[0];
                    }
                    case 1: {
                        return constants22[18];
                    }
                    case 2: {
                        return constants22[12];
                    }
                    case 3: {
                        return constants22[45];
                    }
                    case 4: {
                        return constants22[17];
                    }
                }
                break;
            }
            case 175: {
                switch (sub) {
                    case 0: {
                        return constants22[1];
                    }
                    case 1: {
                        return constants22[18];
                    }
                    case 2: {
                        return constants22[12];
                    }
                    case 3: {
                        return constants22[45];
                    }
                    case 4: {
                        return constants22[17];
                    }
                }
                break;
            }
            case 177: {
                switch (sub) {
                    case 0: {
                        return constants22[0];
                    }
                    case 1: {
                        return constants22[18];
                    }
                    case 2: {
                        return constants22[12];
                    }
                    case 3: {
                        return constants22[45];
                    }
                    case 4: {
                        return constants22[17];
                    }
                }
                break;
            }
            case 174: {
                switch (sub) {
                    case 0: {
                        return constants22[17];
                    }
                    case 1: {
                        return constants22[44];
                    }
                    case 2: {
                        return constants22[46];
                    }
                    case 3: {
                        return constants22[8];
                    }
                    case 4: {
                        return constants22[16];
                    }
                }
                // Kinds 174 and 178 return constants22[1] directly for unmatched sub. Kind 178 has
                // no case 4, so sub 4 also lands here.
                return constants22[1];
            }
            case 178: {
                switch (sub) {
                    case 0: {
                        return constants22[17];
                    }
                    case 1: {
                        return constants22[44];
                    }
                    case 2: {
                        return constants22[46];
                    }
                    case 3: {
                        return constants22[8];
                    }
                }
                return constants22[1];
            }
            case 176: {
                switch (sub) {
                    case 0: {
                        return constants22[18];
                    }
                    case 1: {
                        return constants22[12];
                    }
                    case 2: {
                        return constants22[45];
                    }
                    case 3: {
                        return constants22[17];
                    }
                    case 4: {
                        return constants22[44];
                    }
                }
                break;
            }
            case 179: {
                switch (sub) {
                    case 0: {
                        return constants22[1];
                    }
                    case 1: {
                        return constants22[18];
                    }
                    case 2: {
                        return constants22[12];
                    }
                    case 3: {
                        return constants22[45];
                    }
                    case 4: {
                        return constants22[17];
                    }
                }
                break;
            }
        }
        "".length();
        if (" ".length() >= "  ".length())
            return (124 + 127 - 200 + 81 ^ 51 + 13 - -54 + 23) & (0xEF ^ 0xBA ^ (0x7B ^ 0x27) ^ -" ".length());
        // Default for kinds not listed and for sub values a kind's table does not cover.
        return constants22[1];
    }
}
