/*
 * Shared Acceptor whose accept always throws the exception Errors.unsupported builds for the
 * target. Loading the class also runs ChainBuilder over ReflectedMessageType. It makes six nested
 * link calls, numbered 1 to 6 from the innermost out, and passes them to build without keeping the
 * result.
 */
package unnamed;

public final class ThrowingBiConsumer implements Acceptor {
   public static final ThrowingBiConsumer INSTANCE = new ThrowingBiConsumer();

   static {
      Class<ReflectedMessageType> level1 = ReflectedMessageType.class;
      Class<ReflectedMessageType> level2 = ReflectedMessageType.class;
      Class<ReflectedMessageType> level3 = ReflectedMessageType.class;
      Class<ReflectedMessageType> level4 = ReflectedMessageType.class;
      Class<ReflectedMessageType> level5 = ReflectedMessageType.class;
      ChainBuilder.build(ChainBuilder.link(ReflectedMessageType.class,
            ChainBuilder.number(ChainBuilder.link(level5,
            ChainBuilder.number(ChainBuilder.link(level4, ChainBuilder.number(ChainBuilder.link(level3, ChainBuilder.number(ChainBuilder.link(level2, ChainBuilder.number(ChainBuilder.link(level1, new FieldNumberSpec(1)), 2)), 3)), 4)), 5)), 6)));
   }

   @Override
   public final void accept(Object target, Object value) {
      throw Errors.unsupported(target);
   }
}
