package app.game;

import java.util.Vector;

/**
 * A list of widgets shown in a framed box over the screen: keys 2/8 move, fire or the left soft
 * key picks, the right soft key closes; a tap on a row picks it.
 */
public final class PopupList {
    public Vector items = new Vector();
    public int selectedIndex;
    public boolean enabled;

    public void setItems(Vector items) {
        this.items = items;
        if (this.selectedIndex < 0 || this.selectedIndex >= items.size()) {
            this.selectedIndex = 0;
        }
        this.enabled = true;
    }

    /** Closes the list. */
    public void refresh() {
        this.enabled = false;
    }

    private int rowHeight() {
        return FontRenderer.defaultFont.getHeight() + 8;
    }

    /** The list is centred; one taller than the screen keeps the chosen row in the middle. */
    private int top() {
        int rows = this.items.size() * rowHeight() > Screen.height ? 2 * this.selectedIndex + 1 : this.items.size();
        return Screen.centerY - rows * rowHeight() / 2;
    }

    void update() {
        int count = this.items.size();
        if (Screen.keyPressed[2] && count > 0) {
            this.selectedIndex = (this.selectedIndex + count - 1) % count;
        }
        if (Screen.keyPressed[8] && count > 0) {
            this.selectedIndex = (this.selectedIndex + 1) % count;
        }
        boolean pick = Screen.keyPressed[5] || Screen.keyPressed[12];
        if (Screen.pointerReleased && Screen.pointerInside) {
            if (Screen.isPointerIn(20, top(), Screen.width - 40, count * rowHeight())) {
                this.selectedIndex = (Screen.pointerY - top()) / rowHeight();
                pick = true;
            } else {
                this.enabled = false;
            }
        }
        if (Screen.keyPressed[13]) {
            this.enabled = false;
        }
        Screen.clearInput();
        if (pick && this.selectedIndex >= 0 && this.selectedIndex < count) {
            ((Widget) this.items.elementAt(this.selectedIndex)).dispatch();
        }
    }

    void paint(ScaledGraphics g) {
        int row = rowHeight();
        int top = top();
        PanelDrawer.drawFrame(20, top - 4, Screen.width - 40, this.items.size() * row + 8, g);
        for (int i = 0; i < this.items.size(); i++) {
            if (i == this.selectedIndex) {
                g.setColor(PanelDrawer.borderColor);
                g.fillScaledRect(24, top + i * row, Screen.width - 48, row);
            }
            FontRenderer.defaultFont.drawString(g, ((Widget) this.items.elementAt(i)).text, Screen.centerX, top + i * row + 4, 2);
        }
    }
}
