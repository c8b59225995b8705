/*
 * Read-only view of part of a byte array, starting at offset e and running for f bytes, over the
 * array handed to gq0 and read back as b. b checks the index before reading, k reads without
 * checking, i copies from the slice start into the start of target, j gives the offset and size
 * the length.
 */
package unnamed;

public final class zp0 extends gq0 {
    public final int f;
    public final int e;

    public zp0(byte[] bytes, int offset, int length) {
        super(bytes);
        gq0.c(offset, offset + length, bytes.length);
        this.e = offset;
        this.f = length;
    }

    @Override
    public final byte b(int index) {
        int length = this.f;
        // Non-negative only when 0 <= index < length
        if (((length - (index + 1)) | index) >= 0) {
            return this.b[this.e + index];
        }
        if (index < 0) {
            throw new ArrayIndexOutOfBoundsException(v29.g(index, "Index < 0: "));
        }
        throw new ArrayIndexOutOfBoundsException(v29.j("Index > length: ", index, length, ", "));
    }

    @Override
    public final void i(int count, byte[] target) {
        // Copies from the slice start: with e 2 and count 3, array bytes 2 to 4 land in target[0]
        // to target[2].
        System.arraycopy(this.b, this.e, target, 0, count);
    }

    @Override
    public final int j() {
        return this.e;
    }

    @Override
    public final byte k(int index) {
        return this.b[this.e + index];
    }

    @Override
    public final int size() {
        return this.f;
    }
}
