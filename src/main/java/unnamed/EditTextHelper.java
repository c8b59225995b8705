package unnamed;

import android.text.TextWatcher;
import android.widget.EditText;

/** The emoji helper state of one EditText (DelegatingHolder2's EditText kind): the field and the watcher it installed. */
public final class EditTextHelper {
    public EditText editText;
    public TextWatcher textWatcher;
}
