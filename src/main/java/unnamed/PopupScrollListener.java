/*
 * Scroll listener for a menu presenter's popup list that reacts only to scroll-state changes. When
 * a touch scroll starts, the popup's input-method mode must not be "not needed" and the popup must
 * have content. If both hold, it cancels the pending drop-down runnable on the presenter's handler
 * and runs it at once.
 */
package unnamed;

import android.os.Handler;
import android.widget.AbsListView;
import android.widget.PopupWindow;

public final class PopupScrollListener implements AbsListView.OnScrollListener {
    public final MenuPresenter owner;

    public PopupScrollListener(MenuPresenter menuPresenter) {
        this.owner = menuPresenter;
    }

    @Override // android.widget.AbsListView.OnScrollListener
    public final void onScroll(AbsListView view, int firstVisibleItem, int visibleItemCount, int totalItemCount) {
    }

    @Override // android.widget.AbsListView.OnScrollListener
    public final void onScrollStateChanged(AbsListView view, int scrollState) {
        MenuPresenter menuPresenter = this.owner;
        DropDownRunnable dropDownListener = menuPresenter.dropDownRunnable;
        PopupWindow popup = menuPresenter.popup;
        // 1 is AbsListView.SCROLL_STATE_TOUCH_SCROLL; idle and fling states are ignored.
        if (scrollState == 1) {
            // 2 is PopupWindow.INPUT_METHOD_NOT_NEEDED.
            if ((popup.getInputMethodMode() != 2) && popup.getContentView() != null) {
                DropDownRunnable runnable = dropDownListener;
                Handler handler = menuPresenter.handler;
                // Removing the queued copy first keeps the runnable from running a second time
                // later.
                handler.removeCallbacks(runnable);
                runnable.run();
            }
        }
    }
}
