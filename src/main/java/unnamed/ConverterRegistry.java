/*
 * Builds a static encoder configuration that maps three classes to their encoder singletons. The
 * remove calls act on an empty map, so EncoderConfig receives copies of a three-entry encoder map
 * and an empty value-encoder map.
 */
package unnamed;

import java.util.HashMap;

public abstract class ConverterRegistry {
   public static final EncoderConfig CONFIG;

   static {
      HashMap encoders = new HashMap<>();
      HashMap valueEncoders = new HashMap<>();
      encoders.put(ConverterRegistry.class, ConverterRegistryEncoder.INSTANCE);
      valueEncoders.remove(ConverterRegistry.class);
      encoders.put(MessagingEvent.class, MessagingEventEncoder.INSTANCE);
      valueEncoders.remove(MessagingEvent.class);
      encoders.put(EventRecord.class, EventRecordEncoder.INSTANCE);
      valueEncoders.remove(EventRecord.class);
      CONFIG = new EncoderConfig(new HashMap(encoders), new HashMap(valueEncoders));
   }
}
