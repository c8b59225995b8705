package unnamed;

import com.torlelio.nextui.elements.TextInputEditText;
import com.torlelio.nextui.elements.TextInputLayout;

/** A text field and the layout around it (the host field of the add-exception form). */
public final class TextInputHolder {
    public final TextInputLayout layout;
    public final TextInputEditText editText;

    public TextInputHolder(TextInputLayout layout, TextInputEditText editText) {
        this.layout = layout;
        this.editText = editText;
    }
}
