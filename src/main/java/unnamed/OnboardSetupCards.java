package unnamed;

import android.app.UiModeManager;
import android.content.Context;
import android.content.Intent;
import android.content.res.Configuration;
import android.net.Uri;
import android.os.Build;
import android.provider.Settings;
import android.view.View;
import androidx.fragment.app.Fragment;
import com.torlelio.superapp.R;

/**
 * The cards of the onboarding's setup page (OnboardingFragment page 3): the language card opens
 * the system's language choice for this app (Android 13 and later). On TV, a card gets the focus
 * back when what it opened is closed.
 */
public final class OnboardSetupCards {
    public final Fragment fragment;
    public final View root;

    public OnboardSetupCards(Fragment fragment, View root) {
        this.fragment = fragment;
        this.root = root;
    }

    public void setupCards() {
        View languageCard = root.findViewById(R.id.setup_language_card);
        if (languageCard == null) {
            return;
        }
        if (Build.VERSION.SDK_INT < 33) {
            languageCard.setVisibility(View.GONE);
            return;
        }
        languageCard.setOnClickListener(v -> {
            Context context = fragment.requireContext();
            Intent intent = new Intent(Settings.ACTION_APP_LOCALE_SETTINGS,
                    Uri.fromParts("package", context.getPackageName(), null));
            if (intent.resolveActivity(context.getPackageManager()) != null) {
                fragment.startActivity(intent);
            }
        });
        applyTvMode(R.id.setup_language_card);
    }

    /** On TV, moves the focus to the card cardId. */
    public void applyTvMode(int cardId) {
        Context context = root.getContext();
        UiModeManager uiModeManager = (UiModeManager) context.getSystemService(Context.UI_MODE_SERVICE);
        if (uiModeManager.getCurrentModeType() != Configuration.UI_MODE_TYPE_TELEVISION) {
            return;
        }
        View card = root.findViewById(cardId);
        if (card != null) {
            card.requestFocus();
        }
    }
}
