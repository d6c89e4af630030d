/*
 * Shows a prompt panel above two labelled text-entry fields and lets the user move focus between
 * them. setOptions lays out the labels and fields. setup then clears the fields, wraps the prompt
 * and makes the dialog Screen.activeDialog, after which update, setKeyFlags and draw act on it.
 * The selection field decides which field is active, which one gets key flags and updates, and
 * whose actionWidget becomes tertiary. setup wraps the prompt using indent, so setOptions must run
 * first or the wrap uses an indent of 0.
 */
package app.game;

public final class ChoiceDialog extends ChildGroup implements EventCallback {
	public CharData firstOption;
	public CharData secondOption;
	private String [] lines;
	private int lineCount;
	private int selection;
	private int indent;
	private int labelWidth;
	/**
	 * Layout constants filled by initConstants from the static initializer, so they exist before
	 * any constructor or method reads them.
	 */
	private static int lu13[];
	static {
		Static.regClass(76);
		cinitclone();
	}
	
	public ChoiceDialog() {
		super();
		new Widget("", lu13[0], null);
		firstOption = new CharData();
		secondOption = new CharData();
	}
	// 绘图
	public final void draw(ScaledGraphics g) {
		// The panel grows 13 pixels per wrapped line and moves up by the same amount; with 2 lines
		// it is 106 high and starts at Screen.height - 111 - Screen2.rowHeight.
		PanelDrawer.drawLines(g, indent, Screen.height - lu13[11] - Screen2.rowHeight - lineCount * lu13[12], 
			Screen.width - (indent << 1), lu13[13] + lineCount * lu13[12], lines);
		// Each label is right-aligned against its field: it is drawn labelWidth + 5 left of the
		// field's x and 5 below its y.
		FontRenderer.defaultFont.drawString(g, firstOption.caption + ": ", firstOption.x - labelWidth - lu13[14], firstOption.y + lu13[14], lu13[2]);
		firstOption.render(g);
		// Restores a full-screen clip before the second label, so that label is not limited by any
		// clip the first field's render left set.
		g.setClip(lu13[2], lu13[2], Screen.width, Screen.height);
		FontRenderer.defaultFont.drawString(g, secondOption.caption + ": ", secondOption.x - labelWidth - lu13[14], secondOption.y + lu13[14], lu13[2]);
		secondOption.render(g);
		super.draw(g);
	}
	
	private static boolean isLessOrEqual(int a, int b) {
		return a <= b;
	}
	
	// 相当于别人发给，我的回调函数
	public final void onEvent(int eventCode, Object data) {
	}
	
	private static boolean isGreater(int a, int b) {
		return a > b;
	}

	public final void setOptions(String option0, String option1) {
		// labelWidth takes the wider of the two labels, so both fields start at the same x.
		labelWidth = isGreater(FontRenderer.defaultFont.stringWidth(option0), FontRenderer.defaultFont.stringWidth(option1))? 
			FontRenderer.defaultFont.stringWidth(option0): FontRenderer.defaultFont.stringWidth(option1);
		indent = lu13[1];
		selection = lu13[2]; //0
		// Screens 176 pixels wide or less use an indent of 10 instead of 40; width 240 with
		// labelWidth 30 gives field x 40 + 30 + 10 = 80 and field width 240 - 80 - 30 - 20 = 110.
		if (isLessOrEqual(Screen.width, lu13[3])) indent = lu13[4];
		firstOption.x = indent + labelWidth + lu13[4];
		// The first field sits itemHeight + 7 pixels above the second: 2 * itemHeight + 50 from
		// the bottom, against itemHeight + 43.
		firstOption.y = Screen.height  - lu13[5] * Screen2.itemHeight - lu13[6];
		firstOption.width = (Screen.width - lu13[5] * indent - labelWidth - lu13[7]);
		firstOption.height = (Screen2.itemHeight + lu13[5]);
		// Only the first field is made active here, matching selection 0; the second field's
		// active flag is not set.
		firstOption.active = lu13[8] != 0; //1
		firstOption.caption = option0;
		secondOption.x = indent + labelWidth + lu13[4];
		secondOption.y = Screen.height - Screen2.itemHeight - lu13[9];
		secondOption.width = (Screen.width - lu13[5] * indent - labelWidth - lu13[7]);
		secondOption.height = (Screen2.itemHeight + lu13[5]);
		secondOption.caption = option1;
		tertiary = firstOption.actionWidget;
	}
	
	private static boolean isZero(int value) {
		return value == 0;
	}
	
	public final void update() {
		// Key index 2 focuses the first field and key index 8 the second; if both are pressed, the
		// second wins because it is checked last.
		if (isNonZero(Screen.keyPressed[lu13[5]] ? 1 : 0)) selection = lu13[2];
		if (isNonZero(Screen.keyPressed[lu13[15]] ? 1 : 0)) selection = lu13[8];
		// Exactly one field is active; only that field is updated, and its actionWidget becomes
		// tertiary.
		if (isZero(selection)) {
			firstOption.active = lu13[8] != 0;
			secondOption.active = lu13[2] != 0;
			tertiary = firstOption.actionWidget;
			firstOption.update();
		} else {
			firstOption.active = lu13[2] != 0;
			secondOption.active = lu13[8] != 0;
			tertiary = secondOption.actionWidget;
			secondOption.update();
		}
		// A tap selects a field only when the touch, press and release flags are all set in the
		// same update and the pointer lies inside that field's rectangle.
		if (isNonZero(Screen.touchPressed ? 1 : 0) && isNonZero(Screen.pointerPressed ? 1 : 0) && isNonZero(Screen.pointerReleased ? 1 : 0)) {
			if (isNonZero(Screen.isPointerIn(firstOption.x, firstOption.y, firstOption.width, firstOption.height) ? 1 : 0)) selection = lu13[2];
			if (isNonZero(Screen.isPointerIn(secondOption.x, secondOption.y, secondOption.width, secondOption.height) ? 1 : 0)) selection = lu13[8];
		}
		// Buttons are re-placed each update around Screen.width / 2, all 26 pixels above the
		// bottom: primary at -160, secondary at -35 and tertiary at +88. Width 400 gives x 40, 165
		// and 288.
		if (notNull(primary)) {
			primary.x = (Screen.width / lu13[5]) - lu13[16];
			primary.y = Screen.height - lu13[17];
		}
		if (notNull(secondary)) {
			secondary.x = (Screen.width / lu13[5]) - lu13[18];
			secondary.y = Screen.height - lu13[17];
		}
		if (notNull(tertiary)) {
			tertiary.x = (Screen.width / lu13[5]) + lu13[19];
			tertiary.y = Screen.height - lu13[17];
		}
		super.update();
	}
	
	private static boolean notNull(Object o) {
		return o != null;
	}
	
	// 设置提示文字与两个输入框
	public final void setup(String prompt, Widget nw, Widget pw, int len0, int len1) {
		firstOption.setText("");
		firstOption.setInputMode(len0);
		secondOption.setText("");
		secondOption.setInputMode(len1);
		// The prompt wraps to Screen.width - 3 * indent, and lineCount sets the panel height in
		// draw.
		lines = FontRenderer.defaultFont.wrap(prompt, Screen.width - indent * lu13[10]); //3
		lineCount = FontRenderer.defaultFont.wrap(prompt, Screen.width - indent * lu13[10]).length;
		primary = nw;
		secondary = pw;
		// Registering as Screen.activeDialog comes last, after the lines and buttons are set.
		Screen.activeDialog = this;
	}
	
	private static boolean isNonZero(int value) {
		return value != 0;
	}

	private static void initConstants() {
		lu13 = new int[20];
		lu13[0] = 1000;
		lu13[1] = 40;
		lu13[2] = 0;
		lu13[3] = 176;
		lu13[4] = 10;
		lu13[5] = 2;
		lu13[6] = 50;
		lu13[7] = 20;
		lu13[8] = 1;
		lu13[9] = 43;
		lu13[10] = 3;
		lu13[11] = 85;
		lu13[12] = 13;
		lu13[13] = 80;
		lu13[14] = 5;
		lu13[15] = 8;
		lu13[16] = 160;
		lu13[17] = 26;
		lu13[18] = 35;
		lu13[19] = 88;
	}
	
	public static void cinitclone() {
		initConstants();
	}

	public final void setKeyFlags(int flags) {
		// Key flags go only to the field chosen by selection, then to ChildGroup.
		if (isZero(selection)) {
			firstOption.keyPressed(flags);
		} else
			secondOption.keyPressed(flags);
		super.setKeyFlags(flags);
	}

	// does nothing
	public static void clears() {}
}
