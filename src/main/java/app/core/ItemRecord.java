/*
 * Holds an item's slot, count, label, value and enabled flag. The constructor also maps a type
 * code from 0 to 6 to a kind number taken from a fixed table, which is built once when the class
 * loads.
 */
package app.core;

public final class ItemRecord {
    public int slot;
    public int count;
    public String label;
    public int value;
    public boolean enabled;
    public int kind;
    public int tier;

    /**
     * Only kind is derived from type: type 3 gives constants[3], which is 643. Any other type
     * falls to the default branch and leaves kind at 0, and this constructor never sets tier.
     */
    public ItemRecord(int type, int slot, int count, String label, int value, boolean enabled) {
        switch (type) {
            case 0: {

                this.kind = constants[0];
                break;
            }
            case 1: {
                kind = constants[1];
                break;
            }
            case 2: {
                kind = constants[2];
                break;
            }
            case 3: {
                {
                    this.kind = constants[3];
                }
                break;
            }
            case 4: {
                this.kind = constants[4];
                break;
            }
            case 5: {
                this.kind = constants[5];
                break;
            }
            case 6: {
                this.kind = constants[6];
                break;
            }
            default: {
                break;
            }
        }
        this.slot = slot;
        this.count = count;
        this.label = label;
        this.value = value;
        this.enabled = enabled;
    }

    /**
     * Leaves every field at its Java default: 0, false or null.
     */
    public ItemRecord() {
    }

    public static void cinitclone() {
        initConstants();
    }

    private static void initConstants() {
        constants = new int[7];
        constants[0] = 647;
        constants[1] = 1182;
        constants[2] = 1181;
        constants[3] = 643;
        constants[4] = 645;
        constants[5] = 676;
        constants[6] = 1119;
    }

    public static void clears() {
    }

    static {
        Static.regClass(156);
        cinitclone();
    }

    private static int[] constants;
}
