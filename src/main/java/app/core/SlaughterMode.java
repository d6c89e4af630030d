/*
 * A Task whose update runs one step per call. Each step records certain states in lastState, then
 * handles a pause while idle, finishes once the current unit is done, and otherwise runs supply,
 * hunts at the unit's hunt position, runs a key action or travels toward its target. configure
 * resets the task and sets slot, state and target; toString names the job by creature type. Its
 * numbers come from me, which is built at class load.
 */
package app.core;

import java.util.Calendar;

public final class SlaughterMode extends Task
{

    /**
     * Nine entries; update reads entries 2 to 8, e.g. entry 7 = 5 is the supplyCount bound.
     */
    private static int[] me;
    public int slot;
    public static int lastState;
    public static long startTime;

    static
    {
        Static.regClass(121);
        cinitclone();
    }

    public final void update()
    {
        Calendar calendarnow = TrigTable.getGmtPlus7Calendar();
        calendarnow.get(11);
        calendarnow.get(12);
        // Only states 134 to 137 are stored, so lastState holds the latest of those and starts at
        // 134.
        if(state == me[2] || state == me[3] || state == me[4] || state == me[5])
            lastState = state;
        if(Task.isIdle())
        {
            if(Unit.pauseRequested)
            {
                // me[6] is 1, so this always passes true.
                Task.setIdle(me[6] != 0);
                return;
            }
        } else
        {
            if(!Task.locked && Unit.current().done)
            {
                finish();
                return;
            }
            // In huntState, a task with ready set and a target other than anyTarget skips this
            // branch and reaches travel below.
            if(state == GameState.huntState && (!ready || target == GameState.anyTarget))
            {
                // Supply runs instead of hunting only below 5 supplies, e.g. 4 supplies runs
                // supply and 5 hunts.
                if(Unit.autoSupply && CameraState.isReady() && Unit.supplyCount() < me[7] && !GameState.isRestricted(GameState.huntState))
                {
                    Task.runSupply();
                    return;
                }
                hunt(slot, locate(Unit.huntMap, Unit.huntX, Unit.huntY));
                // Passes me[8], which is -1.
                setDelay(me[8]);
                return;
            }
            if(state != GameState.huntState && KeyState.active)
                KeyAction.run();
            else
                travel(state, target, speed, timeout);
        }
    }

    public final void configure(int slotIndex, int stateIndex, int valueIndex)
    {
        // reset runs first so that the assignments after it are not overwritten by it.
        super.reset();
        state = stateIndex;
        target = valueIndex;
        ready = GameState.hasTarget(stateIndex);
        slot = slotIndex;
    }

    public final String toString()
    {
        // An out-of-range slot such as -1 falls back to the bare label.
        if(slot >= 0 && slot < Creature.TYPES.length)
            return (new StringBuffer()).append("Tàn sát ").append(Creature.TYPES[slot].name).toString();
        else
            return "Tàn sát";
    }

    public static void clears() {}

    public static void cinitclone() {
        initTable();
        // initTable must run first; reading me[2] before it would throw NullPointerException.
        lastState = me[2];
	}
	
	private static void initTable() {
        me = new int['\t'];
        me[0] = 11;
        me[1] = 12;
        me[2] = 134;
        me[3] = 135;
        me[4] = 136;
        me[5] = 137;
        me[6] = " ".length();
        me[7] = 5;
        me[8] = -" ".length();
    }
}
