/*
 * Immutable snapshot of a governor decision: power mode, memory, storage and thermal pressure
 * levels, paused job types, whether cleanup should run, foreground state, a reason text and a
 * cooldown deadline in milliseconds. BASELINE is the starting value, with normal mode, no
 * pressure, nothing paused, no cleanup and a zero cooldown. Value equality covers all nine fields,
 * so two snapshots with identical content are equal and hash alike.
 */
package unnamed;
import kotlin.collections.EmptySet;

import java.util.Set;

public final class GovernorSnapshot {
   public final PowerMode mode;
   public final Severity memoryPressure;
   public final Severity storagePressure;
   public final Severity thermalPressure;
   public final Set pausedJobTypes;
   public final boolean shouldRunCleanup;
   public final boolean foreground;
   public final String reason;
   public final long cooldownUntilMillis;
   /**
    * Uses the shared empty set, which under Set.equals equals any other empty set.
    */
   public static final GovernorSnapshot BASELINE = new GovernorSnapshot(PowerMode.NORMAL, Severity.NONE, Severity.NONE, Severity.NONE, EmptySet.INSTANCE, false, false, "Governor baseline", 0L);

   public GovernorSnapshot(
      PowerMode mode,
      Severity memoryPressure,
      Severity storagePressure,
      Severity thermalPressure,
      Set pausedJobTypes,
      boolean shouldRunCleanup,
      boolean foreground,
      String reason,
      long cooldownUntilMillis
   ) {
      super();
      // Only the three pressure levels are null-checked, yet hashCode calls methods on mode, and
      // equals and hashCode call methods on pausedJobTypes and reason, so those must be non-null
      // as well.
      memoryPressure.getClass();
      storagePressure.getClass();
      thermalPressure.getClass();
      this.mode = mode;
      this.memoryPressure = memoryPressure;
      this.storagePressure = storagePressure;
      this.thermalPressure = thermalPressure;
      this.pausedJobTypes = pausedJobTypes;
      this.shouldRunCleanup = shouldRunCleanup;
      this.foreground = foreground;
      this.reason = reason;
      this.cooldownUntilMillis = cooldownUntilMillis;
   }

   @Override
   public boolean equals(Object other) {
      if (this != other) {
         if (other instanceof GovernorSnapshot) {
            GovernorSnapshot snapshot = (GovernorSnapshot) other;
            // The enum-like fields are compared by identity first; the set, flags, reason and
            // cooldown are checked only when all four match.
            if (this.mode == snapshot.mode && this.memoryPressure == snapshot.memoryPressure && this.storagePressure == snapshot.storagePressure && this.thermalPressure == snapshot.thermalPressure) {
               return this.pausedJobTypes.equals(snapshot.pausedJobTypes)
                  && this.shouldRunCleanup == snapshot.shouldRunCleanup
                  && this.foreground == snapshot.foreground
                  && this.reason.equals(snapshot.reason)
                  && this.cooldownUntilMillis == snapshot.cooldownUntilMillis;
            }
         }

         return false;
      }

      return true;
   }

   @Override
   public int hashCode() {
      // A 31-multiplier fold in which each step adds the next field's hash and multiplies by 31;
      // for a mode hash m and a memory hash p, the value after two steps is (p + 31m) * 31.
      int modeHash = this.mode.hashCode() * 31;
      int memoryHash = (this.memoryPressure.hashCode() + modeHash) * 31;
      int storageHash = (this.storagePressure.hashCode() + memoryHash) * 31;
      int thermalHash = (this.thermalPressure.hashCode() + storageHash) * 31;
      // The set, the two booleans and the reason continue the fold through helpers, each given the
      // same multiplier 31.
      int combined = StringFormatter.combineString(
         BitHashing.combineBoolean(BitHashing.combineBoolean(Errors.combineSet(this.pausedJobTypes, thermalHash, 31), this.shouldRunCleanup, 31), this.foreground, 31),
         this.reason,
         31
      );
      // The cooldown's hash is added last, without a further multiply.
      return Long.hashCode(this.cooldownUntilMillis) + combined;
   }

   @Override
   public String toString() {
      return Errors.appendAndClose(
         new StringBuilder("GovernorSnapshot(mode=")
            .append(this.mode)
            .append(", memoryPressure=")
            .append(this.memoryPressure)
            .append(", storagePressure=")
            .append(this.storagePressure)
            .append(", thermalPressure=")
            .append(this.thermalPressure)
            .append(", pausedJobTypes=")
            .append(this.pausedJobTypes)
            .append(", shouldRunCleanup=")
            .append(this.shouldRunCleanup)
            .append(", foreground=")
            .append(this.foreground)
            .append(", reason=")
            .append(this.reason)
            .append(", cooldownUntilMillis="),
         this.cooldownUntilMillis,
         ")"
      );
   }
}
