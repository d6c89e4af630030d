/*
 * Turns a newline-separated script of comma-separated records into display text held in
 * parsedText, one output line per accepted record. parseScript is the only method with logic; the
 * small static helpers just compare ints, and initConstants fills consts with 0 to 6 so that
 * consts[n] equals n throughout. Of the public fields, parseScript writes only parsedText.
 */
package app.game;

public final class ScriptParser {
    private static int[] consts;
    public String text = "";
    public String hint = "";
    public String tag = "";
    public int kind;
    public PetState[] pets;
    public String parsedText = "";
    public String name;
    public int height;
    public int count;
    public int width;
    public int index;
    public int extra;
    public int itemIndex;
    public int gap;
    public int offset;
    public int position;

    static {
        Static.regClass(99);
        cinitclone();
    }

    public ScriptParser() {
        name = "";
        new SyncVector();
    }

    // Each non-empty line holds comma-separated fields (label, type, number, suffix);
    // recognised types become a prefixed display line, malformed lines are skipped.
    public final void parseScript(String script) {
        String[] lines;

        lines = TextUtil.split(script, "\n");
        // Reset on every call, so output from a previous script is discarded rather than appended
        // to.
        parsedText = "";
        try {
            int li;

            for (li = consts[0]; isLess(li, lines.length); ++li) {
                String line;
                String[] toks;
                int commandType;
                String description;

                // Blank or whitespace-only lines are skipped without producing output.
                if (isZero(((line = lines[li].trim()).equals("")) ? 1 : 0)) {
                    try {
                        // Field 1 must parse as an int and, for types 0 to 5, fields 2 and 3 must
                        // exist; otherwise the inner catch drops just this line and parsing
                        // continues.
                        toks = TextUtil.split(line, ",");
                        description = toks[consts[0]];
                        commandType = Integer.parseInt(toks[consts[1]]);

                        // Types map to a prefix and a log word: 0 c0/logWords[1], 1 c1/[2], 2
                        // c2/[3], 3 c1/[4], 4 c1/[5], 5 c2/[6], each followed by field 2 with
                        // thousands grouping, logWords[0] and field 3. Types 0 and 4 put no space
                        // between label and word. Example: "Bob,2,1500,gold" gives "c2Bob " +
                        // logWords[3] + " " + formatThousands("1500") + " " + logWords[0] + "
                        // gold".
                        if (isZero(commandType)) {
                            description = "c0" + description + Assets.logWords[consts[1]] + " "
                                    + TextUtil.formatThousands(toks[consts[2]]) + " " + Assets.logWords[consts[0]] + " " + toks[consts[3]];
                        } else if (isEqual(commandType, consts[1])) {
                            description = "c1" + description + " " + Assets.logWords[consts[2]] + " "
                                    + TextUtil.formatThousands(toks[consts[2]]) + " " + Assets.logWords[consts[0]] + " " + toks[consts[3]];
                        } else if (isEqual(commandType, consts[2])) {
                            description = "c2" + description + " " + Assets.logWords[consts[3]] + " "
                                    + TextUtil.formatThousands(toks[consts[2]]) + " " + Assets.logWords[consts[0]] + " " + toks[consts[3]];
                        } else if (isEqual(commandType, consts[3])) {
                            description = "c1" + description + " " + Assets.logWords[consts[4]] + " "
                                    + TextUtil.formatThousands(toks[consts[2]]) + " " + Assets.logWords[consts[0]] + " " + toks[consts[3]];
                        } else if (isEqual(commandType, consts[4])) {
                            description = "c1" + description + Assets.logWords[consts[5]] + " "
                                    + TextUtil.formatThousands(toks[consts[2]]) + " " + Assets.logWords[consts[0]] + " " + toks[consts[3]];
                        } else if (isEqual(commandType, consts[5])) {
                            description = "c2" + description + " " + Assets.logWords[consts[6]] + " "
                                    + TextUtil.formatThousands(toks[consts[2]]) + " " + Assets.logWords[consts[0]] + " " + toks[consts[3]];
                        }
                        // Any other type value leaves description as the bare label, which is
                        // still output.
                        parsedText = parsedText + description + "\n";
                    } catch (Exception e) {
                    }
                }
            }
        } catch (Exception e5) {
            // A failure outside a single record ends parsing, keeping the lines built so far.
            return;
        }
    }

    private static boolean isZero(int i) {
        return i == 0;
    }

    private static void initConstants() {
        ScriptParser.consts = new int[7];
        ScriptParser.consts[0] = 0;
        ScriptParser.consts[1] = 1;
        ScriptParser.consts[2] = 2;
        ScriptParser.consts[3] = 3;
        ScriptParser.consts[4] = 4;
        ScriptParser.consts[5] = 5;
        ScriptParser.consts[6] = 6;
    }

    public static void cinitclone() {
        initConstants();
    }

    private static boolean isEqual(final int first, final int second) {
        return first == second;
    }

    private static boolean isLess(final int first, final int second) {
        return first < second;
    }

    public static void clears() {
    }

}
