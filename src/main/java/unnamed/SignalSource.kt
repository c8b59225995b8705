/*
 * Wraps fetchSignal in a closeable trace scope. execute sets a value built from signalSpec,
 * fetches the signal and passes pu0 results to zi3.a. Any error is converted into a small set of
 * exception types before it is rethrown.
 */
package unnamed

import ads_mobile_sdk.cw0
import ads_mobile_sdk.du0
import ads_mobile_sdk.dv0
import ads_mobile_sdk.iu0
import ads_mobile_sdk.ji3
import ads_mobile_sdk.lw0
import ads_mobile_sdk.pu0
import ads_mobile_sdk.u73
import ads_mobile_sdk.wv0
import ads_mobile_sdk.zi3
import java.util.concurrent.CancellationException
import ads_mobile_sdk.n49 as SignalResult
import kotlinx.coroutines.TimeoutCancellationException as TimeoutCancellation

interface SignalSource {
  val signalSpec: cw0

  suspend fun fetchSignal(): SignalResult?

  suspend fun execute(): SignalResult? {
    return ji3.a(wv0.CUI_NAME_SIGNAL, emptyList(), true).use { trace ->
      try {
        ji3.a().e().t = u73(signalSpec, 6)
        val result = fetchSignal()
        if (result is pu0) {
          zi3.a(result, false)
        }
        result
      } catch (e: Throwable) {
        trace.b(e)
        if (e is FatalError) throw e
        // Timeouts and cancellations are not reported as errors
        if (e !is TimeoutCancellation && e !is CancellationException) trace.a(e)
        // The timeout check must come before the cancellation check. TimeoutCancellationException
        // extends CancellationException, so testing cancellation first would wrap timeouts in du0
        // instead of lw0.
        if (e is TimeoutCancellation) throw lw0(e)
        if (e is CancellationException) throw du0(e)
        if (e is dv0) throw e
        throw iu0(e)
      }
    }
  }
}
