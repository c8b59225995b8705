/*
 * Acceptor whose invoke always throws the exception that Errors.unsupported builds for the target;
 * loading the class registers a chain for ReflectedMessageType with field number 1.
 */
package unnamed;

public final class ThrowingCallback implements Acceptor {
  public static final ThrowingCallback INSTANCE = new ThrowingCallback();

  static {
    ChainBuilder.register(
        ChainBuilder.chain(
            ReflectedMessageType.class,
            new FieldNumberSpec(1)));
  }

  @Override
  public final void invoke(Object target, Object event) {
    throw Errors.unsupported(target);
  }
}
