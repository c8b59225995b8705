/*
 * Config entry holding one boolean, with type code 2. The key is the text "true" or "false", and
 * the value is the boxed boolean.
 */
package unnamed;

public final class ValueBoolean implements ConfigEntry {
    public final boolean value;

    public ValueBoolean(boolean bool) {
        this.value = bool;
    }

    @Override
    public final boolean equals(Object other) {
        if (this == other) return true;
        // Equality compares only values with any ConfigEntry. So ValueBoolean(true) equals any
        // entry whose getValue equals Boolean.TRUE, whatever its class or type code.
        return (other instanceof ConfigEntry && Boolean.valueOf(this.value).equals(((ConfigEntry) other).getValue()));
    }

    @Override
    public final int hashCode() {
        return Boolean.hashCode(this.value);
    }

    @Override
    public final String toString() {
        return "ValueBoolean{" + this.value + "}";
    }

    @Override
    public final int getType() {
        return 2;
    }

    @Override
    public final String getKey() {
        return String.valueOf(this.value);
    }

    @Override
    public final Object getValue() {
        return Boolean.valueOf(this.value);
    }
}
