/*
 * Shows speech-bubble pages above a unit and steps through text that spans several pages. openBook
 * splits the text on newlines and builds the first page through createPage, which makes the page
 * the unit's bubble and adds it to sceneA. For several pages it also keeps the chain in the static
 * currentPage and attaches a continue button whose event handle uses to build the next page. Each
 * update follows the unit, counts down the lifetime and removes the page once the unit's bubble
 * points elsewhere or is cleared, so a newer page replaces the old one.
 */
package app.core;

public final class BookPage extends Layer implements Callback
{
	static
	{
		Static.regClass(73);
		initStatics();
	}

	public Sprite pageButton;

	private String[] lines;
	private String[] pages;
	private int pageIndex;
	private int offsetY;
	private int lineOffset;
	/**
	 * Default bubble width; createPage narrows it for short text or widens it to the full width of
	 * a 128-pixel screen.
	 */
	private int width = constants[0];
	private int anchorY;
	private int anchorX;
	private int lifetime;
	private Unit parent;
	/**
	 * The page chain the continue button advances; null when no multi-page text is open.
	 */
	public static BookPage currentPage;

	public final void update()
	{
			if( !isNotNull(parent) )
			{
			}
			else
			{
				anchorX = parent.x;
				anchorY = parent.y;
				lineOffset = parent.headHeight + constants[5];
			}
		
		
			// Counts down one per update, and only reaching exactly zero triggers removal below,
			// so pages shown by openBook last 1000 updates.
			if( !isPositive(lifetime) )
			{
			}
			else
			{
				lifetime -= constants[2];
			}
		
		
			// Slides the bubble down from its starting offset of 7 until it rests at 1.
			if( !intGreaterThan(offsetY, constants[2]) )
			{
			}
			else
			{
				offsetY -= constants[2];
			}
		
		
			// remove once replaced by another bubble, detached from the unit, or expired
			if( 	(isNotNull(parent) && isNotNull(parent.bubble) && !sameReference(parent.bubble, this))
			||	(isNotNull(parent) && !isNotNull(parent.bubble))
			||	(isZero(lifetime))
)
			{
				sceneC.removeElement(this);
				sceneA.removeElement(this);
			}
		
		
	}

	public final void handle(int type, Object args)
	{
			// Reads the static currentPage rather than this, so the event advances the chain
			// whichever page instance the button was built with.
			if( !intEquals(type, constants[4]) )
			{
			}
			else
			{
				int pageIndex = currentPage.pageIndex;
				pageIndex++;
					if( !intGreaterOrEqual(pageIndex, currentPage.pages.length) )
					{
					}
					else
					{
						// Clearing the unit's bubble makes the current page remove itself on its
						// next update.
						currentPage.parent.bubble = null;
						currentPage = null;
						return;
					}
				
				// The new page inherits the remaining lifetime, and by becoming the unit's bubble
				// it causes the previous page to remove itself on its next update.
				BookPage next = BookPage.createPage(currentPage.pages[pageIndex], currentPage.lifetime, currentPage.parent);
				next.pageIndex = pageIndex;
				next.pages = currentPage.pages;
				next.pageButton = currentPage.pageButton;
				currentPage = next;
			}
		
	}

	public final void draw(ScaledGraphics g)
	{
		int x = anchorX;
		int y = anchorY;
		g.setColor(constants[9]);
		// Box height grows with the line count: two lines give (2 + 1) * 12 + 1 = 37 pixels for
		// the fill, whose top sits above the unit by lineOffset, 15 and 10 pixels plus 12 per
		// line.
		g.fillScaledRoundRect(x - width / constants[10] - constants[2], y - lineOffset - constants[11] + offsetY - lines.length * constants[12] - constants[5], width + constants[10], (lines.length + constants[2]) * constants[12] + constants[2], constants[12], constants[12]);
		g.setColor(constants[1]);
		g.drawScaledRoundRect(x - width / constants[10] - constants[2], y - lineOffset - constants[11] + offsetY - lines.length * constants[12] - constants[5], width + constants[2], (lines.length + constants[2]) * constants[12], constants[12], constants[12]);
		Gfx.drawMarker(g, constants[13], x - constants[14], y - lineOffset - constants[11] + offsetY + constants[10], constants[1], constants[15]);
		int idx;
		for( idx = constants[1]; intLessThan(idx, lines.length); idx++ )
		{
			Fonts.font.drawText(g, lines[idx], x, y - lineOffset - constants[11] + offsetY + idx * constants[12] - lines.length * constants[12] - constants[16], constants[10]);
		}
		
	}

	public static BookPage createPage(String text, int lifetime, Unit parent)
	{
		BookPage result = new BookPage();
			// Text under 10 characters gets width 64; a 128-wide screen then overrides either
			// width with 128.
			if( !intLessThan(text.length(), constants[5]) )
			{
			}
			else
			{
				result.width = constants[6];
			}
		
			if( !intEquals(Settings.screenWidth, constants[7]) )
			{
			}
			else
			{
				result.width = constants[7];
			}
		
		// Lines wrap to the bubble width minus a 10-pixel margin.
		result.lines = Fonts.bubbleWrapper.wrapLines(text, result.width - constants[5]);
		result.lifetime = lifetime;
		result.parent = parent;
		result.anchorX = parent.x;
		result.anchorY = parent.y;
		parent.bubble = result;
		result.offsetY = constants[8];
		sceneA.addElement(result);
		return result;
	}

	public static void openBook(String text, Unit parent)
	{
		String[] areas = TrigTable.splitString(text, "\n", constants[1]);
			// A single area gives a plain page with no button and no chain.
			if( !intEquals(areas.length, constants[2]) )
			{
				// several pages: keep the chain so the button can advance through them
				currentPage = createPage(areas[constants[1]], constants[3], parent);
				currentPage.pageIndex = constants[1];
				currentPage.pages = areas;
				currentPage.pageButton = new Sprite(GameData.continueLabel, currentPage, constants[4], null);
			}
			else
			{
				BookPage.createPage(areas[constants[1]], constants[3], parent);
			}
		
		
	}

	private static boolean isZero(int value)
	{
		return value == 0;
	}

	private static boolean intEquals(int a, int b)
	{
		return a == b;
	}

	private static boolean isNotNull(Object value)
	{
		return value != null;
	}

	private static boolean isPositive(int value)
	{
		return value > 0;
	}

	private static boolean sameReference(Object a, Object b)
	{
		return a == b;
	}

	private static boolean intLessThan(int a, int b)
	{
		return a < b;
	}

	private static boolean intGreaterOrEqual(int a, int b)
	{
		return a >= b;
	}

	private static boolean intGreaterThan(int a, int b)
	{
		return a > b;
	}

	private static int[] constants;
	public static void clearStatics()
	{
	}

	public static void initStatics()
	{
		initConstantTable();
	}

	private static void initConstantTable()
	{
		constants = new int[17];
		constants[0] = 100;
		constants[1] = 0;
		constants[2] = 128 >> 7;
		constants[3] = 1000;
		constants[4] = 8000;
		constants[5] = 10;
		constants[6] = 64;
		constants[7] = 128;
		constants[8] = 7;
		constants[9] = 0 ^ -1 >>> 8;
		constants[10] = 2;
		constants[11] = 15;
		constants[12] = 12;
		constants[13] = 941;
		constants[14] = 0 ^ Short.MAX_VALUE >>> 13;
		constants[15] = 17;
		constants[16] = 4;
	}
}
