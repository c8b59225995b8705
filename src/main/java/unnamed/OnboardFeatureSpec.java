package unnamed;

public final class OnboardFeatureSpec {
   public final int titleRes;
   public final int descriptionRes;
   
   public OnboardFeatureSpec(int titleRes, int descriptionRes) {
      this.titleRes = titleRes;
      this.descriptionRes = descriptionRes;
   }
   
   @Override
   public final boolean equals(Object other) {
      if (this != other) {
         if (other instanceof OnboardFeatureSpec) {
            OnboardFeatureSpec spec = (OnboardFeatureSpec) other;
            // Equal only when both resource ids match.
            if (this.titleRes == spec.titleRes && this.descriptionRes == spec.descriptionRes) {
               return true;
            }
         }
         
         return false;
      } else {
         return true;
      }
   }
   
   @Override
   public final int hashCode() {
      // For titleRes 2 and descriptionRes 3, this gives 2 * 31 + 3 = 65.
      return Integer.hashCode(this.descriptionRes) + Integer.hashCode(this.titleRes) * 31;
   }
   
   @Override
   public final String toString() {
      return Texts.concat("OnboardFeatureSpec(titleRes=", this.titleRes, ", descriptionRes=", this.descriptionRes, ")");
   }
}
