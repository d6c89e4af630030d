package app.game;

/**
 * Implementers receive string pairs through onResult and a separate onCancel call.
 */
public interface ResultListener {
    void onResult(String value1, String value2);
    void onCancel();
}
