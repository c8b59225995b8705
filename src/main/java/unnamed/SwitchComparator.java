/*
 * One Comparator whose ordering rule is picked by the kind byte given at construction. Each kind
 * casts both arguments to the type it expects. The kinds order by file age, by strings from their
 * fifth character, by view elevation, by list holders, by natural order, by rule priority and by
 * job type. Any other kind orders map entries by key.
 */
package unnamed;

import android.view.View;

import java.io.File;
import java.util.Comparator;
import kotlin.comparisons.ComparisonsKt;
import java.util.Map;
import java.util.WeakHashMap;

public final class SwitchComparator implements Comparator {

    public final byte kind;

    public SwitchComparator(final byte kind) {
        this.kind = kind;
    }

    @Override
    public final int compare(
            final Object obj,
            final Object obj2) {
        return switch (this.kind) {
            // Orders files oldest first by lastModified.
            case 0 -> ComparisonsKt.compareValues(((File) obj).lastModified(), ((File) obj2).lastModified());
            case 1 -> {
                final String first = (String) obj;
                final String second = (String) obj2;
                // Characters are compared from index 4 onward; ties fall back to length.
                final int minLength = Math.min(first.length(), second.length());
                // Starting at index 4 skips the first four characters, and this kind only ever
                // returns -1, 0 or 1. For example, "abcdX" against "wxyzA" returns 1, because X
                // follows A.
                for (int index = 4; index < minLength; index++) {
                    final char firstChar = first.charAt(index);
                    final char secondChar = second.charAt(index);
                    if (firstChar != secondChar) {
                        yield Character.compare(firstChar, secondChar) >= 0 ? 1 : -1;
                    }
                }
                final int firstLength = first.length();
                final int secondLength = second.length();
                if (firstLength == secondLength) {
                    yield 0;
                }
                // When the shared part from index 4 onward is equal, the longer string sorts last.
                // For example, "abcde" against "abcdef" gives -1.
                yield firstLength >= secondLength ? 1 : -1;
            }
            case 2 -> {
                final WeakHashMap viewTags = ViewCompatTags.tags;
                final float z = ((View) obj).getZ();
                final float z2 = ((View) obj2).getZ();
                // Views with a higher Z sort first, and equal Z values give 0.
                yield z > z2 ? -1 : (z < z2 ? 1 : 0);
            }
            case 3 -> {
                final RecyclerItemHolder first = (RecyclerItemHolder) obj;
                final RecyclerItemHolder second = (RecyclerItemHolder) obj2;
                // Holders with a non-null recyclerView come before those without. Next, pinned
                // holders come before unpinned ones. Then higher priority comes first, since
                // second minus first is negative when first is larger. Last, lower position comes
                // first.
                if ((first.recyclerView == null) != (second.recyclerView == null)) {
                    yield first.recyclerView == null ? 1 : -1;
                } else if (first.pinned == second.pinned) {
                    int difference = second.priority - first.priority;
                    if (difference != 0) {
                        yield difference;
                    }
                    difference = first.position - second.position;
                    if (difference != 0) {
                        yield difference;
                    }
                    yield 0;
                } else {
                    yield !first.pinned ? 1 : -1;
                }
            }
            case 4 -> ((Comparable) obj).compareTo((Comparable) obj2);
            // The arguments are swapped so that higher priority sorts first.
            case 5 -> ComparisonsKt.compareValues(((RemoteConfigRule) obj2).priority, ((RemoteConfigRule) obj).priority);
            case 6 -> ComparisonsKt.compareValues(((CircuitBreakerSnapshot) obj).jobType, ((CircuitBreakerSnapshot) obj2).jobType);
            // Map entries are ordered by their String key, and compareValues places a null key
            // before any non-null key.
            default -> ComparisonsKt.compareValues((String) ((Map.Entry) obj).getKey(), (String) ((Map.Entry) obj2).getKey());
        };
    }
}
