/*
 * Builds a label by putting value in place of each "#" in info.text, and keeps the result in
 * cachedLabel. Once a label is cached, later changes to value or info are not seen.
 */
package app.game;

public final class Label2 {

    private String cachedLabel;
    public int value;
    private static int[] constants;
    public Token info;

    static {
        Static.regClass(161);
        cinitclone();
    }

    private static void initConstants() {
        constants = new int[3];
        Label2.constants[0] = 62;
        Label2.constants[1] = 64;
        Label2.constants[2] = 70;
    }

    private static boolean isNull(final Object o) {
        return o == null;
    }

    private static boolean isNotEqual(final int n, final int n2) {
        return n != n2;
    }
    
    // These codes hold their value in thousandths
    public final String getLabel() {
        // For codes 62, 64 and 70 the value is shown divided by 1000, so 1500 becomes "1.5". These
        // codes skip the cache check and rebuild the text on every call.
        Label_0088: {
            if (isNull(this.cachedLabel)) {
                if (!isNotEqual(this.info.code, Label2.constants[0]) || !isNotEqual(this.info.code, Label2.constants[1]) || !isNotEqual(this.info.code, Label2.constants[2])) {
                    break Label_0088;
                }
                this.cachedLabel = TextUtil.replaceAll(this.info.text, "#", String.valueOf(this.value));
            }
            return this.cachedLabel;
        }
        final float n = this.value / 1000.0f;
        this.cachedLabel = TextUtil.replaceAll(this.info.text, "#", String.valueOf(n));
        return this.cachedLabel;
    }

    public static void cinitclone() {
        initConstants();
    }

    public static void clears() {
    }
}
