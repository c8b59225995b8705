/*
 * Reads and writes a width on one of two target kinds chosen at construction: WidthHolder for the
 * no-argument constructor, View for the ToolbarOwner one. For a View, setSize writes the
 * layout-params width, but getSize returns the laid-out width.
 */
package unnamed;

import android.view.View;
import android.view.ViewGroup;

public final class WidthProperty extends Preconditions {
    // 0 reads and writes a WidthHolder, any other value a View's layout width.
    public final byte kind;

    public WidthProperty() {
        this.kind = (byte) 0;
    }

    /**
     * The ToolbarOwner argument is not stored; it only selects the View kind.
     */
    public WidthProperty(ToolbarOwner toolbarOwner) {
        this.kind = (byte) 1;
    }

    @Override
    public final float getSize(Object obj) {
        int i = this.kind;
        if (i != 0) {
            switch (i) {
                default:
                    return ((View) obj).getWidth();
            }
        }
        return ((WidthHolder) obj).width;
    }

    @Override
    public final void setSize(Object obj, float f) {
        switch (this.kind) {
            case 0:
                ((WidthHolder) obj).setWidth(f);
                return;
            default:
                View view = (View) obj;
                ViewGroup.LayoutParams layoutParams = view.getLayoutParams();
                // The float is truncated, so 120.9 becomes 120. Calling setLayoutParams makes the
                // view request a new layout.
                layoutParams.width = (int) f;
                view.setLayoutParams(layoutParams);
                return;
        }
    }
}
