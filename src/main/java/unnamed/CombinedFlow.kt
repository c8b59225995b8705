package unnamed

import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.combine

/**
 * The latest values of two flows, each pair passed through transform (kotlinx combine); kind 1 is
 * this two-flow form.
 */
class CombinedFlow<A, B, R>(first: Flow<A>, second: Flow<B>, transform: suspend (A, B) -> R, kind: Int) :
    Flow<R> by combine(first, second, transform)
