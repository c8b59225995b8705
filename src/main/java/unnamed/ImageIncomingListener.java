package unnamed;

/**
 * CallbackDispatcher's image listener kind 0, moved out (a split, not a copy): the image listener ImageReaderPipeline
 * (CameraX's MetadataImageReader copy) sets on the reader it wraps; ImageReaderPipeline is its only builder. Its
 * lock, unacquired-image counter and image intake are the pipeline's lock, pendingCount and fillPending (the
 * decompiled names were a, c and h).
 */
public final class ImageIncomingListener implements androidx.camera.core.impl.ImageReaderProxy.OnImageAvailableListener {
    public final Object target;

    public ImageIncomingListener(Object target) {
        this.target = target;
    }

    @Override
    public void onImageAvailable(androidx.camera.core.impl.ImageReaderProxy imageReader) {
                ImageReaderPipeline reader = (ImageReaderPipeline) this.target;
                // The counter is incremented under reader.lock, but fillPending runs outside that lock.
                synchronized (reader.lock) {
                    reader.pendingCount++;
                }
                reader.fillPending(imageReader);
                return;
    }
}
