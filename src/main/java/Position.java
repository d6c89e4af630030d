/**
 * Plain mutable x, y, z triple with no behaviour.
 */
public final class Position {
    static {
        Static.regClass(100);
        cinitclone();
    }

    public int x;
    public int y;

	public int z;

	public static void cinitclone() {
	}

	public static void clears() {
	}
}
