/*
 * Forwards an action provider's visibility change to the menu that owns the held item: it sets
 * that menu's h flag and calls s(true) on it.
 */
package unnamed;
import androidx.appcompat.view.menu.MenuBuilder;

import android.view.ActionProvider;

public final class ActionProviderVisibilityListener implements ActionProvider.VisibilityListener {
    public final ActionProvider actionProvider;
    public ck4 menuItemHolder;

    public ActionProviderVisibilityListener(sz4 wrapper, ActionProvider actionProvider) {
        this.actionProvider = actionProvider;
    }


    @Override // android.view.ActionProvider.VisibilityListener
    public final void onActionProviderVisibilityChanged(boolean z) {
        ck4 menuItemHolder = this.menuItemHolder;
        // menuItemHolder is assigned from outside after construction, so any callback that arrives
        // before then is dropped.
        if (menuItemHolder != null) {
            oz4 menuItem = (oz4) menuItemHolder.b;
            MenuBuilder menuBuilder = menuItem.n;
            menuBuilder.h = true;
            menuBuilder.s(true);
        }
    }
}
