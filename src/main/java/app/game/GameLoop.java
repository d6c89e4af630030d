/*
 * Reconnects to the server and replays the login steps, on whatever thread runs this object. Each
 * pass resets the screen, drops the old link, waits five seconds, reconnects to the stored host
 * and port, and publishes the instance. It then sends account and password, waits, and sends the
 * selected name. Passes repeat while autoReconnect is on and the current screen is not the
 * GameState instance.
 */
package app.game;

public final class GameLoop implements Runnable {
	private GameState2 connection;
	
	static {
		Static.regClass(8);
		cinitclone();
	}
	
	private static boolean notZero(final int n) {
		return n != 0;
	}
	
	public static void cinitclone() {}
	
	@Override
	public final void run() {
		do {
			try {
				Screen.reset();
				this.connection.disconnect();
				Thread.sleep(5000L);
				this.connection.connect(GameState2.host, GameState2.port);
				MidletHolder.connection = GameState2.getInstance();
				ServerSender.getInstance().sendLoginInfo(LoginScreen.account, LoginScreen.password, "1.8.8");
				GameState2.waitFor(10000L);
				ServerSender.getInstance().sendSubCommandMinus126(MainMenu.selectedName);
				GameState2.waitFor(5000L);
			}
			catch (InterruptedException ex) {
				ex.printStackTrace();
				// continue jumps to the while condition, so an interrupted pass retries under the
				// same test.
				continue;
			}
		} while (notZero(GameState2.autoReconnect ? 1 : 0) && !same(Screen.currentScreen, GameState.getInstance()));
	}
	private static boolean same(final Object o, final Object o2) {
		return o == o2;
	}
	public GameLoop(final GameState2 connection) {
		this.connection = connection;
	}
	
	public static void clears(){}
}
