/*
 * Vector subclass whose overrides of the six listed element methods are declared synchronized, so
 * each of those calls holds the vector's lock; other inherited methods, such as size, are not
 * overridden here.
 */
import java.util.Vector;

public final class SynchronizedVector extends Vector {

    static {
        Static.regClass(158);
        cinitclone();
    }
    
    /**
     * Each override only delegates to Vector, so compound steps such as checking size and then
     * calling elementAt still need outside locking.
     */
    public final synchronized void removeAllElements() {
        super.removeAllElements();
    }
    
	public final synchronized Object elementAt(int index) {
		return super.elementAt(index);
	}

	public final synchronized void insertElementAt(Object obj, int index) {
		super.insertElementAt(obj, index);
	}

	public final synchronized void addElement(Object obj) {
		super.addElement(obj);
	}

	public final synchronized void removeElementAt(int index) {
		super.removeElementAt(index);
	}

	public final synchronized boolean removeElement(Object obj) {
		return super.removeElement(obj);
	}

    public static void cinitclone() {
    }

    public static void clears() {
    }
}
