package app.game;

import app.core.Static;

/**
 * Result of one input frame from SpringScroller.
 */
public final class StepResult {
   public int index;
   public boolean visible;
   public boolean active;

   static {
      Static.regClass(141);
      cinitclone();
   }

   public StepResult() {
      // -1 means no item is selected, matching SpringScroller's NO_INDEX.
      this.index = -1;
      this.visible = false;
   }

   // constants are literals, so there is nothing to re-initialise
   public static void cinitclone() {}

   public static void clears() {}

}
