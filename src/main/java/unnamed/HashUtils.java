package unnamed;

import java.nio.ByteBuffer;

public abstract class HashUtils {

  /**
   * Single shared zero-length array, so callers can reuse it instead of allocating one.
   */
  public static final byte[] EMPTY = new byte[0];

  static {
    ByteBuffer.wrap(EMPTY);
    com.google.protobuf.CodedInputStream.newInstance(EMPTY, 0, 0);
  }

  /**
   * Returns the int hash code of the given value.
   *
   * @param value The long value to be hashed.
   * @return The int hash code of the given value.
   */
  public static int hashLong(long value) {
    // For example, 0x1_00000002 hashes to 3.
    return (int) (value ^ (value >>> 32));
  }
  /**
   * Returns the hash code of the given 'length' bytes starting from 'offset' as if the bytes were
   * parts of a byte[].
   *
   * @param hash The initial hash code
   * @param offset The starting offset.
   * @param length The number of bytes to hash
   * @param bytes The byte array
   * @return The hash code
   */
  public static int hashBytes(int hash, int offset, int length, byte[] bytes) {
    // offset + length must not exceed bytes.length, or indexing throws. A zero or negative length
    // returns hash unchanged.
    int end = offset + length;
    for (int i = offset; i < end; i++) {
      // Bytes are added as signed values, so 0xFF adds -1. Starting from 1, this equals
      // Arrays.hashCode over the slice.
      hash = (hash * 31) + bytes[i];
    }
    return hash;
  }

}
