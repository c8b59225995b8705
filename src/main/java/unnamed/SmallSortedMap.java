/*
 * A Map with Comparable keys that keeps its smallest keys in a sorted array and the rest in a
 * sorted overflow map. putEntry and removeArrayEntry keep every array key smaller than every
 * overflow key and keep the array full while overflow has entries. Lookups therefore binary-search
 * the array first and only then consult overflow, and every mutator calls checkMutable first.
 */
package unnamed;

import java.util.AbstractMap;
import java.util.Collections;
import java.util.Iterator;
import java.util.Map;
import java.util.Set;
import java.util.SortedMap;
import java.util.TreeMap;

// Keeps up to 16 entries in a sorted array; further entries go to a sorted overflow map.
public final class SmallSortedMap extends AbstractMap {
   /**
    * Sorted by ascending key; given 16 slots on the first insert and dropped by clear.
    */
   public Object[] entries;
   /**
    * Number of slots in use; only indexes below it hold valid entries.
    */
   public int entryCount;
   public boolean isImmutable;
   public volatile lu entrySetView;
   public Map overflow;
   /**
    * Both start as the shared empty map; the first overflow replaces them with a TreeMap and its
    * descending view.
    */
   public Map overflowView = overflow = Collections.EMPTY_MAP;

   public oq9 getArrayEntry(int index) {
      // Bounded by entryCount rather than by the array length, so stale slots past the end are
      // never returned.
      if (index >= this.entryCount) {
         throw new ArrayIndexOutOfBoundsException(index);
      }
      return (oq9) this.entries[index];
   }

   public Set getOverflowEntries() {
      return (Set) (this.overflow.isEmpty() ? Collections.EMPTY_SET : this.overflow.entrySet());
   }

   @Override
   public void clear() {
      this.checkMutable();
      if (this.entryCount != 0) {
         // Dropping the array lets the next put allocate a fresh one.
         this.entries = null;
         this.entryCount = 0;
      }

      if (!this.overflow.isEmpty()) {
         this.overflow.clear();
      }

   }

   @Override
   public boolean containsKey(Object key) {
      Comparable comparableKey = (Comparable) key;
      // Keys must be Comparable; any other key throws ClassCastException here.
      return this.indexOfKey(comparableKey) >= 0 || this.overflow.containsKey(comparableKey);
   }

   public Object putEntry(Comparable key, Object value) {
      this.checkMutable();
      int index = this.indexOfKey(key);
      if (index >= 0) {
         // An existing array key is updated in place, and its previous value is returned.
         return ((oq9) this.entries[index]).setValue(value);
      }
      this.checkMutable();
      Object[] entries = this.entries;
      if (entries == null) {
         entries = new Object[16];
         this.entries = entries;
      }

      // Turns the negative search result back into a slot; for example, -3 gives slot 2.
      int insertionPoint = -(index + 1);
      // Reached only with a full array and a key above every array key, so the entry belongs in
      // overflow.
      if (insertionPoint >= 16) {
         return this.ensureOverflowMap().put(key, value);
      }
      // A full array first evicts its largest entry to overflow, which keeps array keys below
      // overflow keys.
      if (this.entryCount == 16) {
         oq9 lastEntry = (oq9) entries[15];
         this.entryCount = 15;
         this.ensureOverflowMap().put(lastEntry.a, lastEntry.b);
      }

      // Example: inserting at slot 5 shifts slots 5 to 14 up by one (10 entries) and writes the
      // new entry at slot 5.
      System.arraycopy(this.entries, insertionPoint, this.entries, insertionPoint + 1, 15 - insertionPoint);
      this.entries[insertionPoint] = new oq9(this, key, value);
      this.entryCount++;
      return null;
   }

   public Object removeArrayEntry(int i) {
      this.checkMutable();
      Object[] entries = this.entries;
      Object removed = ((oq9) entries[i]).b;
      // Closes the gap, then refills the last slot with the smallest overflow entry so the array
      // stays full while overflow has entries.
      System.arraycopy(entries, i + 1, entries, i, this.entryCount - i - 1);
      this.entryCount--;
      if (!this.overflow.isEmpty()) {
         Iterator iterator = this.ensureOverflowMap().entrySet().iterator();
         // A TreeMap iterates in ascending order, so this is the smallest overflow key.
         Map.Entry entry = (Map.Entry) iterator.next();
         this.entries[this.entryCount] = new oq9(this, (Comparable) entry.getKey(), entry.getValue());
         this.entryCount++;
         iterator.remove();
      }

      return removed;
   }

   @Override
   public Set entrySet() {
      if (this.entrySetView == null) {
         this.entrySetView = new lu(this, (byte) 4);
      }

      return this.entrySetView;
   }

   @Override
   public boolean equals(Object o) {
      if (this != o) {
         if (o instanceof SmallSortedMap) {
            SmallSortedMap other = (SmallSortedMap) o;
            int size = this.size();
            if (size != other.size()) {
               return false;
            } else {
               int ourArraySize = this.entryCount;
               // When the array/overflow splits differ, the full entry sets are compared; equal
               // splits are compared slot by slot and then by the overflow maps.
               if (ourArraySize != other.entryCount) {
                  return this.entrySet().equals(other.entrySet());
               } else {
                  for (int index = 0; index < ourArraySize; ++index) {
                     if (!this.getArrayEntry(index).equals(other.getArrayEntry(index))) {
                        return false;
                     }
                  }

                  return ourArraySize != size ? this.overflow.equals(other.overflow) : true;
               }
            }
         } else {
            return super.equals(o);
         }
      } else {
         return true;
      }
   }

   // Binary search over the array entries; returns -(insertion point + 1) when absent.
   public int indexOfKey(Comparable key) {
      int size = this.entryCount;
      int high = size - 1;
      int low = 0;
      if (high >= 0) {
         // Checks the largest key first, so keys added in ascending order skip the binary search.
         int compare = key.compareTo(((oq9) this.entries[high]).a);
         if (compare > 0) {
            return -(size + 1);
         }

         if (compare == 0) {
            return high;
         }
      }

      while (low <= high) {
         int mid = (low + high) / 2;
         int compare = key.compareTo(((oq9) this.entries[mid]).a);
         if (compare < 0) {
            high = mid - 1;
         } else {
            if (compare <= 0) {
               return mid;
            }

            low = mid + 1;
         }
      }

      // Example: with keys [2, 5, 9] and key 7, the search ends with low 2 and returns -3.
      return -(low + 1);
   }

   public void checkMutable() {
      if (this.isImmutable) {
         t49.g();
      }

   }

   @Override
   public Object get(Object key) {
      Comparable castedKey = (Comparable) key;
      int directIndex = this.indexOfKey(castedKey);
      return directIndex >= 0 ? ((oq9) this.entries[directIndex]).b : this.overflow.get(castedKey);
   }

   public SortedMap ensureOverflowMap() {
      this.checkMutable();
      // Replaces the initial empty map with a TreeMap only once; later calls return the existing
      // map.
      if (this.overflow.isEmpty() && !(this.overflow instanceof TreeMap)) {
         TreeMap sortedOverflow = new TreeMap();
         this.overflow = sortedOverflow;
         this.overflowView = sortedOverflow.descendingMap();
      }

      return (SortedMap) this.overflow;
   }

   @Override
   public int hashCode() {
      int arrayHash = 0;
      int length = this.entryCount;

      for (int i = 0; i < length; ++i) {
         // Sums the array entry hashes, then adds the overflow map's hash when overflow has
         // entries.
         arrayHash += this.entries[i].hashCode();
      }

      if (this.overflow.size() > 0) {
         return this.overflow.hashCode() + arrayHash;
      } else {
         return arrayHash;
      }
   }

   @Override
   public Object put(Object key, Object value) {
      return this.putEntry((Comparable) key, value);
   }

   @Override
   public Object remove(Object key) {
      this.checkMutable();
      Comparable castedKey = (Comparable) key;
      int directIndex = this.indexOfKey(castedKey);
      if (directIndex >= 0) {
         return this.removeArrayEntry(directIndex);
      } else {
         // Skips the initial empty map; a key that is absent returns null.
         return this.overflow.isEmpty() ? null : this.overflow.remove(castedKey);
      }
   }

   @Override
   public int size() {
      // Slots in use in the array plus the number of overflow entries.
      return this.overflow.size() + this.entryCount;
   }
}
