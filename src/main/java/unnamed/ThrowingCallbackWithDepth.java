/*
 * Acceptor whose invoke always throws Errors.unsupported(target). Loading the class registers a
 * chain for ReflectedMessageType that wraps, with depth 2, a nested chain of the same type with
 * field number 1.
 */
package unnamed;

public final class ThrowingCallbackWithDepth implements Acceptor {
  public static final ThrowingCallbackWithDepth INSTANCE = new ThrowingCallbackWithDepth();

  static {
    Class<ReflectedMessageType> type = ReflectedMessageType.class;
    ChainBuilder.register(
        ChainBuilder.chain(
            ReflectedMessageType.class,
            ChainBuilder.withDepth(
                ChainBuilder.chain(
                    type,
                    new FieldNumberSpec(1)),
                2)));
  }

  @Override
  public final void invoke(Object target, Object event) {
    throw Errors.unsupported(target);
  }
}
