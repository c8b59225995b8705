/*
 * Protobuf-lite style message with four repeated-field lists, an enabled flag and a presence bit
 * field, and it registers its default instance with LiteMessage when the class loads.
 * dispatchMethod answers framework requests by number: 1 returns the byte 1, 3 the field layout, 4
 * a new empty message, and 5 a builder seeded with the default instance. 6 returns the default
 * instance and 7 the shared parser. 2 and any other number throw.
 */
package unnamed;

import java.util.List;

public final class SettingsProto extends LiteMessage {
   private static final SettingsProto DEFAULT_INSTANCE = new SettingsProto();
   private int bitField;
   private ProtoList entries;
   private boolean enabled;
   private ProtoList extras;
   private ProtoList names;
   private static volatile Parser2 PARSER;
   private ProtoList values;

   public SettingsProto() {
      // All four lists start as the same shared empty list.
      ProtoList empty = ProtoArrayList.EMPTY;
      this.entries = empty;
      this.names = empty;
      this.values = empty;
      this.extras = empty;
   }

   static {
      LiteMessage.registerDefaultInstance(SettingsProto.class, DEFAULT_INSTANCE);
   }

   public static SettingsProto getDefaultInstance() {
      return DEFAULT_INSTANCE;
   }

   @Override
   public final Object dispatchMethod(int method) {
      switch (method - 1) {
         case 0:
            return (byte) 1;
         case 1:
         default:
            throw null;
         case 2:
            return new MessageLayout(DEFAULT_INSTANCE, "", new Object[]{"", "", ExtraMessage.class, "", NameMessage.class, "", SettingsMessage2.class, "", "", ExtraMessage.class});
         case 3:
            return new SettingsProto();
         case 4:
            return new ProtoBuilder3(DEFAULT_INSTANCE);
         case 5:
            return DEFAULT_INSTANCE;
         case 6:
            Parser2 parser = PARSER;
            // Double-checked locking on the volatile field creates the parser at most once across
            // threads.
            if (parser == null) {
               Parser2 created;
               synchronized (SettingsProto.class) {
                  created = PARSER;
                  if (created == null) {
                     created = new DefaultInstanceParser(DEFAULT_INSTANCE);
                     PARSER = created;
                  }
               }
               return created;
            }
            return parser;
      }
   }

   public final List getEntriesList() {
      return this.entries;
   }

   public final List getNamesList() {
      return this.names;
   }

   public final List getValuesList() {
      return this.values;
   }

   /**
    * Reads bit 0 of the bit field; isEnabled returns the stored flag without consulting that bit.
    */
   public final boolean hasFlag() {
      return (this.bitField & 1) != 0;
   }

   public final boolean isEnabled() {
      return this.enabled;
   }

   public final ProtoList getExtras() {
      return this.extras;
   }
}
