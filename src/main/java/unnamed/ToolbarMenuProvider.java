package unnamed;

import android.view.Menu;
import android.view.MenuInflater;
import android.view.MenuItem;

import androidx.core.view.MenuProvider;

/**
 * The menu a fragment's ToolbarBinder puts on its toolbar while the fragment's view lives: the
 * binder's menu resource, handed to its menu callback once inflated; a selected item goes to its
 * item callback, which answers whether it handled it.
 */
public final class ToolbarMenuProvider implements MenuProvider {
    public final ToolbarBinder binder;

    public ToolbarMenuProvider(ToolbarBinder binder) {
        this.binder = binder;
    }

    @Override
    public void onCreateMenu(Menu menu, MenuInflater menuInflater) {
        Menu toolbarMenu = binder.toolbar.getMenu();
        toolbarMenu.clear();
        binder.toolbar.inflateMenu(binder.viewId);
        binder.toolbar.setOnMenuItemClickListener(this::onMenuItemSelected);
        binder.onNavigationClick.invoke(toolbarMenu);
    }

    @Override
    public boolean onMenuItemSelected(MenuItem menuItem) {
        return Boolean.TRUE.equals(binder.onActionClick.invoke(menuItem));
    }
}
