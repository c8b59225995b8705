/*
 * Serializer for the JSON null literal: decoding returns i94.INSTANCE when the decoder reports no
 * not-null mark and otherwise throws, and encoding checks the value then calls m on the encoder.
 * Its descriptor is built once at class load under the serial name
 * kotlinx.serialization.json.JsonNull.
 */
package unnamed;

public final class JsonNullSerializer implements KSerializerType {
   public static final JsonNullSerializer SERIALIZER_INSTANCE = new JsonNullSerializer();
   public static final e27 descriptor;

   @Override
   public final Object deserialize(JsonReader2 decoder) {
      to0.c(decoder);
      if (!decoder.decodeNotNullMark()) {
         return i94.INSTANCE;
      } else {
         throw JsonErrors.expectedNull("Expected 'null' literal");
      }
   }

   @Override
   public final SerialDescriptorType getDescriptor() {
      return descriptor;
   }

   @Override
   public final void serialize(kotlinx.serialization.json.internal.b encoder, Object value) {
      ((i94)value).getClass();
      to0.d(encoder);
      encoder.m();
   }

   static {
      descriptor = ClampUtils.createDescriptor("kotlinx.serialization.json.JsonNull", h27.o, new SerialDescriptorType[0]);
   }
}
