/*
 * Immutable value and velocity pair with value-based equality.
 */
package unnamed;

public final class SpringState {
    public final float value;
    public final float velocity;

    /**
     * Velocity defaults to 0, so new SpringState(3f) equals new SpringState(3f, 0f).
     */
    public SpringState(float value) {
        this(value, 0.0f);
    }

    public SpringState(float value, float velocity) {
        this.value = value;
        this.velocity = velocity;
    }

    @Override
    public final boolean equals(Object obj) {
        if (this == obj) {
            return true;
        }
        if (!(obj instanceof SpringState)) {
            return false;
        }
        SpringState springState = (SpringState) obj;
        // Float.compare treats NaN as equal to NaN and 0.0f as unequal to -0.0f, which keeps this
        // consistent with Float.hashCode.
        return Float.compare(this.value, springState.value) == 0 && Float.compare(this.velocity, springState.velocity) == 0;
    }

    @Override
    public final int hashCode() {
        // Example: value 0f and velocity 0f give 0 * 31 + 0 = 0.
        return Float.hashCode(this.velocity) + (Float.hashCode(this.value) * 31);
    }

    @Override
    public final String toString() {
        return "SpringState(value=" + this.value + ", velocity=" + this.velocity + ")";
    }
}
