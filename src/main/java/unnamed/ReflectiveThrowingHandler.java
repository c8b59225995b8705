/*
 * Singleton Acceptor whose accept always throws, turning its first argument into a throwable
 * through Errors.asThrowable and ignoring the second.
 */
package unnamed;

public final class ReflectiveThrowingHandler implements Acceptor {
   public static final ReflectiveThrowingHandler INSTANCE = new ReflectiveThrowingHandler();

   static {
      // Runs once when the class loads and registers a type built by nesting forClass and atDepth
      // calls for ReflectedRecord, with depths 2, 3 and 4 wrapped around RecordFactory(1).
      Class<ReflectedRecord> innerType = ReflectedRecord.class;
      Class<ReflectedRecord> secondType = ReflectedRecord.class;
      Class<ReflectedRecord> thirdType = ReflectedRecord.class;
      ReflectedMessageType.register(ReflectedMessageType.forClass(ReflectedRecord.class, ReflectedMessageType.atDepth(ReflectedMessageType.forClass(thirdType, ReflectedMessageType.atDepth(ReflectedMessageType.forClass(secondType, ReflectedMessageType.atDepth(ReflectedMessageType.forClass(innerType, new RecordFactory(1)), 2)), 3)), 4)));
   }

   @Override
   public final void accept(Object first, Object second) {
      throw Errors.asThrowable(first);
   }
}
