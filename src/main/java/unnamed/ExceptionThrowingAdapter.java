/*
 * Acceptor that rejects each value by throwing, and whose class initialization registers a nested
 * chain of ProtoFieldAnnotation bindings.
 */
package unnamed;

public final class ExceptionThrowingAdapter implements Acceptor {
   public static final ExceptionThrowingAdapter INSTANCE = new ExceptionThrowingAdapter();

   static {
      // The innermost bind holds ProtoFieldAnnotation(1), and each enclosing at call is passed the
      // next number up to 11, so the outermost bind wraps all the others.
      Class<ProtoFieldAnnotation> type = ProtoFieldAnnotation.class;
      // Registers the annotated field with tags 1 through 11
      Registry.register(Registry.bind(type,
            Registry.at(Registry.bind(type,
            Registry.at(Registry.bind(type,
            Registry.at(Registry.bind(type,
            Registry.at(Registry.bind(type,
            Registry.at(Registry.bind(type,
            Registry.at(Registry.bind(type,
            Registry.at(Registry.bind(type,
            Registry.at(Registry.bind(type,
            Registry.at(Registry.bind(type,
            Registry.at(Registry.bind(type, new ProtoFieldAnnotation(1)),
            2)), 3)), 4)), 5)), 6)), 7)), 8)), 9)), 10)), 11)));
   }

   @Override
   public void handle(Object value, Object context) {
      // context is ignored; value only feeds the exception built by Errors.unexpected.
      throw Errors.unexpected(value);
   }
}
