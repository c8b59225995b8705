package unnamed;

import android.media.Image;

import java.nio.ByteBuffer;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;

/** Kind 5: returns a captured frame's resources once its last holder lets go: its CPU copy, then its image. */
public final class CaptureReleaseTask implements Function0 {
    public final ByteBuffer buffer;
    public final ProjectionCaptureNode node;
    public final ImageSlot slot;
    public final Image image;
    public final byte kind;

    public CaptureReleaseTask(ByteBuffer buffer, ProjectionCaptureNode node, ImageSlot slot, Image image, byte kind) {
        this.buffer = buffer;
        this.node = node;
        this.slot = slot;
        this.image = image;
        this.kind = kind;
    }

    @Override
    public Object invoke() {
        if (buffer != null) {
            node.bufferPool.recycle(buffer);
        }
        slot.release(image);
        return Unit.INSTANCE;
    }
}
