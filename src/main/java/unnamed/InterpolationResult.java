package unnamed;

import kotlin.jvm.functions.Function0;

/**
 * A synthesized texture (0 when none was made), when to show it, what it cost, the action that
 * returns its texture, and whether it was staged by the AI path.
 */
public final class InterpolationResult {
    public final int texture;
    public final long presentNanos;
    public final long costNanos;
    public final Function0 release;
    public final boolean staged;

    public InterpolationResult(int texture, long presentNanos, long costNanos, Function0 release, boolean staged) {
        this.texture = texture;
        this.presentNanos = presentNanos;
        this.costNanos = costNanos;
        this.release = release;
        this.staged = staged;
    }
}
