/*
 * Static forwarders to the Kotlin standard library set operators. The private constructor prevents
 * instances.
 */
package unnamed;

import java.util.Set;

import kotlin.collections.SetsKt;

/** Kotlin's set plus/minus operators. */
public final class SetOperations {
    private SetOperations() {
    }

    /**
     * Overload choice depends on the static type. A value typed as Iterable adds its elements,
     * while the Object overload adds the value itself as one element.
     */
    public static Set plus(Set set, Iterable elements) {
        return SetsKt.plus(set, elements);
    }

    public static Set plus(Set set, Object element) {
        return SetsKt.plus(set, element);
    }

    public static Set minus(Set set, Iterable elements) {
        return SetsKt.minus(set, elements);
    }

    public static Set minus(Set set, Object element) {
        return SetsKt.minus(set, element);
    }
}
