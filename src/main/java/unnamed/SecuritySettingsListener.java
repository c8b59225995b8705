/*
 * Handles clicks and value changes for the security settings of SecuritySettingsFragment, with
 * kind choosing the preference. For changes, kinds 1 and 2 and the default all require
 * fragment.isPremium; without it they open the premium sheet and return false, which rejects the
 * new value. For clicks, kinds 4 and 5 use the same premium gate, while the default kind checks
 * the premium license manager instead. Every click handler returns true, so each click counts as
 * consumed even when only the premium sheet appears.
 */
package unnamed;
import kotlin.enums.EnumEntries;
import androidx.lifecycle.LifecycleOwner;

import android.app.Dialog;
import android.app.UiModeManager;
import android.content.Context;
import android.content.Intent;
import android.content.res.Configuration;
import android.text.InputFilter;

import androidx.preference.Preference;

import com.torlelio.nextui.dialog.AlertDialogBuilder;
import com.torlelio.nextui.elements.TextInputEditText;
import com.torlelio.superapp.R;
import com.torlelio.superapp.app.settings.fragment.SecuritySettingsFragment;
import com.torlelio.superapp.features.quicksearch.activity.ParentalControlActivity;

import java.util.Objects;

import np.NPFog;

public final class SecuritySettingsListener
    implements Preference.OnPreferenceClickListener, Preference.OnPreferenceChangeListener {
  // Selects which preference this listener handles.
  public final byte kind;
  public final SecuritySettingsFragment fragment;

  public SecuritySettingsListener(SecuritySettingsFragment fragment, byte kind) {
    this.kind = kind;
    this.fragment = fragment;
  }

  @Override
  public boolean onPreferenceChange(Preference preference, Object newValue) {
    switch (kind) {
      case 1:
        if (!fragment.isPremium) {
          Context context = fragment.requireContext();
          context.getClass();
          AppHelper.showPremiumSheet(context, "privacy_blocking", null);
          return false;
        }
        return true;

      case 2:
        boolean premium = fragment.isPremium;
        if (!premium) {
          Context context = fragment.requireContext();
          context.getClass();
          AppHelper.showPremiumSheet(context, "parental_control", null);
          return false;
        }
        // Kind 2 expects a Boolean value, and the PIN change preference is enabled to match the
        // new switch state.
        newValue.getClass();
        boolean enabled = (Boolean) newValue;
        Preference pref = fragment.pinCodeChangePreference;
        if (pref != null) {
          pref.setEnabled(enabled);
        }
        // The same preference is also shown only when the device UI mode is television and the
        // switch is on, so on a phone it is hidden even when enabled.
        Preference tvPref = fragment.pinCodeChangePreference;
        if (tvPref != null) {
          Context activity = fragment.requireActivity();
          activity.getClass();
          // "uimode" is the Context.UI_MODE_SERVICE name.
          Object uiModeManager = activity.getSystemService("uimode");
          uiModeManager.getClass();
          int currentMode = ((UiModeManager) uiModeManager).getCurrentModeType();
          tvPref.setVisible(currentMode == Configuration.UI_MODE_TYPE_TELEVISION && enabled);
        }
        return true;

      default:
        premium = fragment.isPremium;
        if (!premium) {
          Context context = fragment.requireContext();
          context.getClass();
          AppHelper.showPremiumSheet(context, "privacy_blocking", null);
          return false;
        }
        // A value that is not a String reaches fromName as null; the chosen level's value is then
        // saved under security_privacy_protection_level.
        String levelName = (newValue instanceof String) ? (String) newValue : null;
        PrivacyProtectionLevel level = PrivacyProtectionLevel.fromName(levelName);
        DataStorePreferenceManager.INSTANCE.putString("security_privacy_protection_level", level.value);
        return true;
    }
  }

  @Override
  public boolean onPreferenceClick(Preference preference) {
    switch (kind) {
      case 0:
        FragmentNavUtilKt.findNavController(fragment).navigate(R.id.clearBrowsingDataActivity, null, null);
        return true;

      // Kinds 4 and 5 share the premium gate; 4 shows the whitelist, 5 the custom blocklist.
      case 4:
        boolean premium = fragment.isPremium;
        if (!premium) {
          Context context = fragment.requireContext();
          context.getClass();
          AppHelper.showPremiumSheet(context, "privacy_blocking", null);
        } else {
          fragment.showListDialog(true);
        }
        return true;

      case 5:
        premium = fragment.isPremium;
        if (!premium) {
          Context context = fragment.requireContext();
          context.getClass();
          AppHelper.showPremiumSheet(context, "privacy_blocking", null);
        } else {
          fragment.showListDialog(false);
        }
        return true;

      case 6:
        Context ctx = fragment.requireContext();
        ctx.getClass();
        // Reset asks for confirmation first; only the positive button carries an action,
        // DialogClickListener3 kind 14, while cancel just dismisses.
        new AlertDialogBuilder(ctx, 0, 2, null).setActionAutoFocusOnTelevision(false)
            .setTitle(R.string.security_privacy_reset_defaults).setMessage(R.string.security_privacy_reset_defaults_confirm).setNegativeButton(R.string.download_dialog_cancel, null).setPositiveButton(R.string.download_dialog_yes, new DialogClickListener3(fragment, (byte) 14))
            .show();
        return true;

      case 7:
        LifecycleOwner owner = fragment.getViewLifecycleOwner();
        owner.getClass();
        // A TaskCoroutine is started in the view lifecycle's scope before ParentalControlActivity
        // is opened.
        CoroutineLauncher.launch(LifecycleScopes.coroutineScope(owner.getLifecycle()), null, null, new TaskCoroutine(2, null, (byte) 21), 3);
        Intent intent = new Intent(fragment.getContext(), ParentalControlActivity.class);
        fragment.startActivity(intent);
        return true;

      default:
        // The default kind gates the locked folder PIN on the license manager's premium access,
        // not on the fragment's flag.
        boolean hasAccess = ServiceLocator.getPremiumLicenseManager().computePremiumAccess();
        if (!hasAccess) {
          Context context = fragment.requireContext();
          context.getClass();
          AppHelper.showPremiumSheet(context, "locked_folder", null);
          return true;
        }
        fragment.getClass();
        ctx = fragment.requireContext();
        ctx.getClass();
        TextInputEditText editText = new TextInputEditText(ctx, null, 6, 0);
        // Input type 0x12 combines TYPE_CLASS_NUMBER and TYPE_NUMBER_VARIATION_PASSWORD, giving a
        // masked numeric field of one line and at most 12 characters.
        editText.setInputType(0x12);
        editText.setFilters((InputFilter[]) new InputFilter.LengthFilter[]{new InputFilter.LengthFilter(12)});
        editText.setMaxLines(1);
        editText.setHint(R.string.locked_downloads_pin_hint);
        // The positive button gets no listener here; its click handler is attached once the dialog
        // is shown.
        Dialog dialog = new AlertDialogBuilder((Context) Objects.requireNonNull(fragment.requireContext()), 0, 2, null).setActionAutoFocusOnTelevision(false)
            .setTitle(fragment.getString(NPFog.d(2091192006))).setView(fragment.buildInputLayout(editText))
            .setNegativeButton(fragment.getString(R.string.download_dialog_cancel), null)
            .setPositiveButton(fragment.getString(NPFog.d(2091192243)), null).create();
        dialog.getClass();
        // Replacing the button's OnClickListener bypasses the dialog's automatic dismissal, so
        // ClickActionHandler kind 4 decides whether the dialog closes.
        dialog.setOnShowListener(shown -> ((androidx.appcompat.app.AlertDialog) dialog).getButton(android.content.DialogInterface.BUTTON_POSITIVE).setOnClickListener(new ClickActionHandler(editText, fragment, dialog, (byte) 4)));
        dialog.show();
        return true;
    }
  }
}
