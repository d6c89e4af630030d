/*
 * Automates one quest step: in handleEvent, when the unit's state is 3 and retryPending is false,
 * it sends login info plus the stored user name, blocks for five seconds, then sets retryPending.
 * Every other call goes to the parent class. The constructor starts retryPending as true for
 * non-temporary accounts, so only temporary accounts ever take the login branch. isQuestActive
 * reports whether the unit's state has reached 17.
 */
package app.core;

public final class AutoQuestTask2 extends AutoQuestTask {
  /**
   * When true, the login branch in handleEvent is skipped; it starts as the negation of
   * LoginScreen.isTmpAccount().
   */
  private boolean retryPending;
  private String userName;



  public final void handleEvent(final Unit unit, final byte event, final byte data) {
    // Logs in once with the stored user name, then waits before going on.
    if (isEqual3(unit.state, AutoQuestTask2.constants10[4]) && isZero8(this.retryPending ? 1 : 0)) {
        try {
            PacketSender.getInstance().sendLoginInfo();
            PacketSender.getInstance().sendTripleStrings(this.userName, "PASSWORD_PLACEHOLDER", "");
            // Blocks the calling thread for 5000 ms, so the caller gets no other events in that
            // time.
            Thread.sleep(5000L);
            // constants10[1] is 1, so this sets the flag to true and later state-3 events go to
            // the parent instead.
            this.retryPending = (AutoQuestTask2.constants10[1] != 0);
        } catch (InterruptedException ex) {
            // If interrupted, the flag stays false, so the next state-3 event repeats the login.
            ex.printStackTrace();
        }
    } else {
        super.handleEvent(unit, event, data);
    }
  }

  public final boolean isQuestActive(final Unit unit) {
    // The 1/0 constant picks true or false, e.g. state 17 gives true and state 16 gives false.
    return ((isAtLeast2(unit.state, AutoQuestTask2.constants10[3]) ? AutoQuestTask2.constants10[1] : AutoQuestTask2.constants10[2]) & 0x1) != 0x0;
  }

  public final String toString() {
    return "Auto Nhiệm Vụ 20S";
  }

  public AutoQuestTask2(final String userName) {
    super(AutoQuestTask2.constants10[0]);
    // A temporary account gives isZero8(1) false, so 0 is chosen and the flag is false; any other
    // account gives true.
    this.retryPending = ((isZero8(LoginScreen.isTmpAccount() ? 1 : 0) ? AutoQuestTask2.constants10[1] : AutoQuestTask2.constants10[2]) & 0x1) != 0x0;
    this.userName = userName;
  }

  public static void clears() {
  }

  private static int[] constants10;

  static {
    Static.regClass(11);
    cinitclone();
  }

  private static boolean isAtLeast2(final int n, final int n2) {
    return n >= n2;
  }

  public static void cinitclone() {
    initConstants11();
  }

  private static boolean isEqual3(final int n, final int n2) {
    return n == n2;
  }

  /**
   * Fills the table: [0]=6 for the parent constructor, [1]=1 and [2]=0 as true and false, [3]=17
   * for the quest threshold, [4]=3 for the login state.
   */
  private static void initConstants11() {
    (AutoQuestTask2.constants10 = new int[5])[0] = 6;
    AutoQuestTask2.constants10[1] = " ".length();
    AutoQuestTask2.constants10[2] = 0;
    AutoQuestTask2.constants10[3] = 17;
    AutoQuestTask2.constants10[4] = "   ".length();
  }

  private static boolean isZero8(final int n) {
    return n == 0;
  }
}
