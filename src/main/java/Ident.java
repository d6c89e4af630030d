/**
 * Pairs a name template with a numeric id; TextToken reads both to build its text.
 */
public final class Ident {
   public String name;
   public int id;

   static {
      Static.regClass(91);
      cinitclone();
   }

   public static void cinitclone() {
   }

   public static void clears() {
   }
}
