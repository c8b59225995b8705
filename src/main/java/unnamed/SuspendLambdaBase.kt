@file:Suppress("INVISIBLE_MEMBER", "INVISIBLE_REFERENCE", "EXPOSED_SUPER_CLASS")

package unnamed

import kotlin.coroutines.Continuation
import kotlin.coroutines.jvm.internal.SuspendLambda

/**
 * The base the app's merged suspend lambdas name: Kotlin's own SuspendLambda (the class the compiler
 * gives every suspend lambda), which is internal to the standard library, under a name the app's
 * Java and Kotlin classes can extend. [arity] is the lambda's parameter count, with the completion
 * continuation counted.
 */
abstract class SuspendLambdaBase : SuspendLambda {
    constructor(arity: Int, completion: Continuation<Any?>?) : super(arity, completion)
    constructor(arity: Int) : super(arity)
}
