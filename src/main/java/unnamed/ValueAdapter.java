/*
 * Base for adapters that read and write one value type; nullSafe returns this when it already is a
 * NullSafeAdapter, so repeated calls don't stack wrappers.
 */
package unnamed;

import java.io.IOException;
import java.net.MalformedURLException;
import java.net.UnknownHostException;

public abstract class ValueAdapter {
    public abstract Object read(JsonReader2 reader) throws MalformedURLException, UnknownHostException, AdapterReadException;

    public abstract void write(JsonWriter2 writer, Object value) throws IOException;

    public final NullSafeAdapter nullSafe() {
        return !(this instanceof NullSafeAdapter) ? new NullSafeAdapter(this) : (NullSafeAdapter) this;
    }
}
