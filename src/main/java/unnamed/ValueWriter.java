/*
 * Fluent contract for writing typed values under Firebase encoder field descriptors. Each method
 * returns a ValueWriter so calls can be chained, and any of them may throw IOException.
 */
package unnamed;

import com.google.firebase.encoders.FieldDescriptor;

import java.io.IOException;

public interface ValueWriter
{
    public ValueWriter writeObject(FieldDescriptor field, Object value)
            throws IOException;

    public ValueWriter writeBoolean(FieldDescriptor field, boolean value)
            throws IOException;

    public ValueWriter writeInt(FieldDescriptor field, int value)
            throws IOException;

    public ValueWriter writeDouble(FieldDescriptor field, double value)
            throws IOException;

    public ValueWriter writeLong(FieldDescriptor field, long value)
            throws IOException;
}
