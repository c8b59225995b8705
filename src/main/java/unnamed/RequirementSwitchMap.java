/*
 * Maps each PrivacyOptionsRequirementStatus ordinal to a case number from 1 to 3 for switch
 * statements. A constant missing at run time raises NoSuchFieldError, which is caught so its slot
 * stays 0.
 */
package unnamed;

import com.google.android.ump.ConsentInformation.PrivacyOptionsRequirementStatus;

public abstract class RequirementSwitchMap {
   public static final int[] $SwitchMap$unnamed$RequirementStatus;

   static {
      int[] ordinals = new int[PrivacyOptionsRequirementStatus.values().length];
      try {
         ordinals[PrivacyOptionsRequirementStatus.UNKNOWN.ordinal()] = 1;
      } catch (NoSuchFieldError e) {
      }
      try {
         ordinals[PrivacyOptionsRequirementStatus.NOT_REQUIRED.ordinal()] = 2;
      } catch (NoSuchFieldError e) {
      }
      try {
         ordinals[PrivacyOptionsRequirementStatus.REQUIRED.ordinal()] = 3;
      } catch (NoSuchFieldError e) {
      }
      $SwitchMap$unnamed$RequirementStatus = ordinals;
   }
}
