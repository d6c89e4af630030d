package app.core;

public final class ProfileList {
	private static int[] constants;
	
	public static boolean isLocked;
	private static ProfileList instance;
	public static boolean isVisible;
	public static boolean isReady;
	public static boolean isLoaded;
	public int index;
	public SyncVector profiles = new SyncVector();
	public SyncVector names;

	static {
		Static.regClass(48);
		cinitclone();
	}

	private static boolean isNonZero(int c) {
        return c != 0;
    }

    private static boolean isGreater(int a, int b) {
        return a > b;
    }

    private static boolean isLess(int a, int b) {
        return a < b;
    }

    private static boolean isZero(int c) {
        return c == 0;
    }

    private static boolean isNull(Object o) {
        return o == null;
    }

    private static boolean isNegative(int a) {
        return a < 0;
    }

	public final ChatHistory findByName(String name) {
		ChatHistory p;
		for (int i = constants[1]; (isLess(i, profiles.size())); ++i) {
			if (isNonZero((p = (ChatHistory) profiles.elementAt(i)).name.equals(name) ? 1 : 0)) {
				return p;
			}
		}
		return null;
	}

	public static ProfileList getInstance() {
		ProfileList p;
		if (isNull(instance)) {
			instance = new ProfileList();
			p = instance;
		} else {
			p = instance;
		}
		return p;
	}

	public final void removeName(String name) {
		for (int i = constants[1]; (isLess(i, names.size())); ++i) {
			if (isNonZero(((String) names.elementAt(i)).equals(name) ? 1 : 0)) {
				names.removeElementAt(i);
				return;
			}
		}
	}

	public final void next() {
		index += constants[0];
		if ((isGreater(index, profiles.size() - constants[0]))) {
			index = constants[1];
		}
	}

	public final void setProperty(String name, String key, String val) {
		ChatHistory p;
		if (isNull(p = findByName(name))) {
			p = createEntry(name);
		}
		p.addMessage(key, val);
	}

	public final ChatHistory createEntry(String name) {
		ChatHistory p = new ChatHistory(name, constants[4]);
		if (isZero(Settings.hideHints ? 1 : 0)) {
			p.addLines(new StringBuffer().append("c2").append(GameData.privateHint).toString());
		}
		profiles.addElement(p);
		return p;
	}

	public final void previous() {
		index -= constants[0];
		if ((isNegative(index))) {
			index = profiles.size() - constants[0];
		}
	}

	public final void selectEntry(ChatHistory profile) {
		index = profiles.indexOf(profile);
	}

	public final ChatHistory current() {
		return (ChatHistory) profiles.elementAt(index);
	}

	public final void setIndex(int index) {
		this.index = index;
	}

	public final void last() {
		index = profiles.size() - constants[0];
	}

	public static void clearInstance() {
		instance = null;
	}

	public final boolean hasName(String name) {
		for (int i = constants[1]; (isLess(i, names.size())); ++i) {
			if (isNonZero(((String) names.elementAt(i)).equals(name) ? 1 : 0)) {
				return !(isZero(constants[0]));
			}
		}
		return !(isZero(constants[1]));
	}

	public final void addName(String name) {
		for (int i = constants[1]; (isLess(i, names.size())); ++i) {
			if (isNonZero(((String) names.elementAt(i)).equals(name) ? 1 : 0)) {
				return;
			}
		}
		names.addElement(name);
	}

	public ProfileList() {
		index = constants[1];
		names = new SyncVector();
		profiles.addElement(new ChatHistory(GameData.worldTab[constants[1]], constants[1]));
		profiles.addElement(new ChatHistory(GameData.clanTab[constants[1]], constants[0]));
		profiles.addElement(new ChatHistory(GameData.systemTab[constants[1]], constants[2]));
		profiles.addElement(new ChatHistory(GameData.teamTab[constants[1]], constants[3]));
		ChatHistory p = findByName(GameData.systemTab[constants[1]]);
		p.addLines(new StringBuffer().append("c8").append(GameData.systemTab[constants[0]]).toString());
		p.addLines(new StringBuffer().append("c8").append(GameData.systemTab[constants[4]]).toString());
		p.addLines(new StringBuffer().append("c8").append(GameData.systemTab[constants[2]]).toString());
		findByName(GameData.clanTab[constants[1]]).addLines(new StringBuffer().append("c8").append(GameData.clanTab[constants[0]]).toString());
		findByName(GameData.teamTab[constants[1]]).addLines(new StringBuffer().append("c8").append(GameData.teamTab[constants[0]]).toString());
		findByName(GameData.worldTab[constants[1]]).addLines(new StringBuffer().append("c8").append(GameData.worldTab[constants[0]]).toString());
	}

	public static void cinitclone() {
		initConstants();
	}

	public static void clears() {
	}
	
	private static void initConstants() {
		constants = new int[5];
		constants[0] = 1;
		constants[1] = 0;
		constants[2] = 3;
		constants[3] = 0x4;
		constants[4] = 2;
	}
}
