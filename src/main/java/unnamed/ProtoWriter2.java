/*
 * Abstract protobuf-style field writer. Subclasses implement the primitive, string, tag and list
 * writes. The final helpers combine a tag, a body and the overridable hooks in a fixed order:
 * writeTag, then the body, then onBeginWrite. Maps are wrapped in onMessageStart and onEndWrite.
 * Hooks do nothing by default.
 */
package unnamed;

import java.io.IOException;
import java.io.UncheckedIOException;
import java.util.List;
import java.util.Map;
import java.util.concurrent.atomic.AtomicInteger;

public abstract class ProtoWriter2 implements AutoCloseable {
    public static final EmptyRegistry DEFAULT_INSTANCE;

    static {
        // Reading FieldInfo.counter forces FieldInfo's class initialization before
        // DEFAULT_INSTANCE is created.
        AtomicInteger counter = FieldInfo.counter;
        DEFAULT_INSTANCE = new EmptyRegistry();
    }

    public abstract void writeBool(ProtoOutput output, boolean value);

    public abstract void writeBytesField(ProtoOutput output, byte[] value);

    public abstract void writeByteArray(ProtoOutput output, byte[] value);

    public abstract void writeDouble(ProtoOutput output, double value);

    public abstract void writeEnum(ProtoOutput output, int value);

    public abstract void writeFixed64(ProtoOutput output, long value);

    public abstract void writeInt32(ProtoOutput output, int value);

    public abstract void writeInt64(ProtoOutput output, long value);

    public abstract void writeList(ProtoOutput output, List<Object> list, ElementCodec codec, FieldInfo field);

    public abstract void writeMessageValue(ProtoOutput output, ProtoMessage value);

    public void onBeginWrite() {
    }

    public void onEndWrite() {
    }

    public void onFlush() {
    }

    public void onMessageStart(ProtoOutput output) {
    }

    public abstract void writeRawBytes(String str, byte[] value);

    public abstract void writeStringValue(ProtoOutput output, String value);

    public abstract void writeStringField(ProtoOutput output, String value, int num, FieldInfo field);

    public abstract void writeTag(ProtoOutput output, int value);

    public abstract void writeUInt32(ProtoOutput output, int value);

    public final void writeBytesIfNotEmpty(ProtoOutput output, byte[] value) {
        // An empty array writes nothing, not even a tag. A null array throws NullPointerException.
        if (value.length == 0) {
            return;
        }
        writeBytesField(output, value);
    }

    public final void writeGroupField(ProtoOutput output, ConfigEntry key, FieldInfo fd) {
        // The field number is written as the tag, then the entry body, then the onBeginWrite hook.
        writeTag(output, fd.getNumber());
        ActivityHelper.INSTANCE.write(this, key, fd);
        onBeginWrite();
    }

    public final void writeMapEntry(ProtoOutput output, Object k, Object v, CacheFactory ks, FieldInfo d) throws IOException {
        writeTag(output, d.getNumber());
        ks.write(this, k, v, d);
        onBeginWrite();
    }

    public final void writeMessageField(ProtoOutput output, SizedMessage message) {
        // The message's serialized size goes through writeTag before the message writes its own
        // body.
        writeTag(output, message.getSerializedSize());
        message.writeTo(this);
        onBeginWrite();
    }

    public final void writeStringIfNotEmpty(ProtoOutput output, String value, FieldInfo fd) {
        // Null and empty strings are both skipped entirely.
        if (value != null && !value.isEmpty()) {
            writeStringField(output, value, fd.getNumber(), fd);
        }
    }

    /**
     * The default form ignores fd and writes only the string value.
     */
    public void writeStringNoTag(ProtoOutput output, String value, FieldInfo fd) {
        writeStringValue(output, value);
    }

    public void writeStringLazy(ProtoOutput output, String value, FieldInfo fd) {
        writeStringRaw(output, value);
    }

    public abstract void writeStringRaw(ProtoOutput output, String value);

    public void writeMessages(ProtoOutput output, SizedMessage[] messages) {
        // Messages are written in array order, each with its own tag and hook call.
        for (SizedMessage writeMessageField : messages) {
            writeMessageField(output, writeMessageField);
        }
    }

    public final void writeMap(ProtoOutput output, Map map, CacheFactory key, FieldInfo descriptor, EmptyRegistry mapRegistry) {
        try {
            // onMessageStart and onEndWrite run even for an empty map, which writes no entries.
            onMessageStart(output);
            if (!map.isEmpty()) {
                ConsumerAdapter adapter = (ConsumerAdapter) descriptor.newAdapter(mapRegistry, new BufferSupplier((byte) 9));
                // The adapter gets the output, this writer, the key serializer and the descriptor
                // before forEach, so each entry it visits can be written through them.
                adapter.target = output;
                adapter.writer = this;
                adapter.serializer = key;
                adapter.options = descriptor;
                try {
                    map.forEach(adapter);
                } catch (UncheckedIOException e) {
                    // Unwraps the IOException thrown from inside the map consumer
                    throw e.getCause();
                }
            }
            onEndWrite();
        } catch (Throwable e) {
            // Rethrows any Throwable unchanged without declaring it.
            throw sneakyThrow(e);
        }
    }

    /**
     * Because of erasure the cast to T is unchecked, so a checked exception escapes undeclared.
     * The method never returns normally, and its return type only lets callers write throw.
     */
    private static <T extends Throwable> RuntimeException sneakyThrow(Throwable e) throws T {
        throw (T) e;
    }
}
