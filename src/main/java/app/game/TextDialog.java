/*
 * Shows a wrapped message panel above one text-entry field, with three buttons beneath. The
 * constructor lays out the field and takes its actionWidget as tertiary. show clears the field,
 * wraps the message, creates primary, takes secondary from the caller, places all three buttons
 * and makes the dialog Screen.activeDialog. update and setKeyFlags each pass work to the field
 * first and then to ChildGroup, and draw renders the panel and field before ChildGroup.
 */
package app.game;

public final class TextDialog extends ChildGroup {
	private String [] lines;
	public CharData option;
	private static int[] lu14;
	private int indent;
	
	static {
		Static.regClass(59);
		cinitclone();
	}
	
	public TextDialog() {
		super();
		indent = lu14[0];
		// Screens 176 pixels wide or less use an indent of 10 instead of 40; width 240 gives field
		// x 50 and field width 240 - 2 * 50 = 140.
		if (isLessOrEqual(Screen.width, lu14[1])) indent = lu14[2];
		option = new CharData();
		option.x = indent + lu14[2];
		option.y = Screen.height - Screen2.itemHeight - lu14[3];
		option.width = Screen.width - lu14[4] * (indent + lu14[2]);
		option.height = Screen2.itemHeight + lu14[4];
		option.active = lu14[5] != 0;
		tertiary = option.actionWidget;
	}
	
	// 绘图
	public final void draw(ScaledGraphics g) {
		// The panel has a fixed height of 69, however many lines the message wraps to.
		PanelDrawer.drawLines(g, indent, Screen.height - lu14[11] - Screen2.rowHeight, Screen.width - (indent << lu14[5]), lu14[12], lines);
		option.render(g);
		super.draw(g);
	}
	
	public final void setKeyFlags(int flags) {
		option.keyPressed(flags);
		super.setKeyFlags(flags);
	}
	
	public final void update() {
		option.update();
		super.update();
	}
	
	private static void initConstants() {
		lu14 = new int [13];
		lu14[0] = 40;
		lu14[1] = 176;
		lu14[2] = 10;
		lu14[3] = 43;
		lu14[4] = 2;
		lu14[5] = 1;
		lu14[6] = 8882;
		lu14[7] = 160;
		lu14[8] = 26;
		lu14[9] = 35;
		lu14[10] = 88;
		lu14[11] = 77;
		lu14[12] = 69;
	}
	
	public static void cinitclone() {
		initConstants();
	}
	
	public final void show(String msg, Widget optionOk, int playerLevel) {
		try {
  			option.setText("");//指定字符串 为空
  			option.setInputMode(playerLevel);
  			// Wraps to Screen.width - 2 * indent, the same width the panel is drawn with.
  			lines = FontRenderer.defaultFont.wrap(msg, Screen.width - (indent << lu14[5]));
  			primary = new Widget(Assets.backLabel, Screen.defaultSkin(), lu14[6], null);
  			secondary = optionOk;
  			if (notNull(primary)) {
  				// These are the same offsets that ChoiceDialog uses, but here they are set once
  				// rather than on every update.
  				primary.x = (Screen.width / lu14[4]) - lu14[7];
  				primary.y = Screen.height - lu14[8];
  			}
  			if (notNull(secondary)) {
  				secondary.x = (Screen.width / lu14[4]) - lu14[9];
  				secondary.y = Screen.height - lu14[8];
  			}
  			if (notNull(tertiary)) {
  				tertiary.x = (Screen.width / lu14[4]) + lu14[10];
  				tertiary.y = Screen.height - lu14[8];
  			}
  			// Set last, so if any earlier step throws, the exception is printed and
  			// Screen.activeDialog keeps its previous value.
  			Screen.activeDialog = this;
  		} catch (Exception e) {
  			e.printStackTrace();
  		}
	}
	
	private static boolean notNull(Object o) {
		return o != null;
	}
	
	private static boolean isLessOrEqual(int a, int b) {
		return a <= b;
	}
	
	// does nothing
	public static void clears() {
	}
}
