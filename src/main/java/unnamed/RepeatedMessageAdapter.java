/*
 * Protobuf adapter for LogsExportRequest, whose only known field is tag 1, a repeated
 * ProtoMessage13. decode reads tags until the source reports -1 and keeps every other tag as
 * unknown bytes; encode and encodedSize write and measure the same two parts, so they must stay in
 * step.
 */
package unnamed;
import okio.ByteString;

import java.io.IOException;

public final class RepeatedMessageAdapter extends MessageAdapterBase {
    @Override // unnamed.MessageAdapterBase
    public final Object decode(TaggedWrapper reader) throws IOException {
        ByteString prefix = ByteString.EMPTY;
        ItemList2 items = new ItemList2();
        long token = reader.beginMessage();
        while (true) {
            int tag = ((ByteSource2) reader.source).nextTag();
            if (tag == -1) {
                break;
            } else if (tag != 1) {
                reader.readUnknownField(tag);
            } else {
                // Each tag-1 occurrence decodes one nested message and appends it, so repeated
                // entries keep wire order.
                items.add((ProtoMessage13) ProtoMessage13.ADAPTER.decode(reader));
            }
        }
        ByteString unknownFields = reader.endMessage(token);
        unknownFields.getClass();
        NameBuilder buffer = null;
        // Non-empty unknown bytes are copied through a fresh buffer into a new ByteString; with
        // none, the request gets ByteString.EMPTY.
        if (unknownFields.size() > 0) {
            buffer = new NameBuilder();
            prefix.getClass();
            buffer.write(prefix);
            prefix = ByteString.EMPTY;
            buffer.write(unknownFields);
        }
        if (buffer != null) {
            return new LogsExportRequest(items, buffer.readByteString(buffer.size));
        }
        return new LogsExportRequest(items, prefix);
    }

    @Override // unnamed.MessageAdapterBase
    public final void encode(TaggedWrapper writer, Object obj) {
        LogsExportRequest request = (LogsExportRequest) obj;
        ProtoMessage13.ADAPTER.asRepeated().encodeWithTag(writer, 1, request.resourceLogs);
        // Unknown fields are written after all of field 1, so their original position among the
        // known fields is not kept.
        writer.writeBytes(request.unknownFields());
    }

    @Override // unnamed.MessageAdapterBase
    public final int encodedSize(Object obj) {
        LogsExportRequest request = (LogsExportRequest) obj;
        int fieldsSize = ProtoMessage13.ADAPTER.asRepeated().encodedSizeWithTag(1, request.resourceLogs);
        return request.unknownFields().size() + fieldsSize;
    }

    public RepeatedMessageAdapter(Class cls) {
        super(cls);
    }
}
