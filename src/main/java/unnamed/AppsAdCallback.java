package unnamed;

import android.view.View;
import android.widget.FrameLayout;

import com.torlelio.superapp.features.devicecare.fragment.AppsFragment;

import kotlin.Unit;

/**
 * The Device Care apps screen's ad load callbacks (FragmentTaskLambda, placement DEVICE_CARE_APPS):
 * kind 0, loaded, shows the ad layout and the ad in it; kind 1, failed, hides it (the pair the game
 * booster home has, GameBoosterHomeAction 0/1). Nothing happens once the fragment's view is gone.
 */
public final class AppsAdCallback implements Action {
    public final AppsFragment fragment;
    public final byte kind;

    public AppsAdCallback(AppsFragment fragment, byte kind) {
        this.fragment = fragment;
        this.kind = kind;
    }

    @Override
    public final Object invoke() {
        FileManagerHomeBinding binding = this.fragment.binding;
        if (binding == null) {
            return Unit.INSTANCE;
        }
        FrameLayout container = (FrameLayout) binding.adviewLayout;
        if (this.kind == 0) {
            container.setVisibility(View.VISIBLE);
            this.fragment.adManager.showAd(this.fragment.requireContext(), container, null, null);
        } else {
            container.setVisibility(View.GONE);
        }
        return Unit.INSTANCE;
    }
}
