/*
 * Serialization error whose message includes the index of the unknown field.
 */
package unnamed;

public final class UnknownFieldException extends kotlinx.serialization.SerializationException {
    public UnknownFieldException(int index) {
        super(StringFormatter.concatInt(index, "An unknown field for index "));
    }
}
