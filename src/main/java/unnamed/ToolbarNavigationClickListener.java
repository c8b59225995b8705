package unnamed;

import android.view.View;

/**
 * Click on a toolbar's navigation icon (ToolbarHelper.bind): kind 0 the back arrow goes back,
 * kind 1 the close button finishes the screen, kind 2 the action icon navigates up.
 */
public final class ToolbarNavigationClickListener implements View.OnClickListener {
    public final ToolbarHelper helper;
    public final byte kind;

    public ToolbarNavigationClickListener(ToolbarHelper helper, byte kind) {
        this.helper = helper;
        this.kind = kind;
    }

    @Override
    public void onClick(View view) {
        switch (kind) {
            case 0:
                helper.activity.getOnBackPressedDispatcher().onBackPressed();
                return;
            case 1:
                helper.activity.finish();
                return;
            default:
                if (!helper.activity.onSupportNavigateUp()) {
                    helper.activity.finish();
                }
        }
    }
}
