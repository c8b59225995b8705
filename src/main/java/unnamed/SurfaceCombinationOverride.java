/*
 * Value object pairing a camera id with a combination, with equality, a hash and a readable string
 * built from both fields.
 */
package unnamed;
import kotlin.jvm.internal.Intrinsics;

public final class SurfaceCombinationOverride {
    public final String cameraId;
    public final PermutationMatcher combination;

    public SurfaceCombinationOverride(String str, PermutationMatcher permutationMatcher) {
        this.cameraId = str;
        this.combination = permutationMatcher;
    }

    @Override
    public final boolean equals(Object obj) {
        if (this == obj) {
            return true;
        }
        if (obj instanceof SurfaceCombinationOverride) {
            SurfaceCombinationOverride surfaceCombinationOverride = (SurfaceCombinationOverride) obj;
            // Camera ids are compared by value, with two nulls counting as equal. Combinations are
            // compared by reference, so equal but distinct PermutationMatcher instances make two
            // overrides unequal.
            if (Intrinsics.areEqual(this.cameraId, surfaceCombinationOverride.cameraId) && this.combination == surfaceCombinationOverride.combination) {
                return true;
            }
        }
        return false;
    }

    @Override
    public final int hashCode() {
        String str = this.cameraId;
        // A null camera id hashes as 0. With a combination hash of 7, a null id gives 7 and an id
        // hash of 2 gives 2 * 31 + 7 = 69. A null combination throws a NullPointerException.
        return this.combination.hashCode() + ((str == null ? 0 : str.hashCode()) * 31);
    }

    @Override
    public final String toString() {
        return "SurfaceCombinationOverride(cameraId=" + this.cameraId + ", combination=" + this.combination + ")";
    }
}
