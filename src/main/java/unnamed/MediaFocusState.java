/*
 * Value type for a one-byte flag with two shared constants, 1 and 2. Equality and hashing compare
 * only the byte, so new MediaFocusState(2) equals AUDIO_ON.
 */
package unnamed;

public final class MediaFocusState {
  public static final MediaFocusState VISUALS_ON = new MediaFocusState(0x1);

  public static final MediaFocusState AUDIO_ON = new MediaFocusState(0x2);

  public final byte value;

  public MediaFocusState(int value) {
    // The cast keeps only the low 8 bits: 258 becomes 2 and then equals AUDIO_ON.
    this.value = (byte) value;
  }

  @Override
  public final boolean equals(Object other) {
    if (!(other instanceof MediaFocusState)) {
      return false;
    }
    return this.value == ((MediaFocusState) other).value;
  }

  @Override
  public final int hashCode() {
    return Integer.hashCode(value);
  }

  @Override
  public final String toString() {
    switch (value) {
      case 1:
        return "VISUALS_ON";
      case 2:
        return "AUDIO_ON";
      default:
        // Any other byte prints with its number, e.g. 3 gives "UNKNOWN(3)".
        return "UNKNOWN(" + value + ")";
    }
  }
}
