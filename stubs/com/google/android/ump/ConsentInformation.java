// Stand-in for Google's User Messaging Platform (UMP) ConsentInformation, which is not served. No consent was ever
// gathered here: ads may not be requested and the privacy options form is never required.
package com.google.android.ump;

public interface ConsentInformation {
    boolean canRequestAds();

    PrivacyOptionsRequirementStatus getPrivacyOptionsRequirementStatus();

    enum PrivacyOptionsRequirementStatus { NOT_REQUIRED, REQUIRED, UNKNOWN }
}
