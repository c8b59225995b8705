package unnamed;

import android.view.View;
import android.widget.FrameLayout;

import com.torlelio.superapp.features.burninfixer.fragment.BurnInFixerHomeFragment;

import kotlin.Unit;

/**
 * The burn-in fixer home's ad load callbacks (FragmentTaskLambda kind 9, placement BURN_IN_FIXER_HOME, handed to
 * AdPresenter.loadInterstitial as its three actions): kind 0 shows the ad layout and the ad in it; kinds 1 and 2 hide
 * the layout (as the other screens' pairs do, AppsAdCallback / DeviceCareHomeAdCallback). Nothing happens once the
 * fragment's view is gone.
 */
public final class BurnInFixerAdCallback implements Action {
    private final BurnInFixerHomeFragment fragment;
    private final byte kind;

    public BurnInFixerAdCallback(BurnInFixerHomeFragment fragment, byte kind) {
        this.fragment = fragment;
        this.kind = kind;
    }

    @Override
    public Object invoke() {
        BurnInFixerHomeBinding views = this.fragment.binding;
        if (views == null) {
            return Unit.INSTANCE;
        }
        FrameLayout layout = (FrameLayout) views.adviewLayout;
        layout.setVisibility(this.kind == 0 ? View.VISIBLE : View.GONE);
        if (this.kind == 0) {
            this.fragment.adHelper.showAd(this.fragment.requireContext(), layout, null, null);
        }
        return Unit.INSTANCE;
    }
}
