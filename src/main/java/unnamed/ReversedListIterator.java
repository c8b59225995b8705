/*
 * List iterator over the SuccessBox's items in reverse order, driving a forward iterator on those
 * items. next and previous swap, as do hasNext and hasPrevious, and each index maps to size - 1
 * minus the delegate's opposite index.
 */
package unnamed;
import kotlin.jvm.internal.markers.KMappedMarker;

import java.util.ListIterator;

public final class ReversedListIterator implements ListIterator, KMappedMarker {
    public final SuccessBox list;
    public final ListIterator delegate;

    public ReversedListIterator(SuccessBox success, int index) {
         this.list = success;
         this.delegate = success.items.listIterator(CollectionUtils.reverseIndex(success, index));
      }

      @Override
    public void add(Object element) {
         ListIterator listIterator = this.delegate;
         listIterator.add(element);
         // Stepping back over the inserted element keeps it before the cursor in the reversed
         // view, as ListIterator.add requires.
         listIterator.previous();
      }

      @Override
    public boolean hasNext() {
         return this.delegate.hasPrevious();
      }

      @Override
    public boolean hasPrevious() {
         return this.delegate.hasNext();
      }

      @Override
    public Object next() {
         return this.delegate.previous();
      }

      @Override
    public int nextIndex() {
         // With 5 items and a delegate previousIndex of 3, the reversed nextIndex is 1.
         return this.list.size() - 1 - this.delegate.previousIndex();
      }

      @Override
    public Object previous() {
         return this.delegate.next();
      }

      @Override
    public int previousIndex() {
         return this.list.size() - 1 - this.delegate.nextIndex();
      }

      @Override
    public void remove() {
         this.delegate.remove();
      }

      @Override
    public void set(Object element) {
         this.delegate.set(element);
      }
}
