/*
 * On each onSlide, sets the toolbar's layout width to match its parent when expandToParent was set
 * at construction; otherwise it does nothing. The owner, control, state flag and float are unused.
 */
package unnamed;

import android.view.View;
import android.view.ViewGroup;

import androidx.appcompat.widget.Toolbar;

public final class ToolbarWidthExpander implements ToolbarCallback {

    public final boolean expandToParent;

    public final Toolbar toolbar;


    public ToolbarWidthExpander(ToolbarOwner owner, boolean expandToParent, Toolbar toolbar) {
        this.expandToParent = expandToParent;
        this.toolbar = toolbar;
    }

    @Override // unnamed.ToolbarCallback
    public final void onSlide(MenuBuilderRef control, boolean state, float f) {
        if (this.expandToParent) {
            View toolbar = this.toolbar;
            ViewGroup.LayoutParams layoutParams = toolbar.getLayoutParams();
            // -1 is ViewGroup.LayoutParams.MATCH_PARENT; writing the params back through
            // setLayoutParams is what requests a new layout.
            layoutParams.width = -1;
            toolbar.setLayoutParams(layoutParams);
        }
    }
}
