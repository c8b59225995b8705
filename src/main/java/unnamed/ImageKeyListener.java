/*
 * Key listener tied to the row in ItemViewHolder2. Up and down pass the neighbouring position and
 * R.id.cbVisible to AppToggleAdapter.scrollToPosition. Left moves focus to the image view.
 */
package unnamed;

import android.view.KeyEvent;
import android.view.View;

import com.torlelio.nextui.elements.ShapeableImageView;
import com.torlelio.superapp.R;

public final class ImageKeyListener implements View.OnKeyListener
{
    public final ShapeableImageView imageView;
    public final AppToggleAdapter navigator;
    public final ItemViewHolder2 adapter;

    public ImageKeyListener(ShapeableImageView imageView, AppToggleAdapter navigator, ItemViewHolder2 holder) {
        this.imageView = imageView;
        this.navigator = navigator;
        this.adapter = holder;
    }

    @Override  // android.view.View$OnKeyListener
    public final boolean onKey(View v, int keyCode, KeyEvent keyEvent) {
        ItemViewHolder2 holder = this.adapter;
        View itemView = holder.itemView;
        // Action 0 is KeyEvent.ACTION_DOWN. Key-up events and other keys fall through to false and
        // stay unconsumed.
        if(keyEvent.getAction() == 0) {
            AppToggleAdapter toggleAdapter = this.navigator;
            switch(keyCode) {
                // 19, 20 and 21 are the D-pad up, down and left codes. Up targets position minus
                // one and down plus one, and scrollToPosition's result decides whether the key is
                // consumed.
                case 19: {
                    return toggleAdapter.scrollToPosition(itemView, holder.getPosition() - 1, R.id.cbVisible);
                }
                case 20: {
                    return toggleAdapter.scrollToPosition(itemView, holder.getPosition() + 1, R.id.cbVisible);
                }
                case 21: {
                    this.imageView.requestFocus();
                    return true;
                }
            }
        }
        return false;
    }
}
