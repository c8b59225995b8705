/*
 * Runs one of two RecyclerView update steps, chosen by the mode byte. Mode 0 checks several view
 * flags and then either requests a layout, sets a flag, or calls q. Any other mode starts the
 * StandardItemAnimator's queued animations in stages and then resets n0. Removals begin first.
 * Moves and changes start after the remove duration, and additions wait for removals plus the
 * longer of the move and change durations.
 */
package unnamed;

import android.view.View;
import android.view.ViewPropertyAnimator;

import androidx.recyclerview.widget.RecyclerView;

import java.util.ArrayList;
import java.util.Iterator;
import java.util.WeakHashMap;

public final class RecyclerViewUpdater implements Runnable {
    public final byte mode;
    public final RecyclerView recyclerView;

    public RecyclerViewUpdater(final RecyclerView recyclerView, final byte mode) {
        this.mode = mode;
        this.recyclerView = recyclerView;
    }

    @Override
    public final void run() {
        final byte mode = this.mode;
        final RecyclerView recyclerView = this.recyclerView;
        // Each check can return early. requestLayout runs when s is false, and when x is set only
        // w is set to true. q is called only when u is true, no layout is pending, s is true and x
        // is false.
        switch (mode) {
            case 0: {
                if (!recyclerView.u) {
                    return;
                }
                if (recyclerView.isLayoutRequested()) {
                    return;
                }
                if (!recyclerView.s) {
                    recyclerView.requestLayout();
                    return;
                }
                if (recyclerView.x) {
                    recyclerView.w = true;
                    return;
                }
                recyclerView.q();
                return;
            }
            default: {
                // Fades out pending removals, then runs the moves, changes and additions after them.
                final ItemAnimatorBase animator = recyclerView.M;
                if (animator != null) {
                    final StandardItemAnimator obj = (StandardItemAnimator)animator;
                    final long removeDuration = obj.removeDuration;
                    final ArrayList removals = obj.pendingRemovals;
                    // Emptiness is recorded before any list is cleared, because the later delays
                    // depend on which kinds were pending at the start.
                    final boolean removalsEmpty = removals.isEmpty();
                    final ArrayList moves = obj.pendingMoves;
                    final boolean movesEmpty = moves.isEmpty();
                    final ArrayList changes = obj.pendingChanges;
                    final boolean changesEmpty = changes.isEmpty();
                    final ArrayList additions = obj.pendingAdditions;
                    final boolean additionsEmpty = additions.isEmpty();
                    // When all four queues are empty nothing starts, but n0 is still reset below.
                    if (!removalsEmpty || !movesEmpty || !additionsEmpty || !changesEmpty) {
                        final Iterator iterator = removals.iterator();
                        while (iterator.hasNext()) {
                            final RecyclerView.ViewHolder baseViewHolder = (RecyclerView.ViewHolder)iterator.next();
                            final View itemView = baseViewHolder.itemView;
                            final ViewPropertyAnimator animate = itemView.animate();
                            obj.removeAnimations.add(baseViewHolder);
                            // Removals start immediately. Each view fades to alpha 0 over
                            // removeDuration while its holder is tracked in removeAnimations.
                            animate.setDuration(removeDuration).alpha(0.0f).setListener(new RemoveAnimationListener(obj, baseViewHolder, animate, itemView)).start();
                        }
                        removals.clear();
                        if (!movesEmpty) {
                            // The batch is copied into a new list and recorded in movesList before
                            // the pending list is cleared, so the starter works on a snapshot that
                            // later queued moves cannot change.
                            final ArrayList list = new ArrayList();
                            list.addAll(moves);
                            obj.movesList.add(list);
                            moves.clear();
                            final PendingAnimationStarter pendingAnimationStarter = new PendingAnimationStarter(obj, list, (byte)0);
                            // When removals ran, moves wait removeDuration. The delayed start is
                            // posted on the first moved view's animation timeline.
                            if (!removalsEmpty) {
                                final View view = ((MoveRecord)list.get(0)).holder.itemView;
                                final WeakHashMap tags = ViewCompatTags.registry;
                                view.postOnAnimationDelayed(pendingAnimationStarter, removeDuration);
                            }
                            else {
                                pendingAnimationStarter.run();
                            }
                        }
                        if (!changesEmpty) {
                            final ArrayList list2 = new ArrayList();
                            list2.addAll(changes);
                            obj.changesList.add(list2);
                            changes.clear();
                            // Changes follow the same snapshot-then-delay pattern, started through
                            // FutureListenerTask.
                            final FutureListenerTask futureListenerTask = new FutureListenerTask(obj, list2, (byte)6, false);
                            if (!removalsEmpty) {
                                final View view = ((ChangeRecord)list2.get(0)).holder.itemView;
                                final WeakHashMap tags = ViewCompatTags.registry;
                                view.postOnAnimationDelayed(futureListenerTask, removeDuration);
                            }
                            else {
                                futureListenerTask.run();
                            }
                        }
                        if (!additionsEmpty) {
                            final ArrayList list3 = new ArrayList();
                            list3.addAll(additions);
                            obj.additionsList.add(list3);
                            additions.clear();
                            final PendingAnimationStarter pendingAnimationStarter2 = new PendingAnimationStarter(obj, list3, (byte)1);
                            // Additions start at once only if nothing else was pending.
                            if (removalsEmpty && movesEmpty && changesEmpty) {
                                pendingAnimationStarter2.run();
                            }
                            else {
                                // Otherwise additions wait for removals plus the longer of the
                                // move and change durations. For example, with removeDuration 120,
                                // moveDuration 250 and no changes, the delay is 120 + max(250, 0)
                                // = 370 ms.
                                final long removalDelay = removalsEmpty ? 0L : removeDuration;
                                final long delay = Math.max(!movesEmpty ? obj.moveDuration : 0L, !changesEmpty ? obj.changeDuration : 0L) + removalDelay;
                                final View view = ((RecyclerView.ViewHolder)list3.get(0)).itemView;
                                final WeakHashMap tags = ViewCompatTags.registry;
                                view.postOnAnimationDelayed(pendingAnimationStarter2, delay);
                            }
                        }
                    }
                }
                // n0 is reset whether or not an animator is present.
                recyclerView.n0 = false;
                return;
            }
        }
    }
}
