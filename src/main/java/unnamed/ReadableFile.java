/*
 * Keeps a file open through a reader built from its source. Its size is baseSize plus the metadata
 * length, so 100 plus 24 gives 124. close releases the reader once, and delete closes before
 * removing the file, throwing IOException if removal fails.
 */
package unnamed;

import java.io.Closeable;
import java.io.File;
import java.io.IOException;
import java.util.concurrent.atomic.AtomicBoolean;

public final class ReadableFile implements Closeable {
   public final AtomicBoolean closed = new AtomicBoolean(false);
   public final File file;
   public final FileReader reader;
   public final long size;
   public final FileSource source;

   public ReadableFile(File file, long baseSize, FileMetadata metadata) throws IOException {
      this.file = file;
      this.size = baseSize + metadata.length;
      this.source = FileSource.fromFile(file);
      this.reader = ReaderFactory.createReader(this.source);
   }

   @Override
   public synchronized void close() throws IOException {
      // compareAndSet lets only the first close reach the reader; any later close does nothing.
      if (this.closed.compareAndSet(false, true)) {
         this.reader.close();
      }
   }

   public synchronized void delete() throws IOException {
      this.close();
      if (!this.file.delete()) {
         throw new IOException("Could not delete file: " + this.file);
      }
   }

   @Override
   public String toString() {
      return "ReadableFile{file=" + this.file + "}";
   }
}
