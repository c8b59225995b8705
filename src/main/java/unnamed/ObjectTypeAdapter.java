/*
 * Gson adapter for values declared as Object. Writing looks up the adapter for the runtime class
 * and delegates to it. Reading builds an ArrayList for each array, an OrderedTreeMap for each
 * object and a boxed scalar otherwise. Nested containers are walked with an explicit stack of
 * parents instead of recursion, so deep nesting does not deepen the call stack.
 */
package unnamed;
import com.google.gson.reflect.TypeToken;
import com.google.gson.TypeAdapter;
import com.google.gson.Gson;

import java.io.IOException;
import java.io.Serializable;
import java.util.ArrayDeque;
import java.util.ArrayList;
import java.util.List;
import java.util.Map;

public final class ObjectTypeAdapter extends TypeAdapter {
    public static final ObjectAdapterFactory FACTORY = new ObjectAdapterFactory(1);
    public final Gson gson;
    /**
     * Passed to HashCombiner.readNumber to decide how each JSON number is turned into a value.
     */
    public final int numberPolicy;

    public ObjectTypeAdapter(Gson gson, int numberPolicy) {
        this.gson = gson;
        this.numberPolicy = numberPolicy;
    }

    @Override
    public final void write(JsonWriter2 jsonWriter, Object obj) throws IOException {
        if (obj == null) {
            jsonWriter.nullValue();
            return;
        }
        Class<?> cls = obj.getClass();
        Gson gson = this.gson;
        TypeAdapter adapter = gson.getAdapter(new TypeToken<>(cls));
        // A runtime class that resolves back to this adapter, such as a plain new Object(), would
        // call write again without end, so it is written as {} instead.
        if (adapter instanceof ObjectTypeAdapter) {
            jsonWriter.beginObject();
            jsonWriter.endObject();
            return;
        }
        adapter.write(jsonWriter, obj);
    }

    @Override
    public final Object read(JsonReader2 jsonReader) throws JsonReadException {
        Object obj;
        int token = jsonReader.peek();
        // ordinalOf turns the peeked token into a kind: 0 starts an array, 2 starts an object, and
        // anything else is a scalar returned directly.
        int kind = ArrayHashing.ordinalOf(token);
        if (kind == 0) {
            jsonReader.beginArray();
            obj = new ArrayList();
        } else if (kind != 2) {
            obj = null;
        } else {
            jsonReader.beginObject();
            obj = new OrderedTreeMap(true);
        }
        if (obj == null) {
            return readPrimitive(token, jsonReader);
        }
        // Iterative traversal of nested arrays and objects, parents kept on a stack
        ArrayDeque arrayDeque = new ArrayDeque();
        while (true) {
            if (jsonReader.hasNext()) {
                // Inside an object the member name is read before the value; array elements have
                // none.
                String name = obj instanceof Map ? jsonReader.nextName() : null;
                int valueToken = jsonReader.peek();
                int valueKind = ArrayHashing.ordinalOf(valueToken);
                Object obj2;
                if (valueKind != 0) {
                    if (valueKind != 2) {
                        obj2 = null;
                    } else {
                        jsonReader.beginObject();
                        obj2 = new OrderedTreeMap(true);
                    }
                } else {
                    jsonReader.beginArray();
                    obj2 = new ArrayList();
                }
                boolean isContainer = obj2 != null;
                if (obj2 == null) {
                    obj2 = readPrimitive(valueToken, jsonReader);
                }
                // The child is attached to its parent before it is filled, so the finished tree
                // needs no extra linking step.
                if (obj instanceof List) {
                    ((List) obj).add(obj2);
                } else {
                    ((Map) obj).put(name, obj2);
                }
                // A container child is pushed down a level and becomes the one being filled;
                // scalars leave the current container unchanged.
                if (isContainer) {
                    arrayDeque.addLast(obj);
                    obj = obj2;
                }
                continue;
            }
            // Trace for [1,[2]]: the outer list is pushed when the inner list starts, the inner
            // list ends and the outer list is popped, then the outer list ends with the stack
            // empty and is returned.
            if (obj instanceof List) {
                jsonReader.endArray();
            } else {
                jsonReader.endObject();
            }
            // An empty stack means the top-level container is complete.
            if (arrayDeque.isEmpty()) {
                return obj;
            }
            obj = arrayDeque.removeLast();
        }
    }

    public final Serializable readPrimitive(int token, JsonReader2 json) throws JsonReadException {
        int ord = ArrayHashing.ordinalOf(token);
        // Kind 5 reads a string, 6 a number under numberPolicy, 7 a boolean, and 8 consumes a
        // null. Any other token is passed to Failures.illegalState along with its name.
        if (ord != 5) {
            if (ord != 6) {
                if (ord != 7) {
                    if (ord == 8) {
                        json.nextNull();
                        return null;
                    }
                    Failures.illegalState("Unexpected token: ".concat(ArrayHashing.nameOf(token)));
                    return null;
                }
                return json.nextBoolean();
            }
            return HashCombiner.readNumber(this.numberPolicy, json);
        }
        return json.nextString();
    }
}
