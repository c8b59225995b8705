package unnamed;

import androidx.recyclerview.widget.RecyclerView;

import kotlin.jvm.internal.Ref;

/**
 * The step DispatchTask kind 2 posts after scrolling a grid menu to its chosen item (the R8 build named it ViewPostTask
 * kind 7, whose body is in the tree nowhere). Written from its caller: on a later pass of the message loop,
 * when the scrolled-to row has a view holder, that row takes the focus (the menu is driven by D-pad on TV). A position
 * with no holder yet is left alone.
 */
public final class RecyclerFocusStep implements Runnable {
    public final RecyclerView recyclerView;
    public final Ref.IntRef position;

    public RecyclerFocusStep(RecyclerView recyclerView, Ref.IntRef position) {
        this.recyclerView = recyclerView;
        this.position = position;
    }

    @Override
    public final void run() {
        RecyclerView.ViewHolder holder = recyclerView.findViewHolderForAdapterPosition(position.element);
        if (holder != null) {
            holder.itemView.requestFocus();
        }
    }
}
