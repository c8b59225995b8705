package unnamed;

/** A frame-generation pipeline event for the service (MemoryMonitor.postEvent -> pacer). */
public final class PipelineEvent {
    public final String message;
    public final CaptureError error;
    public final QualityPreset preset;
    public final float latencyMs;

    public PipelineEvent(String message, CaptureError error, QualityPreset preset, float latencyMs) {
        this.message = message;
        this.error = error;
        this.preset = preset;
        this.latencyMs = latencyMs;
    }

    /** Set bits of defaultMask (error 2, preset 4, latency 8) take their defaults: none, none, 0. */
    public PipelineEvent(String message, CaptureError error, QualityPreset preset, float latencyMs, int defaultMask) {
        this(message, (defaultMask & 2) != 0 ? null : error, (defaultMask & 4) != 0 ? null : preset,
                (defaultMask & 8) != 0 ? 0.0F : latencyMs);
    }

    @Override
    public String toString() {
        return "PipelineEvent(message=" + message + ", error=" + error + ", preset=" + preset + ", latencyMs="
                + latencyMs + ")";
    }
}
