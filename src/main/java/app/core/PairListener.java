package app.core;

/**
 * Implementers receive string pairs through onPair and a separate onDone call.
 */
public interface PairListener {
    void onPair(String value1, String value2);
    void onDone();
}
