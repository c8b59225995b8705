// Stand-in for com.google.android.gms.ads.mediation.MediationAdapter of the Google Mobile Ads SDK's mediation API, which is not
// served (play-services-ads-api). The app only checks whether a loaded adapter class is one; no adapter ships with it.
package com.google.android.gms.ads.mediation;

public interface MediationAdapter {
}
