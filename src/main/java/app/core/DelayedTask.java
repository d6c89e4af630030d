/*
 * Repeats an NPC menu choice: run selects and opens the NPC set in NpcSettings, then sends the
 * configured menu selection total times, sleeping NpcSettings.autoSpeed ms between sends.
 */
package app.core;

public final class DelayedTask implements Runnable {

    private final int total;
    private final int interval;
    private final int count;

    static {
        Static.regClass(36);
        cinitclone();
    }

    public static void cinitclone() {
        initSteps();
    }

    public DelayedTask(int total, int interval, int count) {
        this.total = total;
        this.interval = interval;
        this.count = count;
    }

    private static int[] steps;

    public final void run() {
        Assets.selectNpc(NpcSettings.npcId);
        NetworkSender.getInstance().openNpc(NpcSettings.npcId);
        for(int i = steps[0]; isBelow(i, total); i++) {
            NetworkSender.getInstance().selectMenu(NpcSettings.npcId, NpcSettings.menu1, NpcSettings.menu2);
            try { Thread.sleep(NpcSettings.autoSpeed); } catch(InterruptedException e) { } // keeps going when interrupted
        }
    }

    private static boolean isBelow(int i, int i1) {
        return i < i1;
    }

    private static void initSteps() {
        // 0 ANDed with anything is 0, so steps[0] is 0 and run counts from zero; a total of 0 or
        // less sends no selection.
        steps = new int[]{0 & ~53 & ~(~0x50 & 0xf7)};
    }

    public static void clears() {
    }
}
