package unnamed;

import android.app.UiModeManager;
import android.view.View;

import com.torlelio.superapp.features.soundwave.fragment.EffectsFragment;

/**
 * The effects screen's clicks (merged lambdas on an EffectsFragment). Kind 1, the spatial profile
 * spinner: on a television (UI mode type 4) the click opens the profile dialog, elsewhere the
 * dropdown handles it (as ClickHandler kind 11 does for the equalizer's preset spinner). Kind 0, the
 * spatial settings button, shows its body nowhere and is not written.
 */
public final class EffectsClickListener implements View.OnClickListener {
    public final EffectsFragment fragment;
    public final byte kind;

    public EffectsClickListener(EffectsFragment fragment, byte kind) {
        this.fragment = fragment;
        this.kind = kind;
    }

    @Override
    public void onClick(View view) {
        if (this.kind != 1) {
            throw new IllegalStateException("EffectsClickListener kind " + this.kind + " is not written");
        }
        Object uiMode = this.fragment.requireContext().getSystemService("uimode");
        if (((UiModeManager) uiMode).getCurrentModeType() == 4) {
            this.fragment.showSpatialProfileDialog();
        }
    }
}
