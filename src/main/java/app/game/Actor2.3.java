package app.game;

import javax.microedition.lcdui.Image;

public final class Actor2 extends ObjectList {
    public boolean flagM;
    public boolean blocked;
    public boolean canJump;
    public boolean active;
    public boolean dead;
    public int frameIndex2;
    public int heading;
    public int baseX;
    public int baseY;
    public short altX;
    public int posX;
    public int posY;
    public int currentValue;
    public int offsetY;
    public short frameKind;
    public boolean active2;
    public short spawnCode;
    public int state;
    public static SpriteData[] frameSets;
    private int stepCounter;
    public int facing = Actor2.constants16[0];
    private int accumulator;
    public Unit body;
    private int animTimer;
    private long lastTime;
    private long lastFrameTime;
    private int frameIndex;
    private int phase;
    public boolean dirty;
    public boolean paused;
    private int currentCell;
    public int baseX2;
    private int loopCounter;
    private static int[] constants16;
    private boolean fixedFacing;
    private byte animIndex2;
    private byte blockMode;
    private short shotType;
    private SyncVector animQueue;
    private Actor2 moveTarget;
    private Unit aiTarget;
    private static HitRegion healthBar;
    public int depth;
    private static long seedTime;
    public static SyncVector defaultLayer;
    
    /**
     * Both branches clear paused and reset baseX; the state, timers and step counter are reset
     * only when no body is attached.
     */
    public final void resetTiming() {
        this.baseX = constants16[1];
        this.lastTime = System.currentTimeMillis();
        if (isNotNull13(this.body)) {
            this.paused = (constants16[0] != 0);
        } else {
            this.paused = (constants16[0] != 0);
            this.baseX = constants16[1];
            this.state = constants16[0];
            this.animTimer = constants16[112];
            // The step counter starts from the reversed facing, shifted left by constants16[18]. A
            // shift by k multiplies by 2^k, so with k = 2 a facing of 1 gives -4.
            this.stepCounter = -this.facing << constants16[18];
            this.accumulator = constants16[1];
        }
    }
    
    private static boolean isGreater(final int value, final int threshold) {
        return value > threshold;
    }
    
    private static boolean isSameObject(final Object value, final Object reference) {
        return value == reference;
    }
    
    /**
     * Only a heading above constants16[0] can select the first two indices; any other heading
     * falls through to constants16[143].
     */
    public final int getAnimIndex() {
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
    
    /**
     * The actor chases moveTarget and aiTarget with the same rules, and each chase ends once its
     * target is cleared. While active2 is set the actor holds its position and the target stays
     * pending.
     */
    private void updateMovement() {
        if (isNotNull13(this.moveTarget)) {
            if (isNonZero7(this.active2 ? 1 : 0)) {
                this.state = constants16[12];
            } else {
                final int dx = this.moveTarget.posX - this.posX;
                final int dy = this.moveTarget.posY - this.posY;
                // Each call covers a fraction of the remaining distance. Integer division
                // truncates toward zero, so once the gap is smaller than the divisor the step
                // becomes zero; the closeness test below is then the only thing that ends the
                // chase.
                this.posX += dx / constants16[45];
                this.posY += dy / constants16[45];
                // Facing is taken after the step, so it reflects the actor's new position relative
                // to the target.
                this.facing = (isAtLeast(this.posX, this.moveTarget.posX) ? constants16[1] : constants16[0]);

                // the hit lands once the target is idle or close enough
                if (!isNotEqual(this.moveTarget.state, constants16[0]) || !isNonZero7(this.moveTarget.state) || (isLess3(FixedTrig.abs(dx), constants16[52]) && isLess3(FixedTrig.abs(dy), constants16[52]))) {
                    // blockMode zero spawns an animated effect, and blockMode equal to
                    // constants16[0] spawns an effect only for a non-negative shotType. Any other
                    // blockMode spawns nothing, but the target is still cleared.
                    if (isZero12(this.blockMode)) {
                        int animId = this.shotType;
                        // In this path a shotType of constants16[2] is replaced by animation
                        // constants16[144].
                        if (intsEqual(this.shotType, constants16[2])) {
                            animId = constants16[144];
                        }
                        AnimatedEffect.spawnAt(animId, this.moveTarget.posX, this.moveTarget.posY, isZero12(this.facing) ? constants16[2] : constants16[0]);
                    } else if (intsEqual(this.blockMode, constants16[0]) && isNonNegative(this.shotType)) {
                        Effects.spawn(this.shotType, this.moveTarget.posX, this.moveTarget.posY, (byte)constants16[0], (short)constants16[2], isZero12(this.facing) ? constants16[2] : constants16[0]);
                    }
                    // Clearing the target makes the hit effect fire once per chase rather than on
                    // every later frame.
                    this.moveTarget = null;
                }
            }
        }
        if (isNotNull13(this.aiTarget)) {
            if (isNonZero7(this.active2 ? 1 : 0)) {
                this.state = constants16[12];
            } else {
                final int dx = this.aiTarget.posX - this.posX;
                final int dy = this.aiTarget.posY - this.posY;
                this.posX += dx / constants16[45];
                this.posY += dy / constants16[45];
                this.facing = (isAtLeast(this.posX, this.aiTarget.posX) ? constants16[1] : constants16[0]);

                // For aiTarget the chase also ends at once for units of kind constants16[17] or
                // constants16[139], whatever their distance.
                if (!isNotEqual(this.aiTarget.kind, constants16[17]) || !isNotEqual(this.aiTarget.kind, constants16[139]) || (isLess3(FixedTrig.abs(dx), constants16[52]) && isLess3(FixedTrig.abs(dy), constants16[52]))) {
                    if (isZero12(this.blockMode)) {
                        int animId = this.shotType;
                        if (intsEqual(this.shotType, constants16[2])) {
                            animId = constants16[144];
                        }
                        AnimatedEffect.spawnAt(animId, this.aiTarget.posX, this.aiTarget.posY, isZero12(this.facing) ? constants16[2] : constants16[0]);
                    } else if (intsEqual(this.blockMode, constants16[0]) && isNonNegative(this.shotType)) {
                        Effects.spawn(this.shotType, this.aiTarget.posX, this.aiTarget.posY, (byte)constants16[0], (short)constants16[2], isZero12(this.facing) ? constants16[2] : constants16[0]);
                    }
                    this.aiTarget = null;
                }
            }
        }
    }
    
    /**
     * The list is walked from the back, so when several actors share a spawn code the one added
     * last is returned. Null slots are skipped, and null is returned when nothing matches.
     */
    public static Actor2 findById(final int id) {
        for (int i = GameState.actors.size() - constants16[0]; isNonNegative(i); --i) {
            final Actor2 bean = (Actor2)GameState.actors.elementAt(i);
            if (isNotNull13(bean) && intsEqual(bean.spawnCode, id)) {
                return bean;
            }
        }
        return null;
    }
    
    private static boolean isAtLeast(final int value, final int threshold) {
        return value >= threshold;
    }
    
    private static boolean isZero12(final int value) {
        return value == 0;
    }
    
    private static boolean isLess3(final int value, final int threshold) {
        return value < threshold;
    }
    
    public Actor2(final short spawnCode, final boolean flagM, final boolean blocked, final boolean canJump, final boolean active, final boolean dead, final int frameIndex2, final int heading, final int baseX, final int altX, final int currentValue, final short posX, final short posY, final byte state, final byte frameKind, final boolean active2, final boolean fixedFacing) {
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
        this.posX = posX;
        // The spawn position is kept in baseX2 and baseY as the anchor for the patrol and bob
        // ranges used in updateFrame.
        this.baseX2 = posX;
        this.posY = posY;
        this.baseY = posY;
        // The five frame sets tested here always start in state constants16[8], and the state
        // argument is ignored for them.
        if (isNotEqual(frameIndex2, constants16[3]) && isNotEqual(frameIndex2, constants16[4]) && isNotEqual(frameIndex2, constants16[5]) && isNotEqual(frameIndex2, constants16[6]) && isNotEqual(frameIndex2, constants16[7])) {
            this.state = state;
        } else {
            this.state = constants16[8];
        }
        this.currentValue = currentValue;
        this.frameKind = (short)frameKind;
        this.active2 = active2;
        // healthBar and HitRegion.owner are static, so each new actor of this frame set replaces
        // the previous bar and owner. Every new bar is still added to defaultLayer.
        if (intsEqual(frameIndex2, constants16[7])) {
            Actor2.healthBar = new HitRegion(this.baseX2, this.baseY - constants16[9]);
            Actor2.defaultLayer.addElement(Actor2.healthBar);
            HitRegion.owner = this;
        }
        // images of this frame set are requested on first use
        if (isNull(Actor2.frameSets[frameIndex2].images)) {
            Actor2.frameSets[frameIndex2].images = new Image[constants16[1]];
            ServerSender.getInstance().sendByteAInt(frameIndex2);
        }
        // seedTime is shared by all actors and is redrawn on every construction.
        Actor2.seedTime = FixedTrig.randomRange(constants16[10], constants16[11]);
        this.fixedFacing = fixedFacing;
    }
    
    private static boolean isNull(final Object value) {
        return value == null;
    }
    
    private static boolean isNotEqual(final int a, final int b) {
        return a != b;
    }
    
    /**
     * Nothing here runs while Session.running is set. Any exception, including a null body while
     * paused, ends this frame's update without changing the remaining fields.
     */
    private void updateFrame() {
        try {
            if (isZero12(Session.running ? 1 : 0)) {
                if (isNonZero7(this.paused ? 1 : 0)) {
                    this.state = constants16[0];
                    // This line dereferences body, so a paused actor is expected to have one.
                    this.stepCounter = this.body.speed << constants16[12];
                    this.animTimer = constants16[112];
                    this.accumulator = constants16[1];
                }
                if (isZero12(this.active ? 1 : 0)) {
                    if (isZero12(this.blocked ? 1 : 0) && isZero12(this.dead ? 1 : 0)) {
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
                                // move is a byte, so the compound += and -= below narrow the
                                // result back to a byte.
                                byte move = Actor2.frameSets[this.frameIndex2].flag;
                                // A flag of constants16[0] means the actor does not move at all on
                                // ticks where frameTick is a multiple of constants16[18].
                                if (intsEqual(Actor2.frameSets[this.frameIndex2].flag, constants16[0])) {
                                    if (intsEqual(Screen.frameTick % constants16[18], constants16[0])) {
                                        return;
                                    }
                                }
                                else if (isGreater(move, constants16[18])) {
                                    // Adding spawnCode % constants16[18] spreads the speeds, so
                                    // actors of one frame set do not move in lockstep.
                                    move += this.spawnCode % constants16[18];
                                }
                                else if (intsEqual(Screen.frameTick % constants16[18], constants16[0])) {
                                    move -= constants16[0];
                                }
                                this.posX += move * this.facing;
                                // The state changes when a random draw in [constants16[1], type]
                                // hits type / constants16[12]. A wider patrol range therefore
                                // makes this rarer.
                                if (intsEqual(FixedTrig.randomRange(constants16[1], Actor2.frameSets[this.frameIndex2].type), Actor2.frameSets[this.frameIndex2].type / constants16[12])) {
                                    this.state = constants16[18];
                                    this.lastFrameTime = System.currentTimeMillis();
                                }
                                // Reaching either edge of the patrol range sets facing to turn the
                                // actor back. Frame sets constants16[3] and constants16[6] also
                                // change state at the edge.
                                if (isGreater(this.posX, this.baseX2 + Actor2.frameSets[this.frameIndex2].type)) {
                                    this.facing = constants16[2];
                                    if (!isNotEqual(this.frameIndex2, constants16[3]) || intsEqual(this.frameIndex2, constants16[6])) {
                                        this.state = constants16[16];
                                        this.animTimer = constants16[1];
                                    }
                                }
                                else if (isLess3(this.posX, this.baseX2 - Actor2.frameSets[this.frameIndex2].type)) {
                                    this.facing = constants16[0];
                                    if (!isNotEqual(this.frameIndex2, constants16[3]) || intsEqual(this.frameIndex2, constants16[6])) {
                                        this.state = constants16[16];
                                        this.animTimer = constants16[1];
                                    }
                                }
                                if (isZero12(this.active2 ? 1 : 0)) {
                                    if (isLess3(this.frameIndex2, constants16[3])) {
                                        // Frame sets below constants16[3] alternate between two
                                        // cells by tick, and the rest use lookup. With active2
                                        // set, the cell comes from the frame set's data at
                                        // frameIndex.
                                        this.currentCell = (isGreater(Screen.frameTick % constants16[45], constants16[0]) ? constants16[1] : constants16[0]);
                                        return;
                                    }
                                    this.currentCell = this.lookup(Screen.frameTick);
                                    return;
                                }
                                this.currentCell = Actor2.frameSets[this.frameIndex2].data[this.frameIndex];
                                return;
                            }
                            case 4: {
                                // The byte cast wraps if flag plus the spawn spread exceeds the
                                // byte range.
                                final byte move = (byte)(Actor2.frameSets[this.frameIndex2].flag + this.spawnCode % constants16[18]);
                                this.posX += move * this.facing;
                                // The vertical bob skips frame sets constants16[113] to
                                // constants16[116]. loopCounter supplies the vertical direction.
                                if (isGreater(Screen.frameTick % constants16[43], constants16[18]) && isNotEqual(this.frameIndex2, constants16[113]) && isNotEqual(this.frameIndex2, constants16[114]) && isNotEqual(this.frameIndex2, constants16[115]) && isNotEqual(this.frameIndex2, constants16[116])) {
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
                                else if (isLess3(this.posX, this.baseX2 - Actor2.frameSets[this.frameIndex2].type)) {
                                    this.facing = constants16[0];
                                    if (!isNotEqual(this.frameIndex2, constants16[4]) || intsEqual(this.frameIndex2, constants16[5])) {
                                        this.state = constants16[16];
                                    }
                                    this.animTimer = constants16[1];
                                }
                                if (isGreater(this.posY, this.baseY + constants16[47])) {
                                    this.loopCounter = constants16[2];
                                }
                                else if (isLess3(this.posY, this.baseY - (constants16[52] + Screen.frameTick % constants16[43]))) {
                                    this.loopCounter = constants16[0];
                                }
                                if (isZero12(this.active2 ? 1 : 0)) {
                                    if (isLess3(this.frameIndex2, constants16[3])) {
                                        this.currentCell = (isGreater(Screen.frameTick % constants16[45], constants16[0]) ? constants16[1] : constants16[0]);
                                        return;
                                    }
                                    this.currentCell = this.lookup(Screen.frameTick);
                                    return;
                                }
                                this.currentCell = Actor2.frameSets[this.frameIndex2].data[this.frameIndex];
                                return;
                            }
                            case 5: {
                                final byte move = (byte)(Actor2.frameSets[this.frameIndex2].flag + this.spawnCode % constants16[18]);
                                this.posX += move * this.facing;
                                // The climb rate adds a tick- and spawn-dependent term to move, so
                                // vertical speed varies between frames and actors.
                                final byte climb = (byte)(move + (Screen.frameTick + this.spawnCode) % constants16[18]);
                                if (isGreater(Screen.frameTick % constants16[43], constants16[18])) {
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
                                else if (isLess3(this.posX, this.baseX2 - Actor2.frameSets[this.frameIndex2].type)) {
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
                                else if (isLess3(this.posY, this.baseY - (constants16[52] + Screen.frameTick % constants16[43]))) {
                                    this.loopCounter = constants16[0];
                                }
                                // When the tile at the new position is clear, the actor may land:
                                // posY snaps to the tile grid and the state changes. loopCounter
                                // is reset either way.
                                if (isNonZero7(GameConfig.isTileClear(this.posX, this.posY, constants16[18]) ? 1 : 0)) {
                                    if (isGreater(Screen.frameTick % constants16[43], constants16[17])) {
                                        this.posY = GameConfig.alignToTile(this.posY);
                                        this.state = constants16[45];
                                        this.animTimer = constants16[1];
                                    }
                                    this.loopCounter = constants16[2];
                                }
                                if (isZero12(this.active2 ? 1 : 0)) {
                                    if (isLess3(this.frameIndex2, constants16[3])) {
                                        this.currentCell = (isGreater(Screen.frameTick % constants16[45], constants16[0]) ? constants16[12] : constants16[0]);
                                        return;
                                    }
                                    this.currentCell = this.lookup(Screen.frameTick);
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
    
    private static boolean isAtMost(final int value, final int threshold) {
        return value <= threshold;
    }
    
    /**
     * This runs only when Session.running is clear. The cell is chosen by the current sprite's
     * frameCount, and the specific frameCount checks below override the active2 default.
     */
    private void updateBehavior() {
        if (isZero12(Session.running ? 1 : 0)) {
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
            // phase counts down once per call; while it stays positive the actor is pushed along
            // by the body's speed.
            this.phase -= constants16[0];
            if (isPositive(this.phase)) {
                if (isNonZero7(Actor2.frameSets[this.frameIndex2].mode)) {
                    // body is dereferenced here, so it must be set whenever phase is still
                    // positive.
                    final int base = -this.body.speed << constants16[0];
                    // The push is applied only strictly inside the patrol range, so it never
                    // carries the actor past either edge.
                    if (isGreater(this.posX, this.baseX2 - Actor2.frameSets[this.frameIndex2].type) && isLess3(this.posX, this.baseX2 + Actor2.frameSets[this.frameIndex2].type)) {
                        this.posX -= base;
                    }
                }
            }
            else {
                // && binds tighter than ||, so a zero baseX takes this branch even when body is
                // null or not paused.
                if (isNotNull13(this.body) && !isZero12(this.paused ? 1 : 0) || !isNonZero7(this.baseX)) {
                    this.state = constants16[0];
                    this.stepCounter = this.body.speed << constants16[12];
                    this.animTimer = constants16[112];
                    this.accumulator = constants16[1];
                }
                else {
                    this.state = constants16[17];
                    if (isNotNull13(this.body)) {
                        // Facing takes the negated body speed, including its magnitude, because
                        // facing is used as a movement multiplier.
                        this.facing = -this.body.speed;
                        if (isLess3(FixedTrig.abs(this.posX - this.body.posX), constants16[47])) {
                            this.state = constants16[18];
                        }
                    }
                    final int n = constants16[1];
                    this.accumulator = n;
                    this.stepCounter = n;
                    this.animTimer = n;
                    this.phase = constants16[1];
                }
                // Dropping body here ends the push; later calls no longer read it until a new body
                // is attached.
                this.body = null;
            }
        }
    }
}
