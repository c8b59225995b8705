/*
 * Opens a new InputStream on demand, which may fail with IOException, and reports an integer
 * length.
 */
package unnamed;

import java.io.IOException;
import java.io.InputStream;

public interface StreamSource {
    InputStream openStream() throws IOException;

    int getLength();
}
