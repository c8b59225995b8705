package unnamed;

import java.util.ArrayList;
import java.util.Iterator;
import java.util.List;

/** An array value of the interpreter; unset slots are null. */
public final class JsonArray implements JsonValue {
    public final List<JsonValue> elements = new ArrayList<>();

    public final int length() {
        return this.elements.size();
    }

    /** Setting past the end grows the array with empty slots. */
    public final void setAt(int index, JsonValue value) {
        if (index < 0) {
            throw new IllegalArgumentException("Out of bounds index: " + index);
        }
        while (this.elements.size() <= index) {
            this.elements.add(null);
        }
        this.elements.set(index, value);
    }

    @Override
    public JsonValue invokeMethod(String str, ExecutionScope scope, ArrayList arrayList) {
        if ("toString".equals(str)) {
            return new JsonString(asString());
        }
        throw new IllegalArgumentException(str + " is not an Array function");
    }

    /** The indices of the set slots, as strings. */
    @Override
    public Iterator iterator() {
        ArrayList<JsonValue> indices = new ArrayList<>();
        for (int i = 0; i < this.elements.size(); i++) {
            if (this.elements.get(i) != null) {
                indices.add(new JsonString(Integer.toString(i)));
            }
        }
        return indices.iterator();
    }

    @Override
    public JsonValue copy() {
        JsonArray copy = new JsonArray();
        for (int i = 0; i < this.elements.size(); i++) {
            JsonValue value = this.elements.get(i);
            copy.setAt(i, value == null ? null : value.copy());
        }
        return copy;
    }

    @Override
    public Boolean asBoolean() {
        return Boolean.TRUE;
    }

    @Override
    public Double asNumber() {
        return this.elements.size() == 1 && this.elements.get(0) != null ? this.elements.get(0).asNumber() : (this.elements.isEmpty() ? 0.0d : Double.NaN);
    }

    /** The elements' strings joined by commas; empty slots give "". */
    @Override
    public String asString() {
        StringBuilder sb = new StringBuilder();
        for (int i = 0; i < this.elements.size(); i++) {
            if (i > 0) {
                sb.append(',');
            }
            JsonValue value = this.elements.get(i);
            if (value != null && !(value instanceof JsonEmptyValue)) {
                sb.append(value.asString());
            }
        }
        return sb.toString();
    }
}
