package app.core;

public final class LeadMode extends Task
{

    public LeadMode()
    {
        super.initBase();
        stage = GameState.currentStage;
    }

    public final String toString()
    {
        return "D\u1EABn tr\u1EBB";
    }

    public final void update()
    {
        if(isNonPositive(Player.current().hp)){
        	setBusy(constants[0]==1);
            return;
        }
        
        if(isNotEqual(GameState.currentMap, constants[1])) {
            startMove(constants[1], stage, constants[2], constants[2]);
            return;
        }
        
        Player player2 = Player.current();
        if(isEqual(player2.taskId, constants[3]) && isLess(player2.task.step, player2.task.steps.length - constants[0])) {
            if(isNull(player2.target)) {
                try {
                    Assets.playSound(constants[3], constants[4], constants[4]);
                    Thread.sleep(2000L);
                    return;
                }
                catch(InterruptedException interruptedexception) {
                    interruptedexception.printStackTrace();
                }
            }
            if(isGreater(MathUtil.distance(player2.x, player2.y, player2.target.x, player2.target.y), constants[5])) {
            
                followPlayer(player2.target);
           
            }
            Player player = Player.current();
            Effect effect = defaultEffect;
            if(isNonZero(Player.useBuffs ? 1 : 0)) {
                for(int i = constants[4]; isLess(i, player.effects.size()); i++) {            
                    Effect effect1 = (Effect)player.effects.elementAt(i);
                    if(!isNull(effect1) && isZero(effect1.isExpired() ? 1 : 0) && isEqual(effect1.header.targetType, constants[6]) && (!isEqual(effect1.header.id, constants[7]) || isLess(player.hp, (player.maxHp * Player.hpPercent) / constants[8]))) {
                        boolean flag = false;
                        for(int j = constants[4]; isLess(j, player.particles.size()); j++) {            
                            Particle particle3 = (Particle)player.particles.elementAt(j);
                            if(isNull(particle3) || !isEqual(particle3.template.buffType, effect1.header.buffType)) {
                                continue;
                            }
                            flag = true;
                            break;
                        }
                        if(!flag) {
                            try {
                                effect = effect1;
                                Thread.sleep(500L);
                                break;
                            }
                            catch(InterruptedException interruptedexception1) {
                                interruptedexception1.printStackTrace();
                            }
                        }
                    }
                }
            }
            Effect effect2 = effect;
            cast: {
            if(isEqual(effect2.header.targetType, constants[6])) {
                NetworkSender.getInstance().sendOwnId();
            } else {

                Player prevPlayer = Player.current();

                // tim dong doi o gan muc tieu
                Player ally = null;
                Player target = prevPlayer.target;
                if (isNotNull(target)) {
                    SyncVector players = Assets.players;
                    for (int k = constants[4]; isLess(k, players.size()); k++) {
                        Player candidate = (Player) players.elementAt(k);
                        if (isNull(candidate)) continue;

                        // bo qua job 14, 5, 15
                        if (isNotEqual(candidate.job, constants[9])
                                && isNotEqual(candidate.job, constants[10])
                                && isNotEqual(candidate.job, constants[11])) {

                            // faction 3 o mot ben, cung faction 1, hoac trung party/guild
                            if (!(isEqual(candidate.faction, constants[12])
                                    || isEqual(prevPlayer.faction, constants[12])
                                    || isEqual(candidate.faction, constants[0])
                                    && isEqual(prevPlayer.faction, constants[0])
                                    || isNonNegative(prevPlayer.partyId)
                                    && isEqual(prevPlayer.partyId, candidate.tag)
                                    || isNonNegative(prevPlayer.guildId)
                                    && isEqual(prevPlayer.guildId, candidate.tag))) continue;

                            if (isLess(MathUtil.distance(candidate.x, candidate.y, target.x, target.y), constants[5])) {
                                ally = candidate;
                                break;
                            }
                        }
                    }
                }

                if (isNotNull(ally)) {
                    if (isLess(MathUtil.distance(ally.x, ally.y, player.target.x, player.target.y), constants[5]) && (!isAtMost(MathUtil.abs(player.x - ally.x), effect2.rangeX) || isGreater(MathUtil.abs(player.y - ally.y), effect2.rangeY))) {

                        followPlayer(ally);
                    }
                    NetworkSender.getInstance().sendGroup(effect2.header.id);
                    Task.creatureSelection.removeAllElements();
                    Task.playerSelection.removeAllElements();
                    Task.playerSelection.addElement(ally);
                    NetworkSender.getInstance().sendStateSync(Task.creatureSelection, Task.playerSelection, constants[6]);
                } else {

                Creature creature = null;
                Player prevPlayer2 = Player.current();
                Player target2 = prevPlayer2.target;
                if (isNotNull(target2)) {
                    SyncVector creatures = Assets.creatures;
                    for (int k = constants[4]; isLess(k, creatures.size()); k++) {
                        Creature candidate = (Creature) creatures.elementAt(k);
                        if (!isNotNull(candidate) || !isPositive(candidate.animStep) || !isNonZero(candidate.state) || !isNotEqual(candidate.state, constants[0]))
                            continue;

                        if (isLess(MathUtil.distance(candidate.posX, candidate.posY, target2.x, target2.y), constants[5])) {
                            creature = candidate;
                            break;
                        }
                    }
                }

                if (isNull(creature)) {
                    break cast;
                }
                if (isLess(MathUtil.distance(creature.posX, creature.posY, player.target.x, player.target.y), constants[5])
                        && (!isAtMost(MathUtil.abs(player.x - creature.posX), effect2.rangeX)
                        || isGreater(MathUtil.abs(player.y - creature.posY), effect2.rangeY))) {
                    followCreature(creature);
                }

                NetworkSender.getInstance().sendGroup(effect2.header.id);
                Task.creatureSelection.removeAllElements();
                Task.playerSelection.removeAllElements();
                Task.creatureSelection.addElement(creature);
                NetworkSender.getInstance().sendStateSync(Task.creatureSelection, Task.playerSelection, constants[0]);
                }
            }

            if(isNonNegative(compareLongs(System.currentTimeMillis() - effect2.startTime, effect2.duration))) {
                effect2.startTime = System.currentTimeMillis();
            	effect2.visible = constants[0] == 1;
                if(isZero(Config.sendEnabled ? 1 : 0)) {
                    player.applyEffect(Assets.frameSeeds[effect2.header.id], constants[4]);
                }
            }
            }
            if(isLess(Player.current().mp, (Player.current().maxMp * Player.mpPercent) / constants[8])) {
                Player.current().setAction(constants[3]);
            }
            if(isLess(Player.current().hp, (Player.current().maxHp * Player.hpPercent) / constants[8])) {
                int l = (int)(System.currentTimeMillis() / 1000L);
                for(int k = constants[4]; isLess(k, Player.current().particles.size()); k++) {
                    Particle particle = (Particle)Player.current().particles.elementAt(k);
                    if(isEqual(particle.template.templates, constants[13]) && isAtLeast(particle.seconds - (l - particle.ticks), constants[6])) {
                        return;
                    }
                }
                Player.current().setAction(constants[14]);
            }
        } else {
        	Config.autoIdle();
        }
    }
    

    private static void followPlayer(Player target)
    {
        if(isNull(target)) {
            return;
        }
        try {
            Player player = Player.current();
            Player.moveTo(target.x, target.y);
            player.leader = target;
            Thread.sleep(100L);
        }
        catch(InterruptedException interruptedexception) {
            interruptedexception.printStackTrace();
        }
    }

    private static boolean isAtMost(int i, int j) {
        return i <= j;
    }

    private static boolean isAtLeast(int i, int j) {
        return i >= j;
    }

    private static boolean isNotNull(Object o) {
        return o != null;
    }

    private static boolean isNonPositive(int i) {
        return i <= 0;
    }

    private static boolean isNotEqual(int i, int j) {
        return i != j;
    }

    private static boolean isNull(Object o) {
        return o == null;
    }

    private static boolean isEqual(int i, int j) {
        return i == j;
    }

    private static boolean isPositive(int i) {
        return i > 0;
    }

    private static boolean isNonNegative(int i) {
        return i >= 0;
    }

    private static boolean isNonZero(int i) {
        return i != 0;
    }

    private static boolean isZero(int i) {
        return i == 0;
    }

    private static boolean isGreater(int i, int j) {
        return i > j;
    }

    private static boolean isLess(int i, int j) {
        return i < j;
    }

    private static int compareLongs(long a, long b) {
        return a < b ? -1 : a == b ? 0 : 1;
    }

    private static void initConstants() {
        constants = new int[15];
        constants[0] = 1;
        constants[1] = 33;
        constants[2] = -1;
        constants[3] = 17;
        constants[4] = 0;
        constants[5] = 200;
        constants[6] = 2;
        constants[7] = 47;
        constants[8] = 100;
        constants[9] = 14;
        constants[10] = 5;
        constants[11] = 15;
        constants[12] = 3;
        constants[13] = 21;
        constants[14] = 16;
    }

    private static int constants[];

	public static void cinitclone() {
		initConstants();
	}

	public static void clears() {
	}

	static {
		Static.regClass(67);
		cinitclone();
	}

}
