/*
 * Builds the dialogs and input controls for the locked downloads screen. Biometric authentication
 * runs the given callbacks, or the fallback runs directly when biometrics are unavailable. There
 * are dialogs to confirm an action, to set a PIN and to change a PIN. The PIN dialogs share one
 * field factory and one padded container, and their button listeners receive the field so they can
 * read the typed PIN.
 */
package unnamed;
import kotlin.jvm.functions.Function0;

import android.content.Context;
import android.text.InputFilter;
import android.text.InputType;
import android.widget.FrameLayout;

import androidx.biometric.BiometricPrompt;

import com.torlelio.nextui.dialog.AlertDialogBuilder;
import com.torlelio.nextui.dialog.DialogInput;
import com.torlelio.nextui.elements.TextInputEditText;
import com.torlelio.superapp.R;
import com.torlelio.superapp.features.quicksearch.activity.DownloadsActivity;

import java.util.LinkedHashMap;

import np.NPFog;

public abstract class LockedDownloadsDialogs {

    /**
     * Converts 24 dp and 8 dp to pixels by screen density, cutting off fractions. At density 2.75
     * these become 66 and 22 px. The bottom padding is 0.
     */
    public static FrameLayout createPinContainer(Context context, TextInputEditText field) {
        int px24 = (int) (24 * context.getResources().getDisplayMetrics().density);
        int px8 = (int) (8 * context.getResources().getDisplayMetrics().density);
        FrameLayout container = new FrameLayout(context);
        container.setPadding(px24, px8, px24, 0);
        FrameLayout.LayoutParams params = new FrameLayout.LayoutParams(
                FrameLayout.LayoutParams.MATCH_PARENT, FrameLayout.LayoutParams.WRAP_CONTENT);
        // The field is wrapped in an outlined input view and stretched to the container's width.
        container.addView(DialogInput.outlined(context, field), params);
        return container;
    }

    /**
     * Passes its four arguments unchanged to the constructor.
     */
    public static ads_mobile_sdk.fn1 createRequest(LinkedHashMap map, String str, Object options, LinkedHashMap map2) {
        return new ads_mobile_sdk.fn1(map, str, options, map2);
    }

    /**
     * Only a canAuthenticate result of 0 shows the biometric prompt. AuthCallback then receives
     * both callbacks and runs its callbacks on the activity's main executor. Any other result runs
     * the fallback right away, with no prompt.
     */
    public static void authenticateOrRun(DownloadsActivity activity, UnlockCallback action, UnlockCallback fallback) {
        if (BiometricPrompts.canAuthenticate(activity.getApplicationContext()) == 0) {
            new BiometricPrompt(activity, activity.getMainExecutor(), new AuthCallback(fallback, action))
                    .authenticate(BiometricPrompts.promptInfo(activity));
            return;
        }
        fallback.invoke();
    }

    public static TextInputEditText createPinField(Context context) {
        // A fresh field is created for each dialog, so each dialog has its own text.
        TextInputEditText field = new TextInputEditText(context, null, 6, 0);
        // Combines the number class with the password variation, so a numeric keypad is shown and
        // the digits are masked.
        field.setInputType(InputType.TYPE_CLASS_NUMBER | InputType.TYPE_NUMBER_VARIATION_PASSWORD);
        // The filter replaces any existing filters and cuts input off at 12 characters.
        field.setFilters(new InputFilter.LengthFilter[]{new InputFilter.LengthFilter(12)});
        field.setMaxLines(1);
        field.setHint(R.string.locked_downloads_pin_hint);
        return field;
    }

    /**
     * The dialog can be dismissed by back or by tapping outside. The action runs only from the
     * positive button, and the negative button only closes the dialog.
     */
    public static void showConfirmDialog(DownloadsActivity activity, int titleRes, int messageRes, Function0 action) {
        new AlertDialogBuilder(activity, 0, 2, null)
                .setTitle(activity.getString(titleRes))
                .setMessage(activity.getString(messageRes))
                .setCancelable(true)
                .setNegativeButton(activity.getString(NPFog.d(2091191807)), new CancelClickListener((byte) 2))
                .setPositiveButton(activity.getString(NPFog.d(2091191782)), new ConfirmClickListener(action, (byte) 3))
                .show();
    }

    /**
     * The positive listener gets the field, the hint and both callbacks, so it can read the
     * entered PIN and choose which callback to run. Cancel runs the fallback.
     */
    public static void showPinSetupDialog(DownloadsActivity activity, String hint, UnlockCallback fallback, UnlockCallback primary, UnlockCallback secondary) {
        TextInputEditText field = createPinField(activity);
        new AlertDialogBuilder(activity, 0, 2, null)
                .setTitle(activity.getString(NPFog.d(2091192014)))
                .setView(createPinContainer(activity, field))
                .setNegativeButton(activity.getString(NPFog.d(2091191807)), new DialogClickListener3(fallback, (byte) 5))
                .setPositiveButton(activity.getString(NPFog.d(2091192243)), new PinSetupClickListener(field, hint, primary, secondary))
                .show();
    }

    /**
     * Unlike the setup dialog, this one shows a message and passes no hint. Its positive handler
     * gets the field and the two callbacks.
     */
    public static void showPinChangeDialog(DownloadsActivity activity, UnlockCallback fallback, UnlockCallback primary, DownloadsActivityCallback secondary) {
        TextInputEditText field = createPinField(activity);
        new AlertDialogBuilder(activity, 0, 2, null)
                .setTitle(activity.getString(NPFog.d(2091192005)))
                .setMessage(activity.getString(NPFog.d(2091192004)))
                .setView(createPinContainer(activity, field))
                .setNegativeButton(activity.getString(NPFog.d(2091191807)), new DialogClickListener3(fallback, (byte) 4))
                .setPositiveButton(activity.getString(NPFog.d(2091192243)), new DialogClickHandler(field, primary, secondary, (byte) 2))
                .show();
    }
}
