package unnamed;

// OUT OF THE BUILD with TextureViewImpl, its only builder (see TextureViewImpl.java).

import android.view.Surface;

/**
 * DispatchTask's kind 6, moved out (a split, not a copy): TextureViewImpl's release of a surface it handed out. Any
 * pending task is cancelled, the surface released, and the owner's active source/target cleared only while they are
 * still the ones passed in. TextureViewImpl is its only builder, so DispatchTask (reached from the cycle) no longer
 * names the CameraX surface types.
 */
public final class SurfaceReleaseTask implements Runnable {
    public final Object first;
    public final Object second;
    public final Object third;
    public final Object fourth;

    public SurfaceReleaseTask(Object first, Object second, Object third, Object fourth) {
        this.first = first;
        this.second = second;
        this.third = third;
        this.fourth = fourth;
    }

    @Override
    public final void run() {
                    SurfaceOwner owner = (SurfaceOwner) first;
                    Surface surface = (Surface) second;
                    SurfaceSource source = (SurfaceSource) third;
                    SurfaceTarget target = (SurfaceTarget) fourth;
                    Cancelable pending = owner.pendingTask;
                    // The pending task is cancelled before the surface is released.
                    if (pending != null) {
                        pending.cancel();
                        owner.pendingTask = null;
                    }
                    surface.release();
                    // The source and target are cleared only if they are still the ones passed in,
                    // so a newer source or target installed meanwhile is kept.
                    if (owner.activeSource == source) {
                        owner.activeSource = null;
                    }
                    if (owner.activeTarget == target) {
                        owner.activeTarget = null;
                    }
                    return;
    }
}
