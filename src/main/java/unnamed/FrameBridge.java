package unnamed;

import android.opengl.GLES20;

import com.torlelio.superapp.features.gamebooster.extensions.framegen.nativebridge.FrameGenNative;

import java.nio.Buffer;
import java.nio.ByteBuffer;
import java.util.concurrent.atomic.AtomicInteger;

import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function1;

/**
 * Brings captured frames into GL textures: a frame with a hardware buffer is imported zero-copy
 * through the native importer when the library is there; otherwise its RGBA copy is uploaded into
 * a pooled texture. The import path in use is reported when it changes. GL thread only.
 */
public final class FrameBridge {
    public final FrameTexturePool texturePool;
    public final Function1 errorSink;
    public final Function0 statsEnabled;
    public final Function1 importModeSink;
    public final ImportSlots importer = new ImportSlots();
    /** CPU blend output, reused while the frame size stays the same. */
    public ByteBuffer scratchBuffer;
    public CaptureBackend lastMode;

    public FrameBridge(FrameTexturePool texturePool, Function1 errorSink, Function0 statsEnabled,
                       Function1 importModeSink) {
        this.texturePool = texturePool;
        this.errorSink = errorSink;
        this.statsEnabled = statsEnabled;
        this.importModeSink = importModeSink;
    }

    /** The frame as a texture, or 0 when it has neither an importable buffer nor pixels. */
    public int importFrame(CaptureFrame frame) {
        if (frame.hardwareBuffer != null && FrameGenNative.INSTANCE.getAvailable()) {
            int texture = importHardwareBuffer(frame);
            if (texture != 0) {
                reportMode(CaptureBackend.HARDWARE_BUFFER_ZERO_COPY);
                return texture;
            }
        }
        ByteBuffer pixels = frame.rgbaBuffer;
        if (pixels == null) {
            reportMode(CaptureBackend.UNAVAILABLE);
            return 0;
        }
        int texture = uploadRgba(pixels, frame.width, frame.height);
        reportMode(texture != 0 ? CaptureBackend.IMAGE_READER_GPU_ONE_COPY : CaptureBackend.UNAVAILABLE);
        return texture;
    }

    private int importHardwareBuffer(CaptureFrame frame) {
        FrameGenNative bridge = FrameGenNative.INSTANCE;
        ImportSlots slots = importer;
        if (slots.importerHandle == 0L) {
            slots.importerHandle = bridge.createImporter();
            slots.active = slots.importerHandle != 0L;
        }
        int slot = slots.freeSlot();
        if (slots.importerHandle == 0L || slot < 0 || !retain(frame)) {
            return 0;
        }
        int texture = bridge.importBuffer(slots.importerHandle, frame.hardwareBuffer, frame.sequence);
        if (texture <= 0) {
            frame.release();
            return 0;
        }
        ((CaptureFrame[]) slots.frames)[slot] = frame;
        ((int[]) slots.textures)[slot] = texture;
        ((long[]) slots.fences)[slot] = 0L;
        return texture;
    }

    /** One more reference on a frame that is still alive (a released frame is not revived). */
    private static boolean retain(CaptureFrame frame) {
        AtomicInteger count = frame.refCount;
        while (true) {
            int current = count.get();
            if (current <= 0) {
                return false;
            }
            if (count.compareAndSet(current, current + 1)) {
                return true;
            }
        }
    }

    /** Uploads tightly packed RGBA pixels into a pooled texture; 0 when that fails. */
    public int uploadRgba(ByteBuffer pixels, int width, int height) {
        if (width <= 0 || height <= 0 || pixels.capacity() < width * height * 4) {
            return 0;
        }
        int texture = texturePool.acquire();
        if (texture == 0) {
            return 0;
        }
        GLES20.glBindTexture(GLES20.GL_TEXTURE_2D, texture);
        ((Buffer) pixels).position(0);
        if (texturePool.widthOf(texture) != width || texturePool.heightOf(texture) != height) {
            GLES20.glTexImage2D(GLES20.GL_TEXTURE_2D, 0, GLES20.GL_RGBA, width, height, 0, GLES20.GL_RGBA,
                    GLES20.GL_UNSIGNED_BYTE, pixels);
            texturePool.setSize(texture, width, height);
        } else {
            GLES20.glTexSubImage2D(GLES20.GL_TEXTURE_2D, 0, 0, 0, width, height, GLES20.GL_RGBA,
                    GLES20.GL_UNSIGNED_BYTE, pixels);
        }
        GLES20.glBindTexture(GLES20.GL_TEXTURE_2D, 0);
        if (GLES20.glGetError() != GLES20.GL_NO_ERROR) {
            texturePool.discard(texture);
            errorSink.invoke(new CaptureError(CaptureErrorCode.CAPTURE_UNSUPPORTED_FORMAT,
                    "Capture frame upload failed.", true));
            return 0;
        }
        return texture;
    }

    private void reportMode(CaptureBackend mode) {
        if (mode != lastMode && (Boolean) statsEnabled.invoke()) {
            lastMode = mode;
            importModeSink.invoke(mode);
        }
    }

    /** Forgets the reported mode and the scratch buffer; textures stay pooled. */
    public void reset() {
        lastMode = null;
        scratchBuffer = null;
    }
}
