package unnamed;

import android.widget.CompoundButton;

import com.torlelio.superapp.features.soundwave.SoundWaveActivity;

import kotlin.jvm.functions.Function1;

/**
 * Switch listeners of SoundWave, by kind: 7 is the SoundWave switch of the activity (turns the
 * effects on or off); any other kind hands the checked state to the last callback of the effects
 * screen's holder (slot 7: dynamics on/off).
 */
public final class CheckedChangeAdapter implements CompoundButton.OnCheckedChangeListener {
    public final Object target;
    public final byte kind;

    public CheckedChangeAdapter(Object target, byte kind) {
        this.target = target;
        this.kind = kind;
    }

    @Override
    public void onCheckedChanged(CompoundButton button, boolean isChecked) {
        if (kind == 7) {
            ((SoundWaveActivity) target).getViewModel().setEnabled(isChecked);
        } else {
            ((Function1) ((FragmentBinding) target).slots[7]).invoke(isChecked);
        }
    }
}
