/*
 * Body wrapping one non-null string, compared by content. A null passed to the constructor is
 * rejected through Checks.failNull with "Null asString". hashCode XORs 1000003 with the string's
 * hash, so equal strings always give equal hashes.
 */
package unnamed;

public final class StringBody implements Body {

    public final String value;

    public StringBody(String value) {
        if (value == null) {
            Checks.failNull("Null asString");
            throw null;
        }
        this.value = value;
    }

    @Override
    public final String value() {
        return value;
    }

    @Override
    public final boolean equals(Object o) {
        if (o == this) return true;
        if (o instanceof StringBody) {
            StringBody that = (StringBody) o;
            return (this.value.equals(that.value));
        }
        return false;
    }

    @Override
    public final int hashCode() {
        int h = 1000003;
        h ^= value.hashCode();
        return h;
    }

    @Override
    public final String toString() {
        // Renders as StringBody{asString=<value>}.
        return StringHelper.appendAndClose(new StringBuilder("StringBody{asString="), value, "}");
    }

}
