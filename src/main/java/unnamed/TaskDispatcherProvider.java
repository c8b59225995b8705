package unnamed;

import com.torlelio.superapp.features.gamebooster.extensions.framegen.nativebridge.FrameGenNative;

import java.nio.ByteBuffer;

/** The native tensor dispatcher when the frame-generation library is loaded, else null. */
public final class TaskDispatcherProvider {
    private static final TaskDispatcher NATIVE = new TaskDispatcher() {
        @Override
        public boolean packInput(ByteBuffer previous, ByteBuffer current, ByteBuffer modelInput, int pixelCount,
                                 float alpha) {
            return FrameGenNative.INSTANCE.packInput(previous, current, modelInput, pixelCount, alpha);
        }

        @Override
        public boolean copyTo(ByteBuffer modelOutput, ByteBuffer rgba, int pixelCount) {
            return FrameGenNative.INSTANCE.unpackOutputRgba8(modelOutput, rgba, pixelCount);
        }
    };

    private TaskDispatcherProvider() {
    }

    public static TaskDispatcher get() {
        return FrameGenNative.INSTANCE.getAvailable() ? NATIVE : null;
    }
}
