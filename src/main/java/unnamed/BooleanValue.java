/*
 * Wraps a boolean as a JsonValue. It converts to string, number and boolean on request, and
 * toString is the only method name it answers when called by name.
 */
package unnamed;

import java.util.ArrayList;
import java.util.Iterator;

public final class BooleanValue implements JsonValue {
    public final boolean value;

    public BooleanValue(Boolean bool) {
        // A null Boolean is stored as false.
        this.value = bool == null ? false : bool.booleanValue();
    }

    @Override
    public final boolean equals(Object obj) {
        if (this == obj) {
            return true;
        }
        if (!(obj instanceof BooleanValue)) {
            return false;
        }
        return this.value == ((BooleanValue) obj).value;
    }

    @Override
    public final int hashCode() {
        return Boolean.valueOf(this.value).hashCode();
    }

    @Override
    public final JsonValue invokeMethod(String str, ExecutionScope scope, ArrayList arrayList) {
        // Any other method name throws; for example, calling foo on true gives the message
        // "true.foo is not a function."
        if ("toString".equals(str)) {
            return new JsonString(Boolean.toString(this.value));
        }
        throw new IllegalArgumentException(Boolean.toString(this.value) + "." + str + " is not a function.");
    }

    @Override
    public final Iterator iterator() {
        // A boolean is not iterable, so callers get null rather than an iterator.
        return null;
    }

    @Override
    public final JsonValue copy() {
        return new BooleanValue(this.value);
    }

    @Override
    public final Boolean asBoolean() {
        return Boolean.valueOf(this.value);
    }

    @Override
    public final Double asNumber() {
        // true maps to 1.0 and false maps to 0.0.
        return Double.valueOf(true != this.value ? 0.0d : 1.0d);
    }

    @Override
    public final String asString() {
        return Boolean.toString(this.value);
    }

    @Override
    public final String toString() {
        return String.valueOf(this.value);
    }
}
