/*
 * Moves and draws one projectile effect of one of two kinds, and the constructor used decides the
 * kind. The homing kind first rises to a random height and then closes on a target Unit, while the
 * burst kind sends five particles upward in a zigzag. Each update call advances the state and
 * removes the object from Game.missiles when it ends. paint then draws the current positions, and
 * both methods read Clock.tick.
 */
package app.core;

public final class Missile
{

    private int x;
	private int y;
    private Unit target;
    /**
     * Height where the homing kind stops rising; for the burst kind it only stores the starting y.
     */
    private int topY;
    private int centerX;
    /**
     * For the homing kind, counts homing updates down; once it drops below zero the missile is
     * pinned to the target.
     */
    private int timer;
    /**
     * Parallel arrays, one slot per burst particle; particleDir holds +1 or -1 for the horizontal
     * drift.
     */
    private int[] particleX;
    private int[] particleY;
    private int[] particleDir;
    // 1 = rising, then homing on the target
    private int phase;
    // 1 = homing missile, 2 = particle burst
	private int type;

    static
    {
        Static.regClass(124);
        cinitclone();
    }

    public Missile(int x, int y, Unit target)
    {
        this.x = x;
        this.y = y;
        centerX = x;
        topY = y - (MathUtil.randomInt(40) + 20);
        phase = 1;
        type = 1;
        this.target = target;
    }

    public Missile(int x, int y)
    {
        phase = 1;
        type = 2;
        centerX = x;
        topY = y;
        particleX = new int[5];
        particleY = new int[5];
        particleDir = new int[5];
        timer = 300;
        for (int i = 0; i < particleX.length; i++)
        {
            particleX[i] = MathUtil.randomRange(x - 20, x + 20);
            particleY[i] = y - 10;
            // Even slots start drifting right (+1), odd slots drift left (-1).
            particleDir[i] = i % 2 != 0 ? -1 : 1;
        }

    }

    public final void update()
    {
        if (type == 1)
        {
            // A null target ends the homing missile at once, whatever its phase.
            if (target == null)
            {
                Game.missiles.removeElement(this);
                return;
            }
            if (phase == 1)
            {
                if (y > topY)
                {
                    y = y - 2;
                    x = x + 1 - Clock.tick % 3;
                } else
                {
                    phase = 2;
                }
                // This is reset on every rising update, so homing always starts with 100 updates
                // before the missile snaps onto the target.
                timer = 100;
                return;
            }
            timer = timer - 1;
            // Only when both axes are 50 or more away does it take the slow tenth step: a gap of
            // 200 moves 20. If either gap is under 50, it takes quarter steps: a gap of 200 then
            // moves 50.
            if (MathUtil.abs(target.x - x) >= 50 && MathUtil.abs(target.y - y) >= 50)
            {
                x = x + (target.x - x) / 10;
                y = y + (target.y - y) / 10;
            } else
            {
                x = x + (target.x - x) / 4;
                y = y + (target.y - y) / 4;
            }
            if (timer < 0)
            {
                x = target.x;
                y = target.y - target.height / 2;
                // The missile stays pinned while timer runs from -1 to -5, and is removed on the
                // update where timer reaches -6.
                if (timer < -5)
                {
                    Game.missiles.removeElement(this);
                    return;
                }
            } else if (MathUtil.abs(target.x - x) < 10 && MathUtil.abs(target.y - y) < 10)
            {
                Game.missiles.removeElement(this);
                return;
            }
        }
        else if (type == 2)
        {
            for (int i = 0; i < particleX.length; i++)
            {
                particleY[i] = particleY[i] - Clock.tick % 5;
                int[] xs = particleX;
                xs[i] = xs[i] + (particleDir[i] != -1 ? 1 : -1);
                // Reverses the drift at either edge of the 40-pixel band around centerX.
                if (!(particleX[i] > centerX - 20) || particleX[i] >= centerX + 20)
                    particleDir[i] = -particleDir[i];
                // The whole burst ends once any one particle rises above y 0.
                if (particleY[i] < 0)
                    Game.missiles.removeElement(this);
            }

        }
    }

    public final void paint(Graphics g)
    {
        if (type == 1)
        {
            // Switches between two sprites as the tick advances; the burst branch below uses the
            // same switch for every particle.
            if (Clock.tick % 5 > 2)
                Gfx.drawSprite(g, 1433, x, y, 0, 3);
            else
                Gfx.drawSprite(g, 1434, x, y, 0, 3);
        }
        else
        {
            for (int i = 0; i < particleX.length; i++)
                if (Clock.tick % 5 > 2)
                    Gfx.drawSprite(g, 1433, particleX[i], particleY[i], 0, 3);
                else
                    Gfx.drawSprite(g, 1434, particleX[i], particleY[i], 0, 3);

        }
    }

   public static void cinitclone()
   {
   }

   public static void clears()
   {
   }
}
