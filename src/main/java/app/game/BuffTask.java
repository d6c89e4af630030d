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
		this.zoneId = level;
		this.anyZone = GameState.ignoresZone(id);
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
	public final void act() {
		if (isNonZero(BaseTask.pauseRequested() ? 1 : 0)) {
			BaseTask.setPaused(constants[0] != 0);

			return;
		}

		if (isEqual(mapId, GameState.currentMapId) && (isNonZero(GameState.ignoresZone(mapId) ? 1 : 0) || isEqual(zoneId, GameState.currentZoneId))) {
			final Player pl = Player.getInstance();

			// Revive a dead party member or a listed player with the revive skill
			if (isNonZero(healStone ? 1 : 0) && (isLessOrEqual(Game.partyMembers.size(), constants[0]) == false || isPositive(Config.reviveList.size()))
					&& isEqual(pl.job.id, constants[1])) {
				int i = constants[2];

				while (isLess(i, pl.skills.size())) {
					final Skill bar;
					if (isNonNull(bar = (Skill) pl.skills.elementAt(i)) && isEqual(bar.owner.label, constants[3])) {
						if (isLessOrEqualZero(compareLong(System.currentTimeMillis() - lastActionTime, 3000))) {
							break;
						}

						int x;
						int y;

						int j = constants[2];

						while (isLess(j, Game.partyMembers.size())) {
							final PartyEntry page;
							if (isNotEqual((page = (PartyEntry) Game.partyMembers.elementAt(j)).pageId, pl.id) && isNonNull(page.site) && isLessOrEqualZero(page.site.hp)) {
								try {
									x = pl.x;
									y = pl.y;

									Player.teleport(page.site.x, page.site.y);
									Thread.sleep((500));

									if (isNonZero(BaseTask.isDead(page.site) ? 1 : 0)) {
										lastActionTime = System.currentTimeMillis();
										PacketSender.getInstance().sendExperience(page.pageId);
										bar.startTime = (System.currentTimeMillis());
										bar.visible = constants[0] != 0;
										pl.showEffect(Game.skillEffects[bar.owner.pageId], constants[2]);
										Thread.sleep(1000);
									}

									Player.teleport(x, y);

									return;
								} catch (final InterruptedException e) {
									e.printStackTrace();
								}
							}

							j++;
						}

						j = constants[2];

						while (isGreaterOrEqual(j, Game.players.size()) == false) {
							final Player other;
							if (isNonNull(other = (Player) Game.players.elementAt(j)) && isNonZero(BaseTask.isDead(other) ? 1 : 0) && isNonZero(Config.inReviveList(other.name) ? 1 : 0)) {
								try {
									x = pl.x;
									y = pl.y;

									Player.teleport(other.x, other.y);
									Thread.sleep((500));

									if (isNonZero(BaseTask.isDead(other) ? 1 : 0)) {
										lastActionTime = System.currentTimeMillis();
										PacketSender.getInstance().sendExperience(other.id);
										bar.startTime = (System.currentTimeMillis());
										bar.visible = constants[0] != 0;
										pl.showEffect(Game.skillEffects[bar.owner.pageId], constants[2]);
										Thread.sleep(1000);
									}

									Player.teleport(x, y);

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

			final Player site;

			if (isPositive(Game.partyMembers.size())) {
				site = ((PartyEntry) (Game.partyMembers.firstElement())).site;
			} else {
				site = null;
			}

			final Player firstMember = site;

			// Cast a ready buff skill on the first party member
			if (isNonZero(buffing ? 1 : 0) && isNonZero(hasStone() ? 1 : 0) && isNonNull(firstMember) && isEqual(pl.job.id, constants[1])) {
				int i = constants[2];

				while (isLess(i, pl.skills.size())) {
					final Skill bar;

					if (isNonNull(bar = (Skill) pl.skills.elementAt(i))
							&& isZero(bar.isFinished() ? 1 : 0)
							&& isEqual(bar.owner.label, constants[4])
							&& (isGreaterOrEqual(bar.owner.pageId, constants[5]) == false || isGreater(bar.owner.pageId,
									constants[6]))
							&& (isEqual(bar.owner.pageId, constants[7]) == false || isLess(firstMember.hp, (firstMember.maxHp * Player.healThreshold / constants[8])))) {
						try {
							int j = constants[2];

							while (isLess(j, firstMember.effects.size())) {
								firstMember.effects.elementAt(j);

								j++;
							}

							j = pl.x;
							int y = pl.y;

							Player.teleport(firstMember.x, firstMember.y);
							PacketSender.getInstance().sendWear(bar.owner.pageId);
							PacketSender.getInstance().sendCurrentIndex();
							bar.startTime = (System.currentTimeMillis());
							bar.visible = constants[0] != 0;
							pl.showEffect(Game.skillEffects[bar.owner.pageId], constants[2]);

							Thread.sleep(1000);
							Player.teleport(j, y);

							return;
						} catch (final InterruptedException e) {
							e.printStackTrace();
						}
					}

					i++;
				}
			}

			if (isNonZero(Config.autoBuff ? 1 : 0)) {
				Player target = pl.target;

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
					PacketSender.getInstance().sendRemove(constants[2]);
					pkModeChanged = constants[2] != 0;
				}

				if (isGreaterOrEqual(pl.itemCount, constants[10]) && isPositive(compareLong(System.currentTimeMillis() - lastDropTime, 5000))) {
					final Item unit;

					if (isNonNull(unit = Player.findItem(constants[11]))) {
						if (isEqual(unit.owner.pageId, constants[11])) {
							PacketSender.getInstance().sendDropSlot(unit.level);
						}
					}

					lastDropTime = (System.currentTimeMillis());
				}

				if (isNonNull(target) && isNonNull(target) && isZero(BaseTask.isDead(target) ? 1 : 0) && (isNonZero(maxHp ? 1 : 0) || isNonZero(BaseTask.isAlly(pl, target) ? 1 : 0))) {
					final Skill mainBar = BaseTask.mainSkill;
					final int dx;
					final int dy;

					if (isNonZero(maxHp ? 1 : 0)) {
						if (isNotEqual(mainBar.owner.label, constants[0]) == false || isEqual(mainBar.owner.label, constants[12])) {
							if (isLessOrEqual(TrigTable.abs(pl.x - target.x), (mainBar.width + constants[13])) == false
									|| isGreater(TrigTable.abs(pl.y - target.y), (mainBar.height + constants[13]))) {
								if (isPositive(compareLong(System.currentTimeMillis() - lastMoveTime, 1500))) {
									BaseTask.moveToward(target);
									lastMoveTime = (System.currentTimeMillis());
								}
							}
						}

						if (isNotEqual(target.enemyId, pl.id)) {
							if (isNotEqual(target.pkMode, constants[12])) {
								pkModeChanged = (constants[0] != 0);
								PacketSender.getInstance().sendRemove(constants[12]);
							}
						}
					}

					dx = mainBar.width;
					dy = mainBar.height;
					BaseTask.extraTargets.removeAllElements();
					BaseTask.buffTargets.removeAllElements();
					BaseTask.buffTargets.addElement(target);

					int index = constants[2];

					// Collect nearby players around the target, up to the skill's target limit
					while (isLess(index, Game.players.size())) {
						boolean pass = false;

						if (isLess(BaseTask.extraTargets.size() + BaseTask.buffTargets.size(), mainBar.alpha) == false) {
							break;
						}

						final Player other;

						if (isPositive(((other = (Player) Game.players.elementAt(index))).hp) && isNotEqual(other.state, constants[14])
								&& isNotEqual(other.state, constants[10]) && isNotEqual(other.state, constants[15]) && isZero(other.equals(target) ? 1 : 0)) {
							if (isNotEqual(other.pkMode, constants[12]) == false || isNotEqual(pl.pkMode, constants[12]) == false
									|| isEqual(other.pkMode, constants[0]) && isNotEqual(pl.pkMode, constants[0]) == false
									|| isNonNegative(pl.enemyId) && isNotEqual(pl.enemyId, other.id) == false
									|| isNonNegative(pl.allyId) && isEqual(pl.allyId, other.id)) {
								pass = true;
							}
						}

						if (pass && isZero(Config.isExcluded(other.name) ? 1 : 0) && isLessOrEqual(target.x - dx, other.x)
								&& isLessOrEqual(other.x, target.x + dx) && isLessOrEqual(target.y - dy,
										other.y) && isLessOrEqual(other.y, target.y + dy)) {
							BaseTask.buffTargets.addElement(other);
						}

						index++;
					}

					PacketSender.getInstance().sendBatch(BaseTask.extraTargets, BaseTask.buffTargets, constants[4]);

					if (isNonNegative(compareLong(System.currentTimeMillis() - mainBar.startTime, mainBar.duration))) {
						mainBar.startTime = System.currentTimeMillis();
						mainBar.visible = constants[0] != 0;

						if (isZero(Config.hideEffects ? 1 : 0)) {
							pl.showEffect(Game.skillEffects[mainBar.owner.pageId], constants[2]);
						}
					}

					lastBuffTime = System.currentTimeMillis();
				}
			}
		} else {
			travelTo(mapId, this.zoneId, constants[9], constants[9]);
		}
	}

	public static void cinitclone() {
		initConstants();
	}

	public static void clears() {
	}
}
