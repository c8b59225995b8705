package unnamed;

/** Reads attributes out of a certificate subject in RFC 2253 form. */
public final class DistinguishedNames {
    private DistinguishedNames() {
    }

    /** The value of the first attribute called key (CN, O, …), unescaped, or "" when there is none. */
    public static String attribute(String name, String key) {
        int i = 0;
        int n = name.length();
        while (i < n) {
            StringBuilder type = new StringBuilder();
            while (i < n && name.charAt(i) != '=') {
                type.append(name.charAt(i++));
            }
            i++;
            StringBuilder value = new StringBuilder();
            while (i < n && name.charAt(i) != ',' && name.charAt(i) != '+') {
                char c = name.charAt(i++);
                if (c == '\\' && i < n) {
                    c = name.charAt(i++);
                }
                value.append(c);
            }
            i++;
            if (type.toString().trim().equalsIgnoreCase(key)) {
                return value.toString();
            }
        }
        return "";
    }
}
