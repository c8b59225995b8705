/*
 * Protocol-buffer message with an optional int value and a list of long entries. dynamicMethod
 * answers the runtime's numbered requests: an initialized marker, field info, new instances,
 * builders, the shared default instance and a parser created on first request. Presence of value
 * is tracked in bit 0 of bitField0. The entries list is swapped for a mutable copy before it is
 * first appended to, whenever its mutable flag is clear.
 */
package unnamed;

import java.util.List;

public final class SettingsMessage3 extends GeneratedMessage {
   /**
    * Volatile so the double-checked creation in dynamicMethod publishes a fully built parser to
    * other threads.
    */
   private static volatile Parser2 PARSER;
   private static final SettingsMessage3 DEFAULT_INSTANCE;
   /**
    * Bit 0 records whether value was set, so hasValue can tell an explicit 0 from an unset field.
    */
   private int bitField0;
   private int value;
   private ProtoList entries;

   static {
      SettingsMessage3 defaultInstance = new SettingsMessage3();
      DEFAULT_INSTANCE = defaultInstance;
      GeneratedMessage.registerDefaultInstance(SettingsMessage3.class, defaultInstance);
   }

   public SettingsMessage3() {
      // Starts as the shared empty list; addAllEntries copies it before any write.
      this.entries = ProtoLongList.EMPTY;
   }

   public static SettingsMessage3Builder newBuilder() {
      return (SettingsMessage3Builder) DEFAULT_INSTANCE.toBuilder();
   }

   @Override
   public final Object dynamicMethod(int method) {
      int index = method - 1;
      if (index != 0) {
         if (index != 2) {
            if (index != 3) {
               if (index != 4) {
                  if (index != 5) {
                     if (index != 6) {
                        throw null;
                     } else {
                        Parser2 parser = PARSER;
                        if (parser == null) {
                           // The second null check under the lock stops two threads from each
                           // creating a parser.
                           synchronized (SettingsMessage3.class) {
                              parser = PARSER;
                              if (parser == null) {
                                 parser = new DefaultInstanceParser(DEFAULT_INSTANCE);
                                 PARSER = parser;
                              }
                           }
                        }

                        return parser;
                     }
                  } else {
                     return DEFAULT_INSTANCE;
                  }
               } else {
                  return new SettingsMessage3Builder(DEFAULT_INSTANCE);
               }
            } else {
               return new SettingsMessage3();
            }
         } else {
            Object[] fieldNames = new Object[]{"", "", ""};
            SettingsMessage3 defaultInstance = DEFAULT_INSTANCE;
            return new RawMessageInfo(defaultInstance, "", fieldNames);
         }
      } else {
         return (byte) 1;
      }
   }

   public final boolean hasValue() {
      return (this.bitField0 & 1) != 0;
   }

   public final int getValue() {
      return this.value;
   }

   public final List getEntriesList() {
      return this.entries;
   }

   public final int getEntriesCount() {
      return this.entries.size();
   }

   public final long getEntries(int index) {
      // Casts to ProtoLongList to read a primitive long without boxing; the index must be within 0
      // to size minus 1.
      return ((ProtoLongList) this.entries).getLong(index);
   }

   public final void setValue(int value) {
      // Setting the presence bit together with the value keeps hasValue and getValue consistent.
      this.bitField0 |= 1;
      this.value = value;
   }

   public final void addAllEntries(List values) {
      ProtoList entries = this.entries;
      if (!((MutabilityFlags) entries).mutable) {
         int size = entries.size();
         // The new capacity is twice the current size; for example, 3 entries give room for 6, and
         // an empty list gives 0 and grows as values are added.
         entries = ((ProtoLongList) entries).mutableCopy(size + size);
         this.entries = entries;
      }

      ProtoCollections.addAll(values, entries);
   }
}
