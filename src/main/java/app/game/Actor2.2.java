package app.game;

/**
 * This actor moves through numbered states 1 to 9: falling, waiting, pursuing and striking,
 * lifting, animating, dropping to its base line, and states handled by helpers. It hits its anchor
 * body or owner range, spawns effects and missiles, and can remove itself from GameState.actors
 * when its health runs out.
 */
public final class Actor2 extends ObjectList {
    private long lastFrameTime;
    public int tick;
    public int offsetY2;
    public int variant;
    public int frameIndex2;
    /**
     * Every state number, cell index, threshold and offset below comes from this table. It must be
     * filled before the first Actor2 is constructed, because the facing initializer already reads
     * it.
     */
    private static int[] constants;
    public boolean stunned;
    private Actor2 moveTarget;
    public int health;
    /**
     * This reads the static table at construction, so a null or empty constants array makes
     * construction throw.
     */
    public int facing = Actor2.constants[0];
    public int posY;
    private byte blockMode;
    /**
     * In state 1 this is a horizontal drift added to posX on every call. In state 3 it counts
     * pursuit calls, and going above constants[54] forces the strike. This is why each arrival at
     * the base resets it.
     */
    private int stepCounter;
    public int offsetY;
    public boolean active2;
    private Unit aiTarget;
    public int baseX;
    /**
     * Rows are looked up by frameIndex2 - constants[3] in state 9.
     */
    private static byte[][] frameTable;
    public int baseY;
    public boolean canChase;
    public short altX;
    public boolean flagM;
    /**
     * Rows are looked up by frameIndex2 - constants[3] when a falling actor respawns; this happens
     * only for frame sets at or above constants[3].
     */
    private static byte[][] frameTable2;
    public boolean dirty;
    private short shotType;
    /**
     * This is indexed by frameIndex2. updateState does nothing while the entry or its images array
     * is null.
     */
    public static SpriteData[] frameSets;
    private int phase;
    public int spawnX;
    public int state;
    private int currentCell;
    private NamedRange owner;
    public int posX;
    public static Unit defaultBody;
    /**
     * Several states use this field in different ways. In states 1 and 6 it is a vertical speed
     * added to posY. In states 2 and 4 it is a wait counter. In state 3 it marks the phase: zero
     * means pursuing the target, and constants[0] means heading back to baseX/baseY.
     */
    private int animTimer;
    /**
     * This is the position inside the current mask or data row. Each advance wraps back to
     * constants[1] before the row is read, so a row must hold at least one element.
     */
    private int frameIndex;
    private long lastTime;
    private SyncVector animQueue;
    private byte animGroup;
    private static long seedTime;
    public short spawnCode;
    public boolean canJump;
    /**
     * This holds the calls left before another tile bounce is allowed. It is counted down only
     * while positive and while a falling actor is inside the level bounds.
     */
    private int bounceCooldown;
    private Unit anchorBody;
    public boolean blocked;
    public short depth;
    private boolean active;
    public int width;
    private int animIndex;

    /**
     * This advances the actor by one step. Nothing runs while state is zero or the current frame
     * set or its images are missing. Otherwise, state handling, updateAi, the death check and
     * removeEntries run in that order, though some branches return early and skip the last three.
     */
    public final void updateState() {
        // images[currentCell] is checked only when active2 is false, and only after the
        // upper-bound test. An active2 actor is updated even if its current cell has no image.
        if (isNotNull(frameSets[frameIndex2]) && isNotNull(frameSets[frameIndex2].images)
                && (!isZero(active2 ? 1 : 0) || isLess(currentCell, frameSets[frameIndex2].images.length)
                        && isNotNull(frameSets[frameIndex2].images[currentCell])) && isNonZero(state)) {
            // Without an anchor body, actors using these three frame sets are put into state
            // constants[8] on every call, whatever state they had.
            if (isNull(anchorBody) && (!isNotEqual(frameIndex2, constants[3]) || !isNotEqual(frameIndex2, constants[4])
                    || isEqual(frameIndex2, constants[5]))) {
                state = constants[8];
            }
            // When animQueue is null and the frame set's range is non-zero, the call ends here. No
            // state handling, updateAi or removal takes place.
            if (!isNull(animQueue) || isZero(frameSets[frameIndex2].range)) {
                // A hit left pending by dirty is delivered to anchorBody before any state runs,
                // and then the anchor reference is dropped. State constants[12] holds the pending
                // hit back.
                if (isNotEqual(state, constants[12]) && isNonZero(dirty ? 1 : 0)) {
                    if (isNotNull(anchorBody)) {
                        // The hit must be made before anchorBody is cleared. Reversing these two
                        // lines would call attack on null.
                        anchorBody.attack(spawnX, offsetY2, active2, currentSprite().frameCount);
                        anchorBody = null;
                    }
                    // dirty is rewritten even when there was no anchor to hit, so a pending hit
                    // without an anchor is discarded.
                    dirty = constants[1] != 0;
                }
                // A spent actor is switched to state constants[0] before the switch runs, so the
                // switch already sees the new state on this call. A spawnCode equal to
                // constants[2] is exempt.
                if (isNonPositive(health) && isNotEqual(this.spawnCode, constants[2])) {
                    state = constants[0];
                }
                // behaviour of the current state
                states: switch (state) {
                    // This is the falling state. Speed builds each call, and the horizontal drift
                    // depends on a buff's strength. Leaving the level bounds respawns the actor
                    // with health reset.
                    case 1:
                        // All five movement flags are cleared on every call in this state.
                        flagM = constants[1] != 0;
                        blocked = constants[1] != 0;
                        stunned = constants[1] != 0;
                        canJump = constants[1] != 0;
                        canChase = constants[1] != 0;
                        // The two frame sets excluded here do not fall; they only wait for the
                        // timeout below.
                        if (isNotEqual(frameIndex2, constants[13]) && isNotEqual(frameIndex2, constants[14])) {
                            // The speed grows by constants[0] before it is applied. Growing by 2
                            // from 0, posY moves 2, 4, 6 and has moved 12 after three calls.
                            animTimer += constants[0];
                            this.posY += animTimer;
                            // defaultBody takes precedence. When it is set, the player's buff is
                            // never consulted, even if defaultBody has no buff.
                            if (isNotNull(defaultBody)) {
                                if (isNotNull(defaultBody.buff)) {
                                    // With strength above constants[15], every constants[16]
                                    // frames a drift above constants[0] gains constants[17] and
                                    // one below constants[2] loses constants[17]. With lower
                                    // strength, every constants[18] frames a drift above
                                    // constants[0] loses constants[0] and one below constants[2]
                                    // gains it. A drift inside [constants[2], constants[0]] never
                                    // changes here.
                                    if (isGreater(defaultBody.buff.effect.strength, constants[15])) {
                                        if (isZero(Screen.frameCounter % constants[16])) {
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
                                    } else if (isZero(Screen.frameCounter % constants[18])) {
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
                            } else if (isNotNull(Unit.getPlayer()) && isNotNull(Unit.getPlayer().buff)) {
                                if (isGreater(Unit.getPlayer().buff.effect.strength, constants[15])) {
                                    if (isZero(Screen.frameCounter % constants[16])) {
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
                                } else if (isZero(Screen.frameCounter % constants[18])) {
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
                            // The drift is applied on every falling call, whether or not it was
                            // adjusted on this call.
                            posX += stepCounter;
                            Actor2 self;
                            int cell;
                            if (isNotEqual(frameIndex2, constants[19]) && isNotEqual(frameIndex2, constants[20])) {
                                if (isNotEqual(frameIndex2, constants[3]) && isNotEqual(frameIndex2, constants[21])
                                        && isNotEqual(frameIndex2, constants[6]) && isNotEqual(frameIndex2, constants[4])
                                        && isNotEqual(frameIndex2, constants[22]) && isNotEqual(frameIndex2, constants[23])) {
                                    if (isNotEqual(frameIndex2, constants[24]) && isNotEqual(frameIndex2, constants[25])
                                            && isNotEqual(frameIndex2, constants[26]) && isNotEqual(frameIndex2, constants[27])
                                            && isNotEqual(frameIndex2, constants[28]) && isNotEqual(frameIndex2, constants[29])
                                            && isNotEqual(frameIndex2, constants[30])) {
                                        if (isNotEqual(frameIndex2, constants[31]) && isNotEqual(frameIndex2, constants[32])) {
                                            if (isEqual(frameIndex2, constants[5])) {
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
                                                if (isEqual(frameIndex2, constants[40])) {
                                                    self = this;
                                                    cell = constants[16];
                                                    "".length();
                                                    if ("   ".length() > "   ".length()) {
                                                        return;
                                                    }
                                                } else if (isEqual(frameIndex2, constants[41])) {
                                                    self = this;
                                                    cell = constants[17];
                                                    "".length();
                                                    if (null != null) {
                                                        return;
                                                    }
                                                } else if (isEqual(frameIndex2, constants[42])) {
                                                    self = this;
                                                    cell = constants[43];
                                                    "".length();
                                                    if (((0xd2 ^ 0xc0 ^ (0x3d ^ 0x66))
                                                            & (80 + 70 - 30 + 22 ^ 180 + 44 - 49 + 24 ^ -" ".length()))
                                                            != 0) {
                                                        return;
                                                    }
                                                } else {
                                                    // Frame sets not matched above fall with cell
                                                    // constants[43] when active2 is set, and
                                                    // constants[18] otherwise.
                                                    self = this;
                                                    int choice;
                                                    if (isNonZero(active2 ? 1 : 0)) {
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
                            // posX and posY are compared with the level bounds multiplied by
                            // constants[47]. Only the bottom edge is tested vertically, so an
                            // actor above the top still counts as inside.
                            if (isLessOrEqual(this.posY, GameState.boundBottom * constants[47])
                                    && isGreaterOrEqual(posX, GameState.boundLeft * constants[47])
                                    && !isGreater(posX, GameState.boundRight * constants[47])) {
                                // A bounce needs the cooldown at zero and every bit of
                                // constants[18] set in the tile flags at the current position. A
                                // tile with only some of those bits does not bounce.
                                if (isZero(bounceCooldown)
                                        && isEqual(TileMap.getTileFlags(posX, this.posY) & constants[18], constants[18])) {
                                    int bounce;
                                    // Fast falls are capped: a speed above constants[45] becomes
                                    // constants[48], and any other speed is simply reversed. For
                                    // example, a speed of 3 under the cap rebounds at -3.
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
                                    // While the cooldown is non-zero, the tile check above is
                                    // skipped. The same tile therefore cannot reverse the speed
                                    // again until the cooldown has counted down to zero.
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
                                // Staying inside the bounds keeps the actor falling. Only leaving
                                // them reaches the respawn below.
                                break;
                            }
                            // On respawn, speed, drift and both coordinates go back to
                            // constants[1], and state becomes constants[1].
                            animTimer = constants[1];
                            stepCounter = constants[1];
                            posX = this.posY = constants[1];
                            // Health is restored from the current sprite's baseHealth.
                            health = currentSprite().baseHealth;
                            state = constants[1];
                            // Frame sets below constants[3] have no frameTable2 row and respawn on
                            // cell constants[1].
                            if (isLess(frameIndex2, constants[3])) {
                                currentCell = constants[1];
                                "".length();
                                if (" ".length() >= (0x78 ^ 0x7c)) {
                                    return;
                                }
                            } else {
                                // frameTable2 rows are numbered from constants[3], which matches
                                // the check above. The cell cycles with Screen.frameCounter. An
                                // empty row would throw ArithmeticException from the modulo by
                                // zero.
                                int index = Screen.frameCounter % frameTable2[frameIndex2 - constants[3]].length;
                                currentCell = frameTable2[frameIndex2 - constants[3]][index];
                            }
                            phase = constants[1];
                            // This returns instead of breaking, so updateAi, the death check and
                            // removeEntries do not run on the respawn call.
                            return;
                        }
                        // Frame sets that do not fall return to state constants[1] once more than
                        // 1200 ms have passed since lastTime. This state never updates lastTime.
                        if (isPositive(compareLongs(System.currentTimeMillis() - lastTime, 1200L))) {
                            state = constants[1];
                            "".length();
                            if (((110 + 51 - 40 + 45 ^ 183 + 72 - 114 + 50)
                                    & (0x5b ^ 0x14 ^ (0xb ^ 0x5d) ^ -" ".length())) != 0) {
                                return;
                            }
                        }
                        break;
                    // This is the waiting state. Modes 0-3 and 4-5 choose cells differently, and
                    // both move to state constants[17] after a delay. Any other mode does nothing,
                    // and the actor stays in this state.
                    case 2:
                        {
                            phase = constants[1];
                            switch (frameSets[frameIndex2].mode) {
                                case 0:
                                case 1:
                                case 2:
                                case 3:
                                    if (isNotEqual(frameIndex2, constants[19]) && isNotEqual(frameIndex2, constants[20])) {
                                        if (isNotEqual(frameIndex2, constants[31]) && isNotEqual(frameIndex2, constants[5])
                                                && isNotEqual(frameIndex2, constants[21]) && isNotEqual(frameIndex2, constants[6])
                                                && isNotEqual(frameIndex2, constants[4]) && isNotEqual(frameIndex2, constants[22])
                                                && isNotEqual(frameIndex2, constants[25]) && isNotEqual(frameIndex2, constants[26])
                                                && isNotEqual(frameIndex2, constants[32]) && isNotEqual(frameIndex2, constants[27])) {
                                            if (isNotEqual(frameIndex2, constants[3]) && isNotEqual(frameIndex2, constants[4])) {
                                                if (isEqual(frameIndex2, constants[42])) {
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
                                    animTimer += constants[0];
                                    // The delay is constants[43] plus spawnCode % constants[43],
                                    // which staggers actors by spawn code. With a divisor of 8,
                                    // spawnCode 13 waits for animTimer above 13. A negative
                                    // spawnCode gives a negative remainder in Java and a shorter
                                    // wait. The time test also holds the change back until
                                    // lastFrameTime + seedTime has passed.
                                    if (isGreater(animTimer, constants[43] + this.spawnCode % constants[43])
                                            && isNonNegative(compareLongs(System.currentTimeMillis() - (lastFrameTime + seedTime), 0L))) {
                                        state = constants[17];
                                    }
                                    if (isNonZero(active2 ? 1 : 0)) {
                                        int cell;
                                        // active2 actors alternate cells. They show constants[1]
                                        // on frames where the counter modulo constants[50] is
                                        // above constants[0], and constants[0] otherwise.
                                        if (isGreater(Screen.frameCounter % constants[50], constants[0])) {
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
                                    // This labelled break leaves the outer state switch directly,
                                    // not only the mode switch.
                                    break states;
                                case 4:
                                case 5:
                                    if (isZero(active2 ? 1 : 0)) {
                                        if (isLess(frameIndex2, constants[3])) {
                                            int cell;
                                            // Actors below constants[3] without active2 alternate
                                            // cells with period constants[45].
                                            if (isGreater(Screen.frameCounter % constants[45], constants[0])) {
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
                                            currentCell = idleCell(Screen.frameCounter);
                                            "".length();
                                            if (-"  ".length() > 0) {
                                                return;
                                            }
                                        }
                                    } else {
                                        // active2 actors show the frame set's data at frameIndex.
                                        // Nothing here advances or bounds frameIndex, so it must
                                        // already lie within data.
                                        currentCell = frameSets[frameIndex2].data[frameIndex];
                                    }
                                    animTimer += constants[0];
                                    // Here the delay is only spawnCode % constants[12]. A
                                    // spawnCode that is a multiple of constants[12] leaves as soon
                                    // as animTimer is above zero, and a negative one leaves even
                                    // earlier.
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
                    // movement is left to followTarget. Otherwise, a negative shotType walks up
                    // and strikes directly. A non-negative shotType plays the mask row and spawns
                    // shotType as an effect at the target.
                    case 3:
                        {
                            if (isNull(moveTarget) && isNull(aiTarget)) {
                                int targetX;
                                // On this close-range path, animTimer zero means pursuing.
                                // constants[0] means returning to baseX/baseY, which is handled
                                // after the pursuit block.
                                if (isNegative(this.shotType)) {
                                    Actor2 self;
                                    int cell;
                                    if (isNotEqual(frameIndex2, constants[19]) && isNotEqual(frameIndex2, constants[20])) {
                                        if (isNotEqual(frameIndex2, constants[21]) && isNotEqual(frameIndex2, constants[6])
                                                && isNotEqual(frameIndex2, constants[4])) {
                                            if (isEqual(frameIndex2, constants[5])) {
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
                                                if (isEqual(frameIndex2, constants[41])) {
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
                                                    if (isGreater(Screen.frameCounter % constants[45], constants[0])) {
                                                        if (isEqual(frameSets[frameIndex2].mode, constants[17])) {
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
                                                    cell = chaseCell(Screen.frameCounter);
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
                                    // In the pursuit phase, the target is anchorBody when
                                    // animIndex is zero and the owner range when animIndex equals
                                    // constants[0]. Any other animIndex leaves the target at
                                    // constants[1].
                                    if (isZero(animTimer)) {
                                        targetX = constants[1];
                                        int targetY = constants[1];
                                        if (isZero(animIndex)) {
                                            // Actors pursuing with animIndex zero need anchorBody
                                            // set, because its position is read directly.
                                            targetX = anchorBody.posX;
                                            targetY = anchorBody.posY;
                                            "".length();
                                            if (((0x51 ^ 0x57) & ~(0x46 ^ 0x40)) > (0x97 ^ 0x93)) {
                                                return;
                                            }
                                        } else if (isEqual(animIndex, constants[0])) {
                                            // The owner range's start and end serve as the
                                            // target's x and y.
                                            targetX = owner.rangeStart;
                                            targetY = owner.rangeEnd;
                                        }
                                        // The attack cell is shown when the target is under
                                        // constants[47] or under constants[17] away horizontally,
                                        // and always in mode zero.
                                        if (!isGreaterOrEqual(SpriteDataMath.abs(targetX - posX), constants[47])
                                                || !isGreaterOrEqual(SpriteDataMath.abs(targetX - posX), constants[17])
                                                || isZero(frameSets[frameIndex2].mode)) {
                                            Actor2 current;
                                            int attackCell;
                                            pickCell: {
                                                if (isNotEqual(frameIndex2, constants[3]) && isNotEqual(frameIndex2, constants[21])
                                                        && isNotEqual(frameIndex2, constants[6]) && isNotEqual(frameIndex2, constants[4])) {
                                                    if (isEqual(frameIndex2, constants[5])) {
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
                                                                    || !isNotEqual(frameIndex2, constants[4]) || isEqual(frameIndex2, constants[42])) {
                                                                current = this;
                                                                attackCell = chaseCell(Screen.frameCounter);
                                                                "".length();
                                                                if (-"  ".length() > 0) {
                                                                    return;
                                                                }
                                                                break pickCell;
                                                            }
                                                            current = this;
                                                            // A frame set with exactly constants[12] images has
                                                            // no index constants[12], so it falls back to cell
                                                            // constants[1] for the attack.
                                                            if (isEqual(frameSets[frameIndex2].images.length, constants[12])) {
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
                                        // active2 actors close to the target show the idle cell
                                        // instead.
                                        if (isNonZero(active2 ? 1 : 0) && (!isGreaterOrEqual(SpriteDataMath.abs(targetX - posX), constants[51])
                                                || !isGreaterOrEqual(SpriteDataMath.abs(targetX - posX), constants[43])
                                                || isZero(frameSets[frameIndex2].mode))) {
                                            int idleCell;
                                            // The same fallback applies here: when the image count
                                            // equals constants[12], that index would be one past
                                            // the end, so cell constants[1] is shown instead.
                                            if (isEqual(frameSets[frameIndex2].images.length, constants[12])) {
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
                                        if (isNonZero(active2 ? 1 : 0)) {
                                            // When the target is far on both axes (at least
                                            // constants[51] horizontally and constants[43]
                                            // vertically), masks[constants[0]] plays; otherwise
                                            // masks[constants[1]] plays. Both rows share
                                            // frameIndex, which is wrapped against the row about
                                            // to be read before the read.
                                            frameIndex += constants[0];
                                            if (isGreaterOrEqual(SpriteDataMath.abs(targetX - posX), constants[51])
                                                    && isGreaterOrEqual(SpriteDataMath.abs(targetY - this.posY), constants[43])) {
                                                // The wrap happens after the increment and before
                                                // the index is used, so a row with at least one
                                                // element is never read past its end.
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
                                        // Reaching any of these three cells ends the pursuit:
                                        // animTimer becomes constants[0], which the return branch
                                        // waits for.
                                        if (!isNotEqual(currentCell, constants[12]) || !isNotEqual(currentCell, constants[44])
                                                || isEqual(currentCell, constants[46])) {
                                            animTimer = constants[0];
                                        }
                                        // The horizontal approach closes 1/constants[12] of the
                                        // gap per call using integer division. It only runs with a
                                        // non-zero mode, blocked clear, and both canJump and
                                        // canChase set. Division truncates toward zero: with a
                                        // divisor of 4, a gap of 10 closes by 2, 2, 1, 1, 1 and
                                        // then stays at 3.
                                        if (isNonZero(frameSets[frameIndex2].mode) && isZero(blocked ? 1 : 0)
                                                && isNonZero(canJump ? 1 : 0) && isNonZero(canChase ? 1 : 0)) {
                                            posX += (targetX - posX) / constants[12];
                                        }
                                        // If the actor strays further than the frame set's range
                                        // from baseX on either side, the pursuit ends and the
                                        // return starts.
                                        if (isGreater(posX, baseX + frameSets[frameIndex2].range)) {
                                            animTimer = constants[0];
                                        }
                                        if (isLess(posX, baseX - frameSets[frameIndex2].range)) {
                                            animTimer = constants[0];
                                        }
                                        // The vertical approach only runs in modes constants[45]
                                        // and constants[17]. It ignores canJump and canChase and
                                        // uses its own divisor, constants[52].
                                        if ((!isNotEqual(frameSets[frameIndex2].mode, constants[45])
                                                || isEqual(frameSets[frameIndex2].mode, constants[17])) && isZero(blocked ? 1 : 0)) {
                                            this.posY += (targetY - this.posY) / constants[52];
                                        }
                                        // This counts pursuit calls, so a pursuit that never gets
                                        // close still ends once the count passes constants[54].
                                        stepCounter += constants[0];
                                        // The strike fires when any of these hold:
                                        if (isNonZero(active2 ? 1 : 0) && isLess(SpriteDataMath.abs(targetX - posX), constants[51])
                                                && !isGreaterOrEqual(SpriteDataMath.abs(targetY - this.posY), constants[53])
                                                || isLess(SpriteDataMath.abs(targetX - posX), constants[54])
                                                && !isGreaterOrEqual(SpriteDataMath.abs(targetY - this.posY), constants[54])
                                                || !isLessOrEqual(stepCounter, constants[54])
                                                || !isNotEqual(animTimer, constants[0]) || isNotNull(frameSets)
                                                && isNotNull(frameSets[frameIndex2].masks)
                                                && isEqual(frameIndex, frameSets[frameIndex2].masks[constants[1]].length - constants[18])
                                                && (!isNotEqual(currentSprite().frameCount, constants[55])
                                                        || isEqual(currentSprite().frameCount, constants[56]))) {
                                            // Every strike sets animTimer to constants[0], which
                                            // is the value the return branch checks.
                                            animTimer = constants[0];
                                            if (isZero(animIndex)) {
                                                // An active2 actor within reach hits the anchor at
                                                // once and spawns an effect chosen by the sprite's
                                                // frameCount. spawnAt is used when the anchor lies
                                                // right of the actor; otherwise spawnFrames is used
                                                // with the extra argument constants[2].
                                                if (isNonZero(active2 ? 1 : 0)
                                                        && isLess(SpriteDataMath.abs(targetX - posX), constants[51])
                                                        && isLess(SpriteDataMath.abs(targetY - this.posY), constants[53])) {
                                                    anchorBody.attack(spawnX, offsetY2, active2, currentSprite().frameCount);
                                                    dirty = constants[1] != 0;
                                                    // Frame counts without a matching branch still hit
                                                    // the anchor, but spawn no effect.
                                                    if (isEqual(currentSprite().frameCount, constants[20])) {
                                                        if (isGreater(anchorBody.posX, posX)) {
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
                                                    } else if (isEqual(currentSprite().frameCount, constants[19])) {
                                                        if (isGreater(anchorBody.posX, posX)) {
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
                                                    } else if (isEqual(currentSprite().frameCount, constants[59])) {
                                                        AnimatedEffect.spawnFollowing(constants[60], anchorBody, constants[12]);
                                                        "".length();
                                                        if (((2 ^ 0x62 ^ (0x6e ^ 0x29)) & (180 + 92 - 207 + 164
                                                                ^ 147 + 159 - 253 + 141 ^ -" ".length()))
                                                                >= (21 + 114 - 127 + 175 ^ 17 + 20 - -27 + 115)) {
                                                            return;
                                                        }
                                                    } else if (isEqual(currentSprite().frameCount, constants[61])) {
                                                        if (isSame(anchorBody, Unit.getPlayer())) {
                                                            GameState.cameraX = constants[0];
                                                        }
                                                        GameState.cameraY = constants[1];
                                                        // Three effects are placed at the anchor's x and at
                                                        // x ± constants[63]. Their height is baseY plus
                                                        // TileMap.viewOffset rather than the anchor's own
                                                        // position.
                                                        AnimatedEffect.spawnAt(constants[62], anchorBody.posX, this.baseY + TileMap.viewOffset, constants[18]);
                                                        AnimatedEffect.spawnAt(constants[62], anchorBody.posX - constants[63], this.baseY + TileMap.viewOffset, constants[18]);
                                                        AnimatedEffect.spawnAt(constants[62], anchorBody.posX + constants[63], this.baseY + TileMap.viewOffset, constants[18]);
                                                        "".length();
                                                        if (-"  ".length() >= 0) {
                                                            return;
                                                        }
                                                    } else if (isEqual(currentSprite().frameCount, constants[64])) {
                                                        if (isSame(anchorBody, Unit.getPlayer())) {
                                                            GameState.cameraX = constants[0];
                                                            GameState.cameraY = constants[1];
                                                        }
                                                        if (isGreater(anchorBody.posX, posX)) {
                                                            AnimatedEffect.spawnAt(constants[65], posX, this.posY - offsetY / constants[18] + constants[17], constants[0]);
                                                            "".length();
                                                            if (((6 ^ 0x1f) & ~(0x3a ^ 0x23))
                                                                    < ((0x53 ^ 0x4f) & ~(0x26 ^ 0x3a))) {
                                                                return;
                                                            }
                                                        } else {
                                                            AnimatedEffect.spawnAt(constants[66], posX, this.posY - offsetY / constants[18] + constants[17], constants[0]);
                                                        }
                                                        // The anchor-side effects are raised by bodyHeight /
                                                        // constants[18], while the attacker's effect is
                                                        // offset by offsetY / constants[18].
                                                        AnimatedEffect.spawnAt(constants[67], anchorBody.posX, anchorBody.posY - anchorBody.bodyHeight / constants[18], constants[18]);
                                                        AnimatedEffect.spawnAt(constants[67], anchorBody.posX - constants[63], anchorBody.posY - anchorBody.bodyHeight / constants[18], constants[18]);
                                                        AnimatedEffect.spawnAt(constants[67], anchorBody.posX + constants[63], anchorBody.posY - anchorBody.bodyHeight / constants[18], constants[18]);
                                                        "".length();
                                                        if ((0x54 ^ 0x67 ^ (0x9c ^ 0xab)) < 0) {
                                                            return;
                                                        }
                                                    } else if (isEqual(currentSprite().frameCount, constants[68])) {
                                                        if (isGreater(anchorBody.posX, posX)) {
                                                            // The attacker's effect is placed width /
                                                            // constants[18] from posX, on the side toward the
                                                            // anchor.
                                                            AnimatedEffect.spawnAt(constants[69], posX + width / constants[18],
                                                                    this.posY - offsetY / constants[18] - constants[17], constants[0]);
                                                            "".length();
                                                            if (null != null) {
                                                                return;
                                                            }
                                                        } else {
                                                            AnimatedEffect.spawnFrames(constants[69], posX - width / constants[18],
                                                                    this.posY - offsetY / constants[18] - constants[17], constants[0],
                                                                    (byte) constants[2]);
                                                        }
                                                        AnimatedEffect.spawnFollowing(constants[70], anchorBody, constants[18]);
                                                        "".length();
                                                        if ("  ".length() <= 0) {
                                                            return;
                                                        }
                                                    } else if (isEqual(currentSprite().frameCount, constants[71])) {
                                                        if (isSame(anchorBody, Unit.getPlayer())) {
                                                            GameState.cameraX = constants[0];
                                                            GameState.cameraY = constants[1];
                                                        }
                                                        AnimatedEffect.spawnFollowing(constants[72], anchorBody, constants[18]);
                                                        "".length();
                                                        if ("  ".length() != "  ".length()) {
                                                            return;
                                                        }
                                                    } else if (isNotEqual(currentSprite().frameCount, constants[73]) && isNotEqual(currentSprite().frameCount, constants[74])) {
                                                        if (isNotEqual(currentSprite().frameCount, constants[75]) && isNotEqual(currentSprite().frameCount, constants[76])) {
                                                            if (isNotEqual(currentSprite().frameCount, constants[77]) && isNotEqual(currentSprite().frameCount, constants[78])) {
                                                                if (isEqual(currentSprite().frameCount, constants[79])) {
                                                                    if (isGreater(anchorBody.posX, posX)) {
                                                                        AnimatedEffect.spawnAt(constants[80], posX + width / constants[18], this.posY - constants[17],
                                                                                constants[0]);
                                                                        "".length();
                                                                        if (" ".length() > "   ".length()) {
                                                                            return;
                                                                        }
                                                                    } else {
                                                                        AnimatedEffect.spawnFrames(constants[80], posX - width / constants[18], this.posY - constants[17],
                                                                                constants[0], (byte) constants[2]);
                                                                    }
                                                                    AnimatedEffect.spawnFollowing(constants[72], anchorBody, constants[0]);
                                                                    "".length();
                                                                    if (-" ".length() != -" ".length()) {
                                                                        return;
                                                                    }
                                                                } else if (isNotEqual(currentSprite().frameCount, constants[81])
                                                                        && isNotEqual(currentSprite().frameCount, constants[82])) {
                                                                    if (isEqual(currentSprite().frameCount, constants[56])) {
                                                                        if (isGreater(anchorBody.posX, posX)) {
                                                                            AnimatedEffect.spawnAt(constants[83], posX + width / constants[18], this.posY, constants[0]);
                                                                            "".length();
                                                                            if ("  ".length() == ((0xc ^ 0x36
                                                                                    ^ (0x7e ^ 0x52)) & (0xc3 ^ 0xa6
                                                                                    ^ (0x4c ^ 0x3f) ^ -" ".length()))) {
                                                                                return;
                                                                            }
                                                                        } else {
                                                                            AnimatedEffect.spawnFrames(constants[83], posX - width / constants[18], this.posY, constants[0],
                                                                                    (byte) constants[2]);
                                                                            "".length();
                                                                            if ((0x6e ^ 0x6b) == 0) {
                                                                                return;
                                                                            }
                                                                        }
                                                                    } else if (isEqual(currentSprite().frameCount, constants[55])) {
                                                                        if (isGreater(anchorBody.posX, posX)) {
                                                                            AnimatedEffect.spawnAt(constants[58], posX + width / constants[18], this.posY, constants[0]);
                                                                            "".length();
                                                                            if (((0x9c ^ 0xc6) & ~(0x24 ^ 0x7e)) != 0) {
                                                                                return;
                                                                            }
                                                                        } else {
                                                                            AnimatedEffect.spawnFrames(constants[58], posX - width / constants[18], this.posY, constants[0],
                                                                                    (byte) constants[2]);
                                                                            "".length();
                                                                            if ("  ".length()
                                                                                    == (" ".length() & ~" ".length())) {
                                                                                return;
                                                                            }
                                                                        }
                                                                    } else if (isEqual(currentSprite().frameCount, constants[84])) {
                                                                        if (isGreater(anchorBody.posX, posX)) {
                                                                            AnimatedEffect.spawnAt(constants[85], posX + width / constants[18], this.posY, constants[0]);
                                                                            "".length();
                                                                            if ("   ".length() == 0) {
                                                                                return;
                                                                            }
                                                                        } else {
                                                                            AnimatedEffect.spawnFrames(constants[85], posX - width / constants[18], this.posY, constants[0],
                                                                                    (byte) constants[2]);
                                                                            "".length();
                                                                            if (("  ".length() & ~"  ".length())
                                                                                    >= "   ".length()) {
                                                                                return;
                                                                            }
                                                                        }
                                                                    } else if (isEqual(currentSprite().frameCount, constants[86])) {
                                                                        if (isGreater(anchorBody.posX, posX)) {
                                                                            AnimatedEffect.spawnAt(constants[77], posX + width / constants[18], this.posY, constants[0]);
                                                                            "".length();
                                                                            if ("   ".length() >= (0x56 ^ 0x19 ^ (7 ^ 0x4c))) {
                                                                                return;
                                                                            }
                                                                        } else {
                                                                            AnimatedEffect.spawnFrames(constants[77], posX - width / constants[18], this.posY, constants[0],
                                                                                    (byte) constants[2]);
                                                                            "".length();
                                                                            if (-" ".length() > 0) {
                                                                                return;
                                                                            }
                                                                        }
                                                                    } else if (isEqual(currentSprite().frameCount, constants[87])) {
                                                                        if (isGreater(anchorBody.posX, posX)) {
                                                                            AnimatedEffect.spawnAt(constants[57], posX + width / constants[18], this.posY, constants[0]);
                                                                            "".length();
                                                                            if (-" ".length() >= "   ".length()) {
                                                                                return;
                                                                            }
                                                                        } else {
                                                                            AnimatedEffect.spawnFrames(constants[57], posX - width / constants[18], this.posY, constants[0],
                                                                                    (byte) constants[2]);
                                                                            "".length();
                                                                            if ("  ".length() == "   ".length()) {
                                                                                return;
                                                                            }
                                                                        }
                                                                    } else if (isEqual(currentSprite().frameCount, constants[88])) {
                                                                        if (isGreater(anchorBody.posX, posX)) {
                                                                            AnimatedEffect.spawnAt(constants[77], posX + width / constants[18], this.posY, constants[0]);
                                                                            "".length();
                                                                            if (-" ".length() > 0) {
                                                                                return;
                                                                            }
                                                                        } else {
                                                                            AnimatedEffect.spawnFrames(constants[77], posX - width / constants[18], this.posY, constants[0],
                                                                                    (byte) constants[2]);
                                                                            "".length();
                                                                            if (((203 + 217 - 362 + 183
                                                                                    ^ 79 + 94 - 162 + 184) & (0x2d ^ 0x29
                                                                                    ^ (0x4b ^ 0x7d) ^ -" ".length())) > 0) {
                                                                                return;
                                                                            }
                                                                        }
                                                                    } else if (isEqual(currentSprite().frameCount, constants[89])) {
                                                                        if (isGreater(anchorBody.posX, posX)) {
                                                                            AnimatedEffect.spawnAt(constants[90], posX + width / constants[18], this.posY, constants[0]);
                                                                            AnimatedEffect.spawnAt(constants[91], anchorBody.posX, anchorBody.posY, constants[0]);
                                                                            "".length();
                                                                            if (" ".length() >= "   ".length()) {
                                                                                return;
                                                                            }
                                                                        } else {
                                                                            AnimatedEffect.spawnFrames(constants[90], posX - width / constants[18], this.posY, constants[0],
                                                                                    (byte) constants[2]);
                                                                            AnimatedEffect.spawnAt(constants[91], anchorBody.posX, anchorBody.posY, constants[2]);
                                                                            "".length();
                                                                            if ((0x4c ^ 0x42 ^ (2 ^ 8)) <= ((0xe9 ^ 0x84
                                                                                    ^ (0x89 ^ 0xa1)) & (135 + 193 - 153 + 32
                                                                                    ^ 112 + 62 - 55 + 19 ^ -" ".length()))) {
                                                                                return;
                                                                            }
                                                                        }
                                                                    } else if (isEqual(currentSprite().frameCount, constants[92])) {
                                                                        if (isGreater(anchorBody.posX, posX)) {
                                                                            AnimatedEffect.spawnAt(constants[90], posX + width / constants[18], this.posY, constants[0]);
                                                                            AnimatedEffect.spawnAt(constants[31], anchorBody.posX, anchorBody.posY, constants[0]);
                                                                            "".length();
                                                                            if ("   ".length() <= 0) {
                                                                                return;
                                                                            }
                                                                        } else {
                                                                            AnimatedEffect.spawnFrames(constants[90], posX - width / constants[18], this.posY, constants[0],
                                                                                    (byte) constants[2]);
                                                                            AnimatedEffect.spawnAt(constants[31], anchorBody.posX, anchorBody.posY, constants[2]);
                                                                            "".length();
                                                                            if ("   ".length() < "   ".length()) {
                                                                                return;
                                                                            }
                                                                        }
                                                                    }
                                                                } else {
                                                                    if (isGreater(anchorBody.posX, posX)) {
                                                                        AnimatedEffect.spawnAt(constants[83], posX + width / constants[18], this.posY, constants[0]);
                                                                        "".length();
                                                                        if (null != null) {
                                                                            return;
                                                                        }
                                                                    } else {
                                                                        AnimatedEffect.spawnFrames(constants[83], posX - width / constants[18], this.posY, constants[0],
                                                                                (byte) constants[2]);
                                                                    }
                                                                    AnimatedEffect.spawnFollowing(constants[70], anchorBody, constants[0]);
                                                                    "".length();
                                                                    if (-(0xad ^ 0xa9) >= 0) {
                                                                        return;
                                                                    }
                                                                }
                                                            } else {
                                                                if (isSame(anchorBody, Unit.getPlayer())) {
                                                                    GameState.cameraX = constants[0];
                                                                    GameState.cameraY = constants[1];
                                                                }
                                                                AnimatedEffect.spawnFollowing(constants[93], anchorBody, constants[18]);
                                                                AnimatedEffect.spawnAt(constants[94], anchorBody.posX - constants[63], anchorBody.posY - constants[63], constants[0]);
                                                                AnimatedEffect.spawnAt(constants[94], anchorBody.posX + constants[63], anchorBody.posY - constants[63], constants[0]);
                                                                AnimatedEffect.spawnAt(constants[94], anchorBody.posX - constants[52], anchorBody.posY, constants[18]);
                                                                AnimatedEffect.spawnAt(constants[94], anchorBody.posX + constants[52], anchorBody.posY, constants[18]);
                                                                "".length();
                                                                if ((0x55 ^ 0x5c ^ (0x38 ^ 0x34)) <= 0) {
                                                                    return;
                                                                }
                                                            }
                                                        } else {
                                                            if (isGreater(anchorBody.posX, posX)) {
                                                                AnimatedEffect.spawnAt(constants[58], posX + width / constants[18], this.posY, constants[0]);
                                                                "".length();
                                                                if (((0x94 ^ 0x86 ^ (0x27 ^ 0x28)) & ((0x87 ^ 0x94)
                                                                        & ~(0x93 ^ 0x80) ^ (0x89 ^ 0x94) ^ -" ".length()))
                                                                        != 0) {
                                                                    return;
                                                                }
                                                            } else {
                                                                AnimatedEffect.spawnFrames(constants[58], posX - width / constants[18], this.posY, constants[0],
                                                                        (byte) constants[2]);
                                                            }
                                                            // This effect takes its flip from facing itself, not
                                                            // from the anchor's side.
                                                            AnimatedEffect.spawnFrames(constants[95], posX, this.posY, constants[0], (byte) facing);
                                                            AnimatedEffect.spawnFollowing(constants[72], anchorBody, constants[0]);
                                                            "".length();
                                                            if (((0xad ^ 0x8f) & ~(0x8e ^ 0xac)) != 0) {
                                                                return;
                                                            }
                                                        }
                                                    } else {
                                                        if (isSame(anchorBody, Unit.getPlayer())) {
                                                            GameState.cameraX = constants[0];
                                                            GameState.cameraY = constants[1];
                                                        }
                                                        AnimatedEffect.spawnFollowing(constants[93], anchorBody, constants[18]);
                                                        AnimatedEffect.spawnAt(constants[94], anchorBody.posX - constants[63], anchorBody.posY - constants[63], constants[0]);
                                                        AnimatedEffect.spawnAt(constants[94], anchorBody.posX + constants[63], anchorBody.posY - constants[63], constants[0]);
                                                        AnimatedEffect.spawnAt(constants[94], anchorBody.posX - constants[52], anchorBody.posY, constants[18]);
                                                        AnimatedEffect.spawnAt(constants[94], anchorBody.posX + constants[52], anchorBody.posY, constants[18]);
                                                        "".length();
                                                        if (((0xa ^ 0x24 ^ (0x4e ^ 0x44)) & (7 + 37 - -40 + 93
                                                                ^ 116 + 73 - 104 + 64 ^ -" ".length())) != 0) {
                                                            return;
                                                        }
                                                    }
                                                } else if (!isLess(SpriteDataMath.abs(targetX - posX), constants[47])
                                                        || isGreaterOrEqual(SpriteDataMath.abs(targetY - this.posY), constants[53])) {
                                                    if (isNonZero(active2 ? 1 : 0)) {
                                                        // For frame counts constants[20] and constants[19],
                                                        // the ranged strike only spawns an effect at the
                                                        // anchor and makes no attack call.
                                                        if (isEqual(currentSprite().frameCount, constants[20])) {
                                                            if (isGreater(anchorBody.posX, posX)) {
                                                                AnimatedEffect.spawnAt(constants[24], anchorBody.posX, anchorBody.posY, constants[0]);
                                                                "".length();
                                                                if ((86 + 93 - 112 + 118 ^ 82 + 11 - 52 + 148) < 0) {
                                                                    return;
                                                                }
                                                            } else {
                                                                AnimatedEffect.spawnFrames(constants[24], anchorBody.posX, anchorBody.posY, constants[0], (byte) constants[2]);
                                                                "".length();
                                                                if (" ".length() <= 0) {
                                                                    return;
                                                                }
                                                            }
                                                        } else if (isEqual(currentSprite().frameCount, constants[19])) {
                                                            if (isGreater(anchorBody.posX, posX)) {
                                                                AnimatedEffect.spawnAt(constants[4], anchorBody.posX, anchorBody.posY, constants[0]);
                                                                "".length();
                                                                if (-(19 + 142 - 144 + 132 ^ 55 + 50 - 38 + 78) >= 0) {
                                                                    return;
                                                                }
                                                            } else {
                                                                AnimatedEffect.spawnFrames(constants[4], anchorBody.posX, anchorBody.posY, constants[0], (byte) constants[2]);
                                                                "".length();
                                                                if ("   ".length() >= (0xb3 ^ 0xb7)) {
                                                                    return;
                                                                }
                                                            }
                                                        } else if (isNotEqual(currentSprite().frameCount, constants[59]) && isNotEqual(currentSprite().frameCount, constants[61])) {
                                                            if (isEqual(currentSprite().frameCount, constants[64])) {
                                                                // For this frame count and the ones below it, the
                                                                // ranged strike hits through attack alongside the
                                                                // effect instead of firing a Missile.
                                                                AnimatedEffect.spawnFollowing(constants[96], anchorBody, constants[18]);
                                                                dirty = constants[1] != 0;
                                                                anchorBody.attack(spawnX, offsetY2, active2, currentSprite().frameCount);
                                                                "".length();
                                                                if ("   ".length() >= (0xc6 ^ 0xc2)) {
                                                                    return;
                                                                }
                                                            } else if (isEqual(currentSprite().frameCount, constants[68])) {
                                                                if (isSame(anchorBody, Unit.getPlayer())) {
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
                                                            } else if (isEqual(currentSprite().frameCount, constants[71])) {
                                                                // The missile starts ahead by (facing -
                                                                // constants[0]) * constants[98]. Facing equal to
                                                                // constants[0] adds nothing, and facing constants[2]
                                                                // shifts it by (constants[2] - constants[0]) *
                                                                // constants[98].
                                                                Missile.spawn(posX + (facing - constants[0]) * constants[98], this.posY - constants[98], active2, depth,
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
                                                                        if (isEqual(currentSprite().frameCount, constants[79])) {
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
                                                                            if (isEqual(currentSprite().frameCount, constants[56])) {
                                                                                AnimatedEffect.spawnAt(constants[93], anchorBody.posX + constants[17], anchorBody.posY, constants[0]);
                                                                                AnimatedEffect.spawnAt(constants[93], anchorBody.posX - constants[17], anchorBody.posY, constants[0]);
                                                                                AnimatedEffect.spawnFollowing(constants[93], anchorBody, constants[0]);
                                                                                dirty = constants[1] != 0;
                                                                                anchorBody.attack(spawnX, offsetY2, active2, currentSprite().frameCount);
                                                                                "".length();
                                                                                if ((0x32 ^ 0x10 ^ (0x7e ^ 0x59)) <= 0) {
                                                                                    return;
                                                                                }
                                                                            } else if (isEqual(currentSprite().frameCount, constants[55])) {
                                                                                AnimatedEffect.spawnAt(constants[100], anchorBody.posX + constants[17], anchorBody.posY, constants[0]);
                                                                                AnimatedEffect.spawnAt(constants[100], anchorBody.posX - constants[17], anchorBody.posY, constants[0]);
                                                                                AnimatedEffect.spawnFollowing(constants[100], anchorBody, constants[0]);
                                                                                dirty = constants[1] != 0;
                                                                                anchorBody.attack(spawnX, offsetY2, active2, currentSprite().frameCount);
                                                                                "".length();
                                                                                if (" ".length()
                                                                                        == (0x68 ^ 0x4c ^ (0x50 ^ 0x70))) {
                                                                                    return;
                                                                                }
                                                                            } else if (isEqual(currentSprite().frameCount, constants[84])) {
                                                                                AnimatedEffect.spawnAt(constants[57], anchorBody.posX + constants[17], anchorBody.posY, constants[0]);
                                                                                AnimatedEffect.spawnAt(constants[57], anchorBody.posX - constants[17], anchorBody.posY, constants[0]);
                                                                                AnimatedEffect.spawnFollowing(constants[57], anchorBody, constants[0]);
                                                                                dirty = constants[1] != 0;
                                                                                anchorBody.attack(spawnX, offsetY2, active2, currentSprite().frameCount);
                                                                                "".length();
                                                                                if ("   ".length() != "   ".length()) {
                                                                                    return;
                                                                                }
                                                                            } else if (isEqual(currentSprite().frameCount, constants[86])) {
                                                                                AnimatedEffect.spawnAt(constants[85], anchorBody.posX + constants[17], anchorBody.posY, constants[0]);
                                                                                AnimatedEffect.spawnAt(constants[85], anchorBody.posX - constants[17], anchorBody.posY, constants[0]);
                                                                                AnimatedEffect.spawnFollowing(constants[85], anchorBody, constants[0]);
                                                                                dirty = constants[1] != 0;
                                                                                anchorBody.attack(spawnX, offsetY2, active2, currentSprite().frameCount);
                                                                                "".length();
                                                                                if (-"  ".length() >= 0) {
                                                                                    return;
                                                                                }
                                                                            } else if (isEqual(currentSprite().frameCount, constants[87])) {
                                                                                AnimatedEffect.spawnAt(constants[77], anchorBody.posX + constants[17], anchorBody.posY, constants[0]);
                                                                                AnimatedEffect.spawnAt(constants[77], anchorBody.posX - constants[17], anchorBody.posY, constants[0]);
                                                                                AnimatedEffect.spawnFollowing(constants[77], anchorBody, constants[0]);
                                                                                dirty = constants[1] != 0;
                                                                                anchorBody.attack(spawnX, offsetY2, active2, currentSprite().frameCount);
                                                                                "".length();
                                                                                if ("  ".length() < 0) {
                                                                                    return;
                                                                                }
                                                                            } else if (isEqual(currentSprite().frameCount, constants[88])) {
                                                                                AnimatedEffect.spawnAt(constants[58], anchorBody.posX + constants[17], anchorBody.posY, constants[0]);
                                                                                AnimatedEffect.spawnAt(constants[58], anchorBody.posX - constants[17], anchorBody.posY, constants[0]);
                                                                                AnimatedEffect.spawnFollowing(constants[58], anchorBody, constants[0]);
                                                                                dirty = constants[1] != 0;
                                                                                anchorBody.attack(spawnX, offsetY2, active2, currentSprite().frameCount);
                                                                                "".length();
                                                                                if (null != null) {
                                                                                    return;
                                                                                }
                                                                            } else if (isEqual(currentSprite().frameCount, constants[89])) {
                                                                                AnimatedEffect.spawnAt(constants[101], anchorBody.posX + constants[17], anchorBody.posY, constants[0]);
                                                                                AnimatedEffect.spawnAt(constants[101], anchorBody.posX - constants[17], anchorBody.posY, constants[0]);
                                                                                AnimatedEffect.spawnFollowing(constants[101], anchorBody, constants[0]);
                                                                                AnimatedEffect.spawnFollowing(constants[91], anchorBody, constants[0]);
                                                                                dirty = constants[1] != 0;
                                                                                anchorBody.attack(spawnX, offsetY2, active2, currentSprite().frameCount);
                                                                                "".length();
                                                                                if (null != null) {
                                                                                    return;
                                                                                }
                                                                            } else if (isEqual(currentSprite().frameCount, constants[92])) {
                                                                                AnimatedEffect.spawnAt(constants[102], anchorBody.posX + constants[17], anchorBody.posY, constants[0]);
                                                                                AnimatedEffect.spawnAt(constants[102], anchorBody.posX - constants[17], anchorBody.posY, constants[0]);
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
                                                                        Missile.spawn(posX + (facing - constants[0]) * constants[53],
                                                                                this.posY - constants[52], active2, depth, currentSprite().frameCount, spawnX, offsetY2, anchorBody);
                                                                        "".length();
                                                                        if ((0x28 ^ 0x2c) < "   ".length()) {
                                                                            return;
                                                                        }
                                                                    }
                                                                } else {
                                                                    if (isSame(anchorBody, Unit.getPlayer())) {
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
                                                                if (isSame(anchorBody, Unit.getPlayer())) {
                                                                    GameState.cameraX = constants[0];
                                                                    GameState.cameraY = constants[1];
                                                                }
                                                                AnimatedEffect.spawnFollowing(constants[105], anchorBody, constants[18]);
                                                                AnimatedEffect.spawnAt(constants[106], anchorBody.posX - constants[52], anchorBody.posY, constants[18]);
                                                                AnimatedEffect.spawnAt(constants[106], anchorBody.posX + constants[52], anchorBody.posY, constants[18]);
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
                                                            Missile.spawn(posX + (facing - constants[0]) * constants[53], this.posY - constants[52], active2, depth,
                                                                    currentSprite().frameCount, spawnX, offsetY2, anchorBody);
                                                            "".length();
                                                            if (((77 + 129 - 99 + 94 ^ 117 + 134 - 97 + 17)
                                                                    & (" ".length() ^ (0x2a ^ 0x49) ^ -" ".length()))
                                                                    >= (2 ^ 0x77 ^ (0x1f ^ 0x6e))) {
                                                                return;
                                                            }
                                                        }
                                                    } else {
                                                        // Missiles from actors without active2 pass altX
                                                        // where active2 missiles pass depth. They start at
                                                        // posX - constants[17], with a vertical offset of
                                                        // facing * constants[43].
                                                        Missile.spawn(posX - constants[17], this.posY + facing * constants[43], active2, altX, currentSprite().frameCount, spawnX, offsetY2, anchorBody);
                                                    }
                                                    // dirty is rewritten after every ranged strike. The
                                                    // pending-hit block at the start of the next call
                                                    // depends on this value.
                                                    dirty = constants[1] != 0;
                                                    "".length();
                                                    if (-" ".length() == ((0x1d ^ 0x28) & ~(0x6a ^ 0x5f))) {
                                                        return;
                                                    }
                                                } else {
                                                    // An actor within reach but without active2 hits the
                                                    // anchor directly.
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
                                                // For the owner target, arriving within
                                                // constants[47] and constants[53] sets owner.enabled
                                                // from constants[0] instead of striking. From
                                                // further away, a Missile aimed at the owner is
                                                // fired, raised by constants[52] for active2 actors.
                                                if (isLess(SpriteDataMath.abs(targetX - posX), constants[47])
                                                        && isLess(SpriteDataMath.abs(targetY - this.posY), constants[53])) {
                                                    owner.enabled = constants[0] != 0;
                                                    "".length();
                                                    if ("  ".length() == " ".length()) {
                                                        return;
                                                    }
                                                } else if (isNonZero(active2 ? 1 : 0)) {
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
                                        int direction;
                                        // Facing follows the target on every pursuit call. It is
                                        // constants[0] while the target is strictly to the right,
                                        // and constants[2] otherwise, including when posX equals
                                        // targetX.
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
                                    // blocked clear, and canJump and canChase both clear, which is
                                    // the opposite flag test to the approach. Arrival is judged
                                    // with the tolerance constants[17], not by exact equality.
                                    if (isEqual(animTimer, constants[0])) {
                                        if (isNonZero(frameSets[frameIndex2].mode) && isZero(blocked ? 1 : 0) && isZero(canJump ? 1 : 0)
                                                && isZero(canChase ? 1 : 0)) {
                                            posX += (baseX - posX) / constants[45];
                                            this.posY += (this.baseY - this.posY) / constants[45];
                                        }
                                        // The actor is home when within constants[17] on both
                                        // axes. It then moves to state constants[18], with
                                        // animTimer and stepCounter back at constants[1].
                                        if (isLess(SpriteDataMath.abs(baseX - posX), constants[17]) && isLess(SpriteDataMath.abs(this.baseY - this.posY), constants[17])) {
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
                                // On this animation path, the target is always anchorBody, which
                                // must be set. animIndex is copied from animGroup on every pursuit
                                // call.
                                if (isZero(animTimer)) {
                                    targetX = anchorBody.posX;
                                    int targetY = anchorBody.posY;
                                    animIndex = animGroup;
                                    int direction;
                                    // The facing values on this path differ from the close-range
                                    // path. Facing is constants[1] when the target is at or left
                                    // of the actor and constants[0] when it is to the right. The
                                    // flip below only tests facing against zero.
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
                                    if (isNonZero(active2 ? 1 : 0)) {
                                        frameIndex += constants[0];
                                        // Running past the end of masks[animIndex] ends the whole
                                        // attack. frameIndex goes back to constants[1], state
                                        // becomes constants[18], both targets are dropped, and
                                        // animTimer and stepCounter are reset.
                                        if (isGreaterOrEqual(frameIndex, frameSets[frameIndex2].masks[animIndex].length)) {
                                            frameIndex = constants[1];
                                            state = constants[18];
                                            moveTarget = null;
                                            aiTarget = null;
                                            animTimer = constants[1];
                                            stepCounter = constants[1];
                                        }
                                        // The shot effect is spawned once, on the last frame of
                                        // the row. blockMode zero uses AnimatedEffect. blockMode
                                        // constants[0] uses Effects with duration constants[2].
                                        // Any other blockMode spawns nothing.
                                        if (isEqual(frameIndex, frameSets[frameIndex2].masks[animIndex].length - constants[0])) {
                                            if (isZero(blockMode)) {
                                                short effect = this.shotType;
                                                int effectX = targetX;
                                                int layer = constants[0];
                                                int flip;
                                                // flip is constants[2] only when facing is zero; any
                                                // other facing gives constants[0].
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
                                            } else if (isEqual(blockMode, constants[0]) && isNonNegative(this.shotType)) {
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
                                        // animGroup equals animIndex here because it was copied on
                                        // this call, and frameIndex has already been wrapped. The
                                        // read therefore stays inside any non-empty row.
                                        currentCell = frameSets[frameIndex2].masks[animGroup][frameIndex];
                                        "".length();
                                        if ((0x29 ^ 0x2d) < " ".length()) {
                                            return;
                                        }
                                    } else {
                                        // Without active2 there is no frame sequence. The effect
                                        // is spawned on every pursuit call while animTimer stays
                                        // zero, and currentCell keeps its previous value.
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
                                    if (isNonZero(frameSets[frameIndex2].mode) && isZero(blocked ? 1 : 0) && isNonZero(canJump ? 1 : 0)
                                            && isNonZero(canChase ? 1 : 0)) {
                                        posX += (targetX - posX) / constants[12];
                                    }
                                    if (isGreater(posX, baseX + frameSets[frameIndex2].range)) {
                                        animTimer = constants[0];
                                    }
                                    if (isLess(posX, baseX - frameSets[frameIndex2].range)) {
                                        animTimer = constants[0];
                                        "".length();
                                        if (null != null) {
                                            return;
                                        }
                                    }
                                    break;
                                }
                                // This return branch also rewinds frameIndex on arrival, unlike
                                // the close-range return.
                                if (isEqual(animTimer, constants[0])) {
                                    if (isNonZero(frameSets[frameIndex2].mode) && isZero(blocked ? 1 : 0) && isZero(canJump ? 1 : 0)
                                            && isZero(canChase ? 1 : 0)) {
                                        posX += (baseX - posX) / constants[45];
                                        this.posY += (this.baseY - this.posY) / constants[45];
                                    }
                                    if (isLess(SpriteDataMath.abs(baseX - posX), constants[17]) && isLess(SpriteDataMath.abs(this.baseY - this.posY), constants[17])) {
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
                            // followTarget, and none of the strike logic above runs.
                            followTarget();
                            "".length();
                            if (" ".length() == "  ".length()) {
                                return;
                            }
                            break;
                        }
                    // This state waits until animTimer exceeds constants[63] + spawnCode %
                    // constants[17]. It then lifts posY once by constants[18] and moves to state
                    // constants[17]. A negative spawnCode shortens the wait.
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
                            advance: {
                                // A failure while stepping frameIndex is caught and skipped, and
                                // updateFrame still runs afterwards. Examples are a null data
                                // array or a zero constants[45]. With null data, frameIndex has
                                // already been incremented when the exception is thrown, so it
                                // keeps growing without ever wrapping.
                                try {
                                    if (isZero(Screen.frameCounter % constants[45]) && isNonZero(active2 ? 1 : 0)) {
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
                            // updateFrame runs on every call in this state, even when stepping
                            // frameIndex failed.
                            updateFrame();
                            "".length();
                            if (null != null) {
                                return;
                            }
                            break;
                        }
                    // The actor drops toward the base line with growing speed. Reaching or passing
                    // baseY snaps posY onto it, so an overshoot never leaves posY beyond baseY.
                    case 6:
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
                            // Movement in this state is handled entirely by updateMovement.
                            updateMovement();
                            "".length();
                            if ("   ".length()
                                    == ((0x7f ^ 0x3f ^ (0xe8 ^ 0xac)) & (0x2b ^ 9 ^ (0x38 ^ 0x1e) ^ -" ".length()))) {
                                return;
                            }
                            break;
                        }
                    case 8:
                        {
                            // The cell is fixed at constants[1], and nothing here changes state.
                            currentCell = constants[1];
                            "".length();
                            if ("   ".length() == 0) {
                                return;
                            }
                            break;
                        }
                    case 9:
                        {
                            // The row index is frameIndex2 - constants[3], so only frame sets at
                            // or above constants[3] may enter state 9. The row must also be
                            // non-empty, or the modulo by its length throws ArithmeticException.
                            int index = Screen.frameCounter % frameTable[frameIndex2 - constants[3]].length;
                            currentCell = frameTable[frameIndex2 - constants[3]][index];
                            // Showing cell constants[0] ends the cycle and switches to state
                            // constants[8].
                            if (isEqual(currentCell, constants[0])) {
                                state = constants[8];
                            }
                            break;
                        }
                    default:
                        break;
                }
                // This runs after every state that did not return early.
                updateAi();
                // Only actors flagged active are removed on death, and the task is released only
                // for positive depth. The rest of the call, including removeEntries, still runs
                // for the removed actor.
                if (isNonZero(active ? 1 : 0) && isNonPositive(health)) {
                    GameState.actors.removeElement(this);
                    "".length();
                    if (isPositive(depth)) {
                        BaseTask.release(this);
                    }
                }
                // This receives the state as it stands after the switch and updateAi.
                removeEntries((byte) constants[0], state);
            }
        }
    }
}
