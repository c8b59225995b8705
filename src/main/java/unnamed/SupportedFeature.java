/*
 * Implements UseCaseFailure for a resolved camera feature group reported as supported, with
 * equality, hashing and a readable string form.
 */
package unnamed;

import androidx.camera.core.featuregroup.impl.ResolvedFeatureGroup;

public final class SupportedFeature implements UseCaseFailure {
   public final ResolvedFeatureGroup resolvedFeatureGroup;
   
   public SupportedFeature(ResolvedFeatureGroup resolvedFeatureGroup) {
      this.resolvedFeatureGroup = resolvedFeatureGroup;
   }
   
   @Override
   public final boolean equals(Object other) {
      if (this == other) {
         return true;
      } else if (!(other instanceof SupportedFeature)) {
         return false;
      } else {
         // Groups compare by identity, so two distinct instances that are equal by value give
         // unequal wrappers; identical groups still share a hash.
         return this.resolvedFeatureGroup == ((SupportedFeature) other).resolvedFeatureGroup;
      }
   }
   
   @Override
   public final int hashCode() {
      // A null group throws NullPointerException here.
      return this.resolvedFeatureGroup.hashCode();
   }
   
   @Override
   public final String toString() {
      return "Supported(resolvedFeatureGroup=" + this.resolvedFeatureGroup + ")";
   }
}
