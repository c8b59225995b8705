package unnamed;

public abstract class RequirementSwitchMap {
   public static final int[] $SwitchMap$unnamed$RequirementStatus;

   static {
      int[] ordinals = new int[RequirementStatus.values().length];
      try {
         ordinals[RequirementStatus.UNKNOWN.ordinal()] = 1;
      } catch (NoSuchFieldError e) {
      }
      try {
         ordinals[RequirementStatus.NOT_REQUIRED.ordinal()] = 2;
      } catch (NoSuchFieldError e) {
      }
      try {
         ordinals[RequirementStatus.REQUIRED.ordinal()] = 3;
      } catch (NoSuchFieldError e) {
      }
      $SwitchMap$unnamed$RequirementStatus = ordinals;
   }
}
