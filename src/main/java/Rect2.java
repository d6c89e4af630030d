/**
 * Holds a position, size and order; count, and left and top in the no-argument constructor, start
 * from the single defaults entry set when the class loads.
 */
public final class Rect2
{
	public int left, top, width, height, order;
	public int count = defaults[0];

	static
	{
		Static.regClass(132);
		cinitclone();
	}

	public Rect2(int l, int t)
	{
		left = l;
		top = t;
	}

	public Rect2()
	{
		left = top = defaults[0];
	}

	private static void initDefaults()
	{
		defaults = new int[1];
		defaults[0] = 0xba & ~0xffffffff;
	}

	public static void cinitclone()
	{
		initDefaults();
	}

	public static void clears() {}

	private static int[] defaults;
}
