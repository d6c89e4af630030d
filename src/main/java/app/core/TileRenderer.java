package app.core;

import javax.microedition.lcdui.Image;

// Draws a tile image at a fixed map cell
public final class TileRenderer {
    public int tileId;
    private int screenX, screenY;

    private static int[] _obf;

    static {
        Static.regClass(23);
        cinitclone();
    }

    private static void _initObf() {
        _obf = new int[4];
        _obf[0] = 7 ^ 0x1f;                          // = 24  (cell size)
        _obf[1] = 0x6e ^ 0x3d ^ (0xde ^ 0x81);       // = 12  (horizontal offset)
        _obf[2] = "   ".length();                    // = 3
        _obf[3] = 95 + 58 - 130 + 151 ^ 77 + 99 - 84 + 51;  // = 33  (anchor: BOTTOM | HCENTER)
    }

    public TileRenderer(int tileX, int tileY) {
        // Screen position is computed once here. Later changes to the cell are not reflected.
        this.screenX = _obf[0] * tileX + _obf[1];   // TILE_SIZE * x + OFFSET
        this.screenY = _obf[0] * tileY + _obf[0] + _obf[2]; // TILE_SIZE*(y+1) + 3
    }

    public static void cinitclone() {
        _initObf();
    }

    // Renders the tile image onto the graphics context
    public final void draw(ScaledGraphics g) {
        // Nothing is drawn while Clock.running is set.
        if (!Clock.running) {
            Object img = this.lookupImage();
            if (img != null) {
                // With the anchor from _obf[3], screenY is the bottom edge of the cell plus 3
                // pixels.
                g.drawImage((Image) img, this.screenX, this.screenY, _obf[3]);
            }
        }
    }

    // Fetches the image from the image table using the tile ID as key
    private Object lookupImage() {
        Object img = null;
        // tileId, default 0, is used as a decimal string key. A missing image means nothing is
        // drawn.
        img = GameState.images.get(String.valueOf(this.tileId));
        return img;
    }

    public static void clears() {}
}
