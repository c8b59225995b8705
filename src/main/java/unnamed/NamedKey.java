/*
 * Wraps a single name as a key, equal to any other NamedKey with an equal name.
 */
package unnamed;

public final class NamedKey {
    public final String name;

    public NamedKey(String name) {
        this.name = name;
    }

    @Override
    public final boolean equals(Object obj) {
        if (obj instanceof NamedKey) {
            NamedKey other = (NamedKey) obj;
            // A null name makes equals throw NullPointerException.
            if (this.name.equals(other.name)) {
                return true;
            }
        }
        return false;
    }

    @Override
    public final int hashCode() {
        // A null name hashes to 0.
        return name == null ? 0 : name.hashCode();
    }
}
