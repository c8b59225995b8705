/*
 * Closes a resource handed to its callbacks and reports completion on a shared CountDownLatch.
 * onSuccess closes the resource according to its runtime type. onCancel and onError release the
 * Surface and SurfaceTexture behind a compare-and-set on the owner, so the pair is released at
 * most once per owner across both callbacks. onError and a handled onSuccess count the latch down,
 * but onCancel does not, so a thread awaiting the latch keeps waiting after a cancel.
 */
package unnamed;

import android.content.res.TypedArray;
import android.graphics.SurfaceTexture;
import android.media.MediaMetadataRetriever;
import android.view.Surface;

import java.util.concurrent.CountDownLatch;
import java.util.concurrent.ExecutorService;
import java.util.concurrent.ForkJoinPool;
import java.util.concurrent.TimeUnit;

public final class ResourceCloser implements ResourceCallback {
    /**
     * Decremented by onError and by onSuccess for the handled resource types.
     */
    public final CountDownLatch latch;
    public final ExecutorRegistry owner;
    public final Surface surface;
    public final SurfaceTexture surfaceTexture;

    public ResourceCloser(CountDownLatch countDownLatch, ExecutorRegistry executorRegistry, Surface surface, SurfaceTexture surfaceTexture) {
        this.latch = countDownLatch;
        this.owner = executorRegistry;
        this.surface = surface;
        this.surfaceTexture = surfaceTexture;
    }

    @Override // unnamed.ResourceCallback
    public final void onAttached() {
    }

    @Override // unnamed.ResourceCallback
    public final void onDetached() {
    }

    @Override // unnamed.ResourceCallback
    public final void onStart(ClosableResource closableResource) {
    }

    @Override // unnamed.ResourceCallback
    public final void onCancel(ClosableResource closableResource) {
        // Only the caller that flips the owner's flag from 0 to 1 releases the pair; a later
        // onCancel or onError sees 1 and skips.
        if (ExecutorRegistry.RELEASED_UPDATER.compareAndSet(this.owner, 0, 1)) {
            this.surface.release();
            this.surfaceTexture.release();
        }
    }

    @Override // unnamed.ResourceCallback
    public final void onPause(ClosableResource closableResource) {
    }

    @Override // unnamed.ResourceCallback
    public final void onResume(ClosableResource closableResource) {
    }

    @Override // unnamed.ResourceCallback
    public final void onSuccess(ClosableResource closableResource) {
        try {
            // Close the resource according to its concrete type.
            if (closableResource instanceof AutoCloseable) {
                ((AutoCloseable) closableResource).close();
            } else if (closableResource instanceof ExecutorService) {
                ExecutorService executorService = (ExecutorService) closableResource;
                // The process-wide common pool is left running, yet the latch is still counted
                // down for it.
                if (executorService != ForkJoinPool.commonPool()) {
                    boolean isTerminated = executorService.isTerminated();
                    if (!isTerminated) {
                        executorService.shutdown();
                        boolean interrupted = false;
                        while (!isTerminated) {
                            try {
                                // Waits in one-day slices until the executor terminates; an
                                // interrupt is caught and waiting resumes.
                                isTerminated = executorService.awaitTermination(1, TimeUnit.DAYS);
                            } catch (InterruptedException ignored) {
                                if (!interrupted) {
                                    // Only the first interrupt escalates to shutdownNow, which
                                    // interrupts running tasks.
                                    executorService.shutdownNow();
                                    interrupted = true;
                                }
                            }
                        }
                        if (interrupted) {
                            // Restores the interrupt status that the catch swallowed.
                            Thread.currentThread().interrupt();
                        }
                    }
                }
            } else if (closableResource instanceof TypedArray) {
                ((TypedArray) closableResource).recycle();
            } else if (closableResource instanceof MediaMetadataRetriever) {
                ((MediaMetadataRetriever) closableResource).release();
            } else {
                // Other types return before the countdown, leaving the latch untouched.
                se4.c();
                return;
            }
            this.latch.countDown();
        } catch (Throwable thrown) {
            // close() may throw a checked Exception, which leaves here unwrapped.
            throw rethrow(thrown);
        }
    }

    @Override // unnamed.ResourceCallback
    public final void onError(ClosableResource closableResource) {
        if (ExecutorRegistry.RELEASED_UPDATER.compareAndSet(this.owner, 0, 1)) {
            this.surface.release();
            this.surfaceTexture.release();
        }
        // Counted down even when the flag was already set, so each error signals the latch once.
        this.latch.countDown();
    }

    // Rethrows a checked exception without declaring it.
    @SuppressWarnings("unchecked")
    private static <T extends Throwable> RuntimeException rethrow(Throwable thrown) throws T {
        // The cast is erased, so the original throwable propagates unchanged.
        throw (T) thrown;
    }
}
