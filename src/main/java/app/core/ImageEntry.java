package app.core;

import javax.microedition.lcdui.Image;

/**
 * Image class having properties slot and age
 */
public final class ImageEntry {

	/**
	 * slot of the image
	 */
	public int slot;

	/**
	 * time when it was last used
	 */
	public long 	lastUsed;

	/**
	 * kind of the image
	 */
	public byte kind;

	/**
	 *  time when it was created
	 */
	public long createdAt;

	/**
	 *  image variable
	 */
	public Image image;

	static {
		Static.regClass(136);
		cinitclone();
	}

	/**
	 * lastUsed starts at 0 while createdAt is stamped now, so a fresh entry looks unused until
	 * something sets lastUsed.
	 */
	public ImageEntry() {
		image = null;
		lastUsed = 0; 
		this.createdAt = System.currentTimeMillis();
	}

	public static void cinitclone() {
	}

	public static void clears() {
	}

}
