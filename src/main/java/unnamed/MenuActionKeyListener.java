package unnamed;

import android.view.FocusFinder;
import android.view.KeyEvent;
import android.view.View;
import android.view.ViewParent;

import androidx.recyclerview.widget.RecyclerView;

import com.torlelio.superapp.R;

/**
 * D-pad keys on a browser menu grid button on a television (MultiTypeAdapter's action rows): up from the grid's top
 * row leaves the grid for the view the menu stores on it as its outside target (ToolbarMenuController.setupMenuGrid
 * tags the grid with the search bar above it under menu_grid_outside_target; nothing else reads that tag). GUESS: the
 * tag and this listener carry no other state, so every other key goes on to the default focus handling.
 */
public final class MenuActionKeyListener implements View.OnKeyListener {

    @Override
    public final boolean onKey(View view, int keyCode, KeyEvent event) {
        if (event.getAction() != KeyEvent.ACTION_DOWN || keyCode != KeyEvent.KEYCODE_DPAD_UP) {
            return false;
        }
        ViewParent parent = view.getParent();
        while (parent != null && !(parent instanceof RecyclerView)) {
            parent = parent.getParent();
        }
        if (parent == null) {
            return false;
        }
        RecyclerView grid = (RecyclerView) parent;
        Object target = grid.getTag(R.id.menu_grid_outside_target);
        // A button with a row above it moves within the grid as usual.
        if (!(target instanceof View) || FocusFinder.getInstance().findNextFocus(grid, view, View.FOCUS_UP) != null) {
            return false;
        }
        return ((View) target).requestFocus();
    }
}
