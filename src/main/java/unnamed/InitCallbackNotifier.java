/*
 * Runs a fixed batch of Task callbacks when run is called. The list is copied when the notifier is
 * built. run calls execute on each Task when callbackKind is 1, and onReset on each one otherwise.
 */
package unnamed;
import androidx.core.util.Preconditions;

import java.util.ArrayList;
import java.util.List;

public final class InitCallbackNotifier implements Runnable {
    public final ArrayList callbacks;
    public final byte callbackKind;

    public InitCallbackNotifier(List initCallbacks, int callbackKind, Throwable error) {
        Preconditions.checkNotNull(initCallbacks, "initCallbacks cannot be null");
        // Copying means later changes to the caller's list do not alter the batch. A null list
        // fails the precondition before the copy is made.
        this.callbacks = new ArrayList(initCallbacks);
        this.callbackKind = (byte) callbackKind;
    }

    @Override // java.lang.Runnable
    public final void run() {
        ArrayList arrayList = this.callbacks;
        int size = arrayList.size();
        byte b = this.callbackKind;
        if (b != 1) {
            for (int i = 0; i < size; i++) {
                ((Task) arrayList.get(i)).onReset();
            }
            return;
        }
        for (int i2 = 0; i2 < size; i2++) {
            ((Task) arrayList.get(i2)).execute();
        }
    }
}
