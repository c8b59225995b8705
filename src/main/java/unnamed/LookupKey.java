package unnamed;

/**
 * The key DurationAndLogUtils.lookupByName builds (a name and the required event type, 1) to
 * look up a cached instance; LookupKeyInvalidSetter only names its class.
 */
public final class LookupKey {
    public final String name;
    public final int eventType;

    public LookupKey(String name, int eventType) {
        this.name = name;
        this.eventType = eventType;
    }

    @Override
    public boolean equals(Object obj) {
        if (this == obj) {
            return true;
        }
        if (!(obj instanceof LookupKey)) {
            return false;
        }
        LookupKey other = (LookupKey) obj;
        return this.eventType == other.eventType && this.name.equals(other.name);
    }

    @Override
    public int hashCode() {
        return this.name.hashCode() * 31 + this.eventType;
    }
}
