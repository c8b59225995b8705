/*
 * Value wrapper for an output's index: two instances are equal exactly when their indices match,
 * and the hash code is the index itself.
 */
package unnamed;

/**
 * The index of an output.
 */
public final class OutputIndex {
  public final int index;

  public OutputIndex(int index) {
    this.index = index;
  }

  @Override
  public final boolean equals(Object other) {
    return other instanceof OutputIndex && index == ((OutputIndex) other).index;
  }

  @Override
  public final int hashCode() {
    return index;
  }

  @Override
  public final String toString() {
    return StringFormatter.concatInt(index, "Output-");
  }
}
