/*
 * Yields longs from first to last by step as boxed values, stopping once last itself has been
 * returned.
 */
package unnamed;
import kotlin.jvm.internal.markers.KMappedMarker;

import java.util.Iterator;

public final class LongRangeIterator implements Iterator, KMappedMarker {
   public final long step;
   public final long last;
   public boolean hasMore;
   public long current;

   /**
    * An empty range (first after last for a positive step, or before it otherwise) starts with
    * hasMore false and current at last.
    */
   public LongRangeIterator(long first, long last, long step) {
      this.step = step;
      this.last = last;
      boolean inRange;
      if (step > 0L) {
         inRange = first <= last;
      } else {
         inRange = first >= last;
      }

      this.hasMore = inRange;
      this.current = !inRange ? last : first;
   }

   @Override
   public final boolean hasNext() {
      return this.hasMore;
   }

   @Override
   public final Object next() {
      long value = this.current;
      // Reaching last ends iteration, so last must be first plus a whole number of steps; for
      // example first 1, last 5, step 2 yields 1, 3, 5, and a further call reports exhaustion and
      // returns null.
      if (value == this.last) {
         if (!this.hasMore) {
            DebugLog2.reportExhausted();
            return null;
         }

         this.hasMore = false;
      } else {
         this.current = this.step + value;
      }

      return value;
   }

   @Override
   public final void remove() {
      throw new UnsupportedOperationException("Operation is not supported for read-only collection");
   }
}
