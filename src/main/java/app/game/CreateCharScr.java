/*
 * Character-creation screen, kept as a lazily built singleton, where the player types a name,
 * picks a class (column) and a look (row), sees a preview built from three sprite layers and sends
 * the choice to the server. Each frame the framework calls updateKeys to move focus and cycle
 * selections, onShowEmpty to animate, and paint to draw. On touch devices the two selector widgets
 * raise events 8002/8003 instead of key handling, and the soft buttons raise 8000 (send) and 8001
 * (back). Selection state is static, so it is shared by every instance. The static initializer
 * fills the lookup tables before any paint.
 */
package app.game;

import javax.microedition.lcdui.Graphics;

public final class CreateCharScr extends Screen2 implements EventCallback {
	private static CreateCharScr instance;
	/**
	 * Class index and first index into portraitIndex; it wraps within Assets.classNames.length,
	 * which must not exceed the two columns built by initTables.
	 */
	private static int selectedColumn;
	/**
	 * Set by events 8002/8003 to the same value as focus just before it is compared with focus.
	 */
	private int mode;
	// 0 = name field, 1 = class selector, 2 = look selector
	private static int focus;
	/**
	 * Look index, shared by both classes; it wraps within Assets.lookNames[0].length, which must
	 * not exceed the four rows per column in portraitIndex.
	 */
	private static int selectedRow;
	/**
	 * Name input field; each constructor call replaces it.
	 */
	private static CharData charData;
	/**
	 * On touch these are tappable selectors showing the class and look names; otherwise only their
	 * bounds are used, as boxes drawn around the text.
	 */
	private Widget leftArrow;
	private Widget rightArrow;
	/**
	 * portraitIndex[column][row] is the cell grid for the main preview layer and the value sent to
	 * the server in event 8000.
	 */
	private static int[][] portraitIndex;
	private static int[] leftPortraitIndex;
	private static int[] rightPortraitIndex;
	
	/**
	 * Builds 2 columns of 4 portraits plus one left-layer and one right-layer grid index per
	 * column.
	 */
	public static void initTables() {
		portraitIndex = new int[2][];
		int[] column0 = new int[4];
		column0[0] = 11;
		column0[1] = 26;
		column0[2] = 27;
		column0[3] = 28;
		portraitIndex[0] = column0;
		int[] column1 = new int[4];
		column1[0] = 2;
		column1[1] = 23;
		column1[2] = 24;
		column1[3] = 25;
		portraitIndex[1] = column1;
		leftPortraitIndex = new int[2];
		leftPortraitIndex[0] = 9;
		leftPortraitIndex[1] = 0;
		rightPortraitIndex = new int[2];
		rightPortraitIndex[0] = 10;
		rightPortraitIndex[1] = 1;
	}
	
	public static CreateCharScr getInstance() {
		if (CreateCharScr.instance == null) {
			CreateCharScr.instance = new CreateCharScr();
		}
		return CreateCharScr.instance;
	}
	
	/**
	 * Advances the shared background scroll and wraps it; at width 240 it grows past 820 and then
	 * restarts at 100.
	 */
	public final void onShowEmpty() {
		if ((GameState.backgroundScroll += 1) > Screen.width * 3 + 100) {
			GameState.backgroundScroll = 100;
		}
		// on wide touch screens the soft buttons are placed along the bottom edge
		if (Screen.isTouch && Screen.width >= 320) {
			if (this.rightItem != null) {
				// At width 320 this puts the right item at x 0, the left item at 125 and the
				// center item at 248, all 26 px above the bottom.
				this.rightItem.x = Screen.width / 2 - 160;
				this.rightItem.y = Screen.height - 26;
			}
			if (this.leftItem != null) {
				this.leftItem.x = Screen.width / 2 - 35;
				this.leftItem.y = Screen.height - 26;
			}
			if (this.centerItem != null) {
				this.centerItem.x = Screen.width / 2 + 88;
				this.centerItem.y = Screen.height - 26;
			}
		}
		if (this.rightArrow != null) {
			this.rightArrow.update();
		}
		if (this.leftArrow != null) {
			this.leftArrow.update();
		}
	}
	
	/**
	 * Each of the three layers takes its cell index and x/y offsets from
	 * Unit.frameTable[0][layer]; the y offset is subtracted from an anchor at screen centre,
	 * panelY + 50. Any exception is printed and the rest of the frame is skipped.
	 */
	public final void paint(final ScaledGraphics sg) {
		try {
			Screen.paintBackground(sg);
			PanelDrawer.drawFrame(GameState.panelX, GameState.panelY, GameState.panelWidth, GameState.panelHeight, sg);
			// Vertical spacing between option rows, halved on 128-px-wide screens.
			int n = 40;
			if (Screen.width == 128) {
				n = 20;
			}
			final int n2 = CreateCharScr.portraitIndex[CreateCharScr.selectedColumn][CreateCharScr.selectedRow];
			final int n3 = CreateCharScr.leftPortraitIndex[CreateCharScr.selectedColumn];
			final int n4 = CreateCharScr.rightPortraitIndex[CreateCharScr.selectedColumn];
			final CellGrid cellGrid = GameState.cellGrids[n2];
			final CellGrid cellGrid2 = GameState.cellGrids[n3];
			final CellGrid cellGrid3 = GameState.cellGrids[n4];
			final int n5 = Screen.width / 2;
			final int n6 = GameState.panelY + 50;
			Draw.drawSprite(sg, cellGrid.cells[Unit.frameTable[0][0][0]].image, n5 + Unit.frameTable[0][0][1] + cellGrid.cells[Unit.frameTable[0][0][0]].offsetX, n6 - Unit.frameTable[0][0][2] + cellGrid.cells[Unit.frameTable[0][0][0]].offsetY, 0, 0);
			Draw.drawSprite(sg, cellGrid2.cells[Unit.frameTable[0][1][0]].image, n5 + Unit.frameTable[0][1][1] + cellGrid2.cells[Unit.frameTable[0][1][0]].offsetX, n6 - Unit.frameTable[0][1][2] + cellGrid2.cells[Unit.frameTable[0][1][0]].offsetY, 0, 0);
			Draw.drawSprite(sg, cellGrid3.cells[Unit.frameTable[0][2][0]].image, n5 + Unit.frameTable[0][2][1] + cellGrid3.cells[Unit.frameTable[0][2][0]].offsetX, n6 - Unit.frameTable[0][2][2] + cellGrid3.cells[Unit.frameTable[0][2][0]].offsetY, 0, 0);
			if (!Screen.isTouch) {
				// blinking arrows beside the focused row
				for (int i = 0; i < Assets.createCharOptions.length; ++i) {
					if (CreateCharScr.focus == i) {
						// Every row after the first is raised 5 px.
						final int n7 = (i > 0) ? -5 : 0;
						final int n8 = 989;
						final int n9 = GameState.panelX + 10;
						int n10;
						// Tick remainders 4 to 6 nudge both arrows 1 px toward the centre, so they
						// shift for 3 ticks in every 7.
						if (Screen.tick % 7 > 3) {
							n10 = 1;
						}
						else {
							n10 = 0;
						}
						Draw.drawSprite(sg, n8, n9 + n10, GameState.panelY + 76 + i * n + n7, 2, Graphics.LEFT | Graphics.VCENTER);
						final int n11 = 989;
						final int n12 = GameState.panelX + GameState.panelWidth - 15;
						int n13;
						if (Screen.tick % 7 > 3) {
							n13 = 1;
						}
						else {
							n13 = 0;
						}
						Draw.drawSprite(sg, n11, n12 - n13, GameState.panelY + 76 + i * n + n7, 0, Graphics.LEFT | Graphics.VCENTER);
					}
				}
			}
			if (Screen.isTouch) {
				this.leftArrow.text = Assets.classNames[CreateCharScr.selectedColumn];
				this.leftArrow.paint(sg);
				this.rightArrow.text = Assets.lookNames[CreateCharScr.selectedColumn][CreateCharScr.selectedRow];
				this.rightArrow.paint(sg);
			}
			else {
				PanelDrawer.drawBorder(this.leftArrow.x, this.leftArrow.y, this.leftArrow.width, this.leftArrow.height, sg);
				// The focused box is filled, then its border is drawn again over the fill.
				if (CreateCharScr.focus == 1) {
					sg.setColor(PanelDrawer.borderColor);
					sg.fillScaledRect(this.leftArrow.x, this.leftArrow.y, this.leftArrow.width, this.leftArrow.height);
					PanelDrawer.drawBorder(this.leftArrow.x, this.leftArrow.y, this.leftArrow.width, this.leftArrow.height, sg);
				}
				PanelDrawer.drawBorder(this.rightArrow.x, this.rightArrow.y, this.rightArrow.width, this.rightArrow.height, sg);
				if (CreateCharScr.focus == 2) {
					sg.setColor(PanelDrawer.borderColor);
					sg.fillScaledRect(this.rightArrow.x, this.rightArrow.y, this.rightArrow.width, this.rightArrow.height);
					PanelDrawer.drawBorder(this.rightArrow.x, this.rightArrow.y, this.rightArrow.width, this.rightArrow.height, sg);
				}
				FontRenderer.defaultFont.drawString(sg, Assets.classNames[CreateCharScr.selectedColumn], GameState.panelX + 85, GameState.panelY + 66 + n, 2);
				// n << 1 places the look name one row below the class name.
				FontRenderer.defaultFont.drawString(sg, Assets.lookNames[CreateCharScr.selectedColumn][CreateCharScr.selectedRow], GameState.panelX + 85, GameState.panelY + 66 + (n << 1), 2);
			}
			// Recomputed every frame, so the field stays centred even after the constructor
			// changes its width.
			CreateCharScr.charData.x = GameState.panelX + GameState.panelWidth / 2 - CreateCharScr.charData.width / 2;
			CreateCharScr.charData.y = GameState.panelY + 62;
			CreateCharScr.charData.caption = Assets.nameLabel;
			CreateCharScr.charData.render(sg);
			super.paint(sg);
			sg.setColor(0);
		}
		catch (Exception ex) {
			System.out.println("CreateCharScr.paint(): 0");
			ex.printStackTrace();
		}
	}
	
	/**
	 * Each while loop runs at most once, so each flag moves the selection one step per call with
	 * wrap-around; keys and pointer are reset at the end so a press is not handled again.
	 */
	public final void updateKeys() {
		while (Screen.keyPressed[2]) {
			if ((CreateCharScr.focus -= 1) < 0) {
				CreateCharScr.focus = Assets.createCharOptions.length - 1;
				break;
			}
			break;
		}
		while (Screen.keyPressed[8]) {
			if ((CreateCharScr.focus += 1) >= Assets.createCharOptions.length) {
				CreateCharScr.focus = 0;
				break;
			}
			break;
		}
		// Only the name row shows the field's action widget in the centre; row 1 clears it, and
		// row 2 leaves whatever was set before.
		if (CreateCharScr.focus == 0) {
			this.centerItem = charData.actionWidget;
			charData.update();
		}
		if (CreateCharScr.focus == 1) {
			while (Screen.keyPressed[4]) {
				if ((CreateCharScr.selectedColumn -= 1) < 0) {
					CreateCharScr.selectedColumn = Assets.classNames.length - 1;
					break;
				}
				break;
			}
			while (Screen.keyPressed[6]) {
				if ((CreateCharScr.selectedColumn += 1) > Assets.classNames.length - 1) {
					CreateCharScr.selectedColumn = 0;
					break;
				}
				break;
			}
			this.centerItem = null;
		}
		if (CreateCharScr.focus == 2) {
			while (Screen.keyPressed[4]) {
				if ((CreateCharScr.selectedRow -= 1) < 0) {
					CreateCharScr.selectedRow = Assets.lookNames[0].length - 1;
					break;
				}
				break;
			}
			while (Screen.keyPressed[6]) {
				if ((CreateCharScr.selectedRow += 1) > Assets.lookNames[0].length - 1) {
					CreateCharScr.selectedRow = 0;
					break;
				}
				break;
			}
		}
		// Tapping the name area moves focus back to the name field.
		while (Screen.pointerPressed && Screen.isPointerIn(GameState.panelX + 5, GameState.panelY + 65, GameState.panelWidth - 5, Screen2.itemHeight)) {
			CreateCharScr.focus = 0;
			break;
		}
		// Called before the reset so the base class sees the same key flags.
		super.updateKeys();
		Screen.resetKeys();
		Screen.resetPointer();
	}
	
	public final void keyPressed(final int keyCode) {
		// Raw key codes reach the name field whatever row has focus.
		charData.keyPressed(keyCode);
	}
	
	public final void show() {
		// Starting selection comes from the tick count: tick 7 gives column 1, row 3.
		CreateCharScr.selectedColumn = Screen.tick % 2;
		CreateCharScr.selectedRow = Screen.tick % 4;
		super.show();
	}
	
	/**
	 * Event ids match those given to the widgets in the constructor.
	 */
	public final void onEvent(final int n, final Object o) {
		switch (n) {
			case 8003: {
				this.mode = 2;
				CreateCharScr.focus = 2;
				// Because mode was just set to focus, this always advances the look, wrapping to
				// 0.
				if (this.mode == CreateCharScr.focus && (CreateCharScr.selectedRow += 1) > Assets.lookNames[0].length - 1) {
					CreateCharScr.selectedRow = 0;
					break;
				}
				break;
			}
			case 8002: {
				this.mode = 1;
				CreateCharScr.focus = 1;
				if (this.mode == CreateCharScr.focus && (CreateCharScr.selectedColumn -= 1) < 0) {
					CreateCharScr.selectedColumn = Assets.classNames.length - 1;
					break;
				}
				break;
			}
			case 8001: {
				// Back leads to the main screen when the player has no characters, else to the
				// main menu.
				if (MainMenu.getInstance().noCharacters) {
					Screen.mainScreen.show();
					break;
				}
				MainMenu.getInstance().show();
				break;
			}
			case 8000: {
				// Sends the typed name, the class index and the portrait grid index, not the row.
				ServerSender.getInstance().sendStringAndTwoBytes(CreateCharScr.charData.getText(), CreateCharScr.selectedColumn, CreateCharScr.portraitIndex[CreateCharScr.selectedColumn][CreateCharScr.selectedRow]);
				break;
			}
		}
	}

	public static void clears() {
	}

	static {
		// Runs before any instance exists, so paint always finds the tables filled.
		Static.regClass(3);
		initTables();
	}
	
	/**
	 * Sizes and positions the panel held in GameState, which other screens read too; show later
	 * overrides the selection set here.
	 */
	public CreateCharScr() {
		this.mode = 0;
		if (Screen.width == 128) {
			GameState.setPanelSize(128, 120);
			GameState.panelX = (Screen.width - 128) / 2;
			GameState.panelY = 0;
		}
		else {
			GameState.setPanelSize(170, 190);
			GameState.panelX = (Screen.width - 170) / 2;
			GameState.panelY = (Screen.height - 220) / 2;
		}
		CreateCharScr.selectedColumn = 1;
		CreateCharScr.charData = new CharData();
		CreateCharScr.charData.caption = Assets.nameLabel;
		CreateCharScr.charData.width = 100;
		CreateCharScr.charData.x = GameState.panelX + 45;
		// Overrides the line above: with width 100 on a 170-wide panel x becomes panelX + 35.
		CreateCharScr.charData.x = GameState.panelX + GameState.panelWidth / 2 - CreateCharScr.charData.width / 2;
		CreateCharScr.charData.y = GameState.panelY + 62;
		if (Screen.width == 128) {
			CreateCharScr.charData.width = 60;
		}
		CreateCharScr.charData.height = 26;
		CreateCharScr.charData.active = true;
		CreateCharScr.charData.setInputMode(0);
		CreateCharScr.selectedColumn = 1;
		CreateCharScr.selectedRow = 0;
		this.leftItem = new Widget(Assets.createText, this, 8000, null);
		this.rightItem = new Widget(Assets.backLabel, this, 8001, null);
		// Both selectors are centred horizontally, 100 and 140 px below the panel top.
		this.leftArrow = new Widget("", this, 8002, GameState.panelX + GameState.panelWidth / 2 - Screen2.itemWidth / 2, GameState.panelY + 70 + 30);
		this.rightArrow = new Widget("", this, 8003, GameState.panelX + GameState.panelWidth / 2 - Screen2.itemWidth / 2, GameState.panelY + 70 + 70);
		this.centerItem = CreateCharScr.charData.actionWidget;
	}
}
