/*
 * Moves a batch of units from the registry's available list into a shared transfer array, frees
 * their troop slots, then sends the gather request and current location id and shows a message
 * naming the last unit moved. The static block fills the constants table before any task can run,
 * and all results are left in GameState's static transfer fields.
 */
package app.core;

public final class TransferTask implements Runnable {

    private final Tracker source;
    private Tracker target;

    private static int[] constants;

    public final void run() {
        try {
            GameState.instance().beginAction();
            
            // Fetch available units
            SynchronizedVector available = UnitRegistry.getAvailable(constants[0]);
            int count = available.size();

            // Set up transfer state
            GameState.transferSource = source;

            // Nothing moves unless at least 20 units are available; with 19, only transferSource
            // has been set.
            if (count >= constants[1]) {
                GameState.transferring = constants[2] != 0;
                // The array has 24 slots but the loop fills only indices 0 to 19, leaving the last
                // four null.
                GameState.transferUnits = new Tracker[constants[3]];
                
                int index = constants[4];
                // Each pass reads and then removes the last element, so units are taken from the
                // end backwards and no index shifts; after 20 passes target holds the unit that
                // started 20th from the end.
                for (int i = constants[4]; i < constants[1]; i++) {
                    // Pull from end of list
                    Tracker unit = (Tracker) available.elementAt(
                        available.size() - constants[2]);
                    this.target = unit;
                    
                    // Add to transfer array
                    GameState.transferUnits[index++] = unit;
                    
                    // Clear from troop array
                    int rank = unit.rank;
                    // The unit's rank indexes the current registry's troop array, clearing that
                    // slot.
                    UnitRegistry.current().troops[rank] = null;
                    
                    // Remove from available
                    available.removeElementAt(
                        available.size() - constants[2]);
                }
                
                // Initiate transfer
                Connection.getInstance().sendGather(GameState.transferSource, GameState.transferUnits);
                
                Connection.getInstance().sendInt(UnitRegistry.current().location.id);
                
                // Waits 2000 ms after both sends before the message is shown.
                Timing.pause(2000L);
                GameState.showMessage("Đã dịch chuyển " + this.target.session.rank + " thành công");
            }
        } catch (Exception e) {
            // Any exception only prints its trace, so a failure partway leaves the transfer fields
            // partly filled.
            e.printStackTrace();
        }
    }

    private static void initConstants() {
        constants = new int[5];
        constants[0] = 454;
        constants[1] = 20;
        constants[2] = 1;
        constants[3] = 24;
        constants[4] = 0;
    }

    TransferTask(Tracker source) {
        this.source = source;
    }

    public static void cinitclone() {
        initConstants();
    }

    public static void clears() {}

    static {
        Static.regClass(97);
        cinitclone();
    }
}
