package unnamed;

import com.torlelio.superapp.features.soundwave.fragment.EqualizerFragment;

import java.util.ArrayList;
import java.util.List;

/**
 * The equalizer screen's suppliers (merged lambdas on an EqualizerFragment):
 * kind 0 the name of the current preset (the preset file exporter's presetNameProvider: the view
 * model's current preset index in presetNames, null when out of range); kind 1 the band sliders in
 * band order (the D-pad focus chain, createFocusHelper). Kinds 2-4 (the equalizer's interstitial
 * request and outcome callbacks) show their bodies nowhere and are not written.
 */
public final class ViewSupplier implements Action {
    public final EqualizerFragment fragment;
    public final byte kind;

    public ViewSupplier(EqualizerFragment fragment, byte kind) {
        this.fragment = fragment;
        this.kind = kind;
    }

    @Override
    public Object invoke() {
        EqualizerFragment fragment = this.fragment;
        switch (this.kind) {
            case 0: {
                int index = fragment.getViewModel().getPresetIndexFlow().getValue();
                return CollectionUtils.getOrNull(fragment.presetNames, index);
            }
            case 1: {
                List bands = fragment.bandViews;
                ArrayList sliders = new ArrayList(bands.size());
                for (Object band : bands) {
                    sliders.add(((BandViews) band).slider);
                }
                return sliders;
            }
            default:
                throw new IllegalStateException("ViewSupplier kind " + this.kind);
        }
    }
}
