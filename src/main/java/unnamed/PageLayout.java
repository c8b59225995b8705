/*
 * Mutable record of four edge values, an int array of extras and a config; copy produces an
 * independent duplicate, and equals and hashCode compare by value.
 */
package unnamed;

import java.util.Arrays;
import java.util.Objects;

public final class PageLayout {
    public LayoutConfig config;
    public int left;
    public int top;
    public int right;
    public int bottom;
    public int[] extras;

    public PageLayout() {
        this.config = PageLayoutDefaults.DEFAULT_CONFIG;
        // -1 marks an edge as unset.
        this.left = -1;
        this.top = -1;
        this.right = -1;
        this.bottom = -1;
        this.extras = PageLayoutDefaults.EMPTY_EXTRAS;
    }

    public final PageLayout copy() {
        PageLayout pl = new PageLayout();
        pl.config = this.config;
        pl.left = this.left;
        pl.top = this.top;
        pl.right = this.right;
        pl.bottom = this.bottom;
        // An empty array maps to the shared empty instance, and any other is cloned, so the copy
        // never shares a non-empty array with its source.
        pl.extras = (this.extras.length == 0) ? PageLayoutDefaults.EMPTY_EXTRAS : this.extras.clone();
        return pl;
    }

    @Override
    public final boolean equals(Object other) {
        if (this == other) {
            return true;
        }
        if (other == null || PageLayout.class != other.getClass()) {
            return false;
        }
        PageLayout that = (PageLayout) other;
        // config is not compared, and hashCode ignores it too, so layouts differing only in config
        // are equal with equal hashes.
        return this.left == that.left
                && this.top == that.top
                && this.right == that.right
                && this.bottom == that.bottom
                && Arrays.equals(this.extras, that.extras);
    }

    @Override
    public final int hashCode() {
        return (Objects.hash(
                new Object[] {this.left, this.top, this.right, this.bottom}) * 31)
                + Arrays.hashCode(this.extras);
    }
}
