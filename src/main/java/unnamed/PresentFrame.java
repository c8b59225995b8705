package unnamed;

import kotlin.jvm.functions.Function0;

/**
 * A texture waiting to be shown: when (presentNanos), the capture time it stands for, whether it
 * was synthesized, its size, and the action that returns the texture once it is no longer shown.
 */
public final class PresentFrame {
    public final int texture;
    public final long presentNanos;
    public final long timestampNanos;
    public final boolean synthetic;
    public final int width;
    public final int height;
    private Function0 releaseAction;

    public PresentFrame(int texture, long presentNanos, long timestampNanos, boolean synthetic, Function0 releaseAction,
                        int width, int height) {
        this.texture = texture;
        this.presentNanos = presentNanos;
        this.timestampNanos = timestampNanos;
        this.synthetic = synthetic;
        this.releaseAction = releaseAction;
        this.width = width;
        this.height = height;
    }

    /** Runs the release action once. */
    public void release() {
        Function0 action = releaseAction;
        releaseAction = null;
        if (action != null) {
            action.invoke();
        }
    }
}
