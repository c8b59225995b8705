package unnamed;

import android.view.View;
import android.widget.LinearLayout;

import androidx.coordinatorlayout.widget.CoordinatorLayout;
import androidx.viewbinding.ViewBinding;

/** View binding of activity_icon_picker: the root (also its root layout) and the content column. */
public final class IconPickerBinding implements ViewBinding {
    public final CoordinatorLayout rootView;
    public final LinearLayout content;
    public final CoordinatorLayout rootLayout;

    public IconPickerBinding(CoordinatorLayout rootView, LinearLayout content, CoordinatorLayout rootLayout) {
        this.rootView = rootView;
        this.content = content;
        this.rootLayout = rootLayout;
    }

    @Override
    public View getRoot() {
        return rootView;
    }
}
