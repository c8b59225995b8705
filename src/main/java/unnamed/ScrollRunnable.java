package unnamed;

import android.view.View;

import androidx.recyclerview.widget.RecyclerView;

/**
 * Posted after a list scrolls to a row (kind 2, the home menu editor): the view with viewId in the row
 * at position takes the focus, once the row has a view.
 */
public final class ScrollRunnable implements Runnable {
    public final RecyclerView list;
    public final int position;
    public final int viewId;
    public final byte kind;

    public ScrollRunnable(RecyclerView list, int position, int viewId, byte kind) {
        this.list = list;
        this.position = position;
        this.viewId = viewId;
        this.kind = kind;
    }

    @Override
    public final void run() {
        RecyclerView.ViewHolder holder = list.findViewHolderForAdapterPosition(position);
        if (holder == null) {
            return;
        }
        View target = holder.itemView.findViewById(viewId);
        if (target != null) {
            target.requestFocus();
        }
    }
}
