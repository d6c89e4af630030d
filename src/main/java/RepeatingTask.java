/**
 * Replays one NPC menu choice: run selects and faces the NPC in NpcMenuForm.npcId, then sends the
 * menu1/menu2 pair repeatCount times, pausing NpcMenuForm.autoSpeed milliseconds after each send,
 * including the last.
 */
public final class RepeatingTask implements Runnable {
    private final int slotIndex;
    private final int repeatCount;
    private final int pageIndex;

    static {
        Static.regClass(36);
        cinitclone();
    }

    public static void cinitclone() {}

    /**
     * Arguments come in a different order from the field declarations: count, page, then slot.
     */
    public RepeatingTask(int repeatCount, int pageIndex, int slotIndex) {
        this.repeatCount = repeatCount;
        this.pageIndex = pageIndex;
        this.slotIndex = slotIndex;
    }

    @Override
    public void run() {
        Game.selectNpc(NpcMenuForm.npcId);
        PacketSender.getInstance().sendFace(NpcMenuForm.npcId);
        for (int i = 0; i < repeatCount; i++) {
            PacketSender.getInstance().sendThreeBytes(NpcMenuForm.npcId, NpcMenuForm.menu1, NpcMenuForm.menu2);
            try {
                Thread.sleep(NpcMenuForm.autoSpeed);
            } catch (InterruptedException ignored) {
            }
        }
    }

    public static void clears() {}
}
