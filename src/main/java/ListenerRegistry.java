/**
 * Holds Task objects in a SynchronizedVector and drives them. prune lets each task update and
 * drops the finished ones, and dispatchMove and dispatchDrag pass pointer coordinates with a
 * graphics target to every task. Each loop casts entries to Task, skips nulls and rereads the size
 * on every pass, so it tolerates removals made during the walk.
 */
public class ListenerRegistry
{
    public SynchronizedVector entries;
    private static int[] utilCtorLevels;
    
    static {
        Static.regClass(92);
        cinitclone();
    }
    
    public ListenerRegistry() {
        this.entries = new SynchronizedVector();
    }
    
    /**
     * Runs update on each task first, and only then checks b and n. A matching pair empties the
     * list: (b=0, n=14) and (b=1, n=0) clear it, while (b=1, n=14) does not.
     */
    public final void prune(final byte b, final int n) {
        for (int i = ListenerRegistry.utilCtorLevels[0]; isLess(i, this.entries.size()); ++i) {
            final Task task;
            if (isNonNull(task = (Task)this.entries.elementAt(i))) {
                task.update();
                if (isNonZero((task.finished ? 1 : 0))) {
                    this.entries.removeElement(task);
                    // Stepping back keeps the element that shifted into slot i from being skipped.
                    --i;
                }
            }
        }
        if (isZero(b) && isEqual(n, ListenerRegistry.utilCtorLevels[1])) {
            this.entries.removeAllElements();
        }
        if (isEqual(b, ListenerRegistry.utilCtorLevels[2]) && isZero(n)) {
            this.entries.removeAllElements();
        }
    }
    
    private static boolean isZero(final int n) {
        return n == 0;
    }
    
    private static boolean isEqual(final int n, final int n2) {
        return n == n2;
    }
    
    private static boolean isNonNull(final Object o) {
        return o != null;
    }
    
    private static boolean isLess(final int n, final int n2) {
        return n < n2;
    }
    
    public final void dispatchMove(final ScaledGraphics scaledGraphics, final int n, final int n2) {
        // Tasks receive the call in list order, and null slots are passed over.
        for (int i = ListenerRegistry.utilCtorLevels[0]; isLess(i, this.entries.size()); ++i) {
            final Task task;
            if (isNonNull(task = (Task)this.entries.elementAt(i))) {
                task.handleMove(scaledGraphics, n, n2);
            }
        }
    }
    
    private static boolean isNonZero(final int n) {
        return n != 0;
    }
    
    public final void dispatchDrag(final ScaledGraphics scaledGraphics, final int n, final int n2) {
        for (int i = ListenerRegistry.utilCtorLevels[0]; isLess(i, this.entries.size()); ++i) {
            final Task task;
            if (isNonNull(task = (Task)this.entries.elementAt(i))) {
                task.handleDrag(scaledGraphics, n, n2);
            }
        }
    }
    
    private static void initUtilCtorLevels() {
        (ListenerRegistry.utilCtorLevels = new int[3])[0] = 0;
        ListenerRegistry.utilCtorLevels[1] = 14;
        ListenerRegistry.utilCtorLevels[2] = 1;
    }
    
    public static void cinitclone() {
        initUtilCtorLevels();
    }
    
    public static void clears() {
    }
}
