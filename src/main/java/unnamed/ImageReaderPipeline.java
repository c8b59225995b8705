/*
 * Pairs images from a wrapped ImageReader with their ImageInfo metadata by timestamp. It queues
 * each matched pair for consumers and notifies a listener. fillPending drains the reader into
 * completedImages, and matchPendingImages joins those with pendingImages entries that have the
 * same timestamp. trimQueues then drops whichever side can no longer be matched. Consumers take
 * images with acquireNextImage or acquireLatestImage, and removeImage takes an image out of the
 * queue and refills it. All state is guarded by lock, which every method takes and which nests
 * safely because Java monitors are reentrant.
 */
package unnamed;

import android.media.ImageReader;
import android.util.LongSparseArray;
import android.view.Surface;

import java.util.ArrayList;
import java.util.concurrent.Executor;

public final class ImageReaderPipeline implements ImageSource, ClosableSurface {
    public ImageAvailableListener listener;
    public Executor listenerExecutor;
    public boolean closed;
    /**
     * Holds images drained from the reader but not yet matched, keyed by timestamp.
     * LongSparseArray keeps its keys sorted, which trimQueues uses to find the oldest.
     */
    public final LongSparseArray completedImages;
    public final ImageReaderWrapper imageReader;
    /**
     * Holds matched images ready for consumers, in arrival order. acquiredImages holds the ones
     * already handed out, and nextIndex is the position of the next one not yet handed out.
     */
    public final ArrayList images;
    /**
     * Holds ImageInfo entries still waiting for their image, keyed by timestamp like
     * completedImages.
     */
    public final LongSparseArray pendingImages;
    public final ImageIncomingListener onImageAvailableCallback = new ImageIncomingListener(this);
    public final ArrayList acquiredImages = new ArrayList();
    public final Object lock = new Object();
    /**
     * Counts images still expected from the reader. fillPending lowers it once per image drained,
     * and clearAll sets it to zero.
     */
    public int pendingCount = 0;
    public int nextIndex = 0;
    public final ImageListenerAdapter onImageAvailableListener = new ImageListenerAdapter(this);

    /**
     * The initial size of images comes from getCapacity, which reads imageReader, so that field
     * has to be set before this line.
     */
    public ImageReaderPipeline(int width, int height, int format, int maxImages) {
        ImageReaderWrapper imageReader = new ImageReaderWrapper(ImageReader.newInstance(width, height, format, maxImages));
        this.closed = false;
        this.pendingImages = new LongSparseArray();
        this.completedImages = new LongSparseArray();
        this.imageReader = imageReader;
        this.nextIndex = 0;
        this.images = new ArrayList(getCapacity());
    }

    @Override
    public final ImageProxy acquireNextImage() {
        synchronized (this.lock) {
            if (this.images.isEmpty()) {
                return null;
            }
            if (this.nextIndex >= this.images.size()) {
                throw new IllegalStateException("Maximum image number reached.");
            }
            ImageProxy currentImage = (ImageProxy) this.images.get(this.nextIndex);
            this.nextIndex++;
            this.acquiredImages.add(currentImage);
            return currentImage;
        }
    }

    @Override
    public final ImageProxy acquireLatestImage() {
        synchronized (this.lock) {
            if (this.images.isEmpty()) {
                return null;
            }
            if (this.nextIndex >= this.images.size()) {
                throw new IllegalStateException("Maximum image number reached.");
            }
            ArrayList<ImageProxy> toBeClosed = new ArrayList<>();
            for (int i = 0; i < this.images.size() - 1; i++) {
                if (!this.acquiredImages.contains(this.images.get(i))) {
                    toBeClosed.add((ImageProxy) this.images.get(i));
                }
            }
            for (ImageProxy image : toBeClosed) {
                image.close();
            }
            // The size is read after the closes, so it reflects the list as it stands after them.
            int size = this.images.size();
            this.nextIndex = size;
            ImageProxy acquiredImage = (ImageProxy) this.images.get(size - 1);
            this.acquiredImages.add(acquiredImage);
            return acquiredImage;
        }
    }

    @Override
    public final void clearAll() {
        synchronized (this.lock) {
            this.imageReader.clearAll();
            this.listener = null;
            this.listenerExecutor = null;
            this.pendingCount = 0;
        }
    }

    @Override
    public final void close() {
        synchronized (this.lock) {
            if (this.closed) {
                return;
            }
            ArrayList<ImageProxy> images = new ArrayList<>(this.images);
            for (ImageProxy image : images) {
                image.close();
            }
            this.images.clear();
            this.imageReader.close();
            this.closed = true;
        }
    }

    /**
     * Drains the given source while images are still expected and completed plus queued images
     * stay under its capacity. Each image is filed under its timestamp, and matching is retried at
     * once. The do-while always tries at least once, and an IllegalStateException from the source
     * ends the drain just as a null image does. Example: capacity 4 with 1 completed and 2 queued
     * drains one image, then stops at 4.
     */
    public final void fillPending(ImageSource imageReader) {
        synchronized (this.lock) {
            if (this.closed) {
                return;
            }
            int availableImageNumber = this.completedImages.size() + this.images.size();
            if (availableImageNumber >= imageReader.getCapacity()) {
                return;
            }
            ImageProxy image;
            do {
                image = null;
                try {
                    image = imageReader.acquireNextImage();
                } catch (IllegalStateException ignored) {
                } catch (RuntimeException exception) {
                    throw exception;
                }
                if (image != null) {
                    this.pendingCount--;
                    availableImageNumber++;
                    this.completedImages.put(image.getImageInfo().getTimestamp(), image);
                    matchPendingImages();
                }
                if (image == null) {
                    return;
                }
            } while (this.pendingCount > 0 && availableImageNumber < imageReader.getCapacity());
        }
    }

    /**
     * This is the wrapped reader's capacity, which enqueueImage and the constructor use as the
     * limit for queued images.
     */
    @Override
    public final int getCapacity() {
        synchronized (this.lock) {
            return this.imageReader.getCapacity();
        }
    }

    @Override
    public final int getHeight() {
        synchronized (this.lock) {
            return this.imageReader.getHeight();
        }
    }

    @Override
    public final int getImageFormat() {
        synchronized (this.lock) {
            return this.imageReader.getImageFormat();
        }
    }

    @Override
    public final int getMaxImages() {
        synchronized (this.lock) {
            return this.imageReader.getMaxImages();
        }
    }

    @Override
    public final Surface getSurface() {
        synchronized (this.lock) {
            return this.imageReader.getSurface();
        }
    }

    public final void enqueueImage(ImageProxyWrapper imageProxy) {
        // Queues a matched image if there is room and closes it otherwise. The listener is read
        // under the lock and called after this method's synchronized block, on listenerExecutor if
        // one is set and on the calling thread otherwise. When the call comes from
        // matchPendingImages, that caller still holds the lock during the notification.
        ImageAvailableListener listener = null;
        Executor listenerExecutor = null;
        synchronized (this.lock) {
            if (this.images.size() < getCapacity()) {
                imageProxy.attach(this);
                this.images.add(imageProxy);
                listener = this.listener;
                listenerExecutor = this.listenerExecutor;
            } else {
                imageProxy.close();
            }
        }
        if (listener != null) {
            if (listenerExecutor != null) {
                listenerExecutor.execute(new ImageReaderPipelineDispatch(this, listener, (byte) 18));
            } else {
                listener.onImageAvailable(this);
            }
        }
    }

    public final void matchPendingImages() {
        synchronized (this.lock) {
            // Walks from the end so that removeAt does not shift entries not yet visited.
            for (int index = this.pendingImages.size() - 1; index >= 0; index--) {
                ImageInfo info = (ImageInfo) this.pendingImages.valueAt(index);
                long timestamp = info.getTimestamp();
                ImageProxy imageProxy = (ImageProxy) this.completedImages.get(timestamp);
                if (imageProxy != null) {
                    this.completedImages.remove(timestamp);
                    this.pendingImages.removeAt(index);
                    enqueueImage(new ImageProxyWrapper(imageProxy, null, info));
                }
            }
            trimQueues();
        }
    }

    @Override
    public final void removeImage(ImageReference imageReference) {
        synchronized (this.lock) {
            removeImageInternal(imageReference);
        }
    }

    @Override
    public final void setListener(ImageAvailableListener listener, Executor listenerExecutor) {
        synchronized (this.lock) {
            this.listener = listener;
            this.listenerExecutor = listenerExecutor;
            this.imageReader.setListener(this.onImageAvailableCallback, listenerExecutor);
        }
    }

    /**
     * Keeps nextIndex pointing at the same next image: with [A, B, C] and nextIndex 2, removing A
     * leaves [B, C] and nextIndex 1, still at C. If images are still expected, the freed slot is
     * refilled at once.
     */
    public final void removeImageInternal(ImageReference imageProxy) {
        synchronized (this.lock) {
            int index = this.images.indexOf(imageProxy);
            if (index >= 0) {
                this.images.remove(index);
                if (index <= this.nextIndex) {
                    this.nextIndex--;
                }
            }
            this.acquiredImages.remove(imageProxy);
            if (this.pendingCount > 0) {
                fillPending(this.imageReader);
            }
        }
    }

    /**
     * Keys are sorted, so keyAt(0) is the oldest timestamp in each queue. The older head loses
     * every entry older than the other head: completed {100, 200} with pending {150} closes and
     * drops image 100 and keeps 200. When pending holds the older head, its stale entries are just
     * removed.
     */
    public final void trimQueues() {
        synchronized (this.lock) {
            if (this.completedImages.size() == 0 || this.pendingImages.size() == 0) {
                return;
            }
            Long oldestCompletedTimestamp = this.completedImages.keyAt(0);
            Long oldestPendingTimestamp = this.pendingImages.keyAt(0);
            Preconditions.checkState(!Long.valueOf(oldestPendingTimestamp).equals(oldestCompletedTimestamp));
            if (oldestPendingTimestamp.longValue() > oldestCompletedTimestamp.longValue()) {
                for (int index = this.completedImages.size() - 1; index >= 0; index--) {
                    if (this.completedImages.keyAt(index) < oldestPendingTimestamp) {
                        ((ImageProxy) this.completedImages.valueAt(index)).close();
                        this.completedImages.removeAt(index);
                    }
                }
                return;
            }
            for (int index = this.pendingImages.size() - 1; index >= 0; index--) {
                if (this.pendingImages.keyAt(index) < oldestCompletedTimestamp) {
                    this.pendingImages.removeAt(index);
                }
            }
        }
    }
}
