/*
 * Holds one shared descriptor for the values field, created once by FieldDescriptor.of.
 */
package unnamed;

public abstract class FieldConstants
{
    public static final FieldDescriptor VALUES_FIELD = FieldDescriptor.of(1, "values", 10);
}
