/*
 * Coroutine body that decides whether a tab preview capture may run now, and at what scale and
 * size cap. It checks free cache storage first, then memory pressure, the system low-memory flag,
 * whether the device is low-RAM, and available memory. It returns null when any check fails and a
 * ScaleSpec2 otherwise. The requested scale can only lower the tier's scale, never raise it.
 */
package unnamed;
import kotlin.jvm.functions.Function2;
import kotlin.Result;
import kotlin.coroutines.jvm.internal.SuspendLambda;
import kotlinx.coroutines.CoroutineScope;
import kotlin.coroutines.Continuation;
import kotlin.ResultKt;
import kotlin.Unit;

import android.app.ActivityManager;
import android.content.Context;
import android.os.StatFs;
import android.util.Log;

import java.util.concurrent.atomic.AtomicReference;

public final class TabPreviewCaptureCheck extends SuspendLambda implements Function2<Object, Object, Object> {
    public final Context context;
    public final float scale;

    public TabPreviewCaptureCheck(Context context, float f, Continuation continuation) {
        super(2, continuation);
        this.context = context;
        this.scale = f;
    }

    @Override
    public final Continuation create(Object value, Continuation continuation) {
        // Builds a fresh instance with the same context and requested scale for each invocation;
        // the incoming value is ignored.
        return new TabPreviewCaptureCheck(this.context, this.scale, continuation);
    }

    @Override
    public final Object invoke(Object scope, Object continuation) {
        // invoke creates that fresh instance and runs it straight away with Unit as the resumed
        // result.
        return ((TabPreviewCaptureCheck) create((CoroutineScope) scope, (Continuation) continuation)).invokeSuspend(Unit.INSTANCE);
    }

    @Override
    public final Object invokeSuspend(Object result) {
        ResultKt.throwOnFailure(result);
        Context context = this.context;
        Object hasFreeStorage;
        try {
            // 33554432 bytes is 32 MiB, and exactly 32 MiB free counts as too little because the
            // test is strictly greater than.
            hasFreeStorage = new StatFs(context.getCacheDir().getAbsolutePath()).getAvailableBytes() > 33554432L;
        } catch (Throwable th) {
            hasFreeStorage = new Result.Failure(th);
        }
        Boolean fallback = Boolean.TRUE;
        // A failed storage query does not block the capture
        boolean booleanValue = (Boolean) (hasFreeStorage instanceof Result.Failure ? fallback : hasFreeStorage);

        ScaleSpec2 captureSpec = null;
        if (!booleanValue) {
            Log.w("TabPreviewCapture", "canCapture: low free storage");
        } else {
            ActivityManager activityManager = context.getSystemService(ActivityManager.class);
            ActivityManager.MemoryInfo memoryInfo = new ActivityManager.MemoryInfo();
            // Without an ActivityManager the MemoryInfo keeps its defaults, so lowMemory is false
            // and availMem is 0.
            if (activityManager != null) {
                activityManager.getMemoryInfo(memoryInfo);
            }
            AtomicReference atomicReference = MemoryPressureMonitor.pressureRef;
            Severity pressure = MemoryPressureMonitor.currentLevel(System.currentTimeMillis());
            boolean lowMemory = memoryInfo.lowMemory;
            boolean isLowRamDevice = FontCompat.isLowRamDevice(context);
            // Scale and size cap shrink as memory pressure rises; low-RAM devices stop at high pressure
            ScaleSpec2 spec;
            // Severity levels compare in declaration order. Any pressure at or above CRITICAL, or
            // the system low-memory flag, rules out capture on every device.
            if (pressure.compareTo(Severity.CRITICAL) < 0 && !lowMemory) {
                if (!isLowRamDevice) {
                    if (pressure.compareTo(Severity.HIGH) >= 0) {
                        spec = new ScaleSpec2(0.36f, 900);
                    } else if (pressure.compareTo(Severity.MODERATE) >= 0) {
                        spec = new ScaleSpec2(0.44f, 1100);
                    } else {
                        spec = new ScaleSpec2(0.5f, 1280);
                    }
                } else if (pressure.compareTo(Severity.HIGH) < 0) {
                    spec = new ScaleSpec2(0.3f, 640);
                } else {
                    spec = null;
                }
            } else {
                spec = null;
            }
            if (spec == null) {
                Log.w("TabPreviewCapture", "canCapture: skipped for memory pressure " + pressure);
            } else {
                long availMem = memoryInfo.availMem;
                // 67108864 bytes is 64 MiB. An availMem of 0, as when the memory info was never
                // filled in, skips this test rather than failing it.
                if (availMem != 0L && availMem < 67108864L) {
                    Log.w("TabPreviewCapture", "canCapture: available memory is low");
                } else {
                    // E.g. a requested scale of 0.6 at MODERATE pressure on a normal device gives
                    // 0.44 and 1100, and a requested 0.4 below MODERATE gives 0.4 and 1280.
                    captureSpec = new ScaleSpec2(Math.min(this.scale, spec.scale), spec.size);
                }
            }
        }
        return captureSpec;
    }
}
