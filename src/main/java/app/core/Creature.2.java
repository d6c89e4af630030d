/*
 * Advances one creature by one frame through update(). The method first checks that TYPES[kind]
 * and its images are usable and that state is nonzero. It also requires either a cache or a kind
 * with zero range, and only then dispatches on state. The states cover a fall with bounce and
 * respawn, a wind-up count, approach and attack, a short rise, a walk cycle, a drop back to homeY,
 * delegated behaviour, an idle pose and a special-frame loop, and each branch writes animIndex,
 * the counters and often state so the next call resumes there. Hits reach anchor (a Unit) or
 * listener (a Span) through anchor.apply, Effects.spawn, Projectiles.fire and Particles.emit.
 * Unless a branch returns, moveToTarget(), removal from Game.actors and prune(...) close the
 * frame.
 */
package app.core;

// This excerpt is one of six parts of the Creature class. It holds the per-frame update
// logic: the state machine that drives movement, animation frames, attacks and effects.
// Members used here but declared in the other parts:
//   public final SpriteData currentFrame()
//   private void followLeader()
//   private void updateAnimation()
//   private void updateBehavior()
//   private void moveToTarget()
//   private int pickFrame(int i)
//   private int lookup(int i)
//   private static boolean isNotNull(Object o)
//   private static boolean isNull(Object o)
//   private static boolean isZero(int i)
//   private static boolean isNonZero(int i)
//   private static boolean isNotPositive(int i)
//   private static boolean isPositive(int i)
//   private static boolean isNonNegative(int i)
//   private static boolean isNegative(int i)
//   private static boolean isEqual(int i, int i1)
//   private static boolean notEqual(int i, int i1)
//   private static boolean isLess(int i, int i1)
//   private static boolean isGreater(int i, int i1)
//   private static boolean isAtLeast(int i, int i1)
//   private static boolean isAtMost(int i, int i1)
//   private static boolean isSame(Object o, Object o1)
//   private static int compareLong(long l, long l1)
public final class Creature extends ComponentGroup {
    /**
     * Wall-clock base in milliseconds, compared against System.currentTimeMillis(). State 2 with
     * moveType 0 to 3 only hands on once the time elapsed since startTime + attackDelay is no
     * longer negative, so this value and attackDelay together set the earliest moment a wind-up
     * may end.
     */
    private long startTime;
    public int tag;
    public int offsetY;
    public int variant;
    public int kind;
    /**
     * Shared table from which update() takes nearly every number: state values, kind ids,
     * thresholds, effect ids, offsets and divisors. It must be filled before any Creature is
     * constructed, because the initializer of facing reads constants[0] and indexing a null array
     * throws during construction.
     */
    private static int[] constants;
    public boolean alerted;
    /**
     * When this or lastTarget is set, state 3 skips its own targeting entirely and calls
     * followLeader() instead. The sequence path clears it when an attack sequence runs past its
     * last frame.
     */
    private Creature leader;
    public int health;
    /**
     * Starts from constants[0]. State 3 rewrites it from the side the target lies on, and attack
     * code uses it two ways: as a multiplier in projectile start offsets, and, cast to byte, as a
     * flip argument to Effects.spawn.
     */
    public int facing = Creature.constants[0];
    public int posY;
    /**
     * Chooses how the effect on the last frame of an attack sequence is shown. Zero spawns it
     * through Effects.spawn, and a value equal to constants[0] emits it through Particles.emit
     * when effectId is not negative. Any other value shows nothing at that frame.
     */
    private byte hitEffectMode;
    /**
     * Horizontal speed while falling in state 1: it is adjusted on certain ticks and then added to
     * posX. State 3 reuses it as a per-approach frame counter that forces a strike once it passes
     * constants[54].
     */
    private int velocityX;
    /**
     * Halved with integer division (height / constants[18]) to raise effect spawns above posY. The
     * anchor's own height is used the same way for effects placed on it.
     */
    public int height;
    public boolean useSequences;
    /**
     * Only tested together with leader at the start of state 3, and cleared when an attack
     * sequence finishes. No position is read from it in this method.
     */
    private Unit lastTarget;
    /**
     * Horizontal home position. State 3 ends an approach once posX leaves homeX plus or minus
     * TYPES[kind].range, and then walks back toward homeX.
     */
    public int homeX;
    /**
     * Per-kind frame loops for state 9, indexed by kind - constants[3]. The kind must be at least
     * constants[3] and its row must be non-empty there, or the index or the modulo throws.
     */
    private static byte[][] specialFrames;
    /**
     * Resting height. State 6 drops the creature until posY reaches it, state 3 walks back toward
     * it, and the ground effects of attackType constants[61] are placed at homeY + TileMap.baseY.
     */
    public int homeY;
    /**
     * Checked together with pursuing: both must be set for chasing in state 3, and both must be
     * clear for walking home. State 1 writes it from constants[1].
     */
    public boolean engaged;
    public short rangedDamage;
    public boolean attacked;
    /**
     * Per-kind rest poses used on respawn for kinds not below constants[3]. The row is indexed by
     * kind - constants[3] and the entry is picked by Ticker.tick modulo the row length.
     */
    private static byte[][] restFrames;
    /**
     * Tested at the top of each frame: outside state constants[12], a set flag makes update()
     * apply the stored hit to anchor and then drop the anchor. Attack branches write it from
     * constants[1] after delivering or launching a hit.
     */
    public boolean done;
    /**
     * Effect id used by sequence attacks. A negative value routes state 3 through the
     * approach-and-strike path; a non-negative one plays a fixed attack sequence and spawns this
     * id at the target.
     */
    private short effectId;
    /**
     * Per-kind sprite data indexed by kind. update() reads images, range, moveType, walkFrames and
     * attackFrames from it, and the entry guard skips the frame when the entry or its images are
     * null.
     */
    public static SpriteData[] TYPES;
    /**
     * Zeroed by most states; update() never reads it.
     */
    private int frameTimer;
    /**
     * Passed unchanged, together with offsetY, to anchor.apply and Projectiles.fire; update()
     * never computes either value.
     */
    public int screenX;
    /**
     * Selector for the state switch. Zero makes update() do nothing at all, and branches move
     * between states by writing entries of constants into it.
     */
    public int state;
    /**
     * Frame index into TYPES[kind].images. Without sequences, the entry guard requires it to be
     * below the image count and to name a non-null image. Every branch that writes it therefore
     * decides whether the next frame runs.
     */
    private int animIndex;
    /**
     * Span target used when targetMode equals constants[0]. State 3 reads its posX and posY and,
     * depending on distance, either sets its hit flag or fires a projectile at it.
     */
    private Span listener;
    public int posX;
    /**
     * Static unit whose stats level steers falling drift in state 1. When it is null,
     * Unit.current() is consulted instead.
     */
    public static Unit defaults;
    /**
     * Counter whose meaning depends on state: vertical speed in states 1 and 6, and wind-up ticks
     * in states 2 and 4. In state 3 it is a phase flag, where zero means approaching and
     * constants[0] means returning home. Most hand-offs reset it so the next state starts counting
     * from constants[1].
     */
    private int stepCounter;
    /**
     * Position inside walkFrames in state 5, or inside a row of attackFrames in state 3. Each user
     * wraps it back to constants[1] when it passes the end of its row.
     */
    private int sequenceIndex;
    /**
     * Time base for kinds constants[13] and constants[14] in state 1. They return to state
     * constants[1] once more than 1200 ms have passed since this value, which update() itself
     * never writes.
     */
    private long lastFrameTime;
    /**
     * Gate for the whole frame body: it only runs when cache is set or the kind's range is zero.
     */
    private SyncVector cache;
    /**
     * Row of attackFrames played by the sequence path of state 3. It is copied into targetMode
     * each frame that path runs its approach phase.
     */
    private byte sequenceSet;
    /**
     * Extra milliseconds added to startTime before the state 2 wind-up for moveTypes 0 to 3 may
     * finish.
     */
    private static long attackDelay;
    /**
     * Folded into wait lengths through a modulo, which lengthens the wind-ups in states 2 and 4 by
     * a per-creature amount. A value equal to constants[2] also exempts the creature from the
     * death check at the top of update().
     */
    public short frameCount;
    /**
     * Chasing in state 3 needs this and engaged both set, while walking home needs both clear.
     * State 1 writes it from constants[1].
     */
    public boolean pursuing;
    /**
     * Frames left before another solid-tile bounce may happen in state 1. A bounce sets it to
     * constants[49], and it is lowered by constants[0] each frame while positive.
     */
    private int bounceCooldown;
    /**
     * Unit target for state 3 when targetMode is zero: its position drives chasing and facing, and
     * attacks call anchor.apply on it. For kinds constants[3], constants[4] and constants[5], a
     * null anchor forces state constants[8] at the top of update().
     */
    private Unit anchor;
    /**
     * Blocks chasing, vertical following and walking home in state 3. State 1 writes it from
     * constants[1].
     */
    public boolean immobile;
    /**
     * Damage passed to Projectiles.fire by sequence attacks. A positive value also makes the
     * removal step call Task.release(this).
     */
    public short damage;
    /**
     * When set, a creature whose health is not positive is taken out of Game.actors at the end of
     * its frame.
     */
    private boolean removable;
    /**
     * Halved with integer division to place directional effects at the creature's front or back
     * edge, depending on which side the anchor lies.
     */
    public int width;
    /**
     * Chooses the state 3 target. Zero reads anchor and constants[0] reads listener. Any other
     * value leaves targetX and targetY at constants[1] and delivers no hit.
     */
    private int targetMode;

    /**
     * Runs one frame for this creature: the outer conditions decide whether anything happens, the
     * state switch moves, animates and attacks, and the closing steps move, remove the dead and
     * prune. Several branches count calls or read Ticker.tick, so the pace at which this is called
     * sets the pace of every wait and animation.
     */
    public final void update() {
        // Entry guard: the kind's SpriteData and its images must exist, and state must be nonzero.
        // Unless useSequences is set, the current animIndex must also lie inside images and point
        // to a non-null image. When any part fails the frame does nothing at all, not even
        // moveToTarget() or prune.
        if (isNotNull(TYPES[kind]) && isNotNull(TYPES[kind].images)
                && (!isZero(useSequences ? 1 : 0) || isLess(animIndex, TYPES[kind].images.length) && isNotNull(TYPES[kind].images[animIndex])) && isNonZero(state)) {
            // For kinds constants[3], constants[4] and constants[5], a null anchor parks the
            // creature in state constants[8] before the switch runs. State 9 also switches to that
            // same value.
            if (isNull(anchor) && (!notEqual(kind, constants[3]) || !notEqual(kind, constants[4]) || isEqual(kind, constants[5]))) {
                state = constants[8];
            }
            // Second gate: without a cache, only kinds whose TYPES entry has a range of zero are
            // updated.
            if (!isNull(cache) || isZero(TYPES[kind].range)) {
                // Stored-hit flush: if done is set and the state is not constants[12], the anchor
                // receives anchor.apply with the current frame's attack type. The anchor is then
                // set to null, so the isNotNull test skips this on the next frame.
                if (notEqual(state, constants[12]) && isNonZero(done ? 1 : 0)) {
                    if (isNotNull(anchor)) {
                        anchor.apply(screenX, offsetY, useSequences, currentFrame().attackType);
                        anchor = null;
                    }
                    done = constants[1] != 0;
                }
                // Death check: once health is not positive the state is forced to constants[0]
                // before dispatch, unless frameCount equals constants[2].
                if (isNotPositive(health) && notEqual(this.frameCount, constants[2])) {
                    state = constants[0];
                }
                // The label lets the nested moveType switch in case 2 leave the whole state
                // dispatch with break stateSwitch instead of only its own switch.
                stateSwitch: switch (state) {
                    case 1:
                        // Each frame in state 1 writes all five behaviour flags from constants[1]
                        // != 0, so no value of them carries over from before the fall.
                        attacked = constants[1] != 0;
                        immobile = constants[1] != 0;
                        alerted = constants[1] != 0;
                        pursuing = constants[1] != 0;
                        engaged = constants[1] != 0;
                        // Kinds constants[13] and constants[14] do not fall; they skip to the 1200
                        // ms timer at the end of this case.
                        if (notEqual(kind, constants[13]) && notEqual(kind, constants[14])) {
                            // falling: the counter acts as vertical speed
                            stepCounter += constants[0];
                            this.posY += stepCounter;
                            // Falling drift depends on a unit's stats level. defaults is consulted
                            // first, and Unit.current() only when defaults is null. A non-null
                            // defaults without stats leaves velocityX unchanged, with no fallback.
                            if (isNotNull(defaults)) {
                                if (isNotNull(defaults.stats)) {
                                    // Above level constants[15], only ticks that are exact
                                    // multiples of constants[16] change velocityX. On those ticks
                                    // a value above constants[0] gains constants[17], a value
                                    // below constants[2] loses it, and a value between the two is
                                    // left alone.
                                    if (isGreater(defaults.stats.level.value, constants[15])) {
                                        if (isZero(Ticker.tick % constants[16])) {
                                            if (isGreater(velocityX, constants[0])) {
                                                velocityX += constants[17];
                                                "".length();
                                                if ((0x10 ^ 0x15) == 0) {
                                                    return;
                                                }
                                            } else if (isLess(velocityX, constants[2])) {
                                                velocityX -= constants[17];
                                                "".length();
                                                if (((0xc8 ^ 0x91) & ~(0xfd ^ 0xa4)) != 0) {
                                                    return;
                                                }
                                            }
                                        }
                                    } else if (isZero(Ticker.tick % constants[18])) {
                                        // At or below that level, on multiples of constants[18],
                                        // velocityX is moved back by constants[0] from either
                                        // side, mirroring the higher-level rule.
                                        if (isGreater(velocityX, constants[0])) {
                                            velocityX -= constants[0];
                                            "".length();
                                            if (-"   ".length() >= 0) {
                                                return;
                                            }
                                        } else if (isLess(velocityX, constants[2])) {
                                            velocityX += constants[0];
                                            "".length();
                                            if (-" ".length() > 0) {
                                                return;
                                            }
                                        }
                                    }
                                }
                            } else if (isNotNull(Unit.current()) && isNotNull(Unit.current().stats)) {
                                // Same two level rules, read from Unit.current() because defaults
                                // is null.
                                if (isGreater(Unit.current().stats.level.value, constants[15])) {
                                    if (isZero(Ticker.tick % constants[16])) {
                                        if (isGreater(velocityX, constants[0])) {
                                            velocityX += constants[17];
                                            "".length();
                                            if ("  ".length() <= 0) {
                                                return;
                                            }
                                        } else if (isLess(velocityX, constants[2])) {
                                            velocityX -= constants[17];
                                            "".length();
                                            if (-(0x52 ^ 0x56) >= 0) {
                                                return;
                                            }
                                        }
                                    }
                                } else if (isZero(Ticker.tick % constants[18])) {
                                    if (isGreater(velocityX, constants[0])) {
                                        velocityX -= constants[0];
                                        "".length();
                                        if ("  ".length() < -" ".length()) {
                                            return;
                                        }
                                    } else if (isLess(velocityX, constants[2])) {
                                        velocityX += constants[0];
                                    }
                                }
                            }
                            // Drift is added after the level adjustment, so this frame already
                            // moves at the new speed.
                            posX += velocityX;
                            // self and frame carry the chosen falling pose out of the kind ladder
                            // below; every branch of the ladder sets both, and animIndex is
                            // written once after it.
                            Creature self;
                            int frame;
                            // Falling pose by kind: constants[19] and constants[20] take frame
                            // constants[44].
                            if (notEqual(kind, constants[19]) && notEqual(kind, constants[20])) {
                                // Kinds constants[3], constants[21], constants[6], constants[4],
                                // constants[22] and constants[23] take frame constants[46].
                                if (notEqual(kind, constants[3]) && notEqual(kind, constants[21]) && notEqual(kind, constants[6])
                                        && notEqual(kind, constants[4]) && notEqual(kind, constants[22]) && notEqual(kind, constants[23])) {
                                    // Kinds constants[24] through constants[30] take frame
                                    // constants[45].
                                    if (notEqual(kind, constants[24]) && notEqual(kind, constants[25]) && notEqual(kind, constants[26])
                                            && notEqual(kind, constants[27]) && notEqual(kind, constants[28]) && notEqual(kind, constants[29])
                                            && notEqual(kind, constants[30])) {
                                        // Kinds constants[31] and constants[32] take
                                        // constants[44], constants[5] takes constants[8], and
                                        // kinds constants[33] through constants[39] take
                                        // constants[12].
                                        if (notEqual(kind, constants[31]) && notEqual(kind, constants[32])) {
                                            if (isEqual(kind, constants[5])) {
                                                self = this;
                                                frame = constants[8];
                                                "".length();
                                                if (null != null) {
                                                    return;
                                                }
                                            } else if (notEqual(kind, constants[33]) && notEqual(kind, constants[34])
                                                    && notEqual(kind, constants[35]) && notEqual(kind, constants[36])
                                                    && notEqual(kind, constants[37]) && notEqual(kind, constants[38])
                                                    && notEqual(kind, constants[39])) {
                                                // Three single kinds get fixed poses: constants[40]
                                                // takes constants[16], constants[41] takes
                                                // constants[17], and constants[42] takes
                                                // constants[43].
                                                if (isEqual(kind, constants[40])) {
                                                    self = this;
                                                    frame = constants[16];
                                                    "".length();
                                                    if ("   ".length() > "   ".length()) {
                                                        return;
                                                    }
                                                } else if (isEqual(kind, constants[41])) {
                                                    self = this;
                                                    frame = constants[17];
                                                    "".length();
                                                    if (null != null) {
                                                        return;
                                                    }
                                                } else if (isEqual(kind, constants[42])) {
                                                    self = this;
                                                    frame = constants[43];
                                                    "".length();
                                                    if (((0xd2 ^ 0xc0 ^ (0x3d ^ 0x66))
                                                            & (80 + 70 - 30 + 22 ^ 180 + 44 - 49 + 24 ^ -" ".length()))
                                                            != 0) {
                                                        return;
                                                    }
                                                } else {
                                                    // Any kind not named above uses constants[43] when
                                                    // it plays sequences and constants[18] when it does
                                                    // not.
                                                    self = this;
                                                    int walkFrame;
                                                    if (isNonZero(useSequences ? 1 : 0)) {
                                                        walkFrame = constants[43];
                                                        "".length();
                                                        if ((0x48 ^ 0x10 ^ (0xfd ^ 0xa1))
                                                                != (24 + 7 - -43 + 86 ^ 90 + 162 - 246 + 158)) {
                                                            return;
                                                        }
                                                    } else {
                                                        walkFrame = constants[18];
                                                    }
                                                    frame = walkFrame;
                                                    "".length();
                                                    if (" ".length() > (0x3b ^ 0x6f ^ (0x15 ^ 0x45))) {
                                                        return;
                                                    }
                                                }
                                            } else {
                                                self = this;
                                                frame = constants[12];
                                                "".length();
                                                if (null != null) {
                                                    return;
                                                }
                                            }
                                        } else {
                                            self = this;
                                            frame = constants[44];
                                            "".length();
                                            if (null != null) {
                                                return;
                                            }
                                        }
                                    } else {
                                        self = this;
                                        frame = constants[45];
                                        "".length();
                                        if (((0x1a ^ 0x4e ^ (0xea ^ 0x92))
                                                & (156 + 36 - 143 + 136 ^ 34 + 92 - 44 + 67 ^ -" ".length())) != 0) {
                                            return;
                                        }
                                    }
                                } else {
                                    self = this;
                                    frame = constants[46];
                                    "".length();
                                    if (-"  ".length() > 0) {
                                        return;
                                    }
                                }
                            } else {
                                self = this;
                                frame = constants[44];
                            }
                            self.animIndex = frame;
                            // Tiles are only tested while posY is at most Game.maxRow and posX
                            // lies between Game.minColumn and Game.maxColumn, each bound scaled by
                            // constants[47]. Outside that box the break below is not reached, so
                            // the creature falls through to the respawn reset.
                            if (isAtMost(this.posY, Game.maxRow * constants[47]) && isAtLeast(posX, Game.minColumn * constants[47])
                                    && !isGreater(posX, Game.maxColumn * constants[47])) {
                                // bounce off solid tiles
                                if (isZero(bounceCooldown) && isEqual(TileMap.flagsAt(posX, this.posY) & constants[18], constants[18])) {
                                    // A bounce needs the cooldown at zero and every bit of
                                    // constants[18] set in TileMap.flagsAt at the current
                                    // position.
                                    int speed;
                                    // The bounce reverses the fall: a stepCounter of 3 that is not
                                    // above constants[45] becomes -3. A speed above constants[45]
                                    // is replaced by the fixed constants[48] instead.
                                    if (isGreater(stepCounter, constants[45])) {
                                        speed = constants[48];
                                        "".length();
                                        if (" ".length() != " ".length()) {
                                            return;
                                        }
                                    } else {
                                        speed = -stepCounter;
                                    }
                                    stepCounter = speed;
                                    // Starting the cooldown stops the tile test from firing again
                                    // on the following frames. It is lowered by constants[0] each
                                    // frame while positive, and the test re-arms once it reaches
                                    // zero.
                                    bounceCooldown = constants[49];
                                }
                                if (isPositive(bounceCooldown)) {
                                    bounceCooldown -= constants[0];
                                    "".length();
                                    if ((83 + 12 - -42 + 36 ^ 148 + 158 - 142 + 5) < ((0x14 ^ 0x33 ^ (0xe4 ^ 0x9e))
                                            & (53 + 80 - -46 + 33 ^ 74 + 59 - 24 + 28 ^ -" ".length()))) {
                                        return;
                                    }
                                }
                                // Still inside the map: leave the switch and skip the respawn
                                // reset.
                                break;
                            }
                            // left the map: reset and respawn
                            stepCounter = constants[1];
                            velocityX = constants[1];
                            posX = this.posY = constants[1];
                            // The respawned creature gets full health from the current frame's
                            // maxHealth and returns to state constants[1].
                            health = currentFrame().maxHealth;
                            state = constants[1];
                            // Kinds below constants[3] restart on frame constants[1]; the others
                            // pick a rest pose from restFrames.
                            if (isLess(kind, constants[3])) {
                                animIndex = constants[1];
                                "".length();
                                if (" ".length() >= (0x78 ^ 0x7c)) {
                                    return;
                                }
                            } else {
                                // The rest pose is chosen by tick: with Ticker.tick at 10 and a
                                // row of 4 entries, restIndex is 2 and animIndex becomes the third
                                // entry.
                                int restIndex = Ticker.tick % restFrames[kind - constants[3]].length;
                                animIndex = restFrames[kind - constants[3]][restIndex];
                            }
                            frameTimer = constants[1];
                            // This return skips moveToTarget(), the removal check and prune. Those
                            // steps next run on the following frame, from the reset position.
                            return;
                        }
                        // For kinds constants[13] and constants[14], once more than 1200 ms have
                        // passed since lastFrameTime the state becomes constants[1]. Nothing here
                        // updates lastFrameTime, so the comparison uses whatever time other code
                        // stored.
                        if (isPositive(compareLong(System.currentTimeMillis() - lastFrameTime, 1200L))) {
                            state = constants[1];
                            "".length();
                            if (((110 + 51 - 40 + 45 ^ 183 + 72 - 114 + 50)
                                    & (0x5b ^ 0x14 ^ (0xb ^ 0x5d) ^ -" ".length())) != 0) {
                                return;
                            }
                        }
                        break;
                    case 2:
                        {
                            // frameTimer is zeroed on each wind-up frame whatever the moveType.
                            frameTimer = constants[1];
                            // Wind-up depends on the kind's moveType: 0 to 3 share one rule and 4
                            // and 5 another. Any other value never advances stepCounter, so a
                            // creature with such a moveType stays in state 2.
                            switch (TYPES[kind].moveType) {
                                case 0:
                                case 1:
                                case 2:
                                case 3:
                                    // Wind-up pose: kinds constants[19] and constants[20] take
                                    // constants[0], and so does every kind in the list tested
                                    // next.
                                    if (notEqual(kind, constants[19]) && notEqual(kind, constants[20])) {
                                        if (notEqual(kind, constants[31]) && notEqual(kind, constants[5]) && notEqual(kind, constants[21])
                                                && notEqual(kind, constants[6]) && notEqual(kind, constants[4]) && notEqual(kind, constants[22])
                                                && notEqual(kind, constants[25]) && notEqual(kind, constants[26]) && notEqual(kind, constants[32])
                                                && notEqual(kind, constants[27])) {
                                            // Among the remaining kinds, constants[42] takes
                                            // constants[45], a kind matching constants[3] or
                                            // constants[4] takes constants[44], and all others
                                            // take constants[1].
                                            if (notEqual(kind, constants[3]) && notEqual(kind, constants[4])) {
                                                if (isEqual(kind, constants[42])) {
                                                    animIndex = constants[45];
                                                    "".length();
                                                    if (-"  ".length() >= 0) {
                                                        return;
                                                    }
                                                } else {
                                                    animIndex = constants[1];
                                                    "".length();
                                                    if (((0xe ^ 0x42) & ~(0x2d ^ 0x61)) != 0) {
                                                        return;
                                                    }
                                                }
                                            } else {
                                                animIndex = constants[44];
                                                "".length();
                                                if (" ".length() < ((0 ^ 0x7e ^ (0x63 ^ 0x10))
                                                        & (13 + 104 - 75 + 89 ^ 112 + 95 - 80 + 15 ^ -" ".length()))) {
                                                    return;
                                                }
                                            }
                                        } else {
                                            animIndex = constants[0];
                                            "".length();
                                            if (((0x73 ^ 0x48) & ~(0x1e ^ 0x25)) != ((8 ^ 0x52) & ~(0x35 ^ 0x6f))) {
                                                return;
                                            }
                                        }
                                    } else {
                                        animIndex = constants[0];
                                    }
                                    // Each wind-up frame adds constants[0] to the counter; the
                                    // test below decides when the wait is over.
                                    stepCounter += constants[0];
                                    // The wind-up ends when stepCounter exceeds constants[43] plus
                                    // frameCount % constants[43] and attackDelay ms have passed
                                    // since startTime. Java's % keeps the dividend's sign, so for
                                    // a non-negative frameCount and a positive modulus the extra
                                    // term runs from 0 to constants[43] - 1. Creatures of one kind
                                    // can therefore wait different lengths.
                                    if (isGreater(stepCounter, constants[43] + this.frameCount % constants[43])
                                            && isNonNegative(compareLong(System.currentTimeMillis() - (startTime + attackDelay), 0L))) {
                                        state = constants[17];
                                    }
                                    // With sequences the wind-up pose is overridden by a two-frame
                                    // flicker: ticks whose remainder modulo constants[50] exceeds
                                    // constants[0] show constants[1], and the others show
                                    // constants[0].
                                    if (isNonZero(useSequences ? 1 : 0)) {
                                        int frame;
                                        if (isGreater(Ticker.tick % constants[50], constants[0])) {
                                            frame = constants[1];
                                            "".length();
                                            if (" ".length() >= "  ".length()) {
                                                return;
                                            }
                                        } else {
                                            frame = constants[0];
                                        }
                                        animIndex = frame;
                                        "".length();
                                        if ("   ".length() > (8 ^ 0xc)) {
                                            return;
                                        }
                                    }
                                    // Leaves the outer state switch at once, skipping everything
                                    // after the inner switch in case 2.
                                    break stateSwitch;
                                case 4:
                                case 5:
                                    // Without sequences, kinds below constants[3] flicker between
                                    // constants[1] and constants[0] on Ticker.tick %
                                    // constants[45], and other kinds take pickFrame(Ticker.tick).
                                    if (isZero(useSequences ? 1 : 0)) {
                                        if (isLess(kind, constants[3])) {
                                            int frame;
                                            if (isGreater(Ticker.tick % constants[45], constants[0])) {
                                                frame = constants[1];
                                                "".length();
                                                if (" ".length() <= ((135 + 122 - 252 + 183 ^ 82 + 22 - 42 + 114)
                                                        & (0x8b ^ 0xc5 ^ (0xfc ^ 0xbe) ^ -" ".length()))) {
                                                    return;
                                                }
                                            } else {
                                                frame = constants[0];
                                            }
                                            animIndex = frame;
                                            "".length();
                                            if (-" ".length() == "   ".length()) {
                                                return;
                                            }
                                        } else {
                                            animIndex = pickFrame(Ticker.tick);
                                            "".length();
                                            if (-"  ".length() > 0) {
                                                return;
                                            }
                                        }
                                    } else {
                                        // With sequences the pose is walkFrames at sequenceIndex.
                                        // This case does not advance sequenceIndex, so the pose
                                        // stays the same for the whole wait.
                                        animIndex = TYPES[kind].walkFrames[sequenceIndex];
                                    }
                                    stepCounter += constants[0];
                                    // Unlike the rule for moveTypes 0 to 3, this wait has no base
                                    // length and no attackDelay. It ends once stepCounter exceeds
                                    // frameCount % constants[12]; for a remainder of zero, that is
                                    // the first frame the counter is positive.
                                    if (isGreater(stepCounter, this.frameCount % constants[12])) {
                                        state = constants[17];
                                    }
                                    break;
                                // Other moveType values leave stepCounter untouched, so state 2
                                // never ends for such kinds.
                                default:
                                    break;
                            }
                            "".length();
                            if ((115 + 57 - 71 + 75 ^ 112 + 173 - 105 + 0) != (0x6a ^ 0x5c ^ (0x70 ^ 0x42))) {
                                return;
                            }
                            break;
                        }
                    case 3:
                        {
                            // Own targeting runs only when neither leader nor lastTarget is set;
                            // otherwise control drops to followLeader() at the end of this case.
                            if (isNull(leader) && isNull(lastTarget)) {
                                int targetX;
                                // A negative effectId selects approach-and-strike. A non-negative
                                // one plays a fixed attack sequence with that effect at the
                                // target.
                                if (isNegative(this.effectId)) {
                                    Creature self;
                                    int frame;
                                    // Approach pose by kind: constants[19] and constants[20] take
                                    // constants[44], as do constants[21], constants[6] and
                                    // constants[4]. constants[5] takes constants[46].
                                    if (notEqual(kind, constants[19]) && notEqual(kind, constants[20])) {
                                        if (notEqual(kind, constants[21]) && notEqual(kind, constants[6]) && notEqual(kind, constants[4])) {
                                            if (isEqual(kind, constants[5])) {
                                                self = this;
                                                frame = constants[46];
                                                "".length();
                                                if (("  ".length() & ("  ".length() ^ -" ".length())) != ((0xbe ^ 0xc2
                                                        ^ (0xd3 ^ 0xb7))
                                                        & (74 + 67 - 122 + 111 ^ 126 + 101 - 184 + 111 ^ -" ".length()))) {
                                                    return;
                                                }
                                            } else if (notEqual(kind, constants[22]) && notEqual(kind, constants[25])
                                                    && notEqual(kind, constants[26]) && notEqual(kind, constants[32])
                                                    && notEqual(kind, constants[31]) && notEqual(kind, constants[28])
                                                    && notEqual(kind, constants[29]) && notEqual(kind, constants[30])
                                                    && notEqual(kind, constants[7])) {
                                                // constants[41] takes constants[45]. Kinds outside
                                                // the lists around this test take the melee flicker
                                                // below.
                                                if (isEqual(kind, constants[41])) {
                                                    self = this;
                                                    frame = constants[45];
                                                    "".length();
                                                    if (((0x84 ^ 0xb8 ^ (0x13 ^ 0x17))
                                                            & (0x3a ^ 0 ^ "  ".length() ^ -" ".length())) < 0) {
                                                        return;
                                                    }
                                                } else if (notEqual(kind, constants[40]) && notEqual(kind, constants[3])
                                                        && notEqual(kind, constants[5]) && notEqual(kind, constants[21])
                                                        && notEqual(kind, constants[4]) && notEqual(kind, constants[42])) {
                                                    self = this;
                                                    int meleeFrame;
                                                    // Melee flicker: on ticks whose remainder modulo
                                                    // constants[45] exceeds constants[0], moveType
                                                    // constants[17] shows constants[12] and other
                                                    // moveTypes show constants[1]. The remaining ticks
                                                    // show constants[0].
                                                    if (isGreater(Ticker.tick % constants[45], constants[0])) {
                                                        if (isEqual(TYPES[kind].moveType, constants[17])) {
                                                            meleeFrame = constants[12];
                                                            "".length();
                                                            if (null != null) {
                                                                return;
                                                            }
                                                        } else {
                                                            meleeFrame = constants[1];
                                                            "".length();
                                                            if ("  ".length() <= ((37 + 92 - 36 + 117
                                                                    ^ 6 + 128 - 107 + 165) & (178 + 109 - 103 + 25
                                                                    ^ 180 + 7 - 145 + 153 ^ -" ".length()))) {
                                                                return;
                                                            }
                                                        }
                                                    } else {
                                                        meleeFrame = constants[0];
                                                    }
                                                    frame = meleeFrame;
                                                    "".length();
                                                    if (" ".length() > "  ".length()) {
                                                        return;
                                                    }
                                                } else {
                                                    // Kinds excluded from the melee flicker by the test
                                                    // above, such as constants[40], constants[3] and
                                                    // constants[42], take lookup(Ticker.tick).
                                                    self = this;
                                                    frame = lookup(Ticker.tick);
                                                    "".length();
                                                    if (" ".length() < 0) {
                                                        return;
                                                    }
                                                }
                                            } else {
                                                // Kinds in the long list of the enclosing test, from
                                                // constants[22] to constants[7], take constants[12].
                                                self = this;
                                                frame = constants[12];
                                                "".length();
                                                if ("  ".length() > (1 ^ 5)) {
                                                    return;
                                                }
                                            }
                                        } else {
                                            self = this;
                                            frame = constants[44];
                                            "".length();
                                            if ("  ".length() == 0) {
                                                return;
                                            }
                                        }
                                    } else {
                                        self = this;
                                        frame = constants[44];
                                    }
                                    self.animIndex = frame;
                                    // A stepCounter of zero is the approach phase. The walk home,
                                    // where stepCounter equals constants[0], is handled after this
                                    // block.
                                    if (isZero(stepCounter)) {
                                        targetX = constants[1];
                                        int targetY = constants[1];
                                        // Target point: a zero targetMode reads anchor, which must
                                        // therefore be non-null here, and constants[0] reads
                                        // listener. Other modes keep both coordinates at
                                        // constants[1].
                                        if (isZero(targetMode)) {
                                            targetX = anchor.posX;
                                            targetY = anchor.posY;
                                            "".length();
                                            if (((0x51 ^ 0x57) & ~(0x46 ^ 0x40)) > (0x97 ^ 0x93)) {
                                                return;
                                            }
                                        } else if (isEqual(targetMode, constants[0])) {
                                            targetX = listener.posX;
                                            targetY = listener.posY;
                                        }
                                        // When the target is horizontally closer than
                                        // constants[47] or constants[17], or the kind's moveType
                                        // is zero, the approach pose is replaced by a close-range
                                        // pose chosen in the block below.
                                        if (!isAtLeast(MathUtil.abs(targetX - posX), constants[47])
                                                || !isAtLeast(MathUtil.abs(targetX - posX), constants[17]) || isZero(TYPES[kind].moveType)) {
                                            Creature holder;
                                            int nextFrame;
                                            // The labelled block lets branches that have already
                                            // set nextFrame leave early, so exactly one value
                                            // reaches holder.animIndex.
                                            chooseFrame: {
                                                // Close pose: kinds constants[3], constants[21],
                                                // constants[6] and constants[4] take constants[44],
                                                // and constants[5] takes constants[46].
                                                if (notEqual(kind, constants[3]) && notEqual(kind, constants[21]) && notEqual(kind, constants[6])
                                                        && notEqual(kind, constants[4])) {
                                                    if (isEqual(kind, constants[5])) {
                                                        holder = this;
                                                        nextFrame = constants[46];
                                                        "".length();
                                                        if (-"   ".length() >= 0) {
                                                            return;
                                                        }
                                                    } else {
                                                        // Kinds in this list take constants[12], and
                                                        // constants[40], constants[3], constants[4] and
                                                        // constants[42] take lookup(Ticker.tick). The rest
                                                        // take constants[1] when the kind has exactly
                                                        // constants[12] images, and constants[12] otherwise.
                                                        if (notEqual(kind, constants[22]) && notEqual(kind, constants[25])
                                                                && notEqual(kind, constants[26]) && notEqual(kind, constants[32])
                                                                && notEqual(kind, constants[31]) && notEqual(kind, constants[7])) {
                                                            if (!notEqual(kind, constants[40]) || !notEqual(kind, constants[3])
                                                                    || !notEqual(kind, constants[4]) || isEqual(kind, constants[42])) {
                                                                holder = this;
                                                                nextFrame = lookup(Ticker.tick);
                                                                "".length();
                                                                if (-"  ".length() > 0) {
                                                                    return;
                                                                }
                                                                break chooseFrame;
                                                            }
                                                            holder = this;
                                                            if (isEqual(TYPES[kind].images.length, constants[12])) {
                                                                nextFrame = constants[1];
                                                                "".length();
                                                                if (-"  ".length() >= 0) {
                                                                    return;
                                                                }
                                                                break chooseFrame;
                                                            }
                                                        } else {
                                                            holder = this;
                                                        }
                                                        nextFrame = constants[12];
                                                        "".length();
                                                        if (" ".length() <= ((0xd6 ^ 0x84) & ~(0x62 ^ 0x30))) {
                                                            return;
                                                        }
                                                    }
                                                } else {
                                                    holder = this;
                                                    nextFrame = constants[44];
                                                }
                                            }
                                            holder.animIndex = nextFrame;
                                        }
                                        // With sequences, a second distance test using
                                        // constants[51] and constants[43] overrides the choice
                                        // above: kinds with exactly constants[12] images show
                                        // constants[1], and the others constants[12].
                                        if (isNonZero(useSequences ? 1 : 0) && (!isAtLeast(MathUtil.abs(targetX - posX), constants[51])
                                                || !isAtLeast(MathUtil.abs(targetX - posX), constants[43]) || isZero(TYPES[kind].moveType))) {
                                            int closeFrame;
                                            if (isEqual(TYPES[kind].images.length, constants[12])) {
                                                closeFrame = constants[1];
                                                "".length();
                                                if ("   ".length() <= "  ".length()) {
                                                    return;
                                                }
                                            } else {
                                                closeFrame = constants[12];
                                            }
                                            animIndex = closeFrame;
                                        }
                                        // Sequence playback: sequenceIndex advances one step per
                                        // frame. It reads attackFrames row constants[0] when the
                                        // target is at least constants[51] away horizontally and
                                        // constants[43] vertically, and row constants[1]
                                        // otherwise.
                                        if (isNonZero(useSequences ? 1 : 0)) {
                                            sequenceIndex += constants[0];
                                            if (isAtLeast(MathUtil.abs(targetX - posX), constants[51])
                                                    && isAtLeast(MathUtil.abs(targetY - this.posY), constants[43])) {
                                                // The wrap happens before the read: with a row of 4
                                                // entries, an index that reaches 4 is reset to
                                                // constants[1] first. The two rows may differ in
                                                // length, which is why each branch checks its own
                                                // row.
                                                if (isAtLeast(sequenceIndex, TYPES[kind].attackFrames[constants[0]].length)) {
                                                    sequenceIndex = constants[1];
                                                }
                                                animIndex = TYPES[kind].attackFrames[constants[0]][sequenceIndex];
                                                "".length();
                                                if ((0x7d ^ 0x78) == 0) {
                                                    return;
                                                }
                                            } else {
                                                // Row constants[1] is checked against its own length
                                                // and wraps to the same constants[1].
                                                if (isAtLeast(sequenceIndex, TYPES[kind].attackFrames[constants[1]].length)) {
                                                    sequenceIndex = constants[1];
                                                }
                                                animIndex = TYPES[kind].attackFrames[constants[1]][sequenceIndex];
                                            }
                                        }
                                        // Reaching pose constants[12], constants[44] or
                                        // constants[46] ends the approach by setting stepCounter
                                        // to constants[0]. The checks below already see that value
                                        // in this same frame.
                                        if (!notEqual(animIndex, constants[12]) || !notEqual(animIndex, constants[44]) || isEqual(animIndex, constants[46])) {
                                            stepCounter = constants[0];
                                        }
                                        // Chasing needs a moving kind that is not immobile and is
                                        // both pursuing and engaged. Each frame closes
                                        // 1/constants[12] of the horizontal gap using truncating
                                        // integer division, so once the gap is smaller than
                                        // constants[12] the step is zero and the creature stops
                                        // short.
                                        if (isNonZero(TYPES[kind].moveType) && isZero(immobile ? 1 : 0) && isNonZero(pursuing ? 1 : 0)
                                                && isNonZero(engaged ? 1 : 0)) {
                                            posX += (targetX - posX) / constants[12];
                                        }
                                        // Leash: moving past homeX + range, or below homeX - range
                                        // on the next test, ends the approach and starts the walk
                                        // home.
                                        if (isGreater(posX, homeX + TYPES[kind].range)) {
                                            stepCounter = constants[0];
                                        }
                                        if (isLess(posX, homeX - TYPES[kind].range)) {
                                            stepCounter = constants[0];
                                        }
                                        // MoveTypes constants[45] and constants[17] also follow
                                        // the target vertically, unless immobile, closing
                                        // 1/constants[52] of the gap per frame with the same
                                        // truncation.
                                        if ((!notEqual(TYPES[kind].moveType, constants[45]) || isEqual(TYPES[kind].moveType, constants[17]))
                                                && isZero(immobile ? 1 : 0)) {
                                            this.posY += (targetY - this.posY) / constants[52];
                                        }
                                        // velocityX counts approach frames here. Once it passes
                                        // constants[54] it forces the strike below even if the
                                        // target was never reached.
                                        velocityX += constants[0];
                                        // A strike fires when any of these holds: a sequence kind
                                        // is within constants[51] horizontally and below
                                        // constants[53] vertically; any kind is within
                                        // constants[54] on both axes; the frame counter passes
                                        // constants[54]; stepCounter already equals constants[0];
                                        // or row constants[1] is at index length - constants[18]
                                        // with attack type constants[55] or constants[56].
                                        if (isNonZero(useSequences ? 1 : 0) && isLess(MathUtil.abs(targetX - posX), constants[51])
                                                && !isAtLeast(MathUtil.abs(targetY - this.posY), constants[53])
                                                || isLess(MathUtil.abs(targetX - posX), constants[54])
                                                && !isAtLeast(MathUtil.abs(targetY - this.posY), constants[54]) || !isAtMost(velocityX, constants[54])
                                                || !notEqual(stepCounter, constants[0]) || isNotNull(TYPES) && isNotNull(TYPES[kind].attackFrames)
                                                && isEqual(sequenceIndex, TYPES[kind].attackFrames[constants[1]].length - constants[18])
                                                && (!notEqual(currentFrame().attackType, constants[55]) || isEqual(currentFrame().attackType, constants[56]))) {
                                            // Setting stepCounter first means the strike is taken
                                            // once; on the next frame control goes to the walk
                                            // home.
                                            stepCounter = constants[0];
                                            // Against an anchor there are three ranges, each with
                                            // its own handling. Close sequence melee comes first,
                                            // then a ranged attack when far on either axis, and
                                            // otherwise a plain apply.
                                            if (isZero(targetMode)) {
                                                if (isNonZero(useSequences ? 1 : 0)
                                                        && isLess(MathUtil.abs(targetX - posX), constants[51])
                                                        && isLess(MathUtil.abs(targetY - this.posY), constants[53])) {
                                                    // Close melee: the hit is applied at once and done
                                                    // is written. The effects that follow depend only on
                                                    // the current frame's attackType.
                                                    anchor.apply(screenX, offsetY, useSequences, currentFrame().attackType);
                                                    done = constants[1] != 0;
                                                    if (isEqual(currentFrame().attackType, constants[20])) {
                                                        // Direction rule used throughout these branches:
                                                        // when anchor.posX is greater than posX the effect
                                                        // spawns as is. Otherwise the same id is spawned
                                                        // with the extra byte argument constants[2] and,
                                                        // where a width offset is used, on the other side of
                                                        // the creature.
                                                        if (isGreater(anchor.posX, posX)) {
                                                            Effects.spawn(constants[57], posX, this.posY, constants[0]);
                                                            "".length();
                                                            if ((0x45 ^ 0x41) != (0x5a ^ 0x5e)) {
                                                                return;
                                                            }
                                                        } else {
                                                            Effects.spawn(constants[57], posX, this.posY, constants[0], (byte) constants[2]);
                                                            "".length();
                                                            if (-"   ".length() >= 0) {
                                                                return;
                                                            }
                                                        }
                                                    } else if (isEqual(currentFrame().attackType, constants[19])) {
                                                        if (isGreater(anchor.posX, posX)) {
                                                            Effects.spawn(constants[58], posX, this.posY, constants[0]);
                                                            "".length();
                                                            if (-"   ".length() >= 0) {
                                                                return;
                                                            }
                                                        } else {
                                                            Effects.spawn(constants[58], posX, this.posY, constants[0], (byte) constants[2]);
                                                            "".length();
                                                            if (((0x53 ^ 0x77) & ~(0x6d ^ 0x49)) == -" ".length()) {
                                                                return;
                                                            }
                                                        }
                                                    } else if (isEqual(currentFrame().attackType, constants[59])) {
                                                        // attackType constants[59] spawns its effect
                                                        // directly on the anchor.
                                                        Effects.spawn(constants[60], anchor, constants[12]);
                                                        "".length();
                                                        if (((2 ^ 0x62 ^ (0x6e ^ 0x29)) & (180 + 92 - 207 + 164
                                                                ^ 147 + 159 - 253 + 141 ^ -" ".length()))
                                                                >= (21 + 114 - 127 + 175 ^ 17 + 20 - -27 + 115)) {
                                                            return;
                                                        }
                                                    } else if (isEqual(currentFrame().attackType, constants[61])) {
                                                        // For attackType constants[61], shake is started
                                                        // only when the anchor is Unit.current(), but
                                                        // shakeStep is reset in every case. Three ground
                                                        // effects are spaced constants[63] apart around
                                                        // anchor.posX at homeY + TileMap.baseY.
                                                        if (isSame(anchor, Unit.current())) {
                                                            Game.shakeActive = constants[0];
                                                        }
                                                        Game.shakeStep = constants[1];
                                                        Effects.spawn(constants[62], anchor.posX, this.homeY + TileMap.baseY, constants[18]);
                                                        Effects.spawn(constants[62], anchor.posX - constants[63], this.homeY + TileMap.baseY, constants[18]);
                                                        Effects.spawn(constants[62], anchor.posX + constants[63], this.homeY + TileMap.baseY, constants[18]);
                                                        "".length();
                                                        if (-"  ".length() >= 0) {
                                                            return;
                                                        }
                                                    } else if (isEqual(currentFrame().attackType, constants[64])) {
                                                        // attackType constants[64] starts shake for the
                                                        // current unit. It then spawns a swing effect whose
                                                        // id, constants[65] or constants[66], follows the
                                                        // anchor's side, and three effects on the anchor at
                                                        // half its height.
                                                        if (isSame(anchor, Unit.current())) {
                                                            Game.shakeActive = constants[0];
                                                            Game.shakeStep = constants[1];
                                                        }
                                                        if (isGreater(anchor.posX, posX)) {
                                                            // height / constants[18] truncates, so an odd height
                                                            // rounds down before constants[17] is added.
                                                            Effects.spawn(constants[65], posX, this.posY - height / constants[18] + constants[17], constants[0]);
                                                            "".length();
                                                            if (((6 ^ 0x1f) & ~(0x3a ^ 0x23))
                                                                    < ((0x53 ^ 0x4f) & ~(0x26 ^ 0x3a))) {
                                                                return;
                                                            }
                                                        } else {
                                                            Effects.spawn(constants[66], posX, this.posY - height / constants[18] + constants[17], constants[0]);
                                                        }
                                                        Effects.spawn(constants[67], anchor.posX, anchor.posY - anchor.height / constants[18], constants[18]);
                                                        Effects.spawn(constants[67], anchor.posX - constants[63], anchor.posY - anchor.height / constants[18], constants[18]);
                                                        Effects.spawn(constants[67], anchor.posX + constants[63], anchor.posY - anchor.height / constants[18], constants[18]);
                                                        "".length();
                                                        if ((0x54 ^ 0x67 ^ (0x9c ^ 0xab)) < 0) {
                                                            return;
                                                        }
                                                    } else if (isEqual(currentFrame().attackType, constants[68])) {
                                                        // attackType constants[68] spawns a directional
                                                        // effect at the creature's edge, half its width out
                                                        // and raised by half its height plus constants[17].
                                                        // It then spawns effect constants[70] on the anchor.
                                                        if (isGreater(anchor.posX, posX)) {
                                                            Effects.spawn(constants[69], posX + width / constants[18],
                                                                    this.posY - height / constants[18] - constants[17], constants[0]);
                                                            "".length();
                                                            if (null != null) {
                                                                return;
                                                            }
                                                        } else {
                                                            Effects.spawn(constants[69], posX - width / constants[18],
                                                                    this.posY - height / constants[18] - constants[17], constants[0],
                                                                    (byte) constants[2]);
                                                        }
                                                        Effects.spawn(constants[70], anchor, constants[18]);
                                                        "".length();
                                                        if ("  ".length() <= 0) {
                                                            return;
                                                        }
                                                    } else if (isEqual(currentFrame().attackType, constants[71])) {
                                                        // attackType constants[71] starts shake for the
                                                        // current unit and spawns one effect on the anchor.
                                                        if (isSame(anchor, Unit.current())) {
                                                            Game.shakeActive = constants[0];
                                                            Game.shakeStep = constants[1];
                                                        }
                                                        Effects.spawn(constants[72], anchor, constants[18]);
                                                        "".length();
                                                        if ("  ".length() != "  ".length()) {
                                                            return;
                                                        }
                                                    } else if (notEqual(currentFrame().attackType, constants[73]) && notEqual(currentFrame().attackType, constants[74])) {
                                                        // The nested pair tests pick, from the outside in,
                                                        // constants[75] and constants[76], then
                                                        // constants[77] and constants[78], then
                                                        // constants[81] and constants[82]. A matching type
                                                        // drops to its pair's else branch further down, and
                                                        // the outer test has already sent constants[73] and
                                                        // constants[74] to the last else.
                                                        if (notEqual(currentFrame().attackType, constants[75]) && notEqual(currentFrame().attackType, constants[76])) {
                                                            if (notEqual(currentFrame().attackType, constants[77]) && notEqual(currentFrame().attackType, constants[78])) {
                                                                // attackType constants[79] spawns directional effect
                                                                // constants[80] at the creature's edge, lowered from
                                                                // posY by constants[17], plus effect constants[72]
                                                                // on the anchor.
                                                                if (isEqual(currentFrame().attackType, constants[79])) {
                                                                    if (isGreater(anchor.posX, posX)) {
                                                                        Effects.spawn(constants[80], posX + width / constants[18], this.posY - constants[17],
                                                                                constants[0]);
                                                                        "".length();
                                                                        if (" ".length() > "   ".length()) {
                                                                            return;
                                                                        }
                                                                    } else {
                                                                        Effects.spawn(constants[80], posX - width / constants[18], this.posY - constants[17],
                                                                                constants[0], (byte) constants[2]);
                                                                    }
                                                                    Effects.spawn(constants[72], anchor, constants[0]);
                                                                    "".length();
                                                                    if (-" ".length() != -" ".length()) {
                                                                        return;
                                                                    }
                                                                } else if (notEqual(currentFrame().attackType, constants[81])
                                                                        && notEqual(currentFrame().attackType, constants[82])) {
                                                                    // The single types constants[56], constants[55],
                                                                    // constants[84], constants[86], constants[87] and
                                                                    // constants[88] each spawn one directional effect at
                                                                    // the creature's edge; only the effect id differs.
                                                                    if (isEqual(currentFrame().attackType, constants[56])) {
                                                                        if (isGreater(anchor.posX, posX)) {
                                                                            Effects.spawn(constants[83], posX + width / constants[18], this.posY, constants[0]);
                                                                            "".length();
                                                                            if ("  ".length() == ((0xc ^ 0x36
                                                                                    ^ (0x7e ^ 0x52)) & (0xc3 ^ 0xa6
                                                                                    ^ (0x4c ^ 0x3f) ^ -" ".length()))) {
                                                                                return;
                                                                            }
                                                                        } else {
                                                                            Effects.spawn(constants[83], posX - width / constants[18], this.posY, constants[0],
                                                                                    (byte) constants[2]);
                                                                            "".length();
                                                                            if ((0x6e ^ 0x6b) == 0) {
                                                                                return;
                                                                            }
                                                                        }
                                                                    } else if (isEqual(currentFrame().attackType, constants[55])) {
                                                                        if (isGreater(anchor.posX, posX)) {
                                                                            Effects.spawn(constants[58], posX + width / constants[18], this.posY, constants[0]);
                                                                            "".length();
                                                                            if (((0x9c ^ 0xc6) & ~(0x24 ^ 0x7e)) != 0) {
                                                                                return;
                                                                            }
                                                                        } else {
                                                                            Effects.spawn(constants[58], posX - width / constants[18], this.posY, constants[0],
                                                                                    (byte) constants[2]);
                                                                            "".length();
                                                                            if ("  ".length()
                                                                                    == (" ".length() & ~" ".length())) {
                                                                                return;
                                                                            }
                                                                        }
                                                                    } else if (isEqual(currentFrame().attackType, constants[84])) {
                                                                        if (isGreater(anchor.posX, posX)) {
                                                                            Effects.spawn(constants[85], posX + width / constants[18], this.posY, constants[0]);
                                                                            "".length();
                                                                            if ("   ".length() == 0) {
                                                                                return;
                                                                            }
                                                                        } else {
                                                                            Effects.spawn(constants[85], posX - width / constants[18], this.posY, constants[0],
                                                                                    (byte) constants[2]);
                                                                            "".length();
                                                                            if (("  ".length() & ~"  ".length())
                                                                                    >= "   ".length()) {
                                                                                return;
                                                                            }
                                                                        }
                                                                    } else if (isEqual(currentFrame().attackType, constants[86])) {
                                                                        if (isGreater(anchor.posX, posX)) {
                                                                            Effects.spawn(constants[77], posX + width / constants[18], this.posY, constants[0]);
                                                                            "".length();
                                                                            if ("   ".length() >= (0x56 ^ 0x19 ^ (7 ^ 0x4c))) {
                                                                                return;
                                                                            }
                                                                        } else {
                                                                            Effects.spawn(constants[77], posX - width / constants[18], this.posY, constants[0],
                                                                                    (byte) constants[2]);
                                                                            "".length();
                                                                            if (-" ".length() > 0) {
                                                                                return;
                                                                            }
                                                                        }
                                                                    } else if (isEqual(currentFrame().attackType, constants[87])) {
                                                                        if (isGreater(anchor.posX, posX)) {
                                                                            Effects.spawn(constants[57], posX + width / constants[18], this.posY, constants[0]);
                                                                            "".length();
                                                                            if (-" ".length() >= "   ".length()) {
                                                                                return;
                                                                            }
                                                                        } else {
                                                                            Effects.spawn(constants[57], posX - width / constants[18], this.posY, constants[0],
                                                                                    (byte) constants[2]);
                                                                            "".length();
                                                                            if ("  ".length() == "   ".length()) {
                                                                                return;
                                                                            }
                                                                        }
                                                                    } else if (isEqual(currentFrame().attackType, constants[88])) {
                                                                        if (isGreater(anchor.posX, posX)) {
                                                                            Effects.spawn(constants[77], posX + width / constants[18], this.posY, constants[0]);
                                                                            "".length();
                                                                            if (-" ".length() > 0) {
                                                                                return;
                                                                            }
                                                                        } else {
                                                                            Effects.spawn(constants[77], posX - width / constants[18], this.posY, constants[0],
                                                                                    (byte) constants[2]);
                                                                            "".length();
                                                                            if (((203 + 217 - 362 + 183
                                                                                    ^ 79 + 94 - 162 + 184) & (0x2d ^ 0x29
                                                                                    ^ (0x4b ^ 0x7d) ^ -" ".length())) > 0) {
                                                                                return;
                                                                            }
                                                                        }
                                                                    } else if (isEqual(currentFrame().attackType, constants[89])) {
                                                                        // Types constants[89] and constants[92] add a second
                                                                        // effect on the anchor. Its last argument is
                                                                        // constants[0] when the anchor is to the right and
                                                                        // constants[2] otherwise.
                                                                        if (isGreater(anchor.posX, posX)) {
                                                                            Effects.spawn(constants[90], posX + width / constants[18], this.posY, constants[0]);
                                                                            Effects.spawn(constants[91], anchor.posX, anchor.posY, constants[0]);
                                                                            "".length();
                                                                            if (" ".length() >= "   ".length()) {
                                                                                return;
                                                                            }
                                                                        } else {
                                                                            Effects.spawn(constants[90], posX - width / constants[18], this.posY, constants[0],
                                                                                    (byte) constants[2]);
                                                                            Effects.spawn(constants[91], anchor.posX, anchor.posY, constants[2]);
                                                                            "".length();
                                                                            if ((0x4c ^ 0x42 ^ (2 ^ 8)) <= ((0xe9 ^ 0x84
                                                                                    ^ (0x89 ^ 0xa1)) & (135 + 193 - 153 + 32
                                                                                    ^ 112 + 62 - 55 + 19 ^ -" ".length()))) {
                                                                                return;
                                                                            }
                                                                        }
                                                                    } else if (isEqual(currentFrame().attackType, constants[92])) {
                                                                        if (isGreater(anchor.posX, posX)) {
                                                                            Effects.spawn(constants[90], posX + width / constants[18], this.posY, constants[0]);
                                                                            Effects.spawn(constants[31], anchor.posX, anchor.posY, constants[0]);
                                                                            "".length();
                                                                            if ("   ".length() <= 0) {
                                                                                return;
                                                                            }
                                                                        } else {
                                                                            Effects.spawn(constants[90], posX - width / constants[18], this.posY, constants[0],
                                                                                    (byte) constants[2]);
                                                                            Effects.spawn(constants[31], anchor.posX, anchor.posY, constants[2]);
                                                                            "".length();
                                                                            if ("   ".length() < "   ".length()) {
                                                                                return;
                                                                            }
                                                                        }
                                                                    }
                                                                } else {
                                                                    // Pair constants[81] and constants[82] spawns
                                                                    // directional effect constants[83] plus effect
                                                                    // constants[70] on the anchor.
                                                                    if (isGreater(anchor.posX, posX)) {
                                                                        Effects.spawn(constants[83], posX + width / constants[18], this.posY, constants[0]);
                                                                        "".length();
                                                                        if (null != null) {
                                                                            return;
                                                                        }
                                                                    } else {
                                                                        Effects.spawn(constants[83], posX - width / constants[18], this.posY, constants[0],
                                                                                (byte) constants[2]);
                                                                    }
                                                                    Effects.spawn(constants[70], anchor, constants[0]);
                                                                    "".length();
                                                                    if (-(0xad ^ 0xa9) >= 0) {
                                                                        return;
                                                                    }
                                                                }
                                                            } else {
                                                                // Pair constants[77] and constants[78] starts shake
                                                                // for the current unit and spawns one effect on the
                                                                // anchor. Four more effects of one id are placed
                                                                // around it, offset by constants[63] and
                                                                // constants[52].
                                                                if (isSame(anchor, Unit.current())) {
                                                                    Game.shakeActive = constants[0];
                                                                    Game.shakeStep = constants[1];
                                                                }
                                                                Effects.spawn(constants[93], anchor, constants[18]);
                                                                Effects.spawn(constants[94], anchor.posX - constants[63], anchor.posY - constants[63], constants[0]);
                                                                Effects.spawn(constants[94], anchor.posX + constants[63], anchor.posY - constants[63], constants[0]);
                                                                Effects.spawn(constants[94], anchor.posX - constants[52], anchor.posY, constants[18]);
                                                                Effects.spawn(constants[94], anchor.posX + constants[52], anchor.posY, constants[18]);
                                                                "".length();
                                                                if ((0x55 ^ 0x5c ^ (0x38 ^ 0x34)) <= 0) {
                                                                    return;
                                                                }
                                                            }
                                                        } else {
                                                            // Pair constants[75] and constants[76] spawns a
                                                            // directional effect and an effect flipped by
                                                            // facing, then effect constants[72] on the anchor.
                                                            if (isGreater(anchor.posX, posX)) {
                                                                Effects.spawn(constants[58], posX + width / constants[18], this.posY, constants[0]);
                                                                "".length();
                                                                if (((0x94 ^ 0x86 ^ (0x27 ^ 0x28)) & ((0x87 ^ 0x94)
                                                                        & ~(0x93 ^ 0x80) ^ (0x89 ^ 0x94) ^ -" ".length()))
                                                                        != 0) {
                                                                    return;
                                                                }
                                                            } else {
                                                                Effects.spawn(constants[58], posX - width / constants[18], this.posY, constants[0],
                                                                        (byte) constants[2]);
                                                            }
                                                            Effects.spawn(constants[95], posX, this.posY, constants[0], (byte) facing);
                                                            Effects.spawn(constants[72], anchor, constants[0]);
                                                            "".length();
                                                            if (((0xad ^ 0x8f) & ~(0x8e ^ 0xac)) != 0) {
                                                                return;
                                                            }
                                                        }
                                                    } else {
                                                        // Pair constants[73] and constants[74] repeats the
                                                        // shake and five-effect burst used for constants[77]
                                                        // and constants[78].
                                                        if (isSame(anchor, Unit.current())) {
                                                            Game.shakeActive = constants[0];
                                                            Game.shakeStep = constants[1];
                                                        }
                                                        Effects.spawn(constants[93], anchor, constants[18]);
                                                        Effects.spawn(constants[94], anchor.posX - constants[63], anchor.posY - constants[63], constants[0]);
                                                        Effects.spawn(constants[94], anchor.posX + constants[63], anchor.posY - constants[63], constants[0]);
                                                        Effects.spawn(constants[94], anchor.posX - constants[52], anchor.posY, constants[18]);
                                                        Effects.spawn(constants[94], anchor.posX + constants[52], anchor.posY, constants[18]);
                                                        "".length();
                                                        if (((0xa ^ 0x24 ^ (0x4e ^ 0x44)) & (7 + 37 - -40 + 93
                                                                ^ 116 + 73 - 104 + 64 ^ -" ".length())) != 0) {
                                                            return;
                                                        }
                                                    }
                                                } else if (!isLess(MathUtil.abs(targetX - posX), constants[47])
                                                        || isAtLeast(MathUtil.abs(targetY - this.posY), constants[53])) {
                                                    // Ranged branch, reached when the target is at least
                                                    // constants[47] away horizontally or at least
                                                    // constants[53] vertically. Sequence kinds choose by
                                                    // attackType, and other kinds fire a plain
                                                    // projectile with rangedDamage.
                                                    if (isNonZero(useSequences ? 1 : 0)) {
                                                        // Types constants[20] and constants[19] only spawn
                                                        // an effect at the anchor, flipped by side. They do
                                                        // not call anchor.apply in this frame.
                                                        if (isEqual(currentFrame().attackType, constants[20])) {
                                                            if (isGreater(anchor.posX, posX)) {
                                                                Effects.spawn(constants[24], anchor.posX, anchor.posY, constants[0]);
                                                                "".length();
                                                                if ((86 + 93 - 112 + 118 ^ 82 + 11 - 52 + 148) < 0) {
                                                                    return;
                                                                }
                                                            } else {
                                                                Effects.spawn(constants[24], anchor.posX, anchor.posY, constants[0], (byte) constants[2]);
                                                                "".length();
                                                                if (" ".length() <= 0) {
                                                                    return;
                                                                }
                                                            }
                                                        } else if (isEqual(currentFrame().attackType, constants[19])) {
                                                            if (isGreater(anchor.posX, posX)) {
                                                                Effects.spawn(constants[4], anchor.posX, anchor.posY, constants[0]);
                                                                "".length();
                                                                if (-(19 + 142 - 144 + 132 ^ 55 + 50 - 38 + 78) >= 0) {
                                                                    return;
                                                                }
                                                            } else {
                                                                Effects.spawn(constants[4], anchor.posX, anchor.posY, constants[0], (byte) constants[2]);
                                                                "".length();
                                                                if ("   ".length() >= (0xb3 ^ 0xb7)) {
                                                                    return;
                                                                }
                                                            }
                                                        } else if (notEqual(currentFrame().attackType, constants[59]) && notEqual(currentFrame().attackType, constants[61])) {
                                                            // Types that place effects on the anchor here also
                                                            // call anchor.apply immediately and write done. The
                                                            // projectile types pass damage and the anchor to
                                                            // Projectiles.fire instead.
                                                            if (isEqual(currentFrame().attackType, constants[64])) {
                                                                Effects.spawn(constants[96], anchor, constants[18]);
                                                                done = constants[1] != 0;
                                                                anchor.apply(screenX, offsetY, useSequences, currentFrame().attackType);
                                                                "".length();
                                                                if ("   ".length() >= (0xc6 ^ 0xc2)) {
                                                                    return;
                                                                }
                                                            } else if (isEqual(currentFrame().attackType, constants[68])) {
                                                                if (isSame(anchor, Unit.current())) {
                                                                    Game.shakeActive = constants[0];
                                                                    Game.shakeStep = constants[1];
                                                                }
                                                                Effects.spawn(constants[97], anchor, constants[18]);
                                                                done = constants[1] != 0;
                                                                anchor.apply(screenX, offsetY, useSequences, currentFrame().attackType);
                                                                "".length();
                                                                if (null != null) {
                                                                    return;
                                                                }
                                                            } else if (isEqual(currentFrame().attackType, constants[71])) {
                                                                // Projectile start: posX is shifted by (facing -
                                                                // constants[0]) * constants[98], so a creature whose
                                                                // facing equals constants[0] fires from posX itself.
                                                                // The start is raised by constants[98].
                                                                Projectiles.fire(posX + (facing - constants[0]) * constants[98], this.posY - constants[98], useSequences, damage,
                                                                        currentFrame().attackType, screenX, offsetY, anchor);
                                                                "".length();
                                                                if (" ".length() <= 0) {
                                                                    return;
                                                                }
                                                            } else if (notEqual(currentFrame().attackType, constants[73])
                                                                    && notEqual(currentFrame().attackType, constants[74])) {
                                                                // Ranged pairs are tested the same way as the melee
                                                                // ones, from constants[75]/constants[76] inward.
                                                                // constants[73] and constants[74] have already gone
                                                                // to the final else.
                                                                if (notEqual(currentFrame().attackType, constants[75]) && notEqual(currentFrame().attackType, constants[76])) {
                                                                    if (notEqual(currentFrame().attackType, constants[77])
                                                                            && notEqual(currentFrame().attackType, constants[78])) {
                                                                        if (isEqual(currentFrame().attackType, constants[79])) {
                                                                            Effects.spawn(constants[99], anchor, constants[18]);
                                                                            done = constants[1] != 0;
                                                                            anchor.apply(screenX, offsetY, useSequences, currentFrame().attackType);
                                                                            "".length();
                                                                            if (-((0x6b ^ 0x43) & ~(0 ^ 0x28) ^ (0xf ^ 0xb))
                                                                                    > 0) {
                                                                                return;
                                                                            }
                                                                        } else if (notEqual(currentFrame().attackType, constants[81])
                                                                                && notEqual(currentFrame().attackType, constants[82])) {
                                                                            if (isEqual(currentFrame().attackType, constants[56])) {
                                                                                // Types constants[56] through constants[92] spawn
                                                                                // three copies of one effect: on the anchor and
                                                                                // constants[17] to either side of it. constants[89]
                                                                                // and constants[92] add one more effect on the
                                                                                // anchor.
                                                                                Effects.spawn(constants[93], anchor.posX + constants[17], anchor.posY, constants[0]);
                                                                                Effects.spawn(constants[93], anchor.posX - constants[17], anchor.posY, constants[0]);
                                                                                Effects.spawn(constants[93], anchor, constants[0]);
                                                                                done = constants[1] != 0;
                                                                                anchor.apply(screenX, offsetY, useSequences, currentFrame().attackType);
                                                                                "".length();
                                                                                if ((0x32 ^ 0x10 ^ (0x7e ^ 0x59)) <= 0) {
                                                                                    return;
                                                                                }
                                                                            } else if (isEqual(currentFrame().attackType, constants[55])) {
                                                                                Effects.spawn(constants[100], anchor.posX + constants[17], anchor.posY, constants[0]);
                                                                                Effects.spawn(constants[100], anchor.posX - constants[17], anchor.posY, constants[0]);
                                                                                Effects.spawn(constants[100], anchor, constants[0]);
                                                                                done = constants[1] != 0;
                                                                                anchor.apply(screenX, offsetY, useSequences, currentFrame().attackType);
                                                                                "".length();
                                                                                if (" ".length()
                                                                                        == (0x68 ^ 0x4c ^ (0x50 ^ 0x70))) {
                                                                                    return;
                                                                                }
                                                                            } else if (isEqual(currentFrame().attackType, constants[84])) {
                                                                                Effects.spawn(constants[57], anchor.posX + constants[17], anchor.posY, constants[0]);
                                                                                Effects.spawn(constants[57], anchor.posX - constants[17], anchor.posY, constants[0]);
                                                                                Effects.spawn(constants[57], anchor, constants[0]);
                                                                                done = constants[1] != 0;
                                                                                anchor.apply(screenX, offsetY, useSequences, currentFrame().attackType);
                                                                                "".length();
                                                                                if ("   ".length() != "   ".length()) {
                                                                                    return;
                                                                                }
                                                                            } else if (isEqual(currentFrame().attackType, constants[86])) {
                                                                                Effects.spawn(constants[85], anchor.posX + constants[17], anchor.posY, constants[0]);
                                                                                Effects.spawn(constants[85], anchor.posX - constants[17], anchor.posY, constants[0]);
                                                                                Effects.spawn(constants[85], anchor, constants[0]);
                                                                                done = constants[1] != 0;
                                                                                anchor.apply(screenX, offsetY, useSequences, currentFrame().attackType);
                                                                                "".length();
                                                                                if (-"  ".length() >= 0) {
                                                                                    return;
                                                                                }
                                                                            } else if (isEqual(currentFrame().attackType, constants[87])) {
                                                                                Effects.spawn(constants[77], anchor.posX + constants[17], anchor.posY, constants[0]);
                                                                                Effects.spawn(constants[77], anchor.posX - constants[17], anchor.posY, constants[0]);
                                                                                Effects.spawn(constants[77], anchor, constants[0]);
                                                                                done = constants[1] != 0;
                                                                                anchor.apply(screenX, offsetY, useSequences, currentFrame().attackType);
                                                                                "".length();
                                                                                if ("  ".length() < 0) {
                                                                                    return;
                                                                                }
                                                                            } else if (isEqual(currentFrame().attackType, constants[88])) {
                                                                                Effects.spawn(constants[58], anchor.posX + constants[17], anchor.posY, constants[0]);
                                                                                Effects.spawn(constants[58], anchor.posX - constants[17], anchor.posY, constants[0]);
                                                                                Effects.spawn(constants[58], anchor, constants[0]);
                                                                                done = constants[1] != 0;
                                                                                anchor.apply(screenX, offsetY, useSequences, currentFrame().attackType);
                                                                                "".length();
                                                                                if (null != null) {
                                                                                    return;
                                                                                }
                                                                            } else if (isEqual(currentFrame().attackType, constants[89])) {
                                                                                Effects.spawn(constants[101], anchor.posX + constants[17], anchor.posY, constants[0]);
                                                                                Effects.spawn(constants[101], anchor.posX - constants[17], anchor.posY, constants[0]);
                                                                                Effects.spawn(constants[101], anchor, constants[0]);
                                                                                Effects.spawn(constants[91], anchor, constants[0]);
                                                                                done = constants[1] != 0;
                                                                                anchor.apply(screenX, offsetY, useSequences, currentFrame().attackType);
                                                                                "".length();
                                                                                if (null != null) {
                                                                                    return;
                                                                                }
                                                                            } else if (isEqual(currentFrame().attackType, constants[92])) {
                                                                                Effects.spawn(constants[102], anchor.posX + constants[17], anchor.posY, constants[0]);
                                                                                Effects.spawn(constants[102], anchor.posX - constants[17], anchor.posY, constants[0]);
                                                                                Effects.spawn(constants[102], anchor, constants[0]);
                                                                                Effects.spawn(constants[31], anchor, constants[0]);
                                                                                done = constants[1] != 0;
                                                                                anchor.apply(screenX, offsetY, useSequences, currentFrame().attackType);
                                                                                "".length();
                                                                                if ("   ".length()
                                                                                        <= ((2 ^ 0x46) & ~(0x3c ^ 0x78))) {
                                                                                    return;
                                                                                }
                                                                            }
                                                                        } else {
                                                                            // Pair constants[81] and constants[82] spawns one
                                                                            // effect on the anchor and applies the hit
                                                                            // immediately.
                                                                            Effects.spawn(constants[103], anchor, constants[0]);
                                                                            done = constants[1] != 0;
                                                                            anchor.apply(screenX, offsetY, useSequences, currentFrame().attackType);
                                                                            "".length();
                                                                            if (((0x17 ^ 0x18 ^ (0x4b ^ 0x7b)) & (125 + 79
                                                                                    - 201 + 136 ^ 14 + 97 - 7 + 76
                                                                                    ^ -" ".length())) != 0) {
                                                                                return;
                                                                            }
                                                                        }
                                                                    } else {
                                                                        // Pair constants[77] and constants[78] fires a
                                                                        // projectile offset by constants[53] per facing step
                                                                        // and raised by constants[52].
                                                                        Projectiles.fire(posX + (facing - constants[0]) * constants[53],
                                                                                this.posY - constants[52], useSequences, damage, currentFrame().attackType, screenX, offsetY, anchor);
                                                                        "".length();
                                                                        if ((0x28 ^ 0x2c) < "   ".length()) {
                                                                            return;
                                                                        }
                                                                    }
                                                                } else {
                                                                    // Pair constants[75] and constants[76] starts shake
                                                                    // for the current unit, spawns one effect and
                                                                    // applies the hit immediately.
                                                                    if (isSame(anchor, Unit.current())) {
                                                                        Game.shakeActive = constants[0];
                                                                        Game.shakeStep = constants[1];
                                                                    }
                                                                    Effects.spawn(constants[104], anchor, constants[0]);
                                                                    done = constants[1] != 0;
                                                                    anchor.apply(screenX, offsetY, useSequences, currentFrame().attackType);
                                                                    "".length();
                                                                    if (-" ".length() != -" ".length()) {
                                                                        return;
                                                                    }
                                                                }
                                                            } else {
                                                                // Pair constants[73] and constants[74] starts shake,
                                                                // spawns an effect on the anchor with two flanking
                                                                // effects constants[52] to each side, and applies
                                                                // the hit immediately.
                                                                if (isSame(anchor, Unit.current())) {
                                                                    Game.shakeActive = constants[0];
                                                                    Game.shakeStep = constants[1];
                                                                }
                                                                Effects.spawn(constants[105], anchor, constants[18]);
                                                                Effects.spawn(constants[106], anchor.posX - constants[52], anchor.posY, constants[18]);
                                                                Effects.spawn(constants[106], anchor.posX + constants[52], anchor.posY, constants[18]);
                                                                done = constants[1] != 0;
                                                                anchor.apply(screenX, offsetY, useSequences, currentFrame().attackType);
                                                                "".length();
                                                                if ((0xeb ^ 0xc0 ^ (0x10 ^ 0x3f)) <= ((95 + 43 - 101
                                                                        + 133 ^ 33 + 118 - 74 + 56) & (59 + 138 - 161
                                                                        + 116 ^ 14 + 105 - 61 + 125 ^ -" ".length()))) {
                                                                    return;
                                                                }
                                                            }
                                                        } else {
                                                            // Types constants[59] and constants[61] fire a
                                                            // projectile from the same offsets as the
                                                            // constants[77]/constants[78] shot.
                                                            Projectiles.fire(posX + (facing - constants[0]) * constants[53], this.posY - constants[52], useSequences, damage,
                                                                    currentFrame().attackType, screenX, offsetY, anchor);
                                                            "".length();
                                                            if (((77 + 129 - 99 + 94 ^ 117 + 134 - 97 + 17)
                                                                    & (" ".length() ^ (0x2a ^ 0x49) ^ -" ".length()))
                                                                    >= (2 ^ 0x77 ^ (0x1f ^ 0x6e))) {
                                                                return;
                                                            }
                                                        }
                                                    } else {
                                                        // Non-sequence kinds shoot from constants[17] behind
                                                        // posX, with the vertical start shifted by facing *
                                                        // constants[43]. They deal rangedDamage instead of
                                                        // damage.
                                                        Projectiles.fire(posX - constants[17], this.posY + facing * constants[43], useSequences, rangedDamage,
                                                                currentFrame().attackType, screenX, offsetY, anchor);
                                                    }
                                                    // done is written after every ranged choice,
                                                    // including those that already wrote it.
                                                    done = constants[1] != 0;
                                                    "".length();
                                                    if (-" ".length() == ((0x1d ^ 0x28) & ~(0x6a ^ 0x5f))) {
                                                        return;
                                                    }
                                                } else {
                                                    // Middle range, too far for sequence melee but not
                                                    // far enough to shoot: the hit is applied directly
                                                    // and done is written afterwards.
                                                    anchor.apply(screenX, offsetY, useSequences, currentFrame().attackType);
                                                    "".length();
                                                    if ((0x5d ^ 0x59) < ((0x39 ^ 0x18) & ~(0x49 ^ 0x68))) {
                                                        return;
                                                    }
                                                    done = constants[1] != 0;
                                                }
                                            } else if (notEqual(targetMode, constants[0])) {
                                                "".length();
                                                if ("   ".length() == 0) {
                                                    return;
                                                }
                                            } else {
                                                // Listener target: within constants[47] horizontally
                                                // and constants[53] vertically it is hit directly
                                                // through listener.hit. Farther away a projectile is
                                                // fired at it, starting constants[52] higher for
                                                // sequence kinds.
                                                if (isLess(MathUtil.abs(targetX - posX), constants[47])
                                                        && isLess(MathUtil.abs(targetY - this.posY), constants[53])) {
                                                    listener.hit = constants[0] != 0;
                                                    "".length();
                                                    if ("  ".length() == " ".length()) {
                                                        return;
                                                    }
                                                } else if (isNonZero(useSequences ? 1 : 0)) {
                                                    Projectiles.fire(posX - constants[17], this.posY + facing * constants[43] - constants[52], listener);
                                                    "".length();
                                                    if (-"  ".length() > 0) {
                                                        return;
                                                    }
                                                } else {
                                                    Projectiles.fire(posX - constants[17], this.posY + facing * constants[43], listener);
                                                }
                                                // done is written after either listener branch.
                                                done = constants[1] != 0;
                                            }
                                        }
                                        int newFacing;
                                        // Facing follows the target each approach frame:
                                        // constants[0] when posX is left of targetX, and
                                        // constants[2] otherwise.
                                        if (isLess(posX, targetX)) {
                                            newFacing = constants[0];
                                            "".length();
                                            if (((8 + 158 - 160 + 167 ^ 11 + 110 - 37 + 80)
                                                    & (0xcb ^ 0x8a ^ (0x43 ^ 0xb) ^ -" ".length())) != 0) {
                                                return;
                                            }
                                        } else {
                                            newFacing = constants[2];
                                        }
                                        facing = newFacing;
                                        "".length();
                                        if (" ".length() <= ((7 ^ 0x65 ^ (0x70 ^ 0x37))
                                                & (6 + 64 - 7 + 64 ^ (0x11 ^ 0x4b) ^ -" ".length()))) {
                                            return;
                                        }
                                        // Approach handled; the walk-home code below is skipped.
                                        break;
                                    }
                                    // out of range: walk back home
                                    if (isEqual(stepCounter, constants[0])) {
                                        // Walking home needs a moving kind that is neither
                                        // immobile, pursuing nor engaged. It closes
                                        // 1/constants[45] of the gap on each axis per frame,
                                        // truncated toward zero.
                                        if (isNonZero(TYPES[kind].moveType) && isZero(immobile ? 1 : 0) && isZero(pursuing ? 1 : 0)
                                                && isZero(engaged ? 1 : 0)) {
                                            posX += (homeX - posX) / constants[45];
                                            this.posY += (this.homeY - this.posY) / constants[45];
                                        }
                                        // Arrival within constants[17] on both axes switches to
                                        // state constants[18] and clears the counters. Because the
                                        // step truncates, movement stops once a gap is below
                                        // constants[45]. The creature only arrives if that
                                        // leftover gap already lies inside the constants[17]
                                        // window.
                                        if (isLess(MathUtil.abs(homeX - posX), constants[17]) && isLess(MathUtil.abs(this.homeY - this.posY), constants[17])) {
                                            state = constants[18];
                                            stepCounter = constants[1];
                                            velocityX = constants[1];
                                            "".length();
                                            if (" ".length() != " ".length()) {
                                                return;
                                            }
                                        }
                                    }
                                    break;
                                }
                                // Sequence path, approach phase: here the target is anchor
                                // regardless of targetMode, and targetMode is reloaded from
                                // sequenceSet.
                                if (isZero(stepCounter)) {
                                    targetX = anchor.posX;
                                    int targetY = anchor.posY;
                                    // Since targetMode now equals sequenceSet, the row tested for
                                    // length below and the row read for the pose are the same row.
                                    targetMode = sequenceSet;
                                    int newFacing;
                                    // Facing here is constants[1] when the creature is at or right
                                    // of the target, and constants[0] otherwise. This is a
                                    // different pair from the approach path above.
                                    if (isAtLeast(posX, targetX)) {
                                        newFacing = constants[1];
                                        "".length();
                                        if (((0x3a ^ 0x2b) & ~(0xb ^ 0x1a)) != 0) {
                                            return;
                                        }
                                    } else {
                                        newFacing = constants[0];
                                    }
                                    facing = newFacing;
                                    if (isNonZero(useSequences ? 1 : 0)) {
                                        // Each frame advances the sequence. Running past the row
                                        // end finishes the attack: the index returns to
                                        // constants[1], state becomes constants[18], leader and
                                        // lastTarget are dropped, and both counters reset.
                                        sequenceIndex += constants[0];
                                        if (isAtLeast(sequenceIndex, TYPES[kind].attackFrames[targetMode].length)) {
                                            sequenceIndex = constants[1];
                                            state = constants[18];
                                            leader = null;
                                            lastTarget = null;
                                            stepCounter = constants[1];
                                            velocityX = constants[1];
                                        }
                                        // The hit effect fires on the last frame of the row, index
                                        // length - constants[0]. Its flip is constants[2] when
                                        // facing is zero and constants[0] otherwise.
                                        if (isEqual(sequenceIndex, TYPES[kind].attackFrames[targetMode].length - constants[0])) {
                                            if (isZero(hitEffectMode)) {
                                                short effect = this.effectId;
                                                int effectX = targetX;
                                                int layer = constants[0];
                                                int flip;
                                                if (isZero(facing)) {
                                                    flip = constants[2];
                                                    "".length();
                                                    if ("   ".length() < "  ".length()) {
                                                        return;
                                                    }
                                                } else {
                                                    flip = constants[0];
                                                }
                                                Effects.spawn(effect, effectX, targetY, layer, (byte) flip);
                                                "".length();
                                                if (" ".length() < " ".length()) {
                                                    return;
                                                }
                                            } else if (isEqual(hitEffectMode, constants[0]) && isNonNegative(this.effectId)) {
                                                // Particle variant: same position and flip rule,
                                                // with layer constants[0] passed as a byte and
                                                // spread constants[2] as a short.
                                                short effect = this.effectId;
                                                int effectX = targetX;
                                                int layer = constants[0];
                                                int spread = constants[2];
                                                int flip;
                                                if (isZero(facing)) {
                                                    flip = constants[2];
                                                    "".length();
                                                    if (" ".length() != " ".length()) {
                                                        return;
                                                    }
                                                } else {
                                                    flip = constants[0];
                                                }
                                                Particles.emit(effect, effectX, targetY, (byte) layer, (short) spread, flip);
                                            }
                                        }
                                        // After a finish the index is already back at
                                        // constants[1], so the pose is read at that reset position
                                        // of the sequenceSet row.
                                        animIndex = TYPES[kind].attackFrames[sequenceSet][sequenceIndex];
                                        "".length();
                                        if ((0x29 ^ 0x2d) < " ".length()) {
                                            return;
                                        }
                                    } else {
                                        // Without sequences there is no end frame. The effect is
                                        // spawned on every frame of this phase, until the leash
                                        // sets stepCounter or another state takes over.
                                        short effect = this.effectId;
                                        int effectX = targetX;
                                        int layer = constants[0];
                                        int flip;
                                        if (isZero(facing)) {
                                            flip = constants[2];
                                            "".length();
                                            if (" ".length() < 0) {
                                                return;
                                            }
                                        } else {
                                            flip = constants[0];
                                        }
                                        Effects.spawn(effect, effectX, targetY, layer, (byte) flip);
                                    }
                                    // Chase and leash work as on the approach path, closing
                                    // 1/constants[12] of the gap per frame.
                                    if (isNonZero(TYPES[kind].moveType) && isZero(immobile ? 1 : 0) && isNonZero(pursuing ? 1 : 0)
                                            && isNonZero(engaged ? 1 : 0)) {
                                        posX += (targetX - posX) / constants[12];
                                    }
                                    if (isGreater(posX, homeX + TYPES[kind].range)) {
                                        stepCounter = constants[0];
                                    }
                                    if (isLess(posX, homeX - TYPES[kind].range)) {
                                        stepCounter = constants[0];
                                        "".length();
                                        if (null != null) {
                                            return;
                                        }
                                    }
                                    break;
                                }
                                // The walk home works as on the approach path. Arrival also resets
                                // sequenceIndex, so the next sequence starts from constants[1].
                                if (isEqual(stepCounter, constants[0])) {
                                    if (isNonZero(TYPES[kind].moveType) && isZero(immobile ? 1 : 0) && isZero(pursuing ? 1 : 0)
                                            && isZero(engaged ? 1 : 0)) {
                                        posX += (homeX - posX) / constants[45];
                                        this.posY += (this.homeY - this.posY) / constants[45];
                                    }
                                    if (isLess(MathUtil.abs(homeX - posX), constants[17]) && isLess(MathUtil.abs(this.homeY - this.posY), constants[17])) {
                                        state = constants[18];
                                        sequenceIndex = constants[1];
                                        stepCounter = constants[1];
                                        velocityX = constants[1];
                                        "".length();
                                        if (-"   ".length() >= 0) {
                                            return;
                                        }
                                    }
                                }
                                break;
                            }
                            // With a leader or lastTarget set, all movement and targeting for
                            // state 3 is left to followLeader().
                            followLeader();
                            "".length();
                            if (" ".length() == "  ".length()) {
                                return;
                            }
                            break;
                        }
                    case 4:
                        // State 4 holds pose constants[1] and counts frames. After more than
                        // constants[63] + frameCount % constants[17] of them, the creature is
                        // lifted by constants[18] once and moves to state constants[17] with the
                        // counter cleared.
                        frameTimer = constants[1];
                        animIndex = constants[1];
                        stepCounter += constants[0];
                        if (isGreater(stepCounter, constants[63] + this.frameCount % constants[17])) {
                            this.posY -= constants[18];
                            state = constants[17];
                            stepCounter = constants[1];
                            "".length();
                            if (" ".length() != " ".length()) {
                                return;
                            }
                        }
                        break;
                    case 5:
                        {
                            advanceWalk: {
                                // Every constants[45] ticks a sequence kind steps through
                                // walkFrames, wrapping to constants[1] after the last index. The
                                // catch swallows any exception from this step, such as from a null
                                // walkFrames or a zero modulus, so updateAnimation() still runs.
                                try {
                                    if (isZero(Ticker.tick % constants[45]) && isNonZero(useSequences ? 1 : 0)) {
                                        sequenceIndex += constants[0];
                                        if (isGreater(sequenceIndex, TYPES[kind].walkFrames.length - constants[0])) {
                                            sequenceIndex = constants[1];
                                        }
                                    }
                                } catch (Exception e) {
                                    break advanceWalk;
                                }
                                "".length();
                                if (-" ".length() > (0xb0 ^ 0xb4)) {
                                    return;
                                }
                            }
                            frameTimer = constants[1];
                            updateAnimation();
                            "".length();
                            if (null != null) {
                                return;
                            }
                            break;
                        }
                    case 6:
                        // State 6 drops toward homeY: the speed grows by constants[0] each frame
                        // and is added to posY. Once posY reaches homeY it is clamped there, the
                        // speed is cleared and the state becomes constants[17]. The clamp stops a
                        // large last step from carrying the creature past homeY.
                        frameTimer = constants[1];
                        stepCounter += constants[0];
                        this.posY += stepCounter;
                        if (isAtLeast(this.posY, this.homeY)) {
                            this.posY = this.homeY;
                            stepCounter = constants[1];
                            state = constants[17];
                            "".length();
                            if ((0x44 ^ 0x40) < (0x54 ^ 0x50)) {
                                return;
                            }
                        }
                        break;
                    case 7:
                        {
                            // State 7 leaves this frame's behaviour to updateBehavior().
                            updateBehavior();
                            "".length();
                            if ("   ".length()
                                    == ((0x7f ^ 0x3f ^ (0xe8 ^ 0xac)) & (0x2b ^ 9 ^ (0x38 ^ 0x1e) ^ -" ".length()))) {
                                return;
                            }
                            break;
                        }
                    case 8:
                        {
                            // State 8 only pins the pose to constants[1] and changes nothing else.
                            animIndex = constants[1];
                            "".length();
                            if ("   ".length() == 0) {
                                return;
                            }
                            break;
                        }
                    case 9:
                        {
                            // State 9 loops a special-frame row by tick: with Ticker.tick at 10
                            // and 4 entries, frame is 2. When the chosen entry equals
                            // constants[0], the state becomes constants[8]. The kind must be at
                            // least constants[3] and its row non-empty.
                            int frame = Ticker.tick % specialFrames[kind - constants[3]].length;
                            animIndex = specialFrames[kind - constants[3]][frame];
                            if (isEqual(animIndex, constants[0])) {
                                state = constants[8];
                            }
                            break;
                        }
                    default:
                        break;
                }
                // moveToTarget() follows the state switch, after the state's own movement. The
                // state 1 respawn return skips it.
                moveToTarget();
                // Dead creatures marked removable leave Game.actors here, after their final move.
                // Task.release(this) follows only when damage is positive.
                if (isNonZero(removable ? 1 : 0) && isNotPositive(health)) {
                    Game.actors.removeElement(this);
                    "".length();
                    if (isPositive(damage)) {
                        Task.release(this);
                    }
                }
                // prune receives constants[0] as a byte and the state as it stands after this
                // frame's transitions.
                prune((byte) constants[0], state);
            }
        }
    }
}
