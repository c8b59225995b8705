package unnamed;

import android.view.View;
import android.widget.AdapterView;

import com.torlelio.superapp.features.soundwave.fragment.EffectsFragment;
import com.torlelio.superapp.features.soundwave.fragment.EqualizerFragment;

/**
 * The SoundWave dropdowns' item picks (merged lambdas): kind 0 the effects screen's spatial profile
 * spinner (selectSpatialProfile), kind 1 the equalizer's preset spinner (selectPreset). The picked
 * position is the list index both methods take.
 */
public final class EffectsItemClickListener implements AdapterView.OnItemClickListener {
    public final Object fragment;
    public final byte kind;

    public EffectsItemClickListener(Object fragment, byte kind) {
        this.fragment = fragment;
        this.kind = kind;
    }

    @Override
    public void onItemClick(AdapterView<?> parent, View view, int position, long id) {
        if (this.kind == 0) {
            ((EffectsFragment) this.fragment).selectSpatialProfile(position);
        } else {
            ((EqualizerFragment) this.fragment).selectPreset(position);
        }
    }
}
