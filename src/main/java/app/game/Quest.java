package app.game;

/**
 * The base of the quest modes ("Auto Nhiệm Vụ", "Trả NV"). Each step of a quest mode first asks
 * canStart whether the quest is over; otherwise it hands the player to handleAction, with the map
 * and the NPC of the player's current quest step (GameState.questMaps and questNpcs). This base
 * walks to that map and talks to that NPC; a subclass takes over the steps it knows. A step that
 * is done on the map itself is set up with setTarget (the kind of mob to hunt) and setMode (the
 * item to pick up); every step then does a little of it, until the subclass sets something else
 * or travels on with startAction.
 */
public abstract class Quest extends BaseTask {
    /** The zone the quest chose last; it carries on from there. -1: none yet. */
    public int zoneIndex = -1;
    /** The kind of mob to hunt (-1: any) while hunting is on. */
    private int mobKind = -1;
    private boolean hunting;
    /** The item to pick up from the ground, or -1. */
    private int itemId = -1;

    /** Whether the quest is over for this character; the mode then stops. */
    public abstract boolean canStart(Unit unit);

    /**
     * Does one step of the task: goes to mapId, then talks to npcId there (a menu choice of 0, 0)
     * and waits for the NPC's answer.
     */
    public void handleAction(Unit unit, byte mapId, byte npcId) {
        if (mapId < 0 || npcId < 0) {
            return;
        }
        if (GameConfig.mapId != mapId) {
            startAction(mapId, -2, -1, -1);
            return;
        }
        setMode(-1);
        setTarget(-1, 0);
        GameState.selectNpc(npcId);
        GameState.selectMenu(npcId, 0, 0);
        ActionThrottle.markFinished();
    }

    /** Stops what the quest does on the map and travels toward map and zone, then (x, y). */
    public void startAction(int map, int zone, int x, int y) {
        setMode(-1);
        setTarget(-1, 0);
        travelTo(map, zone, x, y);
    }

    /** The item to pick up from the ground on this map (-1: none). */
    public void setMode(int itemId) {
        this.itemId = itemId;
    }

    /** Hunts the mobs of kind (-1: any kind) on this map while active is not 0. */
    public void setTarget(int kind, int active) {
        this.mobKind = kind;
        this.hunting = active != 0;
    }

    public void reset() {
        super.reset();
        this.zoneIndex = -1;
        this.mobKind = -1;
        this.hunting = false;
        this.itemId = -1;
    }

    public void update() {
        Unit player = Unit.getInstance();
        if (canStart(player)) {
            BaseTask.finish();
            return;
        }
        GameState.processInput();
        handleAction(player, questMap(player), GameState.readCommand());
        if (itemId >= 0 && pickUp(player)) {
            return;
        }
        if (hunting) {
            int index = targetOf(player.x, player.y, 0);
            if (mobKind >= 0) {
                hunt(mobKind, index);
            } else if (index >= 0) {
                hunt(((Actor2) GameState.actors.elementAt(index)).frameIndex2, index);
            }
        }
    }

    /** The map of the player's current quest step, or -1 (indexed as GameState.processInput does). */
    private static byte questMap(Unit player) {
        byte[][] maps = GameState.questMaps;
        if (maps != null && player.taskId >= 0 && player.taskId < maps.length) {
            byte[] steps = maps[player.taskId];
            int step = player.choice == null ? 0 : player.choice.index + 1;
            if (steps != null && step < steps.length) {
                return steps[step];
            }
        }
        return -1;
    }

    /** Walks to the nearest item of itemId on the ground and picks it up; false if there is none. */
    private boolean pickUp(Unit player) {
        Actor best = null;
        int bestDistance = Integer.MAX_VALUE;
        for (int i = 0; i < GameState.groundItems.size(); i++) {
            Actor item = (Actor) GameState.groundItems.elementAt(i);
            if (!item.active && item.info.id == itemId) {
                int distance = FixedTrig.distance(player.x, player.y, item.x, item.y);
                if (distance < bestDistance) {
                    best = item;
                    bestDistance = distance;
                }
            }
        }
        if (best == null) {
            return false;
        }
        Unit.moveTo(best.x, best.y);
        ServerSender.getInstance().sendCommandMinus14(best.id);
        for (int i = 0; i < 5 && !ActionThrottle.canAct(); i++) {
        }
        // Tried once, picked up or not: the next search skips it.
        best.active = true;
        return true;
    }
}
