package unnamed;

/**
 * Capture quality per frame multiplier (MemoryMonitor.presetFor): the longest capture edge, and
 * the motion scale the GPU warp uses and the output scale when AI pacing does not set them.
 */
public enum QualityPreset {
    P0((byte) 1, 1600, 0.5F, 1.0F),
    P2((byte) 2, 1280, 0.5F, 1.0F),
    P3((byte) 3, 1088, 0.375F, 0.85F),
    P4((byte) 4, 960, 0.25F, 0.75F);

    public final byte multiplier;
    public final int maxEdge;
    public final float motionScale;
    /** The scale of synthesized frames against the capture size when AI pacing does not set one. */
    public final float outputScale;

    QualityPreset(byte multiplier, int maxEdge, float motionScale, float outputScale) {
        this.multiplier = multiplier;
        this.maxEdge = maxEdge;
        this.motionScale = motionScale;
        this.outputScale = outputScale;
    }
}
