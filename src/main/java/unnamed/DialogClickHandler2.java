/*
 * Routes a dialog button click to one of two actions chosen by kind, using target1 as the object
 * acted on and target2 as a boolean switch. Kind 0 treats target1 as an AppUpdateController and
 * either opens the store page or starts the update. Kinds 1 to 3 throw IllegalStateException. Any
 * other kind treats target1 as a SecuritySettingsFragment and opens a second dialog for adding a
 * domain. The clicked dialog and the which argument are not read.
 */
package unnamed;
import kotlinx.coroutines.Dispatchers;
import unnamed.LifecycleScopes;

import android.app.Activity;
import android.content.DialogInterface;
import android.text.InputType;
import android.webkit.CookieManager;
import android.webkit.WebStorage;

import androidx.fragment.app.FragmentActivity;

import com.torlelio.nextui.dialog.AlertDialogBuilder;
import com.torlelio.nextui.elements.TextInputEditText;
import com.torlelio.superapp.R;
import com.torlelio.superapp.app.BaseApplication;
import com.torlelio.superapp.app.settings.fragment.SecuritySettingsFragment;
import com.torlelio.superapp.features.mainhub.MainActivity;

import java.util.Objects;

public final class DialogClickHandler2 implements DialogInterface.OnClickListener {

    public final byte kind;

    /**
     * Both constructors fill the same three fields and differ only in parameter order, so callers
     * may pass either the flag or the target first.
     */
    public DialogClickHandler2(final Object target,
            final boolean flag, final byte kind) {
        this.kind = kind;
        this.target1 = target;
        this.target2 = flag;
    }

    public final Object target1;

    public final boolean target2;

    public DialogClickHandler2(final boolean flag,
            final Object target, final byte kind) {
        this.kind = kind;
        this.target2 = flag;
        this.target1 = target;
    }

    @Override
    public final void onClick(
            final DialogInterface dialog,
            final int which) {
        switch (this.kind) {
            case 0 -> {
                final AppUpdateController appUpdateController = (AppUpdateController) this.target1;
                // When target2 is true the store page opens; when it is false the update is
                // started instead.
                if (this.target2) {
                    appUpdateController.openStorePage();
                } else {
                    appUpdateController.startUpdate();
                }
            }
            case 1, 2, 3 -> throw new IllegalStateException("DialogClickHandler2 kind " + this.kind + ": moved to DialogClickHandler2Kinds");
            default -> {
                // The cast throws ClassCastException unless target1 is a SecuritySettingsFragment,
                // so every kind other than 0 to 3 needs that fragment as its target.
                final SecuritySettingsFragment fragment = (SecuritySettingsFragment) this.target1;
                final TextInputEditText editText = new TextInputEditText(
                        Objects.requireNonNull(fragment.requireContext()), null, 6, 0);
                editText.setInputType(InputType.TYPE_CLASS_TEXT | InputType.TYPE_TEXT_VARIATION_URI);
                editText.setMaxLines(1);
                editText.setHint(R.string.security_privacy_domain_hint);
                // When true, target2 selects the whitelist title, and when false the custom
                // blocklist title. The same flag goes on to AddDomainLambda together with the edit
                // field and the fragment.
                final int dialogTitle = this.target2 ? R.string.security_privacy_whitelist : R.string.security_privacy_custom_blocklist;
                new AlertDialogBuilder(
                        Objects.requireNonNull(fragment.requireContext()), 0, 2, null)
                        .setActionAutoFocusOnTelevision(false)
                        .setTitle(dialogTitle)
                        .setView(fragment.wrapInput(editText))
                        .setNegativeButton(R.string.download_dialog_cancel, null)
                        .setPositiveButton(R.string.security_privacy_domain_add,
                                new AddDomainLambda(this.target2, editText, fragment, (byte) 2))
                        .show();
            }
        }
    }
}
