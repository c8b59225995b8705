/*
 * Acceptor that rejects every event by throwing the error Errors.newError builds from it, ignoring
 * the consumer id; loading the class registers a five-step CallbackBinding chain with
 * ChainBuilder.
 */
package unnamed;

public final class ErrorThrower3 implements Acceptor {
  public static final ErrorThrower3 INSTANCE = new ErrorThrower3();

  @Override
  public final void accept(Object leakingEvent, Object consumerId) {
    throw Errors.newError(leakingEvent);
  }

  static {
    ChainBuilder.register(ChainBuilder.link(CallbackBinding.class,
        ChainBuilder.step(ChainBuilder.link(CallbackBinding.class,
            ChainBuilder.step(ChainBuilder.link(CallbackBinding.class,
                ChainBuilder.step(ChainBuilder.link(CallbackBinding.class,
                    ChainBuilder.step(ChainBuilder.link(CallbackBinding.class, new ChainStep(1)), 2)), 3)), 4)), 5)));
  }
}
