/*
 * Moves entries off the end of a list into a batch and reports the batch to the server. run resets
 * the game state, records the item as GameState.currentItem, and acts only if the list holds at
 * least constants[1] entries. It then fills GameState.transferItems, frees each entry's slot in
 * the unit, and sends the batch plus a follow-up command. After a two-second wait it queues a
 * message naming the last entry moved, and it prints and swallows any exception.
 */
package app.game;

public final class TransferTask implements Runnable {
   private final PetState item;
   private PetState movedItem;
   private static int[] constants;

   static {
      Static.regClass(97);
      cinitclone();
   }

   private static boolean isAtLeast(int value, int limit) {
      return value >= limit;
   }

   private static boolean isLess(int value, int limit) {
      return value < limit;
   }

   public final void run() {
      try {
         GameState.getInstance().resetState();
         SyncVector list = Unit.getList(constants[0]);
         int count = list.size();
         GameState.currentItem = this.item;
         // currentItem is set even when this check fails and nothing is sent.
         if (isAtLeast(count, constants[1])) {
            GameState.transferring = constants[2] != 0;
            GameState.transferItems = new PetState[constants[3]];
            int index = constants[4];

            // Move entries from the end of the list into the transfer batch.
            for(int i = constants[4]; isLess(i, constants[1]); ++i) {
               // Always reads the last element and then removes it, so the batch holds the list's
               // tail in reverse order.
               PetState pet = (PetState)list.elementAt(list.size() - constants[2]);
               this.movedItem = pet;
               GameState.transferItems[index++] = pet;
               // Uses the entry's strength as its slot index in the unit's items.
               Unit.getInstance().items[pet.strength] = null;
               list.removeElementAt(list.size() - constants[2]);
            }

            ServerSender.getInstance().sendMatchingItems(GameState.currentItem, GameState.transferItems);
            ServerSender.getInstance().sendExtraCommandMinus105(Unit.getInstance().id);
            // Blocks the thread running this task, not the caller that started it.
            BaseTask.sleep(2000L);
            // The message names movedItem, which is the last entry popped by the loop.
            DialogManager.enqueue("Đã dịch chuyển " + this.movedItem.profile.name + " thành công");
         }
      } catch (Exception e) {
         // An exception partway through leaves the entries already removed gone from the list.
         e.printStackTrace();
      }

   }

   // Fills the table of integer constants used by this class.
   private static void initConstants() {
      constants = new int[5];
      constants[0] = -(~0x2451 & 0x3e7b) & (~0x4410 & 0x5fff);
      constants[1] = 0x9f ^ 0x8b;
      constants[2] = " ".length();
      constants[3] = 85 + 32 - 23 + 33 ^ (0x31 ^ 0x56);
      constants[4] = (0x29 ^ 0x38) & ~(0xae ^ 0xbf);
   }

   public static void cinitclone() {
      initConstants();
   }

   public static void clears() {
   }

   /**
    * The item given here becomes GameState.currentItem when run is called.
    */
   TransferTask(PetState item) {
      this.item = item;
   }
}
