package app.game;

public final class MenuList {
	public static boolean resetPending;

	public SyncVector names;

	public static boolean scrolling;

	private static MenuList instance;

	public static boolean wrapEnabled;

	private static int[] constants;

	public int index;

	public SyncVector entries;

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
		this.entries = new SyncVector();
		this.index = constants[1];
		this.names = new SyncVector();
		this.entries.addElement(new ChatBuffer(Assets.firstTabTexts[constants[1]], constants[1]));
		this.entries.addElement(new ChatBuffer(Assets.secondTabTexts[constants[1]], constants[0]));
		this.entries.addElement(new ChatBuffer(Assets.thirdTabTexts[constants[1]], constants[2]));
		this.entries.addElement(new ChatBuffer(Assets.fourthTabTexts[constants[1]], constants[3]));

		final ChatBuffer log = this.findEntry(Assets.thirdTabTexts[constants[1]]);
		log.addLines(new StringBuffer().append("c8").append(Assets.thirdTabTexts[constants[0]]).toString());
		log.addLines(new StringBuffer().append("c8").append(Assets.thirdTabTexts[constants[4]]).toString());
		log.addLines(new StringBuffer().append("c8").append(Assets.thirdTabTexts[constants[2]]).toString());
		this.findEntry(Assets.secondTabTexts[constants[1]]).addLines(new StringBuffer().append("c8").append(Assets.secondTabTexts[constants[0]]).toString());
		this.findEntry(Assets.fourthTabTexts[constants[1]]).addLines(new StringBuffer().append("c8").append(Assets.fourthTabTexts[constants[0]]).toString());
		this.findEntry(Assets.firstTabTexts[constants[1]]).addLines(new StringBuffer().append("c8").append(Assets.firstTabTexts[constants[0]]).toString());
	}

	public static void cinitclone() {
		initConstants();
	}

	public ChatBuffer findEntry(String id) {
		int index = constants[1];

		while (true) {
			if (isLess(index, this.entries.size())) {
				final ChatBuffer log = (ChatBuffer) this.entries.elementAt(index);

				if (isNonZero(log.title.equals(id) ? 1 : 0)) {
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
		ChatBuffer currentMenu;
		if (isNull((currentMenu = this.findEntry(menuId)))) {
			currentMenu = this.addEntry(menuId);
		}
		currentMenu.addTagged(menuName, optionName);
	}

	public void setIndex(int index) {
		this.index = index;
	}

	public void last() {
		this.index = this.entries.size() - constants[0];
	}

	public void selectEntry(ChatBuffer log) {
		this.index = this.entries.indexOf(log);
	}

	public final ChatBuffer current() {
		return (ChatBuffer) this.entries.elementAt(this.index);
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

	public final ChatBuffer addEntry(String name) {
		final ChatBuffer entry = new ChatBuffer(name, constants[4]);

		if (isZero(Screen.silent ? 1 : 0)) {
			entry.addLines(new StringBuffer().append("c2").append(Assets.newChatNotice).toString());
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
