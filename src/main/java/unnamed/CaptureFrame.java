/*
 * Represents one captured image frame: its sequence number, timestamps, size, an optional
 * HardwareBuffer, an optional RGBA ByteBuffer, a likely-black flag, timing figures and a callback
 * to run when the frame is no longer used. Holders share a frame through the atomic reference
 * count. The release that takes the count from 1 to 0 closes the hardware buffer and calls the
 * callback. equals, hashCode and toString cover the constructor fields but not the count.
 */
package unnamed;
import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.functions.Function0;

import android.hardware.HardwareBuffer;

import java.nio.ByteBuffer;
import java.util.concurrent.atomic.AtomicInteger;

public final class CaptureFrame {
    public final long acquireTimestampNs;
    public final long captureAcquireNs;
    public final long captureCopyNs;
    public final Function0 releaseCapture;
    /**
     * Starts at 1 for the creator. Each release lowers it by one, and it never goes below 0.
     */
    public final AtomicInteger refCount;
    public final HardwareBuffer hardwareBuffer;
    public final int height;
    public final boolean likelyBlackFrame;
    public final long sequence;
    public final ByteBuffer rgbaBuffer;
    public final int width;
    public final long timestampNs;

    public CaptureFrame(long sequence, long timestampNs, long acquireTimestampNs, int width, int height, HardwareBuffer hardwareBuffer, ByteBuffer rgbaBuffer, boolean likelyBlackFrame, Function0 releaseCapture, long captureAcquireNs, long captureCopyNs) {
        this.sequence = sequence;
        this.timestampNs = timestampNs;
        this.acquireTimestampNs = acquireTimestampNs;
        this.width = width;
        this.height = height;
        this.hardwareBuffer = hardwareBuffer;
        this.rgbaBuffer = rgbaBuffer;
        this.likelyBlackFrame = likelyBlackFrame;
        this.releaseCapture = releaseCapture;
        this.captureAcquireNs = captureAcquireNs;
        this.captureCopyNs = captureCopyNs;
        this.refCount = new AtomicInteger(1);
    }

    // Drops one reference; the last one closes the buffer and runs the release callback.
    public final void release() {
        AtomicInteger atomicInteger;
        int count;
        // Compare-and-set loop. If another thread changes the count between get and compareAndSet,
        // this thread rereads and retries, so no decrement is lost. Example: two threads both read
        // 2; one sets 1, the other's set fails, it rereads 1 and sets 0, and only that second
        // thread runs the cleanup.
        do {
            atomicInteger = this.refCount;
            count = atomicInteger.get();
            // A count already at 0 means the frame is fully released, so further calls return
            // without touching the buffer or the callback.
            if (count <= 0) {
                return;
            }
        } while (!atomicInteger.compareAndSet(count, count - 1));
        // count holds the value before the decrement, so 1 means this call brought it to 0.
        if (count == 1) {
            try {
                HardwareBuffer hardwareBuffer = this.hardwareBuffer;
                if (hardwareBuffer != null) {
                    hardwareBuffer.close();
                }
            } finally {
                // This runs in the finally block, so the callback fires even when closing the
                // hardware buffer throws.
                this.releaseCapture.invoke();
            }
        }
    }

    @Override
    public final String toString() {
        long sequence = this.sequence;
        long timestampNs = this.timestampNs;
        long acquireTimestampNs = this.acquireTimestampNs;
        HardwareBuffer hardwareBuffer = this.hardwareBuffer;
        ByteBuffer byteBuffer = this.rgbaBuffer;
        Function0 releaseTask2 = this.releaseCapture;
        // The helpers start the text with the sequence and append the labelled long and int
        // fields. refCount is left out of the output.
        StringBuilder builder = StringFormatter.builderOf(sequence, "CaptureFrame(sequence=", ", timestampNs=");
        builder.append(timestampNs);
        StringFormatter.appendLong(builder, ", acquireTimestampNs=", acquireTimestampNs, ", width=");
        BitHashing.appendInts(this.width, this.height, ", height=", ", hardwareBuffer=", builder);
        builder.append(hardwareBuffer);
        builder.append(", rgbaBuffer=");
        builder.append(byteBuffer);
        builder.append(", likelyBlackFrame=");
        builder.append(this.likelyBlackFrame);
        builder.append(", releaseCapture=");
        builder.append(releaseTask2);
        builder.append(", captureAcquireNs=");
        builder.append(this.captureAcquireNs);
        builder.append(", captureCopyNs=");
        builder.append(this.captureCopyNs);
        builder.append(")");
        return builder.toString();
    }

    @Override
    public final boolean equals(Object obj) {
        if (this == obj) {
            return true;
        }
        if (obj instanceof CaptureFrame) {
            CaptureFrame captureFrame = (CaptureFrame) obj;
            // Two frames are equal when every constructor field matches. The buffers use a
            // null-safe equals, the callback is compared by reference, and refCount is ignored, so
            // frames at different counts can still be equal.
            return this.sequence == captureFrame.sequence && this.timestampNs == captureFrame.timestampNs && this.acquireTimestampNs == captureFrame.acquireTimestampNs && this.width == captureFrame.width && this.height == captureFrame.height && Intrinsics.areEqual(this.hardwareBuffer, captureFrame.hardwareBuffer) && Intrinsics.areEqual(this.rgbaBuffer, captureFrame.rgbaBuffer) && this.likelyBlackFrame == captureFrame.likelyBlackFrame && this.releaseCapture == captureFrame.releaseCapture && this.captureAcquireNs == captureFrame.captureAcquireNs && this.captureCopyNs == captureFrame.captureCopyNs;
        }
        return false;
    }

    @Override
    public final int hashCode() {
        // Folds the fields with multiplier 31: sequence, timestampNs, acquireTimestampNs, width
        // and height, then the two buffers (0 when null), likelyBlackFrame, the callback,
        // captureAcquireNs and captureCopyNs. These are the same fields that equals compares.
        int result = StringFormatter.hashInt(this.height, StringFormatter.hashInt(this.width, BitHashing.hashLong(this.acquireTimestampNs, BitHashing.hashLong(this.timestampNs, Long.hashCode(this.sequence) * 31, 31), 31), 31), 31);
        HardwareBuffer hardwareBuffer = this.hardwareBuffer;
        int hashCode = (result + (hardwareBuffer == null ? 0 : hardwareBuffer.hashCode())) * 31;
        ByteBuffer byteBuffer = this.rgbaBuffer;
        return Long.hashCode(this.captureCopyNs) + BitHashing.hashLong(this.captureAcquireNs, (this.releaseCapture.hashCode() + BitHashing.hashBoolean((hashCode + (byteBuffer != null ? byteBuffer.hashCode() : 0)) * 31, this.likelyBlackFrame, 31)) * 31, 31);
    }
}
