/**
 * Describes a page with a label, a style code and the Player it links to, found by page id. Both
 * constructors turn type 0 to 6 into a style from a table filled when the class loads. Static
 * helpers walk Game.pages to look up those Player links again or to clear them.
 */
public final class Page
{
	public Player site;
	public boolean enabled;
	public String label;
	public int level, pageId, slot;

	static
	{
		Static.regClass(94);
		cinitclone();
	}
	
	public static void refreshOthers()
	{
		for (int i = 0; i < Game.pages.size(); i++)
		{
			Page page = (Page)Game.pages.elementAt(i);
			// Pages of the current player are skipped, so their site keeps whatever it was given,
			// such as by the second constructor.
			if (page.pageId != Player.current().id) page.site = Game.findPlayer(page.pageId);
		}
	}
	
	public static void clearFor(int id)
	{
		// loop through all pages
		for (int i = 0; i < Game.pages.size(); i++)
		{
			Page page = (Page)Game.pages.elementAt(i);
			if (page.pageId == id)
			{
				// found page with the given id, clear it
				page.site = null;
				// Stops at the first match, so later pages sharing the id keep their site.
				break;
			}
		}
	}

	public short style;
	public Page(byte type, int l, String s, int sl)
	{
		// Any type outside 0 to 6 matches no case and leaves style at 0.
		switch (type)
		{
			case 0: style = (short)codes[0]; break;
			case 1: style = (short)codes[1]; break;
			case 2: style = (short)codes[2]; break;
			case 3: style = (short)codes[3]; break;
			case 4: style = (short)codes[4]; break;
			case 5: style = (short)codes[5]; break;
			case 6: style = (short)codes[6]; break;
		}

		label = s;
		level = l;
		slot = sl;
	}

	public Page(int id, byte type, String s, boolean en)
	{
		pageId = id;
		enabled = en;

		switch (type)
		{
			case 0: style = (short)codes[0]; break;
			case 1: style = (short)codes[1]; break;
			case 2: style = (short)codes[2]; break;
			case 3: style = (short)codes[3]; break;
			case 4: style = (short)codes[4]; break;
			case 5: style = (short)codes[5]; break;
			case 6: style = (short)codes[6]; break;
		}

		label = s;
		if (id == Player.current().id) {
			site = Player.current();
		} else site = Game.findPlayer(id);
	}

	private static void initLookup()
	{
		codes = new int[8];
		codes[0] = 0xfbf & ~0xd38;
		codes[1] = 0x49e;
		codes[2] = 0x3ddd & ~0xffff3940;
		codes[3] = 0x283;
		codes[4] = 0x4f97 & ~0xffff4d12;
		codes[5] = 0x43b5 & ~0xffff4111;
		codes[6] = 0x64df & ~0xffff6080;
		codes[7] = 0x3a & ~0xffffffff;
	}

	public static void cinitclone()
	{
		initLookup();
	}

	public static void clears() {}

	private static int[] codes;
}
