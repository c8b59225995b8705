/*
 * Captures screen frames by pointing a VirtualDisplay at an ImageReader surface, whose
 * image-available callbacks run on a dedicated Handler thread. createImageReader builds each
 * reader, records an ImageSlot cleanup for it in readerCleanups and installs the listener.
 * reconfigure either only updates the frame rate or moves the display to a new reader. stop tears
 * everything down and resets session state. isBlackFrame inspects a frame, and copyImageToBuffer
 * copies it into direct buffers from a shared pool, locking on that pool while choosing a slot.
 * Both createImageReader and reconfigure give up while the handler is null.
 */
package unnamed;

import kotlin.jvm.internal.Intrinsics;

import android.graphics.PixelFormat;
import android.hardware.HardwareBuffer;
import android.hardware.display.VirtualDisplay;
import android.media.Image;
import android.media.ImageReader;
import android.os.Build;
import android.os.Handler;
import android.os.HandlerThread;
import android.util.Log;
import android.view.Surface;

import java.nio.Buffer;
import java.nio.ByteBuffer;
import java.util.concurrent.ConcurrentHashMap;
import java.util.concurrent.atomic.AtomicBoolean;
import java.util.concurrent.atomic.AtomicLong;

/** VirtualDisplay + ImageReader capture pipeline (RGBA_8888). */
public final class ProjectionCaptureNode {

    /**
     * Both callbacks come from the constructor; errorCallback receives a CaptureError when
     * reconfigure fails.
     */
    public final CaptureCallback frameCallback;
    public final CaptureCallback errorCallback;

    /**
     * stop clears this first, and reconfigure refuses to act while it is false.
     */
    public final AtomicBoolean running = new AtomicBoolean(false);
    public final AtomicLong tokenCounter = new AtomicLong(0);
    /**
     * Incremented on every stop call.
     */
    public final AtomicLong stopCounter = new AtomicLong(0);

    /**
     * stop clears the handler and thread together, and a null handler makes createImageReader and
     * reconfigure return early.
     */
    public HandlerThread handlerThread;
    public Handler handler;

    public ImageReader imageReader;
    public VirtualDisplay virtualDisplay;

    /**
     * Frame bookkeeping is reset on a successful resize in reconfigure and again in stop.
     */
    public int frameCount;
    public boolean frameFlag;
    public long lastFrameNanos;
    public boolean resetFlag;

    /**
     * reconfigure compares against these to choose between a rate-only update and a full resize;
     * stop sets them to zero.
     */
    public int width;
    public int height;
    public int density;
    /**
     * Starts at 60; reconfigure stores the clamped rate here and stop restores 60.
     */
    public float frameRate = 60.0F;

    /** Non-finite rates fall back to 60 fps; rates below 30 fps are raised to 30. */
    public static float clampFrameRate(float r) {
        // Math.abs of NaN or of an infinity fails this test, so both give 60; for example 24 gives
        // 30, -5 gives 30 and 90 stays 90.
        if (!(Math.abs(r) <= Float.MAX_VALUE)) return 60.0F;
        return (r < 30.0F) ? 30.0F : r;
    }

    /**
     * Maps each reader built by createImageReader to the ImageSlot that releases it; reconfigure
     * and stop look the slot up by reader.
     */
    public final ConcurrentHashMap<ImageReader, ImageSlot> readerCleanups = new ConcurrentHashMap<>();

    /**
     * copyImageToBuffer locks on this object while scanning its slots and taken arrays.
     */
    public final CaptureBufferPool bufferPool = new CaptureBufferPool((byte) 7);

    public long lastTimestamp;
    public boolean stoppedFlag;

    public ProjectionCaptureNode(CaptureCallback frameCallback, CaptureCallback errorCallback) {
        this.frameCallback = frameCallback;
        this.errorCallback = errorCallback;
    }

    /** Samples an 8x8 grid of the first plane and checks whether nearly all of it is dark. */
    public static boolean isBlackFrame(Image image) {
        // Missing planes, a missing buffer or no sample within the buffer all give false, meaning
        // not black.
        final Image.Plane[] planes = image.getPlanes();
        if (planes.length == 0) return false;

        final Image.Plane plane = planes[0];
        final ByteBuffer buf = plane.getBuffer();
        if (buf == null) return false;

        // Clamping strides and sizes to at least 1 keeps the grid arithmetic from going negative
        // on a zero-sized image.
        final int rowStride = Math.max(plane.getRowStride(), 1);
        final int pixelStride = Math.max(plane.getPixelStride(), 1);
        final int w = Math.max(image.getWidth(), 1);
        final int h = Math.max(image.getHeight(), 1);

        final int gridX = 8;
        final int gridY = 8;
        int samples = 0;
        int darkSamples = 0;
        double sum = 0.0;
        double max = 0.0;

        for (int gy = 0; gy < gridY; gy++) {
            // Spreads 8 rows evenly from 0 to h-1 inclusive; for h=2400, gy=3 gives 3*2399/7 =
            // 1028.
            final int y = (gy * (h - 1)) / (gridY - 1);
            final int rowBase = y * rowStride;
            for (int gx = 0; gx < gridX; gx++) {
                // For w=1080, gx=0 gives column 0 and gx=7 gives 7*1079/7 = 1079, the last column.
                final int x = (gx * (w - 1)) / (gridX - 1);
                final int offset = rowBase + (x * pixelStride);
                // Skips any sample whose three colour bytes would reach past the buffer limit.
                if (offset + 2 >= buf.limit()) continue;

                // The bytes are read as unsigned R, G and B in that order, matching RGBA_8888.
                final int r = buf.get(offset) & 0xFF;
                final int g = buf.get(offset + 1) & 0xFF;
                final int b = buf.get(offset + 2) & 0xFF;
                // The Rec. 709 luma weights sum to 1, so a pixel of (5,5,5) gives 5.0 and counts
                // as dark, while (7,7,7) gives 7.0 and does not.
                final double lum = 0.2126 * r + 0.7152 * g + 0.0722 * b;
                sum += lum;
                if (lum > max) max = lum;
                if (lum <= 6.0) darkSamples++;
                samples++;
            }
        }

        if (samples == 0) return false;
        final double mean = sum / samples;
        // With all 64 samples in range, the 0.98 threshold allows at most one non-dark sample:
        // 63/64 is 0.984 and passes, 62/64 is 0.969 and fails.
        final double darkRatio = (double) darkSamples / samples;

        // Black only when the mean and peak luminance are tiny and almost every sample is dark.
        return mean <= 1.2 && max <= 10.0 && darkRatio >= 0.98;
    }

    /** Copies an RGBA_8888 Image plane into a pooled direct RGBA ByteBuffer. */
    public final java.nio.ByteBuffer copyImageToBuffer(Image image) {
        // Returns null when the plane or buffer is absent, when the size overflows int, or when no
        // pool slot is free.
        final Image.Plane[] planes = image.getPlanes();
        if (planes.length == 0) return null;
        final Image.Plane plane = planes[0];
        final java.nio.ByteBuffer src = plane.getBuffer();
        if (src == null) return null;

        final int w = Math.max(image.getWidth(), 1);
        final int h = Math.max(image.getHeight(), 1);
        final int pixelStride = Math.max(plane.getPixelStride(), 1);
        // The row stride is raised to at least one packed row, so a reported stride shorter than
        // w*pixelStride cannot make rows overlap.
        final int rowStride = Math.max(plane.getRowStride(), w * pixelStride);

        // The output is packed at 4 bytes per pixel, so 1080x2400 needs 10,368,000 bytes; anything
        // above Integer.MAX_VALUE is rejected before the int cast.
        final long byteCount = (long) w * h * 4L;
        if (byteCount > 2147483647L) return null;
        final int size = (int) byteCount;

        // Take the first free pool slot, reallocating it when its capacity does not match.
        java.nio.ByteBuffer dst = null;
        synchronized (bufferPool) {
            if (size > 0) {
                final int slotCount = ((ByteBuffer[]) bufferPool.slots).length;
                for (int slot = 0; slot < slotCount; slot++) {
                    if (!((boolean[]) bufferPool.taken)[slot]) {
                        final Buffer pooled = ((ByteBuffer[]) bufferPool.slots)[slot];
                        if (pooled == null || pooled.capacity() != size) {
                            ((ByteBuffer[]) bufferPool.slots)[slot] = ByteBuffer.allocateDirect(size);
                        }
                        ((boolean[]) bufferPool.taken)[slot] = true;
                        // This method only ever sets the taken flag, so the returned buffer keeps
                        // its slot occupied.
                        dst = ((ByteBuffer[]) bufferPool.slots)[slot];
                        if (dst != null) {
                            ((Buffer) dst).clear();
                        }
                        break;
                    }
                }
            }
        }
        // Null here means every pool slot was already taken.
        if (dst == null) return null;

        // The duplicate has its own position and limit, and only absolute gets are used, so the
        // plane's buffer state is not changed.
        final java.nio.ByteBuffer src0 = src.duplicate();
        for (int y = 0; y < h; y++) {
            final int rowStart = y * rowStride;
            for (int x = 0; x < w; x++) {
                final int offset = rowStart + (x * pixelStride);
                // A pixel past the source limit is written as opaque black (0, 0, 0, 0xFF), so the
                // output still holds exactly w*h*4 bytes.
                if (offset + 2 >= src0.limit()) {
                    dst.put((byte) 0);
                    dst.put((byte) 0);
                    dst.put((byte) 0);
                    dst.put((byte) -1);
                    continue;
                }

                final byte r = src0.get(offset);
                final byte g = src0.get(offset + 1);
                final byte b = src0.get(offset + 2);
                final int aIdx = offset + 3;
                // A missing alpha byte at the very end of the buffer defaults to 0xFF.
                final byte a = (aIdx < src0.limit()) ? src0.get(aIdx) : (byte) -1;

                dst.put(r);
                dst.put(g);
                dst.put(b);
                dst.put(a);
            }
        }

        ((Buffer) dst).rewind();
        // The relative puts leave the position at the end; rewind sets it back to 0 for the
        // caller.
        return dst;
    }

    /**
     * Builds a reader whose height is the third argument, registers its cleanup and listener, and
     * returns null while no handler exists.
     */
    public final ImageReader createImageReader(int w, float fps, int d) {
        final Handler h = handler;
        if (h == null) return null;

        final ImageReader reader;
        // The Builder path needs API 33 and the imageReaderBuilder flag, and adds GPU sampling,
        // GPU colour output and frequent CPU read usage. Both paths allow 8 images in flight.
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.TIRAMISU
                && (Boolean) FlagResolver.resolve(GameBoosterFlags.imageReaderBuilder)) {
            reader = new ImageReader
                    .Builder(w, d)
                    .setMaxImages(8)
                    .setDefaultHardwareBufferFormat(PixelFormat.RGBA_8888)
                    .setUsage(HardwareBuffer.USAGE_GPU_SAMPLED_IMAGE | HardwareBuffer.USAGE_GPU_COLOR_OUTPUT | HardwareBuffer.USAGE_CPU_READ_OFTEN)
                    .build();
        } else {
            @SuppressWarnings("deprecation")
            ImageReader legacy = ImageReader.newInstance(w, d, PixelFormat.RGBA_8888, 8);
            reader = legacy;
        }

        // Every reader built here gets an entry, so reconfigure and stop can find its ImageSlot.
        readerCleanups.put(reader, new ImageSlot(this, reader));

        // Best-effort frame-rate hint on the reader's surface.
        final Surface s = reader.getSurface();
        // Surface frame-rate hints need API 30; any failure is ignored and the reader is still
        // returned.
        if (s != null && Build.VERSION.SDK_INT >= Build.VERSION_CODES.R) {
            try {
                SurfaceCompat.applyCaptureFrameRate(s, fps);
            } catch (Throwable ignored) {
            }
        }

        // Image-available callbacks are delivered on the handler's thread.
        reader.setOnImageAvailableListener(new ImageAvailableListener(this), h);
        return reader;
    }

    /**
     * Resizes the virtual display and moves it onto a new ImageReader surface, or only updates
     * the frame rate when size and density are unchanged.
     *
     * <p>Returns false when capture is not running or the reconfiguration fails.</p>
     */
    public final boolean reconfigure(float maxFps, int w, int h, int d) {
        final Handler handler0 = this.handler;
        if (handler0 == null) return false;
        final VirtualDisplay display = this.virtualDisplay;
        if (display == null || !running.get()) return false;

        // The rate is clamped before either branch, so both branches store and apply the same
        // value.
        final float fps = clampFrameRate(maxFps);

        final boolean sameSize = (width == w && height == h);
        final boolean sameDensity = (density == d);
        // With size and density unchanged, the current reader is kept and only its surface is
        // re-hinted.
        if (sameSize && sameDensity) {
            this.frameRate = fps;
            final ImageReader reader = imageReader;
            final Surface s = reader != null ? reader.getSurface() : null;
            final float clampedRate = this.frameRate;
            if (s != null && Build.VERSION.SDK_INT >= Build.VERSION_CODES.R) {
                try {
                    SurfaceCompat.applyCaptureFrameRate(s, clampedRate);
                } catch (Throwable ignored) {
                }
            }
            return true;
        }

        // The new reader is built before anything else changes and gets h as its height. If it is
        // null, nothing has been touched.
        final ImageReader newReader = createImageReader(w, fps, h);
        if (newReader == null) return false;

        final ImageReader oldReader = imageReader;
        try {
            // The display is resized and switched to the new surface before any field is written,
            // so a throw here leaves the fields describing the old setup.
            display.resize(w, h, d);
            display.setSurface(newReader.getSurface());

            imageReader = newReader;
            width = w;
            height = h;
            density = d;
            frameRate = fps;

            // Frame bookkeeping restarts, with lastFrameNanos set to the current time.
            frameCount = 0;
            frameFlag = false;
            lastFrameNanos = System.nanoTime();
            resetFlag = false;

            // Detach and release the old reader.
            if (oldReader != null) oldReader.setOnImageAvailableListener(null, handler0);
            // The old reader is released only after the display has been switched to the new
            // surface.
            final ImageSlot oldCleanup = oldReader != null ? readerCleanups.get(oldReader) : null;
            if (oldCleanup != null) oldCleanup.release();
            return true;
        } catch (Throwable e) {
            // Detach and release the new reader.
            try {
                newReader.setOnImageAvailableListener(null, handler0);
            } catch (Throwable ignored) {
            }

            final ImageSlot newCleanup = readerCleanups.get(newReader);
            if (newCleanup != null) newCleanup.release();
            Log.w("ProjectionCaptureNode", "reconfigure failed", e);
            // Reports the failure with the exception message appended; the caller still receives
            // false.
            errorCallback.invoke(new CaptureError(
                    CaptureErrorCode.CAPTURE_INITIALIZATION_FAILED,
                    Intrinsics.stringPlus("Virtual display reconfigure failed: ", e.getMessage()),
                    true
            ));
            return false;
        }
    }

    /**
     * running goes false and queued handler messages are dropped before the listener is detached
     * and the display and reader are released.
     */
    public final void stop() {
        running.set(false);
        stopCounter.incrementAndGet();

        final Handler h = handler;
        if (h != null) h.removeCallbacksAndMessages(null);

        // Any exception while detaching is ignored, so the rest of the tear-down still runs.
        try {
            if (imageReader != null) imageReader.setOnImageAvailableListener(null, null);
        } catch (Throwable ignored) {
        }

        if (virtualDisplay != null) {
            virtualDisplay.release();
        }
        virtualDisplay = null;

        if (imageReader != null) {
            // The reader is released through its ImageSlot, the same path reconfigure uses.
            final ImageSlot cleanup = readerCleanups.get(imageReader);
            if (cleanup != null) cleanup.release();
        }
        imageReader = null;

        if (handlerThread != null) {
            // quitSafely lets messages that are already due run before the looper exits.
            handlerThread.quitSafely();
        }
        handlerThread = null;
        handler = null;

        // Reset per-session fields.
        frameCount = 0;
        frameFlag = false;
        lastFrameNanos = 0;
        resetFlag = false;
        width = 0;
        height = 0;
        density = 0;
        // Restores the 60 fps default used by the field initializer.
        frameRate = 60.0F;
        lastTimestamp = 0;
        stoppedFlag = false;
    }
}
