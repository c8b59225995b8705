/*
 * Forwards equalizer slider moves to the fragment's view model. The mode byte given at
 * construction picks whether the compressor gain or the limiter gain is written. Each reported
 * value is clamped, scaled and rounded before the setter is called.
 */
package unnamed;
import unnamed.MathUtils;

import com.torlelio.superapp.features.soundwave.fragment.EqualizerFragment;

public final class EqualizerSliderListener implements com.google.android.material.slider.Slider.OnChangeListener
{
    public final byte mode;
    public final EqualizerFragment fragment;
    
    public EqualizerSliderListener(final EqualizerFragment fragment, final byte mode) {
        this.mode = mode;
        this.fragment = fragment;
    }
    
    @Override
    public final void onValueChange(final com.google.android.material.slider.Slider sliderBase, final float n, final boolean b) {
        final byte mode = this.mode;
        final EqualizerFragment fragment = this.fragment;
        final com.google.android.material.slider.Slider slider2 = (com.google.android.material.slider.Slider)sliderBase;
        // The slider's 0..100 position is scaled to a 0..1000 strength.
        switch (mode) {
            case 0: {
                // The float is cut to an int before scaling, so 37.6 becomes 37, and 0.37 * 1000
                // rounds to 370. The outer clamp keeps the result within 0..1000.
                fragment.getViewModel().setCompressorGain(MathUtils.clamp(MathUtils.roundToInt(MathUtils.clamp((int)n, 0, 100) / 100.0f * 1000.0f), 0, 1000));
                return;
            }
            // Any mode other than 0 goes to the limiter.
            default: {
                fragment.getViewModel().setLimiterGain(MathUtils.clamp(MathUtils.roundToInt(MathUtils.clamp((int)n, 0, 100) / 100.0f * 1000.0f), 0, 1000));
                return;
            }
        }
    }
}
