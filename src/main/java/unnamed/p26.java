/*
 * In Context mode it collects intents for a new task stack and starts them together. In list mode
 * it only iterates two lists side by side through DualIterator. a and b cast the fields to their
 * Context-mode types, so they apply only to instances built from a Context. The mode byte, fixed
 * by the constructor, chooses which iterator is returned.
 */
package unnamed;

import android.content.ComponentName;
import android.content.Context;
import android.content.Intent;
import android.content.pm.PackageManager;
import android.util.Log;

import java.util.ArrayList;
import java.util.Iterator;
import java.util.List;

public final class p26 implements Iterable {
    // 1: intent stack built for a context, 0: pair of lists
    public final byte mode;
    /**
     * An ArrayList of intents in Context mode, or the caller's first list in list mode.
     */
    public final List list;
    public final Object source;

    public p26(Context context) {
        mode = 1;
        list = new ArrayList<>();
        source = context;
    }

    public p26(List first, List second) {
        mode = 0;
        list = first;
        source = second;
    }

    /**
     * Adds the intent, preceded by the chain of parent intents resolved for its component.
     */
    public void a(Intent source) {
        ArrayList intents = (ArrayList) list;
        Context context = (Context) this.source;

        ComponentName target = source.getComponent();
        // An intent without an explicit component is resolved through the package manager. If
        // nothing is found, only the intent itself is added.
        if (target == null) {
            target = source.resolveActivity(context.getPackageManager());
        }
        if (target != null) {
            // Each intent found is inserted at this fixed index, so later finds land ahead of
            // earlier ones. Example: with two intents already present, finds X then Y give [a, b,
            // Y, X] before source is appended.
            int insert = intents.size();
            try {
                Intent step = a91.O(context, target);
                while (step != null) {
                    intents.add(insert, step);
                    step = a91.O(context, step.getComponent());
                }
            } catch (PackageManager.NameNotFoundException e) {
                Log.e("TaskStackBuilder", "Bad ComponentName while traversing activity parent metadata");
                // The error is logged and then rethrown unchecked. Intents inserted before the
                // failure stay in the list.
                throw new IllegalArgumentException(e);
            }
        }

        intents.add(source);
    }

    /**
     * Starts all added intents as a new task, the first one at the bottom of the stack.
     */
    public void b() {
        ArrayList intentList = (ArrayList) list;
        if (intentList.isEmpty()) {
            // If fail returns, the early return keeps startActivities from running with an empty
            // array.
            Errors.fail("No intents added to TaskStackBuilder; cannot startActivities");
            return;
        }

        Intent[] intents = (Intent[]) intentList.toArray(new Intent[0]);
        // Only the first intent is copied and given the new-task flags, so the caller's own intent
        // object keeps its flags.
        intents[0] = new Intent(intents[0]).addFlags(
                Intent.FLAG_ACTIVITY_NEW_TASK | Intent.FLAG_ACTIVITY_CLEAR_TASK | Intent.FLAG_ACTIVITY_TASK_ON_HOME);
        ((Context) source).startActivities(intents, null);
    }

    @Override
    public final Iterator iterator() {
        switch (mode) {
            case 0:
                return new DualIterator(list.iterator(), ((List) source).iterator());
            default:
                return ((ArrayList) list).iterator();
        }
    }
}
