/*
 * Helpers for ad setup: one wraps an AdsSession with a fixed byte tag, and the other posts a
 * ContextRunnable that holds only the application context to BackgroundRunner.
 */
package unnamed;

import android.content.Context;

import java.util.concurrent.atomic.AtomicReference;

public abstract class AdsInitializer2 {
    public static ads_mobile_sdk.au wrapAdsSession(AdsSession rewardedSession) {
        return new ads_mobile_sdk.au(rewardedSession, (byte) 1);
    }

    public static void initialize(Context context) {
        Context applicationContext = context.getApplicationContext();
        AtomicReference reference = BackgroundRunner.current;
        BackgroundRunner.post(new ContextRunnable(applicationContext, (byte) 3));
    }
}
