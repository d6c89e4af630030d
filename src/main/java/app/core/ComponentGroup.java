/*
 * Keeps a vector of components and runs three passes over it. updateAll hands each component the
 * graphics context and screen size, and paintAll draws each one in index order. prune runs each
 * component's no-argument update, drops the ones that report done, and then may empty the whole
 * list for two kind/payload pairs. Every pass skips null entries.
 */
package app.core;

public class ComponentGroup {

    public SyncVector components = new SyncVector();

    public final void updateAll(ScaledGraphics g, int scrnW, int scrnH) {
        for (int i = constants[0]; isLess(i, components.size()); ++i) {
            Component component;
            if (isNotNull(component = (Component) components.elementAt(i))) {
                component.update(g, scrnW, scrnH);
            }

        }
    }

    public void prune(byte kind, int payload) {
        for (int i = constants[0]; isLess(i, components.size()); ++i) {
            Component component;
            if (isNotNull(component = (Component) components.elementAt(i))) {
                component.update();

                if (isNonZero(component.done ? 1 : 0)) {
                    components.removeElement(component);
                    // Steps back after a removal because the next element has shifted into slot i.
                    // For example, with [A, B, C] and B done at i = 1, i drops to 0, the loop adds
                    // one, and C is still visited.
                    --i;
                }
            }
        }

        // Clearing comes after the update pass, so every component is updated once before the list
        // is emptied. This happens for kind 0 with payload 14, or kind 1 with payload 0.
        if (isZero(kind) && isEqual(payload, constants[1])) {
            components.removeAllElements();
        }

        if (isEqual(kind, constants[2]) && isZero(payload)) {
            components.removeAllElements();
        }
    }

    public final void paintAll(ScaledGraphics g, int scrnW, int scrnH) {
        int i = constants[0];
        while (isLess(i, components.size())) {
            Component component;
            if (isNotNull(component = (Component) components.elementAt(i))) {
                component.paint(g, scrnW, scrnH);
            }
            i++;
        }
    }

    private static void initConstants() {
        constants = new int[3];
        constants[0] = 0;
        constants[1] = 14;
        constants[2] = 1;
    }

    public static void cinitclone() {
        initConstants();
    }

    public static void clears() {
    }

    static {
        Static.regClass(92);
        cinitclone();
    }

    private static boolean isNotNull(Object a) {
        return a != null;
    }

    private static boolean isZero(int a) {
        return a == 0;
    }

    private static boolean isNonZero(int a) {
        return a != 0;
    }

    private static boolean isEqual(int a, int b) {
        return a == b;
    }

    private static boolean isLess(int a, int b) {
        return a < b;
    }

    private static int[] constants;
}
