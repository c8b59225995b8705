package unnamed;

public final class OptionalStrings {
    public OptionalStrings() {
        this(null, null, null, 7, null);
    }

    public OptionalStrings(String str, String str2, String str3) {
    }

    /**
     * Each set bit in i nulls one argument: 1 clears str, 2 clears str2, and 4 clears str3.
     */
    public OptionalStrings(String str, String str2, String str3, int i, kotlin.jvm.internal.DefaultConstructorMarker marker) {
        this((i & 1) != 0 ? null : str, (i & 2) != 0 ? null : str2, (i & 4) != 0 ? null : str3);
    }
}
