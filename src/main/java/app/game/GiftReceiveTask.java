/*
 * Selects the NPC from NpcSettingsForm and sends command 40 for it. Then it sends the NPC id with
 * the two menu values repeatCount times, sleeping autoSpeed milliseconds after each send.
 */
package app.game;

public final class GiftReceiveTask implements Runnable {
    private final int slotIndex;
    private final int targetId;
    private final int repeatCount;

    private static int[] constants;

    private static boolean isLess(int value, int limit) {
        return value < limit;
    }

    public GiftReceiveTask(int repeatCount, int targetId, int slotIndex) {
        this.repeatCount = repeatCount;
        this.targetId = targetId;
        this.slotIndex = slotIndex;
    }

    public final void run() {
        GameState.selectNpc(NpcSettingsForm.npcId);
        ServerSender.getInstance().sendCommand40(NpcSettingsForm.npcId);
        int iteration = constants[0];
        // The NpcSettingsForm values are read on every pass, so a change applies to the next send;
        // a repeatCount of 0 or less sends only the selection and command 40.
        while (isLess(iteration, this.repeatCount)) {
            ServerSender.getInstance().sendThreeBytes(NpcSettingsForm.npcId, NpcSettingsForm.menu1Value, NpcSettingsForm.menu2Value);
            try {
                Thread.sleep(NpcSettingsForm.autoSpeed);
            } catch (InterruptedException e) {
                // an interrupt only cuts the current pause short
            }
            ++iteration;
        }
    }

    private static void initConstants() {
        GiftReceiveTask.constants = new int[1];
        GiftReceiveTask.constants[0] = 0;
    }

    public static void clears() {
    }

    static {
        // The class is registered before initConstants runs, so constants[0] exists before any
        // run() call.
        Static.regClass(36);
        GiftReceiveTask.cinitclone();
    }

    public static void cinitclone() {
        GiftReceiveTask.initConstants();
    }
}
