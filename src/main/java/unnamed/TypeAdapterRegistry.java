/*
 * Singleton Acceptor whose accept always throws for any value. Loading the class registers one
 * nested binding chain for ReflectedMessageType.
 */
package unnamed;

public final class TypeAdapterRegistry implements Acceptor {
   public static final TypeAdapterRegistry instance = new TypeAdapterRegistry();

   static {
      // Innermost, ReflectedMessageType is bound to FieldNumberSpec(1). Each outer bind wraps the
      // previous one with withIndex, from 2 up to 7, and the whole chain is registered once when
      // the class initializes.
      TypeBindings.register(TypeBindings.bind(ReflectedMessageType.class,
            TypeBindings.withIndex(TypeBindings.bind(ReflectedMessageType.class,
            TypeBindings.withIndex(TypeBindings.bind(ReflectedMessageType.class,
            TypeBindings.withIndex(TypeBindings.bind(ReflectedMessageType.class,
            TypeBindings.withIndex(TypeBindings.bind(ReflectedMessageType.class,
            TypeBindings.withIndex(TypeBindings.bind(ReflectedMessageType.class,
            TypeBindings.withIndex(TypeBindings.bind(ReflectedMessageType.class, new FieldNumberSpec(1)), 2)), 3)), 4)), 5)), 6)), 7)));
   }

   @Override
   public final void accept(Object value, Object context) {
      // Every value is rejected with the exception that Errors.unsupported builds.
      throw Errors.unsupported(value);
   }
}
