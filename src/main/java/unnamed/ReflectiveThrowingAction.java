/*
 * Singleton Acceptor whose accept always throws, turning its first argument into a throwable
 * through Errors.asThrowable and ignoring the second.
 */
package unnamed;

public final class ReflectiveThrowingAction implements Acceptor {
   public static final ReflectiveThrowingAction INSTANCE = new ReflectiveThrowingAction();

   static {
      // Runs once when the class loads and registers a type built by nesting ofClass and withDepth
      // calls for ReflectedMessage, with depths 2 and 3 wrapped around MessageFactory(1).
      Class<ReflectedMessage> innerType = ReflectedMessage.class;
      Class<ReflectedMessage> middleType = ReflectedMessage.class;
      ReflectedMessageType.register(ReflectedMessageType.ofClass(ReflectedMessage.class, ReflectedMessageType.withDepth(ReflectedMessageType.ofClass(middleType, ReflectedMessageType.withDepth(ReflectedMessageType.ofClass(innerType, new MessageFactory(1)), 2)), 3)));
   }

   @Override
   public final void accept(Object first, Object second) {
      throw Errors.asThrowable(first);
   }
}
