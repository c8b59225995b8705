/*
 * Forwards writes to the wrapped stream and then checks the shared closeables list. With an empty
 * list each write returns normally. With any entries, write(int) and the ranged write throw the
 * error StringFormatter builds from the list's iterator, after the bytes have already reached the
 * wrapped stream. close reports through DebugLog2 at the first non-null entry and returns without
 * closing the wrapped stream. The wrapped stream is closed only when the list is empty or every
 * entry is null.
 */
package unnamed;

import java.io.IOException;
import java.io.OutputStream;
import java.util.ArrayList;
import java.util.Iterator;

public final class GuardedOutputStream extends PassThroughOutputStream {
   public static final int DEFAULT_MODE;
   /**
    * Held by reference, so later changes the caller makes to the list affect both close and write.
    */
   public final ArrayList closeables;

   static {
      DEFAULT_MODE = 0;
   }

   public GuardedOutputStream(OutputStream stream, ArrayList closeables) {
      super(stream);
      this.closeables = closeables;
   }

   @Override
   public final void close() {
      try {
         ArrayList closeables = this.closeables;
         int size = closeables.size();
         int i = 0;
         while (i < size) {
            Object closeable = closeables.get(i);
            i++;
            if (closeable != null) {
               DebugLog2.reportLeak();
               return;
            }

            // closing a null entry fails; the failure is swallowed
            try {
               throw null;
            } catch (Throwable ignored) {
            }
         }

         super.close();
      } catch (Throwable thrown) {
         // Errors pass out unwrapped, including a checked IOException from the wrapped stream.
         throw rethrow(thrown);
      }
   }

   @Override
   public final void write(int value) throws IOException {
      out.write(value);
      Iterator iterator = this.closeables.iterator();
      if (iterator.hasNext()) {
         throw StringFormatter.createError(iterator);
      }
   }

   @Override
   public final void write(byte[] bytes) {
      try {
         out.write(bytes);
         Iterator iterator = this.closeables.iterator();
         if (!iterator.hasNext()) {
            return;
         }

         if (iterator.next() == null) {
            int length = bytes.length;
            throw null;
         }

         DebugLog2.reportLeak();
      } catch (Throwable thrown) {
         throw rethrow(thrown);
      }
   }

   @Override
   public final void write(byte[] bytes, int offset, int length) throws IOException {
      out.write(bytes, offset, length);
      Iterator iterator = this.closeables.iterator();
      if (iterator.hasNext()) {
         throw StringFormatter.createError(iterator);
      }
   }

   // throws a checked exception without declaring it
   private static <T extends Throwable> RuntimeException rethrow(Throwable thrown) throws T {
      throw (T) thrown;
   }
}
