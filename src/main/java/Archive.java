/**
 * Holds archive state: an index vector, a table of byte chunks, frames, counts and flags. The
 * constructor sizes the chunk table and sets ready from a table that is filled once when the class
 * loads.
 */
public final class Archive {
	static {
		Static.regClass(168);
		cinitclone();
	}

	private static int[] sizes;

	public Renderer[] frames;

	public byte[][] chunks;

	private static void initSizes() {
		sizes = new int[2];
		sizes[0] = 39 + 37 - 26 + 93 ^ 30 + 116 - 93 + 86;
		sizes[1] = (0x5f ^ 0x52) & ~(0x69 ^ 0x64);
	}

	public SynchronizedVector index;

	public int count;

	public int version;

	public boolean ready;

	public byte[] data;

	public byte[] extra;

	public static void cinitclone() {
		initSizes();
	}

	public static void clears() {
	}

	public Archive() {
		index = new SynchronizedVector();
		// The chunk slots start null; sizes must already be filled by the static block.
		chunks = new byte[sizes[0]][];
		ready = sizes[1] != 0;
	}
}
