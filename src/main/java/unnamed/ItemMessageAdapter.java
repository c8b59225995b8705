/*
 * Reads and writes Message2 values made of a list of Item entries under field 1, plus retained
 * unknown bytes. read takes one tag per step until readByte returns -1, decoding field-1 entries
 * with Item.ADAPTER and skipping other tags. It then attaches the bytes that reader.readFrameAt
 * returns for the start position. write and getSerializedSize both cover field 1 followed by the
 * unknown fields, so the two must change together.
 */
package unnamed;
import okio.Buffer;

import java.io.IOException;

public final class ItemMessageAdapter extends MessageAdapterBase {

  @Override
  public final Object read(TaggedWrapper reader) throws IOException {
    ByteBlock emptyByteString = ByteBlock.EMPTY;

    ItemList list = new ItemList();
    long startPosition = reader.getPosition();

    while (true) {
      int tag = ((Wrapper) reader.target).readByte();
      if (tag == -1) {
        ByteBlock unknownBytes = reader.readFrameAt(startPosition);
        ByteBlock buff = null;

        // Non-empty unknown bytes are copied into a new block. When there are none, the shared
        // EMPTY block is used.
        if (unknownBytes.size() > 0) {
          Buffer builder = new Buffer();
          builder.writeBytes(emptyByteString);
          builder.writeBytes(unknownBytes);
          buff = builder.toByteString(builder.buffer);
        }

        ByteBlock mergedBytes;
        if (buff != null) {
          mergedBytes = buff;
        } else {
          mergedBytes = emptyByteString;
        }

        Message2 msg = new Message2(list, mergedBytes);
        return msg;
      }

      if (tag != 1) {
        reader.skipBytes(tag);
        continue;
      }

      list.add((Item) Item.ADAPTER.read(reader));
    }
  }

  @Override
  public final void write(TaggedWrapper writer, Object obj) {
    Message2 msg = (Message2) obj;
    Item.ADAPTER.getAdapter().writeField(writer, 1, msg.items);
    writer.writeBuffer(msg.getUnknownFields());
  }

  @Override
  public final int getSerializedSize(Object obj) {
    Message2 msg = (Message2) obj;
    int size = Item.ADAPTER.getAdapter()
        .sizeOf(1, msg.items);
    return msg.getUnknownFields().size() + size;
  }

  public ItemMessageAdapter(Class type) {
    super(type);
  }

}
