package app.game;

public final class ReturnQuest extends Quest {
    private static int[] constants;
    /**
     * Captured when the task object is built, so progress is measured from the task id at that
     * moment.
     */
    private int startValue = Unit.getInstance().taskId;

    static {
        Static.regClass(102);
        cinitclone();
    }

    private static boolean isGreater(int left, int right) {
        return left > right;
    }

    public static void cinitclone() {
        ReturnQuest.initConstants();
    }

    public final String toString() {
        return "Tr\u1ea3 NV";
    }

    private static void initConstants() {
        constants = new int[2];
        constants[0] = " ".length();
        constants[1] = (0xdb ^ 0x93) & ~(8 ^ 0x40);
    }

    /**
     * Done only once taskId has risen above startValue. An equal or lower value keeps the task
     * pending.
     */
    public final boolean canStart(Unit character) {
        int result;
        if (ReturnQuest.isGreater(character.taskId, this.startValue)) {
            result = constants[0];
            "".length();
            if (" ".length() > "  ".length()) {
                return ((71 + 178 - 232 + 179 ^ 122 + 95 - 120 + 60) & (0x4b ^ 9 ^ (0x11 ^ 0xa) ^ -" ".length()) & 1) != 0;
            }
        } else {
            result = constants[1];
        }
        return (result & 1) != 0;
    }

    /**
     * Hands the quest in: the base's step, going to the map and the NPC of the quest's step and
     * talking to it. Completion is judged only by canStart.
     */
    public final void handleAction(Unit character, byte first, byte second) {
        super.handleAction(character, first, second);
    }

    public static void clears() {
    }
}
