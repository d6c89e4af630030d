/*
 * Models one on-screen actor that a game loop advances with updateState and paints with draw.
 * updateState runs a numbered state machine over per-actor counters (animTimer, stepCounter,
 * accumulator, phase) whose meaning changes with the state. It hands some states to updateState2,
 * updateFrame and updateBehavior, and normally ends with updateMovement, which glides the actor
 * toward a moveTarget or aiTarget. A strike is armed from outside through configure, setOwner or
 * setParent and ends in anchorBody.attack, an AnimatedEffect or Effects call, or a Missile, with
 * dirty marking a hit not yet delivered. Position is kept relative to a home point (baseX2, baseY)
 * and a band whose width is the type of the shared frameSets entry. Every threshold, id and table
 * size comes from constants16 and three byte tables that cinitclone builds once during class
 * initialisation.
 */
package app.game;

import javax.microedition.lcdui.Image;

/**
 * A sprite actor that approaches a target, plays an animation row from frameSets[frameIndex2] that
 * can spawn an effect, and then eases back to its base point (baseX2, baseY).
 *
 * This actor moves through numbered states 1 to 9: falling, waiting, pursuing and striking,
 * lifting, animating, dropping to its base line, and states handled by helpers. It hits its anchor
 * body or owner range, spawns effects and missiles, and can remove itself from GameState.actors
 * when its health runs out.
 *
 * Instances are looked up in GameState.actors by altX through findTile, so every element of that list
 * is expected to be an Actor2. The cast there fails with a ClassCastException on any other element
 * type.
 *
 * Final class whose static part is a set of byte lookup tables and a shared SyncVector layer, all
 * built by cinitclone. Every table size, row key and stored value comes from constants16, never
 * from a literal, so changing a table means changing which constants16 entries are read.
 *
 * A unit that draws a sprite (whole images or parts from frame data) and a value bar comparing
 * baseX with currentValue, plus state icons. It can also spawn effects chosen by frameIndex2.
 */
public final class Actor2 extends ObjectList
{
    /**
     * Used as a remaining-amount value. draw's bar shows it against currentValue, and updateState
     * switches to state constants[0] once it is not positive, unless spawnCode equals
     * constants[2]. A finished actor is removed from GameState.actors at that point, the respawn
     * in case 1 refills it from currentSprite().size, and reset only acts while it is positive.
     */
    public int baseX;
    /**
     * Clock stamp taken by updateFrame when its random roll sends the actor into state
     * constants16[18]. Case 2 of updateState waits until the clock passes this stamp plus the
     * shared seedTime before it lets the actor leave.
     */
    private long lastFrameTime;
    /**
     * Position within the current masks row or data array. configure picks its start value per
     * frame set, the strike code advances it by constants[0] per call and wraps it or ends the
     * strike at the row length, and case 5 advances it on every constants[45]-th tick.
     */
    public int frameIndex;
    /**
     * Selects the handler in updateState's switch, whose cases are the literals 1 to 9. Zero stops
     * updateState entirely, because its guard requires a non-zero state. Many paths write it,
     * updateMovement after the switch among them, so the value seen at the next call may differ
     * from the one the switch just handled.
     */
    public int state;
    /**
     * In the falling state a horizontal speed, added to posX each call and strengthened or damped
     * by the buff rank of defaultBody or Unit.getInstance(). In the strike state it instead counts
     * approach calls, and passing constants[54] forces the strike. resetTiming and updateFrame
     * derive it from facing or body.mode with a left shift.
     */
    private int stepCounter;
    /**
     * Vertical home line copied from the constructor's posY. The return branches ease back to it,
     * case 6 drops onto it, and modes 4 and 5 of updateFrame keep posY within a band measured from
     * it.
     */
    public int baseY;
    /**
     * One HitRegion shared by the class. It is replaced each time an actor with frame set
     * constants16[7] is constructed and is placed at that actor's baseX2 and at baseY -
     * constants16[9].
     */
    private static HitRegion healthBar;
    /**
     * Chooses how the sprite is built. When set, draw assembles frame records from parts of
     * images[constants16[1]] and the state code steps frameIndex through masks and data. When
     * clear, currentCell indexes whole images and must stay inside images, which the updateState
     * guard and isBlocked check.
     */
    public boolean active2;
    private byte blockMode;
    /**
     * Index into Unit.bounceOffsets that draw adds to the drawn y. draw cycles it for frame sets
     * constants16[113] to [116] and applies it only while it is non-negative. It starts at
     * constants16[2], and mode 4 of updateFrame sets it back to that value.
     */
    private byte animIndex2;
    /**
     * Created empty by the constructor and otherwise only tested for null in updateState, where a
     * null queue stops any frame set with a non-zero type before its state handling.
     */
    private SyncVector animQueue;
    /**
     * Another actor whose posX and posY are chased by updateMovement and aimed at by updateState2.
     * It is cleared once the effect at it is spawned or the strike row ends.
     */
    private Actor2 moveTarget;
    public int posX;
    /**
     * Cell to draw: an index into images when active2 is clear, or into the frame records of the
     * frame set when it is set. Almost every state rewrites it each call, so a value set from
     * outside lasts at most until the next updateState.
     */
    private int currentCell;
    /**
     * Vertical direction for modes 4 and 5 of updateFrame. It is multiplied into the posY step and
     * switched to constants16[2] or constants16[0] when posY leaves the band around baseY. The
     * constructor starts it at constants16[0].
     */
    private int loopCounter;
    /**
     * Effect id for strikes. A negative value makes case 3 walk up and strike through the hit
     * code. A value equal to constants16[2] is swapped for constants16[144] before the
     * AnimatedEffect calls in updateState2 and updateMovement.
     */
    private short shotType;
    /**
     * With a negative shotType, case 3 reads it to pick the target: zero reads anchorBody,
     * constants[0] reads owner, and other values leave the target at (constants[1], constants[1]).
     * The other strike paths overwrite it with animGroup and use it as the masks row.
     */
    private int animIndex;
    /**
     * Shared list created by cinitclone. The constructor adds each new healthBar to it.
     */
    public static SyncVector defaultLayer;
    private boolean fixedFacing;
    /**
     * Stamp set by resetTiming, from which case 1's 1200 ms wait and draw's fade both measure. The
     * constructor sets it to 0, so before resetTiming those checks see a very large elapsed time.
     */
    private long lastTime;
    public int posY;
    /**
     * Only read by getAnimIndex, which turns it into the colour of the bar fill.
     */
    public int heading;
    /**
     * Unit chased through its x and y the same way as moveTarget. It is set by setOwner(Unit) and
     * cleared when the chase or the strike row ends.
     */
    private Unit aiTarget;
    /**
     * A counter whose meaning depends on state. It is the fall speed in cases 1 and 6 and a wait
     * counter in cases 2 and 4. In the strike state it is a phase flag, where zero means approach
     * and constants[0] means return home. Changing it from outside mid-state changes which branch
     * runs.
     */
    private int animTimer;
    /**
     * Marks a hit not yet delivered. configure stores constants16[0] != 0 and the strike paths
     * store constants[1] != 0 once attack, a missile or an effect has been issued. While it holds
     * a true value and state has left constants[12], updateState calls attack itself.
     */
    public boolean dirty;
    /**
     * Masks row played during a strike. It is copied into animIndex at the start of each aiming
     * call.
     */
    private byte animGroup;
    /**
     * Status flag. While set, the actor neither approaches nor returns home, updateFrame only sets
     * cell constants16[1], and draw adds an icon that alternates two sprites. Case 1 clears it on
     * every call.
     */
    public boolean blocked;
    /**
     * Home x, copied from the constructor's posX. The band baseX2 ± frameSets[frameIndex2].type
     * bounds patrols and makes the strike code turn back.
     */
    public int baseX2;
    /**
     * Direction sign. updateFrame multiplies speeds by it, and draw mirrors the sprite when it is
     * not positive. It starts at constants16[0], and resetTiming derives stepCounter from its
     * negation.
     */
    public int facing = Actor2.constants16[0];
    /**
     * Unit this actor strikes. configure sets it, the strike code reads its x and y and calls
     * attack on it, and updateState drops it after delivering a pending hit.
     */
    private Unit anchorBody;
    /**
     * Only read by draw, which orbits four icons around the sprite while it is set. Case 1 clears
     * it on every call.
     */
    public boolean canJump;
    /**
     * Only read by draw, which adds the constants16[125] icon above the name or bar while it is
     * set. Case 1 clears it on every call.
     */
    public boolean flagM;
    /**
     * Byte rows read by lookup at index frameIndex2 - constants16[3]; built by cinitclone.
     */
    private static byte[][] indexTable;
    /**
     * Passed unchanged, together with offsetY2, to attack and to every Missile.spawnFromStation
     * call. Nothing in this class changes it.
     */
    public int spawnX;
    /**
     * Set by the constructor and by resetTiming. When updateFrame finds it set, or updateBehavior
     * finds it set together with a body, the actor restarts in state constants16[0] with a speed
     * taken from body.mode.
     */
    public boolean paused;
    /**
     * Status flag. The approach only moves while both active and dead are set, and the return home
     * only moves while both are clear. draw blinks an icon while it is set.
     */
    public boolean dead;
    /**
     * Drawn height. It is cached from the first image while it is zero, or fixed at
     * constants16[63] for active2 actors. Bars, names and icons are placed relative to drawY -
     * offsetY.
     */
    public int offsetY;
    /**
     * Key matched by findTile. One missile branch also passes it where the others pass frameKind.
     */
    public short altX;
    private int animTimer2;
    /**
     * Upper reference for the bar. The percentage is baseX divided by the larger of currentValue
     * and baseX.
     */
    public int currentValue;
    /**
     * Byte rows cycled by case 9, indexed by frameIndex2 - constants16[3].
     */
    private static byte[][] frameTable;
    /**
     * Unit used by updateBehavior and updateFrame. Its mode gives push and restart speeds, and its
     * x decides the restart state. updateBehavior drops it when its countdown ends.
     */
    public Unit body;
    /**
     * Random delay from FixedTrig.randomInRange between constants16[10] and constants16[11]. Each
     * constructor rolls it again and all actors share it. Case 2 adds it to lastFrameTime.
     */
    private static long seedTime;
    /**
     * Cooldown after a bounce in case 1. It is loaded with constants[49] when a bounce happens and
     * counted down by constants[0] per call, and no bounce is tested until it is back at zero.
     */
    private int accumulator;
    /**
     * Status flag. Like dead it gates the approach and the return, it stops updateFrame from
     * moving the actor at all, and draw shows the constants16[130] icon while it is set.
     */
    public boolean active;
    /**
     * NamedRange target for case 3 when animIndex equals constants[0]. Its rangeStart and rangeEnd
     * serve as the target x and y, and a close strike writes its enabled flag.
     */
    private NamedRange owner;
    /**
     * Drawn width, cached the same way as offsetY. Close-range effects are offset from posX by
     * depth / constants[18] toward the anchor, and the canJump icons by depth / constants16[18].
     */
    public int depth;
    /**
     * Identifier matched by findById. It is also mixed in by modulo to stagger timing and speed
     * between actors in cases 2 and 4 and in modes 1 to 5 of updateFrame. A negative spawnCode
     * gives negative remainders there.
     */
    public short spawnCode;
    /**
     * All numeric constants of the class, filled by initConstants14. updateState reads the same
     * array through the alias constants.
     */
    private static int[] constants16;
    /**
     * Shared sprite definitions indexed by frameIndex2. The images array of a set is requested on
     * first construction. The mode, type, flag, masks and data fields drive the state code, and
     * frameCount picks the strike effects.
     */
    public static SpriteData[] frameSets;
    /**
     * Passed with spawnX to attack and to missiles; not otherwise used here.
     */
    public int offsetY2;
    /**
     * A positive value selects a name from Assets.kindNames, drawn above the bar, and marks the
     * actor for BaseTask.release when it is removed. Most missiles also receive it.
     */
    public short frameKind;
    /**
     * Frame-set index into frameSets and into the three byte tables. Nearly every branch tests it
     * against constants entries, so it decides cells, movement and effects.
     */
    public int frameIndex2;
    /**
     * Byte rows used to pick the cell after a respawn in case 1.
     */
    private static byte[][] frameTable2;
    /**
     * When set, case 1 reads its buff rank instead of that of Unit.getInstance() to tune
     * stepCounter.
     */
    public static Unit defaultBody;

    static {
        // Class initialisation calls Static.regClass first and then cinitclone. cinitclone fills
        // constants16 and its alias constants, defaultLayer and the three byte tables. Every
        // member reads constants16, including the facing field initialiser that the constructor
        // runs, so nothing here works before this block has finished.
        Static.regClass(4);
        cinitclone();
    }

    // True when the actor is outside the visible area or has nothing to draw
    public final boolean isBlocked() {
        // The first four tests compare the anchor point with the view rectangle from GameState:
        // left of viewX, right of viewX + viewWidth, above viewY, or below viewY + viewHeight.
        // Each returns the shared early-exit value constants16[1] != 0. draw only paints when this
        // method returns true, so an actor outside the view is skipped before any image is
        // touched.
        if (isLess(this.posX, GameState.viewX)) {
            return Actor2.constants16[1] != 0;
        }
        if (isGreater(this.posX, GameState.viewX + GameState.viewWidth)) {
            return Actor2.constants16[1] != 0;
        }
        if (isLess(this.posY, GameState.viewY)) {
            return Actor2.constants16[1] != 0;
        }
        // Only the lower edge gets extra room, constants16[98] beyond viewY + viewHeight. The
        // other three edges are compared exactly, so an actor slightly past the lower edge still
        // passes while one slightly past the upper edge does not.
        if (isGreater(this.posY, GameState.viewY + GameState.viewHeight + Actor2.constants16[98])) {
            return Actor2.constants16[1] != 0;
        }
        // A missing frame set also gives the early-exit value. This test has to come before the
        // image checks below, which dereference frameSets[frameIndex2]. A frameIndex2 outside the
        // array is not checked and would still throw here.
        if (isNull(Actor2.frameSets[this.frameIndex2])) {
            return Actor2.constants16[1] != 0;
        }
        // The image checks apply only without active2, because then draw paints
        // images[currentCell] whole. With active2 set, currentCell indexes frame records and the
        // parts come from images[constants16[1]], so these range tests would not fit.
        if (isZero(this.active2 ? 1 : 0)) {
            // A currentCell at or past images.length, or a null image at that cell, gives the
            // early-exit value, so draw never reaches images[currentCell] with such an index. A
            // negative currentCell is not tested.
            if (isGreaterOrEqual(this.currentCell, Actor2.frameSets[this.frameIndex2].images.length)) {
                return Actor2.constants16[1] != 0;
            }
            if (isNull(Actor2.frameSets[this.frameIndex2].images[this.currentCell])) {
                return Actor2.constants16[1] != 0;
            }
            // Frame sets other than constants16[4], [5] and [7] are hidden here only when they are
            // constants16[21] and currentCell is either constants16[0] or zero. The three listed
            // sets are hidden instead while state equals constants16[8].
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
        // With every test passed, the answer depends on state alone. A non-zero state sets n12 to
        // constants16[0], and a zero state sets it to constants16[1], the same value as the early
        // exits. Only bit 0 of n12 decides the result.
        if (isNonZero7(this.state)) {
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
     * Arms a strike against a NamedRange rather than a Unit. animTimer and stepCounter are zeroed
     * so the strike code starts in its approach phase with a fresh time-out count, and state
     * becomes constants16[12], the value configure also stores. animIndex becomes constants16[0],
     * which case 3 reads with a negative shotType to use owner.rangeStart and owner.rangeEnd as
     * the target x and y. anchorBody is left as it is.
     */
    public final void setOwner(final NamedRange owner) {
        this.owner = owner;
        this.animTimer = Actor2.constants16[1];
        this.stepCounter = Actor2.constants16[1];
        this.state = Actor2.constants16[12];
        this.animIndex = Actor2.constants16[0];
    }

    /**
     * Stores the values that shape a strike. shotType is the effect id, and a negative value
     * selects the walking strike in case 3. animGroup is the masks row played while striking.
     * blockMode picks the effect call: zero uses AnimatedEffect, constants16[0] with a
     * non-negative shotType uses Effects.spawn, and any other value spawns nothing at the strike
     * frame.
     */
    public final void setStyle(final short shotType, final byte animGroup, final byte blockMode) {
        this.shotType = shotType;
        this.animGroup = animGroup;
        this.blockMode = blockMode;
    }

    /**
     * Makes another Actor2 the moveTarget. From the next updateState call, updateMovement either
     * glides toward its posX and posY or, for active2 actors, forces state constants16[12], and
     * updateState2 aims the strike at it. The link is dropped when the effect is spawned at it or
     * the strike row ends.
     */
    public final void setParent(final Actor2 moveTarget) {
        this.moveTarget = moveTarget;
    }

    private static boolean isNotNull(final Object o) {
        return o != null;
    }

    /**
     * Strike routine used by case 3 when moveTarget or aiTarget is set. With animTimer zero it
     * aims at the target point, steps the masks row and may spawn the strike effect. With
     * animTimer equal to constants16[0] it eases back home, and any other animTimer makes it do
     * nothing. updateMovement runs after it in the same updateState call and chases the same
     * targets, so both can move the actor in one step.
     */
    private void updateState2() {
        if (isZero(this.animTimer)) {
            // The target point starts at (constants16[1], constants16[1]) and is overwritten first
            // by moveTarget and then by aiTarget, so when both are set aiTarget wins.
            int cx = Actor2.constants16[1];
            int cy = Actor2.constants16[1];
            if (isNotNull(this.moveTarget)) {
                cx = this.moveTarget.posX;
                cy = this.moveTarget.posY;
            }
            if (isNotNull(this.aiTarget)) {
                cx = this.aiTarget.x;
                cy = this.aiTarget.y;
            }
            // animIndex is refreshed from animGroup on every aiming call, so a setStyle call
            // between updates changes the row from the next call on.
            this.animIndex = this.animGroup;
            int facing;
            // Facing is recomputed each call from the horizontal gap: at or right of the target
            // gives constants16[1], and left of it gives constants16[0]. The flip handed to the
            // effect below is derived from this value, so the effect matches the facing at the
            // moment it fires.
            if (isGreaterOrEqual(this.posX, cx)) {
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
            if (isNonZero7(this.active2 ? 1 : 0)) {
                // frameIndex advances by constants16[0] per call. Reaching the row length ends the
                // strike: frameIndex is reset, state becomes constants16[18], both targets are
                // cleared and the counters are zeroed. The rest of this call still runs with the
                // reset frameIndex, so currentCell shows the first entry of the row.
                this.frameIndex += Actor2.constants16[0];
                if (isGreaterOrEqual(this.frameIndex, Actor2.frameSets[this.frameIndex2].masks[this.animIndex].length)) {
                    this.frameIndex = Actor2.constants16[1];
                    this.state = Actor2.constants16[18];
                    this.moveTarget = null;
                    this.aiTarget = null;
                    this.animTimer = Actor2.constants16[1];
                    this.stepCounter = Actor2.constants16[1];
                }
                // The effect fires on one frame only, constants16[18] entries before the row end.
                // For a row of length L it fires at frameIndex L - constants16[18], and the strike
                // ends when frameIndex reaches L. Case 3's own row stepping fires at L -
                // constants[0] instead.
                if (intsEqual(this.frameIndex, Actor2.frameSets[this.frameIndex2].masks[this.animIndex].length - Actor2.constants16[18])) {
                    if (isZero(this.blockMode)) {
                        // A shotType equal to constants16[2] is replaced by constants16[144] for
                        // AnimatedEffect only. Effects.spawn below needs a non-negative shotType,
                        // and updateMovement performs the same swap.
                        int shotType = this.shotType;
                        if (intsEqual(this.shotType, Actor2.constants16[2])) {
                            shotType = Actor2.constants16[144];
                            "".length();
                            if (-" ".length() == (0xA9 ^ 0xAD)) {
                                return;
                            }
                        }
                        int flip;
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
                        // The effect is placed at the target point (cx, cy), not at the actor, and
                        // uses layer constants16[0].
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
                        // Effects.spawn gets the target point, layer constants16[0], duration
                        // constants16[2] and the same facing-based flip as the AnimatedEffect
                        // branch.
                        Effects.spawn(this.shotType, cx, cy, (byte)Actor2.constants16[0], (short)Actor2.constants16[2], flip);
                    }
                }
                // currentCell is read from masks[animGroup] while the length tests use
                // masks[animIndex]. Both hold animGroup here, because animIndex was copied from it
                // at the top of this call.
                this.currentCell = Actor2.frameSets[this.frameIndex2].masks[this.animGroup][this.frameIndex];
            }
            // The approach only moves when the frame set's mode is non-zero, blocked is clear, and
            // both active and dead are set. It closes (cx - posX) / constants16[12] of the x gap
            // per call and never moves y. Truncation leaves a remainder: with a divisor of 3 and a
            // gap of 9 the steps are 3, 2, 1 and 1, after which the remaining gap of 2 gives steps
            // of 0.
            if (isNonZero7(Actor2.frameSets[this.frameIndex2].mode) && isZero(this.blocked ? 1 : 0) && isNonZero7(this.active ? 1 : 0) && isNonZero7(this.dead ? 1 : 0)) {
                this.posX += (cx - this.posX) / Actor2.constants16[12];
            }
            // Crossing either edge of the band baseX2 ± frameSets[frameIndex2].type sets animTimer
            // to constants16[0], so the next call takes the return branch below even if the row
            // has not finished.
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
            // Return branch. Its flag test is the reverse of the approach: active and dead must
            // both be clear. Each call closes 1/constants16[45] of the gap on both axes. When both
            // gaps are below constants16[17] the actor counts as home, state becomes
            // constants16[18], and frameIndex, animTimer and stepCounter are reset.
            if (isNonZero7(Actor2.frameSets[this.frameIndex2].mode) && isZero(this.blocked ? 1 : 0) && isZero(this.active ? 1 : 0) && isZero(this.dead ? 1 : 0)) {
                this.posX += (this.baseX2 - this.posX) / Actor2.constants16[45];
                this.posY += (this.baseY - this.posY) / Actor2.constants16[45];
            }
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
        // n is Screen.tick or GameConfig.zoneId. Java's remainder keeps the sign of n, so a
        // negative n gives a negative step that matches no inner case. With a period of 5, n = 12
        // gives step 2 and n = -3 gives -3.
        final int step = n % Actor2.constants16[17];
        // Only frame sets 168 and 174 to 179 have a sequence. Every other frameIndex2 breaks out
        // of the switch and takes the return at the end.
        switch (this.frameIndex2) {
            // Set 168 maps steps 0 to 4 to constants16[0], [18], [12], [45] and [17]. For any
            // other step it breaks to the shared return at the end instead of returning from
            // inside, unlike the other sets.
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
            // Set 174 runs constants16[17], [44], [46], [8] and [16]. Set 178 below uses the same
            // first four entries and gives constants16[1] for step 4.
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
            // Sets 175 and 179 are identical. Both differ from set 168 only in step 0, which gives
            // constants16[1] instead of constants16[0].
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
            // Set 176 is set 168's sequence moved one step on, starting at constants16[18] and
            // ending at constants16[44].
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
            // Set 177 repeats set 168's sequence exactly, but returns constants16[1] from its own
            // default for any other step.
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
            default: {
                break;
            }
        }
        "".length();
        if (" ".length() >= "  ".length()) {
            return (124 + 127 - 200 + 81 ^ 51 + 13 - -54 + 23) & (0xef ^ 0xba ^ (0x7b ^ 0x27) ^ -" ".length());
        }
        // The fallback constants16[1] is what set 168's other steps and every unlisted frame set
        // receive.
        return Actor2.constants16[1];
    }

    public int tick;
    public int variant;
    private static int[] constants;
    /**
     * Countdown for updateBehavior. reset arms it, and updateBehavior decrements it by
     * constants16[0] per call and pushes posX while it stays positive. Most states of updateState
     * set it to constants[1].
     */
    private int phase;

    /**
     * This advances the actor by one step. Nothing runs while state is zero or the current frame
     * set or its images are missing. Otherwise, state handling, updateMovement, the death check and
     * removeEntries run in that order, though some branches return early and skip the last three.
     */
    public final void updateState() {
        // The guard needs the current frame set with an images array. For actors without active2
        // it also needs a currentCell inside images whose entry is not null, because those actors
        // are drawn from images[currentCell]. state must be non-zero as well. If any part fails
        // the whole call is skipped, movement and removal included, so an inactive2 actor whose
        // cell has no image yet neither moves nor gets removed.
        if (isNotNull(frameSets[frameIndex2]) && isNotNull(frameSets[frameIndex2].images)
                && (!isZero(active2 ? 1 : 0) || isLess(currentCell, frameSets[frameIndex2].images.length)
                        && isNotNull(frameSets[frameIndex2].images[currentCell])) && isNonZero7(state)) {
            // Frame sets constants[3], [4] and [5] need an anchor. Without anchorBody they are
            // parked in state constants[8], whose handler only sets the cell. The constructor
            // already starts these sets, plus [6] and [7], in that state.
            if (isNull(anchorBody) && (!isNotEqual(frameIndex2, constants[3]) || !isNotEqual(frameIndex2, constants[4])
                    || intsEqual(frameIndex2, constants[5]))) {
                state = constants[8];
            }
            // When animQueue is null and the frame set's range is non-zero, the call ends here. No
            // state handling, updateMovement or removal takes place.
            if (!isNull(animQueue) || isZero(frameSets[frameIndex2].type)) {
                // A pending hit is delivered as soon as state has moved away from constants[12]
                // while dirty still holds a true value. anchorBody.attack is called once with the
                // current frameCount and anchorBody is dropped. dirty then takes the constants[1]
                // flag whether or not there was an anchor, so the hit cannot be repeated.
                if (isNotEqual(state, constants[12]) && isNonZero7(dirty ? 1 : 0)) {
                    if (isNotNull(anchorBody)) {
                        anchorBody.attack(spawnX, offsetY2, active2, currentSprite().frameCount);
                        anchorBody = null;
                    }
                    dirty = constants[1] != 0;
                }
                // A non-positive baseX switches to state constants[0] before the switch, so the
                // state chosen here is the one handled in this same call. Actors whose spawnCode
                // equals constants[2] are exempt.
                if (isNonPositive(baseX) && isNotEqual(this.spawnCode, constants[2])) {
                    state = constants[0];
                }
                // behaviour of the current state
                states: switch (state) {
                    // Falling state. The five status flags are reset on every call, so flags set
                    // in the constructor do not survive entry into this state.
                    case 1:
                        flagM = constants[1] != 0;
                        blocked = constants[1] != 0;
                        canJump = constants[1] != 0;
                        active = constants[1] != 0;
                        dead = constants[1] != 0;
                        // Frame sets constants[13] and constants[14] do not fall and skip to the
                        // timer check after this block. draw gives those same sets a fading image
                        // while state equals constants16[0].
                        if (isNotEqual(frameIndex2, constants[13]) && isNotEqual(frameIndex2, constants[14])) {
                            // animTimer works as the fall speed. It grows by constants[0] each
                            // call and is added to posY, so the drop accelerates: with a step of 1
                            // the speeds run 1, 2 and 3, and posY grows by 1, 3 and 6 in total.
                            animTimer += constants[0];
                            this.posY += animTimer;
                            // Horizontal drift uses the buff rank of defaultBody when it is set,
                            // and otherwise that of Unit.getInstance(). With defaultBody set but
                            // its buff null, stepCounter is left unchanged. Speeds inside the band
                            // from constants[2] to constants[0] are never changed here, only those
                            // outside it.
                            if (isNotNull(defaultBody)) {
                                if (isNotNull(defaultBody.buff)) {
                                    // A rank above constants[15] strengthens the drift every
                                    // constants[16] ticks. Positive speeds grow by constants[17]
                                    // and negative speeds fall by constants[17], so the actor is
                                    // pushed further in the direction it already moves.
                                    if (isGreater(defaultBody.buff.level.rank, constants[15])) {
                                        if (isZero(Screen.tick % constants[16])) {
                                            if (isGreater(stepCounter, constants[0])) {
                                                stepCounter += constants[17];
                                                "".length();
                                                if ((0x10 ^ 0x15) == 0) {
                                                    return;
                                                }
                                            } else if (isLess(stepCounter, constants[2])) {
                                                stepCounter -= constants[17];
                                                "".length();
                                                if (((0xc8 ^ 0x91) & ~(0xfd ^ 0xa4)) != 0) {
                                                    return;
                                                }
                                            }
                                        }
                                    } else if (isZero(Screen.tick % constants[18])) {
                                        // A lower rank damps the drift instead, moving stepCounter
                                        // by constants[0] back toward the band every constants[18]
                                        // ticks. Starting from 5 with a step of 1, the speed falls
                                        // one unit on each such tick until it reaches the band's
                                        // upper edge.
                                        if (isGreater(stepCounter, constants[0])) {
                                            stepCounter -= constants[0];
                                            "".length();
                                            if (-"   ".length() >= 0) {
                                                return;
                                            }
                                        } else if (isLess(stepCounter, constants[2])) {
                                            stepCounter += constants[0];
                                            "".length();
                                            if (-" ".length() > 0) {
                                                return;
                                            }
                                        }
                                    }
                                }
                            } else if (isNotNull(Unit.getInstance()) && isNotNull(Unit.getInstance().buff)) {
                                // The same rank rule as above, read from Unit.getInstance() when
                                // defaultBody is null. Both the instance and its buff must be
                                // present, or the speed is left unchanged.
                                if (isGreater(Unit.getInstance().buff.level.rank, constants[15])) {
                                    if (isZero(Screen.tick % constants[16])) {
                                        if (isGreater(stepCounter, constants[0])) {
                                            stepCounter += constants[17];
                                            "".length();
                                            if ("  ".length() <= 0) {
                                                return;
                                            }
                                        } else if (isLess(stepCounter, constants[2])) {
                                            stepCounter -= constants[17];
                                            "".length();
                                            if (-(0x52 ^ 0x56) >= 0) {
                                                return;
                                            }
                                        }
                                    }
                                } else if (isZero(Screen.tick % constants[18])) {
                                    if (isGreater(stepCounter, constants[0])) {
                                        stepCounter -= constants[0];
                                        "".length();
                                        if ("  ".length() < -" ".length()) {
                                            return;
                                        }
                                    } else if (isLess(stepCounter, constants[2])) {
                                        stepCounter += constants[0];
                                    }
                                }
                            }
                            // The drift is applied after the speed update, so a change made on
                            // this tick already moves the actor.
                            posX += stepCounter;
                            Actor2 self;
                            int cell;
                            // The falling cell is chosen per frame set, and the first match wins.
                            // Sets [19] and [20] take constants[44]. Sets [3], [21], [6], [4],
                            // [22] and [23] take [46], sets [24] to [30] take [45], and sets [31]
                            // and [32] take [44]. Set [5] takes [8] and sets [33] to [39] take
                            // [12]. Sets [40], [41] and [42] take [16], [17] and [43]. All others
                            // take [43] with active2 and [18] without.
                            if (isNotEqual(frameIndex2, constants[19]) && isNotEqual(frameIndex2, constants[20])) {
                                if (isNotEqual(frameIndex2, constants[3]) && isNotEqual(frameIndex2, constants[21])
                                        && isNotEqual(frameIndex2, constants[6]) && isNotEqual(frameIndex2, constants[4])
                                        && isNotEqual(frameIndex2, constants[22]) && isNotEqual(frameIndex2, constants[23])) {
                                    if (isNotEqual(frameIndex2, constants[24]) && isNotEqual(frameIndex2, constants[25])
                                            && isNotEqual(frameIndex2, constants[26]) && isNotEqual(frameIndex2, constants[27])
                                            && isNotEqual(frameIndex2, constants[28]) && isNotEqual(frameIndex2, constants[29])
                                            && isNotEqual(frameIndex2, constants[30])) {
                                        if (isNotEqual(frameIndex2, constants[31]) && isNotEqual(frameIndex2, constants[32])) {
                                            if (intsEqual(frameIndex2, constants[5])) {
                                                self = this;
                                                cell = constants[8];
                                                "".length();
                                                if (null != null) {
                                                    return;
                                                }
                                            } else if (isNotEqual(frameIndex2, constants[33]) && isNotEqual(frameIndex2, constants[34])
                                                    && isNotEqual(frameIndex2, constants[35]) && isNotEqual(frameIndex2, constants[36])
                                                    && isNotEqual(frameIndex2, constants[37]) && isNotEqual(frameIndex2, constants[38])
                                                    && isNotEqual(frameIndex2, constants[39])) {
                                                if (intsEqual(frameIndex2, constants[40])) {
                                                    self = this;
                                                    cell = constants[16];
                                                    "".length();
                                                    if ("   ".length() > "   ".length()) {
                                                        return;
                                                    }
                                                } else if (intsEqual(frameIndex2, constants[41])) {
                                                    self = this;
                                                    cell = constants[17];
                                                    "".length();
                                                    if (null != null) {
                                                        return;
                                                    }
                                                } else if (intsEqual(frameIndex2, constants[42])) {
                                                    self = this;
                                                    cell = constants[43];
                                                    "".length();
                                                    if (((0xd2 ^ 0xc0 ^ (0x3d ^ 0x66))
                                                            & (80 + 70 - 30 + 22 ^ 180 + 44 - 49 + 24 ^ -" ".length()))
                                                            != 0) {
                                                        return;
                                                    }
                                                } else {
                                                    self = this;
                                                    int choice;
                                                    if (isNonZero7(active2 ? 1 : 0)) {
                                                        choice = constants[43];
                                                        "".length();
                                                        if ((0x48 ^ 0x10 ^ (0xfd ^ 0xa1))
                                                                != (24 + 7 - -43 + 86 ^ 90 + 162 - 246 + 158)) {
                                                            return;
                                                        }
                                                    } else {
                                                        choice = constants[18];
                                                    }
                                                    cell = choice;
                                                    "".length();
                                                    if (" ".length() > (0x3b ^ 0x6f ^ (0x15 ^ 0x45))) {
                                                        return;
                                                    }
                                                }
                                            } else {
                                                self = this;
                                                cell = constants[12];
                                                "".length();
                                                if (null != null) {
                                                    return;
                                                }
                                            }
                                        } else {
                                            self = this;
                                            cell = constants[44];
                                            "".length();
                                            if (null != null) {
                                                return;
                                            }
                                        }
                                    } else {
                                        self = this;
                                        cell = constants[45];
                                        "".length();
                                        if (((0x1a ^ 0x4e ^ (0xea ^ 0x92))
                                                & (156 + 36 - 143 + 136 ^ 34 + 92 - 44 + 67 ^ -" ".length())) != 0) {
                                            return;
                                        }
                                    }
                                } else {
                                    self = this;
                                    cell = constants[46];
                                    "".length();
                                    if (-"  ".length() > 0) {
                                        return;
                                    }
                                }
                            } else {
                                self = this;
                                cell = constants[44];
                            }
                            self.currentCell = cell;
                            // The ground and bounce tests only run while the actor is inside the
                            // level box. posY must be no greater than GameState.boundBottom times
                            // constants[47], and posX must lie between boundLeft and boundRight
                            // scaled the same way. An actor outside the box falls through to the
                            // respawn block below.
                            if (isLessOrEqual(this.posY, GameState.boundBottom * constants[47])
                                    && isGreaterOrEqual(posX, GameState.boundLeft * constants[47])
                                    && !isGreater(posX, GameState.boundRight * constants[47])) {
                                // A bounce needs an expired cooldown and a tile at (posX, posY)
                                // whose GameConfig.getTileFlags result has all constants[18] bits
                                // set. The fall speed is then reversed: above constants[45] it
                                // becomes the fixed constants[48], and otherwise it is negated, so
                                // a speed of 3 under the limit becomes -3. accumulator is loaded
                                // with constants[49] to block the next bounce.
                                if (isZero(accumulator)
                                        && intsEqual(GameConfig.getTileFlags(posX, this.posY) & constants[18], constants[18])) {
                                    int bounce;
                                    if (isGreater(animTimer, constants[45])) {
                                        bounce = constants[48];
                                        "".length();
                                        if (" ".length() != " ".length()) {
                                            return;
                                        }
                                    } else {
                                        bounce = -animTimer;
                                    }
                                    animTimer = bounce;
                                    accumulator = constants[49];
                                }
                                // The cooldown counts down by constants[0] per call while it is
                                // positive and stays at zero afterwards, which re-enables the
                                // bounce test.
                                if (isPositive(accumulator)) {
                                    accumulator -= constants[0];
                                    "".length();
                                    if ((83 + 12 - -42 + 36 ^ 148 + 158 - 142 + 5) < ((0x14 ^ 0x33 ^ (0xe4 ^ 0x9e))
                                            & (53 + 80 - -46 + 33 ^ 74 + 59 - 24 + 28 ^ -" ".length()))) {
                                        return;
                                    }
                                }
                                // Inside the box the actor keeps falling. The respawn below is
                                // only reached after leaving it.
                                break;
                            }
                            // Respawn. Speeds are zeroed, posX and posY both become constants[1],
                            // and state becomes constants[1]. baseX2 and baseY are not touched, so
                            // the home point stays where the constructor put it.
                            animTimer = constants[1];
                            stepCounter = constants[1];
                            posX = this.posY = constants[1];
                            // Health is restored from the current sprite's size (its hit points).
                            baseX = currentSprite().size;
                            state = constants[1];
                            if (isLess(frameIndex2, constants[3])) {
                                currentCell = constants[1];
                                "".length();
                                if (" ".length() >= (0x78 ^ 0x7c)) {
                                    return;
                                }
                            } else {
                                // frameTable2 rows are numbered from constants[3], which matches
                                // the check above. The cell cycles with Screen.tick. An
                                // empty row would throw ArithmeticException from the modulo by
                                // zero.
                                int index = Screen.tick % frameTable2[frameIndex2 - constants[3]].length;
                                currentCell = frameTable2[frameIndex2 - constants[3]][index];
                            }
                            phase = constants[1];
                            // This returns instead of breaking, so updateMovement, the death check and
                            // removeEntries do not run on the respawn call.
                            return;
                        }
                        // Only frame sets constants[13] and constants[14] reach this test. Once
                        // more than 1200 ms have passed since lastTime, state becomes
                        // constants[1]. lastTime starts at 0 in the constructor, so without a
                        // resetTiming call this passes on the first call.
                        if (isPositive(compareLong(System.currentTimeMillis() - lastTime, 1200L))) {
                            state = constants[1];
                            "".length();
                            if (((110 + 51 - 40 + 45 ^ 183 + 72 - 114 + 50)
                                    & (0x5b ^ 0x14 ^ (0xb ^ 0x5d) ^ -" ".length())) != 0) {
                                return;
                            }
                        }
                        break;
                    // Waiting state. phase is cleared, then the frame set's mode picks one of two
                    // resting patterns. Modes outside 0 to 5 only clear phase and stay in this
                    // state.
                    case 2:
                        {
                            phase = constants[1];
                            // Modes 0 to 3 share one path and modes 4 and 5 another. The two
                            // differ in cell choice and in how long the actor waits.
                            switch (frameSets[frameIndex2].mode) {
                                case 0:
                                case 1:
                                case 2:
                                case 3:
                                    // Resting cell for modes 0 to 3, first match wins. Sets [19]
                                    // and [20] take constants[0], and so do sets [31], [5], [21],
                                    // [6], [4], [22], [25], [26], [32] and [27]. Set [3] takes
                                    // [44], since [4] is already caught by that list. Set [42]
                                    // takes [45], and all others take [1].
                                    if (isNotEqual(frameIndex2, constants[19]) && isNotEqual(frameIndex2, constants[20])) {
                                        if (isNotEqual(frameIndex2, constants[31]) && isNotEqual(frameIndex2, constants[5])
                                                && isNotEqual(frameIndex2, constants[21]) && isNotEqual(frameIndex2, constants[6])
                                                && isNotEqual(frameIndex2, constants[4]) && isNotEqual(frameIndex2, constants[22])
                                                && isNotEqual(frameIndex2, constants[25]) && isNotEqual(frameIndex2, constants[26])
                                                && isNotEqual(frameIndex2, constants[32]) && isNotEqual(frameIndex2, constants[27])) {
                                            if (isNotEqual(frameIndex2, constants[3]) && isNotEqual(frameIndex2, constants[4])) {
                                                if (intsEqual(frameIndex2, constants[42])) {
                                                    currentCell = constants[45];
                                                    "".length();
                                                    if (-"  ".length() >= 0) {
                                                        return;
                                                    }
                                                } else {
                                                    currentCell = constants[1];
                                                    "".length();
                                                    if (((0xe ^ 0x42) & ~(0x2d ^ 0x61)) != 0) {
                                                        return;
                                                    }
                                                }
                                            } else {
                                                currentCell = constants[44];
                                                "".length();
                                                if (" ".length() < ((0 ^ 0x7e ^ (0x63 ^ 0x10))
                                                        & (13 + 104 - 75 + 89 ^ 112 + 95 - 80 + 15 ^ -" ".length()))) {
                                                    return;
                                                }
                                            }
                                        } else {
                                            currentCell = constants[0];
                                            "".length();
                                            if (((0x73 ^ 0x48) & ~(0x1e ^ 0x25)) != ((8 ^ 0x52) & ~(0x35 ^ 0x6f))) {
                                                return;
                                            }
                                        }
                                    } else {
                                        currentCell = constants[0];
                                    }
                                    // animTimer counts calls here. The actor leaves for state
                                    // constants[17] once it exceeds constants[43] + spawnCode %
                                    // constants[43] and the clock has reached lastFrameTime +
                                    // seedTime. The remainder staggers actors: with a base of 10,
                                    // spawnCodes 23 and 27 wait for counts above 13 and 17.
                                    // seedTime is shared and rolled again by each new actor, so
                                    // any construction shifts every actor's wait.
                                    animTimer += constants[0];
                                    if (isGreater(animTimer, constants[43] + this.spawnCode % constants[43])
                                            && isNonNegative(compareLong(System.currentTimeMillis() - (lastFrameTime + seedTime), 0L))) {
                                        state = constants[17];
                                    }
                                    // active2 actors replace the resting cell with a blink:
                                    // constants[1] while Screen.tick % constants[50] exceeds
                                    // constants[0], and constants[0] otherwise.
                                    if (isNonZero7(active2 ? 1 : 0)) {
                                        int cell;
                                        if (isGreater(Screen.tick % constants[50], constants[0])) {
                                            cell = constants[1];
                                            "".length();
                                            if (" ".length() >= "  ".length()) {
                                                return;
                                            }
                                        } else {
                                            cell = constants[0];
                                        }
                                        currentCell = cell;
                                        "".length();
                                        if ("   ".length() > (8 ^ 0xc)) {
                                            return;
                                        }
                                    }
                                    break states;
                                // Modes 4 and 5 rest on a changing cell. Without active2, sets
                                // below constants[3] alternate between constants[1] and
                                // constants[0] by Screen.tick, and the others cycle through
                                // indexTable via lookup. With active2 the cell is
                                // data[frameIndex]. The leave threshold is only spawnCode %
                                // constants[12], with no base added and no clock test.
                                case 4:
                                case 5:
                                    if (isZero(active2 ? 1 : 0)) {
                                        if (isLess(frameIndex2, constants[3])) {
                                            int cell;
                                            if (isGreater(Screen.tick % constants[45], constants[0])) {
                                                cell = constants[1];
                                                "".length();
                                                if (" ".length() <= ((135 + 122 - 252 + 183 ^ 82 + 22 - 42 + 114)
                                                        & (0x8b ^ 0xc5 ^ (0xfc ^ 0xbe) ^ -" ".length()))) {
                                                    return;
                                                }
                                            } else {
                                                cell = constants[0];
                                            }
                                            currentCell = cell;
                                            "".length();
                                            if (-" ".length() == "   ".length()) {
                                                return;
                                            }
                                        } else {
                                            currentCell = lookup(Screen.tick);
                                            "".length();
                                            if (-"  ".length() > 0) {
                                                return;
                                            }
                                        }
                                    } else {
                                        currentCell = frameSets[frameIndex2].data[frameIndex];
                                    }
                                    animTimer += constants[0];
                                    if (isGreater(animTimer, this.spawnCode % constants[12])) {
                                        state = constants[17];
                                    }
                                    break;
                                default:
                                    break;
                            }
                            "".length();
                            if ((115 + 57 - 71 + 75 ^ 112 + 173 - 105 + 0) != (0x6a ^ 0x5c ^ (0x70 ^ 0x42))) {
                                return;
                            }
                            break;
                        }
                    // This is the pursuit and attack state. With moveTarget or aiTarget set,
                    // movement is left to updateState2. Otherwise, a negative shotType walks up
                    // and strikes directly. A non-negative shotType plays the mask row and spawns
                    // shotType as an effect at the target.
                    case 3:
                        {
                            if (isNull(moveTarget) && isNull(aiTarget)) {
                                int targetX;
                                if (isNegative(this.shotType)) {
                                    Actor2 self;
                                    int cell;
                                    // Walking cell for the negative-shotType strike, first match
                                    // wins. Sets [19], [20], [21], [6] and [4] take constants[44],
                                    // and set [5] takes [46]. Sets [22], [25], [26], [32], [31],
                                    // [28], [29], [30] and [7] take [12], and set [41] takes [45].
                                    // Sets [40], [3] and [42] take lookupValue(Screen.tick). Every
                                    // other set alternates with Screen.tick between constants[0]
                                    // and either [12] for mode constants[17] or [1].
                                    if (isNotEqual(frameIndex2, constants[19]) && isNotEqual(frameIndex2, constants[20])) {
                                        if (isNotEqual(frameIndex2, constants[21]) && isNotEqual(frameIndex2, constants[6])
                                                && isNotEqual(frameIndex2, constants[4])) {
                                            if (intsEqual(frameIndex2, constants[5])) {
                                                self = this;
                                                cell = constants[46];
                                                "".length();
                                                if (("  ".length() & ("  ".length() ^ -" ".length())) != ((0xbe ^ 0xc2
                                                        ^ (0xd3 ^ 0xb7))
                                                        & (74 + 67 - 122 + 111 ^ 126 + 101 - 184 + 111 ^ -" ".length()))) {
                                                    return;
                                                }
                                            } else if (isNotEqual(frameIndex2, constants[22]) && isNotEqual(frameIndex2, constants[25])
                                                    && isNotEqual(frameIndex2, constants[26]) && isNotEqual(frameIndex2, constants[32])
                                                    && isNotEqual(frameIndex2, constants[31]) && isNotEqual(frameIndex2, constants[28])
                                                    && isNotEqual(frameIndex2, constants[29]) && isNotEqual(frameIndex2, constants[30])
                                                    && isNotEqual(frameIndex2, constants[7])) {
                                                if (intsEqual(frameIndex2, constants[41])) {
                                                    self = this;
                                                    cell = constants[45];
                                                    "".length();
                                                    if (((0x84 ^ 0xb8 ^ (0x13 ^ 0x17))
                                                            & (0x3a ^ 0 ^ "  ".length() ^ -" ".length())) < 0) {
                                                        return;
                                                    }
                                                } else if (isNotEqual(frameIndex2, constants[40]) && isNotEqual(frameIndex2, constants[3])
                                                        && isNotEqual(frameIndex2, constants[5]) && isNotEqual(frameIndex2, constants[21])
                                                        && isNotEqual(frameIndex2, constants[4]) && isNotEqual(frameIndex2, constants[42])) {
                                                    self = this;
                                                    int choice;
                                                    if (isGreater(Screen.tick % constants[45], constants[0])) {
                                                        if (intsEqual(frameSets[frameIndex2].mode, constants[17])) {
                                                            choice = constants[12];
                                                            "".length();
                                                            if (null != null) {
                                                                return;
                                                            }
                                                        } else {
                                                            choice = constants[1];
                                                            "".length();
                                                            if ("  ".length() <= ((37 + 92 - 36 + 117
                                                                    ^ 6 + 128 - 107 + 165) & (178 + 109 - 103 + 25
                                                                    ^ 180 + 7 - 145 + 153 ^ -" ".length()))) {
                                                                return;
                                                            }
                                                        }
                                                    } else {
                                                        choice = constants[0];
                                                    }
                                                    cell = choice;
                                                    "".length();
                                                    if (" ".length() > "  ".length()) {
                                                        return;
                                                    }
                                                } else {
                                                    self = this;
                                                    cell = lookupValue(Screen.tick);
                                                    "".length();
                                                    if (" ".length() < 0) {
                                                        return;
                                                    }
                                                }
                                            } else {
                                                self = this;
                                                cell = constants[12];
                                                "".length();
                                                if ("  ".length() > (1 ^ 5)) {
                                                    return;
                                                }
                                            }
                                        } else {
                                            self = this;
                                            cell = constants[44];
                                            "".length();
                                            if ("  ".length() == 0) {
                                                return;
                                            }
                                        }
                                    } else {
                                        self = this;
                                        cell = constants[44];
                                    }
                                    self.currentCell = cell;
                                    // Approach phase. The target is anchorBody when animIndex is
                                    // zero and owner's rangeStart and rangeEnd when animIndex
                                    // equals constants[0]. For any other animIndex the target
                                    // stays at (constants[1], constants[1]). The matching object
                                    // must be set, because a null anchorBody or owner here throws
                                    // NullPointerException out of updateState.
                                    if (isZero(animTimer)) {
                                        targetX = constants[1];
                                        int targetY = constants[1];
                                        if (isZero(animIndex)) {
                                            targetX = anchorBody.x;
                                            targetY = anchorBody.y;
                                            "".length();
                                            if (((0x51 ^ 0x57) & ~(0x46 ^ 0x40)) > (0x97 ^ 0x93)) {
                                                return;
                                            }
                                        } else if (intsEqual(animIndex, constants[0])) {
                                            targetX = owner.rangeStart;
                                            targetY = owner.rangeEnd;
                                        }
                                        // Close to the target, with the x gap under constants[47]
                                        // or under constants[17], or in mode zero, the actor
                                        // switches to its attack cell, again chosen per frame set.
                                        if (!isGreaterOrEqual(FixedTrig.abs(targetX - posX), constants[47])
                                                || !isGreaterOrEqual(FixedTrig.abs(targetX - posX), constants[17])
                                                || isZero(frameSets[frameIndex2].mode)) {
                                            Actor2 current;
                                            int attackCell;
                                            pickCell: {
                                                // Attack cell, first match wins. Sets [3], [21], [6]
                                                // and [4] take constants[44], and set [5] takes
                                                // [46]. Sets [22], [25], [26], [32], [31] and [7]
                                                // take [12]. Sets [40] and [42] take
                                                // lookupValue(Screen.tick); the [3] and [4] tests in
                                                // that list are already caught above. Any other set
                                                // takes [1] when its images array has constants[12]
                                                // entries, and [12] otherwise.
                                                if (isNotEqual(frameIndex2, constants[3]) && isNotEqual(frameIndex2, constants[21])
                                                        && isNotEqual(frameIndex2, constants[6]) && isNotEqual(frameIndex2, constants[4])) {
                                                    if (intsEqual(frameIndex2, constants[5])) {
                                                        current = this;
                                                        attackCell = constants[46];
                                                        "".length();
                                                        if (-"   ".length() >= 0) {
                                                            return;
                                                        }
                                                    } else {
                                                        if (isNotEqual(frameIndex2, constants[22]) && isNotEqual(frameIndex2, constants[25])
                                                                && isNotEqual(frameIndex2, constants[26]) && isNotEqual(frameIndex2, constants[32])
                                                                && isNotEqual(frameIndex2, constants[31]) && isNotEqual(frameIndex2, constants[7])) {
                                                            if (!isNotEqual(frameIndex2, constants[40]) || !isNotEqual(frameIndex2, constants[3])
                                                                    || !isNotEqual(frameIndex2, constants[4]) || intsEqual(frameIndex2, constants[42])) {
                                                                current = this;
                                                                attackCell = lookupValue(Screen.tick);
                                                                "".length();
                                                                if (-"  ".length() > 0) {
                                                                    return;
                                                                }
                                                                break pickCell;
                                                            }
                                                            current = this;
                                                            if (intsEqual(frameSets[frameIndex2].images.length, constants[12])) {
                                                                attackCell = constants[1];
                                                                "".length();
                                                                if (-"  ".length() >= 0) {
                                                                    return;
                                                                }
                                                                break pickCell;
                                                            }
                                                        } else {
                                                            current = this;
                                                        }
                                                        attackCell = constants[12];
                                                        "".length();
                                                        if (" ".length() <= ((0xd6 ^ 0x84) & ~(0x62 ^ 0x30))) {
                                                            return;
                                                        }
                                                    }
                                                } else {
                                                    current = this;
                                                    attackCell = constants[44];
                                                }
                                            }
                                            current.currentCell = attackCell;
                                        }
                                        // active2 actors near the target, or in mode zero, take
                                        // constants[1] when the frame set has constants[12] images
                                        // and constants[12] otherwise. The row stepping below may
                                        // replace that cell again in the same call.
                                        if (isNonZero7(active2 ? 1 : 0) && (!isGreaterOrEqual(FixedTrig.abs(targetX - posX), constants[51])
                                                || !isGreaterOrEqual(FixedTrig.abs(targetX - posX), constants[43])
                                                || isZero(frameSets[frameIndex2].mode))) {
                                            int idleCell;
                                            if (intsEqual(frameSets[frameIndex2].images.length, constants[12])) {
                                                idleCell = constants[1];
                                                "".length();
                                                if ("   ".length() <= "  ".length()) {
                                                    return;
                                                }
                                            } else {
                                                idleCell = constants[12];
                                            }
                                            currentCell = idleCell;
                                        }
                                        // active2 actors step frameIndex by constants[0] per call.
                                        // They follow masks[constants[0]] while both gaps are
                                        // large and masks[constants[1]] otherwise. The wrap test
                                        // uses the row just chosen, so switching to a shorter row
                                        // with a larger frameIndex restarts it at constants[1].
                                        if (isNonZero7(active2 ? 1 : 0)) {
                                            frameIndex += constants[0];
                                            if (isGreaterOrEqual(FixedTrig.abs(targetX - posX), constants[51])
                                                    && isGreaterOrEqual(FixedTrig.abs(targetY - this.posY), constants[43])) {
                                                if (isGreaterOrEqual(frameIndex, frameSets[frameIndex2].masks[constants[0]].length)) {
                                                    frameIndex = constants[1];
                                                }
                                                currentCell = frameSets[frameIndex2].masks[constants[0]][frameIndex];
                                                "".length();
                                                if ((0x7d ^ 0x78) == 0) {
                                                    return;
                                                }
                                            } else {
                                                if (isGreaterOrEqual(frameIndex, frameSets[frameIndex2].masks[constants[1]].length)) {
                                                    frameIndex = constants[1];
                                                }
                                                currentCell = frameSets[frameIndex2].masks[constants[1]][frameIndex];
                                            }
                                        }
                                        // Showing strike cell constants[12], [44] or [46] sets
                                        // animTimer to constants[0]. That value alone satisfies
                                        // the strike test further down, so the hit is delivered in
                                        // this same call and the next call returns home. The
                                        // walking cells are drawn from the same constants, so an
                                        // actor without active2 whose set walks on one of them
                                        // strikes on its first approach call, whatever the
                                        // distance.
                                        if (!isNotEqual(currentCell, constants[12]) || !isNotEqual(currentCell, constants[44])
                                                || intsEqual(currentCell, constants[46])) {
                                            animTimer = constants[0];
                                        }
                                        // The horizontal approach closes 1/constants[12] of the
                                        // gap per call using integer division. It only runs with a
                                        // non-zero mode, blocked clear, and both active and
                                        // dead set. Division truncates toward zero: with a
                                        // divisor of 4, a gap of 10 closes by 2, 2, 1, 1, 1 and
                                        // then stays at 3.
                                        if (isNonZero7(frameSets[frameIndex2].mode) && isZero(blocked ? 1 : 0)
                                                && isNonZero7(active ? 1 : 0) && isNonZero7(dead ? 1 : 0)) {
                                            posX += (targetX - posX) / constants[12];
                                        }
                                        // Leaving the band also sets animTimer to constants[0],
                                        // which makes the strike test below pass. An actor that
                                        // overshoots its band therefore strikes, or fires, once
                                        // before turning back.
                                        if (isGreater(posX, baseX2 + frameSets[frameIndex2].type)) {
                                            animTimer = constants[0];
                                        }
                                        if (isLess(posX, baseX2 - frameSets[frameIndex2].type)) {
                                            animTimer = constants[0];
                                        }
                                        // The vertical approach only runs in modes constants[45]
                                        // and constants[17]. It ignores active and dead and
                                        // uses its own divisor, constants[52].
                                        if ((!isNotEqual(frameSets[frameIndex2].mode, constants[45])
                                                || intsEqual(frameSets[frameIndex2].mode, constants[17])) && isZero(blocked ? 1 : 0)) {
                                            this.posY += (targetY - this.posY) / constants[52];
                                        }
                                        // stepCounter counts approach calls. setOwner and
                                        // configure zero it, and once it passes constants[54] the
                                        // strike is forced whatever the distance.
                                        stepCounter += constants[0];
                                        // The strike fires when any of five conditions holds. The
                                        // first is active2 with the x gap under constants[51] and
                                        // the y gap under constants[53]. The second is both gaps
                                        // under constants[54], and the third is the approach count
                                        // past constants[54]. The fourth is animTimer already at
                                        // constants[0]. The fifth is frameIndex on the entry
                                        // constants[18] before the end of masks[constants[1]] for
                                        // frameCount constants[55] or [56].
                                        if (isNonZero7(active2 ? 1 : 0) && isLess(FixedTrig.abs(targetX - posX), constants[51])
                                                && !isGreaterOrEqual(FixedTrig.abs(targetY - this.posY), constants[53])
                                                || isLess(FixedTrig.abs(targetX - posX), constants[54])
                                                && !isGreaterOrEqual(FixedTrig.abs(targetY - this.posY), constants[54])
                                                || !isLessOrEqual(stepCounter, constants[54])
                                                || !isNotEqual(animTimer, constants[0]) || isNotNull(frameSets)
                                                && isNotNull(frameSets[frameIndex2].masks)
                                                && intsEqual(frameIndex, frameSets[frameIndex2].masks[constants[1]].length - constants[18])
                                                && (!isNotEqual(currentSprite().frameCount, constants[55])
                                                        || intsEqual(currentSprite().frameCount, constants[56]))) {
                                            // Setting animTimer to constants[0] sends every later
                                            // call to the return branch. With animIndex zero the
                                            // hit goes to anchorBody. A close active2 actor hits
                                            // directly, a distant one fires or casts, and one in
                                            // between only calls attack.
                                            animTimer = constants[0];
                                            if (isZero(animIndex)) {
                                                if (isNonZero7(active2 ? 1 : 0)
                                                        && isLess(FixedTrig.abs(targetX - posX), constants[51])
                                                        && isLess(FixedTrig.abs(targetY - this.posY), constants[53])) {
                                                    // Close hit. attack is called first and dirty is
                                                    // reset, then frameCount picks the effects. Most
                                                    // effects sit beside the actor, offset by depth /
                                                    // constants[18] toward the anchor.
                                                    anchorBody.attack(spawnX, offsetY2, active2, currentSprite().frameCount);
                                                    dirty = constants[1] != 0;
                                                    // frameCount [20] and [19] place constants[57] or
                                                    // constants[58] at posX without the depth offset.
                                                    // frameCount [59] attaches constants[60] to the
                                                    // anchor, with constants[12] as the last argument.
                                                    if (intsEqual(currentSprite().frameCount, constants[20])) {
                                                        if (isGreater(anchorBody.x, posX)) {
                                                            // spawnAt is used when the anchor lies to the right
                                                            // of the actor. Otherwise the mirrored spawnFrames
                                                            // call with constants[2] as its last argument is
                                                            // used. Every side-dependent effect below follows
                                                            // this pattern.
                                                            AnimatedEffect.spawnAt(constants[57], posX, this.posY, constants[0]);
                                                            "".length();
                                                            if ((0x45 ^ 0x41) != (0x5a ^ 0x5e)) {
                                                                return;
                                                            }
                                                        } else {
                                                            AnimatedEffect.spawnFrames(constants[57], posX, this.posY, constants[0], (byte) constants[2]);
                                                            "".length();
                                                            if (-"   ".length() >= 0) {
                                                                return;
                                                            }
                                                        }
                                                    } else if (intsEqual(currentSprite().frameCount, constants[19])) {
                                                        if (isGreater(anchorBody.x, posX)) {
                                                            AnimatedEffect.spawnAt(constants[58], posX, this.posY, constants[0]);
                                                            "".length();
                                                            if (-"   ".length() >= 0) {
                                                                return;
                                                            }
                                                        } else {
                                                            AnimatedEffect.spawnFrames(constants[58], posX, this.posY, constants[0], (byte) constants[2]);
                                                            "".length();
                                                            if (((0x53 ^ 0x77) & ~(0x6d ^ 0x49)) == -" ".length()) {
                                                                return;
                                                            }
                                                        }
                                                    } else if (intsEqual(currentSprite().frameCount, constants[59])) {
                                                        AnimatedEffect.spawnFollowing(constants[60], anchorBody, constants[12]);
                                                        "".length();
                                                        if (((2 ^ 0x62 ^ (0x6e ^ 0x29)) & (180 + 92 - 207 + 164
                                                                ^ 147 + 159 - 253 + 141 ^ -" ".length()))
                                                                >= (21 + 114 - 127 + 175 ^ 17 + 20 - -27 + 115)) {
                                                            return;
                                                        }
                                                    } else if (intsEqual(currentSprite().frameCount, constants[61])) {
                                                        // When the anchor is Unit.getInstance(), several
                                                        // branches write GameState.cameraX and cameraY. For
                                                        // frameCount [61] only cameraX depends on that test,
                                                        // and cameraY is written for any anchor.
                                                        if (isSame(anchorBody, Unit.getInstance())) {
                                                            GameState.cameraX = constants[0];
                                                        }
                                                        GameState.cameraY = constants[1];
                                                        // Three effects are placed at the anchor's x and at
                                                        // x ± constants[63]. Their height is baseY plus
                                                        // GameConfig.tileSize rather than the anchor's own
                                                        // position.
                                                        AnimatedEffect.spawnAt(constants[62], anchorBody.x, this.baseY + GameConfig.tileSize, constants[18]);
                                                        AnimatedEffect.spawnAt(constants[62], anchorBody.x - constants[63], this.baseY + GameConfig.tileSize, constants[18]);
                                                        AnimatedEffect.spawnAt(constants[62], anchorBody.x + constants[63], this.baseY + GameConfig.tileSize, constants[18]);
                                                        "".length();
                                                        if (-"  ".length() >= 0) {
                                                            return;
                                                        }
                                                    } else if (intsEqual(currentSprite().frameCount, constants[64])) {
                                                        // frameCount [64] puts one effect beside the actor,
                                                        // constants[65] or constants[66] depending on the
                                                        // side. It also places three constants[67] effects
                                                        // at the anchor, spread by constants[63] and raised
                                                        // by half its height.
                                                        if (isSame(anchorBody, Unit.getInstance())) {
                                                            GameState.cameraX = constants[0];
                                                            GameState.cameraY = constants[1];
                                                        }
                                                        if (isGreater(anchorBody.x, posX)) {
                                                            // Effects at the actor are raised by offsetY /
                                                            // constants[18] and then moved back by
                                                            // constants[17], since offsetY is the drawn height.
                                                            AnimatedEffect.spawnAt(constants[65], posX, this.posY - offsetY / constants[18] + constants[17], constants[0]);
                                                            "".length();
                                                            if (((6 ^ 0x1f) & ~(0x3a ^ 0x23))
                                                                    < ((0x53 ^ 0x4f) & ~(0x26 ^ 0x3a))) {
                                                                return;
                                                            }
                                                        } else {
                                                            AnimatedEffect.spawnAt(constants[66], posX, this.posY - offsetY / constants[18] + constants[17], constants[0]);
                                                        }
                                                        AnimatedEffect.spawnAt(constants[67], anchorBody.x, anchorBody.y - anchorBody.height / constants[18], constants[18]);
                                                        AnimatedEffect.spawnAt(constants[67], anchorBody.x - constants[63], anchorBody.y - anchorBody.height / constants[18], constants[18]);
                                                        AnimatedEffect.spawnAt(constants[67], anchorBody.x + constants[63], anchorBody.y - anchorBody.height / constants[18], constants[18]);
                                                        "".length();
                                                        if ((0x54 ^ 0x67 ^ (0x9c ^ 0xab)) < 0) {
                                                            return;
                                                        }
                                                    } else if (intsEqual(currentSprite().frameCount, constants[68])) {
                                                        // frameCount [68] puts constants[69] beside the
                                                        // actor, raised like the [64] effects but shifted
                                                        // the other way by constants[17], and then attaches
                                                        // constants[70] to the anchor.
                                                        if (isGreater(anchorBody.x, posX)) {
                                                            AnimatedEffect.spawnAt(constants[69], posX + depth / constants[18],
                                                                    this.posY - offsetY / constants[18] - constants[17], constants[0]);
                                                            "".length();
                                                            if (null != null) {
                                                                return;
                                                            }
                                                        } else {
                                                            AnimatedEffect.spawnFrames(constants[69], posX - depth / constants[18],
                                                                    this.posY - offsetY / constants[18] - constants[17], constants[0],
                                                                    (byte) constants[2]);
                                                        }
                                                        // constants[70] is attached with constants[18] as
                                                        // the last argument. Branch [79] further down
                                                        // attaches constants[72] with constants[0] instead.
                                                        AnimatedEffect.spawnFollowing(constants[70], anchorBody, constants[18]);
                                                        "".length();
                                                        if ("  ".length() <= 0) {
                                                            return;
                                                        }
                                                    } else if (intsEqual(currentSprite().frameCount, constants[71])) {
                                                        // frameCount [71] only shakes the camera for the
                                                        // player's anchor and attaches constants[72] to the
                                                        // anchor. Nothing is placed at the actor.
                                                        if (isSame(anchorBody, Unit.getInstance())) {
                                                            GameState.cameraX = constants[0];
                                                            GameState.cameraY = constants[1];
                                                        }
                                                        AnimatedEffect.spawnFollowing(constants[72], anchorBody, constants[18]);
                                                        "".length();
                                                        if ("  ".length() != "  ".length()) {
                                                            return;
                                                        }
                                                    } else if (isNotEqual(currentSprite().frameCount, constants[73]) && isNotEqual(currentSprite().frameCount, constants[74])) {
                                                        // Pairs share one effect set. [73]/[74] and
                                                        // [77]/[78] both shake the camera for the player's
                                                        // anchor and place constants[93] plus four
                                                        // constants[94] around it. [75]/[76] place
                                                        // constants[58] beside the actor, add a
                                                        // facing-flipped constants[95] and attach
                                                        // constants[72]. [81]/[82] place constants[83] and
                                                        // attach constants[70].
                                                        if (isNotEqual(currentSprite().frameCount, constants[75]) && isNotEqual(currentSprite().frameCount, constants[76])) {
                                                            if (isNotEqual(currentSprite().frameCount, constants[77]) && isNotEqual(currentSprite().frameCount, constants[78])) {
                                                                if (intsEqual(currentSprite().frameCount, constants[79])) {
                                                                    if (isGreater(anchorBody.x, posX)) {
                                                                        AnimatedEffect.spawnAt(constants[80], posX + depth / constants[18], this.posY - constants[17],
                                                                                constants[0]);
                                                                        "".length();
                                                                        if (" ".length() > "   ".length()) {
                                                                            return;
                                                                        }
                                                                    } else {
                                                                        AnimatedEffect.spawnFrames(constants[80], posX - depth / constants[18], this.posY - constants[17],
                                                                                constants[0], (byte) constants[2]);
                                                                    }
                                                                    AnimatedEffect.spawnFollowing(constants[72], anchorBody, constants[0]);
                                                                    "".length();
                                                                    if (-" ".length() != -" ".length()) {
                                                                        return;
                                                                    }
                                                                } else if (isNotEqual(currentSprite().frameCount, constants[81])
                                                                        && isNotEqual(currentSprite().frameCount, constants[82])) {
                                                                    // Singles [56], [55], [84], [86], [87] and [88] each
                                                                    // place one effect beside the actor at posY. [89]
                                                                    // and [92] also place constants[91] or constants[31]
                                                                    // at the anchor, using constants[2] instead of
                                                                    // constants[0] as the last argument on the mirrored
                                                                    // side.
                                                                    if (intsEqual(currentSprite().frameCount, constants[56])) {
                                                                        if (isGreater(anchorBody.x, posX)) {
                                                                            AnimatedEffect.spawnAt(constants[83], posX + depth / constants[18], this.posY, constants[0]);
                                                                            "".length();
                                                                            if ("  ".length() == ((0xc ^ 0x36
                                                                                    ^ (0x7e ^ 0x52)) & (0xc3 ^ 0xa6
                                                                                    ^ (0x4c ^ 0x3f) ^ -" ".length()))) {
                                                                                return;
                                                                            }
                                                                        } else {
                                                                            AnimatedEffect.spawnFrames(constants[83], posX - depth / constants[18], this.posY, constants[0],
                                                                                    (byte) constants[2]);
                                                                            "".length();
                                                                            if ((0x6e ^ 0x6b) == 0) {
                                                                                return;
                                                                            }
                                                                        }
                                                                    } else if (intsEqual(currentSprite().frameCount, constants[55])) {
                                                                        if (isGreater(anchorBody.x, posX)) {
                                                                            AnimatedEffect.spawnAt(constants[58], posX + depth / constants[18], this.posY, constants[0]);
                                                                            "".length();
                                                                            if (((0x9c ^ 0xc6) & ~(0x24 ^ 0x7e)) != 0) {
                                                                                return;
                                                                            }
                                                                        } else {
                                                                            AnimatedEffect.spawnFrames(constants[58], posX - depth / constants[18], this.posY, constants[0],
                                                                                    (byte) constants[2]);
                                                                            "".length();
                                                                            if ("  ".length()
                                                                                    == (" ".length() & ~" ".length())) {
                                                                                return;
                                                                            }
                                                                        }
                                                                    } else if (intsEqual(currentSprite().frameCount, constants[84])) {
                                                                        if (isGreater(anchorBody.x, posX)) {
                                                                            AnimatedEffect.spawnAt(constants[85], posX + depth / constants[18], this.posY, constants[0]);
                                                                            "".length();
                                                                            if ("   ".length() == 0) {
                                                                                return;
                                                                            }
                                                                        } else {
                                                                            AnimatedEffect.spawnFrames(constants[85], posX - depth / constants[18], this.posY, constants[0],
                                                                                    (byte) constants[2]);
                                                                            "".length();
                                                                            if (("  ".length() & ~"  ".length())
                                                                                    >= "   ".length()) {
                                                                                return;
                                                                            }
                                                                        }
                                                                    } else if (intsEqual(currentSprite().frameCount, constants[86])) {
                                                                        if (isGreater(anchorBody.x, posX)) {
                                                                            AnimatedEffect.spawnAt(constants[77], posX + depth / constants[18], this.posY, constants[0]);
                                                                            "".length();
                                                                            if ("   ".length() >= (0x56 ^ 0x19 ^ (7 ^ 0x4c))) {
                                                                                return;
                                                                            }
                                                                        } else {
                                                                            AnimatedEffect.spawnFrames(constants[77], posX - depth / constants[18], this.posY, constants[0],
                                                                                    (byte) constants[2]);
                                                                            "".length();
                                                                            if (-" ".length() > 0) {
                                                                                return;
                                                                            }
                                                                        }
                                                                    } else if (intsEqual(currentSprite().frameCount, constants[87])) {
                                                                        if (isGreater(anchorBody.x, posX)) {
                                                                            AnimatedEffect.spawnAt(constants[57], posX + depth / constants[18], this.posY, constants[0]);
                                                                            "".length();
                                                                            if (-" ".length() >= "   ".length()) {
                                                                                return;
                                                                            }
                                                                        } else {
                                                                            AnimatedEffect.spawnFrames(constants[57], posX - depth / constants[18], this.posY, constants[0],
                                                                                    (byte) constants[2]);
                                                                            "".length();
                                                                            if ("  ".length() == "   ".length()) {
                                                                                return;
                                                                            }
                                                                        }
                                                                    } else if (intsEqual(currentSprite().frameCount, constants[88])) {
                                                                        if (isGreater(anchorBody.x, posX)) {
                                                                            AnimatedEffect.spawnAt(constants[77], posX + depth / constants[18], this.posY, constants[0]);
                                                                            "".length();
                                                                            if (-" ".length() > 0) {
                                                                                return;
                                                                            }
                                                                        } else {
                                                                            AnimatedEffect.spawnFrames(constants[77], posX - depth / constants[18], this.posY, constants[0],
                                                                                    (byte) constants[2]);
                                                                            "".length();
                                                                            if (((203 + 217 - 362 + 183
                                                                                    ^ 79 + 94 - 162 + 184) & (0x2d ^ 0x29
                                                                                    ^ (0x4b ^ 0x7d) ^ -" ".length())) > 0) {
                                                                                return;
                                                                            }
                                                                        }
                                                                    } else if (intsEqual(currentSprite().frameCount, constants[89])) {
                                                                        if (isGreater(anchorBody.x, posX)) {
                                                                            AnimatedEffect.spawnAt(constants[90], posX + depth / constants[18], this.posY, constants[0]);
                                                                            AnimatedEffect.spawnAt(constants[91], anchorBody.x, anchorBody.y, constants[0]);
                                                                            "".length();
                                                                            if (" ".length() >= "   ".length()) {
                                                                                return;
                                                                            }
                                                                        } else {
                                                                            AnimatedEffect.spawnFrames(constants[90], posX - depth / constants[18], this.posY, constants[0],
                                                                                    (byte) constants[2]);
                                                                            AnimatedEffect.spawnAt(constants[91], anchorBody.x, anchorBody.y, constants[2]);
                                                                            "".length();
                                                                            if ((0x4c ^ 0x42 ^ (2 ^ 8)) <= ((0xe9 ^ 0x84
                                                                                    ^ (0x89 ^ 0xa1)) & (135 + 193 - 153 + 32
                                                                                    ^ 112 + 62 - 55 + 19 ^ -" ".length()))) {
                                                                                return;
                                                                            }
                                                                        }
                                                                    } else if (intsEqual(currentSprite().frameCount, constants[92])) {
                                                                        if (isGreater(anchorBody.x, posX)) {
                                                                            AnimatedEffect.spawnAt(constants[90], posX + depth / constants[18], this.posY, constants[0]);
                                                                            AnimatedEffect.spawnAt(constants[31], anchorBody.x, anchorBody.y, constants[0]);
                                                                            "".length();
                                                                            if ("   ".length() <= 0) {
                                                                                return;
                                                                            }
                                                                        } else {
                                                                            AnimatedEffect.spawnFrames(constants[90], posX - depth / constants[18], this.posY, constants[0],
                                                                                    (byte) constants[2]);
                                                                            AnimatedEffect.spawnAt(constants[31], anchorBody.x, anchorBody.y, constants[2]);
                                                                            "".length();
                                                                            if ("   ".length() < "   ".length()) {
                                                                                return;
                                                                            }
                                                                        }
                                                                    }
                                                                } else {
                                                                    if (isGreater(anchorBody.x, posX)) {
                                                                        AnimatedEffect.spawnAt(constants[83], posX + depth / constants[18], this.posY, constants[0]);
                                                                        "".length();
                                                                        if (null != null) {
                                                                            return;
                                                                        }
                                                                    } else {
                                                                        AnimatedEffect.spawnFrames(constants[83], posX - depth / constants[18], this.posY, constants[0],
                                                                                (byte) constants[2]);
                                                                    }
                                                                    AnimatedEffect.spawnFollowing(constants[70], anchorBody, constants[0]);
                                                                    "".length();
                                                                    if (-(0xad ^ 0xa9) >= 0) {
                                                                        return;
                                                                    }
                                                                }
                                                            } else {
                                                                if (isSame(anchorBody, Unit.getInstance())) {
                                                                    GameState.cameraX = constants[0];
                                                                    GameState.cameraY = constants[1];
                                                                }
                                                                // Around the anchor, two constants[94] effects sit
                                                                // at x ± constants[63], raised by constants[63]. Two
                                                                // more sit at x ± constants[52] on the anchor's own
                                                                // y, with constants[18] as their last argument.
                                                                AnimatedEffect.spawnFollowing(constants[93], anchorBody, constants[18]);
                                                                AnimatedEffect.spawnAt(constants[94], anchorBody.x - constants[63], anchorBody.y - constants[63], constants[0]);
                                                                AnimatedEffect.spawnAt(constants[94], anchorBody.x + constants[63], anchorBody.y - constants[63], constants[0]);
                                                                AnimatedEffect.spawnAt(constants[94], anchorBody.x - constants[52], anchorBody.y, constants[18]);
                                                                AnimatedEffect.spawnAt(constants[94], anchorBody.x + constants[52], anchorBody.y, constants[18]);
                                                                "".length();
                                                                if ((0x55 ^ 0x5c ^ (0x38 ^ 0x34)) <= 0) {
                                                                    return;
                                                                }
                                                            }
                                                        } else {
                                                            if (isGreater(anchorBody.x, posX)) {
                                                                AnimatedEffect.spawnAt(constants[58], posX + depth / constants[18], this.posY, constants[0]);
                                                                "".length();
                                                                if (((0x94 ^ 0x86 ^ (0x27 ^ 0x28)) & ((0x87 ^ 0x94)
                                                                        & ~(0x93 ^ 0x80) ^ (0x89 ^ 0x94) ^ -" ".length()))
                                                                        != 0) {
                                                                    return;
                                                                }
                                                            } else {
                                                                AnimatedEffect.spawnFrames(constants[58], posX - depth / constants[18], this.posY, constants[0],
                                                                        (byte) constants[2]);
                                                            }
                                                            // The extra constants[95] effect uses facing itself,
                                                            // cast to a byte, as its flip. The other calls use
                                                            // constants[2] or no flip.
                                                            AnimatedEffect.spawnFrames(constants[95], posX, this.posY, constants[0], (byte) facing);
                                                            AnimatedEffect.spawnFollowing(constants[72], anchorBody, constants[0]);
                                                            "".length();
                                                            if (((0xad ^ 0x8f) & ~(0x8e ^ 0xac)) != 0) {
                                                                return;
                                                            }
                                                        }
                                                    } else {
                                                        if (isSame(anchorBody, Unit.getInstance())) {
                                                            GameState.cameraX = constants[0];
                                                            GameState.cameraY = constants[1];
                                                        }
                                                        AnimatedEffect.spawnFollowing(constants[93], anchorBody, constants[18]);
                                                        AnimatedEffect.spawnAt(constants[94], anchorBody.x - constants[63], anchorBody.y - constants[63], constants[0]);
                                                        AnimatedEffect.spawnAt(constants[94], anchorBody.x + constants[63], anchorBody.y - constants[63], constants[0]);
                                                        AnimatedEffect.spawnAt(constants[94], anchorBody.x - constants[52], anchorBody.y, constants[18]);
                                                        AnimatedEffect.spawnAt(constants[94], anchorBody.x + constants[52], anchorBody.y, constants[18]);
                                                        "".length();
                                                        if (((0xa ^ 0x24 ^ (0x4e ^ 0x44)) & (7 + 37 - -40 + 93
                                                                ^ 116 + 73 - 104 + 64 ^ -" ".length())) != 0) {
                                                            return;
                                                        }
                                                    }
                                                } else if (!isLess(FixedTrig.abs(targetX - posX), constants[47])
                                                        || isGreaterOrEqual(FixedTrig.abs(targetY - this.posY), constants[53])) {
                                                    // Distant strike: the x gap is at least
                                                    // constants[47] or the y gap at least constants[53].
                                                    // active2 actors choose by frameCount between
                                                    // effects with a direct attack and missiles. The
                                                    // others always fire a missile.
                                                    if (isNonZero7(active2 ? 1 : 0)) {
                                                        // frameCount [20] and [19] only place an effect at
                                                        // the anchor. They call no attack and fire no
                                                        // missile, and dirty is reset after the chain, so
                                                        // the check before the switch delivers nothing for
                                                        // them either.
                                                        if (intsEqual(currentSprite().frameCount, constants[20])) {
                                                            if (isGreater(anchorBody.x, posX)) {
                                                                AnimatedEffect.spawnAt(constants[24], anchorBody.x, anchorBody.y, constants[0]);
                                                                "".length();
                                                                if ((86 + 93 - 112 + 118 ^ 82 + 11 - 52 + 148) < 0) {
                                                                    return;
                                                                }
                                                            } else {
                                                                AnimatedEffect.spawnFrames(constants[24], anchorBody.x, anchorBody.y, constants[0], (byte) constants[2]);
                                                                "".length();
                                                                if (" ".length() <= 0) {
                                                                    return;
                                                                }
                                                            }
                                                        } else if (intsEqual(currentSprite().frameCount, constants[19])) {
                                                            if (isGreater(anchorBody.x, posX)) {
                                                                AnimatedEffect.spawnAt(constants[4], anchorBody.x, anchorBody.y, constants[0]);
                                                                "".length();
                                                                if (-(19 + 142 - 144 + 132 ^ 55 + 50 - 38 + 78) >= 0) {
                                                                    return;
                                                                }
                                                            } else {
                                                                AnimatedEffect.spawnFrames(constants[4], anchorBody.x, anchorBody.y, constants[0], (byte) constants[2]);
                                                                "".length();
                                                                if ("   ".length() >= (0xb3 ^ 0xb7)) {
                                                                    return;
                                                                }
                                                            }
                                                        } else if (isNotEqual(currentSprite().frameCount, constants[59]) && isNotEqual(currentSprite().frameCount, constants[61])) {
                                                            // [64], [68], [79], the singles, [81]/[82],
                                                            // [75]/[76] and [73]/[74] spawn their effects and
                                                            // call attack at once. [71], [77]/[78] and the
                                                            // [59]/[61] pair fire Missile.spawnFromStation
                                                            // instead, which is handed spawnX, offsetY2 and
                                                            // anchorBody.
                                                            if (intsEqual(currentSprite().frameCount, constants[64])) {
                                                                // In these branches attack follows the effect in the
                                                                // same call, so the hit lands on the call where the
                                                                // distant strike fires.
                                                                AnimatedEffect.spawnFollowing(constants[96], anchorBody, constants[18]);
                                                                dirty = constants[1] != 0;
                                                                anchorBody.attack(spawnX, offsetY2, active2, currentSprite().frameCount);
                                                                "".length();
                                                                if ("   ".length() >= (0xc6 ^ 0xc2)) {
                                                                    return;
                                                                }
                                                            } else if (intsEqual(currentSprite().frameCount, constants[68])) {
                                                                if (isSame(anchorBody, Unit.getInstance())) {
                                                                    GameState.cameraX = constants[0];
                                                                    GameState.cameraY = constants[1];
                                                                }
                                                                AnimatedEffect.spawnFollowing(constants[97], anchorBody, constants[18]);
                                                                dirty = constants[1] != 0;
                                                                anchorBody.attack(spawnX, offsetY2, active2, currentSprite().frameCount);
                                                                "".length();
                                                                if (null != null) {
                                                                    return;
                                                                }
                                                            } else if (intsEqual(currentSprite().frameCount, constants[71])) {
                                                                // The [71] missile starts at posX + (facing -
                                                                // constants[0]) * constants[98] and at constants[98]
                                                                // less than posY. The [77]/[78] and [59]/[61]
                                                                // missiles use constants[53] and constants[52] for
                                                                // the same two offsets.
                                                                Missile.spawnFromStation(posX + (facing - constants[0]) * constants[98], this.posY - constants[98], active2, frameKind,
                                                                        currentSprite().frameCount, spawnX, offsetY2, anchorBody);
                                                                "".length();
                                                                if (" ".length() <= 0) {
                                                                    return;
                                                                }
                                                            } else if (isNotEqual(currentSprite().frameCount, constants[73])
                                                                    && isNotEqual(currentSprite().frameCount, constants[74])) {
                                                                if (isNotEqual(currentSprite().frameCount, constants[75]) && isNotEqual(currentSprite().frameCount, constants[76])) {
                                                                    if (isNotEqual(currentSprite().frameCount, constants[77])
                                                                            && isNotEqual(currentSprite().frameCount, constants[78])) {
                                                                        if (intsEqual(currentSprite().frameCount, constants[79])) {
                                                                            AnimatedEffect.spawnFollowing(constants[99], anchorBody, constants[18]);
                                                                            dirty = constants[1] != 0;
                                                                            anchorBody.attack(spawnX, offsetY2, active2, currentSprite().frameCount);
                                                                            "".length();
                                                                            if (-((0x6b ^ 0x43) & ~(0 ^ 0x28) ^ (0xf ^ 0xb))
                                                                                    > 0) {
                                                                                return;
                                                                            }
                                                                        } else if (isNotEqual(currentSprite().frameCount, constants[81])
                                                                                && isNotEqual(currentSprite().frameCount, constants[82])) {
                                                                            // Each single places one effect at anchor.x +
                                                                            // constants[17], one at anchor.x - constants[17] and
                                                                            // one attached to the anchor. It then resets dirty
                                                                            // and calls attack.
                                                                            if (intsEqual(currentSprite().frameCount, constants[56])) {
                                                                                AnimatedEffect.spawnAt(constants[93], anchorBody.x + constants[17], anchorBody.y, constants[0]);
                                                                                AnimatedEffect.spawnAt(constants[93], anchorBody.x - constants[17], anchorBody.y, constants[0]);
                                                                                AnimatedEffect.spawnFollowing(constants[93], anchorBody, constants[0]);
                                                                                dirty = constants[1] != 0;
                                                                                anchorBody.attack(spawnX, offsetY2, active2, currentSprite().frameCount);
                                                                                "".length();
                                                                                if ((0x32 ^ 0x10 ^ (0x7e ^ 0x59)) <= 0) {
                                                                                    return;
                                                                                }
                                                                            } else if (intsEqual(currentSprite().frameCount, constants[55])) {
                                                                                AnimatedEffect.spawnAt(constants[100], anchorBody.x + constants[17], anchorBody.y, constants[0]);
                                                                                AnimatedEffect.spawnAt(constants[100], anchorBody.x - constants[17], anchorBody.y, constants[0]);
                                                                                AnimatedEffect.spawnFollowing(constants[100], anchorBody, constants[0]);
                                                                                dirty = constants[1] != 0;
                                                                                anchorBody.attack(spawnX, offsetY2, active2, currentSprite().frameCount);
                                                                                "".length();
                                                                                if (" ".length()
                                                                                        == (0x68 ^ 0x4c ^ (0x50 ^ 0x70))) {
                                                                                    return;
                                                                                }
                                                                            } else if (intsEqual(currentSprite().frameCount, constants[84])) {
                                                                                AnimatedEffect.spawnAt(constants[57], anchorBody.x + constants[17], anchorBody.y, constants[0]);
                                                                                AnimatedEffect.spawnAt(constants[57], anchorBody.x - constants[17], anchorBody.y, constants[0]);
                                                                                AnimatedEffect.spawnFollowing(constants[57], anchorBody, constants[0]);
                                                                                dirty = constants[1] != 0;
                                                                                anchorBody.attack(spawnX, offsetY2, active2, currentSprite().frameCount);
                                                                                "".length();
                                                                                if ("   ".length() != "   ".length()) {
                                                                                    return;
                                                                                }
                                                                            } else if (intsEqual(currentSprite().frameCount, constants[86])) {
                                                                                AnimatedEffect.spawnAt(constants[85], anchorBody.x + constants[17], anchorBody.y, constants[0]);
                                                                                AnimatedEffect.spawnAt(constants[85], anchorBody.x - constants[17], anchorBody.y, constants[0]);
                                                                                AnimatedEffect.spawnFollowing(constants[85], anchorBody, constants[0]);
                                                                                dirty = constants[1] != 0;
                                                                                anchorBody.attack(spawnX, offsetY2, active2, currentSprite().frameCount);
                                                                                "".length();
                                                                                if (-"  ".length() >= 0) {
                                                                                    return;
                                                                                }
                                                                            } else if (intsEqual(currentSprite().frameCount, constants[87])) {
                                                                                AnimatedEffect.spawnAt(constants[77], anchorBody.x + constants[17], anchorBody.y, constants[0]);
                                                                                AnimatedEffect.spawnAt(constants[77], anchorBody.x - constants[17], anchorBody.y, constants[0]);
                                                                                AnimatedEffect.spawnFollowing(constants[77], anchorBody, constants[0]);
                                                                                dirty = constants[1] != 0;
                                                                                anchorBody.attack(spawnX, offsetY2, active2, currentSprite().frameCount);
                                                                                "".length();
                                                                                if ("  ".length() < 0) {
                                                                                    return;
                                                                                }
                                                                            } else if (intsEqual(currentSprite().frameCount, constants[88])) {
                                                                                AnimatedEffect.spawnAt(constants[58], anchorBody.x + constants[17], anchorBody.y, constants[0]);
                                                                                AnimatedEffect.spawnAt(constants[58], anchorBody.x - constants[17], anchorBody.y, constants[0]);
                                                                                AnimatedEffect.spawnFollowing(constants[58], anchorBody, constants[0]);
                                                                                dirty = constants[1] != 0;
                                                                                anchorBody.attack(spawnX, offsetY2, active2, currentSprite().frameCount);
                                                                                "".length();
                                                                                if (null != null) {
                                                                                    return;
                                                                                }
                                                                            } else if (intsEqual(currentSprite().frameCount, constants[89])) {
                                                                                // [89] and [92] attach a second effect,
                                                                                // constants[91] or constants[31], to the anchor.
                                                                                // These are the same ids their close-range branches
                                                                                // place at the anchor.
                                                                                AnimatedEffect.spawnAt(constants[101], anchorBody.x + constants[17], anchorBody.y, constants[0]);
                                                                                AnimatedEffect.spawnAt(constants[101], anchorBody.x - constants[17], anchorBody.y, constants[0]);
                                                                                AnimatedEffect.spawnFollowing(constants[101], anchorBody, constants[0]);
                                                                                AnimatedEffect.spawnFollowing(constants[91], anchorBody, constants[0]);
                                                                                dirty = constants[1] != 0;
                                                                                anchorBody.attack(spawnX, offsetY2, active2, currentSprite().frameCount);
                                                                                "".length();
                                                                                if (null != null) {
                                                                                    return;
                                                                                }
                                                                            } else if (intsEqual(currentSprite().frameCount, constants[92])) {
                                                                                AnimatedEffect.spawnAt(constants[102], anchorBody.x + constants[17], anchorBody.y, constants[0]);
                                                                                AnimatedEffect.spawnAt(constants[102], anchorBody.x - constants[17], anchorBody.y, constants[0]);
                                                                                AnimatedEffect.spawnFollowing(constants[102], anchorBody, constants[0]);
                                                                                AnimatedEffect.spawnFollowing(constants[31], anchorBody, constants[0]);
                                                                                dirty = constants[1] != 0;
                                                                                anchorBody.attack(spawnX, offsetY2, active2, currentSprite().frameCount);
                                                                                "".length();
                                                                                if ("   ".length()
                                                                                        <= ((2 ^ 0x46) & ~(0x3c ^ 0x78))) {
                                                                                    return;
                                                                                }
                                                                            }
                                                                        } else {
                                                                            AnimatedEffect.spawnFollowing(constants[103], anchorBody, constants[0]);
                                                                            dirty = constants[1] != 0;
                                                                            anchorBody.attack(spawnX, offsetY2, active2, currentSprite().frameCount);
                                                                            "".length();
                                                                            if (((0x17 ^ 0x18 ^ (0x4b ^ 0x7b)) & (125 + 79
                                                                                    - 201 + 136 ^ 14 + 97 - 7 + 76
                                                                                    ^ -" ".length())) != 0) {
                                                                                return;
                                                                            }
                                                                        }
                                                                    } else {
                                                                        // The [77]/[78] missile receives frameKind and the
                                                                        // current frameCount, like the [71] and [59]/[61]
                                                                        // missiles.
                                                                        Missile.spawnFromStation(posX + (facing - constants[0]) * constants[53],
                                                                                this.posY - constants[52], active2, frameKind, currentSprite().frameCount, spawnX, offsetY2, anchorBody);
                                                                        "".length();
                                                                        if ((0x28 ^ 0x2c) < "   ".length()) {
                                                                            return;
                                                                        }
                                                                    }
                                                                } else {
                                                                    // [75]/[76] and [73]/[74] shake the camera when the
                                                                    // anchor is the player and attach an effect to it.
                                                                    // [73]/[74] also place two constants[106] effects at
                                                                    // constants[52] on either side.
                                                                    if (isSame(anchorBody, Unit.getInstance())) {
                                                                        GameState.cameraX = constants[0];
                                                                        GameState.cameraY = constants[1];
                                                                    }
                                                                    AnimatedEffect.spawnFollowing(constants[104], anchorBody, constants[0]);
                                                                    dirty = constants[1] != 0;
                                                                    anchorBody.attack(spawnX, offsetY2, active2, currentSprite().frameCount);
                                                                    "".length();
                                                                    if (-" ".length() != -" ".length()) {
                                                                        return;
                                                                    }
                                                                }
                                                            } else {
                                                                if (isSame(anchorBody, Unit.getInstance())) {
                                                                    GameState.cameraX = constants[0];
                                                                    GameState.cameraY = constants[1];
                                                                }
                                                                AnimatedEffect.spawnFollowing(constants[105], anchorBody, constants[18]);
                                                                AnimatedEffect.spawnAt(constants[106], anchorBody.x - constants[52], anchorBody.y, constants[18]);
                                                                AnimatedEffect.spawnAt(constants[106], anchorBody.x + constants[52], anchorBody.y, constants[18]);
                                                                dirty = constants[1] != 0;
                                                                anchorBody.attack(spawnX, offsetY2, active2, currentSprite().frameCount);
                                                                "".length();
                                                                if ((0xeb ^ 0xc0 ^ (0x10 ^ 0x3f)) <= ((95 + 43 - 101
                                                                        + 133 ^ 33 + 118 - 74 + 56) & (59 + 138 - 161
                                                                        + 116 ^ 14 + 105 - 61 + 125 ^ -" ".length()))) {
                                                                    return;
                                                                }
                                                            }
                                                        } else {
                                                            Missile.spawnFromStation(posX + (facing - constants[0]) * constants[53], this.posY - constants[52], active2, frameKind,
                                                                    currentSprite().frameCount, spawnX, offsetY2, anchorBody);
                                                            "".length();
                                                            if (((77 + 129 - 99 + 94 ^ 117 + 134 - 97 + 17)
                                                                    & (" ".length() ^ (0x2a ^ 0x49) ^ -" ".length()))
                                                                    >= (2 ^ 0x77 ^ (0x1f ^ 0x6e))) {
                                                                return;
                                                            }
                                                        }
                                                    } else {
                                                        // Without active2 the missile starts constants[17]
                                                        // left of posX and is offset vertically by facing *
                                                        // constants[43]. It receives altX where the other
                                                        // calls pass frameKind.
                                                        Missile.spawnFromStation(posX - constants[17], this.posY + facing * constants[43], active2, altX, currentSprite().frameCount, spawnX, offsetY2, anchorBody);
                                                    }
                                                    // Every distant-strike path ends by resetting dirty,
                                                    // so the check before the switch does not deliver a
                                                    // second hit.
                                                    dirty = constants[1] != 0;
                                                    "".length();
                                                    if (-" ".length() == ((0x1d ^ 0x28) & ~(0x6a ^ 0x5f))) {
                                                        return;
                                                    }
                                                } else {
                                                    // Middle distance: only attack is called, and then
                                                    // dirty is reset.
                                                    anchorBody.attack(spawnX, offsetY2, active2, currentSprite().frameCount);
                                                    "".length();
                                                    if ((0x5d ^ 0x59) < ((0x39 ^ 0x18) & ~(0x49 ^ 0x68))) {
                                                        return;
                                                    }
                                                    dirty = constants[1] != 0;
                                                }
                                            } else if (isNotEqual(animIndex, constants[0])) {
                                                "".length();
                                                if ("   ".length() == 0) {
                                                    return;
                                                }
                                            } else {
                                                // Owner target; an animIndex that is neither zero
                                                // nor constants[0] skips all of this and strikes at
                                                // nothing. When close enough, the owner's enabled
                                                // flag takes the constants[0] value. Further away a
                                                // Missile.spawn aimed with owner is fired, raised by
                                                // another constants[52] for active2 actors. dirty is
                                                // reset in all three cases.
                                                if (isLess(FixedTrig.abs(targetX - posX), constants[47])
                                                        && isLess(FixedTrig.abs(targetY - this.posY), constants[53])) {
                                                    owner.enabled = constants[0] != 0;
                                                    "".length();
                                                    if ("  ".length() == " ".length()) {
                                                        return;
                                                    }
                                                } else if (isNonZero7(active2 ? 1 : 0)) {
                                                    // The owner missile starts constants[17] left of
                                                    // posX, and facing * constants[43] shifts it
                                                    // vertically.
                                                    Missile.spawn(posX - constants[17], this.posY + facing * constants[43] - constants[52], owner);
                                                    "".length();
                                                    if (-"  ".length() > 0) {
                                                        return;
                                                    }
                                                } else {
                                                    Missile.spawn(posX - constants[17], this.posY + facing * constants[43], owner);
                                                }
                                                dirty = constants[1] != 0;
                                            }
                                        }
                                        // Here facing takes constants[0] toward a target on the
                                        // right and constants[2] otherwise. The anchor strike
                                        // below and updateState2 use constants16[1] and
                                        // constants16[0] instead. draw only asks whether facing is
                                        // positive, and updateFrame multiplies speeds by it.
                                        int direction;
                                        if (isLess(posX, targetX)) {
                                            direction = constants[0];
                                            "".length();
                                            if (((8 + 158 - 160 + 167 ^ 11 + 110 - 37 + 80)
                                                    & (0xcb ^ 0x8a ^ (0x43 ^ 0xb) ^ -" ".length())) != 0) {
                                                return;
                                            }
                                        } else {
                                            direction = constants[2];
                                        }
                                        facing = direction;
                                        "".length();
                                        if (" ".length() <= ((7 ^ 0x65 ^ (0x70 ^ 0x37))
                                                & (6 + 64 - 7 + 64 ^ (0x11 ^ 0x4b) ^ -" ".length()))) {
                                            return;
                                        }
                                        break;
                                    }
                                    // This is the return branch. It steps 1/constants[45] of the
                                    // way home on both axes. It only moves with a non-zero mode,
                                    // blocked clear, and active and dead both clear, which is
                                    // the opposite flag test to the approach. Arrival is judged
                                    // with the tolerance constants[17], not by exact equality.
                                    if (intsEqual(animTimer, constants[0])) {
                                        if (isNonZero7(frameSets[frameIndex2].mode) && isZero(blocked ? 1 : 0) && isZero(active ? 1 : 0)
                                                && isZero(dead ? 1 : 0)) {
                                            posX += (baseX2 - posX) / constants[45];
                                            this.posY += (this.baseY - this.posY) / constants[45];
                                        }
                                        if (isLess(FixedTrig.abs(baseX2 - posX), constants[17]) && isLess(FixedTrig.abs(this.baseY - this.posY), constants[17])) {
                                            state = constants[18];
                                            animTimer = constants[1];
                                            stepCounter = constants[1];
                                            "".length();
                                            if (" ".length() != " ".length()) {
                                                return;
                                            }
                                        }
                                    }
                                    break;
                                }
                                // Non-negative shotType. The target is always anchorBody, so owner
                                // is ignored and anchorBody must be set. animIndex is overwritten
                                // with animGroup and from here on only selects the masks row.
                                if (isZero(animTimer)) {
                                    targetX = anchorBody.x;
                                    int targetY = anchorBody.y;
                                    animIndex = animGroup;
                                    int direction;
                                    if (isGreaterOrEqual(posX, targetX)) {
                                        direction = constants[1];
                                        "".length();
                                        if (((0x3a ^ 0x2b) & ~(0xb ^ 0x1a)) != 0) {
                                            return;
                                        }
                                    } else {
                                        direction = constants[0];
                                    }
                                    facing = direction;
                                    // The row stepping matches updateState2 with two differences.
                                    // The effect fires on the last entry, length - constants[0],
                                    // and a shotType equal to constants[2] is not replaced.
                                    if (isNonZero7(active2 ? 1 : 0)) {
                                        frameIndex += constants[0];
                                        if (isGreaterOrEqual(frameIndex, frameSets[frameIndex2].masks[animIndex].length)) {
                                            frameIndex = constants[1];
                                            state = constants[18];
                                            moveTarget = null;
                                            aiTarget = null;
                                            animTimer = constants[1];
                                            stepCounter = constants[1];
                                        }
                                        if (intsEqual(frameIndex, frameSets[frameIndex2].masks[animIndex].length - constants[0])) {
                                            if (isZero(blockMode)) {
                                                short effect = this.shotType;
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
                                                AnimatedEffect.spawnFrames(effect, effectX, targetY, layer, (byte) flip);
                                                "".length();
                                                if (" ".length() < " ".length()) {
                                                    return;
                                                }
                                            } else if (intsEqual(blockMode, constants[0]) && isNonNegative(this.shotType)) {
                                                short effect = this.shotType;
                                                int effectX = targetX;
                                                int layer = constants[0];
                                                int duration = constants[2];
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
                                                Effects.spawn(effect, effectX, targetY, (byte) layer, (short) duration, flip);
                                            }
                                        }
                                        currentCell = frameSets[frameIndex2].masks[animGroup][frameIndex];
                                        "".length();
                                        if ((0x29 ^ 0x2d) < " ".length()) {
                                            return;
                                        }
                                    } else {
                                        // Without active2 there is no frame counter, so
                                        // spawnFrames runs on every call of the approach phase
                                        // until the band edge sets animTimer to constants[0].
                                        short effect = this.shotType;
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
                                        AnimatedEffect.spawnFrames(effect, effectX, targetY, layer, (byte) flip);
                                    }
                                    if (isNonZero7(frameSets[frameIndex2].mode) && isZero(blocked ? 1 : 0) && isNonZero7(active ? 1 : 0)
                                            && isNonZero7(dead ? 1 : 0)) {
                                        posX += (targetX - posX) / constants[12];
                                    }
                                    if (isGreater(posX, baseX2 + frameSets[frameIndex2].type)) {
                                        animTimer = constants[0];
                                    }
                                    if (isLess(posX, baseX2 - frameSets[frameIndex2].type)) {
                                        animTimer = constants[0];
                                        "".length();
                                        if (null != null) {
                                            return;
                                        }
                                    }
                                    break;
                                }
                                // Return branch for the non-negative-shotType strike, the same as
                                // the one above. Both gaps under constants[17] end it in state
                                // constants[18] with frameIndex and the counters reset.
                                if (intsEqual(animTimer, constants[0])) {
                                    if (isNonZero7(frameSets[frameIndex2].mode) && isZero(blocked ? 1 : 0) && isZero(active ? 1 : 0)
                                            && isZero(dead ? 1 : 0)) {
                                        posX += (baseX2 - posX) / constants[45];
                                        this.posY += (this.baseY - this.posY) / constants[45];
                                    }
                                    if (isLess(FixedTrig.abs(baseX2 - posX), constants[17]) && isLess(FixedTrig.abs(this.baseY - this.posY), constants[17])) {
                                        state = constants[18];
                                        frameIndex = constants[1];
                                        animTimer = constants[1];
                                        stepCounter = constants[1];
                                        "".length();
                                        if (-"   ".length() >= 0) {
                                            return;
                                        }
                                    }
                                }
                                break;
                            }
                            // An actor with a move or AI target leaves positioning to
                            // updateState2, and none of the strike logic above runs.
                            updateState2();
                            "".length();
                            if (" ".length() == "  ".length()) {
                                return;
                            }
                            break;
                        }
                    // Pause on cell constants[1]. animTimer counts up to constants[63] + spawnCode
                    // % constants[17]. Then posY is reduced by constants[18], state becomes
                    // constants[17], and animTimer is cleared for that state.
                    case 4:
                        phase = constants[1];
                        currentCell = constants[1];
                        animTimer += constants[0];
                        if (isGreater(animTimer, constants[63] + this.spawnCode % constants[17])) {
                            this.posY -= constants[18];
                            state = constants[17];
                            animTimer = constants[1];
                            "".length();
                            if (" ".length() != " ".length()) {
                                return;
                            }
                        }
                        break;
                    case 5:
                        {
                            // Frame stepping for active2 actors on every constants[45]-th tick.
                            // frameIndex wraps to constants[1] once it passes the last index of
                            // data. An exception here, such as a null data array, skips the step,
                            // and updateFrame still runs.
                            advance: {
                                try {
                                    if (isZero(Screen.tick % constants[45]) && isNonZero7(active2 ? 1 : 0)) {
                                        frameIndex += constants[0];
                                        if (isGreater(frameIndex, frameSets[frameIndex2].data.length - constants[0])) {
                                            frameIndex = constants[1];
                                        }
                                    }
                                } catch (Exception e) {
                                    break advance;
                                }
                                "".length();
                                if (-" ".length() > (0xb0 ^ 0xb4)) {
                                    return;
                                }
                            }
                            phase = constants[1];
                            // updateFrame does the movement for this state and may change state
                            // itself.
                            updateFrame();
                            "".length();
                            if (null != null) {
                                return;
                            }
                            break;
                        }
                    case 6:
                        // Drop back to the base line. It uses the same accelerating fall as case
                        // 1, but stops exactly on baseY, clears the speed and moves to state
                        // constants[17], so there is no bounce and no overshoot.
                        phase = constants[1];
                        animTimer += constants[0];
                        this.posY += animTimer;
                        if (isGreaterOrEqual(this.posY, this.baseY)) {
                            this.posY = this.baseY;
                            animTimer = constants[1];
                            state = constants[17];
                            "".length();
                            if ((0x44 ^ 0x40) < (0x54 ^ 0x50)) {
                                return;
                            }
                        }
                        break;
                    case 7:
                        {
                            // Movement in this state is handled entirely by updateBehavior.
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
                            // Parked state: only the cell is set, and the actor stays here until
                            // something outside the switch changes state.
                            currentCell = constants[1];
                            "".length();
                            if ("   ".length() == 0) {
                                return;
                            }
                            break;
                        }
                    case 9:
                        {
                            // Cycles the frameTable row for frameIndex2 - constants[3] with
                            // Screen.tick. When the row yields constants[0], the actor parks in
                            // state constants[8]. The set must be at least constants[3] and its
                            // row must have entries, or the index or the modulo throws.
                            int index = Screen.tick % frameTable[frameIndex2 - constants[3]].length;
                            currentCell = frameTable[frameIndex2 - constants[3]][index];
                            if (intsEqual(currentCell, constants[0])) {
                                state = constants[8];
                            }
                            break;
                        }
                    default:
                        break;
                }
                // updateMovement runs after every handler that did not return. A chase toward
                // moveTarget or aiTarget therefore continues in any state and can itself overwrite
                // state.
                updateMovement();
                // Only actors flagged finished are removed on death, and the task is released only
                // for positive frameKind. The rest of the call, including removeEntries, still runs
                // for the removed actor.
                if (isNonZero7(finished ? 1 : 0) && isNonPositive(baseX)) {
                    GameState.actors.removeElement(this);
                    "".length();
                    if (isPositive(frameKind)) {
                        BaseTask.release(this);
                    }
                }
                // This receives the state as it stands after the switch and updateMovement.
                removeEntries((byte) constants[0], state);
            }
        }
    }

    
    /**
     * Restarts the clock for case 1's 1200 ms wait and draw's fade, and resets baseX. With no body
     * the actor also enters state constants16[0], the state in which draw fades those sets.
     * animTimer becomes constants16[112] and the speed is -facing shifted left by constants16[18],
     * so facing 1 with a shift of 2 gives -4. draw's three size steps end at 1200 ms, the same
     * limit case 1 uses.
     */
    public final void resetTiming() {
        this.baseX = constants16[1];
        this.lastTime = System.currentTimeMillis();
        if (isNotNull(this.body)) {
            this.paused = (constants16[0] != 0);
        } else {
            this.paused = (constants16[0] != 0);
            this.baseX = constants16[1];
            this.state = constants16[0];
            this.animTimer = constants16[112];
            this.stepCounter = -this.facing << constants16[18];
            this.accumulator = constants16[1];
        }
    }
    
    private static boolean isGreater(final int value, final int threshold) {
        return value > threshold;
    }
    
    private static boolean isSame(final Object value, final Object reference) {
        return value == reference;
    }
    
    public final int getAnimIndex() {
        // Returns the colour draw uses for the bar fill. heading is compared with constants16[18]
        // and [12] only when it is above constants16[0], and those two give [141] and [142]. Every
        // other heading, zero and negatives included, gives [143].
        if (isGreater(this.heading, constants16[0])) {
            if (intsEqual(this.heading, constants16[18])) {
                return constants16[141];
            }
            if (intsEqual(this.heading, constants16[12])) {
                return constants16[142];
            }
        }
        return constants16[143];
    }
    
    private void updateMovement() {
        // Runs after the state switch on each updateState call. An active2 actor with a target is
        // pushed into state constants16[12] on every call and does not move here; the strike code
        // handles it instead.
        if (isNotNull(this.moveTarget)) {
            if (isNonZero7(this.active2 ? 1 : 0)) {
                this.state = constants16[12];
            } else {
                // The gap is measured before the step, and the actor closes 1/constants16[45] of
                // it on both axes. The closeness test below therefore sees the old gap: with a
                // divisor of 4, a gap of 40 moves the actor 10 units but is still compared as 40.
                final int dx = this.moveTarget.posX - this.posX;
                final int dy = this.moveTarget.posY - this.posY;
                this.posX += dx / constants16[45];
                this.posY += dy / constants16[45];
                this.facing = (isGreaterOrEqual(this.posX, this.moveTarget.posX) ? constants16[1] : constants16[0]);

                // the hit lands once the target is idle or close enough
                if (!isNotEqual(this.moveTarget.state, constants16[0]) || !isNonZero7(this.moveTarget.state) || (isLess(FixedTrig.abs(dx), constants16[52]) && isLess(FixedTrig.abs(dy), constants16[52]))) {
                    // Landing repeats updateState2's effect choice, but with blockMode zero it
                    // uses AnimatedEffect.spawnAt with a facing-based last argument instead of
                    // spawnFrames. The effect sits on the target's current position. moveTarget is
                    // then dropped, so the effect fires once.
                    if (isZero(this.blockMode)) {
                        int animId = this.shotType;
                        if (intsEqual(this.shotType, constants16[2])) {
                            animId = constants16[144];
                        }
                        AnimatedEffect.spawnAt(animId, this.moveTarget.posX, this.moveTarget.posY, isZero(this.facing) ? constants16[2] : constants16[0]);
                    } else if (intsEqual(this.blockMode, constants16[0]) && isNonNegative(this.shotType)) {
                        Effects.spawn(this.shotType, this.moveTarget.posX, this.moveTarget.posY, (byte)constants16[0], (short)constants16[2], isZero(this.facing) ? constants16[2] : constants16[0]);
                    }
                    this.moveTarget = null;
                }
            }
        }
        // aiTarget is handled the same way after moveTarget. When both are set, its step starts
        // from the position the first step produced.
        if (isNotNull(this.aiTarget)) {
            if (isNonZero7(this.active2 ? 1 : 0)) {
                this.state = constants16[12];
            } else {
                final int dx = this.aiTarget.x - this.posX;
                final int dy = this.aiTarget.y - this.posY;
                this.posX += dx / constants16[45];
                this.posY += dy / constants16[45];
                this.facing = (isGreaterOrEqual(this.posX, this.aiTarget.x) ? constants16[1] : constants16[0]);

                // For aiTarget the chase also ends at once for units in state constants16[17] or
                // constants16[139], whatever their distance.
                if (!isNotEqual(this.aiTarget.state, constants16[17]) || !isNotEqual(this.aiTarget.state, constants16[139]) || (isLess(FixedTrig.abs(dx), constants16[52]) && isLess(FixedTrig.abs(dy), constants16[52]))) {
                    if (isZero(this.blockMode)) {
                        int animId = this.shotType;
                        if (intsEqual(this.shotType, constants16[2])) {
                            animId = constants16[144];
                        }
                        AnimatedEffect.spawnAt(animId, this.aiTarget.x, this.aiTarget.y, isZero(this.facing) ? constants16[2] : constants16[0]);
                    } else if (intsEqual(this.blockMode, constants16[0]) && isNonNegative(this.shotType)) {
                        Effects.spawn(this.shotType, this.aiTarget.x, this.aiTarget.y, (byte)constants16[0], (short)constants16[2], isZero(this.facing) ? constants16[2] : constants16[0]);
                    }
                    this.aiTarget = null;
                }
            }
        }
    }
    
    /**
     * Scans GameState.actors from the highest index down and returns the first actor whose
     * spawnCode equals id, or null when none does. Unlike findTile it also returns finished
     * actors. spawnCode is a short, so an id outside the short range never matches.
     */
    public static Actor2 findById(final int id) {
        for (int i = GameState.actors.size() - constants16[0]; isNonNegative(i); --i) {
            final Actor2 bean = (Actor2)GameState.actors.elementAt(i);
            if (isNotNull(bean) && intsEqual(bean.spawnCode, id)) {
                return bean;
            }
        }
        return null;
    }
    
    private static boolean isGreaterOrEqual(final int value, final int threshold) {
        return value >= threshold;
    }
    
    private static boolean isZero(final int value) {
        return value == 0;
    }
    
    private static boolean isLess(final int value, final int threshold) {
        return value < threshold;
    }
    
    public Actor2(final short spawnCode, final boolean flagM, final boolean blocked, final boolean canJump, final boolean active, final boolean dead, final int frameIndex2, final int heading, final int baseX, final int altX, final int currentValue, final short posX, final short posY, final byte state, final byte frameKind, final boolean active2, final boolean fixedFacing) {
        // Defaults come first. loopCounter, a new animQueue, lastTime 0, frameIndex, dirty, paused
        // and animIndex2 each take their starting value before the parameters are copied.
        this.loopCounter = constants16[0];
        this.animQueue = new SyncVector();
        this.lastTime = 0L;
        this.frameIndex = constants16[1];
        this.dirty = (constants16[0] != 0);
        this.paused = (constants16[1] != 0);
        this.animIndex2 = (byte)constants16[2];
        this.flagM = flagM;
        this.blocked = blocked;
        this.canJump = canJump;
        this.active = active;
        this.dead = dead;
        this.heading = heading;
        this.spawnCode = spawnCode;
        this.frameIndex2 = frameIndex2;
        this.baseX = baseX;
        this.altX = (short)altX;
        // The spawn position becomes the home point. baseX2 and baseY are copied from posX and
        // posY, so later patrol bands and returns are measured from where the actor was created.
        this.posX = posX;
        this.baseX2 = posX;
        this.posY = posY;
        this.baseY = posY;
        // The requested state is ignored for frame sets constants16[3] to [7] listed here, which
        // start parked in constants16[8]. updateState keeps [3], [4] and [5] there while they lack
        // an anchor.
        if (isNotEqual(frameIndex2, constants16[3]) && isNotEqual(frameIndex2, constants16[4]) && isNotEqual(frameIndex2, constants16[5]) && isNotEqual(frameIndex2, constants16[6]) && isNotEqual(frameIndex2, constants16[7])) {
            this.state = state;
        } else {
            this.state = constants16[8];
        }
        this.currentValue = currentValue;
        this.frameKind = (short)frameKind;
        this.active2 = active2;
        // Only one healthBar exists for the class. Each actor built with frame set constants16[7]
        // replaces it with a region at its home point, adds that region to defaultLayer and
        // becomes HitRegion.owner. Nothing here removes the previous region from defaultLayer.
        if (intsEqual(frameIndex2, constants16[7])) {
            Actor2.healthBar = new HitRegion(this.baseX2, this.baseY - constants16[9]);
            Actor2.defaultLayer.addElement(Actor2.healthBar);
            HitRegion.owner = this;
        }
        // images of this frame set are requested on first use
        if (isNull(Actor2.frameSets[frameIndex2].images)) {
            // A placeholder array of constants16[1] entries marks the set as requested, so later
            // actors with the same frameIndex2 skip the request. Until it is replaced,
            // updateState's guard and isBlocked reject inactive2 actors whose currentCell is not
            // inside it or whose entry is null.
            Actor2.frameSets[frameIndex2].images = new Image[constants16[1]];
            ServerSender.getInstance().sendSubCommandMinus108(frameIndex2);
        }
        // seedTime is static, so each new actor rolls again the delay that every actor's case 2
        // wait adds.
        Actor2.seedTime = FixedTrig.randomInRange(constants16[10], constants16[11]);
        this.fixedFacing = fixedFacing;
    }
    
    private static boolean isNull(final Object value) {
        return value == null;
    }
    
    private static boolean isNotEqual(final int a, final int b) {
        return a != b;
    }
    
    private void updateFrame() {
        // Movement routine for case 5. Its body only runs while Session.running is false, and the
        // catch swallows any exception. A null body or a bad data index therefore ends the call
        // quietly and keeps the changes already made.
        try {
            if (isZero(Session.running ? 1 : 0)) {
                if (isNonZero7(this.paused ? 1 : 0)) {
                    this.state = constants16[0];
                    this.stepCounter = this.body.mode << constants16[12];
                    this.animTimer = constants16[112];
                    this.accumulator = constants16[1];
                }
                if (isZero(this.active ? 1 : 0)) {
                    if (isZero(this.blocked ? 1 : 0) && isZero(this.dead ? 1 : 0)) {
                        // movement pattern depends on the frame set's mode
                        switch (Actor2.frameSets[this.frameIndex2].mode) {
                            case 0: {
                                if (intsEqual(this.frameIndex2, constants16[21])) {
                                    this.state = constants16[16];
                                }
                                this.currentCell = constants16[1];
                                return;
                            }
                            case 1:
                            case 2:
                            case 3: {
                                byte move = Actor2.frameSets[this.frameIndex2].flag;
                                if (intsEqual(Actor2.frameSets[this.frameIndex2].flag, constants16[0])) {
                                    if (intsEqual(Screen.tick % constants16[18], constants16[0])) {
                                        return;
                                    }
                                }
                                else if (isGreater(move, constants16[18])) {
                                    move += this.spawnCode % constants16[18];
                                }
                                else if (intsEqual(Screen.tick % constants16[18], constants16[0])) {
                                    move -= constants16[0];
                                }
                                this.posX += move * this.facing;
                                if (intsEqual(FixedTrig.randomInRange(constants16[1], Actor2.frameSets[this.frameIndex2].type), Actor2.frameSets[this.frameIndex2].type / constants16[12])) {
                                    this.state = constants16[18];
                                    this.lastFrameTime = System.currentTimeMillis();
                                }
                                if (isGreater(this.posX, this.baseX2 + Actor2.frameSets[this.frameIndex2].type)) {
                                    this.facing = constants16[2];
                                    if (!isNotEqual(this.frameIndex2, constants16[3]) || intsEqual(this.frameIndex2, constants16[6])) {
                                        this.state = constants16[16];
                                        this.animTimer = constants16[1];
                                    }
                                }
                                else if (isLess(this.posX, this.baseX2 - Actor2.frameSets[this.frameIndex2].type)) {
                                    this.facing = constants16[0];
                                    if (!isNotEqual(this.frameIndex2, constants16[3]) || intsEqual(this.frameIndex2, constants16[6])) {
                                        this.state = constants16[16];
                                        this.animTimer = constants16[1];
                                    }
                                }
                                if (isZero(this.active2 ? 1 : 0)) {
                                    if (isLess(this.frameIndex2, constants16[3])) {
                                        this.currentCell = (isGreater(Screen.tick % constants16[45], constants16[0]) ? constants16[1] : constants16[0]);
                                        return;
                                    }
                                    this.currentCell = this.lookup(Screen.tick);
                                    return;
                                }
                                this.currentCell = Actor2.frameSets[this.frameIndex2].data[this.frameIndex];
                                return;
                            }
                            case 4: {
                                final byte move = (byte)(Actor2.frameSets[this.frameIndex2].flag + this.spawnCode % constants16[18]);
                                this.posX += move * this.facing;
                                if (isGreater(Screen.tick % constants16[43], constants16[18]) && isNotEqual(this.frameIndex2, constants16[113]) && isNotEqual(this.frameIndex2, constants16[114]) && isNotEqual(this.frameIndex2, constants16[115]) && isNotEqual(this.frameIndex2, constants16[116])) {
                                    this.animIndex2 = (byte)constants16[2];
                                    this.posY += move * this.loopCounter;
                                }
                                if (isGreater(this.posX, this.baseX2 + Actor2.frameSets[this.frameIndex2].type)) {
                                    this.facing = constants16[2];
                                    if (!isNotEqual(this.frameIndex2, constants16[4]) || intsEqual(this.frameIndex2, constants16[5])) {
                                        this.state = constants16[16];
                                    }
                                    this.animTimer = constants16[1];
                                }
                                else if (isLess(this.posX, this.baseX2 - Actor2.frameSets[this.frameIndex2].type)) {
                                    this.facing = constants16[0];
                                    if (!isNotEqual(this.frameIndex2, constants16[4]) || intsEqual(this.frameIndex2, constants16[5])) {
                                        this.state = constants16[16];
                                    }
                                    this.animTimer = constants16[1];
                                }
                                if (isGreater(this.posY, this.baseY + constants16[47])) {
                                    this.loopCounter = constants16[2];
                                }
                                else if (isLess(this.posY, this.baseY - (constants16[52] + Screen.tick % constants16[43]))) {
                                    this.loopCounter = constants16[0];
                                }
                                if (isZero(this.active2 ? 1 : 0)) {
                                    if (isLess(this.frameIndex2, constants16[3])) {
                                        this.currentCell = (isGreater(Screen.tick % constants16[45], constants16[0]) ? constants16[1] : constants16[0]);
                                        return;
                                    }
                                    this.currentCell = this.lookup(Screen.tick);
                                    return;
                                }
                                this.currentCell = Actor2.frameSets[this.frameIndex2].data[this.frameIndex];
                                return;
                            }
                            case 5: {
                                final byte move = (byte)(Actor2.frameSets[this.frameIndex2].flag + this.spawnCode % constants16[18]);
                                this.posX += move * this.facing;
                                final byte climb = (byte)(move + (Screen.tick + this.spawnCode) % constants16[18]);
                                if (isGreater(Screen.tick % constants16[43], constants16[18])) {
                                    this.posY += climb * this.loopCounter;
                                }
                                if (isGreater(this.posX, this.baseX2 + Actor2.frameSets[this.frameIndex2].type)) {
                                    this.facing = constants16[2];
                                    if (isNotEqual(this.frameIndex2, constants16[4]) && isNotEqual(this.frameIndex2, constants16[5])) {
                                        this.state = constants16[18];
                                    } else {
                                        this.state = constants16[16];
                                    }
                                    this.animTimer = constants16[1];
                                }
                                else if (isLess(this.posX, this.baseX2 - Actor2.frameSets[this.frameIndex2].type)) {
                                    this.facing = constants16[0];
                                    if (isNotEqual(this.frameIndex2, constants16[4]) && isNotEqual(this.frameIndex2, constants16[5])) {
                                        this.state = constants16[18];
                                    } else {
                                        this.state = constants16[16];
                                    }
                                    this.animTimer = constants16[1];
                                }
                                if (isGreater(this.posY, this.baseY + constants16[47])) {
                                    this.loopCounter = constants16[2];
                                }
                                else if (isLess(this.posY, this.baseY - (constants16[52] + Screen.tick % constants16[43]))) {
                                    this.loopCounter = constants16[0];
                                }
                                if (isNonZero7(GameConfig.isTileClear(this.posX, this.posY, constants16[18]) ? 1 : 0)) {
                                    if (isGreater(Screen.tick % constants16[43], constants16[17])) {
                                        this.posY = GameConfig.alignToTile(this.posY);
                                        this.state = constants16[45];
                                        this.animTimer = constants16[1];
                                    }
                                    this.loopCounter = constants16[2];
                                }
                                if (isZero(this.active2 ? 1 : 0)) {
                                    if (isLess(this.frameIndex2, constants16[3])) {
                                        this.currentCell = (isGreater(Screen.tick % constants16[45], constants16[0]) ? constants16[12] : constants16[0]);
                                        return;
                                    }
                                    this.currentCell = this.lookup(Screen.tick);
                                    return;
                                }
                                this.currentCell = Actor2.frameSets[this.frameIndex2].data[this.frameIndex];
                                break;
                            }
                            default:
                                break;
                        }
                    } else {
                        this.currentCell = constants16[1];
                    }
                }
            }
        }
        catch (Exception ex) {}
    }
    
    private static boolean isNonZero7(final int value) {
        return value != 0;
    }
    
    private static boolean isNegative(final int value) {
        return value < 0;
    }
    
    private static boolean isLessOrEqual(final int value, final int threshold) {
        return value <= threshold;
    }
    
    private void updateBehavior() {
        if (isZero(Session.running ? 1 : 0)) {
            this.currentCell = (isNonZero7(this.active2 ? 1 : 0) ? (intsEqual(this.currentSprite().frameCount, constants16[92]) ? constants16[16] : (intsEqual(this.currentSprite().frameCount, constants16[89]) ? constants16[16] : (intsEqual(this.currentSprite().frameCount, constants16[71]) ? constants16[45] : (intsEqual(this.currentSprite().frameCount, constants16[79]) ? constants16[54] : constants16[43])))) : constants16[18]);
            if (isNotEqual(this.currentSprite().frameCount, constants16[19]) && isNotEqual(this.currentSprite().frameCount, constants16[20])) {
                if (intsEqual(this.currentSprite().frameCount, constants16[75])) {
                    this.currentCell = constants16[111];
                }
                else if (isNotEqual(this.currentSprite().frameCount, constants16[107]) && isNotEqual(this.currentSprite().frameCount, constants16[33]) && isNotEqual(this.currentSprite().frameCount, constants16[108]) && isNotEqual(this.currentSprite().frameCount, constants16[109]) && isNotEqual(this.currentSprite().frameCount, constants16[110])) {
                    if (isNotEqual(this.currentSprite().frameCount, constants16[3]) && isNotEqual(this.currentSprite().frameCount, constants16[21]) && isNotEqual(this.currentSprite().frameCount, constants16[6]) && isNotEqual(this.currentSprite().frameCount, constants16[4]) && isNotEqual(this.currentSprite().frameCount, constants16[22])) {
                        if (isNotEqual(this.currentSprite().frameCount, constants16[31]) && isNotEqual(this.currentSprite().frameCount, constants16[32])) {
                            if (isNotEqual(this.currentSprite().frameCount, constants16[25]) && isNotEqual(this.currentSprite().frameCount, constants16[24]) && isNotEqual(this.currentSprite().frameCount, constants16[27]) && isNotEqual(this.currentSprite().frameCount, constants16[7])) {
                                this.currentCell = (intsEqual(this.currentSprite().frameCount, constants16[42]) ? constants16[43] : (intsEqual(this.currentSprite().frameCount, constants16[26]) ? constants16[17] : (intsEqual(this.currentSprite().frameCount, constants16[5]) ? constants16[8] : this.currentCell)));
                            }
                            else {
                                this.currentCell = constants16[45];
                            }
                        }
                        else {
                            this.currentCell = constants16[44];
                        }
                    }
                    else {
                        this.currentCell = constants16[46];
                    }
                }
                else {
                    this.currentCell = constants16[12];
                }
            }
            else {
                this.currentCell = constants16[12];
            }
            this.phase -= constants16[0];
            if (isPositive(this.phase)) {
                if (isNonZero7(Actor2.frameSets[this.frameIndex2].mode)) {
                    final int base = -this.body.mode << constants16[0];
                    if (isGreater(this.posX, this.baseX2 - Actor2.frameSets[this.frameIndex2].type) && isLess(this.posX, this.baseX2 + Actor2.frameSets[this.frameIndex2].type)) {
                        this.posX -= base;
                    }
                }
            }
            else {
                if (isNotNull(this.body) && !isZero(this.paused ? 1 : 0) || !isNonZero7(this.baseX)) {
                    this.state = constants16[0];
                    if (isNotNull(this.body)) {
                        this.stepCounter = this.body.mode << constants16[12];
                    }
                    this.animTimer = constants16[112];
                    this.accumulator = constants16[1];
                }
                else {
                    this.state = constants16[17];
                    if (isNotNull(this.body)) {
                        this.facing = -this.body.mode;
                        if (isLess(FixedTrig.abs(this.posX - this.body.x), constants16[47])) {
                            this.state = constants16[18];
                        }
                    }
                    final int n = constants16[1];
                    this.accumulator = n;
                    this.stepCounter = n;
                    this.animTimer = n;
                    this.phase = constants16[1];
                }
                this.body = null;
            }
        }
    }

    public boolean finished;

    // Fills the integer constant table used throughout the class
    private static void initConstants14() {
        constants16 = new int[174];
        Actor2.constants16[0] = " ".length();
        Actor2.constants16[1] = (0xde ^ 0x8d) & ~(0xf2 ^ 0xa1);
        Actor2.constants16[2] = -Actor2.constants16[0];
        Actor2.constants16[3] = 3 + 67 - 45 + 121 + (0x27 ^ 0x3c) - (0x4a ^ 0xa) + (0xba ^ 0x81);
        Actor2.constants16[4] = 146 + 117 - 211 + 127;
        Actor2.constants16[5] = 57 + 145 - 119 + 92;
        Actor2.constants16[6] = 166 + 38 - 159 + 132;
        Actor2.constants16[7] = 195 + 186 - 280 + 101;
        Actor2.constants16[8] = 0x56 ^ 0x24 ^ (0xe3 ^ 0x99);
        Actor2.constants16[9] = 0x9e ^ 0xb1 ^ (0x61 ^ 0x2a);
        Actor2.constants16[10] = ~0x3822 & 0x3ff2;
        Actor2.constants16[11] = -(~0x2888 & 0x7ad9) & (~0x2001 & 0x7ffd);
        Actor2.constants16[12] = "   ".length();
        Actor2.constants16[13] = 0x4f ^ 0x2d;
        Actor2.constants16[14] = 0xf0 ^ 0x93;
        Actor2.constants16[15] = 0x6b ^ 0x32 ^ (0x2d ^ 0x3c);
        Actor2.constants16[16] = 122 + 25 - 142 + 127 ^ 100 + 138 - 233 + 136;
        Actor2.constants16[17] = 0x60 ^ 0x65;
        Actor2.constants16[18] = "  ".length();
        Actor2.constants16[19] = 204 + 96 - 252 + 161;
        Actor2.constants16[20] = 119 + 149 - 244 + 186;
        Actor2.constants16[21] = 26 + 86 - 66 + 130;
        Actor2.constants16[22] = 158 + 65 - 184 + 141;
        Actor2.constants16[23] = 22 + 65 - -93 + 5 + (0x7c ^ 8) - (~0x3401 & 0x3505) + (44 + 68 - 83 + 121);
        Actor2.constants16[24] = 136 + 90 - 186 + 122 + "  ".length() - (0x75 ^ 8) + (3 + 5 - -52 + 79);
        Actor2.constants16[25] = (0xb7 ^ 0x81) + (132 + 170 - 130 + 8) - (47 + 25 - -70 + 73) + (48 + 118 - 69 + 65);
        Actor2.constants16[26] = 103 + 42 - 111 + 149;
        Actor2.constants16[27] = 119 + 24 - 11 + 53;
        Actor2.constants16[28] = (8 ^ 0x5c) + (0x8c ^ 0x91) - -(0x59 ^ 0x6d) + (0x17 ^ 0);
        Actor2.constants16[29] = (0x7f ^ 0x62) + (0xf ^ 0x61) - -(0x98 ^ 0x8a) + (0x52 ^ 0x71);
        Actor2.constants16[30] = 80 + 112 - 126 + 128;
        Actor2.constants16[31] = 60 + 156 - 170 + 127;
        Actor2.constants16[32] = 36 + 23 - -76 + 49;
        Actor2.constants16[33] = 94 + 168 - 153 + 61;
        Actor2.constants16[34] = 108 + 152 - 79 + 3 + (31 + 119 - 20 + 25) - (244 + 128 - 132 + 5) + (0x3e ^ 0x5b);
        Actor2.constants16[35] = (0x65 ^ 0x51) + (0x71 ^ 0x52) - (0xb ^ 0x44) + (67 + 90 - 68 + 99);
        Actor2.constants16[36] = 115 + 98 - 106 + 90;
        Actor2.constants16[37] = 57 + 182 - 138 + 85;
        Actor2.constants16[38] = (0x7a ^ 0x4a) + (0xdb ^ 0xa9) - (7 ^ 0x76) + (86 + 65 - 120 + 109);
        Actor2.constants16[39] = 5 + 70 - -50 + 9 + (0xa2 ^ 0xc6) - (130 + 113 - 147 + 44) + (0xfa ^ 0x9a);
        Actor2.constants16[40] = 123 + 182 - 218 + 100;
        Actor2.constants16[41] = 8 + 1 - -34 + 150;
        Actor2.constants16[42] = (0x11 ^ 0x1a) + (0xd4 ^ 0x8d) - -(0x75 ^ 0x31) + (0x1e ^ 0x18);
        Actor2.constants16[43] = 0x29 ^ 0x23;
        Actor2.constants16[44] = 92 + 144 - 49 + 0 ^ 78 + 167 - 150 + 94;
        Actor2.constants16[45] = 0xb8 ^ 0x97 ^ (0x9d ^ 0xb6);
        Actor2.constants16[46] = 0x21 ^ 0x26;
        Actor2.constants16[47] = 0x86 ^ 0x9e;
        Actor2.constants16[48] = -(24 + 167 - 63 + 60 ^ 138 + 125 - 251 + 172);
        Actor2.constants16[49] = 0x3c ^ 0x2c;
        Actor2.constants16[50] = 0x58 ^ 0x5d ^ (0xe1 ^ 0x81);
        Actor2.constants16[51] = 0xb1 ^ 0x83 ^ "  ".length();
        Actor2.constants16[52] = 127 + 19 - 127 + 160 ^ 70 + 52 - 13 + 58;
        Actor2.constants16[53] = 0x57 ^ 0x4a ^ (0x4b ^ 0x59);
        Actor2.constants16[54] = 0x29 ^ 0x25;
        Actor2.constants16[55] = (0x85 ^ 0x88) + (0x24 ^ 0x72) - (0xd1 ^ 0x84) + (97 + 86 - 175 + 144);
        Actor2.constants16[56] = (0xd4 ^ 0xb0) + (0xe1 ^ 0xb0) - (0xa3 ^ 0x91) + (0x33 ^ 0x17);
        Actor2.constants16[57] = 129 + 90 - 177 + 100;
        Actor2.constants16[58] = 25 + 86 - 104 + 244 ^ 140 + 148 - 188 + 51;
        Actor2.constants16[59] = "   ".length() ^ (0x64 ^ 0x15);
        Actor2.constants16[60] = 110 + 185 - 183 + 100 ^ 1 + 74 - -42 + 38;
        Actor2.constants16[61] = 0x4d ^ 0x3e;
        Actor2.constants16[62] = 0x7e ^ 0x2f;
        Actor2.constants16[63] = 0x18 ^ 0x29 ^ (0x2f ^ 0x36);
        Actor2.constants16[64] = 0xeb ^ 0x8b ^ (0x54 ^ 0x40);
        Actor2.constants16[65] = 45 + 68 - -55 + 61 ^ 139 + 99 - 209 + 150;
        Actor2.constants16[66] = 0x8c ^ 0xa4 ^ (0xea ^ 0x9a);
        Actor2.constants16[67] = 0xd ^ 0x77 ^ (0x43 ^ 0x6e);
        Actor2.constants16[68] = (0xb0 ^ 0xc6) + (0x3f ^ 0x4d) - (128 + 137 - 231 + 117) + (0x79 ^ 0x40);
        Actor2.constants16[69] = 0x46 ^ 0x4b ^ (0xf9 ^ 0xad);
        Actor2.constants16[70] = 0x67 ^ 0x20 ^ (0xa6 ^ 0xbb);
        Actor2.constants16[71] = (0x2a ^ 0x36) + (2 ^ 0x78) - (0x5c ^ 0x4a) + (0x1f ^ 0x14);
        Actor2.constants16[72] = 0x20 ^ 0x7b;
        Actor2.constants16[73] = (0x15 ^ 0x39) + (0x7b ^ 0x31) - (0x40 ^ 0x55) + (0x6b ^ 0x40);
        Actor2.constants16[74] = (0x39 ^ 0x30) + (0x75 ^ 0x19) - (0x42 ^ 0x74) + (0x35 ^ 0x57);
        Actor2.constants16[75] = (0x65 ^ 0x16) + (0x86 ^ 0xae) - (0x34 ^ 0x11) + (0x54 ^ 0x43);
        Actor2.constants16[76] = 135 + 78 - 202 + 151;
        Actor2.constants16[77] = (0xca ^ 0xa6) + (0xa6 ^ 0xbf) - (0x4b ^ 0x64) + (0x1e ^ 0x24);
        Actor2.constants16[78] = 67 + 44 - 73 + 90 + (132 + 146 - 143 + 20) - (~0x2430 & 0x2537) + (80 + 115 - 81 + 29);
        Actor2.constants16[79] = 127 + 138 - 106 + 1;
        Actor2.constants16[80] = 0x4e ^ 0x35;
        Actor2.constants16[81] = 131 + 75 - 115 + 73;
        Actor2.constants16[82] = (0xfd ^ 0x87) + (0x2f ^ 0x6f) - (0x5b ^ 0x6f) + (0x7b ^ 0x64);
        Actor2.constants16[83] = 0xed ^ 0x97 ^ (0x43 ^ 0x44);
        Actor2.constants16[84] = (0x4c ^ 0x69) + ((0x51 ^ 0xb) & ~(0xc4 ^ 0x9e)) - -(0x56 ^ 1) + (0xc0 ^ 0x8a);
        Actor2.constants16[85] = 98 + 75 - 109 + 79;
        Actor2.constants16[86] = (0xee ^ 0xc3) + (0x41 ^ 0xe) - (0x2c ^ 0x1c) + (0x34 ^ 0x4f);
        Actor2.constants16[87] = (0x5f ^ 0x78) + (0x60 ^ 0x19) - (0x2d ^ 0x36) + (0x48 ^ 0xb);
        Actor2.constants16[88] = 184 + 189 - 350 + 178;
        Actor2.constants16[89] = 73 + 143 - 77 + 27 + (142 + 18 - 24 + 24) - (~0x2885 & 0x29b7) + (148 + 81 - 207 + 161);
        Actor2.constants16[90] = 73 + 32 - 57 + 111;
        Actor2.constants16[91] = (0x1a ^ 0x21) + (7 ^ 0x38) - (0xc9 ^ 0xbb) + (13 + 101 - 66 + 100);
        Actor2.constants16[92] = 202 + 135 - 279 + 146;
        Actor2.constants16[93] = 31 + 134 - 92 + 125 ^ 45 + 129 - -7 + 1;
        Actor2.constants16[94] = 0x63 ^ 0xe;
        Actor2.constants16[95] = 194 + 239 - 221 + 36 ^ 37 + 99 - 112 + 106;
        Actor2.constants16[96] = 0x47 ^ 0x13;
        Actor2.constants16[97] = 0x28 ^ 0x6a ^ (0x2b ^ 0x3a);
        Actor2.constants16[98] = 0xda ^ 0xa0 ^ (0x3f ^ 0x5b);
        Actor2.constants16[99] = 0x63 ^ 0x1f;
        Actor2.constants16[100] = 0x9e ^ 0xc2;
        Actor2.constants16[101] = (0xe1 ^ 0x98) + (0x4b ^ 0x63) - (5 ^ 0x27) + (4 ^ 0x12);
        Actor2.constants16[102] = (0x19 ^ 0x1e) + (121 + 33 - 94 + 92) - (0xf0 ^ 0x9b) + (0xc ^ 0x69);
        Actor2.constants16[103] = 0x7f ^ 0x7a ^ (0xe3 ^ 0x98);
        Actor2.constants16[104] = 0xea ^ 0x93;
        Actor2.constants16[105] = 0xc6 ^ 0x84 ^ (0xea ^ 0xc6);
        Actor2.constants16[106] = 174 + 48 - 85 + 103 ^ 26 + 33 - -90 + 3;
        Actor2.constants16[107] = 155 + 95 - 144 + 63;
        Actor2.constants16[108] = (0xb ^ 0x7d) + (0x32 ^ 0x2a) - (0xeb ^ 0xab) + (0xd1 ^ 0x8c);
        Actor2.constants16[109] = (0x49 ^ 0x50) + (0x48 ^ 8) - -(0x92 ^ 0xb2) + (0x41 ^ 0x72);
        Actor2.constants16[110] = 81 + 159 - 149 + 91;
        Actor2.constants16[111] = 0x7a ^ 0xd ^ (0x31 ^ 0x4b);
        Actor2.constants16[112] = -(0x4d ^ 0x7d ^ (0x8f ^ 0xba));
        Actor2.constants16[113] = 18 + 130 - 70 + 127;
        Actor2.constants16[114] = 39 + 77 - -80 + 10;
        Actor2.constants16[115] = (0x37 ^ 0x17) + (0x8a ^ 0xa0) - (0x9b ^ 0xa1) + (146 + 10 - 16 + 51);
        Actor2.constants16[116] = (0x82 ^ 0xc3) + (0xf2 ^ 0x90) - (0x3d ^ 0x20) + (0x5d ^ 0x17);
        Actor2.constants16[117] = 63 + 40 - -1 + 44 + (80 + 50 - 123 + 166) - (139 + 155 - 116 + 12) + (0x9e ^ 0xc6);
        Actor2.constants16[118] = ~0x5810 & 0x59d9;
        Actor2.constants16[119] = -(~0xcd8 & 0x4efe) & (~0x2800 & 0x6bef);
        Actor2.constants16[120] = -(~0x4142 & 0x6b67) & (~0x1400 & 0x3fef);
        Actor2.constants16[121] = -" ".length() & (~0 & 0xffffff);
        Actor2.constants16[122] = ~0x823 & 0xbff;
        Actor2.constants16[123] = 7 ^ 0x7e ^ (0x30 ^ 0x68);
        Actor2.constants16[124] = 0x79 ^ 0x11 ^ (0xf8 ^ 0x8a);
        Actor2.constants16[125] = ~0x7211 & 0x73ff;
        Actor2.constants16[126] = 0 + 66 - -75 + 81 ^ 0 + 124 - 65 + 135;
        Actor2.constants16[127] = 0x2d ^ 0x3b;
        Actor2.constants16[128] = ~0x105 & 0x53f;
        Actor2.constants16[129] = ~0x2ac0 & 0x2efc;
        Actor2.constants16[130] = ~0x6004 & 0x6126;
        Actor2.constants16[131] = ~0x3001 & 0x33e9;
        Actor2.constants16[132] = -(~0xd52 & 0x2d5b) & (~0x5410 & 0x77ff);
        Actor2.constants16[133] = -(~0xa66 & 0x3a7f) & (~0xc01 & 0x3fff);
        Actor2.constants16[134] = ~0x6c08 & 0x6ffd;
        Actor2.constants16[135] = -(~0x6f16 & 0x7f1f) & (~0x4801 & 0x5bff);
        Actor2.constants16[136] = -(~0x1902 & 0x5d0b) & (~0x3000 & 0x77ff);
        Actor2.constants16[137] = ~0xc04 & 0xffc;
        Actor2.constants16[138] = 83 ^ 88;
        Actor2.constants16[139] = " ".length() ^ (0x98 ^ 0x97);
        Actor2.constants16[140] = 102 + 70 - 40 + 12 ^ 23 + 69 - -39 + 6;
        Actor2.constants16[141] = -(~0x60c & 0x6e0d) & (~0x700 & 0xefff);
        Actor2.constants16[142] = -(~0x14b6 & 0x7cbf) & (~0x294 & 0x71ffff);
        Actor2.constants16[143] = ~0x1100 & 0xff1100;
        Actor2.constants16[144] = 0x67 ^ 0x5c;
        Actor2.constants16[145] = 0x37 ^ 0x50;
        Actor2.constants16[146] = 44 + 212 - 110 + 89 ^ 5 + 98 - 76 + 103;
        Actor2.constants16[147] = 0x61 ^ 0x54;
        Actor2.constants16[148] = 0x8e ^ 0x9f;
        Actor2.constants16[149] = 131 + 5 - 106 + 106 ^ 24 + 82 - 93 + 141;
        Actor2.constants16[150] = 0x99 ^ 0xc3 ^ (0x2b ^ 0x62);
        Actor2.constants16[151] = 0x17 ^ 2;
        Actor2.constants16[152] = 0xb3 ^ 0xab ^ (0xa1 ^ 0xae);
        Actor2.constants16[153] = 0xa8 ^ 0xb3;
        Actor2.constants16[154] = 0x6e ^ 0x7e ^ (0x5c ^ 0x51);
        Actor2.constants16[155] = 0x2d ^ 0x32;
        Actor2.constants16[156] = 49 + 101 - 84 + 74 ^ 136 + 4 - 79 + 111;
        Actor2.constants16[157] = 0xe1 ^ 0xc3;
        Actor2.constants16[158] = 0xab ^ 0x88;
        Actor2.constants16[159] = 0x9f ^ 0x98 ^ (0x37 ^ 0x14);
        Actor2.constants16[160] = 1 ^ 0x35 ^ (0x9b ^ 0x8a);
        Actor2.constants16[161] = 0x6e ^ 0x6a ^ (0xaf ^ 0x8d);
        Actor2.constants16[162] = 0xe0 ^ 0xc7;
        Actor2.constants16[163] = 0x56 ^ 0x11 ^ (0x2c ^ 0x42);
        Actor2.constants16[164] = 0x6b ^ 0x41;
        Actor2.constants16[165] = 0x75 ^ 0x2f ^ (0x6f ^ 0x1e);
        Actor2.constants16[166] = 0x1b ^ 0x37;
        Actor2.constants16[167] = 0x9a ^ 0xb4 ^ "   ".length();
        Actor2.constants16[168] = 0x1b ^ 0x35;
        Actor2.constants16[169] = 0x65 ^ 0x4a;
        Actor2.constants16[170] = 0xc ^ 0x3d;
        Actor2.constants16[171] = 0x29 ^ 0x5c ^ (0x24 ^ 0x63);
        Actor2.constants16[172] = 15 + 127 - 37 + 63 ^ 9 + 131 - 28 + 43;
        Actor2.constants16[173] = 0x63 ^ 0x57;
    }

    private static boolean isPositive(final int n) {
        return n > 0;
    }

    public static Actor2 findTile(final int n) {
        for (int i = GameState.actors.size() - Actor2.constants16[0]; isNonNegative(i); --i) {
            Actor2 tile;
            if (isNotNull(tile = (Actor2) GameState.actors.elementAt(i)) && intsEqual(tile.altX, n) && isZero(tile.finished ? 1 : 0)) {
                return tile;
            }
            "".length();
            if (((0xED ^ 0xAD) & ~(0x28 ^ 0x68) & ~(0x24 ^ 0x3C ^ (0xD6 ^ 0x8C) ^ -" ".length())) != 0x0) {
                return null;
            }
        }
        return null;
    }

    public final void setOwner(final Unit aiTarget) {
        this.aiTarget = aiTarget;
    }

    private static boolean isNonNegative(final int n) {
        return n >= 0;
    }

    /**
     * Resets the actor for a new anchor. dirty becomes true, animTimer and stepCounter become 0, state
     * becomes 3 and animIndex becomes 0. frameIndex is derived from frameIndex2, so frameIndex2
     * must already hold its final value before this call.
     */
    public final void configure(final Unit anchorBody) {
        this.dirty = (Actor2.constants16[0] != 0);
        this.anchorBody = anchorBody;
        this.animTimer = Actor2.constants16[1];
        this.stepCounter = Actor2.constants16[1];
        this.state = Actor2.constants16[12];
        // The texture index is chosen by the palette index
        if (isNotEqual(this.frameIndex2, Actor2.constants16[19]) && isNotEqual(this.frameIndex2, Actor2.constants16[20])) {
            // The chain below is first-match. Values at indices 3, 21 and 4 are caught here. Index
            // 5 is caught by the single-value test further down. So in the zone (GameConfig.zoneId) branch
            // only the values at indices 40 and 42 can still arrive, and the repeated entries
            // there never decide anything. Moving a test earlier or later changes which frameIndex
            // those values get.
            if (!isNotEqual(this.frameIndex2, Actor2.constants16[3]) || !isNotEqual(this.frameIndex2, Actor2.constants16[21]) || !isNotEqual(this.frameIndex2, Actor2.constants16[6]) || !isNotEqual(this.frameIndex2, Actor2.constants16[4])) {
                this.frameIndex = Actor2.constants16[44];
                "".length();
                if (((3 + 187 - 100 + 143 ^ 34 + 45 - -78 + 4) & (0x88 ^ 0x99 ^ (0x98 ^ 0xc1) ^ -" ".length())) != 0) {
                    return;
                }
            }
            else if (!isNotEqual(this.frameIndex2, Actor2.constants16[107]) || !isNotEqual(this.frameIndex2, Actor2.constants16[108]) || !isNotEqual(this.frameIndex2, Actor2.constants16[109]) || !isNotEqual(this.frameIndex2, Actor2.constants16[110])) {
                this.frameIndex = Actor2.constants16[18];
                "".length();
                if ((58 + 137 - 172 + 120 ^ 93 + 85 - 96 + 57) <= ((0x48 ^ 0x17 ^ "   ".length()) & (0x1a ^ 0x43 ^ (0x43 ^ 0x46) ^ -" ".length()))) {
                    return;
                }
            }
            else if (intsEqual(this.frameIndex2, Actor2.constants16[5])) {
                this.frameIndex = Actor2.constants16[46];
                "".length();
                if ("   ".length() == 0) {
                    return;
                }
            }
            else if (!isNotEqual(this.frameIndex2, Actor2.constants16[25]) || !isNotEqual(this.frameIndex2, Actor2.constants16[27]) || !isNotEqual(this.frameIndex2, Actor2.constants16[28]) || !isNotEqual(this.frameIndex2, Actor2.constants16[30]) || !isNotEqual(this.frameIndex2, Actor2.constants16[29])) {
                this.frameIndex = Actor2.constants16[12];
                "".length();
                if (-" ".length() >= "  ".length()) {
                    return;
                }
            }
            else if (!isNotEqual(this.frameIndex2, Actor2.constants16[26]) || !isNotEqual(this.frameIndex2, Actor2.constants16[33]) || !isNotEqual(this.frameIndex2, Actor2.constants16[41])) {
                this.frameIndex = Actor2.constants16[45];
                "".length();
                if ((0x6b ^ 0x6f) != (0x72 ^ 0x76)) {
                    return;
                }
            }
            else if (!isNotEqual(this.frameIndex2, Actor2.constants16[40]) || !isNotEqual(this.frameIndex2, Actor2.constants16[3]) || !isNotEqual(this.frameIndex2, Actor2.constants16[5]) || !isNotEqual(this.frameIndex2, Actor2.constants16[21]) || !isNotEqual(this.frameIndex2, Actor2.constants16[4]) || !isNotEqual(this.frameIndex2, Actor2.constants16[42])) {
                // This is the only branch whose result depends on the zone (GameConfig.zoneId) rather than on
                // frameIndex2 alone. Calling configure again at a different level can give a
                // different frameIndex.
                this.frameIndex = this.lookupValue(GameConfig.zoneId);
                "".length();
                if (((0x9d ^ 0xb5) & ~(0xb ^ 0x23)) > "   ".length()) {
                    return;
                }
            }
            else {
                "".length();
                if (-(0x44 ^ 0x37 ^ (0xdc ^ 0xaa)) >= 0) {
                    return;
                }
                // Any palette value not listed above falls back to frameIndex 0.
                this.frameIndex = Actor2.constants16[1];
            }
        }
        else {
            this.frameIndex = Actor2.constants16[1];
        }
        // Every palette branch reaches this reset, so animIndex always starts at 0 after
        // configure.
        this.animIndex = Actor2.constants16[1];
    }


    // Builds the three static lookup tables; each one is filled in a local first and then published.
    public static void cinitclone()
    {
        Actor2.initConstants14();
        // updateState reads this same table under the name constants (same indices and
        // values), so that name is pointed at the array filled just above.
        constants = constants16;

        defaultLayer = new SyncVector();

        byte[][] table = new byte[constants16[147]][];
        table[constants16[1]] = new byte[constants16[45]];
        table[constants16[1]][constants16[1]] = (byte) Actor2.constants16[12];
        table[constants16[1]][constants16[0]] = (byte) Actor2.constants16[45];
        table[constants16[1]][constants16[18]] = (byte) Actor2.constants16[17];
        table[constants16[1]][constants16[12]] = (byte) Actor2.constants16[44];
        table[constants16[0]] = new byte[constants16[0]];
        table[constants16[18]] = new byte[constants16[8]];
        table[constants16[18]][constants16[1]] = (byte) Actor2.constants16[18];
        table[constants16[18]][constants16[0]] = (byte) Actor2.constants16[18];
        table[constants16[18]][constants16[18]] = (byte) Actor2.constants16[18];
        table[constants16[18]][constants16[12]] = (byte) Actor2.constants16[18];
        table[constants16[18]][constants16[45]] = (byte) Actor2.constants16[12];
        table[constants16[18]][constants16[17]] = (byte) Actor2.constants16[12];
        table[constants16[18]][constants16[44]] = (byte) Actor2.constants16[12];
        table[constants16[18]][constants16[46]] = (byte) Actor2.constants16[12];
        table[constants16[12]] = new byte[constants16[18]];
        table[constants16[12]][constants16[1]] = (byte) Actor2.constants16[1];
        table[constants16[12]][constants16[0]] = (byte) Actor2.constants16[0];
        table[constants16[45]] = new byte[constants16[18]];
        table[constants16[45]][constants16[1]] = (byte) Actor2.constants16[1];
        table[constants16[45]][constants16[0]] = (byte) Actor2.constants16[0];
        table[constants16[17]] = new byte[constants16[12]];
        table[constants16[17]][constants16[1]] = (byte) Actor2.constants16[12];
        table[constants16[17]][constants16[0]] = (byte) Actor2.constants16[45];
        table[constants16[17]][constants16[18]] = (byte) Actor2.constants16[17];
        table[constants16[44]] = new byte[constants16[0]];
        table[constants16[46]] = new byte[constants16[44]];
        table[constants16[46]][constants16[1]] = (byte) Actor2.constants16[12];
        table[constants16[46]][constants16[0]] = (byte) Actor2.constants16[12];
        table[constants16[46]][constants16[18]] = (byte) Actor2.constants16[45];
        table[constants16[46]][constants16[12]] = (byte) Actor2.constants16[45];
        table[constants16[46]][constants16[45]] = (byte) Actor2.constants16[17];
        table[constants16[46]][constants16[17]] = (byte) Actor2.constants16[17];
        table[constants16[8]] = new byte[constants16[0]];
        table[constants16[16]] = new byte[constants16[12]];
        table[constants16[16]][constants16[1]] = (byte) Actor2.constants16[12];
        table[constants16[16]][constants16[0]] = (byte) Actor2.constants16[45];
        table[constants16[16]][constants16[18]] = (byte) Actor2.constants16[17];
        table[constants16[43]] = new byte[constants16[17]];
        table[constants16[43]][constants16[1]] = (byte) Actor2.constants16[1];
        table[constants16[43]][constants16[0]] = (byte) Actor2.constants16[0];
        table[constants16[43]][constants16[18]] = (byte) Actor2.constants16[18];
        table[constants16[43]][constants16[12]] = (byte) Actor2.constants16[12];
        table[constants16[43]][constants16[45]] = (byte) Actor2.constants16[45];
        table[constants16[138]] = new byte[constants16[12]];
        table[constants16[138]][constants16[1]] = (byte) Actor2.constants16[12];
        table[constants16[138]][constants16[0]] = (byte) Actor2.constants16[45];
        table[constants16[138]][constants16[18]] = (byte) Actor2.constants16[17];
        table[constants16[54]] = new byte[constants16[12]];
        table[constants16[54]][constants16[1]] = (byte) Actor2.constants16[45];
        table[constants16[54]][constants16[0]] = (byte) Actor2.constants16[17];
        table[constants16[54]][constants16[18]] = (byte) Actor2.constants16[44];
        table[constants16[111]] = new byte[constants16[0]];
        table[constants16[139]] = new byte[constants16[18]];
        table[constants16[139]][constants16[1]] = (byte) Actor2.constants16[1];
        table[constants16[139]][constants16[0]] = (byte) Actor2.constants16[0];
        table[constants16[53]] = new byte[constants16[18]];
        table[constants16[53]][constants16[1]] = (byte) Actor2.constants16[1];
        table[constants16[53]][constants16[0]] = (byte) Actor2.constants16[0];
        table[constants16[49]] = new byte[constants16[44]];
        table[constants16[49]][constants16[1]] = (byte) Actor2.constants16[12];
        table[constants16[49]][constants16[0]] = (byte) Actor2.constants16[12];
        table[constants16[49]][constants16[18]] = (byte) Actor2.constants16[45];
        table[constants16[49]][constants16[12]] = (byte) Actor2.constants16[45];
        table[constants16[49]][constants16[45]] = (byte) Actor2.constants16[17];
        table[constants16[49]][constants16[17]] = (byte) Actor2.constants16[17];
        table[constants16[148]] = new byte[constants16[12]];
        table[constants16[148]][constants16[1]] = (byte) Actor2.constants16[1];
        table[constants16[148]][constants16[0]] = (byte) Actor2.constants16[0];
        table[constants16[148]][constants16[18]] = (byte) Actor2.constants16[18];
        table[constants16[149]] = new byte[constants16[12]];
        table[constants16[149]][constants16[1]] = (byte) Actor2.constants16[1];
        table[constants16[149]][constants16[0]] = (byte) Actor2.constants16[0];
        table[constants16[149]][constants16[18]] = (byte) Actor2.constants16[18];
        table[constants16[150]] = new byte[constants16[45]];
        table[constants16[150]][constants16[1]] = (byte) Actor2.constants16[17];
        table[constants16[150]][constants16[0]] = (byte) Actor2.constants16[44];
        table[constants16[150]][constants16[18]] = (byte) Actor2.constants16[46];
        table[constants16[150]][constants16[12]] = (byte) Actor2.constants16[8];
        table[constants16[52]] = new byte[constants16[12]];
        table[constants16[52]][constants16[1]] = (byte) Actor2.constants16[1];
        table[constants16[52]][constants16[0]] = (byte) Actor2.constants16[0];
        table[constants16[52]][constants16[18]] = (byte) Actor2.constants16[18];
        table[constants16[151]] = new byte[constants16[12]];
        table[constants16[151]][constants16[1]] = (byte) Actor2.constants16[1];
        table[constants16[151]][constants16[0]] = (byte) Actor2.constants16[0];
        table[constants16[151]][constants16[18]] = (byte) Actor2.constants16[18];
        table[constants16[127]] = new byte[constants16[12]];
        table[constants16[127]][constants16[1]] = (byte) Actor2.constants16[1];
        table[constants16[127]][constants16[0]] = (byte) Actor2.constants16[0];
        table[constants16[127]][constants16[18]] = (byte) Actor2.constants16[18];
        table[constants16[152]] = new byte[constants16[45]];
        table[constants16[152]][constants16[1]] = (byte) Actor2.constants16[12];
        table[constants16[152]][constants16[0]] = (byte) Actor2.constants16[45];
        table[constants16[152]][constants16[18]] = (byte) Actor2.constants16[17];
        table[constants16[152]][constants16[12]] = (byte) Actor2.constants16[44];
        table[constants16[47]] = new byte[constants16[12]];
        table[constants16[47]][constants16[1]] = (byte) Actor2.constants16[1];
        table[constants16[47]][constants16[0]] = (byte) Actor2.constants16[0];
        table[constants16[47]][constants16[18]] = (byte) Actor2.constants16[18];
        table[constants16[140]] = new byte[constants16[45]];
        table[constants16[140]][constants16[1]] = (byte) Actor2.constants16[1];
        table[constants16[140]][constants16[0]] = (byte) Actor2.constants16[0];
        table[constants16[140]][constants16[18]] = (byte) Actor2.constants16[18];
        table[constants16[140]][constants16[12]] = (byte) Actor2.constants16[12];
        table[constants16[124]] = new byte[constants16[12]];
        table[constants16[124]][constants16[1]] = (byte) Actor2.constants16[1];
        table[constants16[124]][constants16[0]] = (byte) Actor2.constants16[0];
        table[constants16[124]][constants16[18]] = (byte) Actor2.constants16[18];
        table[constants16[153]] = new byte[constants16[12]];
        table[constants16[153]][constants16[1]] = (byte) Actor2.constants16[1];
        table[constants16[153]][constants16[0]] = (byte) Actor2.constants16[0];
        table[constants16[153]][constants16[18]] = (byte) Actor2.constants16[18];
        table[constants16[126]] = new byte[constants16[12]];
        table[constants16[126]][constants16[1]] = (byte) Actor2.constants16[1];
        table[constants16[126]][constants16[0]] = (byte) Actor2.constants16[0];
        table[constants16[126]][constants16[18]] = (byte) Actor2.constants16[18];
        table[constants16[154]] = new byte[constants16[12]];
        table[constants16[154]][constants16[1]] = (byte) Actor2.constants16[1];
        table[constants16[154]][constants16[0]] = (byte) Actor2.constants16[0];
        table[constants16[154]][constants16[18]] = (byte) Actor2.constants16[18];
        table[constants16[98]] = new byte[constants16[0]];
        table[constants16[155]] = new byte[constants16[0]];
        table[constants16[156]] = new byte[constants16[0]];
        table[constants16[123]] = new byte[constants16[0]];
        table[constants16[157]] = new byte[constants16[12]];
        table[constants16[157]][constants16[1]] = (byte) Actor2.constants16[1];
        table[constants16[157]][constants16[0]] = (byte) Actor2.constants16[0];
        table[constants16[157]][constants16[18]] = (byte) Actor2.constants16[18];
        table[constants16[158]] = new byte[constants16[0]];
        table[constants16[159]] = new byte[constants16[0]];
        table[constants16[160]] = new byte[constants16[44]];
        table[constants16[160]][constants16[1]] = (byte) Actor2.constants16[1];
        table[constants16[160]][constants16[0]] = (byte) Actor2.constants16[1];
        table[constants16[160]][constants16[18]] = (byte) Actor2.constants16[0];
        table[constants16[160]][constants16[12]] = (byte) Actor2.constants16[0];
        table[constants16[160]][constants16[45]] = (byte) Actor2.constants16[18];
        table[constants16[160]][constants16[17]] = (byte) Actor2.constants16[18];
        table[constants16[161]] = new byte[constants16[43]];
        table[constants16[161]][constants16[1]] = (byte) Actor2.constants16[1];
        table[constants16[161]][constants16[0]] = (byte) Actor2.constants16[1];
        table[constants16[161]][constants16[18]] = (byte) Actor2.constants16[0];
        table[constants16[161]][constants16[12]] = (byte) Actor2.constants16[0];
        table[constants16[161]][constants16[45]] = (byte) Actor2.constants16[18];
        table[constants16[161]][constants16[17]] = (byte) Actor2.constants16[18];
        table[constants16[161]][constants16[44]] = (byte) Actor2.constants16[12];
        table[constants16[161]][constants16[46]] = (byte) Actor2.constants16[12];
        table[constants16[161]][constants16[8]] = (byte) Actor2.constants16[45];
        table[constants16[161]][constants16[16]] = (byte) Actor2.constants16[45];
        table[constants16[162]] = new byte[constants16[8]];
        table[constants16[162]][constants16[1]] = (byte) Actor2.constants16[1];
        table[constants16[162]][constants16[0]] = (byte) Actor2.constants16[1];
        table[constants16[162]][constants16[18]] = (byte) Actor2.constants16[0];
        table[constants16[162]][constants16[12]] = (byte) Actor2.constants16[0];
        table[constants16[162]][constants16[45]] = (byte) Actor2.constants16[18];
        table[constants16[162]][constants16[17]] = (byte) Actor2.constants16[18];
        table[constants16[162]][constants16[44]] = (byte) Actor2.constants16[12];
        table[constants16[162]][constants16[46]] = (byte) Actor2.constants16[12];
        table[constants16[63]] = new byte[constants16[8]];
        table[constants16[63]][constants16[1]] = (byte) Actor2.constants16[1];
        table[constants16[63]][constants16[0]] = (byte) Actor2.constants16[1];
        table[constants16[63]][constants16[18]] = (byte) Actor2.constants16[0];
        table[constants16[63]][constants16[12]] = (byte) Actor2.constants16[0];
        table[constants16[63]][constants16[45]] = (byte) Actor2.constants16[18];
        table[constants16[63]][constants16[17]] = (byte) Actor2.constants16[18];
        table[constants16[63]][constants16[44]] = (byte) Actor2.constants16[12];
        table[constants16[63]][constants16[46]] = (byte) Actor2.constants16[12];
        table[constants16[163]] = new byte[constants16[8]];
        table[constants16[163]][constants16[1]] = (byte) Actor2.constants16[1];
        table[constants16[163]][constants16[0]] = (byte) Actor2.constants16[1];
        table[constants16[163]][constants16[18]] = (byte) Actor2.constants16[0];
        table[constants16[163]][constants16[12]] = (byte) Actor2.constants16[0];
        table[constants16[163]][constants16[45]] = (byte) Actor2.constants16[18];
        table[constants16[163]][constants16[17]] = (byte) Actor2.constants16[18];
        table[constants16[163]][constants16[44]] = (byte) Actor2.constants16[12];
        table[constants16[163]][constants16[46]] = (byte) Actor2.constants16[12];
        table[constants16[164]] = new byte[constants16[8]];
        table[constants16[164]][constants16[1]] = (byte) Actor2.constants16[1];
        table[constants16[164]][constants16[0]] = (byte) Actor2.constants16[1];
        table[constants16[164]][constants16[18]] = (byte) Actor2.constants16[0];
        table[constants16[164]][constants16[12]] = (byte) Actor2.constants16[0];
        table[constants16[164]][constants16[45]] = (byte) Actor2.constants16[18];
        table[constants16[164]][constants16[17]] = (byte) Actor2.constants16[18];
        table[constants16[164]][constants16[44]] = (byte) Actor2.constants16[12];
        table[constants16[164]][constants16[46]] = (byte) Actor2.constants16[12];
        table[constants16[165]] = new byte[constants16[8]];
        table[constants16[165]][constants16[1]] = (byte) Actor2.constants16[1];
        table[constants16[165]][constants16[0]] = (byte) Actor2.constants16[1];
        table[constants16[165]][constants16[18]] = (byte) Actor2.constants16[0];
        table[constants16[165]][constants16[12]] = (byte) Actor2.constants16[0];
        table[constants16[165]][constants16[45]] = (byte) Actor2.constants16[18];
        table[constants16[165]][constants16[17]] = (byte) Actor2.constants16[18];
        table[constants16[165]][constants16[44]] = (byte) Actor2.constants16[12];
        table[constants16[165]][constants16[46]] = (byte) Actor2.constants16[12];
        table[constants16[166]] = new byte[constants16[8]];
        table[constants16[166]][constants16[1]] = (byte) Actor2.constants16[1];
        table[constants16[166]][constants16[0]] = (byte) Actor2.constants16[1];
        table[constants16[166]][constants16[18]] = (byte) Actor2.constants16[0];
        table[constants16[166]][constants16[12]] = (byte) Actor2.constants16[0];
        table[constants16[166]][constants16[45]] = (byte) Actor2.constants16[18];
        table[constants16[166]][constants16[17]] = (byte) Actor2.constants16[18];
        table[constants16[166]][constants16[44]] = (byte) Actor2.constants16[12];
        table[constants16[166]][constants16[46]] = (byte) Actor2.constants16[12];
        table[constants16[167]] = new byte[constants16[8]];
        table[constants16[167]][constants16[1]] = (byte) Actor2.constants16[1];
        table[constants16[167]][constants16[0]] = (byte) Actor2.constants16[1];
        table[constants16[167]][constants16[18]] = (byte) Actor2.constants16[0];
        table[constants16[167]][constants16[12]] = (byte) Actor2.constants16[0];
        table[constants16[167]][constants16[45]] = (byte) Actor2.constants16[18];
        table[constants16[167]][constants16[17]] = (byte) Actor2.constants16[18];
        table[constants16[167]][constants16[44]] = (byte) Actor2.constants16[12];
        table[constants16[167]][constants16[46]] = (byte) Actor2.constants16[12];
        table[constants16[168]] = new byte[constants16[8]];
        table[constants16[168]][constants16[1]] = (byte) Actor2.constants16[1];
        table[constants16[168]][constants16[0]] = (byte) Actor2.constants16[1];
        table[constants16[168]][constants16[18]] = (byte) Actor2.constants16[0];
        table[constants16[168]][constants16[12]] = (byte) Actor2.constants16[0];
        table[constants16[168]][constants16[45]] = (byte) Actor2.constants16[18];
        table[constants16[168]][constants16[17]] = (byte) Actor2.constants16[18];
        table[constants16[168]][constants16[44]] = (byte) Actor2.constants16[12];
        table[constants16[168]][constants16[46]] = (byte) Actor2.constants16[12];
        table[constants16[169]] = new byte[constants16[8]];
        table[constants16[169]][constants16[1]] = (byte) Actor2.constants16[1];
        table[constants16[169]][constants16[0]] = (byte) Actor2.constants16[1];
        table[constants16[169]][constants16[18]] = (byte) Actor2.constants16[0];
        table[constants16[169]][constants16[12]] = (byte) Actor2.constants16[0];
        table[constants16[169]][constants16[45]] = (byte) Actor2.constants16[18];
        table[constants16[169]][constants16[17]] = (byte) Actor2.constants16[18];
        table[constants16[169]][constants16[44]] = (byte) Actor2.constants16[12];
        table[constants16[169]][constants16[46]] = (byte) Actor2.constants16[12];
        table[constants16[51]] = new byte[constants16[8]];
        table[constants16[51]][constants16[1]] = (byte) Actor2.constants16[1];
        table[constants16[51]][constants16[0]] = (byte) Actor2.constants16[1];
        table[constants16[51]][constants16[18]] = (byte) Actor2.constants16[0];
        table[constants16[51]][constants16[12]] = (byte) Actor2.constants16[0];
        table[constants16[51]][constants16[45]] = (byte) Actor2.constants16[18];
        table[constants16[51]][constants16[17]] = (byte) Actor2.constants16[18];
        table[constants16[51]][constants16[44]] = (byte) Actor2.constants16[12];
        table[constants16[51]][constants16[46]] = (byte) Actor2.constants16[12];
        table[constants16[170]] = new byte[constants16[8]];
        table[constants16[170]][constants16[1]] = (byte) Actor2.constants16[1];
        table[constants16[170]][constants16[0]] = (byte) Actor2.constants16[1];
        table[constants16[170]][constants16[18]] = (byte) Actor2.constants16[0];
        table[constants16[170]][constants16[12]] = (byte) Actor2.constants16[0];
        table[constants16[170]][constants16[45]] = (byte) Actor2.constants16[18];
        table[constants16[170]][constants16[17]] = (byte) Actor2.constants16[18];
        table[constants16[170]][constants16[44]] = (byte) Actor2.constants16[12];
        table[constants16[170]][constants16[46]] = (byte) Actor2.constants16[12];
        table[constants16[171]] = new byte[constants16[8]];
        table[constants16[171]][constants16[1]] = (byte) Actor2.constants16[1];
        table[constants16[171]][constants16[0]] = (byte) Actor2.constants16[1];
        table[constants16[171]][constants16[18]] = (byte) Actor2.constants16[0];
        table[constants16[171]][constants16[12]] = (byte) Actor2.constants16[0];
        table[constants16[171]][constants16[45]] = (byte) Actor2.constants16[18];
        table[constants16[171]][constants16[17]] = (byte) Actor2.constants16[18];
        table[constants16[171]][constants16[44]] = (byte) Actor2.constants16[12];
        table[constants16[171]][constants16[46]] = (byte) Actor2.constants16[12];
        table[constants16[172]] = new byte[constants16[18]];
        table[constants16[172]][constants16[1]] = (byte) Actor2.constants16[1];
        table[constants16[172]][constants16[0]] = (byte) Actor2.constants16[0];
        table[constants16[173]] = new byte[constants16[18]];
        table[constants16[173]][constants16[1]] = (byte) Actor2.constants16[1];
        table[constants16[173]][constants16[0]] = (byte) Actor2.constants16[0];
        indexTable = table;
        table = new byte[constants16[173]][];
        table[constants16[1]] = new byte[constants16[8]];
        table[constants16[1]][constants16[1]] = (byte) Actor2.constants16[1];
        table[constants16[1]][constants16[0]] = (byte) Actor2.constants16[1];
        table[constants16[1]][constants16[18]] = (byte) Actor2.constants16[0];
        table[constants16[1]][constants16[12]] = (byte) Actor2.constants16[0];
        table[constants16[1]][constants16[45]] = (byte) Actor2.constants16[18];
        table[constants16[1]][constants16[17]] = (byte) Actor2.constants16[18];
        table[constants16[1]][constants16[44]] = (byte) Actor2.constants16[12];
        table[constants16[1]][constants16[46]] = (byte) Actor2.constants16[12];
        table[constants16[0]] = new byte[constants16[8]];
        table[constants16[0]][constants16[1]] = (byte) Actor2.constants16[1];
        table[constants16[0]][constants16[0]] = (byte) Actor2.constants16[1];
        table[constants16[0]][constants16[18]] = (byte) Actor2.constants16[0];
        table[constants16[0]][constants16[12]] = (byte) Actor2.constants16[0];
        table[constants16[0]][constants16[45]] = (byte) Actor2.constants16[18];
        table[constants16[0]][constants16[17]] = (byte) Actor2.constants16[18];
        table[constants16[0]][constants16[44]] = (byte) Actor2.constants16[12];
        table[constants16[0]][constants16[46]] = (byte) Actor2.constants16[12];
        table[constants16[18]] = new byte[constants16[8]];
        table[constants16[18]][constants16[1]] = (byte) Actor2.constants16[1];
        table[constants16[18]][constants16[0]] = (byte) Actor2.constants16[1];
        table[constants16[18]][constants16[18]] = (byte) Actor2.constants16[0];
        table[constants16[18]][constants16[12]] = (byte) Actor2.constants16[0];
        table[constants16[18]][constants16[45]] = (byte) Actor2.constants16[18];
        table[constants16[18]][constants16[17]] = (byte) Actor2.constants16[18];
        table[constants16[18]][constants16[44]] = (byte) Actor2.constants16[12];
        table[constants16[18]][constants16[46]] = (byte) Actor2.constants16[12];
        table[constants16[12]] = new byte[constants16[8]];
        table[constants16[12]][constants16[1]] = (byte) Actor2.constants16[1];
        table[constants16[12]][constants16[0]] = (byte) Actor2.constants16[1];
        table[constants16[12]][constants16[18]] = (byte) Actor2.constants16[0];
        table[constants16[12]][constants16[12]] = (byte) Actor2.constants16[0];
        table[constants16[12]][constants16[45]] = (byte) Actor2.constants16[18];
        table[constants16[12]][constants16[17]] = (byte) Actor2.constants16[18];
        table[constants16[12]][constants16[44]] = (byte) Actor2.constants16[12];
        table[constants16[12]][constants16[46]] = (byte) Actor2.constants16[12];
        table[constants16[45]] = new byte[constants16[8]];
        table[constants16[45]][constants16[1]] = (byte) Actor2.constants16[1];
        table[constants16[45]][constants16[0]] = (byte) Actor2.constants16[1];
        table[constants16[45]][constants16[18]] = (byte) Actor2.constants16[0];
        table[constants16[45]][constants16[12]] = (byte) Actor2.constants16[0];
        table[constants16[45]][constants16[45]] = (byte) Actor2.constants16[18];
        table[constants16[45]][constants16[17]] = (byte) Actor2.constants16[18];
        table[constants16[45]][constants16[44]] = (byte) Actor2.constants16[12];
        table[constants16[45]][constants16[46]] = (byte) Actor2.constants16[12];
        table[constants16[17]] = new byte[constants16[8]];
        table[constants16[17]][constants16[1]] = (byte) Actor2.constants16[1];
        table[constants16[17]][constants16[0]] = (byte) Actor2.constants16[1];
        table[constants16[17]][constants16[18]] = (byte) Actor2.constants16[0];
        table[constants16[17]][constants16[12]] = (byte) Actor2.constants16[0];
        table[constants16[17]][constants16[45]] = (byte) Actor2.constants16[18];
        table[constants16[17]][constants16[17]] = (byte) Actor2.constants16[18];
        table[constants16[17]][constants16[44]] = (byte) Actor2.constants16[12];
        table[constants16[17]][constants16[46]] = (byte) Actor2.constants16[12];
        table[constants16[44]] = new byte[constants16[8]];
        table[constants16[44]][constants16[1]] = (byte) Actor2.constants16[1];
        table[constants16[44]][constants16[0]] = (byte) Actor2.constants16[1];
        table[constants16[44]][constants16[18]] = (byte) Actor2.constants16[0];
        table[constants16[44]][constants16[12]] = (byte) Actor2.constants16[0];
        table[constants16[44]][constants16[45]] = (byte) Actor2.constants16[18];
        table[constants16[44]][constants16[17]] = (byte) Actor2.constants16[18];
        table[constants16[44]][constants16[44]] = (byte) Actor2.constants16[12];
        table[constants16[44]][constants16[46]] = (byte) Actor2.constants16[12];
        table[constants16[46]] = new byte[constants16[8]];
        table[constants16[46]][constants16[1]] = (byte) Actor2.constants16[1];
        table[constants16[46]][constants16[0]] = (byte) Actor2.constants16[1];
        table[constants16[46]][constants16[18]] = (byte) Actor2.constants16[0];
        table[constants16[46]][constants16[12]] = (byte) Actor2.constants16[0];
        table[constants16[46]][constants16[45]] = (byte) Actor2.constants16[18];
        table[constants16[46]][constants16[17]] = (byte) Actor2.constants16[18];
        table[constants16[46]][constants16[44]] = (byte) Actor2.constants16[12];
        table[constants16[46]][constants16[46]] = (byte) Actor2.constants16[12];
        table[constants16[8]] = new byte[constants16[8]];
        table[constants16[8]][constants16[1]] = (byte) Actor2.constants16[1];
        table[constants16[8]][constants16[0]] = (byte) Actor2.constants16[1];
        table[constants16[8]][constants16[18]] = (byte) Actor2.constants16[0];
        table[constants16[8]][constants16[12]] = (byte) Actor2.constants16[0];
        table[constants16[8]][constants16[45]] = (byte) Actor2.constants16[18];
        table[constants16[8]][constants16[17]] = (byte) Actor2.constants16[18];
        table[constants16[8]][constants16[44]] = (byte) Actor2.constants16[12];
        table[constants16[8]][constants16[46]] = (byte) Actor2.constants16[12];
        table[constants16[16]] = new byte[constants16[8]];
        table[constants16[16]][constants16[1]] = (byte) Actor2.constants16[1];
        table[constants16[16]][constants16[0]] = (byte) Actor2.constants16[1];
        table[constants16[16]][constants16[18]] = (byte) Actor2.constants16[0];
        table[constants16[16]][constants16[12]] = (byte) Actor2.constants16[0];
        table[constants16[16]][constants16[45]] = (byte) Actor2.constants16[18];
        table[constants16[16]][constants16[17]] = (byte) Actor2.constants16[18];
        table[constants16[16]][constants16[44]] = (byte) Actor2.constants16[12];
        table[constants16[16]][constants16[46]] = (byte) Actor2.constants16[12];
        table[constants16[43]] = new byte[constants16[8]];
        table[constants16[43]][constants16[1]] = (byte) Actor2.constants16[1];
        table[constants16[43]][constants16[0]] = (byte) Actor2.constants16[1];
        table[constants16[43]][constants16[18]] = (byte) Actor2.constants16[0];
        table[constants16[43]][constants16[12]] = (byte) Actor2.constants16[0];
        table[constants16[43]][constants16[45]] = (byte) Actor2.constants16[18];
        table[constants16[43]][constants16[17]] = (byte) Actor2.constants16[18];
        table[constants16[43]][constants16[44]] = (byte) Actor2.constants16[12];
        table[constants16[43]][constants16[46]] = (byte) Actor2.constants16[12];
        table[constants16[138]] = new byte[constants16[8]];
        table[constants16[138]][constants16[1]] = (byte) Actor2.constants16[1];
        table[constants16[138]][constants16[0]] = (byte) Actor2.constants16[1];
        table[constants16[138]][constants16[18]] = (byte) Actor2.constants16[0];
        table[constants16[138]][constants16[12]] = (byte) Actor2.constants16[0];
        table[constants16[138]][constants16[45]] = (byte) Actor2.constants16[18];
        table[constants16[138]][constants16[17]] = (byte) Actor2.constants16[18];
        table[constants16[138]][constants16[44]] = (byte) Actor2.constants16[12];
        table[constants16[138]][constants16[46]] = (byte) Actor2.constants16[12];
        table[constants16[54]] = new byte[constants16[8]];
        table[constants16[54]][constants16[1]] = (byte) Actor2.constants16[1];
        table[constants16[54]][constants16[0]] = (byte) Actor2.constants16[1];
        table[constants16[54]][constants16[18]] = (byte) Actor2.constants16[0];
        table[constants16[54]][constants16[12]] = (byte) Actor2.constants16[0];
        table[constants16[54]][constants16[45]] = (byte) Actor2.constants16[18];
        table[constants16[54]][constants16[17]] = (byte) Actor2.constants16[18];
        table[constants16[54]][constants16[44]] = (byte) Actor2.constants16[12];
        table[constants16[54]][constants16[46]] = (byte) Actor2.constants16[12];
        table[constants16[111]] = new byte[constants16[8]];
        table[constants16[111]][constants16[1]] = (byte) Actor2.constants16[1];
        table[constants16[111]][constants16[0]] = (byte) Actor2.constants16[1];
        table[constants16[111]][constants16[18]] = (byte) Actor2.constants16[0];
        table[constants16[111]][constants16[12]] = (byte) Actor2.constants16[0];
        table[constants16[111]][constants16[45]] = (byte) Actor2.constants16[18];
        table[constants16[111]][constants16[17]] = (byte) Actor2.constants16[18];
        table[constants16[111]][constants16[44]] = (byte) Actor2.constants16[12];
        table[constants16[111]][constants16[46]] = (byte) Actor2.constants16[12];
        table[constants16[139]] = new byte[constants16[8]];
        table[constants16[139]][constants16[1]] = (byte) Actor2.constants16[1];
        table[constants16[139]][constants16[0]] = (byte) Actor2.constants16[1];
        table[constants16[139]][constants16[18]] = (byte) Actor2.constants16[0];
        table[constants16[139]][constants16[12]] = (byte) Actor2.constants16[0];
        table[constants16[139]][constants16[45]] = (byte) Actor2.constants16[18];
        table[constants16[139]][constants16[17]] = (byte) Actor2.constants16[18];
        table[constants16[139]][constants16[44]] = (byte) Actor2.constants16[12];
        table[constants16[139]][constants16[46]] = (byte) Actor2.constants16[12];
        table[constants16[53]] = new byte[constants16[8]];
        table[constants16[53]][constants16[1]] = (byte) Actor2.constants16[1];
        table[constants16[53]][constants16[0]] = (byte) Actor2.constants16[1];
        table[constants16[53]][constants16[18]] = (byte) Actor2.constants16[0];
        table[constants16[53]][constants16[12]] = (byte) Actor2.constants16[0];
        table[constants16[53]][constants16[45]] = (byte) Actor2.constants16[18];
        table[constants16[53]][constants16[17]] = (byte) Actor2.constants16[18];
        table[constants16[53]][constants16[44]] = (byte) Actor2.constants16[12];
        table[constants16[53]][constants16[46]] = (byte) Actor2.constants16[12];
        table[constants16[49]] = new byte[constants16[8]];
        table[constants16[49]][constants16[1]] = (byte) Actor2.constants16[1];
        table[constants16[49]][constants16[0]] = (byte) Actor2.constants16[1];
        table[constants16[49]][constants16[18]] = (byte) Actor2.constants16[0];
        table[constants16[49]][constants16[12]] = (byte) Actor2.constants16[0];
        table[constants16[49]][constants16[45]] = (byte) Actor2.constants16[18];
        table[constants16[49]][constants16[17]] = (byte) Actor2.constants16[18];
        table[constants16[49]][constants16[44]] = (byte) Actor2.constants16[12];
        table[constants16[49]][constants16[46]] = (byte) Actor2.constants16[12];
        table[constants16[148]] = new byte[constants16[8]];
        table[constants16[148]][constants16[1]] = (byte) Actor2.constants16[1];
        table[constants16[148]][constants16[0]] = (byte) Actor2.constants16[1];
        table[constants16[148]][constants16[18]] = (byte) Actor2.constants16[0];
        table[constants16[148]][constants16[12]] = (byte) Actor2.constants16[0];
        table[constants16[148]][constants16[45]] = (byte) Actor2.constants16[18];
        table[constants16[148]][constants16[17]] = (byte) Actor2.constants16[18];
        table[constants16[148]][constants16[44]] = (byte) Actor2.constants16[12];
        table[constants16[148]][constants16[46]] = (byte) Actor2.constants16[12];
        table[constants16[149]] = new byte[constants16[8]];
        table[constants16[149]][constants16[1]] = (byte) Actor2.constants16[1];
        table[constants16[149]][constants16[0]] = (byte) Actor2.constants16[1];
        table[constants16[149]][constants16[18]] = (byte) Actor2.constants16[0];
        table[constants16[149]][constants16[12]] = (byte) Actor2.constants16[0];
        table[constants16[149]][constants16[45]] = (byte) Actor2.constants16[18];
        table[constants16[149]][constants16[17]] = (byte) Actor2.constants16[18];
        table[constants16[149]][constants16[44]] = (byte) Actor2.constants16[12];
        table[constants16[149]][constants16[46]] = (byte) Actor2.constants16[12];
        table[constants16[150]] = new byte[constants16[8]];
        table[constants16[150]][constants16[1]] = (byte) Actor2.constants16[1];
        table[constants16[150]][constants16[0]] = (byte) Actor2.constants16[1];
        table[constants16[150]][constants16[18]] = (byte) Actor2.constants16[0];
        table[constants16[150]][constants16[12]] = (byte) Actor2.constants16[0];
        table[constants16[150]][constants16[45]] = (byte) Actor2.constants16[18];
        table[constants16[150]][constants16[17]] = (byte) Actor2.constants16[18];
        table[constants16[150]][constants16[44]] = (byte) Actor2.constants16[12];
        table[constants16[150]][constants16[46]] = (byte) Actor2.constants16[12];
        table[constants16[52]] = new byte[constants16[8]];
        table[constants16[52]][constants16[1]] = (byte) Actor2.constants16[1];
        table[constants16[52]][constants16[0]] = (byte) Actor2.constants16[1];
        table[constants16[52]][constants16[18]] = (byte) Actor2.constants16[0];
        table[constants16[52]][constants16[12]] = (byte) Actor2.constants16[0];
        table[constants16[52]][constants16[45]] = (byte) Actor2.constants16[18];
        table[constants16[52]][constants16[17]] = (byte) Actor2.constants16[18];
        table[constants16[52]][constants16[44]] = (byte) Actor2.constants16[12];
        table[constants16[52]][constants16[46]] = (byte) Actor2.constants16[12];
        table[constants16[151]] = new byte[constants16[8]];
        table[constants16[151]][constants16[1]] = (byte) Actor2.constants16[1];
        table[constants16[151]][constants16[0]] = (byte) Actor2.constants16[1];
        table[constants16[151]][constants16[18]] = (byte) Actor2.constants16[0];
        table[constants16[151]][constants16[12]] = (byte) Actor2.constants16[0];
        table[constants16[151]][constants16[45]] = (byte) Actor2.constants16[18];
        table[constants16[151]][constants16[17]] = (byte) Actor2.constants16[18];
        table[constants16[151]][constants16[44]] = (byte) Actor2.constants16[12];
        table[constants16[151]][constants16[46]] = (byte) Actor2.constants16[12];
        table[constants16[127]] = new byte[constants16[8]];
        table[constants16[127]][constants16[1]] = (byte) Actor2.constants16[1];
        table[constants16[127]][constants16[0]] = (byte) Actor2.constants16[1];
        table[constants16[127]][constants16[18]] = (byte) Actor2.constants16[0];
        table[constants16[127]][constants16[12]] = (byte) Actor2.constants16[0];
        table[constants16[127]][constants16[45]] = (byte) Actor2.constants16[18];
        table[constants16[127]][constants16[17]] = (byte) Actor2.constants16[18];
        table[constants16[127]][constants16[44]] = (byte) Actor2.constants16[12];
        table[constants16[127]][constants16[46]] = (byte) Actor2.constants16[12];
        table[constants16[152]] = new byte[constants16[8]];
        table[constants16[152]][constants16[1]] = (byte) Actor2.constants16[1];
        table[constants16[152]][constants16[0]] = (byte) Actor2.constants16[1];
        table[constants16[152]][constants16[18]] = (byte) Actor2.constants16[0];
        table[constants16[152]][constants16[12]] = (byte) Actor2.constants16[0];
        table[constants16[152]][constants16[45]] = (byte) Actor2.constants16[18];
        table[constants16[152]][constants16[17]] = (byte) Actor2.constants16[18];
        table[constants16[152]][constants16[44]] = (byte) Actor2.constants16[12];
        table[constants16[152]][constants16[46]] = (byte) Actor2.constants16[12];
        table[constants16[47]] = new byte[constants16[8]];
        table[constants16[47]][constants16[1]] = (byte) Actor2.constants16[1];
        table[constants16[47]][constants16[0]] = (byte) Actor2.constants16[1];
        table[constants16[47]][constants16[18]] = (byte) Actor2.constants16[0];
        table[constants16[47]][constants16[12]] = (byte) Actor2.constants16[0];
        table[constants16[47]][constants16[45]] = (byte) Actor2.constants16[18];
        table[constants16[47]][constants16[17]] = (byte) Actor2.constants16[18];
        table[constants16[47]][constants16[44]] = (byte) Actor2.constants16[12];
        table[constants16[47]][constants16[46]] = (byte) Actor2.constants16[12];
        table[constants16[140]] = new byte[constants16[8]];
        table[constants16[140]][constants16[1]] = (byte) Actor2.constants16[1];
        table[constants16[140]][constants16[0]] = (byte) Actor2.constants16[1];
        table[constants16[140]][constants16[18]] = (byte) Actor2.constants16[0];
        table[constants16[140]][constants16[12]] = (byte) Actor2.constants16[0];
        table[constants16[140]][constants16[45]] = (byte) Actor2.constants16[18];
        table[constants16[140]][constants16[17]] = (byte) Actor2.constants16[18];
        table[constants16[140]][constants16[44]] = (byte) Actor2.constants16[12];
        table[constants16[140]][constants16[46]] = (byte) Actor2.constants16[12];
        table[constants16[124]] = new byte[constants16[8]];
        table[constants16[124]][constants16[1]] = (byte) Actor2.constants16[1];
        table[constants16[124]][constants16[0]] = (byte) Actor2.constants16[1];
        table[constants16[124]][constants16[18]] = (byte) Actor2.constants16[0];
        table[constants16[124]][constants16[12]] = (byte) Actor2.constants16[0];
        table[constants16[124]][constants16[45]] = (byte) Actor2.constants16[18];
        table[constants16[124]][constants16[17]] = (byte) Actor2.constants16[18];
        table[constants16[124]][constants16[44]] = (byte) Actor2.constants16[12];
        table[constants16[124]][constants16[46]] = (byte) Actor2.constants16[12];
        table[constants16[153]] = new byte[constants16[8]];
        table[constants16[153]][constants16[1]] = (byte) Actor2.constants16[1];
        table[constants16[153]][constants16[0]] = (byte) Actor2.constants16[1];
        table[constants16[153]][constants16[18]] = (byte) Actor2.constants16[0];
        table[constants16[153]][constants16[12]] = (byte) Actor2.constants16[0];
        table[constants16[153]][constants16[45]] = (byte) Actor2.constants16[18];
        table[constants16[153]][constants16[17]] = (byte) Actor2.constants16[18];
        table[constants16[153]][constants16[44]] = (byte) Actor2.constants16[12];
        table[constants16[153]][constants16[46]] = (byte) Actor2.constants16[12];
        table[constants16[126]] = new byte[constants16[8]];
        table[constants16[126]][constants16[1]] = (byte) Actor2.constants16[1];
        table[constants16[126]][constants16[0]] = (byte) Actor2.constants16[1];
        table[constants16[126]][constants16[18]] = (byte) Actor2.constants16[0];
        table[constants16[126]][constants16[12]] = (byte) Actor2.constants16[0];
        table[constants16[126]][constants16[45]] = (byte) Actor2.constants16[18];
        table[constants16[126]][constants16[17]] = (byte) Actor2.constants16[18];
        table[constants16[126]][constants16[44]] = (byte) Actor2.constants16[12];
        table[constants16[126]][constants16[46]] = (byte) Actor2.constants16[12];
        table[constants16[154]] = new byte[constants16[8]];
        table[constants16[154]][constants16[1]] = (byte) Actor2.constants16[1];
        table[constants16[154]][constants16[0]] = (byte) Actor2.constants16[1];
        table[constants16[154]][constants16[18]] = (byte) Actor2.constants16[0];
        table[constants16[154]][constants16[12]] = (byte) Actor2.constants16[0];
        table[constants16[154]][constants16[45]] = (byte) Actor2.constants16[18];
        table[constants16[154]][constants16[17]] = (byte) Actor2.constants16[18];
        table[constants16[154]][constants16[44]] = (byte) Actor2.constants16[12];
        table[constants16[154]][constants16[46]] = (byte) Actor2.constants16[12];
        table[constants16[98]] = new byte[constants16[8]];
        table[constants16[98]][constants16[1]] = (byte) Actor2.constants16[1];
        table[constants16[98]][constants16[0]] = (byte) Actor2.constants16[1];
        table[constants16[98]][constants16[18]] = (byte) Actor2.constants16[0];
        table[constants16[98]][constants16[12]] = (byte) Actor2.constants16[0];
        table[constants16[98]][constants16[45]] = (byte) Actor2.constants16[18];
        table[constants16[98]][constants16[17]] = (byte) Actor2.constants16[18];
        table[constants16[98]][constants16[44]] = (byte) Actor2.constants16[12];
        table[constants16[98]][constants16[46]] = (byte) Actor2.constants16[12];
        table[constants16[155]] = new byte[constants16[8]];
        table[constants16[155]][constants16[1]] = (byte) Actor2.constants16[1];
        table[constants16[155]][constants16[0]] = (byte) Actor2.constants16[1];
        table[constants16[155]][constants16[18]] = (byte) Actor2.constants16[0];
        table[constants16[155]][constants16[12]] = (byte) Actor2.constants16[0];
        table[constants16[155]][constants16[45]] = (byte) Actor2.constants16[18];
        table[constants16[155]][constants16[17]] = (byte) Actor2.constants16[18];
        table[constants16[155]][constants16[44]] = (byte) Actor2.constants16[12];
        table[constants16[155]][constants16[46]] = (byte) Actor2.constants16[12];
        table[constants16[156]] = new byte[constants16[8]];
        table[constants16[156]][constants16[1]] = (byte) Actor2.constants16[1];
        table[constants16[156]][constants16[0]] = (byte) Actor2.constants16[1];
        table[constants16[156]][constants16[18]] = (byte) Actor2.constants16[0];
        table[constants16[156]][constants16[12]] = (byte) Actor2.constants16[0];
        table[constants16[156]][constants16[45]] = (byte) Actor2.constants16[18];
        table[constants16[156]][constants16[17]] = (byte) Actor2.constants16[18];
        table[constants16[156]][constants16[44]] = (byte) Actor2.constants16[12];
        table[constants16[156]][constants16[46]] = (byte) Actor2.constants16[12];
        table[constants16[123]] = new byte[constants16[8]];
        table[constants16[123]][constants16[1]] = (byte) Actor2.constants16[1];
        table[constants16[123]][constants16[0]] = (byte) Actor2.constants16[1];
        table[constants16[123]][constants16[18]] = (byte) Actor2.constants16[0];
        table[constants16[123]][constants16[12]] = (byte) Actor2.constants16[0];
        table[constants16[123]][constants16[45]] = (byte) Actor2.constants16[18];
        table[constants16[123]][constants16[17]] = (byte) Actor2.constants16[18];
        table[constants16[123]][constants16[44]] = (byte) Actor2.constants16[12];
        table[constants16[123]][constants16[46]] = (byte) Actor2.constants16[12];
        table[constants16[157]] = new byte[constants16[8]];
        table[constants16[157]][constants16[1]] = (byte) Actor2.constants16[1];
        table[constants16[157]][constants16[0]] = (byte) Actor2.constants16[1];
        table[constants16[157]][constants16[18]] = (byte) Actor2.constants16[0];
        table[constants16[157]][constants16[12]] = (byte) Actor2.constants16[0];
        table[constants16[157]][constants16[45]] = (byte) Actor2.constants16[18];
        table[constants16[157]][constants16[17]] = (byte) Actor2.constants16[18];
        table[constants16[157]][constants16[44]] = (byte) Actor2.constants16[12];
        table[constants16[157]][constants16[46]] = (byte) Actor2.constants16[12];
        table[constants16[158]] = new byte[constants16[8]];
        table[constants16[158]][constants16[1]] = (byte) Actor2.constants16[1];
        table[constants16[158]][constants16[0]] = (byte) Actor2.constants16[1];
        table[constants16[158]][constants16[18]] = (byte) Actor2.constants16[0];
        table[constants16[158]][constants16[12]] = (byte) Actor2.constants16[0];
        table[constants16[158]][constants16[45]] = (byte) Actor2.constants16[18];
        table[constants16[158]][constants16[17]] = (byte) Actor2.constants16[18];
        table[constants16[158]][constants16[44]] = (byte) Actor2.constants16[12];
        table[constants16[158]][constants16[46]] = (byte) Actor2.constants16[12];
        table[constants16[159]] = new byte[constants16[8]];
        table[constants16[159]][constants16[1]] = (byte) Actor2.constants16[1];
        table[constants16[159]][constants16[0]] = (byte) Actor2.constants16[1];
        table[constants16[159]][constants16[18]] = (byte) Actor2.constants16[0];
        table[constants16[159]][constants16[12]] = (byte) Actor2.constants16[0];
        table[constants16[159]][constants16[45]] = (byte) Actor2.constants16[18];
        table[constants16[159]][constants16[17]] = (byte) Actor2.constants16[18];
        table[constants16[159]][constants16[44]] = (byte) Actor2.constants16[12];
        table[constants16[159]][constants16[46]] = (byte) Actor2.constants16[12];
        table[constants16[160]] = new byte[constants16[8]];
        table[constants16[160]][constants16[1]] = (byte) Actor2.constants16[1];
        table[constants16[160]][constants16[0]] = (byte) Actor2.constants16[1];
        table[constants16[160]][constants16[18]] = (byte) Actor2.constants16[0];
        table[constants16[160]][constants16[12]] = (byte) Actor2.constants16[0];
        table[constants16[160]][constants16[45]] = (byte) Actor2.constants16[18];
        table[constants16[160]][constants16[17]] = (byte) Actor2.constants16[18];
        table[constants16[160]][constants16[44]] = (byte) Actor2.constants16[12];
        table[constants16[160]][constants16[46]] = (byte) Actor2.constants16[12];
        table[constants16[161]] = new byte[constants16[8]];
        table[constants16[161]][constants16[1]] = (byte) Actor2.constants16[1];
        table[constants16[161]][constants16[0]] = (byte) Actor2.constants16[1];
        table[constants16[161]][constants16[18]] = (byte) Actor2.constants16[0];
        table[constants16[161]][constants16[12]] = (byte) Actor2.constants16[0];
        table[constants16[161]][constants16[45]] = (byte) Actor2.constants16[18];
        table[constants16[161]][constants16[17]] = (byte) Actor2.constants16[18];
        table[constants16[161]][constants16[44]] = (byte) Actor2.constants16[12];
        table[constants16[161]][constants16[46]] = (byte) Actor2.constants16[12];
        table[constants16[162]] = new byte[constants16[8]];
        table[constants16[162]][constants16[1]] = (byte) Actor2.constants16[1];
        table[constants16[162]][constants16[0]] = (byte) Actor2.constants16[1];
        table[constants16[162]][constants16[18]] = (byte) Actor2.constants16[0];
        table[constants16[162]][constants16[12]] = (byte) Actor2.constants16[0];
        table[constants16[162]][constants16[45]] = (byte) Actor2.constants16[18];
        table[constants16[162]][constants16[17]] = (byte) Actor2.constants16[18];
        table[constants16[162]][constants16[44]] = (byte) Actor2.constants16[12];
        table[constants16[162]][constants16[46]] = (byte) Actor2.constants16[12];
        table[constants16[63]] = new byte[constants16[8]];
        table[constants16[63]][constants16[1]] = (byte) Actor2.constants16[1];
        table[constants16[63]][constants16[0]] = (byte) Actor2.constants16[1];
        table[constants16[63]][constants16[18]] = (byte) Actor2.constants16[0];
        table[constants16[63]][constants16[12]] = (byte) Actor2.constants16[0];
        table[constants16[63]][constants16[45]] = (byte) Actor2.constants16[18];
        table[constants16[63]][constants16[17]] = (byte) Actor2.constants16[18];
        table[constants16[63]][constants16[44]] = (byte) Actor2.constants16[12];
        table[constants16[63]][constants16[46]] = (byte) Actor2.constants16[12];
        table[constants16[163]] = new byte[constants16[8]];
        table[constants16[163]][constants16[1]] = (byte) Actor2.constants16[1];
        table[constants16[163]][constants16[0]] = (byte) Actor2.constants16[1];
        table[constants16[163]][constants16[18]] = (byte) Actor2.constants16[0];
        table[constants16[163]][constants16[12]] = (byte) Actor2.constants16[0];
        table[constants16[163]][constants16[45]] = (byte) Actor2.constants16[18];
        table[constants16[163]][constants16[17]] = (byte) Actor2.constants16[18];
        table[constants16[163]][constants16[44]] = (byte) Actor2.constants16[12];
        table[constants16[163]][constants16[46]] = (byte) Actor2.constants16[12];
        table[constants16[164]] = new byte[constants16[8]];
        table[constants16[164]][constants16[1]] = (byte) Actor2.constants16[1];
        table[constants16[164]][constants16[0]] = (byte) Actor2.constants16[1];
        table[constants16[164]][constants16[18]] = (byte) Actor2.constants16[0];
        table[constants16[164]][constants16[12]] = (byte) Actor2.constants16[0];
        table[constants16[164]][constants16[45]] = (byte) Actor2.constants16[18];
        table[constants16[164]][constants16[17]] = (byte) Actor2.constants16[18];
        table[constants16[164]][constants16[44]] = (byte) Actor2.constants16[12];
        table[constants16[164]][constants16[46]] = (byte) Actor2.constants16[12];
        table[constants16[165]] = new byte[constants16[8]];
        table[constants16[165]][constants16[1]] = (byte) Actor2.constants16[1];
        table[constants16[165]][constants16[0]] = (byte) Actor2.constants16[1];
        table[constants16[165]][constants16[18]] = (byte) Actor2.constants16[0];
        table[constants16[165]][constants16[12]] = (byte) Actor2.constants16[0];
        table[constants16[165]][constants16[45]] = (byte) Actor2.constants16[18];
        table[constants16[165]][constants16[17]] = (byte) Actor2.constants16[18];
        table[constants16[165]][constants16[44]] = (byte) Actor2.constants16[12];
        table[constants16[165]][constants16[46]] = (byte) Actor2.constants16[12];
        table[constants16[166]] = new byte[constants16[8]];
        table[constants16[166]][constants16[1]] = (byte) Actor2.constants16[1];
        table[constants16[166]][constants16[0]] = (byte) Actor2.constants16[1];
        table[constants16[166]][constants16[18]] = (byte) Actor2.constants16[0];
        table[constants16[166]][constants16[12]] = (byte) Actor2.constants16[0];
        table[constants16[166]][constants16[45]] = (byte) Actor2.constants16[18];
        table[constants16[166]][constants16[17]] = (byte) Actor2.constants16[18];
        table[constants16[166]][constants16[44]] = (byte) Actor2.constants16[12];
        table[constants16[166]][constants16[46]] = (byte) Actor2.constants16[12];
        table[constants16[167]] = new byte[constants16[8]];
        table[constants16[167]][constants16[1]] = (byte) Actor2.constants16[1];
        table[constants16[167]][constants16[0]] = (byte) Actor2.constants16[1];
        table[constants16[167]][constants16[18]] = (byte) Actor2.constants16[0];
        table[constants16[167]][constants16[12]] = (byte) Actor2.constants16[0];
        table[constants16[167]][constants16[45]] = (byte) Actor2.constants16[18];
        table[constants16[167]][constants16[17]] = (byte) Actor2.constants16[18];
        table[constants16[167]][constants16[44]] = (byte) Actor2.constants16[12];
        table[constants16[167]][constants16[46]] = (byte) Actor2.constants16[12];
        table[constants16[168]] = new byte[constants16[8]];
        table[constants16[168]][constants16[1]] = (byte) Actor2.constants16[1];
        table[constants16[168]][constants16[0]] = (byte) Actor2.constants16[1];
        table[constants16[168]][constants16[18]] = (byte) Actor2.constants16[0];
        table[constants16[168]][constants16[12]] = (byte) Actor2.constants16[0];
        table[constants16[168]][constants16[45]] = (byte) Actor2.constants16[18];
        table[constants16[168]][constants16[17]] = (byte) Actor2.constants16[18];
        table[constants16[168]][constants16[44]] = (byte) Actor2.constants16[12];
        table[constants16[168]][constants16[46]] = (byte) Actor2.constants16[12];
        table[constants16[169]] = new byte[constants16[8]];
        table[constants16[169]][constants16[1]] = (byte) Actor2.constants16[1];
        table[constants16[169]][constants16[0]] = (byte) Actor2.constants16[1];
        table[constants16[169]][constants16[18]] = (byte) Actor2.constants16[0];
        table[constants16[169]][constants16[12]] = (byte) Actor2.constants16[0];
        table[constants16[169]][constants16[45]] = (byte) Actor2.constants16[18];
        table[constants16[169]][constants16[17]] = (byte) Actor2.constants16[18];
        table[constants16[169]][constants16[44]] = (byte) Actor2.constants16[12];
        table[constants16[169]][constants16[46]] = (byte) Actor2.constants16[12];
        table[constants16[51]] = new byte[constants16[8]];
        table[constants16[51]][constants16[1]] = (byte) Actor2.constants16[1];
        table[constants16[51]][constants16[0]] = (byte) Actor2.constants16[1];
        table[constants16[51]][constants16[18]] = (byte) Actor2.constants16[0];
        table[constants16[51]][constants16[12]] = (byte) Actor2.constants16[0];
        table[constants16[51]][constants16[45]] = (byte) Actor2.constants16[18];
        table[constants16[51]][constants16[17]] = (byte) Actor2.constants16[18];
        table[constants16[51]][constants16[44]] = (byte) Actor2.constants16[12];
        table[constants16[51]][constants16[46]] = (byte) Actor2.constants16[12];
        table[constants16[170]] = new byte[constants16[8]];
        table[constants16[170]][constants16[1]] = (byte) Actor2.constants16[1];
        table[constants16[170]][constants16[0]] = (byte) Actor2.constants16[1];
        table[constants16[170]][constants16[18]] = (byte) Actor2.constants16[0];
        table[constants16[170]][constants16[12]] = (byte) Actor2.constants16[0];
        table[constants16[170]][constants16[45]] = (byte) Actor2.constants16[18];
        table[constants16[170]][constants16[17]] = (byte) Actor2.constants16[18];
        table[constants16[170]][constants16[44]] = (byte) Actor2.constants16[12];
        table[constants16[170]][constants16[46]] = (byte) Actor2.constants16[12];
        table[constants16[171]] = new byte[constants16[8]];
        table[constants16[171]][constants16[1]] = (byte) Actor2.constants16[1];
        table[constants16[171]][constants16[0]] = (byte) Actor2.constants16[1];
        table[constants16[171]][constants16[18]] = (byte) Actor2.constants16[0];
        table[constants16[171]][constants16[12]] = (byte) Actor2.constants16[0];
        table[constants16[171]][constants16[45]] = (byte) Actor2.constants16[18];
        table[constants16[171]][constants16[17]] = (byte) Actor2.constants16[18];
        table[constants16[171]][constants16[44]] = (byte) Actor2.constants16[12];
        table[constants16[171]][constants16[46]] = (byte) Actor2.constants16[12];
        table[constants16[172]] = new byte[constants16[0]];
        frameTable2 = table;
        table = new byte[constants16[173]][];
        table[constants16[1]] = new byte[constants16[17]];
        table[constants16[1]][constants16[1]] = (byte) Actor2.constants16[17];
        table[constants16[1]][constants16[0]] = (byte) Actor2.constants16[45];
        table[constants16[1]][constants16[18]] = (byte) Actor2.constants16[12];
        table[constants16[1]][constants16[12]] = (byte) Actor2.constants16[18];
        table[constants16[1]][constants16[45]] = (byte) Actor2.constants16[0];
        table[constants16[0]] = new byte[constants16[1]];
        table[constants16[18]] = new byte[constants16[1]];
        table[constants16[12]] = new byte[constants16[1]];
        table[constants16[45]] = new byte[constants16[1]];
        table[constants16[17]] = new byte[constants16[1]];
        table[constants16[44]] = new byte[constants16[1]];
        table[constants16[46]] = new byte[constants16[17]];
        table[constants16[46]][constants16[1]] = (byte) Actor2.constants16[17];
        table[constants16[46]][constants16[0]] = (byte) Actor2.constants16[45];
        table[constants16[46]][constants16[18]] = (byte) Actor2.constants16[12];
        table[constants16[46]][constants16[12]] = (byte) Actor2.constants16[18];
        table[constants16[46]][constants16[45]] = (byte) Actor2.constants16[0];
        table[constants16[8]] = new byte[constants16[17]];
        table[constants16[8]][constants16[1]] = (byte) Actor2.constants16[17];
        table[constants16[8]][constants16[0]] = (byte) Actor2.constants16[45];
        table[constants16[8]][constants16[18]] = (byte) Actor2.constants16[12];
        table[constants16[8]][constants16[12]] = (byte) Actor2.constants16[18];
        table[constants16[8]][constants16[45]] = (byte) Actor2.constants16[0];
        table[constants16[16]] = new byte[constants16[17]];
        table[constants16[16]][constants16[1]] = (byte) Actor2.constants16[17];
        table[constants16[16]][constants16[0]] = (byte) Actor2.constants16[45];
        table[constants16[16]][constants16[18]] = (byte) Actor2.constants16[12];
        table[constants16[16]][constants16[12]] = (byte) Actor2.constants16[18];
        table[constants16[16]][constants16[45]] = (byte) Actor2.constants16[0];
        table[constants16[43]] = new byte[constants16[1]];
        table[constants16[138]] = new byte[constants16[17]];
        table[constants16[138]][constants16[1]] = (byte) Actor2.constants16[17];
        table[constants16[138]][constants16[0]] = (byte) Actor2.constants16[45];
        table[constants16[138]][constants16[18]] = (byte) Actor2.constants16[12];
        table[constants16[138]][constants16[12]] = (byte) Actor2.constants16[18];
        table[constants16[138]][constants16[45]] = (byte) Actor2.constants16[0];
        table[constants16[54]] = new byte[constants16[1]];
        table[constants16[111]] = new byte[constants16[1]];
        table[constants16[139]] = new byte[constants16[1]];
        table[constants16[53]] = new byte[constants16[1]];
        table[constants16[49]] = new byte[constants16[1]];
        table[constants16[148]] = new byte[constants16[1]];
        table[constants16[149]] = new byte[constants16[1]];
        table[constants16[150]] = new byte[constants16[1]];
        table[constants16[52]] = new byte[constants16[1]];
        table[constants16[151]] = new byte[constants16[1]];
        table[constants16[127]] = new byte[constants16[1]];
        table[constants16[152]] = new byte[constants16[1]];
        table[constants16[47]] = new byte[constants16[1]];
        table[constants16[140]] = new byte[constants16[1]];
        table[constants16[124]] = new byte[constants16[1]];
        table[constants16[153]] = new byte[constants16[1]];
        table[constants16[126]] = new byte[constants16[1]];
        table[constants16[154]] = new byte[constants16[1]];
        table[constants16[98]] = new byte[constants16[1]];
        table[constants16[155]] = new byte[constants16[1]];
        table[constants16[156]] = new byte[constants16[1]];
        table[constants16[123]] = new byte[constants16[1]];
        table[constants16[157]] = new byte[constants16[1]];
        table[constants16[158]] = new byte[constants16[1]];
        table[constants16[159]] = new byte[constants16[1]];
        table[constants16[160]] = new byte[constants16[1]];
        table[constants16[161]] = new byte[constants16[1]];
        table[constants16[162]] = new byte[constants16[1]];
        table[constants16[63]] = new byte[constants16[1]];
        table[constants16[163]] = new byte[constants16[8]];
        table[constants16[163]][constants16[1]] = (byte) Actor2.constants16[1];
        table[constants16[163]][constants16[0]] = (byte) Actor2.constants16[1];
        table[constants16[163]][constants16[18]] = (byte) Actor2.constants16[0];
        table[constants16[163]][constants16[12]] = (byte) Actor2.constants16[0];
        table[constants16[163]][constants16[45]] = (byte) Actor2.constants16[18];
        table[constants16[163]][constants16[17]] = (byte) Actor2.constants16[18];
        table[constants16[163]][constants16[44]] = (byte) Actor2.constants16[12];
        table[constants16[163]][constants16[46]] = (byte) Actor2.constants16[12];
        table[constants16[164]] = new byte[constants16[8]];
        table[constants16[164]][constants16[1]] = (byte) Actor2.constants16[1];
        table[constants16[164]][constants16[0]] = (byte) Actor2.constants16[1];
        table[constants16[164]][constants16[18]] = (byte) Actor2.constants16[0];
        table[constants16[164]][constants16[12]] = (byte) Actor2.constants16[0];
        table[constants16[164]][constants16[45]] = (byte) Actor2.constants16[18];
        table[constants16[164]][constants16[17]] = (byte) Actor2.constants16[18];
        table[constants16[164]][constants16[44]] = (byte) Actor2.constants16[12];
        table[constants16[164]][constants16[46]] = (byte) Actor2.constants16[12];
        table[constants16[165]] = new byte[constants16[8]];
        table[constants16[165]][constants16[1]] = (byte) Actor2.constants16[1];
        table[constants16[165]][constants16[0]] = (byte) Actor2.constants16[1];
        table[constants16[165]][constants16[18]] = (byte) Actor2.constants16[0];
        table[constants16[165]][constants16[12]] = (byte) Actor2.constants16[0];
        table[constants16[165]][constants16[45]] = (byte) Actor2.constants16[18];
        table[constants16[165]][constants16[17]] = (byte) Actor2.constants16[18];
        table[constants16[165]][constants16[44]] = (byte) Actor2.constants16[12];
        table[constants16[165]][constants16[46]] = (byte) Actor2.constants16[12];
        table[constants16[166]] = new byte[constants16[8]];
        table[constants16[166]][constants16[1]] = (byte) Actor2.constants16[1];
        table[constants16[166]][constants16[0]] = (byte) Actor2.constants16[1];
        table[constants16[166]][constants16[18]] = (byte) Actor2.constants16[0];
        table[constants16[166]][constants16[12]] = (byte) Actor2.constants16[0];
        table[constants16[166]][constants16[45]] = (byte) Actor2.constants16[18];
        table[constants16[166]][constants16[17]] = (byte) Actor2.constants16[18];
        table[constants16[166]][constants16[44]] = (byte) Actor2.constants16[12];
        table[constants16[166]][constants16[46]] = (byte) Actor2.constants16[12];
        table[constants16[167]] = new byte[constants16[8]];
        table[constants16[167]][constants16[1]] = (byte) Actor2.constants16[1];
        table[constants16[167]][constants16[0]] = (byte) Actor2.constants16[1];
        table[constants16[167]][constants16[18]] = (byte) Actor2.constants16[0];
        table[constants16[167]][constants16[12]] = (byte) Actor2.constants16[0];
        table[constants16[167]][constants16[45]] = (byte) Actor2.constants16[18];
        table[constants16[167]][constants16[17]] = (byte) Actor2.constants16[18];
        table[constants16[167]][constants16[44]] = (byte) Actor2.constants16[12];
        table[constants16[167]][constants16[46]] = (byte) Actor2.constants16[12];
        table[constants16[168]] = new byte[constants16[8]];
        table[constants16[168]][constants16[1]] = (byte) Actor2.constants16[1];
        table[constants16[168]][constants16[0]] = (byte) Actor2.constants16[1];
        table[constants16[168]][constants16[18]] = (byte) Actor2.constants16[0];
        table[constants16[168]][constants16[12]] = (byte) Actor2.constants16[0];
        table[constants16[168]][constants16[45]] = (byte) Actor2.constants16[18];
        table[constants16[168]][constants16[17]] = (byte) Actor2.constants16[18];
        table[constants16[168]][constants16[44]] = (byte) Actor2.constants16[12];
        table[constants16[168]][constants16[46]] = (byte) Actor2.constants16[12];
        table[constants16[169]] = new byte[constants16[8]];
        table[constants16[169]][constants16[1]] = (byte) Actor2.constants16[1];
        table[constants16[169]][constants16[0]] = (byte) Actor2.constants16[1];
        table[constants16[169]][constants16[18]] = (byte) Actor2.constants16[0];
        table[constants16[169]][constants16[12]] = (byte) Actor2.constants16[0];
        table[constants16[169]][constants16[45]] = (byte) Actor2.constants16[18];
        table[constants16[169]][constants16[17]] = (byte) Actor2.constants16[18];
        table[constants16[169]][constants16[44]] = (byte) Actor2.constants16[12];
        table[constants16[169]][constants16[46]] = (byte) Actor2.constants16[12];
        table[constants16[51]] = new byte[constants16[8]];
        table[constants16[51]][constants16[1]] = (byte) Actor2.constants16[1];
        table[constants16[51]][constants16[0]] = (byte) Actor2.constants16[1];
        table[constants16[51]][constants16[18]] = (byte) Actor2.constants16[0];
        table[constants16[51]][constants16[12]] = (byte) Actor2.constants16[0];
        table[constants16[51]][constants16[45]] = (byte) Actor2.constants16[18];
        table[constants16[51]][constants16[17]] = (byte) Actor2.constants16[18];
        table[constants16[51]][constants16[44]] = (byte) Actor2.constants16[12];
        table[constants16[51]][constants16[46]] = (byte) Actor2.constants16[12];
        table[constants16[170]] = new byte[constants16[8]];
        table[constants16[170]][constants16[1]] = (byte) Actor2.constants16[1];
        table[constants16[170]][constants16[0]] = (byte) Actor2.constants16[1];
        table[constants16[170]][constants16[18]] = (byte) Actor2.constants16[0];
        table[constants16[170]][constants16[12]] = (byte) Actor2.constants16[0];
        table[constants16[170]][constants16[45]] = (byte) Actor2.constants16[18];
        table[constants16[170]][constants16[17]] = (byte) Actor2.constants16[18];
        table[constants16[170]][constants16[44]] = (byte) Actor2.constants16[12];
        table[constants16[170]][constants16[46]] = (byte) Actor2.constants16[12];
        table[constants16[171]] = new byte[constants16[8]];
        table[constants16[171]][constants16[1]] = (byte) Actor2.constants16[1];
        table[constants16[171]][constants16[0]] = (byte) Actor2.constants16[1];
        table[constants16[171]][constants16[18]] = (byte) Actor2.constants16[0];
        table[constants16[171]][constants16[12]] = (byte) Actor2.constants16[0];
        table[constants16[171]][constants16[45]] = (byte) Actor2.constants16[18];
        table[constants16[171]][constants16[17]] = (byte) Actor2.constants16[18];
        table[constants16[171]][constants16[44]] = (byte) Actor2.constants16[12];
        table[constants16[171]][constants16[46]] = (byte) Actor2.constants16[12];
        table[constants16[172]] = new byte[constants16[0]];
        frameTable = table;
    }

    public int counter;

    /**
     * Spawns an effect chosen by frameIndex2. Most effects follow Unit.getInstance(), and a few follow
     * anchorBody. Frames not listed spawn nothing.
     */
    public final void reportState() {
        if (intsEqual(frameIndex2, constants16[64])) {
            AnimatedEffect.spawnFollowing(constants16[96], Unit.getInstance(), constants16[0]);
        } else if (intsEqual(frameIndex2, constants16[61])) {
            AnimatedEffect.spawnFollowing(constants16[62], Unit.getInstance(), constants16[0]);
        } else if (intsEqual(frameIndex2, constants16[68])) {
            AnimatedEffect.spawnFollowing(constants16[70], Unit.getInstance(), constants16[0]);
        } else if (intsEqual(frameIndex2, constants16[71])) {
            AnimatedEffect.spawnFollowing(constants16[72], Unit.getInstance(), constants16[0]);
        } else if (isNotEqual(frameIndex2, constants16[73]) && isNotEqual(frameIndex2, constants16[74])) {
            if (!isNotEqual(frameIndex2, constants16[75]) || intsEqual(frameIndex2, constants16[76])) {
                AnimatedEffect.spawnFollowing(constants16[104], Unit.getInstance(), constants16[0]);
            } else if (!isNotEqual(frameIndex2, constants16[77]) || intsEqual(frameIndex2, constants16[78])) {
                AnimatedEffect.spawnFollowing(constants16[104], Unit.getInstance(), constants16[0]);
            } else if (intsEqual(frameIndex2, constants16[79])) {
                AnimatedEffect.spawnFollowing(constants16[99], Unit.getInstance(), constants16[0]);
            } else if (!isNotEqual(frameIndex2, constants16[81]) || intsEqual(frameIndex2, constants16[82])) {
                AnimatedEffect.spawnFollowing(constants16[103], anchorBody, constants16[0]);
            } else if (intsEqual(frameIndex2, constants16[55])) {
                AnimatedEffect.spawnFollowing(constants16[145], anchorBody, constants16[0]);
            } else if (intsEqual(frameIndex2, constants16[55])) {
                AnimatedEffect.spawnFollowing(constants16[146], anchorBody, constants16[0]);
            }
        } else {
            AnimatedEffect.spawnFollowing(constants16[105], Unit.getInstance(), constants16[18]);
        }
    }

    private static int compareLong(long a, long b) {
        return a < b ? -1 : a == b ? 0 : 1;
    }

    public final SpriteData currentSprite() {
        return frameSets[frameIndex2];
    }

    public final void draw(final ScaledGraphics graphics) {
        if (isNonZero7(isBlocked() ? 1 : 0)) {
            int drawY = posY;
            if (!isNotEqual(frameIndex2, constants16[113]) || !isNotEqual(
                    frameIndex2, constants16[114]) || !isNotEqual(frameIndex2, constants16[115]) || intsEqual(frameIndex2, constants16[116])) {
                animIndex2 += constants16[0];
                if (isGreater(animIndex2, Unit.bounceOffsets.length - constants16[0])) {
                    animIndex2 = (byte) constants16[1];
                }
            }
            if (isNonNegative(animIndex2)) {
                drawY += Unit.bounceOffsets[animIndex2];
            }
            final SpriteData spriteData = frameSets[frameIndex2];
            if (isZero(active2 ? 1 : 0)) {
                if (isZero(depth)) {
                    depth = ScaledGraphics.getScaledWidth(spriteData.images[constants16[1]]);
                }
                if (isZero(offsetY)) {
                    offsetY = ScaledGraphics.getScaledHeight(spriteData.images[constants16[1]]);
                }
            } else {
                depth = constants16[63];
                offsetY = constants16[63];
            }
            dispatchUpdate(graphics, posX, drawY);
            try {
                int transform;
                if (isPositive(facing)) {
                    transform = constants16[1];
                } else {
                    transform = constants16[18];
                }

                if (intsEqual(frameIndex2, constants16[117])) {
                    transform = constants16[1];
                }

                if (isNotEqual(frameIndex2, constants16[13]) && !intsEqual(frameIndex2, constants16[14]) || !intsEqual(state, constants16[0])) {
                    if (isNonZero7(active2 ? 1 : 0)) {
                        if (isNotNull(currentSprite().frames)) {
                            final FrameData frameRecord = currentSprite().frames[currentCell];

                            for (int j = constants16[1]; isLess(j, frameRecord.frameX.length); ++j) {
                                final SpriteData stringHash = currentSprite();
                                final byte partIndex = frameRecord.frameBytes[j];
                                final Bounds bounds = stringHash.parts[partIndex];
                                if (isPositive(facing)) {
                                    graphics.drawRegion(currentSprite().images[constants16[1]], bounds.left, bounds.top, bounds.right, bounds.bottom, constants16[1], posX + frameRecord.frameX[j],
                                            drawY + frameRecord.frameY[j] - constants16[0], constants16[52]);
                                } else {
                                    graphics.drawRegion(currentSprite().images[constants16[1]], bounds.left, bounds.top, bounds.right, bounds.bottom, constants16[18], posX - frameRecord.frameX[j],
                                            drawY + frameRecord.frameY[j] - constants16[0], constants16[47]);
                                }
                            }
                        }
                    } else {
                        graphics.drawRegion(spriteData.images[currentCell], constants16[1], constants16[1], ScaledGraphics.getScaledWidth(spriteData.images[currentCell]),
                                ScaledGraphics.getScaledHeight(spriteData.images[currentCell]), transform, posX, drawY, LookupTables.fourthValue);
                    }
                } else {
                    // a lastTime óta eltelt idő szerint egyre kisebb magassággal rajzol
                    final long currentTimeMillis = System.currentTimeMillis();
                    if (isNegative(compareLong(currentTimeMillis - lastTime, 400L))) {
                        graphics.drawRegion(spriteData.images[currentCell], constants16[1], constants16[1], ScaledGraphics.getScaledWidth(spriteData.images[currentCell]),
                                ScaledGraphics.getScaledHeight(spriteData.images[currentCell]), transform, posX, drawY, LookupTables.fourthValue);
                    } else if (isNegative(compareLong(currentTimeMillis - lastTime, 800L))) {
                        graphics.drawRegion(spriteData.images[currentCell], constants16[1], constants16[1], ScaledGraphics.getScaledWidth(spriteData.images[currentCell]),
                                constants16[12] * ScaledGraphics.getScaledHeight(spriteData.images[currentCell]) / constants16[17], transform, posX, drawY, LookupTables.fourthValue);
                    } else if (isNegative(compareLong(currentTimeMillis - lastTime, 1200L))) {
                        graphics.drawRegion(spriteData.images[currentCell], constants16[1], constants16[1], ScaledGraphics.getScaledWidth(spriteData.images[currentCell]),
                                ScaledGraphics.getScaledHeight(spriteData.images[currentCell]) / constants16[12], transform, posX, drawY,
                                LookupTables.fourthValue);
                    }
                    if (isLess(Screen.tick % constants16[8], constants16[18])) {
                        Draw.drawSprite(graphics, constants16[118], posX, drawY, constants16[1], LookupTables.fourthValue);
                    } else if (isLess(Screen.tick % constants16[8], constants16[45])) {
                        Draw.drawSprite(graphics, constants16[119], posX, drawY, constants16[1], LookupTables.fourthValue);
                    } else if (isLess(Screen.tick % constants16[8], constants16[44])) {
                        Draw.drawSprite(graphics, constants16[120], posX, drawY, constants16[1], LookupTables.fourthValue);
                    }
                }
                dispatchRender(graphics, posX, drawY);
            } catch (Exception ex) {
                ex.printStackTrace();
            }
            int barY = drawY;
            if (isNotNull(Unit.getInstance().focus) && isNonZero7(Unit.getInstance().focus.equals(this) ? 1 : 0) && isNotEqual(state, constants16[0])) {
                if (isNonZero7(active2 ? 1 : 0)) {
                    int maxValue = this.currentValue;
                    if (isLess(this.currentValue, baseX)) {
                        maxValue = baseX;
                    }
                    final int percent = (int) (baseX * 100L / maxValue);
                    int barWidth = depth;
                    int barHeight = constants16[45];
                    if (!isNotEqual(frameKind, constants16[0]) || !isNotEqual(frameKind, constants16[18]) || !isNotEqual(frameKind, constants16[12]) || isNonZero7(active2 ? 1 : 0)) {
                        barHeight = constants16[44];
                        barWidth += barWidth / constants16[18];
                    }
                    barWidth += 2;
                    int fillWidth;
                    if (isLess(fillWidth = barWidth * percent / constants16[9], constants16[18])) {
                        fillWidth = constants16[18];
                    }
                    if (!isNotEqual(frameIndex2, constants16[73]) || intsEqual(frameIndex2, constants16[79])) {
                        barY = drawY - constants16[52];
                    }
                    if (isNotEqual(frameIndex2, constants16[57]) && isNotEqual(frameIndex2, constants16[85])) {
                        graphics.setColor(constants16[121]);
                        graphics.fillScaledRect(posX - barWidth / constants16[18] - constants16[0], barY - offsetY - constants16[54], barWidth, barHeight);
                        graphics.setColor(getAnimIndex());
                        graphics.fillScaledRect(posX - barWidth / constants16[18] - constants16[0], barY - offsetY - constants16[54], fillWidth, barHeight);
                        graphics.setColor(constants16[1]);
                        graphics.drawRect(posX - barWidth / constants16[18] - constants16[0], barY - offsetY - constants16[54], barWidth, barHeight);
                    } else {
                        Draw.drawSprite(graphics, constants16[122], posX, barY - offsetY, constants16[1], constants16[123]);
                    }
                } else {
                    int maxValue2 = this.currentValue;
                    if (isLess(this.currentValue, baseX)) {
                        maxValue2 = baseX;
                    }
                    final int percent2 = (int) (baseX * 100L / maxValue2);
                    int barWidth2 = depth;
                    if (isGreater(frameIndex2, constants16[56])) {
                        barWidth2 = depth / constants16[18];
                    }
                    int barHeight2 = constants16[45];
                    if (!isNotEqual(frameKind, constants16[0]) || !isNotEqual(frameKind, constants16[18]) || !isNotEqual(frameKind, constants16[12]) || isNonZero7(active2 ? 1 : 0)) {
                        barHeight2 = constants16[44];
                        barWidth2 += barWidth2 / constants16[18];
                    }
                    barWidth2 += 2;
                    int fillWidth2;
                    if (isLess(fillWidth2 = barWidth2 * percent2 / constants16[9], constants16[18])) {
                        fillWidth2 = constants16[18];
                    }
                    if (!isNotEqual(frameIndex2, constants16[73]) || intsEqual(frameIndex2, constants16[79])) {
                        barY = drawY - constants16[52];
                    }
                    if (!isNotEqual(frameIndex2, constants16[57]) || !isNotEqual(frameIndex2, constants16[85])) {
                        Draw.drawSprite(graphics, constants16[122], posX, barY - offsetY, constants16[1], constants16[123]);
                    } else {
                        graphics.setColor(constants16[121]);
                        graphics.fillScaledRect(posX - barWidth2 / constants16[18] - constants16[0], barY - offsetY - constants16[54], barWidth2, barHeight2);
                        graphics.setColor(getAnimIndex());
                        graphics.fillScaledRect(posX - barWidth2 / constants16[18] - constants16[0], barY - offsetY - constants16[54], fillWidth2, barHeight2);
                        graphics.setColor(constants16[1]);
                        graphics.drawRect(posX - barWidth2 / constants16[18] - constants16[0], barY - offsetY - constants16[54], barWidth2, barHeight2);
                    }
                }
                if (isPositive(frameKind)) {
                    if (intsEqual(frameKind, constants16[0])) {
                        FontRenderer.regular.drawString(graphics, Assets.kindNames[frameKind], posX, barY - offsetY - constants16[124], constants16[18], FontRenderer.inputFont);
                    } else if (intsEqual(frameKind, constants16[18])) {
                        FontRenderer.regular.drawString(graphics, Assets.kindNames[frameKind], posX, barY - offsetY - constants16[124], constants16[18], FontRenderer.inputFont);
                    } else if (intsEqual(frameKind, constants16[12])) {
                        FontRenderer.titleFont.drawString(graphics, Assets.kindNames[frameKind], posX, barY - offsetY - constants16[124], constants16[18], FontRenderer.inputFont);
                    }
                    if (isNonZero7(flagM ? 1 : 0)) {
                        Draw.drawSprite(graphics, constants16[125], posX, barY - offsetY - constants16[126], constants16[1], constants16[123]);
                    }
                } else if (isNonZero7(flagM ? 1 : 0)) {
                    Draw.drawSprite(graphics, constants16[125], posX, barY - offsetY - constants16[53], constants16[1], constants16[123]);
                }
            } else if (isPositive(frameKind)) {
                if (intsEqual(frameKind, constants16[0])) {
                    FontRenderer.regular.drawString(graphics, Assets.kindNames[frameKind], posX, drawY - offsetY - constants16[52], constants16[18], FontRenderer.inputFont);
                } else if (intsEqual(frameKind, constants16[18])) {
                    FontRenderer.regular.drawString(graphics, Assets.kindNames[frameKind], posX, drawY - offsetY - constants16[52], constants16[18], FontRenderer.inputFont);
                } else if (intsEqual(frameKind, constants16[12])) {
                    FontRenderer.titleFont.drawString(graphics, Assets.kindNames[frameKind], posX, drawY - offsetY - constants16[52], constants16[18], FontRenderer.inputFont);
                }
                if (isNonZero7(flagM ? 1 : 0)) {
                    Draw.drawSprite(graphics, constants16[125], posX, drawY - offsetY - constants16[127], constants16[1], constants16[123]);
                }
            } else if (isNonZero7(flagM ? 1 : 0)) {
                Draw.drawSprite(graphics, constants16[125], posX, drawY - offsetY - constants16[17], constants16[1], constants16[123]);
            }
            if (isNonZero7(blocked ? 1 : 0)) {
                if (isZero(Screen.tick % constants16[18])) {
                    Draw.drawSprite(graphics, constants16[128], posX, drawY - offsetY / constants16[18], constants16[1], constants16[12]);
                } else {
                    Draw.drawSprite(graphics, constants16[129], posX, drawY - offsetY / constants16[18], constants16[1], constants16[12]);
                }
            }
            if (isNonZero7(active ? 1 : 0)) {
                Draw.drawSprite(graphics, constants16[130], posX, drawY, constants16[1], constants16[123]);
            }
            if (isNonZero7(dead ? 1 : 0)) {
                int blinkPhase;
                if (isNonZero7(blinkPhase = Screen.tick % constants16[44]) &&
                        isNotEqual(blinkPhase, constants16[0])) {
                    if (isNotEqual(blinkPhase, constants16[18]) && isNotEqual(blinkPhase, constants16[12])) {
                        if (!isNotEqual(blinkPhase, constants16[45]) || intsEqual(blinkPhase, constants16[17])) {
                            Draw.drawSprite(graphics, constants16[131], posX, drawY - offsetY - constants16[17], constants16[1], constants16[12]);
                        }
                    } else {
                        Draw.drawSprite(graphics, constants16[132], posX, drawY - offsetY - constants16[17], constants16[1], constants16[12]);
                    }
                } else {
                    Draw.drawSprite(graphics, constants16[133], posX, drawY - offsetY - constants16[17], constants16[1], constants16[12]);
                }
            }
            if (isNonZero7(canJump ? 1 : 0)) {
                int cycle;
                if (isZero(cycle = Screen.tick % constants16[49])) {
                    Draw.drawSprite(graphics, constants16[134], posX - depth / constants16[18], drawY - offsetY + offsetY / constants16[45], constants16[1],
                            constants16[12]);
                    return;
                } else if (intsEqual(cycle, constants16[0])) {
                    Draw.drawSprite(graphics, constants16[135], posX - depth / constants16[18], drawY - offsetY + offsetY / constants16[45], constants16[1], constants16[12]);
                    return;
                } else if (intsEqual(cycle, constants16[18])) {
                    Draw.drawSprite(graphics, constants16[136], posX - depth / constants16[18], drawY - offsetY + offsetY / constants16[45], constants16[1], constants16[12]);
                    return;
                } else if (intsEqual(cycle, constants16[12])) {
                    Draw.drawSprite(graphics, constants16[137], posX - depth / constants16[18], drawY - offsetY + offsetY / constants16[45], constants16[1], constants16[12]);
                    return;
                } else if (intsEqual(cycle, constants16[45])) {
                    Draw.drawSprite(graphics, constants16[134], posX + depth / constants16[18], drawY - offsetY, constants16[1], constants16[12]);
                    return;
                } else if (intsEqual(cycle, constants16[17])) {
                    Draw.drawSprite(graphics, constants16[135], posX + depth / constants16[18], drawY - offsetY, constants16[1], constants16[12]);
                    return;
                } else if (intsEqual(cycle, constants16[44])) {
                    Draw.drawSprite(graphics, constants16[136], posX + depth / constants16[18], drawY - offsetY, constants16[1], constants16[12]);
                    return;
                } else if (intsEqual(cycle, constants16[46])) {
                    Draw.drawSprite(graphics, constants16[137], posX + depth / constants16[18], drawY - offsetY, constants16[1], constants16[12]);
                    return;
                } else if (intsEqual(cycle, constants16[8])) {
                    Draw.drawSprite(graphics, constants16[134], posX - depth / constants16[18], drawY, constants16[1], constants16[12]);
                    return;
                } else if (intsEqual(cycle, constants16[16])) {
                    Draw.drawSprite(graphics, constants16[135], posX - depth / constants16[18], drawY, constants16[1], constants16[12]);
                    return;
                } else if (intsEqual(cycle, constants16[43])) {
                    Draw.drawSprite(graphics, constants16[136], posX - depth / constants16[18], drawY, constants16[1], constants16[12]);
                    return;
                } else if (intsEqual(cycle, constants16[138])) {
                    Draw.drawSprite(graphics, constants16[137], posX - depth / constants16[18], drawY, constants16[1], constants16[12]);
                    return;
                } else if (intsEqual(cycle, constants16[54])) {
                    Draw.drawSprite(graphics, constants16[134], posX + depth / constants16[18], drawY - offsetY / constants16[45], constants16[1],
                            constants16[12]);
                    return;
                } else if (intsEqual(cycle, constants16[111])) {
                    Draw.drawSprite(graphics, constants16[135], posX + depth / constants16[18], drawY - offsetY / constants16[45], constants16[1],
                            constants16[12]);
                    return;
                } else if (intsEqual(cycle, constants16[139])) {
                    Draw.drawSprite(graphics, constants16[136], posX + depth / constants16[18], drawY - offsetY / constants16[45], constants16[1],
                            constants16[12]);
                    return;
                } else if (intsEqual(cycle, constants16[53])) {
                    Draw.drawSprite(graphics, constants16[137], posX + depth / constants16[18], drawY - offsetY / constants16[45], constants16[1],
                            constants16[12]);
                }
            }
            //Emberi fejlesztõi szintû info
            if (isNonZero7(Config.debug ? 1 : 0) && isNotNull(frameSets[frameIndex2])) {
                final String label = new StringBuffer().append(frameSets[frameIndex2].name).append("[").append(frameIndex2).append("]").toString();
                if (isNotNull(label) && isPositive(label.length())) {
                    final FontRenderer font = FontRenderer.defaultFont;
                    final int labelWidth = font.stringWidth(label);
                    font.drawString(graphics, label, posX - labelWidth / constants16[18], barY - this.posY - constants16[140], constants16[1]);
                }
            }
        }
    }

    private static int compareTimes(long a, long b) {
        return a < b ? -1 : a == b ? 0 : 1;
    }

    private static boolean isNonPositive(int a) {
        return a <= 0;
    }

    private int lookup(final int frame) {
        int animValue;
        final int animTypeRemainder = frame % indexTable[frameIndex2 - constants16[3]].length;
        if (isNotEqual(frameIndex2, constants16[84]) && isNotEqual(frameIndex2, constants16[86]) && isNotEqual(frameIndex2, constants16[87]) && isNotEqual(frameIndex2, constants16[88])
                && isNotEqual(frameIndex2, constants16[89]) && isNotEqual(frameIndex2, constants16[92])) {
            animValue = indexTable[frameIndex2 - constants16[3]][animTypeRemainder];
        } else {
            animValue = constants16[1];
        }
        return animValue;
    }

    public final void reset() {
        if (isPositive(baseX)) {
            phase = constants16[45];
            state = constants16[46];
        }
    }

    public static void clears() {
    }
}
