/*
 * Turns presses in the lower-left part of the screen into a virtual joystick that holds one of
 * five direction keys, and also keeps a timed on-screen notice. step() anchors the stick where a
 * press lands and keeps the knob within a circle of radius around that anchor. It then converts
 * the pointer angle into a single key in Screen.keyHeld and Screen.keyPressed, after releasing all
 * five. The notice uses shared static state: setPending, say and showDefault fill in the text,
 * subtext and timer, tick counts the timer down and calls reset at zero, and render draws the
 * frame and text while hasPending is set. The static initializer fills the constants table, which
 * must exist before construction or any other method runs.
 */
package app.game;

public final class AutoWalker {
   private static String pendingText;
   private static String pendingSubtext;
   /**
    * Counted down by tick. Only a positive value counts down, so a zero or negative timer leaves
    * the notice up until reset is called.
    */
   private static int pendingTimer;
   public static boolean hasPending;
   /**
    * Set by say and showDefault. In render it holds the notice back until pendingTimer drops to
    * constants[16] or below, and it switches the notice to the indicator layout.
    */
   public static boolean pathing;
   public int targetX;
   public int targetY;
   public int posX;
   public int posY;
   /**
    * While false, the next qualifying press re-anchors the stick at the press point.
    */
   private boolean firstStep;
   /**
    * Last knob target that passed rectOverlap. It is reused when a new target is rejected or when
    * dist is zero.
    */
   private int savedX;
   private int savedY;
   /**
    * Half the side of the square test around the anchor, and also the length the knob is clamped
    * to.
    */
   private int radius;
   private int angle;
   private int cursorX;
   private int cursorY;
   private int dx;
   private int dy;
   private int distSq;
   private int dist;
   private static int[] constants;

   static {
      Static.regClass(162);
      cinitclone();
   }

   public AutoWalker() {
      this.radius = constants[0];
      this.firstStep = constants[1] != 0;
   }

   public static void tick() {
      // The && leaves a timer at zero or below untouched. A timer of 3 goes 2, 1, 0 over three
      // calls, and reset runs on the third.
      if (isPositive(pendingTimer) && isZero(pendingTimer -= constants[4])) {
         reset();
      }

   }

   private static boolean isPositive(int value) {
      return value > 0;
   }

   public static void reset() {
      pendingText = "";
      pendingSubtext = null;
      // Both flags are ANDed with constants[1] != 0, so reset can keep a flag or turn it off but
      // never turn it on.
      pathing = pathing & (constants[1] != 0);
      pendingTimer = constants[1];
      hasPending = hasPending & (constants[1] != 0);
   }

   public static void setPending(String text, String subtext, int timer) {
      // Null text returns without touching any state, so an earlier notice and its timer stay as
      // they were.
      if(isNotNull(text)) {
         hasPending = hasPending | (constants[4] != 0);
         pendingText = text;
         pendingSubtext = subtext;
         pendingTimer = timer;
      }

   }

   public static void say(String text) {
      // Works like setPending with timer constants[15], and also turns on pathing, which changes
      // when and how render shows the text.
      setPending(text, (String)null, constants[15]);
      pathing = pathing | (constants[4] != 0);
   }

   public static void showDefault() {
      setPending(Assets.defaultPendingText, (String)null, constants[15]);
      pathing = pathing | (constants[4] != 0);
   }

   public static void render(ScaledGraphics graphics) {
      String text = pendingText;
      // The override replaces only the main text. The subtext and the drawing conditions are
      // unchanged.
      if(isNotNull(GameConfig.overrideText)) {
         text = GameConfig.overrideText;
      }

      if(isNonZero(hasPending ? 1 : 0) && (!isNonZero(pathing ? 1 : 0) || lessOrEqual(pendingTimer, constants[16])) && isZero(GameState.overlayOpen ? 1 : 0)) {
         PanelDrawer.drawFrame(Screen.centerX - constants[17], constants[18], constants[19], constants[20], graphics);
         if(isNonZero(pathing ? 1 : 0)) {
            // The indicator x is centerX minus half the text width (constants[3] is 2) minus
            // constants[18], which places it to the left of the title.
            Screen.drawIndicator(Screen.centerX - FontRenderer.titleFont.stringWidth(text) / constants[3] - constants[18], constants[21], graphics);
            FontRenderer.titleFont.drawString(graphics, text, Screen.centerX + constants[22], constants[23], constants[3]);
            return;
         }

         if(isNotNull(pendingSubtext)) {
            FontRenderer.titleFont.drawString(graphics, text, Screen.centerX, constants[24], constants[3]);
            FontRenderer.defaultFont.drawString(graphics, pendingSubtext, Screen.centerX, constants[25], constants[3]);
            return;
         }

         FontRenderer.titleFont.drawString(graphics, text, Screen.centerX, constants[23], constants[3]);
      }

   }

   public final void step() {
      // Lifting the pointer or locking input takes the else branch, which returns the stick to its
      // rest position.
      if(isNonZero(Screen.pointerDown ? 1 : 0) && isZero(Screen.inputLocked ? 1 : 0)) {
         this.cursorX = Screen.pressX;
         this.cursorY = Screen.pressY;
         // Only presses that start no more than constants[7] left of mid-width and in the lower
         // half (shifting by constants[4], which is 1, halves the size) drive the stick. Other
         // presses leave keys and positions as they were.
         if(lessOrEqual(this.cursorX, (Screen.width >> constants[4]) - constants[7]) && greaterOrEqual(this.cursorY, Screen.height >> constants[4])) {
            if(isZero(this.firstStep ? 1 : 0)) {
               this.posX = this.targetX = this.cursorX;
               this.posY = this.targetY = this.cursorY;
            }

            // Once set, further drags keep the anchor at the original press until the pointer
            // lifts.
            this.firstStep = constants[4] != 0;
            // dx and dy are measured from the current pointer position, not from the press
            // position.
            this.dx = Screen.pointerX - this.posX;
            this.dy = Screen.pointerY - this.posY;
            this.distSq = this.dx * this.dx + this.dy * this.dy;
            this.dist = FixedTrig.isqrt(this.distSq);
            // Inside the dead zone, where both |dx| and |dy| are at most constants[5], every key
            // is released.
            if(!lessOrEqual(Math.abs(this.dx), constants[5]) || greaterThan(Math.abs(this.dy), constants[5])) {
               this.angle = FixedTrig.atan2Degrees(this.dx, this.dy);
               // The pointer is outside the square of side 2*radius centred on the anchor, so the
               // knob is clamped.
               if(isZero(Screen.isPointerIn(this.posX - this.radius, this.posY - this.radius, this.radius << constants[4], this.radius << constants[4]) ? 1 : 0)) {
                  if(isNonZero(this.dist)) {
                     // The offset is scaled to length radius, with integer truncation. For dx=30,
                     // dy=40 and dist=50, the offset is 3/5 and 4/5 of radius.
                     this.targetY = this.dy * this.radius / this.dist;
                     this.targetX = this.dx * this.radius / this.dist;
                     this.targetX += this.posX;
                     this.targetY += this.posY;
                     if(isZero(FixedTrig.rectOverlap(this.posX - this.radius, this.posY - this.radius, this.radius << constants[4], this.radius << constants[4], this.targetX, this.targetY) ? 1 : 0)) {
                        this.targetX = this.savedX;
                        this.targetY = this.savedY;
                     } else {
                        this.savedX = this.targetX;
                        this.savedY = this.targetY;
                     }
                  } else {
                     // A zero dist would divide by zero, so the saved target is reused.
                     this.targetX = this.savedX;
                     this.targetY = this.savedY;
                  }
               } else {
                  // Inside the square the knob follows the pointer exactly.
                  this.targetX = Screen.pointerX;
                  this.targetY = Screen.pointerY;
               }

               // Releasing all five keys first means at most one direction key is held after this
               // step.
               releaseKeys();
               // When hasObstacle is false, every key stays released.
               if(isZero(hasObstacle() ? 1 : 0)) {
                  releaseKeys();
                  return;
               }

               // map the angle to one direction key
               if(lessOrEqual(this.angle, constants[8]) && !lessOrEqual(this.angle, constants[9]) || isPositive(this.angle) && lessOrEqual(this.angle, constants[10])) {
                  // Each branch that presses a key resets GameState.idleTicks to constants[1].
                  GameState.idleTicks = constants[1];
                  Screen.keyHeld[constants[6]] = constants[4] != 0;
                  Screen.keyPressed[constants[6]] = constants[4] != 0;
                  return;
               }

               if(greaterThan(this.angle, constants[11]) && lessOrEqual(this.angle, constants[9])) {
                  GameState.idleTicks = constants[1];
                  Screen.keyHeld[constants[2]] = constants[4] != 0;
                  Screen.keyPressed[constants[2]] = constants[4] != 0;
                  return;
               }

               if(greaterThan(this.angle, constants[12]) && lessOrEqual(this.angle, constants[11])) {
                  GameState.idleTicks = constants[1];
                  Screen.keyHeld[constants[3]] = constants[4] != 0;
                  Screen.keyPressed[constants[3]] = constants[4] != 0;
                  return;
               }

               if(greaterThan(this.angle, constants[13]) && lessOrEqual(this.angle, constants[12])) {
                  GameState.idleTicks = constants[1];
                  Screen.keyHeld[constants[4]] = constants[4] != 0;
                  Screen.keyPressed[constants[4]] = constants[4] != 0;
                  return;
               }

               if(greaterThan(this.angle, constants[10]) && lessOrEqual(this.angle, constants[13])) {
                  GameState.idleTicks = constants[1];
                  Screen.keyHeld[constants[5]] = constants[4] != 0;
                  Screen.keyPressed[constants[5]] = constants[4] != 0;
                  return;
               }
            } else {
               releaseKeys();
            }
         }
      } else {
         // The rest position is constants[14] in from the left and bottom edges. Clearing
         // firstStep makes the next press re-anchor the stick.
         this.posX = this.targetX = constants[14];
         this.posY = this.targetY = Screen.height - constants[14];
         this.firstStep = constants[1] != 0;
         releaseKeys();
      }

   }

   private static boolean lessOrEqual(int left, int right) {
      return left <= right;
   }

   private static boolean isNotNull(Object value) {
      return value != null;
   }

   private static boolean isNonZero(int value) {
      return value != 0;
   }

   private static boolean greaterOrEqual(int left, int right) {
      return left >= right;
   }

   private static boolean greaterThan(int left, int right) {
      return left > right;
   }

   private static boolean isZero(int value) {
      return value == 0;
   }

   private static boolean notEqual(int left, int right) {
      return left != right;
   }

   public static void clears() {}

   public static void cinitclone() {
      initConstants();
   }

   private static void initConstants() {
      // All 26 slots are assigned below, and the indices match the reads elsewhere in the class.
      constants = new int[26];
      constants[0] = '\u001c' ^ 0;
      constants[1] = (239 ^ 196) & ~(97 ^ 74);
      constants[2] = "   ".length();
      constants[3] = "  ".length();
      constants[4] = " ".length();
      constants[5] = 52 ^ 61 ^ (40 ^ 37);
      constants[6] = 93 ^ 91;
      constants[7] = 119 ^ 33 ^ (178 ^ 128);
      constants[8] = -(~16 & 11415) & (~4624 & 16382);
      constants[9] = ~18977 & 19317;
      constants[10] = 195 ^ 153;
      constants[11] = -(~518 & 28311) & (~9 & 28091);
      constants[12] = (120 ^ 102) + (57 + 164 - 56 + 7) - (162 ^ 186) + (25 ^ 81);
      constants[13] = 117 + 20 - -2 + 3 + (75 ^ 54) - (2 + 152 - 71 + 71) + (147 ^ 196);
      constants[14] = 80 ^ 98;
      constants[15] = ~9328 & 14328;
      constants[16] = -(~15137 & 32675) & (~0 & 22527);
      constants[17] = 219 ^ 179 ^ 24 ^ 48;
      constants[18] = 103 + 130 - 130 + 37 ^ 24 + 51 - 67 + 126;
      constants[19] = 4 + 53 - -65 + 6;
      constants[20] = 113 + 29 - 30 + 61 ^ 23 + 17 - -35 + 58;
      constants[21] = 226 ^ 134 ^ 215 ^ 173;
      constants[22] = 159 ^ 154;
      constants[23] = 251 ^ 131 ^ 34 ^ 77;
      constants[24] = 135 ^ 199 ^ 56 ^ 106;
      constants[25] = 150 ^ 172 ^ 97 ^ 123;
   }

   // false once two consecutive trail points differ by more than 2 on both axes
   private static boolean hasObstacle() {
      // When mode equals constants[2], the trail check is skipped and the method returns true.
      if(notEqual(Unit.getInstance().mode, constants[2])) {
         // Compares the trail pairs (2,1) and (1,0), counting down from constants[3], which is 2.
         for(int index = constants[3]; isPositive(index); --index) {
            int deltaY;
            try {
               if(lessOrEqual(FixedTrig.abs(Screen.pointerTrail[index].x - Screen.pointerTrail[index - constants[4]].x), constants[3])) {
                  continue;
               }

               deltaY = FixedTrig.abs(Screen.pointerTrail[index].y - Screen.pointerTrail[index - constants[4]].y);
            } catch (Exception e) {
               e.printStackTrace();
               return constants[4] != 0;
            }

            if(greaterThan(deltaY, constants[3])) {
               return constants[1] != 0;
            }
         }
      }

      return constants[4] != 0;
   }

   /**
    * Clears keyHeld only. keyPressed entries set in step stay as they were.
    */
   private static void releaseKeys() {
      Screen.keyHeld[constants[4]] = constants[1] != 0;
      Screen.keyHeld[constants[3]] = constants[1] != 0;
      Screen.keyHeld[constants[2]] = constants[1] != 0;
      Screen.keyHeld[constants[5]] = constants[1] != 0;
      Screen.keyHeld[constants[6]] = constants[1] != 0;
   }

}
