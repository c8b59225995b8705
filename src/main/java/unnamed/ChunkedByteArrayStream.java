/*
 * Collects written bytes in a list of byte-array chunks, so growing never copies earlier data.
 * count is the total bytes written, currentBuffer is the chunk at bufferIndex in buffers, and
 * previousBuffersSize is the length of all chunks before it. Thus count - previousBuffersSize is
 * the write offset inside currentBuffer. The write methods call allocateBuffer when a chunk fills,
 * and toByteArray concatenates the chunks up to count.
 */
package unnamed;

import java.io.OutputStream;
import java.nio.charset.Charset;
import java.util.ArrayList;

public final class ChunkedByteArrayStream extends OutputStream {
    public final ArrayList buffers = new ArrayList();
    public int bufferIndex = -1;
    public byte[] currentBuffer;
    public int count;
    public int previousBuffersSize;

    public final void allocateBuffer(int i) {
        int i2 = this.bufferIndex;
        ArrayList arrayList = this.buffers;
        if (i2 < arrayList.size() - 1) {
            this.previousBuffersSize += this.currentBuffer.length;
            int i3 = i2 + 1;
            this.bufferIndex = i3;
            this.currentBuffer = (byte[]) arrayList.get(i3);
            return;
        }
        // A null currentBuffer means no chunk exists yet. The first chunk is i bytes, or 1024 when
        // i ≤ 0. Later chunks are the larger of double the current chunk and i minus the bytes
        // before the current chunk. Example: with one full 1024 chunk and i = 3000, this gives
        // max(2048, 3000) = 3000, and previousBuffersSize becomes 1024.
        byte[] bArr = this.currentBuffer;
        if (bArr == null) {
            i = i <= 0 ? 1024 : i;
            this.previousBuffersSize = 0;
        } else {
            i = Math.max(bArr.length << 1, i - this.previousBuffersSize);
            this.previousBuffersSize += this.currentBuffer.length;
        }
        int i4 = this.bufferIndex + 1;
        this.bufferIndex = i4;
        byte[] bArr2 = IoUtils.EMPTY_BYTES;
        byte[] bArr3 = new byte[i];
        this.currentBuffer = bArr3;
        arrayList.add(bArr3);
    }

    @Override
    public final void close() {
    }

    @Override
    public final synchronized void write(int i) {
        int i2 = this.count;
        int i3 = i2 - this.previousBuffersSize;
        // When the current chunk is full, a chunk with room for at least count + 1 bytes is added,
        // and writing restarts at its offset 0.
        if (i3 == this.currentBuffer.length) {
            allocateBuffer(i2 + 1);
            i3 = 0;
        }
        this.currentBuffer[i3] = (byte) i;
        this.count++;
    }

    public final synchronized byte[] toByteArray() {
        byte[] bArr;
        int i = this.count;
        if (i == 0) {
            bArr = IoUtils.EMPTY_BYTES;
        } else {
            byte[] bArr2 = IoUtils.EMPTY_BYTES;
            bArr = new byte[i];
            int i3 = i;
            int i4 = 0;
            // Copies chunks in order, each limited to the bytes still owed. The loop stops once
            // count bytes are copied, so unused space at the end of the last chunk is left out.
            for (Object obj : this.buffers) {
                byte[] bArr3 = (byte[]) obj;
                int min = Math.min(bArr3.length, i3);
                System.arraycopy(bArr3, 0, bArr, i4, min);
                i4 += min;
                i3 -= min;
                if (i3 == 0) {
                    break;
                }
            }
        }
        return bArr;
    }

    @Override
    public final String toString() {
        return new String(toByteArray(), Charset.defaultCharset());
    }

    @Override
    public final void write(byte[] bArr) {
        write(bArr, 0, bArr.length);
    }

    @Override
    public final void write(byte[] bArr, int i, int i2) {
        // Rejects a negative offset or length, or an offset past the array. The later check i3 >=
        // 0 catches int overflow of offset plus length.
        if (i < 0 || i > bArr.length || i2 < 0) {
            throw new IndexOutOfBoundsException();
        }
        int i3 = i + i2;
        if (i3 <= bArr.length && i3 >= 0) {
            if (i2 == 0) {
                return;
            }
            synchronized (this) {
                int i4 = this.count + i2;
                int i5 = this.count - this.previousBuffersSize;
                int i6 = i + i2;
                // Fills what is left of the current chunk, then allocates a chunk sized toward the
                // final total i4 and continues there. i6 - i2 is the source index of the next byte
                // not yet copied.
                while (i2 > 0) {
                    int min = Math.min(i2, this.currentBuffer.length - i5);
                    System.arraycopy(bArr, i6 - i2, this.currentBuffer, i5, min);
                    i2 -= min;
                    if (i2 > 0) {
                        allocateBuffer(i4);
                        i5 = 0;
                    }
                }
                this.count = i4;
            }
            return;
        }
        throw new IndexOutOfBoundsException();
    }
}
