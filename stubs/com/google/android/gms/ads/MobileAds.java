// Stand-in for com.google.android.gms.ads.MobileAds of the Google Mobile Ads SDK, which is not served here.
// Only the member the app calls: initialize starts nothing, so no ad ever loads (every load reports a failure).
package com.google.android.gms.ads;

import android.content.Context;

public class MobileAds {
    public static void initialize(Context context) {
    }
}
