package app.game;

import javax.microedition.lcdui.Command;
import javax.microedition.lcdui.Display;
import javax.microedition.lcdui.TextBox;

/**
 * A one-line text field drawn on the canvas. Typed characters go in while it is active; fire, the
 * centre soft key or a tap opens the device's own text box (TextInputListener brings the text
 * back).
 */
public final class CharData implements EventCallback {
    /** A text field is on the screen. */
    public static boolean visible;

    public int x;
    public int y;
    public int width;
    public int height;
    public String name;
    public String caption = "";
    public boolean active;
    public boolean inputDone;
    /** The field's soft key: it opens the device's text box. */
    public Widget actionWidget = new Widget(Assets.typeLabel, this, 1, null);
    private String text = "";
    private int maxLength = 40;
    private int inputMode;

    public String getText() {
        return this.text;
    }

    public void setText(String text) {
        this.text = text;
    }

    /** The text the device's text box came back with. */
    public void setInputText(String text) {
        setText(text.length() > this.maxLength ? text.substring(0, this.maxLength) : text);
    }

    public void setMaxLength(int maxLength) {
        this.maxLength = maxLength;
    }

    /** The kind of text the device's text box takes (TextField constraints). */
    public void setInputMode(int mode) {
        this.inputMode = mode;
    }

    public void deleteChar() {
        if (this.text.length() > 0) {
            this.text = this.text.substring(0, this.text.length() - 1);
        }
    }

    public void onEvent(int id, Object data) {
        focus();
    }

    /** Opens the device's text box on this field. */
    public void focus() {
        TextBox box = new TextBox(this.caption, this.text, this.maxLength, this.inputMode);
        box.addCommand(new Command(Assets.confirmLabel, Command.OK, 1));
        box.addCommand(new Command(Assets.labelCancel, Command.BACK, 1));
        box.setCommandListener(new TextInputListener(this, box));
        this.inputDone = false;
        Display.getDisplay(MidletHolder.midlet).setCurrent(box);
    }

    public void keyPressed(int keyCode) {
        if (!this.active) {
            return;
        }
        if (keyCode == 8 || keyCode == -8) {
            deleteChar();
        } else if (keyCode >= 32 && keyCode != '*' && keyCode != '#' && this.text.length() < this.maxLength) {
            this.text += (char) keyCode;
        } else if (keyCode == -5) {
            focus();
        }
    }

    /** A tap on the field opens the text box. */
    public void update() {
        if (Screen.pointerReleased && Screen.pointerInside && Screen.isPointerIn(this.x, this.y, this.width, this.height)) {
            Screen.resetPointer();
            focus();
        }
    }

    public void render(ScaledGraphics g) {
        g.setColor(this.active ? 0xFFFFFF : 0xC0C0C0);
        g.fillScaledRect(this.x, this.y, this.width, this.height);
        g.setColor(PanelDrawer.borderColor);
        g.drawRect(this.x, this.y, this.width, this.height);
        String shown = this.text;
        if (this.inputMode == javax.microedition.lcdui.TextField.PASSWORD) {
            shown = "";
            for (int i = 0; i < this.text.length(); i++) {
                shown += '*';
            }
        }
        if (this.active && Screen.tick / 8 % 2 == 0) {
            shown += "|";
        }
        g.graphics.setClip(this.x * ScaledGraphics.scale, this.y * ScaledGraphics.scale, this.width * ScaledGraphics.scale, this.height * ScaledGraphics.scale);
        FontRenderer.inputFont.drawString(g, shown, this.x + 2, this.y + 1, 0);
        g.graphics.setClip(0, 0, Screen.width * ScaledGraphics.scale, Screen.height * ScaledGraphics.scale);
    }
}
