package unnamed;

import kotlinx.coroutines.flow.FlowCollector;
import kotlin.Unit;
import kotlin.coroutines.Continuation;
import android.view.View;

/*
 * OUT OF THE BUILD (not in compile-list.txt). MenuVisibilityCollector's default mode (shows or hides the browser
 * binding's toggleView), moved here unchanged: FragmentQuicksearchBrowserBinding has no toggleView and nothing says
 * which view it is, and nothing in the tree (compiled or not) builds a MenuVisibilityCollector. Moved out so
 * MenuVisibilityCollector (mode 0: the options menu rebuilt while the fragment is added) compiles.
 */
final class MenuVisibilityCollectorKinds implements FlowCollector {
    public final byte mode;
    public final BrowserTabFragment fragment;

    public MenuVisibilityCollectorKinds(final BrowserTabFragment fragment, final byte mode) {
        this.mode = mode;
        this.fragment = fragment;
    }

    public final Object emit(final Object o, final Continuation continuation) {
        switch (this.mode) {
            default: {
                final boolean visible = (boolean)o;
                final View view = this.fragment.requireBinding().toggleView;
                if (view != null) {
                    int visibility;
                    if (visible) {
                        visibility = 0;
                    }
                    else {
                        visibility = 8;
                    }
                    view.setVisibility(visibility);
                }
                return Unit.INSTANCE;
            }
        }
    }
}
