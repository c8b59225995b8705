/*
 * Read-only entry view over an ArrayBackedMap. Iteration, copying and backingList delegate to the
 * entries list, while size comes from the map.
 */
package unnamed;

import java.util.Iterator;

public final class ImmutableEntrySet extends BaseSet {
   public final transient ArrayBackedMap map;
   public final transient ArrayBackedList entries;

   public ImmutableEntrySet(ArrayBackedMap map, ArrayBackedList entries) {
      this.map = map;
      this.entries = entries;
   }

   @Override
   public final int copyInto(Object[] array) {
      return this.entries.copyInto(array);
   }

   @Override
   public final Iterator iterator() {
      return this.entries.listIterator(0);
   }

   @Override
   public final int size() {
      return this.map.size;
   }

   @Override
   public final BaseCollection backingList() {
      return this.entries;
   }

   @Override
   public final boolean contains(Object element) {
      // The element is passed to map.get as a key, so membership means the map holds a non-null
      // value for it.
      return this.map.get(element) != null;
   }
}
