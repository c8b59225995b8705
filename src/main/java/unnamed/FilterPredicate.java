/*
 * A Kotlin one-argument function that returns true only for a String absent from the source's
 * values; both type values give the same answer, and getValues is called on every invocation.
 */
package unnamed;
import kotlin.jvm.functions.Function1;

public final class FilterPredicate implements Function1 {
   public final ValueSource source;
   public final byte type;

   public FilterPredicate(ValueSource source, byte type) {
      this.type = type;
      this.source = source;
   }

   @Override
   public final Object invoke(Object value) {
      byte type = this.type;
      boolean firstResult = true;
      boolean otherResult = true;
      ValueSource source = this.source;
      if (type != 0) {
         value = (String)value;
         // getClass throws NullPointerException for a null argument.
         value.getClass();
         if (source.getValues().contains(value)) {
            otherResult = false;
         }

         return otherResult;
      } else {
         value = (String)value;
         value.getClass();
         if (source.getValues().contains(value)) {
            firstResult = false;
         }

         return firstResult;
      }
   }
}
