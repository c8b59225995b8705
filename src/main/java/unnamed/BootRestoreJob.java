/*
 * A coroutine body that restores a feature's background work after a boot broadcast: kind 0
 * restores DeviceCare and any other kind restores SoundWave. invoke builds a fresh copy through
 * create and runs invokeSuspend on it directly. The body has no suspension points, so all the work
 * happens in that one call. Each branch first queues a boot evaluation with
 * TorlelioEventDispatcher, then reads stored preferences to start or stop services and to schedule
 * restarts. The broadcast's PendingResult is finished in a finally block.
 */
package unnamed;
import kotlin.Result;
import kotlin.coroutines.jvm.internal.SuspendLambda;
import kotlin.jvm.functions.Function2;
import kotlin.Unit;
import kotlin.ResultKt;
import kotlinx.coroutines.CoroutineScope;
import kotlin.coroutines.Continuation;

import android.content.BroadcastReceiver;
import android.content.Context;
import android.content.Intent;
import android.provider.Settings;
import android.util.Log;

import com.torlelio.superapp.features.devicecare.work.DeviceCareBootReceiver;
import com.torlelio.superapp.features.devicecare.work.service.IncognitoService;
import com.torlelio.superapp.features.soundwave.work.SoundWaveBootReceiver;
import com.torlelio.superapp.features.soundwave.work.service.SoundWaveService;

import java.util.Set;
import java.util.concurrent.atomic.AtomicBoolean;

public final class BootRestoreJob extends SuspendLambda implements Function2<Object, Object, Object> {
    /**
     * Set by create to the value it receives (the CoroutineScope); invokeSuspend never reads it.
     */
    public Object rawValue;
    /**
     * Only 0 and non-zero are told apart, so every non-zero value runs the SoundWave branch.
     */
    public final byte kind;
    public final Intent intent;
    public final Context context;
    /**
     * invokeSuspend finishes this in its finally block, so the broadcast stays pending until the
     * restore work succeeds or fails.
     */
    public final BroadcastReceiver.PendingResult pendingResult;

    public BootRestoreJob(Intent intent, Context context, BroadcastReceiver.PendingResult pendingResult, Continuation continuation, byte kind) {
        // Arity 2 matches Function2: the scope and the completion continuation.
        super(2, continuation);
        this.kind = kind;
        this.intent = intent;
        this.context = context;
        this.pendingResult = pendingResult;
    }

    @Override
    public final Continuation create(Object value, Continuation completion) {
        BootRestoreJob bootRestoreJob;
        byte b = this.kind;
        // Each call returns a new job that shares the intent, context and pendingResult; the
        // default branch sets any non-zero kind to 1, which keeps the SoundWave path.
        switch (b) {
            case 0:
                Object value2 = value;
                BroadcastReceiver.PendingResult p$ = this.pendingResult;
                bootRestoreJob = new BootRestoreJob(intent, context, p$, completion, (byte) 0);
                bootRestoreJob.rawValue = value2;
                return bootRestoreJob;
            default:
                Object value3 = value;
                BroadcastReceiver.PendingResult p$2 = this.pendingResult;
                bootRestoreJob = new BootRestoreJob(intent, context, p$2, completion, (byte) 1);
                bootRestoreJob.rawValue = value3;
                return bootRestoreJob;
        }
    }

    @Override
    public final Object invoke(Object value, Object value2) {
        byte b = this.kind;
        Unit unit = Unit.INSTANCE;
        // The arguments must be a CoroutineScope and a Continuation, or the casts throw
        // ClassCastException.
        CoroutineScope scope = (CoroutineScope) value;
        Continuation completion = (Continuation) value2;
        Object create;
        switch (b) {
            case 0:
                // The new job's body runs synchronously with Unit, and invoke returns Unit
                // whatever invokeSuspend produced.
                create = create(scope, completion);
                ((BootRestoreJob) create).invokeSuspend(unit);
                return unit;
            default:
                create = create(scope, completion);
                ((BootRestoreJob) create).invokeSuspend(unit);
                return unit;
        }
    }

    @Override
    public final Object invokeSuspend(Object value) {
        Unit unit = Unit.INSTANCE;
        String stopAction = "com.torlelio.superapp.action.stop_service";
        byte b = this.kind;
        switch (b) {
            case 0:
                // Rethrows when the job was resumed with a failed Result; this comes before the
                // try, so no restore work starts.
                ResultKt.throwOnFailure(value);
                try {
                    intent.getAction();
                    Object evaluation;
                    // Turns the evaluation request into Unit on success or Result.Failure on a
                    // throw, so a failure is only logged and the restore goes on.
                    try {
                        AtomicBoolean initialized = TorlelioEventDispatcher.initialized;
                        TorlelioEventDispatcher.requestBootEvaluation("devicecare"); evaluation = unit;
                    } catch (Throwable throwable) {
                        evaluation = new Result.Failure(throwable);
                    }
                    Throwable failure = ResultUtils.exceptionOrNull(evaluation);
                    if (failure != null) {
                        Log.w("DeviceCareBootReceiver", "onReceive: failed to queue DeviceCare evaluation", failure);
                    }
                    ReminderSettings reminderSettings = ServiceLocator.getReminderSettings();
                    Set entries = BootActions.actions;
                    boolean hasReminders = reminderSettings.hasAnyReminderPref();
                    boolean incognito = DataStoreManager.INSTANCE.getBoolean("incognito", false);
                    // Incognito service starts only when the incognito preference is true and
                    // overlay permission is granted; for example, incognito true without overlay
                    // permission chooses the stop action.
                    boolean canDrawOverlays = Settings.canDrawOverlays(context);
                    String serviceAction = incognito && canDrawOverlays ? "com.torlelio.superapp.action.start_service"
                            : "com.torlelio.superapp.action.stop_service";
                    // Reminders are enabled when any reminder preference exists and are disabled
                    // otherwise.
                    if ((hasReminders ? "com.torlelio.superapp.action.start_service" : "com.torlelio.superapp.action.stop_service")
                            .equals("com.torlelio.superapp.action.start_service")) {
                        ReminderSettings.enable(context);
                    } else {
                        ReminderSettings.disable(context);
                    }
                    if (serviceAction.equals("com.torlelio.superapp.action.start_service")) {
                        // Overlay permission is checked again before the foreground start, but the
                        // restart is scheduled with 1102 and bootRetryDelays either way.
                        if (Settings.canDrawOverlays(context)) {
                            DirectServiceCommands.startForeground(context, IncognitoService.class, "com.torlelio.superapp.action.start_service");
                        }
                        ServiceRestartScheduler.scheduleRestart(context, IncognitoService.class, 1102, DeviceCareBootReceiver.bootRetryDelays);
                    } else {
                        DirectServiceCommands.send(context, IncognitoService.class, "com.torlelio.superapp.action.stop_service");
                    }
                } catch (Throwable th) {
                    Log.e("DeviceCareBootReceiver", "onReceive: failed to restore DeviceCare services", th);
                } finally {
                    pendingResult.finish();
                }
                return unit;
            default:
                ResultKt.throwOnFailure(value);
                try {
                    intent.getAction();
                    Object evaluation;
                    try {
                        AtomicBoolean initialized = TorlelioEventDispatcher.initialized;
                        TorlelioEventDispatcher.requestBootEvaluation("soundwave"); evaluation = unit;
                    } catch (Throwable throwable) {
                        evaluation = new Result.Failure(throwable);
                    }
                    Throwable failure = ResultUtils.exceptionOrNull(evaluation);
                    if (failure != null) {
                        Log.w("SoundWaveBootReceiver", "onReceive: failed to queue SoundWave evaluation", failure);
                    }
                    AudioEffectPrefs soundWaveSettings = ServiceLocator.getAudioEffectPrefs();
                    Set entries = BootActions.actions;
                    // The SoundWave service starts and a restart is scheduled with 2202 when the
                    // POWER preference is true; when it is false or missing, the service is
                    // stopped.
                    if ((DataStoreManager.INSTANCE.getBoolean("POWER", false) ? "com.torlelio.superapp.action.start_service" : stopAction)
                            .equals("com.torlelio.superapp.action.start_service")) {
                        AtomicBoolean running = SoundWaveServiceController.starting;
                        SoundWaveServiceController.startService(context);
                        ServiceRestartScheduler.scheduleRestart(context, SoundWaveService.class, 2202, SoundWaveBootReceiver.retryDelaysMillis);
                    } else {
                        AtomicBoolean running = SoundWaveServiceController.starting;
                        SoundWaveServiceController.stopService(context);
                    }
                } catch (Throwable th2) {
                    Log.e("SoundWaveBootReceiver", "onReceive: failed to restore SoundWave service", th2);
                } finally {
                    // Runs after either success or a logged failure, so the broadcast is released
                    // in both cases.
                    pendingResult.finish();
                }
                return unit;
        }
    }
}
