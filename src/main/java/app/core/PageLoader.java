/*
 * Loads a page by index on a separate thread, clamping the index into the page list first. A
 * failed load is only printed; cleanup still runs. Cleanup reloads assets if the connection is
 * running, closes the popup and clears Screen.ready.
 */
package app.core;

/**
 * task that loads another page on its own thread
 */
public final class PageLoader implements Runnable 
{
	private final int pageIndex;

	static
	{
		Static.regClass(25);
		cinitclone();
	}

	public PageLoader(int index) 
	{
		pageIndex = index;
	}

	public static void cinitclone()
	{
	}

	public final void run()
	{
		try 
		{
			int index = pageIndex;
			// Clamping example: -3 becomes 0, and 10 with four pages becomes 3.
			if (pageIndex < 0)
				index = 0;
			if(index >= PageManager.pages.size()) 
			{ 
				index = PageManager.pages.size() - 1; 
			}
			PageManager.loadPage(index);
		}
		catch (Exception e) 
		{
			e.printStackTrace();
		}
		
		//call garbage collector
		System.gc();
		
		if (Connection.getInstance().isRuning) 
		{
			Assets.getInstance().reload();
		}
		Screen.closePopup();
		
		Screen.ready= false;

		
	}

	public static void clears()
	{
	}

};
