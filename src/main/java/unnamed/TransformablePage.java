/*
 * Holds one page of list data with original page offsets fixed at {0}, and gives it value
 * equality, hashing and a readable form.
 */
package unnamed;

import java.util.Arrays;
import java.util.List;

public final class TransformablePage {
   public final int[] originalPageOffsets;
   public final List data;

   public TransformablePage(List data) {
      int[] offsets = {0};
      this.originalPageOffsets = offsets;
      this.data = data;
   }

   @Override
   public final boolean equals(Object other) {
      if (this != other) {
         // Requires the exact same class, then compares the offsets by content and the data with
         // equals.
         if (other != null && TransformablePage.class == other.getClass()) {
            TransformablePage that = (TransformablePage)other;
            if (Arrays.equals(this.originalPageOffsets, that.originalPageOffsets) && this.data.equals(that.data)) {
               return true;
            }
         }

         return false;
      }

      return true;
   }

   @Override
   public final int hashCode() {
      return StringFormatter.combine(Arrays.hashCode(this.originalPageOffsets) * 31, this.data, 961);
   }

   @Override
   public final String toString() {
      int[] offsets = this.originalPageOffsets;
      List data = this.data;
      // The hint values are printed as a fixed 0 and null; the class stores no fields for them.
      return "TransformablePage(originalPageOffsets=" + Arrays.toString(offsets) + ", data=" + data + ", hintOriginalPageOffset=0, hintOriginalIndices=null)";
   }
}
