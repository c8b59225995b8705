package unnamed;

/** Told when a remote service connection comes up and when it is suspended (with the cause code). */
public interface ConnectionCallbacks {
    void onConnected();

    void onConnectionSuspended(int cause);
}
