/*
 * Holds public integer fields for position, size, scale, depth and angle. Both constructors set
 * scale from a one-entry table holding zero; the no-argument form also zeroes x and y from that
 * table.
 */
package app.game;

public final class Bounds2 {
	private static int[] constants;
	public int y;
	public int height;
	public int x;
	public int scale;
	public int depth;
	public int angle;

	static {
		Static.regClass(132);
		// Builds the table before any constructor can run, since constructors index into it.
		cinitclone();
	}

	public Bounds2(final int x, final int y) {
		super();
		this.scale = Bounds2.constants[0];
		this.x = x;
		this.y = y;
	}

	private static void initTables() {
		Bounds2.constants = new int[1];
		Bounds2.constants[0] = 0;
	}

	public static void cinitclone() {
		initTables();
	}

	public Bounds2() {
		super();
		this.scale = Bounds2.constants[0];
		this.x = Bounds2.constants[0];
		this.y = Bounds2.constants[0];
	}

	public static void clears() {
	}

}
