/*
 * Holds one tile or item definition, set through the constructor; TileRegistry keys it by typeId.
 * isBasic and isSpecial classify it by testing level against inclusive bounds read from _obf,
 * which the static initializer fills through cinitclone.
 */
package app.core;

// Tile/item definition
public final class TileInfo {
    public short typeId;
    public byte level, category, rarity;
    public short cost, power;
    public String name, description;
    public boolean stackable;

    private static int[] _obf;

    static {
        Static.regClass(85);
        cinitclone();
    }

    private static void _initObf() {
        _obf = new int[5];
        _obf[0] = 0x86 ^ 0x89;                    // = 15  (basic-level upper bound)
        _obf[1] = " ".length();                   // = 1   (true)
        _obf[2] = (0x7f ^ 0x70) & ~(0x7c ^ 0x73); // = 0   (false)
        _obf[3] = 0x25 ^ 0x32;                    // = 23  (special-level lower bound)
        _obf[4] = 0x75 ^ 0x6c;                    // = 25  (special-level upper bound)
    }

    public TileInfo(short type, byte level, byte category, String name,
                    String desc, byte rarity, short cost, short power, boolean stackable) {
        this.typeId = type;
        this.level = level;
        this.category = category;
        this.name = name;
        this.description = desc;
        this.rarity = rarity;
        this.cost = cost;
        this.power = power;
        this.stackable = stackable;
    }

    public static void cinitclone() {
        _initObf();
    }

    public final boolean isSpecial() {
        // Both bounds are inclusive. The ternary picks _obf[1] or _obf[2], and the result is
        // whether that entry is nonzero.
        return (level >= _obf[3] && level <= _obf[4] ? _obf[1] : _obf[2]) != 0;
    }

    public final boolean isBasic() {
        // level is a signed byte, so any negative level fails the first test and is not basic.
        return (level >= 0 && level <= _obf[0] ? _obf[1] : _obf[2]) != 0;
    }

    public static void clears() {}
}
