package unnamed;

import android.view.MotionEvent;
import android.view.View;
import android.view.ViewParent;

import androidx.recyclerview.widget.ItemTouchHelper;
import androidx.recyclerview.widget.RecyclerView;

/**
 * Touching a home menu editor row's drag handle (kind 0) starts dragging the row with the list's
 * ItemTouchHelper (the editor attaches one); the touch itself is not consumed.
 */
public final class DragTouchListener implements View.OnTouchListener {
    public final AppToggleAdapter adapter;
    public final ItemViewHolder2 holder;
    public final byte kind;

    public DragTouchListener(AppToggleAdapter adapter, ItemViewHolder2 holder, byte kind) {
        this.adapter = adapter;
        this.holder = holder;
        this.kind = kind;
    }

    @Override
    public final boolean onTouch(View v, MotionEvent event) {
        if (event.getActionMasked() != MotionEvent.ACTION_DOWN) {
            return false;
        }
        ViewParent parent = holder.itemView.getParent();
        if (parent instanceof RecyclerView) {
            RecyclerView list = (RecyclerView) parent;
            for (int i = 0; i < list.getItemDecorationCount(); i++) {
                RecyclerView.ItemDecoration decoration = list.getItemDecorationAt(i);
                if (decoration instanceof ItemTouchHelper) {
                    ((ItemTouchHelper) decoration).startDrag(holder);
                    break;
                }
            }
        }
        return false;
    }
}
