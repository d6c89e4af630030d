/**
 * Animates and draws a small effect at a fixed origin. advance moves the frame counter at a rate
 * that depends on the type, and draw picks the sheet, frame step and offset for that type. Every
 * number comes from the constants table. The static initializer fills that table before any
 * instance exists, so the constructor can read it safely.
 */
public final class EffectSprite {
   public int animFrame;
   private int originX;
   private int type;
   private int originY;
   private int tick;
   /**
    * Lookup table used in place of literals. Indices 0 to 5 hold their own index, and indices 6 to
    * 10 hold 20, 33, 15, 14 and 8.
    */
   private static int[] constants;

   public EffectSprite(int originX, int originY, int type) {
      this.animFrame = constants[0];
      this.tick = constants[0];
      this.originX = originX;
      this.originY = originY;
      this.type = type;
   }

   /**
    * Type 0 gains one frame on every call. Types 1 through 5 count ticks and gain a frame only on
    * even ticks, which is every second call. Any other type never animates.
    */
   public final void advance() {
      if (intEquals(this.type, constants[1])) {
         this.tick += constants[1];
         // Tick starts at 0, so four calls give ticks 1, 2, 3, 4 and frames 0, 1, 1, 2.
         if (isZero(this.tick % constants[2])) {
            this.animFrame += constants[1];
         }
      } else if (isZero(this.type)) {
         this.animFrame += constants[1];
      } else if (!intNotEquals(this.type, constants[2])
         || !intNotEquals(this.type, constants[3])
         || !intNotEquals(this.type, constants[4])
         || intEquals(this.type, constants[5])) {
         // Each negated not-equals test is an equality test, so this branch covers types 2, 3, 4
         // and 5, with the same pacing as type 1.
         this.tick += constants[1];
         if (isZero(this.tick % constants[2])) {
            this.animFrame += constants[1];
         }
      }
   }

   private static boolean intNotEquals(int left, int right) {
      return left != right;
   }

   private static boolean isZero(int value) {
      return value == 0;
   }

   private static boolean intEquals(int left, int right) {
      return left == right;
   }

   public static void cinitclone() {
      initConstantsData();
   }

   public static void clears() {
   }

   /**
    * The third argument is animFrame times that type's frame step; for example, type 2 at frame 3
    * gives 3 × 15 = 45. Types 2 to 5 draw 20 right and 4 down from the origin. Types outside 0 to
    * 5 draw nothing.
    */
   public final void draw(ScaledGraphics graphics) {
      if (isZero(this.type)) {
         graphics.drawSprite(
            Game.effectType0Sheet,
            constants[0],
            this.animFrame * constants[3],
            constants[3],
            constants[3],
            constants[0],
            this.originX,
            this.originY,
            constants[0]
         );
      } else if (intEquals(this.type, constants[1])) {
         graphics.drawSprite(
            Game.effectType1Sheet,
            constants[0],
            this.animFrame * constants[6],
            constants[6],
            constants[6],
            constants[0],
            this.originX,
            this.originY,
            constants[7]
         );
      } else if (intEquals(this.type, constants[2])) {
         graphics.drawSprite(
            Game.effectType2Sheet,
            constants[0],
            this.animFrame * constants[8],
            constants[9],
            constants[8],
            constants[0],
            this.originX + constants[6],
            this.originY + constants[4],
            constants[6]
         );
      } else if (intEquals(this.type, constants[3])) {
         // Shifting left by 3 multiplies by 8, matching the 8 passed as the size, so frame 2 gives
         // 16.
         graphics.drawSprite(
            Game.effectType3Sheet,
            constants[0],
            this.animFrame << constants[3],
            constants[10],
            constants[10],
            constants[0],
            this.originX + constants[6],
            this.originY + constants[4],
            constants[6]
         );
      } else if (intEquals(this.type, constants[4])) {
         graphics.drawSprite(
            Game.effectType4Sheet,
            constants[0],
            this.animFrame << constants[3],
            constants[10],
            constants[10],
            constants[0],
            this.originX + constants[6],
            this.originY + constants[4],
            constants[6]
         );
      } else if (intEquals(this.type, constants[5])) {
         graphics.drawSprite(
            Game.effectType5Sheet,
            constants[0],
            this.animFrame * constants[9],
            constants[9],
            constants[9],
            constants[0],
            this.originX + constants[6],
            this.originY + constants[4],
            constants[6]
         );
      }
   }

   private static void initConstantsData() {
      // Eleven slots cover indices 0 to 10, and 10 is the highest index that draw reads.
      constants = new int[11];
      constants[0] = 0;
      constants[1] = 1;
      constants[2] = 2;
      constants[3] = 3;
      constants[4] = 4;
      constants[5] = 5;
      constants[6] = 20;
      constants[7] = 33;
      constants[8] = 15;
      constants[9] = 14;
      constants[10] = 8;
   }

   static {
      Static.regClass(107);
      cinitclone();
   }
}
