/*
 * Sets up the OneSignal SDK for the host application and starts a one-time background task.
 * initialize picks an app ID from the package name and updates consent on every call. Two atomic
 * flags then limit SDK init and the task launch to one run each, but a failed init clears its flag
 * so a later call can retry. After init, pointApiAtLocalHost can redirect the SDK's API URL.
 */
package unnamed;
import kotlinx.coroutines.CoroutineScope;
import kotlin.Result;
import kotlinx.coroutines.Dispatchers;
import kotlin.Unit;

import android.app.Application;
import com.onesignal.OneSignal;
import com.onesignal.debug.LogLevel;
import com.onesignal.core.internal.config.ConfigModelStore;
import android.util.Log;

import com.torlelio.superapp.app.BaseApplication;

import java.util.concurrent.atomic.AtomicBoolean;

public final class OneSignalInitializer implements ApplicationModule {

    public static final OneSignalInitializer INSTANCE = new OneSignalInitializer();
    /**
     * Set by the first caller to win the compare-and-set, and reset to false if init throws.
     */
    public static final AtomicBoolean initialized = new AtomicBoolean(false);
    /**
     * Guards the launch of the PreferenceSyncTask job; nothing here resets it.
     */
    public static final AtomicBoolean welcomeSent = new AtomicBoolean(false);

    @Override
    public final void initialize(Application application) {
        String str;
        String packageName = application.getPackageName();
        // Each known package maps to its own app ID string. Any other package gets an empty
        // string, and the method returns before touching the SDK.
        switch (packageName) {
            case "com.soundwave":
                str = "ONESIGNAL_APP_ID_6";
                break;
            case "com.aospstudio.burnfix":
                str = "ONESIGNAL_APP_ID_3";
                break;
            case "com.aospstudio.care":
                str = "ONESIGNAL_APP_ID_1";
                break;
            case "com.aospstudio.quicksearch":
                str = "ONESIGNAL_APP_ID_4";
                break;
            case "com.aospstudio.plus":
                str = "ONESIGNAL_APP_ID_2";
                break;
            case "com.torlelio.superapp":
                str = "ONESIGNAL_APP_ID_5";
                break;
            default:
                str = "";
                break;
        }
        if (StringUtils.isBlank(str)) {
            application.getPackageName();
            return;
        }
        // Consent is marked required on every call, before init (OneSignal keeps it once initialized).
        OneSignal.setConsentRequired(true);
        // Consent follows the stored isEulaAgree flag, which defaults to false. It is refreshed on
        // each call, even after init, so a later agreement takes effect on the next initialize.
        OneSignal.setConsentGiven(DataStoreManager.INSTANCE.getBoolean("isEulaAgree", false));

        // compareAndSet lets only one caller run init, even when initialize is called repeatedly
        // or concurrently.
        if (initialized.compareAndSet(false, true)) {
            Object result;
            try {
                LogLevel logLevel = LogLevel.ERROR;
                logLevel.getClass();
                OneSignal.getDebug().setAlertLevel(logLevel);
                // The cast fails for an application that is not a BaseApplication. That failure,
                // like any SDK error or an error from pointApiAtLocalHost, lands in the catch and
                // takes the failure path.
                OneSignal.initWithContext((BaseApplication) application, str);
                pointApiAtLocalHost();
                result = Unit.INSTANCE;
            } catch (Throwable th) {
                result = new Result.Failure(th);
            }
            // result is Unit on success, or a Result.Failure that wraps the throwable.
            Throwable failure = ResultUtils.exceptionOrNull(result);
            if (failure != null) {
                // Clearing the flag lets a later initialize call retry init.
                initialized.set(false);
                Log.w("OneSignalModule", "initialize: OneSignal init skipped", failure);
            }
        }
        // The flag is set before the scope check, so the launch is attempted at most once even if
        // the scope was missing on that call.
        if (welcomeSent.compareAndSet(false, true)) {
            CoroutineScope contextCoroutineScope = FontCompat.mainScope;
            if (contextCoroutineScope != null) {
                // The job runs on the IO dispatcher and calls PreferenceSyncTask with argument 6.
                CoroutineLauncher.launchTask(contextCoroutineScope, Dispatchers.getIO(), null, (kotlin.jvm.functions.Function2<Object, kotlin.coroutines.Continuation<? super Object>, Object>) (s, c) -> PreferenceSyncTask.INSTANCE.invoke((byte) 6, c), 2);
            } else {
                CryptoComponentFactory.throwIllegalStateMessage("Application runtime is not initialized yet.");
            }
        }
    }

    /**
     * Runs and tests set the system property torlelio.onesignal.url (e.g. http://127.0.0.1:9/) so
     * that OneSignal's backend calls go to this machine; without it the SDK keeps its own host.
     */
    static void pointApiAtLocalHost() {
        String url = System.getProperty("torlelio.onesignal.url");
        if (url != null && !url.isEmpty()) {
            OneSignal.INSTANCE.getServices().getService(ConfigModelStore.class).getModel().setApiUrl(url);
        }
    }
}
