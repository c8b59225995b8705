package unnamed;
import kotlin.jvm.internal.Intrinsics;

import java.util.Collection;
import java.util.LinkedHashSet;
import java.util.Set;

public abstract class SetOperations extends SetsSupport {
    /**
     * Drops only the first element equal to obj; later elements are all copied, and order is kept.
     */
    public static LinkedHashSet minusElement(Set set, Object obj) {
        set.getClass();
        LinkedHashSet linkedHashSet = new LinkedHashSet(HashMapUtil.capacityFor(set.size()));
        boolean z = false;
        for (Object obj2 : set) {
            boolean z2 = false;
            if (!z && Intrinsics.areEqual(obj2, obj)) {
                z = true;
            } else {
                z2 = true;
            }
            if (z2) {
                linkedHashSet.add(obj2);
            }
        }
        return linkedHashSet;
    }

    public static Set minus(Set set, Iterable iterable) {
        set.getClass();
        iterable.getClass();
        // A plain Iterable is materialized so it can be checked for emptiness and searched more
        // than once.
        Collection collection = (Collection) (!(iterable instanceof Collection) ? CollectionUtils.materialize(iterable) : iterable);
        if (collection.isEmpty()) {
            // Still returns a new set, never the input itself.
            return CollectionUtils.toLinkedSet((Iterable) set);
        }
        // A Set argument gives direct contains lookups, so the receiver is filtered element by
        // element; other collections go through removeAll.
        if (collection instanceof Set) {
            Iterable<Object> iterable2 = (Iterable) set;
            LinkedHashSet linkedHashSet = new LinkedHashSet();
            for (Object obj : iterable2) {
                if (!((Set) collection).contains(obj)) {
                    linkedHashSet.add(obj);
                }
            }
            return linkedHashSet;
        }
        LinkedHashSet linkedHashSet2 = new LinkedHashSet((Collection) set);
        linkedHashSet2.removeAll(collection);
        return linkedHashSet2;
    }

    /**
     * Duplicates in the arguments collapse; the order of first occurrence is kept.
     */
    public static Set setOf(Object... objArr) {
        LinkedHashSet linkedHashSet = new LinkedHashSet(HashMapUtil.capacityFor(objArr.length));
        for (Object obj : objArr) {
            linkedHashSet.add(obj);
        }
        return linkedHashSet;
    }

    public static LinkedHashSet plus(Set set, Iterable iterable) {
        int size;
        set.getClass();
        iterable.getClass();
        if (iterable instanceof Collection) {
            size = set.size() + ((Collection) iterable).size();
        } else {
            // A plain Iterable has no known size, so twice the receiver size is used as a capacity
            // guess.
            size = set.size() * 2;
        }
        LinkedHashSet linkedHashSet = new LinkedHashSet(HashMapUtil.capacityFor(size));
        linkedHashSet.addAll((Collection) set);
        IterableUtils.addAllTo(iterable, linkedHashSet);
        return linkedHashSet;
    }

    public static LinkedHashSet plusElement(Set set, Object obj) {
        set.getClass();
        // Room for one more element, e.g. size 3 reserves capacity for 4.
        LinkedHashSet linkedHashSet = new LinkedHashSet(HashMapUtil.capacityFor(set.size() + 1));
        linkedHashSet.addAll((Collection) set);
        linkedHashSet.add(obj);
        return linkedHashSet;
    }
}
