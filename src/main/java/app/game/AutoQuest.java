/*
 * Automates quest steps 9 to 16 for a character, leaving lower task ids to the parent Quest.
 * handleAction dispatches on unit.taskId to one private step method per id, and each step uses
 * unit.choice.index to pick a sub-goal. Most sub-goals first travel: on the wrong map they call
 * startAction, and on the right map they call setMode and setTarget, so the caller is expected to
 * call handleAction repeatedly until the step advances. Every number comes from the static
 * constants table, and the per-class tables are built from it once, when the class loads. Several
 * steps block the calling thread with sleeps and with polling loops that wait on shared GameState
 * fields.
 */
package app.game;

/**
 * 自动任务：处理任务步骤 9 到 16，更早的步骤交给父类处理
 */
public class AutoQuest extends Quest {
    /**
     * All the per-class tables are built in initTables with length constants[18] (7) and are
     * indexed by a class number from 0 to 6.
     */
    private static int[] classMaps;  // 各职业对应的地图
    private static int[] classNpcIds;  // 各职业对应的 NPC
    private static int[] constants;  // 常量表
    private static int[] classNpcMenus;  // 各职业对应的 NPC 菜单项
    private static int[] classItemIds;  // 各职业需要等待获得的物品
    private static int[] classExtraItemIds;  // 各职业额外使用的物品
    private static int[] firstSkillBooks;  // 第一本技能书
    private static int[] secondSkillBooks;  // 第二本技能书
    /**
     * Set once by the constructor and read only by step 9; the other steps index the tables by
     * unit.classId.
     */
    private int classIndex;  // 职业编号，0 表示尚未入学

    static {
        // Runs once when the class loads, before initTables fills the tables that every step
        // reads.
        Static.regClass(58);
        initTables();  // 初始化所有静态表数据
    }

    /**
     * 获取任务名称
     * @return 返回任务的显示名称
     */
    public String toString() {
        return "Auto Nhi\u1ec7m V\u1ee5 20";
    }

    /**
     * 检查任务是否可以开始
     * @param unit 执行任务的游戏角色
     * @return 等级达到要求时返回true，否则返回false
     */
    public boolean canStart(Unit unit) {
        // The threshold is constants[0] (130), so a unit at level 129 is refused and one at level
        // 130 may start.
        return isGreaterOrEqual(unit.level, constants[0]);
    }

    /**
     * 处理任务步骤
     * 步骤小于9时交给父类处理
     * @param unit 执行行为的游戏角色
     * @param currentState 返回用的地图
     * @param targetId 要交互的 NPC
     */
    public void handleAction(Unit unit, byte currentState, byte targetId) {
        // constants[3] is 9, so task ids 0 to 8 go to the parent; ids above 16 fall through to the
        // default case and do nothing.
        if (isLess(unit.taskId, constants[3])) {
            super.handleAction(unit, currentState, targetId);  // 调用父类处理基础行为
            return;
        }
        try {
            switch (unit.taskId) {
                case 9:
                    QM_NPC_SM1(unit);
                    return;
                case 10:
                    QM_NPC_SM2(unit);
                    return;
                case 11:
                    QM_NPC_SM3(unit);
                    return;
                case 12:
                    QM_NPC_SM4(unit);
                    return;
                case 13:
                    QM_NPC_SM5(unit, currentState, targetId);
                    return;
                case 14:
                    QM_NPC_SM6(unit);
                    return;
                case 15:
                    QM_NPC_SM7(unit, currentState, targetId);
                    return;
                case 16:
                    QM_NPC_SM8(unit);
                    return;
                default:
                    return;
            }
        } catch (InterruptedException e) {
            e.printStackTrace();
            return;
        }
    }

    /**
     * 步骤9：入学并领取职业物品
     * @param unit 执行交互的游戏角色
     * @throws InterruptedException 线程中断异常
     */
    private void QM_NPC_SM1(Unit unit) throws InterruptedException {
        // A unit that already has a class skips enrolment and is only sent to map constants[4]
        // (28) with mode -1.
        if (isNonZero(unit.classId)) {  // 已有职业
            if (isEqual(GameConfig.mapId, constants[4])) {
                setMode(constants[5]);
                setTarget(constants[5], constants[1]);
            } else {
                startAction(constants[4], constants[5], constants[5], constants[5]);
            }
            return;
        }
        // Class index 0 means no class was chosen, so the run ends after queuing a message instead
        // of indexing the tables with 0.
        if (isZero(classIndex)) {
            DialogManager.enqueue("H\u00e3y v\u00e0o l\u1edbp!");
            BaseTask.finish();
            return;
        }
        final int mapId = classMaps[classIndex];
        if (isNotEqual(GameConfig.mapId, mapId)) {
            // The second argument here is constants[6] (-2), unlike the -1 used by the plain
            // travel calls.
            startAction(mapId, constants[6], constants[5], constants[5]);
            return;
        }
        GameState.selectMenu(constants[7], constants[1], constants[2]);
        // Each inventory item whose tier is 22 or 27 is used through sendCommand11 with its
        // strength value.
        for (int i = constants[2]; isLess(i, unit.items.length); i++) {
            final PetState item = unit.items[i];
            if (isNotNull(item) && (isEqual(item.profile.tier, constants[8]) || isEqual(item.profile.tier, constants[9]))) {
                ServerSender.getInstance().sendCommand11(item.strength);
            }
        }
        Thread.sleep(1000);
        // The item in equipped slot 1 is reported by its tier, if that slot is filled.
        final PetState equippedItem = unit.equipped[constants[1]];
        if (isNotNull(equippedItem)) {
            ServerSender.getInstance().sendByteFromShort((short) equippedItem.profile.tier);
            ActionThrottle.markSent();
        }
        // For class 3, for example, the unit talks to NPC 10 with menu 0, and the loop below waits
        // for item 99.
        GameState.selectMenu(classNpcIds[classIndex], constants[1], classNpcMenus[classIndex]);
        // 等待职业物品出现在背包中
        do {
            Thread.sleep(1000);
        } while (!isNotNull(Unit.findItem(classItemIds[classIndex])));

        PetState extraItem = Unit.findItem(classExtraItemIds[classIndex]);
        if (isNotNull(extraItem)) {
            ServerSender.getInstance().sendCommand11(extraItem.strength);
        }
        PetState classItem = Unit.findItem(classItemIds[classIndex]);
        if (isNotNull(classItem)) {
            ServerSender.getInstance().sendCommand11(classItem.strength);
        }
        Thread.sleep(1000);
        // After the class item is used, inventory items with tier below 10, tier 16 or 17, or id
        // 23 are sent with sendCommand14, using the item's strength as both arguments.
        GameState.selectMenu(constants[10], constants[2], constants[2]);
        for (int i = constants[2]; isLess(i, unit.items.length); i++) {
            final PetState item = unit.items[i];
            if (isNotNull(item) && (isLess(item.profile.tier, constants[11])
                    || isEqual(item.profile.tier, constants[12])
                    || isEqual(item.profile.tier, constants[13]) || isEqual(item.profile.id, constants[14]))) {
                ServerSender.getInstance().sendCommand14(item.strength, item.strength);
            }
        }
        ServerSender.getInstance().sendExtraCommandMinus107();
        // markDone is called only after the whole sequence has run, so any early return above
        // leaves the step unfinished.
        ActionThrottle.markDone();
    }

    /**
     * 步骤10：按选项前往对应地图
     * @param unit 执行任务的游戏角色
     */
    private void QM_NPC_SM2(Unit unit) {
        // Choice 0 goes to map 28 with target 5, choice 1 goes to map 4 with target 6, and choice
        // 2 goes to map 46 with target 7. Any other choice does nothing.
        if (isZero(unit.choice.index)) {
            if (isEqual(GameConfig.mapId, constants[4])) {
                setMode(constants[5]);
                setTarget(constants[7], constants[1]);
            } else {
                startAction(constants[4], constants[5], constants[5], constants[5]);
            }
            return;
        }

        if (isEqual(unit.choice.index, constants[1])) {
            if (isEqual(GameConfig.mapId, constants[10])) {
                setMode(constants[5]);
                setTarget(constants[15], constants[1]);
            } else {
                startAction(constants[10], constants[5], constants[5], constants[5]);
            }
            return;
        }

        if (isEqual(unit.choice.index, constants[16])) {
            if (isEqual(GameConfig.mapId, constants[17])) {
                setMode(constants[5]);
                setTarget(constants[18], constants[1]);
            } else {
                startAction(constants[17], constants[5], constants[5], constants[5]);
            }
        }
    }

    /**
     * 步骤11：找到 NPC 后切换到人数最多但未满的区
     * @param unit 执行任务的游戏角色
     * @throws InterruptedException 线程中断异常
     */
    private void QM_NPC_SM3(final Unit unit) throws InterruptedException {
        if (isZero(unit.choice.index)) {
            if (isEqual(GameConfig.mapId, constants[4])) {
                setMode(constants[5]);
                setTarget(constants[5], constants[1]);
            } else {
                startAction(constants[4], constants[5], constants[5], constants[5]);
            }
            return;
        }

        if (isEqual(unit.choice.index, constants[1])) {
            // First sends command 65 for every non-null entry in the player list, whatever happens
            // next.
            for (int i = constants[2]; isLess(i, GameState.players.size()); i++) {
                final Unit other = (Unit) GameState.players.elementAt(i);
                if (isNotNull(other)) {
                    ServerSender.getInstance().sendCommand65(other.id);
                }
            }
            int zone = this.zoneIndex;
            final GameState state = GameState.getInstance();
            // Zone switching happens only when NPC 13 is present and its state is not 15.
            // Otherwise the current zone id is recorded below and nothing else happens.
            final SpriteActor npc = GameState.findNpc(constants[19]);
            if (isNotNull(npc) && isNotEqual(npc.state, constants[20])) {
                // The unit walks to the NPC when it is more than 22 away on either axis.
                if (!isLessOrEqual(Math.abs(npc.x - Unit.getInstance().x), constants[8])
                        || isGreater(Math.abs(npc.y - Unit.getInstance().y), constants[8])) {
                    Unit.moveTo(npc.x, npc.y);
                }
                ServerSender.getInstance().sendCommand36();
                // The zone player counts must be fresh before the scan, so the step waits for the
                // zone list reply to command 36.
                ActionThrottle.awaitZoneList();
                int bestZone = constants[5];
                // An out-of-range zone is wrapped: a negative value becomes the last index and a
                // value past the end becomes 0, so the modulo walk below ends at it.
                if (isNegative(zone)) {
                    zone = state.zonePlayerCounts.length - constants[1];
                } else if (isGreaterOrEqual(zone, state.zonePlayerCounts.length)) {
                    zone = constants[2];
                }
                int bestCount = constants[2];
                // 从当前区的下一个区开始循环一圈
                int i = (zone + constants[1]) % state.zonePlayerCounts.length;
                while (isNotEqual(i, zone)) {
                    if (isLess(state.zonePlayerCounts[i], constants[21]) && isGreater(state.zonePlayerCounts[i], bestCount)) {
                        bestZone = i;
                        bestCount = state.zonePlayerCounts[i];
                    }
                    i = (i + constants[1]) % state.zonePlayerCounts.length;
                }
                // The chosen zone is stored before the switch so that later steps can compare it
                // with GameConfig.zoneId.
                this.zoneIndex = bestZone;
                ServerSender.getInstance().sendTwoBytes(bestZone, constants[5]);
                GameConfig.waitLoad();
                Thread.sleep(100);
                return;
            }
            this.zoneIndex = GameConfig.zoneId;
        }
    }

    /**
     * 步骤12：找到指定装备并用水晶升级
     * @param unit 执行任务的游戏角色
     * @throws InterruptedException 线程中断异常
     */
    private void QM_NPC_SM4(final Unit unit) throws InterruptedException {
        if (isZero(unit.choice.index)) {
            if (isEqual(GameConfig.mapId, constants[22])) {
                setMode(constants[5]);
                setTarget(constants[5], constants[1]);
            } else {
                startAction(constants[22], constants[5], constants[5], constants[5]);
            }
            return;
        }

        // wasEquipped is 1 when the item is taken from an equipped slot and 0 when it is found in
        // the inventory. Only the first case sends command 15 before the upgrade.
        int wasEquipped = constants[2];
        int itemId = constants[5];
        PetState item = null;
        if (isEqual(unit.choice.index, constants[1])) {
            wasEquipped = constants[1];
            // Weapon ids by class. This matches classItemIds except that class 0 maps to 194.
            int[] weaponIds = new int[constants[18]];
            weaponIds[constants[2]] = constants[23];
            weaponIds[constants[1]] = constants[24];
            weaponIds[constants[16]] = constants[25];
            weaponIds[constants[22]] = constants[26];
            weaponIds[constants[10]] = constants[27];
            weaponIds[constants[7]] = constants[28];
            weaponIds[constants[15]] = constants[29];
            // unit.classId must be between 0 and 6, or the array index is out of range.
            itemId = weaponIds[unit.classId];
            if (isNull(item = unit.equipped[constants[1]])) {
                wasEquipped = constants[2];
                item = Unit.findItem(itemId);
            }
        } else if (isEqual(unit.choice.index, constants[16])) {
            wasEquipped = constants[1];
            itemId = constants[30];
            if (isNull(item = unit.equipped[constants[3]])) {
                wasEquipped = constants[2];
                item = Unit.findItem(constants[30]);
            }
        } else if (isEqual(unit.choice.index, constants[22])) {
            wasEquipped = constants[1];
            final int genderItemId;
            if (isEqual(unit.gender, constants[1])) {
                genderItemId = constants[31];
            } else {
                genderItemId = constants[32];
            }
            itemId = genderItemId;
            if (isNull(item = unit.equipped[constants[33]])) {
                wasEquipped = constants[2];
                item = Unit.findItem(itemId);
            }
        }
        // When nothing is found, the unit goes to map 4 with mode set to the item id. For a choice
        // outside 1 to 3 that id is still -1.
        if (isNull(item)) {
            if (isEqual(GameConfig.mapId, constants[10])) {
                setMode(itemId);
                setTarget(constants[5], constants[1]);
            } else {
                startAction(constants[10], constants[5], constants[5], constants[5]);
            }
            return;
        }
        int crystalCost = constants[2];
        int moneyCost = constants[2];
        // The first matching flag decides which cost tables are used, and the item's phase indexes
        // them. With no flag set, both costs stay 0 and the upgrade is always affordable.
        if (isNonZero(item.isDeparting() ? 1 : 0)) {
            crystalCost = GameState.widthsA[item.phase] / constants[16];
            moneyCost = GameState.offsetsA[item.phase];
        } else if (isNonZero(item.isActive() ? 1 : 0)) {
            crystalCost = GameState.widthsB[item.phase] / constants[16];
            moneyCost = GameState.offsetsB[item.phase];
        } else if (isNonZero(item.hasEffect() ? 1 : 0)) {
            crystalCost = GameState.widthsC[item.phase] / constants[16];
            moneyCost = GameState.offsetsC[item.phase];
        }
        // The doubled costs must fit: with widthsA[phase] = 100, the crystal cost is 50, so
        // Unit.getWidth() must be at least 100. In the same way, rangeLimit must be at least twice
        // the money cost.
        if (isLessOrEqual(crystalCost << constants[1], Unit.getWidth())
                && !isGreater(moneyCost << constants[1], unit.rangeLimit)) {
            if (isNotEqual(GameConfig.mapId, constants[8])) {
                startAction(constants[8], constants[6], constants[5], constants[5]);
                return;
            }
            if (isNonZero(wasEquipped)) {
                ServerSender.getInstance().sendCommand15((int) item.profile.tier);
                ActionThrottle.markSent();
            }
            final int phase0 = item.phase;  // 保存初始等级
            GameState.selectMenu(constants[15], constants[2], constants[2]);
            ActionThrottle.markSent();
            GameState.activeItem = item;
            // At most constants[16] (2) rounds, and the loop stops early once the phase changes,
            // which means the upgrade took.
            for (int i = constants[2]; isLess(i, constants[16]) && isEqual(item.phase, phase0); i++) {
                // A fresh 18-slot batch each round. Crystals are items with tier 26 and id 0 to 3,
                // each adding widthsA[id], and they are taken until the sum reaches crystalCost or
                // the inventory ends.
                GameState.itemBatch = new PetState[constants[34]];
                int count = constants[2], sum = constants[2];
                for (int j = constants[2]; isLess(j, unit.items.length) && isLess(sum, crystalCost); j++) {
                    final PetState crystal = unit.items[j];
                    if (isNotNull(crystal) && isEqual(crystal.profile.tier, constants[35])
                            && isLessOrEqual(crystal.profile.id, constants[22])) {
                        // Each chosen slot is cleared locally at once, so the same crystal cannot
                        // be picked twice across rounds.
                        unit.items[j] = null;
                        GameState.itemBatch[count++] = crystal;
                        sum += GameState.widthsA[crystal.profile.id];
                    }
                }
                // 重复发送直到服务器取走这批物品
                do {
                    Thread.sleep(3000);
                    ServerSender.getInstance().sendItemWithOthers(item, GameState.itemBatch);
                    ActionThrottle.markSent();
                } while (!isNull(GameState.itemBatch[constants[2]]));
            }
            // The active item is cleared before the item is used again. The step counts as
            // finished only when the phase went up.
            GameState.activeItem = null;
            ServerSender.getInstance().sendCommand11(item.strength);
            if (isGreater(item.phase, phase0)) {
                ActionThrottle.markFinished();
            }
            return;
        }
        // When the costs are too high, the unit goes to map 46 with mode 1 instead.
        if (isEqual(GameConfig.mapId, constants[17])) {
            setMode(constants[1]);
            setTarget(constants[5], constants[1]);
        } else {
            startAction(constants[17], constants[5], constants[5], constants[5]);
        }
    }

    /**
     * 步骤13：升级武器，或前往目标地图跟随并攻击第一个单位
     * @param unit 执行任务的游戏角色
     * @param currentState 返回用的地图
     * @param targetId 要交互的 NPC
     * @throws InterruptedException 线程中断异常
     */
    private void QM_NPC_SM5(final Unit unit, byte currentState, byte targetId) throws InterruptedException {
        final PetState item = unit.equipped[constants[1]];
        // An equipped weapon in slot 1 below phase 2 takes priority over every choice. It uses the
        // C cost tables but the same crystal rule as step 12.
        if (isNotNull(item) && isLess(item.phase, constants[16])) {
            final int widthSq = GameState.widthsC[item.phase] / constants[16];
            final int rangeSq = GameState.offsetsC[item.phase];
            if (isLessOrEqual(widthSq << constants[1], Unit.getWidth())
                    && isLessOrEqual(rangeSq << constants[1], unit.rangeLimit)) {
                if (isNotEqual(GameConfig.mapId, constants[8])) {
                    startAction(constants[8], constants[6], constants[5], constants[5]);
                    return;
                }
                // Unlike step 12, command 15 is always sent here, because this item always comes
                // from an equipped slot.
                ServerSender.getInstance().sendCommand15((int) item.profile.tier);
                ActionThrottle.markSent();
                final int phase0 = item.phase;  // 保存初始等级
                GameState.selectMenu(constants[15], constants[2], constants[2]);
                ActionThrottle.markSent();
                GameState.activeItem = item;
                for (int i = constants[2]; isLess(i, constants[16]) && isEqual(item.phase, phase0); i++) {
                    GameState.itemBatch = new PetState[constants[34]];
                    int count = constants[2], sum = constants[2];
                    for (int j = constants[2]; isLess(j, unit.items.length) && isLess(sum, widthSq); j++) {
                        final PetState item1 = unit.items[j];
                        if (isNotNull(item1) && isEqual(item1.profile.tier, constants[35])
                                && isLessOrEqual(item1.profile.id, constants[22])
                        ) {
                            unit.items[j] = null;
                            GameState.itemBatch[count++] = item1;
                            sum += GameState.widthsA[item1.profile.id];
                        }
                    }
                    // 发送物品，直到服务器取走这批物品
                    do {
                        Thread.sleep(3000);
                        // The flag argument is false, since constants[2] is 0.
                        ServerSender.getInstance().sendItemsWithBoolean(item, GameState.itemBatch, constants[2] != 0);
                        ActionThrottle.markSent();
                    } while (!isNull(GameState.itemBatch[constants[2]]));
                }
                GameState.activeItem = null;
                ServerSender.getInstance().sendCommand11(item.strength);
                return;
            }
            // When the weapon cannot be afforded, the unit goes to map 4 with mode 1 and skips the
            // choice handling below.
            if (isEqual(GameConfig.mapId, constants[10])) {
                setMode(constants[1]);
                setTarget(constants[5], constants[1]);
            } else {
                startAction(constants[10], constants[5], constants[5], constants[5]);
            }
            return;
        }
        if (isZero(unit.choice.index)) {
            if (isEqual(GameConfig.mapId, constants[10])) {
                setMode(constants[5]);
                setTarget(constants[5], constants[1]);
            } else {
                startAction(constants[10], constants[5], constants[5], constants[5]);
            }
            return;
        }
        final int targetMap;
        // Choice 1 goes to map 56, choice 2 to map 0, and any other nonzero choice to map 73.
        if (isEqual(unit.choice.index, constants[1])) {
            targetMap = constants[36];
        } else if (isEqual(unit.choice.index, constants[16])) {
            targetMap = constants[2];
        } else {
            targetMap = constants[37];
        }
        if (isNotEqual(GameConfig.mapId, targetMap)) {
            // The unit must first stand on the map passed in as currentState, where the targetId
            // NPC is used to travel on.
            if (isNotEqual(GameConfig.mapId, currentState)) {
                super.startAction(currentState, constants[6], constants[5], constants[5]);
                return;
            }
            // 钱够时先补足物品
            if (isLess(GameState.phase, constants[11])
                    && isGreaterOrEqual(unit.rangeLimit, constants[38] * (constants[11] - GameState.phase))) {
                GameState.selectMenu(constants[22], constants[2], constants[2]);
                ServerSender.getInstance().sendPositionAction(constants[18], constants[1], constants[11] - GameState.phase);
                ActionThrottle.markWait();
                return;
            }
            GameState.selectMenu(targetId, constants[2], constants[2]);
            ServerSender.getInstance().sendBytePair(targetId, constants[2]);
            GameConfig.waitLoad();
            return;
        }
        // Below half HP and still alive, skill 16 is cast. The next check casts skill 17 for MP
        // under half.
        if (isLess(unit.hp, unit.maxHp / constants[16]) && isPositive(unit.hp)) {
            unit.castSkill(constants[12]);
        }
        if (isLess(unit.mp, unit.maxMp / constants[16]) && isPositive(unit.hp)) {
            unit.castSkill(constants[13]);
        }
        final Unit targetUnit;
        // Only the first entry in the player list is attacked. An empty list, or a null first
        // entry, ends the step for this call.
        if (!isPositive(GameState.players.size())
                || isNull(targetUnit = (Unit) GameState.players.elementAt(constants[2]))
        ) return;
        final Cooldown cd = BaseTask.active;
        // The unit moves when it is outside the active cooldown's posX or posY range. Because of
        // precedence, the new x is the target's x when that is below targetX, and otherwise
        // targetX - 50.
        if (!isLessOrEqual(FixedTrig.abs(unit.x - targetUnit.x), cd.posX
        ) || isGreater(FixedTrig.abs(unit.y - targetUnit.y), cd.posY
        )) {
            Unit.moveTo(
                    isLess(targetUnit.x, GameConfig.targetX
                    ) ? targetUnit.x : GameConfig.targetX
                            - constants[39],
                    targetUnit.y);
        }
        // Both target lists are shared with BaseTask, so they are rebuilt to hold just this unit
        // before each attack.
        BaseTask.mobTargets.removeAllElements();
        BaseTask.charTargets.removeAllElements();
        BaseTask.charTargets.addElement(targetUnit);
        ServerSender.getInstance().sendAttack(BaseTask.mobTargets,
                BaseTask.charTargets, constants[1]);
        // Once intervalMs has passed since startTime, the timer restarts and the skill-name effect
        // is shown. Until then, the attack is still sent on every call.
        if (isNonNegative(compareLongs(System.currentTimeMillis() - cd.startTime, cd.intervalMs))) {
            cd.startTime = System.currentTimeMillis();
            cd.visible = constants[1] != 0;
            unit.showEffect(GameState.skillNames[cd.level.rank], constants[2]);
        }
    }

    /**
     * 步骤14：学习技能书，然后寻找并攻击最近的目标怪物
     * @param unit 执行任务的游戏角色
     * @throws InterruptedException 线程中断异常
     */
    private void QM_NPC_SM6(final Unit unit) throws InterruptedException {
        // At level 15 or above, the class's first skill book is used if it is held, before any
        // choice is handled.
        if (isGreaterOrEqual(unit.level, constants[20])) {
            final PetState item = Unit.findItem(firstSkillBooks[unit.classId]);
            if (isNotNull(item)) {
                DialogManager.enqueue("H\u1ecdc s\u00e1ch k\u0129 n\u0103ng");
                ServerSender.getInstance().sendCommand11(item.strength);
                Thread.sleep(1000);
            }
        }

        if (isZero(unit.choice.index)) {
            if (isEqual(GameConfig.mapId, constants[40])) {
                setMode(constants[5]);
                setTarget(constants[5], constants[1]);
            } else {
                startAction(constants[40], constants[5], constants[5], constants[5]);
            }
            return;
        }

        if (isEqual(unit.choice.index, constants[1])) {
            // A mob is hunted only on map 29 in the zone recorded in zoneIndex. Otherwise the unit
            // travels to map 29 with that zone as the second argument.
            if (isEqual(GameConfig.mapId, constants[40]) && isEqual(this.zoneIndex, GameConfig.zoneId)) {
                // 初始距离为 Session.range 的平方，负数表示不限距离
                int bestScore = isNegative(Session.range) ? constants[5] : Session.range * Session.range;
                Actor bestMob = null;

                for (int i = constants[2]; isLess(i, GameState.groundItems.size()); i++) {
                    final Actor mob = (Actor) GameState.groundItems.elementAt(i);
                    int dx = Math.abs(mob.baseX - unit.x);
                    int dy = Math.abs(mob.baseY - unit.y);
                    int distSq = dx * dx + dy * dy;
                    // 过滤条件：未标记 + 目标类型 + 人数或物品条件 + 距离最近
                    if (isZero(mob.active ? 1 : 0)
                            && isEqual(mob.info.id, constants[41])
                            && (!isLessOrEqual(Unit.getCount(), constants[16]) || isNonZero(Unit.hasItem(constants[41]) ? 1 : 0))
                            && (!isNonNegative(bestScore) || isLess(distSq, bestScore))
                    ) {
                        bestScore = distSq;
                        bestMob = mob;
                    }
                }
                if (isNull(bestMob)) {
                    // When no mob qualifies, the next zone is tried, wrapping modulo 30. The
                    // following call then travels there, because zoneIndex no longer matches.
                    this.zoneIndex = (this.zoneIndex + constants[1]) % constants[42];  // 尝试下一个区
                    return;
                }
                Unit.moveTo(bestMob.x, bestMob.y);
                ServerSender.getInstance().sendCommandMinus14(bestMob.id);
                // 最多询问五次是否可以行动
                for (int i = constants[2]; isLess(i, constants[7]) && isZero(ActionThrottle.canAct() ? 1 : 0); i++) {
                }
                // The mob is marked active whether or not it was handled, so later scans skip it.
                bestMob.active = constants[1] != 0;
            } else {
                startAction(constants[40], this.zoneIndex, constants[5], constants[5]);
            }
            return;
        }

        if (isEqual(unit.choice.index, constants[16])) {
            // Choice 2 on map 40 sets target 15 and mode 213. Other choices above 2 do nothing.
            if (isEqual(GameConfig.mapId, constants[43])) {
                setTarget(constants[20], constants[1]);
                setMode(constants[44]);
                return;
            }
            startAction(constants[43], constants[5], constants[5], constants[5]);
        }
    }

    /**
     * 步骤15：到任务地图与 NPC 交任务，然后重新请求任务信息
     * @param unit 执行任务的游戏角色
     * @param currentState 返回用的地图
     * @param targetId 要交互的 NPC
     */
    private void QM_NPC_SM7(final Unit unit, byte currentState, byte targetId) {
        // Choice 0 goes to map 8. Any other choice goes to the map passed in as currentState and
        // uses the targetId NPC there.
        if (isZero(unit.choice.index)) {
            if (isEqual(GameConfig.mapId, constants[33])) {
                setMode(constants[5]);
                setTarget(constants[5], constants[1]);
            } else {
                startAction(constants[33], constants[5], constants[5], constants[5]);
            }
            return;
        }
        if (isNotEqual(GameConfig.mapId, currentState)) {
            super.startAction(currentState, constants[6], constants[5], constants[5]);
            return;
        }
        GameState.selectMenu(targetId, constants[2], constants[2]);
        // The step is marked finished before the closing request is sent.
        ActionThrottle.markFinished();
        ServerSender.getInstance().sendExtraCommandMinus107();
    }

    /**
     * 步骤16：学习第二本技能书，然后按选项前往对应地图
     * @param unit 执行任务的游戏角色
     * @throws InterruptedException 线程中断异常
     */
    private void QM_NPC_SM8(final Unit unit) throws InterruptedException {
        // The level threshold is 20 for the second book, against 15 for the first in step 14.
        if (isGreaterOrEqual(unit.level, constants[21])) {
            final PetState item = Unit.findItem(secondSkillBooks[unit.classId]);
            if (isNotNull(item)) {
                DialogManager.enqueue("H\u1ecdc s\u00e1ch k\u0129 n\u0103ng");
                ServerSender.getInstance().sendCommand11(item.strength);
                Thread.sleep(1000);
            }
        }

        // Choice 0 goes to map 8, choice 1 goes to map 63 with target 23, and choice 2 goes to map
        // 47 with target 24.
        if (isZero(unit.choice.index)) {
            if (isEqual(GameConfig.mapId, constants[33])) {
                setMode(constants[5]);
                setTarget(constants[5], constants[1]);
            } else {
                startAction(constants[33], constants[5], constants[5], constants[5]);
            }
            return;
        }
        if (isEqual(unit.choice.index, constants[1])) {
            if (isEqual(GameConfig.mapId, constants[45])) {
                setMode(constants[5]);
                setTarget(constants[14], constants[1]);
            } else {
                startAction(constants[45], constants[5], constants[5], constants[5]);
            }
            return;
        }
        if (isEqual(unit.choice.index, constants[16])) {
            if (isEqual(GameConfig.mapId, constants[46])) {
                setMode(constants[5]);
                setTarget(constants[47], constants[1]);
            } else {
                startAction(constants[46], constants[5], constants[5], constants[5]);
            }
        }
    }

    /**
     * 初始化常量配置表
     */
    private static void initConstants() {
        // Every number the steps use is stored here by index, so changing a value affects every
        // place that reads that index. Indices 48 to 65 feed only the class tables built in
        // initTables.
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

    /**
     * Builds seven 7-entry class tables from constants. initConstants must run first, because
     * every index and value is read from constants.
     */
    public static void initTables() {
        initConstants();
        // Class map table: [0, 1, 1, 72, 72, 27, 27]. Classes are paired: 1 and 2, 3 and 4, then 5
        // and 6 share a map and an NPC, and differ in menu item.
        int[] tmp = new int[constants[18]];
        tmp[constants[2]] = constants[2];
        tmp[constants[1]] = constants[1];
        tmp[constants[16]] = constants[1];
        tmp[constants[22]] = constants[48];
        tmp[constants[10]] = constants[48];
        tmp[constants[7]] = constants[9];
        tmp[constants[15]] = constants[9];
        classMaps = tmp;
        tmp = new int[constants[18]];
        tmp[constants[2]] = constants[2];
        tmp[constants[1]] = constants[3];
        tmp[constants[16]] = constants[3];
        tmp[constants[22]] = constants[11];
        tmp[constants[10]] = constants[11];
        tmp[constants[7]] = constants[49];
        tmp[constants[15]] = constants[49];
        classNpcIds = tmp;
        // Menu entries alternate 0 and 1 within each pair of classes.
        tmp = new int[constants[18]];
        tmp[constants[2]] = constants[2];
        tmp[constants[1]] = constants[2];
        tmp[constants[16]] = constants[1];
        tmp[constants[22]] = constants[2];
        tmp[constants[10]] = constants[1];
        tmp[constants[7]] = constants[2];
        tmp[constants[15]] = constants[1];
        classNpcMenus = tmp;
        tmp = new int[constants[18]];
        tmp[constants[2]] = constants[2];
        tmp[constants[1]] = constants[24];
        tmp[constants[16]] = constants[25];
        tmp[constants[22]] = constants[26];
        tmp[constants[10]] = constants[27];
        tmp[constants[7]] = constants[28];
        tmp[constants[15]] = constants[29];
        classItemIds = tmp;
        // Extra items are [-1, 40, 49, 58, 67, 76, 85]. Class 0 gets -1 in this table and both
        // skill-book tables.
        tmp = new int[constants[18]];
        tmp[constants[2]] = constants[5];
        tmp[constants[1]] = constants[43];
        tmp[constants[16]] = constants[50];
        tmp[constants[22]] = constants[51];
        tmp[constants[10]] = constants[52];
        tmp[constants[7]] = constants[53];
        tmp[constants[15]] = constants[54];
        classExtraItemIds = tmp;
        tmp = new int[constants[18]];
        tmp[constants[2]] = constants[5];
        tmp[constants[1]] = constants[55];
        tmp[constants[16]] = constants[39];
        tmp[constants[22]] = constants[56];
        tmp[constants[10]] = constants[57];
        tmp[constants[7]] = constants[58];
        tmp[constants[15]] = constants[59];
        firstSkillBooks = tmp;
        tmp = new int[constants[18]];
        tmp[constants[2]] = constants[5];
        tmp[constants[1]] = constants[60];
        tmp[constants[16]] = constants[61];
        tmp[constants[22]] = constants[62];
        tmp[constants[10]] = constants[63];
        tmp[constants[7]] = constants[64];
        tmp[constants[15]] = constants[65];
        secondSkillBooks = tmp;
    }

    /**
     * reset runs before classIndex is stored, so the new index is not cleared by it.
     */
    public AutoQuest(int classIndex) {
        super.reset();
        this.classIndex = classIndex;
    }

    public static void clears() {}

    /**
     * Thin wrappers over the plain int and object comparisons. All of the branching above goes
     * through them.
     */
    private static boolean isNonNegative(int value) {
        return value >= 0;
    }

    private static boolean isNotNull(Object o) {
        return o != null;
    }

    private static boolean isNonZero(int value) {
        return value != 0;
    }

    private static boolean isZero(int value) {
        return value == 0;
    }

    private static boolean isEqual(int left, int right) {
        return left == right;
    }

    /**
     * Returns -1, 0 or 1. Step 13 uses it to test whether elapsed time is at least intervalMs.
     */
    private static int compareLongs(long left, long right) {
        return left < right ? -1 : left == right ? 0 : 1;
    }

    private static boolean isLess(int left, int right) {
        return left < right;
    }

    private static boolean isNull(Object o) {
        return o == null;
    }

    private static boolean isNegative(int value) {
        return value < 0;
    }

    private static boolean isPositive(int value) {
        return value > 0;
    }

    private static boolean isNotEqual(int left, int right) {
        return left != right;
    }

    private static boolean isGreater(int left, int right) {
        return left > right;
    }

    private static boolean isLessOrEqual(int left, int right) {
        return left <= right;
    }

    private static boolean isGreaterOrEqual(int left, int right) {
        return left >= right;
    }

}
