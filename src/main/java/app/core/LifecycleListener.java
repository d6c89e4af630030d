package app.core;

/**
 * Implementers handle start, stop and pause calls plus Packet events.
 */
public interface LifecycleListener {
    void onStart();
    void onStop();
    void onPause();
    void onEvent(Packet packet);
}
