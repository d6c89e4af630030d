/*
 * Keeps a short effect animation at a fixed position: update advances a frame counter at a rate
 * chosen by animType, and draw uses that frame to pick an offset into one of several image strips
 * held on GameState. The constructor, update and draw all read the static constants table, which
 * the static block fills at class load. Neither method resets frame.
 */
package app.game;

public final class AnimatedSprite {
   public int frame;
   private int posX;
   private int animType;
   private int posY;
   /**
    * Counts update calls for the animation types that step their frame only on every second call.
    */
   private int ticks;
   private static int[] constants;

   static {
      Static.regClass(107);
      cinitclone();
   }

   public AnimatedSprite(int posX, int posY, int animType) {
      this.frame = constants[0];
      this.ticks = constants[0];
      this.posX = posX;
      this.posY = posY;
      this.animType = animType;
   }

   private static boolean intEquals(int x, int y) {
      return x == y;
   }

   private static boolean isZero(int x) {
      return x == 0;
   }

   /**
    * Each branch draws from its own strip and cell size; types other than 0 and constants[1] also
    * shift the position by constants[6] and constants[4]; an animType matching no branch draws
    * nothing.
    */
   public final void draw(ScaledGraphics canvas) {
      if(isZero(this.animType)) {
         canvas.drawRegion(GameState.effectStrip3, constants[0], this.frame * constants[3], constants[3], constants[3], constants[0], this.posX, this.posY, constants[0]);
      } else if(intEquals(this.animType, constants[1])) {
         canvas.drawRegion(GameState.effectStrip20, constants[0], this.frame * constants[6], constants[6], constants[6], constants[0], this.posX, this.posY, constants[7]);
      } else if(intEquals(this.animType, constants[2])) {
         canvas.drawRegion(GameState.effectStrip15, constants[0], this.frame * constants[8], constants[9], constants[8], constants[0], this.posX + constants[6], this.posY + constants[4], constants[6]);
      } else if(intEquals(this.animType, constants[3])) {
         // Shifting by constants[3], which is 3, multiplies frame by 8, so frame 2 gives offset
         // 16.
         canvas.drawRegion(GameState.effectStrip8, constants[0], this.frame << constants[3], constants[10], constants[10], constants[0], this.posX + constants[6], this.posY + constants[4], constants[6]);
      } else if(intEquals(this.animType, constants[4])) {
         canvas.drawRegion(GameState.altEffectStrip8, constants[0], this.frame << constants[3], constants[10], constants[10], constants[0], this.posX + constants[6], this.posY + constants[4], constants[6]);
      } else if(intEquals(this.animType, constants[5])) {
         canvas.drawRegion(GameState.effectStrip14, constants[0], this.frame * constants[9], constants[9], constants[9], constants[0], this.posX + constants[6], this.posY + constants[4], constants[6]);
      }

   }

   public static void cinitclone() {
      initConstants();
   }

   private static boolean notEquals(int x, int y) {
      return x != y;
   }

   /**
    * Type 0 steps frame on every call; type constants[1] and types constants[2] through
    * constants[5] step it every second call; any other type leaves it unchanged.
    */
   public final void update() {
      if(intEquals(this.animType, constants[1])) {
         this.ticks += constants[1];
         // ticks rises by 1 per call, so its remainder by 2 is zero on every other call, and frame
         // advances only then.
         if(isZero(this.ticks % constants[2])) {
            this.frame += constants[1];
         }
      } else if(isZero(this.animType)) {
         this.frame += constants[1];
      } else if(!notEquals(this.animType, constants[2]) || !notEquals(this.animType, constants[3]) || !notEquals(this.animType, constants[4]) || intEquals(this.animType, constants[5])) {
         this.ticks += constants[1];
         if(isZero(this.ticks % constants[2])) {
            this.frame += constants[1];
         }
      }

   }

   private static void initConstants() {
      constants = new int[11];
      constants[0] = (0x1c ^ 0x1b ^ (0xfa ^ 0xc5) & ~(0xba ^ 0x85)) & (69 + 81 - -21 + 3 ^ 167 + 154 - 177 + 25 ^ -" ".length());
      constants[1] = " ".length();
      constants[2] = "  ".length();
      constants[3] = "   ".length();
      constants[4] = 0x87 ^ 0x83;
      constants[5] = 127 + 67 - 92 + 26 ^ 32 + 0 - -39 + 62;
      constants[6] = 0xfc ^ 0x91 ^ (0x51 ^ 0x28);
      constants[7] = 91 + 30 - -29 + 24 ^ 53 + 45 - 51 + 96;
      constants[8] = 0x3e ^ 0x31;
      constants[9] = 0xbc ^ 0xb2;
      constants[10] = 0 ^ 8;
   }

   public static void clears() {
	}
}
