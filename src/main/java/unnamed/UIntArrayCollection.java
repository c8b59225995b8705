/*
 * Read-only Collection view over an int array whose elements are handled as UnsignedInt values.
 * Membership checks unwrap UnsignedInt arguments and search the raw array, while size, emptiness,
 * iteration and toArray all work directly on that array. Every mutating method throws
 * UnsupportedOperationException.
 */
package unnamed;
import kotlin.jvm.internal.CollectionToArray;
import kotlin.jvm.internal.markers.KMappedMarker;
import unnamed.ArrayUtils;

import java.util.Arrays;
import java.util.Collection;
import java.util.Iterator;

public final class UIntArrayCollection implements Collection, KMappedMarker {
   /**
    * Holds the array passed to the constructor, not a copy, and getStorage returns that same
    * array. Changes made through it show up in this view.
    */
   public final int[] storage;

   public UIntArrayCollection(int[] storage) {
      super();
      this.storage = storage;
   }

   public int[] getStorage() {
      return this.storage;
   }

   /**
    * add, addAll, clear, remove, removeAll and retainAll all throw, which keeps the view
    * read-only.
    */
   public boolean add(Object element) {
      throw new UnsupportedOperationException("Operation is not supported for read-only collection");
   }

   public boolean addAll(Collection elements) {
      throw new UnsupportedOperationException("Operation is not supported for read-only collection");
   }

   public void clear() {
      throw new UnsupportedOperationException("Operation is not supported for read-only collection");
   }

   /**
    * Any element that is not an UnsignedInt, including null, returns false without searching the
    * array.
    */
   public boolean contains(Object element) {
      boolean result;
      if (element instanceof UnsignedInt) {
         result = ArrayUtils.contains(((UnsignedInt)element).value, this.storage);
      } else {
         result = false;
      }

      return result;
   }

   /**
    * Passing null fails at getClass. An empty argument returns true. Otherwise the check stops at
    * the first element that is not an UnsignedInt or whose value is not in storage.
    */
   public boolean containsAll(Collection elements) {
      elements.getClass();
      if (!elements.isEmpty()) {
         for (Object element : elements) {
            if (element instanceof UnsignedInt && ArrayUtils.contains(((UnsignedInt)element).value, this.storage)) {
               continue;
            }
            return false;
         }
      }

      return true;
   }

   public boolean equals(Object other) {
      boolean result;
      if (other instanceof UIntArrayCollection && this.storage.equals(((UIntArrayCollection)other).storage)) {
         result = true;
      } else {
         result = false;
      }

      return result;
   }

   public int hashCode() {
      return Arrays.hashCode(this.storage);
   }

   public boolean isEmpty() {
      boolean result;
      // Emptiness and size come straight from the array length, so an empty int array gives an
      // empty collection.
      if (this.storage.length == 0) {
         result = true;
      } else {
         result = false;
      }

      return result;
   }

   public Iterator iterator() {
      return new PrimitiveArrayIterator(this.storage, (byte)2);
   }

   public boolean remove(Object element) {
      throw new UnsupportedOperationException("Operation is not supported for read-only collection");
   }

   public boolean removeAll(Collection elements) {
      throw new UnsupportedOperationException("Operation is not supported for read-only collection");
   }

   public boolean retainAll(Collection elements) {
      throw new UnsupportedOperationException("Operation is not supported for read-only collection");
   }

   public int size() {
      return this.storage.length;
   }

   public Object[] toArray() {
      // Both toArray overloads delegate to Kotlin's CollectionToArray helper, which builds the
      // array from this collection's size and iterator.
      return CollectionToArray.toArray((Collection)this);
   }

   public Object[] toArray(Object[] array) {
      // A null target array throws here before the helper is called.
      array.getClass();
      return CollectionToArray.toArray((Collection)this, array);
   }

   @Override
   public String toString() {
      // Example: storage {1, 2} prints as "UIntArray(storage=[1, 2])".
      return "UIntArray(storage=" + Arrays.toString(this.storage) + ')';
   }
}
