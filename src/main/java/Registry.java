/**
 * A static lookup of ProgressBar objects keyed by their short id, held in a SyncTable created at
 * class load. put stores a bar under its id, and get casts the stored entry back.
 */
public final class Registry {
   private static SyncTable cache;

   public static void cinitclone() {
      cache = new SyncTable();
   }

   public static ProgressBar get(short id) {
      // Keys are boxed as Short, so a lookup matches only a key stored as a Short with the same
      // value.
      return (ProgressBar)cache.get(new Short(id));
   }

   public static void put(ProgressBar bar) {
      // The key comes from bar.id at insertion time, so changing id afterwards does not move the
      // entry.
      cache.put(new Short(bar.id), bar);
   }

   public static void clears() {
   }

   static {
      Static.regClass(80);
      cinitclone();
   }
}
