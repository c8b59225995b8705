/*
 * Listens for RecyclerView items attaching and, on a television tab list that still needs
 * scrolling, moves focus once to the item at the active tab's position. Once that item is focused,
 * needsScroll is cleared, so later attaches do nothing. A listener built with kind 0 throws
 * IllegalStateException on attach. Detach only null-checks the view.
 */
package unnamed;

import android.view.View;

import androidx.recyclerview.widget.RecyclerView;

import com.torlelio.superapp.features.quicksearch.fragment.TabListFragment;


import np.NPFog;

public final class ViewFocusListener implements RecyclerView.OnChildAttachStateChangeListener {
    public final byte kind;
    /**
     * For any nonzero kind this is cast to TabListFragment on attach, so it must be one.
     */
    public final Object owner;
    public final Object extra;
    public ViewFocusListener(Object obj, Object obj2, byte b) {
        this.kind = b;
        this.owner = obj;
        this.extra = obj2;
    }

    @Override
    public final void onChildViewDetachedFromWindow(final View view) {
        byte kind = this.kind;
        // getClass only forces a NullPointerException on a null view.
        view.getClass();
    }

    @Override
    public final void onChildViewAttachedToWindow(View view) {
        final int i = kind;
        Object object = this.extra;
        Object object2 = this.owner;
        switch (i) {
            case 0:
                throw new IllegalStateException("moved to ViewFocusListenerKinds");
            default:
                view.getClass();

                final TabListFragment fragment = (TabListFragment) object2;
                // Every guard must pass: fragment added, binding present, television mode, a
                // pending scroll and an adapter with at least one item.
                if (fragment.isAdded()) {
                    if (fragment.binding != null) {
                        if (fragment.isTelevision()) {
                            if (fragment.needsScroll && fragment.adapter != null && fragment.adapter.getItemCount() > 0) {
                                // Assumes the view's parent is the RecyclerView. A missing holder
                                // gives position -1, which won't match the active tab.
                                final RecyclerView.ViewHolder viewHolder = ((RecyclerView) view.getParent()).getChildViewHolder(view);
                                final int type;
                                if (viewHolder != null) {
                                    type = viewHolder.getPosition();
                                } else {
                                    type = -1;
                                }
                                if (type == fragment.findActiveTabIndex()) {
                                    // Cleared before focusing, so only the first matching attach
                                    // takes focus.
                                    fragment.needsScroll = false;
                                    // Prefers a descendant with this id and falls back to the item
                                    // view itself if none is found.
                                    final View s = view.findViewById(NPFog.d(2092632443));
                                    if (s != null) {
                                        view = s;
                                    }
                                    view.requestFocus();
                                    // Also requests focus from touch, so focus is taken even when
                                    // the device is in touch mode.
                                    view.requestFocusFromTouch();
                                }
                            }
                        }
                    }
                }

                break;


        }
    }

}
