/*
 * Merges two StringAccumulator parts by building the second one's text, clearing its builder to
 * null, and appending that text to the first. The first accumulator is returned.
 */
package unnamed;

import java.util.function.BinaryOperator;

public final class StringBuilderMerger implements BinaryOperator {
    @Override
    public final Object apply(Object obj, Object obj2) {
        StringAccumulator first = (StringAccumulator) obj;
        StringAccumulator second = (StringAccumulator) obj2;
        String built = StringBuilders.build(second.builder);
        second.builder = null;
        Checks.requireNonNull(first.builder);
        first.builder.append((Object) built);
        return first;
    }
}
