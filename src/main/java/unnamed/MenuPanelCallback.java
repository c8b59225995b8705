/*
 * Connects a toolbar's menu panel to the window callback held in a PanelHolder. For feature 0 it
 * creates the panel view and marks the menu as prepared, forwards item clicks to the window
 * callback, and turns menu state changes into panel-closed or menu-opened calls with feature id
 * 108.
 */
package unnamed;
import androidx.appcompat.view.menu.MenuBuilder;

import android.view.MenuItem;
import android.view.View;
import android.view.Window;

public final class MenuPanelCallback implements PanelCallback, MenuItemListener {
   public final PanelHolder holder;

   public MenuPanelCallback(PanelHolder holder) {
      this.holder = holder;
   }

   public View createPanelView(int featureId) {
      // Only feature 0 gets a view, a blank View built from the toolbar's context; any other id
      // gets null.
      if (featureId == 0) {
         return new View(this.holder.toolbarWrapper.toolbar.getContext());
      }
      return null;
   }

   public void onPanelPrepared(int featureId) {
      if (featureId == 0) {
         PanelHolder holder = this.holder;
         // menuCallbackSet means the wrapper's menuPrepared flag is set only the first time
         // feature 0 is prepared.
         if (!holder.menuCallbackSet) {
            holder.toolbarWrapper.menuPrepared = true;
            holder.menuCallbackSet = true;
         }
      }

   }

   @Override
   public boolean onMenuItemSelected(MenuBuilder menu, MenuItem item) {
      // Returns false, so this path never consumes a selection; clicks reach the window callback
      // through onMenuItemClick instead.
      return false;
   }

   @Override
   public boolean onMenuItemClick(MenuItem item) {
      return this.holder.windowCallback.onMenuItemSelected(0, item);
   }

   @Override
   public void onMenuStateChanged(MenuBuilder menu) {
      PanelHolder holder = this.holder;
      boolean showing = holder.toolbarWrapper.toolbar.isMenuShowing();
      Window.Callback callback = holder.windowCallback;
      // A showing menu is reported as closed. A hidden menu is reported as opened only if
      // onPreparePanel for feature 0 returns true.
      if (showing) {
         callback.onPanelClosed(108, menu);
         return;
      }
      if (callback.onPreparePanel(0, null, menu)) {
         callback.onMenuOpened(108, menu);
      }

   }
}
