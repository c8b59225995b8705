/*
 * Declares what a menu component must supply: binding to a MenuBuilder and Context, expanding and
 * collapsing items, handling submenu selection, and saving and restoring its state as a
 * Parcelable.
 */
package unnamed;
import androidx.appcompat.view.menu.MenuPresenter;

import android.content.Context;
import android.os.Parcelable;

public interface SavedStateMenuView {
    int getId();

    void setCallback(MenuPresenter.Callback cb);

    boolean collapseItem(MenuItem2 item);

    boolean expandItem(MenuItem2 item);

    boolean isAttached();

    void initForMenu(MenuBuilder menu, boolean forceShowIcon);

    void initContext(Context context, MenuBuilder menu);

    Parcelable saveState();

    void restoreState(Parcelable state);

    boolean onSubMenuSelected(MenuItemRef item);

    void setExpanded(boolean expanded);
}
