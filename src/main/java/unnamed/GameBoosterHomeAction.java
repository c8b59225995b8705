/*
 * Runs one of two UI actions on a GameBoosterHomeFragment, chosen by the id byte. Id 0 shows the
 * fragment's ad slot and asks its AdPresenter to show an ad there. If an AdPolicyGate runtime is
 * installed, it also preloads a rewarded interstitial for the game booster boost placement. Any
 * other id hides the slot.
 */
package unnamed;
import kotlin.Unit;

import android.content.Context;
import android.view.View;
import android.widget.FrameLayout;

import com.torlelio.superapp.features.gamebooster.fragment.GameBoosterHomeFragment;

public final class GameBoosterHomeAction implements Action {
    public final byte id;
    public final GameBoosterHomeFragment fragment;

    public GameBoosterHomeAction(GameBoosterHomeFragment gameBoosterHomeFragment, byte id) {
        this.id = id;
        this.fragment = gameBoosterHomeFragment;
    }

    @Override // unnamed.Action
    public final Object invoke() {
        byte b = this.id;
        GameBoosterHomeFragment gameBoosterHomeFragment = this.fragment;
        switch (b) {
            case 0:
                HomeFragmentBinding homeFragmentBinding = gameBoosterHomeFragment.binding;
                // Throws NullPointerException if the binding is null before any view is touched.
                homeFragmentBinding.getClass();
                ((FrameLayout) homeFragmentBinding.adviewLayout).setVisibility(View.VISIBLE);
                // The slot is made visible before the ad request so the presenter receives a shown
                // container.
                AdPresenter adPresenter = gameBoosterHomeFragment.activityNavigator;
                Context context = gameBoosterHomeFragment.requireContext();
                HomeFragmentBinding homeFragmentBinding2 = gameBoosterHomeFragment.binding;
                homeFragmentBinding2.getClass();
                adPresenter.showAd(context, (FrameLayout) homeFragmentBinding2.adviewLayout, null, null);
                AdPolicyGate nativeAdManager = AdPolicyRuntime.runtime;
                // Without a runtime, the preload is skipped but the ad is still shown.
                if (nativeAdManager != null) {
                    AdPlacement placement = AdPlacement.GAME_BOOSTER_BOOST;
                    placement.getClass();
                    AdPreloadKt.preload(nativeAdManager, placement, AdUnitFormat.REWARDED_INTERSTITIAL, "ads.rewarded.preload", null);
                }
                return Unit.INSTANCE;
            default:
                HomeFragmentBinding homeFragmentBinding3 = gameBoosterHomeFragment.binding;
                homeFragmentBinding3.getClass();
                ((FrameLayout) homeFragmentBinding3.adviewLayout).setVisibility(View.GONE);
                return Unit.INSTANCE;
        }
    }
}
