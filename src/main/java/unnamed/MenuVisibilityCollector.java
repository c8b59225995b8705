/*
 * Collects a flow and, in mode 0, rebuilds the host activity's options menu for each emission
 * while the fragment is attached. Each emitted value is unboxed as a Boolean, but its value is not
 * used, so true and false both trigger the rebuild. Any other mode throws IllegalStateException.
 */
package unnamed;
import kotlinx.coroutines.flow.FlowCollector;
import kotlin.Unit;
import kotlin.coroutines.Continuation;

import android.view.View;

public final class MenuVisibilityCollector implements FlowCollector
{
    public final byte mode;
    public final BrowserTabFragment fragment;
    
    public MenuVisibilityCollector(final BrowserTabFragment fragment, final byte mode) {
        this.mode = mode;
        this.fragment = fragment;
    }
    
    @Override
    public final Object emit(final Object o, final Continuation continuation) {
        switch (this.mode) {
            case 0: {
                ((Boolean)o).booleanValue();
                // requireActivity throws for a fragment that is not attached, so the isAdded check
                // must come first.
                if (this.fragment.isAdded()) {
                    this.fragment.requireActivity().invalidateOptionsMenu();
                }
                return Unit.INSTANCE;
            }
            default: {
                throw new IllegalStateException("MenuVisibilityCollector mode " + this.mode + ": moved to MenuVisibilityCollectorKinds");
            }
        }
    }
}
