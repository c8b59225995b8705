/*
 * Value wrapping a list of rollout assignments, compared, hashed and printed through that list.
 */
package unnamed;

import java.util.List;

public final class RolloutsState extends ConfigState {
  public final List rolloutAssignments;

  public RolloutsState(List rolloutAssignments) {
    this.rolloutAssignments = rolloutAssignments;
  }

  @Override
  public final boolean equals(Object o) {
    if (o == this) {
      return true;
    }
    if (o instanceof ConfigState) {
      List rolloutAssignments =
          ((RolloutsState) o).rolloutAssignments;

      return this.rolloutAssignments.equals(rolloutAssignments);
    }
    return false;
  }

  @Override
  public final int hashCode() {
    int h = 1000003;
    // The hash is 1000003 XOR the list's hash, so equal lists give equal hashes.
    h ^= rolloutAssignments.hashCode();
    return h;
  }

  @Override
  public final String toString() {
    return "RolloutsState{"
        + "rolloutAssignments=" + rolloutAssignments
        + "}";
  }
}
