/*
 * Wraps a map as a value whose equality, hash code and text all come from the map; EMPTY shares
 * one unmodifiable empty map.
 */
package unnamed;

import java.util.Collections;
import java.util.HashMap;
import java.util.Map;

public final class AttributeMap {
   public static final AttributeMap EMPTY;
   public final Map map;

   static {
      HashMap empty = new HashMap();
      EMPTY = new AttributeMap(Collections.unmodifiableMap(empty));
   }

   public AttributeMap(Map map) {
      // The reference is kept as given, so later changes to the caller's map show through.
      this.map = map;
   }

   public final boolean isEmpty() {
      return this.map.isEmpty();
   }

   @Override
   public final boolean equals(Object other) {
      boolean result;
      // Arguments that are not AttributeMap instances, null included, are unequal.
      if (other instanceof AttributeMap) {
         if (this.map.equals(((AttributeMap) other).map)) {
            result = true;
         } else {
            result = false;
         }

         return result;
      } else {
         return false;
      }
   }

   @Override
   public final int hashCode() {
      return this.map.hashCode();
   }

   @Override
   public final String toString() {
      return this.map.toString();
   }
}
