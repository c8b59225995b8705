/*
 * Immutable pair of a name and a boolean flag.
 */
package unnamed;

public final class NamedToggle {
    public final boolean enabled;
    public final String name;

    public NamedToggle(String str, boolean z) {
        this.name = str;
        this.enabled = z;
    }

    public final String toString() {
        String str = this.name;
        int length = String.valueOf(str).length();
        // Sizes the builder for the name plus two braces and up to five boolean characters, e.g.
        // name "dark" with true gives "{dark}true".
        StringBuilder sb = new StringBuilder(length + 7);
        sb.append("{");
        sb.append(str);
        sb.append("}");
        sb.append(this.enabled);
        return sb.toString();
    }
}
