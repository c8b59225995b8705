/*
 * Decodes a JsonModel from tagged input. It loops over field tags until the end marker -1, keeping
 * at most one of seven value fields set: a string, a boolean, a 64-bit integer, a double, one of
 * two message types, or bytes. Unknown tags are skipped through the reader. At the end, the bytes
 * the reader returns for the start position are attached to the model as its final ByteString
 * argument.
 */
package unnamed;
import okio.Buffer;
import okio.ByteString;

import java.io.IOException;

public final class JsonModelAdapter extends MessageAdapterBase {
    @Override
    public final Object read(TaggedWrapper reader) throws IOException {
        ByteString prependedBytes = ByteString.EMPTY;
        // The position is taken before any tag is read, so the end step can ask the reader for the
        // bytes gathered since the start.
        long position = reader.getPosition();
        ByteSource2 input = (ByteSource2) reader.target;
        Buffer completeLines = null;
        String str = null;
        Boolean b = null;
        Long l = null;
        Double d = null;
        Message2 message = null;
        NestedMessage nested = null;
        ByteString bytes = null;
        // Fields 1-7 form a oneof: reading one of them clears the others
        while (true) {
            int i = input.nextTag();
            switch (i) {
                case -1:
                    ByteString suffix = reader.readFrameAt(position);
                    suffix.getClass();
                    // With no extra bytes, the empty ByteString is passed on without allocating a
                    // buffer.
                    if (suffix.size() <= 0) {
                        ByteString result = prependedBytes;
                        return new JsonModel(str, b, l, d, message, nested, bytes, result);
                    }
                    // Otherwise the prefix and the suffix are joined in an okio Buffer and read
                    // back out as one ByteString.
                    completeLines = new Buffer();
                    prependedBytes.getClass();
                    completeLines.write(prependedBytes);
                    prependedBytes = ByteString.EMPTY;
                    completeLines.write(suffix);
                    ByteString result = completeLines.readByteString(completeLines.size());
                    return new JsonModel(str, b, l, d, message, nested, bytes, result);
                // Example of the one-value rule: if tag 3 and then tag 1 arrive, the Long is
                // cleared and only the string survives. The STRING adapter is only null-checked
                // here, and the string is read straight from the input.
                case 1:
                    MessageAdapterBase.STRING.getClass();
                    l = null;
                    d = null;
                    bytes = null;
                    message = null;
                    nested = null;
                    str = input.readString();
                    b = null;
                    break;
                case 2:
                    // The other scalar and message cases read through their adapters against the
                    // reader, then clear the remaining six fields.
                    b = (Boolean) MessageAdapterBase.BOOLEAN.read(reader);
                    bytes = null;
                    str = null;
                    l = null;
                    d = null;
                    message = null;
                    nested = null;
                    break;
                case 3:
                    l = (Long) MessageAdapterBase.INT64.read(reader);
                    bytes = null;
                    str = null;
                    b = null;
                    d = null;
                    message = null;
                    nested = null;
                    break;
                case 4:
                    d = (Double) MessageAdapterBase.DOUBLE.read(reader);
                    bytes = null;
                    str = null;
                    b = null;
                    l = null;
                    message = null;
                    nested = null;
                    break;
                case 5:
                    message = (Message2) Message2.ADAPTER.read(reader);
                    bytes = null;
                    str = null;
                    b = null;
                    l = null;
                    d = null;
                    nested = null;
                    break;
                case 6:
                    nested = (NestedMessage) NestedMessage.ADAPTER.read(reader);
                    bytes = null;
                    str = null;
                    b = null;
                    l = null;
                    d = null;
                    message = null;
                    break;
                case 7:
                    // As with strings, the BYTES adapter is only null-checked, and the bytes come
                    // straight from the input.
                    MessageAdapterBase.BYTES.getClass();
                    l = null;
                    b = null;
                    d = null;
                    message = null;
                    nested = null;
                    bytes = input.readBytes();
                    str = null;
                    break;
                default:
                    // Unknown tag numbers are skipped rather than rejected, and the loop goes on
                    // to the next tag.
                    reader.skipBytes(i);
                    break;
            }
        }
    }

    public JsonModelAdapter(Class cls) {
        super(cls);
    }
}
