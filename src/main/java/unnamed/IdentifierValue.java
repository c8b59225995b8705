package unnamed;

/** The built value of the helper's toIdentifier: the identifier text, never null. */
public final class IdentifierValue {
    public final String identifier;

    public IdentifierValue(String identifier) {
        this.identifier = identifier;
    }
}
