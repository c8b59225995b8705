/*
 * Immutable set backed by two arrays: elements holds the members in iteration order, and table is
 * an open-addressed hash table probed through tableMask. The caller passes in size, both arrays
 * and a precomputed hash, and these must agree with each other. Iteration goes through an
 * ImmutableList view that is built on first use and then cached.
 */
package unnamed;

import java.util.Iterator;

public final class ImmutableArraySet extends ImmutableSet {
   public static final Object[] EMPTY_ARRAY;
   public static final ImmutableArraySet EMPTY;
   public final transient int size;
   /**
    * tableMask must be less than table.length so masked indices stay in bounds, and the table
    * needs a null slot so that a lookup of an absent element ends.
    */
   public final transient Object[] table;
   public final transient int tableMask;
   public final transient Object[] elements;
   public final transient int hash;

   static {
      Object[] empty = new Object[0];
      EMPTY_ARRAY = empty;
      // The shared empty set has a zero-length table, which contains() tests before hashing
      // anything.
      EMPTY = new ImmutableArraySet(0, 0, 0, empty, empty);
   }

   public ImmutableArraySet(int hash, int tableMask, int size, Object[] elements, Object[] table) {
      super((byte)0);
      this.elements = elements;
      this.hash = hash;
      this.table = table;
      this.tableMask = tableMask;
      this.size = size;
   }

   @Override
   public int copyElements(Object[] target) {
      int count = this.size;
      // Copies the first size members into target starting at index 0, so target must have room
      // for size entries.
      System.arraycopy(this.elements, 0, target, 0, count);
      return count;
   }

   @Override
   public int elementCount() {
      return this.size;
   }

   @Override
   public int internalArrayStart() {
      return 0;
   }

   @Override
   public boolean contains(Object candidate) {
      boolean found = false;
      // Null is never a member, so it gives false without probing.
      if (candidate != null) {
         Object[] slots = this.table;
         if (slots.length != 0) {
            int index = HashSpreader.spread(candidate.hashCode());

            // Open addressing: probe linearly until an empty slot or a match.
            while(true) {
               // Masking wraps the probe around the table: with mask 7, a probe past slot 7
               // continues at slot 0.
               index &= this.tableMask;
               Object slot = slots[index];
               if (slot == null) {
                  break;
               }

               if (slot.equals(candidate)) {
                  found = true;
                  break;
               }

               ++index;
            }
         }
      }

      return found;
   }

   @Override
   public Object[] internalArray() {
      return this.elements;
   }

   @Override
   public int hashCode() {
      return this.hash;
   }

   @Override
   public Iterator iterator() {
      // The view is built on the first iteration and reused afterwards.
      ImmutableList cached = this.cachedList;
      ImmutableList list = cached;
      if (cached == null) {
         list = ImmutableList.fromArray(this.size, this.elements);
         this.cachedList = list;
      }

      return list.listIterator(0);
   }

   @Override
   public int size() {
      return this.size;
   }
}
