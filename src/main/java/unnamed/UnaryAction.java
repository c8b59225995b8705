package unnamed;

import kotlin.jvm.functions.Function1;

/**
 * The one-argument function type beside {@link Action} (Kotlin's {@code (Any?) -> Any?}); KeyedLoader holds its
 * result callback as one. GUESS (shape from Action and the name): nothing else in the tree names it.
 */
public interface UnaryAction extends Function1<Object, Object> {
}
