/*
 * Wraps one suspending block, given as a function of a continuation, so it can be started as a
 * two-argument coroutine lambda over a CoroutineScope. The block runs at most once per instance.
 * Its own return value is dropped, and the coroutine completes with Unit or rethrows the failure
 * it is resumed with.
 */
@file:Suppress("INVISIBLE_MEMBER", "INVISIBLE_REFERENCE", "EXPOSED_SUPER_CLASS", "UNCHECKED_CAST")

package unnamed

import kotlin.coroutines.Continuation
import kotlin.coroutines.intrinsics.COROUTINE_SUSPENDED
import kotlin.coroutines.jvm.internal.SuspendLambda
import kotlinx.coroutines.CoroutineScope

class BlockRunner(@JvmField val block: (Continuation<Any?>) -> Any?, completion: Continuation<Any?>?) :
    SuspendLambda(2, completion), (CoroutineScope, Continuation<Any?>) -> Any? {
  @JvmField var invoked = false

  public override fun create(value: Any?, completion: Continuation<*>): Continuation<Unit> =
      BlockRunner(block, completion as Continuation<Any?>)

  /**
   * Runs on a fresh copy from create, so the invoked flag of this instance stays untouched.
   */
  public override operator fun invoke(value: CoroutineScope, completion: Continuation<Any?>): Any? =
      (this.create(value, completion) as BlockRunner).invokeSuspend(Result.success(Unit))

  public override fun invokeSuspend(result: Result<Any?>): Any? {
    val invoked = this.invoked
    if (invoked) {
      if (!invoked) {
        throw IllegalStateException("call to 'resume' before 'invoke' with coroutine")
      }
      result.getOrThrow()
    } else {
      result.getOrThrow()
      // Set before calling block, so a resume after suspension only checks the result and never
      // reruns block.
      this.invoked = true
      if (block.invoke(this) === COROUTINE_SUSPENDED) {
        return COROUTINE_SUSPENDED
      }
    }
    return Unit
  }
}
