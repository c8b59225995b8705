package unnamed;

/** The outlined string concatenations the decompiled code calls (each part as String.valueOf gives it). */
public final class Texts {
    private Texts() {
    }

    public static String concat(Object... parts) {
        StringBuilder builder = new StringBuilder();
        for (Object part : parts) {
            builder.append(part);
        }
        return builder.toString();
    }

    public static String concat2(String first, String second) {
        return first + second;
    }
}
