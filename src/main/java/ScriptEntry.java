/**
 * Plain record for one script entry: the constructor copies each argument into a public field and
 * stamps timestamp with System.currentTimeMillis. The static initializer fills slots first, so its
 * -1 is the starting value of slot, count and index until the constructor overwrites them with its
 * arguments.
 */
public final class ScriptEntry {

    public ScriptEntry(String s,byte b,short i,short j,int k,String s1,SynchronizedVector synchronizedvector,
                       int l,int i1)
    {
        name = "";
        data = new SynchronizedVector();
        count = slots[0];
        index = slots[0];
        label = s;
        size = i;
        priority = j;
        slot = k;
        name = s1;
        data = synchronizedvector;
        count = l;
        index = i1;
        timestamp = System.currentTimeMillis();
        flag = b;
    }

    public String name;
    public String label = "";
    public int slot = slots[0];
    public int count;
    public SynchronizedVector data;
    public long timestamp;
    public short size;
    public short priority;
    public byte flag;
    public int index;
    private static int[] slots;

    static {
        Static.regClass(0x45);
        cinitclone();
    }

    public static void cinitclone() {
        initConstants();
    }

    private static void initConstants() {
        slots = new int[1];
        slots[0] = -1;
    }

    public static void clears() {
    }
}
