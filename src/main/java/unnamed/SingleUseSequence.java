package unnamed;

import java.util.Iterator;
import java.util.concurrent.atomic.AtomicReference;

public final class SingleUseSequence implements IterableSequence {
   public final AtomicReference source;

   public SingleUseSequence(IterableSequence sequence) {
      this.source = new AtomicReference<>(sequence);
   }

   @Override
   public final Iterator iterator() {
      IterableSequence sequence = (IterableSequence)this.source.getAndSet(null);
      if (sequence != null) {
         return sequence.iterator();
      } else {
         CryptoComponentFactory.throwIllegalStateMessage("This sequence can be consumed only once.");
         return null;
      }
   }
}
