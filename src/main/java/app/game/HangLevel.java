/*
 * Runs one hunting step per update call. A paused task stays idle. On the wrong map the task
 * travels. Otherwise it keeps or finds a mob of the current type and level. When none is left for
 * a second, it rotates through mob types 198, 199 and 200 on their maps and ends once all three
 * are cleared. Before attacking, a class-6 player may revive a fallen party member. It then picks
 * a skill, approaches if needed and sends the attack with nearby mobs added. The static block
 * fills the constants table before any constructor reads it.
 */
package app.game;

public final class HangLevel extends BaseTask {
	/**
	 * Filled once by initConstants. constants[1] is 1 and serves as true, and constants[4] is 0
	 * and serves as each loop's start index.
	 */
	private static int[] constants;
	private int mobType;
	/**
	 * Holds one flag for each mob type 198, 199 and 200, indexed by mobType minus 198. The task
	 * finishes once all three are set.
	 */
	private boolean[] visited;
	private int level;

	static {
		Static.regClass(144);
		cinitclone();
	}

	/**
	 * Starts on map 157 with mobType 199, level 0, zone -2, anyZone true and a three-entry visited
	 * array.
	 */
	public HangLevel() {
		super.reset();

		this.mapId = constants[0];
		this.anyZone = constants[1] != 0;
		this.zone = constants[2];
		this.mobType = constants[3];
		this.level = constants[4];
		this.visited = new boolean[constants[5]];
	}

	public final String toString() {
		return (new StringBuffer()).append("Hang 9x Lvl ").append(this.level).toString();
	}

	public static void cinitclone() {
		initConstants();
	}

	public final void update() {
		if (BaseTask.isPaused()) {
			// Sets paused again, since constants[1] is 1, so a paused task does nothing else this
			// step.
			BaseTask.setPaused(constants[1] != 0);
		} else if (this.mapId != GameConfig.mapId) {
			this.travelTo(this.mapId, this.zone, this.destX, this.destY);
		} else {
			Unit player = Unit.getInstance();
			work: {
				if (!isWaiting()) {
					Actor2 target = player.focus;
					// Retargets when there is no focus, or the focus has state 0, is inactive, or
					// more than 5000 ms have passed since the last action.
					if (player.focus == null || target.state == 0 || !target.active2
							|| System.currentTimeMillis() - lastActionTime > 5000L) {
						Actor2 found = null;
						SyncVector actors = GameState.actors;

						for (int i = constants[4]; i < actors.size(); ++i) {
							Actor2 candidate = (Actor2) actors.elementAt(i);
							// Takes the first actor with positive baseX and a state other than 0
							// or 1 that matches both mobType and level.
							if (candidate != null && candidate.baseX > 0 && candidate.state != 0
									&& candidate.state != constants[1] && candidate.frameIndex2 == this.mobType
									&& candidate.frameKind == this.level) {
								found = candidate;
								break;
							}
						}

						target = found;
						// Treats the map as possibly cleared only after a full second without
						// action.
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
								// Marks the current type as cleared; for example, mobType 200 sets
								// index 2.
								this.visited[this.mobType - constants[6]] = constants[1] != 0;
								if (this.visited[constants[4]] && this.visited[constants[1]] && this.visited[constants[7]]) {
									BaseTask.finish();
									break work;
								}
							}

							// Move on to the next floor
							switch (this.mobType) {
								// Rotates 198 to 199 on map 157 (where level 0 becomes 4), 199 to
								// 200 on map 158, and 200 to 198 on map 159. The changed mapId
								// makes the next step travel.
								case 198:
									this.mobType = constants[3];
									this.mapId = constants[0];
									if (this.level == 0) {
										this.level = constants[8];
									}
									break;
								case 199:
									this.mobType = constants[9];
									this.mapId = constants[10];
									break;
								case 200:
									this.mobType = constants[6];
									this.mapId = constants[11];
							}

							// Ends the step after rotating, whether or not the floor was marked
							// cleared.
							break work;
						}
					}

					revive: {
						// Runs only with auto-revive on, a non-empty party, class 6 and a living
						// player. It uses the first kind-4 skill and skips revival when that
						// skill's isFinished returns true.
						if (Unit.autoRevive && GameState.party.size() > 0 && player.classId == constants[12]
								&& player.hp > 0) {
							for (int i = constants[4]; i < player.skills.size(); ++i) {
								Cooldown skill = (Cooldown) player.skills.elementAt(i);
								if (skill != null && skill.level.kind == constants[8]) {
									if (skill.isFinished()) {
										break revive;
									}

									for (int j = constants[4]; j < GameState.party.size(); ++j) {
										Slot2 member = (Slot2) GameState.party.elementAt(j);
										if (member.key != player.id && member.owner != null && member.owner.hp <= 0) {
											try {
												Unit memberUnit = member.owner;
												// Moves only when the fallen member is more than 50
												// units away on either axis.
												if (Math.abs(player.x - memberUnit.x) > constants[13]
														|| Math.abs(player.y - memberUnit.y) > constants[13]) {
													Unit.moveTo(memberUnit.x, memberUnit.y);
												}

												Thread.sleep(500L);
												ServerSender.getInstance().sendExtraCommandMinus79(member.key);
												skill.startTime = System.currentTimeMillis();
												skill.visible = constants[1] != 0;
												player.showEffect(GameState.skillNames[skill.level.rank], constants[4]);
												Thread.sleep(1000L);
											} catch (InterruptedException e) {
												e.printStackTrace();
												// After an interrupted sleep, the loop tries the
												// next fallen member instead of ending the step.
												continue;
											}

											// Allows one revive per step, and that step sends no
											// attack.
											break work;
										}
									}

									break revive;
								}
							}
						}
					}

					// Attacks only with an active skill and a target that is still active and
					// matches the current type and level.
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
										if (skill.level.kind == constants[7]) {
											// Skips a kind-2 skill for ranks 67 to 72 when a
											// companion exists or companion skills are off, and
											// for rank 31 when the special skill is off. It also
											// skips rank 15 while hp is at or above the threshold
											// share; for example, maxHp 1000 with hpThreshold 40
											// skips it at hp 400 or more.
											if ((player.companion != null || !Unit.useCompanionSkills)
													&& skill.level.rank >= constants[14]
													&& skill.level.rank <= constants[15]
													|| !Unit.useSpecialSkill && skill.level.rank == constants[16]
													|| skill.level.rank == constants[17]
													&& player.hp >= player.maxHp * Unit.hpThreshold / constants[18]) {
												continue;
											}

											int nowSeconds = (int) (System.currentTimeMillis() / 1000L);

											// Skip buffs that are still running
											for (int j = constants[4]; j < player.effects.size(); ++j) {
												ObjectSlot effect = (ObjectSlot) player.effects.elementAt(j);
												// Skips the skill when a matching effect has at
												// least 2 seconds left. An effect matches by height
												// tag, or for rank 58 by flag 7. For example, delay
												// 10 applied at second 100 leaves 3 seconds at
												// second 107.
												if (effect != null
														&& (effect.owner.tag == skill.level.height
														|| skill.level.rank == constants[19]
														&& effect.owner.flag == constants[20])
														&& effect.delay - (nowSeconds - effect.amount) >= constants[7]) {
													continue nextSkill;
												}
											}
										} else if (skill.level.kind == constants[5] && target.frameKind == 0
												&& target.baseX > target.currentValue / constants[7]) {
											// For kind 3 against a frameKind-0 target whose baseX
											// exceeds half its currentValue, rank 4 is kept only
											// when heal skills are on and hp is below the
											// threshold.
											if (skill.level.rank == constants[8] && (!Unit.useHealSkill
													|| player.hp >= player.maxHp * Unit.hpThreshold / constants[18])) {
												continue;
											}
										} else if (skill.level.rank != constants[20] && skill.level.rank != constants[21]
												&& skill.level.rank != constants[22] && skill.level.rank != constants[23]
												&& skill.level.rank != constants[24]
												|| target.frameKind == 0 && target.baseX < target.currentValue / constants[7]
												|| (skill.level.rank == constants[20] || skill.level.rank == constants[21])
												&& target.canJump
												|| (skill.level.rank == constants[22] || skill.level.rank == constants[23])
												&& !target.active
												|| skill.level.rank == constants[24] && !target.dead) {
											// Keeps other skills only for ranks 7, 16, 25, 34 or
											// 43. It skips them when a frameKind-0 target's baseX
											// is under half its currentValue. It also skips ranks
											// 7 and 16 when the target canJump, ranks 25 and 34
											// when it is inactive, and rank 43 unless it is dead.
											continue;
										}

										// The first accepted skill wins; if none is accepted, the
										// active skill is used.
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

						// For kind 1 and 3 skills, closes in first when the x or y gap exceeds the
						// skill's posX or posY.
						if ((chosen.level.kind == constants[1] || chosen.level.kind == constants[5])
								&& (FixedTrig.abs(player.x - target.baseX2) > chosen.posX
								|| FixedTrig.abs(player.y - target.baseY) > chosen.posY)) {
							BaseTask.approach(target);
						}

						ServerSender.getInstance().sendCommand41(chosen.level.rank);
						// Kind-2 skills send a quality request instead of an attack packet.
						if (chosen.level.kind == constants[7]) {
							ServerSender.getInstance().sendPlayerQuality();
						} else {
							BaseTask.mobTargets.removeAllElements();
							BaseTask.charTargets.removeAllElements();
							if (target != null) {
								BaseTask.mobTargets.addElement(target);

								// Adds live actors within 100 in x and 50 in y of the target until
								// the list reaches the skill's size, with the target counting as
								// one.
								for (int i = constants[4]; i < GameState.actors.size()
										&& BaseTask.mobTargets.size() + BaseTask.charTargets.size() < chosen.size; ++i) {
									Actor2 other = (Actor2) GameState.actors.elementAt(i);
									if (other != null && other.state != 0 && other.state != constants[1] && !other.equals(target)
											&& target.baseX2 - constants[18] <= other.baseX2
											&& other.baseX2 <= target.baseX2 + constants[18]
											&& target.baseY - constants[13] <= other.baseY
											&& other.baseY <= target.baseY + constants[13]) {
										BaseTask.mobTargets.addElement(other);
									}
								}
							}

							ServerSender.getInstance().sendAttack(BaseTask.mobTargets, BaseTask.charTargets, constants[1]);
						}

						// Restarts the cooldown only after its full interval, so an early pick
						// keeps its old start time.
						if (System.currentTimeMillis() - chosen.startTime >= chosen.intervalMs) {
							chosen.startTime = System.currentTimeMillis();
							chosen.visible = constants[1] != 0;
							if (!Session.quiet) {
								player.showEffect(GameState.skillNames[chosen.level.rank], constants[4]);
							}
						}

						lastActionTime = System.currentTimeMillis();
						// Rank 15 adds a 2 second pause after use.
						if (chosen.level.rank == constants[17]) {
							try {
								Thread.sleep(2000L);
							} catch (InterruptedException e) {
								e.printStackTrace();
							}
						}
					}
				}
			}

			// Every on-map step, including each break out of the labeled block, ends here with -1.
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
