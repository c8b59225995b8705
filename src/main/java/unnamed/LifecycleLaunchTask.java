/*
 * Runnable that, unless the WallpaperManager is destroyed, launches a LifecycleLaunchBlock for it
 * in a scope obtained from its context's lifecycle via d54.p. The block gets kind 0 for type 0 and
 * kind 1 for any other value. When the manager is destroyed or its context is not a dg4, run does
 * nothing.
 */
package unnamed;

import android.content.Context;

public final class LifecycleLaunchTask implements Runnable {
    public final byte type;
    public final WallpaperManager owner;

    public LifecycleLaunchTask(WallpaperManager wallpaperManager, byte type) {
         this.type = type;
         this.owner = wallpaperManager;
      }

      @Override
      public final void run() {
         byte kind = this.type;
         WallpaperManager wallpaperManager;
         dg4 lifecycleOwner;
         switch (kind) {
            case 0:
               wallpaperManager = this.owner;
               // The destroyed flag is read when run executes, so a task posted before destruction
               // launches nothing afterwards.
               if (!wallpaperManager.destroyed) {
                  Context context = wallpaperManager.context;
                  if (context instanceof dg4) {
                     lifecycleOwner = (dg4) context;
                  } else {
                     lifecycleOwner = null;
                  }

                  if (lifecycleOwner != null) {
                     CoroutineLauncher.launch(d54.p(lifecycleOwner.getLifecycle()), null, null,
                           new LifecycleLaunchBlock(wallpaperManager, null, (byte) 0), 3);
                     return;
                  }
               }
               break;
             default:
                wallpaperManager = this.owner;
                if (!wallpaperManager.destroyed) {
                   Context context = wallpaperManager.context;
                   if (context instanceof dg4) {
                      lifecycleOwner = (dg4) context;
                   } else {
                      lifecycleOwner = null;
                   }

                   if (lifecycleOwner != null) {
                      CoroutineLauncher.launch(d54.p(lifecycleOwner.getLifecycle()), null, null,
                            new LifecycleLaunchBlock(wallpaperManager, null, (byte) 1), 3);
                      return;
                   }
                }
         }

      }
}
