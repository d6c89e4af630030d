/**
 * Allocates an empty slot array whose length depends on the type code given to the constructor.
 * The lengths come from a six-entry table that the static block builds before any instance exists.
 */
public final class ItemSlotGroup {
   private static int[] constants;
   public Cell2[] slots;

   private static boolean isZero(int value) {
      return value == 0;
   }

   private static boolean isEqual(int value, int other) {
      return value == other;
   }

   public static void cinitclone() {
      initConstants();
   }

   private static void initConstants() {
      constants = new int[6];
      constants[0] = 8;
      constants[" ".length()] = " ".length();
      constants["  ".length()] = 18;
      // Index 3 is 1 shifted left by 1, which is 2; it serves both as the type code compared and
      // as the slot count used for type 3.
      constants["   ".length()] = " ".length() << " ".length();
      constants[4] = ~3336 & 0 | 10 & 'ꤾ';
      constants[5] = 3;
   }

   /**
    * Type 0 gives 8 slots, type 1 gives 18, type 2 gives constants[4] slots, and type 3 gives 2.
    * Any other type leaves slots null. Every array starts with all elements null, so callers must
    * create the Cell2 objects themselves.
    */
   public ItemSlotGroup(int type) {
      if(isZero(type)) {
         this.slots = new Cell2[constants[0]];
      }

      if(isEqual(type, constants[" ".length()])) {
         this.slots = new Cell2[constants["  ".length()]];
      }

      if(isEqual(type, constants["   ".length()])) {
         this.slots = new Cell2[constants[4]];
      }

      if(isEqual(type, constants[5])) {
         this.slots = new Cell2[constants["   ".length()]];
      }

   }

   public static void clears() {
   }

   static {
      Static.regClass(109);
      cinitclone();
   }
}
