/*
 * Immutable pair of two objects compared by value.
 */
package unnamed;

public final class Pair3 {
    public final Object first;

    public final Object second;


    public Pair3(Object first, Object second) {
      this.first = first;
      this.second = second;
    }

    @Override
    public final boolean equals(Object o) {
      if (!(o instanceof Pair3)) {
        return false;
      }
      Pair3 that = (Pair3) o;
      // Both members must be non-null for equals and hashCode; XOR makes (a, b) and (b, a) hash
      // alike.
      return that.first.equals(this.first)
          && that.second.equals(this.second);
    }

    @Override
    public final int hashCode() {
      return first.hashCode() ^ second.hashCode();
    }

    @Override
    public final String toString() {
      return "Pair{" + first + " " + second + "}";
    }
}
