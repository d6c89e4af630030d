package app.core;

public final class FightMode extends Task
{

    public FightMode()
    {
        super.initBase();
    }

    public final String toString()
    {
        return "\u0110\u00E1nh Heo";
    }

    public final void update()
    {
        Player player = Player.current();
        if(isNonPositive(player.hp))
        {
        	setBusy(constants[0]==1);
            return;
        } else if(player.taskId == constants[1] && isLess(player.task.step, player.task.steps.length - constants[0]))
        {
            if(isNotEqual(GameState.currentMap, constants[2]))
            {
                startMove(constants[2], constants[3], constants[4], constants[4]);
                return;
            }
            castSkill(constants[5], constants[4]);
            waitFor(constants[6]);
            if(isLess(Player.current().mp, Player.current().maxMp / constants[7]))
            {
                Player.current().setAction(constants[8]);
            }
            if(isLess(Player.current().hp, (Player.current().maxHp * constants[9]) / constants[10]))
            {
                int i = (int)(System.currentTimeMillis() / 1000L);
                for(int j = constants[11]; isLess(j, Player.current().particles.size()); j++)
                {
                    Particle particle = (Particle)Player.current().particles.elementAt(j);
                    if(particle.template.templates == constants[12] && isAtLeast(particle.seconds - (i - particle.ticks), constants[7]))
                    {
                        return;
                    }
                }

                Player.current().setAction(constants[13]);
            }
        } else
        {
        	Config.autoIdle();
        }
    }

    private static boolean isAtLeast(int i, int j) {
        return i >= j;
    }

    private static boolean isNonPositive(int i) {
        return i <= 0;
    }

    private static boolean isLess(int i, int j) {
        return i < j;
    }

    private static boolean isNotEqual(int i, int j) {
        return i != j;
    }

    private static void initConstants() {
        constants = new int[14];
        constants[0] = 1;
        constants[1] = 20;
        constants[2] = 74;
        constants[3] = -2;
        constants[4] = -1;
        constants[5] = 69;
        constants[6] = 221;
        constants[7] = 2;
        constants[8] = 17;
        constants[9] = 3;
        constants[10] = 4;
        constants[11] = 0;
        constants[12] = 21;
        constants[13] = 16;
    }

    private static int constants[];

	public static void cinitclone() {
		initConstants();
	}

	public static void clears() {
	}

	static {
		Static.regClass(54);
		cinitclone();
	}

}
