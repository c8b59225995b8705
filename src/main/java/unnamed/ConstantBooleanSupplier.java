package unnamed;

/**
 * Every call returns the same boolean given at construction.
 */
public final class ConstantBooleanSupplier implements Action {
   public final boolean invoke;

   public ConstantBooleanSupplier(boolean invoke) {
      this.invoke = invoke;
   }

   @Override
   public final Object invoke() {
      return this.invoke;
   }
}
