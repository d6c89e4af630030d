/*
 * Models one game actor whose behaviour comes from the shared constants table and from its
 * per-kind SpriteSheet entry in frames. The constructor copies the spawn data and records homeX
 * and targetY as the centre of the patrol area. It also registers a Sprite renderer for one
 * special kind. updateAnimation moves the actor around that home according to frames[kind].mode.
 * updateMovement steers posX and posY toward a followTarget or a Player target and spawns a hit
 * effect on arrival. updateAi picks a frame from currentFrame().count and counts cursor down, then
 * rewrites state, animTimer, savedFlags and cooldown, the same group of fields that reset rewinds.
 */
import javax.microedition.lcdui.Image;

public final class Actor extends ListenerRegistry {
    // Shared integer constants used throughout the class.
    private static int[] constants;

    /**
     * Chooses what updateMovement spawns on arrival: zero spawns a TimedEffect, a value equal to
     * constants[0] spawns a DamageEffect when damage passes isNonNegative, and any other value
     * spawns nothing but still clears the target.
     */
    private byte effectMode;
    /**
     * Despite its name, this holds the sign of the vertical step in modes 4 and 5. It is flipped
     * between constants[2] and constants[0] whenever posY leaves the band around targetY.
     */
    private int lastFrame;
    private int animTimer;
    private int animIndex2;
    /**
     * Countdown lowered once per updateAi call. While it passes isPositive, the actor is pushed
     * along the anchor's facing; otherwise the state is rewritten and the anchor is released.
     */
    private int cursor;
    /**
     * Static, so every constructor call overwrites it with a fresh random draw; all actors share
     * the value drawn for the most recently built one.
     */
    private static long baseTime;
    private long lastTickTime;
    /**
     * Effect type handed to the spawn calls in updateMovement; a value equal to constants[2] is
     * swapped for constants[144] before a TimedEffect is spawned.
     */
    private short damage;
    private int savedFlags;

    /**
     * Field initializers read the static constants array, so that array must be filled before any
     * Actor is built, or construction throws a NullPointerException.
     */
    public int direction = Actor.constants[0];
    public int seed;
    public int kind;
    public int index;
    public short range;
    public short health;
    /**
     * posX and posY change every tick, while homeX and targetY keep the spawn point; horizontal
     * patrol stays within homeX plus or minus frames[kind].kind.
     */
    public int posX;
    public int posY;
    public int targetY;
    public int homeX;
    public int state;
    public short height;
    public int heightOffset;
    public int colorIndex;
    public int hitRadius;

    public boolean alive;
    public boolean idle;
    public boolean dead;
    public boolean blocked;
    public boolean airborne;
    public boolean crouching;
    public boolean active;
    public boolean onScreen;
    private boolean collidable;

    private int frame;

    private int cooldown;

    private long lastMoveTime;

    /**
     * Homing destinations for updateMovement; each is set to null once it is reached, so the
     * arrival effect fires only once per assignment.
     */
    private Player target;
    private Actor followTarget;
    public Player anchor;

    /**
     * Static, so only the most recently constructed actor of kind constants[7] owns this Sprite,
     * and Sprite.target is repointed to that actor.
     */
    private static Sprite renderer;
    public static SynchronizedVector spriteSheet;
    public static SpriteSheet[] frames;

    private SynchronizedVector events;

    private byte animCode;

    /**
     * With an anchor passing isNotNull, only index, lastTickTime and active are refreshed. Without
     * one, the state machine is also rewound: state, animTimer, savedFlags and cooldown get their
     * start values.
     */
    public final void reset() {
        this.index = constants[1];
        this.lastTickTime = System.currentTimeMillis();
        if (isNotNull(this.anchor)) {
            this.active = constants[0] != 0;
        } else {
            this.active = constants[0] != 0;
            this.index = constants[1];
            this.state = constants[0];
            this.animTimer = constants[112];
            // Negating before the shift keeps the sign, so a direction d yields -d times two to
            // the power constants[18].
            this.savedFlags = -this.direction << constants[18];
            this.cooldown = constants[1];
        }
    }

    /**
     * Only a seed greater than constants[0] can map to constants[141] or constants[142]; every
     * other seed, including unmatched larger ones, gives constants[143].
     */
    public final int getDirection() {
        if (isGreater(this.seed, constants[0])) {
            if (intsEqual(this.seed, constants[18])) {
                return constants[141];
            }
            if (intsEqual(this.seed, constants[12])) {
                return constants[142];
            }
        }
        return constants[143];
    }

    /**
     * Runs two independent homing blocks, followTarget first and then target. The first block
     * falls through without returning, so both can act in one call.
     */
    private void updateMovement() {
        if (isNotNull(this.followTarget)) {
            // While onScreen is set, homing is suspended and only state is forced; the position is
            // left untouched.
            if (isNonZero(this.onScreen ? 1 : 0)) {
                this.state = constants[12];
            } else {
                int dx = this.followTarget.posX - this.posX;
                int dy = this.followTarget.posY - this.posY;
                // Each call closes 1/constants[45] of the remaining gap, so the approach slows as
                // it nears. Integer division truncates toward zero, so once the gap is smaller
                // than the divisor no step is taken, and the proximity test below has to end the
                // homing.
                this.posX += dx / constants[45];
                this.posY += dy / constants[45];
                int tmp = constants[1];
                // Faces toward the destination: constants[1] when at or to the right of it,
                // constants[0] when to its left.
                if (!isAtLeast(this.posX, this.followTarget.posX)) {
                    tmp = constants[0];
                }
                this.direction = tmp;
                // Arrival is declared when followTarget.state equals constants[0], when it fails
                // isNonZero, or when both gaps are under constants[52].
                if (!notEquals(this.followTarget.state, constants[0]) || !isNonZero(this.followTarget.state)
                        || (isLess(TrigTable.abs(dx), constants[52]) && isLess(TrigTable.abs(dy), constants[52]))) {
                    if (isZero(this.effectMode)) {
                        int effType = intsEqual(this.damage, constants[2]) ? constants[144] : this.damage;
                        TimedEffect.spawnAt(effType,
                                this.followTarget.posX, this.followTarget.posY,
                                isZero(this.direction) ? constants[2] : constants[0]);
                    } else if (intsEqual(this.effectMode, constants[0]) && isNonNegative(this.damage)) {
                        DamageEffect.spawn(this.damage, this.followTarget.posX, this.followTarget.posY,
                                (byte) constants[0], (short) constants[2],
                                isZero(this.direction) ? constants[2] : constants[0]);
                    }
                    // Clearing the reference stops further homing and repeat spawns on later
                    // calls.
                    this.followTarget = null;
                }
            }
        }
        if (isNotNull(this.target)) {
            // Unlike the followTarget block, this one returns early, skipping the rest of the
            // method.
            if (isNonZero(this.onScreen ? 1 : 0)) {
                this.state = constants[12];
                return;
            }
            int dx = this.target.posX - this.posX;
            int dy = this.target.posY - this.posY;
            this.posX += dx / constants[45];
            this.posY += dy / constants[45];
            int tmp = constants[1];
            if (!isAtLeast(this.posX, this.target.posX)) {
                tmp = constants[0];
            }
            this.direction = tmp;
            // For a Player target, arrival is declared when its state equals constants[17] or
            // constants[139], or when it is within constants[52] on both axes.
            if (!notEquals(this.target.state, constants[17]) || !notEquals(this.target.state, constants[139])
                    || (isLess(TrigTable.abs(dx), constants[52]) && isLess(TrigTable.abs(dy), constants[52]))) {
                if (isZero(this.effectMode)) {
                    int effType = intsEqual(this.damage, constants[2]) ? constants[144] : this.damage;
                    TimedEffect.spawnAt(effType,
                            this.target.posX, this.target.posY,
                            isZero(this.direction) ? constants[2] : constants[0]);
                } else if (intsEqual(this.effectMode, constants[0]) && isNonNegative(this.damage)) {
                    DamageEffect.spawn(this.damage, this.target.posX, this.target.posY,
                            (byte) constants[0], (short) constants[2],
                            isZero(this.direction) ? constants[2] : constants[0]);
                }
                this.target = null;
            }
        }
    }

    /**
     * Scans Game.actors backward starting at size minus constants[0], so the highest-indexed actor
     * whose range equals tag wins. Entries failing isNotNull are skipped, and null is returned
     * when nothing matches.
     */
    public static Actor findByTag(int tag) {
        int i = Game.actors.size() - constants[0];
        while (isNonNegative(i)) {
            Actor actor;
            if (!isNotNull(actor = (Actor) Game.actors.elementAt(i)) || !intsEqual(actor.range, tag)) {
                i--;
            } else {
                return actor;
            }
        }
        return null;
    }

    /**
     * The tag used by findByTag is stored in range, and range also offsets the movement speed in
     * modes 1 to 5.
     */
    public Actor(short range, boolean alive, boolean idle, boolean blocked, boolean airborne, boolean crouching,
                 int kind, int seed, int index, int health, int colorIndex,
                 short posX, short posY, byte state, byte height, boolean onScreen, boolean collidable) {
        this.lastFrame = constants[0];
        events = new SynchronizedVector();
        this.lastTickTime = 0L;
        this.animIndex2 = constants[1];
        this.dead = constants[0] != 0;
        this.active = constants[1] != 0;
        this.animCode = (byte) constants[2];
        this.alive = alive;
        this.idle = idle;
        this.blocked = blocked;
        this.airborne =airborne;
        this.crouching = crouching;
        this.seed = seed;
        this.range = range;
        this.kind = kind;
        this.index = index;
        this.health = (short) health;
        this.posX = posX;
        this.homeX = posX;
        this.posY = posY;
        this.targetY = posY;
        // The five kinds constants[3] through constants[7] ignore the state argument and always
        // start in state constants[8].
        if (notEquals(kind, constants[3]) && notEquals(kind, constants[4]) && notEquals(kind, constants[5])
                && notEquals(kind, constants[6]) && notEquals(kind, constants[7])) {
            this.state = state;
        } else {
            this.state = constants[8];
        }
        this.colorIndex = colorIndex;
        this.height = (short) height;
        this.onScreen = onScreen;
        // An actor of kind constants[7] gets a Sprite placed constants[9] above its home. The
        // Sprite is added to the shared spriteSheet vector and pointed back at this actor.
        if (intsEqual(kind, constants[7])) {
            renderer = new Sprite(this.homeX, this.targetY - constants[9]);
            Actor.spriteSheet.addElement(renderer);
            Sprite.target = this;
        }
        // Only the first actor of a kind finds images unset. It allocates an array of length
        // constants[1] and asks PacketSender to sendMana for that kind; later actors of the same
        // kind skip both steps.
        if (isNull(frames[kind].images)) {
            frames[kind].images = new Image[constants[1]];
            PacketSender.getInstance().sendMana(kind);
        }
        // randomRange is drawn between constants[10] and constants[11].
        baseTime = TrigTable.randomRange(constants[10], constants[11]);
        this.collidable = collidable;
    }

    /**
     * Does nothing while Config.paused or airborne is set. Idle or crouching actors get frame
     * constants[1]; otherwise the update branches on frames[kind].mode. Any exception ends the
     * update silently, and fields written before it keep their new values.
     */
    private void updateAnimation() {
        try {
            if (isZero(Config.paused ? 1 : 0)) {
                // An active actor has its state and timers rewritten from the anchor's facing on
                // every tick, before movement runs.
                if (isNonZero(this.active ? 1 : 0)) {
                    this.state = constants[0];
                    this.savedFlags = this.anchor.facing << constants[12];
                    this.animTimer = constants[112];
                    this.cooldown = constants[1];
                }

                if (isZero(this.airborne ? 1 : 0)) {
                    if (isZero(this.idle ? 1 : 0) && isZero(this.crouching ? 1 : 0)) {
                        // Mode 0 is stationary: only the frame is set, and kind constants[21] is
                        // also put into state constants[16], before returning.
                        switch (frames[kind].mode) {
                            case 0:
                                if (intsEqual(this.kind, constants[21])) {
                                    this.state = constants[16];
                                }
                                this.frame = constants[1];
                                return;
                            case 4: {
                                // Speed is flags plus range modulo constants[18], so actors of one
                                // kind with different range values move at different speeds. The
                                // byte cast wraps any sum above 127 to a negative value.
                                byte velX = (byte) (frames[kind].flags + this.range % constants[18]);
                                this.posX += velX * direction;
                                // Vertical drift only happens on ticks whose remainder modulo
                                // constants[43] exceeds constants[18], and never for the four
                                // kinds constants[113] to constants[116].
                                if (isGreater(Clock.ticks % constants[43], constants[18])) {
                                    if (notEquals(kind, constants[113]) && notEquals(kind, constants[114])
                                            && notEquals(kind, constants[115]) && notEquals(kind, constants[116])) {
                                        this.animCode = (byte) constants[2];
                                        this.posY = this.posY + (velX * lastFrame);
                                    }
                                }
                                // Crossing either patrol edge reverses direction and zeroes
                                // animTimer; kinds constants[4] and constants[5] also switch to
                                // state constants[16].
                                if (isGreater(this.posX, homeX + frames[kind].kind)) {
                                    this.direction = constants[2];
                                    if (!notEquals(this.kind, constants[4]) || intsEqual(this.kind, constants[5])) {
                                        this.state = constants[16];
                                    }
                                    this.animTimer = constants[1];
                                } else if (isLess(this.posX, homeX - frames[kind].kind)) {
                                    direction = constants[0];
                                    if (!notEquals(this.kind, constants[4]) || intsEqual(this.kind, constants[5])) {
                                        this.state = constants[16];
                                    }
                                    this.animTimer = constants[1];
                                }
                                // The lower edge of the vertical band moves with Clock.ticks, so
                                // the point where the vertical step reverses varies from tick to
                                // tick.
                                if (isGreater(posY, targetY + constants[47])) {
                                    lastFrame = constants[2];
                                } else if (isLess(posY, targetY - (constants[52] + Clock.ticks % constants[43]))) {
                                    lastFrame = constants[0];
                                }
                                // Off-screen actors of low kinds alternate frames on ticks modulo
                                // constants[45], higher kinds use lookupFrameValue, and on-screen
                                // actors read frames[kind].data at animIndex2.
                                if (isZero(onScreen ? 1 : 0)) {
                                    if (isLess(kind, constants[3])) {
                                        this.frame = isGreater(Clock.ticks % constants[45], constants[0]) ? constants[1] : constants[0];
                                    } else {
                                        frame = lookupFrameValue(Clock.ticks);
                                    }
                                } else {
                                    frame = frames[kind].data[animIndex2];
                                }
                                break;
                            }
                            // Mode 5 hops: the vertical step adds a term that depends on tick and
                            // range to the horizontal speed, so the arc height varies between
                            // actors.
                            case 5: {
                                byte jumpX = (byte) (frames[kind].flags + (range % constants[18]));
                                posX += jumpX * direction;
                                byte jumpY = (byte) (jumpX + ((Clock.ticks + range) % constants[18]));
                                if (isGreater(Clock.ticks % constants[43], constants[18])) {
                                    posY = posY + jumpY * lastFrame;
                                }
                                if (isGreater(posX, homeX + frames[kind].kind)) {
                                    direction = constants[2];
                                    // At a patrol edge, kinds other than constants[4] and
                                    // constants[5] go to state constants[18] instead of
                                    // constants[16].
                                    if (notEquals(kind, constants[4]) && notEquals(kind, constants[5])) {
                                        this.state = constants[18];
                                    } else {
                                        this.state = constants[16];
                                    }
                                    this.animTimer = constants[1];
                                } else if (isLess(posX, this.homeX - frames[kind].kind)) {
                                    direction = constants[0];
                                    if (notEquals(kind, constants[4]) && notEquals(kind, constants[5])) {
                                        this.state = constants[18];
                                    } else {
                                        this.state = constants[16];
                                    }
                                    this.animTimer = constants[1];
                                }
                                if (isGreater(posY, targetY + constants[47])) {
                                    lastFrame = constants[2];
                                } else if (isLess(posY, targetY - (constants[52] + Clock.ticks % constants[43]))) {
                                    lastFrame = constants[0];
                                }
                                // On terrain contact the vertical step is always set
                                // downward-reversing to constants[2]. Only on late ticks modulo
                                // constants[43] is posY also snapped to groundLevel and state set
                                // to constants[45].
                                if (isNonZero(GameState.hitsTerrain(posX, this.posY, constants[18]) ? 1 : 0)) {
                                    if (isGreater(Clock.ticks % constants[43], constants[17])) {
                                        posY = GameState.groundLevel(this.posY);
                                        this.state = constants[45];
                                        this.animTimer = constants[1];
                                    }
                                    lastFrame = constants[2];
                                }
                                if (isZero(onScreen ? 1 : 0)) {
                                    if (isLess(kind, constants[3])) {
                                        frame = isGreater(Clock.ticks % constants[45], constants[0]) ? constants[12] : constants[0];
                                    } else {
                                        frame = lookupFrameValue(Clock.ticks);
                                    }
                                } else {
                                    frame = frames[kind].data[animIndex2];
                                }
                            }
                            break;
                            // Modes 1 to 3 walk horizontally. When flags equals constants[0], the
                            // actor stays still on ticks divisible by constants[18]. Faster kinds
                            // gain a range bonus, and slower ones lose constants[0] on those
                            // ticks.
                            case 1:
                            case 2:
                            case 3: {
                                byte moveVel = frames[kind].flags;
                                if (intsEqual(frames[kind].flags, constants[0])) {
                                    if (intsEqual(Clock.ticks % constants[18], constants[0])) {
                                        return;
                                    }
                                } else if (isGreater(moveVel, constants[18])) {
                                    moveVel += range % constants[18];
                                } else if (intsEqual(Clock.ticks % constants[18], constants[0])) {
                                    moveVel -= constants[0];
                                }

                                posX = posX + moveVel * direction;
                                // A random pause: when the draw from constants[1] to the patrol
                                // half-width equals half-width divided by constants[12], state
                                // becomes constants[18] and lastMoveTime is stamped.
                                if (intsEqual(TrigTable.randomRange(constants[1], frames[kind].kind), frames[kind].kind / constants[12])) {
                                    state = constants[18];
                                    lastMoveTime = System.currentTimeMillis();
                                }
                                if (isGreater(posX, homeX + frames[kind].kind)) {
                                    direction = constants[2];
                                    // Here only kinds constants[3] and constants[6] switch state
                                    // and reset animTimer at a patrol edge; every kind still
                                    // reverses direction.
                                    if (!notEquals(kind, constants[3]) || intsEqual(kind, constants[6])) {
                                        state = constants[16];
                                        animTimer = constants[1];
                                    }
                                } else if (isLess(posX, homeX - frames[kind].kind)) {
                                    direction = constants[0];
                                    if (!notEquals(kind, constants[3]) || intsEqual(kind, constants[6])) {
                                        state = constants[16];
                                        animTimer = constants[1];
                                    }
                                }

                                if (isZero(onScreen ? 1 : 0)) {
                                    if (isLess(kind, constants[3])) {
                                        this.frame = isGreater(Clock.ticks % constants[45], constants[0]) ? constants[1] : constants[0];
                                    } else {
                                        frame = lookupFrameValue(Clock.ticks);
                                    }
                                } else {
                                    frame = frames[kind].data[animIndex2];
                                }
                            }
                        }
                    } else {
                        // Idle or crouching actors hold a fixed frame, and their position is not
                        // changed.
                        frame = constants[1];
                    }
                }
            }
        } catch (Exception ignored) {
        }
    }

    /**
     * Picks frame first from onScreen and a few counts, then lets the long chain below override it
     * by currentFrame().count. After that, cursor decides between pushing the actor and resetting
     * its state.
     */
    private void updateAi() {
        if (isZero(Config.paused ? 1 : 0)) {
            int r;
            if (isNonZero(this.onScreen ? 1 : 0)) {
                if (intsEqual(this.currentFrame().count, constants[92])) {
                    r = constants[16];
                } else if (intsEqual(this.currentFrame().count, constants[89])) {
                    r = constants[16];
                } else if (intsEqual(this.currentFrame().count, constants[71])) {
                    r = constants[45];
                } else if (intsEqual(this.currentFrame().count, constants[79])) {
                    r = constants[54];
                } else {
                    r = constants[43];
                }
            } else {
                r = constants[18];
            }

            // This value survives only when the count matches none of the lists below; counts
            // constants[19] and constants[20] override it with constants[12].
            this.frame = r;
            if (notEquals(this.currentFrame().count, constants[19])
                    && notEquals(this.currentFrame().count, constants[20])) {
                if (intsEqual(this.currentFrame().count, constants[75])) {
                    this.frame = constants[111];
                } else if (notEquals(this.currentFrame().count, constants[107]) && notEquals(this.currentFrame().count, constants[33])
                        && notEquals(this.currentFrame().count, constants[108]) && notEquals(this.currentFrame().count, constants[109])
                        && notEquals(this.currentFrame().count, constants[110])) {
                    if (notEquals(this.currentFrame().count, constants[3]) && notEquals(this.currentFrame().count, constants[21]) && notEquals(this.currentFrame().count, constants[6])
                            && notEquals(this.currentFrame().count, constants[4]) && notEquals(this.currentFrame().count, constants[22])) {
                        if (notEquals(this.currentFrame().count, constants[31]) && notEquals(this.currentFrame().count, constants[32])) {
                            if (notEquals(this.currentFrame().count, constants[25]) && notEquals(this.currentFrame().count, constants[24]) && notEquals(this.currentFrame().count, constants[27])
                                    && notEquals(this.currentFrame().count, constants[7])) {
                                if (intsEqual(this.currentFrame().count, constants[42])) {
                                    this.frame = constants[43];
                                } else if (intsEqual(this.currentFrame().count, constants[26])) {
                                    this.frame = constants[17];
                                } else if (intsEqual(this.currentFrame().count, constants[5])) {
                                    this.frame = constants[8];
                                }
                            } else {
                                this.frame = constants[45];
                            }
                        } else {
                            this.frame = constants[44];
                        }
                    } else {
                        this.frame = constants[46];
                    }
                } else {
                    this.frame = constants[12];
                }
            } else {
                this.frame = constants[12];
            }

            // Lowered before the test, so a cursor of one takes the reset branch on this same
            // call.
            cursor -= constants[0];

            if (isPositive(cursor)) {
                if (isNonZero(frames[kind].mode)) {
                    // Subtracting the negated, shifted facing moves posX along the anchor's facing
                    // by facing times two to the power constants[0]. The push applies only while
                    // strictly inside the patrol bounds and only in non-zero modes.
                    int moveImpulse = -this.anchor.facing << constants[0];
                    if (isGreater(this.posX, this.homeX - this.frames[this.kind].kind)
                            && isLess(this.posX, this.homeX + this.frames[this.kind].kind)) {
                        this.posX = this.posX - moveImpulse;
                        return;
                    }
                }
            } else {
                // && binds before ||, so this reads as (anchor set and active) or index failing
                // isNonZero.
                if (isNotNull(this.anchor) && !isZero(this.active ? 1 : 0) || !isNonZero(this.index)) {
                    this.state = constants[0];
                    if (isNotNull(this.anchor)) {
                        this.savedFlags = this.anchor.facing << constants[12];
                    }
                    this.animTimer = constants[112];
                    this.cooldown = constants[1];
                } else {
                    // Otherwise the actor is put into state constants[17] facing away from the
                    // anchor, or into constants[18] when within constants[47] of it horizontally.
                    this.state = constants[17];
                    if (isNotNull(this.anchor)) {
                        this.direction = -this.anchor.facing;
                        if (isLess(TrigTable.abs(this.posX - this.anchor.posX), constants[47])) {
                            this.state = constants[18];
                        }
                    }
                    // The chained assignments give cooldown, savedFlags and animTimer the same
                    // value, constants[1], and cursor is reset as well.
                    this.cooldown = constants[1];
                    this.savedFlags = this.cooldown;
                    this.animTimer = this.savedFlags;
                    this.cursor = constants[1];
                }
                // The anchor is released each time the countdown runs out, whichever branch ran.
                this.anchor = null;
            }
        }
    }

    /**
     * These helpers each wrap one primitive or reference comparison with no side effects, so the
     * conditions above read as calls.
     */
    private static boolean isGreater(int value, int bound) {
        return value > bound;
    }

    private static boolean isSame(Object first, Object second) {
        return first == second;
    }

    private static boolean isZero(int value) {
        return value == 0;
    }

    private static boolean isLess(int value, int bound) {
        return value < bound;
    }

    private static boolean isNull(Object value) {
        return value == null;
    }

    private static boolean notEquals(int first, int second) {
        return first != second;
    }

    private static boolean isNonZero(int value) {
        return value != 0;
    }

    private static boolean isNegative(int value) {
        return value < 0;
    }

    private static boolean isAtLeast(int value, int bound) {
        return value >= bound;
    }

    private static boolean isAtMost(int value, int bound) {
        return value <= bound;
    }
}
