package unnamed;

import android.graphics.Typeface;
import android.text.SpannableStringBuilder;
import android.text.style.StyleSpan;
import android.widget.Button;

import kotlin.jvm.functions.Function1;

/**
 * The subscription pages' plan buttons: the plan name over its price (the price in the bold face), then the
 * caller's style step runs on the text (the offer page strikes the old price through: WorkDatabaseAction 10/13).
 */
public final class ButtonLabels {
    /** The face of the price line. */
    public static final Typeface typeface = Typeface.DEFAULT_BOLD;

    private ButtonLabels() {
    }

    public static void setLabel(Button button, String label, String price, Function1 style) {
        SpannableStringBuilder text = new SpannableStringBuilder(label).append('\n');
        int start = text.length();
        text.append(price);
        text.setSpan(new StyleSpan(typeface.getStyle()), start, text.length(), 33);
        style.invoke(text);
        button.setText(text);
    }
}
