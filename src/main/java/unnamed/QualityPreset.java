package unnamed;

/**
 * Capture quality per frame multiplier (MemoryMonitor.presetFor): the longest capture edge, and
 * the motion scale the GPU warp uses when AI pacing does not set one.
 */
public enum QualityPreset {
    P0((byte) 1, 1600, 0.5F),
    P2((byte) 2, 1280, 0.5F),
    P3((byte) 3, 1088, 0.375F),
    P4((byte) 4, 960, 0.25F);

    public final byte multiplier;
    public final int maxEdge;
    public final float motionScale;

    QualityPreset(byte multiplier, int maxEdge, float motionScale) {
        this.multiplier = multiplier;
        this.maxEdge = maxEdge;
        this.motionScale = motionScale;
    }
}
