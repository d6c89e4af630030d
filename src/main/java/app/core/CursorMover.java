/*
 * Turns a press held in the lower-left screen area into virtual direction keys, like an on-screen
 * stick, and also keeps a timed banner message. Each updateMovement call fixes a stick centre at
 * the first qualifying press and measures the pointer's offset from it. It then sets one of five
 * entries in Clock.keyDown and Clock.keyPressed by the offset's heading, or releases them all. The
 * banner state is static: setMessage or showMessage fills it, tick counts it down and calls reset
 * at zero, and render draws it each frame.
 */
package app.core;

public final class CursorMover {
   public static boolean active;
   /**
    * Set once a press has fixed the stick centre and cleared when the press ends, so the next
    * press sets a new centre.
    */
   private boolean hasTarget = vars()[1] != 0;
   private int cursorX;
   private int cursorY;
   private int deltaX;
   private int deltaY;
   private int distance;
   private int distanceSquared;
   private int heading;
   private int lastX;
   private int lastY;
   /**
    * Stick radius, 28; the target is pulled onto a circle of this radius when the pointer leaves
    * the 56-wide square around the centre.
    */
   private int radius = vars()[0];
   public int destX;
   public int destY;
   public int posX;
   public int posY;
   /**
    * Tuning numbers read through vars(); they must be built before any instance exists, because
    * the hasTarget and radius initializers read them.
    */
   private static int[] constants;
   /**
    * Banner lifetime in ticks, counted down by tick.
    */
   private static int timer;
   public static boolean showing;
   private static String title;
   private static String subtitle;

   static {
      Static.regClass(162);
      cinitclone();
   }

   private static boolean greaterThan(int left, int right) {
      return left > right;
   }

   private static boolean lessOrEqual(int left, int right) {
      return left <= right;
   }

   private static boolean isZero(int value) {
      return value == 0;
   }

   /**
    * Meant to run once per frame, reading the press point and live pointer from Clock and writing
    * direction keys back into Clock.
    */
   public void updateMovement() {
      if(isNonZero(Clock.pointerDown?1:0) && isZero(Clock.inputBlocked?1:0)) {
         this.cursorX = Clock.pressX;
         this.cursorY = Clock.pressY;
         // Only presses in the lower-left part of the screen steer
         if(lessOrEqual(this.cursorX, (Clock.width >> vars()[4]) - vars()[7]) && greaterOrEqual(this.cursorY, Clock.height >> vars()[4])) {
            // On the first frame of a press, the centre and the target both start at the press
            // point.
            if(isZero(this.hasTarget?1:0)) {
               this.destX = this.cursorX;
               this.posX = this.destX;
               this.destY = this.cursorY;
               this.posY = this.destY;
            }

            // Keeps the centre fixed on later frames while the pointer drags.
            this.hasTarget = vars()[4] != 0;
            this.deltaX = Clock.pointerX - this.posX;
            this.deltaY = Clock.pointerY - this.posY;
            // Example: a pointer 30 to the right and 40 above the centre gives 900 + 1600 = 2500,
            // and isqrt gives a distance of 50.
            this.distanceSquared = this.deltaX * this.deltaX + this.deltaY * this.deltaY;
            this.distance = MathUtil.isqrt(this.distanceSquared);
            // Small movements around the centre are ignored
            if(!lessOrEqual(Math.abs(this.deltaX), vars()[5]) || greaterThan(Math.abs(this.deltaY), vars()[5])) {
               this.heading = MathUtil.arcTan2(this.deltaX, this.deltaY);
               // The square has side radius<<1 = 56 around the centre; when the pointer is inside
               // it, the target simply follows the pointer.
               if(isZero(Clock.pointerInRect(this.posX - this.radius, this.posY - this.radius, this.radius << vars()[4], this.radius << vars()[4])?1:0)) {
                  if(isNonZero(this.distance)) {
                     // Clamp the target to the edge of the circle
                     this.destY = this.deltaY * this.radius / this.distance;
                     this.destX = this.deltaX * this.radius / this.distance;
                     this.destX += this.posX;
                     this.destY += this.posY;
                     // A projected point outside the square falls back to the last accepted
                     // target; otherwise it becomes the new last target.
                     if(isZero(MathUtil.rectIntersects(this.posX - this.radius, this.posY - this.radius, this.radius << vars()[4], this.radius << vars()[4], this.destX, this.destY)?1:0)) {
                        this.destX = this.lastX;
                        this.destY = this.lastY;
                     } else {
                        this.lastX = this.destX;
                        this.lastY = this.destY;
                     }
                  } else {
                     this.destX = this.lastX;
                     this.destY = this.lastY;
                  }
               } else {
                  this.destX = Clock.pointerX;
                  this.destY = Clock.pointerY;
               }

               // All keys are released before one is chosen, so at most one direction stays down.
               clearKeys();
               // When isPathBlocked returns false, no key is pressed this frame.
               if(isZero(isPathBlocked()?1:0)) {
                  clearKeys();
                  return;
               }

               // Headings in (340,360] or (0,90] press key 6, so a heading of 45 presses key 6;
               // headings of 0 or less, or above 360, press nothing. Each branch resets
               // Game.idleTimer to 0.
               if(lessOrEqual(this.heading, vars()[8]) && !lessOrEqual(this.heading, vars()[9]) || isPositive(this.heading) && lessOrEqual(this.heading, vars()[10])) {
                  Game.idleTimer = vars()[1];
                  Clock.keyDown[vars()[6]] = vars()[4] != 0;
                  Clock.keyPressed[vars()[6]] = vars()[4] != 0;
                  return;
               }

               // Headings in (290,340] press key 3.
               if(greaterThan(this.heading, vars()[11]) && lessOrEqual(this.heading, vars()[9])) {
                  Game.idleTimer = vars()[1];
                  Clock.keyDown[vars()[2]] = vars()[4] != 0;
                  Clock.keyPressed[vars()[2]] = vars()[4] != 0;
                  return;
               }

               // Headings in (250,290] press key 2.
               if(greaterThan(this.heading, vars()[12]) && lessOrEqual(this.heading, vars()[11])) {
                  Game.idleTimer = vars()[1];
                  Clock.keyDown[vars()[3]] = vars()[4] != 0;
                  Clock.keyPressed[vars()[3]] = vars()[4] != 0;
                  return;
               }

               // Headings in (200,250] press key 1.
               if(greaterThan(this.heading, vars()[13]) && lessOrEqual(this.heading, vars()[12])) {
                  Game.idleTimer = vars()[1];
                  Clock.keyDown[vars()[4]] = vars()[4] != 0;
                  Clock.keyPressed[vars()[4]] = vars()[4] != 0;
                  return;
               }

               // Headings in (90,200] press key 4.
               if(greaterThan(this.heading, vars()[10]) && lessOrEqual(this.heading, vars()[13])) {
                  Game.idleTimer = vars()[1];
                  Clock.keyDown[vars()[5]] = vars()[4] != 0;
                  Clock.keyPressed[vars()[5]] = vars()[4] != 0;
                  return;
               }
            } else {
               // Inside the dead zone, all direction keys are released.
               clearKeys();
            }
         }
      } else {
         // When the press ends or input is blocked, the centre is parked 50 in from the left and
         // bottom edges.
         this.posX = vars()[14];
         this.destX = this.posX;
         this.posY = Clock.height - vars()[14];
         this.destY = this.posY;
         this.hasTarget = vars()[1] != 0;
         clearKeys();
      }

   }

   private static boolean isPositive(int value) {
      return value > 0;
   }

   // False when one of the recent steps changed both coordinates by more than two
   private static boolean isPathBlocked() {
      // When the player state is 3 the check is skipped and the method returns true.
      if(notEquals(Player.current().state, vars()[2])) {
         // Compares position 2 with 1 and then 1 with 0, each against a threshold of 2.
         int index = vars()[3];

         while(isPositive(index)) {
            try {
               if(!lessOrEqual(MathUtil.abs(Clock.positions[index].x - Clock.positions[index - vars()[4]].x), vars()[3])
                     && greaterThan(MathUtil.abs(Clock.positions[index].y - Clock.positions[index - vars()[4]].y), vars()[3])) {
                  return vars()[1] != 0;
               }
            } catch (Exception e) {
               e.printStackTrace();
               return vars()[4] != 0;
            }

            index--;
         }
      }

      return vars()[4] != 0;
   }

   /**
    * Gives the banner no detail and 5000 ticks, and sets showing, which makes render add the icon
    * and hold the banner back for the first 10 ticks.
    */
   public static void showMessage(String message) {
      setMessage(message, (String)null, vars()[15]);
      showing = vars()[4] != 0;
   }

   public static void showIntro() {
      setMessage(Strings.intro, (String)null, vars()[15]);
      showing = vars()[4] != 0;
   }

   /**
    * A null message is ignored, so the current banner stays; showing is left as it was.
    */
   public static void setMessage(String message, String detail, int ticks) {
      if(isNotNull(message)) {
         active = vars()[4] != 0;
         title = message;
         subtitle = detail;
         timer = ticks;
      }

   }

   private static boolean greaterOrEqual(int left, int right) {
      return left >= right;
   }

   private static boolean isNotNull(Object value) {
      return value != null;
   }

   /**
    * Releases keyDown indices 1, 3, 2, 4 and 6, but keyPressed entries are left set.
    */
   private static void clearKeys() {
      Clock.keyDown[vars()[4]] = vars()[1] != 0;
      Clock.keyDown[vars()[3]] = vars()[1] != 0;
      Clock.keyDown[vars()[2]] = vars()[1] != 0;
      Clock.keyDown[vars()[5]] = vars()[1] != 0;
      Clock.keyDown[vars()[6]] = vars()[1] != 0;
   }

   public static void render(ScaledGraphics graphics) {
      String text = title;
      // A non-null Hud.messageOverride replaces the title text.
      if(isNotNull(Hud.messageOverride)) {
         text = Hud.messageOverride;
      }

      // In showing mode the banner appears only once timer has fallen from 5000 to 4990 or below;
      // nothing is drawn while the HUD is hidden.
      if(isNonZero(active?1:0) && (!isNonZero(showing?1:0) || lessOrEqual(timer, vars()[16])) && isZero(Game.hudHidden?1:0)) {
         // The frame is 128 wide and 40 high, with its left edge 64 left of centre and its top at
         // y 10.
         PanelRenderer.drawBorderedFrame(Clock.centerX - vars()[17], vars()[18], vars()[19], vars()[20], graphics);
         if(isNonZero(showing?1:0)) {
            // The icon sits at x = centerX - titleWidth/2 - 10, y 30.
            Clock.drawIcon(Clock.centerX - FontRenderer.titleFont.stringWidth(text) / vars()[3] - vars()[18], vars()[21], graphics);
            FontRenderer.titleFont.drawString(graphics, text, Clock.centerX + vars()[22], vars()[23], vars()[3]);
         } else if(isNotNull(subtitle)) {
            // With a detail line, the title is drawn at y 18 and the detail at y 32.
            FontRenderer.titleFont.drawString(graphics, text, Clock.centerX, vars()[24], vars()[3]);
            FontRenderer.textFont.drawString(graphics, subtitle, Clock.centerX, vars()[25], vars()[3]);
         } else {
            FontRenderer.titleFont.drawString(graphics, text, Clock.centerX, vars()[23], vars()[3]);
         }
      }

   }

   public static void tick() {
      // A timer at zero or below is never decremented; a 5000-tick banner resets on the 5000th
      // call.
      if(isPositive(timer) && isZero(--timer)) {
         reset();
      }

   }

   private static boolean notEquals(int left, int right) {
      return left != right;
   }

   /**
    * Clears all banner state, so render draws nothing until the next setMessage.
    */
   public static void reset() {
      title = "";
      subtitle = null;
      showing = vars()[1] != 0;
      timer = vars()[1];
      active = vars()[1] != 0;
   }

   public static void clears() {
   }

   public static void cinitclone() {
      constructVars();
   }

   private static boolean isNonZero(int value) {
      return value != 0;
   }

   /**
    * Returns the shared table, which stays null until constructVars has run.
    */
   private static int[] vars() {
      return constants;
   }

   private static void constructVars() {
      constants = new int[26];
      constants[0] = 28;
      constants[1] = 0;
      constants[2] = 3;
      constants[3] = 2;
      constants[4] = 1;
      constants[5] = 4;
      constants[6] = 6;
      constants[7] = 100;
      constants[8] = 360;
      constants[9] = 340;
      constants[10] = 90;
      constants[11] = 290;
      constants[12] = 250;
      constants[13] = 200;
      constants[14] = 50;
      constants[15] = 5000;
      constants[16] = 4990;
      constants[17] = 64;
      constants[18] = 10;
      constants[19] = 128;
      constants[20] = 40;
      constants[21] = 30;
      constants[22] = 5;
      constants[23] = 23;
      constants[24] = 18;
      constants[25] = 32;
   }
}
