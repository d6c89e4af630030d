/*
 * Result of one SwipeScroller.advance call: the picked item index (initially -1), whether that
 * call completed a pick, and whether a drag continues.
 */
package app.game;

public final class ScrollState {

public boolean active;
public boolean changed;
public  int     frame = constants[0];
private static int[] constants;

static {
	Static.regClass(141);
	cinitclone();
}

private static void initConstants() {
	constants = new int[2];
	constants[0] = -1;
	constants[1] = 0;
}

public static void cinitclone() {
	initConstants();
}



public static void clears() {
}



}
