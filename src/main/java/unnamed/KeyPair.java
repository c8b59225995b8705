/*
 * Immutable pair of a Key and an Integer, copied by cast from a builder, with value equality and
 * hashing over both.
 */
package unnamed;

import java.util.Arrays;

public final class KeyPair {
  public final Key first;
  public final Integer second;

  public KeyPair(KeyPairBuilder builder) {
    this.first = (Key) builder.first;
    this.second = (Integer) builder.second;
  }

  @Override
  public boolean equals(Object obj) {
    if (obj == this) return true;

    if (!(obj instanceof KeyPair)) return false;

    final KeyPair keyPair = (KeyPair) obj;

    // The last two comparisons of null with null are always true, so equality depends only on
    // first and second.
    return FlagFactory.objectsEqual(this.first, (Object) keyPair.first)
        && FlagFactory.objectsEqual(this.second, (Object) keyPair.second)
        && FlagFactory.objectsEqual(null, (Object) null)
        && FlagFactory.objectsEqual(null, (Object) null);
  }

  @Override
  public int hashCode() {
    // Hashes four slots, two of them constant nulls, so equal pairs still produce equal hashes.
    return Arrays.hashCode(new Object[] {first, second, null, null});
  }
}
