/*
 * Protobuf-style codec for ParsedMessage, with a string at field 1 and an Item4 at field 2. read
 * loops over tags until the source returns -1, then keeps any bytes recorded since the start as
 * unknown fields. write and getSerializedSize both leave out fields holding their defaults, an
 * empty string or a null item, and both add the kept unknown bytes. A change to one of these two
 * methods has to be made to the other, or the computed size will not match what is written.
 */
package unnamed;

import java.io.IOException;
import java.util.Objects;

public final class MessageAdapter extends MessageAdapterBase {
  @Override
  public Object read(TaggedWrapper reader) throws IOException {
    // Remembered so the end-of-message branch can pass it to readFrameAt.
    final long startPos = reader.getPosition();
    final TagSource source = (TagSource) reader.buffer;
    // These defaults stand when a field never appears: empty text and a null item.
    String stringVal = "";
    Item4 item4Val = null;
    while (true) {
      final int tag = source.nextTag();
      switch (tag) {
        case -1:
          final EchConfig unknownBytes = reader.readFrameAt(startPos);
          NameBuilder builder = null;
          final EchConfig emptyBufferField = EchConfig.EMPTY;
          final EchConfig unknownFields;
          // Only nonempty unknown bytes build a new buffer, made of EMPTY followed by those bytes;
          // otherwise EMPTY itself is used.
          if (unknownBytes.size() > 0) {
            builder = new NameBuilder();
            builder.append(emptyBufferField);
          }
          if (builder != null) {
            builder.append(unknownBytes);
            unknownFields = builder.build(builder.buffer);
          } else {
            unknownFields = emptyBufferField;
          }
          return new ParsedMessage(stringVal, item4Val, unknownFields);
        case 1:
          stringVal = source.readString();
          break;
        case 2:
          item4Val = (Item4) Item4.CODEC.read(reader);
          break;
        default:
          // An unrecognized tag is handed to skipBytes and the loop continues with the next tag.
          reader.skipBytes(tag);
          break;
      }
    }
  }

  @Override
  public void write(TaggedWrapper writer, Object obj) {
    ParsedMessage parsedMessage = (ParsedMessage) obj;
    String s = parsedMessage.text;
    Item4 item4 = parsedMessage.item;

    final int stringVal = 1;
    final Item4 item4Val = null;
    // Empty text is not written, and read restores it as its empty default.
    if (!s.equals("")) {
      STRING_CODEC.write(writer, stringVal, s);
    }
    if (!Objects.equals(item4, item4Val)) {
      Item4.CODEC.write(writer, 2, item4);
    }
    writer.writeBuffer(parsedMessage.getUnknownFields());
  }

  @Override
  public int getSerializedSize(Object obj) {
    ParsedMessage parsedMessage = (ParsedMessage) obj;

    String s = parsedMessage.text;
    Item4 item4 = parsedMessage.item;

    final int stringVal = 1;
    final Item4 item4Val = null;

    int size = 0;

    if (!s.equals("")) {
      size += STRING_CODEC.size(stringVal, s);
    }
    if (!Objects.equals(item4, item4Val)) {
      size += Item4.CODEC.size(2, item4);
    }
    // Adds the unknown field bytes, matching the writeBuffer call in write.
    return size + parsedMessage.getUnknownFields().size();
  }

  public MessageAdapter(Class itemType) {
    super(itemType);
  }
}
