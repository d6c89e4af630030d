package app.game;

/**
 * Sends a text message. The MIDP profile has no messaging API, so the message is handed to the
 * device as an "sms:" link (the device's own message editor sends it). This runs on its own thread;
 * afterwards the ok widget fires, or the fail widget when the device refused the link.
 */
public final class SmsSender implements Runnable {
    private final String text;
    private final String url;
    private final Widget onSent;
    private final Widget onFailed;

    private SmsSender(String text, String url, Widget onSent, Widget onFailed) {
        this.text = text;
        this.url = url;
        this.onSent = onSent;
        this.onFailed = onFailed;
    }

    /** Sends text to url ("sms://" and the number). */
    public static void send(String text, String url, Widget onSent, Widget onFailed) {
        new Thread(new SmsSender(text, url, onSent, onFailed)).start();
    }

    public void run() {
        String number = this.url.startsWith("sms://") ? this.url.substring(6) : this.url;
        try {
            MidletHolder.midlet.platformRequest("sms:" + number + "?body=" + this.text);
        } catch (Exception ex) {
            ex.printStackTrace();
            this.onFailed.dispatch();
            return;
        }
        this.onSent.dispatch();
    }
}
