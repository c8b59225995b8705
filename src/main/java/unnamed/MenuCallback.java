package unnamed;

import com.torlelio.superapp.features.soundwave.SoundWaveActivity;

import java.util.Collections;

import kotlin.jvm.functions.Function0;

/**
 * SoundWave's extra menu-sheet entries (MainMenuController's menuDependencies, kind 0): the equalizer's
 * preset actions (export/import, diagnostics) while its view exists, else none. The sheet appends them
 * after its fixed entries (SuspendBlock.suspendCaseMenuItems).
 */
public final class MenuCallback implements Function0<Object> {
    public final SoundWaveActivity activity;
    public final byte kind;

    public MenuCallback(SoundWaveActivity activity, byte kind) {
        this.activity = activity;
        this.kind = kind;
    }

    @Override
    public Object invoke() {
        if (this.kind != 0) {
            throw new IllegalStateException("MenuCallback kind " + this.kind);
        }
        AdPresenter presetActions = this.activity.backPressHandler;
        return presetActions != null ? presetActions.buildPresetMenuItems() : Collections.emptyList();
    }
}
