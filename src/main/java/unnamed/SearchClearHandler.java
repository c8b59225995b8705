/*
 * Callback that takes a chosen FileInfo, forwards it to the controller's searchState function and
 * dismisses its SearchView; kind 0 also empties the text field and drops its focus, while other
 * kinds leave both.
 */
package unnamed;
import kotlin.jvm.functions.Function1;
import kotlin.Unit;

import com.torlelio.nextui.elements.SearchView;

public final class SearchClearHandler implements Function1 {

    public final byte kind;

    public final VoiceSearchController searchView;

    public SearchClearHandler(VoiceSearchController searchView, byte kind) {
        this.kind = kind;
        this.searchView = searchView;
    }

    @Override
    public final Object invoke(Object searchKey) {
        byte kind = this.kind;
        Unit unit = Unit.INSTANCE;
        VoiceSearchController searchView = this.searchView;
        // The cast fails with ClassCastException for anything but a FileInfo, and getClass below
        // rejects null before the item is forwarded.
        FileInfo fileInfo = (FileInfo) searchKey;

        switch (kind) {
            case 0:
                fileInfo.getClass();
                ((Function1) searchView.searchState).invoke(fileInfo);
                SearchView searchView2 = (SearchView) searchView.searchView;
                searchView2.dismiss();
                searchView2.getEditText().setText("");
                searchView2.getEditText().clearFocus();

                return unit;

            default:
                fileInfo.getClass();

                ((Function1) searchView.searchState).invoke(fileInfo);
                ((SearchView) searchView.searchView).dismiss();
                return unit;
        }
    }
}
