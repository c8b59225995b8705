/*
 * Shares one RandomAccessFile among positioned readers: openPosition counts each FileHandleSource
 * it hands out, and close defers closing the file while that count is nonzero. The ReentrantLock
 * guards closed and openCount, while the object monitor serializes calls on the file.
 */
package unnamed;

import java.io.Closeable;
import java.io.IOException;
import java.io.RandomAccessFile;
import java.util.concurrent.locks.ReentrantLock;

public final class SharedFileHandle implements Closeable {
   public boolean closed;
   public int openCount;
   public final ReentrantLock lock = new ReentrantLock();
   public final RandomAccessFile file;

   public SharedFileHandle(RandomAccessFile file) {
      this.file = file;
   }

   @Override
   public final void close() {
      ReentrantLock lock = this.lock;
      lock.lock();
      try {
         if (this.closed) {
            // A repeated close returns here, so closing twice is allowed and closes the file at
            // most once.
            return;
         }
         this.closed = true;
         // the file stays open while positions opened from it are still in use
         if (this.openCount != 0) {
            return;
         }
      } finally {
         lock.unlock();
      }

      synchronized (this) {
         try {
            this.file.close();
         } catch (IOException e) {
            throw rethrow(e);
         }
      }
   }

   public final FileHandleSource openPosition(long position) {
      ReentrantLock lock = this.lock;
      lock.lock();

      try {
         // Once closed, no new position can be opened, even while earlier ones keep the file open.
         if(this.closed) {
            String message = "closed";
            throw new IllegalStateException(message);
         }

         ++this.openCount;
      } finally {
         lock.unlock();
      }

      return new FileHandleSource(this, position);
   }

   public final long size() throws IOException {
      ReentrantLock lock = this.lock;
      lock.lock();

      try {
         if(this.closed) {
            String message = "closed";
            throw new IllegalStateException(message);
         }
      } finally {
         lock.unlock();
      }

      long length;
      synchronized (this) {
         length = this.file.length();
      }
      return length;
   }

   // Throws a checked exception without declaring it.
   @SuppressWarnings("unchecked")
   private static <T extends Throwable> RuntimeException rethrow(Throwable thrown) throws T {
      // Erasure makes the cast to T unchecked, so the IOException leaves as is; the
      // RuntimeException return type only lets callers write throw rethrow(e).
      throw (T) thrown;
   }
}
