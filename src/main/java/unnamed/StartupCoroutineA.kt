/*
 * Starts one of two pieces of work owned by a ResumeOwner as a one-argument coroutine lambda,
 * chosen by mode. Mode 0 runs service.task(), and any other mode hands an ExecutorBlock to
 * service.executor. Whatever the started call returns, including COROUTINE_SUSPENDED, is returned
 * directly. On resume, the delivered value is passed on or its failure is rethrown.
 */
@file:Suppress("INVISIBLE_MEMBER", "INVISIBLE_REFERENCE", "UNCHECKED_CAST")

package unnamed

import kotlin.coroutines.Continuation
import kotlin.coroutines.jvm.internal.SuspendLambda

class StartupCoroutineA(@JvmField val service: ResumeOwner, completion: Continuation<Any?>?, @JvmField val mode: Byte) :
    SuspendLambda(1, completion), (Continuation<Any?>) -> Any? {
  @JvmField var invoked = false

  public override fun create(completion: Continuation<*>): Continuation<Unit> = when (mode.toInt()) {
    0 -> StartupCoroutineA(service, completion as Continuation<Any?>, 0)
    else -> StartupCoroutineA(service, completion as Continuation<Any?>, 1)
  }

  public override operator fun invoke(completion: Continuation<Any?>): Any? =
      (this.create(completion) as StartupCoroutineA).invokeSuspend(Result.success(Unit))

  public override fun invokeSuspend(result: Result<Any?>): Any? = when (mode.toInt()) {
    0 -> {
      val invoked = this.invoked
      if (invoked) {
        if (invoked) {
          result.getOrThrow()
        } else {
          throw IllegalStateException("call to 'resume' before 'invoke' with coroutine")
        }
      } else {
        result.getOrThrow()
        val task = service.task()
        // Set before starting the work, so a resume returns the result instead of starting the
        // work a second time.
        this.invoked = true
        task.run(this)
      }
    }
    else -> {
      val invoked = this.invoked
      if (invoked) {
        if (invoked) {
          result.getOrThrow()
        } else {
          throw IllegalStateException("call to 'resume' before 'invoke' with coroutine")
        }
      } else {
        result.getOrThrow()
        val args = service.executor.value
        this.invoked = true
        args.execute(ExecutorBlock(3, null, 2), this)
      }
    }
  }
}
