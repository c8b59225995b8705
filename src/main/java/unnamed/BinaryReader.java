/*
 * Contract for reading bytes into arrays, reading ints and shorts, and skipping ahead in a binary
 * source.
 */
package unnamed;

import java.io.IOException;

public interface BinaryReader {
    int read2(int count, byte[] dest) throws IOException;
    int readInt() throws IOException;
    short readShort() throws IOException;
    long skip(long bytes) throws IOException;
}
