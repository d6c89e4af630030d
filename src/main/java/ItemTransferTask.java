/**
 * Background job that moves the last twenty entries returned by Player.findItems to a target unit:
 * it empties their bag slots, sends them with the target in one packet followed by the player id,
 * then shows a success message. It does nothing unless at least twenty entries are found. The
 * target, busy flag and batch are shared with the rest of the client through static fields of
 * Game.
 */
public final class ItemTransferTask implements Runnable {
    private final PlayerUnit target;
    private static int[] constants;
    static {
        Static.regClass(97);
        cinitclone();
    }

    ItemTransferTask(final PlayerUnit target) {
        this.target = target;
    }

    @Override
    public final void run() {
        PlayerUnit unit = null;
        try {
            Game.getInstance().resetState();
            final SynchronizedVector items = Player.findItems(ItemTransferTask.constants[0]);
            final int size = items.size();
            // The target becomes the selected unit even when too few entries are found and nothing
            // is sent.
            Game.selectedUnit = this.target;
            if (size >= ItemTransferTask.constants[1]) {
                Game.busy = (ItemTransferTask.constants[2] != 0);
                Game.transferUnits = new PlayerUnit[ItemTransferTask.constants[3]];
                int index = ItemTransferTask.constants[4];
                // Takes twenty entries from the end of the list; with 25 found, positions 24 down
                // to 5 fill transferUnits 0 to 19 and five remain, while slots 20 to 23 of the
                // 24-long array stay null.
                for (int i = ItemTransferTask.constants[4]; i < ItemTransferTask.constants[1]; ++i) {
                    unit = (PlayerUnit) items.elementAt(items.size() - ItemTransferTask.constants[2]);
                    Game.transferUnits[index++] = unit;
                    Player.getCurrent().bagItems[unit.level] = null;
                    items.removeElementAt(items.size() - ItemTransferTask.constants[2]);
                }
                PacketSender.getInstance().sendStack(Game.selectedUnit, Game.transferUnits);
                PacketSender.getInstance().sendInt(Player.getCurrent().info.id);
                BaseTask.sleep(2000L);
                // The message names the owner of the last entry moved.
                Game.showMessage("Đã dịch chuyển " + unit.owner.name + " thành công");
            }
        } catch (Exception ex) {
            ex.printStackTrace();
        }
    }

    private static void initConstants() {
        ItemTransferTask.constants = new int[5];
        ItemTransferTask.constants[0] = 454;
        ItemTransferTask.constants[1] = 20;
        ItemTransferTask.constants[2] = 1;
        ItemTransferTask.constants[3] = 24;
        ItemTransferTask.constants[4] = 0;
    }

    public static void cinitclone() {
        initConstants();
    }

    public static void clears() {
    }

}
