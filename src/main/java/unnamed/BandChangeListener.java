package unnamed;

import com.google.android.material.slider.Slider;
import com.torlelio.superapp.features.soundwave.fragment.EqualizerFragment;

/**
 * The level slider of equalizer band {@code index} (EqualizerFragment): a new position becomes
 * that band's level in the view model, as the clear/mid-bass sliders' EqualizerSliderListener does.
 */
public final class BandChangeListener implements Slider.OnChangeListener {
    public final EqualizerFragment fragment;
    public final int index;

    public BandChangeListener(EqualizerFragment fragment, int index) {
        this.fragment = fragment;
        this.index = index;
    }

    @Override
    public void onValueChange(Slider slider, float value, boolean fromUser) {
        fragment.getViewModel().setBandLevel(index, (int) value);
    }
}
