/*
 * Predicate chosen by a kind byte; only kind 0 tests anything, by checking that the object, cast
 * to File, exists.
 */
package unnamed;

import java.io.File;
import java.util.Objects;
import java.util.function.Predicate;

public final class ObjectPredicate implements Predicate {
    public final byte kind;

    public ObjectPredicate(byte b) {
        this.kind = b;
    }

    @Override // java.util.function.Predicate
    public final boolean test(Object obj) {
        byte b = this.kind;
        boolean z = true;
        switch (b) {
            case 0:
                return ((File) obj).exists();
            // Kinds 1, 2 and every other value throw IllegalStateException on each call.
            case 1: case 2: default:
                throw new IllegalStateException("moved to ObjectPredicateKinds");
        }
    }
}
