/*
 * Models an entry in GameState.party: an integer key, a kind code picked from a static table by a
 * type byte, a label, and an owning Unit. The table is built in the static initializer, so it
 * exists before either constructor reads it. The static methods walk the party list from index
 * zero, casting each element to this type, to clear or re-resolve owners by key. When a key equals
 * the id of the Unit returned by Unit.getInstance(), that instance is used as the owner instead of
 * a GameState.findPlayer lookup.
 */
package app.game;

public final class Slot2 {
	// Kind codes for type bytes 0..6, then the loop start index
	private static int[] constants;
	static {
		Static.regClass(94);
		cinitclone();
	}

	private static boolean isEqual(int n, int n2) {
		return n == n2;
	}

	/**
	 * Clears the owner of the first party entry whose key equals n, then stops. Later entries with
	 * the same key keep their owner, and if nothing matches the list is left untouched.
	 */
	public static void clearOwner(int n) {
		int n2 = constants[7];
		while (isLess(n2, GameState.party.size())) {
			final Slot2 slot;
			if (isEqual((slot = (Slot2) GameState.party.elementAt(n2)).key, n)) {
				slot.owner = null;
				break;
			}
			++n2;
			"".length();
			if (-" ".length() < -" ".length()) {
				break;
			}
		}
	}

	public static void cinitclone() {
		initTables();
	}

	private static void initTables() {
		constants = new int[8];
		constants[0] = 0x287;
		constants[1] = 0x49E;
		constants[2] = 0x49D;
		constants[3] = 0x283;
		constants[4] = 0x285;
		constants[5] = 0x2A4;
		constants[6] = 0x45F;
		constants[7] = 0;
	}

	public short kind;
	public boolean enabled;
	public String label;
	public int key;
	public int slot;
	public int index;
	public Unit owner;

	private static boolean isLess(int n, int n2) {
		return n < n2;
	}

	private static boolean isNotEqual(int n, int n2) {
		return n != n2;
	}

	/**
	 * Builds an entry with no key or owner, so key stays 0 and owner stays null. For example, by =
	 * 2 sets kind to the table's third entry, while a byte outside 0..6 falls to default and
	 * leaves kind at 0.
	 */
	public Slot2(byte by, int index, String label, int slot) {
		super();
		switch (by) {
		case 0: {
			this.kind = (short) constants[0];
			"".length();
			if (" ".length() << " ".length() << " ".length() == "   ".length()) {
				throw null;
			}
			break;
		}
		case 1: {
			this.kind = (short) constants[1];
			"".length();
			if (" ".length() << " ".length() == 0) {
				throw null;
			}
			break;
		}
		case 2: {
			this.kind = (short) constants[2];
			"".length();
			if ((214 + 74 - 165 + 99 ^ 231 + 98 - 302 + 219) < 0) {
				throw null;
			}
			break;
		}
		case 3: {
			this.kind = (short) constants[3];
			"".length();
			if (-(0x61 ^ 0x34 ^ (0x72 ^ 0x67)) > 0) {
				throw null;
			}
			break;
		}
		case 4: {
			this.kind = (short) constants[4];
			"".length();
			if ((66 + 24 - -51 + 5 ^ 32 + 132 - 138 + 145) == 0) {
				throw null;
			}
			break;
		}
		case 5: {
			this.kind = (short) constants[5];
			"".length();
			if (" ".length() << " ".length() << " ".length() << " ".length() < " ".length() << " ".length() << " ".length()) {
				throw null;
			}
			break;
		}
		case 6: {
			this.kind = (short) constants[6];
			break;
		}
		default:
			break;
		}
		this.label = label;
		this.index = index;
		this.slot = slot;
	}

	public Slot2(int key, byte by, String label, boolean enabled) {
		super();
		this.key = key;
		this.enabled = enabled;
		switch (by) {
		case 0: {
			this.kind = (short) constants[0];
			"".length();
			if (-" ".length() < -" ".length()) {
				throw null;
			}
			break;
		}
		case 1: {
			this.kind = (short) constants[1];
			"".length();
			if ((192 + 103 - 273 + 218 ^ 106 + 12 - 11 + 31) == 0) {
				throw null;
			}
			break;
		}
		case 2: {
			this.kind = (short) constants[2];
			"".length();
			if (-" ".length() < -" ".length()) {
				throw null;
			}
			break;
		}
		case 3: {
			this.kind = (short) constants[3];
			"".length();
			if (" ".length() << " ".length() == 0) {
				throw null;
			}
			break;
		}
		case 4: {
			this.kind = (short) constants[4];
			"".length();
			if (null != null) {
				throw null;
			}
			break;
		}
		case 5: {
			this.kind = (short) constants[5];
			"".length();
			if (" ".length() << " ".length() << " ".length() << " ".length() == 0) {
				throw null;
			}
			break;
		}
		case 6: {
			this.kind = (short) constants[6];
			break;
		}
		default:
			break;
		}
		this.label = label;
		// A key equal to the Unit.getInstance() id takes that instance as owner; any other key is
		// resolved through GameState.findPlayer, and its result is stored as is.
		if (isEqual(key, Unit.getInstance().id)) {
			this.owner = Unit.getInstance();
			"".length();
			if ((0x7C ^ 0x39 ^ (0x3E ^ 0xF) ^ -" ".length()) == 0) {
				throw null;
			}
		} else {
			this.owner = GameState.findPlayer(key);
		}
	}

	/**
	 * Re-resolves owner for every party entry except those keyed by the Unit.getInstance() id,
	 * which keep their current owner. The list size is re-read on each pass.
	 */
	public static void refreshOwners() {
		int n = Slot2.constants[7];
		while (isLess(n, GameState.party.size())) {
			final Slot2 slot;
			if (isNotEqual((slot = (Slot2) GameState.party.elementAt(n)).key, Unit.getInstance().id)) {
				slot.owner = GameState.findPlayer(slot.key);
			}
			++n;
			"".length();
			if (" ".length() << " ".length() == " ".length()) {
				return;
			}
		}
	}

	public static void clears() {
	}

}
