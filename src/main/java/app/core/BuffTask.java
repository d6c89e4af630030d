package app.core;

public final class BuffTask extends Task {
	private static int[] constants;
	private boolean buffOn, hsOn;
	
	private long lastUsed = 0;

	static {
		Static.regClass(6);
		cinitclone();
	}

	public final void configure(int id, int id2, boolean flag, boolean flag2) {
		super.reset();

		this.id = id;
		kind = id2;
		enabled = GameState.ignoresKind(id);
		buffOn = flag;
		hsOn = flag2;
		active = !isZero(constants[0]);
	}

	private static boolean isNonZero(int c) {
        return c != 0;
    }

    private static boolean isEqual(int a, int b) {
        return a == b;
    }

    private static boolean isNotEqual(int a, int b) {
        return !isEqual(a, b);
    }

    private static boolean isGreater(int a, int b) {
        return a > b;
    }

    private static boolean isLess(int a, int b) {
        return a < b;
    }
    
    private static boolean isAtLeast(int a, int b) {
        return a >= b;
    }

    private static boolean isAtMost(int a, int b) {
        return a <= b;
    }

    private static boolean isZero(int c) {
        return c == 0;
    }

    private static boolean isNull(Object o) {
        return o == null;
    }

    private static boolean isNotNull(Object o) {
        return o != null;
    }
	
	private static int compareLong(long a, long b) {
        return (a < b ? -1 : (a == b ? 0 : 1));
    }

    private static boolean isPositive(int a) {
        return a > 0;
    }

    private static boolean isNotNegative(int a) {
        return a >= 0;
    }

    private static boolean isNotPositive(int a) {
        return a <= 0;
    }
	
	public final void execute() {
		if (!(isNonZero(Task.isBlocked() ? 1 : 0))) {
			if (!(isEqual(id, GameState.currentId)) || (isZero(GameState.ignoresKind(id) ? 1 : 0) && !(isEqual(kind, GameState.currentKind)))) {
				configure(id, kind, buffOn, hsOn);
				return;
			}

			Unit u = Unit.getPlayer();
			// Revive a dead party member or a listed character with the revive skill
			if (isNonZero(hsOn ? 1 : 0)
					&& (!isAtMost(Assets.cacheSlots.size(), constants[0]) || isPositive(Config.reviveNames.size()))
					&& isEqual(u.classInfo.id, constants[1])) {
				for (int skillIndex = constants[2]; (isLess(skillIndex, u.effects.size())); skillIndex++) {
					Effect effect;
					if (isNotNull(effect = (Effect) u.effects.elementAt(skillIndex)) && isEqual(effect.header.type, constants[3])) {
						if (isNotPositive(compareLong(System.currentTimeMillis() - lastUsed, 3000))) {
							break;
						}
						for (int i = constants[2]; (isLess(i, Assets.cacheSlots.size())); ++i) {
							CacheSlot slot = (CacheSlot) Assets.cacheSlots.elementAt(i);
							if (isNotEqual(slot.id, u.charId) && isNotNull(slot.target) && (isNotPositive(slot.target.hp))) {
								try {
									int x = u.x;
									int y = u.y;
									Unit target = slot.target;
									Unit.teleport(slot.target.x, target.y);
									Thread.sleep(500);
									if (isNonZero(Task.isDead(target) ? 1 : 0)) {
										lastUsed = System.currentTimeMillis();
										NetworkSender.getInstance().sendTimestamp(slot.id);
										effect.startTime = System.currentTimeMillis();
										effect.visible = !(isZero(constants[0]));
										u.announce(Assets.skillNames[effect.header.id], constants[2]);
										Thread.sleep(1000);
									}
									Unit.teleport(x, y);
									return;
								} catch (InterruptedException e) {
									e.printStackTrace();
								}
							}
						}
						for (int i = constants[2]; (isLess(i, Assets.units.size())); ++i) {
							Unit candidate;
							if (isNotNull(candidate = (Unit) Assets.units.elementAt(i)) && isNonZero(Task.isDead(candidate) ? 1 : 0) && isNonZero(Config.isReviveTarget(candidate.name) ? 1 : 0)) {
								try {
									int x = u.x;
									int y = u.y;
									Unit.teleport(candidate.x, candidate.y);
									Thread.sleep(500);
									if (isNonZero(Task.isDead(candidate) ? 1 : 0)) {
										lastUsed = System.currentTimeMillis();
										NetworkSender.getInstance().sendTimestamp(candidate.charId);
										effect.startTime = System.currentTimeMillis();
										effect.visible = !(isZero(constants[0]));
										u.announce(Assets.skillNames[effect.header.id], constants[2]);
										Thread.sleep(1000);
									}
									Unit.teleport(x, y);
									return;
								} catch (InterruptedException e) {
									e.printStackTrace();
								}
							}
						}
						break;
					}
				}
			}
			// Buff the first party member
			Unit buffTarget = isPositive(Assets.cacheSlots.size()) ? ((CacheSlot) Assets.cacheSlots.firstElement()).target : null;
			if (isNonZero(buffOn ? 1 : 0) && (isNonZero(isReady() ? 1 : 0)) && isNotNull(buffTarget) && (isEqual(u.classInfo.id, constants[1]))) {
				for (int i = constants[2]; (isLess(i, u.effects.size())); ++i) {
					Effect effect;
					if (isNotNull(effect = (Effect) u.effects.elementAt(i))
							&& isZero(effect.isExpired() ? 1 : 0)
							&& isEqual(effect.header.type, constants[4])
							&& !(isAtLeast(effect.header.id, constants[5]) && !isGreater(effect.header.id, constants[6]))
							&& (!isEqual(effect.header.id, constants[7]) || isLess(buffTarget.hp, buffTarget.maxHp * Unit.hpThreshold / constants[8]))) {
						try {
							for (int j = constants[2]; (isLess(j, buffTarget.buffs.size())); ++j) {
								buffTarget.buffs.elementAt(j);
							}
							int x = u.x;
							int y = u.y;
							Unit.teleport(buffTarget.x, buffTarget.y);
							NetworkSender.getInstance().sendRotate(effect.header.id);
							NetworkSender.getInstance().sendOwnId();
							effect.startTime = System.currentTimeMillis();
							effect.visible = !(isZero(constants[0]));
							u.announce(Assets.skillNames[effect.header.id], constants[2]);
							Thread.sleep(1000);
							Unit.teleport(x, y);
							return;
						} catch (InterruptedException e) {
							e.printStackTrace();
						}
					}
				}
			}

			// Attack the focused or nearest target together with the units around it
			if (isNonZero(Config.autoAttack ? 1 : 0)) {
				Unit target = u.focusChar;
				if ((!(isNotNull(u.focusChar)) || isZero(PhraseStore.contains(target.name) ? 1 : 0)
						&& isZero(Task.isInRange(u, target) ? 1 : 0)) && isNull(target = findNearest(u, constants[9]))) {
					target = Task.findTarget(u);
				}
				boolean teamFollowMode = isNotNull(target) && isNonZero(PhraseStore.contains(target.name) ? 1 : 0);
				if (isNull(target)
						&& isNonZero(flagSet ? 1 : 0)) {
					NetworkSender.getInstance().sendAction(constants[2]);
					flagSet = !(isZero(constants[2]));
				}

				if ((isAtLeast(u.level, constants[10])
						&& isPositive(compareLong(System.currentTimeMillis() - lastItemTime, 5000)))) {
					Tracker item;
					if (isNotNull(item = Unit.findItem(constants[11]))
							&& isEqual(item.template.id, constants[11])) {
						NetworkSender.getInstance().sendUnlock(item.index);
					}
					lastItemTime = System.currentTimeMillis();
				}

				if (isNotNull(target) && isNotNull(target) && isZero(Task.isDead(target) ? 1 : 0)
						&& (!(isZero(teamFollowMode ? 1 : 0)) || isNonZero(Task.isInRange(u, target) ? 1 : 0))) {
					Effect bar = currentSkill;

					if (isNonZero(teamFollowMode ? 1 : 0)) {

						if ((isEqual(bar.header.type, constants[0]) || isEqual(bar.header.type, constants[12]))
								&& (isGreater(TrigTable.abs(u.x - target.x), bar.left + constants[13])
										|| isGreater(TrigTable.abs(u.y - target.y), bar.top + constants[13]))
								&& isPositive(compareLong(System.currentTimeMillis() - lastMoveTime, 1500))) {
							Task.approach(target);
							lastMoveTime = System.currentTimeMillis();
						}

						if (isNotEqual(target.targetId, u.charId) && isNotEqual(target.pkType, constants[12])) {
							flagSet = !(isZero(constants[0]));
							NetworkSender.getInstance().sendAction(constants[12]);
						}
					}

					int w = bar.left;
					int h = bar.top;

					mobTargets.removeAllElements();
					charTargets.removeAllElements();
					charTargets.addElement(target);
					for (int i = constants[2]; (isLess(i, Assets.units.size()) && isLess(
							(mobTargets.size() + charTargets.size()), bar.right)); ++i) {
						Unit other = (Unit) Assets.units.elementAt(i);
						if (isPositive(other.hp) && isNotEqual(other.charType, constants[14]) && isNotEqual(other.charType, constants[10])
								&& isNotEqual(other.charType, constants[15]) && isZero(other.equals(target) ? 1 : 0)
								&& (!(isNotEqual(other.pkType, constants[12])) || !(isNotEqual(u.pkType, constants[12]))
										|| (isEqual(other.pkType, constants[0]) && !(isNotEqual(u.pkType, constants[0])))
										|| (isNotNegative(u.targetId) && !(isNotEqual(u.targetId, other.charId)))
										|| (isNotNegative(u.duelId) && isEqual(u.duelId, other.charId)))
								&& isZero(Config.isIgnored(other.name) ? 1 : 0)
								&& isAtMost(target.x - w, other.x) && isAtMost(other.x, target.x + w)
								&& isAtMost(target.y - h, other.y) && isAtMost(other.y, target.y + h)) {
							charTargets.addElement(other);
						}
					}

					NetworkSender.getInstance().sendStateSync(mobTargets, charTargets, constants[4]);
					if ((isNotNegative(compareLong(System.currentTimeMillis() - bar.startTime, bar.duration)))) {
						bar.startTime = System.currentTimeMillis();
						bar.visible = !(isZero(constants[0]));
						if (isZero(Config.quiet ? 1 : 0)) {
							u.announce(Assets.skillNames[bar.header.id], constants[2]);
						}
					}
					lastAttackTime = System.currentTimeMillis();
					return;
				}
			}
		} else {
			setBlocked(constants[0] != 0);
			return;
		}
	}
	
	public final String toString() {
		return (isNonZero(buffOn ? 1 : 0) && (isNonZero(hsOn ? 1 : 0))) ? "Buff HS Xa"
				: ((isNonZero(hsOn ? 1 : 0)) ? "HSinh Xa" : "Buff Xa");
	}

	public static void cinitclone() {
		initConstants();
	}
	
	public static void clears() {
    }
	
	private static void initConstants() {
		constants = new int[16];
		constants[0] = 1;
		constants[1] = 0x6;
		constants[2] = 0;
		constants[3] = 0x4;
		constants[4] = 2;
		constants[5] = 0x43;
		constants[6] = 0x48;
		constants[7] = 0x2f;
		constants[8] = 0x64;
		constants[9] = -1;
		constants[10] = 0x5;
		constants[11] = 0x101;
		constants[12] = 3;
		constants[13] = 0x1e;
		constants[14] = 0xe;
		constants[15] = 0xf;
	}
}
