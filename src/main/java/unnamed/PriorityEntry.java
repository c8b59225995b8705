/*
 * Orders navigation entries by a chain of tie-breakers. compareWith checks, in turn, important,
 * priority, whether extras is present, extras size, urgent and finally sequence. When they differ,
 * each of the first five returns only 1 or -1, with true, larger or non-null ranking higher.
 * compareTo casts its argument and delegates.
 */
package unnamed;

import android.os.Bundle;
import androidx.navigation.NavBackStackEntry;

public final class PriorityEntry implements Comparable {
    public final NavBackStackEntry key;
    public final Bundle extras;
    public final boolean important;
    public final int priority;
    public final boolean urgent;
    public final int sequence;

    public PriorityEntry(NavBackStackEntry navBackStackEntry, Bundle bundle, boolean z, int i, boolean z2, int i2) {
        this.key = navBackStackEntry;
        this.extras = bundle;
        this.important = z;
        this.priority = i;
        this.urgent = z2;
        this.sequence = i2;
    }

    public final int compareWith(PriorityEntry other) {
        // Null-checks other first, so a null argument throws NullPointerException.
        other.getClass();
        int priorityDifference;
        boolean otherUrgent = other.urgent;
        boolean otherNeedy = other.important;
        Bundle otherExtras = other.extras;
        if (this.important && !otherNeedy) {
            return 1;
        }
        if (!this.important && otherNeedy) {
            return -1;
        }
        // For example, priority 5 against 3 returns 1, and 3 against 5 returns -1.
        if (this.priority - other.priority > 0) {
            return 1;
        }
        if (this.priority - other.priority < 0) {
            return -1;
        }
        if (this.extras != null && otherExtras == null) {
            return 1;
        }
        if (this.extras == null && otherExtras != null) {
            return -1;
        }
        // This point is reached only when both extras are non-null or both are null, so
        // otherExtras is non-null here. For example, 4 keys against 2 returns 1.
        if (this.extras != null) {
            this.extras.getClass();
            int b = this.extras.size();
            otherExtras.getClass();
            priorityDifference = b - otherExtras.size();
            if (priorityDifference > 0) {
                return 1;
            }
            if (priorityDifference < 0) {
                return -1;
            }
        }
        if (this.urgent && !otherUrgent) {
            return 1;
        }
        if (!this.urgent && otherUrgent) {
            return -1;
        }
        // Unlike the earlier steps, the result is the raw difference: sequence 7 against 4 returns
        // 3.
        priorityDifference = this.sequence - other.sequence;
        return priorityDifference;
    }

    @Override
    public final int compareTo(Object priorityEntry) {
        PriorityEntry priorityEntry2 = (PriorityEntry) priorityEntry;
        return compareWith(priorityEntry2);
    }
}
