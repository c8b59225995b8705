/*
 * Keeps a Priority2-to-int table and its inverse, both filled once in the static block; toValue
 * and fromValue each look up one direction and report entries missing from the tables through
 * failure helpers.
 */
package unnamed;

import android.util.SparseArray;

import java.util.HashMap;

/**
 * Maps priorities to and from their integer values.
 */
public abstract class PriorityMapping {

    public static final HashMap<Priority2, Integer> priorityToValue = new HashMap();

    public static final SparseArray<Priority2> valueToPriority = new SparseArray();

    static {
        priorityToValue.put(Priority2.DEFAULT, 0);
        priorityToValue.put(Priority2.VERY_LOW, 1);
        priorityToValue.put(Priority2.HIGHEST, 2);
        for (Priority2 next : priorityToValue.keySet()) {
            // The inverse is built from the forward map so the two cannot disagree; HashMap keys
            // come in no fixed order, which SparseArray.append tolerates by falling back to a
            // sorted insert.
            valueToPriority.append(priorityToValue.get(next), next);
        }
    }

    public static int toValue(Priority2 priority) {
        Integer num2 = priorityToValue.get(priority);
        if (num2 != null) {
            return num2;
        }
        Checks.fail(priority, "PriorityMapping is missing known Priority value ");
        return 0;
    }

    public static Priority2 fromValue(int value) {
        Priority2 priority = valueToPriority.get(value);
        if (priority != null) {
            return priority;
        }
        Failures.illegalArgument(StringFormatter.concat(value, "Unknown Priority for value "));
        return null;
    }
}
