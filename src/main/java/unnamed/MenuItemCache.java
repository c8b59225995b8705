/*
 * Flattens a MenuBuilder into one list in which each submenu header is followed inline by its
 * items, with EmptyMenuItem separators around submenu groups, and counts the leaf items.
 * rebuildItems recomputes everything from the menu, so list and counts reflect the menu as of the
 * last rebuild.
 */
package unnamed;
import androidx.appcompat.view.menu.MenuBuilder;

import android.view.Menu;
import android.view.MenuItem;

import java.util.ArrayList;

public final class MenuItemCache {
   public final ArrayList items;
   public final MenuBuilder menu;
   /**
    * itemCount counts leaf items, never submenu headers or separators; visibleItemCount counts the
    * visible ones among them; visibleTopLevelCount only visible items outside any submenu.
    */
   public int itemCount = 0;
   public int visibleItemCount = 0;
   public int visibleTopLevelCount = 0;

   public MenuItemCache(MenuBuilder menu) {
      this.menu = menu;
      ArrayList list = new ArrayList();
      this.items = list;
      this.rebuildItems();
   }

   public final MenuItem getItem(int index) {
      return (MenuItem)this.items.get(index);
   }

   public final void rebuildItems() {
      this.items.clear();
      this.itemCount = 0;
      this.visibleItemCount = 0;
      this.visibleTopLevelCount = 0;

      for(int index = 0; index < this.menu.size(); ++index) {
         MenuItem item = this.menu.getItem(index);
         if (item.hasSubMenu()) {
            // a separator goes before a visible submenu unless one is already last
            if (!this.items.isEmpty()) {
               ArrayList current = this.items;
               if (!(ListUtils.last(current) instanceof EmptyMenuItem) && item.isVisible()) {
                  ArrayList target = this.items;
                  EmptyMenuItem separator = new EmptyMenuItem();
                  target.add(separator);
               }
            }

            this.items.add(item);
            Menu subMenu = item.getSubMenu();

            for(int subIndex = 0; subIndex < subMenu.size(); ++subIndex) {
               MenuItem subItem = subMenu.getItem(subIndex);
               // The hiding is applied to the submenu items themselves, so a hidden submenu leaves
               // its children hidden in the menu as well.
               if (!item.isVisible()) {
                  subItem.setVisible(false);
               }

               this.items.add(subItem);
               ++this.itemCount;
               if (subItem.isVisible()) {
                  ++this.visibleItemCount;
               }
            }

            this.items.add(new EmptyMenuItem());
         } else {
            this.items.add(item);
            ++this.itemCount;
            if (item.isVisible()) {
               ++this.visibleItemCount;
               ++this.visibleTopLevelCount;
            }
         }
      }

      // Example: A, submenu S with x and y, then B, all visible, gives A, separator, S, x, y,
      // separator, B, with itemCount 4 and visibleTopLevelCount 2; without B, the trailing
      // separator would be removed here.
      if (!this.items.isEmpty()) {
         ArrayList current = this.items;
         if (ListUtils.last(current) instanceof EmptyMenuItem) {
            current = this.items;
            current.remove(current.size() - 1);
         }
      }
   }
}
