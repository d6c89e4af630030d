/**
 * Automates a sequence of game quests. Each call to performAction reads the player's task id and
 * step and does one round of travel, menu choice, item handling, upgrading or fighting toward that
 * step. Task ids below 9 are passed to the superclass. Ids 9 to 16 are handled here, mostly by
 * walking to a map with goToMap and then giving a target and an action to setTarget and setAction.
 * Thresholds, map numbers and item ids are read from the constants array by index, and the
 * seven-entry tables built from it are indexed by the mode field or by player.classInfo.id. The
 * zone field, declared in a superclass, carries the chosen zone between calls in tasks 11 and 14,
 * and Game.upgradingItem and Game.upgradeStones hold shared state only while an upgrade runs.
 */
public class AutoQuest extends Task2 {
    static {
        Static.regClass(58);
        // initTables fills constants first and then every table derived from it. It must finish
        // before any instance method runs, because isQuestActive and performAction read these
        // arrays and would find them null otherwise.
        AutoQuest.initTables();
    }

    /**
     * Picks constants[1] (1) when the level is at least constants[0] (130) and constants[2] (0)
     * otherwise, then tests the low bit, so the result is true exactly for levels of 130 or more;
     * level 129 gives 0 & 1 = 0, which is false.
     */
    public boolean isQuestActive(Player player) {
        int s;
        if (isAtLeast(player.level, AutoQuest.constants[0])) {
            s = AutoQuest.constants[1];
        } else {
            s = AutoQuest.constants[2];
        }
        return (s & 1) != 0;
    }

    /**
     * Each of the small predicates below wraps one comparison, and performAction uses them in
     * place of inline operators, so a negated call reads as the opposite test: !notEqual(a, b) is
     * a == b and !isAtLeast(a, b) is a < b.
     */
    private static boolean isNonNegative(int value) {
        return value >= 0;
    }

    private static boolean isNotNull(Object value) {
        return value != null;
    }

    private static boolean isNonZero(int value) {
        return value != 0;
    }

    private static boolean isZero(int value) {
        return value == 0;
    }

    private static boolean isEqual(int a, int b) {
        return a == b;
    }

    private static int compareLongs(long a, long b) {
        // Three-way comparison returning -1, 0 or 1; performAction combines it with isNonNegative
        // to test whether an elapsed time has reached a duration, which is a >= b.
        return a < b ? -1 : (a == b ? 0 : 1);
    }

    private static boolean isLess(int a, int b) {
        return a < b;
    }

    private static boolean isNull(Object value) {
        return value == null;
    }

    private static boolean isNegative(int value) {
        return value < 0;
    }

    private static boolean isPositive(int value) {
        return value > 0;
    }

    private static boolean notEqual(int a, int b) {
        return a != b;
    }

    private static boolean isGreater(int a, int b) {
        return a > b;
    }

    private static boolean isAtMost(int a, int b) {
        return a <= b;
    }

    private static boolean isAtLeast(int a, int b) {
        return a >= b;
    }

    // Integer constants used throughout the task logic, looked up by index.
    private static int[] initConstants() {
        // The array holds 66 values at indexes 0 to 65. Many indexes serve as plain small integers
        // elsewhere: constants[2] is 0, constants[1] is 1, constants[16] is 2, constants[5] is -1
        // and constants[18] is 7.
        int[] t = new int[66];
        t[0] = 130;
        t[1] = 1;
        t[2] = 0;
        t[3] = 9;
        t[4] = 28;
        t[5] = -1;
        t[6] = -2;
        t[7] = 5;
        t[8] = 22;
        t[9] = 27;
        t[10] = 4;
        t[11] = 10;
        t[12] = 16;
        t[13] = 17;
        t[14] = 23;
        t[15] = 6;
        t[16] = 2;
        t[17] = 46;
        t[18] = 7;
        t[19] = 13;
        t[20] = 15;
        t[21] = 20;
        t[22] = 3;
        t[23] = 194;
        t[24] = 94;
        t[25] = 114;
        t[26] = 99;
        t[27] = 109;
        t[28] = 105;
        t[29] = 119;
        t[30] = 174;
        t[31] = 124;
        t[32] = 125;
        t[33] = 8;
        t[34] = 18;
        t[35] = 26;
        t[36] = 56;
        t[37] = 73;
        t[38] = 300;
        t[39] = 50;
        t[40] = 29;
        t[41] = 212;
        t[42] = 30;
        t[43] = 40;
        t[44] = 213;
        t[45] = 63;
        t[46] = 47;
        t[47] = 24;
        t[48] = 72;
        t[49] = 11;
        t[50] = 49;
        t[51] = 58;
        t[52] = 67;
        t[53] = 76;
        t[54] = 85;
        t[55] = 41;
        t[56] = 59;
        t[57] = 68;
        t[58] = 77;
        t[59] = 86;
        t[60] = 42;
        t[61] = 51;
        t[62] = 60;
        t[63] = 69;
        t[64] = 78;
        t[65] = 87;
        return t;
    }

    public static void initTables() {
        AutoQuest.constants = initConstants();
        // constants[18] is 7, and the indexes written below are constants[2], [1], [16], [22],
        // [10], [7] and [15], which are 0 to 6, so every slot of each table is set explicitly.
        int[] t1 = new int[AutoQuest.constants[18]];
        t1[AutoQuest.constants[2]] = AutoQuest.constants[2];
        t1[AutoQuest.constants[1]] = AutoQuest.constants[1];
        t1[AutoQuest.constants[16]] = AutoQuest.constants[1];
        t1[AutoQuest.constants[22]] = AutoQuest.constants[48];
        t1[AutoQuest.constants[10]] = AutoQuest.constants[48];
        t1[AutoQuest.constants[7]] = AutoQuest.constants[9];
        t1[AutoQuest.constants[15]] = AutoQuest.constants[9];
        // slotTableA ends as {0, 1, 1, 72, 72, 27, 27}. Task 9 reads it with mode as the map to
        // travel to, so mode 3 leads to map 72.
        AutoQuest.slotTableA = t1;

        int[] t2 = new int[AutoQuest.constants[18]];
        t2[AutoQuest.constants[2]] = AutoQuest.constants[2];
        t2[AutoQuest.constants[1]] = AutoQuest.constants[3];
        t2[AutoQuest.constants[16]] = AutoQuest.constants[3];
        t2[AutoQuest.constants[22]] = AutoQuest.constants[11];
        t2[AutoQuest.constants[10]] = AutoQuest.constants[11];
        t2[AutoQuest.constants[7]] = AutoQuest.constants[49];
        t2[AutoQuest.constants[15]] = AutoQuest.constants[49];
        // slotTableE ends as {0, 9, 9, 10, 10, 11, 11} and supplies the first selectMenu argument
        // for the mode in task 9.
        AutoQuest.slotTableE = t2;

        int[] t3 = new int[AutoQuest.constants[18]];
        t3[AutoQuest.constants[2]] = AutoQuest.constants[2];
        t3[AutoQuest.constants[1]] = AutoQuest.constants[2];
        t3[AutoQuest.constants[16]] = AutoQuest.constants[1];
        t3[AutoQuest.constants[22]] = AutoQuest.constants[2];
        t3[AutoQuest.constants[10]] = AutoQuest.constants[1];
        t3[AutoQuest.constants[7]] = AutoQuest.constants[2];
        t3[AutoQuest.constants[15]] = AutoQuest.constants[1];
        // slotTableB ends as {0, 0, 1, 0, 1, 0, 1}: odd modes give 0 and nonzero even modes give 1
        // as the third selectMenu argument.
        AutoQuest.slotTableB = t3;

        int[] t4 = new int[AutoQuest.constants[18]];
        t4[AutoQuest.constants[2]] = AutoQuest.constants[2];
        t4[AutoQuest.constants[1]] = AutoQuest.constants[24];
        t4[AutoQuest.constants[16]] = AutoQuest.constants[25];
        t4[AutoQuest.constants[22]] = AutoQuest.constants[26];
        t4[AutoQuest.constants[10]] = AutoQuest.constants[27];
        t4[AutoQuest.constants[7]] = AutoQuest.constants[28];
        t4[AutoQuest.constants[15]] = AutoQuest.constants[29];
        // slotTableC ends as {0, 94, 114, 99, 109, 105, 119}, the item id task 9 polls for after
        // its menu choice. Its entries 1 to 6 equal entries 1 to 6 of the local table built in
        // task 12.
        AutoQuest.slotTableC = t4;

        int[] t5 = new int[AutoQuest.constants[18]];
        t5[AutoQuest.constants[2]] = AutoQuest.constants[5];
        t5[AutoQuest.constants[1]] = AutoQuest.constants[43];
        t5[AutoQuest.constants[16]] = AutoQuest.constants[50];
        t5[AutoQuest.constants[22]] = AutoQuest.constants[51];
        t5[AutoQuest.constants[10]] = AutoQuest.constants[52];
        t5[AutoQuest.constants[7]] = AutoQuest.constants[53];
        t5[AutoQuest.constants[15]] = AutoQuest.constants[54];
        // slotTableD ends as {-1, 40, 49, 58, 67, 76, 85}, the item id that task 9 looks up and
        // sends to sendDropSlot once the polled item appears.
        AutoQuest.slotTableD = t5;

        int[] t6 = new int[AutoQuest.constants[18]];
        t6[AutoQuest.constants[2]] = AutoQuest.constants[5];
        t6[AutoQuest.constants[1]] = AutoQuest.constants[55];
        t6[AutoQuest.constants[16]] = AutoQuest.constants[39];
        t6[AutoQuest.constants[22]] = AutoQuest.constants[56];
        t6[AutoQuest.constants[10]] = AutoQuest.constants[57];
        t6[AutoQuest.constants[7]] = AutoQuest.constants[58];
        t6[AutoQuest.constants[15]] = AutoQuest.constants[59];
        // questItemIdsA ends as {-1, 41, 50, 59, 68, 77, 86} and is indexed by player.classInfo.id
        // in task 14; class id 0 looks up -1.
        AutoQuest.questItemIdsA = t6;

        int[] t7 = new int[AutoQuest.constants[18]];
        t7[AutoQuest.constants[2]] = AutoQuest.constants[5];
        t7[AutoQuest.constants[1]] = AutoQuest.constants[60];
        t7[AutoQuest.constants[16]] = AutoQuest.constants[61];
        t7[AutoQuest.constants[22]] = AutoQuest.constants[62];
        t7[AutoQuest.constants[10]] = AutoQuest.constants[63];
        t7[AutoQuest.constants[7]] = AutoQuest.constants[64];
        t7[AutoQuest.constants[15]] = AutoQuest.constants[65];
        // questItemIdsB ends as {-1, 42, 51, 60, 69, 78, 87}, one above each entry of
        // questItemIdsA, and is read the same way in task 16.
        AutoQuest.questItemIdsB = t7;
    }

    /**
     * Index into slotTableA, slotTableE, slotTableB, slotTableC and slotTableD in task 9. It must
     * lie in 0 to 6 or those reads throw ArrayIndexOutOfBoundsException, and 0 makes task 9 stop
     * when the player has no class.
     */
    private int mode;

    /**
     * Assigned by initTables from the static block and shared by every instance; all lookups in
     * this class go through it.
     */
    private static int[] constants;
    private static int[] questItemIdsA;
    private static int[] questItemIdsB;
    private static int[] slotTableE;
    private static int[] slotTableA;
    private static int[] slotTableC;
    private static int[] slotTableD;
    private static int[] slotTableB;

    public AutoQuest(int mode) {
        // init() runs before mode is assigned, so mode still holds its default 0 while init
        // executes.
        this.init();
        this.mode = mode;
    }

    /**
     * Reads player.taskId, player.taskInfo.step and GameState.mapId afresh on each call and does
     * the work for that step, which is often just travelling or setting a target and an action.
     * The mapId and option arguments are used only by tasks 13 and 15, as the map to travel to and
     * the menu option to choose there.
     */
    public void performAction(Player player, byte mapId, byte option) {
        // constants[3] is 9, so task ids below 9 go to the superclass. Ids from 9 up reach the
        // switch, and ids above 16 match no case and do nothing.
        if (player.taskId < AutoQuest.constants[3]) {
            super.performAction(player, mapId, option);
        } else {
            // The Thread.sleep calls below throw InterruptedException. The catch only prints the
            // stack trace, so an interrupt abandons the rest of that step and the call returns.
            try {
                switch (player.taskId) {
                    case 9:
                        // A nonzero class id sends the player to map 28 (constants[4]). Once
                        // there, the base task is given target -1 and action -1, both from
                        // constants[5].
                        if (isNonZero(player.classInfo.id)) {
                            if (isEqual(GameState.mapId, AutoQuest.constants[4])) {
                                this.setTarget(AutoQuest.constants[5]);
                                this.setAction(AutoQuest.constants[5], AutoQuest.constants[1]);
                            } else {
                                this.goToMap(AutoQuest.constants[4], AutoQuest.constants[5], AutoQuest.constants[5], AutoQuest.constants[5]);
                            }
                        } else if (isZero(this.mode)) {
                            Game.showMessage("Hãy vào lớp!");
                            Config.stop();
                        } else {
                            // Example: mode 4 gives map 72; there the code calls selectMenu(10, 1,
                            // 1) and polls for item 109.
                            int targetMap = AutoQuest.slotTableA[this.mode];
                            if (notEqual(GameState.mapId, targetMap)) {
                                // constants[6] is -2, passed as the second goToMap argument on
                                // this trip, where the map-28 trips pass -1.
                                this.goToMap(targetMap, AutoQuest.constants[6], AutoQuest.constants[5], AutoQuest.constants[5]);
                            } else {
                                Game.selectMenu(AutoQuest.constants[7], AutoQuest.constants[1], AutoQuest.constants[2]);
                                Item item;
                                int i = AutoQuest.constants[2];
                                // Sends sendDropSlot with the item's level field for each bag item
                                // whose owner type is 22 or 27; !notEqual(type, 22) reads as type
                                // == 22.
                                while (isLess(i, player.bag.length)) {
                                    item = player.bag[i];
                                    if (isNotNull(item) && (!notEqual(item.owner.type, AutoQuest.constants[8])
                                            || isEqual(item.owner.type, AutoQuest.constants[9]))) {
                                        PacketSender.getInstance().sendDropSlot(item.level);
                                    }
                                    i++;
                                }
                                Thread.sleep(1000l);
                                // Equipment slot 1 is read. If it holds an item, that item's owner
                                // type is sent with sendCast and the method waits for the
                                // inventory update before the next menu choice.
                                item = player.equipment[AutoQuest.constants[1]];
                                if (isNotNull(item)) {
                                    PacketSender.getInstance().sendCast((short) item.owner.type);
                                    GameAction.awaitInventory();
                                }
                                Game.selectMenu(AutoQuest.slotTableE[this.mode], AutoQuest.constants[1], AutoQuest.slotTableB[this.mode]);
                                // Polls once a second until findItem returns the slotTableC item.
                                // There is no attempt limit, so this loop ends only when the item
                                // is found or the thread is interrupted.
                                do {
                                    Thread.sleep(1000l);
                                } while (!isNotNull(Player.findItem(AutoQuest.slotTableC[this.mode])));
                                // The slotTableD item and then the polled slotTableC item are each
                                // sent to sendDropSlot by their level field, and each only when
                                // findItem returns non-null.
                                item = Player.findItem(AutoQuest.slotTableD[this.mode]);
                                if (isNotNull(item)) {
                                    PacketSender.getInstance().sendDropSlot(item.level);
                                }
                                item = Player.findItem(AutoQuest.slotTableC[this.mode]);
                                if (isNotNull(item)) {
                                    PacketSender.getInstance().sendDropSlot(item.level);
                                }
                                Thread.sleep(1000l);
                                // constants[10] is 4, so this is selectMenu(4, 0, 0).
                                Game.selectMenu(AutoQuest.constants[10], AutoQuest.constants[2], AutoQuest.constants[2]);
                                i = AutoQuest.constants[2];
                                while (isLess(i, player.bag.length)) {
                                    item = player.bag[i];
                                    if (isNotNull(item)) {
                                        // Matches bag items with an owner type below 10, an owner
                                        // type of 16 or 17, or an owner id of 23, and sends
                                        // sendLoot with the item's level field in both arguments.
                                        if (!isAtLeast(item.owner.type, AutoQuest.constants[11])
                                                || !notEqual(item.owner.type, AutoQuest.constants[12])
                                                || !notEqual(item.owner.type, AutoQuest.constants[13])
                                                || isEqual(item.owner.id, AutoQuest.constants[14])) {
                                            PacketSender.getInstance().sendLoot(item.level, item.level);
                                        }
                                    }
                                    i++;
                                }
                                // The step ends by requesting the task list and blocking in
                                // awaitTaskList until it arrives.
                                PacketSender.getInstance().sendRequestList();
                                GameAction.awaitTaskList();
                            }
                        }
                        break;
                    case 10:
                        // Task 10 goes by step: step 0 at map 28 sets action 5, step 1 at map 4
                        // sets action 6, and step 2 at map 46 sets action 7, each with target -1.
                        // Any other step does nothing.
                        if (isZero(player.taskInfo.step)) {
                            if (isEqual(GameState.mapId, AutoQuest.constants[4])) {
                                this.setTarget(AutoQuest.constants[5]);
                                this.setAction(AutoQuest.constants[7], AutoQuest.constants[1]);
                            } else {
                                this.goToMap(AutoQuest.constants[4], AutoQuest.constants[5], AutoQuest.constants[5], AutoQuest.constants[5]);
                            }
                        } else if (isEqual(player.taskInfo.step, AutoQuest.constants[1])) {
                            if (isEqual(GameState.mapId, AutoQuest.constants[10])) {
                                this.setTarget(AutoQuest.constants[5]);
                                this.setAction(AutoQuest.constants[15], AutoQuest.constants[1]);
                            } else {
                                this.goToMap(AutoQuest.constants[10], AutoQuest.constants[5], AutoQuest.constants[5], AutoQuest.constants[5]);
                            }
                        } else if (isEqual(player.taskInfo.step, AutoQuest.constants[16])) {
                            if (isEqual(GameState.mapId, AutoQuest.constants[17])) {
                                this.setTarget(AutoQuest.constants[5]);
                                this.setAction(AutoQuest.constants[18], AutoQuest.constants[1]);
                            } else {
                                this.goToMap(AutoQuest.constants[17], AutoQuest.constants[5], AutoQuest.constants[5], AutoQuest.constants[5]);
                            }
                        }
                        break;
                    case 11:
                        // Step 0 sends the player to map 28 with action -1, and step 1 looks for a
                        // unit and may switch zone. Other steps do nothing.
                        if (isZero(player.taskInfo.step)) {
                            if (isEqual(GameState.mapId, AutoQuest.constants[4])) {
                                this.setTarget(AutoQuest.constants[5]);
                                this.setAction(AutoQuest.constants[5], AutoQuest.constants[1]);
                            } else {
                                this.goToMap(AutoQuest.constants[4], AutoQuest.constants[5], AutoQuest.constants[5], AutoQuest.constants[5]);
                            }
                        } else if (isEqual(player.taskInfo.step, AutoQuest.constants[1])) {
                            // Requests character info for every entry currently in
                            // Game.characters, skipping null entries.
                            for (int i = AutoQuest.constants[2]; isLess(i,
                                    Game.characters.size()); i++) {
                                Player p = (Player) Game.characters.elementAt(i);
                                if (isNotNull(p)) {
                                    PacketSender.getInstance().requestCharInfo(p.charId);
                                }
                            }

                            // startIndex starts as the zone stored by an earlier call; it is
                            // brought into range only after the zone list arrives.
                            int startIndex = this.zone;
                            Game game = Game.getInstance();
                            // Looks up unit 13 (constants[19]). The zone switch happens only when
                            // that unit exists and its status is not 15; otherwise the current
                            // GameState.zoneId is stored in zone.
                            Unit mob = Game.findUnit(AutoQuest.constants[19]);
                            if (isNotNull(mob) && notEqual(mob.status, AutoQuest.constants[20])) {
                                // Moves to the unit when it is more than 22 (constants[8]) away on
                                // either axis; !isAtMost(dx, 22) reads as dx > 22.
                                if (!isAtMost(Math.abs(mob.posX - Player.getMain().posX),
                                        AutoQuest.constants[8])
                                        || isGreater(Math.abs(mob.posY - Player.getMain().posY),
                                                AutoQuest.constants[8])) {
                                    Player.moveTo(mob.posX, mob.posY);
                                }

                                PacketSender.getInstance().requestZoneList();
                                // game.zoneCounts is read only after awaitZoneList returns, so the
                                // scan below uses the list just requested.
                                GameAction.awaitZoneList();

                                int chosenIndex = AutoQuest.constants[5];
                                // A negative start becomes the last index and a start at or past
                                // the array length becomes 0, so scanIndex stays within the array.
                                if (isNegative(startIndex)) {
                                    startIndex = game.zoneCounts.length - AutoQuest.constants[1];
                                } else if (isAtLeast(startIndex, game.zoneCounts.length)) {
                                    startIndex = AutoQuest.constants[2];
                                }

                                // Pick the fullest zone that is still below the limit, starting after the current one.
                                int bestScore = AutoQuest.constants[2];
                                // The scan visits every index except startIndex once, going round
                                // from startIndex + 1. A zone wins if its count is below 20 and
                                // strictly above the best so far, so empty zones never win and
                                // ties keep the first zone seen. Example: counts {5, 19, 12, 25}
                                // with start 1 visit 2, 3 and 0; 12 wins, 25 is not below 20 and 5
                                // is smaller, so zone 2 is chosen.
                                int scanIndex = (startIndex + AutoQuest.constants[1])
                                        % game.zoneCounts.length;

                                while (notEqual(scanIndex, startIndex)) {
                                    if (isLess(game.zoneCounts[scanIndex], AutoQuest.constants[21])
                                            && isGreater(game.zoneCounts[scanIndex],
                                                    bestScore)) {
                                        bestScore = game.zoneCounts[scanIndex];
                                        chosenIndex = scanIndex;
                                    }

                                    scanIndex = (scanIndex + AutoQuest.constants[1])
                                            % game.zoneCounts.length;
                                }

                                // If no zone qualified, chosenIndex is still -1, and that value is
                                // both stored in zone and sent with sendSwap.
                                this.zone = chosenIndex;
                                PacketSender.getInstance().sendSwap(chosenIndex,
                                        AutoQuest.constants[5]);
                                // After the swap the call waits for the map load and then 100 ms
                                // more before returning.
                                GameState.waitForLoad();
                                Thread.sleep(100l);
                            } else {
                                this.zone = GameState.zoneId;
                            }
                        }
                        break;
                    case 12: {
                        // Step 0 goes to map 3 with action -1. Later steps upgrade one piece of
                        // equipment chosen by the step.
                        if (isZero(player.taskInfo.step)) {
                            if (isEqual(GameState.mapId, AutoQuest.constants[22])) {
                                this.setTarget(AutoQuest.constants[5]);
                                this.setAction(AutoQuest.constants[5], AutoQuest.constants[1]);
                            } else {
                                this.goToMap(AutoQuest.constants[22], AutoQuest.constants[5], AutoQuest.constants[5],
                                        AutoQuest.constants[5]);
                            }
                        } else {
                            // usePopup records whether the item came from equipment (1) or from
                            // the bag (0). targetId is the id to search for and stays -1 for steps
                            // above 3, which leaves item null.
                            int usePopup = AutoQuest.constants[2];
                            int targetId = AutoQuest.constants[5];
                            Item item = null;

                            if (isEqual(player.taskInfo.step, AutoQuest.constants[1])) {
                                usePopup = AutoQuest.constants[1];
                                // Built on each call and indexed by class id: {194, 94, 114, 99,
                                // 109, 105, 119}. A class id outside 0 to 6 throws
                                // ArrayIndexOutOfBoundsException.
                                int[] petIds = new int[AutoQuest.constants[18]];
                                petIds[AutoQuest.constants[2]] = AutoQuest.constants[23];
                                petIds[AutoQuest.constants[1]] = AutoQuest.constants[24];
                                petIds[AutoQuest.constants[16]] = AutoQuest.constants[25];
                                petIds[AutoQuest.constants[22]] = AutoQuest.constants[26];
                                petIds[AutoQuest.constants[10]] = AutoQuest.constants[27];
                                petIds[AutoQuest.constants[7]] = AutoQuest.constants[28];
                                petIds[AutoQuest.constants[15]] = AutoQuest.constants[29];
                                targetId = petIds[player.classInfo.id];
                                // Equipment slot 1 is preferred. Only when it is empty is the bag
                                // searched for targetId, and usePopup then drops to 0.
                                if (isNull(item = player.equipment[AutoQuest.constants[1]])) {
                                    usePopup = AutoQuest.constants[2];
                                    item = Player.findItem(targetId);
                                }
                            } else if (isEqual(player.taskInfo.step, AutoQuest.constants[16])) {
                                usePopup = AutoQuest.constants[1];
                                // Step 2 checks equipment slot 9 (constants[3]) and falls back to
                                // searching for item 174.
                                targetId = AutoQuest.constants[30];
                                if (isNull(item = player.equipment[AutoQuest.constants[3]])) {
                                    usePopup = AutoQuest.constants[2];
                                    item = Player.findItem(AutoQuest.constants[30]);
                                }
                            } else if (isEqual(player.taskInfo.step, AutoQuest.constants[22])) {
                                usePopup = AutoQuest.constants[1];
                                // Step 3 chooses 124 for gender 1 and 125 otherwise, and checks
                                // equipment slot 8 (constants[33]) first.
                                if (isEqual(player.gender, AutoQuest.constants[1])) {
                                    targetId = AutoQuest.constants[31];
                                } else {
                                    targetId = AutoQuest.constants[32];
                                }
                                if (isNull(item = player.equipment[AutoQuest.constants[33]])) {
                                    usePopup = AutoQuest.constants[2];
                                    item = Player.findItem(targetId);
                                }
                            }

                            if (isNotNull(item)) {
                                // requiredSlots is half the upgrade-point entry for the item's
                                // current offset, rounded down, and requiredCows is the fee entry.
                                // The special, ready and first tables are tried in that order, and
                                // an item matching none keeps both at 0.
                                int requiredSlots = AutoQuest.constants[2];
                                int requiredCows = AutoQuest.constants[2];

                                if (isNonZero(item.isSpecial() ? 1 : 0)) {
                                    requiredSlots = Game.specialUpgradePoints[item.offset] / AutoQuest.constants[16];
                                    requiredCows = Game.specialUpgradeFees[item.offset];
                                } else if (isNonZero(item.isReady() ? 1 : 0)) {
                                    requiredSlots = Game.readyUpgradePoints[item.offset] / AutoQuest.constants[16];
                                    requiredCows = Game.readyUpgradeFees[item.offset];
                                } else if (isNonZero(item.isFirst() ? 1 : 0)) {
                                    requiredSlots = Game.firstUpgradePoints[item.offset] / AutoQuest.constants[16];
                                    requiredCows = Game.firstUpgradeFees[item.offset];
                                }

                                // Requires twice each cost. With 30 points (requiredSlots 15) and
                                // a fee of 500, the player needs at least 30 crystal points and
                                // 1000 coins. Because the points were halved first, an odd entry
                                // such as 31 also gives 15 and needs only 30 points.
                                if (isAtMost(requiredSlots << AutoQuest.constants[1],
                                        Player.getCrystalPoints())
                                        && !isGreater(requiredCows << AutoQuest.constants[1],
                                                player.coins)) {
                                    // The upgrade is done only at map 22 (constants[8]); away from
                                    // it, the call just travels there with -2.
                                    if (notEqual(GameState.mapId, AutoQuest.constants[8])) {
                                        this.goToMap(AutoQuest.constants[8], AutoQuest.constants[6],
                                                AutoQuest.constants[5], AutoQuest.constants[5]);
                                    } else {
                                        // For an equipped item, its owner type is sent with
                                        // sendSlot and the inventory update is awaited first. An
                                        // item found in the bag skips this.
                                        if (isNonZero(usePopup)) {
                                            PacketSender.getInstance().sendSlot(item.owner.type);
                                            GameAction.awaitInventory();
                                        }

                                        // The offset is saved so that both the attempt loop and
                                        // the final check can tell whether the upgrade changed it.
                                        int originalOffset = item.offset;
                                        Game.selectMenu(AutoQuest.constants[15], AutoQuest.constants[2], AutoQuest.constants[2]);
                                        GameAction.awaitInventory();
                                        // Game.upgradingItem is set after selectMenu(6, 0, 0) and
                                        // the inventory wait, and it is cleared again once the
                                        // attempts end.
                                        Game.upgradingItem = item;

                                        // Feed crystals until the item upgrades, at most two attempts.
                                        for (int attempts = AutoQuest.constants[2]; isLess(attempts, AutoQuest.constants[16])
                                                && isEqual(item.offset, originalOffset); attempts++) {
                                            // A fresh array of 18 slots (constants[34]) is built
                                            // for each attempt, and j is the next free slot in it.
                                            Game.upgradeStones = new Item[AutoQuest.constants[34]];
                                            int j = AutoQuest.constants[2];
                                            int totalSlots = AutoQuest.constants[2];
                                            int i = AutoQuest.constants[2];

                                            // Moves bag items with owner type 26 and owner id 0 to
                                            // 3 into the array, clearing their bag slots, until
                                            // their summed specialUpgradePoints reach
                                            // requiredSlots or the bag runs out. Example: with
                                            // requiredSlots 15 and stones whose entry is 10, two
                                            // stones are taken for a total of 20.
                                            while (isLess(i, player.bag.length) && isLess(totalSlots, requiredSlots)) {
                                                Item candidate = player.bag[i];
                                                if (isNotNull(candidate) && isEqual(candidate.owner.type, AutoQuest.constants[35])
                                                        && isAtMost(candidate.owner.id, AutoQuest.constants[22])) {
                                                    player.bag[i] = null;
                                                    Game.upgradeStones[j++] = candidate;
                                                    totalSlots += Game.specialUpgradePoints[candidate.owner.id];
                                                }
                                                i++;
                                            }

                                            // Resends the transfer every three seconds and ends
                                            // only once Game.upgradeStones[0] is null, which this
                                            // method does not set itself. If no stone was
                                            // gathered, slot 0 is null from the start and the
                                            // transfer is sent once.
                                            while (true) {
                                                Thread.sleep(3000l);
                                                PacketSender.getInstance().sendTransfer(item, Game.upgradeStones);
                                                GameAction.awaitInventory();
                                                if (!isNull(Game.upgradeStones[AutoQuest.constants[2]])) {
                                                    continue;
                                                }
                                                break;
                                            }
                                        }

                                        // After at most two attempts the shared upgrade item is
                                        // cleared, and sendDropSlot is sent with the item's level
                                        // field.
                                        Game.upgradingItem = null;
                                        PacketSender.getInstance().sendDropSlot(item.level);

                                        // Only when the offset rose above its saved value does the
                                        // call wait for a further response.
                                        if (isGreater(item.offset, originalOffset)) {
                                            GameAction.awaitResponse();
                                        }
                                    }
                                } else {
                                    // Without enough crystal points or coins, the player is sent
                                    // to map 46 with target 1 and action -1.
                                    if (isEqual(GameState.mapId, AutoQuest.constants[17])) {
                                        this.setTarget(AutoQuest.constants[1]);
                                        this.setAction(AutoQuest.constants[5], AutoQuest.constants[1]);
                                    } else {
                                        this.goToMap(AutoQuest.constants[17], AutoQuest.constants[5], AutoQuest.constants[5],
                                                AutoQuest.constants[5]);
                                    }
                                }
                            } else {
                                // With no item found, the player goes to map 4 and targets
                                // targetId, the id searched for above.
                                if (isEqual(GameState.mapId, AutoQuest.constants[10])) {
                                    this.setTarget(targetId);
                                    this.setAction(AutoQuest.constants[5], AutoQuest.constants[1]);
                                } else {
                                    this.goToMap(AutoQuest.constants[10], AutoQuest.constants[5], AutoQuest.constants[5],
                                            AutoQuest.constants[5]);
                                }
                            }
                        }
                        break;
                    }
                    case 13: {
                        // Task 13 first checks equipment slot 1. While that item's offset is below
                        // 2, it is upgraded with the first-upgrade tables whatever the step is;
                        // otherwise the step decides what happens.
                        Item item = player.equipment[AutoQuest.constants[1]];
                        if (isNotNull(item) && isLess(item.offset, AutoQuest.constants[16])) {
                            int requiredSlots = Game.firstUpgradePoints[item.offset] / AutoQuest.constants[16];
                            int requiredCows = Game.firstUpgradeFees[item.offset];

                            // Uses the same doubled-cost test as task 12, with 2 × fee compared
                            // against coins using isAtMost.
                            if (isAtMost(requiredSlots << AutoQuest.constants[1],
                                    Player.getCrystalPoints())
                                    && isAtMost(requiredCows << AutoQuest.constants[1],
                                            player.coins)) {
                                if (notEqual(GameState.mapId, AutoQuest.constants[8])) {
                                    this.goToMap(AutoQuest.constants[8], AutoQuest.constants[6],
                                            AutoQuest.constants[5], AutoQuest.constants[5]);
                                } else {
                                    // Because the item here always comes from equipment, sendSlot
                                    // and the inventory wait always precede the upgrade menu.
                                    PacketSender.getInstance().sendSlot(item.owner.type);
                                    GameAction.awaitInventory();

                                    int originalOffset = item.offset;
                                    Game.selectMenu(AutoQuest.constants[15], AutoQuest.constants[2],
                                            AutoQuest.constants[2]);
                                    GameAction.awaitInventory();
                                    Game.upgradingItem = item;

                                    for (int attempts = AutoQuest.constants[2]; isLess(attempts,
                                            AutoQuest.constants[16])
                                            && isEqual(item.offset, originalOffset); attempts++) {
                                        Game.upgradeStones = new Item[AutoQuest.constants[34]];
                                        int j = AutoQuest.constants[2];
                                        int currentSlots = AutoQuest.constants[2];
                                        int i = AutoQuest.constants[2];

                                        while (isLess(i, player.bag.length)
                                                && isLess(currentSlots, requiredSlots)) {
                                            Item candidate = player.bag[i];
                                            if (isNotNull(candidate) && isEqual(candidate.owner.type,
                                                    AutoQuest.constants[35])
                                                    && isAtMost(candidate.owner.id,
                                                            AutoQuest.constants[22])) {
                                                player.bag[i] = null;
                                                Game.upgradeStones[j++] = candidate;
                                                currentSlots += Game.specialUpgradePoints[candidate.owner.id];
                                            }
                                            i++;
                                        }

                                        while (true) {
                                            Thread.sleep(3000l);
                                            // The same resend-until-slot-0-is-null loop as task
                                            // 12, but it calls sendItemsWithFlag with a flag of
                                            // false (constants[2] != 0).
                                            PacketSender.getInstance().sendItemsWithFlag(item,
                                                    Game.upgradeStones, AutoQuest.constants[2] != 0);
                                            GameAction.awaitInventory();

                                            if (!isNull(Game.upgradeStones[AutoQuest.constants[2]])) {
                                                continue;
                                            }
                                            break;
                                        }
                                    }

                                    Game.upgradingItem = null;
                                    // Unlike task 12, no further response is awaited after this
                                    // send.
                                    PacketSender.getInstance().sendDropSlot(item.level);
                                }
                            } else {
                                // Without enough points or coins, the player goes to map 4 with
                                // target 1 and action -1.
                                if (isEqual(GameState.mapId, AutoQuest.constants[10])) {
                                    this.setTarget(AutoQuest.constants[1]);
                                    this.setAction(AutoQuest.constants[5], AutoQuest.constants[1]);
                                } else {
                                    this.goToMap(AutoQuest.constants[10], AutoQuest.constants[5], AutoQuest.constants[5],
                                            AutoQuest.constants[5]);
                                }
                            }
                        } else if (isZero(player.taskInfo.step)) {
                            if (isEqual(GameState.mapId, AutoQuest.constants[10])) {
                                this.setTarget(AutoQuest.constants[5]);
                                this.setAction(AutoQuest.constants[5], AutoQuest.constants[1]);
                            } else {
                                this.goToMap(AutoQuest.constants[10], AutoQuest.constants[5], AutoQuest.constants[5],
                                        AutoQuest.constants[5]);
                            }
                        } else {
                            // Picks a value by step (56 for step 1, 0 for step 2, 73 otherwise)
                            // that is then compared with the current map id.
                            int talkNpcId;
                            if (isEqual(player.taskInfo.step, AutoQuest.constants[1])) {
                                talkNpcId = AutoQuest.constants[36];
                            } else if (isEqual(player.taskInfo.step, AutoQuest.constants[16])) {
                                talkNpcId = AutoQuest.constants[2];
                            } else {
                                talkNpcId = AutoQuest.constants[37];
                            }

                            int testState = talkNpcId;
                            if (notEqual(GameState.mapId, testState)) {
                                // Away from that map, the call does one of three things in this
                                // order of priority: go to the mapId argument, restock, or select
                                // option.
                                if (notEqual(GameState.mapId, mapId)) {
                                    super.goToMap(mapId, AutoQuest.constants[6], AutoQuest.constants[5],
                                            AutoQuest.constants[5]);
                                } else if (isLess(Game.stockCount, AutoQuest.constants[11])
                                        && isAtLeast(player.coins,
                                                AutoQuest.constants[38] * (constants[11] - Game.stockCount))) {
                                    Game.selectMenu(AutoQuest.constants[22], AutoQuest.constants[2], AutoQuest.constants[2]);
                                    PacketSender.getInstance().sendActionWithShort(AutoQuest.constants[18],
                                            AutoQuest.constants[1], constants[11] - Game.stockCount);
                                    GameAction.awaitPurchase();
                                } else {
                                    // Otherwise option is selected and sent with sendPair, and the
                                    // call waits for a map load.
                                    Game.selectMenu(option, AutoQuest.constants[2], AutoQuest.constants[2]);
                                    PacketSender.getInstance().sendPair(option, AutoQuest.constants[2]);
                                    GameState.waitForLoad();
                                }
                            } else {
                                // Uses item 16 when hp is below half of maxHp and above 0, then
                                // item 17 when mp is below half of maxMp. The mp check also tests
                                // hp > 0, so a player at 0 hp uses neither.
                                if (isLess(player.hp, player.maxHp / AutoQuest.constants[16])
                                        && isPositive(player.hp)) {
                                    player.usePotion(AutoQuest.constants[12]);
                                }

                                if (isLess(player.mp, player.maxMp / AutoQuest.constants[16])
                                        && isPositive(player.hp)) {
                                    player.usePotion(AutoQuest.constants[13]);
                                }

                                Player otherPlayer;
                                // Targets the first entry of Game.characters. With an empty list
                                // or a null first entry, the break leaves the switch and the call
                                // ends.
                                if (!isPositive(Game.characters.size())
                                        || isNull(otherPlayer = (Player) Game.characters
                                                .elementAt(AutoQuest.constants[2]))) {
                                    break;
                                }

                                ProgressBar progress = BaseTask.currentProgress;
                                // Moves when the other character is farther than progress.width
                                // horizontally or progress.height vertically. An x at or past the
                                // map width is replaced by mapWidth - 50.
                                if (!isAtMost(TrigTable.abs(player.posX - otherPlayer.posX),
                                        progress.width)
                                        || isGreater(
                                                TrigTable.abs(player.posY - otherPlayer.posY),
                                                progress.height)) {
                                    int targetX;
                                    if (isLess(otherPlayer.posX, GameState.mapWidth)) {
                                        targetX = otherPlayer.posX;
                                    } else {
                                        targetX = GameState.mapWidth - AutoQuest.constants[39];
                                    }
                                    Player.moveTo(targetX, otherPlayer.posY);
                                }
                                // Both shared target lists are emptied, and only that character is
                                // added before sendBatch, so no target left from an earlier call
                                // is sent.
                                BaseTask.mobTargets.removeAllElements();
                                BaseTask.charTargets.removeAllElements();
                                BaseTask.charTargets.addElement(otherPlayer);
                                PacketSender.getInstance().sendBatch(BaseTask.mobTargets,
                                        BaseTask.charTargets, AutoQuest.constants[1]);
                                // A non-negative compareLongs result means the time since
                                // progress.startTime has reached progress.duration. In that case
                                // the timer restarts, the bar is marked visible and the skill
                                // mapped from progress.owner.id is used.
                                if (isNonNegative(compareLongs(System.currentTimeMillis()
                                        - progress.startTime, progress.duration))) {
                                    progress.startTime = System.currentTimeMillis();
                                    progress.visible = AutoQuest.constants[1] != 0;
                                    player.useSkill(Game.skillIndexes[progress.owner.id],
                                            AutoQuest.constants[2]);
                                }
                            }
                        }
                        break;
                    }
                    case 14:
                        // From level 15, if the class's questItemIdsA item is held, a message is
                        // shown and sendDropSlot is sent before the step logic runs. This repeats
                        // on every call while the item is still present.
                        if (isAtLeast(player.level, AutoQuest.constants[20])) {
                            Item item1 = Player
                                    .findItem(AutoQuest.questItemIdsA[player.classInfo.id]);
                            if (isNotNull(item1)) {
                                Game.showMessage("Học sách kĩ năng");
                                PacketSender.getInstance().sendDropSlot(item1.level);
                                Thread.sleep(1000l);
                            }
                        }
                        if (isZero(player.taskInfo.step)) {
                            // Step 0 goes to map 29 (constants[40]) and sets action -1 there.
                            if (isEqual(GameState.mapId, AutoQuest.constants[40])) {
                                this.setTarget(AutoQuest.constants[5]);
                                this.setAction(AutoQuest.constants[5], AutoQuest.constants[1]);
                            } else {
                                this.goToMap(AutoQuest.constants[40], AutoQuest.constants[5], AutoQuest.constants[5],
                                        AutoQuest.constants[5]);
                            }
                        } else if (isEqual(player.taskInfo.step, AutoQuest.constants[1])) {
                            // Step 1 needs both map 29 and the stored zone. Otherwise the goToMap
                            // below passes zone as its second argument.
                            if (isEqual(GameState.mapId, AutoQuest.constants[40])
                                    && isEqual(this.zone, GameState.zoneId)) {
                                // A negative pickRadius gives -1, meaning no distance limit;
                                // otherwise the limit is the radius squared, matching the squared
                                // distances so no square root is needed.
                                int radiusSq = isNegative(Config.pickRadius) ? AutoQuest.constants[5] : Config.pickRadius * Config.pickRadius;
                                Projectile bestProjectile = null;

                                for (int i = AutoQuest.constants[2]; isLess(i,
                                        Game.projectiles.size()); i++) {
                                    Projectile candidate = (Projectile) Game.projectiles
                                            .elementAt(i);
                                    int dx = Math.abs(candidate.startX - player.posX);
                                    int dy = Math.abs(candidate.startY - player.posY);
                                    int distSq = dx * dx + dy * dy;

                                    // A candidate qualifies if it is unflagged, has owner id 212,
                                    // and either more than 2 free slots exist or 212 is already
                                    // held. Each accepted distance becomes the new limit, so the
                                    // nearest one is kept. Example: pickRadius 10 gives 100; a
                                    // candidate at (6, 8) has 100, which is not below the limit,
                                    // so it is skipped; one at (3, 4) has 25 and lowers the limit
                                    // to 25.
                                    if (isZero(candidate.flag ? 1 : 0)
                                            && isEqual(candidate.owner.id,
                                                    AutoQuest.constants[41])
                                            && (!isAtMost(Player.getFreeSlots(), AutoQuest.constants[16])
                                                    || isNonZero(Player.hasItem(
                                                            AutoQuest.constants[41]) ? 1 : 0))
                                            && (!isNonNegative(radiusSq)
                                                    || isLess(distSq, radiusSq))) {
                                        radiusSq = distSq;
                                        bestProjectile = candidate;
                                    }
                                }

                                if (isNull(bestProjectile)) {
                                    // When nothing qualifies, zone advances by one modulo 30, so
                                    // later calls try zones 0 to 29 in turn.
                                    this.zone = (this.zone + AutoQuest.constants[1]) % AutoQuest.constants[42];
                                } else {
                                    Player.moveTo(bestProjectile.posX, bestProjectile.posY);
                                    PacketSender.getInstance().sendPickItem(bestProjectile.kindId);

                                    // The loop body is empty: each test of the condition calls
                                    // awaitPickup, stopping at the first true result or after 5
                                    // tries.
                                    for (int i = AutoQuest.constants[2]; isLess(i, AutoQuest.constants[7])
                                            && isZero(GameAction.awaitPickup() ? 1 : 0); i++) {
                                    }

                                    // Setting the flag excludes this projectile from later scans
                                    // even when no pickup was confirmed.
                                    bestProjectile.flag = AutoQuest.constants[1] != 0;
                                }
                            } else {
                                this.goToMap(AutoQuest.constants[40], this.zone, AutoQuest.constants[5],
                                        AutoQuest.constants[5]);
                            }
                        } else if (isEqual(player.taskInfo.step, AutoQuest.constants[16])) {
                            // Step 2 goes to map 40, where action 15 and target 213 are set.
                            if (isEqual(GameState.mapId, AutoQuest.constants[43])) {
                                this.setAction(AutoQuest.constants[20], AutoQuest.constants[1]);
                                this.setTarget(AutoQuest.constants[44]);
                            } else {
                                this.goToMap(AutoQuest.constants[43], AutoQuest.constants[5], AutoQuest.constants[5],
                                        AutoQuest.constants[5]);
                            }
                        }
                        break;
                    case 15:
                        // Step 0 goes to map 8 with action -1. Any later step travels to the mapId
                        // argument, selects option there, waits for a response and refreshes the
                        // base task.
                        if (isZero(player.taskInfo.step)) {
                            if (isEqual(GameState.mapId, AutoQuest.constants[33])) {
                                this.setTarget(AutoQuest.constants[5]);
                                this.setAction(AutoQuest.constants[5], AutoQuest.constants[1]);
                            } else {
                                this.goToMap(AutoQuest.constants[33], AutoQuest.constants[5], AutoQuest.constants[5],
                                        AutoQuest.constants[5]);
                            }
                        } else if (notEqual(GameState.mapId, mapId)) {
                            super.goToMap(mapId, AutoQuest.constants[6], AutoQuest.constants[5], AutoQuest.constants[5]);
                        } else {
                            Game.selectMenu(option, AutoQuest.constants[2], AutoQuest.constants[2]);
                            GameAction.awaitResponse();
                            BaseTask.refresh();
                        }
                        break;
                    case 16: {
                        Item item;
                        // Handles the skill book as in task 14, but from level 20 and with
                        // questItemIdsB.
                        if (isAtLeast(player.level, AutoQuest.constants[21])
                                && isNotNull(item = Player.findItem(AutoQuest.questItemIdsB[player.classInfo.id]))) {
                            Game.showMessage("Học sách kĩ năng");
                            PacketSender.getInstance().sendDropSlot(item.level);
                            Thread.sleep(1000l);
                        }

                        // Step 0 uses map 8 with action -1, step 1 uses map 63 with action 23, and
                        // step 2 uses map 47 with action 24, each with target -1.
                        if (isZero(player.taskInfo.step)) {
                            if (isEqual(GameState.mapId, AutoQuest.constants[33])) {
                                this.setTarget(AutoQuest.constants[5]);
                                this.setAction(AutoQuest.constants[5], AutoQuest.constants[1]);
                            } else {
                                this.goToMap(AutoQuest.constants[33], AutoQuest.constants[5], AutoQuest.constants[5],
                                        AutoQuest.constants[5]);
                            }
                        } else if (isEqual(player.taskInfo.step, AutoQuest.constants[1])) {
                            if (isEqual(GameState.mapId, AutoQuest.constants[45])) {
                                this.setTarget(AutoQuest.constants[5]);
                                this.setAction(AutoQuest.constants[14], AutoQuest.constants[1]);
                            } else {
                                this.goToMap(AutoQuest.constants[45], AutoQuest.constants[5], AutoQuest.constants[5],
                                        AutoQuest.constants[5]);
                            }
                        } else if (isEqual(player.taskInfo.step, AutoQuest.constants[16])) {
                            if (isEqual(GameState.mapId, AutoQuest.constants[46])) {
                                this.setTarget(AutoQuest.constants[5]);
                                this.setAction(AutoQuest.constants[47], AutoQuest.constants[1]);
                            } else {
                                this.goToMap(AutoQuest.constants[46], AutoQuest.constants[5], AutoQuest.constants[5],
                                        AutoQuest.constants[5]);
                            }
                        }
                        break;
                    }
                }
            } catch (InterruptedException e) {
                e.printStackTrace();
            }
        }
    }

    /**
     * The body is empty, so calling it has no effect.
     */
    public static void clears() {
    }

    public String toString() {
        // The returned label is fixed and does not depend on mode.
        return "Auto Nhiệm Vụ 20";
    }
}
