/*
 * Vector whose add, insert, remove and lookup methods are redeclared synchronized and simply
 * delegate to Vector, so each call holds this object's lock.
 */
package app.core;

import java.util.Vector;

/**
 * thread safe vector class 
 */

public final class SyncVector extends Vector
{

	static
	{
		Static.regClass(158);
		cinitclone();
	}
	
	/**
	 * A size check followed by elementAt is still two separate calls; callers must synchronize on
	 * the vector to make such a sequence atomic.
	 */
	public final synchronized void insertElementAt(Object item, int index)
	{

		super.insertElementAt(item, index);
	}

    public final synchronized void removeElementAt(int index)
    {

		super.removeElementAt(index);
	}

	public final synchronized Object elementAt(int index)
	{
        return super.elementAt(index);
    }

	public final synchronized void addElement(Object obj)
	{

		super.addElement(obj);
	}

	public static void cinitclone()
	{
	}

	public final synchronized boolean removeElement(Object obj)
	{

		return super.removeElement(obj);
	}
	
	public final synchronized void removeAllElements()
	{

		super.removeAllElements();
	}

	public static void clears()
	{
	}
	

}
