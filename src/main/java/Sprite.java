/**
 * Marks a point at posX/posY and tests whether it lies inside the game's current view, taken from
 * static fields of Game. The shared static target can rule a sprite out through its state. Results
 * and initial values come from a constants table that is filled when the class loads.
 */
public final class Sprite {
	static {
		Static.regClass(81);
		cinitclone();
	}

	public byte type;

	public int stateFlags;

	public int frame;

	public static Actor target;

	private static int[] constants;

	private static boolean isNotNull(Object value) {
		return (value != null);
	}

	private static boolean isNotEqual(int left, int right) {
		return (left != right);
	}

	public static void cinitclone() {
		initConstants();
	}

	public Sprite(int px, int py) {
		// stateFlags and type both start from the same table value.
		stateFlags = constants[0];
		type = (byte) constants[0];
		posX = px;
		posY = py;
	}

	public int posX;

	private static void initConstants() {
		constants = new int[4];
		constants[0] = (0xd4 ^ 0x88) & ~(0x70 ^ 0x2c);
		constants[1] = 0x63 ^ 0x28 ^ (0xeb ^ 0xbe);
		constants[2] = 0x57 ^ 0x5f;
		constants[3] = " ".length();
	}

	private static boolean isAtMost(int left, int right) {
		return (left <= right);
	}

	public int posY;

	public final boolean isOnScreen() {
		// Inside the current view, unless the target is in the excluded state
		if (isAtLeast(posX, Game.viewX)) {
			if (isAtMost(posX, Game.viewX + Game.viewWidth)) {
				if (isAtLeast(posY, Game.viewY)) {
					// The bottom bound is widened past viewY + viewHeight by an extra margin from
					// the table.
					if (isAtMost(posY, Game.viewY + Game.viewHeight + constants[1])) {
						// A null target never blocks the sprite; otherwise its state must differ
						// from the excluded value.
						if ((!isNotNull(target) || isNotEqual(target.state, constants[2])))
							return (constants[3] & 1) != 0;
					}
				}
			}
		}
		// Any failed bound or blocking target falls through to this result.
		return (constants[0] & 1) != 0;
	}

	private static boolean isAtLeast(int left, int right) {
		return (left >= right);
	}

	public static void clears() {
	}
}
