package unnamed;

import android.view.DragEvent;
import android.view.View;
import android.widget.LinearLayout;

import com.torlelio.superapp.app.settings.fragment.MenuCustomizationFragment;

/**
 * Drop targets of the menu customization screen: kind 0 the grid of hidden bottom actions (a drop
 * hides the action), 1 the bottom bar preview (a drop places it where it fell), 2 and 3 the same
 * for the top bar.
 */
public final class MenuDragListener implements View.OnDragListener {
    public final MenuCustomizationFragment fragment;
    public final byte kind;

    public MenuDragListener(MenuCustomizationFragment fragment, byte kind) {
        this.fragment = fragment;
        this.kind = kind;
    }

    @Override
    public boolean onDrag(View view, DragEvent event) {
        Object action = event.getLocalState();
        boolean bottom = kind == 0 || kind == 1;
        // Only drags of this bar's actions are taken.
        if (bottom ? !(action instanceof BottomAction) : !(action instanceof TopAction)) {
            return false;
        }
        if (event.getAction() != DragEvent.ACTION_DROP) {
            return true;
        }
        switch (kind) {
            case 0:
                fragment.hideBottomAction((BottomAction) action);
                break;
            case 1:
                fragment.moveBottomAction((BottomAction) action, MenuCustomizationFragment.findDropIndex((LinearLayout) view, event.getX()));
                break;
            case 2:
                fragment.hideTopAction((TopAction) action);
                break;
            default:
                fragment.moveTopAction((TopAction) action, MenuCustomizationFragment.findDropIndex((LinearLayout) view, event.getX()));
                break;
        }
        return true;
    }
}
