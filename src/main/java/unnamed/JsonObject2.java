package unnamed;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.Iterator;
import java.util.Map;

/** An object value of the interpreter: named properties; iterates over its property names. */
public final class JsonObject2 implements JsonValue {
    public final Map<String, JsonValue> properties = new HashMap<>();

    /** A null value removes the property. */
    public final void put(String name, JsonValue value) {
        if (value == null) {
            this.properties.remove(name);
        } else {
            this.properties.put(name, value);
        }
    }

    @Override
    public JsonValue invokeMethod(String str, ExecutionScope scope, ArrayList arrayList) {
        if ("toString".equals(str)) {
            return new JsonString(asString());
        }
        throw new IllegalArgumentException("Object has no function " + str);
    }

    @Override
    public Iterator iterator() {
        ArrayList<JsonValue> names = new ArrayList<>();
        for (String name : this.properties.keySet()) {
            names.add(new JsonString(name));
        }
        return names.iterator();
    }

    /** A shallow copy: the values are shared. */
    @Override
    public JsonValue copy() {
        JsonObject2 copy = new JsonObject2();
        copy.properties.putAll(this.properties);
        return copy;
    }

    @Override
    public Boolean asBoolean() {
        return Boolean.TRUE;
    }

    @Override
    public Double asNumber() {
        return Double.NaN;
    }

    @Override
    public String asString() {
        return "[object Object]";
    }
}
