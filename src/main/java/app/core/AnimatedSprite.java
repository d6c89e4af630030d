/*
 * Draws and steps a small frame-based effect at a fixed position. The state given to the
 * constructor picks one of six effect images, the cell size and the draw offset. advanceFrame
 * moves frame forward and draw uses frame to choose the cell. frame only grows here, and nothing
 * in this class resets it.
 */
package app.core;

public final class AnimatedSprite {
    /**
     * frame and timer start at 0 and are read from constants, which the static block fills before
     * any instance exists.
     */
    public int frame = constants[0];private int posX;private int state;private int posY;private int timer = constants[0]; private static int[] constants;

    static {
        Static.regClass(107);
        cinitclone();
    }

    public AnimatedSprite(int x, int y, int t) {posX = x;posY = y;state = t;}

    private static boolean intEquals(int lhs, int rhs) { return lhs == rhs; }
    private static boolean isZero(int val) { return val == 0; }

    public final void draw(ScaledGraphics g) {
        // Each branch offsets the cell by frame times its size; for example, state 1 at frame 3
        // uses 3*20 = 60. States 3 and 4 shift frame left by 3, so frame 2 gives 16. States 2 to 5
        // draw at posX+20, posY+4, and any state outside 0 to 5 draws nothing.
        if (isZero(state)) g.drawRegion(Assets.dotEffectImage, constants[0], frame * constants[3], constants[3], constants[3], constants[0], posX, posY, constants[0]);
        else if (intEquals(state, constants[1])) g.drawRegion(Assets.burstEffectImage, constants[0], frame * constants[6], constants[6], constants[6], constants[0], posX, posY, constants[7]);
        else if (intEquals(state, constants[2])) g.drawRegion(Assets.tallEffectImage, constants[0], frame * constants[8], constants[9], constants[8], constants[0], posX + constants[6], posY + constants[4], constants[6]);
        else if (intEquals(state, constants[3])) g.drawRegion(Assets.smallEffectImage, constants[0], frame << constants[3], constants[10], constants[10], constants[0], posX + constants[6], posY + constants[4], constants[6]);
        else if (intEquals(state, constants[4])) g.drawRegion(Assets.altSmallEffectImage, constants[0], frame << constants[3], constants[10], constants[10], constants[0], posX + constants[6], posY + constants[4], constants[6]);
        else if (intEquals(state, constants[5])) g.drawRegion(Assets.squareEffectImage, constants[0], frame * constants[9], constants[9], constants[9], constants[0], posX + constants[6], posY + constants[4], constants[6]);
   }

    private static boolean notEquals(int lhs, int rhs) { return lhs != rhs; }

    public final void advanceFrame() {
        // State 1 counts ticks and advances on even timer values, while state 0 advances on every
        // call.
        if (intEquals(state, constants[1])) {timer += constants[1];if (isZero(timer % constants[2]))frame += constants[1];}
        else if (isZero(state)) {frame += constants[1];}
        else if (!notEquals(state, constants[2]) || !notEquals(state, constants[3]) || !notEquals(state, constants[4]) || intEquals(state, constants[5])) {
            // these states advance every second tick
            timer += constants[1];
            if (isZero(timer % constants[2])) { frame += constants[1]; }
        }
    }

    /**
     * Index 4 works out to 4. It serves both as state 4 and as the y offset in draw.
     */
    private static void initConstants() { constants = new int[0xB]; constants[0] = 0; constants[1] = 1; constants[2] = 2;
        constants[3] = 3; constants[4] = 0x84^0x80; constants[5] = 5; constants[6] = 20; constants[7] = 33;
        constants[8] = 15; constants[9] = 14; constants[0xA] = 8;}

    public static void cinitclone() { initConstants(); }
    public static void clears() {}
}
