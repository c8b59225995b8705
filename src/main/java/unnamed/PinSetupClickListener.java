package unnamed;

import android.content.DialogInterface;
import android.text.Editable;

import com.torlelio.nextui.elements.TextInputEditText;

import kotlin.jvm.functions.Function0;

/**
 * Positive button of the PIN entry dialog: the entered PIN equal to the stored one runs onMatch,
 * any other entry runs onMismatch.
 */
public final class PinSetupClickListener implements DialogInterface.OnClickListener {
    public final TextInputEditText field;
    public final String storedPin;
    public final Function0 onMatch;
    public final Function0 onMismatch;

    public PinSetupClickListener(TextInputEditText field, String storedPin, Function0 onMatch, Function0 onMismatch) {
        this.field = field;
        this.storedPin = storedPin;
        this.onMatch = onMatch;
        this.onMismatch = onMismatch;
    }

    @Override
    public void onClick(DialogInterface dialog, int which) {
        Editable text = field.getText();
        String entered = text != null ? text.toString() : "";
        dialog.dismiss();
        if (entered.equals(storedPin)) {
            onMatch.invoke();
        } else {
            onMismatch.invoke();
        }
    }
}
