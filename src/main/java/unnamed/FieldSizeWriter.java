/*
 * Visits each (entry, value) pair during protobuf serialization, in one of two passes chosen by
 * kind. Kind 0 measures: it reserves a slot in the SizeWriter, stores the entry's payload size
 * there and adds the entry's full encoded size to the running total in data[0]. Kind 1 writes: it
 * emits the entry's tag and length, using a size taken back through nextSize, and then writes the
 * key and value fields.
 */
package unnamed;

import java.io.IOException;
import java.io.UncheckedIOException;
import java.util.function.BiConsumer;

public final class FieldSizeWriter implements BiConsumer {

   public final byte kind;
   public final SizeWriter writer;
   public final Object data;
   public final SizeInfo sizeInfo;

   public FieldSizeWriter(SizeWriter writer, int[] data, SizeInfo sizeInfo) {
      this.kind = 0;
      this.writer = writer;
      this.data = data;
      this.sizeInfo = sizeInfo;
   }

   public FieldSizeWriter(ProtoWriter data, SizeInfo sizeInfo, SizeWriter writer) {
      this.kind = 1;
      this.data = data;
      this.sizeInfo = sizeInfo;
      this.writer = writer;
   }

   @Override
   public final void accept(Object entry, Object value) {
      byte kind = this.kind;
      SizeInfo sizeInfo = this.sizeInfo;
      Object data = this.data;
      switch (kind) {
         case 0: {
            int[] sizes = (int[]) data;
            ProtoMessage message = (ProtoMessage) entry;
            SizeWriter sizeWriter = this.writer;

            // The slot is taken before the value is measured and is filled once the total is
            // known.
            int startPos = sizeWriter.reserveSlot();
            int fieldSize;
            // An empty key adds nothing, matching the write pass, which also omits the key field.
            if (!message.key.isEmpty()) {
               byte[] bytes = message.keyBytes();
               fieldSize = SizeHelper.bytesFieldSize(SizeConstants.KEY_FIELD, bytes);
            } else {
               fieldSize = 0;
            }

            int totalSize = ProtoSizes.messageFieldSize(SizeConstants.VALUE_FIELD, message, value,
                    SwitchAnimator.DEFAULT, sizeWriter) + fieldSize;
            sizeWriter.sizes[startPos] = totalSize;

            int prev = sizes[0];
            int sizeInfoValue = sizeInfo.tagSize;
            // Adds tag, length prefix and payload; e.g. totalSize 10 with a 1-byte tag adds 1 + 1
            // + 10 = 12 to the running total.
            sizes[0] = VarintSize.sizeOf(totalSize) + sizeInfoValue + totalSize + prev;
            return;
         }
         default: {
            ProtoWriter protoWriter = (ProtoWriter) data;
            SizeWriter sizeWriter = this.writer;
            ProtoMessage message = (ProtoMessage) entry;

            try {
               // The entry header uses the length computed in the measuring pass.
               protoWriter.writeTagAndLength(sizeInfo, sizeWriter.nextSize());
               if (message.key.isEmpty()) {
                  SizeInfo keyField = SizeConstants.KEY_FIELD;
               } else {
                  byte[] bytes = message.keyBytes();
                  protoWriter.writeBytes(SizeConstants.KEY_FIELD, bytes);
               }

               protoWriter.writeMessage(SizeConstants.VALUE_FIELD, message, value, SwitchAnimator.DEFAULT, sizeWriter);
               protoWriter.finishEntry();
               return;
            } catch (IOException e) {
               // BiConsumer cannot throw checked exceptions, so IOException is rethrown unchecked.
               throw new UncheckedIOException(e);
            }
         }
      }
   }
}
