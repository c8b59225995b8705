package unnamed;

import java.nio.ByteBuffer;

/** One input-packing job: two RGBA frames, the model input to fill, the pixel count and the weight. */
public final class InputPackingTask {
    public final ByteBuffer referenceImage;
    public final ByteBuffer candidateImage;
    public final ByteBuffer modelInput;
    public final int pixelCount;
    public final float normalizedAlpha;

    public InputPackingTask(ByteBuffer referenceImage, ByteBuffer candidateImage, ByteBuffer modelInput,
                            int pixelCount, float normalizedAlpha) {
        this.referenceImage = referenceImage;
        this.candidateImage = candidateImage;
        this.modelInput = modelInput;
        this.pixelCount = pixelCount;
        this.normalizedAlpha = normalizedAlpha;
    }
}
