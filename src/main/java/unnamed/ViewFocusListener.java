package unnamed;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.RecyclerView;

import com.torlelio.superapp.features.quicksearch.fragment.TabListFragment;

import np.NPFog;

/**
 * TV tab grid: when the card of the active tab is attached while the fragment still needs its
 * first scroll, that card (its inner focus target when present) takes the focus, once.
 * owner is the TabListFragment, extra its TabListBinding.
 */
public final class ViewFocusListener implements RecyclerView.OnChildAttachStateChangeListener {
    public final byte kind;
    public final Object owner;
    public final Object extra;

    public ViewFocusListener(Object obj, Object obj2, byte b) {
        this.kind = b;
        this.owner = obj;
        this.extra = obj2;
    }

    @Override
    public final void onChildViewDetachedFromWindow(@NonNull View view) {
    }

    @Override
    public final void onChildViewAttachedToWindow(@NonNull View view) {
        TabListFragment fragment = (TabListFragment) this.owner;
        if (!fragment.isAdded() || fragment.binding == null || !fragment.isTelevision()) return;
        if (!fragment.needsScroll || fragment.adapter == null || fragment.adapter.getItemCount() <= 0) return;
        RecyclerView.ViewHolder viewHolder = view.getParent() instanceof RecyclerView
                ? ((RecyclerView) view.getParent()).getChildViewHolder(view) : null;
        int position = viewHolder != null ? viewHolder.getBindingAdapterPosition() : -1;
        if (position == fragment.findActiveTabIndex()) {
            fragment.needsScroll = false;
            View target = view.findViewById(NPFog.d(2092632443));
            if (target == null) target = view;
            target.requestFocus();
            target.requestFocusFromTouch();
        }
    }
}
