/**
 * An automated quest step that acts once the player's taskStep is 3 and the task is not yet
 * finished. It sends client info, then sends the task name with a placeholder and an empty string,
 * then sleeps five seconds and marks itself finished. Every other state falls through to the
 * parent's action. The task counts as active once taskStep reaches 17. A new instance starts
 * already finished when no temporary account exists.
 */
public final class AutoTask2 extends AutoQuest {
   private boolean finished;
   private String taskName;
   /**
    * Values read here by index: [1] is 1, [3] is 17 and [4] is 3.
    */
   private static int[] integerTable;

   static {
      // Registers the class, then fills integerTable before any instance method indexes it.
      Static.regClass(11);
      cinitclone();
   }

   private static boolean intGreaterThanOrEqual(int left, int right) {
      return left >= right;
   }

   public final void performAction(Player player, byte first, byte second) {
      // Both conditions must hold: step 3 and not finished, so the send happens at most once per
      // instance unless it is interrupted.
      if(intsEqual(player.taskStep, integerTable[4]) && intEqualsZero(this.finished?1:0)) {
         try {
            PacketSender.getInstance().sendClientInfo();
            PacketSender.getInstance().sendTriple(this.taskName, "PASSWORD_PLACEHOLDER", "");
            // This blocks the calling thread for five seconds. If it is interrupted, finished
            // stays false and the next call at step 3 sends again.
            Thread.sleep(5000L);
            // integerTable[1] is 1, so this sets finished to true.
            this.finished = (integerTable[1] & 1) != 0;
         } catch (InterruptedException e) {
            e.printStackTrace();
         }
      } else {
         super.performAction(player, first, second);
      }

   }

   public AutoTask2(String taskName) {
      super(6);
      // Without a temporary account there is nothing left to do.
      int flag;
      if(intEqualsZero(ServerLoginScreen.hasTmpAccount()?1:0)) {
         flag = 1;
      } else {
         flag = 0;
      }

      // flag is 1 when hasTmpAccount returns false, which leaves the task finished from the start.
      this.finished = (flag & 1) != 0;
      this.taskName = taskName;
   }

   public static void cinitclone() {
      initIntegerTable();
   }

   private static void initIntegerTable() {
      integerTable = new int[5];
      integerTable[0] = 6;
      integerTable[1] = " ".length();
      integerTable[2] = 0;
      integerTable[3] = 17;
      integerTable[4] = "   ".length();
   }

   public final boolean isQuestActive(Player player) {
      int flag;
      // taskStep 17 or higher is active; for example, 17 gives true and 16 gives false.
      if(intGreaterThanOrEqual(player.taskStep, integerTable[3])) {
         flag = 1;
      } else {
         flag = 0;
      }

      return (flag & 1) != 0;
   }

   private static boolean intsEqual(int left, int right) {
      return left == right;
   }

   private static boolean intEqualsZero(int value) {
      return value == 0;
   }

   public final String toString() {
      return "Auto Nhiệm Vụ 20S";
   }

   public static void clears() {
   }
}
