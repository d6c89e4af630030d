package app.game;

/**
 * Runs a one-off send sequence (binding the quick-play account) the first time the character is at
 * quest step 3, and otherwise behaves exactly like the parent AutoQuest.
 */
public final class AutoQuestTask extends AutoQuest {

    private boolean done;
    private String username;
    private static int[] constants;

    @Override
    public void handleAction(final Unit unit, final byte b, final byte b2) {
        // The send runs only while done is false. If no account was set at construction, done
        // starts true and this branch never runs.
        if (isEqualInt(unit.taskId, constants[4]) && isZero(done ? 1 : 0)) {
            try {
                ServerSender.getInstance().sendClientInfo();
                ServerSender.getInstance().sendTripleString(this.username, "PASSWORD_PLACEHOLDER", "");
                // The five-second sleep blocks the thread that called handleAction, so the action
                // is not passed on to the parent during that wait.
                Thread.sleep(5000L);
                this.done = (constants[1] != 0);
            }
            catch (InterruptedException ex) {
                // If the wait is interrupted, done stays false, so the next call at step 3 sends
                // again.
                ex.printStackTrace();
            }
        }
        else {
            super.handleAction(unit, b, b2);
        }
    }
    
    public AutoQuestTask(final String username) {
        super(AutoQuestTask.constants[0]);
        int valueOf;
        // done starts true when no account is set, which skips the send sequence in handleAction.
        if (isZero(LoginScreen.isAccountSet() ? 1 : 0)) {
            valueOf = AutoQuestTask.constants[1];
        }
        else {
            valueOf = AutoQuestTask.constants[2];
        }
        this.done = ((valueOf & 0x1) != 0x0);
        this.username = username;
    }

    public static void clears() {
    }

    @Override
    public boolean canStart(final Unit unit) {
        int valueOf;
        // The quest is over from step 17 on, after the chain's last step (16).
        if (isAtLeast(unit.taskId, AutoQuestTask.constants[3])) {
            valueOf = AutoQuestTask.constants[1];
        }
        else {
            valueOf = AutoQuestTask.constants[2];
        }
        return (valueOf & 0x1) != 0x0;
    }

    public static void cinitclone() {
        initConstants();
    }

    private static void initConstants() {
        constants = new int[5];
        AutoQuestTask.constants[0] = 6;
        AutoQuestTask.constants[1] = 1;
        AutoQuestTask.constants[2] = 0;
        AutoQuestTask.constants[3] = 17;
        AutoQuestTask.constants[4] = 3;
    }
    
    private static boolean isAtLeast(final int n, final int n2) {
        return n >= n2;
    }
    
    @Override
    public String toString() {
        return "Auto Nhiệm Vụ 20S";
    }
    
    private static boolean isEqualInt(final int n, final int n2) {
        return n == n2;
    }
    
    private static boolean isZero(final int n) {
        return n == 0;
    }
    
    static {
        Static.regClass(11);
        cinitclone();
    }
}
