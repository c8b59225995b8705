package unnamed;

import android.app.Activity;
import android.content.Context;

import com.google.android.ump.ConsentForm;
import com.google.android.ump.ConsentInformation;
import com.google.android.ump.UserMessagingPlatform;

import kotlinx.coroutines.flow.MutableStateFlow;
import kotlinx.coroutines.flow.StateFlowKt;

/**
 * The app's consent manager over the User Messaging Platform: one per process (instance, made by
 * Companion.create or CryptoManager.getPreferenceStore). consentRequired (the menus' consent item) and
 * config (whether consent lets ads be requested) are refreshed by onDispatch after each consent result.
 */
public final class ConsentHelper {
    public static volatile ConsentHelper instance;
    public static final Companion Companion = new Companion();

    public final ConsentInformation consentInformation;
    public final MutableStateFlow<Boolean> consentRequired;
    public final MutableStateFlow<Boolean> config;
    /** UMP's consent-request state (AdManager.showAdThen starts the consent update through it). */
    public final SyncState syncState = new SyncState();

    public ConsentHelper(Context context) {
        this.consentInformation = UserMessagingPlatform.getConsentInformation(context);
        this.consentRequired = StateFlowKt.MutableStateFlow(false);
        this.config = StateFlowKt.MutableStateFlow(false);
        onDispatch();
    }

    /** Reads the consent state again into consentRequired and config. */
    public final void onDispatch() {
        this.consentRequired.setValue(this.consentInformation.getPrivacyOptionsRequirementStatus()
                == ConsentInformation.PrivacyOptionsRequirementStatus.REQUIRED);
        this.config.setValue(this.consentInformation.canRequestAds());
    }

    /** Shows the privacy options form (the menus' consent item); callback hears when it closes. */
    public final void showSettings(Activity activity, ConsentForm.OnConsentFormDismissedListener callback) {
        UserMessagingPlatform.showPrivacyOptionsForm(activity, callback);
    }

    public static final class Companion {
        /** The process-wide helper, made on first use. */
        public final ConsentHelper create(Context context) {
            ConsentHelper helper = instance;
            if (helper == null) {
                synchronized (this) {
                    helper = instance;
                    if (helper == null) {
                        helper = new ConsentHelper(context.getApplicationContext());
                        instance = helper;
                    }
                }
            }
            return helper;
        }
    }
}
