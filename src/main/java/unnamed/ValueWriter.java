package unnamed;

import java.io.IOException;

/**
 * Each write returns a ValueWriter so calls can be chained, and every write may throw IOException.
 */
public interface ValueWriter
{
    public ValueWriter writeObject(ap2 field, Object value)
            throws IOException;

    public ValueWriter writeBoolean(ap2 field, boolean value)
            throws IOException;

    public ValueWriter writeInt(ap2 field, int value)
            throws IOException;

    public ValueWriter writeDouble(ap2 field, double value)
            throws IOException;

    public ValueWriter writeLong(ap2 field, long value)
            throws IOException;
}
