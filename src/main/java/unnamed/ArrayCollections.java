package unnamed;

import java.util.Set;
import kotlin.collections.SetsKt;

/** Outlined kotlin.collections setOf(vararg), handed on to the library. */
public final class ArrayCollections {
    private ArrayCollections() {
    }

    public static Set setOf(Object[] elements) {
        return SetsKt.setOf(elements);
    }
}
