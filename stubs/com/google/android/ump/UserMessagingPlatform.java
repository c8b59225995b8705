// Stand-in for UMP's UserMessagingPlatform (UMP is not served). Consent information answers "no consent, no
// privacy options required"; the privacy options form cannot be shown, so its listener gets the error UMP gives
// when no form is available.
package com.google.android.ump;

import android.app.Activity;
import android.content.Context;

public final class UserMessagingPlatform {
    private static final ConsentInformation NO_CONSENT = new ConsentInformation() {
        @Override public boolean canRequestAds() { return false; }

        @Override public PrivacyOptionsRequirementStatus getPrivacyOptionsRequirementStatus() {
            return PrivacyOptionsRequirementStatus.NOT_REQUIRED;
        }
    };

    private UserMessagingPlatform() {}

    public static ConsentInformation getConsentInformation(Context context) { return NO_CONSENT; }

    public static void showPrivacyOptionsForm(Activity activity, ConsentForm.OnConsentFormDismissedListener listener) {
        listener.onConsentFormDismissed(new FormError(3, "Privacy options form is not available."));
    }
}
