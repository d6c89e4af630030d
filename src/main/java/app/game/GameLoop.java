package app.game;

/**
 * Reconnects and logs back in after the connection drops.
 */
public final class GameLoop implements Runnable {
	private Connection2 connection;
	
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
		// Repeats while auto-reconnect is on and the main screen is not showing. Exceptions other
		// than an interrupt end the thread.
		do {
			try {
				Clock.resetState();
				this.connection.close();
				Thread.sleep(5000L);
				this.connection.connect(Connection2.host, Connection2.port);
				AppMidlet.connection = Connection2.instance;
				PacketSender.getInstance().sendLoginCredentials(ServerLoginScreen.account, ServerLoginScreen.password, "1.8.8");
				Connection2.waitFor(10000L);
				PacketSender.getInstance().sendPlayerName(SelectionPanel.selectedName);
				Connection2.waitFor(5000L);
			}
			catch (InterruptedException ex) {
				ex.printStackTrace();
				// continue jumps to the loop condition, so an interrupt does not bypass it.
				continue;
			}
		} while (notZero(Connection2.autoReconnect ? 1 : 0) && !same(Clock.currentScreen, Game.mainScreen));
	}
	private static boolean same(final Object o, final Object o2) {
		return o == o2;
	}
	public GameLoop(final Connection2 connection) {
		this.connection = connection;
	}
	
	public static void clears(){}
}
