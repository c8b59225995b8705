package unnamed;

import java.util.Objects;

/**
 * The AI backend state the renderer reports: the backend chosen and the one running, whether that
 * is the plain CPU path, whether the model is ready, and the model in use.
 */
public final class CaptureState {
    public final ComputeBackend primaryBackend;
    public final ComputeBackend activeBackend;
    public final boolean legacyCpu;
    public final boolean aiAvailable;
    public final String status;

    public CaptureState() {
        this(null, null, false, false, null);
    }

    public CaptureState(ComputeBackend primaryBackend, ComputeBackend activeBackend, boolean legacyCpu,
                        boolean aiAvailable, String status) {
        this.primaryBackend = primaryBackend;
        this.activeBackend = activeBackend;
        this.legacyCpu = legacyCpu;
        this.aiAvailable = aiAvailable;
        this.status = status;
    }

    @Override
    public boolean equals(Object other) {
        if (this == other) {
            return true;
        }
        if (!(other instanceof CaptureState)) {
            return false;
        }
        CaptureState that = (CaptureState) other;
        return primaryBackend == that.primaryBackend && activeBackend == that.activeBackend
                && legacyCpu == that.legacyCpu && aiAvailable == that.aiAvailable && Objects.equals(status, that.status);
    }

    @Override
    public int hashCode() {
        return Objects.hash(primaryBackend, activeBackend, legacyCpu, aiAvailable, status);
    }
}
