/*
 * Runs one of three ad show paths, picked by the kind byte, against the held AdHolder. Each path
 * casts the holder to its own concrete type and takes a Context from that object's first accessor,
 * falling back to a second field when the accessor returns null. It then calls
 * Checks.throwUninitialized with the ad's name and throws, so no path returns normally. Kind 0
 * expects an ai1, kind 1 an ey2 and any other value an fh, so the kind and the holder's real type
 * must agree or the cast fails.
 */
package unnamed;

import android.content.Context;

import ads_mobile_sdk.AdHolder;

public final class AdShowTask implements AdRunnable {
    public final byte kind;
    public final AdHolder activityProxy;

    /**
     * The adContext argument is not stored; only the holder and the kind are kept.
     */
    public AdShowTask(ads_mobile_sdk.ko1 adContext, AdHolder adHolder, byte b) {
        this.kind = b;
        this.activityProxy = adHolder;
    }

    @Override
    public final void run() {
        byte kind = this.kind;
        AdHolder activityProxy = this.activityProxy;
        switch (kind) {
            case 0: {
                ads_mobile_sdk.ai1 interstitialAdData = (ads_mobile_sdk.ai1) activityProxy;
                Context currentContext = interstitialAdData.d.b();
                (currentContext == null ? interstitialAdData.c : currentContext).getClass();
                Checks.throwUninitialized("interstitialAd");
                throw null;
            }
            case 1: {
                ads_mobile_sdk.ey2 rewardedAdData = (ads_mobile_sdk.ey2) activityProxy;
                Context currentContext = rewardedAdData.e.b();
                (currentContext == null ? rewardedAdData.d : currentContext).getClass();
                Checks.throwUninitialized("rewardedAd");
                throw null;
            }
            default: {
                ads_mobile_sdk.fh appOpenAdData = (ads_mobile_sdk.fh) activityProxy;
                Context currentContext = appOpenAdData.d.b();
                (currentContext == null ? appOpenAdData.c : currentContext).getClass();
                Checks.throwUninitialized("appOpenAd");
                throw null;
            }
        }
    }
}
