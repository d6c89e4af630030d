package app.game;

public final class CleanupTask implements Runnable {
	private static int[] constants;
	private final int value;

	static {
		Static.regClass(27);
		cinitclone();
	}

	public CleanupTask(int value) {
		this.value = value;
	}

	public static void cinitclone() {
		initConstants();
	}

	/**
	 * Loads the map for the stored value and only logs a failure, so the rest still runs. It then
	 * requests a collection, refreshes game state only while running, resets the screen and clears
	 * Screen.busy, since constants[0] is 0.
	 */
	public final void run() {
		try {
			GameConfig.loadMap(this.value);
		} catch (Exception e) {
			e.printStackTrace();
		}

		System.gc();
		if (GameState2.getInstance().running) {
			GameState.getInstance().refresh();
		}

		Screen.reset();
		Screen.busy = constants[0] != 0;
	}

	private static void initConstants() {
		constants = new int[1];
		constants[0] = 0;
	}

	public static void clears() {}
}
