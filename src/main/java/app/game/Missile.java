/*
 * Steers homing projectiles toward either a Unit or a NamedRange, one step per tick, and hands
 * them off when they arrive or time out. spawn and spawnFromStation add instances to
 * GameObject.objectsB. Each tick steers the heading toward the target by at most 15 degrees and
 * advances the position. On arrival, tick either calls the unit's attack with the stored launch
 * data or enables the range, then removes the missile from objectsB. render draws a blinking
 * sprite chosen by mode for launched shots, or an image region chosen by kind plus the trail
 * effects. The static block must build constants before any instance exists, because field
 * initializers and all tables read it; kind, spriteId, shotCount and effects are static and shared
 * by every missile.
 */
package app.game;

import java.util.Vector;

public final class Missile extends GameObject {
    /**
     * Static, so one value is shared by every missile. Each spawnFromStation call overwrites it,
     * and it picks both the trail effect in tick and the image region in render.
     */
    private static int kind;
    /**
     * Shared drawRegion transform. It starts at 0 and is reassigned from spriteTable by whichever
     * missile last ran the homing step.
     */
    private static int spriteId;
    private int posX;
    private int posY;
    /**
     * Unit flown to when phase is 0. It is null for missiles built from a NamedRange, which makes
     * tick skip the homing block.
     */
    private Unit station;
    /**
     * Destination for phase-1 missiles: rangeStart and rangeEnd serve as the target x and y, and
     * enabled is set on arrival.
     */
    private NamedRange target;
    /**
     * 0 for station-bound missiles and 1 for range-bound ones; any other value leaves the phase
     * target offsets at 0 in tick.
     */
    private int phase;
    /**
     * Passed on to station.attack, and selects the blinking sprite sequence in render.
     */
    private int mode;
    /**
     * Row of the image strip used when kind is above 100; it reads constants, so initConstants
     * must already have run.
     */
    private int frame = constants[3];
    /**
     * Direction of travel in degrees; after each 15-degree turn it is passed through
     * FixedTrig.normalizeAngle.
     */
    private int heading;
    /**
     * Ascending angle boundaries 0, 15, 37 ... 345, 370; each consecutive pair forms a direction
     * segment searched in tick.
     */
    private static int[] rangeTable;
    /**
     * Counts up during tick; once it is above 60 the missile counts as arrived.
     */
    private int age;
    private boolean launched;
    /**
     * Segment found for the last direction of travel; it indexes frames and spriteTable.
     */
    private int tableIndex;
    /**
     * Handed unchanged to station.attack on arrival.
     */
    private int launchX;
    private int launchY;
    /**
     * Starts at 256 and grows by 1024 per homing step while below 8192, so it caps at 8448 (256 +
     * 8 × 1024).
     */
    private short speed = (short) constants[1];
    /**
     * Velocity parts: speed times FixedTrig cos or sin of heading, shifted right by 10.
     */
    private int dx;
    private int dy;
    private static int[] constants;
    private static byte[] frames;
    /**
     * Trail sprites shared by all missiles: tick adds them, updates them and drops finished ones,
     * and render draws them.
     */
    private static Vector effects;
    private static int[] spriteTable;
    /**
     * Cycles 1, 2, 3 across launched missiles to vary their starting headings.
     */
    private static int shotCount;

    static {
        Static.regClass(15);
        // Must run inside the static block, before any constructor, because instance field
        // initializers index constants.
        cinitclone();
    }

    private static boolean isGreater(int left, int right) {
        return left > right;
    }

    private static boolean isNotNegative(int value) {
        return value >= 0;
    }

    private static boolean isLess(int left, int right) {
        return left < right;
    }

    /**
     * Fills constants first, because every table below is sized and indexed through it. It then
     * resets the shared effects list, sets spriteId to 0 and sets shotCount to 1.
     */
    public static void cinitclone() {
        Missile.initConstants();
        effects = new Vector();
        spriteId = constants[3];
        shotCount = constants[2];
        // Twenty-five frame entries repeating the pattern 0, 1, 2, 1.
        byte[] frameTable = new byte[constants[47]];
        frameTable[constants[3]] = (byte) constants[3];
        frameTable[constants[2]] = (byte) constants[2];
        frameTable[constants[10]] = (byte) constants[10];
        frameTable[constants[5]] = (byte) constants[2];
        frameTable[constants[14]] = (byte) constants[3];
        frameTable[constants[12]] = (byte) constants[2];
        frameTable[constants[48]] = (byte) constants[10];
        frameTable[constants[23]] = (byte) constants[2];
        frameTable[constants[30]] = (byte) constants[3];
        frameTable[constants[49]] = (byte) constants[2];
        frameTable[constants[0]] = (byte) constants[10];
        frameTable[constants[50]] = (byte) constants[2];
        frameTable[constants[32]] = (byte) constants[3];
        frameTable[constants[51]] = (byte) constants[2];
        frameTable[constants[22]] = (byte) constants[10];
        frameTable[constants[18]] = (byte) constants[2];
        frameTable[constants[15]] = (byte) constants[3];
        frameTable[constants[35]] = (byte) constants[2];
        frameTable[constants[52]] = (byte) constants[10];
        frameTable[constants[53]] = (byte) constants[2];
        frameTable[constants[28]] = (byte) constants[3];
        frameTable[constants[54]] = (byte) constants[2];
        frameTable[constants[55]] = (byte) constants[10];
        frameTable[constants[45]] = (byte) constants[2];
        frameTable[constants[56]] = (byte) constants[3];
        frames = frameTable;
        // Sixteen transform values, one per direction segment: 0,0,0,7,6,6,6,2,2,3,3,4,5,5,5,1.
        int[] sprites = new int[constants[15]];
        sprites[constants[3]] = constants[3];
        sprites[constants[2]] = constants[3];
        sprites[constants[10]] = constants[3];
        sprites[constants[5]] = constants[23];
        sprites[constants[14]] = constants[48];
        sprites[constants[12]] = constants[48];
        sprites[constants[48]] = constants[48];
        sprites[constants[23]] = constants[10];
        sprites[constants[30]] = constants[10];
        sprites[constants[49]] = constants[5];
        sprites[constants[0]] = constants[5];
        sprites[constants[50]] = constants[14];
        sprites[constants[32]] = constants[12];
        sprites[constants[51]] = constants[12];
        sprites[constants[22]] = constants[12];
        sprites[constants[18]] = constants[2];
        spriteTable = sprites;
        // Eighteen boundaries give seventeen segments; tick maps the last one, 345 to 370, back to
        // segment 0.
        int[] bounds = new int[constants[52]];
        bounds[constants[3]] = constants[3];
        bounds[constants[2]] = constants[18];
        bounds[constants[10]] = constants[57];
        bounds[constants[5]] = constants[58];
        bounds[constants[14]] = constants[59];
        bounds[constants[12]] = constants[60];
        bounds[constants[48]] = constants[61];
        bounds[constants[23]] = constants[62];
        bounds[constants[30]] = constants[63];
        bounds[constants[49]] = constants[64];
        bounds[constants[0]] = constants[65];
        bounds[constants[50]] = constants[66];
        bounds[constants[32]] = constants[67];
        bounds[constants[51]] = constants[68];
        bounds[constants[22]] = constants[69];
        bounds[constants[18]] = constants[70];
        bounds[constants[15]] = constants[71];
        bounds[constants[35]] = constants[72];
        rangeTable = bounds;
    }

    /**
     * Must run once per frame. The first arrival check that succeeds removes the missile from
     * objectsB and returns before the later steps.
     */
    public final void tick() {
        // Trail effect size by kind: above 100 uses 2, 51 to 100 uses 5, 31 to 50 uses 4, and 1 to
        // 30 uses 3. A kind of zero or less adds no effect.
        if (Missile.isGreater(kind, constants[9])) {
            AnimatedSprite effect = new AnimatedSprite(this.posX, this.posY, constants[10]);
            effects.addElement(effect);
        } else if (Missile.isGreater(kind, constants[11]) && Missile.isAtMost(kind, constants[9])) {
            AnimatedSprite effect = new AnimatedSprite(this.posX, this.posY, constants[12]);
            effects.addElement(effect);
        } else if (Missile.isGreater(kind, constants[13]) && Missile.isAtMost(kind, constants[11])) {
            AnimatedSprite effect = new AnimatedSprite(this.posX, this.posY, constants[14]);
            effects.addElement(effect);
        } else if (Missile.isPositive(kind) && Missile.isAtMost(kind, constants[13])) {
            AnimatedSprite effect = new AnimatedSprite(this.posX, this.posY, constants[5]);
            effects.addElement(effect);
        }
        // Runs only for station-bound missiles; range-bound ones have a null station.
        if (Missile.isNotNull(this.station)) {
            int offsetX = this.station.x - this.posX;
            // Aims at the station's y minus half its height; height >> 1 halves it, so a height of
            // 40 gives 20.
            int offsetY = this.station.y - (this.station.height >> constants[2]) - this.posY;
            this.age += constants[2];
            // Keeps homing while the missile is at least 16 away on either axis and age is at most
            // 60; otherwise the arrival check below decides.
            if ((!Missile.isLess(FixedTrig.abs(offsetX), constants[15]) || Missile.isAtLeast(FixedTrig.abs(offsetY), constants[15])) && Missile.isAtMost(this.age, constants[16])) {
                int angle;
                // Turning is skipped when the target is 90 or more degrees off the heading and the
                // squared distance is 4096 or less, that is, within 64 units.
                if (!(Missile.isAtLeast(Math.abs((angle = FixedTrig.atan2Degrees(offsetX, offsetY)) - this.heading), constants[4]) && !Missile.isGreater(offsetX * offsetX + offsetY * offsetY, constants[17]))) {
                    // Within 15 degrees the heading snaps to the target angle; otherwise it turns
                    // by exactly 15.
                    if (Missile.isLess(Math.abs(angle - this.heading), constants[18])) {
                        this.heading = angle;
                    } else if (!(Missile.isNotNegative(angle - this.heading) && !Missile.isAtLeast(angle - this.heading, constants[8]) || !Missile.isAtLeast(angle - this.heading, constants[19]))) {
                        this.heading = FixedTrig.normalizeAngle(this.heading - constants[18]);
                    } else {
                        this.heading = FixedTrig.normalizeAngle(this.heading + constants[18]);
                    }
                }
                if (Missile.isLess(this.speed, constants[20])) {
                    this.speed += constants[21];
                }
                // Uses the updated heading and speed, and divides by 2^10 through the shift.
                this.dx = this.speed * FixedTrig.cosDegrees(this.heading) >> constants[0];
                this.dy = this.speed * FixedTrig.sinDegrees(this.heading) >> constants[0];
                // Shift binds looser than +, so this is (offsetX + dx) >> 10, which blends the
                // remaining offset with the velocity. For example, an offset of 2048 and a dx of
                // 1024 give a step of 3.
                int stepX = offsetX + this.dx >> constants[0];
                this.posX += stepX;
                int stepY = offsetY + this.dy >> constants[0];
                this.posY += stepY;
                // Pick the frame and sprite transform matching the direction of travel.
                int direction = FixedTrig.atan2Degrees(stepX, -stepY);
                int segment;
                int index = constants[3];
                // Linear search over consecutive boundary pairs. For example, direction 100 lies
                // in 75..105 at index 4, which gives frame 0 and transform 6. A direction in
                // 345..370 (index 16), or one matching no pair, falls back to segment 0.
                while (true) {
                    if (Missile.isAtLeast(index, Missile.rangeTable.length - constants[2])) {
                        segment = constants[3];
                        break;
                    }
                    if (Missile.isAtLeast(direction, Missile.rangeTable[index]) && Missile.isAtMost(direction, Missile.rangeTable[index + constants[2]])) {
                        segment = Missile.isAtLeast(index, constants[15]) ? constants[3] : index;
                        break;
                    }
                    ++index;
                }
                this.tableIndex = segment;
                this.frame = Missile.frames[this.tableIndex];
                // spriteId is static, so this changes the transform used to draw every
                // non-launched missile.
                spriteId = Missile.spriteTable[this.tableIndex];
            }
        }
        int offsetX = constants[3];
        int offsetY = constants[3];
        if (Missile.isNonZero(this.phase)) {
            // Range-bound missiles aim at rangeStart and 10 above rangeEnd.
            if (Missile.isEqualTo(this.phase, constants[2])) {
                offsetX = this.target.rangeStart - this.posX;
                offsetY = this.target.rangeEnd - constants[0] - this.posY;
                this.age += constants[2];
                // Arrival means being within 16 on both axes, or age passing 60.
                if (Missile.isLess(FixedTrig.abs(offsetX), constants[15]) && !Missile.isAtLeast(FixedTrig.abs(offsetY), constants[15]) || Missile.isGreater(this.age, constants[16])) {
                    // constants[2] is 1, so this always stores true.
                    this.target.enabled = constants[2] != 0;
                    GameObject.objectsB.removeElement(this);
                    return;
                }
            }
        } else {
            // Station-bound missiles aim 10 above the station's y. Age rises here as well as in
            // the homing block, so it gains 2 per tick and the timeout triggers on the 31st tick.
            offsetX = this.station.x - this.posX;
            offsetY = this.station.y - constants[0] - this.posY;
            this.age += constants[2];
            // Station states 5 and 14 also pull the missile half the remaining distance; 40 away
            // becomes 20, and integer division truncates toward zero.
            if (!Missile.isNotEqual(this.station.state, constants[12]) || Missile.isEqualTo(this.station.state, constants[22])) {
                this.posX += (this.station.x - this.posX) / constants[10];
                this.posY += (this.station.y - this.posY) / constants[10];
            }
            if (Missile.isLess(FixedTrig.abs(offsetX), constants[15]) && !Missile.isAtLeast(FixedTrig.abs(offsetY), constants[15]) || Missile.isGreater(this.age, constants[16])) {
                // Hands the stored launch point, launched flag and mode to the station before this
                // missile removes itself.
                this.station.attack(this.launchX, this.launchY, this.launched, this.mode);
                GameObject.objectsB.removeElement(this);
                return;
            }
        }
        // Second steering pass toward the phase target, using the same turn rules as the homing
        // block.
        int angle;
        if (!(Missile.isAtLeast(Math.abs((angle = FixedTrig.atan2Degrees(offsetX, offsetY)) - this.heading), constants[4]) && !Missile.isGreater(offsetX * offsetX + offsetY * offsetY, constants[17]))) {
            if (Missile.isLess(Math.abs(angle - this.heading), constants[18])) {
                this.heading = angle;
            } else if (!(Missile.isNotNegative(angle - this.heading) && !Missile.isAtLeast(angle - this.heading, constants[8]) || !Missile.isAtLeast(angle - this.heading, constants[19]))) {
                this.heading = FixedTrig.normalizeAngle(this.heading - constants[18]);
            } else {
                this.heading = FixedTrig.normalizeAngle(this.heading + constants[18]);
            }
        }
        // Moves again by (offset + dx) >> 10, so station missiles that are still homing move twice
        // per tick and range-bound ones move once.
        int stepX = offsetX + this.dx >> constants[0];
        this.posX += stepX;
        int stepY = offsetY + this.dy >> constants[0];
        this.posY += stepY;
        int index = constants[3];
        // Because effects is shared, each live missile's tick advances every effect once; effects
        // whose frame passes 3 are removed.
        while (Missile.isLess(index, effects.size())) {
            AnimatedSprite effect;
            effect = (AnimatedSprite) effects.elementAt(index);
            effect.update();
            if (Missile.isGreater(effect.frame, constants[5])) {
                effects.removeElementAt(index);
            }
            ++index;

        }
    }

    private static boolean isNotEqual(int left, int right) {
        return left != right;
    }

    /**
     * Adds a range-bound missile to GameObject.objectsB; tick removes it from there on arrival.
     */
    public static void spawn(int x, int y, NamedRange namedRange) {
        GameObject.objectsB.addElement(new Missile(x, y, namedRange));
    }

    private static boolean isAtMost(int left, int right) {
        return left <= right;
    }

    private static boolean isNonZero(int value) {
        return value != 0;
    }

    /**
     * Stores kind in the shared static before constructing, so the new value also applies to
     * missiles already in flight.
     */
    public static void spawnFromStation(int x, int y, boolean launched, short kind, int mode, int launchX, int launchY, Unit unit) {
        Missile.kind = kind;
        GameObject.objectsB.addElement(new Missile(x, y, launched, mode, launchX, launchY, unit));
    }

    private static boolean isNotNull(Object object) {
        return object != null;
    }

    /**
     * Builds a range-bound missile in phase 1; station stays null, so tick skips the homing block.
     */
    private Missile(int x, int y, NamedRange namedRange) {
        this.phase = constants[2];
        this.posX = x;
        this.posY = y;
        this.target = namedRange;
        if (Missile.isGreater(x, namedRange.rangeStart)) {
            this.setHeading(constants[6]);
        } else {
            this.setHeading(constants[7]);
        }
        // Starts at speed 256 heading 180, with dx and dy recomputed to match.
        this.speed = (short) constants[1];
        this.heading = constants[8];
        this.dx = this.speed * FixedTrig.cosDegrees(this.heading) >> constants[0];
        this.dy = this.speed * FixedTrig.sinDegrees(this.heading) >> constants[0];
    }

    private static boolean isAtLeast(int left, int right) {
        return left >= right;
    }

    /**
     * Keeps dx and dy in step with heading and the current speed, so speed must be set before
     * calling it.
     */
    private void setHeading(int angle) {
        this.heading = angle;
        this.dx = this.speed * FixedTrig.cosDegrees(this.heading) >> constants[0];
        this.dy = this.speed * FixedTrig.sinDegrees(this.heading) >> constants[0];
    }

    /**
     * Launched missiles draw a sprite picked by mode and Screen.tick. All others draw an image
     * region picked by kind, followed by the shared effects.
     */
    public final void render(ScaledGraphics scaledGraphics) {
        if (Missile.isNonZero(this.launched ? 1 : 0)) {
            int blink = Screen.tick % constants[23];
            if (Missile.isEqualTo(this.mode, constants[24])) {
                // tick % 7 values 0 to 3 draw constants[25], and 4 to 6 draw constants[26].
                if (Missile.isLess(blink, constants[14])) {
                    Draw.drawSprite(scaledGraphics, constants[25], this.posX, this.posY, constants[3], constants[5]);
                } else {
                    Draw.drawSprite(scaledGraphics, constants[26], this.posX, this.posY, constants[3], constants[5]);
                }
            } else if (Missile.isEqualTo(this.mode, constants[27])) {
                int step;
                // Cycle of 20 split into four-tick slots: 0..3, 4..7, 8..11 and 12..15 each draw a
                // sprite, and 16..19 draw nothing. The first and third slots use the same id.
                if (Missile.isLess(step = Screen.tick % constants[28], constants[14])) {
                    Draw.drawSprite(scaledGraphics, constants[29], this.posX, this.posY, constants[3], constants[5]);
                } else if (Missile.isLess(step, constants[30])) {
                    Draw.drawSprite(scaledGraphics, constants[31], this.posX, this.posY, constants[3], constants[5]);
                } else if (Missile.isLess(step, constants[32])) {
                    Draw.drawSprite(scaledGraphics, constants[29], this.posX, this.posY, constants[3], constants[5]);
                } else if (Missile.isLess(step, constants[15])) {
                    Draw.drawSprite(scaledGraphics, constants[33], this.posX, this.posY, constants[3], constants[5]);
                }
            } else if (Missile.isEqualTo(this.mode, constants[34])) {
                int step;
                // Cycle of 17, so only step 16 draws nothing.
                if (Missile.isLess(step = Screen.tick % constants[35], constants[14])) {
                    Draw.drawSprite(scaledGraphics, constants[36], this.posX, this.posY, constants[3], constants[5]);
                } else if (Missile.isLess(step, constants[30])) {
                    Draw.drawSprite(scaledGraphics, constants[37], this.posX, this.posY, constants[3], constants[5]);
                } else if (Missile.isLess(step, constants[32])) {
                    Draw.drawSprite(scaledGraphics, constants[38], this.posX, this.posY, constants[3], constants[5]);
                } else if (Missile.isLess(step, constants[15])) {
                    Draw.drawSprite(scaledGraphics, constants[39], this.posX, this.posY, constants[3], constants[5]);
                }
            } else if (Missile.isEqualTo(this.mode, constants[40])) {
                int step;
                if (Missile.isLess(step = Screen.tick % constants[28], constants[14])) {
                    Draw.drawSprite(scaledGraphics, constants[41], this.posX, this.posY, constants[3], constants[5]);
                } else if (Missile.isLess(step, constants[30])) {
                    Draw.drawSprite(scaledGraphics, constants[31], this.posX, this.posY, constants[3], constants[5]);
                } else if (Missile.isLess(step, constants[32])) {
                    Draw.drawSprite(scaledGraphics, constants[42], this.posX, this.posY, constants[3], constants[5]);
                } else if (Missile.isLess(step, constants[15])) {
                    Draw.drawSprite(scaledGraphics, constants[33], this.posX, this.posY, constants[3], constants[5]);
                }
            } else if (!Missile.isNotEqual(this.mode, constants[43]) || Missile.isEqualTo(this.mode, constants[44])) {
                int step;
                if (Missile.isLess(step = Screen.tick % constants[28], constants[14])) {
                    Draw.drawSprite(scaledGraphics, constants[41], this.posX, this.posY, constants[3], constants[5]);
                } else if (Missile.isLess(step, constants[30])) {
                    Draw.drawSprite(scaledGraphics, constants[31], this.posX, this.posY, constants[3], constants[5]);
                } else if (Missile.isLess(step, constants[32])) {
                    Draw.drawSprite(scaledGraphics, constants[42], this.posX, this.posY, constants[3], constants[5]);
                } else if (Missile.isLess(step, constants[15])) {
                    Draw.drawSprite(scaledGraphics, constants[33], this.posX, this.posY, constants[3], constants[5]);
                }
            }
        } else {
            if (Missile.isGreater(kind, constants[9])) {
                // Kind above 100 draws a region starting at y = frame × 23 (frame 2 gives 46),
                // with sizes 31 and 23 and the shared spriteId as transform.
                scaledGraphics.drawRegion(GameState.missileImage, constants[3], this.frame * constants[45], constants[46], constants[45], spriteId, this.posX, this.posY, constants[3]);
            } else if (Missile.isGreater(kind, constants[11]) && Missile.isAtMost(kind, constants[9])) {
                // Kind 51 to 100 uses a 14-sized region at the origin; kinds 31 to 50 and 1 to 30
                // both use 8.
                scaledGraphics.drawRegion(GameState.missileImage, constants[3], constants[3], constants[22], constants[22], spriteId, this.posX, this.posY, constants[3]);
            } else if (Missile.isGreater(kind, constants[13]) && Missile.isAtMost(kind, constants[11])) {
                scaledGraphics.drawRegion(GameState.missileImage, constants[3], constants[3], constants[30], constants[30], spriteId, this.posX, this.posY, constants[3]);
            } else if (Missile.isPositive(kind) && Missile.isAtMost(kind, constants[13])) {
                scaledGraphics.drawRegion(GameState.missileImage, constants[3], constants[3], constants[30], constants[30], spriteId, this.posX, this.posY, constants[3]);
            }
            // Each non-launched missile draws the whole shared list, so with several such missiles
            // each effect is drawn several times.
            int index = constants[3];
            while (Missile.isLess(index, effects.size())) {
                AnimatedSprite effect;
                if (Missile.isNotNull(effect = (AnimatedSprite) effects.elementAt(index))) {
                    effect.draw(scaledGraphics);
                }
                ++index;

            }
        }
    }

    private static boolean isPositive(int value) {
        return value > 0;
    }

    /**
     * cinitclone calls this first, before anything else reads constants. The values serve as
     * indices, table sizes, angles, limits and Draw.drawSprite arguments.
     */
    private static void initConstants() {
        constants = new int[73];
        Missile.constants[0] = 10;
        Missile.constants[1] = 256;
        Missile.constants[2] = 1;
        Missile.constants[3] = 0;
        Missile.constants[4] = 90;
        Missile.constants[5] = 3;
        Missile.constants[6] = 240;
        Missile.constants[7] = 300;
        Missile.constants[8] = 180;
        Missile.constants[9] = 100;
        Missile.constants[10] = 2;
        Missile.constants[11] = 50;
        Missile.constants[12] = 5;
        Missile.constants[13] = 30;
        Missile.constants[14] = 4;
        Missile.constants[15] = 16;
        Missile.constants[16] = 60;
        Missile.constants[17] = 4096;
        Missile.constants[18] = 15;
        Missile.constants[19] = -180;
        Missile.constants[20] = 8192;
        Missile.constants[21] = 1024;
        Missile.constants[22] = 14;
        Missile.constants[23] = 7;
        Missile.constants[24] = 114;
        Missile.constants[25] = 1299;
        Missile.constants[26] = 1307;
        Missile.constants[27] = 115;
        Missile.constants[28] = 20;
        Missile.constants[29] = 1379;
        Missile.constants[30] = 8;
        Missile.constants[31] = 1380;
        Missile.constants[32] = 12;
        Missile.constants[33] = 1382;
        Missile.constants[34] = 116;
        Missile.constants[35] = 17;
        Missile.constants[36] = 1399;
        Missile.constants[37] = 1400;
        Missile.constants[38] = 1401;
        Missile.constants[39] = 1402;
        Missile.constants[40] = 139;
        Missile.constants[41] = 1459;
        Missile.constants[42] = 1461;
        Missile.constants[43] = 144;
        Missile.constants[44] = 163;
        Missile.constants[45] = 23;
        Missile.constants[46] = 31;
        Missile.constants[47] = 25;
        Missile.constants[48] = 6;
        Missile.constants[49] = 9;
        Missile.constants[50] = 11;
        Missile.constants[51] = 13;
        Missile.constants[52] = 18;
        Missile.constants[53] = 19;
        Missile.constants[54] = 21;
        Missile.constants[55] = 22;
        Missile.constants[56] = 24;
        Missile.constants[57] = 37;
        Missile.constants[58] = 52;
        Missile.constants[59] = 75;
        Missile.constants[60] = 105;
        Missile.constants[61] = 127;
        Missile.constants[62] = 142;
        Missile.constants[63] = 165;
        Missile.constants[64] = 195;
        Missile.constants[65] = 217;
        Missile.constants[66] = 232;
        Missile.constants[67] = 255;
        Missile.constants[68] = 285;
        Missile.constants[69] = 307;
        Missile.constants[70] = 322;
        Missile.constants[71] = 345;
        Missile.constants[72] = 370;
    }

    /**
     * Builds a station-bound missile in phase 0 and stores the data later passed to attack.
     */
    private Missile(int x, int y, boolean launched, int mode, int launchX, int launchY, Unit unit) {
        this.phase = constants[3];
        this.posX = x;
        this.posY = y;
        this.launched = launched;
        this.mode = mode;
        this.launchX = launchX;
        this.launchY = launchY;
        this.station = unit;
        // Launched shots take headings 90, 180 and 270 in turn: shotCount 1 gives 90 and becomes
        // 2, 2 gives 180 and becomes 3, and 3 gives 270 and wraps back to 1.
        if (Missile.isNonZero(this.launched ? 1 : 0)) {
            this.setHeading(shotCount * constants[4]);
            shotCount += constants[2];
            if (Missile.isGreater(shotCount, constants[5])) {
                shotCount = constants[2];
            }
        } else if (Missile.isGreater(x, unit.x)) {
            this.setHeading(constants[6]);
        } else {
            this.setHeading(constants[7]);
        }
    }

    private static boolean isEqualTo(int left, int right) {
        return left == right;
    }

    /**
     * Empty: the static tables and shared state are left as they are.
     */
    public static void clears() {}
}
