/**
 * Abstract base for a screen with three soft-key commands: onKeyPress records device key codes in
 * Clock's key arrays, update turns those flags or a touch on a command into a call to the matching
 * MenuItem, and paint draws the frame and the command labels. Key and pointer state lives in
 * static fields of Clock and MenuScreen. A press from onKeyPress only counts if update runs after
 * it, because update clears every key slot when it finishes.
 */
public abstract class ChildGroup {
    static {
        Static.regClass(31);
        cinitclone();
    }

    /**
     * the command bound to the left soft key
     */
    public MenuItem leftCommand;

    /**
     * the command bound to the fire key
     */
    public MenuItem centerCommand;

    /**
     * the command bound to the right soft key
     */
    public MenuItem rightCommand;
    /**
     * Lookup table filled once by the static initializer, which onKeyPress, update and paint read
     * for key slot indices, boolean values and the zero clip origin, so reordering its entries
     * changes which key triggers which command.
     */
    private static int[] constants;
    private static boolean isNotNull(final Object o) {
        return o != null;

    }
    public void paint(final ScaledGraphics g) {
        // Shifts by the negated offsets that g reports, then clips to the whole screen from 0,0,
        // so the frame and labels cover the full display.
        g.translate(-g.getOffsetX(), -g.getOffsetY());
        g.setClip(ChildGroup.constants[0], ChildGroup.constants[0], Clock.screenWidth, Clock.screenHeight);

        FrameRenderer.paintFrame(g);
        FrameRenderer.paintCommands(g, leftCommand, centerCommand, rightCommand);
    }    private static void initConstants() {
        // Index 0 gives false and the coordinate 0, index 2 gives true, indices 6, 5, 4, 1 and 3
        // are key slots 5, 12, 13, 8 and 2, and index 7 is -1, the value update stores in
        // MenuScreen.selectedIndex.
        constants = new int[8];
        ChildGroup.constants[0] = 0;
        ChildGroup.constants[1] = 8;
        ChildGroup.constants[2] = 1;
        ChildGroup.constants[3] = 2;
        ChildGroup.constants[4] = 13;
        ChildGroup.constants[5] = 12;
        ChildGroup.constants[6] = 5;
        ChildGroup.constants[7] = -1;
    }
    private static boolean isNonZero(final int n) {
        return n != 0;

    }
    /**
     * Marks the key state slot that belongs to the given device key code as held and pressed.
     */
    public void onKeyPress(final int keyCode) {
        // Each pair of codes maps to one slot: -5 or 10 to slot 5, which update reads for the
        // center command; -7 or -22 to slot 13 for the right command; -6 or -21 to slot 12 for the
        // left command; -2 or -39 to slot 8 and -1 or -38 to slot 2, which update does not read.
        // Other codes change nothing.
        switch (keyCode) {
            case -5:
            case 10: {
                Clock.keyHold[ChildGroup.constants[6]] = (ChildGroup.constants[2] != 0);
                Clock.keyPressed[ChildGroup.constants[6]] = (ChildGroup.constants[2] != 0);

                break;
            }
            case -7:
            case -22: {
                Clock.keyHold[ChildGroup.constants[4]] = (ChildGroup.constants[2] != 0);
                Clock.keyPressed[ChildGroup.constants[4]] = (ChildGroup.constants[2] != 0);

                break;
            }

            case -6:
            case -21: {
                Clock.keyHold[ChildGroup.constants[5]] = (ChildGroup.constants[2] != 0);
                Clock.keyPressed[ChildGroup.constants[5]] = (ChildGroup.constants[2] != 0);

                break;
            }
            case -2:
            case -39: {
                Clock.keyHold[ChildGroup.constants[1]] = (ChildGroup.constants[2] != 0);
                Clock.keyPressed[ChildGroup.constants[1]] = (ChildGroup.constants[2] != 0);

                break;
            }

            case -1:
            case -38: {
                Clock.keyHold[ChildGroup.constants[3]] = (ChildGroup.constants[2] != 0);
                Clock.keyPressed[ChildGroup.constants[3]] = (ChildGroup.constants[2] != 0);

                break;
            }
            default:

                break;
        }
    }
    public void update() {
        // Center, left and right are checked in that order, so a single call can perform more than
        // one command if several are pressed or touched.
        if (isNotNull(centerCommand) && (Clock.keyPressed[ChildGroup.constants[6]] || isNonZero(MenuScreen.isCommandTouched(centerCommand) ? 1 : 0))) {
            // The press slot and the pointer flags are cleared before perform so the same input
            // cannot fire the command again, and selectedIndex is set to -1 both before and after
            // the action.
            Clock.keyPressed[ChildGroup.constants[6]] = (ChildGroup.constants[0] != 0);
            Clock.pointerDown = (ChildGroup.constants[0] != 0);
            MenuScreen.selectedIndex = ChildGroup.constants[7];

            Clock.pointerReleased = (ChildGroup.constants[0] != 0);

            if (isNotNull(centerCommand)) {
                centerCommand.perform();
            }
            MenuScreen.selectedIndex = ChildGroup.constants[7];

        }
        if (isNotNull(leftCommand) && (Clock.keyPressed[ChildGroup.constants[5]] || isNonZero(MenuScreen.isCommandTouched(leftCommand) ? 1 : 0))) {
            Clock.keyPressed[ChildGroup.constants[5]] = (ChildGroup.constants[0] != 0);
            Clock.pointerDown = (ChildGroup.constants[0] != 0);

            MenuScreen.selectedIndex = ChildGroup.constants[7];

            Clock.pointerReleased = (ChildGroup.constants[0] != 0);

            if (isNotNull(leftCommand)) {
                leftCommand.perform();
            }
            MenuScreen.selectedIndex = ChildGroup.constants[7];

        }
        if (isNotNull(rightCommand) && (Clock.keyPressed[ChildGroup.constants[4]] || isNonZero(MenuScreen.isCommandTouched(rightCommand) ? 1 : 0))) {
            Clock.keyPressed[ChildGroup.constants[4]] = (ChildGroup.constants[0] != 0);
            Clock.pointerDown = (ChildGroup.constants[0] != 0);
            Clock.pointerReleased = (ChildGroup.constants[0] != 0);
            MenuScreen.selectedIndex = ChildGroup.constants[7];

            if (isNotNull(rightCommand)) {
                rightCommand.perform();
            }
            MenuScreen.selectedIndex = ChildGroup.constants[7];

        }

        // Clears every held and pressed flag, so a key press recorded by onKeyPress is seen by
        // only one update call.
        Clock.clearKeyHold();

        Clock.clearKeyPressed();
    }


    public static void cinitclone() {
        initConstants();
    }

    public static void clears() {
    }

}
