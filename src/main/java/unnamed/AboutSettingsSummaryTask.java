/*
 * Runs one of three short coroutine bodies that fill in an about screen's preferences, chosen by
 * the kind byte given at construction. invoke builds a fresh copy through create with the same
 * fragment and kind, then runs invokeSuspend on it with Unit. Kind 0 sets the version text and the
 * privacy entry's visibility and summary. Kind 1 hides the license entry on a TV. Kind 2 does the
 * same for the credits entry, but only once the fragment is added.
 */
package unnamed;
import kotlin.coroutines.jvm.internal.SuspendLambda;
import kotlin.jvm.functions.Function2;
import kotlin.Unit;
import kotlin.ResultKt;
import kotlin.jvm.internal.Intrinsics;
import kotlinx.coroutines.CoroutineScope;
import kotlin.coroutines.Continuation;

import android.app.UiModeManager;
import android.content.Context;

import androidx.preference.Preference;

import com.torlelio.superapp.app.settings.fragment.AboutSettingsFragment;

public final class AboutSettingsSummaryTask extends SuspendLambda implements Function2<Object, Object, Object> {
    /**
     * Selects the body: 0 is version and privacy, 1 is license, and any other value is credits;
     * create maps every value above 1 back to 2.
     */
    public final byte kind;
    public final AboutSettingsFragment fragment;

    public AboutSettingsSummaryTask(AboutSettingsFragment aboutSettingsFragment, Continuation continuation, byte b) {
        super(2, continuation);
        this.kind = b;
        this.fragment = aboutSettingsFragment;
    }

    @Override // unnamed.SuspendLambdaBase
    public final Continuation create(Object obj, Continuation continuation) {
        // The scope argument obj is ignored, and only the fragment and kind carry over to the new
        // continuation.
        switch (this.kind) {
            case 0:
                return new AboutSettingsSummaryTask(this.fragment, continuation, (byte) 0);
            case 1:
                return new AboutSettingsSummaryTask(this.fragment, continuation, (byte) 1);
            default:
                return new AboutSettingsSummaryTask(this.fragment, continuation, (byte) 2);
        }
    }

    @Override // unnamed.SuspendFunction2
    public final Object invoke(Object obj, Object obj2) {
        // Kinds 0 and 1 return Unit directly, while other kinds return whatever invokeSuspend
        // returns, which in every branch below is also Unit.
        switch (this.kind) {
            case 0:
                ((AboutSettingsSummaryTask) create((CoroutineScope) obj, (Continuation) obj2)).invokeSuspend(Unit.INSTANCE);
                return Unit.INSTANCE;
            case 1:
                ((AboutSettingsSummaryTask) create((CoroutineScope) obj, (Continuation) obj2)).invokeSuspend(Unit.INSTANCE);
                return Unit.INSTANCE;
            default:
                return ((AboutSettingsSummaryTask) create((CoroutineScope) obj, (Continuation) obj2)).invokeSuspend(Unit.INSTANCE);
        }
    }

    @Override // unnamed.SuspendLambdaBase
    public final Object invokeSuspend(Object obj) {
        switch (this.kind) {
            case 0:
                // Rethrows the failure if the value resumed with is a failed Result; otherwise the
                // input is unused.
                ResultKt.throwOnFailure(obj);
                AboutSettingsFragment aboutSettingsFragment = this.fragment;
                String packageName = aboutSettingsFragment.deviceKey;
                // Skips all updates when the fragment is not attached to its host, so no
                // preference is touched while it is detached.
                if (aboutSettingsFragment.isAdded()) {
                    Preference preference = aboutSettingsFragment.versionPreference;
                    if (preference != null) {
                        preference.setSummary("1.16.1");
                    }
                    Preference summaryPreference = aboutSettingsFragment.privacyPreference;
                    if (summaryPreference != null) {
                        // Hidden when deviceKey equals either of the two listed package names, and
                        // shown for every other value, including null.
                        summaryPreference.setVisible(!(Intrinsics.areEqual(packageName, "com.aospstudio.burnfix") || Intrinsics.areEqual(packageName, "com.aospstudio.plus")));
                    }
                    // Same test as above, so the summary is only computed for a visible entry;
                    // preference is reassigned here to the privacy entry, not the version entry.
                    if (!(Intrinsics.areEqual(packageName, "com.aospstudio.burnfix") || Intrinsics.areEqual(packageName, "com.aospstudio.plus")) && (preference = aboutSettingsFragment.privacyPreference) != null) {
                        VersionCompat versionCompat = VersionCompat.INSTANCE;
                        ParsedVersion parsedVersion = VersionParser.parse("1.16.1");
                        VersionType versionType = parsedVersion.type;
                        // The mapping table turns the parsed type's ordinal into a switch index;
                        // only index 1 changes the label, appending " (Compatibility)", while
                        // every other type keeps the parsed name as is.
                        int mapped = VersionTypeMapping.$SwitchMap$unnamed$VersionType[versionType.ordinal()];
                        String label = parsedVersion.name;
                        switch (mapped) {
                            case 1:
                                label = label.concat(" (Compatibility)");
                                break;
                            default:
                                break;
                        }
                        preference.setSummary(label);
                    }
                }
                return Unit.INSTANCE;
            case 1:
                ResultKt.throwOnFailure(obj);
                Preference licensePreference = this.fragment.licensePreference;
                if (licensePreference != null) {
                    Context context = this.fragment.requireContext();
                    // getSystemService with "uimode" returns the UiModeManager, whose current mode
                    // type drives the TV test.
                    Object systemService = context.getSystemService("uimode");
                    // 4 is UI_MODE_TYPE_TELEVISION: hidden on TV devices
                    licensePreference.setVisible(!(((UiModeManager) systemService).getCurrentModeType() == 4));
                }
                return Unit.INSTANCE;
            default:
                ResultKt.throwOnFailure(obj);
                AboutSettingsFragment aboutSettingsFragment2 = this.fragment;
                // Only runs when attached, because requireContext needs the fragment to have a
                // context.
                if (aboutSettingsFragment2.isAdded()) {
                    Preference nonTvPreference = aboutSettingsFragment2.creditsPreference;
                    if (nonTvPreference != null) {
                        Context context = aboutSettingsFragment2.requireContext();
                        Object systemService = context.getSystemService("uimode");
                        // 4 is UI_MODE_TYPE_TELEVISION: hidden on TV devices
                        nonTvPreference.setVisible(!(((UiModeManager) systemService).getCurrentModeType() == 4));
                    }
                }
                return Unit.INSTANCE;
        }
    }
}
