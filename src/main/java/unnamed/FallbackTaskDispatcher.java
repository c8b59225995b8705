package unnamed;

import java.nio.Buffer;
import java.nio.ByteBuffer;

/** The Java tensor dispatcher, used when the native library is not loaded. */
public final class FallbackTaskDispatcher implements TaskDispatcher {
    public static final FallbackTaskDispatcher INSTANCE = new FallbackTaskDispatcher();

    private FallbackTaskDispatcher() {
    }

    @Override
    public boolean packInput(ByteBuffer previous, ByteBuffer current, ByteBuffer modelInput, int pixelCount,
                             float alpha) {
        if (previous.capacity() < pixelCount * 4 || current.capacity() < pixelCount * 4
                || modelInput.capacity() < pixelCount * 28) {
            return false;
        }
        TensorUtils.packInputTensors(new InputPackingTask(previous, current, modelInput, pixelCount, alpha), this, false);
        return true;
    }

    /** RGB floats in 0..1 to opaque RGBA bytes. */
    @Override
    public boolean copyTo(ByteBuffer modelOutput, ByteBuffer rgba, int pixelCount) {
        if (modelOutput.capacity() < pixelCount * 12 || rgba.capacity() < pixelCount * 4) {
            return false;
        }
        ((Buffer) modelOutput).rewind();
        ((Buffer) rgba).clear();
        for (int i = 0; i < pixelCount; i++) {
            for (int channel = 0; channel < 3; channel++) {
                float value = modelOutput.getFloat();
                int scaled = Math.round(Math.max(0.0F, Math.min(1.0F, value)) * 255.0F);
                rgba.put((byte) scaled);
            }
            rgba.put((byte) -1);
        }
        ((Buffer) modelOutput).rewind();
        ((Buffer) rgba).rewind();
        return true;
    }
}
