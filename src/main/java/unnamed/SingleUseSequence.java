/*
 * Wraps a sequence so that it can be iterated only once.
 */
package unnamed;

import java.util.Iterator;
import java.util.concurrent.atomic.AtomicReference;

import kotlin.sequences.Sequence;

public final class SingleUseSequence implements Sequence {
   public final AtomicReference source;

   public SingleUseSequence(Sequence sequence) {
      this.source = new AtomicReference<>(sequence);
   }

   @Override
   public final Iterator iterator() {
      // getAndSet hands the sequence to exactly one caller, even when calls run at the same time.
      // Every later call sees null and gets the illegal-state error.
      Sequence sequence = (Sequence)this.source.getAndSet(null);
      if (sequence != null) {
         return sequence.iterator();
      } else {
         CryptoComponentFactory.throwIllegalStateMessage("This sequence can be consumed only once.");
         return null;
      }
   }
}
