/*
 * A Runnable that starts a batch of queued RecyclerView item animations on a ListItemAnimator.
 * Type 0 treats the list as move records and animates each view's translation back to zero. Any
 * other type treats the list as holders being added and fades each one to full alpha. Each started
 * holder goes into the animator's matching running list, and an end listener is given what it
 * needs to finish up. Afterwards the batch list is emptied and removed from the animator's pending
 * lists, so the batch runs only once.
 */
package unnamed;
import androidx.recyclerview.widget.RecyclerView;

import android.view.View;
import android.view.ViewPropertyAnimator;

import java.util.ArrayList;

public final class PendingAnimationStarter implements Runnable {
    public final ListItemAnimator animator;
    public final ArrayList items;
    public final byte type;

    public PendingAnimationStarter(ListItemAnimator itemAnimator, ArrayList list, byte type) {
        this.type = type;
        this.animator = itemAnimator;
        this.items = list;
    }

    @Override // java.lang.Runnable
    public final void run() {
        byte animationType = this.type;
        ArrayList arrayList = this.items;
        ListItemAnimator itemAnimator = this.animator;
        int i = 0;
        switch (animationType) {
            case 0:
                int size = arrayList.size();
                while (i < size) {
                    Object obj = arrayList.get(i);
                    i++;
                    MoveInfo moveInfo = (MoveInfo) obj;
                    RecyclerView.ViewHolder baseViewHolder = moveInfo.holder;
                    int fromX = moveInfo.fromX;
                    int fromY = moveInfo.fromY;
                    int toX = moveInfo.toX;
                    int toY = moveInfo.toY;
                    itemAnimator.getClass();
                    View view = baseViewHolder.itemView;
                    // Each delta is the end value minus the start value; for example, moving from
                    // x 10 to x 40 gives deltaX 30. A zero delta leaves that axis untouched.
                    int deltaX = toX - fromX;
                    int deltaY = toY - fromY;
                    if (deltaX != 0) {
                        // Animating translation to zero moves the view from its current offset to
                        // its laid-out position.
                        view.animate().translationX(0.0f);
                    }
                    if (deltaY != 0) {
                        view.animate().translationY(0.0f);
                    }
                    // view.animate() returns the view's animator, which is configured once more
                    // here. It is also passed to the listener along with both deltas.
                    ViewPropertyAnimator animate = view.animate();
                    itemAnimator.moveAnimations.add(baseViewHolder);
                    animate.setDuration(itemAnimator.moveDuration).setListener(new MoveAnimationListener(itemAnimator, baseViewHolder, deltaX, view, deltaY, animate)).start();
                }
                // The list is cleared and then removed from movesList, so these moves cannot be
                // started again.
                arrayList.clear();
                itemAnimator.movesList.remove(arrayList);
                return;
            default:
                int size2 = arrayList.size();
                while (i < size2) {
                    Object obj2 = arrayList.get(i);
                    i++;
                    RecyclerView.ViewHolder addedHolder = (RecyclerView.ViewHolder) obj2;
                    itemAnimator.getClass();
                    View addedView = addedHolder.itemView;
                    ViewPropertyAnimator addAnimate = addedView.animate();
                    itemAnimator.addAnimations.add(addedHolder);
                    // Alpha animates from the view's current value up to 1 over addDuration.
                    addAnimate.alpha(1.0f).setDuration(itemAnimator.addDuration).setListener(new AddAnimationListener(itemAnimator, addedHolder, addedView, addAnimate)).start();
                }
                arrayList.clear();
                itemAnimator.additionsList.remove(arrayList);
                return;
        }
    }
}
