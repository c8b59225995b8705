package unnamed;

import android.text.Editable;

/*
 * OUT OF THE BUILD (not in compile-list.txt). TextInputWatcher's kind 3 (an explore search's refresh around each text
 * change), moved here whole (the same lines): nothing in the tree builds `TextInputWatcher(x, 3)`, and SearchDelegate /
 * ExploreHelper exist nowhere. TextInputWatcher throws "moved to TextInputWatcherKinds" for kind 3.
 */
public final class TextInputWatcherKinds {
    public final Object target;

    public TextInputWatcherKinds(Object target) {
        this.target = target;
    }

    public void afterTextChanged(Editable editable) {
        switch (3) {
            case 3:
                // Explore Logic
                ExploreHelper helper = ((SearchDelegate) this.target).getHelper();
                helper.refresh();
                return;
        }
    }

    public void beforeTextChanged(CharSequence charSequence, int i, int i2, int i3) {
        switch (3) {
            case 3:
                ((SearchDelegate) this.target).getHelper().prepareRefresh();
                break;
        }
    }
}
