/*
 * Wraps an inflating stream and ties the Inflater's lifetime to it, so closing this stream also
 * ends the Inflater.
 */
package unnamed;

import java.io.FilterInputStream;
import java.io.IOException;
import java.util.zip.Inflater;
import java.util.zip.InflaterInputStream;

public final class InflaterOwningStream extends FilterInputStream {
   public final Inflater ownedInflater;

   public InflaterOwningStream(InflaterInputStream stream, Inflater inflater) {
      super(stream);
      this.ownedInflater = inflater;
   }

   @Override
   public final void close() throws IOException {
      Inflater inflater = this.ownedInflater;

      try {
         super.close();
      } finally {
         // Runs even if closing the wrapped stream throws, so the Inflater's native memory is
         // released either way.
         inflater.end();
      }
   }
}
