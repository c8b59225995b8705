package unnamed;

import java.util.WeakHashMap;

/**
 * The per-view map that view helpers keep by weak reference (read before they touch a view's accessibility or
 * animation state). One map under the names its readers use.
 */
public final class ViewCompatTags {
    public static final WeakHashMap registry = new WeakHashMap();
    public static final WeakHashMap tags = registry;
    public static final WeakHashMap tagMap = registry;
    public static final WeakHashMap viewMap = registry;
    public static final WeakHashMap views = registry;

    private ViewCompatTags() {
    }
}
