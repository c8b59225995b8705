/*
 * A one-argument Kotlin callback whose behavior is picked by a mode byte given at construction.
 * Mode 0 takes a Boolean and re-enables the fragment's effect switch when the value is false. Any
 * other mode takes a rewarded result and records an unlock or a decline under the equalizer key.
 * It then mirrors whether a reward was granted onto both the switch and the view model's curve
 * setting.
 */
package unnamed;
import kotlin.jvm.functions.Function1;
import kotlin.Unit;

import com.torlelio.superapp.features.soundwave.fragment.EqualizerFragment;

public final class EqualizerCallback implements Function1 {
    public final byte mode;
    public final EqualizerFragment fragment;

    public EqualizerCallback(EqualizerFragment fragment, byte b) {
        this.mode = b;
        this.fragment = fragment;
    }

    @Override
    public final Object invoke(Object obj) {
        // Only mode 0 has its own branch; every other byte value takes the rewarded-result path.
        switch (this.mode) {
            case 0:
                boolean booleanValue = ((Boolean) obj).booleanValue();
                if (!booleanValue) {
                    this.fragment.enableEffectSwitch();
                }
                return Unit.INSTANCE;
            default:
                RewardedResult rewardedUnlockState = (RewardedResult) obj;
                boolean enabled = rewardedUnlockState instanceof RewardedResult.Reward;
                if (enabled) {
                    RewardedUnlockState.unlockRewarded("soundwave_equalizer");
                } else if (rewardedUnlockState instanceof RewardedResult.Declined) {
                    RewardedUnlockState.declineRewarded("soundwave_equalizer");
                }
                // Any result other than Reward unchecks the switch and turns the curve off,
                // whether it was Declined or another subtype.
                this.fragment.setEffectSwitchChecked(enabled);
                this.fragment.getViewModel().setEqCurveEnabled(enabled);
                return Unit.INSTANCE;
        }
    }
}
