package unnamed;

import android.view.View;
import android.widget.FrameLayout;

import com.torlelio.superapp.R;
import com.torlelio.superapp.features.soundwave.fragment.EffectsFragment;

import java.util.Arrays;

import kotlin.Unit;

/**
 * The SoundWave effects screen's lambdas (from EffectsFragment's calls): kinds 0-2 are the three
 * actions handed to its AdPresenter's interstitial load after attach(SOUNDWAVE_EFFECTS) (the same step as
 * EqualizerFragment's and the burn-in fixer's): 0 shows the ad layout and the ad in it, 1 and 2 hide the layout
 * (as BurnInFixerAdCallback does). Kind 3 is the lazy list of the spatial profile names, in SpatialProfile's
 * order (Music, Movie, Game), which the dropdown, the dialog and selectSpatialProfile index alike.
 * Nothing happens once the fragment's view is gone.
 * GUESS: the profile names (no string for them shows anywhere: the enum names, in values/devices.xml).
 */
public final class OnLaunchCallback implements Action {
    private final EffectsFragment fragment;
    private final byte kind;

    public OnLaunchCallback(EffectsFragment fragment, byte kind) {
        this.fragment = fragment;
        this.kind = kind;
    }

    @Override
    public Object invoke() {
        if (this.kind == 3) {
            return Arrays.asList(
                    this.fragment.getString(R.string.sw_spatial_profile_music),
                    this.fragment.getString(R.string.sw_spatial_profile_movie),
                    this.fragment.getString(R.string.sw_spatial_profile_game));
        }
        FragmentEffectsBinding binding = this.fragment.binding;
        if (binding == null) {
            return Unit.INSTANCE;
        }
        FrameLayout layout = binding.adviewLayout;
        layout.setVisibility(this.kind == 0 ? View.VISIBLE : View.GONE);
        if (this.kind == 0) {
            this.fragment.trackingLauncher.showAd(this.fragment.requireContext(), layout, null, null);
        }
        return Unit.INSTANCE;
    }
}
