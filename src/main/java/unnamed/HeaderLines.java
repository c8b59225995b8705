package unnamed;

import java.util.ArrayList;

/** okhttp's Headers.Builder steps on MultiTypeHolder kind 13, whose value is the names-and-values list (name, value, ...). */
public final class HeaderLines {
    private HeaderLines() {
    }

    /** Adds a header without validating it; the value is trimmed, as okhttp's addLenient does. */
    @SuppressWarnings("unchecked")
    public static void addLenient(MultiTypeHolder builder, String name, String value) {
        ArrayList<String> namesAndValues = (ArrayList<String>) builder.value;
        namesAndValues.add(name);
        namesAndValues.add(value.trim());
    }
}
