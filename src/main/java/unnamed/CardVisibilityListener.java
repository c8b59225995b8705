/*
 * Dismiss listener that forwards a setup card id to OnboardSetupCards.applyTvMode, choosing the
 * card by its type byte.
 */
package unnamed;

import android.content.DialogInterface;

import com.torlelio.superapp.R;

/**
 * Passes the id of a setup card to the fragment when its dialog is dismissed.
 */
public final class CardVisibilityListener implements DialogInterface.OnDismissListener {
    public final byte type;
    public final OnboardSetupCards fragment;

    public CardVisibilityListener(OnboardSetupCards appUtilitiesFragment, byte type) {
        this.type = type;
        this.fragment = appUtilitiesFragment;
    }

    @Override
    public final void onDismiss(DialogInterface dialog) {
        byte kind = this.type;
        OnboardSetupCards fragment;
        // Type 0 selects the telemetry card. Every other value, not just 1, falls to the language
        // card, so a new card needs its own case.
        switch (kind) {
            case 0:
                fragment = this.fragment;
                fragment.applyTvMode(R.id.setup_telemetry_card);
                return;
            default:
                fragment = this.fragment;
                fragment.applyTvMode(R.id.setup_language_card);
        }
   }
}
