/**
 * Runnable that scrolls ListScreen to a stored index clamped into the list: with 5 items, index 7
 * becomes 4 and a negative index becomes 0. Errors while scrolling are printed. Afterwards it runs
 * gc, refreshes DataSync if the connection is active, closes the dialog and clears Ui.loading.
 */
public final class ScrollTask implements Runnable {

    private final int index;

    static {
        Static.regClass(25);
        cinitclone();
    }

    public ScrollTask(final int index) {
        super();
        this.index = index;
    }

    public final void run() {
        try {
            int index = this.index;
            if (index < 0) {
                index = 0;
            }
            if (index >= ListScreen.items.size()) {
                index = ListScreen.items.size() - " ".length();
            }
            ListScreen.scrollTo(index);
        }
        catch (Exception ex) {
            ex.printStackTrace();
        }
        System.gc();
        if (Connection2.getInstance().active) {
            DataSync.getInstance().refresh();
        }
        Ui.closeDialog();
        Ui.loading = false;
    }

    public static void cinitclone() {
    }

    public static void clears() {
    }
}
