/*
 * Coroutine exception handler for SoundWaveService that logs and reports unexpected coroutine
 * failures while the service is still meant to run. Cancellation, a requested stop or a cancelled
 * service scope each suppress reporting, so failures during shutdown do not reach the crash
 * reporter.
 */
package unnamed;
import kotlinx.coroutines.Job;
import kotlinx.coroutines.CoroutineExceptionHandler;
import kotlin.coroutines.AbstractCoroutineContextElement;
import kotlin.coroutines.CoroutineContext;

import android.util.Log;

import com.torlelio.superapp.features.soundwave.work.service.SoundWaveService;

import java.util.concurrent.CancellationException;

public final class SoundWaveExceptionHandler extends AbstractCoroutineContextElement implements CoroutineExceptionHandler {
    public final SoundWaveService service;

    public SoundWaveExceptionHandler(SoundWaveService soundWaveService) {
        // Registers under CoroutineExceptionHandler.Key, so coroutines with this element in their
        // context send uncaught errors here.
        super(CoroutineExceptionHandler.Key);
        this.service = soundWaveService;
    }

    @Override
    public final void handleException(CoroutineContext context, Throwable error) {
        if (!(error instanceof CancellationException)) {
            SoundWaveService soundWaveService = this.service;
            if (!soundWaveService.stopRequested) {
                Job awaitableDeferred = soundWaveService.scope;
                if (awaitableDeferred == null || !awaitableDeferred.isCancelled()) {
                    Log.e("SoundWaveService", "Uncaught coroutine error in SoundWaveService", error);
                    // Failures inside the crash reporter are swallowed so the handler itself never
                    // throws from this path.
                    try {
                        CrashReporter.getInstance().recordException(error);
                        return;
                    } catch (Throwable unused) {
                        return;
                    }
                }
            }
        }
        // Suppressed errors end up here; the call only dereferences the error.
        error.getClass();
    }
}
