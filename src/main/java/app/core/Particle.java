/*
 * Builds a particle from the shared templates table, which must be filled before any constructor
 * runs. A negative or too large templateIndex throws an index exception.
 */
package app.core;

public final class Particle {
    public short flags; public Tile template; public static Tile[] templates;public int ticks;public int seconds;private static int[] constants;

    static {
        Static.regClass(7);
        cinitclone();
    }

    // lifetime is given in milliseconds
    public Particle(byte templateIndex, int slot, int lifetime, short opacity) {this.template = templates[templateIndex];this.ticks = slot;this.seconds = lifetime / constants[0];this.flags = opacity;}
    /**
     * Lifetime is divided by 1000 with integer division, so 2500 becomes 2 seconds and anything
     * below 1000 becomes 0.
     */
    private static void initConstants() { constants = new int[1]; constants[0] = 1000; }
    public static void cinitclone() { initConstants(); }
    public static void clears() {}
}
