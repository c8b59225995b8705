/*
 * Holds a generated-style message with scalar flags, a name, a list of ContentSettings items and
 * an optional nested SettingsMessage7, recording presence of some fields in a bit mask. One
 * default instance is built and registered at class load. newBuilder and dynamicMethod derive
 * builders, fresh instances and the shared parser from that instance.
 */
package unnamed;

import java.util.List;

public final class ConfigMessage2 extends GeneratedMessage {
   private static final ConfigMessage2 DEFAULT_INSTANCE = new ConfigMessage2();
   /**
    * Presence bits: 2 marks name as set, 8 the nested config, 64 the value reported by
    * hasThrottle.
    */
   private int bitField;
   private boolean locked;
   private int revision;
   private String name;
   private boolean muted;
   private ProtoList items;
   private SettingsMessage7 nestedConfig;
   private boolean verified;
   private boolean flag;
   private static volatile Parser2 parser;

   public ConfigMessage2() {
      this.name = "";
      this.items = EmptyProtoList.EMPTY;
   }

   static {
      GeneratedMessage.register(ConfigMessage2.class, DEFAULT_INSTANCE);
   }

   public static ConfigBuilder newBuilder() {
      return (ConfigBuilder)DEFAULT_INSTANCE.newBuilderInstance();
   }

   public final boolean isLocked() {
      return this.locked;
   }

   public final boolean hasThrottle() {
      return (this.bitField & 64) != 0;
   }

   public final boolean isMuted() {
      return this.muted;
   }

   public final void setName(String value) {
      this.bitField |= 2;
      this.name = value;
   }

   public final void setItem(int index, ContentSettings value) {
      ProtoList list = this.items;
      // Copy the list before writing if it is still the shared immutable one
      if (!((MutabilityFlags)list).mutable) {
         // The mutable copy replaces the field before the write, so the shared empty list and any
         // list already returned by getItemList keep their old contents.
         list = ChainBuilder.mutableCopy(list);
         this.items = list;
      }

      list.set(index, value);
   }

   @Override
   public final Object dynamicMethod(int method) {
      // The selector is shifted down by one, so selector 1 returns the byte 1, 4 a new instance, 5
      // a builder, 6 the default instance and 7 the parser.
      switch (method - 1) {
         case 0:
            return (byte)1;
         case 2:
            Object[] objects = new Object[]{"", "", "", "", ContentSettings.class, "", "", "", "", ""};
            ConfigMessage2 defaultInstance = DEFAULT_INSTANCE;
            return new RawMessageInfo(defaultInstance, "", objects);
         case 3:
            return new ConfigMessage2();
         case 4:
            return new ConfigBuilder(DEFAULT_INSTANCE);
         case 5:
            return DEFAULT_INSTANCE;
         case 6:
            // Double-checked locking: the volatile field is read outside the lock and again inside
            // it, so concurrent first calls create only one DefaultInstanceParser.
            Parser2 current = parser;
            if (current == null) {
               Parser2 created;
               synchronized (ConfigMessage2.class) {
                  created = parser;
                  if (created == null) {
                     created = new DefaultInstanceParser(DEFAULT_INSTANCE);
                     parser = created;
                  }
               }
               return created;
            }
            return current;
         default:
            throw null;
      }
   }

   public final boolean hasName() {
      return (this.bitField & 2) != 0;
   }

   public final int getRevision() {
      return this.revision;
   }

   public final String getName() {
      return this.name;
   }

   public final List getItemList() {
      return this.items;
   }

   public final int getItemCount() {
      return this.items.size();
   }

   public final ContentSettings getItem(int index) {
      return (ContentSettings)this.items.get(index);
   }

   public final boolean hasNestedConfig() {
      return (this.bitField & 8) != 0;
   }

   public final SettingsMessage7 getNestedConfig() {
      SettingsMessage7 config = this.nestedConfig;
      // Falls back to the nested type's default instance, so callers get a non-null value even
      // when hasNestedConfig is false.
      return config == null ? SettingsMessage7.getDefaultInstance() : config;
   }

   public final boolean isVerified() {
      return this.verified;
   }
}
