/*
 * Holds two SyncVector references. The constructor stores the given vectors, replacing the fresh
 * vectors that the field initializers create, and class loading calls Static.regClass(12).
 */
package app.game;

public final class EndpointPair {
    public SyncVector second;
    public SyncVector first = new SyncVector();

    static {
        Static.regClass(12);
        cinitclone();
    }

    public EndpointPair(SyncVector syncVector, SyncVector syncVector2) {
        this.second = new SyncVector();
        this.first = syncVector;
        this.second = syncVector2;
    }

    public static void cinitclone() {
    }

    public static void clears() {
    }
}
