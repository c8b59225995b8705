package unnamed;

import android.app.UiModeManager;
import android.content.pm.ApplicationInfo;
import android.content.pm.PackageManager;

import com.torlelio.superapp.R;
import com.torlelio.superapp.features.soundwave.work.service.SoundWaveService;

import kotlin.ResultKt;
import kotlin.Triple;
import kotlin.Unit;
import kotlinx.coroutines.flow.StateFlow;

import np.NPFog;

/**
 * The SoundWave service's power handler (SoundWaveStartCoroutine.observePower runs it with collectLatest for each
 * (power, global active, session) triple): moved out of CoroutineTask5, where R8 had merged it as kind 16, with the same
 * body, so the SoundWave service no longer pulls CoroutineTask5's camera, runtime and ads bodies into the cycle.
 * argument is the service, subject the triple; obj is the resumed result (Unit).
 */
public final class SoundWavePowerHandler {
    private SoundWavePowerHandler() {
    }

    public static Object handle(Object argument, Object subject, Object obj) {
        WaitingRoute waiting = WaitingRoute.INSTANCE;
        FallbackRoute fallback = FallbackRoute.INSTANCE;
        UserGlobalRoute userGlobal = UserGlobalRoute.INSTANCE;
        PowerOffRoute power = PowerOffRoute.INSTANCE;
        Triple triple = (Triple) subject;
        ResultKt.throwOnFailure(obj);
        boolean power2 = (Boolean) triple.getFirst();
        boolean active = (Boolean) triple.getSecond();
        AudioSessionInfo sessionInfo = (AudioSessionInfo) triple.getThird();
        ((SoundWaveService) argument).powerEnabled = power2;
        ((SoundWaveService) argument).globalActive = active;
        SoundWaveService service2 = (SoundWaveService) argument;
        service2.settings = SoundWaveSettings.copy(service2.settings, power2, false, false, false, false, false, false, false, false, false,
                false, false, false, false, 0, 0, 0, 0, 0.0F, 0, 0, 0, 0, 0, null, 33554430);
        service2.powerEnabled = service2.settings.enabled;
        SoundWaveService service3 = (SoundWaveService) argument;
        if (!service3.isReady) {
            service3.prepare();
            SoundWaveService service4 = (SoundWaveService) argument;
            String description = service4.getString(R.string.eq_notification_msg_waiting);
            description.getClass();
            ((SoundWaveNotifier) service4.notifier.getValue()).update(description, service4.notificationId);
        } else {
            String description;
            if (!power2) {
                description = service3.getString(NPFog.d(2091191920));
            } else if (active) {
                description = service3.getString(NPFog.d(2091191922));
            } else {
                String packageName = sessionInfo.packageName;
                if (packageName != null) {
                    try {
                        PackageManager packageManager = service3.getApplicationContext().getPackageManager();
                        ApplicationInfo applicationInfo = packageManager.getApplicationInfo(packageName, 0);
                        applicationInfo.getClass();
                        String label = packageManager.getApplicationLabel(applicationInfo).toString();
                        if (!StringUtils.isBlank(label)) {
                            packageName = label;
                        }
                    } catch (Exception unused2) {
                    }
                    description = ((SoundWaveService) argument).getString(R.string.eq_notification_msg_activate, packageName);
                } else {
                    description = service3.getString(R.string.eq_notification_msg_waiting);
                }
            }
            description.getClass();
            int sessionId = sessionInfo.sessionId;
            Object systemService = ((SoundWaveService) argument).getSystemService("uimode");
            systemService.getClass();
            boolean television = ((UiModeManager) systemService).getCurrentModeType() == 4;
            SoundWaveService service5 = (SoundWaveService) argument;
            boolean fallbackAllowed = service5.fallbackAllowed;
            AudioRoute audioRoute;
            if (!power2) {
                audioRoute = power;
            } else if (active) {
                audioRoute = userGlobal;
            } else if (sessionId > 0) {
                audioRoute = new SessionRoute(sessionId);
            } else if (television && fallbackAllowed) {
                audioRoute = fallback;
            } else {
                audioRoute = waiting;
            }
            service5.applyRoute(audioRoute);
            int stateSessionId = sessionInfo.sessionId;
            SoundWaveService service6 = (SoundWaveService) argument;
            boolean globalEffectsSupported = service6.globalEffectsSupported;
            boolean allowed = service6.fallbackAllowed;
            StateFlow stateFlow = StateHolder.STATE;
            String routeName;
            if (audioRoute.equals(power)) {
                routeName = "power_off";
            } else if (audioRoute.equals(userGlobal)) {
                routeName = "user_global";
            } else if (audioRoute instanceof SessionRoute) {
                routeName = "session";
            } else if (audioRoute.equals(fallback)) {
                routeName = "automatic_global_fallback";
            } else {
                if (!audioRoute.equals(waiting)) {
                    ExceptionThrowers.throwNoBranch();
                    return null;
                }
                routeName = "waiting_for_session";
            }
            ServiceState serviceStateVal = new ServiceState(power2, stateSessionId, routeName, globalEffectsSupported, allowed);
            stateFlow.getClass();
            stateFlow.update(null, serviceStateVal);
            SoundWaveService soundWaveService = (SoundWaveService) argument;
            ((SoundWaveNotifier) soundWaveService.notifier.getValue()).update(description, soundWaveService.notificationId);
        }
        return Unit.INSTANCE;
    }
}
