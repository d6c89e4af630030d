/*
 * Moves homing projectiles and the trail effects they leave, and draws both. A Missile is created
 * through spawn, which aims it at a Span, or through spawnFromLeader, which ties it to a Unit and
 * also sets the static stage; both add it to Layer.sceneA. Each update steers the heading in steps
 * of 15 and moves the missile by a 1/1024 share of its gap plus velocity. It removes the missile
 * once it is within 16 on both axes or its age passes 60, then tells the Span or Unit. stage,
 * baseFrame, shots and the effects list are static, so every live missile reads and changes the
 * same values.
 */
package app.core;

import java.util.Vector;

public final class Missile extends Layer {
    /**
     * Filled from the static initializer before any instance exists; the speed field initializer
     * reads index 1 (256), so this array must be set up first.
     */
    private static int[] constants;

  private static byte[] frameTable;

  /**
   * Shared size tier set by spawnFromLeader. update and draw split it into the ranges above 100,
   * 51 to 100, 31 to 50 and 1 to 30. A value of 0 or below adds no trail and draws no missile
   * body.
   */
  private static int stage;

  /**
   * Ascending bearing bounds 0, 15, 37 ... 345, 370; entries k and k+1 bracket direction slot k.
   */
  private static int stepTable[];

  /**
   * Per direction slot, the value passed to drawRegion along with the region; one entry for each
   * of slots 0 to 15.
   */
  private static int rotationTable[];

  /**
   * AnimatedSprite trail pieces shared by all missiles. Each update call appends one piece and
   * advances every entry, dropping those whose frame passes 3.
   */
  private static Vector effects;

  /**
   * Static, so the direction picked by whichever missile updated last is used when any missile
   * draws its top-tier region.
   */
  private static int baseFrame;
  private int heading;
  /**
   * Starts at 256 and is raised by 1024 per steering step until it reaches at least 8192.
   */
  private short speed = (short)constants[1];
  /**
   * 1 for a missile aimed at a Span, 0 for one tied to a leader Unit; update picks its aim point
   * and arrival action from this value.
   */
  private int mode;
  private int stateIndex;
  private int frameIndex;
  private int velY;
  private int targetX;
  private int targetY;
  private Unit leader;
  private boolean mirrored;
  private int kind;
  private int velX;
  /**
   * Counts update steps; past 60 the missile is removed even if it has not reached its target. For
   * a leader-bound missile it grows by 2 per update, once in the leader block and once in the mode
   * 0 block.
   */
  private int age;
  /**
   * Cycles 1, 2, 3 across mirrored leader missiles, so consecutive ones start at headings 90, 180
   * and 270.
   */
  private static int shots;
  private Span target;
  private int posX;
  private int posY;

  // Numeric literals used by this class, looked up by index.
  private static void initConstants() {
    constants = new int[73];
    constants[0] = 10;
    constants[1] = 256;
    constants[2] = 1;
    constants[3] = 0;
    constants[4] = 90;
    constants[5] = 3;
    constants[6] = 240;
    constants[7] = 300;
    constants[8] = 180;
    constants[9] = 100;
    constants[10] = 2;
    constants[11] = 50;
    constants[12] = 5;
    constants[13] = 30;
    constants[14] = 4;
    constants[15] = 16;
    constants[16] = 60;
    constants[17] = 4096;
    constants[18] = 15;
    constants[19] = -180;
    constants[20] = 8192;
    constants[21] = 1024;
    constants[22] = 14;
    constants[23] = 7;
    constants[24] = 114;
    constants[25] = 1299;
    constants[26] = 1307;
    constants[27] = 115;
    constants[28] = 20;
    constants[29] = 1379;
    constants[30] = 8;
    constants[31] = 1380;
    constants[32] = 12;
    constants[33] = 1382;
    constants[34] = 116;
    constants[35] = 17;
    constants[36] = 1399;
    constants[37] = 1400;
    constants[38] = 1401;
    constants[39] = 1402;
    constants[40] = 139;
    constants[41] = 1459;
    constants[42] = 1461;
    constants[43] = 144;
    constants[44] = 163;
    constants[45] = 23;
    constants[46] = 31;
    constants[47] = 25;
    constants[48] = 6;
    constants[49] = 9;
    constants[50] = 11;
    constants[51] = 13;
    constants[52] = 18;
    constants[53] = 19;
    constants[54] = 21;
    constants[55] = 22;
    constants[56] = 24;
    constants[57] = 37;
    constants[58] = 52;
    constants[59] = 75;
    constants[60] = 105;
    constants[61] = 127;
    constants[62] = 142;
    constants[63] = 165;
    constants[64] = 195;
    constants[65] = 217;
    constants[66] = 232;
    constants[67] = 255;
    constants[68] = 285;
    constants[69] = 307;
    constants[70] = 322;
    constants[71] = 345;
    constants[72] = 370;
  }

  static {
    // Class initialization, including building constants and the tables in cinitclone, completes
    // before the first instance is created, so instance field initializers can read constants.
    Static.regClass(15);
    cinitclone();
  }


  /**
   * Runs one step in this order: add a trail piece for the current stage, fly toward the leader if
   * there is one, check arrival for the current mode, steer again, move, then advance the shared
   * trail.
   */
  public final void update() {
    // Adds one AnimatedSprite per call at the current position; its third argument is 2, 5, 4 or 3
    // by tier. For example, stage 60 falls in 51 to 100 and uses 5.
    if (greaterThan(Missile.stage, constants[9])) {
      AnimatedSprite ew = new AnimatedSprite(posX, posY, constants[10]);
      effects.addElement(ew);

    }
    else if (greaterThan(Missile.stage, constants[11]) && atMost(Missile.stage, constants[9])) {
      AnimatedSprite ew = new AnimatedSprite(posX, posY, constants[12]);
      effects.addElement(ew);
    }
    else if (greaterThan(Missile.stage, constants[13]) && atMost(Missile.stage, constants[11])) {
      AnimatedSprite ew = new AnimatedSprite(posX, posY, constants[14]);
      effects.addElement(ew);
    } else if (isPositive(Missile.stage) && atMost(Missile.stage, constants[13])) {
      AnimatedSprite ew = new AnimatedSprite(posX, posY, constants[5]);
      effects.addElement(ew);
    }
    // Only leader-bound missiles have a leader. They aim at the leader's vertical middle, y minus
    // half its height (height shifted right by 1).
    if (isNotNull(leader)) {
      int dx = leader.x - posX;
      int dy = leader.y - (leader.height >> constants[2]) - posY;
      age += constants[2];

      // Flies only while at least 16 away on some axis and while age is still 60 or less; inside
      // that box the arrival check below takes over.
      if ((!lessThan(TrigTable.abs(dx), constants[15]) || atLeast(TrigTable.abs(dy), constants[15])) && atMost(age, constants[16])) {
        int targetH = TrigTable.atan2(dx, dy);
        // Turns only when the target is within 90 of the heading or the squared distance exceeds
        // 4096 (over 64 away). A difference under 15 snaps straight onto the target. Otherwise a
        // difference from 0 to 179, or one below -180, turns +15, and any other turns -15.
        // Example: heading 350 and target 10 give -340, so heading becomes 365 before
        // TrigTable.normalizeAngle.
        if (!atLeast(Math.abs(targetH - heading), constants[4]) || greaterThan(dx * dx + dy * dy, constants[17])) {
          if (lessThan(Math.abs(targetH - heading), constants[18])) {
            heading = targetH;
          } else if (isNonNegative(targetH - heading) && !atLeast(targetH - heading, constants[8]) || !atLeast(targetH - heading, constants[19])) {

            heading = TrigTable.normalizeAngle(heading + constants[18]);
          } else {
            heading = TrigTable.normalizeAngle(heading - constants[18]);
          }
        }

        // From 256 the speed goes 1280, 2304 ... 7424, then 8448 after eight steps. The test comes
        // before the add, so it ends at 8448, which still fits in a short.
        if (lessThan(speed, constants[20])) {
          speed += constants[21];
        }
        velX = (speed * TrigTable.cos(heading)) >> constants[0];
        velY = (speed * TrigTable.sin(heading)) >> constants[0];
        // Shifting right by 10 divides by 1024 and rounds toward negative infinity: dx 2048 with
        // velX 0 gives a step of 2, while dx -1 still gives -1.
        int stepX = (dx + velX) >> constants[0];
        posX += stepX;
        int stepY = (dy + velY) >> constants[0];
        posY += stepY;

        // Pick the sprite frame and transform matching the flight direction.
        int bearing = TrigTable.atan2(stepX, -stepY);
        stateIndex = constants[3];
        // Scans the 17 intervals stepTable[k] to stepTable[k+1] with both ends inclusive, so a
        // bearing on a bound such as 15 matches the lower slot 0. Bearing 100 lands in 75 to 105,
        // slot 4, giving frameTable 0 and rotationTable 6. If no interval matches, slot 0 is kept.
        for (int k = constants[3]; lessThan(k, stepTable.length - constants[2]); ++k) {
          if (atLeast(bearing, stepTable[k]) && atMost(bearing, stepTable[k + constants[2]])) {
            // Slot 16 covers 345 to 370 and wraps to slot 0, the same slot as 0 to 15, because the
            // tables hold 16 directions.
            stateIndex = atLeast(k, constants[15]) ? constants[3] : k;
            break;
          }
        }
        frameIndex = frameTable[stateIndex];
        baseFrame = rotationTable[stateIndex];
      }
    }

    // Both stay 0 for any mode other than 0 or 1, so the code below then steers toward a gap of 0
    // and moves by velocity alone.
    int dx = constants[3];
    int dy = constants[3];
    if (isNonZero(mode)) {
      // A Span-bound missile aims 10 above target.end at x equal to target.start. On arrival it
      // sets target.enabled to true (1 != 0) and leaves the scene without moving this update.
      if (isEqual(mode, constants[2])) {
        dx = target.start - posX;
        dy = (target.end - constants[0]) - posY;
        age += constants[2];

        if ((lessThan(TrigTable.abs(dx), constants[15]) && !atLeast(TrigTable.abs(dy), constants[15])) || greaterThan(age, constants[16])) {
          target.enabled = constants[2] != 0;
          Layer.sceneA.removeElement(this);
          return;
        }
      }
    } else {
      // This aim point, leader.y minus 10, differs from the one the leader block above uses;
      // arrival is measured against this one.
      dx = leader.x - posX;
      dy = (leader.y - constants[0]) - posY;
      age += constants[2];

      // While leader.state is 5 or 14, the missile closes half the remaining gap on each axis, so
      // a gap of 40 becomes 20. Integer division truncates toward zero, so a gap of 1 stays 1. dx
      // and dy were measured before this jump.
      if ((!notEqual(leader.state, constants[12]) || isEqual(leader.state, constants[22]))) {
        posX += (leader.x - posX) / constants[10];
        posY += (leader.y - posY) / constants[10];
      }

      // Passes targetX, targetY, mirrored and kind back through leader.onMissileArrived, then
      // removes the missile and returns.
      if ((lessThan(TrigTable.abs(dx), constants[15]) && !atLeast(TrigTable.abs(dy), constants[15])) || greaterThan(age, constants[16])) {
        leader.onMissileArrived(targetX, targetY, mirrored, kind);
        Layer.sceneA.removeElement(this);
        return;
      }
    }

    // Uses the same turn rule as the leader block. The new heading is not turned into velX and
    // velY here; those change only in setHeading, the constructors and the leader block.
    int targetH = TrigTable.atan2(dx, dy);
    if (!atLeast(Math.abs(targetH - heading), constants[4]) || greaterThan(dx * dx + dy * dy, constants[17])) {
      if (lessThan(Math.abs(targetH - heading), constants[18])) {
        heading = targetH;
      } else if (isNonNegative(targetH - heading) && !atLeast(targetH - heading, constants[8]) || !atLeast(targetH - heading, constants[19])) {

        heading = TrigTable.normalizeAngle(heading + constants[18]);
      } else {
        heading = TrigTable.normalizeAngle(heading - constants[18]);
      }
    }

    // For a leader-bound missile this is its second move this update, using the gap measured in
    // this block before any halving jump.
    int stepX = (dx + velX) >> constants[0];
    posX += stepX;
    int stepY = (dy + velY) >> constants[0];
    posY += stepY;

    // Every update call advances every shared piece, so each piece advances once per live
    // missile's update.
    for (int i = constants[3]; lessThan(i, effects.size()); ++i) {
      AnimatedSprite ew = (AnimatedSprite)effects.elementAt(i);
      ew.advanceFrame();

      if (greaterThan(ew.frame, constants[5])) {
        // Removing at i shifts the next piece into slot i, and the loop then moves past it, so
        // that piece is advanced on a later call.
        effects.removeElementAt(i);
      }
    }
  }

  private static boolean notEqual(int a, int b) {
    return a != b;
  }

  /**
   * Adds a Span-bound missile to Layer.sceneA and leaves stage as it is.
   */
  public static void spawn(int x, int y, Span target) {
    Layer.sceneA.addElement(new Missile(x, y, target));
  }

  private static boolean atMost(int a, int b) {
    return a <= b;
  }

  private static boolean isNonZero(int value) {
    return value != 0;
  }

  /**
   * stage is static, so the value passed here also changes the trail and body drawn for every
   * missile already in flight.
   */
  public static void spawnFromLeader(int x, int y, boolean mirrored, short stage, int kind, int targetX, int targetY, Unit leader) {
    Missile.stage = stage;
    Layer.sceneA.addElement(new Missile(x, y, mirrored, kind, targetX, targetY, leader));
  }

  private static boolean isNotNull(Object o) {
    return o != null;
  }

  /**
   * The heading first goes to 240 or 300, depending on which side of target.start x is on. Speed
   * 256 and heading 180 are then set and velocity recomputed, so the missile starts with the
   * velocity for heading 180.
   */
  private Missile(int x, int y, Span target) {
    mode = constants[2];

    posX = x;
    posY = y;
    this.target = target;

    if (greaterThan(x, target.start)) {
      setHeading(constants[6]);
    } else {
      setHeading(constants[7]);
    }

    speed = (short)constants[1];
    heading = constants[8];
    velX = (speed * TrigTable.cos(heading)) >> constants[0];
    velY = (speed * TrigTable.sin(heading)) >> constants[0];
  }

  private static boolean atLeast(int a, int b) {
    return a >= b;
  }

  /**
   * Recomputes velX and velY from the current speed, so it must run after speed is set; the
   * constructors call it while speed still holds its initial 256.
   */
  private void setHeading(int heading) {
    this.heading = heading;
    velX = (speed * TrigTable.cos(heading)) >> constants[0];
    velY = (speed * TrigTable.sin(heading)) >> constants[0];
  }

  /**
   * When mirrored, headings follow the shots cycle: first 90, then 180, then 270, after which
   * shots goes from 4 back to 1. Otherwise the heading is 240 when x is right of leader.x and 300
   * when it is not.
   */
  private Missile(int x, int y, boolean mirrored, int kind, int targetX, int targetY, Unit leader) {
    mode = constants[3];

    posX = x;
    posY = y;
    this.mirrored = mirrored;
    this.kind = kind;
    this.targetX = targetX;
    this.targetY = targetY;
    this.leader = leader;

    if (isNonZero(mirrored ? 1 : 0)) {
      setHeading(shots * constants[4]);
      ++shots;
      if (greaterThan(shots, constants[5])) {
        shots = constants[2];
      }
    } else {
      if (greaterThan(x, leader.x)) {
        setHeading(constants[6]);
      } else {
        setHeading(constants[7]);
      }
    }
  }

  /**
   * A mirrored missile draws only an image cycled by kind and Settings.frameCounter. Any other
   * missile draws a region of Assets.missileImage sized by stage, then the whole shared trail.
   */
  public final void draw(ScaledGraphics g) {
    if (isNonZero(mirrored ? 1 : 0)) {
      // Kind 114 uses a 7-frame cycle: counter values 0 to 3 draw one image and 4 to 6 the other.
      int tdc = Settings.frameCounter % constants[23];
      if (isEqual(kind, constants[24])) {
                    if (lessThan(tdc, constants[14])) {
        Gfx.drawImage(g, constants[25], posX, posY, constants[3], constants[5]);
      }
      else {
        Gfx.drawImage(g, constants[26], posX, posY, constants[3], constants[5]);
         }
          }
      else
      if (isEqual(kind, constants[27])) {
              // Kind 115 runs a 20-frame cycle in four 4-frame steps. Values 16 to 19 match no
              // branch, so nothing is drawn on those frames.
              int tds = Settings.frameCounter % constants[28];
              if (lessThan(tds, constants[14])) {
        Gfx.drawImage(g, constants[29], posX, posY, constants[3], constants[5]);
         } else {
                     if (lessThan(tds, constants[30])) {
        Gfx.drawImage(g, constants[31], posX, posY, constants[3], constants[5]);
           }
                     else
                     if (lessThan(tds, constants[32])) {
        Gfx.drawImage(g, constants[29], posX, posY, constants[3], constants[5]);
         }
           else
                     if (lessThan(tds, constants[15])) {
        Gfx.drawImage(g, constants[33], posX, posY, constants[3], constants[5]);
          }
          }
             }
      else if (isEqual(kind, constants[34])) {
              // Kind 116 uses a 17-frame cycle through four images; only value 16 draws nothing.
              int tds = Settings.frameCounter % constants[35];
              if (lessThan(tds, constants[14])) {
        Gfx.drawImage(g, constants[36], posX, posY, constants[3], constants[5]);
           }
                     else
                     if (lessThan(tds, constants[30])) {
        Gfx.drawImage(g, constants[37], posX, posY, constants[3], constants[5]);
           }
                     else
                     if (lessThan(tds, constants[32])) {
        Gfx.drawImage(g, constants[38], posX, posY, constants[3], constants[5]);
         }
                      else
                     if (lessThan(tds, constants[15])) {
        Gfx.drawImage(g, constants[39], posX, posY, constants[3], constants[5]);
         }
           }
      else if (isEqual(kind, constants[40])) {
              int tds = Settings.frameCounter % constants[28];
              if (lessThan(tds, constants[14])) {
        Gfx.drawImage(g, constants[41], posX, posY, constants[3], constants[5]);
         }
               else
                     if (lessThan(tds, constants[30])) {
        Gfx.drawImage(g, constants[31], posX, posY, constants[3], constants[5]);
          }
                     else
                     if (lessThan(tds, constants[32])) {
        Gfx.drawImage(g, constants[42], posX, posY, constants[3], constants[5]);
         }
           else
                     if (lessThan(tds, constants[15])) {
        Gfx.drawImage(g, constants[33], posX, posY, constants[3], constants[5]);
           }
             }
          else if   (!notEqual(kind, constants[43]) || isEqual(kind, constants[44])) {
              // Kinds 144 and 163 share the sequence of kind 139. Any kind not listed draws
              // nothing at all.
              int tds = Settings.frameCounter % constants[28];
              if (lessThan(tds, constants[14])) {
        Gfx.drawImage(g, constants[41], posX, posY, constants[3], constants[5]);
          }
            else
                     if (lessThan(tds, constants[30])) {
        Gfx.drawImage(g, constants[31], posX, posY, constants[3], constants[5]);
         }
                     else
                     if (lessThan(tds, constants[32])) {
        Gfx.drawImage(g, constants[42], posX, posY, constants[3], constants[5]);
          }
                      else
                     if (lessThan(tds, constants[15])) {
        Gfx.drawImage(g, constants[33], posX, posY, constants[3], constants[5]);
         }
           }
    }else {
    // Only the top tier uses frameIndex, multiplied by 23, so frameTable values 0, 1 and 2 select
    // three regions 23 apart. The smaller tiers draw fixed 14- or 8-sized regions.
    if (greaterThan(Missile.stage, constants[9])) {
      g.drawRegion(Assets.missileImage, constants[3], frameIndex * constants[45], constants[46], constants[45], baseFrame, posX, posY, constants[3]);

    }
    else if (greaterThan(Missile.stage, constants[11]) && atMost(Missile.stage, constants[9])) {
      g.drawRegion(Assets.missileImage, constants[3], constants[3], constants[22], constants[22], baseFrame, posX, posY, constants[3]);
    }
    else if (greaterThan(Missile.stage, constants[13]) && atMost(Missile.stage, constants[11])) {
      g.drawRegion(Assets.missileImage, constants[3], constants[3], constants[30], constants[30], baseFrame, posX, posY, constants[3]);
    } else if (isPositive(Missile.stage) && atMost(Missile.stage, constants[13])) {
      g.drawRegion(Assets.missileImage, constants[3], constants[3], constants[30], constants[30], baseFrame, posX, posY, constants[3]);
    }

    // Each non-mirrored missile draws the full shared list, so with two of them alive every trail
    // piece is drawn twice. Mirrored missiles draw none.
    for (int i = constants[3]; lessThan(i, effects.size()); ++i) {
      AnimatedSprite ew = (AnimatedSprite)effects.elementAt(i);
      if (isNotNull(ew)) {
        ew.draw(g);
      }
    }}
  }

  private static boolean isPositive(int value) {
    return value > 0;
  }

  private static boolean isNonNegative(int value) {
    return value >= 0;
  }

  private static boolean greaterThan(int a, int b) {
    return a > b;
  }

  private static boolean lessThan(int a, int b) {
    return a < b;
  }

  private static boolean isEqual(int a, int b) {
    return a == b;
  }

  /**
   * Public, so a repeat call rebuilds constants and the tables, empties effects, and resets
   * baseFrame and shots.
   */
  public static void cinitclone() {
initConstants();
    effects = new Vector();

    baseFrame = constants[3];
    shots = constants[2];
    // Holds 25 entries repeating 0, 1, 2, 1; update reads only indices 0 to 15.
    frameTable = new byte[constants[47]];
    frameTable[constants[3]] = (byte)constants[3];
    frameTable[constants[2]] = (byte)constants[2];
    frameTable[constants[10]] = (byte)constants[10];
    frameTable[constants[5]] = (byte)constants[2];
    frameTable[constants[14]] = (byte)constants[3];
    frameTable[constants[12]] = (byte)constants[2];
    frameTable[constants[48]] = (byte)constants[10];
    frameTable[constants[23]] = (byte)constants[2];
    frameTable[constants[30]] = (byte)constants[3];
    frameTable[constants[49]] = (byte)constants[2];
    frameTable[constants[0]] = (byte)constants[10];
    frameTable[constants[50]] = (byte)constants[2];
    frameTable[constants[32]] = (byte)constants[3];
    frameTable[constants[51]] = (byte)constants[2];
    frameTable[constants[22]] = (byte)constants[10];
    frameTable[constants[18]] = (byte)constants[2];
    frameTable[constants[15]] = (byte)constants[3];
    frameTable[constants[35]] = (byte)constants[2];
    frameTable[constants[52]] = (byte)constants[10];
    frameTable[constants[53]] = (byte)constants[2];
    frameTable[constants[28]] = (byte)constants[3];
    frameTable[constants[54]] = (byte)constants[2];
    frameTable[constants[55]] = (byte)constants[10];
    frameTable[constants[45]] = (byte)constants[2];
    frameTable[constants[56]] = (byte)constants[3];

    // Sixteen entries, indexed by the same direction slot as frameTable.
    rotationTable = new int[constants[15]];
    rotationTable[constants[3]] = constants[3];
    rotationTable[constants[2]] = constants[3];
    rotationTable[constants[10]] = constants[3];
    rotationTable[constants[5]] = constants[23];
    rotationTable[constants[14]] = constants[48];
    rotationTable[constants[12]] = constants[48];
    rotationTable[constants[48]] = constants[48];
    rotationTable[constants[23]] = constants[10];
    rotationTable[constants[30]] = constants[10];
    rotationTable[constants[49]] = constants[5];
    rotationTable[constants[0]] = constants[5];
    rotationTable[constants[50]] = constants[14];
    rotationTable[constants[32]] = constants[12];
    rotationTable[constants[51]] = constants[12];
    rotationTable[constants[22]] = constants[12];
    rotationTable[constants[18]] = constants[2];

    // Holds 18 ascending bounds, giving the 17 intervals searched in update; the last interval,
    // 345 to 370, maps back to slot 0.
    stepTable = new int[constants[52]];
    stepTable[constants[3]] = constants[3];
    stepTable[constants[2]] = constants[18];
    stepTable[constants[10]] = constants[57];
    stepTable[constants[5]] = constants[58];
    stepTable[constants[14]] = constants[59];
    stepTable[constants[12]] = constants[60];
    stepTable[constants[48]] = constants[61];
    stepTable[constants[23]] = constants[62];
    stepTable[constants[30]] = constants[63];
    stepTable[constants[49]] = constants[64];
    stepTable[constants[0]] = constants[65];
    stepTable[constants[50]] = constants[66];
    stepTable[constants[32]] = constants[67];
    stepTable[constants[51]] = constants[68];
    stepTable[constants[22]] = constants[69];
    stepTable[constants[18]] = constants[70];
    stepTable[constants[15]] = constants[71];
    stepTable[constants[35]] = constants[72];
  }

  public static void clears()
  {
  }

}
