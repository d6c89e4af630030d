package app.game;

/**
 * Sends one packet to the server; the network session implements it.
 */
public interface Connection {
    void send(Packet packet);
}
