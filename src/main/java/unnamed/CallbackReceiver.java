/*
 * Abstract broadcast receiver base that holds a static sparse array of callbacks and the next
 * index, starting at 1.
 */
package unnamed;

import android.content.BroadcastReceiver;
import android.util.SparseArray;

public abstract class CallbackReceiver extends BroadcastReceiver {
    public static final SparseArray callbacks;
    public static int nextIndex = 1;

    static {
        callbacks = new SparseArray();
    }
}
