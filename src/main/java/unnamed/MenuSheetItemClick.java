package unnamed;

import android.view.View;
import com.torlelio.nextui.dialog.BottomSheetDialog;

/*
 * OUT OF THE BUILD (not in compile-list.txt). ClickActionHandler's default branch (action types other than 0-5), moved
 * here unchanged: the click on an item of a bottom-sheet menu (dismiss the sheet and hand the item's action to the
 * callback when the item is enabled). Nothing in the tree (compiled or not) constructs that kind: the only
 * `new ClickActionHandler(` calls pass kinds 1, 3 and 4. MenuItem2 and ItemCallback are defined nowhere in the tree.
 * Moved out so ClickActionHandler's own errors are only the BaseActivity cascades of kind 5.
 */
public final class MenuSheetItemClick implements View.OnClickListener {
   public final Object first;
   public final Object second;
   public final Object third;

   public MenuSheetItemClick(Object first, Object second, Object third) {
      this.first = first;
      this.second = second;
      this.third = third;
   }

   @Override
   public final void onClick(View view) {
      MenuItem2 menuItem = (MenuItem2) first;
      BottomSheetDialog menuSheet = (BottomSheetDialog) second;
      ItemCallback callback = (ItemCallback) third;
      if (menuItem.enabled) {
         menuSheet.dismiss();
         callback.invoke(menuItem.action);
      }
   }
}
