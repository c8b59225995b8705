/*
 * Encodes values into the protocol buffer wire format on an output stream. The public write
 * methods pass a skip-default flag of true, so a field holding its type's default value is
 * omitted. Otherwise the code writes a tag (field number shifted left three bits, ORed with the
 * wire type), then a varint or little-endian fixed bytes. encodeObject dispatches on the runtime
 * type and falls back to registered encoders. Nested messages go through encodeNested, which
 * measures the body by temporarily swapping the output field, so calls on one writer must not
 * interleave.
 */
package unnamed;

import com.google.firebase.encoders.FieldDescriptor;

import java.io.ByteArrayOutputStream;
import java.io.IOException;
import java.io.OutputStream;
import java.lang.reflect.Method;
import java.nio.ByteBuffer;
import java.nio.ByteOrder;
import java.nio.charset.Charset;
import java.util.Collection;
import java.util.HashMap;
import java.util.Map;
import java.util.Set;

public final class ProtobufDataWriter implements ValueWriter {
    public static final Charset UTF_8 = Charset.forName("UTF-8");
    /**
     * Descriptors for the key and value of a map entry, tagged with ReflectedMessageType
     * properties built from 1 and 2. fieldNumber reads such a property to get the number placed in
     * a tag.
     */
    public static final FieldDescriptor KEY_FIELD = EncoderFields.descriptor("key", MapUtils.unmodifiable(AnnotationMaps.of(ReflectedMessageType.class, new ReflectedMessageTypeImpl(1))));
    public static final FieldDescriptor VALUE_FIELD = EncoderFields.descriptor("value", MapUtils.unmodifiable(AnnotationMaps.of(ReflectedMessageType.class, new ReflectedMessageTypeImpl(2))));
    public static final DefaultEncoder DEFAULT_ENCODER = DefaultEncoder.INSTANCE;
    /**
     * One reusable helper handed to object encoders; encodeObject resets its inCollection, field
     * and skipDefault fields before each use.
     */
    public final NestedEncoder nestedEncoder = new NestedEncoder(this, (byte)1);
    /**
     * Typed as OutputStream rather than the constructor's ByteArrayOutputStream because
     * encodeNested temporarily points it at a counting stream.
     */
    public OutputStream output;
    public final HashMap valueEncoders;
    /**
     * Both maps are keyed by exact runtime class; acceptors in valueEncoders are tried first, and
     * objectEncoders only when no acceptor matches.
     */
    public final HashMap objectEncoders;

    public ProtobufDataWriter(ByteArrayOutputStream byteArrayOutputStream, HashMap hashMap, HashMap objectEncoders) {
        this.output = byteArrayOutputStream;
        this.valueEncoders = hashMap;
        this.objectEncoders = objectEncoders;
    }

    /**
     * Throws EncodingException when the descriptor carries no ReflectedMessageType property.
     */
    public static int fieldNumber(FieldDescriptor fieldDescriptor) {
        ReflectedMessageType protobuf = (ReflectedMessageType) fieldDescriptor.getProperty(ReflectedMessageType.class);
        if (protobuf == null) {
            throw new EncodingException("Field has no @Protobuf config");
        }
        return protobuf.number();
    }

    @Override
    public final ValueWriter writeObject(FieldDescriptor fieldDescriptor, Object object) throws IOException {
        encodeObject(fieldDescriptor, object, true);
        return this;
    }

    @Override
    public final ValueWriter writeBoolean(FieldDescriptor value, boolean bl) throws IOException {
        encodeInt(value, bl ? 1 : 0, true);
        return this;
    }

    @Override
    public final ValueWriter writeInt(FieldDescriptor fieldDescriptor, int n) throws IOException {
        encodeInt(fieldDescriptor, n, true);
        return this;
    }

    @Override
    public final ValueWriter writeDouble(FieldDescriptor fieldDescriptor, double d) throws IOException {
        encodeDouble(fieldDescriptor, d, true);
        return this;
    }

    @Override
    public final ValueWriter writeLong(FieldDescriptor fieldDescriptor, long n) throws IOException {
        encodeLong(fieldDescriptor, n, true);
        return this;
    }

    public final void encodeDouble(FieldDescriptor fieldDescriptor, double d, boolean bl) throws IOException {
        // With the flag set, a zero is omitted, and because -0.0 == 0.0 is true, negative zero is
        // omitted too. Wire type 1 marks eight fixed bytes; for example field 3 gives tag 25.
        if (!bl || d != 0.0) {
            int n = ProtobufDataWriter.fieldNumber(fieldDescriptor);
            this.writeVarInt32(n << 3 | 1);
            this.output.write(ByteBuffer.allocate(8).order(ByteOrder.LITTLE_ENDIAN).putDouble(d).array());
        }
    }

    public final void encodeInt(FieldDescriptor fieldDescriptor, int n, boolean bl) throws IOException {
        ReflectedMessageType reflectedMessageType;
        int n2;
        // The encoding ordinal selects the form: 0 is a plain varint, 1 a zigzag varint, and 2
        // four little-endian bytes under wire type 5. Other ordinals write nothing.
        if (!bl || n != 0) {
            reflectedMessageType = (ReflectedMessageType)fieldDescriptor.getProperty(ReflectedMessageType.class);
            if (reflectedMessageType == null) {
                throw new EncodingException("Field has no @Protobuf config");
            }
            n2 = reflectedMessageType.encoding().ordinal();
            switch (n2) {
                case 0: {
                    int n3 = reflectedMessageType.number();
                    this.writeVarInt32(n3 << 3);
                    // A plain varint is written as an unsigned 32-bit value, so -1 takes five
                    // bytes.
                    this.writeVarInt32(n);
                    break;
                }
                case 1: {
                    n2 = reflectedMessageType.number();
                    this.writeVarInt32(n2 << 3);
                    // zigzag encoding
                    n2 = n + n ^ n >> 31;
                    // Addition and shift bind tighter than XOR, so this computes (2n) ^ (n >> 31):
                    // -1 maps to 1, 1 to 2 and -2 to 3, which keeps small negatives short.
                    this.writeVarInt32(n2);
                    break;
                }
                case 2: {
                    n2 = reflectedMessageType.number();
                    this.writeVarInt32(n2 << 3 | 5);
                    ByteBuffer byteBuffer = ByteBuffer.allocate(4).order(ByteOrder.LITTLE_ENDIAN).putInt(n);
                    byte[] byArray = byteBuffer.array();
                    this.output.write(byArray);
                    break;
                }
            }
        }
    }

    public final void encodeLong(FieldDescriptor fieldDescriptor, long l, boolean bl) throws IOException {
        ReflectedMessageType reflectedMessageType;
        int n;
        if (!bl || l != 0L) {
            reflectedMessageType = (ReflectedMessageType)fieldDescriptor.getProperty(ReflectedMessageType.class);
            if (reflectedMessageType == null) {
                throw new EncodingException("Field has no @Protobuf config");
            }
            // Uses the same three forms as encodeInt at 64-bit width. A plain varint of a negative
            // long takes ten bytes, zigzag uses l >> 63, and the fixed form writes eight bytes
            // under wire type 1.
            n = reflectedMessageType.encoding().ordinal();
            switch (n) {
                case 0: {
                    n = reflectedMessageType.number();
                    this.writeVarInt32(n << 3);
                    this.writeVarInt64(l);
                    break;
                }
                case 1: {
                    n = reflectedMessageType.number();
                    this.writeVarInt32(n << 3);
                    // zigzag encoding
                    long l2 = l + l ^ l >> 63;
                    this.writeVarInt64(l2);
                    break;
                }
                case 2: {
                    int n2 = reflectedMessageType.number();
                    this.writeVarInt32(n2 << 3 | 1);
                    ByteBuffer byteBuffer = ByteBuffer.allocate(8).order(ByteOrder.LITTLE_ENDIAN).putLong(l);
                    byte[] byArray = byteBuffer.array();
                    this.output.write(byArray);
                    break;
                }
            }
        }
    }

    public final void encodeObject(FieldDescriptor fieldDescriptor, Object object, boolean bl) throws IOException {
        // The labeled block handles types with a built-in encoding or a registered acceptor.
        // Breaking out of it leads to the object-encoder, enum and fallback paths below.
        block13: {
            int n;
            if (object == null) {
                return;
            }
            if (object instanceof CharSequence) {
                CharSequence charSequence = (CharSequence)object;
                // Strings use wire type 2: the tag, the UTF-8 byte length as a varint, then the
                // bytes. For example "hé" has a length of three.
                if (bl && charSequence.length() == 0) {
                    return;
                }
                n = ProtobufDataWriter.fieldNumber(fieldDescriptor);
                this.writeVarInt32(n << 3 | 2);
                byte[] byArray = charSequence.toString().getBytes(UTF_8);
                this.writeVarInt32(byArray.length);
                this.output.write(byArray);
            } else if (object instanceof Collection) {
                // Each element is written as its own field with the same descriptor and the flag
                // cleared, so zeros and empty strings inside a collection are still emitted.
                for (Object object2 : (Collection)object) {
                    this.encodeObject(fieldDescriptor, object2, false);
                }
            } else if (object instanceof Map) {
                Map map = (Map)object;
                for (Map.Entry entry : (Set<Map.Entry>) map.entrySet()) {
                    // Each entry becomes a length-delimited nested message under the map's field,
                    // with defaults kept.
                    this.encodeNested(DEFAULT_ENCODER, fieldDescriptor, entry, false);
                }
            } else if (object instanceof Double) {
                this.encodeDouble(fieldDescriptor, ((Double)object).doubleValue(), bl);
            } else if (object instanceof Float) {
                float f = ((Float)object).floatValue();
                if (bl && f == 0.0f) return;
                n = ProtobufDataWriter.fieldNumber(fieldDescriptor);
                this.writeVarInt32(n << 3 | 5);
                ByteBuffer byteBuffer = ByteBuffer.allocate(4).order(ByteOrder.LITTLE_ENDIAN).putFloat(f);
                byte[] byArray = byteBuffer.array();
                this.output.write(byArray);
            } else if (object instanceof Number) {
                // Any other Number, such as Integer, Short or Byte, is widened to long and takes
                // the long path; Float and Double are caught earlier.
                long l = ((Number)object).longValue();
                this.encodeLong(fieldDescriptor, l, bl);
            } else {
                if (object instanceof Boolean) {
                    boolean bl2 = (Boolean)object;
                    int n2 = bl2 ? 1 : 0;
                    this.encodeInt(fieldDescriptor, n2, bl);
                    return;
                }
                if (object instanceof byte[]) {
                    byte[] byArray = (byte[])object;
                    // Byte arrays are length-delimited like strings; an empty array is skipped
                    // only when the flag is set.
                    if (!bl || ((byte[])object).length != 0) {
                        n = ProtobufDataWriter.fieldNumber(fieldDescriptor);
                        this.writeVarInt32(n << 3 | 2);
                        this.writeVarInt32(byArray.length);
                        this.output.write(byArray);
                    }
                } else {
                    Class<?> clazz = object.getClass();
                    Acceptor acceptor = (Acceptor)this.valueEncoders.get(clazz);
                    if (acceptor == null) break block13;
                    this.encodeNested(acceptor, fieldDescriptor, object, bl);
                }
            }
            return;
        }
        Class<?> clazz = object.getClass();
        ObjectEncoder objectEncoder = (ObjectEncoder)this.objectEncoders.get(clazz);
        if (objectEncoder != null) {
            NestedEncoder nestedEncoder = this.nestedEncoder;
            nestedEncoder.inCollection = false;
            nestedEncoder.field = fieldDescriptor;
            nestedEncoder.skipDefault = bl;
            objectEncoder.encode(object, nestedEncoder);
            return;
        }
        // The enum paths always pass true, so a constant numbered or ordered 0 is omitted even
        // when this call had the flag cleared, such as inside a collection.
        if (object instanceof NumberedEnum) {
            int n = ((NumberedEnum)object).number();
            this.encodeInt(fieldDescriptor, n, true);
            return;
        }
        if (object instanceof Enum) {
            int n = ((Enum)object).ordinal();
            this.encodeInt(fieldDescriptor, n, true);
            return;
        }
        this.encodeNested(DefaultEncoder.FALLBACK, fieldDescriptor, object, bl);
    }

    public final void encodeNested(Acceptor acceptor, FieldDescriptor fieldDescriptor, Object object, boolean bl) throws IOException {
        // first pass only measures the encoded length
        CountingOutputStream countingStream = new CountingOutputStream((byte)1);
        countingStream.count = 0L;
        long l;
        try {
            // The real output is saved and restored in finally, so even a failing acceptor leaves
            // later writes going to the right stream.
            OutputStream outputStream = this.output;
            this.output = countingStream;
            try {
                acceptor.accept(object, this);
            } finally {
                this.output = outputStream;
            }
            l = ((CountingOutputStream)countingStream).count;
        }
        catch (Throwable throwable2) {
            // On failure the counting stream is still closed. If closing also fails, that error is
            // attached to the original through a reflective addSuppressed call, and the original
            // is rethrown.
            try {
                ((OutputStream)countingStream).close();
            } catch (Throwable throwable3) {
                try {
                    Class<?> clazz = Throwable.class;
                    Class[] classArray = new Class[]{Throwable.class};
                    Method method = clazz.getDeclaredMethod("addSuppressed", classArray);
                    Object[] objectArray = new Object[]{throwable3};
                    method.invoke((Object)throwable2, objectArray);
                } catch (Exception exception) {}
            }
            throw throwable2;
        }
        ((OutputStream)countingStream).close();
        // With the flag set, an empty body writes nothing. Otherwise the code writes the tag with
        // wire type 2 and the measured length, then runs the acceptor a second time against the
        // real output, so it must produce the same bytes both times.
        if (!bl || l != 0L) {
            int n = ProtobufDataWriter.fieldNumber(fieldDescriptor);
            this.writeVarInt32(n << 3 | 2);
            this.writeVarInt64(l);
            acceptor.accept(object, this);
        }
    }

    /**
     * Uses seven bits per byte, low group first, with the high bit set on every byte but the last;
     * for example 300 becomes 0xAC 0x02.
     */
    public final void writeVarInt32(int n) throws IOException {
        while (true) {
            // The int is widened with sign extension, so a negative value keeps looping; the
            // unsigned shift then empties it after five bytes.
            if (((long)n & 0xFFFFFF80L) == 0L) {
                this.output.write(n & 0x7F);
                return;
            }
            this.output.write((n & 0x7F) | 0x80);
            n >>>= 7;
        }
    }

    public final void writeVarInt64(long l) throws IOException {
        while (true) {
            // Same scheme for 64 bits; the unsigned shift ends the loop after at most ten bytes.
            if ((0xFFFFFFFFFFFFFF80L & l) == 0L) {
                this.output.write((int)l & 0x7F);
                return;
            }
            this.output.write((int)l & 0x7F | 0x80);
            l >>>= 7;
        }
    }
}
