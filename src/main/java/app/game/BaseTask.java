package app.game;

/**
 * The base of the automatic modes (the "auto" tasks). One mode runs at a time: start() makes it
 * the current one and a background thread calls its update() over and over, each call doing one
 * step. The static part is shared by every mode: the pause flag, the skill in use, the two target
 * lists of the attack packet, and the helpers that move the character, pick targets and attack.
 */
public abstract class BaseTask implements Runnable {
    /**
     * Gives the character's focus, which the game's auto-play fights (GameState.autoPlay), to the
     * mob with this id; -1: to the one the running mode chooses (chooseTarget).
     */
    public static void setTargetId(int id) {
        Unit player = Unit.getInstance();
        BaseTask task = current;
        player.focus = null;
        if (id < 0 && task != null) {
            int count = active == null ? 1 : active.size;
            player.focus = task.chooseTarget(player, Unit.huntRange, count, player.target, true);
        }
        for (int i = 0; i < GameState.actors.size(); i++) {
            Actor2 mob = (Actor2) GameState.actors.elementAt(i);
            if (id >= 0 && mob.spawnCode == id) {
                player.focus = mob;
            }
        }
    }

    /**
     * The mob the game's auto-play fights next for character (range, the most targets count, the
     * character other in focus; clear empties the attack list first): the live mob nearest to it.
     */
    protected Actor2 chooseTarget(Unit character, int range, int count, Unit other, boolean clear) {
        return findActor(character.x, character.y);
    }

    /** Sets the spot the hunting modes hunt around; -1, -1: anywhere on the map. */
    public static void setPoint(int x, int y) {
        Unit.huntX = x;
        Unit.huntY = y;
    }

    /** The live mob nearest to (x, y), or null. */
    public static Actor2 findActor(int x, int y) {
        Actor2 best = null;
        int bestDistance = Integer.MAX_VALUE;
        for (int i = 0; i < GameState.actors.size(); i++) {
            Actor2 mob = (Actor2) GameState.actors.elementAt(i);
            int distance = FixedTrig.distance(x, y, mob.posX, mob.posY);
            if (mob.state != 0 && mob.state != 1 && distance < bestDistance) {
                best = mob;
                bestDistance = distance;
            }
        }
        return best;
    }

    /**
     * Puts up to count live mobs whose kind is in Session.targetList into the attack packet's mob
     * list; with clear set, the list is emptied first.
     */
    public void applyList(int count, boolean clear) {
        if (clear) {
            mobTargets.removeAllElements();
        }
        for (int i = 0; i < GameState.actors.size() && mobTargets.size() < count; i++) {
            Actor2 mob = (Actor2) GameState.actors.elementAt(i);
            if (mob.state != 0 && mob.state != 1 && !mobTargets.contains(mob)
                    && Session.targetList.contains(new Integer(mob.frameIndex2))) {
                mobTargets.addElement(mob);
            }
        }
    }

    /** Milliseconds between two steps of the running mode. */
    private static final long TICK = 100L;
    /** The NPC that switches zones; the character must stand next to it. */
    private static final int ZONE_NPC = 13;
    /** How close (on each axis) the character must be to an NPC to use it. */
    private static final int NPC_REACH = 20;
    /** How long a zone change may take, in milliseconds. */
    private static final int ZONE_WAIT = 10000;

    /** The mode that runs, or null. */
    public static BaseTask current;
    private static Thread thread;

    /** The modes stop acting while set (set when the character dies or a pause is asked for). */
    public static boolean paused;
    /** The skill the modes attack with (the player's chosen skill). */
    public static Cooldown active;
    /** The mobs (Actor2) and the characters (Unit) of the next attack packet. */
    public static SyncVector mobTargets = new SyncVector();
    public static SyncVector charTargets = new SyncVector();

    /** Where the mode works: map, zone (-1 or -2: any) and spot (-1: anywhere on the map). */
    public int mapId;
    public int zone;
    /** Any zone of the map will do. */
    public boolean anyZone;
    public int destX;
    public int destY;
    /** Set once the mode has been set up. */
    public boolean started;
    /** When the mode last attacked, moved toward a target and used an item. */
    public long lastActionTime;
    public long lastMoveTime;
    public long lastDropTime;
    /** The mode switched the PK mode on and must switch it back. */
    public boolean pkModeChanged;
    /** The next step is not due before this time (see finish). */
    private long nextStep;

    /** One step of the mode. */
    public abstract void update();

    /** Clears the mode's state; a mode calls it before setting itself up. */
    public void reset() {
        this.mapId = -1;
        this.zone = -1;
        this.anyZone = false;
        this.destX = -1;
        this.destY = -1;
        this.started = false;
        this.lastActionTime = 0L;
        this.lastMoveTime = 0L;
        this.lastDropTime = 0L;
        this.pkModeChanged = false;
        this.nextStep = 0L;
    }

    /** Makes this the running mode and clears the pause flag. */
    public void start() {
        synchronized (BaseTask.class) {
            paused = false;
            current = this;
            if (thread == null) {
                thread = new Thread(this);
                thread.start();
            }
        }
    }

    /** Stops the running mode. */
    public static synchronized void finish() {
        current = null;
    }

    /** The loop of the auto thread: steps the current mode until none is left. */
    public void run() {
        BaseTask task;
        while ((task = current) != null) {
            try {
                if (!task.isWaiting()) {
                    task.update();
                }
            } catch (Exception e) {
                e.printStackTrace();
            }
            sleep(TICK);
        }
        synchronized (BaseTask.class) {
            thread = null;
            if (current != null) {
                thread = new Thread(current);
                thread.start();
            }
        }
    }

    /** A dead mob leaves the map: it goes from the attack list and from the character's focus. */
    public static void release(Actor2 mob) {
        mobTargets.removeElement(mob);
        Unit player = Unit.getInstance();
        if (player.focus == mob) {
            player.focus = null;
        }
    }

    public static boolean isPaused() {
        return paused;
    }

    public static void setPaused(boolean value) {
        paused = value;
    }

    /** Sleeps, and carries on when interrupted. */
    public static void sleep(long ms) {
        try {
            Thread.sleep(ms);
        } catch (InterruptedException e) {
            e.printStackTrace();
        }
    }

    /** Ends a step: the next one comes ms later (a negative ms: at the usual pace). */
    public void finish(int ms) {
        this.nextStep = System.currentTimeMillis() + Math.max(ms, 0);
    }

    /** The pause asked for by finish is not over yet. */
    public boolean isWaiting() {
        return System.currentTimeMillis() < this.nextStep;
    }

    /**
     * Goes to map and zone, then to (x, y) on it, a step a call: on another map it takes the next
     * exit on the way there (see GameConfig.nextExit); within the map it switches the zone and walks.
     */
    public void travelTo(int map, int zone, int x, int y) {
        Unit player = Unit.getInstance();
        if (GameConfig.mapId != map) {
            takeExit(GameConfig.nextExit(map));
        } else if (zone >= 0 && !GameConfig.isSingleZone(map) && GameConfig.zoneId != zone) {
            changeZone(zone);
        } else if (x >= 0 && y >= 0 && (player.x != x || player.y != y)) {
            Unit.moveTo(x, y);
            sleep(500L);
        }
    }

    /** Asks for zone: walks to the zone NPC, sends the request and waits until the character is in it. */
    public static void changeZone(int zone) {
        SpriteActor npc = GameState.findNpc(ZONE_NPC);
        Unit player = Unit.getInstance();
        if (npc != null && (Math.abs(npc.x - player.x) > NPC_REACH || Math.abs(npc.y - player.y) > NPC_REACH)) {
            Unit.moveTo(npc.x, npc.y);
            sleep(500L);
        }
        ServerSender.getInstance().sendTwoBytes(zone, -1);
        for (int waited = 0; GameConfig.zoneId != zone && waited < ZONE_WAIT; waited += 100) {
            sleep(100L);
        }
    }

    /**
     * Walks into exit ({x, y, map}) and waits, at most 10 s, for the map it leads to; true if the
     * character came onto another map. Without an exit it waits a second.
     */
    private static boolean takeExit(int[] exit) {
        if (exit == null) {
            sleep(1000L);
            return false;
        }
        int map = GameConfig.mapId;
        Unit.moveTo(exit[0], exit[1]);
        GameConfig.waitLoad(map, GameConfig.zoneId);
        return GameConfig.mapId != map;
    }

    /** Leaves a map the modes do not travel from (an arena, an event map) by its first exit. */
    public static void leaveCurrentMap() {
        int[][] exits = (int[][]) GameConfig.exits.get(new Integer(GameConfig.mapId));
        takeExit(exits != null && exits.length > 0 ? exits[0] : null);
    }

    /** The hunting mode goes to town below this many potions, and on again once the bag holds as many. */
    public static final int SUPPLIES = 5;

    /**
     * The supplies ran low: goes to town, then the modes pause until the player restocked there
     * (MessageHandler ends the pause once the bag holds SUPPLIES potions again).
     */
    public static void returnToTown() {
        boolean moved = true;
        while (moved && GameConfig.mapId != GameConfig.townId) {
            moved = takeExit(GameConfig.nextExit(GameConfig.townId));
        }
        setPaused(true);
    }

    /** Walks next to a character. */
    public static void approach(Unit unit) {
        if (unit != null) {
            Unit.moveTo(unit.x, unit.y);
            sleep(100L);
        }
    }

    /** Walks next to a mob. */
    public static void approach(Actor2 mob) {
        if (mob != null) {
            Unit.moveTo(mob.posX, mob.posY);
            sleep(100L);
        }
    }

    public static boolean isDead(Unit unit) {
        return unit.hp <= 0;
    }

    /**
     * Whether self may fight other under the PK rules: either side in PK mode 3, both in mode 1,
     * or other is self's enemy or duel partner.
     */
    public static boolean isAlly(Unit self, Unit other) {
        return other.pkMode == 3 || self.pkMode == 3 || other.pkMode == 1 && self.pkMode == 1
                || self.enemyId >= 0 && self.enemyId == other.id || self.allyId >= 0 && self.allyId == other.id;
    }

    /** The nearest live character that self may fight and the settings do not spare, or null. */
    public static Unit findNearestTarget(Unit self) {
        Unit best = null;
        int bestDistance = Integer.MAX_VALUE;
        for (int i = 0; i < GameState.players.size(); i++) {
            Unit other = (Unit) GameState.players.elementAt(i);
            if (other != null && other != self && !isDead(other) && isAlly(self, other)
                    && !Session.isExcluded(other.name)) {
                int distance = FixedTrig.distance(self.x, self.y, other.x, other.y);
                if (distance < bestDistance) {
                    best = other;
                    bestDistance = distance;
                }
            }
        }
        return best;
    }

    /** The nearest live character of the saved list within range of self (range < 0: any), or null. */
    public static Unit findTarget(Unit self, int range) {
        Unit best = null;
        int bestDistance = Integer.MAX_VALUE;
        for (int i = 0; i < GameState.players.size(); i++) {
            Unit other = (Unit) GameState.players.elementAt(i);
            if (other != null && other != self && !isDead(other) && SavedStringList.contains(other.name)) {
                int distance = FixedTrig.distance(self.x, self.y, other.x, other.y);
                if ((range < 0 || distance <= range) && distance < bestDistance) {
                    best = other;
                    bestDistance = distance;
                }
            }
        }
        return best;
    }

    /** The character can cast: alive with mana left. */
    public boolean hasStone() {
        Unit player = Unit.getInstance();
        return player.hp > 0 && player.mp > 0;
    }

    /** The index in the mob list of the live mob nearest to (x, y) within range, or -1 (also when x < 0). */
    public int targetOf(int x, int y, int range) {
        int best = -1;
        int bestDistance = Integer.MAX_VALUE;
        if (x < 0 || y < 0) {
            return best;
        }
        for (int i = 0; i < GameState.actors.size(); i++) {
            Actor2 mob = (Actor2) GameState.actors.elementAt(i);
            if (isAlive(mob)) {
                int distance = FixedTrig.distance(x, y, mob.posX, mob.posY);
                if ((range <= 0 || distance <= range) && distance < bestDistance) {
                    best = i;
                    bestDistance = distance;
                }
            }
        }
        return best;
    }

    /**
     * Hunts the mobs of one kind: takes the mob at index first (see targetOf) when it is of that
     * kind, else the nearest one, walks into the skill's reach and attacks it.
     */
    public void hunt(int kind, int index) {
        Actor2 mob = null;
        if (index >= 0 && index < GameState.actors.size()) {
            mob = (Actor2) GameState.actors.elementAt(index);
            if (!isAlive(mob) || mob.frameIndex2 != kind) {
                mob = null;
            }
        }
        Unit player = Unit.getInstance();
        if (mob == null) {
            int bestDistance = Integer.MAX_VALUE;
            for (int i = 0; i < GameState.actors.size(); i++) {
                Actor2 candidate = (Actor2) GameState.actors.elementAt(i);
                if (isAlive(candidate) && candidate.frameIndex2 == kind) {
                    int distance = FixedTrig.distance(player.x, player.y, candidate.posX, candidate.posY);
                    if (distance < bestDistance) {
                        mob = candidate;
                        bestDistance = distance;
                    }
                }
            }
        }
        if (mob == null || active == null) {
            return;
        }
        if (Math.abs(player.x - mob.posX) > active.posX || Math.abs(player.y - mob.posY) > active.posY) {
            approach(mob);
        }
        ServerSender.getInstance().sendCommand41(active.level.rank);
        mobTargets.removeAllElements();
        charTargets.removeAllElements();
        mobTargets.addElement(mob);
        ServerSender.getInstance().sendAttack(mobTargets, charTargets, 1);
        if (System.currentTimeMillis() - active.startTime >= active.intervalMs) {
            active.startTime = System.currentTimeMillis();
            active.visible = true;
        }
        this.lastActionTime = System.currentTimeMillis();
    }

    /** A mob that is on the map and alive (state 0 is gone, 1 is dying). */
    private static boolean isAlive(Actor2 mob) {
        return mob != null && mob.baseX > 0 && mob.state != 0 && mob.state != 1;
    }
}
