/**
 * Links an owner and a context to one entry of a section; getValue returns that entry's z value.
 */
public final class Cell {
	static {
		Static.regClass(19);
		cinitclone();
	}

	public Actor owner;

	public Section section;

	public boolean active;

	public int slotIndex;

	public Player context;

	public static void cinitclone() {
	}

	public static void clears() {
	}

	public final int getValue() {
		return section.entries[slotIndex].z;
	}
}
