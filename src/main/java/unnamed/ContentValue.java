package unnamed;

/** The built value of the helper's toContent: the content text, never null. */
public final class ContentValue {
    public final String content;

    public ContentValue(String content) {
        this.content = content;
    }
}
