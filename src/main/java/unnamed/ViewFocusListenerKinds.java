package unnamed;

import android.view.View;

import androidx.recyclerview.widget.RecyclerView;

import java.util.ArrayList;

/*
 * OUT OF THE BUILD (not in compile-list.txt). ViewFocusListener's kind 0 (onChildViewAttachedToWindow), moved here
 * unchanged: the only `new ViewFocusListener(` call (TabListFragment) makes kind 1. RecyclerViewChildHelper is defined
 * nowhere in the tree.
 */
public final class ViewFocusListenerKinds {
    public static void onChildViewAttachedToWindow(View view, Object object, Object object2) {
        view.getClass();

        RecyclerView recyclerView = (RecyclerView) object2;
        recyclerView.getClass();

        RecyclerViewChildHelper.handleChildAttached(recyclerView, view, (ArrayList) object);

    }
}
