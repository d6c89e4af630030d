package app.game;

/**
 * A sprite actor that approaches a target, plays an animation row from frameSets[frameIndex2] that
 * can spawn an effect, and then eases back to its base point (baseX2, baseY).
 */
public final class Actor2 extends ObjectList
{
    public int baseX;
    private long lastFrameTime;
    private int frameIndex;
    public int state;
    private int stepCounter;
    public int baseY;
    private static HitRegion healthBar;
    public boolean active2;
    private byte blockMode;
    private byte animIndex2;
    private SyncVector animQueue;
    private Actor2 moveTarget;
    public int posX;
    private int currentCell;
    private int loopCounter;
    private short shotType;
    private int animIndex;
    public static SyncVector defaultLayer;
    private boolean fixedFacing;
    private long lastTime;
    public int posY;
    public int heading;
    private Unit aiTarget;
    private int animTimer;
    public boolean dirty;
    private byte animGroup;
    public boolean blocked;
    public int baseX2;
    /**
     * This reads constants16 while constructing, so it relies on the static initializer having
     * filled the table before any instance exists.
     */
    public int facing = Actor2.constants16[0];
    private Unit anchorBody;
    public boolean canJump;
    public boolean flagM;
    private static byte[][] indexTable;
    public int spawnX;
    public boolean paused;
    public boolean dead;
    public int offsetY;
    public short altX;
    private int animTimer2;
    public int currentValue;
    private static byte[][] frameTable;
    public Unit body;
    private static long seedTime;
    private int accumulator;
    public boolean active;
    private NamedRange owner;
    public int depth;
    public short spawnCode;
    private static int[] constants16;
    public static SpriteData[] frameSets;
    public int offsetY2;
    public short frameKind;
    public int frameIndex2;
    private static byte[][] frameTable2;
    public static Unit defaultBody;

    static {
        Static.regClass(4);
        initStatics();
    }

    // True when the actor is outside the visible area or has nothing to draw
    public final boolean isBlocked() {
        if (isLess(this.posX, GameState.viewX)) {
            return Actor2.constants16[1] != 0;
        }
        if (isGreater(this.posX, GameState.viewX + GameState.viewWidth)) {
            return Actor2.constants16[1] != 0;
        }
        if (isLess(this.posY, GameState.viewY)) {
            return Actor2.constants16[1] != 0;
        }
        // The bottom edge gets an extra margin of constants16[98], so actors slightly below the
        // view still count as visible.
        if (isGreater(this.posY, GameState.viewY + GameState.viewHeight + Actor2.constants16[98])) {
            return Actor2.constants16[1] != 0;
        }
        // These checks must stay in this order: the set is null-checked before its images are
        // read, and currentCell is bounds-checked before images[currentCell] is read.
        if (isNull(Actor2.frameSets[this.frameIndex2])) {
            return Actor2.constants16[1] != 0;
        }
        // The cell checks apply only while active2 is false.
        if (isZero(this.active2 ? 1 : 0)) {
            if (isAtLeast(this.currentCell, Actor2.frameSets[this.frameIndex2].images.length)) {
                return Actor2.constants16[1] != 0;
            }
            if (isNull(Actor2.frameSets[this.frameIndex2].images[this.currentCell])) {
                return Actor2.constants16[1] != 0;
            }
            if (isNotEqual(this.frameIndex2, Actor2.constants16[4]) && isNotEqual(this.frameIndex2, Actor2.constants16[5]) && isNotEqual(this.frameIndex2, Actor2.constants16[7])) {
                if (intsEqual(this.frameIndex2, Actor2.constants16[21]) && (!isNotEqual(this.currentCell, Actor2.constants16[0]) || isZero(this.currentCell))) {
                    return Actor2.constants16[1] != 0;
                }
            }
            else if (intsEqual(this.state, Actor2.constants16[8])) {
                return Actor2.constants16[1] != 0;
            }
        }
        int n12;
        // Once past the visibility checks, the result depends only on state: the low bit of
        // constants16[0] when state is nonzero, otherwise the low bit of constants16[1].
        if (isNonZero(this.state)) {
            n12 = Actor2.constants16[0];
            "".length();
            if (((0xba ^ 0x80) & ~(0xa1 ^ 0x9b)) > 0) {
                return ((0x8d ^ 0xa1) & ~(0x90 ^ 0xbc) & 1) != 0;
            }
        }
        else {
            n12 = Actor2.constants16[1];
        }
        return (n12 & 1) != 0x0;
    }

    /**
     * This restarts the cycle: both timers are cleared and state and animIndex are set to their
     * starting values. The previous target fields are left as they are.
     */
    public final void setOwner(final NamedRange owner) {
        this.owner = owner;
        this.animTimer = Actor2.constants16[1];
        this.stepCounter = Actor2.constants16[1];
        this.state = Actor2.constants16[12];
        this.animIndex = Actor2.constants16[0];
    }

    /**
     * These values are read only by updateState2, at the effect frame near the end of the
     * animation row.
     */
    public final void setStyle(final short shotType, final byte animGroup, final byte blockMode) {
        this.shotType = shotType;
        this.animGroup = animGroup;
        this.blockMode = blockMode;
    }

    public final void setParent(final Actor2 moveTarget) {
        this.moveTarget = moveTarget;
    }

    private static boolean isNotNull(final Object o) {
        return o != null;
    }

    /**
     * This is a two-phase update keyed on animTimer. Zero means approach and animate.
     * constants16[0] means return to base.
     */
    private void updateState2() {
        if (isZero(this.animTimer)) {
            int cx = Actor2.constants16[1];
            int cy = Actor2.constants16[1];
            if (isNotNull(this.moveTarget)) {
                cx = this.moveTarget.posX;
                cy = this.moveTarget.posY;
            }
            // aiTarget is assigned after moveTarget, so it wins when both are set. With neither
            // set, the target stays at constants16[1] on both axes.
            if (isNotNull(this.aiTarget)) {
                cx = this.aiTarget.x;
                cy = this.aiTarget.y;
            }
            // Assigning animIndex from animGroup keeps the length checks on masks[animIndex] and
            // the currentCell read on masks[animGroup] using the same row.
            this.animIndex = this.animGroup;
            int facing;
            if (isAtLeast(this.posX, cx)) {
                facing = Actor2.constants16[1];
                "".length();
                if (((0xe9 ^ 0xbe) & ~(0x11 ^ 0x46)) != 0) {
                    return;
                }
            }
            else {
                facing = Actor2.constants16[0];
            }
            this.facing = facing;
            if (isNonZero(this.active2 ? 1 : 0)) {
                this.frameIndex += Actor2.constants16[0];
                // The wrap and reset happen before the effect check below, so that check sees the
                // already-wrapped index. cx and cy were captured before the targets are cleared,
                // so the effect still uses the old target position.
                if (isAtLeast(this.frameIndex, Actor2.frameSets[this.frameIndex2].masks[this.animIndex].length)) {
                    this.frameIndex = Actor2.constants16[1];
                    this.state = Actor2.constants16[18];
                    this.moveTarget = null;
                    this.aiTarget = null;
                    this.animTimer = Actor2.constants16[1];
                    this.stepCounter = Actor2.constants16[1];
                }
                // The effect fires on one frame only, constants16[18] frames before the row ends,
                // so it fires once per pass through the row.
                if (intsEqual(this.frameIndex, Actor2.frameSets[this.frameIndex2].masks[this.animIndex].length - Actor2.constants16[18])) {
                    // A blockMode of zero spawns through AnimatedEffect, and shotType equal to
                    // constants16[2] is swapped for constants16[144]. A blockMode of
                    // constants16[0] spawns through Effects, and only for a non-negative shotType.
                    // Any other blockMode spawns nothing.
                    if (isZero(this.blockMode)) {
                        int shotType = this.shotType;
                        if (intsEqual(this.shotType, Actor2.constants16[2])) {
                            shotType = Actor2.constants16[144];
                            "".length();
                            if (-" ".length() == (0xA9 ^ 0xAD)) {
                                return;
                            }
                        }
                        int flip;
                        // The flip follows facing, which was set above from whether the actor is
                        // right of or level with the target.
                        if (isZero(this.facing)) {
                            flip = Actor2.constants16[2];
                            "".length();
                            if (null != null) {
                                return;
                            }
                        }
                        else {
                            flip = Actor2.constants16[0];
                        }
                        AnimatedEffect.spawnFrames(shotType, cx, cy, Actor2.constants16[0], (byte)flip);
                        "".length();
                        if (((0x12 ^ 0x5A ^ (0xC8 ^ 0x95)) & (130 + 5 - 15 + 11 ^ 94 + 82 - 147 + 121 ^ -" ".length())) >= (0x86 ^ 0xA2 ^ (0xB5 ^ 0x95))) {
                            return;
                        }
                    }
                    else if (intsEqual(this.blockMode, Actor2.constants16[0]) && isNonNegative(this.shotType)) {
                        int flip;
                        if (isZero(this.facing)) {
                            flip = Actor2.constants16[2];
                            "".length();
                            if (((1 ^ 0x59) & ~(0xE3 ^ 0xBB)) != 0) {
                                return;
                            }
                        }
                        else {
                            flip = Actor2.constants16[0];
                        }
                        Effects.spawn(this.shotType, cx, cy, (byte)Actor2.constants16[0], (short)Actor2.constants16[2], flip);
                    }
                }
                this.currentCell = Actor2.frameSets[this.frameIndex2].masks[this.animGroup][this.frameIndex];
            }
            // The approach moves only while active and dead are both set. Integer division
            // truncates toward zero, so the actor stops short once the gap is smaller than the
            // divisor.
            if (isNonZero(Actor2.frameSets[this.frameIndex2].mode) && isZero(this.blocked ? 1 : 0) && isNonZero(this.active ? 1 : 0) && isNonZero(this.dead ? 1 : 0)) {
                this.posX += (cx - this.posX) / Actor2.constants16[12];
            }
            // Drifting further than frameSets[...].type from baseX2 in either direction switches
            // to the return phase.
            if (isGreater(this.posX, this.baseX2 + Actor2.frameSets[this.frameIndex2].type)) {
                this.animTimer = Actor2.constants16[0];
            }
            if (isLess(this.posX, this.baseX2 - Actor2.frameSets[this.frameIndex2].type)) {
                this.animTimer = Actor2.constants16[0];
            }
            "".length();
            if ("  ".length() < 0) {
                return;
            }
        }
        else if (intsEqual(this.animTimer, Actor2.constants16[0])) {
            // The return moves only while active and dead are both clear. If the flags or mode
            // block movement, this phase ends only if the actor is already within constants16[17]
            // of base on both axes.
            if (isNonZero(Actor2.frameSets[this.frameIndex2].mode) && isZero(this.blocked ? 1 : 0) && isZero(this.active ? 1 : 0) && isZero(this.dead ? 1 : 0)) {
                this.posX += (this.baseX2 - this.posX) / Actor2.constants16[45];
                this.posY += (this.baseY - this.posY) / Actor2.constants16[45];
            }
            // Snapping back requires both axes to be close. It resets frameIndex and both timers
            // so the next approach starts the row from the beginning.
            if (isLess(FixedTrig.abs(this.baseX2 - this.posX), Actor2.constants16[17]) && isLess(FixedTrig.abs(this.baseY - this.posY), Actor2.constants16[17])) {
                this.state = Actor2.constants16[18];
                this.frameIndex = Actor2.constants16[1];
                this.animTimer = Actor2.constants16[1];
                this.stepCounter = Actor2.constants16[1];
            }
        }
    }

    private static boolean intsEqual(final int a, final int b) {
        return a == b;
    }

    // Value for step n of the current sprite set, repeating every constants16[17] steps
    private int lookupValue(final int n) {
        final int step = n % Actor2.constants16[17];
        switch (this.frameIndex2) {
            // Steps beyond the listed ones break out here and fall through to the shared final
            // return.
            case 168: {
                switch (step) {
                    case 0: {
                        return Actor2.constants16[0];
                    }
                    case 1: {
                        return Actor2.constants16[18];
                    }
                    case 2: {
                        return Actor2.constants16[12];
                    }
                    case 3: {
                        return Actor2.constants16[45];
                    }
                    case 4: {
                        return Actor2.constants16[17];
                    }
                    default: {
                        break;
                    }
                }
                break;
            }
            case 174: {
                switch (step) {
                    case 0: {
                        return Actor2.constants16[17];
                    }
                    case 1: {
                        return Actor2.constants16[44];
                    }
                    case 2: {
                        return Actor2.constants16[46];
                    }
                    case 3: {
                        return Actor2.constants16[8];
                    }
                    case 4: {
                        return Actor2.constants16[16];
                    }
                    default: {
                        return Actor2.constants16[1];
                    }
                }
            }
            case 175: {
                switch (step) {
                    case 0: {
                        return Actor2.constants16[1];
                    }
                    case 1: {
                        return Actor2.constants16[18];
                    }
                    case 2: {
                        return Actor2.constants16[12];
                    }
                    case 3: {
                        return Actor2.constants16[45];
                    }
                    case 4: {
                        return Actor2.constants16[17];
                    }
                    default: {
                        return Actor2.constants16[1];
                    }
                }
            }
            case 176: {
                switch (step) {
                    case 0: {
                        return Actor2.constants16[18];
                    }
                    case 1: {
                        return Actor2.constants16[12];
                    }
                    case 2: {
                        return Actor2.constants16[45];
                    }
                    case 3: {
                        return Actor2.constants16[17];
                    }
                    case 4: {
                        return Actor2.constants16[44];
                    }
                    default: {
                        return Actor2.constants16[1];
                    }
                }
            }
            case 177: {
                switch (step) {
                    case 0: {
                        return Actor2.constants16[0];
                    }
                    case 1: {
                        return Actor2.constants16[18];
                    }
                    case 2: {
                        return Actor2.constants16[12];
                    }
                    case 3: {
                        return Actor2.constants16[45];
                    }
                    case 4: {
                        return Actor2.constants16[17];
                    }
                    default: {
                        return Actor2.constants16[1];
                    }
                }
            }
            // This set lists only four steps, so step 4 gets the default value.
            case 178: {
                switch (step) {
                    case 0: {
                        return Actor2.constants16[17];
                    }
                    case 1: {
                        return Actor2.constants16[44];
                    }
                    case 2: {
                        return Actor2.constants16[46];
                    }
                    case 3: {
                        return Actor2.constants16[8];
                    }
                    default: {
                        return Actor2.constants16[1];
                    }
                }
            }
            case 179: {
                switch (step) {
                    case 0: {
                        return Actor2.constants16[1];
                    }
                    case 1: {
                        return Actor2.constants16[18];
                    }
                    case 2: {
                        return Actor2.constants16[12];
                    }
                    case 3: {
                        return Actor2.constants16[45];
                    }
                    case 4: {
                        return Actor2.constants16[17];
                    }
                    default: {
                        return Actor2.constants16[1];
                    }
                }
            }
            // Any sprite set not listed also gets constants16[1].
            default: {
                break;
            }
        }
        "".length();
        if (" ".length() >= "  ".length()) {
            return (124 + 127 - 200 + 81 ^ 51 + 13 - -54 + 23) & (0xef ^ 0xba ^ (0x7b ^ 0x27) ^ -" ".length());
        }
        return Actor2.constants16[1];
    }
}
