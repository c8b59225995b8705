/*
 * Message with two byte-array fields and a repeated message field. Its encoded size is computed
 * once in the constructor and passed to SizedMessage, and writeFields emits the same three fields
 * in the same order.
 */
package unnamed;

public final class EncodedMessage extends SizedMessage {
   public final byte[] firstBytes;
   public final byte[] secondBytes;
   public final ProtoItem[] items;

   public EncodedMessage(byte[] firstBytes, byte[] secondBytes, ProtoItem[] items) {
      // The size is the sum of the per-field sizes for the same field descriptors that writeFields
      // uses. The arrays are not copied, so changing them after construction would leave the
      // stored size stale.
      super(ProtoSizes.bytesSize(EncodedMessageFields.firstBytesField, firstBytes) + ProtoSizes.bytesSize(EncodedMessageFields.secondBytesField, secondBytes) + ProtoSizes.messagesSize(EncodedMessageFields.itemsField, items));
      this.firstBytes = firstBytes;
      this.secondBytes = secondBytes;
      this.items = items;
   }

   @Override
   public final void writeFields(ProtoWriter2 writer) {
      writer.writeBytesIfNotEmpty(EncodedMessageFields.firstBytesField, this.firstBytes);
      writer.writeBytesIfNotEmpty(EncodedMessageFields.secondBytesField, this.secondBytes);
      writer.writeMessages(EncodedMessageFields.itemsField, this.items);
   }
}
