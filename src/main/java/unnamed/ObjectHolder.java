package unnamed;

/** A mutable reference a suspend step fills in for its caller (FetchTask 25 stores the fetched value). */
public final class ObjectHolder {
    public volatile Object value;
}
