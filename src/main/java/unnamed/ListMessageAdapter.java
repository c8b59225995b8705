/*
 * Protobuf-style codec for ListMessage: repeated item entries in field 1, an int number in field
 * 2, repeated label entries in field 3, and unknown fields carried through as raw bytes.
 * computeSize and write visit the fields in the same order, and both leave out field 2 when the
 * number is zero, so the computed size matches the bytes written. read loops over tags until the
 * source reports the end, then builds the message from the collected values and any recorded
 * unknown bytes.
 */
package unnamed;
import okio.ByteString;
import okio.Buffer;

import java.io.IOException;

public final class ListMessageAdapter extends MessageAdapterBase {

   public ListMessageAdapter(Class type) {
      super(type);
   }

   @Override
   public final int computeSize(Object value) {
      ListMessage message = (ListMessage) value;
      int size = ItemEntry.CODEC.getWriter().computeSizeWithTag(1, message.items);
      int number = message.number;
      // Zero is the default and is left out of the encoding; for example, number 0 adds nothing
      // and number 5 adds its tagged size.
      if (!Integer.valueOf(number).equals(0)) {
         Integer boxedNumber = number;
         size += MessageAdapterBase.INTEGER_CODEC.computeSizeWithTag(2, boxedNumber);
      }
      int total = LabelEntry.CODEC.getWriter().computeSizeWithTag(3, message.labels) + size;
      // Unknown fields are written back byte for byte, so their raw size is added unchanged.
      return message.getUnknownFields().size() + total;
   }

   @Override
   public final Object read(TaggedWrapper reader) throws IOException {
      ByteString prefix = ByteString.EMPTY;
      ItemList2 items = new ItemList2();
      ItemList2 labels = new ItemList2();
      // Marks where this message's bytes begin; readFrameAt uses it after the loop to fetch the
      // frame recorded from that point.
      long position = reader.getPosition();
      int number = 0;

      while (true) {
         ByteSource2 src = (ByteSource2) reader.target;
         int tag = src.readTag();
         // -1 means this message has no more bytes.
         if (tag == -1) {
            break;
         }

         if (tag != 1) {
            if (tag != 2) {
               if (tag != 3) {
                  // Any tag other than 1, 2 or 3 goes to skipBytes instead of being decoded.
                  reader.skipBytes(tag);
               } else {
                  labels.add((LabelEntry) LabelEntry.CODEC.read(reader));
               }
            } else {
               // If field 2 appears more than once, the later value overwrites the earlier one.
               number = (Integer) MessageAdapterBase.INTEGER_CODEC.read(reader);
            }
         } else {
            items.add((ItemEntry) ItemEntry.CODEC.read(reader));
         }
      }

      ByteString frame = reader.readFrameAt(position);
      frame.getClass();
      Buffer buffer;
      // A non-empty frame becomes the message's unknown-field bytes; an empty frame leaves them as
      // ByteString.EMPTY.
      if (frame.size() > 0) {
         buffer = new Buffer();
         prefix.getClass();
         buffer.append(prefix);
         prefix = ByteString.EMPTY;
         buffer.append(frame);
      } else {
         buffer = null;
      }

      return new ListMessage(items, number, labels, buffer != null ? buffer.build(buffer.length) : prefix);
   }

   @Override
   public final void write(TaggedWrapper writer, Object value) {
      ListMessage message = (ListMessage) value;
      ItemEntry.CODEC.getWriter().write(writer, 1, message.items);
      int number = message.number;
      if (!Integer.valueOf(number).equals(0)) {
         MessageAdapterBase.INTEGER_CODEC.write(writer, 2, Integer.valueOf(number));
      }

      LabelEntry.CODEC.getWriter().write(writer, 3, message.labels);
      ByteString unknownFields = message.getUnknownFields();
      writer.writeBuffer(unknownFields);
   }
}
