/*
 * Holds a header map, a source, an item list and an owner, each exposed through a getter. The
 * second constructor takes a defaults mask and a marker, and forwards to the first.
 */
package unnamed;

import java.util.List;
import java.util.Map;

public final class SettingsBundle {
    public final Map headers;
    public final Source2 source;
    public final Owner2 owner;
    public final List items;

    public SettingsBundle(Map<String, String> headers, Source2 source, List<BundleItem> items, Owner2 owner) {
        super();
        this.headers = headers;
        this.source = source;
        this.owner = owner;
        this.items = items;
    }

    // Leaves the owner null when bit 8 of defaultsMask is set.
    public SettingsBundle(Map headers, Source2 source, List items, Owner2 owner, int defaultsMask, kotlin.jvm.internal.DefaultConstructorMarker marker) {
        // With a mask of 8, or any mask with that bit set, the owner becomes null; with a mask of
        // 7 the given owner is kept.
        this(headers, source, items, (defaultsMask & 8) != 0 ? null : owner);
    }

    public final Map getHeaders() {
        return this.headers;
    }

    public final Source2 getSource() {
        return this.source;
    }

    public final Owner2 getOwner() {
        return this.owner;
    }

    public final List getItems() {
        return this.items;
    }
}
