/**
 * Turns a newline-separated script into display text collected in output: parseScript rebuilds
 * output on every call and emits one line per accepted input line, built from captions in
 * Strings.entries and amounts passed through Utils.formatThousands. The constants table maps each
 * index 0 to 6 to itself and is filled by the static initializer before parseScript indexes with
 * it.
 */
public final class ScriptParser {

    public String output = "";
    public String text = "";
    public String title = "";
    public String label = "";
    public String name = "";
    public int width;
    public int height;
    public int gap;
    public int offset;
    public int count;
    public int flags;
    public int index;
    public int kind;
    public int extra;
    public int value;
    public PlayerUnit items[];
    private static int[] constants;

    public ScriptParser() {
        new SynchronizedVector();
    }

    // Each non-empty line is "name,type,amount,suffix"; the type selects the prefix and caption.
    public final void parseScript(String s) {
        String as[] = Utils.split(s, "\n");
        // Cleared first, so each call replaces the previous result; a script with no usable lines
        // leaves output empty.
        output = "";
        try {
            for (int i = constants[0]; i < as.length; i++) {
                String s1 = as[i].trim();
                // Blank and whitespace-only lines add nothing, not even a newline.
                if (s1.equals("") ^ constants[0] != 0) {
                    continue;
                }
                // A line with fewer than four fields, a non-numeric type or any other failure
                // while building the text is skipped whole, because output is appended only after
                // the text is complete.
                try {
                    String as1[] = Utils.split(s1, ",");
                    String s2 = as1[constants[0]];
                    int j = Integer.parseInt(as1[constants[1]]);
                    // Prefix by type: 0 gives c0, 1, 3 and 4 give c1, 2 and 5 give c2. The caption
                    // is entries[type+1], joined to the name without a space for types 0 and 4 and
                    // with one for the rest.
                    if (j == constants[0]) {
                        s2 = "c0".concat(String.valueOf(s2));
                        s2 = s2 + String.valueOf(Strings.entries[constants[1]]) + " " + String.valueOf(Utils.formatThousands(as1[constants[2]])) + " " + String.valueOf(Strings.entries[constants[0]]) + " " + String.valueOf(as1[constants[3]]);
                    } else if (j == constants[1]) {
                        // For "gold,1,12000,x" this yields "c1gold", a space, entries[2], a space,
                        // formatThousands("12000"), a space, entries[0], a space and "x".
                        s2 = "c1".concat(String.valueOf(s2));
                        s2 = s2 + " " + String.valueOf(Strings.entries[constants[2]]) + " " + String.valueOf(Utils.formatThousands(as1[constants[2]])) + " " + String.valueOf(Strings.entries[constants[0]]) + " " + String.valueOf(as1[constants[3]]);
                    } else if (j == constants[2]) {
                        s2 = "c2".concat(String.valueOf(s2));
                        s2 = s2 + " " + String.valueOf(Strings.entries[constants[3]]) + " " + String.valueOf(Utils.formatThousands(as1[constants[2]])) + " " + String.valueOf(Strings.entries[constants[0]]) + " " + String.valueOf(as1[constants[3]]);
                    } else if (j == constants[3]) {
                        s2 = "c1".concat(String.valueOf(s2));
                        s2 = s2 + " " + String.valueOf(Strings.entries[constants[4]]) + " " + String.valueOf(Utils.formatThousands(as1[constants[2]])) + " " + String.valueOf(Strings.entries[constants[0]]) + " " + String.valueOf(as1[constants[3]]);
                    } else if (j == constants[4]) {
                        s2 = "c1".concat(String.valueOf(s2));
                        s2 = s2 + String.valueOf(Strings.entries[constants[5]]) + " " + String.valueOf(Utils.formatThousands(as1[constants[2]])) + " " + String.valueOf(Strings.entries[constants[0]]) + " " + String.valueOf(as1[constants[3]]);
                    } else if (j == constants[5]) {
                        s2 = "c2".concat(String.valueOf(s2));
                        s2 = s2 + " " + String.valueOf(Strings.entries[constants[6]]) + " " + String.valueOf(Utils.formatThousands(as1[constants[2]])) + " " + String.valueOf(Strings.entries[constants[0]]) + " " + String.valueOf(as1[constants[3]]);
                    }
                    // A type outside 0 to 5 matches no branch, so the bare name is emitted with no
                    // prefix or caption.
                    output += s2 + "\n";
                } catch (Exception _ex) {
                }
            }

        } catch (Exception _ex) {
            return;
        }
    }

    private static void initTable() {
        constants = new int[7];
        constants[0] = 0;
        constants[1] = 1;
        constants[2] = 2;
        constants[3] = 3;
        constants[4] = 4;
        constants[5] = 5;
        constants[6] = 6;
    }

    public static void cinitclone() {
        initTable();
    }

    public static void clears() {
    }

    static {
        Static.regClass(0x63);
        cinitclone();
    }
}
