/*
 * Shows wrapped text above a single focused option panel, with soft-key sprites laid out at the
 * bottom. The constructor fixes the panel's layout. setup fills in the text, creates the left
 * sprite, places the soft keys and only then makes this the active widget. If any step throws, the
 * dialog is left inactive.
 */
package app.core;

public final class MessageDialog extends Widget
{
    private String[] lines;
    private int offsetX;
    public ButtonPanel option;

    static {
        Static.regClass(59);
    }

    public MessageDialog()
    {
        offsetX = 40;

        // Screens 176 pixels wide or narrower use a 10-pixel margin instead of 40.
        if (isAtMost(Settings.screenWidth, 176)) {
            offsetX = 10;
        }

        option = new ButtonPanel();
        // The panel is inset 10 pixels inside each margin; at width 240 it starts at x 50 and is
        // 140 wide.
        option.x = offsetX + 10;
        option.y = Settings.screenHeight - GameScreen.softKeyY - 43;
        option.width = Settings.screenWidth - (2 * (offsetX + 10));
        option.height = GameScreen.softKeyY + 2;
        option.focused = true;
        centerChild = option.item;
    }

    public void setup(String text, Sprite sprite, int height)
    {
        try {
            option.setText("");
            option.setLength(height);
            lines = FontRenderer.defaultFont.wrapText(text, Settings.screenWidth - (offsetX << 1));
            leftChild = new Sprite(GameData.ok, Settings.currentTime(), 8882, null);
            rightChild = sprite;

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

        } catch (Exception e) {
            e.printStackTrace();
            return;
        }
        Settings.activeWidget = this;
    }

    public void transform(ScaledGraphics g)
    {
        // Unlike ChoiceDialog, the text box has a fixed height of 69 whatever the line count.
        PanelRenderer.drawTextLines(
            g, offsetX, Settings.screenHeight - 77 - GameScreen.rowHeight, Settings.screenWidth - (offsetX << 1), 69, lines);
        option.draw(g);
        super.transform(g);
    }

    public void update()
    {
        option.update();
        super.update();
    }

    public void handleKey(int key)
    {
        option.handleKey(key);
        super.handleKey(key);
    }

    public static void initStatics()
    {
    }

    public static void clears()
    {
    }

    private static boolean isNotNull(Object val)
    {
        return val != null;
    }

    private static boolean isAtMost(int val1, int val2)
    {
        return val1 <= val2;
    }
}
