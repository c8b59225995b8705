/*
 * Immutable int wrapper compared by value; toString formats through the static toDebugString, so
 * 42 prints as "TimestampBase(value=42)".
 */
package unnamed;

public final class TimestampBase {
  /**
   * Static so a raw int can be formatted the same way without creating an instance.
   */
  public static String toDebugString(int value) {
    return new StringBuilder("TimestampBase(value=").append(value).append(')').toString();
  }

  public final int value;

  public TimestampBase(int value) {
    this.value = value;
  }

  @Override
  public final String toString() {
    return toDebugString(this.value);
  }

  @Override
  public final boolean equals(Object other) {
    if (!(other instanceof TimestampBase)) {
      return false;
    }
    return this.value == ((TimestampBase) other).value;
  }

  @Override
  public final int hashCode() {
    return Integer.hashCode(value);
  }
}
