package unnamed;
import kotlin.jvm.internal.Intrinsics;

import ads_mobile_sdk.InterstitialAdHandle;

public final class InterstitialAdDelegate implements AdPresenter {

    /**
     * The handle argument is discarded; the constructor keeps no state.
     */
    public InterstitialAdDelegate(InterstitialAdHandle ad) {}

    @Override
    public final void show() {
        // The ad is never stored, so showing it always fails as uninitialized.
        Intrinsics.throwUninitializedPropertyAccessException("interstitialAd");
        throw null;
    }
}
