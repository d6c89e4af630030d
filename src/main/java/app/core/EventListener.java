package app.core;

/**
 * Single-method interface; its onEvent matches LifecycleListener's signature.
 */
public interface EventListener {
    void onEvent(Packet packet);
}
