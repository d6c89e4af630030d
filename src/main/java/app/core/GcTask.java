/*
 * Runnable that loads the tile map for one level, asks for garbage collection, refreshes the game
 * screen when autoRefresh is on, hides the loading screen and sets its active flag from a static
 * constant.
 */
package app.core;

public final class GcTask implements Runnable
{
	private final int levelId;
	
	@Override
	public final void run() 
	{
			try 
			{
				TileMap.loadMap(this.levelId);
			} 
			catch (Exception e) 
			{
				e.printStackTrace();
			}
		
		// Reached even when loadMap throws, because the exception is only printed.
		System.gc();
		if ((Settings.getInstance().autoRefresh) ? true : false)
		{
			GameScreen.getInstance().refresh();
		}
		
		LoadingScreen.hide();
		LoadingScreen.active = ((GcTask.constants[0] != 0) ? true : false);
	}
    
   
    public GcTask(final int levelId) 
    {
        this.levelId = levelId;
    }
    
   

	private static void initConstants()
	{
		GcTask.constants = new int[1];
		GcTask.constants[0] = (0x75 ^ 0x17 ^ (0x70 ^ 0x2f)) & (0xab ^ 0xb5 ^ (0x2b ^ 8) ^ -" ".length());
	}
	
	public static void cinitclone() 
	{
		initConstants();
	}
	
	static {
		Static.regClass(27);
		cinitclone();
	}
	
	public static void clears() {
	}

	private static int[] constants;

}
