/**
 * Holds a text, a hint and an id; loading the class only registers it.
 */
public final class Label
{
	public String text;
	public String hint;
	public int id;

	static
	{
		Static.regClass(145);
		cinitclone();
	}

	public static void cinitclone() {}

	public static void clears() {}
}
