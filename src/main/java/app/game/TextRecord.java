/*
 * Holds a name, a description and an integer code as public fields with no behavior.
 */
package app.game;

public final class TextRecord {
   public String name;
   public String description;
   public int code;

   static {
      Static.regClass(166);
      cinitclone();
   }

   public static void cinitclone() {
   }

   public static void clears() {
	}
}
