/*
 * Applies window insets to a NavigationView and handles menu item selection for it. D copies four
 * inset values into the view's scrimInsets and pads the status bar view held in the InsetsState.
 * It then passes the insets on to the container through yk8.c and decides whether the view draws.
 * f sends a chosen item's id to a callback and closes the dialog that owns it.
 */
package unnamed;
import androidx.appcompat.view.menu.MenuBuilder;
import kotlin.jvm.functions.Function1;
import androidx.appcompat.app.AlertDialog;

import android.graphics.Rect;
import android.view.MenuItem;
import android.view.View;

import com.torlelio.nextui.elements.NavigationView;

public final class NavigationInsetsListener implements yy4, fn5 {
    public final NavigationView navigationView;

    public NavigationInsetsListener(NavigationView navigationView) {
        this.navigationView = navigationView;
    }

    @Override
    public av8 D(View view, av8 windowInsetsCompat) {
        NavigationView navigationView = this.navigationView;
        Rect rect = navigationView.scrimInsets;
        // The Rect is created on the first pass and reused on later inset passes.
        if (rect == null) {
            rect = new Rect();
            navigationView.scrimInsets = rect;
        }
        rect.set(windowInsetsCompat.b(), windowInsetsCompat.d(), windowInsetsCompat.c(), windowInsetsCompat.a());
        InsetsState insetsState = navigationView.insetsState;
        insetsState.getClass();
        int top = windowInsetsCompat.d();
        // The status bar's top padding is recomputed only when d() differs from lastTop; it
        // becomes 0 while the container has children or flag is false, and lastTop otherwise.
        if (insetsState.lastTop != top) {
            insetsState.lastTop = top;
            int topInset = insetsState.container.getChildCount() > 0 || !insetsState.flag ? 0 : insetsState.lastTop;
            View view2 = insetsState.statusBar;
            view2.setPadding(0, topInset, 0, view2.getPaddingBottom());
        }
        View view3 = insetsState.statusBar;
        // Bottom padding follows a() on every pass, whether or not the top changed.
        view3.setPadding(0, view3.getPaddingTop(), 0, windowInsetsCompat.a());
        yk8.c(insetsState.container, windowInsetsCompat);
        // Drawing is switched off when the menu is null or when m() of the insets' a field equals
        // s14.e; postInvalidateOnAnimation then schedules a redraw.
        navigationView.setWillNotDraw(windowInsetsCompat.a.m().equals(s14.e) || navigationView.menu == null);
        navigationView.postInvalidateOnAnimation();
        return windowInsetsCompat.a.c();
    }

    @Override
    public boolean f(MenuBuilder menuBuilder, MenuItem menuItem) {
        MenuListenerHolder menuListenerHolder = this.navigationView.listenerHolder;
        if (menuListenerHolder != null) {
            // Assumes the holder is a SwitchCallback, so any other type throws ClassCastException;
            // true marks the selection as handled, and false is returned when no holder is set.
            SwitchCallback switchCallback = (SwitchCallback) menuListenerHolder;
            Function1 kFunction1 = (Function1) switchCallback.scope;
            AlertDialog extractOrResource = (AlertDialog) switchCallback.owner;
            menuItem.getClass();
            kFunction1.invoke(Integer.valueOf(menuItem.getItemId()));
            extractOrResource.dismiss();
            return true;
        }
        return false;
    }

    @Override
    public void q(MenuBuilder menuBuilder) {
    }
}
