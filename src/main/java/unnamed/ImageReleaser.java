/*
 * Manages the release of a bundle of stream images. The constructor records the stream ID of each
 * image in the bundle. The first call to releaseImages, through close or finalize, releases the
 * bundle's frame information and every image whose stream ID was recorded. An atomic flag limits
 * that release to one call, so later calls return false. finalize logs a leak message only when it
 * performed the release itself, that is, when close never ran.
 */
package unnamed;
import kotlin.collections.CollectionsKt;

import android.util.Log;

import java.util.ArrayList;
import java.util.ListIterator;
import java.util.Set;

public final class ImageReleaser implements java.lang.AutoCloseable {
    public final ImageBundle source;
    public final Set trackedIds;
    public final ExecutorRegistry closedFlag;
    public final ExecutorRegistry leakWarned;

    public ImageReleaser(ImageBundle imageProxy)
    {
        FrozenList images = imageProxy.images;
        // collectionSizeOrDefault takes the size when the images form a Collection and falls back
        // to 10 otherwise.
        ArrayList ids = new ArrayList(CollectionsKt.collectionSizeOrDefault(images, 10));
        ListIterator streamIterator = images.listIterator(0);

        StreamImage image;
        while (streamIterator.hasNext())
        {
            image = (StreamImage)streamIterator.next();
            ids.add(new Item5(image.streamId));
        }

        // releaseImages wraps each image's stream ID in a new Item5 in the same way to look it up
        // in this set.
        Set trackedSet = CollectionUtils.toSet((Iterable)ids);
        this.source = imageProxy;
        this.trackedIds = trackedSet;
        ids = new ArrayList(CollectionsKt.collectionSizeOrDefault(images, 10));
        ListIterator outputIterator = images.listIterator(0);

        while (outputIterator.hasNext())
        {
            image = (StreamImage)outputIterator.next();
            ids.add(new OutputIndex(image.outputId));
        }

        CollectionUtils.toSet((Iterable)ids);
        // Both flags start false. closedFlag is switched from 0 to 1 by compare-and-set in
        // releaseImages.
        this.closedFlag = WindowInsetsHelper2.wrapBoolean(false);
        this.leakWarned = WindowInsetsHelper2.wrapBoolean(false);
    }

    public final void close()
    {
        this.releaseImages();
    }

    public final boolean releaseImages()
    {
        ExecutorRegistry flag = this.closedFlag;
        // Only one caller wins this compare-and-set. Repeated or concurrent calls get false and
        // leave the images alone.
        if (ExecutorRegistry.UPDATER.compareAndSet(flag, 0, 1))
        {
            this.source.frameInfo.release();
            int count = this.source.images.count();

            for (int index = 0; index < count; ++index)
            {
                StreamImage image = (StreamImage)this.source.images.get(index);
                if (this.trackedIds.contains(new Item5(image.streamId)))
                {
                    image.release();
                    // The reference count is decremented only when leakWarned.trySet() succeeds.
                    if (this.leakWarned.trySet())
                    {
                        AtomicCounter counter = image.refCount;

                        // Decrement the reference count unless it already holds the closed marker.
                        int current;
                        int next;
                        do
                        {
                            current = counter.value;
                            if (current != Integer.MIN_VALUE)
                            {
                                next = current - 1;
                            } else {
                                next = Integer.MIN_VALUE;
                            }
                        }
                        while (!AtomicCounter.UPDATER.compareAndSet(counter, current, next));

                        // Integer.MIN_VALUE is never decremented. For example, a count of 3
                        // becomes 2 and nothing is released, while a count at MIN_VALUE stays
                        // there and the underlying image is released.
                        if (next == Integer.MIN_VALUE)
                        {
                            StringFormatter.release(image.handle.image);
                        }
                    }
                }
            }

            return true;
        } else {
            return false;
        }
    }

    public final void finalize()
    {
        // True means this finalizer did the release, so close had not run before collection. After
        // close, releaseImages returns false and nothing is logged.
        if (this.releaseImages())
        {
            String message = "Failed to close " + this + "! This indicates a memory leak" + " and could cause the camera to stall, or images to be lost.";
            String tag = "";
            Log.e(tag, message);
        }

    }

    public final String toString()
    {
        return this.source.toString();
    }
}
