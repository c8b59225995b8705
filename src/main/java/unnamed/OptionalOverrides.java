/*
 * Holds seven optional overrides, four Integer and three Boolean, where null means the value was
 * not supplied.
 */
package unnamed;
import kotlin.jvm.internal.DefaultConstructorMarker;

public final class OptionalOverrides {
    public final Integer maxWidth;
    public final Integer maxHeight;
    public final Integer quality;
    public final Integer timeoutMs;
    public final Boolean enabled;
    public final Boolean cached;
    public final Boolean verbose;

    public OptionalOverrides() {
        this(null, null, null, null, null, null, null, 127, null);
    }

    public OptionalOverrides(Integer num, Integer num2, Integer num3, Integer num4, Boolean bool, Boolean bool2, Boolean bool3) {
        this.maxWidth = num;
        this.maxHeight = num2;
        this.quality = num3;
        this.timeoutMs = num4;
        this.enabled = bool;
        this.cached = bool2;
        this.verbose = bool3;
    }

    /**
     * Bit n of mask forces parameter n+1 to null whatever was passed, so mask 5 (1 + 4) clears
     * maxWidth and quality. The no-argument constructor passes 127, which sets all seven bits, so
     * every field ends up null.
     */
    public OptionalOverrides(Integer num, Integer num2, Integer num3, Integer num4, Boolean bool, Boolean bool2, Boolean bool3, int mask, DefaultConstructorMarker configSource3) {
        this((mask & 1) != 0 ? null : num, (mask & 2) != 0 ? null : num2, (mask & 4) != 0 ? null : num3, (mask & 8) != 0 ? null : num4, (mask & 16) != 0 ? null : bool, (mask & 32) != 0 ? null : bool2, (mask & 64) != 0 ? null : bool3);
    }
}
