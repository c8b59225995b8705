/*
 * A Runnable that performs one deferred step on a SurfaceRequestHolder, chosen by mode: 0 cancels,
 * 1 completes, and any other value releases the held result.
 */
package unnamed;

public final class DeferredAction2 implements Runnable {
    public final byte mode;
    public final SurfaceRequestHolder target;

    public DeferredAction2(SurfaceRequestHolder target, byte mode) {
        this.mode = mode;
        this.target = target;
    }

    @Override
    public final void run() {
        byte mode = this.mode;
        SurfaceRequestHolder targetOf = this.target;
        switch (mode) {
            case 0: {
                targetOf.onCancel();
                break;
            }
            case 1: {
                targetOf.onComplete();
                break;
            }
            default: {
                SurfaceResult result = targetOf.result;
                if (result != null) {
                    result.release();
                }
                // The surface is closed only when no pending result exists. pendingResult is
                // cleared afterward either way, while result itself stays set.
                if (targetOf.pendingResult == null) {
                    targetOf.surfaceProvider.closeSurface();
                }
                targetOf.pendingResult = null;
            }
        }
    }
}
