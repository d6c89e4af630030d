/**
 * Holds a primary name, a level and a secondary name in public mutable fields.
 */
public final class AccountInfo {
   public String primaryName;
   public int level;
   public String secondaryName;

   public static void cinitclone() {
   }

   public static void clears() {
   }

   static {
      Static.regClass(166);
      cinitclone();
   }
}
