package unnamed;

import android.widget.TextView;

import com.torlelio.nextui.elements.SearchBar;
import com.torlelio.nextui.elements.SearchView;

/**
 * Sets the text colours of a search bar (kind 0) or search view (kind 1) again once it is laid out,
 * after Material has applied its own (AppearanceRuntime.applySearchColors).
 */
public final class SearchColorRunnable implements Runnable {
    public final Object view;
    public final int textColor;
    public final int hintColor;
    public final byte kind;

    public SearchColorRunnable(Object view, int textColor, int hintColor, byte kind) {
        this.view = view;
        this.textColor = textColor;
        this.hintColor = hintColor;
        this.kind = kind;
    }

    @Override
    public void run() {
        TextView text = kind == 0 ? ((SearchBar) view).getTextView() : ((SearchView) view).getEditText();
        text.setTextColor(textColor);
        text.setHintTextColor(hintColor);
    }
}
