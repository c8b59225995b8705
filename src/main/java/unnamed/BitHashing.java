package unnamed;

import java.util.Objects;

/**
 * More outlined hashCode/toString steps of the generated data classes (see StringFormatter): hash
 * steps give (hash + value) * multiplier in either argument order; the append steps write
 * "first label1 second label2" onto the builder.
 */
public final class BitHashing {
    private BitHashing() {
    }

    private static int step(int accumulated, Object value, int multiplier) {
        return (accumulated + Objects.hashCode(value)) * multiplier;
    }

    public static int hashBoolean(int accumulated, Object value, int multiplier) { return step(accumulated, value, multiplier); }
    public static int addBooleanHash(int accumulated, Object value, int multiplier) { return step(accumulated, value, multiplier); }
    public static int combineBoolean(int accumulated, Object value, int multiplier) { return step(accumulated, value, multiplier); }
    public static int hashFloat(int accumulated, Object value, int multiplier) { return step(accumulated, value, multiplier); }
    public static int hashLong(Object value, int accumulated, int multiplier) { return step(accumulated, value, multiplier); }
    public static int combineLong(Object value, int accumulated, int multiplier) { return step(accumulated, value, multiplier); }
    public static int combineHash(Object value, int accumulated, int multiplier) { return step(accumulated, value, multiplier); }
    public static int hashMapValue(Object value, int accumulated, int multiplier) { return step(accumulated, value, multiplier); }
    public static int hashList(Object value, int accumulated, int multiplier) { return step(accumulated, value, multiplier); }
    public static int combineMap(Object value, int accumulated, int multiplier) { return step(accumulated, value, multiplier); }
    public static int mixHash(Object value, int accumulated, int multiplier) { return step(accumulated, value, multiplier); }
    public static int combine(int a, int b, int multiplier) { return (a + b) * multiplier; }
    public static int combine(int accumulated, Object value, int multiplier) { return step(accumulated, value, multiplier); }

    public static void appendPair(Object first, Object second, String label, String nextLabel, StringBuilder builder) { builder.append(first).append(label).append(second).append(nextLabel); }
    public static void appendIntPair(Object first, Object second, String label, String nextLabel, StringBuilder builder) { builder.append(first).append(label).append(second).append(nextLabel); }
    public static void appendInts(Object first, Object second, String label, String nextLabel, StringBuilder builder) { builder.append(first).append(label).append(second).append(nextLabel); }
    public static void appendIntFields(Object first, Object second, String label, String nextLabel, StringBuilder builder) { builder.append(first).append(label).append(second).append(nextLabel); }
    public static void appendTwo(Object first, Object second, String label, String nextLabel, StringBuilder builder) { builder.append(first).append(label).append(second).append(nextLabel); }
    public static void appendIntsWithLabels(Object first, Object second, String label, String nextLabel, StringBuilder builder) { builder.append(first).append(label).append(second).append(nextLabel); }
}
