/*
 * Instantiates an adapter class by name through its no-argument constructor and wraps it according
 * to what the object turns out to be. When RTB is requested only an RtbAdapter is accepted.
 * Otherwise a MediationAdapter whose capability interface matches the requested format is wrapped
 * as legacy when allowed, and a MobileAdsAdapter is tried next. Reflection failures and
 * non-matching types both yield null.
 */
package unnamed;

import ads_mobile_sdk.AdapterWrapper;
import ads_mobile_sdk.MobileAdsAdapter;
import com.google.android.gms.ads.mediation.MediationAdapter;
import com.google.android.gms.ads.mediation.MediationBannerAdapter;
import com.google.android.gms.ads.mediation.MediationInterstitialAdapter;
import com.google.android.gms.ads.mediation.MediationNativeAdapter;
import com.google.android.gms.ads.mediation.rtb.RtbAdapter;

public final class AdapterLoader {
  public static AdapterWrapper loadAdapter(
      AdapterLoader adapterLoader,
      String className,
      boolean isRtbAdapter,
      ads_mobile_sdk.qw2 format,
      int i) {
    // The mask i overrides arguments: bit 2 forces isRtbAdapter to false, bit 8 forces format to
    // UNKNOWN, and bit 4 alone decides whether legacy wrapping is allowed.
    if ((i & 2) != 0) {
      isRtbAdapter = false;
    }
    boolean isLegacyAdapter = (i & 4) != 0;
    if ((i & 8) != 0) {
      format = ads_mobile_sdk.qw2.UNKNOWN;
    }
    // These calls throw NullPointerException on a null argument before the try block, so that
    // exception is not swallowed by the catch below.
    adapterLoader.getClass();
    className.getClass();
    format.getClass();
    try {
      Object rtbOrLegacyAdapter = Class.forName(className).getDeclaredConstructor().newInstance();
      // In RTB mode a non-RtbAdapter object returns null at once; the legacy and MobileAdsAdapter
      // checks are not tried.
      if (isRtbAdapter) {
        RtbAdapter rtbAdapter = null;
        if (rtbOrLegacyAdapter instanceof RtbAdapter) {
          rtbAdapter = (RtbAdapter) rtbOrLegacyAdapter;
        }
        if (rtbAdapter != null) {
          return new ads_mobile_sdk.b03(rtbAdapter);
        }
        return null;
      } else {
        MediationAdapter legacyAdapter = null;
        if (rtbOrLegacyAdapter instanceof MediationAdapter) {
          legacyAdapter = (MediationAdapter) rtbOrLegacyAdapter;
        }
        // Example: BANNER with an adapter implementing MediationBannerAdapter and bit 4 set gives
        // e52; with UNKNOWN format no clause matches and control falls through to the
        // MobileAdsAdapter check.
        if (legacyAdapter != null && (((format == ads_mobile_sdk.qw2.BANNER && (legacyAdapter instanceof MediationBannerAdapter)) ||
                (format == ads_mobile_sdk.qw2.INTERSTITIAL && (legacyAdapter instanceof MediationInterstitialAdapter)) ||
                (format == ads_mobile_sdk.qw2.NATIVE && (legacyAdapter instanceof MediationNativeAdapter))) &&
                isLegacyAdapter)) {
          return new ads_mobile_sdk.e52(legacyAdapter);
        }
        MobileAdsAdapter mobileAdsAdapter = null;
        if (rtbOrLegacyAdapter instanceof MobileAdsAdapter) {
          mobileAdsAdapter = (MobileAdsAdapter) rtbOrLegacyAdapter;
        }
        if (mobileAdsAdapter != null) {
          return new ads_mobile_sdk.ko1(mobileAdsAdapter);
        }
      }
    } catch (Exception e2) {
      // Missing or non-instantiable adapter class: no adapter.
    }
    return null;
  }
}
