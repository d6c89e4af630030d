/*
 * Runs a one-line message ticker. enqueue adds messages to a bounded queue unless tryMerge drops
 * them or folds them into an existing message. update steps a state machine, and render draws the
 * current message clipped to a bar. The states run 5 (idle, take next), 0 (slide in from the right
 * edge), 2 (hold), 3 (scroll out to the left), 4 (pause) and back to 5. All state is static and
 * shared, and in compact layout render rewrites baseX, which update then uses as its target.
 */
package app.game;

public final class DialogManager {
	private static int lu [];
	private static int baseX;
	private static int baseY;
	private static SyncVector messages;
	private static ChatMessage current;
	private static int state;
	private static int timer;
	private static int scroll;
	private static int textWidth;
	
	static {
		Static.regClass(135);
		cinitclone();
	}
	
	public static void enqueue(String text, int holdTime, FontRenderer font) {
		if (isZero(tryMerge(text) ? 1 : 0)) {
			// On a 128-pixel-wide screen, the text's resting position moves from 2 to 1.
			if (isEqual(Screen.width, lu[17])) baseX = lu[13]; 
			// The queue is capped: when it already holds more than 10, the oldest is dropped
			// before the add, so enqueue never grows it past 11.
			if (isGreater(messages.size(), lu[6])) messages.removeElementAt(lu[9]);
			messages.addElement(new ChatMessage(text, font, holdTime));
		}
	}
	
	private static boolean isEqual(int a, int b) {
		return a == b;
	}
	
	public static void cinitclone() {
		initConstants();
		messages = new SyncVector();
		// Starting in state 5 makes the first update pop the queue.
		state = lu[16];
		baseX = lu[8];
		baseY = lu[14];
	}
	
	private static boolean notNull(Object o) {
		return o != null;
	}
	
	private static boolean isPositive(int value) {
		return value > 0;
	}
	
	public static void enqueue(String text) {
		if (isZero(tryMerge(text) ? 1 : 0)) {
			if (isEqual(Screen.width, lu[17])) baseX = lu[13]; 
			if (isGreater(messages.size(), lu[6])) messages.removeElementAt(lu[9]);
			messages.addElement(new ChatMessage(text));
		}
	}

	private static void initConstants() {
		lu = new int[21];
		lu[0] = 23;
		lu[1] = 450;
		lu[2] = 117 + 109 - 151 + 55;
		lu[3] = 260;
		lu[4] = 205 + 182 - 329 + 187 ^ 42 + 132 - 130 + 121;
		lu[5] = 160;
		lu[6] = 10;
		lu[7] = 60;
		lu[8] = 2;
		lu[9] = 0;
		lu[10] = 4;
		lu[11] = 8;
		lu[12] = 3;
		lu[13] = 1;
		lu[14] = 20;
		lu[15] = 6;
		lu[16] = 5;
		lu[17] = 128;
		lu[18] = 7;
		lu[19] = 48;
		lu[20] = 57;
	}
	
	private static boolean isNull(Object o) {
		return o == null;
	}
	
	public static void update() {
		if (isZero(state)) {
			// Eases scroll a third of the remaining distance per update, truncated toward zero.
			// From 240 toward baseX 2 it goes 240, 161, 108, 73 and so on until it is under 3
			// pixels away, then it snaps to baseX + 2 and the hold starts.
			scroll += (baseX - scroll) / lu[12];
			if (isLess(scroll - baseX, lu[12])) {
				scroll = baseX + lu[8];
				state = lu[8];
				timer = lu[9];
				return;
			}
		} else if (isEqual(state, lu[8])) {
			timer += lu[13];		
			// The hold lasts current.holdTime frames.
			if (isGreater(timer, current.holdTime)) {
				// The hold ends on the update where timer reaches holdTime + 1, and scrolling out
				// begins.
				state = lu[12];
				timer = lu[9];
				return;
			}
		} else if (isEqual(state, lu[12])) {
			// Once the text's right end is left of the right margin, 20 pixels in from the edge,
			// it moves 6 pixels per update; until then it moves 2.
			if (isLess(scroll + textWidth, baseX + Screen.width - lu[14])) scroll -= lu[15];
			else scroll -= lu[8];
			// The message is gone once its right end passes baseX; a pause of 11 updates in state
			// 4 follows.
			if (isLess(scroll + textWidth, baseX)) {
				state = lu[10];
				timer = lu[9];
				return;
			}
		} else if (isEqual(state, lu[10])) {
			timer += lu[13];
			if (isGreater(timer, lu[6])) {
				state = lu[16];
				timer = lu[9];
				return;
			}
		} else if (isEqual(state, lu[16])) {
			if (isPositive(messages.size())) {
				ChatMessage msg = (ChatMessage)messages.firstElement();
				messages.removeElementAt(lu[9]);
				// A queued message equal to the one just shown is discarded and the state stays 5,
				// so the next update tries the following one; current is kept.
				if (notNull(current) && isNonZero(msg.text.equals(current.text) ? 1 : 0)) return;
				current = msg;
				textWidth = msg.font.stringWidth(current.text);
				timer = lu[9];
				state = lu[9];
				// New text starts at the right edge, and its width is measured here.
				scroll = Screen.width;
			} else {
				// With nothing queued, current becomes null, so render draws nothing.
				current = null;
			}
		}
	}

	private static boolean isLess(int a, int b) {
		return a < b;
	}
	
	public static boolean isIdle() {
		int result;
		// Idle only when no message is in progress and none is queued.
		if (isEqual(state, lu[16]) && isZero(messages.size())) result = lu[13];
		else result = lu[9];
		return (result & 1) != 0;
	}
	
	private static boolean isNonZero(int value) {
		return value != 0;
	}
	
	private static boolean isGreater(int a, int b) {
		return a > b;
	}

	public static void render(ScaledGraphics g) {
		int x = baseX;
		int y = Screen.height - lu[0];
		int w = Screen.width;
		// Compact layout fixes the bar's x and width and puts it 60 pixels above the bottom.
		// Screens 450 pixels or wider get width Screen.width - 260 and others Screen.width - 170.
		// baseX becomes x + 2, so update's slide-in target follows the bar.
		if (isNonZero(Screen.compactLayout ? 1 : 0)) {
			if (isGreaterOrEqual(Screen.width, lu[1])) {
				x = lu[2];
				w = Screen.width - lu[3];
			} else {
				x = lu[4];
				w = Screen.width - lu[5] - lu[6];
			}
			y = Screen.height - lu[7];
			baseX = x + lu[8];
		}
		if (isNonZero(Config.enabled ? 1 : 0) && notNull(current)) {
			// The ticker is hidden while the active dialog has a secondary widget.
			if (!notNull(Screen.activeDialog) || isNull(Screen.activeDialog.secondary)) {
				g.setClip(lu[9], lu[9], Screen.width, Screen.height);
				if (isNonZero(Screen.compactLayout ? 1 : 0)) PanelDrawer.drawFrame(x, y - lu[10], w + lu[6], baseY + lu[11], g);
				else {
					g.setColor(lu[9]);
					g.fillScaledRect(x - lu[8], y, w + lu[8], baseY);
				}
				// Clipping to the bar, with baseY as its height, hides the text while it slides in
				// past one edge and scrolls out past the other.
				g.setClip(x, y, w, baseY);
				current.font.drawString(g, current.text, scroll, y + lu[12], lu[9]);
			}
		}
	}

	// 尝试合并对话框；返回 true 表示无需再加入队列
	private static boolean tryMerge(String text) {
		// Returns true, meaning drop, for a repeat of the current or last-queued text. It returns
		// false for new text under 8 characters, which is queued on its own.
		if (notNull(current) && notNull(current.text) && isNonZero(text.equals(current.text) ? 1 : 0)) return lu[13] != 0;
		if (isPositive(messages.size()) && isNonZero(text.equals(((ChatMessage)messages.lastElement()).text) ? 1 : 0)) return lu[13] != 0;
		if (isLess(text.length(), lu[11])) return lu[9] != 0;
		// While the current message is still sliding in or held (state below 3), text sharing its
		// first 8 characters is appended to it. The scan starts at index 7 and runs while
		// characters match and are not ASCII digits (48 to 57). For example, 'You got pear'
		// against 'You got apple' stops at index 8 and gives 'You got apple, pear'.
		if (notNull(current) && notNull(current.text) && isLess(state, lu[12]) && 
			isGreaterOrEqual(current.text.length(), lu[11])) {
			String prefix = text.substring(lu[9], lu[11]);
			String suffix = current.text.substring(lu[9], lu[11]);
			if (isNonZero(prefix.equals(suffix) ? 1 : 0)) {
				int k = lu[18];
				while (isLess(k, text.length()) && isLess(k, current.text.length()) && 
					(!isGreaterOrEqual(text.charAt(k), lu[19]) || isGreater(text.charAt(k), lu[20])) && 
					isEqual(text.charAt(k), current.text.charAt(k))) k++;
				String tail = text.substring(k, text.length());
				current.text = current.text + ", " + tail;
				textWidth = current.font.stringWidth(current.text);
				// The merged text is measured again, and the hold restarts at the resting position
				// with timer 0, so the longer text is shown in full.
				scroll = baseX + lu[8];
				state = lu[8];
				timer = lu[9];
				return lu[13] != 0;
			}
		}

		// Otherwise the same prefix merge is tried on the last queued message; that message's
		// width is measured later, when it is popped.
		if (isPositive(messages.size())) {
			String last = ((ChatMessage)messages.lastElement()).text;
			if (isGreaterOrEqual(last.length(), lu[11])) {
				String prefix = text.substring(lu[9], lu[11]);
				String suffix = last.substring(lu[9], lu[11]);
				if (isNonZero(prefix.equals(suffix) ? 1 : 0)) {
					int k = lu[18];
					while (isLess(k, text.length()) && isLess(k, last.length()) && 
						(!isGreaterOrEqual(text.charAt(k), lu[19]) || isGreater(text.charAt(k), lu[20])) && 
						isEqual(text.charAt(k), last.charAt(k))) k++;
					String tail = text.substring(k, text.length());
					((ChatMessage)messages.lastElement()).text = last + ", " + tail;
					return lu[13] != 0;
				}
			}
		}
		return lu[9] != 0;
	}

	private static boolean isZero(int value) {
		return value == 0;
	}

	private static boolean isGreaterOrEqual(int a, int b) {
		return a >= b;
	}
	
	// does nothing
	public static void clears() {}
}
