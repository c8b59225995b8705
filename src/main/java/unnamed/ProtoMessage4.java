/*
 * Holds a field set of type ffb and serializes single field values to a CodedOutput according to
 * their FieldType. makeImmutable freezes nested GeneratedMessageLite3 values and then the set's
 * maps. The int constructor returns an instance already frozen, while the no-argument one stays
 * mutable until makeImmutable is called. equals and hashCode depend only on the field set.
 */
package unnamed;

import java.io.IOException;
import java.util.Collections;
import java.util.Iterator;
import java.util.Map;

public final class ProtoMessage4 {
    public static final int DEFAULT_ID = 0;

    /**
     * Set to true once by makeImmutable and never cleared; later calls return immediately.
     */
    public boolean immutable;

    public final ffb fields;

    static {
        new ProtoMessage4(0);
    }

    public ProtoMessage4() {
        this.fields = new ffb();
    }

    /**
     * Produces an instance frozen at construction, so its maps are unmodifiable from the start.
     */
    public ProtoMessage4(int id) {
        this.fields = new ffb();
        makeImmutable();
        makeImmutable();
    }

    public static void writeField(CodedOutput output, FieldType type, int tag, Object value) throws IOException {
        // Groups carry no length: the tag is written with wire type 3 (start group), then the
        // body, then the tag with wire type 4 (end group), as in the protobuf wire format.
        if (type == FieldType.GROUP) {
            s8b groupMessage = (s8b) value;
            output.t(tag, 3);
            groupMessage.a(output);
            output.t(tag, 4);
            return;
        }
        // Every other type writes its tag with the wire type held in type.b before the payload.
        output.t(tag, type.b);
        ehb javaType = ehb.INT;
        switch (type.ordinal()) {
            case 0:
                // Floating values are sent as their raw IEEE bit patterns, 64 bits for a double
                // and 32 for a float.
                output.p(Double.doubleToRawLongBits(((Double) value).doubleValue()));
                return;
            case 1:
                output.n(Float.floatToRawIntBits(((Float) value).floatValue()));
                return;
            case 2:
                output.x(((Long) value).longValue());
                return;
            case 3:
                output.x(((Long) value).longValue());
                return;
            case 4:
                output.r(((Integer) value).intValue());
                return;
            case 5:
                output.p(((Long) value).longValue());
                return;
            case 6:
                output.n(((Integer) value).intValue());
                return;
            case 7:
                boolean booleanValue = ((Boolean) value).booleanValue();
                // A boolean becomes one byte, 1 or 0, stored at output.b[d] with d advanced by
                // one; f() is called first when d equals c.
                if (output.d == output.c) {
                    output.f();
                }
                byte[] bArr = output.b;
                int i = output.d;
                bArr[i] = (byte) (booleanValue ? 1 : 0);
                output.d = i + 1;
                return;
            case 8:
                // Text may arrive already encoded as a ByteString or as a String, and both are
                // accepted.
                if (value instanceof ByteString) {
                    output.l((ByteString) value);
                    return;
                } else {
                    output.s((String) value);
                    return;
                }
            case 9:
                ((s8b) value).a(output);
                return;
            case 10:
                s8b message = (s8b) value;
                // This type passes message.c() to output.v before the body, while the previous
                // case writes the body alone.
                output.v(message.c());
                message.a(output);
                return;
            case 11:
                if (value instanceof ByteString) {
                    output.l((ByteString) value);
                    return;
                }
                // A raw array is written as its length followed by its bytes; a 3-byte array sends
                // 3 and then the three bytes.
                byte[] bArr2 = (byte[]) value;
                int length = bArr2.length;
                output.v(length);
                output.y(length, bArr2);
                return;
            case 12:
                output.v(((Integer) value).intValue());
                return;
            case 13:
                output.r(((Integer) value).intValue());
                return;
            case 14:
                output.n(((Integer) value).intValue());
                return;
            case 15:
                output.p(((Long) value).longValue());
                return;
            case 16:
                int intValue = ((Integer) value).intValue();
                // ZigZag mapping: 0 becomes 0, -1 becomes 1, 1 becomes 2 and -2 becomes 3, so
                // small negative numbers stay small.
                output.v((intValue >> 31) ^ (intValue + intValue));
                return;
            case 17:
                long longValue = ((Long) value).longValue();
                // The same ZigZag mapping on 64 bits, using a 63-bit sign shift.
                output.x((longValue >> 63) ^ (longValue + longValue));
                return;
            // Unlisted ordinals write nothing after the tag.
            default:
                return;
        }
    }

    public final void makeImmutable() {
        if (this.immutable) {
            return;
        }
        // Both the indexed entries and the map entries are scanned. Each nested
        // GeneratedMessageLite3 goes to the schema looked up for its class and then gets j(), so
        // nested messages are handled before the set itself.
        for (int i = 0; i < this.fields.b; i++) {
            Object value = this.fields.d(i).b;
            if (value instanceof GeneratedMessageLite3) {
                GeneratedMessageLite3 generatedMessageLite3 = (GeneratedMessageLite3) value;
                SchemaRegistry.c.a(generatedMessageLite3.getClass()).a(generatedMessageLite3);
                generatedMessageLite3.j();
            }
        }
        Iterator it = this.fields.a().iterator();
        while (it.hasNext()) {
            Map.Entry entry = (Map.Entry) it.next();
            if (entry.getValue() instanceof GeneratedMessageLite3) {
                GeneratedMessageLite3 generatedMessageLite32 = (GeneratedMessageLite3) entry.getValue();
                SchemaRegistry.c.a(generatedMessageLite32.getClass()).a(generatedMessageLite32);
                generatedMessageLite32.j();
            }
        }
        ffb fieldSet = this.fields;
        if (!fieldSet.d) {
            if (fieldSet.b > 0) {
                obb extension = (obb) fieldSet.d(0).a;
                throw null;
            }
            Iterator it2 = this.fields.a().iterator();
            if (it2.hasNext()) {
                ((Map.Entry) it2.next()).getKey().getClass();
                DebugLog2.a();
                return;
            }
        }
        ffb fieldSet2 = this.fields;
        if (!fieldSet2.d) {
            // Empty maps become the shared Collections.EMPTY_MAP and others are wrapped
            // unmodifiable; d is set true so this wrapping happens only once.
            fieldSet2.c = fieldSet2.c.isEmpty() ? Collections.EMPTY_MAP : Collections.unmodifiableMap(fieldSet2.c);
            fieldSet2.f = fieldSet2.f.isEmpty() ? Collections.EMPTY_MAP : Collections.unmodifiableMap(fieldSet2.f);
            fieldSet2.d = true;
        }
        this.immutable = true;
    }

    @Override
    public final Object clone() {
        // With no indexed fields and no map entries, the result is this new, mutable, empty
        // instance.
        ProtoMessage4 generatedExtension = new ProtoMessage4();
        if (this.fields.b > 0) {
            obb extension = (obb) this.fields.d(0).a;
            throw null;
        }
        Iterator iterator = this.fields.a().iterator();
        if (!iterator.hasNext()) {
            return generatedExtension;
        }
        Map.Entry entry = (Map.Entry) iterator.next();
        if (entry.getKey() == null) {
            entry.getValue();
            throw null;
        }
        DebugLog2.a();
        return null;
    }

    @Override
    public final boolean equals(Object object) {
        if (this == object) {
            return true;
        }
        if (!(object instanceof ProtoMessage4)) {
            return false;
        }
        // The immutable flag is ignored, so a frozen and an unfrozen instance with equal fields
        // compare equal, matching hashCode.
        return this.fields.equals(((ProtoMessage4) object).fields);
    }

    @Override
    public final int hashCode() {
        return this.fields.hashCode();
    }
}
