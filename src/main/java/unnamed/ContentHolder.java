/*
 * Wraps a ContentDelegate for later retrieval. The ContentOwner argument is accepted but not kept.
 */
package unnamed;

public final class ContentHolder {
    public final ContentDelegate delegate;

    public ContentHolder(ContentDelegate contentDelegate, ContentOwner contentOwner) {
        this.delegate = contentDelegate;
    }

    public final ContentDelegate getDelegate() {
        return this.delegate;
    }
}
