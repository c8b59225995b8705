/*
 * Mutable map entry, tied to an owning FieldSet, that orders by key and equals any Map.Entry with
 * an equal key and value. Writes go through setValue, which consults the owner first.
 */
package unnamed;

import java.util.Map;

public final class ComparableEntry implements Map.Entry, Comparable {
   public final FieldSet owner;
   public final Comparable key;
   public Object value;

   public ComparableEntry(FieldSet owner, Comparable key, Object value) {
      this.owner = owner;
      this.key = key;
      this.value = value;
   }

   @Override
   public final int compareTo(Object other) {
      // The cast throws ClassCastException if other is not a ComparableEntry, and a null key on
      // this entry throws NullPointerException, so sorting needs non-null keys.
      Comparable otherKey = ((ComparableEntry)other).key;
      return this.key.compareTo(otherKey);
   }

   @Override
   public final boolean equals(Object other) {
      if (other != this) {
         if (other instanceof Map.Entry) {
            Map.Entry entry = (Map.Entry)other;
            Object otherKey = entry.getKey();
            Comparable key = this.key;
            // A null key or value matches only null, so an entry holding (null, null) equals any
            // Map.Entry whose key and value are both null.
            if (key == null ? otherKey == null : key.equals(otherKey)) {
               Object value = this.value;
               Object otherValue = entry.getValue();
               if (value == null ? otherValue == null : value.equals(otherValue)) {
                  return true;
               }
            }
         }

         return false;
      } else {
         return true;
      }
   }

   @Override
   public final Object getKey() {
      return this.key;
   }

   @Override
   public final Object getValue() {
      return this.value;
   }

   @Override
   public final int hashCode() {
      Comparable key = this.key;
      int valueHash = 0;
      int keyHash;
      if (key == null) {
         keyHash = 0;
      } else {
         keyHash = key.hashCode();
      }

      Object value = this.value;
      if (value != null) {
         valueHash = value.hashCode();
      }

      // XOR of the key and value hashes, with 0 for null, so a key hash of 5 with a null value
      // gives 5; this follows the Map.Entry hash rule.
      return valueHash ^ keyHash;
   }

   @Override
   public final Object setValue(Object value) {
      // The owner check runs before the assignment, so if it throws, the old value stays in place.
      this.owner.assertMutable();
      Object previous = this.value;
      this.value = value;
      return previous;
   }

   @Override
   public final String toString() {
      return Algorithm.concat(String.valueOf(this.key), "=", String.valueOf(this.value));
   }
}
