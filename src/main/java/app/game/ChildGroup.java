/*
 * Draws up to three widgets as item slots over a full-screen clip, and fires each widget when its
 * key flag is set or the pointer hits it. setKeyFlags maps key codes to held and pressed flags in
 * the shared Screen arrays. update later reads the slots constants[6], [5] and [4], checking
 * secondary, primary and tertiary in that order. For a key to fire a widget, setKeyFlags must run
 * before update. Each widget that fires has its key flag and the pointer flags cleared before its
 * dispatch runs, and update always ends by flushing and clearing input.
 */
package app.game;

public abstract class ChildGroup {
   public Widget primary;
   public Widget secondary;
   public Widget tertiary;
   /**
    * Holds every index and flag value the methods use, so it must be filled before draw, update or
    * setKeyFlags runs.
    */
   private static int[] constants;

   static {
      // The static initializer fills the table through cinitclone, so it is ready when the class
      // is first used.
      Static.regClass(31);
      cinitclone();
   }

   private static boolean isNonZero(int value) {
      return value != 0;
   }

   public static void clears() {
   }

   private static boolean isZero(int value) {
      return value == 0;
   }

   // Fills the table of integer constants used by this class.
   private static void initConstants() {
      // The table has eight slots, and each slot from 0 to 7 is assigned below.
      constants = new int[8];
      constants[0] = (0xb0 ^ 0xad ^ (0x91 ^ 0x80)) & (0xb ^ 0xf ^ (0xaa ^ 0xa2) ^ -" ".length());
      constants[1] = 0xbd ^ 0xb5;
      constants[2] = " ".length();
      constants[3] = "  ".length();
      constants[4] = 0x42 ^ 0x4f;
      constants[5] = 0x4a ^ 0x46;
      constants[6] = 0x5f ^ 0x5a;
      constants[7] = -" ".length();
   }

   private static boolean isNotNull(Object value) {
      return value != null;
   }

   public static void cinitclone() {
      initConstants();
   }

   /**
    * Clears the translation so the clip and the slots that follow are placed in absolute screen
    * coordinates.
    */
   public void draw(ScaledGraphics graphics) {
      // Reset the translation to the origin before drawing the full-screen clip.
      graphics.translate(-graphics.getOriginX(), -graphics.getOriginY());
      graphics.setClip(constants[0], constants[0], Screen.width, Screen.height);
      PanelDrawer.drawCrosshair(graphics);
      // Drawn after the crosshair, so the slots appear on top of it.
      PanelDrawer.drawItemSlots(graphics, this.primary, this.secondary, this.tertiary);
   }

   public void update() {
      // The null check runs first, so hitTest never receives a missing widget.
      if (isNotNull(this.secondary) && (!isZero(Screen.keyPressed[constants[6]] ? 1 : 0) || isNonZero(Screen2.hitTest(this.secondary) ? 1 : 0))) {
         // Clears the key and pointer flags before dispatch, so one press cannot fire this widget
         // again or fall through to a later widget.
         Screen.keyPressed[constants[6]] = constants[0] != 0;
         Screen.pointerPressed = constants[0] != 0;
         Screen2.selectionState = constants[7];
         Screen.pointerReleased = constants[0] != 0;
         if (isNotNull(this.secondary)) {
            this.secondary.dispatch();
         }

         // The selection state is reset again after dispatch, so any value dispatch leaves behind
         // does not carry over.
         Screen2.selectionState = constants[7];
      }

      if (isNotNull(this.primary) && (!isZero(Screen.keyPressed[constants[5]] ? 1 : 0) || isNonZero(Screen2.hitTest(this.primary) ? 1 : 0))) {
         Screen.keyPressed[constants[5]] = constants[0] != 0;
         Screen.pointerPressed = constants[0] != 0;
         Screen2.selectionState = constants[7];
         Screen.pointerReleased = constants[0] != 0;
         if (isNotNull(this.primary)) {
            this.primary.dispatch();
         }

         Screen2.selectionState = constants[7];
      }

      if (isNotNull(this.tertiary) && (!isZero(Screen.keyPressed[constants[4]] ? 1 : 0) || isNonZero(Screen2.hitTest(this.tertiary) ? 1 : 0))) {
         Screen.keyPressed[constants[4]] = constants[0] != 0;
         Screen.pointerPressed = constants[0] != 0;
         Screen.pointerReleased = constants[0] != 0;
         Screen2.selectionState = constants[7];
         if (isNotNull(this.tertiary)) {
            this.tertiary.dispatch();
         }

         Screen2.selectionState = constants[7];
      }

      // Runs on every update, whether or not a widget fired.
      Screen.flush();
      Screen.clearInput();
   }

   /**
    * Each pair of cases maps two key codes to the same slot, and writes the held and pressed flags
    * with the same value. Any unlisted code leaves all flags unchanged.
    */
   public void setKeyFlags(int key) {
      switch(key) {
      case -39:
      case -2:
         // update never reads the slots constants[1] through constants[3].
         Screen.keyHeld[constants[1]] = constants[2] != 0;
         Screen.keyPressed[constants[1]] = constants[2] != 0;
         break;
      case -38:
      case -1:
         Screen.keyHeld[constants[3]] = constants[2] != 0;
         Screen.keyPressed[constants[3]] = constants[2] != 0;
         break;
      case -22:
      case -7:
         Screen.keyHeld[constants[4]] = constants[2] != 0;
         Screen.keyPressed[constants[4]] = constants[2] != 0;
         break;
      case -21:
      case -6:
         Screen.keyHeld[constants[5]] = constants[2] != 0;
         Screen.keyPressed[constants[5]] = constants[2] != 0;
         break;
      case -5:
      case 10:
         Screen.keyHeld[constants[6]] = constants[2] != 0;
         Screen.keyPressed[constants[6]] = constants[2] != 0;
         break;
      default:
         break;
      }

   }
}
