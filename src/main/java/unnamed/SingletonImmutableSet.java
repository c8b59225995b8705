/*
 * Immutable set holding exactly one element.
 */
package unnamed;

import java.util.Iterator;

public final class SingletonImmutableSet extends CompactImmutableSet {
   public final transient Object element;

   public SingletonImmutableSet(Object element) {
      super((byte)1);
      this.element = element;
   }

   @Override
   public final boolean contains(Object other) {
      // Delegates to element.equals, so the element must be non-null.
      return this.element.equals(other);
   }

   @Override
   public final int hashCode() {
      // Matches the set rule that the hash is the sum of the element hashes, here a single one.
      return this.element.hashCode();
   }

   @Override
   public final int copyIntoArray(Object[] target) {
      // target needs a length of at least 1; the return value is the count written.
      target[0] = this.element;
      return 1;
   }

   @Override
   public final Iterator iterator() {
      return new SingleElementIterator(this.element);
   }

   @Override
   public final int size() {
      return 1;
   }

   @Override
   public final String toString() {
      return StringConcat.of("[", this.element.toString(), "]");
   }
}
