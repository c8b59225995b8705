package unnamed;

import java.util.ArrayList;
import java.util.Iterator;
import java.util.List;

/** A named list value of the interpreter (an entity with children): its name and its values. */
public final class JsonNamedList implements JsonValue {
    public final String name;
    public final List<JsonValue> values;

    public JsonNamedList(String name, List<JsonValue> values) {
        this.name = name;
        this.values = new ArrayList<>(values);
    }

    @Override
    public JsonValue invokeMethod(String str, ExecutionScope scope, ArrayList arrayList) {
        throw new IllegalStateException("Statement is not an evaluated entity");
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
        throw new IllegalStateException("Statement cannot be cast as Boolean");
    }

    @Override
    public Double asNumber() {
        throw new IllegalStateException("Statement cannot be cast as Double");
    }

    @Override
    public String asString() {
        throw new IllegalStateException("Statement cannot be cast as String");
    }

    @Override
    public String toString() {
        return this.name + this.values;
    }
}
