package unnamed;

import com.torlelio.superapp.features.soundwave.SoundWaveActivity;

import kotlin.jvm.functions.Function1;

/**
 * SoundWave's menu actions (MainMenuController's menuActions, kind 0): the equalizer's preset actions
 * claim their ids (export, import, diagnostics) while its view exists; any other id is left to the
 * next handler.
 */
public final class Dialog2 implements Function1<Object, Boolean> {
    public final SoundWaveActivity activity;
    public final byte kind;

    public Dialog2(SoundWaveActivity activity, byte kind) {
        this.activity = activity;
        this.kind = kind;
    }

    @Override
    public Boolean invoke(Object itemId) {
        if (this.kind != 0) {
            throw new IllegalStateException("Dialog2 kind " + this.kind);
        }
        AdPresenter presetActions = this.activity.backPressHandler;
        return presetActions != null && presetActions.handleMenuClick((Integer) itemId);
    }
}
