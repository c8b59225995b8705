package unnamed;

import android.content.Context;
import android.content.pm.PackageManager;
import androidx.core.content.ContextCompat;
import com.google.firebase.encoders.EncodingException;
import java.util.List;
import java.util.Locale;
import java.util.Objects;

/**
 * Shared error, message and small value steps of the generated code (R8 outlined them into this
 * class). The error factories return the exception for the call site to throw.
 */
public final class Errors {
    private Errors() {
    }

    // ---- errors the call site throws ----

    /**
     * The error for a value nothing can handle: a Throwable is passed on as it is (wrapped when
     * checked); any other value gets the encoders' "no encoder" error.
     */
    private static RuntimeException errorOf(Object value) {
        if (value instanceof RuntimeException) {
            return (RuntimeException) value;
        }
        if (value instanceof Throwable) {
            return new RuntimeException((Throwable) value);
        }
        return new EncodingException("Couldn't find encoder for type " + (value == null ? "null" : value.getClass().getCanonicalName()));
    }

    public static RuntimeException unsupported(Object value) { return errorOf(value); }
    public static RuntimeException unsupportedWrite(Object value) { return errorOf(value); }
    public static RuntimeException create(Object value) { return errorOf(value); }
    public static RuntimeException createError(Object value) { return errorOf(value); }
    public static RuntimeException createException(Object value) { return errorOf(value); }
    public static RuntimeException newError(Object value) { return errorOf(value); }
    public static RuntimeException failure(Object value) { return errorOf(value); }
    public static RuntimeException failureFor(Object value) { return errorOf(value); }
    public static RuntimeException fail(Object value) { return errorOf(value); }
    public static RuntimeException unexpected(Object value) { return errorOf(value); }
    public static RuntimeException unexpectedValue(Object value) { return errorOf(value); }
    public static RuntimeException asThrowable(Object value) { return errorOf(value); }
    public static RuntimeException asException(Object value) { return errorOf(value); }
    public static RuntimeException asError(Object value) { return errorOf(value); }
    public static RuntimeException castFailure(Object value) { return errorOf(value); }
    public static RuntimeException toThrowable(Object value) { return errorOf(value); }
    public static RuntimeException toException(Object value) { return errorOf(value); }
    public static RuntimeException toError(Object value) { return errorOf(value); }
    public static RuntimeException errorFor(Object value) { return errorOf(value); }
    public static RuntimeException forValue(Object value) { return errorOf(value); }
    public static RuntimeException wrap(Object value) { return errorOf(value); }
    public static RuntimeException wrapException(Object value) { return errorOf(value); }
    public static RuntimeException rejected(Object value) { return errorOf(value); }
    public static RuntimeException rethrow(Object value) { return errorOf(value); }
    public static RuntimeException l(Object value) { return errorOf(value); }

    // ---- debug timing switches (Flag) ----

    /** Nothing in the app turns a timing switch on, so each reads off and callers run untimed. */
    public static boolean isEnabled(Flag flag) { return false; }
    public static boolean isFlagEnabled(Flag flag) { return false; }

    public static void illegalState(String message) { throw new IllegalStateException(message); }
    public static void stateError(String message) { throw new IllegalStateException(message); }
    public static void illegalArgument(String message) { throw new IllegalArgumentException(message); }
    public static void argumentError(String message) { throw new IllegalArgumentException(message); }

    // ---- messages ----

    /** (value, suffix): the value comes first in the text. */
    public static String concat(Object value, String suffix) { return "" + value + suffix; }
    public static String concat2(Object value, String suffix) { return "" + value + suffix; }
    public static String concatIntWithSuffix(int value, String suffix) { return value + suffix; }
    public static String appendSuffix(Object value, String suffix) { return "" + value + suffix; }
    public static String formatInt(int value, String suffix) { return value + suffix; }
    public static String combine(Object value, Object suffix) { return "" + value + suffix; }

    /** (prefix, value) and (value, prefix) where the label leads. */
    public static String concatMessage(String prefix, Object value) { return prefix + value; }
    public static String concatPrefix(String prefix, Object value) { return prefix + value; }
    public static String describe(String prefix, Object value) { return prefix + value; }
    public static String prefixed(Object value, String prefix) { return prefix + value; }
    public static String message(Object value, String prefix) { return prefix + value; }

    public static String concat(Object a, Object b, Object c) { return "" + a + b + c; }
    public static String concat3(Object a, Object b, Object c) { return "" + a + b + c; }
    public static String concat(Object a, Object b, Object c, Object d, Object e) { return "" + a + b + c + d + e; }
    public static String format(Object a, Object b, Object c) { return "" + a + b + c; }
    public static String format(Object a, Object b, Object c, Object d, Object e) { return "" + a + b + c + d + e; }
    public static String join(Object a, Object b, Object c) { return "" + a + b + c; }
    public static String joinWithSeparator(Object a, Object b, Object c) { return "" + a + b + c; }
    public static String buildMessage(Object a, Object b, Object c) { return "" + a + b + c; }
    public static String surround(Object a, Object b, Object c) { return "" + a + b + c; }
    public static String wrap(Object a, Object b, Object c) { return "" + a + b + c; }
    public static String joinVersion(Object major, Object minor, Object patch) { return major + "." + minor + "." + patch; }

    /** (quote, prefix, value): prefix + value + quote. */
    public static String formatQuoted(char quote, String prefix, Object value) { return prefix + value + quote; }

    public static String ensureSuffix(String text, String suffix) { return text.endsWith(suffix) ? text : text + suffix; }

    public static String appendAll(StringBuilder builder, Object a, Object b, Object c) { return builder.append(a).append(b).append(c).toString(); }
    public static String appendAndClose(StringBuilder builder, Object value, String end) { return builder.append(value).append(end).toString(); }
    public static String appendAndBuild(StringBuilder builder, Object value, String end) { return builder.append(value).append(end).toString(); }
    public static String finish(StringBuilder builder, Object value, String end) { return builder.append(value).append(end).toString(); }
    public static String x(StringBuilder builder, Object value, String end) { return builder.append(value).append(end).toString(); }
    public static String x(String head, Object value, String end) { return head + value + end; }

    public static String toLowerCase(Locale locale, String text, Locale unused) { return text.toLowerCase(locale); }
    public static String lowercase(Locale locale, String text, Locale unused) { return text.toLowerCase(locale); }
    public static String lower(Locale locale, String text, Locale unused) { return text.toLowerCase(locale); }
    public static String normalize(Locale locale, String text, Locale unused) { return text.toLowerCase(locale); }

    // ---- hash steps: (accumulated + hash of value) * multiplier ----

    public static int combineSet(Object value, int accumulated, int multiplier) { return (accumulated + Objects.hashCode(value)) * multiplier; }
    public static int hashStep(Object value, int accumulated, int multiplier) { return (accumulated + Objects.hashCode(value)) * multiplier; }

    // ---- unboxed enums (values 1..n) ----

    private static int[] values(int count) {
        int[] values = new int[count];
        for (int i = 0; i < count; i++) {
            values[i] = i + 1;
        }
        return values;
    }

    public static int[] sequence(int count) { return values(count); }
    public static int[] intEnumValues(int count) { return values(count); }
    public static int[] enumValues(int count) { return values(count); }
    public static int[] valuesOf(int count) { return values(count); }
    public static int[] getEntries(int count) { return values(count); }

    /** An unboxed enum value is never 0: 0 stands for null. */
    public static void check(int value) { if (value == 0) throw new NullPointerException(); }
    public static void checkValue(int value) { if (value == 0) throw new NullPointerException(); }
    public static void checkValid(int value) { if (value == 0) throw new NullPointerException(); }

    // ---- others ----

    /** The n-th element from the end (1 = the last). */
    public static Object fromEnd(int n, List items) { return items.get(items.size() - n); }

    public static boolean hasPermission(Context context, String permission) {
        return ContextCompat.checkSelfPermission(context, permission) == PackageManager.PERMISSION_GRANTED;
    }
}
