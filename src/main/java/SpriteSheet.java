/*
 * Holds image, layer, cell and raw byte data for one named sprite sheet. The static initializer
 * fills the constants table that sets the frameIndex default.
 */
import javax.microedition.lcdui.Image;

public final class SpriteSheet {
    private static int[] constants;
    public Image[] images;
    public String sheetName;
    public int size;
    public byte kind;
    public byte[][] rows;
    public Layer[] layers;
    public short count;
    public Cell[] cells;
    public byte mode;
    public byte flags;
    public byte[] data;
    /**
     * This field initializer reads constants, so it depends on the static block having already run
     * initConstants through cinitclone.
     */
    public byte frameIndex = (byte) constants[0];

    static {
        Static.regClass(172);
        cinitclone();
    }

    private static void initConstants() {
        constants = new int[1];
        constants[0] = (0x13 ^ 0x1D) & ~(0x71 ^ 0x7F);
    }


    public static void clears() {
    }

    public static void cinitclone() {
        initConstants();
    }

}
