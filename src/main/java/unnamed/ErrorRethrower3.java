/*
 * Acceptor whose handle throws on every call, turning the received value into an error with
 * Errors.asError; the context argument is ignored.
 */
package unnamed;

public final class ErrorRethrower3 implements Acceptor {
   public static final ErrorRethrower3 INSTANCE = new ErrorRethrower3();

   static {
      // Runs once at class initialization, building a chain of five ReflectedMessageType specs
      // numbered 1 through 5; the result is discarded.
      ChainBuilder.build(
         ChainBuilder.withType(ReflectedMessageType.class, ChainBuilder.withNumber(ChainBuilder.withType(ReflectedMessageType.class, ChainBuilder.withNumber(ChainBuilder.withType(ReflectedMessageType.class, ChainBuilder.withNumber(ChainBuilder.withType(ReflectedMessageType.class, ChainBuilder.withNumber(ChainBuilder.withType(ReflectedMessageType.class, new FieldNumberSpec(1)), 2)), 3)), 4)), 5))
      );
   }

   @Override
   public final void handle(Object value, Object context) {
      throw Errors.asError(value);
   }
}
