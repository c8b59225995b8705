package unnamed;

import java.util.Objects;

/** A list row that shows one value (a DownloadItem in the downloads list). Equal when the values are. */
public final class ContentItem implements ListItem {
    public final Object value;

    public ContentItem(Object value) {
        this.value = value;
    }

    @Override
    public boolean equals(Object other) {
        return this == other || (other instanceof ContentItem && Objects.equals(value, ((ContentItem) other).value));
    }

    @Override
    public int hashCode() {
        return value == null ? 0 : value.hashCode();
    }

    @Override
    public String toString() {
        return "ContentItem(value=" + value + ")";
    }
}
