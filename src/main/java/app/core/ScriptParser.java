/*
 * Turns newline-separated records into formatted log lines held in logText, which parse rebuilds
 * on each call. Each record's type code picks a colour-like prefix and a label from
 * GameData.logLabels. Every entry then gets the separator-formatted value, label 0 and the detail
 * field. The static flags array supplies the indexes and type codes. parse reads and writes no
 * other field.
 */
package app.core;

public final class ScriptParser
{

    public String title;
    public int id;
    public int count;
    public int page;
    public int pageCount;
    public String header = "";
    public String footer = "";
    public int total;
    public String caption = "";
    public Tracker trackers[];
    public int status;
    public String logText = "";

    /**
     * After cinitclone, flags[n] equals n for n from 0 to 6, so each use is just that index or
     * type number.
     */
    private static int[] flags;

    public int x;
    public int y;
    public int width;
    public int height;

    public ScriptParser()
    {
        title = "";
        new SyncVector();
    }

    // each line has the form name,type,value,detail; unreadable lines are skipped
    public void parse(String text)
    {
        String lines[] = Util.splitString(text, "\n");
        // Reset first so repeated calls do not pile up entries from earlier text.
        logText = "";
        try
        {
            for (int i = ScriptParser.flags[0]; i < lines.length; i++)
            {
                // trim also removes a trailing carriage return left by splitting on "\n" alone.
                String line = lines[i].trim();
                if (!line.equals(""))
                {
                    String parts[];
                    String entry;
                    int type;
                    try
                    {
                        // A line needs at least four comma-separated fields and a numeric second
                        // field. Otherwise an index or number-format exception skips just that
                        // line.
                        parts = Util.splitString(line, ",");
                        entry = parts[ScriptParser.flags[0]];
                        type = Integer.parseInt(parts[ScriptParser.flags[1]]);
                        // Types 0 to 5 map as: 0 "c0" with label 1, 1 "c1" label 2, 2 "c2" label
                        // 3, 3 "c1" label 4, 4 "c1" label 5, 5 "c2" label 6. Types 0 and 4 add no
                        // space before their label. For example, "Bob,1,1500,North" gives "c1Bob "
                        // + logLabels[2] + " " + formatted "1500" + " " + logLabels[0] + " North".
                        if (type == ScriptParser.flags[0])
                        {
                            entry = (new StringBuffer()).append("c0").append(entry).append(GameData.logLabels[ScriptParser.flags[1]]).append(" ").append(Util.formatWithSeparators(parts[ScriptParser.flags[2]])).append(" ").append(GameData.logLabels[ScriptParser.flags[0]]).append(" ").append(parts[ScriptParser.flags[3]]).toString();
                        } else
                        if (type == ScriptParser.flags[1])
                        {
                            entry = (new StringBuffer()).append("c1").append(entry).append(" ").append(GameData.logLabels[ScriptParser.flags[2]]).append(" ").append(Util.formatWithSeparators(parts[ScriptParser.flags[2]])).append(" ").append(GameData.logLabels[ScriptParser.flags[0]]).append(" ").append(parts[ScriptParser.flags[3]]).toString();
                        } else
                        if (type == ScriptParser.flags[2])
                        {
                            entry = (new StringBuffer()).append("c2").append(entry).append(" ").append(GameData.logLabels[ScriptParser.flags[3]]).append(" ").append(Util.formatWithSeparators(parts[ScriptParser.flags[2]])).append(" ").append(GameData.logLabels[ScriptParser.flags[0]]).append(" ").append(parts[ScriptParser.flags[3]]).toString();
                        } else
                        if (type == ScriptParser.flags[3])
                        {
                            entry = (new StringBuffer()).append("c1").append(entry).append(" ").append(GameData.logLabels[ScriptParser.flags[4]]).append(" ").append(Util.formatWithSeparators(parts[ScriptParser.flags[2]])).append(" ").append(GameData.logLabels[ScriptParser.flags[0]]).append(" ").append(parts[ScriptParser.flags[3]]).toString();
                        } else
                        if (type == ScriptParser.flags[4])
                        {
                            entry = (new StringBuffer()).append("c1").append(entry).append(GameData.logLabels[ScriptParser.flags[5]]).append(" ").append(Util.formatWithSeparators(parts[ScriptParser.flags[2]])).append(" ").append(GameData.logLabels[ScriptParser.flags[0]]).append(" ").append(parts[ScriptParser.flags[3]]).toString();
                        } else
                        if (type == ScriptParser.flags[5])
                        {
                            entry = (new StringBuffer()).append("c2").append(entry).append(" ").append(GameData.logLabels[ScriptParser.flags[6]]).append(" ").append(Util.formatWithSeparators(parts[ScriptParser.flags[2]])).append(" ").append(GameData.logLabels[ScriptParser.flags[0]]).append(" ").append(parts[ScriptParser.flags[3]]).toString();
                        }
                        // A type outside 0 to 5 keeps the bare name field as the entry. Each entry
                        // ends in a newline, so non-empty logText always ends with "\n".
                        logText = (new StringBuffer()).append(logText).append(entry).append("\n").toString();
                    }
                    catch(Exception ignored)
                    {
                    }
                }
            }

        }
        catch(Exception ignored)
        {
            // A failure outside the per-line guard ends parsing, but logText keeps the entries
            // already added.
            return;
        }
    }

    public static void cinitclone()
    {
        // Runs from the static block, so the indexes exist before any parse call.
        flags = new int[7];
        flags[0] = 0;
        flags[1] = 1;
        flags[2] = 2;
        flags[3] = 3;
        flags[4] = 4;
        flags[5] = 5;
        flags[6] = 6;
    }

    public static void clears()
    {
    }

    static
    {
        Static.regClass(99);
        cinitclone();
    }

}
