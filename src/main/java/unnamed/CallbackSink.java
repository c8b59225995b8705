package unnamed;

/**
 * The sink EmptyCallbacks implements with no effect: a handle and listener slot, release/clear, a mode, and the
 * volume fade and mute that answer with a future. Declared from that one implementer; only its members.
 */
public interface CallbackSink {
    Handle getHandle();

    void release();

    void setListener(Listener listener);

    void clear();

    void setHandle(Handle handle);

    ListenableFuture2 fadeTo(float volume);

    ListenableFuture2 setMuted(boolean mute);

    void setMode(int value);
}
