/*
 * Coroutine body that, run against a GameModeService, brings an overlay back after frame
 * generation ends, with the branch chosen by the mode byte. create copies the service into a fresh
 * instance, and invoke builds one that way and runs invokeSuspend on it directly, returning Unit.
 * invokeSuspend checks settings and overlay permission first, and logs any failure while resuming
 * instead of propagating it.
 */
package unnamed;
import unnamed.GameBoosterFlags;
import kotlin.Unit;
import kotlin.coroutines.jvm.internal.SuspendLambda;
import kotlin.jvm.functions.Function2;
import kotlin.ResultKt;
import kotlin.jvm.internal.Intrinsics;
import kotlinx.coroutines.CoroutineScope;
import kotlinx.coroutines.flow.MutableStateFlow;
import kotlin.coroutines.Continuation;
import unnamed.FeatureFlags;

import android.content.Intent;
import android.provider.Settings;
import android.util.Log;

import com.torlelio.superapp.features.devicecare.work.service.IncognitoService;
import com.torlelio.superapp.features.gamebooster.work.service.GameModeService;

/**
 * Mode 0 resumes the crosshair overlay, any other mode restarts IncognitoService
 * once frame generation is over.
 */
public final class FrameGenerationResumeAction extends SuspendLambda implements Function2<Object, Object, Object> {
    public final byte mode;
    public final GameModeService service;

    public FrameGenerationResumeAction(GameModeService gameModeService, Continuation continuation, byte mode) {
        // Arity 2 matches the Function2 shape (scope, continuation) that invoke receives.
        super(2, continuation);
        this.mode = mode;
        this.service = gameModeService;
    }

    @Override
    public final Continuation create(Object value, Continuation continuation) {
        byte mode = this.mode;
        GameModeService gameModeService = this.service;
        switch (mode) {
            case 0:
                return new FrameGenerationResumeAction(gameModeService, continuation, (byte) 0);
            default:
                // Any nonzero mode is normalized to 1 in the copy; the branch taken is unchanged
                // because only 0 is special.
                return new FrameGenerationResumeAction(gameModeService, continuation, (byte) 1);
        }
    }

    @Override
    public final Object invoke(Object scope, Object completion) {
        byte mode = this.mode;
        Unit unit = Unit.INSTANCE;
        CoroutineScope coroutineScope = (CoroutineScope) scope;
        Continuation continuation = (Continuation) completion;
        switch (mode) {
            case 0:
                FrameGenerationResumeAction frameGenerationResumeAction = (FrameGenerationResumeAction) create(coroutineScope, continuation);
                // invokeSuspend calls no suspending functions, so the whole body runs here before
                // Unit is returned.
                frameGenerationResumeAction.invokeSuspend(unit);
                return unit;
            default:
                FrameGenerationResumeAction resumeAction = (FrameGenerationResumeAction) create(coroutineScope, continuation);
                resumeAction.invokeSuspend(unit);
                return unit;
        }
    }

    @Override
    public final Object invokeSuspend(Object result) {
        byte mode = this.mode;
        GameModeService gameModeService = this.service;
        Unit unit = Unit.INSTANCE;
        switch (mode) {
            case 0:
                // Rethrows if the result passed in carries a failure, before any work is done.
                ResultKt.throwOnFailure(result);
                ServiceLocator.getGameLauncherSettings().getClass();
                // The stored setting defaults to false, so the overlay stays off unless the user
                // enabled it and the crosshair feature flag is also on.
                boolean crosshairEnabled = DataStoreManager.INSTANCE.getBoolean("game_launcher_crosshair_enabled", false);
                FeatureFlag crosshairFlag = GameBoosterFlags.crosshair;
                crosshairFlag.getClass();
                if (crosshairEnabled) {
                    FeatureFlags flagStore = FeatureFlags.INSTANCE;
                    if (((Boolean) FeatureFlags.get(crosshairFlag)).booleanValue()) {
                        MutableStateFlow runningState = GameModeService.runningState;
                        // Without permission to draw over other apps, this branch does nothing.
                        if (Settings.canDrawOverlays(gameModeService)) {
                            try {
                                CrosshairController crosshairController = gameModeService.crosshairOverlay;
                                if (crosshairController != null) {
                                    crosshairController.setOverlayEnabled(true);
                                } else {
                                    // An unset crosshairOverlay throws here, and the catch below
                                    // turns that into a logged warning as well.
                                    Intrinsics.throwUninitializedPropertyAccessException("crosshairController");
                                    throw null;
                                }
                            } catch (Throwable th) {
                                Log.w("GameModeService", "Failed to resume crosshair overlay after frame generation", th);
                            }
                        }
                    }
                }
                return unit;
            default:
                ResultKt.throwOnFailure(result);
                // The && short-circuits, so the permission check only runs when the reminder
                // setting shows the incognito overlay.
                if (ServiceLocator.getReminderSettings().isIncognitoShown() && Settings.canDrawOverlays(gameModeService)) {
                    try {
                        Intent intent = new Intent(gameModeService, IncognitoService.class);
                        intent.setAction("com.torlelio.superapp.action.start_service");
                        gameModeService.startForegroundService(intent);
                    } catch (Throwable th) {
                        // Any throwable from building or starting the service is caught and logged
                        // under the GameModeService tag, and the coroutine still returns Unit.
                        Log.w("GameModeService", "Failed to resume IncognitoService after frame generation", th);
                    }
                }
                return unit;
        }
    }
}
