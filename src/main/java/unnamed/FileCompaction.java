/*
 * Compacts a file held in an atomic reference, once. compact moves the bytes after the current
 * file pointer to the front of the file, truncates the rest and deletes the file if it ends up
 * empty. close clears the reference and the owner's busy flag. The started flag lets only one
 * compact proceed and is reset on IOException so the call can be retried. The closed flag makes
 * compact return without work once close has run.
 */
package unnamed;

import java.io.Closeable;
import java.io.IOException;
import java.io.RandomAccessFile;
import java.nio.channels.FileChannel;
import java.util.ArrayList;
import java.util.Collection;
import java.util.Objects;
import java.util.concurrent.atomic.AtomicBoolean;
import java.util.concurrent.atomic.AtomicReference;

public final class FileCompaction implements Closeable
{
    public final CompactionHost owner;
    public final AtomicBoolean started;
    public final AtomicBoolean closed;
    public final AtomicReference fileHolder;
    public final ArrayList entries;
    
    public FileCompaction(final CompactionHost owner, final ArrayList list, final ReadableFile file) {
        this.owner = owner;
        this.started = new AtomicBoolean(false);
        this.closed = new AtomicBoolean(false);
        this.fileHolder = new AtomicReference();
        this.entries = list;
        this.fileHolder.set(file);
    }
    
    @Override
    public final void close() {
        // compareAndSet makes close idempotent: only the first call clears the busy flag and drops
        // the file.
        if (this.closed.compareAndSet(false, true)) {
            ((AtomicBoolean)this.owner.busy).set(false);
            this.fileHolder.set(null);
        }
    }
    
    public final void compact() throws IOException {
        if (this.closed.get()) {
            return;
        }
        // Only one caller wins this flag; repeated or concurrent calls return immediately.
        if (!this.started.compareAndSet(false, true)) {
            return;
        }
        try {
            final ReadableFile file = (ReadableFile)this.fileHolder.get();
            // A holder already cleared by close fails here with a NullPointerException instead of
            // failing later on a null file.
            Objects.requireNonNull(file);
            // The lock is on the file object, so code that synchronizes on the same file cannot
            // move its pointer while the bytes are shifted.
            synchronized (file) {
                final FileSource source = file.source;
                final FileChannel fileChannel = (FileChannel)source.channel;
                final RandomAccessFile randomAccessFile = (RandomAccessFile)source.file;
                final long filePointer = randomAccessFile.getFilePointer();
                // A pointer of 0 means nothing has been consumed, so there is nothing to move.
                if (filePointer != 0L) {
                    // Move the unread tail to the start of the file and drop the rest
                    final long remaining = fileChannel.size() - filePointer;
                    if (remaining > 0L) {
                        // For example, with a size of 100 and a pointer of 40, the 60 unread bytes
                        // are read, the file is cut to 60 bytes, the bytes are rewritten at 0, and
                        // the pointer ends at 0.
                        final byte[] buf = new byte[(int)remaining];
                        randomAccessFile.read(buf);
                        randomAccessFile.seek(0L);
                        fileChannel.truncate(remaining);
                        randomAccessFile.write(buf);
                        randomAccessFile.seek(0L);
                    }
                    else {
                        // A pointer at or past the end leaves no unread bytes, so the file is
                        // emptied.
                        fileChannel.truncate(0L);
                    }
                }
                // The size is read again after truncation, so the file is deleted whether this
                // call emptied it or it was already empty.
                if (((FileChannel)file.source.channel).size() == 0L) {
                    file.delete();
                }
            }
        }
        catch (final IOException ex) {
            // Clearing started lets a later compact call try again.
            this.started.set(false);
            throw ex;
        }
    }
    
    public final Collection getEntries() {
        return this.entries;
    }
}
