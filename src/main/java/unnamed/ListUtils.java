/*
 * last returns a list's final element, or calls DebugLog2.reportEmpty and returns null when empty.
 * wrap boxes a value.
 */
package unnamed;

import java.util.ArrayList;

public abstract class ListUtils {
    public static Object last(ArrayList list) {
        if(!list.isEmpty()) {
            return list.get(list.size() - 1);
        }
        DebugLog2.reportEmpty();
        return null;
    }

    public static ValueWrapper wrap(Object value) {
        return new ValueWrapper(value);
    }
}
