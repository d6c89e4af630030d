/**
 * Moves a small sprite entity in one of two behaviours chosen by the constructor. The
 * three-argument form is a single point that climbs to limitY and then chases the target player
 * until it is close enough or its timer runs out. The two-argument form is a group of particles
 * that climb while zigzagging around startX. update advances one frame and removes the entity from
 * Game.entities when it is finished, and render draws it. All tuning values come from the
 * constants table that cinitclone fills in the static initializer, which runs before either
 * constructor can read it.
 */
public final class HomingSprite {
    private static int[] constants;
    private int startX;
    private int limitY;
    private Player target;
    private int[] segmentX;
    private int[] segmentY;
    private int timer;

    private int[] segmentDir;

    // 1: rises, then homes in on the target; 2: particles drifting upward around startX
    private int mode;
    private int posY;
    private int posX;

    private int phase;

    static {
        Static.regClass(124);
        cinitclone();
    }

    public HomingSprite(int posX, int posY, Player target) {
        this.posX = posX;
        this.posY = posY;
        this.startX = posX;
        // The rise target sits above the spawn point by a random amount from TrigTable.randomInt
        // plus a fixed minimum.
        this.limitY = posY - (TrigTable.randomInt(constants[0]) + constants[1]);
        this.phase = constants[2];
        this.mode = constants[2];
        this.target = target;
    }

    public static void clears() {
    }

    public HomingSprite(int x, int y) {
        this.phase = constants[2];
        this.mode = constants[3];
        this.startX = x;
        this.limitY = y;
        this.segmentX = new int[constants[4]];
        this.segmentY = new int[constants[4]];
        this.segmentDir = new int[constants[4]];
        // In this mode timer is set but never counted down by update; only mode constants[2]
        // decrements it.
        this.timer = constants[5];

        int i = constants[6];
        while ((i < this.segmentX.length)) {
            this.segmentX[i] = TrigTable.randomRange(x - constants[1], x + constants[1]);
            this.segmentY[i] = y - constants[7];
            // Starting directions alternate by index modulo constants[3], so neighbouring
            // particles drift apart instead of moving together.
            this.segmentDir[i] = isZero(i % constants[3]) ? constants[2] : constants[8];
            i += 1;
        }
    }

    public static void cinitclone() {
        constants = new int[16];
        constants[0] = 0x74 ^ 0x7D ^ (0x7D ^ 0x5C);
        constants[1] = 0x65 ^ 0x1E ^ (0xC1 ^ 0xAE);
        constants[2] = " ".length();
        constants[3] = "  ".length();
        constants[4] = 0x21 ^ 0x68 ^ (0xD3 ^ 0x9F);
        constants[5] = -(~0x4126 & 0x65E7) & (~0x5211 & 0x77FD);
        constants[6] = (0x59 ^ 0x70) & ~(0x19 ^ 0x30);
        constants[7] = 9 ^ 3;
        constants[8] = -" ".length();
        constants[9] = "   ".length();
        constants[10] = 0xC2 ^ 0xA6;
        constants[11] = 0xC2 ^ 0xB1 ^ (0x36 ^ 0x77);
        constants[12] = 0x12 ^ 0x16;
        constants[13] = -(0x44 ^ 0x2A ^ (0xD3 ^ 0xB8));
        constants[14] = ~0x1262 & 0x17FB;
        constants[15] = -(~0x501C & 0x7A7E) & (~0x4000 & 0x6FFB);
    }

    private static boolean isEqual(int n, int n2) {
        return n == n2;
    }

    private static boolean isAbove(int n, int n2) {
        return n > n2;
    }

    private static boolean isAtLeast(int n, int n2) {
        return n >= n2;
    }

    private static boolean isBelow(int n, int n2) {
        return n < n2;
    }

    private static boolean isNull(Object o) {
        return o == null;
    }

    private static boolean isZero(int n) {
        return n == 0;
    }

    private static boolean isNegative(int n) {
        return n < 0;
    }

    public final void update() {
        int i;
        if (isEqual(this.mode, constants[2])) {
            if (isNull(this.target)) {
                Game.entities.removeElement(this);
                return;
            }
            if (isEqual(this.phase, constants[2])) {
                if (isAbove(this.posY, this.limitY)) {
                    this.posY -= constants[3];
                    // The sideways offset cycles with Clock.frameCount modulo constants[9], which
                    // makes the point wobble as it climbs.
                    this.posX += constants[2] - Clock.frameCount % constants[9];
                } else {
                    this.phase = constants[3];
                }
                // The timer is reset on every rising frame, so the countdown effectively begins
                // only once homing starts.
                this.timer = constants[10];
                return;
            }
            this.timer -= constants[2];
            // Each frame the point closes a fraction of the remaining gap by integer division: a
            // larger divisor (constants[7]) while both axes are still far apart, and a smaller one
            // (constants[12]) once either axis is near.
            if (isAtLeast(TrigTable.abs(this.target.x - this.posX), constants[11]) && isAtLeast(TrigTable.abs(this.target.y - this.posY), constants[11])) {
				this.posX += (this.target.x - this.posX) / constants[7];
				this.posY += (this.target.y - this.posY) / constants[7];
			} else {
				this.posX += (this.target.x - this.posX) / constants[12];
				this.posY += (this.target.y - this.posY) / constants[12];
			}
			// After the timer goes negative, the point sticks to the target, lifted by half the
			// target's height. It is removed once the timer drops below constants[13].
			if (isNegative(this.timer)) {
				this.posX = this.target.x;
				this.posY = this.target.y - this.target.height / constants[3];
				if (isBelow(this.timer, constants[13])) {
					Game.entities.removeElement(this);
				}
				return;
			}
			// The point is removed on arrival, that is, when it is within constants[7] of the
			// target on both axes.
			if (isBelow(TrigTable.abs(this.target.x - this.posX), constants[7]) && isBelow(TrigTable.abs(this.target.y - this.posY), constants[7])) {
				Game.entities.removeElement(this);
			}
			return;
		}
		if (isEqual(this.mode, constants[3])) {
			i = constants[6];
			while ((i < this.segmentX.length)) {
				// The climb speed varies from frame to frame because it uses the frame counter
				// modulo constants[4].
				this.segmentY[i] -= Clock.frameCount % constants[4];
				if (isEqual(this.segmentDir[i], constants[8])) {
					this.segmentX[i] -= constants[2];
				} else {
					this.segmentX[i] += constants[2];
				}
				if (!(isAbove(this.segmentX[i], this.startX - constants[1])) || isAtLeast(this.segmentX[i], this.startX + constants[1])) {
					// Negating the direction swaps it between constants[2] and constants[8],
					// bouncing the particle between startX ± constants[1].
					this.segmentDir[i] = -this.segmentDir[i];
				}
				// The whole group is removed as soon as any particle passes above y zero.
				if (isNegative(this.segmentY[i])) {
					Game.entities.removeElement(this);
				}
				i += 1;
			}
		}
	}

	public final void render(ScaledGraphics g) {
		int i;
		if (isEqual(this.mode, constants[2])) {
			// Both modes switch between images constants[14] and constants[15] on the frame
			// counter, which gives a flicker animation.
			if (isAbove(Clock.frameCount % constants[4], constants[3])) {
				Renderer.draw(g, constants[14], this.posX, this.posY, constants[6], constants[9]);
			} else {
				Renderer.draw(g, constants[15], this.posX, this.posY, constants[6], constants[9]);
			}
			return;
		}
		i = constants[6];
		while ((i < this.segmentX.length)) {
			if (isAbove(Clock.frameCount % constants[4], constants[3])) {
				Renderer.draw(g, constants[14], this.segmentX[i], this.segmentY[i], constants[6], constants[9]);
			} else {
				Renderer.draw(g, constants[15], this.segmentX[i], this.segmentY[i], constants[6], constants[9]);
			}
			i += 1;
		}
	}

}
