package unnamed;

/**
 * A header as read, name and value; HeaderEntry copies both fields once.
 */
public final class RawHeader {
    public final String name;
    public final String value;

    public RawHeader(String name, String value) {
        this.name = name;
        this.value = value;
    }
}
