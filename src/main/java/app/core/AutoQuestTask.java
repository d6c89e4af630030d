/*
 * Runs an automated quest chain one step per handleEvent call, choosing what to do from
 * player.taskId and player.stepInfo.value. Most branches either walk to a map with goTo or, once
 * there, pick a dialog option with selectOption and interact, then return so the next call
 * re-reads the state. Some branches run longer blocking sequences: buying, dropping, looting,
 * upgrading an item with materials, collecting ground objects or fighting a player. Every literal
 * comes from the static constants table, and cinitclone derives the tier- and class-indexed lookup
 * arrays from it. Task ids below 9 go to the superclass.
 */
package app.core;

public class AutoQuestTask extends TaskBase {

    /**
     * Item ids indexed by player.classInfo.value, read in case 14 once level reaches 15; entry 0
     * is -1.
     */
    private static int[] bookIds;
    /**
     * Like bookIds but read in case 16 once level reaches 20; entry 0 is -1.
     */
    private static int[] altBookIds;
    /**
     * Holds every number the class uses, set by initConstants; code refers to indices, so editing
     * one value changes every use of that index. constants[1] (1) and constants[2] (0) double as
     * true/false, loop starts and array indices.
     */
    private static int[] constants;
    /**
     * Item id that case 9 waits for and then drops, by tier: 94, 114, 99, 109, 105, 119 for tiers
     * 1 to 6.
     */
    private static int[] slotTargets;
    /**
     * Third argument to the tier-specific Game.selectMenu call in case 9; it alternates 0 and 1
     * across tiers 1 to 6.
     */
    private static int[] slotFlags;
    /**
     * Second item id dropped in case 9 if present, by tier: 40, 49, 58, 67, 76, 85.
     */
    private static int[] slotAltTargets;
    /**
     * Map id case 9 walks to before shopping: tiers 1 and 2 give 1, 3 and 4 give 72, 5 and 6 give
     * 27.
     */
    private static int[] slotIds;
    /**
     * First argument to the tier-specific Game.selectMenu in case 9: 9, 9, 10, 10, 11, 11 for
     * tiers 1 to 6.
     */
    private static int[] slotCounts;
    /**
     * Index into the seven-entry per-tier arrays, so it must stay within 0..6; 0 makes case 9 stop
     * with a message.
     */
    private int tier;

    static {
        Static.regClass(58);
        // Runs after the registration call so the lookup arrays are built before any instance
        // exists.
        cinitclone();
    }

    public String toString() {
        return "Auto Nhi\u1ec7m V\u1ee5 20";
    }

    /**
     * Because constants[1] is 1 and constants[2] is 0, this is the same as level >= 130: level 130
     * gives true, level 129 gives false.
     */
    public boolean checkState(Player player) {
        boolean reached = isAtLeast(player.level, constants[0]);
        boolean result;
        if (reached) {
            result = (constants[1] & 1) != 0;
        } else {
            result = (constants[2] & 1) != 0;
        }
        return result;
    }

    /**
     * Used with compareLong in case 13 to test elapsed time >= duration.
     */
    private static boolean isNonNegative(int value) {
        return value >= 0;
    }

    /**
     * Must run before anything reads constants; cinitclone calls it first, and the array is 66
     * entries long.
     */
    private static void initConstants() {
        constants = new int[66];
        constants[0] = 130;
        constants[1] = 1;
        constants[2] = 0;
        constants[3] = 9;
        constants[4] = 28;
        constants[5] = -1;
        constants[6] = -2;
        constants[7] = 5;
        constants[8] = 22;
        constants[9] = 27;
        constants[10] = 4;
        constants[11] = 10;
        constants[12] = 16;
        constants[13] = 17;
        constants[14] = 23;
        constants[15] = 6;
        constants[16] = 2;
        constants[17] = 46;
        constants[18] = 7;
        constants[19] = 13;
        constants[20] = 15;
        constants[21] = 20;
        constants[22] = 3;
        constants[23] = 194;
        constants[24] = 94;
        constants[25] = 114;
        constants[26] = 99;
        constants[27] = 109;
        constants[28] = 105;
        constants[29] = 119;
        constants[30] = 174;
        constants[31] = 124;
        constants[32] = 125;
        constants[33] = 8;
        constants[34] = 18;
        constants[35] = 26;
        constants[36] = 56;
        constants[37] = 73;
        constants[38] = 300;
        constants[39] = 50;
        constants[40] = 29;
        constants[41] = 212;
        constants[42] = 30;
        constants[43] = 40;
        constants[44] = 213;
        constants[45] = 63;
        constants[46] = 47;
        constants[47] = 24;
        constants[48] = 72;
        constants[49] = 11;
        constants[50] = 49;
        constants[51] = 58;
        constants[52] = 67;
        constants[53] = 76;
        constants[54] = 85;
        constants[55] = 41;
        constants[56] = 59;
        constants[57] = 68;
        constants[58] = 77;
        constants[59] = 86;
        constants[60] = 42;
        constants[61] = 51;
        constants[62] = 60;
        constants[63] = 69;
        constants[64] = 78;
        constants[65] = 87;
    }

    private static boolean isNull(Object obj) {
        return obj == null;
    }

    private static boolean isNotNull(Object obj) {
        return obj != null;
    }

    private static boolean notEqual(int a, int b) {
        return a != b;
    }

    /**
     * Returns -1, 0 or 1 without subtracting, so no long overflow can occur.
     */
    private static int compareLong(long a, long b) {
        return a < b ? -1 : (a == b ? 0 : 1);
    }

    private static boolean isPositive(int value) {
        return value > 0;
    }

    private static boolean isZero(int value) {
        return value == 0;
    }

    private static boolean isNegative(int value) {
        return value < 0;
    }

    private static boolean isNonZero(int value) {
        return value != 0;
    }

    /**
     * The event argument is used as a map id in cases 13 and 15 (compared with GameState.mapId and
     * passed to goTo), and subType is passed to Game.selectMenu and sendPair. Any
     * InterruptedException from the sleeps ends the call after its stack trace is printed.
     */
    public void handleEvent(Player player, byte event, byte subType) {
        // Task ids below 9 are not handled here; only 9 to 16 have branches below, and any other
        // id falls to default and does nothing.
        if (isLess(player.taskId, constants[3])) {
            super.handleEvent(player, event, subType);
            return;
        }
        try {
            switch (player.taskId) {
                case 9: {
                    // A non-zero class value sends the player to map 28 for a dialog; only a zero
                    // value continues into the shopping path below.
                    if (isNonZero(player.classInfo.value)) {
                        if (isEqual(GameState.mapId, constants[4])) {
                            // Common pattern in this method: on the target map, choose option -1
                            // and interact; otherwise goTo(map, -1, -1, -1) and try again next
                            // call.
                            selectOption(constants[5]);
                            interact(constants[5], constants[1]);
                            return;
                        }
                        goTo(constants[4], constants[5], constants[5], constants[5]);
                        return;
                    }
                    // Tier 0 has no shop data (slotIds[0] is 0), so the task shows a message and
                    // stops the configuration instead.
                    if (isZero(tier)) {
                        Game.showMessage("H\u00e3y v\u00e0o l\u1edbp!");
                        Config.stop();
                        return;
                    }
                    // For example tier 3 reads slotIds[3] = 72, and the player walks there with -2
                    // as the second goTo argument.
                    int targetMap = slotIds[tier];
                    if (notEqual(GameState.mapId, targetMap)) {
                        goTo(targetMap, constants[6], constants[5], constants[5]);
                        return;
                    }
                    Game.selectMenu(constants[7], constants[1], constants[2]);
                    for (int i = constants[2]; isLess(i, player.bag.length); i++) {
                        PlayerUnit item;
                        // The double negation reduces to owner.id == 22 or owner.id == 27; each
                        // such bag item's level is sent to sendDropSlot.
                        if (isNotNull(item = player.bag[i]) && (!notEqual(item.owner.id, constants[8]) || isEqual(item.owner.id, constants[9]))) {
                            PacketSender.getInstance().sendDropSlot(item.level);
                        }
                    }
                    Thread.sleep(1000L);
                    PlayerUnit equipped;
                    // Equipment slot 1, when filled, has its owner id sent with sendCast before
                    // waiting for an update.
                    if (isNotNull(equipped = player.equipment[constants[1]])) {
                        PacketSender.getInstance().sendCast((short) equipped.owner.id);
                        GameAction.awaitUpdate();
                    }
                    // Tier 2, for example, calls selectMenu(9, 1, 1) from slotCounts and
                    // slotFlags.
                    Game.selectMenu(slotCounts[tier], constants[1], slotFlags[tier]);
                    // wait until the target item is in the bag
                    do {
                        Thread.sleep(1000L);
                    } while (!isNotNull(Player.findItem(slotTargets[tier])));
                    PlayerUnit altItem;
                    // The alternate item is dropped first, then the awaited target item, each only
                    // if present.
                    if (isNotNull(altItem = Player.findItem(slotAltTargets[tier]))) {
                        PacketSender.getInstance().sendDropSlot(altItem.level);
                    }
                    PlayerUnit targetItem;
                    if (isNotNull(targetItem = Player.findItem(slotTargets[tier]))) {
                        PacketSender.getInstance().sendDropSlot(targetItem.level);
                    }
                    Thread.sleep(1000L);
                    // After menu 4, bag items are looted when owner.id is below 10, equals 16 or
                    // 17, or owner.type is 23; the item level is sent as both arguments.
                    Game.selectMenu(constants[10], constants[2], constants[2]);
                    for (int i = constants[2]; isLess(i, player.bag.length); i++) {
                        PlayerUnit item;
                        if (isNotNull(item = player.bag[i]) && (!isAtLeast(item.owner.id, constants[11])
                                || !notEqual(item.owner.id, constants[12]) || !notEqual(item.owner.id, constants[13])
                                || isEqual(item.owner.type, constants[14]))) {
                            PacketSender.getInstance().sendLoot(item.level, item.level);
                        }
                    }
                    // Ends the shopping sequence by requesting the list and blocking until it
                    // arrives.
                    PacketSender.getInstance().sendRequestList();
                    GameAction.awaitList();
                    return;
                }
                case 10:
                    // Three steps, each reached by map id then interaction: step 0 is map 28 with
                    // interact 5, step 1 map 4 with interact 6, step 2 map 46 with interact 7;
                    // other steps break and do nothing.
                    if (isZero(player.stepInfo.value)) {
                        if (isEqual(GameState.mapId, constants[4])) {
                            selectOption(constants[5]);
                            interact(constants[7], constants[1]);
                            return;
                        }
                        goTo(constants[4], constants[5], constants[5], constants[5]);
                        return;
                    }
                    if (isEqual(player.stepInfo.value, constants[1])) {
                        if (isEqual(GameState.mapId, constants[10])) {
                            selectOption(constants[5]);
                            interact(constants[15], constants[1]);
                            return;
                        }
                        goTo(constants[10], constants[5], constants[5], constants[5]);
                        return;
                    }
                    if (isEqual(player.stepInfo.value, constants[16])) {
                        if (isEqual(GameState.mapId, constants[17])) {
                            selectOption(constants[5]);
                            interact(constants[18], constants[1]);
                            return;
                        }
                        goTo(constants[17], constants[5], constants[5], constants[5]);
                        return;
                    }
                    break;
                case 11:
                    if (isZero(player.stepInfo.value)) {
                        if (isEqual(GameState.mapId, constants[4])) {
                            selectOption(constants[5]);
                            interact(constants[5], constants[1]);
                            return;
                        }
                        goTo(constants[4], constants[5], constants[5], constants[5]);
                        return;
                    }
                    if (isEqual(player.stepInfo.value, constants[1])) {
                        // Requests data for every player in Game.players by charId before the zone
                        // logic.
                        for (int i = constants[2]; isLess(i, Game.players.size()); i++) {
                            Player other;
                            if (isNotNull(other = (Player) Game.players.elementAt(i))) {
                                PacketSender.getInstance().sendRequestPlayer(other.charId);
                            }
                        }
                        // Captured before the entity check because targetZone is overwritten on
                        // both paths below.
                        int current = this.targetZone;
                        Game game = Game.getInstance();
                        MapEntity entity;
                        // Only an entity with id 13 whose status is not 15 triggers the zone
                        // change; otherwise targetZone is set to the current zone.
                        if (isNotNull(entity = Game.findEntity(constants[19])) && notEqual(entity.status, constants[20])) {
                            // Moves only if the entity is more than 22 units away on either axis:
                            // dx 30 moves, dx 10 with dy 5 does not.
                            if (!isAtMost(Math.abs(entity.posX - Player.me().posX), constants[8]) || isGreater(Math.abs(entity.posY - Player.me().posY), constants[8])) {
                                Player.moveTo(entity.posX, entity.posY);
                            }
                            PacketSender.getInstance().sendEnter();
                            GameAction.awaitEnter();
                            int best = constants[5];
                            // Wraps an out-of-range index: -1 becomes the last index and anything
                            // at or past the length becomes 0. zoneCounts must be non-empty since
                            // its length is the modulus.
                            if (isNegative(current)) {
                                current = game.zoneCounts.length - constants[1];
                            } else if (isAtLeast(current, game.zoneCounts.length)) {
                                current = constants[2];
                            }
                            // Counts must exceed 0 to win, and the current index is never chosen.
                            // Example: counts [5, 19, 25, 3] with current 0 scan 1, 2, 3: 19 wins,
                            // 25 fails the 20 limit, 3 is not larger, so best is 1. If nothing
                            // qualifies, best stays -1 and sendSwap(-1, -1) is sent.
                            int bestCount = constants[2];
                            // pick the highest count below the limit, starting after the current index
                            for (int i = (current + constants[1]) % game.zoneCounts.length; notEqual(i, current); i = (i + constants[1]) % game.zoneCounts.length) {
                                if (isLess(game.zoneCounts[i], constants[21]) && isGreater(game.zoneCounts[i], bestCount)) {
                                    best = i;
                                    bestCount = game.zoneCounts[i];
                                }
                            }
                            this.targetZone = best;
                            PacketSender.getInstance().sendSwap(best, constants[5]);
                            GameState.awaitResponse();
                            Thread.sleep(100L);
                            return;
                        }
                        this.targetZone = GameState.zone;
                        return;
                    }
                    break;
                case 12: {
                    if (isZero(player.stepInfo.value)) {
                        if (isEqual(GameState.mapId, constants[22])) {
                            selectOption(constants[5]);
                            interact(constants[5], constants[1]);
                            return;
                        }
                        goTo(constants[22], constants[5], constants[5], constants[5]);
                        return;
                    }
                    // wasEquipped records whether the item came from an equipment slot, which
                    // decides whether sendSlot is sent before upgrading; itemId defaults to -1.
                    int wasEquipped = constants[2], itemId = constants[5];
                    PlayerUnit item = null;
                    if (isEqual(player.stepInfo.value, constants[1])) {
                        wasEquipped = constants[1];
                        // Class-indexed item ids 194, 94, 114, 99, 109, 105, 119 for classes 0 to
                        // 6, so classInfo.value must stay within 0..6.
                        int arr[] = new int[constants[18]];
                        arr[constants[2]] = constants[23];
                        arr[constants[1]] = constants[24];
                        arr[constants[16]] = constants[25];
                        arr[constants[22]] = constants[26];
                        arr[constants[10]] = constants[27];
                        arr[constants[7]] = constants[28];
                        arr[constants[15]] = constants[29];
                        itemId = arr[player.classInfo.value];
                        // With equipment slot 1 empty, the bag is searched instead and wasEquipped
                        // drops back to 0.
                        if (isNull(item = player.equipment[constants[1]])) {
                            wasEquipped = constants[2];
                            item = Player.findItem(itemId);
                        }
                    } else if (isEqual(player.stepInfo.value, constants[16])) {
                        wasEquipped = constants[1];
                        itemId = constants[30];
                        if (isNull(item = player.equipment[constants[3]])) {
                            wasEquipped = constants[2];
                            item = Player.findItem(constants[30]);
                        }
                    } else if (isEqual(player.stepInfo.value, constants[22])) {
                        wasEquipped = constants[1];
                        itemId = isEqual(player.gender, constants[1]) ? constants[31] : constants[32];
                        if (isNull(item = player.equipment[constants[33]])) {
                            wasEquipped = constants[2];
                            item = Player.findItem(itemId);
                        }
                    }
                    // Without the item the player goes to map 4 and picks an option equal to the
                    // item id.
                    if (isNull(item)) {
                        if (isEqual(GameState.mapId, constants[10])) {
                            selectOption(itemId);
                            interact(constants[5], constants[1]);
                            return;
                        }
                        goTo(constants[10], constants[5], constants[5], constants[5]);
                        return;
                    }
                    int stones = constants[2], cost = constants[2];
                    // Clothing is checked first, then jewelry, then weapon; an item of none of
                    // these kinds keeps stones and cost at 0, so the check below always passes for
                    // it.
                    if (isNonZero(item.isClothing() ? 1 : 0)) {
                        // Stones needed are half the table entry for the current upgrade level,
                        // for example 12 becomes 6.
                        stones = Game.clothingStones[item.upgrade] / constants[16];
                        cost = Game.clothingCost[item.upgrade];
                    } else if (isNonZero(item.isJewelry() ? 1 : 0)) {
                        stones = Game.jewelryStones[item.upgrade] / constants[16];
                        cost = Game.jewelryCost[item.upgrade];
                    } else if (isNonZero(item.isWeapon() ? 1 : 0)) {
                        stones = Game.weaponStones[item.upgrade] / constants[16];
                        cost = Game.weaponCost[item.upgrade];
                    }
                    // Shifting by 1 doubles both values, so with stones 6 and cost 1000 the player
                    // needs at least 12 stones and 2000 money, enough for both attempts.
                    if (isAtMost(stones << constants[1], Player.stoneCount()) && !isGreater(cost << constants[1], player.money)) {
                        // The upgrade itself happens only on map 22.
                        if (notEqual(GameState.mapId, constants[8])) {
                            goTo(constants[8], constants[6], constants[5], constants[5]);
                            return;
                        }
                        if (isNonZero(wasEquipped)) {
                            PacketSender.getInstance().sendSlot((int) item.owner.id);
                            GameAction.awaitUpdate();
                        }
                        // Saved so the attempt loop can stop as soon as the upgrade level changes.
                        int startUpgrade = item.upgrade;
                        Game.selectMenu(constants[15], constants[2], constants[2]);
                        GameAction.awaitUpdate();
                        Game.upgradeTarget = item;
                        // At most two attempts, ended early once item.upgrade differs from
                        // startUpgrade.
                        for (int attempt = constants[2]; isLess(attempt, constants[16]) && isEqual(item.upgrade, startUpgrade); attempt++) {
                            // A fresh 18-slot material array per attempt, filled from the bag
                            // below.
                            Game.upgradeMaterials = new PlayerUnit[constants[34]];
                            int count = constants[2];
                            int total = constants[2];
                            int slot = constants[2];
                            // move matching materials out of the bag until their total reaches the required amount
                            while (isLess(slot, player.bag.length) && isLess(total, stones)) {
                                PlayerUnit material;
                                if (isNotNull(material = player.bag[slot]) && isEqual(material.owner.id, constants[35]) && isAtMost(material.owner.type, constants[22])) {
                                    player.bag[slot] = null;
                                    Game.upgradeMaterials[count++] = material;
                                    total += Game.clothingStones[material.owner.type];
                                }
                                slot++;
                            }
                            // Resends every three seconds until slot 0 of Game.upgradeMaterials is
                            // null, which this loop never sets itself; if no material was found,
                            // slot 0 is already null and the transfer is sent once.
                            do {
                                Thread.sleep(3000L);
                                PacketSender.getInstance().sendTransfer(item, Game.upgradeMaterials);
                                GameAction.awaitUpdate();
                            } while (!isNull(Game.upgradeMaterials[constants[2]]));
                        }
                        // The target is cleared and the item slot dropped whether or not the
                        // upgrade rose.
                        Game.upgradeTarget = null;
                        PacketSender.getInstance().sendDropSlot(item.level);
                        // Only a higher upgrade level finishes the action; otherwise the break
                        // ends the call and the next call retries.
                        if (isGreater(item.upgrade, startUpgrade)) {
                            GameAction.finishAction();
                            return;
                        }
                        break;
                    }
                    // Unable to afford the upgrade, the player goes to map 46 and picks option 1.
                    if (isEqual(GameState.mapId, constants[17])) {
                        selectOption(constants[1]);
                        interact(constants[5], constants[1]);
                        return;
                    }
                    goTo(constants[17], constants[5], constants[5], constants[5]);
                    return;
                }
                case 13: {
                    PlayerUnit weapon;
                    // A weapon in equipment slot 1 below upgrade 2 is upgraded before any step
                    // logic runs.
                    if (isNotNull(weapon = player.equipment[constants[1]]) && isLess(weapon.upgrade, constants[16])) {
                        int stones = Game.weaponStones[weapon.upgrade] / constants[16], cost = Game.weaponCost[weapon.upgrade];
                        // Same doubled-amount test as case 12, using the weapon tables and both
                        // comparisons as at-most.
                        if (isAtMost(stones << constants[1], Player.stoneCount()) && isAtMost(cost << constants[1], player.money)) {
                            if (notEqual(GameState.mapId, constants[8])) {
                                goTo(constants[8], constants[6], constants[5], constants[5]);
                                return;
                            }
                            PacketSender.getInstance().sendSlot((int) weapon.owner.id);
                            GameAction.awaitUpdate();
                            int startUpgrade = weapon.upgrade;
                            Game.selectMenu(constants[15], constants[2], constants[2]);
                            GameAction.awaitUpdate();
                            Game.upgradeTarget = weapon;
                            for (int attempt = constants[2]; isLess(attempt, constants[16]) && isEqual(weapon.upgrade, startUpgrade); attempt++) {
                                Game.upgradeMaterials = new PlayerUnit[constants[34]];
                                int count = constants[2];
                                int total = constants[2];
                                int slot = constants[2];
                                while (isLess(slot, player.bag.length) && isLess(total, stones)) {
                                    PlayerUnit material;
                                    if (isNotNull(material = player.bag[slot]) && isEqual(material.owner.id, constants[35]) && isAtMost(material.owner.type, constants[22])) {
                                        player.bag[slot] = null;
                                        Game.upgradeMaterials[count++] = material;
                                        total += Game.clothingStones[material.owner.type];
                                    }
                                    slot++;
                                }
                                do {
                                    Thread.sleep(3000L);
                                    // Same retry loop as case 12, but sent through
                                    // sendItemsWithFlag with a false flag; the call returns
                                    // afterwards without checking whether the upgrade rose.
                                    PacketSender.getInstance().sendItemsWithFlag(weapon, Game.upgradeMaterials, constants[2] != 0);
                                    GameAction.awaitUpdate();
                                } while (!isNull(Game.upgradeMaterials[constants[2]]));
                            }
                            Game.upgradeTarget = null;
                            PacketSender.getInstance().sendDropSlot(weapon.level);
                            return;
                        }
                        // Without enough stones or money the player goes to map 4 for option 1.
                        if (isEqual(GameState.mapId, constants[10])) {
                            selectOption(constants[1]);
                            interact(constants[5], constants[1]);
                            return;
                        }
                        goTo(constants[10], constants[5], constants[5], constants[5]);
                        return;
                    }
                    // Reached when there is no weapon or it is already at upgrade 2 or more.
                    if (isZero(player.stepInfo.value)) {
                        if (isEqual(GameState.mapId, constants[10])) {
                            selectOption(constants[5]);
                            interact(constants[5], constants[1]);
                            return;
                        }
                        goTo(constants[10], constants[5], constants[5], constants[5]);
                        return;
                    }
                    int stepMap;
                    // Step 1 targets map 56, step 2 map 0, any other step map 73.
                    if (isEqual(player.stepInfo.value, constants[1])) {
                        stepMap = constants[36];
                    } else if (isEqual(player.stepInfo.value, constants[16])) {
                        stepMap = constants[2];
                    } else {
                        stepMap = constants[37];
                    }
                    int targetMap = stepMap;
                    if (notEqual(GameState.mapId, targetMap)) {
                        // Off the step map, the player first walks to the event map, where
                        // supplies are bought and then the subType menu is used.
                        if (notEqual(GameState.mapId, event)) {
                            super.goTo(event, constants[6], constants[5], constants[5]);
                            return;
                        }
                        // Buys up to 10 of stock, needing 300 money per missing unit: stock 4
                        // means 6 missing and at least 1800 money, and 6 is sent as the count.
                        if (isLess(Game.stockCount, constants[11]) && isAtLeast(player.money, constants[38] * (constants[11] - Game.stockCount))) {
                            Game.selectMenu(constants[22], constants[2], constants[2]);
                            PacketSender.getInstance().sendActionWithShort(constants[18], constants[1], constants[11] - Game.stockCount);
                            GameAction.awaitPurchase();
                            return;
                        }
                        Game.selectMenu(subType, constants[2], constants[2]);
                        PacketSender.getInstance().sendPair(subType, constants[2]);
                        GameState.awaitResponse();
                        return;
                    }
                    // Below half HP while alive uses item 16; below half MP uses item 17, also
                    // gated on HP being above 0.
                    if (isLess(player.hp, player.maxHp / constants[16]) && isPositive(player.hp)) {
                        player.useItem(constants[12]);
                    }
                    if (isLess(player.mp, player.maxMp / constants[16]) && isPositive(player.hp)) {
                        player.useItem(constants[13]);
                    }
                    Player target;
                    // The first entry of Game.players is the only target.
                    if (isPositive(Game.players.size()) && isNotNull(target = (Player) Game.players.elementAt(constants[2]))) {
                        ProgressBar bar = BaseTask.progress;
                        // Moves only outside the progress bar's X or Y range; an X at or past the
                        // map width is clamped to width minus 50.
                        if (!isAtMost(TrigTable.abs(player.posX - target.posX), bar.rangeX) || isGreater(TrigTable.abs(player.posY - target.posY), bar.rangeY)) {
                            int destX = isLess(target.posX, GameState.mapWidth) ? target.posX : (GameState.mapWidth - constants[39]);
                            Player.moveTo(destX, target.posY);
                        }
                        // Both target lists are cleared so the batch carries no mobs and this
                        // single player.
                        BaseTask.mobTargets.removeAllElements();
                        BaseTask.playerTargets.removeAllElements();
                        BaseTask.playerTargets.addElement(target);
                        PacketSender.getInstance().sendBatch(BaseTask.mobTargets, BaseTask.playerTargets, constants[1]);
                        // Acts as a cooldown: once elapsed time reaches bar.duration, the timer
                        // restarts, the bar is shown and the owner's skill is used.
                        if (isNonNegative(compareLong(System.currentTimeMillis() - bar.startTime, bar.duration))) {
                            bar.startTime = System.currentTimeMillis();
                            bar.visible = constants[1] != 0;
                            player.useSkill(Game.skillTable[bar.owner.templateId], constants[2]);
                            return;
                        }
                        return;
                    }
                    break;
                }
                case 14: {
                    PlayerUnit book;
                    // At level 15 or above, a class-matched item from bookIds is found and
                    // dropped, with a one-second pause, before the step logic.
                    if (isAtLeast(player.level, constants[20]) && isNotNull(book = Player.findItem(bookIds[player.classInfo.value]))) {
                        Game.showMessage("H\u1ecdc s\u00e1ch k\u0129 n\u0103ng");
                        PacketSender.getInstance().sendDropSlot(book.level);
                        Thread.sleep(1000L);
                    }
                    if (isZero(player.stepInfo.value)) {
                        if (isEqual(GameState.mapId, constants[40])) {
                            selectOption(constants[5]);
                            interact(constants[5], constants[1]);
                            return;
                        }
                        goTo(constants[40], constants[5], constants[5], constants[5]);
                        return;
                    }
                    if (isEqual(player.stepInfo.value, constants[1])) {
                        if (isEqual(GameState.mapId, constants[40]) && isEqual(this.targetZone, GameState.zone)) {
                            // A negative Config.searchRange gives -1, meaning no limit; otherwise
                            // the range is squared to compare with squared distances, so 10 gives
                            // 100.
                            int range = isNegative(Config.searchRange) ? constants[5] : (Config.searchRange * Config.searchRange);
                            int bestDist = range;
                            Projectile nearest = null;
                            for (int i = constants[2]; isLess(i, Game.projectiles.size()); i++) {
                                Projectile proj;
                                int distX = Math.abs((proj = (Projectile) Game.projectiles.elementAt(i)).startX - player.posX);
                                int distY = Math.abs(proj.startY - player.posY);
                                int dist = distX * distX + distY * distY;
                                // A candidate must be unflagged, have template 212, and either the
                                // player has more than 2 free slots or already holds item 212.
                                // With bestDist at -1 the first candidate is taken, then only
                                // closer ones; with a limit of 100 only squared distances below
                                // 100 qualify.
                                if (isZero(proj.flag ? 1 : 0) && isEqual(proj.owner.templateId, constants[41])
                                        && (!isAtMost(Player.freeSlotCount(), constants[16]) || isNonZero(Player.hasItem(constants[41]) ? 1 : 0))
                                        && (!isNonNegative(bestDist) || isLess(dist, bestDist))) {
                                    bestDist = dist;
                                    nearest = proj;
                                }
                            }
                            if (isNull(nearest)) {
                                // With nothing to pick, the search moves to the next zone,
                                // wrapping at 30.
                                this.targetZone = (this.targetZone + constants[1]) % constants[42];
                                return;
                            }
                            // Distance is measured from startX/startY, but the move uses the
                            // current posX/posY.
                            Player.moveTo(nearest.posX, nearest.posY);
                            PacketSender.getInstance().sendShort(nearest.kindId);
                            // poll a limited number of times
                            for (int k = constants[2]; isLess(k, constants[7]) && isZero(GameAction.checkDone() ? 1 : 0); k++) {
                            }
                            nearest.flag = constants[1] != 0;
                            return;
                        }
                        // The zone from targetZone is passed as the second goTo argument.
                        goTo(constants[40], this.targetZone, constants[5], constants[5]);
                        return;
                    }
                    if (isEqual(player.stepInfo.value, constants[16])) {
                        // Step 2 on map 40 interacts first and then picks option 213, the reverse
                        // of the other branches.
                        if (isEqual(GameState.mapId, constants[43])) {
                            interact(constants[20], constants[1]);
                            selectOption(constants[44]);
                            return;
                        }
                        goTo(constants[43], constants[5], constants[5], constants[5]);
                        return;
                    }
                    break;
                }
                case 15:
                    // Step 0 goes to map 8; any later step moves to the event map, uses the
                    // subType menu and ends the whole task through BaseTask.finish.
                    if (isZero(player.stepInfo.value)) {
                        if (isEqual(GameState.mapId, constants[33])) {
                            selectOption(constants[5]);
                            interact(constants[5], constants[1]);
                            return;
                        }
                        goTo(constants[33], constants[5], constants[5], constants[5]);
                        return;
                    }
                    if (notEqual(GameState.mapId, event)) {
                        super.goTo(event, constants[6], constants[5], constants[5]);
                        return;
                    }
                    Game.selectMenu(subType, constants[2], constants[2]);
                    GameAction.finishAction();
                    BaseTask.finish();
                    return;
                case 16: {
                    PlayerUnit book;
                    // Same as case 14 but needs level 20 and uses altBookIds.
                    if (isAtLeast(player.level, constants[21]) && isNotNull(book = Player.findItem(altBookIds[player.classInfo.value]))) {
                        Game.showMessage("H\u1ecdc s\u00e1ch k\u0129 n\u0103ng");
                        PacketSender.getInstance().sendDropSlot(book.level);
                        Thread.sleep(1000L);
                    }
                    if (isZero(player.stepInfo.value)) {
                        if (isEqual(GameState.mapId, constants[33])) {
                            selectOption(constants[5]);
                            interact(constants[5], constants[1]);
                            return;
                        }
                        goTo(constants[33], constants[5], constants[5], constants[5]);
                        return;
                    }
                    // Step 1 is map 63 with interact 23, step 2 map 47 with interact 24; after
                    // goTo, step 2 reaches the break, which has the same effect as a return.
                    if (isEqual(player.stepInfo.value, constants[1])) {
                        if (isEqual(GameState.mapId, constants[45])) {
                            selectOption(constants[5]);
                            interact(constants[14], constants[1]);
                            return;
                        }
                        goTo(constants[45], constants[5], constants[5], constants[5]);
                        return;
                    }
                    if (isEqual(player.stepInfo.value, constants[16])) {
                        if (isEqual(GameState.mapId, constants[46])) {
                            selectOption(constants[5]);
                            interact(constants[47], constants[1]);
                            return;
                        }
                        goTo(constants[46], constants[5], constants[5], constants[5]);
                    }
                    break;
                }
                default:
                    break;
            }
        } catch (InterruptedException interruptedException) {
            interruptedException.printStackTrace();
            return;
        }
    }

    private static boolean isAtLeast(int a, int b) {
        return a >= b;
    }

    private static boolean isEqual(int a, int b) {
        return a == b;
    }

    private static boolean isAtMost(int a, int b) {
        return a <= b;
    }

    private static boolean isGreater(int a, int b) {
        return a > b;
    }

    private static boolean isLess(int a, int b) {
        return a < b;
    }

    /**
     * Every array has constants[18] = 7 entries, and the indices used are constants that equal 0
     * to 6 (constants[2]=0, [1]=1, [16]=2, [22]=3, [10]=4, [7]=5, [15]=6). Being public, calling
     * it again rebuilds constants and all seven tables.
     */
    public static void cinitclone() {
        initConstants();
        // Tier index 0 holds 0 in slotIds and slotCounts.
        int[] arrTier = new int[constants[18]];
        arrTier[constants[2]] = constants[2];
        arrTier[constants[1]] = constants[1];
        arrTier[constants[16]] = constants[1];
        arrTier[constants[22]] = constants[48];
        arrTier[constants[10]] = constants[48];
        arrTier[constants[7]] = constants[9];
        arrTier[constants[15]] = constants[9];
        slotIds = arrTier;
        arrTier = new int[constants[18]];
        arrTier[constants[2]] = constants[2];
        arrTier[constants[1]] = constants[3];
        arrTier[constants[16]] = constants[3];
        arrTier[constants[22]] = constants[11];
        arrTier[constants[10]] = constants[11];
        arrTier[constants[7]] = constants[49];
        arrTier[constants[15]] = constants[49];
        slotCounts = arrTier;
        arrTier = new int[constants[18]];
        arrTier[constants[2]] = constants[2];
        arrTier[constants[1]] = constants[2];
        arrTier[constants[16]] = constants[1];
        arrTier[constants[22]] = constants[2];
        arrTier[constants[10]] = constants[1];
        arrTier[constants[7]] = constants[2];
        arrTier[constants[15]] = constants[1];
        slotFlags = arrTier;
        arrTier = new int[constants[18]];
        arrTier[constants[2]] = constants[2];
        arrTier[constants[1]] = constants[24];
        arrTier[constants[16]] = constants[25];
        arrTier[constants[22]] = constants[26];
        arrTier[constants[10]] = constants[27];
        arrTier[constants[7]] = constants[28];
        arrTier[constants[15]] = constants[29];
        slotTargets = arrTier;
        // Unlike slotTargets, entry 0 of slotAltTargets, bookIds and altBookIds holds -1.
        arrTier = new int[constants[18]];
        arrTier[constants[2]] = constants[5];
        arrTier[constants[1]] = constants[43];
        arrTier[constants[16]] = constants[50];
        arrTier[constants[22]] = constants[51];
        arrTier[constants[10]] = constants[52];
        arrTier[constants[7]] = constants[53];
        arrTier[constants[15]] = constants[54];
        slotAltTargets = arrTier;
        arrTier = new int[constants[18]];
        arrTier[constants[2]] = constants[5];
        arrTier[constants[1]] = constants[55];
        arrTier[constants[16]] = constants[39];
        arrTier[constants[22]] = constants[56];
        arrTier[constants[10]] = constants[57];
        arrTier[constants[7]] = constants[58];
        arrTier[constants[15]] = constants[59];
        bookIds = arrTier;
        arrTier = new int[constants[18]];
        arrTier[constants[2]] = constants[5];
        arrTier[constants[1]] = constants[60];
        arrTier[constants[16]] = constants[61];
        arrTier[constants[22]] = constants[62];
        arrTier[constants[10]] = constants[63];
        arrTier[constants[7]] = constants[64];
        arrTier[constants[15]] = constants[65];
        altBookIds = arrTier;
    }

    public static void clears() {
    }

    /**
     * Resets the inherited state before storing tier; only tiers 1 to 6 reach the shop in case 9.
     */
    public AutoQuestTask(int tier) {
        super.reset();
        this.tier = tier;
    }

}
