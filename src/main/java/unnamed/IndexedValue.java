/*
 * Immutable pair of an int index and any object, compared by value so equal pairs behave alike in
 * hashed collections.
 */
package unnamed;

public final class IndexedValue {
   public final int index;
   public final Object value;

   public IndexedValue(int index, Object value) {
      this.index = index;
      this.value = value;
   }

   @Override
   public final boolean equals(Object other) {
      // Identical references are equal at once; otherwise both the index and the value, via
      // EqualityUtils.areEqual, must match.
      if (this != other) {
         if (!(other instanceof IndexedValue)) {
            return false;
         }

         IndexedValue that = (IndexedValue) other;
         if (this.index != that.index) {
            return false;
         }

         if (!EqualityUtils.areEqual(this.value, that.value)) {
            return false;
         }
      }

      return true;
   }

   @Override
   public final int hashCode() {
      // Combines as index hash times 31 plus value hash, with null counting as 0; index 2 with a
      // value hashing to 5 gives 67.
      int indexHash = Integer.hashCode(this.index);
      Object value = this.value;
      int valueHash;
      if (value == null) {
         valueHash = 0;
      } else {
         valueHash = value.hashCode();
      }

      return indexHash * 31 + valueHash;
   }

   @Override
   public final String toString() {
      StringBuilder builder = new StringBuilder("IndexedValue(index=");
      builder.append(this.index);
      builder.append(", value=");
      builder.append(this.value);
      builder.append(')');
      return builder.toString();
   }
}
