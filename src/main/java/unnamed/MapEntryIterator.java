/*
 * Iterates the entries of one of three sorted map types, chosen by kind: 0 for SortedArrayMap, 1
 * for CompactSortedMap, any other value for BoundedSortedMap. Each pass first walks the map's
 * entries array from slot 0 up to entryCount, then hands off to an iterator over the map's
 * overflow map. index and nextCalled carry the position between next(), hasNext() and remove().
 * The overflow iterator is created lazily and cached in subIterator, which both helper methods
 * share, so its position survives between calls.
 */
package unnamed;

import java.util.AbstractMap;
import java.util.Iterator;
import java.util.Map;

public final class MapEntryIterator implements Iterator {
   /**
    * Array slot most recently returned; it starts at -1 so the first next() reads slot 0, and
    * values at or past entryCount mean the overflow part is being walked.
    */
   public int index;
   /**
    * Set by next() and cleared by remove(), so a second remove() with no next() in between is
    * refused.
    */
   public boolean nextCalled;
   public Iterator subIterator;
   public final byte kind;
   public final AbstractMap map;

   public MapEntryIterator(final AbstractMap map, final byte kind) {
      this.kind = kind;
      this.map = map;
      this.index = -1;
   }

   /**
    * Serves kind 0 only; it creates the overflow entry iterator on the first call and hands back
    * that same iterator afterwards.
    */
   public Iterator primaryIterator() {
      if (this.subIterator == null) {
         this.subIterator = ((SortedArrayMap)this.map).overflow.entrySet().iterator();
      }

      return this.subIterator;
   }

   /**
    * Does the same lazy creation for kind 1 and for every other kind, casting the map to the type
    * its kind selects.
    */
   public Iterator secondaryIterator() {
      switch(this.kind) {
      case 1:
         if (this.subIterator == null) {
            this.subIterator = ((CompactSortedMap)this.map).overflow.entrySet().iterator();
         }

         return this.subIterator;
      default:
         if (this.subIterator == null) {
            this.subIterator = ((BoundedSortedMap)this.map).overflow.entrySet().iterator();
         }

         return this.subIterator;
      }
   }

   public final boolean hasNext() {
      exhausted:
      switch(this.kind) {
      case 0: {
         int current = this.index;
         SortedArrayMap sortedMap = (SortedArrayMap)this.map;
         // Example: with entryCount 3 and index 2, current + 1 is 3, so the array is used up and
         // the answer rests on the overflow map; isEmpty is checked first, so no iterator is
         // created for an empty overflow.
         if (current + 1 >= sortedMap.entryCount) {
            if (sortedMap.overflow.isEmpty()) {
               break exhausted;
            }

            if (!this.primaryIterator().hasNext()) {
               break exhausted;
            }
         }

         return true;
      }
      case 1: {
         int current = this.index;
         CompactSortedMap compactMap = (CompactSortedMap)this.map;
         if (current + 1 >= compactMap.entryCount) {
            if (compactMap.overflow.isEmpty()) {
               break exhausted;
            }

            if (!this.secondaryIterator().hasNext()) {
               break exhausted;
            }
         }

         return true;
      }
      default: {
         int current = this.index;
         BoundedSortedMap boundedMap = (BoundedSortedMap)this.map;
         if (current + 1 >= boundedMap.entryCount) {
            if (boundedMap.overflow.isEmpty()) {
               break exhausted;
            }

            if (!this.secondaryIterator().hasNext()) {
               break exhausted;
            }
         }

         return true;
      }
      }

      return false;
   }

   public final Object next() {
      switch(this.kind) {
      case 0: {
         this.nextCalled = true;
         int current = this.index + 1;
         this.index = current;
         SortedArrayMap sortedMap = (SortedArrayMap)this.map;
         // Example: with entryCount 3, the fourth and fifth calls see current 3 and 4 and return
         // the first two overflow entries; index keeps growing past entryCount while the overflow
         // iterator is in use.
         return current < sortedMap.entryCount ? (Map.Entry)sortedMap.entries[current] : (Map.Entry)this.primaryIterator().next();
      }
      case 1: {
         this.nextCalled = true;
         int current = this.index + 1;
         this.index = current;
         CompactSortedMap compactMap = (CompactSortedMap)this.map;
         return current < compactMap.entryCount ? (Map.Entry)compactMap.entries[current] : (Map.Entry)this.secondaryIterator().next();
      }
      default: {
         this.nextCalled = true;
         int current = this.index + 1;
         this.index = current;
         BoundedSortedMap boundedMap = (BoundedSortedMap)this.map;
         return current < boundedMap.entryCount ? (Map.Entry)boundedMap.entries[current] : (Map.Entry)this.secondaryIterator().next();
      }
      }
   }

   public final void remove() {
      switch(this.kind) {
      case 0:
         SortedArrayMap sortedMap = (SortedArrayMap)this.map;
         if (this.nextCalled) {
            this.nextCalled = false;
            sortedMap.checkMutable();
            int current = this.index;
            // An index below entryCount means the last entry came from the array, so index steps
            // back by one and the following next() reads slot current again before that slot is
            // removed; otherwise the overflow iterator removes its own last entry.
            if (current < sortedMap.entryCount) {
               this.index = current - 1;
               sortedMap.removeArrayEntry(current);
            } else {
               this.primaryIterator().remove();
            }

            return;
         } else {
            // Without a preceding next(), nothing is removed and the message is passed to
            // CryptoComponentFactory.throwIllegalStateMessage.
            CryptoComponentFactory.throwIllegalStateMessage("remove() was called before next()");
         }
         break;
      case 1:
         if (this.nextCalled) {
            this.nextCalled = false;
            CompactSortedMap compactMap = (CompactSortedMap)this.map;
            compactMap.checkMutable();
            int current = this.index;
            if (current < compactMap.entryCount) {
               this.index = current - 1;
               compactMap.removeArrayEntry(current);
            } else {
               this.secondaryIterator().remove();
            }

            return;
         } else {
            CryptoComponentFactory.throwIllegalStateMessage("remove() was called before next()");
         }
         break;
      default:
         if (this.nextCalled) {
            this.nextCalled = false;
            BoundedSortedMap boundedMap = (BoundedSortedMap)this.map;
            boundedMap.checkMutable();
            int current = this.index;
            if (current < boundedMap.entryCount) {
               this.index = current - 1;
               boundedMap.removeArrayEntry(current);
            } else {
               this.secondaryIterator().remove();
            }

            return;
         }

         CryptoComponentFactory.throwIllegalStateMessage("remove() was called before next()");
      }

   }
}
