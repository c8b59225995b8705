package unnamed;

import java.util.Objects;

/** A successful on-device model call and its value. */
public final class AvailableState implements InferenceResult {
    public final Object value;

    public AvailableState(Object value) {
        this.value = value;
    }

    @Override
    public boolean equals(Object other) {
        return this == other || other instanceof AvailableState && Objects.equals(value, ((AvailableState) other).value);
    }

    @Override
    public int hashCode() {
        return Objects.hashCode(value);
    }

    @Override
    public String toString() {
        return "Available(" + value + ")";
    }
}
