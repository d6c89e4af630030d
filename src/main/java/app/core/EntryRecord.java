/*
 * Holds one record of plain public fields, all set by the constructor; class loading registers the
 * class under id 164.
 */
package app.core;

public final class EntryRecord
{

    public int kind;
    public String label;
    public String code;
    public int minValue;
    public int maxValue;
    public int level;
    public int count;

    static
    {
        Static.regClass(164);
        cinitclone();
    }

    /**
     * The byte kind is widened into the int field, so a negative byte keeps its sign, e.g. -1
     * stays -1.
     */
    public EntryRecord(byte kind, int minValue, int maxValue, String label, String code, int level, int count)
    {
        this.minValue = minValue;
        this.maxValue = maxValue;
        this.kind = kind;
        this.label = label;
        this.code = code;
        this.level = level;
        this.count = count;
    }

    public static void cinitclone() {}

    public static void clears() {}

}
