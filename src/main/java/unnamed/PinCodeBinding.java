package unnamed;

import androidx.coordinatorlayout.widget.CoordinatorLayout;

import com.torlelio.nextui.elements.Button;
import com.torlelio.nextui.elements.TextInputEditText;

/** The views of R.layout.activity_quicksearch_pincode (parental control PIN screen). */
public final class PinCodeBinding {
    public final CoordinatorLayout coordinator;
    public final TextInputEditText pinInput;
    public final Button submitButton;

    public PinCodeBinding(CoordinatorLayout coordinator, TextInputEditText pinInput, Button submitButton) {
        this.coordinator = coordinator;
        this.pinInput = pinInput;
        this.submitButton = submitButton;
    }
}
