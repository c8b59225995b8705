// Stand-in for com.google.android.gms.activity, a hook of Google Play services that an activity calls from onCreate;
// no served artifact holds it. The stand-in has no Play services to tell, so it does nothing.
package com.google.android.gms;

import android.app.Activity;

public final class activity {
    private activity() {
    }

    public static void onCreate(Activity activity) {
    }
}
