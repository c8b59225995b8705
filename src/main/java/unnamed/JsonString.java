package unnamed;

import java.util.ArrayList;
import java.util.Iterator;

/** A string value of the interpreter; iterates over its characters. */
public final class JsonString implements JsonValue {
    public final String value;

    /** A null string is stored as "". */
    public JsonString(String value) {
        this.value = value == null ? "" : value;
    }

    /** Only toString is callable; any other name throws, e.g. "foo is not a String function". */
    @Override
    public JsonValue invokeMethod(String str, ExecutionScope scope, ArrayList arrayList) {
        if ("toString".equals(str)) {
            return this;
        }
        throw new IllegalArgumentException(str + " is not a String function");
    }

    @Override
    public Iterator iterator() {
        ArrayList<JsonValue> chars = new ArrayList<>();
        for (int i = 0; i < this.value.length(); i++) {
            chars.add(new JsonString(String.valueOf(this.value.charAt(i))));
        }
        return chars.iterator();
    }

    @Override
    public JsonValue copy() {
        return new JsonString(this.value);
    }

    /** Only the empty string is false. */
    @Override
    public Boolean asBoolean() {
        return !this.value.isEmpty();
    }

    /** The empty string is 0; text that is no number is NaN. */
    @Override
    public Double asNumber() {
        if (this.value.isEmpty()) {
            return 0.0d;
        }
        try {
            return Double.valueOf(this.value);
        } catch (NumberFormatException e) {
            return Double.NaN;
        }
    }

    @Override
    public String asString() {
        return this.value;
    }

    @Override
    public boolean equals(Object obj) {
        return obj instanceof JsonString && this.value.equals(((JsonString) obj).value);
    }

    @Override
    public int hashCode() {
        return this.value.hashCode();
    }

    @Override
    public String toString() {
        return "\"" + this.value + "\"";
    }
}
