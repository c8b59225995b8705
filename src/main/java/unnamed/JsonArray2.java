package unnamed;
import com.google.gson.JsonElement;

import java.util.ArrayList;
import java.util.Iterator;

/**
 * This class represents a JSON Array
 */
public final class JsonArray2 extends JsonElement implements Iterable {

    /**
     * Never holds Java null; add and addLiteral store com.google.gson.JsonNull.INSTANCE instead.
     */
    public final ArrayList items;

    /**
     * Creates an empty JSON Array
     */
    public JsonArray2() {
        this.items = new ArrayList();
    }

    /**
     * Create an empty JSON array with the specified initial capacity
     *
     * @param initialCapacity the initial capacity of JSON array
     */
    public JsonArray2(int initialCapacity) {
        this.items = new ArrayList(initialCapacity);
    }

    @Override
    public JsonElement deepCopy() {
        // An empty array is copied without presizing.
        if (this.items.isEmpty()) {
            return new JsonArray2();
        }

        JsonArray2 result = new JsonArray2(this.items.size());
        Iterator iter = this.items.iterator();
        while (iter.hasNext()) {
            // Each element is deep-copied, so edits to the copy leave this array untouched.
            result.add(((JsonElement) iter.next()).deepCopy());
        }
        return result;
    }

    @Override
    public boolean getAsBoolean() {
        // The scalar getters delegate to getSingle, so they work only on one-element arrays; any
        // other size fails there.
        return getSingle().getAsBoolean();
    }

    @Override
    public boolean equals(Object o) {
        // Equality uses the element lists, which keeps it consistent with hashCode.
        return (o == this) || (o instanceof JsonArray2
                && ((JsonArray2) o).items.equals(this.items));
    }

    @Override
    public double getAsDouble() {
        return getSingle().getAsDouble();
    }

    @Override
    public int hashCode() {
        return items.hashCode();
    }

    @Override
    public float getAsFloat() {
        return getSingle().getAsFloat();
    }

    @Override
    public Iterator iterator() {
        return items.iterator();
    }

    @Override
    public int getAsInt() {
        return getSingle().getAsInt();
    }

    @Override
    public long getAsLong() {
        return getSingle().getAsLong();
    }

    @Override
    public Number getAsNumber() {
        return getSingle().getAsNumber();
    }

    @Override
    public String getAsString() {
        return getSingle().getAsString();
    }

    /**
     * Adds the specified value to this array.
     *
     * @param value the value that needs to be added to the array.
     */
    public void add(JsonElement value) {
        // A null value is stored as the JSON null value.
        if (value == null) {
            value = com.google.gson.JsonNull.INSTANCE;
        }

        this.items.add(value);
    }

    /**
     * Returns the number of elements in the specified array.
     *
     * @return the number of elements in the array.
     */
    public int size() {
        return this.items.size();
    }

    /**
     * Adds the specified String to this array.
     *
     * @param value the String that needs to be added to the array.
     */
    public void addLiteral(String value) {
        JsonElement v;
        if (value == null) {
            v = com.google.gson.JsonNull.INSTANCE;
        } else {
            v = new com.google.gson.JsonPrimitive(value);
        }
        this.items.add(v);
    }

    /**
     * Returns the ith element of the specified array.
     *
     * @param index the index of the element being retrieved.
     *
     * @return the value of the element at the specified position in this array.
     */
    public JsonElement get(int index) {
        // An out-of-range index throws IndexOutOfBoundsException from ArrayList.
        return (JsonElement) this.items.get(index);
    }

    /**
     * Returns the single element contained within this array.
     *
     * @return the value of the single element in this array
     */
    public JsonElement getSingle() {
        ArrayList items1 = this.items;
        int size = items1.size();
        if (size == 1) {
            return (JsonElement) items1.get(0);
        }
        CryptoComponentFactory.throwIllegalStateMessage(StringFormatter.format(size, "Array must have size 1, but has size "));
        return null;
    }
}
