/*
 * Turns each image from the capture ImageReader into a CaptureFrame, passes it to the node's frame
 * callback, and reports problems to the node's error callback. It reads and updates shared state
 * on the ProjectionCaptureNode: the running flag, the current reader, the per-reader slot map, the
 * black-frame counters and the frame token counter. Once a frame is built, its CaptureReleaseTask
 * owns the image, any copied buffer and the hardware buffer. Until then this method must release
 * them itself in its catch and finally blocks.
 */
package unnamed;

import android.hardware.HardwareBuffer;
import android.media.Image;
import android.media.ImageReader;
import android.os.Build;
import android.util.Log;

import java.nio.ByteBuffer;
import java.util.Locale;

public final class ImageAvailableListener implements ImageReader.OnImageAvailableListener {
    public final ProjectionCaptureNode node;

    public ImageAvailableListener(ProjectionCaptureNode node) {
        this.node = node;
    }

    @Override
    public final void onImageAvailable(ImageReader reader) {
        // Drain frames that arrive while stopped or from a reader that is no longer current.
        if (!node.running.get() || reader != node.imageReader) {
            try {
                Image stale = reader.acquireLatestImage();
                if (stale != null) {
                    stale.close();
                }
            } catch (Throwable ignored) {
            }
            return;
        }
        long acquireStart = System.nanoTime();
        // With no slot for this reader, nothing is acquired and the image stays in the reader.
        ImageSlot slot = (ImageSlot) node.readerCleanups.get(reader);
        if (slot == null) {
            return;
        }

        Image image = null;
        try {
            // Taking the slot lock keeps a closed slot from handing out images.
            synchronized (slot) {
                if (!slot.closed) {
                    image = slot.reader.acquireLatestImage();
                    if (image != null) slot.acquiredCount++;
                }
            }
        } catch (Throwable t) {
            if (!node.running.get()) return;
            node.errorCallback.invoke(new CaptureError(CaptureErrorCode.CAPTURE_INITIALIZATION_FAILED, StringConcat.concat("acquireLatestImage failed: ", t.getMessage()), true));
            return;
        }
        if (image == null) return;

        long acquireTimeNs = System.nanoTime() - acquireStart;
        // Capture may stop during the acquire, so the image is released at once instead of being
        // published.
        if (!node.running.get()) {
            slot.release(image);
            return;
        }

        HardwareBuffer hb = image.getHardwareBuffer();
        ByteBuffer dstBuffer = null;
        boolean published = false;
        try {
            long sourceTimestamp = image.getTimestamp();
            long nowNs = System.nanoTime();

            // Without a hardware buffer, sample the black-frame check at most every 200 ms.
            if (hb == null && (nowNs - node.lastTimestamp) >= 200_000_000L) {
                node.lastTimestamp = nowNs;
                // Each black sample bumps frameCount. One non-black sample clears the count and
                // frameFlag, so a later black run can warn again.
                node.stoppedFlag = ProjectionCaptureNode.isBlackFrame(image);
                if (node.stoppedFlag) {
                    node.frameCount++;
                } else {
                    node.frameCount = 0;
                    node.frameFlag = false;
                    node.resetFlag = true;
                }
            }
            boolean stopped = node.stoppedFlag;
            // frameCount changes only on samples at least 200 ms apart, so reaching 20 needs
            // nineteen gaps, about 3.8 s of black. frameFlag then limits the warning to one per
            // black run.
            boolean shouldNotify = (node.resetFlag || (System.nanoTime() - node.lastFrameNanos) >= 4_000_000_000L);
            if (shouldNotify && node.frameCount >= 20 && !node.frameFlag) {
                node.frameFlag = true;
                node.errorCallback.invoke(new CaptureError(CaptureErrorCode.CAPTURE_BLACK_FRAME_SECURE_CONTENT, "Consecutive black frames detected; capture is likely seeing secure content or a fully occluded scene.", true));
            }

            ByteBuffer copied = null;
            long conversionTimeNs = 0L;
            // On Android 10 and later with a hardware buffer, no copy is made and the frame
            // carries the buffer with a null dstBuffer.
            if (hb == null || Build.VERSION.SDK_INT < Build.VERSION_CODES.Q) {
                long conversionStart = System.nanoTime();
                copied = node.copyImageToBuffer(image);
                conversionTimeNs = System.nanoTime() - conversionStart;
                if (copied == null) {
                    node.errorCallback.invoke(new CaptureError(CaptureErrorCode.CAPTURE_UNSUPPORTED_FORMAT, "Image hardware buffer is null and RGBA fallback copy failed.", true));
                    // Returning here still runs finally: published is false, so the image goes
                    // back to its slot and any hardware buffer is closed.
                    return;
                }
            }
            dstBuffer = copied;
            long token = node.tokenCounter.incrementAndGet();
            int width = image.getWidth();
            int height = image.getHeight();

            CaptureFrame frame = new CaptureFrame(token, sourceTimestamp, nowNs, width, height, hb, dstBuffer, stopped, new CaptureReleaseTask(dstBuffer, node, slot, image, (byte) 5), acquireTimeNs, conversionTimeNs);
            // Clearing these locals once they pass to the frame keeps catch and finally from
            // closing or recycling what the frame now owns.
            hb = null;
            dstBuffer = null;
            published = true;
            try {
                node.frameCallback.invoke(frame);
            } catch (Exception e) {
                // If the callback throws, the frame's resources are freed here, and the rethrow
                // reaches the outer catch with nothing left to close.
                frame.release();
                throw e;
            }
        } catch (Throwable t) {
            try {
                if (hb != null) {
                    hb.close();
                    hb = null;
                }
            } catch (Throwable closeError) {
                throw closeError;
            }
            if (node.running.get()) {
                // An IllegalStateException whose lower-cased message contains already closed,
                // invalid or abandon counts as teardown and is not reported. For example, Image is
                // already closed stays silent.
                boolean normalCleanup = t instanceof IllegalStateException && (TextSearch.contains((t.getMessage() != null ? t.getMessage() : "").toLowerCase(Locale.ROOT), "already closed", false) || TextSearch.contains((t.getMessage() != null ? t.getMessage() : "").toLowerCase(Locale.ROOT), "invalid", false) || TextSearch.contains((t.getMessage() != null ? t.getMessage() : "").toLowerCase(Locale.ROOT), "abandon", false));
                if (!normalCleanup) {
                    Log.w("ProjectionCaptureNode", "processImage failed", t);
                    node.errorCallback.invoke(new CaptureError(CaptureErrorCode.CAPTURE_INITIALIZATION_FAILED, "Capture frame processing failed: " + t.getMessage(), true));
                }
            }
        } finally {
            // An unpublished image always goes back to its slot, after any copied buffer is
            // returned to the pool.
            if (!published) {
                if (dstBuffer != null) {
                    node.bufferPool.recycle(dstBuffer);
                    slot.release(image);
                } else {
                    slot.release(image);
                }
            }
            if (hb != null) hb.close();
        }
    }
}
