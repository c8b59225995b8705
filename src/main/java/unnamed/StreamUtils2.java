/*
 * Byte stream helpers. readAllBytes reads a file stream into growing chunks held in a deque and
 * then joins them with concatChunks. copyStream pumps one stream into another through an 8 KiB
 * buffer.
 */
package unnamed;

import java.io.ByteArrayInputStream;
import java.io.FileInputStream;
import java.io.FileOutputStream;
import java.io.IOException;
import java.util.ArrayDeque;
import java.util.Arrays;

public abstract class StreamUtils2 {
    static {
        new StreamStub((byte) 1);
    }

    /**
     * Joins chunks so the result holds exactly i bytes, in order. For example, i=300 with chunks
     * of 128 and 512 copies the first 128 bytes, then 172 bytes from the second chunk at offset
     * 128. With i=100, the first chunk is just truncated. An empty deque gives an empty array.
     */
    public static byte[] concatChunks(ArrayDeque arrayDeque, int i) {
        if (arrayDeque.isEmpty()) {
            return new byte[0];
        }
        byte[] first = (byte[]) arrayDeque.remove();
        int length = first.length;
        // A first chunk of exactly the needed size is returned as is, without copying.
        if (length == i) {
            return first;
        }
        int remaining = i - length;
        byte[] result = Arrays.copyOf(first, i);
        // Each later chunk adds at most what is still missing, so a partly filled last chunk is
        // cut off.
        while (remaining > 0) {
            byte[] chunk = (byte[]) arrayDeque.remove();
            int count = Math.min(remaining, chunk.length);
            System.arraycopy(chunk, 0, result, i - remaining, count);
            remaining -= count;
        }
        return result;
    }

    public static void copyStream(ByteArrayInputStream byteArrayInputStream, FileOutputStream fileOutputStream) throws IOException {
        fileOutputStream.getClass();
        byte[] buffer = new byte[8192];
        while (true) {
            int read = byteArrayInputStream.read(buffer);
            if (read == -1) {
                return;
            } else {
                fileOutputStream.write(buffer, 0, read);
            }
        }
    }

    public static byte[] readAllBytes(FileInputStream fileInputStream) throws IOException {
        ArrayDeque arrayDeque = new ArrayDeque(20);
        // This evaluates to 128, since highestOneBit(0) is 0. The chunk sizes then run 128, 512,
        // 2048, 8192, 16384, quadrupling below 4096 and doubling after that.
        int bufferSize = Math.min(8192, Math.max(128, Integer.highestOneBit(0) * 2));
        int totalRead = 0;
        // 2147483639 is the largest total this loop will collect.
        while (totalRead < 2147483639) {
            int chunkSize = Math.min(bufferSize, 2147483639 - totalRead);
            byte[] chunk = new byte[chunkSize];
            arrayDeque.add(chunk);
            int offset = 0;
            while (offset < chunkSize) {
                int read = fileInputStream.read(chunk, offset, chunkSize - offset);
                if (read == -1) {
                    // At end of stream the last chunk may be only partly filled, and totalRead
                    // tells concatChunks how many bytes are real; an empty input joins to a
                    // zero-length array.
                    return concatChunks(arrayDeque, totalRead);
                }
                offset += read;
                totalRead += read;
            }
            // grow the next chunk, saturating at the int range
            long nextSize = (long) bufferSize * (bufferSize < 4096 ? 4 : 2);
            if (nextSize > 2147483647L) {
                bufferSize = Integer.MAX_VALUE;
            } else if (nextSize < -2147483648L) {
                bufferSize = Integer.MIN_VALUE;
            } else {
                bufferSize = (int) nextSize;
            }
        }
        // After the maximum has been collected, reading one more byte shows whether the input went
        // beyond it.
        if (fileInputStream.read() != -1) {
            throw new OutOfMemoryError("input is too large to fit in a byte array");
        }
        return concatChunks(arrayDeque, 2147483639);
    }
}
