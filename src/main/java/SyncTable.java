/*
 * Subclasses Hashtable, overriding get, put, remove and clear as synchronized methods that
 * delegate to super; the static block only registers the class with Static.regClass.
 */
import java.util.Hashtable;

public final class SyncTable extends Hashtable {
    @Override // java.util.Hashtable
    public synchronized Object get(Object obj) {
        return super.get(obj);
    }

    static {
        Static.regClass(119);
        cinitclone();
    }

    public synchronized Object remove(Object obj) {
        return super.remove(obj);
    }

    public synchronized Object put(Object obj, Object obj2) {
        return super.put(obj, obj2);
    }

    public synchronized void clear() {
        super.clear();
    }

    public static void cinitclone() {
    }

    public static void clears() {
    }
}
