/*
 * Picks the first element of a mixed list that is a TargetEntry, and falls back to a fixed entry
 * when no element qualifies.
 */
package unnamed;

import java.util.ArrayList;
import java.util.List;

public final class FirstMatchResolver {
    public final TargetEntry fallback;
    public final List items;

    public FirstMatchResolver(List<? extends ListEntry> items, TargetEntry fallback) {
        // The getClass calls throw a NullPointerException at once if the list or the fallback is
        // null.
        items.getClass();
        fallback.getClass();
        this.items = items;
        this.fallback = fallback;
    }

    public final TargetEntry resolve() {
        Iterable list = (Iterable) this.items;
        // Matches are collected in list order, so the earliest TargetEntry in items is the one
        // returned.
        ArrayList matches = new ArrayList<>();
        for (Object entry : list) {
            if (entry instanceof TargetEntry) {
                matches.add(entry);
            }
        }
        TargetEntry first = (TargetEntry) CollectionUtils.firstOrNull(matches);
        if (first == null) {
            return this.fallback;
        }
        return first;
    }
}
