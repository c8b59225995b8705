/*
 * Lite protobuf message whose behaviour is answered by dynamicMethod. A shared default instance is
 * registered once when the class loads.
 */
package unnamed;

public final class ProtoMessage extends GeneratedMessageLite3 {
   private static final ProtoMessage DEFAULT_INSTANCE;
   private int count_;
   private int status_;

   static {
      ProtoMessage defaultInstance = new ProtoMessage();
      DEFAULT_INSTANCE = defaultInstance;
      GeneratedMessageLite3.registerDefaultInstance(ProtoMessage.class, defaultInstance);
   }

   /**
    * Dispatches on method: 1 returns byte 1, 3 returns schema info built around the default, 4 a
    * new empty message, 5 a ResultWrapper around the default, and 6 the default itself. Any other
    * value, 2 included, reaches throw null, which throws NullPointerException.
    */
   @Override
   public final Object dynamicMethod(int method) {
      int index = method - 1;
      if (index != 0) {
         if (index != 2) {
            if (index != 3) {
               if (index != 4) {
                  if (index != 5) {
                     throw null;
                  } else {
                     return DEFAULT_INSTANCE;
                  }
               } else {
                  return new ResultWrapper(DEFAULT_INSTANCE);
               }
            } else {
               return new ProtoMessage();
            }
         } else {
            Object[] objects = new Object[]{"", "", AppServiceHub.EMPTY_B};
            return new MessageSchemaInfo(DEFAULT_INSTANCE, "", objects);
         }
      } else {
         return (byte)1;
      }
   }
}
