/*
 * Singleton Acceptor whose handle always throws an exception built from its first argument.
 * Loading the class registers a three-step chain bound to CallbackBinding.
 */
package unnamed;

public final class MessageSchemaHolder2 implements Acceptor {
  public static final MessageSchemaHolder2 INSTANCE = new MessageSchemaHolder2();
  
  static {
    ChainBuilder.register(ChainBuilder.bind(CallbackBinding.class, ChainBuilder.chain(ChainBuilder.bind(CallbackBinding.class, ChainBuilder.chain(ChainBuilder.bind(CallbackBinding.class, new ChainStep(1)), 2)), 3)));
  }
  
  @Override
  public final void handle(Object paramObject1, Object paramObject2) {
    throw Errors.createException(paramObject1);
  }
}
