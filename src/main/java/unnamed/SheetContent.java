/*
 * Value pair of a root layout and its content layout, with equality, hashing and text all built
 * from both.
 */
package unnamed;

import android.widget.LinearLayout;

public final class SheetContent {
    public final LinearLayout root;
    public final LinearLayout content;

    public SheetContent(final LinearLayout root, final LinearLayout content) {
        this.root = root;
        this.content = content;
    }

    @Override
    public final boolean equals(final Object o) {
        if (this == o) {
            return true;
        }
        if (!(o instanceof SheetContent)) {
            return false;
        }
        final SheetContent sheetContent = (SheetContent)o;
        // Each layout is compared with its own equals; a null field throws NullPointerException
        // here.
        return this.root.equals(sheetContent.root) && this.content.equals(sheetContent.content);
    }

    @Override
    public final int hashCode() {
        // For example, root hash 2 and content hash 5 give 2*31+5 = 67.
        return this.root.hashCode() * 31 + this.content.hashCode();
    }

    @Override
    public final String toString() {
        return "SheetContent(root=" + this.root + ", content=" + this.content + ')';
    }
}
