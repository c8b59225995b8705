/*
 * Gates and applies changes to the sound-effect preferences of SoundWaveSettingsFragment, with
 * effectMode choosing one of four behaviours. The return value tells the preference whether to
 * keep the new value. Premium-gated modes show the premium sheet and reject the change for users
 * who are not premium. Toggle modes start a coroutine on the fragment's lifecycle scope.
 */
package unnamed;
import unnamed.LifecycleScopes;

import android.content.Context;

import androidx.preference.Preference;

import com.torlelio.superapp.app.settings.fragment.SoundWaveSettingsFragment;

public final class SoundWavePreferenceChangeListener implements Preference.OnPreferenceChangeListener {

    public final byte effectMode;
    public final SoundWaveSettingsFragment fragment;

    public SoundWavePreferenceChangeListener(SoundWaveSettingsFragment fragment, byte effectMode) {
        this.effectMode = effectMode;
        this.fragment = fragment;
    }

    @Override
    public final boolean onPreferenceChange(Preference preference, Object newValue) {
        boolean z = false;
        byte effectMode = this.effectMode;
        SoundWaveSettingsFragment fragment = this.fragment;
        switch (effectMode) {
            case 0: {
                // Mode 0: premium users always keep the change, and switching to false also
                // launches a TaskCoroutine; other users get the premium sheet and false.
                if (fragment.isPremium) {
                    if (newValue instanceof Boolean && !((Boolean) newValue).booleanValue()) {
                        CoroutineLauncher.launch(LifecycleScopes.coroutineScope(fragment.getLifecycle()), null, null, new TaskCoroutine(2, null, (byte) 23), 3);
                    }
                    z = true;
                } else {
                    Context requireContext = fragment.requireContext();
                    requireContext.getClass();
                    AppHelper.showPremiumSheet(requireContext, "audio_effects", null);
                }
                return z;
            }
            case 1: {
                // Mode 1 only checks premium status.
                if (fragment.isPremium) {
                    return true;
                }
                Context requireContext2 = fragment.requireContext();
                requireContext2.getClass();
                AppHelper.showPremiumSheet(requireContext2, "audio_effects", null);
                return false;
            }
            case 2: {
                // Mode 2 and every other value reject non-Boolean input. A Boolean is accepted and
                // passed to SoundWaveToggleCoroutine, whose last argument differs between mode 2
                // and the rest.
                Boolean bool = newValue instanceof Boolean ? (Boolean) newValue : null;
                if (bool != null) {
                    boolean booleanValue = bool.booleanValue();
                    CoroutineLauncher.launch(LifecycleScopes.coroutineScope(fragment.getLifecycle()), null, null, new SoundWaveToggleCoroutine(booleanValue, fragment, null, (byte) 0), 3);
                    z = true;
                }
                return z;
            }
            default: {
                Boolean bool2 = newValue instanceof Boolean ? (Boolean) newValue : null;
                if (bool2 != null) {
                    boolean booleanValue2 = bool2.booleanValue();
                    CoroutineLauncher.launch(LifecycleScopes.coroutineScope(fragment.getLifecycle()), null, null, new SoundWaveToggleCoroutine(booleanValue2, fragment, null, (byte) 1), 3);
                    z = true;
                }
                return z;
            }
        }
    }
}
