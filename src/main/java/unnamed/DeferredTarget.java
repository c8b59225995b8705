package unnamed;

/** A frame synthesizer: makes the frame at alpha between two source textures, and can drop its state. */
public interface DeferredTarget {
    InterpolationResult synthesize(int sourceTexA, int sourceTexB, FlowResult flow, float alpha, int outputWidth,
                                   int outputHeight, long timestampNanos);

    void reset();
}
