/*
 * Encodes and decodes packed arrays of doubles or floats as one length-delimited field, using a
 * floating-point element adapter for the writes. The kind byte picks the element type: 0 for
 * double[] and 1 for float[], fixed by which constructor built the adapter. The size and write
 * methods loop over the array. The tag-level methods skip null or empty arrays entirely, and the
 * read methods return a one-element array per call.
 */
package unnamed;

import java.io.IOException;

public final class FloatingArrayAdapter extends MessageAdapterBase {
    /**
     * 0 means double[] and 1 means float[]; every method switches on it and treats any nonzero
     * value as float.
     */
    public final byte kind;
    public final MessageAdapterBase elementAdapter;

    public FloatingArrayAdapter(FloatingPointAdapter floatingPointAdapter, byte b) {
        // The byte argument is not stored; this constructor always sets kind 1.
        super(FieldEncoding.LENGTH_DELIMITED, Reflection.getOrCreateKotlinClass(float[].class), floatingPointAdapter.syntax, new float[0], 32);
        this.kind = (byte) 1;
        this.elementAdapter = floatingPointAdapter;
    }

    @Override // unnamed.MessageAdapterBase
    public final int encodedSize(Object obj) {
        switch (this.kind) {
            case 0:
                double[] doubles = (double[]) obj;
                doubles.getClass();
                int size = 0;
                // Each double counts as a fixed 8 bytes whatever its value, so three doubles give
                // 24; the element call's result is discarded.
                for (double value : doubles) {
                    ((FloatingPointAdapter) this.elementAdapter).encodedSize(value);
                    size += 8;
                }
                return size;
            default:
                float[] floats = (float[]) obj;
                floats.getClass();
                int floatSize = 0;
                // Each float is a fixed 4 bytes, so 5 floats give 20.
                for (float value : floats) {
                    ((FloatingPointAdapter) this.elementAdapter).getClass();
                    floatSize += 4;
                }
                return floatSize;
        }
    }

    @Override // unnamed.MessageAdapterBase
    public final int encodedSizeWithTag(int tag, Object obj) {
        switch (this.kind) {
            case 0:
                double[] doubles = (double[]) obj;
                // A null or empty array costs 0 bytes, matching writeWithTag, which writes nothing
                // for such arrays; otherwise the base class computes the tagged size.
                return (doubles == null || doubles.length == 0) ? 0 : super.encodedSizeWithTag(tag, doubles);
            default:
                float[] floats = (float[]) obj;
                return (floats == null || floats.length == 0) ? 0 : super.encodedSizeWithTag(tag, floats);
        }
    }

    @Override // unnamed.MessageAdapterBase
    public final Object read(ByteSource2 byteSource2) throws IOException {
        switch (this.kind) {
            case 0:
                // Reads only one 64-bit value and wraps it in a single-element array, so a packed
                // field yields one element per read call.
                return new double[]{Double.longBitsToDouble(byteSource2.readFixed64())};
            default:
                return new float[]{Float.intBitsToFloat(byteSource2.readFixed32())};
        }
    }

    @Override // unnamed.MessageAdapterBase
    public final Object readWithTag(TaggedWrapper taggedWrapper) throws IOException {
        switch (this.kind) {
            case 0:
                // Same as read, but takes the source from the wrapper's target, which must be a
                // ByteSource2.
                return new double[]{Double.longBitsToDouble(((ByteSource2) taggedWrapper.target).readFixed64())};
            default:
                return new float[]{Float.intBitsToFloat(((ByteSource2) taggedWrapper.target).readFixed32())};
        }
    }

    @Override // unnamed.MessageAdapterBase
    public final void write(TaggedWrapper taggedWrapper, Object obj) {
        switch (this.kind) {
            case 0:
                double[] doubles = (double[]) obj;
                taggedWrapper.getClass();
                doubles.getClass();
                // Writes each element in order through the element adapter; no tag is written
                // here.
                for (double value : doubles) {
                    ((FloatingPointAdapter) this.elementAdapter).write(taggedWrapper, value);
                }
                return;
            default:
                float[] floats = (float[]) obj;
                taggedWrapper.getClass();
                floats.getClass();
                for (float value : floats) {
                    ((FloatingPointAdapter) this.elementAdapter).write(taggedWrapper, value);
                }
                return;
        }
    }

    @Override // unnamed.MessageAdapterBase
    public final void writeWithTag(TaggedWrapper taggedWrapper, int tag, Object obj) {
        switch (this.kind) {
            case 0:
                double[] doubles = (double[]) obj;
                taggedWrapper.getClass();
                // Null and empty arrays are skipped, so an absent field and an empty array encode
                // the same way.
                if (doubles == null || doubles.length == 0) {
                    return;
                }
                super.writeWithTag(taggedWrapper, tag, doubles);
                return;
            default:
                float[] floats = (float[]) obj;
                taggedWrapper.getClass();
                if (floats == null || floats.length == 0) {
                    return;
                }
                super.writeWithTag(taggedWrapper, tag, floats);
                return;
        }
    }

    public FloatingArrayAdapter(FloatingPointAdapter floatingPointAdapter) {
        // Used for doubles; kind 0 selects the double branches in every method.
        super(FieldEncoding.LENGTH_DELIMITED, Reflection.getOrCreateKotlinClass(double[].class), floatingPointAdapter.syntax, new double[0], 32);
        this.kind = (byte) 0;
        this.elementAdapter = floatingPointAdapter;
    }
}
