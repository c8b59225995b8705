package unnamed;

/**
 * Immutable pair of a session state and an optional error with value equality: the states are
 * compared by identity and the errors by a null-safe equals.
 */
public final class CombinedCameraState {
   public final SessionState state;
   public final StateError error;

   public CombinedCameraState(SessionState state, StateError error) {
      this.state = state;
      this.error = error;
   }

   @Override
   public boolean equals(Object o) {
      if (this != o) {
         if (!(o instanceof CombinedCameraState)) {
            return false;
         } else {
            CombinedCameraState other = (CombinedCameraState)o;
            if (this.state != other.state) {
               return false;
            } else {
               return !kotlin.jvm.internal.Intrinsics.areEqual(this.error, other.error) ? false : true;
            }
         }
      } else {
         return true;
      }
   }

   @Override
   public int hashCode() {
      // Requires a non-null state; only the error is null-checked.
      int stateHash = this.state.hashCode();
      StateError error = this.error;
      int errorHash;
      if (error == null) {
         errorHash = 0;
      } else {
         errorHash = error.hashCode();
      }

      // Combines the two hashes with the usual multiplier of 31; a null error adds 0, so a state
      // hash of 5 with no error gives 155.
      return stateHash * 31 + errorHash;
   }

   @Override
   public String toString() {
      StringBuilder builder = new StringBuilder("CombinedCameraState(state=");
      builder.append(this.state);
      builder.append(", error=");
      builder.append(this.error);
      builder.append(')');
      return builder.toString();
   }
}
