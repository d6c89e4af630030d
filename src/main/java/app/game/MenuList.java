package app.game;

public final class MenuList {
	public static boolean resetPending;

	public SynchronizedVector names;

	public static boolean scrolling;

	private static MenuList instance;

	public static boolean wrapEnabled;

	private static int[] constants;

	public int index;

	public SynchronizedVector entries;

	public static boolean suspended;

	static {
		Static.regClass(48);

		cinitclone();
	}

	private static boolean isZero(int left) {
		return left == 0;
	}

	private static boolean isNegative(int b) {
		return b < 0;
	}

	private static boolean isNull(Object b) {
		return b == null;
	}

	private static boolean isGreater(int left, int right) {
		return left > right;
	}

	private static boolean isNonZero(int b) {
		return b != 0;
	}

	private static boolean isLess(int left, int right) {
		return left < right;
	}

	private static void initConstants() {
		constants = new int[5];

		constants[0] = " ".length();
		constants[1] = (0xb5 ^ 0xc2 ^ (0xb9 ^ 0x92)) & (0x1b ^ 0x62 ^ (0x23 ^ 6) ^ -" ".length());
		constants[2] = "   ".length();
		constants[3] = 0x56 ^ 0x52;
		constants[4] = "  ".length();
	}

	public MenuList() {
		this.entries = new SynchronizedVector();
		this.index = constants[1];
		this.names = new SynchronizedVector();
		this.entries.addElement(new ChatLog(Strings.firstTabTexts[constants[1]], constants[1]));
		this.entries.addElement(new ChatLog(Strings.secondTabTexts[constants[1]], constants[0]));
		this.entries.addElement(new ChatLog(Strings.thirdTabTexts[constants[1]], constants[2]));
		this.entries.addElement(new ChatLog(Strings.fourthTabTexts[constants[1]], constants[3]));

		final ChatLog log = this.findEntry(Strings.thirdTabTexts[constants[1]]);
		log.addLines(new StringBuffer().append("c8").append(Strings.thirdTabTexts[constants[0]]).toString());
		log.addLines(new StringBuffer().append("c8").append(Strings.thirdTabTexts[constants[4]]).toString());
		log.addLines(new StringBuffer().append("c8").append(Strings.thirdTabTexts[constants[2]]).toString());
		this.findEntry(Strings.secondTabTexts[constants[1]]).addLines(new StringBuffer().append("c8").append(Strings.secondTabTexts[constants[0]]).toString());
		this.findEntry(Strings.fourthTabTexts[constants[1]]).addLines(new StringBuffer().append("c8").append(Strings.fourthTabTexts[constants[0]]).toString());
		this.findEntry(Strings.firstTabTexts[constants[1]]).addLines(new StringBuffer().append("c8").append(Strings.firstTabTexts[constants[0]]).toString());
	}

	public static void cinitclone() {
		initConstants();
	}

	public ChatLog findEntry(String id) {
		int index = constants[1];

		while (true) {
			if (isLess(index, this.entries.size())) {
				final ChatLog log = (ChatLog) this.entries.elementAt(index);

				if (isNonZero(log.name.equals(id) ? 1 : 0)) {
					return log;
				}

				index++;
			}

			else {
				return null;
			}
		}
	}

	public final void next() {
		this.index += constants[0];

		if (isGreater(this.index, this.entries.size() - constants[0])) {
			this.index = constants[1];
		}
	}

	public static void clears() {
	}

	public static MenuList getInstance() {
		final MenuList list;

		if (isNull(instance)) {
			list = MenuList.instance = new MenuList();
		} else {
			list = MenuList.instance;
		}

		return list;
	}

	public static void resetInstance() {
		MenuList.instance = null;
	}

	public void previous() {
		this.index -= constants[0];

		if (isNegative(this.index)) {
			this.index = this.entries.size() - constants[0];
		}
	}

	public void setOption(String menuId, String menuName, String optionName) {
		ChatLog currentMenu;
		if (isNull((currentMenu = this.findEntry(menuId)))) {
			currentMenu = this.addEntry(menuId);
		}
		currentMenu.addHeaderAndLines(menuName, optionName);
	}

	public void setIndex(int index) {
		this.index = index;
	}

	public void last() {
		this.index = this.entries.size() - constants[0];
	}

	public void selectEntry(ChatLog log) {
		this.index = this.entries.indexOf(log);
	}

	public final ChatLog current() {
		return (ChatLog) this.entries.elementAt(this.index);
	}

	public void removeName(String name) {
		int index = constants[1];

		while (true) {
			if (isLess(index, this.names.size())) {
				if (isNonZero(((String) this.names.elementAt(index)).equals(name) ? 1 : 0)) {
					this.names.removeElementAt(index);

					return;
				}

				index++;
			}

			else {
				return;
			}
		}
	}

	public final ChatLog addEntry(String name) {
		final ChatLog entry = new ChatLog(name, constants[4]);

		if (isZero(Clock.silent ? 1 : 0)) {
			entry.addLines(new StringBuffer().append("c2").append(Strings.newChatNotice).toString());
		}

		this.entries.addElement(entry);

		return entry;
	}

	public boolean hasName(String name) {
		int index = constants[1];

		while (true) {
			if (isLess(index, this.names.size())) {
				if (isNonZero(((String) this.names.elementAt(index)).equals(name) ? 1 : 0)) {
					return constants[0] != 0;
				}

				index++;
			}

			else {
				return constants[1] != 0;
			}
		}
	}

	public void addName(String name) {
		int index = constants[1];

		while (true) {
			if (isLess(index, this.names.size())) {
				if (isNonZero(((String) this.names.elementAt(index)).equals(name) ? 1 : 0)) {
					return;
				}

				index++;
			}

			else {
				break;
			}
		}

		this.names.addElement(name);
	}

}
