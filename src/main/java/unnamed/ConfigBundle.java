/*
 * Groups a MenuPopupWindow, its MenuBuilder and an int mode into one immutable value. The fields
 * adapter and callback hold the window and the menu.
 */
package unnamed;
import androidx.appcompat.widget.MenuPopupWindow;
import androidx.appcompat.view.menu.MenuBuilder;

public final class ConfigBundle {
    public final MenuPopupWindow adapter;
    public final MenuBuilder callback;
    public final int mode;

    public ConfigBundle(MenuPopupWindow menuWindow, MenuBuilder menu, int mode) {
        this.adapter = menuWindow;
        this.callback = menu;
        this.mode = mode;
    }
}
