/*
 * Child attach/detach listener for a RecyclerView whose action is chosen by kind; for kind 0 it
 * installs target as the key listener of each child as that child attaches.
 */
package unnamed;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.RecyclerView;

public final class ViewCallback implements RecyclerView.OnChildAttachStateChangeListener {
    public final byte kind;
    public final Object target;

    public ViewCallback(Object target, byte kind) {
        this.kind = kind;
        this.target = target;
    }

    @Override
    public final void onChildViewDetachedFromWindow(@NonNull View view) {
        // Kind 0 targets a KeyHandler. Any other kind targets a TabGridHelper, which refreshes on
        // both attach and detach.
        switch (this.kind) {
            case 0:
                // Kind 0 does nothing on detach beyond the null check in getClass(), so the key
                // listener set on attach stays on the view.
                view.getClass();
                break;
            default:
                view.getClass();
                ((TabGridHelper) this.target).refresh();
                break;
        }
    }

    @Override
    public final void onChildViewAttachedToWindow(@NonNull View view) {
        switch (this.kind) {
            case 0:
                view.getClass();
                // target must implement View.OnKeyListener, or this cast throws
                // ClassCastException.
                view.setOnKeyListener((View.OnKeyListener) this.target);
                break;
            default:
                view.getClass();
                ((TabGridHelper) this.target).refresh();
                break;
        }
    }
}
