package app.core;

/**
 * item info : 
 * 	different kind of attributes 
 * 	like abbreviated name,items/sprites
 */
public final class ItemInfo 
{
	/**
	 * id of the item
	 */
	public int id; 
	
	/**
	 * label of the item
	 */
	public String label;
	
	/**
	 * array of items
	 */
	public Skin[] items;

	static
	{
		// Registration runs once, when the class is first loaded.
		Static.regClass(175);
		cinitclone();
	}

	public static void cinitclone()
	{
	}

	public static void clears()
	{
	}

}
