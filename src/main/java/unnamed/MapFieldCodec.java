/*
 * Singleton codec for a message made of a cached body, a map field and the message's own fields,
 * handled in that order. getSerializedSize registers the body on the CodecContext through track.
 * writeTo fetches that body from the context by class, so it expects sizing to have run first on
 * the same context.
 */
package unnamed;

import java.util.Map;
import java.util.concurrent.atomic.AtomicInteger;

public final class MapFieldCodec implements CacheFactory {
    public static final MapFieldCodec INSTANCE = new MapFieldCodec();
    public static final FieldCache keyCache;
    public static final FieldCache valueCache;

    static {
        AtomicInteger atomicInteger = CodecContext.counter;
        keyCache = new FieldCache();
        valueCache = new FieldCache();
    }

    @Override
    public final int getSerializedSize(Object obj, Object obj2, CodecContext codecContext) {
        Map map = (Map) obj2;
        ProtoMessage message = (ProtoMessage) obj;
        CachedSerializedBody body = CachedSerializedBody.getOrCreate(message);
        codecContext.track(body);
        int bodySize = FieldSizes.sizeOf(MapFieldDescriptors.BODY, body);
        // The total is the body size plus the map entries, with the message's remaining fields
        // added on the next line.
        int size = ProtoSizes.mapSize(MapFieldDescriptors.ENTRIES, map, AppHelperInternals.STREAM_MODE, codecContext, valueCache) + bodySize;
        return ProtoSizes.fieldsSize(MapFieldDescriptors.FIELDS, message.fields, codecContext) + size;
    }

    @Override
    public final void writeTo(ProtoWriter2 writer, Object obj, Object obj2, CodecContext codecContext) {
        Map map = (Map) obj2;
        ProtoMessage message = (ProtoMessage) obj;
        CachedSerializedBody body = (CachedSerializedBody) codecContext.get(CachedSerializedBody.class);
        writer.writeMessage(MapFieldDescriptors.BODY, body);
        writer.writeMap(MapFieldDescriptors.ENTRIES, map, AppHelperInternals.STREAM_MODE, codecContext, valueCache);
        writer.writeFields(MapFieldDescriptors.FIELDS, message.fields, codecContext);
    }
}
