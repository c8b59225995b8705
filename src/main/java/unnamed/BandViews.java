package unnamed;

import android.widget.TextView;

import com.torlelio.nextui.elements.Slider;

/**
 * One inflated equalizer band of the equalizer screen (EqualizerFragment.bandViews): its frequency
 * label and its level slider, dimmed and enabled together by setBandsEnabled.
 */
public final class BandViews {
    public final TextView label;
    public final Slider slider;

    public BandViews(TextView label, Slider slider) {
        this.label = label;
        this.slider = slider;
    }
}
