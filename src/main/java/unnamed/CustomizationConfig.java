/*
 * Pairs an ordered list with a set of hidden entries, with equality, hash and text form all built
 * from both fields' contents.
 */
package unnamed;

import java.util.List;
import java.util.Set;

public final class CustomizationConfig {
   public final List order;
   public final Set hidden;

   public CustomizationConfig(List order, Set hidden) {
      this.order = order;
      this.hidden = hidden;
   }

   @Override
   public final boolean equals(Object other) {
      if (this != other) {
         if (other instanceof CustomizationConfig) {
            CustomizationConfig config = (CustomizationConfig) other;
            // List equality depends on position while set equality ignores order, so reordering
            // order changes equality but reshuffling hidden does not. A null field on this
            // instance throws here.
            if (this.order.equals(config.order) && this.hidden.equals(config.hidden)) {
               return true;
            }
         }
         return false;
      }
      return true;
   }

   @Override
   public final int hashCode() {
      // Combines the fields as 31 * order + hidden, so configs that are equal under equals hash
      // alike.
      return this.hidden.hashCode() + this.order.hashCode() * 31;
   }

   @Override
   public final String toString() {
      StringBuilder builder = new StringBuilder("CustomizationConfig(order=");
      builder.append(this.order);
      builder.append(", hidden=");
      builder.append(this.hidden);
      builder.append(")");
      return builder.toString();
   }
}
