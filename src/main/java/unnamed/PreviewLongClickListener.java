package unnamed;

import android.content.ClipData;
import android.view.View;

import com.torlelio.superapp.app.settings.fragment.MenuCustomizationFragment;

/**
 * Long press on an action of the bar preview (kind 1 top bar, 2 bottom bar): with premium, the
 * action is dragged (the action travels as the drag's local state, the clip carries its name).
 */
public final class PreviewLongClickListener implements View.OnLongClickListener {
    public final MenuCustomizationFragment fragment;
    public final View item;
    public final Enum action;
    public final byte kind;

    public PreviewLongClickListener(MenuCustomizationFragment fragment, View item, Enum action, byte kind) {
        this.fragment = fragment;
        this.item = item;
        this.action = action;
        this.kind = kind;
    }

    @Override
    public boolean onLongClick(View view) {
        if (!fragment.checkPremium()) {
            return false;
        }
        String label = kind == 1 ? "top_bar_action" : "bottom_bar_action";
        return item.startDragAndDrop(ClipData.newPlainText(label, action.name()), new View.DragShadowBuilder(item), action, 0);
    }
}
