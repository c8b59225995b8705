/*
 * Copies length bytes unchanged from a Deflate64 decoder's input to the caller and records each
 * byte in the decoder's 64 KiB history window. Bytes still cached in the bit reader are drained
 * first, one at a time; the rest is read from the underlying stream in bulk. position counts the
 * bytes delivered against length, and hasData and state both depend on it.
 */
package unnamed;

import java.io.EOFException;
import java.io.IOException;
import java.io.InputStream;

public final class Deflate64Stream extends DecodingState {
    public long position;
    public final Deflate64Decoder source;
    public final long length;

    public Deflate64Stream(Deflate64Decoder source, long length) {
        this.source = source;
        this.length = length;
    }

    @Override
    public final int available() throws IOException {
        // Counts the buffered input in bits. For example, 100 bytes remaining, 10 bytes in the
        // input and 4 cached bits give (80+4)/8 = 10, and min(100, 10) = 10.
        long remaining = this.length - this.position;
        BitReader bitStream = this.source.bitReader;
        long bitsAvailable = bitStream.cachedBitCount;
        long availableBits = (bitStream.input.available() * 8L) + bitsAvailable;
        return (int) Math.min(remaining, availableBits / 8L);
    }

    @Override
    public final boolean hasData() {
        return this.position < this.length;
    }

    @Override
    public final int read(byte[] bs, int i, int i2) throws IOException {
        Deflate64Decoder decoder = this.source;
        HistoryBuffer window = decoder.history;
        int bytesRead = 0;
        if (i2 == 0) {
            return 0;
        }
        // Never reads past length. For example, length 1000, position 990 and a request of 64 give
        // a limit of 10.
        int limit = (int) Math.min(this.length - this.position, i2);
        int chunk;
        for (; bytesRead < limit; bytesRead += chunk) {
            BitReader bitStream = decoder.bitReader;
            int bitsAvailable = bitStream.cachedBitCount;
            // chunk stays 1 while cached bits are drained; otherwise it becomes the count returned
            // by the bulk read.
            chunk = 1;
            if (bitsAvailable > 0) {
                // Drain the bits still cached in the reader one byte at a time.
                byte b = (byte) Deflate64Decoder.readBits(bitStream, 8);
                int index = i + bytesRead;
                byte[] buffer = (byte[]) window.buffer;
                int head = window.head;
                buffer[head] = b;
                // Masking wraps the head at 65536: a head of 65535 gives next 0. next < head then
                // marks the window as wrapped, which happens only once.
                int next = 0xffff & head + 1;
                if (!window.wrapped && next < head) {
                    window.wrapped = true;
                }
                window.head = next;
                bs[index] = b;
            } else {
                InputStream input = decoder.input;
                int index = i + bytesRead;
                // The bulk read runs only after the cached bits are gone, so the bytes keep their
                // order relative to what the bit reader had already buffered.
                chunk = input.read(bs, index, limit - bytesRead);
                // End of input before limit is reached is treated as a truncated stream and
                // throws, instead of returning a short read.
                if (chunk == -1) {
                    throw new EOFException("Truncated Deflate64 Stream");
                }
                // Copy into the history buffer, which wraps at 64 KiB.
                for (int k = index; k < index + chunk; k++) {
                    byte value = bs[k];
                    byte[] buffer = (byte[]) window.buffer;
                    int head = window.head;
                    buffer[head] = value;
                    int next = head + 1 & 0xffff;
                    if (!window.wrapped && next < head) {
                        window.wrapped = true;
                    }
                    window.head = next;
                }
            }
            this.position += (long) chunk;
        }
        // The loop exits only once bytesRead has reached limit, so limit is the count of bytes
        // delivered.
        return limit;
    }

    @Override
    public final int state() {
        // Returns 2 while bytes remain and 1 once all length bytes have been consumed.
        if (this.position < this.length) {
            return 2;
        }
        return 1;
    }
}
