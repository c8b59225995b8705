/*
 * Runnable that moves keyboard focus inside the storage fragment; the mode byte fixed at
 * construction picks the target. Mode 0 finds a card view in the host activity and focuses a
 * recycler view inside it. It logs any exception instead of throwing. Any other mode focuses the
 * first child of the fragment's file list. Both modes do nothing while the fragment's binding is
 * null.
 */
package unnamed;

import android.app.Activity;
import android.util.Log;
import android.view.View;

import androidx.recyclerview.widget.RecyclerView;

import com.torlelio.nextui.elements.CardView;
import com.torlelio.superapp.features.filemanager.fragment.StorageFragment;

import np.NPFog;

public final class StorageFocusRunnable implements Runnable {
    public final byte mode;
    public final StorageFragment fragment;

    public StorageFocusRunnable(StorageFragment fragment, byte mode) {
        this.mode = mode;
        this.fragment = fragment;
    }

    @Override
    public final void run() {
        byte mode = this.mode;
        CardView cardView;
        StorageFragment thisVar = this.fragment;
        switch (mode) {
            case 0:
                // The binding check gates the work, yet the views are then looked up through the
                // activity, not the binding.
                if (thisVar.binding != null) {
                    try {
                        Activity activity = thisVar.getActivity();
                        View activityVar = null;
                        if (activity != null) {
                            // The activity is null when the fragment is not attached. The card
                            // view id is resolved through NPFog.
                            cardView = (CardView) activity.findViewById(NPFog.d(2092634041));
                        } else {
                            cardView = null;
                        }
                        if (cardView != null) {
                            activityVar = (RecyclerView) cardView.findViewById(NPFog.d(2092632124));
                        }
                        if (activityVar != null) {
                            activityVar.requestFocus();
                        }
                    } catch (Exception exe2) {
                        Log.e("StorageFragment", "Focus error", exe2);
                    }
                }
                return;
            default:
                var binding = thisVar.binding;
                if (binding != null) {
                    // getChildAt(0) is the first laid-out child, which after scrolling need not be
                    // adapter position 0. It is null when the list has no children.
                    View vars = ((RecyclerView) binding.fileList).getChildAt(0);
                    if (vars != null) {
                        vars.requestFocus();
                    }
                }
                return;
        }
    }
}
