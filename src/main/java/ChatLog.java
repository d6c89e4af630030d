
/**
 * Keeps one chat conversation as a list of display lines, each message split to fit the chat font
 * width and the list capped in length. Both add methods take the same path. First they decide
 * whether to follow the end of the log, then they append the wrapped lines, scroll to the bottom
 * if the check passed, and finally trim the oldest lines. The constants table must be filled by
 * the static initializer before any add method runs, since every index, width and limit comes from
 * it.
 */
public final class ChatLog
{
	public String name;
	public SynchronizedVector lines;
	public int id;
	public long lastTime;
	
	/**
	 * Filled once by initConstants. Index 1 is 1 and serves as the step, the offset to the last
	 * line and the first removable index; index 2 is the wrap width and index 3 the line limit.
	 */
	private static int[] constants;
	
	public static void clears() {
	}
	
	// Removes the oldest lines after the first one while the log is over its limit
	private void trimLines() {
		while (isGreater(this.lines.size(), ChatLog.constants[3])) {
			this.lines.removeElementAt(ChatLog.constants[1]);
			"".length();
			if (-"   ".length() > 0) {
				return;
			}
		}
	}
	
	public final void addLines(final String text) {
		// Keep following the end of the log if it is shown and already at its last line
		int scrollDown = ChatLog.constants[0];
		// The test runs before appending because the size grows afterwards; a scroll index equal
		// to size minus one means the view sits on the last line, so someone reading older lines
		// is not moved.
		if (isNonZero(Game.chatVisible ? 1 : 0) && isSame(MenuList.getInstance().current(), this) && isEqual(Game.chatScrollIndex, this.lines.size() - ChatLog.constants[1])) {
			scrollDown = ChatLog.constants[1];
		}
		final SynchronizedVector parsedText = Fonts.chatFont.splitLines(text, ChatLog.constants[2]);
		for (int i = ChatLog.constants[0]; isLess(i, parsedText.size()); ++i) {
			this.lines.addElement(parsedText.elementAt(i));
			"".length();
			if (" ".length() < " ".length()) {
				return;
			}
		}
		if (isNonZero(scrollDown)) {
			Game.getInstance().scrollToBottom();
		}
		this.trimLines();
	}
	
	public final void addHeaderAndLines(final String name, final String text) {
		int scrollDown = ChatLog.constants[0];
		if (isNonZero(Game.chatVisible ? 1 : 0) && isSame(MenuList.getInstance().current(), this) && isEqual(Game.chatScrollIndex, this.lines.size() - ChatLog.constants[1])) {
			scrollDown = ChatLog.constants[1];
		}
		// The header takes its own line, and each wrapped body line gets the c0 prefix, whereas
		// addLines stores wrapped lines unchanged.
		this.lines.addElement("c3@" + name);
		final SynchronizedVector parsedText = Fonts.chatFont.splitLines(text, ChatLog.constants[2]);
		for (int i = ChatLog.constants[0]; isLess(i, parsedText.size()); ++i) {
			this.lines.addElement("c0" + parsedText.elementAt(i));
			"".length();
			if (" ".length() < " ".length()) {
				return;
			}
		}
		if (isNonZero(scrollDown)) {
			Game.getInstance().scrollToBottom();
		}
		this.trimLines();
	}
	
	public ChatLog(final String name, final int id) {
		this.lines = new SynchronizedVector();
		this.lastTime = 0L;
		this.name = name;
		this.id = id;
	}
	
	private static void initConstants() {
		(ChatLog.constants = new int[4])[0] = ((0x9A ^ 0xA8) & ~(0xB1 ^ 0x83));
		ChatLog.constants[1] = " ".length();
		ChatLog.constants[2] = (115 + 127 - 224 + 142);
		ChatLog.constants[3] = (49 + 48 - -23 + 43 ^ 87 + 108 - 187 + 137);
	}
	
	private static boolean isSame(final Object o, final Object o2) {
		return o == o2;
	}
	
	private static boolean isEqual(final int n, final int n2) {
		return n == n2;
	}
	
	private static boolean isNonZero(final int n) {
		return n != 0;
	}
	
	private static boolean isLess(final int n, final int n2) {
		return n < n2;
	}
	
	private static boolean isGreater(final int n, final int n2) {
		return n > n2;
	}
	
	public static void cinitclone() {
		initConstants();
	}
	
	static {
		Static.regClass(40);
		cinitclone();
	}
}
