package unnamed;

// OUT OF THE BUILD with TextureViewImpl, its only builder (see TextureViewImpl.java).

/**
 * DispatchingRunnable's kind 4, moved out (a split, not a copy): TextureViewImpl's listener on a surface request's
 * completion (CameraX's TextureViewImplementation). TextureViewImpl is its only builder (built itself only by the
 * out-of-build TaggedWrapperInternals.kt), so DispatchingRunnable, reached from the app's start, no longer names the
 * CameraX preview types.
 */
public final class SurfaceRequestClearTask implements Runnable {
   public final Object target;
   public final Object argument;

   public SurfaceRequestClearTask(Object target, Object argument) {
      this.target = target;
      this.argument = argument;
   }

   @Override
   public final void run() {
            TextureViewImpl view = (TextureViewImpl)this.target;
            ResultCallback callback = (ResultCallback)this.argument;
            ResultCallback pending = view.pendingSurface;
            // Pending state is cleared only when this callback is still the pending one, so a
            // replaced callback leaves newer state alone.
            if (pending != null && pending == callback) {
               view.pendingSurface = null;
               view.surfaceFuture = null;
            }
            Closeable2 operation = view.completer;
            // Any pending operation is cancelled, even when the callback no longer matched.
            if (operation != null) {
               operation.notifyReleased();
               view.completer = null;
            }
            return;
   }
}
