/*
 * Drives a GIF animation by loading one frame at a time through an image request, with each
 * request delivered into a DelayedFrame tied to a main-thread handler. showFrame takes a loaded
 * frame, makes it current, refreshes or stops the registered drawables and releases the frame it
 * replaced through the handler. scheduleNextFrame then works out the next frame's show time from
 * the current frame's delay, advances the frame pointer and starts the next load. The started,
 * loadPending and pendingFrame flags keep at most one load in flight and hold a frame back while
 * the loader is not started.
 */
package unnamed;

import android.content.ContextWrapper;
import android.graphics.Bitmap;
import android.graphics.drawable.Drawable;
import android.os.Handler;
import android.os.Looper;
import android.os.SystemClock;

import java.util.ArrayList;

public final class GifFrameLoader {

    public final ImageRequestManager requestManager;

    public final BitmapRecycler bitmapPool;

    public final Handler handler;

    public final FrameSource frameSource;

    /**
     * The frame now on screen. When showFrame replaces it, the old frame is sent to the handler
     * with what=2.
     */
    public DelayedFrame currentFrame;

    public boolean started;
    public int width;
    public int height;
    public boolean recycled;
    public ImageRequestBuilder requestBuilder;
    public Bitmap firstFrame;
    public int bufferSize;
    /**
     * True while a frame load is in flight. scheduleNextFrame starts nothing new while it is set,
     * and showFrame clears it.
     */
    public boolean loadPending;
    /**
     * A loaded frame held back because the loader was not started. scheduleNextFrame shows it
     * before loading another.
     */
    public DelayedFrame pendingFrame;
    public DelayedFrame nextFrame;

    /**
     * Keeps the first frame and applies the transformation to every later request, so all frames
     * share it. The buffer size and the dimensions come from this bitmap.
     */
    public final void setFirstFrame(ResourceTransformation transformation, Bitmap firstFrame) {
        Checks.checkNotNull(firstFrame, "Argument must not be null");
        this.firstFrame = firstFrame;
        // requestBuilder must already be set, which is why the constructor assigns it before
        // calling this method.
        requestBuilder = requestBuilder.apply(new DefaultCacheState(0).transform(transformation, true));
        this.bufferSize = BitmapSizes.byteSize(firstFrame);
        this.width = firstFrame.getWidth();
        this.height = firstFrame.getHeight();
    }

    public final void showFrame(DelayedFrame frame) {
        // Cleared first, so that the scheduleNextFrame call at the end is allowed to start the
        // next load.
        this.loadPending = false;
        // After recycling, a frame is never shown and goes straight to the handler with what=2.
        if (this.recycled) {
            this.handler.obtainMessage(2, frame).sendToTarget();
        } else {
            // When not started, the frame is parked and no further load is scheduled.
            if (!started) {
                pendingFrame = frame;
                return;
            }
            // A frame with a null resource is not shown, but the animation still moves on through
            // scheduleNextFrame.
            if (frame.resource != null) {
                Bitmap oldFrame = this.firstFrame;
                // The first bitmap goes back to the pool when the first real frame arrives.
                // Nulling the field means this happens only once.
                if (oldFrame != null) {
                    bitmapPool.recycle(oldFrame);
                    this.firstFrame = null;
                }
                DelayedFrame previousFrame = this.currentFrame;
                this.currentFrame = frame;
                ArrayList<AnimatedFrameDrawable> callbacks = this.callbacks;
                // Iterating from the last index down means that removing the drawable at i does
                // not shift the indices still to be visited.
                for (int i = callbacks.size() - 1; i >= 0; i--) {
                    AnimatedFrameDrawable drawable = callbacks.get(i);
                    Drawable.Callback cb = drawable.getCallback();
                    // Climbs through nested Drawable callbacks to the first non-Drawable host. A
                    // null result means the drawable has no host.
                    while (cb instanceof Drawable) {
                        cb = ((Drawable) cb).getCallback();
                    }
                    // A drawable with no host is stopped, so it takes no further frames.
                    if (cb == null) {
                        drawable.stop();
                        drawable.invalidateSelf();
                    } else {
                        drawable.invalidateSelf();
                        GifFrameLoader loader = (GifFrameLoader) drawable.state.frameLoader;
                        DelayedFrame lastFrame = loader.currentFrame;
                        // Uses -1 when no frame is current. Reaching index frameCount - 1 counts
                        // one loop, for example frame 9 of 10.
                        int currentIndex = lastFrame != null ? lastFrame.index : -1;
                        if (currentIndex == loader.frameSource.header.frameCount - 1) {
                            drawable.loopCount++;
                        }
                        int loopCount = drawable.maxLoopCount;
                        // A maxLoopCount of -1 loops forever. Otherwise the drawable stops once
                        // its count reaches the limit; for example, a limit of 3 stops it after
                        // the third pass over the last frame.
                        if (loopCount != -1 && drawable.loopCount >= loopCount) {
                            drawable.stop();
                        }
                    }
                }

                // The replaced frame is released through the handler only after every drawable has
                // been moved to the new one.
                if (previousFrame != null) {
                    this.handler.obtainMessage(2, previousFrame).sendToTarget();
                }
            }
            this.scheduleNextFrame();
        }
    }


    public final void scheduleNextFrame() {
        // Does nothing unless the loader is started and no load is pending, so at most one frame
        // load is ever in flight.
        if (this.started && !this.loadPending) {
            DelayedFrame pendingNext = this.pendingFrame;
            // A parked frame is shown first, and showFrame then calls back here to load the
            // following frame.
            if (pendingNext != null) {
                this.pendingFrame = null;
                this.showFrame(pendingNext);
            } else {
                this.loadPending = true;
                FrameSource source = this.frameSource;
                FrameHeader header = source.header;
                int frameCount = header.frameCount;
                int delay;
                // The delay is read from the frame at the current pointer: an in-range pointer
                // gives that FrameInfo's delay, and no frames or a negative pointer gives 0.
                if (frameCount > 0 && (delay = source.framePointer) >= 0) {
                    delay = delay >= 0 && delay < frameCount ? ((FrameInfo) header.frames.get(delay)).delay : -1;
                } else {
                    delay = 0;
                }
                // Target time on the uptime clock; for example, a delay of 100 at uptime 5000
                // gives 5100.
                long targetTime = delay + SystemClock.uptimeMillis();
                // Advances the pointer with wrap-around; for example, pointer 9 with 10 frames
                // becomes 0.
                int nextFrameIndex = source.framePointer = (source.framePointer + 1) % source.header.frameCount;
                this.nextFrame = new DelayedFrame(this.handler, nextFrameIndex, targetTime);

                ImageRequestBuilder builder = this.requestBuilder;
                // A random signature gives every frame request its own cache key, so a load is
                // never served from an earlier result.
                SignatureKey key = new SignatureKey(Math.random());

                ImageRequestBuilder withSignature = builder.apply((DefaultCacheState) new DefaultCacheState(0).signature(key));
                ImageRequestBuilder requestBuilder = withSignature.load(source);
                // The load goes into nextFrame, the DelayedFrame built above from this handler,
                // the next frame index and the target time.
                requestBuilder.into(this.nextFrame, null, requestBuilder, InstantAppHelper.primaryTag);
            }
        }
    }

    /**
     * Drawables notified of each new frame. showFrame stops those with no host or those that reach
     * their loop limit.
     */
    public final ArrayList<AnimatedFrameDrawable> callbacks;

    public GifFrameLoader(
            com.bumptech.glide.a glide,
            FrameSource frameSource,
            int width,
            int height,
            Bitmap firstFrame) {
        BitmapRecycler bitmapPool = glide.b;
        ContextWrapper context = glide.d;
        ImageRequestManager requestManager = com.bumptech.glide.a.f(context.getBaseContext());

        // Frame requests load Bitmaps at the given width and height, skip the memory cache, use
        // the animation pool and apply CaptureFilter.NONE.
        ImageRequestBuilder builder = com.bumptech.glide.a.f(context.getBaseContext()).asType(Bitmap.class).apply(ImageRequestManager.BITMAP_OPTIONS).apply(((DefaultCacheState) ((DefaultCacheState) ((DefaultCacheState) new DefaultCacheState(0).withCaptureFilter(CaptureFilter.NONE)).useAnimationPool()).skipMemoryCache()).override(width, height));

        callbacks = new ArrayList<>();
        this.requestManager = requestManager;

        // Bound to the main looper, so FrameHandlerCallback handles every message, including the
        // what=2 releases, on the main thread.
        Handler handler = new Handler(Looper.getMainLooper(), new FrameHandlerCallback(this, (byte) 0));

        this.bitmapPool = bitmapPool;
        this.handler = handler;
        this.requestBuilder = builder;
        this.frameSource = frameSource;

        // Must come after the requestBuilder assignment, because setFirstFrame applies the
        // transformation to that builder.
        setFirstFrame(IdentityTransformation.INSTANCE, firstFrame);
    }
}
