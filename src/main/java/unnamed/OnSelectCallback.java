package unnamed;

import com.torlelio.superapp.features.soundwave.fragment.EffectsFragment;

import kotlin.Unit;
import kotlin.jvm.functions.Function1;

/**
 * A value chosen on the SoundWave effects screen, handed to the effects view model by kind:
 * 0 virtualizer strength, 1 reverb preset, 2 input gain, 3 dynamics on/off, 4 spatial profile
 * (the dialog row), 5 bass strength, 6 balance, 7 treble plus gain, 8 treble gain. Numbers arrive
 * as any Number (slider floats are cut to whole steps). The bass, treble and virtualizer sliders run
 * 0..100 and the view model keeps them 0..1000, as the equalizer's strength sliders convert them.
 */
public final class OnSelectCallback implements Function1 {
    public final EffectsFragment fragment;
    public final byte kind;

    public OnSelectCallback(EffectsFragment fragment, byte kind) {
        this.fragment = fragment;
        this.kind = kind;
    }

    @Override
    public Object invoke(Object value) {
        AudioEffectsViewModel viewModel = fragment.getViewModel();
        switch (kind) {
            case 0:
                viewModel.setVirtualizerStrength(((Number) value).intValue() * 10);
                break;
            case 1:
                viewModel.setReverbPreset(((Number) value).intValue());
                break;
            case 2:
                viewModel.setInputGain(((Number) value).intValue());
                break;
            case 3:
                viewModel.setDynamicsEnabled((Boolean) value);
                break;
            case 4:
                fragment.selectSpatialProfile(((Number) value).intValue());
                break;
            case 5:
                viewModel.setBassStrength(((Number) value).intValue() * 10);
                break;
            case 6:
                viewModel.setBalance(((Number) value).intValue());
                break;
            case 7:
                viewModel.setTrebleGainPlus(((Number) value).intValue());
                break;
            default:
                viewModel.setTrebleGain(((Number) value).intValue() * 10);
                break;
        }
        return Unit.INSTANCE;
    }
}
