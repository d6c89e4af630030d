package app.game;

public final class BuffTask extends BaseTask {
	private long lastActionTime = 0;

	private static int[] constants;

	private boolean buffing;
	private boolean healStone;

	static {
		Static.regClass(6);

		cinitclone();
	}

	private static boolean isEqual(int left, int right) {
		return left == right;
	}

	private static boolean isNotEqual(int left, int right) {
		return left != right;
	}

	private static boolean isLess(int left, int right) {
		return left < right;
	}

	private static boolean isLessOrEqual(int left, int right) {
		return left <= right;
	}

	private static boolean isGreaterOrEqual(int left, int right) {
		return left >= right;
	}

	private static boolean isGreater(int left, int right) {
		return left > right;
	}

	private static boolean isZero(int value) {
		return value == 0;
	}

	private static boolean isNonZero(int value) {
		return value != 0;
	}

	private static boolean isPositive(int value) {
		return value > 0;
	}

	private static boolean isNonNegative(int value) {
		return value >= 0;
	}

	private static boolean isLessOrEqualZero(int value) {
		return value <= 0;
	}

	private static boolean isNull(Object value) {
		return value == null;
	}

	private static boolean isNonNull(Object value) {
		return value != null;
	}

	private static int compareLong(long left, long right) {
		return left < right ? -1 : (left == right ? 0 : 1);
	}

	private static void initConstants() {
		constants = new int[16];

		constants[0] = " ".length();
		constants[1] = 0xb5 ^ 0xb3;
		constants[2] = (0xea ^ 0xaf ^ (0x6b ^ 0x1b)) & (0x12 ^ 0x3b ^ (0x21 ^ 0x3d) ^ -" ".length());
		constants[3] = 0x90 ^ 0x94;
		constants[4] = "  ".length();
		constants[5] = 0x5e ^ 0x52 ^ (0xe5 ^ 0xaa);
		constants[6] = 0x6c ^ 0x24;
		constants[7] = 0x63 ^ 0x4c;
		constants[8] = 137 + 119 - 141 + 49 ^ 164 + 92 - 108 + 44;
		constants[9] = -" ".length();
		constants[10] = 0x12 ^ 0x17;
		constants[11] = ~0x444 & 0x545;
		constants[12] = "   ".length();
		constants[13] = 0x4f ^ 0x51;
		constants[14] = 0xaf ^ 0xa1;
		constants[15] = 1 ^ 0x16 ^ (0x4f ^ 0x57);
	}

	public final void configure(int id, int level, boolean buff, boolean heal) {
		super.reset();

		this.mapId = id;
		this.zone = level;
		this.anyZone = GameConfig.isSingleZone(id);
		this.buffing = buff;
		this.healStone = heal;

		this.started = constants[0] != 0;
	}

	@Override
	public final String toString() {
		final String out;

		if (isNonZero(buffing ? 1 : 0) && isNonZero(healStone ? 1 : 0)) {
			out = "Buff HS Xa";
		} else if (isNonZero(healStone ? 1 : 0)) {
			out = ("HSinh Xa");
		} else {
			out = ("Buff Xa");
		}

		return out;
	}

	@Override
	public final void update() {
		if (isNonZero(BaseTask.isPaused() ? 1 : 0)) {
			BaseTask.setPaused(constants[0] != 0);

			return;
		}

		if (isEqual(mapId, GameConfig.mapId) && (isNonZero(GameConfig.isSingleZone(mapId) ? 1 : 0) || isEqual(zone, GameConfig.zoneId))) {
			final Unit pl = Unit.getInstance();

			// Revive a dead party member or a listed player with the revive skill
			if (isNonZero(healStone ? 1 : 0) && (isLessOrEqual(GameState.party.size(), constants[0]) == false || isPositive(Session.reviveList.size()))
					&& isEqual(pl.classId, constants[1])) {
				int i = constants[2];

				while (isLess(i, pl.skills.size())) {
					final Cooldown bar;
					if (isNonNull(bar = (Cooldown) pl.skills.elementAt(i)) && isEqual(bar.level.kind, constants[3])) {
						if (isLessOrEqualZero(compareLong(System.currentTimeMillis() - lastActionTime, 3000))) {
							break;
						}

						int x;
						int y;

						int j = constants[2];

						while (isLess(j, GameState.party.size())) {
							final Slot2 page;
							if (isNotEqual((page = (Slot2) GameState.party.elementAt(j)).key, pl.id) && isNonNull(page.owner) && isLessOrEqualZero(page.owner.hp)) {
								try {
									x = pl.x;
									y = pl.y;

									Unit.moveTo(page.owner.x, page.owner.y);
									Thread.sleep((500));

									if (isNonZero(BaseTask.isDead(page.owner) ? 1 : 0)) {
										lastActionTime = System.currentTimeMillis();
										ServerSender.getInstance().sendExtraCommandMinus79(page.key);
										bar.startTime = (System.currentTimeMillis());
										bar.visible = constants[0] != 0;
										pl.showEffect(GameState.skillNames[bar.level.rank], constants[2]);
										Thread.sleep(1000);
									}

									Unit.moveTo(x, y);

									return;
								} catch (final InterruptedException e) {
									e.printStackTrace();
								}
							}

							j++;
						}

						j = constants[2];

						while (isGreaterOrEqual(j, GameState.players.size()) == false) {
							final Unit other;
							if (isNonNull(other = (Unit) GameState.players.elementAt(j)) && isNonZero(BaseTask.isDead(other) ? 1 : 0) && isNonZero(Session.inReviveList(other.name) ? 1 : 0)) {
								try {
									x = pl.x;
									y = pl.y;

									Unit.moveTo(other.x, other.y);
									Thread.sleep((500));

									if (isNonZero(BaseTask.isDead(other) ? 1 : 0)) {
										lastActionTime = System.currentTimeMillis();
										ServerSender.getInstance().sendExtraCommandMinus79(other.id);
										bar.startTime = (System.currentTimeMillis());
										bar.visible = constants[0] != 0;
										pl.showEffect(GameState.skillNames[bar.level.rank], constants[2]);
										Thread.sleep(1000);
									}

									Unit.moveTo(x, y);

									return;
								} catch (final InterruptedException e) {
									e.printStackTrace();
								}
							}

							j++;
						}

						break;
					}

					i++;
				}
			}

			final Unit site;

			if (isPositive(GameState.party.size())) {
				site = ((Slot2) (GameState.party.firstElement())).owner;
			} else {
				site = null;
			}

			final Unit firstMember = site;

			// Cast a ready buff skill on the first party member
			if (isNonZero(buffing ? 1 : 0) && isNonZero(hasStone() ? 1 : 0) && isNonNull(firstMember) && isEqual(pl.classId, constants[1])) {
				int i = constants[2];

				while (isLess(i, pl.skills.size())) {
					final Cooldown bar;

					if (isNonNull(bar = (Cooldown) pl.skills.elementAt(i))
							&& isZero(bar.isFinished() ? 1 : 0)
							&& isEqual(bar.level.kind, constants[4])
							&& (isGreaterOrEqual(bar.level.rank, constants[5]) == false || isGreater(bar.level.rank,
									constants[6]))
							&& (isEqual(bar.level.rank, constants[7]) == false || isLess(firstMember.hp, (firstMember.maxHp * Unit.hpThreshold / constants[8])))) {
						try {
							int j = constants[2];

							while (isLess(j, firstMember.effects.size())) {
								firstMember.effects.elementAt(j);

								j++;
							}

							j = pl.x;
							int y = pl.y;

							Unit.moveTo(firstMember.x, firstMember.y);
							ServerSender.getInstance().sendCommand41(bar.level.rank);
							ServerSender.getInstance().sendPlayerQuality();
							bar.startTime = (System.currentTimeMillis());
							bar.visible = constants[0] != 0;
							pl.showEffect(GameState.skillNames[bar.level.rank], constants[2]);

							Thread.sleep(1000);
							Unit.moveTo(j, y);

							return;
						} catch (final InterruptedException e) {
							e.printStackTrace();
						}
					}

					i++;
				}
			}

			if (isNonZero(Session.autoBuff ? 1 : 0)) {
				Unit target = pl.target;

				if (isNonNull(pl.target) == false || isZero(SavedStringList.contains(target.name) ? 1 : 0) && isZero(BaseTask.isAlly(pl, target) ? 1 : 0)) {
					if ((target = findTarget(pl, constants[9])) == null) {
						target = BaseTask.findNearestTarget(pl);
					}
				}

				final boolean maxHp;

				if (isNonNull(target) && isNonZero(SavedStringList.contains(target.name) ? 1 : 0)) {
					maxHp = constants[0] != 0;
				} else {
					maxHp = constants[2] != 0;
				}

				if (isNull(target) && isNonZero(pkModeChanged ? 1 : 0)) {
					ServerSender.getInstance().sendExtraCommandMinus93(constants[2]);
					pkModeChanged = constants[2] != 0;
				}

				if (isGreaterOrEqual(pl.level, constants[10]) && isPositive(compareLong(System.currentTimeMillis() - lastDropTime, 5000))) {
					final PetState unit;

					if (isNonNull(unit = Unit.findItem(constants[11]))) {
						if (isEqual(unit.profile.id, constants[11])) {
							ServerSender.getInstance().sendCommand11(unit.strength);
						}
					}

					lastDropTime = (System.currentTimeMillis());
				}

				if (isNonNull(target) && isNonNull(target) && isZero(BaseTask.isDead(target) ? 1 : 0) && (isNonZero(maxHp ? 1 : 0) || isNonZero(BaseTask.isAlly(pl, target) ? 1 : 0))) {
					final Cooldown mainBar = BaseTask.active;
					final int dx;
					final int dy;

					if (isNonZero(maxHp ? 1 : 0)) {
						if (isNotEqual(mainBar.level.kind, constants[0]) == false || isEqual(mainBar.level.kind, constants[12])) {
							if (isLessOrEqual(FixedTrig.abs(pl.x - target.x), (mainBar.posX + constants[13])) == false
									|| isGreater(FixedTrig.abs(pl.y - target.y), (mainBar.posY + constants[13]))) {
								if (isPositive(compareLong(System.currentTimeMillis() - lastMoveTime, 1500))) {
									BaseTask.approach(target);
									lastMoveTime = (System.currentTimeMillis());
								}
							}
						}

						if (isNotEqual(target.enemyId, pl.id)) {
							if (isNotEqual(target.pkMode, constants[12])) {
								pkModeChanged = (constants[0] != 0);
								ServerSender.getInstance().sendExtraCommandMinus93(constants[12]);
							}
						}
					}

					dx = mainBar.posX;
					dy = mainBar.posY;
					BaseTask.mobTargets.removeAllElements();
					BaseTask.charTargets.removeAllElements();
					BaseTask.charTargets.addElement(target);

					int index = constants[2];

					// Collect nearby players around the target, up to the skill's target limit
					while (isLess(index, GameState.players.size())) {
						boolean pass = false;

						if (isLess(BaseTask.mobTargets.size() + BaseTask.charTargets.size(), mainBar.size) == false) {
							break;
						}

						final Unit other;

						if (isPositive(((other = (Unit) GameState.players.elementAt(index))).hp) && isNotEqual(other.state, constants[14])
								&& isNotEqual(other.state, constants[10]) && isNotEqual(other.state, constants[15]) && isZero(other.equals(target) ? 1 : 0)) {
							if (isNotEqual(other.pkMode, constants[12]) == false || isNotEqual(pl.pkMode, constants[12]) == false
									|| isEqual(other.pkMode, constants[0]) && isNotEqual(pl.pkMode, constants[0]) == false
									|| isNonNegative(pl.enemyId) && isNotEqual(pl.enemyId, other.id) == false
									|| isNonNegative(pl.allyId) && isEqual(pl.allyId, other.id)) {
								pass = true;
							}
						}

						if (pass && isZero(Session.isExcluded(other.name) ? 1 : 0) && isLessOrEqual(target.x - dx, other.x)
								&& isLessOrEqual(other.x, target.x + dx) && isLessOrEqual(target.y - dy,
										other.y) && isLessOrEqual(other.y, target.y + dy)) {
							BaseTask.charTargets.addElement(other);
						}

						index++;
					}

					ServerSender.getInstance().sendAttack(BaseTask.mobTargets, BaseTask.charTargets, constants[4]);

					if (isNonNegative(compareLong(System.currentTimeMillis() - mainBar.startTime, mainBar.intervalMs))) {
						mainBar.startTime = System.currentTimeMillis();
						mainBar.visible = constants[0] != 0;

						if (isZero(Session.quiet ? 1 : 0)) {
							pl.showEffect(GameState.skillNames[mainBar.level.rank], constants[2]);
						}
					}

					super.lastActionTime = System.currentTimeMillis();
				}
			}
		} else {
			travelTo(mapId, this.zone, constants[9], constants[9]);
		}
	}

	public static void cinitclone() {
		initConstants();
	}

	public static void clears() {
	}
}
