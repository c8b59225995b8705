package unnamed;

import com.google.android.material.slider.Slider;

import kotlin.jvm.functions.Function1;

/**
 * Slider listener of the SoundWave effects screen: a value the user sets goes to the callback in
 * slot `slot` of the screen's callback holder (FragmentBinding.slots). Values set by code (state
 * restored from the view model) are not sent back.
 */
public final class FlowCollectorAdapter implements Slider.OnChangeListener {
    public final FragmentBinding callbacks;
    public final byte slot;

    public FlowCollectorAdapter(FragmentBinding callbacks, byte slot) {
        this.callbacks = callbacks;
        this.slot = slot;
    }

    @Override
    public void onValueChange(Slider slider, float value, boolean fromUser) {
        if (fromUser) {
            ((Function1) callbacks.slots[slot]).invoke(value);
        }
    }
}
