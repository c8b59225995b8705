/*
 * Refreshes feature flags in a loop: it fetches for the current app id, waits, and fetches again
 * until the job is no longer active or the applicationService check fails. The first fetch happens
 * right away, with no wait before it. label records where the coroutine last suspended, so each
 * resume rebuilds the local step and re-enters the loop. Failures other than cancellation are
 * logged and then followed by the same wait as a success.
 */
@file:Suppress("INVISIBLE_MEMBER", "INVISIBLE_REFERENCE", "UNCHECKED_CAST")

package unnamed

import com.onesignal.core.internal.application.impl.a
import kotlin.coroutines.Continuation
import kotlin.coroutines.intrinsics.COROUTINE_SUSPENDED
import kotlin.coroutines.intrinsics.startCoroutineUninterceptedOrReturn
import kotlin.coroutines.jvm.internal.SuspendLambda
import kotlinx.coroutines.CancellationException
import kotlinx.coroutines.Job
import kotlinx.coroutines.delay

class FeatureFlagsRefresher(@JvmField val state: FeatureFlagsService, completion: Continuation<Any?>?) :
    SuspendLambda(1, completion), (Continuation<Any?>) -> Any? {
  /**
   * 0 before the first run, 1 while suspended in fetch, 2 while suspended in the delay; any other
   * value throws on resume.
   */
  @JvmField var label: Byte = 0

  public override fun create(completion: Continuation<*>): Continuation<Unit> =
      FeatureFlagsRefresher(state, completion as Continuation<Any?>)

  public override operator fun invoke(completion: Continuation<Any?>): Any? =
      (this.create(completion) as FeatureFlagsRefresher).invokeSuspend(Result.success(Unit))

  public override fun invokeSuspend(result: Result<Any?>): Any? {
    var failure: Exception? = null
    // 0: log the failed fetch, 1: fetch while active and in foreground, 2: wait before the next fetch
    var step: Int
    when (label.toInt()) {
      0 -> {
        result.getOrThrow()
        step = 1
      }
      // Resuming from fetch: an error delivered through result goes to the log step, while
      // cancellation propagates.
      1 -> step = try {
        result.getOrThrow()
        2
      } catch (ex: CancellationException) {
        throw ex
      } catch (ex: Exception) {
        failure = ex
        0
      }
      2 -> {
        result.getOrThrow()
        step = 1
      }
      else -> throw IllegalStateException("call to 'resume' before 'invoke' with coroutine")
    }
    while (true) {
      when (step) {
        0 -> {
          Logging.log(LogLevel.WARN, "FeatureFlagsRefreshService: fetch failed", failure)
          step = 2
        }
        1 -> {
          val job = context[Job]
          // A missing Job counts as active, and when either check fails the loop ends with Unit.
          if (!((job?.isActive ?: true) && (state.applicationService as a).e())) {
            return Unit
          }
          val curAppId = (state.appConfigStore.current() as AppConfig).appId
          step = 2
          // An empty app id skips the fetch and goes straight to the wait.
          if (curAppId.length > 0) {
            try {
              // Set before the call so that a later failure of fetch, delivered on resume, is
              // caught by the label 1 branch at the top.
              label = 1
              if (state.fetch(curAppId, this) === COROUTINE_SUSPENDED) {
                return COROUTINE_SUSPENDED
              }
            } catch (ex: CancellationException) {
              throw ex
            } catch (ex: Exception) {
              failure = ex
              step = 0
            }
          }
        }
        else -> {
          label = 2
          // 480000 ms is an 8-minute pause between attempts, taken after successes and logged
          // failures alike.
          if (suspend { delay(480000L) }.startCoroutineUninterceptedOrReturn(this) === COROUTINE_SUSPENDED) {
            return COROUTINE_SUSPENDED
          }
          step = 1
        }
      }
    }
  }
}
