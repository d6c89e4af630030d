package app.game;

/**
 * Implementers handle the connection coming up, failing or dropping, plus incoming packets.
 */
public interface LifecycleListener {
    void onConnected();
    void onDisconnect();
    void onConnectFail();
    void onMessage(Packet packet);
}
