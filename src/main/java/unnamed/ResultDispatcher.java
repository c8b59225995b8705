/*
 * Process-wide static registry that routes activity results to callbacks. register queues one
 * callback per object and dispatchResult hands a result to the newest one. bind records an owner
 * together with its launcher, and unregister drops an object's callbacks and, if that object is
 * the owner, the binding as well.
 */
package unnamed;
import androidx.activity.result.ActivityResultLauncher;
import kotlin.collections.ArrayDeque;
import kotlin.jvm.functions.Function2;
import kotlin.jvm.internal.Intrinsics;

import android.content.Intent;

public abstract class ResultDispatcher {
    public static Object owner;
    public static ActivityResultLauncher listener;
    public static final ArrayDeque pendingRequests = new ArrayDeque();

    public static void unregister(Object obj) {
        obj.getClass();
        CallbackAdapter callbackAdapter = new CallbackAdapter(obj, (byte) 22);
        // Removes the queued entries that this adapter matches for obj. The owner binding is
        // cleared only when obj equals the bound owner.
        CollectionUtils.removeAll(pendingRequests, callbackAdapter);
        if (Intrinsics.areEqual(owner, obj)) {
            owner = null;
            listener = null;
        }
    }

    public static void dispatchResult(Intent intent, int i) {
        // Only the newest entry receives the result, and it stays queued afterwards; if nothing is
        // queued, the result is dropped.
        PendingResult pendingResult = (PendingResult) pendingRequests.lastOrNull();
        if (pendingResult != null) {
            pendingResult.callback.invoke(Integer.valueOf(i), intent);
        }
    }

    public static void register(Object obj, Function2 suspendFunction2) {
        obj.getClass();
        CallbackAdapter callbackAdapter = new CallbackAdapter(obj, (byte) 22);
        ArrayDeque eventRingBuffer = pendingRequests;
        // Clearing matches first and then adding at the tail makes this callback the one
        // dispatchResult reaches next.
        CollectionUtils.removeAll(eventRingBuffer, callbackAdapter);
        eventRingBuffer.addLast(new PendingResult(obj, suspendFunction2));
    }

    public static void bind(Object obj, ActivityResultLauncher stringArrayConverter) {
        obj.getClass();
        stringArrayConverter.getClass();
        owner = obj;
        listener = stringArrayConverter;
    }
}
