/*
 * Plain record of a name, a description and an integer priority, with no behaviour.
 */
package app.game;

public final class Info {
	public String name;
	public int priority;
	public String description;

	static {
		Static.regClass(145);
		cinitclone();
	}

	public static void cinitclone() {
	}

	public static void clears() {
	}

}
