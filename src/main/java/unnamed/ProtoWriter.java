/*
 * A growable byte buffer that encodes protobuf wire format: varints, fixed 64-bit fields, and
 * length-delimited byte fields. Each field write starts with a tag made of the field number
 * shifted left three bits, ORed with the wire type. position marks the end of the written data,
 * and every write reserves room through ensureCapacity first. toByteArray copies out only the
 * written prefix.
 */
package unnamed;
import kotlin.jvm.internal.DefaultConstructorMarker;

import java.util.Arrays;

public final class ProtoWriter {
    public byte[] buffer;
    public int position;

    static {
        new Companion(null);
    }

    public ProtoWriter() {
        this.buffer = new byte[64];
    }

    /**
     * Doubles the length until position plus i4 fits, then copies the buffer once. For example,
     * with a 64-byte buffer, position 60 and i4 10, one doubling to 128 covers the 70 bytes
     * needed.
     */
    public final void ensureCapacity(int i4) {
        int i5;
        int i;
        if (this.position + i4 > this.buffer.length) {
            int length = this.buffer.length;
            do {
                i5 = length * 2;
                i = this.position;
                length = i5;
            } while (i5 < i + i4);
            this.buffer = Arrays.copyOf(this.buffer, i5);
        }
    }

    public final byte[] toByteArray() {
        return Arrays.copyOf(this.buffer, this.position);
    }

    public final void writeFixed64(int i, long j) {
        // Tag with wire type 1 (64-bit), then the value little-endian.
        writeVarint((i << 3) | 1);
        // The tag's varint reserved its own room, so 8 more bytes are reserved for the value.
        ensureCapacity(8);
        for (int i2 = 0; i2 < 8; i2++) {
            byte[] bArr = this.buffer;
            int i3 = this.position;
            this.position = i3 + 1;
            bArr[i3] = (byte) (255 & j);
            j >>>= 8;
        }
    }

    public final void writeBytes(int i, byte[] bArr) {
        // Tag with wire type 2 (length-delimited), then the length and the bytes.
        writeVarint((i << 3) | 2);
        writeVarint(bArr.length);
        ensureCapacity(bArr.length);
        kotlin.collections.ArraysKt.copyInto(bArr, this.buffer, this.position, 0, bArr.length);
        this.position = bArr.length + this.position;
    }

    /**
     * Emits 7 bits per byte, lowest group first, and sets the high bit on every byte except the
     * last; for example, 300 becomes 0xAC 0x02. Ten reserved bytes cover the longest 64-bit
     * varint, and the unsigned shift makes a negative value take all ten.
     */
    public final void writeVarint(long j) {
        ensureCapacity(10);
        while (true) {
            long j5 = 127 & j;
            j >>>= 7;
            byte[] bArr = this.buffer;
            int i = this.position;
            if (j == 0) {
                this.position = i + 1;
                bArr[i] = (byte) j5;
                return;
            } else {
                this.position = i + 1;
                bArr[i] = (byte) (j5 | 128);
            }
        }
    }

    public static final class Companion {
        private Companion() {
        }

        public Companion(DefaultConstructorMarker configSource3) {
            this();
        }
    }
}
