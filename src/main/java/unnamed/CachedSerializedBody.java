/*
 * Holds one serialized payload as both raw bytes and a JSON string, memoized per SerializationKey
 * in a shared static ObjectCache. getOrCreate returns the cached body when there is one; otherwise
 * it builds a ListWriter over the key's items, writes its bytes and JSON form once, stores the
 * result and returns it. writeTo hands both forms to a ProtoWriter2, and the size given to
 * SizedPayload is the byte length.
 */
package unnamed;

import java.io.ByteArrayOutputStream;
import java.io.IOException;
import java.io.UncheckedIOException;

public final class CachedSerializedBody extends SizedPayload {
    public final byte[] bytes;
    public final String json;

    public static final ObjectCache cache = new ObjectCache();

    public CachedSerializedBody(String json, byte[] bytes) {
        super(bytes.length);
        this.bytes = bytes;
        this.json = json;
    }

    public static CachedSerializedBody getOrCreate(SerializationKey key) {
        CachedSerializedBody cached = (CachedSerializedBody) CachedSerializedBody.cache.get(key);
        if (cached == null) {
            ListWriter writer = new ListWriter(ItemLists.toList(key.items));
            // The stream is presized to writer.size, so writing normally needs no regrowth.
            ByteArrayOutputStream baos = new ByteArrayOutputStream(writer.size);
            try {
                writer.writeTo(baos);
                String serialize = JsonStrings.toJson(writer);
                cached = new CachedSerializedBody(serialize, baos.toByteArray());
                CachedSerializedBody.cache.put(key, cached);
            }
            catch (IOException exception) {
                // An IOException from the in-memory stream is rethrown unchecked, so callers need
                // not declare it.
                throw new UncheckedIOException("Serialization error, this is likely a bug in OpenTelemetry.", exception);
            }
        } 
        return cached;
    }

    @Override
    public final void writeTo(ProtoWriter2 output) {
        output.writeRawBytes(this.json, this.bytes);
    }
}
