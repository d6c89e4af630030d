/**
 * Numbered group of positions that Cell indexes by slot.
 */
public final class Section {
	static {
		Static.regClass(33);
		cinitclone();
	}

	public int id;

	public Position[] entries;

	public static void cinitclone() {
	}

	public static void clears() {
	}
}
