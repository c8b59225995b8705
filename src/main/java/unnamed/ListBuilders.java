package unnamed;

import java.util.List;

import kotlin.collections.CollectionsKt;

/** Kotlin's buildList: a list builder, and the built read-only list. */
public final class ListBuilders {
    private ListBuilders() {
    }

    public static List createListBuilder() {
        return CollectionsKt.createListBuilder();
    }

    public static List create() {
        return CollectionsKt.createListBuilder();
    }

    public static List build(List builder) {
        return CollectionsKt.build(builder);
    }
}
