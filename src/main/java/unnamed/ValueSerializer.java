/*
 * Contract for a stored value: supply its default, read it from a file stream and write it to an
 * output stream.
 */
package unnamed;
import java.io.OutputStream;

import java.io.FileInputStream;

public interface ValueSerializer {
    Object getDefaultValue();

    Object readFrom(FileInputStream input);

    void writeTo(Object value, OutputStream output);
}
