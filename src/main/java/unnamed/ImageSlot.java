package unnamed;

import android.media.Image;
import android.media.ImageReader;

/**
 * One capture ImageReader and the images taken from it. Once the reader is retired (release()),
 * it is closed and forgotten by the node as soon as its last image has come back. Callers lock on
 * the slot around acquisition.
 */
public final class ImageSlot {
    public final ProjectionCaptureNode node;
    public final ImageReader reader;
    public boolean closed;
    public int acquiredCount;
    private boolean finished;

    public ImageSlot(ProjectionCaptureNode node, ImageReader reader) {
        this.node = node;
        this.reader = reader;
    }

    /** Gives an acquired image back. */
    public synchronized void release(Image image) {
        try {
            image.close();
        } catch (RuntimeException ignored) {
            // already closed with its reader
        }
        acquiredCount--;
        finishIfDone();
    }

    /** Retires the reader: no new images are taken from it. */
    public synchronized void release() {
        closed = true;
        finishIfDone();
    }

    private void finishIfDone() {
        if (!closed || acquiredCount > 0 || finished) {
            return;
        }
        finished = true;
        node.readerCleanups.remove(reader, this);
        try {
            reader.close();
        } catch (RuntimeException ignored) {
            // closing is best effort
        }
    }
}
