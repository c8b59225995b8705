package unnamed;

import java.util.Iterator;
import java.util.Objects;

/**
 * Shared string-building and hash-combining steps of the generated toString/hashCode/message code
 * (R8 outlined them into this class). A value passed before its label is appended after it:
 * {@code format(size, "has size ")} gives "has size 3". Hash steps give (hash + value) * multiplier.
 */
public final class StringFormatter {
    private StringFormatter() {
    }

    // ---- hash steps: (accumulated + hash of value) * multiplier, in either argument order ----

    private static int step(int accumulated, Object value, int multiplier) {
        return (accumulated + Objects.hashCode(value)) * multiplier;
    }

    public static int hashInt(int a, int b, int multiplier) { return (a + b) * multiplier; }
    public static int hashInt(int accumulated, Object value, int multiplier) { return step(accumulated, value, multiplier); }
    public static int hashInt(Object value, int accumulated, int multiplier) { return step(accumulated, value, multiplier); }
    public static int addIntHash(int a, int b, int multiplier) { return (a + b) * multiplier; }
    public static int combineInt(int a, int b, int multiplier) { return (a + b) * multiplier; }
    public static int mixInt(int a, int b, int multiplier) { return (a + b) * multiplier; }
    public static int combine(int accumulated, Object value, int multiplier) { return step(accumulated, value, multiplier); }
    public static int combine(int a, int b, int multiplier) { return (a + b) * multiplier; }
    public static int hashString(int accumulated, Object value, int multiplier) { return step(accumulated, value, multiplier); }
    public static int hashObject(int accumulated, Object value, int multiplier) { return step(accumulated, value, multiplier); }
    public static int hashList(int accumulated, Object value, int multiplier) { return step(accumulated, value, multiplier); }
    public static int hashMix(int accumulated, Object value, int multiplier) { return step(accumulated, value, multiplier); }
    public static int hashAppend(int accumulated, Object value, int multiplier) { return step(accumulated, value, multiplier); }
    public static int addHash(int accumulated, Object value, int multiplier) { return step(accumulated, value, multiplier); }
    public static int accumulateHash(int accumulated, Object value, int multiplier) { return step(accumulated, value, multiplier); }
    public static int combineString(int accumulated, Object value, int multiplier) { return step(accumulated, value, multiplier); }
    public static int mixString(int accumulated, Object value, int multiplier) { return step(accumulated, value, multiplier); }
    public static int d(int accumulated, Object value, int multiplier) { return step(accumulated, value, multiplier); }
    public static int mixHash(int accumulated, Object value, int multiplier) { return step(accumulated, value, multiplier); }
    public static int mixHash(int a, int b, int multiplier) { return (a + b) * multiplier; }
    public static int combineHash(Object value, int accumulated, int multiplier) { return step(accumulated, value, multiplier); }
    public static int combineHash(int a, int b, int multiplier) { return (a + b) * multiplier; }

    // ---- value then label: the label comes first in the text ----

    public static String concat(Object value, String label) { return label + value; }
    public static String format(Object value, String label) { return label + value; }
    public static String withLong(long value, String label) { return label + value; }
    public static String withInt(int value, String label) { return label + value; }
    public static String concatInt(int value, String label) { return label + value; }
    public static String appendInt(int value, String label) { return label + value; }
    public static String appendNumber(long value, String label) { return label + value; }
    public static String formatIndex(int value, String label) { return label + value; }
    public static String prefixed(Object value, String label) { return label + value; }
    public static String withPrefix(Object value, String label) { return label + value; }
    public static String withTimestamp(long value, String label) { return label + value; }

    // ---- pieces in their order ----

    public static String concat(Object a, Object b, Object c) { return "" + a + b + c; }
    public static String concat(Object a, Object b, Object c, Object d, Object e) { return "" + a + b + c + d + e; }
    public static StringBuilder format(Object a, Object b, Object c, Object d, Object e) { return new StringBuilder().append(a).append(b).append(c).append(d).append(e); }
    public static String format(Object a, Object b, Object c) { return "" + a + b + c; }
    public static String v(Object a, Object b, Object c, Object d, Object e) { return "" + a + b + c + d + e; }
    public static String wrap(Object a, Object b, Object c) { return "" + a + b + c; }
    public static String wrapInt(Object a, Object b, Object c) { return "" + a + b + c; }
    public static String formatRange(Object a, Object b, Object c) { return "" + a + b + c; }
    public static String join(Object a, Object b, Object c) { return "" + a + b + c; }
    public static String joinParts(Object a, Object b, Object c) { return "" + a + b + c; }

    /** A message built and dropped by the call site (a disabled log line). */
    public static String concat(Object a, Object b, Object c, Object d) {
        return "" + a + b + c + (d == null ? "" : d);
    }

    /** (label, first, second, separator): label + first + separator + second. */
    public static String withTwoInts(String label, Object first, Object second, String separator) { return label + first + separator + second; }
    public static String joinNumbers(String label, Object first, Object second, String separator) { return label + first + separator + second; }
    public static String formatIndexMessage(String label, Object first, Object second, String separator) { return label + first + separator + second; }
    public static String format(String label, Object first, Object second, String separator) { return label + first + separator + second; }

    public static String format(StringBuilder builder, String label, Object value) { return builder.append(label).append(value).toString(); }

    // ---- builders the call site goes on appending to ----

    public static StringBuilder builderOf(Object value, String label, String nextLabel) { return new StringBuilder(label).append(value).append(nextLabel); }
    public static StringBuilder start(Object value, String label, String nextLabel) { return new StringBuilder(label).append(value).append(nextLabel); }
    public static StringBuilder builderWithLong(long value, String label, String nextLabel) { return new StringBuilder(label).append(value).append(nextLabel); }
    public static StringBuilder builderWithInt(String label, Object value, String nextLabel) { return new StringBuilder(label).append(value).append(nextLabel); }
    public static StringBuilder buildMessage(String label, Object value, String nextLabel) { return new StringBuilder(label).append(value).append(nextLabel); }
    public static StringBuilder startMessage(String label, Object value, String nextLabel) { return new StringBuilder(label).append(value).append(nextLabel); }
    public static StringBuilder builderOf(Object a, Object b, Object c, Object d, Object e) { return new StringBuilder().append(a).append(b).append(c).append(d).append(e); }
    public static StringBuilder startBuilder(Object a, Object b, Object c, Object d, Object e) { return new StringBuilder().append(a).append(b).append(c).append(d).append(e); }
    public static StringBuilder startMessage(Object a, Object b, Object c, Object d, Object e) { return new StringBuilder().append(a).append(b).append(c).append(d).append(e); }
    public static StringBuilder builder(Object a, Object b, Object c, Object d, Object e) { return new StringBuilder().append(a).append(b).append(c).append(d).append(e); }
    public static StringBuilder buildFields(Object a, Object b, Object c, Object d, Object e) { return new StringBuilder().append(a).append(b).append(c).append(d).append(e); }
    public static StringBuilder builderWithTwoInts(Object a, Object b, Object c, Object d, Object e) { return new StringBuilder().append(a).append(b).append(c).append(d).append(e); }

    /** (builder, label, value, nextLabel). */
    public static void appendLong(StringBuilder builder, String label, long value, String nextLabel) { builder.append(label).append(value).append(nextLabel); }
    public static void appendLongField(StringBuilder builder, String label, long value, String nextLabel) { builder.append(label).append(value).append(nextLabel); }
    public static void appendLabeledLong(StringBuilder builder, String label, long value, String nextLabel) { builder.append(label).append(value).append(nextLabel); }
    public static void appendAll(StringBuilder builder, Object a, Object b, Object c, Object d) { builder.append(a).append(b).append(c).append(d); }
    public static void appendFields(StringBuilder builder, Object a, Object b, Object c, Object d) { builder.append(a).append(b).append(c).append(d); }

    /** (first, second, label, nextLabel, builder): first + label + second + nextLabel. */
    public static void appendLabeledInts(int first, int second, String label, String nextLabel, StringBuilder builder) {
        builder.append(first).append(label).append(second).append(nextLabel);
    }

    // ---- finishing a builder ----

    public static String finishPair(StringBuilder builder, Object a, Object b, Object c, Object d) { return builder.append(a).append(b).append(c).append(d).toString(); }
    public static String appendAndClose(StringBuilder builder, Object value, String end) { return builder.append(value).append(end).toString(); }
    public static String appendTail(StringBuilder builder, Object value, String end) { return builder.append(value).append(end).toString(); }
    public static String closeWith(String end, StringBuilder builder, Object value) { return builder.append(value).append(end).toString(); }
    public static String wrap(String end, StringBuilder builder, Object value) { return builder.append(value).append(end).toString(); }
    public static String finishBoolean(String end, StringBuilder builder, boolean value) { return builder.append(value).append(end).toString(); }
    public static String appendFlagTail(String end, StringBuilder builder, boolean value) { return builder.append(value).append(end).toString(); }
    public static String appendAndBuild(Object value, String separator, StringBuilder builder) { return builder.append(separator).append(value).toString(); }

    // ---- others ----

    public static String replace(String regex, String input, String replacement) { return input.replaceAll(regex, replacement); }
    public static String replaceAll(String regex, String input, String replacement) { return input.replaceAll(regex, replacement); }
    public static String replaceRegex(String regex, String input, String replacement) { return input.replaceAll(regex, replacement); }

    /** The growth of the primitive array lists: half as much again, and at least 10. */
    public static int newCapacity(int length, int numerator, int denominator, int extra, int minimum) {
        return Math.max(length * numerator / denominator + extra, minimum);
    }

    public static int growCapacity(int length, int numerator, int denominator, int extra, int minimum) {
        return newCapacity(length, numerator, denominator, extra, minimum);
    }

    /** The iterator still had an element where none was expected. */
    public static RuntimeException unexpectedElement(Iterator iterator) { return new IllegalStateException(); }
    public static RuntimeException createError(Iterator iterator) { return new IllegalStateException(); }
    public static RuntimeException toError(Iterator iterator) { return new IllegalStateException(); }

    public static void checkNotNull(Object value) {
        Objects.requireNonNull(value);
    }

    public static void release(AutoCloseable resource) {
        try {
            resource.close();
        } catch (RuntimeException e) {
            throw e;
        } catch (Exception e) {
            throw new IllegalStateException(e);
        }
    }
}
