package unnamed;

import java.util.ArrayList;
import java.util.Iterator;

/** The interpreter's undefined and null values: no methods, not iterable, false. */
public final class JsonEmptyValue implements JsonValue {
    private final String name;
    private final double number;

    JsonEmptyValue(String name, double number) {
        this.name = name;
        this.number = number;
    }

    @Override
    public JsonValue invokeMethod(String str, ExecutionScope scope, ArrayList arrayList) {
        throw new IllegalStateException("Cannot call " + str + " on " + this.name);
    }

    @Override
    public Iterator iterator() {
        return null;
    }

    @Override
    public JsonValue copy() {
        return this;
    }

    @Override
    public Boolean asBoolean() {
        return Boolean.FALSE;
    }

    @Override
    public Double asNumber() {
        return this.number;
    }

    @Override
    public String asString() {
        return this.name;
    }

    @Override
    public String toString() {
        return this.name;
    }
}
