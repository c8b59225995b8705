/*
 * Message type whose single shared default instance is built and passed with its class to rbb.k
 * once at class load; f answers by kind with the byte 1, a reb over the default, a fresh instance,
 * a ResultWrapper or the default itself.
 */
package unnamed;

public final class DeviceStateMessage extends rbb {
   private static final DeviceStateMessage DEFAULT_INSTANCE;
   private int bitField;
   private ConfigMessage config;
   private EmptyMessage statusInfo;

   @Override
   public final Object f(int kind) {
      switch(kind - 1) {
         case 0:
            return (byte)1;
         case 2:
            Object[] objects = new Object[]{"", "", ""};
            DeviceStateMessage defaultInstance = DEFAULT_INSTANCE;
            return new reb(defaultInstance, "", objects);
         case 3:
            return new DeviceStateMessage();
         case 4:
            return new ResultWrapper(DEFAULT_INSTANCE);
         case 5:
            return DEFAULT_INSTANCE;
         default:
            // Kind 2, or any kind outside 1 to 6, throws NullPointerException from throw null.
            throw null;
      }
   }

   static {
      DEFAULT_INSTANCE = new DeviceStateMessage();
      rbb.k(DeviceStateMessage.class, DEFAULT_INSTANCE);
   }
}
