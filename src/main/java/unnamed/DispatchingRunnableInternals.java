package unnamed;

/*
 * The kinds of DispatchingRunnable that nothing in the app builds (no DispatchingRunnable of these kinds anywhere in the
 * tree; its creators build 0, 6 and 8), moved here with their lines; DispatchingRunnable throws for them. Library
 * internals R8 merged in, written nowhere: 2 CameraX's surface result delivery (SurfaceResult, SurfaceResultHolder),
 * 4 CameraX's TextureView implementation's pending-request clear (TextureViewImpl.pendingCallback/pendingOperation,
 * ResultCallback, PendingOperation; TextureViewImpl is built only in TaggedWrapperInternals.kt, out of the build),
 * 13 the ads SDK's request runnable (RequestRunnable).
 * Kind 4 went back to DispatchingRunnable: first-commit TextureViewImpl builds it; it is now its own class,
 * SurfaceRequestClearTask, which TextureViewImpl builds (DispatchingRunnable's case 4 throws "moved").
 * Not in compile-list.txt: it stays out of the build until callers and names for these exist.
 */
import java.util.concurrent.atomic.AtomicReference;

public final class DispatchingRunnableInternals implements Runnable {
   public final byte kind;
   public final Object target;
   public final Object argument;

   public DispatchingRunnableInternals(Object target, Object argument, byte kind) {
      this.kind = kind;
      this.target = target;
      this.argument = argument;
   }

   @Override
   public final void run() {
      switch (this.kind) {
         case 2: {
            SurfaceResult result = (SurfaceResult)this.target;
            ((ResultListener)((AtomicReference)this.argument).get()).accept(new SurfaceResultHolder(result));
            return;
         }
         case 13: {
            ads_mobile_sdk.ot0 executorHolder = (ads_mobile_sdk.ot0)this.target;
            Request request = (Request)this.argument;
            executorHolder.c.execute(new RequestRunnable(executorHolder, request, 1, 0L, (byte)1));
            return;
         }
         default:
            throw new IllegalStateException("kind " + this.kind + " is in DispatchingRunnable.java");
      }
   }
}
