/*
 * Serializes a JsonArrayValue as a list of its elements and rebuilds one from a decoded list. A
 * single shared instance is exposed as INSTANCE and reports JsonArrayDescriptor.INSTANCE as its
 * descriptor. Both directions first call a JsonVerifier check on the encoder or decoder.
 */
package unnamed;

import java.util.Iterator;
import java.util.List;
import java.util.Objects;

public final class JsonListSerializer implements KSerializerType {
   public static final JsonListSerializer INSTANCE = new JsonListSerializer();
   public static final JsonArrayDescriptor DESCRIPTOR;

   static {
      DESCRIPTOR = JsonArrayDescriptor.INSTANCE;
   }

   @Override
   public final void serialize(kotlinx.serialization.json.internal.b encoder, Object value) {
      JsonArrayValue array = (JsonArrayValue)value;
      array.getClass();
      JsonVerifier.verifyEncoder(encoder);
      ElementSerializer elementSerializer = ElementSerializer.INSTANCE;
      ArrayListType listDescriptor = new ArrayListType(Objects.requireNonNull(ElementSerializer.DESCRIPTOR));
      List elements = array.elements;
      int size = elements.size();
      kotlinx.serialization.json.internal.b composite = encoder.a(listDescriptor);
      Iterator iterator = elements.iterator();

      // Loops by the size taken before iterating, passing each element with its zero-based index
      // under the list descriptor; s is called once, after the last element.
      for (int i = 0; i < size; i++) {
         composite.o(listDescriptor, i, elementSerializer, iterator.next());
      }

      composite.s(listDescriptor);
   }

   @Override
   public final Object deserialize(DecoderType decoder) {
      JsonVerifier.verifyDecoder(decoder);
      ElementSerializer elementSerializer = ElementSerializer.INSTANCE;
      List elements = (List)new ElementListSerializer().deserialize(decoder);
      return new JsonArrayValue(elements);
   }

   @Override
   public final SerialDescriptorType getDescriptor() {
      return DESCRIPTOR;
   }
}
