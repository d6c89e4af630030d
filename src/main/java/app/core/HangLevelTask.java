/*
 * Runs one tick of an automated fight loop over several phases. update first handles the stopped,
 * wrong-map and traveling states. It then picks a target whose kind matches phase and whose height
 * matches level, may use a bar on another player whose hp is zero or less, chooses a skill bar,
 * and sends select, buff or attack requests through Service. State lives in level, phase, done and
 * the inherited mapId and lastActionTime, and a phase change only rewrites mapId, leaving travel
 * to the next tick. Every threshold, index and id comes from the constants array, which the static
 * block fills before any instance exists.
 */
package app.core;

public final class HangLevelTask extends BaseTask
{
	private static int[] constants;
	static {
		Static.regClass(144);
		cinitclone();
	}
	
	/**
	 * Matched against Actor.height when choosing targets, while phase is matched against
	 * Actor.kind and keys the stage switch in update.
	 */
	private int level;
	private int phase;
	/**
	 * One flag per finished phase, indexed by phase minus constants[6].
	 */
	private boolean[] done;

	 
	public final String toString()
	{
		return new StringBuffer().append("Hang 9x Lvl ").append(this.level).toString();
	}

	/**
	 * The starting phase and mapId are the same pair the phase 198 branch in update switches to,
	 * so a fresh task begins at that stage.
	 */
	public HangLevelTask()
	{
		super.init();
		mapId = HangLevelTask.constants[0];
		enabled = ((HangLevelTask.constants[1] != 0)?true:false);
		zoneId = HangLevelTask.constants[2];
		this.phase = HangLevelTask.constants[3];
		this.level = HangLevelTask.constants[4];
		this.done = new boolean[HangLevelTask.constants[5]];
	}

	/**
	 * The stopped and wrong-map paths return without the trailing delay, and every later path,
	 * each break out of work included, ends in delay(constants[25]).
	 */
	public final void update()
	{
			if ((BaseTask.isStopped() ? true : false))
			{
				BaseTask.setStopped(((HangLevelTask.constants[1] != 0)?true:false));
				return;
			}
		
			// Since phase changes only rewrite mapId, this check is what moves the task to the new
			// map on the next tick.
			if (isNotEqual(mapId, TileMap.currentMapId))
			{
				travel(this.mapId, this.zoneId, this.posX, this.posY);				
				return;
			}
		
			final Player player = Player.getMe();
			// While traveling only the delay runs, so no target search or skill use happens
			// mid-trip.
			if ((BaseTask.isTraveling() ? true : false))
			{
				delay(HangLevelTask.constants[25]);				
				return;
			}
			
		work:
		{
			Actor target = player.target;
			// For example, a valid target left untouched for 6000 ms is dropped, and the search
			// below picks the first match in the list, which may be the same actor.
			if (target == null || (target.state == 0) || !target.onScreen || compareLong(System.currentTimeMillis() - this.lastActionTime, 5000L) > 0)
			{
				final SynchronizedVector actors = GameScreen.actors;
				Actor controlledNpc = null;
				// The first actor in list order that is alive, has a nonzero state other than
				// constants[1] and matches kind and height wins, and with no match target becomes
				// null.
				for (int i = HangLevelTask.constants[4]; i < actors.size(); ++i) 
				{
					final Actor object = (Actor)actors.elementAt(i);
					if (object != null && object.hp > 0 && (object.state != 0) && isNotEqual(object.state, HangLevelTask.constants[1]) && isEqual(object.kind, this.phase) && isEqual(object.height, this.level))
					{
						controlledNpc = object;
						break;
					}
				}
				target = controlledNpc;
				
				// The phase is judged over only 1000 ms after the last action and when isBusy is
				// false, and otherwise target stays null, so the attack block is skipped.
				if (controlledNpc == null && compareLong(System.currentTimeMillis() - this.lastActionTime, 1000L) > 0 && !isBusy())
				{
					final SynchronizedVector allActors = GameScreen.actors;
					// stays set when no live actor is left
					int postCompletionClicks = HangLevelTask.constants[1];
					// Any live actor, whatever its kind or height, clears the flag, so a phase
					// counts as done only when no live actor remains.
					for (int j = HangLevelTask.constants[4]; j < allActors.size(); ++j)
					{
						final Actor object2 = (Actor)allActors.elementAt(j);
						if (object2 != null && object2.hp > 0 && (object2.state != 0) && isNotEqual(object2.state, HangLevelTask.constants[1]))
						{
							postCompletionClicks = HangLevelTask.constants[4];
							break;
						}
					}
					
					if (isNonZero(postCompletionClicks))
					{
						this.done[this.phase - HangLevelTask.constants[6]] = ((HangLevelTask.constants[1] != 0)?true:false);
						// Stopping here skips the switch, so phase and mapId keep their last
						// values.
						if (isNonZero(((this.done[HangLevelTask.constants[4]]) ? true : false) ? 1 : 0) && isNonZero(((this.done[HangLevelTask.constants[1]]) ? true : false) ? 1 : 0) && isNonZero(((this.done[HangLevelTask.constants[7]]) ? true : false) ? 1 : 0))
						{
							AutoPlay.stop();
							break work;
						}
					}
					
					// move on to the next phase and its map
					switch (this.phase)
					{
						// The switch runs whether or not a done flag was set, so live actors of
						// another kind still move the task on, while a phase other than 198, 199
						// or 200 keeps its phase and map.
						case 198:
						{
							this.phase = HangLevelTask.constants[3];
							this.mapId = HangLevelTask.constants[0];
							if (isZero(this.level))
							{
								this.level = HangLevelTask.constants[8];
							}
							break work;
						}
						case 199:
						{
							this.phase = HangLevelTask.constants[9];
							this.mapId = HangLevelTask.constants[10];
							break work;
						}
						// Without a break, control leaves the switch and reaches the same break
						// work below.
						case 200:
						{
							this.phase = HangLevelTask.constants[6];
							this.mapId = HangLevelTask.constants[11];
						}
					}
					
					// Leaving work here skips the revive and attack blocks for this tick but still
					// reaches the final delay.
					break work;
				}
			}
			
			// Only the first bar whose owner label is constants[8] is considered, and a finished
			// one ends the scan without acting.
			if (isNonZero(((Player.autoUse) ? true : false) ? 1 : 0) && isPositive(GameScreen.pages.size()) && isEqual(player.status.code, HangLevelTask.constants[12]) && isPositive(player.hp))
			{
				for (int k = HangLevelTask.constants[4]; k < player.bars.size(); ++k)
				{
					final ProgressBar progressBar = (ProgressBar)player.bars.elementAt(k);
					if (progressBar != null && isEqual(progressBar.owner.label, HangLevelTask.constants[8]))
					{
						if ((progressBar.isFinished() ? true : false))
						{
							break;
						}
						
						for (int i2 = HangLevelTask.constants[4]; i2 < GameScreen.pages.size(); ++i2)
						{
							final Page page = (Page)GameScreen.pages.elementAt(i2);
							if (isNotEqual(page.pageId, player.id) && page.site != null && isNonPositive(page.site.hp))
							{
								try 
								{
									final Player site = page.site;
									// The test is dx > constants[13] or dy > constants[13], so a
									// site in range horizontally but too far vertically still
									// triggers moveTo.
									if (!isAtMost(Math.abs(player.x - site.x), HangLevelTask.constants[13]) || isGreater(Math.abs(player.y - site.y), HangLevelTask.constants[13]))
									{
										Player.moveTo(site.x, site.y);
									}
									// An interrupted sleep is printed and the loop tries the next
									// page instead of ending the tick, so a second page may be
									// acted on in the same call.
									Thread.sleep(500L);
									Service.getInstance().selectPlayer(page.pageId);
									progressBar.startTime = System.currentTimeMillis();
									progressBar.visible = ((HangLevelTask.constants[1] != 0)?true:false);
									player.chat(GameScreen.skillNames[progressBar.owner.pageId], HangLevelTask.constants[4]);
									Thread.sleep(1000L);
									break work;
								}
								catch (InterruptedException ex) 
								{
									ex.printStackTrace();
								}
							}
						}
						break;
					}
				}
			}
			
			// A null target from the search above skips this whole block.
			if (BaseTask.selectedBar != null && target != null && target.onScreen && isEqual(target.kind, this.phase) && isEqual(target.height, this.level))
			{
				// selectedBar is used unless it reports finished while autoSkills is on.
				ProgressBar wanttoRun = BaseTask.selectedBar;
				if ((BaseTask.selectedBar.isFinished() ? true : false) && (Player.autoSkills ? true : false))
				{
					skills:
					for (int k = HangLevelTask.constants[4]; k < player.bars.size(); ++k)
					{
						final ProgressBar progressBar3 = (ProgressBar)player.bars.elementAt(k);
						// Bars become candidates 300 ms early, for example with duration 2000 and
						// startTime 1750 ms ago, 1750 >= 1700 passes.
						if (progressBar3 != null && compareLong(System.currentTimeMillis() - progressBar3.startTime, progressBar3.duration - 300L) >= 0)
						{
							try 
							{
								// Bars with this label go to buffSelf below instead of attack.
								if (isEqual(progressBar3.owner.label, HangLevelTask.constants[7]))
								{
									// Since && binds tighter than ||, the bar is skipped in three
									// cases: pet present or summonPets off with pageId from
									// constants[14] to constants[15], useSpecialBuff off with
									// pageId constants[16], or pageId constants[17] while hp is at
									// least maxHp * healPercent / constants[18].
									if ((player.pet != null || !Player.summonPets) && isAtLeast(progressBar3.owner.pageId, HangLevelTask.constants[14]) && !isGreater(progressBar3.owner.pageId, HangLevelTask.constants[15]) || (!Player.useSpecialBuff && !isNotEqual(progressBar3.owner.pageId, HangLevelTask.constants[16])) || (isEqual(progressBar3.owner.pageId, HangLevelTask.constants[17]) && isAtLeast(player.hp, player.maxHp * Player.healPercent / HangLevelTask.constants[18])))
									{
										continue;
									}
									
									// Effect times are whole seconds, so with durationSeconds 60
									// and startSecond 50 s ago the remaining time is 10, tested
									// against constants[7].
									final int n = (int)(System.currentTimeMillis() / 1000L);
									for (int j2 = HangLevelTask.constants[4]; j2 < player.effects.size(); ++j2)
									{
										final SpawnEntry entry = (SpawnEntry)player.effects.elementAt(j2);
										// skip skills whose effect still has time left
										if (entry != null && ((!isNotEqual(entry.sprite.style, progressBar3.owner.enabled) || (isEqual(progressBar3.owner.pageId, HangLevelTask.constants[19]) && isEqual(entry.sprite.typeId, HangLevelTask.constants[20]))) && isAtLeast(entry.durationSeconds - (n - entry.startSecond), HangLevelTask.constants[7])))
										{
											continue skills;
										}
									}
								}
								else if (isEqual(progressBar3.owner.label, HangLevelTask.constants[5]) && isZero(target.height) && isGreater(target.hp, target.maxHp / HangLevelTask.constants[7]))
								{
									// Only label constants[5] bars against a height-0 target above
									// maxHp / constants[7] land here, and pageId constants[8] is
									// then skipped unless autoHeal is on and hp is below the heal
									// threshold.
									if (isEqual(progressBar3.owner.pageId, HangLevelTask.constants[8]) && (!isNonZero(((Player.autoHeal) ? true : false) ? 1 : 0) || isAtLeast(player.hp, player.maxHp * Player.healPercent / HangLevelTask.constants[18])))
									{
										continue;
									}
								}
								else if ((isNotEqual(progressBar3.owner.pageId, HangLevelTask.constants[20]) && isNotEqual(progressBar3.owner.pageId, HangLevelTask.constants[21]) && isNotEqual(progressBar3.owner.pageId, HangLevelTask.constants[22]) && isNotEqual(progressBar3.owner.pageId, HangLevelTask.constants[23]) && !isEqual(progressBar3.owner.pageId, HangLevelTask.constants[24])) || (isZero(target.height) && !isAtLeast(target.hp, target.maxHp / HangLevelTask.constants[7])) || ((!isNotEqual(progressBar3.owner.pageId, HangLevelTask.constants[20]) || isEqual(progressBar3.owner.pageId, HangLevelTask.constants[21])) && isNonZero(((target.blocked) ? true : false) ? 1 : 0)) || ((!isNotEqual(progressBar3.owner.pageId, HangLevelTask.constants[22]) || isEqual(progressBar3.owner.pageId, HangLevelTask.constants[23])) && isZero(((target.airborne) ? true : false) ? 1 : 0)) || (isEqual(progressBar3.owner.pageId, HangLevelTask.constants[24]) && isZero(((target.crouching) ? true : false) ? 1 : 0)))
								{
									// Every other bar is skipped unless its pageId is one of
									// constants[20] through constants[24] and the target suits it:
									// the first two need an unblocked target, the next two an
									// airborne one, the last a crouching one, and a height-0
									// target below maxHp / constants[7] rules them all out.
									continue;
								}
								
								// The choice is set before the sleep, so an interrupted sleep lets
								// the loop go on and a later eligible bar can replace it.
								wanttoRun = progressBar3;
								Thread.sleep(500L);
								break;
							}
							catch (InterruptedException ex2) 
							{
								final Exception ex3 = ex2;
								ex3.printStackTrace();
							}
						}
					}
				}
				
				// Only labels constants[1] and constants[5] need range, checked as the gap to
				// homeX against width and the gap to targetY against height.
				if ((!isNotEqual(wanttoRun.owner.label, HangLevelTask.constants[1]) || isEqual(wanttoRun.owner.label, HangLevelTask.constants[5])) && (!isAtMost(MathUtil.abs(player.x - target.homeX), wanttoRun.width) || isGreater(MathUtil.abs(player.y - target.targetY), wanttoRun.height)))
				{
					approach(target);
				}
				
				Service.getInstance().selectSkill(wanttoRun.owner.pageId);
				if (isEqual(wanttoRun.owner.label, HangLevelTask.constants[7]))
				{
					Service.getInstance().buffSelf();
				}
				else
				{
					// Both shared lists are cleared so no actor from an earlier attack is resent,
					// and extraTargets stays empty here but still counts toward the alpha cap.
					BaseTask.targets.removeAllElements();
					BaseTask.extraTargets.removeAllElements();
					if (target != null)
					{
						BaseTask.targets.addElement(target);
						// Other live actors within constants[18] of homeX and constants[13] of
						// targetY, inclusive, are added until the total reaches alpha, so alpha 3
						// gives the target plus at most two neighbours.
						for (int k2 = HangLevelTask.constants[4]; k2 < GameScreen.actors.size() && (BaseTask.targets.size() + BaseTask.extraTargets.size() < wanttoRun.alpha); ++k2)
						{
							final Actor actor = (Actor)GameScreen.actors.elementAt(k2);
							if ((actor.state != 0) && isNotEqual(actor.state, HangLevelTask.constants[1]) && isZero(((actor.equals(target)) ? true : false) ? 1 : 0) && isAtMost(target.homeX - HangLevelTask.constants[18], actor.homeX) && isAtMost(actor.homeX, target.homeX + HangLevelTask.constants[18]) && isAtMost(target.targetY - HangLevelTask.constants[13], actor.targetY) && isAtMost(actor.targetY, target.targetY + HangLevelTask.constants[13]))
							{
								BaseTask.targets.addElement(actor);
							}
						}
					}
					Service.getInstance().attack(BaseTask.targets, BaseTask.extraTargets, HangLevelTask.constants[1]);
				}
				
				
				// The timer restarts only after the full duration, so casts within one cycle leave
				// startTime alone.
				if (compareLong(System.currentTimeMillis() - wanttoRun.startTime, wanttoRun.duration) >= 0)
				{
					wanttoRun.startTime = System.currentTimeMillis();
					wanttoRun.visible = ((HangLevelTask.constants[1] != 0)?true:false);
					if (isZero(((AutoPlay.silent) ? true : false) ? 1 : 0))
					{
						player.chat(GameScreen.skillNames[wanttoRun.owner.pageId], HangLevelTask.constants[4]);
					}
				}
				
				// Restarts the 5000 ms and 1000 ms windows checked at the top of work.
				this.lastActionTime = System.currentTimeMillis();
				if (isEqual(wanttoRun.owner.pageId, HangLevelTask.constants[17])) 
				{
					try 
					{
						Thread.sleep(2000L);
					}
					catch (InterruptedException e2) 
					{
						e2.printStackTrace();
					}
				}
			}
		}
		
		delay(HangLevelTask.constants[25]);
	}

	public static void clears() {
	}

	private static boolean isEqual(int a,int b)
	{
		return a == b;
	}

	private static boolean isNotEqual(int a,int b)
	{
		return a != b;
	}

	private static boolean isAtMost(int a,int b)
	{
		return a <= b;
	}

	private static boolean isNonZero(int a)
	{
		return a != 0;
	}

	private static boolean isZero(int a)
	{
		return a == 0;
	}

	private static boolean isAtLeast(int a,int b)
	{
		return a >= b;
	}
	
	private static boolean isGreater(int a,int b)
	{
		return a > b;
	}

	private static boolean isPositive(int a)
	{
		return a > 0;
	}

	private static boolean isNonPositive(int a)
	{
		return a <= 0;
	}

	/**
	 * Returns -1, 0 or 1, for example an elapsed 5200 against 5000 gives 1.
	 */
	private static int compareLong(long a,long b)
	{
		return a < b ? -1 : (a == b ? 0 : 1);
	}


	/**
	 * The array holds 26 entries, and update indexes up to constants[25], so changing a value here
	 * shifts thresholds, ids and array indices across the class.
	 */
	private static void initConstants()
	{
		constants = new int[26];
		constants[0] = (0x62 ^ 0x3e) + (0x12 ^ 0x22) - (0x41 ^ 0x3f) + (110 + 121 - 221 + 133);
		constants[1] = " ".length();
		constants[2] = -"  ".length();
		constants[3] = (0x7d ^ 0x74) + (0x68 ^ 0x3e) - -(0x39 ^ 0x74) + (0xd9 ^ 0xc2);
		constants[4] = (0xa3 ^ 0xc0) & ~(0x7b ^ 0x18);
		constants[5] = "   ".length();
		constants[6] = 0 + 122 - 95 + 120 + (0x83 ^ 0x87) - (0x98 ^ 0xa0) + (0xd ^ 0x6a);
		constants[7] = "  ".length();
		constants[8] = 69 + 129 - 122 + 120 ^ 122 + 99 - 125 + 96;
		constants[9] = 160 + 117 - 102 + 25;
		constants[10] = 113 + 144 - 152 + 53;
		constants[11] = 115 + 44 - 62 + 62;
		constants[12] = 0x2a ^ 0x2c;
		constants[13] = 63 + 148 - 71 + 12 ^ 124 + 37 - 108 + 117;
		constants[14] = 0xfa ^ 0xb9;
		constants[15] = 0xcd ^ 0x85;
		constants[16] = 0x45 ^ 0x5a;
		constants[17] = 0xcb ^ 0xc4;
		constants[18] = 0x14 ^ 0x70;
		constants[19] = 0x31 ^ 0x23 ^ (0x99 ^ 0xb1);
		constants[20] = 0x99 ^ 0x9e;
		constants[21] = 0x65 ^ 0x5e ^ (0x32 ^ 0x19);
		constants[22] = 0xda ^ 0xc3;
		constants[23] = 0x91 ^ 0xb3;
		constants[24] = 0x73 ^ 0x58;
		constants[25] = -" ".length();
	}
	
	public static void cinitclone() {
		initConstants();
	}

}
