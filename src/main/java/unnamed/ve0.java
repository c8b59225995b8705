package unnamed;

/**
 * Byte-array access for a byte-array model: the model as bytes, and a range of them.
 */
public interface ve0 {
    Object toByteArray(Object data);

    byte[] sliceBytes(byte[] bytes, int offset, int length);
}
