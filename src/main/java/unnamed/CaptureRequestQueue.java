/*
 * Keeps a main-thread queue of pending capture requests and releases them only while the image
 * reader has free image slots. processNextRequest reads the reader's free capacity under its lock
 * and polls at most one request per call. Camera-closed events arrive through onCameraClosed,
 * which hands the work to the main executor instead of acting on the calling thread.
 * imageReaderOwner must be set, and its reader initialized, before requests are processed.
 */
package unnamed;

import java.util.ArrayDeque;
import java.util.ArrayList;
import java.util.Iterator;
import java.util.concurrent.ScheduledExecutorService;

public final class CaptureRequestQueue implements CameraCallback {

    /**
     * Requests waiting for a free image slot, taken from the head in arrival order.
     */
    public final ArrayDeque pendingRequests = new ArrayDeque();
    public FileManagerHomeBinding imageReaderOwner;
    /**
     * When true, processNextRequest does nothing.
     */
    public boolean closed = false;
    public final ArrayList pendingCallbacks;

    public CaptureRequestQueue(SystemHelper systemHelper) {
        ThreadChecker.checkMainThread();
        this.pendingCallbacks = new ArrayList();
    }

    /**
     * Runs on the main thread only. A non-empty deque makes ErrorHelpers.fromNext build the
     * exception thrown before any clearing.
     */
    public final void clearPendingRequests() {
        ThreadChecker.checkMainThread();
        CameraClosedException cameraClosedException = new CameraClosedException(3, "Camera is closed.", null);
        Iterator it = this.pendingRequests.iterator();
        if (it.hasNext()) {
            throw ErrorHelpers.fromNext(it);
        }

        this.pendingRequests.clear();
        // The callbacks are copied into a new list before being inspected, so the inspection works
        // on a snapshot of pendingCallbacks.
        ArrayList arrayList = new ArrayList(this.pendingCallbacks);
        int size = arrayList.size();
        if (size > 0) {
            ErrorHelpers.check(arrayList.get(0));
            throw null;
        }
    }

    @Override
    public final void onCameraClosed(CloseEvent closeEvent) {
        // There is no main-thread check here. The close is posted as a CaptureCloseTask with
        // selector 3 to the main executor.
        ScheduledExecutorService mainExecutor = AppUtils2.getMainExecutor();
        CaptureCloseTask captureCloseTask = new CaptureCloseTask(this, (byte) 3);
        ((MainThreadExecutor) mainExecutor).execute(captureCloseTask);
    }

    public final void processNextRequest() {
        ThreadChecker.checkMainThread();
        if (!this.closed) {
            FileManagerHomeBinding imageReaderOwner2 = this.imageReaderOwner;
            ThreadChecker.checkMainThread();
            // Reads the holder from the owner's state with no null check, so imageReaderOwner must
            // already be assigned.
            ImageReaderHolder holder = (ImageReaderHolder) imageReaderOwner2.state;
            ThreadChecker.checkMainThread();
            StateChecks.require("The ImageReader is not initialized.", (StateOwner) holder.reader != null);
            StateOwner stateOwner = (StateOwner) holder.reader;
            int remaining;
            synchronized (stateOwner.lock) {
                // Free slots are read under the reader's lock so maxImages and acquiredCount are
                // consistent. For example, 4 max with 3 acquired leaves 1, while 2 with 2 leaves 0
                // and nothing is dequeued.
                remaining = stateOwner.imageReader.getMaxImages() - stateOwner.acquiredCount;
            }
            // poll returns null on an empty deque, so an empty queue or a full reader both end
            // without a dequeue event.
            if (remaining != 0 && this.pendingRequests.poll() != null) {
                RequestEvents.onDequeued();
                return;
            }
        }
    }
}
