/*
 * On popup dismissal, detaches the stored global layout listener from the owner's anchor view, so
 * the listener stops receiving layout callbacks after the popup closes.
 */
package unnamed;

import android.view.ViewTreeObserver;
import android.widget.PopupWindow;

/**
 * Removes the global layout listener from the anchor view when the popup is dismissed.
 */
public final class PopupDismissListener implements PopupWindow.OnDismissListener {
    public final MultiLayoutListener listener;
    public final AnchoredPopup owner;

    public PopupDismissListener(AnchoredPopup anchoredPopup, MultiLayoutListener multiLayoutListener) {
      this.owner = anchoredPopup;
      this.listener = multiLayoutListener;
   }

   @Override
   public final void onDismiss() {
      // The observer is fetched from the anchor at dismiss time, and removal is skipped if it is
      // null.
      ViewTreeObserver observer = this.owner.anchorView.getViewTreeObserver();
      if (observer != null) {
         observer.removeGlobalOnLayoutListener(this.listener);
      }
   }
}
