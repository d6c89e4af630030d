package app.core;

/**
 *  point class represents x,y,z of point in three dimentions
 */
public final class Point{
	/**
	 * this represent 3 dimentional of point 
	 */
	public int x,y,z;

	static
	{
		Static.regClass(46);
		cinitclone();
	}

	public Point(int i, int j, int k)
	{

		x = i;
		y = j;
		z = k;
	}
	
	/**
	 * z keeps its default 0 with this constructor.
	 */
	public Point(int i, int j)
	{

		x = i;
		y = j;
	}

	public static void cinitclone()
	{
	}

	public static void clears()
	{
	}
		
}
