/*
 * Value holder for eligibility timing whose interval of 2000 and clock, NowMsFunction.INSTANCE,
 * are fixed, so equality, hash and text vary only with isEligible.
 */
package unnamed;

import kotlin.jvm.functions.Function0;

public final class EligibilityTiming {
   public final EligibilityState isEligible;

   public EligibilityTiming(EligibilityState isEligible) {
      this.isEligible = isEligible;
   }

   @Override
   public final boolean equals(Object other) {
      if (this != other) {
         if (other instanceof EligibilityTiming) {
            EligibilityTiming timing = (EligibilityTiming)other;
            Function0 nowMs = NowMsFunction.INSTANCE;
            if (nowMs.equals(nowMs)) {
               // isEligible is compared by reference, not with equals.
               return this.isEligible == timing.isEligible;
            }
         }

         return false;
      } else {
         return true;
      }
   }

   @Override
   public final int hashCode() {
      // A null isEligible makes this throw NullPointerException, while toString prints it as null.
      return (Long.hashCode(2000L) * 31 + NowMsFunction.INSTANCE.hashCode()) * 31 + this.isEligible.hashCode();
   }

   @Override
   public final String toString() {
      return "Timing(minimumIntervalMs=2000, nowMs=" + NowMsFunction.INSTANCE + ", isEligible=" + this.isEligible + ")";
   }
}
