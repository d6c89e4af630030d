/*
 * Models one world creature: its position, patrol range around a home point, facing, state code
 * and current animation frame, with per-kind data read from the shared TYPES table. The
 * constructor records the spawn point as home and registers per-kind resources, updateAnimation
 * walks or flies the creature inside its range and picks a frame, moveToTarget glides it toward a
 * leader creature or a Unit target and fires an effect or projectile on arrival, and
 * updateHitReaction plays the hit frame and counts down knockback before releasing the anchor
 * Unit. All decisions compare fields against entries of the static constants table, which, like
 * TYPES, must be filled before the first instance is built because a field initializer already
 * reads it. findById looks creatures up in Assets.creatures by their frameCount.
 */
package app.core;

import javax.microedition.lcdui.Image;

public final class Creature
extends ComponentGroup {
    /**
     * Set to the current time in milliseconds when updateAnimation randomly switches the creature
     * into state constants[18].
     */
    private long startTime;
    /**
     * Compared in getAnimCode to choose one of three animation codes.
     */
    public int seed;
    public int colorIndex;
    /**
     * Indexes TYPES and selects per-kind behaviour; kinds equal to constants[3] through
     * constants[7] start in state constants[8] regardless of the constructor argument.
     */
    public int kind;
    // Integer constants looked up by index throughout the class.
    private static int[] constants;
    public boolean active;
    public boolean flipped;
    /**
     * Creature that moveToTarget glides toward; set to null once the approach ends, so each
     * arrival triggers at most one effect or projectile.
     */
    private Creature leader;
    public int animStep;
    /**
     * Sign for the vertical step of movement types 4 and 5; flipped when posY leaves the band
     * around homeY.
     */
    private int verticalDir;
    /**
     * Multiplies the horizontal step and chooses effect direction; reads the static table during
     * construction, so constants must be set before any Creature is created.
     */
    public int facing = Creature.constants[0];
    public int posY;
    /**
     * Chooses what moveToTarget releases on arrival: zero gives an AnimationEffect, constants[0]
     * gives a projectile, any other value gives nothing.
     */
    private byte mode;
    /**
     * Set from facing or from anchor.speed shifted left, and cleared together with cooldownTicks
     * and afterLimit when a hit ends without resuming.
     */
    private int velocityX;
    public int boxWidth;
    public boolean scripted;
    /**
     * Unit whose targetX and targetY moveToTarget heads to after the leader pass; cleared on
     * arrival.
     */
    private Unit lastTarget;
    /**
     * Spawn X; the patrol keeps posX near homeX plus or minus TYPES[kind].kind, and knockback only
     * applies inside that band.
     */
    public int homeX;
    public int homeY;
    /**
     * Shared marker created for each creature of kind constants[7]; each such construction
     * replaces it with a new Position and appends that one to loader.
     */
    private static Position marker;
    public boolean active3;
    public short altitude;
    public boolean hidden;
    public boolean done;
    /**
     * Effect id passed on arrival; for the animation effect the value constants[2] is replaced by
     * constants[144], while the projectile path requires it to be non-negative.
     */
    private short attackPower;
    /**
     * Shared vector the constructor appends markers to, so it must be non-null before a creature
     * of kind constants[7] is built.
     */
    public static SyncVector loader;
    /**
     * Per-kind sprite data: count selects the movement type, layer the base step, kind the patrol
     * half-width, data the scripted frame sequence, and images is allocated on first use.
     */
    public static SpriteData[] TYPES;
    /**
     * Knockback countdown lowered by constants[0] on each updateHitReaction call; while it stays
     * positive the creature is pushed back.
     */
    private int hitTimer;
    public int state;
    /**
     * Frame chosen by updateAnimation or updateHitReaction for the current tick.
     */
    private int animIndex;
    private byte moveFlag;
    public int posX;
    private int afterLimit;
    public Unit anchor;
    /**
     * Index into TYPES[kind].data used for the frame whenever the creature is scripted.
     */
    private int frameIndex;
    private long lastFrameTime;
    private SyncVector cache;
    /**
     * Static value re-rolled between constants[10] and constants[11] on every construction, so it
     * holds the draw of the most recently built creature.
     */
    private static long nextId;
    /**
     * Serves as the id findById matches, and varies the step per creature through frameCount %
     * constants[18].
     */
    public short frameCount;
    public boolean grounded;
    private int cooldownTicks;
    public boolean active2;
    public short damage;
    private boolean locked;
    public int cooldown;

    /**
     * Restores timing and, without an anchor Unit, the whole idle movement state; with an anchor
     * only active is cleared and state, speed and limits are left for the hit logic to restore.
     */
    public final void reset() {
        animStep = constants[1];
        // The frame clock restarts in both branches, before the anchor check.
        lastFrameTime = System.currentTimeMillis();
        if (isNotNull(anchor)) {
            active = constants[0] != 0;
            "".length();
            if (((0x35 ^ 3) & ~(6 ^ 0x30)) < -" ".length()) {
                return;
            }
        } else {
            active = constants[0] != 0;
            animStep = constants[1];
            state = constants[0];
            afterLimit = constants[112];
            // The negated facing is shifted left by constants[18], so the starting speed points
            // against the current facing, scaled by a power of two.
            velocityX = -facing << constants[18];
            cooldownTicks = constants[1];
        }
    }

    /**
     * Returns n > n2; this and the other one-line predicates in the class each wrap a single
     * operator so conditions read as calls.
     */
    private static boolean isGreater(int n, int n2) {
        return n > n2;
    }

    /**
     * Compares references, not equals().
     */
    private static boolean isSame(Object object, Object object2) {
        return object == object2;
    }

    /**
     * Returns constants[141] when seed exceeds constants[0] and equals constants[18],
     * constants[142] when it exceeds constants[0] and equals constants[12], and constants[143]
     * otherwise, including any seed at or below constants[0].
     */
    public final int getAnimCode() {
        if (isGreater(seed, constants[0])) {
            if (isEqual(seed, constants[18])) {
                return constants[141];
            }
            if (isEqual(seed, constants[12])) {
                return constants[142];
            }
        }
        return constants[143];
    }

    /**
     * Runs two independent approaches in order, first to leader and then to lastTarget; each
     * closes 1/constants[45] of the remaining gap per call using integer division, which truncates
     * toward zero, so the step shrinks to nothing once a gap is smaller than the divisor.
     */
    private void moveToTarget() {
        if (isNotNull(leader)) {
            // A scripted creature does not move toward the leader; it takes state constants[12],
            // keeps the leader set and still falls through to the lastTarget pass.
            if (isNonZero(scripted ? 1 : 0)) {
                state = constants[12];
                "".length();
                if (null != null) {
                    return;
                }
            } else {
                // Offsets are taken before moving, so the arrival test below uses the distance at
                // the start of this call.
                int dx = leader.posX - this.posX;
                int dy = leader.posY - this.posY;
                this.posX += dx / constants[45];
                this.posY += dy / constants[45];
                int newFacing;
                // Faces constants[1] when at or right of the leader, otherwise constants[0].
                if (isAtLeast(this.posX, leader.posX)) {
                    newFacing = constants[1];
                    "".length();
                    if (null != null) {
                        return;
                    }
                } else {
                    newFacing = constants[0];
                }
                facing = newFacing;
                // Since && binds tighter than ||, the approach ends when the leader's state equals
                // constants[0], when it is zero, or when both offsets are under constants[52].
                if (!isNotEqual(leader.state, constants[0]) || !isNonZero(leader.state)
                        || isLess(MathUtil.abs(dx), constants[52]) && isLess(MathUtil.abs(dy), constants[52])) {
                    // Mode zero plays an animation effect at the leader's position instead of
                    // spawning a projectile.
                    if (isZero(mode)) {
                        int effectId;
                        if (isEqual(this.attackPower, constants[2])) {
                            effectId = constants[144];
                            "".length();
                            if ("  ".length() <= -" ".length()) {
                                return;
                            }
                        } else {
                            effectId = this.attackPower;
                        }
                        int targetX = leader.posX;
                        int targetY = leader.posY;
                        int direction;
                        // Effect direction is constants[2] when facing is zero, otherwise
                        // constants[0].
                        if (isZero(facing)) {
                            direction = constants[2];
                            "".length();
                            if (null != null) {
                                return;
                            }
                        } else {
                            direction = constants[0];
                        }
                        AnimationEffect.addEffect(effectId, targetX, targetY, direction);
                        "".length();
                        if ((0x30 ^ 0x41 ^ (0xe6 ^ 0x92)) <= 0) {
                            return;
                        }
                    } else if (isEqual(mode, constants[0]) && isNonNegative(this.attackPower)) {
                        short effectId = this.attackPower;
                        int targetX = leader.posX;
                        int targetY = leader.posY;
                        int spawnMode = constants[0];
                        int spawnRange = constants[2];
                        int direction;
                        if (isZero(facing)) {
                            direction = constants[2];
                            "".length();
                            if ((0xcb ^ 0x93 ^ (0x40 ^ 0x1d)) == 0) {
                                return;
                            }
                        } else {
                            direction = constants[0];
                        }
                        ProjectileSystem.spawn(effectId, targetX, targetY, (byte) spawnMode, (short) spawnRange, direction);
                    }
                    // Clearing here ends the approach even when no effect or projectile was
                    // released.
                    leader = null;
                }
            }
        }
        // Same approach toward the Unit's target point; arrival also counts when its moveState
        // equals constants[17] or constants[139].
        if (isNotNull(lastTarget)) {
            if (isNonZero(scripted ? 1 : 0)) {
                // Unlike the leader pass, a scripted creature returns here and keeps lastTarget
                // for a later call.
                state = constants[12];
                return;
            }
            int dx = lastTarget.targetX - this.posX;
            int dy = lastTarget.targetY - this.posY;
            this.posX += dx / constants[45];
            this.posY += dy / constants[45];
            int newFacing;
            if (isAtLeast(this.posX, lastTarget.targetX)) {
                newFacing = constants[1];
                "".length();
                if ("   ".length() < " ".length()) {
                    return;
                }
            } else {
                newFacing = constants[0];
            }
            facing = newFacing;
            if (!isNotEqual(lastTarget.moveState, constants[17]) || !isNotEqual(lastTarget.moveState, constants[139])
                    || isLess(MathUtil.abs(dx), constants[52]) && isLess(MathUtil.abs(dy), constants[52])) {
                if (isZero(mode)) {
                    int effectId;
                    if (isEqual(this.attackPower, constants[2])) {
                        effectId = constants[144];
                        "".length();
                        if ("  ".length() == 0) {
                            return;
                        }
                    } else {
                        effectId = this.attackPower;
                    }
                    int targetX = lastTarget.targetX;
                    int targetY = lastTarget.targetY;
                    int direction;
                    if (isZero(facing)) {
                        direction = constants[2];
                        "".length();
                        if (null != null) {
                            return;
                        }
                    } else {
                        direction = constants[0];
                    }
                    AnimationEffect.addEffect(effectId, targetX, targetY, direction);
                    "".length();
                    if ("   ".length() <= 0) {
                        return;
                    }
                } else if (isEqual(mode, constants[0]) && isNonNegative(this.attackPower)) {
                    short effectId = this.attackPower;
                    int targetX = lastTarget.targetX;
                    int targetY = lastTarget.targetY;
                    int spawnMode = constants[0];
                    int spawnRange = constants[2];
                    int direction;
                    if (isZero(facing)) {
                        direction = constants[2];
                        "".length();
                        if (-" ".length() >= ((0x2a ^ 2) & ~(0x96 ^ 0xbe))) {
                            return;
                        }
                    } else {
                        direction = constants[0];
                    }
                    ProjectileSystem.spawn(effectId, targetX, targetY, (byte) spawnMode, (short) spawnRange, direction);
                }
                // Dropping the target makes the arrival action fire only once.
                lastTarget = null;
            }
        }
    }

    // Searches the creature list from the end for the given id.
    public static Creature findById(int id) {
        // Starting at size minus constants[0] and walking down, the element at the highest index
        // with a matching frameCount wins when ids repeat; an empty list or no match returns null.
        int index = Assets.creatures.size() - constants[0];
        while (isNonNegative(index)) {
            Creature creature;
            // Null entries are skipped; frameCount is a short compared by value with the int id.
            if (isNotNull(creature = (Creature) Assets.creatures.elementAt(index)) && isEqual(creature.frameCount, id)) {
                return creature;
            }
            index--;
            "".length();
            if (((0x51 ^ 0x1e) & ~(0xe2 ^ 0xad)) > " ".length()) {
                return null;
            }
        }
        return null;
    }

    private static boolean isAtLeast(int n, int n2) {
        return n >= n2;
    }

    private static boolean isZero(int n) {
        return n == 0;
    }

    private static boolean isLess(int n, int n2) {
        return n < n2;
    }

    /**
     * Field initializers have already set facing from constants before this body runs; the body
     * then copies the arguments and derives the starting state from kind.
     */
    public Creature(short frameCount, boolean hidden, boolean active2, boolean flipped, boolean grounded, boolean active3, int kind, int seed, int animStep, int altitude, int colorIndex,
            short posX, short posY, byte initialState, byte damage, boolean scripted, boolean locked) {
        verticalDir = constants[0];
        cache = new SyncVector();
        lastFrameTime = 0L;
        frameIndex = constants[1];
        done = constants[0] != 0;
        active = constants[1] != 0;
        // Start value for moveFlag; movement type 4 writes the same value again whenever it moves
        // vertically.
        moveFlag = (byte) constants[2];
        this.hidden = hidden;
        this.active2 = active2;
        this.flipped = flipped;
        this.grounded = grounded;
        this.active3 = active3;
        this.seed = seed;
        this.frameCount = frameCount;
        this.kind = kind;
        this.animStep = animStep;
        this.altitude = (short) altitude;
        this.posX = posX;
        // Spawn position is kept as home; patrol bands and knockback limits are measured from it.
        homeX = posX;
        this.posY = posY;
        homeY = posY;
        // Only kinds outside constants[3] through constants[7] honour initialState; those five
        // start in constants[8].
        if (isNotEqual(kind, constants[3]) && isNotEqual(kind, constants[4]) && isNotEqual(kind, constants[5]) && isNotEqual(kind, constants[6])
                && isNotEqual(kind, constants[7])) {
            state = initialState;
            "".length();
            if (((10 + 127 - 37 + 35 ^ 62 + 147 - 147 + 111) & (0x36 ^ 0x7f ^ (0x34 ^ 0x57) ^ -" ".length()))
                    > " ".length()) {
                throw null;
            }
        } else {
            state = constants[8];
        }
        this.colorIndex = colorIndex;
        this.damage = (short) damage;
        this.scripted = scripted;
        // For kind constants[7] a marker is placed constants[9] above home, added to loader, and
        // Position.map points at this creature, so the last one built wins.
        if (isEqual(kind, constants[7])) {
            marker = new Position(homeX, homeY - constants[9]);
            loader.addElement(marker);
            Position.map = this;
        }
        // Each kind's image array is created once, sized constants[1], and sendToggle(kind) is
        // sent only when that allocation happens.
        if (isNull(TYPES[kind].images)) {
            TYPES[kind].images = new Image[constants[1]];
            NetworkSender.getInstance().sendToggle(kind);
        }
        // Re-rolled on every construction, not per creature.
        nextId = MathUtil.random(constants[10], constants[11]);
        this.locked = locked;
    }

    private static boolean isNull(Object object) {
        return object == null;
    }

    private static boolean isNotEqual(int n, int n2) {
        return n != n2;
    }

    /**
     * Moves the creature one tick and picks its frame, only while Config.enabled is false; any
     * exception thrown partway is swallowed, so fields changed before it keep their new values.
     */
    private void updateAnimation() {
        try {
            if (isZero(Config.enabled ? 1 : 0)) {
                // An active creature first resumes from its anchor: state constants[0], speed from
                // anchor.speed shifted by constants[12], and cleared limits.
                if (isNonZero(active ? 1 : 0)) {
                    state = constants[0];
                    velocityX = anchor.speed << constants[12];
                    afterLimit = constants[112];
                    cooldownTicks = constants[1];
                }
                // Grounded creatures neither move nor change frame here.
                if (isZero(grounded ? 1 : 0)) {
                    // With active2 or active3 set the creature stays put and only shows frame
                    // constants[1].
                    if (isZero(active2 ? 1 : 0) && isZero(active3 ? 1 : 0)) {
                        // TYPES[kind].count picks the movement type: 0 stands still, 1 to 3 walk,
                        // 4 adds a vertical bob, 5 adds a larger bob with ground collision; other
                        // values do nothing.
                        switch (TYPES[kind].count) {
                            case 0:
                                // Only kind constants[21] changes state while standing still.
                                if (isEqual(kind, constants[21])) {
                                    state = constants[16];
                                }
                                animIndex = constants[1];
                                return;
                            case 1:
                            case 2:
                            case 3:
                                {
                                    // A layer of constants[0] skips the whole tick, with no move
                                    // and no frame, when tick is divisible by constants[18]; a
                                    // layer above constants[18] gets a per-creature bonus;
                                    // otherwise those ticks step one constants[0] shorter.
                                    byte step = TYPES[kind].layer;
                                    if (isEqual(TYPES[kind].layer, constants[0])) {
                                        if (isEqual(Settings.tick % constants[18], constants[0])) {
                                            return;
                                        }
                                    } else if (isGreater(step, constants[18])) {
                                        step += frameCount % constants[18];
                                        "".length();
                                        if (null != null) {
                                            return;
                                        }
                                    } else if (isEqual(Settings.tick % constants[18], constants[0])) {
                                        step -= constants[0];
                                    }
                                    posX += step * facing;
                                    // When a random draw between constants[1] and the half-width
                                    // equals half-width / constants[12], the creature switches to
                                    // state constants[18] and records when.
                                    if (isEqual(MathUtil.random(constants[1], TYPES[kind].kind), TYPES[kind].kind / constants[12])) {
                                        state = constants[18];
                                        startTime = System.currentTimeMillis();
                                    }
                                    // With homeX 100 and half-width 30, passing 130 turns facing
                                    // to constants[2] and dropping below 70 turns it to
                                    // constants[0]; kinds constants[3] and constants[6] also enter
                                    // state constants[16] and reset afterLimit.
                                    if (isGreater(posX, homeX + TYPES[kind].kind)) {
                                        facing = constants[2];
                                        if (!isNotEqual(kind, constants[3]) || isEqual(kind, constants[6])) {
                                            state = constants[16];
                                            afterLimit = constants[1];
                                            "".length();
                                            if ("   ".length() <= 0) {
                                                return;
                                            }
                                        }
                                    } else if (isLess(posX, homeX - TYPES[kind].kind)) {
                                        facing = constants[0];
                                        if (!isNotEqual(kind, constants[3]) || isEqual(kind, constants[6])) {
                                            state = constants[16];
                                            afterLimit = constants[1];
                                        }
                                    }
                                    // Unscripted kinds below constants[3] alternate between frames
                                    // constants[1] and constants[0] by tick; other unscripted
                                    // kinds use pickFrame; scripted ones read the data table at
                                    // frameIndex.
                                    if (isZero(scripted ? 1 : 0)) {
                                        if (isLess(kind, constants[3])) {
                                            int frame;
                                            if (isGreater(Settings.tick % constants[45], constants[0])) {
                                                frame = constants[1];
                                                "".length();
                                                if (((59 + 147 - 178 + 149 ^ 97 + 88 - 101 + 46)
                                                        & (0x69 ^ 0x24 ^ (0x4c ^ 0x32) ^ -" ".length())) != 0) {
                                                    return;
                                                }
                                            } else {
                                                frame = constants[0];
                                            }
                                            animIndex = frame;
                                            return;
                                        }
                                        animIndex = pickFrame(Settings.tick);
                                        return;
                                    }
                                    animIndex = TYPES[kind].data[frameIndex];
                                    return;
                                }
                            case 4:
                                {
                                    // The step is cast to byte, so a sum above 127 wraps to a
                                    // negative value and reverses the movement.
                                    byte step = (byte) (TYPES[kind].layer + frameCount % constants[18]);
                                    posX += step * facing;
                                    // Vertical bobbing happens only on ticks where tick %
                                    // constants[43] exceeds constants[18], and never for the four
                                    // excluded kinds.
                                    if (isGreater(Settings.tick % constants[43], constants[18]) && isNotEqual(kind, constants[113])
                                            && isNotEqual(kind, constants[114]) && isNotEqual(kind, constants[115]) && isNotEqual(kind, constants[116])) {
                                        moveFlag = (byte) constants[2];
                                        this.posY += step * verticalDir;
                                    }
                                    if (isGreater(posX, homeX + TYPES[kind].kind)) {
                                        facing = constants[2];
                                        // In this type every kind resets afterLimit at a bound,
                                        // but only kinds constants[4] and constants[5] also change
                                        // state.
                                        if (!isNotEqual(kind, constants[4]) || isEqual(kind, constants[5])) {
                                            state = constants[16];
                                        }
                                        afterLimit = constants[1];
                                        "".length();
                                        if (null != null) {
                                            return;
                                        }
                                    } else if (isLess(posX, homeX - TYPES[kind].kind)) {
                                        facing = constants[0];
                                        if (!isNotEqual(kind, constants[4]) || isEqual(kind, constants[5])) {
                                            state = constants[16];
                                        }
                                        afterLimit = constants[1];
                                    }
                                    // The upper limit is fixed at homeY + constants[47], while the
                                    // lower limit moves with the tick, so the turning height
                                    // varies between bobs.
                                    if (isGreater(this.posY, this.homeY + constants[47])) {
                                        verticalDir = constants[2];
                                        "".length();
                                        if (null != null) {
                                            return;
                                        }
                                    } else if (isLess(this.posY, this.homeY - (constants[52] + Settings.tick % constants[43]))) {
                                        verticalDir = constants[0];
                                    }
                                    if (isZero(scripted ? 1 : 0)) {
                                        if (isLess(kind, constants[3])) {
                                            int frame;
                                            if (isGreater(Settings.tick % constants[45], constants[0])) {
                                                frame = constants[1];
                                                "".length();
                                                if (-" ".length() >= 0) {
                                                    return;
                                                }
                                            } else {
                                                frame = constants[0];
                                            }
                                            animIndex = frame;
                                            return;
                                        }
                                        animIndex = pickFrame(Settings.tick);
                                        return;
                                    }
                                    animIndex = TYPES[kind].data[frameIndex];
                                    return;
                                }
                            case 5:
                                {
                                    byte step = (byte) (TYPES[kind].layer + frameCount % constants[18]);
                                    posX += step * facing;
                                    // The vertical step adds a tick-dependent term to the
                                    // horizontal step, so the bob height changes from tick to
                                    // tick.
                                    byte verticalStep = (byte) (step + (Settings.tick + frameCount) % constants[18]);
                                    if (isGreater(Settings.tick % constants[43], constants[18])) {
                                        this.posY += verticalStep * verticalDir;
                                    }
                                    if (isGreater(posX, homeX + TYPES[kind].kind)) {
                                        facing = constants[2];
                                        // At a bound kinds other than constants[4] and
                                        // constants[5] enter state constants[18]; those two enter
                                        // constants[16].
                                        if (isNotEqual(kind, constants[4]) && isNotEqual(kind, constants[5])) {
                                            state = constants[18];
                                            "".length();
                                            if (((32 + 109 - 17 + 13 ^ 8 + 16 - 14 + 150)
                                                    & (0xb3 ^ 0x88 ^ (0x2a ^ 0x38) ^ -" ".length())) != 0) {
                                                return;
                                            }
                                        } else {
                                            state = constants[16];
                                        }
                                        afterLimit = constants[1];
                                        "".length();
                                        if ("  ".length() <= " ".length()) {
                                            return;
                                        }
                                    } else if (isLess(posX, homeX - TYPES[kind].kind)) {
                                        facing = constants[0];
                                        if (isNotEqual(kind, constants[4]) && isNotEqual(kind, constants[5])) {
                                            state = constants[18];
                                            "".length();
                                            if ("   ".length() <= " ".length()) {
                                                return;
                                            }
                                        } else {
                                            state = constants[16];
                                        }
                                        afterLimit = constants[1];
                                    }
                                    if (isGreater(this.posY, this.homeY + constants[47])) {
                                        verticalDir = constants[2];
                                        "".length();
                                        if ((0xec ^ 0xb2 ^ (0xfc ^ 0xa6)) == ((" ".length() ^ (0x70 ^ 0x77))
                                                & (137 + 126 - 231 + 128 ^ 49 + 106 - 106 + 117 ^ -" ".length())
                                                & ((0xfe ^ 0xc3 ^ (7 ^ 0x7a))
                                                & (0xc2 ^ 0xb1 ^ (0x16 ^ 0x25) ^ -" ".length()) ^ -" ".length()))) {
                                            return;
                                        }
                                    } else if (isLess(this.posY, this.homeY - (constants[52] + Settings.tick % constants[43]))) {
                                        verticalDir = constants[0];
                                    }
                                    // On collision posY is snapped to the grid and the state
                                    // becomes constants[45] only on ticks past constants[17],
                                    // while verticalDir is reset on every collision.
                                    if (isNonZero(GameState.collides(posX, this.posY, constants[18]) ? 1 : 0)) {
                                        if (isGreater(Settings.tick % constants[43], constants[17])) {
                                            this.posY = GameState.snapToGrid(this.posY);
                                            state = constants[45];
                                            afterLimit = constants[1];
                                        }
                                        verticalDir = constants[2];
                                    }
                                    if (isZero(scripted ? 1 : 0)) {
                                        if (isLess(kind, constants[3])) {
                                            int frame;
                                            if (isGreater(Settings.tick % constants[45], constants[0])) {
                                                // This type alternates with frame constants[12]
                                                // instead of constants[1].
                                                frame = constants[12];
                                                "".length();
                                                if (null != null) {
                                                    return;
                                                }
                                            } else {
                                                frame = constants[0];
                                            }
                                            animIndex = frame;
                                            return;
                                        }
                                        animIndex = pickFrame(Settings.tick);
                                        return;
                                    }
                                    animIndex = TYPES[kind].data[frameIndex];
                                    break;
                                }
                            default:
                                break;
                        }
                        "".length();
                        if (" ".length() < ((0x9a ^ 0xb1) & ~(0x9d ^ 0xb6))) {
                            return;
                        }
                    } else {
                        animIndex = constants[1];
                    }
                }
            }
        } catch (Exception exception) {
            return;
        }
        "".length();
        if (" ".length() < -" ".length()) {
            return;
        }
    }

    private static boolean isNonZero(int n) {
        return n != 0;
    }

    private static boolean isNegative(int n) {
        return n < 0;
    }

    private static boolean isAtMost(int n, int n2) {
        return n <= n2;
    }

    // Picks the hit frame for the current action and counts down the knockback.
    private void updateHitReaction() {
        // Only runs while Config.enabled is false; the frame comes first from a base value and is
        // then overridden by groups of action ids from currentFrame().
        if (isZero(Config.enabled ? 1 : 0)) {
            int frame;
            // Scripted creatures choose the base frame by action id; unscripted ones always start
            // from constants[18].
            if (isNonZero(scripted ? 1 : 0)) {
                if (isEqual(currentFrame().actionId, constants[92])) {
                    frame = constants[16];
                    "".length();
                    if ("   ".length() <= " ".length()) {
                        return;
                    }
                } else if (isEqual(currentFrame().actionId, constants[89])) {
                    frame = constants[16];
                    "".length();
                    if ("  ".length() < 0) {
                        return;
                    }
                } else if (isEqual(currentFrame().actionId, constants[71])) {
                    frame = constants[45];
                    "".length();
                    if (((0x21 ^ 0x13) & ~(0x50 ^ 0x62)) < 0) {
                        return;
                    }
                } else if (isEqual(currentFrame().actionId, constants[79])) {
                    frame = constants[54];
                    "".length();
                    if (null != null) {
                        return;
                    }
                } else {
                    frame = constants[43];
                    "".length();
                    if (" ".length() >= "  ".length()) {
                        return;
                    }
                }
            } else {
                frame = constants[18];
            }
            animIndex = frame;
            // Action ids constants[19] and constants[20] force frame constants[12]; other groups
            // map to constants[111], constants[12], constants[46], constants[44] or constants[45],
            // and ids constants[42], constants[26] and constants[5] map singly, while unmatched
            // ids keep the base frame.
            if (isNotEqual(currentFrame().actionId, constants[19]) && isNotEqual(currentFrame().actionId, constants[20])) {
                if (isEqual(currentFrame().actionId, constants[75])) {
                    animIndex = constants[111];
                    "".length();
                    if ("  ".length() == 0) {
                        return;
                    }
                } else if (isNotEqual(currentFrame().actionId, constants[107]) && isNotEqual(currentFrame().actionId, constants[33])
                        && isNotEqual(currentFrame().actionId, constants[108])
                        && isNotEqual(currentFrame().actionId, constants[109]) && isNotEqual(currentFrame().actionId, constants[110])) {
                    if (isNotEqual(currentFrame().actionId, constants[3]) && isNotEqual(currentFrame().actionId, constants[21])
                            && isNotEqual(currentFrame().actionId, constants[6])
                            && isNotEqual(currentFrame().actionId, constants[4]) && isNotEqual(currentFrame().actionId, constants[22])) {
                        if (isNotEqual(currentFrame().actionId, constants[31]) && isNotEqual(currentFrame().actionId, constants[32])) {
                            if (isNotEqual(currentFrame().actionId, constants[25]) && isNotEqual(currentFrame().actionId, constants[24])
                                    && isNotEqual(currentFrame().actionId, constants[27])
                                    && isNotEqual(currentFrame().actionId, constants[7])) {
                                if (isEqual(currentFrame().actionId, constants[42])) {
                                    animIndex = constants[43];
                                    "".length();
                                    if (null != null) {
                                        return;
                                    }
                                } else if (isEqual(currentFrame().actionId, constants[26])) {
                                    animIndex = constants[17];
                                    "".length();
                                    if (((0xf7 ^ 0xc5) & ~(0xb8 ^ 0x8a)) != 0) {
                                        return;
                                    }
                                } else if (isEqual(currentFrame().actionId, constants[5])) {
                                    animIndex = constants[8];
                                    "".length();
                                    if ("   ".length() <= 0) {
                                        return;
                                    }
                                }
                            } else {
                                animIndex = constants[45];
                                "".length();
                                if (null != null) {
                                    return;
                                }
                            }
                        } else {
                            animIndex = constants[44];
                            "".length();
                            if ("   ".length() == 0) {
                                return;
                            }
                        }
                    } else {
                        animIndex = constants[46];
                        "".length();
                        if (-(0x9a ^ 0x9f) >= 0) {
                            return;
                        }
                    }
                } else {
                    animIndex = constants[12];
                    "".length();
                    if (-" ".length() > "  ".length()) {
                        return;
                    }
                }
            } else {
                animIndex = constants[12];
            }
            // The countdown drops first, so a timer of constants[0] or less ends in this same
            // call.
            hitTimer -= constants[0];
            if (isPositive(hitTimer)) {
                if (isNonZero(TYPES[kind].count)) {
                    // Push distance is the negated anchor speed shifted by constants[0]; it is
                    // applied only while posX is strictly inside the patrol band, so knockback
                    // cannot carry the creature past its limits.
                    int push = -anchor.speed << constants[0];
                    if (isGreater(posX, homeX - TYPES[kind].kind) && isLess(posX, homeX + TYPES[kind].kind)) {
                        posX -= push;
                        return;
                    }
                    return;
                }
            } else {
                // Since && binds first, the creature resumes movement when it has an anchor and is
                // active, or when animStep is zero; otherwise it stays stunned.
                if (isNotNull(anchor) && !isZero(active ? 1 : 0) || !isNonZero(animStep)) {
                    state = constants[0];
                    if (isNotNull(anchor)) {
                        velocityX = anchor.speed << constants[12];
                    }
                    afterLimit = constants[112];
                    cooldownTicks = constants[1];
                } else {
                    // The stunned branch faces against the anchor's speed and switches to state
                    // constants[18] when within constants[47] of the anchor's target.
                    state = constants[17];
                    if (isNotNull(anchor)) {
                        facing = -anchor.speed;
                        if (isLess(MathUtil.abs(posX - anchor.targetX), constants[47])) {
                            state = constants[18];
                        }
                    }
                    // Speed, cooldown, limit and hit timer are all cleared to the same value.
                    int cleared = constants[1];
                    cooldownTicks = cleared;
                    velocityX = cleared;
                    afterLimit = cleared;
                    hitTimer = constants[1];
                    "".length();
                    if (-" ".length() != -" ".length()) {
                        return;
                    }
                }
                // The anchor is released once the timer has run out, in both branches.
                anchor = null;
            }
        }
    }
}
