/*
 * Shows a block of wrapped text above two stacked option panels, each with its label drawn to its
 * left, and keeps exactly one panel focused. setChoice must run before setup, because setup wraps
 * the text using the columnWidth that setChoice sets. setup also stores the left and right sprites
 * and makes this the active widget. Each update then re-syncs focus, centerChild and the three
 * soft-key positions from selected, and handleKey forwards keys only to the selected panel.
 */
package app.core;

public final class ChoiceDialog extends Widget implements Callback
{
    private String[] lines;
    public ButtonPanel firstOption;
    public ButtonPanel secondOption;
    private int selected;
    private int columnWidth;
    private int labelWidth;
    private int lineCount;

    static {
        Static.regClass(76);
    }

    public void transform(ScaledGraphics g)
    {
        // The box grows upward by 13 pixels per wrapped line: with lineCount 3 its height is 119,
        // and its top sits 39 pixels higher than with no lines.
        PanelRenderer.drawTextLines(
            g, columnWidth, Settings.screenHeight - 85 - GameScreen.rowHeight - (lineCount * 13), Settings.screenWidth - (columnWidth << 1), 80 + (lineCount * 13), lines);

        // Because the panel's x is columnWidth + labelWidth + 10, the label starts at columnWidth
        // + 5 and ends 5 pixels before the panel.
        FontRenderer.defaultFont.drawText(
            g, firstOption.text + ": ", firstOption.x - labelWidth - 5, firstOption.y + 5, 0);

        firstOption.draw(g);
        // Restores the full-screen clip so that any clip left by the first panel's drawing cannot
        // cut off the second label.
        g.setClip(0, 0, Settings.screenWidth, Settings.screenHeight);

        FontRenderer.defaultFont.drawText(
            g, secondOption.text + ": ", secondOption.x - labelWidth - 5, secondOption.y + 5, 0);

        secondOption.draw(g);
        super.transform(g);
    }

    public static void initStatics()
    {
    }

    public ChoiceDialog()
    {
        new Sprite("", 1000, null);
        firstOption = new ButtonPanel();
        secondOption = new ButtonPanel();
    }

    public void handleKey(int key)
    {
        if (isZero(selected)) {
            firstOption.handleKey(key);
        } else {
            secondOption.handleKey(key);
        }
        super.handleKey(key);
    }

    public void setChoice(String text1, String text2)
    {
        // Uses the wider of the two labels, so both panels start at the same x and both labels
        // fit.
        labelWidth = (FontRenderer.defaultFont.stringWidth(text1) > FontRenderer.defaultFont.stringWidth(text2)) ? FontRenderer.defaultFont.stringWidth(text1) : FontRenderer.defaultFont.stringWidth(text2);
        columnWidth = 40;
        selected = 0;

        // Screens 176 pixels wide or narrower get a 10-pixel margin instead of 40.
        if (isAtMost(Settings.screenWidth, 176)) {
            columnWidth = 10;
        }

        firstOption.x = columnWidth + labelWidth + 10;
        // The first panel sits softKeyY + 7 above the second; with height softKeyY + 2 that leaves
        // a 5-pixel gap between them.
        firstOption.y = Settings.screenHeight - (2 * GameScreen.softKeyY) - 50;
        firstOption.width = Settings.screenWidth - (2 * columnWidth) - labelWidth - 20;
        firstOption.height = GameScreen.softKeyY + 2;
        firstOption.focused = true;
        firstOption.text = text1;
        secondOption.x = columnWidth + labelWidth + 10;
        secondOption.y = Settings.screenHeight - GameScreen.softKeyY - 43;
        secondOption.width = Settings.screenWidth - (2 * columnWidth) - labelWidth - 20;
        secondOption.height = GameScreen.softKeyY + 2;
        secondOption.text = text2;
        // centerChild starts on the first panel's item, to match selected being reset to 0.
        centerChild = firstOption.item;
    }

    public void update()
    {
        // If both keys are down, index 8 wins because it is checked last.
        if (isNonZero(Settings.keysDown[2] ? 1 : 0)) {
            selected = 0;
        }

        if (isNonZero(Settings.keysDown[8] ? 1 : 0)) {
            selected = 1;
        }

        if (isZero(selected)) {
            firstOption.focused = true;
            secondOption.focused = false;
            centerChild = firstOption.item;
            firstOption.update();
        } else {
            firstOption.focused = false;
            secondOption.focused = true;
            centerChild = secondOption.item;
            secondOption.update();
        }

        // Pointer selection only works in compact mode, and since focus was already synced above,
        // a tap shows up on the next update.
        if (isNonZero(Settings.compact ? 1 : 0) && isNonZero(Settings.pointerDown ? 1 : 0) && isNonZero(Settings.pointerInside ? 1 : 0)) {
            if (isNonZero(Settings.hitTest(firstOption.x, firstOption.y, firstOption.width, firstOption.height) ? 1 : 0)) {
                selected = 0;
            }

            if (isNonZero(Settings.hitTest(secondOption.x, secondOption.y, secondOption.width, secondOption.height) ? 1 : 0)) {
                selected = 1;
            }
        }

        if (isNotNull(leftChild)) {
            leftChild.x = (Settings.screenWidth / 2) - 160;
            leftChild.y = Settings.screenHeight - 26;
        }

        if (isNotNull(rightChild)) {
            rightChild.x = (Settings.screenWidth / 2) - 35;
            rightChild.y = Settings.screenHeight - 26;
        }

        if (isNotNull(centerChild)) {
            centerChild.x = (Settings.screenWidth / 2) + 88;
            centerChild.y = Settings.screenHeight - 26;
        }
        super.update();
    }

    public void setup(String text, Sprite sprite1, Sprite sprite2, int numRows1, int numRows2)
    {
        firstOption.setText("");
        firstOption.setLength(numRows1);
        secondOption.setText("");
        secondOption.setLength(numRows2);
        // Wraps narrower than the drawn box (3 columns instead of 2) so text keeps a margin inside
        // it.
        lines = FontRenderer.defaultFont.wrapText(text, Settings.screenWidth - (columnWidth * 3));

        int i = FontRenderer.defaultFont.wrapLines(
            text, Settings.screenWidth - (columnWidth * 3)).size();

        // The line count sets the text box height and position in transform.
        lineCount = i;
        leftChild = sprite1;
        rightChild = sprite2;
        Settings.activeWidget = this;
    }

    public static void clears()
    {
    }

    public void handle(int code, Object param)
    {
    }

    private static boolean isNotNull(Object val)
    {
        return val != null;
    }

    private static boolean isNonZero(int val)
    {
        return val != 0;
    }

    private static boolean isZero(int val)
    {
        return val == 0;
    }

    private static boolean isAtMost(int val1, int val2)
    {
        return val1 <= val2;
    }
}
