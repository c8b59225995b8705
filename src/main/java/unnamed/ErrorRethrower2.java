/*
 * Singleton Acceptor whose rethrow never returns normally: it throws what Errors.errorFor builds
 * from the value and ignores the context.
 */
package unnamed;

public final class ErrorRethrower2 implements Acceptor {
   public static final ErrorRethrower2 INSTANCE;

   static {
      ErrorRethrower2 instance = new ErrorRethrower2();
      INSTANCE = instance;
      ChainBuilder.build(ChainBuilder.with(ReflectedMessageType.class, new FieldNumberSpec(1)));
   }

   @Override
   public final void rethrow(Object value, Object context) {
      throw Errors.errorFor(value);
   }
}
