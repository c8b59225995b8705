package unnamed;

import java.io.IOException;
import java.security.GeneralSecurityException;
import java.util.HashMap;
import java.util.List;

public abstract class CatalogUtils {
    /**
     * All bookmarks share one timestamp taken at call time.
     */
    public static List getSocialSites() {
        long currentTimeMillis = System.currentTimeMillis();
        return ArrayUtils.asList(new Bookmark[]{
                new Bookmark(currentTimeMillis, "Google", "https://www.google.com"),
                new Bookmark(currentTimeMillis, "Yandex", "https://yandex.com"),
                new Bookmark(currentTimeMillis, "Bing", "https://www.bing.com"),
                new Bookmark(currentTimeMillis, "YouTube", "https://m.youtube.com"),
                new Bookmark(currentTimeMillis, "Instagram", "https://www.instagram.com"),
                new Bookmark(currentTimeMillis, "Facebook", "https://m.facebook.com"),
                new Bookmark(currentTimeMillis, "X", "https://x.com"),
                new Bookmark(currentTimeMillis, "Reddit", "https://www.reddit.com")
        });
    }

    public static List getStreamingSites() {
        long currentTimeMillis = System.currentTimeMillis();
        return ArrayUtils.asList(new Bookmark[]{
                new Bookmark(currentTimeMillis, "Google", "https://www.google.com"),
                new Bookmark(currentTimeMillis, "Yandex", "https://yandex.com"),
                new Bookmark(currentTimeMillis, "Bing", "https://www.bing.com"),
                new Bookmark(currentTimeMillis, "YouTube", "https://www.youtube.com"),
                new Bookmark(currentTimeMillis, "Netflix", "https://www.netflix.com"),
                new Bookmark(currentTimeMillis, "Prime Video", "https://www.primevideo.com"),
                new Bookmark(currentTimeMillis, "Disney+", "https://www.disneyplus.com"),
                new Bookmark(currentTimeMillis, "Spotify", "https://open.spotify.com")
        });
    }

    /**
     * Parses a serialized key proto. Returns a LegacyKeyWrapper when no parser is registered for
     * its key type, and otherwise the registered parser's result.
     */
    public static Action2 parseKey(byte[] bArr) throws GeneralSecurityException {
        Action2 obj;
        ProtoMessage parse;
        try {
            parse = ProtoMessage.parseFrom(bArr, ExtensionRegistries.getGlobal());
        } catch (IOException obj0) {
            // Proto parse failures are rethrown as GeneralSecurityException, with the IOException
            // as cause.
            throw new GeneralSecurityException("Failed to parse proto", obj0);
        }
        SerializationRegistries instance =
                SerializationRegistries.INSTANCE;
        // The key type taken from the key data is the lookup key for the parser registry.
        KeyIdentifier keyType = KeyBytesConverter.fromProto(parse.getKeyData());
        EventBufferHolder eventBufferHolder =
                new EventBufferHolder(
                        parse,
                        keyType,
                        (byte) 0
                );
        RegistryState state =
                (RegistryState) instance.state.get();

        ParserKey parserKeyObj =
                new ParserKey(EventBufferHolder.class, keyType);
        HashMap mapParsers =
                state.parsers;

        if (!mapParsers.containsKey(parserKeyObj)) {
            // An unknown key type is not an error here; the raw proto is kept inside the wrapper.
            return new LegacyKeyWrapper(eventBufferHolder);
        } else {
            // The registry state is read again and the lookup repeated with a fresh ParserKey.
            RegistryState state0 =
                    (RegistryState) instance.state.get();
            ParserKey parserKey =
                    new ParserKey(EventBufferHolder.class, (KeyIdentifier) eventBufferHolder.keyType);

            HashMap map =
                    state0.parsers;
            if (map.containsKey(parserKey)) {
                obj = ((ParserEntry) map.get(parserKey)).parser.parse(eventBufferHolder);
            } else {
                ExceptionThrowers.throwSecurityException("No Parameters Parser for requested key type ", parserKey, " available");
                obj = null;
            }
            return obj;
        }
    }

    /**
     * Reverse of parseKey. Legacy wrappers serialize their held proto directly, while other
     * objects need a serializer registered for them.
     */
    public static byte[] serializeKey(Action2 obj) throws GeneralSecurityException {
        if (obj instanceof LegacyKeyWrapper) {
            return ((ProtoMessage) ((LegacyKeyWrapper) obj).holder.proto).serialize();
        } else {
            SerializationRegistries instance =
                    SerializationRegistries.INSTANCE;
            RegistryState state =
                    (RegistryState) instance.state.get();

            // The lookup uses the object's runtime class, paired with EventBufferHolder as the
            // target.
            SerializerKey serializerKeyObj =
                    new SerializerKey(obj.getClass(), EventBufferHolder.class);
            HashMap map =
                    state.serializers;

            if (map.containsKey(serializerKeyObj)) {
                EventBufferHolder eventBufferHolder =
                        ((SerializerEntry) map.get(serializerKeyObj)).serializer.serialize(obj);
                return ((ProtoMessage) eventBufferHolder.proto).serialize();
            } else {
                ExceptionThrowers.throwSecurityException("No Key Format serializer for ", serializerKeyObj, " available");
                return null;
            }
        }
    }
}
