/*
 * Acts on a MenuPresenter's drop-down list, chosen by kind. Kind 0 hides the list selection and
 * requests layout. Any other kind shows the popup again when the attached list has more items than
 * child views and its child count is within listItemExpandMaximum.
 */
package unnamed;

import android.view.View;

public final class DropDownRunnable implements Runnable {

   public final byte kind;
   public final MenuPresenter popup;

   public DropDownRunnable(MenuPresenter popup, byte kind) {
      this.kind = kind;
      this.popup = popup;
   }

   @Override
   public final void run() {
      byte kind = this.kind;
      MenuPresenter popup = this.popup;
      switch (kind) {
         case 0: {
            DropDownList list = popup.dropDownList;
            if (list != null) {
               list.setListSelectionHidden(true);
               list.requestLayout();
            }
            return;
         }
         default: {
            View list = popup.dropDownList;
            // E.g. 20 items over 8 child views with a maximum of 10 passes and shows the popup
            // again; a null or detached list does nothing.
            if (list != null && list.isAttachedToWindow()
                    && popup.dropDownList.getCount() > popup.dropDownList.getChildCount()
                    && popup.dropDownList.getChildCount() <= popup.listItemExpandMaximum) {
               // 2 is PopupWindow.INPUT_METHOD_NOT_NEEDED, set before show.
               popup.popupWindow.setInputMethodMode(2);
               popup.show();
            }
            return;
         }
      }
   }
}
