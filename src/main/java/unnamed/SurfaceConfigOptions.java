/*
 * Immutable value holding six optional surface configuration settings, where null stands for an
 * unset value. equals, hashCode and toString each cover all six fields in declaration order, so
 * adding a field means updating all three.
 */
package unnamed;
import kotlin.jvm.internal.Intrinsics;

public final class SurfaceConfigOptions {
  public final Long streamUseCase;
  public final Long streamUseHint;
  public final Integer surfaceGroupId;
  public final Integer timestampBase;
  public final Long dynamicRangeProfile;
  public final Integer mirrorMode;

  /**
   * Boxed Long and Integer types let each setting be absent; nothing is validated or defaulted.
   */
  public SurfaceConfigOptions(Long streamUseCase, Long streamUseHint, Integer surfaceGroupId,
      Integer timestampBase, Long dynamicRangeProfile, Integer mirrorMode) {
    this.streamUseCase = streamUseCase;
    this.streamUseHint = streamUseHint;
    this.surfaceGroupId = surfaceGroupId;
    this.timestampBase = timestampBase;
    this.dynamicRangeProfile = dynamicRangeProfile;
    this.mirrorMode = mirrorMode;
  }

  @Override
  public final boolean equals(Object other) {
    if (this == other) {
      return true;
    }

    if (!(other instanceof SurfaceConfigOptions)) {
      return false;
    }

    SurfaceConfigOptions options = (SurfaceConfigOptions) other;
    // Compares field by field with null-safe equality, so two instances with every field null are
    // equal.
    return Intrinsics.areEqual(streamUseCase, options.streamUseCase)
        && Intrinsics.areEqual(streamUseHint, options.streamUseHint)
        && Intrinsics.areEqual(surfaceGroupId, options.surfaceGroupId)
        && Intrinsics.areEqual(timestampBase, options.timestampBase)
        && Intrinsics.areEqual(dynamicRangeProfile, options.dynamicRangeProfile)
        && Intrinsics.areEqual(mirrorMode, options.mirrorMode);
  }

  @Override
  public final int hashCode() {
    // A 31-multiplier hash that counts null as 0. With only mirrorMode set to 1 the result is 1.
    // With only streamUseCase set to 1L it is 31^5 = 28629151. Integer overflow wraps silently.
    return ((((((((((streamUseCase == null ? 0 : streamUseCase.hashCode()) * 31)
        + (streamUseHint == null ? 0 : streamUseHint.hashCode())) * 31)
        + (surfaceGroupId == null ? 0 : surfaceGroupId.hashCode())) * 31)
        + (timestampBase == null ? 0 : timestampBase.hashCode())) * 31)
        + (dynamicRangeProfile == null ? 0 : dynamicRangeProfile.hashCode())) * 31)
        + (mirrorMode == null ? 0 : mirrorMode.hashCode());
  }

  @Override
  public final String toString() {
    // Null fields print as "null", e.g. SurfaceConfigOptions(streamUseCase=null, …).
    return "SurfaceConfigOptions("
        + "streamUseCase="
        + streamUseCase
        + ", streamUseHint="
        + streamUseHint
        + ", surfaceGroupId="
        + surfaceGroupId
        + ", timestampBase="
        + timestampBase
        + ", dynamicRangeProfile="
        + dynamicRangeProfile
        + ", mirrorMode="
        + mirrorMode
        + ")";
  }
}
