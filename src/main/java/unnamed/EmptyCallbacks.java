/*
 * A CallbackSink that does nothing: getHandle returns null, the setters, release and clear ignore
 * their input, and fadeTo and setMuted return Completables.COMPLETED at once, so callers waiting
 * on those futures continue immediately.
 */
package unnamed;

public final class EmptyCallbacks implements CallbackSink {
    @Override
    public final Handle getHandle() {
        return null;
    }

    @Override
    public final void release() {
    }

    @Override
    public final void setListener(Listener listener) {
    }

    @Override
    public final void clear() {
    }

    @Override
    public final void setHandle(Handle handle) {
    }

    @Override
    public final ListenableFuture2 fadeTo(float volume) {
        return Completables.COMPLETED;
    }

    @Override
    public final ListenableFuture2 setMuted(boolean mute) {
        return Completables.COMPLETED;
    }

    @Override
    public final void setMode(int value) {
    }
}
