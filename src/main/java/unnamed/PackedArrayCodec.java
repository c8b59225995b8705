/*
 * Protobuf adapter with three modes fixed by kind. Mode 0 handles int[] and mode 1 handles long[]:
 * each element goes through elementAdapter, and an empty or null array is not written. Mode 2,
 * from the second constructor, wraps one value as field 1 of a nested message and omits it when it
 * equals elementAdapter.identity. Each size method mirrors its encode method's skip rules, so
 * encodedSize and encodedSizeWithTag agree with what encode and encodeWithTag write.
 */
package unnamed;

import java.io.IOException;

public final class PackedArrayCodec extends MessageAdapterBase {
    public final byte kind;
    public final MessageAdapterBase elementAdapter;

    public PackedArrayCodec(final MessageAdapterBase valueCodec, final byte kind) {
        // Any kind other than 1 selects int[] as the type and an empty int[] as the default; kind
        // 1 selects long[].
        super(FieldEncoding.LENGTH_DELIMITED, kind == 1 ? KClassLookup.of(long[].class) : KClassLookup.of(int[].class), valueCodec.syntax, kind == 1 ? new long[0] : new int[0], 32);
        this.elementAdapter = valueCodec;
        this.kind = kind;
    }

    public PackedArrayCodec(final MessageAdapterBase valueCodec, final KClass type, final Object defaultValue) {
        // Wrapper mode always uses proto3 syntax; the caller supplies the type and default value.
        super(FieldEncoding.LENGTH_DELIMITED, type, Syntax.PROTO_3, defaultValue, 32);
        kind = 2;
        this.elementAdapter = valueCodec;
    }

    @Override
    public final Object decode(final ByteSource2 reader) throws IOException {
        // In array modes each call decodes a single element and returns it as a one-element array.
        switch (kind) {
            case 0:
                return new int[] { ((Number) elementAdapter.decode(reader)).intValue() };
            case 1:
                return new long[] { ((Number) elementAdapter.decode(reader)).longValue() };
        }

        // Starts from identity, so a message without field 1 decodes to identity. If field 1
        // repeats, the last one wins, and unknown tags are skipped.
        Object result = elementAdapter.identity;
        int token = reader.beginMessage();
        while (true) {
            int tag = reader.nextTag();
            if (tag != -1) {
                if (tag == 1) {
                    result = elementAdapter.decode(reader);
                } else {
                    reader.skipField(tag);
                }
            } else {
                break;
            }
        }
        // The token from beginMessage must come back to endMessage to close the nested message.
        reader.endMessage(token);
        return result;
    }

    @Override
    public final Object decode(final TaggedWrapper writer) throws IOException {
        switch (kind) {
            case 0:
                return new int[] { ((Number) elementAdapter.decode(writer)).intValue() };
            case 1:
                return new long[] { ((Number) elementAdapter.decode(writer)).longValue() };
        }

        Object result = elementAdapter.identity;
        long token = writer.beginMessage();
        while (true) {
            final int tag = ((ByteSource2) writer.source).nextTag();
            if (tag != -1) {
                if (tag == 1) {
                    result = elementAdapter.decode(writer);
                } else {
                    writer.skipField(tag);
                }
            } else {
                break;
            }
        }
        writer.endMessage(token);
        return result;
    }

    @Override
    public final void encode(TaggedWrapper writer, Object value) {
        int index;
        switch (kind) {
            case 0: {
                int[] ints = (int[]) value;
                // These getClass calls only force a NullPointerException on a null writer or
                // array.
                writer.getClass();
                ints.getClass();
                index = 0;
                while (index < ints.length) {
                    elementAdapter.encode(writer, ints[index]);
                    index++;
                }
                return;
            }
            case 1: {
                long[] longs = (long[]) value;
                writer.getClass();
                longs.getClass();
                index = 0;
                while (index < longs.length) {
                    elementAdapter.encode(writer, longs[index]);
                    index++;
                }
                return;
            }
        }


        writer.getClass();
        // Null, or a value equal to identity, writes no field 1, which leaves an empty nested
        // message.
        if (value != null && !value.equals(elementAdapter.identity)) {
            elementAdapter.encodeWithTag(writer, 1, value);
        }
    }

    @Override
    public void encodeWithTag(final TaggedWrapper writer, final int field_num, final Object value) {
        switch (kind) {
            case 0: {
                int[] ints = (int[]) value;
                writer.getClass();
                if (ints == null || ints.length == 0) {
                    return;
                }
                super.encodeWithTag(writer, field_num, ints);
                return;
            }
            case 1: {
                long[] longs = (long[]) value;
                writer.getClass();
                if (longs == null || longs.length == 0) {
                    return;
                }
                super.encodeWithTag(writer, field_num, longs);
                return;
            }
        }


        super.encodeWithTag(writer, field_num, value);
    }

    @Override
    public final int encodedSize(Object value) {
        int result = 0;
        switch (kind) {
            case 0: {
                int[] ints = (int[]) value;
                ints.getClass();
                int length = ints.length;
                for (int index = 0; index < length; ++index) {
                    result += elementAdapter.encodedSize(ints[index]);
                }
                return result;
            }
            case 1: {
                long[] longs = (long[]) value;
                longs.getClass();
                int length = longs.length;
                for (int index = 0; index < length; ++index) {
                    result += elementAdapter.encodedSize(longs[index]);
                }
                return result;
            }
        }


        // Uses the same null and identity rule as encode, so a skipped field counts as 0 bytes.
        if ((value != null) && (!value.equals(elementAdapter.identity))) {
            result = elementAdapter.encodedSizeWithTag(1, value);
        }

        return result;
    }

    @Override
    public int encodedSizeWithTag(final int field_num, final Object value) {
        int result = 0;
        switch (kind) {
            case 0: {
                int[] ints = (int[]) value;
                if ((ints == null) || (ints.length == 0)) {
                    result = 0;
                } else {
                    result = super.encodedSizeWithTag(field_num, ints);
                }
                return result;
            }
            case 1: {
                long[] longs = (long[]) value;
                if ((longs == null) || (longs.length == 0)) {
                    result = 0;
                } else {
                    result = super.encodedSizeWithTag(field_num, longs);
                }
                return result;
            }
        }


        result = super.encodedSizeWithTag(field_num, value);

        return result;
    }
}
