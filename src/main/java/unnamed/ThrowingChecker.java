/*
 * Rejects every value by throwing the error Errors.create builds from it. The static block
 * registers with ChainBuilder a three-level chain of CallbackBinding links that ends in
 * BindingFilter(1).
 */
package unnamed;

public final class ThrowingChecker implements Acceptor {
   public static final ThrowingChecker INSTANCE = new ThrowingChecker();

   @Override
   public final void rejectValue(Object value, Object valueClass) {
      throw Errors.create(value);
   }

   static {
      ChainBuilder.register(
         ChainBuilder.link(CallbackBinding.class, ChainBuilder.chain(ChainBuilder.link(CallbackBinding.class, ChainBuilder.chain(ChainBuilder.link(CallbackBinding.class,
            new BindingFilter(1)), 2)), 3))
      );
   }
}
