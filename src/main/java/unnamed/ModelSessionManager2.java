package unnamed;

import java.nio.ByteBuffer;

import kotlin.Unit;

/** The AI node's loaded model on the synchronous path: runs one input tensor into one output tensor. */
public final class ModelSessionManager2 implements AutoCloseable {
    /** The runner, which also tells the backend it runs on. */
    public final BufferCodec options;

    public ModelSessionManager2(BufferCodec options) {
        this.options = options;
    }

    public InferenceResult runInference(ByteBuffer input, ByteBuffer output) {
        try {
            options.transcode(input, output);
            return new AvailableState(Unit.INSTANCE);
        } catch (Throwable error) {
            return new UnavailableState(String.valueOf(error.getMessage()));
        }
    }

    @Override
    public void close() {
        try {
            options.close();
        } catch (Exception ignored) {
            // closing is best effort
        }
    }
}
