/*
 * Wraps one int torch mode as a value object. Two instances are equal exactly when their ints
 * match, and the hash and text come from that int alone.
 */
package unnamed;

public final class TorchMode {
    public final int value;

    public TorchMode(int i) {
        this.value = i;
    }

    @Override
    public final boolean equals(Object object) {
        return object instanceof TorchMode && this.value == ((TorchMode) object).value;
    }

    @Override
    public final int hashCode() {
        return Integer.hashCode(this.value);
    }

    @Override
    public final String toString() {
        return StringFormatter.concat("TorchMode(value=", this.value, ")");
    }
}
