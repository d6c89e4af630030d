package app.game;

/**
 * Hunts floors in the cycle mobType 199, 200, 198, then back to 199, and completes the session
 * once all three floors are marked visited.
 */
public final class HangLevel extends BaseTask {
	private static int[] constants;
	private int mobType;
	private boolean[] visited;
	private int level;

	static {
		Static.regClass(144);
		cinitclone();
	}

	public HangLevel() {
		super.init();

		// Starts with actionId 157, busy true, mobType 199 and level 0.
		this.actionId = constants[0];
		this.busy = constants[1] != 0;
		this.extraSlot = constants[2];
		this.mobType = constants[3];
		this.level = constants[4];
		// Three slots, indexed by mobType minus 198: 198, 199 and 200 map to 0, 1 and 2.
		this.visited = new boolean[constants[5]];
	}

	public final String toString() {
		return (new StringBuffer()).append("Hang 9x Lvl ").append(this.level).toString();
	}

	public static void cinitclone() {
		initConstants();
	}

	public final void update() {
		if (BaseTask.ready()) {
			BaseTask.setPaused(constants[1] != 0);
		} else if (this.actionId != GameConfig.currentMap) {
			this.sendAction(this.actionId, this.extraSlot, this.targetX, this.targetY);
		} else {
			Unit player = Unit.getPlayer();
			work: {
				if (!BaseTask.isBusy()) {
					Actor2 target = player.target;
					// Retargets when there is no target, the target is in state 0 or inactive, or
					// 5 seconds have passed since the last action.
					if (player.target == null || target.state == 0 || !target.active2
							|| System.currentTimeMillis() - lastActionTime > 5000L) {
						Actor2 found = null;
						EntityList actors = GameState.actors;

						for (int i = constants[4]; i < actors.size(); ++i) {
							Actor2 candidate = (Actor2) actors.elementAt(i);
							if (candidate != null && candidate.baseX > 0 && candidate.state != 0
									&& candidate.state != constants[1] && candidate.frameIndex2 == this.mobType
									&& candidate.frameKind == this.level) {
								found = candidate;
								break;
							}
						}

						target = found;
						// A floor change needs no match, at least 1 second since the last action,
						// and no wait in progress.
						if (found == null && System.currentTimeMillis() - lastActionTime > 1000L && !isWaiting()) {
							Actor2 alive = null;
							actors = GameState.actors;

							for (int i = constants[4]; i < actors.size(); ++i) {
								Actor2 candidate = (Actor2) actors.elementAt(i);
								if (candidate != null && candidate.baseX > 0 && candidate.state != 0
										&& candidate.state != constants[1]) {
									alive = candidate;
									break;
								}
							}

							// Nothing alive here: mark this floor as done
							if (alive == null) {
								// For example, mobType 200 sets visited[2].
								this.visited[this.mobType - constants[6]] = constants[1] != 0;
								if (this.visited[constants[4]] && this.visited[constants[1]] && this.visited[constants[7]]) {
									Session.complete();
									break work;
								}
							}

							// Move on to the next floor
							switch (this.mobType) {
								case 198:
									this.mobType = constants[3];
									this.actionId = constants[0];
									// The level becomes 4 only on the first wrap from 198 back to
									// 199. Later wraps keep it.
									if (this.level == 0) {
										this.level = constants[8];
									}
									break;
								case 199:
									this.mobType = constants[9];
									this.actionId = constants[10];
									break;
								case 200:
									this.mobType = constants[6];
									this.actionId = constants[11];
							}

							// Leaves the work block, so this tick skips combat and goes straight
							// to finish.
							break work;
						}
					}

					revive: {
						// Only profile class 6, alive, in a non-empty party. Only the first type 4
						// skill is checked.
						if (Unit.autoRevive && GameState.party.size() > 0 && player.profile.classId == constants[12]
								&& player.hp > 0) {
							for (int i = constants[4]; i < player.skills.size(); ++i) {
								Cooldown skill = (Cooldown) player.skills.elementAt(i);
								if (skill != null && skill.template.type == constants[8]) {
									if (skill.isFinished()) {
										break revive;
									}

									for (int j = constants[4]; j < GameState.party.size(); ++j) {
										Slot2 member = (Slot2) GameState.party.elementAt(j);
										if (member.id != player.id && member.unit != null && member.unit.hp <= 0) {
											try {
												Unit memberUnit = member.unit;
												if (Math.abs(player.x - memberUnit.x) > constants[13]
														|| Math.abs(player.y - memberUnit.y) > constants[13]) {
													Unit.moveTo(memberUnit.x, memberUnit.y);
												}

												Thread.sleep(500L);
												ServerSender.getInstance().selectMember(member.id);
												skill.startTime = System.currentTimeMillis();
												skill.visible = constants[1] != 0;
												player.showText(GameState.skillNames[skill.template.id], constants[4]);
												Thread.sleep(1000L);
											} catch (InterruptedException e) {
												e.printStackTrace();
												// An interrupted sleep moves on to the next party
												// member instead of ending the tick.
												continue;
											}

											// One revive attempt ends the tick without attacking.
											break work;
										}
									}

									break revive;
								}
							}
						}
					}

					if (BaseTask.active != null && target != null && target.active2
							&& target.frameIndex2 == this.mobType && target.frameKind == this.level) {
						Cooldown chosen = BaseTask.active;
						if (BaseTask.active.isFinished() && Unit.autoSkill) {
							nextSkill:
							for (int i = constants[4]; i < player.skills.size(); ++i) {
								Cooldown skill = (Cooldown) player.skills.elementAt(i);
								if (skill != null
										&& System.currentTimeMillis() - skill.startTime >= skill.intervalMs - 300L) {
									try {
										if (skill.template.type == constants[7]) {
											// For example, with maxHp 1000 and hpThreshold 40,
											// skill 15 is skipped while hp is at least 400.
											if ((player.companion != null || !Unit.useCompanionSkills)
													&& skill.template.id >= constants[14]
													&& skill.template.id <= constants[15]
													|| !Unit.useSpecialSkill && skill.template.id == constants[16]
													|| skill.template.id == constants[17]
													&& player.hp >= player.maxHp * Unit.hpThreshold / constants[18]) {
												continue;
											}

											int nowSeconds = (int) (System.currentTimeMillis() / 1000L);

											// Skip buffs that are still running
											for (int j = constants[4]; j < player.effects.size(); ++j) {
												ObjectSlot effect = (ObjectSlot) player.effects.elementAt(j);
												if (effect != null
														&& (effect.source.code == skill.template.effectId
														|| skill.template.id == constants[19]
														&& effect.source.kind == constants[20])
														&& effect.duration - (nowSeconds - effect.startSecond) >= constants[7]) {
													continue nextSkill;
												}
											}
										} else if (skill.template.type == constants[5] && target.frameKind == 0
												&& target.baseX > target.currentValue / constants[7]) {
											if (skill.template.id == constants[8] && (!Unit.useHealSkill
													|| player.hp >= player.maxHp * Unit.hpThreshold / constants[18])) {
												continue;
											}
										} else if (skill.template.id != constants[20] && skill.template.id != constants[21]
												&& skill.template.id != constants[22] && skill.template.id != constants[23]
												&& skill.template.id != constants[24]
												|| target.frameKind == 0 && target.baseX < target.currentValue / constants[7]
												|| (skill.template.id == constants[20] || skill.template.id == constants[21])
												&& target.stunned
												|| (skill.template.id == constants[22] || skill.template.id == constants[23])
												&& !target.frozen
												|| skill.template.id == constants[24] && !target.dead) {
											continue;
										}

										chosen = skill;
										Thread.sleep(500L);
									} catch (InterruptedException e) {
										e.printStackTrace();
										continue;
									}

									break;
								}
							}
						}

						// Types 1 and 3 call select first when the target lies outside the skill's
						// width or height.
						if ((chosen.template.type == constants[1] || chosen.template.type == constants[5])
								&& (MathUtil.abs(player.x - target.baseX2) > chosen.width
								|| MathUtil.abs(player.y - target.baseY) > chosen.height)) {
							this.select(target);
						}

						ServerSender.getInstance().selectSkill(chosen.template.id);
						if (chosen.template.type == constants[7]) {
							ServerSender.getInstance().castOnSelf();
						} else {
							BaseTask.selected.removeAllElements();
							BaseTask.extras.removeAllElements();
							if (target != null) {
								BaseTask.selected.addElement(target);

								// Adds up to count minus one other live actors within 100
								// horizontally and 50 vertically of the target.
								for (int i = constants[4]; i < GameState.actors.size()
										&& BaseTask.selected.size() + BaseTask.extras.size() < chosen.count; ++i) {
									Actor2 other = (Actor2) GameState.actors.elementAt(i);
									if (other.state != 0 && other.state != constants[1] && !other.equals(target)
											&& target.baseX2 - constants[18] <= other.baseX2
											&& other.baseX2 <= target.baseX2 + constants[18]
											&& target.baseY - constants[13] <= other.baseY
											&& other.baseY <= target.baseY + constants[13]) {
										BaseTask.selected.addElement(other);
									}
								}
							}

							ServerSender.getInstance().attack(BaseTask.selected, BaseTask.extras, constants[1]);
						}

						// startTime resets only after the full interval, so an early pick inside
						// the 300 ms margin does not restart the cooldown.
						if (System.currentTimeMillis() - chosen.startTime >= chosen.intervalMs) {
							chosen.startTime = System.currentTimeMillis();
							chosen.visible = constants[1] != 0;
							if (!Session.quiet) {
								player.showText(GameState.skillNames[chosen.template.id], constants[4]);
							}
						}

						lastActionTime = System.currentTimeMillis();
						if (chosen.template.id == constants[17]) {
							try {
								Thread.sleep(2000L);
							} catch (InterruptedException e) {
								e.printStackTrace();
							}
						}
					}
				}
			}

			// Every tick that reaches the map ends with finish(-1), including the early breaks.
			this.finish(constants[25]);
		}
	}

	private static void initConstants() {
		constants = new int[26];
		constants[0] = 157;
		constants[1] = 1;
		constants[2] = -2;
		constants[3] = 199;
		constants[4] = 0;
		constants[5] = 3;
		constants[6] = 198;
		constants[7] = 2;
		constants[8] = 4;
		constants[9] = 200;
		constants[10] = 158;
		constants[11] = 159;
		constants[12] = 6;
		constants[13] = 50;
		constants[14] = 67;
		constants[15] = 72;
		constants[16] = 31;
		constants[17] = 15;
		constants[18] = 100;
		constants[19] = 58;
		constants[20] = 7;
		constants[21] = 16;
		constants[22] = 25;
		constants[23] = 34;
		constants[24] = 43;
		constants[25] = -1;
	}

	public static void clears() {}
}
