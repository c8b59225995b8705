/*
 * Serializer for the UnitValue singleton that hands encoding and the descriptor to a delegate;
 * deserializing runs the delegate but discards its result and always returns UnitValue.INSTANCE.
 */
package unnamed;

public final class UnitValueSerializer implements KSerializerType {
   public static final UnitValueSerializer INSTANCE = new UnitValueSerializer();
   public final UnitSerializerDelegate delegate = new UnitSerializerDelegate();

   @Override
   public void serialize(kotlinx.serialization.json.internal.b encoder, Object value) {
      UnitValue unitValue = (UnitValue) value;
      unitValue.getClass();
      this.delegate.serialize(encoder, unitValue);
   }

   @Override
   public SerialDescriptorType getDescriptor() {
      return this.delegate.getDescriptor();
   }

   @Override
   public Object deserialize(DecoderType decoder) {
      this.delegate.deserialize(decoder);
      return UnitValue.INSTANCE;
   }
}
