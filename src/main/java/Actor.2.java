/**
 * Runs one game actor through a numbered state machine, with one update call per frame. update
 * first checks that the sprite sheet for kind has a usable image and settles any hit queued on
 * context. It then dispatches on state: falling with drift and bounces, approaching a victim and
 * striking with per-attack effects, hits and missiles, playing an effect row, idling, cycling
 * frames, or dropping onto targetY. Every threshold, step and frame index comes from shared static
 * tables (constants22, frames, frameList, alternateFrames), which must be filled before any Actor
 * exists. After the switch, update calls updateMovement, removes expired actors from Game.actors
 * and calls prune.
 */
public final class Actor extends ListenerRegistry {
    /**
     * Added to baseTime to form the earliest wall-clock time at which an idle actor in state 2 may
     * leave that state. This applies only when its sheet mode is 0 to 3.
     */
    private long lastMoveTime;
    public int seed;
    /**
     * Passed together with attackPower to every applyHit and Missile.fire call, so both values
     * always travel together to the victim or the projectile.
     */
    public int attackBonus;
    public int colorIndex;
    /**
     * Index into frames for this actor's sprite sheet. Kinds at or above constants22[3] also index
     * frameList and alternateFrames after subtracting constants22[3], so those tables only serve
     * such kinds. Most frame choices in update branch on this value in fixed groups.
     */
    public int kind;
    /**
     * Shared table from which update reads every threshold, step, divisor, frame number and effect
     * id. The initializer of direction reads it, so it must be filled before the first Actor is
     * constructed. If it is still null at that point, construction fails with a
     * NullPointerException.
     */
    private static int[] constants22;
    public boolean blocked;
    /**
     * When this or target is non-null, state 3 hands control to updateAnimation2 instead of
     * running the strike or effect logic. The effect path clears both when its animation row
     * finishes.
     */
    private Actor followTarget;
    /**
     * While zero or negative, it lets update remove an expired actor. Unless range equals
     * constants22[2], it also forces state to constants22[0] before the switch. The falling reset
     * reloads it from the current frame's startIndex.
     */
    public int index;
    /**
     * Facing value, initialized from constants22[0] at construction. It is used as a multiplier
     * for missile spawn offsets and, cast to a byte, as an effect layer. State 3 points it toward
     * the current target on every tick.
     */
    public int direction = Actor.constants22[0];
    public int posY;
    /**
     * Chooses how the effect path emits its one-shot effect: zero uses TimedEffect.spawnWithLayer,
     * constants22[0] uses Particles.emit, and any other value emits nothing.
     */
    private byte animSet;
    /**
     * Holds two different counters. In state 1 it is the horizontal drift added to posX on every
     * tick. In state 3 it counts approach ticks and forces a strike once it passes
     * constants22[54]. Both exits from state 3 reset it to constants22[1].
     */
    private int savedFlags;
    /**
     * Lifts effect positions above posY: dividing it by constants22[18] and subtracting from posY
     * places source effects partway up the actor.
     */
    public int heightOffset;
    /**
     * Switches many branches in update. When true, the entry guard also requires frame to name an
     * existing image, approach and effect frames come from sheet rows, and close strikes use the
     * on-screen effect set. It is also forwarded unchanged to applyHit and Missile.fire.
     */
    public boolean onScreen;
    /**
     * In update it is only tested for null together with followTarget in state 3, and cleared when
     * the effect row finishes.
     */
    private Player target;
    /**
     * Horizontal anchor. In state 3, moving more than the sheet's kind value away from homeX on
     * either side starts the return phase. That phase then eases posX back toward homeX.
     */
    public int homeX;
    /**
     * Per-kind frame sequences for state 9. They are indexed by kind minus constants22[3], then by
     * Clock.ticks modulo the row length.
     */
    private static byte[][] alternateFrames;
    /**
     * Vertical home and landing line. State 3 returns posY to it, and state 6 stops the fall
     * exactly on it. One attack type places ground effects at targetY plus Terrain.offsetY.
     */
    public int targetY;
    public boolean crouching;
    /**
     * Handed to Missile.fire in place of height when an actor with onScreen clear strikes a
     * distant context.
     */
    public short altHeight;
    public boolean alive;
    /**
     * Per-kind frame choices used when the falling state resets an actor whose kind is at least
     * constants22[3]. The entry is picked by Clock.ticks modulo the row length.
     */
    private static byte[][] frameList;
    /**
     * Marks a queued strike. At the top of update, if it is set and state is not constants22[12],
     * the hit is delivered to context and the flag is reassigned. Every strike branch reassigns it
     * from constants22[1] after acting.
     */
    public boolean collidable;
    /**
     * Its sign selects the state 3 behaviour. A negative value runs approach and strike. Zero or
     * positive runs the effect path, where the value itself is the effect id given to TimedEffect
     * or Particles.
     */
    private short damage;
    /**
     * Sprite sheets indexed by kind. update reads images for the entry guard, mode for movement
     * and timing rules, and rows and data for frame sequences. It reads kind both as an entry gate
     * and as the horizontal leash distance around homeX.
     */
    public static SpriteSheet[] frames;
    private int cursor;
    public int attackPower;
    /**
     * State number matched by the switch in update. Zero disables update completely, because the
     * entry guard requires a non-zero state.
     */
    public int state;
    /**
     * Image index into frames[kind].images. While onScreen is set, update does nothing unless this
     * index is in range and the image exists, so every assignment must name a real image of the
     * sheet.
     */
    private int frame;
    /**
     * Secondary target used when animIndex equals constants22[0]. Its start and end act as the
     * target x and y. Coming close sets its enabled flag; otherwise Missile.fireAt aims at it. It
     * must be non-null whenever that target is chosen.
     */
    private NamedRange camera;
    public int posX;
    /**
     * Player whose environment level picks the drift rule in state 1. Player.current() is
     * consulted only when this is null.
     */
    public static Player camera2;
    /**
     * Counter whose meaning depends on state. It is the vertical speed in states 1 and 6, and the
     * phase marker in state 3: zero while approaching, constants22[0] while returning. In states 2
     * and 4 it is a wait timer.
     */
    private int animTimer;
    /**
     * Position within the current sheet row or data array. It wraps back to constants22[1] when it
     * reaches the end.
     */
    private int animIndex2;
    /**
     * Start time of the 1200 ms timeout that moves kinds constants22[13] and constants22[14] out
     * of state 1.
     */
    private long lastTickTime;
    /**
     * Only null-checked here. A non-null value, or a sheet whose kind is zero, lets update pass
     * its second gate.
     */
    private SynchronizedVector events;
    /**
     * Row of frames[kind].rows that the effect path plays. It is copied into animIndex on each
     * tick of that path.
     */
    private byte effectMode;
    private static long baseTime;
    /**
     * Per-actor variation. Its remainders lengthen the waits in states 2 and 4. Equality with
     * constants22[2] keeps a non-positive index from forcing state to constants22[0].
     */
    public short range;
    public boolean airborne;
    /**
     * Ticks left before another bounce is allowed in state 1. Each bounce sets it to
     * constants22[49], and it counts down only while the actor is inside the map.
     */
    private int cooldown;
    /**
     * Victim of strikes: applyHit is called on it and its position becomes the target. It is
     * cleared after a queued hit is delivered. It must be non-null whenever state 3 targets it,
     * either through animIndex zero or through a non-negative damage.
     */
    private Player context;
    /**
     * When set, it blocks the chase, return and vertical approach moves in state 3. State 1 clears
     * it.
     */
    public boolean flagN;
    /**
     * Passed to Missile.fire for actors with onScreen set. When positive, the actor is also handed
     * to BaseTask.recycle after being removed.
     */
    public short height;
    /**
     * Together with a non-positive index, this marks the actor for removal at the end of update.
     */
    private boolean expired;
    /**
     * Strike effects start at posX plus or minus hitRadius / constants22[18], on the side where
     * context lies.
     */
    public int hitRadius;
    /**
     * Chooses the state 3 target: zero means context, constants22[0] means camera, and any other
     * value leaves both target coordinates at constants22[1]. The effect path overwrites it with
     * effectMode.
     */
    private int animIndex;

    /**
     * Advances the actor's state machine by one frame: movement, animation, attacks and removal.
     */
    public final void update() {
        // Entry guard. It needs a sheet and image array for kind, an existing image at frame
        // whenever onScreen is set, and a non-zero state. If any of these fails, nothing else
        // runs, including updateMovement, removal and prune. An actor in that condition therefore
        // stays in Game.actors unchanged.
        if (isNotNull(Actor.frames[this.kind]) && isNotNull(Actor.frames[this.kind].images) && (!isZero17(this.onScreen ? 1 : 0) || (isLess4(this.frame, Actor.frames[this.kind].images.length) && isNotNull(Actor.frames[this.kind].images[this.frame]))) && isNonZero10(this.state)) {
            // An actor of kind constants22[3], constants22[4] or constants22[5] that has no
            // context is moved to state constants22[8]. This happens before any other step reads
            // the state.
            if (isNull(this.context) && (!notEquals(this.kind, Actor.constants22[3]) || !notEquals(this.kind, Actor.constants22[4]) || intsEqual(this.kind, Actor.constants22[5]))) {
                this.state = Actor.constants22[8];
            }
            // Second gate: the rest of update is skipped unless events exists or the sheet's kind
            // field is zero.
            if (!isNull(this.events) || isZero17(Actor.frames[this.kind].kind)) {
                // Settles a hit queued by an earlier strike. Nulling context afterwards stops the
                // same hit from landing a second time. collidable is reassigned even when context
                // was already null, so the queued hit is dropped in that case.
                if (notEquals(this.state, Actor.constants22[12]) && isNonZero10(this.collidable ? 1 : 0)) {
                    if (isNotNull(this.context)) {
                        this.context.applyHit(this.attackPower, this.attackBonus, this.onScreen, this.currentFrame().attackType);
                        this.context = null;
                    }
                    this.collidable = (Actor.constants22[1] != 0);
                }
                // This runs before the switch, so the forced state takes effect within this same
                // call.
                if (isNonPositive(this.index) && notEquals(this.range, Actor.constants22[2])) {
                    this.state = Actor.constants22[0];
                }
                // Case labels are literal state numbers. Any other value only reaches
                // updateMovement, removal and prune.
                switch (this.state) {
                    case 1: {
                        // State 1 begins by reassigning all movement flags from constants22[1].
                        // Those flags also gate the chase and return moves in state 3.
                        this.alive = (Actor.constants22[1] != 0);
                        this.flagN = (Actor.constants22[1] != 0);
                        this.blocked = (Actor.constants22[1] != 0);
                        this.airborne = (Actor.constants22[1] != 0);
                        this.crouching = (Actor.constants22[1] != 0);
                        // Kinds constants22[13] and constants22[14] skip the physics and only wait
                        // for the timeout in the else branch.
                        if (notEquals(this.kind, Actor.constants22[13]) && notEquals(this.kind, Actor.constants22[14])) {
                            // Gravity. animTimer acts as a speed that grows by constants22[0] each
                            // tick and is then added to posY. If the speed is 4 after the
                            // increment, posY grows by 4 this tick, and the next tick adds 4 plus
                            // constants22[0].
                            this.animTimer += Actor.constants22[0];
                            this.posY += this.animTimer;
                            // camera2 decides the level whenever it is set. If camera2 exists but
                            // has no environment, neither branch runs and savedFlags stays
                            // unchanged; there is no fallback to Player.current() in that case.
                            if (isNotNull(Actor.camera2)) {
                                if (isNotNull(Actor.camera2.environment)) {
                                    // Above level constants22[15], on every tick divisible by
                                    // constants22[16], a drift above constants22[0] gains
                                    // constants22[17] and a drift below constants22[2] loses it.
                                    // Drift values between those two bounds are never changed.
                                    if (isGreater(Actor.camera2.environment.settings.level, Actor.constants22[15])) {
                                        if (isZero17(Clock.ticks % Actor.constants22[16])) {
                                            if (isGreater(this.savedFlags, Actor.constants22[0])) {
                                                this.savedFlags += Actor.constants22[17];
                                            }
                                            else if (isLess4(this.savedFlags, Actor.constants22[2])) {
                                                this.savedFlags -= Actor.constants22[17];
                                            }
                                        }
                                    }
                                    else if (isZero17(Clock.ticks % Actor.constants22[18])) {
                                        if (isGreater(this.savedFlags, Actor.constants22[0])) {
                                            this.savedFlags -= Actor.constants22[0];
                                        }
                                        else if (isLess4(this.savedFlags, Actor.constants22[2])) {
                                            this.savedFlags += Actor.constants22[0];
                                        }
                                    }
                                }
                            }
                            else if (isNotNull(Player.current()) && isNotNull(Player.current().environment)) {
                                if (isGreater(Player.current().environment.settings.level, Actor.constants22[15])) {
                                    if (isZero17(Clock.ticks % Actor.constants22[16])) {
                                        if (isGreater(this.savedFlags, Actor.constants22[0])) {
                                            this.savedFlags += Actor.constants22[17];
                                        }
                                        else if (isLess4(this.savedFlags, Actor.constants22[2])) {
                                            this.savedFlags -= Actor.constants22[17];
                                        }
                                    }
                                }
                                else if (isZero17(Clock.ticks % Actor.constants22[18])) {
                                    if (isGreater(this.savedFlags, Actor.constants22[0])) {
                                        this.savedFlags -= Actor.constants22[0];
                                    }
                                    else if (isLess4(this.savedFlags, Actor.constants22[2])) {
                                        this.savedFlags += Actor.constants22[0];
                                    }
                                }
                            }
                            // Drift is applied on every tick, even on ticks when the level rule
                            // changed nothing.
                            this.posX += this.savedFlags;
                            // Picks the falling frame by kind. Each group of kinds gets a fixed
                            // frame. Kinds in no group use constants22[43] when onScreen is set
                            // and constants22[18] otherwise.
                            if (notEquals(this.kind, Actor.constants22[19]) && notEquals(this.kind, Actor.constants22[20])) {
                                if (notEquals(this.kind, Actor.constants22[3]) && notEquals(this.kind, Actor.constants22[21]) && notEquals(this.kind, Actor.constants22[6]) && notEquals(this.kind, Actor.constants22[4]) && notEquals(this.kind, Actor.constants22[22]) && notEquals(this.kind, Actor.constants22[23])) {
                                    if (notEquals(this.kind, Actor.constants22[24]) && notEquals(this.kind, Actor.constants22[25]) && notEquals(this.kind, Actor.constants22[26]) && notEquals(this.kind, Actor.constants22[27]) && notEquals(this.kind, Actor.constants22[28]) && notEquals(this.kind, Actor.constants22[29]) && notEquals(this.kind, Actor.constants22[30])) {
                                        if (notEquals(this.kind, Actor.constants22[31]) && notEquals(this.kind, Actor.constants22[32])) {
                                            if (intsEqual(this.kind, Actor.constants22[5])) {
                                                this.frame = Actor.constants22[8];
                                            }
                                            else if (notEquals(this.kind, Actor.constants22[33]) && notEquals(this.kind, Actor.constants22[34]) && notEquals(this.kind, Actor.constants22[35]) && notEquals(this.kind, Actor.constants22[36]) && notEquals(this.kind, Actor.constants22[37]) && notEquals(this.kind, Actor.constants22[38]) && notEquals(this.kind, Actor.constants22[39])) {
                                                if (intsEqual(this.kind, Actor.constants22[40])) {
                                                    this.frame = Actor.constants22[16];
                                                }
                                                else if (intsEqual(this.kind, Actor.constants22[41])) {
                                                    this.frame = Actor.constants22[17];
                                                }
                                                else if (intsEqual(this.kind, Actor.constants22[42])) {
                                                    this.frame = Actor.constants22[43];
                                                }
                                                else {
                                                    this.frame = (isNonZero10(this.onScreen ? 1 : 0) ? Actor.constants22[43] : Actor.constants22[18]);
                                                }
                                            }
                                            else {
                                                this.frame = Actor.constants22[12];
                                            }
                                        }
                                        else {
                                            this.frame = Actor.constants22[44];
                                        }
                                    }
                                    else {
                                        this.frame = Actor.constants22[45];
                                    }
                                }
                                else {
                                    this.frame = Actor.constants22[46];
                                }
                            }
                            else {
                                this.frame = Actor.constants22[44];
                            }
                            // Map edges are multiplied by constants22[47] before being compared
                            // with positions. Only the bottom, left and right are checked, so an
                            // actor above the map keeps falling normally. Inside the bounds the
                            // case ends after the bounce check; outside them the actor is reset.
                            if (isAtMost(this.posY, Game.mapBottom * Actor.constants22[47]) && isAtLeast(this.posX, Game.mapLeft * Actor.constants22[47]) && !isGreater(this.posX, Game.mapRight * Actor.constants22[47])) {
                                // A bounce happens when the cooldown is zero and the terrain flags
                                // at the position contain every bit of constants22[18]. A speed
                                // above constants22[45] becomes constants22[48]; any other speed
                                // is negated, so 7 becomes -7. The cooldown stops the same surface
                                // from flipping the speed again on the following ticks.
                                if (isZero17(this.cooldown) && intsEqual(Terrain.flagsAt(this.posX, this.posY) & Actor.constants22[18], Actor.constants22[18])) {
                                    this.animTimer = (isGreater(this.animTimer, Actor.constants22[45]) ? Actor.constants22[48] : (-this.animTimer));
                                    this.cooldown = Actor.constants22[49];
                                }
                                // The cooldown counts down only while the actor stays inside the
                                // map.
                                if (isPositive(this.cooldown)) {
                                    this.cooldown -= Actor.constants22[0];
                                }
                                break;
                            }
                            // Reset. Speed, drift and both coordinates return to constants22[1],
                            // index reloads from the current frame's startIndex, and state becomes
                            // constants22[1]. Kinds at or above constants22[3] take a frame from
                            // frameList: with Clock.ticks 37 and a row of 4 entries, element 37 %
                            // 4 = 1 is used.
                            this.animTimer = Actor.constants22[1];
                            this.savedFlags = Actor.constants22[1];
                            this.posX = (this.posY = Actor.constants22[1]);
                            this.index = this.currentFrame().startIndex;
                            this.state = Actor.constants22[1];
                            if (isLess4(this.kind, Actor.constants22[3])) {
                                this.frame = Actor.constants22[1];
                            }
                            else {
                                this.frame = Actor.frameList[this.kind - Actor.constants22[3]][Clock.ticks % Actor.frameList[this.kind - Actor.constants22[3]].length];
                            }
                            this.cursor = Actor.constants22[1];
                            // Returning here skips updateMovement, removal and prune for this call
                            // only.
                            return;
                        }
                        // A positive result from comparing the elapsed milliseconds since
                        // lastTickTime with 1200 moves the actor to state constants22[1].
                        if (isPositive(compareLongOther(System.currentTimeMillis() - this.lastTickTime, 1200L))) {
                            this.state = Actor.constants22[1];
                        }
                        break;
                    }
                    case 3: {
                        // An actor with a followTarget or a target runs updateAnimation2 instead,
                        // at the end of this case.
                        if (isNull(this.followTarget) && isNull(this.target)) {
                            int targetX;
                            // Negative damage runs approach and strike. The break statements
                            // inside that branch keep it from also running the effect path below.
                            if (isNegative(this.damage)) {
                                // Sets the default approach frame by kind group. Kinds outside
                                // every group blink between frames by Clock.ticks, and the last
                                // listed group asks frameFor with the current tick.
                                if (notEquals(this.kind, Actor.constants22[19]) && notEquals(this.kind, Actor.constants22[20])) {
                                    if (notEquals(this.kind, Actor.constants22[21]) && notEquals(this.kind, Actor.constants22[6]) && notEquals(this.kind, Actor.constants22[4])) {
                                        if (intsEqual(this.kind, Actor.constants22[5])) {
                                            this.frame = Actor.constants22[46];
                                        }
                                        else if (notEquals(this.kind, Actor.constants22[22]) && notEquals(this.kind, Actor.constants22[25]) && notEquals(this.kind, Actor.constants22[26]) && notEquals(this.kind, Actor.constants22[32]) && notEquals(this.kind, Actor.constants22[31]) && notEquals(this.kind, Actor.constants22[28]) && notEquals(this.kind, Actor.constants22[29]) && notEquals(this.kind, Actor.constants22[30]) && notEquals(this.kind, Actor.constants22[7])) {
                                            if (intsEqual(this.kind, Actor.constants22[41])) {
                                                this.frame = Actor.constants22[45];
                                            }
                                            else if (notEquals(this.kind, Actor.constants22[40]) && notEquals(this.kind, Actor.constants22[3]) && notEquals(this.kind, Actor.constants22[5]) && notEquals(this.kind, Actor.constants22[21]) && notEquals(this.kind, Actor.constants22[4]) && notEquals(this.kind, Actor.constants22[42])) {
                                                // Blink. When Clock.ticks modulo constants22[45]
                                                // exceeds constants22[0], the frame is
                                                // constants22[12] for sheets of mode constants22[17]
                                                // and constants22[1] for others. All other ticks
                                                // show constants22[0].
                                                this.frame = ((isGreater(Clock.ticks % Actor.constants22[45], Actor.constants22[0]) ? (intsEqual(Actor.frames[this.kind].mode, Actor.constants22[17]) ? Actor.constants22[12] : Actor.constants22[1]) : Actor.constants22[0]));
                                            }
                                            else {
                                                this.frame = this.frameFor(Clock.ticks);
                                            }
                                        }
                                        else {
                                            this.frame = Actor.constants22[12];
                                        }
                                    }
                                    else {
                                        this.frame = Actor.constants22[44];
                                    }
                                }
                                else {
                                    this.frame = Actor.constants22[44];
                                }
                                // animTimer zero means approaching. When it equals constants22[0],
                                // the return branch further below runs instead.
                                if (isZero17(this.animTimer)) {
                                    // Both coordinates keep constants22[1] when animIndex matches
                                    // neither context nor camera. The actor then approaches that
                                    // fixed point.
                                    targetX = Actor.constants22[1];
                                    int targetYLocal = Actor.constants22[1];
                                    if (isZero17(this.animIndex)) {
                                        targetX = this.context.x;
                                        targetYLocal = this.context.y;
                                    }
                                    else if (intsEqual(this.animIndex, Actor.constants22[0])) {
                                        targetX = this.camera.start;
                                        targetYLocal = this.camera.end;
                                    }
                                    // When the actor is near the target horizontally, or its sheet
                                    // has mode zero, the frame is chosen again by kind. This
                                    // replaces the default frame chosen above.
                                    if (!isAtLeast(MathUtil.abs(targetX - this.posX), Actor.constants22[47]) || !isAtLeast(MathUtil.abs(targetX - this.posX), Actor.constants22[17]) || isZero17(Actor.frames[this.kind].mode)) {
                                        if (notEquals(this.kind, Actor.constants22[3]) && notEquals(this.kind, Actor.constants22[21]) && notEquals(this.kind, Actor.constants22[6]) && notEquals(this.kind, Actor.constants22[4])) {
                                            if (intsEqual(this.kind, Actor.constants22[5])) {
                                                this.frame = Actor.constants22[46];
                                            }
                                            else if (notEquals(this.kind, Actor.constants22[22]) && notEquals(this.kind, Actor.constants22[25]) && notEquals(this.kind, Actor.constants22[26]) && notEquals(this.kind, Actor.constants22[32]) && notEquals(this.kind, Actor.constants22[31]) && notEquals(this.kind, Actor.constants22[7])) {
                                                if (!notEquals(this.kind, Actor.constants22[40]) || !notEquals(this.kind, Actor.constants22[3]) || !notEquals(this.kind, Actor.constants22[4]) || intsEqual(this.kind, Actor.constants22[42])) {
                                                    this.frame = this.frameFor(Clock.ticks);
                                                }
                                                else {
                                                    this.frame = (intsEqual(Actor.frames[this.kind].images.length, Actor.constants22[12]) ? Actor.constants22[1] : Actor.constants22[12]);
                                                }
                                            }
                                            else {
                                                this.frame = Actor.constants22[12];
                                            }
                                        }
                                        else {
                                            this.frame = Actor.constants22[44];
                                        }
                                    }
                                    // On screen and near horizontally, or in mode zero, the frame
                                    // becomes constants22[1] if the sheet's image count equals
                                    // constants22[12], and constants22[12] otherwise.
                                    if (isNonZero10(this.onScreen ? 1 : 0) && (!isAtLeast(MathUtil.abs(targetX - this.posX), Actor.constants22[51]) || !isAtLeast(MathUtil.abs(targetX - this.posX), Actor.constants22[43]) || isZero17(Actor.frames[this.kind].mode))) {
                                        this.frame = (intsEqual(Actor.frames[this.kind].images.length, Actor.constants22[12]) ? Actor.constants22[1] : Actor.constants22[12]);
                                    }
                                    // On screen, the frame comes from a sheet row instead. Row
                                    // constants22[0] is used while the target is far on both axes,
                                    // and row constants22[1] otherwise. animIndex2 advances each
                                    // tick and wraps to constants22[1] when it reaches the chosen
                                    // row's length.
                                    if (isNonZero10(this.onScreen ? 1 : 0)) {
                                        this.animIndex2 += Actor.constants22[0];
                                        if (isAtLeast(MathUtil.abs(targetX - this.posX), Actor.constants22[51]) && isAtLeast(MathUtil.abs(targetYLocal - this.posY), Actor.constants22[43])) {
                                            if (isAtLeast(this.animIndex2, Actor.frames[this.kind].rows[Actor.constants22[0]].length)) {
                                                this.animIndex2 = Actor.constants22[1];
                                            }
                                            this.frame = Actor.frames[this.kind].rows[Actor.constants22[0]][this.animIndex2];
                                        }
                                        else {
                                            if (isAtLeast(this.animIndex2, Actor.frames[this.kind].rows[Actor.constants22[1]].length)) {
                                                this.animIndex2 = Actor.constants22[1];
                                            }
                                            this.frame = Actor.frames[this.kind].rows[Actor.constants22[1]][this.animIndex2];
                                        }
                                    }
                                    // Showing frame constants22[12], constants22[44] or
                                    // constants22[46] starts the return phase. That also makes the
                                    // strike test below true in this same tick.
                                    if (!notEquals(this.frame, Actor.constants22[12]) || !notEquals(this.frame, Actor.constants22[44]) || intsEqual(this.frame, Actor.constants22[46])) {
                                        this.animTimer = Actor.constants22[0];
                                    }
                                    // Horizontal chase, only for a non-zero mode with flagN clear
                                    // and both airborne and crouching set. With posX 100 and
                                    // targetX 160, posX gains 60 / constants22[12]. Integer
                                    // division truncates toward zero, so a gap smaller than the
                                    // divisor moves nothing.
                                    if (isNonZero10(Actor.frames[this.kind].mode) && isZero17(this.flagN ? 1 : 0) && isNonZero10(this.airborne ? 1 : 0) && isNonZero10(this.crouching ? 1 : 0)) {
                                        this.posX += (targetX - this.posX) / Actor.constants22[12];
                                    }
                                    // Leash. Moving more than the sheet's kind value from homeX on
                                    // either side starts the return phase, which also triggers the
                                    // strike test below in this same tick.
                                    if (isGreater(this.posX, this.homeX + Actor.frames[this.kind].kind)) {
                                        this.animTimer = Actor.constants22[0];
                                    }
                                    if (isLess4(this.posX, this.homeX - Actor.frames[this.kind].kind)) {
                                        this.animTimer = Actor.constants22[0];
                                    }
                                    // Sheets of mode constants22[45] or constants22[17] also close
                                    // the vertical gap by 1/constants22[52] per tick, unless flagN
                                    // is set.
                                    if ((!notEquals(Actor.frames[this.kind].mode, Actor.constants22[45]) || intsEqual(Actor.frames[this.kind].mode, Actor.constants22[17])) && isZero17(this.flagN ? 1 : 0)) {
                                        this.posY += (targetYLocal - this.posY) / Actor.constants22[52];
                                    }
                                    // Counts approach ticks. Passing constants22[54] makes the
                                    // strike test true even when the target is still far away.
                                    this.savedFlags += Actor.constants22[0];
                                    // The strike test passes on any of these: close on screen;
                                    // within constants22[54] on both axes; too many approach
                                    // ticks; the return phase set above; or animIndex2 one step
                                    // before the end of row constants22[1] for attack types
                                    // constants22[55] and constants22[56]. When it passes, the
                                    // actor enters return and acts once.
                                    if ((isNonZero10(this.onScreen ? 1 : 0) && isLess4(MathUtil.abs(targetX - this.posX), Actor.constants22[51]) && !isAtLeast(MathUtil.abs(targetYLocal - this.posY), Actor.constants22[53])) || (isLess4(MathUtil.abs(targetX - this.posX), Actor.constants22[54]) && !isAtLeast(MathUtil.abs(targetYLocal - this.posY), Actor.constants22[54])) || !isAtMost(this.savedFlags, Actor.constants22[54]) || !notEquals(this.animTimer, Actor.constants22[0]) || (isNotNull(Actor.frames) && isNotNull(Actor.frames[this.kind].rows) && intsEqual(this.animIndex2, Actor.frames[this.kind].rows[Actor.constants22[1]].length - Actor.constants22[18]) && (!notEquals(this.currentFrame().attackType, Actor.constants22[55]) || intsEqual(this.currentFrame().attackType, Actor.constants22[56])))) {
                                        this.animTimer = Actor.constants22[0];
                                        // With context as the target, there are three outcomes. A
                                        // close on-screen strike hits directly and spawns effects
                                        // chosen by attackType. A strike from out of reach uses
                                        // ranged effects or missiles. Any other close strike only
                                        // calls applyHit.
                                        if (isZero17(this.animIndex)) {
                                            if (isNonZero10(this.onScreen ? 1 : 0) && isLess4(MathUtil.abs(targetX - this.posX), Actor.constants22[51]) && isLess4(MathUtil.abs(targetYLocal - this.posY), Actor.constants22[53])) {
                                                // The hit lands before its effects are spawned.
                                                // collidable is then reassigned, using the same
                                                // value the queued-hit check assigns after
                                                // delivering a hit.
                                                this.context.applyHit(this.attackPower, this.attackBonus, this.onScreen, this.currentFrame().attackType);
                                                this.collidable = (Actor.constants22[1] != 0);
                                                if (intsEqual(this.currentFrame().attackType, Actor.constants22[20])) {
                                                    // Effects face context. When context lies to the
                                                    // right, spawnAt gets constants22[0]; otherwise
                                                    // spawnWithLayer also gets the byte constants22[2].
                                                    // Most attack types below repeat this left and right
                                                    // pattern.
                                                    if (isGreater(this.context.x, this.posX)) {
                                                        TimedEffect.spawnAt(Actor.constants22[57], this.posX, this.posY, Actor.constants22[0]);
                                                    }
                                                    else {
                                                        TimedEffect.spawnWithLayer(Actor.constants22[57], this.posX, this.posY, Actor.constants22[0], (byte)Actor.constants22[2]);
                                                    }
                                                }
                                                else if (intsEqual(this.currentFrame().attackType, Actor.constants22[19])) {
                                                    if (isGreater(this.context.x, this.posX)) {
                                                        TimedEffect.spawnAt(Actor.constants22[58], this.posX, this.posY, Actor.constants22[0]);
                                                    }
                                                    else {
                                                        TimedEffect.spawnWithLayer(Actor.constants22[58], this.posX, this.posY, Actor.constants22[0], (byte)Actor.constants22[2]);
                                                    }
                                                }
                                                else if (intsEqual(this.currentFrame().attackType, Actor.constants22[59])) {
                                                    // Attack type constants22[59] attaches effect
                                                    // constants22[60] to context through
                                                    // spawnWithLifetime instead of placing it at a
                                                    // point.
                                                    TimedEffect.spawnWithLifetime(Actor.constants22[60], this.context, Actor.constants22[12]);
                                                }
                                                else if (intsEqual(this.currentFrame().attackType, Actor.constants22[61])) {
                                                    // hitFlash is set only when the victim is the
                                                    // current player, while hitFlashTime is reset for
                                                    // any victim of this attack type.
                                                    if (isSame(this.context, Player.current())) {
                                                        Game.hitFlash = Actor.constants22[0];
                                                    }
                                                    Game.hitFlashTime = Actor.constants22[1];
                                                    // Three copies of effect constants22[62] are placed
                                                    // at context.x and at context.x plus or minus
                                                    // constants22[63]. All three sit at height targetY
                                                    // plus Terrain.offsetY.
                                                    TimedEffect.spawnAt(Actor.constants22[62], this.context.x, this.targetY + Terrain.offsetY, Actor.constants22[18]);
                                                    TimedEffect.spawnAt(Actor.constants22[62], this.context.x - Actor.constants22[63], this.targetY + Terrain.offsetY, Actor.constants22[18]);
                                                    TimedEffect.spawnAt(Actor.constants22[62], this.context.x + Actor.constants22[63], this.targetY + Terrain.offsetY, Actor.constants22[18]);
                                                }
                                                else if (intsEqual(this.currentFrame().attackType, Actor.constants22[64])) {
                                                    if (isSame(this.context, Player.current())) {
                                                        Game.hitFlash = Actor.constants22[0];
                                                        Game.hitFlashTime = Actor.constants22[1];
                                                    }
                                                    if (isGreater(this.context.x, this.posX)) {
                                                        // Source effect at the actor, raised by heightOffset
                                                        // / constants22[18] and shifted by constants22[17].
                                                        // The side picks effect constants22[65] or
                                                        // constants22[66] rather than a layer byte.
                                                        TimedEffect.spawnAt(Actor.constants22[65], this.posX, this.posY - this.heightOffset / Actor.constants22[18] + Actor.constants22[17], Actor.constants22[0]);
                                                    }
                                                    else {
                                                        TimedEffect.spawnAt(Actor.constants22[66], this.posX, this.posY - this.heightOffset / Actor.constants22[18] + Actor.constants22[17], Actor.constants22[0]);
                                                    }
                                                    // Three impact effects span the victim at context.y
                                                    // minus context.height / constants22[18].
                                                    TimedEffect.spawnAt(Actor.constants22[67], this.context.x, this.context.y - this.context.height / Actor.constants22[18], Actor.constants22[18]);
                                                    TimedEffect.spawnAt(Actor.constants22[67], this.context.x - Actor.constants22[63], this.context.y - this.context.height / Actor.constants22[18], Actor.constants22[18]);
                                                    TimedEffect.spawnAt(Actor.constants22[67], this.context.x + Actor.constants22[63], this.context.y - this.context.height / Actor.constants22[18], Actor.constants22[18]);
                                                }
                                                else if (intsEqual(this.currentFrame().attackType, Actor.constants22[68])) {
                                                    if (isGreater(this.context.x, this.posX)) {
                                                        // The origin is pushed out by hitRadius /
                                                        // constants22[18] toward context and raised above
                                                        // posY. Effect constants22[70] is then attached to
                                                        // the victim.
                                                        TimedEffect.spawnAt(Actor.constants22[69], this.posX + this.hitRadius / Actor.constants22[18], this.posY - this.heightOffset / Actor.constants22[18] - Actor.constants22[17], Actor.constants22[0]);
                                                    }
                                                    else {
                                                        TimedEffect.spawnWithLayer(Actor.constants22[69], this.posX - this.hitRadius / Actor.constants22[18], this.posY - this.heightOffset / Actor.constants22[18] - Actor.constants22[17], Actor.constants22[0], (byte)Actor.constants22[2]);
                                                    }
                                                    TimedEffect.spawnWithLifetime(Actor.constants22[70], this.context, Actor.constants22[18]);
                                                }
                                                else if (intsEqual(this.currentFrame().attackType, Actor.constants22[71])) {
                                                    if (isSame(this.context, Player.current())) {
                                                        Game.hitFlash = Actor.constants22[0];
                                                        Game.hitFlashTime = Actor.constants22[1];
                                                    }
                                                    TimedEffect.spawnWithLifetime(Actor.constants22[72], this.context, Actor.constants22[18]);
                                                }
                                                else if (notEquals(this.currentFrame().attackType, Actor.constants22[73]) && notEquals(this.currentFrame().attackType, Actor.constants22[74])) {
                                                    if (notEquals(this.currentFrame().attackType, Actor.constants22[75]) && notEquals(this.currentFrame().attackType, Actor.constants22[76])) {
                                                        if (notEquals(this.currentFrame().attackType, Actor.constants22[77]) && notEquals(this.currentFrame().attackType, Actor.constants22[78])) {
                                                            // Type constants22[79] places a side-facing effect
                                                            // raised by constants22[17] and attaches effect
                                                            // constants22[72] to context.
                                                            if (intsEqual(this.currentFrame().attackType, Actor.constants22[79])) {
                                                                if (isGreater(this.context.x, this.posX)) {
                                                                    TimedEffect.spawnAt(Actor.constants22[80], this.posX + this.hitRadius / Actor.constants22[18], this.posY - Actor.constants22[17], Actor.constants22[0]);
                                                                }
                                                                else {
                                                                    TimedEffect.spawnWithLayer(Actor.constants22[80], this.posX - this.hitRadius / Actor.constants22[18], this.posY - Actor.constants22[17], Actor.constants22[0], (byte)Actor.constants22[2]);
                                                                }
                                                                TimedEffect.spawnWithLifetime(Actor.constants22[72], this.context, Actor.constants22[0]);
                                                            }
                                                            else if (notEquals(this.currentFrame().attackType, Actor.constants22[81]) && notEquals(this.currentFrame().attackType, Actor.constants22[82])) {
                                                                // Each of these types places one side-facing effect
                                                                // at posY, pushed out by hitRadius /
                                                                // constants22[18]. Types matching none of them spawn
                                                                // nothing on this path.
                                                                if (intsEqual(this.currentFrame().attackType, Actor.constants22[56])) {
                                                                    if (isGreater(this.context.x, this.posX)) {
                                                                        TimedEffect.spawnAt(Actor.constants22[83], this.posX + this.hitRadius / Actor.constants22[18], this.posY, Actor.constants22[0]);
                                                                    }
                                                                    else {
                                                                        TimedEffect.spawnWithLayer(Actor.constants22[83], this.posX - this.hitRadius / Actor.constants22[18], this.posY, Actor.constants22[0], (byte)Actor.constants22[2]);
                                                                    }
                                                                }
                                                                else if (intsEqual(this.currentFrame().attackType, Actor.constants22[55])) {
                                                                    if (isGreater(this.context.x, this.posX)) {
                                                                        TimedEffect.spawnAt(Actor.constants22[58], this.posX + this.hitRadius / Actor.constants22[18], this.posY, Actor.constants22[0]);
                                                                    }
                                                                    else {
                                                                        TimedEffect.spawnWithLayer(Actor.constants22[58], this.posX - this.hitRadius / Actor.constants22[18], this.posY, Actor.constants22[0], (byte)Actor.constants22[2]);
                                                                    }
                                                                }
                                                                else if (intsEqual(this.currentFrame().attackType, Actor.constants22[84])) {
                                                                    if (isGreater(this.context.x, this.posX)) {
                                                                        TimedEffect.spawnAt(Actor.constants22[85], this.posX + this.hitRadius / Actor.constants22[18], this.posY, Actor.constants22[0]);
                                                                    }
                                                                    else {
                                                                        TimedEffect.spawnWithLayer(Actor.constants22[85], this.posX - this.hitRadius / Actor.constants22[18], this.posY, Actor.constants22[0], (byte)Actor.constants22[2]);
                                                                    }
                                                                }
                                                                else if (intsEqual(this.currentFrame().attackType, Actor.constants22[86])) {
                                                                    if (isGreater(this.context.x, this.posX)) {
                                                                        TimedEffect.spawnAt(Actor.constants22[77], this.posX + this.hitRadius / Actor.constants22[18], this.posY, Actor.constants22[0]);
                                                                    }
                                                                    else {
                                                                        TimedEffect.spawnWithLayer(Actor.constants22[77], this.posX - this.hitRadius / Actor.constants22[18], this.posY, Actor.constants22[0], (byte)Actor.constants22[2]);
                                                                    }
                                                                }
                                                                else if (intsEqual(this.currentFrame().attackType, Actor.constants22[87])) {
                                                                    if (isGreater(this.context.x, this.posX)) {
                                                                        TimedEffect.spawnAt(Actor.constants22[57], this.posX + this.hitRadius / Actor.constants22[18], this.posY, Actor.constants22[0]);
                                                                    }
                                                                    else {
                                                                        TimedEffect.spawnWithLayer(Actor.constants22[57], this.posX - this.hitRadius / Actor.constants22[18], this.posY, Actor.constants22[0], (byte)Actor.constants22[2]);
                                                                    }
                                                                }
                                                                else if (intsEqual(this.currentFrame().attackType, Actor.constants22[88])) {
                                                                    if (isGreater(this.context.x, this.posX)) {
                                                                        TimedEffect.spawnAt(Actor.constants22[77], this.posX + this.hitRadius / Actor.constants22[18], this.posY, Actor.constants22[0]);
                                                                    }
                                                                    else {
                                                                        TimedEffect.spawnWithLayer(Actor.constants22[77], this.posX - this.hitRadius / Actor.constants22[18], this.posY, Actor.constants22[0], (byte)Actor.constants22[2]);
                                                                    }
                                                                }
                                                                else if (intsEqual(this.currentFrame().attackType, Actor.constants22[89])) {
                                                                    // Types constants22[89] and constants22[92] also
                                                                    // place a second effect on context. Its last
                                                                    // argument follows the side: constants22[0] on the
                                                                    // right, constants22[2] on the left.
                                                                    if (isGreater(this.context.x, this.posX)) {
                                                                        TimedEffect.spawnAt(Actor.constants22[90], this.posX + this.hitRadius / Actor.constants22[18], this.posY, Actor.constants22[0]);
                                                                        TimedEffect.spawnAt(Actor.constants22[91], this.context.x, this.context.y, Actor.constants22[0]);
                                                                    }
                                                                    else {
                                                                        TimedEffect.spawnWithLayer(Actor.constants22[90], this.posX - this.hitRadius / Actor.constants22[18], this.posY, Actor.constants22[0], (byte)Actor.constants22[2]);
                                                                        TimedEffect.spawnAt(Actor.constants22[91], this.context.x, this.context.y, Actor.constants22[2]);
                                                                    }
                                                                }
                                                                else if (intsEqual(this.currentFrame().attackType, Actor.constants22[92])) {
                                                                    if (isGreater(this.context.x, this.posX)) {
                                                                        TimedEffect.spawnAt(Actor.constants22[90], this.posX + this.hitRadius / Actor.constants22[18], this.posY, Actor.constants22[0]);
                                                                        TimedEffect.spawnAt(Actor.constants22[31], this.context.x, this.context.y, Actor.constants22[0]);
                                                                    }
                                                                    else {
                                                                        TimedEffect.spawnWithLayer(Actor.constants22[90], this.posX - this.hitRadius / Actor.constants22[18], this.posY, Actor.constants22[0], (byte)Actor.constants22[2]);
                                                                        TimedEffect.spawnAt(Actor.constants22[31], this.context.x, this.context.y, Actor.constants22[2]);
                                                                    }
                                                                }
                                                            }
                                                            else {
                                                                // Types constants22[81] and constants22[82] place
                                                                // side-facing effect constants22[83] and attach
                                                                // constants22[70] to context.
                                                                if (isGreater(this.context.x, this.posX)) {
                                                                    TimedEffect.spawnAt(Actor.constants22[83], this.posX + this.hitRadius / Actor.constants22[18], this.posY, Actor.constants22[0]);
                                                                }
                                                                else {
                                                                    TimedEffect.spawnWithLayer(Actor.constants22[83], this.posX - this.hitRadius / Actor.constants22[18], this.posY, Actor.constants22[0], (byte)Actor.constants22[2]);
                                                                }
                                                                TimedEffect.spawnWithLifetime(Actor.constants22[70], this.context, Actor.constants22[0]);
                                                            }
                                                        }
                                                        else {
                                                            // Types constants22[77] and constants22[78] flash
                                                            // for the current player and attach constants22[93]
                                                            // to context. They also add four constants22[94]
                                                            // effects: two raised by constants22[63] and two at
                                                            // context.y, constants22[52] to each side.
                                                            if (isSame(this.context, Player.current())) {
                                                                Game.hitFlash = Actor.constants22[0];
                                                                Game.hitFlashTime = Actor.constants22[1];
                                                            }
                                                            TimedEffect.spawnWithLifetime(Actor.constants22[93], this.context, Actor.constants22[18]);
                                                            TimedEffect.spawnAt(Actor.constants22[94], this.context.x - Actor.constants22[63], this.context.y - Actor.constants22[63], Actor.constants22[0]);
                                                            TimedEffect.spawnAt(Actor.constants22[94], this.context.x + Actor.constants22[63], this.context.y - Actor.constants22[63], Actor.constants22[0]);
                                                            TimedEffect.spawnAt(Actor.constants22[94], this.context.x - Actor.constants22[52], this.context.y, Actor.constants22[18]);
                                                            TimedEffect.spawnAt(Actor.constants22[94], this.context.x + Actor.constants22[52], this.context.y, Actor.constants22[18]);
                                                        }
                                                    }
                                                    else {
                                                        // Types constants22[75] and constants22[76] add an
                                                        // effect layered by the actor's own direction and
                                                        // attach constants22[72] to context.
                                                        if (isGreater(this.context.x, this.posX)) {
                                                            TimedEffect.spawnAt(Actor.constants22[58], this.posX + this.hitRadius / Actor.constants22[18], this.posY, Actor.constants22[0]);
                                                        }
                                                        else {
                                                            TimedEffect.spawnWithLayer(Actor.constants22[58], this.posX - this.hitRadius / Actor.constants22[18], this.posY, Actor.constants22[0], (byte)Actor.constants22[2]);
                                                        }
                                                        TimedEffect.spawnWithLayer(Actor.constants22[95], this.posX, this.posY, Actor.constants22[0], (byte)this.direction);
                                                        TimedEffect.spawnWithLifetime(Actor.constants22[72], this.context, Actor.constants22[0]);
                                                    }
                                                }
                                                else {
                                                    // Types constants22[73] and constants22[74] use the
                                                    // same burst as constants22[77] and constants22[78].
                                                    if (isSame(this.context, Player.current())) {
                                                        Game.hitFlash = Actor.constants22[0];
                                                        Game.hitFlashTime = Actor.constants22[1];
                                                    }
                                                    TimedEffect.spawnWithLifetime(Actor.constants22[93], this.context, Actor.constants22[18]);
                                                    TimedEffect.spawnAt(Actor.constants22[94], this.context.x - Actor.constants22[63], this.context.y - Actor.constants22[63], Actor.constants22[0]);
                                                    TimedEffect.spawnAt(Actor.constants22[94], this.context.x + Actor.constants22[63], this.context.y - Actor.constants22[63], Actor.constants22[0]);
                                                    TimedEffect.spawnAt(Actor.constants22[94], this.context.x - Actor.constants22[52], this.context.y, Actor.constants22[18]);
                                                    TimedEffect.spawnAt(Actor.constants22[94], this.context.x + Actor.constants22[52], this.context.y, Actor.constants22[18]);
                                                }
                                            }
                                            else if (!isLess4(MathUtil.abs(targetX - this.posX), Actor.constants22[47]) || isAtLeast(MathUtil.abs(targetYLocal - this.posY), Actor.constants22[53])) {
                                                if (isNonZero10(this.onScreen ? 1 : 0)) {
                                                    // Types constants22[20] and constants22[19] only
                                                    // spawn a facing effect at the victim's position.
                                                    // They call no applyHit here.
                                                    if (intsEqual(this.currentFrame().attackType, Actor.constants22[20])) {
                                                        if (isGreater(this.context.x, this.posX)) {
                                                            TimedEffect.spawnAt(Actor.constants22[24], this.context.x, this.context.y, Actor.constants22[0]);
                                                        }
                                                        else {
                                                            TimedEffect.spawnWithLayer(Actor.constants22[24], this.context.x, this.context.y, Actor.constants22[0], (byte)Actor.constants22[2]);
                                                        }
                                                    }
                                                    else if (intsEqual(this.currentFrame().attackType, Actor.constants22[19])) {
                                                        if (isGreater(this.context.x, this.posX)) {
                                                            TimedEffect.spawnAt(Actor.constants22[4], this.context.x, this.context.y, Actor.constants22[0]);
                                                        }
                                                        else {
                                                            TimedEffect.spawnWithLayer(Actor.constants22[4], this.context.x, this.context.y, Actor.constants22[0], (byte)Actor.constants22[2]);
                                                        }
                                                    }
                                                    else if (notEquals(this.currentFrame().attackType, Actor.constants22[59]) && notEquals(this.currentFrame().attackType, Actor.constants22[61])) {
                                                        // Each of these types attaches an effect to context,
                                                        // reassigns collidable and calls applyHit at once.
                                                        // The hit therefore lands at range without any
                                                        // missile.
                                                        if (intsEqual(this.currentFrame().attackType, Actor.constants22[64])) {
                                                            TimedEffect.spawnWithLifetime(Actor.constants22[96], this.context, Actor.constants22[18]);
                                                            this.collidable = (Actor.constants22[1] != 0);
                                                            this.context.applyHit(this.attackPower, this.attackBonus, this.onScreen, this.currentFrame().attackType);
                                                        }
                                                        else if (intsEqual(this.currentFrame().attackType, Actor.constants22[68])) {
                                                            if (isSame(this.context, Player.current())) {
                                                                Game.hitFlash = Actor.constants22[0];
                                                                Game.hitFlashTime = Actor.constants22[1];
                                                            }
                                                            TimedEffect.spawnWithLifetime(Actor.constants22[97], this.context, Actor.constants22[18]);
                                                            this.collidable = (Actor.constants22[1] != 0);
                                                            this.context.applyHit(this.attackPower, this.attackBonus, this.onScreen, this.currentFrame().attackType);
                                                        }
                                                        else if (intsEqual(this.currentFrame().attackType, Actor.constants22[71])) {
                                                            // Type constants22[71] launches a missile offset by
                                                            // (direction - constants22[0]) * constants22[98]
                                                            // horizontally and raised by constants22[98]. The
                                                            // missile carries the attack values and the victim;
                                                            // no hit is applied here.
                                                            Missile.fire(this.posX + (this.direction - Actor.constants22[0]) * Actor.constants22[98], this.posY - Actor.constants22[98], this.onScreen, this.height, this.currentFrame().attackType, this.attackPower, this.attackBonus, this.context);
                                                        }
                                                        else if (notEquals(this.currentFrame().attackType, Actor.constants22[73]) && notEquals(this.currentFrame().attackType, Actor.constants22[74])) {
                                                            if (notEquals(this.currentFrame().attackType, Actor.constants22[75]) && notEquals(this.currentFrame().attackType, Actor.constants22[76])) {
                                                                if (notEquals(this.currentFrame().attackType, Actor.constants22[77]) && notEquals(this.currentFrame().attackType, Actor.constants22[78])) {
                                                                    if (intsEqual(this.currentFrame().attackType, Actor.constants22[79])) {
                                                                        TimedEffect.spawnWithLifetime(Actor.constants22[99], this.context, Actor.constants22[18]);
                                                                        this.collidable = (Actor.constants22[1] != 0);
                                                                        this.context.applyHit(this.attackPower, this.attackBonus, this.onScreen, this.currentFrame().attackType);
                                                                    }
                                                                    else if (notEquals(this.currentFrame().attackType, Actor.constants22[81]) && notEquals(this.currentFrame().attackType, Actor.constants22[82])) {
                                                                        // From here on, each type spawns one effect id on
                                                                        // both sides of the victim, constants22[17] away,
                                                                        // and attaches the same id to context before
                                                                        // hitting.
                                                                        if (intsEqual(this.currentFrame().attackType, Actor.constants22[56])) {
                                                                            TimedEffect.spawnAt(Actor.constants22[93], this.context.x + Actor.constants22[17], this.context.y, Actor.constants22[0]);
                                                                            TimedEffect.spawnAt(Actor.constants22[93], this.context.x - Actor.constants22[17], this.context.y, Actor.constants22[0]);
                                                                            TimedEffect.spawnWithLifetime(Actor.constants22[93], this.context, Actor.constants22[0]);
                                                                            this.collidable = (Actor.constants22[1] != 0);
                                                                            this.context.applyHit(this.attackPower, this.attackBonus, this.onScreen, this.currentFrame().attackType);
                                                                        }
                                                                        else if (intsEqual(this.currentFrame().attackType, Actor.constants22[55])) {
                                                                            TimedEffect.spawnAt(Actor.constants22[100], this.context.x + Actor.constants22[17], this.context.y, Actor.constants22[0]);
                                                                            TimedEffect.spawnAt(Actor.constants22[100], this.context.x - Actor.constants22[17], this.context.y, Actor.constants22[0]);
                                                                            TimedEffect.spawnWithLifetime(Actor.constants22[100], this.context, Actor.constants22[0]);
                                                                            this.collidable = (Actor.constants22[1] != 0);
                                                                            this.context.applyHit(this.attackPower, this.attackBonus, this.onScreen, this.currentFrame().attackType);
                                                                        }
                                                                        else if (intsEqual(this.currentFrame().attackType, Actor.constants22[84])) {
                                                                            TimedEffect.spawnAt(Actor.constants22[57], this.context.x + Actor.constants22[17], this.context.y, Actor.constants22[0]);
                                                                            TimedEffect.spawnAt(Actor.constants22[57], this.context.x - Actor.constants22[17], this.context.y, Actor.constants22[0]);
                                                                            TimedEffect.spawnWithLifetime(Actor.constants22[57], this.context, Actor.constants22[0]);
                                                                            this.collidable = (Actor.constants22[1] != 0);
                                                                            this.context.applyHit(this.attackPower, this.attackBonus, this.onScreen, this.currentFrame().attackType);
                                                                        }
                                                                        else if (intsEqual(this.currentFrame().attackType, Actor.constants22[86])) {
                                                                            TimedEffect.spawnAt(Actor.constants22[85], this.context.x + Actor.constants22[17], this.context.y, Actor.constants22[0]);
                                                                            TimedEffect.spawnAt(Actor.constants22[85], this.context.x - Actor.constants22[17], this.context.y, Actor.constants22[0]);
                                                                            TimedEffect.spawnWithLifetime(Actor.constants22[85], this.context, Actor.constants22[0]);
                                                                            this.collidable = (Actor.constants22[1] != 0);
                                                                            this.context.applyHit(this.attackPower, this.attackBonus, this.onScreen, this.currentFrame().attackType);
                                                                        }
                                                                        else if (intsEqual(this.currentFrame().attackType, Actor.constants22[87])) {
                                                                            TimedEffect.spawnAt(Actor.constants22[77], this.context.x + Actor.constants22[17], this.context.y, Actor.constants22[0]);
                                                                            TimedEffect.spawnAt(Actor.constants22[77], this.context.x - Actor.constants22[17], this.context.y, Actor.constants22[0]);
                                                                            TimedEffect.spawnWithLifetime(Actor.constants22[77], this.context, Actor.constants22[0]);
                                                                            this.collidable = (Actor.constants22[1] != 0);
                                                                            this.context.applyHit(this.attackPower, this.attackBonus, this.onScreen, this.currentFrame().attackType);
                                                                        }
                                                                        else if (intsEqual(this.currentFrame().attackType, Actor.constants22[88])) {
                                                                            TimedEffect.spawnAt(Actor.constants22[58], this.context.x + Actor.constants22[17], this.context.y, Actor.constants22[0]);
                                                                            TimedEffect.spawnAt(Actor.constants22[58], this.context.x - Actor.constants22[17], this.context.y, Actor.constants22[0]);
                                                                            TimedEffect.spawnWithLifetime(Actor.constants22[58], this.context, Actor.constants22[0]);
                                                                            this.collidable = (Actor.constants22[1] != 0);
                                                                            this.context.applyHit(this.attackPower, this.attackBonus, this.onScreen, this.currentFrame().attackType);
                                                                        }
                                                                        else if (intsEqual(this.currentFrame().attackType, Actor.constants22[89])) {
                                                                            // Types constants22[89] and constants22[92] attach a
                                                                            // second effect, constants22[91] or constants22[31]
                                                                            // respectively, to the victim.
                                                                            TimedEffect.spawnAt(Actor.constants22[101], this.context.x + Actor.constants22[17], this.context.y, Actor.constants22[0]);
                                                                            TimedEffect.spawnAt(Actor.constants22[101], this.context.x - Actor.constants22[17], this.context.y, Actor.constants22[0]);
                                                                            TimedEffect.spawnWithLifetime(Actor.constants22[101], this.context, Actor.constants22[0]);
                                                                            TimedEffect.spawnWithLifetime(Actor.constants22[91], this.context, Actor.constants22[0]);
                                                                            this.collidable = (Actor.constants22[1] != 0);
                                                                            this.context.applyHit(this.attackPower, this.attackBonus, this.onScreen, this.currentFrame().attackType);
                                                                        }
                                                                        else if (intsEqual(this.currentFrame().attackType, Actor.constants22[92])) {
                                                                            TimedEffect.spawnAt(Actor.constants22[102], this.context.x + Actor.constants22[17], this.context.y, Actor.constants22[0]);
                                                                            TimedEffect.spawnAt(Actor.constants22[102], this.context.x - Actor.constants22[17], this.context.y, Actor.constants22[0]);
                                                                            TimedEffect.spawnWithLifetime(Actor.constants22[102], this.context, Actor.constants22[0]);
                                                                            TimedEffect.spawnWithLifetime(Actor.constants22[31], this.context, Actor.constants22[0]);
                                                                            this.collidable = (Actor.constants22[1] != 0);
                                                                            this.context.applyHit(this.attackPower, this.attackBonus, this.onScreen, this.currentFrame().attackType);
                                                                        }
                                                                    }
                                                                    else {
                                                                        // Types constants22[81] and constants22[82] attach
                                                                        // effect constants22[103] and hit directly.
                                                                        TimedEffect.spawnWithLifetime(Actor.constants22[103], this.context, Actor.constants22[0]);
                                                                        this.collidable = (Actor.constants22[1] != 0);
                                                                        this.context.applyHit(this.attackPower, this.attackBonus, this.onScreen, this.currentFrame().attackType);
                                                                    }
                                                                }
                                                                else {
                                                                    // Types constants22[77] and constants22[78] fire a
                                                                    // missile from a spot offset by the actor's facing
                                                                    // instead of hitting.
                                                                    Missile.fire(this.posX + (this.direction - Actor.constants22[0]) * Actor.constants22[53], this.posY - Actor.constants22[52], this.onScreen, this.height, this.currentFrame().attackType, this.attackPower, this.attackBonus, this.context);
                                                                }
                                                            }
                                                            else {
                                                                // Types constants22[75] and constants22[76] flash
                                                                // for the current player, attach constants22[104]
                                                                // and hit.
                                                                if (isSame(this.context, Player.current())) {
                                                                    Game.hitFlash = Actor.constants22[0];
                                                                    Game.hitFlashTime = Actor.constants22[1];
                                                                }
                                                                TimedEffect.spawnWithLifetime(Actor.constants22[104], this.context, Actor.constants22[0]);
                                                                this.collidable = (Actor.constants22[1] != 0);
                                                                this.context.applyHit(this.attackPower, this.attackBonus, this.onScreen, this.currentFrame().attackType);
                                                            }
                                                        }
                                                        else {
                                                            // Types constants22[73] and constants22[74] attach
                                                            // constants22[105], place two constants22[106]
                                                            // effects constants22[52] to each side, and hit.
                                                            if (isSame(this.context, Player.current())) {
                                                                Game.hitFlash = Actor.constants22[0];
                                                                Game.hitFlashTime = Actor.constants22[1];
                                                            }
                                                            TimedEffect.spawnWithLifetime(Actor.constants22[105], this.context, Actor.constants22[18]);
                                                            TimedEffect.spawnAt(Actor.constants22[106], this.context.x - Actor.constants22[52], this.context.y, Actor.constants22[18]);
                                                            TimedEffect.spawnAt(Actor.constants22[106], this.context.x + Actor.constants22[52], this.context.y, Actor.constants22[18]);
                                                            this.collidable = (Actor.constants22[1] != 0);
                                                            this.context.applyHit(this.attackPower, this.attackBonus, this.onScreen, this.currentFrame().attackType);
                                                        }
                                                    }
                                                    else {
                                                        // Types constants22[59] and constants22[61] fire a
                                                        // missile using height.
                                                        Missile.fire(this.posX + (this.direction - Actor.constants22[0]) * Actor.constants22[53], this.posY - Actor.constants22[52], this.onScreen, this.height, this.currentFrame().attackType, this.attackPower, this.attackBonus, this.context);
                                                    }
                                                }
                                                else {
                                                    // Off screen, the missile uses altHeight instead of
                                                    // height and starts constants22[17] left of posX.
                                                    Missile.fire(this.posX - Actor.constants22[17], this.posY + this.direction * Actor.constants22[43], this.onScreen, this.altHeight, this.currentFrame().attackType, this.attackPower, this.attackBonus, this.context);
                                                }
                                                // Every ranged action ends by reassigning
                                                // collidable, whatever the attack type.
                                                this.collidable = (Actor.constants22[1] != 0);
                                            }
                                            else {
                                                // Close but failing the on-screen closeness test:
                                                // the hit lands with no effects.
                                                this.context.applyHit(this.attackPower, this.attackBonus, this.onScreen, this.currentFrame().attackType);
                                                this.collidable = (Actor.constants22[1] != 0);
                                            }
                                        }
                                        else if (notEquals(this.animIndex, Actor.constants22[0])) {
                                            // Other attack sources need no action here.
                                        }
                                        else {
                                            // animIndex constants22[0] targets camera. Within
                                            // constants22[47] horizontally and constants22[53]
                                            // vertically, camera.enabled is set from
                                            // constants22[0]. Otherwise a missile is aimed at
                                            // camera, launched constants22[52] higher when
                                            // onScreen is set.
                                            if (isLess4(MathUtil.abs(targetX - this.posX), Actor.constants22[47]) && isLess4(MathUtil.abs(targetYLocal - this.posY), Actor.constants22[53])) {
                                                this.camera.enabled = (Actor.constants22[0] != 0);
                                            }
                                            else if (isNonZero10(this.onScreen ? 1 : 0)) {
                                                Missile.fireAt(this.posX - Actor.constants22[17], this.posY + this.direction * Actor.constants22[43] - Actor.constants22[52], this.camera);
                                            }
                                            else {
                                                Missile.fireAt(this.posX - Actor.constants22[17], this.posY + this.direction * Actor.constants22[43], this.camera);
                                            }
                                            this.collidable = (Actor.constants22[1] != 0);
                                        }
                                    }
                                    // Faces the target after every approach tick: constants22[0]
                                    // when the target lies to the right, constants22[2] otherwise.
                                    // The effect path below uses constants22[1] and constants22[0]
                                    // instead.
                                    this.direction = (isLess4(this.posX, targetX) ? Actor.constants22[0] : Actor.constants22[2]);
                                    break;
                                }
                                // Return phase. The actor eases toward homeX and targetY by
                                // 1/constants22[45] of each gap, but only for a non-zero mode with
                                // flagN, airborne and crouching all clear, the opposite of the
                                // chase rule. Within constants22[17] of home it enters state
                                // constants22[18]. If the move is blocked, it stays here until
                                // already near home.
                                if (intsEqual(this.animTimer, Actor.constants22[0])) {
                                    if (isNonZero10(Actor.frames[this.kind].mode) && isZero17(this.flagN ? 1 : 0) && isZero17(this.airborne ? 1 : 0) && isZero17(this.crouching ? 1 : 0)) {
                                        this.posX += (this.homeX - this.posX) / Actor.constants22[45];
                                        this.posY += (this.targetY - this.posY) / Actor.constants22[45];
                                    }
                                    if (isLess4(MathUtil.abs(this.homeX - this.posX), Actor.constants22[17]) && isLess4(MathUtil.abs(this.targetY - this.posY), Actor.constants22[17])) {
                                        this.state = Actor.constants22[18];
                                        this.animTimer = Actor.constants22[1];
                                        this.savedFlags = Actor.constants22[1];
                                    }
                                }
                                break;
                            }
                            // Effect path for non-negative damage. The target is context's
                            // position, and effectMode picks the row to play.
                            if (isZero17(this.animTimer)) {
                                targetX = this.context.x;
                                int targetYLocal = this.context.y;
                                this.animIndex = this.effectMode;
                                this.direction = (isAtLeast(this.posX, targetX) ? Actor.constants22[1] : Actor.constants22[0]);
                                // On screen, the row plays once. Reaching its end sends the actor
                                // to state constants22[18] and drops followTarget and target. At
                                // index length minus constants22[0], the one-shot effect fires.
                                if (isNonZero10(this.onScreen ? 1 : 0)) {
                                    this.animIndex2 += Actor.constants22[0];
                                    if (isAtLeast(this.animIndex2, Actor.frames[this.kind].rows[this.animIndex].length)) {
                                        this.animIndex2 = Actor.constants22[1];
                                        this.state = Actor.constants22[18];
                                        this.followTarget = null;
                                        this.target = null;
                                        this.animTimer = Actor.constants22[1];
                                        this.savedFlags = Actor.constants22[1];
                                    }
                                    if (intsEqual(this.animIndex2, Actor.frames[this.kind].rows[this.animIndex].length - Actor.constants22[0])) {
                                        if (isZero17(this.animSet)) {
                                            TimedEffect.spawnWithLayer(this.damage, targetX, targetYLocal, Actor.constants22[0], (byte)(isZero17(this.direction) ? Actor.constants22[2] : Actor.constants22[0]));
                                        }
                                        else if (intsEqual(this.animSet, Actor.constants22[0]) && isNonNegative(this.damage)) {
                                            Particles.emit(this.damage, targetX, targetYLocal, (byte)Actor.constants22[0], (short)Actor.constants22[2], isZero17(this.direction) ? Actor.constants22[2] : Actor.constants22[0]);
                                        }
                                    }
                                    // The row is read after any wrap, so the tick that finishes
                                    // the row shows element constants22[1].
                                    this.frame = Actor.frames[this.kind].rows[this.effectMode][this.animIndex2];
                                }
                                else {
                                    // Off screen there is no row to finish, so the effect spawns
                                    // on every tick of this phase until the leash below starts the
                                    // return.
                                    TimedEffect.spawnWithLayer(this.damage, targetX, targetYLocal, Actor.constants22[0], (byte)(isZero17(this.direction) ? Actor.constants22[2] : Actor.constants22[0]));
                                }
                                // Same chase and leash as the strike path. No strike test follows,
                                // so the leash is the only way from here into the return phase.
                                if (isNonZero10(Actor.frames[this.kind].mode) && isZero17(this.flagN ? 1 : 0) && isNonZero10(this.airborne ? 1 : 0) && isNonZero10(this.crouching ? 1 : 0)) {
                                    this.posX += (targetX - this.posX) / Actor.constants22[12];
                                }
                                if (isGreater(this.posX, this.homeX + Actor.frames[this.kind].kind)) {
                                    this.animTimer = Actor.constants22[0];
                                }
                                if (isLess4(this.posX, this.homeX - Actor.frames[this.kind].kind)) {
                                    this.animTimer = Actor.constants22[0];
                                }
                                break;
                            }
                            // Return works as above and also rewinds animIndex2, so the next pass
                            // starts the row from constants22[1].
                            if (intsEqual(this.animTimer, Actor.constants22[0])) {
                                if (isNonZero10(Actor.frames[this.kind].mode) && isZero17(this.flagN ? 1 : 0) && isZero17(this.airborne ? 1 : 0) && isZero17(this.crouching ? 1 : 0)) {
                                    this.posX += (this.homeX - this.posX) / Actor.constants22[45];
                                    this.posY += (this.targetY - this.posY) / Actor.constants22[45];
                                }
                                if (isLess4(MathUtil.abs(this.homeX - this.posX), Actor.constants22[17]) && isLess4(MathUtil.abs(this.targetY - this.posY), Actor.constants22[17])) {
                                    this.state = Actor.constants22[18];
                                    this.animIndex2 = Actor.constants22[1];
                                    this.animTimer = Actor.constants22[1];
                                    this.savedFlags = Actor.constants22[1];
                                }
                            }
                            break;
                        }
                        // Reached only when followTarget or target is set.
                        this.updateAnimation2();
                        break;
                    }
                    // State 2 waits, with a rule that depends on the sheet's mode. Modes outside 0
                    // to 5 only reset cursor and never leave this state from here.
                    case 2: {
                        this.cursor = Actor.constants22[1];
                        switch (Actor.frames[this.kind].mode) {
                            case 4:
                            case 5: {
                                // Modes 4 and 5. Off screen, the frame blinks by Clock.ticks for
                                // kinds below constants22[3] or comes from lookupFrameValue. On
                                // screen, it is data[animIndex2]. The wait ends once animTimer
                                // exceeds range % constants22[12].
                                if (isZero17(this.onScreen ? 1 : 0)) {
                                    if (isLess4(this.kind, Actor.constants22[3])) {
                                        this.frame = (isGreater(Clock.ticks % Actor.constants22[45], Actor.constants22[0]) ? Actor.constants22[1] : Actor.constants22[0]);
                                    }
                                    else {
                                        this.frame = this.lookupFrameValue(Clock.ticks);
                                    }
                                }
                                else {
                                    this.frame = Actor.frames[this.kind].data[this.animIndex2];
                                }
                                this.animTimer += Actor.constants22[0];
                                if (isGreater(this.animTimer, this.range % Actor.constants22[12])) {
                                    this.state = Actor.constants22[17];
                                }
                                break;
                            }
                            case 0:
                            case 1:
                            case 2:
                            case 3: {
                                // Modes 0 to 3 pick a fixed idle frame by kind group. On screen
                                // this frame is overridden by a blink based on Clock.ticks modulo
                                // constants22[50].
                                if (notEquals(this.kind, Actor.constants22[19]) && notEquals(this.kind, Actor.constants22[20])) {
                                    if (notEquals(this.kind, Actor.constants22[31]) && notEquals(this.kind, Actor.constants22[5]) && notEquals(this.kind, Actor.constants22[21]) && notEquals(this.kind, Actor.constants22[6]) && notEquals(this.kind, Actor.constants22[4]) && notEquals(this.kind, Actor.constants22[22]) && notEquals(this.kind, Actor.constants22[25]) && notEquals(this.kind, Actor.constants22[26]) && notEquals(this.kind, Actor.constants22[32]) && notEquals(this.kind, Actor.constants22[27])) {
                                        if (notEquals(this.kind, Actor.constants22[3]) && notEquals(this.kind, Actor.constants22[4])) {
                                            if (intsEqual(this.kind, Actor.constants22[42])) {
                                                this.frame = Actor.constants22[45];
                                            }
                                            else {
                                                this.frame = Actor.constants22[1];
                                            }
                                        }
                                        else {
                                            this.frame = Actor.constants22[44];
                                        }
                                    }
                                    else {
                                        this.frame = Actor.constants22[0];
                                    }
                                }
                                else {
                                    this.frame = Actor.constants22[0];
                                }
                                this.animTimer += Actor.constants22[0];
                                // Leaving requires two things: more than constants22[43] plus
                                // range % constants22[43] ticks, and a wall clock at or past
                                // lastMoveTime + baseTime. Either one alone keeps the actor
                                // waiting.
                                if (isGreater(this.animTimer, Actor.constants22[43] + this.range % Actor.constants22[43]) && isNonNegative(compareLongOther(System.currentTimeMillis() - (this.lastMoveTime + Actor.baseTime), 0L))) {
                                    this.state = Actor.constants22[17];
                                }
                                if (isNonZero10(this.onScreen ? 1 : 0)) {
                                    this.frame = (isGreater(Clock.ticks % Actor.constants22[50], Actor.constants22[0]) ? Actor.constants22[1] : Actor.constants22[0]);
                                }
                                break;
                            }
                        }
                        break;
                    }
                    case 5: {
                        try {
                            // Advances the data frame on every tick divisible by constants22[45]
                            // while on screen. It wraps once the index passes the last element.
                            if (isZero17(Clock.ticks % Actor.constants22[45]) && isNonZero10(this.onScreen ? 1 : 0)) {
                                this.animIndex2 += Actor.constants22[0];
                                if (isGreater(this.animIndex2, Actor.frames[this.kind].data.length - Actor.constants22[0])) {
                                    this.animIndex2 = Actor.constants22[1];
                                }
                            }
                        }
                        catch (Exception ignored) {
                            // Missing frame data leaves the animation index unchanged.
                        }
                        // updateAnimation runs every tick in this state, whether or not the frame
                        // advanced.
                        this.cursor = Actor.constants22[1];
                        this.updateAnimation();
                        break;
                    }
                    case 9: {
                        // Plays alternateFrames for kind minus constants22[3], indexed by
                        // Clock.ticks. kind must be at least constants22[3], or the row index is
                        // negative and the lookup throws. Showing frame constants22[0] ends the
                        // sequence in state constants22[8].
                        final int n4 = Clock.ticks % Actor.alternateFrames[this.kind - Actor.constants22[3]].length;
                        this.frame = Actor.alternateFrames[this.kind - Actor.constants22[3]][n4];
                        if (intsEqual(this.frame, Actor.constants22[0])) {
                            this.state = Actor.constants22[8];
                        }
                        break;
                    }
                    case 4: {
                        // State 4 holds frame constants22[1] for more than constants22[63] plus
                        // range % constants22[17] ticks. It then lifts posY by constants22[18] and
                        // moves to state constants22[17] with the timer reset.
                        this.cursor = Actor.constants22[1];
                        this.frame = Actor.constants22[1];
                        this.animTimer += Actor.constants22[0];
                        if (isGreater(this.animTimer, Actor.constants22[63] + this.range % Actor.constants22[17])) {
                            this.posY -= Actor.constants22[18];
                            this.state = Actor.constants22[17];
                            this.animTimer = Actor.constants22[1];
                        }
                        break;
                    }
                    case 8: {
                        this.frame = Actor.constants22[1];
                        break;
                    }
                    case 7: {
                        // The whole state is delegated to updateAi.
                        this.updateAi();
                        break;
                    }
                    // State 6 drops with growing speed onto targetY. Clamping stops a large final
                    // step from overshooting: posY 95 with speed 10 and targetY 100 ends at 100,
                    // not 105.
                    case 6: {
                        this.cursor = Actor.constants22[1];
                        this.animTimer += Actor.constants22[0];
                        this.posY += this.animTimer;
                        if (isAtLeast(this.posY, this.targetY)) {
                            this.posY = this.targetY;
                            this.animTimer = Actor.constants22[1];
                            this.state = Actor.constants22[17];
                        }
                        break;
                    }
                    default:
                        break;
                }
                // Runs for every actor that reached this point, including those whose state
                // changed during this tick.
                this.updateMovement();
                // Removal needs both expired and a non-positive index. The actor leaves
                // Game.actors during its own update.
                if (isNonZero10(this.expired ? 1 : 0) && isNonPositive(this.index)) {
                    Game.actors.removeElement(this);
                    // Only actors with a positive height are recycled after removal.
                    if (isPositive(this.height)) {
                        BaseTask.recycle(this);
                    }
                }
                // prune receives the state as it stands after the switch, including any change
                // made during this tick.
                this.prune((byte)Actor.constants22[0], this.state);
            }
        }
    }
}
