/*
 * A generated message holding one named event's timings, memory and size values, a state and a
 * repeated list of MetricsItem. Each scalar setter records presence in bitField0, which the has
 * methods read. The item list starts as the shared empty list and is copied into a mutable list
 * before any change. dynamicMethod answers the runtime's requests for message info, a new
 * instance, a builder, the default instance and the parser.
 */
package unnamed;

import java.util.List;

public final class MetricsEvent extends GeneratedMessage {
   private static final MetricsEvent DEFAULT_INSTANCE;
   private static volatile MessageParser PARSER;
   /**
    * Presence bits: 1 name, 2 timestamp, 4 duration, 8 state, 16 sizeBytes, 32 cpuTime, 64
    * memoryBytes.
    */
   private int bitField0;
   private long cpuTime;
   private long duration;
   private long memoryBytes;
   private String name;
   private long sizeBytes;
   private int state;
   private long timestamp;
   private ProtoList items;

   static {
      MetricsEvent instance = new MetricsEvent();
      DEFAULT_INSTANCE = instance;
      // Registers the one default instance at class load so the runtime can find it by class.
      GeneratedMessage.registerDefaultInstance(MetricsEvent.class, instance);
   }

   public MetricsEvent() {
      // New messages start on the shared empty list and share it until they are changed.
      this.items = EmptyProtoList.INSTANCE;
      this.name = "";
   }

   public static MetricsEventBuilder newBuilder() {
      return (MetricsEventBuilder) DEFAULT_INSTANCE.createBuilder();
   }

   public final void addAllItems(Iterable values) {
      this.ensureItemsIsMutable();
      ListHelper.addAll(values, items);
   }

   public final void addItem(MetricsItem item) {
      item.getClass();
      this.ensureItemsIsMutable();
      this.items.add(item);
   }

   public final void clearItems() {
      // Points back at the shared empty list rather than clearing the current one, so a list
      // obtained earlier from getItemsList keeps its elements.
      this.items = EmptyProtoList.INSTANCE;
   }

   public final void ensureItemsIsMutable() {
      ProtoList list = this.items;
      // Copy-on-write: a list that is not mutable, such as the shared empty one, is copied before
      // the first change, and later edits go to the copy.
      if (!((AbstractProtoList) list).isMutable) {
         this.items = ChainBuilder.mutableCopy(list);
      }
   }

   public final long getCpuTime() {
      return this.cpuTime;
   }

   public final long getDuration() {
      return this.duration;
   }

   public final MetricsItem getItems(int index) {
      return (MetricsItem) this.items.get(index);
   }

   public final int getItemsCount() {
      return this.items.size();
   }

   public final List getItemsList() {
      // Returns the backing list itself.
      return this.items;
   }

   public final long getMemoryBytes() {
      return this.memoryBytes;
   }

   public final String getName() {
      return this.name;
   }

   public final int getState() {
      return this.state;
   }

   public final long getTimestamp() {
      return this.timestamp;
   }

   public final boolean hasCpuTime() {
      return (this.bitField0 & 32) != 0;
   }

   public final boolean hasDuration() {
      return (this.bitField0 & 4) != 0;
   }

   public final boolean hasMemoryBytes() {
      return (this.bitField0 & 64) != 0;
   }

   public final boolean hasState() {
      return (this.bitField0 & 8) != 0;
   }

   public final boolean hasTimestamp() {
      return (this.bitField0 & 2) != 0;
   }

   @Override
   public final Object dynamicMethod(int method) {
      // Method codes are shifted down by one; e.g. code 1 yields the byte 1, and code 7 yields the
      // parser. Code 2 and any unknown code throw a NullPointerException.
      int index = method - 1;
      Object result;
      switch (index) {
         case 0:
            result = (byte) 1;
            break;
         case 1:
         default:
            throw null;
         case 2:
            Object[] objects = new Object[]{"", "", MetricsItem.class, "", "", "", "", "", "", ""};
            result = new RawMessageInfo(DEFAULT_INSTANCE,
                    "",
                    objects);
            break;
         case 3:
            result = new MetricsEvent();
            break;
         case 4:
            result = new MetricsEventBuilder(DEFAULT_INSTANCE);
            break;
         case 5:
            result = DEFAULT_INSTANCE;
            break;
         case 6:
            // Double-checked locking on the volatile PARSER makes sure one parser is created even
            // when callers race.
            MessageParser parser = PARSER;
            if (parser == null) {
               synchronized (MetricsEvent.class) {
                  parser = PARSER;
                  if (parser == null) {
                     parser = new DefaultInstanceParser(DEFAULT_INSTANCE);
                     PARSER = parser;
                  }
               }
            }
            result = parser;
      }

      return result;
   }

   public final void setCpuTime(long value) {
      this.bitField0 |= 32;
      this.cpuTime = value;
   }

   public final void setDuration(long value) {
      this.bitField0 |= 4;
      this.duration = value;
   }

   public final void setItem(int index, MetricsItem item) {
      this.ensureItemsIsMutable();
      this.items.set(index, item);
   }

   public final void setMemoryBytes(long value) {
      this.bitField0 |= 64;
      this.memoryBytes = value;
   }

   public final void setName(String value) {
      // A null name is rejected before the presence bit is set.
      value.getClass();
      this.bitField0 |= 1;
      this.name = value;
   }

   public final void setSizeBytes(long value) {
      this.bitField0 |= 16;
      this.sizeBytes = value;
   }

   public final void setTimestamp(long value) {
      this.bitField0 |= 2;
      this.timestamp = value;
   }

   public final void removeItem(int index) {
      this.ensureItemsIsMutable();
      this.items.remove(index);
   }
}
