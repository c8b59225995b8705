/*
 * Value object for a pending write, compared, hashed and printed by its generation number, label
 * and action.
 */
package unnamed;
import kotlin.jvm.functions.Function1;

public final class WriteRequest {
   public final long generation;
   public final String label;
   public final Function1 action;

   public WriteRequest(long generation, String label, Function1 action) {
      this.generation = generation;
      this.label = label;
      this.action = action;
   }

   @Override
   public final boolean equals(Object other) {
      // The same reference is equal at once. Otherwise generation must match exactly and label and
      // action must match by equals, so a null label or action on this object makes the comparison
      // throw.
      if (this != other) {
         if (!(other instanceof WriteRequest)) {
            return false;
         }

         WriteRequest that = (WriteRequest) other;
         if (this.generation != that.generation || !this.label.equals(that.label) || !this.action.equals(that.action)) {
            return false;
         }
      }

      return true;
   }

   @Override
   public final int hashCode() {
      // The generation hash times 31 goes with the label into StringFormatter.mixHash, and the
      // action's hash is added to that result.
      int hash = StringFormatter.mixHash(Long.hashCode(this.generation) * 31, this.label, 31);
      return this.action.hashCode() + hash;
   }

   @Override
   public final String toString() {
      long generation = this.generation;
      String label = this.label;
      Function1 action = this.action;
      StringBuilder builder = new StringBuilder("WriteRequest(generation=");
      builder.append(generation);
      builder.append(", label=");
      builder.append(label);
      builder.append(", action=");
      builder.append(action);
      builder.append(")");
      return builder.toString();
   }
}
