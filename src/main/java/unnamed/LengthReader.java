package unnamed;

import java.io.EOFException;
import java.io.IOException;
import java.io.InputStream;

/** Reads the length prefix of a block in a bundled data file: a 4-byte big-endian int. */
public final class LengthReader {
    private LengthReader() {
    }

    public static int readLength(InputStream in) throws IOException {
        int value = 0;
        for (int i = 0; i < 4; i++) {
            int b = in.read();
            if (b == -1) {
                throw new EOFException();
            }
            value = (value << 8) | b;
        }
        return value;
    }
}
