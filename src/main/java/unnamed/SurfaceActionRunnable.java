package unnamed;

/**
 * SwitchRunnable kind 2, moved here with its lines: runs a queued action against the GL render surface unless the
 * surface is released. Its one creator is GlRenderSurface (devices' frame-generation renderer); SwitchRunnable kind 2
 * throws "moved to SurfaceActionRunnable".
 */
public final class SurfaceActionRunnable implements Runnable {
   public final byte kind;
   public final Object first;
   public final Object second;

   public SurfaceActionRunnable(Object first, Object second, byte kind) {
      this.kind = kind;
      this.first = first;
      this.second = second;
   }

   @Override
   public final void run() {
      switch (this.kind) {
         case 2: {
            GlRenderSurface renderSurface = (GlRenderSurface)this.first;
            Action action = (Action)this.second;
            // Once the surface is released, queued actions are dropped instead of running against
            // it.
            if (renderSurface.released.get()) {
               return;
            }

            action.invoke();
            return;
         }
         default:
            throw new IllegalStateException("kind " + this.kind + " is in SwitchRunnable.java");
      }
   }
}
