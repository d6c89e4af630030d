/*
 * Keeps a named, size-capped list of wrapped chat lines and flushes the log view when new text
 * arrives while that view sits on its last line. addLines and addMessage both wrap their input to
 * width 160, append it, then trim the list to 50 entries.
 */
package app.core;

public final class ChatHistory
{
	static
	{
		Static.regClass(40);
		initStatics();
	}

	public String name;
	public SyncVector lines = new SyncVector();
	public int index;
	public long lastUpdate;

	// drops lines after the first one until the limit is met
	private void trimLines()
	{
		while( intGreaterThan(lines.size(), constants[3]) )
		{
			// Removing index 1 keeps the first line: at 52 entries two removals bring the count
			// back to 50.
			lines.removeElementAt(constants[1]);
		}
		
	}

	public ChatHistory(String name, int index)
	{
		lastUpdate = 0l;
		this.name = name;
		this.index = index;
	}

	public final void addLines(String s)
	{
		// The check runs before appending, so it compares Assets.lastIndex with the old last
		// index; flushing happens only for the current profile with logging on.
		boolean updateLog = 1 == constants[0];
			if( 	(Assets.logEnabled && sameReference(ProfileList.instance().current(), this))
			&&	intEquals(Assets.lastIndex, lines.size() - constants[1])
)
			{
				updateLog = 1 == constants[1];
			}
		
		SyncVector r = Fonts.wrapper.wrap(s, constants[2]);
		for( int idx = constants[0]; intLessThan(idx, r.size()); idx++ )
		{
			lines.addElement(r.elementAt(idx));
		}
		
			if( updateLog )
			{
				Assets.instance().flush();
			}
		
		trimLines();
	}

	public final void addMessage(String author, String s)
	{
		boolean updateLog = 1 == constants[0];
			if( 	(Assets.logEnabled && sameReference(ProfileList.instance().current(), this))
			&&	intEquals(Assets.lastIndex, lines.size() - constants[1])
)
			{
				updateLog = 1 == constants[1];
			}
		
		// An author header line comes first, followed by one prefixed line per wrapped part of the
		// message.
		lines.addElement("c3@" + author);
		SyncVector r = Fonts.wrapper.wrap(s, constants[2]);
		for( int idx = constants[0]; intLessThan(idx, r.size()); idx++ )
		{
			lines.addElement("c0" + r.elementAt(idx));
		}
		
			if( updateLog )
			{
				Assets.instance().flush();
			}
		
		trimLines();
	}

	private static boolean intEquals(int a, int b)
	{
		return a == b;
	}

	private static boolean intLessThan(int a, int b)
	{
		return a < b;
	}

	private static boolean intGreaterThan(int a, int b)
	{
		return a > b;
	}

	private static boolean sameReference(Object a, Object b)
	{
		return a == b;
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
		constants = new int[4];
		constants[0] = 0;
		constants[1] = 2 - 1;
		constants[2] = 160;
		constants[3] = 50;
	}
}
