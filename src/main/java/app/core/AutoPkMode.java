package app.core;

public final class AutoPkMode extends Task {

	public final String toString() {
		return "Auto đánh pk";
	}

	public final void onEnter() {
		super.initBase();

		if (!isNotEqual(Config.savedMapId, constants[0])
				|| !isNotEqual(Config.savedX, constants[0])
				|| isEqual(Config.savedY, constants[0])) {

			Config.savedMapId = constants[1];
			Config.savedX = constants[2];
			Config.savedY = constants[3];
		}

		mapId = Config.savedMapId;
		stage = Config.savedStage;
		mapData = GameState.getMapData(Config.savedMapId);
	}

	public final void update() {
		if(isNonZero(isBusy()?1:0)) {
			setBusy(constants[4]==1);
			try {
				Thread.sleep(1500L);
			}
			catch(InterruptedException interruptedexception) {
				return;
			}
			return;
		}
		if(isEqual(mapId, GameState.currentMap) && isEqual(stage, GameState.currentStage)) {
			if(!isEqual(Player.current().x, Config.savedX) || isNotEqual(Player.current().y, Config.savedY)) {
				if(isNotEqual(Config.savedX, constants[0]) && isNotEqual(Config.savedY, constants[0]))
					Player.moveTo(Config.savedX, Config.savedY);
				else {
					Config.savedX = Player.current().x;
					Config.savedY = Player.current().y;
				}
				try {
					Thread.sleep(500L);
				}
				catch(InterruptedException interruptedexception1) {
					return;
				}
				return;
			}
			if(isNonNegative(compareLongs(System.currentTimeMillis() - lastAttackTime, 300L))) {
				SyncVector vector = new SyncVector();
				for(int i = constants[5]; isLess(i, Assets.players.size()); i++) {
					Player player = (Player)Assets.players.elementAt(i);
					if(isPositive(player.hp) && isEqual(player.faction, constants[6])
							&& isAtMost(Math.abs(Player.current().x - player.x), constants[7])
							&& isAtMost(Math.abs(Player.current().y - player.y), constants[7]) && isAtMost(vector.size(), defaultEffect.maxTargets)) {
						vector.addElement(player);
					}
				}
				if(isPositive(vector.size())) {
					NetworkSender.getInstance().sendStateSync(new SyncVector(), vector, constants[8]);
					lastAttackTime = System.currentTimeMillis();
				}

			}
			Config.autoSave();
			if(isNonNegative(compareLongs(System.currentTimeMillis() - lastGreetTime, 30000L))) {
				Config.say("chao e. a dung day tu chieu");
				lastGreetTime = System.currentTimeMillis();
			}
		} else {
			startMove(mapId, stage, x, y);
		}
	}

	private static boolean isEqual(int i, int j) {
		return i == j;
	}

	private static boolean isNotEqual(int i, int j) {
		return i != j;
	}

	private static boolean isAtMost(int i, int j) {
		return i <= j;
	}

	private static boolean isPositive(int i) {
		return i > 0;
	}

	private static int compareLongs(long a, long b) {
		return a < b ? -1 : a == b ? 0 : 1;
	}

	private static boolean isNonZero(int i) {
		return i != 0;
	}

	private static boolean isNonNegative(int i) {
		return i >= 0;
	}

	private static boolean isLess(int i, int j) {
		return i < j;
	}

	private static void initConstants() {

		constants = new int[9];

		constants[0] = -1;
		constants[1] = 70;
		constants[2] = 1500;
		constants[3] = 528;
		constants[4] = 1;
		constants[5] = 0;
		constants[6] = 3;
		constants[7] = 50;
		constants[8] = 2;
	}

	private long lastGreetTime;
	private static long lastAttackTime;
	private static int constants[];

	public static void cinitclone() {
		initConstants();
	}

	public static void clears() {
	}

	static {

		Static.regClass(14);
		cinitclone();
	}

}
