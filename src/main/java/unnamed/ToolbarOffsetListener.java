package unnamed;

import com.google.android.material.appbar.AppBarLayout;

/**
 * Moves the title between the title view and the collapsing toolbar as the app bar collapses
 * (ToolbarHelper.updateTitle), keeping the last fully collapsed or expanded state.
 */
public final class ToolbarOffsetListener implements AppBarLayout.OnOffsetChangedListener {
    public final ToolbarHelper helper;

    public ToolbarOffsetListener(ToolbarHelper helper) {
        this.helper = helper;
    }

    @Override
    public void onOffsetChanged(AppBarLayout appBarLayout, int verticalOffset) {
        int range = appBarLayout.getTotalScrollRange();
        if (range != 0) {
            if (verticalOffset == 0) {
                helper.collapsed = false;
            } else if (verticalOffset == -range) {
                helper.collapsed = true;
            }
        }
        helper.updateTitle();
    }
}
