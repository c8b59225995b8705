/*
 * An Acceptor whose accept always throws what Errors.unsupported builds for the target, and never
 * stores the value.
 */
package unnamed;

public final class ThrowingSetter implements Acceptor {
   /**
    * Class initialization creates INSTANCE and then runs the registration in the static block just
    * once.
    */
   public static final ThrowingSetter INSTANCE = new ThrowingSetter();

   static {
      // Chains the field specs for tags 1 through 4.
      ChainBuilder.register(
            ChainBuilder.bind(ReflectedMessageType.class,
                  ChainBuilder.tagged(ChainBuilder.bind(ReflectedMessageType.class,
                        ChainBuilder.tagged(ChainBuilder.bind(ReflectedMessageType.class,
                              ChainBuilder.tagged(ChainBuilder.bind(ReflectedMessageType.class, new FieldNumberSpec(1)), 2)), 3)), 4)));
   }

   @Override
   public final void accept(Object target, Object value) {
      throw Errors.unsupported(target);
   }
}
