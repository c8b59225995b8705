/*
 * Immutable holder that bundles five manager references so they can be passed around and compared
 * as one value. Equality compares each field by reference, in declaration order, and the hash
 * combines each field's own hashCode, so two holders that are equal always share a hash.
 */
package unnamed;

public final class CoreManagers {
    public CoreManagers(TabPreviewManager tabPreview, AppUtilities incognito, ProcessingController search, AdPresenter bookmarks, AppServices share) {
        this.tabPreview = tabPreview;
        this.incognito = incognito;
        this.search = search;
        this.bookmarks = bookmarks;
        this.share = share;
    }

    public final TabPreviewManager tabPreview;
    public final AppUtilities incognito;
    public final ProcessingController search;
    public final AdPresenter bookmarks;
    public final AppServices share;

    @Override
    public final String toString() {
        return "CoreManagers(tabPreview=" + this.tabPreview + ", incognito=" + this.incognito + ", search=" + this.search + ", bookmarks=" + this.bookmarks + ", share=" + this.share + ')';
    }

    @Override
    public final int hashCode() {
        // Starts from the first field's hash and folds in the rest as n*31+h. With hashes 1, 2, 3,
        // 4 and 5 this gives 33, 1026, 31810 and finally 986115, wrapping on int overflow. Every
        // field must be non-null here.
        int n = this.tabPreview.hashCode();
        n = n * 31 + this.incognito.hashCode();
        n = n * 31 + this.search.hashCode();
        n = n * 31 + this.bookmarks.hashCode();
        n = n * 31 + this.share.hashCode();
        return n;
    }

    @Override
    public final boolean equals(Object other) {
        if (this == other) {
            return true;
        }
        if (!(other instanceof CoreManagers)) {
            return false;
        }
        CoreManagers coreManagers = (CoreManagers)other;
        if (this.tabPreview != coreManagers.tabPreview) {
            return false;
        }
        if (this.incognito != coreManagers.incognito) {
            return false;
        }
        if (this.search != coreManagers.search) {
            return false;
        }
        if (this.bookmarks != coreManagers.bookmarks) {
            return false;
        }
        return this.share == coreManagers.share;
    }
}
