/*
 * Records an amount, a kind, a delay scaled down by a constant, and an owner looked up by index in
 * the static registry array.
 */
package app.game;

public final class ObjectSlot {
   public int delay;
   public int amount;
   public short kind;
   public FlagRecord owner;
   private static int[] constants;
   public static FlagRecord[] registry;

   static {
      Static.regClass(7);
      cinitclone();
   }

   private static void initConstants() {
      constants = new int[1];
      constants[0] = ~0x4810&0x4bf8;
   }

   public ObjectSlot(byte index, int amount, int rawDelay, short kind) {
      // registry must be assigned before construction and index must lie inside it; a negative
      // byte index throws.
      this.owner = registry[index];
      this.amount = amount;
      this.delay = rawDelay / constants[0];
      this.kind = kind;
   }

   public static void cinitclone() {
      initConstants();
   }

   public static void clears() {
	}
}
