/*
 * Reads bytes from a shared random-access file into a segmented buffer, starting at a stored
 * position and advancing it after each read. Several sources can share one SharedFileHandle: reads
 * and the final file close both synchronize on the handle, and close decrements the handle's open
 * count under its lock. The file is closed only by the source whose close brings the count to zero
 * once the handle is already marked closed.
 */
package unnamed;

import java.io.IOException;
import java.util.concurrent.locks.ReentrantLock;

public final class FileHandleSource implements eh7 {
    public boolean closed;
    public final SharedFileHandle fileHandle;
    public long position;

    public FileHandleSource(SharedFileHandle handle, long position) {
      this.fileHandle = handle;
      this.position = position;
   }

   @Override
   public final void close() throws IOException {
      SharedFileHandle handle = this.fileHandle;
      // A second close is a no-op, so the open count drops only once per source.
      if(this.closed) {
         return;
      }
      this.closed = true;
      ReentrantLock lock = handle.lock;
      lock.lock();
      try {
         if(--handle.openCount != 0) {
            return;
         }
         // While other sources remain, or the handle is not yet marked closed, the file stays
         // open.
         if(!handle.closed) {
            return;
         }
      } finally {
         lock.unlock();
      }

      synchronized(handle) {
         handle.file.close();
      }
   }

   @Override
   public final Recyclable i() {
      return Recyclable.NONE;
   }

   @Override
   public final long i0(SegmentedBuffer sink, long byteCount) {
      try {
         if(!this.closed) {
            SharedFileHandle handle = this.fileHandle;
            long start = this.position;
            // Fills tail segments of at most 8192 bytes. With position 100, byteCount 10000 and an
            // empty tail, the first pass seeks to 100 and reads 8192 bytes, and the next pass
            // reads the remaining 1808.
            if(byteCount >= 0L) {
               long end = byteCount + start;
               long offset = start;
               long result;
               while(true) {
                  if(offset < end) {
                     BufferSegment segment = sink.writableSegment(1);
                     byte[] data = segment.data;
                     int limit = segment.limit;
                     int toRead = (int) Math.min(end - offset, 8192 - limit);
                     int read;
                     // Seek and read happen under the handle's monitor, so another source sharing
                     // the file cannot move the file pointer between them.
                     synchronized(handle) {
                        handle.file.seek(offset);
                        read = 0;
                        while(read < toRead) {
                           int count = handle.file.read(data, limit + read, toRead - read);
                           if(count != -1) {
                              read += count;
                              continue;
                           }
                           // -1 only when nothing at all could be read
                           if(read == 0) {
                              read = -1;
                           }
                           break;
                        }
                     }
                     if(read != -1) {
                        segment.limit += read;
                        long readCount = read;
                        offset += readCount;
                        sink.size += readCount;
                        continue;
                     }
                     // At end of file, a segment left empty is unlinked and recycled. The call
                     // returns -1 only when nothing was read; otherwise it returns the count read
                     // so far.
                     if(segment.pos == segment.limit) {
                        sink.head = segment.pop();
                        SegmentRecycler.recycle(segment);
                     }
                     if(start == offset) {
                        result = -1L;
                        break;
                     }
                  }
                  result = offset - start;
                  break;
               }
               if(result != -1L) {
                  this.position += result;
               }
               return result;
            }
            ArgumentChecks.fail(StringConcat.concat(byteCount, "byteCount < 0: "));
            return 0L;
         }
         StateChecks.fail("closed");
         return 0L;
      } catch (Throwable thrown) {
         // Any exception, including a checked IOException, propagates unwrapped.
         throw sneakyThrow(thrown);
      }
   }

   // Rethrows checked exceptions from the file without declaring them.
   private static <T extends Throwable> RuntimeException sneakyThrow(Throwable thrown) throws T {
      throw (T) thrown;
   }
}
