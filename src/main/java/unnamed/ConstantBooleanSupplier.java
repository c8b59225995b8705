/*
 * Wraps a fixed boolean as a no-argument function, so every call returns that same value boxed as
 * a Boolean.
 */
package unnamed;
import kotlin.jvm.functions.Function0;

public final class ConstantBooleanSupplier implements Function0 {
   public final boolean invoke;

   public ConstantBooleanSupplier(boolean invoke) {
      this.invoke = invoke;
   }

   @Override
   public final Object invoke() {
      return this.invoke;
   }
}
