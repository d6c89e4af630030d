/*
 * Runs guided projectiles that home in on either an owning Player or a NamedRange target, leaving
 * a trail of EffectSprite puffs behind them. spawn and spawnWithOwner add new missiles to
 * idleState. Each update call drops a trail sprite, turns the heading by at most 15 toward the
 * goal, and moves. When the missile arrives or its age runs out, it either enables the range or
 * calls the owner's onMissileHit, then removes itself. render draws animated frames for homing
 * missiles, or a sprite-sheet tile chosen from the heading. The lookup tables, ownerKind, tileSize
 * and the trail list are static and shared by all missiles.
 */
import java.util.Vector;

public final class Missile extends RenderableEntity {
   /**
    * Current position: update adds a right-shifted step to it every call, and render draws at it.
    */
   private int posX;
   private int posY;
   /**
    * startX and startY play no part in movement; they are only handed back to onMissileHit when an
    * owner missile arrives.
    */
   private int startX;
   private int startY;
   /**
    * These initializers read the static constants table, which the static block fills before any
    * instance exists. That gives frameTile 0 and speed 256.
    */
   private int frameTile = constants[3];
   /**
    * Sector 0 to 15 found from the heading in update; it indexes frameTiles and tileCodes.
    */
   private int frameIndex;
   /**
    * Selects the rotating start angle in the owner constructor and the animated frames in render,
    * and is passed on to onMissileHit.
    */
   private boolean homing;
   /**
    * Shared by every missile: it cycles 1, 2, 3, 1, … and advances once for each homing missile
    * built; initStatics starts it at 1.
    */
   private static int lifeFrames;
   /**
    * For homing missiles, render draws something only for kind 114, 115, 116, 139, 144 or 163.
    */
   private int kind;
   private short speed = (short)constants[1];
   private int angle;
   /**
    * Velocity is speed times cosine or sine shifted right 10 bits; it is recomputed only by
    * setAngle and by the owner branch of update.
    */
   private int velX;
   private int velY;
   /**
    * Only the target constructor sets this; its enabled flag is set true on arrival.
    */
   private NamedRange target;
   private static int[] tileMap;
   /**
    * Counts update calls; once it passes 60 the flight ends even without arrival.
    */
   private int age;
   /**
    * 1 marks a missile aimed at a NamedRange, 0 one flying to its owner.
    */
   private int phase;
   /**
    * The target constructor leaves this null, which makes update skip the owner-steering block.
    */
   private Player owner;
   /**
    * Holds every numeric literal the class uses, so constants[i] reads as the value stored at
    * index i, e.g. constants[15] is 16 and constants[0] is 10.
    */
   private static int[] constants;
   /**
    * Static and overwritten by each spawnWithOwner, so the latest value picks the trail type and
    * tile band for all live missiles.
    */
   private static int ownerKind;
   private static int[] tileCodes;
   private static byte[] frameTiles;
   /**
    * Static, so the missile updated last decides the value every non-homing render passes to
    * drawTile.
    */
   private static int tileSize;
   /**
    * One trail list shared by all missiles: every missile appends to it and advances it.
    */
   private static Vector shots;

   /**
    * These one-line predicates stand in for operators, so a negated call such as
    * !isGreaterOrEqual(a, b) means a < b.
    */
   private static boolean isNonZero(int n) {
      return n != 0;
   }

   private static boolean isEqual(int paramInt1, int paramInt2) {
      return paramInt1 == paramInt2;
   }

   private static boolean isGreater(int paramInt1, int paramInt2) {
      return paramInt1 > paramInt2;
   }

   private static boolean notEquals(int paramInt1, int paramInt2) {
      return paramInt1 != paramInt2;
   }

   private static boolean isNonNegative(int n) {
      return n >= 0;
   }

   private static boolean isLess(int paramInt1, int paramInt2) {
      return paramInt1 < paramInt2;
   }

   private static boolean isLessOrEqual(int paramInt1, int paramInt2) {
      return paramInt1 <= paramInt2;
   }

   private static boolean isPositive(int n) {
      return n > 0;
   }

   private static boolean isGreaterOrEqual(int paramInt1, int paramInt2) {
      return paramInt1 >= paramInt2;
   }

   private static boolean isNotNull(Object o) {
      return o != null;
   }

   /**
    * Must fill the table before any other member reads it; initStatics calls it first.
    */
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

   private void setAngle(int newAngle) {
      this.angle = newAngle;
      // At the starting speed of 256 this is 256 * cos(angle) >> 10; velocity grows in step with
      // the speed that update raises.
      this.velX = this.speed * TrigTable.cos(this.angle) >> constants[0];
      this.velY = this.speed * TrigTable.sin(this.angle) >> constants[0];
   }

   private Missile(int posX, int posY, NamedRange target) {
      this.phase = constants[2];
      this.speed = (short)constants[1];
      this.posX = posX;
      this.posY = posY;
      this.target = target;
      // Starts at heading 240 when spawned right of target.start, otherwise at 300.
      if (isGreater(posX, target.start)) {
         this.setAngle(constants[6]);
      } else {
         this.setAngle(constants[7]);
      }

      // Whichever branch ran, the heading then becomes 180 and velocity is recomputed for it at
      // speed 256.
      this.angle = constants[8];
      this.velX = this.speed * TrigTable.cos(this.angle) >> constants[0];
      this.velY = this.speed * TrigTable.sin(this.angle) >> constants[0];
   }

   private Missile(int posX, int posY, boolean homing, int kind, int startX, int startY, Player owner) {
      // Phase 0 makes update chase the owner's current position on every call.
      this.phase = constants[3];
      this.posX = posX;
      this.posY = posY;
      this.homing = homing;
      this.kind = kind;
      this.startX = startX;
      this.startY = startY;
      this.owner = owner;
      if (isNonZero(homing?1:0)) {
         // The start angle is lifeFrames * 90: 90, 180 and 270 in turn.
         this.setAngle(lifeFrames * constants[4]);
         ++lifeFrames;
         if (isGreater(lifeFrames, constants[5])) {
            lifeFrames = constants[2];
         }
      } else if (isGreater(posX, owner.playerX)) {
         this.setAngle(constants[6]);
      } else {
         this.setAngle(constants[7]);
      }

   }

   /**
    * Homing missiles pick an image from Clock.frameCounter and kind. Others draw a tile set by the
    * ownerKind band, then the whole shared trail list.
    */
   public final void render(ScaledGraphics graphics) {
      int tick;
      if (isNonZero(this.homing?1:0)) {
         // kind 114 uses a 7-step cycle: counter values 0 to 3 show the first image and 4 to 6 the
         // second.
         int blink = Clock.frameCounter % constants[23];
         if (isEqual(this.kind, constants[24])) {
            if (isLess(blink, constants[14])) {
               Renderer.drawFrame(graphics, constants[25], this.posX, this.posY, constants[3], constants[5]);
            } else {
               Renderer.drawFrame(graphics, constants[26], this.posX, this.posY, constants[3], constants[5]);
            }
         } else if (isEqual(this.kind, constants[27])) {
            // A 20-step cycle with four 4-step slots; values 16 to 19 draw nothing. Example:
            // frameCounter 45 gives tick 5, the second image.
            if (isLess(tick = Clock.frameCounter % constants[28], constants[14])) {
               Renderer.drawFrame(graphics, constants[29], this.posX, this.posY, constants[3], constants[5]);
            } else if (isLess(tick, constants[30])) {
               Renderer.drawFrame(graphics, constants[31], this.posX, this.posY, constants[3], constants[5]);
            } else if (isLess(tick, constants[32])) {
               Renderer.drawFrame(graphics, constants[29], this.posX, this.posY, constants[3], constants[5]);
            } else if (isLess(tick, constants[15])) {
               Renderer.drawFrame(graphics, constants[33], this.posX, this.posY, constants[3], constants[5]);
            }
         } else if (isEqual(this.kind, constants[34])) {
            // A 17-step cycle; only tick 16 draws nothing.
            if (isLess(tick = Clock.frameCounter % constants[35], constants[14])) {
               Renderer.drawFrame(graphics, constants[36], this.posX, this.posY, constants[3], constants[5]);
            } else if (isLess(tick, constants[30])) {
               Renderer.drawFrame(graphics, constants[37], this.posX, this.posY, constants[3], constants[5]);
            } else if (isLess(tick, constants[32])) {
               Renderer.drawFrame(graphics, constants[38], this.posX, this.posY, constants[3], constants[5]);
            } else if (isLess(tick, constants[15])) {
               Renderer.drawFrame(graphics, constants[39], this.posX, this.posY, constants[3], constants[5]);
            }
         } else if (isEqual(this.kind, constants[40])) {
            if (isLess(tick = Clock.frameCounter % constants[28], constants[14])) {
               Renderer.drawFrame(graphics, constants[41], this.posX, this.posY, constants[3], constants[5]);
            } else if (isLess(tick, constants[30])) {
               Renderer.drawFrame(graphics, constants[31], this.posX, this.posY, constants[3], constants[5]);
            } else if (isLess(tick, constants[32])) {
               Renderer.drawFrame(graphics, constants[42], this.posX, this.posY, constants[3], constants[5]);
            } else if (isLess(tick, constants[15])) {
               Renderer.drawFrame(graphics, constants[33], this.posX, this.posY, constants[3], constants[5]);
            }
         } else if (!notEquals(this.kind, constants[43]) || isEqual(this.kind, constants[44])) {
            if (isLess(tick = Clock.frameCounter % constants[28], constants[14])) {
               Renderer.drawFrame(graphics, constants[41], this.posX, this.posY, constants[3], constants[5]);
            } else if (isLess(tick, constants[30])) {
               Renderer.drawFrame(graphics, constants[31], this.posX, this.posY, constants[3], constants[5]);
            } else if (isLess(tick, constants[32])) {
               Renderer.drawFrame(graphics, constants[42], this.posX, this.posY, constants[3], constants[5]);
            } else if (isLess(tick, constants[15])) {
               Renderer.drawFrame(graphics, constants[33], this.posX, this.posY, constants[3], constants[5]);
            }
         }
      } else {
         // The bands are: above 100 passes frameTile * 23 (0, 23 or 46) with 31 and 23; 51 to 100
         // passes 14 and 14; 1 to 50 passes 8 and 8; 0 or less draws no tile.
         if (isGreater(ownerKind, constants[9])) {
            graphics.drawTile(Game.spriteSheet, constants[3], this.frameTile * constants[45], constants[46], constants[45], tileSize, this.posX, this.posY, constants[3]);
         } else if (isGreater(ownerKind, constants[11]) && isLessOrEqual(ownerKind, constants[9])) {
            graphics.drawTile(Game.spriteSheet, constants[3], constants[3], constants[22], constants[22], tileSize, this.posX, this.posY, constants[3]);
         } else if (isGreater(ownerKind, constants[13]) && isLessOrEqual(ownerKind, constants[11])) {
            graphics.drawTile(Game.spriteSheet, constants[3], constants[3], constants[30], constants[30], tileSize, this.posX, this.posY, constants[3]);
         } else if (isPositive(ownerKind) && isLessOrEqual(ownerKind, constants[13])) {
            graphics.drawTile(Game.spriteSheet, constants[3], constants[3], constants[30], constants[30], tileSize, this.posX, this.posY, constants[3]);
         }

         // Trail sprites are drawn only in the non-homing branch, and each such missile draws the
         // full shared list.
         tick = constants[3];

         while(isLess(tick, shots.size())) {
            EffectSprite sprite;
            if (isNotNull(sprite = (EffectSprite)shots.elementAt(tick))) {
               sprite.draw(graphics);
            }

            ++tick;
         }

      }
   }

   /**
    * Steps run in this order: add a trail sprite, steer toward the owner, check arrival, turn
    * toward the goal and move, then age the trail sprites.
    */
   public final void update() {
      EffectSprite trail;
      // Trail type by band: above 100 gives 2, 51 to 100 gives 5, 31 to 50 gives 4, 1 to 30 gives
      // 3, and none at 0 or below. Target missiles follow it too.
      if (isGreater(ownerKind, constants[9])) {
         trail = new EffectSprite(this.posX, this.posY, constants[10]);
         shots.addElement(trail);
      } else if (isGreater(ownerKind, constants[11]) && isLessOrEqual(ownerKind, constants[9])) {
         trail = new EffectSprite(this.posX, this.posY, constants[12]);
         shots.addElement(trail);
      } else if (isGreater(ownerKind, constants[13]) && isLessOrEqual(ownerKind, constants[11])) {
         trail = new EffectSprite(this.posX, this.posY, constants[14]);
         shots.addElement(trail);
      } else if (isPositive(ownerKind) && isLessOrEqual(ownerKind, constants[13])) {
         trail = new EffectSprite(this.posX, this.posY, constants[5]);
         shots.addElement(trail);
      }

      // while the owner is still far away, steer toward it and pick the sprite frame for the flight direction
      if (isNotNull(this.owner)) {
         int ownerDx = this.owner.playerX - this.posX;
         // Aims bodyHeight >> 1 above playerY rather than at playerY itself.
         int ownerDy = this.owner.playerY - (this.owner.bodyHeight >> constants[2]) - this.posY;
         ++this.age;
         // Steering continues only while the owner is at least 16 away on some axis and age is
         // still at most 60.
         if ((!isLess(TrigTable.abs(ownerDx), constants[15]) || isGreaterOrEqual(TrigTable.abs(ownerDy), constants[15])) && isLessOrEqual(this.age, constants[16])) {
            int ownerAngle;
            // The missile turns only if the goal lies within 90 of the current heading or farther
            // than 64 away (squared distance over 4096).
            if (!isGreaterOrEqual(Math.abs((ownerAngle = TrigTable.arcTan2(ownerDx, ownerDy)) - this.angle), constants[4]) || isGreater(ownerDx * ownerDx + ownerDy * ownerDy, constants[17])) {
               if (isLess(Math.abs(ownerAngle - this.angle), constants[18])) {
                  this.angle = ownerAngle;
               } else if (isNonNegative(ownerAngle - this.angle) && !isGreaterOrEqual(ownerAngle - this.angle, constants[8]) || !isGreaterOrEqual(ownerAngle - this.angle, constants[19])) {
                  this.angle = TrigTable.normalizeAngle(this.angle + constants[18]);
               } else {
                  this.angle = TrigTable.normalizeAngle(this.angle - constants[18]);
               }
            }

            // Speed climbs 256, 1280, 2304, and so on to 7424, then to 8448, and stays there.
            if (isLess(this.speed, constants[20])) {
               this.speed += constants[21];
            }

            this.velX = this.speed * TrigTable.cos(this.angle) >> constants[0];
            this.velY = this.speed * TrigTable.sin(this.angle) >> constants[0];
            // The sum is taken before the shift: (ownerDx + velX) >> 10. Example: ownerDx 2048
            // with velX 0 moves 2.
            int moveX = ownerDx + this.velX >> constants[0];
            this.posX += moveX;
            int moveY = ownerDy + this.velY >> constants[0];
            this.posY += moveY;
            // Uses the actual step taken, with y negated, so the sprite faces the direction of
            // travel.
            int heading = TrigTable.arcTan2(moveX, -moveY);
            int sector = constants[3];
            int frame;

            // find the heading range in tileMap that contains the current heading
            while(true) {
               // Reaching sector 17 means no range matched (heading below 0 or above 370), and
               // frame 0 is used.
               if (isGreaterOrEqual(sector, tileMap.length - constants[2])) {
                  frame = constants[3];
                  break;
               }

               // Both bounds are inclusive, so a boundary value such as 15 matches the lower
               // sector first.
               if (!isGreaterOrEqual(heading, tileMap[sector]) || !isLessOrEqual(heading, tileMap[sector + constants[2]])) {
                  ++sector;
                  continue;
               }

               // Sector 16 (345 to 370) wraps to frame 0. Example: heading 100 lies in 75..105, so
               // the frame is 4.
               if (isGreaterOrEqual(sector, constants[15])) {
                  frame = constants[3];
               } else {
                  frame = sector;
               }
               break;
            }

            this.frameIndex = frame;
            this.frameTile = frameTiles[this.frameIndex];
            tileSize = tileCodes[this.frameIndex];
         }
      }

      int dx = constants[3];
      int dy = constants[3];
      // Phases other than 0 and 1 leave dx and dy at 0.
      if (isNonZero(this.phase)) {
         if (isEqual(this.phase, constants[2])) {
            dx = this.target.start - this.posX;
            // The aim point sits 10 above target.end.
            dy = this.target.end - constants[0] - this.posY;
            ++this.age;
            // Arrives when both axes are under 16 away, or when age passes 60.
            if (isLess(TrigTable.abs(dx), constants[15]) && !isGreaterOrEqual(TrigTable.abs(dy), constants[15]) || isGreater(this.age, constants[16])) {
               this.target.enabled = constants[2] != 0;
               idleState.removeElement(this);
               return;
            }
         }
      } else {
         dx = this.owner.playerX - this.posX;
         dy = this.owner.playerY - constants[0] - this.posY;
         // For owner missiles age has already risen once above, so it goes up by two per update
         // and passes 60 on the 31st call.
         ++this.age;
         // When owner.state is 5 or 14, the missile closes half the gap each call, e.g. 40 away
         // becomes 20.
         if (!notEquals(this.owner.state, constants[12]) || isEqual(this.owner.state, constants[22])) {
            this.posX += (this.owner.playerX - this.posX) / constants[10];
            this.posY += (this.owner.playerY - this.posY) / constants[10];
         }

         if (isLess(TrigTable.abs(dx), constants[15]) && !isGreaterOrEqual(TrigTable.abs(dy), constants[15]) || isGreater(this.age, constants[16])) {
            // Removal followed by return skips the move and the trail aging for this call.
            this.owner.onMissileHit(this.startX, this.startY, this.homing, this.kind);
            idleState.removeElement(this);
            return;
         }
      }

      int targetAngle;
      // This repeats the turning rule from the owner block for dx and dy. velX and velY are not
      // recomputed here, so the new angle only changes motion after a later recompute.
      if (!isGreaterOrEqual(Math.abs((targetAngle = TrigTable.arcTan2(dx, dy)) - this.angle), constants[4]) || isGreater(dx * dx + dy * dy, constants[17])) {
         if (isLess(Math.abs(targetAngle - this.angle), constants[18])) {
            this.angle = targetAngle;
         } else if (isNonNegative(targetAngle - this.angle) && !isGreaterOrEqual(targetAngle - this.angle, constants[8]) || !isGreaterOrEqual(targetAngle - this.angle, constants[19])) {
            this.angle = TrigTable.normalizeAngle(this.angle + constants[18]);
         } else {
            this.angle = TrigTable.normalizeAngle(this.angle - constants[18]);
         }
      }

      // With dx and dy both 0 the step reduces to velocity >> 10.
      int stepX = dx + this.velX >> constants[0];
      this.posX += stepX;
      int stepY = dy + this.velY >> constants[0];
      this.posY += stepY;
      int index = constants[3];

      // Sprites whose animFrame passes 3 after advancing are dropped from the shared list.
      while(isLess(index, shots.size())) {
         EffectSprite sprite;
         (sprite = (EffectSprite)shots.elementAt(index)).advance();
         if (isGreater(sprite.animFrame, constants[5])) {
            shots.removeElementAt(index);
         }

         ++index;
      }

   }

   /**
    * Overwrites the static ownerKind before construction, which changes trails and tiles for every
    * live missile.
    */
   public static void spawnWithOwner(int posX, int posY, boolean homing, short kindOfOwner, int kind, int startX, int startY, Player owner) {
      ownerKind = kindOfOwner;
      idleState.addElement(new Missile(posX, posY, homing, kind, startX, startY, owner));
   }

   public static void spawn(int posX, int posY, NamedRange target) {
      idleState.addElement(new Missile(posX, posY, target));
   }

   /**
    * Builds all the static tables. It must run before any instance exists, because instance field
    * initializers read constants.
    */
   public static void initStatics() {
      initConstants();

      shots = new Vector();
      lifeFrames = constants[2];
      tileSize = constants[3];
      // 25 entries repeating 0, 1, 2, 1; update only reads indexes 0 to 15.
      frameTiles = new byte[constants[47]];
      frameTiles[constants[3]] = (byte)constants[3];
      frameTiles[constants[2]] = (byte)constants[2];
      frameTiles[constants[10]] = (byte)constants[10];
      frameTiles[constants[5]] = (byte)constants[2];
      frameTiles[constants[14]] = (byte)constants[3];
      frameTiles[constants[12]] = (byte)constants[2];
      frameTiles[constants[48]] = (byte)constants[10];
      frameTiles[constants[23]] = (byte)constants[2];
      frameTiles[constants[30]] = (byte)constants[3];
      frameTiles[constants[49]] = (byte)constants[2];
      frameTiles[constants[0]] = (byte)constants[10];
      frameTiles[constants[50]] = (byte)constants[2];
      frameTiles[constants[32]] = (byte)constants[3];
      frameTiles[constants[51]] = (byte)constants[2];
      frameTiles[constants[22]] = (byte)constants[10];
      frameTiles[constants[18]] = (byte)constants[2];
      frameTiles[constants[15]] = (byte)constants[3];
      frameTiles[constants[35]] = (byte)constants[2];
      frameTiles[constants[52]] = (byte)constants[10];
      frameTiles[constants[53]] = (byte)constants[2];
      frameTiles[constants[28]] = (byte)constants[3];
      frameTiles[constants[54]] = (byte)constants[2];
      frameTiles[constants[55]] = (byte)constants[10];
      frameTiles[constants[45]] = (byte)constants[2];
      frameTiles[constants[56]] = (byte)constants[3];
      // 16 entries: 0,0,0,7,6,6,6,2,2,3,3,4,5,5,5,1, read by frame index.
      tileCodes = new int[constants[15]];
      tileCodes[constants[3]] = constants[3];
      tileCodes[constants[2]] = constants[3];
      tileCodes[constants[10]] = constants[3];
      tileCodes[constants[5]] = constants[23];
      tileCodes[constants[14]] = constants[48];
      tileCodes[constants[12]] = constants[48];
      tileCodes[constants[48]] = constants[48];
      tileCodes[constants[23]] = constants[10];
      tileCodes[constants[30]] = constants[10];
      tileCodes[constants[49]] = constants[5];
      tileCodes[constants[0]] = constants[5];
      tileCodes[constants[50]] = constants[14];
      tileCodes[constants[32]] = constants[12];
      tileCodes[constants[51]] = constants[12];
      tileCodes[constants[22]] = constants[12];
      tileCodes[constants[18]] = constants[2];
      // heading boundaries; a heading between two neighbours selects the frame at the lower index
      tileMap = new int[constants[52]];
      tileMap[constants[3]] = constants[3];
      tileMap[constants[2]] = constants[18];
      tileMap[constants[10]] = constants[57];
      tileMap[constants[5]] = constants[58];
      tileMap[constants[14]] = constants[59];
      tileMap[constants[12]] = constants[60];
      tileMap[constants[48]] = constants[61];
      tileMap[constants[23]] = constants[62];
      tileMap[constants[30]] = constants[63];
      tileMap[constants[49]] = constants[64];
      tileMap[constants[0]] = constants[65];
      tileMap[constants[50]] = constants[66];
      tileMap[constants[32]] = constants[67];
      tileMap[constants[51]] = constants[68];
      tileMap[constants[22]] = constants[69];
      tileMap[constants[18]] = constants[70];
      tileMap[constants[15]] = constants[71];
      tileMap[constants[35]] = constants[72];
   }

   public static void clears() {}

   static {
      Static.regClass(15);
      // Runs on class load, so the tables are filled before any instance initializer reads
      // constants.
      initStatics();
   }
}
