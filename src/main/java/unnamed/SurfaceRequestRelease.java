package unnamed;

/**
 * DispatchingRunnable's kind 4, moved out (a split, not a copy): TextureViewImpl's completion listener for a surface
 * request, which clears the view's pending request when it is still the pending one and cancels any pending operation.
 * TextureViewImpl is its only builder, so DispatchingRunnable (reached from the cycle) no longer names TextureViewImpl.
 */
public final class SurfaceRequestRelease implements Runnable {
    public final Object target;
    public final Object argument;

    public SurfaceRequestRelease(TextureViewImpl target, Object argument) {
        this.target = target;
        this.argument = argument;
    }

    @Override
    public final void run() {
            TextureViewImpl view = (TextureViewImpl)this.target;
            ResultCallback callback = (ResultCallback)this.argument;
            ResultCallback pending = view.pendingCallback;
            // Pending state is cleared only when this callback is still the pending one, so a
            // replaced callback leaves newer state alone.
            if (pending != null && pending == callback) {
               view.pendingCallback = null;
               view.pendingSurface = null;
            }
            PendingOperation operation = view.pendingOperation;
            // Any pending operation is cancelled, even when the callback no longer matched.
            if (operation != null) {
               operation.cancel();
               view.pendingOperation = null;
            }
    }
}
