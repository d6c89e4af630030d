/*
 * Runs a single shared chat input box: a text field view with send and back/clear buttons, bound
 * to a ResultListener that receives the typed text. open and setText store the caption text and
 * show the box. onEvent handles the two buttons: clear deletes characters and closes the box once
 * the field is empty, while send forwards the field text plus the stored text to the listener.
 * Sends are rate-limited through lastSendTime, and the field is emptied after each send.
 */
package app.game;

public final class ChatController implements EventCallback
{
    public CharData view;
    public String text;
    public Widget sendButton;
    public Widget clearButton;
    public Widget extraButton;
    public ResultListener session;
    public boolean visible;
    /**
     * Wall-clock time of the last accepted send; starting at 0 lets the first send through.
     */
    private long lastSendTime;

    private static ChatController instance;
    private static int[] x;

    public static void cinitclone() { initConstants(); }

    static { Static.regClass(154); cinitclone(); }

    private static boolean isNull(Object o)      { return o == null; }
    private static boolean isNonZero(int a)      { return a != 0; }
    private static boolean isNegative(int a)     { return a < 0; }
    private static boolean isZero(int a)         { return a == 0; }
    private static boolean isNotNull(Object o)   { return o != null; }

    private static int compareLongs(long a, long b) {
        return a < b ? -1 : a == b ? 0 : 1;
    }

    protected ChatController() {
        this.visible = x[0] != 0;
        this.lastSendTime = 0L;
        // The values 8000 and 8001 passed here are the ones onEvent compares buttonId against,
        // which routes presses to send or clear.
        this.sendButton = new Widget(Assets.sendLabel, this, x[1], x[2], Screen.height - Screen2.rowHeight + x[2]);
        this.clearButton = new Widget(Assets.clearLabel, this, x[3], Screen.width - x[4], Screen.height - Screen2.rowHeight + x[2]);
        this.extraButton = null;
        this.view = new CharData();
        this.view.name = "chat";
        // The field starts at 16 and spans the screen width minus 32, leaving a 16 margin on each
        // side; input is capped at 40 characters.
        this.view.x = x[5];
        this.view.width = GameCanvas.instance.getScreenWidth() - x[6];
        this.view.height = Screen2.itemHeight + x[7];
        this.view.active = x[2] != 0;
        this.view.setMaxLength(x[8]);
    }

    public static ChatController getInstance() {
        return isNull(instance) ? (instance = new ChatController()) : instance;
    }

    public final void open(int maxLen, ResultListener listener, String prefill) {
        this.clearButton.text = Assets.backLabel;
        this.text = prefill;
        this.view.keyPressed(maxLen);
        // The listener is bound and the box shown only when the field already holds text and no
        // dialog is open; otherwise the earlier session is kept.
        if (isZero(this.view.getText().equals("") ? 1 : 0) && isNull(Screen.activeDialog)) {
            this.session = listener;
            this.visible = x[2] != 0;
        }
        this.view.caption = prefill;
    }

    public final void setText(String text) {
        this.clearButton.text = Assets.backLabel;
        this.text = text;
        if (isNull(Screen.activeDialog)) {
            this.visible = x[2] != 0;
            if (isNonZero(Screen.autoActivate ? 1 : 0)) {
                this.view.focus();
            }
        }
        this.view.caption = text;
    }

    public final void draw(ScaledGraphics g) {
        if (isNonZero(this.visible ? 1 : 0)) {
            this.view.render(g);
        }
    }


    public final void onEvent(int buttonId, Object data) {
        // A character is deleted before the emptiness check, so pressing clear on a one-character
        // field empties it, hides the box and calls onCancel in one press.
        if (buttonId == x[3]) {
            this.view.deleteChar();
            if (isNonZero(this.view.getText().equals("") ? 1 : 0)) {
                this.visible = x[0] != 0;
                if (isNotNull(this.session)) {
                    this.session.onCancel();
                }
            }
        } else if (buttonId == x[1]) {
            if (isNotNull(this.session)) {
                // Sends at most once per second
                long now = System.currentTimeMillis();
                // Example: a last send at 5000 ms and a press at 5600 ms leave a 600 ms gap, below
                // 1000, so the press is dropped and lastSendTime stays 5000.
                if (isNegative(compareLongs(now - this.lastSendTime, 1000L))) return;
                this.lastSendTime = now;
                this.session.onResult(this.view.getText(), this.text);
                this.view.setText("");
                this.clearButton.text = Assets.backLabel;
            }
        }
    }

    public static void clears() { }

    private static void initConstants() {
        x = new int[9];
        x[0] = 0;
        x[1] = 8000;
        x[2] = "_".length();
        x[3] = 8001;
        x[4] = 53;
        x[5] = 16;
        x[6] = 32;
        x[7] = 2;
        x[8] = 40;
    }

}
