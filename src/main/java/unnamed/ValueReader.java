/*
 * Reads one value from a ReadContext and may throw IOException.
 */
package unnamed;

import java.io.IOException;

public interface ValueReader {
    Object read(ReadContext source) throws IOException;
}
