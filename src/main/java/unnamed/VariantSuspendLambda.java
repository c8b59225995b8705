package unnamed;

import kotlin.coroutines.Continuation;

/**
 * The continuation the four-argument suspend handlers (SuspendHandler: StatusBuilder, SuspendCallWrapper) take last and
 * hand to SuspendLambda's constructor: a Continuation under the name these callers use.
 */
public interface VariantSuspendLambda extends Continuation {
}
