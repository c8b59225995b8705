/*
 * Acceptor whose accept throws the error Errors.create builds from the first argument; loading the
 * class registers a CallbackBinding method through ReflectionRegistry.
 */
package unnamed;

public final class ThrowingBiConsumer2 implements Acceptor {
  public static final ThrowingBiConsumer2 INSTANCE = new ThrowingBiConsumer2();

  static {
    Class<CallbackBinding> c = CallbackBinding.class;
    ReflectionRegistry.register(
        ReflectionRegistry.lookupMethod(
            CallbackBinding.class, ReflectionRegistry.pickOverload(ReflectionRegistry.lookupMethod(c, new ChainStep(1)), 2)));
  }

  @Override
  public final void accept(Object first, Object second) {
    throw Errors.create(first);
  }
}
