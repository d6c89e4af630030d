/*
 * Holds one event's fields, set from the constructor's arguments, and stamps the time the object
 * is built in milliseconds. The static parameters array holds a single -1. That value is the
 * default for value, sourceId and targetId until the constructor overwrites them.
 */
package app.core;

public final class EventRecord
{

    public String name = "";
    public short code;
    public int targetId;
    public byte type;
    public int sourceId;
    public SyncVector items;
    public String text;
    public int value = parameters[0];
    public long timestamp;
    public short subCode;

    public EventRecord(String name, byte type, short code, short subCode, int value, String text, 
            SyncVector items, int sourceId, int targetId)
    {
        this.text = "";
        this.items = new SyncVector();
        this.sourceId = parameters[0];
        this.targetId = parameters[0];
        this.name = name;
        this.code = code;
        this.subCode = subCode;
        this.value = value;
        // The arguments replace the defaults set just above, so a null text or items argument
        // leaves that field null.
        this.text = text;
        this.items = items;
        this.sourceId = sourceId;
        this.targetId = targetId;
        timestamp = System.currentTimeMillis();
        this.type = type;
    }

    public static void cinitclone()
    {
        parameters = new int[1];
        parameters[0] = -1;
    }

    public static void clears()
    {
    }

    private static int parameters[];

    static 
    {
        Static.regClass(69);
        cinitclone();
    }
}
