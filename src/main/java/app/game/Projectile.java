/*
 * Drives two kinds of effect that live in GameState.sprites, chosen by which constructor built
 * them: a single homing shot (state 1) and a five-particle rising burst (state 2). The homing shot
 * first climbs to a randomised height, then closes on its Unit target by a fraction of the
 * remaining gap each update, and removes itself on contact, when its countdown runs out, or when
 * the target is null. The burst moves each particle upward and sideways, bouncing within 20 units
 * of originX. render draws either form with two sprite frames alternated by Screen.tick, and every
 * tuning value is read from the static constants table.
 */
package app.game;

public final class Projectile {
    /**
     * Tuning table filled by initConstants; index 2 is 1, index 3 is 2, index 8 is -1 and index 9
     * is 3, the others hold their literal values.
     */
    private static int[] constants;
    /**
     * Centre of the burst's sideways range.
     */
    private int originX;
    private int y;
    private Unit target;
    private int[] xs;
    private int[] ys;
    /**
     * Homing countdown: held at 100 while rising, then decremented each homing update; below zero
     * the shot sticks to the target, below -5 it is removed.
     */
    private int timer;
    private int[] dirs;
    /**
     * 1 while rising toward baseY, 2 once homing on the target.
     */
    private int phase;
    private int baseY;
    private int x;
    /**
     * 1 selects the homing shot, 2 the particle burst; update and render both branch on it.
     */
    private int state;

    static {
        Static.regClass(124);
        // Fills constants before any constructor, all of which index it, can run.
        cinitclone();
    }

    public Projectile(int x, int y, Unit target) {
        this.x = x;
        this.y = y;
        originX = x;
        // The rise target is at least 20 above the spawn y, plus a random extra from
        // randomBelow(40).
        baseY = y - (FixedTrig.randomBelow(constants[0]) + constants[1]);
        // Both start at 1: homing mode, rising phase.
        phase = constants[2];
        state = constants[2];
        this.target = target;
    }

    public final void update() {
        if (isEqual(state, constants[2])) {
            // A null target removes the shot at once.
            if (isNull(target)) {
                GameState.sprites.removeElement(this);
                return;
            }
            // rise up to baseY before homing in on the target
            if (isEqual(phase, constants[2])) {
                if (isGreater(y, baseY)) {
                    y -= constants[3];
                    // Adds 1 - tick % 3, so each rising step drifts sideways by +1, 0 or -1; e.g.
                    // tick 7 gives 1 - 1 = 0.
                    x += constants[2] - Screen.tick % constants[9];
                } else {
                    phase = constants[3];
                }
                // Keeps the countdown at 100 until rising ends, so homing always starts with the
                // full count.
                timer = constants[10];
                return;
            }
            timer -= constants[2];
            // Only when both axes are 50 or more away does it close a tenth of the gap per step,
            // otherwise a quarter: dx 200, dy 100 moves 20 and 10; dx 40, dy 120 moves 10 and 30.
            // Integer division truncates, so a gap under 4 stops moving on that axis.
            if (isAtLeast(FixedTrig.abs(target.x - x), constants[11]) && isAtLeast(FixedTrig.abs(target.y - y), constants[11])) {
                x += (target.x - x) / constants[7];
                y += (target.y - y) / constants[7];
            } else {
                x += (target.x - x) / constants[12];
                y += (target.y - y) / constants[12];
            }
            // Once the countdown is negative the shot is pinned to the target's x, half its height
            // above target.y, and removed on the sixth such update, when timer reaches -6.
            if (isNegative(timer)) {
                x = target.x;
                y = target.y - target.height / constants[3];
                if (isLess(timer, constants[13])) {
                    GameState.sprites.removeElement(this);
                    return;
                }
            } else if (isLess(FixedTrig.abs(target.x - x), constants[7]) && isLess(FixedTrig.abs(target.y - y), constants[7])) {
                GameState.sprites.removeElement(this);
                return;
            }
        } else if (isEqual(state, constants[3])) {
            // Burst mode: each particle rises by tick % 5 (0 to 4) and steps 1 sideways in its
            // current direction.
            int i = constants[6];
            while (isLess(i, this.xs.length)) {
                ys[i] -= Screen.tick % constants[4];
                if (isEqual(dirs[i], constants[8])) {
                    this.xs[i] -= constants[2];
                }
                else {
                    this.xs[i] += constants[2];
                }
                // bounce between the horizontal limits around originX
                if (!isGreater(this.xs[i], originX - constants[1]) || isAtLeast(this.xs[i], originX + constants[1])) {
                    dirs[i] = -dirs[i];
                }
                // A particle with negative y ends the whole burst, not just that particle.
                if (isNegative(ys[i])) {
                    GameState.sprites.removeElement(this);
                }
                i++;
            }
        }
    }

    
    public static void cinitclone() {
        initConstants();
    }

    
    private static boolean isNull(final Object o) {
        return o == null;
    }
    
    private static boolean isNegative(final int i) {
        return i < 0;
    }
    
    private static void initConstants() {
        constants = new int[16];
        constants[0] = 40;
        constants[1] = 20;
        constants[2] = " ".length();
        constants[3] = "  ".length();
        constants[4] = 5;
        constants[5] = 300;
        constants[6] = 0;
        constants[7] = 10;
        constants[8] = -" ".length();
        constants[9] = "   ".length();
        constants[10] = 100;
        constants[11] = 50;
        constants[12] = 4;
        constants[13] = -5;
        constants[14] = 1433;
        constants[15] = 1434;
    }
    
    public final void render(final ScaledGraphics scaledGraphics) {
        if (isEqual(state, constants[2])) {
            // tick % 5 of 3 or 4 draws frame 1433 and 0 to 2 draws 1434, giving a five-tick
            // two-frame cycle; burst particles below use the same choice.
            if (isGreater(Screen.tick % constants[4], constants[3])) {
                Draw.drawSprite(scaledGraphics, constants[14], x, y, constants[6], constants[9]);
            }
            else {
                Draw.drawSprite(scaledGraphics, constants[15], x, y, constants[6], constants[9]);
            }
        }
        else {
            // Any state other than 1 draws each burst particle at its own position.
            int i = constants[6];
            while (isLess(i, this.xs.length)) {
                if (isGreater(Screen.tick % constants[4], constants[3])) {
                    Draw.drawSprite(scaledGraphics, constants[14], this.xs[i], ys[i], constants[6], constants[9]);
                }
                else {
                    Draw.drawSprite(scaledGraphics, constants[15], this.xs[i], ys[i], constants[6], constants[9]);
                }
                i++;
            }
        }
    }
    
    private static boolean isAtLeast(final int n, final int n2) {
        return n >= n2;
    }
    
    /**
     * Builds the five-particle burst in state 2; target stays null.
     */
    public Projectile(final int originX, final int baseY) {
        phase = constants[2];
        state = constants[3];
        this.originX = originX;
        this.baseY = baseY;
        this.xs = new int[constants[4]];
        ys = new int[constants[4]];
        this.dirs = new int[constants[4]];
        timer = constants[5];
        int i = constants[6];
        while (isLess(i, this.xs.length)) {
            // Scatters each particle randomly across originX ± 20 and starts it 10 above baseY.
            this.xs[i] = FixedTrig.randomInRange(originX - constants[1], originX + constants[1]);
            ys[i] = baseY - constants[7];
            // Even indices start moving right (+1), odd ones left (-1), so the burst spreads both
            // ways.
            this.dirs[i] = (isZero(i % constants[3]) ? constants[2] : constants[8]);
            i++;
        }
    }
    
    private static boolean isEqual(final int n, final int n2) {
        return n == n2;
    }
    
    private static boolean isLess(final int n, final int n2) {
        return n < n2;
    }
    
    private static boolean isGreater(final int n, final int n2) {
        return n > n2;
    }
    
    private static boolean isZero(final int n) {
        return n == 0;
    }
    
    public static void clears() {
    }
}
