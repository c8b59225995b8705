/*
 * Groups unchecked throw helpers with one object whose behaviour partly depends on a kind byte.
 * For the ChaCha20Poly1305 key type URL, it turns parameters and keys to and from their proto
 * forms and builds an AEAD primitive from a key. It also encodes event records to UTF-8 bytes,
 * reads the target SDK version, and forwards component lookups. Kind chooses what resolve returns
 * (a version publisher or an executor) and which empty collection construct makes. The serialize
 * and parse methods mirror each other on type URL and output prefix type.
 */
package unnamed;
import com.google.gson.internal.ObjectConstructor;

import android.content.Context;
import android.content.pm.ApplicationInfo;

import com.google.firebase.components.ComponentRegistrar;
import com.google.firebase.concurrent.ExecutorsRegistrar;

import java.io.EOFException;
import java.nio.charset.Charset;
import java.security.GeneralSecurityException;
import java.util.ArrayDeque;
import java.util.ArrayList;
import java.util.LinkedHashSet;
import java.util.List;
import java.util.Set;
import java.util.TreeSet;
import java.util.concurrent.ScheduledExecutorService;

public final class CoroutineErrors implements ParametersParser, ValueTransformer, RegistrarProcessor,
        ContextValueExtractor, PrimitiveFactory, PrimitiveConstructor, KeyParser, KeySerializer,
        Resolver2, ObjectConstructor {
    /**
     * Read only by resolve and construct, and the other methods behave the same for every kind.
     */
    public final byte kind;

    public CoroutineErrors(byte kind) { this.kind = kind; }

    /* Throw helpers */
    public static void throwEofException() {
        // Throws the checked EOFException without declaring it
        try {
            throw new EOFException();
        } catch (Throwable thrown) {
            // The throw keyword here only satisfies the compiler, because rethrow never returns.
            throw rethrow(thrown);
        }
    }
    public static void throwAssertion(Object value) {
        throw new AssertionError(value);
    }
    /**
     * The message puts arg first and msg after it.
     */
    public static void throwIllegalStateWithMessage(Object msg, String arg) {
        throw new IllegalStateException(new StringBuilder(arg).append(msg).toString().toString());
    }
    /**
     * The caller's builder is changed before the throw, so its contents become the exception
     * message.
     */
    public static void appendAndThrowIllegalArgument(Object v, StringBuilder sb) {
        sb.append(v);
        throw new IllegalArgumentException(sb.toString());
    }
    public static void throwIllegalState(String msg) {
        throw new IllegalStateException(msg);
    }

    public static void illegalState(String msg) {
        throw new IllegalStateException(msg);
    }

    public static void fail(String msg) {
        throw new IllegalArgumentException(msg);
    }

    /** A required view of a binding was not found. */
    public static void reportMissingView(String msg) {
        throw new NullPointerException(msg);
    }

    public static void throwIllegalArgument(String msg) {
        throw new IllegalArgumentException(msg);
    }
    public static void throwNumberFormat(String pre, Object mid, Object post) {
        throw new NumberFormatException(new StringBuilder(pre).append(mid).append(post).toString());
    }
    public static void throwIllegalArgumentFormatted(String pre, Object a, Object b, Object c) {
        throw new IllegalArgumentException(new StringBuilder(pre).append(a).append(b).append(c).toString());
    }
    /**
     * The last value is appended as a character, e.g. 41 appends ')'.
     */
    public static void throwIllegalArgumentWithChar(String pre, Object a, Object b, Object c, int d) {
        throw new IllegalArgumentException(new StringBuilder(pre).append(a).append(b).append(c).append((char) d).toString());
    }
    /**
     * String.format uses the default locale, so locale-sensitive specifiers can vary between
     * devices.
     */
    public static void throwFormatted(String fmt, Object[] args) {
        throw new IllegalArgumentException(String.format(fmt, args));
    }
    public static void throwIllegalStateFromObject(Object o) {
        throw new IllegalStateException(o.toString());
    }
    public static void throwIllegalStateMessage(String msg) {
        throw new IllegalStateException(msg);
    }

    @Override
    public Action2 parseParameters(EventBufferHolder holder) throws GeneralSecurityException {
        ProtoMessage protoKey = (ProtoMessage) holder.proto;
        String typeUrl = protoKey.getTypeUrl();
        // Any other type URL is handed to CloseCheck together with the offending URL.
        if (!typeUrl.equals("type.googleapis.com/google.crypto.tink.ChaCha20Poly1305Key")) {
            CloseCheck.throwWithValue(typeUrl, "Wrong type URL in call to ChaCha20Poly1305ProtoSerialization.parseParameters: ");
            return null;
        }
        try {
            // The parsed proto is thrown away, and the call only checks that the bytes are a valid
            // parameters message.
            ChaChaParamsProto.parseFrom(protoKey.getValue(), ExtensionRegistries.empty());
        } catch (com.google.crypto.tink.shaded.protobuf.InvalidProtocolBufferException e) {
            throw new GeneralSecurityException("Parsing ChaCha20Poly1305Parameters failed: ", e);
        }
        ParameterVariant output = VariantConverter.toVariant(protoKey.getOutputPrefixType());
        return new ChaChaParameters(output);
    }

    @Override
    public Object apply(Object keyObj) {
        // The event is encoded to a String first, and its UTF-8 bytes are the result.
        return EventEncoder.INSTANCE.encode((EventRecord) keyObj).getBytes(Charset.forName("UTF-8"));
    }

    @Override
    public List getComponents(ComponentRegistrar registrar) {
        return registrar.getComponents();
    }

    @Override
    public String getTargetSdkVersion(Context context) {
        ApplicationInfo info = context.getApplicationInfo();
        // A null ApplicationInfo yields an empty string, otherwise the decimal SDK level, e.g. 34
        // becomes "34".
        return info != null ? String.valueOf(info.targetSdkVersion) : "";
    }

    @Override
    public EventBufferHolder serializeParameters(Action2 parameters) {
        ChaChaParameters params = (ChaChaParameters) parameters;
        ProtoMessageBuilder protoBuilder = ProtoMessage.newBuilder();
        protoBuilder.setTypeUrl("type.googleapis.com/google.crypto.tink.ChaCha20Poly1305Key");
        // The value is always the default parameters proto, so only the output prefix type carries
        // information, matching what parseParameters reads back.
        protoBuilder.setValue(ChaChaParamsProto.getDefaultInstance().toByteString());
        protoBuilder.setOutputPrefixType(VariantConverter.toOutputPrefixType(params.variant));
        return EventBufferHolder.create((ProtoMessage) protoBuilder.build());
    }

    @Override
    public Object getPrimitive(GeneralUtils key) throws GeneralSecurityException {
        ChaChaKey publicKey = (ChaChaKey) key;
        // The platform AEAD is used when it is available, otherwise FallbackAead wraps the same
        // key.
        if (PlatformAead.isSupported()) {
            return PlatformAead.create(publicKey);
        }
        return FallbackAead.create(publicKey);
    }

    @Override
    public GeneralUtils create(KeyTemplate keyFormatGeneric) throws GeneralSecurityException {
        SwitchAnimator access = SwitchAnimator.instance;
        KeyRecord protoKey = (KeyRecord) keyFormatGeneric;
        if (!protoKey.typeUrl.equals("type.googleapis.com/google.crypto.tink.ChaCha20Poly1305Key")) {
            throwIllegalArgument("Wrong type URL in call to ChaCha20Poly1305ProtoSerialization.parseKey");
            return null;
        }
        try {
            ChaChaKeyProto proto = ChaChaKeyProto.parseFrom(protoKey.value, ExtensionRegistries.empty());
            // Any nonzero version is rejected before the key material is touched.
            if (proto.getVersion() != 0) {
                throw new GeneralSecurityException("Only version 0 keys are accepted");
            }
            // The raw key bytes need the SwitchAnimator.instance token to become secret key data,
            // and the id requirement passes through unchanged.
            return ChaChaKey.create(VariantConverter.toVariant(protoKey.outputPrefixType),
                    TexturePool.fromSecretKey(proto.getKeyValue().toByteArray(), access),
                    protoKey.idRequirement);
        } catch (com.google.crypto.tink.shaded.protobuf.InvalidProtocolBufferException e) {
            // The protobuf exception is not passed on, so only this message reaches the caller.
            CloseCheck.throwFailure("Parsing ChaCha20Poly1305Key failed");
            return null;
        }
    }

    @Override
    public KeyRecord serializeKey(GeneralUtils key) throws GeneralSecurityException {
        SwitchAnimator access = SwitchAnimator.instance;
        ChaChaKey params = (ChaChaKey) key;
        MessageBuilder3 proto = ChaChaKeyProto.newBuilder();
        // Reading the secret bytes needs the same access token used when parsing, and the whole
        // array is copied into the proto.
        byte[] keyBytes = params.keyBytes.toByteArray(access);
        proto.setKeyValue(ByteSequence.copyFrom(keyBytes, 0, keyBytes.length));
        BufferReader protoKeySerialization = ((ChaChaKeyProto) proto.build()).toByteString();
        OutputPrefixType outputPrefixType = VariantConverter.toOutputPrefixType(params.parameters.variant);
        Integer idRequirement = params.idRequirement;
        return KeyRecord.create("type.googleapis.com/google.crypto.tink.ChaCha20Poly1305Key", protoKeySerialization,
                KeyMaterialKind.SYMMETRIC, outputPrefixType, idRequirement);
    }

    @Override
    public Object resolve(ConfigHolder3 container) {
        // Kind 19 builds a VersionPublisher from every LibraryVersionEntry the container holds
        // plus a shared Clock.
        switch (kind) {
            case 19:
                Set set = container.getAll(QualifiedType.of(LibraryVersionEntry.class));
                Clock ds = Clock.instance;
                // The Clock is created at most once per race under the class lock, and the value
                // is rechecked inside the lock so a thread that waited reuses the one stored
                // first.
                if (ds == null) synchronized (Clock.class) {
                    ds = Clock.instance;
                    if (ds == null) {
                        ds = new Clock((byte) 0);
                        Clock.instance = ds;
                    }
                }
                return new VersionPublisher(set, ds);
            // Kinds 23 to 25 each return the scheduled executor held by a different
            // ExecutorsRegistrar field.
            case 23: return (ScheduledExecutorService) ExecutorsRegistrar.a.get();
            case 24: return (ScheduledExecutorService) ExecutorsRegistrar.c.get();
            case 25: return (ScheduledExecutorService) ExecutorsRegistrar.b.get();
            // Any kind not listed, including 19's neighbours, gets MainThreadExecutor.INSTANCE.
            default:
                LazyHolder lazyExecutor = ExecutorsRegistrar.a;
                return MainThreadExecutor.INSTANCE;
        }
    }

    @Override
    public Object construct() {
        // 13 gives an ArrayList, 14 an insertion-ordered LinkedHashSet, 15 a sorted TreeSet that
        // needs comparable elements, and anything else an ArrayDeque.
        switch (kind) {
            case 13:
                return new ArrayList<>();
            case 14:
                return new LinkedHashSet<>();
            case 15:
                return new TreeSet<>();
            default:
                return new ArrayDeque<>();
        }
    }

    /**
     * T is inferred as an unchecked type at the call site, and erasure makes the cast a no-op, so
     * the original Throwable propagates unchanged.
     */
    private static <T extends Throwable> RuntimeException rethrow(Throwable t) throws T { throw (T) t; }
}
