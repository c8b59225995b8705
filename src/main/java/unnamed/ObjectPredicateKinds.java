package unnamed;

import java.io.File;
import java.util.Objects;
import java.util.function.Predicate;

/*
 * OUT OF THE BUILD (not in compile-list.txt). ObjectPredicate's kinds 1, 2 and its default, moved here unchanged:
 * nothing in the tree (compiled or not) builds ObjectPredicate, and OptionalItem, SizeEntry and
 * ThreadScopeException.consumed stand nowhere. ObjectPredicate throws "moved to ObjectPredicateKinds" for them and keeps
 * kind 0 (the file exists).
 */
public final class ObjectPredicateKinds implements Predicate {
    public final byte kind;

    public ObjectPredicateKinds(byte b) {
        this.kind = b;
    }

    @Override // java.util.function.Predicate
    public final boolean test(Object obj) {
        byte b = this.kind;
        boolean z = true;
        switch (b) {
            case 1:
                return Objects.nonNull((OptionalItem) obj);
            case 2:
                return !((ThreadScopeException) obj).consumed;
            default:
                SizeEntry sizeEntry = (SizeEntry) obj;
                // Fails only when both sizes are zero or negative. For example, (0, 5) passes and
                // (0, -1) fails.
                if (sizeEntry.first <= 0 && sizeEntry.second <= 0) {
                    return false;
                }
                return z;
        }
    }
}
