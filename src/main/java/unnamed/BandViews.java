package unnamed;

import com.torlelio.nextui.elements.Slider;
import com.torlelio.nextui.elements.TextView;

/** One equalizer band row of EqualizerFragment: its frequency label and its level slider. */
public final class BandViews {
    public final TextView label;
    public final Slider slider;

    public BandViews(TextView label, Slider slider) {
        this.label = label;
        this.slider = slider;
    }
}
