/*
 * Describes one unit kind. The constructor wraps its name and description into lines and keeps the
 * caller's tags and costs arrays as given, not copied.
 */
package app.core;

public final class UnitDef
{

    public int kind;
    public String names[];
    public String descriptions[];
    public String tags[];
    public short costs[];
    public short rank;
    private static int tableData[];

    static
    {
        Static.regClass(143);
        cinitclone();
    }

    public UnitDef(byte kind, String nameText, String descriptionText, String tags[], short costs[], short rank)
    {
        this.kind = kind;
        // Both texts wrap at width tableData[0] = 155, the name with the title font and the
        // description with the body font; the static block sets tableData before any construction.
        names = FontRenderer.titleFont.splitLines(nameText, tableData[0]);
        descriptions = FontRenderer.bodyFont.splitLines(descriptionText, tableData[0]);
        this.tags = tags;
        this.costs = costs;
        this.rank = rank;
    }

    public static void clears() {}

    public static void cinitclone() {
        initTable();
    }
    
    private static void initTable() {
        tableData = new int[1];
		tableData[0] = 155;
    }
    
}
